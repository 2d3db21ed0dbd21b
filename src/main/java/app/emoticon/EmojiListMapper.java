/*
 * Hands each emitted list to EmoticonHelper.processList, which stores it as the emoji list, and
 * passes the same list on unchanged.
 */
package app.emoticon;

import java.util.List;

import io.reactivex.functions.Function;

public final class EmojiListMapper implements Function {
    public static final EmojiListMapper INSTANCE = new EmojiListMapper();

    @Override
    public final Object apply(Object o) throws Exception {
        EmoticonHelper.processList((List) o);
        return o;
    }
}
