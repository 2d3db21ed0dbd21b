/*
 * Keeps the views of one layout in step with a MessageViewModel: eleven observable fields of the
 * view model, plus the view model itself, are tracked as local fields 0 to 11 and feed the text,
 * visibility and click listeners of five rows and two dividers. setViewModel and the change
 * callbacks only set bits in mDirtyFlags under this object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected view model fields,
 * re-registers listeners on them and writes only the views whose bits were set. Bit 10 (the view
 * model) and bit 12 (invalidate all) are in every mask, so replacing the view model or
 * invalidating refreshes every view.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

/**
 * Binds one MessageViewModel held in mViewModel; most views reach it through inherited fields
 * filled by the super constructor, while the root layout and the two dividers are kept here.
 */
public class MessageBaseBindingImpl extends MessageBaseBinding  {

    /**
     * Null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 through 28 of the array that mapBindings fills; slots 0
        // through 12 come from the layout's own view tags. The size 29 passed in the public
        // constructor must stay one past the highest slot used here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 13);
        sViewsWithIds.put(R.id.rl, 14);
        sViewsWithIds.put(R.id.back_img, 15);
        sViewsWithIds.put(R.id.title_tv, 16);
        sViewsWithIds.put(R.id.right_text, 17);
        sViewsWithIds.put(R.id.reply_tv, 18);
        sViewsWithIds.put(R.id.iconTextView, 19);
        sViewsWithIds.put(R.id.repost_tv, 20);
        sViewsWithIds.put(R.id.repostTextView, 21);
        sViewsWithIds.put(R.id.zan_tv, 22);
        sViewsWithIds.put(R.id.tvLike, 23);
        sViewsWithIds.put(R.id.fans_tv, 24);
        sViewsWithIds.put(R.id.tvFans, 25);
        sViewsWithIds.put(R.id.message_tv, 26);
        sViewsWithIds.put(R.id.tvMessage, 27);
        sViewsWithIds.put(R.id.recyclerView, 28);
    }
    /**
     * Root LinearLayout from slot 0; only its tag is cleared, no value is ever bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 11; its visibility follows viewModel.hasSysMessages together with mDivider2.
     */
    @NonNull
    private final android.view.View mDivider1;
    /**
     * Slot 12; always set to the same visibility as mDivider1.
     */
    @NonNull
    private final android.view.View mDivider2;

