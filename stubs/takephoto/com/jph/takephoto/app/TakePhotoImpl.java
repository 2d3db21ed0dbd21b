// Stand-in for TakePhoto's TakePhotoImpl (com.jph.takephoto.app, not served): starts the system
// gallery or camera, then crops the image to the aspect ratio, scales it to the largest output
// size, writes it as JPEG to the output file (lowering the quality to the compress limit) and
// reports it.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    static final int REQUEST_GALLERY = 1001;
    static final int REQUEST_CAPTURE = 1002;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        // No EXTRA_OUTPUT is passed, so the camera returns only a small thumbnail in the "data"
        // extra; TakePhoto has the camera write a full-size photo to a file instead.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("takephoto.outPutUri");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto.cropOptions");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto.outPutUri", outPutUri);
        outState.putSerializable("takephoto.cropOptions", cropOptions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.takeCancel();
            return;
        }
        try {
            Bitmap picked;
            if (requestCode == REQUEST_GALLERY) {
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                    picked = BitmapFactory.decodeStream(in);
                }
            } else {
                picked = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
            }
            if (picked == null) {
                listener.takeFail(TResult.of(null), "no image");
                return;
            }
            write(crop(picked));
            listener.takeSuccess(TResult.of(TImage.of(outPutUri)));
        } catch (IOException | RuntimeException e) {
            listener.takeFail(TResult.of(TImage.of(outPutUri)), e.getMessage());
        }
    }

    /**
     * This stub always crops the centre automatically, with no screen for the user to choose the
     * region, unlike TakePhoto's crop step.
     */
    private Bitmap crop(Bitmap source) {
        if (cropOptions == null) {
            return source;
        }
        int w = source.getWidth(), h = source.getHeight();
        if (cropOptions.getAspectX() > 0 && cropOptions.getAspectY() > 0) {
            if ((long) w * cropOptions.getAspectY() > (long) h * cropOptions.getAspectX()) {
                w = h * cropOptions.getAspectX() / cropOptions.getAspectY();
            } else {
                h = w * cropOptions.getAspectY() / cropOptions.getAspectX();
            }
        }
        if (cropOptions.getMinCrop() > 0 && Math.min(w, h) < cropOptions.getMinCrop()) {
            throw new IllegalArgumentException("image smaller than " + cropOptions.getMinCrop() + " px");
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        float scale = 1f;
        if (cropOptions.getMaxOutputX() > 0) {
            scale = Math.min(scale, (float) cropOptions.getMaxOutputX() / w);
        }
        if (cropOptions.getMaxOutputY() > 0) {
            scale = Math.min(scale, (float) cropOptions.getMaxOutputY() / h);
        }
        return scale < 1f ? Bitmap.createScaledBitmap(cropped, Math.max(1, (int) (w * scale)), Math.max(1, (int) (h * scale)), true) : cropped;
    }

    private void write(Bitmap bitmap) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (compressConfig != null && compressConfig.isEnableQualityCompress()
                && bytes.size() > compressConfig.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        try (OutputStream out = "file".equals(outPutUri.getScheme()) ? new FileOutputStream(outPutUri.getPath())
                : activity.getContentResolver().openOutputStream(outPutUri)) {
            bytes.writeTo(out);
        }
    }
}
