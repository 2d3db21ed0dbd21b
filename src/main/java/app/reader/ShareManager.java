/*
 * Shares cards to WeChat through its SDK, to Facebook through a share dialog, to the clipboard or
 * to the gallery, and starts WeChat login, all from one lazily created instance. share() records
 * the target in pendingPlatform, handles clipboard and gallery at once, and otherwise gets a
 * bitmap before shareImageCard() builds the request. The bitmap is either the card's own, loaded
 * by Glide into ImageShareTarget, or decoded from the subtitle path. Results go to the single
 * stored ShareCallback or AuthListener. The static helpers that take the manager as a parameter
 * expose this state to classes handed the manager, such as ImageShareTarget and the Facebook
 * callback. Link, page, push and notification handlers all forward to the registered link router.
 */
package app.reader;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.entity.UMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.base.AppConfig;
import app.share.ShareDialogBuilder;
import app.util3.MediaStoreUtils;
import app.util3.PackageUtils;
import app.util3.StringUtils;

/**
 * 分享与第三方登录
 * Platforms: 1 QQ, 2 Weibo, 3 Facebook, 4 QQ zone, 5 WeChat, 6 WeChat moments, 7 WeChat
 * favourites, 9 copy the link, 10 save the picture. WeChat and Facebook go through their SDKs; the
 * QQ and Weibo SDKs are not in this build, so those platforms report themselves unavailable.
 * Links from pushes, notifications and pages are handed to the link router.
 */
public class ShareManager {

    /**
     * These codes are passed to share, authorize and isSupported and come back in callbacks; they
     * must stay in step with the switches in packageOf and isSupported.
     */
    public static final int QQ = 1;
    public static final int SINA = 2;
    public static final int FACEBOOK = 3;
    public static final int QZONE = 4;
    public static final int WECHAT = 5;
    public static final int WECHAT_MOMENTS = 6;
    public static final int WECHAT_FAVORITE = 7;
    public static final int COPY_LINK = 9;
    public static final int SAVE_IMAGE = 10;

    private static ShareManager instance;

    /**
     * When null, openLink and every alias that forwards to it drop the link without any report.
     */
    private InstallCallback linkRouter;

    /**
     * When null, getShareListener substitutes a callback that does nothing.
     */
    private ShareCallback shareCallback;

    /**
     * Only one listener is held; authorize, setAuthListener and setLoginListener each replace the
     * previous one, and release clears it.
     */
    private AuthListener authListener;

    private IWXAPI wxApi;

    /**
     * A new instance is created for each Facebook share and fed by onActivityResult, so only the
     * latest dialog gets its result.
     */
    private CallbackManager facebookCallbacks;

    /**
     * Set by share before any branch; shareImageCard reads it instead of taking a platform, so a
     * later share call overwrites the target of one still waiting on Glide.
     */
    private int pendingPlatform;

    private int authType;

    /**
     * notifyAuthFinished hands listeners a copy, so they cannot change this map.
     */
    private final Map<String, String> authData = new HashMap<>();

    /**
     * 分享结果
     */
    public interface ShareCallback {
        void onCancel(int platform);

        void onComplete(int platform);

        void onError(int platform);
    }

    /**
     * 授权（登录、绑定）结果
     */
    public interface AuthListener {
        void onCancel(int type);

        void onComplete(int type, Map<String, String> data);

        void onError(int type, String message);
    }

    public interface ShareListener extends AuthListener {
    }

    /**
     * An SDK's answer to an authorization, handed over as JSON.
     */
    public abstract class AbstractAuthListener {
        /**
         * The tag argument is ignored; as an inner class, each instance needs an enclosing
         * ShareManager.
         */
        public AbstractAuthListener(Object tag) {
        }

        public abstract void onAuthSwitch(JSONObject json);
    }

    /**
     * What a share board item shares, and where.
     */
    public static class ShareTarget {
        public final CardInfo card;
        public final int platform;

        public ShareTarget(CardInfo card, int platform) {
            this.card = card;
            this.platform = platform;
        }
    }

