/*
 * Builds its layout in code: a vertical root holding the message, and below it a right-aligned row
 * with cancel and convert labels, all padded by 20 dp. setIncome rewrites the message for the next
 * show. setOnConvertClickListener stores the callback that the convert label calls after closing
 * the dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util3.DensityUtils;
import app.util3.StringUtils;

/**
 * Asks the author to confirm converting the remaining income into fire coupons (1 yuan makes 100).
 * The amount is set before each show; confirming closes the dialog and calls the convert listener,
 * cancelling only closes it.
 */
public class IncomeDialog extends Dialog {
    private final TextView messageView;
    private View.OnClickListener onConvertClickListener;

    public IncomeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = DensityUtils.dpToPx(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        messageView = new TextView(context);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, padding, 0, 0);
        TextView cancel = new TextView(context);
        cancel.setText(StringUtils.localize("取消"));
        cancel.setPadding(padding, 0, padding, 0);
        cancel.setOnClickListener(v -> dismiss());
        TextView convert = new TextView(context);
        convert.setText(StringUtils.localize("确认转换"));
        convert.setOnClickListener(v -> {
            // The dialog is dismissed first. The listener, if one is set, is then called with the
            // convert label as its view; with no listener the click only closes the dialog.
            dismiss();
            if (onConvertClickListener != null) {
                onConvertClickListener.onClick(v);
            }
        });
        buttons.addView(cancel);
        buttons.addView(convert);
        root.addView(buttons);
        setContentView(root);
    }

    public void setIncome(double income) {
        // The coupon count is income times 100, rounded by Math.round to a long that fills %d. For
        // example, 12.5 gives 1250 and 0.126 gives 12.6, which rounds to 13. The yuan part is
        // whatever formatDecimal returns.
        messageView.setText(String.format(StringUtils.localize("%s元转换为%d火券"), StringUtils.formatDecimal(income), Math.round(income * 100.0)));
    }

    public void setOnConvertClickListener(View.OnClickListener listener) {
        this.onConvertClickListener = listener;
    }
}
