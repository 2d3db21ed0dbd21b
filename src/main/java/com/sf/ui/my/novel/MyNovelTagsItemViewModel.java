/*
 * Holds one tag cell's data for binding: an observable name, an observable selection flag, the tag
 * id and the source SysTag. A view click is forwarded to the listener that the adapter sets. A
 * click before any listener is set is ignored.
 */
package com.sf.ui.my.novel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.model.SysTag;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.util3.StringUtils;

public class MyNovelTagsItemViewModel extends BaseViewModel {

	public final ObservableField<String> name	=	new ObservableField<>();
	public final ObservableBoolean selected	=	new ObservableBoolean(false);

	/**
	 * Stays -1 until setTagId is called. The tag view model matches this value against the
	 * preselected id strings.
	 */
	private long tagId	=	-1;
	/**
	 * Bound by the item layout. It routes to onClick, which defers to the adapter's selection
	 * rules instead of toggling here.
	 */
	public View.OnClickListener onClickListener =  v->onClick(v);

	public interface OnItemClickListener {
		void onItemClick(View view, MyNovelTagsItemViewModel curItemViewModel);
	}

	private OnItemClickListener onItemClickListener;
	private SysTag sysTag;

	public MyNovelTagsItemViewModel(SysTag curSysTag) {
		sysTag = curSysTag;
	}

	private void onClick(View view) {
		if(onItemClickListener != null){
			onItemClickListener.onItemClick(view, this);
		}
	}

	public SysTag getSysTag() {
		return sysTag;
	}

	public long getTagId() {
		return tagId;
	}

	public void setSysTag(SysTag sysTag) {
		this.sysTag = sysTag;
	}

	public void setOnItemClickListener(OnItemClickListener onClickMyNovelTagsItemListener) {
		this.onItemClickListener = onClickMyNovelTagsItemListener;
	}

	public void setTagId(long tagId) {
		this.tagId = tagId;
	}

	/*
	 *	自定义代码，配置viewModel
	 *
	 */
	public void setName(String name) {
		this.name.set(StringUtils.orEmpty(name));
	}
}
