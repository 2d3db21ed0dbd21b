/*
 * Keeps one novel item view in step with a PersonalHomePageNovelsItemViewModel. title, label,
 * wordCount and category become the texts of itemText, typeNameText, charCountText and
 * novelTagsText. subtitle goes to TagSimpleDraweeView.bindUrl for itemImage, visible sets
 * itemImage's visibility, and clickListener becomes the root's click handler. The constructor
 * takes six views from bindings, clears their tags and calls invalidateAll. Setters and observable
 * callbacks OR bits into mDirtyFlags under synchronized(this). executeBindings then takes and
 * clears the mask and reapplies only the outputs whose masks overlap it. Observable slots 0 to 6
 * cover wordCount, category, subtitle, title, label, the view model and visible.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.personal.PersonalHomePageNovelsItemViewModel;

public class PersonalHomePageNovelsItemBindingImpl extends PersonalHomePageNovelsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No id map is needed: all six bound views, indices 0 to 5, are located by their tags.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Private and absent from the base class; it receives the label text.
     */
    @NonNull
    private final TextView typeNameText;

    public PersonalHomePageNovelsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six entries, indices 0 to 5, each cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private PersonalHomePageNovelsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, matching the seven cases in onFieldChange.
        super(bindingComponent, root, 7
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[1]
            , (com.calvitra.ui.SFTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on all six views, records this binding on the root, and invalidateAll
        // schedules the first full pass.
        this.itemImage.setTag(null);
        this.itemText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeNameText = (TextView) bindings[3];
        this.typeNameText.setTag(null);
        this.charCountText.setTag(null);
        this.novelTagsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every output mask below (0xa1, 0xa2, 0xa4, 0xa8, 0xb0, 0xa0, 0xe0),
                // so this single bit makes the next pass rebind everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; other ids return false and change nothing.
        if (6 == variableId) {
            setViewModel((PersonalHomePageNovelsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalHomePageNovelsItemViewModel viewModel) {
        // Moves slot 5's listener to the new view model; bit 0x20 is in every output mask, so all
        // outputs are recomputed, including the click listener.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration, and each handler below sets
        // exactly one bit: slot 0 sets 0x1, slot 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCharCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTagsStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNovelCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNovelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.sf.ui.personal.PersonalHomePageNovelsItemViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowCover((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCharCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCharCount, int fieldId) {
        // Any fieldId other than 0 returns false and leaves the mask untouched, as in every
        // handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagsStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTagsStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovelCover(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovelName(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PersonalHomePageNovelsItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCover(androidx.databinding.ObservableBoolean ViewModelIsShowCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes made during the pass set new bits and cause
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCharCountGet = null;
        int viewModelIsShowCoverViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelTagsStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNovelName = null;
        com.sf.ui.personal.PersonalHomePageNovelsItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTypeNameGet = null;
        java.lang.String viewModelNovelNameGet = null;
        androidx.databinding.ObservableBoolean viewModelIsShowCover = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCharCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagsStr = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNovelCover = null;
        java.lang.String viewModelNovelCoverGet = null;
        boolean viewModelIsShowCoverGet = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 is wordCount (0x1), view model (0x20) and invalidate-all (0x80). For example, a
            // category change sets only 0x2, which misses this mask and matches 0xa2, so only
            // novelTagsText is rewritten.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wordCount
                        viewModelCharCount = viewModel.wordCount;
                    }
                    updateRegistration(0, viewModelCharCount);


                    if (viewModelCharCount != null) {
                        // read viewModel.wordCount.get()
                        viewModelCharCountGet = viewModelCharCount.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelTagsStr = viewModel.category;
                    }
                    updateRegistration(1, viewModelTagsStr);


                    if (viewModelTagsStr != null) {
                        // read viewModel.category.get()
                        viewModelTagsStrGet = viewModelTagsStr.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelTypeName = viewModel.label;
                    }
                    updateRegistration(4, viewModelTypeName);


                    if (viewModelTypeName != null) {
                        // read viewModel.label.get()
                        viewModelTypeNameGet = viewModelTypeName.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelNovelName = viewModel.title;
                    }
                    updateRegistration(3, viewModelNovelName);


                    if (viewModelNovelName != null) {
                        // read viewModel.title.get()
                        viewModelNovelNameGet = viewModelNovelName.get();
                    }
            }
            // 0xa0 has no bit of its own: clickListener is read but not observed, so a new
            // listener on the same view model reaches the view only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.clickListener;
                    }
            }
            // 0xe0 is visible (0x40), view model (0x20) and invalidate-all (0x80).
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelIsShowCover = viewModel.visible;
                    }
                    updateRegistration(6, viewModelIsShowCover);


                    // A missing view model or visible field leaves the flag false, so itemImage
                    // becomes INVISIBLE.
                    if (viewModelIsShowCover != null) {
                        // read viewModel.visible.get()
                        viewModelIsShowCoverGet = viewModelIsShowCover.get();
                    }
                // Local bits 0x200 for true and 0x100 for false record the branch, as in the
                // mapping below.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsShowCoverGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.visible.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsShowCoverViewVISIBLEViewINVISIBLE = ((viewModelIsShowCoverGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelNovelCover = viewModel.subtitle;
                    }
                    updateRegistration(2, viewModelNovelCover);


                    if (viewModelNovelCover != null) {
                        // read viewModel.subtitle.get()
                        viewModelNovelCoverGet = viewModelNovelCover.get();
                    }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // INVISIBLE rather than GONE, so a hidden cover still keeps its space in the layout.
            this.itemImage.setVisibility(viewModelIsShowCoverViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Both this and the visibility step write to itemImage but are driven by different
            // bits, so either can run without the other.
            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.itemImage, viewModelNovelCoverGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, viewModelNovelNameGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // A null listener, as when the view model is null, removes the root's click handler.
            this.rootLayout.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // A null value from a missing view model or field leaves the text empty, as for the
            // other text bindings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameText, viewModelTypeNameGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charCountText, viewModelCharCountGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.novelTagsText, viewModelTagsStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wordCount
        flag 1 (0x2L): viewModel.category
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.label
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.visible
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.visible is false
        flag 9 (0x200L): viewModel.visible is true
    flag mapping end*/
}
