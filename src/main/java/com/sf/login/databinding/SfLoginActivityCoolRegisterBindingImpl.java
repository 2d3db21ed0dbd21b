/*
 * Binds the views of a registration screen to a CoolRegisterViewModel and keeps them in step with
 * its observable fields. The constructor collects the views from the inflated root, and
 * setViewModel or invalidateAll marks dirty bits and schedules a rebind. Change callbacks from the
 * twelve registered observables arrive through onFieldChange and set one bit each. executeBindings
 * then takes and clears the bits under the lock, computes new texts, colors, drawables,
 * visibilities and click listeners only for the dirty groups, and pushes them onto the views.
 * mDirtyFlags is the state shared by all these paths, and every access to it is synchronized on
 * the instance.
 */
package com.sf.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.login.R;

import app.login.ui.BindingVariables;

/**
 * In mDirtyFlags, bits 0x1 through 0x800 stand for local observable ids 0 to 11 (bit = 1 << id).
 * 0x1000 means the view model object was replaced, and 0x2000 means a full refresh was requested.
 * Any read in executeBindings also runs when either of the two high bits is set.
 */
public class SfLoginActivityCoolRegisterBindingImpl extends SfLoginActivityCoolRegisterBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings only resolves tagged views and the one
     * id-based entry below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views found by id rather than by
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The checkbox with this id lands in slot 29, and the private constructor casts that slot
        // to CheckBox.
        sViewsWithIds.put(R.id.check_confirm_protocol, 29);
    }
    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass. The
     * constructor's invalidateAll then replaces this with the full-refresh bit.
     */
    private long mDirtyFlags = -1;
    /**
     * A second flag word, cleared alongside mDirtyFlags. hasPendingBindings also checks it, but
     * none of the shown change handlers set bits in it.
     */
    private long mDirtyFlags_1 = -1;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.Button mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    /**
     * Public entry point used after inflation. It resolves the view hierarchy into an array and
     * delegates to the private constructor.
     */
    public SfLoginActivityCoolRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 30 slots (indexes 0 to 29). The highest index used, 29, is the id-mapped
        // checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the resolved array. Each cast below expects the view type that the layout put in that
     * slot, so a layout change that alters a slot's view type fails here with a
     * ClassCastException.
     */
    private SfLoginActivityCoolRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed first is the number of observable slots. It matches cases 0 to 11 in
        // onFieldChange and the ids given to updateRegistration. The cast views are handed to the
        // superclass, which owns the named fields such as backIcon and titleText used below.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[17]
            );
        // Clears the binding tags that mapBindings used to locate each view, so the tags stay free
        // for other uses once the views are captured in fields.
        this.backIcon.setTag(null);
        this.titleText.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.clearIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.Button) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.divider.setTag(null);
        this.container.setTag(null);
        this.sendCodeText.setTag(null);
        this.registerText.setTag(null);
        this.agreementText.setTag(null);
        this.loginText.setTag(null);
        this.tipText.setTag(null);
        this.hintText.setTag(null);
        this.codeInput.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    /**
     * Requests a full refresh. Assigning 0x2000 instead of OR-ing it is enough, because every
     * group mask in executeBindings includes 0x2000, so all groups run regardless of the earlier
     * bits.
     */
    @Override
    public void invalidateAll() {
        // Flag writes are synchronized because observable callbacks and setters may arrive from
        // threads other than the one running executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set in either flag word, meaning an executeBindings pass still
     * has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by a variable id. Only BindingVariables.viewModel is accepted, and any
     * other id returns false and changes nothing. The object is cast to CoolRegisterViewModel, so
     * a wrong type with the right id throws ClassCastException. A null is passed through and
     * clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.sf.login.CoolRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets bit 0x1000. Every group mask includes that bit, so the next pass
     * rereads every field of the new model and re-registers its observables.
     */
    @Override
    public void setViewModel(@Nullable com.sf.login.CoolRegisterViewModel ViewModel) {
        // The field is written before the flag, so a pass triggered by this flag sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells anyone observing this binding itself that the viewModel variable changed.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id given to
     * updateRegistration for that observable, so id 0 is the phoneText field, id 4 the
     * countryCheckState field, and so on. A true result asks for a rebind, and an unknown id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPhoneTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAccountTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onProtocolCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onPasswordVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onErrorTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onCheckedStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onPanelVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onCountryNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to the whole-value notification id. Any other property id returns false without
     * marking anything, so no rebind follows.
     */
    private boolean onPhoneTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneText, int fieldId) {
        // Example: the phone text ObservableField changes and notifies with BindingVariables.all,
        // so bit 0x1 is set. The next pass then runs only the groups whose mask contains 0x1, and
        // mboundView25 gets the new text.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 maps to bit 0x2. This observable is the view model's countryCodeText field, which
     * feeds sendCodeText.
     */
    private boolean onAccountTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 maps to bit 0x4. This observable is the view model's quickRegister flag, which
     * drives three visibilities.
     */
    private boolean onProtocolCheckedChanged(androidx.databinding.ObservableBoolean ViewModelProtocolChecked, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 maps to bit 0x8. This observable selects the drawable shown behind clearIcon.
     */
    private boolean onPasswordVisibleChanged(androidx.databinding.ObservableBoolean ViewModelPasswordVisible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 maps to bit 0x10. This observable is the view model's countryCheckState integer.
     */
    private boolean onErrorTypeChanged(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 maps to bit 0x20. This observable picks the text color of tipText.
     */
    private boolean onCheckedStateChanged(androidx.databinding.ObservableBoolean ViewModelCheckedState, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 maps to bit 0x40. This observable supplies the image of mboundView12.
     */
    private boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 maps to bit 0x80. This observable is the view model's pageState integer.
     */
    private boolean onPanelVisibilityChanged(androidx.databinding.ObservableInt ViewModelPanelVisibility, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 maps to bit 0x100. This observable is the view model's loading flag, which
     * switches the whole color palette.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 maps to bit 0x200. This observable supplies the text of registerText.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 maps to bit 0x400. This observable is the view model's tipText field, shown in
     * titleText.
     */
    private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 maps to bit 0x800. This observable is the view model's countryNameText field,
     * shown in tipText.
     */
    private boolean onCountryNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryName, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads and derives the values for each dirty group, then it
     * applies them to views. Each apply block is guarded by the same mask as its compute block. If
     * you add a binding, keep the two masks paired; otherwise the apply step would push the null
     * or zero defaults onto the view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // views are being updated sets fresh bits and is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Reads the model once into a local, so the whole pass works on a single object even if
        // setViewModel runs meanwhile. That call sets 0x1000 again and causes another pass.
        com.sf.login.CoolRegisterViewModel ViewModel = mViewModel;
        // The defaults below (null, 0, false) are what reach the views when there is no model or
        // an observable field is null. For example, with no model, the listeners become null,
        // which clears the click listeners.
        java.lang.String ViewModelPhoneTextGet = null;
        java.lang.String ViewModelAccountTextGet = null;
        java.lang.String ViewModelTitleGet = null;
        java.lang.String ViewModelHintGet = null;
        java.lang.String ViewModelCountryNameGet = null;
        android.view.View.OnClickListener ViewModelPasswordVisibleListener = null;
        android.view.View.OnClickListener ViewModelCountryListener = null;
        android.view.View.OnClickListener ViewModelSendCodeListener = null;
        android.view.View.OnClickListener ViewModelNextStepTwoListener = null;
        android.view.View.OnClickListener ViewModelQuickRegClickListener = null;
        int ViewModelProtocolCheckedInt8Int0 = 0;
        int ViewModelProtocolCheckedNotInt8Int0 = 0;
        android.graphics.drawable.Drawable ViewModelPasswordVisibleClearIconDrawable = null;
        int ViewModelErrorTypeVisibility = 0;
        int ViewModelCheckedStateTipTextColor = 0;
        android.graphics.drawable.Drawable ViewModelIconGet = null;
        int ViewModelPanelVisibilityVisibility = 0;
        android.graphics.drawable.Drawable ViewModelEnabledBackIconDrawable = null;
        android.graphics.drawable.Drawable ViewModelEnabledMboundView10Drawable = null;
        int ViewModelEnabledTitleTextColor = 0;
        int ViewModelEnabledPhoneInputTextColor = 0;
        int ViewModelEnabledPhoneInputHintColor = 0;
        int ViewModelEnabledPasswordInputTextColor = 0;
        int ViewModelEnabledPasswordInputHintColor = 0;
        int ViewModelEnabledMboundView1Color = 0;
        int ViewModelEnabledMboundView11Color = 0;
        int ViewModelEnabledMboundView14Color = 0;
        int ViewModelEnabledMboundView16Color = 0;
        int ViewModelEnabledMboundView19Color = 0;
        int ViewModelEnabledMboundView20TextColor = 0;
        int ViewModelEnabledMboundView23Color = 0;
        int ViewModelEnabledDividerColor = 0;
        int ViewModelEnabledContainerColor = 0;
        int ViewModelEnabledSendCodeTextColor = 0;
        int ViewModelEnabledRegisterTextColor = 0;
        int ViewModelEnabledAgreementTextColor = 0;
        int ViewModelEnabledTv1TextColor = 0;
        int ViewModelEnabledVPasswordInputTextColor = 0;
        int ViewModelEnabledVPasswordInputHintColor = 0;

        // 0x3fff covers all twelve observable bits plus the two refresh bits. Any dirty state
        // therefore enters the compute phase.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // The click listeners are plain fields of the model, not observables. They are read
            // only on a model swap or a full refresh, so reassigning them on the same model does
            // not reach the views until one of those happens.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.passwordVisibleListener
                    ViewModelPasswordVisibleListener = ViewModel.passwordVisibleClick;
                    // read ViewModel.countryListener
                    ViewModelCountryListener = ViewModel.countryClick;
                    // read ViewModel.sendCodeListener
                    ViewModelSendCodeListener = ViewModel.sendCodeClick;
                    // read ViewModel.nextStepTwoListener
                    ViewModelNextStepTwoListener = ViewModel.nextStepTwoClick;
                    // read ViewModel.quickRegClickListener
                    ViewModelQuickRegClickListener = ViewModel.quickRegClick;
                }
            }
            // updateRegistration is called before the value is read. It attaches the change
            // listener for slot 0 to the current observable, replacing any earlier one, and a null
            // argument removes it. This is how a model swap stops updates from the old model.
            if ((dirtyFlags & 0x3001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneText = null;
                if (ViewModel != null) {
                    // read ViewModel.phoneText
                    ViewModelPhoneText = ViewModel.phoneText;
                }
                updateRegistration(0, ViewModelPhoneText);
                if (ViewModelPhoneText != null) {
                    ViewModelPhoneTextGet = ViewModelPhoneText.get();
                }
            }
            // Despite the local's name, the source is the model's countryCodeText. The value ends
            // up as the text of sendCodeText.
            if ((dirtyFlags & 0x3002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelAccountText = null;
                if (ViewModel != null) {
                    // read ViewModel.accountText
                    ViewModelAccountText = ViewModel.countryCodeText;
                }
                updateRegistration(1, ViewModelAccountText);
                if (ViewModelAccountText != null) {
                    ViewModelAccountTextGet = ViewModelAccountText.get();
                }
            }
            // quickRegister true gives GONE (8) for the first value and VISIBLE (0) for the
            // negated one. The apply step hides mboundView11 and mboundView7 and shows
            // mboundView12. false gives the reverse, so the two groups are never visible at the
            // same time.
            if ((dirtyFlags & 0x3004L) != 0) {
                androidx.databinding.ObservableBoolean ViewModelProtocolChecked = null;
                boolean ViewModelProtocolCheckedGet = false;
                if (ViewModel != null) {
                    // read ViewModel.protocolChecked
                    ViewModelProtocolChecked = ViewModel.quickRegister;
                }
                updateRegistration(2, ViewModelProtocolChecked);
                if (ViewModelProtocolChecked != null) {
                    ViewModelProtocolCheckedGet = ViewModelProtocolChecked.get();
                }
                // Records which branch was taken in high bits of the local snapshot. The snapshot
                // is a local, so these bits never reach mDirtyFlags.
                if ((dirtyFlags & 0x3004L) != 0) {
                        if(ViewModelProtocolCheckedGet) {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                }

                    // read !ViewModel.protocolChecked.get()
                    boolean ViewModelProtocolCheckedNot = !ViewModelProtocolCheckedGet;
                    // read ViewModel.protocolChecked.get() ? 8 : 0
                    ViewModelProtocolCheckedInt8Int0 = ((ViewModelProtocolCheckedGet) ? (View.GONE) : (View.VISIBLE));
                if ((dirtyFlags & 0x3004L) != 0) {
                        if(ViewModelProtocolCheckedNot) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                }

                    // read !ViewModel.protocolChecked.get() ? 8 : 0
                    ViewModelProtocolCheckedNotInt8Int0 = ((ViewModelProtocolCheckedNot) ? (View.GONE) : (View.VISIBLE));
            }
            // passwordVisible true picks sf_login_pwd_visible_icon, and false or a missing
            // observable picks sf_login_pwd_invisiable_icon. The drawable is loaded with
            // clearIcon's own context.
            if ((dirtyFlags & 0x3008L) != 0) {
                androidx.databinding.ObservableBoolean ViewModelPasswordVisible = null;
                boolean ViewModelPasswordVisibleGet = false;
                if (ViewModel != null) {
                    // read ViewModel.passwordVisible
                    ViewModelPasswordVisible = ViewModel.passwordVisible;
                }
                updateRegistration(3, ViewModelPasswordVisible);
                if (ViewModelPasswordVisible != null) {
                    ViewModelPasswordVisibleGet = ViewModelPasswordVisible.get();
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                        if(ViewModelPasswordVisibleGet) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                }

                    // read ViewModel.passwordVisible.get() ? @drawable/sf_login_pwd_visible_icon : @drawable/sf_login_pwd_invisiable_icon
                    ViewModelPasswordVisibleClearIconDrawable = ((ViewModelPasswordVisibleGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.clearIcon.getContext(), R.drawable.sf_login_pwd_visible_icon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.clearIcon.getContext(), R.drawable.sf_login_pwd_invisiable_icon)));
            }
            // Reads countryCheckState. A value of 0 hides mboundView24 (GONE). Any other value,
            // such as 1 or -1, shows it.
            if ((dirtyFlags & 0x3010L) != 0) {
                androidx.databinding.ObservableInt ViewModelErrorType = null;
                int ViewModelErrorTypeGet = 0;
                if (ViewModel != null) {
                    // read ViewModel.errorType
                    ViewModelErrorType = ViewModel.countryCheckState;
                }
                updateRegistration(4, ViewModelErrorType);
                if (ViewModelErrorType != null) {
                    ViewModelErrorTypeGet = ViewModelErrorType.get();
                }

                    // read ViewModel.errorType.get() == 0
                    boolean ViewModelErrorTypeIsZero = (ViewModelErrorTypeGet == 0);
                if ((dirtyFlags & 0x3010L) != 0) {
                        if(ViewModelErrorTypeIsZero) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                }

                    // read ViewModel.errorType.get() == 0 ? 8 : 0
                    ViewModelErrorTypeVisibility = ((ViewModelErrorTypeIsZero) ? (View.GONE) : (View.VISIBLE));
            }
            // checkedState true selects color_FF403A and false selects color_9c9c9c for tipText.
            // The resource is resolved through tipText's context.
            if ((dirtyFlags & 0x3020L) != 0) {
                androidx.databinding.ObservableBoolean ViewModelCheckedState = null;
                boolean ViewModelCheckedStateGet = false;
                if (ViewModel != null) {
                    // read ViewModel.checkedState
                    ViewModelCheckedState = ViewModel.checkedState;
                }
                updateRegistration(5, ViewModelCheckedState);
                if (ViewModelCheckedState != null) {
                    ViewModelCheckedStateGet = ViewModelCheckedState.get();
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                        if(ViewModelCheckedStateGet) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                }

                    // read ViewModel.checkedState.get() ? @color/color_FF403A : @color/color_9c9c9c
                    ViewModelCheckedStateTipTextColor = getColorFromResource(this.tipText, ((ViewModelCheckedStateGet) ? (R.color.color_FF403A) : (R.color.color_9c9c9c)));
            }
            // The drawable is passed through as is. A null from the observable clears
            // mboundView12's image when applied.
            if ((dirtyFlags & 0x3040L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon = null;
                if (ViewModel != null) {
                    // read ViewModel.icon
                    ViewModelIcon = ViewModel.sendCodeIcon;
                }
                updateRegistration(6, ViewModelIcon);
                if (ViewModelIcon != null) {
                    ViewModelIconGet = ViewModelIcon.get();
                }
            }
            // The polarity is the opposite of countryCheckState: pageState 0 shows mboundView6
            // (VISIBLE), and any nonzero value hides it (GONE).
            if ((dirtyFlags & 0x3080L) != 0) {
                androidx.databinding.ObservableInt ViewModelPanelVisibility = null;
                int ViewModelPanelVisibilityGet = 0;
                if (ViewModel != null) {
                    // read ViewModel.panelVisibility
                    ViewModelPanelVisibility = ViewModel.pageState;
                }
                updateRegistration(7, ViewModelPanelVisibility);
                if (ViewModelPanelVisibility != null) {
                    ViewModelPanelVisibilityGet = ViewModelPanelVisibility.get();
                }

                    // read ViewModel.panelVisibility.get() == 0
                    boolean ViewModelPanelVisibilityIsZero = (ViewModelPanelVisibilityGet == 0);
                if ((dirtyFlags & 0x3080L) != 0) {
                        if(ViewModelPanelVisibilityIsZero) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                }

                    // read ViewModel.panelVisibility.get() == 0 ? 0 : 8
                    ViewModelPanelVisibilityVisibility = ((ViewModelPanelVisibilityIsZero) ? (View.VISIBLE) : (View.GONE));
            }
            // One flag, the model's loading field, chooses between two complete palettes for about
            // twenty colors and two drawables. All of them are applied together in the 0x3100
            // apply block, so a change to this one observable recolors the whole screen in one
            // pass.
            if ((dirtyFlags & 0x3100L) != 0) {
                androidx.databinding.ObservableBoolean ViewModelEnabled = null;
                boolean ViewModelEnabledGet = false;
                if (ViewModel != null) {
                    // read ViewModel.enabled
                    ViewModelEnabled = ViewModel.loading;
                }
                updateRegistration(8, ViewModelEnabled);
                if (ViewModelEnabled != null) {
                    ViewModelEnabledGet = ViewModelEnabled.get();
                }
                // As in the other groups, only the local snapshot gets these branch-marker bits.
                if ((dirtyFlags & 0x3100L) != 0) {
                        if(ViewModelEnabledGet) {
                                // These bits mark the true branch of every palette choice at once.
                                dirtyFlags |= 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x800000L | 0x2000000L | 0x8000000L
                                        | 0x20000000L | 0x200000000L | 0x800000000L | 0x8000000000L | 0x200000000000L
                                        | 0x800000000000L | 0x2000000000000L | 0x20000000000000L | 0x80000000000000L
                                        | 0x200000000000000L | 0x800000000000000L | 0x8000000000000000L;
                        }
                        else {
                                // These bits mark the false branch of every palette choice.
                                dirtyFlags |= 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L | 0x1000000L | 0x4000000L
                                        | 0x10000000L | 0x100000000L | 0x400000000L | 0x4000000000L | 0x100000000000L
                                        | 0x400000000000L | 0x1000000000000L | 0x10000000000000L | 0x40000000000000L
                                        | 0x100000000000000L | 0x400000000000000L | 0x4000000000000000L;
                        }
                }

                    // read ViewModel.enabled.get() ? @color/color_F5F6F5 : @color/color_666666
                    ViewModelEnabledPasswordInputTextColor = ((ViewModelEnabledGet) ? (getColorFromResource(this.passwordInput, R.color.color_F5F6F5)) : (getColorFromResource(this.passwordInput, R.color.color_666666)));
                    // read ViewModel.enabled.get() ? @color/color_F5F6F5 : @color/tag_txt_nomal
                    ViewModelEnabledPhoneInputTextColor = ((ViewModelEnabledGet) ? (getColorFromResource(this.phoneInput, R.color.color_F5F6F5)) : (getColorFromResource(this.phoneInput, R.color.tag_txt_nomal)));
                    // read ViewModel.enabled.get() ? @color/color_353535 : @color/color_dfdfdf
                    ViewModelEnabledMboundView19Color = ((ViewModelEnabledGet) ? (getColorFromResource(this.mboundView19, R.color.color_353535)) : (getColorFromResource(this.mboundView19, R.color.color_dfdfdf)));
                    // read ViewModel.enabled.get() ? @color/color_808080 : @color/color_CCCCCC
                    ViewModelEnabledVPasswordInputHintColor = ((ViewModelEnabledGet) ? (getColorFromResource(this.codeInput, R.color.color_808080)) : (getColorFromResource(this.codeInput, R.color.color_CCCCCC)));
                    // read ViewModel.enabled.get() ? @color/color_F5F6F5 : @color/color_666666
                    ViewModelEnabledTitleTextColor = ((ViewModelEnabledGet) ? (getColorFromResource(this.titleText, R.color.color_F5F6F5)) : (getColorFromResource(this.titleText, R.color.color_666666)));
                    // read ViewModel.enabled.get() ? @color/color_808080 : @color/color_CCCCCC
                    ViewModelEnabledPasswordInputHintColor = ((ViewModelEnabledGet) ? (getColorFromResource(this.passwordInput, R.color.color_808080)) : (getColorFromResource(this.passwordInput, R.color.color_CCCCCC)));
                    // read ViewModel.enabled.get() ? @drawable/sf_login_svg_white_back : @drawable/sf_login_svg_black_back
                    ViewModelEnabledBackIconDrawable = ((ViewModelEnabledGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backIcon.getContext(), R.drawable.sf_login_svg_white_back)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backIcon.getContext(), R.drawable.sf_login_svg_black_back)));
                    // read ViewModel.enabled.get() ? @color/color_353535 : @color/color_dfdfdf
                    ViewModelEnabledMboundView14Color = ((ViewModelEnabledGet) ? (getColorFromResource(this.mboundView14, R.color.color_353535)) : (getColorFromResource(this.mboundView14, R.color.color_dfdfdf)));
                    // read ViewModel.enabled.get() ? @color/color_353535 : @color/color_dfdfdf
                    ViewModelEnabledMboundView16Color = ((ViewModelEnabledGet) ? (getColorFromResource(this.mboundView16, R.color.color_353535)) : (getColorFromResource(this.mboundView16, R.color.color_dfdfdf)));
                    // read ViewModel.enabled.get() ? @color/color_F5F6F5 : @color/color_181818
                    ViewModelEnabledRegisterTextColor = ((ViewModelEnabledGet) ? (getColorFromResource(this.registerText, R.color.color_F5F6F5)) : (getColorFromResource(this.registerText, R.color.color_181818)));
                    // read ViewModel.enabled.get() ? @color/color_F5F6F5 : @color/novel_detail_normal_text_color
                    ViewModelEnabledMboundView20TextColor = ((ViewModelEnabledGet) ? (getColorFromResource(this.mboundView20, R.color.color_F5F6F5)) : (getColorFromResource(this.mboundView20, R.color.novel_detail_normal_text_color)));
                    // read ViewModel.enabled.get() ? @color/color_F5F6F5 : @color/color_666666
                    ViewModelEnabledVPasswordInputTextColor = ((ViewModelEnabledGet) ? (getColorFromResource(this.codeInput, R.color.color_F5F6F5)) : (getColorFromResource(this.codeInput, R.color.color_666666)));
                    // read ViewModel.enabled.get() ? @color/color_898989 : @color/color_000000
                    ViewModelEnabledTv1TextColor = ((ViewModelEnabledGet) ? (getColorFromResource(this.hintText, R.color.color_898989)) : (getColorFromResource(this.hintText, R.color.color_000000)));
                    // read ViewModel.enabled.get() ? @drawable/sf_login_svg_f5f6f5_right : @drawable/sf_login_svg_black_right
                    ViewModelEnabledMboundView10Drawable = ((ViewModelEnabledGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView10.getContext(), R.drawable.sf_login_svg_f5f6f5_right)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView10.getContext(), R.drawable.sf_login_svg_black_right)));
                    // read ViewModel.enabled.get() ? @color/color_353535 : @color/color_dfdfdf
                    ViewModelEnabledMboundView23Color = ((ViewModelEnabledGet) ? (getColorFromResource(this.mboundView23, R.color.color_353535)) : (getColorFromResource(this.mboundView23, R.color.color_dfdfdf)));
                    // read ViewModel.enabled.get() ? @color/color_181818 : @color/white
                    ViewModelEnabledContainerColor = ((ViewModelEnabledGet) ? (getColorFromResource(this.container, R.color.color_181818)) : (getColorFromResource(this.container, R.color.white)));
                    // read ViewModel.enabled.get() ? @color/color_353535 : @color/color_dfdfdf
                    ViewModelEnabledMboundView11Color = ((ViewModelEnabledGet) ? (getColorFromResource(this.mboundView11, R.color.color_353535)) : (getColorFromResource(this.mboundView11, R.color.color_dfdfdf)));
                    // read ViewModel.enabled.get() ? @color/color_F5F6F5 : @color/color_181818
                    ViewModelEnabledAgreementTextColor = ((ViewModelEnabledGet) ? (getColorFromResource(this.agreementText, R.color.color_F5F6F5)) : (getColorFromResource(this.agreementText, R.color.color_181818)));
                    // read ViewModel.enabled.get() ? @color/color_181818 : @color/white
                    ViewModelEnabledDividerColor = ((ViewModelEnabledGet) ? (getColorFromResource(this.divider, R.color.color_181818)) : (getColorFromResource(this.divider, R.color.white)));
                    // read ViewModel.enabled.get() ? @color/color_000000 : @color/white
                    ViewModelEnabledMboundView1Color = ((ViewModelEnabledGet) ? (getColorFromResource(this.mboundView1, R.color.color_000000)) : (getColorFromResource(this.mboundView1, R.color.white)));
                    // read ViewModel.enabled.get() ? @color/color_808080 : @color/color_CCCCCC
                    ViewModelEnabledPhoneInputHintColor = ((ViewModelEnabledGet) ? (getColorFromResource(this.phoneInput, R.color.color_808080)) : (getColorFromResource(this.phoneInput, R.color.color_CCCCCC)));
                    // read ViewModel.enabled.get() ? @color/white : @color/resume_262626
                    ViewModelEnabledSendCodeTextColor = ((ViewModelEnabledGet) ? (getColorFromResource(this.sendCodeText, R.color.white)) : (getColorFromResource(this.sendCodeText, R.color.resume_262626)));
            }
            // The model's title field feeds registerText, not titleText.
            if ((dirtyFlags & 0x3200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.title;
                }
                updateRegistration(9, ViewModelTitle);
                if (ViewModelTitle != null) {
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }
            // The model's tipText string is shown in titleText.
            if ((dirtyFlags & 0x3400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelHint = null;
                if (ViewModel != null) {
                    // read ViewModel.hint
                    ViewModelHint = ViewModel.tipText;
                }
                updateRegistration(10, ViewModelHint);
                if (ViewModelHint != null) {
                    ViewModelHintGet = ViewModelHint.get();
                }
            }
            // The country name string is shown in tipText. tipText also gets its color from the
            // 0x3020 group and its click listener from the refresh-only group.
            if ((dirtyFlags & 0x3800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelCountryName = null;
                if (ViewModel != null) {
                    // read ViewModel.countryName
                    ViewModelCountryName = ViewModel.countryNameText;
                }
                updateRegistration(11, ViewModelCountryName);
                if (ViewModelCountryName != null) {
                    ViewModelCountryNameGet = ViewModelCountryName.get();
                }
            }
        }

        // Applies the palette. Color integers for plain views are wrapped into ColorDrawable
        // backgrounds through Converters.convertColorToDrawable. mboundView10 gets the chosen
        // arrow drawable as its background instead.
        if ((dirtyFlags & 0x3100L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backIcon, ViewModelEnabledBackIconDrawable);
            this.titleText.setTextColor(ViewModelEnabledTitleTextColor);
            this.phoneInput.setTextColor(ViewModelEnabledPhoneInputTextColor);
            this.phoneInput.setHintTextColor(ViewModelEnabledPhoneInputHintColor);
            this.passwordInput.setTextColor(ViewModelEnabledPasswordInputTextColor);
            this.passwordInput.setHintTextColor(ViewModelEnabledPasswordInputHintColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelEnabledMboundView1Color));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, ViewModelEnabledMboundView10Drawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelEnabledMboundView11Color));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelEnabledMboundView14Color));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView16, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelEnabledMboundView16Color));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView19, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelEnabledMboundView19Color));
            this.mboundView20.setTextColor(ViewModelEnabledMboundView20TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView23, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelEnabledMboundView23Color));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelEnabledDividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelEnabledContainerColor));
            this.sendCodeText.setTextColor(ViewModelEnabledSendCodeTextColor);
            this.registerText.setTextColor(ViewModelEnabledRegisterTextColor);
            this.agreementText.setTextColor(ViewModelEnabledAgreementTextColor);
            this.hintText.setTextColor(ViewModelEnabledTv1TextColor);
            this.codeInput.setTextColor(ViewModelEnabledVPasswordInputTextColor);
            this.codeInput.setHintTextColor(ViewModelEnabledVPasswordInputHintColor);
        }
        // Runs only on a model swap or a full refresh. quickRegClick is shared by titleText,
        // mboundView10 and mboundView7. The button gets nextStepTwoClick, loginText gets
        // countryClick, tipText gets sendCodeClick, and clearIcon gets passwordVisibleClick.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.titleText.setOnClickListener(ViewModelQuickRegClickListener);
            this.clearIcon.setOnClickListener(ViewModelPasswordVisibleListener);
            this.mboundView10.setOnClickListener(ViewModelQuickRegClickListener);
            this.mboundView27.setOnClickListener(ViewModelNextStepTwoListener);
            this.mboundView7.setOnClickListener(ViewModelQuickRegClickListener);
            this.loginText.setOnClickListener(ViewModelCountryListener);
            this.tipText.setOnClickListener(ViewModelSendCodeListener);
        }
        // A null string from the model clears titleText's text.
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelHintGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clearIcon, ViewModelPasswordVisibleClearIconDrawable);
        }
        // mboundView11 and mboundView7 receive the same value. mboundView12 receives its opposite,
        // as derived in the compute phase.
        if ((dirtyFlags & 0x3004L) != 0) {
            this.mboundView11.setVisibility(ViewModelProtocolCheckedInt8Int0);
            this.mboundView12.setVisibility(ViewModelProtocolCheckedNotInt8Int0);
            this.mboundView7.setVisibility(ViewModelProtocolCheckedInt8Int0);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, ViewModelIconGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.mboundView24.setVisibility(ViewModelErrorTypeVisibility);
        }
        // mboundView25 shows the phone text. A null value clears it.
        if ((dirtyFlags & 0x3001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, ViewModelPhoneTextGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.mboundView6.setVisibility(ViewModelPanelVisibilityVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeText, ViewModelAccountTextGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerText, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, ViewModelCountryNameGet);
        }
        // This runs after tipText's text may have been set above. Color and text belong to
        // separate groups, so either can change without touching the other.
        if ((dirtyFlags & 0x3020L) != 0) {
            this.tipText.setTextColor(ViewModelCheckedStateTipTextColor);
        }
    }
}
