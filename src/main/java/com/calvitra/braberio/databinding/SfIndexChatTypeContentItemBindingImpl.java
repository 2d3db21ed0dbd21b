/*
 * Pushes an item view-model's observable state into a chat list row. It sets click handling on the
 * cover and the description, and the description text. It sets a badge whose text, background and
 * visibility follow an integer type, and the visibility of a title image and a date view, which
 * follow two booleans. It also sets the category, status and novel-name texts. Each observable
 * gets a local slot through updateRegistration, so a change reaches onFieldChange, which ORs that
 * slot's bit into mDirtyFlags. executeBindings snapshots and clears the bits under the lock, then
 * reads and writes only what the set bits cover.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.R;

public class SfIndexChatTypeContentItemBindingImpl extends SfIndexChatTypeContentItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id into slots 9 to 11. Slots 0 to 8 hold
        // the root and the views that the bindings write to.
        sViewsWithIds.put(R.id.llt_top_layout, 9);
        sViewsWithIds.put(R.id.fl_chat_novel_content, 10);
        sViewsWithIds.put(R.id.ll_content_tags, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The badge text view is held privately because the base type exposes no handle for it.
     * executeBindings sets its text, background and visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public SfIndexChatTypeContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SfIndexChatTypeContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching local field ids 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.sf.view.activity.braberio.widget.BrabeRioIndexDateView) bindings[2]
            );
        // Tags on the bound views are cleared once mapping is done, which leaves getTag free for
        // other uses.
        this.coverImage.setTag(null);
        this.descText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.topTitleImage.setTag(null);
        this.brabeRioTypeText.setTag(null);
        this.finishedText.setTag(null);
        this.novelNameText.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        // Runs last, after every view is assigned, because the rebind it requests writes to those
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside every slot-keyed mask in executeBindings, such as 0x182 and
                // 0x1c0, so this one bit reruns all of those sections.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false.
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
        // Moving slot 7 to the new view-model drops the listener on the previous one. A null
        // argument leaves the slot unregistered.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is also in every slot-keyed mask, so any new view-model, including null, makes
            // each of those sections rerun.
            mDirtyFlags |= 0x80L;
        }
        // This 6 is the variable id that setVariable checks. It is not local field 6.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each cast relies on that
        // slot holding the type that executeBindings registered for it.
        switch (localFieldId) {
            case 0 :
                return onShowTitleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onFinishedTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onNovelNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTypeNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onInteractiveTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onShowLatestChatChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onViewModelChanged((com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the view-model dirty. A notification for a
        // single property id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescChanged(androidx.databinding.ObservableField<java.lang.String> Desc, int fieldId) {
        // Every observable slot follows the same pattern: field id 0 ORs the bit 1 << localFieldId
        // into mDirtyFlags, so slot 6 here gives 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onFinishedTextChanged(androidx.databinding.ObservableField<java.lang.String> FinishedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onInteractiveTypeChanged(androidx.databinding.ObservableInt InteractiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowLatestChatChanged(androidx.databinding.ObservableBoolean ShowLatestChat, int fieldId) {
        // Slot 5's bit 0x20 is part of mask 0x1a1, so toggling the highlighted flag reruns the
        // title section, which re-derives the bits that the visibility step needs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowTitleChanged(androidx.databinding.ObservableBoolean ShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNovelNameChanged(androidx.databinding.ObservableField<java.lang.String> NovelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeNameChanged(androidx.databinding.ObservableField<java.lang.String> TypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexChatFlashItemViewModel viewModel = mViewModel;
        boolean showTitle = false;
        String finishedTxt = null;
        String novelName = null;
        String typeName = null;
        View.OnClickListener itemClickListener = null;
        String interactiveTypeText = null;
        Drawable interactiveTypeBackground = null;
        int interactiveTypeVisibility = 0;
        String desc = null;

        // 0x1ff covers bits 0 to 8, so this block is skipped only when no slot, view-model or
        // invalidate bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x1a1 is the selected flag (0x1), the highlighted flag (0x20), the view-model (0x80)
            // or invalidateAll (0x100).
            if ((dirtyFlags & 0x1a1L) != 0) {
                ObservableBoolean viewModelIsShowTitle = null;
                if (viewModel != null) {
                    viewModelIsShowTitle = viewModel.selected;
                }
                // Registering before reading keeps slot 0 on the current view-model's field. A
                // null view-model passes null and empties the slot.
                updateRegistration(0, viewModelIsShowTitle);
                if (viewModelIsShowTitle != null) {
                    showTitle = viewModelIsShowTitle.get();
                }
                // These local-only bits steer the visibility block below. 0x400 and 0x1000 are set
                // here only when the title is shown, and they make that block read the highlighted
                // flag.
                if (showTitle) {
                    dirtyFlags |= 0x400L | 0x1000L;
                }
                else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelFinishedTxt = null;
                if (viewModel != null) {
                    viewModelFinishedTxt = viewModel.statusText;
                }
                updateRegistration(1, viewModelFinishedTxt);
                if (viewModelFinishedTxt != null) {
                    finishedTxt = viewModelFinishedTxt.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelNovelName = null;
                if (viewModel != null) {
                    viewModelNovelName = viewModel.novelName;
                }
                updateRegistration(2, viewModelNovelName);
                if (viewModelNovelName != null) {
                    novelName = viewModelNovelName.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> viewModelTypeName = null;
                if (viewModel != null) {
                    viewModelTypeName = viewModel.category;
                }
                updateRegistration(3, viewModelTypeName);
                if (viewModelTypeName != null) {
                    typeName = viewModelTypeName.get();
                }
            }
            // The click listener is a plain field, not an observable, so it is refreshed only by
            // bits 0x80 and 0x100.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                itemClickListener = viewModel.itemClickListener;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableInt viewModelInteractiveType = null;
                if (viewModel != null) {
                    viewModelInteractiveType = viewModel.badgeType;
                }
                updateRegistration(4, viewModelInteractiveType);
                // A missing field or view-model leaves the type at 0, which hides the badge.
                int interactiveType = 0;
                if (viewModelInteractiveType != null) {
                    interactiveType = viewModelInteractiveType.get();
                }
                // Type 2 selects the special text and drawable and shows the badge. Type 1 selects
                // the novel text and the other drawable and also shows it. Type 0 or any negative
                // value sets GONE.
                boolean isSpecial = interactiveType == 2;
                boolean hasInteractiveType = interactiveType > 0;
                if (isSpecial) {
                    dirtyFlags |= 0x4000L | 0x40000L;
                }
                else {
                    dirtyFlags |= 0x2000L | 0x20000L;
                }
                dirtyFlags |= hasInteractiveType ? 0x10000L : 0x8000L;
                interactiveTypeText = mboundView6.getResources().getString(isSpecial ? R.string.touch_special : R.string.touch_novel);
                interactiveTypeBackground = AppCompatResources.getDrawable(mboundView6.getContext(),
                        isSpecial ? R.drawable.shape_8455ff_round_6 : R.drawable.shape_0ab3a2_round_6);
                interactiveTypeVisibility = hasInteractiveType ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> viewModelDesc = null;
                if (viewModel != null) {
                    viewModelDesc = viewModel.extraInfo;
                }
                updateRegistration(6, viewModelDesc);
                if (viewModelDesc != null) {
                    desc = viewModelDesc.get();
                }
            }
        }
        // with the title shown, the latest chat replaces the date; without it both stay hidden
        int dateVisibilityWithTitle = 0;
        int topTitleVisibility = 0;
        // Entered only when 0x400 or 0x1000 was set above, that is, when the title is shown in a
        // pass that covers the title section.
        if ((dirtyFlags & 0x1400L) != 0) {
            ObservableBoolean viewModelIsShowLatestChat = null;
            if (viewModel != null) {
                viewModelIsShowLatestChat = viewModel.highlighted;
            }
            updateRegistration(5, viewModelIsShowLatestChat);
            boolean showLatestChat = false;
            if (viewModelIsShowLatestChat != null) {
                showLatestChat = viewModelIsShowLatestChat.get();
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= showLatestChat ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= showLatestChat ? 0x400000L : 0x200000L;
            }
            // Traced with the title shown: highlighted true gives date GONE and title image
            // VISIBLE, and highlighted false gives date VISIBLE and title image GONE.
            dateVisibilityWithTitle = ((dirtyFlags & 0x1000L) != 0 && showLatestChat) ? View.GONE : View.VISIBLE;
            topTitleVisibility = ((dirtyFlags & 0x400L) != 0 && !showLatestChat) ? View.GONE : View.VISIBLE;
        }
        int dateViewVisibility;
        // Replaces the 0 defaults that stay when the block above was skipped. Without the title,
        // both topTitleVisibility and the date are forced to GONE.
        if ((dirtyFlags & 0x1a1L) != 0) {
            if (!showTitle) {
                topTitleVisibility = View.GONE;
            }
            dateViewVisibility = showTitle ? dateVisibilityWithTitle : View.GONE;
        }
        else {
            // These zeros never reach a view, because the setter block below tests the same 0x1a1
            // mask.
            topTitleVisibility = 0;
            dateViewVisibility = 0;
        }
        // The cover image and the description share the one listener. A null listener clears any
        // earlier one.
        if ((dirtyFlags & 0x180L) != 0) {
            this.coverImage.setOnClickListener(itemClickListener);
            this.descText.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.descText, desc);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, interactiveTypeText);
            ViewBindingAdapter.setBackground(this.mboundView6, interactiveTypeBackground);
            this.mboundView6.setVisibility(interactiveTypeVisibility);
        }
        // Visibility is written only when the title section ran, so otherwise the date and the
        // title image keep their last state.
        if ((dirtyFlags & 0x1a1L) != 0) {
            this.topTitleImage.setVisibility(topTitleVisibility);
            this.dateView.setVisibility(dateViewVisibility);
        }
        // Each text is rewritten only when its own slot bit, the view-model bit or the invalidate
        // bit is set. The masks are 0x188 for category, 0x182 for status and 0x184 for novel name.
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.brabeRioTypeText, typeName);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.finishedText, finishedTxt);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.novelNameText, novelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowTitle
        flag 1 (0x2L): viewModel.finishedTxt
        flag 2 (0x4L): viewModel.novelName
        flag 3 (0x8L): viewModel.typeName
        flag 4 (0x10L): viewModel.interactiveType
        flag 5 (0x20L): viewModel.isShowLatestChat
        flag 6 (0x40L): viewModel.desc
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
