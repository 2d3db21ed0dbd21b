/*
 * Shows a title and body text in a dismissable dialog with a close button. The view is built in
 * the constructor, and setIntro fills both fields.
 */
package app.reward;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.DialogSignIntroLayoutBinding;

import app.util3.UiUtils;

import app.support.ReaderStyleAlertDialog;

public class SignIntroDialog extends ReaderStyleAlertDialog {

    private DialogSignIntroLayoutBinding binding;

    public SignIntroDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        UiUtils.init(context);
        initView();
    }

    private void initView() {
        // The same dimmed backdrop and cancel-on-touch-outside setup as the other reward dialogs.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_sign_intro_layout, null, false);
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initListeners();
    }

    private void initListeners() {
        binding.closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initData() {

    }
    /**
     * Both views exist from construction, so this can be called before or after show. Each call
     * replaces the previous text.
     */
    public void setIntro(String title,String content){
        binding.titleText.setText(title);
        binding.contentText.setText(content);
    }
}
