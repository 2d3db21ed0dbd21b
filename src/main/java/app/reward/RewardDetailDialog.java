/*
 * Shows the delivery status of one reward in a dismissable dialog. MyRewardDialog creates it,
 * shows it and then sets the status text through showDeliveryNumber.
 */
package app.reward;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.DialogRewardDetailInfoLayoutBinding;

import java.util.Locale;

import app.util3.StringUtils;
import app.util3.UiUtils;

import app.support.ReaderStyleAlertDialog;

public class RewardDetailDialog extends ReaderStyleAlertDialog {
    private DialogRewardDetailInfoLayoutBinding binding;

    public RewardDetailDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        UiUtils.init(context);
        initView();
    }

    private void initView() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        // Everything is inflated in the constructor, so showDeliveryNumber works whether it is
        // called before or after show.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_reward_detail_info_layout, null, false);
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initListeners();
    }

    private void initListeners() {
        binding.closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Shows the not-sent string only when the reward is not sent and the number is empty or the
     * literal text "null". Otherwise the number goes into the tracking label. Examples: (false,
     * "null") gives the not-sent text, while (false, "A123") and (true, "") both use the label,
     * the latter with nothing after the colon.
     */
    public void showDeliveryNumber(boolean isSend, String trackingNumber) {
        String number = trackingNumber;

        if (!isSend && (TextUtils.isEmpty(number) || TextUtils.equals(number, "null"))) {
            binding.statusText.setText(StringUtils.getString(R.string.reward_detail_status_not_send));
        } else {
            binding.statusText.setText(String.format(Locale.CHINA, "快递单号: %s", number));
        }
    }
}
