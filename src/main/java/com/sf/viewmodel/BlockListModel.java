package com.sf.viewmodel;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.personal.PersonalHomePageViewModel;

import cache.CacheManager;

import ok.b0;

import app.reader.AccountManager;

import app.net.ApiResult;

import rk.a_2;

public class BlockListModel extends BaseViewModel {

    private PersonalHomePageViewModel homePageViewModel = new PersonalHomePageViewModel();

    public b0<ApiResult>
    getBlockedUsers(long userId) {
        return AccountManager.getInstance().deleteBlocks2(userId).b4(a_2.c());

    }

    public b0<ApiResult> getBlockedUsersPage(int offset) {

        // Fetches 20 entries starting at offset.
        return AccountManager.getInstance().getBlockList(offset, 20).b4(a_2.c());

    }

    /**
     * Stores an empty string under the user's info key, with the same cache time the personal home
     * page uses.
     */
    public void blockUser(long userId) {
        CacheManager.getInstance().put(PersonalHomePageViewModel.userInfoKey(userId), "",
                PersonalHomePageViewModel.getCacheTime());
    }
}
