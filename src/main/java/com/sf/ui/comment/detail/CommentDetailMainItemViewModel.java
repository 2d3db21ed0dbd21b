/*
 * Backs the header card of a comment detail screen with observable fields for data binding. The
 * fields are filled either from a dynamic comment (bindDynamic, source type 1) or from a book
 * comment (bindComment, source type 2). The source type set by the last bind call decides what the
 * click handlers read: like versus favourite requests, the report target, the profile to open and
 * the share parameters. Like and favourite requests go through CmtRepository and are observed on
 * the main thread. They update the counters and labels and post EventBus events, and a shared
 * submitting flag lets only one run at a time. Forward and reply taps are handed to an
 * ItemListener that the owner sets.
 */
package com.sf.ui.comment.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import app.model2.Comment;
import app.model2.Novel;

import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.CmtRepository;

import app.model3.BookComment2;
import app.model3.CommentInfo;

import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import app.event.MessageEvent;

public class CommentDetailMainItemViewModel extends BaseViewModel {


    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();

    //用户等级标识和内容
    public final ObservableField<Drawable> levelIcon = new ObservableField<>();
    public final ObservableField<String> levelName = new ObservableField<>();
    public final ObservableBoolean showLevel = new ObservableBoolean(true);

    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<String> ipLocation = new ObservableField<>();
    /**
     * Holds ten heart drawables after any showStars call with a non-negative score; the
     * constructor's showStars(0) fills it with ten empty hearts before any bind.
     */
    public final ObservableList<Drawable> stars = new ObservableArrayList<>();
    public final ObservableField<CharSequence> contentText = new ObservableField<>();
    /**
     * bindComment stores the comment's ext type here, not its favourite total, which goes to
     * favText and favNum instead.
     */
    public final ObservableInt favCount = new ObservableInt();
    /**
     * Set to 1 by bindDynamic and 2 by bindComment, in step with sourceType.
     */
    public final ObservableInt tabType = new ObservableInt(1);

    public final ObservableBoolean isDynamic = new ObservableBoolean(false);

    //小说相关
    public final ObservableField<String> novelName = new ObservableField<>();
    public final ObservableField<String> novelIntro = new ObservableField<>();
    public final ObservableField<String> novelWordCount = new ObservableField<>();
    public final ObservableField<String> novelUpdateTime = new ObservableField<>();
    public final ObservableField<Drawable> novelTagIcon = new ObservableField<>();

    public final ObservableField<String> forwardText=new ObservableField<>();
    public final ObservableField<String> replyText=new ObservableField<>();
    public final ObservableField<String> favText=new ObservableField<>();


    /**
     * Only one of dynamicCmt and commentData is read at a time, chosen by sourceType; the other
     * may still hold an earlier value.
     */
    public CommentInfo dynamicCmt;
    private BookComment2 commentData;

    public Novel novel;


    //用于区别不同类型的评论
    private int sourceType;

    //收藏评论时提交的对象id
    private long objectId;

    //转发数
    private int forwardNum = 0;
    //回复数
    private int replyNum = 0;

    //收藏数
    private int favNum = 0;

    //认证类型
    public final ObservableInt likeCount=new ObservableInt(0);
    //头像框缓存文本
    public final ObservableField<String> likeText=new ObservableField<>();

    /**
     * Keeps a second verification lookup from starting while one is pending; it is cleared only by
     * onLikeCountLoaded or onLikeCountError.
     */
    private boolean loadingLikes = false;
    public View.OnClickListener onAvatarClick = view -> {
        openProfile(view);
    };

    public View.OnClickListener onNoopClick = view -> {
        onNoopAction(view);
    };

    public View.OnClickListener onForwardClick = view -> {
        handleForwardClick(view);
    };

    /**
     * Runs the like or favourite action through requireLoginAndSubmit, not a reply.
     */
    public View.OnClickListener onActionClick = view -> {
        handleReplyClick(view);
    };
    public View.OnClickListener onReplyClick = view -> {
        handleReplyClickInternal(view);
    };

    public View.OnClickListener onShareClick = view -> {
        shareComment(view);
    };


    /**
     * Stops a second like or favourite request while one is in flight. It is cleared when the
     * request completes or fails.
     */
    private boolean submitting = false;

