/*
 * Asks for confirmation before a delete and blocks back press and outside taps, so only its two
 * buttons close it. The caller can store an int with setPosition and read it back with
 * getPosition, for example from inside the confirm listener, which runs before the dialog
 * dismisses.
 */
package app.braberio.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.support.ReaderStyleDialog;
import app.util3.UiUtils;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutBrabeRioDeleteConfirmDialogBinding;

public class DeleteConfirmDialog extends ReaderStyleDialog {

    private LayoutBrabeRioDeleteConfirmDialogBinding binding;
    /**
     * -1 means no value has been stored yet, and dismissing the dialog does not reset it.
     */
    private int position = -1;
    // listener
    private View.OnClickListener confirmListener;

    public DeleteConfirmDialog(Context context) {
        // Views are built later in onCreate from getContext(), so this class keeps no context
        // field of its own.
        super(context, android.R.style.Theme_NoTitleBar);
        UiUtils.init(context);
    }

    private void initView() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_chat_novel_delete_confirm_dialog, null, false);
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        bindListeners();
    }

    private void bindListeners() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) confirmListener.onClick(v);
                // The confirm path runs the caller's listener first and then dismisses, even when
                // no listener is set.
                dismiss();
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses and passes no callback to the caller.
                dismiss();
            }
        });
    }

    public int getPosition() {
        return this.position;
    }

    public void setConfirmListener(View.OnClickListener onClickConfirmListener) {
        this.confirmListener = onClickConfirmListener;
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
