/*
 * Shows a filter screen for chat novels: a grid of novel types, a row of system tag chips and a
 * two-column staggered list fed by viewModel.adapter. initWithArguments builds the view model and
 * subscribes to its load signals, where state 0 redraws the tag chips and state 1 fills the type
 * grid. initData wires the list, refresh colors and event bus, and it is the only place tagLayout
 * is assigned, which renderTags relies on. Tag selection lives in selectedTagIds, held to three
 * ids by chip clicks and by applyFilter, and each change reaches the view model as a comma-joined
 * id string. Type picks arrive as event-bus events and are passed on as a type filter.
 */
package com.sf.ui.main.novel.talk;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pridevik.L;
import com.sf.model.SysTag;
import com.sf.ui.base.BaseListFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.BrabeRioTypeBinding;
import com.calvitra.ui.EmptyLayout;

import app.event.EventMessage;

import app.event.model.TaggedItemValue;

import app.model2.TypeInfo2;

import app.ui2.LoadSignal;

import adapter.ChatNovelTypeTopAdapter;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class BrabeRioTypeFragment
        extends BaseListFragment<BrabeRioTypeViewModel, BrabeRioTypeBinding>
{
    /**
     * Replaced on each showTypes call; selectType reads it without a null check, so it needs
     * showTypes to have run.
     */
    private ChatNovelTypeTopAdapter      typeAdapter;
    private StaggeredGridLayoutManager   layoutManager2;
    private int                          catalog;

    private GridView                     typeGridView;
    private LinearLayout                 tagLayout;

    /**
     * Ids of highlighted tag chips; onTagClicked and applyFilter both keep it to at most three
     * entries.
     */
    private HashSet<Long>                selectedTagIds = new HashSet<Long>();

    @Override
    public int getLayoutId()
    {
        return R.layout.sf_fragment_novel_chat_type;
    }

    @Override
    public void initWithArguments(Context context,
            String tabName,
            int catalog)
    {
        // binding must already exist here, because the new view model is attached to it straight
        // away.
        viewModel = new BrabeRioTypeViewModel(context, tabName, catalog);
        binding.setViewModel(viewModel);
        binding.getRoot().setBackgroundColor(StringUtils.getColor(R.color.novel_detail_bg));
        this.catalog = catalog;

        // The subscription is in place before reloadAll below starts loading, and results are
        // handled on the main thread because the handlers change views.
        viewModel.loadSignal()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((state) -> handleLoadState(state),
                        Throwable::printStackTrace,
                        () -> {
                        });
        Bundle arg = getArguments();
        if (arg != null && viewModel != null) {
            // A missing typeId argument selects id 0.
            viewModel.setSelectedTypeId(arg.getLong("typeId", 0));
        }
        viewModel.reloadAll();
    }

    private void handleLoadState(LoadSignal state) throws Exception
    {
        // States other than 0 and 1 are ignored.
        switch (state.getState()) {
            case 0: {
                renderTags();
            }
            break;
            case 1: {
                showTypes(state.getData());
            }
            break;
        }
    }

    @Override
    public void initData()
    {
        this.binding.swipeRefreshLayout.setColorSchemeResources(
                R.color.swiperefresh_color1,
                R.color.swiperefresh_color2,
                R.color.swiperefresh_color3,
                R.color.swiperefresh_color4);

        // Two vertical spans; the scroll listener reads one last-visible position per span.
        layoutManager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.baseListView.setLayoutManager(layoutManager2);
        binding.baseListView.setNestedScrollingEnabled(false);
        binding.baseListView.setAdapter(viewModel.adapter);
        binding.baseListView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView,
                    int dx,
                    int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                int childCount = recyclerView.getChildCount();
                // One position comes back per span. Span 0's value is kept only when it is 0 or
                // less; otherwise span 1's value is used. Example: [6, 7] gives 7, while [0, -1]
                // keeps 0.
                int[] firstVisibleItemPos = layoutManager2.findLastVisibleItemPositions((int[]) null);
                int totalItem = layoutManager2.getItemCount();
                if (firstVisibleItemPos != null && firstVisibleItemPos.length > 0) {
                    int firstVisiblePos = firstVisibleItemPos[0];
                    if (0 < firstVisiblePos) {
                        firstVisiblePos = firstVisibleItemPos[1];
                    }
                    BrabeRioTypeFragment.this.viewModel.onScrolled(firstVisiblePos, childCount, totalItem, dy);
                }
            }
        });
        if (!AppUtils.isNetworkAvailable()) {
            // Offline, only the error state is set here; the rest of the setup below still runs.
            viewModel.errorType.set(EmptyLayout.STATE_ERROR);
        }

        // tagLayout is assigned only here, and renderTags adds chips to it without a null check,
        // so state 0 must arrive after initData.
        typeGridView = this.binding.gltTypeName;
        tagLayout = this.binding.tagContent;

        // Event registration here is undone with EventBus.getDefault().unregister(this) in onDestroy. Both calls must stay
        // paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onInvisible()
    {

    }

    @Override
    public void onVisible()
    {

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.close();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventBusCallBack(TaggedItemValue info)
    {
        // Only type-0 events with a tag are handled, and that tag must be a TypeInfo2 or the cast
        // throws ClassCastException.
        if (info != null && info.getType() == 0) {
            Object tag = info.getTag();
            if (tag != null) {
                TypeInfo2 typeInfo = (TypeInfo2) tag;
                AnalyticsUtils.onEventWithStat(getActivity(), "count_novel_type_click_type");
                if (viewModel != null) {
                    viewModel.setTypeFilter(typeInfo.getTypeId());
                }
            }
        }
    }

    /**
     * Fill the type grid. Columns are fixed at 5 whatever numColumns works out to. Example:
     * densityDpi 480 gives density 3.0 and width 240. A desiredWidth of 500 gives prefItemsSize 2
     * and itemW 250. If desiredWidth is below width, prefItemsSize is raised to 1, so itemW is
     * desiredWidth.
     */
    private void showTypes(Object data)
    {
        List<TypeInfo2> novelTypes = (List<TypeInfo2>) data;

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.densityDpi / 160f;
        int itemWidth = typeGridView.getMeasuredWidth();
        int desiredWidth = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_152);
        int width = (int) (80 * density);
        int numColumns = itemWidth / width;
        typeGridView.setNumColumns(5);
        int prefItemsSize = Math.max(1, desiredWidth / width);

        int itemW = (int) ((desiredWidth) / (float) prefItemsSize);
        // Each call replaces the grid's adapter with a new one built from novelTypes.
        typeAdapter = new ChatNovelTypeTopAdapter();
        typeAdapter.setItemWidth(itemW);
        typeAdapter.setTotalCount(novelTypes.size());
        typeAdapter.setItems(novelTypes);
        typeGridView.setAdapter(typeAdapter);
    }

    /**
     * Marks each item whose TypeInfo2 id equals typeId as selected and clears every other one,
     * including items with no TypeInfo2. Every adapter item must be a
     * BrabeRioTypeTopItemViewModel.
     */
    public void selectType(long typeId)
    {
        for (int i = 0; i < typeAdapter.getCount(); i++) {
            BrabeRioTypeTopItemViewModel itemViewModel = (BrabeRioTypeTopItemViewModel) typeAdapter.getItem(i);
            TypeInfo2 typeInfo = itemViewModel.getNovelType();
            if (typeInfo != null && typeInfo.getTypeId() == typeId) {
                itemViewModel.selected.set(true);
            } else {
                itemViewModel.selected.set(false);
            }
        }
    }

    /**
     * A non-empty id list replaces the selection with its first three ids in list order. Every
     * chip is reset first, and then matching chips are highlighted. A null or empty list resets
     * the chip colors and clears selectedTagIds, so no tag ids are sent.
     */
    public void applyFilter(int status,
                            int attribute,
                            int sortType,
                            int updateTime,
                            int charCount,
                            ArrayList<Long> selectedSystemTagIds)
    {
        // With a null viewModel nothing runs, so chip styles and selectedTagIds stay as they were.
        if (viewModel != null) {
            StringBuilder sb = new StringBuilder();
            if(selectedSystemTagIds != null && selectedSystemTagIds.size() > 0) {
                selectedTagIds.clear();
                for (int i = 0; i < tagLayout.getChildCount(); i++) {
                    TextView tv = (TextView) tagLayout.getChildAt(i);
                    tv.setTextColor(
                            StringUtils.getColor(R.color.index_novel_type_text_color));
                    tv.setBackgroundResource(R.drawable.shape_chat_tag_nomal_bg);

                }
                // Duplicates do not use up a slot, because the size check comes before an add that
                // leaves the set unchanged. Example: [5, 5, 6, 7, 8] keeps 5, 6 and 7.
                for (Long tagId : selectedSystemTagIds) {
                    if(selectedTagIds.size() >= 3){
                        break;
                    }

                    selectedTagIds.add(tagId);

                    for (int i = 0; i < tagLayout.getChildCount(); i++) {
                        TextView tv = (TextView) tagLayout.getChildAt(i);
                        Long tag = (Long) tv.getTag();
                        // The chip's Long tag is unboxed for the comparison; chips from
                        // createTagView carry their sysTagId there.
                        if (tag == tagId.longValue()) {
                            tv.setTextColor(Color.WHITE);
                            tv.setBackgroundResource(R.drawable.shape_chat_tag_selected_bg);
                        }
                    }
                }
            }
            else{
                selectedTagIds.clear();
                for (int i = 0; i < tagLayout.getChildCount(); i++) {
                    TextView tv = (TextView) tagLayout.getChildAt(i);
                    tv.setTextColor(StringUtils.getColor(R.color.index_novel_type_text_color));
                    tv.setBackgroundResource(R.drawable.shape_chat_tag_nomal_bg);
                }
            }
            // Ids are joined in HashSet iteration order, which need not follow the input list or
            // the click order; {7, 12} can come out as "7,12" or "12,7".
            for (Iterator<Long> it = selectedTagIds.iterator(); it.hasNext(); ) {
                sb.append(it.next());
                if (it.hasNext()) {
                    sb.append(",");
                }
            }

            viewModel.applyFilters(status,
                    attribute,
                    sortType,
                    updateTime,
                    charCount,
                    sb.toString());
        }
    }

    private void renderTags()
    {
        if (tagLayout != null) {
            // Old chips are removed but selectedTagIds is left as is, so re-rendered chips all
            // start in the normal style even while ids stay selected.
            tagLayout.removeAllViews();
        }
        List<SysTag> sysTags = this.viewModel.getSysTags();
        int idx = 0;
        int paddingLR = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_21);
        int margin = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_15);
        int marginLR = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_11);
        // Each chip gets a fixed height of sf_px_50, sf_px_11 left and right margins, sf_px_15 top
        // and bottom margins, and sf_px_21 horizontal padding.
        int htext = StringUtils.getDimen(com.sf.service.R.dimen.sf_px_50);
        for (SysTag sysTag : sysTags) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, htext);
            params.setMargins(marginLR, margin, marginLR, margin);
            TextView tv = createTagView(sysTag, idx);
            tv.setPadding(paddingLR, 0, paddingLR, 0);
            tagLayout.addView(tv, params);
            idx++;
        }
    }

    private TextView createTagView(SysTag sysTag, int idx)
    {
        TextView textView = new TextView(getContext());
        textView.setText(
                StringUtils.convertText(sysTag.getTagName()));
        textView.setTextColor(StringUtils.getColor(R.color.index_novel_type_text_color));
        textView.setTextSize(13.0f);
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(StringUtils.getDrawable(R.drawable.shape_chat_tag_nomal_bg));
        // onTagClicked and applyFilter match chips by this view tag and read it back as a Long.
        textView.setTag(sysTag.getSysTagId());
        textView.setOnClickListener(this.onTagClickListener);
        return textView;
    }

    /**
     * One listener shared by every chip, created with the fragment so it exists before renderTags
     * attaches it.
     */
    public View.OnClickListener onTagClickListener = (v) -> {
        onTagClicked(v);
    };

    private void onTagClicked(View v)
    {
        // The clicked id toggles its selection: a held id is removed and its chip restyled normal,
        // and a new id is added and highlighted only while fewer than three are held. Example:
        // with {3, 9, 14} held, clicking 20 shows the limit toast and returns early, so nothing is
        // posted; clicking 9 leaves {3, 14}.
        long i = ((Long) v.getTag()).longValue();

        if (selectedTagIds.contains(i)) {
            selectedTagIds.remove(i);

            for (int j = 0; j < tagLayout.getChildCount(); j++) {
                TextView textView = (TextView) tagLayout.getChildAt(j);
                Long tag = (Long) textView.getTag();
                if (i == tag) {
                    textView.setTextColor(
                            StringUtils.getColor(R.color.index_novel_type_text_color));
                    textView.setBackgroundResource(R.drawable.shape_chat_tag_nomal_bg);
                }
            }
        }
        else if (selectedTagIds.size() < 3) {
            selectedTagIds.add(Long.valueOf(i));

            for (int j = 0; j < tagLayout.getChildCount(); j++) {
                TextView textView = (TextView) tagLayout.getChildAt(j);
                Long tag = (Long) textView.getTag();
                if (i == tag) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.shape_chat_tag_selected_bg);
                }
            }
        } else {
            ToastUtil.showToastWithMode(StringUtils.convertText("标签最多可选3个"), ToastUtil.ToastType.ERROR, ToastUtil.ToastMode.DEFAULT);
            return;
        }

        // After every accepted change, selectedTagIds is posted as event 38 and then sent to the
        // view model as a comma-joined string in set iteration order.
        app.event.EventBus.post(new EventMessage(38, selectedTagIds));
        if (this.viewModel != null) {
            StringBuilder tagStr = new StringBuilder();
            Iterator<Long> iterator = selectedTagIds.iterator();
            while (iterator.hasNext()) {
                Long tagId = iterator.next();
                tagStr.append(tagId.toString());
                if (iterator.hasNext()) {
                    tagStr.append(",");
                }
            }
            L.d(tagStr.toString());
            this.viewModel.setSysTagFilter(tagStr.toString());
        }
    }

}
