/*
 * Renders the tab item from a DalvoriaListMenuTabViewModel: the novel title, the day or night
 * colours and backgrounds, which of the two tabs looks selected, and the shared tab click
 * listener. Observable changes reach onFieldChange, which only sets bits in mDirtyFlags.
 * executeBindings later takes a snapshot of those bits, clears them, reads the view model,
 * re-registers the observables it reads and pushes the computed values to the views. Bits 0x1 to
 * 0x10 record what changed: title, night mode, view model, selected tab, or full invalidation.
 * Higher bits are set during executeBindings to pick which day or night variant of each tab style
 * to compute.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListMenuTabViewModel;
import com.calvitra.braberio.R;

public class SfCnReaderDalvoriaListMenuTabItemBindingImpl extends SfCnReaderDalvoriaListMenuTabItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, because every one of the seven slots is filled from the binding
        // tags in the layout.
        sViewsWithIds = null;
    }
    /**
     * The views at slots 0, 2, 3 and 6 get only colours, backgrounds or text, so they are kept
     * privately rather than exposed.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final View mboundView6;
    /**
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows
     * the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    public SfCnReaderDalvoriaListMenuTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are: 0 root, 1 allLayout, 2 title text, 3 LinearLayout, 4 hotTab, 5
        // newTab, 6 plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SfCnReaderDalvoriaListMenuTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match the onFieldChange slots: 0 title, 1 night mode, 2 view
        // model, 3 selected tab.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each captured view has its binding tag cleared so the tag is no longer needed after
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.allLayout.setTag(null);
        // These tags equal the selectedTab values that make each tab render as selected in
        // executeBindings: 1 for hotTab and 0 for newTab.
        this.hotTab.setTag("1");
        this.newTab.setTag("0");
        setRootTag(root);
        // Ensures the first pass fills every view, even when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit alone is enough, because each mask executeBindings tests (0x1f,
                // 0x15, 0x1e, 0x16, 0x14) includes it.
                mDirtyFlags = 0x10L;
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
        // Only this variable id maps to setViewModel; any other id returns false, so the caller
        // knows this binding did not take it.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListMenuTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListMenuTabViewModel ViewModel) {
        // Moves the slot 2 listener to the new model; its nested observables are re-registered in
        // executeBindings, because bit 0x4 is in every mask that reads them.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 causes the title, panel colours, tab styles and click listener to be
            // rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings rather than running it, so several setter calls collapse into
        // one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, which means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNovelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListMenuTabViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedTab((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for field id 0, the id these observables report for a whole
     * new value; any other id returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelNovelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 rebinds the panel colours and, through the 0x1e mask, both tab styles.
     */
    private boolean onChangeViewModelIsNightMode(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same 0x4 bit as setViewModel, so a change notified by the model itself rebinds
     * everything that depends on it.
     */
    private boolean onChangeViewModel(com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListMenuTabViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in neither 0x15 nor 0x16, so a selection change rebinds only the tab styles.
     */
    private boolean onChangeViewModelSelectedTab(androidx.databinding.ObservableInt ViewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means changes that arrive during this pass
        // set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once keeps a concurrent setViewModel from mixing two models within one
        // pass.
        DalvoriaListMenuTabViewModel viewModel = mViewModel;
        String novelTitleText;
        boolean isNightMode;
        int titleTextColor;
        int rootBackgroundColor;
        Drawable mboundView3Background;
        Drawable allLayoutBackground;
        int mboundView6BackgroundColor;
        View.OnClickListener tabClickListener;
        if ((dirtyFlags & 0x1fL) != 0) {
            // The mask 0x15 combines title (0x1), view model (0x4) and full invalidation (0x10).
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<String> viewModelNovelTitle;
                if (viewModel != null) {
                    viewModelNovelTitle = viewModel.novelTitle;
                } else {
                    viewModelNovelTitle = null;
                }
                // Registering even a null observable releases the previous title field when the
                // model or its field is gone.
                updateRegistration(0, viewModelNovelTitle);
                if (viewModelNovelTitle != null) {
                    novelTitleText = viewModelNovelTitle.get();
                } else {
                    novelTitleText = null;
                }
            } else {
                // This null is not written to the view, because the text is applied only under the
                // same 0x15 mask.
                novelTitleText = null;
            }
            // The mask 0x1e includes the selected tab bit 0x8 because each tab's style depends on
            // both selection and mode, so isNightMode must be read whenever the selection changes.
            long nightModeFlags = dirtyFlags & 0x1eL;
            if (nightModeFlags != 0) {
                ObservableBoolean viewModelIsNightMode;
                if (viewModel != null) {
                    viewModelIsNightMode = viewModel.isNightMode;
                } else {
                    viewModelIsNightMode = null;
                }
                updateRegistration(1, viewModelIsNightMode);
                if (viewModelIsNightMode != null) {
                    isNightMode = viewModelIsNightMode.get();
                } else {
                    // A missing model or observable falls back to day mode.
                    isNightMode = false;
                }
                if (nightModeFlags != 0) {
                    if (isNightMode) {
                        // Requests only the current mode's tab variants. The night bits are 0x40
                        // (hot text), 0x40000 (new background), 0x400000 (hot background) and
                        // 0x4000000000 (new text). The day bits are 0x20, 0x20000, 0x200000 and
                        // 0x2000000000.
                        dirtyFlags |= 0x40L | 0x40000L | 0x400000L | 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x20L | 0x20000L | 0x200000L | 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (isNightMode) {
                        dirtyFlags |= 0x100L | 0x4000L | 0x100000L | 0x1000000L | 0x10000000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x2000L | 0x80000L | 0x800000L | 0x8000000L;
                    }
                }
                // The mask 0x16 covers night mode, view model and full invalidation, but not title
                // or selection, so those changes do not reload the panel colours.
                if ((dirtyFlags & 0x16L) != 0) {
                    titleTextColor = isNightMode ? getColorFromResource(mboundView2, R.color.color_666666)
                            : getColorFromResource(mboundView2, R.color.color_999999);
                    rootBackgroundColor = getColorFromResource(mboundView0,
                            isNightMode ? R.color.color_000000 : R.color.color_f5f5f5);
                    mboundView3Background = isNightMode
                            ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_2c2c2e_round_10)
                            : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_f2f5f9_round_10);
                    allLayoutBackground = AppCompatResources.getDrawable(allLayout.getContext(),
                            isNightMode ? R.drawable.shape_181818_top_round_30 : R.drawable.shape_ffffff_top_round_30);
                    mboundView6BackgroundColor = isNightMode ? getColorFromResource(mboundView6, R.color.color_404040)
                            : getColorFromResource(mboundView6, R.color.color_EDEDED);
                } else {
                    // These zeros never reach the views, because the apply step checks the same
                    // 0x16 mask.
                    titleTextColor = 0;
                    mboundView6BackgroundColor = 0;
                    mboundView3Background = null;
                    allLayoutBackground = null;
                    rootBackgroundColor = 0;
                }
            } else {
                titleTextColor = 0;
                mboundView6BackgroundColor = 0;
                isNightMode = false;
                mboundView3Background = null;
                allLayoutBackground = null;
                rootBackgroundColor = 0;
            }
            // The listener is reread only when the model is replaced or everything is invalidated;
            // a null model clears both tabs' listeners.
            if ((dirtyFlags & 0x14L) != 0 && viewModel != null) {
                tabClickListener = viewModel.tabClickHandler;
            } else {
                tabClickListener = null;
            }
        } else {
            // With no low bit set, every apply mask below is clear, so none of these defaults are
            // written.
            novelTitleText = null;
            titleTextColor = 0;
            mboundView6BackgroundColor = 0;
            isNightMode = false;
            mboundView3Background = null;
            allLayoutBackground = null;
            rootBackgroundColor = 0;
            tabClickListener = null;
        }

        Drawable newTabNightBackground;
        int newTabNightTextColor;
        int newTabDayTextColor;
        Drawable newTabDayBackground;
        Drawable hotTabDayBackground;
        int hotTabDayTextColor;
        Drawable hotTabNightBackground;
        int hotTabNightTextColor;
        // The mask is the union of the eight variant bits set in the night block. Example: setting
        // selectedTab to 1 in day mode marks 0x8, and the night block reads false and sets 0x20,
        // 0x20000, 0x200000 and 0x2000000000. newTab then gets shape_f2f5f9_round_8 with
        // color_999999, and hotTab gets shape_ffffff_round_8 with color_333333.
        if ((dirtyFlags & 0x6000660060L) != 0) {
            ObservableInt viewModelSelectedTab;
            if (viewModel != null) {
                viewModelSelectedTab = viewModel.selectedTab;
            } else {
                viewModelSelectedTab = null;
            }
            // Slot 3 now follows this model's selectedTab, so later selection changes come back
            // through onChangeViewModelSelectedTab.
            updateRegistration(3, viewModelSelectedTab);
            int selectedTab;
            if (viewModelSelectedTab != null) {
                selectedTab = viewModelSelectedTab.get();
            } else {
                // Without a model the selection defaults to 0, so newTab renders as selected.
                selectedTab = 0;
            }
            // tab 0 is the "new" tab
            if ((dirtyFlags & 0x6000060000L) != 0) {
                // Tested only under 0x6000060000, newTab's four variant bits.
                boolean newTabSelected = selectedTab == 0;
                if ((dirtyFlags & 0x20000L) != 0) {
                    dirtyFlags |= newTabSelected ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    dirtyFlags |= newTabSelected ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    dirtyFlags |= newTabSelected ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    dirtyFlags |= newTabSelected ? 0x4000000L : 0x2000000L;
                }
                // Only the variant whose bit was set is resolved; the other stays null or 0.
                if ((dirtyFlags & 0x20000L) != 0) {
                    newTabDayBackground = newTabSelected
                            ? AppCompatResources.getDrawable(newTab.getContext(), R.drawable.shape_ffffff_round_8)
                            : AppCompatResources.getDrawable(newTab.getContext(), R.drawable.shape_f2f5f9_round_8);
                } else {
                    newTabDayBackground = null;
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    newTabNightTextColor = getColorFromResource(newTab,
                            newTabSelected ? R.color.catory_color : R.color.color_666666);
                } else {
                    newTabNightTextColor = 0;
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    newTabNightBackground = newTabSelected
                            ? AppCompatResources.getDrawable(newTab.getContext(), R.drawable.shape_181818_round_8)
                            : AppCompatResources.getDrawable(newTab.getContext(), R.drawable.shape_2c2c2e_round_8);
                } else {
                    newTabNightBackground = null;
                }
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    newTabDayTextColor = newTabSelected ? getColorFromResource(newTab, R.color.color_333333)
                            : getColorFromResource(newTab, R.color.color_999999);
                } else {
                    newTabDayTextColor = 0;
                }
            } else {
                newTabDayTextColor = 0;
                newTabDayBackground = null;
                newTabNightTextColor = 0;
                newTabNightBackground = null;
            }
            // tab 1 is the "hot" tab
            if ((dirtyFlags & 0x600060L) != 0) {
                // The hot tab is selected only for exactly 1, so any value other than 0 or 1
                // leaves both tabs in their unselected style.
                boolean hotTabSelected = selectedTab == 1;
                if ((dirtyFlags & 0x40L) != 0) {
                    dirtyFlags |= hotTabSelected ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    dirtyFlags |= hotTabSelected ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    dirtyFlags |= hotTabSelected ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    dirtyFlags |= hotTabSelected ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    hotTabNightTextColor = getColorFromResource(hotTab,
                            hotTabSelected ? R.color.catory_color : R.color.color_666666);
                } else {
                    hotTabNightTextColor = 0;
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    hotTabDayBackground = hotTabSelected
                            ? AppCompatResources.getDrawable(hotTab.getContext(), R.drawable.shape_ffffff_round_8)
                            : AppCompatResources.getDrawable(hotTab.getContext(), R.drawable.shape_f2f5f9_round_8);
                } else {
                    hotTabDayBackground = null;
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    hotTabNightBackground = hotTabSelected
                            ? AppCompatResources.getDrawable(hotTab.getContext(), R.drawable.shape_181818_round_8)
                            : AppCompatResources.getDrawable(hotTab.getContext(), R.drawable.shape_2c2c2e_round_8);
                } else {
                    hotTabNightBackground = null;
                }
                // The day text colour uses bit 0x20, which the night block sets when isNightMode
                // is false.
                if ((dirtyFlags & 0x20L) != 0) {
                    hotTabDayTextColor = getColorFromResource(hotTab,
                            hotTabSelected ? R.color.color_333333 : R.color.color_999999);
                } else {
                    hotTabDayTextColor = 0;
                }
            } else {
                hotTabNightTextColor = 0;
                hotTabNightBackground = null;
                hotTabDayTextColor = 0;
                hotTabDayBackground = null;
            }
        } else {
            // Reached only when no variant bit was set; these values are discarded because
            // nightModeFlags below is then zero.
            hotTabNightTextColor = 0;
            hotTabNightBackground = null;
            hotTabDayTextColor = 0;
            newTabNightTextColor = 0;
            newTabNightBackground = null;
            hotTabDayBackground = null;
            newTabDayTextColor = 0;
            newTabDayBackground = null;
        }

        // Recomputed from the updated flags; the low bits have not changed, so it matches the
        // value tested earlier.
        long nightModeFlags = dirtyFlags & 0x1eL;
        int hotTabTextColor;
        Drawable newTabBackground;
        int newTabTextColor;
        Drawable hotTabBackground;
        if (nightModeFlags != 0) {
            // The chosen variant is the one computed in this pass, because only the current mode's
            // bits were set.
            hotTabTextColor = isNightMode ? hotTabNightTextColor : hotTabDayTextColor;
            newTabBackground = isNightMode ? newTabNightBackground : newTabDayBackground;
            newTabTextColor = isNightMode ? newTabNightTextColor : newTabDayTextColor;
            hotTabBackground = isNightMode ? hotTabNightBackground : hotTabDayBackground;
        } else {
            hotTabTextColor = 0;
            newTabTextColor = 0;
            hotTabBackground = null;
            newTabBackground = null;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // convertColorToDrawable wraps the resolved colour in a ColorDrawable for the
            // background setter.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(rootBackgroundColor));
            this.mboundView2.setTextColor(titleTextColor);
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(mboundView6BackgroundColor));
            ViewBindingAdapter.setBackground(this.allLayout, allLayoutBackground);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null title clears the text.
            TextViewBindingAdapter.setText(this.mboundView2, novelTitleText);
        }
        if (nightModeFlags != 0) {
            // All four tab setters run together on any 0x1e change, keeping the background and
            // text colour consistent.
            ViewBindingAdapter.setBackground(this.hotTab, hotTabBackground);
            this.hotTab.setTextColor(hotTabTextColor);
            ViewBindingAdapter.setBackground(this.newTab, newTabBackground);
            this.newTab.setTextColor(newTabTextColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both tabs receive the same listener; only the clicked view and its "0" or "1" tag
            // differ between them.
            this.hotTab.setOnClickListener(tabClickListener);
            this.newTab.setOnClickListener(tabClickListener);
        }
    }
}
