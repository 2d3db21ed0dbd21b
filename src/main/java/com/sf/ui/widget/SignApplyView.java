/*
 * Shows a sign-application status as a bottom button and an optional top bubble, inflated from
 * layout_sign_apply through data binding. setStatus restyles those views for one SignStatus value
 * and reinstalls both click listeners with that value captured. The listeners forward clicks to
 * the OnSignClickListener set by the caller. The application days and rejection reason are only
 * stored here and returned to other code.
 */
package com.sf.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutSignApplyBinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.util3.StringUtils;

/**
 * 签约申请的view
 */
public class SignApplyView extends FrameLayout {


    /**
     * Both constructors inflate at once, so binding is ready before any setter or setStatus call.
     */
    public SignApplyView(@NonNull Context context) {
        super(context);
        init();
    }

    public SignApplyView(
            @NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private LayoutSignApplyBinding binding;

    public void init() {
        // With attachToRoot true, the inflated layout becomes this FrameLayout's child. The
        // default check text matches the rejected state's label.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_sign_apply, this, true);
        binding.tvChecked.setText(StringUtils.formatText("查看原因"));

    }


    /**
     * A source-only annotation used to hold the int status codes -1 to 5 that setStatus handles;
     * its fields are implicitly public static final.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    public @interface SignStatus {
        int STATUS_REQUEST = -1;//申请签约
        int STATUS_PENDING = 0;//申请中
        int STATUS_IDLE = 1;
        int STATUS_REJECTED = 2;//申请被拒绝
        int STATUS_APPROVED = 3;//申请已通过
        int STATUS_SIGNING = 4;//签约中
        int STATUS_PROFILE_INCOMPLETE = 5;//资料未完善
    }

    private OnSignClickListener onClickSignListener;
    private int signApplyDays = 0;
    private String signApplyRejectReason;

    public int getSignApplyDays() {
        return signApplyDays;
    }

    public String getSignApplyRejectReason() {
        return signApplyRejectReason;
    }

    public void setOnClickSignListener(
            OnSignClickListener onClickSignListener) {
        this.onClickSignListener = onClickSignListener;
    }

    public void setSignApplyDays(int signApplyDays) {
        this.signApplyDays = signApplyDays;
    }

    public void setSignApplyRejectReason(String signApplyRejectReason) {
        this.signApplyRejectReason = signApplyRejectReason;
    }


    public void setStatus(final int status) {
        // The top bubble is hidden by default and shown again only for approved and rejected;
        // INVISIBLE keeps its space in the layout.
        binding.layoutTop.setVisibility(INVISIBLE);
        switch (status) {
            case SignStatus.STATUS_APPROVED://申请已通过
                binding.layoutTop.setVisibility(VISIBLE);
                binding.imgTop.setImageDrawable(StringUtils.getDrawable(R.drawable.ic_sign_bubble_green));
                binding.tvChecked.setText(StringUtils.formatText("合同签署中"));
                binding.tvChecked.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                binding.tvBottom.setText(StringUtils.formatText("申请已通过"));
                binding.tvBottom.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
                binding.tvBottom.setBackground(StringUtils.getDrawable(R.drawable.shape_53becf_round_1000));
                binding.tvBottom.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            // Idle, like any value not listed, leaves the bottom button as an earlier call set it;
            // only the top bubble is hidden.
            case SignStatus.STATUS_IDLE:

                break;
            case SignStatus.STATUS_SIGNING://签约中
                binding.tvBottom.setText(StringUtils.formatText("签约中"));
                binding.tvBottom.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
                binding.tvBottom.setBackground(StringUtils.getDrawable(R.drawable.shape_60a6f0_round_1000));
                binding.tvBottom.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case SignStatus.STATUS_PROFILE_INCOMPLETE://资料未完善
                binding.tvBottom.setText(StringUtils.formatText("请完善资料"));
                binding.tvBottom.setTextColor(StringUtils.getColor(com.calvitra.base.R.color.color_FF5241));
                binding.tvBottom.setBackground(StringUtils.getDrawable(R.drawable.shape_ffd2cb_round_1000));
                binding.tvBottom.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case SignStatus.STATUS_PENDING://申请中
                binding.tvBottom.setText(StringUtils.formatText("申请中"));
                binding.tvBottom.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
                binding.tvBottom.setBackground(StringUtils.getDrawable(R.drawable.shape_6ac565_round_1000));
                binding.tvBottom.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            // Rejected is the only state that puts a trailing arrow on the check text, and the
            // only one whose check click is forwarded.
            case SignStatus.STATUS_REJECTED://申请被拒绝
                binding.layoutTop.setVisibility(VISIBLE);
                binding.imgTop.setImageDrawable(StringUtils.getDrawable(R.drawable.ic_sign_bubble));
                binding.tvChecked.setText(StringUtils.formatText("查看原因"));
                binding.tvChecked.setCompoundDrawablesWithIntrinsicBounds(null, null, StringUtils.getDrawable(R.drawable.ic_novel_detail_across), null);

                binding.tvBottom.setText(StringUtils.formatText("申请不通过"));
                binding.tvBottom.setTextColor(StringUtils.getColor(com.calvitra.base.R.color.color_FF5241));
                binding.tvBottom.setBackground(StringUtils.getDrawable(R.drawable.shape_ffd2cb_round_1000));
                binding.tvBottom.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            // Request is the only state with an arrow on the bottom button; every other listed
            // state clears it.
            case SignStatus.STATUS_REQUEST://申请签约
                binding.tvBottom.setText(StringUtils.formatText("签约申请"));
                binding.tvBottom.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
                binding.tvBottom.setBackground(StringUtils.getDrawable(R.drawable.shape_ff811a_round_1000));
                Drawable drawable = StringUtils.getDrawable(R.drawable.ic_novel_detail_across);
                binding.tvBottom.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        drawable,
                        null);
                break;
        }

        // Listeners are replaced on each call and capture the status given here, so a click
        // reports the latest status; with no listener set, a click is ignored.
        binding.tvBottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnClickSignListener(SignApplyView.this) != null) {
                    getOnClickSignListener(SignApplyView.this).onSignClick(v, status);
                }
            }
        });

        binding.tvChecked.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on the check text pass only while the status is rejected, and they report
                // STATUS_REJECTED.
                if (getOnClickSignListener(SignApplyView.this) != null && SignStatus.STATUS_REJECTED == status) {
                    getOnClickSignListener(SignApplyView.this).onSignClick(v, SignStatus.STATUS_REJECTED);
                }
            }
        });


    }


    public interface OnSignClickListener {
        /**
         * 签约按钮点击事件
         *
         * @param status 拒绝原因点击条件为status=2
         */
        void onSignClick(View view, int status);
    }


    /**
     * Static accessor for the listener field; input must be non-null.
     */
    public static OnSignClickListener getOnClickSignListener(final SignApplyView input) {
        return input.onClickSignListener;
    }

}
