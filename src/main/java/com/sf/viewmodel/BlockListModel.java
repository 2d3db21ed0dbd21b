/*
 * Wraps AccountManager calls for the blocked-user screen and switches their results to the Android
 * main thread. getBlockedUsers passes a user id to deleteBlocks2, and getBlockedUsersPage requests
 * 20 entries from an offset. blockUser caches an empty string under that user's info key.
 */
package com.sf.viewmodel;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.personal.PersonalHomePageViewModel;

import app.cache.CacheManager;

import io.reactivex.Observable;

import app.reader.AccountManager;

import app.net.ApiResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BlockListModel extends BaseViewModel {

    private PersonalHomePageViewModel homePageViewModel = new PersonalHomePageViewModel();

    public Observable<ApiResult>
    getBlockedUsers(long userId) {
        return AccountManager.getInstance().deleteBlocks2(userId).observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<ApiResult> getBlockedUsersPage(int offset) {

        return AccountManager.getInstance().getBlockList(offset, 20).observeOn(AndroidSchedulers.mainThread());

    }

    public void blockUser(long userId) {
        CacheManager.getInstance().put(PersonalHomePageViewModel.userInfoKey(userId), "",
                PersonalHomePageViewModel.getCacheDuration());
    }
}
