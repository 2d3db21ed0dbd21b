/*
 * Binds chat-novel cards in a RecyclerView: onCreateViewHolder inflates the flash item layout into
 * a BrabeRioTypeFlashHolder, and onBindViewHolder hands that holder the
 * IndexChatFlashItemViewModel at the position. The holder attaches the view model to the data
 * binding, rebuilds up to three tag chips under a width budget, and loads the cover image with
 * Glide. Chip widths are estimated before layout: each holder keeps one lazily built Paint,
 * derives a per-character width from it, and adds padding and margin taken from the params the
 * chip is added with.
 */
package com.sf.ui.main.novel.talk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfNovelChatTypeFlashItemBinding;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


import app.reader2.RoundedCornersTransform;

import app.util3.DensityUtils;
import app.util3.PaintUtils;
import app.util3.StringUtils;

public class BrabeRioTypeFlashAdapter extends BaseBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding> {

    public BrabeRioTypeFlashAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding binding, BaseViewModel item, int position) {

    }

    @Override
    public int getLayoutId(int viewType) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only BrabeRioTypeFlashHolder instances are bound, and getItem's result is cast to
        // IndexChatFlashItemViewModel without a check, so any other item type throws
        // ClassCastException.
        if (holder instanceof BrabeRioTypeFlashHolder) {
            BrabeRioTypeFlashHolder viewHolder = (BrabeRioTypeFlashHolder) holder;
            IndexChatFlashItemViewModel item = (IndexChatFlashItemViewModel) getItem(position);
            if (viewHolder != null && item != null) {
                viewHolder.bind(item);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sf_novel_chat_type_flash_item, parent, false);
        return new BrabeRioTypeFlashHolder(view);
    }

    public static class BrabeRioTypeFlashHolder extends RecyclerView.ViewHolder {

        private SfNovelChatTypeFlashItemBinding binding;

        public BrabeRioTypeFlashHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Tag chips are cleared on every bind and only rebuilt when the view model's tags array is
         * non-empty.
         */
        public void bind(@io.reactivex.annotations.NonNull IndexChatFlashItemViewModel novelChatFlashVm) {
            binding.setViewModel(novelChatFlashVm);
            binding.llContentTags.removeAllViews();
            if (novelChatFlashVm.tags != null && novelChatFlashVm.tags.length > 0) {
                // maxWidth is the pixel budget shared by both passes below, and total carries the
                // width already used by accepted chips.
                int maxWidth = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_337);
                LinearLayout tagContainer = binding.llContentTags;
                int total = 0;

                String tagName;
                // 先放作品自带的标签（JSON），最多3个，且总宽度不超过 maxWidth
                String tags = novelChatFlashVm.getNovel().getTagsJson();
                if (tags != null && !tags.isEmpty()) {
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(tags);
                        // Only indices 0 to 2 of the JSON array are looked at, even when some of
                        // them give no chip because the entry is not an object or its tagName is
                        // empty.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            if (i == 3) {
                                break;
                            }
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            if (jsonObject != null) {
                                tagName = jsonObject.optString("tagName");
                                if (!tagName.isEmpty()) {
                                    LinearLayout.LayoutParams param = createTagParams(i, tagContainer.getChildCount() == 0);
                                    TextView tagTextView = createTagView(binding.getRoot().getContext(), tagName);
                                    // A chip's cost is the char width times the name length capped
                                    // at 8, plus left padding counted twice and the right margin.
                                    // The left margin is not counted. Example: char width 20, left
                                    // padding 12 and right margin 5 make a 10-char name cost
                                    // 20*8+24+5=189; on top of a total of 300 that gives 489, and
                                    // the chip is added only if 489 is below maxWidth.
                                    int paresLength = getCharWidth() * Math.min(tagName.length(), 8) + tagTextView.getPaddingLeft() * 2 + param.rightMargin + total;
                                    if (paresLength < maxWidth) {
                                        total = paresLength;
                                        tagContainer.addView(tagTextView, param);
                                    } else {
                                        // The first chip that would overflow ends the JSON pass,
                                        // so later, shorter tags are not tried.
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed JSON string ends the pass here, and chips already added stay
                        // in the container.
                        e.printStackTrace();
                    }
                }

                // 不足3个时用 tags 补齐
                if (tagContainer.getChildCount() < 3) {
                    // Only indices 0 to 2 of tags are considered, and the pass stops once the
                    // container holds three chips, so both sources together never give more than
                    // three.
                    for (int i = 0; i < novelChatFlashVm.tags.length; i++) {
                        if (tagContainer.getChildCount() >= 3) {
                            break;
                        }
                        if (i == 3) {
                            break;
                        }
                        tagName = novelChatFlashVm.tags[i];
                        if (!tagName.isEmpty()) {
                            // The wider first-chip left margin applies here only when i is 0 and
                            // the JSON pass added nothing.
                            LinearLayout.LayoutParams param = createTagParams(i, tagContainer.getChildCount() == 0);
                            TextView tagTextView = createTagView(binding.getRoot().getContext(), tagName);
                            // This pass uses the full name length, not capped at 8, and increases
                            // total before the comparison; a rejected chip ends the pass.
                            total += getCharWidth() * tagName.length() + tagTextView.getPaddingLeft() * 2 + param.rightMargin;
                            if (total < maxWidth) {
                                tagContainer.addView(tagTextView, param);
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
            // The title value is loaded into coverImage as a bitmap, with the default cover shown
            // while loading and on error, and corners rounded by a radius of sf_px_10.
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(binding.getRoot().getContext(), StringUtils.getDimen(com.sf.login.R.dimen.sf_px_10));
            roundedCornersTransform.setCorners(true, true, false, false);
            RequestOptions options = new RequestOptions().placeholder(R.drawable.default_main_cover).transform(roundedCornersTransform);
            Glide.with(binding.getRoot().getContext())
                    .asBitmap()
                    .load(novelChatFlashVm.title.get())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_main_cover).error(R.drawable.default_main_cover)
                    .apply(options)
                    .into(binding.coverImage);
        }


        /**
         * The left margin is sf_px_20 only for the first chip in the row and sf_px_5 otherwise;
         * the right margin is the value the estimates in bind add per chip.
         */
        private LinearLayout.LayoutParams createTagParams(int idx, boolean isFirst) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            param.leftMargin = idx == 0 && isFirst ? StringUtils.getDimen(com.sf.login.R.dimen.sf_px_20) : StringUtils.getDimen(com.sf.login.R.dimen.sf_px_5);
            param.rightMargin = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_5);
            param.bottomMargin = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_18);
            return param;
        }

        /**
         * Chips are single-line, capped at eight character widths and ellipsized at the end, which
         * the JSON pass mirrors by capping name length at 8.
         */
        private TextView createTagView(Context context, String tagName) {
            TextView tvView = new TextView(context);
            tvView.setTextSize(12f);
            tvView.setMaxLines(1);
            tvView.setMaxWidth(getCharWidth() * 8);
            tvView.setEllipsize(TextUtils.TruncateAt.END);
            tvView.setTextColor(Color.parseColor("#808080"));
            tvView.setBackground(StringUtils.getDrawable(R.drawable.shape_bg_chat_novel_sys_tags));
            tvView.setPadding(
                    StringUtils.getDimen(com.sf.login.R.dimen.sf_px_12),
                    StringUtils.getDimen(com.sf.login.R.dimen.sf_px_9),
                    StringUtils.getDimen(com.sf.login.R.dimen.sf_px_11),
                    StringUtils.getDimen(com.sf.login.R.dimen.sf_px_9));
            tvView.setText(tagName);
            return tvView;
        }

        /**
         * Both passes in bind multiply this per-character width by a character count.
         */
        private int getCharWidth() {
            return PaintUtils.measureCharWidth(getPaint());
        }

        private Paint paint;

        /**
         * The Paint is built once per holder, on first use, at 13dp, so every estimate in that
         * holder uses that size, while the chips themselves are drawn at 12sp.
         */
        private Paint getPaint() {
            if (paint == null) {
                int size = DensityUtils.dip2px(binding.getRoot().getContext(), 13);
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setTextSize(size);
            }
            return paint;
        }
    }
}
