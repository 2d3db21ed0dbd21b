/*
 * Wraps the account deletion call for the confirm screen: delUser subscribes to
 * AccountManager.deleteUser on the io scheduler and delivers results on the Android main thread.
 */
package com.sf.login;

import com.sf.model.INotProguard;
import com.sf.ui.base.BaseViewModel;

import app.net.ApiResult;

import app.reader.AccountManager;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class DelAccConfirmModel extends BaseViewModel implements INotProguard
{

    /** 注销账号 */
    public Observable<ApiResult> delUser()
    {
        return AccountManager.getInstance().deleteUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
