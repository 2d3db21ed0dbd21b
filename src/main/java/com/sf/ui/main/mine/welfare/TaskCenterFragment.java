/*
 * Drives the task center screen. onCreateView builds a fresh TaskCenterViewModel, wires its
 * LoadSignal stream to the sign-in, task and growth-task adapters, and hooks up the click
 * listeners and reward-video callbacks. onViewCreated then asks the view model to load its data.
 * Results come back as typed signals on the main thread; these refill adapters, resize the growth
 * section or show result dialogs. The adType field is shared between the ad buttons and the reward
 * callback, so the view model learns which button started the ad.
 */
package com.sf.ui.main.mine.welfare;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Advertisement;

import com.pridevik.L;
import com.sf.model.TalroVoTask;
import com.sf.ui.base.fragment.BaseFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.FragmentTaskCenterBinding;

import app.base.AppConfig;

import app.reward.SignIntroDialog;
import app.reward.SignResultDialog;
import app.reward.TaskRewardDialog;

import app.event.EventBus;
import app.event.EventMessage;

import java.util.ArrayList;

import app.reader.AccountManager;
import app.reader.ShareManager;

import app.model2.Chapter;

import rewardad.RewardVideoCallback;
import rewardad.RewardVideoManager;

import app.ui2.LoadSignal;

import io.reactivex.disposables.Disposable;

import app.util3.AnalyticsUtils;
import app.util3.FileUtils;
import app.util3.StringUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;

/**
 * Task center screen with a sign-in grid, a daily task list, a growth task list and a
 * rewarded-video entry. It listens on EventBus from onCreate until onDestroy.
 */
public class TaskCenterFragment extends BaseFragment {
  private FragmentTaskCenterBinding binding;
  private TaskCenterViewModel viewModel;

  /**
   * Created again in each onCreateView and null before the first one; playAdForType and
   * bindListeners both check for that.
   */
  public RewardVideoManager adManager;
  public static final String shareTitle = "免费小说，手游同人对话小说，原神、崩坏、明日方舟、碧蓝档案、赛马娘等精品二次元同人，尽在星野书屋！";
  public static final String shareDesc = "海量同人对话小说每日更新";
  /**
   * Set to 0 by the watch-ad button and to 1 by the sign result dialog before an ad plays.
   * onRewardGranted passes whichever value was set last to claimReward; -1 means no ad has been
   * started.
   */
  private int adType = -1;
  /**
   * The last sign result dialog shown, kept so that its own listener and the reward live data can
   * dismiss it.
   */
  private SignResultDialog signDialog;
  private SignAdapter signAdapter;
  //任务
  private TaskAdapter taskAdapter;
  //进阶任务
  private TaskAdapter taskAdapterSecond;

  public static TaskCenterFragment newInstance() {
    return new TaskCenterFragment();
  }

  /**
   * Builds the share URL from the task link, account id, task id and record id, then passes it to
   * shareTask with an env flag. The flag is inverted from AppConfig: environment 0 gives env 1,
   * and any other value gives env 0. Any exception while building or sharing is logged and
   * swallowed, so a failed share leaves the screen unchanged.
   */
  private void launchShareTask(View v, TalroVoTask item) {
    String params;
    int env;
    if (AppConfig.getInstance().getEnvironment() == 0) {
      L.d("测试环境");
      env = 1;
    } else {
      L.d("正式环境");
      env = 0;
    }
    try {
      params = ShareManager.getInstance().buildShareUrl(item.getLink(), String.valueOf(AccountManager.getInstance().getAccountId()), String.valueOf(item.getTaskId()), String.valueOf(item.getRecordId()));
      shareTask(StringUtils.convert(shareTitle), StringUtils.convert(shareDesc), params, item.getTaskId(), item.getRecordId(), AccountManager.getInstance().getAccountId(), env, v);
    } catch (Exception e) {
      e.printStackTrace();
      L.e(e);
    }

  }

  //分享
  private void shareTask(String title, String desc, String shareUrl, int taskId, int recordId, long acountId, int env, View v) {
    ShareManager.getInstance().shareMiniProgram(title, desc, shareUrl, taskId, recordId, acountId, env, v, StringUtils.getDrawable(com.calvitra.base.R.drawable.mini_prog_img));
  }

