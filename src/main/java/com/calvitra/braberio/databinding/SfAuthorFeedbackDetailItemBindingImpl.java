/*
 * Keeps one list row of views in step with an AuthorFeedBackDetailItemViewModel by watching its
 * viewType, timeText and content observables. setViewModel and each observable's change callback
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits, rereads just the observables whose bits are set, and then writes visibility, text and
 * click listeners to the views. Each pass re-registers the observables it read under local field
 * ids 0 to 2, and onFieldChange maps those ids back to the bits 0x1, 0x2 and 0x4.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Binds sf_author_feedback_detail_item: viewType 0 shows the time line, 2 the reply on the left
 * (the staff's) and 1 on the right, each with its content; a tap on a reply's picture opens it.
 */
public class SfAuthorFeedbackDetailItemBindingImpl extends SfAuthorFeedbackDetailItemBinding {

    /**
     * Null because the layout has no included layouts, so there are no nested bindings to build
     * here or to check in hasPendingBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Views found by id carry no
        // binding tag, which is why the constructor clears tags on slots 0, 3 and 5 to 9 but not
        // on slots 1, 2 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_avatar, 1);
        sViewsWithIds.put(R.id.left_image, 2);
        sViewsWithIds.put(R.id.rightImage, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public SfAuthorFeedbackDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns 10 slots, indexes 0 to 9, each
        // holding the view found by its binding tag or by an id listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SfAuthorFeedbackDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observables this binding can register, matching
        // local field ids 0 to 2 in onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag the layout put on each bound view frees it for other code; setRootTag
        // then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rightAvatar.setTag(null);
        setRootTag(root);
        // Runs the first bind through invalidateAll, so every block in executeBindings runs once
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 and is part of every mask in executeBindings, so a full
                // invalidate reruns every read and write. It replaces the all-ones starting value
                // rather than adding to it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; with no included layouts there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable ID this binding accepts. Any other ID changes nothing and returns
        // false, so the caller learns the variable does not belong to this layout.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.help.author.AuthorFeedBackDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.help.author.AuthorFeedBackDetailItemViewModel ViewModel) {
        // Listeners on the old view model's observables stay registered until the next
        // executeBindings registers the new view model's observables in their place.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model rereads viewType, timeText, content
            // and imageClickListener. For example 0x8 & 0x1c is 0x8, which is nonzero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 for
        // viewType, 1 for timeText, 2 for content. Returning true makes the base class schedule a
        // rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewType(androidx.databinding.ObservableInt ViewModelViewType, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableInt.set reports.
        // Bit 0x1 then makes the next pass recompute all three visibility values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeText, int fieldId) {
        // Bit 0x2 drives only the text of mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Bit 0x4 drives the text of both mboundView7 and mboundView9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while the views
        // are being set marks new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.ui.my.help.author.AuthorFeedBackDetailItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelViewType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        int viewModelViewTypeEq0 = 0;
        java.lang.String viewModelTimeTextText = null;
        int viewModelViewTypeEq2 = 0;
        java.lang.String viewModelContentText = null;
        int viewModelViewTypeEq1 = 0;
        android.view.View.OnClickListener viewModelImageClickListener = null;

        // 0x19 is viewType's bit 0x1 plus the view-model bit 0x8 and the invalidate bit 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewType
                    viewModelViewType = viewModel.viewType;
                }
                // Registering even a null observable drops the listener on the one previously held
                // at id 0, so a replaced view model stops triggering rebinds.
                updateRegistration(0, viewModelViewType);
                if (viewModelViewType != null) {
                    // Each test yields VISIBLE for one value and GONE otherwise. For example,
                    // viewType 1 gives Eq0 GONE, Eq2 GONE and Eq1 VISIBLE, and a value outside 0
                    // to 2 hides all three. If the view model or viewType is null the ints stay 0,
                    // which equals View.VISIBLE, so all three show.
                    viewModelViewTypeEq0 = viewModelViewType.get() == 0 ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelViewTypeEq2 = viewModelViewType.get() == 2 ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelViewTypeEq1 = viewModelViewType.get() == 1 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // 0x1a is timeText's bit 0x2 plus 0x8 and 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.timeText;
                }
                updateRegistration(1, viewModelTimeText);
                if (viewModelTimeText != null) {
                    viewModelTimeTextText = viewModelTimeText.get();
                }
        }
        // 0x1c is content's bit 0x4 plus 0x8 and 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                updateRegistration(2, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentText = viewModelContent.get();
                }
        }
        // 0x18 holds only the view-model and invalidate bits. imageClickListener is read as a
        // plain field, not an observable, so reassigning it on the same view model takes effect
        // only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageClickListener
                    viewModelImageClickListener = viewModel.imageClickListener;
                }
        }
        // Writes start only after all reads. Each write is guarded by the same mask as the read
        // that produced its value, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView5.setVisibility(viewModelViewTypeEq0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTimeTextText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView6.setVisibility(viewModelViewTypeEq2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The same content string goes to mboundView7 and mboundView9. viewType 2 makes
            // mboundView6 visible and viewType 1 makes mboundView8 visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelContentText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView8.setVisibility(viewModelViewTypeEq1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelContentText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // leftImage and rightImage get the same listener, and both get null when there is no
            // view model.
            this.leftImage.setOnClickListener(viewModelImageClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rightImage.setOnClickListener(viewModelImageClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewType
        flag 1 (0x2L): viewModel.timeText
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
