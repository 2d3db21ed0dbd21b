/*
 * Empty BaseViewModel subclass; it adds no fields or behavior.
 */
package com.sf.ui.chat.novel.reader.dalvoria;

import com.sf.ui.base.viewmodel.BaseViewModel;

public class DalvoriaListTopItemViewModel extends BaseViewModel {
}
