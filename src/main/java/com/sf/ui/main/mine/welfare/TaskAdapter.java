/*
 * Binds rows of a task list. Each row gets its TaskItemViewModel, plus a task-type icon and a
 * bonus icon loaded through Glide. A click handler on the action button forwards the row's status,
 * type, id and bonus type to a listener that the owner sets. Clicks that arrive before a listener
 * is set are ignored.
 */
package com.sf.ui.main.mine.welfare;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ItemWelfareTaskLayoutBinding;

public class TaskAdapter extends BaseBindingRecyclerViewAdapter<TaskItemViewModel, ItemWelfareTaskLayoutBinding> {

  private TaskItemClickListener listener;

  /**
   * Runs for each bound row and replaces the click handler every time, so a recycled view reports
   * the item it currently shows.
   */
  @Override
  public void bindItem(ItemWelfareTaskLayoutBinding binding, final TaskItemViewModel item, int position) {
    binding.setViewModel(item);

    bindRewardIcons(binding, item);

    binding.taskActionBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Status and taskType are read from the observables when the click happens, so a status
        // changed after binding is the value the listener receives.
        if (listener != null && item != null) {
          listener.onTaskClicked(v, item.status.get(), item.taskType.get(), item.getTaskId(), item.getBonusType(), item);
        }
      }
    });
  }

  public void setListener(TaskItemClickListener listener) {
    this.listener = listener;
  }

  public TaskAdapter(Context context) {
    super(context);
  }

  @Override
  public int getLayoutId(int posi) {
    return R.layout.item_welfare_task_layout;
  }

  /**
   * The implementer decides what each status and bonus value means; the adapter passes them on
   * unchanged.
   */
  public interface TaskItemClickListener {
    void onTaskClicked(View v, int status, int taskType, int taskId, int bonus, TaskItemViewModel item);
  }

  private void bindRewardIcons(ItemWelfareTaskLayoutBinding binding, TaskItemViewModel item) {

    // Any task type without a case keeps this read-task icon. Types 35, 36 and 37 share one icon.
    int res = R.drawable.icon_read_task;
    switch (item.taskType.get()) {
      case 1:
        res = com.calvitra.base.R.drawable.icon_fav_task;
        break;
      case 12:
        res = com.calvitra.base.R.drawable.icon_reward_task;
        break;
      case 28:
        res = com.calvitra.base.R.drawable.icon_reward_month_ticket_task;
        break;
      case 5:
        res = com.calvitra.base.R.drawable.icon_share_task;
        break;
      case 10:
        res = R.drawable.icon_charge_task;
        break;
      case 13:
        res = com.calvitra.base.R.drawable.icon_comment_task;
        break;
      case 34:
        res = com.calvitra.base.R.drawable.icon_growth_task_published;
        break;
      case 38:
        res = com.calvitra.base.R.drawable.icon_growth_task_sign;
        break;
      case 36:
      case 37:
      case 35:
        res = com.calvitra.base.R.drawable.icon_growth_task_works_num;
        break;
    }

    Glide.with(binding.getRoot())
      .load(res)
      .into(binding.taskTypeImg);

    // Bonus types 0, 1, 2 and 7 each get their own icon; any other value, negatives included, gets
    // the default icon.
    int brs;
    switch (item.getBonusType()) {
      case 0:
        brs = com.calvitra.base.R.drawable.icon_coupon;
        break;
      case 2:
        brs = com.calvitra.base.R.drawable.icon_month_ticket;
        break;
      case 7:
        brs = R.drawable.icon_prize_draw_ticket;
        break;
      case 1:
        brs = com.calvitra.base.R.drawable.icon_fire_money;
        break;
      default:
        brs = R.drawable.icon_yali;
        break;
    }

    Glide.with(binding.getRoot())
      .load(brs)
      .into(binding.bonusImg);
  }
}
