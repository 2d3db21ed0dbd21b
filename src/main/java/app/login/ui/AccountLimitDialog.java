/*
 * A full-screen, non-cancellable dialog over a translucent dark backdrop that offers two actions.
 * An underlined help link starts a help-and-feedback activity, looked up by class name, and then
 * closes the dialog; a plain dismiss link only closes it. Views are built in onCreate, so the
 * listeners exist once the dialog is first shown. A separate LoadingDialog is created lazily by
 * showLoading and reused with a new message on later calls, and hideLoading posts its dismissal to
 * the UI thread.
 */
package app.login.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pridevik.L;
import com.sf.login.R;

import java.util.Objects;

import app.util3.StringUtils;
import app.util3.UiUtils;

public class AccountLimitDialog extends Dialog {

    public Context context;
    private View contentView;
    private TextView helpView;
    private TextView dismissView;
    private LoadingDialog loadingDialog;

    public AccountLimitDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
        UiUtils.init(context);
    }

    private void initViews(){
        // 0x99000000 is black at about 60% alpha, which dims whatever lies behind the full-screen
        // theme.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));
        contentView = LayoutInflater.from(context).inflate(R.layout.sf_login_layout_login_account_limit_dialog, null);

        helpView = contentView.findViewById(R.id.tvHelp);
        dismissView = contentView.findViewById(R.id.tvDismiss);

        setContentView(contentView);
        // Neither the back key nor an outside touch closes it, so only the two text views can
        // dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // setFlags replaces the paint's existing flags with just the underline flag, which draws
        // the help text underlined.
        helpView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        helpView.setOnClickListener(this::onHelpClick);
        dismissView.setOnClickListener(this::onDismissClick);
    }

    private void onHelpClick(View view) {
        openHelpFeedback(view.getContext());
        dismiss();
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    private void openHelpFeedback(Context context) {
        try {
            // The activity class is resolved by name at run time. If it cannot be found, the
            // exception is caught and logged, and onHelpClick still dismisses.
            Intent intent = new Intent(context, Class.forName("com.sf.ui.my.help.HelpFeedBackActivity"));
            intent.putExtra("hasReply", false);
            context.startActivity(intent);
        } catch (Exception e) {
            L.e(e);
        }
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

        // Posting to the UI thread lets hideLoading be called from a background thread. The
        // isShowing check then runs at the moment of dismissal.
        StringUtils.runOnUiThread(this::hideLoadingIfShowing);
    }

    public void showLoading(String msg, boolean outsideClickAble) {
        // Only the first call's outsideClickAble takes effect; later calls only replace the
        // message.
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
