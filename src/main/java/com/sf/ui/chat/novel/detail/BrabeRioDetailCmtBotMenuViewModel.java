/*
 * Handles the all-comments button below the comment list by passing the click to the detail
 * screen's SwitchInterface.
 */
package com.sf.ui.chat.novel.detail;

import app.detail.SwitchInterface;

import android.view.View;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.util3.AnalyticsUtils;

public class BrabeRioDetailCmtBotMenuViewModel extends BaseViewModel {

    public SwitchInterface switchInterface;

    public BrabeRioDetailCmtBotMenuViewModel(SwitchInterface switchInterface){
        this.switchInterface=switchInterface;
    }

    /**
     * The analytics event is logged even when no SwitchInterface was given.
     */
    private void onAllCommentsClick(View view) {
        if (switchInterface!=null){
            switchInterface.onAllCmtClick(view.getContext());
        }

        AnalyticsUtils.onEventWithStat(view.getContext(),"count_chat_fiction_detail_all_comments");
    }

    public View.OnClickListener allCommentsClickListener = this::onAllCommentsClick;
}
