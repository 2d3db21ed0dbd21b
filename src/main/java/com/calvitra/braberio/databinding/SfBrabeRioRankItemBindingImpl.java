/*
 * Keeps one ranked-book row in step with its view model: six ObservableField strings fill six
 * TextViews, and a plain listener field becomes the row's click handler. Each observed field owns
 * one dirty bit (0x1 to 0x20), replacing the view model sets 0x40, and invalidateAll sets 0x80.
 * Field callbacks and setViewModel only set bits and ask for a rebind; executeBindings later reads
 * the bits and touches just the views those bits cover. Every read and write of the flags happens
 * under the binding's own lock, so a bit set while a pass is running is kept for the next pass.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Binds sf_chat_novel_rank_item: one ranked book. The view model keeps the author name in
 * cover (the adapter loads the image from author), so the author line reads cover.
 */
public class SfBrabeRioRankItemBindingImpl extends SfBrabeRioRankItemBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no binding tag are found by id; the number is their slot in
        // the bindings array, so ivbCover lands in slot 1 and reaches the base constructor as
        // bindings[1].
        sViewsWithIds.put(R.id.ivbCover, 1);
        sViewsWithIds.put(R.id.tvbBookAutor, 2);
        sViewsWithIds.put(R.id.tvbBookTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfBrabeRioRankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root RelativeLayout at 0 and the seven child views handed to the base
        // constructor at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SfBrabeRioRankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can listen to, one for each
        // localFieldId 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers that the layout left on the views
        // mapBindings found by tag, and setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        this.bookClickNum.setTag(null);
        this.bookType.setTag(null);
        this.bookUpdate.setTag(null);
        this.bookUpdateNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x80 alone; every mask in executeBindings
                // contains 0x80, so the next pass fills every view from whatever view model is set
                // by then, or with nulls if none is.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the 0x80 left by invalidateAll, until
     * executeBindings zeroes the flags.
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
        // 6 is the variable id this layout uses for viewModel; any other id is left alone and
        // reported back as not set, so a caller can tell the variable does not belong here.
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.novel.talk.BrabeRioRankItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.novel.talk.BrabeRioRankItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new view model refreshes all six
            // texts, re-registers all six fields and re-reads the click listener.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's bindable property 6 that it changed, before the rebind
        // is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here are the ones passed to updateRegistration and match the flag
        // numbers in the mapping below; a true return makes the base class schedule a rebind, and
        // an unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRankText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelClickCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelChapterStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRankText(androidx.databinding.ObservableField<java.lang.String> ViewModelRankText, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when it is set; any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Example: title.set(...) arrives through slot 1 and sets 0x2; 0x2 appears only in mask
        // 0xc2, so the next pass rebuilds only bookTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCover(androidx.databinding.ObservableField<java.lang.String> ViewModelCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickCountText(androidx.databinding.ObservableField<java.lang.String> ViewModelClickCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChapterStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelChapterStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a field that changes while the views
            // are being written sets a fresh bit and gets another pass, instead of being wiped out
            // by a later clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one view model even if setViewModel
        // runs in the meantime.
        com.sf.ui.main.novel.talk.BrabeRioRankItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRankText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCover = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClickCountText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChapterStatus = null;
        java.lang.String viewModelRankTextText = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelCoverText = null;
        java.lang.String viewModelTypeNameText = null;
        java.lang.String viewModelClickCountTextText = null;
        java.lang.String viewModelChapterStatusText = null;
        android.view.View.OnClickListener viewModelOnItemClickListener = null;

        // Mask 0xc1 is the rankText bit 0x1 plus the viewModel bit 0x40 and the invalidate bit
        // 0x80; each of the other masks follows the same pattern with its own field bit.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rankText
                    viewModelRankText = viewModel.rankText;
                }
                // Runs even when the view model or the field is null: registering slot 0 to the
                // current field moves the change listener off an old view model's field, and a
                // null field just drops it and leaves the text null.
                updateRegistration(0, viewModelRankText);
                if (viewModelRankText != null) {
                    viewModelRankTextText = viewModelRankText.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleText = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cover
                    viewModelCover = viewModel.cover;
                }
                updateRegistration(2, viewModelCover);
                if (viewModelCover != null) {
                    viewModelCoverText = viewModelCover.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeName
                    viewModelTypeName = viewModel.typeName;
                }
                updateRegistration(3, viewModelTypeName);
                if (viewModelTypeName != null) {
                    viewModelTypeNameText = viewModelTypeName.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCountText
                    viewModelClickCountText = viewModel.clickCountText;
                }
                updateRegistration(4, viewModelClickCountText);
                if (viewModelClickCountText != null) {
                    viewModelClickCountTextText = viewModelClickCountText.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.chapterStatus
                    viewModelChapterStatus = viewModel.chapterStatus;
                }
                updateRegistration(5, viewModelChapterStatus);
                if (viewModelChapterStatus != null) {
                    viewModelChapterStatusText = viewModelChapterStatus.get();
                }
        }
        // 0xc0 has no field bit because onItemClickListener is read as a plain field; assigning a
        // new listener on the view model reaches the row only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemClickListener
                    viewModelOnItemClickListener = viewModel.onItemClickListener;
                }
        }
        // Views are written only after every read is done, each under the same mask as its read,
        // so a change to an unrelated field leaves this text untouched.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookUpdateNum, viewModelRankTextText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, viewModelTitleText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookAuthor, viewModelCoverText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookType, viewModelTypeNameText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookClickNum, viewModelClickCountTextText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookUpdate, viewModelChapterStatusText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // With no view model the listener is null, which clears the row's click handler.
            this.mboundView0.setOnClickListener(viewModelOnItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rankText
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.cover
        flag 3 (0x8L): viewModel.typeName
        flag 4 (0x10L): viewModel.clickCountText
        flag 5 (0x20L): viewModel.chapterStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
