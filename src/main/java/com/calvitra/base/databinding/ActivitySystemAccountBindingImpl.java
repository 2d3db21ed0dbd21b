/*
 * Keeps the icons and click listeners of the system account screen in step with a
 * UserInfoViewModel. Six ObservableBoolean fields of the model each choose a bound or unbound
 * drawable for one icon, and two listener fields of the model are set on two layouts. Change
 * notifications only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and recomputes only the groups whose bits are set. Local field ids 0 to 5 are
 * the six observables and id 6 is the model itself, matching the count of seven passed to the base
 * class.
 */
package com.calvitra.base.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.sf.login.UserInfoViewModel;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

import app.base.BR;

public class ActivitySystemAccountBindingImpl extends ActivitySystemAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills. Slots 9 to 15 are views
        // found by id, and slots 0 to 8 are the views the layout marks with binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 9);
        sViewsWithIds.put(R.id.rl, 10);
        sViewsWithIds.put(R.id.back_img, 11);
        sViewsWithIds.put(R.id.title_tv, 12);
        sViewsWithIds.put(R.id.right_img, 13);
        sViewsWithIds.put(R.id.layoutCancellation, 14);
        sViewsWithIds.put(R.id.tvCancellation, 15);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout facebookLayout;
    @NonNull
    private final ImageView phoneIcon;
    @NonNull
    private final ImageView mailIcon;
    @NonNull
    private final ImageView weiboIcon;
    @NonNull
    private final ImageView qqIcon;
    @NonNull
    private final ImageView weixinIcon;
    @NonNull
    private final ImageView facebookIcon;
    @NonNull
    private final RelativeLayout secondLayout;

    // Bit flags marking which bindings still have to be re-evaluated
    private long mDirtyFlags = -1L;

    public ActivitySystemAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the size of the bindings array, one slot for each mapped view at indexes 0 to
        // 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySystemAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views found by id go to the base class as its public fields. Seven is the number of
        // local observables this binding can register.
        super(bindingComponent, root, 7
            , (IconTextView) bindings[11]
            , (RelativeLayout) bindings[14]
            , (View) bindings[9]
            , (SFTextView) bindings[13]
            , (RelativeLayout) bindings[10]
            , (SFTextView) bindings[12]
            , (TextView) bindings[15]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that the runtime used to locate this view.
        this.rootLayout.setTag(null);
        this.facebookLayout = (RelativeLayout) bindings[1];
        this.facebookLayout.setTag(null);
        this.phoneIcon = (ImageView) bindings[2];
        this.phoneIcon.setTag(null);
        this.mailIcon = (ImageView) bindings[3];
        this.mailIcon.setTag(null);
        this.weiboIcon = (ImageView) bindings[4];
        this.weiboIcon.setTag(null);
        this.qqIcon = (ImageView) bindings[5];
        this.qqIcon.setTag(null);
        this.weixinIcon = (ImageView) bindings[6];
        this.weixinIcon.setTag(null);
        this.facebookIcon = (ImageView) bindings[7];
        this.facebookIcon.setTag(null);
        this.secondLayout = (RelativeLayout) bindings[8];
        this.secondLayout.setTag(null);
        // Marks the root as belonging to this binding, and invalidateAll then forces the first
        // full evaluation.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 lies inside every group mask that executeBindings tests (0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0, 0xe0 and 0xc0), so this single bit makes every icon and both
                // listeners recompute. Bits 0x1 through 0x20 belong to the six observables in
                // local-id order, and 0x40 belongs to the model.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable of this layout. Any other id leaves the binding unchanged
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserInfoViewModel ViewModel) {
        // Moves the change listener to the new model under local id 6, so changes on a previous
        // model no longer reach this binding. A null model drops the listener.
        updateRegistration(6, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every group mask, so a new model recomputes all six icons and both
            // listeners.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells this binding's own observers that viewModel changed.
        // requestRebind schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The runtime calls this with the local id that was given to updateRegistration, and the
        // return value tells it whether a rebind is needed. Ids 0 to 5 come from the
        // ObservableBoolean fields registered in executeBindings, and id 6 comes from the model.
        switch (localFieldId) {
            case 0 :
                return onFacebookValidChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onEmailValidChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onQqValidChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onWeiboValidChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onPhoneValidChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onWeixinValidChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onViewModelChanged((UserInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onFacebookValidChanged(ObservableBoolean ViewModelIsValiteFacebook, int fieldId) {
        // Only a whole-object notification marks the group dirty. Any other field id returns false
        // and requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailValidChanged(ObservableBoolean ViewModelIsValiteEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onQqValidChanged(ObservableBoolean ViewModelIsValiteQq, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onWeiboValidChanged(ObservableBoolean ViewModelIsValiteSina, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneValidChanged(ObservableBoolean ViewModelIsValitePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onWeixinValidChanged(ObservableBoolean ViewModelIsValiteWx, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(UserInfoViewModel ViewModel, int fieldId) {
        // A whole-object change on the model sets the same bit as setViewModel, so all groups
        // recompute.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are updating sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelIsValiteFacebook = null;
        ObservableBoolean viewModelIsValiteEmail = null;
        ObservableBoolean viewModelIsValiteQq = null;
        ObservableBoolean viewModelIsValiteSina = null;
        ObservableBoolean viewModelIsValitePhone = null;
        ObservableBoolean viewModelIsValiteWx = null;
        boolean isValiteFacebook = false;
        boolean isValiteEmail = false;
        boolean isValiteQq = false;
        boolean isValiteSina = false;
        boolean isValitePhone = false;
        boolean isValiteWx = false;
        Drawable facebookDrawable = null;
        Drawable mailDrawable = null;
        Drawable qqDrawable = null;
        Drawable weiboDrawable = null;
        Drawable phoneDrawable = null;
        Drawable weixinDrawable = null;
        View.OnClickListener viewModelOnVerifyClickListener = null;
        View.OnClickListener viewModelOnIdentityClickListener = null;

        // With no input bit set, nothing is computed here. Every view check further down also
        // fails, since each of their masks lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {

            // The facebook icon group runs for its own bit 0x1 or for the model and
            // full-invalidate bits 0x40 and 0x80. For example, if only canFollow changes, the
            // flags are 0x1: 0x1 & 0xc1 is nonzero while 0x1 & 0xc2 is zero, so only this icon is
            // recomputed.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        viewModelIsValiteFacebook = viewModel.canFollow;
                    }
                    // Registration is refreshed on every pass so that, after a model swap, the
                    // binding listens to the new model's canFollow; a null model or null field
                    // clears the listener for id 0.
                    updateRegistration(0, viewModelIsValiteFacebook);

                    if ((dirtyFlags & 0xc1L) != 0) {
                        // A null model or null field leaves the value false, which selects the
                        // unbound drawable.
                        if(viewModelIsValiteFacebook != null) {
                            isValiteFacebook = viewModelIsValiteFacebook.get();
                        }
                        if((dirtyFlags & 0xc1L) != 0) {
                            if(isValiteFacebook) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }

                        // The drawable is loaded with the icon's own context, choosing the bind or
                        // unbind image from the boolean.
                        facebookDrawable = AppCompatResources.getDrawable(facebookIcon.getContext(), isValiteFacebook ? R.drawable.ic_bind_facebook : R.drawable.ic_unbind_facebook);
                    }
            }
            // The mail icon follows the same pattern, driven by hasIntroduction under bit 0x2 and
            // local id 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        viewModelIsValiteEmail = viewModel.hasIntroduction;
                    }
                    updateRegistration(1, viewModelIsValiteEmail);

                    if ((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelIsValiteEmail != null) {
                            isValiteEmail = viewModelIsValiteEmail.get();
                        }
                        if((dirtyFlags & 0xc2L) != 0) {
                            if(isValiteEmail) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }

                        mailDrawable = AppCompatResources.getDrawable(mailIcon.getContext(), isValiteEmail ? R.drawable.ic_bind_mail : R.drawable.ic_unbind_mail);
                    }
            }
            // The qq icon follows canPost under bit 0x4 and local id 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        viewModelIsValiteQq = viewModel.canPost;
                    }
                    updateRegistration(2, viewModelIsValiteQq);

                    if ((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelIsValiteQq != null) {
                            isValiteQq = viewModelIsValiteQq.get();
                        }
                        if((dirtyFlags & 0xc4L) != 0) {
                            if(isValiteQq) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }

                        qqDrawable = AppCompatResources.getDrawable(qqIcon.getContext(), isValiteQq ? R.drawable.ic_bind_qq : R.drawable.ic_unbind_qq);
                    }
            }
            // The listeners are plain fields, not observables, so they are read again only when
            // the model is replaced or everything is invalidated (bits 0x40 and 0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        viewModelOnVerifyClickListener = viewModel.onVerifyClickListener;
                        viewModelOnIdentityClickListener = viewModel.onIdentityClickListener;
                    }
            }
            // The weibo icon follows canEditProfile under bit 0x8 and local id 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        viewModelIsValiteSina = viewModel.canEditProfile;
                    }
                    updateRegistration(3, viewModelIsValiteSina);

                    if ((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelIsValiteSina != null) {
                            isValiteSina = viewModelIsValiteSina.get();
                        }
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(isValiteSina) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }

                        weiboDrawable = AppCompatResources.getDrawable(weiboIcon.getContext(), isValiteSina ? R.drawable.ic_bind_weibo : R.drawable.ic_unbind_weibo);
                    }
            }
            // The phone icon follows hasFlagV under bit 0x10 and local id 4; 0xd0 is 0x80 | 0x40 |
            // 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        viewModelIsValitePhone = viewModel.hasFlagV;
                    }
                    updateRegistration(4, viewModelIsValitePhone);

                    if ((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelIsValitePhone != null) {
                            isValitePhone = viewModelIsValitePhone.get();
                        }
                        if((dirtyFlags & 0xd0L) != 0) {
                            if(isValitePhone) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }

                        phoneDrawable = AppCompatResources.getDrawable(phoneIcon.getContext(), isValitePhone ? R.drawable.ic_bind_phone : R.drawable.ic_unbind_phone);
                    }
            }
            // The weixin icon follows canComment under bit 0x20 and local id 5; 0xe0 is 0x80 |
            // 0x40 | 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        viewModelIsValiteWx = viewModel.canComment;
                    }
                    updateRegistration(5, viewModelIsValiteWx);

                    if ((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelIsValiteWx != null) {
                            isValiteWx = viewModelIsValiteWx.get();
                        }
                        if((dirtyFlags & 0xe0L) != 0) {
                            if(isValiteWx) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                        weixinDrawable = AppCompatResources.getDrawable(weixinIcon.getContext(), isValiteWx ? R.drawable.ic_bind_weixin : R.drawable.ic_unbind_weixin);
                    }
            }
        }
        // The view writes repeat the group masks, so a view is touched only when its inputs were
        // recomputed in this pass. With a null model, both layouts receive null listeners.
        if ((dirtyFlags & 0xc0L) != 0) {
            // The verify listener goes on facebookLayout and the identity listener on
            // secondLayout.
            this.facebookLayout.setOnClickListener(viewModelOnVerifyClickListener);
            this.secondLayout.setOnClickListener(viewModelOnIdentityClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Each icon receives the drawable computed in its group above, applied through the
            // data binding image adapter.
            ImageViewBindingAdapter.setImageDrawable(this.phoneIcon, phoneDrawable);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mailIcon, mailDrawable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.weiboIcon, weiboDrawable);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.qqIcon, qqDrawable);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.weixinIcon, weixinDrawable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.facebookIcon, facebookDrawable);
        }
    }
}
