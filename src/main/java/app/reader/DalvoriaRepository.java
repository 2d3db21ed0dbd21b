/*
 * Wraps calls to DalvoriaApi as RxJava Observables of ApiResult, and maps org.json objects into
 * DalvoriaItem and DalvoriaReply models. The single instance from getInstance() also carries a
 * post, a text and a copied DalvoriaItem between its callers. Each request method builds a service
 * with createService, passes the Retrofit Response through ApiHelper.mapResponse (mapEmptyResponse
 * for the count call) with a new PushLogForwarder, and subscribes on the IO scheduler. The parse
 * methods make no requests and map fields one by one, falling back to the org.json opt defaults
 * when a key is missing. The shared fields are written and read through plain setters and getters;
 * apart from getInstance, only incrementFavNum synchronizes.
 */
package app.reader;

import com.sf.api.DalvoriaApi;
import com.sf.bean.DalvoriaExpand;
import com.sf.bean.UserWidget;

import app.model.DalvoriaItem;
import app.model.DalvoriaReply;
import app.model.UserProfile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.model2.PostReference;


import org.json.JSONArray;
import org.json.JSONObject;



import app.net.ApiResult;
import app.net.ApiHelper;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Process-wide singleton. It wraps DalvoriaApi calls and also holds the post, text and dalvoria
 * shared by every caller of getInstance().
 */
public class DalvoriaRepository extends BaseApiService{
    /**
     * Created on the first getInstance() call and then kept in this static field for every later
     * caller.
     */
    private static DalvoriaRepository instance;

    /**
     * These three fields are shared by all callers with no locking, so whichever setter call runs
     * last decides what every reader sees.
     */
    private PostReference dynamicsPost;
    private String content;
    /**
     * Holds the copy made by setDalvoria, so incrementFavNum changes this copy and never the
     * object the caller passed in.
     */
    private DalvoriaItem dalvoria;

    /**
     * Private, so code outside this class can only get the object through getInstance().
     */
    private DalvoriaRepository() {}

    /**
     * synchronized makes the null check and the creation one step, so two threads arriving
     * together on first use cannot create two instances.
     */
    public static synchronized DalvoriaRepository getInstance() {
        if (instance == null) {
            instance = new DalvoriaRepository();
        }
        return instance;
    }

