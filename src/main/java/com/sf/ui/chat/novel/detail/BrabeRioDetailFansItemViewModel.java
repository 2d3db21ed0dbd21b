/*
 * Backs a fan-ranking card with five fixed display slots, each made of observable fields bound by
 * a data-binding layout. setFans stores the list, copies the first five fans into the slot fields
 * through bindFans, then recomputes isEmpty through refresh. applyFanScores later reads the stored
 * list again and updates only each slot's score and avatar-frame title. Slot n always shows the
 * fan at list index n-1, and fans past the fifth are ignored.
 */
package com.sf.ui.chat.novel.detail;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.reader.AccountManager;

import app.model3.FanUser;

import app.util3.ResourceUtils;
import app.util3.AppNavigator;

public class BrabeRioDetailFansItemViewModel extends BaseViewModel {

    /**
     * True when the stored fan list is null or empty. It is recomputed only by refreshEmptyState,
     * which runs from refresh and setFans.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    /**
     * Assigned once in the constructor and only read back through getNovelId.
     */
    private long novelId ;

    /**
     * Starts as an empty list, so isEmpty is false until the first refresh. setFans replaces it,
     * possibly with null, and applyFanScores reads it by index.
     */
    private List<FanUser> fans = new ArrayList<>();



    /////////////////////////////////////////////////////////////////////////
    // Fans
    /////////////////////////////////////////////////////////////////////////
    public final ObservableField<String> fan1Name = new ObservableField<>();
    public final ObservableField<String> fan2Name = new ObservableField<>();
    public final ObservableField<String> fan3Name = new ObservableField<>();
    public final ObservableField<String> fan4Name = new ObservableField<>();
    public final ObservableField<String> fan5Name = new ObservableField<>();

    /**
     * Each slot owns a matching field in every group below, indexed 1 to 5. bindFans writes slot n
     * from the fan at list index n-1.
     */
    public final ObservableField<String> fan1Subtitle = new ObservableField<>();
    public final ObservableField<String> fan2Subtitle = new ObservableField<>();
    public final ObservableField<String> fan3Subtitle = new ObservableField<>();
    public final ObservableField<String> fan4Subtitle = new ObservableField<>();
    public final ObservableField<String> fan5Subtitle = new ObservableField<>();

    public final ObservableField<String> fan1Points = new ObservableField<>();
    public final ObservableField<String> fan2Points = new ObservableField<>();
    public final ObservableField<String> fan3Points = new ObservableField<>();
    public final ObservableField<String> fan4Points = new ObservableField<>();
    public final ObservableField<String> fan5Points = new ObservableField<>();

    public final ObservableField<String> fan1Description = new ObservableField<>();
    public final ObservableField<String> fan2Description = new ObservableField<>();
    public final ObservableField<String> fan3Description = new ObservableField<>();
    public final ObservableField<String> fan4Description = new ObservableField<>();
    public final ObservableField<String> fan5Description = new ObservableField<>();

    public final ObservableBoolean fanFlag1 = new ObservableBoolean(false);
    public final ObservableBoolean fanFlag2 = new ObservableBoolean(false);
    public final ObservableBoolean fanFlag3 = new ObservableBoolean(false);
    public final ObservableBoolean fanFlag4 = new ObservableBoolean(false);
    public final ObservableBoolean fanFlag5 = new ObservableBoolean(false);

    /**
     * These visibility flags are the only slot fields that bindFans resets before binding. Names,
     * points, roles and the rest keep their last values until a fan is bound into that slot again.
     */
    public final ObservableBoolean fan1Visible = new ObservableBoolean(false);
    public final ObservableBoolean fan2Visible = new ObservableBoolean(false);
    public final ObservableBoolean fan3Visible = new ObservableBoolean(false);
    public final ObservableBoolean fan4Visible = new ObservableBoolean(false);
    public final ObservableBoolean fan5Visible = new ObservableBoolean(false);

    /**
     * Holds the slot's position as text, "1" to "5", built as 1 + the list index.
     */
    public final ObservableField<String> fan1Rank = new ObservableField<>();   //1.2.3.4.5
    public final ObservableField<String> fan2Rank = new ObservableField<>();   //1.2.3.4.5
    public final ObservableField<String> fan3Rank = new ObservableField<>();   //1.2.3.4.5
    public final ObservableField<String> fan4Rank = new ObservableField<>();   //1.2.3.4.5
    public final ObservableField<String> fan5Rank = new ObservableField<>();   //1.2.3.4.5

