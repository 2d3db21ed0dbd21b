/*
 * Backs the header card of a discussion detail, which shows the post's author, text, date, like
 * and reply counts, the novel title, and a quoted passage or image. bind stores the post and novel
 * id, then refreshItem copies them into observable fields and starts an asynchronous novel lookup
 * for the title. setContent separately decides whether the quoted passage is an image tag or plain
 * text. The like handler uses the base class post lock against repeat taps, sends the like, raises
 * the local count on success and clears cached discussion lists.
 */
package com.sf.ui.chat.novel.reader.dalvoria;

import io.reactivex.Observable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import app.model.DalvoriaItem;
import app.model.UserProfile;

import app.cache.CacheManager;

import app.model2.Novel;

import app.net.ApiResult;


import app.reader.AccountManager;
import app.reader.NovelCacheManager;
import app.reader.DalvoriaRepository;

import io.reactivex.schedulers.Schedulers;

import app.reader.style.ReaderStyle;

import app.support.ReaderStyleSettings;

import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public class DalvoriaDetailTopItemViewModel extends BaseViewModel {
    /**
     * Novel whose title is shown. Zero or a negative value skips the title lookup.
     */
    private long novelId;



    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<CharSequence> contentText = new ObservableField<>();
    public final ObservableField<String> imageText = new ObservableField<>();
    public final ObservableInt userLevel = new ObservableInt(0);
    public final ObservableField<String> userTitle = new ObservableField<>();
    public final ObservableField<String> novelTitle = new ObservableField<>();
    public final ObservableField<String> postDate = new ObservableField<>();
    public final ObservableField<String> favCountText = new ObservableField<>();
    public final ObservableField<String> replyCountText = new ObservableField<>();

    public final ObservableBoolean nightMode;
    public final ObservableField<Drawable> backgroundIcon;

    private DalvoriaItem dalvoria;

    /**
     * Set only by setContent for a well-formed image tag. Otherwise it keeps its previous value,
     * which is null at first.
     */
    private String imageUrl;
    public final ObservableBoolean isImageContent = new ObservableBoolean(false);

    public DalvoriaDetailTopItemViewModel() {
        nightMode = new ObservableBoolean(ReaderStyle.isNightMode());
        // The background colour is picked once from night mode at construction.
        backgroundIcon = new ObservableField<>(StringUtils.getDrawable(nightMode.get() ? R.color.tsukkmio_back_img_color : R.color.txt_talk_share_content_bg));
    }

    public void setContent(String shareContent) {
        // Any text containing the image tag opening is treated as an image, so the text field is
        // cleared even when no URL can be extracted below.
        if (!TextUtils.isEmpty(shareContent) && shareContent.indexOf("[img=") != -1) {
            isImageContent.set(true);
            imageText.set("");
            // The URL runs from the first "http" up to the closing tag. For example, with "http"
            // at index 7 and the closing tag at 30, the URL is characters 7 to 29. A missing
            // "http", or a closing tag before it, leaves imageUrl unchanged.
            int s = shareContent.indexOf("http");
            int e = shareContent.indexOf("[/img]");
            if (s < 0 || e < s || e >= shareContent.length()) {
                return;
            }
            imageUrl = shareContent.substring(s, e);
        } else {
            isImageContent.set(false);
            imageText.set(StringUtils.localize(shareContent));
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * With no bound post the fields are left alone, but the title lookup still runs.
     */
    public void refreshItem() {
        if (dalvoria != null) {
            UserProfile dalvoriaUser = dalvoria.getDalvoriaUser();
            if (dalvoriaUser != null) {
                nickname.set(dalvoriaUser.getNickName());
                avatarUrl.set(dalvoriaUser.getAvatar());
                // Both values come from the account manager's cache for the author's account id.
                userLevel.set(AccountManager.getInstance().getCachedVerifyType(dalvoriaUser.getAccountId()));
                userTitle.set(AccountManager.getInstance().getCachedAvatarFrame(dalvoriaUser.getAccountId()));
            }

            String content = dalvoria.getContent();
            contentText.set(StringUtils.localize(content));
            String dateTime = DateUtils.formatDate(dalvoria.getPostDate());
            postDate.set(dateTime);

            favCountText.set("" + dalvoria.getFavNum());
            replyCountText.set(dalvoria.getReplyNum() + "");
        }
        loadNovelTitle();
    }


    private void clearChapterCache() {
        //清除吐槽列表缓存
        StringUtils.runAsync(() -> {
            CacheManager.getInstance().removeByPrefix("dalvoria.chapter.");
            CacheManager.getInstance().removeByPrefix("dalvoria.hot.chapter.");
        });
    }

    public void loadNovelTitle() {
        if (novelId > 0) {
            // The result is observed on an io thread, so setNovelTitle sets the field off the UI
            // thread. Errors are only printed.
            NovelCacheManager.getInstance().loadNovel(novelId)
                    .observeOn(Schedulers.io())
                    .subscribe((novel1) -> setNovelTitle(novel1), (throwable) -> throwable.printStackTrace(), () -> {
                    });
        }
    }

    private void setNovelTitle(Novel novel1) throws Exception {
        if (novel1 != null) {
            // Wraps the localized name in Chinese title brackets. A null novel clears the title.
            novelTitle.set("《" + StringUtils.localize(novel1.getNovelName()) + "》");
        } else {
            novelTitle.set("");
        }
    }


    public View.OnClickListener avatarClickListener = view -> onAvatarClick(view);

    private void onAvatarClick(View view) {
        // Opens the author's page only when there is a post, an author and a positive account id.
        if(dalvoria!=null){
            UserProfile dalvoriaUser = dalvoria.getDalvoriaUser();
            if(dalvoriaUser!=null){
                long accountId = dalvoriaUser.getAccountId();
                if(accountId > 0){
                    AppNavigator.openPersonalHomePage(view.getContext(), accountId);
                }
            }

        }

    }


    /**
     * Runs on an io thread. On success the local count goes up by one, so 12 becomes 13. The
     * server message is toasted if there is one, or a localized default otherwise. Cached lists
     * are then cleared and the repository count is incremented. On failure the server message is
     * shown as an error. The lock is released by the completion handler, not here.
     */
    private void onLikeResult(ApiResult apiResult) throws Exception {
        String msg = apiResult.getMessage();
        if (apiResult.isSuccess()) {
            int like = dalvoria.getFavNum() + 1;
            dalvoria.setFavNum(like);
            favCountText.set(like + "");
            if (!StringUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.localize("点赞成功!"));
            }

            clearChapterCache();
            DalvoriaRepository.getInstance().incrementFavNum();

        } else {
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * An error ends the stream without completion, so the lock is released here too; otherwise
     * later taps would be ignored.
     */
    private void onLikeError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        setPostLock(true);
    }

    private void unlockPost() throws Exception {
        setPostLock(true);
    }


    public View.OnClickListener likeClickListener = view -> onLikeClick(view);

    /**
     * Login is checked first, even when no post is bound.
     */
    private void onLikeClick(View view) {

        if (!AccountManager.getInstance().isLogin()) {
            AppNavigator.openLogin(view.getContext());
            return;
        }
        if (dalvoria != null) {
            long dalvoriaId = dalvoria.getDalvoriaId();
            if (dalvoriaId > 0) {
                // A true lock means no like request is running. It is set to false for the request
                // and back to true on error or completion, so taps during a request do nothing.
                if (isPostLock()) {
                    setPostLock(false);
                    DalvoriaRepository.getInstance().addDalvoriaFav2(0, dalvoriaId).observeOn(Schedulers.io()).subscribe((apiResult) -> onLikeResult(apiResult), (e) -> onLikeError(e), () -> unlockPost());

                }

            }
        }

    }

    /**
     * Rereads the author's cached verify type and avatar frame into the fields. Returns whether
     * the account still needs a user-info refresh, or false when there is no post or no author.
     */
    public boolean isLiked() {
        if (dalvoria == null) return false;
        UserProfile dalvoriaUser = dalvoria.getDalvoriaUser();
        if (dalvoriaUser != null) {
            long userId = dalvoriaUser.getAccountId();
            userLevel.set(AccountManager.getInstance().getCachedVerifyType(userId));
            userTitle.set(AccountManager.getInstance().getCachedAvatarFrame(userId));
            return AccountManager.getInstance().needsUserInfoRefresh(userId);
        }
        return false;
    }



    /**
     * Both fields must be set before refreshItem, which reads them.
     */
    public void bind(DalvoriaItem item, long novel) {
        this.dalvoria = item;
        this.novelId = novel;
        refreshItem();
    }
}