    /**
     * May be null; the forward and reply handlers then do nothing.
     */
    private ItemListener listener;
    /**
     * Starts every counter label at "0" so the card shows numbers before bindComment or
     * bindDynamic runs.
     */
    public CommentDetailMainItemViewModel() {
        //初始化星星
        showStars(0);
        replyText.set("0");
        favText.set("0");
        forwardText.set("0");


    }



    private void handleForwardClick(View view) {
        if (listener != null) {
            listener.onForwardRequested();
        }
    }

    private void handleReplyClick(View view) {
        requireLoginAndSubmit(view.getContext());
    }

    private void handleReplyClickInternal(View view) {
        if (listener != null) {
            listener.onReplyRequested();
        }
    }

    /**
     * Requires an account, then opens the report screen with type 0 for the bound comment's id,
     * display name and content.
     */
    private void shareComment(View view) {
        if (!AccountManager.getInstance().hasAccount()) {
            AppNavigator.showLoginRequired(view.getContext());
            return;
        }
        // targetId stays 0 for an unknown source type or an unbound comment, so the check below
        // opens nothing in that case.
        long targetId = 0;
        String displayName = "";
        String content = "";
        switch (sourceType) {
            case 1:
                if (dynamicCmt != null) {
                    targetId = dynamicCmt.getCommentId();
                    displayName = dynamicCmt.getDisplayName();
                    content = dynamicCmt.getContent();
                }
                break;
            case 2:
                if (commentData != null) {
                    targetId = commentData.getCommentId();
                    displayName = commentData.getDisplayName();
                    content = commentData.getContent();
                }
                break;


        }
        if (targetId > 0) {
            AppNavigator.openReport(view.getContext(), 0, targetId, displayName, content);
        }
    }

    /**
     * A null novel keeps the reference but leaves all novel labels as they were.
     */
    public void bindNovel(Novel novel) {
        this.novel = novel;
        if (novel != null) {
            novelName.set(novel.getNovelName());
            novelIntro.set(StringUtils.nullToEmpty(novel.getIntro()));
            novelUpdateTime.set(StringUtils.nullToEmpty(DateUtils.formatUpdateTime(novel.getUpdateTime())));
            novelWordCount.set("" + novel.getCharCount());
            // Type 0 gets the novel tag icon; every other type gets the other tag.
            if (novel.getType() == 0) {
                novelTagIcon.set(StringUtils.getDrawable(R.drawable.icon_dyn_novel_tag));
            } else {
                novelTagIcon.set(StringUtils.getDrawable(R.drawable.icon_dyn_braberio_tag));
            }
        }
    }

