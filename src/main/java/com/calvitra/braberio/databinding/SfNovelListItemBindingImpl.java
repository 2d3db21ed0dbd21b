/*
 * Binds one novel list row: it fills the base class's view fields from the inflated layout, then
 * keeps them in step with a NovelListItemViewModel and eleven of that model's observable fields.
 * Each source owns one bit of mDirtyFlags. Change callbacks and setViewModel only set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock, re-reads only
 * the flagged values and pushes them into the views. Bit 0x800 (new view model) and bit 0x1000
 * (full invalidation) are part of every view's mask, so either one refreshes all views at once.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.viewmodel.NovelListItemViewModel;

public class SfNovelListItemBindingImpl extends SfNovelListItemBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located through their resource IDs rather than layout tags, mapped to slots 21 to 23
     * of the bindings array built in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.ivbCover, 21);
        sViewsWithIds.put(com.calvitra.braberio.R.id.point_layout, 22);
        sViewsWithIds.put(com.calvitra.braberio.R.id.itv_discount_icon, 23);
    }
    /**
     * Root of the row, taken from slot 0. Its only job after construction is carrying the view
     * model's click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated hierarchy once and returns a 24-slot array. Views are placed
     * by their layout tags or by the sViewsWithIds entries.
     */
    public SfNovelListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SfNovelListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 reserves registration slots 0 to 11: eleven observable fields plus the view model
        // itself in slot 11. Array indexes do not follow field order. For example, point10 is at
        // index 13, splitView at 1 and bookTitle at 3.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (com.calvitra.ui.IconTextView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate each view, so later tag reads see no binding
        // data.
        this.discountFreeImage.setTag(null);
        this.discountLayout.setTag(null);
        this.point1.setTag(null);
        this.point10.setTag(null);
        this.point2.setTag(null);
        this.point3.setTag(null);
        this.point4.setTag(null);
        this.point5.setTag(null);
        this.point6.setTag(null);
        this.point7.setTag(null);
        this.point8.setTag(null);
        this.point9.setTag(null);
        this.signStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.splitView.setTag(null);
        this.discountNeedMoney.setTag(null);
        this.discountRatio.setTag(null);
        this.originNeedMoney.setTag(null);
        this.bookAuthor.setTag(null);
        this.bookDesc.setTag(null);
        this.bookTitle.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to it.
        setRootTag(root);
        // Flags everything dirty before any model is set, so the first pass applies defaults to
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. The single 0x1000 bit is enough because every view's
                // mask includes it.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a change callback since the last pass, means a
            // bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the view model, is accepted. For any other id this returns false and
        // stores nothing.
        if (6 == variableId) {
            setViewModel((com.sf.viewmodel.NovelListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.viewmodel.NovelListItemViewModel ViewModel) {
        // Slot 11 moves the change listener from the previous model to this one. Passing null
        // leaves the slot with nothing to observe.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is inside every read and apply mask in executeBindings. Replacing the model
            // therefore re-reads every field of the new one.
            mDirtyFlags |= 0x800L;
        }
        // Reports the change under the same id 6 that setVariable accepts, so observers of this
        // binding see the new model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets bit 1 <<
        // slot. For example, slot 4 (the discount ratio field) sets 0x10. A true result tells the
        // base class to schedule a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onDiscountFreeChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSignChange((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onDiscountNeedMoneyChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPointsChange((androidx.databinding.ObservableList<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onDiscountRatioChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFirstItemChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onBookTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onBookDescChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onShowDiscountNovelChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onOrginNeedMoneyChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onBookAuthorChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onViewModelChange((com.sf.viewmodel.NovelListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onDiscountFreeChange(androidx.databinding.ObservableBoolean ViewModelIsDiscountFree, int fieldId) {
        // Only a notification with fieldId 0, meaning the whole observable changed, marks the
        // value stale. Other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSignChange(androidx.databinding.ObservableInt ViewModelSign, int fieldId) {
        // Same rule for the novelType integer that selects the sign badge.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDiscountNeedMoneyChange(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountNeedMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPointsChange(androidx.databinding.ObservableList<android.graphics.drawable.Drawable> ViewModelPoints, int fieldId) {
        // Marks all ten point images stale together, because a single bit covers the whole list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDiscountRatioChange(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstItemChange(androidx.databinding.ObservableBoolean ViewModelIsFirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onBookTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onBookDescChange(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowDiscountNovelChange(androidx.databinding.ObservableBoolean ViewModelIsShowDiscountNovel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onOrginNeedMoneyChange(androidx.databinding.ObservableField<java.lang.String> ViewModelOrginNeedMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onBookAuthorChange(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.viewmodel.NovelListItemViewModel ViewModel, int fieldId) {
        // A notification naming one property of the model, rather than id 0, is ignored here. Only
        // a whole-model change re-reads everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits. Those bits trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        NovelListItemViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsDiscountFree = null;
        boolean viewModelIsDiscountFreeGet = false;
        int discountFreeImageVisibility = 0;
        ObservableInt viewModelSign = null;
        int viewModelSignGet = 0;
        boolean viewModelSignZero = false;
        boolean viewModelSignOne = false;
        int signStatusVisibility = 0;
        Drawable signStatusBackground = null;
        ObservableField<String> viewModelDiscountNeedMoney = null;
        String viewModelDiscountNeedMoneyGet = null;
        ObservableList<Drawable> viewModelPoints = null;
        Drawable point1Drawable = null;
        Drawable point2Drawable = null;
        Drawable point3Drawable = null;
        Drawable point4Drawable = null;
        Drawable point5Drawable = null;
        Drawable point6Drawable = null;
        Drawable point7Drawable = null;
        Drawable point8Drawable = null;
        Drawable point9Drawable = null;
        Drawable point10Drawable = null;
        ObservableField<String> viewModelDiscountRatio = null;
        String viewModelDiscountRatioGet = null;
        ObservableBoolean viewModelIsFirstItem = null;
        boolean viewModelIsFirstItemGet = false;
        int splitViewVisibility = 0;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelDesc = null;
        String viewModelDescGet = null;
        ObservableBoolean viewModelIsShowDiscountNovel = null;
        boolean viewModelIsShowDiscountNovelGet = false;
        int discountLayoutVisibility = 0;
        int bookDescVisibility = 0;
        ObservableField<String> viewModelOrginNeedMoney = null;
        String viewModelOrginNeedMoneyGet = null;
        ObservableField<String> viewModelAuthor = null;
        String viewModelAuthorGet = null;
        View.OnClickListener viewModelClickListener = null;

        // 0x1fff spans all thirteen bits. With none set, nothing is read and none of the apply
        // checks below pass either.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is the discount-free bit plus the new-model and full-invalidate bits. The
            // same pattern, own bit plus 0x1800, guards every value below.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isDiscountFree
                        viewModelIsDiscountFree = viewModel.flagged;
                    }
                    // Re-registering on each read follows the model to a new observable instance,
                    // replacing the old one. When the model is null this passes null and the value
                    // falls back to false, which hides the image.
                    updateRegistration(0, viewModelIsDiscountFree);


                    if (viewModelIsDiscountFree != null) {
                        // read ViewModel.isDiscountFree.get()
                        viewModelIsDiscountFreeGet = viewModelIsDiscountFree.get();
                    }
                // These bits sit above 0x1fff. They only mark the branch taken in the local copy
                // and never affect a mask tested later.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelIsDiscountFreeGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read ViewModel.isDiscountFree.get() ? View.VISIBLE : View.GONE
                    discountFreeImageVisibility = ((viewModelIsDiscountFreeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // With a null model the sign reads as 0, which hides the badge.
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.sign
                        viewModelSign = viewModel.novelType;
                    }
                    updateRegistration(1, viewModelSign);


                    if (viewModelSign != null) {
                        // read ViewModel.sign.get()
                        viewModelSignGet = viewModelSign.get();
                    }


                    // read ViewModel.sign.get() == 0
                    viewModelSignZero = (viewModelSignGet) == (0);
                    // read ViewModel.sign.get() == 1
                    viewModelSignOne = (viewModelSignGet) == (1);
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelSignZero) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelSignOne) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read ViewModel.sign.get() == 0 ? View.GONE : View.VISIBLE
                    signStatusVisibility = ((viewModelSignZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewModel.sign.get() == 1 ? sign_ed : sign_vip
                    signStatusBackground = AppCompatResources.getDrawable(signStatus.getContext(), ((viewModelSignOne) ? (com.calvitra.braberio.R.drawable.sign_ed) : (com.calvitra.braberio.R.drawable.sign_vip)));
            }

            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.discountNeedMoney
                        viewModelDiscountNeedMoney = viewModel.ticketText;
                    }
                    updateRegistration(2, viewModelDiscountNeedMoney);


                    if (viewModelDiscountNeedMoney != null) {
                        // read ViewModel.discountNeedMoney.get()
                        viewModelDiscountNeedMoneyGet = viewModelDiscountNeedMoney.get();
                    }
            }

            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.points
                        viewModelPoints = viewModel.stars;
                    }
                    updateRegistration(3, viewModelPoints);


                // getFromList returns null for an index outside the list. Example: a list of three
                // drawables fills point1 to point3, and point4 to point10 receive null, clearing
                // their images. A null list leaves all ten null as well.
                if (viewModelPoints != null) {
                    point1Drawable = ViewDataBinding.getFromList(viewModelPoints, 0);
                    point10Drawable = ViewDataBinding.getFromList(viewModelPoints, 9);
                    point2Drawable = ViewDataBinding.getFromList(viewModelPoints, 1);
                    point9Drawable = ViewDataBinding.getFromList(viewModelPoints, 8);
                    point3Drawable = ViewDataBinding.getFromList(viewModelPoints, 2);
                    point8Drawable = ViewDataBinding.getFromList(viewModelPoints, 7);
                    point4Drawable = ViewDataBinding.getFromList(viewModelPoints, 3);
                    point7Drawable = ViewDataBinding.getFromList(viewModelPoints, 6);
                    point5Drawable = ViewDataBinding.getFromList(viewModelPoints, 4);
                    point6Drawable = ViewDataBinding.getFromList(viewModelPoints, 5);
                }
            }


            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.discountRatio
                        viewModelDiscountRatio = viewModel.discountText;
                    }
                    updateRegistration(4, viewModelDiscountRatio);


                    if (viewModelDiscountRatio != null) {
                        // read ViewModel.discountRatio.get()
                        viewModelDiscountRatioGet = viewModelDiscountRatio.get();
                    }
            }

            // The split view is shown only when isFirstItem is true. A null model hides it.
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isFirstItem
                        viewModelIsFirstItem = viewModel.isFirstItem;
                    }
                    updateRegistration(5, viewModelIsFirstItem);


                    if (viewModelIsFirstItem != null) {
                        // read ViewModel.isFirstItem.get()
                        viewModelIsFirstItemGet = viewModelIsFirstItem.get();
                    }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelIsFirstItemGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read ViewModel.isFirstItem.get() ? View.VISIBLE : View.GONE
                    splitViewVisibility = ((viewModelIsFirstItemGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.desc
                        viewModelDesc = viewModel.subtitle;
                    }
                    updateRegistration(7, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read ViewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }

            // One flag drives two views in opposite directions. When true, the discount layout
            // shows and the description hides; when false, the reverse. A null model counts as
            // false.
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isShowDiscountNovel
                        viewModelIsShowDiscountNovel = viewModel.hasDiscount;
                    }
                    updateRegistration(8, viewModelIsShowDiscountNovel);


                    if (viewModelIsShowDiscountNovel != null) {
                        // read ViewModel.isShowDiscountNovel.get()
                        viewModelIsShowDiscountNovelGet = viewModelIsShowDiscountNovel.get();
                    }
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelIsShowDiscountNovelGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read ViewModel.isShowDiscountNovel.get() ? View.VISIBLE : View.GONE
                    discountLayoutVisibility = ((viewModelIsShowDiscountNovelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.isShowDiscountNovel.get() ? View.GONE : View.VISIBLE
                    bookDescVisibility = ((viewModelIsShowDiscountNovelGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // 0x1a00 is the original-price bit (0x200) plus 0x1800.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.orginNeedMoney
                        viewModelOrginNeedMoney = viewModel.bonusTicketText;
                    }
                    updateRegistration(9, viewModelOrginNeedMoney);


                    if (viewModelOrginNeedMoney != null) {
                        // read ViewModel.orginNeedMoney.get()
                        viewModelOrginNeedMoneyGet = viewModelOrginNeedMoney.get();
                    }
            }


            // 0x1c00 is the author bit (0x400) plus 0x1800.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.author
                        viewModelAuthor = viewModel.author;
                    }
                    updateRegistration(10, viewModelAuthor);


                    if (viewModelAuthor != null) {
                        // read ViewModel.author.get()
                        viewModelAuthorGet = viewModelAuthor.get();
                    }
            }

            // clickListener is a plain field with no registration slot. Changing it on an existing
            // model is only picked up after the model is reset or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                // read ViewModel.clickListener
                viewModelClickListener = viewModel.clickListener;
            }
        }
        // Each view is written under the same mask that computed its value, so views whose inputs
        // did not change are left alone. With a null model, this pass hides the discount-free
        // image, badge, split view and discount layout, and shows the description.
        if ((dirtyFlags & 0x1801L) != 0) {
            this.discountFreeImage.setVisibility(discountFreeImageVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.discountLayout.setVisibility(discountLayoutVisibility);
            this.bookDesc.setVisibility(bookDescVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // A null drawable clears the slot, so points from an earlier, longer list do not
            // linger.
            ImageViewBindingAdapter.setImageDrawable(this.point1, point1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.point10, point10Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.point2, point2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.point3, point3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.point4, point4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.point5, point5Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.point6, point6Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.point7, point7Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.point8, point8Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.point9, point9Drawable);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.signStatus.setVisibility(signStatusVisibility);
            // Visibility and background are always set together, since both come from the same
            // sign read.
            ViewBindingAdapter.setBackground(this.signStatus, signStatusBackground);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // A null listener, from a null model, removes any listener set on the row by an
            // earlier bind.
            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.splitView.setVisibility(splitViewVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, and null
            // is shown as empty text.
            TextViewBindingAdapter.setText(this.discountNeedMoney, viewModelDiscountNeedMoneyGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.discountRatio, viewModelDiscountRatioGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.originNeedMoney, viewModelOrginNeedMoneyGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.bookAuthor, viewModelAuthorGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.bookDesc, viewModelDescGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.bookTitle, viewModelTitleGet);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor before any bind
     * runs. Every read and write of this field happens under the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
