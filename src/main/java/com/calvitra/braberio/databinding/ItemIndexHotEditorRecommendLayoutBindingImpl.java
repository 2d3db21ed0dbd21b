/*
 * Binds the editor-recommend list item. It resolves the item's views and watches six observable
 * properties of an IndexChatFlashItemViewModel, plus the model itself, to write text, image,
 * background, visibility and click listeners. A change only sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits in one step
 * and updates only the views whose masks match. Setting a model or invalidating everything
 * refreshes every view, because each view mask contains the model bit 0x40 and the invalidate bit
 * 0x80.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.R;

public class ItemIndexHotEditorRecommendLayoutBindingImpl extends ItemIndexHotEditorRecommendLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views looked up by id to slots 8 to 12 of the bindings array. Slots 0 to 7 hold
        // the views that receive values from the view model.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editor_recommend_background, 8);
        sViewsWithIds.put(R.id.cover_layout, 9);
        sViewsWithIds.put(R.id.editor_recommend_chat_novel_cover, 10);
        sViewsWithIds.put(R.id.type_text, 11);
        sViewsWithIds.put(R.id.recommend_chat_novel_info, 12);
    }
    /**
     * The root, the interactive-type label and the favourite container are bound here but not
     * exposed by the parent class, so they are kept as private fields.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView interactiveTypeLabel;
    @NonNull
    private final android.widget.RelativeLayout favLayout;

    public ItemIndexHotEditorRecommendLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, one slot for each view this binding uses. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemIndexHotEditorRecommendLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, which matches registration slots 0 to 6 used with
        // updateRegistration below.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the bound views, so the tag values used to locate them while mapping
        // do not stay on the views.
        this.favNumText.setTag(null);
        this.statusText.setTag(null);
        this.hasFavIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.interactiveTypeLabel = (android.widget.TextView) bindings[1];
        this.interactiveTypeLabel.setTag(null);
        this.favLayout = (android.widget.RelativeLayout) bindings[5];
        this.favLayout.setTag(null);
        this.authorText.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which discards the all-ones starting value of
                // mDirtyFlags. The single bit 0x80 is enough because every view mask in
                // executeBindings contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 6, and the cast fails if the object is not an
        // IndexChatFlashItemViewModel. Any other id is ignored and reported by returning false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel ViewModel) {
        // Moves the slot 6 listener from the previous model to this one, so later change callbacks
        // for the model arrive through onFieldChange with localFieldId 6.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view mask, so the next executeBindings rereads every property
            // of the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change callback by registration slot: slots 0 to 5 are the observable
        // fields read in executeBindings, and slot 6 is the model. Any other slot returns false,
        // meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onMarkCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onNovelNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onAuthorNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onInteractiveTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onHasFavChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onViewModelChanged((com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onMarkCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMarkCount, int fieldId) {
        // Only fieldId 0, the whole-object change of the observable, sets the bit. Any other id
        // returns false and leaves the bindings untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFinishedTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNovelNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuthorNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onInteractiveTypeChanged(androidx.databinding.ObservableInt ViewModelInteractiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasFavChanged(androidx.databinding.ObservableBoolean ViewModelHasFav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model change sets the same bit 0x40 as setViewModel, so every view is refreshed.
     */
    private boolean onViewModelChanged(com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel ViewModel, int fieldId) {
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
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IndexChatFlashItemViewModel viewModel = mViewModel;
        String viewModelAuthorNameGet;
        View.OnClickListener viewModelItemClickListener;
        View.OnClickListener viewModelFavClickListener;
        String interactiveTypeString;
        Drawable interactiveTypeBackground;
        Drawable hasFavDrawable;
        String viewModelFinishedTxtGet;
        String viewModelNovelNameGet;
        String viewModelMarkCountGet;
        int interactiveTypeVisibility;

        // 0xff covers all eight flag bits. When none is set, every computed value stays null or
        // zero and no view is written below.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask combines one property bit with 0x40 and 0x80. Example: a commentCount
            // change sets 0x1. Then 0x1 & 0xc1 is nonzero, so favNumText is refreshed, while 0x1 &
            // 0xc2 is zero, so statusText is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelMarkCount = viewModel != null ? viewModel.commentCount : null;
                // Re-registers slot 0 on the current model's commentCount field, so a replaced
                // model's field no longer triggers callbacks. A null model or field leaves the
                // text null.
                updateRegistration(0, viewModelMarkCount);
                viewModelMarkCountGet = viewModelMarkCount != null ? viewModelMarkCount.get() : null;
            } else {
                viewModelMarkCountGet = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelFinishedTxt = viewModel != null ? viewModel.statusText : null;
                updateRegistration(1, viewModelFinishedTxt);
                viewModelFinishedTxtGet = viewModelFinishedTxt != null ? viewModelFinishedTxt.get() : null;
            } else {
                viewModelFinishedTxtGet = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelNovelName = viewModel != null ? viewModel.novelName : null;
                updateRegistration(2, viewModelNovelName);
                viewModelNovelNameGet = viewModelNovelName != null ? viewModelNovelName.get() : null;
            } else {
                viewModelNovelNameGet = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelAuthorName = viewModel != null ? viewModel.authorText : null;
                updateRegistration(3, viewModelAuthorName);
                viewModelAuthorNameGet = viewModelAuthorName != null ? viewModelAuthorName.get() : null;
            } else {
                viewModelAuthorNameGet = null;
            }
            // The click listeners are plain fields, not observables, so they are reread only when
            // the model bit or the invalidate bit is set. A null model yields null for both.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelItemClickListener = viewModel.itemClickListener;
                viewModelFavClickListener = viewModel.collectClickListener;
            } else {
                viewModelFavClickListener = null;
                viewModelItemClickListener = null;
            }
            long interactiveTypeDirty = dirtyFlags & 0xd0L;
            if (interactiveTypeDirty != 0) {
                // The badgeType value drives the label's text, background and visibility together.
                ObservableInt viewModelInteractiveType = viewModel != null ? viewModel.badgeType : null;
                updateRegistration(4, viewModelInteractiveType);
                int viewModelInteractiveTypeGet = viewModelInteractiveType != null ? viewModelInteractiveType.get() : 0;
                // interactive type 2 shows the special label and background
                boolean isSpecial = viewModelInteractiveTypeGet == 2;
                // Any positive value shows the label, so a value such as 1 gets touch_novel text
                // and the shape_0ab3a2_half_round_10 drawable. Zero, a negative value, or a
                // missing model or field hides it.
                boolean hasInteractiveType = viewModelInteractiveTypeGet > 0;
                if (interactiveTypeDirty != 0) {
                    if (isSpecial) {
                        dirtyFlags = (dirtyFlags | 0x2000L) | 0x8000L;
                    } else {
                        dirtyFlags = (dirtyFlags | 0x1000L) | 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= hasInteractiveType ? 0x200L : 0x100L;
                }
                interactiveTypeString = interactiveTypeLabel.getResources().getString(isSpecial ? R.string.touch_special : R.string.touch_novel);
                interactiveTypeBackground = AppCompatResources.getDrawable(interactiveTypeLabel.getContext(), isSpecial ? R.drawable.shape_8455ff_half_round_10 : R.drawable.shape_0ab3a2_half_round_10);
                interactiveTypeVisibility = hasInteractiveType ? View.VISIBLE : View.GONE;
            } else {
                interactiveTypeBackground = null;
                interactiveTypeString = null;
                // A value of 0 equals View.VISIBLE, but it is applied only under the 0xd0 mask,
                // which is exactly the condition of the branch above.
                interactiveTypeVisibility = 0;
            }
            long hasFavDirty = dirtyFlags & 0xe0L;
            if (hasFavDirty != 0) {
                ObservableBoolean viewModelHasFav = viewModel != null ? viewModel.collected : null;
                updateRegistration(5, viewModelHasFav);
                // A null model or field counts as not favourited and selects
                // icon_chat_novel_not_fav.
                boolean viewModelHasFavGet = viewModelHasFav != null ? viewModelHasFav.get() : false;
                if (hasFavDirty != 0) {
                    dirtyFlags |= viewModelHasFavGet ? 0x800L : 0x400L;
                }
                hasFavDrawable = AppCompatResources.getDrawable(hasFavIcon.getContext(), viewModelHasFavGet ? R.drawable.icon_chat_novel_faved : R.drawable.icon_chat_novel_not_fav);
            } else {
                hasFavDrawable = null;
            }
        } else {
            // Nothing is dirty here, so no mask below matches and no view is written.
            viewModelFinishedTxtGet = null;
            hasFavDrawable = null;
            viewModelNovelNameGet = null;
            interactiveTypeBackground = null;
            viewModelFavClickListener = null;
            interactiveTypeString = null;
            viewModelAuthorNameGet = null;
            viewModelItemClickListener = null;
            interactiveTypeVisibility = 0;
            viewModelMarkCountGet = null;
        }

        // Each view is written only when its own mask matches, so one property's change leaves the
        // other views as they are.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.favNumText, viewModelMarkCountGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelFinishedTxtGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.hasFavIcon, hasFavDrawable);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The root gets the item click and favLayout gets the collect click. Passing null
            // removes any listener set earlier.
            this.rootLayout.setOnClickListener(viewModelItemClickListener);
            this.favLayout.setOnClickListener(viewModelFavClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.interactiveTypeLabel, interactiveTypeString);
            ViewBindingAdapter.setBackground(this.interactiveTypeLabel, interactiveTypeBackground);
            this.interactiveTypeLabel.setVisibility(interactiveTypeVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.authorText, viewModelAuthorNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelNovelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.markCount
        flag 1 (0x2L): viewModel.finishedTxt
        flag 2 (0x4L): viewModel.novelName
        flag 3 (0x8L): viewModel.authorName
        flag 4 (0x10L): viewModel.interactiveType
        flag 5 (0x20L): viewModel.hasFav
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
