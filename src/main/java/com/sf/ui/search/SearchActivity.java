/*
 * Runs a search screen where typing fetches keyword suggestions and pressing search shows a
 * results fragment. Each text edit removes any shown results, records the text as the view model's
 * keyword and requests suggestions, which refill a list shared with the suggestion adapter.
 * Search, a suggestion tap or a call to searchKeyword puts the chosen word into the input field
 * first and only then shows the results fragment. This order matters because the text change would
 * otherwise remove the new fragment. A one-shot flag stops that programmatic text change from
 * starting another suggestion request.
 */
package com.sf.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.ui.base.BaseListActivity;
import com.sf.view.ui.NoAlphaItemAnimator;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.SfActivitySearchListBinding;
import com.calvitra.ui.EmptyLayout;

import app.model.SearchSuggestion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import app.reader.SupportApi;

import com.utils.KeyboardUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import app.util3.StringUtils;
import app.util3.NotchHelper;
import app.util3.ToastUtil;
import app.util3.AnalyticsUtils;
import app.util3.StatusBarUtil;

import app.search.think.ThinkItemAdapter;

import app.net.ApiResult;

public class SearchActivity extends BaseListActivity<SearchViewModel, SfActivitySearchListBinding> {
    private ThinkItemAdapter thinkAdapter;
    /**
     * The suggestion adapter is built on this same list, so it is cleared and refilled in place
     * rather than replaced.
     */
    private ArrayList<SearchSuggestion> suggestions = new ArrayList<>();
    /**
     * One-shot flag: set just before a programmatic setText, then consumed by onSearchTextChanged
     * so that change neither starts a suggestion request nor keeps a stale one.
     */
    private boolean suppressSearch = false;
    /**
     * Starts true and turns false after the first successful suggestion response; searchKeyword
     * uses it to choose which analytics event to log.
     */
    private boolean historyMode = true;
    private Fragment resultFragment = null;
    /**
     * Guards removeResultFragment so it only runs a remove transaction when showResultFragment has
     * added a fragment.
     */
    private boolean resultShown = false;
    /**
     * The pending suggestion request. It is disposed before each new one so a late response for
     * older text cannot overwrite the list.
     */
    private Disposable searchSubscription = null;
    public GridLayoutManager gridLayoutManager;

    @Override
    public int getLayoutId() {
        return com.calvitra.braberio.R.layout.sf_activity_search_list;
    }

    /**
     * Static entry point used by the anonymous TextWatcher to drop the results fragment as soon as
     * the text changes.
     */
    public static void hideResultsStatic(SearchActivity activity) {
        activity.removeResultFragment();
    }

    private void performSearch() {
        AnalyticsUtils.onEvent(this,"count_search_search_btn_click");
        if (viewModel != null) {
            if (!TextUtils.isEmpty(viewModel.keyword)) {
                showResultFragment(0);
                //history
                viewModel.saveHistory(viewModel.keyword);
                KeyboardUtils.hideSoftInput(this);
                return;
            } else {
                //hint
                String hint = binding.inputSearch.getHint().toString();
                if (hint.equals(StringUtils.getString(com.calvitra.base.R.string.search_hit))) {
                    KeyboardUtils.hideSoftInput(this);
                    ToastUtil.show(StringUtils.localize("请输入搜索关键字"));
                    return;
                }
                // setText runs the TextWatcher synchronously, which sets viewModel.keyword to the
                // hint, so the next line builds results for the hint. For example, hint "abc"
                // becomes the keyword "abc".
                binding.inputSearch.setText(hint);
                showResultFragment(0);
                viewModel.saveHistory(viewModel.keyword);
                KeyboardUtils.hideSoftInput(this);
            }

        }
    }

    private void applySearchHint() {
        String stringExtra = getIntent().getStringExtra("searchHint");
        if (!TextUtils.isEmpty(stringExtra)) {
            binding.inputSearch.setHint(stringExtra);
        }
    }

    /**
     * Handles a successful suggestion response. It rebuilds the list with a synthetic first entry
     * of type -1 that offers searching the typed text txt, then adds only items whose type is 13,
     * 7, 9 or 5, tagging each with txt. If data is null the list is left empty.
     */
    private void onSearchResult(String txt, ApiResult result) throws Exception {

        if (result.isSuccess()) {
            L.d("onCreate", result.toString());
            JSONArray data = (JSONArray) result.getData();
            try {
                if (suggestions != null) {
                    suggestions.clear();
                    historyMode = false;
                }
                if (data != null) {
                    SearchSuggestion entry = new SearchSuggestion();
                    entry.setType(-1);
                    entry.setSearchText(txt);
                    entry.setName(String.format(StringUtils.localize("以“%s”为关键字进行搜索"), txt));
                    suggestions.add(entry);
                    for (int s = 0; s < data.length(); s++) {
                        SearchSuggestion suggestion = SearchSuggestion.fromJson(data.getJSONObject(s));
                        if (suggestion.getType() == 13 || suggestion.getType() == 7 || suggestion.getType() == 9 || suggestion.getType() == 5) {
                            suggestion.setSearchText(txt);
                            suggestions.add(suggestion);
                        }
                    }
                }

                viewModel.showNetworkError();
                viewModel.showRetryView();
                thinkAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError o) {
                return;
            }
        }
    }

