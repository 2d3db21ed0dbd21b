/*
 * Shows a fixed notice with two lines of text and one acknowledge button. The first line is built
 * from HTML so that marked phrases appear in colour. Pressing the button calls the listener's
 * onConfirm with null and then dismisses the dialog.
 */
package pocket.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.calvitra.braberio.R;

import app.util3.StringUtils;

public class MoveTipDialog extends Dialog implements View.OnClickListener {
    private Context context;

    private Button iseeButton;
    private TextView tipText;
    private TextView tipTextNoMove;

    private MoveTipListener listener = null;

    public MoveTipDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
    }

    private MoveTipListener getListener() {
        return listener;
    }

    private void initViews() {
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_manager_pocket_move_tip);
        iseeButton = (Button) this.findViewById(R.id.iseeBtn);
        iseeButton.setOnClickListener(this);
        tipText = findViewById(R.id.tipText);
        // Html.fromHtml turns the font tags into coloured spans inside the TextView.
        tipText.setText(Html.fromHtml("选中的作品中包含了<font color='#FF7E26'>“漫画”</font>或<font color='#FF7E26'>“有声”</font>"));
        tipTextNoMove = findViewById(R.id.tipText_nomove);
        tipTextNoMove.setText(StringUtils.toDisplayText("这些作品将不会被移动呢(*￣︶￣)"));
    }

    public boolean dismissIfShowing() {
        if (this.isShowing()) {
            this.dismiss();
            return true;
        } else {
            return false;
        }
    }

    public void setListener(MoveTipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // onConfirm always receives null from here. The dialog is dismissed whether or not a
        // listener is set.
        if (v.getId() == R.id.iseeBtn) {
            if (listener != null) {
                listener.onConfirm(null);
            }
            this.dismissIfShowing();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
    }

    /**
     * Set through setListener; of its two methods, the dialog itself only ever calls onConfirm.
     */
    public interface MoveTipListener {
        void onConfirm(Object bean);

        void onCancel();
    }
}
