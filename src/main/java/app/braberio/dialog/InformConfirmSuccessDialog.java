/*
 * A single-button notice that the user can close only through its confirm button, which runs the
 * caller's optional listener first. Views are inflated in onCreate and the handler reads the field
 * on each click, so the listener can be set before or after show().
 */
package app.braberio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.util3.UiUtils;

import com.calvitra.braberio.R;

public class InformConfirmSuccessDialog extends Dialog {

    private TextView confirmTextView;
    private View rootView;

    private Context context;

    private View.OnClickListener confirmListener;

    public InformConfirmSuccessDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;

        UiUtils.init(context);
    }

    private void initView() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_chat_novel_inform_confirm_success_dialog, null);
        setContentView(rootView);
        setCancelable(false);
        // Back press and outside taps are ignored, so the confirm button is the only way out.
        setCanceledOnTouchOutside(false);

        confirmTextView = rootView.findViewById(com.sf.service.R.id.tvConfirm);

        // bind listener
        confirmTextView.setOnClickListener(view -> onConfirmClick(view));

    }

    private void onConfirmClick(View view) {
        // A null listener is skipped, and the dialog still dismisses.
        if (confirmListener != null) confirmListener.onClick(view);

        dismiss();
    }

    public void setConfirmListener(View.OnClickListener onClickConfirmListener) {
        confirmListener = onClickConfirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
