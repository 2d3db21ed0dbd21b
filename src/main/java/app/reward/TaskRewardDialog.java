/*
 * Shows a cancelable reward notice, with an icon and a line of text, over a translucent black
 * backdrop. Unlike the dialogs that build their view in onCreate, this one builds it in the
 * constructor, so showReward can fill the view before the dialog is shown. The close image, a back
 * press or an outside touch dismisses it.
 */
package app.reward;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.DialogTaskRewardLayoutBinding;

import java.util.Locale;
import java.util.Objects;

import app.util3.UiUtils;

import app.support.ReaderStyleAlertDialog;

/**
 * 任务奖励弹窗
 *
 */
public class TaskRewardDialog extends ReaderStyleAlertDialog {

    private DialogTaskRewardLayoutBinding binding;

    public TaskRewardDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        UiUtils.init(context);
        initWindow();
    }

    @Override
    public void sendNightModeState() {

    }

    private void initWindow() {
        Objects.requireNonNull(getWindow())
                .setBackgroundDrawable(new ColorDrawable(0x99000000));
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_task_reward_layout,
                null, false);

        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        bindCloseListener();
    }

    private void bindCloseListener() {
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showReward(int rewardNum,int rewardType) {
        // Starts at the default icon, which the default case keeps.
        int rewardIcon = R.drawable.icon_yali;
        String rewardTypeDesc;
        // The known codes are 0, 1, 2, 7 and 8; any other code gets the default text and icon.
        switch (rewardType)
        {
            case 0:
            {
                rewardIcon = com.calvitra.base.R.drawable.icon_coupon;
                rewardTypeDesc = "获得 代券 ＋%d";
            }
            break;
            case 1: {
                rewardIcon = com.calvitra.base.R.drawable.icon_fire_money;
                rewardTypeDesc = "获得 火券 ＋%d";

            }
            break;
            case 2: {
                rewardIcon = com.calvitra.base.R.drawable.icon_month_ticket;
                rewardTypeDesc = "获得 月票 ＋%d";

            }
            break;
            case 7: {
                rewardIcon = R.drawable.icon_prize_draw_ticket;
                rewardTypeDesc = "获得 抽奖券 ＋%d";
            }
            break;
            case 8: {
                rewardIcon = R.drawable.icon_yali;
                rewardTypeDesc = "获得 鸭梨 ＋%d";
            }
            break;
            default: {
                rewardTypeDesc = "获得 鸭梨＋%d";
            }
            break;
        }
        // The format fills %d with the count: for example, rewardNum 5 with rewardType 1 gives "获得
        // 火券 ＋5".
        binding.taskYaliReward.setText(String.format(Locale.CHINA, rewardTypeDesc, rewardNum));
        // Glide loads the drawable resource id into rewardImg, with the request scoped through the
        // root view.
        Glide.with(binding.getRoot())
                .load(rewardIcon)
                .into(binding.rewardImg);
    }
}
