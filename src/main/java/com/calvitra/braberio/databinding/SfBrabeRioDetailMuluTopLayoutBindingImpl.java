/*
 * Keeps the mulu top header in step with its view model. It tracks four observable values of the
 * view model, plus the view model itself, and turns each change into a bit in a dirty mask. Change
 * callbacks and setViewModel only set bits and request a rebind. executeBindings later takes the
 * mask, recomputes only the values whose bits are set, and pushes them into the count text, update
 * time, sort icon and colors. The mask is shared between callers and guarded by
 * synchronized(this).
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calvitra.braberio.R;

public class SfBrabeRioDetailMuluTopLayoutBindingImpl extends SfBrabeRioDetailMuluTopLayoutBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds the four views by
     * their tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfBrabeRioDetailMuluTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the root and the three tagged views before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioDetailMuluTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed sources, local field ids 0 to 4, that onFieldChange
        // handles. Slot 3 is the sort icon and slot 2 is the update time, so the arguments are
        // reordered to match the superclass parameter order.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags read during mapping are cleared. setRootTag then stores this binding on the
        // root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.muluCountTip.setTag(null);
        this.muluSortIcon.setTag(null);
        this.muluUpdateTime.setTag(null);
        setRootTag(root);
        // Forces a first full pass even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so the next pass rebuilds all views, and plain assignment is enough because it
                // covers every other bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id this binding uses for its view model, the same id passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not taken.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailMuluTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.detail.BrabeRioDetailMuluTopViewModel ViewModel) {
        // Registers the new view model as local field 4, so its whole-object changes reach
        // onViewModelChanged. A null drops the previous registration.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x10, so a new view model causes all values
            // to be reread from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration slots: 0 is updateText, 1 countText, 2 isExpanded,
        // 3 isNightMode and 4 the view model. Each handler sets bit 1 << id, and returning true
        // asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onLastChapterTxtChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAllChapterNumTxtChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSortDownChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onIsNightModeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onViewModelChanged((com.sf.ui.chat.novel.detail.BrabeRioDetailMuluTopViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onLastChapterTxtChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLastChapterTxt, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty. A change reported
        // under any other id returns false and schedules nothing; the same rule holds in the
        // handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAllChapterNumTxtChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAllChapterNumTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSortDownChanged(androidx.databinding.ObservableBoolean ViewModelIsSortDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsNightModeChanged(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.chat.novel.detail.BrabeRioDetailMuluTopViewModel ViewModel, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change that arrives while the views
        // are being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelLastChapterTxt = null;
        java.lang.String viewModelLastChapterTxtGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAllChapterNumTxt = null;
        androidx.databinding.ObservableBoolean viewModelSortDown = null;
        androidx.databinding.ObservableBoolean viewModelIsNightMode = null;
        int muluCountTipTextColor = 0;
        int mboundView0BackgroundColor = 0;
        android.view.View.OnClickListener viewModelExpandClick = null;
        int muluUpdateTimeTextColor = 0;
        com.sf.ui.chat.novel.detail.BrabeRioDetailMuluTopViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable muluSortIconDrawable = null;
        java.lang.String viewModelAllChapterNumTxtGetValue = null;

        // 0x3f is the union of all six source bits. When none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is updateText (0x1), a new view model (0x10) or a full refresh (0x20). For
            // example, a night-mode toggle alone leaves the mask at 0x8, so only the color groups
            // are recomputed and applied.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.lastChapterTxt
                    viewModelLastChapterTxt = viewModel != null ? viewModel.updateText : null;
                    // Registering on every pass moves the listener from the old field to the
                    // ObservableField the current view model holds, or drops it when the view
                    // model is null.
                    updateRegistration(0, viewModelLastChapterTxt);
                    if (viewModelLastChapterTxt != null) {
                        viewModelLastChapterTxtGetValue = viewModelLastChapterTxt.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.allChapterNumTxt
                    viewModelAllChapterNumTxt = viewModel != null ? viewModel.countText : null;
                    updateRegistration(1, viewModelAllChapterNumTxt);
                    if (viewModelAllChapterNumTxt != null) {
                        viewModelAllChapterNumTxtGetValue = viewModelAllChapterNumTxt.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.isSortDown
                    viewModelSortDown = viewModel != null ? viewModel.isExpanded : null;
                    updateRegistration(2, viewModelSortDown);
                    // With no view model or no field, this stays false and the icon falls back to
                    // icon_comic_detail_sheng.
                    boolean viewModelSortDownGet = false;
                    if (viewModelSortDown != null) {
                        // read viewModel.isSortDown.get()
                        viewModelSortDownGet = viewModelSortDown.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSortDownGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // sort icon follows the current sort order
                    muluSortIconDrawable = AppCompatResources.getDrawable(muluSortIcon.getContext(), viewModelSortDownGet ? R.drawable.icon_comic_detail_jiang : R.drawable.icon_comic_detail_sheng);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.isNightMode
                    viewModelIsNightMode = viewModel != null ? viewModel.isNightMode : null;
                    updateRegistration(3, viewModelIsNightMode);
                    // A null view model or field leaves this false, so the day colors below are
                    // used.
                    boolean viewModelIsNightModeGet = false;
                    if (viewModelIsNightMode != null) {
                        // read viewModel.isNightMode.get()
                        viewModelIsNightModeGet = viewModelIsNightMode.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsNightModeGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    muluCountTipTextColor = getColorFromResource(muluCountTip, viewModelIsNightModeGet ? R.color.color_DDDCDC : R.color.novel_detail_normal_text_color);
                    mboundView0BackgroundColor = getColorFromResource(mboundView0, viewModelIsNightModeGet ? R.color.color_0C0C0C : R.color.white);
                    muluUpdateTimeTextColor = viewModelIsNightModeGet ? getColorFromResource(muluUpdateTime, R.color.color_search_title) : getColorFromResource(muluUpdateTime, R.color.color_9E9E9E);
            }
            // expandClick is a plain field with no registration. A new listener assigned on the
            // same view model reaches the icon only after setViewModel or invalidateAll sets 0x10
            // or 0x20.
            if ((dirtyFlags & 0x30L) != 0) {
                    // read viewModel.expandClick
                    viewModelExpandClick = viewModel != null ? viewModel.expandClick : null;
            }
        }

        // Views are written only for the groups whose bits are set. With a null view model, the
        // texts and the click listener are set to null.
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.muluCountTip.setTextColor(muluCountTipTextColor);
            this.muluUpdateTime.setTextColor(muluUpdateTimeTextColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // muluCountTip shows countText, while muluUpdateTime below shows updateText.
            TextViewBindingAdapter.setText(this.muluCountTip, viewModelAllChapterNumTxtGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.muluSortIcon.setOnClickListener(viewModelExpandClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.muluSortIcon, muluSortIconDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.muluUpdateTime, viewModelLastChapterTxtGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
