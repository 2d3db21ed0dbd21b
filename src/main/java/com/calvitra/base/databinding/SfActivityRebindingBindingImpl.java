/*
 * Connects the view model's observable fields to the views of the rebinding screen layout. It maps
 * the inflated views into fields and listens to ten observables. On each rebind it copies their
 * current values into text, hints, visibility, enabled state, click listeners, refresh state and
 * night-mode colors. Each observable owns one bit of mDirtyFlags: local field n is bit 1<<n, so
 * the view model itself is 0x80, and bit 0x400 means rebind everything. Listener callbacks and
 * setViewModel only set bits and request a rebind. executeBindings later takes the bits and
 * updates just the views whose mask overlaps them.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.login.ReBindingViewModel;
import com.calvitra.base.R;

import app.base.BR;

public class SfActivityRebindingBindingImpl extends SfActivityRebindingBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and placed in binding
        // slots 18 to 23. Slots 0 to 17 hold the views that carry bindings, giving the 24 slots
        // requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 18);
        sViewsWithIds.put(R.id.back_img, 19);
        sViewsWithIds.put(R.id.title_tv, 20);
        sViewsWithIds.put(R.id.tvRequestVerifyCode, 21);
        sViewsWithIds.put(R.id.layoutRecord, 22);
        sViewsWithIds.put(R.id.tvAudit, 23);
    }
    /**
     * Views passed only to this class, not to the super constructor, are kept here so
     * executeBindings can update them.
     */
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final View viewDivider;
    @NonNull
    private final TextView tvSendCode;
    @NonNull
    private final LinearLayout layoutTipPage;
    @NonNull
    private final TextView tvBindPhone;
    @NonNull
    private final RelativeLayout layoutContent;
    @NonNull
    private final LinearLayout layoutInput;
    @NonNull
    private final View viewLine;
    @NonNull
    private final TextView tvValidateTitle;
    @NonNull
    private final View viewSeparator;
    @NonNull
    private final RelativeLayout layoutBindPhone;

    /**
     * Resolves every view of root into a 24-entry array in one pass over the hierarchy, then hands
     * the array to the private constructor.
     */
    public SfActivityRebindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludedLayouts, sViewsWithIds));
    }
    private SfActivityRebindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, matching ids 0 to 9 used by
        // updateRegistration and onFieldChange. Each array index must match the slot assigned when
        // the layout was mapped; a wrong index yields the wrong view or a ClassCastException.
        super(bindingComponent, root, 10
            , (com.calvitra.ui.IconTextView) bindings[19]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.view.View) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.calvitra.ui.SFTextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that they are
        // held in fields.
        this.etBindedTxt.setTag(null);
        this.etVerifyCodeTxt.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.viewDivider = (View) bindings[11];
        this.viewDivider.setTag(null);
        this.tvSendCode = (TextView) bindings[12];
        this.tvSendCode.setTag(null);
        this.layoutTipPage = (LinearLayout) bindings[13];
        this.layoutTipPage.setTag(null);
        this.tvBindPhone = (TextView) bindings[14];
        this.tvBindPhone.setTag(null);
        this.layoutContent = (RelativeLayout) bindings[2];
        this.layoutContent.setTag(null);
        this.layoutInput = (LinearLayout) bindings[3];
        this.layoutInput.setTag(null);
        this.viewLine = (View) bindings[4];
        this.viewLine.setTag(null);
        this.tvValidateTitle = (TextView) bindings[5];
        this.tvValidateTitle.setTag(null);
        this.viewSeparator = (View) bindings[7];
        this.viewSeparator.setTag(null);
        this.layoutBindPhone = (RelativeLayout) bindings[8];
        this.layoutBindPhone.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvRecord.setTag(null);
        this.tvTips.setTag(null);
        this.tvVerifyCode.setTag(null);
        this.updateBtn.setTag(null);
        // Links the root view back to this binding, then schedules the first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x400 (1024) rather than ORing it in. That bit is part of every mask in
        // executeBindings, so the next pass re-reads and re-applies all values.
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until executeBindings has taken and cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false to tell the caller this layout
        // has no such variable. A value of the wrong type fails in the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sf.login.ReBindingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.login.ReBindingViewModel ViewModel) {
        // Moves the change listener from the previous view model to the new one. Bit 0x80 is in
        // every mask, so a new view model re-reads every field and re-registers every observable
        // on the next pass. Null is allowed and binds the defaults.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable reports a change; the local field id picks the handler
        // and so the dirty bit. Returning true makes the base class schedule a rebind; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onIsShowTipPageChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onValiteTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onUpdateBtnTxtChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onIsBindPhoneChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onIsNightModeChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onValiteTipChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onBindedTxtChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onViewModelChange((com.sf.login.ReBindingViewModel) object, fieldId);
            case 8 :
                return onEnableClickChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onIsRefreshingChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onIsShowTipPageChange(androidx.databinding.ObservableBoolean ViewModelIsShowTipPage, int fieldId) {
        // Only notifications with BR._all, which set() on ObservableBoolean and ObservableField
        // sends, mark a bit; any other field id is ignored. Bit 0x1 drives only the 0x481
        // visibility group.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onValiteTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelValiteTitle, int fieldId) {
        // Bit 0x2 feeds only mask 0x482, so a title change re-reads the title text alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUpdateBtnTxtChange(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateBtnTxt, int fieldId) {
        // Bit 0x4 feeds only mask 0x484, the text of updateBtn.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsBindPhoneChange(androidx.databinding.ObservableBoolean ViewModelIsBindPhone, int fieldId) {
        // Bit 0x8 feeds only mask 0x488, the visibility of layoutBindPhone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsNightModeChange(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        // Bit 0x10 feeds mask 0x490, so one change recolors all eleven night-mode targets
        // together.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onValiteTipChange(androidx.databinding.ObservableField<java.lang.String> ViewModelValiteTip, int fieldId) {
        // Bit 0x20 feeds mask 0x4a0, the hint on etBindedTxt.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onBindedTxtChange(androidx.databinding.ObservableField<java.lang.String> ViewModelBindedTxt, int fieldId) {
        // Bit 0x40 feeds mask 0x4c0, the text of tvBindPhone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.login.ReBindingViewModel ViewModel, int fieldId) {
        // The view model counts as changed only when it notifies with BR._all.
        // notifyPropertyChanged for a single property does not mark bit 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnableClickChange(androidx.databinding.ObservableBoolean ViewModelEnableClick, int fieldId) {
        // Bit 0x100 feeds mask 0x580, the enabled state of tvSendCode.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsRefreshingChange(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        // Bit 0x200 feeds mask 0x680, the refreshing state of swipeRefreshLayout.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change arriving while views are being updated then
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. A null view model makes every read below fall back to null
        // or false.
        ReBindingViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsShowTipPage = null;
        ObservableField<String> viewModelValiteTitle = null;
        ObservableField<String> viewModelUpdateBtnTxt = null;
        ObservableBoolean viewModelIsBindPhone = null;
        ObservableBoolean viewModelIsNightMode = null;
        ObservableField<String> viewModelValiteTip = null;
        ObservableField<String> viewModelBindedTxt = null;
        ObservableBoolean viewModelEnableClick = null;
        ObservableBoolean viewModelIsRefreshing = null;
        boolean viewModelIsShowTipPageGet = false;
        boolean viewModelIsBindPhoneGet = false;
        boolean viewModelIsNightModeGet = false;
        boolean viewModelEnableClickGet = false;
        boolean viewModelIsRefreshingGet = false;
        String viewModelValiteTitleGet = null;
        String viewModelUpdateBtnTxtGet = null;
        String viewModelValiteTipGet = null;
        String viewModelBindedTxtGet = null;
        View.OnClickListener viewModelOnHintClickListener = null;
        View.OnClickListener viewModelOnNextClickListener = null;
        int layoutTipPageVisibility = 0;
        int layoutInputVisibility = 0;
        int layoutBindPhoneVisibility = 0;
        int etBindedTxtTextColor = 0;
        int etVerifyCodeTxtTextColor = 0;
        int viewDividerBackground = 0;
        int layoutContentBackground = 0;
        int viewLineBackground = 0;
        int tvValidateTitleTextColor = 0;
        int viewSeparatorBackground = 0;
        int tvRecordTextColor = 0;
        int tvTipsTextColor = 0;
        int tvVerifyCodeTextColor = 0;

        // 0x7ff covers bits 0x1 through 0x400. If none are set, nothing is read, and every setter
        // below is skipped too, since all their masks lie inside it.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: after invalidateAll, dirtyFlags is 0x400, and 0x400 & 0x481 is nonzero, so
            // this block runs. If only isRefreshing changed, dirtyFlags is 0x200, 0x200 & 0x481 is
            // 0, and it is skipped. emailHintVisible true makes the tip page VISIBLE and the input
            // GONE; false does the reverse, so exactly one of them shows.
            if ((dirtyFlags & 0x481L) != 0) {

                    // read viewModel.isShowTipPage
                    viewModelIsShowTipPage = viewModel != null ? viewModel.emailHintVisible : null;
                    // Registers whatever instance emailHintVisible currently holds, so replacing
                    // the field object moves the listener. Null unregisters slot 0.
                    updateRegistration(0, viewModelIsShowTipPage);


                    // read viewModel.isShowTipPage.get()
                    viewModelIsShowTipPageGet = viewModelIsShowTipPage != null ? viewModelIsShowTipPage.get() : false;
                if((dirtyFlags & 0x481L) != 0) {
                    if(viewModelIsShowTipPageGet) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read viewModel.isShowTipPage.get() ? View.VISIBLE : View.GONE
                    layoutTipPageVisibility = ((viewModelIsShowTipPageGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.isShowTipPage.get() ? View.GONE : View.VISIBLE
                    layoutInputVisibility = ((viewModelIsShowTipPageGet) ? (View.GONE) : (View.VISIBLE));
            }

            // titleText becomes the text of tvValidateTitle; it stays null when either the view
            // model or the field is null.
            if ((dirtyFlags & 0x482L) != 0) {

                    // read viewModel.valiteTitle
                    viewModelValiteTitle = viewModel != null ? viewModel.titleText : null;
                    updateRegistration(1, viewModelValiteTitle);


                    // read viewModel.valiteTitle.get()
                    viewModelValiteTitleGet = viewModelValiteTitle != null ? viewModelValiteTitle.get() : null;
            }

            if ((dirtyFlags & 0x484L) != 0) {

                    // read viewModel.updateBtnTxt
                    viewModelUpdateBtnTxt = viewModel != null ? viewModel.actionText : null;
                    updateRegistration(2, viewModelUpdateBtnTxt);


                    // read viewModel.updateBtnTxt.get()
                    viewModelUpdateBtnTxtGet = viewModelUpdateBtnTxt != null ? viewModelUpdateBtnTxt.get() : null;
            }

            // phoneVisible maps to VISIBLE or GONE for layoutBindPhone; the default false hides
            // it.
            if ((dirtyFlags & 0x488L) != 0) {

                    // read viewModel.isBindPhone
                    viewModelIsBindPhone = viewModel != null ? viewModel.phoneVisible : null;
                    updateRegistration(3, viewModelIsBindPhone);


                    // read viewModel.isBindPhone.get()
                    viewModelIsBindPhoneGet = viewModelIsBindPhone != null ? viewModelIsBindPhone.get() : false;
                if((dirtyFlags & 0x488L) != 0) {
                    if(viewModelIsBindPhoneGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read viewModel.isBindPhone.get() ? View.VISIBLE : View.GONE
                    layoutBindPhoneVisibility = ((viewModelIsBindPhoneGet) ? (View.VISIBLE) : (View.GONE));
            }

            // The listeners are plain fields, not observables, so nothing is registered for them.
            // They are re-read only when the view model is replaced or a full rebind runs.
            if ((dirtyFlags & 0x480L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onHintClickListener
                    viewModelOnHintClickListener = viewModel.onHintClickListener;
                    // read viewModel.onNextClickListener
                    viewModelOnNextClickListener = viewModel.onNextClickListener;
                }
            }

            // Every night-mode color is resolved from this one boolean: true gives each view the
            // first resource of its pair, false the second. For example, night mode on gives
            // etVerifyCodeTxt color_F5F6F5, and off gives color_181818. getColorFromResource
            // resolves each id through the given view's context.
            if ((dirtyFlags & 0x490L) != 0) {

                    // read viewModel.isNightMode
                    viewModelIsNightMode = viewModel != null ? viewModel.isNightMode : null;
                    updateRegistration(4, viewModelIsNightMode);


                    // read viewModel.isNightMode.get()
                    viewModelIsNightModeGet = viewModelIsNightMode != null ? viewModelIsNightMode.get() : false;
                if((dirtyFlags & 0x490L) != 0) {
                    if(viewModelIsNightModeGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read isNightMode?@color/color_F5F6F5:@color/color_181818
                    etVerifyCodeTxtTextColor = getColorFromResource(this.etVerifyCodeTxt, viewModelIsNightModeGet ? R.color.color_F5F6F5 : R.color.color_181818);
                    // read isNightMode?@color/color_353535:@color/color_DFDFDF
                    viewSeparatorBackground = getColorFromResource(this.viewSeparator, viewModelIsNightModeGet ? R.color.color_353535 : R.color.color_DFDFDF);
                    // read isNightMode?@color/color_353535:@color/color_DFDFDF
                    viewDividerBackground = getColorFromResource(this.viewDivider, viewModelIsNightModeGet ? R.color.color_353535 : R.color.color_DFDFDF);
                    // read isNightMode?@color/color_F5F6F5:@color/color_181818
                    tvVerifyCodeTextColor = getColorFromResource(this.tvVerifyCode, viewModelIsNightModeGet ? R.color.color_F5F6F5 : R.color.color_181818);
                    // read isNightMode?@color/color_F5F6F5:@color/color_181818
                    tvValidateTitleTextColor = getColorFromResource(this.tvValidateTitle, viewModelIsNightModeGet ? R.color.color_F5F6F5 : R.color.color_181818);
                    // read isNightMode?@color/color_181818:@color/color_F5F6F5
                    viewLineBackground = getColorFromResource(this.viewLine, viewModelIsNightModeGet ? R.color.color_181818 : R.color.color_F5F6F5);
                    // read isNightMode?@color/black_base:@color/white
                    layoutContentBackground = getColorFromResource(this.layoutContent, viewModelIsNightModeGet ? R.color.black_base : R.color.white);
                    // read isNightMode?@color/color_F5F6F5:@color/color_181818
                    tvRecordTextColor = getColorFromResource(this.tvRecord, viewModelIsNightModeGet ? R.color.color_F5F6F5 : R.color.color_181818);
                    // read isNightMode?@color/color_F5F6F5:@color/color_181818
                    tvTipsTextColor = getColorFromResource(this.tvTips, viewModelIsNightModeGet ? R.color.color_F5F6F5 : R.color.color_181818);
                    // read isNightMode?@color/color_F5F6F5:@color/color_181818
                    etBindedTxtTextColor = getColorFromResource(this.etBindedTxt, viewModelIsNightModeGet ? R.color.color_F5F6F5 : R.color.color_181818);
            }

            // tipText is read for the hint of etBindedTxt.
            if ((dirtyFlags & 0x4a0L) != 0) {

                    // read viewModel.valiteTip
                    viewModelValiteTip = viewModel != null ? viewModel.tipText : null;
                    updateRegistration(5, viewModelValiteTip);


                    // read viewModel.valiteTip.get()
                    viewModelValiteTipGet = viewModelValiteTip != null ? viewModelValiteTip.get() : null;
            }

            // phoneText is read for the text of tvBindPhone.
            if ((dirtyFlags & 0x4c0L) != 0) {

                    // read viewModel.bindedTxt
                    viewModelBindedTxt = viewModel != null ? viewModel.phoneText : null;
                    updateRegistration(6, viewModelBindedTxt);


                    // read viewModel.bindedTxt.get()
                    viewModelBindedTxtGet = viewModelBindedTxt != null ? viewModelBindedTxt.get() : null;
            }

            // buttonEnabled decides whether tvSendCode is enabled; it falls back to false when
            // missing.
            if ((dirtyFlags & 0x580L) != 0) {

                    // read viewModel.enableClick
                    viewModelEnableClick = viewModel != null ? viewModel.buttonEnabled : null;
                    updateRegistration(8, viewModelEnableClick);


                    // read viewModel.enableClick.get()
                    viewModelEnableClickGet = viewModelEnableClick != null ? viewModelEnableClick.get() : false;
            }

            // isRefreshing drives the spinner of swipeRefreshLayout; it falls back to false when
            // missing.
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel != null ? viewModel.isRefreshing : null;
                    updateRegistration(9, viewModelIsRefreshing);


                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing != null ? viewModelIsRefreshing.get() : false;
            }
        }
        // Setters run only for groups whose mask matched, using the values computed above. Views
        // in skipped groups keep what they last showed.
        if ((dirtyFlags & 0x4a0L) != 0) {

            this.etBindedTxt.setHint(viewModelValiteTipGet);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            this.etBindedTxt.setTextColor(etBindedTxtTextColor);
            this.etVerifyCodeTxt.setTextColor(etVerifyCodeTxtTextColor);
            // setBackground takes a Drawable, so each color int is wrapped by
            // Converters.convertColorToDrawable into a ColorDrawable.
            ViewBindingAdapter.setBackground(this.viewDivider, Converters.convertColorToDrawable(viewDividerBackground));
            ViewBindingAdapter.setBackground(this.layoutContent, Converters.convertColorToDrawable(layoutContentBackground));
            ViewBindingAdapter.setBackground(this.viewLine, Converters.convertColorToDrawable(viewLineBackground));
            this.tvValidateTitle.setTextColor(tvValidateTitleTextColor);
            ViewBindingAdapter.setBackground(this.viewSeparator, Converters.convertColorToDrawable(viewSeparatorBackground));
            this.tvRecord.setTextColor(tvRecordTextColor);
            this.tvTips.setTextColor(tvTipsTextColor);
            this.tvVerifyCode.setTextColor(tvVerifyCodeTextColor);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            // tvSendCode is enabled from buttonEnabled, while its click listener comes from
            // onNextClickListener.
            this.tvSendCode.setEnabled(viewModelEnableClickGet);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // With a null view model both listeners are set to null, which removes any earlier
            // ones. tvSendCode receives onNextClickListener and updateBtn receives
            // onHintClickListener.
            this.tvSendCode.setOnClickListener(viewModelOnNextClickListener);
            this.updateBtn.setOnClickListener(viewModelOnHintClickListener);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.layoutTipPage.setVisibility(layoutTipPageVisibility);
            this.layoutInput.setVisibility(layoutInputVisibility);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.tvBindPhone, viewModelBindedTxtGet);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            TextViewBindingAdapter.setText(this.tvValidateTitle, viewModelValiteTitleGet);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            this.layoutBindPhone.setVisibility(layoutBindPhoneVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Drives the refresh spinner directly from isRefreshing, so the view model controls
            // when it starts and stops.
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            TextViewBindingAdapter.setText(this.updateBtn, viewModelUpdateBtnTxtGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
