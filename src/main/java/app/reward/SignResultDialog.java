/*
 * Shows what a sign-in earned: up to two reward rows with images, the consecutive-day count, the
 * next day's rewards and an action button. The caller sets the optional bonus and listener, then
 * calls showResult. The button's label and its click both depend on the "LookAdSys" A/B value from
 * AppConfigManager2. The button only reports that value to the listener and does not close the
 * dialog, while the close image dismisses it.
 */
package app.reward;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;


import com.sf.ui.main.mine.welfare.SignReward;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.DialogSignResultLayoutBinding;

import java.util.ArrayList;
import java.util.Locale;

import app.reader.AppConfigManager2;

import app.util3.StringUtils;
import app.util3.UiUtils;

import app.support.ReaderStyleAlertDialog;

public class SignResultDialog extends ReaderStyleAlertDialog {

    private DialogSignResultLayoutBinding binding;

    private OnLookAdListener listener;

    /**
     * A value of -1 means no bonus. Only a value set through setBonus before showResult puts the
     * video prompt on the button.
     */
    public int bonus = -1;

    public SignResultDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        UiUtils.init(context);
        initView();
    }

    private void initView() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_sign_result_layout, null, false);
        setContentView(binding.getRoot());
        initListeners();
    }

    private void initListeners() {
        binding.getRewardImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The A/B value is read again on every click instead of reusing the one from
                // showResult. Without a listener, the click does nothing.
                int adState = AppConfigManager2.getInstance().getAbTestValue("LookAdSys");
                if (listener != null) {
                    listener.onLookAd(adState);
                }
            }
        });
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initData() {

    }

    private void loadImage(ImageView imageView, String imgUrl) {
        Glide.with(getContext())
                .load(imgUrl)
                .into(imageView);
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setListener(OnLookAdListener listener) {
        this.listener = listener;
    }

    public void showResult(ArrayList<SignReward> rewards, int signDays, ArrayList<SignReward> nextRewards) {
        int adState = AppConfigManager2.getInstance().getAbTestValue("LookAdSys");
        // The video prompt with the bonus number appears only when the A/B value is non-zero and a
        // bonus was set. For example, value 1 with bonus 30 gives the prompt with 30, while value
        // 0 gives the plain accept label.
        binding.buttonText.setText(adState != 0 && bonus != -1 ? StringUtils.formatText(String.format("观看视频，再领%d鸭梨", bonus)) : StringUtils.formatText("立即收下"));
        // Two or more rewards fill both rows from the first two entries and ignore the rest.
        // Exactly one reward hides the second row. A null or empty list leaves both rows and the
        // day count as the layout defines them.
        if (rewards != null && rewards.size() >= 2) {
            SignReward rewardBean0 = rewards.get(0);
            SignReward rewardBean1 = rewards.get(1);
            binding.rewardLayout0.setVisibility(View.VISIBLE);
            binding.rewardLayout1.setVisibility(View.VISIBLE);
            binding.rewardName0.setText(String.format(Locale.CHINA, "获得 %s +%d", rewardBean0.getName(), rewardBean0.getNum()));
            binding.rewardNum0.setText(String.format(Locale.CHINA, "%d", rewardBean0.getNum()));
            loadImage(binding.rewardImg0, rewardBean0.getImgUrl());
            binding.rewardName1.setText(String.format(Locale.CHINA, "获得 %s +%d", rewardBean1.getName(), rewardBean1.getNum()));
            binding.rewardNum1.setText(String.format(Locale.CHINA, "%d", rewardBean1.getNum()));
            loadImage(binding.rewardImg1, rewardBean1.getImgUrl());
            binding.signDaysText.setText(String.format(Locale.CHINA, "已连续签到%d天", signDays));
        } else if (rewards != null && rewards.size() == 1) {
            SignReward rewardBean0 = rewards.get(0);
            binding.rewardLayout0.setVisibility(View.VISIBLE);
            binding.rewardLayout1.setVisibility(View.GONE);
            binding.rewardName0.setText(String.format(Locale.CHINA, "获得 %s +%d", rewardBean0.getName(), rewardBean0.getNum()));
            binding.signDaysText.setText(String.format(Locale.CHINA, "已连续签到%d天", signDays));

            binding.rewardNum0.setText(String.format(Locale.CHINA, "%d", rewardBean0.getNum()));
            loadImage(binding.rewardImg0, rewardBean0.getImgUrl());
        }
        if (nextRewards != null && nextRewards.size() > 0) {

            StringBuilder sb = new StringBuilder();
            sb.append("明日签到可获得");
            // The first entry is followed by two spaces and later entries are appended directly.
            // For example, [A+5, B+2] gives the prefix followed by "A+5  B+2".
            for (int i = 0; i < nextRewards.size(); i++) {
                SignReward reward = nextRewards.get(i);
                if (i == 0) {
                    sb.append(String.format(Locale.CHINA, "%s+%d  ", reward.getName(), reward.getNum()));
                } else {
                    sb.append(String.format(Locale.CHINA, "%s+%d", reward.getName(), reward.getNum()));
                }
            }
            binding.todaySignReward.setText(sb.toString());
        } else {
            // With no next rewards, the line is hidden rather than left showing the layout's text.
            binding.todaySignReward.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the A/B value read at the moment the reward button is clicked.
     */
    public interface OnLookAdListener {
        void onLookAd(int adState);
    }
}
