/*
 * Shows a full-screen dialog with a translucent black backdrop where the user types a name for a
 * new pocket and confirms it. Views are looked up and wired in onCreate, after which the name
 * field takes focus and the soft keyboard is asked to stay visible. A name that passes the
 * emptiness check goes to the registered CreatePocketListener, while the close icon only dismisses
 * the dialog.
 */
package pocket.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.calvitra.braberio.R;
import com.calvitra.ui.SFEditText;
import com.calvitra.ui.SFTextView;

import app.util3.StringUtils;
import app.util3.ToastUtil;

public class CreatePocketDialog extends Dialog implements View.OnClickListener {
    private CreatePocketListener listener;
    private Context context;


    public ImageView closeImage;
    public SFEditText nameEdit;
    public SFTextView sureView;

    public CreatePocketDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
    }

    private void initViews() {
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        // The no-title feature must be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_manager_pocket_create);
        closeImage = (ImageView) this.findViewById(R.id.dialog_close_image);
        closeImage.setOnClickListener(this);

        sureView = (SFTextView) this.findViewById(R.id.sureTv);
        sureView.setOnClickListener(this);

        nameEdit = this.findViewById(R.id.type_new_pocket_name_et);

        focusNameInput();
    }

    public boolean dismissIfShowing() {
        if (this.isShowing()) {
            this.dismiss();
            return true;
        } else {
            return false;
        }
    }

    public void setListener(CreatePocketListener manageCreatePocketDialogListener) {
        this.listener = manageCreatePocketDialogListener;
    }

    /**
     * nameEdit is assigned only in initViews, so this must run after onCreate; calling it on a
     * dialog that was never shown would dereference a null field.
     */
    public void focusNameInput(){
        nameEdit.setFocusable(true);
        nameEdit.setFocusableInTouchMode(true);
        nameEdit.requestFocus();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_close_image) {
            this.dismissIfShowing();
        }
        if (view.getId() == R.id.sureTv) {
            // An empty name shows an error toast and returns here, so the listener never receives
            // text that fails this check.
            if(StringUtils.isEmpty(nameEdit.getText().toString())){
                ToastUtil.showError(StringUtils.toDisplayText("分类名不能为空"));
                return;
            }
            // Submitting does not dismiss the dialog, so closing it after a name is accepted is up
            // to the listener or the close icon; with no listener set the tap has no effect.
            if (listener != null) {
                listener.onNameSubmitted(nameEdit.getText().toString());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
    }

    /**
     * Receives the text of the name field as it is at the moment the confirm view is tapped.
     */
    public interface CreatePocketListener {
        void onNameSubmitted(String name);
    }
}
