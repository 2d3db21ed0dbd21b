/*
 * Holds one share-channel entry for the share list: an observable title, icon and display flags
 * that the item layout binds to, plus two integer codes fixed at construction. The three
 * constructors differ in how title and icon are found: both given, icon given with title chosen
 * from shareType, or both chosen from shareType. A click maps shareContentType to an event code
 * and posts a StatusValue carrying that code and shareType on the default EventBus, so the
 * subscriber decides what sharing to perform.
 */
package com.sf.ui.novel.reader.reading.txtshare;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import app.event.model.StatusValue;

import app.util3.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class SocialShareItemViewModel extends BaseViewModel {


    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Drawable> icon = new ObservableField<>();
    public final ObservableBoolean hideName = new ObservableBoolean(false);
    /**
     * Written by the adapter: selected from the night-mode setting, fourColumn on each bind.
     */
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableBoolean fourColumn = new ObservableBoolean(false);
    /**
     * Bound to the item view's click and forwards to onItemClick.
     */
    public View.OnClickListener clickListener = view -> onItemClick(view);

    /**
     * Chooses the first StatusValue argument posted on click.
     */
    private int shareContentType;
    /**
     * Passed through unchanged as the second StatusValue argument, and in the shorter constructors
     * also picks the title and icon.
     */
    private int shareType;

    public SocialShareItemViewModel(int shareType, int shareContentType,
                                    @DrawableRes int resIconId, String name) {
        this.shareContentType = shareContentType;
        this.shareType = shareType;
        // The name is run through StringUtils.getText rather than set directly.
        icon.set(StringUtils.getDrawable(resIconId));
        title.set(StringUtils.getText(name));
    }

    /**
     * Each handled shareContentType n posts StatusValue(n - 1, shareType); for example content
     * type 3 with share type 5 posts StatusValue(2, 5). Values 1 to 6 and 8 are handled; any other
     * value posts nothing.
     */
    private void onItemClick(View v) {
        if (shareContentType == 1) {
            EventBus.getDefault().post(new StatusValue(0, shareType));
        }
        if (shareContentType == 2) {
            EventBus.getDefault().post(new StatusValue(1, shareType));
        }
        if (shareContentType == 3) {
            EventBus.getDefault().post(new StatusValue(2, shareType));
        }
        if (shareContentType == 4) {
            EventBus.getDefault().post(new StatusValue(3, shareType));
        }
        if (shareContentType == 5) {
            EventBus.getDefault().post(new StatusValue(4, shareType));
        }
        if (shareContentType == 6) {
            EventBus.getDefault().post(new StatusValue(5, shareType));
        }
        if (shareContentType == 8) {
            EventBus.getDefault().post(new StatusValue(7, shareType));
        }

    }

    public int getShareType() {
        return shareType;
    }


    /**
     * The icon comes from the given resource and the title is picked by shareType; a shareType
     * with no case, such as 0, 9 or anything above 10, leaves the title null.
     */
    public SocialShareItemViewModel(int shareType, int shareContentType,
                                    @DrawableRes int resIconId) {
        this.shareContentType = shareContentType;
        this.shareType = shareType;
        this.icon.set(StringUtils.getDrawable(resIconId));
        switch (shareType) {
            case 1://QQ
                title.set(StringUtils.getStringRes(R.string.qq));
                break;
            case 2://sina
                title.set(StringUtils.getStringRes(com.calvitra.base.R.string.sina));
                break;
            case 3://Facebook
                title.set(StringUtils.getStringRes(R.string.facebook));
                break;
            case 4://QQ空间
                title.set(StringUtils.getStringRes(R.string.qzone));
                break;
            case 5://微信
                title.set(StringUtils.getStringRes(R.string.wechat));
                break;
            case 6://朋友圈
                title.set(StringUtils.getStringRes(R.string.wechatmoments));
                break;
            case 7://微信收藏
                title.set(StringUtils.getStringRes(R.string.wechatfavorite));
                break;
            // Cases 2 and 8 read their string from the base module's resources rather than this
            // module's R.
            case 8:
                title.set(StringUtils.getStringRes(com.calvitra.base.R.string.boluoquan));
                break;
            // Case 10 passes literal text through StringUtils.getText instead of using a string
            // resource.
            case 10://保存手机
                title.set(StringUtils.getText("保存到手机"));
                break;

        }
    }

    /**
     * Same mapping as the constructor above, but the icon is also chosen by shareType; an
     * unmatched shareType leaves both title and icon null.
     */
    public SocialShareItemViewModel(int shareType, int shareContentType) {
        this.shareContentType = shareContentType;
        this.shareType = shareType;
        switch (shareType) {
            case 1://QQ
                title.set(StringUtils.getStringRes(R.string.qq));
                icon.set(StringUtils.getDrawable(com.sf.login.R.drawable.umeng_socialize_qq));
                break;
            case 2://sina
                title.set(StringUtils.getStringRes(com.calvitra.base.R.string.sina));
                icon.set(StringUtils.getDrawable(com.sf.login.R.drawable.umeng_socialize_sina));
                break;
            case 3://Facebook
                title.set(StringUtils.getStringRes(R.string.facebook));
                icon.set(StringUtils.getDrawable(com.sf.login.R.drawable.umeng_socialize_facebook));
                break;
            case 4://QQ空间
                title.set(StringUtils.getStringRes(R.string.qzone));
                icon.set(StringUtils.getDrawable(com.sf.login.R.drawable.umeng_socialize_qzone));
                break;
            case 5://微信
                title.set(StringUtils.getStringRes(R.string.wechat));
                icon.set(StringUtils.getDrawable(com.sf.login.R.drawable.umeng_socialize_wechat));
                break;
            case 6://朋友圈
                title.set(StringUtils.getStringRes(R.string.wechatmoments));
                icon.set(StringUtils.getDrawable(com.sf.login.R.drawable.umeng_socialize_wxcircle));
                break;
            case 7://微信收藏
                title.set(StringUtils.getStringRes(R.string.wechatfavorite));
                icon.set(StringUtils.getDrawable(com.sf.login.R.drawable.umeng_socialize_fav));
                break;
            case 8:
                title.set(StringUtils.getStringRes(com.calvitra.base.R.string.boluoquan));
                // Cases 8 and 10 use drawables from this module; the other cases take theirs from
                // the login module's resources.
                icon.set(StringUtils.getDrawable(R.drawable.icon_boluoquan_share));
                break;
            case 10://保存手机
                title.set(StringUtils.getText("保存到手机"));
                icon.set(StringUtils.getDrawable(R.drawable.cn_share_img_save_to_phone));
                break;
        }
    }


}
