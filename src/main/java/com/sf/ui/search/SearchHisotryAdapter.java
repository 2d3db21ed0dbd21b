/*
 * Drives the search screen's list of a history block, a hot-word header and ranked hot words.
 * getItemViewType picks a type by model class, and getLayoutId maps that type to a layout. On a
 * GridLayoutManager, hot words take one span and every other row takes two. bindItem passes
 * history rows to one shared HistoryViewHelper, which lays the history words out as wrapped rows
 * of tags. For hot words it derives rank, colour and highlight from the adapter position. Taps on
 * tags and hot words both reach SearchActivity.searchKeyword, and only when the adapter's context
 * is that activity.
 */
package com.sf.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SearchHotWordHeaderItemBinding;
import com.calvitra.braberio.databinding.SearchHotWordItemBinding;
import com.calvitra.braberio.databinding.SearchItemHistoryBinding;

import app.util3.DensityUtils;
import app.util3.PaintUtils;
import app.util3.UiUtils;

import java.util.List;

public class SearchHisotryAdapter extends BaseBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding> {

    /**
     * Type codes shared by getItemViewType, getLayoutId and the span lookup.
     */
    public static final int TYPE_HISTORY = 0;

    public static final int TYPE_HOT_WORD = 1;

    public static final int TYPE_HOT_WORD_HEADER = 2;

    /**
     * One listener instance is attached to every hot-word model in bindItem.
     */
    public SearchHotWordItemViewModel.OnHotWordClickListener hotWordClickListener = keyword -> onHotWordClicked(keyword);
    /**
     * A single helper serves every history binding and keeps the one bound last, which
     * clearHistoryView relies on.
     */
    private HistoryViewHelper historyHelper = new HistoryViewHelper();


    public SearchHisotryAdapter(Context context) {
        super(context);
    }

    /**
     * Ranks 1 to 3 each get their own colour. Any other rank, including 0 or a negative one, gets
     * the shared colour.
     */
    private int getRankColor(int rank) {
        int color;
        switch (rank) {
            case 1:
                color = UiUtils.getColor(R.color.search_hot_txt_bg_1);
                break;
            case 2:
                color = UiUtils.getColor(R.color.search_hot_txt_bg_2);
                break;
            case 3:
                color = UiUtils.getColor(R.color.search_hot_txt_bg_3);
                break;
            default:
                color = UiUtils.getColor(R.color.search_hot_txt_bg_othor);
                break;
        }
        return color;
    }

    private void onHotWordClicked(String keyword) {
        if (this.context instanceof SearchActivity) {
            ((SearchActivity) this.context).searchKeyword(keyword);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = SearchHisotryAdapter.TYPE_HISTORY;
        // A position past the list falls back to the history type instead of calling getItem.
        if (getItemCount() == 0 || position >= items.size()) {
            return type;
        } else {
            BaseViewModel item = getItem(position);
            if (item == null) {
                return type;
            } else {
                if (item instanceof SearchHistoryItemViewModel) {
                    type = SearchHisotryAdapter.TYPE_HISTORY;
                } else if (item instanceof SearchHotWordItemViewModel) {
                    type = SearchHisotryAdapter.TYPE_HOT_WORD;
                } else if (item instanceof SearchHotWordHeaderViewModel) {
                    // A model of any other class stays TYPE_HISTORY. bindItem then binds nothing,
                    // because its instanceof checks fail.
                    type = SearchHisotryAdapter.TYPE_HOT_WORD_HEADER;
                }
                return type;
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            ((GridLayoutManager) lm).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                public int getSpanSize(int position) {
                    // Hot words take 1 span and all other rows take 2, so with a span count of 2
                    // the hot words sit two to a row.
                    return SearchHisotryAdapter.this.getItemViewType(position) != SearchHisotryAdapter.TYPE_HOT_WORD ? 2 : 1;
                }
            });
        }
    }

    public void clearHistoryView() {
        // Call this only after a history row has been bound. The helper gets its binding in bind,
        // and clear reads from it.
        historyHelper.clear();
    }

