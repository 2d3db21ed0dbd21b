/*
 * Wraps the remote and local operations of a chat-style novel editor. Most methods call an API or
 * repository singleton, turn the ApiResult payload from raw JSON into typed beans or ids, and
 * deliver it on the Android main thread. Local drafts are stored in NovelRepository. Those saved
 * with sync state 0 are gathered by uploadPendingDrafts, which may flatten branch groups into
 * numbered lines, creates or updates each draft on the server, and then drops the local copy.
 * Per-account preferences in AppSettingManager steer list order and default-group flags.
 * informAdapter must be set before uploads can remove list rows, and every branch flattening pass
 * restarts and advances lineCount.
 */
package com.sf.view.activity.braberio.model;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import app.braberio.ChatBubbleSide;
import app.event.EventBus;
import app.event.EventMessage;
import app.gson.GsonFactory;
import app.model2.ChapterDetail;
import app.model2.ChapterDraft;
import app.model2.Draft;
import app.model2.MyDraftChapter;
import app.model2.Novel;
import app.model2.NovelInfo;
import app.model2.NovelVolume;
import app.net.ApiResult;
import app.reader.AccountBridge;
import app.reader.AccountManager;
import app.reader.NovelApi2;
import app.reader.NovelRepository;
import app.reader.NovelCacheManager;
import app.reader.AppSettingManager;
import app.reader.SupportApi;
import app.reader.AppConfigManager2;
import app.util3.DateUtils;
import app.util3.StringUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.my.cash.viewmodel.ChatNovleCharactersItem;
import com.sf.ui.my.novel.apply.MyNovelNoApplyedItemViewModel;
import com.sf.view.activity.braberio.adapter.BrabeRioInformAdapter;
import com.sf.view.activity.braberio.entity.ChapsCountInfoBean;
import com.sf.view.activity.braberio.entity.CharacterGroupBean;
import com.sf.view.activity.braberio.entity.CharacterGroupOrderBean;
import com.sf.view.activity.braberio.entity.ManageWrapperBean;
import com.sf.view.activity.braberio.viewmodel.BranchesContent;
import com.sf.view.activity.braberio.viewmodel.ChatLinesDraftViewModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioInfoViewModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioItemViewModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioManageViewModel;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import widget.BrabeRioCharIdComparator;
import widget.ItemsBeanOrderComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Extends BaseViewModel, whose getDisposableArrayList() receives the subscriptions that syncDrafts
 * makes internally. Every other stream method here returns its Observable or Single unsubscribed
 * and leaves subscribing to the caller.
 */
public class BrabeRioModel extends BaseViewModel {

    /**
     * Draft list adapter used only by removeDraftItem. It stays null until setInformAdapter is
     * called, and while it is null, successful uploads remove the local draft record but leave the
     * on-screen row in place.
     */
    private BrabeRioInformAdapter informAdapter;
    /**
     * Holds the last value loadNovelFlag read from the cached NovelInfo. It stays false until that
     * call finds a cached novel, and it keeps its previous value when no novel is found.
     */
    private boolean novelFlag;
    public final ObservableBoolean isLoading = new ObservableBoolean();

    /**
     * Running line number for one flattenBranches pass. flattenBranches resets it to 0, and
     * addBranchGroup advances it for each header and branch line, so the numbers it hands out only
     * make sense within a single pass.
     */
    public int lineCount = 0;

    public static String typeDraft = "type_chat_novel_draft";
    public static String typeDefault = "type_chat_novel_default";
    public static String typeFirst = "type_chat_novel_first";

