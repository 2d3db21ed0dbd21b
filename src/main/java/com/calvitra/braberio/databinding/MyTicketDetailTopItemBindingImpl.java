/*
 * Keeps the views of the ticket detail top layout in step with a MyTicketDetailTopItemViewModel
 * and its observable fields. setViewModel and the field listeners each set one bit in mDirtyFlags
 * under the object's lock. executeBindings takes and clears those bits and re-reads only the
 * fields whose own bit, the model bit 0x100 or the invalidate bit 0x200 is set. It re-registers
 * listeners on those fields, then writes text, progress and visibility into the matching views.
 * Slots 0 to 7 watch model fields and slot 8 watches the model itself.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class MyTicketDetailTopItemBindingImpl extends MyTicketDetailTopItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found only by id go to slots 11 to 14, after the tagged views in slots 0 to 10,
        // which is why mapBindings is asked for 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center_tip_layout, 11);
        sViewsWithIds.put(R.id.progress_layout, 12);
        sViewsWithIds.put(R.id.catch_ticket_title, 13);
        sViewsWithIds.put(R.id.cost_ticket_title, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public MyTicketDetailTopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-slot array: tagged views go in by
        // their tag index, and the four id views by the slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MyTicketDetailTopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are nine local observable slots, 0 to 8; the id views from slots 13, 11, 14 and 12
        // are handed to the base class in its parameter order.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view is held in a field; the root is then
        // tagged again by setRootTag so it maps back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Starts with a full rebind: invalidateAll replaces the all-ones initial flags with 0x200,
        // and every group mask in executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x200 alone already makes
                // every group in executeBindings run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including bits a listener has set since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one handled; any other id returns false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.ticket.MyTicketDetailTopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.ticket.MyTicketDetailTopItemViewModel ViewModel) {
        // Slot 8 now observes the new model, so a whole-object change on it reaches
        // onChangeViewModel. Bit 0x100 then forces every field group to be re-read on the next
        // pass.
        updateRegistration(8, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Property id 6 is announced to listeners on this binding, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot means whatever executeBindings registered there, whatever its handler is
        // called: 0 obtainTip, 1 reachedTip, 2 ruleText, 3 remainTip, 4 consumePercent, 5 needTip,
        // 6 total, 7 firePercent, and 8 the model.
        switch (localFieldId) {
            case 0 :
                return onChangeCatchFeeTicketNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCatchMiniTicket((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTicketTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCatchFeeTicketBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeConsumeTicketProcess((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeNeedCatchTicket((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeValidTicketCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTicketProcess((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModel((com.sf.ui.my.ticket.MyTicketDetailTopItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCatchFeeTicketNum(androidx.databinding.ObservableField<java.lang.String> ViewModelCatchFeeTicketNum, int fieldId) {
        // Each handler marks its slot's bit only for field id 0, a change to the whole field; any
        // other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCatchMiniTicket(androidx.databinding.ObservableField<java.lang.String> ViewModelCatchMiniTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTicketTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCatchFeeTicketBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelCatchFeeTicketBanlance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsumeTicketProcess(androidx.databinding.ObservableInt ViewModelConsumeTicketProcess, int fieldId) {
        // Slot 4 is an ObservableInt; its bit 0x10 makes executeBindings redo the consumePercent
        // progress and the 100-percent visibility test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNeedCatchTicket(androidx.databinding.ObservableField<java.lang.String> ViewModelNeedCatchTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidTicketCount(androidx.databinding.ObservableField<java.lang.String> ViewModelValidTicketCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketProcess(androidx.databinding.ObservableInt ViewModelTicketProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.my.ticket.MyTicketDetailTopItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-model change sets 0x100, the same bit setViewModel sets, so every
                    // field group is re-read and re-registered.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, 0 or false. Each view is written only under the same mask
        // that computed its value, so these defaults reach a view only when the model or its field
        // really is null.
        java.lang.String viewModelTotal = null;
        java.lang.String viewModelObtainTip = null;
        int viewModelConsumePercentGetInt = 0;
        java.lang.String viewModelReachedTip = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObtainTip1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReachedTip1 = null;
        androidx.databinding.ObservableInt viewModelFirePercent = null;
        boolean viewModelConsumePercentGetInt1001 = false;
        int viewModelConsumePercentGetInt100 = 0;
        java.lang.String viewModelRuleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRuleText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNeedTip1 = null;
        androidx.databinding.ObservableInt viewModelConsumePercent = null;
        // The model field is read once; every group below uses this local, so a setViewModel
        // during the pass is handled by the next pass, which its 0x100 bit schedules.
        com.sf.ui.my.ticket.MyTicketDetailTopItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemainTip1 = null;
        boolean viewModelFirePercentGetInt1000 = false;
        java.lang.String viewModelNeedTip = null;
        int viewModelFirePercentGetInt100 = 0;
        java.lang.String viewModelRemainTip = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotal1 = null;
        int viewModelFirePercentGetInt = 0;

        // 0x3ff covers bits 0 to 9, that is the eight field bits plus the model and invalidate
        // bits; the 100-percent outcome bits lie above this range.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group mask is its own field bit plus 0x100 and 0x200. For example, a change to
            // obtainTip leaves only 0x1 set; 0x1 & 0x301 is nonzero, so only this group and the
            // mboundView6 text run, while a new model (0x100) runs all eight groups.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obtainTip
                        viewModelObtainTip1 = viewModel.obtainTip;
                    }
                    // Points slot 0 at the model's current obtainTip, or at null when there is no
                    // model, so later set calls on that field come back through onFieldChange.
                    updateRegistration(0, viewModelObtainTip1);


                    // get() is called only on a non-null field, so with no model
                    // viewModelObtainTip stays null and the view's text is set to null.
                    if (viewModelObtainTip1 != null) {
                        // read viewModel.obtainTip.get()
                        viewModelObtainTip = viewModelObtainTip1.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reachedTip
                        viewModelReachedTip1 = viewModel.reachedTip;
                    }
                    updateRegistration(1, viewModelReachedTip1);


                    if (viewModelReachedTip1 != null) {
                        // read viewModel.reachedTip.get()
                        viewModelReachedTip = viewModelReachedTip1.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ruleText
                        viewModelRuleText1 = viewModel.ruleText;
                    }

                    updateRegistration(2, viewModelRuleText1);
                    if (viewModelRuleText1 != null) {
                        // read viewModel.ruleText.get()
                        viewModelRuleText = viewModelRuleText1.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainTip
                        viewModelRemainTip1 = viewModel.remainTip;
                    }
                    updateRegistration(3, viewModelRemainTip1);


                    if (viewModelRemainTip1 != null) {
                        // read viewModel.remainTip.get()
                        viewModelRemainTip = viewModelRemainTip1.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consumePercent
                        viewModelConsumePercent = viewModel.consumePercent;
                    }
                    updateRegistration(4, viewModelConsumePercent);


                    // With no model or field this value stays 0, so the progress becomes 0 and the
                    // indicator is GONE.
                    if (viewModelConsumePercent != null) {
                        // read viewModel.consumePercent.get()
                        viewModelConsumePercentGetInt = viewModelConsumePercent.get();
                    }


                    // read (viewModel.consumePercent.get()) == (100)
                    viewModelConsumePercentGetInt1001 = (viewModelConsumePercentGetInt) == (100);
                // Only exactly 100 makes the indicator VISIBLE: 100 gives VISIBLE, while 99 or 101
                // gives GONE. The outcome is also recorded in the local flag copy, as 0x800 for
                // equal and 0x400 otherwise.
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelConsumePercentGetInt1001) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (viewModel.consumePercent.get()) == (100) ? View.VISIBLE : View.GONE
                    viewModelConsumePercentGetInt100 = ((viewModelConsumePercentGetInt1001) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.needTip
                        viewModelNeedTip1 = viewModel.needTip;
                    }
                    updateRegistration(5, viewModelNeedTip1);


                    if (viewModelNeedTip1 != null) {
                        // read viewModel.needTip.get()
                        viewModelNeedTip = viewModelNeedTip1.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal1 = viewModel.total;
                    }
                    updateRegistration(6, viewModelTotal1);


                    if (viewModelTotal1 != null) {
                        // read viewModel.total.get()
                        viewModelTotal = viewModelTotal1.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firePercent
                        viewModelFirePercent = viewModel.firePercent;
                    }
                    updateRegistration(7, viewModelFirePercent);


                    if (viewModelFirePercent != null) {
                        // read viewModel.firePercent.get()
                        viewModelFirePercentGetInt = viewModelFirePercent.get();
                    }


                    // read (viewModel.firePercent.get()) == (100)
                    viewModelFirePercentGetInt1000 = (viewModelFirePercentGetInt) == (100);
                // firePercent follows the same rule with bits 0x2000 and 0x1000: a value of 100
                // shows mboundView5, and any other value hides it with GONE.
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelFirePercentGetInt1000) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read (viewModel.firePercent.get()) == (100) ? View.VISIBLE : View.GONE
                    viewModelFirePercentGetInt100 = ((viewModelFirePercentGetInt1000) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {

            // Views are written in a second phase, each under the mask of the group that read its
            // value: mboundView1 shows total, 10 ruleText, 2 reachedTip, 3 needTip, 6 obtainTip
            // and 7 remainTip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTotal);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelRuleText);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelReachedTip);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNeedTip);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // firePercent drives both the mboundView4 progress and the mboundView5 visibility, so
            // both share the 0x380 mask.
            this.mboundView4.setProgress(viewModelFirePercentGetInt);
            this.mboundView5.setVisibility(viewModelFirePercentGetInt100);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelObtainTip);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelRemainTip);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // consumePercent likewise drives the mboundView8 progress and the mboundView9
            // visibility under the 0x310 mask.
            this.mboundView8.setProgress(viewModelConsumePercentGetInt);
            this.mboundView9.setVisibility(viewModelConsumePercentGetInt100);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obtainTip
        flag 1 (0x2L): viewModel.reachedTip
        flag 2 (0x4L): viewModel.ruleText
        flag 3 (0x8L): viewModel.remainTip
        flag 4 (0x10L): viewModel.consumePercent
        flag 5 (0x20L): viewModel.needTip
        flag 6 (0x40L): viewModel.total
        flag 7 (0x80L): viewModel.firePercent
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): (viewModel.consumePercent.get()) == (100) is false
        flag 11 (0x800L): (viewModel.consumePercent.get()) == (100) is true
        flag 12 (0x1000L): (viewModel.firePercent.get()) == (100) is false
        flag 13 (0x2000L): (viewModel.firePercent.get()) == (100) is true
    flag mapping end*/
}
