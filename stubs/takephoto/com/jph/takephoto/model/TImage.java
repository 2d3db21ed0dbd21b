// Stand-in for TakePhoto's TImage (com.jph.takephoto.model, not served): one image a pick produced.
package com.jph.takephoto.model;

import android.net.Uri;

import java.io.Serializable;

public class TImage implements Serializable {
    private final String path;

    private TImage(String path) {
        this.path = path;
    }

    public static TImage of(Uri uri) {
        return new TImage(uri == null ? null : uri.getPath());
    }

    public String getPath() {
        return path;
    }
}