    public MessageBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns a 29-slot array; the private
        // constructor then hands fixed slots to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MessageBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 tells the base class how many observable local fields (ids 0 to 11) this binding
        // registers. Each cast below must match the view type at that slot or construction throws
        // ClassCastException, and the argument order must match the MessageBaseBinding
        // constructor's parameters.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (com.calvitra.ui.IconTextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.calvitra.ui.IconTextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.calvitra.ui.SFTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.calvitra.ui.SFTextView) bindings[16]
            , (com.calvitra.ui.IconTextView) bindings[25]
            , (com.calvitra.ui.IconTextView) bindings[23]
            , (com.calvitra.ui.IconTextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags that mapBindings used to find slots 0 to 12; the views themselves stay
        // in their fields.
        this.fansCount.setTag(null);
        this.fansLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mDivider1 = (android.view.View) bindings[11];
        this.mDivider1.setTag(null);
        this.mDivider2 = (android.view.View) bindings[12];
        this.mDivider2.setTag(null);
        this.messageCount.setTag(null);
        this.messageLayout.setTag(null);
        this.replyCount.setTag(null);
        this.replyLayout.setTag(null);
        this.repostCount.setTag(null);
        this.repostLayout.setTag(null);
        this.zanCount.setTag(null);
        this.zanLayout.setTag(null);
        // Links this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before setViewModel is
        // called; with no view model that pass writes null text, GONE visibility and null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 12 alone is enough because every mask in executeBindings includes 0x1000.
                // This also replaces the all-ones start value of mDirtyFlags, since the field
                // initializer runs before the constructor body calls this method.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it here, so changes that set more bits
        // before the pass are all written together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the bits, and again after any
            // change callback; nothing else is checked because sIncludes is null and this binding
            // holds no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the same id setViewModel reports through notifyPropertyChanged, is
        // accepted; any other id changes nothing and returns false.
        if (6 == variableId) {
            // A non-null value that is not a MessageViewModel fails the cast with
            // ClassCastException.
            setViewModel((com.sf.ui.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.message.MessageViewModel ViewModel) {
        // Registering under local field 10 before storing the field moves the change listener from
        // the old view model to the new one; a null argument only drops the old registration.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 is in every mask, so a new view model makes the next pass re-read all eleven
            // observables and all five click listeners.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from local field N to the handler that sets bit 1<<N. Handler names do
        // not match the view model fields they watch; the updateRegistration call with the same id
        // in executeBindings shows the field, for example id 0 is hasNewLike. An id outside 0 to
        // 11 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeShowFavCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRepostCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCommentCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShowRepostCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeShowCutOffLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeShowCommentCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeShowFansCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeFavCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMessageCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModel((com.sf.ui.message.MessageViewModel) object, fieldId);
            case 11 :
                return onChangeShowMessageCount((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is viewModel.hasNewLike; a change with field id 0 sets bit 0x1, which drives
     * zanCount's visibility. Any other field id is ignored and returns false, as in every handler
     * below.
     */
    private boolean onChangeShowFavCount(androidx.databinding.ObservableBoolean ViewModelShowFavCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is viewModel.atCount; bit 0x2 drives repostCount's text.
     */
    private boolean onChangeRepostCount(androidx.databinding.ObservableField<java.lang.String> ViewModelRepostCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is viewModel.commentCount; bit 0x4 drives replyCount's text.
     */
    private boolean onChangeCommentCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is viewModel.hasNewAt; bit 0x8 drives repostCount's visibility.
     */
    private boolean onChangeShowRepostCount(androidx.databinding.ObservableBoolean ViewModelShowRepostCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is viewModel.hasSysMessages; bit 0x10 drives the visibility of both dividers.
     */
    private boolean onChangeShowCutOffLine(androidx.databinding.ObservableBoolean ViewModelIsShowSysCutOffLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is viewModel.hasNewComment; bit 0x20 drives replyCount's visibility.
     */
    private boolean onChangeShowCommentCount(androidx.databinding.ObservableBoolean ViewModelShowCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is viewModel.fansCount; bit 0x40 drives the fansCount view's text.
     */
    private boolean onChangeFansCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 is viewModel.hasNewFans; bit 0x80 drives the fansCount view's visibility.
     */
    private boolean onChangeShowFansCount(androidx.databinding.ObservableBoolean ViewModelShowFansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 is viewModel.likeCount; bit 0x100 drives zanCount's text.
     */
    private boolean onChangeFavCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFavCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 is viewModel.pmCount; bit 0x200 drives messageCount's text.
     */
    private boolean onChangeMessageCount(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 is the view model itself; only a notification with field id 0 sets bit 0x400
     * and re-reads everything, including the click listeners, while notifications naming another
     * field id are ignored here.
     */
    private boolean onChangeViewModel(com.sf.ui.message.MessageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11 is viewModel.hasNewPm; bit 0x800 drives messageCount's visibility.
     */
    private boolean onChangeShowMessageCount(androidx.databinding.ObservableBoolean ViewModelShowMessageCount, int fieldId) {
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
        // Taking and zeroing the bits in one locked step means a change arriving while views are
        // being written sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when a block is skipped or the view model is null: null text, false
        // flags (written as GONE) and null listeners. A default only reaches a view if that view's
        // own mask also matched.
        androidx.databinding.ObservableBoolean showFavCount = null;
        int showFavCountViewVISIBLEViewGONE = 0;
        boolean showFavCountGet = false;
        java.lang.String fansCountGet = null;
        java.lang.String viewModelGetRepostCount = null;
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.sf.ui.message.MessageViewModel viewModel = this.mViewModel;
        boolean showMessageCountGet = false;
        androidx.databinding.ObservableBoolean showCutOffLine = null;
        boolean showCutOffLineGet = false;
        java.lang.String viewModelGetFavCount = null;
        java.lang.String viewModelGetMessageCount = null;
        android.view.View.OnClickListener viewModelOpenZanListAndroidViewViewOnClickListener = null;
        int showFansCountViewVISIBLEViewGONE = 0;
        boolean showFansCountGet = false;
        android.view.View.OnClickListener viewModelOpenMessageListAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOpenFansListAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOpenReplyListAndroidViewViewOnClickListener = null;
        java.lang.String viewModelGetCommentCount = null;
        int showRepostCountViewVISIBLEViewGONE = 0;
        boolean showRepostCountGet = false;
        int showCutOffLineViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean showMessageCount = null;
        int showMessageCountViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean showRepostCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFavCount = null;
        // This local is the observable field; this.fansCount below is the TextView with the same
        // name, which is why the writes use this explicitly.
        androidx.databinding.ObservableField<java.lang.String> fansCount = null;
        androidx.databinding.ObservableBoolean showCommentCount = null;
        boolean showCommentCountGet = false;
        androidx.databinding.ObservableBoolean showFansCount = null;
        android.view.View.OnClickListener viewModelOpenRepostListAndroidViewViewOnClickListener = null;
        int showCommentCountViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRepostCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageCount = null;

        // Bits 0 to 12 cover every input; if none is set nothing is re-read and no mask below can
        // match.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1401 is the own bit 0x1 plus the view model bit 0x400 plus the invalidate bit
            // 0x1000; every block below follows this pattern with its own bit.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFavCount
                        showFavCount = viewModel.hasNewLike;
                    }
                    // Called even when showFavCount is null, so a null view model or a null field
                    // drops the listener on the previous observable; a non-null observable gets a
                    // listener that reports back to onChangeShowFavCount.
                    updateRegistration(0, showFavCount);


                    if (showFavCount != null) {
                        // read viewModel.showFavCount.get()
                        showFavCountGet = showFavCount.get();
                    }
                if((dirtyFlags & 0x1401L) != 0) {
                    if(showFavCountGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.showFavCount.get() ? View.VISIBLE : View.GONE
                    showFavCountViewVISIBLEViewGONE = ((showFavCountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Click listeners are plain fields, not observables, so only a new view model or
            // invalidate (0x1400) re-reads them; reassigning a listener field on the same view
            // model has no effect until one of those happens.
            if ((dirtyFlags & 0x1400L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.openReplyList
                        viewModelOpenReplyListAndroidViewViewOnClickListener = viewModel.commentClickListener;
                        // read viewModel.openMessageList
                        viewModelOpenMessageListAndroidViewViewOnClickListener = viewModel.attentionClickListener;
                        // read viewModel.openFansList
                        viewModelOpenFansListAndroidViewViewOnClickListener = viewModel.fansClickListener;
                        // read viewModel.openZanList
                        viewModelOpenZanListAndroidViewViewOnClickListener = viewModel.likeClickListener;
                        // read viewModel.openRepostList
                        viewModelOpenRepostListAndroidViewViewOnClickListener = viewModel.atClickListener;
                    }
            }
            // Example: a change to atCount fires local field 1 and sets only bit 0x2, so this
            // block and the repostCount setText below run and every other view is left alone.
            if ((dirtyFlags & 0x1402L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.repostCount
                        viewModelRepostCount = viewModel.atCount;
                    }
                    updateRegistration(1, viewModelRepostCount);


                    if (viewModelRepostCount != null) {
                        // read viewModel.repostCount.get()
                        viewModelGetRepostCount = viewModelRepostCount.get();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.commentCount
                        viewModelCommentCount = viewModel.commentCount;
                    }
                    updateRegistration(2, viewModelCommentCount);


                    if (viewModelCommentCount != null) {
                        // read viewModel.commentCount.get()
                        viewModelGetCommentCount = viewModelCommentCount.get();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showRepostCount
                        showRepostCount = viewModel.hasNewAt;
                    }
                    updateRegistration(3, showRepostCount);


                    if (showRepostCount != null) {
                        // read viewModel.showRepostCount.get()
                        showRepostCountGet = showRepostCount.get();
                    }
                if((dirtyFlags & 0x1408L) != 0) {
                    if(showRepostCountGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.showRepostCount.get() ? View.VISIBLE : View.GONE
                    showRepostCountViewVISIBLEViewGONE = ((showRepostCountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One value from hasSysMessages is computed here and used for both dividers.
            if ((dirtyFlags & 0x1410L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowSysCutOffLine
                        showCutOffLine = viewModel.hasSysMessages;
                    }
                    updateRegistration(4, showCutOffLine);


                    if (showCutOffLine != null) {
                        // read viewModel.isShowSysCutOffLine.get()
                        showCutOffLineGet = showCutOffLine.get();
                    }
                if((dirtyFlags & 0x1410L) != 0) {
                    if(showCutOffLineGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.isShowSysCutOffLine.get() ? View.VISIBLE : View.GONE
                    showCutOffLineViewVISIBLEViewGONE = ((showCutOffLineGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1420L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showCommentCount
                        showCommentCount = viewModel.hasNewComment;
                    }
                    updateRegistration(5, showCommentCount);


                    if (showCommentCount != null) {
                        // read viewModel.showCommentCount.get()
                        showCommentCountGet = showCommentCount.get();
                    }
                if((dirtyFlags & 0x1420L) != 0) {
                    if(showCommentCountGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.showCommentCount.get() ? View.VISIBLE : View.GONE
                    showCommentCountViewVISIBLEViewGONE = ((showCommentCountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1440L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.fansCount
                        fansCount = viewModel.fansCount;
                    }
                    updateRegistration(6, fansCount);


                    if (fansCount != null) {
                        // read viewModel.fansCount.get()
                        fansCountGet = fansCount.get();
                    }
            }
            // Example: hasNewFans becoming true sets only 0x80; this block reads true and yields
            // VISIBLE, while the fans text block (mask 0x1440) is skipped, so the shown count is
            // kept as it was.
            if ((dirtyFlags & 0x1480L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showFansCount
                        showFansCount = viewModel.hasNewFans;
                    }
                    updateRegistration(7, showFansCount);


                    if (showFansCount != null) {
                        // read viewModel.showFansCount.get()
                        showFansCountGet = showFansCount.get();
                    }
                if((dirtyFlags & 0x1480L) != 0) {
                    if(showFansCountGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.showFansCount.get() ? View.VISIBLE : View.GONE
                    showFansCountViewVISIBLEViewGONE = ((showFansCountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1500L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.favCount
                        viewModelFavCount = viewModel.likeCount;
                    }
                    updateRegistration(8, viewModelFavCount);


                    if (viewModelFavCount != null) {
                        // read viewModel.favCount.get()
                        viewModelGetFavCount = viewModelFavCount.get();
                    }
            }
            if ((dirtyFlags & 0x1600L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.messageCount
                        viewModelMessageCount = viewModel.pmCount;
                    }
                    updateRegistration(9, viewModelMessageCount);


                    if (viewModelMessageCount != null) {
                        // read viewModel.messageCount.get()
                        viewModelGetMessageCount = viewModelMessageCount.get();
                    }
            }
            // Mask 0x1c00 is 0x800 plus 0x400 plus 0x1000.
            if ((dirtyFlags & 0x1c00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showMessageCount
                        showMessageCount = viewModel.hasNewPm;
                    }
                    updateRegistration(11, showMessageCount);


                    if (showMessageCount != null) {
                        // read viewModel.showMessageCount.get()
                        showMessageCountGet = showMessageCount.get();
                    }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(showMessageCountGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.showMessageCount.get() ? View.VISIBLE : View.GONE
                    showMessageCountViewVISIBLEViewGONE = ((showMessageCountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All writes come after all reads, each guarded by the same mask as the block that
        // computed its value, so a view is written only when its value was read in this pass.
        if ((dirtyFlags & 0x1440L) != 0) {

            // Null text, as when the view model or its field is null, clears the TextView through
            // the library's setText adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansCount, fansCountGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            // Text and visibility have separate bits, so hiding a count leaves its text in place
            // and changing the text leaves its visibility alone.
            this.fansCount.setVisibility(showFansCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // With a null view model each row's listener is replaced with null.
            this.fansLayout.setOnClickListener(viewModelOpenFansListAndroidViewViewOnClickListener);
            this.messageLayout.setOnClickListener(viewModelOpenMessageListAndroidViewViewOnClickListener);
            this.replyLayout.setOnClickListener(viewModelOpenReplyListAndroidViewViewOnClickListener);
            this.repostLayout.setOnClickListener(viewModelOpenRepostListAndroidViewViewOnClickListener);
            this.zanLayout.setOnClickListener(viewModelOpenZanListAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            // Both dividers always get the same visibility from hasSysMessages.
            this.mDivider1.setVisibility(showCutOffLineViewVISIBLEViewGONE);
            this.mDivider2.setVisibility(showCutOffLineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageCount, viewModelGetMessageCount);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.messageCount.setVisibility(showMessageCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCount, viewModelGetCommentCount);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            this.replyCount.setVisibility(showCommentCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repostCount, viewModelGetRepostCount);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            this.repostCount.setVisibility(showRepostCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zanCount, viewModelGetFavCount);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            this.zanCount.setVisibility(showFavCountViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showFavCount
        flag 1 (0x2L): repostCount
        flag 2 (0x4L): commentCount
        flag 3 (0x8L): showRepostCount
        flag 4 (0x10L): isShowSysCutOffLine
        flag 5 (0x20L): showCommentCount
        flag 6 (0x40L): fansCount
        flag 7 (0x80L): showFansCount
        flag 8 (0x100L): favCount
        flag 9 (0x200L): messageCount
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): showMessageCount
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): viewModel.showMessageCount.get() is false
        flag 14 (0x4000L): viewModel.showMessageCount.get() is true
        flag 15 (0x8000L): viewModel.showCommentCount.get() is false
        flag 16 (0x10000L): viewModel.showCommentCount.get() is true
        flag 17 (0x20000L): viewModel.showFavCount.get() is false
        flag 18 (0x40000L): viewModel.showFavCount.get() is true
        flag 19 (0x80000L): viewModel.isShowSysCutOffLine.get() is false
        flag 20 (0x100000L): viewModel.isShowSysCutOffLine.get() is true
        flag 21 (0x200000L): viewModel.showRepostCount.get() is false
        flag 22 (0x400000L): viewModel.showRepostCount.get() is true
        flag 23 (0x800000L): viewModel.showFansCount.get() is false
        flag 24 (0x1000000L): viewModel.showFansCount.get() is true
    flag mapping end*/
}
