/*
 * Tracks which of the two tabs above the comment area, comment or fiction, is selected, and
 * reports each real switch through SwitchInterface.onCmtToggle. It also forwards the write-comment
 * button.
 */
package com.sf.ui.chat.novel.detail;

import app.detail.SwitchInterface;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.util3.AnalyticsUtils;

public class BrabeRioDetailCmtTopMenuViewModel extends BaseViewModel {
    public SwitchInterface switchInterface;
    public final ObservableBoolean commentSelected = new ObservableBoolean(true);

    /**
     * isCmt picks the starting tab; true selects the comment tab.
     */
    public BrabeRioDetailCmtTopMenuViewModel(SwitchInterface switchInterface,boolean isCmt){
        this.switchInterface=switchInterface;
        this.commentSelected.set(isCmt);
    }

    /**
     * A tap on the tab that is already selected returns early, so onCmtToggle fires only on a real
     * change, with true for comments and false for fiction.
     */
    private void onCommentTabClick(View view) {
        if (commentSelected.get()) {
            return;
        }

        commentSelected.set(true);
        if (switchInterface!=null){
            switchInterface.onCmtToggle(commentSelected.get());
        }
    }

    private void onFictionTabClick(View view) {
        if (!commentSelected.get()) {
            return;
        }

        commentSelected.set(false);
        if (switchInterface!=null){
            switchInterface.onCmtToggle(commentSelected.get());
        }
    }

    /**
     * The analytics event is logged whether or not a SwitchInterface is set.
     */
    private void onWriteCommentClick(View view) {
        if (switchInterface!=null){
            switchInterface.onWriteCmtClick(view.getContext());
        }
        AnalyticsUtils.onEventWithStat(view.getContext(),"count_chat_fiction_detail_write_comments");
    }

    public View.OnClickListener commentTabClickListener = this::onCommentTabClick;
    public View.OnClickListener fictionTabClickListener = this::onFictionTabClick;

    public View.OnClickListener writeCommentClickListener=this::onWriteCommentClick;


}
