/*
 * Describes one image in two sizes: a source image and a thumbnail, each with a URL and a width
 * and height. It also has two shorthand URL getters.
 */
package app.model2;

/**
 * No constructor is declared, so sizes start at zero and URLs start null until the setters run. No
 * method checks that sizes are positive or that the thumbnail is smaller.
 */
public class ImageInfo2 {

    private long imageId;

    private String sourceImageUrl;

    private String thumbnailImageUrl;

    private int sourceWidth;

    private int sourceHeight;

    private int thumbnailWidth;

    private int thumbnailHeight;

    public long getImageId () {
        return imageId;
    }

    public int getSourceHeight () {
        return sourceHeight;
    }

    public String getSourceImageUrl () {
        return sourceImageUrl;
    }

    public int getSourceWidth () {
        return sourceWidth;
    }

    public int getThumbnailHeight () {
        return thumbnailHeight;
    }

    public String getThumbnailImageUrl () {
        return thumbnailImageUrl;
    }

    public int getThumbnailWidth () {
        return thumbnailWidth;
    }

    public void setImageId ( long imageId ) {
        this.imageId = imageId;
    }

    public void setSourceHeight ( int sourceHeight ) {
        this.sourceHeight = sourceHeight;
    }

    public void setSourceImageUrl ( String sourceImageUrl ) {
        this.sourceImageUrl = sourceImageUrl;
    }

    public void setSourceWidth ( int sourceWidth ) {
        this.sourceWidth = sourceWidth;
    }

    public void setThumbnailHeight ( int thumbnailHeight ) {
        this.thumbnailHeight = thumbnailHeight;
    }

    public void setThumbnailImageUrl ( String thumbnailImageUrl ) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }

    public void setThumbnailWidth ( int thumbnailWidth ) {
        this.thumbnailWidth = thumbnailWidth;
    }

    /**
     * Returns the thumbnail URL, not the source URL. Callers wanting the full image must use
     * getSourceUrl or getSourceImageUrl.
     */
    public String getImageUrl() {
        return thumbnailImageUrl;
    }

    /**
     * Same value as getSourceImageUrl.
     */
    public String getSourceUrl() {
        return sourceImageUrl;
    }
}
