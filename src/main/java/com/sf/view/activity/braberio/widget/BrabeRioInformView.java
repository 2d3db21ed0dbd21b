/*
 * A header panel for one novel that shows its title, subtitle, intro, finished flag, tags, cover,
 * sign status, type badge and chapter counts, and hands its click events to listeners the host
 * sets. bind() fills nearly everything from a BrabeRioInfoTopViewModel and also looks up the
 * locally stored NovelInfo, which decides whether the title can be tapped and which type badge
 * shows. The intro's collapse state is shared by two pieces of code: a one-shot layout listener
 * registered in bind() and the click toggle set up at construction. setNovelApplyStatus() reads
 * the sign-apply status that bind() stored, so it should run after bind().
 */
package com.sf.view.activity.braberio.widget;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;


import com.sf.bean.CustomTag;
import com.sf.model.SysTag;
import com.sf.ui.widget.SignApplyView;
import com.sf.view.activity.braberio.entity.ChapsCountInfoBean;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioCusTagsItemViewModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioInfoTopViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfBrabeRioInformLayoutBinding;

import app.model2.NovelInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reader.NovelRepository;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util3.StringUtils;
import app.util3.AppNavigator;

import app.support.ReaderStyleSettings;

import app.util3.NumberUtils;

public class BrabeRioInformView extends FrameLayout {
    private BrabeRioModel model;
    private SfBrabeRioInformLayoutBinding binding;
    /**
     * Sign-apply status from the last bind(). Until bind() runs it stays 1, and
     * setNovelApplyStatus() then keeps signApplyView hidden.
     */
    private int novelStatus = 1;
    // 添加标志位，使第一次进入界面，正确判断描述行数
    private boolean collapsible = false;
    private boolean expanded = false; // 同样，false表示不展开，true表示展开

    public BrabeRioInformView(Context context) {
        super(context);
        initView();
    }

