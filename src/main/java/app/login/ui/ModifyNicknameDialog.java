/*
 * A confirmation dialog built on the reader-style alert base. It shows an HTML tip with a
 * highlighted cost line and an underlined cancel link above a confirm button. The dialog itself
 * handles clicks on both: confirm calls the registered ConfirmListener's onConfirm with null and
 * then dismisses, while cancel only dismisses. The listener's onCancel is never invoked by this
 * class.
 */
package app.login.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.calvitra.base.R;
import com.calvitra.ui.SFTextView;

import java.util.Objects;

import app.support.ReaderStyleAlertDialog;
import app.util3.StringUtils;

public class ModifyNicknameDialog extends ReaderStyleAlertDialog implements View.OnClickListener {

    private SFTextView tipView;
    private SFTextView cancelView;
    private Button sureButton;
    private ConfirmListener listener = null;

    public interface ConfirmListener {
        void onConfirm(Object params);

        void onCancel();
    }

    public ModifyNicknameDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
    }

    private ConfirmListener getListener() {
        return listener;
    }

    private void initViews(){
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));
        // requestWindowFeature has to run before setContentView, which is why it comes first here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_modify_nickname);

        tipView = findViewById(R.id.tipText);
        String tipHtml = "每年允许修改一次，还要花<br><font color=#FF3F39><big><b>750火券</b></big></font>哦~想好了吗？";

        // The markup passes through formatHtml before Html.fromHtml turns the font colour, size
        // and bold tags into spans.
        tipView.setText(Html.fromHtml(StringUtils.formatHtml(tipHtml)));

        sureButton = findViewById(R.id.sureBtn);
        sureButton.setOnClickListener(this);

        String cancelHtml = "<u>放弃</u>";
        cancelView = findViewById(R.id.cancelTv);
        cancelView.setOnClickListener(this);
        cancelView.setText(Html.fromHtml(StringUtils.formatHtml(cancelHtml)));
    }

    @Override
    public void sendNightModeState() {
        super.sendNightModeState();
    }

    /**
     * The return value tells callers whether a dismissal actually happened; false means the dialog
     * was already closed.
     */
    public boolean dismissIfShowing() {
        if (this.isShowing()) {
            this.dismiss();
            return true;
        }
        return false;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The two id checks are separate ifs, but a view has a single id, so at most one branch
        // runs per click.
        if (view.getId() == R.id.sureBtn) {
            if (getListener() != null) {
                // The listener may be null; the dialog dismisses either way.
                getListener().onConfirm(null);
            }
            dismissIfShowing();
        }

        if (view.getId() == R.id.cancelTv) {
            dismissIfShowing();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
}
