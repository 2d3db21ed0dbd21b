/*
 * Keeps a revenue-sharing screen in step with a RevenueSharingViewModel. It finds the screen's
 * views, listens to the model and to three of its observable fields, and on each rebind copies
 * texts, visibilities and click listeners onto the views. setViewModel, invalidateAll and the
 * change handlers record work as bits in mDirtyFlags, and executeBindings later reads and clears
 * those bits to decide which views to touch. The included title binding is carried through every
 * step: it is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.calvitra.braberio.R;

/**
 * Local field ids 0 to 4 (the count 5 passed to the super constructor) name the observed objects:
 * 0 cashMode, 1 the title binding, 2 remainIncomeText, 3 withdrawIncomeText and 4 the view model,
 * matching dirty bits 0x1 to 0x10. Bit 0x20 stands for a full invalidation.
 */
public class SfActivityRevenueSharingBindingImpl extends SfActivityRevenueSharingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 binding slots. The single include entry says the root (slot 0) contains
        // one sf_layout_simple_title_no_bgcolor layout, whose binding goes into slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"sf_layout_simple_title_no_bgcolor"},
            new int[] {11},
            new int[] { R.layout.sf_layout_simple_title_no_bgcolor });
        // With no id map, mapBindings finds every slot through the tags the layout puts on its
        // views rather than through view ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root's view tree once and returns the 12-slot array that the private
     * constructor casts into typed fields.
     */
    public SfActivityRevenueSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SfActivityRevenueSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes getCashButton and slot 11 the included title binding, and the superclass
        // stores both.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (com.calvitra.braberio.databinding.SfLayoutSimpleTitleNoBgcolorBinding) bindings[11]
            );
        // Clears the lookup tag now that the view is held in a field. The same is done for each
        // view below.
        this.getCashButton.setTag(null);
        // Links the included title binding to this binding as its container.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Starts fully dirty so the first executeBindings fills every view, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x20 is part of every mask tested
                // in executeBindings (0x31, 0x30, 0x34 and 0x38).
                mDirtyFlags = 0x20L;
        }
        // The title binding keeps its own dirty state, so it has to be invalidated on its own.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here, or if the included title binding has queued work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the viewModel variable, the same id passed to notifyPropertyChanged below. Any
        // other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.RevenueSharingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.RevenueSharingViewModel ViewModel) {
        // Moves the field-4 listener to the new model. A later change notification from that model
        // then marks bit 0x10 through onViewModelChange.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask of executeBindings, so a new model makes it re-read
            // cashMode, the click listeners and both balance fields.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property (id 6) changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handed to the included title binding as well, so both bindings share the same owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change. localFieldId selects the handler;
        // true means a bit was recorded and a rebind is due, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onSignAuthorChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLayoutTitleChange((SfLayoutSimpleTitleNoBgcolorBinding) object, fieldId);
            case 2 :
                return onAuthorBalanceChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onTotalBalanceChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onViewModelChange((com.sf.ui.my.novel.RevenueSharingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onSignAuthorChange(androidx.databinding.ObservableBoolean SignAuthor, int fieldId) {
        // Only fieldId 0 is acted on. Any other id leaves the flags unchanged and returns false,
        // and the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 reaches only the 0x31 blocks: the button text, the record text in
                // mboundView6 and the visibilities of mboundView1, mboundView8 and mboundView10.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutTitleChange(SfLayoutSimpleTitleNoBgcolorBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuthorBalanceChange(androidx.databinding.ObservableField<String> AuthorBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 reaches only the 0x34 blocks, so only remainIncomeText is re-read into
                // mboundView2.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalBalanceChange(androidx.databinding.ObservableField<String> TotalBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 reaches only the 0x38 blocks, so only withdrawIncomeText is re-read into
                // mboundView3.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.ui.my.novel.RevenueSharingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Same effect as setViewModel: every block in executeBindings runs.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change reported while this method
            // runs sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.ui.my.novel.RevenueSharingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsSignAuthor = null;
        boolean viewModelIsSignAuthorGet = false;
        int viewModelIsSignAuthorViewGONEViewVISIBLE = 0;
        int viewModelIsSignAuthorViewVISIBLEViewGONE = 0;
        java.lang.String viewModelIsSignAuthorStringMineMenuGetCashStringChangeFireMoney = null;
        java.lang.String viewModelIsSignAuthorStringGetCashRecordAcrossStringChangeFireMoneyRecord = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthorBalance = null;
        java.lang.String viewModelAuthorBalanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalBalance = null;
        java.lang.String viewModelTotalBalanceGet = null;
        android.view.View.OnClickListener viewModelOnNavThreeClickListener = null;
        android.view.View.OnClickListener viewModelOnNavZeroClickListener = null;
        android.view.View.OnClickListener viewModelOnNavTwoClickListener = null;
        android.view.View.OnClickListener viewModelOnConvertClickListener = null;
        android.view.View.OnClickListener viewModelOnWithdrawClickListener = null;
        android.view.View.OnClickListener viewModelOnNavOneClickListener = null;

        // Runs on a full invalidation (0x20), a new model (0x10) or a cashMode change (0x1).
        // Example: if only withdrawIncomeText changed, dirtyFlags is 0x8, and 0x8 & 0x31 is 0, so
        // this block is skipped and only the 0x38 blocks run.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSignAuthor
                    viewModelIsSignAuthor = viewModel.cashMode;
                }
            // Called even when the model or cashMode is null, so the field-0 listener moves to
            // whatever observable the current model holds, or is released when there is none.
            updateRegistration(0, viewModelIsSignAuthor);
                if (viewModelIsSignAuthor != null) {
                    // read viewModel.isSignAuthor.get()
                    viewModelIsSignAuthorGet = viewModelIsSignAuthor.get();
                }
                // mark which branch of the dependent expressions was taken
                if(viewModelIsSignAuthorGet) {
                        // These branch bits go only into the local copy, never into mDirtyFlags.
                        // They record which side of the cashMode expressions was evaluated.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }

                // read viewModel.isSignAuthor.get() ? View.GONE : View.VISIBLE
                viewModelIsSignAuthorViewGONEViewVISIBLE = ((viewModelIsSignAuthorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isSignAuthor.get() ? getCashButton.getResources().getString(R.string.mine_menu_get_cash) : getCashButton.getResources().getString(R.string.change_fire_money)
                viewModelIsSignAuthorStringMineMenuGetCashStringChangeFireMoney = ((viewModelIsSignAuthorGet) ? (getCashButton.getResources().getString(R.string.mine_menu_get_cash)) : (getCashButton.getResources().getString(R.string.change_fire_money)));
                // read viewModel.isSignAuthor.get() ? View.VISIBLE : View.GONE
                viewModelIsSignAuthorViewVISIBLEViewGONE = ((viewModelIsSignAuthorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isSignAuthor.get() ? mboundView6.getResources().getString(R.string.get_cash_record_across) : mboundView6.getResources().getString(R.string.change_fire_money_record)
                viewModelIsSignAuthorStringGetCashRecordAcrossStringChangeFireMoneyRecord = ((viewModelIsSignAuthorGet) ? (mboundView6.getResources().getString(R.string.get_cash_record_across)) : (mboundView6.getResources().getString(R.string.change_fire_money_record)));
        }
        // The listeners are plain model fields with no observer, so they are re-read only for a
        // new model or a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onNavThreeClickListener
                    viewModelOnNavThreeClickListener = viewModel.onNavThreeClickListener;
                    // read viewModel.onNavZeroClickListener
                    viewModelOnNavZeroClickListener = viewModel.onNavZeroClickListener;
                    // read viewModel.onNavTwoClickListener
                    viewModelOnNavTwoClickListener = viewModel.onNavTwoClickListener;
                    // read viewModel.onConvertClickListener
                    viewModelOnConvertClickListener = viewModel.onConvertClickListener;
                    // read viewModel.onWithdrawClickListener
                    viewModelOnWithdrawClickListener = viewModel.onWithdrawClickListener;
                    // read viewModel.onNavOneClickListener
                    viewModelOnNavOneClickListener = viewModel.onNavOneClickListener;
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.authorBalance
                    viewModelAuthorBalance = viewModel.remainIncomeText;
                }
            // Re-registered on every pass, like field 0, so the field-2 listener follows the
            // model's current remainIncomeText object.
            updateRegistration(2, viewModelAuthorBalance);


                if (viewModelAuthorBalance != null) {
                    // read viewModel.authorBalance.get()
                    viewModelAuthorBalanceGet = viewModelAuthorBalance.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalBalance
                    viewModelTotalBalance = viewModel.withdrawIncomeText;
                }
            // Same re-registration for field 3 and withdrawIncomeText.
            updateRegistration(3, viewModelTotalBalance);


                if (viewModelTotalBalance != null) {
                    // read viewModel.totalBalance.get()
                    viewModelTotalBalanceGet = viewModelTotalBalance.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // Without a model every listener here is null, which removes the previous model's
            // click handlers from the button and the five layouts.
            this.getCashButton.setOnClickListener(viewModelOnConvertClickListener);
            this.mboundView10.setOnClickListener(viewModelOnNavThreeClickListener);
            this.mboundView5.setOnClickListener(viewModelOnWithdrawClickListener);
            this.mboundView7.setOnClickListener(viewModelOnNavZeroClickListener);
            this.mboundView8.setOnClickListener(viewModelOnNavOneClickListener);
            this.mboundView9.setOnClickListener(viewModelOnNavTwoClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With cashMode true, the button shows mine_menu_get_cash, mboundView6 shows
            // get_cash_record_across, mboundView1 is GONE, and mboundView8 and mboundView10 are
            // VISIBLE. With false or no model, the other strings are used and the visibilities are
            // swapped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCashButton, viewModelIsSignAuthorStringMineMenuGetCashStringChangeFireMoney);
            this.mboundView1.setVisibility(viewModelIsSignAuthorViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(viewModelIsSignAuthorViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelIsSignAuthorStringGetCashRecordAcrossStringChangeFireMoneyRecord);
            this.mboundView8.setVisibility(viewModelIsSignAuthorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null field value, or no model at all, sets a null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAuthorBalanceGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTotalBalanceGet);
        }
        // Runs the included title binding's pending work in the same pass, after this binding's
        // own views are set.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
