/*
 * Drives a RecyclerView list made of one header item for the work, chapter rows and draft rows,
 * and picks each row's layout from the class of its view model. bindItem casts both the binding
 * and the item, then fills in text, badges and click targets for that row kind. The status strings
 * (applyStatus, coverApplyStatus, novelApplyStatus) and sortChecked are set by the host through
 * setters and read on every bind. Taps are passed on to listeners the host registers, and a
 * listener left unset means the tap is ignored. Three remove methods prune chapter and draft rows
 * from the shared item list and leave the header in place.
 */
package com.sf.view.activity.braberio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.sf.login.R;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.widget.SignApplyView;
import com.sf.view.activity.braberio.viewmodel.ChatLinesDraftViewModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioInfoTopViewModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioInfoViewModel;
import com.calvitra.braberio.databinding.SfBrabeRioInformDraftItemBinding;
import com.calvitra.braberio.databinding.SfBrabeRioInformItemBinding;
import com.calvitra.braberio.databinding.SfBrabeRioInformSectionItemBinding;

import app.util3.DateUtils;
import app.util3.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import widget.ClickableLinkMovementMethod;

/**
 * Items are typed only as BaseViewModel and bindings as ViewDataBinding, so each row kind is
 * recognised through instanceof checks in bindItem and getItemViewType.
 */
public class BrabeRioInformAdapter extends BaseBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding> {
    private View.OnClickListener onClickChangeCoverListener;
    private View.OnClickListener onClickUpdateDescListener;
    private View.OnClickListener onClickSortListener;
    private View.OnClickListener onClickDeleteNovelListener;
    private View.OnClickListener onFinishStateListener;
    private View.OnClickListener onClickEditInfoListener;
    private View.OnClickListener onClickApplyStatusListener;
    private CompoundButton.OnCheckedChangeListener onClickSortLeftListener;
    private SignApplyView.OnSignClickListener onClickSignListener;
    /**
     * Passed to the header view on each bind; setSortChecked changes it and rebinds every row.
     */
    private boolean sortChecked = false;

    private String applyStatus;//章节审核状态
    private String coverApplyStatus;//小说封面审核状态
    private String novelApplyStatus;//小说主体审核状态


    public BrabeRioInformAdapter(Context context) {
        super(context);
    }

    private void notifyChangeCoverClick(View v) {
        if (onClickChangeCoverListener != null) {
            onClickChangeCoverListener.onClick(v);
        }
    }

    private void notifyUpdateDescClick(View v) {
        if (onClickUpdateDescListener != null) {
            onClickUpdateDescListener.onClick(v);
        }
    }

    private void notifySortClick(View v) {
        if (onClickSortListener != null) {
            onClickSortListener.onClick(v);
        }
    }

    /**
     * One listener receives edit-button, whole-row and title taps of chapter rows; the receiver
     * can tell them apart only by the View argument.
     */
    private OnEditSectionListener onClickEditSectionListener;

    private void notifySectionEditClick(int position, View v) {
        if (onClickEditSectionListener != null) {
            onClickEditSectionListener.onClick(v, position);
        }
    }

    private void notifySectionItemClick(int position, View v) {
        if (onClickEditSectionListener != null) {
            onClickEditSectionListener.onClick(v, position);
        }
    }

    private void notifySectionPreviewClick(int position, View v) {
        if (onClickEditSectionListener != null) {
            onClickEditSectionListener.onClick(v, position);
        }
    }

    /**
     * Both draft edit and draft row taps send the draft's id along with the bound position to the
     * same listener.
     */
    private void notifyDraftEditClick(int position, ChatLinesDraftViewModel chatLinesDraftViewModel, View v) {
        if (onClickEditDraftListener != null) {
            onClickEditDraftListener.onClick(v, position, chatLinesDraftViewModel.id);
        }
    }

    private void notifyDraftItemClick(int position, ChatLinesDraftViewModel chatLinesDraftViewModel, View v) {
        if (onClickEditDraftListener != null) {
            onClickEditDraftListener.onClick(v, position, chatLinesDraftViewModel.id);
        }
    }

    /**
     * Also receives taps on clickable links in a draft title, through the
     * ClickableLinkMovementMethod set up in bindItem.
     */
    private OnEditDraftListener onClickEditDraftListener;

    private OnPreviewListener onClickPreviewListener;

    public OnPreviewListener getOnClickPreviewListener() {
        return onClickPreviewListener;
    }

