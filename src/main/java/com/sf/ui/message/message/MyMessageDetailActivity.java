/*
 * Shows one conversation. It reads the other user's account id and nickname from the intent,
 * builds the adapter and view model, wires the RecyclerView, and then starts loading through
 * setRelateUser. Load signals, handled on the main thread, drive scrolling, hiding the keyboard,
 * clearing the input, sending (type 7) and error toasts (type 5). Going back posts a list-update
 * event.
 */
package com.sf.ui.message.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.ui.NoAlphaItemAnimator;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ActivityMessageDetailBinding;

import app.model.PrivateMessage;

import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;
import app.util3.CommonUtils;
import app.util3.NotchUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.event.MessageEvent;

import app.net.ApiResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class MyMessageDetailActivity extends BaseFragmentActivity {

    public static final String pageTitle = "我的消息详情页";

    private long relateAccountId;
    private String toNickName;

    private ActivityMessageDetailBinding binding;
    private MyMessageDetailViewModel viewModel;
    private MyMessageDetailAdapter adapter;

    private SFSmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EditText inputView;
    private LinearLayoutManager layoutManager;
    private int topInset;
    private int bottomInset;
    private PrivateMessage dataHelper;

    private void readIntentExtras() {
        Intent intent = getIntent();
        // A missing id defaults to 0 and a missing nickname to null; with a null nickname every
        // send shows the illegal-operation toast.
        relateAccountId = intent.getLongExtra("relateAccountId", 0L);
        toNickName = intent.getStringExtra("toNickName");
    }

    /**
     * Signal types not listed here are ignored.
     */
    private void onEventSignal(LoadSignal signal) throws Exception {
        int type = signal.getType();
        switch (type) {
            case 5:
                if (!StringUtils.isEmpty(signal.getErrorMessage())) {
                    if (signal.getData() instanceof ApiResult) {
                        ToastUtil.showMessageInfo((ApiResult) signal.getData(), ToastUtil.ToastType.ERROR);
                    }
                }
                break;
            case 3:
                CommonUtils.hideKeyboard(this);
                break;
            // After a send, the list scrolls to its last row, the input is cleared and the
            // keyboard is hidden.
            case 4:
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                inputView.setText("");
                CommonUtils.hideKeyboard(this);
                break;
            case 1:
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                break;
            case 7:
                String input = inputView.getText().toString();
                // The content is checked before the nickname, so empty input always gets the
                // empty-content toast first.
                if (!TextUtils.isEmpty(input)) {
                    if (!TextUtils.isEmpty(toNickName)) {
                        viewModel.sendMessage(toNickName,input);
                    } else {
                        ToastUtil.showError(StringUtils.format("非法操作！"));
                    }
                } else {
                    ToastUtil.showError(StringUtils.format("内容不能为空！"));
                }
                break;
        }
    }

    private void onBackClicked(View view) {
        // The same list-update event is posted after a successful send from the compose screen.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_MYMESSAGE_LIST_UPDATE,null));
        finish();
    }

    private void loadMessages() {
        viewModel.setRelateUser(relateAccountId,toNickName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent values are read first so loadMessages can use them. The adapter is built before
        // the view model because the view model takes it.
        readIntentExtras();
        adapter = new MyMessageDetailAdapter(this);
        viewModel = new MyMessageDetailViewModel(adapter);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_detail);
        binding.setViewModel(viewModel);
        setupStatusBar();
        viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEventSignal, e -> e.printStackTrace(), () -> {});
        binding.backImg.setOnClickListener(v-> onBackClicked(v));

        refreshLayout = binding.swipeRefreshLayout;
        recyclerView = binding.recyclerView;
        inputView = binding.etContent;
        refreshLayout.setColorSchemeResources(
                R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setItemAnimator(new NoAlphaItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        bottomInset = NotchUtils.getCutoutHeight(binding.getRoot());
        // Loading starts last, once the RecyclerView has its layout manager and adapter.
        loadMessages();
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, pageTitle);
        AnalyticsUtils.onPageEnd(pageTitle);
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, pageTitle);
        AnalyticsUtils.onPageStart(pageTitle);
    }
}
