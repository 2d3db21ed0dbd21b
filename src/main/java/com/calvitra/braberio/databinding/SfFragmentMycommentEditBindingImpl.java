/*
 * Binds a comment-edit layout to a MyNovelCommentViewModel so that the view model's
 * sendClickListener becomes the click listener of btnSend. setViewModel and change notifications
 * from the view model only set dirty bits and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then reapplies the listener. The static id table lets the
 * constructor hand the untagged views to the superclass, and the constructor ends with
 * invalidateAll so the first pass always runs.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sf.ui.my.novel.manage.MyNovelCommentViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.PagerSlidingTabStrip;

public class SfFragmentMycommentEditBindingImpl extends SfFragmentMycommentEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slots 0 and 1 are
        // missing because the root and btnSend are found through their tags, which the constructor
        // then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sec_pager_tabstrip, 2);
        sViewsWithIds.put(R.id.sec_pager, 3);
        sViewsWithIds.put(R.id.send_layout, 4);
        sViewsWithIds.put(R.id.top_line, 5);
        sViewsWithIds.put(R.id.add_comment_title, 6);
        sViewsWithIds.put(R.id.bot_line, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public SfFragmentMycommentEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 gives one slot to each index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SfFragmentMycommentEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Only slot 0, the view model, is registered. The
        // casts must follow the order of the superclass constructor parameters.
        super(bindingComponent, root, 1
            , (EditText) bindings[6],(View) bindings[7],(TextView) bindings[1]
            , (ViewPager) bindings[3],(PagerSlidingTabStrip) bindings[2],(LinearLayout) bindings[4],(View) bindings[5]
            );
        this.btnSend.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, so the first executeBindings passes the 0x3 mask even with no view
        // model. In that case btnSend gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the single
                // invalidate-all bit.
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
        // Only id 6 is accepted. Any other id returns false, which tells the caller the variable
        // was not taken.
        if (6 == variableId) {
            setViewModel((MyNovelCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyNovelCommentViewModel ViewModel) {
        // Puts the new view model in observable slot 0 in place of the old one. That is why case 0
        // of onFieldChange goes to onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((MyNovelCommentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(MyNovelCommentViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty. A notification for any other field id
            // returns false and schedules no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A change that arrives during
        // binding therefore sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelSendClickListener = null;
        MyNovelCommentViewModel viewModel = mViewModel;

        // 0x3 covers the view model bit 0x1 and the invalidate-all bit 0x2. For example, after
        // setViewModel only 0x1 is set, and 0x1 & 0x3 is nonzero, so the listener is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sendClickListener
                    viewModelSendClickListener = viewModel.sendClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the view model is null, this passes null and removes any earlier listener.
            this.btnSend.setOnClickListener(viewModelSendClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
