package com.sf.view.activity.braberio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that asks a listener before a paste from the context menu goes in; the listener
 * returns true when it has handled (refused) the paste.
 */
public class CustomPasteEditText extends AppCompatEditText {

    private OnPasteListener onPasteListener;

    public CustomPasteEditText(Context context) {
        super(context);
    }

    public CustomPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDoPasteListener(OnPasteListener listener) {
        this.onPasteListener = listener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste && onPasteListener != null && onPasteListener.onPaste(getSelectionStart())) {
            return true;
        }
        return super.onTextContextMenuItem(id);
    }

    public interface OnPasteListener {
        boolean onPaste(int start);
    }
}
