/*
 * Binds the image grid. The constructor collects the layout's 31 views from the inflated tree, and
 * executeBindings turns the size of the view model's imageUrls list into visibilities for the rows
 * and click listeners for the cells. Changes reach it through invalidateAll, setViewModel, a
 * notification from the view model, or a change to the imageUrls list. Each of these sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock. It refreshes listeners only when the model itself changed or everything is invalid, and it
 * refreshes visibilities on any change.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.dynamics.DynamicsItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.WequalHImageView;
import com.calvitra.ui.WequalHLayout;

public class SfFeedPostImageItemBindingImpl extends SfFeedPostImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots 21 to 30 in the bindings
        // array. R.id.imgType1_1 takes slot 21, which the constructor passes to the imgType11
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgType1_1, 21);
        sViewsWithIds.put(R.id.imgType1, 22);
        sViewsWithIds.put(R.id.imgType2, 23);
        sViewsWithIds.put(R.id.imgType3, 24);
        sViewsWithIds.put(R.id.imgType4, 25);
        sViewsWithIds.put(R.id.imgType5, 26);
        sViewsWithIds.put(R.id.imgType6, 27);
        sViewsWithIds.put(R.id.imgType7, 28);
        sViewsWithIds.put(R.id.imgType8, 29);
        sViewsWithIds.put(R.id.imgType9, 30);
    }
    @NonNull
    private final FrameLayout frameLayout;
    /**
     * The numbers in the imgLayout names do not follow slot order: imgLayout6 to imgLayout8 sit in
     * slots 5, 7 and 9, and imgLayout1 to imgLayout5 in slots 11 to 19. Each has its own size
     * threshold in executeBindings.
     */
    @NonNull
    private final WequalHLayout imgLayout1;
    @NonNull
    private final WequalHLayout imgLayout2;
    @NonNull
    private final WequalHLayout imgLayout3;
    @NonNull
    private final WequalHLayout imgLayout4;
    @NonNull
    private final WequalHLayout imgLayout5;
    @NonNull
    private final WequalHLayout imgLayout6;
    @NonNull
    private final WequalHLayout imgLayout7;
    @NonNull
    private final WequalHLayout imgLayout8;
    @NonNull
    private final RelativeLayout relativeLayout;
    @NonNull
    private final GridLayout gridLayout;
    /**
     * Bit 0x1 marks an imageUrls change, 0x2 a view model change and 0x4 a full refresh.
     * executeBindings tests 0x7 for any change and 0x6 for a model change or a full refresh. The
     * starting value is replaced by 0x4 in the constructor before any bind runs.
     */
    private long mDirtyFlags = -1L;
    public SfFeedPostImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 31-slot array. Tagged views land at their tag index
        // (0 to 20), and the ids in sViewsWithIds land at slots 21 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SfFeedPostImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local observable slots match the ids used by updateRegistration and onFieldChange:
        // slot 0 is the imageUrls list and slot 1 the view model. Slot 22 feeds imgType1 and slot
        // 21 feeds imgType11, following the super constructor's parameter order.
        super(bindingComponent, root, 2
            , (WequalHImageView) bindings[2]
            , (WequalHImageView) bindings[4]
            , (WequalHImageView) bindings[6]
            , (WequalHImageView) bindings[8]
            , (WequalHImageView) bindings[10]
            , (WequalHImageView) bindings[12]
            , (WequalHImageView) bindings[14]
            , (WequalHImageView) bindings[16]
            , (WequalHImageView) bindings[18]
            , (WequalHImageView) bindings[20]
            , (ImageView) bindings[22]
            , (ImageView) bindings[21]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            );
        // Clearing the binding tags left by the layout frees these views' tags. setRootTag then
        // links root to this binding so the binding can be found again from that view.
        this.feedImage11Item.setTag(null);
        this.feedImage91Item.setTag(null);
        this.feedImage92Item.setTag(null);
        this.feedImage93Item.setTag(null);
        this.feedImage94Item.setTag(null);
        this.feedImage95Item.setTag(null);
        this.feedImage96Item.setTag(null);
        this.feedImage97Item.setTag(null);
        this.feedImage98Item.setTag(null);
        this.feedImage99Item.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.gridLayout = (GridLayout) bindings[3];
        this.gridLayout.setTag(null);
        this.imgLayout1 = (WequalHLayout) bindings[11];
        this.imgLayout1.setTag(null);
        this.imgLayout2 = (WequalHLayout) bindings[13];
        this.imgLayout2.setTag(null);
        this.imgLayout3 = (WequalHLayout) bindings[15];
        this.imgLayout3.setTag(null);
        this.imgLayout4 = (WequalHLayout) bindings[17];
        this.imgLayout4.setTag(null);
        this.imgLayout5 = (WequalHLayout) bindings[19];
        this.imgLayout5.setTag(null);
        this.imgLayout6 = (WequalHLayout) bindings[5];
        this.imgLayout6.setTag(null);
        this.imgLayout7 = (WequalHLayout) bindings[7];
        this.imgLayout7.setTag(null);
        this.imgLayout8 = (WequalHLayout) bindings[9];
        this.imgLayout8.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so visibilities and listeners are set even if setViewModel
        // is never called. With no model the size counts as 0, so relativeLayout is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes both the 0x7 and 0x6
                // tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the list bit 0x1 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the same id that setViewModel notifies, is accepted. Any other id
        // returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((DynamicsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DynamicsItemViewModel ViewModel) {
        // Pointing slot 1 at the new model moves the observer off the previous model. Later
        // property changes then arrive as onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh the click listeners as well as the visibilities.
            // notifyPropertyChanged(6) then tells anything observing this binding's viewModel
            // property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the imageUrls list, 1 for
        // the view model. The casts rely on each slot only ever holding that type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrls((ObservableArrayList<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((DynamicsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrls(ObservableArrayList<String> ViewModelImageList, int fieldId) {
        // Only fieldId 0 marks the list dirty. Bit 0x1 refreshes visibilities but skips the
        // listener block, and other ids return false without scheduling a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DynamicsItemViewModel ViewModel, int fieldId) {
        // A model notification with fieldId 0 sets 0x2, so both the listeners and imageUrls are
        // read again. Other field ids return false and cause no rebind.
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
        // Bits are taken and cleared under the lock. A change that arrives while views are being
        // updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every value in this pass comes from the same model even if
        // setViewModel runs meanwhile.
        DynamicsItemViewModel viewModel = mViewModel;
        View.OnClickListener viewModelClickImage1 = null;
        View.OnClickListener viewModelClickImage2 = null;
        View.OnClickListener viewModelClickImage3 = null;
        View.OnClickListener viewModelClickImage4 = null;
        View.OnClickListener viewModelClickImage5 = null;
        View.OnClickListener viewModelClickImage6 = null;
        View.OnClickListener viewModelClickImage7 = null;
        View.OnClickListener viewModelClickImage8 = null;
        View.OnClickListener viewModelClickImage9 = null;
        ObservableArrayList<String> viewModelImageUrls = null;
        // Stays 0 when the model or its list is null.
        int viewModelImageUrlsSize = 0;
        boolean viewModelImageUrlsSizeMore4 = false;
        boolean viewModelImageUrlsSizeInt3 = false;
        boolean viewModelImageUrlsSizeMore4OrInt3 = false;
        // Visibility locals start at 0, which equals View.VISIBLE. They are applied only when a
        // 0x7 bit is set, and that same path assigns them first.
        int viewModelImageUrlsSizeMore0Visibility = 0;
        int viewModelImageUrlsSizeInt1Visibility = 0;
        int viewModelImageUrlsSizeMore1Visibility = 0;
        int viewModelImageUrlsSizeMore3Visibility = 0;
        int viewModelImageUrlsSizeMore5Visibility = 0;
        int viewModelImageUrlsSizeMore6Visibility = 0;
        int viewModelImageUrlsSizeMore7Visibility = 0;
        int viewModelImageUrlsSizeMore8Visibility = 0;
        int viewModelImageUrlsSizeMore4OrInt3Visibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Listeners are read only for a model change or a full refresh. A list-only change
                // (0x1) leaves them null here, and the listener block below is then skipped too.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read the click listeners of the nine images
                        viewModelClickImage1 = viewModel.imageClickListener0;
                        viewModelClickImage2 = viewModel.imageClickListener1;
                        viewModelClickImage3 = viewModel.imageClickListener2;
                        viewModelClickImage4 = viewModel.gridClickListener0;
                        viewModelClickImage5 = viewModel.gridClickListener1;
                        viewModelClickImage6 = viewModel.imageClickListener5;
                        viewModelClickImage7 = viewModel.imageClickListener6;
                        viewModelClickImage8 = viewModel.imageClickListener7;
                        viewModelClickImage9 = viewModel.imageClickListener8;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.imageUrls
                    viewModelImageUrls = viewModel.imageUrls;
                }
                // Registering slot 0 on each pass tracks whichever list the model holds now. If
                // imageUrls is replaced, the observer moves to the new list.
                updateRegistration(0, viewModelImageUrls);

                if (viewModelImageUrls != null) {
                    // read viewModel.imageUrls.size()
                    viewModelImageUrlsSize = viewModelImageUrls.size();
                }

                // Every threshold is tested against the same size. A null model or list gives size
                // 0, which makes every test false.
                boolean viewModelImageUrlsSizeMore6 = (viewModelImageUrlsSize) > (6);
                boolean viewModelImageUrlsSizeMore5 = (viewModelImageUrlsSize) > (5);
                boolean viewModelImageUrlsSizeMore8 = (viewModelImageUrlsSize) > (8);
                boolean viewModelImageUrlsSizeMore1 = (viewModelImageUrlsSize) > (1);
                viewModelImageUrlsSizeMore4 = (viewModelImageUrlsSize) > (4);
                boolean viewModelImageUrlsSizeMore7 = (viewModelImageUrlsSize) > (7);
                boolean viewModelImageUrlsSizeMore0 = (viewModelImageUrlsSize) > (0);
                boolean viewModelImageUrlsSizeMore3 = (viewModelImageUrlsSize) > (3);
                boolean viewModelImageUrlsSizeInt1 = (viewModelImageUrlsSize) == (1);
                // These branches set bits only in the local dirtyFlags, since mDirtyFlags was
                // already cleared; the bits last for this pass alone. Of them, only 0x8 is tested
                // below.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelImageUrlsSizeMore6) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelImageUrlsSizeMore5) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelImageUrlsSizeMore8) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelImageUrlsSizeMore1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelImageUrlsSizeMore4) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelImageUrlsSizeMore7) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelImageUrlsSizeMore0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelImageUrlsSizeMore3) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelImageUrlsSizeInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Example with 4 images: the tests for more
                // than 0, 1 and 3 are true, so those views show. The tests for more than 5 to 8
                // are false, so those views are hidden.
                viewModelImageUrlsSizeMore6Visibility = ((viewModelImageUrlsSizeMore6) ? (View.VISIBLE) : (View.GONE));
                viewModelImageUrlsSizeMore0Visibility = ((viewModelImageUrlsSizeMore0) ? (View.VISIBLE) : (View.GONE));
                viewModelImageUrlsSizeMore7Visibility = ((viewModelImageUrlsSizeMore7) ? (View.VISIBLE) : (View.GONE));
                viewModelImageUrlsSizeMore8Visibility = ((viewModelImageUrlsSizeMore8) ? (View.VISIBLE) : (View.GONE));
                viewModelImageUrlsSizeMore5Visibility = ((viewModelImageUrlsSizeMore5) ? (View.VISIBLE) : (View.GONE));
                viewModelImageUrlsSizeMore1Visibility = ((viewModelImageUrlsSizeMore1) ? (View.VISIBLE) : (View.GONE));
                viewModelImageUrlsSizeMore3Visibility = ((viewModelImageUrlsSizeMore3) ? (View.VISIBLE) : (View.GONE));
                // frameLayout uses the exact test size == 1. With 2 images it hides while
                // gridLayout, which needs size > 1, shows.
                viewModelImageUrlsSizeInt1Visibility = ((viewModelImageUrlsSizeInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // bit 0x8 is set when size <= 4; only then is size == 3 read
        if ((dirtyFlags & 0x8L) != 0) {
                viewModelImageUrlsSizeInt3 = (viewModelImageUrlsSize) == (3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // When size > 4 the row shows without the size == 3 test; otherwise size == 3
                // decides. So 3 images or 5 or more show imgLayout7, while 1, 2 or 4 hide it.
                viewModelImageUrlsSizeMore4OrInt3 = ((viewModelImageUrlsSizeMore4) ? (true) : (viewModelImageUrlsSizeInt3));
                if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelImageUrlsSizeMore4OrInt3) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                viewModelImageUrlsSizeMore4OrInt3Visibility = ((viewModelImageUrlsSizeMore4OrInt3) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // feedImage11Item and feedImage91Item share imageClickListener0. feedImage94Item
                // and feedImage95Item take gridClickListener0 and gridClickListener1, and each
                // other feedImage9N cell takes imageClickListener N minus one. A null model sets
                // every listener to null, which clears their clicks.
                this.feedImage11Item.setOnClickListener(viewModelClickImage1);
                this.feedImage91Item.setOnClickListener(viewModelClickImage1);
                this.feedImage92Item.setOnClickListener(viewModelClickImage2);
                this.feedImage93Item.setOnClickListener(viewModelClickImage3);
                this.feedImage94Item.setOnClickListener(viewModelClickImage4);
                this.feedImage95Item.setOnClickListener(viewModelClickImage5);
                this.feedImage96Item.setOnClickListener(viewModelClickImage6);
                this.feedImage97Item.setOnClickListener(viewModelClickImage7);
                this.feedImage98Item.setOnClickListener(viewModelClickImage8);
                this.feedImage99Item.setOnClickListener(viewModelClickImage9);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Worked case of 6 images: relativeLayout, gridLayout, imgLayout6, imgLayout1,
                // imgLayout8, imgLayout7 and imgLayout2 show. frameLayout, imgLayout3, imgLayout4
                // and imgLayout5 hide.
                this.frameLayout.setVisibility(viewModelImageUrlsSizeInt1Visibility);
                this.gridLayout.setVisibility(viewModelImageUrlsSizeMore1Visibility);
                this.imgLayout1.setVisibility(viewModelImageUrlsSizeMore3Visibility);
                this.imgLayout2.setVisibility(viewModelImageUrlsSizeMore5Visibility);
                this.imgLayout3.setVisibility(viewModelImageUrlsSizeMore6Visibility);
                this.imgLayout4.setVisibility(viewModelImageUrlsSizeMore7Visibility);
                this.imgLayout5.setVisibility(viewModelImageUrlsSizeMore8Visibility);
                this.imgLayout6.setVisibility(viewModelImageUrlsSizeMore1Visibility);
                this.imgLayout7.setVisibility(viewModelImageUrlsSizeMore4OrInt3Visibility);
                this.imgLayout8.setVisibility(viewModelImageUrlsSizeMore3Visibility);
                // relativeLayout uses size > 0, so an empty or missing list hides it along with
                // everything inside it.
                this.relativeLayout.setVisibility(viewModelImageUrlsSizeMore0Visibility);
        }
    }

}
