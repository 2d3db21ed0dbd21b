/*
 * Hosts a web page in a fragment and exposes a JavaScript bridge through which the page triggers
 * native actions: navigation, login gating, sharing, analytics, comment dialogs and saving images
 * to the gallery. The fragment reads its start URL, an optional referer and a pull-to-refresh flag
 * from its arguments, and loads the page once the base class has built the web view. Bridge calls
 * are routed by a sub-URL name plus a JSON string to helpers further down, such as image saving,
 * novel poster building and content sharing. Callers can also load other pages, or ask the page
 * for its share configuration through a callback.
 */
package com.calvitra.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridevik.L;
import com.calvitra.braberio.R;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.chat.ui.CommentWriteDialog;

import app.model2.Novel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.CardInfo;
import app.reader.NovelCacheManager;
import app.reader.SdkVersions;
import app.reader.ShareManager;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.share.ShareDialogBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.PermissionDialog;
import app.ui2.PermissionHelper;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.BitmapUtils;
import app.util3.FileUtils2;
import app.util3.MediaStoreUtils;
import app.util3.QrCodeUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.event.model.HidePopupEvent;

@SuppressLint("NewApi")
public class WebCommonFragment extends BaseWebFragment {


    /**
     * The view returned by the base class, kept so onCreateView can return the same instance after
     * adjusting it.
     */
    private View rootView4;

    /**
     * The comment-writing dialog opened from the bridge's "createLongCmt" call; onDestroy
     * dismisses it so it does not outlive the fragment's window.
     */
    private CommentWriteDialog dialog;

    /**
     * Set from the host activity's intent in configureWebView and only null-checked there.
     */
    private Intent intent;


