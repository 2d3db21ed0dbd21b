/*
 * Shows one tab of search results for a keyword in one of three modes (general, novel or tag), on
 * a list backed by SearchBrabeRioContentsViewModel. newInstance stores the keyword and mode in the
 * arguments, onCreate reads them back, and initWithArguments builds the view model from them, so
 * onCreate has to run before initWithArguments. initData wires up the list, its scroll paging and
 * the sort button. The sort button opens a popup with three choices. Each choice's handler closes
 * the popup, writes the chosen order into the view model and restyles the choices. The sort row is
 * hidden in general and tag modes.
 */
package com.sf.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.think.SearchClickListener;
import app.support.ReaderStyleSettings;
import app.util3.ResourceUtils;

import com.sf.ui.base.BaseListFragment;
import com.calvitra.braberio.databinding.FragmentSearchBrabeRioBinding;
import com.calvitra.ui.EmptyLayout;

public class SearchBrabeRioContentsFragment extends BaseListFragment<SearchBrabeRioContentsViewModel, FragmentSearchBrabeRioBinding> {

    /**
     * Search text from the arguments, null if none were set, handed to the view model unchanged.
     */
    private String keyword;
    /**
     * Mode values. initWithArguments passes the chosen one to the view model as its index, where
     * it selects the request, the cache prefix and how rows are parsed.
     */
    public static final int TYPE_GENERAL = 0;
    public static final int TYPE_NOVEL = 1;
    public static final int TYPE_TAG = 2;
    private static final String KEY_KEYWORD = "search_keyword";
    private static final String KEY_SEARCH_TYPE = "search_type";

    private int searchType;
    /**
     * Copy of the view model's sort order, taken each time the popup opens. The three sort
     * handlers compare the clicked choice against this copy, not the live view model value, to
     * skip a repeated choice.
     */
    private int sortType;
    /**
     * The popup view and window are rebuilt on every open, so these fields refer only to the
     * latest popup. The sort handlers dismiss it through sortPopup.
     */
    private View sortMenuView;
    private PopupWindow sortPopup;