    /**
     * Marks the card as a book comment (source type 2), so later likes become favourite requests
     * and the card reports this comment's id.
     */
    public void bindComment(BookComment2 cmt) {
        this.sourceType = 2;
        isDynamic.set(false);
        tabType.set(2);
        this.commentData = cmt;
        if (cmt != null) {
            setId(cmt.getCommentId());
            userName.set(cmt.getAvatar());
            content.set(StringUtils.nullToEmpty(cmt.getDisplayName()));

            // 设置用户等级标识
            if ("普通用户".equals(AccountManager.getVipLevelDescription(cmt.getVipLevel()))) {
                showLevel.set(false);
            } else {
                showLevel.set(true);
                levelName.set(AccountManager.getVipLevelDescription(cmt.getVipLevel()));
                levelIcon.set(StringUtils.getDrawable(AccountManager.getVipResId(cmt.getVipLevel())));
            }

            time.set(DateUtils.formatTime(cmt.getCreateTime()));
            replyText.set(String.valueOf(cmt.getReplyNum()));
            favText.set(String.valueOf(cmt.getFavCount()));
            final int score = cmt.getExtType();
            final String commentText = StringUtils.nullToEmpty(cmt.getContent());
            favCount.set(score);
            contentText.set(commentText);
            // replyNum and favNum mirror the labels so that incrementReply, setFavNum and the
            // getters start from the server values.
            replyNum = cmt.getReplyNum();
            favNum = cmt.getFavCount();
            // The verification lookup is keyed by the author's account id, and it is skipped if a
            // lookup is still pending.
            loadLikeCount(commentData.getAccountId());
        }
    }



    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the card as a dynamic comment (source type 1), so later taps send like requests
     * instead of favourite requests.
     */
    public void bindDynamic(CommentInfo cmt) {
        this.sourceType = 1;
        isDynamic.set(true);
        tabType.set(1);
        this.dynamicCmt = cmt;
        if (cmt != null) {
            setId(cmt.getCommentId());
            userName.set(dynamicCmt.getAvatar());
            content.set(StringUtils.nullToEmpty(dynamicCmt.getDisplayName()));

            // 设置用户等级标识
            if ("普通用户".equals(AccountManager.getVipLevelDescription(dynamicCmt.getVipLevel()))) {
                showLevel.set(false);
            } else {
                showLevel.set(true);
                levelName.set(AccountManager.getVipLevelDescription(dynamicCmt.getVipLevel()));
                levelIcon.set(StringUtils.getDrawable(AccountManager.getVipResId(dynamicCmt.getVipLevel())));
            }

            time.set(DateUtils.formatTime(dynamicCmt.getCreateTime()));
            replyText.set(String.valueOf(cmt.getReplyNum()));
            final String commentText = StringUtils.nullToEmpty(dynamicCmt.getContent());
            contentText.set(commentText);
            // The comment's point value becomes the heart row, so a point of 2.5 shows two full
            // hearts and one half-filled heart.
            showStars(dynamicCmt.getPoint());
            // The location label is filled from the comment title.
            ipLocation.set(StringUtils.nullToEmpty(dynamicCmt.getTitle()));
            favText.set(dynamicCmt.getFavCount()+"");
            replyText.set(dynamicCmt.getReplyNum()+"");
            loadLikeCount(dynamicCmt.getAccountId());
            replyNum = cmt.getReplyNum();
            favNum = cmt.getFavCount();
        }

    }

    /**
     * Turns a score into ten hearts: the integer part counts full hearts and the first decimal
     * digit picks how full the next heart is. For 2.5, full=2 and hmm=25%10=5, so indices 0 and 1
     * get heart_o10, index 2 gets heart_o5 and the rest stay heart_o0. A negative score returns
     * early and keeps the current list.
     */
    private void showStars(double score) {
        if (score < 0) {
            return;
        }
        // 初始化10颗心形空图标
        int full = (int) score;
        // Takes only the first decimal digit; any later digits are dropped by the int cast before
        // the modulo.
        int hmm=(int) (score*10)%10;
        // 几颗满心
        int mf=full;
        // 最后一颗心的填充程度
        int hn=hmm;
        // Above 10, mf becomes 10 and hn becomes 0, so the loop never reaches index mf and all ten
        // hearts are full. For example, 12.0 gives ten heart_o10 entries, the same as 10.0.
        if (full > 10) {
            hn=0;
            mf=10;
        }
        stars.clear();
        for (int i = 0; i < 10; i++) {
            stars.add(StringUtils.getDrawable(R.drawable.heart_o0));
        }

        // 根据mf和hn索引设置不同的心形图片
        for (int i = 0; i < 10; i++) {
            // When mf is 10, no index matches, because the loop only goes up to 9.
            if (i == mf) {
                // 在mf索引位置，根据hn的值设置不同的图片
                switch (hn) {
                    case 0:
                        stars.set(i, StringUtils.getDrawable(R.drawable.heart_o0));
                        break;
                    case 1:
                        stars.set(i, StringUtils.getDrawable(R.drawable.heart_o1));
                        break;
                    case 2:
                        stars.set(i, StringUtils.getDrawable(R.drawable.heart_o2));
                        break;
                    case 3:
                        stars.set(i, StringUtils.getDrawable(R.drawable.heart_o3));
                        break;
                    case 4:
                        stars.set(i, StringUtils.getDrawable(R.drawable.heart_o4));
                        break;
                    case 5:
                        stars.set(i, StringUtils.getDrawable(R.drawable.heart_o5));
                        break;
                    case 6:
                        stars.set(i, StringUtils.getDrawable(R.drawable.heart_o6));
                        break;
                    case 7:
                        stars.set(i, StringUtils.getDrawable(R.drawable.heart_o7));
                        break;
                    case 8:
                        stars.set(i, StringUtils.getDrawable(R.drawable.heart_o8));
                        break;
                    case 9:
                        stars.set(i, StringUtils.getDrawable(R.drawable.heart_o9));
                        break;
                }
            } else if (i < mf) {
                // 在mf索引之前的位置，设置为满心图片
                stars.set(i, StringUtils.getDrawable(R.drawable.heart_o10));
            }
            // 在mf索引之后的位置，保持空心图片不变
        }
    }

