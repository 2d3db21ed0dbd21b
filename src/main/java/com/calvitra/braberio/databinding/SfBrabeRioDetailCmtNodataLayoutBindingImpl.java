/*
 * Binds the no-comments layout to a BrabeRioDetailNoCmtViewModel: it picks day or night
 * backgrounds and text colors for the root, the second text view and noDataTip, and puts the view
 * model's click listener on the second text view. The constructor maps four views out of the
 * inflated root and calls invalidateAll to schedule the first pass. The setter and the observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes those
 * bits and applies only the bindings they reach. Bit 0x1 stands for viewModel.isNightMode, 0x2 for
 * the view model itself and 0x4 for a full invalidation.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.chat.novel.detail.BrabeRioDetailNoCmtViewModel;
import com.calvitra.braberio.R;

public class SfBrabeRioDetailCmtNodataLayoutBindingImpl extends SfBrabeRioDetailCmtNodataLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon has an id but executeBindings never touches it, so this table tells mapBindings
        // to put it in slot 3 of the bindings array; slots 0 to 2 come from the layout's binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_data_icon, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public SfBrabeRioDetailCmtNodataLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array mapBindings fills by walking root: root at 0,
        // the two text views at 1 and 2, and the icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioDetailCmtNodataLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots: slot 0 watches isNightMode and slot 1 the view
        // model, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags are cleared once mapBindings has read them, so the views do not keep the values
        // that were used to locate them.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.noDataTip.setTag(null);
        setRootTag(root);
        // Marks everything dirty before any variable is set, so the first pass applies day colors
        // and a null listener even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x4 alone reaches every branch of
                // executeBindings: each check there masks with 0x7 or 0x6, and both contain 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding includes no child bindings, so any set dirty bit is the only reason a
            // pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 6 is the id of the viewModel variable
            if (6 == variableId) {
                setViewModel((BrabeRioDetailNoCmtViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrabeRioDetailNoCmtViewModel ViewModel) {
        // Moves observer slot 1 from the previous view model to the new one, so later change
        // notifications from the model come back through onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered on this binding itself that the variable with id 6
        // changed; the rebind request after it schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateRegistration; any unknown slot returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNightMode((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((BrabeRioDetailNoCmtViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNightMode(ObservableBoolean ViewModelIsNightMode, int fieldId) {
        // Field id 0 is the notification for the whole observable, which is what a set on an
        // ObservableBoolean sends; other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BrabeRioDetailNoCmtViewModel ViewModel, int fieldId) {
        // Only a change reported for the whole model marks it dirty; notifications for single
        // properties return false and trigger no rebind.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrabeRioDetailNoCmtViewModel viewModel = this.mViewModel;
        Drawable viewModelIsNightModeDrawableShapeChatDetailAllCmtsNightViewModelIsNightModeDrawableShapeChatDetailAllCmts = null;
        ObservableBoolean viewModelIsNightMode = null;
        int viewModelIsNightModeColorColorDDDCDCViewModelIsNightModeColorColorSearchTitle = 0;
        View.OnClickListener viewModelClickListener = null;
        boolean viewModelIsNightModeViewModel = false;
        int viewModelIsNightModeColorColor0C0C0CViewModelIsNightModeColorWhite = 0;
        int viewModelIsNightModeColorWhiteViewModelIsNightModeColorMoneyBagRedBg = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // The listener is re-read only when the model changed or all was invalidated; a
                // night-mode toggle alone gives dirtyFlags 0x1, and 0x1 & 0x6 is 0.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
                }

                if (viewModel != null) {
                    // read viewModel.isNightMode
                    viewModelIsNightMode = viewModel.isNightMode;
                }
                // Re-registers slot 0 on every pass, so the observer follows whichever
                // ObservableBoolean the current model holds; with a null model it is registered on
                // null.
                updateRegistration(0, viewModelIsNightMode);

                // A null model or null field leaves the flag false, so day resources are used.
                if (viewModelIsNightMode != null) {
                    // read viewModel.isNightMode.get()
                    viewModelIsNightModeViewModel = viewModelIsNightMode.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsNightModeViewModel) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // The night flag picks each resource: with isNightMode true the second view gets
                // shape_chat_detail_all_cmts_night and white text, noDataTip color_DDDCDC, and the
                // root color_0C0C0C.
                viewModelIsNightModeDrawableShapeChatDetailAllCmtsNightViewModelIsNightModeDrawableShapeChatDetailAllCmts = AppCompatResources.getDrawable(this.mboundView2.getContext(),
                        viewModelIsNightModeViewModel ? R.drawable.shape_chat_detail_all_cmts_night : R.drawable.shape_chat_detail_all_cmts);
                viewModelIsNightModeColorColorDDDCDCViewModelIsNightModeColorColorSearchTitle = getColorFromResource(this.noDataTip,
                        viewModelIsNightModeViewModel ? R.color.color_DDDCDC : R.color.color_search_title);
                viewModelIsNightModeColorColor0C0C0CViewModelIsNightModeColorWhite = viewModelIsNightModeViewModel
                        ? getColorFromResource(this.mboundView0, R.color.color_0C0C0C)
                        : getColorFromResource(this.mboundView0, R.color.white);
                viewModelIsNightModeColorWhiteViewModelIsNightModeColorMoneyBagRedBg = viewModelIsNightModeViewModel
                        ? getColorFromResource(this.mboundView2, R.color.white)
                        : getColorFromResource(this.mboundView2, R.color.money_bag_red_bg);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The root background is a plain color int, so it is wrapped in a drawable before
            // setBackground.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelIsNightModeColorColor0C0C0CViewModelIsNightModeColorWhite));
            ViewBindingAdapter.setBackground(this.mboundView2, viewModelIsNightModeDrawableShapeChatDetailAllCmtsNightViewModelIsNightModeDrawableShapeChatDetailAllCmts);
            this.mboundView2.setTextColor(viewModelIsNightModeColorWhiteViewModelIsNightModeColorMoneyBagRedBg);
            this.noDataTip.setTextColor(viewModelIsNightModeColorColorDDDCDCViewModelIsNightModeColorColorSearchTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model leaves viewModelClickListener null, so setting a null model also
            // removes the listener.
            this.mboundView2.setOnClickListener(viewModelClickListener);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4 before the
     * first pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
