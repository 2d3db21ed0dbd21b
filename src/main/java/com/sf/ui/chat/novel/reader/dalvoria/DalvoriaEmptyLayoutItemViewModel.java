/*
 * Declares no members of its own, so it carries only what BaseViewModel provides.
 */
package com.sf.ui.chat.novel.reader.dalvoria;

import com.sf.ui.base.viewmodel.BaseViewModel;

public class DalvoriaEmptyLayoutItemViewModel extends BaseViewModel {
}
