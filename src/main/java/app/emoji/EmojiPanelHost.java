/*
 * Extends the emoji host with the panel's chat configuration, a fixed column count of 6, and a
 * callback for tab switches.
 */
package app.emoji;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.chatpanel.ChatPanelConfig;

public interface EmojiPanelHost extends EmojiHost {


    ChatPanelConfig getConfigBuilder();

    int COLUMN_COUNT = 6;

    /**
     * tab变化
     */
    void onTabChanged(RecyclerView recyclerView, TabLayout.Tab tab);

}
