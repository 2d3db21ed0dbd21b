package app.util3;

/** The same text and resource helpers as StringUtils, under the name some screens use. */
public class ResourceUtils extends StringUtils {
}
