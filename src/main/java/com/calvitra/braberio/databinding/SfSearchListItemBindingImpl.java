/*
 * Binds one search-result row to a SearchItemViewModel: three text views, ten icon views, a status
 * badge, a plain view, an icon row and the row's click listener all take their values from the
 * view model. Setting the view model, or a change in any of its seven observed fields, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks overlap them. Each observed field has a listener slot from
 * 0 to 7, and that number picks both its handler in onFieldChange and its bit in the masks. Bits
 * 0x100 (full refresh) and 0x80 (view model) sit in every mask, so either one refreshes every
 * view.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calvitra.braberio.R;

public class SfSearchListItemBindingImpl extends SfSearchListItemBinding {

    /**
     * No other layouts are included in this row, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go by id into fixed slots of the
        // bindings array: 17, 18 and 19, the last three of its 20 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCoverLayout, 17);
        sViewsWithIds.put(R.id.ivbCover, 18);
        sViewsWithIds.put(R.id.spacer, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A plain view from slot 1 whose visibility follows the view model's unusedFlag.
     */
    @NonNull
    private final android.view.View mboundView1;

    /**
     * mapBindings walks root and fills a 20-entry array, one slot per marked view, which the
     * private constructor then unpacks by index.
     */
    public SfSearchListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SfSearchListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable listener slots, matching cases 0 to 7 in
        // onFieldChange; the casts follow the superclass constructor's parameter order, so slot
        // numbers are not sequential (slot 17 comes first, slot 2 last).
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags that mapBindings used to find each bound view.
        this.point1.setTag(null);
        this.point10.setTag(null);
        this.point2.setTag(null);
        this.point3.setTag(null);
        this.point4.setTag(null);
        this.point5.setTag(null);
        this.point6.setTag(null);
        this.point7.setTag(null);
        this.point8.setTag(null);
        this.point9.setTag(null);
        this.signStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.pointLayout.setTag(null);
        this.author.setTag(null);
        this.desc.setTag(null);
        this.title.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full pass, so the views show view-model values before any field changes.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x100 rather than OR-ing it in loses nothing, because 0x100 belongs to every
        // mask in executeBindings and a full refresh covers any bits already pending.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set by a change on another thread is
        // seen.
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
        // Only variable id 6, the view model, is accepted; any other id leaves the binding
        // unchanged and returns false, which tells the caller the variable does not belong to this
        // layout.
        if (6 == variableId) {
            setViewModel((com.sf.ui.search.SearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.search.SearchItemViewModel ViewModel) {
        // Slot 7 now listens to the new view model and stops listening to the previous one, so
        // changes on a replaced model no longer mark this row dirty.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask, so a new view model refreshes every view. With null,
            // every view gets its default: null text, no icon drawables, GONE for the badge, the
            // plain view and pointLayout, and no click listener.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that the view-model property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change. localFieldId is the slot that was
        // passed to updateRegistration, so the cast in each case matches the object stored in that
        // slot; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onSignChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onPointsChanged((androidx.databinding.ObservableList<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onIsFirstItemChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onIsShowPointChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onAuthorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onViewModelChanged((com.sf.ui.search.SearchItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onSignChanged(androidx.databinding.ObservableInt ViewModelSign, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0x1 and returns true; a change reported
        // under any other property id is ignored and leaves the row as it is. The handlers below
        // follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPointsChanged(androidx.databinding.ObservableList<android.graphics.drawable.Drawable> ViewModelPoints, int fieldId) {
        // Bit 0x2 refreshes all ten icon views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsFirstItemChanged(androidx.databinding.ObservableBoolean ViewModelIsFirstItem, int fieldId) {
        // Bit 0x4 affects only mboundView1's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsShowPointChanged(androidx.databinding.ObservableBoolean ViewModelIsShowPoint, int fieldId) {
        // Bit 0x20 affects only pointLayout's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuthorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setViewModel, so every nested field is read and registered again on the
     * next pass.
     */
    private boolean onViewModelChanged(com.sf.ui.search.SearchItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the flags and zeroing them under the lock means a change that arrives while views
        // are being updated sets fresh bits and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at a default, so a null view model or a null observable still gives a
        // defined result: 0 for the sign, false for the booleans, and null for text, drawables and
        // the listener.
        androidx.databinding.ObservableInt viewModelSign = null;
        int viewModelSignGet = 0;
        boolean viewModelSignInt0 = false;
        boolean viewModelSignInt1 = false;
        int signImageVisibility = 0;
        android.graphics.drawable.Drawable signImageBackground = null;
        androidx.databinding.ObservableList<android.graphics.drawable.Drawable> viewModelPoints = null;
        android.graphics.drawable.Drawable pointsGet0 = null;
        android.graphics.drawable.Drawable pointsGet1 = null;
        android.graphics.drawable.Drawable pointsGet2 = null;
        android.graphics.drawable.Drawable pointsGet3 = null;
        android.graphics.drawable.Drawable pointsGet4 = null;
        android.graphics.drawable.Drawable pointsGet5 = null;
        android.graphics.drawable.Drawable pointsGet6 = null;
        android.graphics.drawable.Drawable pointsGet7 = null;
        android.graphics.drawable.Drawable pointsGet8 = null;
        android.graphics.drawable.Drawable pointsGet9 = null;
        androidx.databinding.ObservableBoolean viewModelIsFirstItem = null;
        boolean viewModelIsFirstItemGet = false;
        int viewModelIsFirstItemJavaLangObjectNull1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleJavaLangObjectNullViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelDescJavaLangObjectNullViewModelDescGet = null;
        androidx.databinding.ObservableBoolean viewModelIsShowPoint = null;
        boolean viewModelIsShowPointGet = false;
        int viewModelIsShowPointJavaLangObjectNull2 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthor = null;
        java.lang.String viewModelAuthorJavaLangObjectNullViewModelAuthorGet = null;
        android.view.View.OnClickListener viewModelItemClickGetViewModelItemClick = null;
        com.sf.ui.search.SearchItemViewModel viewModel = mViewModel;

        // 0x1ff covers the nine low bits: the seven field bits, the view-model bit and the
        // full-refresh bit; when none is set there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // The sign block runs for 0x181: sign changed, new view model or full refresh.
            // Example: a value of 0 gives GONE with sign_vip, 1 gives VISIBLE with sign_ed, and 2
            // gives VISIBLE with sign_vip.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sign
                    viewModelSign = viewModel.statusType;
                }
                // This runs even when viewModelSign is null, so slot 0 always tracks the current
                // model's observable; passing null drops the old listener.
                updateRegistration(0, viewModelSign);
                if (viewModelSign != null) {
                    // read viewModel.sign.get()
                    viewModelSignGet = viewModelSign.get();
                }

                viewModelSignInt0 = viewModelSignGet == 0;
                viewModelSignInt1 = viewModelSignGet == 1;
            // The outcome of each test is also recorded as extra bits in the local copy: 0x400 or
            // 0x200 for sign == 0, and 0x10000 or 0x8000 for sign == 1.
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelSignInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelSignInt1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read viewModel.sign.get() == 0 ? 8 : 0
                signImageVisibility = ((viewModelSignInt0) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.sign.get() == 1 ? sign_ed : sign_vip
                signImageBackground = ((viewModelSignInt1) ? (AppCompatResources.getDrawable(signStatus.getContext(), R.drawable.sign_ed)) : (AppCompatResources.getDrawable(signStatus.getContext(), R.drawable.sign_vip)));
            }
            // Icons block (0x182). getFromList gives null for an index at or past the list's end,
            // so a list of three drawables fills point1 to point3 and leaves point4 to point10
            // without an image.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.points
                    viewModelPoints = viewModel.icons;
                }
                updateRegistration(1, viewModelPoints);

                    if (viewModelPoints != null) {
                        // read getFromList(viewModel.points, 2)
                        pointsGet2 = getFromList(viewModelPoints, 2);
                        // read getFromList(viewModel.points, 6)
                        pointsGet6 = getFromList(viewModelPoints, 6);
                        // read getFromList(viewModel.points, 5)
                        pointsGet5 = getFromList(viewModelPoints, 5);
                        // read getFromList(viewModel.points, 1)
                        pointsGet1 = getFromList(viewModelPoints, 1);
                        // read getFromList(viewModel.points, 9)
                        pointsGet9 = getFromList(viewModelPoints, 9);
                        // read getFromList(viewModel.points, 4)
                        pointsGet4 = getFromList(viewModelPoints, 4);
                        // read getFromList(viewModel.points, 0)
                        pointsGet0 = getFromList(viewModelPoints, 0);
                        // read getFromList(viewModel.points, 8)
                        pointsGet8 = getFromList(viewModelPoints, 8);
                        // read getFromList(viewModel.points, 3)
                        pointsGet3 = getFromList(viewModelPoints, 3);
                        // read getFromList(viewModel.points, 7)
                        pointsGet7 = getFromList(viewModelPoints, 7);

                }
            }
            // mboundView1 is VISIBLE only when unusedFlag holds true; false or a missing
            // observable gives GONE.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFirstItem
                    viewModelIsFirstItem = viewModel.unusedFlag;
                }
                updateRegistration(2, viewModelIsFirstItem);
                if (viewModelIsFirstItem != null) {
                    // read viewModel.isFirstItem.get()
                    viewModelIsFirstItemGet = viewModelIsFirstItem.get();
                }
            if((dirtyFlags & 0x184L) != 0) {
                if(viewModelIsFirstItemGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read viewModelIsFirstItem.get() ? 0 : 8
                viewModelIsFirstItemJavaLangObjectNull1 = ((viewModelIsFirstItemGet) ? (View.VISIBLE) : (View.GONE));
            }
            // title shows nameText. Each text block reads its observable only when its own bit or
            // a model-wide bit is set, and a null field or value passes null to the TextView.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.nameText;
                }
                updateRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleJavaLangObjectNullViewModelTitleGet = viewModelTitle.get();
                }
            }
            // desc shows authorText.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.authorText;
                }
                updateRegistration(4, viewModelDesc);

                if (viewModelDesc != null) {
                    // read viewModel.desc.get()
                    viewModelDescJavaLangObjectNullViewModelDescGet = viewModelDesc.get();
                }
            }
            // pointLayout is VISIBLE only while isSelected holds true, otherwise GONE.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowPoint
                    viewModelIsShowPoint = viewModel.isSelected;
                }
                updateRegistration(5, viewModelIsShowPoint);
                if (viewModelIsShowPoint != null) {
                    // read viewModel.isShowPoint.get()
                    viewModelIsShowPointGet = viewModelIsShowPoint.get();
                }
            if((dirtyFlags & 0x1a0L) != 0) {
                if(viewModelIsShowPointGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read viewModelIsShowPoint.get() ? 0 : 8
                viewModelIsShowPointJavaLangObjectNull2 = ((viewModelIsShowPointGet) ? (View.VISIBLE) : (View.GONE));
            }
            // author shows infoText.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.author
                    viewModelAuthor = viewModel.infoText;
                }
                updateRegistration(6, viewModelAuthor);

                if (viewModelAuthor != null) {
                    // read viewModel.author.get()
                    viewModelAuthorJavaLangObjectNullViewModelAuthorGet = viewModelAuthor.get();
                }
            }
            // The click listener is not observable. It is read only when a new model or a full
            // refresh is pending (0x180), so replacing clickListener on the same model takes
            // effect only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClickGetViewModelItemClick = viewModel.clickListener;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {
                    // Icon views are numbered from 1 and list indices from 0, so pointN shows
                    // index N-1; for example, point10 gets index 9.
                    ImageViewBindingAdapter.setImageDrawable(point1, pointsGet0);
                    ImageViewBindingAdapter.setImageDrawable(point10, pointsGet9);
                    ImageViewBindingAdapter.setImageDrawable(point2, pointsGet1);
                    ImageViewBindingAdapter.setImageDrawable(point3, pointsGet2);
                    ImageViewBindingAdapter.setImageDrawable(point4, pointsGet3);
                    ImageViewBindingAdapter.setImageDrawable(point5, pointsGet4);
                    ImageViewBindingAdapter.setImageDrawable(point6, pointsGet5);
                    ImageViewBindingAdapter.setImageDrawable(point7, pointsGet6);
                    ImageViewBindingAdapter.setImageDrawable(point8, pointsGet7);
                    ImageViewBindingAdapter.setImageDrawable(point9, pointsGet8);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                    // Badge visibility and background are applied together from the sign block's
                    // results.
                    signStatus.setVisibility(signImageVisibility);
                    ViewBindingAdapter.setBackground(signStatus, signImageBackground);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                    // A null listener here removes the click handling from the row.
                    this.mboundView0.setOnClickListener(viewModelItemClickGetViewModelItemClick);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                    this.mboundView1.setVisibility(viewModelIsFirstItemJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                    this.pointLayout.setVisibility(viewModelIsShowPointJavaLangObjectNull2);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, viewModelAuthorJavaLangObjectNullViewModelAuthorGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewModelDescJavaLangObjectNullViewModelDescGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleJavaLangObjectNullViewModelTitleGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sign
        flag 1 (0x2L): viewModel.points
        flag 2 (0x4L): viewModel.isFirstItem
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.desc
        flag 5 (0x20L): viewModel.isShowPoint
        flag 6 (0x40L): viewModel.author
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.sign.get() == 0 ? 8 : 0
        flag 10 (0x400L): viewModel.sign.get() == 0 ? 8 : 0
        flag 11 (0x800L): viewModel.isFirstItem.get() ? 0 : 8
        flag 12 (0x1000L): viewModel.isFirstItem.get() ? 0 : 8
        flag 13 (0x2000L): viewModel.isShowPoint.get() ? 0 : 8
        flag 14 (0x4000L): viewModel.isShowPoint.get() ? 0 : 8
        flag 15 (0x8000L): viewModel.sign.get() == 1 ? sign_ed : sign_vip
        flag 16 (0x10000L): viewModel.sign.get() == 1 ? sign_ed : sign_vip
    flag mapping end*/
}
