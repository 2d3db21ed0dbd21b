/*
 * Collects the fields for a new novel (cover image, title, description, category, contest type,
 * attribute and IP tags, and topic), validates them and creates the novel through BrabeRioModel.
 * Choices made on other screens come back over the event bus and are handled in
 * onReceiveEventBusEvent, while chat lines arrive as a sticky ChatLines event. Together these fill
 * the sysTagIds, customTagIds, category, sysTagId, topicId and chatLines fields that
 * validateAndSubmit checks and createNovel sends. Saving runs validateAndSubmit, then submitNovel,
 * which checks the author profile, then createNovel. On success, createNovel either posts the
 * stored draft through updateDraft or uploads the chat lines through saveChatLines, then opens the
 * new novel and finishes. At startup the screen restores a cached topic, then zips the
 * contest-type and topic requests to preselect a default contest type and the topic whose name
 * matches it.
 */
package com.sf.view.activity.braberio;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.reader.AccountManager;

import app.cache.CacheManager;

import com.pridevik.L;
import com.sf.bean.CustomTag;
import com.sf.model.SysTag;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.viewmodel.ChatLines;
import com.sf.view.activity.braberio.viewmodel.BrabeRioCusTagsItemViewModel;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioInfoViewModel;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioInfoBinding;

import app.event.EventMessage;


import java.util.ArrayList;
import java.util.List;

import app.gson.GsonFactory;

import app.event.MessageEvent;

import app.model2.AuthorProfile;
import app.model2.Draft;
import app.model2.TypeInfo2;

import app.net.ApiResult;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import entity.ChatNovelTopic;

import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.DensityUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;

public class CreateBrabeRioInfoActivity extends BaseFragmentActivity {
    /**
     * Generated binding for the layout; every view access goes through it, so it is assigned in
     * onCreate before any listener is attached or any event can reach the handlers.
     */
    private SfActivityCreateBrabeRioInfoBinding binding;
    private CreateBrabeRioInfoViewModel viewModel;
    private BrabeRioModel model;

    /**
     * Value returned by a successful cover upload; it stays null until then, and validateAndSubmit
     * refuses to submit while it is empty.
     */
    private String coverPath;

    /**
     * Attribute tag IDs as decimal strings, rebuilt from scratch by showSysTagViews and joined
     * with commas in createNovel; validateAndSubmit requires between 1 and 4 entries.
     */
    private ArrayList<String> sysTagIds = new ArrayList<>();
    /**
     * IP tag IDs as decimal strings, rebuilt from scratch by showCustomTags and joined with commas
     * in createNovel; validateAndSubmit requires between 1 and 4 entries.
     */
    private ArrayList<String> customTagIds = new ArrayList<>();
    /**
     * Set by event code 22 and null until then; validateAndSubmit blocks submission while it is
     * null, so category.getTypeId() in createNovel is only reached with a value.
     */
    private TypeInfo2 category;
    /**
     * -1 means no topic chosen. It is replaced from the cached topic, from event code 20 (0 when
     * the extra is missing) or by the topic matching the default contest type, and it is sent
     * unchanged to createNovel.
     */
    private int topicId = -1;
    /**
     * Contest type ID; -1 means none chosen and is rejected by validateAndSubmit.
     * loadTagsAndTopics sets 0 when the server lists no contest types; 0 passes validation but is
     * not appended to the tag IDs, because createNovel only appends values above 0.
     */
    private long sysTagId = -1;
    /**
     * Filled by the sticky ChatLines event; after creation a non-empty list is uploaded with
     * saveChatLines, and an empty one sends the flow to updateDraft instead.
     */
    private List<CreateBrabeRioMainViewModel> chatLines = new ArrayList<>();
    /**
     * Taken from the launching intent; -1 when the extra is absent, which makes updateDraft do
     * nothing.
     */
    private long draftId = -1;
    /**
     * Subscription of the startup zip request, disposed in onDestroy so its callbacks stop once
     * the activity is gone.
     */
    private io.reactivex.disposables.Disposable loadDisposable;


