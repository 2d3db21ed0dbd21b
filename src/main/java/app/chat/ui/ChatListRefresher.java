package app.chat.ui;

import com.calvitra.ui.ChatPanel;

import java.util.List;

import wk.o_2;

public final class ChatListRefresher implements o_2 {

    public static final ChatListRefresher instance = new ChatListRefresher();

    @Override
    public final Object apply(Object o) throws Exception {
        // Input must be a List; that same object is returned after prepareList.
        List messages = (List) o;
        ChatPanel.prepareList(messages);
        return messages;
    }

}
