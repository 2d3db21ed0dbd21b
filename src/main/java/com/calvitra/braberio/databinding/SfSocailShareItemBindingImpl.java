/*
 * Keeps the share-item views in step with a SocialShareItemViewModel whose observable fields drive
 * a channel icon, a name, its text color and visibility, and a click handler. Each value is shown
 * in two containers, and only one of them is visible at a time. Every observable is registered
 * under a local slot id; a change reaches onFieldChange, which sets that slot's bit in
 * mDirtyFlags, and the requested rebind runs executeBindings. executeBindings takes and clears the
 * flags under the lock, reads and re-registers only the fields whose bits are set, then pushes the
 * values to both copies of each view.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfSocailShareItemBindingImpl extends SfSocailShareItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds every bound view through its binding tag.
        sViewsWithIds = null;
    }
    /**
     * Bit layout: 0x1 fourColumn, 0x2 hideName, 0x4 selected, 0x8 icon, 0x10 title, 0x20 view
     * model, 0x40 full invalidation; the constructor replaces the starting -1 with 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.calvitra.ui.WHAccordanceView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public SfSocailShareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: index 0 is the root, 1 and 4 are the two containers, and 2, 3, 5
        // and 6 are the icon and name views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SfSocailShareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local observer slots match ids 0 to 5 in onFieldChange; the first icon and name
        // come from indexes 5 and 6, the second pair from 2 and 3.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.calvitra.ui.WHAccordanceView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the binding tags that mapBindings read, so they are not left on the views.
        this.shareChannelIcon.setTag(null);
        this.shareChannelIcon2.setTag(null);
        this.shareChannelName.setTag(null);
        this.shareChannelName2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so a full invalidation
                // re-reads all fields and updates every view.
                mDirtyFlags = 0x40L;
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
        // An id other than 6 returns false and leaves the current model unchanged.
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.sf.ui.novel.reader.reading.txtshare.SocialShareItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.novel.reader.reading.txtshare.SocialShareItemViewModel ViewModel) {
        // Moves the slot-5 listener from any earlier model to this one, so only this model's
        // notifications reach onViewModelChanged; passing null removes the listener.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in every field mask (0x61, 0x62, 0x64, 0x60, 0x68, 0x70), so a new
            // model makes executeBindings re-read all of its fields.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's own viewModel property, using the same id 6 that
        // setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast depends on the slot number, so each slot must only ever be registered with the
        // type it is cast to here.
        switch (localFieldId) {
            case 0 :
                return onShowFourColumnChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onHideNameChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onNightModeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelChanged((com.sf.ui.novel.reader.reading.txtshare.SocialShareItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onShowFourColumnChanged(androidx.databinding.ObservableBoolean ViewModelShowFourColumn, int fieldId) {
        // Field id 0 is the whole-object notification an ObservableBoolean sends from set; any
        // other id returns false, and a false result requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHideNameChanged(androidx.databinding.ObservableBoolean ViewModelHideName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNightModeChanged(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.novel.reader.reading.txtshare.SocialShareItemViewModel ViewModel, int fieldId) {
        // Only whole-object notifications mark the model dirty; a change reported for a single
        // property returns false and updates no views.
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
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so a change that arrives during this
        // pass sets new bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        int viewModelShowFourColumnViewVISIBLEViewGONE = 0;
        int viewModelShowFourColumnViewGONEViewVISIBLE = 0;
        boolean viewModelShowFourColumnGet = false;
        int viewModelHideNameViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelShowFourColumn = null;
        androidx.databinding.ObservableBoolean viewModelIsNightMode = null;
        int shareChannelNameTextColor = 0;
        int shareChannelName2TextColor = 0;
        android.graphics.drawable.Drawable viewModelIconGet = null;
        boolean viewModelHideNameGet = false;
        boolean viewModelIsNightModeGet = false;
        com.sf.ui.novel.reader.reading.txtshare.SocialShareItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHideName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        // 0x7f covers every bit that onFieldChange, setViewModel and invalidateAll can set, so
        // when none of them is set every read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Runs when fourColumn changed (0x1), the model was replaced (0x20) or everything was
            // invalidated (0x40). For example, a title change alone sets 0x10, and 0x10 & 0x61 =
            // 0, so this block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showFourColumn
                    viewModelShowFourColumn = viewModel.fourColumn;
                }
                // Re-registers slot 0 on the current model's fourColumn field, or removes the
                // listener when the model or the field is null.
                updateRegistration(0, viewModelShowFourColumn);

                if (viewModelShowFourColumn != null) {
                    // read viewModel.showFourColumn.get()
                    viewModelShowFourColumnGet = viewModelShowFourColumn.get();
                }
                // The higher bits only record the chosen branch in the local copy; mDirtyFlags is
                // left unchanged. A null model or field reads as false, which hides mboundView1
                // and shows mboundView4.
                if(viewModelShowFourColumnGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }

                // read viewModel.showFourColumn.get() ? View.VISIBLE : View.GONE
                viewModelShowFourColumnViewVISIBLEViewGONE = ((viewModelShowFourColumnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showFourColumn.get() ? View.GONE : View.VISIBLE
                viewModelShowFourColumnViewGONEViewVISIBLE = ((viewModelShowFourColumnGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Handles hideName on bit 0x2 in the same way: true hides both name views, and false
            // or a null field shows them.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hideName
                    viewModelHideName = viewModel.hideName;
                }
                updateRegistration(1, viewModelHideName);

                if (viewModelHideName != null) {
                    // read viewModel.hideName.get()
                    viewModelHideNameGet = viewModelHideName.get();
                }
                if(viewModelHideNameGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read viewModel.hideName.get() ? View.GONE : View.VISIBLE
                viewModelHideNameViewGONEViewVISIBLE = ((viewModelHideNameGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The text color follows viewModel.selected on bit 0x4: true picks color_DDDCDC, and
            // false or a null model picks black_disabled.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNightMode
                    viewModelIsNightMode = viewModel.selected;
                }
                updateRegistration(2, viewModelIsNightMode);

                if (viewModelIsNightMode != null) {
                    // read viewModel.isNightMode.get()
                    viewModelIsNightModeGet = viewModelIsNightMode.get();
                }
                if(viewModelIsNightModeGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }

                // read viewModel.isNightMode.get() ? @color/color_DDDCDC : @color/black_disabled
                shareChannelNameTextColor = ((viewModelIsNightModeGet) ? (getColorFromResource(shareChannelName, R.color.color_DDDCDC)) : (getColorFromResource(shareChannelName, R.color.black_disabled)));
                // getColorFromResource resolves the color through each text view's own context.
                shareChannelName2TextColor = ((viewModelIsNightModeGet) ? (getColorFromResource(shareChannelName2, R.color.color_DDDCDC)) : (getColorFromResource(shareChannelName2, R.color.black_disabled)));
            }

            // The click listener is a plain field with no observer, so a new listener takes effect
            // only when the model is replaced or everything is invalidated (mask 0x60).
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
                }
            }

            // The icon is re-read on bit 0x8; with a null model or field, the drawable stays null
            // and both images are cleared.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                }
                updateRegistration(3, viewModelIcon);

                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }
            }

            // The name shown comes from viewModel.title, which is registered in slot 4.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.title;
                }
                updateRegistration(4, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // The setter phase reuses the same masks as the reads, so a view is updated only when one
        // of its inputs changed, and it then gets the default null or 0 if the model was missing.
        if ((dirtyFlags & 0x60L) != 0) {
            // Both containers get the same listener, so a tap is handled whichever container is
            // visible.
            this.mboundView1.setOnClickListener(viewModelClickListener);
            this.mboundView4.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Exactly one container is visible: fourColumn true gives mboundView1 VISIBLE and
            // mboundView4 GONE, and false gives the reverse.
            this.mboundView1.setVisibility(viewModelShowFourColumnViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelShowFourColumnViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shareChannelIcon, viewModelIconGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shareChannelIcon2, viewModelIconGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareChannelName, viewModelNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareChannelName2, viewModelNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.shareChannelName.setTextColor(shareChannelNameTextColor);
            this.shareChannelName2.setTextColor(shareChannelName2TextColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Both names share one visibility value, which is derived from hideName.
            this.shareChannelName.setVisibility(viewModelHideNameViewGONEViewVISIBLE);
            this.shareChannelName2.setVisibility(viewModelHideNameViewGONEViewVISIBLE);
        }
    }
}
