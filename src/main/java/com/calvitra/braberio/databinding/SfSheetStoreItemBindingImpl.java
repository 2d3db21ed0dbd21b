/*
 * Binds one shelf item row's views to a ShelfItemViewModel: its observable fields drive the title,
 * several badge visibilities, the select checkbox drawable, the text, background and visibility of
 * touchButton, and the row's own visibility. Each observable is registered in a numbered slot from
 * 0 to 11, and a change in slot n sets bit 1 << n of mDirtyFlags. invalidateAll sets bit 0x1000,
 * which every mask in executeBindings includes. requestRebind schedules executeBindings. That pass
 * takes and clears the flags under the lock, recomputes only the values whose mask overlaps them,
 * registers again each observable it reads, and writes only the affected views.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.main.shelf.pocket.ShelfItemViewModel;
import com.calvitra.braberio.R;

public class SfSheetStoreItemBindingImpl extends SfSheetStoreItemBinding {

    /**
     * There are no included layouts, so mapBindings has no include tags to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id rather than by binding tag, each mapped to its slot in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // brabeRioImage sits at index 12 and is only looked up by id; no expression writes to it.
        sViewsWithIds.put(R.id.brabeRioImage, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Views that expressions write but the base class does not expose are kept here; each is taken
     * from a fixed slot in the constructor.
     */
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.TextView touchButton;
    // variables
    private long mDirtyFlags = -1L;

    public SfSheetStoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array: slot 12 comes from
        // sViewsWithIds and the rest from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SfSheetStoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots later passed to updateRegistration; the order of
        // the casts decides which array slot feeds which base-class field, so it must match the
        // base constructor's parameters.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[2]
            , (com.calvitra.ui.SFTextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each tag removes the binding marker that mapBindings matched, so the tag is
        // free again once the view has been found.
        this.itemImage.setTag(null);
        this.itemText.setTag(null);
        this.discountFreeImage.setTag(null);
        this.isBranchBrabeRio.setTag(null);
        this.itemSelectImage.setTag(null);
        this.itemShujiaCb.setTag(null);
        this.localImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.touchButton = (android.widget.TextView) bindings[5];
        this.touchButton.setTag(null);
        this.newImage.setTag(null);
        this.tvIsBranchBrabeRio.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings computes and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing because 0x1000 alone matches every mask in executeBindings, so
        // pending per-slot bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings zeroes the flags as its
            // first step, so this turns false as soon as a rebind starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, as the view model; any other id returns false and leaves
        // the binding unchanged.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.shelf.pocket.ShelfItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.shelf.pocket.ShelfItemViewModel ViewModel) {
        // Slot 9 listens to the view model object itself; passing null drops the listener on the
        // previous view model.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask, so a new view model recomputes every value and registers
            // every observable slot again.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true tells the
        // framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onTypeLocalChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onIsDiscountFreeChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onIsNewChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onIsBranchBrabeRioChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onIsShowTopChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onIsSelectChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onIsEditChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onInteractiveTypeChange((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onViewModelChange((com.sf.ui.main.shelf.pocket.ShelfItemViewModel) object, fieldId);
            case 10 :
                return onTypeChange((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onTypeAddChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTypeLocalChange(androidx.databinding.ObservableInt ViewModelTypeLocal, int fieldId) {
        // fieldId 0 is the whole-object notification that the Observable types send from set; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsDiscountFreeChange(androidx.databinding.ObservableBoolean ViewModelIsDiscountFree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsNewChange(androidx.databinding.ObservableBoolean ViewModelIsNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsBranchBrabeRioChange(androidx.databinding.ObservableBoolean ViewModelIsBranchBrabeRio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsShowTopChange(androidx.databinding.ObservableBoolean ViewModelIsShowTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsSelectChange(androidx.databinding.ObservableBoolean ViewModelIsSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsEditChange(androidx.databinding.ObservableBoolean ViewModelIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onInteractiveTypeChange(androidx.databinding.ObservableInt ViewModelInteractiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like setViewModel, this sets 0x200, so a whole-object change on the view model rebuilds the
     * entire row; notifications about a single property id do nothing.
     */
    private boolean onViewModelChange(com.sf.ui.main.shelf.pocket.ShelfItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeChange(androidx.databinding.ObservableInt ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeAddChange(androidx.databinding.ObservableInt ViewModelTypeAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once; if it is null, every read below falls back to 0, false or
        // null, and the boolean badges become GONE.
        ShelfItemViewModel viewModel = mViewModel;
        int branchVisibility;
        int editVisibility;
        boolean typeNotAdd;
        View.OnLongClickListener itemLongClickListener;
        int showTopVisibility;
        int interactiveVisibility;
        Drawable touchButtonBackground;
        int localVisibility;
        int newVisibility;
        int discountFreeVisibility;
        View.OnClickListener itemImageClickListener;
        String title;
        Drawable selectDrawable;
        View.OnClickListener selectClickListener;
        ObservableBoolean viewModelIsEdit;
        String touchButtonText;
        boolean isEdit;

        // 0x1fff covers all twelve slot bits plus the full-rebind bit; when none is set, the
        // values keep their defaults and no view is written, because every write below has its own
        // mask guard.
        if ((dirtyFlags & 0x1fffL) != 0L) {
            int typeLocal;
            // 0x1601 combines typeLocal (0x1), the view model (0x200), type (0x400) and full
            // rebind (0x1000), the inputs of the localImage comparison.
            if ((dirtyFlags & 0x1601L) != 0L) {
                ObservableInt viewModelTypeLocal = viewModel != null ? viewModel.localType : null;
                updateRegistration(0, viewModelTypeLocal);
                typeLocal = viewModelTypeLocal != null ? viewModelTypeLocal.get() : 0;
            } else {
                typeLocal = 0;
            }

            // The listeners are plain fields, not observables, so only a new view model or a full
            // rebind (0x1200) refreshes them.
            if ((dirtyFlags & 0x1200L) != 0L && viewModel != null) {
                selectClickListener = viewModel.checkListener;
                itemLongClickListener = viewModel.longClickListener;
                itemImageClickListener = viewModel.clickListener;
            } else {
                selectClickListener = null;
                itemImageClickListener = null;
                itemLongClickListener = null;
            }

            // Each boolean section follows one pattern: read the field, register it in its slot so
            // a later change sets its bit, then map true to VISIBLE and false or a missing field
            // to GONE. The VISIBLE in the else branch is never applied, because the matching view
            // write uses the same mask.
            if ((dirtyFlags & 0x1202L) != 0L) {
                ObservableBoolean viewModelIsDiscountFree = viewModel != null ? viewModel.flagged : null;
                updateRegistration(1, viewModelIsDiscountFree);
                boolean isDiscountFree = viewModelIsDiscountFree != null && viewModelIsDiscountFree.get();
                dirtyFlags |= isDiscountFree ? 0x400000000L : 0x200000000L;
                discountFreeVisibility = isDiscountFree ? View.VISIBLE : View.GONE;
            } else {
                discountFreeVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x1204L) != 0L) {
                ObservableBoolean viewModelIsNew = viewModel != null ? viewModel.inPocket : null;
                updateRegistration(2, viewModelIsNew);
                boolean isNew = viewModelIsNew != null && viewModelIsNew.get();
                dirtyFlags |= isNew ? 0x10000L : 0x8000L;
                newVisibility = isNew ? View.VISIBLE : View.GONE;
            } else {
                newVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x1208L) != 0L) {
                ObservableBoolean viewModelIsBranchBrabeRio = viewModel != null ? viewModel.completed : null;
                updateRegistration(3, viewModelIsBranchBrabeRio);
                boolean isBranch = viewModelIsBranchBrabeRio != null && viewModelIsBranchBrabeRio.get();
                dirtyFlags |= isBranch ? 0x10000000L : 0x8000000L;
                branchVisibility = isBranch ? View.VISIBLE : View.GONE;
            } else {
                branchVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x1210L) != 0L) {
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.displayName : null;
                updateRegistration(4, viewModelTitle);
                // A missing field or view model gives a null title, which setText writes as is.
                title = viewModelTitle != null ? viewModelTitle.get() : null;
            } else {
                title = null;
            }

            if ((dirtyFlags & 0x1220L) != 0L) {
                ObservableBoolean viewModelIsShowTop = viewModel != null ? viewModel.visible : null;
                updateRegistration(5, viewModelIsShowTop);
                boolean isShowTop = viewModelIsShowTop != null && viewModelIsShowTop.get();
                dirtyFlags |= isShowTop ? 0x4000000L : 0x2000000L;
                showTopVisibility = isShowTop ? View.VISIBLE : View.GONE;
            } else {
                showTopVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x1240L) != 0L) {
                ObservableBoolean viewModelIsSelect = viewModel != null ? viewModel.selected : null;
                updateRegistration(6, viewModelIsSelect);
                boolean isSelect = viewModelIsSelect != null && viewModelIsSelect.get();
                dirtyFlags |= isSelect ? 0x40000000L : 0x20000000L;
                // The drawable is looked up again on each change: the checked one when selected,
                // the unselected one otherwise.
                selectDrawable = AppCompatResources.getDrawable(this.itemSelectImage.getContext(),
                        isSelect ? R.drawable.dialog_checkbox_checked : R.drawable.shelf_icon_unselected);
            } else {
                selectDrawable = null;
            }

            if ((dirtyFlags & 0x1280L) != 0L) {
                // viewModelIsEdit and isEdit are declared outside this block because the
                // root-visibility section reuses them.
                viewModelIsEdit = viewModel != null ? viewModel.editing : null;
                updateRegistration(7, viewModelIsEdit);
                isEdit = viewModelIsEdit != null && viewModelIsEdit.get();
                dirtyFlags |= isEdit ? 0x100000L : 0x80000L;
                editVisibility = isEdit ? View.VISIBLE : View.GONE;
            } else {
                isEdit = false;
                editVisibility = View.VISIBLE;
                viewModelIsEdit = null;
            }

            if ((dirtyFlags & 0x1300L) != 0L) {
                ObservableInt viewModelInteractiveType = viewModel != null ? viewModel.downloadState : null;
                updateRegistration(8, viewModelInteractiveType);
                // downloadState 2 selects the special text and the first drawable, and any
                // positive value shows the button. For example, 1 gives the novel text, the second
                // drawable and VISIBLE, while 0 or a missing field gives the novel text and GONE.
                int interactiveType = viewModelInteractiveType != null ? viewModelInteractiveType.get() : 0;
                boolean isSpecial = interactiveType == 2;
                boolean isInteractive = interactiveType > 0;
                if (isSpecial) {
                    dirtyFlags |= 0x1000000L | 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000L | 0x800000000L;
                }
                dirtyFlags |= isInteractive ? 0x40000L : 0x20000L;
                touchButtonBackground = AppCompatResources.getDrawable(this.touchButton.getContext(),
                        isSpecial ? R.drawable.shape_8455ff_round_6 : R.drawable.shape_0ab3a2_round_6);
                touchButtonText = this.touchButton.getResources().getString(isSpecial ? R.string.touch_special : R.string.touch_novel);
                interactiveVisibility = isInteractive ? View.VISIBLE : View.GONE;
            } else {
                touchButtonBackground = null;
                touchButtonText = null;
                interactiveVisibility = View.VISIBLE;
            }

            int type;
            // 0x1e81 adds editing (0x80) and addType (0x800) to the inputs of the localImage
            // comparison, because type is also needed for the root-row comparison below.
            if ((dirtyFlags & 0x1e81L) != 0L) {
                ObservableInt viewModelType = viewModel != null ? viewModel.itemType : null;
                updateRegistration(10, viewModelType);
                type = viewModelType != null ? viewModelType.get() : 0;
                // The local comparison runs only when one of its inputs changed; for example, type
                // 2 with localType 2 shows localImage, and type 2 with localType 3 hides it.
                if ((dirtyFlags & 0x1601L) != 0L) {
                    boolean isLocal = type == typeLocal;
                    dirtyFlags |= isLocal ? 0x100000000L : 0x80000000L;
                    localVisibility = isLocal ? View.VISIBLE : View.GONE;
                } else {
                    localVisibility = View.VISIBLE;
                }
            } else {
                type = 0;
                localVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x1e80L) != 0L) {
                ObservableInt viewModelTypeAdd = viewModel != null ? viewModel.addType : null;
                updateRegistration(11, viewModelTypeAdd);
                // A missing addType counts as 0, so with no view model both sides are 0 and
                // typeNotAdd is false.
                typeNotAdd = type != (viewModelTypeAdd != null ? viewModelTypeAdd.get() : 0);
                // Bit 0x200000, meaning type equals addType, is the branch bit that the next
                // section reads to decide whether to consult editing.
                dirtyFlags |= typeNotAdd ? 0x400000L : 0x200000L;
            } else {
                typeNotAdd = false;
            }
        } else {
            itemLongClickListener = null;
            typeNotAdd = false;
            showTopVisibility = View.VISIBLE;
            localVisibility = View.VISIBLE;
            branchVisibility = View.VISIBLE;
            selectDrawable = null;
            discountFreeVisibility = View.VISIBLE;
            editVisibility = View.VISIBLE;
            title = null;
            touchButtonText = null;
            itemImageClickListener = null;
            selectClickListener = null;
            isEdit = false;
            viewModelIsEdit = null;
            newVisibility = View.VISIBLE;
            touchButtonBackground = null;
            interactiveVisibility = View.VISIBLE;
        }

        // the root row is shown for every type except "add", and for "add" only while not editing
        boolean showRoot;
        // Editing is read here only when type equals addType; slot 7 is registered again so an
        // edit toggle reaches this path once more.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (viewModel != null) {
                viewModelIsEdit = viewModel.editing;
            }
            updateRegistration(7, viewModelIsEdit);
            // If editing is missing, isEdit keeps its earlier value, which defaults to false.
            if (viewModelIsEdit != null) {
                isEdit = viewModelIsEdit.get();
            }
            if ((dirtyFlags & 0x1280L) != 0L) {
                dirtyFlags |= isEdit ? 0x100000L : 0x80000L;
            }
            showRoot = !isEdit;
        } else {
            // Without bit 0x200000, either typeNotAdd is true and overrides this below, or the
            // root write is skipped.
            showRoot = false;
        }
        int rootVisibility;
        // For example, type 4 with addType 4 and editing true gives showRoot false and GONE; with
        // addType 5, typeNotAdd forces VISIBLE whatever editing holds.
        if ((dirtyFlags & 0x1e80L) != 0L) {
            if (typeNotAdd) {
                showRoot = true;
            }
            dirtyFlags |= showRoot ? 0x4000L : 0x2000L;
            rootVisibility = showRoot ? View.VISIBLE : View.GONE;
        } else {
            rootVisibility = View.VISIBLE;
        }

        // Each write uses the mask that computed its value, so unchanged views are left alone and
        // the placeholder defaults are never applied.
        if ((dirtyFlags & 0x1200L) != 0L) {
            this.itemImage.setOnClickListener(itemImageClickListener);
            this.itemImage.setOnLongClickListener(itemLongClickListener);
            this.itemShujiaCb.setOnClickListener(selectClickListener);
        }
        if ((dirtyFlags & 0x1210L) != 0L) {
            TextViewBindingAdapter.setText(this.itemText, title);
        }
        if ((dirtyFlags & 0x1202L) != 0L) {
            this.discountFreeImage.setVisibility(discountFreeVisibility);
        }
        if ((dirtyFlags & 0x1208L) != 0L) {
            // The image and its text label share one visibility taken from the same boolean.
            this.isBranchBrabeRio.setVisibility(branchVisibility);
            this.tvIsBranchBrabeRio.setVisibility(branchVisibility);
        }
        if ((dirtyFlags & 0x1240L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.itemSelectImage, selectDrawable);
        }
        if ((dirtyFlags & 0x1280L) != 0L) {
            this.itemShujiaCb.setVisibility(editVisibility);
        }
        if ((dirtyFlags & 0x1601L) != 0L) {
            this.localImage.setVisibility(localVisibility);
        }
        if ((dirtyFlags & 0x1e80L) != 0L) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x1220L) != 0L) {
            this.divider.setVisibility(showTopVisibility);
        }
        // Text, background and visibility of touchButton all come from downloadState, so they are
        // written together.
        if ((dirtyFlags & 0x1300L) != 0L) {
            TextViewBindingAdapter.setText(this.touchButton, touchButtonText);
            ViewBindingAdapter.setBackground(this.touchButton, touchButtonBackground);
            this.touchButton.setVisibility(interactiveVisibility);
        }
        if ((dirtyFlags & 0x1204L) != 0L) {
            this.newImage.setVisibility(newVisibility);
        }
    }
}