    @Override
    public void bindItem(ViewDataBinding dataBinding, BaseViewModel baseViewModel, int i) {
        // Each branch checks both the binding and the model type, so a mismatched pair is skipped
        // and not cast.
        if (dataBinding instanceof SearchItemHistoryBinding && baseViewModel instanceof SearchHistoryItemViewModel) {
            historyHelper.bind((SearchItemHistoryBinding) dataBinding, (SearchHistoryItemViewModel) baseViewModel);
        }
        if (dataBinding instanceof SearchHotWordItemBinding && baseViewModel instanceof SearchHotWordItemViewModel) {
            ((SearchHotWordItemBinding) dataBinding).setViewModel((SearchHotWordItemViewModel) baseViewModel);
            // Rank is the adapter position minus one. A hot word at position 2 gets rank 1 and one
            // at position 3 gets rank 2, so the rank depends on how many rows come before the hot
            // words.
            int intRank = i - 1;
            ((SearchHotWordItemViewModel) baseViewModel).rank.set(String.valueOf(intRank));
            ((SearchHotWordItemViewModel) baseViewModel).rankColor.set(this.getRankColor(intRank));
            // Odd ranks are highlighted and even ranks are not. For example, rank 1 is highlighted
            // and rank 2 is not.
            if (intRank % 2 == 0) {
                ((SearchHotWordItemViewModel) baseViewModel).isHighlighted.set(false);
            } else {
                ((SearchHotWordItemViewModel) baseViewModel).isHighlighted.set(true);
            }
            ((SearchHotWordItemViewModel) baseViewModel).setHotWordClickListener(hotWordClickListener);
        }
        if (dataBinding instanceof SearchHotWordHeaderItemBinding && baseViewModel instanceof SearchHotWordHeaderViewModel) {
            ((SearchHotWordHeaderItemBinding) dataBinding).setViewModel((SearchHotWordHeaderViewModel) baseViewModel);
        }
    }

    @Override
    public int getLayoutId(int i) {
        // An unrecognised type falls back to the history layout.
        int layoutId = R.layout.search_item_history;
        switch (i) {
            case TYPE_HISTORY:
                layoutId = R.layout.search_item_history;
                break;
            case TYPE_HOT_WORD:
                layoutId = R.layout.search_hot_word_item;
                break;
            case TYPE_HOT_WORD_HEADER:
                layoutId = R.layout.search_hot_word_header;
        }
        return layoutId;
    }

    /**
     * Inner helper that builds the history words as TextView tags inside the bound binding's
     * historyLayout, breaking them into horizontal LinearLayout rows.
     */
    public class HistoryViewHelper {
        private Context context;
        private SearchItemHistoryBinding binding;
        private LinearLayout tagContainer;
        private Paint paint;
        /**
         * One listener is shared by all tag views; it finds the clicked word through the view's
         * keyed tag.
         */
        private View.OnClickListener tagClickListener = view -> onTagClicked(view);

        private LinearLayout createRowLayout() {
            LinearLayout group = new LinearLayout(context);
            group.setOrientation(LinearLayout.HORIZONTAL);
            return group;
        }

        private TextView createTagView(long position, String name, int padding, int colorPos) {
            TextView tag = new TextView(context);
            tag.setPadding(padding, 0, padding, 0);
            tag.setTextColor(Color.parseColor("#717171"));
            tag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0F);
            tag.setText(UiUtils.convertText(name));
            // View tags keyed by drawable resource ids store the position and the raw name.
            // onTagClicked reads the name back with the second key.
            tag.setTag(R.drawable.shape_systag_1, Long.valueOf(position));
            tag.setTag(R.drawable.shape_systag_2, name);
            tag.setLines(1);
            tag.setGravity(Gravity.CENTER);
            tag.setOnClickListener(tagClickListener);
            tag.setBackgroundResource(R.drawable.shape_search_history_bg);
            return tag;
        }

        /**
         * Estimated width of one character. renderTags multiplies it by the text length, not by
         * the measured string width.
         */
        private int getCharWidth() {
            return PaintUtils.measureCharWidth(getTextPaint());
        }

