/*
 * Binds one list row to an item view model: six observable strings go into text views, three
 * observable booleans set view visibilities, and the model's click listener is set on the
 * LinearLayout at binding index 0. Each observable is registered in its own local slot, 0 to 9,
 * and a change in slot n sets bit 1<<n of mDirtyFlags, while bit 0x400 marks a full refresh.
 * Setting a view model, or any observable change, requests a rebind. executeBindings later takes
 * and clears the flags under the instance lock, then re-reads and re-registers only the groups
 * whose bits are set. The constructor ends with invalidateAll so that the first pass fills every
 * view.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class NovelTypeCommonItemBindingImpl extends NovelTypeCommonItemBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These are views found by resource id rather than by binding tag; the static block places
     * them at indices 10 and 11 of the 12-slot array the public constructor requests.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivbCover, 10);
        sViewsWithIds.put(R.id.itv_discount_icon, 11);
    }
    /**
     * This LinearLayout sits at binding index 0 and has no field in the base type, so the row's
     * click listener is set through this reference.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This view sits at binding index 1, and its visibility follows isFirst: VISIBLE when true,
     * GONE otherwise.
     */
    @NonNull
    private final android.view.View spacerView;

    /**
     * Collects the 12 view slots (0 to 11) from root and hands the filled array to the private
     * constructor, which casts each slot to its view type.
     */
    public NovelTypeCommonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NovelTypeCommonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching local field ids 0 to 9 in
        // onFieldChange; slots 10 and 11 of the array are the two id-mapped views.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.calvitra.ui.IconTextView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view has been located.
        this.freeImage.setTag(null);
        this.discountLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spacerView = (android.view.View) bindings[1];
        this.spacerView.setTag(null);
        this.originalNeedMoney.setTag(null);
        this.discountNeedMoney.setTag(null);
        this.discountRatio.setTag(null);
        this.bookTitle.setTag(null);
        this.bookAuthor.setTag(null);
        this.bookDesc.setTag(null);
        // Stores this binding on root so that a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Requests a full refresh, so the first executeBindings pass writes every view even before
        // any view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which also replaces the all-ones initial value. 0x400 is inside
     * every group mask that executeBindings checks (for example 0x601 & 0x400 != 0), so every
     * group re-runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains; executeBindings zeroes them all at its start, so
     * this reads false once a pass has begun, until a new change arrives.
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
     * Only variable id 6 is accepted, and its value is cast to the item view model and passed to
     * setViewModel. Any other id changes nothing and returns false; a value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.novel.type.page.NovelTypeCommonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model in slot 9, which moves the listener off the previous model; a null
     * model just unregisters. It then sets bit 0x200, present in every group mask, so the next
     * pass re-reads every observable from the new object. Finally it notifies id 6 and schedules a
     * rebind.
     */
    @Override
    public void setViewModel(@Nullable com.sf.ui.main.novel.type.page.NovelTypeCommonItemViewModel ViewModel) {
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Dispatches a change callback by the slot id it was registered under; an unknown slot returns
     * false and marks nothing dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrginNeedMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDiscountFree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDiscountNeedMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFristData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDiscountRatio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowDiscountNovel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModel((com.sf.ui.main.novel.type.page.NovelTypeCommonItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, the whole-object id that ObservableField and
     * ObservableBoolean report when set. It sets its slot's bit (slot n gives 1<<n; here slot 0
     * gives 0x1) and returns true so a rebind follows; any other id returns false.
     */
    private boolean onChangeViewModelOrginNeedMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelOrginNeedMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which drives freeImage's visibility.
     */
    private boolean onChangeViewModelIsDiscountFree(androidx.databinding.ObservableBoolean ViewModelIsDiscountFree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which drives the discountNeedMoney text.
     */
    private boolean onChangeViewModelDiscountNeedMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountNeedMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which drives spacerView's visibility.
     */
    private boolean onChangeViewModelIsFristData(androidx.databinding.ObservableBoolean ViewModelIsFristData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which drives the discountRatio text.
     */
    private boolean onChangeViewModelDiscountRatio(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which drives the bookAuthor text.
     */
    private boolean onChangeViewModelAuthor(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which drives the bookDesc text; the bit follows the slot number, not the
     * order the handlers are declared in.
     */
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which drives the bookTitle text.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which drives both discountLayout's and bookDesc's visibility.
     */
    private boolean onChangeViewModelIsShowDiscountNovel(androidx.databinding.ObservableBoolean ViewModelIsShowDiscountNovel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is the view model itself. A whole-object notification sets 0x200 and so re-reads
     * every observable; notifications for single property ids are ignored here.
     */
    private boolean onChangeViewModel(com.sf.ui.main.novel.type.page.NovelTypeCommonItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, for each group whose bits are set, it reads the observable from
     * the model, re-registers it in its slot and takes its value; then it writes each value to its
     * views under the same mask. With a null model every read is skipped and each slot is
     * registered with null. Texts then become null, freeImage, spacerView and discountLayout
     * become GONE, and bookDesc becomes VISIBLE.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock, so a change that arrives mid-pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelOrginNeedMoney = null;
        java.lang.String viewModelOrginNeedMoneyGet = null;
        androidx.databinding.ObservableBoolean viewModelIsDiscountFree = null;
        boolean viewModelIsDiscountFreeGet = false;
        // Read once into a local, so the whole pass works from a single model even if setViewModel
        // runs meanwhile.
        com.sf.ui.main.novel.type.page.NovelTypeCommonItemViewModel viewModel = mViewModel;
        int viewModelIsDiscountFreeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountNeedMoney = null;
        java.lang.String viewModelDiscountNeedMoneyGet = null;
        androidx.databinding.ObservableBoolean viewModelIsFristData = null;
        boolean viewModelIsFristDataGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountRatio = null;
        java.lang.String viewModelDiscountRatioGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthor = null;
        java.lang.String viewModelAuthorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelDescGet = null;
        androidx.databinding.ObservableBoolean viewModelIsShowDiscountNovel = null;
        boolean viewModelIsShowDiscountNovelGet = false;
        int viewModelIsFristDataViewVISIBLEViewGONE = 0;
        int viewModelIsShowDiscountNovelViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelItemClick = null;
        int viewModelIsShowDiscountNovelViewVISIBLEViewGONE = 0;

        // 0x7ff covers the eleven bits 0x1 through 0x400. When none is set the read phase is
        // skipped, and every write mask below also tests false.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is 0x400 (full refresh), 0x200 (new model) and 0x1 (slot 0). If only
            // couponText changed, dirtyFlags is 0x1, so just this group and the originalNeedMoney
            // setText run.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.OrginNeedMoney
                        viewModelOrginNeedMoney = viewModel.couponText;
                    }
                // Registering on each pass follows the model to a different observable object if
                // it now holds one, and drops the slot when the observable is null.
                updateRegistration(0, viewModelOrginNeedMoney);


                if (viewModelOrginNeedMoney != null) {
                    // read viewModel.OrginNeedMoney.get()
                    viewModelOrginNeedMoneyGet = viewModelOrginNeedMoney.get();
                }
            }
            // isFree drives freeImage: true gives VISIBLE, while false or a missing observable
            // gives GONE.
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.IsDiscountFree
                        viewModelIsDiscountFree = viewModel.isFree;
                    }
                updateRegistration(1, viewModelIsDiscountFree);


                if (viewModelIsDiscountFree != null) {
                    // read viewModel.IsDiscountFree.get()
                    viewModelIsDiscountFreeGet = viewModelIsDiscountFree.get();
                }
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelIsDiscountFreeGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.IsDiscountFree ? View.VISIBLE : View.GONE
                    viewModelIsDiscountFreeViewVISIBLEViewGONE = ((viewModelIsDiscountFreeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // ticketText feeds the discountNeedMoney view.
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.DiscountNeedMoney
                        viewModelDiscountNeedMoney = viewModel.ticketText;
                    }
                updateRegistration(2, viewModelDiscountNeedMoney);


                if (viewModelDiscountNeedMoney != null) {
                    // read viewModel.DiscountNeedMoney.get()
                    viewModelDiscountNeedMoneyGet = viewModelDiscountNeedMoney.get();
                }
            }
            // isFirst drives spacerView's visibility: VISIBLE when true, GONE when false or
            // missing.
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.IsFristData
                        viewModelIsFristData = viewModel.isFirst;
                    }
                updateRegistration(3, viewModelIsFristData);


                if (viewModelIsFristData != null) {
                    // read viewModel.IsFristData.get()
                    viewModelIsFristDataGet = viewModelIsFristData.get();
                }
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelIsFristDataGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.IsFristData ? View.VISIBLE : View.GONE
                    viewModelIsFristDataViewVISIBLEViewGONE = ((viewModelIsFristDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // discountText feeds the discountRatio view.
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.DiscountRatio
                        viewModelDiscountRatio = viewModel.discountText;
                    }
                updateRegistration(4, viewModelDiscountRatio);


                if (viewModelDiscountRatio != null) {
                    // read viewModel.DiscountRatio.get()
                    viewModelDiscountRatioGet = viewModelDiscountRatio.get();
                }
            }
            // author feeds the bookAuthor view.
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.Author
                        viewModelAuthor = viewModel.author;
                    }
                updateRegistration(5, viewModelAuthor);


                if (viewModelAuthor != null) {
                    // read viewModel.Author.get()
                    viewModelAuthorGet = viewModelAuthor.get();
                }
            }
            // title feeds the bookTitle view.
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.Title
                        viewModelTitle = viewModel.title;
                    }
                updateRegistration(6, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.Title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // detail supplies bookDesc's text, while bookDesc's visibility comes from slot 8.
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.Desc
                        viewModelDesc = viewModel.detail;
                    }
                updateRegistration(7, viewModelDesc);


                if (viewModelDesc != null) {
                    // read viewModel.Desc.get()
                    viewModelDescGet = viewModelDesc.get();
                }
            }
            // The click listener is a plain field with no slot, so it is re-read only on a full
            // refresh or a new model (0x600). Replacing it on the same model has no effect until
            // one of those happens.
            if ((dirtyFlags & 0x600L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ItemClick
                        viewModelItemClick = viewModel.onItemClickListener;
                    }
            }
            // 0x700 adds slot 8's bit. The one boolean yields two opposite visibilities: when
            // true, discountLayout is VISIBLE and bookDesc GONE, and when false the reverse.
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.IsShowDiscountNovel
                        viewModelIsShowDiscountNovel = viewModel.isShowDiscountNovel;
                    }
                updateRegistration(8, viewModelIsShowDiscountNovel);


                if (viewModelIsShowDiscountNovel != null) {
                    // read viewModel.IsShowDiscountNovel.get()
                    viewModelIsShowDiscountNovelGet = viewModelIsShowDiscountNovel.get();
                }
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelIsShowDiscountNovelGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.IsShowDiscountNovel ? View.GONE : View.VISIBLE
                    viewModelIsShowDiscountNovelViewGONEViewVISIBLE = ((viewModelIsShowDiscountNovelGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.IsShowDiscountNovel ? View.VISIBLE : View.GONE
                    viewModelIsShowDiscountNovelViewVISIBLEViewGONE = ((viewModelIsShowDiscountNovelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The write phase reuses each group's read mask, so a view never receives the default held
        // by a local whose read was skipped.
        if ((dirtyFlags & 0x602L) != 0) {

            this.freeImage.setVisibility(viewModelIsDiscountFreeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.discountLayout.setVisibility(viewModelIsShowDiscountNovelViewVISIBLEViewGONE);
            this.bookDesc.setVisibility(viewModelIsShowDiscountNovelViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // A null listener replaces any listener set earlier.
            this.mboundView0.setOnClickListener(viewModelItemClick);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.spacerView.setVisibility(viewModelIsFristDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // one, so unchanged values cause no text update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountNeedMoney, viewModelDiscountNeedMoneyGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountRatio, viewModelDiscountRatioGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalNeedMoney, viewModelOrginNeedMoneyGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookAuthor, viewModelAuthorGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookDesc, viewModelDescGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
