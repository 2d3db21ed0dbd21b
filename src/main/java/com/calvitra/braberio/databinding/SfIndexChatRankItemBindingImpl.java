/*
 * Binds an IndexChatRankItemViewModel to a rank row: the title text, a click listener on the row
 * root, and a badge image picked and shown or hidden from the rank value. Changes set bits in
 * mDirtyFlags through setViewModel and the handlers behind onFieldChange, and executeBindings
 * takes and clears those bits under the lock and refreshes only the views tied to them. Local
 * field id 0 is the title field, 1 the model and 2 the rank.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sf.ui.main.novel.talk.IndexChatRankItemViewModel;
import com.calvitra.braberio.R;

public class SfIndexChatRankItemBindingImpl extends SfIndexChatRankItemBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivCover has an id but no expression, so it fills slot 3 and becomes coverImage.
        sViewsWithIds.put(R.id.ivCover, 3);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // 0x1 novelName, 0x2 viewModel, 0x4 rankIndex, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public SfIndexChatRankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the tagged views and the ivCover id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SfIndexChatRankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes coverImage and slot 1 becomes novelName.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.novelName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside the masks 0xb, 0xa and 0xe, so this bit alone refreshes every bound
            // view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted; others return false.
        if (6 == variableId) {
            setViewModel((IndexChatRankItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IndexChatRankItemViewModel ViewModel) {
        // Moves slot 1's listener to the new model; a null model just drops it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the bindable model changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration in executeBindings: 0 title, 1 model, 2 rank.
        switch (localFieldId) {
            case 0:
                return onNovelNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onViewModelChanged((IndexChatRankItemViewModel) object, fieldId);
            case 2:
                return onRankChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onNovelNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelName, int fieldId) {
        // Only field id 0, a whole-value change, sets a bit; other ids return false. The two
        // handlers below work the same way.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(IndexChatRankItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onRankChanged(androidx.databinding.ObservableInt ViewModelRankIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step so a change during the pass schedules a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelNovelName = null;
        java.lang.String viewModelNovelNameGet = null;
        android.view.View.OnClickListener viewModelItemClickListener = null;
        int viewModelRankIndexGet = 0;
        IndexChatRankItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelRankIndex = null;
        Drawable rankDrawable = null;
        int viewModelRankIndexInt2Visibility = 0;
        boolean viewModelRankIndexInt2 = false;
        boolean viewModelRankIndexInt0 = false;
        boolean viewModelRankIndexInt1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb runs on a title change, a new model or a full rebind.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.novelName
                        viewModelNovelName = viewModel.title;
                    }
                    updateRegistration(0, viewModelNovelName);


                    if (viewModelNovelName != null) {
                        // read viewModel.novelName.get()
                        viewModelNovelNameGet = viewModelNovelName.get();
                    }
            }
            // 0xa skips the title and rank bits because itemClickListener is a plain field that
            // nothing observes.
            if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClickListener
                    viewModelItemClickListener = viewModel.itemClickListener;
                }
            }
            // 0xe runs on a rank change, a new model or a full rebind; a title-only change leaves
            // the badge alone.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.rankIndex
                        viewModelRankIndex = viewModel.rank;
                    }
                    // Re-registers slot 2 on the current rank field, or on null when there is
                    // none, dropping the old listener.
                    updateRegistration(2, viewModelRankIndex);


                    // With no model or no rank field the value stays 0, so the row shows the first
                    // badge, visible.
                    if (viewModelRankIndex != null) {
                        // read viewModel.rankIndex.get()
                        viewModelRankIndexGet = viewModelRankIndex.get();
                    }


                    // read viewModel.rankIndex.get() == 0
                    viewModelRankIndexInt0 = (viewModelRankIndexGet) == (0);
                    // read viewModel.rankIndex.get() > 2
                    viewModelRankIndexInt2 = (viewModelRankIndexGet) > (2);
                // Rank 0 sets 0x80 and any other rank sets 0x40; only 0x40 leads to the
                // second-or-third check below.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelRankIndexInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelRankIndexInt2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.rankIndex.get() > 2 ? View.GONE : View.VISIBLE
                    viewModelRankIndexInt2Visibility = ((viewModelRankIndexInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // rank 0 shows the first badge, rank 1 the second, any other rank the third
        if ((dirtyFlags & 0x40L) != 0) {
            // read viewModel.rankIndex.get() == 1
            viewModelRankIndexInt1 = (viewModelRankIndexGet) == (1);
            if((dirtyFlags & 0x40L) != 0) {
                if(viewModelRankIndexInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // For example rank 1 loads chat_rank_second and rank 5 loads chat_rank_third, which
            // the GONE visibility for ranks above 2 then hides.
            rankDrawable = AppCompatResources.getDrawable(mboundView1.getContext(),
                    viewModelRankIndexInt1 ? R.drawable.chat_rank_second : R.drawable.chat_rank_third);
        }
        // When the rank block ran and the rank is 0, the first badge is loaded here. Otherwise the
        // drawable stays null, but the same 0xe guard below then skips the image update, so the
        // badge keeps its drawable.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModelRankIndexInt0) {
                rankDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.chat_rank_first);
            }
        } else {
            rankDrawable = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener goes on the whole row, and a null model clears it.
            this.mboundView0.setOnClickListener(viewModelItemClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility is set first, then the drawable.
            this.mboundView1.setVisibility(viewModelRankIndexInt2Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, rankDrawable);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A missing model or title field sets the text to null.
            TextViewBindingAdapter.setText(this.novelName, viewModelNovelNameGet);
        }
    }
}
