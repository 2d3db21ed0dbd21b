/*
 * A full-screen confirmation dialog whose title depends on the type passed to the constructor, and
 * whose two buttons each run an optional caller listener and then close it. The views are inflated
 * in onCreate, so the title and the button wiring take effect when the dialog is first shown. The
 * listener setters only store fields that are read at click time, so they can be called before or
 * after show.
 */
package app.braberio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util3.StringUtils;
import app.util3.UiUtils;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBinding;

public class BranchJumpConfirmDialog extends Dialog {

    private LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBinding binding;

    public final static int TYPE_PREVIEW = 1;
    public final static int TYPE_NORMAL = 2;
    /**
     * Fixed at construction; any value other than TYPE_PREVIEW, including TYPE_NORMAL, selects the
     * normal title.
     */
    private int type;
    private View.OnClickListener dismissListener;
    private View.OnClickListener confirmListener;

    public BranchJumpConfirmDialog(Context context, int type) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.type = type;
        UiUtils.init(context);
    }

    private void setupView() {
        // Fills the window behind the content with translucent black (alpha 0x99 over black).
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_chat_novel_setting_branches_jump_node_confirm_dialog, null, false);
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        updateTitle();
        bindListeners();
    }

    private void bindListeners() {
        binding.tvGoToSetting.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onDismissClick);
    }

    private void updateTitle() {
        if (type == TYPE_PREVIEW) {
            binding.deleteContentConfirmTitle.setText(StringUtils.getString(R.string.chat_novel_setting_branches_jump_node_preview_title));
        } else {
            binding.deleteContentConfirmTitle.setText(StringUtils.getString(R.string.chat_novel_setting_branches_jump_node_title));
        }
    }

    private void onConfirmClick(View view) {
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
        dismiss();
    }

    private void onDismissClick(View view) {
        if (dismissListener != null) {
            dismissListener.onClick(view);
        }
        dismiss();
    }

    public void setOnConfirmListener(View.OnClickListener onClickConfirmListener) {
        confirmListener = onClickConfirmListener;
    }

    /**
     * An overload distinct from Dialog's own setOnDismissListener: it fires only for the cancel
     * button, not for back presses or outside touches, which close the dialog without calling it.
     */
    public void setOnDismissListener(View.OnClickListener onClickDismissListener) {
        dismissListener = onClickDismissListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupView();
    }
}
