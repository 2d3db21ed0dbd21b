/*
 * Binds a ChatTypeItemViewModel to the sf_talk_type_item views: the ObservableField held in the
 * model's name goes into itemText, and its clickListener goes onto the root LinearLayout. Changes
 * arrive through setViewModel or through the observer callbacks routed by onFieldChange. Each one
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose masks match. Observers sit in two slots: 0 for the name
 * field and 1 for the model.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfTalkTypeItemBindingImpl extends SfTalkTypeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the image is found by id. The root and the text view are located by tag, which
        // gives the three slots passed to mapBindings: 0 for the root, 1 for the text and 2 for
        // the image.
        sViewsWithIds.put(R.id.ItemImage, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfTalkTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SfTalkTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.calvitra.ui.SFTextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run once super returns, so mDirtyFlags already holds all ones here.
        // invalidateAll replaces that with the single bit 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Both masks in executeBindings, 0x7 and 0x6, contain
                // 0x4, so this one bit refreshes every bound value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled. A value of another type fails the cast with ClassCastException.
        // Any other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.novel.talk.ChatTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.novel.talk.ChatTypeItemViewModel ViewModel) {
        // Moves the slot-1 observer to the new model, so its notifications reach
        // onChangeViewModel; a null model clears the slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new model refreshes the text and the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: slot 0 comes from executeBindings for
        // the name field, and slot 1 from setViewModel. Returning true asks the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.main.novel.talk.ChatTypeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only fieldId 0 marks the text dirty. Any other property id from the field returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.novel.talk.ChatTypeItemViewModel ViewModel, int fieldId) {
        // fieldId 0 from the model sets 0x2, which refreshes both outputs. Other ids are ignored.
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
        // Snapshot and clear under the same lock the setters use. A change arriving during the
        // pass then sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.sf.ui.main.novel.talk.ChatTypeItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.talkTypeTitle
                    viewModelTitle = viewModel.name;
                }
                // Re-registers slot 0 on each pass with whatever field the current model holds. A
                // replaced field stops notifying, and null clears the slot.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.talkTypeTitle.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // 0x6 leaves out the name-field bit. For example, dirty 0x1 gives 0x1&0x7=1, so the text
        // updates, but 0x1&0x6=0, so the listener stays as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or null field leaves viewModelTitleGet null, and the view then shows no
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model passes null, which removes any earlier listener from the root.
            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.talkTypeTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
