package app.braberio.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutBrabeRioDeleteConfirmDialogBinding;
import com.sf.view.activity.braberio.entity.ManageWrapperBean;

import java.util.Objects;

import app.support.ReaderStyleDialog;

/**
 * Confirms deleting a character group picked in the group management list. Confirm runs the
 * delete listener, cancel runs the add listener (the screen reopens the group list); both close it.
 */
public class GroupDialog extends ReaderStyleDialog {

    private ManageWrapperBean group;
    private View.OnClickListener deleteListener;
    private View.OnClickListener addListener;

    public GroupDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));
        LayoutBrabeRioDeleteConfirmDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_chat_novel_delete_confirm_dialog, null, false);
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.tvConfirm.setOnClickListener(v -> {
            if (deleteListener != null) deleteListener.onClick(v);
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            if (addListener != null) addListener.onClick(v);
            dismiss();
        });
    }

    public ManageWrapperBean getGroup() {
        return group;
    }

    public void setGroup(ManageWrapperBean group) {
        this.group = group;
    }

    public void setOnDeleteListener(View.OnClickListener listener) {
        this.deleteListener = listener;
    }

    public void setOnAddListener(View.OnClickListener listener) {
        this.addListener = listener;
    }
}
