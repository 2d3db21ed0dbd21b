/*
 * Keeps one download-list row in step with a BrabeRioDownloadItemViewModel. Watched fields on the
 * model only set bits in mDirtyFlags and request a rebind. executeBindings later takes the mask
 * and writes only the affected values into the check box, the root layout and the two text views.
 * Each read or write of the mask happens under synchronized(this). A change that arrives while a
 * pass is running therefore lands in the fresh mask and is not lost.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sf.ui.chat.novel.download.BrabeRioDownloadItemViewModel;
import com.calvitra.braberio.R;

/**
 * Binds a BrabeRioDownloadItemViewModel to a row with a check box, a chapter name and a status
 * text. Dirty bits: 0x1 cached, 0x2 chapterName, 0x4 isSelected, 0x8 isLastView, 0x10 the view
 * model itself, 0x20 a full refresh.
 */
public class SfBrabeRioDownloadItemLayoutBindingImpl extends SfBrabeRioDownloadItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public SfBrabeRioDownloadItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 4 bound views into an array: index 0 is the root
        // RelativeLayout, 1 and 2 are the text views, and 3 is the check box, as the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioDownloadItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding registers; it matches localFieldId
        // 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (CheckBox) bindings[3]
            );
        // Each mapped view's tag is cleared once it has been taken from the array.
        this.checkBox.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules a first full pass, so the row shows the model's values before any field has
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any other pending bits. 0x20 alone is enough
                // because every mask tested in executeBindings (0x30, 0x31, 0x32, 0x34, 0x38)
                // includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // 6 is the id this binding treats as its view model, the same id it passes to
        // notifyPropertyChanged. Any other id returns false, so the caller learns the variable is
        // not part of this layout.
        if (6 == variableId) {
            setViewModel((BrabeRioDownloadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrabeRioDownloadItemViewModel ViewModel) {
        // Slot 4 now listens to the new model, replacing whatever was registered there before. The
        // model's own change notices then reach onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so that bits already pending for individual fields are kept.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells observers of this binding that the view model changed.
        // requestRebind then schedules executeBindings rather than running it here.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case casts back to
        // the type held in that slot. Returning true means a bit was set and a rebind is needed;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCached((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelChapterName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelected((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsLastView((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((BrabeRioDownloadItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCached(ObservableBoolean ViewModelCached, int fieldId) {
        // fieldId 0 is the whole-object change notice, the only one acted on here; any other field
        // id is ignored and reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChapterName(ObservableField<String> ViewModelChapterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastView(ObservableBoolean ViewModelIsLastView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BrabeRioDownloadItemViewModel ViewModel, int fieldId) {
        // Only a whole-object notice from the model sets 0x10. A notice naming a single property
        // of the model returns false, and no bit is set for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means any change that comes in during
        // the rest of this pass sets new bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrabeRioDownloadItemViewModel viewModel = mViewModel;
        int viewModelCachedViewVisible;
        boolean viewModelIsSelected;
        String viewModelChapterName;
        View.OnClickListener viewModelClickListener;
        int viewModelIsLastViewTextColor;
        int viewModelCachedViewGone;

        // 0x3f covers all six bits. If none is set, every local takes a neutral default in the
        // else branch and every view write below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The listener depends only on the model reference (0x10) or a full refresh (0x20). A
            // null model yields a null listener, which is then set on both views.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelClickListener = viewModel.clickListener;
            } else {
                viewModelClickListener = null;
            }
            // Example: only cached changed, so the mask is 0x01; 0x01 & 0x31 is nonzero, so this
            // block runs, and later only the visibility writes use its result.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean viewModelCached = null;
                if (viewModel != null) {
                    viewModelCached = viewModel.cached;
                }
                // Registering on each pass moves slot 0 onto whichever ObservableBoolean the
                // current model holds. A null model leaves null here.
                updateRegistration(0, viewModelCached);
                boolean cached = false;
                if (viewModelCached != null) {
                    cached = viewModelCached.get();
                }
                dirtyFlags |= cached ? 0x800L : 0x400L;
                boolean notCached = !cached;
                // the status text shows only once the chapter is cached
                viewModelCachedViewVisible = cached ? View.VISIBLE : View.GONE;
                dirtyFlags |= notCached ? 0x200L : 0x100L;
                // the check box shows only while the chapter is not cached
                viewModelCachedViewGone = notCached ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied, because the visibility writes below test the same
                // 0x31 mask as this block.
                viewModelCachedViewVisible = 0;
                viewModelCachedViewGone = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelChapterName1 = null;
                if (viewModel != null) {
                    viewModelChapterName1 = viewModel.chapterName;
                }
                // Slot 1 follows the current model's chapterName field. A null model or a null
                // field gives a null name.
                updateRegistration(1, viewModelChapterName1);
                if (viewModelChapterName1 != null) {
                    viewModelChapterName = viewModelChapterName1.get();
                } else {
                    viewModelChapterName = null;
                }
            } else {
                viewModelChapterName = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean viewModelIsSelected1 = null;
                if (viewModel != null) {
                    viewModelIsSelected1 = viewModel.isSelected;
                }
                // A null model or a null field leaves the box unchecked (false).
                updateRegistration(2, viewModelIsSelected1);
                if (viewModelIsSelected1 != null) {
                    viewModelIsSelected = viewModelIsSelected1.get();
                } else {
                    viewModelIsSelected = false;
                }
            } else {
                viewModelIsSelected = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean viewModelIsLastView1 = null;
                if (viewModel != null) {
                    viewModelIsLastView1 = viewModel.isLastView;
                }
                updateRegistration(3, viewModelIsLastView1);
                boolean viewModelIsLastView = false;
                if (viewModelIsLastView1 != null) {
                    viewModelIsLastView = viewModelIsLastView1.get();
                }
                dirtyFlags |= viewModelIsLastView ? 0x80L : 0x40L;
                int colorId;
                // True picks new_box_title_color and false picks novel_detail_normal_text_color; a
                // null model or field counts as false.
                if (viewModelIsLastView) {
                    colorId = R.color.new_box_title_color;
                } else {
                    colorId = R.color.novel_detail_normal_text_color;
                }
                // The color id is resolved into an actual color value using mboundView1's
                // resources.
                viewModelIsLastViewTextColor = getColorFromResource(mboundView1, colorId);
            } else {
                viewModelIsLastViewTextColor = 0;
            }
        } else {
            viewModelClickListener = null;
            viewModelChapterName = null;
            viewModelCachedViewGone = 0;
            viewModelIsLastViewTextColor = 0;
            viewModelIsSelected = false;
            viewModelCachedViewVisible = 0;
        }
        // Each write below tests the same mask as the block that computed its value, so a local
        // left at its default is never pushed to a view.
        if ((dirtyFlags & 0x34L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsSelected);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.checkBox.setOnClickListener(viewModelClickListener);
            // The check box and the whole row share one listener, so a tap on either runs the same
            // handler.
            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The check box and the status text always get opposite visibilities. cached=true
            // gives the box GONE and mboundView2 VISIBLE; cached=false gives the reverse.
            this.checkBox.setVisibility(viewModelCachedViewGone);
            this.mboundView2.setVisibility(viewModelCachedViewVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView1.setTextColor(viewModelIsLastViewTextColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelChapterName);
        }
    }

}
