/*
 * Applies day or night colours to the third step of the account-appeal screen. The colours are
 * chosen from one Boolean held in the LiveData returned by the view model's getBoolLiveData(). The
 * root RelativeLayout, a LinearLayout and two plain Views get background colours, and six
 * TextViews get text colours. setViewModel and LiveData changes each set a bit in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits under the object lock, registers
 * the LiveData as local field 0, reads its value and writes every colour. The tvFinishTips,
 * tvFinishTips2 and tvNext views are only located and handed to the superclass; no colours are set
 * on them here.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.login.AccountAppealViewModel;
import com.calvitra.base.R;

import app.base.BR;

public class FragmentAccountAppealThirdStepBindingImpl extends FragmentAccountAppealThirdStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an android:id but no binding expression are looked up by id and put at
        // these fixed slots of the 13-slot bindings array, after slots 0 to 9, which the
        // constructor reads as the root, the layouts, the plain Views and the text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFinishTips, 10);
        sViewsWithIds.put(R.id.tvFinishTips2, 11);
        sViewsWithIds.put(R.id.tvNext, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView7;

    public FragmentAccountAppealThirdStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-element array, one slot per view
        // this class touches. The private constructor then casts each slot to its view type, so a
        // view of another type in that slot throws ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAccountAppealThirdStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 is the LiveData registered in
        // executeBindings and reported back through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags on these views served only to locate them during mapBindings; clearing them
        // leaves getTag() returning null for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.appealDateText.setTag(null);
        this.appealDateTipsText.setTag(null);
        this.appealDescText.setTag(null);
        this.appealDescTipsText.setTag(null);
        this.phoneNumText.setTag(null);
        this.phoneNumTipsText.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds this
        // instance instead of mapping the views again.
        setRootTag(root);
        // Without this first invalidation the views would keep their inflated colours until the
        // view model or its LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings tests it together with 0x1
                // (LiveData value) and 0x2 (view model) through the mask 0x7, so any of the three
                // makes it recompute and write all colours.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the stored flags are checked, since this layout has no included child bindings
            // whose pending state would need asking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; returning false for any other id tells the caller that
        // the id does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((AccountAppealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountAppealViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind queued by requestRebind reads
        // the new model. notifyPropertyChanged lets listeners on the bindable viewModel property
        // see the change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData passed to updateLiveDataRegistration(0, ...) in
                // executeBindings, so this cast matches what was registered.
                return onChangeViewModelGetBoolLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetBoolLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNightMode, int fieldId) {
        // LiveData changes arrive with BR._all; marking bit 0x1 and returning true makes the
        // framework schedule executeBindings. Any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change that arrives while the
            // colours are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView7BackgroundColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetBoolLiveData = null;
        com.sf.ui.base.BaseAndroidViewModel viewModel = mViewModel;
        int appealDateTextColor = 0;
        int appealDateTipsTextColor = 0;
        int phoneNumTextColor = 0;
        int phoneNumTipsTextColor = 0;
        int appealDescTextColor = 0;
        int appealDescTipsTextColor = 0;
        int mboundView0BackgroundColor = 0;
        int mboundView1BackgroundColor = 0;
        int mboundView4BackgroundColor = 0;

        // Any of the three low bits recomputes every colour at once; no single view is updated on
        // its own.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the LiveData stays null, the registration below drops any
                // earlier observer, and the boolean falls back to false.
                if (viewModel != null) {
                    // read viewModel.boolLiveData
                    viewModelGetBoolLiveData = viewModel.getBoolLiveData();
                }
                // Registering on every pass moves the observer from the old LiveData to the new
                // one when the view model, or what its getBoolLiveData() returns, has changed.
                updateLiveDataRegistration(0, viewModelGetBoolLiveData);


                boolean viewModelGetBoolLiveDataGetValueBoolean = false;

                // safeUnbox turns both a null LiveData and a LiveData holding null into false, so
                // an unset value picks the second colour of each pair. Example: getValue() returns
                // Boolean.TRUE, so mboundView4 and mboundView7 get R.color.color_535353 and the
                // six text views get R.color.color_F5F6F5; with null they get R.color.color_DFDFDF
                // and R.color.color_181818.
                viewModelGetBoolLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetBoolLiveData != null ? viewModelGetBoolLiveData.getValue() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGetBoolLiveDataGetValueBoolean) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // a true value selects the night-mode colours
                    mboundView7BackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView7, viewModelGetBoolLiveDataGetValueBoolean ? R.color.color_535353 : R.color.color_DFDFDF);
                    appealDateTipsTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(appealDateTipsText, viewModelGetBoolLiveDataGetValueBoolean ? R.color.color_F5F6F5 : R.color.color_181818);
                    phoneNumTipsTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(phoneNumTipsText, viewModelGetBoolLiveDataGetValueBoolean ? R.color.color_F5F6F5 : R.color.color_181818);
                    phoneNumTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(phoneNumText, viewModelGetBoolLiveDataGetValueBoolean ? R.color.color_F5F6F5 : R.color.color_181818);
                    appealDescTipsTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(appealDescTipsText, viewModelGetBoolLiveDataGetValueBoolean ? R.color.color_F5F6F5 : R.color.color_181818);
                    appealDescTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(appealDescText, viewModelGetBoolLiveDataGetValueBoolean ? R.color.color_F5F6F5 : R.color.color_181818);
                    mboundView4BackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, viewModelGetBoolLiveDataGetValueBoolean ? R.color.color_535353 : R.color.color_DFDFDF);
                    // The root chooses between two already resolved colours rather than two
                    // resource ids, with the same result: R.color.color_000000 when true and
                    // R.color.color_F5F6F5 otherwise.
                    mboundView0BackgroundColor = viewModelGetBoolLiveDataGetValueBoolean ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.color_000000) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.color_F5F6F5);
                    mboundView1BackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, viewModelGetBoolLiveDataGetValueBoolean ? R.color.color_353535 : R.color.white);
                    appealDateTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(appealDateText, viewModelGetBoolLiveDataGetValueBoolean ? R.color.color_F5F6F5 : R.color.color_181818);
            }
        // Background colour ints are wrapped by Converters.convertColorToDrawable into
        // ColorDrawables, while the text views take the int directly through setTextColor.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(mboundView1BackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(mboundView4BackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(mboundView7BackgroundColor));
            this.appealDateText.setTextColor(appealDateTextColor);
            this.appealDateTipsText.setTextColor(appealDateTipsTextColor);
            this.appealDescText.setTextColor(appealDescTextColor);
            this.appealDescTipsText.setTextColor(appealDescTipsTextColor);
            this.phoneNumText.setTextColor(phoneNumTextColor);
            this.phoneNumTipsText.setTextColor(phoneNumTipsTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
