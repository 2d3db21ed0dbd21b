/*
 * Keeps a two-tab menu bar in step with a detail danmaku item view model. It listens to the model
 * and to three ObservableBoolean fields on it, records each change as a bit in mDirtyFlags, and
 * applies the pending work on the next executeBindings pass. The model's tableTabSelected flag
 * decides which tab label is bold, which slider bar shows and which label gets the highlight
 * color. isNightMode picks the backgrounds, the slider drawables and the highlight color, and
 * danmakuEnabled shows or hides menuTabLayout. The two tab layouts take their click listeners from
 * the model, while the danmaku view and margin view are only handed to the base class.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.base.BaseViewModel;
import com.sf.ui.chat.novel.detail.BrabeRioDetailDanmakuItemViewModel;
import com.sf.ui.widget.SFNovelDanmakuView;
import com.calvitra.braberio.R;

/**
 * Binds BrabeRioDetailDanmakuItemViewModel to a two-tab header (muluText/muluLayout and
 * detailText/detailLayout). isMulu picks the selected tab, isNightMode picks the colors, and
 * isShowMenuTab shows or hides the whole tab bar.
 */
public class SfDetailDanmakuItemLayoutBindingImpl extends SfDetailDanmakuItemLayoutBinding  {

    /**
     * Null because this layout registers no included binding layouts with mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the two views found by android:id rather than by a binding tag, with their slots (8
     * and 9) in the bindings array; mapBindings fills the other slots from tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.danmuku_item, 8);
        sViewsWithIds.put(R.id.margin_view, 9);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Shown only while tableTabSelected is true, and the right slider only while it is false, so
     * one slider is visible after the slider group is bound.
     */
    @NonNull
    private final View sliderLeftView;
    @NonNull
    private final View sliderRightView;

