/*
 * Gson fills these public fields from one entry of the withdrawal record list.
 */
package com.sf.ui.my.cash.viewmodel;

import com.sf.bean.INotProguard;
import com.sf.ui.base.viewmodel.BaseViewModel;

public class CashRecordItemViewModel extends BaseViewModel implements INotProguard {
    public int uid;
    public int platform;
    public int status;//0.申请中 1.已完成
    public int money;
    public String applyDate;

}