    /**
     * Writes shared pictures to files.
     */
    public static class ImageSaver {
        /**
         * The gallery (toGallery) or the app's cache folder; the path, or null when writing fails.
         */
        public String saveBitmapToCache(Activity activity, Bitmap bitmap, boolean toGallery) {
            return toGallery ? MediaStoreUtils.saveBitmap(activity, bitmap) : StringUtils.saveBitmap(bitmap);
        }
    }

    /**
     * One saver is shared by saveImage, saveShareBitmap and shareBitmapImage.
     */
    private static final ImageSaver IMAGE_SAVER = new ImageSaver();

    public static synchronized ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    public static ImageSaver getImageSaver() {
        return IMAGE_SAVER;
    }

    /**
     * The app id is read only on the first call, so a later change to it is not picked up. The
     * application context keeps no activity alive, and the third argument is the SDK's
     * signature-check flag.
     */
    public static IWXAPI getWxApi(ShareManager manager) {
        if (manager.wxApi == null) {
            String appId = AppConfig.getInstance().getWxAppId();
            manager.wxApi = WXAPIFactory.createWXAPI(AppConfig.getApplication(), appId, true);
            manager.wxApi.registerApp(appId);
        }
        return manager.wxApi;
    }

    public static String buildTransaction(ShareManager manager, String type) {
        // For example, "share" at time 123 gives "share123"; two calls in the same millisecond get
        // the same id.
        return type + System.currentTimeMillis();
    }

    /**
     * The share callback, or one that does nothing.
     */
    public static ShareCallback getShareListener(ShareManager manager) {
        ShareCallback callback = manager.shareCallback;
        // Callers can always invoke the result without a null check; a fresh no-op object is made
        // on each call while none is set.
        return callback != null ? callback : new ShareCallback() {
            public void onCancel(int platform) {
            }

            public void onComplete(int platform) {
            }

            public void onError(int platform) {
            }
        };
    }

