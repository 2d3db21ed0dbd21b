/*
 * Keeps one sign-in day cell in step with a SignItemViewModel. Its signedIn flag picks the cell
 * background and the text colors of dayNum and signReward, its dayLabel fills dayNum, and its
 * highlighted flag shows or hides bottomMarginView. Each observable, and the view model itself, is
 * registered in a numbered slot, and a change reported through onFieldChange sets one bit in
 * mDirtyFlags. executeBindings then takes and clears those bits under the object lock and rewrites
 * only the views whose bits are set, so setViewModel or a field change must come before the rebind
 * it requests.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.calvitra.braberio.R;

/**
 * Bits of mDirtyFlags are 0x1 signedIn, 0x2 dayLabel, 0x4 highlighted, 0x8 the view model object
 * and 0x10 a full invalidation. Each group of views is refreshed when its own bit, 0x8 or 0x10 is
 * set.
 */
public class ItemWelfareSignDayLayoutBindingImpl extends ItemWelfareSignDayLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // reward_img is found by id into slot 5 of the bindings array, since it carries no binding
        // of its own.
        sViewsWithIds.put(R.id.reward_img, 5);
    }
    // views
    @NonNull
    private final android.view.View bottomMarginView;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemWelfareSignDayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 6 views: slot 0 is the root, slots 1
        // to 4 are the views that carry bindings, and slot 5 is the id-mapped reward image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWelfareSignDayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots the base class reserves, matching onFieldChange
        // cases 0 to 3. rootLayout (slot 0) and bottomMarginView (slot 4) are kept in this class
        // because the base class takes only the other four views.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags mapBindings used to locate each bound view; the reward image,
        // found by id, is not touched.
        this.contentLayout.setTag(null);
        this.dayNum.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomMarginView = (android.view.View) bindings[4];
        this.bottomMarginView.setTag(null);
        this.signReward.setTag(null);
        // Attaches this binding to root so a later lookup on that view returns it.
        setRootTag(root);
        // Starts with 0x10 so the first executeBindings applies every view even before a view
        // model is set. With no model, signedIn and highlighted both read as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x10 alone already selects every block in
                // executeBindings, since each mask includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a new view model that has not been applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.mine.welfare.SignItemViewModel) variable);
        }
        else {
            // Returns false for any other id, so the caller learns this layout has no such
            // variable. A value of the wrong type for id 6 fails the cast with a
            // ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.mine.welfare.SignItemViewModel ViewModel) {
        // Slot 3 listens to the view model object itself; passing null removes the listener from
        // whatever was in that slot.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes all three groups in executeBindings reread their observables from the
            // new model, since slots 0 to 2 still point at the old model's fields until then.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true reports that the
        // change affects this binding; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return markHasSignedDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return markDayTextDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return markNeedBottomMarginDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return markViewModelDirty((com.sf.ui.main.mine.welfare.SignItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean markHasSignedDirty(androidx.databinding.ObservableBoolean ViewModelHasSigned, int fieldId) {
        // Only a change reported with fieldId 0 sets the bit. Any other property id returns false
        // and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markDayTextDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelDayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean markNeedBottomMarginDirty(androidx.databinding.ObservableBoolean ViewModelNeedBottomMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean markViewModelDirty(com.sf.ui.main.mine.welfare.SignItemViewModel ViewModel, int fieldId) {
        // Uses the same bit as setViewModel, so a whole-object change on the model rereads all
        // three fields.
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
        // The flags are read and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNeedBottomMarginViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHasSigned = null;
        boolean viewModelHasSignedGet = false;
        androidx.databinding.ObservableBoolean viewModelNeedBottomMargin = null;
        boolean viewModelNeedBottomMarginGet = false;
        java.lang.String viewModelDayTextGet = null;
        android.graphics.drawable.Drawable viewModelHasSignedBgHadSignedBgNotSign = null;
        com.sf.ui.main.mine.welfare.SignItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDayText = null;
        int viewModelHasSignedDayNumColor999999DayNumWhite = 0;
        int viewModelHasSignedSignRewardColor999999SignRewardWhite = 0;

        // 0x1f is the union of all five bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10 | 0x8 | 0x1: the signed styling is recomputed on full invalidation, a
            // new view model, or a signedIn change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSigned
                        viewModelHasSigned = viewModel.signedIn;
                    }
                    // Registering slot 0 on every pass moves the listener to whichever signedIn
                    // object the current model holds; a null model registers null.
                    updateRegistration(0, viewModelHasSigned);

                    if (viewModelHasSigned != null) {
                        // read viewModel.hasSigned.get()
                        viewModelHasSignedGet = viewModelHasSigned.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelHasSignedGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.hasSigned.get() ? @drawable/bg_had_signed : @drawable/bg_not_sign
                viewModelHasSignedBgHadSignedBgNotSign = AppCompatResources.getDrawable(contentLayout.getContext(), viewModelHasSignedGet ? R.drawable.bg_had_signed : R.drawable.bg_not_sign);
                // read viewModel.hasSigned.get() ? @color/color_999999 : @color/white
                viewModelHasSignedSignRewardColor999999SignRewardWhite = viewModelHasSignedGet ? getColorFromResource(signReward, R.color.color_999999) : getColorFromResource(signReward, R.color.white);
                // read viewModel.hasSigned.get() ? @color/color_999999 : @color/white
                viewModelHasSignedDayNumColor999999DayNumWhite = viewModelHasSignedGet ? getColorFromResource(dayNum, R.color.color_999999) : getColorFromResource(dayNum, R.color.white);
            }
            // 0x1a = 0x10 | 0x8 | 0x2. For example, a dayLabel change alone sets 0x2, so only this
            // block and the setText below run, and the background and margin view are left
            // untouched.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayText
                        viewModelDayText = viewModel.dayLabel;
                    }
                    updateRegistration(1, viewModelDayText);

                    if (viewModelDayText != null) {
                        // read viewModel.dayText.get()
                        viewModelDayTextGet = viewModelDayText.get();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4. A null model or highlighted reads as false and so gives
            // View.GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.needBottomMargin
                        viewModelNeedBottomMargin = viewModel.highlighted;
                    }
                    updateRegistration(2, viewModelNeedBottomMargin);

                    if (viewModelNeedBottomMargin != null) {
                        // read viewModel.needBottomMargin.get()
                        viewModelNeedBottomMarginGet = viewModelNeedBottomMargin.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelNeedBottomMarginGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewModel.needBottomMargin.get() ? View.VISIBLE : View.GONE
                viewModelNeedBottomMarginViewVISIBLEViewGONE = ((viewModelNeedBottomMarginGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Writes come after all reads, each under the same mask that computed its value, so a view
        // is only written with a value produced in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, viewModelHasSignedBgHadSignedBgNotSign);
            this.dayNum.setTextColor(viewModelHasSignedDayNumColor999999DayNumWhite);
            this.signReward.setTextColor(viewModelHasSignedSignRewardColor999999SignRewardWhite);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayNum, viewModelDayTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.bottomMarginView.setVisibility(viewModelNeedBottomMarginViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
