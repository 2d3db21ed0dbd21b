/*
 * Keeps a SwipeRefreshLayout and a set of account rows in step with a UserInfoBindViewModel.
 * setViewModel stores the model, registers it as local field 10 and marks its bit dirty.
 * executeBindings then reads each observable the model exposes and registers it under its own
 * local field id, so later value changes come back through onFieldChange. It then pushes text,
 * visibility, click listeners and the refreshing state onto the mapped views. Every change path
 * shares the mDirtyFlags bit set, which is written under the instance lock and drained by
 * executeBindings, so a pass only touches views whose inputs changed.
 */
package com.calvitra.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BR;

public class SfActivityUserinfoBindBindingImpl extends SfActivityUserinfoBindBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views with ids are listed, at slots 17 to 19; slots 0 to 16 hold the root
        // and the id-less views that mapBindings places itself, and the constructor's casts rely
        // on those positions.
        sViewsWithIds.put(com.calvitra.base.R.id.mystatebar, 17);
        sViewsWithIds.put(com.calvitra.base.R.id.back_img, 18);
        sViewsWithIds.put(com.calvitra.base.R.id.title_tv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each suffix is the view's index in the bindings array, which is the only link between these
     * fields and the rows they show.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    public SfActivityUserinfoBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length, covering indexes 0 to 19, the highest being title_tv at 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SfActivityUserinfoBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 local fields are reserved, ids 0 to 11, one per observable that onFieldChange can
        // report: ten model fields, the model itself at 10 and isRefreshing at 11.
        super(bindingComponent, root, 12
            , (com.calvitra.ui.IconTextView) bindings[18]
            , (android.view.View) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.calvitra.ui.SFTextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared; setRootTag below then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees the invalidate-all bit even before any model
        // is set; with mViewModel null, every read is skipped and the views get null text, GONE
        // visibility, null listeners and refreshing false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is flag 12, invalidate all, and it is part of every mask in
                // executeBindings (0x1401, 0x1c00 and so on), so every block runs on the next
                // pass.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits that onFieldChange has set but
        // executeBindings has not yet drained.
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
        // Only BR.viewModel is accepted, and any other id returns false so callers can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.sf.login.UserInfoBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.login.UserInfoBindViewModel ViewModel) {
        // Moves local field 10 to the new model, which drops the listener on the previous model;
        // passing null only unregisters.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every per-field mask, so the next executeBindings re-reads every
            // observable from the new model and moves each registration onto it.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding, matching the @Bindable on mViewModel.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several setters in a row are
        // applied in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings or setViewModel,
        // and each case ORs in the bit 1 << id (slot 5 gives 0x20). The handler names do not
        // follow the model fields: slot 0 holds viewModel.facebookStatus and slot 9
        // viewModel.phoneNumber, as the flag mapping at the end of the class lists.
        switch (localFieldId) {
            case 0 :
                return onFacebookBindTxtChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSinaBindTxtChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onQqBindTxtChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onShowFbBindChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onWxBindTxtChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onShowSinaBindChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onShowQqBindChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onShowWxBindChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onEmailBindTxtChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onPhoneBindTxtChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onViewModelChanged((com.sf.login.UserInfoBindViewModel) object, fieldId);
            case 11 :
                return onIsRefreshingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId BR._all, the id an ObservableField or ObservableBoolean
     * reports when its value is set; any other id returns false and leaves the flags alone, while
     * true makes the base class schedule a rebind.
     */
    private boolean onFacebookBindTxtChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFacebookBindTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSinaBindTxtChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSinaBindTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onQqBindTxtChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelQqBindTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowFbBindChanged(androidx.databinding.ObservableBoolean ViewModelShowFbBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onWxBindTxtChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelWxBindTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowSinaBindChanged(androidx.databinding.ObservableBoolean ViewModelShowSinaBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowQqBindChanged(androidx.databinding.ObservableBoolean ViewModelShowQqBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowWxBindChanged(androidx.databinding.ObservableBoolean ViewModelShowWxBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailBindTxtChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailBindTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneBindTxtChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneBindTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change on the model itself sets 0x400, which re-reads every observable exactly as
     * a newly set model would.
     */
    private boolean onViewModelChanged(com.sf.login.UserInfoBindViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 appears only in the 0x1c00 mask, so a change in isRefreshing updates just the
     * SwipeRefreshLayout.
     */
    private boolean onIsRefreshingChanged(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: null text, false booleans,
        // and GONE for the visibility ints once the blocks below evaluate the false boolean.
        java.lang.String viewModelWechatStatusGet = null;
        java.lang.String viewModelSinaStatusGet = null;
        android.view.View.OnClickListener viewModelFacebookClickListener = null;
        android.view.View.OnClickListener viewModelSinaClickListener = null;
        android.view.View.OnClickListener viewModelPhoneClickListener = null;
        android.view.View.OnClickListener viewModelQqClickListener = null;
        android.view.View.OnClickListener viewModelEmailClickListener = null;
        android.view.View.OnClickListener viewModelWechatClickListener = null;
        boolean viewModelIsRefreshingGet = false;
        int viewModelWechatEnabledGetInt02 = 0;
        java.lang.String viewModelFacebookStatusGet = null;
        java.lang.String viewModelQqStatusGet = null;
        java.lang.String viewModelMaskedEmailGet = null;
        int viewModelFacebookEnabledGetInt = 0;
        java.lang.String viewModelPhoneNumberGet = null;
        int viewModelSinaEnabledGetInt = 0;
        int viewModelQqEnabledGetInt0 = 0;
        boolean viewModelFacebookEnabledGet = false;
        boolean viewModelSinaEnabledGet = false;
        boolean viewModelQqEnabledGet = false;
        boolean viewModelWechatEnabledGet = false;

        // Read once, so the whole pass works against one model even if setViewModel runs in the
        // meantime.
        com.sf.login.UserInfoBindViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelFacebookEnabled = null;
        androidx.databinding.ObservableBoolean viewModelSinaEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFacebookStatus = null;
        androidx.databinding.ObservableBoolean viewModelWechatEnabled = null;
        androidx.databinding.ObservableBoolean viewModelQqEnabled = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaskedEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWechatStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQqStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSinaStatus = null;

        // 0x1fff covers flags 0 to 12; if none is set, nothing is read and every view block below
        // skips as well.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is 0x1000 (invalidate all) | 0x400 (model) | one field bit, here bit 0 for
            // viewModel.facebookStatus. Example: if only qqStatus fires, dirtyFlags is 0x4 and 0x4
            // & 0x1401 is 0, so this block is skipped and only the 0x1404 blocks run.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.facebookStatus
                        viewModelFacebookStatus = viewModel.facebookStatus;
                    }
                    // Called even with null, so a null model or missing observable drops the
                    // listener left on the previous observable in slot 0.
                    updateRegistration(0, viewModelFacebookStatus);


                    if (viewModelFacebookStatus != null) {
                        // read viewModel.facebookStatus.get()
                        viewModelFacebookStatusGet = viewModelFacebookStatus.get();
                    }
            }
            // viewModel.sinaStatus feeds the text of mboundView7.
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sinaStatus
                        viewModelSinaStatus = viewModel.sinaStatus;
                    }
                    updateRegistration(1, viewModelSinaStatus);


                    if (viewModelSinaStatus != null) {
                        // read viewModel.sinaStatus.get()
                        viewModelSinaStatusGet = viewModelSinaStatus.get();
                    }
            }

            // Click listeners are plain fields, not observables, so they are re-read only when the
            // model is set or everything is invalidated; replacing a listener on the same model
            // shows no effect until then.
            if ((dirtyFlags & 0x1400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.facebookClickListener
                        viewModelFacebookClickListener = viewModel.facebookClickListener;
                        // read viewModel.sinaClickListener
                        viewModelSinaClickListener = viewModel.sinaClickListener;
                        // read viewModel.phoneClickListener
                        viewModelPhoneClickListener = viewModel.phoneClickListener;
                        // read viewModel.qqClickListener
                        viewModelQqClickListener = viewModel.qqClickListener;
                        // read viewModel.emailClickListener
                        viewModelEmailClickListener = viewModel.emailClickListener;
                        // read viewModel.wechatClickListener
                        viewModelWechatClickListener = viewModel.wechatClickListener;
                    }
            }
            // viewModel.qqStatus feeds the text of mboundView10.
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qqStatus
                        viewModelQqStatus = viewModel.qqStatus;
                    }
                    updateRegistration(2, viewModelQqStatus);


                    if (viewModelQqStatus != null) {
                        // read viewModel.qqStatus.get()
                        viewModelQqStatusGet = viewModelQqStatus.get();
                    }
            }
            // A true facebookEnabled gives View.VISIBLE, while false or a missing observable gives
            // View.GONE, which is later applied to mboundView15.
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.facebookEnabled
                        viewModelFacebookEnabled = viewModel.facebookEnabled;
                    }
                    updateRegistration(3, viewModelFacebookEnabled);


                    if (viewModelFacebookEnabled != null) {
                        // read viewModel.facebookEnabled.get()
                        viewModelFacebookEnabledGet = viewModelFacebookEnabled.get();
                    }
            if((dirtyFlags & 0x1408L) != 0) {
                if(viewModelFacebookEnabledGet) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
                        // read viewModel.facebookEnabled.get() ? View.VISIBLE : View.GONE
                        viewModelFacebookEnabledGetInt = ((viewModelFacebookEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            // viewModel.wechatStatus feeds the text of mboundView13.
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wechatStatus
                        viewModelWechatStatus = viewModel.wechatStatus;
                    }
                    updateRegistration(4, viewModelWechatStatus);


                    if (viewModelWechatStatus != null) {
                        // read viewModel.wechatStatus.get()
                        viewModelWechatStatusGet = viewModelWechatStatus.get();
                    }
            }
            // sinaEnabled drives two views, mboundView6 and mboundView8, through one visibility
            // value.
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sinaEnabled
                        viewModelSinaEnabled = viewModel.sinaEnabled;
                    }
                    updateRegistration(5, viewModelSinaEnabled);


                    if (viewModelSinaEnabled != null) {
                        // read viewModel.sinaEnabled.get()
                        viewModelSinaEnabledGet = viewModelSinaEnabled.get();
                    }
            if((dirtyFlags & 0x1420L) != 0) {
                if(viewModelSinaEnabledGet) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
                        // read viewModel.sinaEnabled.get() ? View.VISIBLE : View.GONE
                        viewModelSinaEnabledGetInt = ((viewModelSinaEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            // qqEnabled drives the visibility of mboundView9 and mboundView11.
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qqEnabled
                        viewModelQqEnabled = viewModel.qqEnabled;
                    }
                    updateRegistration(6, viewModelQqEnabled);


                    if (viewModelQqEnabled != null) {
                        // read viewModel.qqEnabled.get()
                        viewModelQqEnabledGet = viewModelQqEnabled.get();
                    }
            if((dirtyFlags & 0x1440L) != 0) {
                if(viewModelQqEnabledGet) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
                        // read viewModel.qqEnabled.get() ? View.VISIBLE : View.GONE
                        viewModelQqEnabledGetInt0 = ((viewModelQqEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            // wechatEnabled drives the visibility of mboundView12 and mboundView14.
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wechatEnabled
                        viewModelWechatEnabled = viewModel.wechatEnabled;
                    }
                    updateRegistration(7, viewModelWechatEnabled);


                    if (viewModelWechatEnabled != null) {
                        // read viewModel.wechatEnabled.get()
                        viewModelWechatEnabledGet = viewModelWechatEnabled.get();
                    }
            if((dirtyFlags & 0x1480L) != 0) {
                if(viewModelWechatEnabledGet) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
                        // read viewModel.wechatEnabled.get() ? View.VISIBLE : View.GONE
                        viewModelWechatEnabledGetInt02 = ((viewModelWechatEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            // viewModel.maskedEmail feeds the text of mboundView5.
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maskedEmail
                        viewModelMaskedEmail = viewModel.maskedEmail;
                    }
                    updateRegistration(8, viewModelMaskedEmail);


                    if (viewModelMaskedEmail != null) {
                        // read viewModel.maskedEmail.get()
                        viewModelMaskedEmailGet = viewModelMaskedEmail.get();
                    }
            }
            // viewModel.phoneNumber feeds the text of mboundView3.
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    updateRegistration(9, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            // 0x1c00 combines invalidate all, the model bit and bit 11 for isRefreshing.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(11, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }
            }
        }
        // The view-writing pass reuses the masks from the reads above, so a view is written only
        // when its value was recomputed in this call.
        if ((dirtyFlags & 0x1404L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelQqStatusGet);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            // Both views take the same value, so they show and hide together; the same holds for
            // 12 with 14 and 6 with 8.
            this.mboundView11.setVisibility(viewModelQqEnabledGetInt0);
            this.mboundView9.setVisibility(viewModelQqEnabledGetInt0);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            this.mboundView12.setVisibility(viewModelWechatEnabledGetInt02);
            this.mboundView14.setVisibility(viewModelWechatEnabledGetInt02);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Listeners are set even when null, which clears the old listener when the model is
            // replaced by null or by one whose listener field is null.
            this.mboundView12.setOnClickListener(viewModelWechatClickListener);
            this.mboundView15.setOnClickListener(viewModelFacebookClickListener);
            this.mboundView2.setOnClickListener(viewModelPhoneClickListener);
            this.mboundView4.setOnClickListener(viewModelEmailClickListener);
            this.mboundView6.setOnClickListener(viewModelSinaClickListener);
            this.mboundView9.setOnClickListener(viewModelQqClickListener);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelWechatStatusGet);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            this.mboundView15.setVisibility(viewModelFacebookEnabledGetInt);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelFacebookStatusGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMaskedEmailGet);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            this.mboundView6.setVisibility(viewModelSinaEnabledGetInt);
            this.mboundView8.setVisibility(viewModelSinaEnabledGetInt);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSinaStatusGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // A null model or a null isRefreshing passes false, which stops the refresh indicator.
            this.refreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.facebookStatus
        flag 1 (0x2L): viewModel.sinaStatus
        flag 2 (0x4L): viewModel.qqStatus
        flag 3 (0x8L): viewModel.facebookEnabled
        flag 4 (0x10L): viewModel.wechatStatus
        flag 5 (0x20L): viewModel.sinaEnabled
        flag 6 (0x40L): viewModel.qqEnabled
        flag 7 (0x80L): viewModel.wechatEnabled
        flag 8 (0x100L): viewModel.maskedEmail
        flag 9 (0x200L): viewModel.phoneNumber
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): viewModel.isRefreshing
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): viewModel.sinaEnabled.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.sinaEnabled.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.wechatEnabled.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.wechatEnabled.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.facebookEnabled.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.facebookEnabled.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.qqEnabled.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.qqEnabled.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
