/*
 * A two-button confirm prompt. Confirm runs the caller's optional listener and then closes, while
 * the underlined cancel link only closes. Both labels are set in code, and back press and outside
 * taps cannot dismiss the dialog.
 */
package app.braberio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.util3.StringUtils;
import app.util3.UiUtils;

import com.calvitra.braberio.R;

public class InformConfirmDialog extends Dialog {

    private TextView confirmTextView;
    private TextView cancelTextView;
    private View rootView;

    private Context context;

    private View.OnClickListener confirmListener;

    public InformConfirmDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;

        UiUtils.init(context);
    }

    private void initView() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_chat_novel_inform_confirm_dialog, null);
        setContentView(rootView);
        setCancelable(false);
        // With both cancel routes disabled, the user can leave only through one of the two text
        // buttons.
        setCanceledOnTouchOutside(false);

        confirmTextView = rootView.findViewById(com.sf.service.R.id.tvConfirm);
        cancelTextView = rootView.findViewById(R.id.tvCancel);

        confirmTextView.setText(StringUtils.formatText("确定"));
        cancelTextView.setText(StringUtils.formatText("取消"));

        // Paint.setFlags replaces every paint flag with the underline flag alone, which clears
        // anti-aliasing, so the next line turns anti-aliasing back on.
        cancelTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        cancelTextView.getPaint().setAntiAlias(true);
        cancelTextView.setTextColor(Color.parseColor("#FF403A"));

        // bind listener
        confirmTextView.setOnClickListener(view -> onConfirmClick(view));
        cancelTextView.setOnClickListener(view -> onCancelClick(view));

    }

    private void onConfirmClick(View view) {
        // The listener runs first and dismiss second; with a null listener the dialog still
        // closes.
        if (confirmListener != null) confirmListener.onClick(view);

        dismiss();
    }

    private void onCancelClick(View view) {
        // Cancel reports nothing to the caller.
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
