/*
 * Screen for writing one chapter: it reads novel, volume, chapter, risk and draft ids from the
 * intent into MyNovelEditChapterViewModel, keeps a live word count, and hands title and text to
 * the view model to submit or save as a draft. It also watches the window's visible frame to
 * estimate the soft keyboard height and reports changes to registered PanelStateListeners, the
 * view model among them. The view model answers through load signals that close the screen, resize
 * the keyboard placeholder or confirm a draft save. The first text change after a load becomes the
 * unedited baseline that decides whether leaving saves a draft.
 */
package com.sf.ui.my.novel.manage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityEditChapterBinding;

import java.util.ArrayList;

import app.event.model.SaveDraftEvent;

import app.callback.PanelStateListener;

import app.reader.AppConfigManager2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;
import app.util3.NotchUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/*编辑章节*/
public class EditChapterActivity extends BaseFragmentActivity {

    private MyNovelEditChapterViewModel viewModel = new MyNovelEditChapterViewModel();

    private SfActivityEditChapterBinding binding;

    /**
     * Cutout height measured once in onCreate and added into every keyboard height estimate.
     */
    private int windowInset;

    //键盘是否显示
    private boolean keyboardShown;

    //键盘变化监听列表
    private ArrayList<PanelStateListener> listeners;

    //全局布局监听
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    // 上一次的底部高度，用户动态监听键盘高度变化
    private int lastBottom;

    /**
     * Baseline content set on the first afterTextChanged; while it is empty, hasUnsavedChanges
     * reports no changes.
     */
    private String originalText = "";