    /**
     * Puts the keyword and mode in the argument bundle so they survive fragment recreation;
     * onCreate reads them back under the same keys.
     */
    public static SearchBrabeRioContentsFragment newInstance(String keyWord, int searchType) {
        SearchBrabeRioContentsFragment fragment = new SearchBrabeRioContentsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_KEYWORD, keyWord);
        args.putInt(KEY_SEARCH_TYPE, searchType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the sort popup anchored to the clicked sort button. Called from initData.
     */
    private void bindSortButton() {
        binding.llSortType.setOnClickListener(v -> {
            showSortPopup(v);
        });
    }

    /**
     * Marks one of the three sort choices as chosen: its label is faux-bolded and its check icon
     * shown, the other two are made plain with their icons gone, and its text is copied onto the
     * sort button label in the main layout. A value other than the three SortType constants
     * matches no case and leaves every view as it was.
     */
    private void updateSortSelection(int sortType ,TextView weekSortTv
            , TextView allSortTv,
                                     TextView latestSortTv,
                                     ImageView weekSortImageViewSelected
            , ImageView allSortImageViewSelected
            ,ImageView latestSortImageViewSelected
    ) {
        TextPaint allBaseColorPaint = allSortTv.getPaint();
        TextPaint weekBaseColorPaint = weekSortTv.getPaint();
        TextPaint latestBaseColorPaint = latestSortTv.getPaint();
        // Example: SORT_ALL (1) bolds the all label and shows its icon, hides the week and latest
        // icons, and puts the all label's text on the sort button.
        switch (sortType) {
            case SearchBrabeRioContentsViewModel.SortType.SORT_WEEK:
                binding.selectSortType.setText(weekSortTv.getText());
                weekBaseColorPaint.setFakeBoldText(true);
                weekSortImageViewSelected.setVisibility(View.VISIBLE);
                allBaseColorPaint.setFakeBoldText(false);
                latestBaseColorPaint.setFakeBoldText(false);
                allSortImageViewSelected.setVisibility(View.GONE);
                latestSortImageViewSelected.setVisibility(View.GONE);
                break;
            case SearchBrabeRioContentsViewModel.SortType.SORT_ALL:
                binding.selectSortType.setText(allSortTv.getText());
                allBaseColorPaint.setFakeBoldText(true);
                allSortImageViewSelected.setVisibility(View.VISIBLE);
                weekBaseColorPaint.setFakeBoldText(false);
                latestBaseColorPaint.setFakeBoldText(false);
                weekSortImageViewSelected.setVisibility(View.GONE);
                latestSortImageViewSelected.setVisibility(View.GONE);
                break;
            case SearchBrabeRioContentsViewModel.SortType.SORT_LATEST:
                binding.selectSortType.setText(latestSortTv.getText());
                latestBaseColorPaint.setFakeBoldText(true);
                latestSortImageViewSelected.setVisibility(View.VISIBLE);
                allBaseColorPaint.setFakeBoldText(false);
                weekBaseColorPaint.setFakeBoldText(false);
                allSortImageViewSelected.setVisibility(View.GONE);
                weekSortImageViewSelected.setVisibility(View.GONE);
                break;

        }

    }

    /**
     * Builds a fresh popup on each call: it inflates the menu, colors it for day or night, marks
     * the current order, attaches a handler to each choice and shows the popup below the anchor.
     * Each handler receives the same six views so it can restyle them after a change.
     */
    private void showSortPopup(View anchorView) {
        int popW = ResourceUtils.getDimen(com.sf.login.R.dimen.sf_px_462);
        int popH = ResourceUtils.getDimen(com.sf.login.R.dimen.sf_px_290);

        // Refreshes the cached sortType that the handlers compare against. With no view model, the
        // old value stays.
        if (viewModel != null) {
            sortType = viewModel.getSortType();
        }
        // Inflated with no parent, so the root's layout params are ignored and the popup window's
        // popW by popH sets the size.
        sortMenuView = LayoutInflater.from(anchorView.getContext()).inflate(com.calvitra.braberio.R.layout.sf_chat_novel_search_sort_type_list_item, null);
        TextView weekSortTv = sortMenuView.findViewById(com.calvitra.braberio.R.id.llt_week_sort);
        TextView allSortTv = sortMenuView.findViewById(com.calvitra.braberio.R.id.llt_all_sort);
        TextView latestSortTv = sortMenuView.findViewById(com.calvitra.braberio.R.id.llt_latest_sort);
        ImageView weekSortImageViewSelected = sortMenuView.findViewById(com.calvitra.braberio.R.id.llt_week_sort_sort_selected_icon);
        ImageView allSortImageViewSelected = sortMenuView.findViewById(com.calvitra.braberio.R.id.llt_all_sort_selected_icon);
        ImageView latestSortImageViewSelected = sortMenuView.findViewById(com.calvitra.braberio.R.id.llt_latest_sort_selected_icon);
        View spaceLine = sortMenuView.findViewById(com.calvitra.braberio.R.id.space_line);
        View spaceLine1 = sortMenuView.findViewById(com.calvitra.braberio.R.id.space_line1);
        // Night mode swaps the menu background, both divider colors and the three label colors.
        // The day branch sets the same views, so a popup opened after a mode change shows the
        // matching palette.
        if (ReaderStyleSettings.isNightMode()) {
            sortMenuView.setBackground(ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.shape_dyn_book_night));
            spaceLine.setBackgroundColor(ResourceUtils.getColor(com.calvitra.braberio.R.color.tsukkmio_item_night_cateline_color));
            spaceLine1.setBackgroundColor(ResourceUtils.getColor(com.calvitra.braberio.R.color.tsukkmio_item_night_cateline_color));
            weekSortTv.setTextColor(ResourceUtils.getColor(com.calvitra.braberio.R.color.tsukkmio_item_night_username_text_color));
            allSortTv.setTextColor(ResourceUtils.getColor(com.calvitra.braberio.R.color.tsukkmio_item_night_username_text_color));
            latestSortTv.setTextColor(ResourceUtils.getColor(com.calvitra.braberio.R.color.tsukkmio_item_night_username_text_color));

        } else {
            sortMenuView.setBackground(ResourceUtils.getDrawable(com.calvitra.base.R.drawable.shape_dyn_book_white));
            spaceLine.setBackgroundColor(ResourceUtils.getColor(com.calvitra.base.R.color.catory_color));
            spaceLine1.setBackgroundColor(ResourceUtils.getColor(com.calvitra.base.R.color.catory_color));
            weekSortTv.setTextColor(ResourceUtils.getColor(com.calvitra.base.R.color.bg_gray_color));
            allSortTv.setTextColor(ResourceUtils.getColor(com.calvitra.base.R.color.bg_gray_color));
            latestSortTv.setTextColor(ResourceUtils.getColor(com.calvitra.base.R.color.bg_gray_color));
        }

        // Shows the view model's current order as chosen before any click.
        updateSortSelection(viewModel.getSortType(),
                weekSortTv,
                allSortTv,
                latestSortTv,
                weekSortImageViewSelected,
                allSortImageViewSelected,
                latestSortImageViewSelected);
        // The week choice goes through SearchClickListener, which receives this fragment and the
        // six views. The other two choices call their handlers directly.
        weekSortTv.setOnClickListener(new SearchClickListener(this, weekSortTv,
                allSortTv, latestSortTv, weekSortImageViewSelected, allSortImageViewSelected,
                latestSortImageViewSelected));

        allSortTv.setOnClickListener(v -> {
            selectAllSort(weekSortTv,
                    allSortTv,
                    latestSortTv,
                    weekSortImageViewSelected,
                    allSortImageViewSelected,
                    latestSortImageViewSelected,
                    v);
        });

        latestSortTv.setOnClickListener(v -> {
            selectLatestSort(weekSortTv,
                    allSortTv,
                    latestSortTv,
                    weekSortImageViewSelected,
                    allSortImageViewSelected,
                    latestSortImageViewSelected,
                    v);
        });

        // Focusable so the popup takes touches and key input first, and outside-touchable so a tap
        // elsewhere closes it. The dismiss listener does nothing.
        sortPopup = new PopupWindow(sortMenuView, popW, popH);
        sortPopup.setFocusable(true);
        sortPopup.setOutsideTouchable(true);
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                           @Override
                                           public void onDismiss() {

                                           }
                                       }
        );
        // A background drawable is set so outside touches can close the popup; on some platform
        // versions setOutsideTouchable has no effect without one.
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        // The offset puts the popup's right edge 10 px inside the anchor's right edge, 16 px below
        // the anchor. With popW 400 and an anchor 100 wide, xoff is -400 + 100 - 10 = -310, so the
        // popup runs from 310 px left of the anchor's left edge to 90 px right of it.
        sortPopup.showAsDropDown(anchorView, -popW + anchorView.getWidth() - 10, 16);
    }


    /**
     * Builds the view model with searchType in the index slot, so the view model's tabIndex is the
     * search mode, then binds it to the layout. keyword and searchType must already have been read
     * in onCreate.
     */
    @Override
    public void initWithArguments(Context context, String name, int index) {
        viewModel = new SearchBrabeRioContentsViewModel(context, name, searchType, keyword);
        binding.setViewModel(viewModel);
    }

    /**
     * Public entry to the week-sort path. It forwards every argument to sortWeek unchanged.
     */
    public void selectWeekSort(TextView weekSortTv,
                               TextView allSortTv,
                               TextView latestSortTv,
                               ImageView weekSortImageViewSelected
            , ImageView allSortImageViewSelected
            , ImageView latestSortImageViewSelected
            , View anchorView) {
        sortWeek(weekSortTv,
                allSortTv,
                latestSortTv,
                weekSortImageViewSelected,
                allSortImageViewSelected,
                latestSortImageViewSelected,
                anchorView);
    }


    /**
     * Chooses the week order. selectAllSort and selectLatestSort follow the same steps with their
     * own constant.
     */
    private void sortWeek(TextView weekSortTv,
                          TextView allSortTv,
                          TextView latestSortTv,
                          ImageView weekSortImageViewSelected
            , ImageView allSortImageViewSelected
            , ImageView latestSortImageViewSelected
            , View anchorView) {
        // Dismissed first, so the popup closes even when the choice is repeated or there is no
        // view model.
        sortPopup.dismiss();
        // Example: if the popup opened with sortType SORT_WEEK (0), tapping week again returns
        // here and changes nothing.
        if (viewModel == null || sortType == SearchBrabeRioContentsViewModel.SortType.SORT_WEEK) {
            return;
        }

        // setSortType stores the value and calls refreshFromCache before the labels are restyled.
        viewModel.setSortType(SearchBrabeRioContentsViewModel.SortType.SORT_WEEK);
        updateSortSelection(viewModel.getSortType(), weekSortTv,
                allSortTv,
                latestSortTv,
                weekSortImageViewSelected
                , allSortImageViewSelected
                , latestSortImageViewSelected);
    }

    /**
     * Same steps as sortWeek for SORT_ALL. A repeat of the order copied when the popup opened
     * returns right after dismissing.
     */
    private void selectAllSort(TextView weekSortTv,
                               TextView allSortTv,
                               TextView latestSortTv,
                               ImageView weekSortImageViewSelected
            , ImageView allSortImageViewSelected
            , ImageView latestSortImageViewSelected
            , View anchorView) {
        sortPopup.dismiss();
        if (viewModel == null || sortType == SearchBrabeRioContentsViewModel.SortType.SORT_ALL) {
            return;
        }

        viewModel.setSortType(SearchBrabeRioContentsViewModel.SortType.SORT_ALL);
        updateSortSelection(viewModel.getSortType(), weekSortTv,
                allSortTv,
                latestSortTv,
                weekSortImageViewSelected
                , allSortImageViewSelected
                , latestSortImageViewSelected);
    }

    /**
     * Same steps for SORT_LATEST.
     */
    private void selectLatestSort(TextView weekSortTv,
                                  TextView allSortTv,
                                  TextView latestSortTv,
                                  ImageView weekSortImageViewSelected
            , ImageView allSortImageViewSelected
            , ImageView latestSortImageViewSelected
            , View anchorView) {
        sortPopup.dismiss();
        if (viewModel == null || sortType == SearchBrabeRioContentsViewModel.SortType.SORT_LATEST) {
            return;
        }

        viewModel.setSortType(SearchBrabeRioContentsViewModel.SortType.SORT_LATEST);

        updateSortSelection(viewModel.getSortType(), weekSortTv,
                allSortTv,
                latestSortTv,
                weekSortImageViewSelected
                , allSortImageViewSelected
                , latestSortImageViewSelected);


    }

    /**
     * Sets up the empty-state layout, the list, scroll paging and the sort button. It reads
     * viewModel.adapter, so initWithArguments must already have built the view model.
     */
    @Override
    public void initData() {
        // The error layout starts hidden. Its image, message and white background are set in
        // advance for when it is shown.
        binding.errorLayout.setErrorType(EmptyLayout.STATE_GONE);
        binding.errorLayout.setEmptyImage(com.calvitra.braberio.R.drawable.ic_cash_record_empty);
        binding.errorLayout.setErrorMessage(ResourceUtils.convertText("什么都木有找到呀~"));
        binding.errorLayout.setBackgroundColor(Color.WHITE);

        binding.brabeRioContents.setAdapter(viewModel.adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.brabeRioContents.setLayoutManager(layoutManager);
        // Only modes other than general and tag keep the sort row.
        if (searchType == TYPE_GENERAL || searchType == TYPE_TAG) {
            binding.sortTab.setVisibility(View.GONE);
        }
        binding.brabeRioContents.setNestedScrollingEnabled(true);
        binding.brabeRioContents.setAdapter(viewModel.adapter);
        // Paging is driven by scrolling. Each scroll event reports positions to the view model,
        // and at the bottom of the list it asks for the next page.
        binding.brabeRioContents.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();
                int lastVisibleItem =layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // Passes the last visible position, the number of attached child views (not the
                // item total), the full item count and the vertical delta dy.
                viewModel.onScrolled(
                        lastVisibleItem,
                        visibleItemCount,
                        totalItemCount, dy
                );
                // canScrollVertically(1) is false whenever the list is at its bottom, including when
                // its content is shorter than the viewport.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadNextPage();
                }
            }

        });
        bindSortButton();
    }

    @Override
    public int getLayoutId() {
        return com.calvitra.braberio.R.layout.fragment_search_chat_novel;
    }

    /**
     * Reads the keyword and mode saved by newInstance. Without arguments they keep their defaults,
     * null and 0, and 0 is general mode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            keyword = getArguments().getString(KEY_KEYWORD);
            searchType = getArguments().getInt(KEY_SEARCH_TYPE);
        }
    }

    /**
     * Visibility changes start no loading in this fragment.
     */
    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }
}
