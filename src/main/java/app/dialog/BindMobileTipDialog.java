/*
 * A full-screen, title-less dialog that shows an HTML-styled tip, a confirm button and an
 * underlined cancel link. Its views are built only in onCreate through setupViews. Clicks arrive
 * in onClick: confirm first notifies the optional Callback with null data, and then both confirm
 * and cancel close the dialog through dismissIfShowing.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.calvitra.base.R;
import com.calvitra.ui.SFTextView;

import app.util3.StringUtils;

public class BindMobileTipDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private Button sureButton;
    private SFTextView tipText;

    private SFTextView cancelText;

    public interface Callback
    {
        public void onConfirm(Object data);
        public void onCancel();
    }

    /**
     * Stays null unless setListener is called; onClick checks for null, so confirm then only
     * dismisses.
     */
    private Callback listener = null;

    private Callback getListener()
    {
        return this.listener;
    }

    private void setupViews()
    {
        Window window = getWindow();
        // A semi-transparent black (alpha 0x99) background behind the dialog content.
        window.setBackgroundDrawable(new ColorDrawable(0x99000000));
        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_bind_mobile_tip);

        sureButton = (Button) this.findViewById(R.id.sureBtn);
        tipText = (SFTextView) this.findViewById(R.id.tipText);
        sureButton.setOnClickListener(this);

        // The bold and font tags and the line break take effect only because the string is passed
        // through Html.fromHtml below, after convertText.
        String  tipStr ="请先到<b><font color=#181818 >“我的”-“个人资料”</font></b>中<br/><b><font color=#181818>绑定手机号码</font></b>再继续操作哦";

        tipStr = StringUtils.convertText(tipStr);
        tipText.setText(Html.fromHtml(tipStr));

        String cancelStr ="<u>算了</u>";

        cancelStr = StringUtils.convertText(cancelStr);

        cancelText = (SFTextView) this.findViewById(R.id.cancelTv);
        cancelText.setOnClickListener(this);
        cancelText.setText(Html.fromHtml(cancelStr));

    }

    /**
     * Returns true only when a dismiss actually happened; on an already hidden dialog it does
     * nothing and returns false.
     */
    public boolean dismissIfShowing()
    {
        if (this.isShowing())
        {
            this.dismiss();
            return true;
        }
        return false;
    }

    public BindMobileTipDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.sureBtn) {
            // The listener is called before the dismiss, and it always receives null.
            if (listener != null) {
                listener.onConfirm(null);
            }
            dismissIfShowing();;
        }
        if (view.getId() == R.id.cancelTv) {
            dismissIfShowing();;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are null until this runs, so nothing may touch them before the dialog is
        // created.
        setupViews();
    }
}
