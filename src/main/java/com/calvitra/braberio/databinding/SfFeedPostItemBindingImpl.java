/*
 * Binds one feed post row to a DynamicsItemViewModel, setting text, a click listener and the
 * visibility of several views and four included child bindings. Each observable the row depends on
 * has a fixed bit in mDirtyFlags. setViewModel, invalidateAll and the onXxxChanged handlers set
 * bits; executeBindings later takes a snapshot of the bits, reads only the view-model values whose
 * bits are set, and writes only the views those values feed. The included image, lcmt and cmt
 * bindings get the same view model and lifecycle owner, and their own pending work is checked and
 * run after the parent pass.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.sf.ui.my.dynamics.DynamicsItemViewModel;
import com.calvitra.braberio.R;

public class SfFeedPostItemBindingImpl extends SfFeedPostItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the 11 passed to mapBindings. View 2 hosts one image include at
        // slot 6. View 3 hosts an image include, an lcmt include and a cmt include at slots 7, 8
        // and 9, each paired with its layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"sf_feed_post_image_item"},
            new int[] {6},
            new int[] {R.layout.sf_feed_post_image_item});
        sIncludes.setIncludes(3, 
            new String[] {"sf_feed_post_image_item", "sf_feed_lcmt_item", "sf_feed_cmt_item"},
            new int[] {7, 8, 9},
            new int[] {R.layout.sf_feed_post_image_item, R.layout.sf_feed_lcmt_item, R.layout.sf_feed_cmt_item});
        // Views that have an id but no binding tag are found by id instead; feed_post_content
        // lands in slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feed_post_content, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with the single
     * full-refresh bit 0x1000.
     */
    private long mDirtyFlags = -1L;

    public SfFeedPostItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-slot array, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SfFeedPostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observer slots, one for each local field id 0 to 11 handled in
        // onFieldChange. Array slots are passed in the order the parent constructor expects, so
        // slot numbers must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 12
            , (com.calvitra.braberio.databinding.SfFeedCmtItemBinding) bindings[9]
            , (com.calvitra.braberio.databinding.SfFeedPostImageItemBinding) bindings[6]
            , (com.calvitra.braberio.databinding.SfFeedLcmtItemBinding) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.calvitra.ui.IconTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.calvitra.braberio.databinding.SfFeedPostImageItemBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.feedCmtItem);
        setContainedBinding(this.feedImageItem);
        setContainedBinding(this.feedLcmtItem);
        // Tags are cleared after mapBindings has read them, so the bound views keep no leftover
        // binding tags.
        this.feedPostLeftIcon.setTag(null);
        this.feedPostSourceContent.setTag(null);
        setContainedBinding(this.feedSourceImageItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.sourceLayout.setTag(null);
        this.sourceName.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-refresh bit; every mask tested in executeBindings includes
                // it, so one pass recomputes all values.
                mDirtyFlags = 0x1000L;
        }
        // Children are invalidated too because their dirty flags are separate from this row's.
        feedImageItem.invalidateAll();
        feedSourceImageItem.invalidateAll();
        feedLcmtItem.invalidateAll();
        feedCmtItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this row's own flags first and then each child, so a pending change anywhere
            // in the row reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedImageItem.hasPendingBindings()) {
            return true;
        }
        if (feedSourceImageItem.hasPendingBindings()) {
            return true;
        }
        if (feedLcmtItem.hasPendingBindings()) {
            return true;
        }
        if (feedCmtItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted. Any other id returns false and leaves the view model untouched.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.dynamics.DynamicsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.dynamics.DynamicsItemViewModel ViewModel) {
        // Registers the new model under local id 10, replacing any earlier model's listener, so
        // its later change notices reach onViewModelChanged.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is the view-model bit, and every data mask in executeBindings includes it, so
            // a new model causes all its fields to be read again.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        feedImageItem.setLifecycleOwner(lifecycleOwner);
        feedSourceImageItem.setLifecycleOwner(lifecycleOwner);
        feedLcmtItem.setLifecycleOwner(lifecycleOwner);
        feedCmtItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by the local id under which its source was registered. Each
        // handler sets one bit and returns true; unknown ids fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onContentLeftIconChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSourceImageChanged((com.calvitra.braberio.databinding.SfFeedPostImageItemBinding) object, fieldId);
            case 2 :
                return onSourceImagesChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onCmtItemChanged((com.calvitra.braberio.databinding.SfFeedCmtItemBinding) object, fieldId);
            case 4 :
                return onFeedPostCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onFeedLcmtCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onPostImageChanged((com.calvitra.braberio.databinding.SfFeedPostImageItemBinding) object, fieldId);
            case 7 :
                return onLcmtItemChanged((com.calvitra.braberio.databinding.SfFeedLcmtItemBinding) object, fieldId);
            case 8 :
                return onSourceNickChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onFeedCmtCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onViewModelChanged((com.sf.ui.my.dynamics.DynamicsItemViewModel) object, fieldId);
            case 11 :
                return onSourceTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onContentLeftIconChanged(androidx.databinding.ObservableBoolean ViewModelIsShowContentLeftIcon, int fieldId) {
        // Here and in each handler below, only field id 0 sets the bit, so other property ids
        // reported by the same object are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSourceImageChanged(com.calvitra.braberio.databinding.SfFeedPostImageItemBinding FeedSourceImageItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSourceImagesChanged(androidx.databinding.ObservableBoolean ViewModelIsSourceImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCmtItemChanged(com.calvitra.braberio.databinding.SfFeedCmtItemBinding FeedCmtItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFeedPostCountChanged(androidx.databinding.ObservableInt ViewModelFEEDPOST, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFeedLcmtCountChanged(androidx.databinding.ObservableInt ViewModelFEEDLCMT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onPostImageChanged(com.calvitra.braberio.databinding.SfFeedPostImageItemBinding FeedImageItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLcmtItemChanged(com.calvitra.braberio.databinding.SfFeedLcmtItemBinding FeedLcmtItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onSourceNickChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSourceNick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onFeedCmtCountChanged(androidx.databinding.ObservableInt ViewModelFEEDCMT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same 0x400 bit as setViewModel when the model itself reports field id 0.
     */
    private boolean onViewModelChanged(com.sf.ui.my.dynamics.DynamicsItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onSourceTypeChanged(androidx.databinding.ObservableInt ViewModelSourceType, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock. Changes that arrive during this pass
            // then set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicsItemViewModel viewModel = mViewModel;
        int contentLeftIconVisibility;
        int sourceImageVisibility;
        String sourceNick;
        View.OnClickListener sourceClick;
        int feedPostVisibility;
        int lcmtItemVisibility;
        int sourceLayoutVisibility;
        int sourceContentVisibility;
        int cmtItemVisibility;

        // 0x1f35 joins every data bit (showMore, gridStyle, the four type fields, atName, the
        // model and full refresh). If none is set, the pass skips all reads.
        if ((dirtyFlags & 0x1f35L) != 0) {
            // 0x1401 means full refresh, a new model or a showMore change.
            long contentIconDirty = dirtyFlags & 0x1401L;
            if (contentIconDirty != 0) {
                ObservableBoolean isShowContentLeftIcon = viewModel != null ? viewModel.showMore : null;
                // Registering again on each pass moves the listener to whichever ObservableBoolean
                // the current model holds, or drops it when there is none.
                updateRegistration(0, isShowContentLeftIcon);
                // A null model or field counts as false, which hides the icon.
                boolean showContentLeftIcon = isShowContentLeftIcon != null ? isShowContentLeftIcon.get() : false;
                if (contentIconDirty != 0) {
                    dirtyFlags |= showContentLeftIcon ? 0x4000L : 0x2000L;
                }
                contentLeftIconVisibility = showContentLeftIcon ? View.VISIBLE : View.GONE;
            } else {
                contentLeftIconVisibility = 0;
            }

            // 0x1404 means full refresh, a new model or a gridStyle change.
            long sourceImagesDirty = dirtyFlags & 0x1404L;
            if (sourceImagesDirty != 0) {
                ObservableBoolean isSourceImages = viewModel != null ? viewModel.gridStyle : null;
                updateRegistration(2, isSourceImages);
                // A null model or field counts as false. Example: gridStyle true shows the source
                // image item and hides mboundView2; false does the reverse.
                boolean hasSourceImages = isSourceImages != null ? isSourceImages.get() : false;
                if (sourceImagesDirty != 0) {
                    if (hasSourceImages) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                    }
                }
                // the image item and the plain source area replace each other
                sourceImageVisibility = hasSourceImages ? View.VISIBLE : View.GONE;
                sourceContentVisibility = hasSourceImages ? View.GONE : View.VISIBLE;
            } else {
                sourceImageVisibility = 0;
                sourceContentVisibility = 0;
            }

            // typeFinished is read again when its own bit, typeRecommend's bit, the model bit or
            // full refresh is set, since all of these can change the comparison below.
            long feedPostDirty = dirtyFlags & 0x1c10L;
            int feedPost;
            if (feedPostDirty != 0) {
                ObservableInt feedPostField = viewModel != null ? viewModel.typeFinished : null;
                updateRegistration(4, feedPostField);
                // A missing model or field reads as 0; the same holds for typeNewest, typeHot and
                // typeRecommend below.
                feedPost = feedPostField != null ? feedPostField.get() : 0;
            } else {
                feedPost = 0;
            }

            int feedLcmt;
            if ((dirtyFlags & 0x1c20L) != 0) {
                ObservableInt feedLcmtField = viewModel != null ? viewModel.typeNewest : null;
                updateRegistration(5, feedLcmtField);
                feedLcmt = feedLcmtField != null ? feedLcmtField.get() : 0;
            } else {
                feedLcmt = 0;
            }

            // 0x1500 means full refresh, a new model or an atName change. A null name clears the
            // text.
            if ((dirtyFlags & 0x1500L) != 0) {
                ObservableField<String> sourceNickField = viewModel != null ? viewModel.atName : null;
                updateRegistration(8, sourceNickField);
                sourceNick = sourceNickField != null ? sourceNickField.get() : null;
            } else {
                sourceNick = null;
            }

            int feedCmt;
            if ((dirtyFlags & 0x1e00L) != 0) {
                ObservableInt feedCmtField = viewModel != null ? viewModel.typeHot : null;
                updateRegistration(9, feedCmtField);
                feedCmt = feedCmtField != null ? feedCmtField.get() : 0;
            } else {
                feedCmt = 0;
            }

            // The listener is taken only when the model changed or on full refresh. A null model
            // gives a null listener, which removes click handling from sourceLayout.
            sourceClick = (dirtyFlags & 0x1400L) != 0 && viewModel != null ? viewModel.contentClickListener : null;

            // 0x1e30 joins every bit that affects the type comparisons or the source layout.
            if ((dirtyFlags & 0x1e30L) != 0) {
                ObservableInt sourceTypeField = viewModel != null ? viewModel.typeRecommend : null;
                updateRegistration(11, sourceTypeField);
                // With no model every field reads as 0. All three comparisons below are then true
                // (0 == 0), while sourceLayout is hidden because 0 is not above 0.
                int sourceType = sourceTypeField != null ? sourceTypeField.get() : 0;

                // only the item matching the source type is shown
                if (feedPostDirty != 0) {
                    // Example: typeRecommend 2 and typeFinished 2 make feedPostSourceContent
                    // VISIBLE; typeFinished 3 makes it GONE.
                    boolean isFeedPost = sourceType == feedPost;
                    if (feedPostDirty != 0) {
                        dirtyFlags |= isFeedPost ? 0x400000L : 0x200000L;
                    }
                    feedPostVisibility = isFeedPost ? View.VISIBLE : View.GONE;
                } else {
                    feedPostVisibility = 0;
                }

                long feedLcmtDirty = dirtyFlags & 0x1c20L;
                if (feedLcmtDirty != 0) {
                    boolean isFeedLcmt = sourceType == feedLcmt;
                    if (feedLcmtDirty != 0) {
                        dirtyFlags |= isFeedLcmt ? 0x1000000L : 0x800000L;
                    }
                    lcmtItemVisibility = isFeedLcmt ? View.VISIBLE : View.GONE;
                } else {
                    lcmtItemVisibility = 0;
                }

                long feedCmtDirty = dirtyFlags & 0x1e00L;
                if (feedCmtDirty != 0) {
                    boolean isFeedCmt = sourceType == feedCmt;
                    if (feedCmtDirty != 0) {
                        dirtyFlags |= isFeedCmt ? 0x40000L : 0x20000L;
                    }
                    cmtItemVisibility = isFeedCmt ? View.VISIBLE : View.GONE;
                } else {
                    cmtItemVisibility = 0;
                }

                long sourceTypeDirty = dirtyFlags & 0x1c00L;
                if (sourceTypeDirty != 0) {
                    // Any positive typeRecommend shows sourceLayout; 0 or a negative value hides
                    // it.
                    boolean hasSource = sourceType > 0;
                    if (sourceTypeDirty != 0) {
                        dirtyFlags |= hasSource ? 0x4000000L : 0x2000000L;
                    }
                    sourceLayoutVisibility = hasSource ? View.VISIBLE : View.GONE;
                } else {
                    sourceLayoutVisibility = 0;
                }
            } else {
                // These zero defaults are never written, because each write below is guarded by
                // the same mask that computed its value.
                cmtItemVisibility = 0;
                sourceLayoutVisibility = 0;
                lcmtItemVisibility = 0;
                feedPostVisibility = 0;
            }
        } else {
            sourceNick = null;
            sourceClick = null;
            contentLeftIconVisibility = 0;
            sourceImageVisibility = 0;
            cmtItemVisibility = 0;
            sourceContentVisibility = 0;
            sourceLayoutVisibility = 0;
            lcmtItemVisibility = 0;
            feedPostVisibility = 0;
        }

        // Children get the model only when it changed or on full refresh. feedLcmtItem takes it
        // through setModel, not setViewModel.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.feedCmtItem.setViewModel(viewModel);
            this.feedImageItem.setViewModel(viewModel);
            this.feedLcmtItem.setModel(viewModel);
            this.feedSourceImageItem.setViewModel(viewModel);
            this.sourceLayout.setOnClickListener(sourceClick);
        }
        if ((dirtyFlags & 0x1e00L) != 0) {
            // Each write is guarded by the mask its value was computed under, so views whose
            // inputs did not change are left alone.
            this.feedCmtItem.getRoot().setVisibility(cmtItemVisibility);
        }
        if ((dirtyFlags & 0x1c20L) != 0) {
            this.feedLcmtItem.getRoot().setVisibility(lcmtItemVisibility);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.feedPostLeftIcon.setVisibility(contentLeftIconVisibility);
        }
        if ((dirtyFlags & 0x1c10L) != 0) {
            this.feedPostSourceContent.setVisibility(feedPostVisibility);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            this.feedSourceImageItem.getRoot().setVisibility(sourceImageVisibility);
            this.mboundView2.setVisibility(sourceContentVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.sourceLayout.setVisibility(sourceLayoutVisibility);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            TextViewBindingAdapter.setText(this.sourceName, sourceNick);
        }
        // Children run their own pending bindings last, after they have received their model and
        // visibility from this pass.
        executeBindingsOn(feedImageItem);
        executeBindingsOn(feedSourceImageItem);
        executeBindingsOn(feedLcmtItem);
        executeBindingsOn(feedCmtItem);
    }
}
