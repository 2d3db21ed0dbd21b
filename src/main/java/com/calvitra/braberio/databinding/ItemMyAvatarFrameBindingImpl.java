/*
 * Concrete binding for item_my_avatar_frame that locates seven views and stores a night-mode value
 * but binds no expression to any view. The constructor maps the view tree once, hands the views to
 * the base class and calls invalidateAll, whose requested rebind only clears mDirtyFlags.
 * setNightMode stores its argument without setting a flag or requesting a rebind.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.sf.ui.widget.CheckableRelativeLayout;
import com.calvitra.braberio.R;

public class ItemMyAvatarFrameBindingImpl extends ItemMyAvatarFrameBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Index 0 of the bindings array is the root, so these ids fill indices 1 to 6, matching
		// the 7 slots passed to mapBindings.
		sViewsWithIds.put(R.id.draweeView, 1);
		sViewsWithIds.put(R.id.viewSwitcher, 2);
		sViewsWithIds.put(R.id.layoutTime, 3);
		sViewsWithIds.put(R.id.countdownView, 4);
		sViewsWithIds.put(R.id.tvTimeSuffix, 5);
		sViewsWithIds.put(R.id.tvState, 6);
	}

	private long mDirtyFlags = -1L;

	public ItemMyAvatarFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private ItemMyAvatarFrameBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// A local field count of 0 means no observable is ever registered, which is why
		// onFieldChange always returns false.
		super(bindingComponent, root, 0, (CountdownView) bindings[4]
			, (ImageView) bindings[1]
			, (CheckableRelativeLayout) bindings[0]
			, (LinearLayout) bindings[3]
			, (TextView) bindings[6]
			, (TextView) bindings[5]
			, (ViewSwitcher) bindings[2]
			);
		this.layoutCheck.setTag(null);
		// The root's tag is cleared first so setRootTag can store this binding on the root, where
		// a later bind of the same view can find it.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 2 is accepted; any other id returns false so callers can tell the
		// variable is not part of this layout.
		if (2 == variableId) {
			setNightMode((Boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setNightMode(@Nullable Boolean IsNightMode) {
		this.mNightMode = IsNightMode;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// no expressions are bound in this layout, so only the pending flags are cleared
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
