/*
 * Keeps a row made of a linear layout, a cover image and two text views in step with a
 * LastPagerNovelItemViewModel. It binds the row's click listener, the title and author texts, and
 * both text colors, which switch with the model's night-mode flag. Changes arrive through
 * setViewModel or through callbacks on three observable fields, and each only ORs a bit into
 * mDirtyFlags. executeBindings later takes and clears those bits under the lock and refreshes only
 * the views whose inputs changed. The constructor marks everything dirty, so the first pass sets
 * every bound view.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sf.ui.novel.reader.reading.layout.last.LastPagerNovelItemViewModel;
import com.calvitra.braberio.R;

public class ReaderLastPagerNovelItemBindingImpl extends ReaderLastPagerNovelItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; the cover gets slot 3 of the bindings
        // array so the constructor can hand it to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivbCover, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ReaderLastPagerNovelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array: slot 0 is the root layout, slots 1
        // and 2 are the text views, and slot 3 is the cover image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReaderLastPagerNovelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the number of observable slots, 0 to 3, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (SimpleDraweeView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.authorText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a model
        // is set; with a null model the texts get null and the colors take the non-night values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask in
                // executeBindings, so any older bits would add nothing.
                mDirtyFlags = 0x10L;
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
        // 6 is the variable id this binding uses for its view model, the same one sent to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // applied.
        if (6 == variableId) {
            setViewModel((LastPagerNovelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LastPagerNovelItemViewModel ViewModel) {
        // Moves the slot-3 listener from the old model to the new one, so a later whole-object
        // change on the model sets 0x8 through onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings instead of binding now, so several changes made before it runs
        // are merged into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title field, 1 info field, 2
        // night-mode flag, 3 view model. Returning true tells the base class the binding needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelInfo((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNightMode((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((LastPagerNovelItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, the whole-value change notice of an observable field, counts; any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(ObservableField<String> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNightMode(ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LastPagerNovelItemViewModel ViewModel, int fieldId) {
        // Property-specific notices from the view model carry nonzero ids and fall through to
        // false, so only a whole-object change marks every dependent view dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a change made while binding sets fresh
        // bits that the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleText = null;
        View.OnClickListener viewModelClickListener = null;
        ObservableBoolean viewModelIsNightMode = null;
        ObservableField<String> viewModelInfo = null;
        String viewModelInfoText = null;
        ObservableField<String> viewModelTitle = null;
        LastPagerNovelItemViewModel viewModel = mViewModel;
        boolean isNightMode = false;
        int authorTextColor = 0;
        int titleTextColor = 0;

        // Each mask joins a source bit with 0x8 and 0x10: 0x19 title, 0x18 click listener, 0x1c
        // night mode, 0x1a info. Example: a title-only change leaves 0x1, so only the title block
        // runs and the colors and listener stay as they were.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.nameText;
                    }
                    // Registering again on each pass points slot 0 at the field the current model
                    // holds and drops the old one when the model changed or became null.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleText = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.clickListener;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isNightMode
                        viewModelIsNightMode = viewModel.nightMode;
                    }
                    updateRegistration(2, viewModelIsNightMode);


                    if (viewModelIsNightMode != null) {
                        // read viewModel.isNightMode.get()
                        isNightMode = viewModelIsNightMode.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(isNightMode) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // Both colors follow the same flag: in night mode both texts use one shared
                    // resource, otherwise each text has its own. With a null model isNightMode
                    // stays false.
                    authorTextColor = (isNightMode) ? ViewDataBinding.getColorFromResource(authorText, R.color.color_DDDCDC) : ViewDataBinding.getColorFromResource(authorText, R.color.black_disabled);
                    titleTextColor = (isNightMode) ? ViewDataBinding.getColorFromResource(titleText, R.color.color_DDDCDC) : ViewDataBinding.getColorFromResource(titleText, R.color.novel_detail_normal_text_color);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.authorText;
                    }
                    updateRegistration(1, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.info.get()
                        viewModelInfoText = viewModelInfo.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // When the model is null the listener is null too, which replaces any listener set on
            // an earlier pass.
            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.authorText.setTextColor(authorTextColor);
            this.titleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The text may be null when the model or its field is missing; the adapter receives it
            // as is.
            TextViewBindingAdapter.setText(this.authorText, viewModelInfoText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
        }
    }
    // dirty flags: 0x1 title, 0x2 info, 0x4 isNightMode, 0x8 viewModel, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
