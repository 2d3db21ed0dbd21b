/*
 * Keeps one personal homepage list item's views in step with a PersonalHomePageOpusItemViewModel.
 * It watches the view model's observable fields and copies their values into text, visibility,
 * background and click-listener settings. Each watched observable gets one local field id, and its
 * change handler sets one bit in mDirtyFlags; a new view model sets 0x1000 and invalidateAll sets
 * 0x2000. A rebind request later runs executeBindings, which takes and clears the flags under the
 * object lock, re-reads only the values whose bits are set, re-registers listeners on the
 * observables it read, and writes those values to their views. All reads and writes of mDirtyFlags
 * happen inside synchronized(this).
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.sf.ui.personal.PersonalHomePageOpusItemViewModel;
import com.calvitra.braberio.R;

/**
 * Eleven views whose values are set here are held as fields; the other eight mapped views go to
 * the superclass constructor.
 */
public class ItemPersonalHomepageDynamicBindingImpl extends ItemPersonalHomepageDynamicBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 18 of the bindings array; none of those five views is
        // written in executeBindings, so they are found by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvSpace, 14);
        sViewsWithIds.put(com.calvitra.braberio.R.id.ivLeftAngle, 15);
        sViewsWithIds.put(com.calvitra.braberio.R.id.lltOputContainer, 16);
        sViewsWithIds.put(com.calvitra.braberio.R.id.ivCover, 17);
        sViewsWithIds.put(com.calvitra.braberio.R.id.lltFav, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemPersonalHomepageDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 19-slot array: slots 0 to 13 from tagged views
        // and slots 14 to 18 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemPersonalHomepageDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable ids, 0 through 12, that updateRegistration and
        // onFieldChange use; raising the highest id needs this count raised too.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Each captured view's tag is cleared to null, so the tags used to find slots during
        // mapping do not stay on the views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        // mboundView2 comes from slot 3, not slot 2; slot 2 is passed to the superclass as its
        // last view argument.
        this.mboundView2 = (android.widget.LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // The three tagged views held by the superclass have their tags cleared the same way.
        this.tvLastChapter.setTag(null);
        this.tvNovelName.setTag(null);
        this.tvYear.setTag(null);
        // Links the root view to this binding so a later lookup from the root finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even with no view
        // model set, leaving texts empty and the optional views hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 is in every block mask of executeBindings, so
                // this bit alone forces every value to be re-read and every view rewritten, making
                // any other pending bits redundant.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2000 set by the constructor, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.sf.ui.personal.PersonalHomePageOpusItemViewModel) variable);
        }
        else {
            // Any id other than 6 is left alone and reported back as not set, so the caller knows
            // this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalHomePageOpusItemViewModel ViewModel) {
        // Moves the id-12 listener from the previous view model to this one, so a whole-object
        // change reaches onViewModelChanged; a null argument only drops the old registration.
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every block mask, so a new view model re-reads every observable and
            // re-registers each one at its own id.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that variable 6 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; each case casts the object back to
        // the type registered at that id in executeBindings, so ids and types must stay paired
        // with those registrations.
        switch (localFieldId) {
            case 0 :
                return onNovelNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFavNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDayTipsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onMonthTipsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCommentNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTimeTipsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onShowDateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onYearTipsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onInteractiveTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onLastChapterChanged((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 10 :
                return onShowYearSpaceChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onTotalChapterNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onViewModelChanged((com.sf.ui.personal.PersonalHomePageOpusItemViewModel) object, fieldId);
        }
        // Ids outside 0 to 12 are ignored and report no change.
        return false;
    }
    private boolean onNovelNameChanged(androidx.databinding.ObservableField<java.lang.String> viewModelNovelName, int fieldId) {
        // Only field id 0 marks the dirty bit and returns true; any other field id leaves the
        // flags untouched and returns false. Every handler below works the same way, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFavNumChanged(androidx.databinding.ObservableField<java.lang.String> viewModelFavNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDayTipsChanged(androidx.databinding.ObservableField<java.lang.String> viewModelDayTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMonthTipsChanged(androidx.databinding.ObservableField<java.lang.String> viewModelMonthTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommentNumChanged(androidx.databinding.ObservableField<java.lang.String> viewModelCommentNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeTipsChanged(androidx.databinding.ObservableField<java.lang.String> viewModelTimeTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowDateChanged(androidx.databinding.ObservableBoolean viewModelShowDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onYearTipsChanged(androidx.databinding.ObservableField<java.lang.String> viewModelYearTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onInteractiveTypeChanged(androidx.databinding.ObservableInt viewModelInteractiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onLastChapterChanged(androidx.databinding.ObservableField<android.text.Spanned> viewModelLastChatper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowYearSpaceChanged(androidx.databinding.ObservableBoolean viewModelShowYearSpace, int fieldId) {
        // executeBindings registers showDate at id 10 as well as at id 6, so one change to
        // showDate sets both 0x40 and 0x400.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalChapterNumChanged(androidx.databinding.ObservableField<java.lang.String> viewModelTotalChapterNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.personal.PersonalHomePageOpusItemViewModel ViewModel, int fieldId) {
        // For the view model itself, field id 0 is the id a whole-object notifyChange reports;
        // notifications for single properties are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being written sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNovelNameGet = null;
        java.lang.String viewModelFavNumGet = null;
        java.lang.String viewModelDayTipsGet = null;
        int viewModelInteractiveTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNovelName = null;
        java.lang.String interactiveTypeString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFavNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDayTips = null;
        // mViewModel is read once into a local, so every block below uses the same instance even
        // if setViewModel runs meanwhile.
        com.sf.ui.personal.PersonalHomePageOpusItemViewModel viewModel = mViewModel;
        java.lang.String viewModelMonthTipsGet = null;
        java.lang.String viewModelCommentNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMonthTips = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentNum = null;
        boolean viewModelShowDateGet = false;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        boolean viewModelShowYearSpaceGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeTips = null;
        java.lang.String viewModelYearTipsGet = null;
        boolean viewModelInteractiveTypeIsSpecial = false;
        android.graphics.drawable.Drawable interactiveTypeBackGround = null;
        boolean viewModelInteractiveTypeGt0 = false;
        androidx.databinding.ObservableBoolean viewModelShowDate = null;
        java.lang.String viewModelTimeTipsGet = null;
        int viewModelShowDateVisibility = 0;
        java.lang.String viewModelTotalChapterNumGet = null;
        androidx.databinding.ObservableInt viewModelInteractiveType = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelLastChatper = null;
        android.text.Spanned viewModelLastChatperGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelYearTips = null;
        int viewModelInteractiveTypeVisibility = 0;
        int viewModelShowYearSpaceVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelShowYearSpace = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalChapterNum = null;

        // 0x3fff covers bits 0 to 13; if none is set, no value is read and every view-writing
        // block below finds its mask clear.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block's mask is 0x3000 plus one field bit, so it runs when its observable
            // changed, the view model was replaced, or everything was invalidated. Example:
            // title.set(...) reaches onFieldChange(0, ..., 0), which sets 0x1; 0x1 & 0x3001 is
            // nonzero, so title is re-read here and written to tvNovelName below.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.novelName
                        viewModelNovelName = viewModel.title;
                    }
                    // Registration runs even when the observable is null, so a listener left on an
                    // earlier view model's field is dropped.
                    updateRegistration(0, viewModelNovelName);


                    // With a null view model or null observable the text stays null, which leaves
                    // the TextView empty.
                    if (viewModelNovelName != null) {
                        // read viewModel.novelName.get()
                        viewModelNovelNameGet = viewModelNovelName.get();
                    }
            }
            // likeCount feeds mboundView12, dayText mboundView3, monthText mboundView4 and
            // extraText mboundView11, each under its own bit in the same pattern.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favNum
                        viewModelFavNum = viewModel.likeCount;
                    }
                    updateRegistration(1, viewModelFavNum);


                    if (viewModelFavNum != null) {
                        // read viewModel.favNum.get()
                        viewModelFavNumGet = viewModelFavNum.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayTips
                        viewModelDayTips = viewModel.dayText;
                    }
                    updateRegistration(2, viewModelDayTips);


                    if (viewModelDayTips != null) {
                        // read viewModel.dayTips.get()
                        viewModelDayTipsGet = viewModelDayTips.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthTips
                        viewModelMonthTips = viewModel.monthText;
                    }
                    updateRegistration(3, viewModelMonthTips);


                    if (viewModelMonthTips != null) {
                        // read viewModel.monthTips.get()
                        viewModelMonthTipsGet = viewModelMonthTips.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentNum
                        viewModelCommentNum = viewModel.extraText;
                    }
                    updateRegistration(4, viewModelCommentNum);


                    if (viewModelCommentNum != null) {
                        // read viewModel.commentNum.get()
                        viewModelCommentNumGet = viewModelCommentNum.get();
                    }
            }
            // The click listener is a plain field with no observable or registration: it is
            // re-read only on a new view model or full invalidation, so reassigning clickListener
            // on the same view model does not reach mboundView6.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.clickListener;
                    }
            }
            // timeText feeds mboundView13 under bit 0x20.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeTips
                        viewModelTimeTips = viewModel.timeText;
                    }
                    updateRegistration(5, viewModelTimeTips);


                    if (viewModelTimeTips != null) {
                        // read viewModel.timeTips.get()
                        viewModelTimeTipsGet = viewModelTimeTips.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDate
                        viewModelShowDate = viewModel.showDate;
                    }
                    updateRegistration(6, viewModelShowDate);




                    // A null showDate leaves the value false, so mboundView2 becomes INVISIBLE and
                    // still takes up its space.
                    if (viewModelShowDate != null) {
                        // read viewModel.showDate.get()
                        viewModelShowDateGet = viewModelShowDate.get();
                    }
                if((dirtyFlags & 0x3040L) != 0) {
                    if(viewModelShowDateGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.showDate.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelShowDateVisibility = ((viewModelShowDateGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // yearText feeds tvYear under bit 0x80.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yearTips
                        viewModelYearTips = viewModel.yearText;
                    }
                    updateRegistration(7, viewModelYearTips);


                    if (viewModelYearTips != null) {
                        // read viewModel.yearTips.get()
                        viewModelYearTipsGet = viewModelYearTips.get();
                    }
            }
            // badgeType drives mboundView8's text, background and visibility. Example: 2 is
            // special and greater than 0, giving the special text and a visible view; 1 gives the
            // other text, still visible; 0 or a negative value gives the other text and GONE.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.interactiveType
                        viewModelInteractiveType = viewModel.badgeType;
                    }
                    updateRegistration(8, viewModelInteractiveType);


                    if (viewModelInteractiveType != null) {
                        // read viewModel.interactiveType.get()
                        viewModelInteractiveTypeGet = viewModelInteractiveType.get();
                    }


                    // read viewModel.interactiveType.get() == 2
                    viewModelInteractiveTypeIsSpecial = (viewModelInteractiveTypeGet) == (2);
                    // read viewModel.interactiveType.get() > 0
                    viewModelInteractiveTypeGt0 = (viewModelInteractiveTypeGet) > (0);
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelInteractiveTypeIsSpecial) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelInteractiveTypeGt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // The string and drawable are resolved through mboundView8's resources and
                // context. 2 selects touch_special on shape_8455ff_round_6; every other value
                // selects touch_novel on shape_0ab3a2_round_6, and these are set even when the
                // view ends up GONE.
                if (viewModelInteractiveTypeIsSpecial) {
                    interactiveTypeString = mboundView8.getResources().getString(R.string.touch_special);
                    interactiveTypeBackGround = AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.shape_8455ff_round_6);
                } else {
                    interactiveTypeString = mboundView8.getResources().getString(R.string.touch_novel);
                    interactiveTypeBackGround = AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.shape_0ab3a2_round_6);
                }


                    // read viewModel.interactiveType.get() > 0 ? View.VISIBLE : View.GONE
                    viewModelInteractiveTypeVisibility = ((viewModelInteractiveTypeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastChatper
                        viewModelLastChatper = viewModel.updateText;
                    }
                    updateRegistration(9, viewModelLastChatper);


                    if (viewModelLastChatper != null) {
                        // read viewModel.lastChatper.get()
                        viewModelLastChatperGet = viewModelLastChatper.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showYearSpace
                        viewModelShowYearSpace = viewModel.showDate;
                    }
                    updateRegistration(10, viewModelShowYearSpace);




                    if (viewModelShowYearSpace != null) {
                        // read viewModel.showYearSpace.get()
                        viewModelShowYearSpaceGet = viewModelShowYearSpace.get();
                    }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelShowYearSpaceGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.showYearSpace.get() ? View.VISIBLE : View.GONE
                    viewModelShowYearSpaceVisibility = ((viewModelShowYearSpaceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalChapterNum
                        viewModelTotalChapterNum = viewModel.replyCountText;
                    }
                    updateRegistration(11, viewModelTotalChapterNum);


                    if (viewModelTotalChapterNum != null) {
                        // read viewModel.totalChapterNum.get()
                        viewModelTotalChapterNumGet = viewModelTotalChapterNum.get();
                    }
            }
        }
        // From here views are written from the locals computed above. Each write uses the same
        // mask as its read block, so a view is written only when its value was re-read; locals of
        // skipped blocks keep their defaults but are never used.
        if ((dirtyFlags & 0x3400L) != 0) {

            this.mboundView1.setVisibility(viewModelShowYearSpaceVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTotalChapterNumGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelCommentNumGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelFavNumGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTimeTipsGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.mboundView2.setVisibility(viewModelShowDateVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDayTipsGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMonthTipsGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // A null listener, as with no view model, removes any click listener from mboundView6.
            this.mboundView6.setOnClickListener(viewModelOnClickListener);
        }
        // Text, background and visibility all come from the one badgeType value, so they are
        // written together under one mask.
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, interactiveTypeString);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, interactiveTypeBackGround);
            this.mboundView8.setVisibility(viewModelInteractiveTypeVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastChapter, viewModelLastChatperGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNovelName, viewModelNovelNameGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, viewModelYearTipsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.novelName
        flag 1 (0x2L): viewModel.favNum
        flag 2 (0x4L): viewModel.dayTips
        flag 3 (0x8L): viewModel.monthTips
        flag 4 (0x10L): viewModel.commentNum
        flag 5 (0x20L): viewModel.timeTips
        flag 6 (0x40L): viewModel.showDate
        flag 7 (0x80L): viewModel.yearTips
        flag 8 (0x100L): viewModel.interactiveType
        flag 9 (0x200L): viewModel.lastChatper
        flag 10 (0x400L): viewModel.showYearSpace
        flag 11 (0x800L): viewModel.totalChapterNum
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll
        flags 14, 15, 22, 23: viewModel.interactiveType.get() == 2
        flags 16, 17: viewModel.interactiveType.get() > 0
        flags 18, 19: viewModel.showDate.get()
        flags 20, 21: viewModel.showYearSpace.get()
    flag mapping end*/
}
