/*
 * Asks whether to save, with confirm and cancel buttons that each run their own optional caller
 * listener before dismissing. Unlike the other confirm dialogs, it can also be closed by back
 * press or an outside tap, and those closes run neither listener. The caller can store an int with
 * setPosition and read it back later with getPosition.
 */
package app.braberio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util3.UiUtils;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutBrabeRioSaveConfirmDialogBinding;

public class SaveConfirmDialog extends Dialog {

    private LayoutBrabeRioSaveConfirmDialogBinding binding;
    private int position = -1;
    // 是否确定
    private boolean confirmed = false;
    // listener
    private View.OnClickListener confirmListener;
    private View.OnClickListener dismissListener;

    public SaveConfirmDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        UiUtils.init(context);
    }

    private void initView() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_chat_novel_save_confirm_dialog, null, false);
        setContentView(binding.getRoot());
        // A close by back press or outside tap reaches neither confirmListener nor
        // dismissListener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        bindListeners();
    }

    private void bindListeners() {
        binding.tvConfirm.setOnClickListener(view -> onConfirmClick(view));
        // tvCancel is wired to onDismissClick, which calls dismissListener; there is no separate
        // cancel listener.
        binding.tvCancel.setOnClickListener(view -> onDismissClick(view));
    }

    private void onConfirmClick(View view) {
        if (confirmListener != null) confirmListener.onClick(view);
        // The listener runs first, then the dialog dismisses, even when no listener is set.
        dismiss();
    }

    private void onDismissClick(View view) {
        confirmed = true;
        if (dismissListener != null) dismissListener.onClick(view);
        dismiss();
    }

    /**
     * Returns -1 unless setPosition was called; dismissing the dialog does not reset the value.
     */
    public int getPosition() {
        return this.position;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmListener(View.OnClickListener onClickConfirmListener) {
        this.confirmListener = onClickConfirmListener;
    }

    public void setDismissListener(View.OnClickListener onClickDismissListener) {
        this.dismissListener = onClickDismissListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
