/*
 * Scrolls ticket and gift comments for one novel across four horizontal tracks, laid out as two
 * rows of two tracks. On attach the view registers with EventBus and schedules one delayed pass:
 * it runs DanmakuSender on an io thread, then updateTracks on the main thread. Detaching disposes
 * that pass and unregisters. Each fillTracks call starts at most one track of a pair: it binds the
 * head of pendingItems into that track's prebuilt views and slides the track from the right edge
 * to minus its estimated width. pendingItems is then topped up to four from BarrageManager's list
 * for novelId, and a MessageValue event for this novel empties it.
 */
package com.sf.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.MainThread;

import com.pridevik.L;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;

import com.bumptech.glide.request.RequestOptions;

import app.model.CommentItem;

import app.ui.image.DanmakuSender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.event.model.MessageValue;


import io.reactivex.Observable;

import app.reader.BarrageManager;
import app.reader.Refreshable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.util3.PaintUtils;
import app.util3.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.Glide;

public class SFNovelDanmakuView extends LinearLayout {

    /**
     * Events of type 1 or 2 whose arg matches the current novelId drop the queued items, so the
     * next fillTracks refills from the index BarrageManager holds; events for other novels or
     * types are ignored.
     */
    @Subscribe
    public void onMessageEvent(MessageValue messageValue) {
        if((messageValue.getType() == 1 || messageValue.getType() == 2) && novelId == messageValue.getArg()){
            pendingItems.clear();
        }
    }

    /**
     * 并发轨道层容器数
     */
    public static final int TRACK_COUNT = 4;

    private static final int GIFT_TRACK_INDEX = TRACK_COUNT + 1;
    private static final int GRAVITY_CENTER = Gravity.CENTER;

    // 字体颜色
    private static final int NORMAL_TEXT_COLOR = StringUtils.getColor(R.color.reader_danmaku_text_color);
    private static final int SPECIAL_TEXT_COLOR = StringUtils.getColor(R.color.reader_danmaku_text_special_color);

