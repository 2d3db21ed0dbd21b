/*
 * Lets an editor ask which code points are emoji and delegate backspace handling.
 */
package app.emoji;

import android.widget.EditText;

public interface EmojiHost {

    boolean isEmoji(int codePoint);

    void handleBackspace(EditText editText);
}
