/*
 * Runs the feedback screen. It creates a FeedBackViewModel, gives it the refresh layout and the
 * record list, and binds the layout. It then reacts to the view model's LoadSignal stream, where
 * each integer type maps to one UI action: opening the image chooser, showing or closing the wait
 * dialog, checking contact fields before a submit, or starting a log upload. Signals are produced
 * on the io scheduler and handled on the main thread, so handleSignal can touch views. Picked
 * images come back through uploadImage, and taps on image cells arrive as event-bus codes 31
 * (delete) and 32 (add); maxImageCount is shared by these paths and limits how many images the
 * chooser may return.
 */
package com.sf.ui.my.help.feedback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jph.takephoto.model.TImage;
import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.ui.CustomGridLayoutManager;
import com.sf.view.ui.NoAlphaItemAnimator;
import com.calvitra.SfReaderApplication;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.SfActivityFeedbackBinding;

import image.compress.CompressOptions;

import app.event.EventMessage;
import app.reader.AppSettingManager;
import app.reader.PrefsHolder;
import app.reader.SupportApi;
import app.ui2.LoadSignal;
import app.util3.AnalyticsUtils;
import app.util3.CommonUtils;
import app.util3.DeviceIdUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.event.MessageEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseFragmentActivity {
    /**
     * Page label passed to the analytics calls in onMobPause and onMobResume.
     */
    public static final String PAGE_NAME = "反馈界面";
    private SfActivityFeedbackBinding binding;
    private FeedBackViewModel viewModel;
    private LinearLayoutManager layoutManager;
    //图片压缩配置
    private CompressOptions photoOptions;
    /**
     * Free image slots handed to the chooser. It starts at 8, drops by the number of images picked
     * in uploadImage's empty state, rises by one for each removed image, and goes back to 8
     * through resetImageCount.
     */
    private int maxImageCount = 8;//默认图片

    /**
     * Static accessors used by the anonymous scroll listener in onCreate; they return whatever the
     * fields hold, which is null before onCreate assigns them.
     */
    public static FeedBackViewModel getViewModel(FeedBackActivity activity) {
        return activity.viewModel;
    }

    public static LinearLayoutManager getLayoutManager(FeedBackActivity activity) {
        return activity.layoutManager;
    }

    /**
     * A null or empty list returns before anything is scheduled. Otherwise the whole loop is
     * handed to StringUtils.execute as one task, and files that no longer exist are skipped.
     */
    private void deleteFiles(List<File> files) {
        if (files == null || files.size() <= 0) {
            return;
        }
        StringUtils.execute(() -> {
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                if (file.exists()) {
                    file.delete();
                }
            }
        });
    }

    /**
     * False when the activity was started without an intent or without the "hasReply" extra.
     */
    private boolean hasReply() {
        Intent intent = getIntent();
        if (intent != null) {
            return intent.getBooleanExtra("hasReply", false);
        }
        return false;
    }

    /**
     * Dispatches on the signal type and ignores types that have no case. Because it runs inside
     * the onNext lambda in onCreate, an exception thrown here goes to that subscription's error
     * callback, which prints it and ends the subscription.
     */
    private void handleSignal(LoadSignal signal) throws Exception {
        switch (signal.getType()) {
            case 0:
                showImageChooser();
                break;
            // Type 1 only checks the trimmed input and shows the empty-content toast when it is
            // blank; nothing is sent for this type.
            case 1:
                if (binding != null) {
                    String text = binding.feedbackInput.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        ToastUtil.showErrorRes(R.string.content_not_null);
                    }
                }
                break;
            case 4: //上传图片完成
                // The payload is cast to a list of files, which are deleted before the view model
                // is told the upload finished; a null payload skips both steps.
                Object data = signal.getData();
                if (data != null) {
                    List<File> files = (List<File>) data;
                    deleteFiles(files);
                    if (viewModel != null) {
                        viewModel.onUploadComplete();
                    }
                }
                break;
            case 6:
                CommonUtils.hideKeyboard(this);
                break;
            case 32://上传日志
                submitFeedback(signal.getMessage());
                break;
            case 8:
                if (binding != null) {
                    // Pull-to-refresh stays enabled only while the signal value is positive; a
                    // value of 0 disables it.
                    binding.swiperefreshlayout.setEnabled(signal.getValue() > 0);
                }
                break;
            case 10: //选择图片
                // The slot count is reset first, so in the add-picture state the chooser opens
                // with 8 slots.
                resetImageCount();//重置图片数量
                showImageChooser();
                break;
            case 7:
                if (binding != null) {
                    String qq = binding.editQq.getText().toString();
                    String email = binding.editMail.getText().toString();
                    String phone = binding.editPhone.getText().toString();
                    String content = binding.reportContent.getText().toString();
                    // At least one of QQ, e-mail or phone must be filled, and the report content
                    // must be non-empty. These strings are not trimmed, so a single space passes.
                    if (qq.isEmpty() && email.isEmpty() && phone.isEmpty()) {
                        ToastUtil.showErrorRes(R.string.offer_contact_information);
                        return;
                    }
                    if (content.isEmpty()) {
                        ToastUtil.showErrorRes(R.string.insert_suggest_content);
                        return;
                    }
                    // When logChecked is set, the view model is asked to show log info and nothing
                    // is submitted here. Otherwise the text is submitted at once with a null log
                    // URL.
                    if (viewModel.logChecked.get()) {//选中
                        viewModel.showLogInfo();
                    } else {
                        String deviceId = DeviceIdUtils.getDeviceId(this);
                        L.e("===>deviceId:" + deviceId);
                        binding.swiperefreshlayout.setEnabled(true);//开启刷新
                        viewModel.submitFeedbackWithUserInfo(deviceId, qq, email, phone, content, null);//上传文字数据
                    }
                }
                break;
            case 22:
                showWaitDialog(signal.getMessage(), false);
                break;
            case 23:
                dismissWaitDialog();
                break;
            // Types 21 and 31 start log upload types 1 and 2 through loadRecordsAsync.
            case 21:
                loadRecordsAsync(signal.getMessage(), 1);
                break;
            case 31:
                loadRecordsAsync(signal.getMessage(), 2);
                break;
            case 11:
                dismissWaitDialog();
                if (binding != null) {
                    //清空内容
                    binding.feedbackInput.setText("");
                }
                break;
            case 24:
                dismissWaitDialog();
                ToastUtil.showError(signal.getMessage());
                break;
            case 2:
                if (binding != null) {
                    //输入框
                    String text = binding.feedbackInput.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        ToastUtil.showErrorRes(R.string.content_not_null);
                    } else {
                        // The data must be a Long holding the record id. A null payload throws
                        // when unboxed, and an id of 0 or below posts nothing.
                        long id = (Long) signal.getData();
                        if (id > 0) {
                            viewModel.postFeedback(id, text);
                        }
                    }
                }
                break;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Maps types 1 and 2 to startLogUpload with the same value; any other type does nothing.
     */
    private void loadRecords(int pType) {
        if (pType == 1) {
            viewModel.startLogUpload(1);
        }
        if (pType == 2) {
            viewModel.startLogUpload(2);
        }
    }

    private void resetImageCount() {
        //重置图片数量
        if (viewModel != null && !viewModel.emptyStateVisible.get()) {
            maxImageCount = 8;
        }
    }

    private void showImageChooser() {
        showChooseImageDialog(maxImageCount, photoOptions);//弹出图片选择器
    }

    /**
     * 删除回复标识
     */
    private void deleteReplyFlag() {
        //是否有网络
        if (SfReaderApplication.getInstance().isNetworkAvailable()) {
            // The stored feedbackUserId (0 if never stored) is sent on the io scheduler. Only a
            // successful result posts SF_SETTING_DELETE_HASREPLY on the bus, and errors are only
            // printed.
            long uid = PrefsHolder.getInstance().getSfClientPrefs().getLong("feedbackUserId", 0L);
            SupportApi.getInstance().updateFeedbackuser2(uid).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).subscribe(result -> {
                        if (result.isSuccess()) {
                            app.event.EventBus.getBus().post(new MessageEvent(MessageEvent.BusEventType.SF_SETTING_DELETE_HASREPLY, null));
                        }
                    }, throwable -> throwable.printStackTrace(), () -> {
                    });
        }
    }

    /**
     * Repeats the contact and content checks of signal type 7, then submits. When logUrl is
     * non-empty, the upload-log marker is appended to the content, so "app crashes" is sent as
     * "app crashes[上传日志文件]" along with the URL.
     */
    public void submitFeedback(String logUrl) {
        String qq = binding.editQq.getText().toString();
        String email = binding.editMail.getText().toString();
        String phone = binding.editPhone.getText().toString();
        String content = binding.reportContent.getText().toString();

        if (qq.isEmpty() && email.isEmpty() && phone.isEmpty()) {
            ToastUtil.showErrorRes(R.string.offer_contact_information);
            return;
        }
        if (content.isEmpty()) {
            ToastUtil.showErrorRes(R.string.insert_suggest_content);
            return;
        }
        String deviceId = DeviceIdUtils.getDeviceId(this);
        L.e("===>deviceId:" + deviceId);
        binding.swiperefreshlayout.setEnabled(true);//开启刷新
        if (!TextUtils.isEmpty(logUrl)) {
            content += "[上传日志文件]";
        }
        viewModel.submitFeedbackWithUserInfo(deviceId, qq, email, phone, content, logUrl);//上传文字数据
    }

    public void initImageOptions() {
        // The value stored under "social.image.maxHeight" (2048 when unset) is used as the maximum
        // width. Compressed files target quality 90 and at most 95 * 1024 = 97280 bytes.
        final int maxWidth = AppSettingManager.getInstance().getInt("social.image.maxHeight", 2048);
        photoOptions = new CompressOptions.Builder()
                .quality(90)
                .maxFileSize(95 * 1024)
                .maxWidth(maxWidth)
                .compressEnabled(true)
                .rotateEnabled(true)
                .build();
    }

    public void loadRecordsAsync(String content, int pType) {
        StringUtils.post(() -> {
            loadRecords(pType);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist first, because the view model is handed the binding's record list
        // and refresh layout before binding.setViewModel runs.
        binding = DataBindingUtil.setContentView(this, com.calvitra.braberio.R.layout.sf_activity_feedback);
        hideTopStatusBar();//隐藏顶部状态栏
        boolean hasReply = hasReply();//是否回复用户
        viewModel = new FeedBackViewModel(this, hasReply);
        if (hasReply) {
            deleteReplyFlag();//向服务器清空
        }
        viewModel.setPostImgRecyclerView(binding.rvContent);
        //设置Refresh
        viewModel.setRefreshLayout(binding.swiperefreshlayout);
        binding.setViewModel(viewModel);

        viewModel.loadSignal().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signal -> {
                    handleSignal(signal);
                }, Throwable::printStackTrace, () -> {
                });
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });

        RecyclerView rvImageList = binding.imgRecycleView;
        // The picAdapter grid uses four columns. The record list below it uses a vertical
        // LinearLayoutManager, kept in layoutManager so the scroll listener can read positions
        // from it.
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(this, 4);
        gridLayoutManager.setVerticalScrollEnabled(false);//禁止上下滑动
        rvImageList.setLayoutManager(gridLayoutManager);

        rvImageList.setAdapter(viewModel.picAdapter);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvContent.setLayoutManager(layoutManager);
        binding.rvContent.setAdapter(viewModel.getRecordAdapter());
        binding.rvContent.setItemAnimator(new NoAlphaItemAnimator());
        binding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//拖动-隐藏键盘
                    CommonUtils.hideKeyboard(FeedBackActivity.this);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips the paging check while the record adapter is empty. Otherwise the view
                // model gets the last visible position, the attached child count, the total item
                // count and the vertical delta.
                if (getViewModel(FeedBackActivity.this) == null || getViewModel(FeedBackActivity.this).getRecordAdapter().getItemCount() == 0) {
                    return;
                }
                int childCount = recyclerView.getChildCount();
                int lastPositions = getLayoutManager(FeedBackActivity.this).findLastVisibleItemPosition();
                int totalCount = getLayoutManager(FeedBackActivity.this).getItemCount();
                getLayoutManager(FeedBackActivity.this).findFirstVisibleItemPosition();
                getViewModel(FeedBackActivity.this).onListScrolled(lastPositions, childCount, totalCount, dy);
            }
        });
        //设置刷新时的颜色
        binding.swiperefreshlayout.setColorSchemeResources(com.calvitra.braberio.R.color.swiperefresh_color1,
                com.calvitra.braberio.R.color.swiperefresh_color2, com.calvitra.braberio.R.color.swiperefresh_color3,
                com.calvitra.braberio.R.color.swiperefresh_color4);
    }

    @Override
    public View onCreateView(View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // photoOptions is built here rather than in onCreate, and it is rebuilt on every call of
        // this method.
        initImageOptions();
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, PAGE_NAME);
        AnalyticsUtils.onPageEnd(PAGE_NAME);
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, PAGE_NAME);
        AnalyticsUtils.onPageStart(PAGE_NAME);
        // Besides the analytics calls, the keyboard is hidden each time the page resumes.
        CommonUtils.hideKeyboard(this);
    }

    @Override
    public void onReceiveEventBusEvent(EventMessage event) {
        super.onReceiveEventBusEvent(event);
        int eventType = event.getCode();
        // Code 31 comes from an image cell's delete button and carries that cell's TImage. Only
        // when the adapter actually removes it is the add cell rechecked and one slot freed. Code
        // 32 comes from the add cell and reopens the chooser with the current count.
        switch (eventType) {
            case 31:
                Object data = event.getData();
                if (data != null) {
                    TImage image = (TImage) data;
                    if (viewModel != null && viewModel.picAdapter != null) {//adapter对象不为空
                        boolean flag = viewModel.picAdapter.removeImage(image);
                        if (flag) {
                            viewModel.checkAddPicItem();
                            maxImageCount++;
                        }
                    }
                }
                break;
            case 32:
                showImageChooser();//选择图片
                break;
        }
    }

    @Override
    public void uploadImage(List<String> images) {
        super.uploadImage(images);
        if (viewModel != null) {
            // In the empty state, the picked paths become the grid items and the slot count drops
            // by their number. For example, 8 slots with 3 picks leaves 5, which is below 8, so
            // emptyVisible is cleared. A null or empty pick shows an error and keeps the count, so
            // at 8 emptyVisible is set.
            if (viewModel.emptyStateVisible.get()) {
                if (images != null && images.size() > 0) {
                    List<TImage> tImages = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        TImage image = TImage.of(Uri.parse(images.get(i)));
                        tImages.add(image);
                    }
                    viewModel.setPicItems(tImages, maxImageCount);
                } else {
                    ToastUtil.showError(StringUtils.getString(com.calvitra.braberio.R.string.callback_error));
                }
                maxImageCount = maxImageCount - (images == null ? 0 : images.size());//图片数量减少
                if (maxImageCount < 8) {
                    viewModel.emptyVisible.set(false);
                } else {
                    viewModel.emptyVisible.set(true);
                }
            } else {//addPic状态
                // In the add-picture state, the picks become the selected images and are submitted
                // straight away; the slot count is not changed on this path.
                if (images != null && images.size() > 0) {
                    List<TImage> tImages = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        TImage image = TImage.of(Uri.parse(images.get(i)));
                        tImages.add(image);
                    }
                    //将选择的图片添加到当前选中列表
                    viewModel.setSelectedImages(tImages);
                    viewModel.submitFromContext(this);
                } else {
                    ToastUtil.showError(StringUtils.getString(com.calvitra.braberio.R.string.callback_error));
                }
            }
        }
    }
}
