/*
 * Binds an author-profile edit screen to a FixAuthorInfoViewModel. Thirteen string fields of the
 * view model feed the text of EditTexts and TextViews, one boolean disables three bank EditTexts,
 * two booleans together show or hide a bank-info section, and seven click listeners are attached
 * to rows and buttons. Data moves one way: a field notification or setViewModel sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later takes those bits and updates only
 * the views whose masks match. Bits 0–14 stand for registration slots 0–14, bit 15 (0x8000) for
 * the view model itself and bit 16 (0x10000) for a full invalidation, while bits 17–20 are set
 * only inside executeBindings. Every access to mDirtyFlags is under synchronized(this), so a
 * notification that arrives during a bind pass adds bits for the next pass.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

/**
 * Concrete binding whose base class receives the views taken from the binding array. This class
 * keeps the remaining views, the dirty bits and the bind logic.
 */
public class SfActivityFixAuthorInfoBindingImpl extends SfActivityFixAuthorInfoBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 25–34 for views that have an id but no binding
     * expression. Slots 0–24 are filled by mapBindings from the views' binding tags, so the array
     * needs 35 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 25);
        sViewsWithIds.put(R.id.pagerTitleLayout, 26);
        sViewsWithIds.put(R.id.back_img, 27);
        sViewsWithIds.put(R.id.title_tv, 28);
        sViewsWithIds.put(R.id.contentScrollView, 29);
        sViewsWithIds.put(R.id.desc_title, 30);
        sViewsWithIds.put(R.id.attention, 31);
        sViewsWithIds.put(R.id.attention1, 32);
        sViewsWithIds.put(R.id.attention2, 33);
        sViewsWithIds.put(R.id.attention3, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView10 and mboundView9 always get the same bank-info visibility from executeBindings.
     * The RelativeLayouts in slots 11, 15 and 17 receive row click listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    /**
     * mboundView2 shows the authorRealName text and mboundView3 shows the gender text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The save listener goes on both mboundView20 and mboundView21, and the skip listener on both
     * mboundView23 and mboundView24, so either view of a pair triggers the same action.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Space mboundView9;

    /**
     * mapBindings walks the root view once and returns a 35-slot array: 25 tagged views plus the
     * 10 id-mapped views in sViewsWithIds. The private constructor then casts each slot into a
     * typed field.
     */
    public SfActivityFixAuthorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private SfActivityFixAuthorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots this binding can register, matching local field ids
        // 0–15 in updateRegistration and onFieldChange. Each cast must match the view type in its
        // slot; a mismatch fails here with ClassCastException.
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.calvitra.ui.IconTextView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.calvitra.ui.IconTextView) bindings[1]
            , (com.calvitra.ui.SFTextView) bindings[28]
            );
        // Each view that was found through its binding tag has that tag cleared once it is
        // captured. Views in slots 25–34, found through sViewsWithIds, keep their tags.
        this.editAddress.setTag(null);
        this.editBankAccount.setTag(null);
        this.editBankAddress.setTag(null);
        this.editBankBranch.setTag(null);
        this.editBankName.setTag(null);
        this.editBankUserName.setTag(null);
        this.editEmail.setTag(null);
        this.editIntro.setTag(null);
        this.editPhone.setTag(null);
        this.editQq.setTag(null);
        this.editVeryText.setTag(null);
        this.ivPayAccountTips.setTag(null);
        // Views kept only by this class come from the same array, and each slot number matches the
        // digits in the field name.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.Space) bindings[9];
        this.mboundView9.setTag(null);
        this.rightImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must run after the fields are assigned. It replaces the all-ones initial value of
        // mDirtyFlags with 0x10000. That bit falls inside the mask of every view update in
        // executeBindings, so the first pass sets all views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because bit 0x10000 alone already selects every read and every view
     * update, so earlier pending bits add nothing. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. executeBindings clears the bits at its start, so
     * this turns false once a pass has begun.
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

    /**
     * Generic setter for callers that only know a variable id. Id 6 goes to setViewModel; any
     * other id is ignored and reported with false. Passing a non-FixAuthorInfoViewModel object
     * with id 6 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.FixAuthorInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the view model in slot 15 moves the change listener from the previous view model
     * to this one, so whole-object notifications arrive as onFieldChange(15, …). Bit 0x8000 is
     * part of every read mask in executeBindings, so the next pass re-reads all fields and
     * listeners. notifyPropertyChanged(6) tells observers of this binding that the variable
     * changed. Null is accepted, and the next pass then clears texts and listeners.
     */
    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.FixAuthorInfoViewModel ViewModel) {
        updateRegistration(15, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Dispatches a notification from a registered observable. localFieldId is the slot given to
     * updateRegistration, and slot n sets dirty bit 1<<n. A true return marks the change as
     * relevant and leads to a rebind request. Example: the email field in slot 3 changes, bit 0x8
     * is set, and the next pass updates only editEmail, since only its 0x18008 mask matches.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBankBranchChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onRealNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIdentityNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onEmailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onJustShowBankInfoChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onPayAccountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onQqChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onPayAccountNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onPayBankAddrChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onNeedBankInfoChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onPayBankNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onAddrChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onSexTipChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onViewModelChange((com.sf.ui.my.novel.FixAuthorInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler accepts only fieldId 0, the id an ObservableField or ObservableBoolean
     * sends when its value is set. Any other id returns false and leaves the bits unchanged.
     */
    private boolean onBankBranchChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBranchPayBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRealNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIdentityNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives two things: the enabled state of three bank EditTexts and the bank-info
     * visibility.
     */
    private boolean onJustShowBankInfoChanged(androidx.databinding.ObservableBoolean ViewModelIsJustShowBankInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onPayAccountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPayAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onQqChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelQq, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onPayAccountNumberChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPayAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onPayBankAddrChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPayBankAddr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 only feeds the bank-info visibility, through mask 0x18840, which also contains bit
     * 0x40.
     */
    private boolean onNeedBankInfoChanged(androidx.databinding.ObservableBoolean ViewModelIsNeedBankInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onPayBankNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPayBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddrChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAddr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSexTipChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSexTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setViewModel, so a change notification on the view model re-reads every
     * field and re-attaches all listeners, just as replacing it would.
     */
    private boolean onViewModelChange(com.sf.ui.my.novel.FixAuthorInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass. It first reads the values selected by the dirty bits into locals, then
     * writes only to the views whose mask matches. A null view model or a null field gives null
     * text, false booleans and null listeners.
     */
    @Override
    public void executeBindings() {
        // The bits are copied and reset inside the lock. A notification arriving mid-pass
        // therefore sets bits for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.sf.ui.my.novel.FixAuthorInfoViewModel viewModel = mViewModel;
        java.lang.String branchPayBankNameGet;
        java.lang.String sexTipGet;
        java.lang.String addrGet;
        android.view.View.OnClickListener viewModelBankAddressClick;
        java.lang.String realNameGet;
        android.view.View.OnClickListener viewModelPayAccountTipsClick;
        android.view.View.OnClickListener viewModelRightImageClick;
        android.view.View.OnClickListener viewModelBankNameClick;
        java.lang.String payAccountGet;
        java.lang.String identityNameGet;
        java.lang.String phoneGet;
        boolean notJustShowBankInfo;
        java.lang.String emailGet;
        java.lang.String payBankAddrGet;
        android.view.View.OnClickListener viewModelIdentityNameClick;
        boolean isNeedBankInfoGet;
        java.lang.String payBankNameGet;
        java.lang.String descGet;
        java.lang.String payAccountNumberGet;
        androidx.databinding.ObservableBoolean viewModelIsJustShowBankInfo;
        java.lang.String qqGet;
        boolean isJustShowBankInfoGet;
        android.view.View.OnClickListener viewModelAboveAccountClick;
        android.view.View.OnClickListener viewModelBelowAccountClick;

        // 0x1ffff covers bits 0–16. If none of them is set, the else branch gives every local a
        // default and reads nothing.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Listeners are read only when the view model was replaced or everything was
            // invalidated (0x8000 or 0x10000), because they are read without registering for
            // changes.
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                // read the click listeners of viewModel
                viewModelIdentityNameClick = viewModel.realNameClickListener;
                viewModelBankAddressClick = viewModel.regionClickListener;
                viewModelBelowAccountClick = viewModel.skipClickListener;
                viewModelAboveAccountClick = viewModel.saveClickListener;
                viewModelPayAccountTipsClick = viewModel.editClickListener;
                viewModelRightImageClick = viewModel.submitClickListener;
                viewModelBankNameClick = viewModel.bankClickListener;
            } else {
                viewModelIdentityNameClick = null;
                viewModelBankAddressClick = null;
                viewModelBelowAccountClick = null;
                viewModelAboveAccountClick = null;
                viewModelPayAccountTipsClick = null;
                viewModelRightImageClick = null;
                viewModelBankNameClick = null;
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBranchPayBankName;
                if (viewModel != null) {
                    // read viewModel.branchPayBankName
                    viewModelBranchPayBankName = viewModel.branchPayBankName;
                } else {
                    viewModelBranchPayBankName = null;
                }
                // updateRegistration points slot 0 at whatever field object the view model holds
                // now and drops the listener from an earlier object; null simply removes it.
                // Repeating this on every read keeps later set() calls on the current object
                // reaching onFieldChange.
                updateRegistration(0, viewModelBranchPayBankName);
                if (viewModelBranchPayBankName != null) {
                    // read viewModel.branchPayBankName.get()
                    branchPayBankNameGet = viewModelBranchPayBankName.get();
                } else {
                    branchPayBankNameGet = null;
                }
            } else {
                branchPayBankNameGet = null;
            }
            // Slot 1 holds authorRealName, whose text goes to mboundView2.
            if ((dirtyFlags & 0x18002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelRealName;
                if (viewModel != null) {
                    // read viewModel.realName
                    viewModelRealName = viewModel.authorRealName;
                } else {
                    viewModelRealName = null;
                }
                updateRegistration(1, viewModelRealName);
                if (viewModelRealName != null) {
                    // read viewModel.realName.get()
                    realNameGet = viewModelRealName.get();
                } else {
                    realNameGet = null;
                }
            } else {
                realNameGet = null;
            }
            // Slot 2 holds realNameStatus, shown in editVeryText.
            if ((dirtyFlags & 0x18004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelIdentityName;
                if (viewModel != null) {
                    // read viewModel.identityName
                    viewModelIdentityName = viewModel.realNameStatus;
                } else {
                    viewModelIdentityName = null;
                }
                updateRegistration(2, viewModelIdentityName);
                if (viewModelIdentityName != null) {
                    // read viewModel.identityName.get()
                    identityNameGet = viewModelIdentityName.get();
                } else {
                    identityNameGet = null;
                }
            } else {
                identityNameGet = null;
            }
            // Slot 3 holds email, shown in editEmail.
            if ((dirtyFlags & 0x18008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEmail;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                } else {
                    viewModelEmail = null;
                }
                updateRegistration(3, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    emailGet = viewModelEmail.get();
                } else {
                    emailGet = null;
                }
            } else {
                emailGet = null;
            }
            // Slot 4 holds phoneNum, shown in editPhone.
            if ((dirtyFlags & 0x18010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phoneNum;
                } else {
                    viewModelPhone = null;
                }
                updateRegistration(4, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    phoneGet = viewModelPhone.get();
                } else {
                    phoneGet = null;
                }
            } else {
                phoneGet = null;
            }
            // Slot 5 holds intro, shown in editIntro.
            if ((dirtyFlags & 0x18020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDesc;
                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.intro;
                } else {
                    viewModelDesc = null;
                }
                updateRegistration(5, viewModelDesc);
                if (viewModelDesc != null) {
                    // read viewModel.desc.get()
                    descGet = viewModelDesc.get();
                } else {
                    descGet = null;
                }
            } else {
                descGet = null;
            }
            // Slot 6 holds bankInfoComplete. Its negation enables three bank EditTexts, and its
            // raw value also feeds the visibility decision below. A missing field reads as false,
            // which leaves those EditTexts enabled.
            if ((dirtyFlags & 0x18040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isJustShowBankInfo
                    viewModelIsJustShowBankInfo = viewModel.bankInfoComplete;
                } else {
                    viewModelIsJustShowBankInfo = null;
                }
                updateRegistration(6, viewModelIsJustShowBankInfo);
                if (viewModelIsJustShowBankInfo != null) {
                    // read viewModel.isJustShowBankInfo.get()
                    isJustShowBankInfoGet = viewModelIsJustShowBankInfo.get();
                } else {
                    isJustShowBankInfoGet = false;
                }
                // read !viewModel.isJustShowBankInfo.get()
                notJustShowBankInfo = !isJustShowBankInfoGet;
            } else {
                isJustShowBankInfoGet = false;
                viewModelIsJustShowBankInfo = null;
                notJustShowBankInfo = false;
            }
            // Slot 7 holds accountName, shown in editBankUserName.
            if ((dirtyFlags & 0x18080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPayAccount;
                if (viewModel != null) {
                    // read viewModel.payAccount
                    viewModelPayAccount = viewModel.accountName;
                } else {
                    viewModelPayAccount = null;
                }
                updateRegistration(7, viewModelPayAccount);
                if (viewModelPayAccount != null) {
                    // read viewModel.payAccount.get()
                    payAccountGet = viewModelPayAccount.get();
                } else {
                    payAccountGet = null;
                }
            } else {
                payAccountGet = null;
            }
            // Slot 8 holds imQQ, shown in editQq.
            if ((dirtyFlags & 0x18100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelQq;
                if (viewModel != null) {
                    // read viewModel.qq
                    viewModelQq = viewModel.imQQ;
                } else {
                    viewModelQq = null;
                }
                updateRegistration(8, viewModelQq);
                if (viewModelQq != null) {
                    // read viewModel.qq.get()
                    qqGet = viewModelQq.get();
                } else {
                    qqGet = null;
                }
            } else {
                qqGet = null;
            }
            // Slot 9 holds accountNumber, shown in editBankAccount.
            if ((dirtyFlags & 0x18200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPayAccountNumber;
                if (viewModel != null) {
                    // read viewModel.payAccountNumber
                    viewModelPayAccountNumber = viewModel.accountNumber;
                } else {
                    viewModelPayAccountNumber = null;
                }
                updateRegistration(9, viewModelPayAccountNumber);
                if (viewModelPayAccountNumber != null) {
                    // read viewModel.payAccountNumber.get()
                    payAccountNumberGet = viewModelPayAccountNumber.get();
                } else {
                    payAccountNumberGet = null;
                }
            } else {
                payAccountNumberGet = null;
            }
            // Slot 10 holds bankLocation, shown in editBankAddress.
            if ((dirtyFlags & 0x18400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPayBankAddr;
                if (viewModel != null) {
                    // read viewModel.payBankAddr
                    viewModelPayBankAddr = viewModel.bankLocation;
                } else {
                    viewModelPayBankAddr = null;
                }
                updateRegistration(10, viewModelPayBankAddr);
                if (viewModelPayBankAddr != null) {
                    // read viewModel.payBankAddr.get()
                    payBankAddrGet = viewModelPayBankAddr.get();
                } else {
                    payBankAddrGet = null;
                }
            } else {
                payBankAddrGet = null;
            }
            // Mask 0x18840 also contains bit 0x40, so needBankInfo is refreshed whenever
            // bankInfoComplete changes, and the visibility can be recomputed from both values.
            long needBankInfoFlags = dirtyFlags & 0x18840L;
            if (needBankInfoFlags != 0) {
                androidx.databinding.ObservableBoolean viewModelIsNeedBankInfo;
                if (viewModel != null) {
                    // read viewModel.isNeedBankInfo
                    viewModelIsNeedBankInfo = viewModel.needBankInfo;
                } else {
                    viewModelIsNeedBankInfo = null;
                }
                updateRegistration(11, viewModelIsNeedBankInfo);
                if (viewModelIsNeedBankInfo != null) {
                    // read viewModel.isNeedBankInfo.get()
                    isNeedBankInfoGet = viewModelIsNeedBankInfo.get();
                } else {
                    isNeedBankInfoGet = false;
                }
                // Records which case applies. Bit 0x20000 means needBankInfo is false, so the
                // block below must know bankInfoComplete; bit 0x40000 means it is true.
                if (needBankInfoFlags != 0) {
                    if (isNeedBankInfoGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                isNeedBankInfoGet = false;
            }
            // Slot 12 holds payChannel, shown in editBankName.
            if ((dirtyFlags & 0x19000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPayBankName;
                if (viewModel != null) {
                    // read viewModel.payBankName
                    viewModelPayBankName = viewModel.payChannel;
                } else {
                    viewModelPayBankName = null;
                }
                updateRegistration(12, viewModelPayBankName);
                if (viewModelPayBankName != null) {
                    // read viewModel.payBankName.get()
                    payBankNameGet = viewModelPayBankName.get();
                } else {
                    payBankNameGet = null;
                }
            } else {
                payBankNameGet = null;
            }
            // Slot 13 holds contactInfo, shown in editAddress.
            if ((dirtyFlags & 0x1a000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAddr;
                if (viewModel != null) {
                    // read viewModel.addr
                    viewModelAddr = viewModel.contactInfo;
                } else {
                    viewModelAddr = null;
                }
                updateRegistration(13, viewModelAddr);
                if (viewModelAddr != null) {
                    // read viewModel.addr.get()
                    addrGet = viewModelAddr.get();
                } else {
                    addrGet = null;
                }
            } else {
                addrGet = null;
            }
            // Slot 14 holds gender, shown in mboundView3.
            if ((dirtyFlags & 0x1c000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSexTip;
                if (viewModel != null) {
                    // read viewModel.sexTip
                    viewModelSexTip = viewModel.gender;
                } else {
                    viewModelSexTip = null;
                }
                updateRegistration(14, viewModelSexTip);
                if (viewModelSexTip != null) {
                    // read viewModel.sexTip.get()
                    sexTipGet = viewModelSexTip.get();
                } else {
                    sexTipGet = null;
                }
            } else {
                sexTipGet = null;
            }
        } else {
            // Every local still needs a value for Java's definite-assignment rule. No view update
            // below runs in this case, because each update mask lies inside 0x1ffff.
            isNeedBankInfoGet = false;
            payAccountNumberGet = null;
            addrGet = null;
            payBankAddrGet = null;
            payBankNameGet = null;
            notJustShowBankInfo = false;
            payAccountGet = null;
            emailGet = null;
            descGet = null;
            phoneGet = null;
            qqGet = null;
            branchPayBankNameGet = null;
            viewModelIsJustShowBankInfo = null;
            identityNameGet = null;
            isJustShowBankInfoGet = false;
            viewModelPayAccountTipsClick = null;
            viewModelIdentityNameClick = null;
            viewModelBankNameClick = null;
            viewModelBankAddressClick = null;
            viewModelAboveAccountClick = null;
            viewModelBelowAccountClick = null;
            viewModelRightImageClick = null;
            realNameGet = null;
            sexTipGet = null;
        }
        // If only needBankInfo changed (bit 0x800 without 0x40, 0x8000 or 0x10000), the slot-6
        // block above did not run and left isJustShowBankInfoGet false. The value is read here so
        // the visibility uses the real bankInfoComplete. Example: needBankInfo turns false while
        // bankInfoComplete is true; this read gives true and the section stays VISIBLE.
        if ((dirtyFlags & 0x20000L) != 0) {
            // isNeedBankInfo is false, so isJustShowBankInfo decides the visibility
            if (viewModel != null) {
                viewModelIsJustShowBankInfo = viewModel.bankInfoComplete;
            }
            updateRegistration(6, viewModelIsJustShowBankInfo);
            if (viewModelIsJustShowBankInfo != null) {
                isJustShowBankInfoGet = viewModelIsJustShowBankInfo.get();
            }
        }
        // Visibility is the OR of the two booleans: needBankInfo true shows the section whatever
        // bankInfoComplete is, otherwise bankInfoComplete decides. Example: both false gives GONE;
        // needBankInfo true with bankInfoComplete false gives VISIBLE.
        long showBankInfoFlags = dirtyFlags & 0x18840L;
        int bankInfoVisibility;
        if (showBankInfoFlags != 0) {
            // isNeedBankInfo || isJustShowBankInfo
            if (isNeedBankInfoGet) {
                isJustShowBankInfoGet = true;
            }
            if (showBankInfoFlags != 0) {
                dirtyFlags |= isJustShowBankInfoGet ? 0x100000L : 0x80000L;
            }
            bankInfoVisibility = isJustShowBankInfoGet ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            bankInfoVisibility = 0;
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text content is unchanged,
            // so rebinding an EditText with the value the user typed leaves it as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAddress, addrGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBankAccount, payAccountNumberGet);
        }
        // Bank account, branch and name stay editable only while bankInfoComplete is false or
        // absent.
        if ((dirtyFlags & 0x18040L) != 0) {
            this.editBankAccount.setEnabled(notJustShowBankInfo);
            this.editBankBranch.setEnabled(notJustShowBankInfo);
            this.editBankName.setEnabled(notJustShowBankInfo);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBankAddress, payBankAddrGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBankBranch, branchPayBankNameGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBankName, payBankNameGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBankUserName, payAccountGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, emailGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editIntro, descGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, phoneGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editQq, qqGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editVeryText, identityNameGet);
        }
        // Listeners are set only when the view model is replaced or everything is invalidated. A
        // null view model sets null on all nine views, removing earlier listeners.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.ivPayAccountTips.setOnClickListener(viewModelPayAccountTipsClick);
            this.mboundView11.setOnClickListener(viewModelIdentityNameClick);
            this.mboundView15.setOnClickListener(viewModelBankNameClick);
            this.mboundView17.setOnClickListener(viewModelBankAddressClick);
            this.mboundView20.setOnClickListener(viewModelAboveAccountClick);
            this.mboundView21.setOnClickListener(viewModelAboveAccountClick);
            this.mboundView23.setOnClickListener(viewModelBelowAccountClick);
            this.mboundView24.setOnClickListener(viewModelBelowAccountClick);
            this.rightImage.setOnClickListener(viewModelRightImageClick);
        }
        // The bank-info container and its spacer always get the same visibility.
        if ((dirtyFlags & 0x18840L) != 0) {
            this.mboundView10.setVisibility(bankInfoVisibility);
            this.mboundView9.setVisibility(bankInfoVisibility);
        }
        // Uses mask 0x18002 from slot 1, so only authorRealName changes, a new view model or a
        // full invalidation rewrite this text.
        if ((dirtyFlags & 0x18002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, realNameGet);
        }
        // Uses mask 0x1c000 from slot 14 (gender), set together with the view-model and
        // full-invalidation bits.
        if ((dirtyFlags & 0x1c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sexTipGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.branchPayBankName
        flag 1 (0x2L): viewModel.realName
        flag 2 (0x4L): viewModel.identityName
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.desc
        flag 6 (0x40L): viewModel.isJustShowBankInfo
        flag 7 (0x80L): viewModel.payAccount
        flag 8 (0x100L): viewModel.qq
        flag 9 (0x200L): viewModel.payAccountNumber
        flag 10 (0x400L): viewModel.payBankAddr
        flag 11 (0x800L): viewModel.isNeedBankInfo
        flag 12 (0x1000L): viewModel.payBankName
        flag 13 (0x2000L): viewModel.addr
        flag 14 (0x4000L): viewModel.sexTip
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.isNeedBankInfo.get() is false
        flag 18 (0x40000L): viewModel.isNeedBankInfo.get() is true
        flag 19 (0x80000L): bank info hidden
        flag 20 (0x100000L): bank info shown
    flag mapping end*/
}
