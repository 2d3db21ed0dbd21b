/*
 * Builds a white two-row sheet in code, delete above cancel, docked at the bottom of a dimmed
 * window. The caller stores the comment id and list position with the setters and reads them back
 * in its action listener, which only receives the clicked view.
 */
package dialog;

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
 * Opened by a long press on a comment of the author's own novel: offers deleting it. The comment
 * id and list position are kept for the action listener; the action and cancel both close it.
 */
public class ReplyDialog extends Dialog {

    private long cmtId;
    private int position;
    private View.OnClickListener actionListener;

    public ReplyDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        int padding = DensityUtils.dpToPx(context, 16);
        TextView actionView = new TextView(context);
        actionView.setText(StringUtils.localize("删除"));
        actionView.setGravity(Gravity.CENTER);
        actionView.setPadding(padding, padding, padding, padding);
        actionView.setOnClickListener(v -> {
            // The dialog closes before the listener runs. With no listener set, the delete row
            // only closes it.
            dismiss();
            if (actionListener != null) actionListener.onClick(v);
        });
        TextView cancelView = new TextView(context);
        cancelView.setText(StringUtils.localize("取消"));
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setPadding(padding, padding, padding, padding);
        cancelView.setOnClickListener(v -> dismiss());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        content.addView(actionView);
        content.addView(cancelView);
        setContentView(content);
        // Black at alpha 0x99 (about 60%) dims the screen behind the sheet.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));
        getWindow().setGravity(Gravity.BOTTOM);
        // An outside tap closes the dialog without calling the action listener.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Holds 0 until setCmtId is called; the value stays from one show to the next until it is set
     * again.
     */
    public long getCmtId() {
        return cmtId;
    }

    public void setCmtId(long cmtId) {
        this.cmtId = cmtId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOnActionListener(View.OnClickListener listener) {
        this.actionListener = listener;
    }
}