    private OnPreviewDraftListener onClickPreviewDraftListener;
    /**
     * Despite the field name, this listener gets both long presses on a draft row (onLongClick)
     * and taps on a draft title's tag (onClick).
     */
    private OnDraftItemListener onLongClickDraftListener;


    // Compares the timestamp and the current time formatted with the given pattern.
    public boolean isSameDayAsNow( long timestamp1,String fmtStr) {
        // The granularity comes entirely from fmtStr: both instants are formatted with the default
        // locale and time zone, and equal strings count as a match. With "yyyy", as bindItem
        // passes, the result is true whenever the timestamp falls in the current calendar year.
        Date now = new Date(timestamp1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(fmtStr);
        String timeLabel = simpleDateFormat.format(now);
        String timeNow = simpleDateFormat.format(new Date());
        if (timeLabel.equals(timeNow)) {
            return true;
        }
        return false;
    }

    /**
     * A branch runs only when the binding class and the item class match as a pair. A view model
     * of any other class gets view type 1 and the section layout, but no branch matches it, so the
     * row is left as inflated or as last recycled.
     */
    @Override
    public void bindItem(ViewDataBinding binding, BaseViewModel item, int position) {
        if (binding instanceof SfBrabeRioInformItemBinding && item instanceof BrabeRioInfoTopViewModel) {
            SfBrabeRioInformItemBinding convert = (SfBrabeRioInformItemBinding) binding;
            BrabeRioInfoTopViewModel viewModel = (BrabeRioInfoTopViewModel) item;
            // The header view receives the cover status and sort flag in bind, and the novel
            // status right after, so all three reflect the adapter's fields at bind time.
            convert.brabeRioInformView.bind((BrabeRioInfoTopViewModel) item, coverApplyStatus, sortChecked);
            convert.brabeRioInformView.setNovelApplyStatus(novelApplyStatus);
            // These three listeners are passed as the field values of the moment, so a listener
            // set after this bind takes effect only once the header is bound again.
            convert.brabeRioInformView.setOnClickEditInfoListener(onClickEditInfoListener);
            convert.brabeRioInformView.setOnClickSignListener(onClickSignListener);
            // These lambdas read the listener fields when clicked, not when bound, so listeners
            // registered later are still reached.
            convert.brabeRioInformView.setOnClickCoverListener(v -> notifyChangeCoverClick(v));
            convert.brabeRioInformView.setOnClickUpdateDescListener(v -> notifyUpdateDescClick(v));
            convert.brabeRioInformView.setOnClickSortListener(v -> notifySortClick(v));
            // Like the lambdas above, these read their fields at click time.
            convert.brabeRioInformView.setOnFinishStateListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onFinishStateListener != null) {
                        onFinishStateListener.onClick(v);
                    }
                }
            });
            convert.brabeRioInformView.setOnClickDeleteNovelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickDeleteNovelListener != null) {
                        onClickDeleteNovelListener.onClick(v);
                    }
                }
            });

            convert.brabeRioInformView.setOnClickSortLeftListener(onClickSortLeftListener);
        } else if (binding instanceof SfBrabeRioInformSectionItemBinding && item instanceof BrabeRioInfoViewModel) {
            SfBrabeRioInformSectionItemBinding convert = (SfBrabeRioInformSectionItemBinding) binding;
            BrabeRioInfoViewModel viewModel = (BrabeRioInfoViewModel) item;

            // The suffix is used only when ntitle is non-empty and differs from title. For
            // example, num 3 with ntitle "X" and title "Y" gives "第3话  X", while ntitle equal to
            // title gives "第3话  " with no suffix.
            String titleNt = "";
            if (!TextUtils.isEmpty(viewModel.myChapter.getNtitle()) && !TextUtils.equals(viewModel.myChapter.getNtitle(), viewModel.myChapter.getTitle())) {
                titleNt = viewModel.myChapter.getNtitle();
            }


            convert.tvTitle.setText(StringUtils.formatText("第" + viewModel.num + "话  " + titleNt));
            // A row count of -1 means no count is shown: charCount 1200 with rowNum 45 gives
            // "1200字∙45条", and with rowNum -1 gives "1200字".
            String s = (-1 == viewModel.myChapter.getRowNum()) ? "" : ("∙" + viewModel.myChapter.getRowNum() + "条");
            convert.tvTotal.setText(StringUtils.formatText(viewModel.myChapter.getCharCount() + "字" + s));
            convert.tvTotal.setVisibility(View.VISIBLE);
            convert.tvPreview.setText(StringUtils.formatText("预览"));

            // Visibility is set in both branches so a recycled view does not keep the branch
            // marker of a row it showed earlier.
            if (viewModel.myChapter != null && viewModel.myChapter.isBranch()) {
                convert.branchTextLayout.setVisibility(View.VISIBLE);
            } else {
                convert.branchTextLayout.setVisibility(View.GONE);
            }

            // With "yyyy" this checks the current year: dates in this year are shown without the
            // year, and any other date, or a null time, goes to formatDateWithYear.
            if (viewModel.myChapter.getUpdateTime() != null && isSameDayAsNow(viewModel.myChapter.getUpdateTime().getTime(), "yyyy")) {
                convert.tvDate.setText(DateUtils.formatDateWithoutYear(viewModel.myChapter.getUpdateTime()));

            } else {
                convert.tvDate.setText(DateUtils.formatDateWithYear(viewModel.myChapter.getUpdateTime()));

            }

            // "已通过" is shown in blue. An empty or null status clears the text and keeps whatever
            // colour the view already had. Any other value is shown in red, with "审核未通过" displayed
            // as "被拒绝".
            if (TextUtils.equals(applyStatus, "已通过")) {
                convert.tvApplyStatus.setText(StringUtils.formatText("已通过"));
                convert.tvApplyStatus.setTextColor(Color.parseColor("#139EFF"));
            } else if (TextUtils.isEmpty(applyStatus)) {
                convert.tvApplyStatus.setText("");
            } else {
                if (TextUtils.equals(applyStatus, "审核未通过")) {
                    convert.tvApplyStatus.setText(StringUtils.formatText("被拒绝"));
                } else {
                    convert.tvApplyStatus.setText(StringUtils.formatText(applyStatus));
                }
                convert.tvApplyStatus.setTextColor(Color.parseColor("#FF5241"));

            }
            Drawable drawableSf = StringUtils.getDrawable(com.calvitra.braberio.R.drawable.ic_chapter_vip);
            drawableSf.setBounds(0, 0, StringUtils.getDimen(R.dimen.sf_px_59), StringUtils.getDimen(R.dimen.sf_px_34));

            if (viewModel.myChapter != null) {

                // Hidden first so that only the default audit branch shows it. For audit status 0
                // or 2 the audit layout with its icon and message replaces the status label.
                convert.tvApplyStatus.setVisibility(View.GONE);
                switch (viewModel.myChapter.getAuditStatus()) {
                    case 0:/**审核中,0***/
                        convert.layoutAudit.setVisibility(View.VISIBLE);
                        convert.imgChapterAudit.setImageDrawable(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.ic_chapter_review));
                        convert.tvDesc.setText(StringUtils.formatText("请耐心等待审核复查，预计3个工作日内完成"));

                        break;
                    case 2: /**审核未通过***/
                        convert.layoutAudit.setVisibility(View.VISIBLE);
                        convert.imgChapterAudit.setImageDrawable(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.ic_chapter_audit_failed));
                        convert.tvDesc.setText(StringUtils.formatText("修改未达到标准，请重新提交"));
                        break;
                    default:
                        convert.layoutAudit.setVisibility(View.GONE);
                        convert.tvApplyStatus.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                convert.layoutAudit.setVisibility(View.GONE);
            }

            // position is the value captured in this bind, so every listener below reports the
            // index the row had when it was last bound.
            convert.tvApplyStatus.setOnClickListener(onClickApplyStatusListener);
            convert.tvEdit.setOnClickListener(v -> notifySectionEditClick(position, v));
            convert.getRoot().setOnClickListener(v -> notifySectionItemClick(position, v));
            convert.tvTitle.setOnClickListener(v -> notifySectionPreviewClick(position, v));
            convert.tvPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickPreviewListener != null) {
                        onClickPreviewListener.onClick(v, position);
                    }
                }
            });

        } else if (binding instanceof SfBrabeRioInformDraftItemBinding && item instanceof ChatLinesDraftViewModel) {
            SfBrabeRioInformDraftItemBinding convert = (SfBrabeRioInformDraftItemBinding) binding;
            ChatLinesDraftViewModel viewModel = (ChatLinesDraftViewModel) item;
            // A null or empty draft name becomes an empty suffix, so the title ends after "话  ".
            String titleNt = (TextUtils.isEmpty(viewModel.draftName)) ? "" : viewModel.draftName;

            if (viewModel.isBranch) {
                convert.branchTextLayout.setVisibility(View.VISIBLE);
            } else {
                convert.branchTextLayout.setVisibility(View.GONE);
            }

            List<String> textList = new ArrayList<>();
            // A sync state of 0 picks the unsynced draft tag; any other value, including negative
            // ones, picks the plain draft tag.
            if (viewModel.sycState == 0) {
                textList.add(StringUtils.formatText("草稿（未同步）"));
            } else {
                textList.add(StringUtils.formatText("草稿"));

            }
            // The title starts with two spaces before the chapter number. A tap on the tag goes to
            // onLongClickDraftListener.onClick together with the whole view model.
            convert.tvTitle.setContentWithTags(StringUtils.formatText("  第" + viewModel.num + "话  " + titleNt), textList, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLongClickDraftListener != null) {
                        onLongClickDraftListener.onClick(v, position, viewModel);
                    }
                }
            });
            // A new movement method is made on each bind, so its click callback carries this row's
            // position and draft id; taps on title links then go to the edit draft listener.
            ClickableLinkMovementMethod clickableLinkMovementMethod = new ClickableLinkMovementMethod();
            clickableLinkMovementMethod.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickEditDraftListener != null) {
                        onClickEditDraftListener.onClick(v, position, viewModel.id);
                    }
                }
            });
            convert.tvTitle.setMovementMethod(clickableLinkMovementMethod);

            convert.tvPreview.setText(StringUtils.formatText("预览"));
            // Same current-year rule as for chapter rows.
            if (viewModel.updateTime != null && isSameDayAsNow(viewModel.updateTime.getTime(), "yyyy")) {
                convert.tvDate.setText(DateUtils.formatDateWithoutYear(viewModel.updateTime));

            } else {
                convert.tvDate.setText(DateUtils.formatDateWithYear(viewModel.updateTime));

            }
            convert.tvTotal.setVisibility(View.VISIBLE);

            // Same -1 rule as for chapter rows, built from chatCount and rowNum.
            String s = (-1 == viewModel.rowNum) ? "" : ("∙" + viewModel.rowNum + "条");
            convert.tvTotal.setText(StringUtils.formatText(viewModel.chatCount + "字" + s));
            convert.tvApplyStatus.setTextColor(Color.parseColor("#FF5241"));

            convert.tvEdit.setOnClickListener(v -> notifyDraftEditClick(position, viewModel, v));
            convert.getRoot().setOnClickListener(v -> notifyDraftItemClick(position, viewModel, v));
            // Returning true consumes the long press, so Android does not also deliver the root's
            // click on release, even when no listener is set.
            convert.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onLongClickDraftListener != null) {
                        onLongClickDraftListener.onLongClick(v, position, viewModel);
                    }
                    return true;
                }
            });

            // Draft previews are identified by draft id, unlike chapter previews, which pass only
            // the position.
            convert.tvPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickPreviewDraftListener != null) {
                        onClickPreviewDraftListener.onClick(v, position, viewModel.id);

                    }

                }
            });

        }
    }

    /**
     * Matches are gathered first and removed afterwards, because removing from the list inside its
     * for-each loop would throw ConcurrentModificationException. The header item stays. removeAll
     * removes every element equal to a gathered one.
     */
    public void removeSectionAndDraftItems() {
        List<BaseViewModel> baseViewModels = new ArrayList<>();
        for (BaseViewModel viewModel : getItems()) {
            if (viewModel instanceof BrabeRioInfoViewModel || viewModel instanceof ChatLinesDraftViewModel) {
                baseViewModels.add(viewModel);
            }
        }
        if (!baseViewModels.isEmpty() && !getItems().isEmpty()) {
            getItems().removeAll(baseViewModels);
        }
    }

    /**
     * Iterator.remove deletes chapter rows in place during the loop; draft rows and the header
     * stay.
     */
    public void removeSectionItems() {
        Iterator<BaseViewModel> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            BaseViewModel viewModel = iterator.next();
            if (viewModel instanceof BrabeRioInfoViewModel) {
                iterator.remove();
            }
        }
    }


    /**
     * Only drafts whose sync state is 0 are removed; synced drafts, chapter rows and the header
     * remain.
     */
    public void removeUnsyncedDrafts() {
        List<BaseViewModel> baseViewModels = new ArrayList<>();
        for (BaseViewModel viewModel : getItems()) {
            if (viewModel instanceof ChatLinesDraftViewModel) {
                if (((ChatLinesDraftViewModel) viewModel).sycState == 0) {
                    baseViewModels.add(viewModel);

                }
            }
        }

        if (!baseViewModels.isEmpty() && !getItems().isEmpty()) {
            getItems().removeAll(baseViewModels);

        }
    }


    /**
     * Unlike the other status setters, this does not refresh the list; the new value appears only
     * when section rows are next bound.
     */
    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;


    }


    /**
     * Triggers a full rebind so the header view picks up the new sort flag.
     */
    public void setSortChecked(boolean checkedSort) {
        sortChecked = checkedSort;
        notifyDataSetChanged();

    }

    public void setCoverApplyStatus(String coverApplyStatus) {
        this.coverApplyStatus = coverApplyStatus;
        notifyDataSetChanged();

    }

    public void setNovelApplyStatus(String novelApplyStatus) {
        this.novelApplyStatus = novelApplyStatus;
        notifyDataSetChanged();

    }

    public void setOnClickApplyStatusListener(View.OnClickListener onClickApplyStatusListener) {
        this.onClickApplyStatusListener = onClickApplyStatusListener;
    }

    public void setOnClickChangeCoverListener(View.OnClickListener onClickChangeCoverListener) {
        this.onClickChangeCoverListener = onClickChangeCoverListener;
    }

    public void setOnClickDeleteNovelListener(View.OnClickListener onClickDeleteNovelListener) {
        this.onClickDeleteNovelListener = onClickDeleteNovelListener;
    }

    public void setOnClickEditDraftListener(OnEditDraftListener onClickEditDraftListener) {
        this.onClickEditDraftListener = onClickEditDraftListener;
    }

    public void setOnClickEditInfoListener(View.OnClickListener onClickEditInfoListener) {
        this.onClickEditInfoListener = onClickEditInfoListener;
    }

    public void setOnClickEditSectionListener(OnEditSectionListener onClickEditSectionListener) {
        this.onClickEditSectionListener = onClickEditSectionListener;
    }

    public void setOnClickPreviewDraftListener(OnPreviewDraftListener onClickPreviewDraftListener) {
        this.onClickPreviewDraftListener = onClickPreviewDraftListener;
    }

    public void setOnClickPreviewListener(OnPreviewListener onClickPreviewListener) {
        this.onClickPreviewListener = onClickPreviewListener;
    }

    /**
     * 0 is the header, 1 a chapter row and 2 a draft row; any other class falls back to 1, so it
     * shares the chapter layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof BrabeRioInfoTopViewModel) {
            return 0;
        } else if (items.get(position) instanceof BrabeRioInfoViewModel) {
            return 1;
        } else if (items.get(position) instanceof ChatLinesDraftViewModel) {
            return 2;
        } else {
            return 1;
        }
    }

    public void setOnClickSignListener(SignApplyView.OnSignClickListener onClickSignListener) {
        this.onClickSignListener = onClickSignListener;
    }

    public void setOnClickSortLeftListener(CompoundButton.OnCheckedChangeListener onClickSortLeftListener) {
        this.onClickSortLeftListener = onClickSortLeftListener;
    }

    public void setOnClickSortListener(View.OnClickListener onClickSortListener) {
        this.onClickSortListener = onClickSortListener;
    }

    public void setOnClickUpdateDescListener(View.OnClickListener onClickUpdateDescListener) {
        this.onClickUpdateDescListener = onClickUpdateDescListener;
    }

    public void setOnFinishStateListener(View.OnClickListener onFinishStateListener) {
        this.onFinishStateListener = onFinishStateListener;
    }

    public void setOnLongClickDraftListener(OnDraftItemListener onLongClickDraftListener) {
        this.onLongClickDraftListener = onLongClickDraftListener;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    /**
     * Type 1 and any value other than 0 or 2 use the chapter section layout, matching the fallback
     * in getItemViewType.
     */
    @Override
    public int getLayoutId(int viewType) {
        int resId;
        switch (viewType) {

            case 0:
                resId = com.calvitra.braberio.R.layout.sf_chat_novel_inform_item;
                break;
            case 2:
                resId = com.calvitra.braberio.R.layout.sf_chat_novel_inform_draft_item;

                break;
            default:
                resId = com.calvitra.braberio.R.layout.sf_chat_novel_inform_section_item;
                break;
        }


        return resId;
    }

    public interface OnPreviewDraftListener {
        void onClick(View v, int position, long id);
    }

    public interface OnPreviewListener {
        void onClick(View v, int position);
    }


    /**
     * onLongClick is fired by a long press on a draft row and onClick by a tap on the draft
     * title's tag; both pass the draft's view model.
     */
    public interface OnDraftItemListener {
        void onLongClick(View v, int position, ChatLinesDraftViewModel viewModel);

        void onClick(View v, int position, ChatLinesDraftViewModel viewModel);
    }

    public interface OnEditDraftListener {
        void onClick(View v, int position, long id);
    }


    public interface OnEditSectionListener {
        void onClick(View v, int position);
    }


}
