package compat;

import android.widget.ImageView;

/** Zoom and drag for a picture, as PhotoAttacher, for screens that only show the picture. */
public class PhotoViewer extends PhotoAttacher {
    public PhotoViewer(ImageView imageView) {
        super(imageView);
    }
}
