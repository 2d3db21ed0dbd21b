/*
 * Shows a full-screen dialog that certifies a large tip of fire money to a novel, comic or album,
 * and lets the user save or share it. The constructors only record ids, objects and the amount.
 * onCreate runs initView, which binds the views and then fills them through bindNovelReward,
 * either from the passed novel or from one loaded by id. bindNovelReward chooses between two
 * layouts: a gift layout with an animated GIF overlay and a blurred screenshot background, or a
 * plain certificate. The avatar's load callback sets imageLoaded, which gates saving, and
 * dismissAndRecycle closes the dialog and frees the two background bitmaps.
 */
package com.calvitra.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.pridevik.L;
import com.sf.ui.SFBadgeLayout;
import com.sf.view.activity.ShareImageActivity;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;

import com.bumptech.glide.Glide;

import app.model2.Album2;
import app.model2.ComicInfo;
import app.model2.Novel;
import app.model2.UserInfo;

import com.bumptech.glide.load.engine.GlideException;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;
import app.reader.NovelCacheManager;
import app.reader.SdkVersions;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.ActivityTracker;
import app.ui2.BlurTransformation;
import app.ui2.PermissionDialog;
import app.ui2.PermissionHelper;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util3.AnalyticsUtils;
import app.util3.BitmapUtils;
import app.util3.MediaStoreUtils;
import app.util3.AppNavigator;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.support.ReaderStyleAlertDialog;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

public class LocalTyrantCertificateBox extends ReaderStyleAlertDialog {

    /**
     * Used for the lookup in initView and for sharing; it stays 0 when no constructor sets it,
     * because long fields default to 0.
     */
    private long novelId;
    private long comicId;
    private long productId;
    /**
     * Shown on the certificate; 100000 and 500000 also select particular gift animations and
     * titles.
     */
    private int fireMoney;
    /**
     * Toasted after the gift overlay closes; null, empty or the literal text "null" falls back to
     * a thank-you message.
     */
    private String tips;

    @BindView(R.id.info_layout)
    public SFBadgeLayout infoLayout;

    /**
     * The view captured into a bitmap when the certificate is saved.
     */
    @BindView(com.calvitra.base.R.id.content_layout)
    public LinearLayout contentLayout;

    @BindView(R.id.img)
    public ImageView img;

    @BindView(R.id.tvName)
    public TextView tvName;

    @BindView(R.id.btnSave)
    public TextView saveBtn;

    @BindView(R.id.btnShare)
    public TextView shareBtn;

    @BindView(R.id.dialog_close_image)
    public ImageView closeBtn;

    @BindView(com.calvitra.base.R.id.tvDesc)
    public TextView tvDesc;

    @BindView(R.id.userHead)
    public VerifyImageView userHead;

    @BindView(R.id.ivNovelCover)
    public ImageView ivNovelCover;

    @BindView(R.id.ivNovelCoverReward)
    public ImageView ivNovelCoverReward;

    @BindView(R.id.tvFireMoney)
    public TextView tvFireMoney;

    @BindView(R.id.tvFireMoneyReward)
    public TextView tvFireMoneyReward;

    /**
     * Hidden while the gift overlay plays and shown again when it ends or is closed.
     */
    @BindView(R.id.layoutScrollView)
    public NestedScrollView layoutScrollView;

    @BindView(R.id.layoutReward)
    public LinearLayout layoutReward;

    @BindView(R.id.imgBg)
    public ImageView imgBg;

    @BindView(R.id.layoutBg)
    public FrameLayout layoutBg;
    /**
     * Overlay holding the gift GIF; hidden by the animation-end callback or by imgClose.
     */
    @BindView(R.id.layoutGif)
    public FrameLayout layoutGif;

    @BindView(R.id.imgGif)
    public ImageView imgGif;

    @BindView(R.id.imgClose)
    public ImageView imgClose;
    /**
     * Screenshot of the tracked activity's decor view, kept so dismissAndRecycle can recycle it.
     */
    private Bitmap screenBitmap;
    /**
     * One-eighth-scale copy of screenBitmap that feeds the blurred background; recycled together
     * with it.
     */
    private Bitmap blurBitmap;

