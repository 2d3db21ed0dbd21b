/*
 * Keeps a recommendation list item in step with an IndexChatFlashItemViewModel. It shows or hides
 * the title row, fills the status, category, name and description texts, styles a badge from an
 * integer type and sets click listeners. setViewModel and the per-field change callbacks each OR
 * one bit into mDirtyFlags and ask for a rebind; executeBindings later snapshots those bits and
 * updates only the views whose mask matches. Every pass re-registers listeners on the observables
 * the current view model holds, so replacing a field or the whole view model is picked up. The
 * flag word is guarded by synchronizing on this.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.R;

public class IndexChildRecommendBrabeRioItemBindingImpl extends IndexChildRecommendBrabeRioItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsArray;
    static {
        // Only these four views are found by ID; slots 0 to 8 are absent, so mapBindings locates
        // them by their tags and the constructor later clears those tags.
        viewIdsArray = new SparseIntArray();
        viewIdsArray.put(R.id.title_icon, 9);
        viewIdsArray.put(R.id.title_tv, 10);
        viewIdsArray.put(R.id.fl_chat_novel_content, 11);
        viewIdsArray.put(R.id.ll_content_tags, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Badge text view in slot 6, not the same view as the inherited serialStatusText (slot 4),
     * which shows the status text.
     */
    @NonNull
    private final android.widget.TextView serialStatusTextView;

    public IndexChildRecommendBrabeRioItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 to 8 for tag-located views and 9 to 12 for the ID table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdsArray));
    }
    private IndexChildRecommendBrabeRioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observed slots: 0 isShowTitle, 1 finishedTxt, 2 novelName, 3 typeName, 4
        // interactiveType, 5 desc, 6 the view model itself, 7 isBranchBrabeRio.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Every view cleared here comes from slots 0 to 8; the ID-located views in slots 9 to 12
        // get no setTag call.
        this.coverImage.setTag(null);
        this.descText.setTag(null);
        this.itemTitleLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serialStatusTextView = (android.widget.TextView) bindings[6];
        this.serialStatusTextView.setTag(null);
        this.serialStatusText.setTag(null);
        this.brabeRioTypeText.setTag(null);
        this.branchBrabeRioText.setTag(null);
        this.novelNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 means rebind everything; every mask in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; the flag word starts with all bits set, so this is true
        // even before invalidateAll narrows it to 0x100.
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
        // Variable id 6 is the only one accepted; any other id returns false so the caller knows
        // it was not applied.
        if (6 == variableId) {
            setViewModel((IndexChatFlashItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IndexChatFlashItemViewModel ViewModel) {
        // Registers slot 6 on the new view model before storing it, so a whole-object change
        // notice from it later sets bit 0x40 again.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask of executeBindings, so a new view model refreshes all
            // views and all field registrations.
            mDirtyFlags |= 0x40L;
        }
        // Announces property 6 to this binding's own listeners before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in setViewModel and executeBindings; slot n sets
        // bit 1 << n, e.g. slot 5 (extraInfo) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onIsShowTitleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onFinishedTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onNovelNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTypeNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onInteractiveTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onViewModelChanged((com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel) object, fieldId);
            case 7 :
                return onIsBranchChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots report no change, so nothing is scheduled.
        return false;
    }
    private boolean onIsShowTitleChanged(androidx.databinding.ObservableBoolean ViewModelIsShowTitle, int fieldId) {
        // fieldId 0 is the whole-object notice that observable holders send when their value is
        // set; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFinishedTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFinishedTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNovelNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onInteractiveTypeChanged(androidx.databinding.ObservableInt ViewModelInteractiveType, int fieldId) {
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
    private boolean onViewModelChanged(com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel ViewModel, int fieldId) {
        // Only a whole-object notice counts; a change announced for a single property of the view
        // model returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsBranchChanged(androidx.databinding.ObservableBoolean ViewModelIsBranchBrabeRio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexChatFlashItemViewModel viewModel = mViewModel;
        String viewModelTypeNameGet = null;
        String textTouchSpecial = null;
        Drawable interactiveTypeBackground = null;
        int interactiveTypeVisibility = 0;
        String viewModelDescGet = null;
        String viewModelFinishedTxtGet = null;
        String viewModelNovelNameGet = null;
        View.OnClickListener viewModelItemClickListener = null;
        int branchVisibility = 0;
        int titleVisibility = 0;

        // 0x1ff covers bits 0 to 8, every flag that setViewModel, the field callbacks and
        // invalidateAll can set; the higher bits below are added only to the local copy.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableBoolean viewModelIsShowTitle = null;
                boolean viewModelIsShowTitleGet = false;
                if (viewModel != null) {
                    viewModelIsShowTitle = viewModel.selected;
                }
                // Re-registering each pass makes slot 0 follow whichever ObservableBoolean the
                // current view model holds in selected; with no view model the value stays false.
                updateRegistration(0, viewModelIsShowTitle);
                if (viewModelIsShowTitle != null) {
                    viewModelIsShowTitleGet = viewModelIsShowTitle.get();
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModelIsShowTitleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: selected true gives VISIBLE; false, a null holder or a null view model
                // gives GONE.
                titleVisibility = viewModelIsShowTitleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x142L) != 0) {
                ObservableField<String> viewModelFinishedTxt = null;
                if (viewModel != null) {
                    viewModelFinishedTxt = viewModel.statusText;
                }
                updateRegistration(1, viewModelFinishedTxt);
                if (viewModelFinishedTxt != null) {
                    viewModelFinishedTxtGet = viewModelFinishedTxt.get();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                ObservableField<String> viewModelNovelName = null;
                if (viewModel != null) {
                    viewModelNovelName = viewModel.novelName;
                }
                updateRegistration(2, viewModelNovelName);
                if (viewModelNovelName != null) {
                    viewModelNovelNameGet = viewModelNovelName.get();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableField<String> viewModelTypeName = null;
                if (viewModel != null) {
                    viewModelTypeName = viewModel.category;
                }
                updateRegistration(3, viewModelTypeName);
                if (viewModelTypeName != null) {
                    viewModelTypeNameGet = viewModelTypeName.get();
                }
            }
            // itemClickListener is read directly rather than observed, so a new listener is only
            // picked up on a full rebind or a new view model (mask 0x140).
            if ((dirtyFlags & 0x140L) != 0 && viewModel != null) {
                viewModelItemClickListener = viewModel.itemClickListener;
            }
            if ((dirtyFlags & 0x150L) != 0) {
                ObservableInt viewModelInteractiveType = null;
                int viewModelInteractiveTypeGet = 0;
                if (viewModel != null) {
                    viewModelInteractiveType = viewModel.badgeType;
                }
                // A missing view model or holder leaves the type at 0.
                updateRegistration(4, viewModelInteractiveType);
                if (viewModelInteractiveType != null) {
                    viewModelInteractiveTypeGet = viewModelInteractiveType.get();
                }
                // type 2 gets the special badge; any positive type shows a badge
                boolean isSpecialType = viewModelInteractiveTypeGet == 2;
                boolean hasInteractiveType = viewModelInteractiveTypeGet > 0;
                if ((dirtyFlags & 0x150L) != 0) {
                    if (isSpecialType) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x150L) != 0) {
                    if (hasInteractiveType) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Example: type 2 gives touch_special text, the shape_8455ff_round_6 background
                // and VISIBLE; type 1 gives touch_novel, shape_0ab3a2_round_6 and VISIBLE; 0 or a
                // negative type keeps the touch_novel styling but GONE.
                textTouchSpecial = serialStatusTextView.getResources().getString(isSpecialType ? R.string.touch_special : R.string.touch_novel);
                interactiveTypeBackground = AppCompatResources.getDrawable(serialStatusTextView.getContext(), isSpecialType ? R.drawable.shape_8455ff_round_6 : R.drawable.shape_0ab3a2_round_6);
                interactiveTypeVisibility = hasInteractiveType ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                ObservableField<String> viewModelDesc = null;
                if (viewModel != null) {
                    viewModelDesc = viewModel.extraInfo;
                }
                updateRegistration(5, viewModelDesc);
                if (viewModelDesc != null) {
                    viewModelDescGet = viewModelDesc.get();
                }
            }
            // 0x1c0 is 0x80 (branch) with 0x40 and 0x100; a missing view model leaves the flag
            // false, hiding the branch label.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableBoolean viewModelIsBranchBrabeRio = null;
                boolean viewModelIsBranchBrabeRioGet = false;
                if (viewModel != null) {
                    viewModelIsBranchBrabeRio = viewModel.branch;
                }
                updateRegistration(7, viewModelIsBranchBrabeRio);
                if (viewModelIsBranchBrabeRio != null) {
                    viewModelIsBranchBrabeRioGet = viewModelIsBranchBrabeRio.get();
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelIsBranchBrabeRioGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                branchVisibility = viewModelIsBranchBrabeRioGet ? View.VISIBLE : View.GONE;
            }
        }
        // Only the cover image and description text receive the item click listener; a null
        // listener is applied too when the view model is absent.
        if ((dirtyFlags & 0x140L) != 0) {
            this.coverImage.setOnClickListener(viewModelItemClickListener);
            this.descText.setOnClickListener(viewModelItemClickListener);
        }
        // Each setter block below repeats its mask from above, so a view is touched only when its
        // source changed or a full rebind is due.
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.descText, viewModelDescGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.itemTitleLayout.setVisibility(titleVisibility);
        }
        // Text, background and visibility of the badge view are updated together because all three
        // derive from the same type value.
        if ((dirtyFlags & 0x150L) != 0) {
            TextViewBindingAdapter.setText(this.serialStatusTextView, textTouchSpecial);
            ViewBindingAdapter.setBackground(this.serialStatusTextView, interactiveTypeBackground);
            this.serialStatusTextView.setVisibility(interactiveTypeVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // Status text goes to the inherited slot-4 view, not to the badge view updated above.
            TextViewBindingAdapter.setText(this.serialStatusText, viewModelFinishedTxtGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            TextViewBindingAdapter.setText(this.brabeRioTypeText, viewModelTypeNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.branchBrabeRioText.setVisibility(branchVisibility);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.novelNameText, viewModelNovelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
