/*
 * Keeps the first appeal-step layout in step with an AccountAppealViewModel. executeBindings
 * copies the phone form's verify code, phone, country code and submit flag into the views. It also
 * picks text colors, backgrounds and an arrow drawable from the Boolean held in boolLiveData. Two
 * inverse listeners copy what the user types into edNewPhone and edVerifyCode back into the form's
 * ObservableFields. Observables and setViewModel never touch views; they set bits in mDirtyFlags,
 * and the next executeBindings pass takes those bits and refreshes only the views whose masks they
 * hit.
 */
package com.calvitra.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;

import app.base.BR;

public class FragmentAccountAppealFirstStepBindingImpl extends FragmentAccountAppealFirstStepBinding  {

    /**
     * No included layouts, so mapBindings receives null here and maps only this layout's own
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 10 to 13 in the array
        // built by mapBindings. Slots 0 to 9 hold the layout's bound views, which the private
        // constructor casts by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTip1, 10);
        sViewsWithIds.put(R.id.tvTip2, 11);
        sViewsWithIds.put(R.id.layoutChooseCountry, 12);
        sViewsWithIds.put(R.id.tvNext, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like mboundView0, these views are not handed to the superclass constructor, so this class
     * keeps its own references in order to set their backgrounds in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    private androidx.databinding.InverseBindingListener edNewPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits edNewPhone, once executeBindings has attached it under flag
        // 0x40, and copies the new text into viewModel.phoneForm.phone. If viewModel, phoneForm or
        // the phone field is null, the edit is silently not stored. The set call notifies slot 1,
        // which sets flag 0x2, so the next pass writes the same text back into edNewPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneForm.phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edNewPhone);
            // localize variables for thread safety
            // viewModel.phoneForm.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneFormPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneForm
            com.sf.login.AccountAppealViewModel.PhoneForm viewModelPhoneForm = null;
            // viewModel
            com.sf.login.AccountAppealViewModel viewModel = mViewModel;
            // viewModel.phoneForm != null
            boolean viewModelPhoneFormJavaLangObjectNull = false;
            // viewModel.phoneForm.phone != null
            boolean viewModelPhoneFormPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneForm = viewModel.getPhoneForm();

                viewModelPhoneFormJavaLangObjectNull = (viewModelPhoneForm) != (null);
                if (viewModelPhoneFormJavaLangObjectNull) {


                    viewModelPhoneFormPhone = viewModelPhoneForm.getPhone();

                    viewModelPhoneFormPhoneJavaLangObjectNull = (viewModelPhoneFormPhone) != (null);
                    if (viewModelPhoneFormPhoneJavaLangObjectNull) {




                        viewModelPhoneFormPhone.set(callbackArg_0);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edVerifyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-guarded chain as the phone listener, but for edVerifyCode and
        // viewModel.phoneForm.verifyCode. The write raises flag 0x1, which sends the text back
        // through setText on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneForm.verifyCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edVerifyCode);
            // localize variables for thread safety
            // viewModel.phoneForm.verifyCode != null
            boolean viewModelPhoneFormVerifyCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneForm.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneFormVerifyCode = null;
            // viewModel
            com.sf.login.AccountAppealViewModel viewModel = mViewModel;
            // viewModel.phoneForm
            com.sf.login.AccountAppealViewModel.PhoneForm viewModelPhoneForm = null;
            // viewModel.phoneForm != null
            boolean viewModelPhoneFormJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneForm = viewModel.getPhoneForm();

                viewModelPhoneFormJavaLangObjectNull = (viewModelPhoneForm) != (null);
                if (viewModelPhoneFormJavaLangObjectNull) {


                    viewModelPhoneFormVerifyCode = viewModelPhoneForm.getVerifyCode();

                    viewModelPhoneFormVerifyCodeJavaLangObjectNull = (viewModelPhoneFormVerifyCode) != (null);
                    if (viewModelPhoneFormVerifyCodeJavaLangObjectNull) {




                        viewModelPhoneFormVerifyCode.set(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root once and fills an array of 14 views that the private constructor then
     * casts by index. The count must be the highest slot in sViewsWithIds (13) plus one, or slot
     * 13 would fall outside the array.
     */
    public FragmentAccountAppealFirstStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAccountAppealFirstStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching slots 0 to 4 used by
        // updateRegistration, updateLiveDataRegistration and onFieldChange. The remaining
        // arguments must follow the order of the superclass constructor's view parameters, since
        // most are TextViews and a swap would still compile.
        super(bindingComponent, root, 5
            , (com.calvitra.ui.SFClearEditText) bindings[6]
            , (com.calvitra.ui.SFClearEditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The binding tags are cleared once the views are mapped. The root instead gets this
        // binding through setRootTag, which lets DataBindingUtil find the binding from the root
        // view.
        this.edNewPhone.setTag(null);
        this.edVerifyCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCountry.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvCountryCodeTips.setTag(null);
        this.tvRequestVerifyCode.setTag(null);
        setRootTag(root);
        // Must come last, after every view field is assigned, because the pass it schedules
        // touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags: 0x40 alone satisfies every mask in
                // executeBindings (0x7f, 0x77, 0x61, 0x62, 0x64, 0x70, 0x68, 0x40). So the first
                // pass writes every view and attaches both text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including ones added by observables since the last pass, means some view
        // may be out of date.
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
        // Only BR.viewModel is recognised; any other id returns false so the caller knows this
        // layout has no such variable. For BR.viewModel, a value of another type throws
        // ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.sf.login.AccountAppealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.login.AccountAppealViewModel ViewModel) {
        // The field is assigned before the flag is set, so a pass started by requestRebind sees
        // the new model. Flag 0x20 is part of every field mask, so all five registrations are
        // redone against the new model and its phoneForm.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on the binding itself that its viewModel property changed, separately
        // from the view refresh.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match those passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings; a mismatch would mark the wrong views as
        // stale. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneFormVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneFormPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneFormSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelBoolLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneFormCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneFormVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelDoAppealPhoneSmsStateVerifyCode, int fieldId) {
        // Only a whole-value notification (BR._all) sets flag 0x1. Returning true lets the base
        // class schedule a rebind; any other fieldId returns false and leaves the views as they
        // are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneFormPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelDoAppealPhoneSmsStateNewPhone, int fieldId) {
        // Same rule as above, for flag 0x2, which refreshes edNewPhone's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneFormSubmitEnabled(androidx.databinding.ObservableBoolean ViewModelDoAppealPhoneSmsStateClickRequestCodeEnable, int fieldId) {
        // Same rule, for flag 0x4, which refreshes the enabled state of tvRequestVerifyCode.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoolLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNightMode, int fieldId) {
        // Same rule, for flag 0x8, which re-reads the Boolean and re-picks every color and the
        // arrow drawable.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneFormCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelDoAppealPhoneSmsStateAppealCountryCode, int fieldId) {
        // Same rule, for flag 0x10, which refreshes tvCountryCode's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. Notifications that arrive while this
            // pass runs then set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneFormVerifyCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneFormVerifyCode = null;
        com.sf.login.AccountAppealViewModel viewModel = mViewModel;
        int viewModelBoolLiveDataViewModelAppItemColor = 0;
        int topLayoutRes = 0;
        int colorBackgroundColor = 0;
        androidx.databinding.ObservableBoolean viewModelPhoneFormSubmitEnabled = null;
        android.graphics.drawable.Drawable rightCountryCodeDrawableViewModelAppItemColor = null;
        boolean viewModelPhoneFormSubmitEnabledGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBoolLiveData = null;
        java.lang.String viewModelPhoneFormPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneFormCountryCode = null;
        java.lang.String viewModelPhoneFormCountryCodeGet = null;
        boolean viewModelBoolLiveDataViewModelAppItemBoolValue = false;
        int edNewPhoneTextColor = 0;
        int edVerifyCodeTextColor = 0;
        int tvCountryTextColor = 0;
        int tvCountryCodeTextColor = 0;
        int tvCountryCodeTipsTextColor = 0;
        com.sf.login.AccountAppealViewModel.PhoneForm viewModelPhoneForm = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneFormPhone = null;
        java.lang.Boolean viewModelBoolLiveDataGetValue = null;
        int viewModelBoolLiveDataViewModelAppItemResult = 0;

        // 0x7f covers flags 0 to 6. If none of them is set there is nothing to read, and every
        // write below is skipped too, because each write mask is a subset of these bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x77 is every low flag except 0x8, so phoneForm is read again when one of its
            // fields, the view model, or the full invalidation changed. A change to boolLiveData
            // alone skips this block.
            if ((dirtyFlags & 0x77L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneForm
                        viewModelPhoneForm = viewModel.getPhoneForm();
                    }


                // 0x61 means verifyCode (0x1), viewModel (0x20) or full invalidation (0x40). For
                // example, after the user types a code only 0x1 is set, so only this block and the
                // edVerifyCode setText below run.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModelPhoneForm != null) {
                            // read viewModel.phoneForm.verifyCode
                            viewModelPhoneFormVerifyCode = viewModelPhoneForm.getVerifyCode();
                        }
                        // Called even when the field is null: passing null drops the listener on
                        // the previously observed field, so a replaced phoneForm stops refreshing
                        // this view.
                        updateRegistration(0, viewModelPhoneFormVerifyCode);


                        if (viewModelPhoneFormVerifyCode != null) {
                            // read viewModel.phoneForm.verifyCode.get()
                            viewModelPhoneFormVerifyCodeGet = viewModelPhoneFormVerifyCode.get();
                        }
                }
                // 0x62 covers the phone field in slot 1. If viewModel or phoneForm is null,
                // viewModelPhoneFormPhoneGet stays null and edNewPhone is given null text.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModelPhoneForm != null) {
                            // read viewModel.phoneForm.phone
                            viewModelPhoneFormPhone = viewModelPhoneForm.getPhone();
                        }
                        updateRegistration(1, viewModelPhoneFormPhone);