    // 标记是否等待首次 afterTextChanged 来设置 originalText
    public boolean initialTextPending = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_edit_chapter);
        setupStatusBar();
        binding.setViewModel(viewModel);
        binding.backImg.setOnClickListener(this::onBackClicked);
        binding.rightImg.setOnClickListener(this::onSubmitOrSaveClicked);
        binding.chapterContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first change is taken as the chapter text filling the field, so it becomes
                // the baseline instead of counting as an edit.
                if (initialTextPending) {
                    initialTextPending = false;
                    originalText = binding.chapterContent.getText().toString();
                }

                // The count is taken over the whole text on every change, not just the changed
                // span.
                long count = AppConfigManager2.getInstance().countWords(binding.chapterContent.getText().toString());
                viewModel.wordCountText.set(count + "字");
            }
        });
        // handleSignal touches views, so signals are observed on the main thread; errors are only
        // printed.
        viewModel.loadSignal().observeOn(AndroidSchedulers.mainThread()).subscribe(
            this::handleSignal,
            Throwable::printStackTrace,
            () -> {
            }
        );

        windowInset = NotchUtils.getCutoutHeight(binding.getRoot());
        keyboardShown = false;
        // 屏幕高度比率监控
        listeners = new ArrayList<>();
        // Kept in a field so onDestroy removes this same listener instance.
        globalLayoutListener = this::onLayoutChanged;
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        // Must run after listeners is created, since addListener adds to that list.
        addListener(viewModel);
        // Runs after the text watcher is attached, so text loaded into the content field
        // afterwards reaches the watcher and sets the baseline.
        readIntentParams();
    }

    private void onBackClicked(View view) {
        // Unsaved edits are saved as a draft before the screen finishes.
        if (hasUnsavedChanges()) {
            saveDraft();
        }
        finish();
    }

    /**
     * True only when a non-empty baseline exists, the draft button is shown and the content
     * differs from the baseline; title edits alone never count.
     */
    private boolean hasUnsavedChanges() {
        if (TextUtils.isEmpty(originalText)) {
            return false;
        }
        if (!viewModel.showDraftButton.get()) {
            return false;
        }
        return !binding.chapterContent.getText().toString().equals(originalText);
    }

    private void onSubmitOrSaveClicked(View view) {
        if (viewModel != null) {
            // Both sides go through translate so the label match still holds when the displayed
            // text is converted; any other label does nothing.
            String text = StringUtils.translate(viewModel.submitText.get());
            if (text.equals(StringUtils.translate("提交章节"))) {
                submitChapter();
            } else if (text.equals(StringUtils.translate("保存草稿"))) {
                saveDraft();
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onDestroy() {
        // removeOnGlobalLayoutListener exists from API 16; older devices need the older method
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        } else {
            getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
        }
        // Pairs with addListener(viewModel) in onCreate so the view model stops receiving keyboard
        // callbacks.
        removeListener(viewModel);
        super.onDestroy();
    }

    // 处理视图模型发出的信号
    private void handleSignal(LoadSignal signal) throws Exception {
        // Type 0 closes the screen, type 1 carries a keyboard height as an Integer, and type 4
        // posts SaveDraftEvent, which MyNovelChapsEditFragment answers by reloading its list;
        // other types are ignored.
        switch (signal.getType()) {
            case 0:
                finish();
                break;
            case 1:
                int height = (Integer) signal.getData();
                adjustLayoutHeight(height);
                break;
            case 4://保存草稿成功
                EventBus.getDefault().post(new SaveDraftEvent());
                ToastUtil.showSuccess(StringUtils.translate("保存成功！"));
                break;
        }
    }

    /**
     * 根据键盘高度，调整面板高度
     **/
    private void adjustLayoutHeight(int height) {
        if (binding == null) {
            return;
        }
        // setLayoutParams is called again so the new height of the keyboardView placeholder
        // triggers a relayout.
        ViewGroup.LayoutParams layoutParams = binding.keyboardView.getLayoutParams();
        layoutParams.height = height;
        binding.keyboardView.setLayoutParams(layoutParams);
    }

    private void onLayoutChanged() {
        Rect rect = new Rect();
        // DecorView是window中的最顶层view，可以从window中通过getDecorView获取到DecorView。
        // 通过DecorView获取到程序显示的区域，包括标题栏，但不包括状态栏。
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // 布局发生变化的时候通知监听者
        boolean layoutChanged = rect.bottom != lastBottom;
        // lastBottom starts at 0, so the first layout pass counts as a change.
        lastBottom = rect.bottom;
        // 屏幕高度。
        int screenHeight = SfReaderApplication.longSide;
        // The larger of the two stored screen sizes is used.
        if (SfReaderApplication.realMaxSide > SfReaderApplication.longSide) {
            screenHeight = SfReaderApplication.realMaxSide;
        }
        // state bar height
        int statusHeight = AppConfigManager2.getInstance().getStatusBarHeight(rect.top);
        //键盘高度 = 实际屏幕高 - {状态栏 + 可视化区域高度}
        int keyboardHeight = screenHeight - (rect.bottom - rect.top) - statusHeight + windowInset;
        // 键盘是否已弹出
        boolean isVisible = keyboardHeight > SfReaderApplication.longSide / 4;
        // 键盘状态显示发生改变或者布局发生变化的时候通知监听器
        if ((keyboardShown && !isVisible || !keyboardShown && isVisible) || isVisible && layoutChanged) {
            keyboardShown = isVisible;
            for (int i = 0; i < listeners.size(); i++) {
                PanelStateListener listener = listeners.get(i);
                listener.onPanelStateChanged(keyboardShown, keyboardHeight);
            }
        }
    }

    public void addListener(PanelStateListener requestListener) {
        if (requestListener != null) {
            // Below API 19 nothing is added, so no listener receives keyboard callbacks there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                listeners.add(requestListener);
            }
        }
    }

    public void removeListener(PanelStateListener requestListener) {
        if (requestListener != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                listeners.remove(requestListener);
            }
        }
    }

    public void submitChapter() {
        String title = binding.chapterTitle.getText().toString();
        String text = binding.chapterContent.getText().toString();
        viewModel.submitChapter(title, text);
    }

    public void saveDraft() {
        String title = binding.chapterTitle.getText().toString();
        String text = binding.chapterContent.getText().toString();
        if (viewModel != null) {
            viewModel.saveDraft(title, text);
        }
    }

    private void readIntentParams() {
        // Each id defaults to 0 and isVip to false when the extra is absent.
        long novelId = getIntent().getLongExtra("novelId", 0);
        long volumeId = getIntent().getLongExtra("volumeId", 0);

        long chapterId = getIntent().getLongExtra("chapterId", 0);
        long riskChapterId = getIntent().getLongExtra("riskId", 0);
        long draftChapterId = getIntent().getLongExtra("draftChapterId", 0);
        boolean isVip = getIntent().getBooleanExtra("isVip", false);
        // 是否是草稿箱章节
        viewModel.setDraftButtonShown(chapterId == 0 ? true : false);
        viewModel.initChapter(novelId, volumeId, chapterId, riskChapterId, draftChapterId, isVip);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Clearing the baseline lets the new chapter's first text change set it again instead of
        // comparing with the previous chapter.
        originalText = "";
        initialTextPending = true;
        readIntentParams();
    }

    @Override
    public void onBackPressedSupport() {
        // Unlike the back image, the draft check runs after the base class has handled the press.
        super.onBackPressedSupport();
        if (hasUnsavedChanges()) {
            saveDraft();
        }
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResume(this, "章节编辑页面");
        AnalyticsUtils.onPageStart("章节编辑页面");
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPause(this, "章节编辑页面");
        AnalyticsUtils.onPageEnd("章节编辑页面");
    }
}
