/*
 * compress starts the work; listeners get the image list, plus an error text on failure.
 */
package image.compress;

import java.util.ArrayList;

public interface ImageCompressor {

    interface CompressListener {
        void onCompressSuccess(ArrayList<ImageItem> images);

        void onCompressFailed(ArrayList<ImageItem> images, String error);
    }

    void compress();
}
