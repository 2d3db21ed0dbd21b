/*
 * Binds the sf_activity_binding layout to a BindingViewModel. Nine observable members of the view
 * model supply texts, a drawable, two visibilities and the refresh state, and four click listeners
 * are copied onto views. Each observable, and the view model itself, owns one registration slot
 * from 0 to 9 and one dirty bit from 0x1 to 0x200; invalidateAll uses 0x400. Setters and change
 * callbacks only set bits under the object lock and request a rebind. executeBindings then takes
 * the bits, reads and re-registers only the observables those bits touch, and writes only to the
 * views that depend on them.
 */
package com.calvitra.base.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.login.BindingViewModel;
import com.calvitra.base.R;

import app.base.BR;

public class SfActivityBindingBindingImpl extends SfActivityBindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Holds views that have ids but are never written by executeBindings. Their slots, 13 to
        // 18, follow slots 0 to 12, which hold the root and the views that are written, so
        // mapBindings is asked for 19 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 13);
        sViewsWithIds.put(R.id.back_img, 14);
        sViewsWithIds.put(R.id.title_tv, 15);
        sViewsWithIds.put(R.id.tvCountryTxt, 16);
        sViewsWithIds.put(R.id.valite_title, 17);
        sViewsWithIds.put(R.id.etValiteCode, 18);
    }

    /**
     * The views below are written by executeBindings but are not exposed on the public base class.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView mobileNoAreaTipTv;
    @NonNull
    private final Button nextBtn;
    @NonNull
    private final RelativeLayout countryCodeLayout;
    @NonNull
    private final View countryDivider;
    @NonNull
    private final View phoneDivider;
    @NonNull
    private final LinearLayout valiteLayout;

    public SfActivityBindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: 0 is the root layout, 1 to 12 are bound views, and 13 to 18 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private SfActivityBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 local fields match registration slots 0 to 9 used by updateRegistration below. Each
        // cast must match the view type at that slot in the layout, or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 10
                , (com.calvitra.ui.IconTextView) bindings[14]
                , (com.calvitra.ui.SFTextView) bindings[5]
                , (com.calvitra.ui.SFEditText) bindings[7]
                , (com.calvitra.ui.SFEditText) bindings[18]
                , (android.view.View) bindings[13]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (com.calvitra.ui.SFTextView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (com.calvitra.ui.SFTextView) bindings[17]
                );
        // Clears the tags that mapBindings used to find each bound view, both here and in the
        // lines that follow.
        this.etCountryCode.setTag(null);
        this.etPhone.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileNoAreaTipTv = (TextView) bindings[10];
        this.mobileNoAreaTipTv.setTag(null);
        this.nextBtn = (Button) bindings[12];
        this.nextBtn.setTag(null);
        this.countryCodeLayout = (RelativeLayout) bindings[2];
        this.countryCodeLayout.setTag(null);
        this.countryDivider = (View) bindings[4];
        this.countryDivider.setTag(null);
        this.phoneDivider = (View) bindings[6];
        this.phoneDivider.setTag(null);
        this.valiteLayout = (LinearLayout) bindings[9];
        this.valiteLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvCountryChinese.setTag(null);
        this.tvRegChangeCountry.setTag(null);
        this.tvValitecodebtn.setTag(null);
        // Ties the root view back to this binding, so later lookups on the root find this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings to read every property, with null values if no view
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 alone is enough, because every mask in executeBindings includes it, so every
            // bound view is written.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. Other ids return false and leave the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sf.login.BindingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.login.BindingViewModel ViewModel) {
        // Registers the view model itself in slot 7, replacing the previous registration. A later
        // change notification from it arrives as onFieldChange case 7.
        updateRegistration(7, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is part of every mask in executeBindings, so a new view model refreshes all
            // views and re-registers all nine observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. These numbers must match the slots passed to
        // updateRegistration; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onMobileNoAreaTipChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onCountryChineseTxtChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onValiteBgChange((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3:
                return onCountryDescTxtChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onValiteTxtChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onValiteTipChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6:
                return onMobileNoStateChange((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onViewModelChange((com.sf.login.BindingViewModel) object, fieldId);
            case 8:
                return onIsRefreshingChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onPageTypeChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onMobileNoAreaTipChange(androidx.databinding.ObservableField<String> ViewModelMobileNoAreaTip, int fieldId) {
        // Like every handler below, this marks its slot's bit only for a BR._all notification,
        // which ObservableField, ObservableInt and ObservableBoolean send from set. Any other
        // field id returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountryChineseTxtChange(androidx.databinding.ObservableField<String> ViewModelCountryChineseTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onValiteBgChange(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelValiteBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountryDescTxtChange(androidx.databinding.ObservableField<String> ViewModelCountryDescTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onValiteTxtChange(androidx.databinding.ObservableField<String> ViewModelValiteTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onValiteTipChange(androidx.databinding.ObservableField<String> ViewModelValiteTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onMobileNoStateChange(androidx.databinding.ObservableInt ViewModelMobileNoState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChange(com.sf.login.BindingViewModel ViewModel, int fieldId) {
        // The view model announcing a change to all its properties sets 0x80, the same bit a new
        // view model sets, so every view is refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsRefreshingChange(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onPageTypeChange(androidx.databinding.ObservableInt ViewModelPageType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that lands during binding sets
        // new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCountryDescTxtGet = null;
        boolean viewModelIsRefreshingGet = false;
        String viewModelCountryChineseTxtGet = null;
        Drawable viewModelValiteBgGet = null;
        View.OnClickListener viewModelOnNextClick = null;
        BindingViewModel viewModel = this.viewModel;
        String viewModelValiteTxtGet = null;
        View.OnClickListener viewModelOnCountryClick = null;
        View.OnClickListener viewModelOnSwitchClick = null;
        int viewModelPageTypeVisibility = 0;
        View.OnClickListener viewModelOnGetCodeClick = null;
        String viewModelValiteTipGet = null;
        String viewModelMobileNoAreaTipGet = null;
        int viewModelMobileNoStateVisibility = 0;

        // 0x7ff is the union of bits 0x1 to 0x400. With no bit set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x480 means a new view model or invalidateAll. The listeners are read without any
            // registration, so a field change alone never reads them again. With a null view model
            // they stay null, and the views' listeners are cleared below.
            if ((dirtyFlags & 0x480L) != 0 && viewModel != null) {
                // read the click listeners of viewModel
                viewModelOnCountryClick = viewModel.onCountryClick;
                viewModelOnSwitchClick = viewModel.onSwitchClick;
                viewModelOnNextClick = viewModel.onNextClick;
                viewModelOnGetCodeClick = viewModel.onGetCodeClick;
            }
            // Each block below tests its own bit plus 0x480. Example: a set on hintText marks 0x1;
            // 0x1 & 0x481 is nonzero, while masks such as 0x482 give zero, so only this block and
            // the mobileNoAreaTipTv write run.
            if ((dirtyFlags & 0x481L) != 0) {
                ObservableField<String> viewModelMobileNoAreaTip = null;
                if (viewModel != null) {
                    // read viewModel.mobileNoAreaTip
                    viewModelMobileNoAreaTip = viewModel.hintText;
                }
                // Moves slot 0's listener to the current field. With a null view model the slot is
                // left unobserved, and the text written below becomes null.
                updateRegistration(0, viewModelMobileNoAreaTip);
                if (viewModelMobileNoAreaTip != null) {
                    // read viewModel.mobileNoAreaTip.get()
                    viewModelMobileNoAreaTipGet = viewModelMobileNoAreaTip.get();
                }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                ObservableField<String> viewModelCountryChineseTxt = null;
                if (viewModel != null) {
                    // read viewModel.countryChineseTxt
                    viewModelCountryChineseTxt = viewModel.countryNameText;
                }
                // countryNameText feeds tvCountryChinese through slot 1.
                updateRegistration(1, viewModelCountryChineseTxt);
                if (viewModelCountryChineseTxt != null) {
                    // read viewModel.countryChineseTxt.get()
                    viewModelCountryChineseTxtGet = viewModelCountryChineseTxt.get();
                }
            }
            if ((dirtyFlags & 0x484L) != 0) {
                ObservableField<Drawable> viewModelValiteBg = null;
                if (viewModel != null) {
                    // read viewModel.valiteBg
                    viewModelValiteBg = viewModel.sendButtonBackground;
                }
                // sendButtonBackground feeds the background of tvValitecodebtn through slot 2; a
                // null view model or a null value passes a null drawable.
                updateRegistration(2, viewModelValiteBg);
                if (viewModelValiteBg != null) {
                    // read viewModel.valiteBg.get()
                    viewModelValiteBgGet = viewModelValiteBg.get();
                }
            }
            if ((dirtyFlags & 0x488L) != 0) {
                ObservableField<String> viewModelCountryDescTxt = null;
                if (viewModel != null) {
                    // read viewModel.countryDescTxt
                    viewModelCountryDescTxt = viewModel.countryCodeText;
                }
                // countryCodeText feeds the text of etCountryCode through slot 3.
                updateRegistration(3, viewModelCountryDescTxt);
                if (viewModelCountryDescTxt != null) {
                    // read viewModel.countryDescTxt.get()
                    viewModelCountryDescTxtGet = viewModelCountryDescTxt.get();
                }
            }
            if ((dirtyFlags & 0x490L) != 0) {
                ObservableField<String> viewModelValiteTxt = null;
                if (viewModel != null) {
                    // read viewModel.valiteTxt
                    viewModelValiteTxt = viewModel.sendButtonText;
                }
                // sendButtonText feeds the text of tvValitecodebtn through slot 4.
                updateRegistration(4, viewModelValiteTxt);
                if (viewModelValiteTxt != null) {
                    // read viewModel.valiteTxt.get()
                    viewModelValiteTxtGet = viewModelValiteTxt.get();
                }
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                ObservableField<String> viewModelValiteTip = null;
                if (viewModel != null) {
                    // read viewModel.valiteTip
                    viewModelValiteTip = viewModel.tipText;
                }
                // tipText feeds the hint of etPhone through slot 5, not its text.
                updateRegistration(5, viewModelValiteTip);
                if (viewModelValiteTip != null) {
                    // read viewModel.valiteTip.get()
                    viewModelValiteTipGet = viewModelValiteTip.get();
                }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                ObservableInt viewModelMobileNoState = null;
                if (viewModel != null) {
                    // read viewModel.mobileNoState
                    viewModelMobileNoState = viewModel.stateFlag;
                }
                updateRegistration(6, viewModelMobileNoState);
                // A null stateFlag counts as 0. Example: stateFlag 2 makes valiteLayout VISIBLE,
                // while 0 or a missing view model makes it GONE.
                boolean mobileNoStateIsZero = (viewModelMobileNoState != null ? viewModelMobileNoState.get() : 0) == 0;
                if ((dirtyFlags & 0x4c0L) != 0) {
                    if (mobileNoStateIsZero) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // the verification code row is hidden while mobileNoState is 0
                viewModelMobileNoStateVisibility = mobileNoStateIsZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x580L) != 0) {
                ObservableBoolean viewModelIsRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // isRefreshing uses slot 8 and bit 0x100; a null view model or a null field leaves
                // the value false, which stops the refresh indicator.
                updateRegistration(8, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableInt viewModelPageType = null;
                if (viewModel != null) {
                    // read viewModel.pageType
                    viewModelPageType = viewModel.pageType;
                }
                updateRegistration(9, viewModelPageType);
                // A null pageType counts as 0. Example: pageType 1 hides etCountryCode,
                // countryCodeLayout and both dividers; 0 or a missing view model shows them.
                boolean pageTypeIsZero = (viewModelPageType != null ? viewModelPageType.get() : 0) == 0;
                if ((dirtyFlags & 0x680L) != 0) {
                    if (pageTypeIsZero) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // the country code views are only shown while pageType is 0
                viewModelPageTypeVisibility = pageTypeIsZero ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // etCountryCode and countryCodeLayout share onCountryClick, so tapping either runs the
            // same listener.
            this.etCountryCode.setOnClickListener(viewModelOnCountryClick);
            this.nextBtn.setOnClickListener(viewModelOnNextClick);
            this.countryCodeLayout.setOnClickListener(viewModelOnCountryClick);
            this.tvRegChangeCountry.setOnClickListener(viewModelOnSwitchClick);
            this.tvValitecodebtn.setOnClickListener(viewModelOnGetCodeClick);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, which avoids needless text resets.
            TextViewBindingAdapter.setText(this.etCountryCode, viewModelCountryDescTxtGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Four views share one visibility, so they always appear or disappear together.
            this.etCountryCode.setVisibility(viewModelPageTypeVisibility);
            this.countryCodeLayout.setVisibility(viewModelPageTypeVisibility);
            this.countryDivider.setVisibility(viewModelPageTypeVisibility);
            this.phoneDivider.setVisibility(viewModelPageTypeVisibility);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            // A null tipText value clears the hint.
            this.etPhone.setHint(viewModelValiteTipGet);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.mobileNoAreaTipTv, viewModelMobileNoAreaTipGet);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            // Uses the value computed from stateFlag, so valiteLayout is GONE whenever the state
            // is 0.
            this.valiteLayout.setVisibility(viewModelMobileNoStateVisibility);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // One-way: the refresh state goes into the SwipeRefreshLayout, and nothing here writes
            // a user's swipe back to isRefreshing.
            this.swipeRefresh.setRefreshing(viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountryChinese, viewModelCountryChineseTxtGet);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            // tvValitecodebtn takes its text and its background from separate bits, 0x10 and 0x4,
            // so either one can update without the other.
            TextViewBindingAdapter.setText(this.tvValitecodebtn, viewModelValiteTxtGet);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            ViewBindingAdapter.setBackground(this.tvValitecodebtn, viewModelValiteBgGet);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x400 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
