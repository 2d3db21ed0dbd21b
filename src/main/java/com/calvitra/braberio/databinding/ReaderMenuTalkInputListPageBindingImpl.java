/*
 * Binds a reader list page to two view models: a menu-tab model that is handed on to an included
 * tab-item binding, and a list view model whose observable fields drive night-mode colours and
 * shapes, the emoji image and its background, the visibility of the included layout, and the
 * swipe-refresh state and listeners. Setters and change callbacks only set bits in a shared dirty
 * mask and ask for a rebind. executeBindings later takes and clears that mask under the object's
 * lock, then writes to the views only the groups whose bits are set. Each observable is
 * re-registered under its own local id whenever it is read, so later changes to it come back
 * through onFieldChange and mark the matching bit. The included binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitra.braberio.R;

/**
 * Dirty-mask bits used here: 0x1 menu-tab model, 0x2 included tab-item binding, 0x4
 * inputBackground, 0x8 nightMode, 0x10 showEmpty, 0x20 emojiIcon, 0x40 list view model, 0x80
 * isRefreshing and 0x100 invalidate-all. Every group mask in executeBindings is a union of these;
 * for example 0x148 = 0x100 | 0x40 | 0x8 means a full rebind, a new view model or a night-mode
 * change.
 */
public class ReaderMenuTalkInputListPageBindingImpl extends ReaderMenuTalkInputListPageBinding  {

