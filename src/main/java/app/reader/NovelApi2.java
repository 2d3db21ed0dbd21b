/*
 * A singleton with a private constructor that turns the chat-novel writing calls into Observables.
 * Each method builds a body map where one is needed and creates the call through api() or, for
 * volumes and novel updates, through the plain NovelApi service. It then hands the call to
 * request(), which reports through a new PushLogForwarder and subscribes on the io scheduler. No
 * method keeps state beyond the instance, and no request here waits for another.
 */
package app.reader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiHelper;
import app.net.ApiResult;
import com.sf.api.NovelApi;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * 对话小说创作相关的网络请求：角色与分组、对话内容、章节排序、分卷、联系方式、状态与比赛
 */
public class NovelApi2 extends BaseApiService {

    private static NovelApi2 instance;

    private NovelApi2() {
    }

    public static synchronized NovelApi2 getInstance() {
        if (instance == null) {
            instance = new NovelApi2();
        }
        return instance;
    }

    /**
     * Creates a new service object on each call. The full name is needed because the simple name
     * NovelApi2 refers to this class inside this file.
     */
    private static com.sf.api.NovelApi2 api() {
        return createService(com.sf.api.NovelApi2.class);
    }

    /**
     * The common tail of every method: it maps the reply to an ApiResult through
     * ApiHelper.request, and the network call runs on the io scheduler rather than on the
     * subscriber's thread.
     */
    private static Observable<ApiResult> request(Observable<Response<String>> call) {
        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 分组详情；分组 -1 为全部角色
     */
    public Observable<ApiResult> getCharacterGroup(long novelId, long groupId) {
        return request(api().getCharacterGroup(novelId, groupId));
    }

    public Observable<ApiResult> getCharacterGroupItems(long novelId, long groupId) {
        return request(api().getCharacterGroupItems(novelId, groupId));
    }

    public Observable<ApiResult> createCharacterGroup(long novelId, long groupId, String title, boolean isDefault) {
        // groupId goes in the body, while the path carries the novel.
        Map<String, Object> data = new HashMap<>();
        data.put("groupId", groupId);
        data.put("title", title);
        data.put("isDefault", isDefault);
        return request(api().createCharacterGroup(novelId, data));
    }

    /**
     * 将角色移入分组
     */
    public Observable<ApiResult> updateCharacterGroup(long groupId, List<Integer> charIds) {
        // Sends a {"charIds": [...]} body to addGroupCharacters.
        Map<String, Object> data = new HashMap<>();
        data.put("charIds", charIds);
        return request(api().addGroupCharacters(groupId, data));
    }

    /**
     * 将角色移出分组
     */
    public Observable<ApiResult> updateGroupCharacters(long groupId, List<Integer> charIds) {
        // Sends the same body shape as updateCharacterGroup, but to removeGroupCharacters.
        Map<String, Object> data = new HashMap<>();
        data.put("charIds", charIds);
        return request(api().removeGroupCharacters(groupId, data));
    }

    public Observable<ApiResult> deleteCharacterGroup(long groupId) {
        return request(api().deleteCharacterGroup(groupId));
    }

    public Observable<ApiResult> saveCharacterOrder(Map<String, Object> data) {
        return request(api().saveCharacterGroupOrders(data));
    }

    /**
     * 新建角色，成功时返回其 charId
     */
    public Observable<ApiResult> updateCharacterInfo(String novelId, Map<String, String> data) {
        // novelId and charId are strings here, unlike the long ids of the other calls.
        return request(api().addCharacter(novelId, data));
    }

    public Observable<ApiResult> updateCharacter(String charId, Map<String, Object> data) {
        return request(api().updateCharacter(charId, data));
    }

    public Observable<ApiResult> deleteCharacter(String charId) {
        return request(api().deleteCharacter(charId));
    }

    /**
     * 小说的角色与分组
     */
    public Observable<ApiResult> getNovelSummary(long novelId) {
        return request(api().getNovelSummary(novelId));
    }

    /**
     * data is passed on unchanged; its raw List values are not checked here.
     */
    public Observable<ApiResult> saveChatLines(String id, Map<String, List> data) {
        return request(api().saveChatLines(id, data));
    }

    public Observable<ApiResult> updateChatLines(String draftId, Map<String, List> data) {
        return request(api().updateChatLines(draftId, data));
    }

    public Observable<ApiResult> updateChapterOrders(String novelId, Map<String, Object> data) {
        return request(api().updateChapterOrders(novelId, data));
    }

    public Observable<ApiResult> getChapterCountInfo(long novelId) {
        return request(api().getChapterCountInfo(novelId));
    }

    public Observable<ApiResult> createVolume(long novelId, String title, boolean isDefault) {
        // Volumes are created through the NovelApi service, with novelId in the body rather than
        // the path.
        Map<String, Object> data = new HashMap<>();
        data.put("novelId", novelId);
        data.put("title", title);
        data.put("isDefault", isDefault);
        return request(createService(NovelApi.class).addNewVolumes(data));
    }

    public Observable<ApiResult> updateVolumeTitle(long volumeId, Map<String, Object> data) {
        // Also goes through NovelApi, with a body the caller builds.
        return request(createService(NovelApi.class).fixVolumes(volumeId, data));
    }

    public Observable<ApiResult> getNovelDetail(long novelId, boolean isWriter, String expand) {
        return request(api().getNovelDetail(novelId, isWriter, expand));
    }

    public Observable<ApiResult> updateNovel(long novelId, Map<String, Object> data) {
        // Calls NovelApi's updateNovelDetail directly. Unlike NovelCacheManager.updateNovel, it
        // leaves the stored novel's freshness mark in place, so a fresh cached copy can still be
        // served afterwards.
        return request(createService(NovelApi.class).updateNovelDetail(novelId, data));
    }

    public Observable<ApiResult> updateNovelContact(long novelId, String email, String imQQ, String phoneNum) {
        // All three contact fields are always sent, null ones included.
        Map<String, Object> data = new HashMap<>();
        data.put("email", email);
        data.put("imQQ", imQQ);
        data.put("phoneNum", phoneNum);
        return request(api().updateNovelContact(novelId, data));
    }

    public Observable<ApiResult> getNovelStatus(long novelId) {
        return request(api().getNovelStatus(novelId));
    }

    /**
     * 签约申请信息，withReason 时带驳回原因
     */
    public Observable<ApiResult> getNovelSettings(long novelId, boolean withReason) {
        return request(api().getApplyInfo(novelId, withReason));
    }

    public Observable<ApiResult> deleteNovel(long novelId) {
        return request(api().deleteNovel(novelId));
    }

    public Observable<ApiResult> getContests(long typeId, String type, int isOpen) {
        // isOpen is an int flag passed on as given.
        return request(api().getContests(typeId, type, isOpen));
    }

    public Observable<ApiResult> getContestTypes(long typeId, String type) {
        return request(api().getContestTypes(typeId, type));
    }
}
