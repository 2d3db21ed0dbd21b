/*
 * Keeps the login layout's views in step with a LoginViewModel through a bit set of pending
 * changes. setViewModel, invalidateAll and the change callbacks of the observables registered in
 * slots 0 to 7 OR bits into mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings then takes and clears those bits and re-reads only the model members whose bits
 * are set. It pushes text, colors, drawables, visibility and click listeners to the views. Bits
 * 0x1 to 0x80 stand for slots 0 to 7, 0x100 for a new view model and 0x200 for a full refresh, and
 * every update block also runs on either of the last two.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.login.LoginViewModel;
import com.sf.login.R;

import app.login.ui.BR;

public class SfLoginActivityBraberioLoginBindingImpl extends SfLoginActivityBraberioLoginBinding {

    /**
     * No included layouts, so mapBindings has no child bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views located by id to their slots 21 to 28 in the bindings array;
        // mapBindings fills the lower slots from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 21);
        sViewsWithIds.put(R.id.pager_title_layout, 22);
        sViewsWithIds.put(R.id.title_tv, 23);
        sViewsWithIds.put(R.id.login_see_pwd, 24);
        sViewsWithIds.put(R.id.btn_login, 25);
        sViewsWithIds.put(R.id.tvThrirdLoginTips, 26);
        sViewsWithIds.put(R.id.check_confirm_protocol, 27);
        sViewsWithIds.put(R.id.user_protocol_text, 28);
    }
    /**
     * These views have no public field in the base class; the number in each name is its slot in
     * the bindings array, and executeBindings is the only method here that changes them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public SfLoginActivityBraberioLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 29 slots, 0 to 28, which the private
        // constructor hands out to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SfLoginActivityBraberioLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching local field ids 0 to 7 in
        // updateRegistration and onFieldChange. The casts follow the base constructor's parameter
        // order, so slot 25 (btn_login) becomes loginButton and slot 4 becomes accountEditText.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[25]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[10]
            );
        // Clearing the tag on each view found by binding tag removes the marker mapBindings used
        // to locate it; the views found by id in slots 21 to 28 are not touched.
        this.closeButton.setTag(null);
        this.accountEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.facebookButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.qqButton.setTag(null);
        this.registerText.setTag(null);
        this.sinaButton.setTag(null);
        this.weixinButton.setTag(null);
        // Stores this binding on root so a later bind on the same view finds it instead of mapping
        // the views again.
        setRootTag(root);
        // Must come after every field is assigned, because the scheduled executeBindings reads all
        // of them. The first pass applies every binding while no model is set, which leaves the
        // views in their null-model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x200 alone. Every block in executeBindings tests
                // a mask that contains 0x200, so one pass refreshes everything and narrower bits
                // would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including bits from observable changes that have not reached
        // executeBindings yet.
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
        // Only BR.viewModel is known; any other id returns false and changes nothing, and a value
        // of the wrong type for that id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.sf.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.login.LoginViewModel ViewModel) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 makes every update block re-read the new model, including the click
            // listeners. Those are not observed and only change on this bit or on 0x200.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding's viewModel property, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 showOverseasNotice, 1
        // showThirdPartyLogin5, 2 passwordText, 3 accountName, 4 showThirdPartyLogin1, 5
        // showThirdPartyLogin2, 6 autoLogin, 7 loginType. Returning true makes the framework
        // request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowOverseasNotice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowThirdPartyLogin5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowThirdPartyLogin1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowThirdPartyLogin2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAutoLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelLoginType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1: refreshes only mboundView18's visibility.
     */
    private boolean onChangeViewModelShowOverseasNotice(androidx.databinding.ObservableBoolean ViewModelShowOverseasNotice, int fieldId) {
        // Only a whole-object notification (BR._all) marks the slot dirty; a notification carrying
        // any other field id is ignored and returns false. The handlers below repeat this with one
        // bit each.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: refreshes only mboundView9's visibility.
     */
    private boolean onChangeViewModelShowThirdPartyLogin5(androidx.databinding.ObservableBoolean ViewModelShowThirdPartyLogin5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: refreshes the password field's text.
     */
    private boolean onChangeViewModelPasswordText(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: refreshes the account field's text.
     */
    private boolean onChangeViewModelAccountName(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: refreshes only mboundView12's visibility.
     */
    private boolean onChangeViewModelShowThirdPartyLogin1(androidx.databinding.ObservableBoolean ViewModelShowThirdPartyLogin1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: refreshes only mboundView15's visibility.
     */
    private boolean onChangeViewModelShowThirdPartyLogin2(androidx.databinding.ObservableBoolean ViewModelShowThirdPartyLogin2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: recomputes every color and drawable that depends on autoLogin.
     */
    private boolean onChangeViewModelAutoLogin(androidx.databinding.ObservableBoolean ViewModelAutoLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: recomputes the visibility of the four views tied to loginType.
     */
    private boolean onChangeViewModelLoginType(androidx.databinding.ObservableInt ViewModelLoginType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setViewModel runs on another thread
        // meanwhile.
        LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordTextGet = null;
        java.lang.String viewModelAccountNameGet = null;
        androidx.databinding.ObservableBoolean viewModelShowOverseasNotice = null;
        androidx.databinding.ObservableBoolean viewModelShowThirdPartyLogin5 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountName = null;
        androidx.databinding.ObservableBoolean viewModelShowThirdPartyLogin1 = null;
        androidx.databinding.ObservableBoolean viewModelShowThirdPartyLogin2 = null;
        androidx.databinding.ObservableBoolean viewModelAutoLogin = null;
        androidx.databinding.ObservableInt viewModelLoginType = null;
        boolean viewModelShowOverseasNoticeGet = false;
        boolean viewModelShowThirdPartyLogin5Get = false;
        boolean viewModelShowThirdPartyLogin1Get = false;
        boolean viewModelShowThirdPartyLogin2Get = false;
        boolean viewModelAutoLoginGet = false;
        int viewModelLoginTypeGet = 0;
        android.view.View.OnClickListener viewModelOnForgotPasswordClick = null;
        android.view.View.OnClickListener viewModelOnSelectStateOne = null;
        android.view.View.OnClickListener viewModelOnSelectStateTwo = null;
        android.view.View.OnClickListener viewModelOnSelectStateThree = null;
        android.view.View.OnClickListener viewModelOnSelectStateFour = null;
        android.view.View.OnClickListener viewModelOnRegisterClick = null;
        int viewModelShowOverseasNoticeViewVisible = 0;
        int viewModelShowThirdPartyLogin5ViewVisible = 0;
        int viewModelShowThirdPartyLogin1ViewVisible = 0;
        int viewModelShowThirdPartyLogin2ViewVisible = 0;
        int viewModelLoginType0ViewVisible = 0;
        int viewModelLoginType1ViewVisible = 0;
        int viewModelLoginType2ViewVisible = 0;
        int viewModelLoginType4ViewVisible = 0;
        int accountTextColor = 0;
        int accountHintColor = 0;
        int passwordTextColor = 0;
        int passwordHintColor = 0;
        android.graphics.drawable.Drawable qqDrawable = null;
        android.graphics.drawable.Drawable facebookDrawable = null;
        android.graphics.drawable.Drawable sinaDrawable = null;
        android.graphics.drawable.Drawable mboundView3Background = null;
        android.graphics.drawable.Drawable mboundView0Background = null;
        android.graphics.drawable.Drawable closeDrawable = null;
        android.graphics.drawable.Drawable weixinDrawable = null;
        android.graphics.drawable.Drawable mboundView5Background = null;
        android.graphics.drawable.Drawable mboundView2Drawable = null;

        // 0x3ff covers bits 0x1 to 0x200, the only ones set from outside this method. If none is
        // set, every read is skipped and every write block below also does nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOverseasNotice
                        viewModelShowOverseasNotice = viewModel.showOverseasNotice;
                    }
                    // Runs even when the model or member is null, so the listener on the
                    // observable previously held in slot 0 is dropped. A replaced model's
                    // observable then no longer marks this binding dirty.
                    updateRegistration(0, viewModelShowOverseasNotice);


                    // A null observable leaves the flag false, which hides the row.
                    if (viewModelShowOverseasNotice != null) {
                        // read viewModel.showOverseasNotice.get()
                        viewModelShowOverseasNoticeGet = viewModelShowOverseasNotice.get();
                    }
                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewModelShowOverseasNoticeGet) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // GONE rather than INVISIBLE, so a hidden row takes no layout space.
                    viewModelShowOverseasNoticeViewVisible = viewModelShowOverseasNoticeGet ? View.VISIBLE : View.GONE;
            }

            // Slot 1 follows the same read, register and visibility steps, for mboundView9.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showThirdPartyLogin5
                        viewModelShowThirdPartyLogin5 = viewModel.showThirdPartyLogin5;
                    }
                    updateRegistration(1, viewModelShowThirdPartyLogin5);


                    if (viewModelShowThirdPartyLogin5 != null) {
                        // read viewModel.showThirdPartyLogin5.get()
                        viewModelShowThirdPartyLogin5Get = viewModelShowThirdPartyLogin5.get();
                    }
                    if((dirtyFlags & 0x302L) != 0) {
                        if(viewModelShowThirdPartyLogin5Get) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    viewModelShowThirdPartyLogin5ViewVisible = viewModelShowThirdPartyLogin5Get ? View.VISIBLE : View.GONE;
            }

            // The six click listeners are plain fields, not observables. With a null model they
            // stay null, and the write block below then clears any listener set on an earlier
            // pass.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelOnForgotPasswordClick = viewModel.onForgotPasswordClick;
                viewModelOnSelectStateOne = viewModel.onSelectStateOne;
                viewModelOnSelectStateThree = viewModel.onSelectStateThree;
                viewModelOnSelectStateFour = viewModel.onSelectStateFour;
                viewModelOnRegisterClick = viewModel.onRegisterClick;
                viewModelOnSelectStateTwo = viewModel.onSelectStateTwo;
            }


            // Only the current string is kept; a null model or null observable leaves the password
            // text null.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordText
                        viewModelPasswordText = viewModel.passwordText;
                    }
                    // Re-registering slot 2 on every pass that reaches here keeps the listener on
                    // the current model's observable and not on a replaced one.
                    updateRegistration(2, viewModelPasswordText);
                if (viewModelPasswordText != null) {
                    // read viewModel.passwordText.get()
                    viewModelPasswordTextGet = viewModelPasswordText.get();
                }
            }


            // Same steps as the password block, for the account field in slot 3.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountName
                        viewModelAccountName = viewModel.accountName;
                    }
                    updateRegistration(3, viewModelAccountName);
                if (viewModelAccountName != null) {
                    // read viewModel.accountName.get()
                    viewModelAccountNameGet = viewModelAccountName.get();
                }
            }


            // Slot 4 drives mboundView12, and slot 5 in the next block drives mboundView15, with
            // the same visibility rule.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showThirdPartyLogin1
                        viewModelShowThirdPartyLogin1 = viewModel.showThirdPartyLogin1;
                    }
                    updateRegistration(4, viewModelShowThirdPartyLogin1);


                    if (viewModelShowThirdPartyLogin1 != null) {
                        // read viewModel.showThirdPartyLogin1.get()
                        viewModelShowThirdPartyLogin1Get = viewModelShowThirdPartyLogin1.get();
                    }

                    if((dirtyFlags & 0x310L) != 0) {
                        if(viewModelShowThirdPartyLogin1Get) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    viewModelShowThirdPartyLogin1ViewVisible = viewModelShowThirdPartyLogin1Get ? View.VISIBLE : View.GONE;
            }


            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showThirdPartyLogin2
                        viewModelShowThirdPartyLogin2 = viewModel.showThirdPartyLogin2;
                    }
                    updateRegistration(5, viewModelShowThirdPartyLogin2);


                    if (viewModelShowThirdPartyLogin2 != null) {
                        // read viewModel.showThirdPartyLogin2.get()
                        viewModelShowThirdPartyLogin2Get = viewModelShowThirdPartyLogin2.get();
                    }
                    if((dirtyFlags & 0x320L) != 0) {
                        if(viewModelShowThirdPartyLogin2Get) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    viewModelShowThirdPartyLogin2ViewVisible = viewModelShowThirdPartyLogin2Get ? View.VISIBLE : View.GONE;
            }

            // autoLogin true selects every resource whose name ends in _night, plus the first
            // color of each pair. False, or a null model or observable, selects the other set.
            // Every value in this block is recomputed together, so toggling this one flag
            // refreshes all of them.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoLogin
                        viewModelAutoLogin = viewModel.autoLogin;
                    }
                    updateRegistration(6, viewModelAutoLogin);



                    if (viewModelAutoLogin != null) {
                        // read viewModel.autoLogin.get()
                        viewModelAutoLoginGet = viewModelAutoLogin.get();
                    }
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelAutoLoginGet) {
                                dirtyFlags |= 0x800L | 0x20000L | 0x200000L | 0x2000000L | 0x8000000L | 0x20000000L
                                        | 0x200000000L | 0x800000000L | 0x8000000000L | 0x20000000000L | 0x200000000000L
                                        | 0x800000000000L | 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400L | 0x10000L | 0x100000L | 0x1000000L | 0x4000000L | 0x10000000L
                                        | 0x100000000L | 0x400000000L | 0x4000000000L | 0x10000000000L | 0x100000000000L
                                        | 0x400000000000L | 0x4000000000000L;
                        }
                    }

                        // getColorFromResource resolves the color id through the view's context.
                        // The account and password fields share one pair for text and another pair
                        // for hint.
                        accountTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(accountEditText, viewModelAutoLoginGet ? R.color.color_f2f5f9 : R.color.color_333333);
                        qqDrawable = viewModelAutoLoginGet ? AppCompatResources.getDrawable(qqButton.getContext(), R.drawable.sf_login_qq_night) : AppCompatResources.getDrawable(qqButton.getContext(), R.drawable.sf_login_qq);
                        accountHintColor = androidx.databinding.ViewDataBinding.getColorFromResource(accountEditText, viewModelAutoLoginGet ? R.color.color_464237 : R.color.color_CCCCCC);
                        facebookDrawable = viewModelAutoLoginGet ? AppCompatResources.getDrawable(facebookButton.getContext(), R.drawable.sf_login_facebook_night) : AppCompatResources.getDrawable(facebookButton.getContext(), R.drawable.sf_login_facebook);
                        sinaDrawable = viewModelAutoLoginGet ? AppCompatResources.getDrawable(sinaButton.getContext(), R.drawable.sf_login_sina_night) : AppCompatResources.getDrawable(sinaButton.getContext(), R.drawable.sf_login_sina);
                        // mboundView3 and mboundView5 use the same background pair, so they always
                        // switch together.
                        mboundView3Background = viewModelAutoLoginGet ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.sf_login_shape_1a1300_round_100px) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.sf_login_shape_ffffff_round_100px);
                        mboundView0Background = viewModelAutoLoginGet ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.sf_login_shape_gradient_1e2128_322500) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.sf_login_shape_gradient_fffcf3_fff4d5);
                        closeDrawable = viewModelAutoLoginGet ? AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.sf_login_dialogue_close_night) : AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.sf_login_dialogue_close);
                        weixinDrawable = viewModelAutoLoginGet ? AppCompatResources.getDrawable(weixinButton.getContext(), R.drawable.sf_login_weixin_night) : AppCompatResources.getDrawable(weixinButton.getContext(), R.drawable.sf_login_weixin);
                        passwordHintColor = androidx.databinding.ViewDataBinding.getColorFromResource(passwordEditText, viewModelAutoLoginGet ? R.color.color_464237 : R.color.color_CCCCCC);
                        mboundView5Background = viewModelAutoLoginGet ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.sf_login_shape_1a1300_round_100px) : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.sf_login_shape_ffffff_round_100px);
                        passwordTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(passwordEditText, viewModelAutoLoginGet ? R.color.color_f2f5f9 : R.color.color_333333);
                        // Although named like an image, this drawable is applied below as
                        // mboundView2's background.
                        mboundView2Drawable = viewModelAutoLoginGet ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.sf_login_chat_novel_top_icon_night) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.sf_login_chat_novel_top_icon);
                }

            // loginType is compared only with 0, 1, 2 and 4. Each match makes one of four views
            // visible, and any other value, such as 3, hides all four.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginType
                        viewModelLoginType = viewModel.loginType;
                    }
                    updateRegistration(7, viewModelLoginType);



                    if (viewModelLoginType != null) {
                        // read viewModel.loginType.get()
                        viewModelLoginTypeGet = viewModelLoginType.get();
                    }
                    // The four comparisons are independent, but one int can equal at most one of
                    // them, so at most one view is shown.
                    boolean viewModelLoginTypeInt1 = (viewModelLoginTypeGet) == (1);
                    boolean viewModelLoginTypeInt4 = (viewModelLoginTypeGet) == (4);
                    boolean viewModelLoginTypeInt2 = (viewModelLoginTypeGet) == (2);
                    boolean viewModelLoginTypeInt0 = (viewModelLoginTypeGet) == (0);
                    if((dirtyFlags & 0x380L) != 0) {
                        if(viewModelLoginTypeInt1) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    if((dirtyFlags & 0x380L) != 0) {
                        if(viewModelLoginTypeInt4) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x380L) != 0) {
                        if(viewModelLoginTypeInt2) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x380L) != 0) {
                        if(viewModelLoginTypeInt0) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    viewModelLoginType1ViewVisible = viewModelLoginTypeInt1 ? View.VISIBLE : View.GONE;
                    viewModelLoginType4ViewVisible = viewModelLoginTypeInt4 ? View.VISIBLE : View.GONE;
                    viewModelLoginType2ViewVisible = viewModelLoginTypeInt2 ? View.VISIBLE : View.GONE;
                    viewModelLoginType0ViewVisible = viewModelLoginTypeInt0 ? View.VISIBLE : View.GONE;
            }
        }


        // Write blocks use the same masks as the read blocks, so a view is only written when its
        // inputs were recomputed. A loginType change alone (0x80) skips this block because 0x80 &
        // 0x340 is 0.
        if ((dirtyFlags & 0x340L) != 0) {

            // The close button gets an image drawable; the other icons below are set as
            // backgrounds instead.
            ImageViewBindingAdapter.setImageDrawable(this.closeButton, closeDrawable);
            this.accountEditText.setTextColor(accountTextColor);
            this.accountEditText.setHintTextColor(accountHintColor);
            this.passwordEditText.setTextColor(passwordTextColor);
            this.passwordEditText.setHintTextColor(passwordHintColor);
            ViewBindingAdapter.setBackground(this.facebookButton, facebookDrawable);
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            // mboundView0 is the root view, so its background change repaints the whole screen's
            // backdrop.
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Drawable);
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            ViewBindingAdapter.setBackground(this.qqButton, qqDrawable);
            ViewBindingAdapter.setBackground(this.sinaButton, sinaDrawable);
            ViewBindingAdapter.setBackground(this.weixinButton, weixinDrawable);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The adapter returns early when the new text matches what the field shows, so
            // re-binding the value just typed does not reset the field.
            TextViewBindingAdapter.setText(this.accountEditText, viewModelAccountNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // loginType 4 shows mboundView11, 1 shows mboundView14, 0 shows mboundView17 and 2
            // shows mboundView20.
            this.mboundView11.setVisibility(viewModelLoginType4ViewVisible);
            this.mboundView14.setVisibility(viewModelLoginType1ViewVisible);
            this.mboundView17.setVisibility(viewModelLoginType0ViewVisible);
            this.mboundView20.setVisibility(viewModelLoginType2ViewVisible);
        }
        // mboundView12 gets onSelectStateOne, mboundView9 onSelectStateTwo, mboundView15
        // onSelectStateThree and mboundView18 onSelectStateFour. The show* flags below drive these
        // same four views' visibility.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView12.setOnClickListener(viewModelOnSelectStateOne);
            this.mboundView15.setOnClickListener(viewModelOnSelectStateThree);
            this.mboundView18.setOnClickListener(viewModelOnSelectStateFour);
            this.mboundView7.setOnClickListener(viewModelOnForgotPasswordClick);
            this.mboundView9.setOnClickListener(viewModelOnSelectStateTwo);
            this.registerText.setOnClickListener(viewModelOnRegisterClick);
        }
        // Each visibility write below depends on its own bit plus 0x300, so toggling one flag
        // touches one row only.
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView12.setVisibility(viewModelShowThirdPartyLogin1ViewVisible);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView15.setVisibility(viewModelShowThirdPartyLogin2ViewVisible);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // showOverseasNotice decides whether the row holding the onSelectStateFour listener is
            // shown.
            this.mboundView18.setVisibility(viewModelShowOverseasNoticeViewVisible);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // showThirdPartyLogin5 decides whether the row holding the onSelectStateTwo listener
            // is shown.
            this.mboundView9.setVisibility(viewModelShowThirdPartyLogin5ViewVisible);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x200.
     * Every read and write of this field in the class happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
