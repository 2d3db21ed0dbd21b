/*
 * Backs the reply box of the comment fragment. Its send button emits signal 1 for the fragment to
 * post, and the refresh listener only raises the refreshing flag.
 */
package com.sf.ui.my.novel.manage;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.my.novel.MyNovelBaseViewModel;

public class MyNovelCommentViewModel extends MyNovelBaseViewModel {

    private long replyCmtId;

    public SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
        isRefreshing.set(true);
    };

    private void onSendClick(View view) {
        sendSignal(1);
    }

    public View.OnClickListener sendClickListener = view -> onSendClick(view);

    public void setReplyCmtId(long replyCmtId) {
        this.replyCmtId = replyCmtId;
    }

}
