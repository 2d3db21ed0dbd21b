/*
 * Keeps one author income list row in step with an AuthorIncomeListItemViewModel. setViewModel or
 * a change in an observable sets bits in mDirtyFlags and asks for a rebind, and executeBindings
 * later copies the current values onto the row's views. The view model's observable fields are
 * registered as local slots 0 to 8 through updateRegistration, and onFieldChange routes each
 * callback to a handler that sets that slot's single bit. executeBindings takes and clears the bit
 * set under the lock, then rewrites only the views whose mask matches, so a change to one field
 * redraws only the views that read it. Bit 0x200 from invalidateAll and bit 0x80 from the view
 * model are part of every mask.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfAuthorIncomeListItemLayoutBindingImpl extends SfAuthorIncomeListItemLayoutBinding  {

    /**
     * Both static tables stay null, so mapBindings is given no included layouts and no id-only
     * views to collect beyond the bound ones.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 and mboundView8 both show the amount text; mboundView1 is taken from binding
     * slot 10, not slot 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shown while expandable is true and hidden otherwise, the opposite of noticeTimeView.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mboundView7 is shown while highlighted is true and mboundView9 while it is false;
     * executeBindings always sets the two together under one mask.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Creates an instance of {@link SfAuthorIncomeListItemLayoutBindingImpl}.
     *
     * @param bindingComponent The {@link androidx.databinding.DataBindingComponent}, use null for
     * default binding component.
     * @param root The root {@link View}.
     */
    public SfAuthorIncomeListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the bound views into an array of 11 slots and hands it to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SfAuthorIncomeListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, 0 to 8, matching the ids used with
        // updateRegistration and switched on in onFieldChange; slots 2 and 1 become the
        // superclass's two text views.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag mapBindings used to find this view, so the view's tag is free again; the
        // same is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.noticeTimeView.setTag(null);
        this.noticeTitleView.setTag(null);
        // Links this binding to the root view, which lets a later bind call on the same view find
        // this instance.
        setRootTag(root);
        // Sets only bit 0x200, which every mask in executeBindings contains, so the first pass
        // fills in all views; until it runs hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit: 0x200 & 0x281, 0x200 & 0x380 and every other
                // group mask are non-zero, so each view is rewritten on the next pass. Assigning
                // rather than OR-ing drops other pending bits, which this one already covers.
                mDirtyFlags = 0x200L;
        }
        // Asks the library to schedule executeBindings; the views are not touched inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again once
            // any handler or setter sets a bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id but 6 returns false so a caller setting variables by id can tell this layout does
        // not use it; a value of the wrong class for id 6 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.AuthorIncomeListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.AuthorIncomeListItemViewModel ViewModel) {
        // Registers the new view model as slot 7, replacing any earlier registration there, so its
        // own change notifications reach onFieldChange case 7. A null view model is accepted;
        // executeBindings then writes null texts, false-based visibilities and no click listener.
        updateRegistration(7, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every group mask, so swapping the view model refreshes every view and
            // re-registers every observable field from the new object.
            mDirtyFlags |= 0x80L;
        }
        // Listeners on this binding hear about the new view model before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 chapterText, 1 timeText, 2
        // highlighted, 3 expandable, 4 chapterOffsetText, 5 amountText, 6 dateText, 7 the view
        // model, 8 moneyOffsetText; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onSubChapterNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIsBalanceChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onIsSubDetailChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onSubChapterTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onIncomeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onViewModelChanged((com.sf.ui.my.novel.AuthorIncomeListItemViewModel) object, fieldId);
            case 8 :
                return onSubStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSubChapterNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubChapterNum, int fieldId) {
        // Only a fieldId of 0 marks the slot dirty and returns true; any other property id is
        // ignored and returns false, so no rebind follows. Every handler below keeps this rule,
        // each with its own single bit from 0x2 up to 0x100.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsBalanceChanged(androidx.databinding.ObservableBoolean ViewModelIsBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsSubDetailChanged(androidx.databinding.ObservableBoolean ViewModelIsSubDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubChapterTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubChapterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncomeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setViewModel, so a whole-object change on the view model refreshes
     * every view just as replacing it would.
     */
    private boolean onViewModelChanged(com.sf.ui.my.novel.AuthorIncomeListItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubStatusChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that lands while views are
            // being written sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every value in this pass comes from the same view model
        // object.
        com.sf.ui.my.novel.AuthorIncomeListItemViewModel ViewModel = this.viewModel;
        java.lang.String ViewModelSubChapterNumGet = null;
        java.lang.String ViewModelTimeGet = null;
        java.lang.String ViewModelSubChapterTitleGet = null;
        java.lang.String ViewModelIncomeGet = null;
        java.lang.String ViewModelTitleGet = null;
        java.lang.String ViewModelSubStatusGet = null;
        android.view.View.OnClickListener ViewModelClickListener = null;
        // visibilities: GONE while isBalance / !isBalance / isSubDetail / !isSubDetail holds
        int ViewModelIsBalanceVisibility = 0;
        int ViewModelNotBalanceVisibility = 0;
        int ViewModelIsSubDetailVisibility = 0;
        int ViewModelNotSubDetailVisibility = 0;

        // 0x3ff covers all ten tracked bits; each inner block tests its own mask, made of the
        // field's bit plus 0x80 and 0x200, for example 0x281 = 0x1 | 0x80 | 0x200 for chapterText.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelSubChapterNum = null;
                if (ViewModel != null) {
                    ViewModelSubChapterNum = ViewModel.chapterText;
                }
                // Re-registering on each pass keeps slot 0 listening to whichever chapterText the
                // current view model holds; with no view model the slot is registered with null
                // and the text stays null.
                updateRegistration(0, ViewModelSubChapterNum);
                if (ViewModelSubChapterNum != null) {
                    ViewModelSubChapterNumGet = ViewModelSubChapterNum.get();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelTime = null;
                if (ViewModel != null) {
                    ViewModelTime = ViewModel.timeText;
                }
                updateRegistration(1, ViewModelTime);
                if (ViewModelTime != null) {
                    ViewModelTimeGet = ViewModelTime.get();
                }
            }
            long isBalanceDirty = dirtyFlags & 0x284L;
            // With highlighted true the first visibility becomes GONE and the second VISIBLE, so
            // mboundView9 hides and mboundView7 shows; a null view model or null field reads as
            // false, giving the reverse.
            if (isBalanceDirty != 0) {
                androidx.databinding.ObservableBoolean ViewModelIsBalance = null;
                if (ViewModel != null) {
                    ViewModelIsBalance = ViewModel.highlighted;
                }
                updateRegistration(2, ViewModelIsBalance);
                boolean ViewModelIsBalanceGet = false;
                if (ViewModelIsBalance != null) {
                    ViewModelIsBalanceGet = ViewModelIsBalance.get();
                }
                if (isBalanceDirty != 0) {
                    dirtyFlags |= ViewModelIsBalanceGet ? 0x2000L : 0x1000L;
                }
                boolean ViewModelNotBalance = !ViewModelIsBalanceGet;
                ViewModelIsBalanceVisibility = ViewModelIsBalanceGet ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x284L) != 0) {
                    dirtyFlags |= ViewModelNotBalance ? 0x8000L : 0x4000L;
                }
                ViewModelNotBalanceVisibility = ViewModelNotBalance ? View.GONE : View.VISIBLE;
            }
            long isSubDetailDirty = dirtyFlags & 0x288L;
            // With expandable true, noticeTimeView gets GONE and mboundView3 VISIBLE; false, a
            // null field or a null view model shows noticeTimeView and hides mboundView3.
            if (isSubDetailDirty != 0) {
                androidx.databinding.ObservableBoolean ViewModelIsSubDetail = null;
                if (ViewModel != null) {
                    ViewModelIsSubDetail = ViewModel.expandable;
                }
                updateRegistration(3, ViewModelIsSubDetail);
                boolean ViewModelIsSubDetailGet = false;
                if (ViewModelIsSubDetail != null) {
                    ViewModelIsSubDetailGet = ViewModelIsSubDetail.get();
                }
                if (isSubDetailDirty != 0) {
                    dirtyFlags |= ViewModelIsSubDetailGet ? 0x800L : 0x400L;
                }
                ViewModelIsSubDetailVisibility = ViewModelIsSubDetailGet ? View.GONE : View.VISIBLE;
                boolean ViewModelNotSubDetail = !ViewModelIsSubDetailGet;
                if ((dirtyFlags & 0x288L) != 0) {
                    dirtyFlags |= ViewModelNotSubDetail ? 0x20000L : 0x10000L;
                }
                ViewModelNotSubDetailVisibility = ViewModelNotSubDetail ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x290L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelSubChapterTitle = null;
                if (ViewModel != null) {
                    ViewModelSubChapterTitle = ViewModel.chapterOffsetText;
                }
                updateRegistration(4, ViewModelSubChapterTitle);
                if (ViewModelSubChapterTitle != null) {
                    ViewModelSubChapterTitleGet = ViewModelSubChapterTitle.get();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelIncome = null;
                if (ViewModel != null) {
                    ViewModelIncome = ViewModel.amountText;
                }
                updateRegistration(5, ViewModelIncome);
                if (ViewModelIncome != null) {
                    ViewModelIncomeGet = ViewModelIncome.get();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
                if (ViewModel != null) {
                    ViewModelTitle = ViewModel.dateText;
                }
                updateRegistration(6, ViewModelTitle);
                if (ViewModelTitle != null) {
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }
            // The click listener is a plain field, not an observable, so only a new view model or
            // a full refresh (mask 0x280) picks up a changed listener.
            if ((dirtyFlags & 0x280L) != 0 && ViewModel != null) {
                ViewModelClickListener = ViewModel.clickListener;
            }
            // moneyOffsetText has bit 0x100, so its mask 0x380 is 0x100 | 0x80 | 0x200.
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelSubStatus = null;
                if (ViewModel != null) {
                    ViewModelSubStatus = ViewModel.moneyOffsetText;
                }
                updateRegistration(8, ViewModelSubStatus);
                if (ViewModelSubStatus != null) {
                    ViewModelSubStatusGet = ViewModelSubStatus.get();
                }
            }
        }

        // Each write below is guarded by the same mask as the block that computed its value, so a
        // value still at its null or 0 default is never pushed to a view on its own.
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView0.setOnClickListener(ViewModelClickListener);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // The same amount text goes to both mboundView1 and mboundView8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelIncomeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ViewModelIncomeGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.mboundView3.setVisibility(ViewModelNotSubDetailVisibility);
            this.noticeTimeView.setVisibility(ViewModelIsSubDetailVisibility);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelSubChapterTitleGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelSubChapterNumGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelSubStatusGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.mboundView7.setVisibility(ViewModelNotBalanceVisibility);
            this.mboundView9.setVisibility(ViewModelIsBalanceVisibility);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTimeView, ViewModelTimeGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTitleView, ViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subChapterNum
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.isBalance
        flag 3 (0x8L): viewModel.isSubDetail
        flag 4 (0x10L): viewModel.subChapterTitle
        flag 5 (0x20L): viewModel.income
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.subStatus
        flag 9 (0x200L): null
    flag mapping end*/
}
