/*
 * Holds the one logged-in account in memory and in four DAOs (user, balance, withdrawal wallet,
 * author profile), and wraps the account server's endpoints as RxJava Observables of ApiResult. A
 * single instance is built lazily by getInstance. Its constructor either restores the saved rows
 * or, on the first start after the storage change, seeds a bare account from legacy
 * SharedPreferences and starts server refreshes. Update methods copy server JSON into the
 * in-memory objects and their DAOs, and several post a TypedValue2 event on the EventBus. Logout
 * and auth expiry wipe the tables, cookies and caches. Per-account display data such as verify
 * type, avatar frame, badges, coupons and ads sits in CacheManager or AppSettingManager under keys
 * built from an account id, and an optional AccountBridgeApi is called back at fixed points.
 */
package app.reader;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.annotation.NonNull;

import com.pridevik.L;
import com.sf.api.AccountApi;
import com.sf.api.AuthorApi;
import com.sf.api.NovelApi;
import com.sf.api.SignApi;
import com.sf.api.WelfareApi;
import com.sf.bean.UserOpenInfo;
import com.sf.bean.UserWidget;
import com.sf.model.AccountAuthorInfoDao;
import com.sf.model.AccountCashDao;
import com.sf.model.AccountDao;
import com.sf.model.AccountMoneyDao;
import com.sf.model.TalroVoTask;
import com.sf.ui.my.ticket.MyTicketViewModel;

import app.model.Advertisement;
import app.model.CouponProduct;
import app.model.ReadTicketConfig;

import app.base.AppConfig;

import app.cache.CacheManager;

import app.cookie.SfCookieJar;

import app.event.MessageEvent;
import app.event.model.TypedValue2;

import app.gson.GsonFactory;

import app.model2.AccountBalance;
import app.model2.AppDaoSession;
import app.model2.AuthorProfile;
import app.model2.DatabaseManager;
import app.model2.PushSettings;
import app.model2.UserInfo;
import app.model2.WalletInfo;

import app.net.ApiHelper;
import app.net.ApiResult;

import app.util3.DeviceIdUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;



/**
 * 用户相关信息的管理类
 * 1. 获取本地账户信息
 * 2. 更新本地账户信息
 * 3. 缓存 / 清除用户相关数据
 */
public class AccountManager extends BaseApiService {


    /**
     * Lazily built singleton. Only getInstance assigns it, and it does so while holding the class
     * lock.
     */
    private static AccountManager instance = null;
    // The Application hands the bridge over at start, before the launcher's database check; the
    // manager, which opens the database, takes it when first made.
    private static AccountBridgeApi bridge;

    /**
     * 最新用户信息{@link UserInfo}
     */
    private UserInfo account;

    /**
     * Settings flag for the one-time move of the account out of legacy SharedPreferences. The
     * constructor writes TRUE before it reads the legacy values, so the move is tried at most once
     * for as long as that setting survives.
     */
    private static String UPGRADE_ACCOUNT_KEY = "isUpgradeAccountStore";

    /**
     * Settings key under which updateAccount stores the registerDate text of every user response.
     * getJoinDate reads it back.
     */
    private static final String JOIN_DATE_KEY = "account_register_date";

    /**
     * Every use copies this field into a local and checks it for null. A manager without a bridge
     * therefore skips those callbacks rather than failing.
     */
    private AccountBridgeApi childService;//包外个性化

    /**
     * Null until a saved row is loaded or updateUserMoney creates one for a logged-in account.
     */
    private AccountBalance accountMoney;//用户账户余额

    /**
     * Null until a saved row is loaded. updateUserCash creates it even when no account is logged
     * in.
     */
    private WalletInfo accountCash;//提现中心 用户账户余额

    /**
     * Replaced as a whole by saveAuthorInfo, never merged field by field.
     */
    private AuthorProfile authorInfo;//用户作者信息

    /**
     * The four DAOs come from the shared database session in the constructor. Each table is
     * expected to hold rows for the current account only, and the load methods read element 0.
     */
    private AccountDao accountDao;

    private AccountMoneyDao accountMoneyDao;

    private AccountCashDao accountCashDao;

    private AccountAuthorInfoDao authorInfoDao;

    // 个人主页 用户相关信息缓存key
    public static final String PERSONAL_HOMEPAGE_USER_INFO = "personal.homepage.user.info";

    // 用户作者类型的缓存 key
    // authortype.info.[accountid]
    private static final String AUTHOR_TYPE_PREFIX = "authortype.info.";

    // 样式2.0 获取用户头框信息的key
    // avatar.frame.accountId.[accountId]
    private static final String AVATAR_FRAME_PREFIX = "avatar.frame.accountId.";

    // 获取用户认证信息的key
    // verify.type.accountId.[accountId]
    private static final String VERIFY_TYPE_PREFIX = "verify.type.accountId.";

    // 样式2.0 获取用户徽章信息的key
    // 缓存样式2.0 的用户徽章信息
    // badge.accountId.[accountId]
    private static final String BADGE_PREFIX = "badge.accountId.";

    // 样式2.0 获取用户徽章 -- 单个徽章信息的key
    // badge.info.[accountId].[widgetId]
    private static final String BADGE_INFO_PREFIX = "badge.info.";
    // 样式2.0 用户成长等级信息缓存key
    // growup.lv.accountId.[accountId]
    private static final String GROWUP_LV_PREFIX = "growup.lv.accountId.";

    /**
     * The DAOs are opened first so that both branches below can read or write rows. Building the
     * manager therefore touches the database on the thread that first calls getInstance.
     */
    private AccountManager() {
        AppDaoSession appDaoSession = DatabaseManager.getInstance().getSessionDao();
        accountDao = appDaoSession.getAccountDao();
        accountMoneyDao = appDaoSession.getAccountMoneyDao();
        accountCashDao = appDaoSession.getAccountCashDao();
        authorInfoDao = appDaoSession.getAccountAuthorInfoDao();

        // True while the upgrade flag is unset or FALSE, which means the legacy SharedPreferences
        // have not yet been moved.
        if (needUpgradeAccount()) {
            /*没有升级过的读取轻存储*/
            //设置数据库已经拿到轻存储 更新用户信息的标识位
            AppSettingManager.getInstance().putObject(UPGRADE_ACCOUNT_KEY, Boolean.TRUE);

            // Legacy state lives in the client preferences. A loginType of -1 means nothing was
            // saved, so no one was logged in and the manager starts without an account.
            SharedPreferences prefs = PrefsHolder.getInstance().getSfClientPrefs();
            int loginType = prefs.getInt("loginType", -1);
            if (loginType == -1)
                return;

            // Both early returns leave account null and leave the legacy keys in place. Only the
            // branch below removes them.
            if (loginType == 0) {
                //如果直接是正常登录，那么不处理用户数据，开始正常流程更新用户数据
                return;
            }

            // Any other loginType seeds empty account and balance objects, so isLogin is already
            // true before the server fills in the details.
            account = new UserInfo();
            accountMoney = new AccountBalance();
            accountCash = new WalletInfo();

            String appId = prefs.getString("accountId", null);
            if (appId != null) {
                // A missing accountId leaves the id unset. A non-numeric one is ignored as well:
                // for example "abc" makes parseLong throw, and the catch swallows it.
                try {
                    long accountId = Long.parseLong(appId);
                    account.setAccountId(accountId);
                    accountMoney.setAccountId(accountId);
                } catch (Exception e) {
                    ;//do nothing
                }
            }

            account.setUserName(prefs.getString("username", null));

            // These three requests run asynchronously on io threads and finish after the
            // constructor has returned. Only the username and id seeded above are known until they
            // complete.
            refreshUserSilently();
            refreshUserMoney();
            refreshUserTickets();

            //清除轻存储的标识
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("username");
            editor.remove("accountId");
            editor.remove("loginType");
            // commit writes synchronously, so the legacy keys are gone before getInstance returns.
            // The flag written earlier already prevents a second pass.
            editor.commit();

        } else {
            //升级过的读取本地账号信息
            loadAccount();
            loadAccountMoney();
            loadAccountCash();
            loadAuthorInfo();
        }
    }

    /**
     * A null flag means it was never written, which counts as not yet upgraded. So null gives
     * true, FALSE gives true and TRUE gives false.
     */
    private boolean needUpgradeAccount() {
        Boolean isUpgrade = AppSettingManager.getInstance().getObject(UPGRADE_ACCOUNT_KEY, Boolean.class);
        if (isUpgrade == null) {
            return true;
        }
        return !isUpgrade;
    }


