/*
 * Displays a single prize result: an image loaded with Glide, a formatted title and name, and a
 * tip shown only for physical prizes. The constructor builds the view and its close handler, and
 * callers then fill it through showPrize.
 */
package app.reward;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;


import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.DialogPrizeDrawBoxResultLayoutBinding;

import java.util.Locale;

import app.util3.UiUtils;

import app.support.ReaderStyleAlertDialog;

public class PrizeDrawBoxResultDialog extends ReaderStyleAlertDialog {
    private DialogPrizeDrawBoxResultLayoutBinding binding;

    public PrizeDrawBoxResultDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        UiUtils.init(context);
        initView();
    }

    private void initView() {
        // The same dimmed backdrop and cancel-on-touch-outside setup as the other reward dialogs.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_prize_draw_box_result_layout, null, false);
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
     * Can be called before or after show, because the binding exists from construction. The prize
     * name fills both the title template and the name field. isEntity switches the tip between
     * VISIBLE and GONE, so a hidden tip takes no space.
     */
    public void showPrize(String imgUrl, String prizeRewardName, boolean isEntity) {
        Glide.with(getContext())
                .load(imgUrl)
                .into(binding.prizeImg);
        binding.resultTitle.setText(String.format(Locale.CHINA, "开盲盒获得 %s", prizeRewardName));
        binding.prizeName.setText(prizeRewardName);
        binding.entityTip.setVisibility(isEntity ? View.VISIBLE : View.GONE);
    }
}
