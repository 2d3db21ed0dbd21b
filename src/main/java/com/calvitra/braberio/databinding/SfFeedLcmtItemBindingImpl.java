/*
 * Binds a feed list item to one DynamicsItemViewModel: a comment title, a comment body, a row of
 * ten point icons and an embedded novel card. setModel stores the model, listens to it and marks a
 * dirty bit. Each observable field read from the model owns another bit, and invalidateAll sets a
 * bit that every section accepts. executeBindings takes and clears those bits under the lock and
 * rereads only the affected model fields, moving its listeners onto them. It then writes the
 * views, passes the same model to the included novel card and runs the card's bindings.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfFeedLcmtItemBindingImpl extends SfFeedLcmtItemBinding {

    /**
     * Describes a layout with 15 binding slots, in which slot 13 holds the binding of the included
     * sf_feed_novel_item layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding tag to their slots; point_layout lands in slot 14.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, but the constructor ends in invalidateAll, which replaces it with
     * the single bit 0x20; every read and write happens inside synchronized(this).
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include lives inside the view in slot 0, and its binding is stored at slot 13, where
        // the private constructor reads it back.
        includedLayouts.setIncludes(0
            , new String[]{"sf_feed_novel_item"}
            , new int[]{13}
            , new int[]{com.calvitra.braberio.R.layout.sf_feed_novel_item});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.calvitra.braberio.R.id.point_layout, 14);
    }


    public SfFeedLcmtItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-element array by binding tag and by
        // viewIdMap, so each index used by the private constructor must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    private SfFeedLcmtItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots, matching cases 0 to 4 of onFieldChange: body
        // text, title text, the included binding, the icon list and the model.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (com.calvitra.braberio.databinding.SfFeedNovelItemBinding) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.feedLcmtTitle.setTag(null);
        // Links the included binding to this one, so a rebind request it makes is forwarded here
        // rather than run on its own.
        setContainedBinding(this.feedNovelItem);
        this.pointIcon1.setTag(null);
        this.pointIcon10.setTag(null);
        this.pointIcon2.setTag(null);
        this.pointIcon3.setTag(null);
        this.pointIcon4.setTag(null);
        this.pointIcon5.setTag(null);
        this.pointIcon6.setTag(null);
        this.pointIcon7.setTag(null);
        this.pointIcon8.setTag(null);
        this.pointIcon9.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show only what the layout
        // inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than OR-ed, and every mask tested in executeBindings
                // (0x31, 0x32, 0x38, 0x30) contains 0x20, so the next pass rewrites every view.
                dirtyFlags = 0x20L;
        }
        // The included card keeps its own dirty bits, so it has to be invalidated separately.
        feedNovelItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (feedNovelItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable this layout accepts; any other id returns false and changes
        // nothing.
        if (6 == variableId) {
            setModel((com.sf.ui.my.dynamics.DynamicsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sf.ui.my.dynamics.DynamicsItemViewModel _model) {
        // Moves the slot-4 listener from any previous model onto this one, so its property changes
        // reach onChangeViewModel; a null model only drops the old listener.
        updateRegistration(4, _model);
        this.model = _model;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Property id 6 is the same id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included card uses the same lifecycle owner as this item.
        feedNovelItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot marks its own bit;
        // an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLcmtContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLcmtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFeedNovelItem((com.calvitra.braberio.databinding.SfFeedNovelItemBinding) object, fieldId);
            case 3 :
                return onChangePoints((androidx.databinding.ObservableList<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.sf.ui.my.dynamics.DynamicsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLcmtContent(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Only fieldId 0, the id the library uses for a change of the whole value, marks the bit;
        // other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLcmtTitle(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedNovelItem(com.calvitra.braberio.databinding.SfFeedNovelItemBinding FeedNovelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true requests a rebind, and that pass refreshes the card through
                    // the executeBindingsOn call that ends executeBindings.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePoints(androidx.databinding.ObservableList<android.graphics.drawable.Drawable> Points, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.my.dynamics.DynamicsItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while the views are
        // written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String lcmtContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> lcmtContent = null;
        androidx.databinding.ObservableField<java.lang.String> lcmtTitle = null;
        java.lang.String lcmtTitleGet = null;
        android.graphics.drawable.Drawable pointsGet2 = null;
        android.graphics.drawable.Drawable pointsGet4 = null;
        androidx.databinding.ObservableList<android.graphics.drawable.Drawable> points = null;
        android.graphics.drawable.Drawable pointsGet0 = null;
        com.sf.ui.my.dynamics.DynamicsItemViewModel viewModel = model;
        android.graphics.drawable.Drawable pointsGet8 = null;
        android.graphics.drawable.Drawable pointsGet6 = null;
        android.graphics.drawable.Drawable pointsGet5 = null;
        android.graphics.drawable.Drawable pointsGet3 = null;
        android.graphics.drawable.Drawable pointsGet1 = null;
        android.graphics.drawable.Drawable pointsGet9 = null;
        android.graphics.drawable.Drawable pointsGet7 = null;

        if ((dirtyFlags & 0x3bL) != 0) {

            // Body section, run for bit 0x1 (text changed), 0x10 (model changed) or 0x20 (full
            // refresh).
            if ((dirtyFlags & 0x31L) != 0) {

                    // Reads the model's commentSummary field; with a null model lcmtContent stays
                    // null and the body is bound to null.
                    if (viewModel != null) {
                        // read viewModel.lcmtContent
                        lcmtContent = viewModel.commentSummary;
                    }
                    // Moves the slot-0 listener onto the current field and drops it from a field
                    // held by an earlier model; a null field just removes it.
                    updateRegistration(0, lcmtContent);


                    if (lcmtContent != null) {
                        // read viewModel.lcmtContent.get()
                        lcmtContentGet = lcmtContent.get();
                    }
            }
            // Title section, run for 0x2, 0x10 or 0x20; it reads commentTitle.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lcmtTitle
                        lcmtTitle = viewModel.commentTitle;
                    }
                    updateRegistration(1, lcmtTitle);


                    if (lcmtTitle != null) {
                        // read viewModel.lcmtTitle.get()
                        lcmtTitleGet = lcmtTitle.get();
                    }
            }
            // Icon section, run for 0x8, 0x10 or 0x20; it reads the heartIcons list.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.points
                        points = viewModel.heartIcons;
                    }
                    updateRegistration(3, points);



                    // getFromList gives null for an index past the end, so a list of 4 drawables
                    // fills pointsGet0 to pointsGet3 and leaves the other six null, which clears
                    // those icons.
                    if (points != null) {
                        // read viewModel.points.get(2)
                        pointsGet2 = getFromList(points, 2);
                        // read viewModel.points.get(4)
                        pointsGet4 = getFromList(points, 4);
                        // read viewModel.points.get(0)
                        pointsGet0 = getFromList(points, 0);
                        // read viewModel.points.get(8)
                        pointsGet8 = getFromList(points, 8);
                        // read viewModel.points.get(6)
                        pointsGet6 = getFromList(points, 6);
                        // read viewModel.points.get(5)
                        pointsGet5 = getFromList(points, 5);
                        // read viewModel.points.get(3)
                        pointsGet3 = getFromList(points, 3);
                        // read viewModel.points.get(1)
                        pointsGet1 = getFromList(points, 1);
                        // read viewModel.points.get(9)
                        pointsGet9 = getFromList(points, 9);
                        // read viewModel.points.get(7)
                        pointsGet7 = getFromList(points, 7);
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedLcmtTitle, lcmtTitleGet);
        }
        // Mask 0x30 leaves out the field bits, so the card gets the model only after a new model,
        // a model change or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {

            this.feedNovelItem.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Icons count from 1 and list indexes from 0, so pointIcon1 shows element 0 and
            // pointIcon10 shows element 9.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointIcon1, pointsGet0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointIcon10, pointsGet9);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointIcon2, pointsGet1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointIcon3, pointsGet2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointIcon4, pointsGet3);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointIcon5, pointsGet4);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointIcon6, pointsGet5);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointIcon7, pointsGet6);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointIcon8, pointsGet7);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointIcon9, pointsGet8);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The body text goes through BaseViewModel.setFeedEmojiUbbText rather than through a
            // plain setText.
            com.sf.ui.base.viewmodel.BaseViewModel.setFeedEmojiUbbText(this.contentText, lcmtContentGet);
        }
        // Runs last so the card's own pass sees the model set above, and it runs on every pass
        // whatever bits were set.
        executeBindingsOn(feedNovelItem);
    }
    /* flag mapping
        flag 0 (0x1L): lcmtContent
        flag 1 (0x2L): lcmtTitle
        flag 2 (0x4L): feedNovelItem
        flag 3 (0x8L): points
        flag 4 (0x10L): model
    flag mapping end*/
}