    @BindView(com.sf.login.R.id.layoutContainer)
    public RelativeLayout layoutContainer;

    /**
     * Set by the avatar load callback of whichever bind method ran; onClickSave refuses to save
     * until it is true.
     */
    private boolean imageLoaded;

    private ComicInfo comic;
    private Novel novel;
    private Album2 album2;

    /**
     * Created lazily on the first permission request and reused on later calls.
     */
    private PermissionDialog permissionDialog;


    /**
     * Keeps the comic and its id, but initView does not read them; with novel still null, it takes
     * the lookup-by-novelId path.
     */
    public LocalTyrantCertificateBox(Context context, ComicInfo comic, int fireMoney) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.comic = comic;
        this.comicId = comic.getComicId();
        this.fireMoney = fireMoney;
    }

    public LocalTyrantCertificateBox(Context context, Novel novel, int fireMoney) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.novel = novel;
        this.novelId = novel.getNovelId();
        this.fireMoney = fireMoney;
    }

    public LocalTyrantCertificateBox(Context context, long novelId, int fireMoney) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.novelId = novelId;
        this.fireMoney = fireMoney;
    }

    /**
     * A productType of 0 fills novelId, 1 fills comicId and 2 fills productId. Any other value
     * fills none of them, so novelId stays 0 for the lookup in initView.
     */
    public LocalTyrantCertificateBox(Context context, int productType, long productId, int fireMoney) {
        super(context, android.R.style.Theme_NoTitleBar);

        if (productType == 0) {
            this.novelId = productId;
        }

        if (productType == 1) {
            this.comicId = productId;
        }

        if (productType == 2) {
            this.productId = productId;
        }

        this.fireMoney = fireMoney;
    }

    private void initView() {
        // The ARGB value gives a semi-transparent black backdrop behind the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Stretches the window over the whole screen so the overlay and blurred background cover
        // it.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.message_localtyrant_certificate_box);
        // Must follow setContentView so the annotated fields find their views; every bind method
        // below depends on them.
        ButterKnife.bind(this);
        // If a Novel object was passed in, it is bound at once. Otherwise the novel is looked up
        // by novelId, which is 0 when the constructor set none. An error is logged and closes the
        // dialog. Completion without a value leaves the dialog unbound.
        if (null != novel) {
            bindNovelReward(novel.getNovelName(), novel, fireMoney);
            return;
        }
        NovelCacheManager.getInstance().loadNovel(novelId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(novel1 -> onNovelLoaded(novel1), throwable -> {
                    throwable.printStackTrace();
                    dismissAndRecycle();
                }, () -> {
                });
    }

    /**
     * Stores a non-null result so later code sees the loaded novel; a null result leaves the
     * dialog unbound.
     */
    private void onNovelLoaded(Novel novel) throws Exception {
        if (null != novel) {
            this.novel = novel;
            bindNovelReward(novel.getNovelName(), novel, fireMoney);
        }
    }

    /**
     * Called from the avatar view's callback set in bindComicReward.
     */
    private void markComicHeadLoaded() {
        this.imageLoaded = true;
    }

    private void markAlbumHeadLoaded() {
        this.imageLoaded = true;
    }

    private void markNovelHeadLoaded() {
        this.imageLoaded = true;
    }

    /**
     * Captures contentLayout as a bitmap. On Android Q or later it is written through MediaStore
     * as image/jpg. On older versions it is saved to a file whose path is resolved and handed to
     * the media scanner so the gallery picks it up. The success toast follows either branch
     * without checking a result.
     */
    private void saveCertificateImage(Activity activity) {
        Bitmap bitmap = ShareImageActivity.captureShareBitmap(contentLayout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStoreUtils.saveScreenshotToGallery(activity, bitmap, "image/jpg");
        } else {
            // 将img保存在Sd卡中
            String filePath = StringUtils.saveBitmap(bitmap, 2048 * 1000);
            // The saved path is parsed as a Uri and resolved back to a filesystem path for
            // scanFile.
            Uri parse = Uri.parse(filePath);
            String picture_path = MediaStoreUtils.getPathFromUri(activity, parse);
            MediaScannerConnection.scanFile(activity, new String[]{picture_path}, null, new MediaScannerConnection.MediaScannerConnectionClient() {
                @Override
                public void onMediaScannerConnected() {

                }

                @Override
                public void onScanCompleted(String path, Uri uri) {
                    L.d("path:" + path);
                }
            });
        }
        ToastUtil.showSuccessRes(R.string.view_image_tips_3);
    }

    /**
     * Captures the activity under the dialog and shrinks it to an eighth on each side, so a
     * 1080×2400 capture becomes 135×300. Glide then center-crops it and blurs it, with 20 as the
     * blur argument, into imgBg; the small source keeps the blur cheap. If there is no activity,
     * no window or no capture, imgBg is left as it is.
     */
    private void applyBlurredBackground() {
        Activity activity = ActivityTracker.getInstance().getActivity();
        if (null != activity && null != activity.getWindow()) {
            screenBitmap = BitmapUtils.drawViewToBitmap(activity.getWindow().getDecorView());
            if (null != screenBitmap) {
                blurBitmap = Bitmap.createScaledBitmap(
                        screenBitmap,
                        screenBitmap.getWidth() / 8, screenBitmap.getHeight() / 8, false);
                if (null != blurBitmap) {
                    Glide.with(getContext())
                            .load(blurBitmap)
                            .apply(new RequestOptions().transform(new CenterCrop(), new BlurTransformation(getContext(), 20)))
                            .into(imgBg);
                }
            }
        }
    }

    /**
     * Keeps a per-permission flag under the key "show_" plus the permission name. On the first
     * request: a granted permission goes straight to clickConfirm; otherwise the custom dialog is
     * shown and the flag is set, and when the channel check returns true clickConfirm also runs at
     * once. On later requests, clickConfirm runs if the permission is granted, else
     * showRequestPermissionFail. A null activity returns without any callback.
     */
    public void requestPermissionThen(Activity activity, String permission, PermissionDialog.PermissionCallback onClickConfirmListener) {
        if (null == activity) {
            return;
        }
        try {
            RxPermissions checker = new RxPermissions(activity);
            if (null == permissionDialog) {
                permissionDialog = new PermissionDialog(activity);
            }
            // Default for the flag read, so an unset flag counts as the first request.
            boolean showPermissionDialog = false;
            if (AppSettingManager.getInstance().getBoolean("show_" + permission, showPermissionDialog)) {
                if (checker.isGranted(permission)) { // 如果已经显示过自定义权限对话框且权限已经成功授予，直接回调权限授予成功
                    onClickConfirmListener.clickConfirm(permissionDialog);
                } else { // 如果已经显示过自定义权限对话框但权限没有授予成功
                    onClickConfirmListener.showRequestPermissionFail(activity);
                }
            } else {
                if (!checker.isGranted(permission)) {
                    permissionDialog.setPermission(permission);
                    permissionDialog.setCallback(onClickConfirmListener);
                    permissionDialog.show();
                    // Written right after showing the dialog, so every later call takes the first
                    // branch whatever the user chooses.
                    AppSettingManager.getInstance().putBoolean("show_" + permission, true);
                    if (AppConfigManager2.getInstance().isHuaweiChannel()) {
                        onClickConfirmListener.clickConfirm(permissionDialog);
                    }
                } else {
                    onClickConfirmListener.clickConfirm(permissionDialog);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns true only if the dialog was showing; the bitmaps are recycled only then, after
     * dismiss. It is also the error path of the novel lookup in initView.
     */
    public boolean dismissAndRecycle() {
        if (isShowing()) {
            dismiss();
            if (screenBitmap != null && !screenBitmap.isRecycled()) {
                screenBitmap.recycle();
            }

            if (blurBitmap != null && !blurBitmap.isRecycled()) {
                blurBitmap.recycle();
            }
            return true;
        } else {
            return false;
        }
    }

    @OnClick(R.id.dialog_close_image)
    public void onClick() {
        dismissAndRecycle();
    }

    @OnClick(R.id.btnSave)
    public void onClickSave() {
        // Blocks saving until the avatar callback has fired, so the capture includes the avatar.
        if (!imageLoaded) {
            ToastUtil.showError(StringUtils.toDisplayText("当前头像还没加载成功，请稍后再试"));
            return;
        }
        AnalyticsUtils.onEventWithSubKey(getContext(), "count_general_large_reward_certificate", "reward_certificate_download", "保存了证书图");
        // Saving uses the application's current activity, not the dialog's context.
        Activity activity = SfReaderApplication.getInstance().getCurrentActivity();
        // On Android 13 or later, WRITE_EXTERNAL_STORAGE is not requested before saving.
        if (SdkVersions.isAndroid13OrLater()) {
            saveCertificateImage(activity);
        } else {
            requestPermissionThen(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionDialog.PermissionCallback() {
                @Override
                public void clickConfirm(Dialog dialog) {
                    RxPermissions checker = new RxPermissions(activity);
                    checker.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (aBoolean) {
                            // Goes through the static helper to reach the private save method from
                            // this anonymous class.
                            saveImageFor(LocalTyrantCertificateBox.this, activity);
                        } else {
                            PermissionHelper.requestStoragePermission(activity);
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                    });
                }

                @Override
                public void showRequestPermissionFail(Activity activity) {
                    PermissionHelper.requestStoragePermission(activity);
                }
            });
        }
    }

    @OnClick(R.id.btnShare)
    public void onClickShare() {
        AnalyticsUtils.onEventWithSubKey(getContext(), "count_general_large_reward_certificate", "large_reward_certificate_share", "点击了分享按钮");
        // Shares with novelId and fireMoney only; comicId and productId are not passed.
        AppNavigator.openShareImage(getContext(), novelId, fireMoney);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs here, after super.onCreate, because it needs the dialog's window.
        initView();
    }

    /**
     * 播放打call/比心动画
     */
    public void playGiftAnimation(ImageView gifImageView, ViewGroup view, int fireMoney) {
        int fileId = R.raw.anim_big_call;
        if (100000 == fireMoney) {
            fileId = R.raw.anim_big_bixin;
        }
        Glide.with(getContext()).asGif().load(fileId).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // The GIF plays twice before onAnimationEnd fires.
                resource.setLoopCount(2);
                final Animatable2Compat.AnimationCallback animationCallback = new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        // Hides the overlay passed in and reveals the certificate and close
                        // button, then toasts tips or the thank-you text.
                        view.setVisibility(View.GONE);
                        layoutScrollView.setVisibility(View.VISIBLE);
                        closeBtn.setVisibility(View.VISIBLE);
                        StringUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // The literal string "null" is treated like an empty tip.
                                if (!TextUtils.isEmpty(LocalTyrantCertificateBox.this.tips) && !LocalTyrantCertificateBox.this.tips.equals("null")) {
                                    ToastUtil.showError(StringUtils.toDisplayText(LocalTyrantCertificateBox.this.tips));
                                } else {
                                    ToastUtil.showSuccess(StringUtils.toDisplayText("感谢你的礼物支持！"));
                                }
                            }
                        });
                    }
                };
                resource.registerAnimationCallback(animationCallback);
                return false;
            }
        }).into(gifImageView);
    }

    /**
     * Returns before touching any view when no account is logged in. The header (avatar, frame,
     * verify icon, nickname) is filled before the album check, so a null album leaves only the
     * header bound. It always uses the plain certificate layout.
     */
    public void bindAlbumReward(String albumName, Album2 album2, int fireMoney) {
        UserInfo userInfo = AccountManager.getInstance().getAccount();
        if (null == userInfo) {
            return;
        }
        layoutReward.setVisibility(View.GONE);
        layoutBg.setVisibility(View.GONE);
        layoutContainer.setVisibility(View.VISIBLE);
        // The callback sets imageLoaded, which onClickSave requires.
        userHead.setCallback(() -> markAlbumHeadLoaded());
        userHead.setUrl(userInfo.getAvatar());
        userHead.setFrameImageUrl(AccountManager.getInstance().getAvatarFrameCache(userInfo.getAccountId()));
        VerifyImageView.bindStatusIcon(userHead, AccountManager.getInstance().getVerifyTypeValue(userInfo.getAccountId()));
        infoLayout.setNameText(StringUtils.toDisplayText(userInfo.getNickName()));
        if (null == album2) {
            return;
        }
        Glide.with(getContext()).load(album2.getAlbumCover()).placeholder(R.drawable.default_cover).into(ivNovelCover);
        tvDesc.setText(StringUtils.toDisplayText(String.format("随便一挥手给《%s》", albumName)));
        tvFireMoney.setText(StringUtils.toDisplayText(String.format("%d火券", fireMoney)));
        AnalyticsUtils.onEventWithSubKey(getContext(), "count_general_large_reward_certificate", "reward_certificate_type", "火券大额打赏");
    }

    /**
     * Follows the same steps and order as bindAlbumReward, but takes the cover from the comic.
     */
    public void bindComicReward(String comicName, ComicInfo comic, int fireMoney) {
        UserInfo userInfo = AccountManager.getInstance().getAccount();
        if (null == userInfo) {
            return;
        }
        layoutReward.setVisibility(View.GONE);
        layoutBg.setVisibility(View.GONE);
        layoutContainer.setVisibility(View.VISIBLE);
        userHead.setCallback(() -> markComicHeadLoaded());
        userHead.setUrl(userInfo.getAvatar());
        userHead.setFrameImageUrl(AccountManager.getInstance().getAvatarFrameCache(userInfo.getAccountId()));
        VerifyImageView.bindStatusIcon(userHead, AccountManager.getInstance().getVerifyTypeValue(userInfo.getAccountId()));
        infoLayout.setNameText(StringUtils.toDisplayText(userInfo.getNickName()));
        if (null == comic) {
            return;
        }
        Glide.with(getContext()).load(comic.getComicCover()).placeholder(R.drawable.default_cover).into(ivNovelCover);
        tvDesc.setText(StringUtils.toDisplayText(String.format("随便一挥手给《%s》", comicName)));
        tvFireMoney.setText(StringUtils.toDisplayText(String.format("%d火券", fireMoney)));
        AnalyticsUtils.onEventWithSubKey(getContext(), "count_general_large_reward_certificate", "reward_certificate_type", "火券大额打赏");
    }

    /**
     * Hides the scroll view and close button first; each layout branch reveals them later. A null
     * account returns before this. A null novel returns after the header is bound, leaving both
     * hidden.
     */
    public void bindNovelReward(String novelName, Novel novel, int fireMoney) {
        UserInfo userInfo = AccountManager.getInstance().getAccount();
        if (null == userInfo) {
            return;
        }
        layoutScrollView.setVisibility(View.GONE);
        closeBtn.setVisibility(View.GONE);
        userHead.setCallback(() -> markNovelHeadLoaded());
        userHead.setUrl(userInfo.getAvatar());
        userHead.setFrameImageUrl(AccountManager.getInstance().getAvatarFrameCache(userInfo.getAccountId()));
        VerifyImageView.bindStatusIcon(userHead, AccountManager.getInstance().getVerifyTypeValue(userInfo.getAccountId()));
        infoLayout.setNameText(StringUtils.toDisplayText(userInfo.getNickName()));

        if (null == novel) {
            return;
        }

        // 加载封面

        Glide.with(getContext()).load(novel.getNovelCover()).placeholder(R.drawable.default_cover)
                .apply(new RequestOptions().transform(new CenterCrop(),
                        new RoundedCorners(StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_10)))).into(ivNovelCoverReward);

        // Novel types 1 and 4 get the gift layout with the overlay and blurred background; all
        // other types get the plain certificate.
        if (1 == novel.getNovelType() || 4 == novel.getNovelType()) {
            layoutReward.setVisibility(View.VISIBLE);
            layoutBg.setVisibility(View.VISIBLE);
            layoutContainer.setVisibility(View.GONE);
            tvDesc.setText(StringUtils.toDisplayText(String.format("随便一挥手给《%s》", novelName)));
            tvFireMoneyReward.setText(StringUtils.toDisplayText(String.format("价值%d火券", fireMoney)));
            layoutGif.setVisibility(View.VISIBLE);
            // The animation's end callback hides layoutGif and reveals the certificate.
            playGiftAnimation(imgGif, layoutGif, fireMoney);
            // Lets the user skip the overlay: clearing imgGif's Glide request stops the GIF, and
            // the certificate is then revealed with the same toast as at the animation's end.
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Glide.with(getContext()).clear(imgGif);//清除gif
                    layoutGif.setVisibility(View.GONE);
                    layoutScrollView.setVisibility(View.VISIBLE);
                    closeBtn.setVisibility(View.VISIBLE);
                    StringUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(LocalTyrantCertificateBox.this.tips) && !LocalTyrantCertificateBox.this.tips.equals("null")) {
                                ToastUtil.showError(StringUtils.toDisplayText(LocalTyrantCertificateBox.this.tips));
                            } else {
                                ToastUtil.showSuccess(StringUtils.toDisplayText("感谢你的礼物支持！"));
                            }
                        }
                    });
                }
            });
            // Only 100000 and 500000 set the title and looping gift image; any other amount leaves
            // tvName and img as the layout has them.
            if (100000 == fireMoney) {
                //比心
                tvName.setText(StringUtils.toDisplayText("娅娅比心"));

                Glide.with(getContext()).asGif().load(R.raw.anim_gift_child).override(StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_150), StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_150)).into(img);
            } else if (500000 == fireMoney) {
                //打call
                tvName.setText(StringUtils.toDisplayText("娅娅打call"));

                Glide.with(getContext()).asGif().load(R.raw.anim_gift_call).override(StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_150), StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_150)).into(img);
            }

            // Runs after the layout is set; the capture is of the tracked activity's window, not
            // this dialog.
            applyBlurredBackground();
            AnalyticsUtils.onEventWithSubKey(getContext(), "count_general_large_reward_certificate", "reward_certificate_type", "礼物大额打赏");
        } else {
            // Plain branch: shows the certificate at once, with the cover in ivNovelCover instead
            // of ivNovelCoverReward.
            closeBtn.setVisibility(View.VISIBLE);
            layoutScrollView.setVisibility(View.VISIBLE);
            layoutReward.setVisibility(View.GONE);
            layoutBg.setVisibility(View.GONE);
            layoutContainer.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(novel.getNovelCover()).placeholder(R.drawable.default_cover).into(ivNovelCover);
            tvDesc.setText(StringUtils.toDisplayText(String.format("随便一挥手给《%s》", novelName)));
            tvFireMoney.setText(StringUtils.toDisplayText(String.format("%d火券", fireMoney)));
            AnalyticsUtils.onEventWithSubKey(getContext(), "count_general_large_reward_certificate", "reward_certificate_type", "火券大额打赏");
        }
    }

    /**
     * Static accessor for the tips field of the given dialog.
     */
    public static String getTips(LocalTyrantCertificateBox localTyrantCertificateBox) {
        return localTyrantCertificateBox.tips;
    }

    /**
     * Static entry into the private save method, used by the permission callback in onClickSave.
     */
    public static void saveImageFor(LocalTyrantCertificateBox localTyrantCertificateBox, Activity activity) {
        localTyrantCertificateBox.saveCertificateImage(activity);
    }

    /**
     * Must be set before the gift overlay ends or is closed for the custom text to be toasted
     * instead of the thank-you message.
     */
    public void setTips(String tips) {
        this.tips = tips;
    }
}
