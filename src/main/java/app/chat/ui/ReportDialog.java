/*
 * A report confirmation dialog set up through chained setters and finished with build(), which
 * loads the layout, shows the stored content and wires the confirm button and dismiss handling.
 * Call the setters before build(), because build() reads content only once and later changes are
 * not shown.
 */
package app.chat.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.calvitra.base.R;

public class ReportDialog extends Dialog {
    private View.OnClickListener confirmListener;
    private String content;
    private View.OnClickListener dismissListener;

    public ReportDialog(final Context context) {
        super(context);
    }

    /**
     * Runs the confirm listener and then dismisses. Dismissing fires onDismissed, so both
     * listeners run, confirm first.
     */
    private void onConfirmClick(final View view) {
        if (this.confirmListener != null) {
            this.confirmListener.onClick(view);
        }
        this.dismiss();
    }

    private void onDismissed(final DialogInterface dialogInterface) {
        if (this.dismissListener != null) {
            // The dismiss listener receives a null view, so it must not rely on its argument.
            this.dismissListener.onClick(null);
        }
        this.dismiss();
    }

    public ReportDialog build() {
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(R.layout.sf_comic_reader_danmaku_report_dialog);
        ((TextView)this.findViewById(R.id.report_content)).setText(this.content);
        this.findViewById(R.id.report_confirm).setOnClickListener(ReportDialog.this::onConfirmClick);
        this.setOnDismissListener(ReportDialog.this::onDismissed);
        return this;
    }

    public ReportDialog setConfirmListener(final View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public ReportDialog setContent(final String content) {
        this.content = content;
        return this;
    }

    public ReportDialog setDismissListener(final View.OnClickListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }
}
