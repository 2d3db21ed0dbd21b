/*
 * Shows a three-column grid of recommended accounts for the account id passed in the intent, and
 * follows the selected ones when the complete button is pressed. onCreate wires the layout to a
 * FocusRecommendViewModel, attaches its adapter to the grid and starts the first load. The button
 * checks the network first. submitFollow then joins the account ids of the selected items and
 * sends them through DynamicsRepository.addFollows on an io thread, and the result is handled on
 * the main thread. A post lock from the base activity is taken before the request and released on
 * error or completion, so repeated taps cannot start a second request; success closes the page.
 */
package com.sf.ui.my.register;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityFocusRecommendBinding;

import app.net.ApiResult;
import app.reader.DynamicsRepository;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;


/**
 * 关注推荐页面
 */
public class FocusRecommendActivity extends BaseFragmentActivity {

    private SfActivityFocusRecommendBinding binding;
    private FocusRecommendViewModel viewModel;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;

    /**
     * Runs on the main thread. A non-blank server message becomes the success toast, otherwise a
     * fixed text is shown. The page closes only on success, so a failed follow keeps the selection
     * for another try.
     */
    private void handleFollowResult(ApiResult result) throws Exception {
        String message = result.getMessage();
        if (result.isSuccess()) {
            if (!StringUtils.isBlank(message))
                ToastUtil.showSuccess(StringUtils.localize(message));
            else
                ToastUtil.showSuccess(StringUtils.localize("关注成功！"));

            finish();
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Releases the post lock taken in submitFollow so the button can send again after a failure.
     */
    private void onFollowError(Throwable throwable) throws Exception {
        setPostLock(true);
        throwable.printStackTrace();
    }

    /**
     * Runs when the follow stream completes and releases the lock as well.
     */
    private void onFollowComplete() throws Exception {
        setPostLock(true);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The network check comes before any ids are gathered, so an offline tap only shows an error
     * toast and never takes the post lock.
     */
    private void onRetryClick(View v) {
        if (AppUtils.isNetworkAvailable()) {
            //向服务器发送关注的用户
            submitFollow();
        } else {
            ToastUtil.showError(StringUtils.getString(R.string.newwork_load_failed_again));
        }
    }

    /**
     * Nothing is sent until onCreate has built the view model and its adapter.
     */
    private void submitFollow() {
        if (viewModel == null || viewModel.adapter == null)
            return;
        // Each selected item with account info adds its id and a comma, so ids 5 and 7 give "5,7,"
        // with a trailing comma. With nothing selected the string stays empty and is still sent.
        StringBuilder accountIds = new StringBuilder("");
        //选中的用户
        for (int i = 0; i < viewModel.adapter.getItemCount(); i++) {
            FocusRecommendItemViewModel item = viewModel.adapter.getItem(i);
            if (item == null)
                continue;
            if (item.selected.get()) {
                UserOpenInfo userOpenInfo = item.getUserOpenInfo();
                if (userOpenInfo != null) {
                    accountIds.append(userOpenInfo.getAccountId() + ",");
                }
            }
        }
        L.e("accountIds:" + accountIds.toString());
        //加锁
        if (getPostLock()) {
            // getPostLock returning true means no follow request is running. Setting it false here
            // blocks later taps until onFollowError or onFollowComplete sets it back.
            setPostLock(false);
        } else {
            return;
        }
        //关注
        DynamicsRepository.getInstance()
                .addFollows(accountIds.toString())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleFollowResult(result), throwable -> onFollowError(throwable), () -> onFollowComplete());

    }

    private void loadAccountId() {
        // A missing extra gives 0, which is still passed on and used in the view model's request
        // and cache keys.
        long accountId = getIntent().getLongExtra("accountId", 0);
        viewModel.loadAccount(accountId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_focus_recommend);
        setupStatusBar();

        // The view model must exist before it is bound and before its adapter is attached.
        // loadAccountId runs last so results arrive into an adapter that is already attached.
        viewModel = new FocusRecommendViewModel(this);
        binding.setViewModel(viewModel);

        recyclerView = binding.recycleView;
        //初始化RecyclerView 三列
        layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(viewModel.adapter);

        //返回
        binding.backImg.setOnClickListener(v -> onBackClick(v));

        //关注
        binding.btnCompleteRegister.setOnClickListener(v -> onRetryClick(v));
        loadAccountId();
    }

    @Override
    public void onMobPause() {
        // Uses the same page name as onMobResume so start and end events pair up.
        AnalyticsUtils.onPauseWithPage(this, "关注推荐页面");
        AnalyticsUtils.onPageEnd("关注推荐页面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "关注推荐页面");
        AnalyticsUtils.onPageStart("关注推荐页面");
    }
}
