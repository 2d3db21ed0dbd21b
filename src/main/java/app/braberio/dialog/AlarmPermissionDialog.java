/*
 * Shows a modal dialog saying alarm and reminder permission is missing, with confirm and cancel
 * buttons. The view is built in onCreate from a view binding of its layout. Callers can register a
 * callback for either button through the two setters. Each button runs its callback, if one is
 * set, and then dismisses the dialog.
 */
package app.braberio.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutAlarmPermissionDialogBinding;

import java.util.Objects;

import app.support.ReaderStyleAlertDialog;
import app.util3.StringUtils;
import app.util3.UiUtils;

public class AlarmPermissionDialog extends ReaderStyleAlertDialog {
    private LayoutAlarmPermissionDialogBinding binding;
    private Context context;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public AlarmPermissionDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
        UiUtils.init(context);
    }

    private void setupViews() {
        // The 0x99 alpha gives a black backdrop that is about 60% opaque. requireNonNull throws if
        // the dialog has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));
        binding = LayoutAlarmPermissionDialogBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_alarm_permission_dialog, null));
        setContentView(binding.getRoot());
        // Back presses and outside touches are ignored, so the two buttons are the only way to
        // close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.tvTitle.setText(StringUtils.localize("温馨提示"));
        binding.tv.setText(StringUtils.localize("当前无闹钟和提醒权限，无法使用草稿实时保存功能，是否请前往授权！"));
        binding.tvCancel.setText(StringUtils.localize("取消"));
        binding.tvConfirm.setText(StringUtils.localize("确定"));
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * The caller's callback runs before dismiss, so it runs while the dialog is still showing.
     * With no callback set, the button only closes the dialog.
     */
    private void onConfirmClick(View view) {
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
        dismiss();
    }

    /**
     * Both listener fields are read at click time, so either setter may be called before or after
     * the dialog is shown.
     */
    public void setCancelLis(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are built only after super.onCreate, so binding stays null until onCreate has run.
        setupViews();
    }
}
