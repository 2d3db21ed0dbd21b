package setting;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfIndexSexSettingDialogBinding;

/**
 * The reading-preference (sex) choice shown on the main screen: boy, girl, or back.
 * Choosing reports to the listener and leaves the dialog open (the caller dismisses it); back reports
 * onClose and dismisses.
 */
public class SexSettingDialog extends Dialog {

    public interface OnSexSelectListener {
        /**
         * @param sex true for boy, false for girl
         */
        void onSelected(boolean sex);

        void onClose();
    }

    private OnSexSelectListener listener;

    public SexSettingDialog(Context context) {
        super(context, R.style.full_dialog);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x99000000));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        SfIndexSexSettingDialogBinding binding = SfIndexSexSettingDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.rltBoy.setOnClickListener(v -> select(true));
        binding.rltGirl.setOnClickListener(v -> select(false));
        binding.lltBack.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        });
    }

    private void select(boolean sex) {
        if (listener != null) {
            listener.onSelected(sex);
        }
    }

    public void setOnSexSelectListener(OnSexSelectListener listener) {
        this.listener = listener;
    }
}
