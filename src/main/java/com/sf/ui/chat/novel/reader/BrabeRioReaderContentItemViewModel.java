/*
 * View model for one chat-style line in the chapter reader. `bind` copies a `ChatLine` into
 * observable fields for data binding and picks an item type. Taps are routed by view id, and the
 * routing differs by target. Taps on the blank area go to a host callback. Image taps use a
 * delayed single/double tap. Text and comment areas open the comment list. The like button sends a
 * like or unlike through `NovelCacheManager` and updates the local count only when the result
 * succeeds. A change to `nightMode` repaints the three rounded drawables, and `setFontSizeLevel`
 * maps a level to icon and text dimensions.
 */
package com.sf.ui.chat.novel.reader;

import io.reactivex.Observer;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pridevik.L;
import com.lordaren.ImagePagerActivity;
import com.sf.model.Choose;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.novel.reader.helper.PagerContent;

import java.util.List;

import app.model2.Chapter;
import app.model2.ChapterDetail2;
import app.model2.ChatLine;


import app.reader.AccountManager;
import app.reader.NovelCacheManager;

import app.reader.style.ReaderStyle;

import app.util3.AppNavigator;
import app.util3.AnalyticsUtils;
import util.DrawableUtil;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

import io.reactivex.disposables.Disposable;

public class BrabeRioReaderContentItemViewModel extends BaseViewModel {

