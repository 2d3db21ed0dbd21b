/*
 * Keeps a comment row in step with a DynamicsItemViewModel and forwards that view model to the
 * included sf_feed_novel_item binding. Bits in mDirtyFlags record what changed: showMore (slot 0),
 * the view model (slot 1), the included binding (slot 2) and a full refresh (bit 3).
 * executeBindings takes and clears them under the lock and sets feedCmtLeftIcon's visibility from
 * showMore. It then hands the view model to the child when the view model changed, and always runs
 * the child's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * act on the child, so parent and child behave as one unit.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvitra.braberio.R;

public class SfFeedCmtItemBindingImpl extends SfFeedCmtItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root at 0 holds the include of sf_feed_novel_item at slot 2,
        // feed_cmt_content is found by id at slot 3, and slot 1 is the left icon.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"sf_feed_novel_item"},
            new int[] {2},
            new int[] {R.layout.sf_feed_novel_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feed_cmt_content, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SfFeedCmtItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SfFeedCmtItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local field slots (0 to 2), separate from the four view slots
        // mapBindings filled.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (com.calvitra.ui.IconTextView) bindings[1]
            , (com.calvitra.braberio.databinding.SfFeedNovelItemBinding) bindings[2]
            );
        this.feedCmtLeftIcon.setTag(null);
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.feedNovelItem);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh reaches the included views and not only
        // this row's icon.
        feedNovelItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending even when this binding has no bits set.
        if (feedNovelItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.dynamics.DynamicsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.dynamics.DynamicsItemViewModel ViewModel) {
        // Slot 1 carries the view model's listener; its notifications come back as onFieldChange
        // case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        feedNovelItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls rather than the method names: 0 is
        // viewModel.showMore, 1 the view model and 2 the included binding; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsShowContentLeftIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.my.dynamics.DynamicsItemViewModel) object, fieldId);
            case 2 :
                return onChangeFeedNovelItem((com.calvitra.braberio.databinding.SfFeedNovelItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShowContentLeftIcon(androidx.databinding.ObservableBoolean ViewModelIsShowContentLeftIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.my.dynamics.DynamicsItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedNovelItem(com.calvitra.braberio.databinding.SfFeedNovelItemBinding FeedNovelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowMoreViewFeedCmtLeftIconAndroidVISIBLEViewFeedCmtLeftIconAndroidGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowMore = null;
        boolean viewModelShowMoreGet = false;
        com.sf.ui.my.dynamics.DynamicsItemViewModel viewModel = mViewModel;

        // 0xb is showMore (0x1), view model (0x2) and full refresh (0x8); a showMore change sets
        // only 0x1, so the icon visibility is recomputed, but 0x1 & 0xa is zero and the child is
        // not handed the view model again.
        if ((dirtyFlags & 0xbL) != 0) {


                // A null view model or showMore leaves the flag false, so the left icon is hidden
                // with GONE.
                if (viewModel != null) {
                    // read viewModel.showMore
                    viewModelShowMore = viewModel.showMore;
                }
                updateRegistration(0, viewModelShowMore);


                if (viewModelShowMore != null) {
                    // read viewModel.showMore.get()
                    viewModelShowMoreGet = viewModelShowMore.get();
                }
            if ((dirtyFlags & 0xbL) != 0) {
                if(viewModelShowMoreGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.showMore ? View.VISIBLE : View.GONE
                viewModelShowMoreViewFeedCmtLeftIconAndroidVISIBLEViewFeedCmtLeftIconAndroidGONE = viewModelShowMoreGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.feedCmtLeftIcon.setVisibility(viewModelShowMoreViewFeedCmtLeftIconAndroidVISIBLEViewFeedCmtLeftIconAndroidGONE);
        }
        // Only a new view model or a full refresh (0xa) passes the view model to the included
        // binding, whose setViewModel takes the same DynamicsItemViewModel type.
        if ((dirtyFlags & 0xaL) != 0) {

            this.feedNovelItem.setViewModel(viewModel);
        }
        // Runs on every pass, whatever the bits, so changes pending inside the child are applied
        // together with this row.
        executeBindingsOn(feedNovelItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showMore
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): feedNovelItem
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showMore ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showMore ? View.VISIBLE : View.GONE
    flag mapping end*/
}
