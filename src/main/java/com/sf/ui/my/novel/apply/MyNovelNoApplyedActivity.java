/*
 * Shows the volumes, chapters and drafts of a novel that is not yet online. onCreate builds one
 * NoApplyedAdapter, shares it with MyNovelNoApplyedViewModel, binds the view model and subscribes
 * to its load signals. loadNovelArgs then passes the novel id and review status from the intent to
 * viewModel.init. State 0 finishes the screen and state -1 shows its message in a dialog. EventBus
 * events reload the list after a chapter change or a saved draft, and onNewIntent reinitializes
 * the screen with the new extras.
 */
package com.sf.ui.my.novel.apply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityMynovelNoapplyBinding;

import app.event.model.SaveDraftEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ui2.DialogActions;
import app.ui2.DialogManager;
import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;

public class MyNovelNoApplyedActivity extends BaseFragmentActivity {

    private MyNovelNoApplyedViewModel viewModel;
    private SfActivityMynovelNoapplyBinding binding;
    private NoApplyedAdapter adapter;

    /**
     * The view model sends 0 after a successful submission and -1 with the failure message; other
     * states need no action here.
     */
    private void onLoadSignal(LoadSignal loadSignal) throws Exception {
        switch (loadSignal.getState()){
            case 0:
                finish();
                break;
            case -1:
                showTip(loadSignal.getMessage());
                break;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    public void showTip(final String msg){

        // The Observable only completes and emits no items; it serves to run the dialog work on
        // the main thread, so showTip can be called from any thread.
        Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                // Any wait dialog is dismissed first so it does not cover the message dialog; both
                // dialog callbacks do nothing.
                dismissWaitDialog();
                DialogManager.getInstance().showDialog(msg, new DialogActions.DialogCallback() {
                    @Override
                    public void onChecked(boolean isChecked) {

                    }

                    @Override
                    public void onResult(boolean isOk, Object o) {

                    }
                }, MyNovelNoApplyedActivity.this);
                emitter.onComplete();
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, throwable -> {
                    ((Throwable) throwable).printStackTrace();
                }, () -> {
                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_mynovel_noapply);
        setupStatusBar();
        // The view model pushes rows into this same adapter instance while the RecyclerView below
        // displays them.
        adapter = new NoApplyedAdapter(this);
        viewModel = new MyNovelNoApplyedViewModel(adapter);
        binding.setViewModel(viewModel);
        // The subscription is made before loadNovelArgs, so it already exists when init starts
        // sending signals.
        viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loadSignal -> onLoadSignal(loadSignal),
                        throwable -> throwable.printStackTrace(),
                        () -> {}
                );
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerNovelmulu.setLayoutManager(linearLayoutManager);
        binding.recyclerNovelmulu.setAdapter(adapter);
        // 全局页面下拉刷新的风格
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        binding.backImg.setOnClickListener(v->onBackClick(v));

        loadNovelArgs();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops chapter and draft events from reaching a destroyed activity and its
        // view model.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMobPause() {
        // Uses the same page name as onMobResume so the analytics start and end events pair up.
        AnalyticsUtils.onPauseWithPage(this, "待上线小说页面");
        AnalyticsUtils.onPageEnd("待上线小说页面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "待上线小说页面");
        AnalyticsUtils.onPageStart("待上线小说页面");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() would still return the old intent and loadNovelArgs would
        // reload the previous novel.
        setIntent(intent);
        loadNovelArgs();
    }

    private void loadNovelArgs() {
        // A missing id falls back to 0 and a missing status to null; with null, neither tip branch
        // in updateTips runs.
        long novelId = getIntent().getLongExtra("mynovelId", 0);
        String applyStatus = getIntent().getStringExtra("applyStatus"); //审核状态
        viewModel.init(novelId, applyStatus);
    }

    @Subscribe
    public void onReceiveMessage(final MessageEvent event) {
        // Only SF_MYCHAPTER_ADDORFIX_SUCC is handled, and it reloads the volumes from the server.
        switch (event.type) {
            case SF_MYCHAPTER_ADDORFIX_SUCC:
                if (viewModel != null) {
                    viewModel.reloadAfterSubmit();
                }
                break;
        }
    }

    /**
     * 已经放进本地草稿
     */
    @Subscribe
    public void onSaveDraftEvent(SaveDraftEvent event) {
        // Rebuilds from the local cache when it has volumes and queries the server only when it
        // has none.
        viewModel.refreshItems(false);
    }

}
