package com.sf.ui.my.novel;

import com.sf.ui.base.viewmodel.BaseViewModel;

/**
 * Common base of the author-centre view models (my works, applications, chapters and comments).
 */
public class MyNovelBaseViewModel extends BaseViewModel {
}
