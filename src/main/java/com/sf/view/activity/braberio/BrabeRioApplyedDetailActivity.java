/*
 * Shows and edits one of the user's own novels: cover, name, intro, type, topic, contest option,
 * attribute (system) tags and IP (custom) tags. onCreate binds the cached NovelInfo at once, then
 * loadContestInfo and the edit model's load signal refresh from the network and rebind through
 * bindNovel. Choices made on other screens come back as EventMessage codes in
 * onReceiveEventBusEvent and update the shared fields sysTags, customTags, sysTagId, topicId and
 * selectedTopic. The header button joins those fields into comma-separated id strings and sends
 * them through updateNovelWithTags, and a picked cover goes through uploadImage, whose result
 * replaces coverUrl. Static accessors expose the private state and both submit paths to other
 * code.
 */
package com.sf.view.activity.braberio;

import com.bumptech.glide.Glide;
import io.reactivex.Observable;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;


import com.pridevik.L;
import com.sf.bean.CustomTag;
import com.sf.model.SysTag;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.my.novel.manage.MyNovelDetailEditModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioCusTagsItemViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.databinding.SfActivityApplyBrabeRioDetailBinding;

import app.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.event.MessageEvent;

import app.model2.Novel;
import app.model2.NovelInfo;
import app.model2.TypeInfo2;


import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.NovelCacheManager;

import app.ui2.LoadSignal;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.AppNavigator;
import app.util3.DensityUtils;
import app.util3.FileUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.net.ApiResult;

/**
 * 作品详情
 */
public class BrabeRioApplyedDetailActivity extends BaseFragmentActivity {
    /**
     * Set in onCreate before any other call, and every view update and listener in this class
     * reads it, so nothing may touch the views earlier.
     */
    private SfActivityApplyBrabeRioDetailBinding binding;

    /**
     * Key for every findNovel, detail request and upload; it is 0 when the launching intent
     * carries no "mynovelId" extra.
     */
    private long mynovelId;
    /**
     * Cover sent on save and resubmit. bindNovel starts it as the pending audit cover if there is
     * one, else the published cover, and a successful upload replaces it with the server's "cover"
     * value.
     */
    private String coverUrl;
    /**
     * Only read in onCreate and written back in onSaveInstanceState; nothing else in this class
     * uses it.
     */
    private String applyStatus;
    private Activity activity;
    /**
     * Type picked on the type screen (event 22) or matched from the type cache; when it stays
     * null, both submit paths send topicTypeId instead.
     */
    private TypeInfo2 selectedTopic;
    /**
     * Type id from the cached novel, used as the fallback when selectedTopic is null.
     */
    private long topicTypeId;
    private MyNovelDetailEditModel editModel;
    /**
     * Contest tag id, replaced by the server value in loadContestInfo or by event 17. The submit
     * handlers append it to the attribute tag ids only when it is greater than 0.
     */
    private long sysTagId;
    /**
     * Comma-joined attribute tag ids built by the click handlers just before submit; left
     * unchanged when there is nothing to join, so it can keep an older value.
     */
    private String sysTagIds = "";
    /**
     * Comma-joined IP tag ids, built and kept the same way as sysTagIds.
     */
    private String customTagIds = "";
    //题材ID，默认-1
    private int topicId = -1;

