package timer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

import app.util3.DensityUtils;
import app.util3.StringUtils;

/**
 * Told before a chapter is submitted that it is too short: shows how many words are still missing
 * (a VIP chapter needs 1000, any other 500). "Continue" closes it; the cancel button runs the
 * listener the screen sets (save the draft and leave).
 */
public class CountdownDialog extends Dialog {

    private final TextView messageView;
    private final TextView cancelView;

    public CountdownDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        int padding = DensityUtils.dpToPx(context, 16);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(padding, padding, padding, padding);
        TextView continueView = new TextView(context);
        continueView.setText(StringUtils.localize("继续写"));
        continueView.setGravity(Gravity.CENTER);
        continueView.setPadding(padding, padding, padding, padding);
        continueView.setOnClickListener(v -> dismiss());
        cancelView = new TextView(context);
        cancelView.setText(StringUtils.localize("存草稿并退出"));
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setPadding(padding, padding, padding, padding);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        content.addView(messageView);
        content.addView(continueView);
        content.addView(cancelView);
        setContentView(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }

    /**
     * @param remaining words still missing
     * @param isVip     whether the chapter is submitted as a VIP chapter (1000 words instead of 500)
     */
    public void startCountdown(long remaining, boolean isVip) {
        messageView.setText(StringUtils.localize((isVip ? "VIP章节需≥1000字" : "章节需≥500字") + "，还差" + remaining + "字"));
    }
}
