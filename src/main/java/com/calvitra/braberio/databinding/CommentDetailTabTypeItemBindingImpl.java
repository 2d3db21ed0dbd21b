/*
 * Keeps a comment-detail tab header in step with its view model: the two tab labels, which tab
 * looks selected, which of two icons shows, one shared click listener, and whether
 * dynamicForwardTab is hidden. Each observable the view model exposes has its own local field id
 * and dirty bit: forwardLabel 0x1, selectedTab 0x2, replyLabel 0x4, onlyComment 0x8, the view
 * model itself 0x10, and full invalidation 0x20. Change callbacks and setViewModel only set bits
 * and ask for a rebind. executeBindings later takes and clears those bits, then recomputes and
 * applies just the groups whose bits are set.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class CommentDetailTabTypeItemBindingImpl extends CommentDetailTabTypeItemBinding  {

    /**
     * No included sub-layouts take part in this binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rlt_tab_count1 is resolved by view id, into slot 7 of the bindings array; the other
        // slots are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlt_tab_count1, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView leftIcon;
    @NonNull
    private final android.widget.ImageView rightIcon;

    public CommentDetailTabTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, hold every view this binding keeps. mapBindings fills them before
        // the private constructor casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommentDetailTabTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of local observable fields, ids 0 to 4, that this binding can
        // register listeners for.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The tags were needed only to locate views during mapBindings, so they are cleared here.
        // setRootTag then attaches this binding to the root view.
        this.dynamicForwardTab.setTag(null);
        this.dynamicReplyTab.setTag(null);
        this.forwardTab.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIcon = (android.widget.ImageView) bindings[3];
        this.leftIcon.setTag(null);
        this.rightIcon = (android.widget.ImageView) bindings[6];
        this.rightIcon.setTag(null);
        this.replyTab.setTag(null);
        setRootTag(root);
        // Forces a first full bind. invalidateAll sets bit 0x20, which every mask in
        // executeBindings includes, so all views receive values on the first pass.
        invalidateAll();
    }

    /**
     * Bits of pending bind work, read and written here only inside synchronized(this). It starts
     * as -1, meaning all bits set, until the constructor's invalidateAll replaces it with 0x20.
     */
    private  long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced; 0x20 alone
                // already makes every group rebind.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id this binding treats as its view model. Any other id is ignored and
        // reported back as false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.comment.detail.CommentDetailTabTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.comment.detail.CommentDetailTabTypeItemViewModel ViewModel) {
        // Listens to the view model object under local id 4, so a whole-object change comes back
        // through onFieldChange to onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every group mask of executeBindings (0x30, 0x31, 0x32, 0x34, 0x38). A
            // new view model therefore refreshes every view and re-registers each of its nested
            // observables.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id it was registered under in executeBindings or
        // setViewModel. Ids outside 0 to 4 return false, meaning there is nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeForwardTabTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSelectType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeReplyTabTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOnlyComment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((com.sf.ui.comment.detail.CommentDetailTabTypeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForwardTabTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelForwardTabTitle, int fieldId) {
        // Field id 0 is the whole-value change an observable reports; it marks bit 0x1 and returns
        // true so a rebind follows. Any other field id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectType(androidx.databinding.ObservableInt ViewModelSelectType, int fieldId) {
        // Bit 0x2 is tested through mask 0x32, which restyles both tab texts and sets both icons'
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyTabTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyTabTitle, int fieldId) {
        // Bit 0x4 gates only the replyTab text, through mask 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlyComment(androidx.databinding.ObservableBoolean ViewModelIsOnlyCmtItem, int fieldId) {
        // Bit 0x8 gates only the visibility of dynamicForwardTab, through mask 0x38.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.comment.detail.CommentDetailTabTypeItemViewModel ViewModel, int fieldId) {
        // Bit 0x10 reruns every group, as setViewModel does.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // this method runs then sets fresh bits for the next pass, instead of being lost or wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelForwardLabel = null;
        android.view.View.OnClickListener viewModelListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelForwardLabel1 = null;
        androidx.databinding.ObservableBoolean viewModelOnlyComment = null;
        boolean viewModelOnlyCommentGet = false;
        // The view model is read once into a local. With a null view model, the labels and
        // listener stay null, the selected tab stays 0, and onlyComment stays false.
        com.sf.ui.comment.detail.CommentDetailTabTypeItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSelectedTab = null;
        int viewModelSelectedTabGet = 0;
        boolean viewModelSelectedTabInt0 = false;
        boolean viewModelSelectedTabInt1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelReplyLabel = null;
        int viewModelOnlyCommentViewGONEViewVISIBLE = 0;
        int viewModelSelectedTabInt0ViewVISIBLEViewGONE = 0;
        int viewModelSelectedTabInt1ViewVISIBLEViewGONE = 0;
        int viewModelSelectedTabInt0ForwardTabColor = 0;
        int viewModelSelectedTabInt1ReplyTabColor = 0;
        float viewModelSelectedTabInt0ForwardTabDimen = 0;
        float viewModelSelectedTabInt1ReplyTabDimen = 0;
        java.lang.String viewModelReplyLabel1 = null;

        // 0x3f covers all six bits this binding uses. If none is set, the compute phase is
        // skipped, and the apply phase below skips too because it tests the same bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The listener depends only on the view model object, so only bits 0x10 and 0x20
            // refresh it. The same listener is set on both dynamic tab containers.
            if ((dirtyFlags & 0x30L) != 0) {
                    // read viewModel.listener
                    viewModelListener = ((viewModel) != (null)) ? viewModel.tabClickListener : null;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.forwardLabel
                    viewModelForwardLabel1 = viewModel.forwardLabel;
                }
                // Registers whichever forwardLabel field the view model holds now under local id
                // 0, so its later changes arrive as bit 0x1. replyLabel, onlyComment and
                // selectedTab are registered the same way under ids 2, 3 and 1.
                updateRegistration(0, viewModelForwardLabel1);


                if ((viewModelForwardLabel1) != (null)) {
                    // read viewModel.forwardLabel.get()
                    viewModelForwardLabel = viewModelForwardLabel1.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.replyLabel
                    viewModelReplyLabel = viewModel.replyLabel;
                }
                updateRegistration(2, viewModelReplyLabel);


                if ((viewModelReplyLabel) != (null)) {
                    // read viewModel.replyLabel.get()
                    viewModelReplyLabel1 = viewModelReplyLabel.get();
                }
            }
            // A true onlyComment gives GONE, while false or a missing field gives VISIBLE. The
            // result is applied to dynamicForwardTab only, not to dynamicReplyTab.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onlyComment
                    viewModelOnlyComment = viewModel.onlyComment;
                }
                updateRegistration(3, viewModelOnlyComment);


                if ((viewModelOnlyComment) != (null)) {
                    // read viewModel.onlyComment.get()
                    viewModelOnlyCommentGet = viewModelOnlyComment.get();
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelOnlyCommentGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewModel.onlyComment.get() ? View.GONE : View.VISIBLE
                viewModelOnlyCommentViewGONEViewVISIBLE = ((viewModelOnlyCommentGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // selectedTab 0 gives forwardTab color_AD730F and sf_px_34, shows leftIcon, and gives
            // replyTab color_999999 and sf_px_30 with rightIcon GONE. A value of 1 mirrors this
            // onto replyTab and rightIcon. Any other value, for example 2, leaves both tabs at
            // color_999999 and sf_px_30 with both icons GONE.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel.selectedTab;
                }
                updateRegistration(1, viewModelSelectedTab);


                if ((viewModelSelectedTab) != (null)) {
                    // read viewModel.selectedTab.get()
                    viewModelSelectedTabGet = viewModelSelectedTab.get();
                }


                // read viewModel.selectedTab.get() == 0
                viewModelSelectedTabInt0 = (viewModelSelectedTabGet) == (0);
                // read viewModel.selectedTab.get() == 1
                viewModelSelectedTabInt1 = (viewModelSelectedTabGet) == (1);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelSelectedTabInt1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelSelectedTabInt0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read viewModel.selectedTab.get() == 1 ? @dimen/sf_px_34 : @dimen/sf_px_30
                viewModelSelectedTabInt1ReplyTabDimen = ((viewModelSelectedTabInt1) ? (replyTab.getResources().getDimension(R.dimen.sf_px_34)) : (replyTab.getResources().getDimension(R.dimen.sf_px_30)));


                // read viewModel.selectedTab.get() == 1 ? View.VISIBLE : View.GONE
                viewModelSelectedTabInt1ViewVISIBLEViewGONE = ((viewModelSelectedTabInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewModel.selectedTab.get() == 1 ? @color/color_AD730F : @color/color_999999
                viewModelSelectedTabInt1ReplyTabColor = ((viewModelSelectedTabInt1) ? (getColorFromResource(replyTab, R.color.color_AD730F)) : (getColorFromResource(replyTab, R.color.color_999999)));


                // read viewModel.selectedTab.get() == 0 ? View.VISIBLE : View.GONE
                viewModelSelectedTabInt0ViewVISIBLEViewGONE = ((viewModelSelectedTabInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewModel.selectedTab.get() == 0 ? @color/color_AD730F : @color/color_999999
                viewModelSelectedTabInt0ForwardTabColor = ((viewModelSelectedTabInt0) ? (getColorFromResource(forwardTab, R.color.color_AD730F)) : (getColorFromResource(forwardTab, R.color.color_999999)));


                // read viewModel.selectedTab.get() == 0 ? @dimen/sf_px_34 : @dimen/sf_px_30
                viewModelSelectedTabInt0ForwardTabDimen = ((viewModelSelectedTabInt0) ? (forwardTab.getResources().getDimension(R.dimen.sf_px_34)) : (forwardTab.getResources().getDimension(R.dimen.sf_px_30)));
            }
        }
        // Apply phase: each block writes only the views whose group bits were set in the snapshot,
        // using the values computed above under the same masks.
        if ((dirtyFlags & 0x30L) != 0) {

            this.dynamicForwardTab.setOnClickListener(viewModelListener);
            this.dynamicReplyTab.setOnClickListener(viewModelListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Only dynamicForwardTab follows onlyComment; dynamicReplyTab keeps whatever
            // visibility it already has.
            this.dynamicForwardTab.setVisibility(viewModelOnlyCommentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forwardTab, viewModelForwardLabel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.forwardTab.setTextColor(viewModelSelectedTabInt0ForwardTabColor);
            // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies the size
            // in pixel units, so the dimension is not scaled a second time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.forwardTab, viewModelSelectedTabInt0ForwardTabDimen);
            this.leftIcon.setVisibility(viewModelSelectedTabInt0ViewVISIBLEViewGONE);
            this.rightIcon.setVisibility(viewModelSelectedTabInt1ViewVISIBLEViewGONE);
            this.replyTab.setTextColor(viewModelSelectedTabInt1ReplyTabColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.replyTab, viewModelSelectedTabInt1ReplyTabDimen);
        }
        // The reply label text is written separately from the reply tab's colour and size, so a
        // label change does not restyle the tab.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTab, viewModelReplyLabel1);
        }
    }
}
