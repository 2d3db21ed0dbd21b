/*
 * Shows the user's comment list with an emoji chat panel for replies. It tracks the soft keyboard
 * by measuring the window's visible frame on every global layout. initViewModel creates the view
 * model, subscribes to its load signals and applies the launching intent. initData sets up the
 * list, the layout listener and the send callback, and registers the view model as a keyboard
 * listener. Load signals then drive input focus, the @ prefix and the input area height, and
 * onDestroy removes both listeners before closing the view model.
 */
package com.sf.ui.message.comment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.pridevik.L;
import com.sf.ui.base.BaseListActivity;
import com.sf.ui.message.MessageViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.SfActivityMessageCmtBinding;

import java.util.ArrayList;

import app.callback.PanelStateListener;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.ui2.LoadSignal;
import app.util3.AnalyticsUtils;
import app.util3.CommonUtils;
import app.util3.NotchUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;


public class MyCommentListActivity extends BaseListActivity<MyCommentViewModel,SfActivityMessageCmtBinding>{

    private int keyboardHeight;
    /**
     * This is the last keyboard state reported to listeners, and each new measurement is compared
     * with it.
     */
    private boolean softKeyboardShowing;
    private ArrayList<PanelStateListener> keyboardListeners;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Holds the visible frame's bottom edge from the previous check, which reveals a resize while
     * the keyboard stays open.
     */
    private int lastBottom;
    /**
     * Holds the cutout height taken in initData. checkKeyboard adds it back, where a local
     * variable of the same name shadows it.
     */
    private int statusBarHeight;

    private MessageViewModel messageViewModel;

    @Override
    public int getLayoutId() {
        return com.calvitra.braberio.R.layout.sf_activity_message_cmt;
    }

    /**
     * Type 3 starts a reply. It prefixes the input with @, the name and two spaces, marks the
     * keyboard shown, focuses the input and sizes the input area to keyboardHeight.
     */
    private void handleEvent(LoadSignal loadSignal) throws Exception {
        switch (loadSignal.getType()){
            case 3:
                binding.emojiChatpanel.setInputPrefix("@"+loadSignal.getName()+"  ");
                if(viewModel!=null){
                    viewModel.isKeyboardShown.set(true);
                    viewModel.isEmptyVisible.set(true);
                    if (binding!=null){
                        binding.emojiChatpanel.focusInput();
                    }
                    setInputAreaHeight(keyboardHeight);
                }
                break;
            case 4:
                Object object=loadSignal.getData();
                if (object!=null) {
                    long cid= ((Long) object).longValue();
                }
                break;
            case 7:
                binding.emojiChatpanel.focusInput();
                break;
            // Type 6 closes the keyboard, the @ panel and the empty overlay, and dismisses the
            // wait dialog.
            case 6:
                CommonUtils.hideKeyboard(this);
                if (binding!=null) {
                    binding.emojiChatpanel.hideAtPanel();
                }
                viewModel.isEmptyVisible.set(false);
                dismissWaitDialog();
                break;
            // The data for type 5 must be an Integer, because it is unboxed into the new height.
            case 5:
                setInputAreaHeight((int)loadSignal.getData());
                break;
            default:
                break;
        }
    }

    private void checkKeyboard() {
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // 进行判断当前布局尺寸与最后记录的尺寸是否相同

        boolean changeInputStream = (r.bottom != lastBottom);
        lastBottom = r.bottom;

        int statusBarHeight = AppConfigManager2.getInstance().getStatusBarHeight(r.top);




        // The larger of longSide and realMaxSide is taken as the full height. For example, take a
        // height of 2400, a frame from 0 to 1500, a status bar of 80 and no cutout. The gap is
        // 2400 - 1500 - 80 = 820, which exceeds 2400 / 4 = 600, so the keyboard counts as open.
        int displayHeight = SfReaderApplication.longSide > SfReaderApplication.realMaxSide ? SfReaderApplication.longSide : SfReaderApplication.realMaxSide;
        int diffValue = displayHeight - (r.bottom - r.top) - statusBarHeight;
        diffValue += this.statusBarHeight;

        //差值大于屏幕1/4,键盘已经开启
        boolean isKeyboardShowing = diffValue > (SfReaderApplication.longSide / 4);
        L.e("isKeyboardShowing:" + isKeyboardShowing
                + ",mIsSoftKeyboardShowing:" + softKeyboardShowing
                + ",changeInputStream:" + changeInputStream);
        // Listeners are told when the state flips, and also when an open keyboard changes size.
        // Each call passes the gap as the height.
        if ((softKeyboardShowing && !isKeyboardShowing)
                || !softKeyboardShowing && isKeyboardShowing
                || isKeyboardShowing && changeInputStream) {
            softKeyboardShowing = isKeyboardShowing;
            for (int i = 0; i < keyboardListeners.size(); i++) {
                keyboardListeners.get(i).onPanelStateChanged(softKeyboardShowing, diffValue);
            }
        }
    }

