/*
 * Shows one comment's detail page: a swipe-refresh list fed by CommentDetailViewModel's adapter,
 * and an emoji chat panel for replying. onCreate builds the binding, creates the view model,
 * observes its load signals on the main thread, wires the list and the panel, then passes the
 * intent extras to the view model and registers on EventBus; onDestroy unregisters and closes the
 * view model. Text sent from the panel goes through sendComment's checks before it reaches
 * viewModel.submit. Signal codes from the view model drive finishing, toasts, hiding the keyboard
 * and the wait dialog, and a new intent re-runs initialisation from its extras.
 */
package com.sf.ui.comment.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.ui.NoAlphaItemAnimator;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.CommentDetailBinding;

import app.reader.AccountManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;
import app.util3.CommonUtils;
import app.util3.NotchHelper;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.event.MessageEvent;

import io.reactivex.schedulers.Schedulers;

public class CommentDetailActivity extends BaseFragmentActivity {

    /**
     * Owns the list adapter, the touch listener and the signal stream used below; it is closed in
     * onDestroy.
     */
    private CommentDetailViewModel viewModel;
    private CommentDetailBinding binding;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    /**
     * Static accessors that take the activity explicitly; the scroll listener in onCreate reads
     * the layout manager and the view model through them.
     */
    public static LinearLayoutManager getLayoutManager(CommentDetailActivity self) {
        return self.layoutManager;
    }

    public static CommentDetailViewModel getViewModel(CommentDetailActivity self) {
        return self.viewModel;
    }

    /**
     * A missing extra falls back to 0, or to null for objectName, so an intent carrying only
     * commentId 42 gives init(0, 42, 0, null).
     */
    private void loadFromIntent() {
        final int type = getIntent().getIntExtra("type", 0);
        final long commentId = getIntent().getLongExtra("commentId", 0);
        final long objectId = getIntent().getLongExtra("objectId", 0);
        final String objectName = getIntent().getStringExtra("objectName");
        if (viewModel != null) {
            viewModel.init(type, commentId, objectId, objectName);
        }
    }

    // Reacts to the event codes emitted by the view model's signal stream.
    private void handleCommentEvent(LoadSignal e) throws Exception {
        // Codes not listed here, such as 3, are ignored.
        switch (e.getType()) {
            case 1: {
                finish();
                break;
            }
            case 2: {
                ToastUtil.show("分享动态？");
                break;
            }
            case 4: {
                // Code 4 undoes the sending state that code 7 sets up: it hides the keyboard,
                // clears the text and the @ panel, and dismisses the send_message wait dialog.
                CommonUtils.hideSoftInput(this);
                if (CommentDetailActivity.this.binding != null) {
                    CommentDetailActivity.this.binding.emojiChatpanel.clearInput();
                    CommentDetailActivity.this.binding.emojiChatpanel.hideAtPanel();
                }
                dismissWaitDialog();
                break;
            }
            case 5: {
                if (binding != null) {
                    binding.emojiChatpanel.hideAtPanel();
                }
                break;
            }
            case 6: {
                binding.emojiChatpanel.focusInput();
                break;
            }
            case 7: {
                showWaitDialog(R.string.send_message, true);
                break;
            }
        }
    }

    private void sendComment(String text) {
        // Null or empty text is rejected before the login check, so a logged-out user who sends
        // nothing sees the empty-content toast, not the login one.
        if (text == null || text.isEmpty()) {
            ToastUtil.show(StringUtils.getString(com.calvitra.base.R.string.content_not_null));
            return;
        }
        if (!AccountManager.getInstance().hasAccount()) {
            ToastUtil.show(StringUtils.getString(com.calvitra.base.R.string.login_frist));
            return;
        }

        if (viewModel != null) {
            viewModel.submit(text);
        }

    }

