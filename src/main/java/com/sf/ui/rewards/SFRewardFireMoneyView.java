/*
 * Runs a horizontal banner that periodically fetches a reward record, fills it in with the giver's
 * profile and the novel's details, queues it, and scrolls it across the view once. Attaching to a
 * window starts a one-second timer on background threads. Each tick first calls
 * checkVisibleReward, which posts showNextReward to the UI thread when the banner is off-screen or
 * still empty, and then counts down the static fireCountdown, refetching when it reaches zero. A
 * response flows through handleRewardResponse, buildRewardModel and enqueueReward into
 * rewardQueue. Detaching calls stopAll, which cancels the animation, empties the queue and
 * disposes the subscriptions.
 */
package com.sf.ui.rewards;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;

import com.pridevik.L;
import com.sf.bean.UserOpenInfo;
import com.calvitra.SfReaderApplication;
import com.calvitra.ui.CircleImageView;

import app.base.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model2.Novel;

import io.reactivex.Observable;

import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.NovelCacheManager;
import app.reader.SupportApi;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import app.util3.PaintUtils;
import app.util3.StringUtils;
import app.util3.DeviceIdUtils;
import app.util3.DensityUtils;

import io.reactivex.functions.Function3;

import app.reward2.RewardFireMoneyModel;

import app.net.ApiResult;

import com.bumptech.glide.Glide;

/**
 * 打赏信息跑马灯视图
 */
public class SFRewardFireMoneyView extends LinearLayout {
    /**
     * Seconds left before the next fetch. It is static, so every instance shares it. It starts at
     * 0, so the first tick drops it to -1 and fetches at once.
     */
    public static int fireCountdown = 0;
    /**
     * Fetch interval in ticks, used until a response supplies its own "frequency".
     */
    private static final int DEFAULT_FREQUENCY = 5;
    private static final int DEFAULT_MODE = 0;
    private ImageView giftAnimationView;
    private LinearLayout rewardContainer;
    private ImageView backgroundImage;
    public CircleImageView avatarView;
    private TextView rewardTextView;
    /**
     * The current scroll animation. It stays null until the first reward is shown, which
     * cancelAnimation checks for.
     */
    private ObjectAnimator translationAnimator;
    /**
     * The one-second polling loop. startPolling replaces it and stopAll disposes it.
     */
    private Disposable timerSubscription;
    /**
     * The in-flight reward fetch, disposed before a new one starts so at most one is pending.
     */
    private Disposable rewardSubscription;
    /**
     * Holds the enrichment pipelines. It is cleared rather than disposed so it keeps accepting new
     * ones after the view is re-attached.
     */
    private final CompositeDisposable buildSubscriptions = new CompositeDisposable();
    private View.OnClickListener contentClick;
    /**
     * Replaced by the server's "frequency". Because optInt yields 0 when the key is absent, the
     * countdown then resets to 0 and every tick fetches again.
     */
    private int frequency = DEFAULT_FREQUENCY;
    /**
     * FIFO of enriched rewards waiting to scroll. Additions and removals are synchronized on the
     * list itself, since enqueueing and showing run on different threads.
     */
    private List<RewardFireMoneyModel> rewardQueue = new ArrayList<>();
    private static Object lock;
    private Context context;

    public SFRewardFireMoneyView(Context context) {
        this(context, null);
    }