    /**
     * Attribute tag ids as strings. bindSysTagViews clears and refills it, so it always matches
     * the chips shown, and the same list object is handed to the tag screens.
     */
    private ArrayList<String> sysTags = new ArrayList<>();
    /**
     * IP tag ids as strings, kept in step with the IP chip container by bindCustomTagViews.
     */
    private ArrayList<String> customTags = new ArrayList<>();
    /**
     * Finished flag from the cached novel, sent unchanged as the completed flag on both submit
     * paths.
     */
    private boolean isNovelFinish = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and the id read before the edit model is built, because the model
        // is keyed by that id.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.calvitra.braberio.R.layout.sf_activity_apply_chat_novel_detail);
        setupStatusBar();
        // The intent is preferred; the saved bundle is read only when no intent exists, using the
        // keys written in onSaveInstanceState.
        if (getIntent() != null) {
            mynovelId = getIntent().getLongExtra("mynovelId", 0);
            applyStatus = getIntent().getStringExtra("applyStatus");
        } else {
            mynovelId = savedInstanceState.getLong("mynovelId", 0);
            applyStatus = savedInstanceState.getString("applyStatus");
        }
        activity = this;
        //默认
        editModel = new MyNovelDetailEditModel(mynovelId);
        NovelInfo novelInfo = editModel.findNovel(mynovelId);
        bindNovel(novelInfo);
        // Starts the network refresh of the contest rows and title. loadDetailFields runs
        // separately, and its load signal triggers a second bindNovel.
        loadContestInfo();
        editModel.loadDetailFields();
        // Load signals are moved to the main thread because onLoadSignal rebinds views.
        editModel.loadSignal().observeOn(AndroidSchedulers.mainThread()).subscribe(
                loadSignal -> onLoadSignal(loadSignal));
    }


    /**
     * Looks up "chatcontest" tags (page 1). If the lookup succeeds, it shows or hides the contest
     * rows and then requests the novel detail; on failure it returns an empty Observable, so the
     * detail consumer never runs.
     */
    private void loadContestInfo() {
        String type = "chatcontest";
        Disposable disposable = editModel.searchTags(type, 1).
                flatMap(new Function<ApiResult, Observable<Novel>>() {
                    @Override
                    public Observable<Novel> apply(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            JSONArray jsonArray = (JSONArray) apiResult.getData();
                            // A non-empty result array means a contest is available, so both
                            // contest rows are shown; an empty or null array hides them.
                            if (jsonArray != null && jsonArray.length() > 0) {
                                binding.catoryTagsOptionDetail.setVisibility(View.VISIBLE);
                                binding.tagsOptionLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.catoryTagsOptionDetail.setVisibility(View.GONE);
                                binding.tagsOptionLayout.setVisibility(View.GONE);
                            }
                            return editModel.requestNovelDetailModel(mynovelId);
                        } else {
                            return Observable.empty();
                        }
                    }
                }).subscribe(new Consumer<Novel>() {
                    @Override
                    public void accept(Novel novel) throws Exception {
                        if (novel != null) {
                            // Type 1 gets the edit-info title and chat-novel tips, and any other
                            // type gets the my-novel title and audit tips, matching bindNovel's
                            // category check.
                            if (1 == novel.getType()) {
                                binding.titleTv.setText(StringUtils.formatText("编辑作品信息"));
                                binding.tvRuleTips.setText(StringUtils.formatText(getString(com.calvitra.base.R.string.chat_novel_tips)));
                            } else {
                                binding.titleTv.setText(StringUtils.formatText("我的小说"));
                                binding.tvRuleTips.setText(StringUtils.formatText(getString(com.calvitra.base.R.string.audits_tips)));
                            }
                            // Overwrites any contest tag chosen earlier with the server value.
                            sysTagId = novel.getSysTagId();
                            NovelInfo novelInfo = editModel.findNovel(mynovelId);
                            if (novelInfo != null) {
                                // Same mapping as bindNovel: a finished novel counts as 3 ("已完结");
                                // otherwise the apply status is used, for example 2 gives "连载中".
                                // Either of these locks the contest row.
                                int statusTemp;
                                if (novelInfo.isFinish()) {
                                    //已完结
                                    statusTemp = 3;
                                } else {
                                    statusTemp = novelInfo.getIntApplyStatus();
                                }
                                if (TextUtils.equals(getStatusText(statusTemp), "连载中") ||
                                        TextUtils.equals(getStatusText(statusTemp), "已完结")) {
                                    //征文活动参选置灰
                                    binding.tagsOptionLayout.setEnabled(false);
                                    binding.tvContentOptions.setText(StringUtils.formatText("不可修改"));
                                    binding.tvContentOptions.setTextColor(getResources().getColor(com.calvitra.braberio.R.color.color_999999));
                                } else {
                                    // An empty contest info string means the novel is not entered,
                                    // so the row shows "不参加征文".
                                    if (TextUtils.isEmpty(novel.getContestInfo())) {
                                        binding.tvContentOptions.setText(StringUtils.formatText("不参加征文"));
                                    } else {
                                        binding.tvContentOptions.setText(StringUtils.formatText(novel.getContestInfo()));
                                    }
                                }
                            }
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        // Registered with the edit model's disposable list, like the other subscriptions that are
        // kept.
        editModel.getDisposableArrayList().add(disposable);
    }

    @Override
    public void onReceiveEventBusEvent(EventMessage eventMessage) {
        // Codes handled: 20 topic chosen, 22 type chosen, 17 contest tag chosen, 18 IP tags
        // chosen, 6 attribute tags chosen; any other code is ignored.
        switch (eventMessage.getCode()) {
            case 20:
                Intent intent = (Intent) eventMessage.getData();
                if (intent != null) {
                    // A missing "topicID" extra gives 0 here, not the field's initial -1.
                    topicId = intent.getIntExtra("topicID", 0);
                    //修改UI
                    showTopicName(StringUtils.formatText(intent.getStringExtra("topicName")));
                }
                break;
            case 22:
                // Only the selection and label change; submit reads selectedTopic later.
                TypeInfo2 data = (TypeInfo2) eventMessage.getData();
                if (data != null) {
                    selectedTopic = data;
                    binding.tvType.setText(StringUtils.formatText(selectedTopic.getTypeName()));
                }
                break;
            case 17:
                SysTag sysTag = (SysTag) eventMessage.getData();
                // The new id goes into the contest row text and is appended to sysTagIds on the
                // next submit.
                sysTagId = sysTag.getSysTagId();
                binding.tvContentOptions.setText(sysTag.getTagName());
                break;
            case 18:
                List<BrabeRioCusTagsItemViewModel> customTags = (List<BrabeRioCusTagsItemViewModel>) eventMessage.getData();
                L.d("===>收到已选标签数：" + customTags.size());
                // Rebuilds the IP chips and refills customTags from the returned view models.
                bindCustomTagViews(customTags);
                break;
            case 6:
                List<SysTag> rawList = (List<SysTag>) eventMessage.getData();
                // Raw SysTag objects are wrapped before binding, because bindSysTagViews works on
                // view models.
                List<BrabeRioCusTagsItemViewModel> tags = toTagViewModels(rawList);
                bindSysTagViews(tags);
                break;
        }
    }

    /**
     * Wraps each SysTag in a view model marked checked, keeping input order; bindSysTagViews then
     * keeps only those whose tag type is 1.
     */
    private List<BrabeRioCusTagsItemViewModel> toTagViewModels(List<SysTag> rawList) {
        List<BrabeRioCusTagsItemViewModel> tags = new ArrayList<>();
        for (SysTag tagRaw : rawList) {
            BrabeRioCusTagsItemViewModel item = new BrabeRioCusTagsItemViewModel(tagRaw);
            item.checked.set(true);
            tags.add(item);
        }
        return tags;
    }

    /**
     * Fills every field from one NovelInfo and picks the header button's action. It runs once with
     * cached data from onCreate and again on each status-1 load signal; a null novel skips
     * straight to wiring the listeners.
     */
    private void bindNovel(NovelInfo novel) {
        if (novel != null) {
            // Category 1 gets the edit-info title and chat-novel tips; every other category gets
            // the my-novel title and audit tips.
            if (1 == novel.getCategoryId()) {
                binding.titleTv.setText(StringUtils.formatText("编辑作品信息"));
                binding.tvRuleTips.setText(StringUtils.formatText(getString(com.calvitra.base.R.string.chat_novel_tips)));
            } else {
                binding.titleTv.setText(StringUtils.formatText("我的小说"));
                binding.tvRuleTips.setText(StringUtils.formatText(getString(com.calvitra.base.R.string.audits_tips)));
            }
            topicTypeId = novel.getTypeId();
            isNovelFinish = novel.isFinish();
            // A non-empty audit cover means a newer cover is waiting for review, so that is what a
            // later save sends.
            if (TextUtils.isEmpty(novel.getAuditCover())) {
                //已审核封面
                coverUrl = novel.getNovelCover();
            } else {
                //待审核
                coverUrl = novel.getAuditCover();
            }
            // A pending audit cover relabels the change-cover button as under review and colours
            // it.
            if (!TextUtils.isEmpty(novel.getAuditCover())) {
                binding.tvChangeCover.setText(StringUtils.formatText("封面审核中"));
                binding.tvChangeCover.setBackgroundColor(getResources().getColor(com.calvitra.base.R.color.color_FF5241));
            }
            // The preview always loads the published cover, even when coverUrl holds the pending
            // one; the corner radius comes from a dimension resource.
            Glide.with(this)
                    .load(novel.getNovelCover())
                    .placeholder(com.calvitra.braberio.R.drawable.default_cover)
                    .transform(new RoundedCorners((int) StringUtils.getDimenPx(com.sf.login.R.dimen.sf_px_20)))
                    .into(binding.coverImage);
            binding.tvName.setText(StringUtils.formatText(novel.getNovelName()));
            binding.tvDetail.setText(StringUtils.formatText(novel.getIntro()));
            // A finished novel is mapped to 3, so its status text is "已完结"; otherwise, for
            // example, apply status 2 maps to "连载中". Either status locks the type row and hides
            // the topic row; any other status shows the type name and the topic row.
            int statusTemp;
            if (novel.isFinish()) {
                //已完结
                statusTemp = 3;
            } else {
                statusTemp = novel.getIntApplyStatus();
            }
            if (TextUtils.equals(getStatusText(statusTemp), "连载中") ||
                    TextUtils.equals(getStatusText(statusTemp), "已完结")) {
                binding.layoutType.setEnabled(false);
                binding.tvType.setText(StringUtils.formatText("不可修改"));
                binding.tvType.setTextColor(getResources().getColor(com.calvitra.braberio.R.color.color_999999));
                binding.layoutTopic.setVisibility(View.GONE);
            } else {
                binding.tvType.setText(StringUtils.formatText(novel.getTypeName()));
                binding.layoutTopic.setVisibility(View.VISIBLE);
            }
            // A signed novel switches the IP area to its second child and disables both IP tag
            // entry points.
            if (TextUtils.equals(novel.getSignStatus(), "签约")) {
                binding.ipViewSwitcher.setDisplayedChild(1);
                binding.ipLayoutTagContainer.setEnabled(false);
                binding.createTagsLayout.setEnabled(false);
                binding.ipTvTags.setText(StringUtils.formatText("不可修改"));
                binding.ipTvTags.setTextColor(getResources().getColor(com.calvitra.braberio.R.color.color_999999));
            }
            // Looks up the full TypeInfo2 for the novel's type in the shared cache. When there is
            // no match, selectedTopic keeps its previous value, and while it is null submit uses
            // topicTypeId.
            for (TypeInfo2 typeInfo : NovelCacheManager.getInstance().getTypeList()) {
                if (novel.getTypeId() == typeInfo.getTypeId()) {
                    selectedTopic = typeInfo;
                    break;
                }
            }
            // Rebuilds both chip containers, and so both id lists, from the novel's JSON tag
            // strings.
            bindTags(novel);
            // A rejected novel gets a resubmit button that does not require tags. Any other status
            // gets a save button that requires at least one tag of each kind.
            if (TextUtils.equals(novel.getApplyStatus(), "被拒绝")) {
                binding.rightImg.setText(StringUtils.formatText("重新提交"));
                binding.rightImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        final String novelName = binding.tvName.getText().toString().trim();
                        final String intro = binding.tvDetail.getText().toString().trim();
                        // Joins the ids with a trailing comma, then drops the last character. For
                        // example, sysTags ["12","34"] with sysTagId 7 gives "12,34,7," and then
                        // "12,34,7".
                        StringBuilder systagsBuilder = new StringBuilder();
                        StringBuilder customtagsBuilder = new StringBuilder();
                        Iterator<String> iterator = sysTags.iterator();
                        while (iterator.hasNext()) {
                            systagsBuilder.append(iterator.next() + ",");
                        }
                        Iterator<String> iterator1 = customTags.iterator();
                        while (iterator1.hasNext()) {
                            customtagsBuilder.append(iterator1.next() + ",");
                        }
                        if (sysTagId > 0) {
                            systagsBuilder.append(sysTagId + ",");
                        }
                        // The shortest non-empty join, such as "5,", has length 2. An empty
                        // builder leaves sysTagIds and customTagIds at their previous values.
                        if (systagsBuilder.length() >= 2) {
                            sysTagIds = systagsBuilder.substring(0, systagsBuilder.toString().length() - 1);
                        }
                        if (customtagsBuilder.length() >= 2) {
                            customTagIds = customtagsBuilder.substring(0, customtagsBuilder.toString().length() - 1);
                        }
                        // The id strings are already stored before these checks, so a failed name
                        // or intro check still updates them.
                        if (TextUtils.isEmpty(novelName)) {
                            ToastUtil.showToast(StringUtils.formatText("作品名不能为空"), ToastUtil.ToastType.ERROR);
                            return;
                        }
                        if (TextUtils.isEmpty(intro)) {
                            ToastUtil.showToast(StringUtils.formatText("作品简介不能为空"), ToastUtil.ToastType.ERROR);
                            return;
                        }

                        // resubmitNovelDetail reads sysTagIds, customTagIds, coverUrl and the type
                        // from the fields just set; only the name, intro and topic are passed in.
                        resubmitNovelDetail(v, novelName, intro, topicId);
                    }
                });
            } else {
                binding.rightImg.setText(StringUtils.formatText("保存资料"));
                binding.rightImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String novelName = binding.tvName.getText().toString().trim();
                        final String intro = binding.tvDetail.getText().toString().trim();
                        StringBuilder systagsBuilder = new StringBuilder();
                        StringBuilder customtagsBuilder = new StringBuilder();
                        // Refuses to save while either tag list is empty, showing which kind is
                        // missing.
                        if (sysTags != null && sysTags.isEmpty()) {
                            ToastUtil.showToast(StringUtils.formatText("请选择属性标签"), ToastUtil.ToastType.ERROR);
                            return;
                        }
                        if (customTags != null && customTags.isEmpty()) {
                            ToastUtil.showToast(StringUtils.formatText("请选择IP标签"), ToastUtil.ToastType.ERROR);
                            return;
                        }
                        Iterator<String> iterator = sysTags.iterator();
                        while (iterator.hasNext()) {
                            systagsBuilder.append(iterator.next() + ",");
                        }
                        Iterator<String> iterator1 = customTags.iterator();
                        while (iterator1.hasNext()) {
                            customtagsBuilder.append(iterator1.next() + ",");
                        }
                        if (sysTagId > 0) {
                            systagsBuilder.append(sysTagId + ",");
                        }
                        if (systagsBuilder.length() >= 2) {
                            sysTagIds = systagsBuilder.substring(0, systagsBuilder.toString().length() - 1);
                        }
                        if (customtagsBuilder.length() >= 2) {
                            customTagIds = customtagsBuilder.substring(0, customtagsBuilder.toString().length() - 1);
                        }
                        if (TextUtils.isEmpty(novelName)) {
                            ToastUtil.showToast(StringUtils.formatText("作品名不能为空"), ToastUtil.ToastType.ERROR);
                            return;
                        }
                        if (TextUtils.isEmpty(intro)) {
                            ToastUtil.showToast(StringUtils.formatText("作品简介不能为空"), ToastUtil.ToastType.ERROR);
                            return;
                        }
                        // Sends the chosen type id, or topicTypeId when no TypeInfo2 is known.
                        modifyNovelDetail(v, mynovelId, novelName, intro, coverUrl, selectedTopic == null ? topicTypeId : selectedTopic.getTypeId(), sysTagIds, isNovelFinish, topicId, customTagIds);
                    }

                });
            }
            //题材修改
            topicId = novel.getTopicId();
            // The novel's topic replaces any earlier selection, and the label is updated on the UI
            // thread.
            showTopicName(novel.getTopicName());
        }
        // Runs on every bind, even with a null novel; setting the listeners again replaces the
        // earlier ones.
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The cover row opens the image chooser; uploadImage below handles the chosen photo list.
        binding.layoutCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseImageDialog(92, 115);

            }
        });
        binding.layoutType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tag and type entry point opens its screen only when the novel is in the
                // cache.
                NovelInfo novelInfo = editModel.findNovel(mynovelId);
                if (novelInfo != null) {
                    AppNavigator.openMyNovelType(v.getContext(), selectedTopic);
                }
            }
        });
        binding.ipLayoutTagContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NovelInfo novelInfo = editModel.findNovel(mynovelId);
                if (novelInfo != null) {
                    // Passes the live customTags list, not a copy, along with no attribute tags.
                    AppNavigator.openSelectedTags(v.getContext(), null, customTags);
                }
            }
        });
        binding.sysViewSwitcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NovelInfo novelInfo = editModel.findNovel(mynovelId);
                if (novelInfo != null) {

                    L.e("s===>点击属性标签" + novelInfo.getSysTags());
                    // Passes the live sysTags list to the attribute tag screen.
                    AppNavigator.openMyNovelTags(v.getContext(), sysTags);
                }
            }
        });
        binding.createTagsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NovelInfo novelInfo = editModel.findNovel(mynovelId);
                if (novelInfo != null) {

                    // Opens the same screen as the IP container, but with both lists.
                    AppNavigator.openSelectedTags(v.getContext(), sysTags, customTags);
                }
            }
        });
        binding.tagsOptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the contest options with the current sysTagId so the current choice can be
                // shown.
                AppNavigator.openContestOption(v.getContext(), sysTagId, 1);
            }
        });
        binding.layoutTopic.setOnClickListener(v -> onTopicClick(v));
    }

    private void onTopicClick(View v) {
        // Passes the current topicId (-1 until a novel or event sets it). The chosen topic returns
        // as event 20.
        AppNavigator.openTopicChoose(this, topicId);
    }

    /**
     * 绑定两套自定义标签
     */

    private void bindTags(NovelInfo novel) {
        // Both containers are cleared here, and again in the bind methods. Confirmed IP tags and
        // IP tags pending review are merged into one list; each is typed 2 when it is a second
        // tag, else 0. If a JSON string fails to parse, the items added before the failure are
        // kept and the rest of that array is skipped.
        binding.ipLayoutTagContainer.removeAllViews();
        binding.sysLayoutTagContainer.removeAllViews();
        List<BrabeRioCusTagsItemViewModel> cusTagViewModels = new ArrayList<>();
        List<BrabeRioCusTagsItemViewModel> sysTagViewModels = new ArrayList<>();
        if (!TextUtils.isEmpty(novel.getCustomTags())) {
            //标签名称+标签ID
            try {
                JSONArray jsonArray = new JSONArray(novel.getCustomTags());
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        if (jsonObject != null) {
                            CustomTag customTag = CustomTag.build(jsonObject);
                            // The type decides the chip style in createTagView and lets
                            // bindCustomTagViews accept the item.
                            int tagType = customTag.isSecondTag() ? 2 : 0;
                            cusTagViewModels.add(new BrabeRioCusTagsItemViewModel(customTag, tagType));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(novel.getUnauditedCustomtag())) {
            //审核中变更的IP标签ID +标签名称
            try {
                // Tags changed while under review are added after the confirmed ones, so
                // duplicates between the two lists are not removed.
                JSONArray jsonArray = new JSONArray(novel.getUnauditedCustomtag());
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        if (jsonObject != null) {
                            CustomTag customTag = CustomTag.build(jsonObject);
                            int tagType = customTag.isSecondTag() ? 2 : 0;
                            cusTagViewModels.add(new BrabeRioCusTagsItemViewModel(customTag, tagType));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(novel.getSysTags())) {
            //标签名称+标签ID
            try {
                JSONArray jsonArray = new JSONArray(novel.getSysTags());
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        if (jsonObject != null) {
                            // Attribute tags are wrapped from SysTag, and bindSysTagViews keeps
                            // only items typed 1.
                            sysTagViewModels.add(new BrabeRioCusTagsItemViewModel(SysTag.build(jsonObject)));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Binding also refills customTags and sysTags, so submit sends exactly what is shown.
        bindCustomTagViews(cusTagViewModels);
        bindSysTagViews(sysTagViewModels);
    }


    /**
     * 构建TagView
     */
    private TextView createTagView(final BrabeRioCusTagsItemViewModel customTagViewModel) {
        // Type 0 is a custom tag on a filled blue shape with white text, type 1 a system tag on a
        // red shape with red text, and type 2 a custom tag on a blue shape with blue text. Any
        // other type gets no text or background, only size and padding.
        TextView textView = new TextView(this);
        if (customTagViewModel.getTagType() == 0) {
            textView.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
            textView.setBackgroundResource(com.calvitra.base.R.drawable.shape_chat_novel_tag_type_blue_full);
            textView.setText(customTagViewModel.getCustomTag().getTagName());
        } else if (customTagViewModel.getTagType() == 1) {
            textView.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_chat_novel_tag_type_red);
            textView.setTextColor(StringUtils.getColor(com.calvitra.base.R.color.color_FF5241));
            textView.setText(customTagViewModel.getSysTag().getTagName());
        } else if (customTagViewModel.getTagType() == 2) {
            textView.setTextColor(StringUtils.getColor(com.calvitra.base.R.color.color_139EFF));
            textView.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_chat_novel_tag_type_blue);
            textView.setText(customTagViewModel.getCustomTag().getTagName());
        }
        // The size is given in pixels converted from 15dp, so it follows screen density but not
        // the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dpToPxApp(15.0F));
        textView.setPadding(DensityUtils.dpToPxApp(10.0F), DensityUtils.dpToPxApp(2.0F), DensityUtils.dpToPxApp(10.0F), DensityUtils.dpToPxApp(2.0F));
        return textView;
    }


    /**
     * 更新自定义标签UI
     */
    public void bindCustomTagViews(List<BrabeRioCusTagsItemViewModel> customTagViewModels) {
        // Clearing customTags before refilling keeps the id list identical to the chips. Only
        // types 0 and 2 with a non-null CustomTag are kept, and each id is stored as a string.
        binding.ipLayoutTagContainer.removeAllViews();
        customTags.clear();
        for (int j = 0; j < customTagViewModels.size(); j++) {
            BrabeRioCusTagsItemViewModel customTagViewModel = customTagViewModels.get(j);
            if (customTagViewModel.getTagType() == 0 ||
                    customTagViewModel.getTagType() == 2) {
                CustomTag tag = customTagViewModel.getCustomTag();
                if (tag != null) {
                    customTags.add("" + tag.getCustomTagID());
                    TextView textView = createTagView(customTagViewModel);
                    binding.ipLayoutTagContainer.addView(textView);
                }
            }
        }
        // Row and child spacing are both 10dp, set after the chips are added.
        binding.ipLayoutTagContainer.setRowSpacing(DensityUtils.dpToPxApp(10.0F));
        binding.ipLayoutTagContainer.setChildSpacing(DensityUtils.dpToPxApp(10.0F));
    }

    public void bindSysTagViews(List<BrabeRioCusTagsItemViewModel> customTagViewModels) {
        // Same rebuild for attribute tags: only type 1 with a non-null SysTag is kept, and sysTags
        // is refilled with the string ids in list order.
        binding.sysLayoutTagContainer.removeAllViews();
        sysTags.clear();
        for (int j = 0; j < customTagViewModels.size(); j++) {
            BrabeRioCusTagsItemViewModel customTagViewModel = customTagViewModels.get(j);
            if (customTagViewModel.getTagType() == 1) {
                SysTag tag = customTagViewModel.getSysTag();
                if (tag != null) {
                    long custag = tag.getSysTagId();
                    sysTags.add("" + custag);
                    TextView textView = createTagView(customTagViewModel);
                    binding.sysLayoutTagContainer.addView(textView);
                }
            }
        }
        binding.sysLayoutTagContainer.setRowSpacing(DensityUtils.dpToPxApp(10.0F));
        binding.sysLayoutTagContainer.setChildSpacing(DensityUtils.dpToPxApp(10.0F));
    }


    private void onLoadSignal(LoadSignal loadSignal) throws Exception {
        // Only status 1 triggers a rebind from the cache; other statuses are ignored.
        if (loadSignal.getStatus() == 1) {
            bindNovel(editModel.findNovel(mynovelId));
        }
    }

    /**
     * 保存作品名和作品简介
     *
     * @param view       按钮
     * @param mynovelId  作品id
     * @param novelName  作品名称
     * @param novelIntro 作品简介
     * @param novelCover 作品封面
     * @param typeId     作品分类
     * @param sysTag     属性标签
     */
    private void modifyNovelDetail(View view, long mynovelId, String novelName, String novelIntro, String novelCover, long typeId, String sysTag, boolean isCompleted, int topicType, String customTagsIds) {
        // Sends everything in one request, passing the same constant 1 as resubmitNovelDetail
        // does.
        Observable<ApiResult> updateEvent = editModel.updateNovelWithTags(mynovelId, novelName, novelIntro, novelCover, typeId, sysTag, isCompleted, 1, topicType, customTagsIds);
        // onSubscribe disables the button, and success, error and completion each enable it again,
        // so a second tap cannot start a duplicate request while one is running.
        updateEvent.subscribe(new Consumer<ApiResult>() {
            @Override
            public void accept(ApiResult apiResult) throws Exception {
                view.setEnabled(true);
                if (apiResult.isSuccess()) {
                    apiResult.setMessage(StringUtils.formatText("作品资料修改成功(#^.^#)"));
                    ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
                    // On success, code 0 is posted on the app's own event bus (not the greenrobot
                    // one) before the screen closes; on failure, a toast is shown only if there is
                    // a message.
                    app.event.EventBus.post(new EventMessage(0, null));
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
                view.setEnabled(true);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                view.setEnabled(true);
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(
                    Disposable disposable
            ) throws Exception {
                view.setEnabled(false);
            }
        });
    }

    private void resubmitNovelDetail(View view, String novelName, String novelIntro, int topicType) {
        // Uses the field values built by the click handler. A successful update is followed by a
        // fresh detail request, and that second result decides the toast; a failed update is
        // passed through unchanged.
        Disposable disposable = editModel.updateNovelWithTags(mynovelId, novelName, novelIntro, coverUrl, selectedTopic == null ? topicTypeId : selectedTopic.getTypeId(), sysTagIds, isNovelFinish, 1, topicType, customTagIds).
                flatMap(new Function<ApiResult, Observable<ApiResult>>() {
                    @Override
                    public Observable<ApiResult> apply(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            return editModel.requestNovelDetail(mynovelId);
                        } else {
                            return Observable.just(apiResult);
                        }
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        view.setEnabled(true);
                        if (apiResult.isSuccess()) {
                            // The server message is preferred, with "提交成功" as the fallback text.
                            if (!StringUtils.isEmpty(apiResult.getMessage())) {
                                ToastUtil.showSuccess(StringUtils.formatText(apiResult.getMessage()));
                            } else {
                                ToastUtil.showSuccess(StringUtils.formatText("提交成功"));
                            }
                            finish();
                        } else {
                            if (!StringUtils.isEmpty(apiResult.getMessage())) {
                                ToastUtil.showToast(StringUtils.formatText(apiResult.getMessage()), ToastUtil.ToastType.ERROR);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        view.setEnabled(true);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        view.setEnabled(true);
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(
                            Disposable disposable
                    ) throws Exception {
                        view.setEnabled(false);
                    }
                });
        // Kept in the edit model's list, like loadContestInfo's subscription.
        editModel.getDisposableArrayList().add(disposable);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes the two keys onCreate reads back when it has no intent.
        super.onSaveInstanceState(outState);
        outState.putLong("mynovelId", mynovelId);
        outState.putString("applyStatus", applyStatus);
    }

    @Override
    public void uploadImage(List<String> photoList) {
        // Uses only the first path. The preview is shown first; upload stops if the file cannot be
        // decoded, if there is no network, or if getPostLock returns false.
        super.uploadImage(photoList);
        if (photoList == null || photoList.isEmpty()) {
            return;
        }
        binding.layoutCoverEmpty.setVisibility(View.GONE);
        binding.tvChangeCover.setVisibility(View.VISIBLE);
        final String path = photoList.get(0);
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // ARGB_8888 decoding is used for the local preview only; the upload sends the original
        // file.
        Bitmap bitmap = BitmapFactory.decodeFile(path, opt);
        if (bitmap != null) {
            binding.coverImage.setImageBitmap(bitmap);
        } else {
            return;
        }
        if (!SfReaderApplication.getInstance().isNetworkAvailable()) {
            return;
        }
        if (!getPostLock()) {
            return;
        }
        // The lock is set to false before uploading; this file never sets it back to true.
        setPostLock(false);
        showWaitDialog(com.calvitra.braberio.R.string.upload_loading, true);
        // Uploads on the io scheduler and handles results on the main thread. The start callback
        // disables the cover row, and result, error and completion enable it again.
        Disposable disposable = NovelCacheManager.getInstance().
                uploadCover(mynovelId, new File(path)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(
                        apiResult -> onUploadResult(path, apiResult),
                        throwable -> onUploadError(throwable),
                        () -> onUploadComplete(),
                        disposable1 -> onUploadStart(disposable1));
        // Tracked through the edit model, with its add method instead of the list used elsewhere.
        editModel.addDisposable(disposable);
    }

    private void onUploadStart(Disposable disposable1) throws Exception {
        binding.layoutCover.setEnabled(false);
    }

    private void onUploadComplete() throws Exception {
        binding.layoutCover.setEnabled(true);
        dismissWaitDialog();
    }

    private void onUploadResult(String path, ApiResult apiResult) throws Exception {
        // The wait dialog stays open here and is closed by onUploadComplete or onUploadError.
        binding.layoutCover.setEnabled(true);
        final String message = apiResult.getMessage();
        if (apiResult.isSuccess()) {
            JSONObject data = (JSONObject) apiResult.getData();
            if (data != null) {
                // The server's cover value replaces coverUrl, so the next save sends the uploaded
                // cover.
                coverUrl = data.optString("cover");
            }
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showSuccess(StringUtils.formatText(message));
            } else {
                ToastUtil.showSuccess(StringUtils.formatText("上传成功"));
            }
            // Deletes the picked file only when it lies under the app's temp directory, so the
            // user's own files are kept.
            if (path.contains(FileUtils.getTempDir().getAbsolutePath())) {
                final File f = new File(path);
                if (f.exists()) {
                    f.delete();
                }
            }
            // Runs only after a successful upload.
            notifyNovelCreated();
        } else {
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showToast(StringUtils.formatText(message), ToastUtil.ToastType.ERROR);
            }
        }
    }

    private void onUploadError(Throwable throwable) throws Exception {
        binding.layoutCover.setEnabled(true);
        dismissWaitDialog();
        throwable.printStackTrace();
    }

    //重新拉取作品列表后发出作品创建成功事件
    private void notifyNovelCreated() {
        // Reloads the user's novel list, then posts SF_MYNOVEL_CREATE_SUCC with 0L;
        // Long.parseLong(String.valueOf(0)) is just 0.
        Disposable disposable = AccountManager.getInstance().getUserNovels().
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(apiResult -> EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_MYNOVEL_CREATE_SUCC, Long.parseLong(String.valueOf(0)))));
        editModel.getDisposableArrayList().add(disposable);
    }

    /**
     * 作品状态：-1.审核未通过 0.未申请 1.审核中 2.连载中 3.已完结
     */
    public String getStatusText(int intApplyStatus) {
        // Any value outside -1..3 returns "", which matches neither locking status, so those rows
        // stay editable.
        switch (intApplyStatus) {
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
     * 展示参选题材
     */
    public void showTopicName(String topicNameTemp) {
        // Posts to the UI thread because it is called from event handling and from binding.
        StringUtils.runOnUi(() -> {
            setTopicNameText(topicNameTemp);
        });
    }

    private void setTopicNameText(String tagName) {
        // Null or empty text shows the unselected label; "无" shows that label with the text "无";
        // any other name, for example "校园", hides it and shows "#校园" in the selected label.
        if (TextUtils.isEmpty(tagName) && !"无".equals(tagName)) {
            if (binding.topicTvType != null) {
                if (binding.topicTvType != null && binding.topicTvTypeSelected != null) {
                    binding.topicTvType.setVisibility(View.VISIBLE);
                    binding.topicTvTypeSelected.setVisibility(View.GONE);
                }
            }
        } else {
            if (binding.topicTvType != null && !"无".equals(tagName)) {
                binding.topicTvType.setVisibility(View.GONE);
                binding.topicTvTypeSelected.setVisibility(View.VISIBLE);
                binding.topicTvTypeSelected.setText("#" + StringUtils.formatText(tagName));
            } else {
                binding.topicTvType.setVisibility(View.VISIBLE);
                binding.topicTvType.setText(StringUtils.formatText("无"));
                binding.topicTvTypeSelected.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static getters and setters give outside code access to private state; each setter returns
     * the value it assigned.
     */
    public static long getSysTagId(BrabeRioApplyedDetailActivity brabeRioApplyedDetailActivity) {
        return brabeRioApplyedDetailActivity.sysTagId;
    }

    public static String getSysTagIds(BrabeRioApplyedDetailActivity brabeRioApplyedDetailActivity) {
        return brabeRioApplyedDetailActivity.sysTagIds;
    }

    public static MyNovelDetailEditModel getEditModel(BrabeRioApplyedDetailActivity brabeRioApplyedDetailActivity) {
        return brabeRioApplyedDetailActivity.editModel;
    }

    public static ArrayList getSysTags(BrabeRioApplyedDetailActivity brabeRioApplyedDetailActivity) {
        return brabeRioApplyedDetailActivity.sysTags;
    }

    public static long getMynovelId(BrabeRioApplyedDetailActivity brabeRioApplyedDetailActivity) {
        return brabeRioApplyedDetailActivity.mynovelId;
    }

    public static ArrayList getCustomTags(BrabeRioApplyedDetailActivity brabeRioApplyedDetailActivity) {
        return brabeRioApplyedDetailActivity.customTags;
    }

    public static String getCustomTagIds(BrabeRioApplyedDetailActivity brabeRioApplyedDetailActivity) {
        return brabeRioApplyedDetailActivity.customTagIds;
    }

    public static int getTopicId(BrabeRioApplyedDetailActivity brabeRioApplyedDetailActivity) {
        return brabeRioApplyedDetailActivity.topicId;
    }

    public static boolean isNovelFinish(BrabeRioApplyedDetailActivity brabeRioApplyedDetailActivity) {
        return brabeRioApplyedDetailActivity.isNovelFinish;
    }

    public static TypeInfo2 getSelectedTopic(BrabeRioApplyedDetailActivity brabeRioApplyedDetailActivity) {
        return brabeRioApplyedDetailActivity.selectedTopic;
    }

    public static long getTopicTypeId(BrabeRioApplyedDetailActivity brabeRioApplyedDetailActivity) {
        return brabeRioApplyedDetailActivity.topicTypeId;
    }

    /**
     * Static entry points that forward to the private save and resubmit methods with the same
     * arguments.
     */
    public static void modifyNovelDetailStatic(BrabeRioApplyedDetailActivity brabeRioApplyedDetailActivity, View view,long mynovelId, String novelName, String novelIntro, String novelCover, long typeId, String sysTag, boolean isCompleted, int topicType, String customTagsIds) {
        brabeRioApplyedDetailActivity.modifyNovelDetail(view,mynovelId,novelName,novelIntro,novelCover,typeId,sysTag,isCompleted,topicType,customTagsIds);
    }

    public static void resubmitNovelDetailStatic(BrabeRioApplyedDetailActivity brabeRioApplyedDetailActivity, View view,String novelName, String novelIntro, int topicType){
        brabeRioApplyedDetailActivity.resubmitNovelDetail(view,novelName,novelIntro,topicType);
    }

    public static long setSysTagId(BrabeRioApplyedDetailActivity brabeRioApplyedDetailActivity, long sysTagId) {
        return brabeRioApplyedDetailActivity.sysTagId = sysTagId;
    }

    public static String setSysTagIds(BrabeRioApplyedDetailActivity brabeRioApplyedDetailActivity, String sysTagIds) {
        return brabeRioApplyedDetailActivity.sysTagIds = sysTagIds;
    }

    public static String setCustomTagIds(BrabeRioApplyedDetailActivity brabeRioApplyedDetailActivity, String customTagIds) {
        return brabeRioApplyedDetailActivity.customTagIds = customTagIds;
    }

    /**
     * Exposes the binding itself, so outside code can change any view on this screen.
     */
    public static SfActivityApplyBrabeRioDetailBinding getBinding(BrabeRioApplyedDetailActivity brabeRioApplyedDetailActivity) {
        return brabeRioApplyedDetailActivity.binding;
    }

    public static String getCoverUrl(BrabeRioApplyedDetailActivity brabeRioApplyedDetailActivity) {
        return brabeRioApplyedDetailActivity.coverUrl;
    }

}