    /**
     * 创建小说
     */
    public Observable<ApiResult> createNovel(String novelName, String novelCover, String intro, long typeId, String sysTags, int topicId, String customTag) {
        // The literal 1 is passed as a fixed argument between sysTags and topicId. parseNovelId
        // runs on the io scheduler and swaps the payload for the new novel id as a Long before
        // delivery on the main thread.
        return AccountManager.getInstance().createNovelWithTopic(novelName, novelCover, intro, typeId, sysTags, 1, topicId, customTag)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(BrabeRioModel::parseNovelId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 删除草稿
     */
    public Observable<ApiResult> deleteDraftRemote(ChatLinesDraftViewModel draftViewModel) {
        // Because observeOn comes before map, deleteDraftOnResult and its repository delete run on
        // the main thread after the server call returns.
        return NovelRepository.getInstance()
                .deleteNovelDraft(draftViewModel.novelId, draftViewModel.id)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(result -> deleteDraftOnResult(draftViewModel, result));
    }

    /**
     * Clears the local draft cache keyed by the draft id as text. This happens on success, and
     * also on a failure whose getRetryDelay() reports 404, so in both cases the local copy goes
     * away. Any other failure keeps the cache and returns the result unchanged for the caller to
     * handle.
     */
    public ApiResult deleteDraftOnResult(ChatLinesDraftViewModel draftViewModel, ApiResult result) throws Exception {
        if (result.isSuccess()) {
            deleteDraftCache(String.valueOf(draftViewModel.id));
        } else if (404 == result.getRetryDelay() && !result.isSuccess()) {
            deleteDraftCache(String.valueOf(draftViewModel.id));
        }
        return result;
    }

    /**
     * 上传封面
     */
    public Observable<ApiResult> uploadCover(long novelId, String path) {
        // The File is built straight from the given path with no existence check. parseAvatar then
        // replaces the upload response with the avatar string, or with null when the call failed.
        File f = new File(path);
        return NovelCacheManager.getInstance().uploadCover(novelId, f)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(BrabeRioModel::parseAvatar)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> updateCharacterGroup(long groupId, LinkedHashSet<Integer> integers) {
        // The LinkedHashSet is copied into an ArrayList so the server receives the ids in
        // insertion order, which is the order toggleCharacter added them.
        return NovelApi2.getInstance().updateCharacterGroup(groupId, new ArrayList<>(integers))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> updateGroupCharacters(long groupId, LinkedHashSet<Integer> integers) {
        // Same ordered copy of the id set as updateCharacterGroup, sent to a different endpoint.
        return NovelApi2.getInstance().updateGroupCharacters(groupId, new ArrayList<>(integers))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 分类详情
     */
    public Observable<ApiResult> fetchCharacterGroup(long novelId, long groupId) {
        // When the call succeeds with a JSONObject, the payload is deserialized into a
        // CharacterGroupBean. Its items are sorted with ItemsBeanOrderComparator when there are
        // any, and the bean replaces the raw JSON. A failed call, a non-object payload or a null
        // bean leaves the original data in place. fetchCharacterGroups calls this with groupId -1.
        return NovelApi2.getInstance().getCharacterGroup(novelId, groupId)
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(@NonNull ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            if (null != apiResult.getData() && apiResult.getData() instanceof JSONObject) {
                                JSONObject object = (JSONObject) apiResult.getData();
                                if (null == object) {
                                    return apiResult;
                                }
                                // The JSON is serialized back to text so the Gson instance from
                                // GsonFactory can map it onto the bean class.
                                CharacterGroupBean data = GsonFactory.createGson().fromJson(object.toString(), CharacterGroupBean.class);
                                if (null != data) {
                                    if (!data.getItems().isEmpty()) {
                                        Collections.sort(data.getItems(), new ItemsBeanOrderComparator());
                                    }
                                    apiResult.setData(data);
                                }
                            }
                        }
                        return apiResult;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 按左右位置拆分角色
     */
    private HashMap<ChatBubbleSide, ArrayList<BrabeRioItemViewModel>> splitCharactersBySide(ArrayList<BrabeRioItemViewModel> characters) {
        // Buckets characters by charType: 0 goes to LEFT and 1 goes to RIGHT, and any other value
        // is dropped. Both keys are always present, even when their list is empty. For example,
        // charTypes [0, 1, 2, 0] give LEFT two items and RIGHT one, and the type-2 item appears in
        // neither.
        HashMap<ChatBubbleSide, ArrayList<BrabeRioItemViewModel>> storage = new HashMap<>();
        ArrayList<BrabeRioItemViewModel> leftChars = new ArrayList<>();
        ArrayList<BrabeRioItemViewModel> rightChars = new ArrayList<>();
        for (BrabeRioItemViewModel item : characters) {
            switch (item.charType) {
                case 0:
                    leftChars.add(item);
                    break;
                case 1:
                    rightChars.add(item);
                    break;
            }
        }
        storage.put(ChatBubbleSide.LEFT, leftChars);
        storage.put(ChatBubbleSide.RIGHT, rightChars);
        return storage;
    }

    /**
     * 解析分组角色列表
     */
    public ApiResult parseCharacterGroups(ApiResult result) throws Exception {
        // On success with data, the JSON text is parsed into BrabeRioItemViewModel items and
        // replaced by the side map from splitCharactersBySide. Any parse exception sets the data
        // to null instead of propagating, while a failed call passes through untouched.
        if (result.isSuccess() && null != result.getData()) {
            try {
                result.setData(splitCharactersBySide(parseJsonToList(result.getData().toString(), new com.google.gson.reflect.TypeToken<ArrayList<BrabeRioItemViewModel>>() {
                })));
            } catch (Exception e) {
                e.printStackTrace();
                result.setData(null);
            }
        }
        return result;
    }

    /**
     * 解析角色头像列表
     */
    public ApiResult parseCharacterAvatars(ApiResult result) throws Exception {
        // Keeps only the charAvatars field of the parsed ChatNovleCharactersItem as the payload. A
        // parse error nulls the data, and a failed result is returned as received.
        if (result.isSuccess() && null != result.getData()) {
            try {
                result.setData(parseJson(result.getData().toString(), ChatNovleCharactersItem.class).charAvatars);
            } catch (Exception e) {
                e.printStackTrace();
                result.setData(null);
            }
        }
        return result;
    }

    /**
     * 解析角色管理列表
     */
    public ApiResult parseManageCharacters(ApiResult result) throws Exception {
        // Unlike the other parsers, this one guarantees the payload is a list. A failed call, null
        // data, an empty or null parse, or an exception each yield an empty ArrayList, so callers
        // can cast without a null check.
        if (result.isSuccess() && null != result.getData()) {
            try {
                ArrayList<BrabeRioManageViewModel> list = parseJsonToList(result.getData().toString(), new com.google.gson.reflect.TypeToken<ArrayList<BrabeRioManageViewModel>>() {
                });
                // Sorted with BrabeRioCharIdComparator, then reversed unless the stored flag is
                // set, so setSortReversed(true) keeps the comparator's order.
                if (null != list && !list.isEmpty()) {
                    Collections.sort(list, new BrabeRioCharIdComparator());
                    if (!isSortReversed()) {
                        Collections.reverse(list);
                    }
                    result.setData(list);
                } else {
                    result.setData(new ArrayList<>());
                }
            } catch (Exception e) {
                e.printStackTrace();
                result.setData(new ArrayList<>());
            }
            return result;
        }
        result.setData(new ArrayList<>());
        return result;
    }

    /**
     * 编辑角色
     */
    public Observable<ApiResult> updateCharacter(String id, int gender, String charName, String avatar) {
        // Only gender, charName and avatar are sent. updateCharacterInfo, further down, also sends
        // charType and returns the parsed charId.
        HashMap<String, Object> data = new HashMap<>();
        data.put("gender", gender);
        data.put("charName", charName);
        data.put("avatar", avatar);
        return NovelApi2.getInstance().updateCharacter(id, data)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 创建分类
     */
    public Observable<ApiResult> createCharacterGroup(long novelId, long groupId, String title, boolean isDefault) {
        return NovelApi2.getInstance().createCharacterGroup(novelId, groupId, title, isDefault)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 更新角色头像
     */
    public void updateCharacterAvatars(long novelId, String result) {
        // Expects result to be the JSON of one chat line carrying charId and avatar. Every local
        // Draft of the novel is parsed, each line with that charId gets the new avatar, and the
        // draft is saved back, even when no line matched. A failure in one draft is printed and
        // the loop moves on to the next. If result cannot be parsed, nothing is touched.
        List<Draft> drafts = getDrafts(novelId);
        CreateBrabeRioMainViewModel item = null;
        try {
            item = parseJson(result, CreateBrabeRioMainViewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != item) {
            for (Draft draft : drafts) {
                try {
                    ArrayList<CreateBrabeRioMainViewModel> objList = parseJsonToList(draft.getContent(), new com.google.gson.reflect.TypeToken<ArrayList<CreateBrabeRioMainViewModel>>() {
                    });
                    if (null != objList && !objList.isEmpty()) {
                        for (CreateBrabeRioMainViewModel chatLines : objList) {
                            // Ids are compared with ==, which implies a primitive charId, since
                            // this class also places charId into Integer sets.
                            if (item.charId == chatLines.charId) {
                                chatLines.avatar = item.avatar;
                            }
                        }
                    }
                    draft.setContent(new Gson().toJson(objList));
                    saveDraftEntity(draft);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 修改小说简介和完结状态
     */
    public Observable<ApiResult> updateNovelIntro(long novelId, String intro, boolean isFinish) {
        return NovelRepository.getInstance().updateNovelDetail(novelId, intro, isFinish).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 保存分组排序
     */
    public Observable<ApiResult> saveCharacterOrder(List<ManageWrapperBean> wrapperBeans) {
        // Only wrappers of type 1 (the group tabs built by buildManageList) are sent, each as a
        // groupId/order pair. The type-0 "全部" wrapper is left out, so a list holding only that tab
        // sends an empty items array.
        List<CharacterGroupOrderBean> groupOrders = new ArrayList<>();
        for (ManageWrapperBean wrapperBean : wrapperBeans) {
            if (1 == wrapperBean.type) {
                CharacterGroupOrderBean groupOrderBean = new CharacterGroupOrderBean();
                groupOrderBean.setGroupId(wrapperBean.groupID);
                groupOrderBean.setOrder(wrapperBean.order);
                groupOrders.add(groupOrderBean);
            }
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("items", groupOrders);
        return NovelApi2.getInstance().saveCharacterOrder(data)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 更新对话
     */
    public Observable<ApiResult> updateDraftChapters(long novelId, long postDraftId, List chatLineList) {
        // Replaces the chat lines of an existing server draft. saveDraftChapters routes here only
        // when postDraftId is greater than 0.
        return NovelRepository.getInstance().updateDraft(novelId, postDraftId, chatLineList)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> updatePostDraft(long novelId, long postDraftId, List list, String brabeRioTitle) {
        // Title-carrying variant that saveDraft uses for drafts that already exist on the server.
        return NovelRepository.getInstance().updateDraftWithTitle(novelId, postDraftId, list, brabeRioTitle)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> updateVipPostDraft(long novelId, long postDraftId, List list, String brabeRioTitle, boolean isVip) {
        // VIP-aware update that saveOrCreateDraft, and through it uploadPendingDrafts, uses for
        // drafts with a positive server id.
        return NovelRepository.getInstance().updateChatDraft(novelId, postDraftId, list, brabeRioTitle, isVip)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 创建分卷
     */
    public Observable<ApiResult> createVolume(long novelId, String title, boolean isDefault) {
        return NovelApi2.getInstance().createVolume(novelId, title, isDefault)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> updateChapterOrders(String id, List list) {
        // The body is a single "chapOrders" key holding the caller's list exactly as given, with
        // no reordering here.
        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        data.put("chapOrders", list);
        return NovelApi2.getInstance().updateChapterOrders(id, data)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 更新草稿chaplines
     */
    public Observable<ApiResult> updateChatLines(String draftId, List chatLines) {
        // Wraps the lines under a "chatLines" key. saveChatLines builds the same body shape but
        // calls a different endpoint.
        HashMap<String, List> data = new HashMap<>();
        data.put("chatLines", chatLines);
        return NovelApi2.getInstance().updateChatLines(draftId, data)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 获取分卷和章节信息
     */
    public Observable<ApiResult> fetchChapterCountInfo(long id) {
        // ChapsCountInfoBean.build replaces the JSON only when it returns a bean. Otherwise the
        // raw JSONObject, or whatever non-object data came back, stays in the result.
        // buildDraftList later reads getChapTotalCount from this bean.
        return NovelApi2.getInstance().getChapterCountInfo(id)
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(@NonNull ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            if (null != apiResult.getData() && apiResult.getData() instanceof JSONObject) {
                                ChapsCountInfoBean infoBean = ChapsCountInfoBean.build((JSONObject) apiResult.getData());
                                if (null != infoBean) {
                                    apiResult.setData(infoBean);
                                }
                            }
                        }
                        return apiResult;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 修改草稿chaplines
     */
    public Observable<ApiResult> saveChatLines(String draftId, List chatLines) {
        HashMap<String, List> data = new HashMap<>();
        data.put("chatLines", chatLines);
        return NovelApi2.getInstance().saveChatLines(draftId, data)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 修改分卷名称
     */
    public Observable<ApiResult> updateVolumeTitle(long id, String title, boolean isDrafts) {
        // Body holds "title" and "isDrafts". The id is passed straight through as the path
        // argument.
        Map<String, Object> data = new HashMap<>();
        data.put("title", title);
        data.put("isDrafts", isDrafts);
        return NovelApi2.getInstance().updateVolumeTitle(id, data)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 拉取小说目录列表
     */
    public Observable<ApiResult> fetchNovelVolumes(long novelId) {
        // saveVolumes stores each returned volume in NovelRepository as a side effect and hands
        // back the same ApiResult with its JSONArray data. fetchVolumeLastChat and
        // fetchChapterCharIds rely on this by reading the volumes back with findVolumes
        // afterwards.
        return NovelRepository.getInstance().fetchNovelVolumes(novelId)
                .map(result -> saveVolumes(novelId, result))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 拉取新小说对话详情
     */
    public Observable<ApiResult> fetchNovelDetail(long id) {
        // Asks for an explicit comma-separated list of extra fields. On success the JSONObject is
        // turned into a Novel for the caller, and the same raw JSON is also handed to
        // AccountBridge.updateUserInfo. A failed result passes through with its data unchanged.
        return NovelApi2.getInstance().getNovelDetail(id, true,
                "chapterCount,bigBgBanner,bigNovelCover,typeName,intro,fav,ticket,pointCount,tags,sysTags,signlevel,discount,discountExpireDate,totalNeedFireMoney,originTotalNeedFireMoney,latestchapter,latestcommentdate,essaytag,auditCover,preOrderInfo,applyStatus,topic,customTag,unauditedCustomtag,candeletenovel,isbranch,signapply,fullWork")
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(ApiResult result) throws Exception {
                        if (result.isSuccess()) {
                            JSONObject jsonObject = (JSONObject) result.getData();
                            Novel novel = Novel.fromJson(jsonObject);
                            result.setData(novel);
                            AccountBridge.getInstance().updateUserInfo(jsonObject);
                        }
                        return result;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 拉取新小说人物列表
     */
    public Observable<ApiResult> fetchCharacterGroups(long novelId) {
        // Two chained calls. It lists the groups (groupId -1), picks the first item flagged
        // default, and fetches that group's characters; when no default exists, the first result
        // flows on unchanged. The final map only rewrites ArrayList payloads, so a
        // CharacterGroupBean or a failure reaches the subscriber as it came.
        return fetchCharacterGroup(novelId, -1L).flatMap(new Function<ApiResult, Observable<ApiResult>>() {
            @Override
            public Observable<ApiResult> apply(@NonNull ApiResult apiResult) throws Exception {
                if (apiResult.isSuccess()) {
                    if (null != apiResult.getData() && apiResult.getData() instanceof CharacterGroupBean) {
                        CharacterGroupBean data = (CharacterGroupBean) apiResult.getData();
                        CharacterGroupBean.ItemsBean defaultGroup = null;
                        if (null != data.getItems() && !data.getItems().isEmpty()) {
                            for (CharacterGroupBean.ItemsBean item : data.getItems()) {
                                if (item.isIsDefault()) {
                                    defaultGroup = item;
                                    break;
                                }
                            }
                        }
                        if (null != defaultGroup) {
                            // The flatMap switches to the group-items request, so the next stage
                            // sees that call's result, which fetchCharacterGroupItems has already
                            // shaped into a list.
                            return fetchCharacterGroupItems(novelId, defaultGroup.getGroupID());
                        }
                    }
                }
                return Observable.just(apiResult);
            }
        }).map(new Function<ApiResult, ApiResult>() {
            @Override
            public ApiResult apply(@NonNull ApiResult apiResult) throws Exception {
                if (apiResult.isSuccess()) {
                    if (null != apiResult.getData() && apiResult.getData() instanceof ArrayList) {
                        ArrayList items = (ArrayList) apiResult.getData();
                        // The raw list is copied into a new untyped ArrayList before
                        // splitCharactersBySide groups it into LEFT and RIGHT by charType.
                        ArrayList objects = new ArrayList<>(items);
                        apiResult.setData(splitCharactersBySide(objects));
                    }
                }
                return apiResult;
            }
        });
    }

    /**
     * 查询小说信息
     */
    public NovelInfo getNovel(long novelId) {
        return NovelRepository.getInstance().findNovel(novelId);
    }

    /**
     * 拉取角色头像列表
     */
    public Observable<ApiResult> fetchNovelFields(String fields) {
        // The fields string is forwarded unchanged to getImages2, and parseCharacterAvatars
        // reduces the response to the charAvatars list.
        return SupportApi.getInstance().getImages2(fields)
                .map(this::parseCharacterAvatars)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 拉取分组内角色
     */
    public Observable<ApiResult> fetchCharacterGroupItems(long novelId, long groupId) {
        // Reads the "items" array of a successful JSONObject payload. A missing or empty array
        // becomes an empty list. Otherwise the items are sorted with BrabeRioCharIdComparator and
        // reversed unless isSortReversed() is true, the same ordering rule as
        // parseManageCharacters. A null parse leaves the raw JSON in place.
        return NovelApi2.getInstance().getCharacterGroupItems(novelId, groupId)
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(@NonNull ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess() && null != apiResult.getData() && apiResult.getData() instanceof JSONObject) {
                            JSONObject object = (JSONObject) apiResult.getData();
                            if (null != object) {
                                JSONArray items = object.optJSONArray("items");
                                if (null != items && items.length() > 0) {
                                    ArrayList<BrabeRioManageViewModel> data = parseJsonToList(items.toString(), new com.google.gson.reflect.TypeToken<ArrayList<BrabeRioManageViewModel>>() {
                                    });
                                    if (null != data) {
                                        if (!data.isEmpty()) {
                                            Collections.sort(data, new BrabeRioCharIdComparator());
                                            if (!isSortReversed()) {
                                                Collections.reverse(data);
                                            }
                                        }
                                        apiResult.setData(data);
                                    }
                                } else {
                                    apiResult.setData(new ArrayList<>());
                                }
                            }
                        }
                        return apiResult;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 获取新章节信息
     */
    public Observable<ApiResult> fetchVolumeChapterList(long novelId, final long volumeId) {
        // The request and the mapping both run on io. buildChapterListReversed ignores the
        // response body apart from its success flag and non-null data, and rebuilds the rows from
        // NovelRepository.findChaptersByVolumeOrdered.
        return NovelRepository.getInstance().fetchVolumeChapters(novelId, volumeId, "needFireMoney,isbranch")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(result -> buildChapterListReversed(novelId, volumeId, result))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 获取单个对话信息
     */
    public Observable<ApiResult> fetchVolumeChapters(long novelId, final long volumeId) {
        // Same request as fetchVolumeChapterList, but rows come from findChaptersByVolume and are
        // numbered upward, not downward.
        return NovelRepository.getInstance().fetchVolumeChapters(novelId, volumeId, "needFireMoney,isbranch")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(result -> buildChapterList(novelId, volumeId, result))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 按顺序构建章节列表
     */
    public static ApiResult buildChapterList(long novelId, long volumeId, ApiResult result) throws Exception {
        // Wraps each locally stored chapter of the volume in a BrabeRioInfoViewModel with a
        // 1-based position: three chapters get num 1, 2, 3. A failed result or null data sets the
        // payload to null.
        if (result.isSuccess() && null != result.getData()) {
            List<ChapterDetail> chapters = NovelRepository.getInstance().findChaptersByVolume(novelId, volumeId);
            ArrayList<BrabeRioInfoViewModel> items = new ArrayList<>();
            for (int i = 0; i < chapters.size(); i++) {
                BrabeRioInfoViewModel model = new BrabeRioInfoViewModel();
                model.myChapter = chapters.get(i);
                model.num = i + 1;
                items.add(model);
            }
            result.setData(items);
            return result;
        }
        result.setData(null);
        return result;
    }

    /**
     * 按倒序构建章节列表
     */
    public static ApiResult buildChapterListReversed(long novelId, long volumeId, ApiResult result) throws Exception {
        // Numbers the rows from the top down with num = size - i, so three chapters get 3, 2, 1
        // and the last row always carries 1. Failure or missing data nulls the payload.
        if (result.isSuccess() && null != result.getData()) {
            List<ChapterDetail> chapters = NovelRepository.getInstance().findChaptersByVolumeOrdered(novelId, volumeId);
            ArrayList<BrabeRioInfoViewModel> items = new ArrayList<>();
            for (int i = 0; i < chapters.size(); i++) {
                BrabeRioInfoViewModel model = new BrabeRioInfoViewModel();
                model.myChapter = chapters.get(i);
                model.num = chapters.size() - i;
                items.add(model);
            }
            result.setData(items);
            return result;
        }
        result.setData(null);
        return result;
    }

    /**
     * 获取章节信息
     */
    public Observable<ApiResult> fetchVolumeLastChat(long novelId) {
        // After the volumes are refreshed, it takes the last volume that findVolumes returns and
        // loads its chapters through the reversed builder. The character ids of the list's last
        // row are then parsed from that chapter's locally stored content. With no cached volumes,
        // or an empty chapter list, the earlier result passes through unchanged.
        return fetchNovelVolumes(novelId).flatMap(new Function<ApiResult, Observable<ApiResult>>() {
            @Override
            public Observable<ApiResult> apply(ApiResult apiResult) throws Exception {
                if (apiResult.isSuccess()) {
                    List<NovelVolume> volumes = NovelRepository.getInstance().findVolumes(novelId);
                    if (null != volumes && !volumes.isEmpty()) {
                        NovelVolume volume = volumes.get(volumes.size() - 1);
                        return fetchVolumeChapterList(novelId, volume.getVolumeId());
                    }
                }
                return Observable.just(apiResult);
            }
        }).flatMap(new Function<ApiResult, Observable<ApiResult>>() {
            @Override
            public Observable<ApiResult> apply(ApiResult apiResult) throws Exception {
                if (apiResult.isSuccess()) {
                    if (null != apiResult.getData() && apiResult.getData() instanceof ArrayList) {
                        ArrayList<BrabeRioInfoViewModel> items = (ArrayList<BrabeRioInfoViewModel>) apiResult.getData();
                        if (null != items && !items.isEmpty()) {
                            BrabeRioInfoViewModel infoViewModel = items.get(items.size() - 1);
                            apiResult.setData(parseChatCharIds(infoViewModel));
                        }
                    }
                }
                return Observable.just(apiResult);
            }
        });
    }

    /**
     * 获取最新分卷首个或末个章节的人物id
     */
    public Observable<ApiResult> fetchChapterCharIds(long novelId, boolean fromLast) {
        // fromLast picks both the builder and the row. When true, it uses the reversed list and
        // its last entry; when false, the forward list and its first entry. Either way, the
        // chapter detail is fetched, the chapter is looked up again in NovelRepository by the
        // returned chapId, and its character ids become the payload.
        return fetchNovelVolumes(novelId).flatMap(new Function<ApiResult, Observable<ApiResult>>() {
            @Override
            public Observable<ApiResult> apply(ApiResult apiResult) throws Exception {
                if (apiResult.isSuccess()) {
                    List<NovelVolume> volumes = NovelRepository.getInstance().findVolumes(novelId);
                    if (null != volumes && !volumes.isEmpty()) {
                        NovelVolume volume = volumes.get(volumes.size() - 1);
                        if (fromLast) {
                            return fetchVolumeChapterList(novelId, volume.getVolumeId());
                        }
                        return fetchVolumeChapters(novelId, volume.getVolumeId());
                    }
                }
                return Observable.just(apiResult);
            }
        }).flatMap(new Function<ApiResult, Observable<ApiResult>>() {
            @Override
            public Observable<ApiResult> apply(@NonNull ApiResult apiResult) throws Exception {
                if (apiResult.isSuccess() && null != apiResult.getData() && apiResult.getData() instanceof ArrayList) {
                    ArrayList list = (ArrayList) apiResult.getData();
                    if (null != list && !list.isEmpty()) {
                        BrabeRioInfoViewModel model;
                        if (fromLast) {
                            model = (BrabeRioInfoViewModel) list.get(list.size() - 1);
                        } else {
                            model = (BrabeRioInfoViewModel) list.get(0);
                        }
                        // A final copy is needed because the anonymous Function below captures it,
                        // and model itself is assigned on two branches.
                        final BrabeRioInfoViewModel infoViewModel = model;
                        return fetchChapterDetail(model.myChapter.getChapId()).map(new Function<ApiResult, ApiResult>() {
                            @Override
                            public ApiResult apply(@NonNull ApiResult result) throws Exception {
                                if (result.isSuccess()) {
                                    long chapId = (Long) result.getData();
                                    // The chapter is swapped for the repository copy by the id
                                    // fetchChapterDetail returned, so parseChatCharIds reads the
                                    // content as stored after the detail call.
                                    infoViewModel.myChapter = NovelRepository.getInstance().findChapter(chapId);
                                    result.setData(parseChatCharIds(infoViewModel));
                                }
                                return result;
                            }
                        });
                    }
                }
                return Observable.just(apiResult);
            }
        });
    }

    /**
     * 获取章节最后位置对话
     */
    public Observable<ApiResult> updateLastChapter(final ApiResult temp, final ArrayList<BrabeRioInfoViewModel> chapters) {
        // Requires a non-empty chapters list, since the last element is read before any request.
        // After the detail call, that chapter's content is replaced from the repository copy and
        // temp's data is set to the list. The returned value is always temp; the detail call's own
        // result only decides whether the content gets refreshed.
        return fetchChapterDetail(chapters.get(chapters.size() - 1).myChapter.getChapId()).map(new Function<ApiResult, ApiResult>() {
            @Override
            public ApiResult apply(ApiResult apiResult) throws Exception {
                if (apiResult.isSuccess()) {
                    long chapId = (Long) apiResult.getData();
                    ChapterDetail chapter = NovelRepository.getInstance().findChapter(chapId);
                    if (null != chapter) {
                        chapters.get(chapters.size() - 1).myChapter.setContent(chapter.getContent());
                        temp.setData(chapters);
                    }
                }
                return temp;
            }
        });
    }

    /**
     * 获取章节详情
     */
    public Observable<ApiResult> fetchChapterDetail(long chapterId) {
        // Replaces the JSON payload with its chapId as a long (optLong gives 0 when the key is
        // absent). Callers then look the chapter up in NovelRepository by that id. The map runs on
        // the main thread because observeOn precedes it.
        return NovelRepository.getInstance().fetchChapterWithChatLines(chapterId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(ApiResult apiResult) throws Exception {
                        JSONObject data = (JSONObject) apiResult.getData();
                        if (null != data) {
                            apiResult.setData(data.optLong("chapId"));
                        }
                        return apiResult;
                    }
                });
    }

    /**
     * 获取单个对话信息
     */
    public ChapterDetail getChapter(long chapterId) {
        return NovelRepository.getInstance().findChapter(chapterId);
    }

    /**
     * 获取草稿
     */
    public Draft getDraftById(long id) {
        // Reads one chat-lines Draft from local storage by its row id, with no network call.
        return NovelRepository.getInstance().findChatLinesDraft(id);
    }

    /**
     * 获取所有草稿
     */
    public List<Draft> getDrafts(long novelId) {
        return NovelRepository.getInstance().findChatLinesDrafts(novelId);
    }

    /**
     * 获取所有草稿
     */
    public List<Draft> getDraftsByName(long novelId, String draftName) {
        return NovelRepository.getInstance().findChatLinesDraftsByName(novelId, draftName);
    }

    /**
     * 获取所有草稿
     */
    public List<Draft> getVolumes(long novelId) {
        // Runs the same repository query as getDrafts, returning the novel's local chat-lines
        // drafts.
        return NovelRepository.getInstance().findChatLinesDrafts(novelId);
    }

    /**
     * 拉取角色管理列表
     */
    public Observable<ApiResult> fetchNovelSummary(long novelId) {
        // Uses the same summary endpoint as fetchNovelInfo but parses it into sorted
        // BrabeRioManageViewModel rows through parseManageCharacters.
        return NovelApi2.getInstance().getNovelSummary(novelId)
                .map(this::parseManageCharacters)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 拉取分卷信息
     */
    public Observable<List<NovelVolume>> fetchVolumeList(long novelId) {
        // On success, each JSON entry becomes a NovelVolume that is both returned and saved to
        // NovelRepository. Missing fields fall back to the opt* defaults: 0 for volumeId, NaN for
        // sno, and "" for title. On failure, the previously cached volumes for the novel are
        // returned instead, so the stream emits a list in both cases.
        return NovelRepository.getInstance().fetchNovelVolumes(novelId)
                .map(new Function<ApiResult, List<NovelVolume>>() {
                    @Override
                    public List<NovelVolume> apply(ApiResult apiResult) throws Exception {
                        List<NovelVolume> volumes = new LinkedList<>();
                        if (apiResult.isSuccess()) {
                            JSONArray jarray = (JSONArray) apiResult.getData();
                            if (jarray != null) {
                                for (int i = 0; i < jarray.length(); i++) {
                                    JSONObject item = jarray.optJSONObject(i);
                                    NovelVolume volume = new NovelVolume();
                                    volume.setVolumeId(item.optLong("volumeId"));
                                    volume.setNovelId(novelId);
                                    volume.setSno(item.optDouble("sno"));
                                    volume.setTitle(item.optString("title"));
                                    volumes.add(volume);
                                    NovelRepository.getInstance().saveVolume(volume);
                                }
                            }
                        } else {
                            volumes = NovelRepository.getInstance().findVolumes(novelId);
                        }
                        return volumes;
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 保存分卷信息
     */
    public static ApiResult saveVolumes(long novelId, ApiResult apiResult) throws Exception {
        // Performs the same volume parsing and saving as fetchVolumeList, but returns the original
        // ApiResult so it can sit inside a map in fetchNovelVolumes without changing the payload
        // type.
        List<NovelVolume> volumes = new LinkedList<>();
        if (apiResult.isSuccess()) {
            JSONArray jarray = (JSONArray) apiResult.getData();
            if (jarray != null) {
                for (int i = 0; i < jarray.length(); i++) {
                    JSONObject item = jarray.optJSONObject(i);
                    NovelVolume volume = new NovelVolume();
                    volume.setVolumeId(item.optLong("volumeId"));
                    volume.setNovelId(novelId);
                    volume.setSno(item.optDouble("sno"));
                    volume.setTitle(item.optString("title"));
                    volumes.add(volume);
                    NovelRepository.getInstance().saveVolume(volume);
                }
            }
        } else {
            NovelRepository.getInstance().findVolumes(novelId);
        }
        return apiResult;
    }

    /**
     * 拉取分组角色列表
     */
    public Observable<ApiResult> fetchNovelInfo(long novelId) {
        // Same summary endpoint as fetchNovelSummary, parsed instead into a LEFT/RIGHT character
        // map by parseCharacterGroups.
        return NovelApi2.getInstance().getNovelSummary(novelId)
                .map(this::parseCharacterGroups)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 拉取申请状态
     */
    public Observable<ApiResult> fetchApplyStatus(long novelId) {
        // parseApplyStatus reduces the response to its "applyStatus" string.
        return NovelRepository.getInstance().fetchApplysResult(novelId)
                .map(BrabeRioModel::parseApplyStatus)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 提交小说签约申请
     */
    public Observable<ApiResult> submitNovel(long novelId) {
        return NovelRepository.getInstance().fetchApplyNovels(novelId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 获取草稿数量
     */
    public int getDraftCount() {
        return NovelRepository.getInstance().getChatLinesDraftCount();
    }

    /**
     * 查询所有草稿列表
     */
    public List<Draft> getDraftList() {
        // Never returns null: an absent or empty query result becomes a new empty ArrayList.
        List<Draft> drafts = NovelRepository.getInstance().listAllChatLinesDrafts();
        if (null == drafts || drafts.isEmpty()) {
            drafts = new ArrayList<>();
        }
        return drafts;
    }

    public void clearDrafts() {
        NovelRepository.getInstance().clearChatLinesDrafts();
    }

    /**
     * The payload's text is parsed into a JSONObject and replaced by its "draftId" as a Long.
     * getLong throws when the key is missing, which turns the emission into a stream error rather
     * than a result.
     */
    public Observable<ApiResult> postDraft(long novelId, List list) {
        return NovelRepository.getInstance().postDraft(novelId, list)
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess() && null != apiResult.getData()) {
                            JSONObject object = new JSONObject(apiResult.getData().toString());
                            long draftId = object.getLong("draftId");
                            apiResult.setData(draftId);
                        }
                        return apiResult;
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 创建draft
     */
    public Observable<ApiResult> createDraft(long novelId, List chats, String titleName) {
        // Same draftId extraction as postDraft, for the endpoint that also takes a title.
        return NovelRepository.getInstance().postDraftWithTitle(novelId, chats, titleName)
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess() && null != apiResult.getData()) {
                            JSONObject object = new JSONObject(apiResult.getData().toString());
                            long draftId = object.getLong("draftId");
                            apiResult.setData(draftId);
                        }
                        return apiResult;
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Same draftId extraction as postDraft, for the VIP-aware create endpoint.
     */
    public Observable<ApiResult> createVipDraft(long novelId, List list, String brabeRioTitle, boolean isVipChapter) {
        return NovelRepository.getInstance().postChatDraft(novelId, list, brabeRioTitle, isVipChapter)
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess() && null != apiResult.getData()) {
                            JSONObject object = new JSONObject(apiResult.getData().toString());
                            long draftId = object.getLong("draftId");
                            apiResult.setData(draftId);
                        }
                        return apiResult;
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> saveDraftChapters(long novelId, long postDraftId, List list) {
        // A non-positive id means the draft has no server record yet. For example, 0 or -1 goes to
        // postDraft, while 42 goes to updateDraftChapters with id 42.
        if (postDraftId <= 0L) {
            return postDraft(novelId, list);
        }
        return updateDraftChapters(novelId, postDraftId, list);
    }

    /**
     * 保存draft
     */
    public Observable<ApiResult> saveDraft(long novelId, long postDraftId, List chatlines, String intro) {
        // The intro argument is sent as the draft title on both paths, through createDraft's
        // titleName and updatePostDraft's brabeRioTitle.
        if (postDraftId <= 0L) {
            /**
             * 新建draft
             */
            return createDraft(novelId, chatlines, intro);
        } else {
            /**
             * 修改draft
             */
            return updatePostDraft(novelId, postDraftId, chatlines, intro);
        }
    }

    public Observable<ApiResult> saveOrCreateDraft(long novelId, long postDraftId, List list, String brabeRioTitle, boolean isVipChapter) {
        // uploadPendingDrafts passes the local record's draftId here. Records created by
        // saveDraftLocal or saveDraftContent with id -1 store 0, so they are created, while
        // records holding a server id are updated.
        if (postDraftId <= 0L) {
            return createVipDraft(novelId, list, brabeRioTitle, isVipChapter);
        }
        return updateVipPostDraft(novelId, postDraftId, list, brabeRioTitle, isVipChapter);
    }

    /**
     * 保存创建的草稿
     */
    public long saveLocalDraft(long id, long novelId, String draftName, String content) {
        // Builds a fresh Draft stamped with the current time and returns whatever
        // insertChatLinesDraft returns for it.
        Draft draft = new Draft();
        draft.setDraftName(draftName);
        draft.setContent(content);
        draft.setNovelId(novelId);
        draft.setUpdateTime(new Date());
        draft.setId(id);
        return NovelRepository.getInstance().insertChatLinesDraft(draft);
    }

    /**
     * 保存草稿
     */
    public long saveDraftEntity(Draft draft) {
        return NovelRepository.getInstance().insertChatLinesDraft(draft);
    }

    /**
     * 删除草稿
     */
    public void deleteLocalDraft(long id) {
        NovelRepository.getInstance().deleteChatLinesDraft(id);
    }

    /**
     * 移除某个人物对话
     */
    public void removeCharacterLines(long novelId, int charId) {
        // For every local Draft of the novel, drops all chat lines whose charId matches and saves
        // the draft back. Drafts without a match are rewritten unchanged. A parse or save failure
        // in one draft is printed and skipped.
        List<Draft> drafts = getDrafts(novelId);
        for (Draft draft : drafts) {
            try {
                ArrayList<CreateBrabeRioMainViewModel> objList = parseJsonToList(draft.getContent(), new com.google.gson.reflect.TypeToken<ArrayList<CreateBrabeRioMainViewModel>>() {
                });
                if (null != objList && !objList.isEmpty()) {
                    ArrayList<CreateBrabeRioMainViewModel> removes = new ArrayList<>();
                    for (CreateBrabeRioMainViewModel chatLines : objList) {
                        if (charId == chatLines.charId) {
                            removes.add(chatLines);
                        }
                    }
                    objList.removeAll(removes);
                }
                draft.setContent(new Gson().toJson(objList));
                saveDraftEntity(draft);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects one entry per distinct non-zero charId, taking avatar, name and type from the first
     * line that uses it. The result lists right-side characters before left-side ones, each group
     * in first-appearance order, and types other than 0 or 1 are dropped. For example, lines with
     * ids 5 (left), 0, 7 (right), 5 yield [7, 5].
     */
    public ArrayList<BrabeRioItemViewModel> collectCharacters(ObservableList<CreateBrabeRioMainViewModel> chatLines) {
        ArrayList<BrabeRioItemViewModel> characters = new ArrayList<>();
        HashSet<Integer> charIds = new HashSet<>();
        for (CreateBrabeRioMainViewModel item : chatLines) {
            if (item.charId != 0 && !charIds.contains(item.charId)) {
                BrabeRioItemViewModel viewModel = new BrabeRioItemViewModel();
                viewModel.avatar = item.avatar;
                viewModel.charName = item.charName;
                viewModel.charType = item.charType;
                viewModel.charId = item.charId;
                characters.add(viewModel);
                charIds.add(item.charId);
            }
        }
        HashMap<ChatBubbleSide, ArrayList<BrabeRioItemViewModel>> maps = splitCharactersBySide(characters);
        ArrayList<BrabeRioItemViewModel> items = new ArrayList<>();
        ArrayList<BrabeRioItemViewModel> rights = maps.get(ChatBubbleSide.RIGHT);
        ArrayList<BrabeRioItemViewModel> left = maps.get(ChatBubbleSide.LEFT);
        if (null != rights && !rights.isEmpty()) {
            items.addAll(rights);
        }
        if (null != left && !left.isEmpty()) {
            items.addAll(left);
        }
        return items;
    }

    /**
     * 统计对话内容字数
     */
    private long countWords(String content) {
        // Adds AppConfigManager2's count for every line with non-empty content. Any exception,
        // including a null parse result, is caught, and the total reached so far is returned.
        // Unparsable content therefore counts as 0, which makes the savers below skip it.
        long count = 0L;
        try {
            ArrayList<CreateBrabeRioMainViewModel> lines = parseJsonToList(content, new com.google.gson.reflect.TypeToken<ArrayList<CreateBrabeRioMainViewModel>>() {
            });
            for (CreateBrabeRioMainViewModel line : lines) {
                if (!TextUtils.isEmpty(line.content)) {
                    count += AppConfigManager2.getInstance().countWords(line.content);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Does nothing when data is empty or counts zero words. Only -1 creates a new record, with a
     * cacheId taken from the current Date's text and draftId 0. Any other id, including 0, is
     * first looked up by its string form and created with that string as its cacheId when absent.
     * Afterwards every path gets the same lines, count, time and VIP flag.
     */
    public void saveDraftLocal(long novelId, long postDraftId, String data, boolean isVip) {
        if (!TextUtils.isEmpty(data) && 0L != countWords(data)) {
            Date date = new Date();
            ChapterDraft draft = null;
            if (postDraftId == -1L) {
                draft = new ChapterDraft();
                draft.setCacheId(date.toString());
                draft.setNovelId(novelId);
                draft.setDraftId(0L);
                draft.setChatLines(data);
                draft.setCategoryId(1);
                NovelInfo novelInfo = NovelRepository.getInstance().findNovel(novelId);
                if (novelInfo != null) {
                    draft.setNovelName(novelInfo.getNovelName());
                }
            } else {
                draft = NovelRepository.getInstance().findNovelDraftById(String.valueOf(postDraftId));
                if (null == draft) {
                    draft = new ChapterDraft();
                    draft.setCacheId(String.valueOf(postDraftId));
                    draft.setNovelId(novelId);
                    draft.setDraftId(postDraftId);
                    draft.setChatLines(data);
                    draft.setCategoryId(1);
                    NovelInfo novelInfo = NovelRepository.getInstance().findNovel(novelId);
                    if (novelInfo != null) {
                        draft.setNovelName(novelInfo.getNovelName());
                    }
                }
            }
            draft.setLocalTime(date);
            draft.setChatLines(data);
            draft.setCharCount(countWords(data));
            // Sync state 0 is the value that uploadPendingDrafts, getDraftItems,
            // getLocalDraftViewModels and findDraftByCacheId all query, so this marks the draft as
            // waiting for upload.
            draft.setSycState(0);
            draft.setCategoryId(1);
            draft.setVip(isVip);
            NovelRepository.getInstance().saveNovelDraft(draft);
            // Listeners on EventBus are told a local draft changed, and the message carries no
            // payload.
            EventBus.post(new EventMessage(3, null));
        }
    }

    /**
     * 保存对应本地草稿内容
     */
    public void saveDraftContent(long novelId, long postDraftId, String data, String title, boolean isVip) {
        // Same flow as saveDraftLocal, with two differences. An existing id is matched through
        // findPublishedNovelDrafts, taking the first hit, and the title is stored on every path.
        if (!TextUtils.isEmpty(data) && 0L != countWords(data)) {
            Date date = new Date();
            ChapterDraft draft = null;
            if (postDraftId == -1L) {
                draft = new ChapterDraft();
                draft.setCacheId(date.toString());
                draft.setNovelId(novelId);
                draft.setDraftId(0L);
                draft.setChatLines(data);
                draft.setCategoryId(1);
                draft.setTitle(title);
                NovelInfo novelInfo = NovelRepository.getInstance().findNovel(novelId);
                if (novelInfo != null) {
                    draft.setNovelName(novelInfo.getNovelName());
                }
            } else {
                List<ChapterDraft> drafts = NovelRepository.getInstance().findPublishedNovelDrafts(novelId, postDraftId);
                if (null != drafts && !drafts.isEmpty()) {
                    draft = drafts.get(0);
                }
                if (null == draft) {
                    draft = new ChapterDraft();
                    draft.setCacheId(String.valueOf(postDraftId));
                    draft.setNovelId(novelId);
                    draft.setDraftId(postDraftId);
                    draft.setChatLines(data);
                    draft.setCategoryId(1);
                    draft.setTitle(title);
                    NovelInfo novelInfo = NovelRepository.getInstance().findNovel(novelId);
                    if (novelInfo != null) {
                        draft.setNovelName(novelInfo.getNovelName());
                    }
                }
            }
            draft.setLocalTime(date);
            draft.setChatLines(data);
            draft.setCharCount(countWords(data));
            draft.setSycState(0);
            draft.setCategoryId(1);
            draft.setTitle(title);
            draft.setVip(isVip);
            NovelRepository.getInstance().saveNovelDraft(draft);
            EventBus.post(new EventMessage(3, null));
        }
    }

    private void removeDraftItem(long draftId) {
        // The adapter list is changed only on the UI thread. The first draft row whose id equals
        // draftId is removed and the whole list is refreshed. When the adapter is unset or no row
        // matches, nothing changes.
        StringUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (informAdapter == null) {
                    return;
                }
                int position = findDraftPosition(draftId, informAdapter);
                if (-1 != position) {
                    if (informAdapter != null) {
                        informAdapter.getItems().remove(position);
                        informAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 匹配草稿位置
     */
    public int findDraftPosition(long id, BrabeRioInformAdapter adapter) {
        // Scans only ChatLinesDraftViewModel rows and returns the index of the first one with a
        // matching id, or -1 when none matches. Rows of other types are skipped but still count
        // toward the index.
        int position = -1;
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItems().get(i) instanceof ChatLinesDraftViewModel) {
                ChatLinesDraftViewModel draftViewModel = (ChatLinesDraftViewModel) adapter.getItems().get(i);
                if (draftViewModel.id == id) {
                    return i;
                }
            }
        }
        return position;
    }

    /**
     * 发布草稿
     */
    public Observable<ApiResult> publishDraft(long draftId, String publishDate) {
        // The flatMap wraps each result unchanged, so subscribers get planChapters' result on the
        // main thread.
        return NovelRepository.getInstance().planChapters(draftId, publishDate)
                .flatMap(new Function<ApiResult, ObservableSource<ApiResult>>() {
                    @Override
                    public ObservableSource<ApiResult> apply(ApiResult apiResult) throws Exception {
                        return Observable.just(apiResult);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 获取所有人物id
     */
    public LinkedHashSet<Integer> parseChatCharIds(BrabeRioInfoViewModel brabeRioInfoViewModel) {
        // A LinkedHashSet keeps each id once, in first-appearance order. An id of 0 is kept if a
        // line carries it. Empty content or a parse error gives an empty, or partly filled, set
        // rather than an exception.
        LinkedHashSet<Integer> chatCharIds = new LinkedHashSet<>();
        String content = brabeRioInfoViewModel.myChapter.getContent();
        if (!TextUtils.isEmpty(content)) {
            try {
                ArrayList<CreateBrabeRioMainViewModel> objList = parseJsonToList(content, new com.google.gson.reflect.TypeToken<ArrayList<CreateBrabeRioMainViewModel>>() {
                });
                if (null != objList && !objList.isEmpty()) {
                    for (CreateBrabeRioMainViewModel obj : objList) {
                        chatCharIds.add(obj.charId);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return chatCharIds;
    }

    /**
     * 获取所有人物id
     */
    public LinkedHashSet<Integer> parseCharIds(ChapterDraft drafts) {
        // Same id extraction as parseChatCharIds, reading from a local draft's chat lines instead
        // of a chapter's content.
        LinkedHashSet<Integer> chatCharIds = new LinkedHashSet<>();
        String content = drafts.getChatLines();
        if (!TextUtils.isEmpty(content)) {
            try {
                ArrayList<CreateBrabeRioMainViewModel> objList = parseJsonToList(content, new com.google.gson.reflect.TypeToken<ArrayList<CreateBrabeRioMainViewModel>>() {
                });
                if (null != objList && !objList.isEmpty()) {
                    for (CreateBrabeRioMainViewModel obj : objList) {
                        chatCharIds.add(obj.charId);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return chatCharIds;
    }

    /**
     * Counts published chapter rows and draft rows and ignores every other row type. The totals
     * feed the num positions given to new draft rows.
     */
    public int countNovelItems(ObservableList<BaseViewModel> items) {
        int count = 0;
        for (BaseViewModel baseViewModel : items) {
            if (baseViewModel instanceof BrabeRioInfoViewModel || baseViewModel instanceof ChatLinesDraftViewModel) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取本地草稿
     */
    public List<ChatLinesDraftViewModel> getDraftItems(long novelId, ObservableList<BaseViewModel> items) {
        // Keeps only pending category-1 drafts that have never received a server id (draftId 0).
        // Their positions continue after the rows already counted: with 4 counted rows and 2 such
        // drafts, nums are 5 and 6. The name comes from getNtitle and the time from getLocalTime.
        List<ChapterDraft> drafts = NovelRepository.getInstance().queryNovelDraftsBySyncState(novelId, 0);
        List<ChatLinesDraftViewModel> draftViewModels = new ArrayList<>();
        if (null != drafts && !drafts.isEmpty()) {
            for (int i = 0; i < drafts.size(); i++) {
                ChapterDraft draft = drafts.get(i);
                if (1 == draft.getCategoryId() && 0L == draft.getDraftId()) {
                    ChatLinesDraftViewModel model = new ChatLinesDraftViewModel();
                    model.id = draft.getDraftId();
                    model.novelId = draft.getNovelId();
                    model.draftName = draft.getNtitle();
                    model.updateTime = draft.getLocalTime();
                    model.sycState = draft.getSycState();
                    model.draftsCacheId = draft.getCacheId();
                    model.chatCount = draft.getCharCount();
                    model.num = countNovelItems(items) + draftViewModels.size() + 1;
                    draftViewModels.add(model);
                }
            }
        }
        return draftViewModels;
    }

    /**
     * 拉取所有草稿列表
     */
    public ArrayList<ChatLinesDraftViewModel> getLocalDraftViewModels(long novelId) {
        // Unlike getDraftItems, this keeps pending category-1 drafts that have a server id too. It
        // takes the name from getTitle, parses the time from getUpdateDate, and sets no num.
        List<ChapterDraft> draftList = NovelRepository.getInstance().queryNovelDraftsBySyncState(novelId, 0);
        ArrayList<ChatLinesDraftViewModel> volumes = new ArrayList<>();
        if (null != draftList && !draftList.isEmpty()) {
            for (ChapterDraft novelDraftEntity : draftList) {
                if (1 == novelDraftEntity.getCategoryId()) {
                    ChatLinesDraftViewModel chapter = new ChatLinesDraftViewModel();
                    chapter.id = novelDraftEntity.getDraftId();
                    chapter.novelId = novelDraftEntity.getNovelId();
                    chapter.draftName = novelDraftEntity.getTitle();
                    chapter.updateTime = DateUtils.parseDate(novelDraftEntity.getUpdateDate());
                    chapter.sycState = novelDraftEntity.getSycState();
                    chapter.draftsCacheId = novelDraftEntity.getCacheId();
                    chapter.chatCount = novelDraftEntity.getCharCount();
                    volumes.add(chapter);
                }
            }
        }
        return volumes;
    }

    /**
     * 拉取发布的草稿
     */
    public Observable<ApiResult> fetchDraftInfo(long id) {
        return NovelRepository.getInstance().postDraftChaps2(id).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 解析草稿信息
     */
    public ArrayList<ChatLinesDraftViewModel> buildDraftList(JSONArray jsonArray, ChapsCountInfoBean countInfoBean, ObservableList<BaseViewModel> items, boolean sort) {
        // For each server draft, a pending local copy with the same cacheId wins for name, time,
        // state, counts and branch flag; otherwise the server values are used. With sort true,
        // nums count up after the existing rows. With sort false, nums count down from the chapter
        // total: a total of 10 with 2 draft rows present gives 8, 7, and so on.
        ArrayList<ChatLinesDraftViewModel> draftViewModels = new ArrayList<>();
        int chapCount = countInfoBean.getChapTotalCount();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject chapObj = jsonArray.optJSONObject(i);
            ChapterDraft draft = ChapterDraft.fromJson(chapObj, 1);
            ChatLinesDraftViewModel model = new ChatLinesDraftViewModel();
            model.id = draft.getDraftId();
            model.novelId = draft.getNovelId();
            // Runs a repository query for every array element, so cost grows with both the page
            // size and the number of pending local drafts.
            ChatLinesDraftViewModel viewModel = findDraftByCacheId(model.novelId, draft.getCacheId());
            if (null != viewModel) {
                model.draftName = TextUtils.isEmpty(viewModel.draftName) ? "" : viewModel.draftName;
                model.updateTime = viewModel.updateTime;
                model.sycState = viewModel.sycState;
                model.chatCount = viewModel.chatCount;
                model.rowNum = viewModel.rowNum;
                model.isBranch = viewModel.isBranch;
            } else {
                model.draftName = TextUtils.isEmpty(draft.getNtitle()) ? "" : draft.getNtitle();
                model.updateTime = DateUtils.parseDate(draft.getUpdateDate());
                model.sycState = draft.getSycState();
                model.chatCount = draft.getCharCount();
                model.rowNum = draft.getRowNum();
                model.isBranch = draft.isBranch();
            }
            if (sort) {
                model.num = countNovelItems(items) + i + 1;
            } else {
                model.num = chapCount - countDrafts(items) - i;
            }
            draftViewModels.add(model);
        }
        return draftViewModels;
    }

    /**
     * 解析草稿信息
     */
    public ArrayList<ChatLinesDraftViewModel> parseDrafts(JSONArray data) {
        // Maps server entries straight to rows using getTitle and the parsed update date, with no
        // local override and no num.
        ArrayList<ChatLinesDraftViewModel> draftViewModels = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            ChapterDraft draft = ChapterDraft.fromJson(data.optJSONObject(i), 1);
            ChatLinesDraftViewModel model = new ChatLinesDraftViewModel();
            model.id = draft.getDraftId();
            model.novelId = draft.getNovelId();
            model.draftName = draft.getTitle();
            model.updateTime = DateUtils.parseDate(draft.getUpdateDate());
            model.sycState = draft.getSycState();
            model.chatCount = draft.getCharCount();
            draftViewModels.add(model);
        }
        return draftViewModels;
    }

    /**
     * 解析草稿信息
     */
    public ArrayList<ChatLinesDraftViewModel> parseDraftList(JSONArray jsonArray) {
        // Like buildDraftList but without numbering, and it also copies the VIP flag and planned
        // publish date from the server record. fetchDraftPage uses this to build rows.
        ArrayList<ChatLinesDraftViewModel> draftViewModels = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject chapObj = jsonArray.optJSONObject(i);
            ChapterDraft draft = ChapterDraft.fromJson(chapObj, 1);
            ChatLinesDraftViewModel model = new ChatLinesDraftViewModel();
            model.id = draft.getDraftId();
            model.novelId = draft.getNovelId();
            model.setVipDraft(draft.isVip());
            model.setPublishTime(draft.getPlanPublishDate());
            ChatLinesDraftViewModel viewModel = findDraftByCacheId(model.novelId, draft.getCacheId());
            if (null != viewModel) {
                model.draftName = TextUtils.isEmpty(viewModel.draftName) ? "" : viewModel.draftName;
                model.updateTime = viewModel.updateTime;
                model.sycState = viewModel.sycState;
                model.chatCount = viewModel.chatCount;
                model.rowNum = viewModel.rowNum;
                model.isBranch = viewModel.isBranch;
            } else {
                model.draftName = TextUtils.isEmpty(draft.getNtitle()) ? "" : draft.getNtitle();
                model.updateTime = DateUtils.parseDate(draft.getUpdateDate());
                model.sycState = draft.getSycState();
                model.chatCount = draft.getCharCount();
                model.rowNum = draft.getRowNum();
                model.isBranch = draft.isBranch();
            }
            draftViewModels.add(model);
        }
        return draftViewModels;
    }

    /**
     * Counts only draft rows. buildDraftList subtracts this from the chapter total for descending
     * numbering.
     */
    public int countDrafts(ObservableList<BaseViewModel> items) {
        int count = 0;
        for (BaseViewModel baseViewModel : items) {
            if (baseViewModel instanceof ChatLinesDraftViewModel) {
                count++;
            }
        }
        return count;
    }

    /**
     * 查找被修改的草稿
     */
    public ChatLinesDraftViewModel findDraftByCacheId(long novelId, String cacheId) {
        // Returns a row for the first pending category-1 draft whose cacheId equals the argument,
        // with name from getNtitle ("" when empty) and time from getLocalTime. It returns null
        // when none matches. The argument is dereferenced, so it must not be null.
        List<ChapterDraft> draftList = NovelRepository.getInstance().queryNovelDraftsBySyncState(novelId, 0);
        if (null != draftList && !draftList.isEmpty()) {
            for (ChapterDraft draft : draftList) {
                if (1 == draft.getCategoryId()) {
                    if (cacheId.equals(draft.getCacheId())) {
                        ChatLinesDraftViewModel draftViewModel = new ChatLinesDraftViewModel();
                        draftViewModel.id = draft.getDraftId();
                        draftViewModel.novelId = draft.getNovelId();
                        draftViewModel.draftName = TextUtils.isEmpty(draft.getNtitle()) ? "" : draft.getNtitle();
                        draftViewModel.updateTime = draft.getLocalTime();
                        draftViewModel.sycState = draft.getSycState();
                        draftViewModel.draftsCacheId = draft.getCacheId();
                        draftViewModel.chatCount = draft.getCharCount();
                        draftViewModel.isBranch = draft.isBranch();
                        return draftViewModel;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 批量上传草稿列表
     */
    public Single<List<ApiResult>> uploadPendingDrafts(long novelId) {
        // Builds one upload per pending local draft and runs them with concat, one after another
        // in query order, collecting the results on io and delivering on main. An empty pending
        // list yields an empty result list. A draft whose lines fail to parse is skipped, but an
        // error emitted by one upload ends the chain, and later drafts are not sent.
        List<ChapterDraft> drafts = NovelRepository.getInstance().queryNovelDraftsBySyncState(novelId, 0);
        ArrayList publishServices = new ArrayList<>();
        for (ChapterDraft draft : drafts) {
            try {
                ArrayList<CreateBrabeRioMainViewModel> chatLines = parseJsonToList(draft.getChatLines(), new com.google.gson.reflect.TypeToken<ArrayList<CreateBrabeRioMainViewModel>>() {
                });
                // When any branch group lacks branches, the draft's lines are sent as stored.
                // Otherwise they are flattened first, so each branch becomes numbered lines.
                boolean emptyGroup = hasEmptyBranchGroup(chatLines);
                final LinkedList<CreateBrabeRioMainViewModel> removeModels = new LinkedList<>();
                if (!emptyGroup) {
                    /**
                     * 去除branch
                     */
                    removeModels.addAll(flattenBranches(chatLines));
                }
                final long postDraftId = draft.getDraftId();
                Observable<ApiResult> observable = saveOrCreateDraft(novelId, postDraftId, emptyGroup ? chatLines : removeModels,
                        TextUtils.isEmpty(draft.getNtitle()) ? "" : draft.getNtitle(), draft.isVip()).flatMap(new Function<ApiResult, Observable<ApiResult>>() {
                    @Override
                    public Observable<ApiResult> apply(ApiResult apiResult) throws Exception {
                        // The local record is deleted on success, and also when getRetryDelay()
                        // reports 404. The matching adapter row is removed by server id, which is
                        // 0 for drafts created locally.
                        if (apiResult.isSuccess()) {
                            NovelRepository.getInstance().deleteNovelDraftEntity(draft);
                            removeDraftItem(postDraftId);
                        } else if (404 == apiResult.getRetryDelay() && !apiResult.isSuccess()) {
                            NovelRepository.getInstance().deleteNovelDraftEntity(draft);
                            removeDraftItem(postDraftId);
                        }
                        return Observable.just(apiResult);
                    }
                });
                publishServices.add(observable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Observable.concat(publishServices).toList().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 上传待同步草稿后刷新并按序拉取草稿
     */
    public void syncDrafts(long novelId, io.reactivex.functions.Action action) {
        // Chains four steps in order: upload pending drafts, fetch the first page of up to 100
        // server drafts, call fetchDraftInfo for each in SortChatLinesDraft order, then run
        // action. No error consumer is given, so a failure at any stage stops the chain, and
        // action also skips when the page fetch reports failure. Only the inner subscriptions are
        // tracked in the disposable list.
        uploadPendingDrafts(novelId).subscribe(new io.reactivex.functions.Consumer<List<ApiResult>>() {
            @Override
            public void accept(List<ApiResult> apiResults) throws Exception {
                fetchDraftPage(novelId, 0, 100).doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        BrabeRioModel.this.getDisposableArrayList().add(disposable);
                    }
                }).subscribe(new io.reactivex.functions.Consumer<ApiResult>() {
                    private void addDisposable(io.reactivex.disposables.Disposable disposable) throws Exception {
                        BrabeRioModel.this.getDisposableArrayList().add(disposable);
                    }

                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            ArrayList<ChatLinesDraftViewModel> list = (ArrayList<ChatLinesDraftViewModel>) apiResult.getData();
                            uploadSortedDrafts(list).doOnSubscribe(disposable -> addDisposable(disposable)).subscribe(new io.reactivex.functions.Consumer<List<ApiResult>>() {
                                @Override
                                public void accept(List<ApiResult> results) throws Exception {
                                    io.reactivex.functions.Action callback = action;
                                    if (callback != null) {
                                        callback.run();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * 拉取小说草稿列表
     */
    public Observable<ApiResult> fetchNovelPage(int page) {
        // Page size is fixed at 999, and no scheduler is applied here, so delivery follows the
        // repository's own threading.
        return NovelRepository.getInstance().fetchBrabeRioTopics(page, 999);
    }

    /**
     * 拉取小说草稿列表
     */
    public Observable<ApiResult> fetchChapterPage(long novelId, int page, int size) {
        // Returns the raw draft page on the main thread. fetchDraftPage, below, calls the same
        // endpoint but parses the page into rows.
        return NovelRepository.getInstance().fetchNovelDrafts(novelId, page, size)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 拉取小说草稿列表
     */
    public Observable<ApiResult> fetchDraftPage(long novelId, int page, int size) {
        // The map comes after observeOn, so parseDraftList, with its repository lookups per entry,
        // runs on the main thread. Non-array or failed payloads pass through unparsed.
        return NovelRepository.getInstance().fetchNovelDrafts(novelId, page, size)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess() && apiResult.getData() instanceof JSONArray) {
                            JSONArray array = (JSONArray) apiResult.getData();
                            apiResult.setData(parseDraftList(array));
                        }
                        return apiResult;
                    }
                });
    }

    /**
     * 拉取小说管理草稿列表
     */
    public Observable<ApiResult> fetchManagePage(long novelId, int page, int size, int sort) {
        // Forwards the sort code unchanged to the repository's sorted draft query.
        return NovelRepository.getInstance().fetchNovelDraftsWithSort(novelId, page, size, sort)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 拉取比赛列表
     */
    public Observable<ApiResult> fetchContestList() {
        // Always requests with 0L, "contest" and 1 as its fixed arguments.
        return NovelApi2.getInstance().getContests(0L, "contest", 1)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 拉取比赛类型
     */
    public Observable<ApiResult> fetchContestTypes() {
        return NovelApi2.getInstance().getContestTypes(0L, "contest")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 上传图片
     */
    public Observable<ApiResult> uploadFile(String type, String path) {
        File f = new File(path);
        // parseCover reduces the response to its "cover" string. The File is not checked before
        // the upload.
        return SupportApi.getInstance().postImages(type, f)
                .map(BrabeRioModel::parseCover)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 更新小说状态
     */
    public Observable<ApiResult> updateNovelState(long id, boolean isFinish, String intro) {
        HashMap<String, Object> params = new HashMap<>();
        // allowDown is always sent as true alongside the finish flag and intro.
        params.put("allowDown", Boolean.TRUE);
        params.put("finish", isFinish);
        params.put("intro", intro);
        return NovelApi2.getInstance().updateNovel(id, params)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public void setInformAdapter(BrabeRioInformAdapter adapter) {
        informAdapter = adapter;
    }

    /**
     * 更新联系方式
     */
    public Observable<ApiResult> updateContact(long novelId, String email, String imQQ, String phoneNum) {
        // No observeOn here, so results arrive on whatever thread the API delivers them on.
        return NovelApi2.getInstance().updateNovelContact(novelId, email, imQQ, phoneNum);
    }

    /**
     * 拉取小说状态
     */
    public Observable<ApiResult> fetchNovelStatus(long novelId) {
        // Like updateContact, this is not moved to the main thread.
        return NovelApi2.getInstance().getNovelStatus(novelId);
    }

    /**
     * 解析头像url
     */
    public static ApiResult parseAvatar(ApiResult result) throws Exception {
        // The payload's text is parsed again as a JSONObject, so any data whose toString is valid
        // JSON works. A missing "avatar" key gives "", while a failed call or null data gives
        // null.
        if (result.isSuccess() && null != result.getData()) {
            JSONObject object = new JSONObject(result.getData().toString());
            String avatar = object.optString("avatar");
            result.setData(avatar);
        } else {
            result.setData(null);
        }
        return result;
    }

    /**
     * 解析角色id
     */
    public static ApiResult parseCharId(ApiResult result) throws Exception {
        // optInt yields 0 when "charId" is absent, and the payload becomes a boxed Integer.
        // Failure or missing data sets null.
        if (result.isSuccess() && null != result.getData()) {
            JSONObject object = new JSONObject(result.getData().toString());
            int charId = object.optInt("charId");
            result.setData(charId);
        } else {
            result.setData(null);
        }
        return result;
    }

    public Observable<ApiResult> fetchNovelSettings(long novelId) {
        // parseRejectReason reduces the settings response to its "rejectReason" string.
        return NovelApi2.getInstance().getNovelSettings(novelId, true)
                .map(BrabeRioModel::parseRejectReason)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 更新小说封面、简介和完结状态
     */
    public Observable<ApiResult> updateNovelDetails(long id, boolean isFinish, String intro, String cover) {
        // Unlike updateNovelState, this sends the cover and does not set allowDown.
        HashMap<String, Object> params = new HashMap<>();
        params.put("cover", cover);
        params.put("intro", intro);
        params.put("finish", isFinish);
        return NovelApi2.getInstance().updateNovel(id, params)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 解析申请记录
     */
    public static ApiResult parseApplyStatus(ApiResult result) throws Exception {
        // The payload must already be a JSONObject. It is replaced by its "applyStatus" string,
        // which is "" when the key is absent. Failures are returned with their data untouched.
        if (result.isSuccess() && null != result.getData()) {
            JSONObject object = (JSONObject) result.getData();
            if (null != object) {
                String status = object.optString("applyStatus");
                String data = object.optString("applyDate");
                result.setData(status);
            }
        }
        return result;
    }

    public boolean isFlagSet() {
        return novelFlag;
    }

    public void loadNovelFlag(long novelId) {
        // Reads only the locally cached novel, so no request is made. When nothing is cached,
        // novelFlag keeps its previous value.
        NovelInfo novelInfo = getNovel(novelId);
        if (null != novelInfo) {
            novelFlag = novelInfo.getIsSensitive();
        }
    }

    public void saveNovel(NovelInfo novel) {
        NovelRepository.getInstance().saveNovel(novel);
    }

    private void saveMyNovel(NovelInfo myNovel) {
        NovelRepository.getInstance().saveNovel(myNovel);
    }

    /**
     * 构建分卷、章节与添加章节列表项
     */
    private boolean buildVolumeItems(long novelId) {
        // Walks the cached volumes and, for each one, lines up a volume row (type 0), its stored
        // chapters and draft chapters (type 1), and an add-chapter row (type 2). It returns true
        // when at least one volume is cached and false otherwise.
        List<NovelVolume> volumes = NovelRepository.getInstance().findVolumes(novelId);
        if (volumes != null && volumes.size() != 0) {
            List<MyNovelNoApplyedItemViewModel> items = new ArrayList<>();
            for (int i = 0; i < volumes.size(); i++) {
                NovelVolume volume = volumes.get(i);
                if (volume != null) {
                    items.add(new MyNovelNoApplyedItemViewModel(volume, 0));
                    List<ChapterDetail> chapters = NovelRepository.getInstance().findChaptersByVolume(novelId, volume.getVolumeId());
                    if (chapters != null && chapters.size() > 0) {
                        for (int j = 0; j < chapters.size(); j++) {
                            ChapterDetail chapter = chapters.get(j);
                            if (chapter != null) {
                                items.add(new MyNovelNoApplyedItemViewModel(chapter, 1));
                            }
                        }
                    }
                    List<MyDraftChapter> draftChapters = NovelRepository.getInstance().findDraftChapters(novelId, volume.getVolumeId());
                    if (draftChapters != null && !draftChapters.isEmpty()) {
                        for (int j = 0; j < draftChapters.size(); j++) {
                            MyDraftChapter draftChapter = draftChapters.get(j);
                            if (draftChapter != null) {
                                items.add(new MyNovelNoApplyedItemViewModel(draftChapter, 1));
                            }
                        }
                    }
                    items.add(new MyNovelNoApplyedItemViewModel(volume, StringUtils.getString(com.calvitra.base.R.string.add_chapter), 2));
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 解析小说id
     */
    public static ApiResult parseNovelId(ApiResult result) throws Exception {
        // On success with data, the payload is cast to JSONObject and replaced by
        // optLong("novelId"), which is 0 when absent. Success with null data stays null. A failed
        // result is returned untouched.
        if (result.isSuccess()) {
            if (null != result.getData()) {
                JSONObject obj = (JSONObject) result.getData();
                if (null != obj) {
                    long novelId = obj.optLong("novelId");
                    result.setData(novelId);
                }
            } else {
                result.setData(null);
            }
        }
        return result;
    }

    /**
     * 解析申请被拒
     */
    public static ApiResult parseRejectReason(ApiResult result) throws Exception {
        // Keeps only "rejectReason" ("" when absent) as the payload. The payload must be a
        // JSONObject.
        if (result.isSuccess() && null != result.getData()) {
            JSONObject object = (JSONObject) result.getData();
            if (null != object) {
                String reason = object.optString("rejectReason");
                String status = object.optString("applyStatus");
                String data = object.optString("applyDate");
                result.setData(reason);
            }
        }
        return result;
    }

    public Observable<ApiResult> updateCharacterInfo(String id, String gender, String charType, String charName, String avatar) {
        // Every field is sent as a string, charType included. parseCharId turns the response into
        // the character's id.
        HashMap<String, String> params = new HashMap<>();
        params.put("gender", gender);
        params.put("charType", charType);
        params.put("charName", charName);
        params.put("avatar", avatar);
        return NovelApi2.getInstance().updateCharacterInfo(id, params)
                .map(BrabeRioModel::parseCharId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 解析封面
     */
    public static ApiResult parseCover(ApiResult result) throws Exception {
        // On success, a JSONObject payload is replaced by its "cover" string. A null payload stays
        // null, and failures are untouched.
        if (result.isSuccess()) {
            JSONObject object = (JSONObject) result.getData();
            if (null != object) {
                String cover = object.optString("cover");
                result.setData(cover);
            }
        }
        return result;
    }

    public Observable<ApiResult> deleteCharacterGroup(long groupId) {
        return NovelApi2.getInstance().deleteCharacterGroup(groupId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> deleteCharacter(String id) {
        return NovelApi2.getInstance().deleteCharacter(id).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> deleteVolume(long id) {
        // Goes through NovelRepository instead of NovelApi2, unlike the other delete calls here.
        return NovelRepository.getInstance().deleteVolume(id).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> deleteNovel(long novelId) {
        return NovelApi2.getInstance().deleteNovel(novelId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public boolean isDetailSorted(long novelId) {
        // Defaults to true until a value is stored. The key is per novel and per account, built by
        // buildDetailSortKey.
        return AppSettingManager.getInstance().getBoolean(buildDetailSortKey(novelId), true);
    }

    public void setDraftsChecked(long novelId, boolean b) {
        // Writes the same key that isDetailSorted reads, so this is how that flag is changed.
        AppSettingManager.getInstance().putBoolean(buildDetailSortKey(novelId), b);
    }

    /**
     * Produces one wrapper per tab. Tab 0 is the "全部" entry (type 0) counting all characters, and
     * its default flag is read from the group key with id -1. Later tabs use their
     * CharacterGroupBean.ItemsBean tag (type 1). A tab without such a tag still adds a wrapper,
     * just with no fields set.
     */
    public List<ManageWrapperBean> buildManageList(long novelId, ArrayList<BrabeRioManageViewModel> allCharacters, TabLayout tabLayout) {
        List<ManageWrapperBean> data = new ArrayList<>();
        int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            ManageWrapperBean wrapper = new ManageWrapperBean();
            if (i == 0) {
                wrapper.type = 0;
                wrapper.totalCount = allCharacters.size();
                wrapper.title = "全部";
                wrapper.isDefault = isGroupDefault(novelId, -1L);
            } else {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (null != tab) {
                    Object tag = tab.getTag();
                    if (null != tag && tag instanceof CharacterGroupBean.ItemsBean) {
                        CharacterGroupBean.ItemsBean groupBean = (CharacterGroupBean.ItemsBean) tag;
                        wrapper.type = 1;
                        wrapper.totalCount = groupBean.getLinkCount();
                        wrapper.groupID = groupBean.getGroupID();
                        wrapper.order = groupBean.getOrder();
                        wrapper.title = groupBean.getTitle();
                        wrapper.isDefault = groupBean.isIsDefault();
                        if (groupBean.isIsDefault()) {
                            // For a group the server marks default, the stored flag for that group
                            // id is cleared. The "全部" wrapper's flag is then read again from
                            // preferences, which is possible because data already holds it at
                            // index 0.
                            setGroupChecked(novelId, groupBean.getGroupID(), false);
                            ManageWrapperBean wrapperBean = data.get(0);
                            wrapperBean.isDefault = isGroupDefault(novelId, -1L);
                        }
                    }
                }
            }
            data.add(wrapper);
        }
        return data;
    }

    public void setGroupChecked(long novelId, long groupId, boolean checked) {
        AppSettingManager.getInstance().putBoolean(buildGroupKey(novelId, groupId), checked);
    }

    public boolean isSortReversed() {
        // Defaults to false, so by default the parsers reverse the comparator order. The key has
        // no novel id, so one setting covers every novel of the account.
        return AppSettingManager.getInstance().getBoolean(getSortKey(), false);
    }

    public void setSortReversed(boolean b) {
        AppSettingManager.getInstance().putBoolean(getSortKey(), b);
    }

    public String getSortKey() {
        long accountId = AccountManager.getInstance().getAccountId();
        // For example, account 123 gives "chat_novel_sort_key_123".
        return "chat_novel_sort_key_" + accountId;
    }

    public boolean isGroupDefault(long novelId, long groupId) {
        return AppSettingManager.getInstance().getBoolean(buildGroupKey(novelId, groupId), false);
    }

    public String buildGroupKey(long novelId, long groupId) {
        long accountId = AccountManager.getInstance().getAccountId();
        // For example, novel 8, group -1 and account 123 give "chat_novel_group_default_8_-1_123".
        return "chat_novel_group_default_" + novelId + "_" + groupId + "_" + accountId;
    }

    public String buildDetailSortKey(long novelId) {
        // For example, novel 8 and account 123 give "chat_novel_detail_sort_key_8_123".
        long accountId = AccountManager.getInstance().getAccountId();
        return "chat_novel_detail_sort_key_" + novelId + "_" + accountId;
    }

    /**
     * 拉取小说草稿详情
     */
    public Observable<ApiResult> fetchDraftDetail(long novelId, long draftId) {
        // On success the JSONObject becomes a ChapterDraft of category 1, the same category the
        // local draft queries filter on. Both branches emit just the one result, so the flatMap
        // behaves like a map.
        return NovelRepository.getInstance().fetchChatLines(novelId, draftId)
                .flatMap(new Function<ApiResult, Observable<ApiResult>>() {
                    @Override
                    public Observable<ApiResult> apply(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            JSONObject objects = (JSONObject) apiResult.getData();
                            apiResult.setData(ChapterDraft.fromJson(objects, 1));
                            return Observable.just(apiResult);
                        }
                        return Observable.just(apiResult);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Adds the id when absent and removes it when present; a null set is ignored. Because the set
     * keeps insertion order, re-adding moves an id to the end: {3, 5} toggled on 3 gives {5}, and
     * toggling 3 again gives {5, 3}.
     */
    public void toggleCharacter(int charId, LinkedHashSet<Integer> idSet) {
        if (null != idSet) {
            if (!idSet.contains(charId)) {
                idSet.add(charId);
            } else {
                idSet.remove(charId);
            }
        }
    }

    public ChapterDraft findLocalDraft(String draftId) {
        // An empty or null id returns null without a repository query.
        if (!TextUtils.isEmpty(draftId)) {
            return NovelRepository.getInstance().findNovelDraftById(draftId);
        }
        return null;
    }

    public void deleteDraftCache(String draftCacheId) {
        // An empty id is ignored. Otherwise the record is removed by its cache id.
        if (!TextUtils.isEmpty(draftCacheId)) {
            NovelRepository.getInstance().deleteNovelDraftById(draftCacheId);
        }
    }

    /**
     * 删除本地草稿及其缓存
     */
    public void deleteDraft(String draftId) {
        // With a local record, both its cache id (or the given id when the cache id is empty) and
        // its draft id as text are deleted. For example, a record with cache id "c1" and draft id
        // 12 removes "c1" and "12". Without a record, only the given id is deleted.
        ChapterDraft draft = findLocalDraft(draftId);
        if (draft != null) {
            String cacheId = draft.getCacheId();
            if (!TextUtils.isEmpty(cacheId)) {
                NovelRepository.getInstance().deleteNovelDraftById(cacheId);
                NovelRepository.getInstance().deleteNovelDraftById(String.valueOf(draft.getDraftId()));
            } else {
                NovelRepository.getInstance().deleteNovelDraftById(draftId);
                NovelRepository.getInstance().deleteNovelDraftById(String.valueOf(draft.getDraftId()));
            }
        } else {
            NovelRepository.getInstance().deleteNovelDraftById(draftId);
        }
    }

    /**
     * 有本地缓存的草稿标记为未同步
     */
    public void refreshDraftStates(long novelId, ObservableList<BaseViewModel> items) {
        // A draft row is marked unsynced (sycState 0) and gets a cache id only when a pending
        // local draft's cacheId equals the row's id as text. That match holds for records that
        // saveDraftLocal or saveDraftContent created from a server id.
        for (BaseViewModel model : items) {
            if (model instanceof ChatLinesDraftViewModel) {
                ChatLinesDraftViewModel draftViewModel = (ChatLinesDraftViewModel) model;
                ChatLinesDraftViewModel cached = findDraftByCacheId(novelId, String.valueOf(draftViewModel.id));
                if (cached != null) {
                    draftViewModel.sycState = 0;
                    draftViewModel.draftsCacheId = cached.draftsCacheId;
                }
            }
        }
    }

    private LinkedList<CreateBrabeRioMainViewModel> flattenBranches(List<CreateBrabeRioMainViewModel> transformList) {
        // Reset here so every pass numbers its output from 0.
        lineCount = 0;
        LinkedList<CreateBrabeRioMainViewModel> transformResult = new LinkedList<>();
        if (transformList != null && transformList.size() > 0) {
            for (int i = 0; i < transformList.size(); i++) {
                CreateBrabeRioMainViewModel brabeRioBaseViewModel = transformList.get(i);
                if (brabeRioBaseViewModel != null) {
                    if (brabeRioBaseViewModel.isBranchGroup) {
                        if (brabeRioBaseViewModel.getBranches() != null && brabeRioBaseViewModel.getBranches().size() > 0) {
                            if (i != 0) {
                                //不为0，则参考前一句
                                addBranchGroup(transformResult, brabeRioBaseViewModel, transformList.get(i - 1), transformList);
                            } else {
                                //为0，则没有前一句
                                addBranchGroup(transformResult, brabeRioBaseViewModel, null, transformList);
                            }
                        }
                    } else {
                        brabeRioBaseViewModel.lineNum = lineCount;
                        lineCount++;
                        transformResult.add(brabeRioBaseViewModel);
                    }
                }
            }
        }
        return transformResult;
    }

    /**
     * Emits a new header line, then every branch's lines in turn, each taking the next lineCount.
     * Each branch is registered on the header through addChoose with a running index, and its
     * nextId is set to the matching target's lineNum, or -1 when there is none.
     */
    private void addBranchGroup(LinkedList<CreateBrabeRioMainViewModel> transformResult, CreateBrabeRioMainViewModel groupModel, CreateBrabeRioMainViewModel preModel, List<CreateBrabeRioMainViewModel> transformList) {
        if (groupModel.isEmptyBranchGroup()) {
            return;
        }
        HashMap<String, BranchesContent> branches = groupModel.getBranches();
        CreateBrabeRioMainViewModel branchModel = new CreateBrabeRioMainViewModel();
        branchModel.lineNum = lineCount;
        branchModel.isBranchGroup = true;
        if (!TextUtils.isEmpty(groupModel.groupID)) {
            branchModel.groupID = groupModel.groupID;
        } else {
            // A group without an id gets a fresh random UUID on every pass, so its groupID differs
            // between uploads.
            branchModel.groupID = UUID.randomUUID().toString();
        }
        // The header copies the speaker and text of the previous line only when that line is a
        // plain line with content. That previous line has also already been emitted as its own
        // row.
        if (preModel != null && !preModel.isBranchGroup) {
            if (!TextUtils.isEmpty(preModel.content)) {
                branchModel.charId = preModel.charId;
                branchModel.charName = preModel.charName;
                branchModel.content = preModel.content;
                branchModel.avatar = preModel.avatar;
            }
        }
        lineCount++;
        transformResult.add(branchModel);
        int index = 0;
        for (Map.Entry<String, BranchesContent> entry : branches.entrySet()) {
            String groupName = entry.getKey();
            BranchesContent branchesContent = entry.getValue();
            CreateBrabeRioMainViewModel targetModel = findBranchTarget(transformList, branchesContent);
            // The target's lineNum is read as it stands at this point in the pass, so it holds a
            // number from this pass only if that line has already been numbered.
            branchesContent.setNextId(targetModel != null ? targetModel.lineNum : -1);
            branchModel.addChoose(groupName, branchesContent, index);
            index++;
            for (CreateBrabeRioMainViewModel brabeRioMainViewModel : branchesContent.getContent()) {
                brabeRioMainViewModel.lineNum = lineCount;
                brabeRioMainViewModel.groupName = groupName;
                brabeRioMainViewModel.groupID = branchModel.groupID;
                lineCount++;
                transformResult.add(brabeRioMainViewModel);
            }
        }
    }

    /**
     * Returns the first line whose unique id equals the branch's target id under Objects.equals,
     * so two nulls also count as a match. It returns null when nothing matches.
     */
    private CreateBrabeRioMainViewModel findBranchTarget(List<CreateBrabeRioMainViewModel> list, BranchesContent branchesContent) {
        for (int i = 0; i < list.size(); i++) {
            CreateBrabeRioMainViewModel brabeRioMainViewModel = list.get(i);
            String next = branchesContent.getSpecialStorylineUniqueId();
            if (Objects.equals(brabeRioMainViewModel.getBrabeRioLineUniqueId(), next)) {
                return brabeRioMainViewModel;
            }
        }
        return null;
    }

    /**
     * Returns true as soon as a line flagged as a branch group has null or empty branches. Lines
     * with at least one branch are skipped whatever their flag.
     */
    private boolean hasEmptyBranchGroup(List<CreateBrabeRioMainViewModel> transformList) {
        if (transformList != null && transformList.size() > 0) {
            for (CreateBrabeRioMainViewModel brabeRioBaseViewModel : transformList) {
                if (brabeRioBaseViewModel.getBranches() != null && brabeRioBaseViewModel.getBranches().size() != 0) {
                    continue;
                }
                if (brabeRioBaseViewModel.isBranchGroup) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Takes the adapter's draft rows with sycState 1, orders them with SortChatLinesDraft, and
     * calls fetchDraftInfo for each, one after another. The results are gathered into a single
     * list in that order.
     */
    public Single<List<ApiResult>> syncSortedDrafts(BrabeRioInformAdapter adapter) {
        ArrayList publishServices = new ArrayList<>();
        ArrayList<ChatLinesDraftViewModel> modelList = new ArrayList<>();
        for (BaseViewModel model : adapter.getItems()) {
            if (model instanceof ChatLinesDraftViewModel) {
                ChatLinesDraftViewModel draft = (ChatLinesDraftViewModel) model;
                if (1 == draft.sycState) {
                    modelList.add(draft);
                }
            }
        }

        Collections.sort(modelList, new SortChatLinesDraft());
        for (ChatLinesDraftViewModel item : modelList) {
            publishServices.add(fetchDraftInfo(item.id));
        }
        return Observable.concat(publishServices).toList();
    }

    public Single<List<ApiResult>> uploadSortedDrafts(ArrayList<ChatLinesDraftViewModel> data) {
        ArrayList publishServices = new ArrayList<>();
        // Sorts a copy, so the caller's list keeps its order. As in syncSortedDrafts, each id is
        // then passed to fetchDraftInfo in sequence.
        ArrayList<ChatLinesDraftViewModel> sorted = new ArrayList<>(data);
        Collections.sort(sorted, new SortChatLinesDraft());
        for (ChatLinesDraftViewModel item : sorted) {
            publishServices.add(fetchDraftInfo(item.id));
        }
        return Observable.concat(publishServices).toList();
    }
}