    public SFRewardFireMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        translationAnimator = null;
        lock = new Object();
        // Must come after the context field is set, because buildViews creates every child from
        // that field.
        init();
    }

    private void logError(Throwable e) {
        e.printStackTrace();
    }

    private void finishRequest() {
    }

    /**
     * Acts only on a successful, non-empty data object. It takes the interval and builds a model
     * only when a non-empty "bonus" object is present. The model is not queued here; it is queued
     * when the asynchronous enrichment emits.
     */
    private void handleRewardResponse(ApiResult apiResult) {
        if (apiResult.isSuccess()) {
            JSONObject data = (JSONObject) apiResult.getData();
            if (data != null && data.length() != 0) {
                // Both fields get the server interval, so with a value of 10 the next fetch
                // happens ten ticks later.
                fireCountdown = frequency = data.optInt("frequency");
                JSONObject bonusObject = data.optJSONObject("bonus");
                if (bonusObject != null && bonusObject.length() > 0) {
                    RewardFireMoneyModel model = new RewardFireMoneyModel();
                    model.setShowSeconds(15);
                    model.setObjectId(bonusObject.optInt("novelId"));
                    model.setUserId(bonusObject.optLong("userId"));
                    model.setFireMoney(bonusObject.optInt("fireMoney"));
                    model.setAddDate(bonusObject.optString("addDate"));
                    // Added to buildSubscriptions so that stopAll drops enrichments that are still
                    // pending.
                    buildSubscriptions.add(buildRewardModel(model).subscribe(
                            rewardModel -> enqueueReward(rewardModel),
                            e -> e.printStackTrace()));
                }
            }
        } else {
            String msg = apiResult.getMessage();
            // Logs the server message, or a converted fallback text when the message is null.
            L.e(msg == null ? StringUtils.convertText("请求数据出错") : msg);
        }
    }

    /**
     * 获取小说信息
     */
    private Observable<Novel> fetchNovel(int novelId) {
        // Loads and delivers the novel on the io scheduler.
        return NovelCacheManager.getInstance()
                .loadNovel(novelId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 获取打赏信息
     */
    private Observable<ApiResult> fetchChatNovels() {
        // The device id comes from the application context, not this view's context, and is sent
        // with the "chatnovels" type.
        String deviceId = DeviceIdUtils.getDeviceId(SfReaderApplication.getInstance().getApplicationContext());
        return SupportApi.getInstance()
                .getRewardFireMoney2(deviceId, "chatnovels")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 获取打赏人的信息
     */
    private Observable<UserOpenInfo> fetchUserInfo(long userId) {
        // A non-successful response becomes an empty UserOpenInfo instead of ending the stream, so
        // the reward is still built without profile data.
        return AccountManager.getInstance()
                .getUserOpenInfo2(userId, "avatar")
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        return Observable.just(
                                AccountManager.parseUserOpenInfo((JSONObject) response.getData()));
                    } else {
                        return Observable.just(new UserOpenInfo());
                    } });
    }

    /**
     * cancel() fires the listener added in showNextReward, which hides the root view. Afterwards
     * the container is parked at the right edge.
     */
    private void cancelAnimation() {
        // 清空跑马灯
        if (translationAnimator != null) {
            translationAnimator.cancel();
            if (rewardContainer != null) {
                rewardContainer.setX(getWidth());
            }
        }
    }

    /**
     * Builds the container, which holds a FrameLayout with a background image behind a row made of
     * the avatar, the text and the gift image. Only init adds the container to this view.
     */
    @MainThread
    private void buildViews() {
            // 挂载容器
            rewardContainer = new LinearLayout(context);
            rewardContainer.setOrientation(LinearLayout.HORIZONTAL);
            FrameLayout contentLayout = new FrameLayout(context);
            LayoutParams contentParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            rewardContainer.addView(contentLayout, contentParam);
            // 背景
            backgroundImage = new ImageView(context);
            backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
            // Initial background only; applyGiftStyle replaces it for each reward.
            backgroundImage.setBackground(StringUtils.getDrawable(com.calvitra.base.R.drawable.shape_black_reward));
            FrameLayout.LayoutParams backgroundImageParams =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, StringUtils.getDimension(com.sf.login.R.dimen.sf_px_81));
            backgroundImageParams.gravity = Gravity.CENTER_VERTICAL;
            contentLayout.addView(backgroundImage, backgroundImageParams);
            // 前景
            LinearLayout foregroundView = new LinearLayout(context);
            foregroundView.setOrientation(LinearLayout.HORIZONTAL);
            foregroundView.setGravity(Gravity.CENTER_VERTICAL);
            FrameLayout.LayoutParams foregroundViewParams =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            foregroundViewParams.gravity = Gravity.CENTER_VERTICAL;
            contentLayout.addView(foregroundView, foregroundViewParams);
            // 打赏人的头像
            avatarView = new CircleImageView(context);
            LayoutParams avatarParams = new LayoutParams(
                    StringUtils.getDimension(com.sf.login.R.dimen.sf_px_56),
                    StringUtils.getDimension(com.sf.login.R.dimen.sf_px_56));
            avatarParams.topMargin = StringUtils.getDimension(com.sf.login.R.dimen.sf_px_10);
            avatarParams.bottomMargin = StringUtils.getDimension(com.sf.login.R.dimen.sf_px_10);
            avatarParams.leftMargin = StringUtils.getDimension(com.sf.login.R.dimen.sf_px_10);
            avatarView.setBackground(StringUtils.getDrawable(com.calvitra.base.R.drawable.shape_new));
            foregroundView.addView(avatarView, avatarParams);
            // 打赏信息显示
            rewardTextView = new TextView(context);
            rewardTextView.setTextColor(Color.WHITE);
            rewardTextView.setTextSize(15);
            rewardTextView.setLines(1);
            rewardTextView.setGravity(Gravity.CENTER);
            rewardTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            LayoutParams rewardTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            rewardTextParams.leftMargin = StringUtils.getDimension(com.sf.login.R.dimen.sf_px_20);
            rewardTextParams.rightMargin = StringUtils.getDimension(com.sf.login.R.dimen.sf_px_20);
            foregroundView.addView(rewardTextView, rewardTextParams);
            // The container stays hidden until showNextReward makes it visible.
            rewardContainer.setVisibility(View.GONE);
            // 礼物动画ImageView View
            giftAnimationView = new ImageView(context);
            LayoutParams giftViewParams = new LayoutParams(
                    StringUtils.getDimension(com.sf.service.R.dimen.sf_px_100),
                    StringUtils.getDimension(com.sf.service.R.dimen.sf_px_100));
            // Hidden until setGiftAnimation(true) shows it.
            giftAnimationView.setVisibility(GONE);
            foregroundView.addView(giftAnimationView, giftViewParams);
    }

    private void postShowNext() {
        // Callers run on the polling thread, so view work is moved to the UI thread here.
        StringUtils.runOnUiThread(() -> showNextReward());
    }

    /**
     * 补全打赏人和小说的信息，并生成打赏文案
     *
     * @param rewardFireMoneyModel 数据
     */
    private Observable<RewardFireMoneyModel> buildRewardModel(RewardFireMoneyModel rewardFireMoneyModel) {
        // Combines the model with the user and novel lookups and emits once all three have
        // emitted. The callback fills in the display fields and writes the banner text.
        Observable<UserOpenInfo> userModel = fetchUserInfo(rewardFireMoneyModel.getUserId());
        Observable<Novel> novelModel = fetchNovel((int) rewardFireMoneyModel.getObjectId());
        return Observable.combineLatest(Observable.just(rewardFireMoneyModel), userModel, novelModel,
                new Function3<RewardFireMoneyModel, UserOpenInfo, Novel, RewardFireMoneyModel>() {
                    @Override
                    public RewardFireMoneyModel apply(RewardFireMoneyModel rewardFireMoneyModel, UserOpenInfo userOpenInfo, Novel novel) throws Exception {
                        rewardFireMoneyModel.setAvatarUrl(userOpenInfo.getAvatar());
                        // The user id is replaced by the account id from the profile.
                        rewardFireMoneyModel.setUserId(userOpenInfo.getAccountId());
                        rewardFireMoneyModel.setDisplayName(userOpenInfo.getNickName());
                        rewardFireMoneyModel.setObjectName(novel.getName());
                        rewardFireMoneyModel.setCoverUrl(novel.getCoverUrl());
                        rewardFireMoneyModel.setCategoryId(novel.getCategoryId());
                        // Strictly greater than 100000, so exactly 100000 gets the other suffix,
                        // while applyGiftStyle and setGiftAnimation single out exactly 100000.
                        boolean isIntimacy = rewardFireMoneyModel.getFireMoney() > 100000;
                        rewardFireMoneyModel.setRewardText(String.format("%s 打赏 《%s》%s",userOpenInfo.getNickName(), novel.getName(), isIntimacy ? "「娅娅打call」" : "「娅娅比心」"));
                        return rewardFireMoneyModel;
                    }
                });
    }

    /**
     * Builds the children, makes this view transparent, forwards container clicks to contentClick,
     * and attaches the container at wrap_content size.
     */
    private void init() {
        buildViews();
        setBackgroundColor(getResources().getColor(com.calvitra.braberio.R.color.transparent_00));
        rewardContainer.setOnClickListener(view -> onContainerClick(view));
        LayoutParams rewardcontainerlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(rewardContainer,rewardcontainerlp);
    }

    /**
     * With frequency 5, ticks take the count 5→4→3→2→1→0. At 0 it resets to 5 and fetches, so a
     * fetch happens every fifth second.
     */
    private void tickCountdown() {
        --fireCountdown;
        if (fireCountdown <= 0) {
            fireCountdown = frequency;
            loadChatRewards();
        }
    }

    /**
     * Peeks at the head of the queue and returns if the queue is empty. Otherwise it stops the
     * current scroll, removes the head, fills the views, and scrolls the container across this
     * view.
     */
    private void showNextReward() {
        RewardFireMoneyModel model;
        synchronized (rewardQueue) {
            model = rewardQueue.isEmpty() ? null : rewardQueue.get(0);
        }
        if(model == null){
            return;
        }
        cancelAnimation();
        // Must follow cancelAnimation, because the cancel listener sets the root view to GONE.
        getRootView().setVisibility(View.VISIBLE);
        synchronized (rewardQueue) {
            rewardQueue.remove(0);
        }
        // The model is stored as the container's tag, so a click listener receives it through the
        // clicked view.
        rewardContainer.setTag(model);
        setRewardText(model.getRewardText());
        setRewardUserAvatar(model.getAvatarUrl());
        setGiftAnimation(true,model.getFireMoney());
        applyGiftStyle(true,model.getFireMoney());
        // 计算宽度，时间，执行动画
        // 会自动计算文本宽度
        int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED lets the single-line text take its natural width.
        rewardContainer.measure(widthSpec, widthSpec);
        // 动画 ；展示时间, 横向移动速度
        int showMillis =  1000 * 3 * (1 + (model.getRewardText().length() / 5));
        // Estimated banner width: per-character width times text length, plus 60dp, plus the gift
        // image size. The same value is applied to both the container and the background.
        int actualWidth = (PaintUtils.getCharWidth(rewardTextView.getPaint()) * model.getRewardText().length())
                + DensityUtils.dpToPxApp(60)
                + 0
                + StringUtils.getDimension(com.sf.service.R.dimen.sf_px_100);
        ViewGroup.LayoutParams params = rewardContainer.getLayoutParams();
        ViewGroup.LayoutParams backgroundParams = backgroundImage.getLayoutParams();
        params.width = actualWidth;
        backgroundParams.width = actualWidth;
        rewardContainer.setVisibility(View.VISIBLE);
        // Moves from this view's right edge to minus the banner width, so the banner leaves fully
        // on the left. The linear interpolator keeps the speed constant.
        translationAnimator = ObjectAnimator.ofFloat(rewardContainer, "translationX", getWidth(), -actualWidth);
        translationAnimator.setDuration(showMillis);
        translationAnimator.setInterpolator(new LinearInterpolator());
        translationAnimator.start();
        // The listener hides the root view whether the scroll finishes or is cancelled.
        translationAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                getRootView().setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                getRootView().setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }
    
    /**
     * Does nothing until setContentClick has supplied a listener.
     */
    private void onContainerClick(View view) {
        if(contentClick != null){
            contentClick.onClick(view);
        }
    }

    private void onApiResult(ApiResult apiResult) throws Exception {
        handleRewardResponse(apiResult);
    }

    private void onApiError(Throwable e) throws Exception {
        logError(e);
    }

    private void onApiComplete() throws Exception {
        finishRequest();
    }

    /**
     * Null models are dropped; others are appended to the tail.
     */
    private void enqueueReward(RewardFireMoneyModel model) throws Exception {
        if (model != null) {
            synchronized (rewardQueue) {
                rewardQueue.add(model);
            }
        }
    }

    /**
     * Checks the display before counting down, so a reward already queued is shown before a new
     * fetch begins.
     */
    private void onPollTick(String s) throws Exception {
        checkVisibleReward();
        tickCountdown();
    }

    /**
     * Skips the fetch when there is no network or privacy consent has not been given. Otherwise it
     * disposes the previous fetch before starting a new one.
     */
    private void loadChatRewards() {
        if (!SfReaderApplication.getInstance().isNetworkAvailable()) {
            return;
        }
        if (!AppConfig.getInstance().isAgreePrivacy()) {
            return;
        }
        if (rewardSubscription != null) {
            rewardSubscription.dispose();
        }
        rewardSubscription = fetchChatNovels().subscribe(
                apiResult -> onApiResult(apiResult),
                e -> onApiError(e),
                () -> onApiComplete());
    }

    /**
     * Posts the next reward when the banner has scrolled out of range or no text has been shown
     * yet. It does nothing while the queue is empty.
     */
    public void checkVisibleReward() {
        // 如果当前跑马灯仍在屏幕内则不处理
        // 否则立即执行渲染
        if (rewardTextView == null || rewardContainer == null || rewardQueue.size() <= 0) {
            return;
        }
        // Unlike the width in showNextReward, this estimate leaves out the gift image size.
        int actualWidth = (PaintUtils.getCharWidth(rewardTextView.getPaint()) * rewardTextView.getText().length())
                + DensityUtils.dpToPxApp(60)
                + 0;
        // With a view width of 1080 and an estimate of 500, X = -600 counts as not shown and X =
        // 300 counts as shown.
        boolean shown = rewardContainer.getX() > -actualWidth && rewardContainer.getX() < getWidth();
        if (!shown || TextUtils.isEmpty(rewardTextView.getText())) {
            // 执行下一个打赏的动画
            postShowNext();
        }
    }

    /**
     * 设置打赏条的样式
     * show 为 true 时按火币数选择礼物背景，高度 sf_px_81，头像 sf_px_56
     * show 为 false 时使用黑色背景，高度 sf_px_120，头像 sf_px_100
     */
    public void applyGiftStyle(boolean show,int fireMoney){
        if(show){
            // 火币数为 100000 时使用另一种背景
            if(100000 == fireMoney){
                backgroundImage.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.boun_child_gif_bg_10_nine));
            }else{
                backgroundImage.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.boun_gold_gif_bg_50_nine));
            }
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) backgroundImage.getLayoutParams();
            params.height = StringUtils.getDimension(com.sf.login.R.dimen.sf_px_81);
            backgroundImage.setLayoutParams(params);

            LayoutParams avatarViewParams =
                    (LayoutParams) avatarView.getLayoutParams();
            avatarViewParams.width = StringUtils.getDimension(com.sf.login.R.dimen.sf_px_56);
            avatarViewParams.height = StringUtils.getDimension(com.sf.login.R.dimen.sf_px_56);
            avatarView.setLayoutParams(avatarViewParams);

            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
            layoutParams.alpha = 1f;
            setLayoutParams(layoutParams);
        }else{
            backgroundImage.setBackground(StringUtils.getDrawable(com.calvitra.base.R.drawable.shape_black_reward));
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) backgroundImage.getLayoutParams();
            params.height = StringUtils.getDimension(com.sf.login.R.dimen.sf_px_120);
            backgroundImage.setLayoutParams(params);

            LayoutParams avatarViewParams =
                    (LayoutParams) avatarView.getLayoutParams();
            avatarViewParams.width = StringUtils.getDimension(com.sf.service.R.dimen.sf_px_100);
            avatarViewParams.height = StringUtils.getDimension(com.sf.service.R.dimen.sf_px_100);
            avatarView.setLayoutParams(avatarViewParams);

            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
            layoutParams.alpha = 0.8f;
            setLayoutParams(layoutParams);
        }
    }

    /**
     * just("") delayed by one second and repeated emits roughly once per second until it is
     * disposed. The previous timer is disposed first, so only one timer runs. An error is only
     * printed, and the loop then stops.
     */
    public void startPolling() {
        if (timerSubscription != null) {
            timerSubscription.dispose();
        }
        timerSubscription = Observable.just("")
                .delay(1L, TimeUnit.SECONDS)
                .repeat()
                .observeOn(Schedulers.io())
                .subscribe(
                    s -> onPollTick(s),
                    e -> e.printStackTrace(),
                    () -> {});
    }

    /**
     * Does not reset the static fireCountdown, so a re-attached view resumes from the shared
     * count.
     */
    public void stopAll() {
        cancelAnimation();
        synchronized (rewardQueue) {
            rewardQueue.clear();
        }
        buildSubscriptions.clear();
        if (timerSubscription != null) {
            timerSubscription.dispose();
        }
        if (rewardSubscription != null) {
            rewardSubscription.dispose();
        }
    }

    public View.OnClickListener getContentClick() {
        return contentClick;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Polling runs only while the view is attached, and onDetachedFromWindow stops it.
        startPolling();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAll();
    }

    public void setContentClick(View.OnClickListener contentClick) {
        this.contentClick = contentClick;
    }

    public void setRewardText(String msg){
        // The text passes through StringUtils.convertText before display.
        rewardTextView.setText(StringUtils.convertText(msg));
    }

    public void setRewardUserAvatar(String url){
        // An empty url leaves the previous avatar in place.
        if(TextUtils.isEmpty(url)){
            return;
        }
        Glide.with(getContext())
                .load(url)
                .placeholder(com.calvitra.base.R.drawable.deflogo)
                .into(avatarView);
    }
    /**
     * When shown, exactly 100000 loads one raw animation and any other amount loads the other.
     * When hidden, the view is set to GONE and its Glide request is cleared.
     */
    public void setGiftAnimation(boolean show,int fireMoney){
        if(show){
            int giftAnimationRes = 100000 == fireMoney ? com.calvitra.braberio.R.raw.anim_gift_child : com.calvitra.braberio.R.raw.anim_gift_call;
            giftAnimationView.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(giftAnimationRes)
                    .into(giftAnimationView);
        }else{
            giftAnimationView.setVisibility(View.GONE);
            Glide.with(getContext())
                    .clear(giftAnimationView);
        }
    }
}
