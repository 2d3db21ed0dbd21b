/*
 * Binds an IndexChatFlashItemViewModel to one list item: the model's novelName, category,
 * commentCount, badgeType, chapterText and branch observables fill six views, and its
 * itemClickListener goes on the root layout. The shared state is mDirtyFlags, guarded by
 * synchronized(this). setViewModel, invalidateAll and the onChange handlers only set bits in it
 * and request a rebind. executeBindings later takes and clears the bits, reads just the model
 * fields whose masks match, and then writes just the matching views. Bits 0 to 6 follow the local
 * field slots registered with updateRegistration, and bit 7 forces a full pass.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class ItemTypeContentBrabeRioLayoutBindingImpl extends ItemTypeContentBrabeRioLayoutBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the slot in the bindings array for each view that has an id but no bound value (slots
     * 6 to 10). The bound views fill slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_chat_novel_cover_layout, 6);
        sViewsWithIds.put(R.id.type_chat_novel_cover, 7);
        sViewsWithIds.put(R.id.fav_count_layout, 8);
        sViewsWithIds.put(R.id.fav_blur_img, 9);
        sViewsWithIds.put(R.id.fav_icon_img, 10);
    }
    @NonNull
    private final TextView touchText;
    @NonNull
    private final RelativeLayout clickLayout;

    public ItemTypeContentBrabeRioLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, and must cover every index cast in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTypeContentBrabeRioLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, 0 to 6, which updateRegistration and
        // onFieldChange use. The casts must follow the superclass constructor's parameter order,
        // or views land in the wrong fields.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The bound views' tags are cleared once each view sits in its field.
        this.bookListBrabeRioTag.setTag(null);
        this.clickLayout = (android.widget.RelativeLayout) bindings[0];
        this.clickLayout.setTag(null);
        this.touchText = (android.widget.TextView) bindings[1];
        this.touchText.setTag(null);
        this.tvIsBranchBrabeRio.setTag(null);
        this.typeBrabeRioFavText.setTag(null);
        this.typeBrabeRioName.setTag(null);
        // Ties this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Queues the first full bind so the views show the model before anything changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x80 is in every read mask of
                // executeBindings (0x90, 0x91, 0x92, 0x94, 0x98, 0xb0, 0xd0), so one pass rebinds
                // everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts. Bits 8 and up are set only on the local copy inside
            // executeBindings, never here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is taken, the same id setViewModel passes to notifyPropertyChanged. Any other
        // id changes nothing and returns false, and a wrong object type for id 6 fails the cast.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel ViewModel) {
        // Watches the model object itself as slot 4, so a whole-object change on it later sets bit
        // 0x10 through onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every read mask, so a new model, or null, re-reads every field on the
            // next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. An unknown slot returns
        // false, and no rebind is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNovelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFavCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInteractiveType((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModel((com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelTypeAndStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsBranchBrabeRio((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNovelName(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelName, int fieldId) {
        // ObservableField notifies with field id 0 when its value is set. Other ids are ignored,
        // and false tells the caller nothing needs rebinding.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFavCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractiveType(androidx.databinding.ObservableInt ViewModelInteractiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (id 0) on the model marks it dirty. A change reported
        // for one single property of the model returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeAndStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeAndStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBranchBrabeRio(androidx.databinding.ObservableBoolean ViewModelIsBranchBrabeRio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that lands during this pass
        // then sets fresh bits and asks for another pass, and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model or one of its fields is null: null
        // text, no listener, badge 0, branch false.
        java.lang.String viewModelNovelNameGet = null;
        java.lang.String viewModelFavCountGet = null;
        android.graphics.drawable.Drawable touchTextBackground = null;
        android.view.View.OnClickListener viewModelOnJumpClick = null;
        androidx.databinding.ObservableBoolean viewModelIsBranchBrabeRio = null;
        java.lang.String viewModelTypeAndStatusGet = null;
        androidx.databinding.ObservableInt viewModelInteractiveType = null;
        boolean viewModelIsBranchBrabeRioGet = false;
        java.lang.String viewModelTypeNameGet = null;
        int viewModelInteractiveTypeGet = 0;
        boolean viewModelInteractiveTypeInt2 = false;
        boolean viewModelInteractiveTypeIntGreaterThan0 = false;
        java.lang.String touchTextString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFavCount = null;
        com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeAndStatus = null;
        int viewModelIsBranchBrabeRioGetViewVISIBLEViewGONE = 0;
        int viewModelInteractiveTypeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNovelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeName = null;

        // 0xff covers bits 0 to 7. Bits set on the copy below (0x100 and up) are never tested by
        // this check.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 is novelName (0x1), the model (0x10) or a full invalidate (0x80).
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.novelName
                        viewModelNovelName = viewModel.novelName;
                    }
                    // Re-points slot 0 at whatever field object the model holds now, even null, so
                    // a replaced ObservableField is followed from then on.
                    updateRegistration(0, viewModelNovelName);
                    if (viewModelNovelName != null) {
                        // read viewModel.novelName.get()
                        viewModelNovelNameGet = viewModelNovelName.get();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.typeName
                        viewModelTypeName = viewModel.category;
                    }
                    updateRegistration(1, viewModelTypeName);
                    if (viewModelTypeName != null) {
                        // read viewModel.typeName.get()
                        viewModelTypeNameGet = viewModelTypeName.get();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.favCount
                        viewModelFavCount = viewModel.commentCount;
                    }
                    updateRegistration(2, viewModelFavCount);
                    if (viewModelFavCount != null) {
                        // read viewModel.favCount.get()
                        viewModelFavCountGet = viewModelFavCount.get();
                    }
            }
            // The listener is a plain field, not an observable, so it is re-read only when the
            // model is replaced or everything is invalidated (0x90).
            if ((dirtyFlags & 0x90L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onJumpClick
                        viewModelOnJumpClick = viewModel.itemClickListener;
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.interactiveType
                        viewModelInteractiveType = viewModel.badgeType;
                    }
                    updateRegistration(3, viewModelInteractiveType);


                    if (viewModelInteractiveType != null) {
                        // read viewModel.interactiveType.get()
                        viewModelInteractiveTypeGet = viewModelInteractiveType.get();
                    }

                    // For example, badgeType 2 gives touch_special on shape_8455ff_round_6, shown,
                    // and 1 gives touch_novel on shape_0ab3a2_round_6, shown. For 0 or below,
                    // touchText is GONE, though it still gets the touch_novel text and background.
                    viewModelInteractiveTypeInt2 = viewModelInteractiveTypeGet == 2;
                    viewModelInteractiveTypeIntGreaterThan0 = viewModelInteractiveTypeGet > 0;

                    if((dirtyFlags & 0x98L) != 0) {
                        if(viewModelInteractiveTypeInt2) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x98L) != 0) {
                        if(viewModelInteractiveTypeIntGreaterThan0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read viewModel.interactiveType.get() == 2 ? shape_8455ff_round_6 : shape_0ab3a2_round_6
                    touchTextBackground = ((viewModelInteractiveTypeInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(touchText.getContext(), R.drawable.shape_8455ff_round_6)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(touchText.getContext(), R.drawable.shape_0ab3a2_round_6)));
                    // read viewModel.interactiveType.get() == 2 ? @string/touch_special : @string/touch_novel
                    touchTextString = ((viewModelInteractiveTypeInt2) ? (touchText.getResources().getString(R.string.touch_special)) : (touchText.getResources().getString(R.string.touch_novel)));
                    // read viewModel.interactiveType.get() > 0 ? View.VISIBLE : View.GONE
                    viewModelInteractiveTypeViewVISIBLEViewGONE = ((viewModelInteractiveTypeIntGreaterThan0) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.typeAndStatus
                        viewModelTypeAndStatus = viewModel.chapterText;
                    }
                    updateRegistration(5, viewModelTypeAndStatus);
                    if (viewModelTypeAndStatus != null) {
                        // read viewModel.typeAndStatus.get()
                        viewModelTypeAndStatusGet = viewModelTypeAndStatus.get();
                    }
            }
            // A missing view model reads as false, so tvIsBranchBrabeRio becomes GONE.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBranchBrabeRio
                        viewModelIsBranchBrabeRio = viewModel.branch;
                    }
                    // Slot 6 now watches the current branch observable, so toggling it sets bit
                    // 0x40 and re-runs this block.
                    updateRegistration(6, viewModelIsBranchBrabeRio);
                    if (viewModelIsBranchBrabeRio != null) {
                        // read viewModel.isBranchBrabeRio.get()
                        viewModelIsBranchBrabeRioGet = viewModelIsBranchBrabeRio.get();
                    }


                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelIsBranchBrabeRioGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.isBranchBrabeRio.get() ? View.VISIBLE : View.GONE
                    viewModelIsBranchBrabeRioGetViewVISIBLEViewGONE = ((viewModelIsBranchBrabeRioGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The views are written only after every value has been read, and each write uses the same
        // mask as its read, so a view is set only when its source was actually re-read.
        if ((dirtyFlags & 0xb0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookListBrabeRioTag, viewModelTypeAndStatusGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // With a null model this passes null, which clears the click listener on the root
                // layout.
                this.clickLayout.setOnClickListener(viewModelOnJumpClick);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // The text, background and visibility are applied together, so a hidden touchText
            // still holds the values of the latest badgeType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.touchText, touchTextString);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.touchText, touchTextBackground);
            this.touchText.setVisibility(viewModelInteractiveTypeViewVISIBLEViewGONE);
        }
        // tvIsBranchBrabeRio takes its text from typeName, but its visibility comes from
        // isBranchBrabeRio. The two update under separate masks, 0x92 and 0xd0.
        if ((dirtyFlags & 0x92L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsBranchBrabeRio, viewModelTypeNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                this.tvIsBranchBrabeRio.setVisibility(viewModelIsBranchBrabeRioGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x94L) != 0) {

                // The text follows commentCount; null text is passed through when the model or
                // field is null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeBrabeRioFavText, viewModelFavCountGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

                // The text follows novelName under mask 0x91.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeBrabeRioName, viewModelNovelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.novelName
        flag 1 (0x2L): viewModel.typeName
        flag 2 (0x4L): viewModel.favCount
        flag 3 (0x8L): viewModel.interactiveType
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.typeAndStatus
        flag 6 (0x40L): viewModel.isBranchBrabeRio
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.interactiveType.get() != 2
        flag 9 (0x200L): viewModel.interactiveType.get() == 2
        flag 10 (0x400L): viewModel.interactiveType.get() <= 0
        flag 11 (0x800L): viewModel.interactiveType.get() > 0
        flag 12 (0x1000L): viewModel.interactiveType.get() != 2
        flag 13 (0x2000L): viewModel.interactiveType.get() == 2
        flag 14 (0x4000L): !viewModel.isBranchBrabeRio.get()
        flag 15 (0x8000L): viewModel.isBranchBrabeRio.get()
    flag mapping end*/
}