    /**
     * The fav button hands this activity to the view model's bindContext, and the forward button
     * below calls initItems; both do nothing if the view model is absent.
     */
    private void onFavClick(View view) {
        if (viewModel != null) {
            viewModel.bindContext(this);
        }
    }

    private void onForwardClick(View view) {
        if (viewModel != null) {
            viewModel.initItems(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmersive(true);
        // The binding must exist first, because the status bar fitting and every step below read
        // views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_comment_detail);
        NotchHelper.fitStatusBar(binding.topStatusBar);
        StatusBarUtil.applyStatusBarStyleSimple(this, true);

        viewModel = new CommentDetailViewModel(this);
        binding.setViewModel(viewModel);

        // Signals are observed on the main thread because handleCommentEvent touches views and
        // dialogs; an error is only logged, and under RxJava it also ends the subscription.
        viewModel.loadSignal().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> handleCommentEvent(e), i -> L.e(i));

        refreshLayout = binding.swipeRefreshLayout;
        refreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);

        recyclerView = binding.recyclerView;
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter comes from the view model, so the list contents are managed there rather
        // than here.
        recyclerView.setAdapter(viewModel.getAdapter());
        recyclerView.setOnTouchListener(viewModel.touchListener);
        recyclerView.setItemAnimator(new NoAlphaItemAnimator());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The view model receives the last visible position, the visible child count, the
                // total item count and the vertical delta, and works out any follow-up from these.
                int childCount = recyclerView.getChildCount();
                int lastVisibleItem = getLayoutManager(CommentDetailActivity.this).findLastVisibleItemPosition();
                int totalItemCount = getLayoutManager(CommentDetailActivity.this).getItemCount();
                getLayoutManager(CommentDetailActivity.this).findFirstVisibleItemPosition();
                getViewModel(CommentDetailActivity.this).onScrolled(lastVisibleItem, childCount, totalItemCount, dy);
            }
        });

        // Limits typed input to 140 characters.
        InputFilter[] FILTERS = {new android.text.InputFilter.LengthFilter(140), };
        binding.emojiChatpanel.getEditText().setFilters(FILTERS);
        binding.emojiChatpanel.resetPanels();
        binding.emojiChatpanel.setOnMessageSendListener(s -> sendComment(s));
        binding.emojiChatpanel.setFavEnable(true);
        binding.emojiChatpanel.setForwardEnable(false);
        binding.emojiChatpanel.setOnClickFavListener(view -> onFavClick(view));
        binding.emojiChatpanel.setOnClickForwardListener(view -> onForwardClick(view));

        // Runs after the panel and list are set up. EventBus.getDefault().register(this) is undone by EventBus.getDefault().unregister(this)
        // in onDestroy.
        loadFromIntent();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering first means no EventBus callback reaches the activity once the view model
        // is closed.
        EventBus.getDefault().unregister(this);
        viewModel.close();
        super.onDestroy();
    }

    @Override
    public void onMobPause() {
        // Uses the same page name as onMobResume, so this ends the page session that resume
        // starts.
        AnalyticsUtils.onPause(this, "评论详情页面");
        AnalyticsUtils.onPageEnd("评论详情页面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResume(this, "评论详情页面");
        AnalyticsUtils.onPageStart("评论详情页面");
    }

    @Subscribe
    public void onMsgCallback(final MessageEvent msg) {
        // Only SF_CMT_INPUT_ONCLICK is handled. With data, the input gets an @-mention prefix
        // followed by two spaces, so data "abc" gives "@abc  "; without data the input only takes
        // focus.
        switch (msg.type) {
            case SF_CMT_INPUT_ONCLICK: {
                if (binding != null) {
                    if (msg.data != null) {
                        binding.emojiChatpanel.setInputPrefix("@"+msg.data+"  ");
                    } else {
                        binding.emojiChatpanel.focusInput();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that loadFromIntent reads the new extras instead of those
        // the activity started with.
        setIntent(intent);
        loadFromIntent();
    }
}
