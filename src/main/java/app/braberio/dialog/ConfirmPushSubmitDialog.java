/*
 * Shows a cancelable confirm-or-cancel dialog over a translucent black backdrop. Its view is built
 * only in onCreate, so the binding is null until the dialog is first shown. Each button first runs
 * the caller's listener, if one is set, and then dismisses. The listeners are read at click time,
 * so they can be set before or after showing.
 */
package app.braberio.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutBrabeRioConfirmPushSubmitDialogBinding;

import java.util.Objects;

import app.support.ReaderStyleAlertDialog;
import app.util3.UiUtils;

/**
 * 推荐投稿弹窗
 *
 */
public class ConfirmPushSubmitDialog extends ReaderStyleAlertDialog {
    private LayoutBrabeRioConfirmPushSubmitDialogBinding binding;
    private View.OnClickListener confirmListener;
    private View.OnClickListener dismissListener;

    public ConfirmPushSubmitDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        UiUtils.init(context);
    }

    private void initView() {
        Objects.requireNonNull(getWindow())
                .setBackgroundDrawable(new ColorDrawable(0x99000000));
        // Inflated with no parent, so the layout's root params are not resolved against a
        // container; setContentView attaches the root afterwards.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_chat_novel_confirm_push_submit_dialog, null, false);

        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        bindClicks();
    }

    private void bindClicks() {
        binding.tvSure.setOnClickListener(v -> {
            onConfirmClicked(v);
        });

        binding.tvCancel.setOnClickListener(v -> {
            onDismissClicked(v);
        });
    }

    /**
     * The listener runs before dismiss, so it sees the dialog still showing; with no listener set,
     * a tap only closes the dialog.
     */
    private void onConfirmClicked(View v) {
        if (null != confirmListener) {
            confirmListener.onClick(v);
        }
        dismiss();
    }

    /**
     * Closing by back press or outside touch does not run dismissListener, because only the
     * tvCancel click reaches this method.
     */
    private void onDismissClicked(View v) {
        if (null != dismissListener) {
            dismissListener.onClick(v);
        }
        dismiss();
    }

    public void setOnClickConfirmListener(View.OnClickListener onClickConfirmListener) {
        confirmListener = onClickConfirmListener;
    }

    public void setOnClickDismissListener(View.OnClickListener onClickDismissListener) {
        dismissListener = onClickDismissListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
