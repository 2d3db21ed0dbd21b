/*
 * Orders chat-line drafts by ascending id, for sorting lists or sorted collections.
 */
package com.sf.view.activity.braberio.model;

import com.sf.model.INotProguard;
import com.sf.view.activity.braberio.viewmodel.ChatLinesDraftViewModel;

import java.util.Comparator;

public class SortChatLinesDraft implements Comparator<ChatLinesDraftViewModel>, INotProguard {

    @Override
    public int compare(ChatLinesDraftViewModel t1, ChatLinesDraftViewModel t2) {
        // A null on either side returns -1, which treats the first argument as smaller.
        if (t1 == null || t2 == null)
            return -1;
        if (t1.id == t2.id)
            return 0;
        return t1.id > t2.id ? 1 : -1;
    }
}
