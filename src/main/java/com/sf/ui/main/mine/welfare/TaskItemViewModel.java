/*
 * Turns one TalroVoTask into bindable fields for a task row. These are its name, progress counts
 * capped at the requirement, the bonus text, and a status label chosen from the status and task
 * type. Items order by status value, so the sorted lists in TaskCenterViewModel put unfinished
 * tasks first, then claimable ones, then claimed ones.
 */
package com.sf.ui.main.mine.welfare;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.model.TalroVoTask;
import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.Locale;

/**
 * 任务
 */
public class TaskItemViewModel extends BaseViewModel implements Comparable<TaskItemViewModel> {

    public final ObservableInt taskType = new ObservableInt(-1);
    public final ObservableField<String> taskName = new ObservableField<>("");
    public final ObservableField<String> bonusText = new ObservableField<>("-");
    public final ObservableField<String> statusText = new ObservableField<>("");
    /**
     * The server status, 0, 1 or 2 per the STATUS_ constants; compareTo orders items by it.
     */
    public final ObservableInt status = new ObservableInt(-1);
    public final ObservableInt requireCount = new ObservableInt(0);
    public final ObservableInt completeCount = new ObservableInt(0);
    public final ObservableField<String> requireText = new ObservableField<>("");
    public final ObservableField<String> completeText = new ObservableField<>("");
    private final TalroVoTask task;
    /**
     * Stays -1 until the first info bean supplies a type; setBonusType can replace it.
     */
    private int bonusType = -1;
    private final int taskId;

    /**
     * The bonus type and text come from the first info bean; without one they keep their
     * defaults.
     */
    public TaskItemViewModel(TalroVoTask task) {
        this.task = task;
        this.taskId = task.getTaskId();
        taskType.set(task.getTaskType());
        taskName.set(task.getName());

        int requireNum = task.getRequireNum();
        // Progress is capped at the requirement, so 5 done of 3 required shows 3 of 3.
        int completeNum = Math.min(requireNum, task.getCompleteNum());
        requireCount.set(requireNum);
        completeCount.set(completeNum);
        /* 完成条件次数 */
        requireText.set(String.valueOf(requireNum));
        /* 完成次数 */
        completeText.set(String.valueOf(completeNum));

        if (task.getInfoBeans() != null &&
                task.getInfoBeans().size() > 0) {
            bonusType = task.getInfoBeans().get(0).bonusType;
            // Locale.CHINA keeps the number format independent of the device locale; bonus 20
            // gives +20.
            bonusText.set(String.format(Locale.CHINA, "+%d", task.getInfoBeans().get(0).bonus));
        }

        status.set(task.getStatus());

        String stateStr = "";
        // Ready tasks get an action label by type: 4 and 29 read, 10 recharge, 5 share, 13
        // comment, 1 collect, 12 tip, 28 submit, and any other type a generic to-do label.
        // Claimable tasks get the claim label. Claimed tasks show come back tomorrow, except types
        // 34 to 38, which show already claimed. Any other status leaves the text empty.
        switch (task.getStatus()) {
            case STATUS_READY:
                stateStr = (task.getTaskType() == TYPE_READ_4)
                        || (task.getTaskType() == TYPE_READ_29)
                        ? "去阅读" : (task.getTaskType() == TYPE_RECHARGE ? "去充值"
                        : (task.getTaskType() == TYPE_SHARE_5 ? "去分享"
                        : (task.getTaskType() == TYPE_COMMENT ? "去评论"
                        : (task.getTaskType() == TYPE_COLLECT ? "去收藏"
                        : (task.getTaskType() == TYPE_TIP ? "去打赏"
                        : (task.getTaskType() == TYPE_SUBMIT ? "去投送" : "待完成"))))));
                break;
            case STATUS_CLAIMABLE:
                stateStr = "领取奖励";
                break;
            case STATUS_CLAIMED:
                stateStr = "明日再来";
                if ((task.getTaskType() == TYPE_DONE_35)
                        || (task.getTaskType() == TYPE_DONE_38)
                        || (task.getTaskType() == TYPE_DONE_34)
                        || (task.getTaskType() == TYPE_DONE_37)
                        || (task.getTaskType() == TYPE_DONE_36)) {
                    stateStr = "已领取";
                }

                break;
        }
        statusText.set(stateStr);
    }

    @Override
    public int compareTo(TaskItemViewModel o) {
        int s0 = status.get();
        int s1 = o.status.get();
        // Orders by ascending status: 0 ready, 1 claimable, 2 claimed. Equal statuses compare as
        // 0, so a stable sort keeps their order.
        return s0 == s1 ? 0 : (s0 < s1 ? -1 : 1);
    }

    public static final int TYPE_READ_4 = 4;
    public static final int TYPE_READ_29 = 29;
    /** 充值 */
    public static final int TYPE_RECHARGE = 10;
    /** 分享 */
    public static final int TYPE_SHARE_5 = 5;
    /** 收藏 */
    public static final int TYPE_COLLECT = 1;
    /** 评论 */
    public static final int TYPE_COMMENT = 13;
    /** 打赏 */
    public static final int TYPE_TIP = 12;
    /** 投送 */
    public static final int TYPE_SUBMIT = 28;
    public static final int TYPE_SHARE_7 = 7;
    public static final int TYPE_SHARE_8 = 8;

    public static final int TYPE_DONE_34 = 34;
    public static final int TYPE_DONE_35 = 35;
    public static final int TYPE_DONE_36 = 36;
    public static final int TYPE_DONE_37 = 37;
    public static final int TYPE_DONE_38 = 38;

    /** 未完成 */
    public static final int STATUS_READY = 0;
    /** 可领取 */
    public static final int STATUS_CLAIMABLE = 1;
    /** 已完成 */
    public static final int STATUS_CLAIMED = 2;

    public int getTaskId() {
        return taskId;
    }

    public TalroVoTask getTask() {
        return task;
    }

    public void setBonusType(int bonusType) {
        this.bonusType = bonusType;
    }

    public int getBonusType() {
        return bonusType;
    }
}
