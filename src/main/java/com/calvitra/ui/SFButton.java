package com.calvitra.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.util3.StringUtils;

/**
 * The app's button: plain-string text is shown in the user's script (StringUtils.localize);
 * styled text is shown as given. Text from the layout passes through setText too.
 */
public class SFButton extends AppCompatButton {

    public SFButton(Context context) {
        super(context);
    }

    public SFButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SFButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text instanceof String ? StringUtils.localize((String) text) : text, type);
    }
}
