/*
 * Shows a full-screen, untitled update dialog whose content is a data-bound layout backed by
 * UpdateVersionViewModel. onCreate builds the view and subscribes to the view model's load
 * signals, which are handled on the main thread. Status 0 closes the dialog; status 1 calls the
 * registered listener's onConfirm and then closes it.
 */
package app.login.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.login.UpdateVersionViewModel;
import com.calvitra.base.R;
import com.calvitra.base.databinding.SfDialogUpdateVersionBinding;

import app.support.ReaderStyleAlertDialog;
import app.ui2.LoadSignal;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateVersionDialog extends ReaderStyleAlertDialog {


    private Context context;

    private UpdateVersionViewModel viewModel;
    private SfDialogUpdateVersionBinding binding;

    private UpdateVersionListener listener;


    public UpdateVersionDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
    }

    private void setupView() {
        // ARGB 0x99000000 is black at about 60% opacity, which dims the screen behind the dialog's
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        viewModel = new UpdateVersionViewModel();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sf_dialog_update_version, null, false);
        setContentView(binding.getRoot());
        binding.setViewModel(viewModel);
        // The subscription starts only after the binding holds the view model. Results are
        // observed on the main thread because handleResult dismisses the dialog, which touches
        // views.
        viewModel.loadSignal().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult);
    }

    private void handleResult(LoadSignal signal) throws Exception {
        switch (signal.getStatus()) {
            case 0:
                dismissIfShowing();
                break;
            // With no listener set, status 1 neither confirms nor dismisses, so the dialog stays
            // open.
            case 1:
                if (listener != null) {
                    listener.onConfirm();
                    dismissIfShowing();
                }
                break;
        }
    }

    /**
     * Returns true only when the dialog was showing and has now been dismissed. On a dialog that
     * is not showing, it does nothing and returns false.
     */
    public boolean dismissIfShowing() {
        if (isShowing()) {
            dismiss();
            return true;
        }
        return false;
    }


    /**
     * The listener is read when a signal arrives, so it can be set before or after the dialog is
     * shown.
     */
    public void setUpdateListener(UpdateVersionListener updateVersionInterface) {
        listener = updateVersionInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupView();
    }


    public interface UpdateVersionListener {
        void onConfirm();
    }
}
