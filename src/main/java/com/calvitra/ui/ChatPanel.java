/*
 * Chat input panel built on SFChatPanel that adds default emoji and user widget group tabs, a
 * phrase list and mention insertion. Construction sets intoType, wires the phrase adapter,
 * attaches LiveData observers and then starts loading. Default emojis pass through an Rx chain
 * into EmojiHelper and defaultEmojiData, while groups and phrases come from cached JSON or their
 * loaders. Any emoji or group change rebuilds all tabs through getTabsData, and onTabChanged maps
 * a selected tab back to its page using the same ordering. While attached to a window, the panel
 * takes UserOpenValue events from EventBus.
 */
package com.calvitra.ui;

import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.CacheManager;

import com.bumptech.glide.Glide;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.pridevik.L;
import com.sf.bean.UserOpenInfo;
import com.sf.bean.UserWidget;
import com.sf.bean.UserWidgetGroup;
import com.sf.login.R;
import com.sf.ui.base.SingleEventLiveData;
import com.calvitra.chatpanel.GridSpacingItemDecoration;
import com.calvitra.chatpanel.SFCPCustomTabView;
import com.calvitra.chatpanel.SFChatPanel;
import com.calvitra.chatpanel.databinding.SfCpChatPanelBinding;

import app.emoticon.EmoticonView;

import app.event.model.UserOpenValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.chatpanel.ChatPanelConfig;

import app.reader.AccountManager;
import app.reader.SupportApi;

import app.richtext.RichTextFormatter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.support.UiState;

import io.reactivex.disposables.CompositeDisposable;

