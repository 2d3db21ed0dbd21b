/*
 * Sends the app's common requests through a lazily created singleton, including search, feedback,
 * reports, push settings, reading time, device registration and uploads. Each method builds its
 * payload as a map, multipart parts or a JSON body, gets a CommonApi proxy from
 * BaseApiService.createService, and turns the Observable<Response<String>> into an
 * Observable<ApiResult> with ApiHelper.wrap and a new PushLogForwarder. Some methods pin
 * subscription and observation to the io scheduler, and the rest leave threading to the caller. A
 * few methods post-process results: they cache string lists and chat novel types, save TTS
 * settings, or chain device registration to an "active" conversion report.
 */
package app.reader;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridevik.L;
import com.sf.api.CommonApi;
import com.umeng.analytics.MobclickAgent;

import app.ui.ImagePreloader;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache.CacheManager;

import app.model2.PushSettings;


import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;


import app.util3.AnalyticsUtils;
import app.util3.ChineseTextUtils;
import app.util3.DeviceIdUtils;
import app.util3.StringUtils;



import app.net.ApiHelper;
import app.net.ApiResult;

import app.base.AppConfig;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * App 的接口－主要是一些公共的接口（如各种上传）
 */
public class SupportApi extends BaseApiService {

    /**
     * Holds the single shared instance. It is created on the first getInstance call and is not
     * reset anywhere in this class.
     */
    private static SupportApi instance;

