/*
 * Binds one system-message detail row to a SysMessageDetailItemViewModel. It fills the time text
 * and the content text, and sets the divider's visibility, from three observable fields on the
 * view model. A change reaches the views in two steps. First, setViewModel or an observed field
 * sets a bit in mDirtyFlags and asks for a rebind. Then executeBindings takes and clears those
 * bits and updates only the views whose mask they hit. Bits 0 to 3 stand for the content, verified
 * and time fields and the view model itself, and bit 4 stands for a full refresh; the flags are
 * only touched under the instance lock.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfItemSysmessageDetaiAlbumNovelComicItemBindingImpl extends SfItemSysmessageDetaiAlbumNovelComicItemBinding {

    /**
     * There are no included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array: views found by id take slots 4 to
        // 10, after slots 0 to 3, which are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.imgCover, 5);
        sViewsWithIds.put(R.id.layoutCover, 6);
        sViewsWithIds.put(R.id.tvDetailTitle, 7);
        sViewsWithIds.put(R.id.tvDetailPoint, 8);
        sViewsWithIds.put(R.id.tvTags, 9);
        sViewsWithIds.put(R.id.imgType, 10);
    }
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvAddTime;
    @NonNull
    private final android.view.View viewDivider;

    public SfItemSysmessageDetaiAlbumNovelComicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 11-slot array, indices 0 to 10,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SfItemSysmessageDetaiAlbumNovelComicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers, numbered 0 to 3 in
        // onFieldChange; the id-found views and slot 2 are handed to the base class in its
        // parameter order, which is not slot order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 to 3 were located by their binding tags, and each tag is cleared once the view
        // is captured so it does not stay on the view.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvAddTime = (android.widget.TextView) bindings[1];
        this.tvAddTime.setTag(null);
        this.viewDivider = (android.view.View) bindings[3];
        this.viewDivider.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so the first frame shows the current
        // view-model values even before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        if (6 == variableId) {
            setViewModel((com.sf.ui.message.detail.SysMessageDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.message.detail.SysMessageDetailItemViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onViewModelIsLastItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onViewModelAddTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModel((com.sf.ui.message.detail.SysMessageDetailItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notice an observable field raises from set, marks the
     * content dirty; other ids return false.
     */
    private boolean onViewModelContent(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelIsLastItem(androidx.databinding.ObservableBoolean ViewModelIsLastItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelAddTime(androidx.databinding.ObservableField<java.lang.String> ViewModelAddTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notice marks the view model dirty; a change announced for one specific
     * property id returns false and leaves the views as they are.
     */
    private boolean onViewModel(com.sf.ui.message.detail.SysMessageDetailItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddTimeGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContent = null;
        com.sf.ui.message.detail.SysMessageDetailItemViewModel viewModel = this.mViewModel;
        int viewModelIsLastItemViewVISIBLEViewGONE = 0;
        java.lang.CharSequence viewModelContentGet = null;
        boolean viewModelIsLastItemGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLastItem = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddTime = null;

        // 0x1f covers bits 0 to 4, so the read phase runs when any input or invalidateAll is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is content (0x1), the view model (0x8) and invalidateAll (0x10); for example, a
            // content-only change gives 0x1, which hits this mask but not 0x1a or 0x1c, so only
            // the content text is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    // Re-registers slot 0 on the current field, which moves the listener when the
                    // view model was swapped; with no view model, null is passed and the slot
                    // stops listening.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // 0x1a is the verified field (0x2), the view model and invalidateAll; the divider
            // state comes from the view model's verified field.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLastItem
                        viewModelIsLastItem = viewModel.verified;
                    }
                    updateRegistration(1, viewModelIsLastItem);


                    if (viewModelIsLastItem != null) {
                        // read viewModel.isLastItem.get()
                        viewModelIsLastItemGet = viewModelIsLastItem.get();
                    }
                // The divider becomes VISIBLE when the field is true, and GONE when it is false or
                // absent; for example, a null view model leaves the value false and gives GONE.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsLastItemGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isLastItem.get() ? View.VISIBLE : View.GONE
                    viewModelIsLastItemViewVISIBLEViewGONE = ((viewModelIsLastItemGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is the time field (0x4), the view model and invalidateAll; a missing view model
            // or field leaves the time text null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addTime
                        viewModelAddTime = viewModel.time;
                    }
                    updateRegistration(2, viewModelAddTime);


                    if (viewModelAddTime != null) {
                        // read viewModel.addTime.get()
                        viewModelAddTimeGet = viewModelAddTime.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the time text is written only when its value
        // was just read, never with the unread null default.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, viewModelAddTimeGet);
        }
        // Applies the visibility computed in the read phase; its 0 default is never written,
        // because this mask equals the one that computes it.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.viewDivider.setVisibility(viewModelIsLastItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes the content CharSequence read under the same 0x19 mask to the base class's
            // content text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.isLastItem
        flag 2 (0x4L): viewModel.addTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.isLastItem.get() is false
        flag 6 (0x40L): viewModel.isLastItem.get() is true
    flag mapping end*/
}
