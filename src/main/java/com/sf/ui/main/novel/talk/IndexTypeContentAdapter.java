/*
 * Binds a list of two row kinds: chat novel cards and a footer button row. getItemViewType picks
 * the kind from the view model's class, getLayoutId maps that kind to a layout, and
 * onViewAttachedToWindow stretches the footer across a staggered grid. For cards, bindItem builds
 * a tag row and loads the cover with Glide. Tags come first from the novel's sysTags JSON and then
 * from the item's own tags, under one shared width budget. For the footer, bindItem wires a click
 * that logs an analytics event and posts an event. The catalog value given at construction decides
 * whether anything is bound.
 */
package com.sf.ui.main.novel.talk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;

import com.sf.login.R;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.databinding.SfIndexChatTypeContentItemBinding;
import com.calvitra.braberio.databinding.SfIndexChatTypeGirlFooterItemBinding;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reader2.RoundedCornersTransform;

import app.util3.PaintUtils;
import app.util3.StringUtils;
import app.util3.AnalyticsUtils;
import app.util3.DensityUtils;

import app.event.EventBus;
import app.event.EventMessage;

public class IndexTypeContentAdapter extends BaseBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding> {

    /**
     * [TYPE_CHAT_FLASH_ITEM] 闪聊内容item
     */
    private static final int TYPE_CHAT_FLASH_ITEM = 1;

    /**
     * [TYPE_GIRL_FOOTER] 少女推荐底部按钮
     */
    private static final int TYPE_GIRL_FOOTER = 2;
    /**
     * -1 means no catalog. In that case bindItem returns at once, so rows are filled only when the
     * two-argument constructor supplied another value.
     */
    private int catalog = -1;

    public IndexTypeContentAdapter(Context context) {
        super(context);
    }

    public IndexTypeContentAdapter(Context context, int catalog) {
        super(context);
        this.catalog = catalog;
    }

    // 闪聊标签相关样式
    private LinearLayout.LayoutParams createTagLayoutParams(int index, boolean isFirst) {
        LinearLayout.LayoutParams tags = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The wider sf_px_20 left margin goes only to a tag that has index 0 in its source list
        // and is also the first child of the row. Every other tag gets sf_px_5, so a sys tag list
        // whose entry 0 has an empty name starts the row with the narrow margin.
        tags.leftMargin = index == 0 && isFirst ? (int) StringUtils.getDimenPx(R.dimen.sf_px_20)
                : (int) StringUtils.getDimenPx(R.dimen.sf_px_5);
        tags.rightMargin = (int) StringUtils.getDimenPx(R.dimen.sf_px_5);
        tags.bottomMargin = (int) StringUtils.getDimenPx(R.dimen.sf_px_18);
        return tags;
    }