    /**
     * Seeded by bindFans from the fan's verify type. applyFanScores may overwrite it when its map
     * has a score for that fan's account id.
     */
    public final ObservableInt fan1Score = new ObservableInt(0);
    public final ObservableInt fan2Score = new ObservableInt(0);
    public final ObservableInt fan3Score = new ObservableInt(0);
    public final ObservableInt fan4Score = new ObservableInt(0);
    public final ObservableInt fan5Score = new ObservableInt(0);

    /**
     * Filled from the account manager's avatar-frame cache for the fan's account id, both at bind
     * time and again in applyFanScores.
     */
    public final ObservableField<String> fan1Title = new ObservableField<>();   //名号
    public final ObservableField<String> fan2Title = new ObservableField<>();   //名号
    public final ObservableField<String> fan3Title = new ObservableField<>();   //名号
    public final ObservableField<String> fan4Title = new ObservableField<>();   //名号
    public final ObservableField<String> fan5Title = new ObservableField<>();   //名号

    /**
     * The role text and icon are written only when the fan's VIP description differs from the
     * fixed comparison string. Otherwise only HasRole is cleared, so the previous role and icon
     * values stay in place.
     */
    public final ObservableField<Drawable> fan1Icon = new ObservableField<>();
    public final ObservableField<String> fan1Role = new ObservableField<>();
    public final ObservableBoolean fan1HasRole = new ObservableBoolean(false);

    public final ObservableField<Drawable> fan2Icon = new ObservableField<>();
    public final ObservableField<String> fan2Role = new ObservableField<>();
    public final ObservableBoolean fan2HasRole = new ObservableBoolean(false);

    public final ObservableField<Drawable> fan3Icon = new ObservableField<>();
    public final ObservableField<String> fan3Role = new ObservableField<>();
    public final ObservableBoolean fan3HasRole = new ObservableBoolean(false);

    public final ObservableField<Drawable> fan4Icon = new ObservableField<>();
    public final ObservableField<String> fan4Role = new ObservableField<>();
    public final ObservableBoolean fan4HasRole = new ObservableBoolean(false);

    public final ObservableField<Drawable> fan5Icon = new ObservableField<>();
    public final ObservableField<String> fan5Role = new ObservableField<>();
    public final ObservableBoolean fan5HasRole = new ObservableBoolean(false);

    /**
     * Receives one listener per non-null fan in the first five list positions, in list order. It
     * is cleared at the start of every bind with a non-null list.
     */
    public final ObservableList<View.OnClickListener> fanClickListeners = new ObservableArrayList<>();


    /**
     * The novel id is only kept for callers; the fan slots stay empty and hidden until setFans
     * runs.
     */
    public BrabeRioDetailFansItemViewModel(long novelId) {
        super();
        this.novelId = novelId;
    }

    /**
     * Null and zero-size lists are both treated as empty. Any non-empty list, even one holding
     * only null entries, sets isEmpty to false.
     */
    private void refreshEmptyState() {
        if (fans == null || fans.size() <= 0){
            isEmpty.set(true);
        }else{
            isEmpty.set(false);
        }
    }

    /**
     * Opens the profile page of the fan it was built with. An account id of 0 is treated as having
     * no profile, so the click does nothing.
     */
    public class FanClickListener implements View.OnClickListener {

        private FanUser fan;

        public FanClickListener(FanUser fan) {
            super();
            this.fan = fan;
        }

        @Override
        public void onClick(View v) {

            // A listener built with a null fan ignores clicks.
            if(fan!=null){
                long userId = fan.getAccountId();
                if(userId==0){
                    return;
                }
                AppNavigator.openPersonalHomePage(v.getContext(), fan.getAccountId());
            }
        }
    }

