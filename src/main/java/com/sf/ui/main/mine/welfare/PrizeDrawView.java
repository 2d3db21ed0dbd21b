/*
 * A vertical LinearLayout that hosts the prize draw panel. It inflates its layout, wires a
 * horizontal reward list and a marquee of draw records, and sets click handlers for the rules,
 * more rewards, my rewards and draw buttons. Each attach to a window loads the reward list,
 * preferring the cached JSON, and fetches draw records; refresh and reloadRewards go to the server
 * instead. Network results are observed on the main thread before views are touched, and the
 * reward list is cached under one key so later attaches can show it without a request.
 */
package com.sf.ui.main.mine.welfare;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pridevik.L;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ViewPrizeDrawLayoutBinding;
import com.calvitra.ui.marqueeview.MarqueeItemViewModel;

import app.event.EventMessage;
import app.event.EventBus;

import java.util.ArrayList;

import app.net.ApiResult;

import app.cache.CacheManager;

import app.marquee.UserMarqueeAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reader.AccountManager;

import app.reward.MyRewardDialog;
import app.reward.PrizeDrawBoxResultDialog;
import app.reward.PrizeDrawRewardListDialog;
import app.reward.SignIntroDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.AnalyticsUtils;

import io.reactivex.functions.Consumer;

public class PrizeDrawView extends LinearLayout {

    private UserMarqueeAdapter marqueeAdapter;
    private ViewPrizeDrawLayoutBinding binding;
    private PrizeDrawRewardAdapter rewardAdapter;
    /**
     * The height the layout XML gave recordContent, kept so populateMarquee can restore it after
     * collapsing the area to 0.
     */
    private int recordContentHeight;

    public PrizeDrawView(Context context) {
        super(context);
        initView();
    }

    public PrizeDrawView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Static entry points that forward to private instance methods; the draw click handler and the
     * reward callback go through them.
     */
    public static void drawPrize(PrizeDrawView view) {
        view.requestDraw();
    }

    public static void showRewardList(PrizeDrawView view, JSONArray jsonArray) {
        view.populateRewards(jsonArray);
    }

    public static void showMarquee(PrizeDrawView view, JSONArray data) {
        view.populateMarquee(data);
    }

