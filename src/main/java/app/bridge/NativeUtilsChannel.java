/*
 * Bridges calls from Dart on the "sf_native_utils" method channel to native app services: login
 * state, request headers and cookies, loading dialogs, balances, toasts, analytics, settings,
 * reward and vote dialogs, share posters and rewarded video ads. Every call enters onMethodCall,
 * which copies map arguments into a HashMap and dispatches on the method name; most branches reply
 * through the Result, and an exception in a branch becomes result.error. Votes and gifts share the
 * postLocked flag, so only one such request runs at a time. A large gift shows a certificate
 * dialog whose dismissal re-adds a floating overlay; clicking that overlay opens a gift dialog,
 * which removes the overlay again.
 */
package app.bridge;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.base.AppConfig;
import app.cookie.SfCookieJar;
import app.event.MessageEvent;
import app.model.Advertisement;
import app.model.CommentItem;
import app.model2.Chapter;
import app.model2.Novel;
import app.model2.UserInfo;
import app.net.ApiHelper;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;
import app.reader.BarrageManager;
import app.reader.BaseApiService;
import app.reader.CardInfo;
import app.reader.ChannelManager;
import app.reader.NovelCacheManager;
import app.reader.ShareManager;
import app.reward2.RewardDialog;
import app.reward2.RewardFireMoneyModel;
import app.share.ShareDialogBuilder;
import app.ui2.ActivityTracker;
import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.BitmapUtils;
import app.util3.DateUtils;
import app.util3.DeviceIdUtils;
import app.util3.QrCodeUtils;
import app.util3.ToastUtils;
import app.util3.UiUtils;
import boost.FlutterBoostManager;

import com.pridevik.L;
import com.sf.model.BonusInfoBean;
import com.sf.model.TalroVoTask;
import com.sf.ui.base.SfBaseActivity;
import com.sf.ui.rewards.SFRewardFireMoneyView;
import com.calvitra.SfReaderApplication;
import com.calvitra.ui.LocalTyrantCertificateBox;
import com.calvitra.ui.NovelDanmakuRewardBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.json.JSONArray;

import rewardad.RewardVideoCallback;
import rewardad.RewardVideoManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;


/**
 * Implements ChannelHandler so its owner can register and unregister it. One instance holds the
 * channel, the current reward dialog, the gift dialog and the floating overlay, and its methods
 * act on whichever of these was created last.
 */
public class NativeUtilsChannel implements ChannelHandler {

    /**
     * Created by init and set to null by unregisterHandler; registerHandler attaches a handler
     * only while it is non-null.
     */
    public MethodChannel channel;
    /**
     * Key passed to popPage when Dart calls "popTransferPage", naming the page that the page
     * manager is asked to close.
     */
    public static final String TRANSFER_PAGE_KEY = "unique_id_transfer_page_2024_01_24";
    /**
     * The dialog most recently opened by showRewardDialog or showTicketRewardDialog. Each of those
     * calls replaces it, and vote and gift responses reload or dismiss whichever one is current at
     * response time.
     */
    private NovelDanmakuRewardBox rewardBox;
    /**
     * Target of addView and removeViewImmediate for the floating gift overlay.
     */
    public WindowManager windowManager;
    /**
     * Built by getLayoutParams on first use and reused afterwards, so any change to the returned
     * object carries over to every later addView.
     */
    public WindowManager.LayoutParams layoutParams;
    /**
     * Built lazily by getFireMoneyView. Null means no overlay is held; addFireMoneyView checks
     * this before adding one, and removeFireMoneyView sets it back to null after removal.
     */
    public SFRewardFireMoneyView fireMoneyView;
    /**
     * Last dialog built by showFireMoneyDialog; its cancel listener dismisses it by reading this
     * field.
     */
    private RewardDialog fireMoneyDialog;
    /**
     * Disposed in unregisterHandler; a disposed CompositeDisposable disposes anything added to it
     * later.
     */
    private CompositeDisposable disposables;
    // true while no reward or vote request is in flight
    private boolean postLocked;

    /**
     * Starts with posting allowed and registers the channel at once. Because init reads the shared
     * engine's Dart executor, that engine must already exist when an instance is built.
     */
    public NativeUtilsChannel() {
        disposables = new CompositeDisposable();
        // True allows a vote or gift to be sent; sendNovelVote and sendFireMoneyReward return
        // early while it is false.
        postLocked = true;
        init();
    }

    @Override
    public String getChannelName() {
        // Name that the Dart side must use to reach this handler; init passes it to the
        // MethodChannel constructor.
        return "sf_native_utils";
    }

    /**
     * Static entry used from the reward-video observer to run loadUserBalances after a welfare
     * reward is claimed.
     */
    public static void reloadBalances(NativeUtilsChannel channel) {
        channel.loadUserBalances();
    }

