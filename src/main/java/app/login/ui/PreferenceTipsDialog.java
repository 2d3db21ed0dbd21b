/*
 * Tip dialog that shows coupon and gold counts and offers edit and give-up buttons. Each button
 * calls the optional PreferenceTipsListener and then dismisses the dialog. The counts are fixed in
 * the constructor. The views are built only in onCreate, so the view fields stay null until the
 * dialog is first shown. The listener is read at click time, so setListener may be called before
 * or after show. When the service reports reader style, a night background and a light title color
 * are used.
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
import app.util3.StringUtils;

public class PreferenceTipsDialog extends Dialog {
    private View rootView;
    private Context context;
    private int couponCount;
    private int goldCount;
    private TextView giveUpBtn;
    private TextView editBtn;
    private TextView couponNumText;
    private TextView goldNumText;
    private LinearLayout goldLayout;
    private LinearLayout couponLayout;
    private PreferenceTipsListener listener;

    public PreferenceTipsDialog(Context context, int couponCount, int goldCount) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
        this.couponCount = couponCount;
        this.goldCount = goldCount;
        DisplayHelper.init(context);
    }

    private void initViews() {
        // semi-transparent black backdrop
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        // Inflated without a parent. The dialog window gets its content only through
        // setContentView on the next line.
        rootView = LayoutInflater.from(context).inflate(R.layout.sf_login_layout_preference_tips, null);
        this.setContentView(rootView);

        // Back and outside touches close the dialog without calling either listener method.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        goldLayout = rootView.findViewById(R.id.gold_layout);
        couponLayout = rootView.findViewById(R.id.coupon_layout);

        goldNumText = rootView.findViewById(R.id.gold_num);
        couponNumText = rootView.findViewById(R.id.coupon_num);
        editBtn = rootView.findViewById(R.id.editBtn);
        giveUpBtn = rootView.findViewById(R.id.giveUpBtn);

        couponNumText.setText(String.valueOf(couponCount));
        goldNumText.setText(String.valueOf(goldCount));

        // A row is shown only for a positive count. With coupons 0 and gold 30, only the gold row
        // appears.
        goldLayout.setVisibility(goldCount > 0 ? View.VISIBLE : View.GONE);
        couponLayout.setVisibility(couponCount > 0 ? View.VISIBLE : View.GONE);

        if (ServiceHolder.getInstance().getService().isReaderStyleEnabled()) {
            rootView.findViewById(R.id.containerLayout).setBackgroundResource(R.drawable.sf_login_shape_dialog_library_bg_night);
            ((TextView) rootView.findViewById(R.id.tvTitle)).setTextColor(StringUtils.getColor(R.color.color_F5F6F5));
        }

        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss. Without a listener, the button only closes the
                // dialog.
                if (listener != null) {
                    listener.onEdit();
                }
                dismiss();
            }
        });
        giveUpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGiveUp();
                }
                dismiss();
            }
        });
    }

    public void setListener(PreferenceTipsListener listener) {
        this.listener = listener;
    }

    public interface PreferenceTipsListener {
        void onEdit();

        void onGiveUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are created here, once per dialog instance, before the first show.
        super.onCreate(savedInstanceState);
        initViews();
    }
}