    /**
     * Records the one included layout. It sits under the view at binding slot 2 and its binding
     * fills slot 13. The size 17 gives the binding array slots 0 through 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"sf_cn_reader_dalvoria_list_menu_tab_item"},
            new int[] {13},
            new int[] {R.layout.sf_cn_reader_dalvoria_list_menu_tab_item});
        // Views that have ids but no bound expressions get slots 14 to 16, so that mapBindings can
        // still place them in the array passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_title, 14);
        sViewsWithIds.put(R.id.right_img, 15);
        sViewsWithIds.put(R.id.recycleView, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * This field and mboundView2 hold views that have bound backgrounds but no public field in the
     * base class. They are taken from slots 9 and 2 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * mapBindings walks the view tree under root and fills an array of 17 slots by index,
     * including the included binding; the private constructor then consumes that array.
     */
    public ReaderMenuTalkInputListPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReaderMenuTalkInputListPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count, matching localFieldId cases 0 to 7 in onFieldChange.
        // Each cast picks a slot for the base constructor's parameters in their declared order, so
        // changing either the slot numbers or the parameter order hands views to the wrong fields.
        super(bindingComponent, root, 8
            , (com.calvitra.ui.IconTextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (com.calvitra.ui.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.calvitra.ui.IconTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (SfCnReaderDalvoriaListMenuTabItemBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags that the view lookup relied on once each view has been captured.
        this.backImg.setTag(null);
        this.emojiLayout.setTag(null);
        this.etInput.setTag(null);
        this.ivBottomShadow.setTag(null);
        this.ivEmoji.setTag(null);
        this.layoutRoot.setTag(null);
        this.llMainBar.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pagerTitleLayout.setTag(null);
        this.rlInputLayout.setTag(null);
        this.swiperefreshlayout.setTag(null);
        // Links the included tab-item binding to this one as its child.
        setContainedBinding(this.topSortTitleControl);
        this.tranLayout.setTag(null);
        // Associates this binding with the root view so library lookups on that view return it.
        setRootTag(root);
        // Sets the mask to 0x100, which every group test in executeBindings includes, so the first
        // pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced rather than OR-ed, since 0x100 alone already matches every group.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Forces the included binding to rebind in full as well.
        topSortTitleControl.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's mask is nonzero or the included binding still
     * has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topSortTitleControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 3 goes to setMenuTabViewModel and id 6 goes to setViewModel. Any other id
     * returns false to tell the caller the variable was not taken. The casts are unchecked, so a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setMenuTabViewModel((com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListMenuTabViewModel) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuTabViewModel(@Nullable com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListMenuTabViewModel MenuViewModel) {
        // Moves the change listener from the previous menu model to this one under local id 0.
        // After that, the field is stored, bit 0x1 is marked, observers of property 3 are told,
        // and a rebind is queued.
        updateRegistration(0, MenuViewModel);
        this.mMenuTabViewModel = MenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListViewModel ViewModel) {
        // Same steps as above, but under local id 6 and bit 0x40. Bit 0x40 is part of every
        // view-model group mask (0x140, 0x144, 0x148, 0x150, 0x160, 0x1c0), so setting a new view
        // model refreshes all of those groups.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the included binding so both observe against one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topSortTitleControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuTabViewModel((com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListMenuTabViewModel) object, fieldId);
            case 1 :
                return onChangeTopSortTitleControl((SfCnReaderDalvoriaListMenuTabItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelInputBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEmojiIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the library's "all properties changed" id, marks the dirty bit. Any other
     * property id returns false and is ignored.
     */
    private boolean onChangeMenuTabViewModel(com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListMenuTabViewModel MenuViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopSortTitleControl(SfCnReaderDalvoriaListMenuTabItemBinding TopSortTitleControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler from this one down sets bit 1 << localFieldId. For example, local id 2 sets 0x4
     * and local id 7 sets 0x80, matching the bit list on the class.
     */
    private boolean onChangeViewModelInputBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelEmojiGirlBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNightMode(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmojiIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelEmojiGirl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the mask and clears it under the lock. A change arriving during this
     * pass therefore sets fresh bits and queues another pass, rather than being wiped out.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null, false or 0. A missing view model or observable leaves them at
        // those defaults: showEmpty false gives GONE, refreshing is false, and the listeners
        // become null.
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelInputBackground = null;
        com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListMenuTabViewModel menuTabViewModel = mMenuTabViewModel;
        boolean viewModelNightMode = false;
        androidx.databinding.ObservableBoolean viewModelNightModeField = null;
        com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListViewModel viewModel = mViewModel;
        boolean viewModelShowEmpty = false;
        androidx.databinding.ObservableBoolean viewModelShowEmptyField = null;
        int viewModelNightModePagerTitleLayoutColorColor181818PagerTitleLayoutColorWhite = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelEmojiIcon = null;
        android.graphics.drawable.Drawable viewModelNightModeBottomShadowNightBottomShadow = null;
        int viewModelEmptyVisible = 0;
        android.graphics.drawable.Drawable viewModelEmojiIconGetValue = null;
        android.graphics.drawable.Drawable viewModelInputBackgroundGetValue = null;
        boolean viewModelIsRefreshing = false;
        androidx.databinding.ObservableBoolean viewModelIsRefreshingField = null;
        android.graphics.drawable.Drawable viewModelNightModeRlInputLayoutShape2c2c2eRound30RlInputLayoutShapeF2f5f9Round30 = null;
        int viewModelNightModeViewLlMainBarColorColor181818ViewLlMainBarColorWhite = 0;
        int viewModelNightModeViewMboundView2ColorColor000000ViewMboundView2ColorColorF5f5f5 = 0;
        int viewModelNightModeEmojiLayoutColorColor181818EmojiLayoutColorWhite = 0;
        int viewModelNightModeEtInputColorColor666666EtInputColorColorDbdbdb = 0;
        android.graphics.drawable.Drawable viewModelNightModeViewMboundView9DrawableMboundView9GetContextDrawableShape2c2c2eRround30ViewMboundView9DrawableMboundView9GetContextDrawableShapeF2f5f9Rround30 = null;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        View.OnClickListener viewModelClickListener = null;
        int viewModelNightModeSwiperefreshLayoutColorColor181818SwiperefreshLayoutColorWhite = 0;

        // 0x1fc covers bits 0x4 through 0x80 plus 0x100. A pass caused only by the menu-tab model
        // (0x1) or the child binding (0x2) therefore skips every read from the view model.
        if ((dirtyFlags & 0x1fcL) != 0) {


            // Group 0x144 is re-read on a full rebind, a new view model, or an inputBackground
            // change.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.inputBackground
                        viewModelInputBackground = viewModel.inputBackground;
                    }
                    // Registration happens even when the field is null, so a listener left on the
                    // previous view model's field is dropped.
                    updateRegistration(2, viewModelInputBackground);


                    if (viewModelInputBackground != null) {
                        // read ViewModel.inputBackground.get()
                        viewModelInputBackgroundGetValue = viewModelInputBackground.get();
                    }
            }
            // Group 0x150 covers showEmpty, along with a full rebind or a new view model.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showEmpty
                        viewModelShowEmptyField = viewModel.showEmpty;
                    }
                    updateRegistration(4, viewModelShowEmptyField);


                    if (viewModelShowEmptyField != null) {
                        // read ViewModel.showEmpty.get()
                        viewModelShowEmpty = viewModelShowEmptyField.get();
                    }
                if((dirtyFlags & 0x150L) != 0) {
                    if(viewModelShowEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // True gives VISIBLE. False, or a missing view model or field, gives GONE. The
                    // result is applied to the included layout's root further down.
                    if(viewModelShowEmpty) {
                        viewModelEmptyVisible = android.view.View.VISIBLE;
                    } else {
                        viewModelEmptyVisible = android.view.View.GONE;
                    }
            }
            // Group 0x160 covers emojiIcon.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.emojiIcon
                        viewModelEmojiIcon = viewModel.emojiIcon;
                    }
                    updateRegistration(5, viewModelEmojiIcon);


                    if (viewModelEmojiIcon != null) {
                        // read ViewModel.emojiIcon.get()
                        viewModelEmojiIconGetValue = viewModelEmojiIcon.get();
                    }
            }
            // Group 0x1c0 covers isRefreshing.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isRefreshing
                        viewModelIsRefreshingField = viewModel.isRefreshing;
                    }
                    updateRegistration(7, viewModelIsRefreshingField);


                    if (viewModelIsRefreshingField != null) {
                        // read ViewModel.isRefreshing.get()
                        viewModelIsRefreshing = viewModelIsRefreshingField.get();
                    }
            }
            // Group 0x148 reads nightMode once, and that one boolean then chooses all nine dark or
            // light resources below.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.nightMode
                        viewModelNightModeField = viewModel.nightMode;
                    }
                    updateRegistration(3, viewModelNightModeField);


                    if (viewModelNightModeField != null) {
                        // read ViewModel.nightMode.get()
                        viewModelNightMode = viewModelNightModeField.get();
                    }
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelNightMode) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelNightMode) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelNightMode) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelNightMode) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelNightMode) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelNightMode) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelNightMode) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelNightMode) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                final boolean viewModelNightModeFinal = viewModelNightMode;
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelNightModeFinal) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // Each pair takes the first resource when nightMode is true and the second
                    // otherwise. Colours are resolved through the target view, so for example a
                    // night-mode llMainBar gets color_181818 and a day-mode one gets white.
                    if(viewModelNightModeFinal) {
                        viewModelNightModeViewLlMainBarColorColor181818ViewLlMainBarColorWhite = getColorFromResource(llMainBar, R.color.color_181818);
                    } else {
                        viewModelNightModeViewLlMainBarColorColor181818ViewLlMainBarColorWhite = getColorFromResource(llMainBar, R.color.white);
                    }
                    if(viewModelNightModeFinal) {
                        viewModelNightModeRlInputLayoutShape2c2c2eRound30RlInputLayoutShapeF2f5f9Round30 = AppCompatResources.getDrawable(rlInputLayout.getContext(), R.drawable.shape_2c2c2e_round_30);
                    } else {
                        viewModelNightModeRlInputLayoutShape2c2c2eRound30RlInputLayoutShapeF2f5f9Round30 = AppCompatResources.getDrawable(rlInputLayout.getContext(), R.drawable.shape_f2f5f9_round_30);
                    }
                    if(viewModelNightModeFinal) {
                        viewModelNightModeEmojiLayoutColorColor181818EmojiLayoutColorWhite = getColorFromResource(emojiLayout, R.color.color_181818);
                    } else {
                        viewModelNightModeEmojiLayoutColorColor181818EmojiLayoutColorWhite = getColorFromResource(emojiLayout, R.color.white);
                    }
                    if(viewModelNightModeFinal) {
                        viewModelNightModeEtInputColorColor666666EtInputColorColorDbdbdb = getColorFromResource(etInput, R.color.color_666666);
                    } else {
                        viewModelNightModeEtInputColorColor666666EtInputColorColorDbdbdb = getColorFromResource(etInput, R.color.color_DBDBDB);
                    }
                    if(viewModelNightModeFinal) {
                        viewModelNightModeViewMboundView9DrawableMboundView9GetContextDrawableShape2c2c2eRround30ViewMboundView9DrawableMboundView9GetContextDrawableShapeF2f5f9Rround30 = AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.shape_2c2c2e_round_30);
                    } else {
                        viewModelNightModeViewMboundView9DrawableMboundView9GetContextDrawableShape2c2c2eRround30ViewMboundView9DrawableMboundView9GetContextDrawableShapeF2f5f9Rround30 = AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.shape_f2f5f9_round_30);
                    }
                    if(viewModelNightModeFinal) {
                        viewModelNightModePagerTitleLayoutColorColor181818PagerTitleLayoutColorWhite = getColorFromResource(pagerTitleLayout, R.color.color_181818);
                    } else {
                        viewModelNightModePagerTitleLayoutColorColor181818PagerTitleLayoutColorWhite = getColorFromResource(pagerTitleLayout, R.color.white);
                    }
                    if(viewModelNightModeFinal) {
                        viewModelNightModeBottomShadowNightBottomShadow = AppCompatResources.getDrawable(ivBottomShadow.getContext(), R.drawable.sf_cn_reader_dalvoria_bottom_shadow_night);
                    } else {
                        viewModelNightModeBottomShadowNightBottomShadow = AppCompatResources.getDrawable(ivBottomShadow.getContext(), R.drawable.sf_cn_reader_dalvoria_bottom_shadow);
                    }
                    if(viewModelNightModeFinal) {
                        viewModelNightModeSwiperefreshLayoutColorColor181818SwiperefreshLayoutColorWhite = getColorFromResource(swiperefreshlayout, R.color.color_181818);
                    } else {
                        viewModelNightModeSwiperefreshLayoutColorColor181818SwiperefreshLayoutColorWhite = getColorFromResource(swiperefreshlayout, R.color.white);
                    }
                    if(viewModelNightModeFinal) {
                        viewModelNightModeViewMboundView2ColorColor000000ViewMboundView2ColorColorF5f5f5 = getColorFromResource(mboundView2, R.color.color_000000);
                    } else {
                        viewModelNightModeViewMboundView2ColorColor000000ViewMboundView2ColorColorF5f5f5 = getColorFromResource(mboundView2, R.color.color_f5f5f5);
                    }
            }
            // The listeners depend only on the view model reference, not on any observable. They
            // are re-read only on a full rebind, a new view model, or a fieldId-0 change on the
            // view model.
            if ((dirtyFlags & 0x140L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.clickListener and ViewModel.refreshListener
                    viewModelRefreshListener = viewModel.refreshListener;
                    viewModelClickListener = viewModel.clickListener;
                }
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // One click listener serves both backImg and tranLayout. A missing view model sets
            // both listeners, and the refresh listener, to null.
            this.backImg.setOnClickListener(viewModelClickListener);
            this.swiperefreshlayout.setOnRefreshListener(viewModelRefreshListener);
            this.tranLayout.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Colour values are wrapped as drawables through Converters.convertColorToDrawable.
            // mboundView9 and rlInputLayout get their shape drawables directly instead.
            ViewBindingAdapter.setBackground(this.emojiLayout, Converters.convertColorToDrawable(viewModelNightModeEmojiLayoutColorColor181818EmojiLayoutColorWhite));
            this.etInput.setHintTextColor(viewModelNightModeEtInputColorColor666666EtInputColorColorDbdbdb);
            ImageViewBindingAdapter.setImageDrawable(this.ivBottomShadow, viewModelNightModeBottomShadowNightBottomShadow);
            ViewBindingAdapter.setBackground(this.llMainBar, Converters.convertColorToDrawable(viewModelNightModeViewLlMainBarColorColor181818ViewLlMainBarColorWhite));
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(viewModelNightModeViewMboundView2ColorColor000000ViewMboundView2ColorColorF5f5f5));
            ViewBindingAdapter.setBackground(this.mboundView9, viewModelNightModeViewMboundView9DrawableMboundView9GetContextDrawableShape2c2c2eRround30ViewMboundView9DrawableMboundView9GetContextDrawableShapeF2f5f9Rround30);
            ViewBindingAdapter.setBackground(this.pagerTitleLayout, Converters.convertColorToDrawable(viewModelNightModePagerTitleLayoutColorColor181818PagerTitleLayoutColorWhite));
            ViewBindingAdapter.setBackground(this.rlInputLayout, viewModelNightModeRlInputLayoutShape2c2c2eRound30RlInputLayoutShapeF2f5f9Round30);
            ViewBindingAdapter.setBackground(this.swiperefreshlayout, Converters.convertColorToDrawable(viewModelNightModeSwiperefreshLayoutColorColor181818SwiperefreshLayoutColorWhite));
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // ivEmoji takes its image from emojiIcon here and its background from inputBackground
            // below. The two sit in separate groups, so either one can change without rewriting
            // the other.
            ImageViewBindingAdapter.setImageDrawable(this.ivEmoji, viewModelEmojiIconGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            ViewBindingAdapter.setBackground(this.ivEmoji, viewModelInputBackgroundGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Follows isRefreshing, so the spinner's state matches the view model on every
            // relevant pass.
            this.swiperefreshlayout.setRefreshing(viewModelIsRefreshing);
        }
        // Runs on a new menu-tab model or a full rebind. The child's own setter then marks its
        // bits.
        if ((dirtyFlags & 0x101L) != 0) {

                this.topSortTitleControl.setViewModel(menuTabViewModel);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // Shows or hides the whole included tab-item layout based on showEmpty.
            this.topSortTitleControl.getRoot().setVisibility(viewModelEmptyVisible);
        }
        // Runs the child's pending bindings in this same pass, after its model and visibility have
        // been set above.
        executeBindingsOn(topSortTitleControl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
