/*
 * Pushes a SearchNovelContentsItemViewModel into a search-result row: six observable fields
 * (statusType, ranking, author, title, updateInfo, typeInfo) and the plain itemClickListener field
 * drive seven views. Each observable field is registered under a local field id (0–4 and 6) and
 * the view model itself under 5. A change notification sets that field's bit in mDirtyFlags and a
 * rebind is requested. executeBindings takes and clears those bits, recomputes only the groups
 * whose mask matches, then writes only those views. Every mask also contains 0x20 (view model
 * replaced) and 0x80 (invalidateAll), so either one refreshes every view at once.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfSearchNovelContentsItemBindingImpl extends SfSearchNovelContentsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two view ids to array slots 7 and 8, after the tagged slots 0–6, so mapBindings
        // also finds these views and the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCoverLayout, 7);
        sViewsWithIds.put(R.id.ivbCover, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final android.widget.TextView typeLabel;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public SfSearchNovelContentsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 holds the RelativeLayout kept as itemLayout, 1–6 the other tagged
        // views and 7–8 the views found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SfSearchNovelContentsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count and has to cover the ids 0–6 used by updateRegistration
        // and onFieldChange; the casts pass slots 7, 6, 8, 3, 5, 4 and 2 to the superclass view
        // fields in its parameter order.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tag of each view that took a binding slot is cleared after mapping; setRootTag then
        // stores this binding on the root view.
        this.signStatus.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.typeLabel = (android.widget.TextView) bindings[1];
        this.typeLabel.setTag(null);
        this.author.setTag(null);
        this.desc.setTag(null);
        this.info.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all seven views even before a view model
        // is set; with none set, the badge and type label end up GONE and the texts empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x80 alone is enough because every update mask in
        // executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; there are no included child bindings to ask as well.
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
        // Only variable id 6 is accepted; any other id returns false and leaves the binding
        // unchanged. A value of another type fails the cast with ClassCastException.
        if (6 == variableId) {
            setViewModel((com.sf.ui.search.SearchNovelContentsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.search.SearchNovelContentsItemViewModel ViewModel) {
        // Moves the change listener from the old view model to the new one under local id 5 (a
        // null argument just drops it), then sets bit 0x20, which refreshes every group.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 6 changed, before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so these cases must stay in step
        // with the registrations in setViewModel and executeBindings; unknown ids return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSign((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelInteractiveType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUpdateClickInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.sf.ui.search.SearchNovelContentsItemViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelTypeFinishedInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit (statusType 0x1, ranking 0x2, author 0x4, title 0x8,
     * updateInfo 0x10, view model 0x20, typeInfo 0x40) and only for field id 0, the whole-value
     * change an ObservableInt or ObservableField sends; returning true makes ViewDataBinding
     * request a rebind.
     */
    private boolean onChangeViewModelSign(androidx.databinding.ObservableInt ViewModelSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractiveType(androidx.databinding.ObservableInt ViewModelInteractiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateClickInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateClickInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notification from the view model sets 0x20 and so refreshes every group,
     * including itemClickListener, which has no registration of its own.
     */
    private boolean onChangeViewModel(com.sf.ui.search.SearchNovelContentsItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeFinishedInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeFinishedInfo, int fieldId) {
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
        // Taking and clearing the bits under the same lock the setters use means a change that
        // lands during this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelSign = null;
        androidx.databinding.ObservableInt viewModelInteractiveType = null;
        java.lang.String viewModelInteractiveTypeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthor = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.view.View.OnClickListener viewModelItemClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpdateClickInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeFinishedInfo = null;
        int viewModelSignGet = 0;
        int viewModelInteractiveTypeGet = 0;
        // Read once so the whole pass works on one view model even if setViewModel runs meanwhile.
        com.sf.ui.search.SearchNovelContentsItemViewModel viewModel = mViewModel;
        int viewModelInteractiveTypeVisibility = 0;
        java.lang.String viewModelUpdateClickInfoGet = null;
        java.lang.String viewModelTypeFinishedInfoGet = null;
        android.graphics.drawable.Drawable viewModelSignDrawable = null;
        java.lang.String authorGet = null;
        int viewModelSignVisibility = 0;
        android.graphics.drawable.Drawable viewModelInteractiveTypeDrawable = null;

        // 0xff covers bits 0–7, the only bits that the setters, the change handlers and
        // invalidateAll ever set.
        if ((dirtyFlags & 0xffL) != 0) {


            // statusType group: runs for its own bit 0x1, for a new view model (0x20) or for
            // invalidateAll (0x80).
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sign
                        viewModelSign = viewModel.statusType;
                    }
                    // Re-registers local id 0 on the observable now in use, or unregisters it when
                    // null, so swapping view models or fields moves the listener with them.
                    updateRegistration(0, viewModelSign);


                    // A null view model or statusType leaves the value at 0. The value picks the
                    // badge: 0 hides it (GONE), 1 shows sign_ed, any other value such as 2 shows
                    // sign_vip; a 0 still gets sign_vip as its background while hidden.
                    if (viewModelSign != null) {
                        // read viewModel.sign.get()
                        viewModelSignGet = viewModelSign.get();
                    }


                    // read viewModel.sign.get() == 1
                    boolean viewModelSignEquals1 = (viewModelSignGet) == (1);
                    // read viewModel.sign.get() == 0
                    boolean viewModelSignEquals0 = (viewModelSignGet) == (0);
                    // Records which branch was taken in the local copy of the bits (0x2000 or
                    // 0x1000 for the equals-1 test, 0x200 or 0x100 for the equals-0 test); the
                    // view writes below test only the low mask.
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(viewModelSignEquals1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(viewModelSignEquals0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read viewModel.sign.get() == 1 ? R.drawable.sign_ed : R.drawable.sign_vip
                    viewModelSignDrawable = viewModelSignEquals1 ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(signStatus.getContext(), R.drawable.sign_ed)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(signStatus.getContext(), R.drawable.sign_vip));
                    // read viewModel.sign.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelSignVisibility = ((viewModelSignEquals0) ? (View.GONE) : (View.VISIBLE));
            }

            // ranking group, run for bit 0x2 or 0xa0; local id 1 is re-registered on whichever
            // ranking observable the view model now holds.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.interactiveType
                        viewModelInteractiveType = viewModel.ranking;
                    }
                    updateRegistration(1, viewModelInteractiveType);


                    // A null view model or ranking leaves the value at 0. A 2 gives text
                    // touch_special on shape_8455ff_half_round_10; any other value, e.g. 1, gives
                    // touch_novel on shape_0ab3a2_half_round_10. The label shows only for values
                    // above 0, so 0 or -1 hides it.
                    if (viewModelInteractiveType != null) {
                        // read viewModel.interactiveType.get()
                        viewModelInteractiveTypeGet = viewModelInteractiveType.get();
                    }


                    // read viewModel.interactiveType.get() == 2
                    boolean viewModelInteractiveTypeEquals2 = (viewModelInteractiveTypeGet) == (2);
                    // read (viewModel.interactiveType.get() > 0)
                    boolean viewModelInteractiveTypePositive = (viewModelInteractiveTypeGet) > (0);
                    if((dirtyFlags & 0xa2L) != 0) {
                        if(viewModelInteractiveTypeEquals2) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0xa2L) != 0) {
                        if(viewModelInteractiveTypePositive) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read viewModel.interactiveType.get() == 2 ? R.string.touch_special : R.string.touch_novel
                    viewModelInteractiveTypeText = typeLabel.getResources().getString(viewModelInteractiveTypeEquals2 ? R.string.touch_special : R.string.touch_novel);
                    // read viewModel.interactiveType.get() == 2 ? R.drawable.shape_8455ff_half_round_10 : R.drawable.shape_0ab3a2_half_round_10
                    viewModelInteractiveTypeDrawable = viewModelInteractiveTypeEquals2 ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(typeLabel.getContext(), R.drawable.shape_8455ff_half_round_10)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(typeLabel.getContext(), R.drawable.shape_0ab3a2_half_round_10));
                    // read viewModel.interactiveType.get() > 0 ? View.VISIBLE : View.GONE
                    viewModelInteractiveTypeVisibility = ((viewModelInteractiveTypePositive) ? (View.VISIBLE) : (View.GONE));
            }

            // author group (bit 0x4): a null view model or field leaves authorGet null, which
            // clears the author text below.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.author
                        viewModelAuthor = viewModel.author;
                    }
                    updateRegistration(2, viewModelAuthor);


                    if (viewModelAuthor != null) {
                        // read viewModel.author.get()
                        authorGet = viewModelAuthor.get();
                    }
            }

            // title group (bit 0x8), registered under local id 3; a null field leaves the title
            // text empty.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }

            // updateInfo group (bit 0x10); its text goes to the info view.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateClickInfo
                        viewModelUpdateClickInfo = viewModel.updateInfo;
                    }
                    updateRegistration(4, viewModelUpdateClickInfo);


                    if (viewModelUpdateClickInfo != null) {
                        // read viewModel.updateClickInfo.get()
                        viewModelUpdateClickInfoGet = viewModelUpdateClickInfo.get();
                    }
            }

            // typeInfo group (bit 0x40); its text goes to the desc view.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeFinishedInfo
                        viewModelTypeFinishedInfo = viewModel.typeInfo;
                    }
                    updateRegistration(6, viewModelTypeFinishedInfo);


                    if (viewModelTypeFinishedInfo != null) {
                        // read viewModel.typeFinishedInfo.get()
                        viewModelTypeFinishedInfoGet = viewModelTypeFinishedInfo.get();
                    }
            }

            // itemClickListener is read as a plain field with no registration, so assigning a new
            // listener on the same view model shows up only after a view-model notification, a new
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClickListener
                        viewModelItemClickListener = viewModel.itemClickListener;
                    }
            }
        }

        // Second phase: each view is written under the same mask that computed its value above, so
        // no view receives a default left by a skipped group.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.signStatus.setVisibility(viewModelSignVisibility);
            // The drawable was loaded through AppCompatResources with the signStatus view's own
            // context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.signStatus, viewModelSignDrawable);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Null when there is no view model, which removes any click handler set earlier.
            this.itemLayout.setOnClickListener(viewModelItemClickListener);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
            // repeated refreshes with equal strings leave the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeLabel, viewModelInteractiveTypeText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.typeLabel, viewModelInteractiveTypeDrawable);
            this.typeLabel.setVisibility(viewModelInteractiveTypeVisibility);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, authorGet);
        }
        // The desc view receives typeInfo text, guarded by mask 0xe0.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewModelTypeFinishedInfoGet);
        }
        // The info view receives updateInfo text, guarded by mask 0xb0.
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, viewModelUpdateClickInfoGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sign
        flag 1 (0x2L): viewModel.interactiveType
        flag 2 (0x4L): viewModel.author
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.updateClickInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.typeFinishedInfo
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.sign.get() == 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.sign.get() == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.interactiveType.get() > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.interactiveType.get() > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.sign.get() == 1 ? R.drawable.sign_ed : R.drawable.sign_vip
        flag 13 (0x2000L): viewModel.sign.get() == 1 ? R.drawable.sign_ed : R.drawable.sign_vip
        flag 14 (0x4000L): viewModel.interactiveType.get() == 2 ? R.drawable.shape_8455ff_half_round_10 : R.drawable.shape_0ab3a2_half_round_10
        flag 15 (0x8000L): viewModel.interactiveType.get() == 2 ? R.drawable.shape_8455ff_half_round_10 : R.drawable.shape_0ab3a2_half_round_10
        flag 16 (0x10000L): viewModel.interactiveType.get() == 2 ? R.string.touch_special : R.string.touch_novel
        flag 17 (0x20000L): viewModel.interactiveType.get() == 2 ? R.string.touch_special : R.string.touch_novel
    flag mapping end*/
}
