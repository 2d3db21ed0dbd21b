/*
 * Keeps a two-tab switch bar in step with a BrabeRioDetailSwitchViewModel. The view model's
 * isTableTab flag picks which label is bold, which indicator shows and which label gets the
 * highlight colour; its isNightMode flag picks the root background, the indicator shapes and the
 * highlight colour; the view model also supplies both click listeners. Setting the view model, or
 * a change to either observed boolean, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and recomputes only the values whose inputs
 * changed. Bits 0x1, 0x2, 0x4 and 0x8 stand for the tab flag, night mode, the view model and a
 * full invalidate; higher bits record which branch of a condition was taken.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.base.BaseViewModel;
import com.sf.ui.chat.novel.detail.BrabeRioDetailSwitchViewModel;
import com.calvitra.braberio.BR;
import com.calvitra.braberio.R;

@SuppressWarnings({"unchecked","deprecation"})
public class SfBrabeRioDetailSwitchLayoutBindingImpl extends SfBrabeRioDetailSwitchLayoutBinding  {

    // Both tables are null, so mapBindings gets no include table and no id-only view table when it
    // collects the seven views.
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Takes the table tab's click listener; its child label is muluTv.
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // Indicator shown under the table tab; its visibility and background come from the tab flag
    // and night mode.
    @NonNull
    private final android.view.View mboundView3;
    // Takes the detail tab's click listener.
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // Indicator shown under the detail tab, the mirror of mboundView3.
    @NonNull
    private final android.view.View mboundView6;

    // mapBindings walks the root and returns the seven views in an array indexed 0 to 6, which the
    // private constructor unpacks.
    public SfBrabeRioDetailSwitchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioDetailSwitchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 for the tab flag, 1 for night mode and 2 for the view
        // model, matching the slot numbers given to updateRegistration. Index 5 becomes detailTv
        // and index 2 becomes muluTv in the superclass.
        super(bindingComponent, root, 3
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // The tags that mapBindings used to find each view are cleared once the view has been
        // captured.
        this.detailTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.muluTv.setTag(null);
        // Links the root view to this binding so later lookups on that view find this instance.
        setRootTag(root);
        // Ensures the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value drops to 0x8. Bit 0x8 falls
                // inside every mask tested in executeBindings (0xc, 0xd, 0xe and 0xf), so every
                // block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings has taken and cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, the same id that setViewModel passes to notifyPropertyChanged, is accepted;
        // any other id returns false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.detail.BrabeRioDetailSwitchViewModel ViewModel) {
        // Moves slot 2 to the new view model, so the old one no longer triggers rebinds on this
        // binding.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells this binding's own observers that the view-model property changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onMuluChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onNightModeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onViewModelChanged((com.sf.ui.chat.novel.detail.BrabeRioDetailSwitchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.chat.novel.detail.BrabeRioDetailSwitchViewModel ViewModel, int fieldId) {
        // ObservableBoolean reports its changes under BR._all. Any other field id is ignored and
        // marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    // The observable in slot 0 is whatever executeBindings last read from viewModel.isTableTab.
    private boolean onMuluChanged(androidx.databinding.ObservableBoolean isMulu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onNightModeChanged(androidx.databinding.ObservableBoolean isNightMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that lands during this pass sets
        // fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrabeRioDetailSwitchViewModel viewModel = mViewModel;
        boolean viewModelIsTableTabGet;
        boolean notTableTab;
        int detailIndicatorVisibility;
        boolean viewModelIsNightModeGet;
        int rootBackgroundColor;
        Drawable tableIndicatorBackground;
        Drawable detailIndicatorBackground;
        int tableIndicatorVisibility;
        String tableTabTypeface;
        View.OnClickListener tableTabClick;
        String detailTabTypeface;
        ObservableBoolean viewModelIsNightMode;
        View.OnClickListener detailTabClick;

        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean viewModelIsTableTab;
            if (viewModel != null) {
                // With no view model the tab flag reads false, so the detail tab is treated as
                // selected.
                viewModelIsTableTab = viewModel.isTableTab;
            } else {
                viewModelIsTableTab = null;
            }
            // Registers again on every pass, so a replaced isTableTab object is the one being
            // observed.
            updateRegistration(0, viewModelIsTableTab);
            if (viewModelIsTableTab != null) {
                viewModelIsTableTabGet = viewModelIsTableTab.get();
            } else {
                viewModelIsTableTabGet = false;
            }
            // mark the taken branch so the dependent expressions below get evaluated
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelIsTableTabGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x10000L;
                }
            }
            // Only 0x200, set when the table tab is selected, is tested later, to gate the muluTv
            // colour lookup.
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelIsTableTabGet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // Example: when the table tab is selected, detailTv gets "normal", muluTv gets
                // "bold", mboundView3 is VISIBLE and mboundView6 is GONE.
                detailTabTypeface = viewModelIsTableTabGet ? "normal" : "bold";
                tableIndicatorVisibility = viewModelIsTableTabGet ? View.VISIBLE : View.GONE;
            } else {
                detailTabTypeface = null;
                tableIndicatorVisibility = 0;
            }
            notTableTab = !viewModelIsTableTabGet;
            if ((dirtyFlags & 0xdL) != 0) {
                if (notTableTab) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100000L;
                }
            }
            // 0x80000, set when the detail tab is selected, gates the detailTv colour lookup
            // below.
            if ((dirtyFlags & 0xfL) != 0) {
                if (notTableTab) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                detailIndicatorVisibility = notTableTab ? View.VISIBLE : View.GONE;
                tableTabTypeface = notTableTab ? "normal" : "bold";
            } else {
                detailIndicatorVisibility = 0;
                tableTabTypeface = null;
            }
            // The listeners are plain fields, not observables, so they are refreshed only when the
            // view model is set or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                detailTabClick = viewModel.detailTabClick;
                tableTabClick = viewModel.tableTabClick;
            } else {
                tableTabClick = null;
                detailTabClick = null;
            }
            // Night-mode values are rebuilt only when night mode, the view model or everything
            // changed.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelIsNightMode = viewModel.isNightMode;
                } else {
                    viewModelIsNightMode = null;
                }
                updateRegistration(1, viewModelIsNightMode);
                if (viewModelIsNightMode != null) {
                    viewModelIsNightModeGet = viewModelIsNightMode.get();
                } else {
                    viewModelIsNightModeGet = false;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelIsNightModeGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (viewModelIsNightModeGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    if (viewModelIsNightModeGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Night mode gives color_0C0C0C and day gives white. The value is wrapped into a
                // drawable when it is applied.
                rootBackgroundColor = ViewDataBinding.getColorFromResource(mboundView0,
                        viewModelIsNightModeGet ? R.color.color_0C0C0C : R.color.white);
                detailIndicatorBackground = AppCompatResources.getDrawable(mboundView6.getContext(),
                        viewModelIsNightModeGet ? R.drawable.shape_chat_novel_detail_tab_slide_night
                        : R.drawable.shape_chat_novel_detail_tab_slide_day);
                // Same day/night shape pair as the detail indicator, loaded with the table
                // indicator's context.
                tableIndicatorBackground = viewModelIsNightModeGet
                        ? AppCompatResources.getDrawable(this.mboundView3.getContext(),
                        R.drawable.shape_chat_novel_detail_tab_slide_night)
                        : AppCompatResources.getDrawable(this.mboundView3.getContext(),
                        R.drawable.shape_chat_novel_detail_tab_slide_day);
            } else {
                // Reached when only the tab flag changed. The night-mode values stay at zero or
                // null here, and the block below reads night mode again for the text colour.
                rootBackgroundColor = 0;
                viewModelIsNightModeGet = false;
                viewModelIsNightMode = null;
                detailIndicatorBackground = null;
                tableIndicatorBackground = null;
            }
        } else {
            // Nothing relevant is dirty; these defaults are never applied, because every apply
            // block below is gated by the same masks.
            detailTabTypeface = null;
            rootBackgroundColor = 0;
            viewModelIsTableTabGet = false;
            detailIndicatorVisibility = 0;
            detailTabClick = null;
            viewModelIsNightModeGet = false;
            tableTabClick = null;
            viewModelIsNightMode = null;
            tableTabTypeface = null;
            detailIndicatorBackground = null;
            notTableTab = false;
            tableIndicatorBackground = null;
            tableIndicatorVisibility = 0;
        }

        int detailTabColor;
        int tableTabColor;
        // One of 0x200 and 0x80000 is always set once the tab flag was read, so this block runs on
        // every pass that changes something. Example: only isTableTab flips (dirty 0x1). The night
        // block above is skipped and leaves night mode false, so night mode is read from the view
        // model again here. Without this, a night screen would get the day text colour.
        if ((dirtyFlags & 0x80200L) != 0) {
            if (viewModel != null) {
                viewModelIsNightMode = viewModel.isNightMode;
            }
            updateRegistration(1, viewModelIsNightMode);
            if (viewModelIsNightMode != null) {
                viewModelIsNightModeGet = viewModelIsNightMode.get();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelIsNightModeGet) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (viewModelIsNightModeGet) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= viewModelIsNightModeGet ? 0x8000L : 0x4000L;
            }
            // Example: detail tab selected in night mode gives color_DDDCDC; in day mode it gives
            // color_181818. When 0x80000 is clear the value is 0, and it is then not used.
            detailTabColor = (dirtyFlags & 0x80000L) != 0
                    ? viewModelIsNightModeGet ? ViewDataBinding.getColorFromResource(detailTv, R.color.color_DDDCDC)
                    : ViewDataBinding.getColorFromResource(detailTv, R.color.color_181818) : 0;
            tableTabColor = (dirtyFlags & 0x200L) != 0
                    ? viewModelIsNightModeGet ? ViewDataBinding.getColorFromResource(this.muluTv, R.color.color_DDDCDC)
                    : ViewDataBinding.getColorFromResource(this.muluTv, R.color.color_181818) : 0;
        } else {
            tableTabColor = 0;
            detailTabColor = 0;
        }

        int detailTabTextColor;
        int tableTabTextColor;
        // The selected tab's label follows night mode. The other label always gets
        // color_search_title.
        if ((dirtyFlags & 0xfL) != 0) {
            tableTabTextColor = !viewModelIsTableTabGet
                    ? ViewDataBinding.getColorFromResource(this.muluTv, R.color.color_search_title) : tableTabColor;
            detailTabTextColor = notTableTab
                    ? detailTabColor : ViewDataBinding.getColorFromResource(detailTv, R.color.color_search_title);
        } else {
            tableTabTextColor = 0;
            detailTabTextColor = 0;
        }

        // Typeface and visibility depend only on the tab flag, so they are applied on tab,
        // view-model or full changes.
        if ((dirtyFlags & 0xdL) != 0) {
            BaseViewModel.setTypeface(this.detailTv, detailTabTypeface);
            this.mboundView3.setVisibility(tableIndicatorVisibility);
            this.mboundView6.setVisibility(detailIndicatorVisibility);
            BaseViewModel.setTypeface(this.muluTv, tableTabTypeface);
        }
        // Text colours depend on both flags, so they are applied on any change.
        if ((dirtyFlags & 0xfL) != 0) {
            this.detailTv.setTextColor(detailTabTextColor);
            this.muluTv.setTextColor(tableTabTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The colour int is turned into a drawable because the background adapter takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(rootBackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView3, tableIndicatorBackground);
            ViewBindingAdapter.setBackground(this.mboundView6, detailIndicatorBackground);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // mboundView1 selects the table tab and mboundView4 selects the detail tab; a null
            // view model clears both listeners.
            this.mboundView1.setOnClickListener(tableTabClick);
            this.mboundView4.setOnClickListener(detailTabClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
