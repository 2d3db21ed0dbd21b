/*
 * Lists a work's chapters as cards, each built from a BrabeRioInfoViewModel by the inner
 * ChapterViewHolder. Callers fill the adapter with setChapters, which replaces the list, or
 * addChapters, which appends to it; both trigger a full rebind. Binding shows a numbered title,
 * character and row counts, an update date, a VIP mark and an audit panel chosen from the
 * chapter's audit status. The interactNovel flag is read by bind and by every click handler: it
 * hides the row count and the edit and preview buttons, and it drops taps. Taps reach the caller
 * through the two listener interfaces at the end.
 */
package com.sf.view.activity.braberio.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.activity.braberio.viewmodel.BrabeRioInfoViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ItemChapterInfoLayoutBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.util3.DateUtils;
import app.util3.StringUtils;

public class ChapterManagerAdapter extends RecyclerView.Adapter<ChapterManagerAdapter.ChapterViewHolder>{

    /**
     * The adapter owns this list; getChapters hands out this same instance.
     */
    private List<BrabeRioInfoViewModel> chapters = new ArrayList<>();
    /**
     * Changed through setInteractNovel, which does not notify, so rows already on screen keep
     * their old look until they are rebound.
     */
    private boolean interactNovel = false;

    private OnEditSectionClickListener editSectionListener;
    private OnPreviewClickListener previewListener;

    private String applyStatus;

    @Override
    public int getItemCount() {
        return chapters.size();
    }


    public void addChapters(List<BrabeRioInfoViewModel> data) {
        chapters.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so edits made by a caller change what the adapter shows but need
     * their own notify call.
     */
    public List<BrabeRioInfoViewModel> getChapters() {
        return chapters;
    }

    public BrabeRioInfoViewModel getChapter(int pos){
        // A position past the end yields a fresh empty BrabeRioInfoViewModel instead of null. For
        // example, with 5 chapters getChapter(5) returns the empty model.
        if (chapters.size()>pos){
            return chapters.get(pos);
        }
        return new BrabeRioInfoViewModel();
    }


    // 时间戳与当前时间按指定格式格式化后是否相同
    public boolean isSameFormattedDate(long timestamp, String pattern) {
        // The timestamp and the current time are formatted with the same pattern and compared as
        // strings, so the pattern sets the granularity. With "yyyy" the result is true for any
        // time in the current year; with "yyyyMMdd" it is true only for today. The device's
        // default time zone is used.
        java.util.Date date = new java.util.Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String time1 = sdf.format(date);
        String time2 = sdf.format(new java.util.Date());
        if (time1.equals(time2)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterViewHolder holder, int position) {
        holder.bind(chapters.get(position), position);
    }

    @NonNull
    @Override
    public ChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chapter_info_layout, parent, false);
        return new ChapterViewHolder(itemView);
    }

    public void setApplyStatus(String applyStatus){
        this.applyStatus = applyStatus;
    }

    /**
     * data must be a different list from the one getChapters returns, because that list is cleared
     * before the copy is made.
     */
    public void setChapters(List<BrabeRioInfoViewModel> data) {
        this.chapters.clear();
        this.chapters.addAll(data);
        this.notifyDataSetChanged();
    }

    public void setInteractNovel(boolean interactNovel) {
         this.interactNovel = interactNovel;
    }

    public class ChapterViewHolder extends RecyclerView.ViewHolder {

        private ItemChapterInfoLayoutBinding binding;

        public ChapterViewHolder(@NonNull View itemView) {
            super(itemView);

            // Attaches the generated binding to the already inflated item view and keeps it, so
            // bind can reach the views by id.
            binding = DataBindingUtil.bind(itemView);

        }

        /**
         * Edit taps are dropped in interactive mode; otherwise they go to the edit-section
         * listener with the position captured at bind time.
         */
        private void onEditClick(int position, View v){
            if (interactNovel) {
                return;
            }
            if (null!=editSectionListener){
                editSectionListener.onEditSectionClick(v, position );
            }
        }

        /**
         * Taps on the card body go to the same edit-section listener as the edit button.
         */
        private void onRootClick(int position, View v){
            if (interactNovel) {
                return;
            }
            if (null!=editSectionListener){
                editSectionListener.onEditSectionClick(v, position );
            }
        }

        /**
         * Title taps also go to the edit-section listener; only the tvPreview button reaches
         * previewListener.
         */
        private void onPreviewClick(int position, View v){
            if (interactNovel) {
                return;
            }
            if (null!=editSectionListener){
                editSectionListener.onEditSectionClick(v, position );
            }
        }