    ////////////////////////////////////////
    // 绑定用户粉丝数据
    ///////////////////////////////////////
    public void bindFans(List<FanUser> fans) {
        // A null list leaves every slot, flag and listener exactly as it was.
        if (null == fans) {
           return;
        }
        // Clearing the listeners and hiding all five slots first means a shorter list hides the
        // slots it no longer fills. For example, binding three fans after five leaves slots 4 and
        // 5 hidden.
        fanClickListeners.clear();
        fan1Visible.set(false);
        fan2Visible.set(false);
        fan3Visible.set(false);
        fan4Visible.set(false);
        fan5Visible.set(false);
        // Only indices 0 to 4 match a branch. Later entries are looped over but change nothing.
        for (int i = 0; i < fans.size(); i++) {
            final FanUser fan = fans.get(i);
            // A null entry leaves its slot hidden and adds no listener, so later listeners shift
            // one position earlier in fanClickListeners.
            if (fan != null) {
                // The verify type becomes the slot's initial score.
                int gradeNumber = fan.getVerifyType();
                if (i == 0) {

                    // For i = 0 this produces "1"; the other branches produce "2" to "5" the same
                    // way.
                    fan1Rank.set("" + (1 + i));
                    fan1Name.set(fan.getAvatar());
                    fan1Subtitle.set(fan.getNickName());
                    // The fan-points count is formatted into a string resource and then passed
                    // through the localizer. The same pattern is used for the level name on the
                    // next line.
                    fan1Points.set(ResourceUtils.localizeText(ResourceUtils.getFormattedString(com.calvitra.base.R.string.bookdetail_fan_points, fan.getFansPoint())));
                    fan1Description.set(ResourceUtils.localizeText(fan.getLevelName()));
                    fan1Visible.set(true);
                    fanClickListeners.add(new FanClickListener(fan));

                    fan1Score.set(gradeNumber);
                    fan1Title.set(AccountManager.getInstance().getAvatarFrameCache(fan.getAccountId()));
                    // The fixed string is the VIP description that means no role badge should be
                    // shown. Any other description turns on the role text and the icon resource
                    // looked up for the same VIP level.
                    if ("\u666e\u901a\u7528\u6237".equals(AccountManager.getVipLevelDescription(fan.getVipLevel()))) {
                        fan1HasRole.set(false);
                    } else {
                        fan1HasRole.set(true);
                        fan1Role.set(AccountManager.getVipLevelDescription(fan.getVipLevel()));
                        fan1Icon.set(ResourceUtils.getDrawable(AccountManager.getVipResId(fan.getVipLevel())));
                    }

                } else if (i == 1) {
                    fan2Rank.set("" + (1 + i));
                    fan2Name.set(fan.getAvatar());
                    fan2Subtitle.set(fan.getNickName());
                    fan2Points.set(ResourceUtils.localizeText(ResourceUtils.getFormattedString(com.calvitra.base.R.string.bookdetail_fan_points, fan.getFansPoint())));
                    fan2Description.set(ResourceUtils.localizeText(fan.getLevelName()));
                    fan2Visible.set(true);
                    fanClickListeners.add(new FanClickListener(fan));
                    fan2Score.set(gradeNumber);
                    fan2Title.set(AccountManager.getInstance().getAvatarFrameCache(fan.getAccountId()));
                    if ("\u666e\u901a\u7528\u6237".equals(AccountManager.getVipLevelDescription(fan.getVipLevel()))) {
                        fan2HasRole.set(false);
                    } else {
                        fan2HasRole.set(true);
                        fan2Role.set(AccountManager.getVipLevelDescription(fan.getVipLevel()));
                        fan2Icon.set(ResourceUtils.getDrawable(AccountManager.getVipResId(fan.getVipLevel())));
                    }

                } else if (i == 2) {
                    fan3Rank.set("" + (1 + i));
                    fan3Name.set(fan.getAvatar());
                    fan3Subtitle.set(fan.getNickName());
                    fan3Points.set(ResourceUtils.localizeText(ResourceUtils.getFormattedString(com.calvitra.base.R.string.bookdetail_fan_points, fan.getFansPoint())));
                    fan3Description.set(ResourceUtils.localizeText(fan.getLevelName()));
                    fan3Visible.set(true);
                    fanClickListeners.add(new FanClickListener(fan));
                    fan3Score.set(gradeNumber);
                    fan3Title.set(AccountManager.getInstance().getAvatarFrameCache(fan.getAccountId()));
                    if ("\u666e\u901a\u7528\u6237".equals(AccountManager.getVipLevelDescription(fan.getVipLevel()))) {
                        fan3HasRole.set(false);
                    } else {
                        fan3HasRole.set(true);
                        fan3Role.set(AccountManager.getVipLevelDescription(fan.getVipLevel()));
                        fan3Icon.set(ResourceUtils.getDrawable(AccountManager.getVipResId(fan.getVipLevel())));
                    }
                } else if (i == 3) {
                    fan4Rank.set("" + (1 + i));
                    fan4Name.set(fan.getAvatar());
                    fan4Subtitle.set(fan.getNickName());
                    fan4Points.set(ResourceUtils.localizeText(ResourceUtils.getFormattedString(com.calvitra.base.R.string.bookdetail_fan_points, fan.getFansPoint())));
                    fan4Description.set(ResourceUtils.localizeText(fan.getLevelName()));
                    fan4Visible.set(true);
                    fanClickListeners.add(new FanClickListener(fan));
                    fan4Score.set(gradeNumber);
                    fan4Title.set(AccountManager.getInstance().getAvatarFrameCache(fan.getAccountId()));
                    if ("\u666e\u901a\u7528\u6237".equals(AccountManager.getVipLevelDescription(fan.getVipLevel()))) {
                        fan4HasRole.set(false);
                    } else {
                        fan4HasRole.set(true);
                        fan4Role.set(AccountManager.getVipLevelDescription(fan.getVipLevel()));
                        fan4Icon.set(ResourceUtils.getDrawable(AccountManager.getVipResId(fan.getVipLevel())));
                    }

                } else if (i == 4) {
                    fan5Rank.set("" + (1 + i));
                    fan5Name.set(fan.getAvatar());
                    fan5Subtitle.set(fan.getNickName());
                    fan5Points.set(ResourceUtils.localizeText(ResourceUtils.getFormattedString(com.calvitra.base.R.string.bookdetail_fan_points, fan.getFansPoint())));
                    fan5Description.set(ResourceUtils.localizeText(fan.getLevelName()));
                    fan5Visible.set(true);
                    fanClickListeners.add(new FanClickListener(fan));
                    fan5Score.set(gradeNumber);
                    fan5Title.set(AccountManager.getInstance().getAvatarFrameCache(fan.getAccountId()));
                    if ("\u666e\u901a\u7528\u6237".equals(AccountManager.getVipLevelDescription(fan.getVipLevel()))) {
                        fan5HasRole.set(false);
                    } else {
                        fan5HasRole.set(true);
                        fan5Role.set(AccountManager.getVipLevelDescription(fan.getVipLevel()));
                        fan5Icon.set(ResourceUtils.getDrawable(AccountManager.getVipResId(fan.getVipLevel())));
                    }
                }

            }
        }
    }

