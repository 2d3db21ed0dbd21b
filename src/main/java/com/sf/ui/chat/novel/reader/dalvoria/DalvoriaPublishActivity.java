/*
 * Hosts the text box for writing a chapter comment or a dalvoria reply and reacts to the integer
 * signals emitted by DalvoriaPublishViewModel. Typing "@" opens friend search, and the chosen
 * friend comes back as an EventBus UserOpenValue whose nickname is inserted at the caret. A global
 * layout listener compares the visible window frame with the screen height to decide whether the
 * keyboard is shown. It forwards that state and height to registered PanelStateListeners, the view
 * model among them, which answers with signal 0 to resize the keyboard spacer. Sending reads
 * chapter and row from TextSelector, or passes a dalvoria id, and the view model later signals to
 * dismiss the wait dialog and finish.
 */
package com.sf.ui.chat.novel.reader.dalvoria;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.activity.BaseActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ReaderMenuTalkInputPageBinding;
import com.calvitra.ui.DynamicsPanel;

import java.util.ArrayList;

import app.event.model.UserOpenValue;

import app.callback.PanelStateListener;

import app.reader.AppConfigManager2;


import app.ui2.LoadSignal;

import app.util3.StringUtils;
import app.util3.CommonUtils;
import app.util3.NotchHelper;
import app.util3.AppNavigator;
import app.util3.AnalyticsUtils;
import app.util3.DensityUtils;
import app.util3.AppUtils2;
import com.utils.KeyboardUtils;
import app.util3.StatusBarUtil;
import app.util3.NotchUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.reader.style.ReaderStyle;

import app.tts.TextSelector;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Input page for posting either a comment on a chapter line or a reply to a selected dalvoria. The
 * view model drives it through numbered signals (see handleSignal), and keyboard visibility is
 * measured from layout passes.
 */
public class DalvoriaPublishActivity extends BaseActivity 
{
    /**
     * Page name reported to analytics in onMobResume and onMobPause.
     */
    private static final String pageTitle = "\u5410\u69fd\u8f93\u5165\u9875";

    /**
     * Checked together with a typed "@" before a mention is triggered; onTextChanged sets it back
     * to true after every insertion.
     */
    private boolean mentionReady = true;
    /**
     * Set in onTextChanged and consumed in afterTextChanged, so friend search opens once per typed
     * "@" and the flag is always cleared afterwards.
     */
    private boolean mentionTriggered = false;
    private DynamicsPanel panel;


    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Receivers of keyboard show/hide and height; the list must exist before the layout listener
     * is registered and before addKeyboardListener is called.
     */
    private ArrayList<PanelStateListener> keyboardListeners;
    /**
     * Last state reported to the listeners, compared against each new measurement.
     */
    private boolean keyboardVisible;
    /**
     * Bottom of the visible frame from the previous layout pass; a change while the keyboard is
     * shown means its height moved.
     */
    private int lastBottom;
    /**
     * Display cutout height, added back into every keyboard height calculation.
     */
    private int baseOffset;

    private ReaderMenuTalkInputPageBinding binding;
    private EditText      editText;

    private DalvoriaPublishViewModel viewModel;

    private boolean brabeRioDalvoria; 
    /**
     * Sent with every reply; 0 when the intent has no such extra.
     */
    private long replyReplyId;
    /**
     * Both filled from TextSelector only when a chapter comment is sent (signal 1).
     */
    private long chapterId;
    private int row;

    private void readIntentExtras() {

        Intent intent = getIntent();
        brabeRioDalvoria = intent.getBooleanExtra("isBrabeRioDalvoria", false);
        replyReplyId = intent.getLongExtra("replyReplyId", 0);
    }