    public static void onAuthData(ShareManager manager, JSONObject json) {
        // Clearing first means keys from an earlier login never survive; a null json leaves the
        // map empty.
        manager.authData.clear();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                manager.authData.put(key, json.optString(key));
            }
        }
    }

    /**
     * Does nothing without a listener, and clears neither the data nor the listener. This is the
     * only place onComplete of an AuthListener is called.
     */
    public static void notifyAuthFinished(ShareManager manager) {
        AuthListener listener = manager.authListener;
        if (listener != null) {
            listener.onComplete(manager.authType, new HashMap<>(manager.authData));
        }
    }

    /**
     * Returns null for COPY_LINK, SAVE_IMAGE and unknown codes.
     */
    private static String packageOf(int platform) {
        switch (platform) {
            case QQ:
            case QZONE:
                return "com.tencent.mobileqq";
            case SINA:
                return "com.sina.weibo";
            case FACEBOOK:
                return "com.facebook.katana";
            case WECHAT:
            case WECHAT_MOMENTS:
            case WECHAT_FAVORITE:
                return "com.tencent.mm";
            default:
                return null;
        }
    }

    public boolean isAppInstalled(Context context, int platform) {
        String pkg = packageOf(platform);
        // A null package counts as installed, so copy and save report true.
        return pkg == null || PackageUtils.isPackageInstalled(context, pkg);
    }

    /**
     * True when this build can share to or log in with the platform on this device.
     */
    public boolean isSupported(Context context, int platform) {
        // The WeChat codes need both a non-empty app id and the installed app; QQ, QZONE and SINA
        // fall to the default and report false.
        switch (platform) {
            case WECHAT:
            case WECHAT_MOMENTS:
            case WECHAT_FAVORITE:
                return !TextUtils.isEmpty(AppConfig.getInstance().getWxAppId()) && isAppInstalled(context, platform);
            case FACEBOOK:
                return isAppInstalled(context, platform);
            case COPY_LINK:
            case SAVE_IMAGE:
                return true;
            default:
                return false;
        }
    }

    public boolean isPlatformEnabled(Context context, int platform) {
        return isSupported(context, platform);
    }

    public boolean isShareAvailable(Context context, int platform) {
        return isSupported(context, platform);
    }

    public boolean isPlatformAvailable(Context context, int platform) {
        return isSupported(context, platform);
    }

    public boolean isChannelAvailable(Context context, int platform) {
        return isSupported(context, platform);
    }

    public boolean isAvailable(Context context, int platform) {
        return isSupported(context, platform);
    }

    public void setLinkRouter(InstallCallback router) {
        this.linkRouter = router;
    }

    public void setShareCallback(ShareCallback callback) {
        this.shareCallback = callback;
    }

    public void setAuthListener(AuthListener listener) {
        this.authListener = listener;
    }

    public void setLoginListener(AuthListener listener) {
        this.authListener = listener;
    }

    public void openLink(Context context, String type, String link, String ext) {
        if (linkRouter != null) {
            linkRouter.report(context, type, link, ext);
        }
    }

    public void openPage(Context context, String type, String link, String ext) {
        openLink(context, type, link, ext);
    }

    public void handleLink(Context context, String type, String link, String ext) {
        openLink(context, type, link, ext);
    }

    public void handlePush(Context context, String type, String link, String ext) {
        openLink(context, type, link, ext);
    }

    public void handlePushClick(Context context, String type, String link, String ext) {
        openLink(context, type, link, ext);
    }

    /**
     * A notification's extras name the link: "type", "link" and "ext".
     */
    public void handleNotificationClick(Context context, UMessage msg) {
        // Keys missing from the extras are passed on as null.
        if (msg != null && msg.extra != null) {
            openLink(context, msg.extra.get("type"), msg.extra.get("link"), msg.extra.get("ext"));
        }
    }

    /**
     * Starts a login with the platform; false when it cannot be started here.
     */
    public boolean authorize(Activity activity, int type, AuthListener listener) {
        // The listener and type are stored before the check, so even a refused attempt replaces
        // the earlier listener.
        this.authListener = listener;
        this.authType = type;
        // Only WECHAT logs in; WECHAT_MOMENTS and WECHAT_FAVORITE take the error path below.
        if ((type == WECHAT) && isSupported(activity, type)) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = buildTransaction(this, "auth");
            // True only means the request was handed to WeChat; completion is reported later
            // through notifyAuthFinished.
            return getWxApi(this).sendReq(req);
        }
        if (listener != null) {
            // Refusal is reported synchronously, before false is returned.
            listener.onError(type, StringUtils.translate("暂不支持该登录方式"));
        }
        return false;
    }

    public boolean startAuth(Activity activity, int type, AuthListener listener) {
        return authorize(activity, type, listener);
    }

    public boolean login(Activity activity, int type, AuthListener listener) {
        return authorize(activity, type, listener);
    }

    /**
     * Must be called from the host activity's onActivityResult, or Facebook share results never
     * reach their callback; the last parameter is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, boolean unused) {
        CallbackManager callbacks = facebookCallbacks;
        if (callbacks != null) {
            callbacks.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onLogout(Context context) {
        // The share callback, link router and WeChat API object are kept.
        authData.clear();
        release();
    }

    public void release() {
        authListener = null;
        facebookCallbacks = null;
    }

    public void share(Activity activity, CardInfo card, int platform) {
        // Set even for copy and save, so any later shareImageCard call sees this platform.
        pendingPlatform = platform;
        if (platform == COPY_LINK) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is the title and the text is the description, which holds the link
            // (the novel page URL in shareNovel, the url argument in shareToChannel).
            clipboard.setPrimaryClip(ClipData.newPlainText(card.getTitle(), card.getDescription()));
            getShareListener(this).onComplete(platform);
        } else if (platform == SAVE_IMAGE) {
            // A card without a bitmap fails without any save being tried; saveImage yields null
            // when writing fails.
            boolean saved = card.getBitmap() != null && saveImage(activity, card.getBitmap()) != null;
            if (saved) {
                getShareListener(this).onComplete(platform);
            } else {
                getShareListener(this).onError(platform);
            }
        } else if (!isSupported(activity, platform)) {
            // Unsupported platforms, including QQ, QZONE and SINA, get onError and nothing is
            // sent.
            getShareListener(this).onError(platform);
        } else if (card.getBitmap() == null && !TextUtils.isEmpty(card.getCardUrl())) {
            // Glide loads asynchronously, so share returns before anything is sent. The URL is
            // checked before the subtitle path, so a card with both loads the URL.
            Glide.with(activity).asBitmap().load(card.getCardUrl()).into(new ImageShareTarget(this, card, activity));
        } else if (card.getBitmap() == null && isPictureFile(card.getSubtitle())) {
            // decodeFile gives null for an unreadable file, and shareImageCard then sends a web
            // page instead of a picture.
            shareImageCard(activity, card, BitmapFactory.decodeFile(card.getSubtitle()), false);
        } else {
            shareImageCard(activity, card, card.getBitmap(), false);
        }
    }

    public void shareCard(Activity activity, CardInfo card, int platform) {
        share(activity, card, platform);
    }

    public void shareCardInfo(Activity activity, CardInfo card, int platform) {
        share(activity, card, platform);
    }

    public void showShare(Activity activity, CardInfo card, int platform) {
        share(activity, card, platform);
    }

    /**
     * A picture is cached first when the card's subtitle is no local file yet.
     */
    public boolean shouldCacheImage(String subtitle) {
        return TextUtils.isEmpty(subtitle) || subtitle.startsWith("http");
    }

    /**
     * Sends the card to the pending platform: the picture itself when the card's subtitle names a
     * picture file (as a sharing screen hands its saved picture over) or the card names no link
     * (its description), otherwise a web page; asLink forces the web page.
     */
    public void shareImageCard(Activity activity, CardInfo card, Bitmap bitmap, boolean asLink) {
        int platform = pendingPlatform;
        boolean hasLink = !TextUtils.isEmpty(card.getDescription());
        if (platform == FACEBOOK) {
            // Facebook shares only the link, and the bitmap is ignored.
            if (!hasLink) {
                getShareListener(this).onError(platform);
                return;
            }
            facebookCallbacks = CallbackManager.Factory.create();
            ShareDialog dialog = new ShareDialog(activity);
            dialog.registerCallback(facebookCallbacks, new app.reader.ShareCallback(this));
            dialog.show(new ShareLinkContent.Builder().setContentUrl(Uri.parse(card.getDescription())).build());
            return;
        }
        WXMediaMessage msg;
        // The && binds before the ||. For a shareNovel card with a loaded cover, the link is
        // present and the intro is no file, so a web page is sent. For a card whose subtitle is a
        // saved picture path, the picture is sent even when a link exists.
        if (asLink || bitmap == null || hasLink && !isPictureFile(card.getSubtitle())) {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = card.getDescription();
            msg = new WXMediaMessage(page);
            msg.title = card.getTitle();
            msg.description = card.getSubtitle();
        } else {
            msg = new WXMediaMessage(new WXImageObject(bitmap));
        }
        // Both the page and the picture message get a thumbnail whenever a bitmap exists.
        if (bitmap != null) {
            msg.thumbData = thumbBytes(bitmap);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(this, "share");
        req.message = msg;
        // Moments goes to the timeline and favourites to favourites; every other code, WECHAT
        // included, goes to a chat session.
        req.scene = platform == WECHAT_MOMENTS ? SendMessageToWX.Req.WXSceneTimeline
                : platform == WECHAT_FAVORITE ? SendMessageToWX.Req.WXSceneFavorite : SendMessageToWX.Req.WXSceneSession;
        // Only a refused send is reported here; a true return leads to no callback from this
        // method.
        if (!getWxApi(this).sendReq(req)) {
            getShareListener(this).onError(platform);
        }
    }

    public void shareToChannel(Activity activity, String title, String content, String imageUrl, String url, int platform) {
        // content becomes the subtitle, imageUrl the card URL and url the description, so a
        // non-empty imageUrl takes the Glide path in share.
        CardInfo card = new CardInfo();
        card.setTitle(title);
        card.setSubtitle(content);
        card.setCardUrl(imageUrl);
        card.setDescription(url);
        share(activity, card, platform);
    }

    /**
     * Shows the share board for a novel's page.
     */
    public void shareNovel(Activity activity, long novelId, String intro, String cover, String name, int type, int subType, boolean asLink) {
        CardInfo card = new CardInfo();
        card.setTitle(name);
        card.setSubtitle(intro);
        card.setCardUrl(cover);
        // For a pages base "X/" and id 42, the link is "X/novel/42".
        card.setDescription(AppConfig.getInstance().getPagesUrl() + "novel/" + novelId);
        // The board offers QQ, QZONE and SINA, which isSupported rejects, so tapping one ends in
        // onError through share. Each item's id is used as the platform code.
        new ShareDialogBuilder(activity)
                .setShareTarget(card)
                .setPlatforms(WECHAT, WECHAT_MOMENTS, QQ, QZONE, SINA, FACEBOOK, COPY_LINK)
                .setItemClickListener((target, id) -> share(activity, target, id))
                .show();
    }

    public String buildShareUrl(String link, String accountId, String taskId, String recordId) {
        // "p?a=1" gives "p?a=1&accountId=…" and "p" gives "p?accountId=…"; the values are appended
        // without URL encoding.
        String sep = link.contains("?") ? "&" : "?";
        return link + sep + "accountId=" + accountId + "&taskId=" + taskId + "&recordId=" + recordId;
    }

    /**
     * Shares a task page as a WeChat mini program card; the mini program is named by the setting
     * "wxMiniProgramId".
     */
    public void shareMiniProgram(String title, String desc, String shareUrl, int taskId, int recordId, long accountId, int env, View view, Drawable thumb) {
        CardInfo card = new CardInfo();
        card.setDescription(shareUrl);
        // The tag is "" when the setting is absent, the label carries the mini program path with
        // its query, and the extra is the title, or desc when the title is empty.
        card.setTag(AppSettingManager.getInstance().getString("wxMiniProgramId", ""));
        card.setLabel("pages/task/task?taskId=" + taskId + "&recordId=" + recordId + "&accountId=" + accountId + "&env=" + env);
        card.setExtra(TextUtils.isEmpty(title) ? desc : title);
        if (thumb instanceof BitmapDrawable) {
            // A BitmapDrawable is handled synchronously by calling onResourceReady directly with
            // no transition; other drawables load through Glide, tied to the view.
            new MiniProgramShareTarget(this, card).onResourceReady(((BitmapDrawable) thumb).getBitmap(), null);
        } else {
            Glide.with(view).asBitmap().load(thumb).into(new MiniProgramShareTarget(this, card));
        }
    }

    private static boolean isPictureFile(String path) {
        // True for any existing regular file, picture or not; directories and missing paths give
        // false.
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    /**
     * WeChat takes thumbnails up to 32 KB: the picture scaled to 120 pixels wide, as JPEG.
     */
    private static byte[] thumbBytes(Bitmap bitmap) {
        // Integer math multiplies before dividing: 1080×1920 gives 120×213, since 120*1920/1080 =
        // 213.3. The Math.max calls keep a zero width or a zero-height result from breaking the
        // scale.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 120, Math.max(1, 120 * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    public String saveImage(Activity activity, Bitmap bitmap) {
        // Goes to the gallery; saveShareBitmap and shareBitmapImage write to the cache folder
        // instead.
        return IMAGE_SAVER.saveBitmapToCache(activity, bitmap, true);
    }

    public String saveShareBitmap(Activity activity, Bitmap bitmap) {
        return IMAGE_SAVER.saveBitmapToCache(activity, bitmap, false);
    }

    public String shareBitmapImage(Activity activity, Bitmap bitmap) {
        return IMAGE_SAVER.saveBitmapToCache(activity, bitmap, false);
    }
}
