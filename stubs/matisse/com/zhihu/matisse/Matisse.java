// Stand-in for Matisse (com.zhihu.matisse, not served): opens the system image picker on the media
// store for the chosen types (several images when more than one may be selected) and reads back the
// picked images as Uris or file paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zhihu.matisse.filter.Filter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /**
     * Settings of the latest pick, read back with its result (the picker runs once at a time).
     */
    static SelectionCreator current;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /**
     * mediaTypeExclusive is kept for the caller's sake; only images are offered.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /**
     * The picked images, at most maxSelectable, without those a filter refuses.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        SelectionCreator spec = current;
        if (spec == null) {
            return uris;
        }
        List<Uri> accepted = new ArrayList<>();
        for (Uri uri : uris) {
            boolean refused = false;
            for (Filter filter : spec.filters) {
                refused |= filter.filter(spec.context, uri) != null;
            }
            if (!refused && accepted.size() < spec.maxSelectable) {
                accepted.add(uri);
            }
        }
        return accepted;
    }

    /**
     * The picked images as file paths: the media store's file for a content Uri, or a copy in the
     * cache folder when it has none.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            String path = current == null ? uri.getPath() : toPath(current.context, uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static String toPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null && new File(cursor.getString(0)).isFile()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // no DATA column: copied below
        }
        File copy = new File(context.getCacheDir(), "matisse_" + Math.abs(uri.toString().hashCode()) + ".img");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
