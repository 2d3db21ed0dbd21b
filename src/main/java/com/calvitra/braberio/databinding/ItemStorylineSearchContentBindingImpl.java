/*
 * Writes the character name and the storyline content from a CreateBrabeRioMainViewModel into
 * their text views. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings then reads the model's plain charName and content fields once and sets both
 * texts, using a string resource when the name is empty. The model is not observed, so a change to
 * its fields shows only after setViewModel or invalidateAll is called again.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class ItemStorylineSearchContentBindingImpl extends ItemStorylineSearchContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the head image is looked up by id, into slot 3; the root, the name and the content
        // take slots 0 to 2 from their tags.
        sViewsWithIds.put(R.id.character_head_img, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemStorylineSearchContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStorylineSearchContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: setViewModel registers nothing, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.characterNameText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storylineContent.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass writes both texts even with no model, giving the
        // fallback name and null content.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 sets the model; every other id returns false.
        if (6 == variableId) {
            setViewModel((com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel ViewModel) {
        // Stores the model and sets bit 0x1; the views change only on the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means bits set during this pass trigger
            // another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelCharNameNameEmpty = false;
        com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel viewModel = mViewModel;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelCharName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCharNameName = null;

        // Mask 0x3 covers a new model or a full refresh, and both views are written together
        // whenever it matches.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, both strings stay null.
                if (viewModel != null) {
                    // read viewModel.charName
                    viewModelCharName = viewModel.charName;
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }


                // read TextUtils.isEmpty(viewModel.charName)
                viewModelCharNameNameEmpty = android.text.TextUtils.isEmpty(viewModelCharName);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCharNameNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a charName of "abc" shows "abc", while a null or "" charName shows the
            // character_name_of_narration_text string, read from the name view's resources.
            androidxDatabindingViewDataBindingSafeUnboxViewModelCharNameName = viewModelCharNameNameEmpty?characterNameText.getResources().getString(R.string.character_name_of_narration_text):viewModelCharName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.characterNameText, androidxDatabindingViewDataBindingSafeUnboxViewModelCharNameName);
            // A null content reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storylineContent, viewModelContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(viewModel.charName) is false
        flag 3 (0x8L): TextUtils.isEmpty(viewModel.charName) is true
    flag mapping end*/
}
