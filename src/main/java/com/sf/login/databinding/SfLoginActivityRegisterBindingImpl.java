/*
 * Binds a RegisterViewModel to the views of one layout. It copies the model's observable text,
 * flags, numbers and drawables into those views and attaches the model's click listeners. Changes
 * reach the views in two steps. First, setViewModel, invalidateAll or an observed field change
 * sets a bit in mDirtyFlags and asks for a rebind. Then executeBindings takes and clears those
 * bits under the object's lock and refreshes only the views whose inputs changed. Every refresh
 * mask includes bit 13 (new view model) and bit 14 (invalidate all), so either of those bits
 * redraws every bound view.
 */
package com.sf.login.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.login.R;

import binding.BR;

/**
 * Keeps the views that the superclass has no fields for, plus the dirty-bit state that ties
 * field-change callbacks to executeBindings. Slot numbers 0 to 12 must match in three places: the
 * updateRegistration calls in executeBindings, the cases in onFieldChange, and the bit each
 * onChange handler sets.
 */
public class SfLoginActivityRegisterBindingImpl extends SfLoginActivityRegisterBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that have an id but no binding expression, so mapBindings can still put them
     * in a fixed slot of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 32, 33 and 34 are the checkbox, the VerifyCodeView and the FrameLayout passed to
        // the superclass; executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_confirm_protocol, 32);
        sViewsWithIds.put(R.id.verifyCodeView, 33);
        sViewsWithIds.put(R.id.fl_container, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    /**
     * Its background follows loading: color_000000 when true, white when false.
     */
    @NonNull
    private final android.widget.LinearLayout mContainerLayout;
    /**
     * Its background drawable follows loading, and a click on it runs the model's region listener.
     */
    @NonNull
    private final android.widget.ImageView mArrowImage;
    @NonNull
    private final android.view.View mSeparatorOne;
    /**
     * Shows the discount icon and is visible only while quickRegister is true.
     */
    @NonNull
    private final android.widget.ImageView mClearIcon;
    /**
     * Its background color follows loading, as does mUnderlineTwo's; these are color_353535 or
     * color_dfdfdf.
     */
    @NonNull
    private final android.view.View mUnderlineOne;
    @NonNull
    private final android.view.View mUnderlineTwo;
    /**
     * Its text color is color_F5F6F5 while loading and novel_detail_normal_text_color otherwise.
     */
    @NonNull
    private final android.widget.TextView mNoticeText;
    @NonNull
    private final android.view.View mSeparatorTwo;
    /**
     * Hidden when phoneRegionType is 0 or its field is missing; visible for any other value.
     */
    @NonNull
    private final android.widget.LinearLayout mCodeLayout;
    /**
     * Shows the model's title text.
     */
    @NonNull
    private final android.widget.TextView mTitleText;
    /**
     * A click on it runs sendVerifyClickListener, the same listener as textViewFourth.
     */
    @NonNull
    private final android.widget.Button mSubmitButton;
    /**
     * Visible only when step equals 1.
     */
    @NonNull
    private final android.widget.LinearLayout mPhoneLayout;
    /**
     * Mirrors mClearIcon: it gets the same discount drawable and the same visibility.
     */
    @NonNull
    private final android.widget.ImageView mClearButtonIcon;
    @NonNull
    private final android.widget.TextView mHintText;
    /**
     * Shows the phoneInput text, and its color follows loading.
     */
    @NonNull
    private final android.widget.TextView mLoginTipText;
    /**
     * A click on it runs nextStepClickListener.
     */
    @NonNull
    private final android.widget.Button mLoginButton;
    /**
     * Visible only when step equals 0, which includes a missing step field.
     */
    @NonNull
    private final android.widget.LinearLayout mHeaderLayout;
    /**
     * A click on it runs the region listener, and it is hidden while quickRegister is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mBottomLayout;

    /**
     * Builds the binding from an already inflated root. mapBindings walks the view tree and fills
     * an array of 35 slots (0 to 34) using the view tags and sViewsWithIds; the private
     * constructor then picks views out of that array by index.
     */
    public SfLoginActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must come from mapBindings for this exact layout. Each index is cast to a
     * fixed view type, so a layout whose slots hold other types would throw ClassCastException
     * here.
     */
    private SfLoginActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to the superclass is the number of observable slots, 0 to 12, which
        // matches the 13 cases in onFieldChange.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (com.sf.login.widget.VerifyCodeView) bindings[33]
            );
        // Clearing each bound view's tag drops the marker that mapBindings used to find it, so the
        // tag is free for other use once binding is set up.
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.editTextFirst.setTag(null);
        this.editTextSecond.setTag(null);
        this.imageViewSecond.setTag(null);
        // Slot 0 is the root RelativeLayout itself, and slot 1 is its container.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContainerLayout = (android.widget.LinearLayout) bindings[1];
        this.mContainerLayout.setTag(null);
        this.mArrowImage = (android.widget.ImageView) bindings[10];
        this.mArrowImage.setTag(null);
        this.mSeparatorOne = (android.view.View) bindings[11];
        this.mSeparatorOne.setTag(null);
        this.mClearIcon = (android.widget.ImageView) bindings[12];
        this.mClearIcon.setTag(null);
        this.mUnderlineOne = (android.view.View) bindings[14];
        this.mUnderlineOne.setTag(null);
        this.mUnderlineTwo = (android.view.View) bindings[16];
        this.mUnderlineTwo.setTag(null);
        this.mNoticeText = (android.widget.TextView) bindings[17];
        this.mNoticeText.setTag(null);
        this.mSeparatorTwo = (android.view.View) bindings[20];
        this.mSeparatorTwo.setTag(null);
        this.mCodeLayout = (android.widget.LinearLayout) bindings[21];
        this.mCodeLayout.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[22];
        this.mTitleText.setTag(null);
        this.mSubmitButton = (android.widget.Button) bindings[24];
        this.mSubmitButton.setTag(null);
        this.mPhoneLayout = (android.widget.LinearLayout) bindings[26];
        this.mPhoneLayout.setTag(null);
        this.mClearButtonIcon = (android.widget.ImageView) bindings[27];
        this.mClearButtonIcon.setTag(null);
        this.mHintText = (android.widget.TextView) bindings[28];
        this.mHintText.setTag(null);
        this.mLoginTipText = (android.widget.TextView) bindings[29];
        this.mLoginTipText.setTag(null);
        this.mLoginButton = (android.widget.Button) bindings[31];
        this.mLoginButton.setTag(null);
        this.mHeaderLayout = (android.widget.LinearLayout) bindings[6];
        this.mHeaderLayout.setTag(null);
        this.mBottomLayout = (android.widget.RelativeLayout) bindings[7];
        this.mBottomLayout.setTag(null);
        this.view.setTag(null);
        this.relativeLayout.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewExtra.setTag(null);
        this.textViewThird.setTag(null);
        this.textViewFourth.setTag(null);
        this.textViewFifth.setTag(null);
        // Attaches this binding to the root view so the library can later find the binding from
        // that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so views show the
        // model's state even before any field changes.
        invalidateAll();
    }

    /**
     * Sets only bit 14 rather than every bit. Each refresh mask in executeBindings contains
     * 0x4000, so this one bit is enough to refresh every bound view, and any bits set earlier are
     * replaced.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
                mDirtyFlagsExtra = 0x0L;
        }
        // Called outside the lock. The flags are already written, so the scheduled pass will see
        // them.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed, by checking both flag words under the same lock that
     * executeBindings uses to clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id so callers can tell it was
     * ignored. A value that is not a RegisterViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sf.login.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 13 (0x2000), so a pass that starts right after the flag
     * is set reads the new model. notifyPropertyChanged informs anyone observing this binding, and
     * requestRebind schedules the view refresh.
     */
    @Override
    public void setViewModel(@Nullable com.sf.login.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot N to the handler that sets bit 1<<N. It returns true
     * only when a bit was set, so the caller knows a rebind is needed. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCheckState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelPwdVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelCodeState((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeModelRegion((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeModelAgreed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeModelTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered with viewModel.title. Only a change reported as BR._all sets bit 0x1;
     * ObservableField.set reports its change that way.
     */
    private boolean onChangeModelTitleText(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered with viewModel.countryNameText, so a change to it sets bit 0x2 and
     * rebinds textViewFirst.
     */
    private boolean onChangeModelSubtitleText(androidx.databinding.ObservableField<java.lang.String> ModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered with viewModel.quickRegister. Bit 0x4 drives the visibility of the
     * separator, the bottom layout and both discount icons.
     */
    private boolean onChangeModelCheckState(androidx.databinding.ObservableBoolean ModelQuickRegister, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered with viewModel.passwordVisible. Bit 0x8 reselects the eye icon behind
     * imageViewSecond.
     */
    private boolean onChangeModelPwdVisible(androidx.databinding.ObservableBoolean ModelPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with viewModel.phoneRegionType. Bit 0x10 recomputes whether mCodeLayout
     * is shown.
     */
    private boolean onChangeModelCodeState(androidx.databinding.ObservableInt ModelPhoneRegionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered with viewModel.sendCodeEnabled. Bit 0x20 recolors textViewFourth.
     */
    private boolean onChangeModelEnabled(androidx.databinding.ObservableBoolean ModelSendCodeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered with viewModel.phoneInput. Bit 0x40 resets mLoginTipText's text.
     */
    private boolean onChangeModelHint(androidx.databinding.ObservableField<java.lang.String> ModelPhoneInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered with viewModel.discountIcon. Bit 0x80 reloads the drawable into both
     * discount icon views.
     */
    private boolean onChangeModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelDiscountIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered with viewModel.step. Bit 0x100 recomputes the visibility of
     * mPhoneLayout and mHeaderLayout.
     */
    private boolean onChangeModelRegion(androidx.databinding.ObservableInt ModelStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is registered with viewModel.loading. Bit 0x200 reapplies the whole color and
     * drawable palette.
     */
    private boolean onChangeModelAgreed(androidx.databinding.ObservableBoolean ModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is registered with viewModel.phoneRegionTip. Bit 0x400 resets textViewSecond's text.
     */
    private boolean onChangeModelTip(androidx.databinding.ObservableField<java.lang.String> ModelPhoneRegionTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is registered with viewModel.countryCodeText. Bit 0x800 resets textView's text.
     */
    private boolean onChangeModelCountryCode(androidx.databinding.ObservableField<java.lang.String> ModelCountryCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is registered with viewModel.sendCodeText. Bit 0x1000 resets textViewFourth's text.
     */
    private boolean onChangeModelError(androidx.databinding.ObservableField<java.lang.String> ModelSendCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes in two phases. It first reads every input whose bit is set and
     * computes the values for the views, then writes those values only to views whose mask
     * matches. Each mask is 0x6000 plus one field bit; for example, 0x6004 = 0x4000 (invalidate
     * all) | 0x2000 (new model) | 0x4 (quickRegister).
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them in one locked step. A field that changes
        // while this pass runs sets a fresh bit that is kept for the next pass instead of being
        // wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsExtra = 0;
        }
        // Reads the model once, so the whole pass works from one instance even if setViewModel
        // runs at the same time.
        com.sf.login.RegisterViewModel viewModel = this.mViewModel;
        // This is the only value given an initial null here, because the sendCodeText branch below
        // has no else that assigns it.
        String viewModelSendCodeTextGet = null;
        int underlineOneColor;
        int underlineTwoColor;
        int relativeLayoutBackgroundColor;
        int separatorOneColor;
        int viewBackgroundColor;
        int containerBackgroundColor;
        int separatorTwoColor;
        int editTextFirstTextColor;
        String viewModelCountryCodeTextGet;
        View.OnClickListener viewModelPasswordVisibleClickListener;
        View.OnClickListener viewModelQuickLoginClickListener;
        String viewModelSubtitleGet;
        View.OnClickListener viewModelNextClickListener;
        String viewModelTitleGet;
        int editTextFirstHintColor;
        String viewModelPhoneInputGet;
        Drawable passwordVisibleDrawable;
        int headerLayoutVisibility;
        int codeLayoutVisibility;
        int sendCodeTextColor;
        int phoneLayoutVisibility;
        int textViewTextColor;
        int textViewFirstTextColor;
        int editTextSecondHintColor;
        Drawable backIconDrawable;
        int loginTipTextColor;
        int textViewSecondTextColor;
        int hintTextColor;
        int textViewFifthTextColor;
        int textViewSixthTextColor;
        int noticeTextColor;
        int editTextSecondTextColor;
        String viewModelPhoneRegionTipGet;
        Drawable arrowBackgroundDrawable;
        View.OnClickListener viewModelRegionClickListener;
        View.OnClickListener viewModelSendVerifyClickListener;
        int registerViewsVisibility;
        int quickRegisterViewsVisibility;
        Drawable viewModelDiscountIconGet;

        // 0x7fff covers bits 0 to 14. When none is set, the outer else zeroes every local value,
        // and none of the write blocks below runs, because each of them tests bits inside this
        // range.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // The listeners are plain fields, not observables, so they are re-read only when the
            // model is replaced or everything is invalidated. A null model gives null listeners,
            // which removes the click handlers below.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                // read the click listeners of viewModel
                viewModelPasswordVisibleClickListener = viewModel.passwordVisibleListener;
                viewModelQuickLoginClickListener = viewModel.quickLoginClickListener;
                viewModelSendVerifyClickListener = viewModel.sendVerifyClickListener;
                viewModelNextClickListener = viewModel.nextStepClickListener;
                viewModelRegionClickListener = viewModel.regionClickListener;
            } else {
                viewModelPasswordVisibleClickListener = null;
                viewModelQuickLoginClickListener = null;
                viewModelSendVerifyClickListener = null;
                viewModelNextClickListener = null;
                viewModelRegionClickListener = null;
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                // Links slot 0 to the field read just now, so a later set() on it comes back
                // through onFieldChange case 0. A null model links slot 0 to null.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<String> viewModelSubtitle;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.countryNameText;
                } else {
                    viewModelSubtitle = null;
                }
                updateRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                } else {
                    viewModelSubtitleGet = null;
                }
            } else {
                viewModelSubtitleGet = null;
            }
            // The mask is 0x4000 | 0x2000 | 0x4. For example, a quickRegister flip alone gives
            // 0x4, which passes here and also passes the visibility write block further down.
            long quickRegisterDirtyFlags = dirtyFlags & 0x6004L;
            if (quickRegisterDirtyFlags != 0) {
                ObservableBoolean viewModelQuickRegister;
                if (viewModel != null) {
                    // read viewModel.quickRegister
                    viewModelQuickRegister = viewModel.quickRegister;
                } else {
                    viewModelQuickRegister = null;
                }
                updateRegistration(2, viewModelQuickRegister);
                boolean viewModelQuickRegisterGet;
                if (viewModelQuickRegister != null) {
                    // read viewModel.quickRegister.get()
                    viewModelQuickRegisterGet = viewModelQuickRegister.get();
                } else {
                    // A missing field counts as false. The result is the same as quickRegister
                    // off: the separator and bottom layout are visible, and the icons are gone.
                    viewModelQuickRegisterGet = false;
                }
                if (quickRegisterDirtyFlags != 0) {
                    dirtyFlags |= viewModelQuickRegisterGet ? 72057594037927936L : 36028797018963968L;
                }
                boolean notQuickRegister = !viewModelQuickRegisterGet;
                // Exactly one group shows at a time.
                // quickRegister true hides mSeparatorOne and mBottomLayout and shows mClearIcon
                // and mClearButtonIcon; false does the reverse.
                registerViewsVisibility = viewModelQuickRegisterGet ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x6004L) != 0) {
                    dirtyFlags |= notQuickRegister ? 68719476736L : 34359738368L;
                }
                if (notQuickRegister) {
                    quickRegisterViewsVisibility = View.GONE;
                } else {
                    quickRegisterViewsVisibility = View.VISIBLE;
                }
            } else {
                // These zero defaults never reach a view, because the visibility block below runs
                // only under the same 0x6004 mask that this branch failed.
                registerViewsVisibility = 0;
                quickRegisterViewsVisibility = 0;
            }
            long passwordVisibleDirtyFlags = dirtyFlags & 0x6008L;
            if (passwordVisibleDirtyFlags != 0) {
                ObservableBoolean viewModelPasswordVisible;
                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.passwordVisible;
                } else {
                    viewModelPasswordVisible = null;
                }
                updateRegistration(3, viewModelPasswordVisible);
                boolean viewModelPasswordVisibleGet;
                if (viewModelPasswordVisible != null) {
                    // read viewModel.passwordVisible.get()
                    viewModelPasswordVisibleGet = viewModelPasswordVisible.get();
                } else {
                    viewModelPasswordVisibleGet = false;
                }
                if (passwordVisibleDirtyFlags != 0) {
                    dirtyFlags |= viewModelPasswordVisibleGet ? 281474976710656L : 140737488355328L;
                }
                Context passwordIconContext;
                int passwordIconRes;
                // Both branches take the Context from imageViewSecond; only the drawable resource
                // differs between the open-eye and closed-eye icon.
                if (viewModelPasswordVisibleGet) {
                    passwordIconContext = this.imageViewSecond.getContext();
                    passwordIconRes = R.drawable.sf_login_pwd_visible_icon;
                } else {
                    passwordIconContext = this.imageViewSecond.getContext();
                    passwordIconRes = R.drawable.sf_login_pwd_invisiable_icon;
                }
                // AppCompatResources resolves the resource through the compat loader, so the icon
                // loads even on API levels where the platform loader cannot read that drawable
                // type.
                passwordVisibleDrawable = AppCompatResources.getDrawable(passwordIconContext, passwordIconRes);
            } else {
                passwordVisibleDrawable = null;
            }
            long phoneRegionTypeDirtyFlags = dirtyFlags & 0x6010L;
            if (phoneRegionTypeDirtyFlags != 0) {
                ObservableInt viewModelPhoneRegionType;
                if (viewModel != null) {
                    // read viewModel.phoneRegionType
                    viewModelPhoneRegionType = viewModel.phoneRegionType;
                } else {
                    viewModelPhoneRegionType = null;
                }
                updateRegistration(4, viewModelPhoneRegionType);
                // read viewModel.phoneRegionType.get() == 0
                boolean phoneRegionTypeIsZero = (viewModelPhoneRegionType != null ? viewModelPhoneRegionType.get() : 0) == 0;
                if (phoneRegionTypeDirtyFlags != 0) {
                    dirtyFlags |= phoneRegionTypeIsZero ? 268435456L : 134217728L;
                }
                if (phoneRegionTypeIsZero) {
                    codeLayoutVisibility = View.GONE;
                } else {
                    codeLayoutVisibility = View.VISIBLE;
                }
            } else {
                codeLayoutVisibility = 0;
            }
            long sendCodeEnabledDirtyFlags = dirtyFlags & 0x6020L;
            if (sendCodeEnabledDirtyFlags != 0) {
                ObservableBoolean viewModelSendCodeEnabled;
                if (viewModel != null) {
                    // read viewModel.sendCodeEnabled
                    viewModelSendCodeEnabled = viewModel.sendCodeEnabled;
                } else {
                    viewModelSendCodeEnabled = null;
                }
                updateRegistration(5, viewModelSendCodeEnabled);
                boolean viewModelSendCodeEnabledGet;
                if (viewModelSendCodeEnabled != null) {
                    // read viewModel.sendCodeEnabled.get()
                    viewModelSendCodeEnabledGet = viewModelSendCodeEnabled.get();
                } else {
                    viewModelSendCodeEnabledGet = false;
                }
                if (sendCodeEnabledDirtyFlags != 0) {
                    dirtyFlags |= viewModelSendCodeEnabledGet ? 1099511627776L : 549755813888L;
                }
                TextView sendCodeView;
                int sendCodeColorRes;
                // Both branches color textViewFourth; only the color resource changes,
                // color_FF403A when sending is enabled and color_9c9c9c when it is not.
                if (viewModelSendCodeEnabledGet) {
                    sendCodeView = this.textViewFourth;
                    sendCodeColorRes = R.color.color_FF403A;
                } else {
                    sendCodeView = this.textViewFourth;
                    sendCodeColorRes = R.color.color_9c9c9c;
                }
                // getColorFromResource resolves the color ID through the given view's context, so
                // the resulting color follows that view's theme and configuration.
                sendCodeTextColor = ViewDataBinding.getColorFromResource(sendCodeView, sendCodeColorRes);
            } else {
                sendCodeTextColor = 0;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<String> viewModelPhoneInput;
                if (viewModel != null) {
                    // read viewModel.phoneInput
                    viewModelPhoneInput = viewModel.phoneInput;
                } else {
                    viewModelPhoneInput = null;
                }
                updateRegistration(6, viewModelPhoneInput);
                if (viewModelPhoneInput != null) {
                    // read viewModel.phoneInput.get()
                    viewModelPhoneInputGet = viewModelPhoneInput.get();
                } else {
                    viewModelPhoneInputGet = null;
                }
            } else {
                viewModelPhoneInputGet = null;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<Drawable> viewModelDiscountIcon;
                if (viewModel != null) {
                    // read viewModel.discountIcon
                    viewModelDiscountIcon = viewModel.discountIcon;
                } else {
                    viewModelDiscountIcon = null;
                }
                updateRegistration(7, viewModelDiscountIcon);
                if (viewModelDiscountIcon != null) {
                    // read viewModel.discountIcon.get()
                    viewModelDiscountIconGet = viewModelDiscountIcon.get();
                } else {
                    viewModelDiscountIconGet = null;
                }
            } else {
                viewModelDiscountIconGet = null;
            }
            long stepDirtyFlags = dirtyFlags & 0x6100L;
            if (stepDirtyFlags != 0) {
                ObservableInt viewModelStep;
                if (viewModel != null) {
                    // read viewModel.step
                    viewModelStep = viewModel.step;
                } else {
                    viewModelStep = null;
                }
                updateRegistration(8, viewModelStep);
                int viewModelStepGet;
                if (viewModelStep != null) {
                    // read viewModel.step.get()
                    viewModelStepGet = viewModelStep.get();
                } else {
                    viewModelStepGet = 0;
                }
                // Two tests on one value. For example, step 0 shows the header and hides the phone
                // layout, step 1 does the reverse, and step 2 hides both. A missing field behaves
                // like step 0.
                boolean stepIsOne = viewModelStepGet == 1;
                boolean stepIsZero = viewModelStepGet == 0;
                if (stepDirtyFlags != 0) {
                    dirtyFlags |= stepIsOne ? 288230376151711744L : 144115188075855872L;
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    dirtyFlags |= stepIsZero ? 4398046511104L : 2199023255552L;
                }
                if (stepIsOne) {
                    phoneLayoutVisibility = View.VISIBLE;
                } else {
                    phoneLayoutVisibility = View.GONE;
                }
                if (!stepIsZero) {
                    headerLayoutVisibility = View.GONE;
                } else {
                    headerLayoutVisibility = View.VISIBLE;
                }
            } else {
                phoneLayoutVisibility = 0;
                headerLayoutVisibility = 0;
            }
            long loadingDirtyFlags = dirtyFlags & 0x6200L;
            // The loading flag picks one of two palettes for about twenty views. For example,
            // relativeLayout gets color_181818 when loading is true and white when it is false,
            // while the back icon switches between its white and black drawables.
            if (loadingDirtyFlags != 0) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(9, viewModelLoading);
                boolean viewModelLoadingGet;
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
                if (loadingDirtyFlags != 0) {
                    long conditionalFlags;
                    long highFlag;
                    if (viewModelLoadingGet) {
                        conditionalFlags = dirtyFlags | 0x10000L | 0x40000L | 0x100000L | 0x400000L | 0x1000000L | 0x4000000L | 0x40000000L
                                | 0x100000000L | 0x400000000L | 0x4000000000L | 0x100000000000L | 0x400000000000L
                                | 0x4000000000000L | 0x10000000000000L | 0x40000000000000L | 0x1000000000000000L;
                        highFlag = 4611686018427387904L;
                    } else {
                        conditionalFlags = dirtyFlags | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x800000L | 0x2000000L | 0x20000000L
                                | 0x80000000L | 0x200000000L | 0x2000000000L | 0x80000000000L | 0x200000000000L
                                | 0x2000000000000L | 0x8000000000000L | 0x20000000000000L | 0x800000000000000L
                                | 0x2000000000000000L;
                        highFlag = Long.MIN_VALUE;
                    }
                    dirtyFlags = conditionalFlags | highFlag;
                }
                // editTextSecond and textView share one text color choice: color_F5F6F5 when
                // loading is true, color_666666 when it is false.
                editTextSecondTextColor = ViewDataBinding.getColorFromResource(this.editTextSecond,
                        viewModelLoadingGet ? R.color.color_F5F6F5 : R.color.color_666666);
                if (viewModelLoadingGet) {
                    editTextFirstTextColor = ViewDataBinding.getColorFromResource(this.editTextFirst, R.color.color_F5F6F5);
                } else {
                    editTextFirstTextColor = ViewDataBinding.getColorFromResource(this.editTextFirst, R.color.tag_txt_nomal);
                }
                textViewTextColor = ViewDataBinding.getColorFromResource(this.textView,
                        viewModelLoadingGet ? R.color.color_F5F6F5 : R.color.color_666666);
                if (viewModelLoadingGet) {
                    editTextSecondHintColor = ViewDataBinding.getColorFromResource(this.editTextSecond, R.color.color_808080);
                } else {
                    editTextSecondHintColor = ViewDataBinding.getColorFromResource(this.editTextSecond, R.color.color_CCCCCC);
                }
                // imageView's back icon is loaded through its own context, so the drawable matches
                // that view's theme.
                if (viewModelLoadingGet) {
                    backIconDrawable = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.sf_login_svg_white_back);
                } else {
                    backIconDrawable = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.sf_login_svg_black_back);
                }
                if (viewModelLoadingGet) {
                    underlineOneColor = ViewDataBinding.getColorFromResource(this.mUnderlineOne, R.color.color_353535);
                } else {
                    underlineOneColor = ViewDataBinding.getColorFromResource(this.mUnderlineOne, R.color.color_dfdfdf);
                }
                if (viewModelLoadingGet) {
                    underlineTwoColor = ViewDataBinding.getColorFromResource(this.mUnderlineTwo, R.color.color_353535);
                } else {
                    underlineTwoColor = ViewDataBinding.getColorFromResource(this.mUnderlineTwo, R.color.color_dfdfdf);
                }
                if (viewModelLoadingGet) {
                    loginTipTextColor = ViewDataBinding.getColorFromResource(this.mLoginTipText, R.color.color_F5F6F5);
                } else {
                    loginTipTextColor = ViewDataBinding.getColorFromResource(this.mLoginTipText, R.color.color_181818);
                }
                if (viewModelLoadingGet) {
                    textViewSecondTextColor = ViewDataBinding.getColorFromResource(this.textViewSecond, R.color.color_F5F6F5);
                } else {
                    textViewSecondTextColor = ViewDataBinding.getColorFromResource(this.textViewSecond, R.color.color_181818);
                }
                if (viewModelLoadingGet) {
                    hintTextColor = ViewDataBinding.getColorFromResource(this.mHintText, R.color.color_F5F6F5);
                } else {
                    hintTextColor = ViewDataBinding.getColorFromResource(this.mHintText, R.color.color_181818);
                }
                if (viewModelLoadingGet) {
                    textViewFifthTextColor = ViewDataBinding.getColorFromResource(this.textViewFifth, R.color.color_898989);
                } else {
                    textViewFifthTextColor = ViewDataBinding.getColorFromResource(this.textViewFifth, R.color.color_000000);
                }
                if (viewModelLoadingGet) {
                    arrowBackgroundDrawable = AppCompatResources.getDrawable(this.mArrowImage.getContext(), R.drawable.sf_login_svg_f5f6f5_right);
                } else {
                    arrowBackgroundDrawable = AppCompatResources.getDrawable(this.mArrowImage.getContext(), R.drawable.sf_login_svg_black_right);
                }
                if (viewModelLoadingGet) {
                    relativeLayoutBackgroundColor = ViewDataBinding.getColorFromResource(this.relativeLayout, R.color.color_181818);
                } else {
                    relativeLayoutBackgroundColor = ViewDataBinding.getColorFromResource(this.relativeLayout, R.color.white);
                }
                if (viewModelLoadingGet) {
                    separatorOneColor = ViewDataBinding.getColorFromResource(this.mSeparatorOne, R.color.color_353535);
                } else {
                    separatorOneColor = ViewDataBinding.getColorFromResource(this.mSeparatorOne, R.color.color_dfdfdf);
                }
                if (viewModelLoadingGet) {
                    textViewSixthTextColor = ViewDataBinding.getColorFromResource(this.textViewExtra, R.color.color_F5F6F5);
                } else {
                    textViewSixthTextColor = ViewDataBinding.getColorFromResource(this.textViewExtra, R.color.color_181818);
                }
                if (viewModelLoadingGet) {
                    viewBackgroundColor = ViewDataBinding.getColorFromResource(this.view, R.color.color_181818);
                } else {
                    viewBackgroundColor = ViewDataBinding.getColorFromResource(this.view, R.color.white);
                }
                if (viewModelLoadingGet) {
                    noticeTextColor = ViewDataBinding.getColorFromResource(this.mNoticeText, R.color.color_F5F6F5);
                } else {
                    noticeTextColor = ViewDataBinding.getColorFromResource(this.mNoticeText,
                            R.color.novel_detail_normal_text_color);
                }
                if (viewModelLoadingGet) {
                    containerBackgroundColor = ViewDataBinding.getColorFromResource(this.mContainerLayout, R.color.color_000000);
                } else {
                    containerBackgroundColor = ViewDataBinding.getColorFromResource(this.mContainerLayout, R.color.white);
                }
                if (viewModelLoadingGet) {
                    separatorTwoColor = ViewDataBinding.getColorFromResource(this.mSeparatorTwo, R.color.color_353535);
                } else {
                    separatorTwoColor = ViewDataBinding.getColorFromResource(this.mSeparatorTwo, R.color.color_dfdfdf);
                }
                if (viewModelLoadingGet) {
                    editTextFirstHintColor = ViewDataBinding.getColorFromResource(this.editTextFirst, R.color.color_808080);
                } else {
                    editTextFirstHintColor = ViewDataBinding.getColorFromResource(this.editTextFirst, R.color.color_CCCCCC);
                }
                // The text color of textViewFirst is white when loading is true and resume_262626
                // when it is false.
                TextView firstTextView;
                int firstTextColorRes;
                if (viewModelLoadingGet) {
                    firstTextView = this.textViewFirst;
                    firstTextColorRes = R.color.white;
                } else {
                    firstTextView = this.textViewFirst;
                    firstTextColorRes = R.color.resume_262626;
                }
                textViewFirstTextColor = ViewDataBinding.getColorFromResource(firstTextView, firstTextColorRes);
            } else {
                // When loading is untouched, these values stay unused, because the palette block
                // below checks the same 0x6200 mask.
                backIconDrawable = null;
                arrowBackgroundDrawable = null;
                textViewFirstTextColor = 0;
                editTextSecondTextColor = 0;
                editTextFirstTextColor = 0;
                editTextFirstHintColor = 0;
                textViewTextColor = 0;
                editTextSecondHintColor = 0;
                underlineOneColor = 0;
                underlineTwoColor = 0;
                loginTipTextColor = 0;
                textViewSecondTextColor = 0;
                hintTextColor = 0;
                textViewFifthTextColor = 0;
                relativeLayoutBackgroundColor = 0;
                separatorOneColor = 0;
                textViewSixthTextColor = 0;
                viewBackgroundColor = 0;
                noticeTextColor = 0;
                containerBackgroundColor = 0;
                separatorTwoColor = 0;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> viewModelPhoneRegionTip;
                if (viewModel != null) {
                    // read viewModel.phoneRegionTip
                    viewModelPhoneRegionTip = viewModel.phoneRegionTip;
                } else {
                    viewModelPhoneRegionTip = null;
                }
                updateRegistration(10, viewModelPhoneRegionTip);
                if (viewModelPhoneRegionTip != null) {
                    // read viewModel.phoneRegionTip.get()
                    viewModelPhoneRegionTipGet = viewModelPhoneRegionTip.get();
                } else {
                    viewModelPhoneRegionTipGet = null;
                }
            } else {
                viewModelPhoneRegionTipGet = null;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<String> viewModelCountryCodeText;
                if (viewModel != null) {
                    // read viewModel.countryCodeText
                    viewModelCountryCodeText = viewModel.countryCodeText;
                } else {
                    viewModelCountryCodeText = null;
                }
                updateRegistration(11, viewModelCountryCodeText);
                if (viewModelCountryCodeText != null) {
                    // read viewModel.countryCodeText.get()
                    viewModelCountryCodeTextGet = viewModelCountryCodeText.get();
                } else {
                    viewModelCountryCodeTextGet = null;
                }
            } else {
                viewModelCountryCodeTextGet = null;
            }
            // 0x7000 equals 0x4000 | 0x2000 | 0x1000. This mask and 0x6000 therefore both include
            // the invalidate-all and new-model bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<String> viewModelSendCodeText;
                if (viewModel != null) {
                    // read viewModel.sendCodeText
                    viewModelSendCodeText = viewModel.sendCodeText;
                } else {
                    viewModelSendCodeText = null;
                }
                updateRegistration(12, viewModelSendCodeText);
                // If the field is missing, the value keeps its initial null, so textViewFourth's
                // text is cleared.
                if (viewModelSendCodeText != null) {
                    // read viewModel.sendCodeText.get()
                    viewModelSendCodeTextGet = viewModelSendCodeText.get();
                }
            }
        } else {
            // Every local is assigned even on this path so the compiler sees each as definitely
            // assigned. No write block below runs when this branch is taken.
            arrowBackgroundDrawable = null;
            backIconDrawable = null;
            viewModelRegionClickListener = null;
            viewModelPasswordVisibleClickListener = null;
            viewModelSendVerifyClickListener = null;
            viewModelNextClickListener = null;
            viewModelQuickLoginClickListener = null;
            viewModelCountryCodeTextGet = null;
            passwordVisibleDrawable = null;
            viewModelDiscountIconGet = null;
            viewModelTitleGet = null;
            viewModelPhoneInputGet = null;
            viewModelSubtitleGet = null;
            viewModelPhoneRegionTipGet = null;
            viewModelSendCodeTextGet = null;
            editTextFirstHintColor = 0;
            editTextSecondTextColor = 0;
            editTextSecondHintColor = 0;
            noticeTextColor = 0;
            hintTextColor = 0;
            textViewTextColor = 0;
            loginTipTextColor = 0;
            textViewFirstTextColor = 0;
            textViewSecondTextColor = 0;
            textViewSixthTextColor = 0;
            editTextFirstTextColor = 0;
            registerViewsVisibility = 0;
            textViewFifthTextColor = 0;
            underlineOneColor = 0;
            underlineTwoColor = 0;
            relativeLayoutBackgroundColor = 0;
            separatorOneColor = 0;
            viewBackgroundColor = 0;
            containerBackgroundColor = 0;
            separatorTwoColor = 0;
            quickRegisterViewsVisibility = 0;
            codeLayoutVisibility = 0;
            phoneLayoutVisibility = 0;
            headerLayoutVisibility = 0;
            sendCodeTextColor = 0;
        }
        // Writes the whole loading-dependent palette together. Solid colors are wrapped by
        // Converters.convertColorToDrawable so they can be set as backgrounds.
        if ((dirtyFlags & 0x6200L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, backIconDrawable);
            this.textView.setTextColor(textViewTextColor);
            this.editTextFirst.setTextColor(editTextFirstTextColor);
            this.editTextFirst.setHintTextColor(editTextFirstHintColor);
            this.editTextSecond.setTextColor(editTextSecondTextColor);
            this.editTextSecond.setHintTextColor(editTextSecondHintColor);
            ViewBindingAdapter.setBackground(this.mContainerLayout, Converters.convertColorToDrawable(containerBackgroundColor));
            ViewBindingAdapter.setBackground(this.mArrowImage, arrowBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.mSeparatorOne, Converters.convertColorToDrawable(separatorOneColor));
            ViewBindingAdapter.setBackground(this.mUnderlineOne, Converters.convertColorToDrawable(underlineOneColor));
            ViewBindingAdapter.setBackground(this.mUnderlineTwo, Converters.convertColorToDrawable(underlineTwoColor));
            this.mNoticeText.setTextColor(noticeTextColor);
            ViewBindingAdapter.setBackground(this.mSeparatorTwo, Converters.convertColorToDrawable(separatorTwoColor));
            this.mHintText.setTextColor(hintTextColor);
            this.mLoginTipText.setTextColor(loginTipTextColor);
            ViewBindingAdapter.setBackground(this.view, Converters.convertColorToDrawable(viewBackgroundColor));
            ViewBindingAdapter.setBackground(this.relativeLayout, Converters.convertColorToDrawable(relativeLayoutBackgroundColor));
            this.textViewFirst.setTextColor(textViewFirstTextColor);
            this.textViewSecond.setTextColor(textViewSecondTextColor);
            this.textViewExtra.setTextColor(textViewSixthTextColor);
            this.textViewFifth.setTextColor(textViewFifthTextColor);
        }
        // The region listener goes to three views (textView, mArrowImage, mBottomLayout), and the
        // send-verify listener goes to two (mSubmitButton, textViewFourth), so each action has
        // more than one trigger.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.textView.setOnClickListener(viewModelRegionClickListener);
            this.imageViewSecond.setOnClickListener(viewModelPasswordVisibleClickListener);
            this.mArrowImage.setOnClickListener(viewModelRegionClickListener);
            this.mSubmitButton.setOnClickListener(viewModelSendVerifyClickListener);
            this.mLoginButton.setOnClickListener(viewModelNextClickListener);
            this.mBottomLayout.setOnClickListener(viewModelRegionClickListener);
            this.textViewThird.setOnClickListener(viewModelQuickLoginClickListener);
            this.textViewFourth.setOnClickListener(viewModelSendVerifyClickListener);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelCountryCodeTextGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // The eye icon is set as imageViewSecond's background, not as its image source.
            ViewBindingAdapter.setBackground(this.imageViewSecond, passwordVisibleDrawable);
        }
        // This block applies the visibilities computed from quickRegister. It runs only when bit
        // 0x4, 0x2000 or 0x4000 is set.
        if ((dirtyFlags & 0x6004L) != 0) {
            this.mSeparatorOne.setVisibility(registerViewsVisibility);
            this.mClearIcon.setVisibility(quickRegisterViewsVisibility);
            this.mClearButtonIcon.setVisibility(quickRegisterViewsVisibility);
            this.mBottomLayout.setVisibility(registerViewsVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // The same Drawable object from the model is given to both icon views.
            ImageViewBindingAdapter.setImageDrawable(this.mClearIcon, viewModelDiscountIconGet);
            ImageViewBindingAdapter.setImageDrawable(this.mClearButtonIcon, viewModelDiscountIconGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.mCodeLayout.setVisibility(codeLayoutVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.mPhoneLayout.setVisibility(phoneLayoutVisibility);
            this.mHeaderLayout.setVisibility(headerLayoutVisibility);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // mLoginTipText shows the phoneInput text; its color comes from the separate loading
            // block.
            TextViewBindingAdapter.setText(this.mLoginTipText, viewModelPhoneInputGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.textViewFirst, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.textViewSecond, viewModelPhoneRegionTipGet);
        }
        // The text and color of textViewFourth use separate masks, 0x7000 and 0x6020. Changing
        // sendCodeText never recolors it, and toggling sendCodeEnabled never changes its text.
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewFourth, viewModelSendCodeTextGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.textViewFourth.setTextColor(sendCodeTextColor);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both flag words start with every bit set. Each later write to mDirtyFlagsExtra in this class
     * sets it to 0, so after construction only mDirtyFlags decides what hasPendingBindings
     * reports.
     */
    private  long mDirtyFlagsExtra = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.quickRegister
        flag 3 (0x8L): viewModel.passwordVisible
        flag 4 (0x10L): viewModel.phoneRegionType
        flag 5 (0x20L): viewModel.sendCodeEnabled
        flag 6 (0x40L): viewModel.phoneInput
        flag 7 (0x80L): viewModel.discountIcon
        flag 8 (0x100L): viewModel.step
        flag 9 (0x200L): viewModel.loading
        flag 10 (0x400L): viewModel.phoneRegionTip
        flag 11 (0x800L): viewModel.countryCodeText
        flag 12 (0x1000L): viewModel.sendCodeText
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidate all
     flag mapping end*/
}
