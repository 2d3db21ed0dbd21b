/*
 * Records which inputs changed in a dirty-bit mask and reapplies only the affected view properties
 * on the next binding pass. Bit 0x1 marks an isNightMode change, 0x2 a new or changed view model,
 * and 0x4 a full invalidation. setViewModel, the change callbacks and invalidateAll set these bits
 * under the instance lock. executeBindings then takes and clears them in one step before writing
 * colours, backgrounds and the click listener. Two observables are watched: slot 1 is the model
 * itself and slot 0 is its isNightMode flag, which is re-registered on each colour pass.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calvitra.braberio.R;

/**
 * Binds BrabeRioShareViewModel to the share screen. isNightMode picks the text colours and
 * backgrounds, and the model's clickListener goes on the back button.
 */
public class CnActivityBrabeRioShareBindingImpl extends CnActivityBrabeRioShareBinding {

    /**
     * There are no included sub-layouts, so no include table is needed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by id: each id maps to its slot in the 11-entry array from
        // mapBindings (slots 8 to 10), and the constructor leaves their tags untouched.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reader_top_menu, 8);
        sViewsWithIds.put(R.id.reader_content_list, 9);
        sViewsWithIds.put(R.id.socialRecycler, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView detailText;
    /**
     * Like detailText above, contentBackground and infoText get colours but have no public field
     * in the base class, so this class keeps them privately and reads them from slots 5 and 7.
     */
    @NonNull
    private final android.widget.RelativeLayout contentBackground;
    @NonNull
    private final android.widget.TextView infoText;

