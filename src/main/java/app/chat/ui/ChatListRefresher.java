/*
 * An RxJava mapping function that passes the incoming List through ChatPanel.prepareList and
 * returns the same list; instance is a shared singleton.
 */
package app.chat.ui;

import com.calvitra.ui.ChatPanel;

import java.util.List;

import io.reactivex.functions.Function;

public final class ChatListRefresher implements Function {

    public static final ChatListRefresher instance = new ChatListRefresher();

    @Override
    public final Object apply(Object o) throws Exception {
        List messages = (List) o;
        ChatPanel.prepareList(messages);
        return messages;
    }

}