    /**
     * Defaults to true and is overridden only by the "enablePullToRefresh" argument; onCreateView
     * applies it to the refresh layout.
     */
    private boolean pullToRefreshEnabled = true;


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // A missing key keeps the default true, so refresh is disabled only when the caller
            // passes false explicitly.
            pullToRefreshEnabled = getArguments().getBoolean("enablePullToRefresh", true);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base class creates swipeRefreshLayout here, so the flag can only be applied after
        // this call.
        rootView4 = super.onCreateView(inflater, container, savedInstanceState);
        swipeRefreshLayout.setEnabled(pullToRefreshEnabled);
        return rootView4;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (dialog != null) {
            // Dismissing while the fragment is destroyed keeps the dialog's window from being
            // leaked by the closing activity.
            dialog.dismiss();
        }

    }


    /**
     * Records the URL even when the web view does not exist yet; the page itself loads only if
     * webView is already created.
     */
    public void loadPage(String url) {
        setCurrentUrl(url);
        if (webView != null) {
            webView.loadUrl(url);
        }

    }


    /**
     * Saves each non-empty URL in the array to the gallery and then hides the loading indicator
     * that the "saveImageToPhotosAlbum" bridge call showed. On Android 13 and later no storage
     * permission is requested and the downloads start at once. Earlier versions first go through
     * the inherited permission check.
     */
    private void saveImages(final JSONArray imageList) {
        if (SdkVersions.isAndroid13OrLater()) {
            for (int i = 0; i < imageList.length(); i++) {
                // optString returns an empty string for missing or null entries, so these are
                // skipped rather than sent to Glide.
                String urlStr = imageList.optString(i);
                if (StringUtils.isEmpty(urlStr)) {
                    continue;
                }

                downloadAndSaveImage(urlStr);
            }
            // Downloads run on their own, so the indicator is hidden once they are queued, not
            // when they finish.
            hideLoading();

        } else {
            checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionDialog.PermissionCallback() {
                @Override
                public void showRequestPermissionFail(Activity activity) {
                    // Reached when the permission prompt cannot be shown; the helper takes the
                    // user to the storage permission request instead.
                    PermissionHelper.requestStoragePermission(activity);
                }

                @Override
                public void clickConfirm(Dialog dialog) {
                    // The system request only runs after the user confirms the explanatory dialog;
                    // results are observed on the main thread because the callback shows toasts
                    // and touches dialogs.
                    new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aBoolean -> {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (aBoolean) {
                                    for (int i = 0; i < imageList.length(); i++) {
                                        String urlStr = imageList.optString(i);
                                        if (StringUtils.isEmpty(urlStr)) {
                                            continue;
                                        }

                                        downloadAndSaveImage(urlStr);
                                    }
                                } else {
                                    // A denied request sends the user to the permission helper,
                                    // and none of the images are saved.
                                    PermissionHelper.requestStoragePermission(getActivity());
                                }
                                // Runs whether or not permission was granted, so the indicator
                                // shown before saving never stays on screen.
                                hideLoading();
                            }, Throwable::printStackTrace);
                }
            });
        }


    }

    /**
     * Glide's downloadOnly fetches the raw bytes into its cache and passes back the file rather
     * than a decoded bitmap, so the gallery copy keeps the original encoding. Each image shows its
     * own success or error toast.
     */
    private void downloadAndSaveImage(String urlStr) {
        Glide.with(getActivity())
                .downloadOnly()
                .load(urlStr)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ToastUtil.showErrorRes(R.string.view_image_tips_2);
                    }

                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        try {
                            // The GIF check is made on the URL, not the file content; every other
                            // image is saved with the PNG MIME type.
                            if (FileUtils2.isGif(urlStr)) {
                                MediaStoreUtils.copyFileToGalleryQuiet(getActivity(), resource, "image/gif");

                            } else {
                                MediaStoreUtils.copyFileToGalleryQuiet(getActivity(), resource, "image/png");

                            }
                            ToastUtil.showSuccessRes(R.string.view_image_tips_3);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showErrorRes(R.string.view_image_tips_2);
                        }
                    }
                });
    }

    /**
     * Builds an off-screen share poster for a novel and opens the share dialog with the poster as
     * its preview. Declared as throwing Exception so it can serve as the RxJava consumer in
     * shareNovelImage. The poster view is inflated without a parent and is turned into a bitmap
     * only when a share channel is picked.
     */
    private void buildNovelShareImage(Novel novel) throws Exception {
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_image_share, null);
        ImageView ivCover = rootView.findViewById(R.id.novelCover);
        // The cover loads asynchronously into the poster; the override size comes from dimension
        // resources so the bitmap fits the poster's cover slot.
        Glide.with(getContext())
                .load(novel.getCoverUrl())
                .override(StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_172), StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_215))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivCover);
        TextView tvName = rootView.findViewById(R.id.tvName);
        tvName.setText(novel.getName());
        TextView tvAuthor = rootView.findViewById(R.id.tvAuthor);
        tvAuthor.setText(novel.getAuthor());
        TextView tvInfo = rootView.findViewById(R.id.tvInfo);
        long readCount = novel.getReadCount();
        String countTips = readCount + "";
        // Counts above ten thousand are shown in whole units of ten thousand with a "W" suffix:
        // 123456 becomes 123456 / 10000 = 12, shown as "12W". Exactly 10000 is not above the limit
        // and stays "10000".
        if (readCount > 10_000) {
            countTips = readCount / 10_000 + "W";
        }
        tvInfo.setText(StringUtils.toSpannable(novel.getCategory() + " | " + countTips + "点击"));
        TextView tvIntro = rootView.findViewById(R.id.tvIntro);
        tvIntro.setText(novel.getIntro());
        TextView tvDownload = rootView.findViewById(R.id.tvDownload);

        String format = String.format("长按识别二维码下载或在各大应用市场下载“书角”APP安装后搜索《%s》继续阅读全文", novel.getName());
        tvDownload.setText(StringUtils.toSpannable(format));

        ImageView ivCode = rootView.findViewById(R.id.ivCode);
        String shareUrl = "https://pages.reader-app.example/h5/act/welfare/shujiao.html";
        // The QR code is generated synchronously as a bitmap sized from a dimension resource, then
        // handed to Glide to set on the image view.
        Bitmap qrCode = QrCodeUtils.generateQrCode(shareUrl, StringUtils.getDimensionPx(com.sf.service.R.dimen.sf_px_100), 0);
        Glide
                .with(getContext())
                .load(qrCode)
                .into(ivCode);

        String title = "分享海报";
        CardInfo cardInfo = new CardInfo();
        cardInfo.setTitle(StringUtils.toSpannable(title));
        // The card starts selected so the share dialog treats the poster as the current target.
        cardInfo.setSelected(true);
        new ShareDialogBuilder(getActivity())
                .setPlatforms(ShareManager.WECHAT, ShareManager.QQ, ShareManager.QZONE, ShareManager.SINA, ShareManager.WECHAT_MOMENTS, ShareManager.FACEBOOK, ShareManager.WECHAT_FAVORITE, ShareManager.SAVE_IMAGE)
                .setShareTarget(cardInfo)
                .setItemClickListener((shareCardInfo, channel) -> shareCardImage(rootView, shareCardInfo, channel))
                .showColored(rootView, StringUtils.getColor(com.sf.login.R.color.dialog_page_background));
    }

    /**
     * Draws the poster's share container into a bitmap, fills the card with it and the share link,
     * and hands the card to ShareManager for the chosen channel. The cast requires share_container
     * to be a RelativeLayout in the poster layout.
     */
    private void shareCardImage(View rootView, CardInfo target, int channel) {
        View topView = rootView.findViewById(R.id.share_container);
        RelativeLayout s = (RelativeLayout) topView;
        Bitmap bp = BitmapUtils.drawViewToBitmap(s);
        target.setEnabled(true);
        target.setBitmap(bp);
        String content = "https://pages.reader-app.example/h5/act/welfare/shujiao.html";
        target.setCount(453600);
        target.setDescription(content);
        target.setSelected(true);

        ShareManager.getInstance().shareCard(getActivity(), target, channel);
    }


    /**
     * Adds the JavaScript bridge after the base configuration, then works out the start URL and
     * referer from the fragment arguments and loads the page. Nothing is loaded unless the URL
     * uses http, https or file.
     */
    @Override
    public void configureWebView() {
        super.configureWebView();

        // An anonymous object whose only public, annotated method is call; the private dialog
        // helper is not reachable from page script.
        Object jsBridge = new Object() {

            private void showLoadingDialog(String novelId) {
                dialog = new CommentWriteDialog(getActivity(), novelId);
                dialog.show();
            }

            @JavascriptInterface
            public void call(String subUrl, String jsonString) throws JSONException {
                Intent intent = new Intent();
                L.e("sub url = " + subUrl);
                L.e("data = " + jsonString);

                if (TextUtils.equals("shareDiyImage", subUrl)) {
                    // 自定义一张图片用于分享
                    JSONObject object = new JSONObject(jsonString);
                    long novelId = object.optLong("novelId");

                    shareNovelImage(novelId);


                }
                if (TextUtils.equals("shareToSocial", subUrl)) {
                    // Sharing to social channels needs a signed-in account; without an activity
                    // the login screen cannot be opened, so a toast is shown instead.
                    if (!AccountManager.getInstance().hasAccount()) {
                        if (getActivity() != null) {
                            AppUtils.openLogin(getActivity());
                        } else {
                            ToastUtil.showErrorRes(com.calvitra.base.R.string.login_frist);
                        }
                        return;
                    }
                    JSONObject responseJson = new JSONObject(jsonString);
                    // Stored in the inherited shareLink field so the base class's image loading
                    // and sharing can use the page-supplied text.
                    shareLink = responseJson.optString("text");
                    JSONArray jsonArray = responseJson.optJSONArray("cards");
                    loadImagesOrRequestPermission(jsonArray);
                } else if (subUrl != null && "showBookDetail".equals(subUrl)) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    long novelId = jsonObject.optLong("novelId");
                    int categoryId = jsonObject.optInt("categoryId");
                    // Only categories 1 and 4 open the detail screen; any other category,
                    // including a missing one read as 0, is ignored.
                    if (categoryId == 1
                            || categoryId == 4) {
                        AppNavigator.openBrabeRioDetail(activity, novelId);
                    }
                } else if (subUrl != null && "showBookDetail2".equals(subUrl)) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    long novelId = jsonObject.optLong("novelId");
                    intent.putExtra("novelId", novelId);
                    int categoryId = jsonObject.optInt("categoryId");
                    if (categoryId == 1
                            || categoryId == 4) {
                        AppNavigator.openBrabeRioDetail(activity, novelId);
                    }
                }
                if (subUrl != null && "refreshNovelDir".equals(subUrl)) {

                    JSONObject jsonObject = new JSONObject(jsonString);
                    long novelId = jsonObject.optLong("novelId");
                    // The chapter fetch runs fire-and-forget: both its result and any error are
                    // discarded, and a missing or non-positive id skips it.
                    if (novelId > 0) {
                        NovelCacheManager.getInstance().fetchChapters(novelId)
                                .subscribe(result -> {
                                }, throwable -> {
                                });
                    }
                } else if (subUrl != null && "showSimpleCmt".equals(subUrl)) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    long bookId = jsonObject.optLong("bookId", 0L);
                    String bookTitle = jsonObject.optString("bookTitle");

                    if (bookId > 0) {
                        // The last argument separates the two comment lists: 0 here for short
                        // comments, 1 in the "showLongCmt" branch.
                        AppNavigator.openCommentGather(activity, bookId, bookTitle, 0);
                    }
                } else if (subUrl != null && "showLongCmt".equals(subUrl)) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    long bookId = jsonObject.optLong("bookId", 0L);
                    String bookTitle = jsonObject.optString("bookTitle");

                    if (bookId > 0) {
                        AppNavigator.openCommentGather(activity, bookId, bookTitle, 1);
                    }
                } else if (subUrl != null && "showSimpleCmtDetail".equals(subUrl)) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    long bookId = jsonObject.optLong("bookId");
                    long cmtId = jsonObject.optLong("cmtId", 0L);
                    // A missing comment id falls back to 0 and opens nothing; the book id is
                    // passed along but not checked.
                    if (cmtId > 0) {
                        AppNavigator.openNovelCommentDetail(activity, cmtId, bookId);
                    }
                } else if (subUrl != null && "showLongCmtDetail".equals(subUrl)) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    long bookId = jsonObject.optLong("bookId");
                    long cmtId = jsonObject.optLong("cmtId", 0L);
                    if (cmtId > 0) {
                        AppNavigator.openCommentDetailDefault(activity, cmtId);
                    }
                } else if (subUrl != null && "createLongCmt".equals(subUrl)) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    String novelId = jsonObject.optString("bookId");
                    // The book id is read as a string, and the dialog is built through
                    // StringUtils.runAsync; it is stored in the dialog field so onDestroy can
                    // dismiss it.
                    if (!TextUtils.isEmpty(jsonString)) {
                        StringUtils.runAsync(() -> {
                            showLoadingDialog(novelId);
                        });
                    }

                } else if (subUrl != null && "showCustomWeb".equals(subUrl)) {
                    // The whole JSON payload is passed on unparsed, together with the inherited
                    // channelId.
                    AppNavigator.openJsonLink(getActivity(), jsonString, channelId);
                } else if (subUrl != null && "gotoPay".equals(subUrl)) {
                    // This branch and the three after it use the same guard: nothing happens
                    // without an activity, and a signed-out user is sent to login instead of the
                    // requested screen.
                    if (getActivity() == null) {
                        return;
                    }
                    if (!AccountManager.getInstance().hasAccount()) {
                        AppUtils.openLogin(getActivity());
                        return;
                    }
                    AppNavigator.openMoneyBag(getActivity());
                } else if (subUrl != null && "gotoLogin".equals(subUrl)) {
                    if (getActivity() == null) {
                        return;
                    }
                    // For "gotoLogin" a signed-in user gets no action, because the login screen is
                    // only needed when no account exists.
                    if (!AccountManager.getInstance().hasAccount()) {
                        AppUtils.openLogin(getActivity());
                        return;
                    }
                } else if (subUrl != null && "gotoCreateNovel".equals(subUrl)) {
                    if (getActivity() == null) {
                        return;
                    }
                    if (!AccountManager.getInstance().hasAccount()) {
                        AppUtils.openLogin(getActivity());
                        return;
                    }
                    AppNavigator.openMyNovelListToCreate(getActivity(), true);
                } else if (subUrl != null && "gotoMyNovel".equals(subUrl)) {
                    if (getActivity() == null) {
                        return;
                    }
                    if (!AccountManager.getInstance().hasAccount()) {
                        AppUtils.openLogin(getActivity());
                        return;
                    }
                    AppNavigator.openMyNovelList(getActivity());
                } else if (TextUtils.equals("doShare", subUrl)) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    String title = jsonObject.optString("title");
                    String content = jsonObject.optString("content");
                    String imageUrl = jsonObject.optString("imageUrl");
                    String url = jsonObject.optString("url");
                    // A missing channel defaults to 0, and shareContent passes it on unchanged.
                    int channel = jsonObject.optInt("channel", 0);
                    shareContent(title, content, imageUrl, url, channel);
                } else if (TextUtils.equals("countEvent", subUrl)) {
                    String event = new JSONObject(jsonString).optString("eventName");
                    // An empty or missing event name is not recorded.
                    if (!TextUtils.isEmpty(event)) {
                        AnalyticsUtils.onEventWithStat(getActivity(), event);
                    }
                } else if (TextUtils.equals("goBack", subUrl)) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else if (subUrl != null && "showSysTagDetail".equals(subUrl)) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    long tagId = jsonObject.optLong("sysTagId", 0L);
                    String tagName = jsonObject.optString("tagName");
                    if (tagId > 0) {
                        AppNavigator.openTagChild(activity, tagId, tagName);
                    }
                } else if (subUrl != null && "showNovelChapter".equals(subUrl)) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    long novelId = jsonObject.optLong("novelId");
                    long chapterId = jsonObject.optLong("chapterId");
                    // The reader opens only when the page sends a non-zero category and a positive
                    // novel id; the chapter id is passed on even when it is 0.
                    if (jsonObject.optInt("categoryId") != 0) {
                        if (novelId > 0) {
                            AppNavigator.openBrabeRioReader(activity, novelId, chapterId);
                        }
                    }
                } else if (TextUtils.equals("onUmengEvent", subUrl)) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    int type = jsonObject.optInt("type");
                    String eventID = jsonObject.optString("eventID");
                    // Type 1 records an event with a single label, and type 2 with a map of string
                    // parameters; any other type is ignored.
                    if (type == 1) {
                        String label = jsonObject.optString("label");
                        AnalyticsUtils.onEventWithLabel(getContext(), eventID, label);
                    } else if (type == 2) {
                        JSONObject map = jsonObject.optJSONObject("map");
                        Map<String, String> params = new HashMap<>();
                        // Every parameter value is copied as a string through optString, whatever
                        // its JSON type.
                        for (Iterator<String> it = map.keys(); it.hasNext(); ) {
                            String keyValue = it.next();
                            params.put(keyValue, map.optString(keyValue));
                        }
                        // The key's presence decides the call: a "duration" key that holds no
                        // number still takes the timed path, with 0 as the value.
                        if (jsonObject.has("duration")) {
                            int duration = jsonObject.optInt("duration", 0);
                            AnalyticsUtils.onEventValue(getContext(), eventID, params, duration);
                        } else {
                            AnalyticsUtils.onEvent(getContext(), eventID, params);
                        }
                    }
                } else if (subUrl != null && "goFullScreenWeb".equals(subUrl)) {
                    L.e("=====>>>  subUrl = " + subUrl);
                    L.e("=====>>>  data = " + jsonString);
                    JSONObject jsonObject = new JSONObject(jsonString);
                    String url = jsonObject.optString("url");
                    AppNavigator.openFullScreenWeb(activity, url);
                } else if (subUrl != null && "showUserPage".equals(subUrl)) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    String nickName = jsonObject.optString("nickName");
                    // The nickname has to be resolved to an account id by a network call, so the
                    // lookup is skipped with an error toast when offline.
                    if (AppUtils.isNetworkAvailable()) {
                        AccountManager.getInstance()
                                .getUserByNickName2(nickName)
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(apiResult -> {
                                    if (apiResult.isSuccess()) {
                                        // A successful result is read as a JSONObject holding
                                        // "accountId"; null data opens nothing, while a failed
                                        // result opens the page with id 0.
                                        JSONObject data = (JSONObject) apiResult.getData();
                                        if (data != null) {
                                            long accountId = data.optLong("accountId");
                                            AppNavigator.openPersonalHomePage(activity, accountId);
                                        }
                                    } else {
                                        AppNavigator.openPersonalHomePage(activity, 0L);
                                    }
                                }, throwable -> {
                                    throwable.printStackTrace();
                                }, () -> {

                                });
                    } else {
                        ToastUtil.showError(StringUtils.toSpannable("网络不给力，请稍后重试"));
                    }

                } else if (subUrl != null && "hidePopup".equals(subUrl)) {
                    // Posted on the default EventBus for whichever subscriber hides the popup; the
                    // payload is ignored.
                    EventBus.getDefault().post(new HidePopupEvent());
                } else if (subUrl != null && "showNovelDetailPopup".equals(subUrl)) {
                    // no action for this call in this fragment
                } else if (subUrl != null && "gotoWelfarePayApply".equals(subUrl)) {
                    AppNavigator.openCashMain(activity);
                } else if (subUrl != null && "saveImageToPhotosAlbum".equals(subUrl)) {
                    L.e("=====>>>  subUrl = " + subUrl);
                    L.e("=====>>>  data = " + jsonString);
                    JSONObject jsonObject = new JSONObject(jsonString);
                    JSONArray urls = jsonObject.optJSONArray("urls");
                    // Without a "urls" array nothing is shown or saved; otherwise the loading
                    // indicator shown here is later hidden by saveImages.
                    if (urls != null) {
                        showLoadingOnUi(com.sf.login.R.string.downloading, true);
                        StringUtils.runAsync(() -> {
                            saveImages(urls);
                        });
                    }
                }
            }
        };
        // Page script reaches the bridge as window.androidJavascript.call(name, json).
        webView.addJavascriptInterface(jsBridge, "androidJavascript");
        String linkStr = "";
        String referer = "";
        intent = getActivity().getIntent();
        // The arguments are only read here if the activity has an intent; the two checks below
        // read the same arguments again to cover the case where they were skipped.
        if (intent != null && getArguments() != null) {
            linkStr = getArguments().getString("linkStr", "");
            referer = getArguments().getString("referer", "");
        }

        if (TextUtils.isEmpty(linkStr)) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                linkStr = bundle.getString("linkStr", "");
            }
        }
        if (TextUtils.isEmpty(referer)) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                referer = bundle.getString("referer", "");
            }
        }
        // The URL is recorded before validation, so an invalid link is still stored as the current
        // URL.
        setCurrentUrl(linkStr);
        if (TextUtils.isEmpty(linkStr)
                || !(linkStr.startsWith("http://")
                || linkStr.startsWith("https://")
                || linkStr.startsWith("file:///"))) {
            ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.linked_faile));
            return;
        }
        if (!TextUtils.isEmpty(referer)) {
            // A referer is sent as a request header only on this first load, not on later
            // navigation inside the page.
            Map<String, String> header = new HashMap<>();
            header.put("Referer", referer);
            webView.loadUrl(linkStr, header);
        } else {
            webView.loadUrl(linkStr);
        }

    }

    /**
     * Asks the current page for its share settings by running its getAppShareConfig function and
     * hands the callback a card, or null. The callback gets null when there is no web view, when
     * the result is empty or not a JSON object, or when the page returns no title.
     */
    public void getAppShareConfig2(Callback<CardInfo> callback) {

        if (webView == null) {
            if (callback != null) {
                callback.call(null);
            }
            return;
        }
        // evaluateJavascript delivers the script's return value as a JSON-encoded string on the
        // main thread, so the callback runs there too.
        webView.evaluateJavascript("javascript:getAppShareConfig()", data -> {
            JSONObject jsonObject = null;
            if (!TextUtils.isEmpty(data)) {
                try {
                    jsonObject = new JSONObject(data);
                } catch (JSONException e) {
                    // A result that is not a JSON object, such as "null" from a page without the
                    // function, ends up here and yields a null card.
                    e.printStackTrace();
                }
            }
            CardInfo target = null;
            if (jsonObject != null) {
                // A non-empty title is what makes a card; the other fields are copied as given,
                // empty if absent.
                if (!TextUtils.isEmpty(jsonObject.optString("title"))) {
                    target = new CardInfo();
                    target.setTitle(jsonObject.optString("title"));
                    target.setCardUrl(jsonObject.optString("desc"));
                    target.setDescription(jsonObject.optString("url"));
                    target.setSubtitle(jsonObject.optString("image"));
                }
            }
            if (callback != null) {
                callback.call(target);
            }
        });
    }

    /**
     * Loads the novel from the cache manager and builds the poster on the main thread, because it
     * inflates views and opens a dialog. Load errors and exceptions from building the poster are
     * swallowed, so a failure just shows no dialog.
     */
    public void shareNovelImage(long novelId) {
        NovelCacheManager.getInstance()
                .loadNovel(novelId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::buildNovelShareImage
                        , throwable -> {
                        });
    }

    /**
     * Shares page-supplied content through ShareManager on the given channel; nothing happens once
     * the fragment is detached from its activity. The content string is passed as the share link
     * argument.
     */
    public void shareContent(String title, String content, String imageUrl, String url, int channel) {
        if (getActivity() == null) {
            return;
        }
        String shareLink = content;
        ShareManager.getInstance().shareToChannel(getActivity(), title, shareLink, imageUrl, url, channel);

    }

    /**
     * A single-method callback used by getAppShareConfig2 to deliver its result, which may be
     * null.
     */
    public interface Callback<T> {
        void call(T t);
    }

}
