/*
 * Lets the user pick a friend. On start it reads which screen opened it, asks
 * SearchFriendsViewModel to load friends for that source, and shows results in two RecyclerViews
 * fed by the view model's adapters. Typing filters the loaded friends by nickname into the recent
 * list, and falls back to a server search when nothing matches and the network is up; clearing the
 * text shows the cached recent contacts again. A picked friend arrives as a UserOpenValue on
 * EventBus, which puts the nickname at the front of a comma-separated recent list in preferences
 * and closes the screen.
 */
package com.sf.ui.chat.novel.reader;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.ui.CustomLinearLayoutManager;
import com.sf.view.ui.ObserveScrollView;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivitySearchFreiendsBinding;
import com.calvitra.ui.SFClearEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.event.model.UserOpenValue;

import app.reader.PrefsHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchFriendsActivity extends BaseFragmentActivity implements SFClearEditText.TextChangeListener {

    private static final String PAGE_NAME = "搜索好友页";

    private SfActivitySearchFreiendsBinding binding;
    private SearchFriendsViewModel viewModel;
    /**
     * Which screen launched this one, as set by parseSourceType; it stays 0 when that is unknown.
     */
    private int sourceType = 0;

    private RecyclerView recentRecyclerView;
    private RecyclerView searchRecyclerView;
    private CustomLinearLayoutManager recentLayoutManager;
    private CustomLinearLayoutManager searchLayoutManager;
    private SFClearEditText searchInput;
    private ObserveScrollView scrollView;
    private String keyword;

    /**
     * Maps the launcher name in the "type" extra to a source number by substring, and the first
     * match wins. A missing extra or an unlisted name keeps the default 0, and 7 also switches the
     * title text in onCreate.
     */
    private void parseSourceType() {
        String type = getIntent().getStringExtra("type");
        if (type == null) {
            return;
        }
        if (type.contains("ComicCommentListActivity")) {
            sourceType = 0;
        } else if (type.contains("ComicDetailListActivity")) {
            sourceType = 1;
        } else if (type.contains("AlbumCommentActivity")) {
            sourceType = 2;
        } else if (type.contains("CommentGatherActivity")) {
            sourceType = 3;
        } else if (type.contains("MyCommentListActivity")) {
            sourceType = 4;
        } else if (type.contains("DynamicDetailActivity")) {
            sourceType = 5;
        } else if (type.contains("CreateMyMessageActivity")) {
            sourceType = 6;
        } else if (type.contains("MyMessageListActivity")) {
            sourceType = 7;
        }
    }

    /**
     * 显示最近联系人
     */
    private void showRecentContacts() {
        // Does nothing unless the view model and both title views exist. It then marks the list as
        // not refreshing and empty, and reloads recent contacts from the local cache.
        if (viewModel != null && binding.title != null && binding.ivImageIcon != null) {
            //title
            binding.title.setText(StringUtils.localize("最近联系"));
            //显示最近联系人
            binding.recentlyContactFriendsTitle.setVisibility(View.VISIBLE);
            viewModel.isRefreshing.set(false);
            viewModel.isEmpty.set(true);
            viewModel.loadFromLocalCache();
        }
    }

    /**
     * Keeps recent nicknames as a most-recent-first list, with each name followed by a comma. An
     * earlier copy is removed first so a name appears once. Example: with "b,a," stored, saving
     * "a" first cuts it to "b," and then prepends it, giving "a,b,".
     */
    public void saveRecentContact(String name) {
        SharedPreferences prefsImpl = PrefsHolder.getInstance().getSfClientPrefs();
        String recentContacts = prefsImpl.getString("recentlyContactFriends", "");
        if (recentContacts.contains(name + ",")) {
            recentContacts = removeKeyword(recentContacts, name);
        }
        StringBuilder builder = new StringBuilder(recentContacts);
        builder.insert(0, name + ",");
        SharedPreferences.Editor editor = prefsImpl.edit();
        editor.putString("recentlyContactFriends", builder.toString());
        editor.apply();
    }

    /**
     * Removes every whole entry equal to keyword, with its comma. Pattern.quote makes regex
     * characters in keyword match literally. Example: ("x,y,x,", "x") gives "y,".
     */
    public static String removeKeyword(String entries, String keyword) {
        StringBuffer sb = new StringBuffer();
        // The lookbehind lets a match start only at the beginning or right after a comma, so
        // removing "x" leaves an entry like "ax," intact.
        Pattern pattern = Pattern.compile("(?<![^,])(" + Pattern.quote(keyword) + ",)");
        Matcher matcher = pattern.matcher(entries);
        while (matcher.find()) {
            String s = matcher.group(1);
            matcher.appendReplacement(sb, "");
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * The reverse of showRecentContacts, under the same guard: it marks the view model as
     * refreshing and not empty, and hides the recent-contacts heading.
     */
    private void enterSearchMode() {
        if (viewModel != null && binding.title != null && binding.ivImageIcon != null) {
            viewModel.isRefreshing.set(true);
            binding.recentlyContactFriendsTitle.setVisibility(View.GONE);
            viewModel.isEmpty.set(false);
        }
    }

    /**
     * True only for an EditText when the touch falls outside its window-relative bounds. The
     * strict comparisons count a touch on the exact edge as outside. Any other view, or null,
     * gives false.
     */
    public boolean isOutsideView(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left
                    + view.getWidth();
            // 保留点击EditText的事件
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger-down can dismiss the keyboard. If focus is in an EditText and the touch
        // lands outside it, the soft input is hidden, and the event still goes through normal
        // dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isOutsideView(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and fall back to this activity's own onTouchEvent
        // when nothing consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_search_freiends);
        binding.recentlyContactFriendsLayout.setVisibility(View.GONE);
        viewModel = new SearchFriendsViewModel(this);
        binding.setViewModel(viewModel);

        setupStatusBar();

        // Must run before loadFriends further down, which passes sourceType to the view model.
        parseSourceType();

        // Subscribes on an IO thread and delivers on the main thread. Emitted values and
        // completion are ignored, and errors are only printed.
        viewModel.loadSignal().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(signal -> {
        }, err -> {
            err.printStackTrace();
        }, () -> {
        });

        // 返回按钮
        binding.searchCancel.setOnClickListener(v -> {
            onBackClick(v);
        });

        // Both lists get the same setup, and paging is driven by the scroll view's listener below
        // rather than by the lists themselves.
        recentLayoutManager = new CustomLinearLayoutManager(this);
        recentLayoutManager.setVerticalScrollEnabled(false);
        recentLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recentRecyclerView = binding.recentlyListView;
        recentRecyclerView.setLayoutManager(recentLayoutManager);    //加好线性布局
        recentRecyclerView.setAdapter(viewModel.recentAdapter);

        searchLayoutManager = new CustomLinearLayoutManager(this);
        searchLayoutManager.setVerticalScrollEnabled(false);
        searchLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRecyclerView = binding.friendsListView;
        searchRecyclerView.setLayoutManager(searchLayoutManager);    //加好线性布局
        searchRecyclerView.setAdapter(viewModel.friendsAdapter);

        searchInput = binding.inputSearch;
        searchInput.setListener(this);
        // Any editor action, such as the keyboard's search key, switches to search mode and is
        // consumed.
        searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v,actionId,event));

        scrollView = binding.scrollView;
        scrollView.setScrollListener((x, y, oldx, oldy) -> onScrolled(x,y,oldx,oldy));


        binding.title.setText(StringUtils.localize("最近联系"));
        //标题
        binding.layoutTitle.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchFriendsActivity.this.finish();
            }
        });

        loadFriends();
        //根据不同的类型, 标题显示不同的文字.
        if (sourceType == 7) {
            binding.layoutTitle.titleText.setText(StringUtils.localize("选择私信的好友"));
        } else {
            binding.layoutTitle.titleText.setText(StringUtils.localize("选择好友"));
        }

        // Registered last, once the views and the view model exist for onEventBusCallBack; it is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);        //注册
    }

    private void onBackClick(View view) {
        finish();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        enterSearchMode();
        return true;
    }

    /**
     * Counts the search list's items after the last visible one. Example: 40 items with item 32
     * last visible gives 8, which is within 10, so loadMore runs when y > oldy.
     */
    private void onScrolled(int x, int y, int oldx, int oldy) {
        int lastVisibleItemPosition = searchLayoutManager.findLastVisibleItemPosition();
        int count = searchLayoutManager.getItemCount() - lastVisibleItemPosition;
        if (count <= 10 ) {
            // 当距离底部加载余量不超过10的时候，进行加载操作
            if (y > oldy) {
                // 正在向下滑动
                viewModel.loadMore();
            }
        }
    }

    private void loadFriends() {
        if (viewModel != null) {
            // Does nothing if the view model is missing; otherwise the parsed source is handed
            // over before refresh starts the load.
            viewModel.setEnterType(sourceType);
            viewModel.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);        //反注册
    }

    @Subscribe
    public void onEventBusCallBack(UserOpenValue event) {
        // Any UserOpenValue posted while this screen is registered, such as one from a friend
        // row's click, saves that user's nickname as a recent contact when there is one, then
        // closes the screen.
        if (event == null) {
            return;
        }

        UserOpenInfo userOpenInfo = event.getUserOpenInfo();
        if (userOpenInfo != null) {
            saveRecentContact(userOpenInfo.getNickName());
        }
        finish();
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, PAGE_NAME);
        AnalyticsUtils.onPageEnd(PAGE_NAME);
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, PAGE_NAME);
        AnalyticsUtils.onPageStart(PAGE_NAME);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        keyword = s.toString();
        // Clearing the box goes back to the cached recent contacts.
        if (keyword == null || keyword.length() == 0) {
            showRecentContacts();
        } else {
            enterSearchMode();
            List<FriendsItemViewModel> itemViewModels = new ArrayList<>();
            if (viewModel != null && viewModel.friendsAdapter != null && viewModel.recentAdapter != null) {
                // Collects the friends whose nickname contains the keyword, matched case by case.
                // Example: with "Dan" and "Bob" loaded, the keyword "an" keeps only "Dan".
                for (int i = 0; i < viewModel.friendsAdapter.getItemCount(); i++) {
                    if (viewModel.friendsAdapter.getItemCount() != 0) {
                        FriendsItemViewModel itemViewModel = viewModel.friendsAdapter.getItem(i);
                        if (itemViewModel != null) {
                            UserOpenInfo userInfo = itemViewModel.getUserInfo();
                            if (userInfo != null) {
                                int index = userInfo.getNickName().indexOf(keyword);
                                if (index != -1) {
                                    itemViewModels.add(itemViewModel);
                                }
                            }
                        }
                    }
                }
                /*
                 * 如果跟订阅列表中的名字匹配不到,进行搜索
                 */
                if (itemViewModels.size() <= 0 && AppUtils.isNetworkAvailable()) {
                    // The server is searched only when no loaded friend matches and the network is
                    // available; local matches skip the search.
                    viewModel.searchUsers(keyword);
                }
                // The recent list is replaced by the local matches, so it is left empty when the
                // server search runs.
                viewModel.recentAdapter.clear();
                viewModel.recentAdapter.addAll(itemViewModels);
            }
        }
    }
}
