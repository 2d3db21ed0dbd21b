/*
 * Backs one row of a feed list. The constructor copies a TimedEntry into data-binding observables
 * and plain fields, and the bind methods later push what data binding cannot express into an
 * SfFeedItemBinding: rich text, covers, tag icons and image grids. An entry is either a post,
 * which may forward another post or a comment, or a bare long or short comment; loadDynamics
 * records which by writing typeDefault and typeRecommend, and the bind methods branch on those
 * values. Network actions share the inherited post lock and isRefreshing flag, so a new request is
 * refused while one is in flight, and they report through toasts and event-bus messages.
 */
package com.sf.ui.my.dynamics;

import com.bumptech.glide.Glide;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import app.event.EventMessage;
import app.reader.AccountManager;
import app.reader.AppSettingManager;
import app.reader.CmtRepository;
import app.reader.DynamicsRepository;
import com.bumptech.glide.request.RequestOptions;
import app.event.MessageEvent;
import app.net.ApiResult;
import app.richtext.RichTextFormatter;
import app.util3.AppNavigator;
import app.util3.CommonUtils;
import app.util3.DateUtils;
import app.util3.FileUtils2;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pridevik.L;
import com.lordaren.ImagePagerActivity;
import com.sf.bean.UserWidget;
import com.sf.viewmodel.BaseFeedViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFeedItemBinding;

import app.model2.Album2;
import app.model2.Comment;
import app.model2.ComicInfo;
import app.model2.ImageInfo2;
import app.model2.Novel;
import app.model2.Post;
import app.model2.PostReference;
import app.model2.ReplyTarget;
import app.model2.TimedEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Everything is loaded once in the constructor, so the bind methods only read what loadDynamics
 * left in the fields and never fetch entry data themselves.
 */
public class DynamicsItemViewModel extends BaseFeedViewModel {
    /**
     * Segments of the main post's text keyed by integer, built by
     * RichTextFormatter.extractImageIds or wrapAsMap; bindTexts renders the map whenever it is
     * non-null or richTextSize is positive.
     */
    public HashMap<Integer, String> richText;
    private String imageUrl;
    private String coverUrl;
    /**
     * The main post's extType, passed unchanged as the last argument of the rich-text renderer.
     */
    public int richTextSize;
    /**
     * Same pair as richText and richTextSize, but for a forwarded post; it is rendered into the
     * source content view instead of the main content view.
     */
    public HashMap<Integer, String> forwardRichText;
    public int forwardRichTextSize;
    /**
     * Raw content and extType of a short comment, set by bindComment; long comments fill
     * commentTitle and commentSummary instead and leave these at null and 0.
     */
    public String commentText;
    public int commentTextSize;
    /**
     * linkId and linkTitle start empty and are filled only when the main post has a non-blank
     * name; openLink does nothing while linkId is empty.
     */
    private String linkId;
    private String linkTitle;



    /**
     * Callback run by actionClickListener after the login check; it receives the whole entry,
     * which is null if the view model was built without one.
     */
    public interface OnDynamicClickListener {
        void onClick(TimedEntry dynamic);
    }

    public final ObservableBoolean showFooter;
    public final ObservableBoolean followed;// 是否已关注
    public final ObservableBoolean favorited;
    public final ObservableBoolean showComments;
    public final ObservableBoolean showRepost;
    public final ObservableBoolean showActions;
    public final ObservableBoolean showMore;
    public final ObservableBoolean showAvatar;// 是否显示头像
    public final ObservableBoolean showLike;// 是否显示点赞
    /**
     * The counters start as "-" so the row shows a dash until loadDynamics writes real numbers; an
     * entry with neither post info nor a comment keeps the dashes.
     */
    public final ObservableField<String> viewCount;
    public final ObservableField<String> favCount;
    public final ObservableField<String> commentCount;
    public final ObservableField<String> publishTime;
    public final ObservableField<String> title;
    public final ObservableField<String> avatar;
    public final ObservableField<String> badgeOne;
    public final ObservableField<String> badgeTwo;
    public final ObservableField<String> badgeThree;
    public final ObservableField<String> contentText;
    public final ObservableField<String> commentTitle;
    /**
     * Ten drawables built by showStars from a long comment's rating; stays empty for every other
     * kind of entry.
     */
    public final ObservableList<Drawable> heartIcons;
    public final ObservableField<String> commentSummary;
    /**
     * Preview URLs, original URLs and original widths of the current images, kept the same length
     * and order by bindPostImages; handlers check bounds on imageUrls and pass both URL lists on,
     * so the lists must stay index-aligned.
     */
    public final ObservableArrayList<String> imageUrls;
    public final ObservableArrayList<Integer> imageSizes;
    /**
     * Chooses which container bindImages fills: the forwarded-source grid when true, the post's
     * own image grid when false.
     */
    public final ObservableBoolean gridStyle;
    public final ArrayList<String> imageSources;
    /**
     * Labels for the work a comment is about (name, subtitle, extra info), written by bindComment
     * for novel, comic and album comments only.
     */
    public final ObservableField<String> typeTitle;
    public final ObservableField<String> typeSubtitle;
    public final ObservableField<String> typeExtra;
    /**
     * Name of the forwarded author, always stored with a leading "@".
     */
    public final ObservableField<String> atName;
    /**
     * 0 until bindComment sees a novel, comic or album comment, which set 1, 2 and 3; bindMedia
     * maps these values to tag icons.
     */
    public final ObservableInt contentType;
    public final ObservableBoolean editing;
    /**
     * The entry this row was built from; resolveId, the click handlers and onFocusResult read it
     * again after construction.
     */
    private TimedEntry dynamics;
    /**
     * Gates loadUserBadges; when false the avatar and badge fields are never written.
     */
    private boolean showBadge = false;
    /**
     * Set by loadDynamics when the main post's id is 0; handleMoreClick and handleAvatarClick
     * return early while it is true.
     */
    public boolean deleted = false; // 是否已经删除
    public boolean blocked = false;
    /**
     * When false, the image handlers pass null to the pager instead of this entry.
     */
    public boolean attachDynamics = true;// 查看大图时是否附带动态