    /**
     * Sets up the layout, the model and the click handlers, then restores a cached topic before
     * starting the asynchronous load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read first so that updateDraft later knows whether a local draft belongs to this
        // creation.
        draftId = getIntent().getLongExtra("draftId", -1);
        // Registers the Subscribe-annotated methods; the matching calls are in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, com.calvitra.braberio.R.layout.sf_activity_create_chat_novel_info);
        setupStatusBar();
        model = new BrabeRioModel();
        viewModel = new CreateBrabeRioInfoViewModel();
        binding.setViewModel(viewModel);
        // Each clickable area opens another screen or the image chooser; selections come back
        // through bus messages handled in onReceiveEventBusEvent and through uploadImage.
        binding.coverLayout.setOnClickListener(this::onCoverClick);
        binding.typeLayout.setOnClickListener(this::onCategoryClick);
        binding.sysViewSwitcher.setOnClickListener(tagSwitcherListener);
        binding.ipViewSwitcher.setOnClickListener(tagSwitcherListener);
        binding.titleLayout.titleText.setText(getResources().getString(com.calvitra.base.R.string.create_chat_novel_title));
        binding.titleLayout.rightImage.setText(getResources().getString(com.calvitra.base.R.string.create_chat_novel_save));
        binding.titleLayout.rightImage.setOnClickListener(this::onSaveClick);
        binding.titleLayout.backImage.setOnClickListener(this::onCancelClick);

        binding.optionLayout.setOnClickListener(this::onTypeClick);
        binding.topicLayout.setOnClickListener(this::onTopicClick);

        // The cached topic is shown at once; loadTagsAndTopics finishes later and may overwrite
        // topicId and the topic label when a topic matches the default contest type.
        restoreTopicFromCache();
        loadDisposable = loadTagsAndTopics();
    }

    /**
     * Removes every sticky event on the default bus, not only ChatLines, so an earlier ChatLines
     * is not redelivered to a later subscriber. It also clears the cached topic under the key that
     * restoreTopicFromCache reads.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        CacheManager.getCommonCache().remove("join_chat_novel_topic_detail");
    }

    /**
     * Sticky, so a ChatLines posted before this activity registered is still delivered when
     * onCreate registers. A null or empty event leaves the field empty; otherwise the field refers
     * to the event's own list from then on.
     */
    @Subscribe(sticky = true)
    public void onChatLines(ChatLines chatLines) {
        this.chatLines.clear();
        if (chatLines != null && chatLines.chatLines != null && !chatLines.chatLines.isEmpty()) {
            this.chatLines = chatLines.chatLines;
        }
        L.d("onChatLines");
    }

    /**
     * Dispatches bus messages by code: 6 carries a SysTag list for the attribute tags, 18 a list
     * of tag item view models for the IP tags, 17 one SysTag for the contest type, 22 a TypeInfo2
     * category and 20 an Intent with topic extras. The casts are unchecked, so each code must be
     * posted with the matching payload type or a ClassCastException follows.
     */
    @Override
    public void onReceiveEventBusEvent(EventMessage eventMessage) {
        super.onReceiveEventBusEvent(eventMessage);
        switch (eventMessage.getCode()) {
            case 6: {
                List<SysTag> selectedTages = (List<SysTag>) eventMessage.getData();
                // The SysTags are wrapped as checked items; showSysTagViews keeps only items whose
                // tag type is 1, so only those appear and count.
                List<BrabeRioCusTagsItemViewModel> list = toCustomTagItems(selectedTages);
                showSysTagViews(list);
                break;
            }
            case 18: {
                List<BrabeRioCusTagsItemViewModel> selectedTages = (List<BrabeRioCusTagsItemViewModel>) eventMessage.getData();
                binding.ipTagContainer.removeAllViews();
                showCustomTags(selectedTages);
                break;
            }
            case 17: {
                SysTag sysTag = (SysTag) eventMessage.getData();
                setSysTag(sysTag);
                break;
            }
            case 22: {
                category = (TypeInfo2) eventMessage.getData();
                binding.classificationText.setText(category.getTypeName());
            }
                break;
            case 20:
                Intent intent = (Intent) eventMessage.getData();
                if (intent != null) {
                    // A missing topicID extra yields 0 rather than -1, so topicId becomes 0 in
                    // that case.
                    topicId = intent.getIntExtra("topicID", 0);
                    setTopicName(StringUtils.convertText(intent.getStringExtra("topicName")));
                }
                break;
        }
    }