    /**
     * Builds a Cookie header value from the jar's cookies for the API base URL. Only cookies whose
     * expiry lies in the future are kept, each written as name=value and joined by ";" with no
     * space. For cookies a=1 and b=2 the result is "a=1;b=2"; when no cookie is left it is an
     * empty string.
     */
    private String buildCookieString() {
        StringBuilder sb = new StringBuilder();
        SfCookieJar cookieJar = SfCookieJar.getInstance(SfReaderApplication.getInstance());
        HttpUrl url = HttpUrl.parse(AppConfig.getInstance().getApiBaseUrl());
        // HttpUrl.parse returns null for a base URL it cannot parse, and this line then throws
        // NullPointerException before the jar is read. When the call comes from onMethodCall, that
        // exception is returned as result.error.
        Objects.requireNonNull(url);
        List<Cookie> cookies = cookieJar.loadForRequest(url);
        if (cookies.size() > 0) {
            for (int i = 0; i < cookies.size(); ++i) {
                Cookie cookie = cookies.get(i);
                // expiresAt and currentTimeMillis are both in epoch milliseconds, and a cookie
                // whose expiry equals the current time is dropped.
                if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                    // The separator is added only before the second and later kept cookies, so
                    // skipped cookies never leave a leading or doubled ";".
                    if (sb.length() > 0) {
                        sb.append(";");
                    }
                    sb.append(cookie.name()).append("=").append(cookie.value());

                }

            }
        }
        return sb.toString();
    }

    /**
     * Opens a gift dialog for the given model on the current activity, then removes the floating
     * overlay. The overlay comes back only through addFireMoneyView, which runs when a certificate
     * dialog is dismissed.
     */
    private void showFireMoneyDialog(RewardFireMoneyModel rewardFireMoneyModel) {
        fireMoneyDialog = new RewardDialog(FlutterBoostManager.getInstance().getCurrentActivity(), rewardFireMoneyModel);
        fireMoneyDialog.setListener(new RewardDialog.RewardDialogListener() {
            @Override
            public void onResult(Object obj) {

            }

            @Override
            public void onCancel() {
                // Reads the field, so this dismisses the most recently built gift dialog.
                getFireMoneyDialog(NativeUtilsChannel.this).dismissIfShowing();
            }
        });
        fireMoneyDialog.show();
        removeFireMoneyView();
    }


    /**
     * Runs the money, welfare-income and ticket requests on the io scheduler. The emitted results
     * are not read here; the only effect in this method is logging an error message.
     */
    private void loadUserBalances() {
        Observable<ApiResult> fiMoney = AccountManager.getInstance().fetchUserMoney();
        Observable<ApiResult> point = AccountManager.getInstance().fetchUserWelfareIncome();
        Observable<ApiResult> coupon = AccountManager.getInstance().loadUserTickets();
        List<Observable<ApiResult>> bs = new ArrayList<>();
        bs.add(fiMoney);
        bs.add(point);
        bs.add(coupon);
        // concatDelayError subscribes to each source only after the previous one completes, so the
        // calls run in the order money, income, tickets and never overlap. A failure in one does
        // not stop the rest, and it is reported only after all three have run.
        Observable<ApiResult> merge = Observable.concatDelayError(bs);
        merge.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResult result) {
                    }

                    @Override
                    public void onError(Throwable error) {
                        L.e(error.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Static accessor that lets anonymous listeners read the current dialog when an event fires,
     * not the one that existed when the listener was built.
     */
    public static NovelDanmakuRewardBox getRewardBox(NativeUtilsChannel channel) {
        return channel.rewardBox;
    }

    /**
     * Static accessor the gift dialog's cancel listener uses to reach the stored dialog.
     */
    public static RewardDialog getFireMoneyDialog(NativeUtilsChannel channel) {
        return channel.fireMoneyDialog;
    }


    /**
     * Click handler for the overlay's content. The view's tag must hold a RewardFireMoneyModel: a
     * null tag does nothing, and a tag of another type throws ClassCastException.
     */
    private void onRewardViewClick(View view) {
        RewardFireMoneyModel rewardFireMoneyModel = (RewardFireMoneyModel) view.getTag();
        if (rewardFireMoneyModel != null) {
            showFireMoneyDialog(rewardFireMoneyModel);
        }
    }

    /**
     * Static forwarder used by the dialog listeners; it passes through the same postLocked check
     * as sendNovelVote.
     */
    public static void sendVote(NativeUtilsChannel channel, final long novelId, final int rewardTicket, final String commentString) {
        channel.sendNovelVote(novelId, rewardTicket, commentString);
    }

    /**
     * Static forwarder for gifts; it goes through the postLocked check in sendFireMoneyReward.
     */
    public static void sendFireMoney(NativeUtilsChannel channel, final long novelId, final int rewardFireMoney) {
        channel.sendFireMoneyReward(novelId, rewardFireMoney);
    }

    /**
     * Handles one gift response on the main thread. HTTP 401 opens login. Status 200 sends a
     * type-1 barrage entry carrying the amount, then either shows a toast or, for large amounts,
     * shows a certificate. Any other status shows the result as an error toast. For example, 50000
     * takes the toast path and 100000 takes the certificate path.
     */
    private void handleRewardResponse(int rewardFireMoney, long novelId, ApiResult result) throws Exception {
        int subtype = result.getStatus();
        String message = result.getMessage();
        // Checked before the status, so a 401 response never reaches the barrage or toast code,
        // whatever status it carries.
        if (result.getHttpCode() == 401) {
            AppUtils.openLogin(FlutterBoostManager.getInstance().getCurrentActivity());
        } else if (subtype == 200) {
            CommentItem commentItem = new CommentItem();
            // Needs a logged-in account. If getAccount returned null, the next line would throw;
            // the lambda subscriber routes that to onRewardError, which still unlocks posting.
            UserInfo userData = AccountManager.getInstance().getAccount();
            commentItem.setAvatar(userData.getAvatar());
            commentItem.setCreateDate(DateUtils.getNowString());
            commentItem.setNum(rewardFireMoney);
            commentItem.setType(1);
            commentItem.setUserId(userData.getAccountId());
            commentItem.setNickName(userData.getNickName());
            commentItem.setAvatarFrame(AccountManager.getInstance().getAvatarFrameCache(userData.getAccountId()));
            BarrageManager.getInstance().sendBarrage(novelId, commentItem);
            String curBanner = message;
            // Amounts strictly below this value show a toast; amounts equal to or above it show
            // the certificate.
            int ftKillNum = 100000;
            if (rewardFireMoney < ftKillNum) {
                // When the server message is empty, a fixed thank-you text is shown; otherwise
                // showResult displays the server's message.
                if (UiUtils.isEmpty(curBanner)) {
                    ToastUtils.showSuccess(UiUtils.convertText("感谢你的礼物支持！"));
                } else {
                    ToastUtils.showResult(result, ToastUtils.ToastType.SUCCESS);
                }
            } else {
                // Records the current activity in the tracker before the certificate path. The
                // instanceof test skips a null value.
                if (FlutterBoostManager.getInstance().getCurrentActivity() instanceof Activity) {
                    ActivityTracker.getInstance().setActivity(FlutterBoostManager.getInstance().getCurrentActivity());
                }

                // Loads the novel so the certificate can be built from it on the main thread. Load
                // errors are swallowed, and in that case no certificate appears.
                NovelCacheManager.getInstance().loadNovel(novelId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(detail -> {
                            showCertificate(rewardFireMoney, curBanner, detail);
                        }, throwable -> {
                        }, () -> {
                        });


                // Runs immediately, before the asynchronous load above delivers the novel, so the
                // reward dialog closes even if the certificate never shows.
                if (rewardBox != null) rewardBox.dismissBox();

            }
        } else {
            ToastUtils.showResult(result, ToastUtils.ToastType.ERROR);
        }

    }

    /**
     * Reached when the gift request fails or when handleRewardResponse throws. Posting is unlocked
     * on both paths; without this, one failure would block every later vote or gift.
     */
    private void onRewardError(Throwable throwable) throws Exception {
        postLocked(true);
        throwable.printStackTrace();
    }

    /**
     * A successful gift request ends here after its response is handled, which allows posting
     * again.
     */
    private void onRewardComplete() throws Exception {
        postLocked(true);
    }

    /**
     * Unlocks posting after a failed vote request or an exception in handleVoteResponse.
     */
    private void onCommentError(Throwable throwable) throws Exception {
        postLocked(true);
        throwable.printStackTrace();
    }

    /**
     * Unlocks posting once the vote request completes normally.
     */
    private void onCommentComplete() throws Exception {
        postLocked(true);
    }

    /**
     * Handles one vote response. HTTP 401 opens login. Status 200 shows a toast (a fixed success
     * string when the message is empty), sends a type-0 barrage entry holding the ticket count and
     * comment, drops the novel's cache entry, refreshes user info and reloads the current dialog's
     * ticket count. Any other status shows an error toast. Unlike gifts, the toast here comes
     * before the barrage is sent.
     */
    private void handleVoteResponse(int numOfTickets, String commentString, long novelId, ApiResult result) throws Exception {
        int subtype = result.getStatus();
        String curBanner = result.getMessage();

        if (result.getHttpCode() == 401) {
            AppUtils.openLogin(FlutterBoostManager.getInstance().getCurrentActivity());
        } else {
            if (subtype == 200) {
                if (UiUtils.isEmpty(curBanner)) {
                    ToastUtils.showSuccess(UiUtils.getString(com.calvitra.base.R.string.toupiao_action_success));
                } else {
                    ToastUtils.showResult(result, ToastUtils.ToastType.SUCCESS);
                }
                CommentItem commentItem = new CommentItem();
                UserInfo userData = AccountManager.getInstance().getAccount();
                commentItem.setAvatar(userData.getAvatar());
                commentItem.setCreateDate(DateUtils.getNowString());
                commentItem.setNum(numOfTickets);
                commentItem.setType(0);
                commentItem.setUserId(userData.getAccountId());
                commentItem.setContent(commentString);
                commentItem.setNickName(userData.getNickName());
                commentItem.setAvatarFrame(AccountManager.getInstance().getAvatarFrameCache(userData.getAccountId()));
                BarrageManager.getInstance().sendBarrage(novelId, commentItem);

                NovelCacheManager.getInstance().removeNovelCache(novelId);
                AccountManager.getInstance().refreshUserInfo();
                // rewardBox is null until a dialog has been opened, and unregisterHandler sets it
                // back to null, which can happen while the request is still in flight.
                if (this.rewardBox != null) {
                    rewardBox.loadTicketCount();
                }

            } else {
                ToastUtils.showResult(result, ToastUtils.ToastType.ERROR);
            }
        }

    }

    /**
     * Builds the certificate dialog on the current activity. From handleRewardResponse, the first
     * argument receives the gift amount and the second the server message. The message is set as
     * tips only when the novel's sign type is 1 or 4; a null novel gets no tips. Dismissing the
     * dialog re-adds the floating overlay.
     */
    private void showCertificate(int novelId, String shopId, Novel cert) throws Exception {
        LocalTyrantCertificateBox ac = new LocalTyrantCertificateBox(FlutterBoostManager.getInstance().getCurrentActivity(), cert, novelId);
        ac.setOnDismissListener(dialog -> onCertificateDismiss(dialog));
        if (cert != null && (1 == cert.getSignType() || 4 == cert.getSignType())) {
            ac.setTips(shopId);
        }

        ac.show();
    }

    /**
     * Runs on every dismissal, however the dialog is closed; addFireMoneyView does nothing while
     * an overlay is already held.
     */
    private void onCertificateDismiss(DialogInterface dialog) {
        addFireMoneyView();
    }

    /**
     * Sends one vote unless a vote or gift is already pending. The lock is taken before
     * subscribing and released in onCommentError or onCommentComplete, so a second tap during the
     * request is silently ignored.
     */
    private void sendNovelVote(final long novelId, final int numOfTickets, final String commentString) {
        if (!isPostLocked()) return;
        postLocked(false);
        NovelCacheManager.getInstance().voteTicket(novelId, numOfTickets, commentString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleVoteResponse(numOfTickets, commentString, novelId, result), throwable -> onCommentError(throwable),
                        () -> onCommentComplete());
    }

    /**
     * Uses the same lock as votes, so a gift and a vote never overlap.
     */
    private void sendFireMoneyReward(final long novelId, final int rewardFireMoney) {
        if (!isPostLocked()) return;
        postLocked(false);
        String wish = "";
        // Maps the eight preset amounts to a fixed wish label that is sent with the gift. Any
        // other amount, such as 200, sends an empty wish.
        switch (rewardFireMoney) {
            case 100:
                wish = "冰阔落";
                break;
            case 500:
                wish = "菠萝包";
                break;
            case 1000:
                wish = "灵感胶囊";
                break;
            case 5000:
                wish = "生发营养液";
                break;
            case 10000:
                wish = "女装大佬";
                break;
            case 50000:
                wish = "催更小皮鞭";
                break;
            case 100000:
                wish = "娅娅比心";
                break;
            case 500000:
                wish = "娅娅打call";
                break;

        }
        NovelCacheManager.getInstance().sendGift(novelId, rewardFireMoney, wish)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleRewardResponse(rewardFireMoney, novelId, result),
                        throwable -> onRewardError(throwable), () -> onRewardComplete());
    }

    /**
     * Opens the reward dialog in mode 1 for a novel. A logged-out user is sent to login instead,
     * and an id of 0 does nothing. A ticket choice sends a vote with the typed text as the
     * comment; a gift choice sends that amount. Without network, either choice shows a warning
     * instead.
     */
    public void showRewardDialog(final long novelId) {
        if (!AccountManager.getInstance().isLoggedIn()) {
            AppUtils.openLogin(FlutterBoostManager.getInstance().getCurrentActivity());
            return;
        }
        if (novelId == 0) {
            return; // 无奖励对象
        }
        rewardBox = new NovelDanmakuRewardBox(FlutterBoostManager.getInstance().getCurrentActivity(), novelId, 1, false);
        rewardBox.setInputHint(UiUtils.convertText("好看！月票支持一下！"));
        rewardBox.setListener(new NovelDanmakuRewardBox.RewardListener() {
            @Override
            public void onTicketSelected(int ticketNum) {
                if (SfReaderApplication.getInstance().isNetworkAvailable()) {
                    // Reads the input from the dialog stored in the field, which is this one
                    // unless a newer dialog has replaced it.
                    String comment = getRewardBox(NativeUtilsChannel.this).getInputText();
                    NativeUtilsChannel.sendVote(NativeUtilsChannel.this, novelId, ticketNum, comment);
                } else {
                    ToastUtils.showWarning(UiUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
                }
            }

            @Override
            public void onRewardSelected(int rewardNum) {

                if (SfReaderApplication.getInstance().isNetworkAvailable()) {
                    NativeUtilsChannel.sendFireMoney(NativeUtilsChannel.this, novelId, rewardNum);
                } else {
                    ToastUtils.showWarning(UiUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
                }

            }

            @Override
            public void onCancel() {
                getRewardBox(NativeUtilsChannel.this).dismissBox();

            }
        });
        rewardBox.setCanceledOnTouchOutside(true);
        rewardBox.show();
    }

    /**
     * Same flow as showRewardDialog, but the dialog opens in mode 0. On the first call ever, it
     * also stores a persistent flag and posts an SF_NOVEL_DETAIL_NOTIFY_DATA event on EventBus.
     */
    public void showTicketRewardDialog(final long novelId) {
        if (!AccountManager.getInstance().isLoggedIn()) {
            AppUtils.openLogin(FlutterBoostManager.getInstance().getCurrentActivity());
            return;
        }

        if (novelId == 0) {
            return; // 无奖励对象
        }
        rewardBox = new NovelDanmakuRewardBox(FlutterBoostManager.getInstance().getCurrentActivity(), novelId, 0, false);
        rewardBox.setInputHint(UiUtils.convertText("好看！月票支持一下！"));
        rewardBox.setListener(new NovelDanmakuRewardBox.RewardListener() {
            @Override
            public void onTicketSelected(int ticketNum) {
                if (SfReaderApplication.getInstance().isNetworkAvailable()) {
                    String comment = getRewardBox(NativeUtilsChannel.this).getInputText();
                    NativeUtilsChannel.sendVote(NativeUtilsChannel.this, novelId, ticketNum, comment);
                } else {
                    ToastUtils.showWarning(UiUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
                }
            }

            @Override
            public void onRewardSelected(int rewardNum) {

                if (SfReaderApplication.getInstance().isNetworkAvailable()) {
                    NativeUtilsChannel.sendFireMoney(NativeUtilsChannel.this, novelId, rewardNum);
                } else {
                    ToastUtils.showWarning(UiUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
                }

            }

            @Override
            public void onCancel() {
                getRewardBox(NativeUtilsChannel.this).dismissBox();

            }
        });
        rewardBox.setCanceledOnTouchOutside(true);
        rewardBox.show();
        // The flag is written before the post, so later calls find it set and skip the event for
        // as long as the stored setting remains.
        if (!AppSettingManager.getInstance().getBoolean("guide.novel.detail.yuepiao", false)) {
            AppSettingManager.getInstance().putBoolean("guide.novel.detail.yuepiao", true);
            EventBus.getDefault().post(
                new MessageEvent(MessageEvent.BusEventType.SF_NOVEL_DETAIL_NOTIFY_DATA, null)
            );
        }
    }

    /**
     * Passing true allows posting and false blocks it; isPostLocked returns the same flag.
     */
    public void postLocked(boolean state) {
        this.postLocked = state;
    }

    /**
     * Builds a share poster: loads the novel, fills an inflated layout with cover, name, author,
     * type with view count, intro, download text and a QR code, then opens a share panel over that
     * view. The novelId entry must be an Integer; a missing or differently typed value throws, and
     * onMethodCall returns that as result.error. Load errors are ignored, so no panel opens in
     * that case.
     */
    private void showSharePoster(Map<String, Object> map) {

        int novelId = (int) map.get("novelId");

        NovelCacheManager.getInstance().loadNovel(novelId)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(novelInfo -> {
                    LayoutInflater inflater = LayoutInflater.from(FlutterBoostManager.getInstance().getCurrentActivity());

                    View view = inflater.inflate(com.calvitra.braberio.R.layout.layout_image_share, null);

                    ImageView ivCover = view.findViewById(com.calvitra.braberio.R.id.novelCover);
                    // Glide loads asynchronously, so the cover may still be loading when the panel
                    // opens. The poster bitmap is taken only later, when a share item is clicked.
                    Glide.with(FlutterBoostManager.getInstance().getCurrentActivity()).load(novelInfo.getCoverUrl())
                            .override(UiUtils.getDimension(com.sf.login.R.dimen.sf_px_172), UiUtils.getDimension(com.sf.login.R.dimen.sf_px_215))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(ivCover);

                    TextView tvName = view.findViewById(com.calvitra.braberio.R.id.tvName);
                    tvName.setText(novelInfo.getName());

                    TextView tvAuthor = view.findViewById(com.calvitra.braberio.R.id.tvAuthor);
                    tvAuthor.setText(novelInfo.getAuthorName());

                    TextView tvInfo = view.findViewById(com.calvitra.braberio.R.id.tvInfo);
                    long cnt = novelInfo.getViewCount();
                    String cntStr = "" + cnt;
                    // Counts above 10000 are shown in units of ten thousand using integer
                    // division: 123456 becomes "12W", while 10000 itself stays "10000".
                    if (cnt > 10000) {
                        cntStr = (cnt / 10000) + "W";
                    }
                    tvInfo.setText(UiUtils.convertText(novelInfo.getTypeName() + " | " + cntStr + "点击"));

                    TextView tvIntro = view.findViewById(com.calvitra.braberio.R.id.tvIntro);
                    tvIntro.setText(novelInfo.getIntro());

                    TextView tvDownload = view.findViewById(com.calvitra.braberio.R.id.tvDownload);
                    tvDownload.setText(UiUtils.convertText(String.format("长按识别二维码下载或在各大应用市场下载“点鸭”APP安装后搜索《%s》继续阅读全文", novelInfo.getName())));

                    ImageView ivCode = view.findViewById(com.calvitra.braberio.R.id.ivCode);
                    // QR code for a fixed landing page, sized from a dimension resource; the same
                    // address is set as the card URL when sharing.
                    Bitmap bitmap = QrCodeUtils.createQrCode("https://pages.reader.example/h5/act/welfare/app.html", UiUtils.getDimension(com.sf.service.R.dimen.sf_px_100), 0);
                    Glide.with(FlutterBoostManager.getInstance().getCurrentActivity()).load(bitmap).into(ivCode);

                    String title = UiUtils.convertText("分享海报");
                    CardInfo buildParams = new CardInfo();
                    buildParams.setTitle(title);


                    // The panel shows the inflated view as its content. On an item click,
                    // share_container is captured as a bitmap at that moment, so it includes
                    // whatever images have loaded by then. The bitmap and card URL are then handed
                    // to ShareManager together with the clicked item's id.
                    new ShareDialogBuilder(FlutterBoostManager.getInstance().getCurrentActivity())
                            .setPlatforms(ShareManager.WECHAT, ShareManager.QQ, ShareManager.QZONE, ShareManager.SINA, ShareManager.WECHAT_MOMENTS, ShareManager.FACEBOOK, ShareManager.WECHAT_FAVORITE, ShareManager.SAVE_IMAGE)
                            .setShareTarget(buildParams)
                            .setItemClickListener((CardInfo shareParams, int entityId) -> {
                                RelativeLayout realView = view.findViewById(com.calvitra.braberio.R.id.share_container);
                                Bitmap shareBitmap = BitmapUtils.captureView(realView);
                                shareParams.setBitmap(shareBitmap);
                                shareParams.setCardUrl("https://pages.reader.example/h5/act/welfare/app.html");
                                ShareManager.getInstance().share(FlutterBoostManager.getInstance().getCurrentActivity(), shareParams, entityId);
                            })
                            .showColored(view, UiUtils.getColor(com.sf.login.R.color.dialog_page_background));

                }, throwable -> {
                });
    }

    @Override
    public MethodChannel init() {
        // Binds the channel to the shared engine's Dart executor under getChannelName, then
        // attaches the handler. The constructor calls this, and it returns the new channel.
        channel = new MethodChannel(com.idlefish.flutterboost.FlutterBoost.instance().getEngine().getDartExecutor(), getChannelName());
        registerHandler();
        return channel;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        try {
            Object params = call.arguments;
            Map<String, Object> map = new HashMap<>();
            if (params instanceof Map) {
                map.putAll((java.util.Map) params);
            }
            switch (call.method) {
                case "isLogin": {
                    result.success(AccountManager.getInstance().isLoggedIn());
                    break;
                }
                case "networkConfig": {
                    Map<String, Object> data = new HashMap<>();
                    data.put("host", AppConfig.getInstance().getApiBaseUrl());
                    // An environment value of 0 reports development; any other value reports
                    // false.
                    data.put("isDevelopment", (0 == AppConfig.getInstance().getEnvironment()) ? true : false);
                    Map<String, Object> config = new HashMap<>();
                    // The nested config map is put into data before it is filled. Both hold the
                    // same map, so the later puts still appear in the reply.
                    data.put("config", config);
                    config.put("authorization", ApiHelper.authorization(AppConfig.getInstance().getToken()));
                    config.put("user-agent", BaseApiService.getUserAgent());
                    config.put("accept", ApiHelper.acceptHeader());
                    config.put("cookie", buildCookieString());
                    result.success(data);
                    break;
                }
                case "networkSecurity": {
                    result.success(BaseApiService.getChannelName());
                    break;
                }
                case "networkCookie": {
                    result.success(buildCookieString());
                    break;
                }
                case "showLoading": {
                    LoadingDialogManager.getInstance().showLoading(FlutterBoostManager.getInstance().getCurrentActivity());
                    result.success("dialog open success");
                    break;
                }
                // The Plus variants show and hide the same loading dialog as the plain ones; only
                // the reply text differs.
                case "showLoadingPlus": {
                    LoadingDialogManager.getInstance().showLoading(FlutterBoostManager.getInstance().getCurrentActivity());
                    result.success("dialog plus open success");
                    break;
                }
                case "hideLoading": {
                    LoadingDialogManager.getInstance().dismissLoading();
                    result.success("dialog hide success");
                    break;
                }
                case "hideLoadingPlus": {
                    LoadingDialogManager.getInstance().dismissLoading();
                    result.success("dialog plus hide plus success");
                    break;
                }
                case "balanceInfo": {
                    Map<String, Object> data = new HashMap<>();
                    AccountManager us = AccountManager.getInstance();
                    // Replies with the values AccountManager holds right now. reloadUserBalance
                    // below only starts refreshUserMoney and replies null without waiting for it.
                    data.put("fireMoney", us.getAccountMoney().getFireMoney());
                    data.put("coupon", us.getAccountMoney().getCoupon());
                    data.put("point", us.getAccountCash().getPoint());
                    result.success(data);
                    break;
                }
                case "reloadUserBalance": {
                    AccountManager.getInstance().refreshUserMoney();
                    result.success(null);
                    break;
                }
                case "showReward": {
                    // novelId must arrive as an Integer; a value that arrives as Long throws
                    // ClassCastException, returned as result.error. The success reply is sent even
                    // when login opened instead of the dialog.
                    showRewardDialog((int) map.get("novelId"));
                    result.success("open Reward Dialog success");
                    break;
                }
                case "showTicketReward": {
                    showTicketRewardDialog((int) map.get("novelId"));
                    result.success("open Reward Dialog success");
                    break;
                }
                case "doShare": {
                    showSharePoster(map);
                    result.success("open share panel success");
                    break;
                }
                case "showToast": {
                    String msg = (String) map.get("message");
                    // errorMsg must be present as a boolean: true shows an error toast, false a
                    // success toast.
                    boolean isError = (boolean) map.get("errorMsg");
                    ToastUtils.show(msg, isError ? ToastUtils.ToastType.ERROR : ToastUtils.ToastType.SUCCESS);
                    result.success("toast msg success :" + msg);
                    break;
                }
                case "popTransferPage": {
                    FlutterBoostManager.getInstance().popPage(TRANSFER_PAGE_KEY);
                    result.success("pop transfer page success");
                    L.e("pop transfer page success");
                    break;
                }
                case "mobEvent": {
                    String name = (String) map.get("name");
                    // type, entityId and extId must be present as Integers, or unboxing fails.
                    // Each extend entry is stringified and put after the fixed keys, so an extend
                    // key such as "type" replaces the fixed value. For extend {"a": 1}, values
                    // gains "a" -> "1". The event name is passed separately and is not in the map.
                    int type = (int) map.get("type");
                    int entityId = (int) map.get("entityId");
                    String desc = (String) map.get("position");
                    int extId = (int) map.get("extId");
                    Map extend = (Map) map.get("extend");
                    Map<String, String> values = new HashMap<>();
                    values.put("type", String.valueOf(type));
                    values.put("entityId", String.valueOf(entityId));
                    values.put("position", desc);
                    values.put("extId", String.valueOf(extId));
                    if (extend != null) {
                        for (Object key : extend.keySet()) {
                            values.put(String.valueOf(key), String.valueOf(extend.get(key)));
                        }
                    }
                    AnalyticsUtils.onEventMap(FlutterBoostManager.getInstance().getCurrentActivity(), name, values);
                    break;
                }
                case "umEvent": {
                    String eventId = (String) map.get("key");
                    String subKey = (String) map.get("statSubKey");
                    String value = (String) map.get("statSubValue");
                    AnalyticsUtils.onEventWithSubKey(FlutterBoostManager.getInstance().getCurrentActivity(), eventId, subKey, value);
                    break;
                }
                case "automaticallyPayOption": {
                    // Per-account switch read under getAutoOrderKey; false when it was never set.
                    result.success(AppSettingManager.getInstance()
                            .getBoolean(getAutoOrderKey(), false));
                    break;
                }
                case "updateAutomaticallyPayOption": {
                    // status must be a boolean. It is stored under the current account's key, so a
                    // different account reads its own value.
                    boolean status = (boolean) map.get("status");
                    AppSettingManager.getInstance()
                            .putBoolean(getAutoOrderKey(),
                                    status);
                    result.success("updateAutomaticallyPayOption Success");
                    break;
                }
                case "checkApiResponseErrorCode": {
                    // Maps server error codes to native UI. 502 opens the server error page. 823,
                    // 746 and 782 act only when the top activity is an SfBaseActivity. Any other
                    // code does nothing, and every code gets the same fixed reply.
                    int code = (int) map.get("errorCode");
                    if (code == 502) {
                        PageRouter.showServerError(FlutterBoostManager.getInstance().getCurrentActivity());
                    } else if (code == 823) {
                        SfBaseActivity webActivity = AppConfig.getInstance().getTopActivity() instanceof SfBaseActivity ? (SfBaseActivity) AppConfig.getInstance().getTopActivity() : null;
                        if (webActivity != null) {
                            webActivity.showMultiLoginView();
                        }
                    } else if (code == 746) {
                        SfBaseActivity webActivity = AppConfig.getInstance().getTopActivity() instanceof SfBaseActivity ? (SfBaseActivity) AppConfig.getInstance().getTopActivity() : null;
                        if (webActivity != null) {
                            webActivity.showNeed2BindPhone();
                        }
                    } else if (code == 782) {
                        SfBaseActivity webActivity = AppConfig.getInstance().getTopActivity() instanceof SfBaseActivity ? (SfBaseActivity) AppConfig.getInstance().getTopActivity() : null;
                        if (webActivity != null) {
                            webActivity.showUpdateVersionDialog();
                        }
                    }
                    result.success("checkApiResponseErrorCode");
                    break;
                }
                case "showRewardAdvert": {
                    // novelType only chooses which analytics event is logged after a reward is
                    // claimed: 0 selects one key, any other value the other key.
                    int novelType = (int) map.get("novelType");
                    showRewardAdvert(result, novelType);
                    break;
                }
                case "channelName": {
                    result.success(ChannelManager.getInstance().getChannelOrDefault());
                    break;
                }
                case "deviceToken": {
                    result.success(DeviceIdUtils.getDeviceId(SfReaderApplication.getInstance()));
                    break;
                }

                case "enableInteractiveNovelAdvertisementSystem": {
                    // The reply is sent asynchronously once the task list has been fetched.
                    enableInteractiveAdvert(result);
                    break;
                }

                default:
                    break;
            }
        } catch (Exception e)

        {
            result.error(String.format("CommonMethodChanel method %s error", call.method), e.getMessage(), e);
        }

    }

    /**
     * Shows the loading dialog and fetches kind-5 tasks. If the first qualifying ad task has no
     * record yet, it is accepted and the list is fetched again; then the video starts for a
     * qualifying task. When the reward is granted, the task is marked, the welfare reward is
     * claimed, the bonus is shown in a toast and balances reload. Every reply in this flow is an
     * empty string, so a reply only signals that the flow has ended.
     */
    private void showRewardAdvert(MethodChannel.Result result, int novelType) {
        LoadingDialogManager.getInstance().showLoading(FlutterBoostManager.getInstance().getCurrentActivity());
        RewardVideoManager videoManager = new RewardVideoManager(FlutterBoostManager.getInstance().getCurrentActivity(), RewardVideoManager.TYPE_DEFAULT);
        // A one-element array lets doOnNext store the bonus and the later reward toast read it,
        // since lambdas can only capture effectively final locals.
        int[] reward = new int[1];
        reward[0] = 0;
        AccountManager.getInstance().getTalroVoTasks(5)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<ApiResult, ObservableSource<ApiResult>>() {
                    @Override
                    public ObservableSource<ApiResult> apply(ApiResult result) throws Exception {
                        if (result.isSuccess()) {
                            JSONArray array = (JSONArray) result.getData();
                            if (array != null && array.length() > 0) {
                                TalroVoTask unFinishedTask = null;
                                for (int i = 0; i < array.length(); i++) {
                                    TalroVoTask task = TalroVoTask.build(array.optJSONObject(i));
                                    // A task qualifies when its status is not 2, its completions
                                    // are below the required count, and its extend id is 10. The
                                    // loop keeps the first match: with tasks [done, open, open],
                                    // the second one is chosen.
                                    if (2 != task.getStatus() && task.getCompleteNum() < task.getRequireNum() && task.getExtendId() == 10) {
                                        unFinishedTask = task;
                                        break;
                                    }
                                }
                                // -1 marks that no task qualified, so the zero check below fails
                                // and the result passes through unchanged.
                                int recordId = unFinishedTask == null ? -1 : unFinishedTask.getRecordId();
                                int taskId = unFinishedTask == null ? -1 : unFinishedTask.getTaskId();
                                // a task without a record has to be accepted before it can be reloaded
                                if (recordId == 0) {
                                    // If accepting the task fails, that failed result moves on
                                    // down the chain, where doOnNext shows its message as an error
                                    // toast.
                                    return AccountManager.getInstance().postWelfareTask(taskId)
                                            .flatMap(new Function<ApiResult, ObservableSource<ApiResult>>() {
                                                @Override
                                                public ObservableSource<ApiResult> apply(ApiResult result) throws Exception {
                                                    if (result.isSuccess()) {
                                                        return AccountManager.getInstance().getTalroVoTasks(5);
                                                    } else {
                                                        return Observable.just(result);
                                                    }
                                                }
                                            });
                                }
                            }
                        }
                        // Failed fetches, empty lists, tasks that already have a record, and lists
                        // with no qualifying task all pass the result on unchanged.
                        return Observable.just(result);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.e(throwable.getMessage());
                        LoadingDialogManager.getInstance().dismissLoading();
                    }
                })
                .doOnNext(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        // This scan has no break, so when several tasks qualify the last one is
                        // used, and the bonus of its first info bean is stored for the toast.
                        if (apiResult.isSuccess()) {
                            JSONArray array = (JSONArray) apiResult.getData();
                            if (array != null && array.length() > 0) {
                                TalroVoTask unFinishedTask = null;
                                for (int i = 0; i < array.length(); i++) {
                                    TalroVoTask task = TalroVoTask.build(array.optJSONObject(i));
                                    if (2 != task.getStatus() && task.getCompleteNum() < task.getRequireNum() && task.getExtendId() == 10) {
                                        unFinishedTask = task;
                                    }
                                }
                                if (unFinishedTask != null) {
                                    reward[0] = unFinishedTask.getInfoBeans().get(0).bonus;
                                    // From here on, the reply is left to the video listener.
                                    videoManager.startRewardRequest(unFinishedTask.getTaskId(), FlutterBoostManager.getInstance().getCurrentActivity());
                                } else {
                                    // No qualifying task: hides the loading dialog, shows a fixed
                                    // error text and replies with an empty string.
                                    LoadingDialogManager.getInstance().dismissLoading();
                                    ToastUtils.show(UiUtils.convertText("正在补货中~"), ToastUtils.ToastType.ERROR);
                                    result.success("");
                                }
                            } else {
                                result.success("");
                                LoadingDialogManager.getInstance().dismissLoading();
                            }
                        } else {
                            LoadingDialogManager.getInstance().dismissLoading();
                            ToastUtils.showResult(apiResult, ToastUtils.ToastType.ERROR);
                            result.success("");
                        }

                    }
                }).subscribe(apiResult -> {
                }, throwable -> result.success(""));


        // Set right after subscribing. The task chain reaches doOnNext only through a later
        // main-thread hand-off from observeOn, so this listener is in place before
        // startRewardRequest runs.
        videoManager.setListener(new RewardVideoCallback() {
            @Override
            public void onAdFinished() {
                LoadingDialogManager.getInstance().dismissLoading();
            }

            @Override
            public void onAdUnavailable() {
                // No ad is available: hides the loading dialog and replies with an empty string,
                // without showing a toast.
                LoadingDialogManager.getInstance().dismissLoading();
                result.success("");
            }

            @Override
            public void onRewardGranted(int taskId, long time) {
                LoadingDialogManager.getInstance().dismissLoading();
                AccountManager.getInstance().updateRewardTaskStatus(taskId, time)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new Function<ApiResult, ObservableSource<ApiResult>>() {
                            @Override
                            public ObservableSource<ApiResult> apply(ApiResult result) throws Exception {
                                return AccountManager.getInstance().putWelfareReward(taskId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<ApiResult>() {
                                    @Override
                                    public void accept(ApiResult result) throws Exception {
                                        if (result.isSuccess()) {
                                            String event_key = novelType == 0 ? "count_interaction_fiction_insufficient_balance_toast_viewing_success" : "count_interaction_premium_fiction_insufficient_balance_toast_viewing_success";
                                            AnalyticsUtils.onEvent(FlutterBoostManager.getInstance().getCurrentActivity(), event_key);
                                            ToastUtils.showSuccess("奖励领取成功 鸭梨+" + reward[0]);
                                        }
                                    }
                                });
                            }
                        })
                        .subscribe(new Observer<ApiResult>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull ApiResult result) {
                                if (result.isSuccess()) {
                                    reloadBalances(NativeUtilsChannel.this);
                                }

                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                result.success("");
                            }

                            @Override
                            public void onComplete() {
                                result.success("");
                            }
                        });
            }

            @Override
            public void onRewardDismissed() {

            }

            @Override
            public void onAdDataFetched(Chapter chapter) {

            }

            @Override
            public void reportBean(Advertisement gameAdBean) {

            }
        });
    }

    @Override
    public void registerHandler() {
        if (channel != null) {
            channel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
                @Override
                public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                    NativeUtilsChannel.this.onMethodCall(call, result);
                }
            });
        }
    }

    @Override
    public void unregisterHandler() {
        if (channel != null) {
            channel.setMethodCallHandler(null);
        }
        channel = null;
        removeFireMoneyView();
        if (null != rewardBox) {
            rewardBox.dismissBox();
            rewardBox = null;
        }
        disposables.dispose();
    }

    /**
     * Replies true only when the LookAdSys A/B value equals 1 and the kind-5 task list contains a
     * task with extend id 10, whatever that task's status. With value 0, such a task still gives
     * false. Failed or empty fetches reply false, and a failed one also shows its message; request
     * errors reply false through the subscriber.
     */
    public void enableInteractiveAdvert(MethodChannel.Result result) {
        // Read once, before the request is made, so the reply uses the value from the moment of
        // the call.
        int main = AppConfigManager2.getInstance().getAbTestValue("LookAdSys");

        AccountManager.getInstance().getTalroVoTasks(5)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result1) throws Exception {
                        // Hides the loading dialog on every response, although this method never
                        // shows it itself.
                        LoadingDialogManager.getInstance().dismissLoading();
                        if (result1.isSuccess()) {
                            JSONArray array = (JSONArray) result1.getData();
                            if (array != null && array.length() > 0) {
                                TalroVoTask unFinishedTask = null;
                                for (int i = 0; i < array.length(); i++) {
                                    TalroVoTask task = TalroVoTask.build(array.optJSONObject(i));
                                    if (task.getExtendId() == 10) {
                                        unFinishedTask = task;
                                        break;
                                    }
                                }
                                result.success((unFinishedTask != null && 1 == main) ? true : false);

                            } else {
                                result.success(false);
                            }
                        } else {
                            result.success(false);
                            ToastUtils.showResult(result1, ToastUtils.ToastType.ERROR);
                        }

                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.e(throwable);
                        LoadingDialogManager.getInstance().dismissLoading();

                    }
                }).subscribe(apiResult -> {
                }, throwable -> result.success(false));
    }

    /**
     * Settings key for the auto-pay switch, one per account: an account id of 42 gives
     * "autoOrderWithFireMoney_42".
     */
    public String getAutoOrderKey() {
        return String.format("autoOrderWithFireMoney_%s", AccountManager
                .getInstance()
                .getAccountId());
    }

    /**
     * Built once and cached. The window spans the width, sits at the top 120 px down, is not
     * focusable and is drawn at 80% alpha. Format RGBA_8888 replaces the
     * UNKNOWN passed to the constructor.
     */
    public WindowManager.LayoutParams getLayoutParams() {
        if (this.layoutParams == null) {
            this.layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.UNKNOWN);
            this.layoutParams.gravity = Gravity.TOP;
            this.layoutParams.x = 0;
            this.layoutParams.y = 120;
            this.layoutParams.format = PixelFormat.RGBA_8888;
            this.layoutParams.alpha = 0.8f;
        }
        return this.layoutParams;
    }

    /**
     * Creates the overlay on the current activity only when none is held; the same object is then
     * reused until removeFireMoneyView clears the field.
     */
    public SFRewardFireMoneyView getFireMoneyView() {
        if (this.fireMoneyView == null) {
            this.fireMoneyView = new SFRewardFireMoneyView(FlutterBoostManager.getInstance().getCurrentActivity());
        }
        return this.fireMoneyView;
    }


    /**
     * Calls stopAll, then removes the overlay from the window immediately. The field is cleared
     * even when removal throws, so the next addFireMoneyView builds a fresh overlay.
     */
    public void removeFireMoneyView() {
        if (this.fireMoneyView == null) return;
        try {
            this.fireMoneyView.stopAll();
            this.windowManager.removeViewImmediate(this.fireMoneyView);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        this.fireMoneyView = null;
    }


    /**
     * Adds an overlay only when none is held; getFireMoneyView creates and stores it before
     * addView. The click handler opens the gift dialog from the view's tag, and that dialog
     * removes the overlay again.
     */
    public void addFireMoneyView() {

        if (this.fireMoneyView == null) {
            try {
                windowManager.addView(getFireMoneyView(), getLayoutParams());
                fireMoneyView.setContentClick(view -> onRewardViewClick(view));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true when no vote or gift request is pending.
     */
    public boolean isPostLocked() {
        return this.postLocked;
    }
}