        public void bind(BrabeRioInfoViewModel chapterViewModel, int position) {
            if (chapterViewModel==null)return;

            // When title and ntitle match, the title is shown once; otherwise the two are joined
            // with two spaces, and an empty ntitle adds nothing. Example: title "A" and ntitle "B"
            // give "A  B".
            String title = "";
            boolean ntitleSame = TextUtils.equals(chapterViewModel.myChapter.getTitle(), chapterViewModel.myChapter.getNtitle());
            if (ntitleSame){
                title = chapterViewModel.myChapter.getTitle();
            }else {
                title = chapterViewModel.myChapter.getTitle() + "  " + (TextUtils.isEmpty(chapterViewModel.myChapter.getNtitle()) ? "" : chapterViewModel.myChapter.getNtitle() );
            }

            // The chapter number prefix ends in two spaces, and the title is appended unless it
            // equals the prefix itself. Example: num 3 and title "A  B" produce "第3话  A  B".
            String num = "第"+chapterViewModel.num+"话"+ "  ";

            if (!TextUtils.equals(num, title)){
                num += title;
            }

            binding.tvTitle.setText(StringUtils.convertText( num));
            String rows = "";
            // The row count is added only outside interactive mode and only when it is not -1.
            // Example: 1500 characters and 12 rows show "1500字 ∙ 12条", while a row count of -1
            // shows just "1500字".
            if(!interactNovel && -1!=chapterViewModel.myChapter.getRowNum()){
                rows+=" ∙ "+chapterViewModel.myChapter.getRowNum()+"条";
            }
            binding.tvTotal.setText(StringUtils.convertText( (chapterViewModel.myChapter.getCharCount())+"字"+rows));
            binding.tvTotal.setVisibility(View.VISIBLE);
            binding.tvPreview.setText(StringUtils.convertText( "预览"));

            if (null != chapterViewModel.myChapter && chapterViewModel.myChapter.isBranch()) {
                binding.branchTextLayout.setVisibility(View.VISIBLE);
            } else {
                binding.branchTextLayout.setVisibility(View.GONE);
            }

            // An update time in the current year is formatted with formatDateInYear. Any other
            // value, including a null update time, goes to formatDate.
            if (chapterViewModel.myChapter.getUpdateTime() != null && isSameFormattedDate(chapterViewModel.myChapter.getUpdateTime().getTime(), "yyyy")) {
                binding.tvDate.setText(DateUtils.formatDateInYear(chapterViewModel.myChapter.getUpdateTime()));
            } else {
                binding.tvDate.setText(DateUtils.formatDate( chapterViewModel.myChapter.getUpdateTime()));
            }

            // Records whether the switch opened the panel for a pending or rejected chapter. The
            // blocked check below runs only when it did not, so pending and rejected take priority
            // over blocked.
            boolean showAudit = false;

            if (null!=chapterViewModel.myChapter) {
                // Statuses 0 and 2 open the audit panel, each with its own icon, background,
                // colors and text. Statuses 1 and -1 count as passed and hide the panel. Any other
                // value hides the panel and only makes the status label visible.
                switch (chapterViewModel.myChapter.getAuditStatus()) {
                    // 审核中
                    case 0:
                        showAudit = true;
                        binding.tvApplyStatus.setText(StringUtils.convertText( "审核中"));
                        binding.tvApplyStatus.setTextColor( StringUtils.getColor(com.calvitra.base.R.color.color_FFBA26));
                        binding.layoutAudit.setVisibility(View.VISIBLE);
                        binding.auditSmallImg.setImageDrawable(StringUtils.getDrawable(com.calvitra.base.R.drawable.icon_under_audit));
                        binding.auditContentLayout.setBackground(StringUtils.getDrawable(com.calvitra.base.R.drawable.shape_fff0d0_round_10px));
                        binding.auditLayoutTitle.setText(StringUtils.convertText( "审核中..."));
                        binding.auditLayoutTitle.setTextColor(StringUtils.getColor(R.color.color_AD730F));
                        binding.auditLayoutSubTitle.setVisibility(View.GONE);
                        binding.tvDesc.setText(StringUtils.convertText( "请耐心等待审核复查，预计3个工作日内完成"));
                        break;
                    // 被拒绝
                    case 2:
                        showAudit = true;
                        binding.tvApplyStatus.setText(StringUtils.convertText( "被拒绝"));
                        binding.tvApplyStatus.setTextColor(StringUtils.getColor(com.sf.login.R.color.color_FF5D46));
                        binding.layoutAudit.setVisibility(View.VISIBLE);
                        binding.auditSmallImg.setImageDrawable(StringUtils.getDrawable(com.calvitra.base.R.drawable.icon_audit_failed));
                        binding.auditContentLayout.setBackground(StringUtils.getDrawable(com.calvitra.base.R.drawable.shape_ffebe8_round_10px));
                        binding.auditLayoutTitle.setText(StringUtils.convertText( "不通过原因"));
                        binding.auditLayoutTitle.setTextColor(StringUtils.getColor(com.sf.login.R.color.color_FF5D46));
                        binding.auditLayoutSubTitle.setVisibility(View.VISIBLE);
                        binding.auditLayoutSubTitle.setTextColor(StringUtils.getColor(com.sf.login.R.color.color_FF5D46));
                        binding.tvDesc.setText(StringUtils.convertText( "修改未达到标准，请重新提交"));
                        break;
                    // 已通过
                    case -1:
                    case 1:
                        binding.tvApplyStatus.setText(StringUtils.convertText( "已通过"));
                        binding.tvApplyStatus.setTextColor(StringUtils.getColor(com.calvitra.base.R.color.color_139EFF));
                        binding.layoutAudit.setVisibility(View.GONE);
                        break;
                    default:
                        binding.layoutAudit.setVisibility(View.GONE);
                        binding.tvApplyStatus.setVisibility(View.VISIBLE);
                        break;
                }

                // A blocked chapter replaces the passed or unknown status with the purple blocked
                // label and panel, and shows the sub-title.
                if (!showAudit && chapterViewModel.myChapter.isRubbish()){
                    binding.tvApplyStatus.setText(StringUtils.convertText( "被屏蔽"));
                    binding.tvApplyStatus.setTextColor(StringUtils.getColor(com.calvitra.base.R.color.color_8A46FF));
                    binding.layoutAudit.setVisibility(View.VISIBLE);
                    binding.auditSmallImg.setImageDrawable(StringUtils.getDrawable(com.calvitra.base.R.drawable.icon_audit_rubbished));
                    binding.auditContentLayout.setBackground(StringUtils.getDrawable(com.calvitra.base.R.drawable.shape_f0e7ff_round_10px));
                    binding.auditLayoutTitle.setText(StringUtils.convertText( "被屏蔽原因"));
                    binding.auditLayoutTitle.setTextColor(StringUtils.getColor(com.calvitra.base.R.color.color_8A46FF));
                    binding.auditLayoutSubTitle.setVisibility(View.VISIBLE);
                    binding.auditLayoutSubTitle.setTextColor(StringUtils.getColor(com.calvitra.base.R.color.color_8A46FF));
                    binding.tvDesc.setText(StringUtils.convertText( "请参考站短说明修改有关内容，完成后提交审核复查"));
                }
            }else {
                binding.layoutAudit.setVisibility(View.GONE);
            }

            binding.vipChapterImg.setVisibility(chapterViewModel.myChapter.isVip()?View.VISIBLE:View.GONE);

            // Listeners are set again on every bind, so a recycled view calls back with its
            // current chapter's position rather than its previous one.
            binding.tvEdit.setOnClickListener(v -> onEditClick(position, v));
            binding.getRoot().setOnClickListener(v -> onRootClick(position, v));
            binding.tvTitle.setOnClickListener(v -> onPreviewClick(position, v));
            binding.tvPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the only path to previewListener. Taps are ignored in interactive
                    // mode or when no listener is set.
                    if (!interactNovel && null!=previewListener) {
                        previewListener.onPreviewClick(v, position);
                    }
                }
            });
            // Runs last, so in interactive mode the edit and preview buttons end up hidden after
            // all other setup.
            applyInteractMode(binding, interactNovel);
        }
    }

    /**
     * Acts only when interactNovel is true, hiding the two buttons; when it is false, nothing
     * changes.
     */
    public void applyInteractMode(ItemChapterInfoLayoutBinding binding, boolean interactNovel) {
        if (interactNovel) {
            binding.tvEdit.setVisibility(View.GONE);
            binding.tvPreview.setVisibility(View.GONE);
        }
    }

    public void setOnEditSectionClickListener (OnEditSectionClickListener onClickEditSectionListener){
        editSectionListener = onClickEditSectionListener;
    }

    public void setOnPreviewClickListener (OnPreviewClickListener onClickPreviewListener){
        previewListener = onClickPreviewListener;
    }

    public interface OnPreviewClickListener {
        void onPreviewClick(View v, int pos);
    }

    /**
     * pos is the adapter position that was captured when the row was last bound.
     */
    public interface OnEditSectionClickListener {
        void onEditSectionClick(View v, int pos);
    }

}
