/*
 * Keeps the flash-item views in step with an IndexChatFlashItemViewModel. setViewModel and the
 * listeners on the model's observable fields only set bits in mDirtyFlags; executeBindings later
 * takes and clears those bits and refreshes just the views tied to the set bits. The model itself
 * and its fields highlighted, extraInfo, statusText, novelName and category each own a local field
 * id, and onFieldChange routes a change notice by that id to a handler that sets the matching bit.
 * Every read and write of mDirtyFlags after construction happens under the object's lock, so a bit
 * set while a binding pass runs is kept for the next pass.
 */
package com.calvitra.braberio.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.R;

public class SfIndexChatFlashItemBindingImpl extends SfIndexChatFlashItemBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have IDs but no expressions. They land at indices 7 and 8 of the bindings
        // array and become brabeRioContent and contentTags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_chat_novel_content, 7);
        sViewsWithIds.put(R.id.ll_content_tags, 8);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    // 0x1 isShowTitle, 0x2 desc, 0x4 finishedTxt, 0x8 novelName, 0x10 typeName, 0x20 viewModel, 0x40 full rebind
    private long mDirtyFlags = -1L;

    public SfIndexChatFlashItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 9-slot array: tagged views land at 0 to 6
        // and the two id-only views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SfIndexChatFlashItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as 2 cover image, 5 description, 3 type label, 6 novel name and 1
        // date view.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (com.sf.view.activity.braberio.widget.BrabeRioIndexDateView) bindings[1]
        );
        // Clears the tags mapBindings used to find each view; setRootTag then marks the root with
        // this binding.
        this.coverImage.setTag(null);
        this.descText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.brabeRioType.setTag(null);
        this.novelName.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show the model as soon as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs in the bit: 0x40 is inside every refresh mask in
            // executeBindings, so it alone makes all views refresh.
            mDirtyFlags = 0x40L;
        }
        // Only schedules executeBindings; the views change later, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false so the caller knows this layout lacks
        // it.
        if (6 == variableId) {
            setViewModel((IndexChatFlashItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IndexChatFlashItemViewModel ViewModel) {
        // Moves slot 5's listener to the new model, so later change notices from it reach
        // onViewModelChanged; a null model just drops the listener.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The 0x20 bit is in every refresh mask, so a new model refreshes all views and
            // re-registers every observable field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 0 highlighted, 1
        // extraInfo, 2 statusText, 3 novelName, 4 category, 5 the model.
        switch (localFieldId) {
            case 0:
                return onShowTitleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onFinishedTxtChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onNovelNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onTypeNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onViewModelChanged((IndexChatFlashItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onShowTitleChanged(androidx.databinding.ObservableBoolean ViewModelIsShowTitle, int fieldId) {
        // Only field id 0 marks the item dirty, which data binding uses for a whole-value change;
        // returning true asks for a rebind, any other id is ignored with false. The four handlers
        // below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onDescChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFinishedTxtChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFinishedTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onNovelNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onTypeNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(IndexChatFlashItemViewModel ViewModel, int fieldId) {
        // A change notice from the model as a whole sets the same 0x20 bit as setViewModel, so it
        // refreshes every view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step; a change arriving during the pass
        // sets new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        boolean viewModelIsShowTitleInt0Visi = false;
        int viewModelIsShowTitleInt0Visi1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFinishedTxt = null;
        java.lang.String viewModelDescGet = null;
        java.lang.String viewModelFinishedTxtGet = null;
        java.lang.String viewModelNovelNameGet = null;
        android.view.View.OnClickListener viewModelItemClickListener = null;
        // Read once so the whole pass uses a single model even if setViewModel runs meanwhile.
        IndexChatFlashItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsShowTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNovelName = null;
        java.lang.String viewModelTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeName = null;

        // 0x7f covers all seven bits, so a pass with no pending bits touches nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the highlighted bit plus the model and full bits. For example a new model
            // sets 0x20, so this block runs and reads the new model's highlighted field.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowTitle
                        viewModelIsShowTitle = viewModel.highlighted;
                    }
                    // Re-registers slot 0 on the current highlighted field, or on null when the
                    // model or field is missing, which drops the old listener.
                    updateRegistration(0, viewModelIsShowTitle);


                    // A missing model or field leaves the flag false, which gives GONE below.
                    if (viewModelIsShowTitle != null) {
                        // read viewModel.isShowTitle.get()
                        viewModelIsShowTitleInt0Visi = viewModelIsShowTitle.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsShowTitleInt0Visi) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isShowTitle.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowTitleInt0Visi1 = ((viewModelIsShowTitleInt0Visi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 means extraInfo changed, or the model was replaced, or a full rebind; a
            // desc-only change of 0x2 runs just this block and the descText update.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.extraInfo;
                    }
                    updateRegistration(1, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.finishedTxt
                        viewModelFinishedTxt = viewModel.statusText;
                    }
                    updateRegistration(2, viewModelFinishedTxt);


                    if (viewModelFinishedTxt != null) {
                        // read viewModel.finishedTxt.get()
                        viewModelFinishedTxtGet = viewModelFinishedTxt.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.typeName
                        viewModelTypeName = viewModel.category;
                    }
                    updateRegistration(4, viewModelTypeName);


                    if (viewModelTypeName != null) {
                        // read viewModel.typeName.get()
                        viewModelTypeNameGet = viewModelTypeName.get();
                    }
            }
            // itemClickListener is a plain field with no listener, so a new value is picked up
            // only on setViewModel, a model-wide notice or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClickListener
                    viewModelItemClickListener = viewModel.itemClickListener;
                }
            }
            // Runs on the novelName bit 0x8 plus the model and full bits.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.novelName
                        viewModelNovelName = viewModel.novelName;
                    }
                    updateRegistration(3, viewModelNovelName);


                    if (viewModelNovelName != null) {
                        // read viewModel.novelName.get()
                        viewModelNovelNameGet = viewModelNovelName.get();
                    }
            }
        }
        // The cover image and the description share one listener; with no model both get null.
        if ((dirtyFlags & 0x60L) != 0) {

            this.coverImage.setOnClickListener(viewModelItemClickListener);
            this.descText.setOnClickListener(viewModelItemClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A missing model or extraInfo field sets the text to null.
            TextViewBindingAdapter.setText(this.descText, viewModelDescGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelFinishedTxtGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.brabeRioType, viewModelTypeNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.novelName, viewModelNovelNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // For example setting highlighted to false sets 0x1, this pass reads false and the
            // date view becomes GONE; true makes it VISIBLE.
            this.dateView.setVisibility(viewModelIsShowTitleInt0Visi1);
        }
    }
}
