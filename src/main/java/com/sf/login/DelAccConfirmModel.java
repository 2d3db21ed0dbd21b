package com.sf.login;

import com.sf.model.INotProguard;
import com.sf.ui.base.BaseViewModel;

import app.net.ApiResult;

import app.reader.AccountManager;

import ok.b0;

import rk.a_2;

import sl.b_2;

public class DelAccConfirmModel extends BaseViewModel implements INotProguard
{

    /** 注销账号 */
    public b0<ApiResult> delUser()
    {
        // Request that submits the deletion application; the activity passes it to request() and
        // reacts through the callbacks.
        return AccountManager.getInstance().deleteUser().J5(b_2.d()).b4(a_2.c());
    }

}
