/*
 * Holds the observable data for the share certificate page and turns a loaded novel, album or
 * comic, plus the current account, into display strings. The constructor stores the amount and,
 * for a positive novel id, starts a novel load whose result goes through onNovelLoaded into
 * bindNovel. Each bind method first fills the account fields, then the work's description and
 * amount, and ends with a sendSignal call whose type 1 or 2 matches the cases the activity's
 * bindGiftInfo handles. close disposes the pending novel load.
 */
package com.sf.view.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.novel.reader.reading.txtshare.SocialShareAdapter;
import com.sf.ui.novel.reader.reading.txtshare.SocialShareItemViewModel;
import com.calvitra.SfReaderApplication;

import java.util.ArrayList;
import java.util.List;

import app.model2.Album2;
import app.model2.ComicInfo;
import app.model2.Novel;
import app.model2.UserInfo;

import app.reader.AccountManager;
import app.reader.NovelCacheManager;
import app.reader.ShareManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import app.util3.DateUtils;
import app.util3.StringUtils;

/**
 * 分享讯息图片
 */
public class ShareImageViewModel extends BaseViewModel {


    public final ObservableField<String> shareTitle = new ObservableField<>();

    public final ObservableInt coinCount =new ObservableInt(0);

    public final ObservableField<String> coverUrl = new ObservableField<>();

    public final ObservableField<String> authorName = new ObservableField<>();

    @Deprecated
    public final ObservableField<Drawable> coverDrawable = new ObservableField<>();

    public final ObservableField<String> rewardText = new ObservableField<>();

    public final ObservableField<String> descText = new ObservableField<>();
    /**
     * 已消费火券
     */
    public final ObservableField<String> fireMoneyText = new ObservableField<>();
    /**
     * 二维码
     */
    public final ObservableField<Drawable> qrDrawable = new ObservableField<>();

    /**
     * True by default; bindNovel clears it and sets hasPrice for novel types 1 and 4.
     */
    public final ObservableBoolean canShare = new ObservableBoolean(true);

    public final ObservableBoolean hasPrice = new ObservableBoolean(false);

    public final ObservableField<String> giftTip = new ObservableField<>();

    /**
     * Both click listeners do nothing when invoked.
     */
    public View.OnClickListener rootClickListener = view -> {};

    public View.OnClickListener contentClickListener = view -> {};

    /**
     * Kept so the amount is available when the asynchronous novel load completes.
     */
    private int fireMoney;

    /**
     * Holds only the novel load; close disposes it and clears the field.
     */
    private Disposable loadDisposable;