    /**
     * Checks login first, so a signed-out tap only shows the login prompt and never sets
     * submitting.
     */
    public void requireLoginAndSubmit(Context context) {
        if (!AccountManager.getInstance().hasAccount()) {
            AppNavigator.showLoginRequired(context);
            return;
        }
        // Drops a tap while an earlier like or favourite request has not yet finished or failed.
        if (submitting) {
            return;
        }
        submitting = true;
        switch (sourceType) {
            case 1:
                requestLike();
                break;
            case 2:
                    requestFav();
                break;
        }
    }

    /**
     * Keeps the counter and its label in step; setForwardNum and setReplyNum work the same way.
     */
    public void setFavNum(int favNum) {
        this.favNum = favNum;
        this.favText.set(String.valueOf(favNum));
    }

    public void setForwardNum(int forwardNum) {
        this.forwardNum = forwardNum;
        this.forwardText.set(String.valueOf(forwardNum));
    }

    /**
     * Sends the book comment's id together with objectId, which stays 0 unless setObjectId was
     * called first. commentData must be set, since it is dereferenced here.
     */
    private void requestFav() {
        CmtRepository.getInstance().addCmtFav(commentData.getCommentId(), objectId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleFavResponse,
                        throwable -> {
                            ToastUtil.showError(StringUtils.getString(R.string.newwork_load_failed_again));
                            throwable.printStackTrace();
                            // The error path clears submitting itself; on success, onFavDone
                            // clears it when the stream completes.
                            submitting = false;
                        },
                        this::onFavDone);
    }

    public void setObjectId(long mObjectId){
        this.objectId=mObjectId;
    }

    public CommentInfo getDynamicCmt() {
        return dynamicCmt;
    }
    public BookComment2 getCommentData() {
        return commentData;
    }

    /**
     * Returns the author's account id for the current source type, or 0 when neither bind has run;
     * openProfile uses it.
     */
    private long getCommentId() {
        switch (sourceType) {
            case 1:
                return dynamicCmt.getAccountId();
            case 2:
                return commentData.getAccountId();


            default:
                return 0;
        }
    }

    /**
     * Likes the dynamic comment by its comment id; this path needs dynamicCmt to be bound.
     */
    private void requestLike() {
        CmtRepository.getInstance().addLcmtFav(dynamicCmt.getCommentId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLikeResponse,
                        throwable -> {
                            ToastUtil.showError(StringUtils.getString(R.string.newwork_load_failed_again));

                            throwable.printStackTrace();
                            submitting = false;
                        },
                        this::onLikeDone);
    }

