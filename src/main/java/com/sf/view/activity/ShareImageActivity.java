/*
 * Builds a full-screen share page for a reward certificate. It reads novel, album, comic and
 * amount extras into a ShareImageViewModel, binds that to the layout, and draws the gift cover and
 * animation when the view model's load signal arrives. The view model fills the grid of share
 * channels. The activity registers on the default EventBus in onCreate and unregisters in
 * onDestroy, so a type-7 StatusValue event is what starts a share. That event captures the content
 * layout into a bitmap with a drawn footer and QR code, saves it through ShareManager, logs the
 * channel and opens the share card.
 */
package com.sf.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.novel.reader.reading.txtshare.SocialShareAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ActivityShareBigImageBinding;

import com.bumptech.glide.request.RequestOptions;

import app.event.model.StatusValue;

import io.reactivex.Observable;

import app.reader.CardInfo;
import app.reader.ShareManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.ui2.LoadSignal;

import io.reactivex.disposables.Disposable;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.util3.AnalyticsUtils;
import app.util3.BitmapUtils;
import app.util3.QrCodeUtils;
import app.util3.StringUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * 分享讯息图片
 */
public class ShareImageActivity extends BaseFragmentActivity {

    /**
     * Set once in onCreate and kept across onNewIntent; each new view model is bound into it.
     */
    private ActivityShareBigImageBinding binding;
    /**
     * Replaced on each onNewIntent after the old one is closed; onDestroy closes whichever one is
     * current.
     */
    private ShareImageViewModel viewModel;

    /**
     * 截屏并绘制分享图
     */
    public static Bitmap captureShareBitmap(View addViewContent) {

        // Assigned as soon as it is created, so a failure while drawing returns a partly drawn
        // bitmap. A failure in createBitmap itself, including OutOfMemoryError, returns null;
        // callers get no other sign of failure.
        Bitmap bitmap = null;

        try {
            // 获取屏幕截图bitmap
            int mWidth = addViewContent.getMeasuredWidth();
            // The canvas is taller than the view by the fixed ratio 1006/826, leaving a footer
            // band for the divider, texts and QR code. Multiplying before dividing keeps integer
            // precision, e.g. a measured height of 413 px gives 413*1006/826 = 503 px. An
            // unmeasured view gives 0 sizes, createBitmap throws, and null is returned.
            int mHeight = addViewContent.getMeasuredHeight() * 1006 / 826;
            bitmap = Bitmap.createBitmap(addViewContent.getMeasuredWidth(), mHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Bitmap btmBg = StringUtils.loadBitmap(R.drawable.local_tyrant_cer_share);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);
            //画白色背景
            RectF rect = new RectF(0, 0, mWidth, mHeight);
            // Fills the whole canvas first so the footer band, which the view does not cover, is
            // white rather than transparent.
            canvas.drawRect(rect, paint);
            //画分割线
            paint.setColor(StringUtils.getColor(com.calvitra.base.R.color.color_EEDAA5));
            int lineX = StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_54);
            // Footer positions are measured up from the bottom of the enlarged canvas, so they
            // stay inside the added band whatever the view's height.
            int lineY = mHeight - StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_180);
            canvas.drawLine(lineX, lineY, mWidth - lineX, lineY, paint);