    //最小间距和最小宽度
    private static final int ITEM_GAP = StringUtils.getDimen(com.sf.service.R.dimen.sf_px_50);
    private static final int MIN_TRACK_WITH = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_700);

    //降低弹幕滚动速度
    private static final float SPEED_DIVISOR = 4.5f;

    //弹幕滚动速度
    private float speed = StringUtils.getDimen(com.sf.service.R.dimen.sf_px_100);
    private Context context;
    //数据源缓存
    public List<CommentItem> pendingItems = new ArrayList<>();

    /**
     * Four track roots in creation order; indexes 0 and 1 share the first row container, 2 and 3
     * the second, and updateTracks pairs them the same way.
     */
    private List<RelativeLayout> trackViews = new ArrayList<>();
    /**
     * Latest animator per track index, written by animateTrack and read by hideTracks to cancel;
     * restarting a track replaces its entry.
     */
    private Map<Integer, ObjectAnimator> trackAnimators = new HashMap<>();
    /**
     * Handle to the current refresh pass; scheduleRefresh checks it so only one pass is live at a
     * time, and onDetachedFromWindow disposes it.
     */
    private Disposable refreshSubscription;
    private static Object lock;
    // 小说Id
    private long novelId = 0;

    public SFNovelDanmakuView(Context context) {
        this(context, null);
    }

    public SFNovelDanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        lock = new Object();
        setOrientation(LinearLayout.VERTICAL);
        // Replaces the field's initial value, giving a speed in pixels per second:
        // SfReaderApplication.shortSide 1080 divided by 4.5 gives 240, and a smaller speed
        // lengthens every duration in animateTrack.
        speed = SfReaderApplication.shortSide / SPEED_DIVISOR;
        RelativeLayout container = null;
        for (int i = 0; i < TRACK_COUNT; i++) {
            RelativeLayout root = createTrackLayout();
            // A new row container is made before tracks 0 and 2, so tracks 0 and 1 go in the first
            // row and 2 and 3 in the second; container is set before the first addView because i
            // starts at 0. Tracks carry no position rules, so both tracks of a row start at the
            // same origin and overlap.
            if (i == 0 || i == 2) {
                container = new RelativeLayout(context);

                addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, StringUtils.getDimen(com.sf.login.R.dimen.sf_px_110)));
            }
            LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            param.rightMargin = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_30);
            container.addView(root, param);
            trackViews.add(root);
        }
    }

    /**
     * 创建一条轨道
     */

    @MainThread
    private RelativeLayout createTrackLayout() {
        // Builds one reusable track: a centred ticket row (avatar, spacer, nickname, ticket image,
        // content) and a gift block (avatar, spacer, nickname over description, plus a GIF image
        // pinned right). Every child gets a fixed id because bindItem finds them again with
        // findViewById each time the track is reused.
        RelativeLayout root = new RelativeLayout(context);
        LinearLayout bootLayout = new LinearLayout(context);
        bootLayout.setOrientation(LinearLayout.HORIZONTAL);
        bootLayout.setId(com.calvitra.base.R.id.danmakuTicket);
        RelativeLayout.LayoutParams bootParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, StringUtils.getDimen(com.sf.login.R.dimen.sf_px_80));
        bootParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        int minTrackWidth = MIN_TRACK_WITH;
        bootLayout.setMinimumWidth(minTrackWidth);
        root.addView(bootLayout, bootParam);
        RelativeLayout giftLayout = new RelativeLayout(context);
        giftLayout.setId(com.calvitra.base.R.id.danmakuGift);
        LinearLayout giftLayout2 = new LinearLayout(context);
        giftLayout2.setOrientation(LinearLayout.HORIZONTAL);
        giftLayout2.setId(com.calvitra.base.R.id.danmakuGiftBg);
        RelativeLayout.LayoutParams giftParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, StringUtils.getDimen(com.sf.login.R.dimen.sf_px_80));
        giftParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        giftLayout2.setMinimumWidth(minTrackWidth);
        giftLayout.addView(giftLayout2, giftParam);
        root.addView(giftLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        ImageView headImg = new VerifyImageView(context);
        int headSize = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_80);
        LinearLayout.LayoutParams headParam = new LinearLayout.LayoutParams(headSize, headSize);
        headImg.setId(com.calvitra.base.R.id.danmakuTicketAvatar);
        bootLayout.addView(headImg, headParam);
        Space margin = new Space(context);
        margin.setId(com.calvitra.base.R.id.danmakuTicketMargin);
        bootLayout.addView(margin, new LinearLayout.LayoutParams(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_30), LayoutParams.MATCH_PARENT));
        TextView nameText = new TextView(context);
        LinearLayout.LayoutParams nameParam = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, headSize);
        nameText.setGravity(GRAVITY_CENTER);
        nameText.setId(com.calvitra.base.R.id.danmakuTicketNickName);
        nameText.setTextColor(Color.WHITE);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, StringUtils.getDimen(com.sf.login.R.dimen.sf_px_24));
        nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        nameText.setMaxEms(7);
        nameText.setLines(1);
        nameText.setEllipsize(TextUtils.TruncateAt.END);
        nameParam.rightMargin = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_18);
        bootLayout.addView(nameText, nameParam);
        ImageView bootImg = new ImageView(context);
        bootImg.setId(com.calvitra.base.R.id.danmakuTicketImage);
        LinearLayout.LayoutParams bootImgParam = new LinearLayout.LayoutParams(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_133), StringUtils.getDimen(com.sf.login.R.dimen.sf_px_35));
        bootImgParam.gravity = GRAVITY_CENTER;
        bootLayout.addView(bootImg, bootImgParam);
        TextView contentText = new TextView(context);
        LinearLayout.LayoutParams contentParam = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, headSize);
        contentParam.leftMargin = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_14);
        contentText.setGravity(GRAVITY_CENTER);
        contentText.setId(com.calvitra.base.R.id.danmakuTicketDesc);
        contentText.setTextColor(Color.WHITE);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, StringUtils.getDimen(com.sf.login.R.dimen.sf_px_24));
        contentText.setMaxEms(20);
        contentText.setLines(1);
        contentText.setEllipsize(TextUtils.TruncateAt.END);
        bootLayout.addView(contentText, contentParam);
        ImageView giftHead = new VerifyImageView(context);
        LinearLayout.LayoutParams giftHeadParam = new LinearLayout.LayoutParams(headSize, headSize);
        giftHead.setId(com.calvitra.base.R.id.danmakuGiftAvatar);
        giftLayout2.addView(giftHead, giftHeadParam);
        Space giftMargin = new Space(context);
        giftMargin.setId(com.calvitra.base.R.id.danmakuGiftMargin);
        giftLayout2.addView(giftMargin, new LinearLayout.LayoutParams(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_30), LayoutParams.MATCH_PARENT));
        LinearLayout giftTextlayout = new LinearLayout(context);
        giftTextlayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams giftTextParam = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        giftTextParam.rightMargin = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_250);
        giftTextParam.gravity = Gravity.CENTER_VERTICAL;
        giftLayout2.addView(giftTextlayout, giftTextParam);
        TextView giftNicknameText = new TextView(context);
        LinearLayout.LayoutParams giftNickNameParam = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        giftNicknameText.setGravity(GRAVITY_CENTER);
        giftNicknameText.setId(com.calvitra.base.R.id.danmakuGiftNickName);
        giftNicknameText.setTextColor(Color.WHITE);
        giftNicknameText.setLines(1);
        giftNicknameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, StringUtils.getDimen(com.sf.login.R.dimen.sf_px_24));
        giftNicknameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        giftNicknameText.setMaxEms(7);
        giftNicknameText.setEllipsize(TextUtils.TruncateAt.END);
        giftTextlayout.addView(giftNicknameText, giftNickNameParam);
        TextView giftContentText = new TextView(context);
        LinearLayout.LayoutParams giftContentTextparam = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        giftContentText.setGravity(GRAVITY_CENTER);
        giftContentText.setId(com.calvitra.base.R.id.danmakuGiftDesc);
        giftContentText.setLines(1);
        giftContentText.setTextColor(Color.WHITE);
        giftContentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, StringUtils.getDimen(com.sf.login.R.dimen.sf_px_24));
        giftTextlayout.addView(giftContentText, giftContentTextparam);
        ImageView giftGifImg = new ImageView(context);
        giftGifImg.setScaleType(ImageView.ScaleType.FIT_XY);
        giftGifImg.setId(com.calvitra.base.R.id.danmakuGiftImage);
        RelativeLayout.LayoutParams giftGifParam = new RelativeLayout.LayoutParams(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_110), StringUtils.getDimen(com.sf.login.R.dimen.sf_px_110));
        giftGifParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        giftGifParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        giftGifParam.rightMargin = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_200);
        giftLayout.addView(giftGifImg, giftGifParam);
        return root;
    }

    /**
     * Starts a track with the head of pendingItems; get(0) throws on an empty list, so callers
     * must check size first, as fillTracks does.
     */
    private void animateTrack(RelativeLayout trackRootView, int index) {

        CommentItem item = pendingItems.get(0);
        long width = 0;
        if (item != null) {
            pendingItems.remove(0);
            width += bindItem(item, trackRootView);
        }
        int minTrackWidth = MIN_TRACK_WITH;
        if (width < minTrackWidth) {
            width = minTrackWidth;
        }
        // The width is stored on the track as a Long so fillTracks can tell when the track has
        // fully entered or left the screen; it is never below MIN_TRACK_WITH, so a null item or
        // unknown type still gives a usable width.
        trackRootView.setTag(width);

        // Runs from the view's right edge to minus the width, so the track starts just off-screen
        // right and ends just off-screen left.
        ObjectAnimator animator = ObjectAnimator.ofFloat(trackRootView, "translationX", getWidth(), -width);
        // Duration is distance over speed, with SfReaderApplication.shortSide used as the screen
        // distance: width 700, shortSide 1080, speed 240 gives 1780 * 1000 / 240, rounded to 7417
        // ms.
        long duration = Math.round((width + SfReaderApplication.shortSide) * 1000L / speed);
        // Tracks 2 and 3, the second row, run 500 ms longer and so move slightly slower than the
        // first row.
        if (index % TRACK_COUNT == 2 || index % TRACK_COUNT == 3) {
            duration += 500;
        }
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        trackAnimators.put(index, animator);
    }

    /**
     * Fills a track's views for one item and returns an estimated width, summed from fixed dimens
     * and per-character widths rather than measured from the views. Type 0 shows the ticket row
     * and hides the gift block, type 1 the reverse; any other type changes no view and returns 0.
     */
    private long bindItem(CommentItem item, RelativeLayout trackRootView) {
        LinearLayout bootLayout = trackRootView.findViewById(com.calvitra.base.R.id.danmakuTicket);
        RelativeLayout giftLayout = trackRootView.findViewById(com.calvitra.base.R.id.danmakuGift);
        long width = 0;
        // 0:票 1:礼物
        if (item.getType() == 0) {
            if (bootLayout != null) {
                bootLayout.setVisibility(View.VISIBLE);
                //头像
                VerifyImageView iv_ticket = bootLayout.findViewById(com.calvitra.base.R.id.danmakuTicketAvatar);
                //间距
                Space ticketMargin = bootLayout.findViewById(com.calvitra.base.R.id.danmakuTicketMargin);
                //名字
                TextView tv_nickName = bootLayout.findViewById(com.calvitra.base.R.id.danmakuTicketNickName);
                //描述
                TextView tv_content = bootLayout.findViewById(com.calvitra.base.R.id.danmakuTicketDesc);
                //票图
                ImageView iv_voucher = bootLayout.findViewById(com.calvitra.base.R.id.danmakuTicketImage);

                // Below 100 the avatar is hidden and the 30 spacer takes its place; from 100 up
                // the avatar and its frame are shown and 80 is counted instead.
                if (item.getNum() < 100) {
                    iv_ticket.setVisibility(View.GONE);
                    ticketMargin.setVisibility(View.VISIBLE);
                    width += StringUtils.getDimen(com.sf.login.R.dimen.sf_px_30);
                } else {
                    iv_ticket.setVisibility(View.VISIBLE);
                    ticketMargin.setVisibility(View.GONE);
                    VerifyImageView.bindRoundAsCircle(iv_ticket, item.getAvatar());
                    iv_ticket.setFrameImageUrl(item.getAvatarFrame());
                    width += StringUtils.getDimen(com.sf.login.R.dimen.sf_px_80);
                }
                tv_nickName.setText(item.getNickName());
                tv_content.setText(StringUtils.formatText(item.getContent()));
                // Background and ticket image are set only for positive resource ids; with 0 the
                // reused track keeps whatever an earlier item left there.
                if (item.getBgRes() > 0) {
                    bootLayout.setBackgroundResource(item.getBgRes());
                }

                if (item.getImageRes() > 0) {
                    //票图
                    iv_voucher.setBackgroundResource(item.getImageRes());
                }

                //昵称宽度
                width += PaintUtils.getCharWidth(tv_nickName.getPaint()) * item.getNickName().length();
                // The ticket width sums nickname chars times char width, a gap, the 133 ticket
                // image, content chars times char width, a gap and 30. A null nickname or content
                // throws at length().
                width += ITEM_GAP;
                width += StringUtils.getDimen(com.sf.login.R.dimen.sf_px_133);
                width += PaintUtils.getCharWidth(tv_content.getPaint()) * item.getContent().length();
                width += ITEM_GAP;
                width += StringUtils.getDimen(com.sf.login.R.dimen.sf_px_30);
            }
            if (giftLayout != null) {
                giftLayout.setVisibility(View.GONE);
            }
        } else if (item.getType() == 1) {
            if (bootLayout != null) {
                bootLayout.setVisibility(View.GONE);
            }
            if (giftLayout != null) {
                giftLayout.setVisibility(View.VISIBLE);
                //头像
                VerifyImageView giftHead = giftLayout.findViewById(com.calvitra.base.R.id.danmakuGiftAvatar);
                //居间距离
                Space iv_margin = giftLayout.findViewById(com.calvitra.base.R.id.danmakuGiftMargin);
                //名字
                TextView tv_nickName = giftLayout.findViewById(com.calvitra.base.R.id.danmakuGiftNickName);
                //描述
                TextView tv_desc = giftLayout.findViewById(com.calvitra.base.R.id.danmakuGiftDesc);
                //gif图
                ImageView iv_gif = giftLayout.findViewById(com.calvitra.base.R.id.danmakuGiftImage);
                //背景
                LinearLayout giftLayout2 = giftLayout.findViewById(com.calvitra.base.R.id.danmakuGiftBg);


                // The gift threshold is 50000: below it the avatar is hidden and the spacer
                // counted as 30, otherwise the avatar and frame are shown and counted as 80.
                if (item.getNum() < 50000) {
                    giftHead.setVisibility(View.GONE);
                    iv_margin.setVisibility(View.VISIBLE);
                    width += StringUtils.getDimen(com.sf.login.R.dimen.sf_px_30);
                } else {
                    giftHead.setVisibility(View.VISIBLE);
                    iv_margin.setVisibility(View.GONE);
                    VerifyImageView.bindRoundAsCircle(giftHead, item.getAvatar());
                    giftHead.setFrameImageUrl(item.getAvatarFrame());
                    width += StringUtils.getDimen(com.sf.login.R.dimen.sf_px_80);
                }
                tv_nickName.setText(item.getNickName());
                tv_desc.setText(StringUtils.formatText(item.getDesc()));
                if (item.getBgRes() > 0) {
                    giftLayout2.setBackgroundResource(item.getBgRes());
                }

                // The GIF loads only for a positive animRes; otherwise the image from an earlier
                // gift on this track stays.
                if (item.getAnimRes() > 0) {
                    Glide.with(giftLayout.getContext())
                            .asGif()
                            .load(item.getAnimRes())
                            .apply(new RequestOptions()
                                    .centerCrop())
                            .into(iv_gif);
                }


                //间距
                width += ITEM_GAP;
                // The gift width counts the gap, the 250 right margin of the gift text and the
                // description length; the gift nickname is not counted.
                width += StringUtils.getDimen(com.sf.login.R.dimen.sf_px_250);
                //描述
                width += PaintUtils.getCharWidth(tv_desc.getPaint()) * item.getDesc().length();
            }
        }

        return width;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here pairs with unregister in onDetachedFromWindow; each attach also starts
        // a refresh pass.
        EventBus.getDefault().register(this);
        scheduleRefresh();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops a pass that has not yet run, so it does not reach updateTracks after
        // detach.
        if (refreshSubscription != null) {
            refreshSubscription.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks BarrageManager to refresh once the page index is within 12 of the list end: with 30
     * items, index 18 triggers and index 17 does not; with fewer than 12 items it always triggers.
     * Does nothing while novel danmaku is disabled and returns key unchanged.
     */
    private String pruneCache(final String key) throws Exception {
        if (BarrageManager.getInstance().isNovelDanmakuEnabled()) {
            List<CommentItem> items = BarrageManager.getInstance().getOrCreateBarrages(novelId);
            int index = BarrageManager.getInstance().getPageIndex(novelId);
            if (index >= items.size() - 12) {
                BarrageManager.getInstance().refreshBarrages(novelId);
            }
        }
        return key;
    }

    /**
     * Runs on the main thread as the subscriber in scheduleRefresh; the string argument is
     * ignored.
     */
    private void updateTracks(String s) throws Exception {
        if (BarrageManager.getInstance().isNovelDanmakuEnabled()) {
            // Pairs follow the row layout, with base index 0 for tracks 0 and 1 and base index 2
            // for tracks 2 and 3. The first call also refills pendingItems, which the second pair
            // then draws from.
            fillTracks(trackViews.get(0), trackViews.get(1), 0);
            fillTracks(trackViews.get(2), trackViews.get(3), 2);
        } else {
            hideTracks();
        }
    }

    /***
     * 重新初始化参数,循环到不能循环时从第一条开始
     */
    private void resetParams() {
        BarrageManager.getInstance().resetPageIndex(novelId);
        pendingItems.clear();
        L.e("++++++++reInitParam+++");
    }

    /**
     * Cancels each track's animator and moves the track to the right edge; widths stay in the
     * tags, but x equal to getWidth counts as not visible in fillTracks.
     */
    private void hideTracks() {
        for (int i = 0; i < trackViews.size(); i++) {
            ObjectAnimator animator = trackAnimators.get(i);
            if (animator != null) {
                animator.cancel();
            }
            RelativeLayout track = trackViews.get(i);
            if (track != null) {
                track.setX(getWidth());
            }
        }
    }

    /**
     * Zero is ignored and keeps the current id. A stored page index above 6 steps back 4 (10
     * becomes 6), 4 to 6 restarts from the first item, and 3 or below is kept.
     */
    public void setNovelId(long novelId) {
        if (novelId == 0) {
            return;
        }
        this.novelId = novelId;
        //进度大于6时回退4条，大于3时重置
        int pageIndex = BarrageManager.getInstance().getPageIndex(novelId);
        if (pageIndex > 6) {
            BarrageManager.getInstance().setPageIndex(novelId, pageIndex - 4);
        } else if (pageIndex > 3) {
            BarrageManager.getInstance().resetPageIndex(novelId);
        }
    }

    public long getNovelId() {
        return novelId;
    }

    /**
     * Returns early while a pass is still live, so repeated calls do not stack. Otherwise emits
     * one value after 500 ms, maps it on an io thread through a DanmakuSender built with this
     * view, and delivers the result to updateTracks on the main thread; errors are only printed.
     */
    public void scheduleRefresh() {
        if (refreshSubscription != null && !refreshSubscription.isDisposed()) {
            return;
        }
        refreshSubscription = Observable.just("")
                .delay(500, TimeUnit.MILLISECONDS)
                .cache()
                .observeOn(Schedulers.io())
                .map(new DanmakuSender(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateTracks, Throwable::printStackTrace, () -> {
                });
    }

    /*
          填充弹幕
     */
    public void fillTracks(RelativeLayout trackItem1, RelativeLayout trackItem2, int trackIndex) {
        // Tags hold the widths set in animateTrack; a track never started has no tag, counts as
        // width 0 and so is not visible.
        if (pendingItems.size() > 0) {
            Object item1Tag = trackItem1.getTag();
            long item1Width = item1Tag != null ? (long) item1Tag : 0;
            Object item2Tag = trackItem2.getTag();
            long item2Width = item2Tag != null ? (long) item2Tag : 0;
            // Visible means some part overlaps the view: x lies between minus the width and the
            // view's width.
            boolean item1Visible = item1Width > 0 && trackItem1.getX() > -item1Width && trackItem1.getX() < getWidth();
            boolean item2Visible = item2Width > 0 && trackItem2.getX() > -item2Width && trackItem2.getX() < getWidth();

            // Starts the idle partner only after the running track's right edge is fully on
            // screen, with x below getWidth minus width: a view of 1080 and width 700 needs x
            // under 380. The three cases exclude each other, so at most one track starts per call.
            if (item1Visible && !item2Visible && trackItem1.getX() < getWidth() - item1Width) {
                animateTrack(trackItem2, trackIndex + 1);
            }

            if (!item1Visible && item2Visible && trackItem2.getX() < getWidth() - item2Width) {
                animateTrack(trackItem1, trackIndex);
            }

            // With both tracks idle, the first track of the pair starts.
            if (!item1Visible && !item2Visible) {
                animateTrack(trackItem1, trackIndex);
            }
        }

        // Tops pendingItems back up to four from the novel's list, advancing the stored page index
        // once for each item taken.
        List<CommentItem> items = BarrageManager.getInstance().getOrCreateBarrages(novelId);
        while (pendingItems.size() < TRACK_COUNT) {
            // An empty list resets the page index and empties the queue, so a later pass starts
            // again from the first item.
            if (items.size() == 0) {
                //当为0的时候，证明初始化失败或者数据为空，数据为空的时候不断初始化
                resetParams();
                break;
            }

            int index = BarrageManager.getInstance().getPageIndex(novelId);
            // Stops at the end of the list; nothing here wraps the index back to 0, so the queue
            // can drain until the index is reset elsewhere.
            if (index >= items.size()) {
                break;
            }
            pendingItems.add(items.get(index));
            BarrageManager.getInstance().incrementPageIndex(novelId);

        }

    }



    /**
     * Hands the listener to BarrageManager instead of keeping it on this view.
     */
    public void setDanmakuClickListener( Refreshable refresh){
        BarrageManager.getInstance().setListener(refresh);
    }

    // 供 map 调用，受检异常原样抛出
    public String pruneCacheAndPass(String s) {
        // Returns s itself, the same value pruneCache returns; any exception, checked or not, is
        // rethrown unwrapped through sneakyThrow.
        try {
            pruneCache(s);
            return s;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged while the
     * compiler treats it as unchecked; the RuntimeException return type only lets callers write
     * throw and is never returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
