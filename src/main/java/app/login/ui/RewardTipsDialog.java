/*
 * Tip dialog that shows reward coupon and gold counts with a single edit button. The button calls
 * the optional RewardTipsListener and then dismisses. Counts are fixed at construction, and the
 * views are built in onCreate on first show. When reader style is on, only the container
 * background switches to the night drawable; the title color is left unchanged.
 */
package app.login.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sf.login.R;

import app.util3.DisplayHelper;

public class RewardTipsDialog extends Dialog {
    private View rootView;
    private Context context;
    private int couponCount;
    private int goldCount;
    private TextView editBtn;
    private TextView couponNumText;
    private TextView goldNumText;
    private LinearLayout goldLayout;
    private LinearLayout couponLayout;
    private RewardTipsListener listener;

    public RewardTipsDialog(Context context, int couponCount, int goldCount) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
        this.couponCount = couponCount;
        this.goldCount = goldCount;
        DisplayHelper.init(context);
    }

    private void initViews() {
        // semi-transparent black backdrop
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        // Uses the reward layout, which must provide gold_layout, coupon_layout, gold_num,
        // coupon_num, editBtn and containerLayout.
        rootView = LayoutInflater.from(context).inflate(R.layout.sf_login_layout_preference_reward_tips, null);
        this.setContentView(rootView);

        // Back or outside touch closes the dialog without calling onEdit.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        goldLayout = rootView.findViewById(R.id.gold_layout);
        couponLayout = rootView.findViewById(R.id.coupon_layout);

        goldNumText = rootView.findViewById(R.id.gold_num);
        couponNumText = rootView.findViewById(R.id.coupon_num);
        editBtn = rootView.findViewById(R.id.editBtn);

        couponNumText.setText(String.valueOf(couponCount));
        goldNumText.setText(String.valueOf(goldCount));

        // Rows for zero or negative counts are removed from the layout (GONE).
        goldLayout.setVisibility(goldCount > 0 ? View.VISIBLE : View.GONE);
        couponLayout.setVisibility(couponCount > 0 ? View.VISIBLE : View.GONE);

        if (ServiceHolder.getInstance().getService().isReaderStyleEnabled()) {
            rootView.findViewById(R.id.containerLayout).setBackgroundResource(R.drawable.sf_login_shape_dialog_library_bg_night);
        }

        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onEdit runs only if a listener is set. The dialog closes either way.
                if (listener != null) {
                    listener.onEdit();
                }
                dismiss();
            }
        });
    }

    public void setListener(RewardTipsListener listener) {
        this.listener = listener;
    }

    public interface RewardTipsListener {
        void onEdit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
}