    /**
     * Null or empty text gets an error toast. Otherwise a signed-in account is needed before the
     * view model sends the reply.
     */
    private void sendComment(String value){
        if(value!=null && !value.isEmpty()){

            if (!AccountManager.getInstance().hasAccount()) {
                ToastUtil.showError(StringUtils.getString(R.string.login_frist));
                return;
            }

            if(viewModel!=null){
                viewModel.sendReply(value);
            }
        }else{
            ToastUtil.showError(StringUtils.getString(R.string.content_not_null));
        }
    }


    /**
     * The isClearCache extra clears the view model's cache. Flags equal to exactly
     * FLAG_ACTIVITY_NEW_TASK, with no other bits, create one MessageViewModel and call
     * updateRemoteCounts on it.
     */
    private void handleIntent() {
        if (getIntent().getBooleanExtra("isClearCache", false)) {
            //清除缓存
            if (viewModel != null) {
                viewModel.clearCurrentCache();
            }
        }
        if (getIntent().getFlags() == Intent.FLAG_ACTIVITY_NEW_TASK) {
            if (messageViewModel == null) {
                messageViewModel = new MessageViewModel();
                messageViewModel.updateRemoteCounts(0,-1,-1,-1,-1);
            }
        }
    }


    /**
     * Reapplies the changed params so the new height takes effect. Nothing happens before binding
     * exists.
     */
    private void setInputAreaHeight(int height){
        if(binding==null){
            return;
        }
        ViewGroup.LayoutParams params=binding.keyboardView.getLayoutParams();
        params.height=height;
        binding.keyboardView.setLayoutParams(params);
    }

    @Override
    public void initViewModel(Context context) {
        viewModel=new MyCommentViewModel(context,"",-1);
        binding.setViewModel(viewModel);
        // Signals are produced on an IO thread but handled on the main thread, because handleEvent
        // touches views. Errors are only printed.
        viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleEvent,e->e.printStackTrace()
                        ,()->{});
        handleIntent();
    }

    @Override
    public void onListScrollStateChanged(int newState) {
        switch (newState){
            // State 1 hides the keyboard and tells the view model the panel closed with height 0.
            case 1:
                CommonUtils.hideKeyboard(this);
                if(viewModel!=null){
                    viewModel.onPanelStateChanged(false, 0);
                    viewModel.isEmptyVisible.set(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public String getTitleText() {
        return StringUtils.toDisplayText("评论");
    }


    @Override
    public void initData() {
        setupList(binding.swiperefreshlayout
                ,binding.baseListView
                ,binding.errorLayout
                ,binding.backImg
                ,binding.titleTv
                ,binding.mystatebar);
        softKeyboardShowing=false;
        statusBarHeight = NotchUtils.getCutoutHeight(binding.getRoot());
        //键盘监听相关
        keyboardListeners = new ArrayList<>();
        // The listener is kept in a field so that onDestroy can remove the same instance.
        layoutListener = () -> {
            checkKeyboard();
        };
        binding.emojiChatpanel.resetPanels();
        binding.emojiChatpanel.setOnMessageSendListener(value->sendComment(value));
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        addKeyboardListener(viewModel);
    }

    public void addKeyboardListener(PanelStateListener listener) {
        if (listener == null) {
            return;
        }
        // Below KitKat no listener is added, so keyboard changes reach nobody.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            keyboardListeners.add(listener);
        }
    }

    public void removeKeyboardListener(PanelStateListener listener){
        if (listener == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            keyboardListeners.remove(listener);
        }
    }

    @Override
    public void onDestroy() {
        // removeOnGlobalLayoutListener exists only from Jelly Bean, so older releases use the
        // deprecated name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        } else {
            getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }

        removeKeyboardListener(viewModel);
        viewModel.close();
        super.onDestroy();
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this,"消息评论页面");
        AnalyticsUtils.onPageEnd("消息评论页面");
    }


    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this,"消息评论页面");
        AnalyticsUtils.onPageStart("消息评论页面");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that handleIntent reads its extras and flags rather than the
        // old ones.
        setIntent(intent);
        //需要重置
        handleIntent();
    }
}
