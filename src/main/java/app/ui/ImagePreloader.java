package app.ui;

import android.text.TextUtils;

import com.bumptech.glide.Glide;

import app.base.AppConfig;

/**
 * Loads pictures the app will show soon (the resource lists the server sends) into Glide's caches
 * ahead of time, so they appear at once later.
 */
public class ImagePreloader {

    private static final ImagePreloader INSTANCE = new ImagePreloader();

    public static ImagePreloader getInstance() {
        return INSTANCE;
    }

    /** Values that are not http(s) URLs are skipped. */
    public void preload(String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }
        Glide.with(AppConfig.getApplication()).load(url).preload();
    }
}