    /**
     * mapBindings walks root into a ten-element array, slots 0 to 9, which the private constructor
     * then casts to the concrete view types.
     */
    public SfDetailDanmakuItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SfDetailDanmakuItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, ids 0 to 3, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 4
            , (SFNovelDanmakuView) bindings[8]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (View) bindings[9]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so those view tags
        // are free again.
        this.detailText.setTag(null);
        this.menuTabLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sliderLeftView = (View) bindings[4];
        this.sliderLeftView.setTag(null);
        this.sliderRightView = (View) bindings[7];
        this.sliderRightView.setTag(null);
        this.muluText.setTag(null);
        this.detailLayout.setTag(null);
        this.muluLayout.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll then schedules the first
        // full bind instead of binding inside the constructor.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((BrabeRioDetailDanmakuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrabeRioDetailDanmakuItemViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMulu((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsNightMode((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowMenuTab((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((BrabeRioDetailDanmakuItemViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties changed
    private boolean onChangeViewModelIsMulu(ObservableBoolean ViewModelIsMulu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNightMode(ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMenuTab(ObservableBoolean ViewModelIsShowMenuTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only an all-properties notification on the model marks 0x8; a change reported under one
     * specific property id is ignored here.
     */
    private boolean onChangeViewModel(BrabeRioDetailDanmakuItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands during binding sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsMulu = null;
        boolean viewModelIsMuluGet = false;
        boolean viewModelIsMuluNot = false;
        String detailTextTypeface = null;
        String muluTextTypeface = null;
        int sliderLeftVisibility = 0;
        int sliderRightVisibility = 0;
        ObservableBoolean viewModelIsNightMode = null;
        boolean viewModelIsNightModeGet = false;
        int menuTabBackgroundColor = 0;
        Drawable sliderLeftBackground = null;
        Drawable sliderRightBackground = null;
        int detailTextSelectedColor = 0;
        int muluTextSelectedColor = 0;
        int detailTextColor = 0;
        int muluTextColor = 0;
        ObservableBoolean viewModelIsShowMenuTab = null;
        boolean viewModelIsShowMenuTabGet = false;
        int menuTabVisibility = 0;
        View.OnClickListener viewModelDetailTabClickListener = null;
        View.OnClickListener viewModelTableTabClickListener = null;
        // Read once, so the whole pass works from this single reference.
        BrabeRioDetailDanmakuItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1b covers tableTabSelected, night mode, model and full invalidate; night mode is
            // included because the tab text colors computed later depend on both flags.
            if ((dirtyFlags & 0x1bL) != 0) {

                    // With a null model the observable stays null, updateRegistration drops any
                    // earlier listener on slot 0, and the flag reads as false. The detail tab is
                    // then shown as selected, with the right slider visible and the detail label
                    // bold and highlighted.
                    if (viewModel != null) {
                        // read viewModel.isMulu
                        viewModelIsMulu = viewModel.tableTabSelected;
                    }
                    updateRegistration(0, viewModelIsMulu);

                    if (viewModelIsMulu != null) {
                        // read viewModel.isMulu.get()
                        viewModelIsMuluGet = viewModelIsMulu.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsMuluGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Bit 0x400 is set only when tableTabSelected is true, and it later makes the
                // night-mode block load muluTextSelectedColor.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelIsMuluGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // The selected tab's label becomes bold and the other normal. For example,
                // tableTabSelected true gives a bold muluText, a normal detailText, a visible left
                // slider and a gone right slider.
                if((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.isMulu ? "normal" : "bold"
                    detailTextTypeface = viewModelIsMuluGet ? "normal" : "bold";
                    // read viewModel.isMulu ? View.VISIBLE : View.GONE
                    sliderLeftVisibility = viewModelIsMuluGet ? View.VISIBLE : View.GONE;
                }

                    // read !viewModel.isMulu
                    viewModelIsMuluNot = !viewModelIsMuluGet;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsMuluNot) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // Mirror of 0x400 for the detail tab: bit 0x1000000 is set only when
                // tableTabSelected is false, so detailTextSelectedColor is loaded only when the
                // detail tab is the selected one.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelIsMuluNot) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    // read !viewModel.isMulu ? View.VISIBLE : View.GONE
                    sliderRightVisibility = viewModelIsMuluNot ? View.VISIBLE : View.GONE;
                    // read !viewModel.isMulu ? "normal" : "bold"
                    muluTextTypeface = viewModelIsMuluNot ? "normal" : "bold";
                }
            }
            // The listeners are reread only when the model changes or on a full invalidate. With a
            // null model both stay null, which clears the click listeners on the two layouts.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailTabClickListener
                        viewModelDetailTabClickListener = viewModel.detailTabClickListener;
                        // read viewModel.tableTabClickListener
                        viewModelTableTabClickListener = viewModel.tableTabClickListener;
                    }
            }
            // The menu bar background and both slider drawables follow the same night-mode flag; a
            // null model or null field counts as day mode.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNightMode
                        viewModelIsNightMode = viewModel.isNightMode;
                    }
                    updateRegistration(1, viewModelIsNightMode);

                    if (viewModelIsNightMode != null) {
                        // read viewModel.isNightMode.get()
                        viewModelIsNightModeGet = viewModelIsNightMode.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsNightModeGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(viewModelIsNightModeGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x400L) != 0) {
                    if(viewModelIsNightModeGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read viewModel.isNightMode ? @drawable/shape_chat_novel_detail_tab_slide_night : @drawable/shape_chat_novel_detail_tab_slide_day
                    sliderRightBackground = AppCompatResources.getDrawable(sliderRightView.getContext(), viewModelIsNightModeGet ? R.drawable.shape_chat_novel_detail_tab_slide_night : R.drawable.shape_chat_novel_detail_tab_slide_day);
                    // read viewModel.isNightMode ? @color/color_0C0C0C : @color/white
                    menuTabBackgroundColor = getColorFromResource(menuTabLayout, viewModelIsNightModeGet ? R.color.color_0C0C0C : R.color.white);
                    // read viewModel.isNightMode ? @drawable/shape_chat_novel_detail_tab_slide_night : @drawable/shape_chat_novel_detail_tab_slide_day
                    sliderLeftBackground = ((viewModelIsNightModeGet) ? (AppCompatResources.getDrawable(sliderLeftView.getContext(), R.drawable.shape_chat_novel_detail_tab_slide_night)) : (AppCompatResources.getDrawable(sliderLeftView.getContext(), R.drawable.shape_chat_novel_detail_tab_slide_day)));
            }
            // When danmakuEnabled is false or missing, menuTabLayout becomes GONE and takes no
            // space.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowMenuTab
                        viewModelIsShowMenuTab = viewModel.danmakuEnabled;
                    }
                    updateRegistration(2, viewModelIsShowMenuTab);

                    if (viewModelIsShowMenuTab != null) {
                        // read viewModel.isShowMenuTab.get()
                        viewModelIsShowMenuTabGet = viewModelIsShowMenuTab.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsShowMenuTabGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read viewModel.isShowMenuTab ? View.VISIBLE : View.GONE
                    menuTabVisibility = viewModelIsShowMenuTabGet ? View.VISIBLE : View.GONE;
            }
        }
        // the selected tab's text color depends on the night mode
        if ((dirtyFlags & 0x1000400L) != 0) {

                // This second read is needed because the earlier night-mode read runs only under
                // mask 0x1a. If only tableTabSelected changed (flags 0x1), that block was skipped
                // and viewModelIsNightModeGet would still be false, so the highlight would take
                // the day color even in night mode.
                if (viewModel != null) {
                    // read viewModel.isNightMode
                    viewModelIsNightMode = viewModel.isNightMode;
                }
                updateRegistration(1, viewModelIsNightMode);

                if (viewModelIsNightMode != null) {
                    // read viewModel.isNightMode.get()
                    viewModelIsNightModeGet = viewModelIsNightMode.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsNightModeGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1000000L) != 0) {
                if(viewModelIsNightModeGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(viewModelIsNightModeGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // Only the selected tab's color is loaded. For example, tableTabSelected false with
            // night mode on loads detailTextSelectedColor from color_DDDCDC, while
            // muluTextSelectedColor stays 0.
            if((dirtyFlags & 0x1000000L) != 0) {
                // read viewModel.isNightMode ? @color/color_DDDCDC : @color/color_181818
                detailTextSelectedColor = getColorFromResource(detailText, viewModelIsNightModeGet ? R.color.color_DDDCDC : R.color.color_181818);
            }
            if((dirtyFlags & 0x400L) != 0) {
                // read viewModel.isNightMode ? @color/color_DDDCDC : @color/color_181818
                muluTextSelectedColor = getColorFromResource(muluText, viewModelIsNightModeGet ? R.color.color_DDDCDC : R.color.color_181818);
            }
        }
        // Each label uses its selected color when its tab is chosen and color_search_title
        // otherwise, so a selected color left at 0 above is never applied.
        if ((dirtyFlags & 0x1bL) != 0) {
                muluTextColor = viewModelIsMuluGet ? muluTextSelectedColor : getColorFromResource(muluText, R.color.color_search_title);
                detailTextColor = viewModelIsMuluNot ? detailTextSelectedColor : getColorFromResource(detailText, R.color.color_search_title);
        }
        // Each group of setters runs under the same mask its values were computed under, so a
        // value still at its default is never written to a view.
        if ((dirtyFlags & 0x19L) != 0) {
            BaseViewModel.setTypeface(this.detailText, detailTextTypeface);
            this.sliderLeftView.setVisibility(sliderLeftVisibility);
            this.sliderRightView.setVisibility(sliderRightVisibility);
            BaseViewModel.setTypeface(this.muluText, muluTextTypeface);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.detailText.setTextColor(detailTextColor);
            this.muluText.setTextColor(muluTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.menuTabLayout.setVisibility(menuTabVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The resolved color int is wrapped in a ColorDrawable so it can be set as the
            // background.
            ViewBindingAdapter.setBackground(this.menuTabLayout, Converters.convertColorToDrawable(menuTabBackgroundColor));
            ViewBindingAdapter.setBackground(this.sliderLeftView, sliderLeftBackground);
            ViewBindingAdapter.setBackground(this.sliderRightView, sliderRightBackground);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.detailLayout.setOnClickListener(viewModelDetailTabClickListener);
            this.muluLayout.setOnClickListener(viewModelTableTabClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMulu
        flag 1 (0x2L): viewModel.isNightMode
        flag 2 (0x4L): viewModel.isShowMenuTab
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
