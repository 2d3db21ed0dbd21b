/*
 * Binds an IndexChatFlashItemViewModel to a chat-flash list item. setViewModel stores the model
 * and marks it dirty. Change callbacks from seven slots (six observables plus the model itself)
 * set bits in mDirtyFlags. executeBindings later reads the model's observables and pushes text,
 * visibility, background and click listeners into the views. Each observable is registered during
 * executeBindings under a fixed slot number, and onFieldChange maps that slot back to its dirty
 * bit, so a change to one observable rebinds only the views that depend on it. Dirty bits are read
 * and cleared under the object's lock, and the views are written outside it.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.R;

public class SfNovelChatTypeFlashItemBindingImpl extends SfNovelChatTypeFlashItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at fixed
        // array indexes, here 8 and 9. The remaining indexes are filled by mapBindings from the
        // binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_chat_novel_content, 8);
        sViewsWithIds.put(R.id.ll_content_tags, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView tvTouchAction;

    /**
     * Bit set of pending work: 0x1 is selected (title visibility), 0x2 statusText, 0x4 category,
     * 0x8 novelName, 0x10 badgeType, 0x20 extraInfo, 0x40 the model reference and 0x80 a full
     * invalidation. Starting at -1 sets every bit, so hasPendingBindings reports true until the
     * constructor's invalidateAll narrows the flags to 0x80.
     */
    private long mDirtyFlags = -1L;

    public SfNovelChatTypeFlashItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 10 views, indexes 0 to 9, which the private constructor
        // unpacks by position. The count must cover the highest index used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SfNovelChatTypeFlashItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, used by updateRegistration and
        // onFieldChange; every slot number used below must be under it.
        super(bindingComponent, root, 7
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                );
        // Clearing the tags removes the markers mapBindings used to find these views. Index 5 is
        // held in a private field because the base class has no field for it.
        this.contentLayout.setTag(null);
        this.coverImage.setTag(null);
        this.descTv.setTag(null);
        this.tvTouchAction = (android.widget.TextView) bindings[5];
        this.tvTouchAction.setTag(null);
        this.topTitleTv.setTag(null);
        this.tvBrabeRioType.setTag(null);
        this.tvFinished.setTag(null);
        this.tvNovelName.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every block mask in executeBindings, so a full invalidation
                // recomputes and reapplies all views.
                mDirtyFlags = 0x80L;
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
        // Variable id 6 is the only one accepted. Any other id returns false and leaves the
        // binding unchanged, and a value of the wrong type fails the cast with ClassCastException.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel ViewModel) {
        // Registering the model in slot 6 replaces any earlier model's listener, so only the
        // current model's changes reach onModelChanged; null just unregisters.
        // notifyPropertyChanged(6) then reports the variable change to listeners on this binding.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument of the updateRegistration call that attached the
        // observer. Slot 0 holds viewModel.selected, 1 statusText, 2 category, 3 novelName, 4
        // badgeType, 5 extraInfo and 6 the model. Each handler sets bit 1 << slot whatever its
        // name, and returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onIsShowTitleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onFinishedTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onNovelNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTypeNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onInteractiveTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onModelChanged((com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onIsShowTitleChanged(androidx.databinding.ObservableBoolean ViewModelIsShowTitle, int fieldId) {
        // Only fieldId 0, the whole-value notification that the observable sends on set, marks the
        // bit. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFinishedTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFinishedTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNovelNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onInteractiveTypeChanged(androidx.databinding.ObservableInt ViewModelInteractiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel ViewModel, int fieldId) {
        // For the model, only a whole-object notification sets 0x40. Property-specific ids return
        // false, and its observable fields report through their own slots.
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexChatFlashItemViewModel viewModel = this.mViewModel;
        java.lang.String viewModelExtraInfoJavaLangString = null;
        java.lang.String touchActionText = null;
        Drawable touchActionBackground = null;
        boolean isSpecial = false;
        boolean hasInteraction = false;
        boolean viewModelIsShowTitle = false;
        ObservableBoolean viewModelIsShowTitleObservable = null;
        java.lang.String viewModelNovelName = null;
        ObservableField<String> viewModelNovelNameObservable = null;
        ObservableInt viewModelBadgeType = null;
        int viewModelBadgeTypeValue = 0;
        java.lang.String viewModelStatusText = null;
        ObservableField<String> viewModelStatusTextObservable = null;
        int androidDatabindingViewDataBindingVISIBLE = 0;
        int touchActionVisibility = 0;
        android.view.View.OnClickListener viewModelItemClickListener = null;
        androidx.databinding.ObservableField viewModelExtraInfo = null;
        java.lang.String viewModelTypeName = null;
        androidx.databinding.ObservableField viewModelCategory = null;

        // 0xff covers all eight request bits. When none is set, nothing is computed, and every
        // apply block below is skipped as well because its mask is a subset.
        if (((dirtyFlags & 0xffL) != 0)) {


            // Each block runs when its own bit, 0x40 (new model) or 0x80 (full invalidate) is set;
            // here 0xc1 = 0x80 | 0x40 | 0x1. With a null model or a null selected field the flag
            // stays false, so topTitleTv becomes GONE.
            if (((dirtyFlags & 0xc1L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isShowTitle
                        viewModelIsShowTitleObservable = viewModel.selected;
                    }
                    // Called even with null, so a previous model's observable is detached from
                    // slot 0 when the model is replaced or cleared.
                    updateRegistration(0, viewModelIsShowTitleObservable);


                    if (viewModelIsShowTitleObservable != null) {
                        // read viewModel.isShowTitle.get()
                        viewModelIsShowTitle = viewModelIsShowTitleObservable.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsShowTitle) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isShowTitle ? View.VISIBLE : View.GONE
                    androidDatabindingViewDataBindingVISIBLE = ((viewModelIsShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // statusText feeds tvFinished. A null model or value leaves the string null, and that
            // null is passed to setText.
            if (((dirtyFlags & 0xc2L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusTextObservable = viewModel.statusText;
                    }
                    updateRegistration(1, viewModelStatusTextObservable);


                    if (viewModelStatusTextObservable != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusText = viewModelStatusTextObservable.get();
                    }
            }
            // Slot 2 holds viewModel.category, and its value goes to tvBrabeRioType. The raw
            // ObservableField value is cast to String, so a non-String value would throw
            // ClassCastException.
            if (((dirtyFlags & 0xc4L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.category;
                    }
                    updateRegistration(2, viewModelCategory);


                    if (viewModelCategory != null) {
                        // read viewModel.category.get()
                        viewModelTypeName = (java.lang.String) viewModelCategory.get();
                    }
            }
            if (((dirtyFlags & 0xc8L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.novelName
                        viewModelNovelNameObservable = viewModel.novelName;
                    }
                    updateRegistration(3, viewModelNovelNameObservable);


                    if (viewModelNovelNameObservable != null) {
                        // read viewModel.novelName.get()
                        viewModelNovelName = viewModelNovelNameObservable.get();
                    }
            }
            // The click listener is a plain field, not an observable, so it is reread only on 0x40
            // or 0x80. Reassigning it on the model without setViewModel or invalidateAll leaves
            // the old listener on the views.
            if (((dirtyFlags & 0xc0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.itemClickListener
                        viewModelItemClickListener = viewModel.itemClickListener;
                    }
            }
            // badgeType drives three properties of tvTouchAction. Value 2 makes isSpecial and
            // hasInteraction true, giving touch_special text, the shape_8455ff_round_6 background
            // and VISIBLE. Value 1 gives touch_novel, shape_0ab3a2_round_6 and VISIBLE. Value 0,
            // any negative value or a null model (default 0) gives touch_novel with the 0ab3a2
            // background, but GONE.
            if (((dirtyFlags & 0xd0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.badgeType
                        viewModelBadgeType = viewModel.badgeType;
                    }
                    updateRegistration(4, viewModelBadgeType);


                    if (viewModelBadgeType != null) {
                        // read viewModel.badgeType.get()
                        viewModelBadgeTypeValue = viewModelBadgeType.get();
                    }


                    // read viewModel.badgeType.get() == 2
                    isSpecial = (viewModelBadgeTypeValue) == (2);
                    // read viewModel.badgeType.get() > 0
                    hasInteraction = (viewModelBadgeTypeValue) > (0);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(isSpecial) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(hasInteraction) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read isSpecial ? @string/touch_special : @string/touch_novel
                    touchActionText = tvTouchAction.getResources().getString((isSpecial) ? (R.string.touch_special) : (R.string.touch_novel));
                    // read isSpecial ? @drawable/shape_8455ff_round_6 : @drawable/shape_0ab3a2_round_6
                    touchActionBackground = AppCompatResources.getDrawable(tvTouchAction.getContext(), (isSpecial) ? (R.drawable.shape_8455ff_round_6) : (R.drawable.shape_0ab3a2_round_6));
                    // read hasInteraction ? View.VISIBLE : View.GONE
                    touchActionVisibility = ((hasInteraction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // extraInfo in slot 5 supplies descTv's text through a String cast; it is null when
            // the model or field is absent.
            if (((dirtyFlags & 0xe0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.extraInfo
                        viewModelExtraInfo = viewModel.extraInfo;
                    }
                    updateRegistration(5, viewModelExtraInfo);


                    if (viewModelExtraInfo != null) {
                        // read viewModel.extraInfo.get()
                        viewModelExtraInfoJavaLangString = (java.lang.String) viewModelExtraInfo.get();
                    }
            }
        }
        // Apply phase: each view is written only when its block mask matched, using the values
        // computed above. On a partial rebind the other views keep their current state.
        if ((dirtyFlags & 0xc0L) != 0) {

            // coverImage and descTv share the model's listener. A null model gives a null
            // listener, which removes any click handler from both.
            this.coverImage.setOnClickListener(viewModelItemClickListener);
            this.descTv.setOnClickListener(viewModelItemClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, viewModelExtraInfoJavaLangString);
        }
        // Text, background and visibility are applied together because all three derive from
        // badgeType alone.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTouchAction, touchActionText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTouchAction, touchActionBackground);
            this.tvTouchAction.setVisibility(touchActionVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.topTitleTv.setVisibility(androidDatabindingViewDataBindingVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNovelName, viewModelNovelName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinished, viewModelStatusText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrabeRioType, viewModelTypeName);
        }
    }
}
