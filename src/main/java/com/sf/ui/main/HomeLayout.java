/*
 * Bottom tab bar with three tabs: shelf is index 0, library is 1 and mine is 4. Each tab opens the
 * cached fragment for page type 1005, 1004 or 1006 through AbsHomeLayout.showFragment. Selecting a
 * tab runs switchToTab, which logs an analytics event and opens the page, and then setTabSelected,
 * which greys every tab and highlights the chosen one. Icons use bundled drawables until a
 * bottomIcons URL list arrives, from the network when online or from cache otherwise. Every page
 * open also refreshes the new-message badge, from cached notify counts or else from a network
 * request that is cancelled on detach and re-sent on reattach if it was cut off.
 */
package com.sf.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.pridevik.L;
import com.sf.ui.message.MessageViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;

import java.util.List;

import app.cache.CacheManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.AppConfigManager;
import app.reader.AppConfigManager2;
import app.reader.SupportApi;
import app.reader.DynamicsRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.net.ApiResult;

import app.util3.StringUtils;
import app.util3.AppUtils;
import app.util3.AnalyticsUtils;

/**
 * 底部Tab面板，Main里的Fragment
 */


public class HomeLayout extends AbsHomeLayout implements View.OnClickListener {


    /**
     * Bundle key read by setCurrentFragment for the page type to open; a missing value falls back
     * to 1004, the library page.
     */
    public static final String LAUNCH_PAGE_TYPE_KEY = "launchPageType";
    /**
     * Bundle key under which openPage hands a String url to the opened fragment.
     */
    public static final String URL_KEY = "url";

    public RelativeLayout mainTabLayout, //
            shelfTab //
            , indexTab //
            , mineTab //
    ;
    public TextView newMessageView;

    /**
     * 当前选择的tab
     */
    private int currentTab = 1;
    /**
     * Remote icon URLs for each tab's normal and selected state; for shelf and mine an empty value
     * falls back to the bundled drawable.
     */
    private String shelfNormalUrl, shelfSelectedUrl, indexNormalUrl, indexSelectedUrl, mineNormalUrl, mineSelectedUrl;
    /**
     * Pending bottomIcons request, disposed before each new requestBottomIcons call.
     */
    private Disposable iconSubscription;
    /**
     * In-flight message-count request; disposed when a new one starts or when the view detaches.
     */
    private Disposable messageSubscription;
    /**
     * Set on detach only when a message request was still running, so onAttachedToWindow re-sends
     * it once.
     */
    private boolean messageRequestCancelled;
    private ImageView indexIcon, shelfIcon, mineIcon;
    private TextView shelfText, indexText, mineText;

    public HomeLayout(Context context) {
        super(context);
        initViews();
    }

    public HomeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Child mode picks the starting tab: modes 0, 1 and 4 select the tab with the same index,
        // and any other mode keeps the default 1 (library).
        int mode = AppConfigManager2.getInstance().getChildMode();
        if (mode == 0) {
            currentTab = 0;
        }

        if (mode == 1) {
            currentTab = 1;
        }

        if (mode == 4) {
            currentTab = 4;
        }
        // Inflating main_page into this layout must happen before the findViewById calls below can
        // find anything.
        LayoutInflater.from(getContext()).inflate(R.layout.main_page, this);

        mainTabLayout = findViewById(R.id.main_tab_layout);
        shelfTab = findViewById(R.id.main_tab_container1);
        indexTab = findViewById(R.id.main_tab_container2);
        mineTab = findViewById(R.id.main_tab_container5);
        newMessageView = findViewById(R.id.tvHasNewMessage);

