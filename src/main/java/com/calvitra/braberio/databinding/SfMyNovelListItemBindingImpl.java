/*
 * Binds one novel list row to its view model by keeping a bit mask of which view-model values have
 * changed; executeBindings then reads only those values and pushes them into the row's views. A
 * change sets a bit and schedules a rebind, whether it comes from setting a new view model, a
 * change on the view model itself, or a change in any of the eleven observables it exposes. Each
 * observable read in executeBindings is registered again under a fixed local id, so its later
 * changes reach onFieldChange with that id. The mask can be touched from more than one thread, so
 * updates to it are made under a lock on the binding.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.BR;
import com.calvitra.braberio.R;

public class SfMyNovelListItemBindingImpl extends SfMyNovelListItemBinding  {

    /**
     * Null means the row's layout includes no other layouts, so mapBindings has nothing nested to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by a binding tag, and each is stored at
        // the given slot of the bindings array, slots 10 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.create_new, 10);
        sViewsWithIds.put(R.id.myimageview, 11);
        sViewsWithIds.put(R.id.novel_status_img, 12);
        sViewsWithIds.put(R.id.signNoticeTip, 13);
        sViewsWithIds.put(R.id.layoutHot, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public SfMyNovelListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 15-slot array, using slots 0 to 9
        // for the views it finds by tag and slots 10 to 14 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SfMyNovelListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 matches the local field ids 0 to 11 that onFieldChange handles, and each bindings
        // index picks the view handed to the base class in that position, for example slot 2 as
        // the third view.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // These four views are driven by this binding but are not exposed as public fields of the
        // base class, so they are held here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is reset to null once the view has been mapped to its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // The same tag reset is applied to the views the base class holds that this binding writes
        // to.
        this.novelLayout.setTag(null);
        this.hotTip.setTag(null);
        this.signStatus.setTag(null);
        this.ticketTip.setTag(null);
        this.title.setTag(null);
        this.novelTypeTv.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Replaces the initial all-ones mask with only the invalidate-all bit, so the first
        // executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any bits already pending are dropped;
                // nothing is lost, because 0x1000 is part of every section mask in
                // executeBindings.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings to run; it does not run it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the invalidate-all bit left by
            // the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 belongs to this layout, the same id passed to notifyPropertyChanged
        // in setViewModel; any other id returns false so the caller knows the variable was not
        // taken.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.MyNovelListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.MyNovelListItemViewModel ViewModel) {
        // Registration comes before the field is stored, so the listener moves from the old view
        // model to the new one under local id 10; passing null removes the listener.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every section mask, so a new view model makes executeBindings reread
            // every value, even those whose own bits are clear.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its view-model variable has changed.
        notifyPropertyChanged(6);
        // Only schedules the rebind, so several setter calls in a row are folded into one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration for that observable, so
        // ids 0 to 11 must stay in step with the registrations in executeBindings; an unknown id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHotTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInteractNovelTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInteractNovelBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeTicketTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTvHotTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIsNew((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeTvTicketTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeApplyStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSignStatusColor((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModel((com.sf.ui.my.novel.MyNovelListItemViewModel) object, fieldId);
            case 11 :
                return onChangeInteractNovelType((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * The observable fields report a change of their whole value with the BR._all field id, so any
     * other field id is ignored and returns false.
     */
    private boolean onChangeHotTip(androidx.databinding.ObservableField<java.lang.String> ViewModelHotTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returning true after setting the bit tells the caller that a rebind is
                    // needed for this row.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInteractNovelTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelInteractNovelTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInteractNovelBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelInteractNovelBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTicketTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvHotTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTvHotTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNew(androidx.databinding.ObservableBoolean ViewModelIsNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvTicketTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTvTicketTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelApplyStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignStatusColor(androidx.databinding.ObservableInt ViewModelSignStatusColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the view model itself sets the same bit as setViewModel, so every value
     * is read again.
     */
    private boolean onChangeViewModel(com.sf.ui.my.novel.MyNovelListItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInteractNovelType(androidx.databinding.ObservableBoolean ViewModelInteractNovelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass works on a local snapshot of the mask.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The shared mask is cleared inside the same lock, so a change that arrives during
            // this pass sets a fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null.
        // For example, with no view model, the text is set to null, the status color to 0,
        // mboundView1 to GONE and novelLayout to VISIBLE.
        java.lang.String ViewModelHotTipGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelHotTip = null;
        java.lang.String ViewModelTvHotTipGet = null;
        int boundView1ViewModelIsNewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelInteractNovelTypeName = null;
        java.lang.String ViewModelTicketTipGet = null;
        java.lang.String ViewModelInteractNovelTypeNameGet = null;
        androidx.databinding.ObservableBoolean ViewModelIsNew = null;
        boolean ViewModelIsNewGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelInteractNovelBg = null;
        android.graphics.drawable.Drawable ViewModelInteractNovelBgGet = null;
        com.sf.ui.my.novel.MyNovelListItemViewModel viewModel = mViewModel;
        int novelLayoutViewModelIsNewViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelApplyStatus = null;
        android.view.View.OnClickListener viewModelOnCreateClick = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTicketTip = null;
        java.lang.String ViewModelApplyStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTvHotTip = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTvTicketTip = null;
        java.lang.String ViewModelTvTicketTipGet = null;
        androidx.databinding.ObservableBoolean ViewModelInteractNovelType = null;
        androidx.databinding.ObservableInt ViewModelSignStatusColor = null;
        java.lang.String ViewModelTitleGet = null;
        int ViewModelSignStatusColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        int ViewModelInteractNovelTypeViewVISIBLEViewGONE = 0;
        boolean ViewModelInteractNovelTypeGet = false;

        // 0x1fff covers bits 0 to 12, so the read phase is skipped only when none of the value
        // bits, the view-model bit or the invalidate-all bit is set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1401 is the invalidate-all bit 0x1000, plus the view-model bit 0x400, plus this
            // value's own bit 0x1. If only popularityLabel fires, the mask is 0x1, so only this
            // section and the hotTip write below run.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hotTip
                        ViewModelHotTip = viewModel.popularityLabel;
                    }
                    // Registration runs even when the observable is null, which drops the listener
                    // on whatever was registered under id 0 before.
                    updateRegistration(0, ViewModelHotTip);


                    if (ViewModelHotTip != null) {
                        // read ViewModel.hotTip.get()
                        ViewModelHotTipGet = ViewModelHotTip.get();
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.interactNovelTypeName
                        ViewModelInteractNovelTypeName = viewModel.interactiveType;
                    }
                    updateRegistration(1, ViewModelInteractNovelTypeName);


                    if (ViewModelInteractNovelTypeName != null) {
                        // read ViewModel.interactNovelTypeName.get()
                        ViewModelInteractNovelTypeNameGet = ViewModelInteractNovelTypeName.get();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.interactNovelBg
                        ViewModelInteractNovelBg = viewModel.typeBackground;
                    }
                    updateRegistration(2, ViewModelInteractNovelBg);


                    if (ViewModelInteractNovelBg != null) {
                        // read ViewModel.interactNovelBg.get()
                        ViewModelInteractNovelBgGet = ViewModelInteractNovelBg.get();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.ticketTip
                        ViewModelTicketTip = viewModel.ticketLabel;
                    }
                    updateRegistration(3, ViewModelTicketTip);


                    if (ViewModelTicketTip != null) {
                        // read ViewModel.ticketTip.get()
                        ViewModelTicketTipGet = ViewModelTicketTip.get();
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.tvHotTip
                        ViewModelTvHotTip = viewModel.popularity;
                    }
                    updateRegistration(4, ViewModelTvHotTip);


                    if (ViewModelTvHotTip != null) {
                        // read ViewModel.tvHotTip.get()
                        ViewModelTvHotTipGet = ViewModelTvHotTip.get();
                    }
            }
            // The single isAddButton flag drives two views in opposite ways, so both visibilities
            // are worked out together from one read.
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isNew
                        ViewModelIsNew = viewModel.isAddButton;
                    }
                    updateRegistration(5, ViewModelIsNew);


                    if (ViewModelIsNew != null) {
                        // read ViewModel.isNew.get()
                        ViewModelIsNewGet = ViewModelIsNew.get();
                    }
                if((dirtyFlags & 0x1420L) != 0) {
                    if(ViewModelIsNewGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewModel.isNew.get() ? View.VISIBLE : View.GONE
                    boundView1ViewModelIsNewViewVISIBLEViewGONE = ((ViewModelIsNewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.isNew.get() ? View.GONE : View.VISIBLE
                    novelLayoutViewModelIsNewViewGONEViewVISIBLE = ((ViewModelIsNewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // viewCount feeds mboundView8 through its own bit 0x40.
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.tvTicketTip
                        ViewModelTvTicketTip = viewModel.viewCount;
                    }
                    updateRegistration(6, ViewModelTvTicketTip);


                    if (ViewModelTvTicketTip != null) {
                        // read ViewModel.tvTicketTip.get()
                        ViewModelTvTicketTipGet = ViewModelTvTicketTip.get();
                    }
            }
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.applyStatus
                        ViewModelApplyStatus = viewModel.statusText;
                    }
                    updateRegistration(7, ViewModelApplyStatus);


                    if (ViewModelApplyStatus != null) {
                        // read ViewModel.applyStatus.get()
                        ViewModelApplyStatusGet = ViewModelApplyStatus.get();
                    }
            }
            // statusColor is an ObservableInt, so its default when absent is 0 rather than null.
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.signStatusColor
                        ViewModelSignStatusColor = viewModel.statusColor;
                    }
                    updateRegistration(8, ViewModelSignStatusColor);


                    if (ViewModelSignStatusColor != null) {
                        // read ViewModel.signStatusColor.get()
                        ViewModelSignStatusColorGet = ViewModelSignStatusColor.get();
                    }
            }
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = viewModel.name;
                    }
                    updateRegistration(9, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read ViewModel.title.get()
                        ViewModelTitleGet = ViewModelTitle.get();
                    }
            }
            // 0x1c00 is 0x1000, plus 0x800 for isInteractive, plus 0x400 for the view model.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.interactNovelType
                        ViewModelInteractNovelType = viewModel.isInteractive;
                    }
                    updateRegistration(11, ViewModelInteractNovelType);


                    if (ViewModelInteractNovelType != null) {
                        // read ViewModel.interactNovelType.get()
                        ViewModelInteractNovelTypeGet = ViewModelInteractNovelType.get();
                    }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(ViewModelInteractNovelTypeGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ViewModel.interactNovelType.get() ? View.VISIBLE : View.GONE
                    ViewModelInteractNovelTypeViewVISIBLEViewGONE = ((ViewModelInteractNovelTypeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // onCreateClick is a plain field with no registration, so assigning it again after
            // binding takes effect only on the next setViewModel, view-model change or
            // invalidateAll.
            if ((dirtyFlags & 0x1400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.onCreateClick
                        viewModelOnCreateClick = viewModel.onCreateClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1400L) != 0) {

            // With no view model the listener is set to null, which clears any earlier click
            // handler on the row.
            this.mboundView1.setOnClickListener(viewModelOnCreateClick);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            // Exactly one of the two is shown. For example, isAddButton true gives mboundView1
            // VISIBLE and novelLayout GONE, and false gives the reverse.
            this.mboundView1.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(boundView1ViewModelIsNewViewVISIBLEViewGONE)));
            this.novelLayout.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(novelLayoutViewModelIsNewViewGONEViewVISIBLE)));
        }
        // The write phase repeats each section's mask, so a view is touched only when its value
        // was read in this pass.
        if ((dirtyFlags & 0x1410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelTvHotTipGet);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ViewModelTvTicketTipGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotTip, ViewModelHotTipGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signStatus, ViewModelApplyStatusGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            // The value is used directly as a color int, so 0 is applied when there is no view
            // model or observable.
            this.signStatus.setTextColor(ViewModelSignStatusColorGet);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTip, ViewModelTicketTipGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ViewModelTitleGet);
        }
        // novelTypeTv takes its background, text and visibility from three separate observables,
        // each under its own bit, so any one of them can change without the others being
        // rewritten.
        if ((dirtyFlags & 0x1404L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.novelTypeTv, ViewModelInteractNovelBgGet);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.novelTypeTv, ViewModelInteractNovelTypeNameGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.novelTypeTv.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(ViewModelInteractNovelTypeViewVISIBLEViewGONE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hotTip
        flag 1 (0x2L): viewModel.interactNovelTypeName
        flag 2 (0x4L): viewModel.interactNovelBg
        flag 3 (0x8L): viewModel.ticketTip
        flag 4 (0x10L): viewModel.tvHotTip
        flag 5 (0x20L): viewModel.isNew
        flag 6 (0x40L): viewModel.tvTicketTip
        flag 7 (0x80L): viewModel.applyStatus
        flag 8 (0x100L): viewModel.signStatusColor
        flag 9 (0x200L): viewModel.title
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): viewModel.interactNovelType
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L), flag 15 (0x8000L): viewModel.isNew is false
        flag 14 (0x4000L), flag 16 (0x10000L): viewModel.isNew is true
        flag 17 (0x20000L): viewModel.interactNovelType is false
        flag 18 (0x40000L): viewModel.interactNovelType is true
    flag mapping end*/
}
