/*
 * Supplies data to the novel list screen. fetchNovelList asks the account manager for the user's
 * novels and delivers each result on the Android main thread, passing it through keepResult
 * unchanged. getNovelsByType reads cached lists from the repository: type 0 gives approved novels,
 * 1 gives all novels, and any other value gives a new empty list.
 */
package com.sf.ui.my.novel;

import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.model2.NovelInfo;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.NovelRepository;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyNovelListNewModel extends BaseViewModel {

    public Observable<ApiResult> fetchNovelList() {
        return AccountManager.getInstance()
                .getUserNovels()
                .map(MyNovelListNewModel::keepResult)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public List<NovelInfo> getNovelsByType(int type) {
        switch (type) {
            case 0:
                return NovelRepository.getInstance().findApprovedNovels();
            case 1:
                return NovelRepository.getInstance().findAllNovels();
            default:
                return new ArrayList<>();
        }
    }

    public static ApiResult keepResult(ApiResult apiResult) throws Exception {
        return apiResult;
    }
}
