/*
 * Holds the bindable display state of one chat-novel list item and handles its item and collect
 * clicks. bindNovel copies a Novel into the observable fields, choosing the shown name, the rank
 * icon and the badge from the page type passed in. setRanking has to be called before bindNovel
 * for the top-three icon to appear on page type 7. setMoreListType has to be called before a click
 * so the right sub-list event is logged. onItemClick logs a click event keyed by pageType and
 * moreListType, then opens the novel, while equals and hashCode compare items by novel id.
 */
package com.sf.ui.main.novel.talk;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import app.stats.StatsFacade;

import app.model2.Novel;

import app.reader.AccountManager;
import app.reader.NovelCacheManager;
import app.reader.AppConfigManager2;

import app.util3.PaintUtils;
import app.util3.StringUtils;
import app.util3.CommonUtils;
import app.util3.ToastUtil;
import app.util3.AppNavigator;
import app.util3.AppUtils;

/** 对话小说项ViewModel */
public class IndexChatFlashItemViewModel extends BaseViewModel {

    /**
     * Despite its name, bindNovel fills this with the novel's cover URL.
     */
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final ObservableField<String> novelName = new ObservableField<>("");
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableField<String> extraInfo = new ObservableField<>("");
    public final ObservableField<String> category = new ObservableField<>("");
    public final ObservableBoolean highlighted = new ObservableBoolean(false);
    public final ObservableBoolean branch = new ObservableBoolean(false);

    public final ObservableBoolean collected = new ObservableBoolean(false);

    public final ObservableField<String> authorText = new ObservableField<>("");

    public final ObservableField<String> wordCountText = new ObservableField<>("");
    public final ObservableField<String> clickText = new ObservableField<>("");

    public final ObservableField<String> chapterText = new ObservableField<>("");

    public final ObservableField<String> commentCount = new ObservableField<>("");

    public final ObservableBoolean showRanking = new ObservableBoolean(false);
    /**
     * bindNovel sets this to 1 for page type 7 and never resets it, so other page types keep
     * whatever value it already held.
     */
    public final ObservableInt viewType = new ObservableInt(0);

    /**
     * Only set for page type 7 when ranking is below 3.
     */
    public final ObservableField<Drawable> rankIcon=new ObservableField<>();

    /**
     * Reset to 0 on each bind; a type-4 novel gets 1 for subType 0 and 2 for subType 1.
     */
    public final ObservableInt badgeType=new ObservableInt(0);

    //标签
    public String[] tags;
    //排名
    private int ranking;

    /**
     * Set by bindNovel; it decides both the name and rank handling and which click event
     * onItemClick logs.
     */
    private int pageType;

    /**
     * Picks between the two sub-lists of page types 7 and 8; with any value other than 0 or 1,
     * those pages log no click event.
     */
    private int moreListType = 0;

    private Novel novel;

    /**
     * Kept as fields so layouts can bind them directly; the method references capture this
     * instance.
     */
    public View.OnClickListener itemClickListener = this::onItemClick;
    public View.OnClickListener collectClickListener = this::onCollectClick;

    /**
     * Checks run in order: network, login, a bound novel, then whether the novel is already on the
     * shelf; each failure shows a toast or opens login and returns without touching collected.
     */
    private void collectNovel(View v) {
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(StringUtils.getString(R.string.net_error_tip));
            return;
        }

        if (!AccountManager.getInstance().hasAccount()) {
            AppUtils.openLogin(v.getContext());
            return;
        }

        if (novel == null) {
            ToastUtil.showError("收藏有误,请稍后再试");
            return;
        }

        boolean alreadyCollected = AccountManager.getInstance().hasAccount()
                && NovelCacheManager.getInstance().getShelfNovel(novel.getNovelId()) != null;
        if (alreadyCollected) {
            ToastUtil.showError(StringUtils.localize("书架中已收藏该对话小说"));
            return;
        }

