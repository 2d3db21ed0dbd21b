package app.bean;

/**
 * Base class of {@link com.net.model.HomePush}; its subclasses use none of its members.
 */
public class PictureSelectorSaveBrushUri {
}
