/*
 * Keeps the views of a user profile screen in step with a com.sf.login.UserInfoViewModel through
 * Android data binding. The constructor pulls every view out of a 38-slot array built by
 * mapBindings, then invalidateAll marks everything dirty and schedules the first rebind.
 * Observable fields of the view model report changes to onFieldChange, which sets one bit per
 * field in the shared mDirtyFlags word under a lock; setViewModel sets bit 21 and invalidateAll
 * sets bit 23. executeBindings later takes and clears that word, re-registers listeners on
 * whichever observables the current view model holds, and pushes text, drawables, visibility and
 * click listeners only to the views whose bits were set.
 */
package com.calvitra.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;

import app.base.BR;

/**
 * Holds the private view references and the dirty-bit bookkeeping for the user info layout; the
 * public view fields such as ivTips and userHead, and mViewModel, are not declared here, so they
 * come from the parent class and are filled through its constructor.
 */
public class SfActivityUserinfoBindingImpl extends SfActivityUserinfoBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the slots of the bindings array that are found by id rather than through
     * binding markers in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other bound layouts.
        sIncludes = null;
        // Built once per class; slots 29 to 37 are filled through these ids, while slots 0 to 28
        // belong to views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        // mystatebar lands in slot 29, which the private constructor hands to the parent as a
        // plain View.
        sViewsWithIds.put(R.id.mystatebar, 29);
        sViewsWithIds.put(R.id.back_img, 30);
        sViewsWithIds.put(R.id.title_tv, 31);
        sViewsWithIds.put(R.id.bg_right, 32);
        sViewsWithIds.put(R.id.head_right, 33);
        sViewsWithIds.put(R.id.tvRedbag, 34);
        sViewsWithIds.put(R.id.instro_titile, 35);
        sViewsWithIds.put(R.id.user_instro_rig_icon, 36);
        sViewsWithIds.put(R.id.real_name_auth, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    /**
     * Slot 1; its click goes to the view model's onModeClickListener, while the parent's
     * layoutNickName field receives the nickname listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mLayoutNickname;
    /**
     * Slot 11; visible only when the view model's isVip flag is true, the opposite of vipTip.
     */
    @NonNull
    private final android.widget.TextView mTvNicknameTip;
    /**
     * Slot 14; its click goes to onIdentityClickListener.
     */
    @NonNull
    private final android.widget.RelativeLayout mLayoutRealName;
    /**
     * Slot 16; visible only while isCalvitraPackage is true, GONE otherwise or when the field is
     * missing.
     */
    @NonNull
    private final android.view.View mDividerRealName;
    /**
     * Slot 17; its click goes to onRealNameClickListener.
     */
    @NonNull
    private final android.widget.RelativeLayout mLayoutInstro;
    /**
     * Slot 20; its click goes to onBadgeClickListener.
     */
    @NonNull
    private final android.widget.RelativeLayout mLayoutUserLevel;
    /**
     * Slots 21 to 26 are the six icons that each switch between a bound and an unbound drawable
     * depending on one boolean of the view model.
     */
    @NonNull
    private final android.widget.ImageView mIconPhone;
    @NonNull
    private final android.widget.ImageView mIconMail;
    @NonNull
    private final android.widget.ImageView mIconWeibo;
    @NonNull
    private final android.widget.ImageView mIconQq;
    @NonNull
    private final android.widget.ImageView mIconWeixin;
    @NonNull
    private final android.widget.ImageView mIconFacebook;
    /**
     * Slot 27; its click goes to onVerifyClickListener.
     */
    @NonNull
    private final android.widget.RelativeLayout mLayoutRedbag;
    /**
     * Slot 3; it shares onAvatarClickListener with userHead, so both views react the same way.
     */
    @NonNull
    private final android.widget.RelativeLayout mLayoutSecurity;
    /**
     * Slot 5; its visibility moves together with mDividerBindEmail, both driven by
     * isMemberAccount, and its click goes to onIntroClickListener.
     */
    @NonNull
    private final android.widget.RelativeLayout mLayoutBindEmailTip;
    /**
     * Slot 6; always given the same visibility as mLayoutBindEmailTip.
     */
    @NonNull
    private final android.view.View mDividerBindEmail;
    /**
     * Slot 8; shows the view model's displayName text.
     */
    @NonNull
    private final android.widget.TextView mTvRealNameAuth;

    /**
     * Asks mapBindings to walk the view tree under root and collect 38 views into an array whose
     * indexes are the slot numbers used in the private constructor, then delegates to it.
     */
    public SfActivityUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the collected views between the parent, which receives the publicly visible fields,
     * and this class, which keeps the rest privately.
     */
    private SfActivityUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of observable local fields this binding can watch, matching
        // registration ids 0 to 22 used by updateRegistration and onFieldChange. Each cast picks a
        // view out of its slot; a layout whose view in that slot has another type would throw
        // ClassCastException here.
        super(bindingComponent, root, 23
            , (com.calvitra.ui.IconTextView) bindings[30]
            , (com.calvitra.ui.IconTextView) bindings[32]
            , (com.calvitra.ui.IconTextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[29]
            , (com.calvitra.ui.IconTextView) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (com.calvitra.ui.IconTextView) bindings[19]
            , (com.calvitra.ui.SFTextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (com.sf.view.ui.VerifyImageView) bindings[4]
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[2]
            , (com.calvitra.ui.IconTextView) bindings[36]
            , (android.widget.ImageView) bindings[10]
            );
        // Each bound view's tag is reset to null once the view is held in a field, so the binding
        // markers found by mapBindings do not stay on the views.
        this.ivTips.setTag(null);
        this.layoutNickName.setTag(null);
        this.layoutRedbag.setTag(null);
        // Index 0 is the root LinearLayout; the bound slots not handed to the parent are kept in
        // the private fields below.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLayoutNickname = (android.widget.RelativeLayout) bindings[1];
        this.mLayoutNickname.setTag(null);
        this.mTvNicknameTip = (android.widget.TextView) bindings[11];
        this.mTvNicknameTip.setTag(null);
        this.mLayoutRealName = (android.widget.RelativeLayout) bindings[14];
        this.mLayoutRealName.setTag(null);
        this.mDividerRealName = (android.view.View) bindings[16];
        this.mDividerRealName.setTag(null);
        this.mLayoutInstro = (android.widget.RelativeLayout) bindings[17];
        this.mLayoutInstro.setTag(null);
        this.mLayoutUserLevel = (android.widget.RelativeLayout) bindings[20];
        this.mLayoutUserLevel.setTag(null);
        this.mIconPhone = (android.widget.ImageView) bindings[21];
        this.mIconPhone.setTag(null);
        this.mIconMail = (android.widget.ImageView) bindings[22];
        this.mIconMail.setTag(null);
        this.mIconWeibo = (android.widget.ImageView) bindings[23];
        this.mIconWeibo.setTag(null);
        this.mIconQq = (android.widget.ImageView) bindings[24];
        this.mIconQq.setTag(null);
        this.mIconWeixin = (android.widget.ImageView) bindings[25];
        this.mIconWeixin.setTag(null);
        this.mIconFacebook = (android.widget.ImageView) bindings[26];
        this.mIconFacebook.setTag(null);
        this.mLayoutRedbag = (android.widget.RelativeLayout) bindings[27];
        this.mLayoutRedbag.setTag(null);
        this.mLayoutSecurity = (android.widget.RelativeLayout) bindings[3];
        this.mLayoutSecurity.setTag(null);
        this.mLayoutBindEmailTip = (android.widget.RelativeLayout) bindings[5];
        this.mLayoutBindEmailTip.setTag(null);
        this.mDividerBindEmail = (android.view.View) bindings[6];
        this.mDividerBindEmail.setTag(null);
        this.mTvRealNameAuth = (android.widget.TextView) bindings[8];
        this.mTvRealNameAuth.setTag(null);
        this.nicknameRight.setTag(null);
        this.realNameAuthInstro.setTag(null);
        this.realNameAuthRigIcon.setTag(null);
        this.tvInstro.setTag(null);
        this.tvRedbagNum.setTag(null);
        this.userHead.setTag(null);
        this.userHomepageBg.setTag(null);
        this.vipTip.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // Must run last: it marks every group dirty and schedules the first executeBindings, which
        // reads all fields assigned above.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with bit 23 alone. Every group mask tested in
     * executeBindings includes 0x800000, so this single bit makes every group recompute and
     * reapply; for example 0x800000 & 0xa00001 is non-zero, so the avatar is reloaded.
     */
    @Override
    public void invalidateAll() {
        // The same lock guards mDirtyFlags in the change handlers and in executeBindings, so bits
        // set from another thread are not lost.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass cost one pass.
        requestRebind();
    }

    /**
     * Any set bit means some view is stale; this binding has no child bindings to ask as well.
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
     * Only the viewModel variable is known: any other id returns false and leaves state untouched.
     * A value of the wrong type for viewModel throws ClassCastException from the cast below.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sf.login.UserInfoViewModel) variable);
        }
        else {
            // Tells the caller this layout has no variable with the given id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Installs a new view model and makes every view refresh from it, including click listeners.
     */
    @Override
    public void setViewModel(@Nullable com.sf.login.UserInfoViewModel ViewModel) {
        // Registers this binding as a listener on the new view model under local id 21 and drops
        // the listener on the previous one; with a null argument only the old listener is removed.
        updateRegistration(21, ViewModel);
        // Written before the dirty bit is set so that the pass scheduled below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 21 is in every group mask (0xa00000 covers bits 21 and 23), so a new view model
            // refreshes every view.
            mDirtyFlags |= 0x200000L;
        }
        // Notifies observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that applies the new model; listeners and values are not touched
        // until executeBindings runs.
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId reports a change. The ids match the
     * updateRegistration calls in executeBindings, for example id 6 is the view model's
     * displayName field and id 21 the view model itself. A true result means a dirty bit was set
     * and a rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type that was registered under that id; the casts hold because
        // executeBindings registers exactly these types at these ids.
        switch (localFieldId) {
            case 0 :
                return onChangeUserHead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsValiteFacebook((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsEditNickname((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIsShowAvatarFrameEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTvRedbagNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIsShowRealName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeUserNick((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeIsValiteEmail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeIsValiteQq((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeUserLevelBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeViewRedbag((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeIsEmptyUserLevelBg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeIsValitePhone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeInstro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeIsShowNicknameTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeIsValiteSina((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeVerifyType((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeIsValiteWx((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeUserBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeIsShowRealNameAcross((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModel((com.sf.login.UserInfoViewModel) object, fieldId);
            case 22 :
                return onChangeRealNameAuthTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 22 sets no bit and causes no rebind.
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks bit 21; a notification naming one property
     * of the view model returns false and schedules nothing.
     */
    private boolean onChangeViewModel(com.sf.login.UserInfoViewModel ViewModel, int fieldId) {
        // BR._all is the id an observable sends when its whole value changed, as ObservableField
        // and ObservableBoolean do on set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // Any other property id is ignored for this object.
        return false;
    }
    /**
     * Each handler below follows one pattern: a BR._all notification sets the field's own bit,
     * which is its local id as a power of two, here id 0 giving 0x1 for avatarUrl.
     */
    private boolean onChangeUserHead(androidx.databinding.ObservableField<java.lang.String> UserHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 gives bit 0x2; the bit selects the Facebook icon group, fed from canFollow.
     */
    private boolean onChangeIsValiteFacebook(androidx.databinding.ObservableBoolean IsValiteFacebook, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 gives bit 0x4, the group that shows or hides nicknameRight from canModifyNickname.
     */
    private boolean onChangeIsEditNickname(androidx.databinding.ObservableBoolean IsEditNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 gives bit 0x8; this one bit drives the visibility of both mLayoutBindEmailTip and
     * mDividerBindEmail.
     */
    private boolean onChangeIsShowAvatarFrameEdit(androidx.databinding.ObservableBoolean IsShowAvatarFrameEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 gives bit 0x10, the tvRedbagNum text group fed from idCardNumber.
     */
    private boolean onChangeTvRedbagNum(androidx.databinding.ObservableField<java.lang.String> TvRedbagNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 gives bit 0x20, the mDividerRealName visibility group.
     */
    private boolean onChangeIsShowRealName(androidx.databinding.ObservableBoolean IsShowRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 gives bit 0x40, the displayName text group.
     */
    private boolean onChangeUserNick(androidx.databinding.ObservableField<java.lang.String> UserNick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsValiteEmail(androidx.databinding.ObservableBoolean IsValiteEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsValiteQq(androidx.databinding.ObservableBoolean IsValiteQq, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 gives bit 0x200; this field holds a Drawable that is passed to vipTip unchanged.
     */
    private boolean onChangeUserLevelBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> UserLevelBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 gives bit 0x400; the ObservableInt it watches is used directly as a visibility value.
     */
    private boolean onChangeViewRedbag(androidx.databinding.ObservableInt ViewRedbag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 gives bit 0x800, which updates two views with opposite visibility from the single
     * isVip value.
     */
    private boolean onChangeIsEmptyUserLevelBg(androidx.databinding.ObservableBoolean IsEmptyUserLevelBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsValitePhone(androidx.databinding.ObservableBoolean IsValitePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarFrame(androidx.databinding.ObservableField<java.lang.String> AvatarFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstro(androidx.databinding.ObservableField<java.lang.String> Instro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowNicknameTip(androidx.databinding.ObservableBoolean IsShowNicknameTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsValiteSina(androidx.databinding.ObservableBoolean IsValiteSina, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 gives bit 0x20000, the group that passes level to the status icon of userHead.
     */
    private boolean onChangeVerifyType(androidx.databinding.ObservableInt VerifyType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsValiteWx(androidx.databinding.ObservableBoolean IsValiteWx, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19 gives bit 0x80000, the group that loads the homepage background from backgroundUrl.
     */
    private boolean onChangeUserBg(androidx.databinding.ObservableField<java.lang.String> UserBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20 gives bit 0x100000, one bit below the view model's 0x200000, so its group mask is
     * 0xb00000.
     */
    private boolean onChangeIsShowRealNameAcross(androidx.databinding.ObservableBoolean IsShowRealNameAcross, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22 gives bit 0x400000, one bit above the view model's bit, so its group mask is 0xe00000.
     */
    private boolean onChangeRealNameAuthTip(androidx.databinding.ObservableField<java.lang.String> RealNameAuthTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it computes new values for every dirty group into locals, then it
     * writes those locals into the views, again only for dirty groups, so views whose inputs did
     * not change are not touched.
     */
    @Override
    public void executeBindings() {
        // Works on a local copy so the rest of the pass needs no lock.
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving while views are
        // updated sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both phases use the same view model even if setViewModel runs during the
        // pass.
        com.sf.login.UserInfoViewModel viewModel = mViewModel;
        // Defaults for every computed value: with a null view model these stay as they are, so
        // listeners become null, strings null, booleans read as false and ints as 0.
        android.view.View.OnClickListener viewModelOnNickNameTipClick = null;
        android.view.View.OnClickListener viewModelOnRealNameClick = null;
        android.view.View.OnClickListener viewModelOnRedbagClick = null;
        android.view.View.OnClickListener viewModelOnModeClick = null;
        android.view.View.OnClickListener viewModelOnIntroClick = null;
        android.view.View.OnClickListener viewModelOnNickNameClick = null;
        android.view.View.OnClickListener viewModelOnChangeUserLevelClick = null;
        android.view.View.OnClickListener viewModelOnSecurityClick = null;
        android.view.View.OnClickListener viewModelOnAvatarClick = null;
        java.lang.String userHeadString = null;
        android.graphics.drawable.Drawable facebookImg = null;
        int imgRigNickname = 0;
        int avatarFrameEditVisibility = 0;
        java.lang.String tvRedbagNum = null;
        int isShowRealNameGone = 0;
        java.lang.String userNick = null;
        android.graphics.drawable.Drawable isValiteEmailDrawable = null;
        android.graphics.drawable.Drawable qqImg = null;
        android.graphics.drawable.Drawable userLevelBg = null;
        int viewRedbag = 0;
        int isEmptyUserLevelBgVisible = 0;
        int isUserLevelBgEmpty = 0;
        android.graphics.drawable.Drawable phoneImg = null;
        java.lang.String avtarFrame = null;
        java.lang.String instro = null;
        int isShowNickTipText = 0;
        android.graphics.drawable.Drawable weiboImg = null;
        int verifyType = 0;
        android.graphics.drawable.Drawable weixinImg = null;
        java.lang.String userBg = null;
        int isShowRealNameAccross = 0;
        java.lang.String realNameAuthTip = null;

        // 0xffffff covers bits 0 to 23, so any field change, a new view model or a full
        // invalidation enters the compute phase.
        if ((dirtyFlags & 0xffffffL) != 0) {


                // Click listeners depend only on the view model object, so they are re-read only
                // for bit 21 or bit 23, never for a single field change.
                if ((dirtyFlags & 0xa00000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::onNickNameTipClick
                            viewModelOnNickNameTipClick = viewModel.onNicknameTipClickListener;
                            // read viewModel::onRealNameClick
                            viewModelOnRealNameClick = viewModel.onRealNameClickListener;
                            // read viewModel::onRedbagClick
                            viewModelOnRedbagClick = viewModel.onVerifyClickListener;
                            // read viewModel::onModeClick
                            viewModelOnModeClick = viewModel.onModeClickListener;
                            // read viewModel::onIntroClick
                            viewModelOnIntroClick = viewModel.onIntroClickListener;
                            // read viewModel::onNickNameClick
                            viewModelOnNickNameClick = viewModel.onNicknameClickListener;
                            // read viewModel::onChangeUserLevelClick
                            viewModelOnChangeUserLevelClick = viewModel.onBadgeClickListener;
                            // read viewModel::onSecurityClick
                            viewModelOnSecurityClick = viewModel.onIdentityClickListener;
                            // read viewModel::onAvatarClick
                            viewModelOnAvatarClick = viewModel.onAvatarClickListener;
                        }
                }
                // Each block from here handles one observable, with a mask of 0xa00000 plus that
                // field's own bit. Example: an avatarUrl change leaves flags 0x1, which passes
                // 0xa00001 but fails 0xa00002, so only the avatar is recomputed.
                if ((dirtyFlags & 0xa00001L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelUserHead = null;

                        if (viewModel != null) {
                            // read viewModel.userHead
                            viewModelUserHead = viewModel.avatarUrl;
                        }
                        // Re-registers id 0 on whatever avatarUrl observable the current view
                        // model holds, so after a view model swap the listener follows the new
                        // field; a null field clears the registration.
                        updateRegistration(0, viewModelUserHead);


                        // A missing field leaves userHeadString null, which is still passed to
                        // loadFrescoUrl in the apply phase.
                        if (viewModelUserHead != null) {
                            // read viewModel.userHead.get()
                            userHeadString = viewModelUserHead.get();
                        }
                }
                // canFollow selects the bound or unbound Facebook drawable; a missing field counts
                // as false and selects the unbound one.
                if ((dirtyFlags & 0xa00002L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsValiteFacebook = null;
                        boolean isValiteFacebook = false;

                        if (viewModel != null) {
                            // read viewModel.isValiteFacebook
                            viewModelIsValiteFacebook = viewModel.canFollow;
                        }
                        updateRegistration(1, viewModelIsValiteFacebook);


                        if (viewModelIsValiteFacebook != null) {
                            // read viewModel.isValiteFacebook.get()
                            isValiteFacebook = viewModelIsValiteFacebook.get();
                        }
                    // Records in the local copy which branch was taken, using bits above bit 23
                    // that none of the change handlers set.
                    if((dirtyFlags & 0xa00002L) != 0) {
                        if(isValiteFacebook) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                        // Drawables are resolved from the icon's own context through
                        // AppCompatResources, which also loads vector drawables on older platform
                        // versions.
                        if (isValiteFacebook) {
                                facebookImg = AppCompatResources.getDrawable(mIconFacebook.getContext(), R.drawable.ic_bind_facebook);
                        }
                        else {
                                facebookImg = AppCompatResources.getDrawable(mIconFacebook.getContext(), R.drawable.ic_unbind_facebook);
                        }
                }
                // canModifyNickname true makes nicknameRight VISIBLE; false or a missing field
                // makes it GONE.
                if ((dirtyFlags & 0xa00004L) != 0) {
                        androidx.databinding.ObservableBoolean isEditNickname = null;
                        boolean isEditNicknameBoolean = false;

                        if (viewModel != null) {
                            // read viewModel.isEditNickname
                            isEditNickname = viewModel.canModifyNickname;
                        }
                        updateRegistration(2, isEditNickname);


                        if (isEditNickname != null) {
                            // read viewModel.isEditNickname.get()
                            isEditNicknameBoolean = isEditNickname.get();
                        }
                    if((dirtyFlags & 0xa00004L) != 0) {
                        if(isEditNicknameBoolean) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                        // read isEditNicknameBoolean ? View.VISIBLE : View.GONE
                        imgRigNickname = ((isEditNicknameBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // isMemberAccount decides one visibility that is later applied to two views, the
                // email tip row and its divider.
                if ((dirtyFlags & 0xa00008L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsShowAvatarFrameEdit = null;
                        boolean isShowAvatarFrameEdit = false;

                        if (viewModel != null) {
                            // read viewModel.isShowAvatarFrameEdit
                            viewModelIsShowAvatarFrameEdit = viewModel.isMemberAccount;
                        }
                        updateRegistration(3, viewModelIsShowAvatarFrameEdit);


                        if (viewModelIsShowAvatarFrameEdit != null) {
                            // read viewModel.isShowAvatarFrameEdit.get()
                            isShowAvatarFrameEdit = viewModelIsShowAvatarFrameEdit.get();
                        }
                    if((dirtyFlags & 0xa00008L) != 0) {
                        if(isShowAvatarFrameEdit) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                        // read isShowAvatarFrameEdit ? View.VISIBLE : View.GONE
                        avatarFrameEditVisibility = ((isShowAvatarFrameEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // idCardNumber supplies the text later written into tvRedbagNum; a missing field
                // leaves it null.
                if ((dirtyFlags & 0xa00010L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelTvRedbagNum = null;

                        if (viewModel != null) {
                            // read viewModel.tvRedbagNum
                            viewModelTvRedbagNum = viewModel.idCardNumber;
                        }
                        updateRegistration(4, viewModelTvRedbagNum);


                        if (viewModelTvRedbagNum != null) {
                            // read viewModel.tvRedbagNum.get()
                            tvRedbagNum = viewModelTvRedbagNum.get();
                        }
                }
                // isCalvitraPackage true shows mDividerRealName, otherwise it is GONE.
                if ((dirtyFlags & 0xa00020L) != 0) {
                        androidx.databinding.ObservableBoolean isShowRealName = null;
                        boolean isShowRealNameBoolean = false;

                        if (viewModel != null) {
                            // read viewModel.isShowRealName
                            isShowRealName = viewModel.isCalvitraPackage;
                        }
                        updateRegistration(5, isShowRealName);


                        if (isShowRealName != null) {
                            // read viewModel.isShowRealName.get()
                            isShowRealNameBoolean = isShowRealName.get();
                        }
                    if((dirtyFlags & 0xa00020L) != 0) {
                        if(isShowRealNameBoolean) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                        // read isShowRealNameBoolean ? View.VISIBLE : View.GONE
                        isShowRealNameGone = ((isShowRealNameBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // displayName supplies the text later written into mTvRealNameAuth. Example: a
                // displayName change alone leaves flags 0x40, which passes 0xa00040 and no other
                // group mask.
                if ((dirtyFlags & 0xa00040L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelUserNick = null;

                        if (viewModel != null) {
                            // read viewModel.userNick
                            viewModelUserNick = viewModel.displayName;
                        }
                        updateRegistration(6, viewModelUserNick);


                        if (viewModelUserNick != null) {
                            // read viewModel.userNick.get()
                            userNick = viewModelUserNick.get();
                        }
                }
                // hasIntroduction selects the bound or unbound mail drawable for mIconMail.
                if ((dirtyFlags & 0xa00080L) != 0) {
                        androidx.databinding.ObservableBoolean isValiteEmail = null;
                        boolean isValiteEmailBoolean = false;

                        if (viewModel != null) {
                            // read viewModel.isValiteEmail
                            isValiteEmail = viewModel.hasIntroduction;
                        }
                        updateRegistration(7, isValiteEmail);


                        if (isValiteEmail != null) {
                            // read viewModel.isValiteEmail.get()
                            isValiteEmailBoolean = isValiteEmail.get();
                        }
                    if((dirtyFlags & 0xa00080L) != 0) {
                        if(isValiteEmailBoolean) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
                        if (isValiteEmailBoolean) {
                                isValiteEmailDrawable = AppCompatResources.getDrawable(mIconMail.getContext(), R.drawable.ic_bind_mail);
                        }
                        else {
                                isValiteEmailDrawable = AppCompatResources.getDrawable(mIconMail.getContext(), R.drawable.ic_unbind_mail);
                        }
                }
                // canPost selects the bound or unbound QQ drawable for mIconQq.
                if ((dirtyFlags & 0xa00100L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsValiteQq = null;
                        boolean isValiteQq = false;

                        if (viewModel != null) {
                            // read viewModel.isValiteQq
                            viewModelIsValiteQq = viewModel.canPost;
                        }
                        updateRegistration(8, viewModelIsValiteQq);


                        if (viewModelIsValiteQq != null) {
                            // read viewModel.isValiteQq.get()
                            isValiteQq = viewModelIsValiteQq.get();
                        }
                    if((dirtyFlags & 0xa00100L) != 0) {
                        if(isValiteQq) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                        if (isValiteQq) {
                                qqImg = AppCompatResources.getDrawable(mIconQq.getContext(), R.drawable.ic_bind_qq);
                        }
                        else {
                                qqImg = AppCompatResources.getDrawable(mIconQq.getContext(), R.drawable.ic_unbind_qq);
                        }
                }
                // badgeDrawable is passed on unchanged; a null value sets no image on vipTip.
                if ((dirtyFlags & 0xa00200L) != 0) {
                        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelUserLevelBg = null;

                        if (viewModel != null) {
                            // read viewModel.userLevelBg
                            viewModelUserLevelBg = viewModel.badgeDrawable;
                        }
                        updateRegistration(9, viewModelUserLevelBg);


                        if (viewModelUserLevelBg != null) {
                            // read viewModel.userLevelBg.get()
                            userLevelBg = viewModelUserLevelBg.get();
                        }
                }
                // idCardVisibility is used as a raw visibility value; a missing field gives 0,
                // which equals View.VISIBLE, so layoutRedbag is then shown.
                if ((dirtyFlags & 0xa00400L) != 0) {
                        androidx.databinding.ObservableInt viewModelViewRedbag = null;

                        if (viewModel != null) {
                            // read viewModel.viewRedbag
                            viewModelViewRedbag = viewModel.idCardVisibility;
                        }
                        updateRegistration(10, viewModelViewRedbag);


                        if (viewModelViewRedbag != null) {
                            // read viewModel.viewRedbag.get()
                            viewRedbag = viewModelViewRedbag.get();
                        }
                }
                // isVip drives two views in opposite ways: true shows mTvNicknameTip and hides
                // vipTip, false or a missing field hides mTvNicknameTip and shows vipTip.
                if ((dirtyFlags & 0xa00800L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsEmptyUserLevelBg = null;
                        boolean isEmptyUserLevelBg = false;

                        if (viewModel != null) {
                            // read viewModel.isEmptyUserLevelBg
                            viewModelIsEmptyUserLevelBg = viewModel.isVip;
                        }
                        updateRegistration(11, viewModelIsEmptyUserLevelBg);


                        if (viewModelIsEmptyUserLevelBg != null) {
                            // read viewModel.isEmptyUserLevelBg.get()
                            isEmptyUserLevelBg = viewModelIsEmptyUserLevelBg.get();
                        }
                    // Two branch bits are recorded here because two values are derived from the
                    // one boolean.
                    if((dirtyFlags & 0xa00800L) != 0) {
                        if(isEmptyUserLevelBg) {
                                dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                        // read isEmptyUserLevelBg ? View.GONE : View.VISIBLE
                        isUserLevelBgEmpty = ((isEmptyUserLevelBg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read isEmptyUserLevelBg ? View.VISIBLE : View.GONE
                        isEmptyUserLevelBgVisible = ((isEmptyUserLevelBg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // hasFlagV selects the bound or unbound phone drawable for mIconPhone.
                if ((dirtyFlags & 0xa01000L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsValitePhone = null;
                        boolean isValitePhone = false;

                        if (viewModel != null) {
                            // read viewModel.isValitePhone
                            viewModelIsValitePhone = viewModel.hasFlagV;
                        }
                        updateRegistration(12, viewModelIsValitePhone);


                        if (viewModelIsValitePhone != null) {
                            // read viewModel.isValitePhone.get()
                            isValitePhone = viewModelIsValitePhone.get();
                        }
                    if((dirtyFlags & 0xa01000L) != 0) {
                        if(isValitePhone) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                        if (isValitePhone) {
                                phoneImg = AppCompatResources.getDrawable(mIconPhone.getContext(), R.drawable.ic_bind_phone);
                        }
                        else {
                                phoneImg = AppCompatResources.getDrawable(mIconPhone.getContext(), R.drawable.ic_unbind_phone);
                        }
                }
                // rankName supplies the frame value passed to bindUserCoverFrame on userHead.
                if ((dirtyFlags & 0xa02000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrame = null;

                        if (viewModel != null) {
                            // read viewModel.avatarFrame
                            viewModelAvatarFrame = viewModel.rankName;
                        }
                        updateRegistration(13, viewModelAvatarFrame);


                        if (viewModelAvatarFrame != null) {
                            // read viewModel.avatarFrame.get()
                            avtarFrame = viewModelAvatarFrame.get();
                        }
                }
                // introText supplies the text later written into tvInstro.
                if ((dirtyFlags & 0xa04000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelInstro = null;

                        if (viewModel != null) {
                            // read viewModel.instro
                            viewModelInstro = viewModel.introText;
                        }
                        updateRegistration(14, viewModelInstro);


                        if (viewModelInstro != null) {
                            // read viewModel.instro.get()
                            instro = viewModelInstro.get();
                        }
                }
                // showNicknameTip true shows ivTips, otherwise it is GONE.
                if ((dirtyFlags & 0xa08000L) != 0) {
                        androidx.databinding.ObservableBoolean isShowNicknameTip = null;
                        boolean isShowNicknameTipBoolean = false;

                        if (viewModel != null) {
                            // read viewModel.isShowNicknameTip
                            isShowNicknameTip = viewModel.showNicknameTip;
                        }
                        updateRegistration(15, isShowNicknameTip);


                        if (isShowNicknameTip != null) {
                            // read viewModel.isShowNicknameTip.get()
                            isShowNicknameTipBoolean = isShowNicknameTip.get();
                        }
                    if((dirtyFlags & 0xa08000L) != 0) {
                        if(isShowNicknameTipBoolean) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                        // read isShowNicknameTipBoolean ? View.VISIBLE : View.GONE
                        isShowNickTipText = ((isShowNicknameTipBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // canEditProfile selects the bound or unbound Weibo drawable for mIconWeibo.
                if ((dirtyFlags & 0xa10000L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsValiteSina = null;
                        boolean isValiteSina = false;

                        if (viewModel != null) {
                            // read viewModel.isValiteSina
                            viewModelIsValiteSina = viewModel.canEditProfile;
                        }
                        updateRegistration(16, viewModelIsValiteSina);


                        if (viewModelIsValiteSina != null) {
                            // read viewModel.isValiteSina.get()
                            isValiteSina = viewModelIsValiteSina.get();
                        }
                    if((dirtyFlags & 0xa10000L) != 0) {
                        if(isValiteSina) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                        if (isValiteSina) {
                                weiboImg = AppCompatResources.getDrawable(mIconWeibo.getContext(), R.drawable.ic_bind_weibo);
                        }
                        else {
                                weiboImg = AppCompatResources.getDrawable(mIconWeibo.getContext(), R.drawable.ic_unbind_weibo);
                        }
                }
                // level is passed to bindStatusIcon as an int; a missing field gives 0.
                if ((dirtyFlags & 0xa20000L) != 0) {
                        androidx.databinding.ObservableInt viewModelVerifyType = null;

                        if (viewModel != null) {
                            // read viewModel.verifyType
                            viewModelVerifyType = viewModel.level;
                        }
                        updateRegistration(17, viewModelVerifyType);


                        if (viewModelVerifyType != null) {
                            // read viewModel.verifyType.get()
                            verifyType = viewModelVerifyType.get();
                        }
                }
                // canComment selects the bound or unbound WeChat drawable for mIconWeixin.
                if ((dirtyFlags & 0xa40000L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsValiteWx = null;
                        boolean isValiteWx = false;

                        if (viewModel != null) {
                            // read viewModel.isValiteWx
                            viewModelIsValiteWx = viewModel.canComment;
                        }
                        updateRegistration(18, viewModelIsValiteWx);


                        if (viewModelIsValiteWx != null) {
                            // read viewModel.isValiteWx.get()
                            isValiteWx = viewModelIsValiteWx.get();
                        }
                    if((dirtyFlags & 0xa40000L) != 0) {
                        if(isValiteWx) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                        if (isValiteWx) {
                                weixinImg = AppCompatResources.getDrawable(mIconWeixin.getContext(), R.drawable.ic_bind_weixin);
                        }
                        else {
                                weixinImg = AppCompatResources.getDrawable(mIconWeixin.getContext(), R.drawable.ic_unbind_weixin);
                        }
                }
                // backgroundUrl supplies the URL later loaded into userHomepageBg.
                if ((dirtyFlags & 0xa80000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelUserBg = null;

                        if (viewModel != null) {
                            // read viewModel.userBg
                            viewModelUserBg = viewModel.backgroundUrl;
                        }
                        updateRegistration(19, viewModelUserBg);


                        if (viewModelUserBg != null) {
                            // read viewModel.userBg.get()
                            userBg = viewModelUserBg.get();
                        }
                }
                // 0xb00000 is bit 20 plus bits 21 and 23; notRealNamed true shows
                // realNameAuthRigIcon, otherwise it is GONE.
                if ((dirtyFlags & 0xb00000L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsShowRealNameAcross = null;
                        boolean isShowRealNameAcross = false;

                        if (viewModel != null) {
                            // read viewModel.isShowRealNameAcross
                            viewModelIsShowRealNameAcross = viewModel.notRealNamed;
                        }
                        updateRegistration(20, viewModelIsShowRealNameAcross);


                        if (viewModelIsShowRealNameAcross != null) {
                            // read viewModel.isShowRealNameAcross.get()
                            isShowRealNameAcross = viewModelIsShowRealNameAcross.get();
                        }
                    if((dirtyFlags & 0xb00000L) != 0) {
                        if(isShowRealNameAcross) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                        // read isShowRealNameAcross ? View.VISIBLE : View.GONE
                        isShowRealNameAccross = ((isShowRealNameAcross) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xe00000 is bit 22 plus bits 21 and 23; realNameStatus supplies the text of
                // realNameAuthInstro.
                if ((dirtyFlags & 0xe00000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelRealNameAuthTip = null;

                        if (viewModel != null) {
                            // read viewModel.realNameAuthTip
                            viewModelRealNameAuthTip = viewModel.realNameStatus;
                        }
                        updateRegistration(22, viewModelRealNameAuthTip);


                        if (viewModelRealNameAuthTip != null) {
                            // read viewModel.realNameAuthTip.get()
                            realNameAuthTip = viewModelRealNameAuthTip.get();
                        }
                }
        }
        // Apply phase: all ten listeners are set together, and each receives null when the view
        // model is null.
        if ((dirtyFlags & 0xa00000L) != 0) {

            // ivTips reacts to onNicknameTipClickListener.
            this.ivTips.setOnClickListener(viewModelOnNickNameTipClick);
            this.layoutNickName.setOnClickListener(viewModelOnNickNameClick);
            // The private nickname row receives onModeClickListener, distinct from layoutNickName
            // on the line above.
            this.mLayoutNickname.setOnClickListener(viewModelOnModeClick);
            this.mLayoutRealName.setOnClickListener(viewModelOnSecurityClick);
            // mLayoutInstro receives the real-name listener read from onRealNameClickListener.
            this.mLayoutInstro.setOnClickListener(viewModelOnRealNameClick);
            this.mLayoutUserLevel.setOnClickListener(viewModelOnChangeUserLevelClick);
            this.mLayoutRedbag.setOnClickListener(viewModelOnRedbagClick);
            // The same avatar listener is set here and again on userHead below.
            this.mLayoutSecurity.setOnClickListener(viewModelOnAvatarClick);
            this.mLayoutBindEmailTip.setOnClickListener(viewModelOnIntroClick);
            this.userHead.setOnClickListener(viewModelOnAvatarClick);
        }
        // Same mask as the compute block, so ivTips visibility is written only when
        // showNicknameTip or the view model changed.
        if ((dirtyFlags & 0xa08000L) != 0) {

            this.ivTips.setVisibility(isShowNickTipText);
        }
        // Writes the raw idCardVisibility value; 0 means VISIBLE.
        if ((dirtyFlags & 0xa00400L) != 0) {

            this.layoutRedbag.setVisibility(viewRedbag);
        }
        // The two values are always opposites, so exactly one of these two views is visible.
        if ((dirtyFlags & 0xa00800L) != 0) {

            this.mTvNicknameTip.setVisibility(isEmptyUserLevelBgVisible);
            this.vipTip.setVisibility(isUserLevelBgEmpty);
        }
        // Applies the isCalvitraPackage visibility to the divider.
        if ((dirtyFlags & 0xa00020L) != 0) {

            this.mDividerRealName.setVisibility(isShowRealNameGone);
        }
        // Each icon is written only when its own boolean, the view model or a full invalidation is
        // dirty.
        if ((dirtyFlags & 0xa01000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mIconPhone, phoneImg);
        }
        if ((dirtyFlags & 0xa00080L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mIconMail, isValiteEmailDrawable);
        }
        if ((dirtyFlags & 0xa10000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mIconWeibo, weiboImg);
        }
        if ((dirtyFlags & 0xa00100L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mIconQq, qqImg);
        }
        if ((dirtyFlags & 0xa40000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mIconWeixin, weixinImg);
        }
        if ((dirtyFlags & 0xa00002L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mIconFacebook, facebookImg);
        }
        // One computed value hides or shows both the email tip row and its divider together.
        if ((dirtyFlags & 0xa00008L) != 0) {

            this.mLayoutBindEmailTip.setVisibility(avatarFrameEditVisibility);
            this.mDividerBindEmail.setVisibility(avatarFrameEditVisibility);
        }
        // Writes displayName through the text binding adapter.
        if ((dirtyFlags & 0xa00040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvRealNameAuth, userNick);
        }
        // Shows or hides nicknameRight from canModifyNickname.
        if ((dirtyFlags & 0xa00004L) != 0) {

            this.nicknameRight.setVisibility(imgRigNickname);
        }
        // Writes realNameStatus; the mask includes bit 22, not bit 21 alone.
        if ((dirtyFlags & 0xe00000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameAuthInstro, realNameAuthTip);
        }
        // Mask 0xb00000 ties this icon to notRealNamed, the view model and full invalidation.
        if ((dirtyFlags & 0xb00000L) != 0) {

            this.realNameAuthRigIcon.setVisibility(isShowRealNameAccross);
        }
        if ((dirtyFlags & 0xa04000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstro, instro);
        }
        if ((dirtyFlags & 0xa00010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedbagNum, tvRedbagNum);
        }
        // Three separate calls update userHead, each guarded by its own bit, so an avatar URL
        // change does not redo the status icon or the frame; on a full pass they run in the order
        // status icon, image, frame.
        if ((dirtyFlags & 0xa20000L) != 0) {

            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.userHead, verifyType);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {

            // Loads the avatar image from avatarUrl, possibly null, through the view model's
            // static loader.
            com.sf.login.UserInfoViewModel.loadFrescoUrl(this.userHead, userHeadString);
        }
        if ((dirtyFlags & 0xa02000L) != 0) {

            // Applies the rankName value as the frame of the avatar view.
            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.userHead, avtarFrame);
        }
        if ((dirtyFlags & 0xa80000L) != 0) {

            // Loads the homepage background through the same static loader used for the avatar.
            com.sf.login.UserInfoViewModel.loadFrescoUrl(this.userHomepageBg, userBg);
        }
        if ((dirtyFlags & 0xa00200L) != 0) {

            // Sets the badge drawable last; vipTip's visibility comes separately from isVip above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vipTip, userLevelBg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userHead
        flag 1 (0x2L): isValiteFacebook
        flag 2 (0x4L): isEditNickname
        flag 3 (0x8L): isShowAvatarFrameEdit
        flag 4 (0x10L): tvRedbagNum
        flag 5 (0x20L): isShowRealName
        flag 6 (0x40L): userNick
        flag 7 (0x80L): isValiteEmail
        flag 8 (0x100L): isValiteQq
        flag 9 (0x200L): userLevelBg
        flag 10 (0x400L): viewRedbag
        flag 11 (0x800L): isEmptyUserLevelBg
        flag 12 (0x1000L): isValitePhone
        flag 13 (0x2000L): avatarFrame
        flag 14 (0x4000L): instro
        flag 15 (0x8000L): isShowNicknameTip
        flag 16 (0x10000L): isValiteSina
        flag 17 (0x20000L): verifyType
        flag 18 (0x40000L): isValiteWx
        flag 19 (0x80000L): userBg
        flag 20 (0x100000L): isShowRealNameAcross
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): realNameAuthTip
        flag 23 (0x800000L): null
    flag mapping end*/
}
