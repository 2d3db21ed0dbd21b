package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Binds sf_chat_novel_detail_fans_layout. The fans view model is kept for the adapter; the layout
 * binds no expression, so binding changes no view.
 */
public class SfBrabeRioDetailFansLayoutBindingImpl extends SfBrabeRioDetailFansLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.look_more_fans, 34);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfBrabeRioDetailFansLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private SfBrabeRioDetailFansLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sf.view.ui.VerifyImageView) bindings[1]
            , (com.sf.view.ui.VerifyImageView) bindings[2]
            , (com.sf.view.ui.VerifyImageView) bindings[3]
            , (com.sf.view.ui.VerifyImageView) bindings[4]
            , (com.sf.view.ui.VerifyImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[44]
            , (com.calvitra.ui.SFTextView) bindings[45]
            , (com.calvitra.ui.SFTextView) bindings[46]
            , (com.calvitra.ui.SFTextView) bindings[47]
            , (com.calvitra.ui.SFTextView) bindings[48]
            , (com.calvitra.ui.SFTextView) bindings[49]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarIcon1.setTag(null);
        this.avatarIcon2.setTag(null);
        this.avatarIcon3.setTag(null);
        this.avatarIcon4.setTag(null);
        this.avatarIcon5.setTag(null);
        this.emptyFansListLayout.setTag(null);
        this.fanItem1.setTag(null);
        this.fanItem2.setTag(null);
        this.fanItem3.setTag(null);
        this.fanItem4.setTag(null);
        this.fanItem5.setTag(null);
        this.fanText.setTag(null);
        this.fansPoint.setTag(null);
        this.fansPoint2.setTag(null);
        this.fansPoint3.setTag(null);
        this.fansPoint4.setTag(null);
        this.fansPoint5.setTag(null);
        this.ivIndex1.setTag(null);
        this.ivIndex2.setTag(null);
        this.ivIndex3.setTag(null);
        this.ivIndex4.setTag(null);
        this.ivIndex5.setTag(null);
        this.ivLevelName1.setTag(null);
        this.ivLevelName2.setTag(null);
        this.ivLevelName3.setTag(null);
        this.ivLevelName4.setTag(null);
        this.ivLevelName5.setTag(null);
        this.levelName1.setTag(null);
        this.levelName2.setTag(null);
        this.levelName3.setTag(null);
        this.levelName4.setTag(null);
        this.levelName5.setTag(null);
        this.lltFansContaierLayout.setTag(null);
        this.nickname1.setTag(null);
        this.nickname2.setTag(null);
        this.nickname3.setTag(null);
        this.nickname4.setTag(null);
        this.nickname5.setTag(null);
        this.rl1.setTag(null);
        this.rl2.setTag(null);
        this.rl3.setTag(null);
        this.rl4.setTag(null);
        this.rl5.setTag(null);
        this.vipTip1.setTag(null);
        this.vipTip2.setTag(null);
        this.vipTip3.setTag(null);
        this.vipTip4.setTag(null);
        this.vipTip5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailFansItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.detail.BrabeRioDetailFansItemViewModel FansItemViewModel) {
        this.mFansItemViewModel = FansItemViewModel;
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
