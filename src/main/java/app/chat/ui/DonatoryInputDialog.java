/*
 * A full-screen text-entry dialog over a translucent black backdrop, with close and commit buttons
 * that report through DonatoryCallback. A TextWatcher keeps inputText in step with the field, and
 * commit passes that copy to onConfirm. Closing calls onCancel and then dismisses. Committing
 * leaves the dialog open, so the caller decides when to close it.
 */
package app.chat.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvitra.base.R;

public class DonatoryInputDialog extends Dialog {
    private String inputText = "";
    private EditText nickInput;
    private LinearLayout closeButton;
    private LinearLayout commitLayout;
    private DonatoryCallback callback = null;
    private LinearLayout keyboardView;
    private final TextView commitButton;
    private int count;
    private final RelativeLayout tipLayout;

    public DonatoryInputDialog(final Context context) {

        super(context, android.R.style.Theme_NoTitleBar);
        // The same backdrop value FansDialog uses, black at about 60% alpha.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(-1728053248));

        this.setContentView(R.layout.dialog_pay_donatory_input);
        // Pans the window instead of resizing it when the keyboard opens, so the focused field
        // stays in view.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        this.nickInput = (EditText)this.findViewById(R.id.et_nick_input);
        this.closeButton = (LinearLayout)this.findViewById(R.id.alert_btn_close_layout);
        this.commitLayout = (LinearLayout)this.findViewById(R.id.alert_btn_commit_layout);
        this.keyboardView = (LinearLayout)this.findViewById(R.id.keyboard_view);
        this.commitButton = (TextView)this.findViewById(R.id.btn_commit);
        this.tipLayout = (RelativeLayout)this.findViewById(R.id.alert_tip_layout);

        // The callback is looked up at click time, so setCallback may be called any time after
        // construction.
        this.closeButton.setOnClickListener(DonatoryInputDialog.this::onCancelClick);
        this.commitLayout.setOnClickListener(DonatoryInputDialog.this::onCommitClick);
        this.nickInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                // Runs on every edit, including text set through setNickText, so inputText matches
                // the field.
                DonatoryInputDialog.this.inputText = charSequence.toString();
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        });
    }

    private DonatoryCallback getCallback() {
        return this.callback;
    }

    private void onCancelClick(final View v) {
        this.notifyCancel();
    }

    private void onCommitClick(final View v) {
        this.commit();
    }

    private void notifyCancel() {
        final DonatoryCallback callback = this.getCallback();
        if (callback != null) {
            callback.onCancel();
        }
        this.dismissIfShowing();
    }

    /**
     * Does not dismiss. With no callback set, tapping commit does nothing.
     */
    private void commit() {
        final DonatoryCallback callback = this.getCallback();
        if (callback != null) {
            callback.onConfirm(this.inputText);
        }
    }

    public boolean dismissIfShowing() {
        if (this.isShowing()) {
            this.dismiss();
            return true;
        }
        return false;
    }

    public void onDismissed() {
    }

    /**
     * A hint shows on a TextView only while it has no text, so this is visible only if the commit
     * button's own text is empty.
     */
    public void setCommitHint(final String text) {
        this.commitButton.setHint(text);
    }

    public void setNickHint(final String hint) {
        this.nickInput.setHint(hint);
    }

    public void adjustTipLayout() {
        // 193 is in pixels, not dp. These params only apply if the tip layout's parent is a
        // LinearLayout.
        final LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 193);
        linearParams.gravity = Gravity.TOP;
        this.tipLayout.setLayoutParams(linearParams);
        this.tipLayout.invalidate();
    }

    public void setCallback(final DonatoryCallback callback) {
        this.callback = callback;
    }

    public void setNickText(final String text) {
        this.nickInput.setText(text);
    }

    /**
     * onConfirm receives the text typed so far, which may be empty.
     */
    public interface DonatoryCallback {
        void onConfirm(final String p0);
        void onCancel();
    }
}
