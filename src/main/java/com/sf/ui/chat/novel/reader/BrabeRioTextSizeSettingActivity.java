/*
 * Screen for previewing and saving the reader text-size level. Each slider move updates the view
 * model preview and a pending level. Save writes that level to `ReaderStyle` only when it differs
 * from the stored one. Back discards it.
 */
package com.sf.ui.chat.novel.reader;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.activity.BaseActivity;
import com.sf.view.ui.FontSliderBar;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.CnActivityBrabeRioTextSizeSettingBinding;

import app.reader.style.ReaderStyle;

public class BrabeRioTextSizeSettingActivity extends BaseActivity implements View.OnClickListener {

    private BrabeRioTextSizeSettingViewModel viewModel;
    /**
     * Starts at the stored level, so saving without moving the slider reports `RESULT_CANCELED`.
     */
    private int savedTextSize = ReaderStyle.getInstance().loadUiSize();
    private CnActivityBrabeRioTextSizeSettingBinding binding;
    private FontSliderBar fontSliderBar;

    /**
     * Only updates the preview and the pending value. Nothing is persisted until save.
     */
    private void applyFontSize(FontSliderBar bar, int value) {
        viewModel.setTextSizeLevel(value);
        savedTextSize = value;
    }

    private void applySavedSize() {
        int s = ReaderStyle.getInstance().loadUiSize();
        viewModel.setTextSizeLevel(s);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.text_size_setting_back_img) {
            if (id == R.id.tv_save_text_size) {
                // Saving an unchanged level reports RESULT_CANCELED and writes nothing, so the caller can skip a
                // reload.
                if (ReaderStyle.getInstance().loadUiSize() == savedTextSize) {
                    setResult(RESULT_CANCELED);
                } else {
                    setResult(RESULT_OK);
                    ReaderStyle.getInstance().setUiSize(savedTextSize);
                }
                finish();
            }
        } else {
            // Back always cancels and leaves the stored level untouched.
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new BrabeRioTextSizeSettingViewModel();
        binding = DataBindingUtil.setContentView(this, R.layout.cn_activity_chat_novel_text_size_setting);
        binding.setViewModel(viewModel);
        // The preview is sized to the stored level before the slider is placed on the same index,
        // so both start in agreement.
        applySavedSize();
        binding.textSizeSettingBackImg.setOnClickListener(this);
        binding.tvSaveTextSize.setOnClickListener(this);
        viewModel.loadAvatar();
        this.fontSliderBar = binding.sliderBar;
        this.fontSliderBar.setOnSliderBarChangeListener((bar,position) -> applyFontSize(bar,position))
                .setThumbIndex(ReaderStyle.getInstance().loadUiSize()).apply();
    }
}
