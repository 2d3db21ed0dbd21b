// Stand-in for Matisse's Album (com.zhihu.matisse.internal.entity, not served): one media-store
// bucket read from an album cursor (bucket_id, bucket_display_name); the bucket id "-1" stands
// for all images.
package com.zhihu.matisse.internal.entity;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

public class Album {
    private static final String ALBUM_ID_ALL = "-1";
    private static final String ALBUM_NAME_ALL = "All";

    private final String id;
    private final String displayName;

    public Album(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public static Album valueOf(Cursor cursor) {
        return new Album(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(id);
    }

    public String getDisplayName(Context context) {
        return isAll() ? ALBUM_NAME_ALL : displayName;
    }
}
