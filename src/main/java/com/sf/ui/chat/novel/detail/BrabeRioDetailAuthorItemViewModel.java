/*
 * Backs the author card on a novel detail screen with bindable fields. setAuthorInfo fills the
 * name, avatar, intro, follow state and fan count from an AuthorInfo, and setUserOpenInfo can set
 * the follow state and isSelf on its own. A follow click checks login, then sends at most one
 * follow request at a time through DynamicsRepository, guarded by the base class post lock. On
 * success it switches the button to the followed text, posts an event, drops a cached author entry
 * and flags the fans list for refresh. setAuthorProducts keeps a filtered list of the author's
 * novels, which getProducts hands out.
 */
package com.sf.ui.chat.novel.detail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.personal.fans.PersonalFansListViewModel;
import com.calvitra.base.R;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;
import app.event.EventBus;
import app.event.EventMessage;
import app.model2.Novel;
import app.model3.AuthorInfo;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.DynamicsRepository;
import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public class BrabeRioDetailAuthorItemViewModel extends BaseViewModel {
    public ObservableField<String> authorName = new ObservableField<>();
    public final ObservableField<String> authorCover = new ObservableField<>();
    public ObservableField<String> authorDesc = new ObservableField<>();
    public ObservableField<String> authorTag = new ObservableField<>();
    public final ObservableInt followCount = new ObservableInt(0);
    public final ObservableField<String> accountText = new ObservableField<>();
    public final ObservableBoolean isFollowed = new ObservableBoolean(false);
    /**
     * Starts as the add-follow string from the constructor; every place that changes isFollowed
     * switches it between that string and the already-followed string.
     */
    public final ObservableField<String> followText;
    public final ObservableBoolean isSelf = new ObservableBoolean(false);
    public final ObservableField<String> fansText = new ObservableField<>();

    /**
     * Set by setAuthorInfo; the avatar click reads its account id, while the follow request uses
     * the id from userOpenInfo.
     */
    private AuthorInfo authorInfo;
    /**
     * Replaced by both setUserOpenInfo and setAuthorInfo, so whichever of the two is called last
     * decides the follow target.
     */
    private com.sf.bean.UserOpenInfo userOpenInfo;

    private long novelId;
    /**
     * The same list instance lasts for the object's life; setAuthorProducts empties and refills
     * it, so a caller holding the result of getProducts sees the new contents.
     */
    private List<Novel> products=new ArrayList<>();

    public BrabeRioDetailAuthorItemViewModel(long novelId) {
        super();

        this.followText=new ObservableField<>(StringUtils.nullToEmpty(StringUtils.getResString(R.string.focus_add)));
        this.novelId = novelId;
    }

    private boolean isSelfAccount(long accountId){
        final AccountManager accountManager=AccountManager.getInstance();
        return accountManager.getAccountId()==accountId;
    }

    /**
     * Does nothing until author info is set, or when its account id is zero or negative; otherwise
     * it logs the tap and opens that account's home page.
     */
    private void onAvatarClick(View view) {
        if (authorInfo != null) {
            long accountId = authorInfo.getAccountId();
            if (accountId > 0) {
                AnalyticsUtils.onEventWithStat(view.getContext(), "count_novel_detail_author_avtar_click");
                AppNavigator.openPersonalHomePage(view.getContext(), accountId);
            }
        }
    }

    /**
     * Runs on the main thread. On success it shows the server message when there is one, else the
     * default success text, then marks the author followed, posts event 29 with the account id and
     * removes this novel's cached author entry; for example, novelId 42 gives the key
     * novel_detail_view_42_novelAuthorInfo. On failure it toasts only a non-empty message and
     * leaves the follow state unchanged.
     */
    private void onFollowResponse(long accountId, ApiResult result) throws Exception {
        final String msg = result.getMessage();
        if (result.isSuccess()) {
            if (!StringUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccessRes(R.string.focus_succ);
            }
            this.isFollowed.set(true);
            this.followText.set(StringUtils.nullToEmpty(StringUtils.getResString(R.string.alreadly_fcous_tip)));

            EventBus.post(new EventMessage(29, accountId));

            // remove cache
            String cacheKey = "novel_detail_view_" + novelId + "_novelAuthorInfo";
            CacheManager.getCommonCache().remove(cacheKey);
            PersonalFansListViewModel.setRefreshFlag();
        } else if (!StringUtils.isEmpty(msg)) {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Error and completion both reopen the post lock so that a later follow can be sent; the
     * response handler leaves the lock alone.
     */
    private void onFollowError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        setPostLock(true);
    }

    private void onFollowComplete() throws Exception {
        setPostLock(true);
    }

    /**
     * Logged-out users are sent to login. A request goes out only when the author is not yet
     * followed and userOpenInfo is set; taps while a request is in flight return early, because
     * the lock stays closed until error or completion.
     */
    private void onFollowClick(View view) {
        final AccountManager accountManager = AccountManager.getInstance();
        if (!accountManager.hasAccount()) {
            AppNavigator.showLoginRequired(view.getContext());
            return;
        }

        if (!isFollowed.get() && userOpenInfo != null) {
            final long accountId = userOpenInfo.getAccountId();

            // the post lock keeps a second follow request from starting while one is running
            if (!isPostLock()) {
                return;
            }
            setPostLock(false);

            DynamicsRepository.getInstance()
                    .addFollow(accountId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> onFollowResponse(accountId, result),
                            throwable -> onFollowError(throwable),
                            () -> onFollowComplete());
        }
    }

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public List<Novel> getProducts() {
        return products;
    }

    /**
     * Sets isSelf and the follow state from the given info. A null argument clears the stored info
     * but leaves every bindable field as it was.
     */
    public void setUserOpenInfo(UserOpenInfo userOpenInfo) {
        this.userOpenInfo = userOpenInfo;

        if (this.userOpenInfo != null) {
            long accountId = userOpenInfo.getAccountId();
            isSelf.set(isSelfAccount(accountId));

            if (userOpenInfo.isYouFollow()){
                this.isFollowed.set(true);
                this.followText.set(StringUtils.nullToEmpty(StringUtils.getResString(R.string.alreadly_fcous_tip)));
            }else{
                this.isFollowed.set(false);
                this.followText.set(StringUtils.nullToEmpty(StringUtils.getResString(R.string.focus_add)));
            }
        }
    }

    public View.OnClickListener avatarClickListener = this::onAvatarClick;
    public final View.OnClickListener followClickListener = this::onFollowClick;

    /**
     * A null argument only clears the stored author. isSelf is not updated here, and if the author
     * carries no userOpenInfo, the earlier follow state and fan text stay.
     */
    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;

        if (authorInfo!=null) {
            authorName.set(authorInfo.getAuthorName());
            authorCover.set(authorInfo.getAvatar());
            authorDesc.set(authorInfo.getIntroduce());
            authorTag.set(authorInfo.getIntroduce());

            followCount.set(AccountManager.getInstance().getVerifyTypeValue(authorInfo.getAccountId()));
            accountText.set(AccountManager.getInstance().getAvatarFrameCache(authorInfo.getAccountId()));


           this.userOpenInfo = authorInfo.getUserOpenInfo();
            if (this.userOpenInfo != null) {
                if (this.userOpenInfo.isYouFollow()) {
                    this.isFollowed.set(true);
                    this.followText.set(StringUtils.nullToEmpty(StringUtils.getResString(R.string.alreadly_fcous_tip)));
                } else {
                    this.isFollowed.set(false);
                    this.followText.set(StringUtils.nullToEmpty(StringUtils.getResString(R.string.focus_add)));
                }
                fansText.set(String.valueOf(this.userOpenInfo.getFansNum()));
            }
        }
    }

    /**
     * Null input keeps the current list; for example, input types [1, 2, 4, 4] leave three entries
     * in their original order.
     */
    public void setAuthorProducts(List<Novel> products){
        if (products ==null){
            return;
        }
        // only products of type 1 or 4 are shown
        List<Novel> auts=new ArrayList<>();
        for (Novel novel :products){
            int type = novel.getType();
            if(type==1||type==4){
                auts.add(novel);
            }
        }

        this.products.clear();
        this.products.addAll(auts);
    }
}
