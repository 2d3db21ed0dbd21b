package app.braberio.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutBrabeRioDeleteConfirmDialogBinding;
import com.sf.view.activity.braberio.entity.CharacterGroupBean;

import java.util.Objects;

import app.support.ReaderStyleDialog;

/**
 * Confirms removing the selected characters from the group of the current tab. Confirm runs the
 * delete listener; both buttons close it.
 */
public class GroupEditDialog extends ReaderStyleDialog {

    private CharacterGroupBean.ItemsBean group;
    private View.OnClickListener deleteListener;

    public GroupEditDialog(Context context) {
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
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public CharacterGroupBean.ItemsBean getGroup() {
        return group;
    }

    public void setGroup(CharacterGroupBean.ItemsBean group) {
        this.group = group;
    }

    public void setOnDeleteListener(View.OnClickListener listener) {
        this.deleteListener = listener;
    }
}
