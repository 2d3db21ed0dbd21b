/*
 * Keeps the chapter-editing views in step with the observable fields of a chapter-editing view
 * model through a dirty-bit scheme. setViewModel and the per-field change callbacks only set bits
 * in mDirtyFlags under a lock. executeBindings later takes and clears those bits in one step,
 * reads only the view model fields whose bits are set and re-registers observers on them. It then
 * pushes text, colours, visibility and click listeners into the views. Bits 0 to 8 stand for
 * single observable fields, bit 9 for the view model reference and bit 10 for a full refresh, so a
 * new model or a full refresh re-reads everything.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

/**
 * Views sit in binding slots 0 to 18. Slot 0 is the root, slots 1 to 12 are views found through
 * binding tags, and slots 13 to 18 are views found only by id. The mDirtyFlags field starts with
 * every bit set until the constructor narrows it.
 */
public class SfActivityEditChapterBindingImpl extends SfActivityEditChapterBinding {

    /**
     * Set to null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 13 to 18. These views are passed to the base class as fields, but
        // executeBindings never updates them.
        sViewsWithIds.put(R.id.mystatebar, 13);
        sViewsWithIds.put(R.id.back_img, 14);
        sViewsWithIds.put(R.id.title_tv, 15);
        sViewsWithIds.put(R.id.my_volume, 16);
        sViewsWithIds.put(R.id.layoutContent, 17);
        sViewsWithIds.put(R.id.bot_view_catory, 18);
    }
    // views
    @NonNull
    private final com.sf.view.activity.braberio.widget.SoftInputRelativeLayout mboundView0;
    /**
     * Root and two text views with no field in the base class; they are kept here so
     * executeBindings can set the text views' colours.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Entry used when inflating: mapBindings walks the root and fills an array of 19 slots,
     * indices 0 to 18, which the private constructor then unpacks.
     */
    public SfActivityEditChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SfActivityEditChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding tracks, one per registration id 0
        // to 9 used by updateRegistration. Each array index must match the slot mapBindings
        // filled, or the cast would put a view of another type in the field.
        super(bindingComponent, root, 10
            , (com.calvitra.ui.IconTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[18]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.calvitra.ui.IconTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.calvitra.ui.IconTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // Frees the tag that mapBindings used to find each expression-bound view, so the tag is
        // available for other uses.
        this.botView.setTag(null);
        this.chapterContent.setTag(null);
        this.chapterTitle.setTag(null);
        this.countText.setTag(null);
        this.ivDraftGou.setTag(null);
        this.ivDraftGouC.setTag(null);
        this.ivGou.setTag(null);
        this.ivGouC.setTag(null);
        this.keyboardView.setTag(null);
        // The root is cast to SoftInputRelativeLayout; slots 10 and 7 are the labels coloured
        // alongside ivDraftGou and ivGou.
        this.mboundView0 = (com.sf.view.activity.braberio.widget.SoftInputRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rightImg.setTag(null);
        // Links the root view to this binding so a later bind call on the same root can find it.
        setRootTag(root);
        // Makes the first pass fill every view: invalidateAll replaces the all-ones starting value
        // with bit 10, and bit 10 is in every read and write mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 10 alone is enough because every mask in
                // executeBindings (0x601, 0x604 and so on) includes 0x400, so any pending
                // single-field bits add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a change callback or setViewModel until
     * executeBindings takes and clears the flags.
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
     * Generic setter keyed by variable id. Id 6 is the only one accepted and goes to setViewModel;
     * any other id is ignored and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.manage.MyNovelEditChapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 9 is re-registered on the model itself, then the model is stored and bit 9 (0x200) is
     * set. Because 0x200 is in every read mask, the next pass re-reads every field of the new
     * model and re-registers slots 0 to 8 on its observables.
     */
    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.manage.MyNovelEditChapterViewModel ViewModel) {
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding under the same id 6 that setVariable accepts, then
        // schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Dispatches a change by registration slot, matching the slot given to updateRegistration in
     * executeBindings or setViewModel. A true result lets the base class schedule a rebind;
     * unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipTxtColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsKeyBoardShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCommitOrSave((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDraftTxtColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowDraftBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModel((com.sf.ui.my.novel.manage.MyNovelEditChapterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableInt, ObservableBoolean and
     * ObservableField raise on set, marks the bit; any other fieldId is ignored. The handlers
     * below follow the same pattern with bits 0x2 through 0x200.
     */
    private boolean onChangeViewModelVipTxtColor(androidx.databinding.ObservableInt ViewModelVipTxtColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKeyBoardShow(androidx.databinding.ObservableBoolean ViewModelIsKeyBoardShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowVip(androidx.databinding.ObservableBoolean ViewModelIsShowVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommitOrSave(androidx.databinding.ObservableField<java.lang.String> ViewModelCommitOrSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDraftTxtColor(androidx.databinding.ObservableInt ViewModelDraftTxtColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDraftBtn(androidx.databinding.ObservableBoolean ViewModelShowDraftBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets bit 9, which re-reads all its fields just as
     * replacing the model does.
     */
    private boolean onChangeViewModel(com.sf.ui.my.novel.manage.MyNovelEditChapterViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change arriving during this pass sets fresh bits
        // for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelVipTxtColor = null;
        // Read once into a local. If it is null, every block leaves its local at the default:
        // texts become null, colours 0 (fully transparent), visibilities GONE, and click listeners
        // are removed.
        com.sf.ui.my.novel.manage.MyNovelEditChapterViewModel viewModel = mViewModel;
        boolean viewModelIsShowVipGetValue = false;
        java.lang.String viewModelInsetContent = null;
        java.lang.String viewModelInsetTitle = null;
        boolean viewModelIsKeyBoardShowGetValue = false;
        int viewModelIsKeyBoardShowViewVISIBLEViewGONE = 0;
        boolean viewModelShowDraftBtnGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommitOrSave = null;
        int viewModelDraftTxtColorGetValue = 0;
        java.lang.String viewModelCommitOrSaveGetValue = null;
        androidx.databinding.ObservableBoolean viewModelShowDraftBtn = null;
        int viewModelVipTxtColorGetValue = 0;
        int viewModelShowDraftBtnViewVISIBLEViewGONE = 0;
        int viewModelIsShowVipViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowVip = null;
        android.view.View.OnClickListener viewModelBotViewClickListener = null;
        android.view.View.OnClickListener viewModelDraftClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.view.View.OnClickListener viewModelVipClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsKeyBoardShow = null;
        androidx.databinding.ObservableInt viewModelDraftTxtColor = null;
        java.lang.String viewModelCountTextGetValue = null;

        // 0x7ff covers bits 0 to 10. With none of them set there is nothing to read, and every
        // write below is skipped as well.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read block tests its own bit plus 0x600 (model replaced or full refresh).
            // Example: only countColor changes, so dirtyFlags is 0x1. Then 0x1 & 0x601 is non-zero
            // and this block runs, while 0x1 & 0x604 is 0 and content is left alone.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipTxtColor
                        viewModelVipTxtColor = viewModel.countColor;
                    }
                    // Re-registers slot 0 against the countColor observable just read, so later
                    // changes to it come back through onFieldChange as slot 0.
                    updateRegistration(0, viewModelVipTxtColor);


                    if (viewModelVipTxtColor != null) {
                        // read viewModel.vipTxtColor.get()
                        viewModelVipTxtColorGetValue = viewModelVipTxtColor.get();
                    }
            }
            // Click listeners are plain fields, not observables, so they refresh only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        viewModelBotViewClickListener = viewModel.promptClickListener;
                        viewModelVipClickListener = viewModel.highlightClickListener;
                        viewModelDraftClickListener = viewModel.draftClickListener;
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isKeyBoardShow
                        viewModelIsKeyBoardShow = viewModel.keyboardShown;
                    }
                    updateRegistration(1, viewModelIsKeyBoardShow);


                    if (viewModelIsKeyBoardShow != null) {
                        // read viewModel.isKeyBoardShow.get()
                        viewModelIsKeyBoardShowGetValue = viewModelIsKeyBoardShow.get();
                    }


                    if((dirtyFlags & 0x602L) != 0) {
                        if(viewModelIsKeyBoardShowGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                if((dirtyFlags & 0x602L) != 0) {
                        // True maps to VISIBLE; false, or no observable to read, maps to GONE,
                        // which hides keyboardView.
                        viewModelIsKeyBoardShowViewVISIBLEViewGONE = (viewModelIsKeyBoardShowGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
            // Content and title feed the two EditText views. Each is read only when its own bit or
            // 0x600 is set, so a change to one never rewrites the other.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.contentText;
                    }
                    updateRegistration(2, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelInsetContent = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowVip
                        viewModelIsShowVip = viewModel.isVip;
                    }
                    updateRegistration(3, viewModelIsShowVip);


                    if (viewModelIsShowVip != null) {
                        // read viewModel.isShowVip.get()
                        viewModelIsShowVipGetValue = viewModelIsShowVip.get();
                    }


                    if((dirtyFlags & 0x608L) != 0) {
                        if(viewModelIsShowVipGetValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                if((dirtyFlags & 0x608L) != 0) {
                        viewModelIsShowVipViewVISIBLEViewGONE = (viewModelIsShowVipGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countText
                        viewModelCountText = viewModel.wordCountText;
                    }
                    updateRegistration(4, viewModelCountText);


                    if (viewModelCountText != null) {
                        // read viewModel.countText.get()
                        viewModelCountTextGetValue = viewModelCountText.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commitOrSave
                        viewModelCommitOrSave = viewModel.submitText;
                    }
                    updateRegistration(5, viewModelCommitOrSave);


                    if (viewModelCommitOrSave != null) {
                        // read viewModel.commitOrSave.get()
                        viewModelCommitOrSaveGetValue = viewModelCommitOrSave.get();
                    }
            }
            // commitColor drives both ivDraftGou and its label mboundView10, which are set
            // together below.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.draftTxtColor
                        viewModelDraftTxtColor = viewModel.commitColor;
                    }
                    updateRegistration(6, viewModelDraftTxtColor);


                    if (viewModelDraftTxtColor != null) {
                        // read viewModel.draftTxtColor.get()
                        viewModelDraftTxtColorGetValue = viewModelDraftTxtColor.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.titleText;
                    }
                    updateRegistration(7, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelInsetTitle = viewModelTitle.get();
                    }
            }
            // showDraftButton decides whether the whole draft container, ivDraftGouC, is shown.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDraftBtn
                        viewModelShowDraftBtn = viewModel.showDraftButton;
                    }
                    updateRegistration(8, viewModelShowDraftBtn);


                    if (viewModelShowDraftBtn != null) {
                        // read viewModel.showDraftBtn.get()
                        viewModelShowDraftBtnGetValue = viewModelShowDraftBtn.get();
                    }


                    if((dirtyFlags & 0x700L) != 0) {
                        if(viewModelShowDraftBtnGetValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                if((dirtyFlags & 0x700L) != 0) {
                        viewModelShowDraftBtnViewVISIBLEViewGONE = (viewModelShowDraftBtnGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
        }
        // Each write uses the same mask as its read block, because the local holds a default
        // unless that block ran. Writing outside the mask would blank the view with null or 0.
        if ((dirtyFlags & 0x600L) != 0) {

            this.botView.setOnClickListener(viewModelBotViewClickListener);
            this.ivDraftGouC.setOnClickListener(viewModelDraftClickListener);
            this.ivGouC.setOnClickListener(viewModelVipClickListener);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the EditText cursor from jumping while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterContent, viewModelInsetContent);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterTitle, viewModelInsetTitle);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelCountTextGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.ivDraftGou.setTextColor(viewModelDraftTxtColorGetValue);
            this.mboundView10.setTextColor(viewModelDraftTxtColorGetValue);
        }
        // GONE also removes the draft container from layout, so neighbouring views take its space.
        if ((dirtyFlags & 0x700L) != 0) {

            this.ivDraftGouC.setVisibility(viewModelShowDraftBtnViewVISIBLEViewGONE);
        }
        // countColor colours ivGou and mboundView7 together, matching the pair set from
        // commitColor above.
        if ((dirtyFlags & 0x601L) != 0) {

            this.ivGou.setTextColor(viewModelVipTxtColorGetValue);
            this.mboundView7.setTextColor(viewModelVipTxtColorGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.ivGouC.setVisibility(viewModelIsShowVipViewVISIBLEViewGONE);
        }
        // keyboardView is shown only while the keyboardShown flag reads true.
        if ((dirtyFlags & 0x602L) != 0) {

            this.keyboardView.setVisibility(viewModelIsKeyBoardShowViewVISIBLEViewGONE);
        }
        // submitText becomes the text of rightImg, refreshed only when bit 5 or 0x600 is set.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightImg, viewModelCommitOrSaveGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vipTxtColor
        flag 1 (0x2L): viewModel.isKeyBoardShow
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): viewModel.isShowVip
        flag 4 (0x10L): viewModel.countText
        flag 5 (0x20L): viewModel.commitOrSave
        flag 6 (0x40L): viewModel.draftTxtColor
        flag 7 (0x80L): viewModel.title
        flag 8 (0x100L): viewModel.showDraftBtn
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): viewModel.isKeyBoardShow.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isKeyBoardShow.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showDraftBtn.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showDraftBtn.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isShowVip.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isShowVip.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
