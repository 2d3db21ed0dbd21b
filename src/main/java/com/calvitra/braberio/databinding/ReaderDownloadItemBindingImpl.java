/*
 * Keeps one download-list row in step with a DownloadItemViewModel: a title and its colour, a lock
 * icon, a check box, a cached marker and two alternate plain views. Setting the model, or a change
 * in any of nine observable fields it exposes, sets one bit in mDirtyFlags (bits 0x1 to 0x200, and
 * 0x400 for a full refresh) and asks for a rebind. executeBindings then takes and clears those
 * bits under the lock, re-reads only the fields whose masks are hit, re-registers listeners on
 * them and writes only the views whose inputs changed. The check box and cached marker depend on
 * viewType, downloaded and showing together, so those three are read as a group.
 */
package com.calvitra.braberio.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sf.ui.chat.novel.download.DownloadItemViewModel;
import com.calvitra.braberio.R;

/**
 * Nine views are mapped from the layout: six are held in fields of the parent type, and three (the
 * root and two plain views) are held here.
 */
public class ReaderDownloadItemBindingImpl extends ReaderDownloadItemBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression are found by id; each id maps to its slot in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // right_margin_view is put in slot 7 and layoutRight in slot 8, the slots the private
        // constructor reads them from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_margin_view, 7);
        sViewsWithIds.put(R.id.layoutRight, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown when the row is not a volume item; mboundView6 takes the opposite visibility.
     */
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    /**
     * mapBindings walks the root once and fills a nine-slot array, one slot per tagged or
     * id-listed view, which the private constructor then unpacks.
     */
    public ReaderDownloadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReaderDownloadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, 0 to 9, which match the cases in onFieldChange;
        // the array slots are passed in the order the parent constructor expects.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags in the layout are only used to find views, so they are cleared once each view is
        // stored.
        this.itemCheckBox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        this.titleCheckText.setTag(null);
        this.titleLockIcon.setTag(null);
        // Marks the root so the binding can later be found from its view; invalidateAll then makes
        // the first pass write every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x400 alone is part of every mask in executeBindings, so no
            // other bit is needed, and it replaces the all-ones start value.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the download item model, the same id sent to notifyPropertyChanged; any
        // other id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (6 == variableId) {
            setDownloadItemViewModel((DownloadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadItemViewModel(@Nullable DownloadItemViewModel DownloadItemViewModel) {
        // Slot 9 listens to the model object itself; registering a new model replaces the listener
        // on the old one, and null removes it.
        updateRegistration(9, DownloadItemViewModel);
        this.mDownloadItemViewModel = DownloadItemViewModel;
        synchronized(this) {
            // 0x200 is part of every mask, so a new model refreshes every view.
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding hear that variable 6 changed before the rebind is queued.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n maps to bit 1 << n, e.g. slot 3 (locked) sets 0x8 and slot 8 (size) sets
        // 0x100; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowCheck((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVolumeItem((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelViewType((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsVip((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSelected((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTitleColor((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelCached((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelNeedFirMoney((ObservableLong) object, fieldId);
            case 9 :
                return onChangeViewModel((DownloadItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCheck(ObservableBoolean ViewModelIsShowCheck, int fieldId) {
        // fieldId 0 is the id an observable sends when its whole value changes; other ids are
        // ignored, and returning true lets the base class queue a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolumeItem(ObservableBoolean ViewModelVolumeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewType(ObservableInt ViewModelViewType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVip(ObservableBoolean ViewModelIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(ObservableInt ViewModelTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCached(ObservableBoolean ViewModelCached, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedFirMoney(ObservableLong ViewModelNeedFirMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DownloadItemViewModel ViewModel, int fieldId) {
        // For the model only a whole-object change (id 0) counts; changes reported for its single
        // bindable properties are not tracked here.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; with a null model every field below falls back to its default.
        DownloadItemViewModel viewModel = mDownloadItemViewModel;
        boolean viewTypeIsTwo;
        Drawable lockDrawable;
        int volumeVisibility;
        int nonVolumeVisibility;
        int titleColor;
        View.OnClickListener vipIconClick;
        int viewType;
        Drawable checkDrawable;
        String title;
        View.OnClickListener volumeItemClick;
        ObservableBoolean viewModelCached;
        boolean cached;
        int vipVisibility;

        // 0x7ff covers the eleven input bits; bits above it are only set on the local copy, to
        // record which branch each value took.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x602 means volumeItem, the model or a full refresh changed.
            long volumeItemDirty = dirtyFlags & 0x602L;
            if (volumeItemDirty != 0) {
                ObservableBoolean viewModelVolumeItem = null;
                if (viewModel != null) {
                    viewModelVolumeItem = viewModel.volumeItem;
                }
                // Registration is redone on each pass so a swapped model's field replaces the old
                // listener, and a null field unregisters it.
                updateRegistration(1, viewModelVolumeItem);
                boolean volumeItem = false;
                if (viewModelVolumeItem != null) {
                    volumeItem = viewModelVolumeItem.get();
                }
                if (volumeItemDirty != 0) {
                    if (volumeItem) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                // Example: volumeItem true makes mboundView6 VISIBLE and mboundView5 GONE.
                volumeVisibility = volumeItem ? View.VISIBLE : View.GONE;
                nonVolumeVisibility = volumeItem ? View.GONE : View.VISIBLE;
            } else {
                // These defaults are never written, since the views are only set under the same
                // mask.
                nonVolumeVisibility = 0;
                volumeVisibility = 0;
            }

            // 0x685 also holds showing (0x1) and downloaded (0x80), because the check box depends
            // on all three values.
            long viewTypeDirty = dirtyFlags & 0x685L;
            if (viewTypeDirty != 0) {
                ObservableInt viewModelViewType = null;
                if (viewModel != null) {
                    viewModelViewType = viewModel.viewType;
                }
                updateRegistration(2, viewModelViewType);
                viewType = 0;
                if (viewModelViewType != null) {
                    viewType = viewModelViewType.get();
                }
                viewTypeIsTwo = viewType == 2;
                if (viewTypeDirty != 0) {
                    if (viewTypeIsTwo) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        // 0x800000 records that viewType is not 2; it later gates the second read
                        // of downloaded and the check box rules.
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                viewType = 0;
                viewTypeIsTwo = false;
            }

            long isVipDirty = dirtyFlags & 0x608L;
            if (isVipDirty != 0) {
                ObservableBoolean viewModelIsVip = null;
                if (viewModel != null) {
                    viewModelIsVip = viewModel.locked;
                }
                updateRegistration(3, viewModelIsVip);
                boolean isVip = false;
                if (viewModelIsVip != null) {
                    isVip = viewModelIsVip.get();
                }
                if (isVipDirty != 0) {
                    // The lock icon shows only while locked is true.
                    dirtyFlags |= isVip ? 0x1000L : 0x800L;
                }
                vipVisibility = isVip ? View.VISIBLE : View.GONE;
            } else {
                vipVisibility = 0;
            }

            // The click listeners are plain fields, not observables, so they are re-read only when
            // the model is set or on a full refresh; replacing them later on the same model is not
            // seen until then.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                vipIconClick = viewModel.onActionClick;
                volumeItemClick = viewModel.onItemClick;
            } else {
                volumeItemClick = null;
                vipIconClick = null;
            }

            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.label;
                }
                updateRegistration(4, viewModelTitle);
                // A null model or a null label gives null title text.
                title = null;
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                }
            } else {
                title = null;
            }

            long isSelectedDirty = dirtyFlags & 0x620L;
            if (isSelectedDirty != 0) {
                ObservableBoolean viewModelIsSelected = null;
                if (viewModel != null) {
                    viewModelIsSelected = viewModel.selected;
                }
                updateRegistration(5, viewModelIsSelected);
                boolean isSelected = false;
                if (viewModelIsSelected != null) {
                    isSelected = viewModelIsSelected.get();
                }
                if (isSelectedDirty != 0) {
                    dirtyFlags |= isSelected ? 0x10000000L : 0x8000000L;
                }
                // check_round is shown when selected is false, checkboxed when it is true.
                checkDrawable = AppCompatResources.getDrawable(itemCheckBox.getContext(),
                        isSelected ? R.drawable.checkboxed : R.drawable.check_round);
            } else {
                checkDrawable = null;
            }

            if ((dirtyFlags & 0x640L) != 0) {
                ObservableInt viewModelTitleColor = null;
                if (viewModel != null) {
                    viewModelTitleColor = viewModel.textColor;
                }
                updateRegistration(6, viewModelTitleColor);
                // A missing model or field gives colour 0.
                titleColor = 0;
                if (viewModelTitleColor != null) {
                    titleColor = viewModelTitleColor.get();
                }
            } else {
                titleColor = 0;
            }

            // 0x684 is 0x685 without showing, so this block skips a change to showing alone.
            if ((dirtyFlags & 0x684L) != 0) {
                viewModelCached = null;
                if (viewModel != null) {
                    viewModelCached = viewModel.downloaded;
                }
                updateRegistration(7, viewModelCached);
                cached = false;
                if (viewModelCached != null) {
                    cached = viewModelCached.get();
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    if (cached) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // 0x40000 records downloaded true and 0x20000 false; 0x40000 is tested when the
                // cached marker is worked out.
                if ((dirtyFlags & 0x684L) != 0) {
                    if (cached) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                viewModelCached = null;
                cached = false;
            }

            long needFirMoneyDirty = dirtyFlags & 0x700L;
            if (needFirMoneyDirty != 0) {
                ObservableLong viewModelNeedFirMoney = null;
                if (viewModel != null) {
                    viewModelNeedFirMoney = viewModel.size;
                }
                updateRegistration(8, viewModelNeedFirMoney);
                // Example: size 0 or a null field gives icon_unlock, size 1 gives icon_lock.
                boolean locked = (viewModelNeedFirMoney != null ? viewModelNeedFirMoney.get() : 0L) > 0L;
                if (needFirMoneyDirty != 0) {
                    dirtyFlags |= locked ? 0x4000000L : 0x2000000L;
                }
                Context context;
                int iconRes;
                if (locked) {
                    context = titleLockIcon.getContext();
                    iconRes = R.drawable.icon_lock;
                } else {
                    context = titleLockIcon.getContext();
                    iconRes = R.drawable.icon_unlock;
                }
                lockDrawable = AppCompatResources.getDrawable(context, iconRes);
            } else {
                lockDrawable = null;
            }
        } else {
            lockDrawable = null;
            volumeItemClick = null;
            title = null;
            checkDrawable = null;
            vipIconClick = null;
            viewModelCached = null;
            cached = false;
            nonVolumeVisibility = 0;
            volumeVisibility = 0;
            vipVisibility = 0;
            viewType = 0;
            titleColor = 0;
            viewTypeIsTwo = false;
        }

        // the cached flag is read again when the view type is not 2
        long cachedDirty = dirtyFlags & 0x800000L;
        // If only showing changed (bit 0x1), the view type block ran and may set 0x800000 but the
        // downloaded block did not, leaving cached false; this reads downloaded again so the check
        // box rules use its real value.
        if (cachedDirty != 0) {
            if (viewModel != null) {
                viewModelCached = viewModel.downloaded;
            }
            updateRegistration(7, viewModelCached);
            if (viewModelCached != null) {
                cached = viewModelCached.get();
            }
            if (cachedDirty != 0) {
                if (cached) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x684L) != 0) {
                if (cached) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }

        long showCheckDirty = dirtyFlags & 0x8000L;
        int checkBoxVisibility;
        // 0x8000 is set only when viewType is not 2 and downloaded is false, so showing is read
        // only in that case.
        if (showCheckDirty != 0) {
            ObservableBoolean viewModelIsShowCheck = null;
            if (viewModel != null) {
                viewModelIsShowCheck = viewModel.showing;
            }
            updateRegistration(0, viewModelIsShowCheck);
            boolean isShowCheck = false;
            if (viewModelIsShowCheck != null) {
                isShowCheck = viewModelIsShowCheck.get();
            }
            if (showCheckDirty != 0) {
                dirtyFlags |= isShowCheck ? 0x100000L : 0x80000L;
            }
            checkBoxVisibility = isShowCheck ? View.VISIBLE : View.GONE;
        } else {
            checkBoxVisibility = 0;
        }

        boolean showCachedIcon = (dirtyFlags & 0x40000L) != 0 && viewType != 2;
        // When viewType is not 2, a downloaded row hides the check box whatever showing says.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (cached) {
                checkBoxVisibility = View.GONE;
            }
        } else {
            checkBoxVisibility = 0;
        }

        // Example: downloaded true with viewType 1 shows titleCheckText; downloaded true with
        // viewType 2, or downloaded false, hides it.
        long cachedIconDirty = dirtyFlags & 0x684L;
        int cachedIconVisibility;
        if (cachedIconDirty != 0) {
            if (!cached) {
                showCachedIcon = false;
            }
            if (cachedIconDirty != 0) {
                dirtyFlags |= showCachedIcon ? 0x40000000L : 0x20000000L;
            }
            cachedIconVisibility = showCachedIcon ? View.VISIBLE : View.GONE;
        } else {
            cachedIconVisibility = 0;
        }

        long checkBoxDirty = dirtyFlags & 0x685L;
        // Final check box rule: viewType 2 gives 0 (VISIBLE); otherwise downloaded gives GONE,
        // else showing decides, e.g. viewType 1, downloaded false, showing true gives VISIBLE.
        if (checkBoxDirty == 0 || viewTypeIsTwo) {
            checkBoxVisibility = 0;
        }

        // Each write uses the same mask its value was computed under, so views whose inputs did
        // not change keep their current state.
        if ((dirtyFlags & 0x600L) != 0) {
            // onActionClick goes on the check box and onItemClick on the whole row.
            this.itemCheckBox.setOnClickListener(vipIconClick);
            this.mboundView0.setOnClickListener(volumeItemClick);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.itemCheckBox, checkDrawable);
        }
        if (checkBoxDirty != 0) {
            this.itemCheckBox.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.mboundView5.setVisibility(nonVolumeVisibility);
            this.mboundView6.setVisibility(volumeVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.titleText.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x684L) != 0) {
            this.titleCheckText.setVisibility(cachedIconVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.titleLockIcon, lockDrawable);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.titleLockIcon.setVisibility(vipVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
