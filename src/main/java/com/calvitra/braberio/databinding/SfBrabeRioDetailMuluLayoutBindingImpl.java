/*
 * Binds one mulu row to a view model that exposes five observables and a click listener. The
 * observables are isLastView, isNightMode, isVip, chapterName and needFirMoney; they use local
 * slots 0 to 4 and dirty bits 0x1, 0x2, 0x4, 0x8 and 0x10. The view model itself is slot 5 and bit
 * 0x20, and invalidateAll uses 0x40. executeBindings snapshots the bits, runs only the sections
 * whose mask includes a changed bit, then writes the matching views under the same masks. Each
 * mask is that section's own bits plus 0x20 and 0x40. The title color has two inputs: isLastView
 * picks a fixed resource, and otherwise a night-mode color is computed in a separate block gated
 * by bit 0x200.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.chat.novel.detail.BrabeRioDetailMuluItemViewModel;
import com.calvitra.braberio.R;

public class SfBrabeRioDetailMuluLayoutBindingImpl extends SfBrabeRioDetailMuluLayoutBinding  {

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
     * Slots 2 and 3 are image views, whose visibility and drawable are set, and slot 4 is a plain
     * view whose background follows night mode.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public SfBrabeRioDetailMuluLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioDetailMuluLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local slots back the five observables and the view model, matching ids 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.muluTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask checked by executeBindings, so it alone forces a full
                // pass; assigning it also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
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
        // Id 6 is the only accepted variable and goes to setViewModel; any other id reports false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailMuluItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.detail.BrabeRioDetailMuluItemViewModel ViewModel) {
        // Bit 0x20 is part of every section mask, so a new or null view model recomputes every
        // view, and slot 5 follows the new instance.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Announces property 6, the id setVariable accepts, before scheduling the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot that executeBindings or setViewModel registered; an unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLastView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeChapterName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNeedFirMoney((androidx.databinding.ObservableLong) object, fieldId);
            case 5 :
                return onChangeViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailMuluItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLastView(androidx.databinding.ObservableBoolean ViewModelIsLastView, int fieldId) {
        // As in every handler here, only field id 0 marks the bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNightMode(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsVip(androidx.databinding.ObservableBoolean ViewModelIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChapterName(androidx.databinding.ObservableField<java.lang.String> ViewModelChapterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNeedFirMoney(androidx.databinding.ObservableLong ViewModelNeedFirMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.chat.novel.detail.BrabeRioDetailMuluItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock so a change during binding sets new bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrabeRioDetailMuluItemViewModel viewModel = mViewModel;
        boolean viewModelIsLastViewGet = false;
        int mboundView2ViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsNightMode = null;
        boolean viewModelIsNightModeGet = false;
        int viewModelIsNightModeGetBooleanMboundView0AndroidColorWhiteColor0C0C0C = 0;
        int mboundView4Color2C2C2EColorCatoryColor = 0;
        int viewModelIsVipGetBooleanViewVisibleViewGONE = 0;
        String viewModelChapterNameGet = null;
        Drawable mboundView3AndroidDrawableIconLockMboundView3AndroidDrawableIconUnlock = null;
        View.OnClickListener viewModelClickListener = null;
        int muluTitleTvNormalTextColor = 0;
        int muluTitleTvTextColor = 0;

        // 0x7f covers all seven input bits; the title block after this one depends on bit 0x200,
        // which can only be set inside.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x63 joins isLastView and night mode with the view model and full bits, because
            // the title color needs isLastView whenever either input changes.
            if ((dirtyFlags & 0x63L) != 0) {
                ObservableBoolean viewModelIsLastView = null;
                if (viewModel != null) {
                    // read viewModel.isLastView
                    viewModelIsLastView = viewModel.isLastView;
                }
                updateRegistration(0, viewModelIsLastView);

                if (viewModelIsLastView != null) {
                    viewModelIsLastViewGet = viewModelIsLastView.get();
                }

                if ((dirtyFlags & 0x63L) != 0) {
                    // When isLastView is false, bit 0x200 is added, which makes the later block
                    // compute the night-mode title color.
                    if (viewModelIsLastViewGet) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Mask 0x61 leaves out night mode because mboundView2's visibility depends only on
                // isLastView: true gives VISIBLE, while false or a null observable gives GONE.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelIsLastViewGet) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                    // read isLastView ? View.VISIBLE : View.GONE
                    mboundView2ViewVISIBLEViewGONE = viewModelIsLastViewGet ? View.VISIBLE : View.GONE;
                }
            }
            // Night mode picks the root and slot 4 backgrounds; a null view model or observable
            // counts as false.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNightMode
                    viewModelIsNightMode = viewModel.isNightMode;
                }
                updateRegistration(1, viewModelIsNightMode);

                if (viewModelIsNightMode != null) {
                    viewModelIsNightModeGet = viewModelIsNightMode.get();
                }

                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelIsNightModeGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    if (viewModelIsNightModeGet) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read isNightMode ? @color/color_0C0C0C : @color/white
                viewModelIsNightModeGetBooleanMboundView0AndroidColorWhiteColor0C0C0C = getColorFromResource(mboundView0, viewModelIsNightModeGet ? R.color.color_0C0C0C : R.color.white);
                // read isNightMode ? @color/color_2C2C2E : @color/catory_color
                mboundView4Color2C2C2EColorCatoryColor = getColorFromResource(mboundView4, viewModelIsNightModeGet ? R.color.color_2C2C2E : R.color.catory_color);
            }
            // isVip only sets the visibility of mboundView3: true shows it, and false or a null
            // observable hides it with GONE.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean viewModelIsVip = null;
                if (viewModel != null) {
                    // read viewModel.isVip
                    viewModelIsVip = viewModel.isVip;
                }
                updateRegistration(2, viewModelIsVip);

                boolean viewModelIsVipGet = false;
                if (viewModelIsVip != null) {
                    viewModelIsVipGet = viewModelIsVip.get();
                }

                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelIsVipGet) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                    // read isVip ? View.VISIBLE : View.GONE
                    viewModelIsVipGetBooleanViewVisibleViewGONE = viewModelIsVipGet ? View.VISIBLE : View.GONE;
            }
            // A null view model or null observable leaves the text null, and setText then receives
            // null.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelChapterName = null;
                if (viewModel != null) {
                    // read viewModel.chapterName
                    viewModelChapterName = viewModel.chapterName;
                }
                updateRegistration(3, viewModelChapterName);

                if (viewModelChapterName != null) {
                    // read viewModel.chapterName.get()
                    viewModelChapterNameGet = viewModelChapterName.get();
                }
            }
            // Example: a value of 5 passes the greater-than-zero test and picks icon_lock; 0, a
            // negative value or a null observable picks icon_unlock.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableLong viewModelNeedFirMoney = null;
                if (viewModel != null) {
                    // read viewModel.needFirMoney
                    viewModelNeedFirMoney = viewModel.needFirMoney;
                }
                updateRegistration(4, viewModelNeedFirMoney);

                long viewModelNeedFirMoneyGet = 0;
                if (viewModelNeedFirMoney != null) {
                    viewModelNeedFirMoneyGet = viewModelNeedFirMoney.get();
                }

                // read viewModel.needFirMoney.get() > 0
                boolean needFirMoneyBooleanTrue = viewModelNeedFirMoneyGet > 0;
                if ((dirtyFlags & 0x70L) != 0) {
                        if (needFirMoneyBooleanTrue) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                }
                    // read needFirMoney > 0 ? @drawable/icon_lock : @drawable/icon_unlock
                    mboundView3AndroidDrawableIconLockMboundView3AndroidDrawableIconUnlock = AppCompatResources.getDrawable(mboundView3.getContext(), needFirMoneyBooleanTrue ? R.drawable.icon_lock : R.drawable.icon_unlock);
            }
            // The click listener is a plain field, not an observable, so it is read again only
            // when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
            }
        }
        // Runs only when isLastView was read as false this pass. It re-reads isNightMode and
        // registers it in slot 1, so a later night-mode change reruns this path.
        if ((dirtyFlags & 0x200L) != 0) {
            // the regular title color is only needed when isLastView is false
            if (viewModel != null) {
                viewModelIsNightMode = viewModel.isNightMode;
            }
            updateRegistration(1, viewModelIsNightMode);

            if (viewModelIsNightMode != null) {
                viewModelIsNightModeGet = viewModelIsNightMode.get();
            }

            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModelIsNightModeGet) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (viewModelIsNightModeGet) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // read isNightMode ? @color/color_DDDCDC : @color/novel_detail_normal_text_color
            muluTitleTvNormalTextColor = getColorFromResource(muluTitleTv, viewModelIsNightModeGet ? R.color.color_DDDCDC : R.color.novel_detail_normal_text_color);
        }
        // Saved so the same mask governs the write below. With isLastView true,
        // new_box_title_color is used and muluTitleTvNormalTextColor stays 0, unread; with false,
        // the value from the 0x200 block is used.
        long titleColorFlags = dirtyFlags & 0x63L;
        if (titleColorFlags != 0) {
            // read isLastView ? @color/new_box_title_color : regular title color
            muluTitleTvTextColor = viewModelIsLastViewGet ? getColorFromResource(muluTitleTv, R.color.new_box_title_color) : muluTitleTvNormalTextColor;
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Each view is written only under the mask that computed its value; for example, an
            // isVip change (bit 0x4, mask 0x64) touches only mboundView3's visibility.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelIsNightModeGetBooleanMboundView0AndroidColorWhiteColor0C0C0C));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(mboundView4Color2C2C2EColorCatoryColor));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With no view model the listener is null, which clears any earlier click handler on
            // the row.
            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView2.setVisibility(mboundView2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3AndroidDrawableIconLockMboundView3AndroidDrawableIconUnlock);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The visibility of mboundView3 comes from isVip while its drawable comes from
            // needFirMoney, so the two are written under different masks.
            this.mboundView3.setVisibility(viewModelIsVipGetBooleanViewVisibleViewGONE);
        }
        if (titleColorFlags != 0) {

            this.muluTitleTv.setTextColor(muluTitleTvTextColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Reapplied whenever chapterName, the view model or everything is invalidated; a null
            // value is passed through.
            TextViewBindingAdapter.setText(this.muluTitleTv, viewModelChapterNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