import app.util3.EmojiHelper;
import app.util3.StringUtils;
import app.util3.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatPanel extends SFChatPanel implements EmoticonView {


    /**
     * Carries the default emoji map; every value it publishes triggers a full tab rebuild through
     * onDefaultEmojiChanged.
     */
    private SingleEventLiveData<LinkedHashMap<String, String>> defaultEmojiData;

    /**
     * Holds the active user widget groups, filled either from the per-account JSON cache or by
     * loadEmojiGroups; getTabsData, loadEmojiPage and hasLeadingUserGroup all read its current
     * value.
     */
    private UiState<List<UserWidgetGroup>> userWidgetGroupData;

    /**
     * Phrase strings that phraseAdapter shows in the second recycler view.
     */
    private MutableLiveData<List<String>> phraseData;

    /**
     * Collects the Rx subscriptions started for emoji, group and phrase loading.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    // 打开来源，由 setIntoType 根据所在 Activity 决定
    private int intoType = 0;

    /**
     * Created once; only its items are replaced when phraseData changes, so the click listener set
     * in setupViews stays in place.
     */
    private final PhraseAdapter phraseAdapter = new PhraseAdapter();


    /**
     * Both constructors run the same steps in the same order: UiUtils init, intoType from the
     * context's toString text, then view setup and loading.
     */
    public ChatPanel(Context context) {
        super(context);
        UiUtils.init(context);
        setIntoType(context.toString());
        setupViews(context);
    }

    public ChatPanel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        UiUtils.init(context);
        setIntoType(context.toString());
        setupViews(context);
    }

    /**
     * Only a FragmentActivity context gives the binding a lifecycle owner; without one the observe
     * helpers register nothing, so loaded emojis, groups and phrases never reach the tabs or the
     * phrase list. Observers are attached before the loads start.
     */
    private void setupViews(Context context) {
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            getBinding().setLifecycleOwner(activity);
        }
        MarginDecoration decoration = new MarginDecoration(15, 20);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP);
        getBinding().secondRecyclerView.setLayoutManager(flexboxLayoutManager);
        getBinding().secondRecyclerView.addItemDecoration(decoration);
        getBinding().secondRecyclerView.setAdapter(phraseAdapter);
        // Tapping a phrase inserts its text at the cursor.
        phraseAdapter.setOnPhraseClickListener(data -> {
            insertText(data);
        });
        observeEmojiData();
        getEmojiData();
        observePhraseData();
        getCommonlyUsed();
    }

    /**
     * Runs on the IO scheduler inside the map step: hands the fetched list to EmojiHelper and
     * passes the same list on unchanged. It is static and declares Exception to fit the Rx mapping
     * function.
     */
    public static List prepareList(List emojiList) throws Exception {
        EmojiHelper.setEmojiList(emojiList);
        return emojiList;
    }

    /**
     * Runs on the main thread after prepareList, which LiveData.setValue requires; the argument is
     * ignored and the map EmojiHelper holds at that point is published instead.
     */
    private void onEmojiLoaded(List emojiList) throws Exception {
        getDefaultEmojiData().setValue(EmojiHelper.emojiMap);
    }


    /**
     * Default emojis always load through the cached string list; user groups load only when an
     * account exists.
     */
    private void getEmojiData() {
        disposables.add(SupportApi.getInstance().getCachedStringList("emotions")
                .subscribeOn(Schedulers.io())
                .map(ChatPanel::prepareList)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ChatPanel.this::onEmojiLoaded)
                .doOnError(L::e)
                .subscribe());

        //拉取当前账户表情
        if (AccountManager.getInstance().hasAccount()) {
            long accountId = AccountManager.getInstance().getAccountId();
            // The cache entry is per account, for example account 42 reads key emoji_cache_key_42.
            String cacheKey = String.format("emoji_cache_key_%s", accountId);
            String userEmojiGroupJson = CacheManager.getCommonCache().getString(cacheKey);
            if (!TextUtils.isEmpty(userEmojiGroupJson)) {
                // Entries that are not objects, fail to parse or are inactive are skipped; an
                // empty array publishes an empty list without calling the loader.
                List<UserWidgetGroup> userWidgetGroupList = new ArrayList<>();
                try {

                    JSONArray jsonArray = new JSONArray(userEmojiGroupJson);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.optJSONObject(i);
                        if (json != null) {
                            UserWidgetGroup item = UserWidgetGroup.parse(json);
                            if (item != null && item.isActivate()) {
                                userWidgetGroupList.add(item);
                            }
                        }
                    }
                    // The list is published only after the whole array is read, so a JSONException
                    // midway discards the partial list and falls back to loadEmojiGroups.
                    getUserWidgetGroupData().getData().setValue(userWidgetGroupList);
                } catch (JSONException e) {
                    L.e(e);
                    disposables.add(loadEmojiGroups(getUserWidgetGroupData()).subscribe());
                }

            } else {
                disposables.add(loadEmojiGroups(getUserWidgetGroupData()).subscribe());
            }
        }
    }

    /**
     * Builds tabs in a fixed order: the first user group if it is active, then the default emoji
     * tab if any emojis are loaded, then every later active group. onTabChanged and
     * hasLeadingUserGroup depend on this order.
     */
    private List<TabLayout.Tab> getTabsData() {
        List<TabLayout.Tab> tabList = new ArrayList<>();
        List<UserWidgetGroup> userWidgetGroupList = getUserWidgetGroupData().getData().getValue();
        if (userWidgetGroupList != null && userWidgetGroupList.size() > 0) {
            UserWidgetGroup userWidgetGroup = userWidgetGroupList.get(0);
            if (userWidgetGroup != null && userWidgetGroup.isActivate()) {
                TabLayout.Tab tab = getBinding().tabLayout.newTab();
                SFCPCustomTabView tabView = new SFCPCustomTabView(getContext());
                tabView.setViewStyle(getConfigBuilder().getMode());
                tabView.setTabData(Glide.with(getContext()).load(userWidgetGroup.getKvImg()));
                tab.setCustomView(tabView);
                tabList.add(tab);
            }
        }

        // Works on a copy of EmojiHelper.emojiItems.
        List<EmojiHelper.EmojiItem> emojiList = new ArrayList<>(EmojiHelper.emojiItems);

        if (!emojiList.isEmpty() && emojiList.size() > 0) {
            // The tab icon is the eleventh emoji when there are at least eleven, otherwise the
            // first: 20 items use index 10, 8 items use index 0.
            String imageUrl = emojiList.get(emojiList.size() >= 11 ? 10 : 0).url;
            TabLayout.Tab tab = getBinding().tabLayout.newTab();
            SFCPCustomTabView tabView = new SFCPCustomTabView(getContext());
            tabView.setViewStyle(1);
            tabView.setTabData(Glide.with(getContext()).load(imageUrl));
            tab.setCustomView(tabView);
            tabList.add(tab);
        }


        // Starts at 1 because group 0 was placed before the default emoji tab.
        if (userWidgetGroupList != null && userWidgetGroupList.size() > 1) {
            for (int i = 1; i < userWidgetGroupList.size(); i++) {
                UserWidgetGroup userWidgetGroup = userWidgetGroupList.get(i);
                if (userWidgetGroup != null && userWidgetGroup.isActivate()) {
                    TabLayout.Tab tab = getBinding().tabLayout.newTab();
                    SFCPCustomTabView tabView = new SFCPCustomTabView(getContext());
                    tabView.setViewStyle(getConfigBuilder().getMode());
                    tabView.setTabData(Glide.with(getContext()).load(userWidgetGroup.getKvImg()));
                    tab.setCustomView(tabView);
                    tabList.add(tab);
                }
            }
        }
        return tabList;
    }

    /**
     * Inserts at the selection start, clamped into the text: a start of -1 (no selection) inserts
     * at 0, and a start of 12 in a 10-character text inserts at 10. Nothing happens when there is
     * no edit text.
     */
    private void insertText(String content) {
        if (getEditText() != null) {
            int index = getEditText().getSelectionStart();
            if (index > 0 && index > getEditText().getEditableText().length()) {
                index = getEditText().getEditableText().length();
            }
            getEditText().getEditableText().insert(index <= 0 ? 0 : index, content);
        }
    }

    /**
     * Both change handlers rebuild every tab from the current state rather than using the value
     * passed in.
     */
    private void onDefaultEmojiChanged(LinkedHashMap<String, String> stringStringLinkedHashMap) {
       setTabs(getTabsData());
    }

    private void onUserWidgetGroupsChanged(List<UserWidgetGroup> userWidgetGroups) {
        setTabs(getTabsData());
    }

    private void onPhrasesChanged(List<String> phraseList) {
        phraseAdapter.setItems(phraseList);
    }

    private void onEmojiClicked(View v, int position, UserWidget userWidget) {
        insertUserWidget(getEditText(), userWidget);
    }

    private void onDefaultEmojiClicked(View v, int position, EmojiHelper.EmojiItem emoji) {
        insertEmoticon(getEditText(), emoji);
    }

    private void observeEmojiData() {
        LifecycleOwner owner = getBinding().getLifecycleOwner();
        if (owner != null) {
            getDefaultEmojiData().observe(owner, map -> {
                onDefaultEmojiChanged(map);
            });
            getUserWidgetGroupData().getData().observe(owner, userWidgetGroups -> {
                onUserWidgetGroupsChanged(userWidgetGroups);
            });
        }
    }

    private void observePhraseData() {
        LifecycleOwner owner = getBinding().getLifecycleOwner();
        if (owner != null) {
            getPhraseData().observe(owner, strings -> {
                onPhrasesChanged(strings);
            });
        }
    }

    /**
     * index counts only active groups, matching the filtered list; an index outside it leaves the
     * recycler view's current adapter in place. A new EmojiAdapter is built on each call.
     */
    private void loadEmojiPage(RecyclerView recyclerView, int index) {
        List<UserWidgetGroup> userWidgetGroups = getUserWidgetGroupData().getData().getValue();
        List<UserWidgetGroup> curGroupList = new ArrayList<>();
        if (userWidgetGroups != null) {
            for (UserWidgetGroup g : userWidgetGroups) {
                if (g.isActivate()) {
                    curGroupList.add(g);
                }
            }
        }

        if (index <= curGroupList.size() - 1 && index >= 0) {
            UserWidgetGroup userWidgetGroup = curGroupList.get(index);
            EmojiAdapter emojiAdapter = new EmojiAdapter();
            emojiAdapter.setItems(userWidgetGroup.getItems());
            emojiAdapter.setEmojiListener((v, position, data) -> {
                onEmojiClicked(v, position, data);
            });
            recyclerView.setAdapter(emojiAdapter);
        }
    }


    /**
     * Adjusts the panel after the base setup: tab margin, input hint, and a seven-column emoji
     * grid.
     */
    @Override
    public void setupRecyclerView(SfCpChatPanelBinding binding) {
        super.setupRecyclerView(binding);
        if (binding.tabLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tabLayout.getLayoutParams();
            layoutParams.leftMargin = StringUtils.getDimension(R.dimen.sf_px_16);
            binding.tabLayout.setLayoutParams(layoutParams);
        }
        binding.chatEditText.setHint(StringUtils.toDisplayText("无吐槽、不评论！来嘛"));
        binding.firstRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
        // Replaces the first item decoration with a grid spacing decoration; the list must hold at
        // least one decoration here, since removeItemDecorationAt throws on an out-of-range index.
        // The decoration's column count has to match the grid's 7.
        binding.firstRecyclerView.removeItemDecorationAt(0);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(7,
                StringUtils.getDimension(R.dimen.sf_px_15),
                StringUtils.getDimension(R.dimen.sf_px_20),
                false);
        binding.firstRecyclerView.addItemDecoration(gridSpacingItemDecoration);

    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    @Override
    public void onTabChanged(@NonNull RecyclerView recyclerView, @NonNull TabLayout.Tab tab) {
        // Position 0 is user group 0 and position 1 is the default emoji set; without a leading
        // user group these two swap. Position n ≥ 2 is user group n-1, so tab 3 shows active group 2.
        int index = tab.getPosition();
        if (!hasLeadingUserGroup() && index <= 1) {
            index = 1 - index;
        }
        switch (index) {
            case 0:
                loadEmojiPage(recyclerView, index);
                break;
            case 1:
                DefaultEmojiAdapter emojiAdapter = new DefaultEmojiAdapter();
                emojiAdapter.setItems(EmojiHelper.emojiItems);
                emojiAdapter.setEmojiListener((v, position, data) -> {
                    onDefaultEmojiClicked(v, position, data);
                });
                recyclerView.setAdapter(emojiAdapter);
                break;
            default:
                loadEmojiPage(recyclerView, index - 1);
                break;
        }
    }

    /**
     * Uses the same test getTabsData applies to the first group, so the two must change together
     * or tab positions will map to the wrong pages.
     */
    private boolean hasLeadingUserGroup() {
        List<UserWidgetGroup> groups = getUserWidgetGroupData().getData().getValue();
        return groups != null && !groups.isEmpty() && groups.get(0) != null && groups.get(0).isActivate();
    }

    /**
     * 先读取缓存的常用语
     * 缓存为空、解析失败或没有可用内容时重新加载
     */
    public void getCommonlyUsed() {
        // The returned string is parsed directly as the JSON array of phrases, not used as a
        // lookup key.
        String phraseCache = getPhraseCacheKey();
        if (!TextUtils.isEmpty(phraseCache)) {
            List<String> usePhraseList = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(phraseCache);
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        // Entries that come back empty are dropped; any exception, not just a JSON
                        // error, leads to a reload.
                        String phrase = array.optString(i, "");
                        if (!StringUtils.isEmpty(phrase)) {
                            usePhraseList.add(phrase);
                        }
                    }
                }
                if (!usePhraseList.isEmpty()) {
                    getPhraseData().setValue(usePhraseList);
                } else {
                    disposables.add(loadPhrases(getPhraseData()).subscribe());
                }
            } catch (Exception e) {
                L.e(e);
                disposables.add(loadPhrases(getPhraseData()).subscribe());
            }
        } else {
            disposables.add(loadPhrases(getPhraseData()).subscribe());
        }
    }

    /**
     * Builds a new config on every call; getTabsData calls it once per user group tab.
     */
    @Override
    public ChatPanelConfig getConfigBuilder() {
        return new ChatPanelConfig.Builder()
                .withPayload(Glide.with(getContext())).withNightMode(false)
                .withMode(1).build();
    }

    /**
     * Created on first call, so every caller shares one instance.
     */
    public SingleEventLiveData<LinkedHashMap<String, String>> getDefaultEmojiData() {
        if (defaultEmojiData == null) {
            defaultEmojiData = new SingleEventLiveData<>();
        }
        return defaultEmojiData;
    }

    public MutableLiveData<List<String>> getPhraseData() {
        if (phraseData == null) {
            phraseData = new MutableLiveData<>();
        }
        return phraseData;
    }

    public UiState<List<UserWidgetGroup>> getUserWidgetGroupData() {
        if (userWidgetGroupData == null) {
            userWidgetGroupData = new UiState<>();
        }
        return userWidgetGroupData;
    }

    /**
     * Returns the same layout that showEmojiPanel2 makes visible.
     */
    public LinearLayout getmLayoutEmoji() {
        return getBinding().firstLinearLayout;
    }

    /**
     * Registration is paired with the unregister in onDetachedFromWindow, so mention events are
     * only received while the panel is attached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
        L.e("----------onAttachedToWindow");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        L.e("----------onDetachedFromWindow");
    }

    /**
     * A mention is inserted only when the event's type equals this panel's intoType, so panels
     * opened from other screens ignore it.
     */
    @Subscribe
    public void onSelectedFriendEvent(UserOpenValue value) {
        if (value != null) {
            UserOpenInfo userOpenInfo = value.getUserOpenInfo();
            if (userOpenInfo != null && intoType == value.getType()) {
                insertMention(userOpenInfo.getNickName());
            }
        }

    }

    /**
     * Matches substrings of the given text in order and keeps the first hit; text matching none
     * leaves intoType unchanged, which is 0 right after construction. The constructors pass
     * context.toString(), which holds the class name when the context does not override toString.
     */
    public void setIntoType(String value) {
        if (value.contains("ComicCommentListActivity")) {
            intoType = 0;
        } else if (value.contains("ComicDetailListActivity")) {
            intoType = 1;
        } else if (value.contains("AlbumCommentActivity")) {
            intoType = 2;
        } else if (value.contains("CommentGatherActivity")) {
            intoType = 3;
        } else if (value.contains("MyCommentListActivity")) {
            intoType = 4;
        } else if (value.contains("DynamicDetailActivity")) {
            intoType = 5;
        }

    }

    /**
     * Delegates rendering of the input text to RichTextFormatter with this panel's context.
     */
    @Override
    public SpannableStringBuilder applyInputPrefix(SpannableStringBuilder text, EditText input) {
        return RichTextFormatter.renderText(text, getContext(), input);
    }


    /**
     * Only shows the first linear layout; it does not change the visibility of any other part of
     * the panel.
     */
    public void showEmojiPanel2() {
        getBinding().firstLinearLayout.setVisibility(VISIBLE);


    }


}