        shelfTab.setOnClickListener(this);
        indexTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);
        shelfIcon = findViewById(R.id.main_tab_image1);
        indexIcon = findViewById(R.id.main_tab_image2);
        mineIcon = findViewById(R.id.main_tab_image5);
        shelfText = findViewById(R.id.main_tab_tv1);
        indexText = findViewById(R.id.main_tab_tv2);
        mineText = findViewById(R.id.main_tab_tv5);

        // Runs after every view is bound, because it draws icons and opens the first page.
        initState();

    }


    /**
     * Resets all three tabs to the unselected look: grey text and normal icons, using the remote
     * normal URL when set and the bundled drawable otherwise. The library icon always uses its
     * drawable.
     */
    private void refreshTabs() {
        Glide.with(getContext())
                .load(TextUtils.isEmpty(shelfNormalUrl) ? R.drawable.shelf_normal_new : shelfNormalUrl)
                .placeholder(R.drawable.shelf_normal_new)
                .into(shelfIcon);
        Glide.with(getContext())
                .load(R.drawable.index_normal)
                .placeholder(R.drawable.index_normal)
                .into(indexIcon);
        Glide.with(getContext())
                .load(TextUtils.isEmpty(mineNormalUrl) ? R.drawable.mine_normal_new : mineNormalUrl)
                .placeholder(R.drawable.mine_normal_new)
                .into(mineIcon);
        shelfText.setTextColor(StringUtils.getColor(R.color.color_B6B6B6));
        indexText.setTextColor(StringUtils.getColor(R.color.color_B6B6B6));
        mineText.setTextColor(StringUtils.getColor(R.color.color_B6B6B6));
    }


    /**
     * Opens the fragment for a page type; a String url is stored under URL_KEY and any other
     * object is dropped. The bundle is never null, so showFragment always applies it as arguments,
     * even when empty.
     */
    private void openPage(final int type, Object url) {
        Bundle b = new Bundle();
        if (url != null && url instanceof String) {
            b.putString(URL_KEY, (String) url);
        }

        // Every page switch re-checks the message badge.
        updateMessageBadge();

        try {
            showFragment(type, b);
        } catch (IllegalStateException e) {
            L.e(e);
        }
    }

    /**
     * Maps a tab index to its page after logging an analytics event: 0 opens 1005, 1 opens 1004
     * and 4 opens 1006. Any other index does nothing.
     */
    private void trackAndOpenTab(int index, JSONObject h5Params, boolean isWebView) {
        switch (index) {
            case 0:
                AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_tab_shelf_main");
                openPage(1005, null);
                break;
            case 1:
                AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_tab_novel_library_main");
                openPage(1004, null);
                break;
            case 4:
                AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_tab_mine_main");
                openPage(1006, null);
                break;
            default:
                break;
        }
    }

    private void disposeIconRequest() {
        if (iconSubscription != null) {
            iconSubscription.dispose();
            iconSubscription = null;
        }
    }

    /**
     * Draws all tabs unselected, selects currentTab through the UI thread and then starts loading
     * remote icons, whose arrival highlights currentTab again.
     */
    private void initState() {
        refreshTabs();
        StringUtils.runOnUiThread(() -> {
            selectCurrentTab();
        });
        requestBottomIcons();
    }

    /**
     * optLong reads missing counts as 0. When all four are zero or less, the badge is hidden and
     * the stored new-message state is cleared. Otherwise the badge is shown and the whole object
     * goes to handlePocketPush; for example {"newPmNum": 2} shows it.
     */
    private void updateNewMessageBadge(JSONObject jsonObject) {
        long newCommentNum = jsonObject.optLong("newCommentNum");
        long newFavNum = jsonObject.optLong("newFavNum");
        long newFansNum = jsonObject.optLong("newFansNum");
        long newPmNum = jsonObject.optLong("newPmNum");
        if ((newCommentNum <= 0) && (newFavNum <= 0) && (newFansNum <= 0) && (newPmNum <= 0)) {
            newMessageView.setVisibility(View.GONE);
            AppConfigManager.clearNewMessage();
        } else {
            newMessageView.setVisibility(View.VISIBLE);
            AppConfigManager.getInstance()
                    .handlePocketPush(jsonObject);
        }
    }

    /**
     * Reselecting the current tab returns early, so its page is not reopened and no analytics
     * event is logged.
     */
    public void selectTab(int tab) {
        if (tab == currentTab) {
            return; // Tab is selected
        }
        switchToTab(tab);
        setTabSelected(tab);
    }

    /**
     * 控制底部Tab栏的可见性，仅在书架Tab时生效
     */
    public void setTabVisible(boolean visible) {
        // Takes effect only while the shelf tab (0) is current; on other tabs the bar keeps its
        // present visibility.
        if (mainTabLayout != null && currentTab == 0) {
            mainTabLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * When logged in, any positive cached count shows the badge and skips the network. An empty
     * cache or all-zero counts triggers a fresh request, and an all-zero cache does not hide the
     * badge here; only the network result does. When logged out, the badge is hidden.
     */
    public void updateMessageBadge() {
        if (AccountManager.getInstance().hasAccount()) {
            String tempJson = CacheManager.getCommonCache().getString(MessageViewModel.notifyCountCacheKey());
            boolean interval = true;
            if (!TextUtils.isEmpty(tempJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(tempJson);
                    long newCommentNum = jsonObject.optLong("newCommentNum");
                    long newFavNum = jsonObject.optLong("newFavNum");
                    long newFansNum = jsonObject.optLong("newFansNum");
                    long newPmNum = jsonObject.optLong("newPmNum");
                    if ((newCommentNum > 0) || (newFavNum > 0) || (newFansNum > 0) || (newPmNum > 0)) {
                        newMessageView.setVisibility(View.VISIBLE);
                        interval = false;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unparseable cached JSON also skips the network request, leaving the badge as
                    // it was.
                    interval = false;
                }

            }

            if (interval) {
                requestMessageCount();
            }
        } else {
            newMessageView.setVisibility(View.GONE);
        }
    }

    /**
     * Needs both a network connection and an account, otherwise it returns silently. Responses are
     * handled on the main thread by handleMessageResult, and errors are only printed.
     */
    public void requestMessageCount() {
        if (AppUtils.isNetworkAvailable() && AccountManager.getInstance().hasAccount()) {
            if (messageSubscription != null) {
                // Disposing the earlier request keeps an older response from updating the badge
                // after a newer request starts.
                messageSubscription.dispose();
            }
            messageSubscription = DynamicsRepository.getInstance()
                    .getUserNotifyInfo2()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleMessageResponse, Throwable::printStackTrace, () -> {
                    });
        }
    }

    private void handleMessageResponse(ApiResult json) throws Exception {
        handleMessageResult(json);
    }

    public int getTabIndex() {
        return currentTab;
    }

    /**
     * Only a successful result whose data is a non-null JSONObject updates the badge; other
     * results leave it unchanged.
     */
    private void handleMessageResult(ApiResult result) {
        if (result.isSuccess()) {
            JSONObject json = (JSONObject) result.getData();
            if (json != null) {
                updateNewMessageBadge(json);
            }
        }
    }

    /**
     * Bypasses selectTab's same-tab check, so the starting tab opens even though currentTab
     * already equals it.
     */
    private void selectCurrentTab() {
        switchToTab(currentTab);
        setTabSelected(currentTab);
    }

    /**
     * Online and cached icon lists are applied the same way.
     */
    private void onIconUrlsLoaded(List iconUrls) throws Exception {
        setIconUrlData(iconUrls);
    }

    private void onIconUrlsFallback(List iconUrls) throws Exception {
        setIconUrlData(iconUrls);
    }

    @Override
    public void onClick(View v) {
        // Container ids map to the tab indices 0, 1 and 4 that trackAndOpenTab understands.
        switch (v.getId()) {
            case R.id.main_tab_container1:
                selectTab(0);
                break;
            case R.id.main_tab_container2:
                selectTab(1);
                break;
            case R.id.main_tab_container5:
                selectTab(4);
                break;
            default:
                break;
        }
    }

    /**
     * Clears every URL, then applies the list only when it has at least 8 entries. Entries 0, 1
     * and 3 are the selected icons and 4, 5 and 7 the normal ones, for shelf, library and mine.
     * For example, an 8-item list gives shelfSelectedUrl item 0 and shelfNormalUrl item 4. A
     * shorter or null list leaves the URLs empty without redrawing, so the drawables return at the
     * next tab change.
     */
    private void setIconUrlData(List<String> iconUrls) {
        resetIconData();
        if (!(iconUrls == null || iconUrls.size() <= 7)) {
            shelfNormalUrl = iconUrls.get(4);
            shelfSelectedUrl = iconUrls.get(0);
            indexNormalUrl = iconUrls.get(5);
            indexSelectedUrl = iconUrls.get(1);
            mineNormalUrl = iconUrls.get(7);
            mineSelectedUrl = iconUrls.get(3);
            setTabSelected(currentTab);
        }
    }

    private void resetIconData() {
        shelfNormalUrl = "";
        shelfSelectedUrl = "";
        indexNormalUrl = "";
        indexSelectedUrl = "";
        mineNormalUrl = "";
        mineSelectedUrl = "";
    }

    /**
     * Greys every tab through refreshTabs, then gives the chosen one its selected icon and dark
     * text; for an index other than 0, 1 or 4, every tab stays unselected.
     */
    private void setTabSelected(int index) {
        refreshTabs();
        AppConfigManager2.getInstance().isTraditionalChinese();
        switch (index) {
            case 0:
                Glide.with(getContext())
                        .load(TextUtils.isEmpty(shelfSelectedUrl) ? R.drawable.shelf_selected_new : shelfSelectedUrl)
                        .placeholder(R.drawable.shelf_selected_new)
                        .into(shelfIcon);
                shelfText.setTextColor(StringUtils.getColor(R.color.color_333333));
                break;
            case 1:
                Glide.with(getContext())
                        .load(R.drawable.index_selected)
                        .placeholder(R.drawable.index_selected)
                        .into(indexIcon);
                indexText.setTextColor(StringUtils.getColor(R.color.color_333333));
                break;
            case 4:
                Glide.with(getContext())
                        .load(TextUtils.isEmpty(mineSelectedUrl) ? R.drawable.mine_selected_new : mineSelectedUrl)
                        .placeholder(R.drawable.mine_selected_new)
                        .into(mineIcon);
                mineText.setTextColor(StringUtils.getColor(R.color.color_333333));
                break;
            default:
                break;
        }
    }

    /**
     * Cancels any pending icon request, then fetches bottomIcons from the network when online or
     * reads the cached copy when offline. Work runs on the io scheduler and results are applied on
     * the main thread; errors are only printed, keeping the current icons.
     */
    private void requestBottomIcons() {
        disposeIconRequest();
        if (AppUtils.isNetworkAvailable()) {
            iconSubscription = SupportApi.getInstance()
                    .fetchStringList("bottomIcons")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onIconUrlsLoaded, e -> {
                        e.printStackTrace();
                    }, () -> {
                    });
            return;
        }
        iconSubscription = SupportApi.getInstance()
                .getCachedStringList("bottomIcons")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onIconUrlsFallback, e -> {
                    e.printStackTrace();
                }, () -> {
                });
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-sends a message request that detaching had interrupted.
        if (messageRequestCancelled) {
            messageRequestCancelled = false;
            requestMessageCount();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The flag is set only if the request was still running, so a request that already
        // finished is not repeated on reattach.
        if (messageSubscription != null && !messageSubscription.isDisposed()) {
            messageSubscription.dispose();
            messageRequestCancelled = true;
        }
        messageSubscription = null;
        super.onDetachedFromWindow();
    }


    /**
     * Opens the page type stored under LAUNCH_PAGE_TYPE_KEY, defaulting to 1004; a null or empty
     * bundle does nothing. Neither currentTab nor the tab highlight changes.
     */
    public void setCurrentFragment(Bundle pendingInput) {
        if (pendingInput != null && !pendingInput.isEmpty()) {
            int pageType = pendingInput.getInt(LAUNCH_PAGE_TYPE_KEY, 1004);
            openPage(pageType, null);
        }
    }

    /**
     * Only stores the index: no page opens and nothing is highlighted, and a later selectTab with
     * the same index returns early.
     */
    public void setTabIndex(int currentTabIndex) {
        this.currentTab = currentTabIndex;
    }

    /**
     * currentTab is updated even for an index that trackAndOpenTab ignores, so no page opens but
     * later selectTab calls compare against that index.
     */
    public void switchToTab(int tab) {
        trackAndOpenTab(tab, null, false);
        currentTab = tab;
    }

    public void reset() {
    }

}
