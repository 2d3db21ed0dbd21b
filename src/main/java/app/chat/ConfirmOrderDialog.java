/*
 * Shows a full-screen, semi-transparent dialog with OK and cancel buttons that only those buttons
 * can close. Views are inflated and wired in onCreate, so the window and the buttons exist only
 * once the dialog is first shown. OK runs the listener from setOnConfirmListener, if any, and then
 * dismisses the dialog.
 */
package app.chat;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvitra.braberio.R;

import java.util.Objects;

import app.support.ReaderStyleAlertDialog;
import app.util3.UiUtils;

public class ConfirmOrderDialog extends ReaderStyleAlertDialog {

    private Context context;
    private TextView okView, cancelView;
    private View contentView;
    private View.OnClickListener confirmListener;

    public ConfirmOrderDialog(Context context) {
        super(context,android.R.style.Theme_NoTitleBar);
        this.context = context;
        UiUtils.init(context);
    }

    private void initViews() {
        // 0x99000000 is black with alpha 0x99 (153 of 255), so the screen behind stays partly
        // visible.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));

        contentView = LayoutInflater.from(context).inflate(R.layout.chat_reader_fragment_confirm_order, null);
        setContentView(contentView);
        // With both flags off, neither the back key nor a touch outside closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        okView = (TextView) contentView.findViewById(R.id.tvOk);
        cancelView = (TextView) contentView.findViewById(R.id.tvCancel);
        okView.setOnClickListener(this::onOkClick);
        cancelView.setOnClickListener(this::onCancelClick);
    }

    /**
     * The listener runs before dismiss, so it still sees the dialog as showing.
     */
    private void onOkClick(View view){
        if(confirmListener!=null){
            confirmListener.onClick(view);
        }
        dismiss();
    }

    private void onCancelClick(View view){
        dismiss();
    }

    /**
     * Can be set before or after the dialog is shown, because onOkClick reads the field only at
     * click time.
     */
    public void setOnConfirmListener(View.OnClickListener onClickConfirmListener) {
        this.confirmListener=onClickConfirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void sendNightModeState() {

    }
}
