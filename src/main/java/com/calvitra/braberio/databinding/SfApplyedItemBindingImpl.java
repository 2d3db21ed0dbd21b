/*
 * Binds one list row to a MyNovelApplyedItemViewModel, choosing which of three layouts is shown,
 * the row background, a draft label, a leading block, a divider and the title text. The view model
 * and five of its observables (isDraft, viewType, selectable, checkable, title) are watched as
 * local fields 0 to 5, and each change sets one dirty bit. executeBindings takes those bits under
 * the object's lock, then recomputes and applies only the groups whose masks they hit. Values flow
 * from setViewModel or an observable's set, through onFieldChange and requestRebind, to
 * executeBindings.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.my.novel.manage.MyNovelApplyedItemViewModel;
import com.calvitra.braberio.R;

public class SfApplyedItemBindingImpl extends SfApplyedItemBinding  {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Three views are found by id and put in slots 10 to 12. The other slots, 0 to 9, come from
     * binding tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_top_line, 10);
        sViewsWithIds.put(R.id.tvUpdateTips, 11);
        sViewsWithIds.put(R.id.right_txt, 12);
    }
    /**
     * These bound views are held only here, taken from their slots in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout layoutFirst;
    @NonNull
    private final android.widget.LinearLayout layoutNormal;
    @NonNull
    private final android.widget.RelativeLayout layoutTypeOne;
    @NonNull
    private final android.widget.TextView textHasDraft;
    @NonNull
    private final android.widget.RelativeLayout layoutTypeTwo;
    @NonNull
    private final android.view.View dividerLine;

    /**
     * mapBindings fills 13 slots, 0 to 12, from one walk of the inflated tree.
     */
    public SfApplyedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SfApplyedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: the view model and five of its observables, ids 0 to 5 in
        // onFieldChange. Each cast must match the view at that slot in sf_applyed_item, or
        // construction fails.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.calvitra.ui.IconTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutFirst = (android.widget.RelativeLayout) bindings[1];
        this.layoutFirst.setTag(null);
        this.layoutNormal = (android.widget.LinearLayout) bindings[2];
        this.layoutNormal.setTag(null);
        this.layoutTypeOne = (android.widget.RelativeLayout) bindings[4];
        this.layoutTypeOne.setTag(null);
        this.textHasDraft = (android.widget.TextView) bindings[6];
        this.textHasDraft.setTag(null);
        this.layoutTypeTwo = (android.widget.RelativeLayout) bindings[7];
        this.layoutTypeTwo.setTag(null);
        this.dividerLine = (android.view.View) bindings[9];
        this.dividerLine.setTag(null);
        this.myAddBtn.setTag(null);
        this.myChapter.setTag(null);
        this.myVolume.setTag(null);
        // Stores this binding on the root so it can be fetched again from that view.
        setRootTag(root);
        // Every group runs on the first pass. With no view model, viewType reads 0, so
        // layoutNormal shows, the other two layouts are gone and the background is white. The
        // draft label, leading block and divider are gone, the texts are null and the root has no
        // click listener.
        invalidateAll();
    }

    /**
     * 0x40 is part of every mask in executeBindings, so assigning it alone forces all groups to
     * recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by a setter or change callback has not yet been taken by
     * executeBindings.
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

    /**
     * Only variable id 6 is the view model here; other ids return false and leave the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.manage.MyNovelApplyedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Watches the new view model as local field 5 and drops the listener on any previous one. Bit
     * 0x20 then appears in every group mask, so every observable and the click listener are read
     * again from it.
     */
    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.manage.MyNovelApplyedItemViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Local field ids map to bits: 0 isDraft 0x1, 1 viewType 0x2, 2 selectable 0x4, 3 checkable
     * 0x8, 4 title 0x10, 5 view model 0x20. An unknown id returns false, asking for no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasDraft((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelViewType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsFirst((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsLast((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.sf.ui.my.novel.manage.MyNovelApplyedItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, reported when the observable's value is set, marks the bit. Other property
     * ids return false, and the handlers below follow the same rule.
     */
    private boolean onChangeViewModelHasDraft(androidx.databinding.ObservableBoolean ViewModelHasDraft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewType(androidx.databinding.ObservableInt ViewModelViewType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirst(androidx.databinding.ObservableBoolean ViewModelIsFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLast(androidx.databinding.ObservableBoolean ViewModelIsLast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the view model reports that all its properties changed, so every observable
     * reference is read afresh on the next pass.
     */
    private boolean onChangeViewModel(com.sf.ui.my.novel.manage.MyNovelApplyedItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a new bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int layoutTypeOneVisibility = 0;
        int layoutFirstVisibility = 0;
        android.view.View.OnClickListener ViewModelOnClickListener = null;
        MyNovelApplyedItemViewModel ViewModel = viewModel;
        java.lang.String ViewModelTitleGet = null;
        ObservableBoolean ViewModelIsLast = null;
        int layoutNormalVisibility = 0;
        int dividerLineVisibility = 0;
        ObservableInt ViewModelViewType = null;
        int viewModelColorValue = 0;
        ObservableBoolean ViewModelIsFirst = null;
        int hasDraftVisibility = 0;
        int layoutTypeTwoVisibility = 0;
        ObservableBoolean ViewModelHasDraft = null;
        ObservableField<String> ViewModelTitle = null;

        // 0x7f covers all seven bits. When none is set, nothing is read, and since every apply
        // mask lies inside it, nothing is written.
        if (((dirtyFlags & 0x7fL) != 0)) {

            // Mask 0x61 is the isDraft bit plus the view model and invalidate bits. The draft
            // label is shown only when viewModel.isDraft is true; a false or missing observable
            // hides it.
            if (((dirtyFlags & 0x61L) != 0)) {
                    if (ViewModel != null) {
                        // read ViewModel.hasDraft
                        ViewModelHasDraft = ViewModel.isDraft;
                    }
                    updateRegistration(0, ViewModelHasDraft);

                    boolean viewModelHasDraftGet = false;
                    if (ViewModelHasDraft != null) {
                        // read ViewModel.hasDraft.get()
                        viewModelHasDraftGet = ViewModelHasDraft.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelHasDraftGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewModel.hasDraft.get() ? View.VISIBLE : View.GONE
                    hasDraftVisibility = ((viewModelHasDraftGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: viewType 2 makes only viewTypeIsTwo true, so only layoutTypeTwo is visible
            // on a white background. viewType 4 hides all three layouts and uses book1_bg_color. A
            // negative value also hides all three but keeps white.
            if (((dirtyFlags & 0x62L) != 0)) {
                    if (ViewModel != null) {
                        // read ViewModel.viewType
                        ViewModelViewType = ViewModel.viewType;
                    }
                    // Moves listener 1 to the current viewType instance, or drops it when null, so
                    // a replaced view model stops reporting through its old observable.
                    updateRegistration(1, ViewModelViewType);

                    int viewModelViewTypeGet = 0;
                    if (ViewModelViewType != null) {
                        // read ViewModel.viewType.get()
                        viewModelViewTypeGet = ViewModelViewType.get();
                    }

                    boolean viewTypeIsZero = viewModelViewTypeGet == 0;
                    boolean viewTypeIsTwo = viewModelViewTypeGet == 2;
                    boolean viewTypeAboveTwo = viewModelViewTypeGet > 2;
                    boolean viewTypeIsOne = viewModelViewTypeGet == 1;
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewTypeIsZero) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewTypeIsTwo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewTypeAboveTwo) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewTypeIsOne) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    layoutNormalVisibility = ((viewTypeIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    layoutTypeTwoVisibility = ((viewTypeIsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // view types above 2 get the book background, all others white
                    viewModelColorValue = getColorFromResource(rootLayout, (viewTypeAboveTwo) ? (R.color.book1_bg_color) : (R.color.white));
                    layoutTypeOneVisibility = ((viewTypeIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The leading block follows viewModel.selectable: visible when true, gone when false
            // or when the observable is missing.
            if (((dirtyFlags & 0x64L) != 0)) {
                    if (ViewModel != null) {
                        // read ViewModel.isFirst
                        ViewModelIsFirst = ViewModel.selectable;
                    }
                    updateRegistration(2, ViewModelIsFirst);

                    boolean viewModelIsFirstGet = false;
                    if (ViewModelIsFirst != null) {
                        // read ViewModel.isFirst.get()
                        viewModelIsFirstGet = ViewModelIsFirst.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsFirstGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ViewModel.isFirst.get() ? View.VISIBLE : View.GONE
                    layoutFirstVisibility = ((viewModelIsFirstGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The divider follows viewModel.checkable in the same way, under mask 0x68.
            if (((dirtyFlags & 0x68L) != 0)) {
                    if (ViewModel != null) {
                        // read ViewModel.isLast
                        ViewModelIsLast = ViewModel.checkable;
                    }
                    updateRegistration(3, ViewModelIsLast);

                    boolean viewModelIsLastGet = false;
                    if (ViewModelIsLast != null) {
                        // read ViewModel.isLast.get()
                        viewModelIsLastGet = ViewModelIsLast.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsLastGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.isLast.get() ? View.VISIBLE : View.GONE
                    dividerLineVisibility = ((viewModelIsLastGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x70 is the title bit plus the view model and invalidate bits; a missing title
            // observable leaves the text null.
            if (((dirtyFlags & 0x70L) != 0)) {
                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = ViewModel.title;
                    }
                    updateRegistration(4, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read ViewModel.title.get()
                        ViewModelTitleGet = ViewModelTitle.get();
                    }
            }
            // The click listener is a plain field, so only replacing the view model or
            // invalidating (0x60) re-reads it. A null view model leaves it null, and that null is
            // then set on the root.
            if (((dirtyFlags & 0x60L) != 0) && (ViewModel != null)) {
                    ViewModelOnClickListener = ViewModel.clickListener;
            }
        }
        // The background and the three layout visibilities share one mask, since all four come
        // from viewType and are written together.
        if ((dirtyFlags & 0x62L) != 0) {

            // The resolved color is wrapped into a drawable before it is set as the root's
            // background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(viewModelColorValue));
            this.layoutNormal.setVisibility(layoutNormalVisibility);
            this.layoutTypeOne.setVisibility(layoutTypeOneVisibility);
            this.layoutTypeTwo.setVisibility(layoutTypeTwoVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.rootLayout.setOnClickListener(ViewModelOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.layoutFirst.setVisibility(layoutFirstVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.textHasDraft.setVisibility(hasDraftVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.dividerLine.setVisibility(dividerLineVisibility);
        }
        // One title string is written to all three text views whenever the title or the view model
        // changes.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.myAddBtn, ViewModelTitleGet);
            TextViewBindingAdapter.setText(this.myChapter, ViewModelTitleGet);
            TextViewBindingAdapter.setText(this.myVolume, ViewModelTitleGet);
        }
    }
    /**
     * Guarded by this object's lock. Bits: 0x1 isDraft, 0x2 viewType, 0x4 selectable, 0x8
     * checkable, 0x10 title, 0x20 view model, 0x40 invalidate all. The all-ones start value is
     * replaced by 0x40 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