  /**
   * Reloads through the view model when the base fragment fires lazy init; this is separate from
   * the loadAllData call in onViewCreated.
   */
  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);

    viewModel.reload();
  }

  /**
   * Registers here and unregisters in onDestroy, so events still arrive while the view is being
   * recreated.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.register(this);
  }


  /**
   * On a recreated view, the old view model is closed before a new one replaces it. The order of
   * the calls below matters: observeSignals needs the new viewModel, and bindListeners needs the
   * adapters from setupRecyclerViews and the adManager created above.
   */
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_center, container, false);
    if (viewModel != null) {
      viewModel.close();
    }
    viewModel = new TaskCenterViewModel();
    binding.setViewModel(viewModel);

    adManager = new RewardVideoManager(getActivity());
    observeSignals();
    setupRecyclerViews();
    bindListeners();
    return binding.getRoot();
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    viewModel.close();
    EventBus.unregister(this);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * The live data observer is tied to the view lifecycle, so each new view gets its own observer
   * and the old one is removed along with the old view.
   */
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewModel.loadAllData();

    viewModel.getRewardLiveData().observe(getViewLifecycleOwner(), aBoolean -> {
      handleDismissSignal(aBoolean);
    });
  }

  @Subscribe
  public void requestAsset(EventMessage msg) {
    if (msg != null) {
      if (msg.getCode() == 44) {
        viewModel.refreshAssets();
      }
    }
  }

  private void bindListeners() {
    binding.signQuestionIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        SignIntroDialog introDialog = new SignIntroDialog(getContext());
        introDialog.show();
        introDialog.setIntro(StringUtils.getString(R.string.sign_intro_title), StringUtils.getString(R.string.sign_intro_desc));
        AnalyticsUtils.onEventWithStat(getContext(), "count_welfare_center_task_sign_instructions_click");
      }
    });

    taskAdapter.setListener(new TaskAdapter.TaskItemClickListener() {
      @Override
      public void onTaskClicked(View v, int status, int taskType, int taskId, int bonusType, TaskItemViewModel item) {
        // Status 0 starts the task, status 1 claims its bonus, and any other status does nothing.
        // With no type string, taskType 5 shares, taskType 10 posts event 41, and every other type
        // posts event 28 with value 1. With a type string, "share" shares, and any other string
        // opens a page using that type and the task link.
        if (status == 0) {
          TalroVoTask talroVoTask = item.getTask();
          String type = talroVoTask.getType();
          if (TextUtils.isEmpty(type)) {
            if (taskType == 5 || taskType == 10) {
              if (taskType == 5) {
                launchShareTask(v, talroVoTask);
              } else {
                EventBus.post(new EventMessage(41));
              }
            } else {
              EventBus.post(new EventMessage(28, 1));
            }
          } else {
            switch (type) {
              case "share":
                launchShareTask(v, talroVoTask);
                break;
              default:
                ShareManager.getInstance().openPage(v.getContext(), type, talroVoTask.getLink(), "");
                break;
            }
          }
        } else if (status == 1) {
          //领取积分
          if (viewModel != null) {
            viewModel.receiveTaskBonus(taskId, bonusType);
          }
        }
      }
    });
    // Growth tasks only support claiming. Any status other than 1 is ignored, so these buttons
    // never start a task.
    taskAdapterSecond.setListener(new TaskAdapter.TaskItemClickListener() {
      @Override
      public void onTaskClicked(View v, int status, int taskType, int taskId, int bonusType, TaskItemViewModel item) {
        if (status == 1) {
          //领取积分
          if (viewModel != null) {
            viewModel.receiveTaskBonus(taskId, bonusType);
          }
        }
      }
    });

    binding.watchAdButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AnalyticsUtils.onEventWithStat(getActivity(), "count_welfare_center_task_view_video_click");
        // adType is set before playAdForType so that onRewardGranted reports 0 for this button.
        adType = 0;
        adManager.setAdType(RewardVideoManager.TYPE_REWARD_A);
        playAdForType(adType);
      }
    });

    if (adManager != null) {
      // Loading is hidden when the ad finishes or is dismissed, and shown with the loading text
      // when no ad is available. A granted reward is passed to claimReward with the current
      // adType.
      adManager.setListener(new RewardVideoCallback() {

        @Override
        public void onAdFinished() {
          hideLoading();
        }

        @Override
        public void onAdUnavailable() {
          showLoadingOnUi(R.string.loading_text, true);
        }

        @Override
        public void reportBean(Advertisement adBean) {

        }

        @Override
        public void onAdDataFetched(Chapter chapter) {

        }

        @Override
        public void onRewardDismissed() {
          hideLoading();
        }

        @Override
        public void onRewardGranted(int amount, long merData) {
          viewModel.claimReward(amount, merData, adType);
        }
      });
    }
  }


  private void setupRecyclerViews() {
    //签到
    signAdapter = new SignAdapter(getContext());

    // Two rows laid out horizontally, so items fill columns two at a time. The span lookup lets
    // the last-day item take a whole column. For example, days 1 to 7 in order give three columns
    // of two, then one full-height column for day 7.
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false);

    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int pos) {
        SignItemViewModel item = signAdapter.getItem(pos);
        final boolean isLast = item.isLastDay();
        return isLast ? 2 : 1;
      }
    });

    binding.signRecyclerView.setLayoutManager(layoutManager);
    binding.signRecyclerView.setAdapter(signAdapter);

    // Two separate adapters, so the daily list and the growth list are cleared and filled
    // independently.
    taskAdapter = new TaskAdapter(getContext());
    taskAdapterSecond = new TaskAdapter(getContext());
    LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

    binding.taskRecyclerView.setLayoutManager(layoutManager1);
    binding.taskRecyclerView.setAdapter(taskAdapter);
    binding.growthTaskRecyclerView.setLayoutManager(layoutManager2);
    binding.growthTaskRecyclerView.setAdapter(taskAdapterSecond);
  }

  private void observeSignals() {
    // Signals are handled on the main thread because every branch touches views, adapters or
    // dialogs. The subscription is kept only in the view model's disposable list.
    final Disposable disposable = viewModel.loadSignal()
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(new Consumer<LoadSignal>() {
        @Override
        public void accept(LoadSignal signalMessage) throws Exception {
          // Each list signal replaces the whole content of its target: clear runs before addAll,
          // so nothing is merged. The instanceof checks skip signals whose data is of another
          // type.
          switch (signalMessage.getType()) {
            case TaskCenterViewModel.SIGNAL_SIGN_LIST:
              if (signalMessage.getData() instanceof ArrayList) {
                ArrayList<SignItemViewModel> signs = (ArrayList<SignItemViewModel>) signalMessage.getData();
                //刷新签到列表
                signAdapter.clear();
                signAdapter.addAll(signs);
              }
              break;
            //签到成功
            case TaskCenterViewModel.SIGNAL_SIGN_INFO:
              if (signalMessage.getData() instanceof SignInfo) {
                SignInfo signInfo = (SignInfo) signalMessage.getData();
                // The signal value carries the bonus, which is shown next to the current,
                // continuous-days and next-day rewards from SignInfo.
                final int bonus = signalMessage.getValue();

                signDialog = new SignResultDialog(getContext());
                signDialog.setListener(new SignResultDialog.OnLookAdListener() {
                  // Source 0 just closes the dialog. Any other source plays the sign-in ad if a
                  // sign-in task exists, and otherwise also closes the dialog.
                  @Override
                  public void onLookAd(int source) {
                    //看广告
                    if (source == 0) {
                      signDialog.dismiss();
                    } else {
                      if (viewModel.signInTask != null) {
                        AnalyticsUtils.onEventWithStat(getActivity(), "count_welfare_center_task_sign_in_toast_view_video_click");
                        adType = 1;
                        adManager.setAdType(RewardVideoManager.TYPE_REWARD_C);
                        playAdForType(adType);
                      } else {
                        signDialog.dismiss();
                      }
                    }
                  }
                });
                // show runs before setBonus and showResult, so the content is filled into a dialog
                // that is already visible.
                signDialog.show();
                signDialog.setBonus(bonus);
                signDialog.showResult(signInfo.getCurrentReward(), signInfo.getContinueDays(), signInfo.getNextDayReward());
              }
              break;
            //任务列表
            case TaskCenterViewModel.SIGNAL_TASK_LIST_1:
              if (signalMessage.getData() instanceof ArrayList) {
                ArrayList<TaskItemViewModel> tasks = (ArrayList<TaskItemViewModel>) signalMessage.getData();
                taskAdapter.clear();
                taskAdapter.addAll(tasks);
              }
              break;
            //成长任务
            case TaskCenterViewModel.SIGNAL_TASK_LIST_2:
              if (signalMessage.getData() instanceof ArrayList) {
                ArrayList<TaskItemViewModel> taskItemViewModels = (ArrayList<TaskItemViewModel>) signalMessage.getData();
                // The growth section shows only if at least one task has a status other than 2.
                // For example, statuses [2, 2, 1] show it, while [2, 2] or an empty list set its
                // height to 0 and leave the adapter's old rows in place.
                boolean launchSucess = false;
                for (int i = 0; i < taskItemViewModels.size(); i++) {
                  TaskItemViewModel model = taskItemViewModels.get(i);
                  if (model.status.get() != 2) {
                    launchSucess = true;
                    break;
                  }
                }
                ViewGroup.LayoutParams layoutParams = binding.growthTaskLayout.getLayoutParams();
                if (launchSucess) {
                  layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                  taskAdapterSecond.clear();
                  taskAdapterSecond.addAll(taskItemViewModels);
                } else {
                  layoutParams.height = 0;
                }
                binding.growthTaskLayout.setLayoutParams(layoutParams);
              }
              break;
            //领取奖励成功
            case TaskCenterViewModel.SIGNAL_REWARD_RESULT:
              // The data and the value are passed together to the reward dialog as its two
              // amounts.
              Integer iamt = (Integer) signalMessage.getData();
              final int amt = signalMessage.getValue();

              TaskRewardDialog taskDialog = new TaskRewardDialog(getContext());
              taskDialog.show();
              taskDialog.showReward(iamt, amt);
              break;

            //隐藏进阶任务
            case TaskCenterViewModel.SIGNAL_EMPTY_TASK_LIST_2:
              // Hides the growth section the same way as the all-status-2 case, by zero height
              // rather than by visibility.
              ViewGroup.LayoutParams lps = binding.growthTaskLayout.getLayoutParams();
              lps.height = 0;
              binding.growthTaskLayout.setLayoutParams(lps);
              break;
          }

        }
      });

    viewModel.getDisposableArrayList().add(disposable);
  }

  private void handleDismissSignal(Boolean aBoolean) {
    // Boolean.TRUE.equals treats a null value from the live data as false, so only an explicit
    // true dismisses the dialog.
    if (Boolean.TRUE.equals(aBoolean)) {
      if (signDialog != null) {
        signDialog.dismiss();
      }
    }
  }


  /**
   * Requests an ad only when the matching task exists and its completeNum differs from requireNum.
   * For example, 3 of 3 returns without playing, while 2 of 3 plays. adType 0 uses the watch-ad
   * task, 1 uses the sign-in task, and any other value does nothing.
   */
  private void playAdForType(int adType) {
    if (adManager == null) {
      return;
    }
    if (adType == 0) {
      TalroVoTask nowMissionWrap = viewModel.watchAdTask;
      if (nowMissionWrap == null) {
        return;
      } else {
        if (nowMissionWrap.getCompleteNum() == nowMissionWrap.getRequireNum()) {
          return;
        }
      }
      adManager.startRewardRequest(viewModel.watchAdTask.getTaskId(), getActivity());
    } else if (adType == 1) {
      TalroVoTask nowMissionWrap = viewModel.signInTask;
      if (nowMissionWrap == null) {
        return;
      } else {
        if (nowMissionWrap.getCompleteNum() == nowMissionWrap.getRequireNum()) {
          return;
        }
      }
      adManager.startRewardRequest(viewModel.signInTask.getTaskId(), getActivity());
    }
  }
}
