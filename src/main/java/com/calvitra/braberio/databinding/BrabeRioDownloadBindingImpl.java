/*
 * Binds the download screen's views to a BrabeRioDownloadViewModel in two phases that share
 * mDirtyFlags, guarded by synchronizing on this binding. In the first phase, setViewModel,
 * invalidateAll and the observable callbacks set bits and request a rebind. In the second,
 * executeBindings takes a snapshot of the bits and clears them. It then reads the view model
 * fields whose group mask matches the snapshot and re-registers observers on the observables it
 * just read. Last, it writes those values to the progress bar, text views, refresh layout and
 * error layout. Because the constructor calls invalidateAll, the first pass writes every bound
 * view.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

/**
 * Keeps the download screen's views in step with a BrabeRioDownloadViewModel. Each tracked value
 * owns one bit of mDirtyFlags: 0x1 progress, 0x2 maxProgress, 0x4 downloading, 0x8 selectAllText,
 * 0x10 errorType, 0x20 progressText, 0x40 errorMessage, 0x80 the view model itself, 0x100
 * isRefreshing, and 0x200 means rebind everything.
 */
public class BrabeRioDownloadBindingImpl extends BrabeRioDownloadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to their slot in the bindings array given
        // to the private constructor; for example, R.id.back_img goes to slot 9, which becomes the
        // first view passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 7);
        sViewsWithIds.put(R.id.title_bar_layout, 8);
        sViewsWithIds.put(R.id.back_img, 9);
        sViewsWithIds.put(R.id.title_tv, 10);
        sViewsWithIds.put(R.id.chat_novel_baseListView, 11);
    }
    @NonNull
    private final android.widget.TextView selectedTxtView;
    @NonNull
    private final android.widget.TextView rightBtnTxtView;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x200.
     */
    private  long mDirtyFlags = -1L;

    public BrabeRioDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array: slots 0 to 6 hold the views whose tags the
        // constructor clears, and slots 7 to 11 come from sViewsWithIds; every index cast in the
        // private constructor must match these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BrabeRioDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, one for each registration id 0 to 8
        // handled in onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 9
            , (com.calvitra.ui.IconTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.calvitra.ui.EmptyLayout) bindings[6]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.calvitra.ui.SFTextView) bindings[10]
            );
        // Clearing the tags that were used to find these views during mapping leaves getTag
        // returning null for the rest of the app.
        this.bgLayout.setTag(null);
        this.errorLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // The superclass has no public field for these two text views, so this class keeps them as
        // private finals and writes to them in executeBindings.
        this.selectedTxtView = (android.widget.TextView) bindings[3];
        this.selectedTxtView.setTag(null);
        this.rightBtnTxtView = (android.widget.TextView) bindings[4];
        this.rightBtnTxtView.setTag(null);
        this.progressBar.setTag(null);
        this.selectAllButton.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on the same view finds
        // this instance instead of creating another.
        setRootTag(root);
        // Schedules the first full pass; until executeBindings runs, no view shows any view model
        // data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 by itself matches every group mask in
                // executeBindings, so the next pass rereads and rewrites everything.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1; executeBindings resets the
            // value to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the view model; an object of another type makes the cast throw
        // ClassCastException, and any other id leaves the binding untouched and returns false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.download.BrabeRioDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.download.BrabeRioDownloadViewModel viewModel) {
        // Slot 7 observes the view model object itself, so its whole-object change events reach
        // onChangeViewModel; registering null drops the observer on the previous view model.
        updateRegistration(7, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Every group mask in executeBindings contains 0x80, so a new view model refreshes
            // every view and moves slots 0 to 6 and 8 onto the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Tells anything observing this binding that its view model property, id 6, changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the binding
        // schedule a rebind, while unknown slots and ignored field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMaxProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDownloading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSelectAllText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorType((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelProgressText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModel((com.sf.ui.chat.novel.download.BrabeRioDownloadViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what ObservableInt.set reports; any
     * other field id is ignored and causes no rebind.
     */
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxProgress(androidx.databinding.ObservableInt ViewModelMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This callback receives the view model's downloading field, and its bit 0x4 controls whether
     * the progress bar is visible.
     */
    private boolean onChangeViewModelDownloading(androidx.databinding.ObservableBoolean ViewModelIsShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectAllText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightBtnTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorType(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelSelectedTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The callback reacts only to fieldId 0, a whole-object change on the view model, and turns it
     * into a full refresh through bit 0x80; changes to single properties are ignored here.
     */
    private boolean onChangeViewModel(com.sf.ui.chat.novel.download.BrabeRioDownloadViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means that a change arriving while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressInt = 0;
        android.view.View.OnClickListener viewModelOnRetryClickListener = null;
        androidx.databinding.ObservableInt viewModelProgress = null;
        int maxProgressInt = 0;
        androidx.databinding.ObservableInt viewModelMaxProgress = null;
        boolean isShowProgress = false;
        int isShowProgressViewVISIBLEViewGONE = 0;
        java.lang.String selectAllTextGet = null;
        com.sf.ui.chat.novel.download.BrabeRioDownloadViewModel viewModel = mViewModel;
        int errorTypeGet = 0;
        android.text.Spanned progressTextGet = null;
        java.lang.String errorMessageGet = null;
        boolean isRefreshingGet = false;
        android.view.View.OnClickListener ButtonOnClickArrowAndroidViewViewOnClickListenerRootInndownloadClick = null;
        android.view.View.OnClickListener selectAllViewClick = null;
        android.view.View.OnClickListener layoutOnClickArrowAndroidViewViewOnClickListenerRootInnonRefreshClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> errorMessage = null;
        androidx.databinding.ObservableField<android.text.Spanned> progressText = null;
        androidx.databinding.ObservableInt errorType = null;
        androidx.databinding.ObservableBoolean isRefreshing = null;
        androidx.databinding.ObservableBoolean isShowProgressView = null;
        androidx.databinding.ObservableField<java.lang.String> selectAllText = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        // 0x3ff covers the ten tracked bits, from 0x1 through 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group mask is one field bit plus 0x200 and 0x80; for example, 0x281 = 0x200 |
            // 0x80 | 0x1, so progress is reread when it changes, when the view model is replaced,
            // or when everything is invalidated.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    // Re-registering slot 0 moves the observer to the current progress field, or
                    // drops it when the view model or field is null, in which case progressInt
                    // stays 0.
                    updateRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        progressInt = viewModelProgress.get();
                    }
            }
            // The click and refresh listeners are plain fields with no observer, so they are
            // reread only on 0x280 (a new view model or a full invalidate); reassigning them on
            // the same view model has no effect before then.
            if ((dirtyFlags & 0x280L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRetryClickListener
                        viewModelOnRetryClickListener = viewModel.onRetryClickListener;
                        // read viewModel.downloadClick
                        ButtonOnClickArrowAndroidViewViewOnClickListenerRootInndownloadClick = viewModel.downloadClick;
                        // read viewModel.selectAllClick
                        selectAllViewClick = viewModel.selectAllClick;
                        // read viewModel.onRefreshClickListener
                        layoutOnClickArrowAndroidViewViewOnClickListenerRootInnonRefreshClickListener = viewModel.onRefreshClickListener;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxProgress
                        viewModelMaxProgress = viewModel.maxProgress;
                    }
                    // Slot 1 tracks maxProgress the same way; with no view model, maxProgressInt
                    // stays 0.
                    updateRegistration(1, viewModelMaxProgress);


                    if (viewModelMaxProgress != null) {
                        // read viewModel.maxProgress.get()
                        maxProgressInt = viewModelMaxProgress.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloading
                        isShowProgressView = viewModel.downloading;
                    }
                    // Slot 2 observes downloading; with no view model, isShowProgress stays false,
                    // which hides the bar.
                    updateRegistration(2, isShowProgressView);


                    if (isShowProgressView != null) {
                        // read viewModel.downloading.get()
                        isShowProgress = isShowProgressView.get();
                    }
                if((dirtyFlags & 0x284L) != 0) {
                    if(isShowProgress) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read isShowProgress ? View.VISIBLE : View.GONE
                    isShowProgressViewVISIBLEViewGONE = ((isShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllText
                        selectAllText = viewModel.selectAllText;
                    }
                    // Slot 3 observes selectAllText; a null field leaves selectAllTextGet null.
                    updateRegistration(3, selectAllText);


                    if (selectAllText != null) {
                        // read viewModel.selectAllText.get()
                        selectAllTextGet = selectAllText.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorType
                        errorType = viewModel.errorType;
                    }
                    // Slot 4 observes errorType; with no view model, errorTypeGet stays 0.
                    updateRegistration(4, errorType);


                    if (errorType != null) {
                        // read viewModel.errorType.get()
                        errorTypeGet = errorType.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressText
                        progressText = viewModel.progressText;
                    }
                    // Slot 5 observes progressText, which holds Spanned rather than String, so
                    // styled text reaches selectedTxtView as is.
                    updateRegistration(5, progressText);


                    if (progressText != null) {
                        // read viewModel.progressText.get()
                        progressTextGet = progressText.get();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        errorMessage = viewModel.errorMessage;
                    }
                    // Slot 6 observes errorMessage.
                    updateRegistration(6, errorMessage);


                    if (errorMessage != null) {
                        // read viewModel.errorMessage.get()
                        errorMessageGet = errorMessage.get();
                    }
            }
            // 0x380 is isRefreshing's bit 0x100 plus the shared 0x200 and 0x80.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        isRefreshing = viewModel.isRefreshing;
                    }
                    // Slot 8 observes isRefreshing; with no view model, isRefreshingGet stays
                    // false.
                    updateRegistration(8, isRefreshing);


                    if (isRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        isRefreshingGet = isRefreshing.get();
                    }
            }
        }
        // Every write below uses the same mask as its read above, so a view is written only with a
        // value computed in this pass; a view whose group did not match keeps its current state.
        if ((dirtyFlags & 0x290L) != 0) {

            // EmptyLayout.bindErrorType receives 0 when there is no view model or errorType field.
            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, errorTypeGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, errorMessageGet);
        }
        // These listeners are reassigned together on 0x280 only, because they are read from plain
        // fields in that same group.
        if ((dirtyFlags & 0x280L) != 0) {

            com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, layoutOnClickArrowAndroidViewViewOnClickListenerRootInnonRefreshClickListener);
            com.calvitra.ui.EmptyLayout.bindOnButtonClick(this.errorLayout, viewModelOnRetryClickListener);
            this.refreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
            // setOnClickListener accepts null, so after setViewModel(null) this text view and
            // selectAllButton no longer call the old view model's listeners.
            this.rightBtnTxtView.setOnClickListener(ButtonOnClickArrowAndroidViewViewOnClickListenerRootInndownloadClick);
            this.selectAllButton.setOnClickListener(selectAllViewClick);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Writes the refreshing state on every isRefreshing change, so the refresh indicator
            // follows the view model in both directions.
            this.refreshLayout.setRefreshing(isRefreshingGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // Goes through the binding adapter, which compares the new text with the current text
            // before calling setText on the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedTxtView, progressTextGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // progressInt is 0 when there is no view model or progress field.
            this.progressBar.setProgress(progressInt);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.progressBar.setMax(maxProgressInt);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // GONE rather than INVISIBLE, so a hidden progress bar takes up no layout space.
            this.progressBar.setVisibility(isShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // A null selectAllText value reaches the adapter as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAllButton, selectAllTextGet);
        }
    }
}