    private TextView createTagView(Context context, String tagName) {
        TextView tagView = new TextView(context);
        tagView.setTextSize(12f);
        tagView.setMaxLines(1);
        // Caps the view at eight measured characters, matching the min(length, 8) used when
        // bindItem estimates sys tag widths.
        tagView.setMaxWidth(getCharWidth() * 8);
        tagView.setEllipsize(TextUtils.TruncateAt.END);
        tagView.setTextColor(Color.parseColor("#808080"));
        tagView.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.shape_bg_chat_novel_sys_tags));
        tagView.setPadding((int) StringUtils.getDimenPx(R.dimen.sf_px_12),
                (int) StringUtils.getDimenPx(R.dimen.sf_px_9),
                (int) StringUtils.getDimenPx(R.dimen.sf_px_11),
                (int) StringUtils.getDimenPx(R.dimen.sf_px_9));
        tagView.setText(tagName);
        return tagView;
    }

    /**
     * Built lazily by getTextPaint with a 12dp text size and then reused. It is only passed to
     * PaintUtils.measureCharWidth, never drawn with.
     */
    private Paint textPaint;

    private Paint getTextPaint() {
        if (textPaint == null) {
            int desiredHeight = DensityUtils.dpToPx(context, 12.0F);
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize(desiredHeight);
        }
        return textPaint;
    }

    private int getCharWidth() {
        return PaintUtils.measureCharWidth(getTextPaint());
    }

    @Override
    public int getItemViewType(int position) {
        // Any model that is not an IndexChatFlashItemViewModel, such as the footer model added for
        // the girl recommendation tab, gets the footer type.
        BaseViewModel viewModel = items.get(position);
        if (viewModel instanceof IndexChatFlashItemViewModel) {
            return TYPE_CHAT_FLASH_ITEM;
        } else {
            return TYPE_GIRL_FOOTER;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Only the footer, and only under a StaggeredGridLayoutManager, is marked full span. This
        // makes it sit alone under all columns instead of inside one.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams && holder.getItemViewType() == TYPE_GIRL_FOOTER) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            p.setFullSpan(true);
        }
    }

    /**
     * 分页添加数据
     */
    public void addFlashItems(ArrayList<IndexChatFlashItemViewModel> datas) {
        // Items already in the list by equals are skipped, so a page that repeats earlier novels
        // adds only the new ones.
        for (IndexChatFlashItemViewModel data : datas) {
            if (!items.contains(data)) {
                items.add(data);
            }
        }
    }

    @Override
    public void bindItem(ViewDataBinding binding, BaseViewModel baseViewModel, int position) {
        if (catalog == -1) {
            return;
        }
        if (binding instanceof SfIndexChatTypeContentItemBinding && baseViewModel instanceof IndexChatFlashItemViewModel) {
            SfIndexChatTypeContentItemBinding itemBinding = (SfIndexChatTypeContentItemBinding) binding;
            IndexChatFlashItemViewModel itemViewModel = (IndexChatFlashItemViewModel) baseViewModel;
            itemBinding.setViewModel(itemViewModel);

            // Only a selected item refreshes its date view. The view model marks just the first
            // item of an empty list as selected.
            if (itemViewModel.selected.get()) {
                itemBinding.dateView.refreshDate();
            }

            String[] tagNames = itemViewModel.tags;
            // Rows are recycled, so the previous binding's tag views must go first; without this,
            // tags would pile up on each rebind.
            itemBinding.contentTags.removeAllViews();
            if (tagNames != null && tagNames.length > 0) {
                // All tags share this horizontal budget. currentTagWidth carries the running total
                // from the sys tag pass into the fallback pass.
                int tagMaxWidth = (int) StringUtils.getDimenPx(R.dimen.sf_px_352);
                LinearLayout llTags = itemBinding.contentTags;
                String sysTagsJson = itemViewModel.getNovel().getSysTagsJson();
                int currentTagWidth = 0;
                if (sysTagsJson != null && !sysTagsJson.isEmpty()) {
                    try {
                        JSONArray sysTagsArray = new JSONArray(sysTagsJson);
                        int sysTagCount = sysTagsArray.length();
                        for (int tagIndex = 0; tagIndex < sysTagCount; tagIndex++) {
                            // At most the first three sys tag entries are considered, whether or
                            // not each one yields a view.
                            if (tagIndex == 3) {
                                break;
                            }
                            JSONObject jsonObject = sysTagsArray.optJSONObject(tagIndex);
                            if (jsonObject != null) {
                                String tagName = jsonObject.optString("tagName");
                                if (!tagName.isEmpty()) {
                                    LinearLayout.LayoutParams tags = createTagLayoutParams(tagIndex, llTags.getChildCount() == 0);
                                    TextView tagView = createTagView(context, tagName);
                                    int tagWidth = getCharWidth() * (Math.min(tagName.length(), 8));
                                    // One tag costs the char width times the name length capped at
                                    // 8, plus twice the left padding, plus the right margin. With
                                    // a char width of 30, padding 12 and margin 5, a two-character
                                    // name costs 60 + 24 + 5 = 89. A twelve-character name costs
                                    // 240 + 29 = 269.
                                    int increaseWidth = tagWidth + tagView.getPaddingLeft() * 2 + tags.rightMargin;
                                    // The comparison is strict. The first tag that would not fit
                                    // ends the pass, even if a later, shorter tag would fit.
                                    if (increaseWidth + currentTagWidth < tagMaxWidth) {
                                        currentTagWidth += increaseWidth;
                                        llTags.addView(tagView, tags);
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON stops the sys tag pass. Views already added stay, and the
                        // fallback below still runs.
                        e.printStackTrace();
                    }
                }
                // Tops the row up from the item's plain tags, starting again at index 0 of that
                // array. It stops when the row holds three views or the budget runs out.
                if (llTags.getChildCount() < 3) {
                    for (int tagIndex = 0; tagIndex < itemViewModel.tags.length; tagIndex++) {
                        if (llTags.getChildCount() < 3) {
                            String tagName = itemViewModel.tags[tagIndex];
                            if (!tagName.isEmpty()) {
                                LinearLayout.LayoutParams tags = createTagLayoutParams(tagIndex, llTags.getChildCount() == 0);
                                TextView tagView = createTagView(context, tagName);
                                // This estimate uses the full name length, not the eight-character
                                // cap used for sys tags. A long plain tag therefore counts wider
                                // than its view may grow.
                                int increaseWidth = getCharWidth() * tagName.length() + tagView.getPaddingLeft() * 2 + tags.rightMargin;
                                if (increaseWidth + currentTagWidth < tagMaxWidth) {
                                    currentTagWidth += increaseWidth;
                                    llTags.addView(tagView, tags);
                                } else {
                                    break;
                                }
                            }
                        } else {
                            break;
                        }
                    }
                }
            }

            // 创建圆角转换实例并设置半径
            RoundedCornersTransform transformation = new RoundedCornersTransform(itemBinding.getRoot().getContext(),
                    (int) StringUtils.getDimenPx(R.dimen.sf_px_10));
            transformation.setCorners(true, true, false, false); // 设置哪些角为圆角
            // The placeholder is set both here and on the request builder, and the error image is
            // the same drawable. A missing or failed cover therefore shows the default cover.
            RequestOptions options = new RequestOptions()
                    .placeholder(com.calvitra.braberio.R.drawable.default_main_cover)
                    // 添加圆角转换
                    .transform(transformation);
            // The image loaded comes from the view model's title field. DiskCacheStrategy.ALL
            // keeps both the source data and the transformed bitmap on disk.
            Glide.with(itemBinding.getRoot().getContext())
                    .asBitmap()
                    .load(itemViewModel.title.get())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(com.calvitra.braberio.R.drawable.default_main_cover)
                    .error(com.calvitra.braberio.R.drawable.default_main_cover)
                    .apply(options)
                    .into(itemBinding.coverImage);
        }
        if (binding instanceof SfIndexChatTypeGirlFooterItemBinding) {
            SfIndexChatTypeGirlFooterItemBinding itemBinding = (SfIndexChatTypeGirlFooterItemBinding) binding;
            // The listener is set anew on every bind of the footer. The posted event carries code
            // 4 and no payload.
            itemBinding.footerText.setOnClickListener(v -> {
                AnalyticsUtils.onEventWithStat(v.getContext(), "count_chat_fiction_recommend_girl_more_click");
                EventBus.post(new EventMessage(4, null));
            });
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type other than the card type inflates the footer layout, mirroring
        // getItemViewType.
        if (viewType == TYPE_CHAT_FLASH_ITEM) {
            return com.calvitra.braberio.R.layout.sf_index_chat_type_content_item;
        } else {
            return com.calvitra.braberio.R.layout.sf_index_chat_type_girl_footer_item;
        }
    }
}
