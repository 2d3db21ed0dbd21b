/*
 * Binds the shelf fragment layout to a ShelfViewModel. It pulls the layout's views into fields,
 * watches the view model and its observable values, and pushes derived text, visibility, alpha,
 * refresh state and click listeners onto the views. Changes arrive through setViewModel or
 * onFieldChange, and each of them only ORs a bit into mDirtyFlags under the instance lock. The
 * library then runs executeBindings, which takes and clears that mask and recomputes only the
 * values whose bits are set. The local field ids passed to updateRegistration must match the cases
 * in onFieldChange and the bits in the flag mapping at the end of the class.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.main.shelf.pocket.ShelfViewModel;
import com.calvitra.ui.EmptyLayout;

/**
 * Concrete binding for the shelf layout; bit 9 (0x200) in the flag mapping stands for a full
 * invalidation rather than a single watched value.
 */
public class SfFragmentShelfBindingImpl extends SfFragmentShelfBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.calvitra.braberio.R.id.shelf_top_action_layout, 16);
        sViewsWithIds.put(com.calvitra.braberio.R.id.top_action_bg_image_view, 17);
        sViewsWithIds.put(com.calvitra.braberio.R.id.shelf_status_bar_position_view, 18);
        sViewsWithIds.put(com.calvitra.braberio.R.id.shelf_icon_sign, 19);
        sViewsWithIds.put(com.calvitra.braberio.R.id.sheetListView, 20);
        sViewsWithIds.put(com.calvitra.braberio.R.id.iv_gou, 21);
        sViewsWithIds.put(com.calvitra.braberio.R.id.lineTwoLl_edit, 22);
    }
    /**
     * Bound views with no public field in the parent: slot 5 shows the sign text and slot 8 takes
     * the bottom bar visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public SfFragmentShelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, indexes 0 to 22, covering slots 0 to 15 and the id views 16 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SfFragmentShelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable fields, ids 0 to 8 as used by updateRegistration and
        // onFieldChange; the casts must follow the order of the parent constructor's parameters.
        super(bindingComponent, root, 9
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.calvitra.ui.EmptyLayout) bindings[14]
            , (com.calvitra.ui.IconTextView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.calvitra.ui.SFTextView) bindings[12]
            , (com.calvitra.ui.SFTextView) bindings[10]
            );
        // Each view taken from a numbered slot has its tag cleared, then setRootTag ties this
        // binding to the root view.
        this.choiceLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.deleteLayout.setTag(null);
        this.errorLayout.setTag(null);
        this.ivLajitong.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.shelfButtonIconDownload.setTag(null);
        this.shelfButtonIconHistory.setTag(null);
        this.shelfButtonIconMore.setTag(null);
        this.signContainer.setTag(null);
        this.swiperefreshlayout.setTag(null);
        this.tologinLayout.setTag(null);
        this.tvDelete.setTag(null);
        this.txSelectedAll.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view even if no view model is ever
        // set; with a null view model the defaults apply, e.g. isLogin reads false, so the login
        // prompt is VISIBLE and the content GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9; every mask tested in executeBindings includes it (0x281 & 0x200
                // != 0, and so on), so a full invalidation reruns each section without marking any
                // single value.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by onFieldChange after the last pass, means the views
            // are stale.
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
            // The cast throws ClassCastException if a value of another type is passed under id 6.
            setViewModel((com.sf.ui.main.shelf.pocket.ShelfViewModel) variable);
        }
        else {
            // Any other variable id is not known to this layout and is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.shelf.pocket.ShelfViewModel ViewModel) {
        // Registers the new view model as local field 7, so its own change notifications reach
        // onChangeViewModel and mark 0x80.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every mask in executeBindings, so a new view model rereads every
            // value that hangs off it.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 6 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for the object that fired; a value
        // outside 0 to 8 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsShowSignedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsAllSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsHasSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIsShowBotBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeErrorType((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeErrorMessage((androidx.databinding.ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModel((com.sf.ui.main.shelf.pocket.ShelfViewModel) object, fieldId);
            case 8 :
                return onChangeIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShowSignedIn(androidx.databinding.ObservableBoolean IsShowSignedIn, int fieldId) {
        // Only field id 0 is counted; any other id from this ObservableBoolean returns false and
        // leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsAllSelected(androidx.databinding.ObservableBoolean IsAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsHasSelected(androidx.databinding.ObservableBoolean IsHasSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowBotBtn(androidx.databinding.ObservableBoolean IsShowBotBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLogin(androidx.databinding.ObservableBoolean IsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorType(androidx.databinding.ObservableInt ErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMessage(androidx.databinding.ObservableField<java.lang.String> ErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.shelf.pocket.ShelfViewModel ViewModel, int fieldId) {
        // A notification from the view model sets 0x80, the same bit setViewModel sets, so every
        // derived value is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRefreshing(androidx.databinding.ObservableBoolean IsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x100 only matters for the refreshing section, whose mask is 0x380.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving while views are
        // being set ORs in a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShelfViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnSearchClick = null;
        View.OnClickListener viewModelOnDeleteClick = null;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        View.OnClickListener viewModelOnAddClick = null;
        View.OnClickListener viewModelOnSelectAllClick = null;
        View.OnClickListener viewModelOnIconClick = null;
        String viewModelSignText = null;
        String viewModelSelectAllText = null;
        float viewModelDeleteAlpha = 0.0f;
        int viewModelBotBtnVisibility = 0;
        int viewModelTologinVisibility = 0;
        int viewModelContentVisibility = 0;
        int viewModelErrorTypeGet = 0;
        String viewModelErrorMessageGet = null;
        boolean viewModelIsRefreshingGet = false;

        // 0x3ff covers all ten flag bits; with none set no value is read, and each apply block
        // below is skipped too.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x281 is isShowSignedIn (0x1) plus viewModel (0x80) plus full invalidation (0x200);
            // any of them rereads the sign text.
            if ((dirtyFlags & 0x281L) != 0) {
                // read viewModel.isShowSignedIn
                ObservableBoolean isShowSignedIn = (viewModel != null) ? viewModel.signedToday : null;
                // Registering on each pass moves the listener to the ObservableBoolean the current
                // view model holds, under local id 0.
                updateRegistration(0, isShowSignedIn);
                boolean viewModelIsShowSignedInGet = (isShowSignedIn != null) ? isShowSignedIn.get() : false;
                if ((dirtyFlags & 0x281L) != 0) {
                    dirtyFlags |= viewModelIsShowSignedInGet ? 0x2000L : 0x1000L;
                }
                // The strings come from the bound view's resources; false, which includes a null
                // view model or field, picks the plain sign-in string.
                viewModelSignText = viewModelIsShowSignedInGet
                        ? mboundView5.getResources().getString(com.calvitra.braberio.R.string.signed_in)
                        : mboundView5.getResources().getString(com.calvitra.braberio.R.string.sign_in);
            }
            // Listeners are read only when the view model itself changed or everything was
            // invalidated; with a null view model they stay null, and the click and refresh
            // listeners set below are null.
            if ((dirtyFlags & 0x280L) != 0 && viewModel != null) {
                viewModelOnSearchClick = viewModel.onSearchClick;
                viewModelOnDeleteClick = viewModel.onDeleteClick;
                viewModelRefreshListener = viewModel.refreshListener;
                viewModelOnAddClick = viewModel.onAddClick;
                viewModelOnSelectAllClick = viewModel.onSelectAllClick;
                viewModelOnIconClick = viewModel.onIconClick;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                // read viewModel.isSeletedAll
                ObservableBoolean isSeletedAll = (viewModel != null) ? viewModel.selectAllChecked : null;
                updateRegistration(1, isSeletedAll);
                boolean viewModelIsSeletedAllGet = (isSeletedAll != null) ? isSeletedAll.get() : false;
                if ((dirtyFlags & 0x282L) != 0) {
                    dirtyFlags |= viewModelIsSeletedAllGet ? 0x80000L : 0x40000L;
                }
                // True picks the cancel string and false the select-all string.
                viewModelSelectAllText = viewModelIsSeletedAllGet
                        ? txSelectedAll.getResources().getString(com.calvitra.braberio.R.string.cancel_all)
                        : txSelectedAll.getResources().getString(com.calvitra.braberio.R.string.selected_all);
            }
            if ((dirtyFlags & 0x284L) != 0) {
                // read viewModel.isHasSeleted
                ObservableBoolean isHasSeleted = (viewModel != null) ? viewModel.showSelectAll : null;
                updateRegistration(2, isHasSeleted);
                boolean viewModelIsHasSeletedGet = (isHasSeleted != null) ? isHasSeleted.get() : false;
                if ((dirtyFlags & 0x284L) != 0) {
                    dirtyFlags |= viewModelIsHasSeletedGet ? 0x20000L : 0x10000L;
                }
                // Delete icon and label are dimmed when the value read is false, e.g. nothing
                // selected gives 0.5, and a selection gives full opacity 1.0.
                viewModelDeleteAlpha = viewModelIsHasSeletedGet ? 1.0f : 0.5f;
            }
            if ((dirtyFlags & 0x288L) != 0) {
                // read viewModel.isShowBotBtn
                ObservableBoolean isShowBotBtn = (viewModel != null) ? viewModel.editMode : null;
                updateRegistration(3, isShowBotBtn);
                boolean viewModelIsShowBotBtnGet = (isShowBotBtn != null) ? isShowBotBtn.get() : false;
                if ((dirtyFlags & 0x288L) != 0) {
                    dirtyFlags |= viewModelIsShowBotBtnGet ? 0x200000L : 0x100000L;
                }
                // True shows the bottom bar in mboundView8; false removes it from layout with
                // GONE.
                viewModelBotBtnVisibility = viewModelIsShowBotBtnGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x290L) != 0) {
                // read viewModel.isLogin
                ObservableBoolean isLogin = (viewModel != null) ? viewModel.isLogin : null;
                updateRegistration(4, isLogin);
                boolean viewModelIsLoginGet = (isLogin != null) ? isLogin.get() : false;
                if ((dirtyFlags & 0x290L) != 0) {
                    if (viewModelIsLoginGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // The two visibilities are always opposite: logged in gives login prompt GONE and
                // content VISIBLE, and logged out gives the reverse.
                viewModelTologinVisibility = viewModelIsLoginGet ? View.GONE : View.VISIBLE;
                viewModelContentVisibility = viewModelIsLoginGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                // read viewModel.errorType
                ObservableInt errorType = (viewModel != null) ? viewModel.errorType : null;
                updateRegistration(5, errorType);
                // A null view model or field falls back to type 0.
                viewModelErrorTypeGet = (errorType != null) ? errorType.get() : 0;
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                // read viewModel.errorMessage
                ObservableField<String> errorMessage = (viewModel != null) ? viewModel.errorMessage : null;
                updateRegistration(6, errorMessage);
                viewModelErrorMessageGet = (errorMessage != null) ? errorMessage.get() : null;
            }
            // 0x380 is isRefreshing (0x100), viewModel (0x80) and full invalidation (0x200).
            if ((dirtyFlags & 0x380L) != 0) {
                // read viewModel.isRefreshing
                ObservableBoolean isRefreshing = (viewModel != null) ? viewModel.isRefreshing : null;
                updateRegistration(8, isRefreshing);
                viewModelIsRefreshingGet = (isRefreshing != null) ? isRefreshing.get() : false;
            }
        }
        // All four icon views share one onIconClick listener, and the error layout's button gets
        // onAddClick through the EmptyLayout adapter.
        if ((dirtyFlags & 0x280L) != 0) {
            this.choiceLayout.setOnClickListener(viewModelOnSelectAllClick);
            this.deleteLayout.setOnClickListener(viewModelOnDeleteClick);
            EmptyLayout.bindOnButtonClick(this.errorLayout, viewModelOnAddClick);
            this.shelfButtonIconDownload.setOnClickListener(viewModelOnIconClick);
            this.shelfButtonIconHistory.setOnClickListener(viewModelOnIconClick);
            this.shelfButtonIconMore.setOnClickListener(viewModelOnIconClick);
            this.signContainer.setOnClickListener(viewModelOnIconClick);
            this.swiperefreshlayout.setOnRefreshListener(viewModelRefreshListener);
            this.tologinLayout.setOnClickListener(viewModelOnSearchClick);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            this.contentLayout.setVisibility(viewModelContentVisibility);
            // The error layout follows the content visibility, so it is hidden while logged out.
            this.errorLayout.setVisibility(viewModelContentVisibility);
            this.tologinLayout.setVisibility(viewModelTologinVisibility);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        // setAlpha needs API 11, hence the build version check; below it the alpha is left
        // unchanged.
        if ((dirtyFlags & 0x284L) != 0 && getBuildSdkInt() >= 11) {
            this.ivLajitong.setAlpha(viewModelDeleteAlpha);
            this.tvDelete.setAlpha(viewModelDeleteAlpha);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelSignText);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.mboundView8.setVisibility(viewModelBotBtnVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The spinner follows the view model's refreshing flag, which is false when there is
            // no view model.
            this.swiperefreshlayout.setRefreshing(viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.txSelectedAll, viewModelSelectAllText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowSignedIn
        flag 1 (0x2L): viewModel.isSeletedAll
        flag 2 (0x4L): viewModel.isHasSeleted
        flag 3 (0x8L): viewModel.isShowBotBtn
        flag 4 (0x10L): viewModel.isLogin
        flag 5 (0x20L): viewModel.errorType
        flag 6 (0x40L): viewModel.errorMessage
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.isRefreshing
        flag 9 (0x200L): null
    flag mapping end*/
}