    /**
     * EventBus delivers this non-sticky subscriber on the posting thread by default, so finishing
     * is moved to the UI thread.
     */
    @Subscribe
    public void onMsgCallBack(MessageEvent msg) {
        switch (msg.type) {
            case SF_MYNOVEL_CREATE_SUCC:
                StringUtils.runOnUiThread(() -> finishAfterCreate());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showExactAlarmPermissionDialog();
    }

    /**
     * 设置选中后的tag
     */
    private void setSysTag(SysTag sysTag) {
        // Stores the ID that validateAndSubmit requires and createNovel appends to the tag list,
        // and shows the name. It is called for event 17 and, through the UI thread, for the
        // default found in loadTagsAndTopics.
        sysTagId = sysTag.getSysTagId();
        binding.optionText.setText(StringUtils.convertText(sysTag.getTagName()));
    }

    @Override
    public void uploadImage(List<String> paths) {
        super.uploadImage(paths);
        // Only the first path is uploaded. The empty-cover view is hidden before the network
        // check, so with no network that view disappears while coverPath stays unset, and
        // submission is still refused.
        if (paths == null || paths.isEmpty()) {
            return;
        }
        binding.coverEmptyLayout.setVisibility(View.GONE);
        binding.changeCoverText.setVisibility(View.VISIBLE);
        String compressImgprPath = paths.get(0);
        if (!AppUtils.isNetworkAvailable()) {
            return;
        }
        uploadCover(compressImgprPath);
    }

    /**
     * 上传图片封面
     */
    private io.reactivex.disposables.Disposable uploadCover(String compressImgprPath) {

        Observable<ApiResult> observable = model.uploadCover(0L, compressImgprPath);

        // The four callbacks drive the wait dialog: subscribing shows it, and result, error and
        // completion each dismiss it.
        return observable.subscribe(result -> {
                    handleUploadCoverResult(result);
                },
                throwable -> {
                    handleUploadCoverError(throwable);
                }, () -> {
                    onUploadComplete();
                }, disposable -> {
                    onUploadStart(disposable);
                });

    }

    private void onUploadStart(io.reactivex.disposables.Disposable disposable) throws Exception {
        showWaitDialog(getResources().getString(com.calvitra.braberio.R.string.loading_text), false);
    }

    private void onUploadComplete() throws Exception {
        dismissWaitDialog();
    }

    /**
     * Shows a retry toast only; coverPath keeps its previous value, so a cover uploaded earlier
     * still counts for submission.
     */
    private void handleUploadCoverError(Throwable throwable) throws Exception {
        dismissWaitDialog();
        ToastUtil.showErrorRes(com.calvitra.braberio.R.string.newwork_load_failed_again);
        throwable.printStackTrace();
    }

    /**
     * On success with a String payload, that string becomes coverPath and is loaded as the preview
     * at the size of the two dimension resources. A success without a String payload still shows a
     * success toast but leaves coverPath unchanged. The success toast uses the server message when
     * present, otherwise a fixed resource string.
     */
    private void handleUploadCoverResult(ApiResult result) throws Exception {
        dismissWaitDialog();
        String message = result.getMessage();
        if (result.isSuccess()) {
            if (result.getData() != null && result.getData() instanceof String) {
                String content = (String) result.getData();
                coverPath = content;
                binding.coverEmptyLayout.setVisibility(View.GONE);
                binding.changeCoverText.setVisibility(View.VISIBLE);
                Glide.with(this).load(content)
                        .override((int) getResources().getDimension(com.sf.login.R.dimen.sf_px_223),
                                (int) getResources().getDimension(com.sf.login.R.dimen.sf_px_279))
                        .placeholder(com.calvitra.braberio.R.drawable.shape_chat_novel_info_cover)
                        .into(binding.coverImage);
            }
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showMessage(StringUtils.getString(com.calvitra.base.R.string.update_success_then_audit));
            }
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }


    /**
     * Rebuilds the IP tag row and customTagIds from the list, keeping only items of tag type 0 or
     * 2 that carry a CustomTag, so customTagIds can end up shorter than the list. Each ID is
     * stored as its decimal text, for example 57 becomes "57".
     */
    public void showCustomTags(List<BrabeRioCusTagsItemViewModel> selectedTages) {
        binding.ipTagContainer.removeAllViews();
        if (customTagIds == null) {
            customTagIds = new ArrayList<>();
        }
        customTagIds.clear();
        for (int i = 0; i < selectedTages.size(); i++) {
            BrabeRioCusTagsItemViewModel brabeRioCusTagsItemViewModel = selectedTages.get(i);
            if (brabeRioCusTagsItemViewModel.getTagType() == 0 || brabeRioCusTagsItemViewModel.getTagType() == 2) {
                CustomTag customTag = brabeRioCusTagsItemViewModel.getCustomTag();
                if (customTag != null) {
                    customTagIds.add("" + customTag.getCustomTagID());
                    TextView tagView = createTagView(brabeRioCusTagsItemViewModel);
                    binding.ipTagContainer.addView(tagView);
                }
            }
        }
        // Row and child spacing of 10dp are converted to pixels and set again on every rebuild.
        binding.ipTagContainer.setRowSpacing(DensityUtils.dpToPxApp(10));
        binding.ipTagContainer.setChildSpacing(DensityUtils.dpToPxApp(10));
    }


    /**
     * Same rebuild as showCustomTags but for attribute tags: only type 1 items with a SysTag are
     * shown, and their IDs go into sysTagIds.
     */
    public void showSysTagViews(List<BrabeRioCusTagsItemViewModel> selectedTages) {
        binding.sysTagContainer.removeAllViews();
        if (sysTagIds == null) {
            sysTagIds = new ArrayList<>();
        }
        sysTagIds.clear();
        for (int i = 0; i < selectedTages.size(); i++) {
            BrabeRioCusTagsItemViewModel brabeRioCusTagsItemViewModel = selectedTages.get(i);
            if (brabeRioCusTagsItemViewModel.getTagType() == 1) {
                SysTag sysTag = brabeRioCusTagsItemViewModel.getSysTag();
                if (sysTag != null) {
                    sysTagIds.add("" + sysTag.getSysTagId());
                    TextView tagView = createTagView(brabeRioCusTagsItemViewModel);
                    binding.sysTagContainer.addView(tagView);
                }
            }
        }
        binding.sysTagContainer.setRowSpacing(DensityUtils.dpToPxApp(10));
        binding.sysTagContainer.setChildSpacing(DensityUtils.dpToPxApp(10));

    }

    /**
     * Styles a tag by type: 0 gets white text on a filled blue shape, 1 red text on a red shape,
     * and 2 blue text on a blue shape. Types 0 and 2 show the custom tag name and type 1 the
     * system tag name. Callers pass only type 0 or 2 items with a CustomTag and type 1 items with
     * a SysTag, so the getters used here return values. Any other type gets no text or background,
     * only the size and padding.
     */
    private TextView createTagView(final BrabeRioCusTagsItemViewModel brabeRioCusTagsItemViewModel) {
        TextView tagView = new TextView(this);
        if (brabeRioCusTagsItemViewModel.getTagType() == 0) {
            tagView.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
            tagView.setBackgroundResource(com.calvitra.base.R.drawable.shape_chat_novel_tag_type_blue_full);
            tagView.setText(brabeRioCusTagsItemViewModel.getCustomTag().getTagName());
        } else if (brabeRioCusTagsItemViewModel.getTagType() == 1) {
            tagView.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_chat_novel_tag_type_red);
            tagView.setTextColor(StringUtils.getColor(com.calvitra.base.R.color.color_FF5241));
            tagView.setText(brabeRioCusTagsItemViewModel.getSysTag().getTagName());
        } else if (brabeRioCusTagsItemViewModel.getTagType() == 2) {
            tagView.setTextColor(StringUtils.getColor(com.calvitra.base.R.color.color_139EFF));
            tagView.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_chat_novel_tag_type_blue);
            tagView.setText(brabeRioCusTagsItemViewModel.getCustomTag().getTagName());
        }
        // Size is set in raw pixels converted from 15dp, so it does not follow the user's font
        // scale.
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dpToPxApp(15));
        tagView.setPadding(DensityUtils.dpToPxApp(10), DensityUtils.dpToPxApp(2), DensityUtils.dpToPxApp(10), DensityUtils.dpToPxApp(2));
        return tagView;
    }


    private void onCoverClick(View view) {
        showChooseImageDialog(92, 115);
    }

    /**
     * Passes the current category, which is null before any selection.
     */
    private void onCategoryClick(View view) {
        AppNavigator.openMyNovelType(view.getContext(), category);
    }

    /**
     * Shared by both tag switchers; onTagSwitcherClick tells them apart by view ID.
     */
    private View.OnClickListener tagSwitcherListener = (view) -> {
        onTagSwitcherClick(view);
    };

    /**
     * Each tag screen receives the current ID list, so the earlier selection carries over into it.
     */
    private void onTagSwitcherClick(View view) {
        int selectedId = view.getId();
        if (selectedId == com.calvitra.braberio.R.id.ipViewSwitcher) {
            AppNavigator.openSelectedTags(view.getContext(), null, customTagIds);
        } else if (selectedId == com.calvitra.braberio.R.id.sysViewSwitcher) {
            AppNavigator.openMyNovelTags(view.getContext(), sysTagIds);
        }
    }

    /**
     * 编辑完成
     */
    private void onSaveClick(View view) {
        validateAndSubmit();
    }

    /**
     * 放弃创建小说
     */
    private void onCancelClick(View view) {
        // Clears the cached topic before leaving, as onDestroy does, so a later instance of this
        // screen does not restore it in restoreTopicFromCache.
        CacheManager.getCommonCache().remove("join_chat_novel_topic_detail");
        finish();
    }

    private void onTypeClick(View view) {
        // Passes the current contest-type ID, which is -1 when none has been chosen.
        AppNavigator.openContestOption(view.getContext(), sysTagId, 1);
    }

    /*
    选择话题
     */
    private void onTopicClick(View view) {
        // Passes the current topicId, which is -1 when no topic has been chosen.
        AppNavigator.openTopicChoose(this, topicId);
    }

    /**
     * 验证所有材料，如果有段落缺失问题 则不能提交， 没有的话走提交新增小说接口
     */
    private void validateAndSubmit() {
        // Checks run in a fixed order and stop at the first failure with a hint: cover, title
        // present, title length, description, category, contest type, IP tag count, attribute tag
        // count. A 16-character title therefore fails at the length check even when later fields
        // are also empty.
        String coverPathTemp = coverPath;
        if (TextUtils.isEmpty(coverPathTemp)) {
            ToastUtil.showHint(StringUtils.convertText("请上传封面!"));
            return;
        }
        String novelName = binding.titleEditText.getText().toString();
        if (TextUtils.isEmpty(novelName)) {
            ToastUtil.showHint(StringUtils.getString(com.calvitra.base.R.string.production_name_not_null));
            return;
        }
        // length() counts UTF-16 units, so 15 Chinese characters pass, while a character outside
        // the Basic Multilingual Plane counts as two.
        if (novelName.length() > 15) {
            ToastUtil.showHint(StringUtils.getString(com.calvitra.base.R.string.create_chat_novel_title_hint));
            return;
        }

        String novelDescription = binding.descEditText.getText().toString();
        if (TextUtils.isEmpty(novelDescription)) {
            ToastUtil.showHint(StringUtils.getString(com.calvitra.base.R.string.intro_not_null));
            return;
        }

        String categoryStr = binding.classificationText.getText().toString();
        // Both the label and the category object are required, because createNovel reads
        // category.getTypeId().
        if (TextUtils.isEmpty(categoryStr) || category == null) {
            ToastUtil.showHint(StringUtils.convertText("请选择小说分类!"));
            return;
        }

        // 0 passes, which is the value set when the server lists no contest types.
        if (sysTagId < 0) {
            ToastUtil.showHint(StringUtils.convertText("请选择征文类型!"));
            return;
        }

        // Both lists must hold 1 to 4 IDs; for example 5 IP tags, or 0 attribute tags in the next
        // check, stop submission here.
        if (customTagIds.size() == 0 || customTagIds.size() > 4) {
            ToastUtil.showHint(StringUtils.convertText("IP标签数量至少为1个并且不多于4个!"));
            return;
        }
        if (sysTagIds.size() == 0 || sysTagIds.size() > 4) {
            ToastUtil.showHint(StringUtils.convertText("属性标签数量至少为1个并且不多于4个!"));
            return;
        }

        submitNovel(this, novelName, novelDescription, topicId);
    }

    /**
     * 创建小说
     */
    private io.reactivex.disposables.Disposable createNovel(String novelName, String novelDescription, int topicId) {
        // Builds comma-joined ID strings: each attribute tag ID, then the contest-type ID if it is
        // above 0. For example sysTagIds ["3","8"] with sysTagId 12 give "3,8,12", and
        // customTagIds ["5"] give "5".
        StringBuilder selectedSysTagIds = new StringBuilder();
        StringBuilder selectedCusTagIds = new StringBuilder();
        for (String sysTagId : sysTagIds) {
            selectedSysTagIds.append(sysTagId + ",");
        }
        for (String customTagId : customTagIds) {
            selectedCusTagIds.append(customTagId + ",");
        }

        if (sysTagId > 0) {
            selectedSysTagIds.append(sysTagId + ",");
        }
        String sysTagIdstemp = "";
        String cusTagIdsTemp = "";
        // Cutting one character removes the trailing comma; the shortest builder holding an ID is
        // two characters, such as "5,", and an empty builder leaves the empty string.
        if (selectedSysTagIds.length() >= 2) {
            sysTagIdstemp = selectedSysTagIds.substring(0, selectedSysTagIds.toString().length() - 1);
        }
        if (selectedCusTagIds.length() >= 2) {
            cusTagIdsTemp = selectedCusTagIds.substring(0, selectedCusTagIds.toString().length() - 1);
        }
        // The callbacks are wired as for the cover upload: subscribing shows the wait dialog, and
        // the result, error and completion handlers dismiss it.
        return model.createNovel(novelName, coverPath, novelDescription, category.getTypeId(), sysTagIdstemp, topicId, cusTagIdsTemp)
                .subscribe(result -> {
                            handleCreateResult(result);
                        },
                        throwable -> {
                            handleCreateError(throwable);
                        }, () -> {
                            onCreateComplete();
                        }, disposable -> {
                            onCreateStart(disposable);
                        });
    }

    /**
     * 开启创建小说对话框
     */
    private void onCreateStart(io.reactivex.disposables.Disposable disposable) throws Exception {
        showWaitDialog(getResources().getString(com.calvitra.braberio.R.string.loading_text), false);

    }

    /**
     * 创建小说完成， 关闭对话框
     */
    private void onCreateComplete() throws Exception {
        dismissWaitDialog();
    }

    private void handleCreateError(Throwable throwable) throws Exception {
        dismissWaitDialog();
        ToastUtil.showErrorRes(com.calvitra.braberio.R.string.newwork_load_failed_again);
        L.e(throwable.getLocalizedMessage());

    }

    /**
     * On success it posts codes 39 and 23 on the app bus, then continues only when the payload is
     * a Long novel ID: no chat lines lead to updateDraft, otherwise to saveChatLines. A success
     * without a Long payload stops here and the screen stays open. On failure a toast appears only
     * if the server sent a message.
     */
    private void handleCreateResult(ApiResult result) throws Exception {
        dismissWaitDialog();
        if (result.isSuccess()) {
            app.event.EventBus.post(new EventMessage(39));
            app.event.EventBus.post(new EventMessage(23));
            if (result.getData() != null && result.getData() instanceof Long) {
                Long brabeRioId = (Long) result.getData();
                if (chatLines == null || chatLines.isEmpty()) {
                    updateDraft(brabeRioId);
                } else {
                    saveChatLines(brabeRioId, chatLines);
                }
            }
        } else {
            if (!TextUtils.isEmpty(result.getMessage())) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            }
        }
    }

    /**
     * 个人草稿变成小说后的动作
     */
    private void updateDraft(long brabeRioId) throws Exception {
        // Does nothing when draftId is -1, the value used when the intent has no draftId extra. On
        // success the local draft is cleared and the new novel opens; when the server refuses the lines
        // the screen stays open, and on a network error the novel opens with the draft kept.
        if (draftId != -1) {
            // Loads the saved draft and parses its JSON content into line view models, which are
            // then posted under the new novel ID.
            Draft draft = model.getDraftById(draftId);
            ArrayList<CreateBrabeRioMainViewModel> drafting = model.parseJsonToList(draft.getContent(), new com.google.gson.reflect.TypeToken<ArrayList<CreateBrabeRioMainViewModel>>() {
            });
            // Subscribed with four callbacks: subscribing shows the wait dialog, and each of
            // result, error and completion dismisses it.
            model.postDraft(brabeRioId, drafting).subscribe(new Consumer<ApiResult>() {
                @Override
                public void accept(ApiResult apiResult) throws Exception {
                    dismissWaitDialog();
                    if (apiResult.isSuccess()) {
                        model.clearDrafts();
                        AppNavigator.openBrabeRioInform(CreateBrabeRioInfoActivity.this, brabeRioId);
                        finish();
                    } else {
                        if (!TextUtils.isEmpty(apiResult.getMessage())) {
                            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                    dismissWaitDialog();
                    // The novel exists and its lines stay in the local draft: open it, so a resubmit makes no duplicate.
                    AppNavigator.openBrabeRioInform(CreateBrabeRioInfoActivity.this, brabeRioId);
                    finish();
                }
            }, new io.reactivex.functions.Action() {
                @Override
                public void run() throws Exception {
                    dismissWaitDialog();
                }
            }, new Consumer<io.reactivex.disposables.Disposable>() {
                @Override
                public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    showWaitDialog(getResources().getString(com.calvitra.braberio.R.string.loading_text), false);
                }
            });
        }
    }


    /**
     * Posted to the UI thread by onMsgCallBack.
     */
    private void finishAfterCreate() {
        finish();
    }

    /**
     * 校验作者信息后创建小说
     */
    private void submitNovel(final Context context, final String novelName, final String novelDescription, final int topicId) {
        // The post lock stops a second submit while one is in flight: when it is not free the call
        // returns at once. It is taken here and released by the error or completion callback once
        // the author-info request ends. That request runs on the io scheduler with results on the
        // main thread, and its Disposable is kept in the model's list.
        if (!getPostLock())
            return;
        setPostLock(false);

        io.reactivex.disposables.Disposable disposable = AccountManager.getInstance().loadAuthorInfoRemote()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((authorInfoResult) -> {
                    handleSubmitResult(novelName, novelDescription, topicId, context, authorInfoResult);
                }, throwable -> {
                    handleSubmitError(throwable);
                }, this::onSubmitComplete);
        model.getDisposableArrayList().add(disposable);

    }

    /**
     * Uploads the lines under the new novel's ID, passed as its decimal text. On a network error
     * the lines are stored as a local draft for that novel, and the novel opens anyway.
     */
    private io.reactivex.disposables.Disposable saveChatLines(long brabeRioId, List<CreateBrabeRioMainViewModel> chatLines) {
        return model.saveChatLines(brabeRioId + "", chatLines).subscribe((apiResult) -> {
            handleSaveResult(brabeRioId, chatLines, apiResult);
        }, (throwable) -> {
            showSaveError(throwable);
            model.saveDraftLocal(brabeRioId, -1, GsonFactory.createGson().toJson(chatLines), false);
            AppNavigator.openBrabeRioInform(CreateBrabeRioInfoActivity.this, brabeRioId);
            finish();
        }, () -> {
            onSaveComplete();
        }, (disposable) -> {
            onSaveStart(disposable);
        });
    }

    /**
     * Both branches open the new novel and finish. A success clears the local drafts, while a
     * refusal stores the lines as a local draft tied to braberioId, so they are kept.
     */
    private void handleSaveResult(long braberioId, List chatLines, ApiResult result) throws Exception {
        dismissWaitDialog();
        if (result.isSuccess()) {
            model.clearDrafts();
            AppNavigator.openBrabeRioInform(this, braberioId);
            finish();
        } else {
            model.saveDraftLocal(braberioId, -1, GsonFactory.createGson().toJson(chatLines), false);
            AppNavigator.openBrabeRioInform(this, braberioId);
            finish();
        }
    }

    /**
     * Only dismisses the dialog and logs; the error lambda in saveChatLines does the draft save
     * and the navigation after this call.
     */
    private void showSaveError(Throwable throwable) throws Exception {
        dismissWaitDialog();
        L.e(throwable.getLocalizedMessage());

    }

    private void onSaveStart(io.reactivex.disposables.Disposable disposable) throws Exception {
        showWaitDialog(getResources().getString(com.calvitra.braberio.R.string.loading_text), false);
    }

    private void onSaveComplete() throws Exception {
        dismissWaitDialog();
    }


    /**
     * Releases the post lock so the user can submit again, and shows the throwable's message as a
     * toast.
     */
    private void handleSubmitError(Throwable throwable) throws Exception {
        setPostLock(true);
        ToastUtil.showMessage(throwable.getMessage());
        throwable.printStackTrace();
    }

    private void onSubmitComplete() throws Exception {
        setPostLock(true);
    }

    /**
     * Creation proceeds only when the author-info call succeeds and the cached profile has a
     * non-empty real name. A successful call without a real name, or a 404 code, opens the
     * author-info form instead, and any other failure shows the server message as an error toast.
     */
    private void handleSubmitResult(String novelName, String novelDescription, int topicId, Context context, ApiResult authorInfoResult) throws Exception {
        if (authorInfoResult.isSuccess()) {
            AuthorProfile authorInfo = AccountManager.getInstance().getAuthorInfo();
            if (authorInfo != null && !TextUtils.isEmpty(authorInfo.getRealName())) {
                createNovel(novelName, novelDescription, topicId);
            } else {
                AppNavigator.openUpdateAuthorInfoOnly(context);
            }
        } else if (authorInfoResult.getCode() == 404) {
            AppNavigator.openUpdateAuthorInfoOnly(context);
        } else {
            ToastUtil.showMessageInfo(authorInfoResult, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * 加载话题和征文类型的数据
     */
    private io.reactivex.disposables.Disposable loadTagsAndTopics() {
        // Zips the contest-type list with fetchNovelPage(0). The zip function runs once both
        // results arrive and does all the work, so the subscriber's result and completion
        // callbacks are empty and the returned ApiResult is ignored. If either request fails, the
        // zip fails, the error is printed and no default is set.
        Observable<ApiResult> contestOptionsObservable = model.fetchContestTypes();
        Observable<ApiResult> topicObservable = model.fetchNovelPage(0);
        io.reactivex.disposables.Disposable subscribe = Observable.zip(contestOptionsObservable, topicObservable, new io.reactivex.functions.BiFunction<ApiResult, ApiResult, ApiResult>() {
            @NonNull
            @Override
            public ApiResult apply(@NonNull ApiResult contestOptionsResult, @NonNull ApiResult topicResult) throws Exception {

                // Links the two results: the name of the first contest type flagged as default is
                // kept, and a topic whose name equals it exactly becomes the selected topic. For a
                // default tag named "A" and topics "B" and "A", topicId becomes the ID of "A".
                String defaultTagName = "";
                if (contestOptionsResult.isSuccess()) {
                    JSONArray brabeRioWorkTags = (JSONArray) contestOptionsResult.getData();
                    if (brabeRioWorkTags != null && brabeRioWorkTags.length() > 0) {
                        // Reset to -1 before the scan, so a contest type must still be chosen when
                        // no entry is flagged as default. The view update for the default is
                        // posted to the UI thread because this runs inside the zip function, and
                        // the loop stops at the first default.
                        sysTagId = -1L;
                        for (int i = 0; i < brabeRioWorkTags.length(); i++) {
                            JSONObject result2 = brabeRioWorkTags.optJSONObject(i);
                            if (result2 != null) {
                                SysTag sysTag = SysTag.build(result2);
                                if (sysTag.getIsDefault()) {
                                    defaultTagName = sysTag.getTagName();
                                    StringUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            setSysTag(sysTag);
                                        }
                                    });
                                    break;
                                }
                            }
                        }
                        StringUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.optionLayout.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        // An empty list sets 0, which passes the contest-type check in
                        // validateAndSubmit. The option row is not made visible on this path; when
                        // the contest-type request fails, sysTagId keeps its earlier value.
                        sysTagId = 0L;
                    }

                }
                // The topic payload is read even when topicResult is not a success; null data
                // skips the match, and an empty defaultTagName means no topic can match.
                JSONObject data = (JSONObject) topicResult.getData();
                if (data != null) {
                    JSONArray items = data.optJSONArray("items");
                    if (items != null && items.length() != 0) {
                        List<ChatNovelTopic> parseTopics = parseTopics(items);
                        for (ChatNovelTopic item : parseTopics) {
                            if (item != null) {
                                String topicName = item.getTopicName();
                                if (!TextUtils.isEmpty(topicName) &&
                                        !TextUtils.isEmpty(defaultTagName) && topicName.equals(defaultTagName)) {
                                    // topicId is set directly on this thread, while setTopicName
                                    // posts its view update to the UI thread.
                                    topicId = item.getTopicId();
                                    setTopicName(StringUtils.convertText(topicName));
                                    break;
                                }
                            }
                        }
                    }
                }
                return new ApiResult();
            }
        }).subscribe(new Consumer<ApiResult>() {
            @Override
            public void accept(ApiResult destResult) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }, new io.reactivex.functions.Action() {
            @Override
            public void run() throws Exception {

            }
        });
        return subscribe;
    }

    /**
     * Entries that are not JSON objects are skipped; a missing topicID becomes 0 and a missing
     * topicName becomes the empty string, through optInt and optString.
     */
    private List<ChatNovelTopic> parseTopics(JSONArray items) {
        List<ChatNovelTopic> topicItems = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null) {
                int topicID = item.optInt("topicID");
                String topicName = item.optString("topicName");
                ChatNovelTopic topicItem = new ChatNovelTopic(topicID, topicName);
                topicItems.add(topicItem);
            }
        }
        return topicItems;
    }

    /**
     * Wraps each SysTag and marks it checked, preserving list order; the list must not be null.
     */
    private List<BrabeRioCusTagsItemViewModel> toCustomTagItems(List<SysTag> sysTags) {
        List<BrabeRioCusTagsItemViewModel> items = new ArrayList<>();
        for (SysTag sysTag : sysTags) {
            BrabeRioCusTagsItemViewModel brabeRioCusTagsItemViewModel = new BrabeRioCusTagsItemViewModel(sysTag);
            brabeRioCusTagsItemViewModel.checked.set(true);
            items.add(brabeRioCusTagsItemViewModel);
        }
        return items;
    }

    /**
     * 恢复话题数据
     */
    private void restoreTopicFromCache() {
        // Reads the topic JSON cached under the key that onDestroy and onCancelClick remove. A
        // missing topicID becomes 0, and invalid JSON is printed and leaves topicId at -1. The
        // name is shown without a leading '#', because isNeedAppend is false.
        String topicCache = CacheManager.getCommonCache().getString("join_chat_novel_topic_detail");
        if (topicCache != null) {
            try {
                if (!topicCache.isEmpty()) {
                    JSONObject msg = new JSONObject(topicCache);
                    int topicId_temp = msg.optInt("topicID");
                    String topicName = msg.optString("topicName");
                    topicId = topicId_temp;
                    showDraftTopic(StringUtils.convertText(topicName), false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setTopicName(String topicName) {
        // Posts to the UI thread because loadTagsAndTopics calls this from inside its zip
        // function.
        StringUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty name shows the topicTypeText view, "无" shows topicTypeText with that text,
                // and any other name shows topicTypeSelectedText with a leading '#'.
                if (TextUtils.isEmpty(topicName) && !"无".equals(topicName)) {
                    //隐藏
                    if (binding.topicTypeText != null && binding.topicTypeSelectedText != null) {
                        binding.topicTypeText.setVisibility(View.VISIBLE);
                        binding.topicTypeSelectedText.setVisibility(View.GONE);
                    }
                } else {
                    if (binding.topicTypeText != null && !"无".equals(topicName)) {
                        binding.topicTypeText.setVisibility(View.GONE);
                        binding.topicTypeSelectedText.setVisibility(View.VISIBLE);
                        binding.topicTypeSelectedText.setText("#" + StringUtils.convertText(topicName));
                    } else {
                        binding.topicTypeText.setVisibility(View.VISIBLE);
                        binding.topicTypeText.setText(StringUtils.convertText("无"));
                        binding.topicTypeSelectedText.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    /**
     * Works like setTopicName without the special case for "无"; the '#' prefix is added only when
     * isNeedAppend is true, and restoreTopicFromCache passes false.
     */
    public void showDraftTopic(String topicName, boolean isNeedAppend) {
        StringUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(topicName)) {
                    //隐藏
                    if (binding.topicTypeText != null && binding.topicTypeSelectedText != null) {
                        binding.topicTypeText.setVisibility(View.VISIBLE);
                        binding.topicTypeSelectedText.setVisibility(View.GONE);
                    }
                } else {
                    if (binding.topicTypeText != null) {
                        binding.topicTypeText.setVisibility(View.GONE);
                        binding.topicTypeSelectedText.setVisibility(View.VISIBLE);
                        if (isNeedAppend) {
                            binding.topicTypeSelectedText.setText("#" + StringUtils.convertText(topicName));
                        } else {
                            binding.topicTypeSelectedText.setText(StringUtils.convertText(topicName));
                        }
                    }
                }
            }
        });
    }
}