    /**
     * Any editor action, whatever its id, triggers a search and is reported as handled.
     */
    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        performSearch();
        return true;
    }

    /**
     * Position 0 is the synthetic entry, so its stored search text is used as the keyword; other
     * rows use their display name.
     */
    private void onSuggestionClick(final AdapterView adapterView, View view, int pos, long id) {
        if (suggestions == null || suggestions.size() <= pos || viewModel == null) {
            return;
        }

        SearchSuggestion suggestion = suggestions.get(pos);
        if (pos == 0) {
            viewModel.keyword = suggestion.getSearchText();
        } else {
            viewModel.keyword = suggestion.getName();
        }
        if (viewModel.keyword == null) {
            return;
        }
        // setText fires the TextWatcher, which removes any results; the suppress flag keeps it
        // from starting a suggestion request, and the fragment is shown after that.
        suppressSearch = true;
        binding.inputSearch.setText(viewModel.keyword);
        binding.inputSearch.setSelection(viewModel.keyword.length());
        AnalyticsUtils.onEvent(this,"count_search_search_btn_click");
        showResultFragment(0);
        // The results fragment was created with the displayed keyword. The view model is then
        // switched to the originally typed text before researchKeyword runs.
        viewModel.keyword = suggestion.getSearchText();
        viewModel.researchKeyword();

        AnalyticsUtils.onEvent(this,"count_search_search_result_item_click");
    }

    private void removeResultFragment() {
        try {
            if (!resultShown) return;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(resultFragment);
            // commitAllowingStateLoss lets removal run even after the activity state is saved, so
            // it does not throw in that case.
            ft.commitAllowingStateLoss();
            resultShown = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideKeyboard() {
        NotchHelper.fitStatusBar(binding.statusBar);
    }

    private void showResultFragment(int resultIndex) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Each call creates a new fragment from the current keyword and replaces whatever occupies
        // the container, keeping a reference for later removal.
        ft.replace(com.calvitra.braberio.R.id.search_page_main, resultFragment = SearchContentFragment.newInstance(viewModel.keyword, resultIndex));
        ft.commitAllowingStateLoss();
        // Changes the right-hand button label. closeActivity compares that label with the cancel
        // string to decide between closing and searching.
        viewModel.cancelText.set(StringUtils.localize("取消"));
        resultShown = true;
    }

    @Override
    public void initViewModel(Context context) {
        viewModel = new SearchViewModel(context, "", -1);
        binding.setViewModel(viewModel);
    }

    @Override
    public void closeActivity() {
        // The button closes the screen only while it shows the cancel label, which
        // onSearchTextChanged sets for empty input. Otherwise the button runs a search.
        if (TextUtils.equals(binding.searchCancel.getText(), StringUtils.getString(com.calvitra.base.R.string.cancel))) {
            AnalyticsUtils.onEvent(this,"count_search_back_click");
            super.closeActivity();
        } else {
            performSearch();
        }
    }

    @Override
    public void initData() {
        setupList(binding.swipeRefreshLayout, binding.baseListView, binding.errorLayout, binding.searchCancel, null, binding.statusBar);
        binding.errorLayout.setErrorType(EmptyLayout.STATE_GONE);
        binding.errorLayout.setEmptyImage(com.calvitra.braberio.R.drawable.ic_cash_record_empty);
        binding.errorLayout.setErrorMessage(StringUtils.localize("什么都木有找到呀~"));
        binding.errorLayout.setBackgroundColor(Color.WHITE);
        // Caps-characters input with no IME suggestions, so the platform does not add its own
        // suggestion strip to the app's own suggestions.
        binding.inputSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        hideKeyboard();

        applySearchHint();
        thinkAdapter = new ThinkItemAdapter(this, com.calvitra.braberio.R.layout.search_think_item, suggestions);
        binding.listViewThink.setAdapter(thinkAdapter);

        RecyclerView lv = binding.listView;
        gridLayoutManager = new GridLayoutManager(this, 2);
        lv.setLayoutManager(gridLayoutManager);
        // History is shown as a two-column grid driven by the view model's history adapter,
        // separate from the suggestion list view.
        lv.setAdapter(viewModel.historyAdapter);
        lv.setItemAnimator(new NoAlphaItemAnimator());
        lv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
        binding.inputSearch.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));
        binding.inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires before afterTextChanged, so old results are removed before
                // the new keyword is processed.
                hideResultsStatic(SearchActivity.this);
            }

            @Override
            public void afterTextChanged(Editable s) {
                onSearchTextChanged(s.toString());
            }
        });

        binding.listViewThink.setOnItemClickListener((parent, view, position, id) -> onSuggestionClick(parent, view, position, id));
    }

    public void reloadData() {
        viewModel.clearHistory();
    }

    /**
     * Empty text cancels the pending request, restores the cancel label and removes results.
     * Non-empty text switches the label to search and, unless suppressed, requests suggestions for
     * the text.
     */
    public void onSearchTextChanged(String txt) {
        if (viewModel == null) {
            return;
        }
        viewModel.keyword = txt;
        if (txt == null || txt.length() == 0) {
            if (searchSubscription != null) {
                searchSubscription.dispose();
                searchSubscription = null;
            }
            viewModel.cancelText.set(StringUtils.getString(com.calvitra.base.R.string.cancel));
            viewModel.showNetworkError();
            removeResultFragment();
            return;
        }

        viewModel.cancelText.set(StringUtils.getString(com.calvitra.braberio.R.string.search));
        if (searchSubscription != null) {
            searchSubscription.dispose();
            searchSubscription = null;
        }
        // Runs after the old request is disposed, so even a suppressed change drops any pending
        // stale response.
        if (suppressSearch) {
            suppressSearch = false;
            binding.inputSearch.clearFocus();
            return;
        }
        searchSubscription = SupportApi.getInstance()
                .searchReffers(viewModel.keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onSearchResult(txt, response),
                        error -> error.printStackTrace(),
                        () -> {
                        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press outside the focused EditText the keyboard is hidden first; the event is then
        // dispatched normally either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the event coordinates with the EditText's window bounds using strict inequalities.
     * For a field at (40,100) sized 600x80, a press counts as inside only for 40<x<640 and
     * 100<y<180. A non-EditText or null view counts as not outside.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (((event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom))) {
                // 保留点击焦点Edittext的事件
                if (TextUtils.isEmpty(((EditText) v).getText())) {
                    if (viewModel != null) {
                        viewModel.showNetworkError();
                    }
                } else {
                    if (viewModel != null) {
                        viewModel.showLoadFailed();
                    }
                }
                // A press inside the field keeps the keyboard open. It also switches the
                // view-model state according to whether the field is empty.
                return false;
            } else {
                // 释放
                return true;
            }
        }
        return false;
    }
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        AnalyticsUtils.onEvent(this,"count_search_back_click");
    }

    @Override
    public void onMobPause(){
        AnalyticsUtils.onPause(this, "搜索页面");
        AnalyticsUtils.onPageEnd("搜索页面");
        // Pause clears the dark status-bar icons that onMobResume turns on.
        StatusBarUtil.applyStatusBarStyleSimple(this, true);
        StatusBarUtil.setDarkIconForM(this, false);

    }

    @Override
    public void onMobResume(){
        StatusBarUtil.applyStatusBarStyleSimple(this, true);
        StatusBarUtil.setDarkIconForM(this, true);
        AnalyticsUtils.onResume(this,"搜索页面" );
        AnalyticsUtils.onPageStart("搜索页面");
        AnalyticsUtils.onEvent( this,"count_search_main");
    }

    @Override
    public void onDestroy() {
        // Dispose before super so a late suggestion response cannot update views of a destroyed
        // activity.
        if (searchSubscription != null) {
            searchSubscription.dispose();
            searchSubscription = null;
        }
        super.onDestroy();
    }

    /**
     * Unlike onSuggestionClick, this reloads through researchKeyword before creating the results
     * fragment. A null keyword is ignored.
     */
    public void searchKeyword(String keyword) {
        if (viewModel != null && keyword != null) {
            viewModel.keyword = keyword;
            suppressSearch = true;
            binding.inputSearch.setText(viewModel.keyword);
            binding.inputSearch.setSelection(viewModel.keyword.length());
            if (historyMode)
                AnalyticsUtils.onEvent(this,"count_search_search_history_word_click");
            else
                AnalyticsUtils.onEvent(this,"count_search_search_btn_click");

            viewModel.researchKeyword();
            showResultFragment(0);
        }
    }
}
