/*
 * Drives the new-user task panel. loadTasks fetches the task list, and onTasksLoaded, running on
 * the main thread, fills three fixed display slots from the first three entries and appends every
 * parsed task to tasks. The task click listener maps the clicked layout to a list index, sends a
 * stat tag chosen by keywords in the task name, then, for an unfinished task, either opens login
 * or routes the task's link. The close button sends signal 0, and routing a novelHome task sends
 * it too.
 */
package com.sf.ui.passport.greenhandtask;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pridevik.L;
import com.sf.model.TalroVoTask;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.LinkRouter;

import app.util3.AppUtils;
import app.util3.StringUtils;

/**
 * 新手任务ViewModel
 */

public class TalrovoTaskViewModel extends BaseViewModel {
    /**
     * Slots 1 to 3 come from list entries 0 to 2; later entries are kept only in tasks.
     */
    public final ObservableField<String> title1 = new ObservableField<>("");
    public final ObservableField<String> progress1 = new ObservableField<>("");
    public final ObservableField<String> desc1 = new ObservableField<>("");
    public final ObservableBoolean finished1 = new ObservableBoolean(false);
    public final ObservableField<String> title2 = new ObservableField<>("");
    public final ObservableField<String> progress2 = new ObservableField<>("");
    public final ObservableField<String> desc2 = new ObservableField<>("");
    public final ObservableBoolean finished2 = new ObservableBoolean(false);
    public final ObservableField<String> title3 = new ObservableField<>("");
    public final ObservableField<String> progress3 = new ObservableField<>("");
    public final ObservableField<String> desc3 = new ObservableField<>("");
    public final ObservableBoolean finished3 = new ObservableBoolean(false);
    /**
     * Indexes here are what the click listener uses, so entry 0 backs slot 1.
     */
    private ArrayList<TalroVoTask> tasks = new ArrayList<>();

    public View.OnClickListener taskClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {


            // Any view other than the two named layouts maps to index 0; to_dotask1_layout gives 1
            // and to_dotask2_layout gives 2.
            int position = 0;
            if (v.getId() == R.id.to_dotask1_layout) {
                position = 1;
            }
            if (v.getId() == R.id.to_dotask2_layout) {
                position = 2;
            }

            // Skips clicks before tasks have loaded or past the end of the list; with two tasks
            // loaded, position 2 does nothing.
            if (position < tasks.size()) {

                TalroVoTask talroVoTask = tasks.get(position);

                // The checks run in order, so a name with several keywords gets the last match; a
                // name with both 阅读 and 关注 gets count_register_follow.
                String tag="";
                if (talroVoTask.getName().contains("阅读")){
                    tag="count_register_reader";
                }
                if (talroVoTask.getName().contains("收藏")){
                    tag="count_register_collection";
                }
                if (talroVoTask.getName().contains("关注")){
                    tag="count_register_follow";
                }
                if (!TextUtils.isEmpty(tag)){
                    doUmStat(tag);
                }

                // Status 2 means finished, matching the finished flags; the stat above is still
                // sent before this return.
                if (talroVoTask.getStatus() == 2) {// 任务完成
                    return;
                } else {
                    // Without an account the login screen opens and the task link is not routed.
                    if (!AccountManager.getInstance().hasAccount()) {
                        AppUtils.openLogin(v.getContext());
                        return;
                    }
                }

                LinkRouter.getInstance().report(v.getContext(), talroVoTask.getType(), talroVoTask.getLink(), "");

                // Only a novelHome task also sends signal 0, the same signal the close button
                // sends.
                if (TextUtils.equals(talroVoTask.getType(),"novelHome"))
                 sendSignal(0);
            }
        }
    };

    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendSignal(0);
        }
    };

    /**
     * A failed result or an empty array leaves every field unchanged. The payload is cast to
     * JSONArray, and anything thrown here reaches the error handler in loadTasks.
     */
    private void onTasksLoaded(ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            JSONArray data = (JSONArray) apiResult.getData();
            if (data != null && data.length() > 0) {

                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = (JSONObject) data.get(i);
                    TalroVoTask task = TalroVoTask.build(jsonObject);
                    if (i == 0) {
                        title1.set(StringUtils.convertText(task.getName()));
                        desc1.set(StringUtils.convertText(task.getDesc()));
                        // Example: completeNum 1 and requireNum 3 give "(1/3)".
                        progress1.set(String.format("(%d/%d)", task.getCompleteNum(), task.getRequireNum()));
                        finished1.set(task.getStatus() == 2);
                    }

                    if (i == 1) {
                        title2.set(StringUtils.convertText(task.getName()));
                        desc2.set(StringUtils.convertText(task.getDesc()));
                        progress2.set(String.format("(%d/%d)", task.getCompleteNum(), task.getRequireNum()));
                        finished2.set(task.getStatus() == 2);
                    }

                    if (i == 2) {
                        title3.set(StringUtils.convertText(task.getName()));
                        desc3.set(StringUtils.convertText(task.getDesc()));
                        progress3.set(String.format("(%d/%d)", task.getCompleteNum(), task.getRequireNum()));
                        finished3.set(task.getStatus() == 2);
                    }

                    tasks.add(task);
                }
            }
        }
    }

    public void loadTasks() {
        // Results are observed on the Android main thread, so the observable fields change on the
        // UI thread. The returned subscription is not kept.
        AccountManager.getInstance().getTalroVoTaskList(0).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(apiResult -> {
            onTasksLoaded(apiResult);
        }, t -> {
            // A failed fetch is logged only; the slots keep their current values.
            t.printStackTrace();
            L.e(t.getLocalizedMessage());
        }, () -> {
        });
    }
}
