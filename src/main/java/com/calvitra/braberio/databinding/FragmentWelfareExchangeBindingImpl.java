/*
 * Binds the welfare exchange fragment layout. The constructor locates the root NestedScrollView
 * and ten child views by ID once, and hands the child views to the parent binding as typed fields.
 * There are no variables or observed fields, so the dirty-flag word only records whether a bind
 * pass is pending. executeBindings merely clears that word, because no view receives data from
 * this class.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class FragmentWelfareExchangeBindingImpl extends FragmentWelfareExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each child view ID to its slot in the bindings array; slot 0 is not listed and holds
     * the root scroll view read below.
     */
    @Nullable
    private static final SparseIntArray viewIdsArray;
    static {
        viewIdsArray = new SparseIntArray();
        viewIdsArray.put(R.id.normal_layout, 1);
        viewIdsArray.put(R.id.title_layout, 2);
        viewIdsArray.put(R.id.exchange_title, 3);
        viewIdsArray.put(R.id.exchange_recycler_view, 4);
        viewIdsArray.put(R.id.prize_draw_view, 5);
        viewIdsArray.put(R.id.limit_layout, 6);
        viewIdsArray.put(R.id.exchange_title_layout, 7);
        viewIdsArray.put(R.id.limit_exchange_title, 8);
        viewIdsArray.put(R.id.my_exchange_reward, 9);
        viewIdsArray.put(R.id.limit_exchange_recycler_view, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentWelfareExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slots 0 to 10, one more than the highest slot in the ID table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdsArray));
    }
    private FragmentWelfareExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot numbers in the ID table, e.g. slot 4 (exchange_recycler_view)
        // becomes the first RecyclerView argument; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.sf.ui.main.mine.welfare.PrizeDrawView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the only flag, standing for one full pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the flag word starts with all bits set, so this is
            // true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set while storing nothing; there are no variable fields to
        // assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
