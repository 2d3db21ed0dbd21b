/*
 * Holds no state of its own beyond MyNovelBaseViewModel.
 */
package com.sf.ui.my.novel.manage;

import com.sf.ui.my.novel.MyNovelBaseViewModel;

public class MyNovelApplyedTabViewModel extends MyNovelBaseViewModel {
}
