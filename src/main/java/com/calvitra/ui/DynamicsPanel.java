/*
 * Builds an emoji and phrase input panel on top of the chat panel base class. It has a tab strip
 * of user widget groups plus a default emoji set, a grid showing the items of the selected tab,
 * and a wrapping list of common phrases, all of which insert into the panel's chat input.
 * Construction configures the views, registers observers on three lazily created LiveData holders,
 * then starts loading. Each load, whether from cache or through EmoticonHelper, writes into a
 * holder, and the observers then rebuild the tabs or the phrase list. The tab order built in
 * getTabsData must match the position mapping in onTabChanged.
 */
package com.calvitra.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.pridevik.L;
import com.sf.bean.UserWidget;
import com.sf.bean.UserWidgetGroup;
import com.sf.ui.base.SingleEventLiveData;
import com.calvitra.braberio.R;
import com.calvitra.chatpanel.GridSpacingItemDecoration;
import com.calvitra.chatpanel.SFCPCustomTabView;
import com.calvitra.chatpanel.SFDynamicChatPanel;

import app.emoticon.EmoticonHelper;
import app.emoticon.EmoticonView;

import com.bumptech.glide.Glide;
import app.reader.AccountManager;
import app.reader.SupportApi;
import app.cache.CacheManager;
import app.chatpanel.ChatPanelConfig;
import app.chat.ui.DynamicsListMapper;
import app.util3.AppNavigator;
import app.util3.EmojiHelper;
import app.util3.StringUtils;
import app.util3.UiUtils;
import app.support.UiState;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DynamicsPanel extends SFDynamicChatPanel implements EmoticonView {
    /**
     * The three holders stay null until their getters create them on first use, so always read
     * them through getDefaultEmojiData, getUserWidgetGroupData and getPhraseData rather than
     * through the fields.
     */
    private UiState<List<UserWidgetGroup>> userWidgetGroupData;
    private SingleEventLiveData<LinkedHashMap<String, String>> defaultEmojiData;
    private MutableLiveData<List<String>> phraseData;
    /**
     * Collects every subscription started by getEmojiData and getCommonlyUsed so that release can
     * stop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Kept as a field so that onPhraseChanged pushes new phrase lists into the same adapter that
     * initView attaches to the second list.
     */
    private final PhraseAdapter phraseAdapter = new PhraseAdapter();

    public DynamicsPanel(Context context) {
        super(context);
        UiUtils.init(context);
        initView(context);
    }

    public DynamicsPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        UiUtils.init(context);
        initView(context);
    }

    private void initView(Context context) {
        // The lifecycle owner is set here only for a FragmentActivity context, and
        // observeEmojiData and observePhrases register nothing when the binding has no owner.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            getBinding().setLifecycleOwner(activity);
        }

        // 常用语
        MarginDecoration marginDecoration = new MarginDecoration(15, 20);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP);
        getBinding().secondRecyclerView.setLayoutManager(layoutManager);
        getBinding().secondRecyclerView.addItemDecoration(marginDecoration);
        getBinding().secondRecyclerView.setAdapter(phraseAdapter);
        // Tapping a phrase chip inserts its text at the cursor of the chat input through
        // insertText.
        phraseAdapter.setPhraseListener(s -> insertText(s));

        getBinding().thirdFrameLayout.setOnClickListener(v -> AppNavigator.openDressUp(v.getContext(), 3));

        getBinding().firstFrameLayout.setVisibility(View.GONE);

        getBinding().firstLinearLayout.setBackgroundColor(StringUtils.getColor(R.color.color_F5F6F5));
        ((FrameLayout.LayoutParams)getBinding().secondRecyclerView.getLayoutParams()).topMargin = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_30);
        getBinding().firstLinearLayout.getLayoutParams().height = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_564);

        getBinding().firstRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),7));
        // removeItemDecorationAt throws IndexOutOfBoundsException when the list holds no
        // decoration, so this step requires one to exist already; it is replaced with a spacing
        // decoration matching the seven-column grid.
        getBinding().firstRecyclerView.removeItemDecorationAt(0);
        getBinding().firstRecyclerView.addItemDecoration(new GridSpacingItemDecoration(7, StringUtils.getDimen(com.sf.login.R.dimen.sf_px_15), StringUtils.getDimen(com.sf.login.R.dimen.sf_px_20),false));

        // The margin is adjusted only when the tab strip sits in a LinearLayout, because casting
        // any other parent's params would throw ClassCastException.
        if (getBinding().tabLayout.getLayoutParams() instanceof LinearLayout.LayoutParams){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getBinding().tabLayout.getLayoutParams();
            layoutParams.leftMargin = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_16);
            getBinding().tabLayout.setLayoutParams(layoutParams);
        }

        // 获取emoji
        observeEmojiData();
        // The observers registered just above must already exist when the loads run, because the
        // cached paths set their values synchronously during these calls.
        getEmojiData();

        // 获取常用语
        observePhrases();
        getCommonlyUsed();
    }


    public static List sanitizeList(List list) throws Exception {
        EmojiHelper.setEmojiList(list);
        return list;
    }

    /**
     * The mapped items are ignored; the shared EmojiHelper.emojiMap is published instead, which
     * fires onDefaultEmojiChanged and rebuilds the tabs.
     */
    private void loadDefaultEmojis(List items) throws Exception {
        SingleEventLiveData<LinkedHashMap<String, String>> defaultEmojiData = getDefaultEmojiData();
        defaultEmojiData.setValue(EmojiHelper.emojiMap);
    }


    /**
     * Builds the tabs in a fixed order: the first widget group if it is active, then the default
     * emoji tab when any default emoji exists, then every other active group in list order.
     * onTabChanged relies on this order.
     */
    @NonNull
    private List<TabLayout.Tab> getTabsData() {
        List<TabLayout.Tab> list = new ArrayList<>();
        List<UserWidgetGroup> groups = getUserWidgetGroupData().getData().getValue();
        if (groups != null && groups.size() > 0) {
            UserWidgetGroup group = groups.get(0);
            if (group != null && group.isActivate()) {
                TabLayout.Tab tab = getBinding().tabLayout.newTab();
                SFCPCustomTabView tabView = new SFCPCustomTabView(getContext());
                tabView.setViewStyle(getConfigBuilder().getMode());
                tabView.setTabData(Glide.with(getContext()).load(group.getKvImg()));
                tab.setCustomView(tabView);
                list.add(tab);
            }
        }
        // 默认表情
        List<EmojiHelper.EmojiItem> emojiItems = new ArrayList<>(EmojiHelper.emojiItems);
        if (!emojiItems.isEmpty() && emojiItems.size() > 0) {
            int index = 0;
            // The default tab's icon is the eleventh emoji when there are at least 11 items,
            // otherwise the first; with 8 items it uses index 0, with 30 items index 10.
            if (emojiItems.size() >= 11) {
                index = 10;
            }
            String icon = emojiItems.get(index).url;

            TabLayout.Tab tab = getBinding().tabLayout.newTab();
            SFCPCustomTabView tabView = new SFCPCustomTabView(getContext());
            tabView.setViewStyle(1);
            tabView.setTabData(Glide.with(getContext()).load(icon));
            tab.setCustomView(tabView);
            list.add(tab);
        }
        // The loop starts at index 1 because group 0 was already placed before the default tab,
        // and inactive groups get no tab.
        if (groups != null && groups.size() > 1) {
            for (int i = 1; i < groups.size(); i++) {
                UserWidgetGroup group = groups.get(i);
                if (group != null && group.isActivate()) {
                    TabLayout.Tab tab = getBinding().tabLayout.newTab();
                    SFCPCustomTabView tabView = new SFCPCustomTabView(getContext());
                    tabView.setViewStyle(getConfigBuilder().getMode());
                    tabView.setTabData(Glide.with(getContext()).load(group.getKvImg()));
                    tab.setCustomView(tabView);
                    list.add(tab);
                }
            }
        }
        return list;
    }

    private void insertText(String text) {
        EditText etInput = getEtchattinginput();
        if (etInput != null) {
            // getSelectionStart gives -1 when the input has no selection; the insert point is
            // clamped to 0 for that case and to the text length when it runs past the end, so with
            // 5 characters an index of 8 becomes 5.
            int index = etInput.getSelectionStart();
            // 索引出界
            if (index > 0 && index > etInput.getEditableText().length()) {
                index = etInput.getEditableText().length();
            }
            etInput.getEditableText().insert(index > 0 ? index : 0, text);
        }
    }

    /**
     * Both change handlers ignore their argument and rebuild the whole tab list from the current
     * emoji and widget group state.
     */
    private void onDefaultEmojiChanged(LinkedHashMap<String, String> emojiItems) {
        // 设置tab
        setTabs(getTabsData());
    }

    private void onTabDataChanged(List<UserWidgetGroup> items) {
        // 设置tab
        setTabs(getTabsData());
    }

    private void onPhraseChanged(List<String> value) {
        phraseAdapter.setItems(value);
    }

    private void onWidgetSelected(View v, int position, UserWidget item) {
        // 部件表情
        insertUserWidget(getEtchattinginput(), item);
    }

    private void onDefaultEmojiSelected(View v, int position, EmojiHelper.EmojiItem item) {
        // 默认表情
        insertEmoticon(getEtchattinginput(), item);
    }

    private void observeEmojiData() {
        LifecycleOwner lifecycleOwner = getBinding().getLifecycleOwner();
        if (lifecycleOwner != null) {
            SingleEventLiveData<LinkedHashMap<String, String>> defaultEmojiData = getDefaultEmojiData();
            defaultEmojiData.observe(lifecycleOwner, this::onDefaultEmojiChanged);

            UiState<List<UserWidgetGroup>> uiState = getUserWidgetGroupData();
            uiState.getData().observe(lifecycleOwner, this::onTabDataChanged);
        }
    }

    private void observePhrases() {
        LifecycleOwner lifecycleOwner = getBinding().getLifecycleOwner();
        if (lifecycleOwner != null) {

            // 常用语
            MutableLiveData<List<String>> mutableLiveData = getPhraseData();
            mutableLiveData.observe(lifecycleOwner, this::onPhraseChanged);
        }
    }

    /**
     * Positions here count only active groups, because inactive groups get no tab; a position
     * outside that filtered list leaves the current adapter unchanged.
     */
    private void showEmojiPage(RecyclerView rvEmoji, int position) {
        List<UserWidgetGroup> groups = getUserWidgetGroupData().getData().getValue();
        List<UserWidgetGroup> clone = new ArrayList<>();
        if (groups != null) {
            for (UserWidgetGroup group : groups) {
                if (group.isActivate()) {
                    clone.add(group);
                }
            }
        }

        // 匹配当前tab
        if (position <= clone.size() - 1 && position >= 0) {
            UserWidgetGroup currentGroup = clone.get(position);
            EmojiAdapter emojiAdapter = new EmojiAdapter();
            emojiAdapter.setItems(currentGroup.getItems());
            emojiAdapter.setEmojiListener(this::onWidgetSelected);
            rvEmoji.setAdapter(emojiAdapter);
        }
    }

    @Override
    public void onTabChanged(RecyclerView recyclerView, TabLayout.Tab tab) {
        // Position 0 is the first widget group and 1 the default emoji set; without an active first
        // group these two swap. From 2 on, the widget groups resume one index lower, so tab 3 shows
        // the active group at index 2.
        int position = tab.getPosition();
        List<UserWidgetGroup> groups = getUserWidgetGroupData().getData().getValue();
        boolean leadGroup = groups != null && !groups.isEmpty() && groups.get(0) != null && groups.get(0).isActivate();
        if (!leadGroup && position <= 1) {
            position = 1 - position;
        }

        // Example with an inactive first group and two later active groups: tab 0 becomes position
        // 1 and shows the default emoji, tab 1 becomes position 0 and shows the first active
        // group, and tab 2 shows active group index 1.
        switch (position) {
            case 0: {
                showEmojiPage(recyclerView, position);
                break;
            }
            // 默认表情
            case 1: {
                // A fresh adapter is built on every tab change, reading the shared
                // EmojiHelper.emojiItems list.
                DefaultEmojiAdapter defaultEmojiAdapter = new DefaultEmojiAdapter();
                defaultEmojiAdapter.setItems(EmojiHelper.emojiItems);
                defaultEmojiAdapter.setEmojiListener(this::onDefaultEmojiSelected);
                recyclerView.setAdapter(defaultEmojiAdapter);
                break;
            }
            default: {
                showEmojiPage(recyclerView, position - 1);
                break;
            }
        }
    }

    /**
     * Reads the string from getPhraseCacheKey as a JSON array of phrases. When that string is
     * empty, fails to parse, or yields no non-empty phrase, the phrases are loaded through
     * loadPhrases instead.
     */
    public void getCommonlyUsed() {
        String cacheKey = getPhraseCacheKey();
        if (!TextUtils.isEmpty(cacheKey)) {
            List<String> phrases = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(cacheKey);
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); ++i) {
                        // Empty entries are dropped, so an array of "hi", "" and "ok" gives the
                        // two phrases hi and ok.
                        String phrase = array.optString(i, "");
                        if (!StringUtils.isEmpty(phrase)) {
                            phrases.add(phrase);
                        }
                    }
                }
                if (!phrases.isEmpty()) {
                    getPhraseData().setValue(phrases);
                } else {
                    // 获取常用语
                    disposables.add(loadPhrases(getPhraseData()).subscribe());
                }
            } catch (Exception e) {
                // Any exception while parsing, not just JSONException, is logged and falls back to
                // the remote phrase load.
                L.e(e);
                disposables.add(loadPhrases(getPhraseData()).subscribe());
            }
        } else {
            // 获取常用语
            disposables.add(loadPhrases(getPhraseData()).subscribe());
        }
    }

    /**
     * The EmoticonView methods below delegate to EmoticonHelper, passing this panel as the view.
     */
    @Override
    public void savePhraseCache(String phrases) {
        EmoticonHelper.savePhraseCache(this, phrases);
    }

    @Override
    public Disposable loadEmotions() {
        return EmoticonHelper.loadEmotions(this);
    }

    @Override
    public Observable loadPhrases(MutableLiveData phrases) {
        return EmoticonHelper.loadPhrases(this, phrases);
    }

    @Override
    public Observable loadEmojiGroups(UiState emotionList) {
        return EmoticonHelper.loadEmojiGroups(this, emotionList);
    }

    @Override
    public ChatPanelConfig getConfigBuilder() {
        // A new configuration is built on each call, with a Glide request manager for this
        // context, night mode off and mode 1.
        return new ChatPanelConfig.Builder()
                .withPayload(Glide.with(getContext()))
                .withNightMode(false)
                .withMode(1)
                .build();
    }

    @Override
    public int getMaxLength(EditText chattingEditt) {
        return EmoticonHelper.getMaxLength(this, chattingEditt);
    }

    @Override
    public void insertEmoticon(EditText etInput, EmojiHelper.EmojiItem item) {
        EmoticonHelper.insertEmoticon(this, etInput, item);
    }

    @Override
    public void insertUserWidget(EditText etInput, UserWidget item) {
        EmoticonHelper.insertUserWidget(this, etInput, item);
    }

    @Override
    public String getPhraseCacheKey() {
        return EmoticonHelper.getPhraseCacheKey(this);
    }

    /**
     * Creates the holder once and reuses it afterwards, so observers and writers share a single
     * instance.
     */
    public SingleEventLiveData<LinkedHashMap<String, String>> getDefaultEmojiData() {
        if (defaultEmojiData == null) {
            defaultEmojiData = new SingleEventLiveData<>();
        }
        return defaultEmojiData;
    }


    public UiState<List<UserWidgetGroup>> getUserWidgetGroupData() {
        if (userWidgetGroupData == null) {
            userWidgetGroupData = new UiState<>();
        }
        return userWidgetGroupData;
    }

    public MutableLiveData<List<String>> getPhraseData() {
        if (phraseData == null) {
            phraseData = new MutableLiveData<>();
        }
        return phraseData;
    }

    /**
     * Stops the emoji and phrase loads still running for this panel.
     */
    public void release() {
        // clear, unlike dispose, leaves the composite able to accept new subscriptions, so loads
        // can be started again after release.
        disposables.clear();
    }

    public void showPlaceholder() {
        // Only shows the divider; nothing in this class hides it again.
        getBinding().dividerView.setVisibility(VISIBLE);
    }

    public void getEmojiData() {
        // Fetches the cached "emotions" list on the io scheduler, maps it, and delivers it on the
        // main thread, where loadDefaultEmojis publishes the emoji map; errors are logged and not
        // rethrown.
        disposables.add(SupportApi.getInstance().getCachedStringList("emotions")
                .subscribeOn(Schedulers.io())
                .map(DynamicsListMapper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(items -> loadDefaultEmojis((List) items))
                .doOnError(e -> L.e((Throwable) e))
                .subscribe());

        // Widget groups are loaded only for a signed-in account; without one the widget data is
        // never set, and the tabs are built from default emoji alone.
        if (AccountManager.getInstance().hasAccount()) {
            // The cache key embeds the account id, so each account reads its own cached groups.
            String cacheKey = String.format("emoji_cache_key_%s", AccountManager.getInstance().getAccountId());
            String cache = CacheManager.getCommonCache().getString(cacheKey);
            if (!TextUtils.isEmpty(cache)) {
                List<UserWidgetGroup> list = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(cache);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.optJSONObject(i);
                        if (jsonObject != null) {
                            UserWidgetGroup group = UserWidgetGroup.parse(jsonObject);
                            // Objects that fail to parse and inactive groups are skipped, so the
                            // published list holds only active groups.
                            if (group != null && group.isActivate()) {
                                list.add(group);
                            }
                        }
                    }
                    // Setting the value fires onTabDataChanged, which rebuilds the tabs.
                    getUserWidgetGroupData().getData().setValue(list);
                } catch (JSONException e) {
                    L.e(e);
                    // A malformed cache falls back to loading the groups through EmoticonHelper,
                    // as an empty cache does below.
                    disposables.add(EmoticonHelper.loadEmojiGroups(this, getUserWidgetGroupData()).subscribe());
                }
            } else {
                disposables.add(EmoticonHelper.loadEmojiGroups(this, getUserWidgetGroupData()).subscribe());
            }
        }
    }
}
