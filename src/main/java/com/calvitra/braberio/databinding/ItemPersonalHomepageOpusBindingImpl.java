/*
 * Keeps one personal-homepage work row in step with a PersonalHomePageOpusItemViewModel. Calling
 * setViewModel, or a change in one of the model's observables, sets a bit in mDirtyFlags and asks
 * for a rebind. Later, executeBindings reads those bits, refetches only the affected values and
 * writes them into the row's views. Observable slots 0 to 6 map to dirty bits 0x1 to 0x40: title,
 * badgeType, likeCount, status, wordCount, the model itself and isFinished. Bit 0x80 means
 * "refresh everything". Every read and write of mDirtyFlags happens inside synchronized(this), so
 * setting bits and taking the snapshot never interleave.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.personal.PersonalHomePageOpusItemViewModel;
import com.calvitra.braberio.R;

public class ItemPersonalHomepageOpusBindingImpl extends ItemPersonalHomepageOpusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id; the values give
        // their fixed indexes 7 to 9 in the bindings array that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 7);
        sViewsWithIds.put(R.id.lltFav, 8);
        sViewsWithIds.put(R.id.ivFav, 9);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView tvInteractiveType;
    @NonNull
    private final TextView tvViewTimes;
    @NonNull
    private final TextView tvNovelName;
    @NonNull
    private final TextView tvFinishStatus;
    @NonNull
    private final TextView tvFavNum;

    public ItemPersonalHomepageOpusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root, 1 to 6 are the views with binding expressions, and 7 to
        // 9 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPersonalHomepageOpusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (0 to 6) that updateRegistration and onFieldChange
        // use; bindings[1] becomes the inherited tvIsBranchBrabeRio.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the view, so the tag
        // is free again; each bound view below gets the same treatment.
        this.rootLayout.setTag(null);
        this.tvInteractiveType = (android.widget.TextView) bindings[2];
        this.tvInteractiveType.setTag(null);
        this.tvViewTimes = (android.widget.TextView) bindings[3];
        this.tvViewTimes.setTag(null);
        this.tvNovelName = (android.widget.TextView) bindings[4];
        this.tvNovelName.setTag(null);
        this.tvFinishStatus = (android.widget.TextView) bindings[5];
        this.tvFinishStatus.setTag(null);
        this.tvFavNum = (android.widget.TextView) bindings[6];
        this.tvFavNum.setTag(null);
        this.tvIsBranchBrabeRio.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view; invalidateAll replaces any
        // earlier bits with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so this one bit rewrites
                // every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x80 catch-all, means executeBindings still has work to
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
        // 6 is the id assigned to the viewModel variable; any other id is refused with false so
        // the caller knows the value was not taken.
        if (6 == variableId) {
            setViewModel((com.sf.ui.personal.PersonalHomePageOpusItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.personal.PersonalHomePageOpusItemViewModel ViewModel) {
        // Moves slot 5's listener to the new model, or drops it on null, so later notifications
        // from this model arrive through onFieldChange case 5.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every per-view mask, so a new model refreshes every view and re-registers
            // each observable field from that model.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that variable 6 changed, then schedules a pass instead
        // of binding right away.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler accepts only fieldId
        // 0, the whole-object change that observable fields report on set, and returns true so a
        // rebind is scheduled. Any other fieldId sets nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNovelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInteractiveType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFavNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFinishStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewTimes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.sf.ui.personal.PersonalHomePageOpusItemViewModel) object, fieldId);
            case 6 :
                return onChangeIsBranchBrabeRio((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.title; its bit 0x1 is part of mask 0xa1, which rewrites tvNovelName.
     */
    private boolean onChangeNovelName(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.badgeType; bit 0x2 drives the text, background and visibility of
     * tvInteractiveType.
     */
    private boolean onChangeInteractiveType(androidx.databinding.ObservableInt ViewModelInteractiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavNum(androidx.databinding.ObservableField<java.lang.String> ViewModelFavNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelFinishStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTimes(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model itself only fieldId 0 counts, so a notification carrying another property id
     * leaves the flags untouched.
     */
    private boolean onChangeViewModel(com.sf.ui.personal.PersonalHomePageOpusItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.isFinished; bit 0x40 drives the visibility of tvIsBranchBrabeRio.
     */
    private boolean onChangeIsBranchBrabeRio(androidx.databinding.ObservableBoolean ViewModelIsBranchBrabeRio, int fieldId) {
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
        // Takes a snapshot of the bits and clears them under the lock, so a change reported while
        // this pass runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local so the whole pass works from one model.
        PersonalHomePageOpusItemViewModel viewModel = this.viewModel;
        String ViewModelTitleGet = null;
        String ViewModelLikeCountGet = null;
        String ViewModelStatusGet = null;
        String ViewModelWordCountGet = null;
        String ViewModelBadgeTypeText = null;
        Drawable ViewModelBadgeTypeBackground = null;
        int ViewModelBadgeTypeVisibility = 0;
        int ViewModelIsFinishedVisibility = 0;
        View.OnClickListener ViewModelClickListener = null;

        // With a null viewModel each value keeps its default: texts are null, the badge and
        // tvIsBranchBrabeRio are GONE, and the click listener is removed.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xa1 = title bit 0x1 | model bit 0x20 | catch-all 0x80; each block below tests its
            // own bit plus those two.
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableField<String> ViewModelTitle = null;
                if (viewModel != null) {
                    ViewModelTitle = viewModel.title;
                }
                // Registering the current field, or null, moves the slot 0 listener whenever the
                // model changes, so updates from a replaced field no longer reach this binding.
                updateRegistration(0, ViewModelTitle);
                if (ViewModelTitle != null) {
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableInt ViewModelBadgeType = null;
                if (viewModel != null) {
                    ViewModelBadgeType = viewModel.badgeType;
                }
                updateRegistration(1, ViewModelBadgeType);
                // A missing model or field counts as badge type 0.
                int ViewModelBadgeTypeGet = 0;
                if (ViewModelBadgeType != null) {
                    ViewModelBadgeTypeGet = ViewModelBadgeType.get();
                }
                // type 2 is the special style; any positive type shows the badge
                boolean ViewModelBadgeTypeIsSpecial = ViewModelBadgeTypeGet == 2;
                boolean ViewModelBadgeTypeShowTag = ViewModelBadgeTypeGet > 0;
                if((dirtyFlags & 0xa2L) != 0) {
                    if(ViewModelBadgeTypeIsSpecial) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(ViewModelBadgeTypeShowTag) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Worked cases: type 2 gives the 8455ff shape, the touch_special text and VISIBLE.
                // Type 1 gives the 0ab3a2 shape, touch_novel and VISIBLE. Type 0 or below still
                // sets touch_novel and the 0ab3a2 shape but hides the view with GONE.
                ViewModelBadgeTypeBackground = AppCompatResources.getDrawable(this.tvInteractiveType.getContext(),
                        ViewModelBadgeTypeIsSpecial ? R.drawable.shape_8455ff_round_6 : R.drawable.shape_0ab3a2_round_6);
                ViewModelBadgeTypeText = this.tvInteractiveType.getResources().getString(
                        ViewModelBadgeTypeIsSpecial ? R.string.touch_special : R.string.touch_novel);
                ViewModelBadgeTypeVisibility = ViewModelBadgeTypeShowTag ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableField<String> ViewModelLikeCount = null;
                if (viewModel != null) {
                    ViewModelLikeCount = viewModel.likeCount;
                }
                updateRegistration(2, ViewModelLikeCount);
                if (ViewModelLikeCount != null) {
                    ViewModelLikeCountGet = ViewModelLikeCount.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableField<String> ViewModelStatus = null;
                if (viewModel != null) {
                    ViewModelStatus = viewModel.status;
                }
                updateRegistration(3, ViewModelStatus);
                if (ViewModelStatus != null) {
                    ViewModelStatusGet = ViewModelStatus.get();
                }
            }
            // clickListener is a plain field, not an observable, so it is reread only when the
            // model is set or on invalidateAll (mask 0xa0), never when one of the fields changes.
            if ((dirtyFlags & 0xa0L) != 0 && viewModel != null) {
                ViewModelClickListener = viewModel.clickListener;
            }
            // wordCount feeds tvViewTimes; mask 0xb0 adds its bit 0x10 to the model and catch-all
            // bits.
            if ((dirtyFlags & 0xb0L) != 0) {
                ObservableField<String> ViewModelWordCount = null;
                if (viewModel != null) {
                    ViewModelWordCount = viewModel.wordCount;
                }
                updateRegistration(4, ViewModelWordCount);
                if (ViewModelWordCount != null) {
                    ViewModelWordCountGet = ViewModelWordCount.get();
                }
            }
            // isFinished sits in slot 6 and drives tvIsBranchBrabeRio's visibility: true shows
            // it, while false or a null field hides it.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableBoolean ViewModelIsFinished = null;
                if (viewModel != null) {
                    ViewModelIsFinished = viewModel.isFinished;
                }
                updateRegistration(6, ViewModelIsFinished);
                boolean ViewModelIsFinishedGet = false;
                if (ViewModelIsFinished != null) {
                    ViewModelIsFinishedGet = ViewModelIsFinished.get();
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(ViewModelIsFinishedGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                ViewModelIsFinishedVisibility = ViewModelIsFinishedGet ? View.VISIBLE : View.GONE;
            }
        }
        // Views are written only after all values are computed; each write uses the same mask as
        // its read, so only views whose inputs changed are touched.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.rootLayout.setOnClickListener(ViewModelClickListener);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.tvInteractiveType, ViewModelBadgeTypeText);
            ViewBindingAdapter.setBackground(this.tvInteractiveType, ViewModelBadgeTypeBackground);
            this.tvInteractiveType.setVisibility(ViewModelBadgeTypeVisibility);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.tvViewTimes, ViewModelWordCountGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.tvNovelName, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.tvFinishStatus, ViewModelStatusGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.tvFavNum, ViewModelLikeCountGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.tvIsBranchBrabeRio.setVisibility(ViewModelIsFinishedVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
