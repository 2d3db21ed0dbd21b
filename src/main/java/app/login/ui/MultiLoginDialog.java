/*
 * A dialog whose content is a data-bound layout backed by a MultiLoginViewModel; it closes itself
 * when the view model's load signal emits. In onCreate, initBinding runs before the subscription
 * and replaces the view model created just before it, so the subscription listens to the instance
 * actually bound to the layout. Each signal is delivered on the main thread and dismisses the
 * dialog if it is showing.
 */
package app.login.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.login.MultiLoginViewModel;
import com.calvitra.base.R;
import com.calvitra.base.databinding.SfDialogMultiLoginBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.ui2.LoadSignal;

public class MultiLoginDialog extends Dialog {

    private Context context;
    private MultiLoginViewModel viewModel;
    private SfDialogMultiLoginBinding binding;

    public MultiLoginDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public MultiLoginDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public MultiLoginDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    private void initBinding() {
        // Inflated with no parent and attachToRoot false, so setContentView supplies the window
        // root for the binding's view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sf_dialog_multi_login, null, false);
        setContentView(binding.getRoot());
        viewModel = new MultiLoginViewModel();
        binding.setViewModel(viewModel);
    }

    private void onSignalReceived(LoadSignal loadSignal) throws Exception {
        dismissIfShowing();
    }

    /**
     * The isShowing guard makes signals that arrive after the first close do nothing and return
     * false.
     */
    public boolean dismissIfShowing() {
        if (this.isShowing()) {
            this.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new MultiLoginViewModel();
        initBinding();

        // Subscription work moves to the IO scheduler, and each signal is observed on the main
        // thread, where dismissing the dialog is allowed.
        viewModel.loadSignal().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(loadSignal -> {
            onSignalReceived(loadSignal);
        });
    }
}