    /**
     * Builds one DalvoriaReply per JSON object, in array order. A null array gives an empty list,
     * and entries that are not objects are skipped. Missing keys take the opt defaults (0, false,
     * empty string) and do not throw.
     */
    public List<DalvoriaReply> parseReplyList(JSONArray arr) {
        List<DalvoriaReply> replies = new ArrayList<>();

        if(arr != null){
            for (int ti = 0; ti < arr.length(); ti++) {
                JSONObject topend = arr.optJSONObject(ti);
                if(topend == null)
                    continue;
                DalvoriaReply reply = new DalvoriaReply();

                long replyId = topend.optLong("replyId");
                String content = topend.optString("content");
                String replyDate = topend.optString("replyDate");

                reply.setReplyId(replyId);
                reply.setContent(content);
                reply.setReplyDate(replyDate);

                // Without a replyUser object the reply gets no user at all. Unlike parseDalvoria,
                // this method reads isAuthor and skips widgets.
                JSONObject userObj = topend.optJSONObject("replyUser");
                if(userObj != null){
                    UserProfile user = new UserProfile();

                    long accountId = userObj.optLong("accountId");
                    boolean isAuthor = userObj.optBoolean("isAuthor");
                    String nickName = userObj.optString("nickName");
                    String userName = userObj.optString("userName");

                    // avatar, vipLevel and roleName are set only when the user has an expand
                    // object; otherwise these profile fields stay as UserProfile left them.
                    JSONObject expand = userObj.optJSONObject("expand");
                    if(expand != null){
                        String avatar = expand.optString("avatar");
                        int vipLevel = expand.optInt("vipLevel");
                        String roleName = expand.optString("roleName");

                        user.setAvatar(avatar);
                        user.setVipLevel(vipLevel);
                        user.setRoleName(roleName);
                    }


                    user.setAccountId(accountId);
                    user.setAuthor(isAuthor);
                    user.setNickName(nickName);
                    user.setUserName(userName);

                    reply.setDalvoriaUser(user);
                }

                replies.add(reply);
            }
        }

        return replies;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setDynamicsPost(PostReference dynamicsPost) {
        this.dynamicsPost = dynamicsPost;
    }


    /**
     * Stores the result of DalvoriaItem.copy rather than the caller's object. Passing null clears
     * the stored dalvoria.
     */
    public void setDalvoria(DalvoriaItem mDalvoria) {
        if(mDalvoria!= null){
            this.dalvoria = DalvoriaItem.copy(mDalvoria);
        }else {
            this.dalvoria = mDalvoria;
        }

    }


    /**
     * Forwards every argument to tsukkomisAll in the same order. subscribeOn puts the
     * subscription, and so the request, on Schedulers.io(), so results arrive off the main thread
     * unless the caller adds observeOn.
     */
    public Observable<ApiResult> getAllTsukkomis(long type, long chapId, long accountId,
                                                  int page, int size, String expand) {
        Observable<Response<String>> retrofitObservable = createService(DalvoriaApi.class)
                .tsukkomisAll(type,chapId,accountId,page,size,expand);
        return ApiHelper.mapResponse(new PushLogForwarder(), retrofitObservable)
                .subscribeOn(Schedulers.io());

    }

    /**
     * Follows the same pattern as getAllTsukkomis, but fetches one item by selectedTskId.
     */
    public Observable<ApiResult> getDalvoriaDetail(long type, long selectedTskId,String expand) {
        Observable<Response<String>> retrofitObservable = createService(DalvoriaApi.class)
                .tsukkomisDetail(type, selectedTskId,expand);
        return ApiHelper.mapResponse(new PushLogForwarder(), retrofitObservable)
                .subscribeOn(Schedulers.io());

    }

    /**
     * Locks on this so concurrent increments cannot lose a count. It does nothing when no dalvoria
     * is stored. It changes only the locally held count and sends nothing to the server.
     */
    public void incrementFavNum() {
        synchronized (this){
            if(dalvoria != null){
                int favNum = dalvoria.getFavNum();
                dalvoria.setFavNum(favNum+1);
            }

        }
    }

    /**
     * Sends row and content as a body map. LinkedHashMap keeps insertion order, so row comes
     * first. entityType and chapId are separate arguments to the API method.
     */
    public Observable<ApiResult> addDalvoriaByChap(long entityType, long chapId, int row, String content){
        DalvoriaApi dalvoriaApi = createService(DalvoriaApi.class);
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put("row", row);
        paramsMap.put("content", content);

        Observable<Response<String>> retrofitObservable = dalvoriaApi.addDalvoriaByChap(entityType,chapId,paramsMap);

        return ApiHelper.mapResponse(new PushLogForwarder(), retrofitObservable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 点赞
     */
    public Observable<ApiResult> addDalvoriaFav2(long entityType, long dalvoriaId) {
        // Only sends the request; the favNum held locally changes only through a separate
        // incrementFavNum call.
        Observable<Response<String>> retrofitObservable = createService(DalvoriaApi.class)
                .addDalvoriaFav(entityType,dalvoriaId);
        return ApiHelper.mapResponse(new PushLogForwarder(), retrofitObservable)
                .subscribeOn(Schedulers.io());

    }

    /**
     * The reply text goes under the key content, and replyId goes under repliedReplyID. entityType
     * and dalvoriaId are passed as separate arguments.
     */
    public Observable<ApiResult> addDalvoriaReply(long entityType, long dalvoriaId, long replyId, String replyContent) {
        DalvoriaApi dalvoriaApi = createService(DalvoriaApi.class);
        LinkedHashMap<String,Object> params = new LinkedHashMap<>();
        params.put("content",replyContent);
        params.put("repliedReplyID",replyId);
        Observable<Response<String>> retrofitObservable = dalvoriaApi.addDalvoriaReply(entityType,dalvoriaId,params);
        return ApiHelper.mapResponse(new PushLogForwarder(), retrofitObservable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Takes no arguments; none of this class's stored state is sent with the request.
     */
    public Observable<ApiResult> getCommonlyUseBrabeRio() {
        Observable<Response<String>> retrofitObservable = createService(DalvoriaApi.class)
                .brabeRioCommonlyUse();
        return ApiHelper.mapResponse(new PushLogForwarder(), retrofitObservable)
                .subscribeOn(Schedulers.io());

    }

    /**
     * 删除吐槽
     */
    public Observable<ApiResult> deleteTsukkomis2(long type, long selectedId) {
        // Leaves the stored dalvoria, content and post untouched, even when the deleted item is
        // the one held here.
        Observable<Response<String>> retrofitObservable = createService(DalvoriaApi.class)
                .deleteTsukkomis(type,selectedId);
        return ApiHelper.mapResponse(new PushLogForwarder(), retrofitObservable)
                .subscribeOn(Schedulers.io());
    }

    public String getContent() {
        return content;
    }

    public PostReference getDynamicsPost() {
        return dynamicsPost;
    }

    /**
     * Returns the stored copy itself, so any change made through it is seen by every caller of
     * getInstance().
     */
    public DalvoriaItem getDalvoria() {
        return dalvoria;
    }

    /**
     * The argument order differs from the API call: expand is last here but third in
     * getDalvoriaListByChap. Keep both lists in step when adding parameters.
     */
    public Observable<ApiResult> getDalvoriaListByChap2(long type, long chapId, String sortByWhat, int page, int size, int row, String expand) {
        Observable<Response<String>> retrofitObservable = createService(DalvoriaApi.class)
                .getDalvoriaListByChap(type,chapId,expand,sortByWhat,page,size,row);
        return ApiHelper.mapResponse(new PushLogForwarder(), retrofitObservable)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> getDalvoriaListCountByChap2(long type, long chapId) {

        // This endpoint yields Response<Void>, so it goes through mapEmptyResponse instead of
        // mapResponse.
        Observable<Response<Void>> retrofitObservable = createService(DalvoriaApi.class)
                .getDalvoriaListCountByChap(type,chapId);
        return ApiHelper.mapEmptyResponse(new PushLogForwarder(), retrofitObservable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * page and size are forwarded unchanged; this method checks no bounds on them.
     */
    public Observable<ApiResult> getDalvoriaReplyList2(long type, long selectedId, int page, int size, String expand) {
        Observable<Response<String>> retrofitObservable = createService(DalvoriaApi.class)
                .getDalvoriaReplyList(type,selectedId,page,size,expand);
        return ApiHelper.mapResponse(new PushLogForwarder(), retrofitObservable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Maps one dalvoria object. topend must not be null, because its opt methods are called on it
     * directly. Numeric fields fall back to 0 when a key is missing or not numeric.
     */
    public DalvoriaItem parseDalvoria(JSONObject topend) {
        DalvoriaItem item = new DalvoriaItem();

        long dalvoriaId = topend.optLong("dalvoriaId");
        String content = topend.optString("content");
        int favNum = topend.optInt("favNum");
        String postDate = topend.optString("postDate");
        int replyNum = topend.optInt("replyNum");
        int row = topend.optInt("row");

        item.setDalvoriaId(dalvoriaId);
        item.setContent(content);
        item.setFavNum(favNum);
        item.setPostDate(postDate);
        item.setReplyNum(replyNum);
        item.setRow(row);

        // Without postUser the item has no user set.
        JSONObject userObj = topend.optJSONObject("postUser");
        if(userObj != null){
            UserProfile user = new UserProfile();

            long accountId = userObj.optLong("accountId");
            String nickName = userObj.optString("nickName");
            String userName = userObj.optString("userName");

            JSONObject expand = userObj.optJSONObject("expand");
            if(expand != null){
                String avatar = expand.optString("avatar");
                int vipLevel = expand.optInt("vipLevel");
                String roleName = expand.optString("roleName");

                user.setAvatar(avatar);
                user.setVipLevel(vipLevel);
                user.setRoleName(roleName);

                // Both widget setters run whenever expand exists, so a user with expand but no
                // widgets gets null for both the frame and the badge list. Without expand, neither
                // setter is called.
                JSONObject  jsonObject3 = expand.optJSONObject("widgets");
                UserWidget usebadgeWidget = null;
                List<UserWidget> userWidgetList = null;
                if(jsonObject3 != null){
                    // avatarFrame is passed on even when it is absent, so parseUserWidget can
                    // receive null. The badge list is parsed only when badge is an array.
                    usebadgeWidget = AccountManager.parseUserWidget(jsonObject3.optJSONObject("avatarFrame"));
                    JSONArray jsonArray3 = jsonObject3.optJSONArray("badge");
                    if(jsonArray3 != null)
                        userWidgetList = AccountManager.parseUserWidgetList(jsonArray3);
                }
                user.setAvatarFrameWidget(usebadgeWidget);
                user.setBadgeWidgetList(userWidgetList);

            }


            user.setAccountId(accountId);
            user.setNickName(nickName);
            user.setUserName(userName);

            // The item's chapter "expand" is read only inside the postUser branch. An item without
            // "postUser" therefore never gets a DalvoriaExpand.
            JSONObject expandJSONObject = topend.optJSONObject("expand");
            if(expandJSONObject != null){
                DalvoriaExpand dalvoriaExpand = new DalvoriaExpand();

                dalvoriaExpand.setChapterTitle(expandJSONObject.optString("chapterTitle"));

                dalvoriaExpand.setChapterContent(expandJSONObject.optString("chapterContent"));

                item.setExpand(dalvoriaExpand);
            }

            item.setDalvoriaUser(user);
        }

        return item;
    }


    /**
     * Uses the same field mapping as parseDalvoria but never reads the chapter "expand". A null
     * array gives an empty list, and entries that are not objects are skipped.
     */
    public List<DalvoriaItem> parseDalvoriaList(JSONArray arr) {
        List<DalvoriaItem> tsukkomis = new ArrayList<>();

        if(arr != null){
            for (int ti = 0; ti < arr.length(); ti++) {
                JSONObject topend = arr.optJSONObject(ti);
                if(topend == null)
                    continue;
                DalvoriaItem item = new DalvoriaItem();

                long dalvoriaId = topend.optLong("dalvoriaId");
                String content = topend.optString("content");
                int favNum = topend.optInt("favNum");
                String postDate = topend.optString("postDate");
                int replyNum = topend.optInt("replyNum");
                int row = topend.optInt("row");

                item.setDalvoriaId(dalvoriaId);
                item.setContent(content);
                item.setFavNum(favNum);
                item.setPostDate(postDate);
                item.setReplyNum(replyNum);
                item.setRow(row);

                // Maps the user the same way as parseDalvoria, widgets included. An entry without
                // postUser is still added to the list, just with no user.
                JSONObject userObj = topend.optJSONObject("postUser");
                if(userObj != null){
                    UserProfile user = new UserProfile();

                    long accountId = userObj.optLong("accountId");
                    String nickName = userObj.optString("nickName");
                    String userName = userObj.optString("userName");

                    JSONObject expand = userObj.optJSONObject("expand");
                    if(expand != null){
                        String avatar = expand.optString("avatar");
                        int vipLevel = expand.optInt("vipLevel");
                        String roleName = expand.optString("roleName");

                        user.setAvatar(avatar);
                        user.setVipLevel(vipLevel);
                        user.setRoleName(roleName);

                        JSONObject  jsonObject3 = expand.optJSONObject("widgets");
                        UserWidget usebadgeWidget = null;
                        List<UserWidget> userWidgetList = null;
                        if(jsonObject3 != null){
                            usebadgeWidget = AccountManager.parseUserWidget(jsonObject3.optJSONObject("avatarFrame"));
                            JSONArray jsonArray3 = jsonObject3.optJSONArray("badge");
                            if(jsonArray3 != null)
                                userWidgetList = AccountManager.parseUserWidgetList(jsonArray3);
                        }
                        user.setAvatarFrameWidget(usebadgeWidget);
                        user.setBadgeWidgetList(userWidgetList);
                    }

                    user.setAccountId(accountId);
                    user.setNickName(nickName);
                    user.setUserName(userName);


                    item.setDalvoriaUser(user);
                }

                tsukkomis.add(item);
            }
        }

        return tsukkomis;
    }
}
