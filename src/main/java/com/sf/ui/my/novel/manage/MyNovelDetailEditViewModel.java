/*
 * Holds the bindable fields for a novel detail edit screen and an intro editor panel. loadNovel
 * must run first: it caches the stored NovelInfo, which the intro click and the save methods then
 * use without a null check. If the novel is not found, loadNovel returns early, leaving the fields
 * empty and novel null. Clicks show or hide the panel and report to the owner through sendSignal.
 */
package com.sf.ui.my.novel.manage;

import android.os.Build;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.my.novel.MyNovelBaseViewModel;

import app.callback.PanelStateListener;

import app.model2.NovelInfo;

import app.reader.NovelRepository;

import app.util3.AppUtils;

public class MyNovelDetailEditViewModel extends MyNovelBaseViewModel implements PanelStateListener {

    public final ObservableBoolean keyboardShown = new ObservableBoolean(false);
    public final ObservableBoolean showEditorPanel = new ObservableBoolean(false);
    /**
     * True only on devices below API 19 (KitKat); it is set once in the constructor.
     */
    public final ObservableBoolean isOldVersion = new ObservableBoolean(false);
    public final ObservableField<String> novelName = new ObservableField<>();
    public final ObservableField<String> novelCover = new ObservableField<>();
    public final ObservableField<String> novelIntro = new ObservableField<>();
    public final ObservableField<String> novelTags = new ObservableField<>();
    public final ObservableField<String> novelSummary = new ObservableField<>();

    private NovelInfo novel;

    public View.OnClickListener introClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onEditIntroClick(view);
        }
    };

    public View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onCancelClick(view);
        }
    };

    public View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onConfirmClick(view);
        }
    };

    public MyNovelDetailEditViewModel() {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            isOldVersion.set(true);
        }
    }

    /**
     * Copies the saved intro into the editor text before showing the panel, then toggles the soft
     * keyboard.
     */
    private void onEditIntroClick(View v) {
        novelSummary.set(novel.getIntro());
        showEditorPanel.set(true);
        AppUtils.toggleSoftInput2(v.getContext());
    }

    private void onCancelClick(View view) {
        showEditorPanel.set(false);
        sendSignal(1);
    }

    /**
     * Closes the panel and sends signal 1, as cancel does, then sends signal 0. A listener that
     * handles both sees them in that order.
     */
    private void onConfirmClick(View view) {
        showEditorPanel.set(false);
        sendSignal(1);
        sendSignal(0);
    }

    public void loadNovel(long novelId) {
        novel = NovelRepository.getInstance().findNovel(novelId);
        if(null == novel) {
            return;
        }
        novelName.set(novel.getNovelName());
        novelCover.set(novel.getTypeName());
        novelIntro.set(novel.getIntro());
        novelTags.set(novel.getNovelCover());
    }

    /**
     * Writes through to the repository at once; saveIntro does the same for the intro.
     */
    public void saveCover(String cover) {
        novel.setNovelCover(cover);
        NovelRepository.getInstance().saveNovel(novel);
    }

    public void saveIntro(String intro) {
        novel.setIntro(intro);
        NovelRepository.getInstance().saveNovel(novel);
    }

    @Override
    public void onPanelStateChanged(boolean isShow, int keyboardHeight) {
        keyboardShown.set(isShow);
    }
}
