package app.util3;

/** The same density helpers as DensityUtils, under the name some views use. */
public class ResourceUtilsHolder extends DensityUtils {
}