    /**
     * Used as a map step in getZips2. On a successful result it reads the "androidtts" object from
     * the data and stores its "file" and "updateDate" strings in AppSettingManager under
     * "ttsFileUrl" and "ttsUpdateDate". The same result object is always returned, so the stream
     * continues unchanged whether or not anything was saved.
     */
    public static ApiResult saveTtsConfig(ApiResult apiResult) throws Exception
    {
        if(apiResult.isSuccess())
        {
            // Errors raised while reading the data are printed and swallowed, so this step does
            // not fail the stream on malformed data.
            try
            {
                // If the data is not a JSONObject the cast throws, the catch below prints it, and
                // no setting is written.
                JSONObject jsonObject=(JSONObject)apiResult.getData();
                JSONObject androidTTSNode=jsonObject.optJSONObject("androidtts");
                if(androidTTSNode!=null)
                {
                    // optString yields an empty string for a missing key, so an entry without
                    // "file" still overwrites the stored URL with "".
                    String ttsFileUrl=androidTTSNode.optString("file");
                    String ttsUpdateDate=androidTTSNode.optString("updateDate");
                    AppSettingManager.getInstance().putString("ttsFileUrl",ttsFileUrl);
                    AppSettingManager.getInstance().putString("ttsUpdateDate",ttsUpdateDate);
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return  apiResult;
    }

    /**
     * Reached from the flatMap in postDeviceInfos. It returns the "active" conversion request for
     * the same oaID, so the registration result only serves as the trigger for it.
     */
    private ObservableSource<ApiResult> reportActive(final String oaID, ApiResult apiResult)throws  Exception
    {
        return postDeviceConversions(oaID,"active");
    }

    /**
     * Same request as reportActive, but reached from postDeviceInfosWithPush.
     */
    private ObservableSource<ApiResult> reportActiveAfterInfos(final String oaID, ApiResult apiResult)throws  Exception
    {
        return postDeviceConversions(oaID,"active");
    }

    /**
     * Lazily creates the singleton. It is synchronized so that concurrent first calls cannot build
     * two instances.
     */
    public synchronized  static SupportApi getInstance()
    {
        if(instance==null)
        {
            instance=new SupportApi();
        }
        return instance;
    }

    /**
     * Builds a multipart form part holding the whole file with media type multipart/form-data. The
     * file name is URL-encoded as UTF-8, so "my pic.png" is sent as "my+pic.png".
     */
    @NonNull
    private MultipartBody.Part buildFormPart(String field,File file) throws UnsupportedEncodingException {
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(field,
                URLEncoder.encode(file.getName(), "UTF-8"), requestBody);
    }


    /**
     * Reports the device's preferred ABI. On API 21 and above that is the first entry of
     * SUPPORTED_ABIS; below that it is the older single CPU_ABI field.
     */
    private static String getAbi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Build.SUPPORTED_ABIS[0];
        } else {
            return Build.CPU_ABI;
        }
    }

    //获取对话小说类型
    public Observable<HashMap<String,String>> getBrabeRioTypes()
    {
        // Cache hit path: a stored JSON array of type names is parsed directly and no request is
        // made.
        String json= CacheManager.getCommonCache().getString("res.json.string.chatnoveltypes");
        if(!TextUtils.isEmpty(json))
        {
            // Each key is what getNameAfter returns for the name and "_", and each value is the
            // full name. When several names share a key, only the last one is kept.
            HashMap<String,String> brabeRioTypeMap=new HashMap<String,String>();
            try {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String typeName=jsonArray.optString(i);
                    brabeRioTypeMap.put(ChineseTextUtils.getNameAfter(typeName,"_"),typeName);
                }
            }catch(Exception e)
            {
                // A malformed cached string is only logged. Whatever entries were parsed before
                // the failure are still emitted, which may be an empty map.
                L.e(e);
            }
            return Observable.just(brabeRioTypeMap);

        }else {
            // Cache miss path: requests the "chatnoveltypes" resource and builds the same map from
            // its "novelTypes" array, on the io scheduler.
            Observable<Response<String>> observable = BaseApiService.createService(CommonApi.class).getImages("chatnoveltypes");
            return ApiHelper.wrap(new PushLogForwarder(), observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new Function<ApiResult, HashMap<String,String>>() {
                @Override
                public HashMap<String,String> apply(ApiResult apiResult) throws Exception {
                    HashMap<String,String> brabeRioTypeMap=new HashMap<String,String>();
                    // A failed result, missing data or a missing "novelTypes" array yields an
                    // empty map and leaves the cache untouched.
                    if (apiResult.isSuccess()) {
                        JSONObject listnode = (JSONObject) apiResult.getData();
                        if (listnode != null) {
                            JSONArray jsonArray = listnode.optJSONArray("novelTypes");
                            if(jsonArray!=null) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String typeName=jsonArray.optString(i);
                                    brabeRioTypeMap.put(ChineseTextUtils.getNameAfter(typeName,"_"),typeName);
                                }
                                // Stores the array itself, which is the shape the cache hit path
                                // parses. The lifetime is 60*60*24*30 = 2,592,000, the number of
                                // seconds in thirty days.
                                CacheManager.getCommonCache().putStringWithExpiry("res.json.string.chatnoveltypes", jsonArray.toString(), 60 * 60 * 24 * 30);
                            }
                        }
                    }
                    return brabeRioTypeMap;
                }
            });
        }
    }

    //获取推送信息
    public Observable<ApiResult> getPushSetting2(String deviceID)
    {
        // The package argument is a fixed string, so only deviceID varies between calls. No
        // scheduler is set here.
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getPushSetting("com.calvitra",deviceID);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    //获取内容举报选项
    public Observable<ApiResult> getReportOptions2()
    {
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getReportOptions();
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    /**
     * 获取火币奖励
     * @param deviceId
     * @param product
     */
    public Observable<ApiResult> getRewardFireMoney2(String deviceId,String product)
    {
        // Builds the address from AppConfig's getMqUrl value: a base B becomes
        // B/tools/message.ashx. That address is passed to the request along with the fixed
        // "bonuspoll" argument.
        String apiPrefix= String.format("%s/tools/message.ashx", AppConfig.getInstance().getMqUrl());
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getRewardFireMoney(apiPrefix,"bonuspoll",deviceId,product);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    //搜索小说
    public Observable<ApiResult> searchAll(String keyWord, String expand, String sort,
                                           int page, int size)
    {
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getSearchAll(keyWord,expand,sort,page,size);
        // Subscribes and observes on the io scheduler, so callers that touch views must switch
        // threads themselves.
        return ApiHelper.wrap(new PushLogForwarder(),observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    //搜索相关小说
    public Observable<ApiResult> searchReffers(String keyWord)
    {
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getSearchAllReffers(keyWord);
        return ApiHelper.wrap(new PushLogForwarder(),observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    //搜索对话小说
    public Observable<ApiResult> searchChatNovels(String keyWord, int page, int size)
    {
        // The service takes page and size before the keyword, and the expand list is fixed to
        // "typeName,latestchapter,novelExtend".
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getSearchChatNovels(page,size,keyWord,"typeName,latestchapter,novelExtend");

        return ApiHelper.wrap(new PushLogForwarder(),observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    //搜索热词
    public Observable<ApiResult> searchHotwords(String clientinfo,int page,int size)
    {
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getSearchHotwords(clientinfo,page,size);
        return ApiHelper.wrap(new PushLogForwarder(),observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    //搜索热词
    public Observable<ApiResult> searchHotwordsFiltered(String clientinfo,int page,int size,String NovelTypes)
    {
        // Same request as searchHotwords, with an extra NovelTypes filter passed through
        // unchanged.
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getSearchHotwords(clientinfo,page,size,NovelTypes);
        return ApiHelper.wrap(new PushLogForwarder(),observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    //获取静态资源
    public Observable<ApiResult> getStaticResource2(String op)
    {
        // op selects the resource. The response is returned as is, without the parsing or caching
        // done by the string-list methods below.
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getStaticResource(op);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    //获取用户申诉和举报记录
    public Observable<ApiResult> getUserAppealPhoneRecord2()
    {
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getUserAppealPhoneRecord();
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    //获取资源包信息，并保存其中的 TTS 配置
    public Observable<ApiResult> getZips2(String keyWord)
    {
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getZips(keyWord);
        // Each result passes through saveTtsConfig before reaching subscribers, so TTS settings
        // are saved even when the caller ignores the data.
        return ApiHelper.wrap(new PushLogForwarder(),observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(SupportApi::saveTtsConfig);
    }

    //获取阅读时长
    public Observable<ApiResult> loadReadingTime2(int qType, String readingDate)
    {
        // qType and readingDate are passed straight through. Unlike updateReadingTime2, no default
        // is applied to an empty date here.
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).loadReadingTime(qType,readingDate);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    //通知友盟统计进程即将结束
    public void flushOnKill()
    {

        // The flush runs only when AnalyticsUtils reports analytics as enabled; otherwise the call
        // does nothing.
        if (AnalyticsUtils.isAnalyticsEnabled()) {
            MobclickAgent.onKillProcess(AppConfig.getApplication());
        }
    }

    //post 设备信息
    public Observable<ApiResult> postDeviceInfos(String deviceId,String version,long accountId,
                                                 String deviceToken,String packageName,final String oaID)
    {
        // deviceId, package, version, accountId, abi and originUa are always sent. webViewUA,
        // deviceToken and oaID are sent only when non-empty.
        Map map=new HashMap();
        map.put("deviceId",deviceId);
        map.put("package",packageName);
        map.put("version",version);
        map.put("accountId",accountId);
        map.put("abi", getAbi());
        map.put("originUa", System.getProperty("http.agent"));
        String uAgentInfo = DeviceIdUtils.getUserAgent();
        // The WebView user agent comes from DeviceIdUtils and is left out when empty.
        if (!TextUtils.isEmpty(uAgentInfo)) {
            map.put("webViewUA", uAgentInfo);
        }
        if(!TextUtils.isEmpty(deviceToken))
        {
            map.put("deviceToken",deviceToken);
        }

        if(!TextUtils.isEmpty(oaID))
        {
            map.put("oaID", oaID);
        }

        // Downstream subscribers receive only the conversion response. The device-info response is
        // consumed by flatMap and not emitted.
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).postAndroidDeviceInfos(map);
        // The function passed to flatMap maps each device-info result to the "active" conversion
        // request built by reportActive with the same oaID.
        return ApiHelper.wrap(new PushLogForwarder(),observable).flatMap(new Function<ApiResult, ObservableSource<ApiResult>>() {
            @Override
            public ObservableSource<ApiResult> apply(ApiResult apiResult) throws Exception {
                return reportActive(oaID,apiResult);
            }
        });
    }

    //post 设备信息
    public Observable<ApiResult> postDeviceInfosWithPush(String deviceId,String version,long accountId,List<Map<String,Object>> pushInfo,
                                                         String deviceToken,String packageName,final String oaID)
    {
        Map map=new HashMap();
        map.put("deviceId",deviceId);
        map.put("package",packageName);
        map.put("version",version);
        map.put("accountId",accountId);
        // Unlike postDeviceInfos, this method also sends pushInfo, as given and even when null.
        map.put("pushInfo",pushInfo);
        map.put("abi", getAbi());
        map.put("originUa", System.getProperty("http.agent"));
        String uAgentInfo = DeviceIdUtils.getUserAgent();
        if (!TextUtils.isEmpty(uAgentInfo)) {
            map.put("webViewUA", uAgentInfo);
        }
        if(!TextUtils.isEmpty(deviceToken))
        {
            map.put("deviceToken",deviceToken);
        }

        if(!TextUtils.isEmpty(oaID))
        {
            map.put("oaID", oaID);
        }
        // "thirdToken" is split at its first space into a label and a token. For example, "abc def
        // ghi" sends manufacturer "abc" and manufacturerToken "def ghi". A value with no space
        // yields one element and adds neither key.
        String appLabel = AppSettingManager.getInstance().getString("thirdToken", "");
        if (!StringUtils.isEmpty(appLabel)) {
            String[] arr = appLabel.split(" ", 2);
            if (arr != null && arr.length == 2) {
                String label = arr[0];
                String value = arr[1];
                map.put("manufacturer", label);
                map.put("manufacturerToken", value);
            }
        }

        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).postAndroidDeviceInfos(map);
        // As in postDeviceInfos, the registration result is replaced by the "active" conversion
        // request for the same oaID.
        return ApiHelper.wrap(new PushLogForwarder(),observable).flatMap(new Function<ApiResult, ObservableSource<ApiResult>>() {
            @Override
            public ObservableSource<ApiResult> apply(ApiResult apiResult) throws Exception {
                return reportActiveAfterInfos(oaID,apiResult);
            }
        });
    }

    /**
     * Shared by both registration chains and by reportAction. action is always sent; oaID and
     * webViewUA are sent only when non-empty.
     */
    public Observable<ApiResult> postDeviceConversions(String oaID, String action)
    {
        Map map=new HashMap();
        map.put("originUA", System.getProperty("http.agent"));
        String uAgentInfo = DeviceIdUtils.getUserAgent();
        if (!TextUtils.isEmpty(uAgentInfo)) {
            map.put("webViewUA", uAgentInfo);
        }
        map.put("action", action);
        if(!TextUtils.isEmpty(oaID))
        {
            map.put("oaID", oaID);
        }

        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).postAndroidDeviceInfosConversions(map);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    //post 用户选择号码
    public Observable<ApiResult> postAppealPhoneRecord2(Map<String,Object> inputmap)
    {
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).postAppealPhoneRecord(inputmap);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    //推送Crash
    public Observable<ApiResult> submitDebugLog2(String clientInfo, String crashMessage) {
        // Sends the client info and crash text as "clientInfo" and "debugInfo", with no checks on
        // either value.
        HashMap hashMap=new HashMap();
        hashMap.put("clientInfo",clientInfo);
        hashMap.put("debugInfo",crashMessage);
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).submitDebugLog(hashMap);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    //推送反馈
    public Observable<ApiResult> newFeedback(long customId, String content, List<String> images) {
        // Same request as newFeedbackWithLog with a null log file, so the "logFile" key is left
        // out.
        return newFeedbackWithLog(customId,content,images,null);
    }

    //new推送反馈
    public Observable<ApiResult> newFeedbackWithLog(long customId, String content, List<String> images,String logFile) {
        HashMap hashMap=new HashMap();
        hashMap.put("content",content);
        // clientInfo is always filled from DeviceInfoService.getDeviceInfo(false), whatever the
        // caller passes.
        hashMap.put("clientInfo", DeviceInfoService.getInstance().getDeviceInfo(false));
        // images goes into the body as given, including a null or empty list.
        hashMap.put("images",images);
        if(!TextUtils.isEmpty(logFile)) {
            hashMap.put("logFile", logFile);
        }
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).newfeedbacks(customId,hashMap);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    //推送带图片反馈
    public Observable<ApiResult> feedbackWithImages(@Nullable List<File> images) {
        // The proxy is created once and used by whichever branch runs.
        CommonApi api= BaseApiService.createService(CommonApi.class);
        // An empty form body is sent in both branches; the images travel as separate parts.
        RequestBody requestBody =RequestBody.create(MultipartBody.FORM,"");
        Observable observable;
        // A null or empty image list uses the request without parts.
        if (images == null || images.isEmpty())
        {
            observable= api.feedbackuser(requestBody);
        } else {
            List<MultipartBody.Part> imageParts = new ArrayList<>();
            for (int i = 0; i < images.size(); i++)
            {
                File file = images.get(i);
                try
                {
                    // Part names count from zero: three files become "feedback_images-0",
                    // "feedback_images-1" and "feedback_images-2". If a part cannot be built, that
                    // file is left out but the index still advances.
                    imageParts.add(buildFormPart("feedback_images-" + i,file));
                } catch (UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }
            }

            observable= api.feedbackuserByPic(requestBody,imageParts);
        }

        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    //推送图片
    public Observable<ApiResult> postImages(String field,File file)
    {
        CommonApi api= BaseApiService.createService(CommonApi.class);

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);
        // The part uses the same UTF-8 encoded file name as buildFormPart. field is sent both as a
        // request argument and as the part's name.
        MultipartBody.Part body=null;
        try
        {
            body = MultipartBody.Part.createFormData(field,
                    URLEncoder.encode(file.getName(), "UTF-8"), requestBody);
        } catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        Observable<Response<String>> observable= api.postImages(field,body);
        return ApiHelper.wrap(new PushLogForwarder(),observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    //推送举报申诉
    public Observable<ApiResult> submitReport2(long sourceID, String sourceType, String option, String content, String digest, ArrayList<String> images)
    {
        HashMap hashMap=new HashMap();
        hashMap.put("sourceID",sourceID);
        // sourceType and option are required. An empty value throws IllegalArgumentException
        // synchronously, before any Observable exists, so callers must catch it at the call site
        // rather than in onError.
        if(!TextUtils.isEmpty(sourceType))
        {
            hashMap.put("sourceType",sourceType);
        }else
        {
            throw  new IllegalArgumentException(" sourceType 不能为空");
        }

        // option is added before it is checked, but a failed check throws, so the map is never
        // sent.
        hashMap.put("option",option);
        if(TextUtils.isEmpty(option))
        {
            throw new IllegalArgumentException(" option 不能为空");
        }

        // content, digest and images are optional. They are omitted when empty rather than sent
        // empty.
        if(!TextUtils.isEmpty(content))
        {
            hashMap.put("content",content);
        }

        if(!TextUtils.isEmpty(digest))
        {
            hashMap.put("digest",digest);
        }

        if(images!=null && !images.isEmpty())
        {
            hashMap.put("images",images);
        }
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).submitReport(hashMap);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    //推送举报申诉不重新检查
    public Observable<ApiResult> submitReportUnchecked(long sourceID, String sourceType, String option, String content, String digest, ArrayList<String> images)
    {
        // Unlike submitReport2, nothing is checked or omitted: every key is sent, with null or
        // empty values as given.
        HashMap hashMap=new HashMap();
        hashMap.put("sourceID",sourceID);

        hashMap.put("sourceType",sourceType);


        hashMap.put("option",option);

        hashMap.put("content",content);

        hashMap.put("digest",digest);

        hashMap.put("images",images);

        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).submitReport(hashMap);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    public Observable<ApiResult> postStatisticsRecord2(String recordList)
    {
        // recordList must already be JSON text. It is sent unchanged as an application/json body.
        RequestBody jsonBody=RequestBody.create(MediaType.parse("application/json"),recordList);
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).postStatisticsRecord(jsonBody);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    //修改问题状态
    public Observable<ApiResult> updateFeedbackuser2(long customId)
    {
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).updateFeedbackuser(customId);
        return ApiHelper.wrap(new PushLogForwarder(),observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    //搜索热词更新
    public Observable<ApiResult> updateHotWords2(String searchKey,String searchType)
    {
        // Both values are put in as given, without empty checks.
        HashMap hashMap=new HashMap();
        hashMap.put("searchKey",searchKey);
        hashMap.put("searchType",searchType);
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).updateHotWords(hashMap);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    public Observable<ApiResult> updatePushSetting2(String deviceId,PushSettings pushMsgSettings)
    {
        // The body has the shape {"enablePush": flag, "pushConfigs": {eight per-type flags}}.
        // pushMsgSettings must be non-null.
        Map map=new HashMap();
        Map innermap=new HashMap();

        map.put("enablePush",pushMsgSettings.isEnablePush());

        innermap.put("updateNotify",pushMsgSettings.isUpdateNotify());
        innermap.put("atNotify",pushMsgSettings.isAtNotify());
        innermap.put("pmNotify",pushMsgSettings.isPmNotify());
        innermap.put("commentNotify",pushMsgSettings.isCommentNotify());
        innermap.put("signNotify",pushMsgSettings.isSignNotify());
        innermap.put("authorRewardNotify",pushMsgSettings.isAuthorRewardNotify());
        innermap.put("authorCommentNotify",pushMsgSettings.isAuthorCommentNotify());
        innermap.put("authorMonthTicketNotify",pushMsgSettings.isAuthorMonthTicketNotify());

        map.put("pushConfigs",innermap);
        // Uses the same fixed package string as getPushSetting2.
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).updatePushSetting("com.calvitra",deviceId,map);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    //更新阅读时长
    public Observable<ApiResult> updateReadingTime2(long seconds, String readingDate,int entityType)
    {
        HashMap hashMap=new HashMap();
        hashMap.put("seconds",seconds);
        // A null or empty date is sent as "", so the "readingDate" key is always present.
        if(TextUtils.isEmpty(readingDate))
            readingDate="";
        hashMap.put("readingDate",readingDate);
        hashMap.put("entityType",entityType);
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).updateReadingTime(hashMap);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    //提交反馈
    public Observable<ApiResult> submitFeedbackContact(String clientIdentifer,String qq,String email,String phone)
    {

        HashMap hashMap=new HashMap();
        hashMap.put("userIdentifer",clientIdentifer);
        // The channel is always "android". The contact fields are sent as given, including null.
        hashMap.put("feedbackChannel", "android");
        hashMap.put("qq",qq);
        hashMap.put("email",email);
        hashMap.put("phone",phone);

        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).feedbackuser(hashMap);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    /**
     * Same body as updateReadingTime2 plus entityId and chapterId, posted through the same
     * updateReadingTime call.
     */
    public Observable<ApiResult> updateReadingTimeWithEntity(long seconds,String readingDate,int entityType, long entityId, long chapterId)
    {
        HashMap hashMap=new HashMap();
        hashMap.put("seconds",seconds);
        if(TextUtils.isEmpty(readingDate))
            readingDate="";
        hashMap.put("readingDate",readingDate);
        hashMap.put("entityType",entityType);
        hashMap.put("entityId",entityId);
        hashMap.put("chapterId",chapterId);
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).updateReadingTime(hashMap);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    //获取推送列表2
    public Observable<ApiResult> getActPush2(int page,int size)
    {
        // The platform is fixed to "android"; page and size are passed through.
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getActPush("android",page,size);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    //获取阿里云OSS信息
    public Observable<ApiResult> getAliyunOSSInfo2()
    {
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getAliyunOSSInfo();
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }


    //获取App 信息
    public Observable<ApiResult> getAndroidDeviceInfos2(String clientIdentifer,String pkg)
    {
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getAndroidDeviceInfos(clientIdentifer,pkg);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    //获取用户申诉和举报记录
    public Observable<ApiResult> getAppealPhoneRecord2(int id)
    {
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getAppealPhoneRecord(id);
        return ApiHelper.wrap(new PushLogForwarder(),observable);
    }

    //获取图片
    public Observable<ApiResult> getImages2(String keyWord)
    {
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getImages(keyWord);
        return ApiHelper.wrap(new PushLogForwarder(),observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }


    //获取反馈信息
    public Observable<ApiResult> getFeedbackuser2(String clientIdentifer)
    {
        // Queries with the fixed "android" channel, the same value submitFeedbackContact writes.
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getFeedbackuser(clientIdentifer,"android");
        return ApiHelper.wrap(new PushLogForwarder(),observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * Returns the string list named by json and prefers cached data. The cache key is
     * "res.json.string" followed directly by json, so "banners" becomes "res.json.stringbanners".
     * Each cached value is also handed to ImagePreloader.
     */
    public Observable<List<String>> getCachedStringList(final String json)
    {
        // The list itself is read from AppSettingManager; the common cache is checked below only
        // for presence.
        String strjson= AppSettingManager.getInstance().getString("res.json.string"+json,"");
        if(!TextUtils.isEmpty(strjson)) {

            List list = new ArrayList<String>();
            try {
                JSONArray jsonArray = new JSONArray(strjson);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String value = jsonArray.optString(i);
                    list.add(value);
                    ImagePreloader.getInstance().preload(value);
                }
            } catch (Exception e) {
                L.e(e);
            }

            //校验缓存是否正常，如果缓存没有正常读取，放弃本次，再次尝试从网络读取
            String realcacheJson= CacheManager.getCommonCache().getString("res.json.string"+json);
            if(TextUtils.isEmpty(realcacheJson))
            {
                // Both AppSettingManager and the common cache must hold the entry. If the common cache is
                // empty, the parsed list is dropped and a fresh fetch decides the result.
                return fetchStringList(json);
            }
            // Emits the parsed list at once. A malformed stored string yields whatever was parsed
            // before the error.
            return Observable.just(list);
        }else{
            return fetchStringList(json);
        }
    }

    /**
     * Fetches through getImages and reads the array named by json from the data. A failed result,
     * missing data or a missing array yields an empty list and writes nothing.
     */
    public Observable<List<String>> fetchStringList(final String json)
    {
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getImages(json);
        // Runs on the io scheduler, so the map step, preloading and cache writes all happen off
        // the calling thread.
        return ApiHelper.wrap(new PushLogForwarder(),observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new Function<ApiResult, List<String>>() {
            @Override
            public List<String> apply(ApiResult apiResult) throws Exception {
                List list=new ArrayList<String>();
                if (apiResult.isSuccess()) {
                    JSONObject listnode = (JSONObject) apiResult.getData();
                    if (listnode != null) {
                        JSONArray jsonArray = listnode.optJSONArray(json);
                        if(jsonArray!=null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String value=jsonArray.optString(i);
                                list.add(value);
                                // Each value is passed to ImagePreloader as it is read.
                                ImagePreloader.getInstance().preload(value);
                            }

                            // Writes to both stores so that the next getCachedStringList call
                            // finds the entry in each and can skip the network.
                            AppSettingManager.getInstance().putString("res.json.string"+json,jsonArray.toString());
                            CacheManager.getCommonCache().putString("res.json.string"+json,jsonArray.toString());
                        }
                    }
                }
                return list;
            }
        });
    }

    /**
     * Same request, parsing and caching in both stores as fetchStringList, except that values are
     * not passed to ImagePreloader.
     */
    public Observable<List<String>> fetchStringListNoLog(final String json)
    {
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getImages(json);
        return ApiHelper.wrap(new PushLogForwarder(),observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new Function<ApiResult, List<String>>() {
            @Override
            public List<String> apply(ApiResult apiResult) throws Exception {
                List list=new ArrayList<String>();
                if (apiResult.isSuccess()) {
                    JSONObject listnode = (JSONObject) apiResult.getData();
                    if (listnode != null) {
                        JSONArray jsonArray = listnode.optJSONArray(json);
                        if(jsonArray!=null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String value=jsonArray.optString(i);
                                list.add(value);
                            }

                            AppSettingManager.getInstance().putString("res.json.string"+json,jsonArray.toString());
                            CacheManager.getCommonCache().putString("res.json.string"+json,jsonArray.toString());
                        }
                    }
                }
                return list;
            }
        });
    }

    /**
     * Pages through the feedback records for customId on the io scheduler.
     */
    public Observable<ApiResult> getNewfeedbacks2(long customId, int page, int size) {
        Observable<Response<String>> observable= BaseApiService.createService(CommonApi.class).getNewfeedbacks(customId,page,size);
        return ApiHelper.wrap(new PushLogForwarder(),observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    // Names that callers use for the members above.

    public Observable<ApiResult> addFeedback(long customId, String content, List<String> images, String logFile) { return newFeedbackWithLog(customId, content, images, logFile); }

    /**
     * Forwards to newFeedback, so no log file is attached.
     */
    public Observable<ApiResult> addFeedbackPics(long customId, String content, List<String> images) { return newFeedback(customId, content, images); }

    public Observable<ApiResult> uploadPics(List<File> images) { return feedbackWithImages(images); }

    public Observable<ApiResult> uploadImage(String field, File file) { return postImages(field, file); }

    public Observable<ApiResult> createFeedbackUser(String clientIdentifer, String qq, String email, String phone) { return submitFeedbackContact(clientIdentifer, qq, email, phone); }

    public Observable<ApiResult> getFeedbackUser(String clientIdentifer) { return getFeedbackuser2(clientIdentifer); }

    public Observable<ApiResult> updateFeedbackUser(long customId) { return updateFeedbackuser2(customId); }

    /**
     * Sends the same updateFeedbackuser request as updateFeedbackUser; the two names share one
     * call.
     */
    public Observable<ApiResult> clearFeedbackReply(long customId) { return updateFeedbackuser2(customId); }

    public Observable<ApiResult> getFeedbackRecords(long customId, int page, int size) { return getNewfeedbacks2(customId, page, size); }

    /**
     * Forwards to getAliyunOSSInfo2 and returns its result unchanged.
     */
    public Observable<ApiResult> getLogUploadToken() { return getAliyunOSSInfo2(); }

    public Observable<ApiResult> getPushSetting(String deviceId) { return getPushSetting2(deviceId); }

    public Observable<ApiResult> updatePushSetting(String deviceId, PushSettings pushMsgSettings) { return updatePushSetting2(deviceId, pushMsgSettings); }

    public Observable<ApiResult> getStaticResource(String op) { return getStaticResource2(op); }

    /**
     * Same request as getStaticResource under another name.
     */
    public Observable<ApiResult> fetchConfig(String op) { return getStaticResource2(op); }

    /**
     * Public entry to postDeviceConversions that takes a caller-chosen action instead of the fixed
     * "active".
     */
    public Observable<ApiResult> reportAction(String oaID, String action) { return postDeviceConversions(oaID, action); }

    /**
     * Delegates to releaseResources. The static singleton reference is left in place, so later
     * getInstance calls return this same object.
     */
    public void release() { releaseResources(); }
}
