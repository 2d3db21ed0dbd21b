/*
 * Binds the feedback screen's views to a FeedBackViewModel. Observable fields on the model drive
 * view visibility, text, the enabled state, the refresh state and a checkbox drawable, and the
 * model's listener fields are attached to views. Each observable is registered under a local slot
 * 0–6. When one fires, onFieldChange sets that slot's bit in mDirtyFlags and executeBindings runs
 * later. executeBindings takes and clears the dirty bits under the object lock, reads only the
 * model values whose groups are dirty, and then writes only the matching views. Setting a model
 * through setViewModel or setVariable marks every group dirty, because every group mask contains
 * the model bit 0x20.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

/**
 * Dirty bit layout: 0x1 emptyStateVisible, 0x2 emptyVisible, 0x4 logChecked, 0x8 submitEnabled,
 * 0x10 statusText, 0x20 the model itself, 0x40 isRefreshing and 0x80 full invalidation. Each group
 * test ORs its own bit with 0x20 and 0x80, for example 0xa4 = 0x80 | 0x20 | 0x4.
 */
public class SfActivityFeedbackBindingImpl extends SfActivityFeedbackBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots 14–29 in the
        // bindings array, so mapBindings can place them by id. Slots 0–13 hold the views whose
        // tags the constructor clears below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_status_bar, 14);
        sViewsWithIds.put(R.id.pager_title_layout, 15);
        sViewsWithIds.put(R.id.back_img, 16);
        sViewsWithIds.put(R.id.edit_title, 17);
        sViewsWithIds.put(R.id.feedback_content, 18);
        sViewsWithIds.put(R.id.report_content, 19);
        sViewsWithIds.put(R.id.add_pic_title, 20);
        sViewsWithIds.put(R.id.img_recycle_view, 21);
        sViewsWithIds.put(R.id.qq_title, 22);
        sViewsWithIds.put(R.id.edit_qq, 23);
        sViewsWithIds.put(R.id.phone_title, 24);
        sViewsWithIds.put(R.id.edit_phone, 25);
        sViewsWithIds.put(R.id.mail_title, 26);
        sViewsWithIds.put(R.id.edit_mail, 27);
        sViewsWithIds.put(R.id.tvTips, 28);
        sViewsWithIds.put(R.id.bot_line, 29);
    }
    // one bit per binding group that still has to be executed
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The views at slots 0–3 and 7 are reachable only through these fields; 1 and 2 also receive
     * click listeners.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ScrollView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    public SfActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 30-slot array, which covers indices 0–29 used by
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SfActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching ids 0–6 in onFieldChange. Each cast
        // assumes its slot holds that view type and throws ClassCastException otherwise.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[20]
            , (com.calvitra.ui.IconTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[29]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            );
        // Each bound view's tag is cleared once the view has been captured, which leaves getTag
        // free for other use.
        this.botInputView.setTag(null);
        this.emptyLayout.setTag(null);
        this.feedbackInput.setTag(null);
        this.ivFrontPic.setTag(null);
        this.logCheckbox.setTag(null);
        this.logTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rvContent.setTag(null);
        this.swiperefreshlayout.setTag(null);
        this.tvSend.setTag(null);
        // Ties the root view to this binding, so a later lookup of the binding from the root finds
        // this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views receive values even
        // before a model is set; those values are the null-model defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x80 alone is enough because every group mask in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidation bit, means executeBindings still has work to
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
        // Only variable id 6, the model, is accepted; any other id returns false to signal that
        // this layout has no such variable. The object is cast without a check, so a wrong type
        // throws ClassCastException.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.help.feedback.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.help.feedback.FeedBackViewModel ViewModel) {
        // Registers the model itself as observable slot 5, so its whole-object notifications reach
        // onChangeViewModel. Passing null drops the earlier registration.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every group mask, so the next pass re-reads every observable and
            // reattaches every listener from the new model.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each cast relies on
        // that slot having been registered with that type. Returning true means a bit was set and
        // a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowContact((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmptySelectedPic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLogCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsSendEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.sf.ui.my.help.feedback.FeedBackViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowContact(androidx.databinding.ObservableBoolean ViewModelIsShowContact, int fieldId) {
        // Only fieldId 0, the notification an ObservableBoolean or ObservableField sends from set,
        // is acted on. Every handler below follows this pattern, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptySelectedPic(androidx.databinding.ObservableBoolean ViewModelShowEmptySelectedPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogCheck(androidx.databinding.ObservableBoolean ViewModelLogCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSendEnable(androidx.databinding.ObservableBoolean ViewModelIsSendEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the model sets the model bit, which, as with setViewModel, forces
     * every group to refresh.
     */
    private boolean onChangeViewModel(com.sf.ui.my.help.feedback.FeedBackViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds only the refreshing group, whose mask 0xe0 is the only one that includes it.
     */
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: logChecked becomes true, so its handler sets 0x4. Here 0x4 & 0xa4 is non-zero but
     * 0x4 & 0xa0 is zero, so only the log drawable is recomputed and set, while listeners,
     * visibility and text are left as they were.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowContactViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelEmptyPicClickListener = null;
        android.view.View.OnClickListener viewModelContactImageClickListener = null;
        android.graphics.drawable.Drawable javaLangObjectNullableViewModelLogCheckViewDrawableLogIconSelectedViewDrawableLogIconUnselected = null;
        int viewModelShowEmptySelectedPicViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsSendEnable = null;
        boolean viewModelIsSendEnableViewModel = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentViewModel = null;
        // Every value below starts at a default: a null listener, false, 0 or null text. With a
        // null model these defaults are what gets written to the views.
        com.sf.ui.my.help.feedback.FeedBackViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelFrontPicClickListener = null;
        androidx.databinding.ObservableBoolean viewModelShowEmptySelectedPic = null;
        boolean viewModelShowEmptySelectedPicGet = false;
        androidx.databinding.ObservableBoolean viewModelIsShowContact = null;
        boolean viewModelIsShowContactGet = false;
        androidx.databinding.ObservableBoolean viewModelLogCheck = null;
        boolean viewModelLogCheckGet = false;
        android.view.View.OnClickListener viewModelSendClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        boolean viewModelIsRefreshingViewModel = false;
        android.view.View.OnClickListener viewModelLogCheckClickListener = null;
        int viewModelIsShowContactViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelContactTextClickListener = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;

        if ((dirtyFlags & 0xffL) != 0) {


                // The listener fields are not registered as observables, so they are re-read only
                // when the model changes or everything is invalidated.
                if ((dirtyFlags & 0xa0L) != 0) {

                        // With a null model all seven listeners stay null, and the setters below
                        // detach any listener a previous model had attached.
                        if (viewModel != null) {
                            // read viewModel.emptyPicClickListener
                            viewModelEmptyPicClickListener = viewModel.onCommitClick;
                            // read viewModel.contactImageClickListener
                            viewModelContactImageClickListener = viewModel.onUploadLogClick;
                            // read viewModel.refreshListener
                            viewModelRefreshListener = viewModel.onRefresh;
                            // read viewModel.frontPicClickListener
                            viewModelFrontPicClickListener = viewModel.onBackClick;
                            // read viewModel.logCheckClickListener
                            viewModelLogCheckClickListener = viewModel.onLogCheckClick;
                            // read viewModel.contactTextClickListener
                            viewModelContactTextClickListener = viewModel.onLogInfoClick;
                            // read viewModel.sendClickListener
                            viewModelSendClickListener = viewModel.onPostClick;
                        }
                }


                // Example: with emptyStateVisible true, the two visibility values become VISIBLE
                // and GONE, so mboundView1 and mboundView3 show while the other four views in this
                // group hide; false reverses both.
                if ((dirtyFlags & 0xa1L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isShowContact
                            viewModelIsShowContact = viewModel.emptyStateVisible;
                        }
                        // Re-registers slot 0 on each pass, so a model that swapped in a new
                        // ObservableBoolean is watched instead of the old one; null unregisters
                        // the slot.
                        updateRegistration(0, viewModelIsShowContact);


                        // A null observable reads as false here and in the groups below.
                        if (viewModelIsShowContact != null) {
                            // read viewModel.isShowContact.get()
                            viewModelIsShowContactGet = viewModelIsShowContact.get();
                        }
                        if((dirtyFlags & 0xa1L) != 0) {
                            if(viewModelIsShowContactGet) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read viewModel.isShowContact.get() ? View.VISIBLE : View.GONE
                        viewModelIsShowContactViewVISIBLEViewGONE = ((viewModelIsShowContactGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.isShowContact.get() ? View.GONE : View.VISIBLE
                        viewModelIsShowContactViewGONEViewVISIBLE = ((viewModelIsShowContactGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // This group is driven by bit 0x2 and sets only emptyLayout's visibility; false or
                // null gives GONE.
                if ((dirtyFlags & 0xa2L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showEmptySelectedPic
                            viewModelShowEmptySelectedPic = viewModel.emptyVisible;
                        }
                        updateRegistration(1, viewModelShowEmptySelectedPic);


                        if (viewModelShowEmptySelectedPic != null) {
                            // read viewModel.showEmptySelectedPic.get()
                            viewModelShowEmptySelectedPicGet = viewModelShowEmptySelectedPic.get();
                        }
                        if((dirtyFlags & 0xa2L) != 0) {
                            if(viewModelShowEmptySelectedPicGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read viewModel.showEmptySelectedPic.get() ? View.VISIBLE : View.GONE
                        viewModelShowEmptySelectedPicViewVISIBLEViewGONE = ((viewModelShowEmptySelectedPicGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // The drawable is loaded through AppCompatResources with logCheckbox's context
                // each time this group runs, so vector drawables resolve on older platforms as
                // well.
                if ((dirtyFlags & 0xa4L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.logCheck
                            viewModelLogCheck = viewModel.logChecked;
                        }
                        updateRegistration(2, viewModelLogCheck);


                        if (viewModelLogCheck != null) {
                            // read viewModel.logCheck.get()
                            viewModelLogCheckGet = viewModelLogCheck.get();
                        }
                        if((dirtyFlags & 0xa4L) != 0) {
                            if(viewModelLogCheckGet) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read viewModel.logCheck.get() ? @drawable/log_icon_selected : @drawable/log_icon_unselected
                        javaLangObjectNullableViewModelLogCheckViewDrawableLogIconSelectedViewDrawableLogIconUnselected = ((viewModelLogCheckGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(logCheckbox.getContext(), R.drawable.log_icon_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(logCheckbox.getContext(), R.drawable.log_icon_unselected)));
                }


                // With a null model or a null observable, tvSend is left disabled.
                if ((dirtyFlags & 0xa8L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isSendEnable
                            viewModelIsSendEnable = viewModel.submitEnabled;
                        }
                        updateRegistration(3, viewModelIsSendEnable);


                        if (viewModelIsSendEnable != null) {
                            // read viewModel.isSendEnable.get()
                            viewModelIsSendEnableViewModel = viewModelIsSendEnable.get();
                        }
                }


                // A null String is passed straight through to TextViewBindingAdapter.setText.
                if ((dirtyFlags & 0xb0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.statusText;
                        }
                        updateRegistration(4, viewModelContent);


                        if (viewModelContent != null) {
                            // read viewModel.content.get()
                            viewModelContentViewModel = viewModelContent.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.isRefreshing;
                        }
                        // A null isRefreshing leaves the value false, so the refresh indicator is
                        // turned off.
                        updateRegistration(6, viewModelIsRefreshing);


                        if (viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing.get()
                            viewModelIsRefreshingViewModel = viewModelIsRefreshing.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa1L) != 0) {

            // Writes happen only after all reads, and each is gated by the same mask as its read,
            // so a view changes only when its inputs were dirty.
            this.botInputView.setVisibility(viewModelIsShowContactViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(viewModelIsShowContactViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelIsShowContactViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsShowContactViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelIsShowContactViewGONEViewVISIBLE);
            this.rvContent.setVisibility(viewModelIsShowContactViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.emptyLayout.setOnClickListener(viewModelEmptyPicClickListener);
            this.ivFrontPic.setOnClickListener(viewModelFrontPicClickListener);
            this.logCheckbox.setOnClickListener(viewModelLogCheckClickListener);
            // logCheckbox and logTitle share the single onLogCheckClick listener, so tapping
            // either one runs the same handler.
            this.logTitle.setOnClickListener(viewModelLogCheckClickListener);
            this.mboundView1.setOnClickListener(viewModelContactImageClickListener);
            this.mboundView2.setOnClickListener(viewModelContactTextClickListener);
            this.swiperefreshlayout.setOnRefreshListener(viewModelRefreshListener);
            this.tvSend.setOnClickListener(viewModelSendClickListener);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.emptyLayout.setVisibility(viewModelShowEmptySelectedPicViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the cursor in feedbackInput in place while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackInput, viewModelContentViewModel);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logCheckbox, javaLangObjectNullableViewModelLogCheckViewDrawableLogIconSelectedViewDrawableLogIconUnselected);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Whenever this group runs with a null model, setRefreshing(false) is written.
            this.swiperefreshlayout.setRefreshing(viewModelIsRefreshingViewModel);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.tvSend.setEnabled(viewModelIsSendEnableViewModel);
        }
    }
}
