/*
 * Acts as the app's entry screen and decides where a launch goes before handing off to
 * MainActivity. onCreate closes early for an invalid config, a brought-to-front relaunch or a
 * handled deep link. Otherwise it runs a database migration behind a timed progress bar, or shows
 * the cached opening ad with a five-second skip countdown, falling back to channel-driven special
 * work or plain navigation. Paths to the main screen run through proceedToNext, whose navigated
 * flag lets only the first caller through. RxJava timers are held in timerDisposable and the
 * disposables container, and both are torn down in onDestroy.
 */
package com.sf.ui.launcher;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.pridevik.L;
import com.sf.ui.main.MainActivity;
import com.calvitra.braberio.R;

import app.base.AppConfig;

import app.model2.DatabaseManager;
import app.model2.Novel;

import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;
import app.reader.ChannelManager;
import app.reader.NovelCacheManager;
import app.reader.ShareManager;

import app.net.ApiResult;

import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.AnalyticsUtils;
import app.util3.NotchUtils;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class LauncherActivity extends Activity {
    /**
     * Holds only the migration progress interval; the skip countdown goes into disposables
     * instead.
     */
    private Disposable timerDisposable;
    private SimpleDraweeView openingAdImage;
    private TextView jumpText;
    private ImageView adLogo;

    private RelativeLayout migrateTips;

    private LinearLayout progressFlagContainer;
    private RelativeLayout progressFlag;
    private View progressBar;
    private LinearLayout progressContainer;
    private TextView percentText;
    private TextView tipsText;
    /**
     * Incremented once per migration tick, so with a 100 ms interval it counts tenths of a second
     * rather than seconds.
     */
    private int secondsCount = 0;//启动时间计数
    /**
     * Milliseconds between migration ticks, and also the divisor that turns totalTime into a tick
     * limit.
     */
    private int tickInterval = 100;//倒计时的轮询间隔
    /**
     * Seconds before the migration screen stops waiting: 60 * 1000 / 100 gives a cap of 600 ticks.
     */
    private int totalTime = 60;//倒计时时间

    /**
     * Created eagerly but set to null by disposeAll, so later code must go through getDisposables
     * to get a live container.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Left empty so the back key cannot leave the launcher while it is deciding where to go.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result returned to this screen, whatever its codes, sends the user on to the main
        // screen without the ad.
        gotoNextActivityWithoutAd();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window flags are set before super.onCreate and setContentView so the first frame is
        // already full screen and may extend into the display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        //这几行代码就是去掉标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        NotchUtils.setLayoutInDisplayCutout(getWindow());

        super.onCreate(savedInstanceState);

        //加载的时候需要配置等信息
        if (!AppConfig.getInstance().isConfigValid()) {
            // Without a valid config nothing else can run, so the activity closes before any
            // layout is inflated.
            finish();
            return;
        }

        // A launch intent that only brings an existing task forward means the app is already
        // running; finishing here returns to that task instead of rerunning the splash flow.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        //处理deeplinking
        if (handleDeepLink()) {
            // The deep link has already been routed to its target, so the launcher itself is not
            // needed.
            finish();
            return;
        }

        StatusBarUtil.setNavigationBarColor2(this, StringUtils.getColor(com.sf.sfutil.R.color.white));
        setContentView(R.layout.sf_activity_launcher);

        migrateTips = findViewById(R.id.migrate_tips);
        // Hidden until showMigrateProgress reveals it; the ad path never shows it.
        migrateTips.setVisibility(View.GONE);

        progressFlagContainer = findViewById(R.id.migrate_progress_flag_container);
        progressFlag = findViewById(R.id.migrate_progress_flag);
        progressBar = findViewById(R.id.migrate_progress);
        progressContainer = findViewById(R.id.migrate_progress_container);
        percentText = findViewById(R.id.migrate_progress_percent);
        tipsText = findViewById(R.id.migrate_tips_words);
        tipsText.setText("数据更新中...");

        openingAdImage = findViewById(R.id.open_image_view);
        openingAdImage.getHierarchy().setActualImageScaleType(new FitWidthScaleType());
        adLogo = findViewById(R.id.ad_logo);
        jumpText = findViewById(R.id.tv_jump);

        // The migration branch skips the start analytics and onAppBackground call here;
        // updateMigrateProgress makes them when its loop ends, together with onAppStart.
        if (AppConfigManager2.getInstance().needsDatabaseMigration()) {
            // Database initialisation runs off the UI thread while the progress timer polls the
            // migration state on the main thread.
            StringUtils.runAsync(DatabaseManager::init);
            showMigrateProgress();
        } else {
            AnalyticsUtils.pushAppStart(this);
            //App进入后台
            AppConfigManager2.getInstance().onAppBackground();
            showOpeningAd();
        }
    }

    /**
     * The ad appears only when a URL is stored, an opening ad is enabled and the image is already
     * in Fresco's disk cache, so launch never waits on a download. A cache miss or a failed lookup
     * goes straight to the main screen.
     */
    private void showOpeningAd() {
        if (AppConfigManager2.getInstance().isTraditionalChinese()) {
            adLogo.setImageResource(R.drawable.ad_logo_tw);
        }
        //显示开屏广告
        openingAdImage.setOnClickListener(this::onAdClick);
        jumpText.setOnClickListener(this::onSkipClick);
        String url = AppSettingManager.getInstance().getString("openingAD.imgUrl", "");
        if (!TextUtils.isEmpty(url) && AppConfigManager2.hasOpeningAd()) {
            openingAdImage.setImageURI(url);
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            DataSource<Boolean> dataSource = imagePipeline.isInDiskCache(Uri.parse(url));
            BaseDataSubscriber<Boolean> subscriber = new BaseDataSubscriber<Boolean>() {
                @Override
                public void onNewResultImpl(DataSource<Boolean> dataSource) {
                    Boolean cached = dataSource.getResult();
                    // The subscriber runs on whatever thread delivers the result, because of
                    // CallerThreadExecutor, so view changes are posted to the UI thread; a null
                    // result counts as not cached.
                    StringUtils.runOnUiThread(() -> {
                        if (cached != null && cached) {
                            openingAdImage.setVisibility(View.VISIBLE);
                            jumpText.setVisibility(View.VISIBLE);
                            startSkipCountdown();
                        } else {
                            gotoNextActivityWithoutAd();
                        }
                    });
                }

                @Override
                public void onFailureImpl(DataSource<Boolean> dataSource) {
                    StringUtils.runOnUiThread(() -> gotoNextActivityWithoutAd());
                }
            };
            dataSource.subscribe(subscriber, CallerThreadExecutor.getInstance());
        } else {
            // With no ad to show, a true result from consumeSpecialFlag routes to special work;
            // otherwise the main screen opens with the special-work setting cleared.
            if (ChannelManager.getInstance().consumeSpecialFlag()) {
                handleSpecialWork();
            } else {
                goNextAfterNoSpecialWork();
            }
        }
    }

    /**
     * 显示数据迁移进度
     */
    public void showMigrateProgress() {
        // Disposing any earlier interval first keeps a second call from running two tick streams
        // that would both advance secondsCount.
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }

        migrateTips.setVisibility(View.VISIBLE);

        // Emits at once and then every tickInterval ms on the main thread, each tick driving
        // onMigrateTick; errors are only printed.
        Observable<Long> observable = Observable.interval(0L, tickInterval, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        timerDisposable = observable.subscribeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> onMigrateTick(aLong), Throwable::printStackTrace, () -> {
        });
    }

    /**
     * 设置进度
     *
     * @param percent 0 <= percent <= 100
     */
    public void setMigrateProgress(int percent) {
        // Out-of-range values are ignored rather than clamped, so the views keep their last state.
        if (percent > 100 || percent < 0) {
            return;
        }

        percentText.setText(percent + "%");
        int p = progressFlagContainer.getLayoutParams().width;
        int s = progressFlag.getLayoutParams().width;
        // The flag slides across the free width of its container: with p = 300, s = 40 and 50
        // percent, the left margin is 260 * 50 / 100 = 130. Math.abs keeps the margin non-negative
        // if the computed offset comes out negative.
        int result = (p - s) * percent / 100;
        L.e("====>>  flag " + " p =" + p + "; s=" + s + "; percent=" + percent + "; result=" + result);

        LinearLayout.LayoutParams flagParams = (LinearLayout.LayoutParams) this.progressFlag.getLayoutParams();
        flagParams.setMargins(Math.abs(result), 0, 0, 0);

        progressFlag.setLayoutParams(flagParams);

        int c = progressContainer.getLayoutParams().width;
        // The bar grows in proportion to its container: c = 500 at 30 percent gives w = 150. Both
        // sizes are read from layout params, not from measured view widths.
        int w = percent * c / 100;
        ViewGroup.LayoutParams params = progressBar.getLayoutParams();
        params.width = w;

        progressBar.setLayoutParams(params);
        L.e("====>>> " + "progress " + " c = " + " " + c + "; w=" + w);
    }

    private void startSkipCountdown() {
        // Resetting to 5 before subscribing makes the stream repeat five times, each emission one
        // second after the last, so onSkipTick shows 4, 3, 2, 1, 0 and navigates on the fifth
        // second.
        countDown = 5;
        Observable<Integer> timer;
        timer = Observable.just(countDown);
        Disposable disposable = timer.delay(1, TimeUnit.SECONDS).repeat(countDown).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> onSkipTick(aLong), (Throwable ex) -> {
            ex.printStackTrace();
        }, () -> {
        });
        // Tracked in disposables so an ad click or onDestroy stops the countdown.
        getDisposables().add(disposable);
    }

    /**
     * Returns true only when the launch URI carries both type and link query parameters, and only
     * then passes them to ShareManager.openLink, with ext defaulting to an empty string. A link of
     * type web is first passed through L.decodeUnicode.
     */
    private boolean handleDeepLink() {
        android.net.Uri uri = getIntent().getData();
        if (uri == null) {
            return false;
        }

        String type = uri.getQueryParameter("type");
        String link = uri.getQueryParameter("link");
        if (TextUtils.equals(type, "web")) {
            link = L.decodeUnicode(link);
        }
        String ext = uri.getQueryParameter("ext");
        if (ext == null) {
            ext = "";
        }

        if (StringUtils.isEmpty(type) || StringUtils.isEmpty(link)) {
            return false;
        }

        ShareManager.getInstance().openLink(this, type, link, ext);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        openingAdImage = null;
        // Both timer holders are disposed here so their ticks stop once the screen is gone.
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        disposeAll();
    }

    /**
     * The container is nulled after disposal so getDisposables builds a fresh one, since a
     * disposed CompositeDisposable disposes anything later added to it.
     */
    private void disposeAll() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onResumeWithPage(this, "引导页");
        AnalyticsUtils.onPageStart("引导页");
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsUtils.onPauseWithPage(this, "引导页");
        AnalyticsUtils.onPageEnd("引导页");
    }

    private void loadConfigThenJump() {
        int childMode = AppConfigManager2.getInstance().getChildMode();
        int milli = 2;
        if (childMode == -1) {
            if (AppUtils.isNetworkAvailable()) {
                milli = 8;
                long time = System.currentTimeMillis();
                L.e("---->>>   加载配置");
                Disposable disposable = AppConfigManager2.getInstance().fetchChildData().observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    onConfigLoaded(time, result);
                }, (Throwable ex) -> {
                    onConfigError(time, ex);
                });
                getDisposables().add(disposable);
            } else {
                L.e("---->>>   没有网络，按时间跳转");
            }
        } else {
            L.e("---->>>   说明，已经有服务器请求记录，按时间跳转");
        }

        Disposable disposable = Observable.timer(milli, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Long aLong) -> {
                },
                (Throwable ex) -> {
                    ex.printStackTrace();
                },
                () -> {
                    onSplashTimeout();
                });
        getDisposables().add(disposable);
    }

    /**
     * Lazily replaces the container after disposeAll, so streams added afterwards are still
     * tracked.
     */
    private CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    /**
     * Set on the first navigation and never reset, so later ticks, callbacks or clicks cannot
     * start MainActivity a second time.
     */
    private boolean navigated = false;

    /**
     * 控制跳转
     *
     * @param showAd 是否显示广告
     */
    private synchronized void proceedToNext(boolean showAd) {
        // The synchronized check-and-set lets only the first caller through, even if a callback
        // arrives off the main thread.
        if (navigated) {
            return;
        }
        navigated = true;
        L.i("go in gotoNextActivity");
        //保存 是否显示广告，这样首页加载的时候可以
        AppSettingManager.getInstance().putBoolean("launcher_showAd", showAd);
        Intent intent = new Intent();
        intent.setClass(LauncherActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.close_alpha_in, R.anim.close_alpha_out);
    }

    private synchronized void gotoNextActivityWithoutAd() {
        proceedToNext(false);
    }

    private void onSplashTimeout() throws Exception {
        L.e("---->>>   按时间跳转，开始");
        gotoNextActivityWithoutAd();
    }

    private void onConfigLoaded(long time, ApiResult result) throws Exception {
        onRequestFinished(time);
    }

    private void onRequestFinished(long time) {
        long offset = System.currentTimeMillis() - time;
        L.e("---->>>   网络请求结束，开始转：" + offset);
        if (offset > 2000) {
            gotoNextActivityWithoutAd();
        } else if (offset <= 0) {
            gotoNextActivityWithoutAd();
        } else {
            Disposable disposable = Observable.timer(offset, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Long aLong) -> {
                    }, (Throwable ex) -> {
                        ex.printStackTrace();
                    },
                    () -> {
                        onNetworkTimeout();
                    });
            getDisposables().add(disposable);
        }
    }

    private void onNetworkTimeout() throws Exception {
        gotoNextActivityWithoutAd();
    }

    private void onConfigError(long time, Throwable ex) throws Exception {
        onRequestFinished(time);
        ex.printStackTrace();
    }

    private int countDown = 5;

    /**
     * Each emission decrements the counter and refreshes the label; the value passed in is
     * ignored. When the counter reaches zero the main screen opens without the ad.
     */
    private void onSkipTick(Integer aLong) throws Exception {
        L.e("---->>>   按时间跳转，开始");
        --countDown;
        jumpText.setText(StringUtils.fromHtml(countDown + " 跳过"));
        if (countDown <= 0) {
            gotoNextActivityWithoutAd();
        }
    }

    private void onSkipClick(View view1) {
        gotoNextActivityWithoutAd();
    }

    private void onAdClick(View view) {
        // The countdown is disposed before navigating so no further tick updates the label or
        // races the click.
        disposeAll();
        proceedToNext(true);
    }

    /**
     * The value from the interval is ignored; secondsCount carries the count instead.
     */
    private void onMigrateTick(Long aLong) throws Exception {
        ++secondsCount;
        updateMigrateProgress(secondsCount);
    }

    private void updateMigrateProgress(int seconds) {
        // Turns the time budget into a tick limit: 60 * 1000 / 100 = 600 ticks. Below it, progress
        // is seconds * 100 / time, so tick 300 shows 50 percent.
        int time = totalTime * 1000 / tickInterval;
        boolean shouldDoMigrate = AppConfigManager2.getInstance().needsDatabaseMigration();
        // Migration counts as finished once isMigrateDatabase reports false; either that or
        // reaching the tick limit ends the loop.
        boolean finished = !AppConfigManager2.getInstance().isMigrateDatabase();
        if (seconds < time && !finished) {
            int percent = seconds * 100 / time;//百分比
            setMigrateProgress(percent);
        } else {
            // The interval is disposed first so no further tick re-enters this branch. The screen
            // then shows 100 percent, runs the start hooks that the non-migration path runs in
            // onCreate, and navigates.
            if (timerDisposable != null) {
                timerDisposable.dispose();
                timerDisposable = null;
            }
            setMigrateProgress(100);
            tipsText.setText("正在初始化，请稍候...");
            AppConfigManager2.getInstance().onAppStart();
            AnalyticsUtils.pushAppStart(LauncherActivity.this);
            //App进入后台
            AppConfigManager2.getInstance().onAppBackground();
            gotoNextActivityWithoutAd();
        }

        L.e("======>>> " + "AppService.shareInstance().shouldDoMigrateEncryptToCommon() = " + shouldDoMigrate + "; seconds=" + seconds);
    }

    /**
     * Reads a type, id and URL from ChannelManager and sets the special-work setting to true
     * before routing. Type 0 fetches the novel and chooses by its own type. Type 1 opens the
     * reader for the id and type 4 a web view for the URL, each finishing this screen after one
     * second. Any other type falls back to plain navigation.
     */
    private void handleSpecialWork() {
        int specialType = ChannelManager.getInstance().getSpecialType();
        long id = ChannelManager.getInstance().getSpecialTaskId();
        String url = ChannelManager.getInstance().getSpecialUrl();
        AppSettingManager.getInstance().putBoolean("open.special.work.enter", true);
        if (specialType == 0) {
            NovelCacheManager.getInstance().fetchNovel(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((ApiResult result) -> {
                        handleSpecialWorkResult(result);
                    },
                    (Throwable ex) -> {
                        onSpecialWorkError(ex);
                    });
        } else if (specialType == 1) {
            AppNavigator.openBrabeRioReaderFromStart(LauncherActivity.this, id);
            Observable.timer(1, TimeUnit.SECONDS).subscribe(result -> {finishAfterOpen(result);}, L::e,  () -> {});
        } else if (specialType == 4) {
            AppNavigator.openWebView(LauncherActivity.this, url, "");
            Observable.timer(1, TimeUnit.SECONDS).subscribe(result -> {finishAfterWebOpen(result);}, L::e,  () -> {});
        } else {
            goNextAfterNoSpecialWork();
        }
    }

    private void finishAfterOpen(Long aLong) throws Exception {
        finish();
    }

    private void finishAfterWebOpen(Long aLong) throws Exception {
        finish();
    }

    /**
     * Resets the special-work setting that handleSpecialWork set to true, then opens the main
     * screen without the ad.
     */
    private void goNextAfterNoSpecialWork() {
        AppSettingManager.getInstance().putBoolean("open.special.work.enter", false);
        gotoNextActivityWithoutAd();
    }

    private void onSpecialWorkError(Throwable ex) throws Exception {
        goNextAfterNoSpecialWork();
    }

    /**
     * A failed request, missing data or a novel type other than 1 or 4 falls back to plain
     * navigation; type 1 opens the reader and type 4 the detail page for the parsed novel id.
     */
    private void handleSpecialWorkResult(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONObject simpleNovel = (JSONObject) result.getData();
            if (simpleNovel == null) {
                goNextAfterNoSpecialWork();
                return;
            }
            Novel novel = Novel.parse(simpleNovel);
            if (novel.getType() == 1) {
                AppNavigator.openBrabeRioReaderFromStart(LauncherActivity.this, novel.getNovelId());
            } else if (novel.getType() == 4) {
                AppNavigator.openBrabeRioDetail(LauncherActivity.this, novel.getNovelId());
            } else {
                goNextAfterNoSpecialWork();
            }
        } else {
            goNextAfterNoSpecialWork();
        }
    }

    /**
     * Scales the image uniformly so its width fills the parent and pins it to the parent's
     * top-left corner, with height following the aspect ratio. For a 1080-wide parent and a 720 x
     * 1280 image the scale is 1.5, giving 1080 x 1920.
     */
    public static class FitWidthScaleType implements ScalingUtils.ScaleType {
        @Override
        public Matrix getTransform(Matrix outTransform, Rect parentRect, int childWidth, int childHeight, float focusX, float focusY) {
            final float dx = parentRect.left;
            final float dy = parentRect.top;
            float parentWidth = parentRect.width();
            final float scale = parentWidth / childWidth;
            outTransform.setScale(scale, scale);
            outTransform.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
            return outTransform;
        }
    }
}