    /**
     * All observables are created before loadDynamics runs because loadDynamics writes into them;
     * a null entry keeps every default and skips the id logic at the end.
     */
    public DynamicsItemViewModel(TimedEntry dynamics, boolean showBadge) {
        this.showFooter = new ObservableBoolean();
        this.followed = new ObservableBoolean(false);
        this.favorited = new ObservableBoolean(false);
        this.showComments = new ObservableBoolean(true);
        this.showRepost = new ObservableBoolean(false);
        this.showActions = new ObservableBoolean(true);
        this.showMore = new ObservableBoolean(false);
        this.showAvatar = new ObservableBoolean(true);
        this.showLike = new ObservableBoolean(true);
        this.viewCount = new ObservableField("-");
        this.favCount = new ObservableField("-");
        this.commentCount = new ObservableField("-");
        this.publishTime = new ObservableField();
        this.title = new ObservableField();
        this.avatar = new ObservableField();
        this.badgeOne = new ObservableField();
        this.badgeTwo = new ObservableField();
        this.badgeThree = new ObservableField();
        this.contentText = new ObservableField();
        this.commentTitle = new ObservableField();
        this.heartIcons = new ObservableArrayList();
        this.commentSummary = new ObservableField();
        this.imageUrls = new ObservableArrayList();
        this.imageSizes = new ObservableArrayList();
        this.gridStyle = new ObservableBoolean(false);
        this.imageSources = new ArrayList();
        this.typeTitle = new ObservableField();
        this.typeSubtitle = new ObservableField();
        this.typeExtra = new ObservableField();
        this.atName = new ObservableField();
        this.contentType = new ObservableInt(0);
        this.editing = new ObservableBoolean(false);
        // Each public listener forwards to one private handler: commentClickListener to
        // onFocusClick, likeClickListener to openUserDetail, actionClickListener to onLikeClick
        // and moreClickListener to handleMoreClick; emptyClickListener and skipClickListener do
        // nothing.
        this.contentClickListener = (view)-> { this.onContentClick(view); };
        this.commentClickListener = (view)-> { this.onFocusClick(view); };
        this.likeClickListener = (view) -> { this.openUserDetail(view); };
        this.moreClickListener = (view)-> { this.handleMoreClick(view); };
        this.actionClickListener = (view)-> { this.onLikeClick(view);};
        this.emptyClickListener = (view)-> {};
        this.avatarClickListener = (view)-> { this.handleAvatarClick(view); };
        this.skipClickListener = (view) -> {};
        // Image listeners cover positions 0, 1, 2 and 5 to 8 directly; positions 3 and 4 go
        // through the two grid listeners, whose target index depends on how many images there are.
        this.imageClickListener0 = (view) -> { this.openImageAt0(view);};
        this.imageClickListener1 = (view) -> { this.openImageAt1(view); };
        this.imageClickListener2 = (view) -> { this.openImageAt2(view); };
        this.gridClickListener0 = (view) -> { this.openGridImages0(view);};
        this.gridClickListener1 = (view) -> { this.openGridImages1(view);};
        this.imageClickListener5 = (view) -> { this.openImageAt5(view); };
        this.imageClickListener6 = (view) -> { this.openImageAt6(view); };
        this.imageClickListener7 = (view) -> { this.openImageAt7(view); };
        this.imageClickListener8 = (view) -> { this.openImageAt8(view); };
        this.linkClickListener=(view)->{openLink(view);};
        // Reset before loadDynamics so openLink sees an empty id unless the main post supplies a
        // named link.
        this.linkId= "";
        this.linkTitle= "";
        this.dynamics = dynamics;
        this.showBadge = showBadge;
        // loadDynamics stores an id as a side effect (the post id or the comment id); the block
        // below then overrides it.
        loadDynamics(dynamics);
        // The entry's own id wins when non-zero; otherwise the comment id is used, and with
        // neither a non-zero id nor a comment the id becomes 0 even if loadDynamics had stored a
        // post id.
        if(dynamics != null) {
            long id = dynamics.getId();
            if(id == 0) {
                Comment comment = dynamics.getComment();
                if(null != comment) {
                    this.setId(comment.getCommentId());
                } else {
                    this.setId(0);
                }
            } else {
                this.setId(id);
            }
        }
    }

    /**
     * Error path of the follow request: clears the spinner and releases the post lock, because
     * RxJava does not call onComplete after onError.
     */
    private void onFocusError(Throwable t) throws Exception {
        t.printStackTrace();
        this.isRefreshing.set(false);
        this.setPostLock(true);
    }

    /**
     * Completion path of the follow request; onFocusResult never touches the lock, so this is
     * where a successful request releases it.
     */
    private void onFocusComplete() throws Exception {
        this.setPostLock(true);
    }

    /**
     * On success shows the server message or a default text, marks both the entry and the followed
     * observable as followed, and posts event 29 with the id it was given, which onFocusClick
     * fills with the author's account id. A failure with an empty message shows nothing.
     * isRefreshing is cleared on both outcomes.
     */
    private void onFocusResult(long dynamicId, ApiResult result) throws Exception {
        String msg = result.getMessage();
        if(result.isSuccess()) {
            if(!StringUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccessRes(com.calvitra.base.R.string.focus_succ);
            }
            dynamics.setFollowed(true);
            followed.set(true);
            app.event.EventBus.post(new EventMessage(29, dynamicId));
        } else if(!StringUtils.isEmpty(msg)) {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
        this.isRefreshing.set(false);
    }

    /**
     * Favorites a comment only while the post lock is free, taking the lock and showing the
     * spinner for the duration; results arrive on the main thread, and the lock is released again
     * by onCommentComplete or onCommentError.
     */
    private void sendCommentLike(final long cmtId, long novelId) {
        if(this.isPostLock()) {
            this.setPostLock(false);
            this.isRefreshing.set(true);
            CmtRepository.getInstance().addCmtFav(cmtId, novelId).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    (t) -> {
                        this.onLikeResult(cmtId, t);
                    }, (e) -> {
                        this.onCommentError(e);
                    }, () -> {
                        this.onCommentComplete();
                    });
        }
    }

