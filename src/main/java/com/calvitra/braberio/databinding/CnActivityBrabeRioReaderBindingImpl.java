package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Binds cn_activity_chat_novel_reader. The view model is kept for the activity; the layout binds
 * no expression, so binding changes no view.
 */
public class CnActivityBrabeRioReaderBindingImpl extends CnActivityBrabeRioReaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_btn_close_layout, 1);
        sViewsWithIds.put(R.id.alert_btn_story_layout, 2);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.back_img, 5);
        sViewsWithIds.put(R.id.btn_more_operation, 7);
        sViewsWithIds.put(R.id.btn_top_share, 9);
        sViewsWithIds.put(R.id.reader_content_list, 23);
        sViewsWithIds.put(R.id.reader_top_right_menu, 25);
        sViewsWithIds.put(R.id.rltBg, 26);
        sViewsWithIds.put(R.id.rltGuide, 28);
        sViewsWithIds.put(R.id.smartRefreshLayout, 34);
        sViewsWithIds.put(R.id.top_status_bar, 36);
        sViewsWithIds.put(R.id.tvCoupon, 39);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CnActivityBrabeRioReaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private CnActivityBrabeRioReaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.noober.background.view.BLRelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.calvitra.ui.IconTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.alertLayout.setTag(null);
        this.backToPrevTipsImg.setTag(null);
        this.btnTopReward.setTag(null);
        this.cbAutoOrder.setTag(null);
        this.cbBanchCoupon.setTag(null);
        this.cbCoupon.setTag(null);
        this.collapseActionView.setTag(null);
        this.confirmOrderButton1.setTag(null);
        this.ivDaShangGuide.setTag(null);
        this.ivLongClickGuide.setTag(null);
        this.ivShareGuide.setTag(null);
        this.longClickView.setTag(null);
        this.mainView.setTag(null);
        this.orderLastLayout.setTag(null);
        this.orderLayout.setTag(null);
        this.readProgress.setTag(null);
        this.readerTopMenuLayout.setTag(null);
        this.rltDaShangGuide.setTag(null);
        this.rltLongClickGuide.setTag(null);
        this.rltShareGuide.setTag(null);
        this.selected100.setTag(null);
        this.selected20.setTag(null);
        this.selectedLastAll.setTag(null);
        this.tipsLayout.setTag(null);
        this.topStatusBarSpace.setTag(null);
        this.tvBanchCoupon.setTag(null);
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
            setViewModel((com.sf.ui.chat.novel.reader.BrabeRioReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.reader.BrabeRioReaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
