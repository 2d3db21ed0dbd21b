/*
 * Shows one feedback entry from a FeedbackItemViewModel: a time text, either the user's content
 * row or the other party's row, head images loaded from a URL, and a trailing view for the last
 * item. setViewModel and the observable callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits, re-reads only the changed properties and applies
 * them. Properties are registered under local ids 0 title, 1 showDetail, 2 timeText, 3 the view
 * model, 4 subtitle and 5 canReply, and onFieldChange maps each id to one bit. Data only flows
 * from the model to the views; no view writes back.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.viewmodel.FeedbackItemViewModel;

public class SfItemFeedbackItemBindingImpl extends SfItemFeedbackItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view used here, indices 0 to 8, is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView addTimeText;
    @NonNull
    private final LinearLayout userContentLayout;
    @NonNull
    private final TagSimpleDraweeView headImage;
    @NonNull
    private final TextView userContentText;
    @NonNull
    private final RelativeLayout otherContentLayout;
    @NonNull
    private final TextView otherContentText;
    @NonNull
    private final View lastItemView;
    // Dirty flag
    private   long mDirtyFlags = -1L;

    public SfItemFeedbackItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 views; index 7 is rightHead, passed to the base class, and the other eight are kept in
        // this class's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SfItemFeedbackItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, matching local ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (TagSimpleDraweeView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each view.
        this.rootLayout.setTag(null);
        this.addTimeText = (TextView) bindings[1];
        this.addTimeText.setTag(null);
        this.userContentLayout = (LinearLayout) bindings[2];
        this.userContentLayout.setTag(null);
        this.headImage = (TagSimpleDraweeView) bindings[3];
        this.headImage.setTag(null);
        this.userContentText = (TextView) bindings[4];
        this.userContentText.setTag(null);
        this.otherContentLayout = (RelativeLayout) bindings[5];
        this.otherContentLayout.setTag(null);
        this.otherContentText = (TextView) bindings[6];
        this.otherContentText.setTag(null);
        this.lastItemView = (View) bindings[8];
        this.lastItemView.setTag(null);
        this.rightHead.setTag(null);
        setRootTag(root);
        // setRootTag ties this binding to the root view, and invalidateAll schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 title, 0x2 showDetail, 0x4 timeText, 0x8 view model, 0x10 subtitle,
                // 0x20 canReply, 0x40 full refresh. Assigning 0x40 alone is enough because every
                // mask in executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is routed to setViewModel; any other id returns false, meaning this layout has no
        // such variable.
        if (6 == variableId) {
            setViewModel((FeedbackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackItemViewModel viewModel) {
        // Registering under id 3 lets the model's own notifyChange reach onChangeViewModel; null
        // drops the previous registration.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of every group mask, so a new model refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLastItem((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAddTime((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModel((FeedbackItemViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelHeadUrl((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsUserContent((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the title dirty; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastItem(ObservableBoolean ViewModelIsLastItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddTime(ObservableField<String> ViewModelAddTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FeedbackItemViewModel ViewModel, int fieldId) {
        // A whole-object change of the model sets 0x8 and so re-reads every property, as
        // setViewModel does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(ObservableField<String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserContent(ObservableBoolean ViewModelIsUserContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so changes that arrive during this pass
        // set new bits and cause another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.isLastItem
        ObservableBoolean viewModelIsLastItem = null;
        // viewModel.isLastItem.get() ? View.VISIBLE : View.GONE
        int viewModelIsLastItemViewVISIBLEViewGONE = 0;
        // viewModel.headUrl
        ObservableField<String> viewModelHeadUrl = null;
        // viewModel.isUserContent
        ObservableBoolean viewModelIsUserContent = null;
        // viewModel.content
        ObservableField<String> viewModelContent = null;
        // viewModel
        FeedbackItemViewModel viewModel = mViewModel;
        // viewModel.headUrl.get()
        String viewModelHeadUrlGet = null;
        // viewModel.isLastItem.get()
        boolean viewModelIsLastItemGet = false;
        // viewModel.addTime.get()
        String viewModelAddTimeGet = null;
        // viewModel.content.get()
        String viewModelContentGet = null;
        // viewModel.addTime
        ObservableField<String> viewModelAddTime = null;
        // viewModel.isUserContent.get()
        boolean viewModelIsUserContentGet = false;
        // viewModel.isUserContent.get() ? View.VISIBLE : View.GONE
        int viewModelIsUserContentViewVISIBLEViewGONE = 0;
        // viewModel.isUserContent.get() ? View.GONE : View.VISIBLE
        int viewModelIsUserContentViewGONEViewVISIBLE = 0;

        // 0x7f covers all seven bits; each group below runs when its own bit, 0x8 or 0x40 is set.
        // Example: timeText changes, giving 0x4; only 0x4c matches, so only addTimeText is
        // updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            // title is read into viewModelContent and later feeds both content text views.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.title;
                    }
                    // Registering again on every pass moves listening to the model's current title
                    // object, or stops it when the model is null.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // showDetail decides whether lastItemView is shown: true gives VISIBLE, while false or
            // a null model gives GONE.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLastItem
                        viewModelIsLastItem = viewModel.showDetail;
                    }
                    updateRegistration(1, viewModelIsLastItem);


                    if (viewModelIsLastItem != null) {
                        // read viewModel.isLastItem.get()
                        viewModelIsLastItemGet = viewModelIsLastItem.get();
                    }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(viewModelIsLastItemGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isLastItem.get() ? View.VISIBLE : View.GONE
                    viewModelIsLastItemViewVISIBLEViewGONE = ((viewModelIsLastItemGet) ? (View.VISIBLE) : (View.GONE));
            }
            // timeText feeds addTimeText; with a null model the text is set to null.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addTime
                        viewModelAddTime = viewModel.timeText;
                    }
                    updateRegistration(2, viewModelAddTime);


                    if (viewModelAddTime != null) {
                        // read viewModel.addTime.get()
                        viewModelAddTimeGet = viewModelAddTime.get();
                    }
            }
            // subtitle is read as the head image URL and later bound into both head images.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headUrl
                        viewModelHeadUrl = viewModel.subtitle;
                    }
                    updateRegistration(4, viewModelHeadUrl);


                    if (viewModelHeadUrl != null) {
                        // read viewModel.headUrl.get()
                        viewModelHeadUrlGet = viewModelHeadUrl.get();
                    }
            }
            // canReply chooses which of the two content rows is shown.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUserContent
                        viewModelIsUserContent = viewModel.canReply;
                    }
                    updateRegistration(5, viewModelIsUserContent);


                if (viewModelIsUserContent != null) {
                    // read viewModel.isUserContent.get()
                    viewModelIsUserContentGet = viewModelIsUserContent.get();
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsUserContentGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isUserContent.get() ? View.VISIBLE : View.GONE
                    viewModelIsUserContentViewVISIBLEViewGONE = ((viewModelIsUserContentGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.isUserContent.get() ? View.GONE : View.VISIBLE
                    viewModelIsUserContentViewGONEViewVISIBLE = ((viewModelIsUserContentGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            TextViewBindingAdapter.setText(this.addTimeText, viewModelAddTimeGet);
        }
        // The two visibilities are always opposite, so exactly one row is shown: canReply true
        // shows userContentLayout and hides otherContentLayout, and false or a null model does the
        // reverse.
        if ((dirtyFlags & 0x68L) != 0) {

            this.userContentLayout.setVisibility(viewModelIsUserContentViewVISIBLEViewGONE);
            this.otherContentLayout.setVisibility(viewModelIsUserContentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Both images get the same URL, and bindUrl is called even when it is null, as with no
            // model.
            TagSimpleDraweeView.bindUrl(this.headImage, viewModelHeadUrlGet);
            TagSimpleDraweeView.bindUrl(this.rightHead, viewModelHeadUrlGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Both text views get the same title; the visibility rule above decides which one is
            // seen.
            TextViewBindingAdapter.setText(this.userContentText, viewModelContentGet);
            TextViewBindingAdapter.setText(this.otherContentText, viewModelContentGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Applied only when showDetail, the model or a full refresh is dirty.
            this.lastItemView.setVisibility(viewModelIsLastItemViewVISIBLEViewGONE);
        }
    }
}
