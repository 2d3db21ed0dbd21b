/*
 * Binds IndexChatFlashItemViewModel items to one row layout. bindItem sets the view model,
 * recomputes selection from the position, rebuilds a row of tag views that fit a fixed width and
 * loads the cover with Glide. The diff callbacks only report a match when both items are of that
 * type; any other pairing counts as changed. A lazily built text paint supplies the per-character
 * width used to size tags.
 */
package com.sf.ui.main.novel.talk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import app.reader2.RoundedCornersTransform;
import app.util3.DensityUtils;
import app.util3.PaintUtils;
import app.util3.StringUtils;

import com.sf.login.R;
import com.sf.ui.adapter.BaseDiffBindingRecyclerViewAdapter;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.databinding.SfIndexChatFlashItemBinding;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class IndexChatFlashAdapter extends BaseDiffBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding> {
    private Paint textPaint;

    public IndexChatFlashAdapter(Context context) {
        super(context);
    }

    private LinearLayout.LayoutParams createTagParams(int index) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The first tag gets the wider sf_px_20 left margin and later tags get sf_px_5, so the row
        // starts indented.
        layoutParams.leftMargin = index == 0? StringUtils.getDimen(R.dimen.sf_px_20): StringUtils.getDimen(R.dimen.sf_px_5);
        layoutParams.rightMargin = StringUtils.getDimen(R.dimen.sf_px_5);
        layoutParams.bottomMargin = StringUtils.getDimen(R.dimen.sf_px_18);
        return layoutParams;
    }

    private TextView createTagView(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setTextSize(12.0f);
        textView.setTextColor(Color.parseColor("#808080"));
        textView.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.shape_bg_chat_novel_sys_tags));
        textView.setPadding(StringUtils.getDimen(R.dimen.sf_px_12),StringUtils.getDimen(R.dimen.sf_px_9),StringUtils.getDimen(R.dimen.sf_px_11),StringUtils.getDimen(R.dimen.sf_px_9));
        textView.setText(text);
        return textView;
    }

    private int getCharWidth() {
        // Width of one character at 13dp, used as the estimate for every character of a tag,
        // whatever its text.
        return PaintUtils.charWidth(getTextPaint());
    }

    private Paint getTextPaint() {
        if (this.textPaint == null) {
            int size = DensityUtils.dpToPx(this.context, 13.0f);
            // The paint is built once and reused for every bind.
            this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.textPaint.setTextSize((float) size);
        }
        return this.textPaint;
    }

    @Override
    public boolean areContentsTheSame2(BaseViewModel oldItem, BaseViewModel newItem) {
        // Equal contents need matching title, subtitle, extra info, name, status, category,
        // selection and novel id, with both novels present; a null novel on either side is always
        // treated as changed.
        if ((oldItem instanceof IndexChatFlashItemViewModel) && (newItem instanceof IndexChatFlashItemViewModel)) {
            IndexChatFlashItemViewModel oldModel = (IndexChatFlashItemViewModel) oldItem;
            IndexChatFlashItemViewModel newModel = (IndexChatFlashItemViewModel) newItem;
            if (TextUtils.equals(oldModel.subtitle.get(), newModel.subtitle.get()) && TextUtils.equals(oldModel.extraInfo.get(), newModel.extraInfo.get()) && TextUtils.equals(oldModel.title.get(), newModel.title.get()) && TextUtils.equals(oldModel.novelName.get(), newModel.novelName.get()) && TextUtils.equals(oldModel.statusText.get(), newModel.statusText.get()) && TextUtils.equals(oldModel.category.get(), newModel.category.get()) && oldModel.selected.get() == newModel.selected.get() && oldModel.getNovel() != null && newModel.getNovel() != null && oldModel.getNovel().getNovelId() == newModel.getNovel().getNovelId() && TextUtils.equals(oldModel.subtitle.get(), newModel.subtitle.get())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean areItemsTheSame2(BaseViewModel oldItem, BaseViewModel newItem) {
        // Identity is the base id, the subtitle and the novel id together, so a changed subtitle
        // makes the item count as a different item rather than an update.
        if ((oldItem instanceof IndexChatFlashItemViewModel) && (newItem instanceof IndexChatFlashItemViewModel)) {
            IndexChatFlashItemViewModel oldModel = (IndexChatFlashItemViewModel) oldItem;
            IndexChatFlashItemViewModel newModel = (IndexChatFlashItemViewModel) newItem;
            if (oldModel.getId() == newModel.getId() && oldModel.subtitle.get().equals(newModel.subtitle.get()) && oldModel.getNovel().getNovelId() == newModel.getNovel().getNovelId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void bindItem(ViewDataBinding binding, BaseViewModel item, int position) {
        if ((binding instanceof SfIndexChatFlashItemBinding) && (item instanceof IndexChatFlashItemViewModel)) {
            SfIndexChatFlashItemBinding flashBinding = (SfIndexChatFlashItemBinding) binding;
            IndexChatFlashItemViewModel flashModel = (IndexChatFlashItemViewModel) item;
            flashBinding.setViewModel(flashModel);
            // Selection is set from the adapter position on every bind, overriding what appendData
            // set, so whichever item sits at index 0 is shown selected; only that row refreshes
            // its date view.
            if (position == 0) {
                flashModel.selected.set(true);
                flashBinding.dateView.refreshDate();
            } else {
                flashModel.selected.set(false);
            }
            // Recycled rows keep the tag views of their previous item, so the row is emptied
            // first.
            flashBinding.contentTags.removeAllViews();
            if (flashModel.tags != null && flashModel.tags.length > 0) {
                // Tags are laid out only within this width; a tag whose estimate reaches it ends
                // the loop, so later, shorter tags are not tried.
                int maxWidth = StringUtils.getDimen(R.dimen.sf_px_337);
                LinearLayout linearLayout = flashBinding.contentTags;
                int index = 0;
                int usedWidth = 0;
                // at most three tags, and only as many as fit into the row
                while (index < flashModel.tags.length && index != 3) {
                    String tag = flashModel.tags[index];
                    // Empty tags are skipped but still count toward the three-index limit, so tags
                    // '', a, b, c show at most a and b.
                    if (!tag.isEmpty()) {
                        LinearLayout.LayoutParams tagParams = createTagParams(index);
                        TextView tagView = createTagView(this.context, tag);
                        // Left padding is counted twice to stand for both sides. Example: char
                        // width 20, a 3-character tag, padding 12 and margins 20 and 5 add 60 + 24
                        // + 25 = 109 to the running total.
                        usedWidth += getCharWidth() * tag.length() + tagView.getPaddingLeft() * 2 + tagParams.rightMargin + tagParams.leftMargin;
                        if (usedWidth >= maxWidth) {
                            break;
                        }
                        linearLayout.addView(tagView, tagParams);
                    }
                    index++;
                }
            }
            // Only the top two corners are rounded, with radius sf_px_10.
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(flashBinding.getRoot().getContext(), StringUtils.getDimenPx(R.dimen.sf_px_10));
            roundedCornersTransform.setCorners(true, true, false, false);
            RequestOptions requestOptions = new RequestOptions().placeholder(com.calvitra.braberio.R.drawable.default_main_cover).transform(roundedCornersTransform);
            // The cover is loaded from the value of the title field. The default cover shows while
            // loading and on failure, and both the source and the transformed images are disk
            // cached.
            Glide.with(flashBinding.getRoot().getContext()).asBitmap().load(flashModel.title.get()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(com.calvitra.braberio.R.drawable.default_main_cover).error(com.calvitra.braberio.R.drawable.default_main_cover).apply(requestOptions).into(flashBinding.coverImage);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses this one layout, which bindItem expects as
        // SfIndexChatFlashItemBinding.
        return com.calvitra.braberio.R.layout.sf_index_chat_flash_item;
    }
}
