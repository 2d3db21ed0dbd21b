/*
 * Turns changes in the reply item view model's observables into updates of the item's views. Each
 * observable, and the view model itself, owns one bit in mDirtyFlags. The on…Change handlers set
 * that bit when onFieldChange routes a notification to them, and setViewModel and invalidateAll
 * set their own bits and request a rebind. executeBindings then takes and clears the flags under
 * the lock, reads only the values whose bits are set, re-registers listeners on the current
 * observables, and writes each result to its views.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sf.ui.comment.detail.CommentDetailReplyItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public class CommentDetailReplyItemBindingImpl
  extends CommentDetailReplyItemBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the ids of views that have an id but no binding expression to their slots in the bindings
   * array, so that mapBindings still finds those views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final View mboundView11;
  @NonNull
  private final View mboundView2;
  @NonNull
  private final LinearLayout mboundView7;
  // One bit per observable of the view model (0x1..0x80), 0x100 for the view model itself
  private long mDirtyFlags = -1L;
  
  /**
   * Slots 12 to 15 come after slots 0 to 11, which hold the views that carry expressions. That is
   * why mapBindings is asked for 16 slots.
   */
  static
  {
    sViewsWithIds.put(R.id.llt_author_user_type, 12);
    sViewsWithIds.put(R.id.role_name, 13);
    sViewsWithIds.put(R.id.replay_layout, 14);
    sViewsWithIds.put(R.id.feed_content, 15);
  }
  
  public CommentDetailReplyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // mapBindings walks the view tree once and fills a 16-element array indexed by slot. The
    // private constructor then unpacks that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  
  private CommentDetailReplyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 9 passed as localFieldCount is the number of observable slots, 0 through 8, used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 9, (TextView)bindings[6], (TextView)bindings[15], (VerifyImageView)bindings[3], (LinearLayout)bindings[12], (LinearLayout)bindings[9], (TextView)bindings[10], (TextView)bindings[8], (LinearLayout)bindings[14], (TextView)bindings[13], (TextView)bindings[4], (ImageView)bindings[5]);
    // Clearing the tags removes the markers that mapBindings used to find these views, so they are
    // left without a binding tag.
    commitTime.setTag(null);
    iconUser.setTag(null);
    lltOneJubaoLayout.setTag(null);
    mboundView0 = ((RelativeLayout)bindings[0]);
    mboundView0.setTag(null);
    mboundView1 = ((LinearLayout)bindings[1]);
    mboundView1.setTag(null);
    mboundView11 = ((View)bindings[11]);
    mboundView11.setTag(null);
    mboundView2 = ((View)bindings[2]);
    mboundView2.setTag(null);
    mboundView7 = ((LinearLayout)bindings[7]);
    mboundView7.setTag(null);
    noDataTip.setTag(null);
    oneFav.setTag(null);
    textviewUsername.setTag(null);
    vipTip.setTag(null);
    // Stores this binding on the root view so that a later lookup of the binding for this view can
    // find it.
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings, so the views show view model
    // values before any change arrives.
    invalidateAll();
  }
  
  /**
   * Like every handler below, this reacts only to field id 0, a notification that the whole
   * observable changed. It sets its bit under the same lock executeBindings uses, and returning
   * true asks for a rebind. This one covers likeText in slot 6, bit 0x40.
   */
  private boolean onAvatarFrameChange(ObservableField<String> avatarFrame, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        mDirtyFlags |= 0x40;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Covers likeCount in slot 2. Bit 0x4 refreshes the text of oneFav.
   */
  private boolean onFavNumChange(ObservableField<String> favNum, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        mDirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Covers levelIcon in slot 7. Bit 0x80 drives the drawable of vipTip.
   */
  private boolean onFeedLevelBgChange(ObservableField<Drawable> feedLevelBg, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        mDirtyFlags |= 0x80;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Covers userName in slot 3. Bit 0x8 drives textviewUsername.
   */
  private boolean onFeedNameChange(ObservableField<String> feedName, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        mDirtyFlags |= 0x8;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Covers time in slot 4. Bit 0x10 drives commitTime.
   */
  private boolean onFeedSendTimeChange(ObservableField<String> feedSendTime, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        mDirtyFlags |= 0x10;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Covers showActions in slot 5. Bit 0x20 drives the visibility of mboundView2.
   */
  private boolean onIsFirstItemChange(ObservableBoolean isFirstItem, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        mDirtyFlags |= 0x20;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Covers showEmpty in slot 0. Bit 0x1 drives the visibility of the content row and the
   * empty-state views.
   */
  private boolean onIsNoDataItemChange(ObservableBoolean isNoDataItem, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Covers likeNum in slot 1. Bit 0x2 drives the status icon on iconUser.
   */
  private boolean onVerifyTypeChange(ObservableInt verifyType, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Fires when the view model itself notifies in slot 8. Bit 0x100 is part of every mask, so all
   * values and listeners are read again.
   */
  private boolean onViewModelChange(CommentDetailReplyItemViewModel viewModel, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        mDirtyFlags |= 0x100;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    // Taking and clearing the flags under the lock means a change that arrives during the rest of
    // this method sets a fresh bit and leads to another pass instead of being lost.
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CommentDetailReplyItemViewModel viewModel = mViewModel;
    View.OnClickListener itemClickListener;
    View.OnClickListener avatarClickListener;
    int contentVisibility;
    int verifyType;
    String avatarFrame;
    int firstItemVisibility;
    int noDataVisibility;
    View.OnClickListener favClickListener;
    View.OnClickListener reportClickListener;
    String feedSendTime;
    String feedName;
    String favNum;
    Drawable feedLevelBg;
    // 0x3ff covers bits 0x1 through 0x200. If none of them is set, nothing reaches a view, because
    // every write below is guarded by a mask inside this range.
    if ((0x3ffL & dirtyFlags) != 0L)
    {
      // The listeners are plain fields, not observables, so they are read only when bit 0x100
      // (view model) or bit 0x200 (invalidate all) is set. A null view model clears all four.
      if ((dirtyFlags & 0x300L) != 0L && viewModel != null)
      {
        favClickListener = viewModel.onCardClick;
        itemClickListener = viewModel.onInputClick;
        reportClickListener = viewModel.onReportClick;
        avatarClickListener = viewModel.onAuthorClick;
      }
      else
      {
        favClickListener = null;
        itemClickListener = null;
        reportClickListener = null;
        avatarClickListener = null;
      }
      // 0x301 means showEmpty changed, the view model changed, or everything is invalid.
      long noDataDirty = dirtyFlags & 0x301L;
      if (noDataDirty != 0L)
      {
        ObservableBoolean isNoDataItemField;
        if (viewModel != null) {
          isNoDataItemField = viewModel.showEmpty;
        } else {
          isNoDataItemField = null;
        }
        // Moves the slot 0 listener to the current view model's observable and drops the previous
        // registration. A null field leaves the slot unregistered.
        updateRegistration(0, isNoDataItemField);
        boolean isNoDataItem;
        if (isNoDataItemField != null) {
          isNoDataItem = isNoDataItemField.get();
        } else {
          isNoDataItem = false;
        }
        if (noDataDirty != 0L)
        {
          long withFlags;
          long extraFlags;
          if (isNoDataItem)
          {
            withFlags = dirtyFlags | 0x2000L;
            extraFlags = 32768L;
          }
          else
          {
            withFlags = dirtyFlags | 0x1000L;
            extraFlags = 16384L;
          }
          dirtyFlags = withFlags | extraFlags;
        }
        // For example, showEmpty true makes the empty-state views VISIBLE and the content row
        // mboundView1 GONE, and false does the reverse, so exactly one of the two is shown.
        if (isNoDataItem) {
          noDataVisibility = View.VISIBLE;
        } else {
          noDataVisibility = View.GONE;
        }
        contentVisibility = isNoDataItem ? View.GONE : View.VISIBLE;
      }
      else
      {
        // Zero here equals View.VISIBLE, but these values are written only when 0x301 is set, and
        // this branch rules that out.
        contentVisibility = 0;
        noDataVisibility = 0;
      }
      if ((dirtyFlags & 0x302L) != 0L)
      {
        ObservableInt verifyTypeField;
        if (viewModel != null) {
          verifyTypeField = viewModel.likeNum;
        } else {
          verifyTypeField = null;
        }
        // Slot 1 tracks likeNum, whose int is handed to bindStatusIcon. A null view model or null
        // field yields 0.
        updateRegistration(1, verifyTypeField);
        if (verifyTypeField != null) {
          verifyType = verifyTypeField.get();
        } else {
          verifyType = 0;
        }
      }
      else
      {
        verifyType = 0;
      }
      if ((dirtyFlags & 0x304L) != 0L)
      {
        ObservableField<String> favNumField;
        if (viewModel != null) {
          favNumField = viewModel.likeCount;
        } else {
          favNumField = null;
        }
        updateRegistration(2, favNumField);
        if (favNumField != null) {
          favNum = favNumField.get();
        } else {
          favNum = null;
        }
      }
      else
      {
        favNum = null;
      }
      if ((dirtyFlags & 0x308L) != 0L)
      {
        ObservableField<String> feedNameField;
        if (viewModel != null) {
          feedNameField = viewModel.userName;
        } else {
          feedNameField = null;
        }
        updateRegistration(3, feedNameField);
        if (feedNameField != null) {
          feedName = feedNameField.get();
        } else {
          feedName = null;
        }
      }
      else
      {
        feedName = null;
      }
      if ((dirtyFlags & 0x310L) != 0L)
      {
        ObservableField<String> feedSendTimeField;
        if (viewModel != null) {
          feedSendTimeField = viewModel.time;
        } else {
          feedSendTimeField = null;
        }
        updateRegistration(4, feedSendTimeField);
        if (feedSendTimeField != null) {
          feedSendTime = feedSendTimeField.get();
        } else {
          feedSendTime = null;
        }
      }
      else
      {
        feedSendTime = null;
      }
      long firstItemDirty = dirtyFlags & 0x320L;
      if (firstItemDirty != 0L)
      {
        ObservableBoolean isFirstItemField;
        if (viewModel != null) {
          isFirstItemField = viewModel.showActions;
        } else {
          isFirstItemField = null;
        }
        updateRegistration(5, isFirstItemField);
        boolean isFirstItem;
        if (isFirstItemField != null) {
          isFirstItem = isFirstItemField.get();
        } else {
          isFirstItem = false;
        }
        if (firstItemDirty != 0L) {
          dirtyFlags |= isFirstItem ? 2048L : 1024L;
        }
        // showActions false hides mboundView2 with GONE so it takes no space, and true shows it.
        if (!isFirstItem) {
          firstItemVisibility = View.GONE;
        } else {
          firstItemVisibility = View.VISIBLE;
        }
      }
      else
      {
        firstItemVisibility = 0;
      }
      if ((dirtyFlags & 0x340L) != 0L)
      {
        ObservableField<String> avatarFrameField;
        if (viewModel != null) {
          avatarFrameField = viewModel.likeText;
        } else {
          avatarFrameField = null;
        }
        // likeText supplies the string passed to bindUserCoverFrame, not text for a TextView.
        updateRegistration(6, avatarFrameField);
        if (avatarFrameField != null) {
          avatarFrame = avatarFrameField.get();
        } else {
          avatarFrame = null;
        }
      }
      else
      {
        avatarFrame = null;
      }
      if ((dirtyFlags & 0x380L) != 0L)
      {
        ObservableField<Drawable> feedLevelBgField;
        if (viewModel != null) {
          feedLevelBgField = viewModel.levelIcon;
        } else {
          feedLevelBgField = null;
        }
        updateRegistration(7, feedLevelBgField);
        if (feedLevelBgField != null) {
          feedLevelBg = feedLevelBgField.get();
        } else {
          feedLevelBg = null;
        }
      }
      else
      {
        feedLevelBg = null;
      }
    }
    else
    {
      // Defaults for a pass with no relevant bit set. None of them reaches a view, because every
      // write below uses masks inside 0x3ff.
      noDataVisibility = 0;
      firstItemVisibility = 0;
      avatarFrame = null;
      reportClickListener = null;
      itemClickListener = null;
      verifyType = 0;
      feedSendTime = null;
      avatarClickListener = null;
      contentVisibility = 0;
      favClickListener = null;
      favNum = null;
      feedName = null;
      feedLevelBg = null;
    }
    // Each write repeats the mask used to compute its value, so a view is touched only when its
    // source, the view model or the invalidate-all bit changed. For example, a change to time
    // alone (0x10) updates only commitTime.
    if ((dirtyFlags & 0x310L) != 0L) {
      TextViewBindingAdapter.setText(commitTime, feedSendTime);
    }
    if ((dirtyFlags & 0x302L) != 0L) {
      VerifyImageView.bindStatusIcon(iconUser, verifyType);
    }
    if ((dirtyFlags & 0x340L) != 0L) {
      VerifyImageView.bindUserCoverFrame(iconUser, avatarFrame);
    }
    // With a null view model all four views get a null listener, so any earlier handlers are
    // removed.
    if ((dirtyFlags & 0x300L) != 0L)
    {
      iconUser.setOnClickListener(avatarClickListener);
      lltOneJubaoLayout.setOnClickListener(reportClickListener);
      mboundView0.setOnClickListener(itemClickListener);
      mboundView7.setOnClickListener(favClickListener);
    }
    // mboundView11 and noDataTip share one visibility, which is always the opposite of
    // mboundView1's.
    if ((dirtyFlags & 0x301L) != 0L)
    {
      mboundView1.setVisibility(contentVisibility);
      mboundView11.setVisibility(noDataVisibility);
      noDataTip.setVisibility(noDataVisibility);
    }
    if ((0x320L & dirtyFlags) != 0L) {
      mboundView2.setVisibility(firstItemVisibility);
    }
    if ((0x304L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(oneFav, favNum);
    }
    if ((0x308L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(textviewUsername, feedName);
    }
    if ((dirtyFlags & 0x380L) != 0L) {
      ImageViewBindingAdapter.setImageDrawable(vipTip, feedLevelBg);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // Any bit still set, including one set by a change after the last pass, means executeBindings
    // has work left.
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 0x200 is part of every mask executeBindings tests, so this single bit forces every
      // value to be read and every view to be written.
      mDirtyFlags = 512L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Routes a notification by the slot it was registered in. Unknown slots return false, so no
    // rebind is scheduled.
    switch (localFieldId)
    {
    default: 
      return false;
    case 8: 
      return onViewModelChange((CommentDetailReplyItemViewModel)object, fieldId);
    case 7: 
      return onFeedLevelBgChange((ObservableField)object, fieldId);
    case 6: 
      return onAvatarFrameChange((ObservableField)object, fieldId);
    case 5: 
      return onIsFirstItemChange((ObservableBoolean)object, fieldId);
    case 4: 
      return onFeedSendTimeChange((ObservableField)object, fieldId);
    case 3: 
      return onFeedNameChange((ObservableField)object, fieldId);
    case 2: 
      return onFavNumChange((ObservableField)object, fieldId);
    case 1: 
      return onVerifyTypeChange((ObservableInt)object, fieldId);
    case 0: 
      return onIsNoDataItemChange((ObservableBoolean)object, fieldId);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // 6 is the variable id used for the view model. Any other id returns false so the caller can
    // tell the value was not applied.
    if (6 == variableId)
    {
      setViewModel((CommentDetailReplyItemViewModel)variable);
      return true;
    }
    return false;
  }
  
  @Override
  public void setViewModel(@Nullable CommentDetailReplyItemViewModel viewModel)
  {
    // Registering in slot 8 replaces any earlier view model's registration, so later notifications
    // from this one reach onViewModelChange.
    updateRegistration(8, viewModel);
    mViewModel = viewModel;
    synchronized (this)
    {
      mDirtyFlags |= 0x100;
    }
    // Notifies listeners on this binding that its view model property changed, then schedules
    // executeBindings instead of running it immediately.
    notifyPropertyChanged(6);
    super.requestRebind();
  }
}
