/*
 * Binds the fan list screen layout to an AllFanListViewModel. It maps the inflated view tree into
 * fields, watches twelve observable slots (the view model itself plus eleven of its Observable
 * fields), and pushes their values into text, visibility, colour, refresh state and click
 * listeners. Each change path (setViewModel, onFieldChange or invalidateAll) only ORs a bit into
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits and updates just the views whose masks they hit. Bit 12 (0x1000) from invalidateAll
 * and bit 9 (0x200) for a replaced view model are both part of every mask, so either one re-runs
 * everything.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AllFanListBindingImpl extends AllFanListBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but are not written by this class, each given a fixed slot 16–26
        // in the array mapBindings returns; slots 0–15 hold the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.mystatebar1, 16);
        sViewsWithIds.put(com.calvitra.braberio.R.id.pager_title_layout, 17);
        sViewsWithIds.put(com.calvitra.braberio.R.id.back_img, 18);
        sViewsWithIds.put(com.calvitra.braberio.R.id.edit_title, 19);
        sViewsWithIds.put(com.calvitra.braberio.R.id.fan_list_rule_desc_layout, 20);
        sViewsWithIds.put(com.calvitra.braberio.R.id.rlt_bg, 21);
        sViewsWithIds.put(com.calvitra.braberio.R.id.llt_tab, 22);
        sViewsWithIds.put(com.calvitra.braberio.R.id.space_line, 23);
        sViewsWithIds.put(com.calvitra.braberio.R.id.rlt_bottom_layout, 24);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tv_paihang_title, 25);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tv_fans_count_title, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rltRoot;
    @NonNull
    private final android.widget.RelativeLayout rltRuleDesc;
    @NonNull
    private final android.widget.TextView tvRankHint;
    @NonNull
    private final android.view.View viewTabLeftBg;
    @NonNull
    private final android.widget.RelativeLayout rltTabRight;
    @NonNull
    private final android.widget.TextView tvTabRight;
    @NonNull
    private final android.view.View viewTabRightBg;

    public AllFanListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the length of the array mapBindings fills, covering indexes 0–26; each slot gets
        // the matching view found under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AllFanListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching localFieldIds 0–11 handled in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 12
            , (com.sf.view.ui.VerifyImageView) bindings[11]
            , (com.calvitra.ui.IconTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.calvitra.ui.EmptyLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views; this must come after the super
        // call, which assigns avatarIcon and the other inherited fields used here.
        this.avatarIcon.setTag(null);
        this.errorLayout.setTag(null);
        // Views that only this class writes to are kept as private fields taken from the same
        // array.
        this.rltRoot = (android.widget.RelativeLayout) bindings[0];
        this.rltRoot.setTag(null);
        this.rltRuleDesc = (android.widget.RelativeLayout) bindings[1];
        this.rltRuleDesc.setTag(null);
        this.tvRankHint = (android.widget.TextView) bindings[12];
        this.tvRankHint.setTag(null);
        this.viewTabLeftBg = (android.view.View) bindings[3];
        this.viewTabLeftBg.setTag(null);
        this.rltTabRight = (android.widget.RelativeLayout) bindings[4];
        this.rltTabRight.setTag(null);
        this.tvTabRight = (android.widget.TextView) bindings[5];
        this.tvTabRight.setTag(null);
        this.viewTabRightBg = (android.view.View) bindings[6];
        this.viewTabRightBg.setTag(null);
        this.allAppList.setTag(null);
        this.thisBookList.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.fansCount.setTag(null);
        this.rankCount.setTag(null);
        this.rankCountTips.setTag(null);
        this.thisBookTitle.setTag(null);
        // Links the root view to this binding so a later lookup from the view finds this instance.
        setRootTag(root);
        // Schedules the first full pass; without it no view gets its initial value until some
        // observable fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, which costs nothing because
                // bit 12 is in every mask and makes each update block run. Bits 0–8 and 10–11 are
                // the observable fields in the order of the onFieldChange cases, bit 9 is the view
                // model and bit 12 is full invalidation; the field starts at all ones until this
                // first call replaces it.
                mDirtyFlags = 0x1000L;
        }
        // Defers executeBindings instead of running it now, so several changes made before the
        // pass merge into one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is until executeBindings has taken the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6 is accepted; any other id changes nothing and returns false so the
        // caller knows this layout has no such variable. A value of the wrong type fails with
        // ClassCastException in the cast.
        boolean variableSet = true;
        // variable id 6 is the view model
        if (6 == variableId) {
            setViewModel((com.sf.ui.fan.AllFanListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.fan.AllFanListViewModel ViewModel) {
        // Moves slot 9's listener from the old view model to the new one, so notifications from
        // the model arrive in onFieldChange as localFieldId 9; a null model leaves the slot
        // without a source.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is contained in every mask in executeBindings, so a new model re-reads and
            // re-applies every value.
            mDirtyFlags |= 0x200L;
        }
        // Tells anything observing this binding that variable 6 changed, separate from the view
        // rebind requested next.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the number passed to updateRegistration for that observable, in
        // executeBindings for 0–8, 10 and 11 or in setViewModel for 9. Returning true asks the
        // base class to schedule a rebind; an unknown slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowHasNoRanking((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedThisBook((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNeedPointForTop100((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVerifyType((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelErrorType((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModel((com.sf.ui.fan.AllFanListViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelFansPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of the whole observable
    private boolean onChangeViewModelShowHasNoRanking(androidx.databinding.ObservableBoolean ViewModelShowHasNoRanking, int fieldId) {
        // Example: when rankHintVisible is set, this handler gets fieldId 0 and sets 0x1. The next
        // pass then runs only the 0x1201 read block and the rankCountTips visibility step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedThisBook(androidx.databinding.ObservableBoolean ViewModelSelectedThisBook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarFrame(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRank(androidx.databinding.ObservableField<java.lang.String> ViewModelRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedPointForTop100(androidx.databinding.ObservableField<java.lang.String> ViewModelNeedPointForTop100, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyType(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorType(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification from the view model that names one property (a nonzero fieldId) sets nothing
     * here. Only a field id of 0 sets 0x200 and re-runs every block.
     */
    private boolean onChangeViewModel(com.sf.ui.fan.AllFanListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansPoint(androidx.databinding.ObservableField<java.lang.String> ViewModelFansPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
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
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost; the rest of the method uses
        // only the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one instance even if setViewModel runs
        // meanwhile. Null is allowed and leads to the default values declared below: 0, false or
        // null.
        com.sf.ui.fan.AllFanListViewModel viewModel = mViewModel;
        int viewModelShowHasNoRankingViewVISIBLEViewGONE = 0;
        int viewModelSelectedThisBookViewModelTabLeftBgAndroidColorAppept1ViewModelTabLeftBgAndroidColorWhite = 0;
        int viewModelSelectedThisBookViewModelThisBookTitleAndroidColorAppept4ViewModelThisBookTitleAndroidColorBlack0 = 0;
        int viewModelSelectedThisBookViewModelTvTabRightAndroidColorBlack0ViewModelTvTabRightAndroidColorAppept2 = 0;
        int viewModelSelectedThisBookViewModelViewTabRightBgAndroidColorWhiteViewModelViewTabRightBgAndroidColorAppept3 = 0;
        int viewModelSelectedThisBookViewINVISIBLEViewVISIBLE = 0;
        int viewModelSelectedThisBookViewRltTabRightVISIBLEViewRltTabRightGONE = 0;
        android.view.View.OnClickListener viewModelErrorClickListener = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        android.view.View.OnClickListener viewModelTabRightClickListener = null;
        android.view.View.OnClickListener viewModelRuleDescClickListener = null;
        java.lang.String viewModelAvatarFrameGet = null;
        java.lang.String viewModelRankGet = null;
        java.lang.String viewModelNeedPointForTop100Get = null;
        int viewModelVerifyTypeGet = 0;
        int viewModelErrorTypeGet = 0;
        java.lang.String viewModelErrorMessageGet = null;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String viewModelFansPointGet = null;
        boolean viewModelIsRefreshingGet = false;
        // 0x1fff covers bits 0–12, so with none of them set no value is read at all.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x1201 is full invalidation (0x1000) plus new view model (0x200) plus this field's
            // bit (0x1). The same pattern gives each later mask, e.g. 0x1600 = 0x1000 | 0x400 |
            // 0x200 for fanPointText and 0x1a00 = 0x1000 | 0x800 | 0x200 for isRefreshing.
            if ((dirtyFlags & 0x1201L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowHasNoRanking = null;
                boolean viewModelShowHasNoRankingGet = false;
                if (viewModel != null) {
                    // read viewModel.showHasNoRanking
                    viewModelShowHasNoRanking = viewModel.rankHintVisible;
                }
                // Registered each time the block runs, even with null, so slot 0 follows whichever
                // ObservableBoolean the current view model holds in rankHintVisible. A missing
                // model or field gives false, which makes rankCountTips GONE.
                updateRegistration(0, viewModelShowHasNoRanking);
                if (viewModelShowHasNoRanking != null) {
                    viewModelShowHasNoRankingGet = viewModelShowHasNoRanking.get();
                }
                if((dirtyFlags & 0x1201L) != 0) {
                    if(viewModelShowHasNoRankingGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read viewModel.showHasNoRanking ? View.VISIBLE : View.GONE
                    viewModelShowHasNoRankingViewVISIBLEViewGONE = ((viewModelShowHasNoRankingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // thisBookSelected drives six values at once. When true, the left tab background and
            // thisBookTitle take app_tab_stat_bg, tvTabRight turns black_disabled, its background
            // white, allAppList is GONE and thisBookList VISIBLE; false swaps each of these. With
            // no view model the value is false, so that second state shows. Colours are resolved
            // through each target view.
            if ((dirtyFlags & 0x1202L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSelectedThisBook = null;
                boolean viewModelSelectedThisBookGet = false;
                if (viewModel != null) {
                    // read viewModel.selectedThisBook
                    viewModelSelectedThisBook = viewModel.thisBookSelected;
                }
                updateRegistration(1, viewModelSelectedThisBook);
                if (viewModelSelectedThisBook != null) {
                    viewModelSelectedThisBookGet = viewModelSelectedThisBook.get();
                }
                if((dirtyFlags & 0x1202L) != 0) {
                    if(viewModelSelectedThisBookGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read viewModel.selectedThisBook ? @color/app_tab_stat_bg : @color/white
                    viewModelSelectedThisBookViewModelTabLeftBgAndroidColorAppept1ViewModelTabLeftBgAndroidColorWhite = ((viewModelSelectedThisBookGet) ? (getColorFromResource(viewTabLeftBg, com.calvitra.braberio.R.color.app_tab_stat_bg)) : (getColorFromResource(viewTabLeftBg, com.calvitra.braberio.R.color.white)));
                    // read viewModel.selectedThisBook ? @color/app_tab_stat_bg : @color/black_disabled
                    viewModelSelectedThisBookViewModelThisBookTitleAndroidColorAppept4ViewModelThisBookTitleAndroidColorBlack0 = ((viewModelSelectedThisBookGet) ? (getColorFromResource(thisBookTitle, com.calvitra.braberio.R.color.app_tab_stat_bg)) : (getColorFromResource(thisBookTitle, com.calvitra.braberio.R.color.black_disabled)));
                    // read viewModel.selectedThisBook ? @color/black_disabled : @color/app_tab_stat_bg
                    viewModelSelectedThisBookViewModelTvTabRightAndroidColorBlack0ViewModelTvTabRightAndroidColorAppept2 = ((viewModelSelectedThisBookGet) ? (getColorFromResource(tvTabRight, com.calvitra.braberio.R.color.black_disabled)) : (getColorFromResource(tvTabRight, com.calvitra.braberio.R.color.app_tab_stat_bg)));
                    // read viewModel.selectedThisBook ? @color/white : @color/app_tab_stat_bg
                    viewModelSelectedThisBookViewModelViewTabRightBgAndroidColorWhiteViewModelViewTabRightBgAndroidColorAppept3 = ((viewModelSelectedThisBookGet) ? (getColorFromResource(viewTabRightBg, com.calvitra.braberio.R.color.white)) : (getColorFromResource(viewTabRightBg, com.calvitra.braberio.R.color.app_tab_stat_bg)));
                    // read viewModel.selectedThisBook ? View.GONE : View.VISIBLE
                    viewModelSelectedThisBookViewINVISIBLEViewVISIBLE = ((viewModelSelectedThisBookGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.selectedThisBook ? View.VISIBLE : View.GONE
                    viewModelSelectedThisBookViewRltTabRightVISIBLEViewRltTabRightGONE = ((viewModelSelectedThisBookGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The four listeners are plain fields, not observables, so they are read only when the
            // view model is replaced or everything is invalidated; assigning new listeners on the
            // same model takes effect only then. With a null model they stay null, and the apply
            // step below sets null on the views.
            if ((dirtyFlags & 0x1200L) != 0 && viewModel != null) {
                viewModelErrorClickListener = viewModel.onErrorRetryClick;
                viewModelRefreshListener = viewModel.onRefresh;
                viewModelTabRightClickListener = viewModel.onAllTabClick;
                viewModelRuleDescClickListener = viewModel.onSignalClick;
            }
            // Same read pattern for myTitle in slot 2; a missing model or field leaves the string
            // null.
            if ((dirtyFlags & 0x1204L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrame = null;
                if (viewModel != null) {
                    // read viewModel.avatarFrame
                    viewModelAvatarFrame = viewModel.myTitle;
                }
                updateRegistration(2, viewModelAvatarFrame);
                if (viewModelAvatarFrame != null) {
                    viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                }
            }
            if ((dirtyFlags & 0x1208L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelRank = null;
                if (viewModel != null) {
                    // read viewModel.rank
                    viewModelRank = viewModel.fanCountText;
                }
                updateRegistration(3, viewModelRank);
                if (viewModelRank != null) {
                    viewModelRankGet = viewModelRank.get();
                }
            }
            if ((dirtyFlags & 0x1210L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNeedPointForTop100 = null;
                if (viewModel != null) {
                    // read viewModel.needPointForTop100
                    viewModelNeedPointForTop100 = viewModel.rankHintText;
                }
                updateRegistration(4, viewModelNeedPointForTop100);
                if (viewModelNeedPointForTop100 != null) {
                    viewModelNeedPointForTop100Get = viewModelNeedPointForTop100.get();
                }
            }
            // myRank is an ObservableInt, so 0 is used when it or the view model is missing.
            if ((dirtyFlags & 0x1220L) != 0) {
                androidx.databinding.ObservableInt viewModelVerifyType = null;
                if (viewModel != null) {
                    // read viewModel.verifyType
                    viewModelVerifyType = viewModel.myRank;
                }
                updateRegistration(5, viewModelVerifyType);
                if (viewModelVerifyType != null) {
                    viewModelVerifyTypeGet = viewModelVerifyType.get();
                }
            }
            if ((dirtyFlags & 0x1240L) != 0) {
                androidx.databinding.ObservableInt viewModelErrorType = null;
                if (viewModel != null) {
                    // read viewModel.errorType
                    viewModelErrorType = viewModel.errorType;
                }
                updateRegistration(6, viewModelErrorType);
                if (viewModelErrorType != null) {
                    viewModelErrorTypeGet = viewModelErrorType.get();
                }
            }
            if ((dirtyFlags & 0x1280L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                updateRegistration(7, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }
            // userAvatar in slot 8; its mask 0x1300 joins 0x100 with the shared 0x1200 bits.
            if ((dirtyFlags & 0x1300L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.userAvatar;
                }
                updateRegistration(8, viewModelAvatar);
                if (viewModelAvatar != null) {
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFansPoint = null;
                if (viewModel != null) {
                    // read viewModel.fansPoint
                    viewModelFansPoint = viewModel.fanPointText;
                }
                updateRegistration(10, viewModelFansPoint);
                if (viewModelFansPoint != null) {
                    viewModelFansPointGet = viewModelFansPoint.get();
                }
            }
            // isRefreshing in slot 11 defaults to false, which stops the refresh spinner when no
            // model is bound.
            if ((dirtyFlags & 0x1a00L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                updateRegistration(11, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
            }
        }
        // Apply phase: each view is written only when its mask hits. Every mask here is a subset
        // of 0x1fff and equals a read mask above, so a value is never applied without having been
        // read in this pass. avatarIcon gets three separate setters, fed by userAvatar (0x100),
        // myRank (0x20) and myTitle (0x4), so a change in one leaves the other two untouched.
        if ((dirtyFlags & 0x1300L) != 0) {
            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.avatarIcon, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.avatarIcon, viewModelVerifyTypeGet);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.avatarIcon, viewModelAvatarFrameGet);
        }
        // errorLayout takes the error type and message independently, so a message change does not
        // reapply the type.
        if ((dirtyFlags & 0x1240L) != 0) {
            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        // Runs only for a new view model or full invalidation, setting the error retry, rule
        // description, right tab and pull-to-refresh listeners together.
        if ((dirtyFlags & 0x1200L) != 0) {
            com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, viewModelErrorClickListener);
            this.rltRuleDesc.setOnClickListener(viewModelRuleDescClickListener);
            this.rltTabRight.setOnClickListener(viewModelTabRightClickListener);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankHint, viewModelNeedPointForTop100Get);
        }
        // All six tab-related values come from the one thisBookSelected read, so both tabs and
        // both lists switch in the same pass.
        if ((dirtyFlags & 0x1202L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewTabLeftBg, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSelectedThisBookViewModelTabLeftBgAndroidColorAppept1ViewModelTabLeftBgAndroidColorWhite));
            this.tvTabRight.setTextColor(viewModelSelectedThisBookViewModelTvTabRightAndroidColorBlack0ViewModelTvTabRightAndroidColorAppept2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewTabRightBg, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSelectedThisBookViewModelViewTabRightBgAndroidColorWhiteViewModelViewTabRightBgAndroidColorAppept3));
            this.allAppList.setVisibility(viewModelSelectedThisBookViewINVISIBLEViewVISIBLE);
            this.thisBookList.setVisibility(viewModelSelectedThisBookViewRltTabRightVISIBLEViewRltTabRightGONE);
            this.thisBookTitle.setTextColor(viewModelSelectedThisBookViewModelThisBookTitleAndroidColorAppept4ViewModelThisBookTitleAndroidColorBlack0);
        }
        // Keeps the SwipeRefreshLayout spinner in step with isRefreshing.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansCount, viewModelFansPointGet);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankCount, viewModelRankGet);
        }
        // rankCountTips is shown only while rankHintVisible holds true.
        if ((dirtyFlags & 0x1201L) != 0) {
            this.rankCountTips.setVisibility(viewModelShowHasNoRankingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showHasNoRanking
        flag 1 (0x2L): viewModel.selectedThisBook
        flag 2 (0x4L): viewModel.avatarFrame
        flag 3 (0x8L): viewModel.rank
        flag 4 (0x10L): viewModel.needPointForTop100
        flag 5 (0x20L): viewModel.verifyType
        flag 6 (0x40L): viewModel.errorType
        flag 7 (0x80L): viewModel.errorMessage
        flag 8 (0x100L): viewModel.avatar
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): viewModel.fansPoint
        flag 11 (0x800L): viewModel.isRefreshing
        flag 12 (0x1000L): null
    flag mapping end*/
}
