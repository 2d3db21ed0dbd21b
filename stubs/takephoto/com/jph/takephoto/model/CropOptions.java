// Stand-in for TakePhoto's CropOptions (com.jph.takephoto.model, not served): the aspect ratio and
// the largest size of a cropped image.
package com.jph.takephoto.model;

import java.io.Serializable;

public class CropOptions implements Serializable {
    private int aspectX;
    private int aspectY;
    private int maxOutputX;
    private int maxOutputY;
    private int minCrop;
    private boolean withOwnCrop;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public int getMaxOutputX() {
        return maxOutputX;
    }

    public int getMaxOutputY() {
        return maxOutputY;
    }

    /**
     * Smallest side, in pixels, a cropped image may have; 0 for no limit.
     */
    public int getMinCrop() {
        return minCrop;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setMaxOutputX(int maxOutputX) {
            options.maxOutputX = maxOutputX;
            return this;
        }

        public Builder setMaxOutputY(int maxOutputY) {
            options.maxOutputY = maxOutputY;
            return this;
        }

        public Builder setMincrop(int minCrop) {
            options.minCrop = minCrop;
            return this;
        }

        /**
         * Stored but never read in this stub; in TakePhoto it picks the library's own crop screen
         * over a system crop activity.
         */
        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
