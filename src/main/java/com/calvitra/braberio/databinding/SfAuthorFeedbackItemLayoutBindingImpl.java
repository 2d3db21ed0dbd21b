/*
 * Keeps the views of one author feedback list row in step with an AuthorFeedBackItemViewModel. The
 * view model's observable fields are registered in local slots 0 to 5 and the view model itself in
 * slot 6. A change in any of them sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and rewrites only the views whose expressions
 * depend on a set bit. Bits 0x40 (new view model) and 0x80 (invalidateAll) are in every mask, so
 * either one refreshes every view.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SfAuthorFeedbackItemLayoutBindingImpl extends SfAuthorFeedbackItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag; each value is the index the view takes in
        // the bindings array, here 7 and 8, after the root at 0 and the text views at 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.image_layout, 7);
        sViewsWithIds.put(com.calvitra.braberio.R.id.ivFeedBackUser, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SfAuthorFeedbackItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, one for each view index read below, from the root
        // view and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SfAuthorFeedbackItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable slots, 0 to 6, matching the cases handled in
        // onFieldChange; bindings[7] and bindings[8] are the two id-mapped views.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the mapped views are cleared once they have been located, and setRootTag ties
        // the root view back to this binding.
        this.feedBackTime.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.desc.setTag(null);
        this.newNum.setTag(null);
        this.newNumTip.setTag(null);
        this.reply.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a view model is
        // set; with a null view model the texts become null and both visibility expressions give
        // View.GONE.
        invalidateAll();
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x80: that bit is in every mask checked by executeBindings,
            // so it alone redoes all bindings and any earlier per-slot bits add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the 0x80 full refresh, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is recognized and routed to setViewModel; any other id returns false
        // and leaves the binding unchanged.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.help.author.AuthorFeedBackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.help.author.AuthorFeedBackItemViewModel ViewModel) {
        // Slot 6 listens to the view model object itself, so its notifications arrive through
        // onFieldChange case 6.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask in executeBindings, so a new view model re-reads every
            // value and re-registers slots 0 to 5 against the new object's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a slot to the bit it dirties: 0 timeText 0x1, 1 issueIdText 0x2, 2 title 0x4, 3
        // description 0x8, 4 isAuthorReply 0x10, 5 issueId 0x20, 6 the view model 0x40; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAuthorReply((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelNewMsg((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModel((com.sf.ui.my.help.author.AuthorFeedBackItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // Only fieldId 0, the whole-value change an observable reports when set is called, dirties
        // the slot; returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewNum(androidx.databinding.ObservableField<java.lang.String> ViewModelNewNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAuthorReply(androidx.databinding.ObservableBoolean ViewModelIsCreateStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewMsg(androidx.databinding.ObservableInt ViewModelNewMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.my.help.author.AuthorFeedBackItemViewModel ViewModel, int fieldId) {
        // For the view model itself only a fieldId 0 notification counts; a change announced for
        // one specific property id returns false and triggers no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a change arriving during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        android.view.View.OnClickListener viewModelItemClickListener = null;
        com.sf.ui.my.help.author.AuthorFeedBackItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelIssueIdText = null;
        java.lang.String viewModelIssueIdTextGet = null;
        java.lang.String viewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelDescText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        boolean viewModelIsAuthorReplyGet = false;
        androidx.databinding.ObservableBoolean viewModelIsAuthorReply = null;
        int viewModelIsAuthorReplyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelNewMsg = null;
        int viewModelNewMsgGet = 0;
        boolean viewModelNewMsgGtZero = false;
        int viewModelNewMsgGtZeroViewVISIBLEViewGONE = 0;

        // 0xff covers all eight bits; each inner block tests its own bit plus 0xc0. Example: after
        // only title.set, dirtyFlags is 0x4, so 0xc4 matches and the title is re-read, while 0xc1
        // and the other masks give 0 and are skipped.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.timeText;
                    }
                    // Registering slot 0 with whatever was read, possibly null, moves the listener
                    // to the current view model's timeText when the view model is replaced.
                    updateRegistration(0, viewModelTime);

                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeText = viewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.issueIdText
                        viewModelIssueIdText = viewModel.issueIdText;
                    }
                    // Slot 1 tracks issueIdText, whose value becomes the text of newNum.
                    updateRegistration(1, viewModelIssueIdText);

                    if (viewModelIssueIdText != null) {
                        // read viewModel.issueIdText.get()
                        viewModelIssueIdTextGet = viewModelIssueIdText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleText = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDesc = viewModel.description;
                    }
                    updateRegistration(3, viewModelDesc);

                    if (viewModelDesc != null) {
                        // read viewModel.description.get()
                        viewModelDescText = viewModelDesc.get();
                    }
            }
            // itemClickListener is a plain field with no slot, so it is re-read only on a new view
            // model or a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClickListener
                        viewModelItemClickListener = viewModel.itemClickListener;
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAuthorReply
                        viewModelIsAuthorReply = viewModel.isAuthorReply;
                    }
                    updateRegistration(4, viewModelIsAuthorReply);

                    // A null isAuthorReply leaves the value false, so reply becomes View.GONE.
                    if (viewModelIsAuthorReply != null) {
                        // read viewModel.isAuthorReply.get()
                        viewModelIsAuthorReplyGet = viewModelIsAuthorReply.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsAuthorReplyGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewModel.isAuthorReply.get() ? View.VISIBLE : View.GONE
                viewModelIsAuthorReplyViewVISIBLEViewGONE = viewModelIsAuthorReplyGet ? View.VISIBLE : View.GONE;
            }
            // Example: issueId holding 3 gives 3 > 0, so newNum and newNumTip become View.VISIBLE;
            // 0, a negative count or a null issueId hides both with View.GONE.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newMsg
                        viewModelNewMsg = viewModel.issueId;
                    }
                    // Slot 5 tracks issueId; its value defaults to 0 when the observable is null.
                    updateRegistration(5, viewModelNewMsg);

                    // read viewModel.newMsg.get()
                    viewModelNewMsgGet = ((viewModelNewMsg) != (null)) ? (viewModelNewMsg.get()) : (0);

                    // read viewModel.newMsg.get() > 0
                    viewModelNewMsgGtZero = (viewModelNewMsgGet) > (0);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelNewMsgGtZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.newMsg.get() > 0 ? View.VISIBLE : View.GONE
                viewModelNewMsgGtZeroViewVISIBLEViewGONE = viewModelNewMsgGtZero ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // Binding Expression : viewModel.time
            TextViewBindingAdapter.setText(this.feedBackTime, viewModelTimeText);
        }
        // Runs only on the 0xc0 bits because the listener has no observable slot; a null listener
        // removes the root's click handler.
        if ((dirtyFlags & 0xc0L) != 0) {
            // Binding Expression : viewModel.itemClickListener
            this.rootLayout.setOnClickListener(viewModelItemClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Binding Expression : viewModel.description
            TextViewBindingAdapter.setText(this.desc, viewModelDescText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Binding Expression : viewModel.issueIdText
            TextViewBindingAdapter.setText(this.newNum, viewModelIssueIdTextGet);
        }
        // newNum takes its text from issueIdText but its visibility from issueId, so its text and
        // visibility are refreshed on different bits.
        if ((dirtyFlags & 0xe0L) != 0) {
            // Binding Expression : viewModel.newMsg.get() > 0 ? View.VISIBLE : View.GONE
            this.newNum.setVisibility(viewModelNewMsgGtZeroViewVISIBLEViewGONE);
            this.newNumTip.setVisibility(viewModelNewMsgGtZeroViewVISIBLEViewGONE);
        }
        // Driven by bit 0x10 from isAuthorReply, or by a new view model or full refresh.
        if ((dirtyFlags & 0xd0L) != 0) {
            // Binding Expression : viewModel.isAuthorReply ? View.VISIBLE : View.GONE
            this.reply.setVisibility(viewModelIsAuthorReplyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Binding Expression : viewModel.title
            TextViewBindingAdapter.setText(this.title, viewModelTitleText);
        }
    }
}
