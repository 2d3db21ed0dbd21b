/*
 * A full-screen failure dialog that, unlike the bind and limit dialogs, can be cancelled with back
 * or an outside touch. It inflates a night or day layout depending on the shared service's
 * reader-style flag. It then wires an OK button, which runs an optional caller listener before
 * dismissing, and a close icon, which only dismisses.
 */
package app.login.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sf.login.R;

import java.util.Objects;

import app.util3.UiUtils;

public class LoginFailDialog extends Dialog {

    private Context context;
    private View rootView;
    private TextView contentView;
    private TextView okView;
    private View.OnClickListener okListener;

    public LoginFailDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
        UiUtils.init(context);
    }

    private void initViews() {
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));
        LayoutInflater inflate = LayoutInflater.from(context);
        // The night style selects the night layout.
        if (ServiceHolder.getInstance().getService().isReaderStyleEnabled()) {
            rootView = inflate.inflate(R.layout.sf_login_dialog_onekey_login_fail_night, null);
        } else {
            rootView = inflate.inflate(R.layout.sf_login_dialog_onekey_login_fail, null);
        }

        setContentView(rootView);
        contentView = rootView.findViewById(R.id.tvContent);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        okView = rootView.findViewById(R.id.tv_ok);
        okView.setOnClickListener(this::onOkClick);
        rootView.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
    }

    private void onOkClick(View view) {
        // The listener is optional; OK dismisses whether or not one was set.
        if (okListener != null) {
            okListener.onClick(view);
        }
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * contentView is still null until onCreate has run, so text set before the dialog is first
     * shown is ignored; call this after show().
     */
    public void setContent(String content) {
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    /**
     * The listener is read at click time, so it may be set before or after the dialog is shown.
     */
    public void setOkListener(View.OnClickListener okListener) {
        this.okListener = okListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

}
