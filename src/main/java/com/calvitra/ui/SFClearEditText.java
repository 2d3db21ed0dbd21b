/*
 * EditText that shows its right-hand compound drawable as a clear button only when it should, and
 * empties the field when a touch ends over that button. The drawable is captured once, at
 * construction, from the right slot. The focus and text watchers added in initView then move it in
 * and out of that slot. Text events are forwarded to an optional TextChangeListener, and callers
 * can also trigger a shake animation.
 */
package com.calvitra.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带有删除功能的 EditText。
 */
public class SFClearEditText extends AppCompatEditText {

    /** 删除按钮的引用 */
    private Drawable clearDrawable;
    /** 控件是否有焦点 */
    private boolean hasFocus;
    /**
     * Optional; every watcher callback checks it for null before forwarding.
     */
    private TextChangeListener listener;

    public SFClearEditText(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SFClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SFClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void initView() {
        // The right drawable has to be present before this runs, for example from layout
        // attributes; if it is absent, clearDrawable is null and the button never appears.
        clearDrawable = getCompoundDrawables()[2];
        // Sets this view's own focus listener, so an OnFocusChangeListener set on the view later
        // replaces the clear-button toggling.
        this.setOnFocusChangeListener(new FocusChangeWatcher());
        this.addTextChangedListener(new TextChangeWatcher());
        // The button starts hidden, even with initial text, until a focus change or an edit
        // updates it.
        this.setClearDrawableVisible(false);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        initView();
    }

    /**
     * 晃动动画函数
     */
    public void startShakeAnimation() {
        this.startAnimation(createShakeAnimation(5));
    }


    /**
     * Moves the view between 0 and 10 px on both axes. CycleInterpolator repeats the motion
     * CycleTimes times within 1000 ms, so the value 5 used by startShakeAnimation gives one shake
     * every 200 ms.
     */
    public Animation createShakeAnimation(int CycleTimes) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 10);

        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        translateAnimation.setDuration(1000);

        return translateAnimation;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The band between the text area's right edge and the right padding is where the right
            // drawable and its drawable padding sit. While the button is hidden, that slot is
            // empty and the band has zero width, so taps cannot clear the field.
            boolean isInnerTouch = (event.getX() > getWidth() - getTotalPaddingRight()) && (event.getX() < getWidth() - getPaddingRight());
            // 点击位置落在右侧删除图标区域内
            if (isInnerTouch) {
                // 清空EditText的内容
                setText("");
            }
        }
        // The event still goes to the superclass, so cursor placement and focus work as usual,
        // including right after a clear.
        return super.onTouchEvent(event);

    }

    /**
     * Keeps the other three compound drawables and swaps only the right one; setCompoundDrawables
     * uses the drawable's current bounds rather than its intrinsic size.
     */
    public void setClearDrawableVisible(boolean isVisible) {
        Drawable rightDrawable;
        if (isVisible) {
            rightDrawable = clearDrawable;
        } else {
            rightDrawable = null;
        }

        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                rightDrawable, getCompoundDrawables()[3]);
    }

    public void setListener(TextChangeListener listener) {
        this.listener = listener;
    }

    public class FocusChangeWatcher implements android.view.View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            SFClearEditText.this.hasFocus = hasFocus;
            if (SFClearEditText.this.hasFocus) {
                // When focus is gained, the button shows only if there is text; when focus is
                // lost, it is always hidden.
                boolean isVisible = SFClearEditText.this.getText().toString().length() >= 1;
                setClearDrawableVisible(isVisible);
            } else {
                setClearDrawableVisible(false);
            }
        }
    }

    public class TextChangeWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            // After any edit, the button is shown whenever the text is non-empty, regardless of
            // focus, and hidden once it is empty, including after a clear tap.
            boolean isVisible = SFClearEditText.this.getText().toString().length() >= 1;
            setClearDrawableVisible(isVisible);

            if (listener != null) {
                listener.afterTextChanged(s);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (listener != null) {
                listener.beforeTextChanged(s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (listener != null) {
                listener.onTextChanged(s, start, before, count);
            }
        }
    }

    /**
     * Mirrors TextWatcher's three callbacks with the same arguments; afterTextChanged arrives
     * after the clear button has been updated.
     */
    public interface TextChangeListener {
        void afterTextChanged(Editable s);

        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);
    }
}
