/*
 * View model for the footer at the end of a chapter, showing author details, a follow button and a
 * divider. `setAuthorInfo` copies the author fields and derives the follow state. `applyTheme`
 * rebuilds the background, follow-button and divider drawables whenever `showNightButton` or
 * `isYouFollow` changes. Taps and long presses are handed to callbacks the host sets.
 */
package com.sf.ui.chat.novel.reader;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.bean.UserOpenInfo;
import com.sf.login.R;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model3.AuthorInfo;

import app.reader.AccountManager;

import util.DrawableUtil;

public class BrabeRioReaderReaderFooterItemViewModel extends BaseViewModel {
    /**
     * Serves as the night-mode flag that `applyTheme` reads.
     */
    public ObservableBoolean                showNightButton         =  new ObservableBoolean(false);
    public ObservableBoolean                isFollowed              = new ObservableBoolean(false);
    public final ObservableField<Drawable>  backgroundDrawable      = new  ObservableField();
    /**
     * True only when the author's open info says followed and an account is signed in.
     */
    public ObservableBoolean                isYouFollow           = new       ObservableBoolean(false);
    public final ObservableField<String>    followCountText             = new  ObservableField<>("0");
    /**
     * Filled in `setAuthorInfo` from `AccountManager.getVerifyTypeValue` for the author's account
     * id.
     */
    public final ObservableInt              followCount             = new ObservableInt(0);
    public final ObservableField<String>    authorNameText          = new  ObservableField<>();
    public final ObservableField<String>    authorAvatarText          = new  ObservableField<>();
    public final ObservableField<String>    authorSignText          = new  ObservableField<>();
    public final ObservableField<Drawable> followButtonDrawable     = new  ObservableField<>();
    public ObservableBoolean showFollowButton = new ObservableBoolean(false);
    public final ObservableField<Drawable> dividerDrawable      = new  ObservableField<>();
    public final ObservableField<String> favCount = new ObservableField<>("0");
    public final ObservableBoolean hasFaved = new ObservableBoolean(false);
    public final ObservableBoolean showEndTips = new ObservableBoolean(false);

    private AuthorInfo authorInfo          =  null;

    public UserOpenInfo             userOpenInfo        = null;

    private View.OnClickListener clickCallback;
    private View.OnLongClickListener longClickCallback;

    /**
     * Both callbacks are registered before the first `applyTheme`, so any later flag change
     * repaints the drawables without an explicit call.
     */
    public BrabeRioReaderReaderFooterItemViewModel() {
        this.showNightButton.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                applyTheme();
            }
        });
        this.isYouFollow.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                applyTheme();
            }
        });
        applyTheme();
    }

    /**
     * An unfollowed button uses the same gradient in both modes. A followed button uses a flat
     * rounded color that differs by mode. The background and the divider stroke also change color
     * by mode.
     */
    private void applyTheme() {
        if(showNightButton.get()){
            backgroundDrawable.set(DrawableUtil.getRoundDrawable(R.dimen.sf_px_61, com.calvitra.braberio.R.color.chat_novel_pop_menu_night_bg));
            if(isYouFollow.get()){
                followButtonDrawable.set(DrawableUtil.getRoundDrawable(R.dimen.sf_px_30, com.calvitra.braberio.R.color.chat_novel_button_bg_night));
            }else {
                followButtonDrawable.set(DrawableUtil.getGradientDrawable(R.dimen.sf_px_30, R.color.new_box_bgstart_color, R.color.new_box_bgend_color));
            }
            dividerDrawable.set(DrawableUtil.getStrokeDrawable(R.dimen.sf_px_52, com.sf.service.R.dimen.sf_px_2, com.calvitra.braberio.R.color.chat_novel_button_bg_night));

        }else{

            backgroundDrawable.set(DrawableUtil.getRoundDrawable(R.dimen.sf_px_61, com.calvitra.braberio.R.color.chat_novel_content_chapter_end_split_bg));
            if (isYouFollow.get()) {
                followButtonDrawable.set(DrawableUtil.getRoundDrawable(R.dimen.sf_px_30, com.calvitra.braberio.R.color.chat_novel_followed_button_bg_night));
            }else {
                followButtonDrawable.set(DrawableUtil.getGradientDrawable(R.dimen.sf_px_30, R.color.new_box_bgstart_color, R.color.new_box_bgend_color));
            }
            dividerDrawable.set(DrawableUtil.getStrokeDrawable(R.dimen.sf_px_52, com.sf.service.R.dimen.sf_px_2, com.calvitra.braberio.R.color.chat_novel_content_chapter_end_split_bg));
        }
    }

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public UserOpenInfo getUserOpenInfo() {
        return userOpenInfo;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        // A null author is stored but leaves every displayed field at its previous value.
        this.authorInfo = authorInfo;

        if(authorInfo != null){
            authorAvatarText.set(authorInfo.getAuthorAvatar());
            authorSignText.set(authorInfo.getAuthorSign());
            followCount.set(AccountManager.getInstance().getVerifyTypeValue(authorInfo.getAccountId()));
            authorNameText.set(authorInfo.getAuthorName());
            this.userOpenInfo  = authorInfo.getUserOpenInfo();
            // When open info is missing, `isYouFollow` keeps its previous value.
            if (userOpenInfo != null) {
                boolean isYouFollow = false;
                if (userOpenInfo.isYouFollow() &&  AccountManager.getInstance().hasAccount()) {
                    isYouFollow =  true;
                }
                if(isYouFollow){
                    this.isYouFollow.set(true);
                } else {
                    this.isYouFollow.set(false);
                }
                // Repaints even when `isYouFollow` did not change, since the flag callback only
                // fires on a change.
                applyTheme();
            }
        }
    }

    public void setClickCallback(View.OnClickListener listenerCallback) {
        this.clickCallback = listenerCallback;
    }

    /**
     * Taps are ignored until `setClickCallback` supplies a listener.
     */
    private void onClickInternal(View v) {
        if (clickCallback != null) {
            clickCallback.onClick(v);
        }
    }

    public View.OnClickListener clickListener           = v-> onClickInternal(v);

    public void setLongClickCallback(View.OnLongClickListener onLongClickListenerCallback) {
        this.longClickCallback = onLongClickListenerCallback;
    }

    /**
     * Returns false without a callback, so the long press is not consumed.
     */
    private boolean onLongClickInternal(View v) {
        if (longClickCallback != null) {
            return longClickCallback.onLongClick(v);
        } else {
            return false;
        }
    }

    public View.OnLongClickListener longClickListener = v-> onLongClickInternal(v);
}
