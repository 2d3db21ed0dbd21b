/*
 * Keeps the three text views of a ticket row in step with the title, count and time observable
 * fields of a MyTicketItemViewModel. setViewModel or a change callback sets bits in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the fields whose bits are set and writes them into the text views. Each observable
 * is registered on its own local slot (0 title, 1 count, 2 time, 3 the view model), so
 * onFieldChange can route a callback by slot to the matching flag.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class MyTicketItemBindingImpl extends MyTicketItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;

    public MyTicketItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array holding the root and three children; with sIncludes
        // and sViewsWithIds null, no included layouts or id-only lookups are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyTicketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.calvitra.ui.SFTextView) bindings[1]
            , (com.calvitra.ui.SFTextView) bindings[3]
            , (com.calvitra.ui.SFTextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.novelName.setTag(null);
        this.voteTicketCount.setTag(null);
        this.voteTicketTime.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass fills all three texts, even before a view model
        // is set, in which case they get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit and is part of every mask in executeBindings (0x19,
                // 0x1a, 0x1c), so it forces all three texts to rebind; it replaces rather than ORs
                // the initial all-ones value.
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
        // 6 is the only variable id accepted, the same id setViewModel announces through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.ticket.MyTicketItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.ticket.MyTicketItemViewModel ViewModel) {
        // Registers on slot 3 so property changes of the new view model come back through
        // onChangeViewModel; a different object moves the listener off the previous one.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model re-reads and re-registers title,
            // count and time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNovelName((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeVoteTicketCount((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeVoteTicketTime((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModel((com.sf.ui.my.ticket.MyTicketItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0. The resulting bit 0x1 rebinds just novelName, because 0x1 & 0x19
     * is nonzero while 0x1 & 0x1a and 0x1 & 0x1c are 0.
     */
    private boolean onChangeNovelName(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVoteTicketCount(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteTicketCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVoteTicketTime(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteTickeTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A fieldId 0 callback from the view model itself is treated like a new view model (bit 0x8),
     * so all three fields are read again.
     */
    private boolean onChangeViewModel(com.sf.ui.my.ticket.MyTicketItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock before reading, so a change arriving
            // during this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.ui.my.ticket.MyTicketItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;

        // 0x1f covers all five bits; each inner mask combines one field bit with the view-model
        // bit 0x8 and the invalidate bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    // With a null view model the field stays null, updateRegistration(0, null)
                    // drops any old listener, and the text is set to null.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                    updateRegistration(1, viewModelCount);

                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(2, viewModelTime);

                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
                }
        }
        // Uses the same mask as the read block, so a view is written only when its value was
        // re-read; for example, dirty 0x4 passes only 0x1c, so only voteTicketTime is set.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.novelName, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voteTicketCount, viewModelCountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voteTicketTime, viewModelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
