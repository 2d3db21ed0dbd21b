/*
 * Lets the user choose up to four tags for a novel from IP tag chips, a searchable custom-tag list
 * and a row of already selected tags, then hands the result back. onCreate wires the views, builds
 * the view model around the search adapter, reads preselected ids from the intent and calls
 * initSelection. Load signals from the view model then drive rendering: state 1 fills the IP chip
 * row, state 2 fills the selected row and state 3 closes the wait dialog. Tags created on another
 * page return through onActivityResult, and second-level choices return through an EventBus
 * message. Saving posts the selection as event 18 and finishes.
 */
package com.sf.view.activity.braberio;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.bean.CustomTag;
import com.sf.login.R;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.activity.braberio.adapter.BrabeRioSelectedCutomTagAdapter;
import com.sf.view.activity.braberio.viewmodel.BrabeRioCusTagsItemViewModel;
import com.sf.view.activity.braberio.viewmodel.MyNovelSelectedTagsViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.databinding.SfActivityApplyBrabeRioSelectedTagsBinding;
import com.calvitra.ui.SecondLevelTagListDialog;

import app.event.EventMessage;

import app.net.ApiResult;

import app.reader.NovelCacheManager;

import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.CommonUtils;
import app.util3.DensityUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class MyNovelSelectedTagsActivity extends BaseFragmentActivity {
    private SfActivityApplyBrabeRioSelectedTagsBinding binding;
    private MyNovelSelectedTagsViewModel viewModel;
    /**
     * Request code passed to openCreateCustomTag and matched again in onActivityResult, so only
     * results from the create-tag page are handled.
     */
    private final int defaultCode = 0 ;
    /**
     * Kept so the scroll listener can read visible positions and item count when deciding to load
     * the next page.
     */
    private LinearLayoutManager layoutManager;
    private BrabeRioSelectedCutomTagAdapter adapter;
    /**
     * Latest search text, written by the text watcher on every change and read by onSearchAction
     * when the keyboard action fires.
     */
    private String keyword;

    /**
     * Start as empty lists so initSelection never gets null; readIntentTagIds replaces them only
     * when the intent carries the matching extra.
     */
    private ArrayList<String> selectedSysTagIds = new ArrayList<>();
    private ArrayList<String> selectedIpTagIds = new ArrayList<>();
    /**
     * Unwraps the CustomTag from each selected item and passes that list to the dialog, with the
     * parent tag id and name as fragment arguments.
     */
    private void showSecondLevelDialog(List<BrabeRioCusTagsItemViewModel> list, int customTagID, String tagName) {
        ArrayList<CustomTag> customTags = new ArrayList<>();
        for (BrabeRioCusTagsItemViewModel item : list) {
            customTags.add(item.getCustomTag());
        }
        SecondLevelTagListDialog dialog = new SecondLevelTagListDialog(customTags);
        Bundle bundle = new Bundle();
        bundle.putInt("parentTagId",customTagID);
        bundle.putString("tagName",tagName);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(),"show");
    }
    /**
     * Adds the item to the view model's selection only while it is still unchecked, so repeated
     * calls for one item never add it twice. It then marks the item checked and restyles the chip
     * as selected. The chip layout from createSelectableTagView is assumed: the name TextView at
     * index 0 and the icon container at index 1.
     */
    private void selectTag(BrabeRioCusTagsItemViewModel item, LinearLayout mTagView) {
        if (!item.checked.get()) {
            viewModel.addTagToSelection(item);
        }
        item.checked.set(true);
        // Child-count guards keep the casts from failing on a chip built with fewer children.
        if (mTagView.getChildCount() > 0) {
            TextView tagName = (TextView) mTagView.getChildAt(0);
            tagName.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
            tagName.setEnabled(false);
            if (mTagView.getChildCount() > 1) {
                RelativeLayout mDelViewLayout = (RelativeLayout) mTagView.getChildAt(1);
                mDelViewLayout.setBackground(StringUtils.getDrawable(com.calvitra.base.R.drawable.shape_add_selected_background));
            }
        }
        mTagView.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_499bf7_round_24px);
    }

    /**
     * Finds the chip in ipListView whose displayed text equals the tag name and restores the
     * unselected style: blue text, outlined background and normal icon background. It is called
     * when a tag is removed from the selected row.
     */
    private void enableTagView(BrabeRioCusTagsItemViewModel viewModel) {
        int tagType = viewModel.getTagType();
        String tagName = viewModel.getCustomTag().getTagName();
        int count = binding.ipListView.getChildCount();
        for (int i = 0; i < count;i++) {
            LinearLayout child = (LinearLayout) binding.ipListView.getChildAt(i);
            if (child.getChildCount() > 0) {
                TextView c = (TextView) child.getChildAt(0);
                // Matching is by display text, not by id, and the loop stops at the first match,
                // so when two chips share a name only the first is restored.
                if (tagName.equals(c.getText().toString())) {
                    child.setEnabled(true);
                    c.setTextColor(StringUtils.getColor(com.calvitra.braberio.R.color.color_499BF7));
                    child.setBackgroundResource(com.calvitra.base.R.drawable.shape_ebf1ff_stoke_499bf7_round_24px);
                    if (child.getChildCount() > 1) {
                        RelativeLayout layout = (RelativeLayout) child.getChildAt(1);
                        layout.setBackground(StringUtils.getDrawable(com.calvitra.base.R.drawable.shape_add_normal_background));
                    }
                    break;
                }
            }
        }
    }

    /**
     * Gives every chip in ipListView whose text equals the tag name the selected style. Items
     * without a custom tag are skipped at once. Unlike enableTagView, the loop does not stop at
     * the first match.
     */
    private void disableTagView(BrabeRioCusTagsItemViewModel viewModelItem) {

        CustomTag customTag = viewModelItem.getCustomTag();
        if (customTag == null) {
            return;
        }
        String storyName = customTag.getTagName();
        int count = binding.ipListView.getChildCount();
        for (int i = 0; i < count;i++) {
            LinearLayout layout = (LinearLayout) binding.ipListView.getChildAt(i);
            if (layout.getChildCount() > 0) {
                TextView child = (TextView) layout.getChildAt(0);
                if (storyName.equals(child.getText().toString())) {
                    child.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
                    child.setEnabled(false);
                    if (layout.getChildCount() > 1) {
                        RelativeLayout mDelViewLayout = (RelativeLayout) layout.getChildAt(1);
                        mDelViewLayout.setBackground(StringUtils.getDrawable(com.calvitra.base.R.drawable.shape_add_selected_background));
                    }
                    layout.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_499bf7_round_24px);
                }
            }
        }
    }
    /**
     * Builds one chip for the IP row: a horizontal LinearLayout holding the name TextView and a
     * RelativeLayout that wraps an icon. The other chip helpers rely on that child order. Types 0
     * and 2 show the custom tag name in blue; type 1 shows the system tag name in red or gray.
     * Tapping the chip goes through the four-tag limit check and then highlightIfSelected. Tapping
     * the icon container opens the second-level dialog for this tag.
     */
    private LinearLayout createSelectableTagView(final BrabeRioCusTagsItemViewModel viewModel, boolean showAddIcon) {
        LinearLayout mTagView = new LinearLayout(this);
        mTagView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mTagView.setOrientation(LinearLayout.HORIZONTAL);
        mTagView.setGravity(Gravity.CENTER);
        mTagView.setPadding(DensityUtils.dp2px(10), 0, 0, 0);

        // 叠加图标
        tagLayoutParams.setMarginStart(DensityUtils.dp2px(5));
        // tagLayoutParams is one shared field, so every chip's container and icon reuse and
        // re-mutate the same params object.
        tagLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        RelativeLayout containerView = new RelativeLayout(this);
        containerView.setLayoutParams(tagLayoutParams);
        ImageView mDelView = new ImageView(this);
        TextView tagName = new TextView(this);

        mDelView.setImageDrawable(StringUtils.getDrawable(com.calvitra.base.R.drawable.icon_open_second_level));
        mDelView.setLayoutParams(iconLayoutParams);
        // The icon is added with the same centred params, so it sits in the middle of the
        // container.
        containerView.addView(mDelView,tagLayoutParams);

        // Types 0 and 2 share the blue style. When checked, the chip is filled blue with white
        // text and disabled; otherwise it is outlined and enabled.
        if (viewModel.getTagType() == 0 || viewModel.getTagType() == 2) {
            if (viewModel.checked.get()) {
                mTagView.setEnabled(false);
                tagName.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
                mTagView.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_499bf7_round_24px);
                containerView.setBackground(StringUtils.getDrawable(com.calvitra.base.R.drawable.shape_add_selected_background));
            } else {
                mTagView.setEnabled(true);
                tagName.setTextColor(StringUtils.getColor(com.calvitra.braberio.R.color.color_499BF7));
                mTagView.setBackgroundResource(com.calvitra.base.R.drawable.shape_ebf1ff_stoke_499bf7_round_24px);
                containerView.setBackground(StringUtils.getDrawable(com.calvitra.base.R.drawable.shape_add_normal_background));
            }
            tagName.setText(viewModel.getCustomTag().getTagName());
        } else if (viewModel.getTagType() == 1) {
            if (viewModel.checked.get()) {
                mTagView.setEnabled(false);
                tagName.setTextColor(StringUtils.getColor(com.calvitra.braberio.R.color.color_999999));
                mTagView.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_chat_novel_tag_type_gray);
                if (showAddIcon) {
                    mDelView.setLayoutParams(iconLayoutParams);
                    mDelView.setImageDrawable(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.icon_add_gray_tag));
                }
            } else {
                mTagView.setEnabled(true);
                mTagView.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_chat_novel_tag_type_red);
                tagName.setTextColor(StringUtils.getColor(com.calvitra.base.R.color.color_FF5241));
                // An unchecked system tag shows the add icon when showAddIcon is true and the
                // delete icon otherwise. Every call in this file passes true.
                int delIcon = (showAddIcon) ? com.calvitra.braberio.R.drawable.icon_add_sys_tag : com.calvitra.braberio.R.drawable.icon_del_sys_tag;
                mDelView.setLayoutParams(iconLayoutParams);
                mDelView.setImageDrawable(StringUtils.getDrawable(delIcon));
            }
            tagName.setText(viewModel.getSysTag().getTagName());
        }
        // The text size is given in pixels converted from 15dp, so it does not follow the user's
        // font scale the way an sp size would.
        tagName.setTextSize(TypedValue.COMPLEX_UNIT_PX,DensityUtils.dp2px(15));
        mTagView.addView(tagName);
        mTagView.addView(containerView);

        mTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection limit is checked before any change, so a full selection leaves the
                // chip untouched and only shows the toast.
                if (getViewModel(MyNovelSelectedTagsActivity.this).isSelectionFull()) {
                    ToastUtil.showError(StringUtils.localize("最多只能选择4个标签哦"));
                    return;
                }
                // Goes through highlightIfSelected, which restyles and selects the chip only when
                // its item is already in one of the view model's three IP or system lists.
                onTagSelected(MyNovelSelectedTagsActivity.this,viewModel,mTagView);
            }
        });

        containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening second-level tags requires at least one standard tag in the selection,
                // the same rule the type-2 paths apply elsewhere.
                if (!getViewModel(MyNovelSelectedTagsActivity.this).hasStandardSelected()) {
                    ToastUtil.showError(StringUtils.localize("请选择至少一个IP标签后，再操作"));
                    return;
                }
                List<BrabeRioCusTagsItemViewModel> selectedList = getViewModel(MyNovelSelectedTagsActivity.this).getSelectedViewModels();
                int customTagID = viewModel.getCustomTag().getCustomTagID();
                openSecondLevelDialog(MyNovelSelectedTagsActivity.this,selectedList,customTagID,viewModel.getCustomTag().getTagName());
            }
        });

        return mTagView;
    }
    /**
     * Shared 24px square params for every icon. createRemovableTagView sets a start margin on this
     * same object each time it runs, which affects every view that uses it.
     */
    private final LinearLayout.LayoutParams iconLayoutParams =
            new LinearLayout.LayoutParams(StringUtils.getDimensionPixelSize(R.dimen.sf_px_24),StringUtils.getDimensionPixelSize(R.dimen.sf_px_24));
    private final RelativeLayout.LayoutParams tagLayoutParams =
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);

    /**
     * Builds a chip for the selected-tags row, with the name then the icon, at 14dp. Type 0 is
     * styled for both checked and unchecked states. Types 1 and 2 are styled only when checked;
     * otherwise they keep default text colour and no icon image. Tapping removes the item from the
     * selection, restores its chip in the IP row, and removes this chip from the row.
     */
    private LinearLayout createRemovableTagView(final BrabeRioCusTagsItemViewModel mItem) {
        LinearLayout mTagView = new LinearLayout(this);
        mTagView.setOrientation(LinearLayout.HORIZONTAL);
        mTagView.setGravity(Gravity.CENTER);
        mTagView.setPadding(DensityUtils.dp2px(10), DensityUtils.dp2px(2), DensityUtils.dp2px(10),
            DensityUtils.dp2px(2));

        iconLayoutParams.setMarginStart(DensityUtils.dp2px(5));
        ImageView mDelView = new ImageView(this);

        TextView tagName = new TextView(this);
        // Type 0 shows filled blue with a delete icon when checked, or filled gray with an add
        // icon when not.
        if (mItem.getTagType() == 0) {
            if (mItem.checked.get() ) {
                tagName.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
                mTagView.setBackgroundResource(com.calvitra.base.R.drawable.shape_chat_novel_tag_type_blue_full);
                mDelView.setLayoutParams(iconLayoutParams);
                mDelView.setImageDrawable(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.icon_del_second_cutom_tag));
            } else {
                tagName.setTextColor(StringUtils.getColor(com.calvitra.braberio.R.color.color_999999));
                mTagView.setBackgroundResource(com.calvitra.base.R.drawable.shape_chat_novel_tag_type_gray_full);
                mDelView.setLayoutParams(iconLayoutParams);
                mDelView.setImageDrawable(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.icon_add_gray_tag));
            }
            tagName.setText(mItem.getCustomTag().getTagName());
        } else if (mItem.getTagType() == 1) {
            if (mItem.checked.get()) {
                mTagView.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_chat_novel_tag_type_red);
                tagName.setTextColor(StringUtils.getColor(com.calvitra.base.R.color.color_FF5241));
                mDelView.setLayoutParams(iconLayoutParams);
                mDelView.setImageDrawable(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.icon_del_sys_tag));
            }
            tagName.setText(mItem.getSysTag().getTagName());
        } else if (mItem.getTagType() == 2) {
            if (mItem.checked.get()) {
                tagName.setTextColor(StringUtils.getColor(com.calvitra.base.R.color.color_139EFF));
                mTagView.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_chat_novel_tag_type_blue);
                mDelView.setLayoutParams(iconLayoutParams);
                mDelView.setImageDrawable(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.icon_del_cutom_tag));
            }
            tagName.setText(mItem.getCustomTag().getTagName());
        }
        // One dp smaller than the 15dp used by chips in the IP row.
        tagName.setTextSize(TypedValue.COMPLEX_UNIT_PX,DensityUtils.dp2px(14));
        mTagView.addView(tagName);

        mTagView.addView(mDelView);
        LinearLayout.LayoutParams mTagViewParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mTagView.setLayoutParams(mTagViewParam);
        mTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated first, so the view model is already consistent before
                // the IP chip is restyled and this view is removed.
                getViewModel(MyNovelSelectedTagsActivity.this).removeSelectedTag(mItem);
                enableTagViewFor(MyNovelSelectedTagsActivity.this,mItem);
                getBinding(MyNovelSelectedTagsActivity.this).selectTagsListView.removeView(mTagView);
            }
        });
        return mTagView;
    }

    /**
     * Checks the system list, the IP list and the full IP list in turn, relying on the items'
     * equals. An item in several lists reaches selectTag more than once, but only the first call
     * adds it to the selection, because later calls see it already checked.
     */
    private void highlightIfSelected(final BrabeRioCusTagsItemViewModel item, final LinearLayout mTagView) {
        if (viewModel.getSysTagList().contains(item)) {
            selectTag(item, mTagView);
        }

        if (viewModel.getIpTagList().contains(item)) {
            selectTag(item, mTagView);
        }

        if (viewModel.getAllIpTagList().contains(item)) {
            selectTag(item, mTagView);
        }
    }

    /**
     *
     * 读取id列表
     */
    private void readIntentTagIds(){
        // Each extra is read twice; the field is replaced only when the first read is non-null.
        if (getIntent().getStringArrayListExtra("selectedSysTagIds") != null) {
            selectedSysTagIds = getIntent().getStringArrayListExtra("selectedSysTagIds");
        }
        if (getIntent().getStringArrayListExtra("selectedIpTagIds") != null) {
            selectedIpTagIds = getIntent().getStringArrayListExtra("selectedIpTagIds");
        }
    }
    /**
     *
     * 进入创建标签页面，需要时先查询今日已创建次数
     */
    private void startCreateTag(int type) {
        // When online, fetches today's tag-creation count and lets handleCreateTagResponse decide.
        // When offline, it skips the count check and opens the create page directly under the same
        // rules. Type 2 needs a standard tag selected and passes the selected custom tags with
        // true. Other types pass null and false. In both cases the current search text is
        // prefilled.
        if (SfReaderApplication.getInstance().isNetworkAvailable()) {
            NovelCacheManager.getInstance().getTagCreateCount().subscribe(response -> handleCreateTagResponse(type,response),
                    throwable -> {
                        throwable.printStackTrace();
                        ToastUtil.showError(StringUtils.localize("服务器异常"));
                    },
                    () -> {
                        //ignore
                    });
        } else {
            if (type == 2) {
                if (viewModel.hasStandardSelected()) {
                    AppNavigator.openCreateCustomTag(MyNovelSelectedTagsActivity.this,defaultCode,binding.etInput.getText().toString(),viewModel.getSelectedCustomTags(),true);
                    return;
                }
                ToastUtil.showError(StringUtils.localize("请选择至少一个IP标签后，再操作"));
                return;
            }
            AppNavigator.openCreateCustomTag(MyNovelSelectedTagsActivity.this,defaultCode,binding.etInput.getText().toString(),null,false);
        }
    }

    /**
     * Clearing the input sets the text to empty, which fires the text watcher, so keyword becomes
     * empty and onSearchTextChanged runs with an empty string. Items already in the selection stop
     * after this reset. Otherwise the matching IP chip is restyled as selected, and the item is
     * checked and added.
     */
    private void addSelectedTag(BrabeRioCusTagsItemViewModel item) {
        viewModel.showLoading.set(false);
        clearInput();
        // 已存在就不再添加
        if (viewModel.getSelectedViewModels().contains(item)) {
            return;
        }
        List<BrabeRioCusTagsItemViewModel> ipList = viewModel.getIpTagList();
        List<BrabeRioCusTagsItemViewModel> allIpList = viewModel.getAllIpTagList();

        // The same item can appear in both IP lists; restyling twice just reapplies the same
        // style.
        if (ipList.contains(item)) {
            disableTagView(item);
        }

        if (allIpList.contains(item)) {
            disableTagView(item);
        }
        item.checked.set(true);
        viewModel.addTagToSelection(item);
    }

    /**
     * These accessors take the activity explicitly and return its field. Every caller in this file
     * passes the current instance from inside an anonymous listener.
     */
    private MyNovelSelectedTagsViewModel getViewModel(MyNovelSelectedTagsActivity myNovelSelectedTagsActivity) {
        return myNovelSelectedTagsActivity.viewModel;
    }

    private LinearLayoutManager getLayoutManager(MyNovelSelectedTagsActivity myNovelSelectedTagsActivity) {
        return myNovelSelectedTagsActivity.layoutManager;
    }

    /**
     * Stores s as the current keyword and returns s unchanged.
     */
    private String setKeyword(MyNovelSelectedTagsActivity myNovelSelectedTagsActivity, String s) {
        myNovelSelectedTagsActivity.keyword = s;
        return s;
    }

    private void onTagSelected(MyNovelSelectedTagsActivity myNovelSelectedTagsActivity, BrabeRioCusTagsItemViewModel viewModel, LinearLayout mTagView) {
        highlightIfSelected(viewModel,mTagView);
    }

    /**
     * Forwards the selection, parent tag id and name to showSecondLevelDialog; the activity
     * argument is not read.
     */
    private void openSecondLevelDialog(MyNovelSelectedTagsActivity myNovelSelectedTagsActivity, List<BrabeRioCusTagsItemViewModel> mSelectedViewModes, int customTagID, String tagName) {
        showSecondLevelDialog(mSelectedViewModes,customTagID,tagName);

    }

    private void enableTagViewFor(MyNovelSelectedTagsActivity myNovelSelectedTagsActivity, BrabeRioCusTagsItemViewModel model) {
        enableTagView(model);
    }

    private SfActivityApplyBrabeRioSelectedTagsBinding getBinding(MyNovelSelectedTagsActivity myNovelSelectedTagsActivity) {
        return myNovelSelectedTagsActivity.binding;
    }

    public void renderAllTags(List<BrabeRioCusTagsItemViewModel> customTagsItemViewModelList, boolean showAddIcon) {
    }


    /**
     * A null list leaves the current chips in place. Otherwise ipListView is cleared and rebuilt
     * from the list, so chip styles always reflect each item's checked flag at this moment. It is
     * called for load state 1 and by the toggle.
     */
    public void renderSelectedTags(List<BrabeRioCusTagsItemViewModel> selectedViewModes, boolean showAddIcon) {
        if (selectedViewModes == null) return;
        binding.ipListView.removeAllViews();
        for (int i=0;i<selectedViewModes.size();i++) {
            LinearLayout tagLayout = createSelectableTagView(selectedViewModes.get(i),showAddIcon);
            binding.ipListView.addView(tagLayout);
        }

        binding.ipListView.setRowSpacing(DensityUtils.dp2px(10));
        binding.ipListView.setChildSpacing(DensityUtils.dp2px(10));
    }

    /**
     * Rebuilds the selected row from scratch, one removable chip per item in list order, with 10dp
     * row and child spacing.
     */
    public void renderCustomTags(List<BrabeRioCusTagsItemViewModel> selectedModelies) {
        binding.selectTagsListView.removeAllViews();
        for (int i=0;i<selectedModelies.size();i++) {
            LinearLayout tagLayout = createRemovableTagView(selectedModelies.get(i));
            binding.selectTagsListView.addView(tagLayout);
        }
        binding.selectTagsListView.setRowSpacing(DensityUtils.dp2px(10));
        binding.selectTagsListView.setChildSpacing(DensityUtils.dp2px(10));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, a non-OK result or no data are ignored.
        if (requestCode == defaultCode && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("tagName");
            int tagId = data.getIntExtra("customTagID",0);
            int parentTag = data.getIntExtra("parentID",0);
            // A positive parent id marks a second-level tag. For example, parentID 12 gives type
            // 2, while a missing extra defaults to 0 and gives type 0.
            int type = parentTag > 0 ? 2 : 0;
            CustomTag customTag = new CustomTag(tagId,name,false);
            customTag.setParentID(parentTag);
            BrabeRioCusTagsItemViewModel tagsItemViewModel = new BrabeRioCusTagsItemViewModel(customTag,type);
            tagsItemViewModel.checked.set(true);
            addSelectedTag(tagsItemViewModel);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the UI is built so tag events are received while the page is live;
        // onDestroy unregisters.
        app.event.EventBus.register(this);
        this.binding = DataBindingUtil.setContentView(this, com.calvitra.braberio.R.layout.sf_activity_apply_chat_novel_selected_tags);
        setupStatusBar();
        adapter = new BrabeRioSelectedCutomTagAdapter(this);
        // The view model gets the adapter so it can push search results into the list directly.
        viewModel = new MyNovelSelectedTagsViewModel(adapter);
        binding.setViewModel(viewModel);

        // 提交按钮
        binding.rightImg.setText(StringUtils.localize("提交保存"));
        binding.rightImg.setOnClickListener((v) -> {
            onSaveClicked(v);
        });

        // 取消按钮
        binding.backImg.setOnClickListener((v) -> {
            onCancelClicked(v);
        });

        // Signals are observed on the main thread because every handler touches views; stream
        // errors are swallowed.
        viewModel.loadSignal().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(loadSignal -> onLoadStateChanged(loadSignal), throwable -> {
            //ignore
        }, () -> {
        });
        // close
        binding.searchTagImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search icon clears the text, which also resets the search through the text
                // watcher, and then turns the loading flag on.
                clearInput();
                getViewModel(MyNovelSelectedTagsActivity.this).showLoading.set(true);
            }
        });

        // switch
        binding.tvMoreIp.setOnClickListener((v) -> {
            onToggleClicked(v);
        });

        binding.secondTagsBtn.setOnClickListener((v) -> {
            onAddIpTagClicked(v);
        });

        binding.btnRequestCustomTag.setOnClickListener((v)->{
            onAddCustomTagClicked(v);
        });

        binding.closeDialog.setOnClickListener((v)->{
            onClearClicked(v);
        });

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvIpShowResult.setLayoutManager(layoutManager);
        binding.rvIpShowResult.setAdapter(adapter);
        // Paging works by distance from the end. For example, with 30 items and the last visible
        // at position 21, 30 - 21 = 9 ≤ 10, so scrolling down (dy > 0) asks for the next page.
        // Upward scrolls never load. The request can fire on several scroll events in a row.
        binding.rvIpShowResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem  = getLayoutManager(MyNovelSelectedTagsActivity.this).findLastVisibleItemPosition();//最后显示的条目的下标
                int firstVisibleItemPosition = getLayoutManager(MyNovelSelectedTagsActivity.this).findFirstVisibleItemPosition();
                int totalItemCount = getLayoutManager(MyNovelSelectedTagsActivity.this).getItemCount();//当前RecyclerView的所有子项个数
                if (10 >= totalItemCount - lastVisibleItem) {
                    if (dy > 0) {
                        getViewModel(MyNovelSelectedTagsActivity.this).loadNextPage();
                    }
                }
            }
        });
        // Search input is limited to 10 characters.
        binding.etInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 搜索接口 带关键词
                setKeyword(MyNovelSelectedTagsActivity.this,s.toString());
                // Runs on every edit, including the empty text set by clearInput.
                getViewModel(MyNovelSelectedTagsActivity.this).onSearchTextChanged(s.toString());
            }
        });

        binding.etInput.setOnEditorActionListener((v, actionId, event)-> {
            return onSearchAction(v,actionId,event);
        });

        adapter.setOnTagClickListener((item, position) -> {
            onTagItemClicked(item,position);
        });
        // The intent ids must be read before initSelection uses them. The wait dialog stays up
        // until the view model emits load state 3.
        readIntentTagIds();
        showWaitDialog("正在加载",false);
        viewModel.initSelection(selectedSysTagIds,selectedIpTagIds);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        app.event.EventBus.unregister(this);
        // Guards the case where the activity is destroyed before onCreate assigned the view model.
        if (viewModel != null) {
            viewModel.close();
        }
    }

    @Override
    public void onMobPause() {
        // Pause and resume report the same page name so analytics can pair start and end.
        AnalyticsUtils.onPauseWithPage(this,"小说标签选择页面");
        AnalyticsUtils.onPageEnd("小说标签选择页面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this,"小说标签选择页面");
        AnalyticsUtils.onPageStart("小说标签选择页面");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveTagEvent(EventMessage message) {
        // Handles event code 47, whose data is cast to the dialog's SelectionState. The whole
        // selection is replaced by the dialog's tags: second-level tags become type 2, the rest
        // type 0, and all are checked. Only the selected row is redrawn; chips in the IP row keep
        // their current style.
        if (message != null && message.getCode() == 47) {
            SecondLevelTagListDialog.SelectionState state = (SecondLevelTagListDialog.SelectionState) message.getData();
            ArrayList<CustomTag> selectedList =  state.getSelectedTags();
            ArrayList<BrabeRioCusTagsItemViewModel> viewModels = new ArrayList<>();
            for (int i = 0; i < selectedList.size();i++) {
                CustomTag customTag = selectedList.get(i);
                BrabeRioCusTagsItemViewModel viewModel = new BrabeRioCusTagsItemViewModel(
                        customTag,
                        !customTag.isSecondTag() ? 0 : 2
                );
                viewModel.checked.set(true);
                viewModels.add(viewModel);
            }
            // Clearing and refilling the view model's list in place keeps the same list instance
            // the view model and the adapters hold.
            viewModel.getSelectedViewModels().clear();
            viewModel.getSelectedViewModels().addAll(viewModels);
            renderCustomTags(viewModel.getSelectedViewModels());
        }
    }

    /**
     *
     * 清除输入内容
     */
    public void clearInput(){
        // Setting empty text still fires the text watcher, so clearing also resets keyword and the
        // search.
        if(binding.etInput!=null){
            binding.etInput.setText("");
        }
    }

    /**
     * Maps view-model load states to views: 0 renders system tags when they are shown, 1 renders
     * the IP chips, 2 renders the selected row and 3 closes the wait dialog. Other states are
     * ignored.
     */
    private void onLoadStateChanged(LoadSignal loadSignal) throws Exception {
        int state = loadSignal.getState();
        switch (state) {
            case 0:
                if (viewModel.showSysTags.get()) {
                    renderAllTags(viewModel.getSysTagList(),true);
                }
                break;
            case 1:
                renderSelectedTags(viewModel.getIpTagList(), true);
                break;
            case 2:
                renderCustomTags(viewModel.getSelectedViewModels());
                break;
            case 3:
                dismissWaitDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Accepts between one and four tags. For example, 0 or 5 tags only show a toast, while 3 tags
     * are posted as event 18 and the page closes. The posted list is the view model's own list
     * instance.
     */
    private void onSaveClicked(View view) {
        List<BrabeRioCusTagsItemViewModel> selectList = viewModel.getSelectedViewModels();
        if (selectList.size() < 1) {
            ToastUtil.showError(StringUtils.localize("标签为必选，至少一个"));
            return;
        }
        if (selectList.size() > 4) {
            ToastUtil.showError(StringUtils.localize("标签数不能超过4个"));
            return;
        }
        app.event.EventBus.post(new EventMessage(18, selectList));
        finish();
    }

    private void onCancelClicked(View view) {
        finish();
    }

    /**
     * Items without a custom tag are ignored. The four-tag limit is checked first, then a type 2
     * tag is accepted only when a standard tag is already selected. Other types go straight to
     * addSelectedTag.
     */
    private void onTagItemClicked(BrabeRioCusTagsItemViewModel item, int position) {
        if (item.getCustomTag() != null) {
            // 每次最多选择4个
            if (viewModel.isSelectionFull()) {
                ToastUtil.showError(StringUtils.localize("最多只能选择4个标签哦"));
                return;
            }
            if (item.getTagType() == 2) {
                //判断是否选了ip 要选了才可点击
                if (viewModel.hasStandardSelected()) {
                    addSelectedTag(item);
                } else {
                    ToastUtil.showError(StringUtils.localize("请选择至少一个IP标签后，再操作"));
                }
                return;
            }
            addSelectedTag(item);
        }
    }
    /**
     * Flips whether the full IP list is shown. When it is turned on, the system-tag flag is forced
     * off; when it is turned off, that flag is kept. For example, if showAllIpTags is false and
     * showSysTags is true, the update is (true, false). The IP row is then rebuilt from whichever
     * list is now active.
     */
    private void onToggleClicked(View view) {
        boolean showProtocol = viewModel.showAllIpTags.get();
        boolean showSerial = viewModel.showSysTags.get();
        if (!showProtocol)
            showSerial = false;
        viewModel.updateToggleState(!showProtocol, showSerial);
        if (viewModel.showAllIpTags.get()) {
            renderSelectedTags(viewModel.getAllIpTagList(), true);
        } else {
            renderSelectedTags(viewModel.getIpTagList(), true);
        }
    }

    /**
     * The IP-tag button uses type 2, which needs a standard tag selected; the custom-tag button
     * uses type 1, which does not.
     */
    private void onAddIpTagClicked(View view) {
        startCreateTag(2);
    }

    private void onAddCustomTagClicked(View view) {
        startCreateTag(1);
    }

    /**
     * Hides loading, clears the text, which also resets the search, empties the result list and
     * hides the keyboard.
     */
    private void onClearClicked(View view) {
        viewModel.showLoading.set(false);
        clearInput();
        adapter.clear();
        CommonUtils.hideKeyboard(this);
    }

    /**
     * With no keyword, the list state is reset to 0 and the results are emptied; otherwise the
     * search runs again with the stored keyword. Returning true consumes the editor action so the
     * keyboard does not handle it further.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (TextUtils.isEmpty(keyword)) {
            // 无关键词
            viewModel.listState.set(0);
            if (adapter != null) {
                adapter.clear();
            }
        } else {
            viewModel.onSearchTextChanged(keyword);
        }
        return true;
    }
    /**
     * On success, the X-Total-Count header holds today's creation count. A missing header shows a
     * count error. For example, "2" allows creation, "3" or more blocks it for the day, and "abc"
     * fails to parse and shows the server-error toast. Creation follows the same type rules as the
     * offline path. On failure, getRetryDelay() equal to 401 asks the user to log in; any other
     * failure shows the count error.
     */
    private void handleCreateTagResponse(int type,ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            String totalCount = apiResult.getHeaders().get("X-Total-Count");
            if (totalCount == null) {
                ToastUtil.showError(StringUtils.localize("创建标签次数有误"));
                return;
            } else {
                try {
                    int count = Integer.parseInt(totalCount);
                    if (count >= 3) {
                        ToastUtil.showError(StringUtils.localize("今天创建标签次数已用完，请明天再来"));
                        return;
                    } else {
                        if (type == 2) {
                            if (viewModel.hasStandardSelected()) {
                                AppNavigator.openCreateCustomTag(MyNovelSelectedTagsActivity.this,defaultCode,
                                        binding.etInput.getText().toString(),
                                        viewModel.getSelectedCustomTags(),true);
                            } else {
                                ToastUtil.showError(StringUtils.localize("请选择至少一个IP标签后，再操作"));
                            }
                        } else  {
                            AppNavigator.openCreateCustomTag(MyNovelSelectedTagsActivity.this, defaultCode,
                                    binding.etInput.getText().toString(),null,false);
                        }
                    }
                } catch (Exception e) {
                    ToastUtil.showError(StringUtils.localize("服务器异常"));
                }
            }
        } else {
            if (apiResult.getRetryDelay() == 401) {
                ToastUtil.showError(StringUtils.localize("请先登录后再创建标签"));
            } else {
                ToastUtil.showError(StringUtils.localize("创建标签次数有误"));
            }
        }
    }

}
