/*
 * Lists chapter drafts. Each row shows the title, sync tag, scheduled-publish note, VIP badge,
 * last-update date and count text. setDrafts replaces the data, addDrafts appends to it, and both
 * refresh the whole list. Row taps, long-presses and the edit, preview and delete controls go to
 * optional host listeners. When interactNovel is set, every one of them is suppressed and the
 * edit, delete and preview views are hidden. The flag is read at bind and click time, and
 * setInteractNovel does not refresh, so rows already shown keep their state until they are
 * rebound.
 */
package com.sf.view.activity.braberio.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.DateUtils;
import app.util3.DebouncedClickListener;
import app.util3.StringUtils;
import com.sf.view.activity.braberio.viewmodel.ChatLinesDraftViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ItemDraftInfoLayoutBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DraftsManagerAdapter extends RecyclerView.Adapter<DraftsManagerAdapter.DraftViewHolder> {
    // 草稿列表数据集合
    private List<ChatLinesDraftViewModel> drafts = new ArrayList<>();
    // 标识是否为互动小说模式
    private boolean interactNovel = false;

    /**
     * 返回Item总数
     *
     * @return 草稿数量
     */
    @Override
    public int getItemCount() {
        return drafts.size();
    }

    /**
     * 追加草稿数据并刷新列表
     */
    public void addDrafts(List<ChatLinesDraftViewModel> drafts) {
        // 一定要是 this.drafts
        this.drafts.addAll(drafts);
        // 刷新适配器
        notifyDataSetChanged();
    }

    /**
     * 获取所有草稿数据
     *
     * @return 草稿数据集合
     */
    public List<ChatLinesDraftViewModel> getDrafts() {
        // Returns the live list; changes made through it appear only after the adapter is
        // notified.
        return drafts;
    }

    /**
     * 获取指定位置的草稿，越界时返回新的空草稿
     * @param position
     * @return
     */
    public ChatLinesDraftViewModel getDraft( int position) {
        // An out-of-range position returns a fresh model that is not stored in the list, so
        // changes to it are not kept; a negative position reaches drafts.get and throws.
        if (drafts.size() > position){
            return drafts.get(position);
        }else{
            return new ChatLinesDraftViewModel();
        }

    }

    /**
     * Formats both the timestamp and the current time with the pattern, using the default locale
     * and time zone, and compares the strings. Equality therefore holds at the pattern's
     * granularity: bind passes "yyyy", which makes this a same-year test.
     */
    public boolean isSameDayAsNow(long timestamp,String pattern) {

        // 将时间戳转换为Date对象
        Date inputDate = new Date(timestamp);
        // 按传入的格式创建SimpleDateFormat对象
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // 按该格式格式化输入的日期
        String inputYear = sdf.format(inputDate);
        // 获取当前时间
        Date now = new Date();
        // 按该格式格式化当前日期
        String currentYear = sdf.format(now);
        // 将两个字符串形式的日期进行比较
        return inputYear.equals(currentYear);
    }


    @Override
    public void onBindViewHolder(@NonNull DraftViewHolder holder, int position) {
        holder.bind(drafts.get(position), position);
    }

    @NonNull
    @Override
    public DraftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_draft_info_layout, parent, false);
        return new DraftViewHolder(view);
    }

    public void setDrafts(List<ChatLinesDraftViewModel> notPublishDrafts) {
        // Copies the caller's items into the adapter's own list instead of keeping the caller's
        // list.
        this.drafts.clear();
        this.drafts.addAll(notPublishDrafts);
        notifyDataSetChanged();
    }

    /**
     * 设置是否为互动小说模式
     *
     * @param interactNovel true表示互动小说模式，false表示普通模式
     */
    public void setInteractNovel(boolean interactNovel) {
        // Does not notify; rows already drawn change only when they are rebound.
        this.interactNovel = interactNovel;
    }

    /**
     * 如果是互动小说，则隐藏编辑和删除图标，预览文字
     *
     * @param binding 布局绑定对象
     */
    public void hideInteractViews(ItemDraftInfoLayoutBinding binding, boolean isInteractNovel) {
        // Only hides views; when the flag is false, nothing here changes their visibility.
        if (isInteractNovel) {
            binding.deleteImage.setVisibility(View.GONE);
            binding.editImage.setVisibility(View.GONE);
            binding.previewText.setVisibility(View.GONE);
        }
    }

    // 编辑草稿点击监听器接口
    public interface OnEditDraftListener {
        void onEdit(View view, int position, long draftId);
    }

    // 预览草稿点击监听器接口
    public interface OnPreviewDraftListener {
        void onPreview(View view, int position, long draftId);
    }

    // 长按草稿监听器接口
    public interface OnLongClickDraftListener {
        /**
         * Also called by the delete icon, so the host handles both long-press and delete through
         * this callback.
         */
        void onLongClick3(View view, int position, ChatLinesDraftViewModel draftViewModel);
        void onItemClick(View view, int position, ChatLinesDraftViewModel draftViewModel);
    }

    private OnEditDraftListener editListener;
    private OnPreviewDraftListener previewListener;
    private OnLongClickDraftListener longClickListener;

    /**
     * 设置编辑按钮点击监听器
     *
     * @param listener 编辑点击监听器
     */
    public void setOnEditDraftListener(OnEditDraftListener listener) {
        this.editListener = listener;
    }

    /**
     * 设置预览文字点击监听器
     *
     * @param listener 预览点击监听器
     */
    public void setOnPreviewDraftListener(OnPreviewDraftListener listener) {
        this.previewListener = listener;
    }

    /**
     * 设置草稿项长按监听器
     *
     * @param listener 长按监听器
     */
    public void setOnLongClickDraftListener(OnLongClickDraftListener listener) {
        this.longClickListener = listener;
    }

    /**
     * 草稿项ViewHolder
     */
    public class DraftViewHolder extends RecyclerView.ViewHolder {
        // 当前草稿项的绑定对象
        private ItemDraftInfoLayoutBinding binding;

        /**
         * 构造方法，初始化数据绑定
         *
         * @param itemView 当前ViewHolder的根视图
         */
        public DraftViewHolder(@NonNull View itemView) {
            super(itemView);
            // Gets the data-binding object for the inflated item_draft_info_layout view.
            binding = DataBindingUtil.bind(itemView);
        }

        private void onEditClick(int position, ChatLinesDraftViewModel draft, View v) {
            // The edit icon and a row tap both send the same edit event with the draft id.
            if (!interactNovel && editListener != null) {
                editListener.onEdit(v, position, draft.id);
            }
        }

        private void onDraftClick(int position, ChatLinesDraftViewModel draft, View v) {
            if (!interactNovel && editListener != null) {
                editListener.onEdit(v, position, draft.id);
            }
        }

        /**
         * 绑定草稿数据到视图
         *
         * @param draft    当前草稿数据
         * @param position 当前Item位置
         */
        public void bind(ChatLinesDraftViewModel draft, int position) {
            if (draft == null) {
                return;
            }

            // A null or empty name becomes "", so the title never shows the word null.
            String draftName = TextUtils.isEmpty(draft.draftName) ? "" : draft.draftName;

            // num 3 with the name "Intro" gives "第3话 Intro".
            binding.titleText.setText(StringUtils.toDisplayText(String.format(Locale.CHINA, "第%d话 %s", draft.num, draftName)));

            // sycState 0 marks the draft as not yet synced; any other value shows the plain tag.
            if (draft.sycState == 0) {
                binding.draftTagText.setText(StringUtils.toDisplayText("草稿（未同步）"));
            } else {
                binding.draftTagText.setText(StringUtils.toDisplayText("草稿"));
            }

            // The literal string "null" is treated as no scheduled publish time, just like an
            // empty value.
            if (TextUtils.isEmpty(draft.getPublishTime()) || draft.getPublishTime().equals("null")) {
                binding.publishTipText.setVisibility(View.GONE);
            } else {
                binding.publishTipText.setVisibility(View.VISIBLE);
                String time = DateUtils.formatPublishTime(draft.getPublishTime());
                binding.publishTipText.setText(StringUtils.toDisplayText("(将于" + time + "定时发布章节)"));
            }

            binding.vipChapterImage.setVisibility(draft.isVipDraft() ? View.VISIBLE : View.GONE);

            binding.previewText.setText(StringUtils.toDisplayText("预览"));

            // An update from the current year uses the shorter this-year format. Any other year,
            // or a null updateTime, goes to formatFullDate.
            if (draft.updateTime != null && isSameDayAsNow(draft.updateTime.getTime(),"yyyy")) {
                binding.dateText.setText(DateUtils.formatThisYearDate(draft.updateTime));
            } else {
                binding.dateText.setText(DateUtils.formatFullDate(draft.updateTime));
            }

            binding.totalText.setVisibility(View.VISIBLE);
            // With chatCount 1200 and rowNum 35 the text is "1200字 ∙ 35条"; in interactive mode, or
            // when rowNum is -1, it is just "1200字".
            String num = (interactNovel || -1 == draft.rowNum) ? "" : " ∙ " + draft.rowNum + "条";
            binding.totalText.setText(StringUtils.toDisplayText(draft.chatCount + "字" + num));

            binding.applyStatusText.setTextColor(Color.parseColor("#FF5241"));

            binding.editImage.setOnClickListener(v -> onEditClick(position, draft, v));

            // 整个草稿项点击监听
            binding.getRoot().setOnClickListener(v -> onDraftClick(position, draft, v));

            // 整个草稿项长按监听
            binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!interactNovel && longClickListener != null) {
                        longClickListener.onLongClick3(v, position, draft);
                    }
                    // Always returns true, which consumes the long-press even when the callback is
                    // suppressed, so a long-press never also fires the row click.
                    return true;
                }
            });

            // 预览文字点击监听
            binding.previewText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!interactNovel && previewListener != null) {
                        previewListener.onPreview(v, position, draft.id);
                    }
                }
            });

            // 删除图标点击监听
            binding.deleteImage.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (!interactNovel && longClickListener != null) {
                        longClickListener.onLongClick3(v, position, draft);
                    }
                }
            });

            // 根据是否为互动小说隐藏相关视图
            hideInteractViews(binding, interactNovel);
        }
    }
}
