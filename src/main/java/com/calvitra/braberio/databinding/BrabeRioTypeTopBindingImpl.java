/*
 * Pushes an item view model's name and selected state into the title view of the type-tab row.
 * Pending work is kept as bits in mDirtyFlags: setViewModel and the observable callbacks routed
 * through onFieldChange set bits and request a rebind. executeBindings then snapshots and clears
 * the bits under the object lock, re-reads and re-registers only the observables whose bits are
 * set, and writes the text, text colour and background. The constructor calls invalidateAll, so
 * the first pass refreshes everything.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.main.novel.talk.BrabeRioTypeTopItemViewModel;
import com.calvitra.braberio.R;

public class BrabeRioTypeTopBindingImpl extends BrabeRioTypeTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings looks only for the
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BrabeRioTypeTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-element array from the root by view tag: index 0 is the root
        // RelativeLayout and index 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BrabeRioTypeTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 observable slots: 0 for the name field, 1 for the selected flag and 2 for the
        // view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The lookup tags are cleared once the views are mapped, and the root is tagged with this
        // binding.
        this.allLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the rebind-all bit, and both masks in
                // executeBindings (0xd and 0xe) contain it, so the next pass rewrites text, colour
                // and background.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller setting variables by id can tell that this
        // layout does not declare it.
        boolean variableSet = true;
        // 6 is the variable id of the view model
        if (6 == variableId) {
            setViewModel((BrabeRioTypeTopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrabeRioTypeTopItemViewModel ViewModel) {
        // Slot 2 switches to observing the new model, so notifications from a replaced model stop
        // marking this binding dirty.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new model refreshes the name and the
            // selection views together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. fieldId is the property id the
        // observable reports, and each handler reacts only to 0, the whole-object change.
        switch (localFieldId) {
            case 0 :
                return onTypeNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onViewModelChanged((BrabeRioTypeTopItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTypeNameChanged(ObservableField<String> ViewModelNovelTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in mask 0xd, so a name change rewrites just the text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in mask 0xe, so the colour and background are recomputed and
                    // the text is left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(BrabeRioTypeTopItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a change that arrives during this
        // pass sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNovelTypeNameGet = null;
        boolean viewModelSelectedGet = false;
        Drawable viewModelSelectedGetBooleanDrawableDrawableDrawable = null;
        ObservableField<String> viewModelNovelTypeName = null;
        ObservableBoolean viewModelSelected = null;
        int viewModelSelectedGetBooleanDrawableViewTitleContextGetColorBooleanColorIndexNovelTypeTextColorColorChatTypeBgColorNoColor = 0;
        BrabeRioTypeTopItemViewModel viewModel = mViewModel;

        // 0xf covers all four input bits; with none set, no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is name, model and rebind-all. For example, after only onSelectedChanged
            // dirtyFlags is 0x2, and 0x2 & 0xd is 0, so the name is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelNovelTypeName = viewModel.name;
                }
                // Re-registered on each pass so slot 0 follows whichever name field the current
                // model holds; with no model, null is registered.
                updateRegistration(0, viewModelNovelTypeName);


                // With no model or no name field, the text stays null and null is passed to
                // setText.
                if (viewModelNovelTypeName != null) {
                    // read viewModel.name.get()
                    viewModelNovelTypeNameGet = viewModelNovelTypeName.get();
                }
            }
            // 0xe is selected, model and rebind-all.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateRegistration(1, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.selected.get() ? @color/money_bag_red_bg : @color/index_novel_type_text_color
                    viewModelSelectedGetBooleanDrawableViewTitleContextGetColorBooleanColorIndexNovelTypeTextColorColorChatTypeBgColorNoColor = ((viewModelSelectedGet) ? (getColorFromResource(title, R.color.money_bag_red_bg)) : (getColorFromResource(title, R.color.index_novel_type_text_color)));
                    // read viewModel.selected.get() ? @drawable/shape_chat_type_bg : @drawable/shape_no_color
                    viewModelSelectedGetBooleanDrawableDrawableDrawable = ((viewModelSelectedGet) ? (AppCompatResources.getDrawable(title.getContext(), R.drawable.shape_chat_type_bg)) : (AppCompatResources.getDrawable(title.getContext(), R.drawable.shape_no_color)));
            }
        }
        // Each view is written only when its own mask matches, even though the values were
        // computed above.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelNovelTypeNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When selected, the title gets the red colour and the chat-type background shape.
            // When unselected, or with no model (viewModelSelectedGet then stays false), it gets
            // the normal type text colour and the no-colour shape.
            title.setTextColor(viewModelSelectedGetBooleanDrawableViewTitleContextGetColorBooleanColorIndexNovelTypeTextColorColorChatTypeBgColorNoColor);
            ViewBindingAdapter.setBackground(this.title, viewModelSelectedGetBooleanDrawableDrawableDrawable);
        }
    }
    // dirty flags: 0x1 name, 0x2 selected, 0x4 view model, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
