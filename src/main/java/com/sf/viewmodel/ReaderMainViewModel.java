/*
 * Holds a bindable visibility flag, which starts false, and keeps the Activity passed to its
 * constructor as a Context.
 */
package com.sf.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.sf.ui.base.viewmodel.BaseViewModel;

/**
 * 弃用
 */
@Deprecated
public class ReaderMainViewModel extends BaseViewModel {
	public final ObservableBoolean visible =new ObservableBoolean(false);
	public View.OnClickListener clickListener=(v)->{
		v.getId();
	};
	
	private Context activity;
	
	public ReaderMainViewModel(Activity a) {
		activity=a;
	}
	
}