        private int getTagPadding() {
            // A short side of 480 or less gives 5 dp of horizontal padding, and a larger one gives
            // 12 dp.
            if (SfReaderApplication.shortSide <= 480) {
                return 5;
            }
            return 12;
        }

        /**
         * Created once and cached, using the context from the first bind. Its 13 dp size matches
         * the tag text size, so the width estimates fit the rendered tags.
         */
        private Paint getTextPaint() {
            if (paint == null) {
                int textSize = DensityUtils.dpToPx(context, 13.0F);
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setTextSize(textSize);
            }
            return paint;
        }

        private void onTagClicked(View view) {
            String word = (String) view.getTag(R.drawable.shape_systag_2);
            if (word != null && !TextUtils.isEmpty(word) && context instanceof SearchActivity) {
                ((SearchActivity) context).searchKeyword(word);
            }
        }

        private void renderTags(@NonNull SearchHistoryItemViewModel item) {
            List<String> tags = item.getHistoryList();
            // A null or empty list returns before removeAllViews, so the container keeps whatever
            // it showed before.
            if (tags == null || tags.isEmpty()) return;
            try {
                int textViewHeight = DensityUtils.dpToPx(context, 22.0F);

                int padding = DensityUtils.dpToPx(context, getTagPadding());
                int marginWidth = DensityUtils.dpToPx(context, 5.0F);
                int textViewTopBottomMargin = marginWidth;
                // A row fills until its running width would pass this value plus one margin.
                int MAX_WIDTH = SfReaderApplication.shortSide;

                LinearLayout.LayoutParams lpTagText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, textViewHeight);
                lpTagText.setMargins(marginWidth, textViewTopBottomMargin, marginWidth, textViewTopBottomMargin);
                lpTagText.gravity = Gravity.CENTER;

                // The same container is reused on every bind, so old tags are removed first to
                // avoid duplicates.
                tagContainer.removeAllViews();
                tagContainer.setVisibility(View.VISIBLE);
                LinearLayout group = createRowLayout();

                LinearLayout.LayoutParams lpTagGroup = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lpTagGroup.setMargins(0, 0, 0, 0);

                int widthSum = 0;
                for (int i = 0, size = tags.size(); i < size; ++i) {
                    String text = tags.get(i);
                    TextView textView = createTagView(i, text, padding, i % 9);
                    // Example: margin 5, padding 12, character width 30 and a three-letter word
                    // give 5 + 12 + 12 + 90 = 119.
                    int tagWitdh = marginWidth + padding + padding + getCharWidth() * text.length();
                    // When the tag does not fit, the current row is committed and a new one starts
                    // with this tag's width. If even the first tag overflows, an empty row is
                    // committed ahead of it.
                    if (widthSum + tagWitdh > (MAX_WIDTH + marginWidth)) {
                        // the tag starts a new row
                        tagContainer.addView(group, lpTagGroup);
                        group = createRowLayout();
                        widthSum = tagWitdh;
                    } else {
                        widthSum += tagWitdh;
                    }
                    // An extra padding is counted after every tag as spacing, which makes each row
                    // fill up sooner.
                    widthSum += padding;
                    group.addView(textView, lpTagText);
                    // Rows are otherwise added only on overflow, so the last row in progress is
                    // added here.
                    if (i == size - 1) {
                        tagContainer.addView(group, lpTagGroup);
                    }
                }
            } catch (Exception e) {
                // Any exception is only logged, so the container may be left holding a partly
                // built set of rows.
                L.e(e);
            }
        }

        /**
         * Stores the binding, the context and the container before rendering. renderTags,
         * getTextPaint and clear all read these fields.
         */
        public void bind(SearchItemHistoryBinding binding, @NonNull SearchHistoryItemViewModel item) {
            this.binding = binding;
            this.context = this.binding.getRoot().getContext();
            this.tagContainer = this.binding.historyLayout;

            this.binding.setViewModel(item);
            renderTags(item);
        }

        public void clear() {
            // Reads the container again from the last bound binding and empties it.
            tagContainer = binding.historyLayout;
            tagContainer.removeAllViews();
        }
    }
}
