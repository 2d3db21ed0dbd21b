/*
 * Keeps the message-comment screen in step with its view model: keyboard and emoji-panel
 * visibility, the error layout's type, message and retry click, and the swipe-refresh state and
 * listener. Each observable the model exposes is registered under its own local id, 0 to 5, and
 * onFieldChange turns a change in one into one bit of mDirtyFlags. Bit 0x10 means the model itself
 * was replaced and bit 0x40 means everything must be rebound. executeBindings snapshots the bits,
 * reads and re-registers only the observables whose mask matches, then writes each result to its
 * view.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityMessageCmtBindingImpl extends SfActivityMessageCmtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 5 to 9. Slots 1 to 4 (the refresh layout, emoji
        // layout, keyboard view and error layout) are located by binding tags instead, because
        // expressions write to them.
        sViewsWithIds.put(R.id.mystatebar, 5);
        sViewsWithIds.put(R.id.back_img, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.baseListView, 8);
        sViewsWithIds.put(R.id.emoji_chatpanel, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfActivityMessageCmtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the root plus slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SfActivityMessageCmtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.calvitra.ui.IconTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.calvitra.ui.ChatPanel) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.calvitra.ui.EmptyLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
            , (com.calvitra.ui.SFTextView) bindings[7]
            );
        // Clears the tags that mapping used to locate these views.
        this.emojiLayout.setTag(null);
        this.errorLayout.setTag(null);
        this.keyboardView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swiperefreshlayout.setTag(null);
        setRootTag(root);
        // Sets the flags to the full-rebind bit 0x40, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setViewModel((com.sf.ui.message.comment.MyCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.message.comment.MyCommentViewModel ViewModel) {
        // Local id 4 tracks the model object itself. Swapping it moves the listener to the new
        // model and sets bit 0x10, which every mask in executeBindings contains, so all six groups
        // are recomputed against the new model.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local id back to the observable registered under it: 0 isKeyboardShown, 1
        // isEmptyVisible, 2 errorType, 3 errorMessage, 4 the model, 5 isRefreshing; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowKeyBoard((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowBottom((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelErrorType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.sf.ui.message.comment.MyCommentViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler here follows one shape: only field id 0, what a whole-object change reports,
     * sets that observable's bit and returns true to schedule a rebind. The bits run 0x1 to 0x20
     * in local-id order.
     */
    private boolean onChangeViewModelIsShowKeyBoard(androidx.databinding.ObservableBoolean ViewModelIsShowKeyBoard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBottom(androidx.databinding.ObservableBoolean ViewModelIsShowBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorType(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.message.comment.MyCommentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means that a change arriving
            // mid-pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null: visibility falls to GONE,
        // error type to 0, the message and both listeners to null, and refreshing to false.
        int viewModelIsShowKeyBoardViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowKeyBoard = null;
        boolean viewModelIsShowKeyBoardGet = false;
        int viewModelIsShowBottomViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowBottom = null;
        boolean viewModelIsShowBottomGet = false;
        boolean viewModelIsRefreshingGet = false;
        android.view.View.OnClickListener viewModelOnRefreshClickListenerAndroidViewViewOnClickListener = null;
        int viewModelErrorTypeGet = 0;
        androidx.databinding.ObservableInt viewModelErrorType = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        com.sf.ui.message.comment.MyCommentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        java.lang.String viewModelErrorMessageGet = null;

        // 0x7f is any of the seven bits; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x51 is the full-rebind bit plus the model bit plus bit 0x1. For example, when
            // only errorMessage changes the flags are 0x8, 0x8 & 0x51 is 0, and this branch is
            // skipped.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowKeyBoard
                        viewModelIsShowKeyBoard = viewModel.isKeyboardShown;
                    }
                    // Re-registering with whatever the current model holds, null included, keeps
                    // local id 0 attached to the live observable after a model swap.
                    updateRegistration(0, viewModelIsShowKeyBoard);


                    if (viewModelIsShowKeyBoard != null) {
                        // read viewModel.isShowKeyBoard.get()
                        viewModelIsShowKeyBoardGet = viewModelIsShowKeyBoard.get();
                    }
                    if ((dirtyFlags & 0x51L) != 0) {
                        if (viewModelIsShowKeyBoardGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // GONE rather than INVISIBLE, so when the value is false or missing the
                    // keyboard view takes no space.
                    viewModelIsShowKeyBoardViewVISIBLEViewGONE = ((viewModelIsShowKeyBoardGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // Same pattern for local id 1 under mask 0x52; the value read from isEmptyVisible
            // drives emojiLayout's visibility.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowBottom
                        viewModelIsShowBottom = viewModel.isEmptyVisible;
                    }
                    updateRegistration(1, viewModelIsShowBottom);


                    if (viewModelIsShowBottom != null) {
                        // read viewModel.isShowBottom.get()
                        viewModelIsShowBottomGet = viewModelIsShowBottom.get();
                    }
                    if ((dirtyFlags & 0x52L) != 0) {
                        if (viewModelIsShowBottomGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    viewModelIsShowBottomViewVISIBLEViewGONE = ((viewModelIsShowBottomGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // Mask 0x50 has no observable bit, so both listeners are re-read only on a full rebind
            // or a new model.
            if ((dirtyFlags & 0x50L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onRefreshClickListener
                        viewModelOnRefreshClickListenerAndroidViewViewOnClickListener = viewModel.onRefreshClickListener;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
            // Local id 2 under mask 0x54; a missing observable leaves the error type at 0.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorType
                        viewModelErrorType = viewModel.errorType;
                    }
                    updateRegistration(2, viewModelErrorType);


                    if ((dirtyFlags & 0x54L) != 0) {
                        if (viewModelErrorType != null) {
                            // read viewModel.errorType.get()
                            viewModelErrorTypeGet = viewModelErrorType.get();
                        }
                    }
            }
            // Local id 3 under mask 0x58; a missing observable leaves the message null, and null
            // is still passed on to the error layout.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    updateRegistration(3, viewModelErrorMessage);


                    if ((dirtyFlags & 0x58L) != 0) {
                        if (viewModelErrorMessage != null) {
                            // read viewModel.errorMessage.get()
                            viewModelErrorMessageGet = viewModelErrorMessage.get();
                        }
                    }
            }
            // Local id 5 under mask 0x70, feeding the refresh indicator.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(5, viewModelIsRefreshing);


                    if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing.get()
                            viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                        }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x52L) != 0) {

            // Writes happen only after all reads, each under the mask that produced its value, so
            // a view is touched only when one of its inputs changed.
            this.emojiLayout.setVisibility(viewModelIsShowBottomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Type and message go through separate static calls on EmptyLayout, so one can change
            // without the other being written again.
            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The retry click and the refresh listener share mask 0x50; a null model sets both to
            // null, which detaches them.
            com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, viewModelOnRefreshClickListenerAndroidViewViewOnClickListener);
            this.swiperefreshlayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.keyboardView.setVisibility(viewModelIsShowKeyBoardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A false or missing value stops the refresh indicator.
            this.swiperefreshlayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowKeyBoard
        flag 1 (0x2L): viewModel.isShowBottom
        flag 2 (0x4L): viewModel.errorType
        flag 3 (0x8L): viewModel.errorMessage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.isRefreshing
        flag 6 (0x40L): null
    flag mapping end*/
}