    /**
     * Uses the list stored by setFans, not a list passed in, so it should run after setFans. A
     * missing map entry leaves that slot's score unchanged. The title is refreshed for every
     * present fan whether or not a score is found.
     */
    public void applyFanScores(Map<Long, Integer> scores) {
        if (fans == null) {
            return;
        }
        // Each block first checks the list size and that the entry is non-null, so lists shorter
        // than five, or holding null entries, skip those slots.
        if (fans.size() > 0 && fans.get(0) != null) {
            Integer score = scores.get(fans.get(0).getAccountId());
            if (score != null) {
                fan1Score.set(score);
            }
            fan1Title.set(AccountManager.getInstance().getAvatarFrameCache(fans.get(0).getAccountId()));
        }

        if (fans.size() > 1 && fans.get(1) != null) {
            Integer score = scores.get(fans.get(1).getAccountId());
            if (score != null) {
                fan2Score.set(score);
            }
            fan2Title.set(AccountManager.getInstance().getAvatarFrameCache(fans.get(1).getAccountId()));
        }

        if (fans.size() > 2 && fans.get(2) != null) {
            Integer score = scores.get(fans.get(2).getAccountId());
            if (score != null) {
                fan3Score.set(score);
            }
            fan3Title.set(AccountManager.getInstance().getAvatarFrameCache(fans.get(2).getAccountId()));
        }

        if (fans.size() > 3 && fans.get(3) != null) {
            Integer score = scores.get(fans.get(3).getAccountId());
            if (score != null) {
                fan4Score.set(score);
            }
            fan4Title.set(AccountManager.getInstance().getAvatarFrameCache(fans.get(3).getAccountId()));
        }

        if (fans.size() > 4 && fans.get(4) != null) {
            Integer score = scores.get(fans.get(4).getAccountId());
            if (score != null) {
                fan5Score.set(score);
            }
            fan5Title.set(AccountManager.getInstance().getAvatarFrameCache(fans.get(4).getAccountId()));
        }
    }

    /**
     * Returns the stored list itself, which may be null after setFans(null).
     */
    public List<FanUser> getFans() {
        return fans;
    }

    /**
     * Currently only recomputes the empty state.
     */
    public synchronized void refresh() {

        refreshEmptyState();
    }

    /**
     * Binding runs before refresh so the slots and isEmpty reflect the same list. With null, the
     * bind is skipped but isEmpty still becomes true.
     */
    public void setFans(List<FanUser> fans) {
        this.fans = fans;
        bindFans(fans);
        refresh();
    }

    public long getNovelId() {
        return novelId;
    }
}
