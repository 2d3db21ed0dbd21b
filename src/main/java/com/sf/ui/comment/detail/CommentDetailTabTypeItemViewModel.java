/*
 * Drives the forward/reply tab bar of the comment detail. selectedTab holds 0 for forward and 1
 * for reply. A click on the other tab switches it and tells the TabListener, and setCounts
 * rewrites both labels with their totals.
 */
package com.sf.ui.comment.detail;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import app.util3.StringUtils;

public class CommentDetailTabTypeItemViewModel extends BaseViewModel {
    /** 只展示评论 */
    public final ObservableBoolean onlyComment = new ObservableBoolean(false);
    /**
     * Starts on the reply tab in both constructors.
     */
    public ObservableInt selectedTab = new ObservableInt(1); // 0转发 1回复
    public final ObservableField<String> forwardLabel = new ObservableField<>();
    public final ObservableField<String> replyLabel = new ObservableField<>();

    private TabListener listener;

    public View.OnClickListener tabClickListener = view -> onTabClick(view);

    public CommentDetailTabTypeItemViewModel(boolean onlyComment) {
        this.onlyComment.set(onlyComment);
        selectedTab.set(1);
        forwardLabel.set(StringUtils.nullToEmpty("转发"));
        replyLabel.set(StringUtils.nullToEmpty("回复"));
    }

    public CommentDetailTabTypeItemViewModel() {
        forwardLabel.set(StringUtils.nullToEmpty("转发"));
        replyLabel.set(StringUtils.nullToEmpty("回复"));
    }

    /**
     * A click on the tab that is already selected returns early, so the listener fires only on a
     * real change. Clicks from views with other ids are ignored.
     */
    private void onTabClick(View view) {
        int id = view.getId();
        if (id == R.id.dynamic_forward_tab) {
            if (selectedTab.get() == 0) {
                return;
            }
            selectedTab.set(0);
            if (listener != null) {
                listener.onForwardTabSelected();
            }
        } else if (id == R.id.dynamic_reply_tab) {
            if (selectedTab.get() == 1) {
                return;
            }
            selectedTab.set(1);
            if (listener != null) {
                listener.onReplyTabSelected();
            }
        }
    }

    public void setListener(TabListener listener) {
        this.listener = listener;
    }

    /**
     * Appends each count after two spaces; setCounts(3, 12) gives "转发  3" and "回复  12".
     */
    public void setCounts(int forwardCount, int replyCount) {
        forwardLabel.set(StringUtils.nullToEmpty("转发") + "  " + forwardCount);
        replyLabel.set(StringUtils.nullToEmpty("回复") + "  " + replyCount);
    }

    /**
     * Implemented by the owner of the tab bar, which gets one callback each time the selected tab
     * changes.
     */
    public interface TabListener {
        void onForwardTabSelected();
        void onReplyTabSelected();
    }
}
