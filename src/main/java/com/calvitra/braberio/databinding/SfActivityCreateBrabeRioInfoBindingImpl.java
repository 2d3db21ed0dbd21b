/*
 * Builds the create-info screen binding from a view tree whose root is a SoftInputRelativeLayout.
 * The static tables place the included title layout in slot 1 and 28 id-mapped views in slots 2 to
 * 29, and the constructor passes those slots to the superclass in its parameter order. Dirty bits
 * mark changes to the nested title binding and the view model, and every method that queries,
 * invalidates or executes bindings also forwards to the nested title binding.
 */
package com.calvitra.braberio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityCreateBrabeRioInfoBindingImpl extends SfActivityCreateBrabeRioInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: the root at 0, the included title at 1 and the id-mapped views at 2 to 29.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The include sits directly under the root (index 0), and its binding is stored in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"sf_layout_simple_title"}
            , new int[] {1}
            , new int[] {R.layout.sf_layout_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutCover, 2);
        sViewsWithIds.put(R.id.imgCover, 3);
        sViewsWithIds.put(R.id.layoutCoverEmpty, 4);
        sViewsWithIds.put(R.id.tvChangeCover, 5);
        sViewsWithIds.put(R.id.edTitle, 6);
        sViewsWithIds.put(R.id.tvInform, 7);
        sViewsWithIds.put(R.id.edDesc, 8);
        sViewsWithIds.put(R.id.layoutType, 9);
        sViewsWithIds.put(R.id.tvClassification, 10);
        sViewsWithIds.put(R.id.layoutOption, 11);
        sViewsWithIds.put(R.id.tvOption, 12);
        sViewsWithIds.put(R.id.layoutTopic, 13);
        sViewsWithIds.put(R.id.topic_left_txt, 14);
        sViewsWithIds.put(R.id.topic_right_txt, 15);
        sViewsWithIds.put(R.id.topic_tvType, 16);
        sViewsWithIds.put(R.id.topic_tvTypeSelected, 17);
        sViewsWithIds.put(R.id.create_tags_layout, 18);
        sViewsWithIds.put(R.id.left_tags_txt, 19);
        sViewsWithIds.put(R.id.right_ip_tags_txt, 20);
        sViewsWithIds.put(R.id.ipViewSwitcher, 21);
        sViewsWithIds.put(R.id.ipLayoutTagContainer, 22);
        sViewsWithIds.put(R.id.ipTvTags, 23);
        sViewsWithIds.put(R.id.create_sys_tags_layout, 24);
        sViewsWithIds.put(R.id.left_sys_tags_txt, 25);
        sViewsWithIds.put(R.id.right_sys_tags_txt, 26);
        sViewsWithIds.put(R.id.sysViewSwitcher, 27);
        sViewsWithIds.put(R.id.sysLayoutTagContainer, 28);
        sViewsWithIds.put(R.id.sysTvTags, 29);
    }
    // views
    @NonNull
    private final com.sf.view.activity.braberio.widget.SoftInputRelativeLayout mboundView0;

    public SfActivityCreateBrabeRioInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count must match the IncludedLayouts size, or the slot indices above would not fit
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SfActivityCreateBrabeRioInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 2 gives the title binding id 0 and the view model id 1, as used in
        // onFieldChange. Slots are not passed in order: the first argument is bindings[24], the
        // sys-tags layout, because it follows the superclass parameter order and not the slot
        // order.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.nex3z.flowlayout.FlowLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ViewSwitcher) bindings[21]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (com.calvitra.ui.IconTextView) bindings[20]
            , (com.calvitra.ui.IconTextView) bindings[26]
            , (com.nex3z.flowlayout.FlowLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ViewSwitcher) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (com.calvitra.ui.IconTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Registers the nested title binding with this one, so a change there can mark this
        // binding dirty.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (com.sf.view.activity.braberio.widget.SoftInputRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; this replaces earlier bits instead of OR-ing into
                // them.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so both bindings rebind together.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts as pending if it is only in the child, even when this binding's bits
        // are all clear.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than the one below leaves the state unchanged and returns false.
        boolean variableSet = true;
            // 6 is the variable id of the view model
            if (6 == variableId) {
                setViewModel((com.sf.view.activity.braberio.viewmodel.CreateBrabeRioInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.view.activity.braberio.viewmodel.CreateBrabeRioInfoViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and does not request a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both follow one lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The localFieldId selects the slot whose observable changed; any other id returns
            // false and leaves the bits unchanged.
            case 0 :
                return onChangeViewModelLayoutTitle((com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.view.activity.braberio.viewmodel.CreateBrabeRioInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutTitle(com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding ViewModelLayoutTitle, int fieldId) {
        // fieldId 0 means the whole observable changed. For example, a change with fieldId 0 on
        // the title sets bit 0x1, so hasPendingBindings returns true; any other fieldId returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.view.activity.braberio.viewmodel.CreateBrabeRioInfoViewModel ViewModel, int fieldId) {
        // Same rule for the view model: fieldId 0 sets 0x2, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Bits are cleared under the lock before work starts, so a change that arrives during
            // the child's execution sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        // This binding writes nothing to its own views; the only work is running the child's
        // pending bindings.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
