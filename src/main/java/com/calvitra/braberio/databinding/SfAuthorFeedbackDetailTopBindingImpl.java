/*
 * Keeps four image views, a title, a description, a time text and a horizontal scroll view in step
 * with an AuthorFeedBackDetailTopViewModel. Observable inputs are registered in five slots: the
 * image list, time, title, description and the model itself. A change in any slot sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * reapplies only the view groups whose inputs are marked. The size of the image list decides which
 * images and the scroll view are shown, and the constructor's invalidateAll marks everything for
 * the first pass.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slot numbers here are 0 for the URL list, 1 for time, 2 for title, 3 for description and 4 for
 * the model; updateRegistration and onFieldChange must agree on them.
 */
public class SfAuthorFeedbackDetailTopBindingImpl extends SfAuthorFeedbackDetailTopBinding  {

    /**
     * Both tables are null, so mapBindings finds views only by their binding tags, with no
     * included layouts and no extra id lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Private root view; mboundView1, 2 and 8 receive the title, description and time text, and
     * mboundView3 holds the images and is shown only for a non-empty list.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.HorizontalScrollView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Collects the layout's nine tagged views into an array indexed by tag number, which the
     * private constructor unpacks.
     */
    public SfAuthorFeedbackDetailTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SfAuthorFeedbackDetailTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable slots this binding uses; array entries 4 to 7 are the
        // image views handed to the base class.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Binding tags are needed only by mapBindings, so they are cleared once the views have
        // been found.
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.HorizontalScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone stands for full invalidation and is enough to mark every view group,
                // because each group mask (0x30, 0x31, 0x32, 0x34, 0x38) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including full invalidation, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.help.author.AuthorFeedBackDetailTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.help.author.AuthorFeedBackDetailTopViewModel ViewModel) {
        // Moves slot 4's listener to the new model and drops the one on the previous model, so
        // onViewModelChanged fires only for the current instance.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every group mask, so replacing the model rereads the list, listeners,
            // time, title and description on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the variable with id 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onImageUrlsChanged((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 1 :
                return onTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModelChanged((com.sf.ui.my.help.author.AuthorFeedBackDetailTopViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onImageUrlsChanged(androidx.databinding.ObservableList<java.lang.String> ImageUrls, int fieldId) {
        // Only fieldId 0 marks the image bit 0x1; any other field id returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 so that only the time text is redone on the next pass.
     */
    private boolean onTimeChanged(androidx.databinding.ObservableField<java.lang.String> Time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, the title group.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, the description group.
     */
    private boolean onDescChanged(androidx.databinding.ObservableField<java.lang.String> Desc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change on the model itself marks 0x10, which reruns every group just as setViewModel does.
     */
    private boolean onViewModelChanged(com.sf.ui.my.help.author.AuthorFeedBackDetailTopViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelImageUrlsSize = 0;
        int viewModelImageUrlsSize2 = 0;
        int viewModelImageUrlsSizeInt2 = 0;
        int viewModelImageUrlsSize3 = 0;
        boolean viewModelImageUrlsSizeInt3 = false;
        int viewModelImageUrlsSizeInt4 = 0;
        boolean viewModelImageUrlsSizeInt1 = false;
        java.lang.String viewModelTimeGet = null;
        android.view.View.OnClickListener viewModelFourthImageClickListener = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        android.view.View.OnClickListener viewModelSecondImageClickListener = null;
        java.lang.String viewModelDescGet = null;
        android.view.View.OnClickListener viewModelFirstImageClickListener = null;
        android.view.View.OnClickListener viewModelThirdImageClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelImageUrlsSizeInt1D = false;
        androidx.databinding.ObservableList<java.lang.String> viewModelImageUrls = null;
        com.sf.ui.my.help.author.AuthorFeedBackDetailTopViewModel viewModel = this.viewModel;
        boolean viewModelImageUrlsSizeInt2D = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;

        // 0x3f covers the five slot bits and full invalidation; with none of them set, nothing is
        // read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The list group runs when the list changed, the model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrls
                        viewModelImageUrls = viewModel.imageUrls;
                    }
                    // Re-registers slot 0 on the current list each time this group runs. Passing
                    // null clears the slot, so a list from an earlier model stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelImageUrls);

                // A null model or null list keeps the size at 0, which hides every image.
                if (viewModelImageUrls != null) {
                    // read viewModel.imageUrls.size()
                    viewModelImageUrlsSize = viewModelImageUrls.size();
                }


                // read viewModel.imageUrls.size() > 1
                viewModelImageUrlsSizeInt1 = (viewModelImageUrlsSize) > (1);
                // read viewModel.imageUrls.size() > 3
                viewModelImageUrlsSizeInt3 = (viewModelImageUrlsSize) > (3);
                // read viewModel.imageUrls.size() > 0
                viewModelImageUrlsSizeInt1D = (viewModelImageUrlsSize) > (0);
                // read viewModel.imageUrls.size() > 2
                viewModelImageUrlsSizeInt2D = (viewModelImageUrlsSize) > (2);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelImageUrlsSizeInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelImageUrlsSizeInt3) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelImageUrlsSizeInt1D) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelImageUrlsSizeInt2D) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.imageUrls.size() > 1 ? View.VISIBLE : View.GONE
                viewModelImageUrlsSize2 = ((viewModelImageUrlsSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.imageUrls.size() > 3 ? View.VISIBLE : View.GONE
                viewModelImageUrlsSize3 = ((viewModelImageUrlsSizeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.imageUrls.size() > 0 ? View.VISIBLE : View.GONE
                viewModelImageUrlsSizeInt4 = ((viewModelImageUrlsSizeInt1D) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.imageUrls.size() > 2 ? View.VISIBLE : View.GONE
                viewModelImageUrlsSizeInt2 = ((viewModelImageUrlsSizeInt2D) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The four click listeners are plain fields rather than observables, so they are
            // reread only when the model is replaced or on full invalidation; a null model yields
            // null listeners.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.firstImageClickListener
                        viewModelFirstImageClickListener = viewModel.firstImageClickListener;
                        // read viewModel.secondImageClickListener
                        viewModelSecondImageClickListener = viewModel.secondImageClickListener;
                        // read viewModel.thirdImageClickListener
                        viewModelThirdImageClickListener = viewModel.thirdImageClickListener;
                        // read viewModel.fourthImageClickListener
                        viewModelFourthImageClickListener = viewModel.fourthImageClickListener;
                    }
            }
            // Time text comes from createTime. Slot 1 is moved to that field and its current
            // string, which may be null, is taken.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.createTime;
                    }
                    updateRegistration(1, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // Title group, run on 0x4, 0x10 or 0x20; slot 2 is registered on the title field
            // before its value is read.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Description text comes from the description field, and slot 3 watches that field.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.description;
                    }
                    updateRegistration(3, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
        }
        // Listeners are applied under the same 0x30 mask that read them. Views never receive the
        // default nulls from a group that did not run.
        if ((dirtyFlags & 0x30L) != 0) {

            this.image1.setOnClickListener(viewModelFirstImageClickListener);
            this.image2.setOnClickListener(viewModelSecondImageClickListener);
            this.image3.setOnClickListener(viewModelThirdImageClickListener);
            this.image4.setOnClickListener(viewModelFourthImageClickListener);
        }
        // Example: with three URLs the size is 3, so size > 0, > 1 and > 2 hold and size > 3 does
        // not. image1 to image3 and the scroll view become VISIBLE and image4 becomes GONE; with
        // size 0 all five are GONE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.image1.setVisibility(viewModelImageUrlsSizeInt4);
            this.image2.setVisibility(viewModelImageUrlsSize2);
            this.image3.setVisibility(viewModelImageUrlsSizeInt2);
            this.image4.setVisibility(viewModelImageUrlsSize3);
            // The scroll view shares image1's visibility, so it disappears when the list is empty.
            this.mboundView3.setVisibility(viewModelImageUrlsSizeInt4);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged; a null
            // title leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        // Description text is applied under 0x38, the mask that read it.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescGet);
        }
        // Time text updates on 0x2, 0x10 or 0x20, matching the mask under which createTime was
        // read.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.imageUrls
        0x2L: viewModel.time
        0x4L: viewModel.title
        0x8L: viewModel.desc
        0x10L: viewModel
        0x20L: full invalidation
        0x40L / 0x80L: viewModel.imageUrls.size() > 0 false / true
        0x100L / 0x200L: viewModel.imageUrls.size() > 3 false / true
        0x400L / 0x800L: viewModel.imageUrls.size() > 2 false / true
        0x1000L / 0x2000L: viewModel.imageUrls.size() > 1 false / true
    flag mapping end*/
}
