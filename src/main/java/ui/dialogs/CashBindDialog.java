/*
 * Title-less dialog that inflates its own layout in onCreate, dims the screen behind it and offers
 * confirm and cancel buttons. Both buttons dismiss it, and confirm first calls the listener from
 * setConfirmListener, if one is set. Back presses and outside touches do not close it.
 */
package ui.dialogs;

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

import app.util3.UiUtils;

public class CashBindDialog extends Dialog {
    public Context context;
    private View rootView;
    private TextView confirmButton;
    private TextView cancelButton;
    private View.OnClickListener confirmListener;

    public CashBindDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
        UiUtils.init(context);
    }

    private void initView() {
        Window window = getWindow();
        // The ARGB colour has alpha 0x99 (153 of 255), which gives the dimmed backdrop;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(0x99000000));
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_cash_bind_dialog, null);
        setContentView(rootView);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The confirm button id comes from a different R class than the cancel button and the
        // layout. Both ids must exist in the inflated layout, or setting the click listeners below
        // throws NullPointerException.
        confirmButton = rootView.findViewById(com.sf.service.R.id.tvConfirm);
        cancelButton = rootView.findViewById(R.id.tvCancel);
        confirmButton.setOnClickListener(view -> onConfirmClick(view));
        cancelButton.setOnClickListener(view -> onCancelClick(view));
    }

    private void onConfirmClick(View view) {
        //确认回调 onConfirmClick
        View.OnClickListener listener = this.confirmListener;
        // With no listener set, confirm behaves exactly like cancel.
        if (listener != null) {
            listener.onClick(view);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The field is read on every confirm click, so setting it before or after show both work.
     */
    public void setConfirmListener(View.OnClickListener onClickConfirmListener) {
        confirmListener = onClickConfirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

}
