/*
 * Keeps the views of one personal-card list item in step with a PersonalHomePageCardItemViewModel.
 * setViewModel or setVariable stores the model and marks it dirty. Each observable field the model
 * exposes gets a listener slot N, and a change in slot N sets bit 1<<N in mDirtyFlags through
 * onFieldChange. executeBindings later takes and clears those bits under the lock, re-reads only
 * the dirty fields, re-registers their listeners, and pushes text, cover URL, visibility and the
 * click listener to the views. mDirtyFlags is shared between the change callbacks and the binding
 * pass, so each read or write of it is synchronized on this.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bit layout of mDirtyFlags: 0x1 through 0x1000 are the observable fields in listener slots 0 to
 * 12, 0x2000 is the view model itself in slot 13, and 0x4000 is the full refresh set by
 * invalidateAll; the mask 0x7fff covers all fifteen.
 */
public class SfItemPersonalCardsLayoutBindingImpl extends SfItemPersonalCardsLayoutBinding  {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra views to locate by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Spacer views at bindings[1] and bindings[14]; firstItemSpace follows isFristData and
     * lastItemSpace follows isLastItem, each VISIBLE when its flag is true and GONE otherwise.
     */
    @NonNull
    private final android.view.View firstItemSpace;
    @NonNull
    private final android.view.View lastItemSpace;
    @NonNull
    private final android.widget.RelativeLayout cardLayout;
    /**
     * The five star icons sit at bindings[5] to bindings[9]; each one's visibility follows its own
     * showStar flag, so any subset of them can show.
     */
    @NonNull
    private final android.widget.ImageView star1Image;
    @NonNull
    private final android.widget.ImageView star2Image;
    @NonNull
    private final android.widget.ImageView star3Image;
    @NonNull
    private final android.widget.ImageView star4Image;
    @NonNull
    private final android.widget.ImageView star5Image;
    // end views