    /**
     * On success, the count is raised only when the returned JSON carries a commentId above 0. The
     * server message is toasted if present, and a default success string otherwise. On failure, an
     * error toast appears only when there is a message.
     */
    private void handleFavResponse(ApiResult result) throws Exception {
        String message = result.getMessage();
        if (result.isSuccess()) {
            JSONObject data = (JSONObject) result.getData();
            if (data != null && data.optLong("commentId") > 0) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
                } else {
                    ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.fav_action_success));
                }
                // Increments the stored favourite count first, so the label, favNum and the posted
                // event all carry the same new value. For example, 4 becomes 5 in all three.
                commentData.setFavCount(commentData.getFavCount() + 1);
                favText.set(String.valueOf(commentData.getFavCount()));
                favNum = commentData.getFavCount();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_NOVEL_FAV_FRESHE_UI, commentData.getFavCount(), commentData.getCommentId()));
            }

        } else {
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            }

        }
    }

    private void onFavDone() throws Exception {
        submitting = false;
    }

    private void onLikeDone() throws Exception {
        submitting = false;
    }

    /**
     * On success, toasts the server message or a fixed fallback text, then shows the stored
     * favourite count plus one. On failure, an error toast appears only when the server sent a
     * message.
     */
    private void handleLikeResponse(ApiResult result) throws Exception {
        String message = result.getMessage();
        if (result.isSuccess()) {
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showSuccess(StringUtils.nullToEmpty(message));
            } else {
                ToastUtil.showSuccess(StringUtils.nullToEmpty("点赞成功！"));
            }
            // dynamicCmt's own count is not changed here, so the label is always the stored count
            // plus one, and favNum is left as it is.
            favText.set(String.valueOf(dynamicCmt.getFavCount()+1));
            EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_LCMT_LIST_UPDATA, dynamicCmt));

        } else {
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            }
        }
    }

    /**
     * Fetches the author's verification type into likeCount and the cached avatar-frame text into
     * likeText. A call made while another is pending is ignored.
     */
    private void loadLikeCount(long accountId) {
        if(loadingLikes){
            return;
        }
        loadingLikes=true;
        AccountManager.getInstance().getVerifyTypeAsync(accountId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(verifyType->onLikeCountLoaded(accountId,verifyType),throwable->onLikeCountError(throwable),()->{});
    }

    private void onLikeCountLoaded(long accountId, Integer verifyType) throws Exception {
        likeCount.set(verifyType);
        likeText.set(AccountManager.getInstance().getAvatarFrameCache(accountId));
        loadingLikes=false;
    }

    private void onLikeCountError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        loadingLikes=false;
    }


    /**
     * Opens the author's home page only for a positive account id, which excludes an unbound card.
     */
    private void openProfile(View view) {
        long mAccountId = getCommentId();
        if (mAccountId > 0) {
            AppNavigator.openPersonalHomePage(view.getContext(), mAccountId);
        }
    }

    private void onNoopAction(View view) {
        if (sourceType == 1) {
            if (novel == null) {
            }
        }
    }

    /**
     * Copies the bound comment into a Comment. Dynamic comments add title and point; book comments
     * add ext type. Returns null when the selected source has no comment, and an empty Comment
     * when the source type is neither 1 nor 2.
     */
    public Comment buildShareParams() {
        Comment activity = new Comment();
        switch (sourceType) {
            case 1:
                if (dynamicCmt == null) {
                    return null;
                }
                activity.setCommentId(dynamicCmt.getCommentId());

                activity.setAccountId(dynamicCmt.getAccountId());
                activity.setTitle(dynamicCmt.getTitle());
                activity.setPoint(dynamicCmt.getPoint());
                activity.setDisplayName(dynamicCmt.getDisplayName());
                activity.setContent(dynamicCmt.getContent());
                activity.setAvatar(dynamicCmt.getAvatar());
                activity.setCanDelete(dynamicCmt.isCanDelete());
                break;
            case 2:
                if (commentData == null) {
                    return null;
                }
                activity.setCommentId(commentData.getCommentId());
                activity.setAccountId(commentData.getAccountId());
                activity.setExtType(commentData.getExtType());
                activity.setDisplayName(commentData.getDisplayName());
                activity.setContent(commentData.getContent());
                activity.setAvatar(commentData.getAvatar());
                activity.setCanDelete(commentData.isCanDelete());
                break;

            default:
                break;
        }

        return activity;
    }

    /**
     * Counts from the local forwardNum, which starts at 0 unless setForwardNum gave it a value.
     */
    public void incrementForward() {
        forwardNum++;
        forwardText.set(String.valueOf(forwardNum));
    }

    public int getFavNum() {

        return favNum;
    }

    public void incrementReply() {
        replyNum++;
        replyText.set(String.valueOf(replyNum));
    }

    public int getForwardNum() {

        return forwardNum;
    }

    public int getReplyNum() {

        return replyNum;
    }

    public void setReplyNum(int lastReplyNum) {
        this.replyNum=lastReplyNum;
        replyText.set(String.valueOf(replyNum));

    }

    /**
     * Implemented by the screen that owns the card; it receives forward and reply taps.
     */
    public interface ItemListener {
        void onForwardRequested();

        void onReplyRequested();
    }
}
