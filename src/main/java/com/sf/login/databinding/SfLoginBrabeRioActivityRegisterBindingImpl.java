/*
 * Binds a registration screen's layout to a RegisterViewModel, copying its observable texts,
 * booleans, step number, drawables and click listeners into the views. Each of the thirteen
 * observables owns one bit of mDirtyFlags, from 0x1 to 0x1000, and one registration slot with the
 * same number. The onXxxChanged handlers set a slot's bit when its observable reports a change,
 * setViewModel sets 0x2000 and invalidateAll sets 0x4000. executeBindings takes a snapshot of the
 * bits under the object lock, clears them, then recomputes and applies only the values whose masks
 * match. Each value is guarded by the same mask when it is computed and when it is applied, so a
 * default that was not recomputed is never written to a view.
 */
package com.sf.login.databinding;

import android.content.Context;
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.login.R;
import com.sf.login.RegisterViewModel;
import com.sf.login.widget.BrabeRioVerifyCodeView;

import binding.BR;

public class SfLoginBrabeRioActivityRegisterBindingImpl extends SfLoginBrabeRioActivityRegisterBinding {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 31 to 35, so mapBindings finds these views by resource id;
     * executeBindings writes no bound value to any of them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 31);
        sViewsWithIds.put(R.id.pager_title_layout, 32);
        sViewsWithIds.put(R.id.check_confirm_protocol, 33);
        sViewsWithIds.put(R.id.lltCode, 34);
        sViewsWithIds.put(R.id.verifyCodeView, 35);
    }
    // dirty flags: 0x2000 = viewModel changed, 0x4000 = invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Second flag word, zeroed along with mDirtyFlags in invalidateAll and executeBindings and
     * checked by hasPendingBindings. Both words start at -1L, every bit set, until the
     * constructor's invalidateAll replaces them.
     */
    private long mDirtyFlags1 = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.Button mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.Button mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * Walks the inflated tree under root once through mapBindings, filling a 36-slot array by
     * binding tag or by sViewsWithIds, then hands that array to the private constructor.
     */
    public SfLoginBrabeRioActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private SfLoginBrabeRioActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of observable slots this binding can register; it must
        // match cases 0 to 12 in onFieldChange and the first argument of every updateRegistration
        // call.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[33]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (com.sf.login.widget.BrabeRioVerifyCodeView) bindings[35]
            );
        // The binding tags are only needed while mapBindings locates views; clearing them sets
        // each bound view's tag back to null.
        this.imageView.setTag(null);
        this.view.setTag(null);
        this.textView.setTag(null);
        this.editTextFirst.setTag(null);
        this.editTextSecond.setTag(null);
        this.imageViewSecond.setTag(null);
        // Each cast must match the view type the layout has at that index, or construction fails
        // with ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.widget.Button) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSeventh.setTag(null);
        this.textViewThird.setTag(null);
        this.textViewFourth.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewFifth.setTag(null);
        this.textViewSixth.setTag(null);
        // Stores this binding on the root view so it can be found from the root later.
        setRootTag(root);
        // Schedules the first full pass, so every view is written once even before a view model is
        // set. With no view model, every observable counts as null, false or 0: mboundView5 and
        // mboundView4 are VISIBLE, mboundView25, mboundView24 and mboundView19 are GONE, and the
        // false-case colors apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed in, which drops any pending per-slot bits. This
        // is harmless because 0x4000 belongs to every mask executeBindings tests, so everything is
        // recomputed anyway.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
                mDirtyFlags1 = 0L;
        }
        // Schedules a later executeBindings pass instead of writing the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads both words under the same lock the writers hold, so a bit set by another thread is
        // not missed.
        synchronized(this) {
            if (mDirtyFlags == 0L && mDirtyFlags1 == 0L) {
                return false;
            }
            return true;
        }
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
     * viewModel value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        if (BR.viewModel == variableId) {
            setViewModel((com.sf.login.RegisterViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x2000 bit is part of every compute mask, so the next pass re-reads every view-model
     * member and calls updateRegistration for all thirteen slots. Observables of the previous view
     * model stop being tracked, and a null view model clears all slots and listeners.
     */
    @Override
    public void setViewModel(@Nullable com.sf.login.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Informs listeners registered on this binding for the viewModel property before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when the observable registered in slot localFieldId reports a change; a slot's
     * number, its case here and its bit (1 << slot) must stay in step. Example: slot 6 holds
     * phoneInput, case 6 calls onPhoneInputChanged, which sets 0x40, and the next pass rewrites
     * mboundView28's text under mask 0x6040.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPhoneRegionTipChanged((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onQuickRegisterChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onPasswordVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onPhoneRegionTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onSendCodeEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onPhoneInputChanged((androidx.databinding.ObservableField) object, fieldId);
            case 7 :
                return onDiscountIconChanged((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onStepChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onNightModeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onCountryNameChanged((androidx.databinding.ObservableField) object, fieldId);
            case 11 :
                return onCountryCodeChanged((androidx.databinding.ObservableField) object, fieldId);
            case 12 :
                return onSendCodeTextChanged((androidx.databinding.ObservableField) object, fieldId);
            // No observable is ever registered outside slots 0 to 12, so any other slot reports no
            // change.
            default :
                return false;
        }
    }
    /**
     * Each handler reacts only to BR._all, the id that ObservableField, ObservableBoolean and
     * ObservableInt report from set; any other field id returns false and no rebind follows. On
     * BR._all it ORs in its slot's bit under the lock and returns true, and the base class then
     * schedules executeBindings.
     */
    private boolean onPhoneRegionTipChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneRegionTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the title text of textViewFirst.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: drives the visibility swap between mboundView5 and mboundView25.
     */
    private boolean onQuickRegisterChanged(androidx.databinding.ObservableBoolean ViewModelQuickRegister, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: chooses the drawable used as imageViewSecond's background.
     */
    private boolean onPasswordVisibleChanged(androidx.databinding.ObservableBoolean ViewModelPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: shows or hides mboundView19.
     */
    private boolean onPhoneRegionTypeChanged(androidx.databinding.ObservableInt ViewModelPhoneRegionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: only the text color of textViewFifth; that view's text comes from slot 12.
     */
    private boolean onSendCodeEnabledChanged(androidx.databinding.ObservableBoolean ViewModelSendCodeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the text of mboundView28.
     */
    private boolean onPhoneInputChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: the image drawable of mboundView25.
     */
    private boolean onDiscountIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDiscountIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: visibility of mboundView4 and mboundView24, and through the header step,
     * mboundView1's background.
     */
    private boolean onStepChanged(androidx.databinding.ObservableInt ViewModelStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: registered on the view model's loading observable. Its boolean selects
     * every paired color and drawable in executeBindings, and the header background.
     */
    private boolean onNightModeChanged(androidx.databinding.ObservableBoolean ViewModelNightMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: the text of textViewThird.
     */
    private boolean onCountryNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: the text of textView.
     */
    private boolean onCountryCodeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: the text of textViewFifth.
     */
    private boolean onSendCodeTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSendCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then works only on the local copy. A change
     * arriving mid-pass sets a fresh bit and triggers another pass rather than being lost. Each
     * block below reads one observable when its own bit, 0x2000 or 0x4000 is set, registers it in
     * its slot, and falls back to null, false or 0 when the view model or the observable is null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags1 = 0L;
        }
        // Read once, so the whole pass works against a single view model reference.
        com.sf.login.RegisterViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable mboundView1Background = null;
        int stepValue;
        int mboundView24Visibility;
        int lineBackgroundColor;
        int mboundView16BackgroundColor;
        int mboundView12BackgroundColor;
        boolean nightMode;
        int mboundView5Visibility;
        int mboundView25Visibility;
        java.lang.String title;
        int mboundView4Visibility;
        int tvCountryCodeTextColor;
        int mboundView15TextColor;
        int tvHintTextColor;
        int etPasswordHintColor;
        int tvTitleTextColor;
        int etPasswordTextColor;
        android.view.View.OnClickListener togglePasswordListener;
        android.graphics.drawable.Drawable discountIcon;
        java.lang.String phoneInput;
        int tvProtocolTextColor;
        int etPhoneHintColor;
        int mboundView28TextColor;
        int tvCountryLabelTextColor;
        java.lang.String countryCode;
        java.lang.String phoneRegionTip;
        int etPhoneTextColor;
        int tvCountryNameTextColor;
        android.graphics.drawable.Drawable mboundView14Background;
        int mboundView19Visibility;
        android.graphics.drawable.Drawable mboundView9Background;
        int mboundView26TextColor;
        java.lang.String sendCodeText;
        android.view.View.OnClickListener phoneRegisterListener;
        android.graphics.drawable.Drawable mboundView10Background;
        android.graphics.drawable.Drawable passwordToggleBackground;
        int tvSendCodeTextColor;
        java.lang.String countryName;
        android.view.View.OnClickListener regionTipClickListener;
        android.graphics.drawable.Drawable backIcon;
        androidx.databinding.ObservableInt viewModelStep;
        android.graphics.drawable.Drawable mboundView5Background;
        android.view.View.OnClickListener selectCountryListener;
        android.view.View.OnClickListener sendVerifyCodeListener;

        // Mask 0x7fff covers the thirteen slot bits plus 0x2000 and 0x4000. When none is set,
        // every value keeps a default, and none is applied later, because each apply mask needs
        // one of these bits or a bit that is only set inside this branch.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // The listeners are plain fields, not observables, so they are re-read only when the
            // view model is replaced or everything is invalidated. Assigning a new listener to the
            // same view model has no effect until then, and a null view model yields null
            // listeners that clear the views' click handlers.
            if ((dirtyFlags & 0x6000L) != 0L && viewModel != null) {
                togglePasswordListener = viewModel.passwordVisibleListener;
                regionTipClickListener = viewModel.regionClickListener;
                sendVerifyCodeListener = viewModel.sendVerifyClickListener;
                phoneRegisterListener = viewModel.nextStepClickListener;
                selectCountryListener = viewModel.quickLoginClickListener;
            } else {
                togglePasswordListener = null;
                regionTipClickListener = null;
                selectCountryListener = null;
                phoneRegisterListener = null;
                sendVerifyCodeListener = null;
            }
            if ((dirtyFlags & 0x6001L) != 0L) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneRegionTip;
                if (viewModel != null) {
                    viewModelPhoneRegionTip = viewModel.phoneRegionTip;
                } else {
                    viewModelPhoneRegionTip = null;
                }
                // Swaps the observable tracked in slot 0; passing null drops the old registration,
                // so a replaced view model's field no longer triggers rebinds.
                updateRegistration(0, viewModelPhoneRegionTip);
                if (viewModelPhoneRegionTip != null) {
                    phoneRegionTip = viewModelPhoneRegionTip.get();
                } else {
                    phoneRegionTip = null;
                }
            } else {
                phoneRegionTip = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            long quickRegisterFlags = dirtyFlags & 0x6004L;
            if (quickRegisterFlags != 0L) {
                androidx.databinding.ObservableBoolean viewModelQuickRegister;
                if (viewModel != null) {
                    viewModelQuickRegister = viewModel.quickRegister;
                } else {
                    viewModelQuickRegister = null;
                }
                updateRegistration(2, viewModelQuickRegister);
                boolean quickRegister;
                if (viewModelQuickRegister != null) {
                    quickRegister = viewModelQuickRegister.get();
                } else {
                    quickRegister = false;
                }
                if (quickRegisterFlags != 0L) {
                    // This and the similar high-bit ORs below only record, in the local copy,
                    // which branch was taken; they never reach mDirtyFlags.
                    dirtyFlags |= quickRegister ? 4611686018427387904L : 2305843009213693952L;
                }
                boolean notQuickRegister = !quickRegister;
                // In quick register mode mboundView5 is
                // hidden and mboundView25 is shown; otherwise the reverse. A missing observable
                // counts as false.
                if (quickRegister) {
                    mboundView5Visibility = View.GONE;
                } else {
                    mboundView5Visibility = View.VISIBLE;
                }
                if ((dirtyFlags & 0x6004L) != 0L) {
                    dirtyFlags |= notQuickRegister ? 4398046511104L : 2199023255552L;
                }
                if (notQuickRegister) {
                    mboundView25Visibility = View.GONE;
                } else {
                    mboundView25Visibility = View.VISIBLE;
                }
            } else {
                // These zeros equal View.VISIBLE, but they are never applied, because the same
                // 0x6004 mask guards the setVisibility calls.
                mboundView5Visibility = 0;
                mboundView25Visibility = 0;
            }
            long passwordVisibleFlags = dirtyFlags & 0x6008L;
            if (passwordVisibleFlags != 0L) {
                androidx.databinding.ObservableBoolean viewModelPasswordVisible;
                if (viewModel != null) {
                    viewModelPasswordVisible = viewModel.passwordVisible;
                } else {
                    viewModelPasswordVisible = null;
                }
                updateRegistration(3, viewModelPasswordVisible);
                boolean passwordVisible;
                if (viewModelPasswordVisible != null) {
                    passwordVisible = viewModelPasswordVisible.get();
                } else {
                    passwordVisible = false;
                }
                if (passwordVisibleFlags != 0L) {
                    dirtyFlags |= passwordVisible ? 281474976710656L : 140737488355328L;
                }
                Context passwordToggleContext;
                int passwordToggleDrawableId;
                // A shown password uses the look_password drawable; a hidden one, or a missing
                // observable, uses unlook_password_night. Both are resolved against
                // imageViewSecond's context.
                if (passwordVisible) {
                    passwordToggleContext = this.imageViewSecond.getContext();
                    passwordToggleDrawableId = R.drawable.sf_login_chat_novel_look_password;
                } else {
                    passwordToggleContext = this.imageViewSecond.getContext();
                    passwordToggleDrawableId = R.drawable.sf_login_chat_novel_unlook_password_night;
                }
                // AppCompatResources.getDrawable also inflates vector drawables on older API
                // levels.
                passwordToggleBackground = AppCompatResources.getDrawable(passwordToggleContext, passwordToggleDrawableId);
            } else {
                passwordToggleBackground = null;
            }
            long phoneRegionTypeFlags = dirtyFlags & 0x6010L;
            if (phoneRegionTypeFlags != 0L) {
                androidx.databinding.ObservableInt viewModelPhoneRegionType;
                if (viewModel != null) {
                    viewModelPhoneRegionType = viewModel.phoneRegionType;
                } else {
                    viewModelPhoneRegionType = null;
                }
                updateRegistration(4, viewModelPhoneRegionType);
                int isPhoneRegionTypeZero;
                // A missing observable counts as type 0. Example: type 0 sets mboundView19 to
                // GONE; type 2, or any other non-zero value, makes it VISIBLE.
                if ((viewModelPhoneRegionType != null ? viewModelPhoneRegionType.get() : 0) == 0) {
                    isPhoneRegionTypeZero = 1;
                } else {
                    isPhoneRegionTypeZero = 0;
                }
                if (phoneRegionTypeFlags != 0L) {
                    dirtyFlags |= isPhoneRegionTypeZero != 0 ? 68719476736L : 34359738368L;
                }
                if (isPhoneRegionTypeZero != 0) {
                    mboundView19Visibility = View.GONE;
                } else {
                    mboundView19Visibility = View.VISIBLE;
                }
            } else {
                mboundView19Visibility = 0;
            }
            long sendCodeEnabledFlags = dirtyFlags & 0x6020L;
            if (sendCodeEnabledFlags != 0L) {
                androidx.databinding.ObservableBoolean viewModelSendCodeEnabled;
                if (viewModel != null) {
                    viewModelSendCodeEnabled = viewModel.sendCodeEnabled;
                } else {
                    viewModelSendCodeEnabled = null;
                }
                updateRegistration(5, viewModelSendCodeEnabled);
                boolean sendCodeEnabled;
                if (viewModelSendCodeEnabled != null) {
                    sendCodeEnabled = viewModelSendCodeEnabled.get();
                } else {
                    sendCodeEnabled = false;
                }
                if (sendCodeEnabledFlags != 0L) {
                    dirtyFlags |= sendCodeEnabled ? 70368744177664L : 35184372088832L;
                }
                TextView sendCodeView;
                int sendCodeColorId;
                // Enabled selects color_FFBA26 for textViewFifth, and disabled or a missing
                // observable selects color_9c9c9c.
                if (sendCodeEnabled) {
                    sendCodeView = this.textViewFifth;
                    sendCodeColorId = R.color.color_FFBA26;
                } else {
                    sendCodeView = this.textViewFifth;
                    sendCodeColorId = R.color.color_9c9c9c;
                }
                // getColorFromResource resolves the color id through the given view's context.
                tvSendCodeTextColor = ViewDataBinding.getColorFromResource(sendCodeView, sendCodeColorId);
            } else {
                tvSendCodeTextColor = 0;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneInput;
                if (viewModel != null) {
                    viewModelPhoneInput = viewModel.phoneInput;
                } else {
                    viewModelPhoneInput = null;
                }
                updateRegistration(6, viewModelPhoneInput);
                if (viewModelPhoneInput != null) {
                    phoneInput = viewModelPhoneInput.get();
                } else {
                    phoneInput = null;
                }
            } else {
                phoneInput = null;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDiscountIcon;
                if (viewModel != null) {
                    viewModelDiscountIcon = viewModel.discountIcon;
                } else {
                    viewModelDiscountIcon = null;
                }
                updateRegistration(7, viewModelDiscountIcon);
                // A null drawable here clears mboundView25's image when it is applied.
                if (viewModelDiscountIcon != null) {
                    discountIcon = viewModelDiscountIcon.get();
                } else {
                    discountIcon = null;
                }
            } else {
                discountIcon = null;
            }
            // A missing step observable counts as step 0.
            if ((dirtyFlags & 0x6100L) != 0L) {
                if (viewModel != null) {
                    viewModelStep = viewModel.step;
                } else {
                    viewModelStep = null;
                }
                updateRegistration(8, viewModelStep);
                if (viewModelStep != null) {
                    stepValue = viewModelStep.get();
                } else {
                    stepValue = 0;
                }
                int isStepOne;
                // Example: step 1 gives isStepOne 1 and isStepZero 0, so mboundView24 is VISIBLE
                // and mboundView4 is GONE. Step 0 gives the reverse, and any other value, such as
                // 2, leaves both GONE.
                if (stepValue == 1) {
                    isStepOne = 1;
                } else {
                    isStepOne = 0;
                }
                int isStepZero;
                if (stepValue == 0) {
                    isStepZero = 1;
                } else {
                    isStepZero = 0;
                }
                if ((dirtyFlags & 0x80000000000L) != 0L) {
                    if (isStepOne != 0) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x6100L) != 0L && isStepOne == 0) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                if ((dirtyFlags & 0x6100L) != 0L) {
                    dirtyFlags |= isStepZero != 0 ? 4503599627370496L : 2251799813685248L;
                }
                if (isStepOne != 0) {
                    mboundView24Visibility = View.VISIBLE;
                } else {
                    mboundView24Visibility = View.GONE;
                }
                if (isStepZero == 0) {
                    mboundView4Visibility = View.GONE;
                } else {
                    mboundView4Visibility = View.VISIBLE;
                }
            } else {
                // viewModelStep is left null here; the header block after this branch reloads it
                // from the view model when it needs the step.
                viewModelStep = null;
                stepValue = 0;
                mboundView24Visibility = 0;
                mboundView4Visibility = 0;
            }
            // Mask 0x6300 also covers the step bit, so loading is read whenever the step changes;
            // the header background needs both values. The colors themselves are recomputed only
            // under 0x6200.
            if ((dirtyFlags & 0x6300L) != 0L) {
                androidx.databinding.ObservableBoolean viewModelNightMode;
                if (viewModel != null) {
                    viewModelNightMode = viewModel.loading;
                } else {
                    viewModelNightMode = null;
                }
                updateRegistration(9, viewModelNightMode);
                if (viewModelNightMode != null) {
                    nightMode = viewModelNightMode.get();
                } else {
                    nightMode = false;
                }
                if ((dirtyFlags & 0x6200L) != 0L) {
                    long nightModeFlags;
                    long nightModeExtraFlag;
                    if (nightMode) {
                        nightModeFlags = dirtyFlags | 0x40000L | 0x100000L | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L
                                | 0x100000000L | 0x400000000L | 0x4000000000L | 0x10000000000L | 0x4000000000000L
                                | 0x40000000000000L | 0x100000000000000L | 0x400000000000000L;
                        nightModeExtraFlag = 1152921504606846976L;
                    } else {
                        nightModeFlags = dirtyFlags | 0x20000L | 0x80000L | 0x200000L | 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L
                                | 0x80000000L | 0x200000000L | 0x2000000000L | 0x8000000000L | 0x2000000000000L
                                | 0x20000000000000L | 0x80000000000000L | 0x200000000000000L;
                        nightModeExtraFlag = 576460752303423488L;
                    }
                    // Like the other branch records, these bits stay in the local copy.
                    dirtyFlags = nightModeFlags | nightModeExtraFlag;
                }
                if ((dirtyFlags & 0x6300L) != 0L) {
                    if (nightMode) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        // When loading is false, bit 0x80000000000 is set locally, and that bit is
                        // what makes the header block below compute the step-dependent drawable.
                        // When loading is true, that computation is skipped and a gradient is used
                        // instead.
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // Each color or drawable pairs a resource for loading true with one for loading
                // false. Colors are resolved per target view, so each uses that view's own
                // context.
                if ((dirtyFlags & 0x6200L) != 0L) {
                    if (nightMode) {
                        etPhoneTextColor = ViewDataBinding.getColorFromResource(this.editTextSecond, R.color.color_F5F6F5);
                    } else {
                        etPhoneTextColor = ViewDataBinding.getColorFromResource(this.editTextSecond, R.color.color_666666);
                    }
                    // In the true case this matches editTextSecond's text color; in the false case
                    // it uses tag_txt_nomal rather than color_666666.
                    etPasswordTextColor = ViewDataBinding.getColorFromResource(this.editTextFirst,
                            nightMode ? R.color.color_F5F6F5 : R.color.tag_txt_nomal);
                    if (nightMode) {
                        mboundView10Background = AppCompatResources.getDrawable(this.mboundView10.getContext(),
                                R.drawable.sf_login_shape_1a1300_round_100px);
                    } else {
                        mboundView10Background = AppCompatResources.getDrawable(this.mboundView10.getContext(),
                                R.drawable.sf_login_shape_ffffff_round_100px);
                    }
                    if (nightMode) {
                        etPhoneHintColor = ViewDataBinding.getColorFromResource(this.editTextSecond, R.color.color_808080);
                    } else {
                        etPhoneHintColor = ViewDataBinding.getColorFromResource(this.editTextSecond, R.color.color_CCCCCC);
                    }
                    if (nightMode) {
                        backIcon = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.sf_login_svg_white_back);
                    } else {
                        backIcon = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.sf_login_svg_black_back);
                    }
                    if (nightMode) {
                        mboundView9Background = AppCompatResources.getDrawable(this.mboundView9.getContext(),
                                R.drawable.sf_login_svg_f5f6f5_right);
                    } else {
                        mboundView9Background = AppCompatResources.getDrawable(this.mboundView9.getContext(), R.drawable.sf_login_svg_black_right);
                    }
                    if (nightMode) {
                        // view, mboundView12 and mboundView16 share the color_353535 /
                        // color_EDEDED pair; each int is wrapped in a drawable only when applied.
                        lineBackgroundColor = ViewDataBinding.getColorFromResource(this.view, R.color.color_353535);
                    } else {
                        lineBackgroundColor = ViewDataBinding.getColorFromResource(this.view, R.color.color_EDEDED);
                    }
                    if (nightMode) {
                        mboundView16BackgroundColor = ViewDataBinding.getColorFromResource(this.mboundView16, R.color.color_353535);
                    } else {
                        mboundView16BackgroundColor = ViewDataBinding.getColorFromResource(this.mboundView16, R.color.color_EDEDED);
                    }
                    if (nightMode) {
                        tvCountryCodeTextColor = ViewDataBinding.getColorFromResource(this.textView, R.color.color_C5B692);
                    } else {
                        tvCountryCodeTextColor = ViewDataBinding.getColorFromResource(this.textView, R.color.color_666666);
                    }
                    if (nightMode) {
                        mboundView15TextColor = ViewDataBinding.getColorFromResource(this.mboundView15, R.color.color_C5B692);
                    } else {
                        mboundView15TextColor = ViewDataBinding.getColorFromResource(this.mboundView15, R.color.color_666666);
                    }
                    if (nightMode) {
                        tvCountryNameTextColor = ViewDataBinding.getColorFromResource(this.textViewThird, R.color.color_F5F6F5);
                    } else {
                        tvCountryNameTextColor = ViewDataBinding.getColorFromResource(this.textViewThird, R.color.color_181818);
                    }
                    if (nightMode) {
                        mboundView28TextColor = ViewDataBinding.getColorFromResource(this.mboundView28, R.color.color_F5F6F5);
                    } else {
                        mboundView28TextColor = ViewDataBinding.getColorFromResource(this.mboundView28, R.color.color_181818);
                    }
                    if (nightMode) {
                        mboundView12BackgroundColor = ViewDataBinding.getColorFromResource(this.mboundView12, R.color.color_353535);
                    } else {
                        mboundView12BackgroundColor = ViewDataBinding.getColorFromResource(this.mboundView12, R.color.color_EDEDED);
                    }
                    if (nightMode) {
                        tvCountryLabelTextColor = ViewDataBinding.getColorFromResource(this.textViewFourth, R.color.color_C5B692);
                    } else {
                        tvCountryLabelTextColor = ViewDataBinding.getColorFromResource(this.textViewFourth, R.color.color_666666);
                    }
                    if (nightMode) {
                        tvHintTextColor = ViewDataBinding.getColorFromResource(this.textViewSixth, R.color.color_898989);
                    } else {
                        tvHintTextColor = ViewDataBinding.getColorFromResource(this.textViewSixth, R.color.color_000000);
                    }
                    // mboundView5, mboundView10 and mboundView14 share the same pair of round
                    // shape drawables.
                    if (nightMode) {
                        mboundView14Background = AppCompatResources.getDrawable(this.mboundView14.getContext(),
                                R.drawable.sf_login_shape_1a1300_round_100px);
                    } else {
                        mboundView14Background = AppCompatResources.getDrawable(this.mboundView14.getContext(),
                                R.drawable.sf_login_shape_ffffff_round_100px);
                    }
                    if (nightMode) {
                        mboundView5Background = AppCompatResources.getDrawable(this.mboundView5.getContext(),
                                R.drawable.sf_login_shape_1a1300_round_100px);
                    } else {
                        mboundView5Background = AppCompatResources.getDrawable(this.mboundView5.getContext(),
                                R.drawable.sf_login_shape_ffffff_round_100px);
                    }
                    if (nightMode) {
                        etPasswordHintColor = ViewDataBinding.getColorFromResource(this.editTextFirst, R.color.color_808080);
                    } else {
                        etPasswordHintColor = ViewDataBinding.getColorFromResource(this.editTextFirst, R.color.color_CCCCCC);
                    }
                    if (nightMode) {
                        mboundView26TextColor = ViewDataBinding.getColorFromResource(this.mboundView26, R.color.color_F5F6F5);
                    } else {
                        mboundView26TextColor = ViewDataBinding.getColorFromResource(this.mboundView26, R.color.color_333333);
                    }
                    if (nightMode) {
                        tvTitleTextColor = ViewDataBinding.getColorFromResource(this.textViewFirst, R.color.white);
                    } else {
                        tvTitleTextColor = ViewDataBinding.getColorFromResource(this.textViewFirst, R.color.resume_262626);
                    }
                    if (nightMode) {
                        tvProtocolTextColor = ViewDataBinding.getColorFromResource(this.textViewSeventh, R.color.color_F5F6F5);
                    } else {
                        tvProtocolTextColor = ViewDataBinding.getColorFromResource(this.textViewSeventh, R.color.color_666666);
                    }
                } else {
                    // Reached when only the step bit was dirty; the color defaults here are not
                    // applied, because the apply block needs 0x6200.
                    mboundView10Background = null;
                    backIcon = null;
                    mboundView9Background = null;
                    mboundView14Background = null;
                    mboundView5Background = null;
                    etPasswordTextColor = 0;
                    etPhoneTextColor = 0;
                    etPhoneHintColor = 0;
                    lineBackgroundColor = 0;
                    mboundView16BackgroundColor = 0;
                    tvCountryCodeTextColor = 0;
                    mboundView15TextColor = 0;
                    tvCountryNameTextColor = 0;
                    mboundView28TextColor = 0;
                    mboundView12BackgroundColor = 0;
                    tvCountryLabelTextColor = 0;
                    tvHintTextColor = 0;
                    etPasswordHintColor = 0;
                    mboundView26TextColor = 0;
                    tvTitleTextColor = 0;
                    tvProtocolTextColor = 0;
                }
            } else {
                // Neither step nor loading is dirty. nightMode false here has no effect, because
                // headerChanged is then 0.
                mboundView10Background = null;
                backIcon = null;
                mboundView9Background = null;
                mboundView14Background = null;
                mboundView5Background = null;
                tvProtocolTextColor = 0;
                etPasswordTextColor = 0;
                nightMode = false;
                etPhoneTextColor = 0;
                etPhoneHintColor = 0;
                lineBackgroundColor = 0;
                mboundView16BackgroundColor = 0;
                tvCountryCodeTextColor = 0;
                mboundView15TextColor = 0;
                tvCountryNameTextColor = 0;
                mboundView28TextColor = 0;
                mboundView12BackgroundColor = 0;
                tvCountryLabelTextColor = 0;
                tvHintTextColor = 0;
                etPasswordHintColor = 0;
                mboundView26TextColor = 0;
                tvTitleTextColor = 0;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCountryName;
                if (viewModel != null) {
                    viewModelCountryName = viewModel.countryNameText;
                } else {
                    viewModelCountryName = null;
                }
                updateRegistration(10, viewModelCountryName);
                if (viewModelCountryName != null) {
                    countryName = viewModelCountryName.get();
                } else {
                    countryName = null;
                }
            } else {
                countryName = null;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCountryCode;
                if (viewModel != null) {
                    viewModelCountryCode = viewModel.countryCodeText;
                } else {
                    viewModelCountryCode = null;
                }
                updateRegistration(11, viewModelCountryCode);
                if (viewModelCountryCode != null) {
                    countryCode = viewModelCountryCode.get();
                } else {
                    countryCode = null;
                }
            } else {
                countryCode = null;
            }
            // Mask 0x7000 is the send-code text bit 0x1000 plus the view-model and invalidate
            // bits.
            if ((dirtyFlags & 0x7000L) != 0L) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSendCodeText;
                if (viewModel != null) {
                    viewModelSendCodeText = viewModel.sendCodeText;
                } else {
                    viewModelSendCodeText = null;
                }
                updateRegistration(12, viewModelSendCodeText);
                if (viewModelSendCodeText != null) {
                    sendCodeText = viewModelSendCodeText.get();
                } else {
                    sendCodeText = null;
                }
            } else {
                sendCodeText = null;
            }
        } else {
            // Nothing in the low fifteen bits is dirty, so every default here is skipped by the
            // apply guards below.
            mboundView14Background = null;
            backIcon = null;
            mboundView5Background = null;
            mboundView10Background = null;
            sendCodeText = null;
            countryName = null;
            phoneInput = null;
            viewModelStep = null;
            discountIcon = null;
            phoneRegionTip = null;
            passwordToggleBackground = null;
            countryCode = null;
            regionTipClickListener = null;
            phoneRegisterListener = null;
            sendVerifyCodeListener = null;
            togglePasswordListener = null;
            selectCountryListener = null;
            mboundView9Background = null;
            title = null;
            etPasswordHintColor = 0;
            etPhoneHintColor = 0;
            mboundView26TextColor = 0;
            tvCountryCodeTextColor = 0;
            etPasswordTextColor = 0;
            etPhoneTextColor = 0;
            mboundView15TextColor = 0;
            mboundView28TextColor = 0;
            tvSendCodeTextColor = 0;
            stepValue = 0;
            mboundView24Visibility = 0;
            nightMode = false;
            mboundView19Visibility = 0;
            lineBackgroundColor = 0;
            mboundView16BackgroundColor = 0;
            tvCountryLabelTextColor = 0;
            mboundView12BackgroundColor = 0;
            tvCountryNameTextColor = 0;
            tvProtocolTextColor = 0;
            mboundView5Visibility = 0;
            mboundView25Visibility = 0;
            mboundView4Visibility = 0;
            tvHintTextColor = 0;
            tvTitleTextColor = 0;
        }
        // the day-mode header background depends on the step
        long stepBackgroundFlags = dirtyFlags & 0x80000000000L;
        android.graphics.drawable.Drawable mboundView1StepBackground;
        // Runs only when the loading block set bit 0x80000000000, that is when step, loading,
        // view-model or invalidate bits were dirty and loading was false. The step is re-read
        // because viewModelStep was left null if only the loading bit was dirty; with no view
        // model, the earlier stepValue is used.
        if (stepBackgroundFlags != 0L) {
            if (viewModel != null) {
                viewModelStep = viewModel.step;
            }
            // Registering the same observable in slot 8 again leaves its existing listener in
            // place.
            updateRegistration(8, viewModelStep);
            int isStepOne;
            // Example: step 1 selects sf_login_shape_ffffff, and step 0 (as on the first pass with
            // no view model) or any other step selects gradient_fffcf3_fff4d5.
            if ((viewModelStep != null ? viewModelStep.get() : stepValue) == 1) {
                isStepOne = 1;
            } else {
                isStepOne = 0;
            }
            if (stepBackgroundFlags != 0L) {
                if (isStepOne != 0) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6100L) != 0L && isStepOne == 0) {
                dirtyFlags |= 0x8000000000000000L;
            }
            mboundView1StepBackground = AppCompatResources.getDrawable(this.mboundView1.getContext(),
                    isStepOne != 0 ? R.drawable.sf_login_shape_ffffff : R.drawable.sf_login_shape_gradient_fffcf3_fff4d5);
        } else {
            mboundView1StepBackground = null;
        }
        long headerFlags = dirtyFlags & 0x6300L;
        // The mask has no sign bit, so headerChanged is 1 exactly when any of 0x100, 0x200, 0x2000
        // or 0x4000 is set, and 0 otherwise.
        int headerChanged = headerFlags < 0L ? -1 : headerFlags == 0L ? 0 : 1;
        if (headerChanged != 0) {
            // When loading is true, gradient_1e2128_322500 replaces the step drawable, whatever
            // the step. Example: loading true with step 1 gives that gradient, while loading false
            // with step 1 gives the ffffff shape.
            if (nightMode) {
                mboundView1StepBackground = AppCompatResources.getDrawable(this.mboundView1.getContext(),
                        R.drawable.sf_login_shape_gradient_1e2128_322500);
            }
            mboundView1Background = mboundView1StepBackground;
        }
        // Applies everything the loading branch computed in one batch; when only the step changed,
        // this is skipped and the previous colors stay.
        if ((dirtyFlags & 0x6200L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, backIcon);
            // convertColorToDrawable wraps the int color in a ColorDrawable so it can be used as a
            // background.
            ViewBindingAdapter.setBackground(this.view, Converters.convertColorToDrawable(lineBackgroundColor));
            this.textView.setTextColor(tvCountryCodeTextColor);
            this.editTextFirst.setTextColor(etPasswordTextColor);
            this.editTextFirst.setHintTextColor(etPasswordHintColor);
            this.editTextSecond.setTextColor(etPhoneTextColor);
            this.editTextSecond.setHintTextColor(etPhoneHintColor);
            ViewBindingAdapter.setBackground(this.mboundView10, mboundView10Background);
            ViewBindingAdapter.setBackground(this.mboundView12, Converters.convertColorToDrawable(mboundView12BackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView14, mboundView14Background);
            this.mboundView15.setTextColor(mboundView15TextColor);
            ViewBindingAdapter.setBackground(this.mboundView16, Converters.convertColorToDrawable(mboundView16BackgroundColor));
            this.mboundView26.setTextColor(mboundView26TextColor);
            this.mboundView28.setTextColor(mboundView28TextColor);
            ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            ViewBindingAdapter.setBackground(this.mboundView9, mboundView9Background);
            this.textViewFirst.setTextColor(tvTitleTextColor);
            this.textViewSeventh.setTextColor(tvProtocolTextColor);
            this.textViewThird.setTextColor(tvCountryNameTextColor);
            this.textViewFourth.setTextColor(tvCountryLabelTextColor);
            this.textViewSixth.setTextColor(tvHintTextColor);
        }
        // quickLoginClickListener goes to textView, mboundView5 and mboundView9, and
        // sendVerifyClickListener to both mboundView22 and textViewFifth. Null listeners from a
        // null view model clear them all.
        if ((dirtyFlags & 0x6000L) != 0L) {
            this.textView.setOnClickListener(selectCountryListener);
            this.imageViewSecond.setOnClickListener(togglePasswordListener);
            this.mboundView22.setOnClickListener(sendVerifyCodeListener);
            this.mboundView30.setOnClickListener(phoneRegisterListener);
            this.mboundView5.setOnClickListener(selectCountryListener);
            this.mboundView9.setOnClickListener(selectCountryListener);
            this.textViewSecond.setOnClickListener(regionTipClickListener);
            this.textViewFifth.setOnClickListener(sendVerifyCodeListener);
        }
        // textView's text comes from the country-code slot, while its color comes from the 0x6200
        // block, so each updates on its own.
        if ((dirtyFlags & 0x6800L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, countryCode);
        }
        // The password toggle drawable is set as the background, not as the image, of
        // imageViewSecond.
        if ((dirtyFlags & 0x6008L) != 0L) {
            ViewBindingAdapter.setBackground(this.imageViewSecond, passwordToggleBackground);
        }
        // Uses the same headerChanged test as the computation, so mboundView1's background is
        // written only in passes that computed it.
        if (headerChanged != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            this.mboundView19.setVisibility(mboundView19Visibility);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView20, phoneRegionTip);
        }
        // Both step-driven visibilities are applied together, so mboundView4 and mboundView24
        // always reflect the same step value.
        if ((dirtyFlags & 0x6100L) != 0L) {
            this.mboundView24.setVisibility(mboundView24Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView25, discountIcon);
        }
        // mboundView5 also gets a background under 0x6200 and a listener under 0x6000; each of its
        // three properties is applied independently.
        if ((dirtyFlags & 0x6004L) != 0L) {
            this.mboundView25.setVisibility(mboundView25Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView28, phoneInput);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(this.textViewFirst, title);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            TextViewBindingAdapter.setText(this.textViewThird, countryName);
        }
        // textViewFifth's text and color have separate masks, so a send-code text change does not
        // re-resolve the color, and an enabled-state change does not reset the text.
        if ((dirtyFlags & 0x7000L) != 0L) {
            TextViewBindingAdapter.setText(this.textViewFifth, sendCodeText);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            this.textViewFifth.setTextColor(tvSendCodeTextColor);
        }
    }
}
