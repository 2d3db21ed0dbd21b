/*
 * Keeps the views of one detail-list row in step with a DetailListGatherItemViewModel.
 * setViewModel or a change notification sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks they
 * hit. Each observable the row reads is registered under a local field slot during
 * executeBindings, and onFieldChange maps that slot back to its own dirty bit, so a change to one
 * observable updates only its own views. Every read and write of mDirtyFlags happens under the
 * instance lock, so a bit set while a rebind runs is not lost.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfDetailListGatherItemBindingImpl extends SfDetailListGatherItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rltContent is located by id, at slot 6 of the seven-entry array; slots 0 to 5 hold
        // the root and the views cast in the constructor.
        sViewsWithIds.put(R.id.rltContent, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public SfDetailListGatherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and fills a seven-slot array, which the
        // private constructor then splits into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SfDetailListGatherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to super is the count of local field slots, ids 0 to 6 as used by
        // updateRegistration and onFieldChange; bindings slot 0 is the root layout and slots 1 to
        // 6 go to the superclass's view fields.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared once its reference is held, so the marker mapBindings
        // read no longer sits on the view.
        this.ivPoint.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvYaLiCounts.setTag(null);
        // Stores this binding on the root view, which is how a later bind on the same view finds
        // it.
        setRootTag(root);
        // Marks every view stale so the first executeBindings fills all of them, with or without a
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning exactly 0x80 (bit 7) is enough because every mask tested in
                // executeBindings includes 0x80, so this one bit forces every view to refresh and
                // covers any narrower pending bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit 7, counts as pending; only
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.record.DetailListGatherItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.record.DetailListGatherItemViewModel ViewModel) {
        // Registering under local slot 6 moves the change listener from the previous view model to
        // this one, or drops it for null, so later notifications from it reach onFieldChange case
        // 6.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask in executeBindings, so a new view model re-reads all six
            // observables and re-registers their listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument of the matching updateRegistration call in
        // executeBindings, not the method name: slot 0 is viewModel.subtitle, 1 date, 2 pointText,
        // 3 isPositive, 4 title, 5 hasSubtitle and 6 the view model itself; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIsUpCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHasSecondTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModel((com.sf.ui.my.record.DetailListGatherItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondTitle, int fieldId) {
        // Only fieldId 0, the notice that the whole observable changed, sets the bit and returns
        // true so a rebind follows; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddTime(androidx.databinding.ObservableField<java.lang.String> ViewModelAddTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsUpCount(androidx.databinding.ObservableBoolean ViewModelIsUpCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasSecondTitle(androidx.databinding.ObservableBoolean ViewModelHasSecondTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.my.record.DetailListGatherItemViewModel ViewModel, int fieldId) {
        // A notification carrying a single property id other than 0 returns false and refreshes
        // nothing; only fieldId 0 marks the view model as changed.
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
            // Taking a snapshot and clearing the field under the lock means a notification
            // arriving during this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPointText = null;
        java.lang.String viewModelPointTextGet = null;
        int viewModelIsPositiveViewTvYaLiCountsAndroidColorColor55BC53ViewTvYaLiCountsAndroidColorColorFF5D46 = 0;
        java.lang.String viewModelDateGet = null;
        int viewModelHasSubtitleViewSecondTitleAndroidVISIBLEViewSecondTitleAndroidGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsPositive = null;
        boolean viewModelHasSubtitleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.graphics.drawable.Drawable viewModelIsPositiveViewIvPointAndroidDrawableShapeYaliDetailGreenPointViewIvPointAndroidDrawableShapeYaliDetailRedPoint = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelHasSubtitle = null;
        boolean viewModelIsPositiveGet = false;

        com.sf.ui.my.record.DetailListGatherItemViewModel viewModel = mViewModel;

        // 0xff covers bits 0 to 7; every apply step below tests a mask inside that range, so with
        // none of them set nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block's mask is its own bit plus 0x40 and 0x80; for example a title change sets
            // 0x10, and 0x10 & 0xd0 is nonzero while 0x10 & 0xc1 is zero, so only the title block
            // and the tvTitle update run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null view model the observable stays null, updateRegistration(0,
                    // null) drops any old listener, and the text stays null, so secondTitle is
                    // given null text.
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    // Registration runs on every pass through this block, so after a view model is
                    // replaced the listener sits on the new subtitle field rather than the old
                    // one.
                    updateRegistration(0, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(1, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pointText
                        viewModelPointText = viewModel.pointText;
                    }
                    updateRegistration(2, viewModelPointText);


                    if (viewModelPointText != null) {
                        // read viewModel.pointText.get()
                        viewModelPointTextGet = viewModelPointText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPositive
                        viewModelIsPositive = viewModel.isPositive;
                    }
                    updateRegistration(3, viewModelIsPositive);


                    // When the view model or its isPositive is null the value stays false, so
                    // ivPoint gets shape_yali_detail_red_point and tvYaLiCounts gets color_FF5D46.
                    if (viewModelIsPositive != null) {
                        // read viewModel.isPositive.get()
                        viewModelIsPositiveGet = viewModelIsPositive.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsPositiveGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isPositive ? @drawable/shape_yali_detail_green_point : @drawable/shape_yali_detail_red_point
                    viewModelIsPositiveViewIvPointAndroidDrawableShapeYaliDetailGreenPointViewIvPointAndroidDrawableShapeYaliDetailRedPoint = viewModelIsPositiveGet ? AppCompatResources.getDrawable(ivPoint.getContext(), R.drawable.shape_yali_detail_green_point) : AppCompatResources.getDrawable(ivPoint.getContext(), R.drawable.shape_yali_detail_red_point);
                    // read viewModel.isPositive ? @color/color_55BC53 : @color/color_FF5D46
                    viewModelIsPositiveViewTvYaLiCountsAndroidColorColor55BC53ViewTvYaLiCountsAndroidColorColorFF5D46 = viewModelIsPositiveGet ? ViewDataBinding.getColorFromResource(tvYaLiCounts, R.color.color_55BC53) : ViewDataBinding.getColorFromResource(tvYaLiCounts, R.color.color_FF5D46);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSubtitle
                        viewModelHasSubtitle = viewModel.hasSubtitle;
                    }
                    updateRegistration(5, viewModelHasSubtitle);


                    // A null view model or hasSubtitle leaves the flag false, which hides
                    // secondTitle with GONE so it takes no layout space.
                    if (viewModelHasSubtitle != null) {
                        // read viewModel.hasSubtitle.get()
                        viewModelHasSubtitleGet = viewModelHasSubtitle.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelHasSubtitleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.hasSubtitle ? View.VISIBLE : View.GONE
                    viewModelHasSubtitleViewSecondTitleAndroidVISIBLEViewSecondTitleAndroidGONE = viewModelHasSubtitleGet ? View.VISIBLE : View.GONE;
            }
        }
        // Views are written only after all values are read, and each write repeats its read
        // block's mask, so a view is touched only when its source was marked dirty.
        if ((dirtyFlags & 0xc8L) != 0) {

            // ivPoint's background and tvYaLiCounts's text color both follow isPositive, so they
            // change together under mask 0xc8.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivPoint, viewModelIsPositiveViewIvPointAndroidDrawableShapeYaliDetailGreenPointViewIvPointAndroidDrawableShapeYaliDetailRedPoint);
            this.tvYaLiCounts.setTextColor(viewModelIsPositiveViewTvYaLiCountsAndroidColorColor55BC53ViewTvYaLiCountsAndroidColorColorFF5D46);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTitle, viewModelSubtitleGet);
        }
        // secondTitle takes its text and its visibility from separate observables, so either can
        // update while the other stays as it is.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.secondTitle.setVisibility(viewModelHasSubtitleViewSecondTitleAndroidVISIBLEViewSecondTitleAndroidGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelDateGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYaLiCounts, viewModelPointTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitle
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.pointText
        flag 3 (0x8L): viewModel.isPositive
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.hasSubtitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isPositive ? @drawable/shape_yali_detail_green_point : @drawable/shape_yali_detail_red_point
        flag 9 (0x200L): viewModel.isPositive ? @drawable/shape_yali_detail_green_point : @drawable/shape_yali_detail_red_point
        flag 10 (0x400L): viewModel.hasSubtitle ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.hasSubtitle ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isPositive ? @color/color_55BC53 : @color/color_FF5D46
        flag 13 (0x2000L): viewModel.isPositive ? @color/color_55BC53 : @color/color_FF5D46
    flag mapping end*/
}
