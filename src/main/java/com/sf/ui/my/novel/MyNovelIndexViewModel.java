/*
 * Backs the author's creation-center screen with data-binding fields that the layout observes. The
 * constructor subscribes to the cached author profile and the first announcements; loadNovelInfo,
 * loadUnreadCount and loadUpdateFlags refresh the same fields later. refreshNovelInfo and
 * onNovelInfoLoaded both pick one of three display states from the profile: list with create
 * button, list plus empty hint, or the not-yet-an-author hint. Every subscription observes on the
 * Android main thread before writing fields. Click handlers are public listener fields bound by
 * the layout; most navigate through AppNavigator, and several also log an analytics event.
 */
package com.sf.ui.my.novel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.bean.FAQItemBean;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.view.activity.braberio.model.BrabeRioModel;

import app.model.AnnouncementItem;

import app.base.AppConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.AuthorFeedbackManager;
import app.reader.AppSettingManager;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.AnalyticsUtils;

import app.model2.UserInfo;
import app.model2.AuthorProfile;

import app.net.ApiResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MyNovelIndexViewModel extends BaseViewModel {
    public final ObservableInt pageState = new ObservableInt(0);

    /**
     * Kept so the click handlers can open the announcement link. Each stays null until onFaqLoaded
     * parses that array position, and the open methods return early while it is null.
     */
    private AnnouncementItem firstFaq;
    private AnnouncementItem secondFaq;

    public final ObservableInt novelCount = new ObservableInt(0);


    public final ObservableField<String> firstFaqTitle = new ObservableField<>();
    public final ObservableField<String> secondFaqTitle = new ObservableField<>();
    /**
     * True when the matching announcement was added 14 days ago or less. onFaqLoaded sets it.
     */
    public final ObservableBoolean firstFaqNew = new ObservableBoolean();
    public final ObservableBoolean secondFaqNew = new ObservableBoolean();


    public final ObservableField<String> greeting = new ObservableField<>();


    /**
     * Starts true and is cleared only when the profile names an editor, so the tip stays visible
     * until an editor is assigned.
     */
    public final ObservableBoolean showAuthorTip = new ObservableBoolean(true);

    /**
     * Name of the editorial
     */
    public final ObservableField<String> authorName = new ObservableField<>();

    /**
     * The editorial staff QQ
     */
    public final ObservableField<String> authorQq = new ObservableField<>();

    public final ObservableField<String> textSlotC = new ObservableField<>();
    public final ObservableField<String> textSlotD = new ObservableField<>();

    public final ObservableField<String> textSlotE = new ObservableField<>();
    public final ObservableField<String> textSlotF = new ObservableField<>();
    public final ObservableField<String> textSlotG = new ObservableField<>();
    public final ObservableField<String> textSlotH = new ObservableField<>();

    /**
     * Starts with the same text that refreshNovelInfo uses for an author who has no works. The
     * constructor's subscribe hook and the non-author branches overwrite it.
     */
    public final ObservableField<String> emptyText = new ObservableField<>(StringUtils.localize("\u76ee\u524d\u8fd8\u6ca1\u6709\u4f5c\u54c1\n\u70b9\u51fb\u521b\u5efa\u4f5c\u54c1\u5f00\u59cb\u4f60\u7684\u521b\u4f5c\u4e4b\u65c5"));


    /**
     * These three flags are always set together by the profile handlers. An author with works gets
     * list and create shown and empty hidden. An author without works also gets empty shown. A
     * non-author gets only empty shown.
     */
    public final ObservableBoolean showEmpty = new ObservableBoolean(false);
    public final ObservableBoolean showList = new ObservableBoolean(false);
    public final ObservableBoolean showCreate = new ObservableBoolean(false);
    public final ObservableBoolean hasUnread = new ObservableBoolean(false);

    /**
     * Decimal text of the unread feedback count. loadUnreadCount sets it to "0" whenever the
     * result fails, is not an Integer, or is not positive.
     */
    public final ObservableField<String> unreadCount = new ObservableField<>();

    public final ObservableBoolean hasUpdate = new ObservableBoolean(false);
    /**
     * Both flags come from stored settings in loadUpdateFlags and are false when the key was never
     * written.
     */
    public final ObservableBoolean needSignInfoFinish = new ObservableBoolean(false);


    /**
     * onDataClick builds its URL from this, and onIncomeClick reads the same web host from
     * AppConfig directly.
     */
    @Deprecated
    public static String getBaseUrl() {
        return AppConfig.getInstance().getWebHost();
    }


    public MyNovelIndexViewModel() {


        // The fourth subscribe argument is the onSubscribe hook. It runs at subscribe time, before
        // any profile arrives, so the screen first shows the non-author hint with list and create
        // hidden. refreshNovelInfo later replaces that state. Errors and completion are ignored,
        // which leaves the hint in place if loading fails.
        AccountManager.getInstance().getAuthorInfoAsync()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::refreshNovelInfo, throwable -> {

                }, () -> {

                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        emptyText.set(StringUtils.localize("\u6210\u4e3a\u4f5c\u8005\u662f\u5199\u4f5c\u7684\u7b2c\u4e00\u6b65\n\u52a0\u5165\u70b9\u9e2d\uff0c\u4eab\u53d7\u521b\u4f5c\u7684\u4e50\u8da3"));
                        showEmpty.set(true);
                        showCreate.set(false);
                        showList.set(false);
                    }
                });

        // onFaqLoaded reads at most the first two entries of the returned array. Errors are
        // swallowed, so the titles stay empty and the click handlers stay inert.
        AccountManager.getInstance().getAuthorAnnouncements2(0, 2).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFaqLoaded, throwable -> {

                }, () -> {

                });
    }

    /**
     * Does nothing for a null profile. Editor name and QQ are copied only when an editor name is
     * present. A non-empty real name marks the user as an author. Example: real name set and
     * entity count 0 gives showCreate, showList and showEmpty all true, plus the no-works text.
     * With an empty real name, only the empty hint shows, with the non-author text.
     */
    private void refreshNovelInfo(AuthorProfile authorProfile) throws Exception {

        if (authorProfile != null) {


            if (!TextUtils.isEmpty(authorProfile.getEditorName())) {
                authorName.set(authorProfile.getEditorName());
                authorQq.set(authorProfile.getEditorQQ());
                showAuthorTip.set(false);

            }

            UserInfo userInfo = AccountManager.getInstance().getAccount();

            if (userInfo != null) {
                // Localized prefix followed by the nickname. With no logged-in account, greeting
                // keeps its previous value.
                greeting.set(StringUtils.localize("\u6b22\u8fce\u60a8\uff0c") + userInfo.getNickName());
            }


            if (!TextUtils.isEmpty(authorProfile.getRealName())) {

                showCreate.set(true);
                showList.set(true);

                if (authorProfile.getEntityNum() > 0) {
                    showEmpty.set(false);
                } else {
                    emptyText.set(StringUtils.localize("\u76ee\u524d\u8fd8\u6ca1\u6709\u4f5c\u54c1\n\u70b9\u51fb\u521b\u5efa\u4f5c\u54c1\u5f00\u59cb\u4f60\u7684\u521b\u4f5c\u4e4b\u65c5"));
                    showEmpty.set(true);
                }
            } else {
                emptyText.set(StringUtils.localize("\u6210\u4e3a\u4f5c\u8005\u662f\u5199\u4f5c\u7684\u7b2c\u4e00\u6b65\n\u52a0\u5165\u70b9\u9e2d\uff0c\u4eab\u53d7\u521b\u4f5c\u7684\u4e50\u8da3"));
                showEmpty.set(true);
                showCreate.set(false);
                showList.set(false);
            }

        }
    }

    /**
     * Puts the current authorQq value on the system clipboard as plain text. Any exception along
     * the way is caught and reported with an error toast instead of a success toast.
     */
    private void copyAuthorQq(View view) {
        try {
            ClipboardManager cmb = (ClipboardManager) AppConfig.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("sf_author_editor_qq", authorQq.get()));
            ToastUtil.showSuccess(StringUtils.localize("\u590d\u5236QQ\u53f7\u6210\u529f"));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showError(StringUtils.localize("\u590d\u5236QQ\u53f7\u5931\u8d25"));
        }
    }

    private void onSignal(View view) {
        sendSignal(0);
    }


    /**
     * Success data is cast to JSONArray, so a non-array payload throws here and the exception goes
     * to the ignored error handler. Newness is the day count from the parsed add date to now.
     * Example: added 10 days ago gives 10, so it is new; 15 days gives 15, so it is not.
     */
    private void onFaqLoaded(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONArray jsonArray = (JSONArray) result.getData();
            if (jsonArray != null) {
                if (jsonArray.length() > 0) {
                    JSONObject jsonObject = jsonArray.optJSONObject(0);
                    firstFaq = new AnnouncementItem(jsonObject);
                    firstFaqTitle.set(StringUtils.localize(firstFaq.getTitle()));
                    int day = DateUtils.daysBetween(DateUtils.parseDate(firstFaq.getAddDate()), new Date());
                    firstFaqNew.set(day <= 14);
                }

                if (jsonArray.length() > 1) {
                    JSONObject jsonObject = jsonArray.optJSONObject(1);
                    secondFaq = new AnnouncementItem(jsonObject);
                    secondFaqTitle.set(StringUtils.localize(secondFaq.getTitle()));
                    int day = DateUtils.daysBetween(DateUtils.parseDate(secondFaq.getAddDate()), new Date());
                    secondFaqNew.set(day <= 14);
                }

            }

        }
    }


    /**
     * Silently ignores clicks before the first announcement has loaded.
     */
    private void openFirstFaq(View view) {
        if (firstFaq == null) {
            return;
        }
        AppNavigator.openWebLink(view.getContext(), firstFaq.getLink(), StringUtils.localize(firstFaq.getTitle()));
    }

    private void openSecondFaq(View view) {

        if (secondFaq == null) {
            return;
        }

        AppNavigator.openWebLink(view.getContext(), secondFaq.getLink(), StringUtils.localize(secondFaq.getTitle()));

    }

    public View.OnClickListener onFirstFaqClick = this::openFirstFaq;
    public View.OnClickListener onSecondFaqClick = this::openSecondFaq;


    public View.OnClickListener onCreateNovelClick = view -> {
        // Starts work creation through the character-creation screen with BrabeRioModel.typeFirst
        // and id 0L, the same call the list item's create cell makes.
        AppNavigator.openCreateCharacter(view.getContext(), BrabeRioModel.typeFirst, 0L);
    };
    public View.OnClickListener onCopyQqClick = this::copyAuthorQq;
    /**
     * Opens the personal home page of the currently logged-in account.
     */
    public View.OnClickListener onNovelAuthorClick = view -> AppNavigator.openPersonalHomePage(view.getContext(), AccountManager.getInstance().getAccountId());


    public View.OnClickListener onSignalClick = this::onSignal;
    public View.OnClickListener onManageClick = view -> {
        AppNavigator.openMyNovelList(view.getContext());
        AnalyticsUtils.trackEvent(view.getContext(), "count_mine_main_mynovel_management");
    };
    public View.OnClickListener onIncomeClick = view -> {
        AnalyticsUtils.trackEvent(view.getContext(), "count_mine_main_mynovel_income");
        AppNavigator.openWebLink(view.getContext(), AppConfig.getInstance().getWebHost() + "/h5/app/author/income/home.html", "\u4f5c\u8005\u6536\u5165\u5206\u6210");
    };

    public View.OnClickListener onInformationClick = view -> {
        AppNavigator.openFixAuthorInfo(view.getContext());
        AnalyticsUtils.trackEvent(view.getContext(), "count_mine_main_mynovel_information");
    };
    public View.OnClickListener onDataClick = view -> {
        // Opens the stats page under the web host with an empty title and logs a labelled
        // analytics event.
        AppNavigator.openWebLink(view.getContext(), getBaseUrl() + "/h5/app/author/stats/index.html", "");
        AnalyticsUtils.trackEventWithLabel(view.getContext(), "count_mynovel_authoringpage_work_data_click", "\u521b\u4f5c\u4e2d\u5fc3-\u4f5c\u54c1\u6570\u636e");

    };
    public View.OnClickListener onHelpClick = view -> {
        AppNavigator.openHelpFeedBack(view.getContext(), false);
    };

    public View.OnClickListener onAuthorHelpClick = view -> {
        AnalyticsUtils.trackEvent(view.getContext(), "count_mine_main_mynovel_author_help_click");
        AppNavigator.openAuthorFeedBackList(view.getContext());
    };


    /**
     * The result is used only as a success flag. The profile itself is read back from
     * AccountManager. Unlike refreshNovelInfo, this updates only the list, create and empty
     * fields, not the editor or greeting. A failed result falls back to the non-author state.
     */
    private void onNovelInfoLoaded(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            AuthorProfile authorProfile = AccountManager.getInstance().getAuthorInfo();
            if (!TextUtils.isEmpty(authorProfile.getRealName())) {

                showCreate.set(true);
                showList.set(true);

                if (authorProfile.getEntityNum() > 0) {
                    showEmpty.set(false);
                } else {
                    emptyText.set(StringUtils.localize("\u76ee\u524d\u8fd8\u6ca1\u6709\u4f5c\u54c1\n\u70b9\u51fb\u521b\u5efa\u4f5c\u54c1\u5f00\u59cb\u4f60\u7684\u521b\u4f5c\u4e4b\u65c5"));

                    showEmpty.set(true);
                }
            } else {
                emptyText.set(StringUtils.localize("\u6210\u4e3a\u4f5c\u8005\u662f\u5199\u4f5c\u7684\u7b2c\u4e00\u6b65\n\u52a0\u5165\u70b9\u9e2d\uff0c\u4eab\u53d7\u521b\u4f5c\u7684\u4e50\u8da3"));
                showEmpty.set(true);
                showCreate.set(false);
                showList.set(false);
            }
        } else {


            emptyText.set(StringUtils.localize("\u6210\u4e3a\u4f5c\u8005\u662f\u5199\u4f5c\u7684\u7b2c\u4e00\u6b65\n\u52a0\u5165\u70b9\u9e2d\uff0c\u4eab\u53d7\u521b\u4f5c\u7684\u4e50\u8da3"));
            showEmpty.set(true);
            showCreate.set(false);
            showList.set(false);
        }
    }

    /**
     * Replaces a successful JSONObject payload with a list of FAQItemBean built from its "items"
     * array. Entries that build to null are dropped, and a missing or empty array yields an empty
     * list. Other results pass through unchanged. The mapping runs on the upstream thread, results
     * arrive on the main thread, and the caller owns the subscription.
     */
    public Observable<ApiResult> loadFaqList(int index, int size, int isHost, int isNew, int category) {

        return AuthorFeedbackManager.getInstance()
                .getFqaList(index, size, isHost, isNew, category, "")
                .map(apiResult -> {
                    if (apiResult.isSuccess() && apiResult.getData() != null && apiResult.getData() instanceof JSONObject) {
                        JSONObject jsonData = (JSONObject) apiResult.getData();
                        JSONArray itemsArray = jsonData.optJSONArray("items");

                        List<FAQItemBean> dfList = new ArrayList<>();
                        if (itemsArray != null && itemsArray.length() > 0) {
                            for (int i = 0; i < itemsArray.length(); i++) {
                                JSONObject object = itemsArray.optJSONObject(i);
                                FAQItemBean itemBean = FAQItemBean.build(object);
                                if (itemBean != null) {
                                    dfList.add(itemBean);
                                }
                            }
                        }
                        apiResult.setData(dfList);
                    }

                    return apiResult;
                }).observeOn(AndroidSchedulers.mainThread());

    }

    public void loadUpdateFlags() {
        // Keys are read with false as the default.
        hasUpdate.set(AppSettingManager.getInstance().getBoolean("haveApplyUpdate", false));
        needSignInfoFinish.set(AppSettingManager.getInstance().getBoolean("haveNeedSignInfoFinish", false));
    }

    public void loadNovelInfo() {

        // Loading runs on the io scheduler and the handler on the main thread. The disposable is
        // not kept, and errors are only printed, leaving the current display state unchanged.
        AccountManager.getInstance().loadAuthorInfoRemote()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNovelInfoLoaded, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * Returns the disposable so the caller can cancel it. Example: data Integer 3 gives hasUnread
     * true and "3"; 0 or a negative value gives false and "0".
     */
    public Disposable loadUnreadCount() {
        return AuthorFeedbackManager.getInstance()
                .getUnreadFeedNum()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess() && apiResult.getData() != null && apiResult.getData() instanceof Integer) {
                            Integer authorUnReadCommentCount = (Integer) apiResult.getData();
                            if (authorUnReadCommentCount != null) {
                                if (authorUnReadCommentCount > 0) {
                                    hasUnread.set(true);
                                    unreadCount.set(String.valueOf(authorUnReadCommentCount));
                                } else {
                                    hasUnread.set(false);
                                    unreadCount.set("0");
                                }
                            } else {
                                hasUnread.set(false);
                                unreadCount.set("0");
                            }
                        } else {
                            hasUnread.set(false);
                            unreadCount.set("0");
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }
}
