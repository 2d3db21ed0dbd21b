/*
 * Builds a modal confirm dialog in code: a centred message above confirm and cancel text buttons
 * on a white vertical panel, over a translucent dark window background. The screen sets the
 * message and the confirm listener before showing it. Confirm dismisses and then runs the listener
 * with the tapped view, while cancel only dismisses. The trigger view is only stored and handed
 * back, so the screen can find the control that opened the dialog.
 */
package ue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

import app.util3.DensityUtils;
import app.util3.StringUtils;

/**
 * A confirm dialog with a message and confirm/cancel buttons; confirm runs the listener, both
 * close it. The screen may keep the view that opened it (the trigger view) to re-enable it later.
 */
public class ActionDialog extends Dialog {

    private final TextView messageView;
    /**
     * Null until setOnConfirmListener is called; it is read at click time, so it may be set or
     * replaced after construction.
     */
    private View.OnClickListener confirmListener;
    private View triggerView;

    public ActionDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        int padding = DensityUtils.dpToPx(context, 16);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(padding, padding, padding, padding);
        TextView confirmView = new TextView(context);
        confirmView.setText(StringUtils.localize("确定"));
        confirmView.setGravity(Gravity.CENTER);
        confirmView.setPadding(padding, padding, padding, padding);
        // Dismissing before the listener runs means a listener that shows the dialog again is not
        // closed straight afterwards.
        confirmView.setOnClickListener(v -> {
            dismiss();
            // With no listener set, confirm acts just like cancel.
            if (confirmListener != null) confirmListener.onClick(v);
        });
        TextView cancelView = new TextView(context);
        cancelView.setText(StringUtils.localize("取消"));
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setPadding(padding, padding, padding, padding);
        cancelView.setOnClickListener(v -> dismiss());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        content.addView(messageView);
        content.addView(confirmView);
        content.addView(cancelView);
        setContentView(content);
        // requireNonNull fails at once with a NullPointerException if the dialog has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    public View getTriggerView() {
        return triggerView;
    }

    public void setTriggerView(View triggerView) {
        this.triggerView = triggerView;
    }
}
