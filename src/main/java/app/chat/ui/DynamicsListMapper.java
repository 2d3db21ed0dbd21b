/*
 * Stateless RxJava mapper that casts each item to a List, passes it to DynamicsPanel.sanitizeList
 * and emits that same list object.
 */
package app.chat.ui;

import com.calvitra.ui.DynamicsPanel;

import java.util.List;

import io.reactivex.functions.Function;

public final class DynamicsListMapper implements Function {
    public static final DynamicsListMapper INSTANCE = new DynamicsListMapper();

    @Override
    public final Object apply(Object obj) throws Exception {
        // An item that is not a List throws ClassCastException here, and RxJava delivers it as an
        // error.
        List it = (List) obj;
        DynamicsPanel.sanitizeList(it);
        return it;
    }
}
