/*
 * A RecyclerView adapter for recommended novel cards, using one layout for every item. bindItem
 * acts only on the recommend item binding paired with an IndexChatFlashItemViewModel. For those it
 * marks position 0 as selected, rebuilds a row of up to three tag views, and loads the cover
 * through Glide with a rounded-corner transform. Tag widths are estimated from a single character
 * width taken from a lazily created Paint, and tags stop being added once a fixed pixel budget is
 * reached. Attach and detach callbacks log exposure stats for the bound novel.
 */
package com.sf.ui.main.index;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.sf.login.R;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.databinding.IndexChildRecommendBrabeRioItemBinding;

import com.bumptech.glide.request.RequestOptions;

import app.stats.StatsFacade;

import app.model2.Novel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reader2.RoundedCornersTransform;

import app.util3.PaintUtils;
import app.util3.ResourceUtils;
import app.util3.DensityUtils;

/**
 * 首页推荐阅读
 */
public class IndexRecommendBrabeRioAdapter extends BaseBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding> {

    /**
     * Created once in getMeasurePaint and reused for every tag width estimate.
     */
    private Paint measurePaint;

    public IndexRecommendBrabeRioAdapter(Context context) {
        super(context);
    }

    private LinearLayout.LayoutParams createTagParams(int rank) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The first rank gets the wider sf_px_20 left margin; all others get sf_px_5.
        lp.leftMargin = rank == 0 ? ResourceUtils.getDimensionPixelSize(R.dimen.sf_px_20) : ResourceUtils.getDimensionPixelSize(R.dimen.sf_px_5);
        lp.rightMargin = ResourceUtils.getDimensionPixelSize(R.dimen.sf_px_5);
        lp.bottomMargin = ResourceUtils.getDimensionPixelSize(R.dimen.sf_px_18);
        return lp;
    }

    private LinearLayout.LayoutParams createFlaggedTagParams(int index, boolean first) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The wide left margin needs both conditions: index 0 and an empty layout. For example, if
        // JSON tag 0 has empty text, tag 1 becomes the first child but still gets sf_px_5.
        lp.leftMargin = index == 0 && first ? ResourceUtils.getDimensionPixelSize(R.dimen.sf_px_20) : ResourceUtils.getDimensionPixelSize(R.dimen.sf_px_5);
        lp.rightMargin = ResourceUtils.getDimensionPixelSize(R.dimen.sf_px_5);
        lp.bottomMargin = ResourceUtils.getDimensionPixelSize(R.dimen.sf_px_18);
        return lp;
    }

    private TextView createTagView(Context context, String tag) {
        TextView tagView = new TextView(context);
        tagView.setTextSize(12);
        tagView.setTextColor(Color.parseColor("#808080"));
        tagView.setBackground(ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.shape_bg_chat_novel_sys_tags));
        // The left and right padding differ (sf_px_12 against sf_px_11), while the width estimate
        // in bindItem counts the left padding twice.
        tagView.setPadding(ResourceUtils.getDimensionPixelSize(R.dimen.sf_px_12),
                ResourceUtils.getDimensionPixelSize(R.dimen.sf_px_9),
                ResourceUtils.getDimensionPixelSize(R.dimen.sf_px_11),
                ResourceUtils.getDimensionPixelSize(R.dimen.sf_px_9));
        tagView.setText(tag);
        return tagView;
    }

    private int measureCharWidth() {
        // Returns one character width from PaintUtils for the 13 dp paint. bindItem multiplies it
        // by the character count rather than measuring the real text.
        return PaintUtils.getCharWidth(getMeasurePaint());
    }

    private Paint getMeasurePaint() {
        if (measurePaint == null) {
            // Converted with the adapter's own context field the first time the paint is needed;
            // later calls reuse the same Paint.
            int textSize = DensityUtils.dpToPx(context, 13);
            measurePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            measurePaint.setTextSize(textSize);
        }
        return measurePaint;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Context context = holder.itemView.getContext();
        int position = holder.getBindingAdapterPosition();
        // Holders that no longer have an adapter position are skipped, because getItem needs a
        // valid index.
        if (RecyclerView.NO_POSITION == position) {
            return;
        }
        BaseViewModel item = getItem(position);
        if (item instanceof IndexChatFlashItemViewModel) {
            Novel novel = ((IndexChatFlashItemViewModel) item).getNovel();
            if (null != novel) {
                // An attach logs count_book_exposure through logClick, while the matching detach
                // below logs the same event through logView.
                StatsFacade.logClick(context, "count_book_exposure", 0, novel.getNovelId(), "recommend_high_recommendation");
            }

        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Context context = holder.itemView.getContext();
        int position = holder.getBindingAdapterPosition();
        if (RecyclerView.NO_POSITION == position) {
            return;
        }
        BaseViewModel item = getItem(position);
        if (item instanceof IndexChatFlashItemViewModel) {
            Novel novel = ((IndexChatFlashItemViewModel) item).getNovel();
            if (null != novel) {
                StatsFacade.logView(context, "count_book_exposure", 0, novel.getNovelId(), "recommend_high_recommendation");
            }


        }
    }

    @Override
    public void bindItem(ViewDataBinding binding, BaseViewModel item, int position) {
        // Any other binding or view-model pairing is left untouched by this method.
        if (binding instanceof IndexChildRecommendBrabeRioItemBinding && item instanceof IndexChatFlashItemViewModel) {
            IndexChildRecommendBrabeRioItemBinding b = (IndexChildRecommendBrabeRioItemBinding) binding;
            IndexChatFlashItemViewModel viewModel = (IndexChatFlashItemViewModel) item;
            b.setViewModel(viewModel);
            // Both branches set the flag on each bind, so an item that moves away from position 0
            // is cleared again.
            if (0 == position) {
                viewModel.selected.set(true);
            } else {
                viewModel.selected.set(false);
            }
            // 标签
            b.contentTagsLayout.removeAllViews();
            if (viewModel.tags != null && viewModel.tags.length > 0) {
                // Width budget for the whole tag row; no tag is added once the running estimate
                // reaches it.
                int parentWidth = ResourceUtils.getDimensionPixelSize(R.dimen.sf_px_337);
                final LinearLayout tagsLayout = b.contentTagsLayout;
                int contentWidth = 0;
                String tagsJson = viewModel.getNovel().getTagsJson();
                if (tagsJson != null && !tagsJson.isEmpty()) {
                    try {
                        JSONArray array = new JSONArray(tagsJson);
                        for (int index = 0; index < array.length(); index++) {
                            // Only JSON entries 0 to 2 are considered, matching the limit of three
                            // tags.
                            if (index == 3) {
                                break;
                            }
                            JSONObject item2 = array.optJSONObject(index);
                            if (item2 != null) {
                                String text = item2.optString("tagName");
                                if (!text.isEmpty()) {
                                    LinearLayout.LayoutParams lp = createFlaggedTagParams(index, tagsLayout.getChildCount() == 0);
                                    TextView tagView = createTagView(context, text);
                                    // The estimate adds this tag to the running total. For
                                    // example, with a char width of 30, the text "abcd", left
                                    // padding 12, right margin 5 and contentWidth 0: 30×4 + 12×2 +
                                    // 5 = 149, which becomes contentWidth when the tag fits. Texts
                                    // longer than 8 characters count as 8.
                                    int tagWidth = measureCharWidth() * Math.min(text.length(), 8)
                                            + tagView.getPaddingLeft() * 2 + lp.rightMargin + contentWidth;
                                    if (tagWidth >= parentWidth) {
                                        // The first tag that reaches the budget ends the JSON
                                        // pass, even if later tags are shorter.
                                        break;
                                    } else {
                                        tagsLayout.addView(tagView, lp);
                                        contentWidth = tagWidth;
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // On malformed JSON the tags added so far stay, and the array fallback
                        // below still runs.
                        e.printStackTrace();
                    }
                }
                // Fills from viewModel.tags until three children exist. The running width carries
                // over from the JSON pass, and here the full text length is counted without the
                // cap of 8.
                if (tagsLayout.getChildCount() < 3) {
                    for (int index = 0; index < viewModel.tags.length && tagsLayout.getChildCount() < 3; index++) {
                        String text = viewModel.tags[index];
                        if (!text.isEmpty()) {
                            LinearLayout.LayoutParams lp = createFlaggedTagParams(index, tagsLayout.getChildCount() == 0);
                            java.lang.String tag = text;
                            TextView tvTag = createTagView(context, tag);
                            contentWidth += tvTag.getPaddingLeft() * 2;
                            contentWidth += measureCharWidth() * tag.length();
                            contentWidth += lp.rightMargin;
                            if (contentWidth >= parentWidth) {
                                break;
                            } else {
                                tagsLayout.addView(tvTag, lp);
                            }
                        }
                    }
                }
            }
            // 图片加载
            RoundedCornersTransform transform = new RoundedCornersTransform(b.getRoot().getContext(), ResourceUtils.getDimensionPixelSize(R.dimen.sf_px_10));
            // Only the first two of the four corner flags are enabled for the cover.
            transform.setCorners(true, true, false, false);
            RequestOptions options = new RequestOptions()
                    .placeholder(com.calvitra.braberio.R.drawable.default_main_cover).transform(transform);

            // Loads the value held in viewModel.title into coverImage. The default cover is used
            // both while loading and on error.
            Glide.with(b.getRoot().getContext()).load(viewModel.title.get())
                    .placeholder(com.calvitra.braberio.R.drawable.default_main_cover)
                    .error(com.calvitra.braberio.R.drawable.default_main_cover)
                    .apply(options)
                    .into(b.coverImage);
        }
    }

    @Override
    public int getLayoutId(int index) {
        // The same layout is returned for every index, so all items share one view type layout.
        return com.calvitra.braberio.R.layout.index_child_recommend_chat_novel_item;
    }
}
