/*
 * Carries one report image url, and an empty url marks the add slot.
 */
package com.sf.ui.report.entity;

import com.sf.bean.INotProguard;
import com.sf.ui.base.viewmodel.BaseViewModel;

public class ReportDetailItemViewModel extends BaseViewModel implements INotProguard {

    public String url;

}