            //画文案
            String strTips1 = StringUtils.getString(R.string.share_cer_tip1);
            String strTips2 = StringUtils.getString(R.string.share_cer_tip2);
            String strTips3 = StringUtils.getString(R.string.share_cer_tip3);
            int textLeft = StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_77);
            int textBottom = mHeight - StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_102);

            //画感谢文案
            paint.setColor(StringUtils.getColor(com.calvitra.base.R.color.color_BEB2A2));
            paint.setTextSize(StringUtils.getDimensionPx(com.sf.service.R.dimen.sf_px_28));
            // The thanks line is drawn below the shared baseline of the other two texts, offset
            // downward by sf_px_47.
            canvas.drawText(strTips3, textLeft, textBottom + StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_47), paint);


            //画其他文案
            paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
            paint.setColor(StringUtils.getColor(R.color.color_FF403A));
            paint.setTextSize(StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_33));
            canvas.drawText(strTips1, textLeft, textBottom, paint);
            // The measured widths place the second text right after the first, and the QR code
            // after both.
            float textWidth = paint.measureText(strTips1);

            //画其他文案
            paint.setColor(StringUtils.getColor(com.calvitra.base.R.color.color_BEB2A2));
            paint.setTextSize(StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_33));
            canvas.drawText(strTips2, textLeft + textWidth, textBottom, paint);
            float strWidth = paint.measureText(strTips2);

            //画二维码
            int size = StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_128);
            // The QR square, sf_px_128 on a side, starts a sf_px_28 gap to the right of the second
            // text, with its top sf_px_150 above the canvas bottom.
            RectF qrRectF = new RectF(textLeft + textWidth + strWidth + StringUtils.getDimensionPx(com.sf.service.R.dimen.sf_px_28)
                    , mHeight - StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_150), size + textLeft + textWidth + strWidth + StringUtils.getDimensionPx(com.sf.service.R.dimen.sf_px_28)
                    , size + mHeight - StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_150));

            // Encodes the same fixed share URL that showShareDialog sends as the card description.
            Bitmap qrBitmap = QrCodeUtils.createQrCode(getShareUrl(), size);
            canvas.drawBitmap(qrBitmap, null, qrRectF, paint);

            //画顶部标题
            RectF rectTopTitle = new RectF(0, 0, mWidth, StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_469));
            // Drawn after the footer and before the view, so it fills the top sf_px_469 strip and
            // the view's own drawing then lands over it.
            canvas.drawBitmap(btmBg, null, rectTopTitle, paint);

            //画View
            addViewContent.draw(canvas);

        } catch (OutOfMemoryError e) {
            L.e(e);
        } catch (Exception e) {
            L.e(e);
        }

        return bitmap;
    }

    /**
     * Regenerates the QR drawable in the view model. The old drawable is only released when a new
     * bitmap was created, so a failed encode keeps the current QR on screen.
     */
    private void refreshShareBitmap() {
        try {
            Bitmap qrBitmap = createQrCodeBitmap(getShareUrl());
            if (qrBitmap != null) {
                Drawable d = viewModel.qrDrawable.get();
                if (d != null) {
                    if (d instanceof BitmapDrawable) {
                        // The previous QR bitmap is handed to BitmapUtils.recycleIfUnused before
                        // the field points at the new one.
                        BitmapUtils.recycleIfUnused(((BitmapDrawable) d).getBitmap());
                    }
                    //解除Drawable与View的绑定
                    d.setCallback(null);
                }

                // Setting the observable field lets data binding show the new bitmap.
                viewModel.qrDrawable.set(new BitmapDrawable(getResources(), qrBitmap));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread for each load signal. Type 1 loads a plain cover. Type 2 loads a
     * center-cropped cover with 20 px rounded corners into the reward slot and, for the two known
     * amounts, sets the amount text and a GIF. Any other type changes nothing.
     */
    private void bindGiftInfo(LoadSignal signal) throws Exception {
        if (signal.getType() == 1) {
            Glide.with(this)
                    .load(signal.getImageUrl())
                    .override(StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_146), StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_182))
                    .placeholder(R.drawable.default_cover)
                    .into(binding.ivNovelCover);
        } else if (2 == signal.getType()) {
            Glide.with(this)
                    .load(signal.getImageUrl())
                    .override(StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_146), StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_182))
                    .placeholder(R.drawable.default_cover)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20)))
                    .into(binding.ivNovelCoverReward);
            // Only the exact amounts 100000 and 500000 match.
            int value = signal.getValue();
            // For any other value the reward text and GIF views keep what they already show.
            switch (value) {
                case 100000:
                    // 娅娅比心
                    binding.tvFireMoneyReward.setText(StringUtils.toDisplayText("价值100000\n火券的"));
                    Glide.with(this).asGif().load(R.raw.anim_gift_child)
                            .override(StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_150),
                                    StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_150))
                            .into(binding.img);
                    break;
                case 500000:
                    // 娅娅打call
                    binding.tvFireMoneyReward.setText(StringUtils.toDisplayText("价值500000\n火券的"));
                    Glide.with(this).asGif().load(R.raw.anim_gift_call)
                            .override(StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_150),
                                    StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_150))
                            .into(binding.img);
                default:
                    break;
            }
        }
    }

    /**
     * 生成分享截图并返回保存路径
     */
    private String prepareShareImagePath(Integer fireMoney) throws Exception {
        // Stays empty when the binding or view model is not ready, which makes shareLocalImage
        // skip the share.
        String filePath = "";
        if (binding != null && viewModel != null) {
            // The Integer is unboxed and used as the share type, both for the analytics channel
            // name here and for the share dialog in onTxtShareEvent.
            int shareType = fireMoney.intValue();
            String shareChannelName = getShareChannelName(shareType);
            AnalyticsUtils.onEventWithSubKey(binding.getRoot().getContext(), "count_general_large_reward_certificate", "large_reward_certificate_share", shareChannelName);
            // Captures the content layout as currently laid out; the resulting bitmap, even if
            // null, goes to ShareManager to be saved.
            Bitmap bmp = ShareImageActivity.captureShareBitmap(binding.contentLayout);
            filePath = ShareManager.getInstance().shareBitmapImage(this, bmp);
        }
        return filePath;
    }

    private void shareLocalImage(int shareType, String fileUrl) throws Exception {
        // An empty or null path means no image was saved, so no dialog opens.
        if (!TextUtils.isEmpty(fileUrl)) {
            showShareDialog(fileUrl, shareType);
        }
    }

    private void initViewModel() {
        // Missing extras default to 0; the view model only starts a load for a positive novel id.
        long fustratedNovelId = getIntent().getLongExtra("novelId", 0L);
        long fustratedAlbumId = getIntent().getLongExtra("albumId", 0L);
        long fustratedComicId = getIntent().getLongExtra("comicId", 0L);
        int vipFireMoney = getIntent().getIntExtra("fireMoney", 0);
        viewModel = new ShareImageViewModel(fustratedNovelId, fustratedAlbumId, fustratedComicId, vipFireMoney);
    }

    public static String getShareUrl() {
        return "http://www.novelreader.example/app/";
    }

    /**
     * Maps share types to analytics labels. Type 5 and any unlisted type, such as 4, keep the
     * WeChat-friend default label.
     */
    public String getShareChannelName(int shareType) {
        String channelName = "分享微信好友";
        switch (shareType) {
            case 2:
                channelName = "分享微博";
                break;
            case 5:
                break;
            case 1:
                channelName = "分享QQ好友";
                break;
            case 6:
                channelName = "分享朋友圈";
                break;
            case 3:
                channelName = "分享facebook";
                break;
            case 7:
                channelName = "分享微信收藏";
                break;
        }
        return channelName;
    }

    /**
     * Does nothing before initViewModel has run; otherwise the QR refresh is passed to
     * StringUtils.runOnMainThread.
     */
    public void postShareImageUpdate() {
        if (viewModel != null) {
            StringUtils.runOnMainThread(() -> refreshShareBitmap());
        }
    }

    @Override
    public void onMobPause() {
    }

    @Override
    public void onMobResume() {
    }

    public void showShareDialog(String imageFilePath, int type) {
        String title = StringUtils.toDisplayText("分享图片");
        CardInfo cardInfo = new CardInfo();
        cardInfo.setTitle(title);
        // The saved image file path travels in the subtitle field and the share URL in the
        // description; ShareManager.shareCardInfo receives the card along with the channel type.
        cardInfo.setSubtitle(imageFilePath);
        if (viewModel != null) {
            cardInfo.setDescription(getShareUrl());
        }
        cardInfo.setSelected(true);
        cardInfo.setEnabled(true);
        ShareManager.getInstance().shareCardInfo(this, cardInfo, type);
    }

    /**
     * Uses the same sf_px_128 size as the QR square in captureShareBitmap.
     */
    public Bitmap createQrCodeBitmap(String editText) {
        // 生成二维码
        return QrCodeUtils.createQrCode(editText, StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_128));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the view model from initViewModel can be bound to it; the
        // window is then stretched to full screen.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_big_image);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initViewModel();
        binding.setViewModel(viewModel);
        // The subscription is stored in the view model's disposable list, and errors are only
        // printed.
        Disposable loadDisposable = viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signal -> bindGiftInfo(signal),
                        e -> {
                            e.printStackTrace();
                        }, () -> {
                        });
        viewModel.getDisposableArrayList().add(loadDisposable);
        SocialShareAdapter shareAdapter = new SocialShareAdapter(binding.getRoot().getContext());
        shareAdapter.setShareChannelNameTextSize(12);
        shareAdapter.setShowFourColumn(true);
        // The view model fills the adapter with the channels ShareManager reports as available.
        viewModel.setupShareAdapter(shareAdapter);
        // Four columns with every item one span wide, so channels flow four to a row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSmoothScrollbarEnabled(false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        binding.socialRecycler.setLayoutManager(layoutManager);
        binding.socialRecycler.setAdapter(shareAdapter);
        binding.dialogCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Builds the first QR drawable. EventBus registration comes last, once the binding and
        // view model exist for onTxtShareEvent to use.
        postShareImageUpdate();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.close();
        }
        // Matches the register call in onCreate; without it the default bus would keep a reference
        // to this activity.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The old view model's load is closed; the new one reads the new intent's extras and is
        // bound and observed as in onCreate.
        setIntent(intent);
        // viewModel is non-null here because onCreate always runs before onNewIntent on an
        // existing instance.
        viewModel.close();
        initViewModel();
        binding.setViewModel(viewModel);
        Disposable loadDisposable = viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signal -> bindGiftInfo(signal),
                        e -> {
                            e.printStackTrace();
                        });
        viewModel.getDisposableArrayList().add(loadDisposable);
        postShareImageUpdate();
    }

    /**
     * 处理图片分享事件
     */
    @Subscribe
    public void onTxtShareEvent(StatusValue value) {
        // Only type 7 events start a share, and the event's value serves as the share type for the
        // whole chain.
        if (value.getType() == 7) {
            int vipFireMoney = value.getValue();
            // The map runs on the main thread because the later observeOn replaces the io one,
            // which lets it draw the bound views. The resulting path then reaches shareLocalImage,
            // and errors are printed and logged.
            Observable.just(vipFireMoney)
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(fireMoney -> {
                        return prepareShareImagePath(fireMoney);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        shareLocalImage(vipFireMoney, s);
                    }, e -> {
                        e.printStackTrace();
                        L.e(Log.getStackTraceString(e));
                    });
        }
    }
}
