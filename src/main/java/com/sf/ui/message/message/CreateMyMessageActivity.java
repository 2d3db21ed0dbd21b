/*
 * Screen for writing a private message to a user chosen by nickname. It binds a
 * CreateMyMessageViewModel and handles that model's load signals on the main thread. Type 3 (send
 * tapped) checks the inputs and asks the model to send, type 0 (sent) opens the conversation and
 * closes the screen, and type 2 shows an error toast. The nickname field is filled from
 * UserOpenValue events on greenrobot's default bus. The bus registration and the signal
 * subscription are both undone in onDestroy.
 */
package com.sf.ui.message.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ActivityCreateMyMessageBinding;

import app.event.model.UserOpenValue;
import app.ui2.LoadSignal;

import app.net.ApiResult;
import app.util3.AppNavigator;
import app.util3.AnalyticsUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class CreateMyMessageActivity extends BaseFragmentActivity {

    private ActivityCreateMyMessageBinding binding;

    private CreateMyMessageViewModel viewModel;
    private EditText contentInput;
    private TextView nicknameView;
    private Disposable signalDisposable;

    /**
     * Signal types not listed here are ignored.
     */
    private void onSignal(LoadSignal signal) throws Exception {
        switch (signal.getType()) {
            case 0:
                signal.consume();
                // The nickname is read before clearInputs empties the fields. The conversation
                // opens with the account id carried by the signal.
                AppNavigator.openMyMessageDetail(this,signal.getAccountId(),nicknameView.getText().toString());
                clearInputs();
                finish();
                break;
            case 3:
                String nickName = nicknameView.getText().toString();
                // The nickname is checked before the content, so with both fields empty only the
                // missing-name error shows.
                if (!TextUtils.isEmpty(nickName)) {
                    String input = contentInput.getText().toString();
                    if (TextUtils.isEmpty(input)) {
                        ToastUtil.showError(StringUtils.format("内容不能为空！"));
                    } else {
                        viewModel.sendMessage(nickName,input);
                    }
                } else {
                    ToastUtil.showError(StringUtils.format("用户名不能为空！"));
                }
                break;
            case 2:
                // A toast appears only when the signal has a non-empty error message and its data
                // is an ApiResult; otherwise type 2 is silent.
                if (!StringUtils.isEmpty(signal.getErrorMessage())) {
                    if (signal.getData() instanceof ApiResult) {
                        ToastUtil.showMessageInfo((ApiResult) signal.getData(), ToastUtil.ToastType.ERROR);
                    }
                }
                break;
        }
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void clearInputs() {
        contentInput.setText("");
        nicknameView.setText("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_my_message);
        setupStatusBar();
        viewModel = new CreateMyMessageViewModel();
        binding.setViewModel(viewModel);

        // Signals may come from a background thread, because the model observes the send result on
        // the io scheduler, so they are moved to the main thread before touching views.
        signalDisposable = viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSignal, e -> e.printStackTrace(), () -> {});

        binding.backImg.setOnClickListener(v-> onCloseClicked(v));
        contentInput = binding.etContent;
        nicknameView = binding.toUserNameText;
        // Registering lets onSelectedFriendEvent receive the friend chosen elsewhere.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering and disposing here stop events and signals from reaching a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        if (signalDisposable != null) {
            signalDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onMobPause() {
        // Analytics page end, reported under this screen's fixed page name.
        AnalyticsUtils.onPauseWithPage(this, "撰写消息页");
        AnalyticsUtils.onPageEnd("撰写消息页");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "撰写消息页");
        AnalyticsUtils.onPageStart("撰写消息页");
    }

    @Subscribe
    public void onSelectedFriendEvent(UserOpenValue event) {
        if (event != null) {
            UserOpenInfo userOpenInfo = event.getUserOpenInfo();
            if (userOpenInfo != null) {
                String name = userOpenInfo.getNickName();
                // The chosen name is padded with two spaces; for "abc" the field shows "abc  ",
                // and that padded text is what gets sent as the nickname.
                String nickName = name + "  ";
                if (nicknameView!=null) {
                    nicknameView.setText(nickName);
                }
            }
        }
    }

}
