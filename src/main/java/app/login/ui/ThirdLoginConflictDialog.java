/*
 * Non-cancelable dialog that asks whether to bind with the account the device last used through a
 * third-party platform. It offers two choices: log in through that platform and bind, or register
 * a new account. Each button runs its optional listener and then dismisses. The views are built in
 * onCreate. When no message has been set, the platform name comes from the AppConfig integer
 * "last_login_type_by_third". setAccountHint writes the formatted HTML message and the button
 * labels into the views, so it works only after onCreate has run.
 */
package app.login.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sf.login.R;

import app.base.AppConfig;

import app.util3.StringUtils;

public class ThirdLoginConflictDialog extends Dialog {
    private View rootView;
    private Context context;
    private TextView msgText;
    private TextView sureText;
    private TextView regText;
    private View.OnClickListener sureListener;
    private View.OnClickListener regListener;
    private RelativeLayout contentLayout;
    /**
     * Set only by setAccountHint. It holds the formatted HTML message, and initViews builds the
     * default hint only while it is null.
     */
    private String message;

    public ThirdLoginConflictDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
    }


    private void initViews() {
        // semi-transparent black backdrop
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        rootView = LayoutInflater.from(context).inflate(R.layout.sf_login_dialog_onekey_login_third, null);
        this.setContentView(rootView);

        // Neither back nor an outside touch closes the dialog, so the user must pick one of the
        // two buttons.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        msgText = (TextView) rootView.findViewById(R.id.tvOneKeyMsg);
        sureText = (TextView) rootView.findViewById(R.id.tvOneKeySure);
        regText = (TextView) rootView.findViewById(R.id.tvOneKeyReg);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.main_contain_layout);
        if (message == null) {
            String name = "";
            // Defaults to -1 when nothing is stored. Any value without a case (for example -1 or
            // 3) leaves the name empty, and the message then shows a blank platform.
            int type = AppConfig.getInstance().getInt("last_login_type_by_third", -1);
            switch (type) {
                case 0:
                    name = "新浪微博";
                    break;
                case 1:
                    name = "QQ";
                    break;
                case 2:
                    name = "FaceBook";
                    break;
                case 4:
                    name = "微信";
                    break;
            }
            setAccountHint(name);
        }

        // Both buttons route through the private handlers, which run the listener first and then
        // dismiss.
        sureText.setOnClickListener(view -> onSureClick(view));
        regText.setOnClickListener(view -> onRegClick(view));
        // Runs after the texts are set and changes only backgrounds and the message color.
        applyNightMode();
    }

    private void applyNightMode() {
        // Night styling follows the service's night style, as in the tips dialogs.
        if (ServiceHolder.getInstance().getService().isReaderStyleEnabled()) {
            contentLayout.setBackground(StringUtils.getDrawable(R.drawable.sf_login_shape_dialog_library_bg_night));
            msgText.setTextColor(StringUtils.getColor(R.color.color_F5F6F5));
            regText.setBackground(StringUtils.getDrawable(R.drawable.sf_login_shape_my_simple_btn_night));
        }
    }

    private void onSureClick(View v) {
        if (sureListener != null) {
            sureListener.onClick(v);
        }
        dismiss();
    }

    private void onRegClick(View v) {
        if (regListener != null) {
            regListener.onClick(v);
        }
        dismiss();
    }

    public void setSureListener(View.OnClickListener sureListener) {
        this.sureListener = sureListener;
    }

    public void setRegListener(View.OnClickListener regListener) {
        this.regListener = regListener;
    }

    public void setAccountHint(String platformName) {
        // The %s sits inside a red font tag. String.format inserts the platform name, and
        // Html.fromHtml renders the color.
        message = "检测到您设备之前是使用<font color='#FF403A'> %s </font> 账号方式登录，是否与之前的账号进行绑定？";
        message = String.format(message, platformName);
        CharSequence msg = Html.fromHtml(StringUtils.formatText(message));
        msgText.setText(msg);

        String name = "登录";
        // The confirm label is the platform name followed by the Chinese text for "log in" and
        // then "and bind", for example "QQ" followed by those words.
        sureText.setText(StringUtils.formatText(platformName + name + "并绑定"));

        regText.setText(StringUtils.formatText("注册新账号"));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

}
