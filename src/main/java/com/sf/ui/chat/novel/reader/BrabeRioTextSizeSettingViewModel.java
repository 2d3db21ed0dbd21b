/*
 * View model for the text-size setting screen. `setTextSizeLevel` maps a level to preview icon and
 * text sizes. `loadAvatar` replaces the not-logged-in name and head image with the signed-in
 * account's data.
 */
package com.sf.ui.chat.novel.reader;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import app.reader.AccountManager;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.util3.StringUtils;

public class BrabeRioTextSizeSettingViewModel extends BaseViewModel {

    public  ObservableBoolean   isNightMode   = new ObservableBoolean(false);
    /**
     * Defaults to the not-logged-in text. `loadAvatar` replaces it for a signed-in account.
     */
    public  ObservableField<String> userName    = new ObservableField( StringUtils.formatText(StringUtils.getString(com.calvitra.braberio.R.string.un_login_state)));
    public  ObservableField<Drawable>        avatarDrawable = new ObservableField( StringUtils.getDrawable(com.calvitra.braberio.R.drawable.nologin_head));

    public  ObservableField<String> userSign    = new ObservableField<>();

    public  ObservableBoolean         showLoginHint      = new ObservableBoolean(true);

    public  ObservableField<Drawable> previewDrawable    =  new ObservableField<>();
    public  ObservableField<Drawable> previewDrawable2   =    new ObservableField<>();

    public ObservableInt        iconSize = new ObservableInt(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_34));
    public ObservableInt        textSize = new ObservableInt(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_88));

    /**
     * A no-op listener, so bound views can take taps without any effect.
     */
    public View.OnClickListener clickListener = (v) -> {};

    /**
     * Uses the same level-to-dimension mapping as the chat line item. Level 2 equals the defaults,
     * and values outside 0–4 leave the sizes unchanged.
     */
    public void setTextSizeLevel(int textSize) {
        switch (textSize) {
            case 0:
                iconSize.set(StringUtils.getDimen(com.sf.service.R.dimen.sf_px_28));
                this.textSize.set(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_80));
                break;
            case 1:
                iconSize.set(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_32));
                this.textSize.set(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_80));
                break;
            case 3:
                iconSize.set(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_38));
                this.textSize.set(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_88));
                break;
            case 4:
                iconSize.set(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_42));
                this.textSize.set(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_95));
                break;
            case 2:
                iconSize.set(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_34));
                this.textSize.set(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_88));
        }
    }

    /**
     * Without an account both defaults stay. An avatar URL is loaded asynchronously by Glide with
     * a circle crop, and the drawable is set only when it is ready. `onLoadCleared` does nothing,
     * so the last image stays shown.
     */
    public void loadAvatar() {
        AccountManager accountManager = AccountManager.getInstance();
        if(accountManager.hasAccount()) {
            if (!TextUtils.isEmpty(accountManager.getAccount().getAvatar())) {
                com.bumptech.glide.Glide.with(SfReaderApplication.getInstance())
                        .load(accountManager.getAccount().getAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                avatarDrawable.set(resource);
                            }
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            }
            // The shown name is the nickname, set only when the account name is non-empty.
            if(!TextUtils.isEmpty(accountManager.getAccount().getAccountName())){
                userName.set(accountManager.getAccount().getNickName());
            }
        }
    }

}
