/*
 * Keeps an account-appeal form screen in step with an AccountAppealViewModel in both directions.
 * executeBindings copies the AppealForm's observable strings into five text views, uses
 * submitEnabled to enable nine views, and picks a night or day color for each themed view from the
 * model's boolean LiveData. Every change source (setViewModel, invalidateAll, or a callback from
 * one of the seven registered observables) only sets a bit in mDirtyFlags under this object's lock
 * and requests a rebind; executeBindings later takes and clears those bits and redoes only the
 * parts they cover. Five InverseBindingListener fields, attached as text watchers, write each
 * edited text back into its matching ObservableField. Bits 0x1 to 0x40 belong to observables 0 to
 * 6, 0x80 to the viewModel variable and 0x100 to a full invalidation.
 */
package com.calvitra.base.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sf.login.AccountAppealViewModel;
import com.calvitra.base.R;

import app.base.BR;

public class FragmentAccountAppealSecondStepBindingImpl extends FragmentAccountAppealSecondStepBinding   {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts hintText = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the 37-entry array that
     * mapBindings fills; slots 30 to 36 are found this way, while the other slots are found by
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray nextButton;
    static {
        nextButton = new android.util.SparseIntArray();
        // For example the view with id viewSwitcher lands in slot 30, which the constructor casts
        // to ViewSwitcher.
        nextButton.put(R.id.viewSwitcher, 30);
        nextButton.put(R.id.tvPhoneTips, 31);
        nextButton.put(R.id.tvPhoneInfo, 32);
        nextButton.put(R.id.tvPhoneTips2, 33);
        nextButton.put(R.id.tvRechargeTips, 34);
        nextButton.put(R.id.rbGroup, 35);
        nextButton.put(R.id.layoutBottom, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout  passwordLayout;
    /**
     * This field and the seven after it, like passwordLayout, are views held only by this class,
     * and executeBindings sets only their background color. The constructor fills each from a
     * fixed slot. The View field dirtyFlags is one of them and is separate from the mDirtyFlags
     * bit set.
     */
    @NonNull
    private final android.widget.RelativeLayout  avatarImage;
    @NonNull
    private final android.view.View  agreementText;
    @NonNull
    private final android.widget.LinearLayout  subtitleText;
    @NonNull
    private final android.view.View  backButton;
    @NonNull
    private final android.view.View  clearButtonLayout;
    @NonNull
    private final android.view.View  toggleLayout;
    @NonNull
    private final android.widget.LinearLayout  arrowImage;
    @NonNull
    private final android.view.View  dirtyFlags;
    // listeners
    private InverseBindingListener dirtyFlags2 = new InverseBindingListener() {
        // Runs when descEdit's text changes, because executeBindings attaches this listener as
        // that view's text watcher. It copies the text into appealForm.appealReason and makes no
        // write if the view model, its form or that field is null. When the field's value changes
        // it notifies, onFieldChange gets local id 2, bit 0x4 is set and a rebind follows;
        // TextViewBindingAdapter.setText then finds the same text and leaves the view alone, so
        // the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.appealForm.appealReason
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(descEdit);
            // localize variables for thread safety
            com.sf.login.AccountAppealViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelAppealFormAppealReason = null;
            boolean viewModelAppealFormJavaLangObjectNull = false;
            com.sf.login.AccountAppealViewModel.AppealForm viewModelAppealForm = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAppealForm = viewModel.getAppealForm();

                viewModelAppealFormJavaLangObjectNull = (viewModelAppealForm) != (null);
                if (viewModelAppealFormJavaLangObjectNull) {
                    viewModelAppealFormAppealReason = viewModelAppealForm.getAppealReason();

                    boolean viewModelAppealFormAppealReasonJavaLangObjectNull = false;
                    viewModelAppealFormAppealReasonJavaLangObjectNull = (viewModelAppealFormAppealReason) != (null);
                    if (viewModelAppealFormAppealReasonJavaLangObjectNull) {
                        viewModelAppealFormAppealReason.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Watches idCardNumEdit and writes its text into appealForm.realName, the same field
     * executeBindings shows in idCardNumEdit under bit 0x40. A null view model, form or field ends
     * it with no write.
     */
    private InverseBindingListener idCardNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.appealForm.realName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(idCardNumEdit);
            // localize variables for thread safety
            boolean viewModelAppealFormJavaLangObjectNull = false;
            com.sf.login.AccountAppealViewModel.AppealForm viewModelAppealForm = null;
            com.sf.login.AccountAppealViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelAppealFormRealName = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAppealForm = viewModel.getAppealForm();

                viewModelAppealFormJavaLangObjectNull = (viewModelAppealForm) != (null);
                if (viewModelAppealFormJavaLangObjectNull) {
                    viewModelAppealFormRealName = viewModelAppealForm.getRealName();

                    boolean viewModelAppealFormRealNameJavaLangObjectNull = false;
                    viewModelAppealFormRealNameJavaLangObjectNull = (viewModelAppealFormRealName) != (null);
                    if (viewModelAppealFormRealNameJavaLangObjectNull) {
                        viewModelAppealFormRealName.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Watches orderNumEdit and writes its text into appealForm.idNumber, the field shown in
     * orderNumEdit under bit 0x8. Any null link in the chain skips the write.
     */
    private InverseBindingListener orderNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.appealForm.idNumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(orderNumEdit);
            // localize variables for thread safety
            com.sf.login.AccountAppealViewModel viewModel = mViewModel;
            com.sf.login.AccountAppealViewModel.AppealForm viewModelAppealForm = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelAppealFormIdNumber = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAppealFormJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAppealForm = viewModel.getAppealForm();

                viewModelAppealFormJavaLangObjectNull = (viewModelAppealForm) != (null);
                if (viewModelAppealFormJavaLangObjectNull) {
                    viewModelAppealFormIdNumber = viewModelAppealForm.getIdNumber();

                    boolean viewModelAppealFormIdNumberJavaLangObjectNull = false;
                    viewModelAppealFormIdNumberJavaLangObjectNull = (viewModelAppealFormIdNumber) != (null);
                    if (viewModelAppealFormIdNumberJavaLangObjectNull) {
                        viewModelAppealFormIdNumber.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Watches realNameEdit and writes its text into appealForm.appealDesc, the field shown in
     * realNameEdit under bit 0x2. Any null link in the chain skips the write.
     */
    private InverseBindingListener realNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.appealForm.appealDesc
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(realNameEdit);
            // localize variables for thread safety
            com.sf.login.AccountAppealViewModel.AppealForm viewModelAppealForm = null;
            com.sf.login.AccountAppealViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelAppealFormAppealDesc = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAppealFormJavaLangObjectNull = false;
            boolean viewModelAppealFormAppealDescJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAppealForm = viewModel.getAppealForm();

                viewModelAppealFormJavaLangObjectNull = (viewModelAppealForm) != (null);
                if (viewModelAppealFormJavaLangObjectNull) {
                    viewModelAppealFormAppealDesc = viewModelAppealForm.getAppealDesc();

                    viewModelAppealFormAppealDescJavaLangObjectNull = (viewModelAppealFormAppealDesc) != (null);
                    if (viewModelAppealFormAppealDescJavaLangObjectNull) {
                        viewModelAppealFormAppealDesc.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Watches rechargeDateText and writes its text into appealForm.imagePath, the field shown in
     * rechargeDateText under bit 0x1. It fires for any text change on that view, including one
     * made by setText in executeBindings.
     */
    private InverseBindingListener rechargeDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.appealForm.imagePath
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(rechargeDateText);
            // localize variables for thread safety
            boolean viewModelAppealFormImagePathJavaLangObjectNull = false;
            com.sf.login.AccountAppealViewModel.AppealForm viewModelAppealForm = null;
            com.sf.login.AccountAppealViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelAppealFormImagePath = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAppealFormJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAppealForm = viewModel.getAppealForm();

                viewModelAppealFormJavaLangObjectNull = (viewModelAppealForm) != (null);
                if (viewModelAppealFormJavaLangObjectNull) {
                    viewModelAppealFormImagePath = viewModelAppealForm.getImagePath();

                    viewModelAppealFormImagePathJavaLangObjectNull = (viewModelAppealFormImagePath) != (null);
                    if (viewModelAppealFormImagePathJavaLangObjectNull) {
                        viewModelAppealFormImagePath.set(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and returns 37 slots, filled by binding tag or by the
     * nextButton id map. The private constructor then casts those slots to view types.
     */
    public FragmentAccountAppealSecondStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, hintText, nextButton));
    }
    private FragmentAccountAppealSecondStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observables this binding may register, matching the local ids 0
        // to 6 used by updateRegistration and onFieldChange. The order of the casts must match the
        // parameter order of FragmentAccountAppealSecondStepBinding, since each slot is tied to
        // one view.
        super(bindingComponent, root, 7
            , (com.calvitra.ui.SFClearEditText) bindings[3]
            , (com.calvitra.ui.SFClearEditText) bindings[12]
            , (com.calvitra.ui.SFClearEditText) bindings[23]
            , (com.calvitra.ui.SFClearEditText) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[35]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ViewSwitcher) bindings[30]
            );
        // Clearing each tag removes the marker that located the view during mapBindings.
        this.descEdit.setTag(null);
        this.idCardNumEdit.setTag(null);
        this.orderNumEdit.setTag(null);
        this.realNameEdit.setTag(null);
        this.deleteImage.setTag(null);
        this.uploadImage.setTag(null);
        // Views with no field in the parent class are kept here. Each cast must agree with the
        // view type in the layout, or a ClassCastException is thrown when the binding is built.
        this.passwordLayout = (android.widget.RelativeLayout) bindings[0];
        this.passwordLayout.setTag(null);
        this.avatarImage = (android.widget.RelativeLayout) bindings[1];
        this.avatarImage.setTag(null);
        this.agreementText = (android.view.View) bindings[10];
        this.agreementText.setTag(null);
        this.subtitleText = (android.widget.LinearLayout) bindings[13];
        this.subtitleText.setTag(null);
        this.backButton = (android.view.View) bindings[18];
        this.backButton.setTag(null);
        this.clearButtonLayout = (android.view.View) bindings[21];
        this.clearButtonLayout.setTag(null);
        this.toggleLayout = (android.view.View) bindings[24];
        this.toggleLayout.setTag(null);
        this.arrowImage = (android.widget.LinearLayout) bindings[4];
        this.arrowImage.setTag(null);
        this.dirtyFlags = (android.view.View) bindings[7];
        this.dirtyFlags.setTag(null);
        this.aliRadio.setTag(null);
        this.qqRadio.setTag(null);
        this.weChatRadio.setTag(null);
        this.descTipText.setTag(null);
        this.idText.setTag(null);
        this.idNumTipsText.setTag(null);
        this.idTypeText.setTag(null);
        this.nextText.setTag(null);
        this.orderNumTipsText.setTag(null);
        this.orderNumTips2Text.setTag(null);
        this.otherText.setTag(null);
        this.realNameText.setTag(null);
        this.rechargeDateText.setTag(null);
        this.rechargeDateTipsText.setTag(null);
        this.rechargeWayText.setTag(null);
        // Links the root view to this binding so a lookup from the root finds it.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, no text watcher is attached and no view
        // shows model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing rather than OR-ing is enough, because 0x100 matches every mask tested in
        // executeBindings; for example 0x100 & 0x181 is nonzero. That one bit redoes every part,
        // including attaching the text watchers, which only 0x100 triggers.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules the pass rather than running it, so several calls before it runs
        // merge into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work. Reading under the same lock the
        // writers use gives a current value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false with no change. A value that is
     * not an AccountAppealViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sf.login.AccountAppealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next bind then finds no form, so the five texts get null, the nine
     * views are disabled and nightMode is false, giving the day colors.
     */
    @Override
    public void setViewModel(@Nullable com.sf.login.AccountAppealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every per-field mask, so a new model rereads all six form values and
            // the LiveData. updateRegistration then moves each listener from the old model's
            // observables to the new ones.
            mDirtyFlags |= 0x80L;
        }
        // Lets anyone observing this binding's own viewModel property hear about the new value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so ids 0 to 6 must keep the same meaning in both places. An unknown id
        // returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppealFormImagePath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAppealFormAppealDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAppealFormAppealReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAppealFormIdNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAppealFormSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelBoolLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAppealFormRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class the change matters, and it then requests a rebind. Only
     * fieldId BR._all, which a whole-value change reports, counts; any other property id is
     * ignored.
     */
    private boolean onChangeViewModelAppealFormImagePath(androidx.databinding.ObservableField<java.lang.String> ViewModelAppealFormImagePath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppealFormAppealDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelAppealFormAppealDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppealFormAppealReason(androidx.databinding.ObservableField<java.lang.String> ViewModelAppealFormAppealReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppealFormIdNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelAppealFormIdNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the enabled state of nine views, through mask 0x190.
     */
    private boolean onChangeViewModelAppealFormSubmitEnabled(androidx.databinding.ObservableBoolean ViewModelAppealFormSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is the only bit that recolors views, through mask 0x1a0.
     */
    private boolean onChangeViewModelBoolLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBoolLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppealFormRealName(androidx.databinding.ObservableField<java.lang.String> ViewModelAppealFormRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits, reads only the model values those bits cover, then applies them to
     * views. For each part, the read and the apply use the same mask, so a local left at its
     * default of null, false or 0 is never applied.
     */
    @Override
    public void executeBindings() {
        long pendingFlags = 0;
        synchronized(this) {
            pendingFlags = mDirtyFlags;
            // Clearing under the lock means a change during this pass sets a fresh bit and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once, so every step of this pass uses the same model even if setViewModel runs
        // meanwhile.
        AccountAppealViewModel viewModel = mViewModel;
        String viewModelAppealFormAppealReasonGet = null;
        String viewModelAppealFormIdNumberGet = null;
        String viewModelAppealFormImagePathGet = null;
        String viewModelAppealFormAppealDescGet = null;
        String viewModelAppealFormRealNameGet = null;
        boolean viewModelAppealFormSubmitEnabledGet = false;
        Drawable rechargeDateArrow = null;
        int descEditTextColor = 0;
        int idCardNumEditTextColor = 0;
        int orderNumEditTextColor = 0;
        int realNameEditTextColor = 0;
        int passwordLayoutColor = 0;
        int avatarImageColor = 0;
        int agreementTextColor = 0;
        int subtitleTextColor = 0;
        int backButtonColor = 0;
        int clearButtonLayoutColor = 0;
        int toggleLayoutColor = 0;
        int arrowImageColor = 0;
        int dirtyFlagsColor = 0;
        int descTipTextColor = 0;
        int idTextColor = 0;
        int idNumTipsTextColor = 0;
        int idTypeTextColor = 0;
        int orderNumTipsTextColor = 0;
        int realNameTextColor = 0;
        int rechargeDateTextColor = 0;
        int rechargeDateTipsTextColor = 0;
        int rechargeWayTextColor = 0;

        // 0x1ff covers all nine source bits; bits above it are added only further down, inside
        // this block.
        if ((pendingFlags & 0x1ffL) != 0) {
            // 0x1df is every bit except 0x20, the night-mode LiveData, which needs no form. For
            // example, pendingFlags 0x20 skips this block and refetches only the LiveData.
            if ((pendingFlags & 0x1dfL) != 0) {
                AccountAppealViewModel.AppealForm viewModelAppealForm = null;
                if (viewModel != null) {
                    viewModelAppealForm = viewModel.getAppealForm();
                }
                // 0x181 is imagePath (0x1) plus the viewModel variable (0x80) and full
                // invalidation (0x100); each section below reads its field only when its own bit
                // or one of those two is set. For example, after a realName change pendingFlags is
                // 0x40, and 0x40 & 0x181 is 0, so imagePath is neither reread nor rebound.
                if ((pendingFlags & 0x181L) != 0) {
                    ObservableField<String> viewModelAppealFormImagePath = null;
                    if (viewModelAppealForm != null) {
                        viewModelAppealFormImagePath = viewModelAppealForm.getImagePath();
                    }
                    // Registering local id 0 moves the change listener onto the current imagePath
                    // observable. Passing null only drops the old registration, so a replaced form
                    // stops sending updates.
                    updateRegistration(0, viewModelAppealFormImagePath);
                    if (viewModelAppealFormImagePath != null) {
                        viewModelAppealFormImagePathGet = viewModelAppealFormImagePath.get();
                    }
                }
                if ((pendingFlags & 0x182L) != 0) {
                    ObservableField<String> viewModelAppealFormAppealDesc = null;
                    if (viewModelAppealForm != null) {
                        viewModelAppealFormAppealDesc = viewModelAppealForm.getAppealDesc();
                    }
                    updateRegistration(1, viewModelAppealFormAppealDesc);
                    if (viewModelAppealFormAppealDesc != null) {
                        viewModelAppealFormAppealDescGet = viewModelAppealFormAppealDesc.get();
                    }
                }
                if ((pendingFlags & 0x184L) != 0) {
                    ObservableField<String> viewModelAppealFormAppealReason = null;
                    if (viewModelAppealForm != null) {
                        viewModelAppealFormAppealReason = viewModelAppealForm.getAppealReason();
                    }
                    updateRegistration(2, viewModelAppealFormAppealReason);
                    if (viewModelAppealFormAppealReason != null) {
                        viewModelAppealFormAppealReasonGet = viewModelAppealFormAppealReason.get();
                    }
                }
                if ((pendingFlags & 0x188L) != 0) {
                    ObservableField<String> viewModelAppealFormIdNumber = null;
                    if (viewModelAppealForm != null) {
                        viewModelAppealFormIdNumber = viewModelAppealForm.getIdNumber();
                    }
                    updateRegistration(3, viewModelAppealFormIdNumber);
                    if (viewModelAppealFormIdNumber != null) {
                        viewModelAppealFormIdNumberGet = viewModelAppealFormIdNumber.get();
                    }
                }
                // 0x190 adds the submitEnabled bit 0x10. When the form or field is null, the value
                // stays false and the nine views below are disabled.
                if ((pendingFlags & 0x190L) != 0) {
                    ObservableBoolean viewModelAppealFormSubmitEnabled = null;
                    if (viewModelAppealForm != null) {
                        viewModelAppealFormSubmitEnabled = viewModelAppealForm.getSubmitEnabled();
                    }
                    updateRegistration(4, viewModelAppealFormSubmitEnabled);
                    if (viewModelAppealFormSubmitEnabled != null) {
                        viewModelAppealFormSubmitEnabledGet = viewModelAppealFormSubmitEnabled.get();
                    }
                }
                if ((pendingFlags & 0x1c0L) != 0) {
                    ObservableField<String> viewModelAppealFormRealName = null;
                    if (viewModelAppealForm != null) {
                        viewModelAppealFormRealName = viewModelAppealForm.getRealName();
                    }
                    updateRegistration(6, viewModelAppealFormRealName);
                    if (viewModelAppealFormRealName != null) {
                        viewModelAppealFormRealNameGet = viewModelAppealFormRealName.get();
                    }
                }
            }
            // 0x1a0 is the LiveData bit 0x20 plus 0x80 and 0x100; only these recompute colors.
            long nightModeFlags = pendingFlags & 0x1a0L;
            if (nightModeFlags != 0) {
                LiveData<Boolean> viewModelBoolLiveData = null;
                if (viewModel != null) {
                    viewModelBoolLiveData = viewModel.getBoolLiveData();
                }
                // Index 5 ties this LiveData's changes to bit 0x20. It is observed through the
                // binding's lifecycle owner rather than an observable callback.
                updateLiveDataRegistration(5, viewModelBoolLiveData);
                // safeUnbox turns null into false, whether the LiveData or its value is missing,
                // so a missing value gives the day colors.
                boolean nightMode = ViewDataBinding.safeUnbox(viewModelBoolLiveData != null ? viewModelBoolLiveData.getValue() : null);
                if (nightModeFlags != 0) {
                    // mark the night or day branch of every themed value
                    if (nightMode) {
                        pendingFlags = pendingFlags | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L | 0x1000000L
                                | 0x4000000L | 0x10000000L | 0x40000000L | 0x100000000L | 0x400000000L | 0x1000000000L
                                | 0x4000000000L | 0x10000000000L | 0x40000000000L | 0x100000000000L | 0x400000000000L
                                | 0x1000000000000L | 0x4000000000000L | 0x10000000000000L | 0x40000000000000L;
                    } else {
                        pendingFlags = pendingFlags | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x800000L
                                | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L | 0x200000000L | 0x800000000L
                                | 0x2000000000L | 0x8000000000L | 0x20000000000L | 0x80000000000L | 0x200000000000L
                                | 0x800000000000L | 0x2000000000000L | 0x8000000000000L | 0x20000000000000L;
                    }
                }
                // Each themed view gets one of two color resources; text views and edit fields
                // share one pair, and the plain views use other pairs. Adding a themed view means
                // both a color here and an apply line under the same mask below.
                rechargeDateTextColor = ViewDataBinding.getColorFromResource(rechargeDateText,
                        nightMode ? R.color.color_F5F6F5 : R.color.color_181818);
                dirtyFlagsColor = ViewDataBinding.getColorFromResource(dirtyFlags,
                        nightMode ? R.color.color_535353 : R.color.color_DFDFDF);
                descEditTextColor = ViewDataBinding.getColorFromResource(descEdit,
                        nightMode ? R.color.color_F5F6F5 : R.color.color_181818);
                toggleLayoutColor = ViewDataBinding.getColorFromResource(toggleLayout,
                        nightMode ? R.color.color_535353 : R.color.color_DFDFDF);
                subtitleTextColor = ViewDataBinding.getColorFromResource(subtitleText,
                        nightMode ? R.color.color_353535 : R.color.white);
                rechargeWayTextColor = ViewDataBinding.getColorFromResource(rechargeWayText,
                        nightMode ? R.color.color_F5F6F5 : R.color.color_181818);
                idCardNumEditTextColor = ViewDataBinding.getColorFromResource(idCardNumEdit,
                        nightMode ? R.color.color_F5F6F5 : R.color.color_181818);
                agreementTextColor = ViewDataBinding.getColorFromResource(agreementText,
                        nightMode ? R.color.color_535353 : R.color.color_DFDFDF);
                passwordLayoutColor = ViewDataBinding.getColorFromResource(passwordLayout,
                        nightMode ? R.color.color_000000 : R.color.color_F5F6F5);
                avatarImageColor = ViewDataBinding.getColorFromResource(avatarImage,
                        nightMode ? R.color.color_353535 : R.color.white);
                descTipTextColor = ViewDataBinding.getColorFromResource(descTipText,
                        nightMode ? R.color.color_F5F6F5 : R.color.color_181818);
                orderNumEditTextColor = ViewDataBinding.getColorFromResource(orderNumEdit,
                        nightMode ? R.color.color_F5F6F5 : R.color.color_181818);
                realNameEditTextColor = ViewDataBinding.getColorFromResource(realNameEdit,
                        nightMode ? R.color.color_F5F6F5 : R.color.color_181818);
                realNameTextColor = ViewDataBinding.getColorFromResource(realNameText,
                        nightMode ? R.color.color_F5F6F5 : R.color.color_181818);
                idTextColor = ViewDataBinding.getColorFromResource(idText,
                        nightMode ? R.color.color_F5F6F5 : R.color.color_181818);
                backButtonColor = ViewDataBinding.getColorFromResource(backButton,
                        nightMode ? R.color.color_535353 : R.color.color_DFDFDF);
                arrowImageColor = ViewDataBinding.getColorFromResource(arrowImage,
                        nightMode ? R.color.color_353535 : R.color.white);
                rechargeDateTipsTextColor = ViewDataBinding.getColorFromResource(rechargeDateTipsText,
                        nightMode ? R.color.color_F5F6F5 : R.color.color_181818);
                // The arrow drawable follows the same night or day choice. It is loaded with the
                // text view's context, so the resource resolves under that view's theme.
                rechargeDateArrow = AppCompatResources.getDrawable(rechargeDateText.getContext(),
                        nightMode ? R.drawable.ic_white_arrow : R.drawable.ic_black_arrow);
                clearButtonLayoutColor = ViewDataBinding.getColorFromResource(clearButtonLayout,
                        nightMode ? R.color.color_535353 : R.color.color_DFDFDF);
                idTypeTextColor = ViewDataBinding.getColorFromResource(idTypeText,
                        nightMode ? R.color.color_F5F6F5 : R.color.color_181818);
                orderNumTipsTextColor = ViewDataBinding.getColorFromResource(orderNumTipsText,
                        nightMode ? R.color.color_F5F6F5 : R.color.color_181818);
                idNumTipsTextColor = ViewDataBinding.getColorFromResource(idNumTipsText,
                        nightMode ? R.color.color_F5F6F5 : R.color.color_181818);
            }
        }
        // descEdit shows appealReason, the field its watcher writes to.
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
        // which keeps the cursor in place while the user types.
        if ((pendingFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.descEdit, viewModelAppealFormAppealReasonGet);
        }
        // Uses the same mask as the color reads above, so the locals set to 0 at the top are
        // applied only after being computed.
        if ((pendingFlags & 0x1a0L) != 0) {
            this.descEdit.setTextColor(descEditTextColor);
            this.idCardNumEdit.setTextColor(idCardNumEditTextColor);
            this.orderNumEdit.setTextColor(orderNumEditTextColor);
            this.realNameEdit.setTextColor(realNameEditTextColor);
            // Backgrounds take the color converted to a drawable, while text views take it through
            // setTextColor.
            ViewBindingAdapter.setBackground(this.passwordLayout, Converters.convertColorToDrawable(passwordLayoutColor));
            ViewBindingAdapter.setBackground(this.avatarImage, Converters.convertColorToDrawable(avatarImageColor));
            ViewBindingAdapter.setBackground(this.agreementText, Converters.convertColorToDrawable(agreementTextColor));
            ViewBindingAdapter.setBackground(this.subtitleText, Converters.convertColorToDrawable(subtitleTextColor));
            ViewBindingAdapter.setBackground(this.backButton, Converters.convertColorToDrawable(backButtonColor));
            ViewBindingAdapter.setBackground(this.clearButtonLayout, Converters.convertColorToDrawable(clearButtonLayoutColor));
            ViewBindingAdapter.setBackground(this.toggleLayout, Converters.convertColorToDrawable(toggleLayoutColor));
            ViewBindingAdapter.setBackground(this.arrowImage, Converters.convertColorToDrawable(arrowImageColor));
            ViewBindingAdapter.setBackground(this.dirtyFlags, Converters.convertColorToDrawable(dirtyFlagsColor));
            this.descTipText.setTextColor(descTipTextColor);
            this.idText.setTextColor(idTextColor);
            this.idNumTipsText.setTextColor(idNumTipsTextColor);
            this.idTypeText.setTextColor(idTypeTextColor);
            this.orderNumTipsText.setTextColor(orderNumTipsTextColor);
            this.realNameText.setTextColor(realNameTextColor);
            TextViewBindingAdapter.setDrawableRight(this.rechargeDateText, rechargeDateArrow);
            this.rechargeDateText.setTextColor(rechargeDateTextColor);
            this.rechargeDateTipsText.setTextColor(rechargeDateTipsTextColor);
            this.rechargeWayText.setTextColor(rechargeWayTextColor);
        }
        // Only a full invalidation attaches the watchers. Each listener reads mViewModel when it
        // fires, so setViewModel does not need to attach them again. The three null arguments
        // leave no before, on or after callbacks; the last argument sends each view's edits back
        // through its listener.
        if ((pendingFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.descEdit, null, null, null, dirtyFlags2);
            TextViewBindingAdapter.setTextWatcher(this.idCardNumEdit, null, null, null, idCardNumListener);
            TextViewBindingAdapter.setTextWatcher(this.orderNumEdit, null, null, null, orderNumListener);
            TextViewBindingAdapter.setTextWatcher(this.realNameEdit, null, null, null, realNameListener);
            TextViewBindingAdapter.setTextWatcher(this.rechargeDateText, null, null, null, rechargeDateListener);
        }
        // idCardNumEdit shows realName, the field idCardNumListener writes.
        if ((pendingFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.idCardNumEdit, viewModelAppealFormRealNameGet);
        }
        if ((pendingFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.orderNumEdit, viewModelAppealFormIdNumberGet);
        }
        if ((pendingFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.realNameEdit, viewModelAppealFormAppealDescGet);
        }
        // One boolean enables or disables all nine views together, including rechargeDateText.
        if ((pendingFlags & 0x190L) != 0) {
            this.deleteImage.setEnabled(viewModelAppealFormSubmitEnabledGet);
            this.uploadImage.setEnabled(viewModelAppealFormSubmitEnabledGet);
            this.aliRadio.setEnabled(viewModelAppealFormSubmitEnabledGet);
            this.qqRadio.setEnabled(viewModelAppealFormSubmitEnabledGet);
            this.weChatRadio.setEnabled(viewModelAppealFormSubmitEnabledGet);
            this.nextText.setEnabled(viewModelAppealFormSubmitEnabledGet);
            this.orderNumTips2Text.setEnabled(viewModelAppealFormSubmitEnabledGet);
            this.otherText.setEnabled(viewModelAppealFormSubmitEnabledGet);
            this.rechargeDateText.setEnabled(viewModelAppealFormSubmitEnabledGet);
        }
        // rechargeDateText shows imagePath, which rechargeDateListener writes back. setText skips
        // the view when the text is unchanged, so the value that listener writes back does not set
        // the view again.
        if ((pendingFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.rechargeDateText, viewModelAppealFormImagePathGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
