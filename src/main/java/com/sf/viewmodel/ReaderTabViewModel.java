/*
 * Holds bindable flags for edit mode, off by default, and visibility, on by default, and a label
 * that the constructor sets to a fixed text.
 */
package com.sf.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

/**
 * 弃用
 */
@Deprecated
public class ReaderTabViewModel extends BaseViewModel{
	public final ObservableBoolean isEditing=new ObservableBoolean(false);
	public final ObservableBoolean isVisible=new ObservableBoolean(true);
	public final ObservableField<String > label=new ObservableField<>();


	public ReaderTabViewModel(){
		label.set("编辑");
	}
}
