/*
 * Builds a white column in code: the title text, a single-line input and a confirm label, on a
 * dimmed window. setTitleText and setSubTitleText fill it before it is shown. onCreate asks for
 * the keyboard and focuses the input. Confirming passes the input view and getSubTitle() to the
 * listener, then dismisses the dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

import app.util3.DensityUtils;
import app.util3.StringUtils;

/**
 * Edits the subtitle of a chat novel chapter: the novel title is shown above the input, the
 * confirm button hands the trimmed text to the listener and closes the dialog.
 */
public class TitleInputDialog extends Dialog {

    private final TextView titleView;
    private final EditText inputView;
    private TitleInputListener listener;

    public TitleInputDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        int padding = DensityUtils.dpToPx(context, 16);
        titleView = new TextView(context);
        inputView = new EditText(context);
        inputView.setSingleLine(true);
        inputView.setHint(StringUtils.localize("请输入章节名"));
        TextView confirmView = new TextView(context);
        confirmView.setText(StringUtils.localize("确定"));
        confirmView.setGravity(Gravity.CENTER);
        confirmView.setPadding(padding, padding, padding, padding);
        // Clicks go to onConfirmClick, which calls the listener before dismissing.
        confirmView.setOnClickListener(this::onConfirmClick);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        content.setPadding(padding, padding, padding, 0);
        content.addView(titleView);
        content.addView(inputView);
        content.addView(confirmView);
        setContentView(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));
        // SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the window gets focus, and
        // requestFocus puts the cursor in the input so typing goes there.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        inputView.requestFocus();
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            // The listener runs while the dialog is still showing; with no listener a click only
            // closes it.
            listener.onTitleSubmit(inputView, getSubTitle());
        }
        dismiss();
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setSubTitleText(String subTitle) {
        inputView.setText(subTitle);
        // Moves the cursor to the end of the new text; after "Ch1" it sits at index 3.
        inputView.setSelection(inputView.length());
    }

    public String getSubTitle() {
        // Empty input gives "". Otherwise surrounding whitespace is trimmed, so "  Ch1 " gives
        // "Ch1" and an input of spaces only also gives "".
        return TextUtils.isEmpty(inputView.getText()) ? "" : inputView.getText().toString().trim();
    }

    public void setOnTitleSubmitListener(TitleInputListener listener) {
        this.listener = listener;
    }

    public interface TitleInputListener {
        void onTitleSubmit(View inputView, String title);
    }
}
