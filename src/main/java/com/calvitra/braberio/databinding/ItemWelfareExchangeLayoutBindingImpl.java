/*
 * Keeps one exchange-item row in step with an ExchangeWelfareItemViewModel. The row shows a name,
 * a cost, an image, condition text and condition visibility, and the action button's background
 * follows whether the item can be exchanged. setViewModel and the change callbacks of the
 * registered observables only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads just the flagged fields, re-registers their
 * listeners and writes the results to the views. Local field id n owns bit 1 << n: description
 * 0x1, canExchange 0x2, imageUrl 0x4, name 0x8, needGoldText 0x10, the view model 0x20 and visible
 * 0x40, while 0x80 marks a full invalidation.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.login.UserInfoViewModel;
import com.calvitra.braberio.R;

/**
 * Concrete binding whose view fields come from the base class and are filled from the bindings
 * array that mapBindings builds.
 */
public class ItemWelfareExchangeLayoutBindingImpl extends ItemWelfareExchangeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get fixed slots 7 to 10 here so mapBindings can place
        // them by id, while slots 0 to 6 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_layout, 7);
        sViewsWithIds.put(R.id.cost_layout, 8);
        sViewsWithIds.put(R.id.exchange_cost_yali, 9);
        sViewsWithIds.put(R.id.expand_btn, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemWelfareExchangeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, covering indices 0 to 10 used by both the tagged and the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemWelfareExchangeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable ids (0 to 6) that updateRegistration and
        // onFieldChange use. The casts must follow the base constructor's parameter order, so
        // reordering slots here silently binds the wrong view.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // The layout tags served only to locate these views during mapBindings, and clearing them
        // frees each view's tag.
        this.actionBtn.setTag(null);
        this.conditionLayout.setTag(null);
        this.exchangeCondition.setTag(null);
        this.exchangeCost.setTag(null);
        this.exchangeImg.setTag(null);
        this.exchangeItemName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later bind or lookup on the same view returns
        // it.
        setRootTag(root);
        // Schedules the first pass, so every view is filled even before any observable fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 belongs to no observable, and every mask tested in executeBindings includes
                // it, so this single bit forces every read and write block. Assigning instead of
                // OR-ing is enough because one set bit already covers everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change was recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6 is accepted, and every other id returns false so the caller knows
        // this layout has no such variable.
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.mine.welfare.ExchangeWelfareItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.mine.welfare.ExchangeWelfareItemViewModel ViewModel) {
        // Moves the local-id-5 listener from the previous view model to this one; a null argument
        // just drops the old listener. A whole-object change on the view model then arrives in
        // onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask, so a new view model re-reads, re-registers and rewrites
            // all six bound values on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own viewModel property, which uses id 6, the same
        // id setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids here must match the first argument of each updateRegistration call. A true
        // result means a bit was set and a rebind is needed, while unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExchangeCondition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanExchange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.sf.ui.main.mine.welfare.ExchangeWelfareItemViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelHasCondition((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelExchangeCondition(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangeCondition, int fieldId) {
        // Only fieldId 0, a change of the whole observable as sent by ObservableField.set and
        // ObservableBoolean.set, counts. Notifications for a specific property id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanExchange(androidx.databinding.ObservableBoolean ViewModelCanExchange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCost(androidx.databinding.ObservableField<java.lang.String> ViewModelCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.mine.welfare.ExchangeWelfareItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change on the view model sets the same bit as setViewModel,
                    // so every field is re-read in case the view model swapped its observables.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCondition(androidx.databinding.ObservableBoolean ViewModelHasCondition, int fieldId) {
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
        // Copying and clearing under the lock means a change that lands while bindings run sets a
        // fresh bit and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExchangeConditionGet = null;
        java.lang.String viewModelCostGet = null;
        // Reading mViewModel once keeps every block of this pass working against the same
        // instance.
        com.sf.ui.main.mine.welfare.ExchangeWelfareItemViewModel viewModel = mViewModel;
        boolean viewModelCanExchangeGet = false;
        java.lang.String viewModelImgUrlGet = null;
        int viewModelHasConditionViewCONVERTVISIBLEGONE = 0;
        android.graphics.drawable.Drawable viewModelCanExchangeViewActionBtnAndroidDrawableBgFfba26Ffcb5aRound50pxViewModelCanExchangeViewActionBtnAndroidDrawableShape9999999Round50px = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExchangeCondition = null;
        androidx.databinding.ObservableBoolean viewModelCanExchange = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCost = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableBoolean viewModelHasCondition = null;
        boolean viewModelHasConditionGet = false;

        // 0xa1 is 0x80 | 0x20 | 0x1. For example, after description.set(...) only 0x1 is set, so
        // only this read block and the exchangeCondition write run.
        if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelExchangeCondition = viewModel.description;
                }
                // Re-registering on every pass keeps id 0 attached to the view model's current
                // description field. With a null view model the listener is removed and the text
                // becomes null.
                updateRegistration(0, viewModelExchangeCondition);


                if (viewModelExchangeCondition != null) {
                    // read viewModel.description.get()
                    viewModelExchangeConditionGet = viewModelExchangeCondition.get();
                }
        }
        // 0xa2 adds canExchange (0x2) to the invalidate and view-model bits. When the view model
        // or the field is null the value stays false, so the shape_999999 drawable is chosen.
        if ((dirtyFlags & 0xa2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canExchange
                    viewModelCanExchange = viewModel.canExchange;
                }
                updateRegistration(1, viewModelCanExchange);


                if (viewModelCanExchange != null) {
                    // read viewModel.canExchange.get()
                    viewModelCanExchangeGet = viewModelCanExchange.get();
                }
            if((dirtyFlags & 0xa2L) != 0) {
                if(viewModelCanExchangeGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.canExchange.get() ? shape_gradient_ffba26_ffcb5a_round_50px : shape_999999_round_50px
                viewModelCanExchangeViewActionBtnAndroidDrawableBgFfba26Ffcb5aRound50pxViewModelCanExchangeViewActionBtnAndroidDrawableShape9999999Round50px = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionBtn.getContext(), viewModelCanExchangeGet ? R.drawable.shape_gradient_ffba26_ffcb5a_round_50px : R.drawable.shape_999999_round_50px);
        }
        // 0xa4 covers imageUrl (0x4) with the invalidate and view-model bits, registered under id
        // 2.
        if ((dirtyFlags & 0xa4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImgUrl = viewModel.imageUrl;
                }
                updateRegistration(2, viewModelImgUrl);


                if (viewModelImgUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImgUrlGet = viewModelImgUrl.get();
                }
        }
        // 0xa8 covers name (0x8), registered under id 3.
        if ((dirtyFlags & 0xa8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(3, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        // 0xb0 covers needGoldText (0x10), which feeds exchangeCost and is registered under id 4.
        if ((dirtyFlags & 0xb0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.needGoldText
                    viewModelCost = viewModel.needGoldText;
                }
                updateRegistration(4, viewModelCost);


                if (viewModelCost != null) {
                    // read viewModel.needGoldText.get()
                    viewModelCostGet = viewModelCost.get();
                }
        }
        // 0xe0 covers visible (0x40). A missing view model or field leaves the value false, so the
        // condition layout becomes GONE.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelHasCondition = viewModel.visible;
                }
                updateRegistration(6, viewModelHasCondition);


                if (viewModelHasCondition != null) {
                    // read viewModel.visible.get()
                    viewModelHasConditionGet = viewModelHasCondition.get();
                }
            if((dirtyFlags & 0xe0L) != 0) {
                if(viewModelHasConditionGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.visible.get() ? VISIBLE : GONE
                viewModelHasConditionViewCONVERTVISIBLEGONE = (viewModelHasConditionGet) ? View.VISIBLE : View.GONE;
        }
        // All writes run after all reads, and each uses the same mask as its read block, so a view
        // is touched only when its value was just recomputed.
        if ((dirtyFlags & 0xa2L) != 0) {

            ViewBindingAdapter.setBackground(this.actionBtn, viewModelCanExchangeViewActionBtnAndroidDrawableBgFfba26Ffcb5aRound50pxViewModelCanExchangeViewActionBtnAndroidDrawableShape9999999Round50px);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.conditionLayout.setVisibility(viewModelHasConditionViewCONVERTVISIBLEGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.exchangeCondition, viewModelExchangeConditionGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            TextViewBindingAdapter.setText(this.exchangeCost, viewModelCostGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The image URL, which may be null, goes to UserInfoViewModel.loadFrescoUrl together
            // with the image view.
            UserInfoViewModel.loadFrescoUrl(this.exchangeImg, viewModelImgUrlGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            TextViewBindingAdapter.setText(this.exchangeItemName, viewModelNameGet);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x80 before any binding
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
