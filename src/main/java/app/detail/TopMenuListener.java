package app.detail;

import android.view.View;

/**
 * Clicks on the title bar of the chat-novel detail page: share, the more menu and write.
 */
public interface TopMenuListener {

    void doShare(View view);

    void onMoreClick(View view);

    void onWriteClick(View view);
}
