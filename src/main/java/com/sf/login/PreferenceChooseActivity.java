/*
 * Lets the user pick up to ten preference tags and saves them, with an optional task reward.
 * onCreate binds the layout, wires the buttons, sets up a wrapping tag list and loads the tag
 * catalogue, which is turned into selectable item view models. The save button submits with reward
 * handling on. The first press of the title's right button fetches a task list and shows a reward
 * offer; later presses save without reward. When the offer was accepted, the save response can be
 * swapped and a coupon dialog shown before the screen closes.
 */
package com.sf.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.pridevik.L;
import com.sf.login.databinding.SfLoginPreferenceChooseBinding;
import com.sf.login.databinding.SfLoginPreferenceItemBinding;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;

import app.login.ui.NovelTag;
import app.login.ui.PreferenceTipsDialog;
import app.login.ui.RewardTipsDialog;
import app.login.ui.ServiceHolder;

import app.net.ApiResult;

import app.util3.StringUtils;
import app.util3.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class PreferenceChooseActivity extends LoginBaseComponentActivity {
   private SfLoginPreferenceChooseBinding binding;
   private PreferenceItemAdapter adapter;
   /**
    * Created on the first right-button press. While it is null, that button fetches the reward
    * offer instead of saving.
    */
   private PreferenceTipsDialog taskRewardDialog;
   private RewardTipsDialog rewardDialog;
   /**
    * Set only when the user picks edit in the reward offer dialog; it switches saving onto the
    * reward path.
    */
   private boolean rewardClaimed = false;

   private void applyItems(List items) {
      this.adapter.setItems(items);
   }

   private void onSaveClick(View view) {
      this.saveSelections();
   }

   /**
    * Replaces a successful result with the service's createEmptyResult only when the save asked
    * for a reward and the reward was claimed. In every other case the original result passes on
    * unchanged, failures included. For example, needReward true with rewardClaimed false re-emits
    * the save response.
    */
   private ObservableSource<ApiResult> chooseSaveSource(boolean needReward, ApiResult apiResult) throws Exception {
      return apiResult.isSuccess() && needReward && this.rewardClaimed ? ServiceHolder.getInstance().getService().createEmptyResult() : Observable.just(apiResult);
   }

   /**
    * Closes the wait dialog first. On the reward path with a JSONObject payload it shows the
    * coupon dialog and returns, so the activity stays open until that dialog's edit callback
    * finishes it. Every other outcome, success or failure, finishes the activity at once. Missing
    * couponNum or fireCoin keys read as 0 through optInt.
    */
   private void handleSaveResult(boolean needReward, ApiResult apiResult) throws Exception {
      this.dismissWaitDialog();
      if (apiResult.isSuccess()) {
         ToastUtil.showSuccess(StringUtils.localize("更新成功"));
         if (needReward && this.rewardClaimed && apiResult.getData() != null) {
            JSONObject json = (JSONObject)apiResult.getData();
            if (json != null) {
               int couponNum = json.optInt("couponNum");
               int cashNum = json.optInt("fireCoin");
               this.showCouponDialog(couponNum, cashNum);
               return;
            }
         }
      } else {
         ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
      }

      this.finish();
   }

   /**
    * Logs the error and closes the screen; unlike a failed load, no toast is shown.
    */
   private void handleSaveError(Throwable e) throws Exception {
      L.e(e);
      this.finish();
   }

   private void bindClickListeners() {
      this.binding.rightImage.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            if (PreferenceChooseActivity.getTaskRewardDialog(PreferenceChooseActivity.this) == null) {
               PreferenceChooseActivity.this.showWaitDialog(R.string.loading_text, true);
               // The response handler does not close the wait dialog; the error or completion
               // callback does.
               ServiceHolder.getInstance().getService().createDefaultResult().observeOn(AndroidSchedulers.mainThread()).subscribe((apiResult) -> {
                  this.handleTaskListResponse(apiResult);
               }, (e) -> {
                  this.handleTaskListError(e);
               }, () -> {
                  this.onTaskListFinished();
               });
            } else {
               // needReward false skips the response swap and the coupon dialog, even when the
               // reward was claimed.
               PreferenceChooseActivity.submitFromActivity(PreferenceChooseActivity.this, false);
            }

         }

         // Looks for the first task with taskType 41 and reads its bonusInfo. bonusType 0 sets the
         // gold value and 3 sets the coupon value, a later bonus of the same type overwriting an
         // earlier one, and the scan stops at that first matching task. For example, bonusInfo
         // [{bonus:5,bonusType:0},{bonus:2,bonusType:3}] gives gold 5 and coupons 2. A failed or
         // non-array response, or no matching task, still shows the dialog with 0 and 0.
         private void handleTaskListResponse(ApiResult apiResult) throws Exception {
            int goldReward = 0;
            int couponReward = 0;
            if (apiResult.isSuccess() && apiResult.getData() != null && apiResult.getData() instanceof JSONArray) {
               JSONArray jsonArray = (JSONArray)apiResult.getData();
               if (jsonArray.length() > 0) {
                  for(int i = 0; i < jsonArray.length(); ++i) {
                     JSONObject item = jsonArray.optJSONObject(i);
                     if (item != null && item.optInt("taskType") == 41) {
                        JSONArray bonuses = item.optJSONArray("bonusInfo");
                        if (bonuses != null && bonuses.length() > 0) {
                           for(int j = 0; j < bonuses.length(); ++j) {
                              JSONObject bonus = bonuses.optJSONObject(j);
                              if (bonus != null) {
                                 int bonusValue = bonus.optInt("bonus");
                                 int bonusType = bonus.optInt("bonusType");
                                 if (bonusType == 0) {
                                    goldReward = bonusValue;
                                 }

                                 if (bonusType == 3) {
                                    couponReward = bonusValue;
                                 }
                              }
                           }
                        }
                        break;
                     }
                  }
               }
            }

            PreferenceChooseActivity.showTaskRewardDialogFor(PreferenceChooseActivity.this, goldReward, couponReward);
         }

         private void handleTaskListError(Throwable e) throws Exception {
            PreferenceChooseActivity.this.dismissWaitDialog();
         }

         private void onTaskListFinished() throws Exception {
            PreferenceChooseActivity.this.dismissWaitDialog();
         }
      });
      this.binding.saveButton.setOnClickListener((view) -> {
         this.onSaveClick(view);
      });
   }

   /**
    * Edit accepts the offer: it calls the service's notifyReady and marks the reward claimed,
    * leaving the user on the screen to choose tags. Give up closes the activity without saving.
    */
   private void showTaskRewardDialog(int goldReward, int couponReward) {
      this.taskRewardDialog = new PreferenceTipsDialog(this.binding.getRoot().getContext(), goldReward, couponReward);
      this.taskRewardDialog.show();
      this.taskRewardDialog.setListener(new PreferenceTipsDialog.PreferenceTipsListener() {
         @Override
         public void onEdit() {
            ServiceHolder.getInstance().getService().notifyReady();
            PreferenceChooseActivity.setRewardClaimed(PreferenceChooseActivity.this, true);
         }

         @Override
         public void onGiveUp() {
            PreferenceChooseActivity.this.finish();
         }
      });
   }

   /**
    * On the reward path, its edit callback is what finishes the activity.
    */
   private void showCouponDialog(int couponNum, int cashNum) {
      this.rewardDialog = new RewardTipsDialog(this.binding.getRoot().getContext(), couponNum, cashNum);
      this.rewardDialog.show();
      this.rewardDialog.setListener(new RewardTipsDialog.RewardTipsListener() {
         @Override
         public void onEdit() {
            PreferenceChooseActivity.this.finish();
         }
      });
   }

   private void saveSelections() {
      this.submitSelections(true);
   }

   /**
    * Collects the tag id of every selected item in adapter order and saves them with saveTags(1,
    * ...); an empty selection sends an empty list. The flatMap step lets a claimed reward replace
    * the response before it reaches the main thread.
    */
   private void submitSelections(boolean needReward) {
      this.showWaitDialog(R.string.loading_text, true);
      List<Long> categoryIds = new ArrayList<>();

      for(int i = 0; i < this.adapter.getItemCount(); ++i) {
         PreferenceItemViewModel item = this.adapter.getItem(i);
         if (item.selected.get()) {
            categoryIds.add(item.getData().getSysTagId());
         }
      }

      ServiceHolder.getInstance().getService().saveTags(1, categoryIds).flatMap((apiResult) -> {
         return this.chooseSaveSource(needReward, apiResult);
      }).observeOn(AndroidSchedulers.mainThread()).subscribe((apiResult) -> {
         this.handleSaveResult(needReward, apiResult);
      }, (e) -> {
         this.handleSaveError(e);
      }, () -> {
      });
   }

   private void loadPreferences() {
      // Observes on the io scheduler, not the main thread, so parsing happens there and
      // showPreferences posts the adapter update. A failure only logs and shows an error toast,
      // and the list stays empty.
      ServiceHolder.getInstance().getService().requestCategory(0L, 0).observeOn(Schedulers.io()).subscribe((apiResult) -> {
         this.handlePreferencesResponse(apiResult);
      }, (throwable) -> {
         throwable.printStackTrace();
         ToastUtil.showError(StringUtils.localize("加载失败"));
      }, () -> {
      });
   }

   /**
    * These static accessors let the anonymous listeners reach private members through an explicit
    * activity argument.
    */
   public static PreferenceTipsDialog getTaskRewardDialog(PreferenceChooseActivity chooseActivity) {
      return chooseActivity.taskRewardDialog;
   }

   public static void submitFromActivity(PreferenceChooseActivity chooseActivity, boolean needReward) {
      chooseActivity.submitSelections(needReward);
   }

   public static void showTaskRewardDialogFor(PreferenceChooseActivity chooseActivity, int goldReward, int couponReward) {
      chooseActivity.showTaskRewardDialog(goldReward, couponReward);
   }

   /**
    * Returns the value it stored.
    */
   public static boolean setRewardClaimed(PreferenceChooseActivity chooseActivity, boolean claimed) {
      chooseActivity.rewardClaimed = claimed;
      return claimed;
   }

   /**
    * Turns each JSON object in the array into a NovelTag and skips entries that optJSONObject
    * cannot read as objects; a null array gives an empty list.
    */
   private List<NovelTag> parsePreferences(JSONArray jsonArray) {
      List<NovelTag> tags = new ArrayList<>();
      if (jsonArray != null) {
         for(int i = 0; i < jsonArray.length(); ++i) {
            JSONObject item = jsonArray.optJSONObject(i);
            if (item != null) {
               tags.add(NovelTag.fromJson(item));
            }
         }
      }

      return tags;
   }

   /**
    * The adapter gets the save button as its hint view and the grey save button as its count view,
    * and switches between them as tags are picked. The flex values are row direction, centred
    * justification and wrapping, so tags flow in centred rows.
    */
   private void initAdapter() {
      this.adapter = new PreferenceItemAdapter(this, this.binding.saveButton, this.binding.saveButtonGray);
      this.binding.tagsList.setAdapter(this.adapter);
      FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
      layoutManager.setFlexDirection(0);
      layoutManager.setJustifyContent(2);
      layoutManager.setFlexWrap(1);
      this.binding.tagsList.setLayoutManager(layoutManager);
      this.binding.tagsList.setAdapter(this.adapter);
   }

   private void applyTheme() {
      // The dark colours are applied only in the night style.
      if (ServiceHolder.getInstance().getService().isReaderStyleEnabled()) {
         this.binding.getRoot().setBackgroundColor(StringUtils.getColor(R.color.black_base));
         this.binding.statusBar.setBackground(null);
         this.binding.statusBar.setBackgroundColor(StringUtils.getColor(R.color.color_181818));
         this.binding.titleLayout.setBackground(null);
         this.binding.titleLayout.setBackgroundColor(StringUtils.getColor(R.color.color_181818));
         this.binding.choosePageTitle.setTextColor(StringUtils.getColor(R.color.color_F5F6F5));
         this.binding.rightImage.setTextColor(StringUtils.getColor(R.color.color_F5F6F5));
      }
   }

   /**
    * The data is cast to a JSONArray. A success with a null array shows nothing; a failure shows
    * the server's error message.
    */
   private void handlePreferencesResponse(ApiResult apiResult) throws Exception {
      if (apiResult.isSuccess()) {
         JSONArray jsonArray = (JSONArray)apiResult.getData();
         if (jsonArray != null) {
            this.showPreferences(this.parsePreferences(jsonArray));
         }
      } else {
         ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = (SfLoginPreferenceChooseBinding)DataBindingUtil.setContentView(this, R.layout.sf_login_preference_choose);
      this.adjustStatusBarView(this.binding.statusBar);
      // The binding must exist before listeners, adapter and theme touch its views, and the
      // adapter must exist before loadPreferences, whose response fills it.
      this.bindClickListeners();
      this.initAdapter();
      this.loadPreferences();
      this.applyTheme();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Dismisses any dialog still showing so it does not outlive the destroyed activity's window.
      if (this.taskRewardDialog != null) {
         this.taskRewardDialog.dismiss();
      }

      if (this.rewardDialog != null) {
         this.rewardDialog.dismiss();
      }

   }

   /**
    * Wraps each non-null tag in an item view model carrying its name and sys tag id. It resets the
    * adapter's selection counter to 0 for the new list and posts the list to the adapter instead
    * of setting it from the calling thread. A null list changes nothing.
    */
   public void showPreferences(List<NovelTag> preferences) {
      if (preferences != null) {
         List items = new ArrayList();

         for(int i = 0; i < preferences.size(); ++i) {
            NovelTag tag = preferences.get(i);
            if (tag != null) {
               PreferenceItemViewModel item = new PreferenceItemViewModel(tag);
               item.setText(tag.getTagName());
               item.setItemId(tag.getSysTagId());
               items.add(item);
            }
         }

         this.adapter.setSelectedCount(0);
         StringUtils.post(() -> {
            this.applyItems(items);
         });
      }

   }

   /**
    * Counts selections itself and caps them at ten. With at least one tag selected the hint view
    * shows and the count view hides; with none selected the reverse holds.
    */
   public static class PreferenceItemAdapter extends BaseBindingRecyclerViewAdapter<PreferenceItemViewModel, SfLoginPreferenceItemBinding> implements PreferenceItemViewModel.ItemClickListener {
      private TextView hintView;
      private TextView selectedCountView;
      private int selectedCount = 0;

      public PreferenceItemAdapter(Context context, TextView hint, TextView selectedCount) {
         super(context);
         this.hintView = hint;
         hint.setVisibility(View.GONE);
         this.selectedCountView = selectedCount;
         this.selectedCountView.setVisibility(View.VISIBLE);
      }

      @Override
      public void onItemClick(View view, PreferenceItemViewModel item) {
         // Below the cap, any click toggles the item and moves the counter with it. At the cap,
         // only a selected item can be toggled off, and a tap on an unselected one shows an error
         // toast. For example, at 9 selecting a tag reaches 10, the next unselected tap is
         // refused, and deselecting one returns to 9.
         if (this.selectedCount >= 0 && this.selectedCount < 10) {
            if (!item.selected.get()) {
               ++this.selectedCount;
            } else {
               --this.selectedCount;
            }

            item.selected.set(!item.selected.get());
         } else if (item.selected.get()) {
            item.selected.set(!item.selected.get());
            --this.selectedCount;
         } else {
            ToastUtil.showError(StringUtils.localize("标签数量已达上限"));
         }

         if (this.selectedCount > 0) {
            this.hintView.setVisibility(View.VISIBLE);
            this.selectedCountView.setVisibility(View.GONE);
         } else {
            this.hintView.setVisibility(View.GONE);
            this.selectedCountView.setVisibility(View.VISIBLE);
         }

         // Rebinds the whole list after every click, including a refused one.
         this.notifyDataSetChanged();
      }

      @Override
      public int getLayoutId(int viewType) {
         return R.layout.sf_login_preference_item;
      }

      @Override
      public void bindItem(SfLoginPreferenceItemBinding binding, PreferenceItemViewModel viewModel, int position) {
         // Each bound item reports clicks back to this adapter, which keeps the counter in step
         // with the items' selected flags.
         viewModel.setClickListener(this);
         binding.setViewModel(viewModel);
      }

      public void setSelectedCount(int selectedCount) {
         this.selectedCount = selectedCount;
      }
   }
}
