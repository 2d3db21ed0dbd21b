package com.calvitra.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.util3.StringUtils;

/**
 * The app's edit field (hint and preset text): plain-string text is shown in the user's script (StringUtils.localize);
 * styled text is shown as given. Text from the layout passes through setText too.
 */
public class SFEditText extends AppCompatEditText {

    public SFEditText(Context context) {
        super(context);
    }

    public SFEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SFEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text instanceof String ? StringUtils.localize((String) text) : text, type);
    }
}
