/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.sf.login;

import com.sf.ui.base.BaseViewModel;

public class UserAvatarBoxEmptyViewModel extends BaseViewModel {

}
