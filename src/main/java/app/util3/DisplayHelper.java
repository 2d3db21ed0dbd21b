package app.util3;

/** Reads the screen metrics as UiUtils does, under the name some dialogs use. */
public class DisplayHelper extends UiUtils {
}
