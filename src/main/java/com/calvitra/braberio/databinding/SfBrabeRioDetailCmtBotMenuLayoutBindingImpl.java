/*
 * Keeps the comment bar's root background and its single text button in step with a
 * BrabeRioDetailCmtBotMenuViewModel. isNightMode switches the colours and the button shape, and
 * the view model supplies the all-comments click listener. setViewModel and the isNightMode
 * observable set dirty bits and schedule a rebind. executeBindings snapshots the bits, recomputes
 * the values and writes them to the two views.
 */
package com.calvitra.braberio.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.ui.chat.novel.detail.BrabeRioDetailCmtBotMenuViewModel;
import com.calvitra.braberio.R;

/**
 * Binds the "all comments" bar to a BrabeRioDetailCmtBotMenuViewModel. Bit 0x1 is isNightMode
 * (field 0), 0x2 is the view model (field 1) and 0x4 is "rebind everything".
 */
public class SfBrabeRioDetailCmtBotMenuLayoutBindingImpl extends SfBrabeRioDetailCmtBotMenuLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone, so mapBindings finds both views through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final TextView allCmtsText;

    /**
     * Every bit is set until the constructor's invalidateAll reduces the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SfBrabeRioDetailCmtBotMenuLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views mapBindings returns (root in slot 0, text in slot 1), and
        // below it is also the number of local field ids, 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioDetailCmtBotMenuLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.allCmtsText = (TextView) bindings[1];
        this.allCmtsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 6 is the only one accepted; it matches the id setViewModel notifies with.
        if (6 == variableId) {
            setViewModel((BrabeRioDetailCmtBotMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrabeRioDetailCmtBotMenuViewModel ViewModel) {
        // Re-registering under id 1 detaches the listener from the previous view model; for null
        // no listener remains.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from a handler lets the base class schedule the rebind; an unknown id
        // gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailCmtBotMenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNightMode(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableBoolean.set sends, mark bit
        // 0x1.
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.chat.novel.detail.BrabeRioDetailCmtBotMenuViewModel ViewModel, int fieldId) {
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving during the pass set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelAllCommentsClick = null;
        int viewModelAllCommentsTextColorViewModelIsNightModeColorMoney_bag_red_bgColorWhite = 0;
        final BrabeRioDetailCmtBotMenuViewModel viewModel = mViewModel;
        boolean viewModelIsNightModeGet = false;
        boolean viewModelIsNightMode = false;
        android.graphics.drawable.Drawable viewModelIsNightModeAppCompatResourcesGetDrawableAllCmtsTextGetContextR_drawableShapeChatDetailAllCmtsNightAllCmtsTextGetContextR_drawableShapeChatDetailAllCmtsAllCmtsTextGetContextR_drawableShapeChatDetailAllCmtsNightAppCompatResources = null;
        int viewModelIsNightModeColorColor_0C0C0CColorWhite = 0;
        androidx.databinding.ObservableBoolean viewModelIsNightMode1 = null;

        // isNightMode is re-read on any dirty bit, so a view-model swap (0x2), a night-mode flip
        // (0x1) or rebind-all (0x4) each recompute the three style values. If isNightMode flips to
        // true, only 0x1 is set: the style values become white text, the night drawable and a
        // color_0C0C0C root. Because 0x1 & 0x6 is 0, the click listener is not touched.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                    // The listener is a plain field, read only when the view model changes or on
                    // rebind-all.
                    if (viewModel != null) {
                        // read viewModel::allCommentsClick
                        viewModelAllCommentsClick = viewModel.allCommentsClickListener;
                    }
            }


                if (viewModel != null) {
                    // read viewModel.isNightMode
                    viewModelIsNightMode1 = viewModel.isNightMode;
                }
                // Runs with a null observable too, dropping any old registration; a null view
                // model then reads as day mode.
                updateRegistration(0, viewModelIsNightMode1);


                if (viewModelIsNightMode1 != null) {
                    // read viewModel.isNightMode.get()
                    viewModelIsNightMode = viewModelIsNightMode1.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsNightMode) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.isNightMode.get() ? @color/white : @color/money_bag_red_bg
                viewModelIsNightModeGet = viewModelIsNightMode;
                // Day mode gives money_bag_red_bg text on shape_chat_detail_all_cmts with a white
                // root; night mode gives white text on shape_chat_detail_all_cmts_night with a
                // color_0C0C0C root.
                viewModelAllCommentsTextColorViewModelIsNightModeColorMoney_bag_red_bgColorWhite = ((viewModelIsNightMode) ? (androidx.databinding.ViewDataBinding.getColorFromResource(allCmtsText, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(allCmtsText, R.color.money_bag_red_bg)));
                viewModelIsNightModeAppCompatResourcesGetDrawableAllCmtsTextGetContextR_drawableShapeChatDetailAllCmtsNightAllCmtsTextGetContextR_drawableShapeChatDetailAllCmtsAllCmtsTextGetContextR_drawableShapeChatDetailAllCmtsNightAppCompatResources = androidx.appcompat.content.res.AppCompatResources.getDrawable(allCmtsText.getContext(), ((viewModelIsNightModeGet) ? (R.drawable.shape_chat_detail_all_cmts_night) : (R.drawable.shape_chat_detail_all_cmts)));
                viewModelIsNightModeColorColor_0C0C0CColorWhite = ((viewModelIsNightMode) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.color_0C0C0C)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.white)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The root colour is wrapped in a ColorDrawable before it becomes the background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsNightModeColorColor_0C0C0CColorWhite));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.allCmtsText, viewModelIsNightModeAppCompatResourcesGetDrawableAllCmtsTextGetContextR_drawableShapeChatDetailAllCmtsNightAllCmtsTextGetContextR_drawableShapeChatDetailAllCmtsAllCmtsTextGetContextR_drawableShapeChatDetailAllCmtsNightAppCompatResources);
                this.allCmtsText.setTextColor(viewModelAllCommentsTextColorViewModelIsNightModeColorMoney_bag_red_bgColorWhite);
            }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model sets a null listener, which removes any earlier click
                // handling.
                this.allCmtsText.setOnClickListener(viewModelAllCommentsClick);
            }
    }
}
