package app.detail;

import android.content.Context;

/**
 * What the rows of the chat-novel detail page ask of the page's view model: switching between
 * the catalogue and comment pages, the short/long comment tabs, and acting on comments.
 */
public interface SwitchInterface {

    void onPageSelected(int page);

    void onCmtToggle(boolean isCmt);

    void onCmtClick(Context context, long cmtId);

    void onCmtLike(long cmtId);

    void onLcmtLike(long lcmtId);

    void onAllCmtClick(Context context);

    void onWriteCmtClick(Context context);
}
