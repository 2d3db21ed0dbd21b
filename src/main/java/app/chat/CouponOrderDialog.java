/*
 * Shows a modal dialog that asks whether to use a coupon for one chapter order, then reports the
 * user's choice to a CouponOrderListener. Callers store the order arguments with setOrderArgs and
 * the callback with setOrderListener, and both are read only when a button is clicked. onCreate
 * inflates the layout, sets the fixed HTML prompt and applies night colours once. Either button
 * notifies the listener, if one is set, and then dismisses the dialog.
 */
package app.chat;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvitra.braberio.R;

import java.util.Objects;

import app.support.ReaderStyleAlertDialog;
import app.support.ReaderStyleSettings;
import app.util3.StringUtils;
import app.util3.UiUtils;

/**
 * P is the caller's page payload: it is stored untouched and handed back in onConfirm or through
 * getPagerContent.
 */
public class CouponOrderDialog<P> extends ReaderStyleAlertDialog {

    public Context context;
    private TextView okView, cancelView;
    private View contentView;
    private long couponsId;
    private TextView titleView;
    private TextView tipsView;
    private P pagerContent;
    private CouponOrderListener<P> orderListener;
    private boolean autoOrder;
    private LinearLayout contentLayout;
    private TextView contentText;

    public CouponOrderDialog(Context context) {
        super(context,android.R.style.Theme_NoTitleBar);
        this.context = context;
        UiUtils.init(context);
    }

    public P getPagerContent() {
        return pagerContent;
    }

    private void initViews() {
        // Alpha 0x99 over black dims the screen behind the dialog.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));

        contentView = LayoutInflater.from(context).inflate(R.layout.layout_order_coupons_guild_dialog, null);
        setContentView(contentView);
        contentLayout=contentView.findViewById(R.id.llContainer);
        titleView = contentView.findViewById(R.id.tvBigTitle);
        tipsView = contentView.findViewById(R.id.tvSecondTips);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        okView = (TextView) contentView.findViewById(com.sf.service.R.id.tvConfirm);
        cancelView = (TextView) contentView.findViewById(com.calvitra.base.R.id.btnCancel);
        contentText = (TextView) contentView.findViewById(com.sf.service.R.id.tvContent);
        // The prompt text is fixed; the font tag colours part of it, and Html.fromHtml turns that
        // markup into styled text.
        String finalStr= StringUtils.getText("当前订阅<font color='#FF5D46'>1章小说章节</font>，是否使用优惠券？");
        contentText.setText(Html.fromHtml(finalStr));
        okView.setOnClickListener(this::onOkClick);
        cancelView.setOnClickListener(this::onCancelClick);
        // Night mode is read once, when the views are built, so a later mode change does not
        // restyle a dialog that is already showing.
        applyNightMode(ReaderStyleSettings.isNightMode());
    }

    /**
     * When night mode is off, this changes nothing and the layout's own colours stay in place.
     */
    private void applyNightMode(boolean isNightMode) {
        if (isNightMode) {
            contentLayout.setBackground(StringUtils.getDrawable(ReaderStyleSettings.isNightMode() ? R.drawable.shape_rectangle_white_round_30px_night : R.drawable.shape_rectangle_white_round_30px));
            titleView.setTextColor(StringUtils.getColor(R.color.color_F5F6F5));
            contentText.setTextColor(StringUtils.getColor(R.color.color_F5F6F5));
            tipsView.setTextColor(StringUtils.getColor(R.color.color_9B9B9B));
            tipsView.setBackground(StringUtils.getDrawable(R.drawable.shape_535353_round_10));
            cancelView.setTextColor(StringUtils.getColor(R.color.color_9B9B9B));
            cancelView.setBackground(StringUtils.getDrawable(R.drawable.shape_rectangle_535353_round_1000px));
        }

    }

    /**
     * Sends the values last given to setOrderArgs; if it was never called, these are 0, false and
     * null.
     */
    private void onOkClick(View view) {
        if (orderListener != null) {
            orderListener.onConfirm(view, couponsId, autoOrder, pagerContent);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (orderListener != null) {
            orderListener.onCancel(view);
        }
        dismiss();
    }

    public void setOrderListener(CouponOrderListener<P> onClickConfirmListener) {
        this.orderListener = onClickConfirmListener;
    }

    /**
     * Overwrites all three values together. Call it before the user can press OK.
     */
    public void setOrderArgs(long couponsId, boolean isAutoOrder, P data) {
        this.pagerContent = data;
        this.autoOrder = isAutoOrder;
        this.couponsId = couponsId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void sendNightModeState() {

    }

    /**
     * Receives the user's choice. onConfirm gets the stored order arguments, while onCancel gets
     * only the clicked view.
     */
    public interface CouponOrderListener<P> {
        void onConfirm(View view, long couponsId, boolean autoOrder, P pagerContent);

        void onCancel(View view);
    }

}
