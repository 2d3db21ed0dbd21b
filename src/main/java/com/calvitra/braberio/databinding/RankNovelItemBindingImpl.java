/*
 * Binds one ranking row to its RankNovelItemViewModel. The view model and seven of its observables
 * each get a listener slot, 0 to 7, and a change in any of them sets a matching bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under this object's lock
 * and re-reads only the view-model fields whose masks are hit. It re-registers listeners on the
 * observables of the current view model, then pushes the values into the text views, the
 * visibility of the discount block and the root's click listener. Bit 0x100, set by invalidateAll,
 * forces every bound view to be written.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvitra.braberio.R;

public class RankNovelItemBindingImpl extends RankNovelItemBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 0 to 7 of the mapped array are views that carry binding expressions; indices 8
        // to 13 are views found through these id entries and have no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivbCover, 8);
        sViewsWithIds.put(R.id.llt_num_layout, 9);
        sViewsWithIds.put(R.id.iv_first, 10);
        sViewsWithIds.put(R.id.iv_second, 11);
        sViewsWithIds.put(R.id.iv_ic_focus, 12);
        sViewsWithIds.put(R.id.itv_discount_icon, 13);
    }
    /**
     * Root LinearLayout at index 0; its only bound property is the item click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RankNovelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 14-slot array, so every index read in the
        // private constructor must be below 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RankNovelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the listener slot count and matches cases 0 to 7 in onFieldChange; each cast
        // assumes the view at that index has the type its layout position gives it, for example
        // index 8 is the SimpleDraweeView and index 13 the IconTextView.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[4]
            , (com.calvitra.ui.IconTextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the views found through binding tags get their tags reset to null here; the
        // id-mapped views at indices 8 to 13 keep theirs.
        this.discountLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscountNeedMoney.setTag(null);
        this.tvDiscountRatio.setTag(null);
        this.tvOrginNeedMoney.setTag(null);
        this.tvbBookAutor.setTag(null);
        this.tvbBookDesc.setTag(null);
        this.tvbBookTitle.setTag(null);
        // Stores this binding on root, so a later bind call on the same view can return this
        // instance instead of mapping the views again.
        setRootTag(root);
        // Must come after every view field is assigned, because it marks all bindings dirty and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask that executeBindings tests, so the next pass rewrites all
                // views even with no view model. Assigning rather than OR-ing also replaces the
                // all-ones starting value of mDirtyFlags, whose higher bits no mask reads.
                mDirtyFlags = 0x100L;
        }
        // Only schedules executeBindings; a caller that needs the views updated at once must call
        // executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including 0x100 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable and is also passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false. The value is cast without a check, so an
        // object of another type throws ClassCastException.
        if (6 == variableId) {
            setViewModel((com.sf.ui.ranking.RankNovelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.ranking.RankNovelItemViewModel ViewModel) {
        // Slot 7 watches the view model itself; registering a new model removes the listener from
        // the previous one, and null clears the slot.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every field mask from 0x181 to 0x1c0, so a new view model causes
            // every observable and the click listener to be read again on the next pass.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts for the
        // view model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrginNeedMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDiscountNeedMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDiscountRatio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowDiscountNovel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModel((com.sf.ui.ranking.RankNovelItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField and ObservableBoolean report value changes with field id 0, so this handler
     * and the five after it set their bit only for that id.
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
    private boolean onChangeViewModelDiscountNeedMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountNeedMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountRatio(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthor, int fieldId) {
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
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDiscountNovel(androidx.databinding.ObservableBoolean ViewModelIsShowDiscountNovel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.ranking.RankNovelItemViewModel ViewModel, int fieldId) {
        // For the view model itself, only a whole-object change (id 0) sets 0x80; a notification
        // for a single property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change flagged while this
        // method runs sets a fresh bit and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrginNeedMoneyGet = null;
        int viewModelShowDiscountNovelGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDiscountNeedMoneyGet = null;
        java.lang.String viewModelDiscountRatioGet = null;
        java.lang.String viewModelAuthorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrginNeedMoney = null;
        android.view.View.OnClickListener viewModelOnItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountNeedMoney = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountRatio = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelShowDiscountNovelGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        boolean viewModelShowDiscountNovelGet = false;
        androidx.databinding.ObservableBoolean viewModelShowDiscountNovel = null;
        // Read once, so every block below works on the same instance.
        com.sf.ui.ranking.RankNovelItemViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0 to 8; when none of them is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the field's own bit 0x1 plus the view-model bit 0x80 and the full-refresh
            // bit 0x100; the blocks after this one follow the same pattern with their own bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    // With a null view model the observable stays null, so slot 0 is cleared and
                    // tvOrginNeedMoney is later given null, which shows as empty text.
                    if (viewModel != null) {
                        // read viewModel.orginNeedMoney
                        viewModelOrginNeedMoney = viewModel.totalTicketText;
                    }
                    // Re-registering on each pass moves slot 0's listener onto the totalTicketText
                    // of the current view model and drops the listener from any earlier model's
                    // field.
                    updateRegistration(0, viewModelOrginNeedMoney);


                    if (viewModelOrginNeedMoney != null) {
                        // read viewModel.orginNeedMoney.get()
                        viewModelOrginNeedMoneyGet = viewModelOrginNeedMoney.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountNeedMoney
                        viewModelDiscountNeedMoney = viewModel.monthTicketText;
                    }
                    updateRegistration(1, viewModelDiscountNeedMoney);


                    if (viewModelDiscountNeedMoney != null) {
                        // read viewModel.discountNeedMoney.get()
                        viewModelDiscountNeedMoneyGet = viewModelDiscountNeedMoney.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountRatio
                        viewModelDiscountRatio = viewModel.discountText;
                    }
                    updateRegistration(2, viewModelDiscountRatio);


                    if (viewModelDiscountRatio != null) {
                        // read viewModel.discountRatio.get()
                        viewModelDiscountRatioGet = viewModelDiscountRatio.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.author
                        viewModelAuthor = viewModel.titleAuthor;
                    }
                    updateRegistration(3, viewModelAuthor);


                    if (viewModelAuthor != null) {
                        // read viewModel.author.get()
                        viewModelAuthorGet = viewModelAuthor.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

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
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.subtitle;
                    }
                    updateRegistration(5, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            // onClickListener is read as a plain value with no listener slot, so it is refreshed
            // only when the view model is set again or everything is invalidated (mask 0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.onClickListener;
                    }
            }
            // One boolean drives two opposite visibilities. When flagged is true, discountLayout
            // is shown and tvbBookDesc is hidden. When it is false, or when the view model or
            // flagged is null, the discount layout is GONE and the description is VISIBLE.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowDiscountNovel
                        viewModelShowDiscountNovel = viewModel.flagged;
                    }
                    updateRegistration(6, viewModelShowDiscountNovel);


                    if (viewModelShowDiscountNovel != null) {
                        // read viewModel.isShowDiscountNovel.get()
                        viewModelShowDiscountNovelGet = viewModelShowDiscountNovel.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelShowDiscountNovelGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.isShowDiscountNovel.get() ? View.GONE : View.VISIBLE
                    viewModelShowDiscountNovelGetViewGONEViewVISIBLE = ((viewModelShowDiscountNovelGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isShowDiscountNovel.get() ? View.VISIBLE : View.GONE
                    viewModelShowDiscountNovelGetViewVISIBLEViewGONE = ((viewModelShowDiscountNovelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Both visibilities are written in the same step, so after this pass exactly one of
        // discountLayout and tvbBookDesc is visible.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.discountLayout.setVisibility(viewModelShowDiscountNovelGetViewVISIBLEViewGONE);
            this.tvbBookDesc.setVisibility(viewModelShowDiscountNovelGetViewGONEViewVISIBLE);
        }
        // With a null view model this sets a null listener, which removes any listener left from
        // an earlier model.
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnItemClick);
        }
        // tvDiscountNeedMoney is filled from monthTicketText. In the blocks below, tvDiscountRatio
        // comes from discountText, tvOrginNeedMoney from totalTicketText, tvbBookAutor from
        // titleAuthor and tvbBookDesc from subtitle. TextViewBindingAdapter.setText skips the
        // write when the text is unchanged.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscountNeedMoney, viewModelDiscountNeedMoneyGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscountRatio, viewModelDiscountRatioGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrginNeedMoney, viewModelOrginNeedMoneyGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.tvbBookAutor, viewModelAuthorGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.tvbBookDesc, viewModelDescGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.tvbBookTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orginNeedMoney
        flag 1 (0x2L): viewModel.discountNeedMoney
        flag 2 (0x4L): viewModel.discountRatio
        flag 3 (0x8L): viewModel.author
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.desc
        flag 6 (0x40L): viewModel.isShowDiscountNovel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isShowDiscountNovel.get() is false
        flag 10 (0x400L): viewModel.isShowDiscountNovel.get() is true
        flag 11 (0x800L): viewModel.isShowDiscountNovel.get() is false
        flag 12 (0x1000L): viewModel.isShowDiscountNovel.get() is true
    flag mapping end*/
}
