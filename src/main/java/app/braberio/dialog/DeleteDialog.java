/*
 * Asks the user to confirm deleting one chat item, over a translucent black backdrop. The caller
 * stores the target with setDeleteTarget and sets a listener. On confirm the dialog hands the
 * stored position and side to that listener and closes, while cancel only closes. Back press and
 * outside touch are ignored, so the two buttons are the only way out.
 */
package app.braberio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.calvitra.braberio.R;

import java.util.Objects;

import app.braberio.ChatBubbleSide;
import app.util3.UiUtils;

/**
 * 删除确认弹窗
 *
 */
public class DeleteDialog extends Dialog {
    private Context context;
    private View contentView;
    private TextView confirmView;
    private TextView cancelView;
    /**
     * Stays 0, and deleteType stays null, unless setDeleteTarget is called before confirm is
     * tapped.
     */
    private int deletePosition = 0;
    private ChatBubbleSide deleteType;
    private OnDeleteConfirmListener confirmListener;

    public DeleteDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
        UiUtils.init(context);
    }

    private void initView() {
        Window window = getWindow();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(0x99000000));
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_chat_novel_delete_dialog, null);
        setContentView(contentView);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        confirmView = contentView.findViewById(com.sf.service.R.id.tvConfirm);
        cancelView = contentView.findViewById(R.id.tvCancel);

        confirmView.setOnClickListener(v -> {
            onConfirmClick(v);
        });

        cancelView.setOnClickListener(v -> {
            onCancelClick(v);
        });
    }

    private void onConfirmClick(View v) {
        if (null != confirmListener) {
            // Both values are read at click time, so a setDeleteTarget call made after show still
            // applies.
            confirmListener.onConfirm(v, deletePosition, deleteType);
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        // No listener is told about a cancel.
        dismiss();
    }

    public void setDeleteTarget(int deletePosition, ChatBubbleSide deleteType) {
        this.deletePosition = deletePosition;
        this.deleteType = deleteType;
    }

    public void setOnDeleteConfirmListener(OnDeleteConfirmListener onClickConfirmListener) {
        confirmListener = onClickConfirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public interface OnDeleteConfirmListener {
        void onConfirm(View view, int deletePosition, ChatBubbleSide deleteType);
    }
}
