/*
 * A full-screen, non-cancellable confirmation dialog over a translucent dark backdrop whose only
 * exit is the OK text view. Views are inflated and wired in onCreate. When the shared service
 * reports the reader style as enabled, the middle container background and tip colour are replaced
 * after inflation. Loading handling works like the other login dialogs: showLoading lazily creates
 * one LoadingDialog and afterwards only updates its message, while hideLoading posts the dismissal
 * to the UI thread.
 */
package app.login.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sf.login.R;

import java.util.Objects;

import app.util3.StringUtils;
import app.util3.UiUtils;

public class BindSuccessDialog extends Dialog {

    private Context context;
    private View rootView;
    private TextView tipsView;
    private TextView okView;
    private RelativeLayout middleContainer;
    private View.OnClickListener okClickListener;
    private LoadingDialog loadingDialog;

    public BindSuccessDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
        UiUtils.init(context);
    }

    private void initViews() {
        // Black at about 60% alpha, so the content behind the full-screen window shows through
        // dimmed.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));
        rootView = LayoutInflater.from(context).inflate(R.layout.sf_login_dialog_onekey_login_bind_succ, null);
        setContentView(rootView);
        // Back presses and outside touches are ignored, leaving onOkClick as the only path that
        // closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        okView = rootView.findViewById(R.id.tv_ok);
        middleContainer = rootView.findViewById(R.id.middle_container);
        tipsView = rootView.findViewById(R.id.tv_tips);
        okView.setOnClickListener(this::onOkClick);

        // In night mode, the container background and tip colour are swapped for the night style.
        if (ServiceHolder.getInstance().getService().isReaderStyleEnabled()) {
            middleContainer.setBackground(StringUtils.getDrawable(R.drawable.sf_login_shape_dialog_library_bg));
            tipsView.setTextColor(StringUtils.getColor(R.color.color_F5F6F5));
        }
    }

    private void onOkClick(View view) {
        dismiss();
    }

    private void hideLoadingIfShowing() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissSafely();
        }
    }

    public void hideLoading() {
        if (loadingDialog == null) {
            return;
        }

        // Dismissal is posted so callers on any thread can hide the loader; showing is checked
        // again when the posted task runs.
        StringUtils.runOnUiThread(this::hideLoadingIfShowing);
    }

    public void showLoading(String msg, boolean outsideClickAble) {
        // Creation depends on null, not on isShowing, so one LoadingDialog instance is reused for
        // the dialog's lifetime.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext(), msg, outsideClickAble);
        } else {
            loadingDialog.setMessage(msg);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.showSafely();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
}