    public ShareImageViewModel(long fustratedNovelId, long fustratedAlbumId, long fustratedComicId, int vipFireMoney) {
        this.fireMoney = vipFireMoney;
        if(loadDisposable != null) {
            loadDisposable.dispose();
        }

        // Only a positive novel id starts a load. Load errors and completion are ignored, so the
        // fields keep their defaults.
        if(fustratedNovelId > 0){
            loadDisposable = NovelCacheManager.getInstance().loadNovel(fustratedNovelId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(novel -> onNovelLoaded(novel)
                            , e -> {
                            }, () -> {
                            });
        }
    }

    private void onNovelLoaded(Novel novel) throws Exception {
        // A null novel leaves every field unchanged.
        if(novel != null){
            bindNovel(novel, this.fireMoney);
        }
    }

    public String getSourceText() {
        return StringUtils.toDisplayText("摘自于")+DateUtils.getTodayText();
    }

    /**
     * Rebuilds the adapter's list in the fixed channel order 6, 5, 1, 4, 2, 7, 3, dropping the
     * channels ShareManager reports as unavailable.
     */
    public void setupShareAdapter(SocialShareAdapter adapter) {
        if (adapter != null) {
            adapter.clear();
            List<SocialShareItemViewModel> list = new ArrayList<>();
            list.add(new SocialShareItemViewModel(6, View.GONE));
            list.add(new SocialShareItemViewModel(5, View.GONE));
            list.add(new SocialShareItemViewModel(1,  View.GONE));
            list.add(new SocialShareItemViewModel(4,  View.GONE));
            list.add(new SocialShareItemViewModel(2, View.GONE));
            list.add(new SocialShareItemViewModel(7, View.GONE));
            list.add(new SocialShareItemViewModel(3, View.GONE));
            // 移除当前不可用的分享渠道
            List<SocialShareItemViewModel> rl = new ArrayList<SocialShareItemViewModel>();
            // Unavailable items are collected first and removed after the loop, since removing
            // from the list while iterating it would throw ConcurrentModificationException.
            for (SocialShareItemViewModel model : list) {
                if (!ShareManager.getInstance().isChannelAvailable(SfReaderApplication.getInstance(), model.getShareType())) {
                    rl.add(model);
                }
            }
            list.removeAll(rl);
            adapter.addAll(list);
        }
    }
    /**
     * 绑定配置数据
     *
     */
    public void bindAlbum(Album2 album, int fireMoney) {
        UserInfo user = AccountManager.getInstance().getAccount();
        // Without a logged-in account nothing is set and no signal is sent.
        if (user == null){
            return;
        }
        /**
         * 是否能分享
         */
        canShare.set(true);
        hasPrice.set(false);
        shareTitle.set(user.getAvatar());
        coinCount.set(AccountManager.getInstance().getVerifyTypeValue(user.getAccountId()));
        coverUrl.set(AccountManager.getInstance().getAvatarFrameCache(user.getAccountId()));
        authorName.set(StringUtils.toDisplayText(user.getNickName()));
        rewardText.set(AccountManager.getInstance().getGrowupLv(user.getAccountId()));
        // With a null album the account fields are already set, but the description, amount and
        // signal are skipped.
        if(album == null) {
            return;
        }
        descText.set(StringUtils.toDisplayText(String.format("随便一挥手给《%s》", album.getAlbumName())));
        fireMoneyText.set(StringUtils.toDisplayText(String.format("%d火券", fireMoney)));

        // Type 1 with a null value, which bindGiftInfo answers with the plain cover.
        sendSignal(1, album.getAlbumId(), null);
    }

    /**
     * 绑定配置数据
     *
     */
    public void bindComic(ComicInfo comic, int fireMoney) {
        UserInfo user = AccountManager.getInstance().getAccount();
        if (user == null){
            return;
        }
        /**
         * 是否能分享
         */
        canShare.set(true);
        hasPrice.set(false);
        shareTitle.set(user.getAvatar());
        coinCount.set(AccountManager.getInstance().getVerifyTypeValue(user.getAccountId()));
        coverUrl.set(AccountManager.getInstance().getAvatarFrameCache(user.getAccountId()));
        authorName.set(StringUtils.toDisplayText(user.getNickName()));
        rewardText.set(AccountManager.getInstance().getGrowupLv(user.getAccountId()));
        if(comic == null) {
            return;
        }
        descText.set(StringUtils.toDisplayText(String.format("随便一挥手给《%s》", comic.getComicName())));
        fireMoneyText.set(StringUtils.toDisplayText(String.format("%d火券", fireMoney)));

        // Unlike the other bind methods, this one passes the comic cover as the second argument
        // and no third one.
        sendSignal(1, comic.getComicCover());
    }

    /**
     * 绑定配置数据
     *
     */
    public void bindNovel(Novel novel, int fireMoney) {
        UserInfo user = AccountManager.getInstance().getAccount();
        if (user == null){
            return;
        }
        /**
         * 是否能分享
         */
        if(1 == novel.getNovelType() || 4 == novel.getNovelType()){
            canShare.set(false);
            hasPrice.set(true);
        } else {
            canShare.set(true);
            hasPrice.set(false);
        }

        shareTitle.set(user.getAvatar());
        coinCount.set(AccountManager.getInstance().getVerifyTypeValue(user.getAccountId()));
        coverUrl.set(AccountManager.getInstance().getAvatarFrameCache(user.getAccountId()));
        authorName.set(StringUtils.toDisplayText(user.getNickName()));
        rewardText.set(AccountManager.getInstance().getGrowupLv(user.getAccountId()));
        descText.set(StringUtils.toDisplayText(String.format("随便一挥手给《%s》", novel.getNovelName())));

        // Example: type 4 with 500000 sets the amount text to 价值500000火券, sets giftTip to the
        // second tip and sends type 2 with the amount. An amount of 200000 leaves giftTip
        // unchanged.
        if(1 == novel.getNovelType() || 4 == novel.getNovelType()){
            fireMoneyText.set(StringUtils.toDisplayText(String.format("价值%d火券", fireMoney)));
            switch (fireMoney) {
                case 100000:
                    giftTip.set(StringUtils.toDisplayText("娅娅比心"));
                    break;
                case 500000:
                    giftTip.set(StringUtils.toDisplayText("娅娅打call"));
                default:
                    break;
            }
            // Type 2 carries the amount so bindGiftInfo can pick the matching text and GIF.
            sendSignal(2, novel.getNovelId(), fireMoney);
        }else {
            fireMoneyText.set(StringUtils.toDisplayText(String.format("%d火券", fireMoney)));
            sendSignal(1, novel.getNovelId(), null);
        }
    }

    @Override
    public void close() {
        // Clearing the field makes a second close a no-op.
        if(loadDisposable!=null){
            loadDisposable.dispose();
            loadDisposable = null;
        }
    }
}
