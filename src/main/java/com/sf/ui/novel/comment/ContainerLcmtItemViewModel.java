/*
 * Turns one BookComment into bindable fields for a list row and handles the row's clicks: the
 * author's home page, the comment detail, the report screen and liking. The constructor fills the
 * text fields once and draws the ten-heart rating. refreshStatus can be called again later to
 * re-read account-based fields from AccountManager. Liking is guarded by a post lock that ignores
 * repeat taps while a request is pending. A successful like raises the local count and posts an
 * EventBus message, on which the list view model clears its cache.
 */
package com.sf.ui.novel.comment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.sf.model.BookComment;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.base.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.CmtRepository;

import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.DateUtils;
import app.util3.ResourceUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

import app.event.MessageEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ContainerLcmtItemViewModel extends BaseViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> createTime = new ObservableField<>();
    public final ObservableField<String> displayName = new ObservableField<>();
    public final ObservableField<String> replyCount = new ObservableField<>();
    public final ObservableField<String> favCount = new ObservableField<>();
    /**
     * Set to true by the list view model for whichever item sits at adapter index 0 after each
     * append.
     */
    public final ObservableBoolean highlighted = new ObservableBoolean(false);
    /**
     * Holds ten drawables once a positive rating is rendered; it stays empty for a null comment or
     * a rating of zero or less.
     */
    public final ObservableList<Drawable> hearts = new ObservableArrayList<>();
    /**
     * This field and levelText are written only by refreshStatus, not by the constructor.
     */
    public final ObservableInt ratingCount = new ObservableInt(0);
    public final ObservableField<String> levelText = new ObservableField<>();

    /**
     * Each listener returns early when comment is null, except liking, which checks login and
     * network before it looks at the comment.
     */
    public View.OnClickListener onUserClick = view -> openUserPage(view);
    public View.OnClickListener onNovelClick = view -> openNovelPage(view);
    public View.OnClickListener onReplyClick = view -> openReplyDialog(view);
    public View.OnClickListener onLikeClick = view -> likeComment(view);

    private BookComment comment;


    /**
     * A null comment leaves every field at its empty default. Otherwise the string fields are
     * filled through safeString and the two counts are turned into decimal strings.
     */
    public ContainerLcmtItemViewModel(BookComment comment) {
        this.comment = comment;
        if (comment != null) {
            title.set(ResourceUtils.safeString(comment.getDisplayName()));
            content.set(ResourceUtils.safeString(comment.getTitle()));
            createTime.set(DateUtils.formatTime(comment.getCreateTime()));
            displayName.set(ResourceUtils.safeString(comment.getContent()));
            replyCount.set(String.valueOf(comment.getFavCount()));
            favCount.set(String.valueOf(comment.getReplyNum()));
            renderHearts(comment.getPoint());
        }
    }

    /**
     * 打开个人详情
     */
    private void openUserPage(View view) {
        if (comment == null) {
            return;
        }
        long aId = comment.getAccountId();
        // An account id of zero or less is treated as having no author page, so nothing opens.
        if (aId <= 0) {
            return;
        }
        Context context = view.getContext();
        AppNavigator.openPersonalHomePage(context, aId);
    }

    private void openNovelPage(View view) {
        if (comment == null) {
            return;
        }
        Context context = view.getContext();
        AppNavigator.openCommentDetailDefault(context, comment.getCommentId());
    }


    /**
     * A guest gets the login prompt instead. Otherwise the report screen opens with 0 as its first
     * argument, then the comment's id, display name and content.
     */
    private void openReplyDialog(View view) {
        if (comment == null) {
            return;
        }
        if (!AccountManager.getInstance().hasAccount()) {
            Context context = view.getContext();
            AppNavigator.showLoginRequired(context);
            return;
        }

        Context context = view.getContext();
        AppNavigator.openReport(
                context,
                0,
                comment.getCommentId(),
                comment.getDisplayName(),
                comment.getContent());
    }

    /**
     * Runs on the main thread. A success counts only when the returned data carries a positive
     * commentId. In that case favCount is raised on the model and shown through replyCount, e.g. 4
     * becomes 5. A success without such data changes nothing and shows no toast.
     */
    private void handleLikeResult(ApiResult result) throws Exception {
        String message = result.getMessage();
        if (result.isSuccess()) {
            JSONObject data = (JSONObject) result.getData();
            if (data != null && data.optLong("commentId") > 0) {
                int num = comment.getFavCount();
                num++;
                comment.setFavCount(num);
                replyCount.set(String.valueOf(num));
                // Prefers the server's message for the toast and falls back to the local success
                // string.
                if (!ResourceUtils.isEmpty(message)) {
                    ToastUtil.showSuccess(ResourceUtils.safeString(message));
                } else {
                    ToastUtil.showSuccess(ResourceUtils.getString(R.string.fav_action_success));
                }
                // The list view model reacts by clearing its current cache, so the next load does
                // not serve the old count from cache.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.ADD_LCMT_LIST_ACTION_POINT, null));
            }
        } else {
            // A failure with an empty message is silent.
            if (!ResourceUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            }
        }
    }

    /**
     * Reopens the lock so the user can tap again after a network error.
     */
    private void handleLikeError(Throwable e) throws Exception {
        ToastUtil.showError(ResourceUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
        setPostLock(true);
        e.printStackTrace();
    }

    /**
     * Completion reopens the lock too. Both paths are needed because the stream ends through
     * exactly one of them.
     */
    private void unlockPost() throws Exception {
        setPostLock(true);
    }

    /**
     * 喜欢书评
     */
    private void likeComment(View view) {
        // Login and network are checked before the lock, so these prompts still appear while a
        // like is pending.
        if (!AccountManager.getInstance().hasAccount()) {
            Context context = view.getContext();
            AppNavigator.showLoginRequired(context);
            return;
        }

        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(ResourceUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
            return;
        }

        // isPostLock() true means no like request is pending; while it is false, the tap does
        // nothing.
        if (!isPostLock()) {
            return;
        }
        if (comment != null) {
            // Closed before subscribing, so a second tap before the response arrives is ignored.
            setPostLock(false);
            CmtRepository.getInstance()
                    .addLcmtFav(comment.getCommentId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> handleLikeResult(result)
                            , e -> handleLikeError(e)
                            , () -> unlockPost());
        }
    }

    /**
     * Example: 6.5 gives rate 6 and point 5. Hearts 0 to 5 use heart_o10, heart 6 uses heart_o5,
     * and hearts 7 to 9 keep heart_o0. Only the first decimal digit counts; any further digits are
     * truncated.
     */
    private void renderHearts(double avgRate) {

        // Returns before clearing, so the list keeps whatever it held.
        if (avgRate <= 0) {
            return;
        }
        int rate = (int) avgRate;
        int point = (int) (avgRate * 10) % 10;
        // Ratings above 10 clamp to ten full hearts. At exactly 10, no index from 0 to 9 equals
        // rate, so all ten are full as well.
        if (rate > 10) {
            rate = 10;
            point = 0;
        }

        // Cleared first so that a repeated call does not grow the list past ten entries.
        hearts.clear();

        for (int i = 0; i < 10; i++) {
            hearts.add(ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.heart_o0));
        }

        for (int i = 0; i < 10; i++) {
            // Only the heart at index rate gets the drawable chosen by point, and point 0 keeps
            // heart_o0.
            if (i == rate) {
                switch (point) {
                    case 0:
                        hearts.set(i, ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.heart_o0));
                        break;
                    case 1:
                        hearts.set(i, ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.heart_o1));
                        break;
                    case 2:
                        hearts.set(i, ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.heart_o2));
                        break;
                    case 3:
                        hearts.set(i, ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.heart_o3));
                        break;
                    case 4:
                        hearts.set(i, ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.heart_o4));
                        break;
                    case 5:
                        hearts.set(i, ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.heart_o5));
                        break;
                    case 6:
                        hearts.set(i, ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.heart_o6));
                        break;
                    case 7:
                        hearts.set(i, ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.heart_o7));
                        break;
                    case 8:
                        hearts.set(i, ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.heart_o8));
                        break;
                    case 9:
                        hearts.set(i, ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.heart_o9));
                        break;
                    default:
                        break;
                }
            } else if (i < rate) {
                hearts.set(i, ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.heart_o10));
            }
        }
    }

    public BookComment getComment() {
        return comment;
    }

    /**
     * Writes ratingCount and levelText from AccountManager for the author's id. It returns
     * needsVerifyRefresh for that id, and the list view model collects the ids that return true.
     * For a null comment it returns false and touches no field.
     */
    public boolean refreshStatus() {
        if (comment == null) {
            return false;
        }
        long aId = comment.getAccountId();
        ratingCount.set(AccountManager.getInstance().getVerifyTypeValue(aId));
        levelText.set(AccountManager.getInstance().getAvatarFrameCache(aId));
        return AccountManager.getInstance().needsVerifyRefresh(aId);
    }

}