    private void applyTextColors(){

        binding.backImg.setTextColor(StringUtils.getColor(R.color.color_333333));
        binding.titleTv.setTextColor(StringUtils.getColor(R.color.color_333333));
        binding.rightImg.setTextColor(StringUtils.getColor(R.color.color_333333));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarColor(this, com.sf.sfutil.R.color.white);
        StatusBarUtil.setDarkIconForM(this, true);


        binding = DataBindingUtil.setContentView(this, R.layout.blb_reader_fragment_menu_talkinput);
        viewModel = new DalvoriaPublishViewModel();
        binding.setViewModel(viewModel);

        editText = binding.talkContent;
        applyTextColors();
        // Runs 500 ms later, after panel has been assigned further down in onCreate; the null
        // check covers the case where it never was.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(panel != null) panel.resetMoreButtons();
            }
        }, 500);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Positive only for a net insertion: replacing 2 characters with 3 gives 1, a
                // deletion gives a negative number and skips the mention check.
                int newCharCount = count - before;
                if(newCharCount > 0) {
                    String curText = s.toString();
                    // For caret 0 or 1 the check reads index 0, so typing "@" into an empty box
                    // (caret 1) reads charAt(0) and triggers a mention.
                    int caret = editText.getSelectionStart();
                    if(curText.length() > 0) {
                        // character just before the caret decides whether a mention starts
                        String input = String.valueOf(curText.charAt(caret > 1 ? caret-1 : 0));
                        if ("@".equals(input) && mentionReady) {
                            mentionTriggered = true;
                        }
                        mentionReady = true;
                    }
                }

                // The send button is enabled only while the box holds text.
                if(s != null && s.length() != 0){
                    binding.rightImg.setEnabled(true);
                }else{
                    binding.rightImg.setEnabled(false);;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Navigation happens here, after the edit has been applied, rather than inside
                // onTextChanged.
                if(mentionTriggered) {
                    AppNavigator.openSearchFriends(DalvoriaPublishActivity.this);
                }
                mentionTriggered = false;
            }
        });
        // The vertical reader style gives the top menu a fixed 44 dp height.
        if(ReaderStyle.getInstance().isVertical()){
            NotchHelper.setViewHeight(binding.topMenuLayout, DensityUtils.dp2px(44));
        }
        // Signals are handled on the main thread because handleSignal changes views and opens
        // dialogs; stream errors are only printed.
        viewModel.loadSignal().observeOn(AndroidSchedulers.mainThread()).subscribe(
                this::handleSignal,
                Throwable::printStackTrace,
                () -> {

                });

        panel = binding.emojiChatpanel;

        // The panel needs the edit text before its listeners are bound.
        panel.setEditText(editText);

        panel.bindListeners();


        // Focuses the box and shows the keyboard as soon as the page opens.
        requestEditFocus(editText);
        baseOffset = NotchUtils.getCutoutHeight(binding.getRoot());
        keyboardListeners = new ArrayList<>();
        // Runs on every global layout of the decor view, which is how keyboard changes are
        // detected.
        layoutListener = () -> checkKeyboardVisibility();
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // The view model mirrors the keyboard state and answers with signal 0 to resize the
        // spacer.
        addKeyboardListener(viewModel);

        // Paired with hideTalkInput in onDestroy.
        AppConfigManager2.getInstance().setTalkInputShowing(true);

        readIntentExtras();
        // Registered for the friend selection event handled in onSelectedFriendEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Closes the view model and stops it from receiving keyboard callbacks.
        if(viewModel != null) {
            viewModel.close();
            removeKeyboardListener(viewModel);
        }
        AppConfigManager2.getInstance().hideTalkInput();
    }

    /**
     * Codes: 0 resizes the spacer to the keyboard height, 1 posts a chapter comment, 3 and 4 show
     * and dismiss the wait dialog, 5 posts a reply, 11 hides the keyboard, 12 closes the page; any
     * other code is ignored.
     */
    private void handleSignal(LoadSignal signal) throws Exception {

        switch (signal.getType()) {
            case 0:
                setInputHeight((Integer) signal.getData());
                break;
            case 1:
                if(viewModel != null) {
                    String input = binding.talkContent.getText().toString();

                    // Chapter and row come from the current shared text selection; the view model
                    // rejects a chapter id ≤ 0 or a row < 0 with a toast.
                    chapterId = TextSelector.getInstance().getShareChapterId();
                    row = TextSelector.getInstance().getShareChapterRow();
                    viewModel.postChapterComment(input, chapterId, row);
                }
                break;
            case 3:
                showWaitDialog(R.string.upload_loading, true);
                break;
            case 4:
                dismissWaitDialog();
                break;
            case 5:
                if(viewModel != null) {
                    // arg1 carries the dalvoria id that onDalvoriaClick cast to int.
                    long tskId = signal.getArg1();
                    String input = editText.getText().toString();
                    viewModel.postDalvoriaReply(input, tskId, replyReplyId);
                }
                break;
            case 11:
                CommonUtils.hideKeyboard(this);
                break;
            case 12:
                finish();
                break;
        }
    }

    private void checkKeyboardVisibility() {
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        boolean changed = rect.bottom != lastBottom;
        lastBottom = rect.bottom;

        int statusBarHeight = AppConfigManager2.getInstance().getStatusBarHeight(rect.top);
        int screenHeight = AppUtils2.getDisplayMetrics4(getApplicationContext()).heightPixels;
        int screenHeightOther = AppUtils2.getRealDisplayMetrics(getApplicationContext()).heightPixels;
        // Takes the larger of the two reported display heights.
        if(screenHeightOther > screenHeight) {
            screenHeight = screenHeightOther;
        }
        // space hidden below the visible frame is taken as the keyboard height
        int keyboardHeight = screenHeight - (rect.bottom - rect.top) - statusBarHeight + baseOffset;
        final boolean keyboardShown = keyboardHeight > screenHeight / 4;

        // Notifies when visibility flips, or when the frame bottom moved while the keyboard is
        // shown; repeated layouts with an unchanged state notify nobody.
        boolean shouldNotify = (keyboardVisible && !keyboardShown) || (!keyboardVisible && keyboardShown) || (changed && keyboardShown);

        if(shouldNotify) {
            keyboardVisible = keyboardShown;
            for(int i = 0, count = keyboardListeners.size(); i < count; i++) {
                keyboardListeners.get(i).onPanelStateChanged(keyboardVisible, keyboardHeight);
            }
        }
    }

    /**
     * Sets the height of the spacer under the input; does nothing once binding is null.
     */
    private void setInputHeight(int height) {
        if(binding == null) return;
        ViewGroup.LayoutParams p = binding.keyboardView.getLayoutParams();
        p.height = height;
        binding.keyboardView.setLayoutParams(p);
    }


    /**
     * Null is ignored, and below KitKat nothing is registered, so no keyboard callbacks arrive; a
     * listener added twice is notified twice.
     */
    public void addKeyboardListener(PanelStateListener l) {
        if(l == null) return;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            keyboardListeners.add(l);
        }
    }

    /**
     * Removes one occurrence of the listener.
     */
    public void removeKeyboardListener(PanelStateListener l) {
        if(l == null) return;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            keyboardListeners.remove(l);
        }
    }


    public void requestEditFocus(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        KeyboardUtils.showSoftInput(this);
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPageEnd(pageTitle);
        AnalyticsUtils.onPause(this);
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onPageStart(pageTitle);
        AnalyticsUtils.onResume(this);
    }

    @Subscribe
    public void onSelectedFriendEvent(UserOpenValue event) {
        if (event == null) return;
        UserOpenInfo userOpenInfo = event.getUserOpenInfo();
        if (userOpenInfo == null) return;

        String nickName = userOpenInfo.getNickName() + " ";
        if(editText != null) {
            int caretPosition = editText.getSelectionStart();
            Editable et = editText.getEditableText();
            if(caretPosition < 0 || caretPosition >= et.length()) {
                et.append(nickName);
            } else {
                et.insert(caretPosition, nickName);
            }
            // Puts focus back on the box after returning from friend search.
            editText.requestFocus();

        }
    }
}
