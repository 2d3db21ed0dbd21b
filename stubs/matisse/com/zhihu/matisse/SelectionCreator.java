// Stand-in for Matisse's SelectionCreator (com.zhihu.matisse, not served), with the settings of the
// app's Matisse build: how many images may be picked and which filters they pass. The system
// picker shows the media store itself, so the grid, theme, preview, in-picker capture, crop and
// compress settings and the in-picker listeners are accepted and not used.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.permission.CheckListener;
import app.permission.PermissionHandler;
import app.permission.PermissionRequest;
import app.permission.UriSelectListener;
import image.compress.CompressOptions;

/**
 * Unlike Matisse, which runs its own picker and stops the selection at maxSelectable, this stub
 * lets the system picker return any number of images and trims the list only when it is read back.
 */
public final class SelectionCreator {
    private final Activity activity;
    final Context context;
    private final Set<MimeType> mimeTypes;
    final List<Filter> filters = new ArrayList<>();
    int maxSelectable = 1;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        // Matisse throws IllegalArgumentException for a value below one; this stub quietly raises
        // it to one.
        this.maxSelectable = Math.max(1, maxSelectable);
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        // Matisse rejects a null filter with IllegalArgumentException; this stub adds it as given.
        filters.add(filter);
        return this;
    }

    /**
     * Opens the system picker; the result comes to the activity's onActivityResult under
     * requestCode and is read with Matisse.obtainResult or obtainPathResult.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.toString();
        }
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        Matisse.current = this;
        activity.startActivityForResult(intent, requestCode);
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }

    public SelectionCreator isCrop(boolean crop) {
        return this;
    }

    public SelectionCreator setCropRatio(int ratioX, int ratioY) {
        return this;
    }

    public SelectionCreator setCropSingle(boolean single) {
        return this;
    }

    public SelectionCreator isCompress(boolean compress) {
        return this;
    }

    public SelectionCreator setCompressOptions(CompressOptions options) {
        return this;
    }

    public SelectionCreator setOnSelectedListener(UriSelectListener listener) {
        return this;
    }

    public SelectionCreator setOnCheckedListener(CheckListener listener) {
        return this;
    }

    public SelectionCreator setCameraPermissionRequest(PermissionRequest request) {
        return this;
    }

    public SelectionCreator setCameraPermissionHandler(PermissionHandler handler) {
        return this;
    }
}