        // canDownloadNovel is called with the id and 1 before the novel is saved to the shelf
        // cache.
        AppConfigManager2.getInstance().canDownloadNovel(novel.getNovelId(), 1);
        NovelCacheManager.getInstance().saveNovel(novel);
        // Updating the observable lets the bound view show the collected state without rebinding.
        collected.set(true);
    }

    /**
     * Above 10000 words it returns whole ten-thousands plus "W+", e.g. 25300 gives "2W+"; exactly
     * 10000 gives "10000".
     */
    private String formatWordCount(Novel novel) {
        if (novel == null) {
            return "";
        }

        long count = novel.getWordCount();
        if (count > 10000) {
            return (count / 10000) + "W+";
        }

        return count + "";
    }

    /**
     * 条目被点击
     */
    private void onItemClick(View v) {
        // An item that was never bound ignores clicks.
        if (novel == null) return;
        // Page types other than 0 and 7 to 11 log nothing but still open the novel below.
        if(pageType==0){
            doUmStat("count_chat_recommend_recommen_click");
            StatsFacade.logEventWithExtend(v.getContext(),"count_book_exposure_click",0,novel.getNovelId(),"recommend_high_recommendation",0L,null);
        }else if(pageType==7){
            if(moreListType==0){
                doUmStat("count_chat_hot_new_potential_click");
                StatsFacade.logEventWithExtend(v.getContext(),"count_book_exposure_click",0,novel.getNovelId(),"hot_winnow_bestseller",0L,null);
            }else if(moreListType==1){
                doUmStat("count_chat_hot_new_award_click");
                StatsFacade.logEventWithExtend(v.getContext(),"count_book_exposure_click",0,novel.getNovelId(),"hot_winnow_Award_winning_novel",0L,null);
            }
        }else if(pageType==8){
            if(moreListType==0){
                doUmStat("count_chat_hot_end_high_click");
                StatsFacade.logEventWithExtend(v.getContext(),"count_book_exposure_click",0,novel.getNovelId(),"hot_completed_high_score_novel",0L,null);
            }else if(moreListType==1){
                doUmStat("count_chat_hot_end_boutique_click");
                StatsFacade.logEventWithExtend(v.getContext(),"count_book_exposure_click",0,novel.getNovelId(),"hot_completed_completed_novel",0L,null);
            }
        }else if(pageType==9){
            doUmStat("count_chat_hot_strong_click");
            StatsFacade.logEventWithExtend(v.getContext(),"count_book_exposure_click",0,novel.getNovelId(),"hot_editor_recommend",0L,null);
        }else if(pageType==10){
            doUmStat("count_chat_hot_day_click");
            StatsFacade.logEventWithExtend(v.getContext(),"count_book_exposure_click",0,novel.getNovelId(),"hot_today_recommend",0L,null);
        }else if(pageType==11){
            doUmStat("count_chat_hot_everybody_click");
            StatsFacade.logEventWithExtend(v.getContext(),"count_book_exposure_click",0,novel.getNovelId(),"hot_everyone_watching",0L,null);
        }

        //打开小说
        if (novel != null) {
            // Type-4 novels open the detail page by id; all other types open by the Novel object.
            if (novel.getType() != 4) {
                AppNavigator.openBrabeRioByNovel(v.getContext(), novel);
            }else{
                AppNavigator.openBrabeRioDetail(v.getContext(),novel.getNovelId());
            }
        }
    }


    /**
     * 收藏
     */
    private void onCollectClick(View v) {
        collectNovel(v);
    }

    public int getMoreListType() {
        return moreListType;
    }

    public Novel getNovel() {
        return novel;
    }

    public int getPageType() {
        return pageType;
    }

    /**
     * A null novel returns early and leaves the previous binding in place, which matters for
     * recycled items.
     */
    public void bindNovel(Novel novelInfo,int type) {
        if (novelInfo==null) return;
        this.novel = novelInfo;
        this.pageType=type;
        // This default name is overwritten for page types 7, 8, 10 and 11, where a branch novel
        // shows a localized label instead of its own name.
        novelName.set(novelInfo.getNovelName());

        if(type == 7){
            viewType.set(1);
            if(ranking<3){
                showRanking.set(true);
                int icon=0;
                // ranking is zero-based, e.g. setRanking(1) shows the top2 icon.
                switch (ranking){
                    case 0: icon=R.drawable.icon_latest_top1;break;
                    case 1: icon=R.drawable.icon_latest_top2;break;
                    case 2:icon=R.drawable.icon_latest_top3;break;
                }
                rankIcon.set(StringUtils.getDrawable(icon));
            }
            novelName.set(novelInfo.isBranch()?StringUtils.localize("分支小说"):novelInfo.getNovelName());
            branch.set(novelInfo.isBranch());
        }else if (type == 8 || type == 10 || type == 11) {
            novelName.set(novelInfo.isBranch()?StringUtils.localize("分支小说"):novelInfo.getNovelName());
            branch.set(novelInfo.isBranch());
        }else  if(type==0){
            novelName.set(novelInfo.getNovelName());
            branch.set(novelInfo.isBranch());
        }

        // Resetting first keeps a recycled item from keeping an earlier novel's badge.
        badgeType.set(0);
        if(novelInfo.getType() ==4){
            if(novelInfo.getSubType()== 0){
                badgeType.set(1);
            }else if(novelInfo.getSubType()== 1){
                badgeType.set(2);
            }
        }

        category.set(StringUtils.localize(novelInfo.getCategory()));
        title.set(novelInfo.getCoverUrl());
        statusText.set(novelInfo.isCompleted() ? StringUtils.localize("已完结") : StringUtils.localize("连载中"));
        extraInfo.set(novelInfo.getExtraInfo());

        String tagsStr=novelInfo.getTags();
        // Cleared on each bind so an empty tag string doesn't leave old tags; "a/b" splits into
        // two tags.
        tags = null;
        if(tagsStr!=null&&!CommonUtils.isEmptyString(tagsStr)) {
            tags = tagsStr.split("/");
        }

        //名称/状态
        chapterText.set(StringUtils.localize(novelInfo.getNovelName() + "/" + (novelInfo.isCompleted() ?"完结":"连载中")));
        //点击量
        clickText.set(PaintUtils.formatNumber(novelInfo.getClickCount())+StringUtils.localize("点击"));
        //作者
        authorText.set(StringUtils.localize("作者："+novelInfo.getAuthorName()));
        //收藏
        collected.set(AccountManager.getInstance().hasAccount()
                && NovelCacheManager.getInstance().getShelfNovel(novelInfo.getNovelId()) != null);

        //字数
        wordCountText.set(formatWordCount(novelInfo));

        commentCount.set(String.valueOf(novelInfo.getCommentCount()));
    }

    /**
     * Only onItemClick reads this, at click time.
     */
    public void setMoreListType(int moreListType) {
        this.moreListType = moreListType;
    }

    /**
     * Only bindNovel reads ranking, so it must be set before binding.
     */
    public void setRanking(int rankingNum) {
        this.ranking = rankingNum;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Items are equal when their novel ids match; both items must already have a bound novel.
        return obj instanceof IndexChatFlashItemViewModel
                && novel.getNovelId() == ((IndexChatFlashItemViewModel) obj).novel.getNovelId();
    }

    @Override
    public int hashCode() {
        // Computed from the novel id alone, so items that equals treats as equal hash alike.
        return (int) (novel.getNovelId() ^ (novel.getNovelId() >>> 32));
    }
}
