/*
 * Edits a description. setIntro supplies the starting text, which the dialog shows in an editable
 * field while the keyboard resizes the window. Confirm hands the edited string to
 * OnUpdateConfirmListener and then closes; the close icon dismisses without a callback. setIntro
 * must be called before the dialog is first created, because the text is copied into the field
 * only in initView.
 */
package app.braberio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.util3.UiUtils;

import com.calvitra.braberio.R;

public class InformUpdateDescDialog extends Dialog {

    private ImageView closeImageView;
    private TextView confirmTextView;
    private EditText descEditText;
    private View rootView;

    private String intro;

    private Context context;

    private OnUpdateConfirmListener updateListener;

    public InformUpdateDescDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;

        UiUtils.init(context);
    }

    private void initView() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the field and the
        // confirm button stay reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_chat_novel_inform_update_desc_dialog, null);
        setContentView(rootView);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        confirmTextView = rootView.findViewById(com.sf.service.R.id.tvConfirm);
        descEditText = rootView.findViewById(com.calvitra.base.R.id.edDesc);
        closeImageView = rootView.findViewById(R.id.imgClose);

        // A null intro is passed through as it is; TextView.setText(null) shows empty text.
        descEditText.setText(intro);
        // Puts focus on the field when the dialog opens, so typed text goes into it.
        descEditText.requestFocus();

        // bind listener
        confirmTextView.setOnClickListener(view -> onConfirmClick(view));
        closeImageView.setOnClickListener(view -> onCloseClick(view));
    }

    private void onConfirmClick(View view) {
        // The text is read when the button is clicked, so the caller gets the user's edits. It can
        // be empty but is never null, because getText() returns an Editable.
        if (updateListener != null) updateListener.onConfirm(view, descEditText.getText().toString());

        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setUpdateListener(OnUpdateConfirmListener onClickUpdateConfirmListener) {
        updateListener = onClickUpdateConfirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * desc is the field's text at the moment confirm was clicked.
     */
    public interface OnUpdateConfirmListener {
        void onConfirm(View view, String desc);
    }
}