    public BrabeRioInformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child and every
        // widget is reached through binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sf_chat_novel_inform_layout, this, true);
        binding.tvSort.setText(StringUtils.convertText("修改排序"));
        model = new BrabeRioModel();
        // Night mode is read once, at construction; a later mode change does not update this view.
        binding.setChecked(ReaderStyleSettings.isNightMode());
        initExpandToggle();
    }

    private void initExpandToggle() {
        binding.rltBrabeRioDesc.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // Until bind() has measured an intro longer than 5 lines, taps on the description
                // area are ignored.
                if (!collapsible) return;
                expanded = !expanded;
                // tvDescLess is the collapsed text and tvDescMore the full text; the shadow and
                // the expand hint show only while collapsed.
                binding.tvDescLess.setVisibility(expanded ? GONE : VISIBLE);
                binding.tvDescMore.setVisibility(expanded ? VISIBLE : GONE);
                binding.shadowImg.setVisibility(expanded ? GONE : VISIBLE);
                binding.expandText.setVisibility(expanded ? GONE : VISIBLE);
            }
        });
    }

    /**
     * Parses a JSON array string and appends one checked tag view per object entry; type 2 marks a
     * second-level tag and 0 any other. Entries that are not objects are skipped. A JSONException
     * is printed and swallowed, so bind() still goes on to the next tag group. Views are appended,
     * never replaced, so the caller must clear the container first.
     */
    private void setCustomTag(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(tag);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        if (jsonObject != null) {
                            CustomTag customTag = CustomTag.build(jsonObject);
                            BrabeRioCusTagsItemViewModel customTagsItemViewModel = new BrabeRioCusTagsItemViewModel(customTag, customTag.isSecondTag() ? 2 : 0 );
                            customTagsItemViewModel.checked.set(true);
                            CreateBrabeRioInfoTagView view = new CreateBrabeRioInfoTagView(getContext(), customTagsItemViewModel);
                            binding.layoutTagContainer.addView(view);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same parsing as setCustomTag, but each entry becomes a SysTag and uses the single-argument
     * view-model constructor, with no tag-type value.
     */
    private void setSysTag(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(tag);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        if (jsonObject != null) {
                            SysTag sysTag = SysTag.build(jsonObject);
                            BrabeRioCusTagsItemViewModel customTagsItemViewModel = new BrabeRioCusTagsItemViewModel(sysTag);
                            customTagsItemViewModel.checked.set(true);
                            CreateBrabeRioInfoTagView view = new CreateBrabeRioInfoTagView(getContext(), customTagsItemViewModel);
                            binding.layoutTagContainer.addView(view);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parsed exactly like setCustomTag and appended after the custom tags when called from bind().
     */
    private void setUnauditedCustomTag(String customTags) {
        if (!TextUtils.isEmpty(customTags)) {
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(customTags);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        if (jsonObject != null) {
                            CustomTag customTag = CustomTag.build(jsonObject);
                            BrabeRioCusTagsItemViewModel customTagsItemViewModel = new BrabeRioCusTagsItemViewModel(customTag, customTag.isSecondTag() ? 2 : 0);
                            customTagsItemViewModel.checked.set(true);
                            CreateBrabeRioInfoTagView view = new CreateBrabeRioInfoTagView(getContext(), customTagsItemViewModel);
                            binding.layoutTagContainer.addView(view);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setOnClickCoverListener(OnClickListener onClickCoverListener) {
        binding.layoutCover.setOnClickListener(onClickCoverListener);
    }

    /**
     * Does nothing when myNovel or its inner novel is null, except for the chapter checkbox at the
     * end, which is always set.
     */
    public void bind(final BrabeRioInfoTopViewModel myNovel, String coverApplyStatus, boolean isHasChapter) {
        if (myNovel != null) {
            if (myNovel.myNovel != null) {
                if(!TextUtils.isEmpty(myNovel.myNovel.getNovelName())) {
                    binding.tvTitle.setText(StringUtils.convertText(myNovel.myNovel.getNovelName()));
                }
                if (!TextUtils.isEmpty(myNovel.myNovel.getSubtitle())) {
                    binding.tvType.setText(StringUtils.convertText(myNovel.myNovel.getSubtitle()));
                }
                // Local record for this novel; it may be null, and both the title check and the
                // type badge below handle that.
                NovelInfo dbNovel = NovelRepository.getInstance().findNovel(myNovel.myNovel.getNovelId());
                // The title is disabled and shows no delete icon when the local record's apply
                // status is 1 or the novel cannot be deleted. In every other case, including a
                // missing local record on a deletable novel, the delete icon shows and the title
                // is enabled.
                if((dbNovel != null && dbNovel.getIntApplyStatus() ==  1) || !myNovel.myNovel.isDeletable()) {
                    binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    binding.tvTitle.setEnabled(false);
                } else {
                    binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, StringUtils.getDrawable(R.drawable.layer_list_chat_novel_delete), null);
                    binding.tvTitle.setEnabled(true);
                }

                if (!TextUtils.isEmpty(myNovel.myNovel.getIntro())) {
                    // The line count is known only after layout, so this listener measures
                    // tvDescMore once the text below is set. It then removes itself, so it runs
                    // once per bind(). Example: an intro that wraps to 7 lines starts collapsed
                    // and can be toggled; one that wraps to 3 lines shows in full and cannot be
                    // toggled.
                    binding.tvDescMore.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override public void onGlobalLayout() {
                            if (binding.tvDescMore.getLineCount() > 5) { // 判断是否超过5行
                                binding.tvDescMore.setVisibility(GONE);
                                binding.tvDescLess.setVisibility(VISIBLE);
                                binding.shadowImg.setVisibility(VISIBLE);
                                binding.expandText.setVisibility(VISIBLE);
                                collapsible = true; // 重置标志
                                // Reset so that the first tap after a rebind expands the text.
                                expanded = false;
                            } else {
                                binding.tvDescMore.setVisibility(VISIBLE);
                                binding.tvDescLess.setVisibility(GONE);
                                binding.shadowImg.setVisibility(GONE);
                                binding.expandText.setVisibility(GONE);
                                collapsible = false; // 重置标志
                            }
                            binding.tvDescMore.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                    binding.tvDescLess.setText(StringUtils.convertText(myNovel.myNovel.getIntro()));
                    binding.tvDescMore.setText(StringUtils.convertText(myNovel.myNovel.getIntro()));
                }

                // A finished novel's checkbox is disabled, so it cannot be unchecked from this
                // view.
                binding.cbContinue.setChecked(myNovel.myNovel.isFinished());
                if(binding.cbContinue.isChecked()) {
                    binding.cbContinue.setEnabled(false);
                }
                // Clears the container before the three setters append to it, so rebinding does
                // not duplicate tags. Tags are added in this order: custom, unaudited, system.
                binding.layoutTagContainer.removeAllViews();
                setCustomTag(myNovel.myNovel.getCustomTags());
                setUnauditedCustomTag(myNovel.myNovel.getUnauditedCustomTags());
                setSysTag(myNovel.myNovel.getSysTags());

                // The cover starts disabled and is enabled only in the else branch below.
                binding.layoutCover.setEnabled(false);
                // A coverApplyStatus of exactly "0" shows the red pending label and keeps the
                // cover disabled. Any other value, including null or empty, hides the label,
                // restores its default text and translucent background, and enables the cover.
                if (!TextUtils.isEmpty(coverApplyStatus) && TextUtils.equals(coverApplyStatus, "0")) {
                    binding.tvChangeCover.setText(StringUtils.convertText("封面审核中"));
                    binding.tvChangeCover.setBackgroundColor(Color.parseColor("#FF5241"));
                    binding.layoutCover.setEnabled(false);
                    binding.tvChangeCover.setVisibility(VISIBLE);
                } else {
                    binding.tvChangeCover.setVisibility(GONE);
                    binding.tvChangeCover.setText(StringUtils.getString(com.calvitra.base.R.string.create_chat_novel_change_cover));
                    binding.tvChangeCover.setBackgroundColor(Color.parseColor("#59000000"));
                        binding.layoutCover.setEnabled(true);
                }

                // For the two sign-status strings matched here, the matching status icon shows
                // along with attendanceView, which is filled with this novel's data from the
                // model. The else branch changes only the icon and leaves attendanceView's
                // visibility as it was.
                if (TextUtils.equals(myNovel.myNovel.getSignStatus(), "签约")) {
                    binding.novelDetailStatusImg.setImageDrawable(StringUtils.getDrawable(com.calvitra.base.R.drawable.icon_chat_novel_detail_sign_status));
                    binding.attendanceView.setVisibility(VISIBLE);
                    binding.attendanceView.setData(model.getNovel(myNovel.myNovel.getNovelId()));

                } else if (TextUtils.equals(myNovel.myNovel.getSignStatus(), "VIP")) {
                    binding.novelDetailStatusImg.setImageDrawable(StringUtils.getDrawable(com.calvitra.base.R.drawable.icon_chat_novel_detail_vip_status));
                    binding.attendanceView.setVisibility(VISIBLE);
                    binding.attendanceView.setData(model.getNovel(myNovel.myNovel.getNovelId()));
                } else {
                    binding.novelDetailStatusImg.setImageDrawable(StringUtils.getDrawable(com.calvitra.base.R.drawable.icon_chat_novel_detail_normal_status));
                }

                binding.signApplyView.setSignApplyRejectReason(myNovel.myNovel.getSignApplyRejectReason());
                int statusInt = myNovel.myNovel.getSignApplyStatus();
                // Kept for setNovelApplyStatus(), which hides signApplyView when this value is 1.
                novelStatus = statusInt;
                binding.signApplyView.setStatus(statusInt);
                // A non-empty pending cover is shown in place of the current cover.
                setCoverData(TextUtils.isEmpty(myNovel.myNovel.getPendingCover()) ? myNovel.myNovel.getCover() : myNovel.myNovel.getPendingCover());
                binding.tvWholeNovelBranches.setVisibility(myNovel.myNovel.hasBranches() ? VISIBLE : GONE);
                // The click handler captures this bind()'s model, so it always opens branches for
                // the novel most recently bound.
                binding.tvWholeNovelBranches.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppNavigator.openPreviewWholeNovelBranches(v.getContext(), myNovel.myNovel.getNovelId());
                    }
                });

                if(null != dbNovel) {
                    // A type badge shows only for category 4 in the local record. Representation 0
                    // or 1 picks the badge text and background; any other value leaves the badge
                    // visible with its previous text and background.
                    if(4 == (dbNovel.getCategoryId())) {
                        binding.tvNovelType.setVisibility(VISIBLE);
                        if (dbNovel.getRepresentation() == 0) {
                            binding.tvNovelType.setText(StringUtils.convertText("互动小说"));
                            binding.tvNovelType
                                    .setBackground(StringUtils.getDrawable(R.drawable.shape_0ab3a2_round_6));
                        } else if (1 == dbNovel.getRepresentation()) {
                            binding.tvNovelType.setText(StringUtils.convertText("互动精品"));
                            binding.tvNovelType
                                    .setBackground(StringUtils.getDrawable(R.drawable.shape_8455ff_round_6));
                        }
                    } else {
                        binding.tvNovelType.setVisibility(GONE);
                    }
                } else {
                    binding.tvNovelType.setVisibility(GONE);
                }

            }
        }
        binding.tvTotalSection.setChecked(isHasChapter);
    }

    /**
     * Shows the character count and the total chapter count. The count is divided by 10000 with
     * integer division, and the short form is used only when the result is at least 10. Example:
     * 123456 gives 12 and is shown as "12W+", while 95000 gives 9 and is shown as "95000". A null
     * bean leaves both fields unchanged.
     */
    public void setChapterCount(ChapsCountInfoBean chapsCountInfoBean) {
        if (chapsCountInfoBean == null) {
            return;
        }
        int chapsCount = chapsCountInfoBean.getCharCount();
        int chapsWan = chapsCount/10000;
        if (chapsWan>=10) {
            String wanStr = String.valueOf(chapsWan);
            binding.tvTotalText.setText(String.format("%sW+", NumberUtils.truncateDecimals(wanStr, 2)));
        } else {
            binding.tvTotalText.setText(chapsCount +"");
        }
        binding.tvTotalChapter.setText(chapsCountInfoBean.getChapTotalCount()+"");
    }

    /**
     * Loads the cover with Glide, shows the default cover as a placeholder, and rounds the corners
     * by the sf_px_20 dimension.
     */
    public void setCoverData(String url) {
        Glide.with(getContext()).load(url)
                .placeholder(R.drawable.default_cover)
                .transform(new RoundedCorners(StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_20)))
                .into(binding.imgCover);
    }

    /**
     * Maps a numeric status to its display label; any value outside -1..3 gives "". The labels for
     * -1, 1 and 2 are the same strings that setNovelApplyStatus() compares against.
     */
    public String getStatusText(int status) {
        switch (status) {
            case -1:
                return "审核未通过";
            case 0:
                return "未申请";
            case 1:
                return "审核中";
            case 2:
                return "连载中";
            case 3:
                return "已完结";
            default:
                return "";
        }
    }

    /**
     * Takes a status label, not a number. Editing info is disabled only for the under-review
     * label. tvSign is forced to the unsigned label unless it already shows the signed label.
     */
    public void setNovelApplyStatus(String novelStatus) {
        if (TextUtils.equals(novelStatus, "审核中")) {
            binding.tvEditInfo.setEnabled(false);
        } else if (TextUtils.equals(novelStatus, "审核未通过") || TextUtils.equals(novelStatus, "被拒绝")) {
            binding.tvEditInfo.setEnabled(true);
        } else {
            binding.tvEditInfo.setEnabled(true);
        }
        if (!TextUtils.equals(binding.tvSign.getText().toString().trim(), StringUtils.convertText("签约作品"))) {
            binding.tvSign.setText(StringUtils.convertText("未签约作品"));
        }
        // Example: with the serializing label and a bound status of 0, signApplyView shows; with a
        // bound status of 1, or any other label, it is hidden.
        boolean isShow = TextUtils.equals(novelStatus, "连载中") && 1 != this.novelStatus;
        binding.signApplyView.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setOnClickDeleteNovelListener(OnClickListener onClickDeleteNovelListener) {
        binding.tvTitle.setOnClickListener(onClickDeleteNovelListener);
    }

    public void setOnClickEditInfoListener(OnClickListener onClickEditInfoListener) {
        binding.tvEditInfo.setOnClickListener(onClickEditInfoListener);
    }

    public void setOnClickSignListener(SignApplyView.OnSignClickListener onClickSignListener) {
        binding.signApplyView.setOnClickSignListener(onClickSignListener);
    }

    /**
     * The click is forwarded as a checked change. CompoundButton toggles its state before click
     * listeners run, so the state reported is the one after the tap.
     */
    public void setOnClickSortLeftListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        binding.tvTotalSection.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(binding.tvTotalSection, binding.tvTotalSection.isChecked());
                }
            }
        });
    }

    public void setOnClickSortListener(OnClickListener onClickSortListener) {
        binding.tvSort.setOnClickListener(onClickSortListener);
    }

    /**
     * The description text and the edit button share one listener.
     */
    public void setOnClickUpdateDescListener(OnClickListener onClickUpdateDescListener) {
        binding.tvDesc.setOnClickListener(onClickUpdateDescListener);
        binding.tvEdit.setOnClickListener(onClickUpdateDescListener);
    }

    public void setOnFinishStateListener(OnClickListener onFinishStateListener) {
        binding.cbContinue.setOnClickListener(onFinishStateListener);
    }
}