                        if (viewModelPhoneFormPhone != null) {
                            // read viewModel.phoneForm.phone.get()
                            viewModelPhoneFormPhoneGet = viewModelPhoneFormPhone.get();
                        }
                }
                // 0x64 covers submitEnabled in slot 2. If the ObservableBoolean or its parents are
                // null, the value stays false and the button below is disabled.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModelPhoneForm != null) {
                            // read viewModel.phoneForm.submitEnabled
                            viewModelPhoneFormSubmitEnabled = viewModelPhoneForm.getSubmitEnabled();
                        }
                        updateRegistration(2, viewModelPhoneFormSubmitEnabled);


                        if (viewModelPhoneFormSubmitEnabled != null) {
                            // read viewModel.phoneForm.submitEnabled.get()
                            viewModelPhoneFormSubmitEnabledGet = viewModelPhoneFormSubmitEnabled.get();
                        }
                }
                // 0x70 covers countryCode in slot 4. It is read here only so its value can be
                // shown, since no inverse listener writes it back.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModelPhoneForm != null) {
                            // read viewModel.phoneForm.countryCode
                            viewModelPhoneFormCountryCode = viewModelPhoneForm.getCountryCode();
                        }
                        updateRegistration(4, viewModelPhoneFormCountryCode);


                        if (viewModelPhoneFormCountryCode != null) {
                            // read viewModel.phoneForm.countryCode.get()
                            viewModelPhoneFormCountryCodeGet = viewModelPhoneFormCountryCode.get();
                        }
                }
            }
            // 0x68 means boolLiveData (0x8), viewModel or full invalidation. This block does not
            // depend on phoneForm, so colors are still applied when phoneForm is null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boolLiveData
                        viewModelBoolLiveData = viewModel.getBoolLiveData();
                    }
                    // Registered as LiveData, not as an Observable, so changes reach onFieldChange
                    // only while the binding has a lifecycle owner that is active.
                    updateLiveDataRegistration(3, viewModelBoolLiveData);




                // safeUnbox turns a null Boolean into false. So a null view model, a null LiveData
                // or an unset value all pick the second resource of every choice below.
                if (viewModelBoolLiveData != null) {
                    // read viewModel.boolLiveData.getValue()
                    viewModelBoolLiveDataGetValue = viewModelBoolLiveData.getValue();
                }


                // read viewModel.boolLiveData.getValue().booleanValue()
                viewModelBoolLiveDataViewModelAppItemBoolValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoolLiveDataGetValue);
                // These bits go only into the local copy. mDirtyFlags was already cleared above
                // and is not touched here.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelBoolLiveDataViewModelAppItemBoolValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read viewModel.boolLiveData.getValue().booleanValue() ? com.calvitra.base.R.color.color_535353 : com.calvitra.base.R.color.color_DFDFDF
                viewModelBoolLiveDataViewModelAppItemResult = ViewDataBinding.getColorFromResource(mboundView7, viewModelBoolLiveDataViewModelAppItemBoolValue ? R.color.color_535353 : R.color.color_DFDFDF);
                // read viewModel.boolLiveData.getValue().booleanValue() ? com.calvitra.base.R.color.color_F5F6F5 : com.calvitra.base.R.color.novel_detail_normal_text_color
                tvCountryTextColor = ViewDataBinding.getColorFromResource(tvCountry, viewModelBoolLiveDataViewModelAppItemBoolValue ? R.color.color_F5F6F5 : R.color.novel_detail_normal_text_color);
                // read viewModel.boolLiveData.getValue().booleanValue() ? com.calvitra.base.R.color.color_F5F6F5 : com.calvitra.base.R.color.color_181818
                edNewPhoneTextColor = ViewDataBinding.getColorFromResource(edNewPhone, viewModelBoolLiveDataViewModelAppItemBoolValue ? R.color.color_F5F6F5 : R.color.color_181818);
                // read viewModel.boolLiveData.getValue().booleanValue() ? com.calvitra.base.R.color.color_F5F6F5 : com.calvitra.base.R.color.novel_detail_normal_text_color
                tvCountryCodeTipsTextColor = ViewDataBinding.getColorFromResource(tvCountryCodeTips, viewModelBoolLiveDataViewModelAppItemBoolValue ? R.color.color_F5F6F5 : R.color.novel_detail_normal_text_color);
                // read viewModel.boolLiveData.getValue().booleanValue() ? com.calvitra.base.R.drawable.ic_white_arrow : com.calvitra.base.R.drawable.ic_black_arrow
                rightCountryCodeDrawableViewModelAppItemColor = AppCompatResources.getDrawable(tvCountryCode.getContext(), viewModelBoolLiveDataViewModelAppItemBoolValue ? R.drawable.ic_white_arrow : R.drawable.ic_black_arrow);
                // read viewModel.boolLiveData.getValue().booleanValue() ? com.calvitra.base.R.color.color_000000 : com.calvitra.base.R.color.color_F5F6F5
                colorBackgroundColor = ViewDataBinding.getColorFromResource(mboundView0, viewModelBoolLiveDataViewModelAppItemBoolValue ? R.color.color_000000 : R.color.color_F5F6F5);
                // read viewModel.boolLiveData.getValue().booleanValue() ? com.calvitra.base.R.color.color_535353 : com.calvitra.base.R.color.color_DFDFDF
                viewModelBoolLiveDataViewModelAppItemColor = ViewDataBinding.getColorFromResource(mboundView5, viewModelBoolLiveDataViewModelAppItemBoolValue ? R.color.color_535353 : R.color.color_DFDFDF);
                // read viewModel.boolLiveData.getValue().booleanValue() ? com.calvitra.base.R.color.color_353535 : com.calvitra.base.R.color.white
                topLayoutRes = ViewDataBinding.getColorFromResource(mboundView1, viewModelBoolLiveDataViewModelAppItemBoolValue ? R.color.color_353535 : R.color.white);
                // read viewModel.boolLiveData.getValue().booleanValue() ? com.calvitra.base.R.color.color_F5F6F5 : com.calvitra.base.R.color.novel_detail_normal_text_color
                tvCountryCodeTextColor = ViewDataBinding.getColorFromResource(tvCountryCode, viewModelBoolLiveDataViewModelAppItemBoolValue ? R.color.color_F5F6F5 : R.color.novel_detail_normal_text_color);
                // read viewModel.boolLiveData.getValue().booleanValue() ? com.calvitra.base.R.color.color_F5F6F5 : com.calvitra.base.R.color.color_181818
                edVerifyCodeTextColor = ViewDataBinding.getColorFromResource(edVerifyCode, viewModelBoolLiveDataViewModelAppItemBoolValue ? R.color.color_F5F6F5 : R.color.color_181818);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when it already shows the same
            // text. This is what keeps the inverse listener's round trip from resetting the cursor
            // or looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNewPhone, viewModelPhoneFormPhoneGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // All of these values were resolved from the same Boolean in the 0x68 block, so they
            // are applied together whenever flag 0x8, 0x20 or 0x40 is set.
            this.edNewPhone.setTextColor(edNewPhoneTextColor);
            this.edVerifyCode.setTextColor(edVerifyCodeTextColor);
            // setBackground takes a Drawable, so each resolved color int is wrapped by
            // Converters.convertColorToDrawable first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(topLayoutRes));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBoolLiveDataViewModelAppItemColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBoolLiveDataViewModelAppItemResult));
            this.tvCountry.setTextColor(tvCountryTextColor);
            // Replaces only the right compound drawable of tvCountryCode with the arrow picked
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvCountryCode, rightCountryCodeDrawableViewModelAppItemColor);
            this.tvCountryCode.setTextColor(tvCountryCodeTextColor);
            this.tvCountryCodeTips.setTextColor(tvCountryCodeTipsTextColor);
        }
        // Only a full invalidation (0x40) attaches the watchers, so they are added once per
        // invalidateAll, not on every pass. A later setViewModel (0x20) reuses the watchers
        // already in place, and they read mViewModel at edit time.
        if ((dirtyFlags & 0x40L) != 0) {

            // The before, on and after callbacks are null, so the inverse listener is the only
            // code that reacts to edits in these fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edNewPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNewPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edVerifyCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edVerifyCode, viewModelPhoneFormVerifyCodeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelPhoneFormCountryCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives false when submitEnabled or anything above it is null, as traced in the
            // 0x64 block.
            this.tvRequestVerifyCode.setEnabled(viewModelPhoneFormSubmitEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneForm.verifyCode
        flag 1 (0x2L): viewModel.phoneForm.phone
        flag 2 (0x4L): viewModel.phoneForm.submitEnabled
        flag 3 (0x8L): viewModel.boolLiveData
        flag 4 (0x10L): viewModel.phoneForm.countryCode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flags 7 - 26 (0x80L - 0x4000000L): viewModel.boolLiveData.getValue().booleanValue(), odd flags when false, even flags when true
    flag mapping end*/
}
