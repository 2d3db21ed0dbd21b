/*
 * View model that adds no fields or methods to BaseViewModel.
 */
package com.sf.view.activity.braberio.viewmodel;

import com.sf.bean.INotProguard;
import com.sf.ui.base.viewmodel.BaseViewModel;

public class CreateBrabeRioInfoViewModel extends BaseViewModel implements INotProguard {
}
