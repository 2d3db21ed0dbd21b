/*
 * Connects the views of a layout whose root is a SoftInputRelativeLayout to the typed fields of
 * SfActivityApplyBrabeRioDetailBinding. It has no bound variables or expressions. The static table
 * gives each view id a slot in an array, and mapBindings fills that array from the inflated
 * hierarchy. The private constructor casts each slot to its view type and hands it to the
 * superclass. A single dirty-flag field, guarded by synchronizing on the instance, drives the
 * rebind cycle: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.view.activity.braberio.widget.SoftInputRelativeLayout;
import com.calvitra.braberio.R;

public class SfActivityApplyBrabeRioDetailBindingImpl extends SfActivityApplyBrabeRioDetailBinding  {

    /**
     * Null because no included layouts are declared, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving out slot 0, which holds the
        // root view. For example, R.id.title_tv maps to 3, so the view found under that id lands
        // in bindings[3] and is cast to TextView in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 1);
        sViewsWithIds.put(R.id.back_img, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.right_img, 4);
        sViewsWithIds.put(R.id.layoutTips, 5);
        sViewsWithIds.put(R.id.imgTips, 6);
        sViewsWithIds.put(R.id.tvTips, 7);
        sViewsWithIds.put(R.id.create_content, 8);
        sViewsWithIds.put(R.id.layoutCoverTop, 9);
        sViewsWithIds.put(R.id.layoutCover, 10);
        sViewsWithIds.put(R.id.coverImage, 11);
        sViewsWithIds.put(R.id.layoutCoverEmpty, 12);
        sViewsWithIds.put(R.id.tvChangeCover, 13);
        sViewsWithIds.put(R.id.create_name_layout, 14);
        sViewsWithIds.put(R.id.tvName, 15);
        sViewsWithIds.put(R.id.catory_inform, 16);
        sViewsWithIds.put(R.id.create_detail_layout, 17);
        sViewsWithIds.put(R.id.tvDetail, 18);
        sViewsWithIds.put(R.id.catory_fenlei, 19);
        sViewsWithIds.put(R.id.layoutType, 20);
        sViewsWithIds.put(R.id.left_txt, 21);
        sViewsWithIds.put(R.id.right_txt, 22);
        sViewsWithIds.put(R.id.tvType, 23);
        sViewsWithIds.put(R.id.catory_tags_option_detail, 24);
        sViewsWithIds.put(R.id.tags_option_layout, 25);
        sViewsWithIds.put(R.id.left_tags_option_txt, 26);
        sViewsWithIds.put(R.id.right_tags_option_txt, 27);
        sViewsWithIds.put(R.id.tvContentOptions, 28);
        sViewsWithIds.put(R.id.catory_detail, 29);
        sViewsWithIds.put(R.id.layoutTopic, 30);
        sViewsWithIds.put(R.id.topic_left_txt, 31);
        sViewsWithIds.put(R.id.topic_right_txt, 32);
        sViewsWithIds.put(R.id.topic_tvType, 33);
        sViewsWithIds.put(R.id.topic_tvTypeSelected, 34);
        sViewsWithIds.put(R.id.catory_tags_detail, 35);
        sViewsWithIds.put(R.id.create_tags_layout, 36);
        sViewsWithIds.put(R.id.left_tags_txt, 37);
        sViewsWithIds.put(R.id.right_ip_tags_txt, 38);
        sViewsWithIds.put(R.id.ipViewSwitcher, 39);
        sViewsWithIds.put(R.id.ipLayoutTagContainer, 40);
        sViewsWithIds.put(R.id.ipTvTags, 41);
        sViewsWithIds.put(R.id.create_tags_detail, 42);
        sViewsWithIds.put(R.id.create_sys_tags_layout, 43);
        sViewsWithIds.put(R.id.left_sys_tags_txt, 44);
        sViewsWithIds.put(R.id.right_sys_tags_txt, 45);
        sViewsWithIds.put(R.id.sysViewSwitcher, 46);
        sViewsWithIds.put(R.id.sysLayoutTagContainer, 47);
        sViewsWithIds.put(R.id.sysTvTags, 48);
        sViewsWithIds.put(R.id.create_tags_detail_space, 49);
        // Slots 1 to 50 plus root slot 0 make the 51 entries that the public constructor asks
        // mapBindings to allocate. Adding an id needs the next free slot and a matching rise in
        // that count.
        sViewsWithIds.put(R.id.tvRuleTips, 50);
    }
    /**
     * The root view, kept apart from the superclass fields because it sits in slot 0, which the id
     * table never names.
     */
    @NonNull
    private final SoftInputRelativeLayout mboundView0;

    public SfActivityApplyBrabeRioDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once, placing each view with a listed id into its slot, then
        // delegates to the private constructor with that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private SfActivityApplyBrabeRioDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Each cast must match the view type
        // actually inflated for that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.calvitra.ui.IconTextView) bindings[2]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[49]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.ImageView) bindings[6]
            , (com.nex3z.flowlayout.FlowLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ViewSwitcher) bindings[39]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.calvitra.ui.IconTextView) bindings[38]
            , (com.calvitra.ui.IconTextView) bindings[45]
            , (com.calvitra.ui.IconTextView) bindings[27]
            , (com.calvitra.ui.IconTextView) bindings[22]
            , (com.nex3z.flowlayout.FlowLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ViewSwitcher) bindings[46]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (com.calvitra.ui.IconTextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (SoftInputRelativeLayout) bindings[0];
        // The root's tag is only needed while mapBindings matches views, so it is cleared once
        // that lookup is done.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, but requestRebind runs after the lock is released,
        // so scheduling never holds the monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag value counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
