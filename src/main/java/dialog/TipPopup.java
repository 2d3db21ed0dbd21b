package dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util3.DensityUtils;
import app.util3.StringUtils;

/**
 * The tip shown next to the pay account on the author info screen: the account name has to be the
 * author's certified real name (the screen fills it from the certification). Tapping outside closes it.
 */
public class TipPopup extends PopupWindow {

    public TipPopup(Context context) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tipView = new TextView(context);
        int padding = DensityUtils.dpToPx(context, 8);
        tipView.setPadding(padding, padding, padding, padding);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0xCC000000);
        tipView.setText(StringUtils.localize("开户名须与实名认证的姓名一致"));
        setContentView(tipView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
