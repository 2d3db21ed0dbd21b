/*
 * A full-screen reader dialog where the user picks a monthly-ticket count on one tab or a gift on
 * the other, and the choice is reported through a RewardListener. The constructor sets up the
 * window, binds views and fills two fixed option lists. Each list feeds a four-column grid whose
 * taps move a single selected flag. When the dialog is created, four RxJava requests run on the io
 * scheduler and update the balance, ticket-count and monthly-point texts on the main thread. Every
 * request's Disposable goes into the shared disposables list, which dismissBox empties. While
 * attached, the dialog listens on EventBus for type-3 messages, which queue a comment into the
 * danmaku view and reload all figures.
 */
package com.calvitra.ui;

import com.bumptech.glide.Glide;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.AccountBalance;
import app.event.model.MessageValue;
import app.model.CommentItem;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.BarrageManager;
import app.reader.NovelCacheManager;
import app.support.ReaderStyleAlertDialog;
import app.support.ReaderStyleSettings;
import app.util3.AnalyticsUtils;
import app.util3.CommonUtils;
import app.util3.NotchUtils;
import app.util3.StringUtils;

import com.pridevik.L;
import com.sf.ui.pay.MoneyBagMainActivity;
import com.sf.ui.widget.SFNovelDanmakuPlusView;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ItemRewardTicketLayoutBinding;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import widget.PositionTextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Selection state lives in two places that must agree: the selected flag on each TicketOption or
 * RewardGift, which drives rendering, and selectedTicket or selectedReward, which drives what the
 * listener receives.
 */
public class NovelDanmakuRewardBox extends ReaderStyleAlertDialog {

    private View blankView;
    /**
     * Used for the danmaku view, both point requests, and the barrage reset in show().
     */
    private long novelId;
    /**
     * Holds 0 until onTicketCountResult parses the x-total-count header; updateTicketText reads it
     * through getTicketCount.
     */
    private int ticketCount;
    /**
     * Initial tab: 0 opens the ticket tab, and any other value is passed to switchTab as it
     * stands.
     */
    private int pos;
    private boolean noRankLayout;
    private SFNovelDanmakuPlusView danmakuView;
    private RelativeLayout ticketTipLayout;
    private RelativeLayout rewardTipLayout;
    private RelativeLayout rankLayout;
    private LinearLayout ticketLayout;
    private LinearLayout rewardLayout;
    private View ticketCheckedLine;
    private View rewardCheckedLine;
    private TextView gotoPayText;
    private TextView gotoPayIconText;
    private ImageView hideRewardIcon;
    private RelativeLayout rewardTitleLayout;
    private TextView contentText;
    private ImageView closeButton;
    private RelativeLayout storyTitleLayout;
    private EditText inputEditText;

    private TextView monthTicketText;
    private TextView monthRewardText;

    private TextView rewardMoneyText;
    private LinearLayout rewardButton;

    private TextView inputTextInfo;
    private RadioGroup rankTabGroup;
    private ImageView loadingView;

    /**
     * Applied as the edit text's hint in onStart, and returned by getInputText when the field is
     * empty.
     */
    private String inputHint;

    /**
     * Stays null until setListener is called; every confirm and cancel path checks for null, so
     * without a listener those actions do nothing but dismiss.
     */
    private RewardListener listener = null;

    /**
     * onTicketSelected receives a ticket count and onRewardSelected a gift value. onCancel fires
     * just before the dialog is dismissed.
     */
    public interface RewardListener {
        void onTicketSelected(int ticketCount);

        void onRewardSelected(int reward);

        void onCancel();
    }