    // OnDirty FLAGS.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 15 views of the layout into the bindings array, indexes 0 to 14,
     * which the private constructor then splits up.
     */
    public SfItemPersonalCardsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SfItemPersonalCardsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed to super is the number of listener slots, 0 to 13, that onFieldChange
        // switches on. The views the base class exposes are passed up by index; the rest are kept
        // here as private fields.
        super(bindingComponent, root, 14
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstItemSpace = (android.view.View) bindings[1];
        this.firstItemSpace.setTag(null);
        this.lastItemSpace = (android.view.View) bindings[14];
        this.lastItemSpace.setTag(null);
        this.cardLayout = (android.widget.RelativeLayout) bindings[2];
        this.cardLayout.setTag(null);
        this.star1Image = (android.widget.ImageView) bindings[5];
        this.star1Image.setTag(null);
        this.star2Image = (android.widget.ImageView) bindings[6];
        this.star2Image.setTag(null);
        this.star3Image = (android.widget.ImageView) bindings[7];
        this.star3Image.setTag(null);
        this.star4Image = (android.widget.ImageView) bindings[8];
        this.star4Image.setTag(null);
        this.star5Image = (android.widget.ImageView) bindings[9];
        this.star5Image.setTag(null);
        this.approachText.setTag(null);
        this.attackText.setTag(null);
        this.defenseText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // mDirtyFlags starts at -1 with every bit set; invalidateAll narrows it to 0x4000 and
        // schedules the first pass, which still reads every field because each mask in
        // executeBindings includes 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting any other pending bits loses nothing, because 0x4000 on its own
                // makes every block in executeBindings run.
                mDirtyFlags = 0x4000L;
        }
        // This only schedules executeBindings; the views change when that pass runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value before the first pass, means the views lag
            // behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.sf.ui.personal.PersonalHomePageCardItemViewModel) variable);
        }
        else {
            // Any other id belongs to no variable of this layout; returning false tells the caller
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.personal.PersonalHomePageCardItemViewModel ViewModel) {
        // Moves the slot-13 listener to the new model so onViewModel hears its whole-object
        // changes.
        updateRegistration(13, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A different model means every field has to be read again; 0x2000 does that because
            // it is part of each mask in executeBindings.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding under id 6, the same id setVariable accepts for the
        // view model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a listener slot to its handler; slot N must match the updateRegistration(N, ...)
        // call in executeBindings and the bit 1<<N. The star slots are not in star order: 7 is
        // star3, 8 is star2, 9 is star5 and 10 is star4.
        switch (localFieldId) {
            case 0 :
                return onViewModelCardDefense((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelCardCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelCardGetOfTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelCardName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModelCardAttack((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelIsFristData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onViewModelShowStar1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onViewModelShowStar3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onViewModelShowStar2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onViewModelShowStar5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onViewModelShowStar4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onViewModelApproachOfAchieving((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onViewModelIsLastItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onViewModel((com.sf.ui.personal.PersonalHomePageCardItemViewModel) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    // fieldId 0 stands for a change of all properties
    private boolean onViewModelCardDefense(androidx.databinding.ObservableField<java.lang.String> ViewModelCardDefense, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so each value change lands here and marks
        // bit 0x1; returning true makes the framework schedule a rebind. Any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelCardCover(androidx.databinding.ObservableField<java.lang.String> ViewModelCardCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelCardGetOfTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCardGetOfTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelCardName(androidx.databinding.ObservableField<java.lang.String> ViewModelCardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelCardAttack(androidx.databinding.ObservableField<java.lang.String> ViewModelCardAttack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handlers above, for isFristData in slot 5 with bit 0x20.
     */
    private boolean onViewModelIsFristData(androidx.databinding.ObservableBoolean ViewModelIsFristData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelShowStar1(androidx.databinding.ObservableBoolean ViewModelShowStar1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 belongs to star3 and owns bit 0x80, while star2 comes next in slot 8 with bit 0x100.
     */
    private boolean onViewModelShowStar3(androidx.databinding.ObservableBoolean ViewModelShowStar3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelShowStar2(androidx.databinding.ObservableBoolean ViewModelShowStar2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is star5 with bit 0x200, and slot 10 is star4 with bit 0x400.
     */
    private boolean onViewModelShowStar5(androidx.databinding.ObservableBoolean ViewModelShowStar5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelShowStar4(androidx.databinding.ObservableBoolean ViewModelShowStar4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelApproachOfAchieving(androidx.databinding.ObservableField<java.lang.String> ViewModelCardApproachOfAchieving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * isLastItem is slot 12 with bit 0x1000, the last of the field bits.
     */
    private boolean onViewModelIsLastItem(androidx.databinding.ObservableBoolean ViewModelIsLastItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModel(com.sf.ui.personal.PersonalHomePageCardItemViewModel ViewModel, int fieldId) {
        // Slot 13 listens on the view model itself. Only a whole-model notification (fieldId 0)
        // counts, and it sets 0x2000 so that every field is read again; notifications for a single
        // property id return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a field change during this pass sets a fresh bit
        // and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardCoverGet = null;
        int viewModelShowStar1Int0View8 = 0;
        int viewModelShowStar3Int0View8 = 0;
        java.lang.String viewModelCardDefenseGet = null;
        int viewModelShowStar2Int0View8 = 0;
        int viewModelIsFristDataInt0View8 = 0;
        java.lang.String viewModelCardAttackGet = null;
        int viewModelShowStar5Int0View8 = 0;
        java.lang.String viewModelCardNameGet = null;
        java.lang.String viewModelCardGetOfTimeGet = null;
        android.view.View.OnClickListener viewModelCardClickListener = null;
        int viewModelShowStar4Int0View8 = 0;
        // Read once so the whole pass works on one model even if setViewModel runs meanwhile.
        com.sf.ui.personal.PersonalHomePageCardItemViewModel viewModel = this.mViewModel;
        java.lang.String viewModelApproachOfAchievingGet = null;
        int viewModelIsLastItemInt0View8 = 0;

        // 0x7fff is every slot bit plus 0x4000; when none is set there is nothing to recompute,
        // and every view write below is skipped as well because each of their masks lies inside
        // it.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each mask is the field's own bit plus 0x6000 (model replaced or full refresh).
            // Example: only cardDefense changed, so dirtyFlags is 0x1; 0x1 & 0x6001 is nonzero and
            // this block runs, every other block and view write is skipped, and only defenseText
            // gets new text.
            if ((dirtyFlags & 0x6001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCardDefense = null;
                if (viewModel != null) {
                    // read viewModel.cardDefense
                    viewModelCardDefense = viewModel.defValue;
                }
                // Re-registers slot 0 on whichever field the current model holds, so a replaced
                // model's field is observed from now on; with a null model the text value stays
                // null.
                updateRegistration(0, viewModelCardDefense);
                if (viewModelCardDefense != null) {
                    viewModelCardDefenseGet = viewModelCardDefense.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCardCover = null;
                if (viewModel != null) {
                    // read viewModel.cardCover
                    viewModelCardCover = viewModel.image;
                }
                // Slot 1 now observes the cover URL field of the current model.
                updateRegistration(1, viewModelCardCover);
                if (viewModelCardCover != null) {
                    viewModelCardCoverGet = viewModelCardCover.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCardGetOfTime = null;
                if (viewModel != null) {
                    // read viewModel.cardGetOfTime
                    viewModelCardGetOfTime = viewModel.getDate;
                }
                updateRegistration(2, viewModelCardGetOfTime);
                if (viewModelCardGetOfTime != null) {
                    viewModelCardGetOfTimeGet = viewModelCardGetOfTime.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCardName = null;
                if (viewModel != null) {
                    // read viewModel.cardName
                    viewModelCardName = viewModel.name;
                }
                updateRegistration(3, viewModelCardName);
                if (viewModelCardName != null) {
                    viewModelCardNameGet = viewModelCardName.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCardAttack = null;
                if (viewModel != null) {
                    // read viewModel.cardAttack
                    viewModelCardAttack = viewModel.atk;
                }
                updateRegistration(4, viewModelCardAttack);
                if (viewModelCardAttack != null) {
                    viewModelCardAttackGet = viewModelCardAttack.get();
                }
            }
            // itemClickListener is read without a listener slot, so a new listener on the model is
            // not seen until the model is set again or invalidateAll runs; that is why this mask
            // is only 0x6000.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardClickListener
                    viewModelCardClickListener = viewModel.itemClickListener;
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsFristData = null;
                boolean viewModelIsFristDataGet = false;
                if (viewModel != null) {
                    // read viewModel.isFristData
                    viewModelIsFristData = viewModel.isFristData;
                }
                // Slot 5; with a null model or field the flag reads false and the first spacer is
                // hidden.
                updateRegistration(5, viewModelIsFristData);
                if (viewModelIsFristData != null) {
                    viewModelIsFristDataGet = viewModelIsFristData.get();
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModelIsFristDataGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // read viewModel.isFristData ? View.VISIBLE : View.GONE
                viewModelIsFristDataInt0View8 = viewModelIsFristDataGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowStar1 = null;
                boolean viewModelShowStar1Get = false;
                if (viewModel != null) {
                    // read viewModel.showStar1
                    viewModelShowStar1 = viewModel.showStar1;
                }
                // Slot 6 observes star1; star1 is the only star whose slot number matches its
                // position.
                updateRegistration(6, viewModelShowStar1);
                if (viewModelShowStar1 != null) {
                    viewModelShowStar1Get = viewModelShowStar1.get();
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModelShowStar1Get) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // A null view model or a null
                // ObservableBoolean reads as false and hides the star.
                viewModelShowStar1Int0View8 = viewModelShowStar1Get ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowStar3 = null;
                boolean viewModelShowStar3Get = false;
                if (viewModel != null) {
                    // read viewModel.showStar3
                    viewModelShowStar3 = viewModel.showStar3;
                }
                // Slot 7 observes star3, not star2; this block keys on bit 0x80 for that reason.
                updateRegistration(7, viewModelShowStar3);
                if (viewModelShowStar3 != null) {
                    viewModelShowStar3Get = viewModelShowStar3.get();
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModelShowStar3Get) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                viewModelShowStar3Int0View8 = viewModelShowStar3Get ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowStar2 = null;
                boolean viewModelShowStar2Get = false;
                if (viewModel != null) {
                    // read viewModel.showStar2
                    viewModelShowStar2 = viewModel.showStar2;
                }
                // Slot 8 observes star2, keyed on bit 0x100.
                updateRegistration(8, viewModelShowStar2);
                if (viewModelShowStar2 != null) {
                    viewModelShowStar2Get = viewModelShowStar2.get();
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModelShowStar2Get) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                viewModelShowStar2Int0View8 = viewModelShowStar2Get ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowStar5 = null;
                boolean viewModelShowStar5Get = false;
                if (viewModel != null) {
                    // read viewModel.showStar5
                    viewModelShowStar5 = viewModel.showStar5;
                }
                updateRegistration(9, viewModelShowStar5);
                if (viewModelShowStar5 != null) {
                    viewModelShowStar5Get = viewModelShowStar5.get();
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModelShowStar5Get) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                viewModelShowStar5Int0View8 = viewModelShowStar5Get ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowStar4 = null;
                boolean viewModelShowStar4Get = false;
                if (viewModel != null) {
                    // read viewModel.showStar4
                    viewModelShowStar4 = viewModel.showStar4;
                }
                updateRegistration(10, viewModelShowStar4);
                if (viewModelShowStar4 != null) {
                    viewModelShowStar4Get = viewModelShowStar4.get();
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModelShowStar4Get) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                viewModelShowStar4Int0View8 = viewModelShowStar4Get ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelApproachOfAchieving = null;
                if (viewModel != null) {
                    // read viewModel.cardApproachOfAchieving
                    viewModelApproachOfAchieving = viewModel.source;
                }
                // Slot 11 observes the approach text; a null model or field leaves the text value
                // null.
                updateRegistration(11, viewModelApproachOfAchieving);
                if (viewModelApproachOfAchieving != null) {
                    viewModelApproachOfAchievingGet = viewModelApproachOfAchieving.get();
                }
            }
            // Mask 0x7000 is bit 0x1000 for slot 12 together with 0x6000, the same shape as the
            // other masks.
            if ((dirtyFlags & 0x7000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsLastItem = null;
                boolean viewModelIsLastItemGet = false;
                if (viewModel != null) {
                    // read viewModel.isLastItem
                    viewModelIsLastItem = viewModel.isLastItem;
                }
                updateRegistration(12, viewModelIsLastItem);
                if (viewModelIsLastItem != null) {
                    viewModelIsLastItemGet = viewModelIsLastItem.get();
                }
                if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModelIsLastItemGet) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // read viewModel.isLastItem ? View.VISIBLE : View.GONE
                viewModelIsLastItemInt0View8 = viewModelIsLastItemGet ? View.VISIBLE : View.GONE;
            }
        }
        // Each view write uses the same mask as the read that produced its value, so a view is
        // touched only when its value was recomputed; otherwise it would be overwritten with the
        // null or 0 default of the local.
        if ((dirtyFlags & 0x6002L) != 0) {
            // The cover URL goes through TagSimpleDraweeView.bindUrl; with a null model or null
            // field the URL passed is null.
            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.coverImage, viewModelCardCoverGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.firstItemSpace.setVisibility(viewModelIsFristDataInt0View8);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.lastItemSpace.setVisibility(viewModelIsLastItemInt0View8);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // With a null model the listener is null, which replaces any handler set on the card
            // by an earlier model.
            this.cardLayout.setOnClickListener(viewModelCardClickListener);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // Each star is written only when its own bit or 0x6000 is set: star2 on 0x100 and
            // star3 on 0x80, following the swapped slots.
            this.star1Image.setVisibility(viewModelShowStar1Int0View8);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.star2Image.setVisibility(viewModelShowStar2Int0View8);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.star3Image.setVisibility(viewModelShowStar3Int0View8);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.star4Image.setVisibility(viewModelShowStar4Int0View8);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.star5Image.setVisibility(viewModelShowStar5Int0View8);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // Text writes go through TextViewBindingAdapter.setText, each gated on its field's bit
            // plus 0x6000 just like the reads above.
            TextViewBindingAdapter.setText(this.approachText, viewModelApproachOfAchievingGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.attackText, viewModelCardAttackGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.defenseText, viewModelCardDefenseGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelCardNameGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelCardGetOfTimeGet);
        }
    }
}
