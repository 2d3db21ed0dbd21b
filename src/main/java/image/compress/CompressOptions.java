/*
 * Holds image compression settings with defaults: maximum width 1200, maximum file size 204800,
 * rotation and compression enabled, and quality 100. Settings can be changed with the setters
 * directly or through the nested Builder. The Builder wraps one instance and passes each call on
 * to the matching setter. The class is Serializable, so a whole settings object can be passed
 * along as one value.
 */
package image.compress;

import java.io.Serializable;

public class CompressOptions implements Serializable {

    private int maxWidth = 1200;

    /**
     * 200K
     */
    private int maxFileSize = 200 * 1024;

    private boolean rotateEnabled = true;

    private boolean compressEnabled = true;

    /**
     * Stored exactly as given; an out-of-range value is only corrected when it is read through
     * getQuality.
     */
    private int quality = 100;

    public static CompressOptions create() {
        return new CompressOptions();
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }

    public void setCompressEnabled(boolean compressEnabled) {
        this.compressEnabled = compressEnabled;
    }

    public int getQuality() {
        // Values outside 1 to 100 read back as 100: setting 0 or 150 gives 100, while 75 stays 75.
        return quality < 1 || quality > 100 ? 100 : quality;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxFileSize() {
        return maxFileSize;
    }

    public boolean isRotateEnabled() {
        return rotateEnabled;
    }

    public boolean isCompressEnabled() {
        return compressEnabled;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    /**
     * Unlike the other setters, this one returns the instance, so calls can be chained.
     */
    public CompressOptions setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public void setMaxFileSize(int maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public static class Builder {
        /**
         * build hands out this same instance rather than a copy, so builder calls made after build
         * still change the options already returned.
         */
        private CompressOptions options;

        public Builder() {
            options = new CompressOptions();
        }

        public CompressOptions build() {
            return options;
        }

        public Builder rotateEnabled(boolean rotateEnabled) {
            options.setRotateEnabled(rotateEnabled);
            return this;
        }

        public Builder compressEnabled(boolean compressEnabled) {
            options.setCompressEnabled(compressEnabled);
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            options.setMaxWidth(maxWidth);
            return this;
        }

        public Builder maxFileSize(int maxFileSize) {
            options.setMaxFileSize(maxFileSize);
            return this;
        }

        public Builder quality(int quality) {
            options.setQuality(quality);
            return this;
        }
    }
}
