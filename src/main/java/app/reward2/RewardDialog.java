/*
 * Reward dialog for a RewardFireMoneyModel, built when onCreate runs. The dialog inflates the
 * data-bound layout, creates a new RewardFireMoneyDetailViewModel, copies the model's fields into
 * it, and subscribes to its loadSignal. A signal with state 0 dismisses the dialog if it is
 * showing; other states are ignored. The listener can be set but is not called by any shown
 * method.
 */
package app.reward2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.rewards.RewardFireMoneyDetailViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.MessageRewardDetailBoxBinding;

import io.reactivex.schedulers.Schedulers;

import app.ui2.LoadSignal;
import app.util3.StringUtils;

/**
 * @description 鼓励作者打赏Dialog
 */

public class RewardDialog extends Dialog {

    private RewardFireMoneyModel model;  // 传值的打赏详情对象

    private MessageRewardDetailBoxBinding binding;

    private RewardFireMoneyDetailViewModel viewModel;

    private RewardDialogListener listener = null;

    /**
     * Kept so bindLayout can build the LayoutInflater from it.
     */
    private Context context;

    public RewardDialog(Context context, RewardFireMoneyModel model) {
        super(context, R.style.shareDialogTheme);
        this.context = context;
        this.model = model;
    }

    private RewardDialogListener getListener() {
        return listener;
    }

    private void bindLayout() {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.message_reward_detail_box, null, false);
        setContentView(binding.getRoot());

        viewModel = new RewardFireMoneyDetailViewModel();
        binding.setViewModel(viewModel);

        fillFields();

        subscribeSignal();

    }

    /**
     * 监听viewModel的加载信号
     */
    private void subscribeSignal() {

        // The signal is subscribed on the io scheduler and handled on the main thread, where
        // dismissing the dialog is done.
        viewModel.loadSignal().subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::handleResult);

    }

    /**
     * 将打赏对象的信息填入viewModel
     */
    private void fillFields() {

        // objectId feeds setNovelId, and userId feeds targetUserId. Text fields go through
        // StringUtils.toDisplayText, except the fire-money count, which is turned into a string by
        // concatenation.
        viewModel.setNovelId(model.getObjectId());
        viewModel.setCategoryId(model.getCategoryId());
        viewModel.avatarUrl.set(model.getAvatarUrl());
        viewModel.targetUserId = model.getUserId();
        viewModel.nickName.set(StringUtils.toDisplayText(model.getDisplayName()));
        viewModel.fireMoneyText.set("" + model.getFireMoney());
        viewModel.coverUrl.set(model.getCoverUrl());
        // The object name is wrapped in 《》 after the word 打赏; for example, an objectName of X
        // gives 打赏《X》.
        viewModel.title.set(StringUtils.toDisplayText(String.format("打赏《%s》", model.getObjectName())));

    }


    private void handleResult(LoadSignal result) throws Exception {

        if (result.getState() == 0) {

            dismissIfShowing();

        }

    }

    /**
     * Returns true only when this call actually dismissed the dialog.
     */
    public boolean dismissIfShowing() {

        if (this.isShowing()) {
            this.dismiss();
            return true;
        }

        return false;
    }


    public void setListener(RewardDialogListener listener) {
        this.listener = listener;
    }

    public interface RewardDialogListener {
        void onResult(Object data);

        void onCancel();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and the view-model subscription are set up here, not in the constructor, so a
        // dialog that is never shown creates neither.
        bindLayout();

    }


}