    /**
     * Asks the server for one draw and shows the first returned item in a result dialog. A success
     * without a JSONObject or without items shows nothing, and a failure shows the error toast.
     */
    private void requestDraw() {
        AccountManager.getInstance().doPrizeDraw2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        if (result.isSuccess()) {
                            if (result.getData() instanceof JSONObject) {
                                JSONArray items = ((JSONObject) result.getData())
                                        .optJSONArray("items");
                                if (items != null && items.length() >= 1) {
                                    PrizeDrawItemBean prize = PrizeDrawItemBean.build(items.optJSONObject(0));
                                    PrizeDrawBoxResultDialog dialog = new PrizeDrawBoxResultDialog(getContext());
                                    dialog.show();
                                    dialog.showPrize(prize.getPrizeImgUrl(), prize.getPrizeName(),
                                            prize.getPrizeType() == 4);
                                    // Posted only after a dialog was shown, so bus listeners hear
                                    // only of draws that returned at least one item.
                                    EventBus.post(new EventMessage(44));
                                }
                            }
                        } else {
                            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                        }
                    }
                });
    }

    /**
     * With fromCache true and a non-empty cached string, the list is parsed from the cache and no
     * request is made. Otherwise the server is asked, and its items both overwrite the cache and
     * fill the list. A cached string that fails to parse is printed, and the list stays as it was.
     */
    private void loadRewardList(boolean fromCache) {
        if (hasCachedRewards() && fromCache) {
            String jsonData = CacheManager.getCommonCache().getString("REWARD.LIST.DATA.CACHE.KEY");
            JSONArray items = null;
            try {
                items = new JSONArray(jsonData);
                populateRewards(items);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            AccountManager.getInstance().getPrizeDrawRewardItems()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ApiResult>() {
                        @Override
                        public void accept(ApiResult result) throws Exception {
                            if (result.isSuccess()) {
                                final JSONObject data = (JSONObject) result.getData();
                                if (data != null) {
                                    JSONArray items = data.optJSONArray("items");
                                    if (items != null) {
                                        // Written before the list is shown, so the next attach
                                        // with fromCache true reads this same array.
                                        CacheManager.getCommonCache().putString("REWARD.LIST.DATA.CACHE.KEY",
                                                items.toString());
                                        showRewardList(PrizeDrawView.this, items);
                                    }
                                }
                            } else {
                                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Request errors are only logged; the list keeps its current rows.
                            L.e(throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * A missing cache entry and an empty string both count as having no cached rewards.
     */
    private boolean hasCachedRewards() {
        return !TextUtils
                .isEmpty(CacheManager.getCommonCache().getString("REWARD.LIST.DATA.CACHE.KEY"));
    }

    private void initView() {
        setOrientation(VERTICAL);
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.view_prize_draw_layout, this, true);
        // Read right after inflation, before any populateMarquee call can set the height to 0.
        recordContentHeight = binding.recordContent.getLayoutParams().height;
        setBackground(StringUtils.getDrawable(R.drawable.bg_prize_draw));
        // The adapters exist before any data arrives, since loading starts from
        // onAttachedToWindow, after construction.
        setupAdapters();
        setupClicks();
    }

    /**
     * Fetches recent draw records for the marquee. A success without an items array passes null,
     * which collapses the marquee area.
     */
    private void getUserPrizeDrawRecord() {
        AccountManager.getInstance().getPrizeDrawRecords()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        if (result.isSuccess()) {
                            if (result.getData() instanceof JSONObject) {
                                JSONArray data = ((JSONObject) result.getData())
                                        .optJSONArray("items");
                                showMarquee(PrizeDrawView.this, data);
                            }
                        } else {
                            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                        }
                    }
                });
    }

    private void setupAdapters() {
        rewardAdapter = new PrizeDrawRewardAdapter(getContext());
        marqueeAdapter = new UserMarqueeAdapter(getContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), HORIZONTAL, false);
        binding.rewardRv.setLayoutManager(layoutManager);
        binding.rewardRv.setAdapter(rewardAdapter);
        binding.prizeDrawRecordMarquee.setAdapter(marqueeAdapter);
    }

    /**
     * Reloads the rewards from the server, not the cache, and the draw records.
     */
    public void refresh() {
        loadRewardList(false);
        getUserPrizeDrawRecord();
    }

    /**
     * Used on attach: cached rewards if present, plus freshly fetched draw records.
     */
    private void loadData() {
        loadRewardList(true);
        getUserPrizeDrawRecord();
    }

    private void setupClicks() {
        binding.seeMoreReward.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PrizeDrawRewardListDialog dialog = new PrizeDrawRewardListDialog(getContext());
                dialog.show();
            }
        });
        binding.prizeDrawRules.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SignIntroDialog dialog = new SignIntroDialog(getContext());
                dialog.show();
                dialog.setIntro(StringUtils.getString(R.string.prize_draw_rules_title),
                        StringUtils.getString(R.string.prize_draw_rules_content));
                AnalyticsUtils.onEventWithStat(v.getContext(), "count_welfare_center_welfare_exchange_blind_box_rule_click");
            }
        });
        binding.prizeDrawAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the static helper, which calls requestDraw on this view.
                PrizeDrawView.drawPrize(PrizeDrawView.this);
                AnalyticsUtils.onEventWithStat(v.getContext(), "count_welfare_center_welfare_exchange_blind_box_click");
            }
        });
        binding.prizeDrawMyRewards.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MyRewardDialog dialog = new MyRewardDialog(getContext(), "我的奖品", 0);
                dialog.show();
                AnalyticsUtils.onEventWithStat(v.getContext(), "count_welfare_center_welfare_exchange_blind_box_prize_click");
            }
        });
    }

    /**
     * Replaces the adapter contents wholesale, with one RewardItemViewModel per array element.
     * Null or empty input keeps the current rows and posts EventMessage 43 instead.
     */
    private void populateRewards(JSONArray items) {
        if (items != null && items.length() != 0) {
            ArrayList<RewardItemViewModel> entities = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                final JSONObject obj = items.optJSONObject(i);
                final RewardItemViewModel entity = new RewardItemViewModel(obj);
                entities.add(entity);
            }
            rewardAdapter.clear();
            rewardAdapter.addAll(entities);
        } else {
            EventBus.post(new EventMessage(43));
        }
    }

    /**
     * Null or empty data collapses recordContent by setting its height to 0. Other data restores
     * its inflated height.
     */
    private void populateMarquee(JSONArray data) {
        if (data != null && data.length() > 0) {
            ArrayList<MarqueeItemViewModel> itemViewModels = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = data.optJSONObject(i);
                MarqueeItemViewModel item = new MarqueeItemViewModel(obj);
                itemViewModels.add(item);
            }
            marqueeAdapter.setData(itemViewModels);
            ViewGroup.LayoutParams shownParams = binding.recordContent.getLayoutParams();
            shownParams.height = recordContentHeight;
            binding.recordContent.setLayoutParams(shownParams);
        } else {
            // hide marquee
            ViewGroup.LayoutParams layoutParams = binding.recordContent.getLayoutParams();
            layoutParams.height = 0;
            binding.recordContent.setLayoutParams(layoutParams);
        }
    }

    /**
     * Forces a server fetch of the rewards without touching the draw records, unlike refresh.
     */
    public void reloadRewards() {
        loadRewardList(false);
    }

    @Override
    public void onAttachedToWindow() {
        // Runs on every attach, so adding the view again reloads the list and the records each
        // time.
        super.onAttachedToWindow();
        loadData();
    }

    private void reserved() {
    }

}
