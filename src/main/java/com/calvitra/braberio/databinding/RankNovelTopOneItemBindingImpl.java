/*
 * Keeps one ranking row in step with a view model: each observable text field and the
 * show-discount flag on that model is watched under its own local id, and a change sets a matching
 * bit in a dirty mask. A rebind request later runs executeBindings, which takes and clears the
 * mask under a lock and refreshes only the views whose mask test matches a set bit. Replacing the
 * view model or calling invalidateAll sets a bit that every mask includes, so every bound view is
 * refreshed and the registrations move to the new model's fields.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class RankNovelTopOneItemBindingImpl extends RankNovelTopOneItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expression, mapped to bindings slots 8 to 13; slots 0 to 7
     * hold the root and the views that take bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included in this row, so there is no included-binding table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivbCover, 8);
        sViewsWithIds.put(R.id.llt_num_layout, 9);
        sViewsWithIds.put(R.id.iv_first, 10);
        sViewsWithIds.put(R.id.iv_second, 11);
        sViewsWithIds.put(R.id.iv_ic_focus, 12);
        sViewsWithIds.put(R.id.itv_discount_icon, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RankNovelTopOneItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 14 so that every index the private constructor reads, 0 through 13,
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RankNovelTopOneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local observable ids, 0 to 7, used by updateRegistration and
        // onFieldChange; the slot indexes must follow the base constructor's parameter order,
        // since several slots share a type and a swapped index would still compile.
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
        // Clears the tags on the bound views, which were only needed to find them while mapping.
        this.discountLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDiscountNeedMoney.setTag(null);
        this.tvDiscountRatio.setTag(null);
        this.tvOrginNeedMoney.setTag(null);
        this.tvbBookAutor.setTag(null);
        this.tvbBookDesc.setTag(null);
        this.tvbBookTitle.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until a
        // value changes.
        invalidateAll();
    }

    /**
     * Sets only bit 8 (0x100); every test in executeBindings uses a mask that includes it (0x1ff,
     * 0x181 to 0x1c0), so all views refresh. Assigning rather than OR-ing loses no work, because
     * bit 8 alone selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any change bit has not yet been consumed by executeBindings.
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
     * Only variable id 6, the view model, is accepted; any other id returns false so the caller
     * knows this layout does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.ranking.RankNovelTopOneItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Watches the new model under local id 7, then sets bit 7 (0x80), which every mask in
     * executeBindings includes, so all fields are re-read and re-registered against it. A null
     * model leaves every read null: texts become null, the click listener is null, the discount
     * layout is GONE and the description VISIBLE.
     */
    @Override
    public void setViewModel(@Nullable com.sf.ui.ranking.RankNovelTopOneItemViewModel ViewModel) {
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Routes a change on local id 0 to 7 to its handler; a handler returns true only when the
     * change should lead to a rebind, and ids outside 0 to 7 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOrginNeedMoneyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDiscountNeedMoneyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDiscountRatioChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onAuthorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onIsShowDiscountNovelChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onViewModelChanged((com.sf.ui.ranking.RankNovelTopOneItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the data binding id for all properties, which an ObservableField reports when
     * its value is set, so this marks bit 0 (0x1); other ids are ignored. The handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onOrginNeedMoneyChanged(androidx.databinding.ObservableField<java.lang.String> OrginNeedMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDiscountNeedMoneyChanged(androidx.databinding.ObservableField<java.lang.String> DiscountNeedMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDiscountRatioChanged(androidx.databinding.ObservableField<java.lang.String> DiscountRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuthorChanged(androidx.databinding.ObservableField<java.lang.String> Author, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescChanged(androidx.databinding.ObservableField<java.lang.String> Desc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) is tested with mask 0x1c0 in executeBindings, which drives both visibility
     * settings.
     */
    private boolean onIsShowDiscountNovelChanged(androidx.databinding.ObservableBoolean IsShowDiscountNovel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 is the same bit setViewModel sets, so a whole-model change reruns every block.
     */
    private boolean onViewModelChanged(com.sf.ui.ranking.RankNovelTopOneItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the mask under the lock, so a change arriving during this pass sets fresh
     * bits for the next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelOrginNeedMoney = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountNeedMoney = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountRatio = null;
        java.lang.String viewModelOrginNeedMoneyGet = null;
        // Read once into a local so the whole pass works from one view model.
        com.sf.ui.ranking.RankNovelTopOneItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDiscountNeedMoneyGet = null;
        java.lang.String viewModelAuthorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthor = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        int viewModelIsShowDiscountNovelViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowDiscountNovel = null;
        java.lang.String viewModelDescGet = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelIsShowDiscountNovelViewVISIBLEViewGONE1 = 0;
        boolean viewModelIsShowDiscountNovelGet = false;
        java.lang.String viewModelDiscountRatioGet = null;

        // 0x1ff covers bits 0 to 8; when none is set nothing is read, and every write below is
        // skipped too, since each write mask lies within 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 means bit 8, bit 7 or bit 0: a full refresh, a new model, or a change in
            // totalTicketText. Example: setting a new string on totalTicketText marks 0x1, so this
            // block and the tvOrginNeedMoney write run, while the other text blocks, whose masks
            // lack 0x1, are skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orginNeedMoney
                        viewModelOrginNeedMoney = viewModel.totalTicketText;
                    }
                    // Points local id 0's listener at the field just read, so a field on a newly
                    // set model is the one observed.
                    updateRegistration(0, viewModelOrginNeedMoney);


                    if (viewModelOrginNeedMoney != null) {
                        // read viewModel.orginNeedMoney.get()
                        viewModelOrginNeedMoneyGet = viewModelOrginNeedMoney.get();
                    }
            }
            // Same pattern for monthTicketText under bit 1 (mask 0x182), feeding
            // tvDiscountNeedMoney.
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
            // Same pattern for discountText under bit 2 (mask 0x184), feeding tvDiscountRatio.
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
            // Same pattern for titleAuthor under bit 3 (mask 0x188), feeding tvbBookAutor.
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
            // Same pattern for title under bit 4 (mask 0x190), feeding tvbBookTitle.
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
            // Same pattern for subtitle under bit 5 (mask 0x1a0), feeding tvbBookDesc.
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
            // The click listener is a plain field with no registration, so only bits 7 and 8
            // (0x180) refresh it; replacing it on a model already set does not reach the row until
            // the model is set again or all is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.onClickListener;
                    }
            }
            // flagged is observed under bit 6 (mask 0x1c0).
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowDiscountNovel
                        viewModelIsShowDiscountNovel = viewModel.flagged;
                    }
                    updateRegistration(6, viewModelIsShowDiscountNovel);


                    // When the model or its flagged field is null the flag stays false, which
                    // hides the discount layout and shows the description.
                    if (viewModelIsShowDiscountNovel != null) {
                        // read viewModel.isShowDiscountNovel.get()
                        viewModelIsShowDiscountNovelGet = viewModelIsShowDiscountNovel.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelIsShowDiscountNovelGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.isShowDiscountNovel.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowDiscountNovelViewVISIBLEViewGONE = ((viewModelIsShowDiscountNovelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isShowDiscountNovel.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowDiscountNovelViewVISIBLEViewGONE1 = ((viewModelIsShowDiscountNovelGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // The two visibilities are opposites: with flagged true, discountLayout is VISIBLE and
        // tvbBookDesc GONE; with false or null, discountLayout is GONE and tvbBookDesc VISIBLE, so
        // exactly one of them shows.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.discountLayout.setVisibility(viewModelIsShowDiscountNovelViewVISIBLEViewGONE);
            this.tvbBookDesc.setVisibility(viewModelIsShowDiscountNovelViewVISIBLEViewGONE1);
        }
        // Runs only on bits 7 or 8, the same mask as the read, so a null model passes a null
        // listener to the row.
        if ((dirtyFlags & 0x180L) != 0) {

            this.rootLayout.setOnClickListener(viewModelOnClickListener);
        }
        // Each write mask repeats its read mask, so a view is written only in a pass that read its
        // value; a null string from a missing model or field goes straight to setText, which
        // leaves the view alone when the text is unchanged.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountNeedMoney, viewModelDiscountNeedMoneyGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountRatio, viewModelDiscountRatioGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrginNeedMoney, viewModelOrginNeedMoneyGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvbBookAutor, viewModelAuthorGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvbBookDesc, viewModelDescGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvbBookTitle, viewModelTitleGet);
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
        flag 9 (0x200L): viewModel.isShowDiscountNovel.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isShowDiscountNovel.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isShowDiscountNovel.get() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.isShowDiscountNovel.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
