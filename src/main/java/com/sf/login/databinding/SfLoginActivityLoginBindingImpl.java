/*
 * Keeps the login screen's views in step with a LoginViewModel through a dirty-bit scheme. The
 * constructor looks up the views, clears their tags and calls invalidateAll. setViewModel and the
 * nine observable callbacks each OR one bit into mDirtyFlags and ask for a rebind. executeBindings
 * takes and clears those bits under the lock and recomputes only the values whose bit groups are
 * set, re-registering listeners on the current observables. It then writes the results to the
 * views in a second pass guarded by the same masks. Every read or write of mDirtyFlags is
 * synchronized on the instance.
 */
package com.sf.login.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.login.LoginViewModel;
import com.sf.login.R;

import app.login.ui.BindingVariables;

public class SfLoginActivityLoginBindingImpl extends SfLoginActivityLoginBinding  {

    /**
     * Null means this layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 22 to 31, so mapBindings can place those views in the array;
     * the other slots, 0 to 21, are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 22);
        sViewsWithIds.put(R.id.login_see_pwd, 23);
        sViewsWithIds.put(R.id.btn_login, 24);
        sViewsWithIds.put(R.id.right_img, 25);
        sViewsWithIds.put(R.id.wxLoginBtn, 26);
        sViewsWithIds.put(R.id.qqLoginBtn, 27);
        sViewsWithIds.put(R.id.sinaLoginBtn, 28);
        sViewsWithIds.put(R.id.facebookLoginBtn, 29);
        sViewsWithIds.put(R.id.check_confirm_protocol, 30);
        sViewsWithIds.put(R.id.user_protocol_text, 31);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These private views are reached only from this class; they are driven by the model but have
     * no public field in the base class.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final RelativeLayout mboundView11;
    @NonNull
    private final View mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final ScrollView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final View mboundView9;

    /**
     * Requests 32 slots, indices 0 to 31, which covers every index the private constructor reads.
     */
    public SfLoginActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 9 as the local field count, one listener slot per observable that onFieldChange
     * handles (ids 0 to 8).
     */
    private SfLoginActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (ImageView) bindings[3]
            , (Button) bindings[24]
            , (CheckBox) bindings[30]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (ImageView) bindings[29]
            , (ImageView) bindings[23]
            , (View) bindings[1]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[27]
            , (TextView) bindings[25]
            , (ImageView) bindings[28]
            , (TextView) bindings[22]
            , (TextView) bindings[31]
            , (ImageView) bindings[26]
            );
        // Tags are cleared on every view at indices 0 to 21; the id-mapped views at 22 to 31 are
        // left as they are.
        this.closeButton.setTag(null);
        this.accountEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (ScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.loginBackground.setTag(null);
        this.titleLayout.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then sets bit 10, and
        // because every mask in executeBindings includes 0x400, the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, which also overwrites the field's all-ones start value;
     * bit 10 (0x400) alone is enough because each block in executeBindings tests a mask that
     * contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set; executeBindings zeroes the field when it takes the
     * flags.
     */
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
        // Only the viewModel id is accepted; for any other id nothing changes and false is
        // returned. A non-null value that is not a LoginViewModel fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Stores the model before setting bit 9, so the next executeBindings reads the new
        // reference; null is allowed and makes every bound value fall back to its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged lets observers of this binding see the new model, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so case N here must
     * stay paired with updateRegistration(N, ...) there; an id outside 0 to 8 returns false and
     * marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginIcon((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeProtocolChecked((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePassword((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSinaVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAccount((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeLoginTypeVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeQqVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeAutoLogin((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeLoginState((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only when fieldId equals BindingVariables._all, then ORs in bit 1 <<
     * localFieldId (here bit 0, 0x1) and returns true so the base class asks for a rebind; any
     * other fieldId returns false.
     */
    private boolean onChangeLoginIcon(ObservableBoolean ViewModelLoginIcon, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) triggers the 0x602 block that shows or hides mboundView20 from agreementChecked.
     */
    private boolean onChangeProtocolChecked(ObservableBoolean ViewModelProtocolChecked, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) triggers the 0x604 block that copies passwordText into passwordEditText.
     */
    private boolean onChangePassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) triggers the 0x608 block that sets mboundView14's visibility from
     * showThirdPartyLogin2.
     */
    private boolean onChangeSinaVisible(ObservableBoolean ViewModelSinaVisible, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) triggers the 0x610 block that copies accountName into accountEditText.
     */
    private boolean onChangeAccount(ObservableField<String> ViewModelAccount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) triggers the 0x620 block that sets mboundView16's visibility from
     * showOverseasNotice.
     */
    private boolean onChangeLoginTypeVisible(ObservableBoolean ViewModelLoginTypeVisible, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) triggers the 0x640 block that sets mboundView18's visibility from
     * showThirdPartyLogin1.
     */
    private boolean onChangeQqVisible(ObservableBoolean ViewModelQqVisible, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) triggers the 0x680 block that recolours seven backgrounds and swaps the close
     * icon from autoLogin.
     */
    private boolean onChangeAutoLogin(ObservableBoolean ViewModelAutoLogin, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) triggers the 0x700 block, which reads the ObservableInt loginType.
     */
    private boolean onChangeLoginState(ObservableInt ViewModelLoginState, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being written sets fresh bits and gets its own rebind, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block in this pass sees the same
        // reference.
        LoginViewModel ViewModel = mViewModel;
        // Each value starts at a default (null, 0, false). A block that does not run keeps its
        // defaults, so each write at the end uses the same mask as the block that computed the
        // value.
        View.OnClickListener ViewModelOnShowHidePwdTwoClickAndroidViewViewOnClickListener = null;
        View.OnClickListener ViewModelOnShowHidePwdThreeClickAndroidViewViewOnClickListener = null;
        View.OnClickListener ViewModelOnLoginTypeSinaClickAndroidViewViewOnClickListener = null;
        View.OnClickListener ViewModelOnTextClickAndroidViewViewOnClickListener = null;
        View.OnClickListener ViewModelOnProtocolAndroidViewViewOnClickListener = null;
        View.OnClickListener ViewModelOnLoginTypeQqClickAndroidViewViewOnClickListener = null;
        Drawable androidxAppcompatResourcesGetDrawableMboundView5 = null;
        Drawable androidxAppcompatResourcesGetDrawableCloseButton = null;
        String ViewModelAccountGet = null;
        String ViewModelPasswordGet = null;
        int MboundView4ViewBACKGROUND = 0;
        int MboundView7ViewBACKGROUND = 0;
        int MboundView9ViewBACKGROUND = 0;
        int MboundView12ViewBACKGROUND = 0;
        int MboundView13ViewBACKGROUND = 0;
        int LoginBackgroundViewBACKGROUND = 0;
        int TitleLayoutViewBACKGROUND = 0;
        int MboundView14ViewVISIBILITY = 0;
        int MboundView15ViewVISIBILITY = 0;
        int MboundView16ViewVISIBILITY = 0;
        int MboundView17ViewVISIBILITY = 0;
        int MboundView18ViewVISIBILITY = 0;
        int MboundView19ViewVISIBILITY = 0;
        int MboundView20ViewVISIBILITY = 0;
        int MboundView21ViewVISIBILITY = 0;

        // 0x7ff covers bits 0 to 10. Each block mask is 0x600 plus one field bit, so a block runs
        // when its observable changed, when the model was replaced (0x200) or after invalidateAll
        // (0x400). Example: an accountName change gives 0x10; 0x10 & 0x610 is non-zero and 0x10 &
        // 0x604 is zero, so only the account block runs.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                    // updateRegistration(0, ...) re-points listener slot 0 at the current model's
                    // observable, or at null when there is no model. A null model or observable
                    // reads as false, which picks sf_login_user_login_icon_normal.
                    ObservableBoolean ViewModelLoginIcon = ViewModel != null ? ViewModel.showThirdPartyLogin5 : null;
                    updateRegistration(0, ViewModelLoginIcon);

                    boolean ViewModelLoginIconGet = ViewModelLoginIcon != null ? ViewModelLoginIcon.get() : false;
                if((dirtyFlags & 0x601L) != 0) {
                    if(ViewModelLoginIconGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    androidxAppcompatResourcesGetDrawableMboundView5 = ViewModelLoginIconGet ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.sf_login_user_login_icon) : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.sf_login_user_login_icon_normal);
            }

            if ((dirtyFlags & 0x602L) != 0) {
                    // With no model the value is false, so mboundView20 is GONE; true makes it
                    // VISIBLE.
                    ObservableBoolean ViewModelProtocolChecked = ViewModel != null ? ViewModel.agreementChecked : null;
                    updateRegistration(1, ViewModelProtocolChecked);

                    boolean ViewModelProtocolCheckedGet = ViewModelProtocolChecked != null ? ViewModelProtocolChecked.get() : false;
                if((dirtyFlags & 0x602L) != 0) {
                    if(ViewModelProtocolCheckedGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    MboundView20ViewVISIBILITY = ViewModelProtocolCheckedGet ? View.VISIBLE : View.GONE;
            }

            // Listeners are plain fields, not observables, so a listener swapped on the same model
            // is picked up only after setViewModel or invalidateAll. With a null model all six
            // stay null and the views lose their click handlers.
            if ((dirtyFlags & 0x600L) != 0) {
                        if (ViewModel != null) {
                            ViewModelOnLoginTypeSinaClickAndroidViewViewOnClickListener = ViewModel.onSelectStateThree;
                            ViewModelOnProtocolAndroidViewViewOnClickListener = ViewModel.onRegisterClick;
                            ViewModelOnTextClickAndroidViewViewOnClickListener = ViewModel.onForgotPasswordClick;
                            ViewModelOnShowHidePwdTwoClickAndroidViewViewOnClickListener = ViewModel.onSelectStateTwo;
                            ViewModelOnShowHidePwdThreeClickAndroidViewViewOnClickListener = ViewModel.onSelectStateFour;
                            ViewModelOnLoginTypeQqClickAndroidViewViewOnClickListener = ViewModel.onSelectStateOne;
                        }
            }

            if ((dirtyFlags & 0x604L) != 0) {
                    // A null model or field yields null text for passwordEditText.
                    ObservableField<String> ViewModelPassword = ViewModel != null ? ViewModel.passwordText : null;
                    updateRegistration(2, ViewModelPassword);

                    ViewModelPasswordGet = ViewModelPassword != null ? ViewModelPassword.get() : null;
            }

            if ((dirtyFlags & 0x608L) != 0) {
                    ObservableBoolean ViewModelSinaVisible = ViewModel != null ? ViewModel.showThirdPartyLogin2 : null;
                    updateRegistration(3, ViewModelSinaVisible);

                    boolean ViewModelSinaVisibleGet = ViewModelSinaVisible != null ? ViewModelSinaVisible.get() : false;
                if((dirtyFlags & 0x608L) != 0) {
                    if(ViewModelSinaVisibleGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    MboundView14ViewVISIBILITY = ViewModelSinaVisibleGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x610L) != 0) {
                    // Same pattern as the password block, using slot 4 and accountEditText.
                    ObservableField<String> ViewModelAccount = ViewModel != null ? ViewModel.accountName : null;
                    updateRegistration(4, ViewModelAccount);

                    ViewModelAccountGet = ViewModelAccount != null ? ViewModelAccount.get() : null;
            }

            if ((dirtyFlags & 0x620L) != 0) {
                    // Slot 5 is registered for showOverseasNotice; its value alone sets
                    // mboundView16 to VISIBLE or GONE.
                    ObservableBoolean ViewModelLoginTypeVisible = ViewModel != null ? ViewModel.showOverseasNotice : null;
                    updateRegistration(5, ViewModelLoginTypeVisible);

                    boolean ViewModelLoginTypeVisibleGet = ViewModelLoginTypeVisible != null ? ViewModelLoginTypeVisible.get() : false;
                if((dirtyFlags & 0x620L) != 0) {
                    if(ViewModelLoginTypeVisibleGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    MboundView16ViewVISIBILITY = ViewModelLoginTypeVisibleGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x640L) != 0) {
                    // Slot 6 watches showThirdPartyLogin1 and sets mboundView18's visibility.
                    ObservableBoolean ViewModelQqVisible = ViewModel != null ? ViewModel.showThirdPartyLogin1 : null;
                    updateRegistration(6, ViewModelQqVisible);

                    boolean ViewModelQqVisibleGet = ViewModelQqVisible != null ? ViewModelQqVisible.get() : false;
                if((dirtyFlags & 0x640L) != 0) {
                    if(ViewModelQqVisibleGet) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                    MboundView18ViewVISIBILITY = ViewModelQqVisibleGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x680L) != 0) {
                    // One boolean drives eight outputs, all recomputed together under 0x680. True
                    // picks the black_base, color_000000 and color_353535 colours and
                    // sf_login_dialogue_close_night. False picks white and color_F5F6F5 and
                    // sf_login_dialogue_close. getColorFromResource resolves each colour against
                    // the given view.
                    ObservableBoolean ViewModelAutoLogin = ViewModel != null ? ViewModel.autoLogin : null;
                    updateRegistration(7, ViewModelAutoLogin);

                    boolean ViewModelAutoLoginGet = ViewModelAutoLogin != null ? ViewModelAutoLogin.get() : false;
                if((dirtyFlags & 0x680L) != 0) {
                    if(ViewModelAutoLoginGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                    MboundView4ViewBACKGROUND = ViewModelAutoLoginGet ? getColorFromResource(mboundView4, R.color.black_base) : getColorFromResource(mboundView4, R.color.white);
                    LoginBackgroundViewBACKGROUND = getColorFromResource(loginBackground, ViewModelAutoLoginGet ? R.color.color_000000 : R.color.white);
                    MboundView12ViewBACKGROUND = ViewModelAutoLoginGet ? getColorFromResource(mboundView12, R.color.black_base) : getColorFromResource(mboundView12, R.color.color_F5F6F5);
                if(ViewModelAutoLoginGet) {
                        androidxAppcompatResourcesGetDrawableCloseButton = AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.sf_login_dialogue_close_night);
                }
                else {
                        androidxAppcompatResourcesGetDrawableCloseButton = AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.sf_login_dialogue_close);
                }
                    MboundView13ViewBACKGROUND = ViewModelAutoLoginGet ? getColorFromResource(mboundView13, R.color.black_base) : getColorFromResource(mboundView13, R.color.white);
                    MboundView9ViewBACKGROUND = ViewModelAutoLoginGet ? getColorFromResource(mboundView9, R.color.color_353535) : getColorFromResource(mboundView9, R.color.color_F5F6F5);
                    TitleLayoutViewBACKGROUND = ViewModelAutoLoginGet ? getColorFromResource(titleLayout, R.color.color_000000) : getColorFromResource(titleLayout, R.color.white);
                    MboundView7ViewBACKGROUND = ViewModelAutoLoginGet ? getColorFromResource(mboundView7, R.color.color_353535) : getColorFromResource(mboundView7, R.color.color_F5F6F5);
            }

            if ((dirtyFlags & 0x700L) != 0) {
                        // loginType is compared with 2, 0, 1 and 4, and each match shows exactly
                        // one of mboundView21, mboundView19, mboundView17 and mboundView15.
                        // Example: a null model reads 0, so only mboundView19 is VISIBLE; a value
                        // such as 3 matches none and hides all four.
                        ObservableInt ViewModelLoginType = ViewModel != null ? ViewModel.loginType : null;
                        updateRegistration(8, ViewModelLoginType);

                        int ViewModelLoginTypeGet = ViewModelLoginType != null ? ViewModelLoginType.get() : 0;
                        boolean ViewModelLoginTypeIsTwo = ViewModelLoginTypeGet == 2;
                        boolean ViewModelLoginTypeIsZero = ViewModelLoginTypeGet == 0;
                        boolean ViewModelLoginTypeIsOne = ViewModelLoginTypeGet == 1;
                        boolean ViewModelLoginTypeIsFour = ViewModelLoginTypeGet == 4;
                if((dirtyFlags & 0x700L) != 0) {
                    if(ViewModelLoginTypeIsTwo) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x700L) != 0) {
                    if(ViewModelLoginTypeIsZero) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x700L) != 0) {
                    if(ViewModelLoginTypeIsOne) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x700L) != 0) {
                    if(ViewModelLoginTypeIsFour) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    MboundView17ViewVISIBILITY = ViewModelLoginTypeIsOne ? View.VISIBLE : View.GONE;
                    MboundView19ViewVISIBILITY = ViewModelLoginTypeIsZero ? View.VISIBLE : View.GONE;
                    MboundView15ViewVISIBILITY = ViewModelLoginTypeIsFour ? View.VISIBLE : View.GONE;
                    MboundView21ViewVISIBILITY = ViewModelLoginTypeIsTwo ? View.VISIBLE : View.GONE;
            }
        }
        // The close icon and seven backgrounds are written only under the autoLogin mask, so their
        // locals are never the unset defaults here; Converters turns each colour int into a
        // drawable.
        if ((dirtyFlags & 0x680L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.closeButton, androidxAppcompatResourcesGetDrawableCloseButton);
            ViewBindingAdapter.setBackground(this.mboundView12, Converters.convertColorToDrawable(MboundView12ViewBACKGROUND));
            ViewBindingAdapter.setBackground(this.mboundView13, Converters.convertColorToDrawable(MboundView13ViewBACKGROUND));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(MboundView4ViewBACKGROUND));
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(MboundView7ViewBACKGROUND));
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(MboundView9ViewBACKGROUND));
            ViewBindingAdapter.setBackground(this.loginBackground, Converters.convertColorToDrawable(LoginBackgroundViewBACKGROUND));
            ViewBindingAdapter.setBackground(this.titleLayout, Converters.convertColorToDrawable(TitleLayoutViewBACKGROUND));
        }
        // TextViewBindingAdapter.setText leaves the EditText untouched when its text already
        // matches, so a model value equal to what is on screen does not reset the field.
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.accountEditText, ViewModelAccountGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEditText, ViewModelPasswordGet);
        }
        // Applies the six listeners from the 0x600 block; mboundView14 also gets its visibility
        // from the 0x608 block, and these are separate writes to the same view.
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView10.setOnClickListener(ViewModelOnTextClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(ViewModelOnProtocolAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(ViewModelOnShowHidePwdThreeClickAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(ViewModelOnShowHidePwdTwoClickAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(ViewModelOnLoginTypeQqClickAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(ViewModelOnLoginTypeSinaClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.mboundView14.setVisibility(MboundView14ViewVISIBILITY);
        }
        // All four loginType views are written together, so at most one of them is visible after
        // each pass.
        if ((dirtyFlags & 0x700L) != 0) {
            this.mboundView15.setVisibility(MboundView15ViewVISIBILITY);
            this.mboundView17.setVisibility(MboundView17ViewVISIBILITY);
            this.mboundView19.setVisibility(MboundView19ViewVISIBILITY);
            this.mboundView21.setVisibility(MboundView21ViewVISIBILITY);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.mboundView16.setVisibility(MboundView16ViewVISIBILITY);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.mboundView18.setVisibility(MboundView18ViewVISIBILITY);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.mboundView20.setVisibility(MboundView20ViewVISIBILITY);
        }
        // The drawable chosen from showThirdPartyLogin5 is set as mboundView5's background through
        // ViewBindingAdapter, not as the ImageView's image source.
        if ((dirtyFlags & 0x601L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView5, androidxAppcompatResourcesGetDrawableMboundView5);
        }
    }
    // dirty flag: bits 0-8 follow the view model's observable fields, bit 9 the view model itself
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
