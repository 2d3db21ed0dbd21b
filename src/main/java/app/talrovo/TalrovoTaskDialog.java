/*
 * Shows a data-bound task dialog backed by TalrovoTaskViewModel. On create it inflates and binds
 * the layout, asks the view model to load tasks, and subscribes to its load signals, which are
 * handled on the main thread. A signal with status 0 is passed to the cancel listener; other
 * statuses are ignored.
 */
package app.talrovo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.passport.greenhandtask.TalrovoTaskViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.DialogTalrovoTaskBinding;

import app.ui2.LoadSignal;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TalrovoTaskDialog extends Dialog {

    private Context context;
    private TalrovoTaskViewModel viewModel;
    private DialogTalrovoTaskBinding binding;
    private CancelListener listener = null;

    public TalrovoTaskDialog(Context context) {
        super(context, R.style.shareDialogTheme);
        this.context = context;
    }

    private CancelListener getListener() {
        return listener;
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_talrovo_task, null, false);
        setContentView(binding.getRoot());
        // loadData needs this view model, so the public loadData works only after onCreate has
        // run; before that, viewModel is still null.
        viewModel = new TalrovoTaskViewModel();
        binding.setViewModel(viewModel);
        loadData();
        observeLoad();
    }

    private void observeLoad() {
        viewModel.loadSignal().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLoadResult);
    }

    private void handleLoadResult(LoadSignal signal) throws Exception {
        // Only notifies the listener and does not dismiss the dialog itself. A cancel listener has
        // to be set before any status 0 signal arrives.
        if (signal.getStatus() == 0)
            listener.onCancel();
    }

    /**
     * Returns true only when the dialog was showing and has now been dismissed; otherwise it
     * returns false.
     */
    public boolean dismissIfShowing() {
        if (isShowing()) {
            dismiss();
            return true;
        }
        return false;
    }


    public void loadData() {
        viewModel.loadTasks();
    }

    /**
     * 绑定关闭事件
     * @param listener 回调
     */
    public void setCancelListener(CancelListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * 监听取消动作
     */
    public interface CancelListener {
        void onCancel();
    }

}
