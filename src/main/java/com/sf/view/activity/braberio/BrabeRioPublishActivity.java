/*
 * Publishes a chat-novel chapter and optionally schedules its publish time. onCreate reads the id,
 * the isChapter flag and, for chapters, the chat contents from the intent, then routes the view
 * model's load-signal stream to the main thread to drive the wait dialog and the result dialogs.
 * Every onResume starts the tag load, mirrors the branch list LiveData into itemList, and calls
 * initialize on the view model. The timing checkbox and the plan-time row open a wheel picker only
 * while itemList has entries. A picked date goes to setPublishTime and the label; clearing the box
 * or cancelling the picker resets both.
 */
package com.sf.view.activity.braberio;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.event.EventMessage;
import app.ui2.DialogActions;
import app.ui2.DialogManager;
import app.ui2.LoadSignal;
import app.util3.DateUtils;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;

import app.event.MessageEvent;

import com.sf.ui.base.SfBaseFragmentActivity;
import com.sf.view.activity.braberio.viewmodel.BrabeRioPublishViewModel;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ActivityBrabeRioPublishLayoutBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.braberio.dialog.TimePickerBuilder;
import io.reactivex.disposables.Disposable;

public class BrabeRioPublishActivity extends SfBaseFragmentActivity {

    private BrabeRioPublishViewModel viewModel;
    private ActivityBrabeRioPublishLayoutBinding binding;
    /**
     * Falls back to 0 when the intent carries no "id" extra.
     */
    private long brabeRioId;
    private boolean isChapter;
    /**
     * Only read when isChapter is true; otherwise it stays null and is passed to initialize as
     * null.
     */
    private ArrayList<CreateBrabeRioMainViewModel> chatContents; //聊天信息
    /**
     * The same instance is handed to the picker through setTimeList, so it must be refilled in
     * place rather than replaced; an empty list keeps the picker from opening.
     */
    private ArrayList<String> itemList = new ArrayList<>();
    /**
     * Remembers the last picked date so that reopening the picker starts there; it is created
     * lazily.
     */
    private Calendar selectedCalendar;
    /**
     * Holds this activity as the Context for the picker, which is opened from inside anonymous
     * listeners.
     */
    private Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = new BrabeRioPublishViewModel();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_novel_publish_layout);
        hideTopStatusBar(binding.mystatebar);
        StatusBarUtil.setDarkIconForM(this, true);
        binding.setViewModel(viewModel);
        this.activity = this;

        readIntentExtras();
        bindListeners();

        // The stream is subscribed on the io scheduler and observed on the main thread because
        // handleLoadSignal shows and dismisses dialogs. An error only prints the stack trace, and
        // in RxJava it also ends the stream, so later signals are never handled.
        Disposable disposable =
                viewModel.loadSignal().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(loadSignal -> {
                    handleLoadSignal(loadSignal);
                }, error -> {
                    error.printStackTrace();
                }, () -> {
                });
        // The subscription is kept in the view model's disposable list with the view model's own
        // subscriptions.
        viewModel.getDisposableArrayList().add(disposable);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        observeData();
        // This runs on every resume, not just the first one, so initialize is repeated whenever
        // the activity comes back to the foreground.
        viewModel.initialize(brabeRioId, isChapter, chatContents);
    }

    private void readIntentExtras() {
        brabeRioId = getIntent().getLongExtra("id", 0l);
        isChapter =  getIntent().getBooleanExtra("isChapter",false);
        if (isChapter){
            // An unchecked cast: the extra must be an ArrayList of CreateBrabeRioMainViewModel, or
            // a ClassCastException is thrown here.
            chatContents = ((ArrayList<CreateBrabeRioMainViewModel>) getIntent().getSerializableExtra("chatContents"));
        }
    }

    private void observeData() {
        viewModel.getDisposableArrayList().add(viewModel.loadTags().subscribe());

        // The observer is tied to this activity's lifecycle, and each emitted list replaces the
        // contents of itemList.
        viewModel.getBranchList().getData().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                updateItemList(strings);
            }
        });
    }

    private void bindListeners() {
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.cbTiming.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The view model's checked flag is set even when itemList is empty and no picker
                // opens, so the box can show as checked with no time chosen.
                if (isChecked) {
                    if (itemList != null && !itemList.isEmpty()){
                        showDatePicker(activity);
                    }
                    viewModel.checked.set(true);
                } else {
                    // Unchecking clears both the stored publish time and the visible label, so no
                    // stale schedule remains.
                    viewModel.setPublishTime(null);
                    binding.tvPlanTime.setText("");
                    viewModel.checked.set(false);
                }
            }
        });

        binding.layoutPlanTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row reopens the picker only while timing is enabled and there are
                // items to offer.
                if (binding.cbTiming.isChecked() && itemList != null && !itemList.isEmpty()){
                    showDatePicker(activity);
                }
            }
        });
    }


    /**
     * 更新数据
     *
     * @param strings
     */
    private void updateItemList(List<String> strings) {
        // Clearing and then adding keeps the instance the picker already holds; a null list would
        // make addAll throw.
        itemList.clear();
        itemList.addAll(strings);
    }

    private void handleLoadSignal(LoadSignal loadSignal) throws Exception {
        // State codes: 0 shows the blocking loading dialog, 1 just dismisses it, 2 reports a
        // publish result, and 6 reports that review is pending. Any other state is ignored.
        switch (loadSignal.getState()) {
            case 0:
                showWaitDialog(R.string.loading_text, true);
                break;
            case 1:
                dismissWaitDialog();
                break;
            case 2:
                // The data must be a non-null Boolean, because it is unboxed when passed to
                // showPublishResult. For example, state 2 with data true produces the
                // review-notice dialog.
                Boolean readOnly = (Boolean) loadSignal.getData();
                dismissWaitDialog();
                showPublishResult(readOnly);
                break;
            case 6://审核状态
                dismissWaitDialog();
                showReviewDialog();
                break;
        }
    }

    private void showReviewDialog() {
        // Confirming sets RESULT_OK, posts event 48 and the chat-novel update event, then
        // finishes. Unlike the publish-result dialog, it does not post event 49. Cancelling does
        // nothing.
        DialogManager.getInstance().showTipDialog(
                "审核提示",
                "章节审核中，请耐心等待",
                "知道了",
                new DialogActions.DialogCallback() {
                    @Override
                    public void onConfirm(boolean isChecked, Object data) {
                        setResult(RESULT_OK);
                        app.event.EventBus.post(new EventMessage(48));
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_CLICK_UPDATE_CHAT_NOVEL_POST,null));
                        finish();
                    }

                    @Override
                    public void onCancel(boolean isChecked) {

                    }
                }, this);
    }

    private void showPublishResult(boolean isReadOnly) {
        // When isReadOnly is true, the title and message tell the user the chapter awaits review;
        // when it is false, they report success.
        String title = isReadOnly ? "审核提示" : "哇噢~章节发布成功！";
        String msg = isReadOnly ? "本次发布的章节需要审核请留意相关通知" : "若是全新小说还要待小说资料审核通过才可以看到新章节哦";
        DialogManager.getInstance().showTipDialog(
                title,
                msg,
                "知道了",
                new DialogActions.DialogCallback() {
                    @Override
                    public void onConfirm(boolean isChecked, Object data) {
                        // Confirming posts events 48 and 49 plus the chat-novel update event
                        // before finishing with RESULT_OK.
                        setResult(RESULT_OK);
                        app.event.EventBus.post(new EventMessage(48));
                        app.event.EventBus.post(new EventMessage(49));
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_CLICK_UPDATE_CHAT_NOVEL_POST,null));
                        finish();
                    }

                    @Override
                    public void onCancel(boolean isChecked) {

                    }
                }, this);

    }

    /**
     * 滚轮选择时间
     */
    private void showDatePicker(Context context) {
        // On first use the picker opens at the current time; after that it opens at the previously
        // picked date.
        if (selectedCalendar == null) {
            selectedCalendar = Calendar.getInstance();
        }

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months are zero-based, so 0 is January and 11 is December, giving a range from
        // 2000-01-01 to 2099-12-31. The time-of-day fields keep the current clock values.
        startDate.set(2000, 0, 1);
        endDate.set(2099, 11, 31);

        TimePickerBuilder pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A null selection leaves the calendar, the view model and the label unchanged.
                if (date == null)
                    return;

                if (selectedCalendar == null) {
                    selectedCalendar = Calendar.getInstance();
                }
                selectedCalendar.setTime(date);
                viewModel.setPublishTime(date);
                String dateStr = DateUtils.formatDate(date);
                binding.tvPlanTime.setText(dateStr);
            }
        });

        // Cancelling clears the time and unchecks the box. Because the box was checked when the
        // picker opened, the checkbox listener's unchecked branch also runs, clearing the time
        // again and setting checked to false.
        pvCustomTime.addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setPublishTime(null);
                binding.tvPlanTime.setText("");
                binding.cbTiming.setChecked(false);
            }
        });

        // The type flags and the labels are positional arrays. Only the second and third entries
        // are true, and these line up with the month and day labels. The live itemList is supplied
        // as the time list.
        pvCustomTime.setType(new boolean[]{false, true, true, false, false, false})
                .setCancelText(StringUtils.convertText("取消")).setSubmitText(StringUtils.convertText("确定"))
                .setContentTextSize(30).setTitleSize(18).setTitleText("").setOutSideCancelable(true).isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setTextColorCenter(StringUtils.getColor(R.color.color_FF403A))
                .setBgColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818))
                .setTitleBgColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setRangDate(startDate, endDate)
                .setDate(selectedCalendar)
                .setLabel("", "月", "日", "", "分", "秒")
                .isCenterLabel(false)
                .setTimeList(itemList)
                .build()
                .show();
    }
}
