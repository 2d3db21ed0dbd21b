/*
 * Concrete binding for item_my_reward_layout that pushes a MyRewardItemViewModel's observable
 * fields into the row's views. Each observable read by executeBindings is registered in one of
 * local slots 0 to 5 and the view model itself in slot 6; a change on slot n sets bit 1<<n in
 * mDirtyFlags, setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings takes and
 * clears those bits under the object's lock, then recomputes only the groups whose mask matches;
 * each mask combines the field's own bit with 0x40 and 0x80, so replacing the view model or
 * invalidating refreshes every view.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.main.mine.welfare.MyRewardItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.calvitra.braberio.R;

public class ItemMyRewardLayoutBindingImpl extends ItemMyRewardLayoutBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only these two views are found by id; they take indices 7 and 8 after the root at 0 and
		// the bound views at 1 to 6, giving the 9 slots passed to mapBindings.
		sViewsWithIds.put(R.id.img_layout, 7);
		sViewsWithIds.put(R.id.reward_info_layout, 8);
	}

	/**
	 * The root layout and the title text view are bound but have no public field in the base
	 * class, so they are held here.
	 */
	@NonNull
	private final RelativeLayout rootLayout;
	@NonNull
	private final TextView titleView;

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
	 * any rebind runs.
	 */
	private long mDirtyFlags = -1L;

	public ItemMyRewardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private ItemMyRewardLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// 7 local slots cover the six view-model observables at 0 to 5 plus the view model at 6.
		super(bindingComponent, root, 7, (TextView) bindings[4]
			, (RelativeLayout) bindings[7]
			, (TextView) bindings[6]
			, (ImageView) bindings[2]
			, (TagSimpleDraweeView) bindings[1]
			, (TextView) bindings[5]
			, (RelativeLayout) bindings[8]
			);
		// Each bound view's tag is cleared so the binding tag from the layout does not remain on
		// it.
		this.getRewardTime.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleView = (TextView) bindings[3];
		this.titleView.setTag(null);
		this.myRewardActionBtn.setTag(null);
		this.myRewardFromType.setTag(null);
		this.myRewardImg.setTag(null);
		this.myRewardSendStatus.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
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
		if (6 == variableId) {
			setViewModel((MyRewardItemViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable MyRewardItemViewModel ViewModel) {
		// Registering slot 6 first moves the change listener from any previous view model to this
		// one; a null argument just drops the old registration.
		updateRegistration(6, ViewModel);
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Setting 0x40 makes every mask in executeBindings match, so all views are refreshed
			// from the new view model.
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The slot number selects the typed handler; each handler reacts only to field id 0, the
		// id these observables report when their value is replaced, and returns true so the
		// library schedules a rebind.
		switch (localFieldId) {
			case 0 :
				return onChangePrizeFlag((ObservableBoolean) object, fieldId);
			case 1 :
				return onChangeRewardSendStatus((ObservableInt) object, fieldId);
			case 2 :
				return onChangeMyRewardName((ObservableField<String>) object, fieldId);
			case 3 :
				return onChangeRewardFromType((ObservableInt) object, fieldId);
			case 4 :
				return onChangeRewardDate((ObservableField<String>) object, fieldId);
			case 5 :
				return onChangeMyRewardImgUrl((ObservableField<String>) object, fieldId);
			case 6 :
				return onChangeViewModel((MyRewardItemViewModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangePrizeFlag(ObservableBoolean ViewModelPrizeFlag, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeRewardSendStatus(ObservableInt ViewModelStatus, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMyRewardName(ObservableField<String> ViewModelTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeRewardFromType(ObservableInt ViewModelRewardType, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeRewardDate(ObservableField<String> ViewModelCreateTime, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMyRewardImgUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Only a whole-object notification (field id 0) from the view model marks it dirty;
	 * notifications for single properties return false and leave the views as they are.
	 */
	private boolean onChangeViewModel(MyRewardItemViewModel ViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and zeroing under the lock means a change arriving while the views are being
			// updated sets fresh bits and leads to another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Read once into a local so a concurrent setViewModel cannot switch objects halfway
		// through this pass.
		MyRewardItemViewModel viewModel = mViewModel;
		int viewModelPrizeFlagVisibility = 0;
		Drawable viewModelRewardFromTypeDrawable = null;
		Drawable viewModelRewardSendStatusBackground = null;
		String viewModelCreateTime = null;
		String viewModelRewardSendStatusActionText = null;
		int viewModelRewardSendStatusActionColor = 0;
		ObservableInt viewModelRewardSendStatus = null;
		ObservableField<String> viewModelMyRewardName = null;
		ObservableInt viewModelRewardFromType = null;
		ObservableField<String> viewModelRewardDate = null;
		ObservableBoolean viewModelPrizeFlag = null;
		int viewModelRewardSendStatusColor = 0;
		boolean viewModelPrizeFlagGet = false;
		boolean viewModelRewardStatusWaitReward = false;
		boolean viewModelRewardFromTypeExchange = false;
		String viewModelTitle = null;
		String viewModelRewardSendStatusText = null;
		ObservableField<String> viewModelImageUrl = null;
		String viewModelImageUrl1 = null;

		// each low bit of the dirty flags marks one changed observable of the view model
		if ((dirtyFlags & 0xffL) != 0) {


			// Mask 0xc1 is the prizeFlag bit 0x1 plus 0x40 and 0x80; the same pattern, with the
			// field's own bit, guards every block below.
			if ((dirtyFlags & 0xc1L) != 0) {

				if (viewModel != null) {
					// read viewModel.prizeFlag
					viewModelPrizeFlag = viewModel.prizeFlag;
				}
				// Re-registering on each pass keeps slot 0 listening to whichever prizeFlag the
				// current view model holds, or to nothing when it is null.
				updateRegistration(0, viewModelPrizeFlag);


				if (viewModelPrizeFlag != null) {
					// read viewModel.prizeFlag.get()
					viewModelPrizeFlagGet = viewModelPrizeFlag.get();
				}
				if((dirtyFlags & 0xc1L) != 0) {
					if(viewModelPrizeFlagGet) {
							// These higher bits only record which branch was taken in the local
							// copy; mDirtyFlags is not changed.
							dirtyFlags |= 0x2000L;
					}
					else {
							dirtyFlags |= 0x1000L;
					}
				}

				// With no view model or no prizeFlag the flag reads as false, so the action button
				// and the send status are hidden (GONE).
				viewModelPrizeFlagVisibility = viewModelPrizeFlagGet ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0xc2L) != 0) {

				if (viewModel != null) {
					// read viewModel.status
					viewModelRewardSendStatus = viewModel.status;
				}
				updateRegistration(1, viewModelRewardSendStatus);

				// a status of 0 means the reward still waits to be sent
				viewModelRewardStatusWaitReward = ((viewModelRewardSendStatus != null) ? (viewModelRewardSendStatus.get()) : (0)) == 0;
				if((dirtyFlags & 0xc2L) != 0) {
					if(viewModelRewardStatusWaitReward) {
							dirtyFlags |= 0x200L;
							dirtyFlags |= 0x8000L;
							dirtyFlags |= 0x20000L;
							dirtyFlags |= 0x80000L;
							dirtyFlags |= 0x200000L;
					}
					else {
							dirtyFlags |= 0x100L;
							dirtyFlags |= 0x4000L;
							dirtyFlags |= 0x10000L;
							dirtyFlags |= 0x40000L;
							dirtyFlags |= 0x100000L;
					}
				}

				// Example: status 0, or a missing status, selects the gradient background, the
				// want-send action text in white and the wait-send status in color_FF5D46; status
				// 1 or any other non-zero value selects the stroked background, the send-info text
				// in color_AD730F and the had-sent status in color_55BC53.
				viewModelRewardSendStatusBackground = AppCompatResources.getDrawable(myRewardActionBtn.getContext(), viewModelRewardStatusWaitReward ? R.drawable.shape_gradient_ffba26_ffcb5a_round_50px : R.drawable.shape_fff8ea_round_50px_stroke_ffba26);
				viewModelRewardSendStatusActionText = myRewardActionBtn.getResources().getString(viewModelRewardStatusWaitReward ? R.string.my_reward_want_send_action : R.string.my_reward_send_info);
				viewModelRewardSendStatusActionColor = getColorFromResource(myRewardActionBtn, viewModelRewardStatusWaitReward ? R.color.white : R.color.color_AD730F);
				viewModelRewardSendStatusColor = viewModelRewardStatusWaitReward ? (getColorFromResource(myRewardSendStatus, R.color.color_FF5D46)) : (getColorFromResource(myRewardSendStatus, R.color.color_55BC53));
				viewModelRewardSendStatusText = myRewardSendStatus.getResources().getString(viewModelRewardStatusWaitReward ? R.string.my_reward_status_wait_send : R.string.my_reward_status_had_send);
			}
			if ((dirtyFlags & 0xc4L) != 0) {

				if (viewModel != null) {
					// read viewModel.title
					viewModelMyRewardName = viewModel.title;
				}
				// Slot 2 follows viewModel.title; a null view model or title leaves viewModelTitle
				// null, which clears the title text.
				updateRegistration(2, viewModelMyRewardName);


				if (viewModelMyRewardName != null) {
					// read viewModel.title.get()
					viewModelTitle = viewModelMyRewardName.get();
				}
			}
			if ((dirtyFlags & 0xc8L) != 0) {

				if (viewModel != null) {
					// read viewModel.rewardType
					viewModelRewardFromType = viewModel.rewardType;
				}
				updateRegistration(3, viewModelRewardFromType);

				// A rewardType of 0, or a missing one, chooses icon_my_reward_exchange; any other
				// value, such as 1, chooses icon_my_reward_prize_draw.
				viewModelRewardFromTypeExchange = ((viewModelRewardFromType != null ? viewModelRewardFromType.get() : 0) == 0);
				if((dirtyFlags & 0xc8L) != 0) {
					if(viewModelRewardFromTypeExchange) {
							dirtyFlags |= 0x800L;
					}
					else {
							dirtyFlags |= 0x400L;
					}
				}

				viewModelRewardFromTypeDrawable = AppCompatResources.getDrawable(myRewardFromType.getContext(), viewModelRewardFromTypeExchange ? R.drawable.icon_my_reward_exchange : R.drawable.icon_my_reward_prize_draw);
			}
			if ((dirtyFlags & 0xd0L) != 0) {

				if (viewModel != null) {
					// read viewModel.createTime
					viewModelRewardDate = viewModel.createTime;
				}
				updateRegistration(4, viewModelRewardDate);


				if (viewModelRewardDate != null) {
					// read viewModel.createTime.get()
					viewModelCreateTime = viewModelRewardDate.get();
				}
			}
			if ((dirtyFlags & 0xe0L) != 0) {

				if (viewModel != null) {
					// read viewModel.imageUrl
					viewModelImageUrl = viewModel.imageUrl;
				}
				// Slot 5 follows viewModel.imageUrl; its string is handed to
				// TagSimpleDraweeView.bindUrl below.
				updateRegistration(5, viewModelImageUrl);


				if (viewModelImageUrl != null) {
					// read viewModel.imageUrl.get()
					viewModelImageUrl1 = viewModelImageUrl.get();
				}
			}
		}
		// View updates run after all values are computed, each under the same mask as its
		// computation, so a value is only pushed when it was recomputed in this pass; for example
		// a title change sets only 0x4, so only titleView is updated.
		if ((dirtyFlags & 0xd0L) != 0) {

			TextViewBindingAdapter.setText(this.getRewardTime, viewModelCreateTime);
		}
		if ((dirtyFlags & 0xc4L) != 0) {

			TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
		}
		if ((dirtyFlags & 0xc2L) != 0) {

			this.myRewardActionBtn.setTextColor(viewModelRewardSendStatusActionColor);
			TextViewBindingAdapter.setText(this.myRewardActionBtn, viewModelRewardSendStatusActionText);
			ViewBindingAdapter.setBackground(this.myRewardActionBtn, viewModelRewardSendStatusBackground);
			TextViewBindingAdapter.setText(this.myRewardSendStatus, viewModelRewardSendStatusText);
			this.myRewardSendStatus.setTextColor(viewModelRewardSendStatusColor);
		}
		if ((dirtyFlags & 0xc1L) != 0) {

			// Both views share one visibility, so a false prize flag also hides the status text.
			this.myRewardActionBtn.setVisibility(viewModelPrizeFlagVisibility);
			this.myRewardSendStatus.setVisibility(viewModelPrizeFlagVisibility);
		}
		if ((dirtyFlags & 0xc8L) != 0) {

			ImageViewBindingAdapter.setImageDrawable(this.myRewardFromType, viewModelRewardFromTypeDrawable);
		}
		if ((dirtyFlags & 0xe0L) != 0) {

			// The URL may be null when the view model or imageUrl is missing; what happens then is
			// up to bindUrl.
			TagSimpleDraweeView.bindUrl(this.myRewardImg, viewModelImageUrl1);
		}
	}
}