    /**
     * Order matters here: setContentView must come before any findViewById, and rewardMoneyText
     * must be bound before showBalance runs further down.
     */
    public NovelDanmakuRewardBox(Context context, long novelId, int pos, boolean isNoRankLayout) {
        super(context, R.style.danmaku_dialog);

        setContentView(R.layout.novel_detail_reward_box);
        // The status-bar flag applies only on API 19 and above; fullscreen and hardware
        // acceleration are set on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)                                          //4.4以上
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        NotchUtils.setLayoutInDisplayCutout(getWindow());
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // MATCH_PARENT in both directions makes the window cover the whole screen, so taps around
        // the content land on blank_view.
        WindowManager.LayoutParams parram = getWindow().getAttributes();
        parram.width = WindowManager.LayoutParams.MATCH_PARENT;
        parram.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(parram);

        this.novelId = novelId;
        this.pos = pos;
        this.noRankLayout = isNoRankLayout;

        this.blankView = findViewById(R.id.blank_view);

        this.danmakuView = findViewById(R.id.danmuku_item);
        // The danmaku view gets the novel id only when the rank layout is used; in no-rank mode it
        // is hidden at the end of the constructor.
        if (!isNoRankLayout) {
            this.danmakuView.setNovelId(novelId);
        }

        this.ticketTipLayout = findViewById(R.id.ticket_tip_layout);
        this.rewardTipLayout = findViewById(R.id.reward_tip_layout);
        this.rankLayout = findViewById(R.id.rank_layout);

        this.ticketLayout = findViewById(R.id.ticket_layout);
        this.rewardLayout = findViewById(R.id.reward_layout);

        this.gotoPayText = findViewById(R.id.tvGotoPay);
        this.gotoPayIconText = findViewById(R.id.tvGotoPayIcon);
        this.ticketCheckedLine = findViewById(R.id.ticket_checked_line);
        this.rewardCheckedLine = findViewById(R.id.reward_checked_line);
        this.rankTabGroup = findViewById(R.id.rank_btn_layout);
        this.rankTabGroup.setOnCheckedChangeListener((group, checkedId) -> onRankChecked(group, checkedId));

        this.monthTicketText = findViewById(R.id.tvMonthTicket);
        this.monthRewardText = findViewById(R.id.tvMonthReward);

        this.rewardTitleLayout = findViewById(R.id.btn_reward_title);
        this.rewardMoneyText = findViewById(R.id.reward_moneny);
        this.rewardButton = findViewById(R.id.rewardBtn);

        this.inputTextInfo = findViewById(R.id.input_text_info);
        this.hideRewardIcon = findViewById(R.id.hide_reward_icon);

        // Shows the balance already cached in AccountManager right away; loadBalance refreshes it
        // later from onCreate.
        showBalance();

        ticketRecycler = findViewById(R.id.rvTickets);
        rewardRecycler = findViewById(R.id.rvRewards);
        loadingView = findViewById(R.id.iv_loading);

        // Skipping the disk cache keeps the raw loading animation out of Glide's disk store; it is
        // decoded at 165x165 px.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context)
                .load(R.raw.sf_chat_novel_yaya_loading)
                .override(165, 165)
                .apply(options)
                .into(loadingView);

        //月票数据填入
        ticketOptions.add(new TicketOption(StringUtils.localize("<big>1</big>张<br>月票"), 1));
        ticketOptions.add(new TicketOption(StringUtils.localize("<big>5</big>张<br>月票"), 5));
        ticketOptions.add(new TicketOption(StringUtils.localize("<big>10</big>张<br>月票"), 10));
        ticketOptions.add(new TicketOption(StringUtils.localize("<big>100</big>张<br>月票"), 100));
        // Only the flag is set here, and selectedTicket stays null until a tap. confirmTicket
        // falls back to 1, which matches this first option, so the UI and the result agree.
        ticketOptions.get(0).setSelected(true);
        ticketAdapter = new TicketAdapter(ticketOptions, this::onTicketClicked);
        ticketRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        // Adds sf_px_8 of right spacing to every cell in the four-column ticket grid.
        ticketRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = StringUtils.getDimension(com.sf.login.R.dimen.sf_px_8);
            }
        });
        ticketRecycler.setAdapter(ticketAdapter);
        //打赏礼物数据填入
        rewardGifts.add(new RewardGift(StringUtils.localize("冰阔落"), R.drawable.reward_gift_100, R.raw.anim_gift_100, 100));
        rewardGifts.add(new RewardGift(StringUtils.localize("菠萝包"), R.drawable.reward_gift_500, R.raw.anim_gift_500, 500));
        rewardGifts.add(new RewardGift(StringUtils.localize("灵感胶囊"), R.drawable.reward_gift_1000, R.raw.anim_gift_1000, 1000));
        rewardGifts.add(new RewardGift(StringUtils.localize("生发营养液"), R.drawable.reward_gift_5000, R.raw.anim_gift_5000, 5000));
        rewardGifts.add(new RewardGift(StringUtils.localize("催更小皮鞭"), R.drawable.reward_gift_10000, R.raw.anim_gift_10000, 10000));
        rewardGifts.add(new RewardGift(StringUtils.localize("女装大佬"), R.drawable.reward_gift_50000, R.raw.anim_gift_50000, 50000));
        rewardGifts.add(new RewardGift(StringUtils.localize("娅娅比心"), R.drawable.reward_gift_child, R.raw.anim_gift_child, 100000));
        rewardGifts.add(new RewardGift(StringUtils.localize("娅娅打call"), R.drawable.reward_gift_call, R.raw.anim_gift_call, 500000));
        // The same pattern applies to gifts: the first gift is flagged selected and recommended
        // while selectedReward stays null, and confirmReward's fallback of 100 equals its value.
        // The last two gifts (100000 and 500000) get the big-reward label.
        rewardGifts.get(0).setSelected(true);
        rewardGifts.get(0).setShowRecommend(true);
        rewardGifts.get(rewardGifts.size() - 2).setShowBigReward(true);
        rewardGifts.get(rewardGifts.size() - 1).setShowBigReward(true);
        rewardAdapter = new RewardAdapter(rewardGifts, this::onRewardClicked);
        rewardRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        rewardRecycler.setAdapter(rewardAdapter);


        this.contentText = findViewById(R.id.content_text2);
        this.inputEditText = findViewById(R.id.content_edittext);
        this.closeButton = findViewById(R.id.btn_close);
        this.storyTitleLayout = findViewById(R.id.btn_story_title);
        this.closeButton.setOnClickListener(this::onCloseClicked);
        this.storyTitleLayout.setOnClickListener(this::onStoryTitleClicked);
        this.rewardTitleLayout.setOnClickListener(this::onRewardTitleClicked);
        this.rewardMoneyText.setOnClickListener(this::onPayClicked);
        this.rewardButton.setOnClickListener(this::onRewardButtonClicked);
        this.hideRewardIcon.setOnClickListener(this::onHideRewardClicked);
        // An empty listener makes the content area consume its own taps, so only blank_view's
        // listener dismisses the dialog.
        this.findViewById(com.calvitra.base.R.id.content_layout).setOnClickListener(new android.view.View.OnClickListener(){
            @Override
            public void onClick(View v){}
        });
        this.findViewById(R.id.blank_view).setOnClickListener(this::onBlankClicked);
        bindInputWatcher();
        // Shows the "-" placeholder until the ticket count request answers.
        updateTicketText(false);

        // check() fires onRankChecked only when the checked id changes; for pos 0 or 1 that call
        // repeats the same switchTab, so the result stays consistent.
        switchTab(pos);
        rankTabGroup.check(pos == 0 ? R.id.rbTicket : R.id.rbReward);

        if (isNoRankLayout) {
            this.danmakuView.setVisibility(View.GONE);
        }
    }

    /**
     * rbTicket maps to tab 0 and any other checked id to tab 1.
     */
    private void onRankChecked( RadioGroup view, int checkedId) {
        switchTab(checkedId == R.id.rbTicket ? 0 : 1);
    }

    /**
     * The adapter position of the tapped item view picks the option, and the loop leaves exactly
     * that option flagged. If the view has no position (-1), every option is cleared while
     * selectedTicket keeps its old value. Index 3 is the 100-ticket option, which also logs an
     * analytics event. notifyDataSetChanged rebinds every cell so the backgrounds follow the
     * flags.
     */
    private void onTicketClicked( View view) {
        int index = ticketRecycler.getChildAdapterPosition(view);
        for (int i = 0; i < ticketOptions.size(); i++) {
            TicketOption ticketOption = ticketOptions.get(i);
            if (i == index)
                selectedTicket = ticketOption;

            if (index == 3 && i == index) {
                AnalyticsUtils.onEvent(view.getContext(), "count_novel_detail_100ticket_click/gold");
            }

            ticketOption.setSelected(i == index);
        }
        ticketAdapter.notifyDataSetChanged();
    }

    private void onBlankClicked( final android.view.View v) {
        dismissWithCancel();
    }

    /**
     * Same selection rules as onTicketClicked, applied to the gift grid, with no analytics event.
     */
    private void onRewardClicked( View view) {
        int index = rewardRecycler.getChildAdapterPosition(view);
        for (int i = 0; i < rewardGifts.size(); i++) {
            RewardGift rewardGift = rewardGifts.get(i);
            if (i == index)
                selectedReward = rewardGift;
            rewardGift.setSelected(i == index);
        }
        rewardAdapter.notifyDataSetChanged();
    }

    private void onCloseClicked( final android.view.View v) {
        dismissWithCancel();
    }

    /**
     * Reports the ticket choice but leaves the dialog open; closing is up to the listener or a
     * later cancel.
     */
    private void onStoryTitleClicked( final android.view.View v) {
        confirmTicket();
    }

    private void onRewardTitleClicked( final android.view.View v) {
        confirmReward();
    }

    private void onPayClicked( final android.view.View v) {
        openPay(v);
    }

    /**
     * Both the balance text and the reward button open the wallet.
     */
    private void onRewardButtonClicked( View view) {
        openPay(view);
    }

    private void onHideRewardClicked( View view) {
        dismissWithCancel();
    }

    /**
     * On success the balance is re-read through AccountManager.getAccountMoney instead of from the
     * result object; on failure "-" is shown.
     */
    private void onBalanceResult( ApiResult accountBalanceApiResult) throws Exception {
        if (accountBalanceApiResult.isSuccess()) {
            showBalance();
        } else
            showBalanceUnavailable();
    }

    private void onBalanceError( Throwable error) throws Exception {
        showBalanceUnavailable();
        error.printStackTrace();
    }

    /**
     * For example, a header of "12" sets ticketCount to 12 and shows 12. A non-numeric header
     * shows the placeholder. A success with an empty or missing header leaves both the count and
     * the text as they were.
     */
    private void onTicketCountResult( ApiResult ticketResult) throws Exception {
        if (ticketResult.isSuccess()) {
            String coun = ticketResult.getHeaders().get("x-total-count");
            if (!TextUtils.isEmpty(coun)) {
                try {
                    ticketCount = Integer.parseInt(coun);
                    updateTicketText(true);
                } catch (Exception e) {
                    updateTicketText(false);
                }
            }
        } else
            updateTicketText(false);
    }

    private void onTicketCountError( Throwable error) throws Exception {
        updateTicketText(false);
        error.printStackTrace();
    }

    /**
     * Used by the close button, the blank area, the hide icon and back. The listener hears
     * onCancel before dismissBox disposes pending requests.
     */
    public void dismissWithCancel() {
        RewardListener lt = getListener();
        if (lt != null)
            lt.onCancel();

        dismissBox();
    }

    /**
     * Falls back to 1 when nothing was tapped.
     */
    private void confirmTicket() {
        RewardListener lt = getListener();
        if (lt != null)
            lt.onTicketSelected(selectedTicket != null ? selectedTicket.count : 1);
    }

    /**
     * Falls back to 100 when nothing was tapped.
     */
    private void confirmReward() {
        RewardListener lt = getListener();
        if (lt != null)
            lt.onRewardSelected(selectedReward != null ? selectedReward.value : 100);
    }

    private void showBalanceUnavailable() {
        rewardMoneyText.setText(StringUtils.localize("账户余额：-"));
    }

    private RewardListener getListener() {
        return listener;
    }

    /**
     * Filled in the constructor in the order 1, 5, 10, 100, so list indices equal adapter
     * positions, which onTicketClicked relies on.
     */
    private List<TicketOption> ticketOptions = new ArrayList<>();
    private TicketOption selectedTicket;
    /**
     * count is the value reported to the listener and also picks the cell's icon.
     */
    public class TicketOption {
        public String title;
        public int count;
        public boolean selected;
        public TicketOption(String title, int count) {
            this.title = title;
            this.count = count;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
    /**
     * Holds the dialog's own list rather than a copy, so flag changes show once
     * notifyDataSetChanged is called.
     */
    public class TicketAdapter extends RecyclerView.Adapter<TicketHolder> {
        @NonNull
        private List<TicketOption> tickets;
        private View.OnClickListener clickListener;
        public TicketAdapter(@NonNull List<TicketOption> datas, View.OnClickListener clickListener) {
            this.tickets = datas;
            this.clickListener = clickListener;
        }

        @NonNull
        @Override
        public TicketHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
             View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reward_ticket_layout, null);
            // Forwards the item view itself, which the dialog maps back to a position.
            view.setOnClickListener((vw) -> onItemClick(vw));
            return new TicketHolder(view);
        }

        @Override
        public void onBindViewHolder( TicketHolder holder, int position) {
            holder.bind(tickets.get(position));
        }

        @Override
        public int getItemCount() {
            return tickets.size();
        }

        private void onItemClick(View view) {
            if (clickListener != null)
                clickListener.onClick(view);
        }
    }

    public class TicketHolder extends RecyclerView.ViewHolder {
        private ItemRewardTicketLayoutBinding binding;

        public TicketHolder(View item) {
            super(item);
            binding = DataBindingUtil.bind(item);
        }

        /**
         * The background follows the selected flag. Only counts 1, 5, 10 and 100 set an icon; any
         * other count leaves the image as it was.
         */
        public void bind( @NonNull TicketOption data) {
            if (data.selected) {
                binding.rootLayout.setBackground(StringUtils.getDrawable(R.drawable.icon_ticket_box_selected));
            } else {
                binding.rootLayout.setBackground(StringUtils.getDrawable(R.drawable.icon_ticket_box_unselect));
            }

            // Locale.CHINA fixes the digit formatting, e.g. 5 becomes "5 张".
            binding.ticketNumText.setText(String.format(Locale.CHINA, "%d 张", data.count));
            switch (data.count) {
                case 1:
                    binding.ticketNumImg.setImageResource(R.drawable.icon_ticket_box_one_ticket);
                    break;
                case 5:
                    binding.ticketNumImg.setImageResource(R.drawable.icon_ticket_box_five_ticket);
                    break;
                case 10:
                    binding.ticketNumImg.setImageResource(R.drawable.icon_ticket_box_ten_ticket);
                    break;
                case 100:
                    binding.ticketNumImg.setImageResource(R.drawable.icon_ticket_box_onethousand);
                    break;
            }
        }
    }

    //gift&reward
    private List<RewardGift> rewardGifts = new ArrayList<>();
    private RewardGift selectedReward;

    private RecyclerView ticketRecycler;
    private TicketAdapter ticketAdapter;
    private RecyclerView rewardRecycler;
    private RewardAdapter rewardAdapter;

    /**
     * gifRes is the static image shown while unselected, animRes the GIF played while selected,
     * and value the amount reported to the listener.
     */
    public class RewardGift {
        public String name;
        public int gifRes;
        public int animRes;

        public int value;

        public boolean selected;
        public boolean showRecommend;
        public boolean showBigReward;
        public RewardGift(String name, int gifRes, int animRes, int value) {
            this.name = name;
            this.gifRes = gifRes;
            this.animRes = animRes;
            this.value = value;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setShowBigReward(boolean showBigReward) {
            this.showBigReward = showBigReward;
        }

        public void setShowRecommend(boolean showRecommend) {
            this.showRecommend = showRecommend;
        }
    }

    /**
     * Inflates with the parent but does not attach, so the item layout's params apply; taps are
     * forwarded as in TicketAdapter.
     */
    public class RewardAdapter extends RecyclerView.Adapter<RewardHolder> {
        @NonNull
        private List<RewardGift> rewards;
        private View.OnClickListener clickListener;
        public RewardAdapter(@NonNull List<RewardGift> datas, View.OnClickListener clickListener) {
            this.rewards = datas;
            this.clickListener = clickListener;
        }

        @NonNull
        @Override
        public RewardHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
             View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sf_novel_box_alert_reward_item, viewGroup, false);
            view.setOnClickListener((vw) -> onItemClick(vw));
            return new RewardHolder(view);
        }

        @Override
        public void onBindViewHolder( RewardHolder holder, int position) {
            holder.bind(rewards.get(position));
        }

        @Override
        public int getItemCount() {
            return rewards.size();
        }

        private void onItemClick(View view) {
            if (clickListener != null)
                clickListener.onClick(view);
        }

    }

    public class RewardHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView fireText;
        private TextView recommendText;
        private TextView bigRewardText;
        private ImageView gifView;

        private ImageView animGifView;
        private ImageView checkedIcon;
        private LinearLayout contentLayout;

        public RewardHolder(View item) {
            super(item);
            nameText = item.findViewById(R.id.tvName);
            fireText = item.findViewById(R.id.tvFire);
            recommendText = item.findViewById(R.id.recommend_txt);
            bigRewardText = item.findViewById(R.id.big_reward_txt);
            animGifView = item.findViewById(R.id.ivAnimGif);
            gifView = item.findViewById(R.id.ivGif);
            checkedIcon = item.findViewById(R.id.checked_gou);
            contentLayout = item.findViewById(com.calvitra.base.R.id.content_layout);
        }

        /**
         * Because holders are recycled, every bind sets both the name colour and the background
         * again, and swaps which of the two image views is visible. The swap happens only when the
         * matching resource id is above 0. In night mode an unselected cell gets a transparent
         * background and light text.
         */
        public void bind( @NonNull RewardGift data) {
            nameText.setText(data.name);
            // For example, value 500 renders as "500" followed by the localized 火券 suffix.
            fireText.setText(data.value + StringUtils.localize("火券"));
            recommendText.setVisibility(data.showRecommend ? View.VISIBLE : View.GONE);
            bigRewardText.setVisibility(data.showBigReward ? View.VISIBLE : View.GONE);
            gifView.clearAnimation();

            if (data.selected) {
                nameText.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
                contentLayout.setBackground(StringUtils.getDrawable(R.drawable.shape_box_reward_selected_bg));
                checkedIcon.setVisibility(View.VISIBLE);
                if (data.animRes > 0) {
                    // getContext() here is the dialog's context, because RewardHolder is an inner
                    // class.
                    Glide.with(getContext()).asGif().load(data.animRes)
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(animGifView);
                    animGifView.setVisibility(View.VISIBLE);
                    gifView.setVisibility(View.GONE);
                }
            } else {
                if (ReaderStyleSettings.isNightMode()) {
                    contentLayout.setBackgroundColor(StringUtils.getColor(R.color.transparent_00));
                    nameText.setTextColor(StringUtils.getColor(R.color.color_F5F6F5));
                } else {
                    contentLayout.setBackground(StringUtils.getDrawable(R.drawable.shape_box_reward_nomal_bg));
                    nameText.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
                }
                checkedIcon.setVisibility(View.GONE);
                if (data.gifRes > 0) {
                    gifView.setBackgroundResource(data.gifRes);
                    animGifView.setVisibility(View.GONE);
                    gifView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Logs the click and starts the wallet activity; the dialog stays open underneath.
     */
    private void openPay( View view) {
        AnalyticsUtils.onEvent(view.getContext(), "count_novel_detail_reward_page_pay_click");
        CommonUtils.startActivity(view.getContext(), MoneyBagMainActivity.class);
    }

    /**
     * 0 shows the ticket layout and its underline, 1 shows the reward ones; any other value hides
     * all four.
     */
    @MainThread
    private void switchTab(final int pos) {
        ticketLayout.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        this.rewardLayout.setVisibility(pos == 1 ? View.VISIBLE : View.GONE);
        this.ticketCheckedLine.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        this.rewardCheckedLine.setVisibility(pos == 1 ? View.VISIBLE : View.GONE);
    }

    public void enable() {
        setNextAlertNow(true);
    }

    public void disable() {
        setNextAlertNow(false);
    }

    public void clearInput() {
        if (this.inputEditText != null)
            this.inputEditText.setText("");
    }

    /**
     * Pending requests are disposed even when the dialog is not showing; returns true only if
     * dismiss() actually ran.
     */
    public boolean dismissBox() {
        disposeRequests();
        if (isShowing()) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * Skips null or already disposed entries, then clears the list so finished tasks don't pile up
     * across reloads.
     */
    public void disposeRequests() {
        if (!disposables.isEmpty()) {
            for (Disposable task : disposables) {
                if (task != null && !task.isDisposed())
                    task.dispose();
            }
            disposables.clear();
        }
    }

    /**
     * Returns the live list, not a copy; the load methods add their tasks through it.
     */
    public ArrayList<Disposable> getDisposables() {
        return this.disposables;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    /**
     * An empty field yields inputHint, which is null if setInputHint was never called.
     */
    public String getInputText() {
        String txt = inputEditText.getText().toString();
        return StringUtils.isEmpty(txt)
                ? inputHint
                : txt;
    }

    /**
     * The four requests are independent and each updates only its own view, so their completion
     * order doesn't matter.
     */
    private void loadAll() {
        loadTicketCount();
        loadRewardPoints();
        loadTicketPoints();
        loadBalance();
    }

    public void loadBalance() {
        Disposable task = AccountManager.getInstance().fetchAccountMoney()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBalanceResult, this::onBalanceError);

        getDisposables().add(task);
    }

    /**
     * The completion callback is empty; all the work happens in onTicketCountResult.
     */
    public void loadTicketCount() {
        Disposable task = AccountManager.getInstance().fetchMonthTickets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTicketCountResult, this::onTicketCountError, () -> {});
        getDisposables().add(task);
    }

    /**
     * The balance is cast to int, so 123.9 shows as 123, and a null cache shows 0. The HTML is
     * localized before Html.fromHtml renders the coloured number.
     */
    private void showBalance() {
        AccountBalance balance = AccountManager.getInstance().getAccountMoney();
        String html = "账户余额 <font color='#ffba26'>" + (balance != null ? (int) balance.getFireMoneyRemain() : 0) + "</font> 火券";
        rewardMoneyText.setText(android.text.Html.fromHtml(StringUtils.localize(html)));
    }

    /**
     * The counter shows the current length out of 20, e.g. "7/20"; this watcher only displays it
     * and does not enforce it.
     */
    private void bindInputWatcher() {
        this.inputEditText.addTextChangedListener(new PositionTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                inputTextInfo.setText(String.format(Locale.CHINA, "%d/20", inputEditText.getText().length()));
            }
        });
    }

    public void setInputHint(String hint) {
        this.inputHint = hint;
    }

    public void setListener(RewardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregister in onDetachedFromWindow, so events arrive only
        // while the window is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBackPressed() {
        dismissWithCancel();
    }

    /**
     * Dialog.onCreate runs once, on the first show, so the initial loads happen then and not in
     * the constructor.
     */
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadAll();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only type-3 events are handled. When the event's arg matches the danmaku view's novel id,
     * the comment replaces whatever was pending in the top queue (high-value barrages) or the
     * bottom queue, so one of each waits at most. loadAll runs for every type-3 event, even when
     * the ids differ. With the default thread mode this runs on the posting thread.
     */
    @Subscribe
    public void onMessageEvent( MessageValue event) {
        if (event.getType() == 3) {
            if (danmakuView != null && danmakuView.getNovelId() == event.getArg()) {
                CommentItem comment = (CommentItem) event.getObject();
                if (comment != null) {
                    if (BarrageManager.isHighValueBarrage(comment)) {
                        //大弹幕队列
                        danmakuView.pendingTop.clear();
                        danmakuView.pendingTop.add(comment);                       //当前刷新的大弹幕

                    } else {                                                         //普通弹幕
                        danmakuView.pendingBottom.clear();
                        danmakuView.pendingBottom.add(comment);
                    }
                }
            }
            loadAll();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The hint is applied here, not in setInputHint, so a hint set before show() takes effect
        // when the dialog starts.
        if (!TextUtils.isEmpty(inputHint) && this.inputEditText != null)
            this.inputEditText.setHint(StringUtils.localize(inputHint));
    }

    /**
     * Shared by all four loaders and emptied by disposeRequests.
     */
    public ArrayList<Disposable> disposables = new ArrayList<>();
    /**
     * Read only in show(), so it must be set before show() is called to take effect.
     */
    private boolean vertical = false;

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Each show resets the novel's barrages in BarrageManager. In vertical mode both grids get the
     * sf_px_100 height; the cast assumes each grid's parent is a LinearLayout.
     */
    @Override
    public void show() {
        super.show();
        BarrageManager.getInstance().resetNovelBarrages(novelId);
        if (vertical) {
            if (rewardRecycler != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rewardRecycler.getLayoutParams();
                layoutParams.height = StringUtils.getDimension(com.sf.service.R.dimen.sf_px_100);
                rewardRecycler.setLayoutParams(layoutParams);
            }

            if (ticketRecycler != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ticketRecycler.getLayoutParams();
                layoutParams.height = StringUtils.getDimension(com.sf.service.R.dimen.sf_px_100);
                ticketRecycler.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * optInt returns 0 when "point" is missing, and a failed result leaves the previous text.
     */
    private void onTicketPointsResult( ApiResult ticketResult) throws Exception {
        if (ticketResult.isSuccess()) {
            int ticket = ((JSONObject) ticketResult.getData()).optInt("point");
            monthTicketText.setText(String.valueOf(ticket));
        }
    }

    private void onRewardPointsResult( ApiResult rewardResult) throws Exception {
        if (rewardResult.isSuccess()) {
            int reward = ((JSONObject) rewardResult.getData()).optInt("point");
            monthRewardText.setText(String.valueOf(reward));
        }
    }

    /**
     * Request errors are only logged, so the points text keeps its old value.
     */
    public void loadRewardPoints() {
        Disposable task = NovelCacheManager.getInstance()
                .fetchRewardPoints(novelId, 50, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRewardPointsResult,
                        error -> L.e(error),
                        () -> {});
        getDisposables().add(task);
    }

    public void loadTicketPoints() {
        Disposable task = NovelCacheManager.getInstance()
                .fetchTicketPoints(novelId, 50, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTicketPointsResult,
                        error -> L.e(error),
                        () -> {});
        getDisposables().add(task);
    }


    /**
     * false shows "-", true shows getTicketCount(); for example, a count of 7 renders as "月票余量 7
     * 张" with the number coloured.
     */
    public void updateTicketText(boolean isSuccessd) {
        String html = "月票余量<font color='#ffba26'>-</font> 张";
        if (isSuccessd) {
            html = "月票余量<font color='#ffba26'> " + getTicketCount() + "</font> 张";
        }
        contentText.setText(Html.fromHtml(StringUtils.localize(html)));
    }

}
