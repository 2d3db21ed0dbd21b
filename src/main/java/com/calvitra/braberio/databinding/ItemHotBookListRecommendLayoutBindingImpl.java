/*
 * Copies an IndexChatFlashItemViewModel into the hot book list item: the name, the tag text, the
 * click count, a touch label driven by an int badge type, a branch label whose text and visibility
 * come from separate fields, and the root's click listener. The model takes local slot 4, and six
 * observable fields inside it take slots 0 to 3, 5 and 6. A notification on a slot sets one dirty
 * bit, and executeBindings rereads and writes only the views whose mask includes a set bit.
 * setViewModel and invalidateAll both schedule a rebind. Every mask also contains the model bit
 * 0x10 and the full-invalidation bit 0x80, so either call refreshes all views.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.R;

/**
 * Dirty bits: 0x1 novelName, 0x2 typeName, 0x4 interactiveType, 0x8 clickCount, 0x10 viewModel,
 * 0x20 typeAndStatus, 0x40 isBranchBrabeRio, 0x80 full invalidation. Bits from 0x100 up only
 * record which side of a condition was taken.
 */
public class ItemHotBookListRecommendLayoutBindingImpl extends ItemHotBookListRecommendLayoutBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.calvitra.braberio.R.id.book_list_cover_layout, 6);
        viewIdMap.put(com.calvitra.braberio.R.id.book_list_chat_novel_cover, 7);
        viewIdMap.put(com.calvitra.braberio.R.id.blur_click_count_bg_img, 8);
    }

    /**
     * Root view from slot 0. It receives the model's item click listener.
     */
    @NonNull
    private final RelativeLayout rootRelativeLayout0;
    /**
     * Touch label from slot 1. Its text, background and visibility all follow the badge type.
     */
    @NonNull
    private final TextView tvTouchLabel9;
    /**
     * The initial -1 is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ItemHotBookListRecommendLayoutBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings fills a 9-slot array. Slots 0 to 5 hold the views found by their binding
        // tags, and slots 6 to 8 are filled from viewIdMap by id.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        9,
                        includedLayouts,
                        viewIdMap
                )
        );
    }

    private ItemHotBookListRecommendLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 7 reserves observable slots 0 to 6, matching the updateRegistration indices and the
        // onFieldChange cases. The casts follow the base parameter order; for example, slot 8 is
        // passed first and slot 2 becomes tvIsBranchBrabeRio.
        super(
                bindingComponent,
                root,
                7,
                (ImageView) bindings[8],
                (ImageView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (FrameLayout) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        // Binding tags are cleared on the views from slots 0 to 5. The id-mapped views in slots 6
        // to 8 keep theirs.
        this.bookListBrabeRioName.setTag(null);
        this.bookListBrabeRioTag.setTag(null);
        this.brabeRioClickNum.setTag(null);
        this.rootRelativeLayout0 = (RelativeLayout) bindings[0];
        this.rootRelativeLayout0.setTag(null);
        this.tvTouchLabel9 = (TextView) bindings[1];
        this.tvTouchLabel9.setTag(null);
        this.tvIsBranchBrabeRio.setTag(null);
        // Attaches this binding to the root view, then invalidateAll queues the first full pass.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Runs when the model itself notifies with BR._all. It sets bit 0x10 so that the next pass
     * rereads every field of the model; any other id is ignored.
     */
    private boolean onViewModelChange(IndexChatFlashItemViewModel viewModel, int fieldId) {
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable IndexChatFlashItemViewModel viewModel) {
        // Moves the slot-4 listener from the old model to the new one, so only the current model's
        // notifications reach onViewModelChange. A null model just drops the listener.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies under id 6, the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the field under the lock. A notification that arrives while views
        // are being written sets its bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> viewModelNovelName = null;
        ObservableField<String> viewModelTypeName = null;
        ObservableInt viewModelInteractiveType = null;
        ObservableField<String> viewModelClickCount = null;
        ObservableField<String> viewModelTypeAndStatus = null;
        ObservableBoolean viewModelIsBranchBrabeRio = null;
        View.OnClickListener viewModelItemClickListener = null;
        String viewModelNovelNameGet = null;
        String viewModelTypeNameGet = null;
        String viewModelClickCountGet = null;
        String viewModelTypeAndStatusGet = null;
        int viewModelInteractiveTypeGet = 0;
        boolean viewModelInteractiveTypeEquals2 = false;
        boolean viewModelInteractiveTypeGreaterThan0 = false;
        Drawable touchLabelBackground = null;
        String touchLabelText = null;
        int touchLabelVisibility = 0;
        boolean viewModelIsBranchBrabeRioGet = false;
        int branchVisibility = 0;
        // Read once into a local. When it is null, every observable stays null and each
        // registration slot is cleared. The texts then become null, the click listener is removed,
        // and both labels end up GONE.
        IndexChatFlashItemViewModel viewModel = this.viewModel;

        // If no bit from 0x1 to 0x80 is set, no model value is read and every write mask below
        // fails, so the pass changes nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: novelName fires and onNovelNameChange sets 0x1. On the next pass only this
            // block and the matching write to bookListBrabeRioName run.
            if ((dirtyFlags & 0x91L) != 0) {

                if (viewModel != null) {
                    // read viewModel.novelName
                    viewModelNovelName = viewModel.novelName;
                }
                // Registering before get() means a change made after this read still reaches
                // onNovelNameChange. Passing null unregisters slot 0.
                updateRegistration(0, viewModelNovelName);


                if (viewModelNovelName != null) {
                    // read viewModel.novelName.get()
                    viewModelNovelNameGet = viewModelNovelName.get();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                // The value the bit names call typeName is viewModel.category. It is registered in
                // slot 1 and becomes the branch label's text.
                if (viewModel != null) {
                    // read viewModel.typeName
                    viewModelTypeName = viewModel.category;
                }
                updateRegistration(1, viewModelTypeName);


                if (viewModelTypeName != null) {
                    // read viewModel.typeName.get()
                    viewModelTypeNameGet = viewModelTypeName.get();
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemClickListener
                    viewModelItemClickListener = viewModel.itemClickListener;
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                // The badge type is viewModel.badgeType. A null model or a null field leaves the
                // value at 0.
                if (viewModel != null) {
                    // read viewModel.interactiveType
                    viewModelInteractiveType = viewModel.badgeType;
                }
                updateRegistration(2, viewModelInteractiveType);


                if (viewModelInteractiveType != null) {
                    // read viewModel.interactiveType.get()
                    viewModelInteractiveTypeGet = viewModelInteractiveType.get();
                }

                // Worked cases: 2 gives shape_8455ff_round_6, touch_special and VISIBLE. 1 gives
                // shape_0ab3a2_round_6, touch_novel and VISIBLE. 0 or any negative value keeps
                // that second background and text but sets GONE.
                viewModelInteractiveTypeEquals2 = viewModelInteractiveTypeGet == 2;
                viewModelInteractiveTypeGreaterThan0 = viewModelInteractiveTypeGet > 0;
                // These ORs change only the local snapshot, not the field, so they leave no
                // pending work behind.
                if ((dirtyFlags & 0x94L) != 0) {
                    if (viewModelInteractiveTypeEquals2) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    if (viewModelInteractiveTypeGreaterThan0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // type 2 gets the special background and label, any positive type shows the label
                touchLabelBackground = AppCompatResources.getDrawable(tvTouchLabel9.getContext(), viewModelInteractiveTypeEquals2 ? R.drawable.shape_8455ff_round_6 : R.drawable.shape_0ab3a2_round_6);
                touchLabelText = viewModelInteractiveTypeEquals2 ? tvTouchLabel9.getResources().getString(R.string.touch_special) : tvTouchLabel9.getResources().getString(R.string.touch_novel);
                touchLabelVisibility = viewModelInteractiveTypeGreaterThan0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x98L) != 0) {

                // The click count text is viewModel.clickText, registered in slot 3.
                if (viewModel != null) {
                    // read viewModel.clickCount
                    viewModelClickCount = viewModel.clickText;
                }
                updateRegistration(3, viewModelClickCount);


                if (viewModelClickCount != null) {
                    // read viewModel.clickCount.get()
                    viewModelClickCountGet = viewModelClickCount.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                // The tag text is viewModel.chapterText, registered in slot 5.
                if (viewModel != null) {
                    // read viewModel.typeAndStatus
                    viewModelTypeAndStatus = viewModel.chapterText;
                }
                updateRegistration(5, viewModelTypeAndStatus);


                if (viewModelTypeAndStatus != null) {
                    // read viewModel.typeAndStatus.get()
                    viewModelTypeAndStatusGet = viewModelTypeAndStatus.get();
                }
            }
            // 0xd0 = isBranchBrabeRio 0x40 | viewModel 0x10 | invalidate 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                // The branch flag is viewModel.branch. A null model or a null field counts as
                // false and hides the branch label.
                if (viewModel != null) {
                    // read viewModel.isBranchBrabeRio
                    viewModelIsBranchBrabeRio = viewModel.branch;
                }
                updateRegistration(6, viewModelIsBranchBrabeRio);


                if (viewModelIsBranchBrabeRio != null) {
                    // read viewModel.isBranchBrabeRio.get()
                    viewModelIsBranchBrabeRioGet = viewModelIsBranchBrabeRio.get();
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelIsBranchBrabeRioGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.isBranchBrabeRio.get() ? View.VISIBLE : View.GONE
                branchVisibility = viewModelIsBranchBrabeRioGet ? View.VISIBLE : View.GONE;
            }
        }
        // Writes happen only after all reads, and each write uses the same mask that guarded its
        // read. A view is therefore never set from a default left by a skipped block.
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.bookListBrabeRioName, viewModelNovelNameGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            TextViewBindingAdapter.setText(this.bookListBrabeRioTag, viewModelTypeAndStatusGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            TextViewBindingAdapter.setText(this.brabeRioClickNum, viewModelClickCountGet);
        }
        // A null listener, as with a null model, removes the root's click handler.
        if ((dirtyFlags & 0x90L) != 0) {

            this.rootRelativeLayout0.setOnClickListener(viewModelItemClickListener);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // Text, background and visibility are applied together, so a label set to GONE still
            // carries the text and background for its badge type.
            TextViewBindingAdapter.setText(this.tvTouchLabel9, touchLabelText);
            ViewBindingAdapter.setBackground(this.tvTouchLabel9, touchLabelBackground);
            this.tvTouchLabel9.setVisibility(touchLabelVisibility);
        }
        // tvIsBranchBrabeRio takes its text from typeName but its visibility from
        // isBranchBrabeRio. The two update under separate bits.
        if ((dirtyFlags & 0x92L) != 0) {

            TextViewBindingAdapter.setText(this.tvIsBranchBrabeRio, viewModelTypeNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.tvIsBranchBrabeRio.setVisibility(branchVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNovelNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onTypeNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onInteractiveTypeChange((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onClickCountChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onViewModelChange((com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel) object, fieldId);
            case 5:
                return onTypeAndStatusChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onIsBranchBrabeRioChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for a BR._all notification from novelName. The new value is read later, in
     * executeBindings.
     */
    private boolean onNovelNameChange(androidx.databinding.ObservableField<java.lang.String> viewModelNovelName, int fieldId) {
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the branch label's text, not its visibility.
     */
    private boolean onTypeNameChange(androidx.databinding.ObservableField<java.lang.String> viewModelTypeName, int fieldId) {
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only brabeRioClickNum.
     */
    private boolean onClickCountChange(androidx.databinding.ObservableField<java.lang.String> viewModelClickCount, int fieldId) {
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only the branch label's visibility.
     */
    private boolean onIsBranchBrabeRioChange(androidx.databinding.ObservableBoolean viewModelIsBranchBrabeRio, int fieldId) {
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only bookListBrabeRioTag.
     */
    private boolean onTypeAndStatusChange(androidx.databinding.ObservableField<java.lang.String> viewModelTypeAndStatus, int fieldId) {
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 recomputes the touch label's text, background and visibility together.
     */
    private boolean onInteractiveTypeChange(androidx.databinding.ObservableInt viewModelInteractiveType, int fieldId) {
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
