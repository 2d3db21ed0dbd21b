/*
 * Shows a six-slot verification code entry. A hidden-cursor EditText collects the typed text, and
 * an after-change watcher copies each character into one of six TextViews, blanking the slots past
 * the text length. The same watcher stores the text for getEditContent and tells an optional
 * listener, on every change, whether at least six characters are present. Construction inflates
 * the layout, looks up the views, attaches the watcher, and then applies the reader-style colors
 * and boxed slot backgrounds when that style is on.
 */
package com.sf.login.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sf.login.R;

import app.login.ui.ServiceHolder;

import app.util3.StringUtils;

public class BrabeRioVerifyCodeView extends RelativeLayout {
    private EditText editText;
    private TextView[] codeViews;
    /**
     * Stays null until the first text change, so getEditContent returns null before any input.
     */
    private String editContent;
    /**
     * Sets both the array size and the watcher's loop bound. The constructor fills exactly indexes
     * 0 to 5 by hand, so this value and those lookups must change together.
     */
    private static int codeLength = 6;
    /**
     * Optional. While it is null, the watcher only refreshes the slots.
     */
    private InputCompleteListener inputCompleteListener;

    public BrabeRioVerifyCodeView(Context context) {
        this(context, null);
    }

    public BrabeRioVerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrabeRioVerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches the layout's children directly under it,
        // which is why the following findViewById calls find tv_0 to tv_5 and the input.
        View.inflate(context, R.layout.sf_login_view_chat_novel_verify_code, this);
        codeViews = new TextView[codeLength];
        codeViews[0] = (TextView) (findViewById(R.id.tv_0));
        codeViews[1] = (TextView) (findViewById(R.id.tv_1));
        codeViews[2] = (TextView) (findViewById(R.id.tv_2));
        codeViews[3] = (TextView) (findViewById(R.id.tv_3));
        codeViews[4] = (TextView) (findViewById(R.id.tv_4));
        codeViews[5] = (TextView) (findViewById(R.id.tv_5));
        editText = findViewById(R.id.edit_text_view);
        // The caret is hidden because the slot TextViews, not the EditText, show what has been
        // typed.
        editText.setCursorVisible(false);
        addTextWatcher();
        applyTheme();
    }

    private void applyTheme(){
        // Box and hint styling is applied only in the night style. Otherwise the
        // layout's own styling stays.
        if(!ServiceHolder.getInstance().getService().isReaderStyleEnabled()){
            return;
        }
        if(editText != null){
            editText.setHintTextColor(StringUtils.getColor(R.color.color_808080));
        }
        if(codeViews == null || codeViews.length <= 0){
            return;
        }
        // Slots that were not found are skipped. Each found slot gets the same text color and
        // rounded box background.
        for (int i = 0; i < codeViews.length; i++) {
            TextView textView = codeViews[i];
            if(textView == null){
                continue;
            }
            textView.setTextColor(StringUtils.getColor(R.color.color_AD730F));
            textView.setBackground(StringUtils.getDrawable(R.drawable.sf_login_shape_1a1300_round_10px));
        }
    }

    /**
     * EditText 监听器，对输入的数据进行分割
     */
    private void addTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // editContent is updated before the listener runs, so a listener calling
                // getEditContent sees the new text. The slot views are refreshed only afterwards.
                editContent = editText.getText().toString();
                if(inputCompleteListener != null){
                    // Uses at-least rather than equal, so longer text also counts as complete. For
                    // example, "12345" gives onCodeIncomplete and "123456" gives onCodeComplete,
                    // and each further edit repeats a callback.
                    if(editContent.length() >= codeLength){
                        inputCompleteListener.onCodeComplete();
                    }else {
                        inputCompleteListener.onCodeIncomplete();
                    }
                }
                // Only the first six characters are shown. For example, with "42", tv_0 shows "4",
                // tv_1 shows "2", and tv_2 through tv_5 are cleared, so deleting text empties the
                // trailing slots.
                for (int i = 0; i < codeLength; i++) {
                    if (i < editContent.length()) {
                        codeViews[i].setText(String.valueOf(editContent.charAt(i)));
                    } else {
                        codeViews[i].setText("");
                    }
                }
            }
        });
    }

    /**
     * 让输入框获取焦点
     */
    public void focusInput() {
        // Typed characters land in the hidden EditText, so focus goes there and not to the slot
        // views.
        editText.requestFocus();
    }

    /**
     * 返回输入的内容
     */
    public String getEditContent() {
        return editContent;
    }

    /**
     * 设置输入完成监听器
     */
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        // Replaces any earlier listener. Passing null stops the callbacks.
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * 输入完成监听器
     */
    public interface InputCompleteListener {
        void onCodeComplete();
        void onCodeIncomplete();
    }
}
