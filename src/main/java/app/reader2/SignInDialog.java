/*
 * Shows a sign-in result dialog. The reward constructor fills a fixed layout with the sign-in day
 * title and the score and gold-coin counts. It picks one of two color and drawable sets by
 * isCommon, and hides the gold-coin row when a config flag is off or the count is zero. Tapping
 * the content area dismisses it. Another constructor loads any layout and only sets the text of
 * its tvTitle view; the other three constructors just pass their arguments to Dialog.
 */
package app.reader2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.calvitra.base.R;

import app.reader.AppConfigManager2;

import app.util3.StringUtils;

public class SignInDialog extends Dialog {
    /**
     * Click handler for the alert_content container, so a tap anywhere on that area closes the
     * dialog.
     */
    private void onContentClick(View v) {
        dismiss();
    }
    public SignInDialog(@NonNull Context context) {
        super(context);
    }
    public SignInDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }
    public SignInDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    /**
     * Builds the reward dialog. Every view looked up below must exist in sf_cusom_alert_signin, or
     * the calls made on it throw NullPointerException.
     */
    public SignInDialog(@NonNull Context context, long signDays, long score, long goldCoin,
            boolean isCommon) {
        // Uses the platform's no-title-bar theme instead of the default dialog theme.
        super(context, android.R.style.Theme_NoTitleBar);
        // the title is only shown on the 15th and 30th sign-in day
        String signDaysText = signDays != 15L && signDays != 30L ? ""
                : String.format(StringUtils.getString(R.string.sign_in_succ), signDays);
        // Counts are shown as plain decimal digits; for example, score 120 becomes "120".
        String scoreText = "" + score;
        String goldCoinText = "" + goldCoin;
        // The window background is replaced by a single ColorDrawable, drawn behind the layout
        // across the whole window.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        // The layout has to be set before the findViewById calls below, which search only the
        // content view.
        setContentView(com.calvitra.braberio.R.layout.sf_cusom_alert_signin);
        View bigScoreMargin = findViewById(com.calvitra.braberio.R.id.big_reward_magin);
        TextView tvTitle = findViewById(com.calvitra.braberio.R.id.alert_title);
        TextView tvScore = findViewById(com.calvitra.braberio.R.id.alert_reward);
        TextView tvGoldCoin = findViewById(com.calvitra.braberio.R.id.alert_gold_coin);
        TextView tvAdsTip = findViewById(com.calvitra.braberio.R.id.tv_bottom_tips);
        ImageView ivSignInSucc = findViewById(com.calvitra.braberio.R.id.alert_logo);
        RelativeLayout rlSignInSucc = findViewById(com.calvitra.braberio.R.id.rlt_tips_bg);
        TextView tvScoreIcon = findViewById(com.calvitra.braberio.R.id.alert_reward_icon_text);
        TextView tvGoldCoinIcon = findViewById(com.calvitra.braberio.R.id.alert_gold_coin_icon_text);
        TextView tvScoreStar = findViewById(com.calvitra.braberio.R.id.alert_reward_plus);
        TextView tvGoldCoinStar = findViewById(com.calvitra.braberio.R.id.alert_gold_coin_plus);
        RelativeLayout rlGoldCoinIconBg = findViewById(com.calvitra.braberio.R.id.alert_gold_icon_container);
        // isCommon selects the plain styling with the big-reward spacer hidden. Otherwise the
        // white-text special styling shows the spacer. Both branches set the same eleven views.
        if (isCommon) {
            bigScoreMargin.setVisibility(View.GONE);
            tvTitle.setTextColor(StringUtils.getColor(com.calvitra.braberio.R.color.button_bg_help_feedback));
            tvScore.setTextColor(StringUtils.getColor(com.calvitra.braberio.R.color.help_feedback_text_color));
            tvGoldCoin.setTextColor(StringUtils.getColor(com.calvitra.braberio.R.color.help_feedback_text_color));
            tvAdsTip.setTextColor(StringUtils.getColor(com.calvitra.braberio.R.color.help_feedback_text_color));
            tvAdsTip.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.shape_signal_spicker_bg_save_to_pocket));
            ivSignInSucc.setImageResource(com.calvitra.braberio.R.drawable.mine_sign_succ_normal_icon);
            rlSignInSucc.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.shape));
            tvScoreIcon.setTextColor(StringUtils.getColor(com.calvitra.braberio.R.color.help_feedback_text_color));
            tvScoreIcon.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.shape_signal_spicker_bg_save_to_pocket));
            tvScoreStar.setTextColor(StringUtils.getColor(com.calvitra.braberio.R.color.help_feedback_text_color));
            tvGoldCoinStar.setTextColor(StringUtils.getColor(com.calvitra.braberio.R.color.help_feedback_text_color));
            tvGoldCoinIcon.setTextColor(StringUtils.getColor(com.calvitra.braberio.R.color.help_feedback_text_color));
            tvGoldCoinIcon.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.shape_signal_spicker_bg_save_to_pocket));
        } else {
            bigScoreMargin.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
            tvScore.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
            tvGoldCoin.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
            tvAdsTip.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
            tvAdsTip.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.shape_signal_spicker_bg_save_to_pocket_1));
            ivSignInSucc.setImageResource(com.calvitra.braberio.R.drawable.mine_sign_succ_special_icon);
            rlSignInSucc.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.mine_sign_succ_special_bg));
            tvScoreIcon.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
            tvScoreIcon.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.shape_signal_spicker_bg_save_to_pocket_1));
            tvScoreStar.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
            tvGoldCoinStar.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
            tvGoldCoinIcon.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
            tvGoldCoinIcon.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.shape_signal_spicker_bg_save_to_pocket_1));
        }
        // On days other than 15 and 30, the title is given an empty string.
        tvTitle.setText(StringUtils.toDisplayText(signDaysText));
        tvScore.setText(StringUtils.toDisplayText(scoreText));
        tvGoldCoin.setText(StringUtils.toDisplayText(goldCoinText));
        // The config flag decides whether the gold-coin icon, plus sign and count are shown.
        if (AppConfigManager2.getInstance().isFeatureEnabled()) {
            rlGoldCoinIconBg.setVisibility(View.VISIBLE);
            tvGoldCoinStar.setVisibility(View.VISIBLE);
            tvGoldCoin.setVisibility(View.VISIBLE);
        } else {
            rlGoldCoinIconBg.setVisibility(View.GONE);
            tvGoldCoinStar.setVisibility(View.GONE);
            tvGoldCoin.setVisibility(View.GONE);
        }
        // This check runs after the flag check, so a zero reward hides the row even when the flag
        // is on. For example, flag on and goldCoin 0 ends with all three views GONE.
        if (goldCoin == 0L) {
            rlGoldCoinIconBg.setVisibility(View.GONE);
            tvGoldCoinStar.setVisibility(View.GONE);
            tvGoldCoin.setVisibility(View.GONE);
        }
        ((RelativeLayout) findViewById(com.calvitra.braberio.R.id.alert_content))
                .setOnClickListener(SignInDialog.this::onContentClick);
    }
    /**
     * Generic variant: it takes any layout that has a tvTitle view, sets the same window
     * background and adds no click handling.
     */
    public SignInDialog(@NonNull Context context, String content, int layoutId) {
        super(context, android.R.style.Theme_NoTitleBar);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        setContentView(layoutId);
        TextView tvTitle = findViewById(com.calvitra.braberio.R.id.tvTitle);
        // With null content, the layout's own title text is left as it is.
        if (content != null)
            tvTitle.setText(StringUtils.toDisplayText(content));

    }
}
