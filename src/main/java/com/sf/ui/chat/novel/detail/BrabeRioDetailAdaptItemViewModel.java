/*
 * Holds the optional album and comic IDs of a detail item and mirrors each ID into an observable
 * visibility flag for data binding. Both IDs start at -1 while both flags start true, so a flag
 * matches its ID only after the setter for that ID has run. An ID of 0 or below hides its entry.
 */
package com.sf.ui.chat.novel.detail;

import androidx.databinding.ObservableBoolean;

import com.sf.ui.base.viewmodel.BaseViewModel;

public class BrabeRioDetailAdaptItemViewModel extends BaseViewModel {
    private long albumId = -1; //专辑ID  -1 代表无专辑
    private long comicId = -1; //漫画ID  -1 代表无漫画

    public final ObservableBoolean albumVisible = new ObservableBoolean(true);
    public final ObservableBoolean comicVisible = new ObservableBoolean(true);

    public long getAlbumId() {
        return albumId;
    }

    public long getComicId() {
        return comicId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
        if (albumId > 0) {
            albumVisible.set(true);
        } else {
            albumVisible.set(false);
        }
    }

    public void setComicId(long comicId) {
        this.comicId = comicId;
        if (comicId > 0) {
            comicVisible.set(true);
        } else {
            comicVisible.set(false);
        }
    }
}
