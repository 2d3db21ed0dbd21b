/*
 * Binds a reward detail box to a RewardFireMoneyDetailViewModel. The constructor maps twelve views
 * from the root and starts with a full invalidation. setViewModel and changes to observed fields
 * set bits in mDirtyFlags. executeBindings then takes and clears those bits, re-reads each
 * view-model value only when its own bit, the view-model bit or the invalidate bit is set, and
 * pushes text, image URLs and click listeners into the views. During each bind the observable
 * fields are registered again under local ids 0–4, and the view model under id 5, so later changes
 * flow back through onFieldChange into the dirty bits.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class MessageRewardDetailBoxBindingImpl extends MessageRewardDetailBoxBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to binding-array slots 9–11; these views carry no binding expressions
     * but are still exposed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_image_layout, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.btn_close_title, 11);
    }
    // views
    @NonNull
    private final com.calvitra.ui.SFButton mboundView1;
    @NonNull
    private final com.calvitra.ui.SFButton mboundView2;
    /**
     * Receives the close listener in executeBindings; kept private because the superclass exposes
     * no field for it, as with the two buttons above.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    /**
     * mapBindings walks the root and fills a 12-slot array, one more than the highest slot index
     * 11 used below.
     */
    public MessageRewardDetailBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observable slots, matching local ids 0–5 used in
     * onFieldChange; the casts must follow the superclass parameter order exactly.
     */
    private MessageRewardDetailBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.calvitra.ui.SFTextView) bindings[4]
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[5]
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[1]
            , (com.calvitra.ui.SFTextView) bindings[2]
            , (com.calvitra.ui.SFTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView1 = (com.calvitra.ui.SFButton) bindings[6];
        // Clears each view's tag once it has been mapped into its slot.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.calvitra.ui.SFButton) bindings[7];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rewardFiremoneyAmount.setTag(null);
        this.rewardFiremoneyCover.setTag(null);
        this.rewardFiremoneyDetailAvtarIv.setTag(null);
        this.rewardFiremoneyNickName.setTag(null);
        this.rewardFiremoneyRewardtip.setTag(null);
        this.rootLayout.setTag(null);
        // setRootTag ties this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // Sets the invalidate bit, so the first executeBindings writes every view.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x40; every mask tested in executeBindings includes
     * 0x40, so each section runs, e.g. 0x40 & 0x61 != 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is left; executeBindings resets the flags to zero at its start.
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
     * Only variable id 6 is accepted; any other id returns false and leaves state untouched. A
     * non-null value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.rewards.RewardFireMoneyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering under local id 5 makes the view model's own change notices reach
     * onViewModelChanged; bit 0x20 then forces every field to be re-read. A null view model is
     * allowed and leaves every bound value null.
     */
    @Override
    public void setViewModel(@Nullable com.sf.ui.rewards.RewardFireMoneyDetailViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; returning true tells the base class
     * that a rebind is needed, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAvatarUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onRewardFireMoneysChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onRewardDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onNickNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelChanged((com.sf.ui.rewards.RewardFireMoneyDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-object notice an ObservableField sends on set; any other
     * property id returns false without marking anything.
     */
    private boolean onAvatarUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRewardFireMoneysChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRewardFireMoneys, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRewardDescChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRewardDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNickNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the view model as a whole changed, so bit 0x20 causes every field and
     * listener to be read again.
     */
    private boolean onViewModelChanged(com.sf.ui.rewards.RewardFireMoneyDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change arriving mid-bind sets fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null; with no view model the views get null text and URLs and their
        // click listeners are removed.
        java.lang.String ViewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRewardDesc = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl = null;
        java.lang.String ViewModelRewardFireMoneysGet = null;
        java.lang.String ViewModelAvatarUrlGet = null;
        android.view.View.OnClickListener ViewModelPayClick = null;
        android.view.View.OnClickListener ViewModelGoUserCenter = null;
        android.view.View.OnClickListener ViewModelGoBookDetailClick = null;
        java.lang.String ViewModelRewardDescGet = null;
        com.sf.ui.rewards.RewardFireMoneyDetailViewModel ViewModel = mViewModel;
        android.view.View.OnClickListener ViewModelCloseClick = null;
        java.lang.String ViewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelNickName = null;
        android.view.View.OnClickListener ViewModelRewardClick = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRewardFireMoneys = null;

        // 0x7f covers all seven bits, so the read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Listeners are plain fields, not observables, so they are read again only on a new
            // view model (0x20) or a full invalidate (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                if (ViewModel != null) {
                    ViewModelPayClick = ViewModel.onPayClickListener;
                    ViewModelGoUserCenter = ViewModel.onUserClickListener;
                    ViewModelGoBookDetailClick = ViewModel.onBookClickListener;
                    ViewModelRewardClick = ViewModel.onRewardClickListener;
                    ViewModelCloseClick = ViewModel.onCloseClickListener;
                }
            }
            // Each observable section tests its own bit plus 0x60. For example, an avatarUrl
            // change sets 0x1: 0x1 & 0x61 is non-zero, so the avatar block runs, while 0x1 & 0x62
            // is zero, so the cover block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                if (ViewModel != null) {
                    ViewModelAvatarUrl = ViewModel.avatarUrl;
                }
                // Moves the slot-0 listener onto the current field, or drops it when the field is
                // null, so later set calls reach onAvatarUrlChanged.
                updateRegistration(0, ViewModelAvatarUrl);
                if (ViewModelAvatarUrl != null) {
                    ViewModelAvatarUrlGet = ViewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (ViewModel != null) {
                    // coverUrl is registered under slot 1, whose bit 0x2 drives the cover image
                    // below.
                    ViewModelImageUrl = ViewModel.coverUrl;
                }
                updateRegistration(1, ViewModelImageUrl);
                if (ViewModelImageUrl != null) {
                    ViewModelImageUrlGet = ViewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (ViewModel != null) {
                    ViewModelRewardFireMoneys = ViewModel.fireMoneyText;
                }
                updateRegistration(2, ViewModelRewardFireMoneys);
                if (ViewModelRewardFireMoneys != null) {
                    ViewModelRewardFireMoneysGet = ViewModelRewardFireMoneys.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (ViewModel != null) {
                    ViewModelRewardDesc = ViewModel.title;
                }
                updateRegistration(3, ViewModelRewardDesc);
                if (ViewModelRewardDesc != null) {
                    ViewModelRewardDescGet = ViewModelRewardDesc.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (ViewModel != null) {
                    ViewModelNickName = ViewModel.nickName;
                }
                updateRegistration(4, ViewModelNickName);
                if (ViewModelNickName != null) {
                    ViewModelNickNameGet = ViewModelNickName.get();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is touched only when
        // its value was just read. The avatar and the nickname share the user listener; the cover
        // and the reward tip share the book listener.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView1.setOnClickListener(ViewModelPayClick);
            this.mboundView2.setOnClickListener(ViewModelRewardClick);
            this.mboundView8.setOnClickListener(ViewModelCloseClick);
            this.rewardFiremoneyCover.setOnClickListener(ViewModelGoBookDetailClick);
            this.rewardFiremoneyDetailAvtarIv.setOnClickListener(ViewModelGoUserCenter);
            this.rewardFiremoneyNickName.setOnClickListener(ViewModelGoUserCenter);
            this.rewardFiremoneyRewardtip.setOnClickListener(ViewModelGoBookDetailClick);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardFiremoneyAmount, ViewModelRewardFireMoneysGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The image URL may be null when the view model or its field is null.
            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.rewardFiremoneyCover, ViewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.rewardFiremoneyDetailAvtarIv, ViewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardFiremoneyNickName, ViewModelNickNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardFiremoneyRewardtip, ViewModelRewardDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarUrl
        flag 1 (0x2L): viewModel.imageUrl
        flag 2 (0x4L): viewModel.rewardFireMoneys
        flag 3 (0x8L): viewModel.rewardDesc
        flag 4 (0x10L): viewModel.nickName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
