/*
 * Holds one auto-close choice, stored as an int under the key autoCloseAlbum, as nine
 * ObservableBoolean flags for data binding. The constructor reads the stored value and raises the
 * matching flag. Each exposed click listener clears every flag through resetSelection, raises its
 * own flag and writes its value back, so one flag is true after construction and after each click.
 * Values 0, -1, -2 and -3 select the first four flags, and 10, 20, 30, 60 and 90 select the flag
 * named for that count.
 */
package com.sf.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.reader.AppSettingManager;

public class AutoCloseViewModel extends BaseViewModel {
    /**
     * 定时关闭不使用定时
     */
    public final ObservableBoolean closeOff = new ObservableBoolean(false);
    /**
     * 播完这一首
     */
    public final ObservableBoolean closeAfterCurrent = new ObservableBoolean(false);
    public final ObservableBoolean closeAfterChapter = new ObservableBoolean(false);

    public final ObservableBoolean closeAfterVolume = new ObservableBoolean(false);
    /**
     * 10分钟
     */
    public final ObservableBoolean close10Min = new ObservableBoolean(false);
    /**
     * 20分钟
     */
    public final ObservableBoolean close20Min = new ObservableBoolean(false);
    /**
     * 30分钟
     */
    public final ObservableBoolean close30Min = new ObservableBoolean(false);
    /**
     * 60分钟
     */
    public final ObservableBoolean close60Min = new ObservableBoolean(false);
    /**
     * 90分钟
     */
    public final ObservableBoolean close90Min = new ObservableBoolean(false);

    public AutoCloseViewModel() {

        // A missing key yields 0, which selects closeOff. Any value not listed below also selects
        // closeOff through the default branch: a stored 45 shows the off flag but stays 45 in
        // settings until a click overwrites it.
        int auto = AppSettingManager.getInstance().getInt("autoCloseAlbum", 0);
        switch (auto) {
            case 0:
                closeOff.set(true);
                break;
            case -1:
                closeAfterCurrent.set(true);
                break;
            case -2:
                closeAfterChapter.set(true);
                break;
            case -3:
                closeAfterVolume.set(true);
                break;
            case 10:
                close10Min.set(true);
                break;
            case 20:
                close20Min.set(true);
                break;
            case 30:
                close30Min.set(true);
                break;
            case 60:
                close60Min.set(true);
                break;
            case 90:
                close90Min.set(true);
                break;
            default:
                closeOff.set(true);
                break;
        }
    }

    /**
     * Listeners are public fields so layouts can bind them. Each one delegates to a private
     * handler that clears the flags, sets one flag and persists the value.
     */
    public View.OnClickListener offClickListener = v -> onOffClick(v);
    private void onOffClick(View v) {
        // Clearing first keeps the rule that only one flag is true; without it the previous choice
        // would stay raised next to the new one.
        resetSelection();
        closeOff.set(true);

        // The constructor of a later instance reads this value back, so the choice survives
        // recreating the screen.
        AppSettingManager.getInstance().putInt("autoCloseAlbum", 0);
    }

    public View.OnClickListener currentClickListener = v -> onCurrentClick(v);

    private void onCurrentClick(View v) {
        resetSelection();
        closeAfterCurrent.set(true);

        // The negative codes -1, -2 and -3 never collide with the positive counts, so one int key
        // holds every choice.
        AppSettingManager.getInstance().putInt("autoCloseAlbum", -1);
    }

    public View.OnClickListener chapterClickListener = v -> onChapterClick(v);

    private void onChapterClick(View v) {
        resetSelection();
        closeAfterChapter.set(true);

        AppSettingManager.getInstance().putInt("autoCloseAlbum", -2);
    }

    public View.OnClickListener volumeClickListener = v -> onVolumeClick(v);

    private void onVolumeClick(View v) {
        resetSelection();
        closeAfterVolume.set(true);

        AppSettingManager.getInstance().putInt("autoCloseAlbum", -3);
    }

    public View.OnClickListener tenMinClickListener = v -> onTenMinClick(v);
    private void onTenMinClick(View v) {
        resetSelection();
        close10Min.set(true);

        AppSettingManager.getInstance().putInt("autoCloseAlbum", 10);
    }

    public View.OnClickListener twentyMinClickListener = v -> onTwentyMinClick(v);

    private void onTwentyMinClick(View v) {
        resetSelection();
        close20Min.set(true);

        AppSettingManager.getInstance().putInt("autoCloseAlbum", 20);
    }

    public View.OnClickListener thirtyMinClickListener = v -> onThirtyMinClick(v);

    private void onThirtyMinClick(View v) {
        resetSelection();
        close30Min.set(true);

        AppSettingManager.getInstance().putInt("autoCloseAlbum", 30);
    }

    public View.OnClickListener sixtyMinClickListener = v -> onSixtyMinClick(v);

    private void onSixtyMinClick(View v) {
        resetSelection();
        close60Min.set(true);

        AppSettingManager.getInstance().putInt("autoCloseAlbum", 60);
    }

    public View.OnClickListener ninetyMinClickListener = v -> onNinetyMinClick(v);

    private void onNinetyMinClick(View v) {
        resetSelection();
        close90Min.set(true);

        AppSettingManager.getInstance().putInt("autoCloseAlbum", 90);
    }

    /**
     * This method is public, so callers can also clear every flag. After such a call no flag is
     * true until a handler sets one, and the stored setting is left untouched.
     */
    public void resetSelection() {
        closeOff.set(false);
        closeAfterCurrent.set(false);
        closeAfterChapter.set(false);
        closeAfterVolume.set(false);
        close10Min.set(false);
        close20Min.set(false);
        close30Min.set(false);
        close60Min.set(false);
        close90Min.set(false);
    }
}