    /**
     * Synchronized, so concurrent first calls build exactly one manager. The bridge is attached
     * only after the constructor finishes, so anything the constructor does synchronously sees
     * childService as null. setBridge called after this first call does not reach the existing
     * instance; that instance needs setChildService.
     */
    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
            instance.setChildService(bridge);
        }
        return instance;
    }

    /**
     * Replaces the bridge. Passing null turns off every bridge callback.
     */
    public void setChildService(AccountBridgeApi childServiceInterface) {
        this.childService = childServiceInterface;
    }

    /**
     * 从缓存中读取账户登录信息
     */
    private void loadAccount() {
        // Exactly one row is the valid state, because updateAccount deletes all rows before it
        // inserts.
        List<UserInfo> accountList = accountDao.loadAll();
        if(accountList.isEmpty()) {
            return;
        }
        // More than one row is treated as corrupt: each row is serialised with Gson and passed to
        // L.e, then every table is wiped and the user starts logged out.
        if(accountList.size() == 1){
            account = accountList.get(0);
        } else {
            L.e("===> 用户数据异常，多个帐号被持久化："+ accountList.size());
            for (UserInfo item: accountList){
                L.e("===> 用户数据异常，多个帐号被持久化："+ GsonFactory.createGson().toJson(item));
            }
            clearAccountData();
        }
    }

    /**
     * 从缓存中读取用户余额信息
     */
    private void loadAccountMoney() {
        // An empty table leaves accountMoney as it was, which is null at construction. Otherwise
        // the first row is used.
        List<AccountBalance> accountBalances = accountMoneyDao.loadAll();
        if(accountBalances.isEmpty()) {
            return;
        }
        accountMoney = accountBalances.get(0);
    }

    /**
     * 从缓存中读取用户提现信息
     */
    private void loadAccountCash() {
        // Same rule as the balance: no rows leaves the field unchanged, otherwise the first row is
        // taken.
        List<WalletInfo> accountCashs = accountCashDao.loadAll();
        if(accountCashs.isEmpty()) {
            return;
        }
        accountCash = accountCashs.get(0);
    }

    private void loadAuthorInfo() {
        // Called both at start and by loadAuthor and onAuthorInfoResult. If the table is empty,
        // the in-memory profile is left as it was.
        List<AuthorProfile> authorInfos = authorInfoDao.loadAll();
        if(authorInfos.isEmpty()) {
            return;
        }
        authorInfo = authorInfos.get(0);
    }

    /**
     * 当前登录用户账户信息
     */
    public UserInfo getAccount() {
        // Returns the live shared object, not a copy. Changes made through it reach the database
        // only through saveAccount, recordAdUnlock or the next updateAccount.
        return account;
    }

    /**
     * 当前用户账户余额信息
     */
    public AccountBalance getAccountMoney() {
        return accountMoney;
    }

    public WalletInfo getAccountCash() {
        return  accountCash;
    }

    public AuthorProfile getAuthorInfo() {
        return authorInfo;
    }

    /**
     * Runs processUserInfo and returns the same result object. Any exception leaves through
     * rethrow unchanged, even though this method declares none. This path stores the account but,
     * unlike updateUserAndNotify, posts no event.
     */
    public ApiResult applyUserInfo(ApiResult result) {
        try {
            processUserInfo(result);
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * 更新指定账户信息
     */
    private synchronized void updateAccount(JSONObject jsonObject) {
        //保存本次登录记录数据
        String userName = jsonObject.optString("userName");
        // Synchronized on the manager, so two responses cannot interleave their field writes.
        // Missing keys read as defaults: optString gives "", optLong gives 0 and optBoolean gives
        // false. An absent field therefore overwrites the stored value rather than keeping it.
        String nickName = jsonObject.optString("nickName");
        String email = jsonObject.optString("email");
        String roleName = jsonObject.optString("roleName");
        String avatar = jsonObject.optString("avatar");
        String phoneNum = jsonObject.optString("phoneNum");
        long countryCode = jsonObject.optLong("countryCode");
        long accountId = jsonObject.optLong("accountId");
        long fireCoin = jsonObject.optLong("fireCoin");
        boolean isAuthor = jsonObject.optBoolean("isAuthor",false);

        // Defaults for the fields that only the expand object carries. A response without expand
        // stores all of them as these values.
        long level = 0;
        String redPacketCode = "";
        String usedredpacketcode = "";
        boolean useWelfareSys = false;
        long welfareCoin = 0;
        double welfareMoney = 0;
        String realName = "";
        String intro = "";
        boolean canChange = false;
        int nextChangeNeedDays = 0;
        boolean hasUnlockChapWithAd = false;//看广告解锁章节
        boolean hasOrderChapWithFireMoney= false;//消费火币解锁章节
        boolean hasActiveUnlockChapWithAd= false;//主动看广告解锁章节（非强制看广告）
        boolean hasOrderedVipChaps= false;
        boolean hasPaidFirstTime = false;
        boolean isRealNameAuth = false;
        // -1 marks an unset sex. The optInt default further down keeps -1 when expand has no sex
        // key.
        int sex = -1;

        long newVipLV = 0;
        long newVipPoint = 0;
        String newVipName = "";
        boolean newVip = false;
        long newVipDiscount = 0;
        long newVipNextLevelPoint = 0;
        long newVipNextLevel = 0;
        long newVipNextDiscount = 0;
        long newVipNextDiscountLevel = 0;
        long newVipNextDiscountLevelPoint = 0;

        long growupLV = 0;
        long growupEXP = 0;
        String growupName = "";
        String growupICON = "";
        long point = 0;
        long nextLevelPoint = 0;

        // expand holds the optional blocks asked for by the expand list in refreshUser. Each
        // nested block (changeNickNameInfo, vipInfo, growup, newVip) is read only when it is
        // present as an object.
        JSONObject appExpands = jsonObject.optJSONObject("expand");
        if (appExpands != null) {
            welfareCoin = appExpands.optLong("welfareCoin");
            // A missing or non-numeric welfareMoney reads as 0.
            welfareMoney = appExpands.optDouble("welfareMoney", 0);
            redPacketCode = appExpands.optString("redpacketCode");
            usedredpacketcode = appExpands.optString("usedRedpacketCode");
            useWelfareSys = appExpands.optBoolean("useWelfaresys");
            isRealNameAuth = appExpands.optBoolean("isRealNameAuth");
            hasOrderChapWithFireMoney = appExpands.optBoolean("hasOrderChapWithFireMoney");
            hasUnlockChapWithAd = appExpands.optBoolean("hasUnlockChapWithAd");
            hasActiveUnlockChapWithAd = appExpands.optBoolean("hasActiveUnlockChapWithAd");
            hasOrderedVipChaps = appExpands.optBoolean("hasOrderedVipChaps");
            hasPaidFirstTime = appExpands.optBoolean("hasPaidFirstTime");
            realName = appExpands.optString("realName");
            intro = appExpands.optString("intro");
            JSONObject changNickNameInfo = appExpands.optJSONObject("changeNickNameInfo");
            if (changNickNameInfo != null) {
                canChange = changNickNameInfo.optBoolean("canChange");
                nextChangeNeedDays = changNickNameInfo.optInt("nextChangeNeedDays");
            }
            // The default is repeated here so that an expand without sex still gives -1, not the 0
            // that optInt would otherwise return.
            sex = appExpands.optInt("sex", -1);

            JSONObject vipInfoJson = appExpands.optJSONObject("vipInfo");
            if (vipInfoJson != null) {
                // vipInfo supplies the older level and point fields. newVip further down supplies
                // a separate set.
                level = vipInfoJson.optLong("level");
                point = vipInfoJson.optLong("point");
                nextLevelPoint = vipInfoJson.optLong("nextLevelPoint");
            }

            JSONObject growUpJson = appExpands.optJSONObject("growup");

            if(growUpJson!=null){
                growupLV = growUpJson.optLong("lv");
                growupEXP = growUpJson.optLong("exp");
                // The isNull checks turn a JSON null into "". Android's optString would return the
                // text "null" for a JSON null value.
                growupName = growUpJson.isNull("name") ? "" : growUpJson.optString("name");
                growupICON = growUpJson.isNull("icon") ? "" : growUpJson.optString("icon");
            }

            JSONObject newVipJson = appExpands.optJSONObject("newVip");
            if(newVipJson!=null){
                newVipLV = newVipJson.optLong("level");
                newVipPoint = newVipJson.optLong("point");
                // Same null-to-empty rule for the newVip name.
                newVipName = newVipJson.isNull("name") ? "" : newVipJson.optString("name");
                newVip = newVipJson.optBoolean("isNewVip");
                newVipDiscount = newVipJson.optLong("discount");
                newVipNextLevelPoint = newVipJson.optLong("nextLevelPoint");
                newVipNextLevel = newVipJson.optLong("nextLevel");
                newVipNextDiscount = newVipJson.optLong("nextDiscount");
                newVipNextDiscountLevel = newVipJson.optLong("nextDiscountLevel");
                newVipNextDiscountLevelPoint = newVipJson.optLong("nextDiscountLevelPoint");
            }
        }
        // Both settings are written before the account null check below, so they change even when
        // that check then drops the response.
        AppSettingManager.getInstance().putString("last_login_type_phone_num", phoneNum);
        AppSettingManager.getInstance().putString(JOIN_DATE_KEY, jsonObject.optString("registerDate"));

        // With no account in memory, a response without accountId (optLong gives 0) is dropped. An
        // account that is already in memory is overwritten even when the id is 0.
        if (account == null) {
            if (accountId == 0) {//这种数据算异常
                return;
            }
            account = new UserInfo();
        }
        account.setAccountId(accountId);
        account.setUserName(userName);
        account.setNickName(nickName);
        account.setEmail(email);
        account.setRoleName(roleName);
        account.setAvatar(avatar);
        account.setFireCoin(fireCoin);
        account.setAuthor(isAuthor);
        account.setPhoneNum(phoneNum);
        account.setCountryCode(countryCode);
        account.setLevel(level);
        account.setPoint(point);
        account.setNextLevelPoint(nextLevelPoint);

        account.setWelfareCoin(welfareCoin);
        account.setWelfareMoney(welfareMoney);
        account.setRedPacketCode(redPacketCode);
        account.setUsedredpacketcode(usedredpacketcode);
        account.setUseWelfareSys(useWelfareSys);
        account.setRealName(realName);
        account.setRealNameAuth(isRealNameAuth);
        account.setCanChange(canChange);
        account.setNextChangeNeedDays(nextChangeNeedDays);
        account.setHasUnlockChapWithAd(hasUnlockChapWithAd);
        account.setHasOrderChapWithFireMoney(hasOrderChapWithFireMoney);
        account.setHasActiveUnlockChapWithAd(hasActiveUnlockChapWithAd);
        account.setHasOrderedVipChaps(hasOrderedVipChaps);
        account.setHasPaidFirstTime(hasPaidFirstTime);
        account.setIntro(intro);
        account.setSex(sex);
        account.setGrowupLV(growupLV);
        account.setGrowupEXP(growupEXP);
        account.setGrowupName(growupName);
        account.setGrowupIcon(growupICON);

        account.setNewVipLV(newVipLV);
        account.setNewVipPoint(newVipPoint);
        account.setNewVipName(newVipName);
        account.setNewVip(newVip);
        account.setNewVipDiscount(newVipDiscount);
        account.setNewVipNextLevelPoint(newVipNextLevelPoint);
        account.setNewVipNextLevel(newVipNextLevel);
        account.setNewVipNextDiscount(newVipNextDiscount);
        account.setNewVipNextDiscountLevel(newVipNextDiscountLevel);
        account.setNewVipNextDiscountLevelPoint(newVipNextDiscountLevelPoint);

        account.setSex(sex);
        //保存账户信息至数据库
        accountDao.deleteAll();
        // The table is emptied first so that exactly one row remains, which is the count
        // loadAccount requires. Otherwise an earlier account with another id would survive as a
        // second row.
        accountDao.insertOrReplace(account);
    }

    /**
     * After the write this posts TypedValue2(0, 0, account). processLogout posts the same pair
     * with a null payload, so receivers tell a refreshed login from a logout by the payload.
     */
    private void updateUserAndNotify(JSONObject userJson){
        updateAccount(userJson);
        EventBus.getDefault().post( new TypedValue2<>(0,0, account));
    }

    /**
     * 更新指定账户的余额信息
     */
    private ApiResult processUserMoney(ApiResult result) throws Exception {
        // Applies only successful results, whose data must be a JSONObject. The result is returned
        // unchanged in every case, so callers still see failures.
        if (result.isSuccess()) {
            JSONObject jsonObject = (JSONObject) result.getData();
            updateUserMoney(jsonObject);
        }
        return result;
    }

    /**
     * Same pattern for the withdrawal wallet: success applies the data, and the result is always
     * passed on.
     */
    private ApiResult processUserCash(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONObject jsonObject = (JSONObject) result.getData();
            updateUserCash(jsonObject);
        }
        return result;
    }

    /**
     * Same pattern for the author profile, used by applyAuthorInfo.
     */
    private ApiResult processAuthorInfo(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            updateAuthorInfo((JSONObject) result.getData());
        }
        return result;
    }

    /**
     * 更新用户余额
     *
     * @param jsonObject
     */
    private void updateUserMoney(JSONObject jsonObject) {
        //保存本次数据
        long rmbCost = jsonObject.optLong("rmbCost");
        // fireMoneyUsed, vipLevel and fireMoneyRemain are read with optInt and widened to long.
        // rmbCost and couponsRemain are read as long. Missing keys become 0.
        long fireMoneyUsed = jsonObject.optInt("fireMoneyUsed");
        long vipLevel = jsonObject.optInt("vipLevel");
        long fireMoneyRemain = jsonObject.optInt("fireMoneyRemain");
        long couponsRemain = jsonObject.optLong("couponsRemain");

        // If there is no balance object yet, one is created only for a logged-in account and
        // tagged with that account's id. With no account the whole update, including the event, is
        // skipped.
        if (accountMoney == null) {
            if (account == null) {
                return;
            }
            accountMoney = new AccountBalance();
            accountMoney.setAccountId(account.getAccountId());
        }
        accountMoney.setRmbCost(rmbCost);
        accountMoney.setFireMoneyUsed(fireMoneyUsed);
        accountMoney.setVipLevel(vipLevel);
        accountMoney.setFireMoneyRemain(fireMoneyRemain);
        accountMoney.setCouponsRemain(couponsRemain);
        // Persisted first and then posted as TypedValue2(1, 0, balance), so receivers reading the
        // DAO already see the new row.
        accountMoneyDao.insertOrReplace(accountMoney);
        EventBus.getDefault().post( new TypedValue2<>(1,0, accountMoney));
    }

    private void updateUserCash(JSONObject jsonObject){
        // Unlike updateUserMoney, the wallet object is created even when no account is logged in,
        // and its uid comes from the response rather than from the account. Doubles default to 0.0
        // and pearCoin to 0.
        long uid = jsonObject.optLong("uid");
        long coinRemain = jsonObject.optLong("coinRemain");
        double rmbWithdraw = jsonObject.optDouble("rmbWithdraw", 0.0);
        long coinExchangeRmbRate = jsonObject.optLong("coinExchangeRmbRate");
        double rmbRemain = jsonObject.optDouble("rmbRemain", 0.0);
        double rmbTransYesterday = jsonObject.optDouble("rmbTransYesterday", 0.0);
        long pearCoin = jsonObject.optLong("pearCoin", 0);
        if (accountCash == null) {
            accountCash = new WalletInfo();
        }
        accountCash.setUid(uid);
        accountCash.setCoinRemain(coinRemain);
        accountCash.setRmbWithdraw(rmbWithdraw);
        accountCash.setCoinExchangeRmbRate(coinExchangeRmbRate);
        accountCash.setRmbRemain(rmbRemain);
        accountCash.setRmbTransYesterday(rmbTransYesterday);
        accountCash.setPearCoin(pearCoin);
        // Persisted, then posted as TypedValue2(4, 0, wallet).
        accountCashDao.insertOrReplace(accountCash);
        EventBus.getDefault().post( new TypedValue2<>(4,0, accountCash));
    }

    /**
     * 更新指定作者信息
     *
     */
    private void updateAuthorInfo(JSONObject authorJson){
        //保存本次数据
        AuthorProfile authorProfile = new AuthorProfile();
        // A fresh profile is built for every response, so fields missing from the JSON become
        // defaults instead of keeping earlier values. The editor and payInfo objects are copied
        // only when present.
        int authorId = authorJson.optInt("authorId");
        String realName = authorJson.optString("realName");
        String gender = authorJson.optString("gender");
        String phoneNum = authorJson.optString("phoneNum");
        String email = authorJson.optString("email");
        String imQQ = authorJson.optString("imQQ");
        String intro = authorJson.optString("intro");
        String contactInfo = authorJson.optString("contactInfo");
        boolean hasSignedNovel = authorJson.optBoolean("hasSignedNovel");
        boolean needBankInfo = authorJson.optBoolean("isNeedBankInfo");

        authorProfile.setHasSignedNovel(hasSignedNovel);
        authorProfile.setAuthorId(authorId);
        authorProfile.setRealName(realName);
        authorProfile.setGender(gender);
        authorProfile.setPhoneNum(phoneNum);
        authorProfile.setEmail(email);
        authorProfile.setNeedBankInfo(needBankInfo);
        authorProfile.setImQQ(imQQ);
        authorProfile.setIntro(intro);
        authorProfile.setContactInfo(contactInfo);

        JSONObject editorJson = authorJson.optJSONObject("editor");
        if(editorJson != null){
            String editorName = editorJson.optString("editorName");
            String editorImQQ = editorJson.optString("imQQ");
            authorProfile.setEditorName(editorName);
            authorProfile.setEditorImQQ(editorImQQ);
        }

        JSONObject payInfoJson = authorJson.optJSONObject("payInfo");
        if(payInfoJson != null){
            String payChannel = payInfoJson.optString("payChannel");
            String accountName = payInfoJson.optString("accountName");
            String accountNumber = payInfoJson.optString("accountNumber");
            String payBankCity = payInfoJson.optString("payBankCity");
            String payBankDistrict = payInfoJson.optString("payBankDistrict");
            String branchPayBankName = payInfoJson.optString("branchPayBankName");
            String payBankProvince = payInfoJson.optString("payBankProvince");

            authorProfile.setPayChannel(payChannel);
            authorProfile.setAccountName(accountName);
            authorProfile.setAccountNumber(accountNumber);
            authorProfile.setPayBankCity(payBankCity);
            authorProfile.setPayBankDistrict(payBankDistrict);
            authorProfile.setPayBankProvince(payBankProvince);
            authorProfile.setBranchPayBankName(branchPayBankName);
        }

        int entityNum = authorJson.optInt("entityNum");
        authorProfile.setEntityNum(entityNum);
        // saveAuthorInfo sets the field and writes the row. The event below therefore carries this
        // new profile, as TypedValue2(5, 0, profile).
        saveAuthorInfo(authorProfile);

        EventBus.getDefault().post( new TypedValue2<>(5,0, authorInfo));
    }

    /**
     * Clears memory first and then all four tables. Afterwards isLogin is false, and the next
     * start finds no rows to load.
     */
    private void clearAccountData() {
        account = null;
        accountMoney = null;
        accountCash = null;
        authorInfo = null;
        accountDao.deleteAll();
        accountMoneyDao.deleteAll();
        accountCashDao.deleteAll();
        authorInfoDao.deleteAll();
    }

    private void clearAccountConfig() {
        // Reads the current account id, so it must run before clearAccountData clears the account.
        // After that, getAccountId returns 0.
        AppConfigManager2.getInstance().removeAccountCache(getAccountId());
    }

    private void clearCookies() {
        // Clears both the app's SfCookieJar store and the WebView cookie store, so neither keeps
        // the old session.
        try {
            SfCookieJar.getInstance(AppConfig.getApplication()).clearCookies();
            // CookieSyncManager must be created before its getInstance is called below. Cookies
            // stay accepted so that the next login can set new ones.
            CookieSyncManager.createInstance(AppConfig.getApplication());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
           // Any failure is passed to L.e, and clearLoginData still goes on to clear the caches.
           L.e(e);
        }
    }

    private void clearCaches() {
        // The bridge clears its own caches first, then the shared user cache is cleared whether or
        // not a bridge is set.
        AccountBridgeApi childService = this.childService;
        if (childService != null) {
            childService.clearAccountCaches();
        }
        CacheManager.getUserCache().clear();
    }

    /**
     * 清楚 和删除账户的数据
     */
    public void clearLoginData() {
        // The order matters: clearAccountConfig needs the account id that clearAccountData erases.
        // Cookies and caches do not depend on the account.
        clearAccountConfig();
        clearAccountData();
        clearCookies();
        clearCaches();
    }

    //--------------------
    // 用户接口
    //--------------------



    private ApiResult processUserRefresh(ApiResult result) throws Exception {
        // On success: store and announce the account, then start two detached requests whose
        // outcomes do not change the returned result.
        if (result.isSuccess()) {
            JSONObject jsonObject = (JSONObject) result.getData();
            updateUserAndNotify(jsonObject);

            // The task count feeds AppSettingManager through countTalroVoTasks. Errors only print
            // a stack trace.
            getInstance().fetchTalroVoTaskCount().observeOn(Schedulers.io()).subscribe(integer -> {

            }, Throwable::printStackTrace, () -> {

            });

            //获取其他登录状态
            getUserSocialAccounts().observeOn(Schedulers.io()).subscribe(apiResult -> updateSocialAccounts(apiResult), Throwable::printStackTrace, () -> {

            });

            // The bridge's openTicketPage runs last, on the thread that runs this mapping, and
            // only after a successful refresh.
            AccountBridgeApi childService = this.childService;
            if (childService != null)
                childService.openTicketPage();
        }
        return result;
    }


    /**
     * 检测邮箱是否能使用
     */
    public Observable<ApiResult> checkBindEmail(String email, String emailAuthCode) {
        // Checks the email and its code with the purpose "bind". checkFindPasswordEmail uses the
        // same endpoint with "findpwd".
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("email", email);
        param.put("emailAuthCode", emailAuthCode);
        return ApiHelper.request(new PushLogForwarder(), accountApi.checkValiteEmail("bind", param));
    }


    /**
     * 校验注销验证短信
     */
    public Observable<ApiResult> checkDeleteAccountSms(String phoneNum, String countryCode, String smsAuthCode) {
        // Phone and country code are passed as separate arguments; only the code goes into the
        // body map. The purpose string here is "delacc".
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("smsAuthCode", smsAuthCode);
        return ApiHelper.request(new PushLogForwarder(), accountApi.checkValiteSms(phoneNum, countryCode, "delacc",param));
    }

    /**
     * 校验密码重置验证短信
     */
    public Observable<ApiResult> checkFindPasswordSms(String phoneNum, String countryCode, String smsAuthCode) {
        // Same check with the purpose "findpwd".
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("smsAuthCode", smsAuthCode);
        return ApiHelper.request(new PushLogForwarder(), accountApi.checkValiteSms(phoneNum, countryCode,"findpwd",param));
    }
    
    
    /**
     * 校验找回密码的邮箱验证码
     */
    public Observable<ApiResult> checkFindPasswordEmail(String email, String emailAuthCode) {
        // Email counterpart of the password-reset check, with the purpose "findpwd".
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("email", email);
        param.put("emailAuthCode", emailAuthCode);
        return ApiHelper.request(new PushLogForwarder(), accountApi.checkValiteEmail("findpwd", param));
    }

    /**
     * 获取用户的评论列表
     */
    public Observable<ApiResult> getUserCmtList(long accountId, int page, int pagesize) {
        // Asks for the comment list with novel and tag data expanded. Page and size pass straight
        // to the server.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getUserCmtList(accountId, "novel,tags", page, pagesize);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取用户的消费记录
     */
    public Observable<ApiResult> getUserConsumeItemList(String type, int page, int pagesize) {
        // type picks the kind of consumption record. Paging passes through unchanged.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getUserConsumeItemList(type, page, pagesize);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取用户长评论列表
     */
    public Observable<ApiResult> getUserLcmtList(long accountId, int page, int pagesize, int charlen, String sort, String order) {
        // charlen, sort and order pass straight to the server. The same novel and tag expansion as
        // the short comment list is requested.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getUserLcmtList(accountId, "novel,tags", page, pagesize, charlen, sort, order);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取用户短消息列表
     */
    public Observable<ApiResult> getMessageList(int page, int size, String type) {
        // type selects the message box. Subscription runs on an io thread.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.getMessageList(page, size, type))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取与某个用户的短消息对话
     */
    public Observable<ApiResult> getDialogMessages(long relateAccountId, int page, int pagesize) {
        // Expands the novels, albums and comics that the messages refer to.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(),
                accountApi.getFromAccountIdMessageList(relateAccountId, page, pagesize, "novels,albums,comics"))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 发送短消息
     */
    public Observable<ApiResult> sendShortMessage(String toNickname, String content) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        // A LinkedHashMap keeps toNickname ahead of content in the request map.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("toNickname", toNickname);
        params.put("content", content);
        return ApiHelper.request(new PushLogForwarder(), accountApi.sendShortMessage(params))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取用户订单列表
     */
    public Observable<ApiResult> getUserOrders(int page, int size) {
        // Paged order list for the logged-in user.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.getUserOrders(page, size))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 删除短信对话
     */
    public Observable<ApiResult> deleteMessageDialog(long relateAccountId) {
        // Deletes the whole conversation with the given account, not a single message.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.deleteMessageDialog(relateAccountId))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 修改消息已读
     */
    public Observable<ApiResult> putEditMessage(long toAccountid) {
        // toAccountid names the conversation partner whose messages are marked read.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.putEditMessage(toAccountid))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 拉黑指定用户
     */
    public Observable<ApiResult> addBlock(long accountId) {
        // The blocked id is sent in the body map, not in the path.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("accountId", accountId);
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).blocks(params);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取用户作者收入信息
     */
    public Observable<ApiResult> getAuthorIncome() {
        // Author income summary for the current user, with no paging.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getAuthorIncome();

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取用户作者 提现 记录
     */
    public Observable<ApiResult> getAuthorIncomeWithdraws(int page, int pageSize, int year, int status) {
        // Withdrawal records filtered by year and status, paged.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class)
                .getAuthorIncomeWithdraws(page, pageSize, year, status);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 查询用户作者收入详情
     */
    public Observable<ApiResult> getIncomeInfo(int page, int pageSize, int year, int month, String type) {
        // Month-level income detail. The shorter overload below omits month and type.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class)
                .getIncomeInfo(page, pageSize, year, month, type);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 查询用户作者收入
     */
    public Observable<ApiResult> getIncomeInfo(int page, int pageSize, int year) {
        // Year-level overload of getIncomeInfo.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class)
                .getIncomeInfo(page, pageSize, year);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same arguments as the monthly getIncomeInfo, sent to the records endpoint.
     */
    public Observable<ApiResult> getIncomeRecords(int page, int pageSize, int year, int month, String type) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class)
                .getIncomeRecords(page, pageSize, year, month, type);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取用户的关注和粉丝信息
     */
    public Observable<ApiResult> getUserFansInfo(int type, long id) {
        // Results arrive on an io thread. Callers that touch views must switch threads themselves.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getUserFansInfoWithType(id, type);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 上传用户头像信息
     *
     * @param file 要上传的头像文件
     */
    public Observable<ApiResult> updateUserAvatar(final File file) {
        // The file is sent as a multipart part named picture with a fixed file name, whatever the
        // local file is called.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", "faceImage.jpg", requestBody);

        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).updateUserAvatar(body);

        // On a successful upload the stream switches to refreshUser, so the subscriber receives
        // the user-refresh result, not the upload reply. A failed upload is passed on as it came.
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap(result -> onAvatarUpdated(result))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Success chains into refreshUser; failure is wrapped so the flatMap still emits exactly one
     * result.
     */
    private ObservableSource<ApiResult> onAvatarUpdated(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            return refreshUser();
        }
        return Observable.just(result);
    }

    /**
     * 上传用户个人背景图信息
     *
     * @param file 要上传的背景图文件
     */
    public Observable<ApiResult> updateUserBackground(final File file) {
        // Same multipart form as the avatar upload, but no user refresh follows.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", "faceImage.jpg", requestBody);

        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).updateUserBackgroundpic(body);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Resets the password using a phone number and SMS code. All four values go in one body map.
     */
    public Observable<ApiResult> resetPasswordBySms(String countryCode, String phoneNum, String authCode, String newPassword) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("countryCode", countryCode);
        param.put("phoneNum", phoneNum);
        param.put("authCode", authCode);
        param.put("newPassword", newPassword);
        return ApiHelper.request(new PushLogForwarder(), accountApi.password(param));
    }

    /**
     * 通过用户id获取用户简介
     *
     * @param accoutId 用户id
     */
    public Observable<ApiResult> getUserOpenInfo(long accoutId, String expand) {

        // expand selects the optional blocks. It is also handed, together with this manager, to
        // ChapterTitleMapper, which receives every result.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getUserOpenInfo(accoutId, expand);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .map(new ChapterTitleMapper(this, expand));
    }

    /**
     * 校验昵称、邮箱、手机号
     */
    public Observable<ApiResult> validateUser(String nickName, String email, String phoneNum, String countryCode) {

        // All four values are put into the map even when null or empty, unlike updateUserInfo,
        // which skips empty ones.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();

        param.put("nickName", nickName);
        param.put("email", email);
        param.put("phoneNum", phoneNum);
        param.put("countryCode", countryCode);

        return ApiHelper.request(new PushLogForwarder(), accountApi.validateUser(param));
    }

    /**
     * 通过 昵称 查询 用户信息
     *
     * @param nickName 昵称
     */
    public Observable<ApiResult> getUserByNickName(String nickName) {
        // Looks up a user by nick name. Subscription runs on an io thread.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getUserByNickName(nickName);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 通过用户账号批量获取用户关键信息
     *
     * @param accountIds 用户id 逗号分隔
     */
    public Observable<ApiResult> getBatchUserOpenInfo(String accountIds) {

        // accountIds is a comma-separated list, for example "12,34". The expand asks for verify
        // type, avatar frame and widgets, the same blocks that processBatchOpenInfo reads.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getBatchUserOpenInfo("verifyType,avatarFrame,widgets", accountIds);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new ShelfSaveMapper(this));
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserInfo() {
        // Fire-and-forget: nothing reaches the caller. A failed result with a message is passed to
        // L.e, and a thrown error prints its stack trace.
        fetchUserInfo().observeOn(Schedulers.io()).subscribe(jsonObject -> {
            if (!jsonObject.isSuccess()) {
                String errorMsg = jsonObject.getMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    L.e("----> get user info result:" + errorMsg);
                }
            }
        }, Throwable::printStackTrace, () -> {

        });
    }

    /**
     * 发送验证短信
     */
    public Observable<ApiResult> sendSms(String phoneNum, String countryCode) {
        // Sends a verification SMS with no purpose string, unlike the sendXSms variants below.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.sendValiteSms(phoneNum, countryCode));
    }

    /**
     * Nothing local is cleared in this method itself. processLogout is the step in this class that
     * clears the data after a successful logout.
     */
    public Observable<ApiResult> logout() {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).logout();
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
                .map(new ChapterSaveMapper(this))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 发送绑定验证短信
     */
    public Observable<ApiResult> sendBindSms(String phoneNum, String countryCode) {
        // Purpose "bind", matching checkSms and checkBindEmail.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.sendValiteSms(phoneNum, countryCode, "bind"));
    }

    /**
     * 发送删除账号认证短信
     */
    public Observable<ApiResult> sendDeleteAccountSms(String phoneNum, String countryCode) {
        // Purpose "delacc", matching checkDeleteAccountSms.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.sendValiteSms(phoneNum, countryCode, "delacc"));
    }

    /**
     * 发送密码重置验证短信
     * type  "findpwd"
     */
    public Observable<ApiResult> sendFindPasswordSms(String phoneNum, String countryCode) {
        // Purpose "findpwd", matching checkFindPasswordSms.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.sendValiteSms(phoneNum, countryCode, "findpwd"));
    }

    /**
     * 发送邮箱验证码
     *
     * @param email 邮箱
     */
    public Observable<ApiResult> sendBindEmail(String email) {
        // The email goes in the body map and the purpose "bind" is a separate argument.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("email", email);
        return ApiHelper.request(new PushLogForwarder(), accountApi.sendValiteEmail(param, "bind"));
    }

    /**
     * 发送邮箱验证码
     * type  "findpwd"
     *
     * @param email 邮箱
     */
    public Observable<ApiResult> sendFindPasswordEmail(String email) {
        // Same request with the purpose "findpwd".
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("email", email);
        return ApiHelper.request(new PushLogForwarder(), accountApi.sendValiteEmail(param, "findpwd"));
    }

    /**
     * 获取作者的历史消息公告
     */
    public Observable<ApiResult> getAuthorAnnouncements(int page, int size) {
        // Paged list of past announcements for the author.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getAuthorAnnouncements(page, size);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns what saveLastApplyTime stored for the current account, or the cache's answer for a
     * missing key. fetchUserBadge sends this value as applyDate.
     */
    public String getLastUpdateTime() {
        return CacheManager.getDefault().getString(getLastUpdateKey());
    }

    /**
     * 修改用户密码
     */
    public Observable<ApiResult> updatePassword(String oldPassword, String newPassword) {
        // Both passwords are sent together in one body map.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("oldPassword", oldPassword);
        param.put("newPassword", newPassword);
        return ApiHelper.request(new PushLogForwarder(), accountApi.updateUserPassword(param));
    }

    /**
     * 重置密码
     *
     * @param newPassword 新密码
     */
    public Observable<ApiResult> resetPassword(String phone, String email, String newPassword, String authCode) {
        // Either phone or email may be empty; both are sent along with the code and the new
        // password.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("phoneNum", phone);
        param.put("email", email);
        param.put("authCode", authCode);
        param.put("newPassword", newPassword);
        return ApiHelper.request(new PushLogForwarder(), accountApi.resetPassword(param));
    }

    /**
     * Requests page 0 with up to two coupons of couponType for the entity. It passes "not" for
     * both the used and the expired filters and sorts ascending by the "amout" key.
     */
    public Observable<Long> fetchShowingCouponId(int couponType, long entityId) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class)
                .generalCoupons(entityId, 0, 2, String.valueOf(couponType), "not", "not", "amout", "asc");
        // cacheFirstCoupon turns the list into the first coupon's recordId, or 0 when there is
        // none, and caches that choice either way.
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .map(jsonObject -> cacheFirstCoupon(couponType, entityId, jsonObject));
    }

    /**
     * Record details for one reward id from the sign service.
     */
    public Observable<ApiResult> getPrizeRecordInfo(int rewardId) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(SignApi.class)
                .getPrizeRecordInfo(rewardId);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Issues the same request as getPrizeRecordInfo.
     */
    public Observable<ApiResult> getPrizeRecord(int rewardId) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(SignApi.class)
                .getPrizeRecordInfo(rewardId);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Reward items available for the prize draw.
     */
    public Observable<ApiResult> getPrizeDrawRewardItem() {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(SignApi.class)
                .getPrizeDrawRewardItem();
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The user's own draw history, from the account service.
     */
    public Observable<ApiResult> getPrizeDrawRecord() {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class)
                .getPrizeDrawRecord();
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    // 用户领取商店道具 - 道具使用记录
    public Observable<ApiResult> getUserStoreItemRecords(int page, int pageSize) {
        // Paged log of store items the user has claimed or used.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class)
                .getUserStoreItemRecords(page, pageSize);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    // 商城最新道具列表
    public Observable<ApiResult> getStoreItemsLatest() {
        // Newest items in the store, with no paging arguments.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class)
                .getStoreItemsLatest();
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    // 用户领取商店道具 - 道具领取
    public Observable<ApiResult> getUserStoreItemsById(long id) {
        // Claims or fetches one store item by its id.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class)
                .getUserStoreItemsById(id);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    //商城热门道具
    public Observable<ApiResult> getUserStoreHotItems() {
        // Fixed first page of ten hot items.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class)
                .getUserStoreHotItems(0, 10);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    // 道具商店二级页面 type值获取道具列表
    public Observable<ApiResult> getUserStoreItems(int type, int page, int size, int startpos) {
        // type picks the store category. startpos passes through with the page and size.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class)
                .getUserStoreItems(type, page, size, startpos);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取用户余额信息
     */
    public Observable<ApiResult> fetchUserMoney() {
        // The result passes through CardCacheMapper, built with this manager. subscribeOn is
        // repeated, and RxJava uses the call nearest the source.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getUserMoney();
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                map(new CardCacheMapper(this))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fire-and-forget ticket reload. A failed result is shown to the user as an error toast, and a
     * thrown error prints its stack trace.
     */
    public void refreshUserTickets() {
        loadUserTickets().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(apiResult -> {
                    if (!apiResult.isSuccess()) {
                        ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                    }
                }, Throwable::printStackTrace, () -> {

                });
    }

    public void syncCountryName() {
        // Runs only when the cached code or name is missing, so a cached pair means no request is
        // made at all.
        String cacheCode = CacheManager.getDefault().getString("userCountryCode");
        String cacheName = CacheManager.getDefault().getString("userCountryName");
        if (TextUtils.isEmpty(cacheCode) || TextUtils.isEmpty(cacheName)) {
            // The position request runs first. loadCountryCodes ignores its result, and the code
            // is read from the cache again once the list arrives.
            AppConfigManager2.getInstance().fetchPosition()
                    .observeOn(Schedulers.io())
                    .flatMap(result -> loadCountryCodes(result))
                    .observeOn(Schedulers.io())
                    .subscribe(jsonArray -> {
                        String cacheCode1 = CacheManager.getDefault().getString("userCountryCode");
                        if (!TextUtils.isEmpty(cacheCode1)) {
                            // A code that is not a number falls back to 86. For example, a cached
                            // "44" matches the entry whose countryCode is 44, and that entry's
                            // countryName is stored for 2592000 seconds, which is 30 days.
                            int countryCode = StringUtils.parseInt(cacheCode1, 86);
                            if (jsonArray != null) {
                                for (int index = 0; index < jsonArray.length(); index++) {
                                    JSONObject obj = jsonArray.optJSONObject(index);
                                    // Every element is expected to be an object. The first match
                                    // wins and ends the loop, and any error thrown in this
                                    // callback goes to the empty error handler.
                                    if (countryCode == obj.optInt("countryCode")) {
                                        CacheManager.getDefault().put("userCountryName", obj.optString("countryName"), 2592000L);
                                        break;
                                    }
                                }
                            }
                        }

                    }, throwable -> {}, ()->{});

        }
    }

    /**
     * The ApiResult argument is not read. A cached list is used when it parses, and a cache that
     * fails to parse falls through to the network.
     */
    private ObservableSource<JSONArray> loadCountryCodes(ApiResult result) throws Exception {
        String cache = CacheManager.getDefault().getString("user_phone_country_codes");
        if (!TextUtils.isEmpty(cache)) {
            try {
                return Observable.just(new JSONArray(cache));
            } catch (Exception e) {
            }
        }

        // A failed fetch yields an empty array rather than an error, so the subscriber simply
        // finds no match.
        return fetchCountryCodes().map(result1 -> {
            if (result1.isSuccess()) {
                return (JSONArray) result1.getData();
            }
            return new JSONArray();
        });

    }

    /**
     * Same steps as loadCountryCodes; this is the version refreshCountryName uses.
     */
    private ObservableSource<JSONArray> loadCachedCountryCodes(ApiResult result) throws Exception {
        String cache = CacheManager.getDefault().getString("user_phone_country_codes");
        if (!TextUtils.isEmpty(cache)) {
            try {
                return Observable.just(new JSONArray(cache));
            } catch (Exception e) {
            }
        }

        return fetchCountryCodes().map(result1 -> {
            if (result1.isSuccess()) {
                return (JSONArray) result1.getData();
            }
            return new JSONArray();
        });

    }

    /**
     * Each result passes through UserStateSaver.INSTANCE. cacheCountryCodes below writes the same
     * key that loadCountryCodes reads.
     */
    public Observable<ApiResult> fetchCountryCodes() {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.getCountryCodeList())
                .map(UserStateSaver.INSTANCE);
    }

    public void refreshCountryName() {

        // Unlike syncCountryName, this always runs, replacing the cached name whenever the cached
        // code matches an entry.
        AppConfigManager2.getInstance().fetchPosition()
                .observeOn(Schedulers.io())
                .flatMap(result -> loadCachedCountryCodes(result))
                .observeOn(Schedulers.io())
                .subscribe(jsonArray -> {
                    String cacheCode = CacheManager.getDefault().getString("userCountryCode");
                    if (!TextUtils.isEmpty(cacheCode)) {
                        int countryCode = StringUtils.parseInt(cacheCode, 86);
                        if (jsonArray != null) {
                            for (int index = 0; index < jsonArray.length(); index++) {
                                JSONObject obj = jsonArray.optJSONObject(index);
                                if (countryCode == obj.optInt("countryCode")) {
                                    CacheManager.getDefault().put("userCountryName", obj.optString("countryName"), 2592000L);
                                    break;
                                }
                            }
                        }
                    }

                }, throwable -> {}, ()->{});
    }

    /**
     * Only the first token is read. Cached settings win over a request, and the server is asked
     * only when the cache is empty or unreadable.
     */
    private ObservableSource<PushSettings> resolvePushSettings(String deviceToken, String deviceToken1) throws Exception {
        PushSettings pushSettings = getCachedPushSettings(deviceToken);
        if (pushSettings != null) {
            return Observable.just(pushSettings);
        } else {
            return fetchPushSettings(deviceToken);
        }
    }

    /**
     * Returns null when nothing is cached or when the cached text is not valid JSON; in that case
     * the exception's stack trace is printed.
     */
    public PushSettings getCachedPushSettings(String deviceId) {
        PushSettings settings = null;
        try {
            String json = AppSettingManager.getInstance().getString("push_msg_setting", "");
            if (!TextUtils.isEmpty(json)) {
                settings = PushSettings.fromJson(new JSONObject(json));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return settings;
    }

    public Observable<PushSettings> fetchPushSettings(String deviceId) {
        // On success the raw JSON replaces the cache before it is parsed. A failure or null data
        // completes with no item, so subscribers see onComplete without onNext.
        return SupportApi.getInstance().getPushSetting(deviceId)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        JSONObject object = (JSONObject) result.getData();
                        if (object != null) {
                            AppSettingManager.getInstance().putString("push_msg_setting", object.toString());
                            PushSettings pushSettings = PushSettings.fromJson(object);
                            return Observable.just(pushSettings);
                        }
                    }
                    return Observable.empty();

                });
    }

    public Observable<PushSettings> loadPushSettings() {
        // The device id is upper-cased here, the same form that updatePushSettings sends.
        String deviceToken = DeviceIdUtils.getDeviceId(AppConfig.getApplication()).toUpperCase();

        return Observable.just(deviceToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(s -> resolvePushSettings(deviceToken, s));

    }

    /**
     * Null input emits FALSE without any request.
     */
    public Observable<Boolean> updatePushSettings(PushSettings pushMsgSetting) {
        if (pushMsgSetting == null)
            return Observable.just(Boolean.FALSE);

        String deviceToken = DeviceIdUtils.getDeviceId(AppConfig.getApplication()).toUpperCase();
        // On success the cache is replaced with the local object's JSON, not the server's reply,
        // so the next getCachedPushSettings returns exactly what was sent.
        return SupportApi.getInstance().updatePushSetting(deviceToken, pushMsgSetting).flatMap(result -> {
            if (result.isSuccess()) {
                String jsonSettings = pushMsgSetting.toJson().toString();
                AppSettingManager.getInstance().putString("push_msg_setting", jsonSettings);
                return Observable.just(Boolean.TRUE);
            } else {
                return Observable.just(Boolean.FALSE);
            }
        });
    }

    /**
     * fields picks which user fields the server returns. Nothing is cached or stored locally.
     */
    public Observable<ApiResult> getUserWithFields(String fields) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.getUserWithFields(fields))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * On success the subscriber receives the result of the follow-up refreshUser call, not the
     * login reply itself.
     */
    public Observable<ApiResult> login(String username, String password) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        return ApiHelper.request(new PushLogForwarder(), accountApi.login(params))
                .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap(result -> onLoginResult(result))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Writes autoRegister into the caller's map, so the caller sees its map changed.
     */
    public Observable<ApiResult> loginThirdParty(HashMap<String, Object> map, boolean autoRegister) {

        AccountApi accountApi = BaseApiService.createService(AccountApi.class);

        map.put("autoRegister", autoRegister);
        Observable<retrofit2.Response<String>> observable = accountApi.login3rd(map);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(result -> onThirdLoginResult(result))
                .subscribeOn(Schedulers.io());
    }

    /**
     * unionId is left out when empty. siteId, openId and token are always sent.
     */
    public Observable<ApiResult> bindSocialAccount(int siteId, String openId, String unionId, String token) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("siteId", siteId);
        param.put("openId", openId);
        param.put("token", token);
        if (!TextUtils.isEmpty(unionId)) {
            param.put("unionId", unionId);
        }
        return ApiHelper.request(new PushLogForwarder(), accountApi.bindSocialAccounts(param));
    }

    /**
     * Sends an SMS with a caller-chosen purpose string.
     */
    public Observable<ApiResult> sendSmsWithType(String phoneNum, String countryCode, String type) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.sendValiteSms(phoneNum,countryCode,type));
    }

    /**
     * 一键登录
     *
     * @param accessToken
     * @return
     */
    public Observable<ApiResult> loginOneKey(final String accessToken) {
        // The token is captured so that onOneKeyLoginResult can hand it back when no account
        // exists yet.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("accessToken", accessToken);

        return ApiHelper.request(new PushLogForwarder(), accountApi.loginOneKey(params))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(objectApiResult -> onOneKeyLoginResult(accessToken, objectApiResult))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Three outcomes. An accountId above 0 logs in and continues with refreshUser. No id but a
     * phone number returns the result with the phone in extra and the access token as data,
     * replacing the response JSON. Anything else, including failure, passes through unchanged.
     */
    private ObservableSource<ApiResult> onOneKeyLoginResult(String accessToken, ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONObject jsonObject = (JSONObject) result.getData();
            if (jsonObject != null) {
                long accountId = jsonObject.optLong("accountId");
                String phoneNum = jsonObject.optString("phoneNum");
                if (accountId > 0) {
                    // An empty account makes isLogin true before the refresh fills it. cancelLogin
                    // drops it if its id stays 0.
                    if (account == null) {
                        account = new UserInfo();
                    }
                    return refreshUser();
                } else if (!StringUtils.isEmpty(phoneNum)) {
                    result.setExtra(phoneNum);
                    result.setData(accessToken);//将accessToken 夹带在 ApiResult 中返回
                }
            }
        }
        return Observable.just(result);
    }

    /**
     * 获取当前登录用户的信息
     */
    public Observable<ApiResult> refreshUser() {
        // Most names here are keys that updateAccount reads from expand. They are requested
        // because updateAccount resets any absent expand field to its default.
        return refreshUser("vipInfo,welfareCoin,isRealNameAuth,changeNickNameInfo,welfareMoney,redpacketCode,useWelfaresys,usedRedpacketCode,hasOrderChapWithFireMoney,hasUnlockChapWithAd,hasActiveUnlockChapWithAd,hasOrderedVipChaps,hasPaidFirstTime,intro,growup,newVip,sex,realnameinfo");

    }


    /**
     * Same request as fetchUserInfo(expand), but every result is mapped by UserRefreshMapper
     * instead of BookmarkLoadMapper.
     */
    private Observable<ApiResult> refreshUser(String expand) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        Observable<retrofit2.Response<String>> observable = accountApi.getUser(expand);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new UserRefreshMapper(this))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取当前登录用户的信息
     *
     * @param expand 附加特征
     */
    private Observable<ApiResult> fetchUserInfo(String expand) {
        // Results go through BookmarkLoadMapper, built with this manager.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        Observable<retrofit2.Response<String>> observable = accountApi.getUser(expand);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new BookmarkLoadMapper(this))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取当前登录用户的信息
     */
    public Observable<ApiResult> fetchUserInfo() {
        // Uses the same expand list as refreshUser().
        return fetchUserInfo("vipInfo,welfareCoin,isRealNameAuth,changeNickNameInfo,welfareMoney,redpacketCode,useWelfaresys,usedRedpacketCode,hasOrderChapWithFireMoney,hasUnlockChapWithAd,hasActiveUnlockChapWithAd,hasOrderedVipChaps,hasPaidFirstTime,intro,growup,newVip,sex,realnameinfo");
    }

    /**
     * 对于部分需要更新用户余额的情况
     */

    public void refreshUserMoney() {
        // Fire-and-forget balance reload. Only a failure message that is not empty is passed to
        // L.e.
        fetchUserMoney().observeOn(Schedulers.io()).subscribe(jsonObject -> {
            if (!jsonObject.isSuccess()) {
                String errorMsg = jsonObject.getMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    L.e("----> get user money result:" + errorMsg);
                }
            }
        }, Throwable::printStackTrace, () -> {

        });
    }

    /**
     * 对于部分需要更新用户提现的情况
     */
    public void refreshUserCash() {
        // Fire-and-forget wallet reload through fetchUserWelfareIncome, with the same failure
        // handling as refreshUserMoney.
        fetchUserWelfareIncome().observeOn(Schedulers.io()).subscribe(jsonObject -> {
            if (!jsonObject.isSuccess()) {
                String errorMsg = jsonObject.getMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    L.e("----> get user cash result:" + errorMsg);
                }
            }
        }, Throwable::printStackTrace, () -> {

        });
    }

    /**
     * Logged out gives false, and LookAdSys other than 1 gives false. With LookAdSys 1 the answer
     * is false only when LookAdUser is 1 and the user has paid for a chapter with fire money. For
     * example, LookAdSys 1 with LookAdUser 0 gives true whatever the purchase history.
     */
    public boolean shouldShowAd() {
        UserInfo info = getAccount();
        if (info == null)
            return false;

        int showAdConfig = AppConfigManager2.getInstance().getAbTestValue("LookAdSys");
        int userTypeConfig = AppConfigManager2.getInstance().getAbTestValue("LookAdUser");

        if (showAdConfig == 1) {
            if (userTypeConfig == 1 && info.hasOrderChapWithFireMoney())
                return false;
            else
                return true;
        } else {
            return false;
        }

    }

    /**
     * Success writes the account through updateAccount. Failure leaves local data as it was.
     */
    private ApiResult processUserInfo(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            updateAccount((JSONObject) result.getData());
        }
        return result;
    }


    /**
     * An empty account is set first so isLogin is true while refreshUser fetches the real data.
     */
    private ObservableSource<ApiResult> onLoginResult(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            if (account == null) {
                account = new UserInfo();
            }
            return refreshUser();
        }
        return Observable.just(result);
    }

    /**
     * A successful reply whose error subtype is 729 is passed on without logging in, so the caller
     * handles that case itself.
     */
    private ObservableSource<ApiResult> onThirdLoginResult(ApiResult result) throws Exception {
        if (result.isSuccess() && result.getErrorSubtype() != 729) {
            if (account == null) {
                account = new UserInfo();
            }
            return refreshUser();
        }
        return Observable.just(result);
    }

    /**
     * 抽奖
     */
    public Observable<ApiResult> doPrizeDraw() {
        // One draw per call. The map is sized for its single entry.
        Map<String, Object> params = new HashMap<>(1);
        params.put("count", 1);

        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(SignApi.class).doPrizeDraw(params);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取当前登录用户的作者信息
     */
    public Observable<ApiResult> fetchAuthorInfo() {
        // applyAuthorInfo stores and announces the profile on success before the result reaches
        // the subscriber.
        AuthorApi authorApi = BaseApiService.createService(AuthorApi.class);
        Observable<retrofit2.Response<String>> observable = authorApi.getAuthorInfo();

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
        .map(this::applyAuthorInfo)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取作者信息
     */
    public Observable<AuthorProfile> loadAuthor() {
        // Prefers local data; see the overload below.
        return loadAuthor(false);
    }

    /**
     * Offline looks in memory, then the database, then the network. Online always asks the
     * network.
     */
    public Observable<AuthorProfile> loadAuthor(boolean isOnline) {
        if (!isOnline) {
            if (authorInfo == null) {
                loadAuthorInfo();
            }
            // Read once into a local so that the null check and the emitted value are the same
            // object.
            AuthorProfile authorInfo = this.authorInfo;
            if (authorInfo != null) {
                return Observable.just(authorInfo);
            }
        }

        return fetchAuthorInfo()
                .flatMap(result -> onAuthorInfoResult(result));
    }

    /**
     * applyAuthorInfo has already saved the row, so reloading from the database picks up the new
     * profile. A failed request completes with no item.
     */
    private ObservableSource<AuthorProfile> onAuthorInfoResult(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            loadAuthorInfo();
            return Observable.just(authorInfo);
        }

        return Observable.empty();
    }

    /**
     * 检查当前帐号是否可以注销
     */
    public Observable<ApiResult> checkDeleteAccount() {
        // Asks whether the account may be deleted. The answer arrives on an io thread.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.delAccAvailability()).
                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io())
                ;
    }

    /**
     * 创建新的帐号方法
     */
    public Observable<ApiResult> createUser(String nickName, String email, String password) {
        // Email sign-up without a phone number. Note that the password key is spelled passWord.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("nickName", nickName);
        param.put("email", email);
        param.put("passWord", password);
        return ApiHelper.request(new PushLogForwarder(), accountApi.createUser(param));
    }

    /**
     * 创建新的帐号方法
     */
    public Observable<ApiResult> createUser(String phoneNum, String nickName, String email, String password, String countryCode, String smsAuthCode) {
        // Phone sign-up. It carries the SMS code and country code along with the email form's
        // fields.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("phoneNum", phoneNum);
        param.put("nickName", nickName);
        param.put("email", email);
        param.put("passWord", password);
        param.put("countryCode", countryCode);
        param.put("smsAuthCode", smsAuthCode);
        return ApiHelper.request(new PushLogForwarder(), accountApi.createUser(param));
    }

    /**
     * 获取用户消费详情
     */
    public Observable<ApiResult> getUserConsumesDetail(String type, long entityId, int page, int size) {

        // Consumption detail for one entity, filtered by type and paged.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.getUserConsumesDetail(entityId, type, page, size))
                .subscribeOn(Schedulers.io());
    }


    /**
     * 获取用户消费记录
     */
    public Observable<ApiResult> getUserConsumes(String type, int page, int size) {

        // Consumption list filtered by type and paged.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.getUserConsumes(type, page, size))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 更新用户信息
     */
    public Observable<ApiResult> updateUserInfo(String phoneNum, String email, String intro, String countryCode, String smsAuthCode, String nickName, int sex,String originPhoneNum) {

        // Empty strings and nulls are left out, so only the fields the caller fills in are
        // changed.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(phoneNum))
            param.put("phoneNum", phoneNum);
        if (!TextUtils.isEmpty(email))
            param.put("email", email);
        if (!TextUtils.isEmpty(intro))
            param.put("intro", intro);
        if (!TextUtils.isEmpty(countryCode))
            param.put("countryCode", countryCode);
        if (!TextUtils.isEmpty(smsAuthCode))
            param.put("smsAuthCode", smsAuthCode);
        if (!TextUtils.isEmpty(originPhoneNum))
            param.put("originPhoneNum", originPhoneNum);

        if (!TextUtils.isEmpty(nickName))
            param.put("nickName", nickName);

        // sex is sent only when it is 0 or 1. The -1 that the shorter overload passes omits it.
        if (sex > -1 && sex < 2)
            param.put("sex", sex);
        return ApiHelper.request(new PushLogForwarder(), accountApi.updateUserInfo(param));
    }

    /**
     * Creates a novel without topic or custom tags.
     */
    public Observable<ApiResult> createNovel(String novelName, String novelCover, String intro, long typeId, String sysTags, int categoryId) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("novelName", novelName);
        param.put("novelCover", novelCover);
        param.put("intro", intro);
        param.put("typeId", typeId);
        param.put("sysTags", sysTags);
        param.put("categoryId", categoryId);
        return ApiHelper.request(new PushLogForwarder(), accountApi.createUserNovels(param)).
                subscribeOn(Schedulers.io());
    }

    /**
     * Adds topicId, and the custom tag text sent under the key customTagIDs.
     */
    public Observable<ApiResult> createNovel(String novelName, String novelCover, String intro, long typeId, String sysTags, int categoryId,
                                    int topicId, String customTag) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("novelName", novelName);
        param.put("novelCover", novelCover);
        param.put("intro", intro);
        param.put("typeId", typeId);
        param.put("sysTags", sysTags);
        param.put("categoryId", categoryId);
        param.put("topicId", topicId);
        param.put("customTagIDs", customTag);
        return ApiHelper.request(new PushLogForwarder(), accountApi.createUserNovels(param)).
                subscribeOn(Schedulers.io());
    }

    /**
     * 检测用户昵称是否能使用
     */
    public Observable<ApiResult> validateNickName(String nickName) {
        // Checks whether a nick name is available before it is used.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("nickName", nickName);
        return ApiHelper.request(new PushLogForwarder(), accountApi.validateUserNickName(param));
    }

    /**
     * 登出当前账户
     */
    public void onAuthExpired(Response rawResponse) {
        // Acts only while an account is in memory, so several expired responses in a row clear
        // once and post a single TypedValue2(0, 1, null). The response itself is not read.
        if (isLogin()) {
            clearLoginData();
            EventBus.getDefault().post( new TypedValue2<>(0,1, null));
        }
    }

    /**
     * 获取用户代金券记录
     */
    public Observable<ApiResult> getUserCouponsRecord(int page, int size) {
        // Paged voucher records.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.getUserCouponsRecord(page, size))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The expand asks for the novel fields the bridge consumes in dispatchUserNovels.
     */
    public Observable<ApiResult> getUserNovels() {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        Observable<retrofit2.Response<String>> observable = accountApi.getUserNovels("ticket,applyStatus,intro,typeName,signlevel,sysTags,chapterCount,auditCover,topic,customTag,unauditedCustomtag,signapply,novelExtend");

        return ApiHelper.request(new PushLogForwarder(), observable).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(result -> dispatchUserNovels(result))
                .subscribeOn(Schedulers.io());
    }

    /**
     * All filters pass straight to the server. Nothing is cached.
     */
    public Observable<ApiResult> getUserDressUpWidgets(int page, int size, long sourceUid, String type, String isActive, String expand, String userowned, String acquisitionType) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getUserDressUpWidgets(sourceUid, page, size, type, isActive, expand, userowned, acquisitionType);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 查询所有个性化道具
     */
    public Observable<ApiResult> getUserWidgetsById(int id, long sourceUid, String expand) {
        // One widget id for the given owner, with optional expand.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getUserWidgetsById(id, sourceUid, expand);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Submits the details for a won prize record.
     */
    public Observable<ApiResult> commitPrizeDrawItemRecord(int rewardId, HashMap<String, Object> params) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(SignApi.class).commitPrizeDrawItemRecord(rewardId, params);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }


    /**
     * 检测手机号是否能使用
     */
    public Observable<ApiResult> checkSms(String phoneNum, String countryCode, String smsAuthCode) {
        // Checks the code with no purpose string, unlike the other SMS checks.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("smsAuthCode", smsAuthCode);
        return ApiHelper.request(new PushLogForwarder(), accountApi.checkValiteSms(phoneNum, countryCode, param));
    }


    /**
     * 查询头框挂件
     */
    public Observable<ApiResult> getAvatarFrameWidgets(int page, int size, long sourceUid, String isActive, String expand, String userowned) {
        // Same widget query with the type fixed to avatarFrame.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getUserWidgets(sourceUid, page, size, "avatarFrame", isActive, expand, userowned);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 查询徽章挂件
     */
    public Observable<ApiResult> getBadgeWidgets(int page, int size, long sourceUid, String isActive, String expand, String userowned) {
        // Same widget query with the type fixed to badge.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getUserWidgets(sourceUid, page, size, "badge", isActive, expand, userowned);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 查询挂件使用数量
     */
    public Observable<ApiResult> getUserWidgetsCount(long sourceUid, String type, String userowned) {
        // Uses the raw service and requestVoid, so the reply has no body to parse.
        Observable<retrofit2.Response<Void>> observable = BaseApiService.createRawService(AccountApi.class).getUserWidgetsCount(sourceUid, type, userowned);

        return ApiHelper.requestVoid(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 取消拉黑
     */
    public Observable<ApiResult> deleteBlock(long accountId) {
        // Removes the given account from the block list.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).deleteBlocks(accountId);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Paged list of the user's round tips.
     */
    public Observable<ApiResult> getUserRoundtips(int page, int size, int startpos) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getUserRoundtips(page, size, startpos);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Reports one unit (num 1) for the task and ad, tagged with the raw device id (not
     * upper-cased).
     */
    public Observable<ApiResult> updateRewardTaskStatus(long taskId, long adId) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        String deviceId = DeviceIdUtils.getDeviceId(AppConfig.getApplication());
        Map<String, Object> params = new HashMap<>();
        params.put("num", 1);
        Observable<retrofit2.Response<String>> observable = accountApi.updateRewardTaskStatus(taskId, adId, deviceId, params);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }


    /**
     * Unbinds the social site given by its numeric code.
     */
    public Observable<ApiResult> deleteSocialAccount(int siteId) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.deleteSocialAccounts(siteId))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sign-in days for the week, from the welfare service.
     */
    public Observable<ApiResult> getUserSignDaysOfSeven() {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(WelfareApi.class).getUserSignDaysOfSeven();
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Consecutive sign-in days, from the welfare service.
     */
    public Observable<ApiResult> getUserContinueDays() {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(WelfareApi.class).getUserContinueDays();
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Paged log of voucher usage.
     */
    public Observable<ApiResult> getUserCouponsConsumeLogs(int page, int size, int startpos) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class)
                .getUserCouponsConsumueLogs(page, size, startpos);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }


    /**
     * Qualification data for the given id.
     */
    public Observable<ApiResult> getUserQualification(long id) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getUserQualificationById(id);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Defaults to ascending order by the "amout" key.
     */
    public Observable<ApiResult> getGeneralCoupons(int page, int size, String isUsed, String isExpired) {
        return getGeneralCoupons(page, size, isUsed, isExpired, "amout", "asc");
    }

    /**
     * Coupon type 3 for every entity (-1), newest record first.
     */
    public Observable<ApiResult> getTicketCoupons(int page, int size, String isUsed, String isExpired) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class)
                .generalCoupons(-1L, page, size, "3", isUsed, isExpired, "recordId", "desc");

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Coupon types 4, 5 and 6. Routing depends on which filters are non-null: both gives the
     * combined query; only isUsed gives the used query; otherwise the expired query is used, and
     * it receives isExpired even when that is null.
     */
    public Observable<ApiResult> getGeneralCoupons(int page, int size, String isUsed, String isExpired, String sort, String order) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        if (isUsed != null && isExpired != null) {
            Observable<retrofit2.Response<String>> observable = accountApi.generalCoupons(-1L, page, size, "4,5,6", isUsed, isExpired, sort, order);
            return ApiHelper.request(new PushLogForwarder(), observable)
                    .subscribeOn(Schedulers.io());
        }
        if (isUsed != null) {
            Observable<retrofit2.Response<String>> observable = accountApi.generalUsedCoupons(page, size, "4,5,6", isUsed, -1L, sort, order);
            return ApiHelper.request(new PushLogForwarder(), observable)
                    .subscribeOn(Schedulers.io());
        }
        Observable<retrofit2.Response<String>> observable = accountApi.generalExpiredCoupons(page, size, "4,5,6", isExpired, -1L, sort, order);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Current sign-in state.
     */
    public Observable<ApiResult> getUserSignInfo() {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        Observable<retrofit2.Response<String>> observable = accountApi.getUserSignInfo();
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sign-in state for one month.
     */
    public Observable<ApiResult> getUserSignInfo(int year, int month) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        Observable<retrofit2.Response<String>> observable = accountApi.getUserSignInfo(year, month);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The category picks the task list. The request also carries a fixed identifier string, the
     * device id and a first page of twenty.
     */
    public Observable<ApiResult> getTalroVoTasks(int taskCategory) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class)
                .getTalroVoTaskListWelfare(taskCategory, "com.calvitra.braberio", DeviceIdUtils.getDeviceId(AppConfig.getApplication()), 0, 20);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Detail records for one day.
     */
    public Observable<ApiResult> getDetailRecords(int year, int month, int day) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class)
                .getDetailRecords(year, month, day);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> getUserTasksCount() {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        // Void body, mapped through ChapterCacheConsumer.INSTANCE.
        return ApiHelper.requestVoid(new PushLogForwarder(), accountApi.getUserTasksCount(-1, 1)).map(ChapterCacheConsumer.INSTANCE);
    }

    /**
     * Unlike fetchCountryCodes, this result is not mapped, so nothing is cached.
     */
    public Observable<ApiResult> getCountryCodeList() {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getCountryCodeList();
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Read-ticket count for every entity (-1) with coupon type 9. The reply has no body.
     */
    public Observable<ApiResult> getReadTicketTotal() {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        Observable<retrofit2.Response<Void>> observable = accountApi.getUserGeneralReadTicketCount(-1L, 9);

        return ApiHelper.requestVoid(new PushLogForwarder(), observable);
    }

    /**
     * Fetches categories 1 and 2 as two independent requests. Each successful list is cut down to
     * tasks without a record and those are claimed, so a failure in one does not stop the other.
     */
    public void claimTalroVoTaskRewards() {

        getTalroVoTasks(1).subscribe(new Observer<ApiResult>() {
            @Override
            public void onNext(ApiResult apiResult) {
                if (apiResult.isSuccess()) {
                    JSONArray jsonArray = (JSONArray) apiResult.getData();
                    // parseTasksFor may return null, which claimTalroVoTasks ignores.
                    ArrayList<TalroVoTask> tasks = parseTasksFor(AccountManager.this, jsonArray);
                    AccountManager.this.claimTalroVoTasks(tasks);
                }
            }

            @Override
            public void onError(Throwable e) {
                L.e(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }
        });
        getTalroVoTasks(2).subscribe(new Observer<ApiResult>() {
            @Override
            public void onNext(ApiResult apiResult) {
                if (apiResult.isSuccess()) {
                    JSONArray jsonArray = (JSONArray) apiResult.getData();
                    ArrayList<TalroVoTask> tasks = parseTasksFor(AccountManager.this, jsonArray);
                    AccountManager.this.claimTalroVoTasks(tasks);
                }
            }

            @Override
            public void onError(Throwable e) {
                L.e(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d1) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 获取新手任务中未完成的任务数量
     */
    public Observable<Integer> fetchTalroVoTaskCount() {
        // Category 0 feeds the count of unfinished tasks.
        return getInstance().getTalroVoTasks(0)
                .flatMap(result -> countTalroVoTasks(result));
    }

    private ObservableSource<Integer> countTalroVoTasks(ApiResult result) throws Exception {
        // Counts tasks whose status is not 2, looking only at the first four positions. For
        // example, statuses 2, 1, 0, 2, 1 give 2, because index 4 lies outside that window.
        int taskCount = 0;
        if (result.isSuccess()) {
            JSONArray taskArray = (JSONArray) result.getData();
            if (taskArray != null && taskArray.length() > 0) {
                int newCount = 0;
                for (int i = 0; i < taskArray.length(); i++) {
                    // Each element must be an object; get plus the cast would throw for anything
                    // else.
                    TalroVoTask task = TalroVoTask.build((JSONObject) taskArray.get(i));
                    if (task.getStatus() == 2) {

                    } else {
                        if (i < 4) {
                            newCount++;
                        }
                    }
                }
                // The whole array is cached per account for 600 seconds, including tasks past the
                // first four.
                String cacheKey = "green.hand.task.cache.key" + getAccountId();
                CacheManager.getDefault().put(cacheKey, taskArray.toString(), 600L);//缓存十分钟
                taskCount = newCount;
            }
            // Stored only on success: an empty successful list stores 0, while a failure emits 0
            // and leaves the stored count alone.
            AppSettingManager.getInstance().setTalroVoTaskCount(taskCount);
        }

        return Observable.just(taskCount);
    }


    /**
     * Keeps only tasks whose recordId is 0. A null or empty array gives null, not an empty list,
     * and claimTalroVoTasks accepts that.
     */
    private ArrayList<TalroVoTask> parseNewTasks(JSONArray taskArray) {
        ArrayList<TalroVoTask> taskList = null;
        if (taskArray != null && taskArray.length() != 0) {
            taskList = new ArrayList<>();
            for (int i = 0; i < taskArray.length(); i++) {
                TalroVoTask task = TalroVoTask.build(taskArray.optJSONObject(i));
                if (task.getRecordId() == 0) {
                    taskList.add(task);
                }
            }
        }
        return taskList;
    }

    /**
     * Static entry to parseNewTasks for the anonymous observers above, which call it with the
     * outer instance.
     */
    public static ArrayList<TalroVoTask> parseTasksFor(AccountManager manager, JSONArray array) {
        return manager.parseNewTasks(array);
    }


    /**
     * 提交福利任务
     *
     * @param id
     * @return
     */
    public Observable<ApiResult> postWelfareTask(int id) {
        // Claims one task's reward. claimTalroVoTasks calls this once per task.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).postWelfareTask(id);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }


    /**
     * Coupon type 4, read from the local cache only, with no request.
     */
    public ReadTicketConfig getShowingTicketCoupon(long entityId) {
        return getShowingCoupon(4, entityId);
    }

    public void removeBadges(final long accountId) {
        // Key example: account 42 gives "badge.accountId.42".
        String key = BADGE_PREFIX + accountId;
        CacheManager.getDefault().remove(key);
    }

    public void removeBadgeInfo(long accountId, int widgetId) {
        // Key example: account 42 and widget 7 give "badge.info.42.7".
        String key = BADGE_INFO_PREFIX + accountId + "." + widgetId;
        CacheManager.getDefault().remove(key);
    }

    /**
     * Removes both the frame JSON and the frame id that processOpenInfo saves alongside it.
     */
    public void removeAvatarFrame(final long accountId) {
        String key = AVATAR_FRAME_PREFIX + accountId;
        CacheManager.getDefault().remove(key);
        removeAvatarFrameId(accountId);
    }

    /**
     * 获取认证Type
     *
     * @param accountId
     *
     * @return
     */
    public int getCachedVerifyType(final long accountId) {
        // Returns 0 when nothing is cached. The cached text must be an integer, as saveVerifyType
        // writes it; anything else makes Integer.parseInt throw.
        String key = VERIFY_TYPE_PREFIX + accountId;
        String verifyType = CacheManager.getDefault().getString(key);
        if (TextUtils.isEmpty(verifyType)) {
            return 0;
        } else {
            return Integer.parseInt(verifyType);
        }
    }

    /**
     * 保存认证Type
     *
     * @param accountId
     * @param type
     *
     */
    public void saveVerifyType(long accountId, int type) {
        // Stored as text for twelve hours.
        String key = VERIFY_TYPE_PREFIX + accountId;
        CacheManager.getDefault().put(key, String.valueOf(type), getCacheSeconds());

    }

    /**
     * 删除 认证Type
     *
     * @param accountId
     *
     */
    public void removeVerifyType(long accountId){
        // Drops one account's verify type. clearVerifyTypes drops them all.
        String key = VERIFY_TYPE_PREFIX + accountId;
        CacheManager.getDefault().remove(key);
    }


    /**
     * 获取是否有验证Type的缓存
     *
     * @param accountId
     *
     * @return
     */
    public boolean hasVerifyType(final long accountId) {
        // needOpenInfo uses this to decide whether a request is needed.
        String key = VERIFY_TYPE_PREFIX + accountId;
        return CacheManager.getDefault().contains(key);
    }


    /**
     * 保存用户个性头框设置缓存
     *
     * @param accountId
     * @param avatarFrame
     *
     */
    public void saveAvatarFrame(long accountId, String avatarFrame) {
        // A null frame is stored as "", so hasAvatarFrame turns true while the stored frame is
        // empty.
        String key = AVATAR_FRAME_PREFIX + accountId;
        CacheManager.getDefault().put(key, avatarFrame == null ? "" : avatarFrame, getCacheSeconds());

    }


    /**
     * 是否有头框的缓存
     *
     * @param accountId
     *
     * @return
     */
    public boolean hasAvatarFrame(final long accountId) {
        // A present but empty entry still counts as cached.
        String key = AVATAR_FRAME_PREFIX + accountId;
        return CacheManager.getDefault().contains(key);
    }

    /**
     * 获取头框的json数据
     *
     * @param accountId
     *
     * @return
     */
    public String getCachedAvatarFrame(final long accountId) {
        // Returns the stored frame text, which may be "" after saving null.
        String key = AVATAR_FRAME_PREFIX + accountId;
        return CacheManager.getDefault().getString(key);
    }

    /**
     * 43200 seconds, or twelve hours, for every per-account entry written with it.
     */
    public long getCacheSeconds() {
        return 3600 * 12;
    }


    /**
     * 是否有徽章的缓存
     *
     * @param accountId
     *
     * @return
     */
    public boolean hasBadges(final long accountId) {
        // A present but empty badge entry still counts as cached.
        String key = BADGE_PREFIX + accountId;
        return CacheManager.getDefault().contains(key);
    }

    public String getCachedBadges(final long accountId) {
        String badgeKey = BADGE_PREFIX + accountId;
        return CacheManager.getDefault().getString(badgeKey);
    }

    /**
     * null becomes "", which getCachedBadgeWidgets later reads as no widgets.
     */
    public void saveBadges(long accountId, String badgeList) {
        String badgeKey = BADGE_PREFIX + accountId;
        CacheManager.getDefault().put(badgeKey, badgeList == null ? "" : badgeList, getCacheSeconds());
    }

    public String getCachedBadgeInfo(long accountId, int widgetId) {
        String badgeInfoKey = BADGE_INFO_PREFIX + accountId + "." + widgetId;
        return CacheManager.getDefault().getString(badgeInfoKey);
    }

    /**
     * Same null-to-empty rule, stored per account and widget.
     */
    public void saveBadgeInfo(long accountId, int widgetId, String badgeInfo) {
        String badgeInfoKey = BADGE_INFO_PREFIX + accountId + "." + widgetId;
        CacheManager.getDefault().put(badgeInfoKey, badgeInfo == null ? "" : badgeInfo, getCacheSeconds());
    }

    /**
     * The bridge's getAccountName answer, or "" without a bridge.
     */
    public String getUserExtra(long accountId) {
        AccountBridgeApi childService = this.childService;
        if (childService != null) {
            return childService.getAccountName(accountId);
        }

        return "";
    }

    /**
     * True when any of the three caches is missing. For example, verify type and frame cached but
     * no badges gives true.
     */
    public boolean needOpenInfo(final long accountId) {
        return !hasVerifyType(accountId) ||
                !hasAvatarFrame(accountId) ||
                !hasBadges(accountId);
    }

    /**
     * A cache hit emits the parsed value on an io thread. A miss asks for verify type and avatar
     * frame in one request, and parseVerifyType caches both.
     */
    public Observable<Integer> getVerifyType(final long accountId) {
        String key = VERIFY_TYPE_PREFIX + accountId;
        String verifyType = CacheManager.getDefault().getString(key);
        if (TextUtils.isEmpty(verifyType)) {
            return getUserOpenInfo(accountId, "verifyType,avatarFrame").subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(apiResult -> parseVerifyType(accountId, apiResult));
        } else {
            return Observable.just(Integer.parseInt(verifyType))
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Returns 0 on failure or when expand lacks verifyType. An empty avatar frame is not cached,
     * so the next needOpenInfo still reports it missing.
     */
    private Integer parseVerifyType(long accountId, ApiResult result) throws Exception {
        int verifyType = 0;
        if (result.isSuccess()) {
            JSONObject jsonObject = (JSONObject) result.getData();
            if (jsonObject != null) {
                JSONObject expand = jsonObject.optJSONObject("expand");
                if (expand != null) {
                    if (expand.has("verifyType")) {
                        verifyType = expand.optInt("verifyType");
                        saveVerifyType(accountId, verifyType);
                    }
                    if (expand.has("avatarFrame")) {
                        String avatar = expand.optString("avatarFrame");
                        if (!TextUtils.isEmpty(avatar)) {
                            saveAvatarFrame(accountId, avatar);
                        }
                    }
                }
            }
        }
        return verifyType;
    }

    /**
     * Same cache-or-request pattern as getVerifyType, but it emits the frame text.
     */
    public Observable<String> getAvatarFrame(final long accountId) {
        String key = AVATAR_FRAME_PREFIX + accountId;
        String json = CacheManager.getDefault().getString(key);
        if (TextUtils.isEmpty(json)) {
            return getUserOpenInfo(accountId, "verifyType,avatarFrame").subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(apiResult -> parseAvatarFrame(accountId, apiResult));
        } else {
            return Observable.just(json)
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Caches both values like parseVerifyType and returns the frame text, "" when absent.
     */
    private String parseAvatarFrame(long accountId, ApiResult result) throws Exception {
        String avatar = "";
        if (result.isSuccess()) {
            JSONObject jsonObject = (JSONObject) result.getData();
            if (jsonObject != null) {
                JSONObject expand = jsonObject.optJSONObject("expand");
                if (expand != null) {
                    if (expand.has("verifyType")) {
                        int verifyType = expand.optInt("verifyType");
                        saveVerifyType(accountId, verifyType);
                    }
                    if (expand.has("avatarFrame")) {
                        avatar = expand.optString("avatarFrame");
                        if (!TextUtils.isEmpty(avatar)) {
                            saveAvatarFrame(accountId, avatar);
                        }
                    }
                }
            }
        }
        return avatar;
    }

    // 获取实人认证的结果
    public Observable<ApiResult> getAliYunCertifyResult(String certifyId) {
        // Looks up the result for a certify id.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getAliYunCerifyResult(certifyId);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Double quotes in metaInfos become single quotes before sending. The other three fields are
     * sent as empty strings.
     */
    public Observable<ApiResult> getAliYunCertifyId(String metaInfos) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);

        HashMap<String, Object> param = new HashMap<>();
        String metaInfo = metaInfos.replace("\"", "\'");
        param.put("certNo", "");
        param.put("mobile", "");
        param.put("certName", "");
        param.put("metaInfo", metaInfo);
        Observable<retrofit2.Response<String>> observable = accountApi.getAliYunCerifyId(param);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }


    /**
     * On success this reads the x-total-count header and posts it as TypedValue2(2, 0, count). A
     * non-numeric header only prints a stack trace, and the result passes on unchanged.
     */
    public static ApiResult postOrderCount(ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            String totalCount = apiResult.getHeaders().get("x-total-count");

            if (!TextUtils.isEmpty(totalCount)) {
                try {
                    int count = Integer.parseInt(totalCount);
                    EventBus.getDefault().post( new TypedValue2<>(2,0, count));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return apiResult;
    }

    /**
     * Sign info, delivered on an io thread.
     */
    public Observable<ApiResult> getSignInfo() {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.signInfo()).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                ;
    }


    // 读取用户作者类型
    public int getAuthorType(long accountId) {
        // Returns 0 when nothing is cached or when the cached text is not an integer.
        String key = AUTHOR_TYPE_PREFIX + accountId;
        String authorType = CacheManager.getDefault().getString(key);
        if (!TextUtils.isEmpty(authorType)){
            try {
                return Integer.parseInt(authorType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Stored for twelve hours. processOpenInfo writes it only when authorType was requested.
     */
    public void saveAuthorType(long accountId, int authorType) {
        String key = AUTHOR_TYPE_PREFIX + accountId;
        CacheManager.getDefault().put(key, String.valueOf(authorType), getCacheSeconds());

    }

    /**
     * processOpenInfo calls this when the request did not ask for authorType.
     */
    public void removeAuthorType(long accountId) {
        String key = AUTHOR_TYPE_PREFIX + accountId;
        CacheManager.getDefault().remove(key);
    }

    /**
     * Cached sign JSON for the current account, as fetchUserBadge stored it.
     */
    public String getUserBadgeSign() {
        return CacheManager.getDefault().getString(getUserBadgeKey());
    }

    /**
     * Static entry used inside fetchUserBadge's mapper.
     */
    public static void saveUserSignObject(AccountManager manager, String userSignJson) {
        manager.saveUserBadgeSign(userSignJson);
    }

    /**
     * Stored with putString and no lifetime argument, unlike the widget entries.
     */
    private void saveUserBadgeSign(String userSignObjStr) {
        CacheManager.getDefault().putString(getUserBadgeKey(), userSignObjStr);
    }

    /**
     * Key example: account 42 gives "user_badge_42"; a logged-out user gives "user_badge_0".
     */
    public String getUserBadgeKey(){
        return "user_badge_" + getInstance().getAccountId();
    }

    /**
     * Sends the last apply time as applyDate, or "" when there is none.
     */
    public Observable<ApiResult> fetchUserBadge() {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        Map<String, Object> params = new HashMap<>();
        String last = getLastUpdateTime();
        params.put("applyDate", StringUtils.isEmpty(last) ? "" : last);
        Observable<retrofit2.Response<String>> observable = accountApi.userBadge(params);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(@io.reactivex.annotations.NonNull ApiResult apiResult) throws
                            Exception {
                        // Only object data is handled; other result types pass through untouched.
                        if (apiResult.isSuccess() && apiResult.getData() != null && apiResult.getData() instanceof JSONObject) {
                            JSONObject jsonObject = (JSONObject) apiResult.getData();
                            if (jsonObject != null) {
                                JSONObject obj = jsonObject.optJSONObject("userBadgeSignApplyModel");
                                if (obj != null) {
                                    // Stores the sign JSON and copies its two flags into settings,
                                    // each defaulting to false. saveLastApplyTime later takes
                                    // lastApplyDateTime from this stored JSON.
                                    saveUserSignObject(getInstance(), obj.toString());
                                    AppSettingManager.getInstance().putBoolean("haveApplyUpdate", obj.optBoolean("haveApplyUpdate", false));
                                    AppSettingManager.getInstance().putBoolean("haveNeedSignInfoFinish", obj.optBoolean("haveNeedSignInfoFinish", false));

                                }
                            }
                        }
                        return apiResult;
                    }
                });
    }


    /**
     * Changes memory only. Call saveAccount to write the change.
     */
    public void setNickName(String nick) {
        UserInfo account = this.account;
        if (account != null) {
            account.setNickName(nick);
        }
    }

    /**
     * Returns 0 when logged out or when no coupon is cached for the pair.
     */
    public long getShowingCouponId(int couponType, long entityId) {
        if (isLogin()) {
            ReadTicketConfig readTicketConfig = getShowingCoupon(couponType, entityId);
            if (readTicketConfig != null) {
                return readTicketConfig.recordId;
            }
        }
        return 0L;
    }

    /**
     * expand passes through to the pre-order query.
     */
    public Observable<ApiResult> getPreOrderInfo(String expand) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).preOrderInfo(expand);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Claims a store item by id.
     */
    public Observable<ApiResult> submitUserStoreItem(long id) {//领取福利接口
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).submitUserStoreItems(id);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }
    
    /**
     * Leaves sex (-1) and originPhoneNum ("") out of the request.
     */
    public Observable<ApiResult> updateUserInfo(String phoneNum, String email, String intro, String countryCode, String smsAuthCode, String nickName) {
        return updateUserInfo(phoneNum, email, intro, countryCode, smsAuthCode, nickName, -1, "");
    }

    /**
     * Fire-and-forget: results and errors are both dropped.
     */
    public void reportAdvertisement(long aid) {
        String deviceId = DeviceIdUtils.getDeviceId(AppConfig.getApplication());
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).putUserAdvertisements(aid, deviceId);
        ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        apiResult -> {

                        }, throwable -> {
                        }
                );

    }

    /**
     * type is used only in the settings key "advertisements_" + type. The device id and paging go
     * to the server.
     */
    public Observable<ApiResult> getUserAdvertisements(long type, int page, int pageSize) {
        String deviceId = DeviceIdUtils.getDeviceId(AppConfig.getApplication());
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getUserAdvertisements(deviceId, page, pageSize);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(ApiResult apiResult) throws Exception {

                        // Each entry needs an adInfo object that Advertisement.fromJson turns into
                        // a non-null value. The daily display count comes from the outer entry.
                        if (apiResult.isSuccess() && apiResult.getData() != null && apiResult.getData() instanceof JSONArray) {
                            List<Advertisement> advertisements = new ArrayList<>();
                            JSONArray jSONArray = (JSONArray) apiResult.getData();
                            if (jSONArray != null && jSONArray.length() > 0) {
                                for (int j = 0; j < jSONArray.length(); j++) {
                                    JSONObject jSONObject = jSONArray.optJSONObject(j);
                                    if (jSONObject != null) {
                                        JSONObject adInfo = jSONObject.optJSONObject("adInfo");
                                        Advertisement advertisement = null;
                                        if (adInfo != null) {
                                            advertisement = Advertisement.fromJson(adInfo.toString());
                                        }
                                        if (advertisement != null) {
                                            int curDayDisplayTimes = jSONObject.optInt("curDayDisplayTimes");
                                            advertisement.curDayDisplayTimes = curDayDisplayTimes;
                                            advertisements.add(advertisement);
                                        }
                                    }
                                }
                            }
                            // When any ad parsed, the raw array is cached and the result's data
                            // becomes a List of Advertisement. When none did, the cache is emptied
                            // and the data stays the JSONArray. getCachedAdvertisements builds the
                            // same key from an account id, so the two meet only when type holds
                            // that id.
                            if (!advertisements.isEmpty()) {
                                String key = "advertisements_" + type;
                                AppSettingManager.getInstance().putString(key, apiResult.getData().toString());
                                apiResult.setData(advertisements);
                            } else {
                                String key = "advertisements_" + type;
                                AppSettingManager.getInstance().putString(key, "");
                            }
                        }
                        return apiResult;
                    }
                });

    }

    /**
     * Keeps cached ads of the given adType with status 2 that have both an app id and a position
     * id.
     */
    public List<Advertisement> getValidAdvertisements(int adType, long accountId) {
        List<Advertisement> advertisements = new ArrayList<>();
        List<Advertisement> items = getCachedAdvertisements(accountId);
        for (Advertisement advertisement : items) {
            if (advertisement != null && advertisement.adType == adType && advertisement.status == 2) {
                if (!TextUtils.isEmpty(advertisement.adAppId) && !TextUtils.isEmpty(advertisement.adPositionId)) {
                    advertisements.add(advertisement);
                }
            }


        }
        return advertisements;
    }

    /**
     * Parses what getUserAdvertisements cached. A parse error ends the loop and returns the ads
     * read so far.
     */
    public List<Advertisement> getCachedAdvertisements(long accountId) {
        List<Advertisement> advertisements = new ArrayList<>();
        String key = "advertisements_" + accountId;
        String jsonValue = AppSettingManager.getInstance().getString(key, "");
        if (!TextUtils.isEmpty(jsonValue)) {
            try {
                JSONArray jSONArray = new JSONArray(jsonValue);
                if (jSONArray.length() > 0) {
                    for (int j = 0; j < jSONArray.length(); j++) {
                        JSONObject jSONObject = jSONArray.optJSONObject(j);
                        if (jSONObject != null) {
                            JSONObject adInfo = jSONObject.optJSONObject("adInfo");
                            Advertisement advertisement = null;
                            if (adInfo != null) {
                                advertisement = Advertisement.fromJson(adInfo.toString());
                            }
                            if (advertisement != null) {
                                int curDayDisplayTimes = jSONObject.optInt("curDayDisplayTimes");
                                advertisement.curDayDisplayTimes = curDayDisplayTimes;
                                advertisements.add(advertisement);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return advertisements;
    }


    /**
     * The id list is sent as nids in the body map.
     */
    public Observable<ApiResult> postPreOrderInfo(List<Long> longList) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("nids", longList);
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).preOrderInfo(param);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Calls the bridge's openSignPicker when a bridge is set; otherwise nothing happens.
     */
    public void notifyProfileChanged() {
        AccountBridgeApi childService = this.childService;
        if (childService != null) {
            childService.openSignPicker();
        }
    }

    /**
     * Calls the bridge's openPersonalPage when a bridge is set.
     */
    public void notifyTasksChanged() {
        AccountBridgeApi childService = this.childService;
        if (childService != null) {
            childService.openPersonalPage();
        }
    }

    /**
     * Calls the bridge's openPersonalTicket when a bridge is set.
     */
    public void notifyBalanceChanged(){
        AccountBridgeApi childService = this.childService;
        if (childService != null) {
            childService.openPersonalTicket();
        }
    }

    /**
     * Calls the bridge's logout when a bridge is set.
     */
    public void notifyTicketsChanged(){
        AccountBridgeApi childService = this.childService;
        if (childService != null) {
            childService.logout();
        }
    }

    /**
     * type only chooses the cache key; entityId and couponType go to the server.
     */
    public Observable<ApiResult> getReadTicketCount(long type, long entityId, int couponType) {
        Observable<retrofit2.Response<Void>> observable = BaseApiService.createService(AccountApi.class).getUserGeneralReadTicketCount(entityId, couponType);
        return ApiHelper.requestVoid(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            // A success caches the header count, or "0" when the header is
                            // missing, for ReadTicketConfig.getExpireSeconds(). Failures leave the
                            // cache as it was.
                            String totalCount = apiResult.getHeaders().get("x-total-count");
                            if (!TextUtils.isEmpty(totalCount)) {
                                CacheManager.getDefault().put("cache_read_ticket_" + type, totalCount, ReadTicketConfig.getExpireSeconds());
                            } else {
                                CacheManager.getDefault().put("cache_read_ticket_" + type, "0", ReadTicketConfig.getExpireSeconds());
                            }
                        }
                        return apiResult;
                    }
                });
    }

    public void clearShowingCoupons() {
        // Removes every showing-coupon entry of the current account by prefix. For example,
        // account 42 removes "showingCouponsKey_42_4_100" and any other type or entity.
        CacheManager.getDefault().removeByPrefix("showingCouponsKey_" + getInstance().getAccountId() + "_");
    }

    /**
     * Submits payment details for welfare withdrawal.
     */
    public Observable<ApiResult> postWelfarePayInfo(Map<String, String> param) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).postWelfarePayinfo(param);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Submits a welfare payment application.
     */
    public Observable<ApiResult> postWelfarePayApply(Map<String, Integer> param) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).postWelfarePayapply(param);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Claims a welfare reward by id.
     */
    public Observable<ApiResult> putWelfareReward(int id) {

        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).putWelfareReward(id);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Submits a red packet code.
     */
    public Observable<ApiResult> postRedpacketCode(Map<String, String> param) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).postredpacketCode(param);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends the delivery address for an exchanged reward.
     */
    public Observable<ApiResult> commitExchangeItemAddress(int rewardId, HashMap<String, Object> params) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(WelfareApi.class).commitExchangeItemAddress(rewardId,params);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Red packet lookup for the given device identifier.
     */
    public Observable<ApiResult> getWelfareRedpacket(String imei) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getWelfareRedpacket(imei);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    public void setWxBound(boolean value) {
        UserInfo account = this.account;
        // The key ends with the account id, or 0 when logged out, so a flag set while logged out
        // is stored under the 0 key.
        String key = "user.Social.Accounts.WX.key." + (account == null ? 0L : account.getAccountId());
        AppSettingManager.getInstance().putObject(key, value);
    }

    public void setFacebookBound(boolean value) {
        UserInfo account = this.account;
        // Same per-account key scheme as the other bound flags.
        String key = "user.Social.Accounts.Facebook.key." + (account == null ? 0L : account.getAccountId());
        AppSettingManager.getInstance().putObject(key, value);
    }

    public void setQQBound(boolean value) {
        UserInfo account = this.account;
        // Same per-account key scheme as the other bound flags.
        String key = "user.Social.Accounts.QQ.key." + (account == null ? 0L : account.getAccountId());
        AppSettingManager.getInstance().putObject(key, value);
    }

    /**
     * Starts refreshUser and ignores every outcome except thrown errors, which print a stack
     * trace.
     */
    public void refreshUserSilently() {
        refreshUser().observeOn(Schedulers.io()).subscribe(jsonObject -> {

        }, Throwable::printStackTrace, () -> {

        });
    }

    /**
     * Requests a withdrawal of income. There are no arguments.
     */
    public Observable<ApiResult> postIncomeWithdraws() {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).postIncomeWithdraws();
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> getUserSocialAccounts() {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        // Returns the site codes that updateSocialAccounts reads.
        return ApiHelper.request(new PushLogForwarder(), accountApi.getUserSocialAccounts())
                .subscribeOn(Schedulers.io());
    }

    public void setSinaBound(boolean value) {
        UserInfo account = this.account;
        // Same per-account key scheme as the other bound flags.
        String key = "user.Social.Accounts.Sina.key." + (account == null ? 0L : account.getAccountId());
        AppSettingManager.getInstance().putObject(key, value);
    }

    public static UserOpenInfo parseUserOpenInfo(JSONObject userOpeninfoJson) {
        // Null input gives an empty UserOpenInfo. Without expand only the id and names are set.
        UserOpenInfo userOpenInfo = new UserOpenInfo();
        //账户信息
        if (userOpeninfoJson != null) {
            long accountId = userOpeninfoJson.optLong("accountId", 0);
            String username = userOpeninfoJson.optString("userName", "");
            String nickname = userOpeninfoJson.optString("nickName", "");
            //附加用户信息
            JSONObject expandJson = userOpeninfoJson.optJSONObject("expand");
            if (expandJson != null) {
                String avatar = expandJson.optString("avatar", "");
                String backgroundpic = expandJson.optString("backgroundPic", "");
                String introduction = expandJson.optString("introduction", "");
                int verifyType = expandJson.optInt("verifyType", 0);
                long fansNum = expandJson.optLong("fansNum", 0);
                long followNum = expandJson.optLong("followNum", 0);
                boolean youfollow = expandJson.optBoolean("youfollow", false);
                boolean followyou = expandJson.optBoolean("followyou", false);
                boolean isFriend = expandJson.optBoolean("isFriend", false);
                String verifyInfo = expandJson.optString("verifyInfo");
                String vipInfo = expandJson.optString("vipInfo");
                String avatarframe = expandJson.optString("avatarFrame");
                String bigavatar = expandJson.optString("bigAvatar");
                int vipLevel = expandJson.optInt("vipLevel", 0);
                long viewcount = expandJson.optLong("viewCount", 0l);
                boolean youblock = expandJson.optBoolean("youblock", false);
                // 样式2.0
                JSONObject widgets = expandJson.optJSONObject("widgets");
                UserWidget avatarFrame = null;
                List<UserWidget> badgeWidgetList = null;
                if (widgets != null) {
                    avatarFrame = parseUserWidget(widgets.optJSONObject("avatarFrame"));
                    JSONArray badge = widgets.optJSONArray("badge");
                    if (badge != null) {
                        badgeWidgetList = parseUserWidgets(badge);
                    }
                }
                userOpenInfo.setAvatar(avatar);
                userOpenInfo.setBackgroundpic(backgroundpic);
                userOpenInfo.setIntroduction(introduction);
                userOpenInfo.setVerifyType(verifyType);
                userOpenInfo.setFansNum(fansNum);
                userOpenInfo.setFollowNum(followNum);
                userOpenInfo.setYouFollow(youfollow);
                userOpenInfo.setFollowYou(followyou);
                userOpenInfo.setFriend(isFriend);
                userOpenInfo.setVerifyInfo(verifyInfo);
                userOpenInfo.setVipInfo(vipInfo);
                userOpenInfo.setVipLevel(vipLevel);

                // 样式2.0 新增
                userOpenInfo.setAvatarframe(avatarframe);
                userOpenInfo.setBigAvatar(bigavatar);
                userOpenInfo.setYoublock(youblock);
                // 样式2.0 用户头框信息
                userOpenInfo.setAvatarFrameWidget(avatarFrame);
                // 样式2.0 用户徽章信息
                userOpenInfo.setBadgeWidgetList(badgeWidgetList);

                userOpenInfo.setViewcount(viewcount);
            }

            userOpenInfo.setAccountId(accountId);
            userOpenInfo.setUserName(username);
            userOpenInfo.setNickName(nickname);

        }


        return userOpenInfo;

    }


    /**
     * Returns null for a null array and an empty list for an empty one. Entries that are not
     * objects are skipped.
     */
    public static List<UserWidget> parseUserWidgets(JSONArray json) {
        if (json != null) {
            List<UserWidget> list = new ArrayList<>();
            for (int i = 0; i < json.length(); i++) {
                JSONObject jsonObject = json.optJSONObject(i);
                UserWidget userWidget = parseUserWidget(jsonObject);
                if (userWidget != null) {
                    list.add(userWidget);
                }
            }
            return list;
        }

        return null;
    }

    /**
     * 解析用户挂件数据
     */
    public static UserWidget parseUserWidget(JSONObject jsonObject) {

        // Missing strings become "" and a null groupName becomes "".
        if (jsonObject != null) {
            UserWidget userWidget = new UserWidget();
            int widgetId = jsonObject.optInt("widgetId", 0);
            String name = jsonObject.optString("name", "");
            String image = jsonObject.optString("image", "");
            String desc = jsonObject.optString("desc", "");
            String beginDate = jsonObject.optString("beginDate", "");
            String endDate = jsonObject.optString("endDate", "");
            String extendDesc = jsonObject.optString("extendDesc", "");
            String acquisition = jsonObject.optString("acquisition", "");
            String acquisitionType = jsonObject.optString("acquisitionType", "");
            String redirectType = jsonObject.optString("redirectType", "");
            String redirectLink = jsonObject.optString("redirectLink", "");
            long groupID = jsonObject.optLong("groupID");
            String groupName = jsonObject.isNull("groupName") ? "" : jsonObject.optString("groupName");
            //赋值默认值
            userWidget.setWidgetId(widgetId);
            userWidget.setName(name);
            userWidget.setImage(image);
            userWidget.setDesc(desc);
            userWidget.setBeginDate(beginDate);
            userWidget.setEndDate(endDate);
            userWidget.setExtendDesc(extendDesc);
            userWidget.setAcquisition(acquisition);
            userWidget.setAcquisitionType(acquisitionType);
            userWidget.setRedirectType(redirectType);
            userWidget.setRedirectLink(redirectLink);
            userWidget.setGroupID(groupID);
            userWidget.setGroupName(groupName);
            JSONObject expandJson = jsonObject.optJSONObject("expand");
            if (expandJson != null) {
                String collectDate = expandJson.optString("collectDate", "");
                // totalCount defaults to 1, and the expand fields are set only when expand exists.
                int totalCount = expandJson.optInt("totalCount", 1);
                boolean isActived = expandJson.optBoolean("isActived", false);
                String expireDate = expandJson.optString("expireDate", "");
                String ubb = expandJson.isNull("ubb") ? "" : expandJson.optString("ubb");

                userWidget.setCollectDate(collectDate);
                userWidget.setTotalCount(totalCount);
                userWidget.setActived(isActived);
                userWidget.setExpireDate(expireDate);

                userWidget.setUbb(ubb);
            }
            return userWidget;
        }
        return null;
    }

    /**
     * Type 1 and type 2 have icons; any other type returns null.
     */
    public static Drawable getAuthorTypeDrawable(int authorType) {
        switch (authorType) {
            case 1:
                return StringUtils.getDrawable(com.calvitra.base.R.drawable.ic_author_type);
            case 2:
                return StringUtils.getDrawable(com.calvitra.base.R.drawable.ic_author_type_sign);
            default:
                return null;
        }
    }

    public static int getCurrentVipLevel() {
        UserInfo userInfo = getInstance().getAccount();
        // Old VIP level from the account, 0 when logged out, narrowed to int.
        int level = userInfo == null ? 0 : (int) userInfo.getLevel();
        return level;
    }

    public static int getCurrentVipIcon() {
        UserInfo userInfo = getInstance().getAccount();
        // Uses the account's level, where getBalanceVipIcon uses the balance's vipLevel.
        int level = userInfo == null ? 0 : (int) userInfo.getLevel();
        return getVipIcon(level);
    }

    public long getFireMoneyRemain() {
        // Returns 0 when logged out or when no balance is loaded.
        long coinRemain = 0;
        if (isLogin()) {
            AccountBalance accountBalance = getAccountMoney();
            if (accountBalance != null) {
                coinRemain = accountBalance.getFireMoneyRemain();
            }
        }
        return coinRemain;
    }

    /**
     * num goes in the body map for the task.
     */
    public Observable<ApiResult> postRequirements(long taskId, int num) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("num", num);
        Observable<retrofit2.Response<String>> observable = accountApi.requirements(taskId, param);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());

    }

    /**
     * Coupon products for one entity.
     */
    public Observable<ApiResult> getCouponProducts(long entityType, long entityId) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class)
                .generalUserCouponsProducts(entityId, entityType);

        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns "" for every level, so getBalanceVipName and the name aliases below always give "".
     */
    @Deprecated
    public static  String getVipName(int vip){
        return "";
    }

    public static int getBalanceVipIcon(){
        // Uses the balance's vipLevel, 0 when no balance is loaded.
        AccountBalance accountBalance = getInstance().getAccountMoney();
        int vipLevel = accountBalance == null ? 0 : (int) accountBalance.getVipLevel();
        return getVipIcon(vipLevel);
    }
    /**
     * Levels 1 to 14 map to their icons. 0, negative levels and anything above 14 get the empty
     * shape.
     */
    public static int getVipIcon(int vip){
        int iconId = 0;
        switch(vip){
            case 1:
                iconId = com.calvitra.base.R.drawable.vip1;
                break;
            case 2:
                iconId = com.calvitra.base.R.drawable.vip2;
                break;
            case 3:
                iconId = com.calvitra.base.R.drawable.vip3;
                break;
            case 4:
                iconId = com.calvitra.base.R.drawable.vip4;
                break;
            case 5:
                iconId = com.calvitra.base.R.drawable.vip5;
                break;
            case 6:
                iconId = com.calvitra.base.R.drawable.vip6;
                break;
            case 7:
                iconId = com.calvitra.base.R.drawable.vip7;
                break;
            case 8:
                iconId = com.calvitra.base.R.drawable.vip8;
                break;
            case 9:
                iconId = com.calvitra.base.R.drawable.vip9;
                break;
            case 10:
                iconId = com.calvitra.base.R.drawable.vip10;
                break;
            case 11:
                iconId = com.calvitra.base.R.drawable.vip11;
                break;
            case 12:
                iconId = com.calvitra.base.R.drawable.vip12;
                break;
            case 13:
                iconId = com.calvitra.base.R.drawable.vip13;
                break;
            case 14:
                iconId = com.calvitra.base.R.drawable.vip14;
                break;
            default:
                iconId = com.calvitra.base.R.drawable.shape_vip_empty;
        }


        return iconId;
    }

    public static Drawable getBalanceVipDrawable(){
        // Drawable for the balance-based VIP icon.
        return StringUtils.getDrawable(getBalanceVipIcon());
    }

    public static int getCurrentNewVipIcon() {
        UserInfo userInfo = getInstance().getAccount();
        // New VIP level from the account, 0 when logged out.
        int vipLevel = userInfo == null ? 0 : (int) userInfo.getNewVipLV();
        return getNewVipIcon(vipLevel);
    }

    /**
     * Unlike getVipIcon, level 0 has its own icon. Levels 0 to 4 map to grouped icons, and any
     * other level gets the empty shape.
     */
    public static int getNewVipIcon(int vip) {
        int iconId;
        switch (vip) {
            case 0:
                iconId = com.calvitra.base.R.drawable.ic_new_vip_1;
                break;
            case 1:
                iconId = com.calvitra.base.R.drawable.ic_new_vip_2_4;
                break;
            case 2:
                iconId = com.calvitra.base.R.drawable.ic_new_vip_5_7;
                break;
            case 3:
                iconId = com.calvitra.base.R.drawable.ic_new_vip_8_9;
                break;
            case 4:
                iconId = com.calvitra.base.R.drawable.ic_new_vip_10_12;
                break;
            default:
                iconId = com.calvitra.base.R.drawable.shape_vip_empty;
                break;
        }
        return iconId;
    }

    public static Drawable getCurrentNewVipDrawable() {
        return StringUtils.getDrawable(getCurrentNewVipIcon());
    }

    /**
     * For example 3 gives "VIP 3". 0 and negative levels give the plain-user label.
     */
    public static String getVipLabel(int vip) {
        if (vip > 0) {
            return "VIP " + vip;
        } else {
            return "普通用户";
        }
    }

    public static int getCurrentNewVipLevel() {
        UserInfo userInfo = getInstance().getAccount();
        int vipLevel = userInfo == null ? 0 : (int) userInfo.getNewVipLV();
        return vipLevel;
    }

    /**
     * Returns 0, meaning no icon, for types outside 1 to 5.
     */
    public static int getVerifyTypeIcon(int vip) {
        switch (vip) {
            case 1:
                return com.calvitra.base.R.drawable.sf_verify_type_1;
            case 2:
                return com.calvitra.base.R.drawable.sf_verify_type_2;
            case 3:
                return com.calvitra.base.R.drawable.sf_verify_type_3;
            case 4:
                return com.calvitra.base.R.drawable.sf_verify_type_4;
            case 5:
                return com.calvitra.base.R.drawable.sf_verify_type_5;
            default:
                return 0;
        }
    }

    public static String getBalanceVipName() {
        AccountBalance accountBalance = getInstance().getAccountMoney();
        return getVipName(accountBalance == null ? 0 : (int) accountBalance.getVipLevel());
    }

    /**
     * The data must be a JSONArray. It is cached for 30 days under the key that loadCountryCodes
     * reads.
     */
    public static ApiResult cacheCountryCodes(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONArray array = (JSONArray) result.getData();
            CacheManager.getDefault().put("user_phone_country_codes", array.toString(), 2592000L);
        }
        return result;
    }

    /**
     * Marks the result with type 1 and returns it. loadUserTickets maps its results through this.
     */
    public static ApiResult setResultType(ApiResult result) throws Exception {
        result.setType(1);
        return result;
    }

    /**
     * Returns the badge value as text from expand.widgets: "" when widgets lacks it, and null when
     * data, expand or widgets is missing.
     */
    public static String parseBadge(JSONObject data) {
        if (data != null) {
            JSONObject expand = data.optJSONObject("expand");
            if (expand != null) {
                JSONObject widgets = expand.optJSONObject("widgets");
                if (widgets != null) {
                    return widgets.optString("badge");
                }
            }
        }
        return null;
    }

    /**
     * Returns null when nothing is cached or the text is not a JSON array, which includes the ""
     * that saveBadges stores for null. Otherwise it returns the parsed widgets.
     */
    public static List<UserWidget> getCachedBadgeWidgets(long accountId) {
        String badges = getInstance().getCachedBadges(accountId);
        if (badges != null) {
            try {
                JSONArray array = new JSONArray(badges);
                List<UserWidget> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    UserWidget widget = parseUserWidget(array.optJSONObject(i));
                    if (widget != null) {
                        list.add(widget);
                    }
                }
                return list;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Keeps the full JSON in json so that cacheFirstCoupon can store it and getShowingCoupon can
     * rebuild the object.
     */
    public static ReadTicketConfig parseCoupon(JSONObject data) {
        if (data != null) {
            ReadTicketConfig coupon = new ReadTicketConfig();
            coupon.addDate = data.optString("addDate");
            coupon.amount = data.optInt("amount");
            coupon.couponCount = data.optInt("couponCount");
            coupon.couponType = data.optInt("couponType");
            coupon.desc = data.optString("desc");
            coupon.entityId = data.optLong("entityId");
            coupon.entityName = data.optString("entityName");
            coupon.expireDate = data.optString("expireDate");
            coupon.isUsed = data.optBoolean("isUsed");
            coupon.name = data.optString("name");
            coupon.recordId = data.optInt("recordId");
            coupon.requiredMinMoney = data.optInt("requiredMinMoney");
            coupon.json = data.toString();
            return coupon;
        }
        return null;
    }

    /**
     * cost and costFireMoney both come from the costFireMoney key. productSale is set only when
     * the sale object exists.
     */
    public static CouponProduct parseCouponProduct(JSONObject data) {
        if (data != null) {
            CouponProduct product = new CouponProduct();
            product.costFireMoney = data.optInt("costFireMoney");
            product.cost = data.optLong("costFireMoney");
            product.couponsCount = data.optInt("couponsCount");
            product.entityId = data.optLong("entityId");
            product.productId = data.optLong("productId");
            product.promotion = data.optInt("promotion");
            JSONObject saleJson = data.optJSONObject("generalCouponProductSale");
            if (saleJson != null) {
                CouponProduct.ProductSale sale = new CouponProduct.ProductSale();
                sale.limitCount = saleJson.optInt("limitCount");
                sale.originalCostFireMoney = saleJson.optInt("originalCostFireMoney");
                sale.sale = saleJson.optInt("sale");
                product.productSale = sale;
            }
            return product;
        }
        return null;
    }

    /**
     * Key example: account 42 gives "personal.homepage.user.info_42".
     */
    public static String getPersonalInfoKey(long accountId) {
        return PERSONAL_HOMEPAGE_USER_INFO + "_" + accountId;
    }

    /**
     * Clears everything and posts TypedValue2(0, 0, null). Auth expiry posts (0, 1, null) instead.
     */
    private ApiResult processLogout(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            clearLoginData();
            EventBus.getDefault().post(new TypedValue2<>(0, 0, null));
        }
        return result;
    }

    /**
     * With no coupon an empty string is cached, so hasShowingCoupon becomes true while
     * getShowingCoupon still returns null. Callers can then tell "checked, none" apart from "never
     * checked".
     */
    private Long cacheFirstCoupon(int couponType, long entityId, ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONArray array = (JSONArray) result.getData();
            if (array != null && array.length() > 0) {
                ReadTicketConfig coupon = parseCoupon(array.optJSONObject(0));
                saveShowingCoupon(couponType, entityId, coupon.json);
                return coupon.recordId;
            }
        }
        saveShowingCoupon(couponType, entityId, "");
        return 0L;
    }

    /**
     * For each entry with an id, the verify type is always saved, as 0 when missing. The frame
     * image and id come from the widget, or else from the plain avatarFrame string. Badges are
     * saved as Gson JSON only when the list is non-empty, so an account without badges keeps its
     * old badge cache.
     */
    private ApiResult processBatchOpenInfo(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONArray array = (JSONArray) result.getData();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    if (object != null) {
                        UserOpenInfo info = parseUserOpenInfo(object);
                        if (info.getAccountId() > 0L) {
                            saveVerifyType(info.getAccountId(), info.getVerifyType());
                            if (info.getAvatarFrameWidget() != null) {
                                saveAvatarFrame(info.getAccountId(), info.getAvatarFrameWidget().getImage());
                                saveAvatarFrameId(info.getAccountId(), info.getAvatarFrameWidget().getWidgetId());
                            } else if (!TextUtils.isEmpty(info.getAvatarframe())) {
                                saveAvatarFrame(info.getAccountId(), info.getAvatarframe());
                            }
                            if (info.getBadgeWidgetList() != null && info.getBadgeWidgetList().size() > 0) {
                                saveBadges(info.getAccountId(), GsonFactory.createGson().toJson(info.getBadgeWidgetList()));
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Applies the same caching as one batch entry, plus author type: saved when expand asked for
     * authorType, removed otherwise.
     */
    private ApiResult processOpenInfo(String expand, ApiResult result) throws Exception {
        if (result.isSuccess() && result.getData() != null) {
            UserOpenInfo info = parseUserOpenInfo((JSONObject) result.getData());
            if (info.getAccountId() > 0L) {
                saveVerifyType(info.getAccountId(), info.getVerifyType());
                if (info.getAvatarFrameWidget() != null) {
                    saveAvatarFrame(info.getAccountId(), info.getAvatarFrameWidget().getImage());
                    saveAvatarFrameId(info.getAccountId(), info.getAvatarFrameWidget().getWidgetId());
                } else if (!TextUtils.isEmpty(info.getAvatarframe())) {
                    saveAvatarFrame(info.getAccountId(), info.getAvatarframe());
                }
                if (info.getBadgeWidgetList() != null && info.getBadgeWidgetList().size() > 0) {
                    saveBadges(info.getAccountId(), GsonFactory.createGson().toJson(info.getBadgeWidgetList()));
                }
                if (!StringUtils.isEmpty(expand) && expand.contains("authorType")) {
                    saveAuthorType(info.getAccountId(), info.getAuthorType());
                } else {
                    removeAuthorType(info.getAccountId());
                }
            }
        }
        return result;
    }

    /**
     * Hands each novel object to the bridge's updateUserInfo. The result itself passes on
     * unchanged.
     */
    private ObservableSource<ApiResult> dispatchUserNovels(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONArray array = (JSONArray) result.getData();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    if (object != null) {
                        AccountBridgeApi childService = this.childService;
                        if (childService != null) {
                            childService.updateUserInfo(object);
                        }
                    }
                }
            }
        }
        return Observable.just(result);
    }

    // 社交账号类型：0 新浪，1 QQ，2 Facebook，4 微信
    private void updateSocialAccounts(ApiResult result) throws Exception {
        // Only sets flags to true, so a site missing from the list keeps whatever flag it had.
        // Codes other than 0, 1, 2 and 4 are ignored.
        if (result.isSuccess()) {
            JSONArray array = (JSONArray) result.getData();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    int siteType = array.optInt(i);
                    if (siteType == 0) {
                        setSinaBound(true);
                    } else if (siteType == 1) {
                        setQQBound(true);
                    } else if (siteType == 2) {
                        setFacebookBound(true);
                    } else if (siteType == 4) {
                        setWxBound(true);
                    }
                }
            }
        }
    }

    public void removeAvatarFrameId(final long accountId) {
        // This key begins with the avatar frame prefix, but the "_id_" part keeps it apart from
        // the frame entry: account 42 uses "avatar.frame.accountId._id_42".
        String key = "avatar.frame.accountId._id_" + accountId;
        CacheManager.getDefault().remove(key);
    }

    public void saveAvatarFrameId(long accountId, long avatarFrameId) {
        String key = "avatar.frame.accountId._id_" + accountId;
        // The widget id is stored as text for twelve hours.
        CacheManager.getDefault().put(key, String.valueOf(avatarFrameId), getCacheSeconds());
    }

    public Observable<ApiResult> getLuckyDrawUsedRecord(int couponType, int page, int size) {
        // Paged usage records for one coupon type.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getLuckyDrawUsedRecord(couponType, page, size);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same check as checkSms, with a caller-chosen purpose string.
     */
    public Observable<ApiResult> checkSmsWithType(String phoneNum, String countryCode, String smsAuthCode, String type) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("smsAuthCode", smsAuthCode);
        return ApiHelper.request(new PushLogForwarder(), accountApi.checkValiteSms(phoneNum, countryCode, type, param));
    }

    /**
     * Returns null when there is no entry, the entry is empty, or its JSON does not parse.
     */
    public ReadTicketConfig getShowingCoupon(int couponType, long entityId) {
        String json = CacheManager.getDefault().getString(getShowingCouponKey(couponType, entityId));
        if (!TextUtils.isEmpty(json)) {
            try {
                ReadTicketConfig coupon = parseCoupon(new JSONObject(json));
                if (coupon != null) {
                    return coupon;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Ignores null. Otherwise it replaces the in-memory profile and writes the row.
     */
    public void saveAuthorInfo(AuthorProfile authorInfo) {
        if (authorInfo == null) {
            return;
        }
        this.authorInfo = authorInfo;
        authorInfoDao.insertOrReplace(authorInfo);
    }

    /**
     * Paged ticket log.
     */
    public Observable<ApiResult> getUserTicketLogs(int page, int size) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.getUserTicketLogs(page, size))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Removes the verify types of every account, not just the current one.
     */
    public void clearVerifyTypes() {
        CacheManager.getDefault().removeByPrefix(VERIFY_TYPE_PREFIX);
    }

    /**
     * Returns 0 when logged out, and also while a login's empty account has no id yet.
     */
    public long getAccountId() {
        UserInfo account = this.account;
        if (account == null) {
            return 0L;
        }
        return account.getAccountId();
    }

    /**
     * Key example: account 42, type 4, entity 100 give "showingCouponsKey_42_4_100".
     */
    public String getShowingCouponKey(int couponType, long entityId) {
        return "showingCouponsKey_" + getInstance().getAccountId() + "_" + couponType + "_" + entityId;
    }

    /**
     * isExpired passes through as a filter.
     */
    public Observable<ApiResult> getUserTickets(int page, int size, String isExpired) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.getUserTickets(page, size, isExpired))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Paged pocket entities with optional expand.
     */
    public Observable<ApiResult> getAccountPocketEntities(long accountId, int page, int pagesize, String expand) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class)
                .getAccountPocketEntities(accountId, page, pagesize, expand);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> loadUserTickets() {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        // The reply has no body. Each result is marked with type 1 by setResultType.
        return ApiHelper.requestVoid(new PushLogForwarder(), accountApi.loadUserTickets()).map(AccountManager::setResultType);
    }

    /**
     * Welfare log entries filtered by type and paged.
     */
    public Observable<ApiResult> getUserWelfareLogs(int type, int page, int size) {
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        return ApiHelper.request(new PushLogForwarder(), accountApi.getUserWelfareLogs(type, page, size))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The expand asks for type name, system tags, fav, isbranch and novelExtend.
     */
    public Observable<ApiResult> getAccountNovels(long accountId) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class)
                .getAccountNovels(accountId, "typeName,sysTags,fav,isbranch,novelExtend");
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> getUserWidgetGroup(int type, long userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("userId", userId);
        params.put("expand", "ubb");
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        // Delivers on the Android main thread, unlike most requests here.
        return ApiHelper.request(new PushLogForwarder(), accountApi.getUserWidgetGroup(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes null for the two optional filters between paging and orderType.
     */
    public Observable<ApiResult> getUserAutoOrderNovels(int page, int pagesize, String orderType) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(NovelApi.class)
                .getUserAutoOrderNovels(page, pagesize, null, null, orderType);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Writes the in-memory account, including changes made through getAccount or setNickName. It
     * does nothing when logged out.
     */
    public void saveAccount() {
        UserInfo account = this.account;
        if (account != null) {
            accountDao.insertOrReplace(account);
        }
    }

    /**
     * Returns "" when logged out or when the avatar is null.
     */
    public String getAvatar() {
        UserInfo account = this.account;
        if (account != null && account.getAvatar() != null) {
            return this.account.getAvatar();
        }
        return "";
    }

    public void saveAlbumFav(int type, long albumId) {
        // Key example: type 1, album 9, account 42 give "album.detail.fav.type.1.id.9.account.42",
        // stored as "1". There is no removal here.
        CacheManager.getDefault().putString("album.detail.fav.type." + type + ".id." + albumId + ".account." + getInstance().getAccountId(), "1");
    }

    public boolean isAlbumFav(int type, long albumId) {
        // True when that key holds any non-empty value.
        return !StringUtils.isEmpty(CacheManager.getDefault().getString("album.detail.fav.type." + type + ".id." + albumId + ".account." + getInstance().getAccountId()));
    }

    public Observable<ApiResult> putPersonalViewTimes(long accountId) {
        // Records a view of the given user's page.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).putPersonalViewTimes(accountId);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    public void saveGrowupLevel(long accountId, String growupLv) {
        // An empty level is stored as "". Entries last twelve hours.
        String key = GROWUP_LV_PREFIX + accountId;
        CacheManager.getDefault().put(key, TextUtils.isEmpty(growupLv) ? "" : growupLv, getCacheSeconds());
    }

    public String getCachedGrowupLevel(final long accountId) {
        String key = GROWUP_LV_PREFIX + accountId;
        // Returns the stored level text for the account.
        return CacheManager.getDefault().getString(key);
    }

    /**
     * Copies lastApplyDateTime from the cached badge sign into the last-update key, which the next
     * fetchUserBadge sends. Invalid JSON is passed to L.e and nothing is stored.
     */
    public void saveLastApplyTime() {
        String badgeSign = getInstance().getUserBadgeSign();
        if (!TextUtils.isEmpty(badgeSign)) {
            try {
                String lastApplyDateTime = new JSONObject(badgeSign).optString("lastApplyDateTime", "");
                CacheManager.getDefault().putString(getLastUpdateKey(), lastApplyDateTime);
            } catch (JSONException e) {
                L.e(e);
            }
        }
    }

    /**
     * No separator: account 42 gives "user_last_update_time42".
     */
    public String getLastUpdateKey() {
        return "user_last_update_time" + getInstance().getAccountId();
    }

    /**
     * Deletes the account on the server. Local data is not touched here.
     */
    public Observable<ApiResult> deleteUser() {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).delUser();
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Stored with putString and no lifetime argument, unlike the widget entries.
     */
    public void saveShowingCoupon(int couponType, long entityId, String jsonString) {
        CacheManager.getDefault().putString(getShowingCouponKey(couponType, entityId), jsonString);
    }

    /**
     * Also true for the empty entry that cacheFirstCoupon writes when no coupon exists.
     */
    public boolean hasShowingCoupon(int couponType, long entityId) {
        return CacheManager.getDefault().contains(getShowingCouponKey(couponType, entityId));
    }

    /**
     * Cash items available for welfare withdrawal.
     */
    public Observable<ApiResult> getWelfareApplyCashItems() {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getWelfareApplyCashItems();
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Paged card list with optional expand.
     */
    public Observable<ApiResult> getUserCardList(long accountId, int page, int pagesize, String expand) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getUserCardList(accountId, page, pagesize, expand);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Welfare payment applications filtered by status and paged.
     */
    public Observable<ApiResult> getWelfarePayApply(int page, int size, int status) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getWelfarePayapply(page, size, status);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Results pass through CardSaveMapper, built with this manager.
     */
    public Observable<ApiResult> fetchUserWelfareIncome() {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getUserWelfareIncome();
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new CardSaveMapper(this))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Saved welfare payment details.
     */
    public Observable<ApiResult> getWelfarePayInfo() {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getWelfarePayinfo();
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The expand adds introduction, verify type and avatar to each blocked user.
     */
    public Observable<ApiResult> getBlocks(int page, int size) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getBlocks("introduction,verifyType,avatar", page, size);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Adjusts the in-memory balance only; nothing is persisted or announced. For example, remain
     * 100 and used 20 after spending 30 become remain 70 and used 50.
     */
    public void spendFireMoney(long money) {
        AccountBalance accountMoney = this.accountMoney;
        if (accountMoney != null) {
            accountMoney.setFireMoneyRemain(accountMoney.getFireMoneyRemain() - money);
            AccountBalance accountMoney1 = this.accountMoney;
            accountMoney1.setFireMoneyUsed(accountMoney1.getFireMoneyUsed() + money);
        }
    }

    /**
     * Only a stored TRUE counts. A missing value means not bound.
     */
    public boolean isFacebookBound() {
        UserInfo account = this.account;
        String key = "user.Social.Accounts.Facebook.key." + (account == null ? 0L : account.getAccountId());
        Boolean bound = AppSettingManager.getInstance().getObject(key, Boolean.class);
        return bound != null && bound == Boolean.TRUE;
    }

    /**
     * Same check under the QQ key.
     */
    public boolean isQQBound() {
        UserInfo account = this.account;
        String key = "user.Social.Accounts.QQ.key." + (account == null ? 0L : account.getAccountId());
        Boolean bound = AppSettingManager.getInstance().getObject(key, Boolean.class);
        return bound != null && bound == Boolean.TRUE;
    }

    /**
     * Same check under the Sina key.
     */
    public boolean isSinaBound() {
        UserInfo account = this.account;
        String key = "user.Social.Accounts.Sina.key." + (account == null ? 0L : account.getAccountId());
        Boolean bound = AppSettingManager.getInstance().getObject(key, Boolean.class);
        return bound != null && bound == Boolean.TRUE;
    }

    /**
     * Same check under the WX key.
     */
    public boolean isWxBound() {
        UserInfo account = this.account;
        String key = "user.Social.Accounts.WX.key." + (account == null ? 0L : account.getAccountId());
        Boolean bound = AppSettingManager.getInstance().getObject(key, Boolean.class);
        return bound != null && bound == Boolean.TRUE;
    }

    // 按看广告解锁和火币解锁的记录返回用户所处的状态
    public int getAdUnlockState() {
        // Returns 0 when ads are off and 1 when logged out. Then, by active ad unlock A and
        // fire-money purchase F: neither gives 2, A only gives 3, both give 4, and F only gives 5.
        if (!AppSettingManager.getInstance().isShowAd()) {
            return 0;
        }
        UserInfo info = getAccount();
        if (info == null) {
            return 1;
        }
        boolean activeUnlock = info.hasActiveUnlockChapWithAd();
        if (!activeUnlock && !info.hasOrderChapWithFireMoney()) {
            return 2;
        }
        if (activeUnlock && !info.hasOrderChapWithFireMoney()) {
            return 3;
        }
        if (activeUnlock && info.hasOrderChapWithFireMoney()) {
            return 4;
        }
        if (!activeUnlock && info.hasOrderChapWithFireMoney()) {
            return 5;
        }
        return 0;
    }

    public long getCouponsRemain() {
        // Returns 0 when logged out or when no balance is loaded.
        long couponsRemain = 0L;
        if (isLogin()) {
            AccountBalance accountBalance = getAccountMoney();
            if (accountBalance != null) {
                couponsRemain = accountBalance.getCouponsRemain();
            }
        }
        return couponsRemain;
    }

    public boolean isLogin() {
        // True as soon as an account object exists, including the empty one that login sets before
        // the refresh fills in its id.
        return account != null;
    }

    public boolean isNewVip() {
        // False when logged out. Otherwise this reads the account's new VIP flag.
        if (isLogin()) {
            UserInfo info = getInstance().getAccount();
            if (info != null) {
                return info.isNewVip();
            }
        }
        return false;
    }

    // 未绑定手机和邮箱且只绑定了一个社交账号
    public boolean hasSingleLoginMethod() {
        // True only when there is no phone, no email and exactly one of the four site flags. For
        // example, one site alone gives true and two sites give false.
        boolean sina = isSinaBound();
        boolean wx = isWxBound();
        boolean qq = isQQBound();
        boolean facebook = isFacebookBound();
        UserInfo account = this.account;
        int hasPhone = account != null && !TextUtils.isEmpty(account.getPhoneNum()) ? 1 : 0;
        UserInfo account1 = this.account;
        int hasEmail = account1 != null && !TextUtils.isEmpty(account1.getEmail()) ? 1 : 0;
        if (hasPhone == 0 && hasEmail == 0) {
            if (sina && !qq && !wx && !facebook) {
                return true;
            }
            if (!sina && qq && !wx && !facebook) {
                return true;
            }
            if (!sina && !qq && wx && !facebook) {
                return true;
            }
            if (!sina && !qq && !wx && facebook) {
                return true;
            }
        }
        return false;
    }

    public void claimTalroVoTasks(ArrayList<TalroVoTask> tasks) {
        // One claim request per task, run one after another by concatDelayError, which holds back
        // any error until all have run. Results arrive on the main thread, and an error shows its
        // message in a toast.
        if (tasks != null && tasks.size() > 0) {
            ArrayList<Observable<ApiResult>> list = new ArrayList<>();
            for (TalroVoTask task : tasks) {
                list.add(postWelfareTask(task.getTaskId()));
            }
            Observable.concatDelayError(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult>() {
                @Override
                public void onNext(@NonNull ApiResult apiResult) {
                    L.e("领取阅读任务完成");
                }

                @Override
                public void onComplete() {
                    L.e("自动领取任务完成");
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    ToastUtil.error(e.getMessage());
                }

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                }
            });
        }
    }

    public int getRemainingAdTimes(int typeUnlock) {
        // Uses the current account id, 0 when logged out.
        return getRemainingAdTimes(typeUnlock, getAccountId());
    }

    /**
     * typeUnlock 0 counts ads of adType 1, and 1 counts adType 2; any other value gives 0. For
     * example, two ads with max 5 and current 3, and max 2 and current 2, give 2.
     */
    public int getRemainingAdTimes(int typeUnlock, long accountId) {
        int remaining = 0;
        if (typeUnlock == 0) {
            for (Advertisement advertisement : getValidAdvertisements(1, accountId)) {
                remaining += advertisement.maxDisplayTimes - advertisement.curDayDisplayTimes;
            }
        } else if (typeUnlock == 1) {
            for (Advertisement advertisement : getValidAdvertisements(2, accountId)) {
                remaining += advertisement.maxDisplayTimes - advertisement.curDayDisplayTimes;
            }
        }
        return remaining;
    }

    public boolean hasRemainingAdTimes(int typeUnlock, long accountId) {
        // True when at least one display is left today.
        return getRemainingAdTimes(typeUnlock, accountId) > 0;
    }

    /**
     * Marks and saves the local flag first so getAdUnlockState changes at once, then reports the
     * novel in the background even when logged out.
     */
    public void recordAdUnlock(long novelId) {
        UserInfo account1 = account;
        if (account1 != null) {
            account1.setHasActiveUnlockChapWithAd(true);
            accountDao.insertOrReplace(account);
        }
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).adUnlockChapterRecords(novelId);
        ApiHelper.request(new PushLogForwarder(), observable).subscribeOn(Schedulers.io()).subscribe(apiResult -> {}, throwable -> {}, () -> {});
    }

    public Observable<ApiResult> getUserPreOrderNovels(int page, int size, String expand) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).userPreOrderInfoNovels(page, size, expand);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    public String getUserName() {
        // Returns "" when logged out or when the name is null.
        UserInfo account = this.account;
        if (account != null && account.getUserName() != null) {
            return this.account.getUserName();
        }
        return "";
    }

    public String getNickName() {
        // Returns "" when logged out or when the nick name is null.
        UserInfo account = this.account;
        if (account != null && account.getNickName() != null) {
            return this.account.getNickName();
        }
        return "";
    }

    public Observable<ApiResult> setWidgetActive(int widgetId, boolean isActive) {
        // Sends isActive for the given widget id.
        AccountApi accountApi = BaseApiService.createService(AccountApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("isActive", isActive);
        Observable<retrofit2.Response<String>> observable = accountApi.putUserWidgets(widgetId, params);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> getPrizeDrawRewardRecord(int page) {
        // Fixed page size of 20.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(SignApi.class).getPrizeDrawRewardRecord(page, 20);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> postNewSignInfo(HashMap<String, Object> params) {
        // Params pass straight through to the server.
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).newSignInfo(params);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Runs processUserRefresh and returns the same result. Any exception leaves through rethrow
     * undeclared.
     */
    public ApiResult applyUserRefresh(ApiResult result) {
        try {
            processUserRefresh(result);
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same wrapper around processLogout.
     */
    public ApiResult applyLogout(ApiResult result) {
        try {
            processLogout(result);
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same wrapper around processBatchOpenInfo.
     */
    public ApiResult applyBatchOpenInfo(ApiResult result) {
        try {
            processBatchOpenInfo(result);
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same wrapper around processAuthorInfo. fetchAuthorInfo uses it as a method reference.
     */
    public ApiResult applyAuthorInfo(ApiResult result) {
        try {
            processAuthorInfo(result);
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same wrapper around processUserCash.
     */
    public ApiResult applyUserCash(ApiResult result) {
        try {
            processUserCash(result);
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same wrapper around processUserMoney.
     */
    public ApiResult applyUserMoney(ApiResult result) {
        try {
            processUserMoney(result);
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same wrapper around processOpenInfo, with expand passed through.
     */
    public ApiResult applyOpenInfo(String expand, ApiResult result) {
        try {
            processOpenInfo(expand, result);
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so thrown is rethrown exactly as it is. Callers
        // write throw rethrow(x) so the compiler sees a throw, even though this method never
        // returns.
        throw (T) thrown;
    }

    // Names that callers use for the members above.

    public boolean hasAccount() { return isLogin(); }

    public boolean isLoggedIn() { return isLogin(); }

    public long getUserId() { return getAccountId(); }

    /**
     * Only stores the static field. An instance that already exists keeps its bridge until
     * setChildService is called.
     */
    public static void setBridge(AccountBridgeApi bridge) { AccountManager.bridge = bridge; }

    /**
     * A login left unfinished leaves an account without id; cancelling drops it, so the user is
     * logged out again.
     */
    public void cancelLogin() {
        // An account restored from the database or filled by a refresh has a non-zero id and
        // stays.
        if (account != null && account.getAccountId() == 0) {
            account = null;
        }
    }

    public Observable<ApiResult> loginWithParams(HashMap<String, Object> map, boolean autoRegister) { return loginThirdParty(map, autoRegister); }

    public Observable<ApiResult> register(String phoneNum, String nickName, String email, String password, String countryCode, String smsAuthCode) { return createUser(phoneNum, nickName, email, password, countryCode, smsAuthCode); }

    public Observable<ApiResult> sendSmsCode(String phoneNum, String countryCode) { return sendSms(phoneNum, countryCode); }

    public Observable<ApiResult> uploadAvatar(File file) { return updateUserAvatar(file); }

    /**
     * Only the nick name is sent; updateUserInfo leaves empty fields out of the request.
     */
    public Observable<ApiResult> updateNickname(String nickName) { return updateUserInfo("", "", "", "", "", nickName); }

    /**
     * Logs in with a phone number and the code sent to it; the session then loads the user as
     * login does.
     */
    public Observable<ApiResult> loginBySms(String phoneNum, String countryCode, String smsAuthCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phoneNum", phoneNum);
        params.put("countryCode", countryCode);
        params.put("smsAuthCode", smsAuthCode);
        // Uses the same login endpoint as login, with phone, country code and code in the body.
        return ApiHelper.request(new PushLogForwarder(), BaseApiService.createService(AccountApi.class).login(params))
                .subscribeOn(Schedulers.io())
                .flatMap(result -> onLoginResult(result))
                .subscribeOn(Schedulers.io());
    }

    public void refreshAccount() { refreshUserInfo(); }

    public void refreshBalance() { refreshUserMoney(); }

    public void updateAfterLogin() { refreshUserMoney(); }

    public void syncAfterLogin() { refreshUserCash(); }

    public void clearSession() { clearLoginData(); }

    public long getFireMoney() { return getFireMoneyRemain(); }

    public void saveBadgeList(long accountId, String badgeList) { saveBadges(accountId, badgeList); }

    public List<Advertisement> getAdsCache(long accountId) { return getCachedAdvertisements(accountId); }

    public Observable<AuthorProfile> loadAuthorInfo(boolean isOnline) { return loadAuthor(isOnline); }

    public UserInfo getUserInfo() { return getAccount(); }

    public AccountBalance getAccountBalance() { return getAccountMoney(); }

    public AuthorProfile getAuthorProfile() { return getAuthorInfo(); }

    public String getCurrentNickName() { return getNickName(); }

    /**
     * False when logged out.
     */
    public boolean isRealNameAuthed() { return account != null && account.isRealNameAuth(); }

    public boolean isQqBound() { return isQQBound(); }

    public void setQqBound(boolean value) { setQQBound(value); }

    public boolean isOnlyOneOAuthBound() { return hasSingleLoginMethod(); }

    public String getAvatarFrameCache(long accountId) { return getCachedAvatarFrame(accountId); }

    public int getVerifyTypeValue(long accountId) { return getCachedVerifyType(accountId); }

    /**
     * Any cached verify type above 0 counts. Nothing cached gives 0 and therefore false.
     */
    public boolean isVerified(long accountId) { return getCachedVerifyType(accountId) > 0; }

    public boolean needsVerifyRefresh(long accountId) { return needOpenInfo(accountId); }

    public boolean needsUserInfoRefresh(long accountId) { return needOpenInfo(accountId); }

    public String getGrowupLv(long accountId) { return getCachedGrowupLevel(accountId); }

    public String getUserWidgets(long accountId) { return getCachedBadges(accountId); }

    public String getChildServiceValue(long accountId) { return getUserExtra(accountId); }

    public void clearAvatarFrame(long accountId) { removeAvatarFrame(accountId); }

    public void clearBadge(long accountId) { removeBadges(accountId); }

    /**
     * Removes only the avatar frame id, leaving the frame JSON in place.
     */
    public void clearWidget(long accountId) { removeAvatarFrameId(accountId); }

    public void clearAllAccountData() { clearLoginData(); }

    public void clearLoginInfo() { clearLoginData(); }

    public void clearUserCache() { clearLoginData(); }

    public void syncAccount() { refreshUserInfo(); }

    public void loadAfterLogin() { refreshUserInfo(); }

    public void loadUserMoney() { refreshUserMoney(); }

    public void loadUserCash() { refreshUserCash(); }

    /** After a vote: the saved "my tickets" list is dropped, and the Mine tab reads the ticket count again. */
    public void loadUserTicketsAndNotify() {
        // The prefix comes from MyTicketViewModel, so this method and that view model share one
        // key scheme.
        CacheManager.getCommonCache().removeByPrefix(MyTicketViewModel.buildCacheKeyPrefix());
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.FRESH_USERTICKET_SUCC));
    }

    /**
     * Starts the automatic claim for categories 1 and 2.
     */
    public void loadTalroVoTasks() { claimTalroVoTaskRewards(); }

    public void saveLastUpdateTime() { saveLastApplyTime(); }

    /**
     * Changes memory only, like spendFireMoney.
     */
    public void consumeBalance(long price) { spendFireMoney(price); }

    public long getCoinBalance() { return getFireMoneyRemain(); }

    public long getCouponBalance() { return getCouponsRemain(); }

    public static int getVipResId(int vip) { return getVipIcon(vip); }

    public static int getVipLevelIcon(int vip) { return getVipIcon(vip); }

    public static String getVipLevelDescription(int vip) { return getVipName(vip); }

    public static String getVipLevelName(int vip) { return getVipName(vip); }

    public static int getCurrentVipResId() { return getCurrentVipIcon(); }

    public static int getVipResIdFromAccount() { return getCurrentVipIcon(); }

    public static int getVipResIdFromMoney() { return getBalanceVipIcon(); }

    public static int getVerifyIconRes(int verifyType) { return getVerifyTypeIcon(verifyType); }

    public static Drawable getAuthorTypeIcon(int authorType) { return getAuthorTypeDrawable(authorType); }

    public static int getAccountLevel() { return getCurrentVipLevel(); }

    public static int getAccountVipLevel() { return getCurrentNewVipLevel(); }

    public static String getUserInfoCacheKey(long accountId) { return getPersonalInfoKey(accountId); }

    public static List<UserWidget> parseUserWidgetList(JSONArray json) { return parseUserWidgets(json); }

    public Observable<ApiResult> logout2() { return logout(); }

    public Observable<ApiResult> loginByPassword(String username, String password) { return login(username, password); }

    public Observable<ApiResult> loginByToken(String accessToken) { return loginOneKey(accessToken); }

    public Observable<ApiResult> requestUserInfo() { return refreshUser(); }

    public Observable<ApiResult> getUserInfoWithDefaultFields() { return fetchUserInfo(); }

    public Observable<ApiResult> getUserMoney2() { return fetchUserMoney(); }

    public Observable<ApiResult> fetchAccountMoney() { return fetchUserMoney(); }

    public Observable<ApiResult> refreshAccountMoney() { return fetchUserMoney(); }

    public Observable<ApiResult> getUserWelfareIncome2() { return fetchUserWelfareIncome(); }

    public Observable<ApiResult> fetchMonthTickets() { return loadUserTickets(); }

    public Observable<ApiResult> getUserGeneralReadTicketCount2() { return getReadTicketTotal(); }

    public Observable<AuthorProfile> getAuthorInfoAsync() { return loadAuthor(); }

    public Observable<ApiResult> loadAuthorInfoRemote() { return fetchAuthorInfo(); }

    public Observable<Integer> getVerifyTypeAsync(long accountId) { return getVerifyType(accountId); }

    public Observable<ApiResult> fetchVerifyTypes(String accountIds) { return getBatchUserOpenInfo(accountIds); }

    public Observable<ApiResult> loadUserWidgets(String accountIds) { return getBatchUserOpenInfo(accountIds); }

    public Observable<ApiResult> getBatchUserOpenInfo2(String accountIds) { return getBatchUserOpenInfo(accountIds); }

    public Observable<ApiResult> getUserOpenInfo2(long accountId, String expand) { return getUserOpenInfo(accountId, expand); }

    public Observable<ApiResult> getUserByNickName2(String nickName) { return getUserByNickName(nickName); }

    public Observable<ApiResult> getUserAdvertisements2(long type, int page, int pageSize) { return getUserAdvertisements(type, page, pageSize); }

    public Observable<ApiResult> requestAccountData(long type, int page, int pageSize) { return getUserAdvertisements(type, page, pageSize); }

    public Observable<ApiResult> getUserAutoOrderNovels2(int page, int pagesize, String orderType) { return getUserAutoOrderNovels(page, pagesize, orderType); }

    public Observable<ApiResult> getFromAccountIdMessageList(long relateAccountId, int page, int pagesize) { return getDialogMessages(relateAccountId, page, pagesize); }

    public Observable<ApiResult> getTalroVoTaskList(int taskCategory) { return getTalroVoTasks(taskCategory); }

    public Observable<ApiResult> blockUser(long accountId) { return addBlock(accountId); }

    public Observable<ApiResult> deleteBlocks2(long accountId) { return deleteBlock(accountId); }

    public Observable<ApiResult> getBlockList(int page, int size) { return getBlocks(page, size); }

    public Observable<ApiResult> getAccountNovels2(long accountId) { return getAccountNovels(accountId); }

    public Observable<ApiResult> getAuthorAnnouncements2(int page, int size) { return getAuthorAnnouncements(page, size); }

    public Observable<ApiResult> getAuthorIncome2() { return getAuthorIncome(); }

    public Observable<ApiResult> requestIncomeWithdraw() { return postIncomeWithdraws(); }

    public Observable<ApiResult> getAuthorIncomeWithdraws2(int page, int pageSize, int year, int status) { return getAuthorIncomeWithdraws(page, pageSize, year, status); }

    public Observable<ApiResult> getIncomeInfo2(int page, int pageSize, int year) { return getIncomeInfo(page, pageSize, year); }

    public Observable<ApiResult> getIncomeInfoMonth(int page, int pageSize, int year, int month, String type) { return getIncomeInfo(page, pageSize, year, month, type); }

    public Observable<ApiResult> getIncomeRecords2(int page, int pageSize, int year, int month, String type) { return getIncomeRecords(page, pageSize, year, month, type); }

    public Observable<ApiResult> getDetailRecords2(int year, int month, int day) { return getDetailRecords(year, month, day); }

    public Observable<ApiResult> getUserCardList2(long accountId, int page, int pagesize, String expand) { return getUserCardList(accountId, page, pagesize, expand); }

    public Observable<ApiResult> getUserConsumeItems(String type, int page, int pagesize) { return getUserConsumeItemList(type, page, pagesize); }

    public Observable<ApiResult> getConsumeList(String type, int page, int size) { return getUserConsumes(type, page, size); }

    public Observable<ApiResult> getCouponList(int page, int size) { return getUserCouponsRecord(page, size); }

    public Observable<ApiResult> getCouponUsageList(int page, int size, int startpos) { return getUserCouponsConsumeLogs(page, size, startpos); }

    public Observable<ApiResult> getCouponUsageLogs(int couponType, int page, int size) { return getLuckyDrawUsedRecord(couponType, page, size); }

    public Observable<ApiResult> getPayRecordList(int page, int size) { return getUserOrders(page, size); }

    public Observable<ApiResult> getUserContinueDays2() { return getUserContinueDays(); }

    public Observable<ApiResult> getUserSignDaysOfSeven2() { return getUserSignDaysOfSeven(); }

    public Observable<ApiResult> getUserDressUpWidgets2(int page, int size, long sourceUid, String type, String isActive, String expand, String userowned, String acquisitionType) { return getUserDressUpWidgets(page, size, sourceUid, type, isActive, expand, userowned, acquisitionType); }

    public Observable<ApiResult> getUserWidgetsCount2(long sourceUid, String type, String userowned) { return getUserWidgetsCount(sourceUid, type, userowned); }

    public Observable<ApiResult> putUserWidgets(int widgetId, boolean isActive) { return setWidgetActive(widgetId, isActive); }

    public Observable<ApiResult> putViewTimes(long accountId) { return putPersonalViewTimes(accountId); }

    public Observable<ApiResult> getUserStoreItemRecords2(int page, int pageSize) { return getUserStoreItemRecords(page, pageSize); }

    public Observable<ApiResult> getUserStoreItems2(int type, int page, int size, int startpos) { return getUserStoreItems(type, page, size, startpos); }

    public Observable<ApiResult> submitUserStoreItems2(long id) { return submitUserStoreItem(id); }

    public Observable<ApiResult> getWelfareApplyCashItems2() { return getWelfareApplyCashItems(); }

    public Observable<ApiResult> newSignInfo2(HashMap<String, Object> params) { return postNewSignInfo(params); }

    public Observable<ApiResult> postWelfareTask2(int id) { return postWelfareTask(id); }

    public Observable<ApiResult> putWelfareReward2(int id) { return putWelfareReward(id); }

    public Observable<ApiResult> doPrizeDraw2() { return doPrizeDraw(); }

    public Observable<ApiResult> getPrizeDrawRecords() { return getPrizeDrawRecord(); }

    public Observable<ApiResult> getPrizeDrawRewardItems() { return getPrizeDrawRewardItem(); }

    public Observable<ApiResult> getPrizeDrawRewardRecord2(int page) { return getPrizeDrawRewardRecord(page); }

    public Observable<ApiResult> commitExchangeItemAddress2(int rewardId, HashMap<String, Object> params) { return commitExchangeItemAddress(rewardId, params); }

    public Observable<ApiResult> commitPrizeDrawItemRecord2(int rewardId, HashMap<String, Object> params) { return commitPrizeDrawItemRecord(rewardId, params); }

    public Observable<ApiResult> createNovelWithTopic(String novelName, String novelCover, String intro, long typeId, String sysTags, int categoryId, int topicId, String customTag) { return createNovel(novelName, novelCover, intro, typeId, sysTags, categoryId, topicId, customTag); }

    public Observable<ApiResult> updateAvatar(File file) { return updateUserAvatar(file); }

    public Observable<ApiResult> updateBackgroundPic(File file) { return updateUserBackground(file); }

    public Observable<ApiResult> resetPasswordWithAuth(String phone, String email, String newPassword, String authCode) { return resetPassword(phone, email, newPassword, authCode); }

    public Observable<ApiResult> checkDelAccCondition() { return checkDeleteAccount(); }

    public Observable<ApiResult> sendFindPwdSms(String phoneNum, String countryCode) { return sendFindPasswordSms(phoneNum, countryCode); }

    public Observable<ApiResult> sendSmsByType(String phoneNum, String countryCode, String type) { return sendSmsWithType(phoneNum, countryCode, type); }

    public Observable<ApiResult> verifySmsByType(String phoneNum, String countryCode, String smsAuthCode, String type) { return checkSmsWithType(phoneNum, countryCode, smsAuthCode, type); }

    public Observable<ApiResult> verifyBindSms(String phoneNum, String countryCode, String smsAuthCode) { return checkSms(phoneNum, countryCode, smsAuthCode); }

    public Observable<ApiResult> verifyDeleteAccountSms(String phoneNum, String countryCode, String smsAuthCode) { return checkDeleteAccountSms(phoneNum, countryCode, smsAuthCode); }

    public Observable<ApiResult> verifyFindPwdSms(String phoneNum, String countryCode, String smsAuthCode) { return checkFindPasswordSms(phoneNum, countryCode, smsAuthCode); }

    public Observable<ApiResult> sendEmailBind(String email) { return sendBindEmail(email); }

    public Observable<ApiResult> verifyBindEmail(String email, String emailAuthCode) { return checkBindEmail(email, emailAuthCode); }

    public Observable<ApiResult> sendFindPwdEmail(String email) { return sendFindPasswordEmail(email); }

    public Observable<ApiResult> verifyFindPwdEmail(String email, String emailAuthCode) { return checkFindPasswordEmail(email, emailAuthCode); }


    /**
     * The register date of the logged-in account, as the last user info reported it.
     */
    public static String getJoinDate() {
        return AppSettingManager.getInstance().getString(JOIN_DATE_KEY, "");
    }

    /**
     * Counts the widgets cached for the account; none cached counts 0.
     */
    public int getWidgetCount(long accountId) {
        List<UserWidget> widgets = getCachedBadgeWidgets(accountId);
        return widgets == null ? 0 : widgets.size();
    }

    /**
     * One risk notice: its id, the entity it concerns and its type ("novelName" or "novelChapter").
     */
    public Observable<ApiResult> getRisks2(long riskId) {
        Observable<retrofit2.Response<String>> observable = BaseApiService.createService(AccountApi.class).getRisk(riskId);
        return ApiHelper.request(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }
}