    /**
     * Set by `bind`. It is 0 when the char id is 0, side + 1 when the char type is -1, 1 for char
     * type 0 and 2 otherwise. A non-empty choose list overrides it to 3.
     */
    public ObservableInt                           itemType            = new ObservableInt(0);
    public ObservableBoolean                       hasAuthorName       = new ObservableBoolean(false);
    /**
     * Holds the line's image when `hasAuthorName` is true, otherwise the formatted line content.
     */
    public ObservableField<String>                 authorName          = new ObservableField<>();
    public ObservableField<String>                 publishDate         = new ObservableField<>();
    public ObservableField<String>                 chapterTitle        = new ObservableField<>();
    public ObservableField<String>                 floorNumber         = new ObservableField<>();
    /**
     * Shows `likeCount` as text, capped at "999+" for counts above 999.
     */
    public ObservableField<String>                 likeCountText       = new ObservableField<>("0");
    public ObservableBoolean                       liked               = new ObservableBoolean(false);
    public ObservableBoolean                       showLikeButton      = new ObservableBoolean(true);
    public ObservableBoolean                       showReplyButton     = new ObservableBoolean(true);
    public ObservableBoolean                       nightMode           = new ObservableBoolean(false);
    public ObservableField<Drawable>               buttonDrawable      = new ObservableField<>();
    public ObservableField<Drawable>               tagDrawable         = new ObservableField<>();
    public ObservableField<Drawable>               bubbleDrawable      = new ObservableField<>();
    public ObservableInt                           iconSize            = new ObservableInt(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_34));
    public ObservableInt                           textSize            = new ObservableInt(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_88));
    public ObservableBoolean                       isMock              = new ObservableBoolean(false);
    public ObservableInt                           selectedIndex       = new ObservableInt(-1);
    /**
     * `line` and `chapterContent` are set only by `bind`. The comment, line-id and like paths read
     * them.
     */
    private ChatLine                               line;
    private ChapterDetail2                         chapterContent;
    /**
     * Saved by `onImageClick` so the delayed worker thread can open comments with the context of
     * the tapped view.
     */
    private Context                                context;
    private OnBlankClickListener                   blankClickListener;
    /**
     * Set through `setViewType`. A value of 1 makes `onContentClick` ignore every tap. The local
     * variable of the same name in `bind` does not change this field.
     */
    private int                                    lockLevel;

    /**
     * Becomes true after the first successful like or unlike and is never reset here. Read through
     * `isClicked`.
     */
    private boolean                                clicked             = false;

    /**
     * True when no image tap is pending. False between a first tap and either the second tap or
     * the end of the delay.
     */
    private boolean                                waitingClick        = true;
    private final static int                       DELAY_MS            = 200;

    private Choose                                 currentGroup;
    public View.OnLongClickListener                longClickListener   = (v) -> onItemLongClick(v);
    public View.OnClickListener                    clickListener       = (v) -> onContentClick(v);

    /**
     * True from subscription until completion or error. Like taps that arrive meanwhile are
     * dropped.
     */
    private boolean requestPending = false;
    private int     likeCount;

    public View.OnClickListener likeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // Without an account, the login prompt is shown and nothing is sent.
            if (!AccountManager.getInstance().hasAccount()) {
                AppNavigator.showLoginRequired(v.getContext());
                return;
            }
            AnalyticsUtils.onEventWithStat(v.getContext(), "count_chat_fiction_reader_support_click");
            // Delta 1 asks for a like when the line is not liked yet. Delta 0 is sent when it is
            // already liked, and `onNext` treats 0 as an unlike that decrements the count.
            final int delta= !liked.get() ? 1 : 0;
            // This check runs after the analytics event, so a tap dropped while a request is
            // pending is still counted.
            if (requestPending) {
                return;
            }
            NovelCacheManager.getInstance()
                    .likeLine(chapterContent.getChapId(), line.getLineNum(), delta)
                    .subscribe(new Observer<ApiResult>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            requestPending = true;
                        }

                        @Override
                        public void onNext(ApiResult value) {
                            if (value.isSuccess()) {
                                if (delta == 1) {
                                    likeCount = likeCount + 1;
                                    liked.set(true);
                                } else {
                                    likeCount = likeCount - 1;
                                    liked.set(false);
                                }
                                // Example: `likeCount` 999 plus a like gives 1000, which is shown
                                // as "999+". 998 plus a like shows "999".
                                likeCountText.set(likeCount > 999 ? "999+" : String.valueOf(likeCount));
                                clicked = true;
                            } else {
                                // On a failed result only a toast is shown. `liked`, `likeCount`
                                // and `clicked` stay unchanged.
                                ToastUtil.showMessageInfo(value, ToastUtil.ToastType.ERROR);
                            }
                        }

                        @Override
                        public void onComplete() {
                            requestPending = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            L.e(e);
                            requestPending = false;
                        }
                    });
        }
    };

    /**
     * The night-mode callback is registered before the first `updateBackground`, so later
     * `nightMode` changes repaint. `bind` dereferences `line`, so `line` must not be null here.
     */
    public BrabeRioReaderContentItemViewModel(ChatLine line, ChapterDetail2 content) {
        nightMode.set(ReaderStyle.getInstance().isNightMode2());
        nightMode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateBackground();
            }
        });
        updateBackground();
        bind(line, content);
        setFontSizeLevel(ReaderStyle.getInstance().getUiSize());
    }

    /**
     * Each call replaces all three drawables. The radii stay the same in both modes (20, 10 and 40
     * px dimensions); only the colors differ.
     */
    private void updateBackground() {
        if (nightMode.get()) {
            buttonDrawable.set(DrawableUtil.getRoundDrawable(com.sf.login.R.dimen.sf_px_20, com.calvitra.braberio.R.color.chat_novel_button_bg_night));
            tagDrawable.set(DrawableUtil.getRoundDrawable(com.sf.login.R.dimen.sf_px_10, com.calvitra.base.R.color.color_406040));
            bubbleDrawable.set(DrawableUtil.getRoundDrawable(com.sf.login.R.dimen.sf_px_40, com.calvitra.braberio.R.color.chat_novel_button_bg_night));
        } else {
            buttonDrawable.set(DrawableUtil.getRoundDrawable(com.sf.login.R.dimen.sf_px_20, com.calvitra.braberio.R.color.chat_novel_content_intro_text_bg));
            tagDrawable.set(DrawableUtil.getRoundDrawable(com.sf.login.R.dimen.sf_px_10, com.calvitra.base.R.color.color_DFFFDE));
            bubbleDrawable.set(DrawableUtil.getRoundDrawable(com.sf.login.R.dimen.sf_px_40, com.calvitra.braberio.R.color.chat_novel_content_intro_text_bg));
        }

    }

    private void openImage() {
        if (context != null) {
            ImagePagerActivity.start(context, authorName.get());
        }
    }

    /**
     * Does nothing until both line and chapter are bound. Otherwise it builds a `Chapter` with
     * this chapter's id and title, wraps it in a `PagerContent` positioned at this line, and opens
     * the comment list. The line number and comment count are narrowed to int for that call.
     */
    private void openComment(Context context) {
        if (this.chapterContent == null || this.line == null)
            return;
        Chapter     chapter     = new Chapter();
        chapter.setChapId(this.chapterContent.getChapId());
        chapter.setTitle(this.chapterContent.getTitle());
        PagerContent content = new PagerContent(chapter, this.chapterContent);
        content.setPageLine(this.line);

        doUmStat("count_chat_fiction_reader_comment_click");
        AppNavigator.openDalvoriaListWithState(
                context,
                this.chapterContent.getNovelId(),
                (int) this.line.getLineNum(),
                this.chapterContent.getChapId(),
                content,
                (int) line.getDalvoriaNum(),
                true
                                              );
    }

    // a single tap opens the comments after DELAY_MS, a second tap within that time opens the image
    private synchronized void onImageClick(Context context) {
        // Shares the instance monitor with the worker's synchronized block, so the two never
        // change `waitingClick` at the same time. Trace: tap one sets it false and starts a 200 ms
        // sleep. A tap two within that time sets it true and opens the image, so the worker wakes,
        // sees true and does nothing. Without a second tap, the worker resets the flag and opens
        // comments from its own thread.
        this.context = context;
        if (waitingClick) {
            waitingClick = false;

            Thread thread = new Thread() {

                @Override
                public void run() {
                    try {
                        Thread.sleep(DELAY_MS);
                        synchronized (BrabeRioReaderContentItemViewModel.this) {
                            if (!waitingClick) {
                                waitingClick = true;
                                openCommentIfContextSet();
                            }
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };

            thread.start();

        } else {
            waitingClick = true;
            openImage();
        }
    }

    //long click on item
    private boolean onItemLongClick(View v) {
        // Always returns true, so the long press is consumed even when it was not on
        // `item_contain` or no listener is set.
        if (v.getId() == com.calvitra.braberio.R.id.item_contain && blankClickListener != null) {
            blankClickListener.onBlankLongClick(v);
        }
        return true;
    }

    private void onContentClick(View v) {
        // A view type of 1 blocks every tap target, including the blank area.
        if (lockLevel == 1) {
            return;
        }
        switch (v.getId()) {
            case com.calvitra.braberio.R.id.item_contain:
                if (blankClickListener != null) {
                    blankClickListener.onBlankClick(v);
                }
                break;
            case com.calvitra.braberio.R.id.left_image:
            case com.calvitra.braberio.R.id.right_image:
            case com.calvitra.braberio.R.id.narration_img:
                // Mock items ignore image and comment taps, but blank-area taps still reach the
                // listener.
                if (isMock.get())
                    return;
                onImageClick(v.getContext());
                break;
            case com.calvitra.braberio.R.id.dalvoria_info:
            case com.calvitra.braberio.R.id.info_text_container:
            case com.calvitra.braberio.R.id.left_text_container:
            case com.calvitra.braberio.R.id.right_text_container:
            case com.calvitra.braberio.R.id.dalvoria_left_img:
            case com.calvitra.braberio.R.id.dalvoria_right_img:
            case com.calvitra.braberio.R.id.dalvoria_left_txt:
            case com.calvitra.braberio.R.id.dalvoria_right_txt:
                if (isMock.get())
                    return;
                openComment(v.getContext());
                break;
        }
    }

    private void openCommentIfContextSet() {
        if (context != null) {
            openComment(context);
        }
    }

    public Choose getCurrentGroup() {
        return currentGroup;
    }

    public ChatLine getLine() {
        return line;
    }

    public long getLineId() {
        // Returns 0 before anything is bound.
        if (line == null) {
            return 0;
        }
        return line.getLineNum();
    }

    public long getChapterId() {
        return chapterContent == null ? 0 : chapterContent.getNovelId();
    }

    public int getViewType() {
        return lockLevel;
    }

    public boolean isClicked() {
        return clicked;
    }

    /**
     * Turning mock on hides the like and reply buttons. Turning it off does not show them again.
     */
    public void setMock(boolean mock) {
        isMock.set(mock);
        if (mock) {
            showLikeButton.set(false);
            showReplyButton.set(false);
        }
    }

    /**
     * Pre-increments the current comment number. Example: `dalvoriaNum` 4 shows "5" and writes 5
     * back to the line. With no line it shows "1".
     */
    public void increaseNumber() {
        long number = line != null ? line.getDalvoriaNum() : 0;
        floorNumber.set(String.valueOf(++number));
        if (line != null) {
            line.setDalvoriaNum(number);
        }
    }

    public void refreshNightMode() {
           // `ObservableBoolean` notifies only when the value actually changes, so the drawables
           // are rebuilt only on a real mode switch.
           nightMode.set(ReaderStyle.getInstance().isNightMode2());
    }

    public void setNumber(int number) {
        floorNumber.set(String.valueOf(number));
        if (line != null) {
            line.setDalvoriaNum(number);
        }
    }

    /**
     * Valid levels are 0–4. Level 2 matches the field defaults (34 and 88 px dimensions). Any
     * other value leaves both sizes unchanged.
     */
    public void setFontSizeLevel(int textSizeLevel) {
        switch (textSizeLevel) {
            case 0:
                iconSize.set(StringUtils.getDimen(com.sf.service.R.dimen.sf_px_28));
                textSize.set(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_80));
                break;
            case 1:
                iconSize.set(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_32));
                textSize.set(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_80));
                break;
            case 3:
                iconSize.set(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_38));
                textSize.set(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_88));
                break;
            case 4:
                iconSize.set(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_42));
                textSize.set(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_95));
                break;
            case 2:
                iconSize.set(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_34));
                textSize.set(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_88));
                break;
        }
    }

    public void setBlankClickListener(OnBlankClickListener blankClickListener) {
        this.blankClickListener = blankClickListener;
    }

    public void setViewType(int lockLevel) {
        this.lockLevel = lockLevel;
    }

    public void setCurrentGroup(Choose group) {
        this.currentGroup = group;
    }

    /**
     * Overwrites every displayed field from the line, so the view model can be rebound to another
     * line. The chat-group field and mock state are not touched.
     */
    public void bind(ChatLine line, ChapterDetail2 content) {
        this.line = line;
        this.chapterContent = content;
        int lockLevel = line.getCharType();
        int type;
        // A char id of 0 selects type 0 whatever the char type is.
        if (line.getCharId() == 0){
            type=0;
        } else if (lockLevel == -1){
            // Char type -1 maps side to type: side 0 gives 1 and side 1 gives 2.
            type = line.getSide() + 1;
        } else if (lockLevel == 0){
            type = 1;
        } else{
            type = 2;
        }
        itemType.set(type);
        // An empty or null image makes this a text item whose `authorName` is the formatted
        // content.
        if (TextUtils.isEmpty(line.getImage())) {
            hasAuthorName.set(false);
            authorName.set(StringUtils.formatText(line.getContent()));
        } else {
            hasAuthorName.set(true);
            authorName.set(line.getImage());
        }
        publishDate.set(StringUtils.formatText(line.getCharName()));
        chapterTitle.set(line.getAvatar());
        floorNumber.set(String.valueOf(line.getDalvoriaNum()));
        likeCountText.set(line.getFavCount() > 999 ? "999+" : String.valueOf(line.getFavCount()));
        // The raw count is kept separately from the capped text so that likes can adjust it later.
        likeCount = line.getFavCount();
        liked.set(line.isFav());
        List<Choose> list2 = line.getChooseList();
        // A non-empty choose list takes priority over the type chosen above.
        if (list2 != null && !list2.isEmpty()) {
            itemType.set(3);
        }
    }


    /**
     * Implemented by the host to receive taps and long presses on the `item_contain` area.
     */
    public interface OnBlankClickListener {
        void onBlankClick(View view);

        void onBlankLongClick(View view);
    }
}
