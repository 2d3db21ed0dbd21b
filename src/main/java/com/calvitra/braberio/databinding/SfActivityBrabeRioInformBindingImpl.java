/*
 * Locates twenty views and the root in one pass over the inflated tree, hands the twenty to the
 * base binding and stores a BrabeRioModel given by the caller. No view reads that model, so
 * executeBindings only zeroes the pending flags. Bit 0x1 marks a newly set model and bit 0x2 is
 * set by invalidateAll, which the constructor calls to schedule the first pass.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Binds sf_activity_chat_novel_inform. The model is kept for the activity; the layout binds no
 * expression, so binding changes no view.
 */
public class SfActivityBrabeRioInformBindingImpl extends SfActivityBrabeRioInformBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine views come by id; the other eleven, and the root at slot 0, come from binding tags,
        // and those tags are the ones the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_img, 1);
        sViewsWithIds.put(R.id.cbContinue, 3);
        sViewsWithIds.put(R.id.layoutTitle, 11);
        sViewsWithIds.put(R.id.mystatebar, 12);
        sViewsWithIds.put(R.id.pagerTitleLayout, 13);
        sViewsWithIds.put(R.id.right_img, 14);
        sViewsWithIds.put(R.id.swiperefreshlayout, 15);
        sViewsWithIds.put(R.id.title_tv, 16);
        sViewsWithIds.put(R.id.tvTips, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfActivityBrabeRioInformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the root at 0 and the twenty base-class views at 1 to 20; each cast
        // below must match the layout's view at that slot, or construction fails with a
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private SfActivityBrabeRioInformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the model is stored, never observed.
        super(bindingComponent, root, 0
            , (com.calvitra.ui.IconTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.sf.view.activity.braberio.widget.BrabeRioInformView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags of the root and of the eleven tag-located views; the nine found
        // by id are left alone.
        this.mboundView0.setTag(null);
        this.btnMore.setTag(null);
        this.chapterManagerLayout.setTag(null);
        this.brabeRioInfoView.setTag(null);
        this.layoutComment.setTag(null);
        this.layoutDetailEdit.setTag(null);
        this.layoutDetailReward.setTag(null);
        this.layoutFailTips.setTag(null);
        this.layoutMenu.setTag(null);
        this.tvNew.setTag(null);
        this.tvSpeechLimit.setTag(null);
        this.tvTipsTitle.setTag(null);
        // Stores this binding on the root so it can be fetched from the view, then schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings treats
                // every nonzero state the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass runs, and again after setBrabeRioModel sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id and stores nothing, so the model can only be set through
        // setBrabeRioModel.
        return false;
    }

    @Override
    public void setBrabeRioModel(@Nullable com.sf.view.activity.braberio.model.BrabeRioModel BrabeRioModel) {
        // Stores the model and sets bit 0x1 without scheduling a rebind, so hasPendingBindings
        // stays true until some other call runs a pass.
        this.mBrabeRioModel = BrabeRioModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
