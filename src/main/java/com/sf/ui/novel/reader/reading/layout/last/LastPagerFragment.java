/*
 * Shows the page that follows a novel's last chapter: share buttons, two horizontal lists of
 * novels, and chapter and novel text, all bound to a LastPagerViewModel. The fragment is made by
 * newInstance, which injects the view model before any view exists. onCreateView binds the layout,
 * onViewCreated wires the adapters and subscribes to the view model's load signals, and onDestroy
 * closes the model, disposes subscriptions and leaves the EventBus. Touches on the root and on the
 * share and novel areas feed one GestureDetector. Taps outside the centre either pop back or show
 * a toast, depending on the side and the tips setting; a rightward fling pops back and a leftward
 * one shows the toast. Share requests arrive as EventBus events and are passed to ShareManager.
 */
package com.sf.ui.novel.reader.reading.layout.last;

import io.reactivex.disposables.CompositeDisposable;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.Novel;
import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;
import app.reader.CardInfo;
import app.reader.ShareManager;
import app.tts.ReaderLayout;
import app.event.model.StatusValue;
import app.reader.style.ReaderStyle;
import app.ui2.LoadSignal;
import app.util3.AnalyticsUtils;
import app.util3.NotchHelper;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import com.pridevik.L;
import com.sf.ui.base.BaseFragment;
import com.sf.ui.main.MainActivity;
import com.sf.ui.novel.reader.helper.PagerContent;
import com.sf.ui.novel.reader.reading.txtshare.SocialShareAdapter;
import com.sf.view.ui.NoAlphaItemAnimator;
import com.calvitra.braberio.databinding.ReaderLastPagerBinding;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import novel.reader.ReaderSession;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LastPagerFragment extends BaseFragment implements GestureDetector.OnGestureListener, View.OnTouchListener {
    private LinearLayout layoutTop,
            layoutBottom;
    private ScrollView scrollTop, scrollBottom;
    private RelativeLayout pagerPanel;
    private View pagerPanelContent;

    private TextView titleText,
            contentText,
            hintText;
    private RelativeLayout pageRoot, bottomBar, pageContainer;
    private LinearLayoutManager itemLayoutManager,
            itemLayoutManagerSecond;

    private RecyclerView itemRecycler,
            itemRecyclerSecond;

    private RecyclerView shareRecycler,
            shareRecyclerSecond;

    /**
     * The arguments bundle is empty and all state travels through the view model, which
     * onCreateView, onViewCreated and onDestroy dereference, so the fragment must come from here
     * or have setViewModel called first.
     */
    public static LastPagerFragment newInstance(PagerContent pagerContent) {
        Bundle args = new Bundle();

        LastPagerFragment fragment = new LastPagerFragment();
        fragment.setArguments(args);

        LastPagerViewModel model = new LastPagerViewModel(pagerContent, fragment.getContext());
        fragment.setViewModel(model);

        return fragment;
    }

    /**
     * Content width is the panel's layout width scaled by 0.94 and by the configured page size as
     * a percentage: a 400 px panel at size 100 gives 376 px, and at size 50 gives 188 px. Runs on
     * view creation and on load-signal action 0.
     */
    private void adjustPanelWidth() {
        if (this.pagerPanel == null || this.pagerPanelContent == null) return;

        int ps = AppConfigManager2.getInstance().getPageSize();
        ViewGroup.LayoutParams lp = pagerPanel.getLayoutParams(),
                cp = pagerPanelContent.getLayoutParams();
        int pw = lp.width, nw = (int) (pw * 0.94 * ps / 100.0);
        cp.width = nw;
        pagerPanelContent.setLayoutParams(cp);
    }

    private LastPagerViewModel viewModel;

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * Builds a share card from the novel's name, author, cover and a web link containing its id,
     * then hands it to ShareManager with the chosen channel; nothing happens without an activity
     * or a novel.
     */
    public void showShareDialog(Novel novel, int shareType) {
        if (getActivity() == null || novel == null) {
            return;
        }

        String url = "https://m.reader.example/b/@/".replace("@", novel.getId() + "");
        String cardUrl = novel.getCoverUrl();
        // When the cover URL is empty, a fixed text takes its place before formatting.
        if (TextUtils.isEmpty(cardUrl)) {
            cardUrl = "Sample Reader";
        }
        String author = novel.getAuthor();

        CardInfo cardInfo = new CardInfo();
        cardInfo.setTitle(novel.getName());
        cardInfo.setSubtitle(author);
        cardInfo.setCardUrl(StringUtils.formatText(cardUrl));
        cardInfo.setDescription(url);
        ShareManager.getInstance().share(getActivity(),cardInfo,shareType);
    }

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Recreated on demand because disposeSubscriptions nulls the field; in RxJava a disposed
     * CompositeDisposable also disposes anything added to it later, so reuse needs a fresh
     * instance.
     */
    public CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    private GestureDetector gestureDetector;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // One detector serves every view that gets this fragment as its touch listener below.
        gestureDetector = new GestureDetector(getContext(), this);

        ReaderLastPagerBinding binding
                = DataBindingUtil.inflate(inflater, com.calvitra.braberio.R.layout.blb_reader_fragment_layout_page_last, container, false);
        binding.setViewModel(viewModel);

        this.pagerPanel = binding.battery;
        this.pagerPanelContent = binding.batteryBackground;
        this.pageContainer = this.pageRoot = binding.readerFlowPageContainer;
        this.bottomBar = binding.lastPageViewTopNav;
        this.titleText = binding.singlePagerChapterTitle;
        this.contentText = binding.novelNameLabel;
        this.hintText = binding.novelIntroLabel;

        this.scrollBottom = binding.readerLastPageShareScroll;
        // The scroll views and their content layouts all route touches into the detector, so taps
        // and flings work over them too.
        this.scrollBottom.setOnTouchListener(this);

        this.layoutTop = binding.readerLastPageShare;
        this.layoutTop.setOnTouchListener(this);

        this.scrollTop = binding.readerLastPageNewNovelScroll;
        this.scrollTop.setOnTouchListener(this);

        this.layoutBottom = binding.readerLastPageNewNovel;
        this.layoutBottom.setOnTouchListener(this);

        // Background follows the reader layout's background colour so this page matches the
        // reading pages.
        pageRoot.setBackgroundColor(StringUtils.getColor(ReaderLayout.getInstance().getBgColor()));

        // 分享
        SocialShareAdapter shareAdapter = new SocialShareAdapter(binding.getRoot().getContext());
        // One adapter feeds both share grids, each with four equal-span columns, so both show the
        // same channels; the view model fills it once.
        shareAdapter.setShareChannelNameTextSize(12);
        GridLayoutManager layoutManager=new GridLayoutManager(getContext(),4);
        layoutManager.setSmoothScrollbarEnabled(false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        this.shareRecycler = binding.socialRecycler;
        shareRecycler.setLayoutManager(layoutManager);
        shareRecycler.setAdapter(shareAdapter);

        GridLayoutManager layoutManager2=new GridLayoutManager(getContext(),4);
        layoutManager2.setSmoothScrollbarEnabled(false);
        layoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        this.shareRecyclerSecond = binding.socialRecycler2;
        shareRecyclerSecond.setLayoutManager(layoutManager2);
        shareRecyclerSecond.setAdapter(shareAdapter);

        viewModel.fillShareItems(shareAdapter);

        this.itemRecycler = binding.baseListView;
        this.itemRecyclerSecond = binding.baseListView2;
        // Guarded because onCreateView can run again while the fragment is still registered, and
        // EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        rootView = binding.getRoot();
        rootView.setOnTouchListener(this);
        // The swipe-back wrapper is returned instead of the bare root.
        return attachToSwipeBack(rootView);
    }

    private View rootView;

    @Override
    public void onDestroy() {
        // Tear-down closes the view model, drops the Rx subscriptions, then leaves the EventBus so
        // share events stop reaching a destroyed fragment.
        super.onDestroy();
        this.viewModel.close();
        disposeSubscriptions();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Raw screen coordinates are used. The screen is split into thirds along its short and
        // long sides: in vertical style the short side is the x axis, otherwise the two axes are
        // swapped.
        float x = e.getRawX(), y = e.getRawY();

        float xDp = Math.min(NotchHelper.getInstance().getScreenWidth(), NotchHelper.getInstance().getScreenHeight());
        float yDp = Math.max(NotchHelper.getInstance().getScreenWidth(), NotchHelper.getInstance().getScreenHeight());
        if (!ReaderStyle.getInstance().isVertical()) {
            float m = xDp;
            xDp = yDp;
            yDp = m;

        }

        float middleX = xDp/3,
                maxMiddleX = xDp * 2 / 3,
                middleY = yDp/3,
                maxMiddleY = yDp * 2 / 3;

        // Taps in the central ninth do nothing. Because && binds tighter than ||, the forward zone
        // is the right third plus the bottom of the middle column, and the rest is the backward
        // zone. With tips enabled, forward pops back and backward shows the has-last-page toast;
        // with tips off the two swap. On a 1080 by 2340 vertical screen the cuts are at 360/720
        // and 780/1560, so (900, 500) is forward and (200, 1800) is backward. Borders are outside
        // the centre, so x exactly 360 is backward.
        if (middleX < x && x < maxMiddleX
                && middleY < y && y < maxMiddleY) {

        } else {
            if (x > maxMiddleX || x > middleX && y > maxMiddleY) {
                if (ReaderStyle.getInstance().isTipsEnabled()) {
                    navigateBack();
                } else {
                    ToastUtil.showErrorRes(com.calvitra.base.R.string.has_last_page);
                }
            } else {
                if (ReaderStyle.getInstance().isTipsEnabled()) {
                    ToastUtil.showErrorRes(com.calvitra.base.R.string.has_last_page);
                } else {
                    navigateBack();
                }

            }
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Null start events from GestureDetector are ignored.
        if (e1 == null || e2 == null) return false;
        float x1 = e1.getX(), y1 = e1.getY();
        float x2 = e2.getX(), y2 = e2.getY();

        float ox = x2 - x1, oy = y2 - y1;
        // The axis with the larger travel wins, with ties counted as horizontal: a rightward fling
        // pops back, a leftward one shows the has-last-page toast, and vertical flings do nothing.
        if (Math.abs(ox) >= Math.abs(oy)) {
            if (ox > 0) {
                navigateBack();
            } else {
                ToastUtil.showErrorRes(com.calvitra.base.R.string.has_last_page);
            }
        } else {
            if (oy > 0) {

            } else {

            }
        }
        return false;
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets the touched view keep handling the event, so scroll views still
        // scroll while the detector watches.
        this.gestureDetector.onTouchEvent(event);
        return false;
    }

    private void navigateBack() {
        pop();
    }

    @Subscribe
    public void onTxtShareEvent(app.event.model.StatusValue event) {
        // Only type 2 events are share requests; their value is the share channel, and the novel
        // comes from the current ReaderSession.
        if (event.getType() == 2) {
            int shareType = event.getValue();
            showShareDialog(ReaderSession.getInstance().getNovelInfo(), shareType);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscribeLoadSignal();

        adjustPanelWidth();

        // initAdapter must run before viewModel.adapter is read below; both horizontal lists share
        // that adapter and so show the same items.
        this.viewModel.initAdapter(getContext());

        itemLayoutManager = new LinearLayoutManager(getContext());
        itemLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemRecycler.setLayoutManager(itemLayoutManager);
        itemRecycler.setAdapter(viewModel.adapter);
        itemRecycler.setItemAnimator(new NoAlphaItemAnimator());

        itemLayoutManagerSecond = new LinearLayoutManager(getContext());
        itemLayoutManagerSecond.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemRecyclerSecond.setLayoutManager(itemLayoutManagerSecond);
        itemRecyclerSecond.setAdapter(viewModel.adapter);
        itemRecyclerSecond.setItemAnimator(new NoAlphaItemAnimator());

        // Title, name and intro text take their colour from the reader style's background colour
        // setting.
        int textColor = StringUtils.getColor(ReaderStyle.getInstance().getBgColor());
        this.titleText.setTextColor(textColor);
        this.contentText.setTextColor(textColor);
        this.hintText.setTextColor(textColor);
        // A notch size of exactly 1 leaves the bar unchanged. Above 1, vertical style sets the bar
        // height to the notch size plus the sf_px_88 dimension, and other styles set it to that
        // dimension alone.
        if (NotchHelper.getInstance().getNotchSize() > 0) {
            if (ReaderStyle.getInstance().isVertical() && NotchHelper.getInstance().getNotchSize() > 1) {
                ViewGroup.LayoutParams df = bottomBar.getLayoutParams();
                df.height = NotchHelper.getInstance().getNotchSize() + StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_88);
                bottomBar.setLayoutParams(df);
            } else if (NotchHelper.getInstance().getNotchSize() > 1) {
                ViewGroup.LayoutParams df = bottomBar.getLayoutParams();
                df.height = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_88);
                bottomBar.setLayoutParams(df);
            }
        }
        // 这边尾页事件埋点
        AnalyticsUtils.onEventWithStat(getActivity(),"count_novel_reader_last_pager");
    }

    /**
     * Nulling the field after dispose lets getDisposables build a new container if a subscription
     * is added later.
     */
    private void disposeSubscriptions() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    private void subscribeLoadSignal() {
        // Handled on the main thread because the actions touch views and start activities; RxJava
        // routes an exception from onLoadSignal to the error handler, which toasts and logs it,
        // and this subscription then ends.
        Disposable disposable = this.viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loadSignal -> {
                            onLoadSignal(loadSignal);
                        }, e -> {
                            ToastUtil.showError(e.getLocalizedMessage());
                            e.printStackTrace();
                            L.e(Log.getStackTraceString(e));
                        }
                );
        getDisposables().add(disposable);
    }

    private void onLoadSignal(LoadSignal loadSignal) throws Exception {
        // prepare runs on every signal before its action is read.
        loadSignal.prepare();

        switch (loadSignal.getAction()) {
            case 0:
                adjustPanelWidth();
                break;
            case 1:
                navigateBack();
                break;
            case 2:
                ReaderSession.toggleNightMode(getContext());
                break;
            case 3:
                // Action 3 clears the restart-reading flag and opens MainActivity with the
                // goto-shelf extra and a slide transition; it dereferences getActivity, so the
                // fragment must be attached.
                AppSettingManager.getInstance().putBoolean("restartNovelReading", false);
                Intent intent = new Intent();
                intent.putExtra("goto-shelf", true);
                intent.setClass(getContext(), MainActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(com.calvitra.braberio.R.anim.anim_activity_in_down, com.calvitra.braberio.R.anim.anim_out_up);
                break;
        }
    }

    /**
     * Must be called before the view is created; newInstance does so.
     */
    public void setViewModel(LastPagerViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