    /**
     * mapBindings walks the root and fills an 11-slot array, whose highest slot used is 10, and
     * the private constructor then unpacks it.
     */
    public CnActivityBrabeRioShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CnActivityBrabeRioShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers the two watched observables, and each index picks a view from the
        // mapped array; for example, bindings[3] is the back button and bindings[6] the bottom
        // share layout.
        super(bindingComponent, root, 2
            , (com.calvitra.ui.IconTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.backImg.setTag(null);
        this.detailTopMenuLayout.setTag(null);
        this.mainView.setTag(null);
        this.detailText = (android.widget.TextView) bindings[4];
        this.detailText.setTag(null);
        this.contentBackground = (android.widget.RelativeLayout) bindings[5];
        this.contentBackground.setTag(null);
        this.infoText = (android.widget.TextView) bindings[7];
        this.infoText.setTag(null);
        this.mystatebar.setTag(null);
        this.readerBottomShareLayout.setTag(null);
        // setRootTag lets this binding be found from the root view; invalidateAll then queues the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 instead of OR-ing it, which replaces any pending bits; 0x4
                // alone is enough because both masks tested in executeBindings, 0x7 and 0x6,
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any invalidation or change until executeBindings clears the mask.
     */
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
        // 6 is the same id that setViewModel announces through notifyPropertyChanged. Any other id
        // returns false, which tells the caller this binding has no such variable.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.share.BrabeRioShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.share.BrabeRioShareViewModel ViewModel) {
        // Registering slot 1 first routes later model-wide change notifications to onFieldChange;
        // passing null drops the registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns both the colour block and the listener block, since a different model
            // can carry a different flag and listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by watched slot, with 0 for isNightMode and 1 for the model; a true result tells
        // the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.chat.novel.share.BrabeRioShareViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNightMode(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        // Only fieldId 0, the whole-object change id, counts here. Setting 0x1 alone reruns the
        // colours but not the listener read, because 0x1 & 0x6 is 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.chat.novel.share.BrabeRioShareViewModel ViewModel, int fieldId) {
        // A model-wide change sets 0x2, so both the flag and the listener are read again;
        // notifications for a single property id are ignored.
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
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsNightMode = null;
        int viewModelIsNightModeViewBackgroundResolvedColorBlack = 0;
        com.sf.ui.chat.novel.share.BrabeRioShareViewModel viewModel = mViewModel;
        int viewModelIsNightModeMystatebarAndroidColorWhiteViewColorBlack = 0;
        int viewModelIsNightModeBackImgAndroidColorNovelDetailNormalTextColorViewColorC363636 = 0;
        int viewModelIsNightModeContentBackgroundAndroidColorColorF2F5F9ViewColorNightBgColor = 0;
        android.graphics.drawable.Drawable viewModelIsNightModeBackgroundAndroidDrawableShapeAlbumMuluBgBackgroundAndroidDrawableShape181818Top = null;
        int viewModelIsNightModeDetailTextAndroidColorNovelDetailNormalTextColorViewColorF5F6F5 = 0;
        int viewModelIsNightModeDetailTopMenuLayoutAndroidColorWhiteViewColor181818 = 0;
        android.view.View.OnClickListener viewModelClickLister = null;
        int viewModelIsNightModeInfoTextAndroidColorColor363636ViewColorColorDddcdc = 0;

        if ((dirtyFlags & 0x7L) != 0) {



            // With no model, the flag stays null, the registration below is dropped, and the false
            // branch of every colour choice applies.
            if (viewModel != null) {
                // read viewModel.isNightMode
                viewModelIsNightMode = viewModel.isNightMode;
            }
            // Re-registering on each pass moves the slot-0 listener to the current model's flag,
            // so after a model swap the old flag no longer triggers rebinds.
            updateRegistration(0, viewModelIsNightMode);
            boolean viewModelIsNightModeGet = false;

            if (viewModelIsNightMode != null) {
                // read viewModel.isNightMode.get()
                viewModelIsNightModeGet = viewModelIsNightMode.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsNightModeGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


            // read viewModel.isNightMode.get() ? @color/color_181818 : @color/white
            viewModelIsNightModeMystatebarAndroidColorWhiteViewColorBlack = ((viewModelIsNightModeGet) ? (getColorFromResource(mystatebar, R.color.color_181818)) : (getColorFromResource(mystatebar, R.color.white)));
            // read viewModel.isNightMode.get() ? @color/color_F5F6F5 : @color/novel_detail_normal_text_color
            viewModelIsNightModeBackImgAndroidColorNovelDetailNormalTextColorViewColorC363636 = ((viewModelIsNightModeGet) ? (getColorFromResource(backImg, R.color.color_F5F6F5)) : (getColorFromResource(backImg, R.color.novel_detail_normal_text_color)));
            // read viewModel.isNightMode.get() ? @color/night_bg_color : @color/color_F2F5F9
            viewModelIsNightModeContentBackgroundAndroidColorColorF2F5F9ViewColorNightBgColor = ((viewModelIsNightModeGet) ? (getColorFromResource(contentBackground, R.color.night_bg_color)) : (getColorFromResource(contentBackground, R.color.color_F2F5F9)));
            // read viewModel.isNightMode.get() ? @drawable/shape_181818_top_round_20 : @drawable/shape_album_mulu_bg
            viewModelIsNightModeBackgroundAndroidDrawableShapeAlbumMuluBgBackgroundAndroidDrawableShape181818Top = ((viewModelIsNightModeGet) ? ((androidx.appcompat.content.res.AppCompatResources.getDrawable(readerBottomShareLayout.getContext(), R.drawable.shape_181818_top_round_20))) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(readerBottomShareLayout.getContext(), R.drawable.shape_album_mulu_bg)));
            // read viewModel.isNightMode.get() ? @color/color_F5F6F5 : @color/novel_detail_normal_text_color
            viewModelIsNightModeDetailTextAndroidColorNovelDetailNormalTextColorViewColorF5F6F5 = ((viewModelIsNightModeGet) ? (getColorFromResource(detailText, R.color.color_F5F6F5)) : (getColorFromResource(detailText, R.color.novel_detail_normal_text_color)));
            // read viewModel.isNightMode.get() ? @color/color_181818 : @color/white
            viewModelIsNightModeDetailTopMenuLayoutAndroidColorWhiteViewColor181818 = ((viewModelIsNightModeGet) ? (getColorFromResource(detailTopMenuLayout, R.color.color_181818)) : (getColorFromResource(detailTopMenuLayout, R.color.white)));
            // read viewModel.isNightMode.get() ? @color/color_DDDCDC : @color/color_363636
            viewModelIsNightModeInfoTextAndroidColorColor363636ViewColorColorDddcdc = ((viewModelIsNightModeGet) ? (getColorFromResource(infoText, R.color.color_DDDCDC)) : (getColorFromResource(infoText, R.color.color_363636)));
        }
        // The listener is read again only for bits 0x2 or 0x4; for example, a flag flip alone
        // gives 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickLister = viewModel.clickListener;
                }
        }
        // Applies the seven colour and background results together; each resolved colour int is
        // turned into a drawable by convertColorToDrawable before setBackground.
        if ((dirtyFlags & 0x7L) != 0) {

            this.backImg.setTextColor(viewModelIsNightModeBackImgAndroidColorNovelDetailNormalTextColorViewColorC363636);
            ViewBindingAdapter.setBackground(this.detailTopMenuLayout, Converters.convertColorToDrawable(viewModelIsNightModeDetailTopMenuLayoutAndroidColorWhiteViewColor181818));
            this.detailText.setTextColor(viewModelIsNightModeDetailTextAndroidColorNovelDetailNormalTextColorViewColorF5F6F5);
            ViewBindingAdapter.setBackground(this.contentBackground, Converters.convertColorToDrawable(viewModelIsNightModeContentBackgroundAndroidColorColorF2F5F9ViewColorNightBgColor));
            this.infoText.setTextColor(viewModelIsNightModeInfoTextAndroidColorColor363636ViewColorColorDddcdc);
            ViewBindingAdapter.setBackground(this.mystatebar, Converters.convertColorToDrawable(viewModelIsNightModeMystatebarAndroidColorWhiteViewColorBlack));
            ViewBindingAdapter.setBackground(this.readerBottomShareLayout, viewModelIsNightModeBackgroundAndroidDrawableShapeAlbumMuluBgBackgroundAndroidDrawableShape181818Top);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model the listener is null, which removes any earlier click handler from
            // the back button.
            this.backImg.setOnClickListener(viewModelClickLister);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
