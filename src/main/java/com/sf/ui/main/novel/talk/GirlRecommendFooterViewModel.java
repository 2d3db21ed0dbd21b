/*
 * Footer item view model with nothing beyond what its base class provides.
 */
package com.sf.ui.main.novel.talk;

import com.sf.ui.base.viewmodel.BaseViewModel;

public class GirlRecommendFooterViewModel extends BaseViewModel {
}
