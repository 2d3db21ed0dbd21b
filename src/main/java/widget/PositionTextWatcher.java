/*
 * An abstract TextWatcher that carries a position and a ChatBubbleSide, set through public fields
 * or setters, for subclasses to read when text changes. beforeTextChanged and onTextChanged only
 * pass a fixed string to L.d, leaving afterTextChanged as the single callback every subclass must
 * implement.
 */
package widget;

import android.text.TextWatcher;

import com.pridevik.L;

import app.braberio.ChatBubbleSide;

public abstract class PositionTextWatcher implements TextWatcher {

    public int position;

    public ChatBubbleSide type;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(ChatBubbleSide type) {
        this.type = type;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        L.d("beforeTextChanged");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        L.d("onTextChanged");
    }
}
