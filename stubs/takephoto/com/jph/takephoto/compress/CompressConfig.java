// Stand-in for TakePhoto's CompressConfig (com.jph.takephoto.compress, not served): the largest
// file size of a picked image and how it may be reached (JPEG quality, pixel size).
package com.jph.takephoto.compress;

import java.io.Serializable;

public class CompressConfig implements Serializable {
    private int maxSize = 100 * 1024;
    private boolean qualityCompress = true;
    private boolean pixelCompress = true;

    /**
     * Largest file size, in bytes.
     */
    public int getMaxSize() {
        return maxSize;
    }

    public boolean isEnableQualityCompress() {
        return qualityCompress;
    }


    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder enableQualityCompress(boolean enable) {
            config.qualityCompress = enable;
            return this;
        }

        public Builder enablePixelCompress(boolean enable) {
            config.pixelCompress = enable;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
