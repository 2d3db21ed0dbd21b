/*
 * Screen for writing a short comment: the activity owns the text box and emoji panel, while
 * PublishCmtViewModel does validation and the network post. The two talk through integer signals:
 * the view model's send listener emits 7, which this activity answers by passing the input text
 * back to submitComment; 8 and 6 show and dismiss the wait dialog, 5 opens the comment list and
 * closes the screen, and 4 carries files to delete. Intent extras choose the target id, text
 * changes gate the publish button, and an EventBus event inserts a chosen friend's nickname at the
 * cursor.
 */
package com.sf.ui.novel.publish;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.event.model.UserOpenValue;
import app.ui2.LoadSignal;
import app.util3.AppNavigator;
import app.util3.AnalyticsUtils;
import app.util3.NotchHelper;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;

import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityPublishCmtsBinding;
import com.calvitra.ui.DynamicsPanel;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PublishCmtActivity extends BaseFragmentActivity {
    private static final String PAGE_NAME = "发布简评页";


    private EditText inputEdit;

    private DynamicsPanel dynamicsPanel;

    /**
     * Gates whether a typed @ marks atTyped; the text watcher sets it back to true after every
     * insertion.
     */
    private boolean atEnabled = true;
    private boolean atTyped = false; // 如果手动输入的@

    private long novelId;

    private SfActivityPublishCmtsBinding binding;
    private PublishCmtViewModel viewModel;

    /**
     * Holds the novelName extra, passed to openCommentGather after a successful post; it is null
     * when the extra is absent.
     */
    private String content = "";

    /**
     * Deletion runs through StringUtils.runAsync rather than on the calling thread; a null or
     * empty list does nothing, and files already gone are skipped.
     */
    private void deleteFiles(List<File> files) {
        if (null != files && files.size() > 0) {
            StringUtils.runAsync(() -> {
                for (int i = 0; i < files.size(); i++) {
                    File file = files.get(i);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            });
        }
    }

    private void applyTextColors() {
        binding.backImg.setTextColor(StringUtils.getColor(R.color.color_333333));
        binding.editTitle.setTextColor(StringUtils.getColor(R.color.color_333333));
        binding.rightImg.setTextColor(StringUtils.getColor(R.color.color_333333));
    }

    /**
     * Runs on the main thread because the subscription observes on AndroidSchedulers.mainThread();
     * signal types not listed are ignored.
     */
    private void handleSignal(LoadSignal signal) throws Exception {
        switch (signal.getType()) {
            case 4:
                Object o = signal.getData();
                if (null != o) {
                    // The payload for signal 4 must be a List<File>; the cast is unchecked.
                    deleteFiles((List<File>) o);
                }

                break;
            case 5:
                // Opening the comment list needs a novel id, so for comic or album targets the
                // screen just closes.
                if (novelId > 0) {
                    AppNavigator.openCommentGather(this, novelId, content, 0);
                }
                finish();
                break;
            case 6:
                dismissWaitDialog();
                break;
            case 7:
                if (null != viewModel) {
                    // The text is read here because the view model holds no reference to the
                    // EditText.
                    viewModel.submitComment(this, getInputText());
                }
                break;
            case 8:
                showWaitDialog(R.string.send_message, true);
                break;
        }
    }

    private void onCloseClicked(View view) {
        finish();
    }

    /**
     * Must run after viewModel is created. Each setter zeroes the other two ids, so when several
     * extras are positive the last one applied wins: novelId=12 and comicId=3 leave the view model
     * with comicId 3 and novelId 0, so submitComment does not post, while this activity's own
     * novelId stays 12.
     */
    private void readIntentArgs() {
        Intent intent = getIntent();
        novelId = intent.getLongExtra("novelId", 0L);
        long comicId = intent.getLongExtra("comicId", 0L);
        long albumId = intent.getLongExtra("albumId", 0L);
        content = intent.getStringExtra("novelName");
        if (novelId > 0) {
            viewModel.setNovelId(novelId);
        }
        if (comicId > 0) {
            viewModel.setComicId(comicId);
        }
        if (albumId > 0) {
            viewModel.setAlbumId(albumId);
        }
    }

    /**
     * Returns an empty string until inputEdit is assigned in onCreate.
     */
    public String getInputText() {
        String inputText = "";
        if (null != inputEdit) {
            inputText = inputEdit.getText().toString();
        }

        return inputText;
    }

    @Override
    public void onBackPressedSupport() {
        // The panel gets first claim on back; the activity's default back runs only when the panel
        // reports it did not handle it.
        if (dynamicsPanel.handleBackPressed()) {
            return;
        }

        super.onBackPressedSupport();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, com.sf.sfutil.R.color.white);
        StatusBarUtil.setDarkIconForM(this, true);

        // The view model must exist before it is bound to the layout and before the signal
        // subscription below.
        viewModel = new PublishCmtViewModel();
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_publish_cmts);
        binding.setViewModel(viewModel);
        setupStatusBar();
        applyTextColors();
        // An error ends the subscription after printing, so later signals are not handled for this
        // activity instance.
        viewModel.loadSignal().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(signal -> {
            handleSignal(signal);
        }, e -> {
            e.printStackTrace();
        }, () -> {
        });

        inputEdit = binding.etTxtContent;
        // Focus is requested half a second later, after the panel has been assigned and bound
        // further down; the null check covers a panel not yet set.
        inputEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != getDynamicsPanel(PublishCmtActivity.this)) {
                    getDynamicsPanel(PublishCmtActivity.this).requestInputFocus();
                }
            }
        }, 500);

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start,
                                      int before, int count) {
                // Only edits that add more characters than they remove are inspected, by reading
                // the character before the cursor: typing @ at the start leaves the selection at
                // 1, so pos is 0 and charAt(0) is @. A cursor at 0 is clamped to 0 so charAt stays
                // in range.
                if (count - before > 0) {
                    String inputMsg = charSequence.toString();
                    int inputStart = getInputEdit(PublishCmtActivity.this).getSelectionStart();
                    if (inputMsg.length() > 0) {
                        int pos = inputStart - 1;
                        if (pos <= 0) {
                            pos = 0;
                        }
                        String text = String.valueOf(inputMsg.charAt(pos));
                        if ("@".equals(text) && isAtEnabled(PublishCmtActivity.this)) {
                            setAtTyped(PublishCmtActivity.this, true);
                        }
                        setAtEnabled(PublishCmtActivity.this, true);

                    }
                }
                // Publish is enabled exactly when the box is non-empty; whitespace counts as
                // content.
                if (null == charSequence || 0 == charSequence.length()) {
                    getBinding(PublishCmtActivity.this).rightImg.setEnabled(false);
                } else {
                    getBinding(PublishCmtActivity.this).rightImg.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable e) {
                // afterTextChanged follows onTextChanged for the same edit, so atTyped is cleared
                // before the next edit begins.
                if (isAtTyped(PublishCmtActivity.this)) {
                    setAtTyped(PublishCmtActivity.this, false);
                }
            }
        });

        // Starts disabled because the watcher fires only on later changes.
        binding.rightImg.setEnabled(false);
        binding.rightImg.setText(StringUtils.localize("发布"));
        StatusBarUtil.setTranslucentStatusBar(this, true);

        dynamicsPanel = binding.emojiChatpanel;
        dynamicsPanel.setEditText(inputEdit);
        dynamicsPanel.bindListeners();
        dynamicsPanel.showPlaceholder();
        binding.backImg.setOnClickListener(this::onCloseClicked);
        // Pairs with the unregister in onDestroy; between the two, onSelectedFriendEvent receives
        // posted UserOpenValue events.
        EventBus.getDefault().register(PublishCmtActivity.this);
        // Extras are read last, once the view model and views exist.
        readIntentArgs();

        binding.etTxtContent.setBackground(StringUtils.getDrawable(com.calvitra.base.R.drawable.sf_cp_selector_chat_novel_input_bg));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(PublishCmtActivity.this);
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
    }

    @Override
    public void onPause() {
        super.onPause();
        // The emoji panel is released on every pause, not only when the activity finishes.
        if ( null!=binding) {
           if(null!=binding.emojiChatpanel){
               binding.emojiChatpanel.release();
           }
        }
    }

    @Subscribe
    public void onSelectedFriendEvent(UserOpenValue value) {
        if (null != value) {
            UserOpenInfo userInfo = value.getUserOpenInfo();
            if (null != userInfo) {
                // Inserts the nickname and two spaces at the cursor; a cursor of -1 or at or past
                // the end appends instead, so with text "hi" and cursor 2 the nickname goes after
                // "hi".
                String atMsg = userInfo.getNickName() + "  ";
                if (null != inputEdit) {
                    int inputStart = inputEdit.getSelectionStart();
                    Editable editable = inputEdit.getEditableText();
                    if (inputStart < 0 || inputStart >= editable.length()) {
                        editable.append(atMsg);
                    } else {
                        editable.insert(inputStart, atMsg);
                    }
                    inputEdit.requestFocus();
                }
            }
        }
    }

    @Override
    public void setupStatusBar() {
        // Below KitKat the spacer view is hidden; fitStatusBar is still applied to it afterwards.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            if (null != binding.mystatebar) {
                binding.mystatebar.setVisibility(View.GONE);
            }
        }
        NotchHelper.fitStatusBar(binding.mystatebar);
    }

    /**
     * These static accessors let the anonymous watcher and runnable reach private fields; the
     * setters return the value just assigned.
     */
    public static DynamicsPanel getDynamicsPanel(PublishCmtActivity activity) {
        return activity.dynamicsPanel;
    }

    public static EditText getInputEdit(PublishCmtActivity activity) {
        return activity.inputEdit;
    }

    public static boolean isAtEnabled(PublishCmtActivity activity) {
        return activity.atEnabled;
    }

    public static boolean setAtEnabled(PublishCmtActivity activity, boolean atEnabled) {
        return activity.atEnabled = atEnabled;
    }

    public static boolean isAtTyped(PublishCmtActivity activity) {
        return activity.atTyped;
    }

    public static boolean setAtTyped(PublishCmtActivity activity, boolean atTyped) {
        return activity.atTyped = atTyped;
    }

    public static SfActivityPublishCmtsBinding getBinding(PublishCmtActivity activity) {
        return activity.binding;
    }
}
