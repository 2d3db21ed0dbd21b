// Stand-in for TakePhoto's TakePhoto interface (com.jph.takephoto.app, not served): picks an image
// from the gallery or the camera, crops it and reports it to a TakeResultListener.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {
    /**
     * Lets the user pick an image from the media store, crops it and writes it to outPutUri.
     */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /**
     * Lets the user take a photo, crops it and writes it to outPutUri.
     */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