    /**
     * A success counts only when the returned JSON object carries a positive commentId; then the
     * count goes up by one, the item is marked favorited both in the observable and in
     * AppSettingManager, and a refresh event is posted. Example: favCount "4" becomes "5".
     */
    private void onLikeResult(long dynamicId, ApiResult result) throws Exception {
        String msg = result.getMessage();
        if(result.isSuccess()) {
            JSONObject obj = (JSONObject) result.getData();
            if(null != obj && obj.optLong("commentId") > 0) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
                } else {
                    ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.fav_action_success));
                }
                // Precondition: favCount must hold a decimal number at this point, which
                // loadDynamics ensures for entries with a post or a comment.
                int index = Integer.parseInt(favCount.get()) + 1;
                favCount.set(String.valueOf(index));
                favorited.set(true);
                AppSettingManager.getInstance().setFeedFavorite(dynamicId, true);
                app.event.EventBus.getBus().post(new MessageEvent(MessageEvent.BusEventType.SF_NOVEL_FAV_FRESHE_UI, null));
            }
        } else {
            // Error subtypes 772 and 774 still leave the item favorited: a count of "0" is raised
            // to "1", other counts stay as they are, and the favorite is stored before any error
            // toast is shown.
            if(result.getErrorSubtype() == 772 || result.getErrorSubtype() == 774) {
                favorited.set(true);
                if(TextUtils.equals("0", favCount.get())) {
                    favCount.set("1");
                }
                AppSettingManager.getInstance().setFeedFavorite(dynamicId, true);
            }
            if(!StringUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            }
        }
        this.isRefreshing.set(false);
    }

    /**
     * Shows a generic network failure toast, then releases the lock and stops the spinner so the
     * action can be tried again.
     */
    private void onCommentError(Throwable t) throws Exception {
        ToastUtil.showError(StringUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
        setPostLock(true);
        isRefreshing.set(false);
        t.printStackTrace();
    }

    private void onCommentComplete() throws Exception {
        this.setPostLock(true);
    }

    /**
     * Set by the owning list; without it onLikeClick only performs the login check.
     */
    private OnDynamicClickListener clickListener;

    public void setClickListener(OnDynamicClickListener l) {
        this.clickListener = l;
    }


    /**
     * 点击打开用户主页
     */
    private void openUserDetail(View v) {
        // resolveId returns 0 when there is no entry or no author, and that case is ignored rather
        // than opening an empty profile.
        long uid = resolveId();
        if(uid > 0) {
            AppNavigator.openPersonalHomePage(v.getContext(), uid);
        }
    }

    /**
     * 点击关注
     */
    private void onFocusClick(View v) {
        // Guests are sent to the login prompt before anything else. The follow request targets the
        // author's account id and is dropped while the lock is held, so taps during a pending
        // request send nothing.
        if(!AccountManager.getInstance().hasAccount()) {
            AppNavigator.showLoginRequired(v.getContext());
            return;
        }
        long numId = resolveId();
        if(numId > 0) {
            if(!this.isPostLock()) {
                return;
            }
            setPostLock(false);
            isRefreshing.set(true);
            // Results are observed on Schedulers.io(), not on
            // MainThreadSchedulers as in sendCommentLike, and onFocusResult sets observables and
            // shows toasts from there.
            DynamicsRepository.getInstance().addFollow(numId).observeOn(Schedulers.io()).subscribe(
                    (t) -> {
                        this.onFocusResult(numId, t);
                    }, (e) -> {
                        this.onFocusError(e);
                    }, () -> {
                        this.onFocusComplete();
                    });
        }
    }

    /**
     * 更多动作
     */
    private void handleMoreClick(View v) {
        if(deleted) {
            return;
        }
        if(blocked){
            return;
        }
        if(dynamics == null) {
            return;
        }
    }

    /**
     * Requires a logged-in account, then hands the entry to the registered listener; this method
     * sends no request itself.
     */
    private void onLikeClick(View v) {
        if(!AccountManager.getInstance().hasAccount()) {
            AppNavigator.showLoginRequired(v.getContext());
            return;
        }
        if(clickListener != null) {
            clickListener.onClick(dynamics);
        }
    }

    public View.OnClickListener contentClickListener;

    public View.OnClickListener commentClickListener;
    public View.OnClickListener likeClickListener;
    public View.OnClickListener moreClickListener;
    public View.OnClickListener actionClickListener;
    public View.OnClickListener emptyClickListener;
    public View.OnClickListener avatarClickListener;
    public View.OnClickListener skipClickListener;
    public View.OnClickListener imageClickListener0;
    public View.OnClickListener imageClickListener1;
    public View.OnClickListener imageClickListener2;

    public View.OnClickListener gridClickListener0;
    public View.OnClickListener gridClickListener1;

    public View.OnClickListener imageClickListener5;
    public View.OnClickListener imageClickListener6;
    public View.OnClickListener imageClickListener7;
    public View.OnClickListener imageClickListener8;
    public View.OnClickListener linkClickListener;

    /**
     * Routing depends on the entry type: an empty type or "post" opens the topic only for a post
     * with no comment info, "postcmt" does nothing, and any other type except "postComment" is
     * passed to openTopic as the topic string itself.
     */
    private void onContentClick(View v) {
        if(dynamics == null) {
            return;
        }
        if(!TextUtils.isEmpty(dynamics.getType()) && !TextUtils.equals(dynamics.getType(), "post")) {
            if(TextUtils.equals(dynamics.getType(), "postcmt")) {
                // 普通评论不处理
            } else if(TextUtils.equals(dynamics.getType(), "postComment")) {
                if(dynamics.getPostInfo() != null) {
                    dynamics.getCommentInfo();
                }
            } else {
                openTopic(v.getContext(), dynamics.getType());
            }
        } else {
            if((dynamics.getPostInfo() != null) && (dynamics.getCommentInfo() == null)) {
                openTopic(v.getContext(), dynamics.getTopic());
            }
        }
    }

    public void openTopic(Context context, String topic) {
    }

    /**
     * Passes linkId both as the id and as the last argument, with linkTitle as the title and an
     * empty third argument.
     */
    private void openLink(View v) {
        if(!TextUtils.isEmpty(linkId)) {
            AppNavigator.openLinkByType(v.getContext(), linkId, linkTitle, "", linkId);
        }
    }

    /**
     * 点击头像
     */
    private void handleAvatarClick(View v) {
        if(deleted) {
            return;
        }
        else if(blocked){
            return;
        }
        if(dynamics == null) {
            return;
        }
    }

    /**
     * 图片点击事件
     */
    private void openImageAt0(View v) {
        if(imageUrls.size() < 1) {
            return;
        }
        TimedEntry dyn = null;
        if(attachDynamics) {
            dyn = dynamics;
        }
        ImagePagerActivity.start(v.getContext(), imageSources, 0, dyn, imageUrls);
    }

    private void openImageAt1(View v) {
        if(imageUrls.size() < 2) {
            return;
        }
        TimedEntry dyn = null;
        if(attachDynamics) {
            dyn = dynamics;
        }
        ImagePagerActivity.start(v.getContext(), imageSources, 1, dyn, imageUrls);
    }

    private void openImageAt2(View v) {
        if(imageUrls.size() < 3) {
            return;
        }
        TimedEntry dyn = null;
        if(attachDynamics) {
            dyn = dynamics;
        }
        ImagePagerActivity.start(v.getContext(), imageSources, 2, dyn, imageUrls);
    }

    /**
     * Positions 5 to 8 follow the same pattern; with exactly six images only openImageAt5 of this
     * group proceeds.
     */
    private void openImageAt5(View v) {
        if(imageUrls.size() < 6) {
            return;
        }
        TimedEntry dyn = null;
        if(attachDynamics) {
            dyn = dynamics;
        }
        ImagePagerActivity.start(v.getContext(), imageSources, 5, dyn, imageUrls);
    }

    private void openImageAt6(View v) {
        if(imageUrls.size() < 7) {
            return;
        }
        TimedEntry dyn = null;
        if(attachDynamics) {
            dyn = dynamics;
        }
        ImagePagerActivity.start(v.getContext(), imageSources, 6, dyn, imageUrls);
    }

    private void openImageAt7(View v) {
        if(imageUrls.size() < 8) {
            return;
        }
        TimedEntry dyn = null;
        if(attachDynamics) {
            dyn = dynamics;
        }
        ImagePagerActivity.start(v.getContext(), imageSources, 7, dyn, imageUrls);
    }

    private void openImageAt8(View v) {
        if(imageUrls.size() < 9) {
            return;
        }
        TimedEntry dyn = null;
        if(attachDynamics) {
            dyn = dynamics;
        }
        ImagePagerActivity.start(v.getContext(), imageSources, 8, dyn, imageUrls);
    }

    /**
     * With exactly four images bindImages puts images 2 and 3 into slots 94 and 95 instead of 93
     * and 94, so this handler opens index 2 for four images and index 3 for five or more; fewer
     * than four images opens nothing.
     */
    private void openGridImages0(View v) {
        TimedEntry dyn = null;
        if(attachDynamics) {
            dyn = dynamics;
        }
        if(imageUrls.size() == 4) {
            ImagePagerActivity.start(v.getContext(), imageSources, 2, dyn, imageUrls);
        } else if(imageUrls.size() > 4) {
            ImagePagerActivity.start(v.getContext(), imageSources, 3, dyn, imageUrls);
        }
    }

    /**
     * Counterpart of openGridImages0 one position further: index 3 for four images, index 4 for
     * five or more, nothing below four.
     */
    private void openGridImages1(View v) {
        TimedEntry dyn = null;
        if(attachDynamics) {
            dyn = dynamics;
        }
        if(imageUrls.size() == 4) {
            ImagePagerActivity.start(v.getContext(), imageSources, 3, dyn, imageUrls);
        } else if(imageUrls.size() > 4) {
            ImagePagerActivity.start(v.getContext(), imageSources, 4, dyn, imageUrls);
        }
    }

    /**
     * Rich text is set on the views here rather than through observables because rendering needs
     * the target TextView and its context; the forwarded post's text goes into the source content
     * view.
     */
    public void bindTexts(SfFeedItemBinding binding) {
        if(richText != null || richTextSize > 0) {
            CharSequence text = RichTextFormatter.renderTextFromMap(richText, binding.getRoot().getContext(),binding.feedPostItem.feedPostContent,richTextSize);
            binding.feedPostItem.feedPostContent.setText(text);
        }
        if(forwardRichText != null || forwardRichTextSize > 0) {
            CharSequence text = RichTextFormatter.renderTextFromMap(forwardRichText, binding.getRoot().getContext(),binding.feedPostItem.feedPostSourceContent,forwardRichTextSize);
            binding.feedPostItem.feedPostSourceContent.setText(text);
        }
        // Short comment text goes to the top-level comment view when the entry itself is a short
        // comment, or to the nested comment view when a post forwards a short comment; long
        // comments never set commentText or commentTextSize, so they skip this block.
        if(!TextUtils.isEmpty(commentText) || commentTextSize > 0){
            if(typeDefault.get()==typeHot.get()){ // 书评
                CharSequence text=RichTextFormatter.renderRichText(StringUtils.formatText(commentText),binding.getRoot().getContext(),binding.feedCmtItem.feedCmtContent,commentTextSize);
                binding.feedCmtItem.feedCmtContent.setText(text);

            }else if(typeDefault.get()==typeFinished.get()&&typeRecommend.get()==typeHot.get()){//动态评论
                CharSequence text=RichTextFormatter.renderRichText(StringUtils.formatText(commentText),binding.getRoot().getContext(),binding.feedPostItem.feedCmtItem.feedCmtContent,commentTextSize);
                binding.feedPostItem.feedCmtItem.feedCmtContent.setText(text);
            }

        }

    }
    /**
     * Loads the avatar and the cover into the view that matches the entry's layout and sets the
     * category tag icon. Cover routing: long comment to feedLcmtItem, short comment to
     * feedCmtItem, post to the item nested under feedPostItem chosen by the forwarded comment's
     * kind. An empty URL leaves the view untouched.
     */
    public void bindMedia(SfFeedItemBinding binding){
        if(!TextUtils.isEmpty(getImageUrl())){
            binding.userHead.setImageURI(getImageUrl());
        }
        if (!TextUtils.isEmpty(getCoverUrl())) {
            if(typeDefault.get() == typeNewest.get()) {
                binding.feedLcmtItem.feedNovelItem.cover.setImageURI(getCoverUrl());
            }else if(typeDefault.get()==typeHot.get()){
                binding.feedCmtItem.feedNovelItem.cover.setImageURI(getCoverUrl());
            }else if(typeDefault.get()==typeFinished.get()) {
                if(typeRecommend.get()==typeNewest.get()){
                    binding.feedPostItem.feedLcmtItem.feedNovelItem.cover.setImageURI(getCoverUrl());
                }else if(typeRecommend.get()==typeHot.get()){
                    binding.feedPostItem.feedCmtItem.feedNovelItem.cover.setImageURI(getCoverUrl());
                }

            }
        }
        //类型标题图标
        if(typeDefault.get() == typeNewest.get()) {//长评
            // Long comments always get the novel tag whatever contentType holds; short comments
            // pick novel, comic or album by contentType, and contentType 0 leaves the icon as it
            // was.
            binding.feedLcmtItem.feedNovelItem.tagIcon.setImageResource(R.drawable.icon_dyn_novel_tag);
        }else if(typeDefault.get() == typeHot.get()) { // 短评
            if(contentType.get()==1){//小说
                binding.feedCmtItem.feedNovelItem.tagIcon.setImageResource(R.drawable.icon_dyn_novel_tag);
            }else if(contentType.get()==2){//漫画
                binding.feedCmtItem.feedNovelItem.tagIcon.setImageResource(R.drawable.icon_dyn_comic_tag);

            }else if(contentType.get()==3){//相簿
                binding.feedCmtItem.feedNovelItem.tagIcon.setImageResource(R.drawable.icon_dyn_album_tag);

            }


        } else if(typeDefault.get() ==  typeFinished.get()) {
            if(typeRecommend.get() == typeNewest.get()) {//动态-长评
                binding.feedPostItem.feedLcmtItem.feedNovelItem.tagIcon.setImageResource(R.drawable.icon_dyn_novel_tag);
            }else if(typeRecommend.get() == typeHot.get()) {//动态-短评
                if(contentType.get()==1){//小说
                    binding.feedPostItem.feedCmtItem.feedNovelItem.tagIcon.setImageResource(R.drawable.icon_dyn_novel_tag);
                }else if(contentType.get()==2){//漫画
                    binding.feedPostItem.feedCmtItem.feedNovelItem.tagIcon.setImageResource(R.drawable.icon_dyn_comic_tag);

                }else if(contentType.get()==3){//相簿
                    binding.feedPostItem.feedCmtItem.feedNovelItem.tagIcon.setImageResource(R.drawable.icon_dyn_album_tag);

                }

            }
        }

    }
    /**
     * Any IndexOutOfBoundsException from the per-count binding is printed and swallowed so the row
     * still displays; images bound before the failure stay bound.
     */
    public void bindImageGrid(SfFeedItemBinding binding) {
        try {
            bindImages(binding);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills fixed ImageView slots for one to nine images; any other count, including zero, binds
     * nothing. Each slot loads its preview URL from imageUrls, and its GIF marker's visibility
     * comes from the original URL at the same index in imageSources.
     */
    private void bindImages(SfFeedItemBinding binding){
        int size = imageUrls.size();
        if(gridStyle.get()){
            switch (size) {
                case 1: {
                    // A single image is loaded at its original size (Integer.MIN_VALUE is Glide's
                    // SIZE_ORIGINAL) with no placeholder, into a dedicated slot separate from the
                    // grid slots.
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(0)).apply(new RequestOptions().override(Integer.MIN_VALUE)).into(binding.feedPostItem.feedSourceImageItem.feedImage11Item);
                    binding.feedPostItem.feedSourceImageItem.imgType11.setVisibility(FileUtils2.isGif(imageSources.get(0)) ? View.VISIBLE : View.GONE);
                    break;
                }
                case 2: {
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(0)).placeholder(R.drawable.default_feed_image).into(binding.feedPostItem.feedSourceImageItem.feedImage91Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(1)).placeholder(R.drawable.default_feed_image).into(binding.feedPostItem.feedSourceImageItem.feedImage92Item);

                    binding.feedPostItem.feedSourceImageItem.imgType1.setVisibility(FileUtils2.isGif(imageSources.get(0)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType2.setVisibility(FileUtils2.isGif(imageSources.get(1)) ? View.VISIBLE : View.GONE);
                    break;
                }
                case 3: {
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(0)).placeholder(R.drawable.default_feed_image).into(binding.feedPostItem.feedSourceImageItem.feedImage91Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(1)).placeholder(R.drawable.default_feed_image).into(binding.feedPostItem.feedSourceImageItem.feedImage92Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(2)).placeholder(R.drawable.default_feed_image).into(binding.feedPostItem.feedSourceImageItem.feedImage93Item);

                    binding.feedPostItem.feedSourceImageItem.imgType1.setVisibility(FileUtils2.isGif(imageSources.get(0)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType2.setVisibility(FileUtils2.isGif(imageSources.get(1)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType3.setVisibility(FileUtils2.isGif(imageSources.get(2)) ? View.VISIBLE : View.GONE);

                    break;
                }
                // Four images use slots 91, 92, 94 and 95 and leave out 93; openGridImages0 and
                // openGridImages1 depend on this placement when choosing their index.
                case 4: {

                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(0)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage91Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(1)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage92Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(2)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage94Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(3)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage95Item);


                    binding.feedPostItem.feedSourceImageItem.imgType1.setVisibility(FileUtils2.isGif(imageSources.get(0)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType2.setVisibility(FileUtils2.isGif(imageSources.get(1)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType4.setVisibility(FileUtils2.isGif(imageSources.get(2)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType5.setVisibility(FileUtils2.isGif(imageSources.get(3)) ? View.VISIBLE : View.GONE);
                    break;
                }
                // From five images on, the images fill the slots from 91 upward in order, one slot
                // and one GIF marker per image.
                case 5: {
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(0)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage91Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(1)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage92Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(2)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage93Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(3)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage94Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(4)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage95Item);


                    binding.feedPostItem.feedSourceImageItem.imgType1.setVisibility(FileUtils2.isGif(imageSources.get(0)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType2.setVisibility(FileUtils2.isGif(imageSources.get(1)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType3.setVisibility(FileUtils2.isGif(imageSources.get(2)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType4.setVisibility(FileUtils2.isGif(imageSources.get(3)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType5.setVisibility(FileUtils2.isGif(imageSources.get(4)) ? View.VISIBLE : View.GONE);

                    break;
                }
                case 6: {
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(0)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage91Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(1)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage92Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(2)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage93Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(3)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage94Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(4)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage95Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(5)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage96Item);

                    binding.feedPostItem.feedSourceImageItem.imgType1.setVisibility(FileUtils2.isGif(imageSources.get(0)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType2.setVisibility(FileUtils2.isGif(imageSources.get(1)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType3.setVisibility(FileUtils2.isGif(imageSources.get(2)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType4.setVisibility(FileUtils2.isGif(imageSources.get(3)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType5.setVisibility(FileUtils2.isGif(imageSources.get(4)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType6.setVisibility(FileUtils2.isGif(imageSources.get(5)) ? View.VISIBLE : View.GONE);
                    break;
                }
                case 7: {
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(0)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage91Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(1)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage92Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(2)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage93Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(3)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage94Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(4)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage95Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(5)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage96Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(6)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage97Item);


                    binding.feedPostItem.feedSourceImageItem.imgType1.setVisibility(FileUtils2.isGif(imageSources.get(0)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType2.setVisibility(FileUtils2.isGif(imageSources.get(1)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType3.setVisibility(FileUtils2.isGif(imageSources.get(2)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType4.setVisibility(FileUtils2.isGif(imageSources.get(3)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType5.setVisibility(FileUtils2.isGif(imageSources.get(4)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType6.setVisibility(FileUtils2.isGif(imageSources.get(5)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType7.setVisibility(FileUtils2.isGif(imageSources.get(6)) ? View.VISIBLE : View.GONE);


                    break;
                }
                case 8: {
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(0)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage91Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(1)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage92Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(2)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage93Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(3)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage94Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(4)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage95Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(5)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage96Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(6)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage97Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(7)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage98Item);



                    binding.feedPostItem.feedSourceImageItem.imgType1.setVisibility(FileUtils2.isGif(imageSources.get(0)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType2.setVisibility(FileUtils2.isGif(imageSources.get(1)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType3.setVisibility(FileUtils2.isGif(imageSources.get(2)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType4.setVisibility(FileUtils2.isGif(imageSources.get(3)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType5.setVisibility(FileUtils2.isGif(imageSources.get(4)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType6.setVisibility(FileUtils2.isGif(imageSources.get(5)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType7.setVisibility(FileUtils2.isGif(imageSources.get(6)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType8.setVisibility(FileUtils2.isGif(imageSources.get(7)) ? View.VISIBLE : View.GONE);


                    break;
                }
                // Nine is the largest count handled; a tenth image makes the switch match no case
                // and the grid keeps whatever it showed before.
                case 9: {
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(0)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage91Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(1)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage92Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(2)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage93Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(3)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage94Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(4)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage95Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(5)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage96Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(6)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage97Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(7)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage98Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(8)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedSourceImageItem.feedImage99Item);



                    binding.feedPostItem.feedSourceImageItem.imgType1.setVisibility(FileUtils2.isGif(imageSources.get(0)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType2.setVisibility(FileUtils2.isGif(imageSources.get(1)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType3.setVisibility(FileUtils2.isGif(imageSources.get(2)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType4.setVisibility(FileUtils2.isGif(imageSources.get(3)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType5.setVisibility(FileUtils2.isGif(imageSources.get(4)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType6.setVisibility(FileUtils2.isGif(imageSources.get(5)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType7.setVisibility(FileUtils2.isGif(imageSources.get(6)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType8.setVisibility(FileUtils2.isGif(imageSources.get(7)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedSourceImageItem.imgType9.setVisibility(FileUtils2.isGif(imageSources.get(8)) ? View.VISIBLE : View.GONE);

                    break;
                }
            }
        }else {


            // Same per-count layout rules as above, but aimed at the post's own image container
            // instead of the forwarded-source one.
            switch (size) {
                case 1: {
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(0)).apply(new RequestOptions().override(Integer.MIN_VALUE)).into(binding.feedPostItem.feedImageItem.feedImage11Item);
                    binding.feedPostItem.feedImageItem.imgType11.setVisibility(FileUtils2.isGif(imageSources.get(0)) ? View.VISIBLE : View.GONE);
                    break;
                }
                case 2: {
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(0)).placeholder(R.drawable.default_feed_image).into(binding.feedPostItem.feedImageItem.feedImage91Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(1)).placeholder(R.drawable.default_feed_image).into(binding.feedPostItem.feedImageItem.feedImage92Item);

                    binding.feedPostItem.feedImageItem.imgType1.setVisibility(FileUtils2.isGif(imageSources.get(0)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType2.setVisibility(FileUtils2.isGif(imageSources.get(1)) ? View.VISIBLE : View.GONE);
                    break;
                }
                case 3: {
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(0)).placeholder(R.drawable.default_feed_image).into(binding.feedPostItem.feedImageItem.feedImage91Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(1)).placeholder(R.drawable.default_feed_image).into(binding.feedPostItem.feedImageItem.feedImage92Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(2)).placeholder(R.drawable.default_feed_image).into(binding.feedPostItem.feedImageItem.feedImage93Item);

                    binding.feedPostItem.feedImageItem.imgType1.setVisibility(FileUtils2.isGif(imageSources.get(0)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType2.setVisibility(FileUtils2.isGif(imageSources.get(1)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType3.setVisibility(FileUtils2.isGif(imageSources.get(2)) ? View.VISIBLE : View.GONE);

                    break;
                }
                // Same 91, 92, 94, 95 placement as the four-image case of the source grid.
                case 4: {

                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(0)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage91Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(1)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage92Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(2)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage94Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(3)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage95Item);


                    binding.feedPostItem.feedImageItem.imgType1.setVisibility(FileUtils2.isGif(imageSources.get(0)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType2.setVisibility(FileUtils2.isGif(imageSources.get(1)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType4.setVisibility(FileUtils2.isGif(imageSources.get(2)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType5.setVisibility(FileUtils2.isGif(imageSources.get(3)) ? View.VISIBLE : View.GONE);
                    break;
                }
                case 5: {
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(0)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage91Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(1)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage92Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(2)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage93Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(3)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage94Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(4)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage95Item);


                    binding.feedPostItem.feedImageItem.imgType1.setVisibility(FileUtils2.isGif(imageSources.get(0)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType2.setVisibility(FileUtils2.isGif(imageSources.get(1)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType3.setVisibility(FileUtils2.isGif(imageSources.get(2)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType4.setVisibility(FileUtils2.isGif(imageSources.get(3)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType5.setVisibility(FileUtils2.isGif(imageSources.get(4)) ? View.VISIBLE : View.GONE);

                    break;
                }
                case 6: {
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(0)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage91Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(1)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage92Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(2)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage93Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(3)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage94Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(4)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage95Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(5)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage96Item);

                    binding.feedPostItem.feedImageItem.imgType1.setVisibility(FileUtils2.isGif(imageSources.get(0)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType2.setVisibility(FileUtils2.isGif(imageSources.get(1)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType3.setVisibility(FileUtils2.isGif(imageSources.get(2)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType4.setVisibility(FileUtils2.isGif(imageSources.get(3)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType5.setVisibility(FileUtils2.isGif(imageSources.get(4)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType6.setVisibility(FileUtils2.isGif(imageSources.get(5)) ? View.VISIBLE : View.GONE);
                    break;
                }
                case 7: {
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(0)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage91Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(1)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage92Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(2)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage93Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(3)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage94Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(4)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage95Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(5)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage96Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(6)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage97Item);


                    binding.feedPostItem.feedImageItem.imgType1.setVisibility(FileUtils2.isGif(imageSources.get(0)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType2.setVisibility(FileUtils2.isGif(imageSources.get(1)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType3.setVisibility(FileUtils2.isGif(imageSources.get(2)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType4.setVisibility(FileUtils2.isGif(imageSources.get(3)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType5.setVisibility(FileUtils2.isGif(imageSources.get(4)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType6.setVisibility(FileUtils2.isGif(imageSources.get(5)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType7.setVisibility(FileUtils2.isGif(imageSources.get(6)) ? View.VISIBLE : View.GONE);


                    break;
                }
                case 8: {
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(0)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage91Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(1)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage92Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(2)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage93Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(3)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage94Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(4)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage95Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(5)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage96Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(6)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage97Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(7)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage98Item);



                    binding.feedPostItem.feedImageItem.imgType1.setVisibility(FileUtils2.isGif(imageSources.get(0)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType2.setVisibility(FileUtils2.isGif(imageSources.get(1)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType3.setVisibility(FileUtils2.isGif(imageSources.get(2)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType4.setVisibility(FileUtils2.isGif(imageSources.get(3)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType5.setVisibility(FileUtils2.isGif(imageSources.get(4)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType6.setVisibility(FileUtils2.isGif(imageSources.get(5)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType7.setVisibility(FileUtils2.isGif(imageSources.get(6)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType8.setVisibility(FileUtils2.isGif(imageSources.get(7)) ? View.VISIBLE : View.GONE);


                    break;
                }
                case 9: {
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(0)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage91Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(1)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage92Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(2)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage93Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(3)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage94Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(4)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage95Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(5)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage96Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(6)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage97Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(7)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage98Item);
                    Glide.with(binding.getRoot().getContext()).asBitmap().load(imageUrls.get(8)).placeholder(R.drawable.default_feed_image).into(
                            binding.feedPostItem.feedImageItem.feedImage99Item);



                    binding.feedPostItem.feedImageItem.imgType1.setVisibility(FileUtils2.isGif(imageSources.get(0)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType2.setVisibility(FileUtils2.isGif(imageSources.get(1)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType3.setVisibility(FileUtils2.isGif(imageSources.get(2)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType4.setVisibility(FileUtils2.isGif(imageSources.get(3)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType5.setVisibility(FileUtils2.isGif(imageSources.get(4)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType6.setVisibility(FileUtils2.isGif(imageSources.get(5)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType7.setVisibility(FileUtils2.isGif(imageSources.get(6)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType8.setVisibility(FileUtils2.isGif(imageSources.get(7)) ? View.VISIBLE : View.GONE);
                    binding.feedPostItem.feedImageItem.imgType9.setVisibility(FileUtils2.isGif(imageSources.get(8)) ? View.VISIBLE : View.GONE);

                    break;
                }
            }
        }

    }

    /**
     * Fills the observables from an entry in one pass. A post entry sets typeDefault to
     * typeFinished and takes stats, author, link, text and images from the parent post, then
     * overlays what it forwards; a bare comment sets typeDefault to typeNewest for long or typeHot
     * for short comments. A null entry changes nothing.
     */
    public void loadDynamics(TimedEntry dynamics) {
        if(dynamics == null) {
            return;
        }
        String publish = DateUtils.formatTime(dynamics.getCreateTime());
        publishTime.set(publish);
        followed.set(dynamics.isFollowed());
        // Badges depend only on the entry's account id and on showBadge.
        loadUserBadges(dynamics.getAccountId());
        // Only the type "postComment" hides comments; every other type, including an empty one,
        // shows them.
        if(TextUtils.equals(dynamics.getType(), "postComment")) {
            this.showComments.set(false);
        } else {
            this.showComments.set(true);
        }
        final PostReference post = dynamics.getPostInfo();
        Comment comment = dynamics.getComment(); // 短评|长评
        if(post != null) {
            typeDefault.set(typeFinished.get());// 动态评论
            Post parent = post.getPost(); // 动态
            if(parent != null) {
                long postId = parent.getPostId();
                // A zero post id marks the entry as deleted, which makes the more and avatar
                // handlers return early.
                if(postId == 0) {
                    deleted = true;
                }
                this.setId(postId);
                // 主动态统计内容
                this.viewCount.set(String.valueOf(parent.getReplyNum()));
                this.favorited.set(AppSettingManager.getInstance().isFeedFavorite(parent.getPostId()));
                this.favCount.set(String.valueOf(adjustFavCount(parent.getFavNum())));
                this.commentCount.set(String.valueOf(parent.getRepostNum()));
                title.set(parent.getNickName());
                imageUrl = parent.getAvatar();
                String linkName=parent.getName();
                // A blank name clears contentText and keeps the empty link; otherwise the
                // formatted name becomes the visible text and also the link title, and the post's
                // link becomes linkId.
                if(CommonUtils.isBlank(linkName)){
                    contentText.set("");
                }else{
                    contentText.set(StringUtils.formatText(linkName));
                    this.linkId=parent.getLink();
                    this.linkTitle=linkName;
                }
                // Empty content leaves richText null, so bindTexts skips the main text unless
                // richTextSize is positive.
                if(!TextUtils.isEmpty(parent.getContent())) {
                    richText = RichTextFormatter.extractImageIds(StringUtils.formatText(parent.getContent()), parent.getImageList());
                }
                richTextSize=parent.getExtType();

                // Fills the image lists from the parent post; a forwarded post further down
                // replaces them.
                bindPostImages( parent);
            }
            // The forwarded source may carry a post, a comment, or both; each present part is
            // applied in turn.
            final ReplyTarget replyTarget = post.getSource(); // 评论
            if(replyTarget != null) {// 如果是评论，显示转发的内容
                // A forward whose main text map is missing or has nothing under key -1 gets a
                // fixed placeholder text instead, so the main text view still has content.
                if(richText == null || TextUtils.isEmpty(richText.get(-1))) {
                    richText = RichTextFormatter.wrapAsMap(StringUtils.formatText("转发内容"));
                }
                Post sourcePost=replyTarget.getPost();
                if(sourcePost!=null){// 动态评论中的动态
                    // typeRecommend records what was forwarded: typeFinished for a post,
                    // typeNewest or typeHot for a long or short comment.
                    typeRecommend.set(typeFinished.get());//动态中动态
                    //第一层动态
                    atName.set("@"+sourcePost.getNickName());
                    forwardRichText=RichTextFormatter.extractImageIds(StringUtils.formatText(sourcePost.getContent()),sourcePost.getImageList());
                    forwardRichTextSize=sourcePost.getExtType();
                    // Replaces the parent's images with the forwarded post's, provided that post
                    // has an image list.
                    bindPostImages(sourcePost);
                }
                Comment sourceReply=replyTarget.getComment();

                if(sourceReply!=null){// 动态评论中的评论
                    if(sourceReply.isLongCmt()){//长评
                        typeRecommend.set(typeNewest.get());
                    }else{
                        typeRecommend.set(typeHot.get());
                    }
                    //第一层动态（对应的评论）
                    atName.set("@"+sourceReply.getDisplayName());
                    bindComment(sourceReply);
                }

            }
            // Grid style needs at least one image and a forwarded post with no forwarded comment
            // overriding typeRecommend. Example: a post forwarding a post with three images gives
            // true; a post forwarding a comment gives false.
            gridStyle.set(imageUrls.size()>0 && typeRecommend.get()==typeFinished.get());//只有动态中的动态 进九宫格显示

        }
        else if(comment != null) {
            // For a bare comment the comment id becomes the item id and also the key for the local
            // favorite flag.
            this.setId(comment.getCommentId());
            if(comment.isLongCmt()) {
                typeDefault.set(typeNewest.get());
            } else {
                typeDefault.set(typeHot.get());
            }
            // 评论统计内容
            this.viewCount.set(String.valueOf(comment.getReplyNum()));
            this.favorited.set(AppSettingManager.getInstance().isFeedFavorite(comment.getCommentId()));
            this.favCount.set(String.valueOf(adjustFavCount(comment.getFavNum())));
            this.commentCount.set(String.valueOf(comment.getRepostNum()));

            title.set(comment.getDisplayName());
            imageUrl = comment.getAvatar();

            bindComment( comment);
        }
    }

    /**
     * Returns the author's account id: the post author when the entry has post info with a Post,
     * otherwise the comment author, otherwise 0. When both exist the post wins because it is
     * checked second and overwrites the value.
     */
    public long resolveId() {
        if(dynamics == null) {
            return 0;
        }
        long id = 0L;
        if(dynamics.getComment() != null) {
            id = dynamics.getComment().getAccountId();
        }
        if(dynamics.getPostInfo() != null) {
            Post post = dynamics.getPostInfo().getPost();
            if(post != null) {
                id = post.getAccountId();
            }
        }
        return id;
    }
    /**
     * Returns the post id of the entry's main post, or 0 when there is no entry, no post info or
     * no Post inside it.
     */
    public long resolveNovelId(){
        if(dynamics != null){
            if(dynamics.getPostInfo() != null && dynamics.getPostInfo().getPost() != null){
                return  dynamics.getPostInfo().getPost().getPostId();
            }
        }
        return 0;
    }

    /**
     * Shows at least one favorite when the item is favorited locally but the server count is 0;
     * non-zero counts pass through. Example: 0 with favorited gives 1, 0 without gives 0, 7 gives
     * 7 either way.
     */
    public int adjustFavCount(int origin) {
        if(origin == 0) {
            return (favorited.get()) ? ++origin : origin;
        }
        return origin;
    }

    /**
     * Fetches and decodes url through the Fresco pipeline and sets the result on imageView on the
     * main thread; an empty url or a null view does nothing. CallerThreadExecutor runs the
     * callbacks on whatever thread delivers them.
     */
    public void loadImage(final ImageView imageView, String url) {
        if(TextUtils.isEmpty(url)||imageView==null) {
            return;
        }
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setLocalThumbnailPreviewsEnabled(true)
                .setAutoRotateEnabled(true)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .setProgressiveRenderingEnabled(false)
                .build();

        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>> dataSource =
                imagePipeline.fetchDecodedImage(imageRequest, imageView.getContext());
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // Only a finished data source is inspected; any result reference it still holds is
                // closed so the pooled image memory is returned.
                if(!dataSource.isFinished()) {
                    return;
                }
                CloseableReference<CloseableImage> imageRef = dataSource.getResult();
                if(null != imageRef){
                    CloseableReference.closeSafely(imageRef);
                }
            }

            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                // Fresco may release the bitmap once this callback returns, so a copy is taken
                // here and posted to the main thread, where it is checked again before being set
                // on the view.
                if(bitmap!=null && !bitmap.isRecycled()) {
                    Observable.just(bitmap.copy(bitmap.getConfig(),true)).observeOn(AndroidSchedulers.mainThread()).subscribe((t)-> {
                        if (null != t && !t.isRecycled()) {
                            imageView.setImageBitmap(t);
                        }
                    }, e -> e.printStackTrace(), ()->{});
                }
            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * Stores the account's verify type in typeNone and returns whether that account needs a
     * verify refresh. Returns false without a resolvable account id.
     */
    public boolean refreshVerifyType() {
        long id = resolveId();
        if(id == 0) {
            return false;
        }
        // The verify type is stored in typeNone whether or not a refresh turns out to be needed.
        typeNone.set(AccountManager.getInstance().getVerifyTypeValue(id));

        return AccountManager.getInstance().needsVerifyRefresh(id);
    }

    /**
     * Only runs when badges are enabled. Array element 0 goes to avatar, 1 to badgeOne, 2 to
     * badgeTwo and 3 to badgeThree; further elements are parsed but ignored. Malformed JSON is
     * logged and leaves the fields as they were.
     */
    private void loadUserBadges(long accountId) {
        if(!showBadge) {
            return;
        }
        // An empty widget string leaves avatar and badges as they were.
        String widgets = AccountManager.getInstance().getUserWidgets(accountId);
        if(!TextUtils.isEmpty(widgets)) {
            try {
                JSONArray array = new JSONArray(widgets);
                for(int idx = 0; idx < array.length(); ++idx) {
                    UserWidget widget = AccountManager.parseUserWidget(array.optJSONObject(idx));
                    if(idx == 0) {
                        avatar.set(widget.getImage());
                    } else if(idx == 1) {
                        badgeOne.set(widget.getImage());
                    } else if(idx == 2) {
                        badgeTwo.set(widget.getImage());
                    } else if(idx == 3) {
                        badgeThree.set(widget.getImage());
                    }
                }
            } catch (JSONException e) {
                L.e(e);
            }
        }
    }

    /**
     * Builds the three lists locally and swaps them in together under one lock, so they are
     * replaced as a unit. A null image list leaves the current lists unchanged; null entries are
     * skipped in all three lists alike. Example: [a, null, b] yields two previews, two sources and
     * two widths.
     */
    public void bindPostImages(Post post) {
        List<ImageInfo2> images = post.getImageList();
        if(images != null) {
            ArrayList<String> sources = new ArrayList<>();
            ArrayList<String> previews = new ArrayList<>();
            ArrayList<Integer> sizes = new ArrayList<>();
            for(int idx = 0; idx < images.size(); ++idx) {
                ImageInfo2 info = images.get(idx);
                if(info != null) {
                    previews.add(info.getImageUrl());
                    sources.add(info.getSourceUrl());
                    sizes.add(info.getSourceWidth());
                }
            }
            synchronized(this) {
                imageUrls.clear();
                imageUrls.addAll(previews);
                imageSources.clear();
                imageSources.addAll(sources);
                imageSizes.clear();
                imageSizes.addAll(sizes);
            }
        }
    }

    /**
     * Long comments fill title, summary and hearts; short ones store raw text and extType for
     * bindTexts. The comment type then picks the cover, labels and contentType 1, 2 or 3 for
     * novel, comic or album; an unknown type or a missing novel, comic or album leaves these as
     * they were.
     */
    public void bindComment(Comment cmt) {
        if(cmt.isLongCmt()) {//长评
            commentTitle.set(StringUtils.formatText(cmt.getTitle()));
            commentSummary.set(StringUtils.formatText(cmt.getContent()));
            showStars(cmt.getPoint());
        } else {//短评
            commentText=cmt.getContent();
            commentTextSize=cmt.getExtType();
        }
        if(TextUtils.equals(cmt.getCmtType(), "novel")) {
            Novel novel = cmt.getNovel();
            if(novel != null ){
                coverUrl = novel.getNovelCover();
                typeTitle.set(StringUtils.formatText(novel.getNovelName()));
                typeSubtitle.set(novel.getSubtitle());
                typeExtra.set(StringUtils.formatText(novel.getExtraInfo()));
                contentType.set(1);
            }

        } else if(TextUtils.equals(cmt.getCmtType(), "comic")) {
            ComicInfo comic = cmt.getComic();
            if(comic != null) {
                coverUrl = comic.getComicCover();
                typeTitle.set(StringUtils.formatText(comic.getComicName()));
                // Comics show their point value as the subtitle and their tags as extra text;
                // albums clear both.
                typeSubtitle.set(String.valueOf(comic.getPoint()));
                typeExtra.set(StringUtils.formatText(comic.getTags()));
                contentType.set(2);
            }

        } else if(TextUtils.equals(cmt.getCmtType(), "album")) {
            Album2 album = cmt.getAlbum();
            if(album != null) {
                coverUrl = album.getCover();
                typeTitle.set(StringUtils.formatText(album.getAlbumName()));
                typeSubtitle.set("");
                typeExtra.set("");
                contentType.set(3);
            }
        }
    }
    /**
     * Builds ten heart icons for a rating. The integer part gives that many full hearts
     * (heart_o10), the first decimal digit picks a partial heart heart_o1 to heart_o9 at the next
     * index, and the rest stay heart_o0. Example: 7.5 gives seven full hearts, heart_o5 at index 7
     * and two empty ones. Negative ratings leave the list untouched.
     */
    private  void showStars(double stars){
        if(stars<0){
            return;
        }
        int action = (int)stars;
        // First decimal digit by truncation: 3.46 gives (int)34.6 = 34, and 34 % 10 = 4.
        int sub = (int)(10*stars)%10;
        // With action capped at 10 and sub at 0 no index equals action, so every index is below it
        // and becomes a full heart; a rating of exactly 10 ends the same way.
        if(action > 10) {
            action = 10;
            sub = 0;
        }

        int idx = 0;
        // The list is cleared and refilled with ten empty hearts first so that set() can address
        // any of the ten indices.
        heartIcons.clear();
        for(idx = 0; idx < 10; ++idx) {
            heartIcons.add(StringUtils.getDrawable(R.drawable.heart_o0));
        }
        for(idx = 0; idx < 10; ++idx) {
            if(idx == action) {
                switch(sub) {
                    case 0:
                        heartIcons.set(idx, StringUtils.getDrawable(R.drawable.heart_o0));
                        break;
                    case 1:
                        heartIcons.set(idx, StringUtils.getDrawable(R.drawable.heart_o1));
                        break;
                    case 2:
                        heartIcons.set(idx, StringUtils.getDrawable(R.drawable.heart_o2));
                        break;
                    case 3:
                        heartIcons.set(idx, StringUtils.getDrawable(R.drawable.heart_o3));
                        break;
                    case 4:
                        heartIcons.set(idx, StringUtils.getDrawable(R.drawable.heart_o4));
                        break;
                    case 5:
                        heartIcons.set(idx, StringUtils.getDrawable(R.drawable.heart_o5));
                        break;
                    case 6:
                        heartIcons.set(idx, StringUtils.getDrawable(R.drawable.heart_o6));
                        break;
                    case 7:
                        heartIcons.set(idx, StringUtils.getDrawable(R.drawable.heart_o7));
                        break;
                    case 8:
                        heartIcons.set(idx, StringUtils.getDrawable(R.drawable.heart_o8));
                        break;
                    case 9:
                        heartIcons.set(idx, StringUtils.getDrawable(R.drawable.heart_o9));
                        break;
                    default:
                        break;
                }
            } else if(idx < action) {
                heartIcons.set(idx, StringUtils.getDrawable(R.drawable.heart_o10));
            }
        }
    }

    /**
     * Author avatar URL from the post or comment, used by bindMedia; null when loadDynamics found
     * neither.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Cover URL of the novel, comic or album behind the bound comment; null for posts without such
     * a comment.
     */
    public String getCoverUrl() {
        return coverUrl;
    }

    public TimedEntry getDynamics() {
        return this.dynamics;
    }

}
