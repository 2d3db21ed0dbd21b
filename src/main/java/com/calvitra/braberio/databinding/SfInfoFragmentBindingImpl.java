/*
 * Connects an InfoViewModel to a screen with a back icon, a text field with a button, a
 * pull-to-refresh list and an error layout. setViewModel and the observable callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and pushes just the affected values into the views. Each observable
 * property is registered under a fixed local id (0 errorMessage, 1 url, 2 the view model itself, 3
 * isRefreshing, 4 errorType), and onFieldChange maps that id to its own bit. Text typed into the
 * field flows back through textInverseListener into viewModel.url, so that field is bound both
 * ways.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.info.InfoViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public class SfInfoFragmentBindingImpl extends SfInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 6, 7 and 8 of the bindings array are filled by looking up these view ids rather
        // than binding tags; they get no bound values here and are only handed to the base class
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_status_bar, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.baseListView, 8);
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final EditText editText;
    @NonNull
    private final Button button;
    // listeners
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.openUrl.get()
            //         is viewModel.openUrl.set((String) text)
            String text = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel
            InfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.openUrl
            ObservableField<String> viewModelOpenUrl = null;
            // viewModel.openUrl != null
            boolean viewModelOpenUrlJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOpenUrl = viewModel.url;

                viewModelOpenUrlJavaLangObjectNull = (viewModelOpenUrl) != (null);
                if (viewModelOpenUrlJavaLangObjectNull) {




                    // set() notifies url's observers, and this binding is one of them under local
                    // id 1, so a rebind follows that writes the same text back into the field.
                    viewModelOpenUrl.set(text);
                }
            }
        }
    };
    // Dirty flag
    private   long mDirtyFlags = -1L;

    public SfInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 9 views of the layout into an array: indices 0 to 5 are found
        // by their binding tags, 6 to 8 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SfInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, one for each id used with updateRegistration
        // and onFieldChange (0 to 4).
        super(bindingComponent, root, 5
            , (IconTextView) bindings[1]
            , (RecyclerView) bindings[8]
            , (EmptyLayout) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (SFTextView) bindings[7]
            , (View) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.backImage.setTag(null);
        this.errorLayout.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.editText = (EditText) bindings[2];
        this.editText.setTag(null);
        this.button = (Button) bindings[3];
        this.button.setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every mask in
                // executeBindings contains it, so every value is re-read. The other bits are 0x1
                // errorMessage, 0x2 url, 0x4 view model, 0x8 isRefreshing and 0x10 errorType.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, which is routed to setViewModel, is accepted; any other id returns false to
        // tell the caller this layout has no such variable.
        if (6 == variableId) {
            setViewModel((InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfoViewModel viewModel) {
        // Registers the view model itself under local id 2 so its own notifyChange reaches
        // onChangeViewModel; passing null drops the previous registration.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask of executeBindings, so a new view model refreshes all
            // views, the click and refresh listeners included.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the boolean result tells the base
        // class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOpenUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((InfoViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelErrorType((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(ObservableField<String> ViewModelErrorMessage, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the error message dirty; any
        // other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenUrl(ObservableField<String> ViewModelOpenUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(InfoViewModel ViewModel, int fieldId) {
        // A whole-object change of the view model sets 0x4, which re-reads every property just as
        // setViewModel does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorType(ObservableInt ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onRefreshListener
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        // viewModel
        InfoViewModel viewModel = mViewModel;
        // viewModel.emptyClickListener
        View.OnClickListener viewModelEmptyClickListener = null;
        // viewModel.isRefreshing.get()
        boolean viewModelIsRefreshingGet = false;
        // viewModel.errorMessage.get()
        String viewModelErrorMessageGet1 = null;
        // viewModel.errorType.get()
        int viewModelErrorTypeGet1 = 0;
        // viewModel.goClickListener
        View.OnClickListener viewModelGoClickListener = null;
        // viewModel.openUrl.get()
        String viewModelOpenUrlGet = null;
        // viewModel.errorMessage
        ObservableField<String> viewModelErrorMessage = null;
        // viewModel.resetClickListener
        View.OnClickListener viewModelResetClickListener = null;
        // viewModel.errorType
        ObservableInt viewModelErrorType = null;
        // viewModel.isRefreshing
        ObservableBoolean viewModelIsRefreshing = null;
        // viewModel.openUrl
        ObservableField<String> viewModelOpenUrl = null;

        // 0x3f covers all six bits; each group below runs only when its own bit, 0x4 or 0x20 is
        // set. Example: a new errorMessage value sets 0x1, so only the 0x25 group reads, and only
        // bindErrorMessage is applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listeners are plain fields, not observables, so they are re-read only when the
            // view model is replaced (0x4) or on a full refresh (0x20).
            if ((dirtyFlags & 0x24L) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                    // read viewModel.emptyClickListener
                    viewModelEmptyClickListener = viewModel.emptyClickListener;
                    // read viewModel.goClickListener
                    viewModelGoClickListener = viewModel.goClickListener;
                    // read viewModel.resetClickListener
                    viewModelResetClickListener = viewModel.resetClickListener;
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    // Registering again on every pass moves the listening to the view model's
                    // current errorMessage object, or stops it when there is none.
                    updateRegistration(0, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet1 = viewModelErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openUrl
                        viewModelOpenUrl = viewModel.url;
                    }
                    // Same re-registration for url, so edits arriving through the inverse listener
                    // are heard under id 1.
                    updateRegistration(1, viewModelOpenUrl);


                    if (viewModelOpenUrl != null) {
                        // read viewModel.openUrl.get()
                        viewModelOpenUrlGet = viewModelOpenUrl.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(3, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorType
                        viewModelErrorType = viewModel.errorType;
                    }
                    updateRegistration(4, viewModelErrorType);


                    if (viewModelErrorType != null) {
                        // read viewModel.errorType.get()
                        viewModelErrorTypeGet1 = viewModelErrorType.get();
                    }
            }
        }
        // With a null view model the locals keep their defaults, so the listeners are cleared, the
        // text becomes null, refreshing turns off and error type 0 is bound.
        if ((dirtyFlags & 0x24L) != 0) {

            this.backImage.setOnClickListener(viewModelResetClickListener);
            EmptyLayout.bindOnLayoutClick(this.errorLayout, viewModelEmptyClickListener);
            this.button.setOnClickListener(viewModelGoClickListener);
            this.refreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet1);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet1);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            TextViewBindingAdapter.setText(this.editText, viewModelOpenUrlGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The text watcher is installed only on a full refresh; it stays on the EditText
            // through later passes and feeds textInverseListener.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // isRefreshing drives the spinner of the swipe layout; a null observable leaves false,
            // which stops it.
            this.refreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
}
