/*
 * Binds one feedback record row to a FeedBackItemViewModel: a system-reply or user-reply bubble
 * with text or an image, a timestamp, two avatars and a trailing view for the last item.
 * setViewModel registers the model as observed slot 10, and executeBindings registers each
 * observable field it reads in slots 0-11. When a registered value changes, onFieldChange sets bit
 * 1<<slot in mDirtyFlags and the base class schedules a rebind. executeBindings takes and clears
 * those bits, re-reads only the values whose mask matches, and writes them into the views. Bit 12
 * (0x1000) is in every mask, so invalidateAll refreshes the whole row.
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

import com.sf.ui.my.help.feedback.FeedBackItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;

public class FeedBackRecordItemBindingImpl extends FeedBackRecordItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds all 12 views through their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView addTimeText;
    @NonNull
    private final View lastItemView;
    @NonNull
    private final RelativeLayout systemReplyLayout;
    @NonNull
    private final TextView systemContentText;
    @NonNull
    private final RelativeLayout userReplyLayout;
    @NonNull
    private final TextView userContentText;

    /**
     * mapBindings collects the tagged views into an array indexed by tag number, which the private
     * constructor casts into fields. A layout whose view at some index has another type fails here
     * with a ClassCastException.
     */
    public FeedBackRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FeedBackRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 12 is the number of observable slots (0-11) used by updateRegistration, not the
        // view count passed to mapBindings, even though the two are equal. The five views passed
        // up are held by the base class, and the rest are kept as fields here.
        super(bindingComponent, root, 12
            , (VerifyImageView) bindings[3]
            , (TagSimpleDraweeView) bindings[5]
            , (VerifyImageView) bindings[9]
            , (TagSimpleDraweeView) bindings[8]
            , (TextView) bindings[10]
            );
        // Clearing each tag removes the binding tag that mapBindings used to find the view, which
        // leaves the view's tag free for other code.
        this.leftHead.setTag(null);
        this.leftImagelayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addTimeText = (TextView) bindings[1];
        this.addTimeText.setTag(null);
        this.lastItemView = (View) bindings[11];
        this.lastItemView.setTag(null);
        this.systemReplyLayout = (RelativeLayout) bindings[2];
        this.systemReplyLayout.setTag(null);
        this.systemContentText = (TextView) bindings[4];
        this.systemContentText.setTag(null);
        this.userReplyLayout = (RelativeLayout) bindings[6];
        this.userReplyLayout.setTag(null);
        this.userContentText = (TextView) bindings[7];
        this.userContentText.setTag(null);
        this.rightHead.setTag(null);
        this.rightImagelayout.setTag(null);
        this.tvShowLogTips.setTag(null);
        // setRootTag links the root view back to this binding so it can be looked up from the
        // view. invalidateAll then schedules the first full bind, so the row shows model data
        // without waiting for a field change.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because bit 12 alone matches every read
                // and write mask in executeBindings.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, telling the caller this layout has no
        // such variable. A non-FeedBackItemViewModel object passed with id 6 throws
        // ClassCastException.
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((FeedBackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedBackItemViewModel ViewModel) {
        // Registering slot 10 before the model is stored moves the change listener from the
        // previous model to the new one. Passing null only drops the old registration.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 is in every read mask, so a new model makes executeBindings re-read and
            // re-register all eleven observable fields and also re-read the click listener.
            mDirtyFlags |= 0x400L;
        }
        // Listeners on this binding learn that the viewModel variable changed, and requestRebind
        // then schedules the view update.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings and setViewModel.
        // Returning true makes the base class request a rebind, while an unknown slot returns
        // false and nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSystemReply((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowUserText((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowText((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelUserContent((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowDate((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsImage((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsLastItem((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelReplyContent((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModel((FeedBackItemViewModel) object, fieldId);
            case 11 :
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSystemReply(ObservableBoolean ViewModelIsSysReply, int fieldId) {
        // Only a change reported with fieldId 0 marks the slot dirty. ObservableBoolean and
        // ObservableField report their set through notifyChange with that id, and any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot n always maps to bit 1<<n: slot 0 is 0x1, slot 5 is 0x20, slot 11 is
                    // 0x800.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUserText(ObservableBoolean ViewModelIsOnlyShowPicByUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelAddTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowText(ObservableBoolean ViewModelIsOnlyShowPicBySys, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserContent(ObservableField<String> ViewModelImageUrlByUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDate(ObservableBoolean ViewModelIsShowAddDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsImage(ObservableBoolean ViewModelIsShowLogTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastItem(ObservableBoolean ViewModelIsLastItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyContent(ObservableField<String> ViewModelImageUrlBySys, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FeedBackItemViewModel ViewModel, int fieldId) {
        // For the model itself, only a whole-object notification (id 0) triggers a rebind. Changes
        // reported for individual properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(ObservableField<String> ViewModelHeadUrl, int fieldId) {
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
        // Copying and zeroing under the lock means a change arriving while views are being written
        // sets fresh bits and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsSystemReply = null;
        boolean viewModelIsSystemReplyGet = false;
        int viewModelShowUserTextViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelTime = null;
        int viewModelShowUserTextViewVISIBLEViewGONE1 = 0;
        ObservableField<String> viewModelContent = null;
        ObservableBoolean viewModelShowText = null;
        boolean viewModelShowTextGet = false;
        ObservableField<String> viewModelUserContent = null;
        int viewModelIsSystemReplyViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelShowUserText = null;
        boolean viewModelShowUserTextGet = false;
        // The model is read once, so every value in this pass comes from the same object even if
        // setViewModel runs meanwhile.
        FeedBackItemViewModel viewModel = mViewModel;
        String viewModelUserContentGet = null;
        int viewModelIsImageViewVISIBLEViewGONE = 0;
        String viewModelTimeGet = null;
        int viewModelIsSystemReplyViewGONEViewVISIBLE1 = 0;
        ObservableBoolean viewModelIsImage = null;
        boolean viewModelIsImageGet = false;
        int viewModelShowTextViewVISIBLEViewGONE1 = 0;
        String viewModelAvatarGet = null;
        String viewModelReplyContentGet = null;
        View.OnClickListener viewModelClickListener = null;
        String viewModelContentGet = null;
        int viewModelShowTextViewVISIBLEViewGONE = 0;
        int viewModelShowDateViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsLastItem = null;
        boolean viewModelIsLastItemGet = false;
        ObservableBoolean viewModelShowDate = null;
        boolean viewModelShowDateGet = false;
        int viewModelIsLastItemViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelAvatar = null;
        ObservableField<String> viewModelReplyContent = null;

        // 0x1fff covers bits 0-12. With none set, every read is skipped and every write mask below
        // also fails, so the pass touches no view.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1401 is bit 12 (full rebind), bit 10 (model replaced or notified) and bit 0
            // (isSystemReply changed). Any one of them causes this field to be re-read.
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSystemReply
                        viewModelIsSystemReply = viewModel.isSystemReply;
                    }
                    // Re-registering slot 0 on every read attaches the listener to whatever
                    // observable the model holds now and detaches the previous one. With a null
                    // model or null field, null is registered and the value stays false.
                    updateRegistration(0, viewModelIsSystemReply);


                    if (viewModelIsSystemReply != null) {
                        // read viewModel.isSystemReply.get()
                        viewModelIsSystemReplyGet = viewModelIsSystemReply.get();
                    }
                // The two visibilities are complements. True shows systemReplyLayout and hides
                // userReplyLayout, and false does the reverse, so with no model only the user
                // bubble is visible.
                if((dirtyFlags & 0x1401L) != 0) {
                    if(viewModelIsSystemReplyGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.isSystemReply.get() ? View.GONE : View.VISIBLE
                    viewModelIsSystemReplyViewGONEViewVISIBLE1 = ((viewModelIsSystemReplyGet) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isSystemReply.get() ? View.VISIBLE : View.GONE
                    viewModelIsSystemReplyViewGONEViewVISIBLE = ((viewModelIsSystemReplyGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1402 adds bit 1, so only slot 1 (showUserText) or a model-level change re-reads
            // this value.
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showUserText
                        viewModelShowUserText = viewModel.showUserText;
                    }
                    updateRegistration(1, viewModelShowUserText);


                    if (viewModelShowUserText != null) {
                        // read viewModel.showUserText.get()
                        viewModelShowUserTextGet = viewModelShowUserText.get();
                    }
                // True makes rightImagelayout VISIBLE and userContentText GONE, and false swaps
                // them, so exactly one of the two user-side views is shown.
                if((dirtyFlags & 0x1402L) != 0) {
                    if(viewModelShowUserTextGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.showUserText.get() ? View.VISIBLE : View.GONE
                    viewModelShowUserTextViewVISIBLEViewGONE = ((viewModelShowUserTextGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.showUserText.get() ? View.GONE : View.VISIBLE
                    viewModelShowUserTextViewVISIBLEViewGONE1 = ((viewModelShowUserTextGet) ? (View.GONE) : (View.VISIBLE));
            }
            // The time string needs no derived value. A null model or null field leaves it null
            // for addTimeText.
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(2, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // This mask has no slot bit because clickListener is read as a plain field, not an
            // observable. Replacing it on the same model reaches the views only after
            // setViewModel, invalidateAll or a whole-model notification.
            if ((dirtyFlags & 0x1400L) != 0) {



                        // read viewModel.clickListener
                        viewModelClickListener = (((viewModel) != null) ? viewModel.clickListener : null);
            }
            // One content value feeds both systemContentText and userContentText below.
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(3, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showText
                        viewModelShowText = viewModel.showText;
                    }
                    updateRegistration(4, viewModelShowText);


                    if (viewModelShowText != null) {
                        // read viewModel.showText.get()
                        viewModelShowTextGet = viewModelShowText.get();
                    }
                // True makes leftImagelayout VISIBLE and systemContentText GONE, and false swaps
                // them, mirroring the user-side pair derived from showUserText.
                if((dirtyFlags & 0x1410L) != 0) {
                    if(viewModelShowTextGet) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.showText.get() ? View.GONE : View.VISIBLE
                    viewModelShowTextViewVISIBLEViewGONE1 = ((viewModelShowTextGet) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.showText.get() ? View.VISIBLE : View.GONE
                    viewModelShowTextViewVISIBLEViewGONE = ((viewModelShowTextGet) ? (View.VISIBLE) : (View.GONE));
            }
            // userContent is not shown as text; it is passed below to bindUrl for
            // rightImagelayout.
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userContent
                        viewModelUserContent = viewModel.userContent;
                    }
                    updateRegistration(5, viewModelUserContent);


                    if (viewModelUserContent != null) {
                        // read viewModel.userContent.get()
                        viewModelUserContentGet = viewModelUserContent.get();
                    }
            }
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDate
                        viewModelShowDate = viewModel.showDate;
                    }
                    updateRegistration(6, viewModelShowDate);


                    if (viewModelShowDate != null) {
                        // read viewModel.showDate.get()
                        viewModelShowDateGet = viewModelShowDate.get();
                    }
                // Only addTimeText depends on showDate. With no model the value is false, so the
                // timestamp is GONE.
                if((dirtyFlags & 0x1440L) != 0) {
                    if(viewModelShowDateGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.showDate.get() ? View.VISIBLE : View.GONE
                    viewModelShowDateViewVISIBLEViewGONE = ((viewModelShowDateGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isImage
                        viewModelIsImage = viewModel.isImage;
                    }
                    updateRegistration(7, viewModelIsImage);


                    if (viewModelIsImage != null) {
                        // read viewModel.isImage.get()
                        viewModelIsImageGet = viewModelIsImage.get();
                    }
                // isImage drives only the visibility of tvShowLogTips, which is GONE when the
                // model is absent.
                if((dirtyFlags & 0x1480L) != 0) {
                    if(viewModelIsImageGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isImage.get() ? View.VISIBLE : View.GONE
                    viewModelIsImageViewVISIBLEViewGONE = ((viewModelIsImageGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1500 is bits 12, 10 and 8. isLastItem drives only lastItemView's visibility.
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLastItem
                        viewModelIsLastItem = viewModel.isLastItem;
                    }
                    updateRegistration(8, viewModelIsLastItem);


                    if (viewModelIsLastItem != null) {
                        // read viewModel.isLastItem.get()
                        viewModelIsLastItemGet = viewModelIsLastItem.get();
                    }
                if((dirtyFlags & 0x1500L) != 0) {
                    if(viewModelIsLastItemGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.isLastItem.get() ? View.VISIBLE : View.GONE
                    viewModelIsLastItemViewVISIBLEViewGONE = ((viewModelIsLastItemGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1600 is bits 12, 10 and 9. replyContent is used as the image url for
            // leftImagelayout, not as text.
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replyContent
                        viewModelReplyContent = viewModel.replyContent;
                    }
                    updateRegistration(9, viewModelReplyContent);


                    if (viewModelReplyContent != null) {
                        // read viewModel.replyContent.get()
                        viewModelReplyContentGet = viewModelReplyContent.get();
                    }
            }
            // 0x1c00 is bits 12, 11 and 10, covering avatar.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(11, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
        }

        // Each write uses the same mask as its read, so a local that was not re-read and still
        // holds its default is never written. For example, if only slot 2 changed (0x4), only the
        // 0x1404 block runs and sets addTimeText's text.
        if ((dirtyFlags & 0x1c00L) != 0) {

                // The same avatar url goes to both heads. Which one shows depends on the reply
                // layout that contains it.
                TagSimpleDraweeView.bindUrl(this.leftHead, viewModelAvatarGet);
                TagSimpleDraweeView.bindUrl(this.rightHead, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            if ((dirtyFlags & 0x1400L) != 0) {
                // With no model the listener is null, which clears click handling on both image
                // layouts.
                this.leftImagelayout.setOnClickListener(viewModelClickListener);
                this.rightImagelayout.setOnClickListener(viewModelClickListener);
            }
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            if ((dirtyFlags & 0x1401L) != 0) {
                this.systemReplyLayout.setVisibility(viewModelIsSystemReplyViewGONEViewVISIBLE);
                this.userReplyLayout.setVisibility(viewModelIsSystemReplyViewGONEViewVISIBLE1);
            }
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            if ((dirtyFlags & 0x1408L) != 0) {
                // Both text views receive the same content, and the showText, showUserText and
                // isSystemReply visibilities decide which one is seen.
                TextViewBindingAdapter.setText(this.systemContentText, viewModelContentGet);
                TextViewBindingAdapter.setText(this.userContentText, viewModelContentGet);
            }
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            if ((dirtyFlags & 0x1410L) != 0) {
                // leftImagelayout also gets its image url in the 0x1600 block, so its visibility
                // and content change independently.
                this.leftImagelayout.setVisibility(viewModelShowTextViewVISIBLEViewGONE);
                this.systemContentText.setVisibility(viewModelShowTextViewVISIBLEViewGONE1);
            }
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            if ((dirtyFlags & 0x1600L) != 0) {
                TagSimpleDraweeView.bindUrl(this.leftImagelayout, viewModelReplyContentGet);
            }
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            if ((dirtyFlags & 0x1402L) != 0) {
                this.userContentText.setVisibility(viewModelShowUserTextViewVISIBLEViewGONE1);
                this.rightImagelayout.setVisibility(viewModelShowUserTextViewVISIBLEViewGONE);
            }
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            if ((dirtyFlags & 0x1404L) != 0) {
                TextViewBindingAdapter.setText(this.addTimeText, viewModelTimeGet);
            }
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            if ((dirtyFlags & 0x1420L) != 0) {
                // The user's image url is applied even while rightImagelayout is GONE, so it is
                // ready when showUserText turns true.
                TagSimpleDraweeView.bindUrl(this.rightImagelayout, viewModelUserContentGet);
            }
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            if ((dirtyFlags & 0x1500L) != 0) {
                this.lastItemView.setVisibility(viewModelIsLastItemViewVISIBLEViewGONE);
            }
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            if ((dirtyFlags & 0x1480L) != 0) {
                this.tvShowLogTips.setVisibility(viewModelIsImageViewVISIBLEViewGONE);
            }
        }
        // This runs after the text write for the same view, and a hidden timestamp still keeps its
        // latest text.
        if ((dirtyFlags & 0x1440L) != 0) {
            if ((dirtyFlags & 0x1440L) != 0) {
                this.addTimeText.setVisibility(viewModelShowDateViewVISIBLEViewGONE);
            }
        }
    }
    // dirty flag
    // bits 0-11: the view model and its observed fields; bit 12: full rebind; higher bits: derived values
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
