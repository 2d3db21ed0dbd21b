/*
 * Binds a reward detail layout to a RewardFireMoneyDetailViewModel. Five observable string fields
 * feed image URLs and text views, and five plain listener fields feed click handlers. All changes
 * pass through one bit mask, mDirtyFlags: setViewModel and the onXChange callbacks set bits under
 * a lock and a rebind is requested, then executeBindings takes and clears the mask and refreshes
 * only the views whose bits are set. executeBindings also calls updateRegistration each time it
 * reads an observable field, so the change listeners follow whichever fields the current view
 * model holds. The constructor ends with invalidateAll, which forces the first full pass.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class RewardFireMoneyDetailBindingImpl extends RewardFireMoneyDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go into the bindings array at slots 9 to
        // 11, after the tagged views at 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close_title, 11);
        sViewsWithIds.put(R.id.top_image_layout, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
    }
    // views
    @NonNull
    private final com.calvitra.ui.SFButton mPrimaryButton;
    @NonNull
    private final com.calvitra.ui.SFButton mSecondaryButton;
    /**
     * These three views exist only in this subclass; they receive click listeners and never any
     * data.
     */
    @NonNull
    private final android.widget.RelativeLayout mCloseLayout;

    // generation Id's
    private static final int LOCAL_INDEX_AVATAR_URL = 0;
    /**
     * The number passed to updateRegistration is the localFieldId that onFieldChange later
     * receives; slot LOCAL_INDEX_REWARD_DESC carries viewModel.title, and slots 4 and 5 (nickName
     * and the view model) are used as bare numbers.
     */
    private static final int LOCAL_INDEX_COVER_URL = 1;
    private static final int LOCAL_INDEX_FIRE_MONEYS = 2;
    private static final int LOCAL_INDEX_REWARD_DESC = 3;

    /**
     * Holds one bit per source, as in the flag mapping at the end; it starts with every bit set,
     * but the constructor's invalidateAll replaces that with 0x40 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public RewardFireMoneyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array: tagged views land at their tag index and the ids in
        // sViewsWithIds land at 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RewardFireMoneyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots, 0 to 5, matching the cases in
        // onFieldChange.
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
        this.mPrimaryButton = (com.calvitra.ui.SFButton) bindings[6];
        // Clearing each tag removes the binding marker that mapBindings read, so the views keep no
        // leftover tag.
        this.mPrimaryButton.setTag(null);
        this.mSecondaryButton = (com.calvitra.ui.SFButton) bindings[7];
        this.mSecondaryButton.setTag(null);
        this.mCloseLayout = (android.widget.RelativeLayout) bindings[8];
        this.mCloseLayout.setTag(null);
        this.amountText.setTag(null);
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        this.nickNameText.setTag(null);
        this.rewardTipText.setTag(null);
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // Every mask tested in executeBindings contains 0x40, so the first pass copies every value
        // and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing loses no work, because 0x40 alone passes every test
                // in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a change is recorded until the next executeBindings clears the
     * mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 6 is accepted; any other id returns false and leaves the binding unchanged, and
        // a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.rewards.RewardFireMoneyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.rewards.RewardFireMoneyDetailViewModel ViewModel) {
        // Moves slot 5 from the old view model to the new one, or drops it for null, so
        // whole-object notifications from the model set 0x20 through onViewModelChange.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask in executeBindings, so a new model refreshes all fields, all
            // listeners and the registrations on its observable fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 6 changed; the rebind itself is requested
        // on the next line.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; a true result makes the base class request a rebind,
        // and unknown slots return false.
        switch (localFieldId) {
            case LOCAL_INDEX_AVATAR_URL :
                return onAvatarUrlChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case LOCAL_INDEX_COVER_URL :
                return onCoverUrlChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case LOCAL_INDEX_FIRE_MONEYS :
                return onRewardFireMoneysChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case LOCAL_INDEX_REWARD_DESC :
                return onRewardDescChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onNickNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelChange((com.sf.ui.rewards.RewardFireMoneyDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onAvatarUrlChange(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        // Only fieldId 0, the id that set() on an ObservableField sends, marks the avatar bit;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCoverUrlChange(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRewardFireMoneysChange(androidx.databinding.ObservableField<java.lang.String> ViewModelRewardFireMoneys, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRewardDescChange(androidx.databinding.ObservableField<java.lang.String> ViewModelRewardDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNickNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 from the view model means the whole object changed; notifications for a single
     * property id return false and refresh nothing here.
     */
    private boolean onViewModelChange(com.sf.ui.rewards.RewardFireMoneyDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the mask in one locked step means a change arriving during this pass
        // sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null defaults when the view model is null, so every text and URL
        // is set to null and every click listener is removed.
        java.lang.String viewModelAvatarUrlGet = null;
        java.lang.String viewModelCoverUrlGet = null;
        android.view.View.OnClickListener viewModelOnPayClickListener = null;
        com.sf.ui.rewards.RewardFireMoneyDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelFireMoneyTextGet = null;
        android.view.View.OnClickListener viewModelOnRewardClickListener = null;
        java.lang.String viewModelTitleGet = null;
        android.view.View.OnClickListener viewModelOnUserClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoverUrl = null;
        android.view.View.OnClickListener viewModelOnBookClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFireMoneyText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.view.View.OnClickListener viewModelOnCloseClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelNickNameGet = null;

        // This outer test includes every bit, but only the listener reads sit inside it.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The listener fields are not observable, so they are re-read only when the model is
            // set, when it notifies a whole change (0x20) or when the binding is invalidated
            // (0x40); assigning a new listener on the model alone does not reach the views.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onPayClickListener
                    viewModelOnPayClickListener = viewModel.onPayClickListener;
                    // read viewModel.onRewardClickListener
                    viewModelOnRewardClickListener = viewModel.onRewardClickListener;
                    // read viewModel.onUserClickListener
                    viewModelOnUserClickListener = viewModel.onUserClickListener;
                    // read viewModel.onBookClickListener
                    viewModelOnBookClickListener = viewModel.onBookClickListener;
                    // read viewModel.onCloseClickListener
                    viewModelOnCloseClickListener = viewModel.onCloseClickListener;
                }
            }
        }
        // 0x61 is the avatar bit 0x1 plus 0x20 and 0x40. For example, avatarUrl.set(...) leaves
        // flags at 0x1, so this block runs, while 0x1 & 0x62 and 0x1 & 0x60 are zero, so the cover
        // image and the listeners are left alone.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                // Registering on every pass keeps slot 0 on the ObservableField that the current
                // model holds; passing null removes the listener.
                updateRegistration(LOCAL_INDEX_AVATAR_URL, viewModelAvatarUrl);


                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.coverUrl
                    viewModelCoverUrl = viewModel.coverUrl;
                }
                updateRegistration(LOCAL_INDEX_COVER_URL, viewModelCoverUrl);


                if (viewModelCoverUrl != null) {
                    // read viewModel.coverUrl.get()
                    viewModelCoverUrlGet = viewModelCoverUrl.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fireMoneyText
                    viewModelFireMoneyText = viewModel.fireMoneyText;
                }
                updateRegistration(LOCAL_INDEX_FIRE_MONEYS, viewModelFireMoneyText);


                if (viewModelFireMoneyText != null) {
                    // read viewModel.fireMoneyText.get()
                    viewModelFireMoneyTextGet = viewModelFireMoneyText.get();
                }
        }
        // The title value goes to rewardTipText further down.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(LOCAL_INDEX_REWARD_DESC, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                updateRegistration(4, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
        }
        // avatarImage and nickNameText share onUserClickListener, and coverImage and rewardTipText
        // share onBookClickListener, so these pairs always change together.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mPrimaryButton.setOnClickListener(viewModelOnPayClickListener);
            this.mSecondaryButton.setOnClickListener(viewModelOnRewardClickListener);
            this.mCloseLayout.setOnClickListener(viewModelOnCloseClickListener);
            this.coverImage.setOnClickListener(viewModelOnBookClickListener);
            this.avatarImage.setOnClickListener(viewModelOnUserClickListener);
            this.nickNameText.setOnClickListener(viewModelOnUserClickListener);
            this.rewardTipText.setOnClickListener(viewModelOnBookClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelFireMoneyTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // bindUrl receives null when either the model or its coverUrl field is null.
            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.coverImage, viewModelCoverUrlGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.avatarImage, viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardTipText, viewModelTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarUrl
        flag 1 (0x2L): viewModel.coverUrl
        flag 2 (0x4L): viewModel.fireMoneyText
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.nickName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
