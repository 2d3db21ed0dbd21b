/*
 * Back end of the help screen. On construction it fills the adapter with six topic items typed 0
 * to 5; those numbers pick the help page in HelpItemViewModel. A click on the feedback button does
 * two things in sequence: it starts an asynchronous sync of the stored feedback user id, then
 * opens the feedback screen right away. The screen does not wait for that request. A successful
 * sync is announced to other components through an EventBus message with code 15.
 */
package com.sf.ui.my.help;

import app.reader.AccountManager;
import android.content.Context;
import android.view.View;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import app.reader.PrefsHolder;
import app.reader.SupportApi;

import app.event.EventBus;
import app.event.EventMessage;

import io.reactivex.schedulers.Schedulers;

import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.StringUtils;

public class HelpFeedBackViewModel extends BaseViewModel {


    /**
     * Public because the activity reads it to attach the adapter to the RecyclerView.
     */
    public HelpAdapter adapter;

    private boolean hasReply;

    private Context context;

    public HelpFeedBackViewModel(HelpAdapter adapter, Context context, boolean hasReply) {
        this.adapter = adapter;
        this.context = context;
        this.hasReply = hasReply;
        initItems();
    }


    private void initItems() {
        // The last argument is the item type; each value 0–5 here matches one case of the switch
        // in HelpItemViewModel.onItemClick.
        adapter.addItem(new HelpItemViewModel(context, StringUtils.localize("充值消费"), StringUtils.getDrawable(R.drawable.icon_recharge_consumption), 0));
        adapter.addItem(new HelpItemViewModel(context, StringUtils.localize("书架/下载管理"), StringUtils.getDrawable(R.drawable.icon_shelf_download_manage), 1));
        adapter.addItem(new HelpItemViewModel(context, StringUtils.localize("浏览管理"), StringUtils.getDrawable(R.drawable.icon_reading), 2));
        adapter.addItem(new HelpItemViewModel(context, StringUtils.localize("小说投稿"), StringUtils.getDrawable(R.drawable.icon_mynovel_manage), 3));
        adapter.addItem(new HelpItemViewModel(context, StringUtils.localize("账号/功能设置"), StringUtils.getDrawable(R.drawable.icon_account_setting), 4));
        adapter.addItem(new HelpItemViewModel(context, StringUtils.localize("签约福利介绍"), StringUtils.getDrawable(R.drawable.icon_welfare), 5));
    }

    public View.OnClickListener clickListener = (view) -> {
        onFeedbackClick(view);
    };

    private void onFeedbackClick(View view) {
        syncFeedbackUser();

        // The feedback screen opens whether or not the sync above has finished or succeeded.
        AppNavigator.openFeedBack(view.getContext(), hasReply);
    }

    // 用保存的 feedbackUserId 请求接口，成功后发送事件
    private void syncFeedbackUser() {
        // Skipped for guests; when logged in, a missing stored id is sent as 0.
        if(AccountManager.getInstance().isLogin()) {
            long uid = PrefsHolder.getInstance().getPrefs().getLong("feedbackUserId", 0L);
            SupportApi.getInstance().updateFeedbackUser(uid)
                      .subscribeOn(Schedulers.io())
                      .observeOn(Schedulers.io())
                      .subscribe((apiResult) -> {
                          if (apiResult.isSuccess()) {
                              EventBus.post(new EventMessage(15));
                          }
                      }, (throwable) -> {
                          throwable.printStackTrace();
                      }, () -> {
                      });
        }
    }
}
