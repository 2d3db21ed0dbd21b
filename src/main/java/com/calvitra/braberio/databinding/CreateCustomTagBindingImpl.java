/*
 * Keeps the create-tag screen in step with CreateCustomTagViewModel. It listens to seven sources,
 * the view model, five of its observable fields and the included title binding. It turns their
 * values into click listeners, colours, drawables, text and visibility. Each change sets a bit in
 * mDirtyFlags through onFieldChange and asks for a rebind. executeBindings then takes and clears
 * the bits under the lock, recomputes only the values whose bits are set and writes them to the
 * views, finishing with the included title. setViewModel and invalidateAll start this cycle, and
 * the constructor ends with invalidateAll so the first pass refreshes everything.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.sf.view.activity.braberio.viewmodel.CreateCustomTagViewModel;
import com.calvitra.braberio.R;

public class CreateCustomTagBindingImpl extends CreateCustomTagBinding  {

    /**
     * Slot table for mapBindings: 28 slots in all, with the root in slot 0 containing the
     * sf_layout_yellow_simple_title include, whose binding is placed in slot 16.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"sf_layout_yellow_simple_title"},
            new int[] {16},
            new int[] {R.layout.sf_layout_yellow_simple_title});
        // Views found by id rather than by binding tag. Each id maps to one of slots 17 through
        // 27, so the constructor can cast them out of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadowBgView, 17);
        sViewsWithIds.put(R.id.cover_img, 18);
        sViewsWithIds.put(R.id.edit_tag_name, 19);
        sViewsWithIds.put(R.id.tvInform, 20);
        sViewsWithIds.put(R.id.edit_tag_intro, 21);
        sViewsWithIds.put(R.id.layoutType, 22);
        sViewsWithIds.put(R.id.second_tags_type_renwu, 23);
        sViewsWithIds.put(R.id.second_tags_type_other, 24);
        sViewsWithIds.put(R.id.btn, 25);
        sViewsWithIds.put(R.id.llt_dialog, 26);
        sViewsWithIds.put(R.id.binding_ip_rv, 27);
    }
    /**
     * Views that receive bound values but have no public field; only executeBindings reaches them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.view.View mboundView9;

    // one bit per observed field (0x1..0x40); 0x80 requests a full rebind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree from root and returns an array of 28 entries indexed by
     * slot, which the private constructor unpacks.
     */
    public CreateCustomTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private CreateCustomTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot number decides which view fills which field: slot 0 is the root
        // SoftInputRelativeLayout and slot 16 the included title binding. 7 is the count of
        // observed local fields, ids 0 to 6 as used by onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (com.sf.view.activity.braberio.widget.SoftInputRelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[21]
            , (com.sf.view.activity.braberio.widget.CustomPasteEditText) bindings[19]
            , (com.calvitra.braberio.databinding.SfLayoutYellowSimpleTitleBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            );
        // These views were located through their tags by mapBindings. Now that each view is held
        // in a field, its tag is cleared.
        this.closeDialog.setTag(null);
        this.containAllLayout.setTag(null);
        this.coverTips.setTag(null);
        // Ties the included title binding to this one as its parent.
        setContainedBinding(this.layoutTitle);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.rltBindingIp.setTag(null);
        this.text.setTag(null);
        this.textTips.setTag(null);
        this.tvClassification.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, so every bound view gets its initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any bit already pending. No update is lost,
                // because every mask tested in executeBindings contains 0x80 and so all blocks run
                // anyway.
                mDirtyFlags = 0x80L;
        }
        // The included title keeps its own flags, so it has to be invalidated on its own.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit in this binding or in the included title, so both are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this layout accepts. Any other id changes nothing and returns
        // false so the caller can tell it was not set; a value of the wrong type fails at the
        // cast.
        if (6 == variableId) {
            setViewModel((com.sf.view.activity.braberio.viewmodel.CreateCustomTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.view.activity.braberio.viewmodel.CreateCustomTagViewModel ViewModel) {
        // Moves the change listener for local field 6 onto the new view model, so later
        // notifications from it reach onChangeViewModel.
        updateRegistration(6, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 alone recomputes every block, since each mask in executeBindings contains
            // it. This refreshes the click listener and re-registers all five observable fields
            // from the new model.
            mDirtyFlags |= 0x40L;
        }
        // Tells anyone observing this binding that its view model property changed.
        notifyPropertyChanged(6);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the included title binding, so both bindings share one owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when registering: 0 the title, 1 isCustomTag, 2 tagInput,
        // 3 isEditing, 4 visible, 5 selectedCount and 6 the view model. true means a bit was set
        // and a rebind is wanted; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.calvitra.braberio.databinding.SfLayoutYellowSimpleTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsChangePicStyle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBindingFristTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowSelectedTagDialog((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsSecondTags((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsSelectedSecType((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModel((com.sf.view.activity.braberio.viewmodel.CreateCustomTagViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.calvitra.braberio.databinding.SfLayoutYellowSimpleTitleBinding LayoutTitle, int fieldId) {
        // Only fieldId 0, the id for a change to the object as a whole, marks a bit; any other
        // property id returns false and causes no rebind. Bit 0x1 lies outside the 0xfe mask in
        // executeBindings, so the title is refreshed through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChangePicStyle(androidx.databinding.ObservableBoolean ViewModelIsChangePicStyle, int fieldId) {
        // Same fieldId rule as the title handler; bit 0x2 drives the cover tip colours.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindingFristTag(androidx.databinding.ObservableField<java.lang.String> ViewModelBindingFristTag, int fieldId) {
        // Bit 0x4 drives the tag text and the tip shown while that text is empty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSelectedTagDialog(androidx.databinding.ObservableBoolean ViewModelIsShowSelectedTagDialog, int fieldId) {
        // Bit 0x8 drives the visibility of mboundView14.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSecondTags(androidx.databinding.ObservableBoolean ViewModelIsSecondTags, int fieldId) {
        // Bit 0x10 drives the two groups of views switched by the visible flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectedSecType(androidx.databinding.ObservableInt ViewModelIsSelectedSecType, int fieldId) {
        // Bit 0x20 drives the two check drawables.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.view.activity.braberio.viewmodel.CreateCustomTagViewModel ViewModel, int fieldId) {
        // Bit 0x40 makes every block recompute, as setViewModel does.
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        CreateCustomTagViewModel viewModel = this.viewModel;
        // Each value below is written only under the same mask that computes it. With a null view
        // model the listener stays null and the tag text stays null.
        View.OnClickListener viewModelClickListener = null;
        int coverTipsBackgroundColor = 0;
        int coverTipsTextColor = 0;
        String viewModelBindingFristTagGet = null;
        int textVisibility = 0;
        int textTipsVisibility = 0;
        int selectedTagDialogVisibility = 0;
        int secondTagsVisibility = 0;
        int firstTagsVisibility = 0;
        Drawable firstTypeCheckDrawable = null;
        Drawable secondTypeCheckDrawable = null;

        // 0xfe covers bits 0x2 through 0x80, that is every observed source except the included
        // title.
        if ((dirtyFlags & 0xfeL) != 0) {

            // 0xc0 is the view model bit 0x40 plus the full-rebind bit 0x80. Each later mask adds
            // one field bit to these, so a new view model or invalidateAll recomputes all blocks.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelClickListener = viewModel.clickListener;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean viewModelIsChangePicStyle = null;
                boolean viewModelIsChangePicStyleGet = false;
                if (viewModel != null) {
                    viewModelIsChangePicStyle = viewModel.isCustomTag;
                }
                // Registering on every pass keeps local field 1 attached to whatever object the
                // current view model holds, or drops the listener when that is null.
                updateRegistration(1, viewModelIsChangePicStyle);
                if (viewModelIsChangePicStyle != null) {
                    viewModelIsChangePicStyleGet = viewModelIsChangePicStyle.get();
                }

                if (viewModelIsChangePicStyleGet) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000L;
                }

                // Worked case: isCustomTag true gives a color_transparent_35 background with white
                // text. False, or a null view model or field, gives transparent_00 with
                // color_9C9C9C.
                coverTipsBackgroundColor = getColorFromResource(coverTips, viewModelIsChangePicStyleGet ? R.color.color_transparent_35 : R.color.transparent_00);
                coverTipsTextColor = getColorFromResource(coverTips, viewModelIsChangePicStyleGet ? R.color.white : R.color.color_9C9C9C);
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelBindingFristTag = null;
                if (viewModel != null) {
                    viewModelBindingFristTag = viewModel.tagInput;
                }
                updateRegistration(2, viewModelBindingFristTag);
                if (viewModelBindingFristTag != null) {
                    viewModelBindingFristTagGet = viewModelBindingFristTag.get();
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing view model or tag input
                // counts as empty.
                boolean bindingFristTagNotEmpty = !TextUtils.isEmpty(viewModelBindingFristTagGet);
                boolean bindingFristTagEmpty = TextUtils.isEmpty(viewModelBindingFristTagGet);

                dirtyFlags |= bindingFristTagNotEmpty ? 0x200L : 0x100L;
                dirtyFlags |= bindingFristTagEmpty ? 0x8000L : 0x4000L;

                // The two views are exclusive. For "abc", text is VISIBLE and textTips GONE; for
                // null or "", text is GONE and textTips VISIBLE.
                textTipsVisibility = bindingFristTagNotEmpty ? View.GONE : View.VISIBLE;
                textVisibility = bindingFristTagEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableBoolean viewModelIsShowSelectedTagDialog = null;
                boolean viewModelIsShowSelectedTagDialogGet = false;
                if (viewModel != null) {
                    viewModelIsShowSelectedTagDialog = viewModel.isEditing;
                }
                updateRegistration(3, viewModelIsShowSelectedTagDialog);
                if (viewModelIsShowSelectedTagDialog != null) {
                    viewModelIsShowSelectedTagDialogGet = viewModelIsShowSelectedTagDialog.get();
                }

                if (viewModelIsShowSelectedTagDialogGet) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }

                // isEditing true shows mboundView14; false or null hides it with GONE.
                selectedTagDialogVisibility = viewModelIsShowSelectedTagDialogGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableBoolean viewModelIsSecondTags = null;
                boolean viewModelIsSecondTagsGet = false;
                if (viewModel != null) {
                    viewModelIsSecondTags = viewModel.visible;
                }
                updateRegistration(4, viewModelIsSecondTags);
                if (viewModelIsSecondTags != null) {
                    viewModelIsSecondTagsGet = viewModelIsSecondTags.get();
                }

                if (viewModelIsSecondTagsGet) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }

                // visible true shows mboundView13, 2, 3, 6, 9 and rltBindingIp and hides
                // mboundView4 and tvClassification. False or null does the reverse.
                secondTagsVisibility = viewModelIsSecondTagsGet ? View.VISIBLE : View.GONE;
                firstTagsVisibility = viewModelIsSecondTagsGet ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableInt viewModelIsSelectedSecType = null;
                int viewModelIsSelectedSecTypeGet = 0;
                if (viewModel != null) {
                    viewModelIsSelectedSecType = viewModel.selectedCount;
                }
                updateRegistration(5, viewModelIsSelectedSecType);
                if (viewModelIsSelectedSecType != null) {
                    viewModelIsSelectedSecTypeGet = viewModelIsSelectedSecType.get();
                }

                // Only exact values match: selectedCount 1 checks the first icon and 2 the second.
                // 0, 3 or a negative value leaves both gray, and a null field reads as 0.
                boolean firstTypeSelected = viewModelIsSelectedSecTypeGet == 1;
                boolean secondTypeSelected = viewModelIsSelectedSecTypeGet == 2;

                dirtyFlags |= firstTypeSelected ? 0x2000000L : 0x1000000L;
                dirtyFlags |= secondTypeSelected ? 0x800000L : 0x400000L;

                // Each drawable is loaded with its own image view's context, so theme attributes
                // resolve as they do for that view.
                firstTypeCheckDrawable = firstTypeSelected
                        ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_tag_type_selected)
                        : AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_gray_check);
                secondTypeCheckDrawable = secondTypeSelected
                        ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.icon_tag_type_selected)
                        : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.icon_gray_check);
            }
        }
        // Each write is gated by the same mask as its computation, so views whose inputs did not
        // change are not touched.
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null listener here removes any earlier one from these views.
            this.closeDialog.setOnClickListener(viewModelClickListener);
            // mboundView14 also takes its visibility from isEditing below, and both depend on the
            // view model bit.
            this.mboundView14.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The resolved colour int is wrapped in a drawable to serve as the background.
            ViewBindingAdapter.setBackground(this.coverTips, Converters.convertColorToDrawable(coverTipsBackgroundColor));
            this.coverTips.setTextColor(coverTipsTextColor);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView13.setVisibility(secondTagsVisibility);
            this.mboundView2.setVisibility(secondTagsVisibility);
            this.mboundView3.setVisibility(secondTagsVisibility);
            this.mboundView4.setVisibility(firstTagsVisibility);
            this.mboundView6.setVisibility(secondTagsVisibility);
            this.mboundView9.setVisibility(secondTagsVisibility);
            this.rltBindingIp.setVisibility(secondTagsVisibility);
            this.tvClassification.setVisibility(firstTagsVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView14.setVisibility(selectedTagDialogVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, firstTypeCheckDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, secondTypeCheckDrawable);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.text.setVisibility(textVisibility);
            // The text is written each time this block runs, including when it is empty and the
            // view is hidden.
            TextViewBindingAdapter.setText(this.text, viewModelBindingFristTagGet);
            this.textTips.setVisibility(textTipsVisibility);
        }
        // Runs last, so the included title applies its own pending bindings in the same pass as
        // this layout.
        executeBindingsOn(layoutTitle);
    }
}
