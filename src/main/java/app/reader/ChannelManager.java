/*
 * Works out which distribution channel the app was installed through. Construction reads the
 * packaged channel and, for HUAWEI builds, swaps in the AppGallery attribution channel; it then
 * parses any suffix after a dash into a special task id or an H5 page. getChannel looks up a
 * per-device channel in memory, then in SharedPreferences, and otherwise starts one background
 * server request and returns null; the reply fills both stores for later calls.
 * getChannelOrDefault adds fallbacks to the first channel ever recorded and then to the build
 * channel.
 */
package app.reader;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.pridevik.L;
import com.sf.api.CommonApi;

import app.base.AppConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


import org.json.JSONException;
import org.json.JSONObject;


import app.util3.DeviceIdUtils;
import app.util3.PackageUtils;
import app.util3.StringUtils;

import app.net.ApiHelper;
import app.net.ApiResult;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 渠道信息管理器
 */
public class ChannelManager {
    /**
     * One preferences file holds both the per-device channels, keyed by device id, and the
     * OLDEST_CHANNEL_KEY entry.
     */
    public static final String CHANNEL_INFO_FILE = "sf_channel_info.xml";

    // 本地记录的最早渠道号对应的Key
    public static final String OLDEST_CHANNEL_KEY = "local_oldest_channel_key";

    // 华为应用市场
    private static final String APP_GALLERY_URI = "content://com.huawei.appmarket.commondata/item/5";

    private static ChannelManager instance;

    /**
     * Static and filled by getOldestChannel; once it is non-empty, the preference is not read
     * again in this process.
     */
    public static String cachedChannel;

    private String channelId;
    /**
     * A synchronized map, because onChannelResponse writes it on an IO thread while getChannel
     * reads it without holding the manager's lock.
     */
    private Map<String, String> channelMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Per device id: absent or 0 means a request may be sent, 1 means one is in flight, and 2
     * means a reply arrived. It is accessed only from synchronized methods.
     */
    private Map<String, Integer> requestStates = new HashMap<>();

    private synchronized static String readStoredChannel(Context context, String deviceId) {
        // 先读取本地
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        SharedPreferences preferences = context.getSharedPreferences(CHANNEL_INFO_FILE, Context.MODE_PRIVATE);
        return preferences.getString(deviceId, null);
    }

    /**
     * On first use with nothing stored, the current build's channel is saved as the oldest, so
     * later builds with other channels still report the first one. If that channel is empty, the
     * lookup repeats on the next call.
     */
    private synchronized String getOldestChannel(Context context) {
        if (TextUtils.isEmpty(cachedChannel)) {
            SharedPreferences preferences = context.getSharedPreferences(CHANNEL_INFO_FILE, Context.MODE_PRIVATE);
            String channelId = preferences.getString(OLDEST_CHANNEL_KEY, "");
            if (TextUtils.isEmpty(channelId)) {
                channelId = this.channelId;
                preferences.edit().putString(OLDEST_CHANNEL_KEY, channelId).apply();
            }

            cachedChannel = channelId;
        }
        return cachedChannel;
    }

    /**
     * version and oaID are read only for the getString check. A missing key, or a missing
     * initChannel, throws JSONException; RxJava routes that to onChannelError, which resets the
     * state to 0 so a later call retries.
     */
    private synchronized void onChannelResponse(String deviceId, ApiResult response) throws Exception {
        if (response.isSuccess()) {
            L.e("===> " + response.getData());
            JSONObject jsonObject = (JSONObject) response.getData();
            if (jsonObject != null) {
                jsonObject.getString("version");
                jsonObject.getString("oaID");
                String channel = jsonObject.getString("initChannel");
                // getString returns a JSON null as the text null, hence the extra check.
                if (!TextUtils.isEmpty(channel) && !"null".equalsIgnoreCase(channel)) {
                    storeChannel(deviceId, channel);
                    channelMap.put(deviceId, channel);
                }
            }
        }
        // Set even when the server reported failure or gave no usable channel, so that device is
        // not asked again in this process.
        requestStates.put(deviceId, 2);
    }

    private synchronized void onChannelError(String deviceId, Throwable throwable) throws Exception {
        requestStates.put(deviceId, 0);
        L.e(throwable);
    }

    private synchronized void requestChannel(String deviceId, String packageName) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(packageName)) {
            return;
        }
        AppConfig appConfig = AppConfig.getInstance();
        // 需要在协议同意之后才联网请求服务端
        if (!appConfig.isAgreePrivacy()) {
            return;
        }
        Integer state = requestStates.get(deviceId);
        if (state == null) {
            state = 0;
        }
        if (state > 0) {
            return;
        }
        // Marked in flight before subscribing. The callbacks need this same lock, so they run only
        // after this method returns.
        requestStates.put(deviceId, 1);
        fetchDeviceInfos(deviceId, packageName)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(response -> onChannelResponse(deviceId, response), error -> onChannelError(deviceId, error));
    }

    /**
     * Suffix modes are 0 for plain digits or an n prefix, 1 for cn, 2 for a, 3 for c, and 4 for
     * anything else, which is treated as an H5 page.
     */
    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;
    private static final int MODE_THREE = 3;

    private static final int MODE_FOUR = 4;

    private long specialTaskId;
    private int specialType;

    private String h5Url;
    private boolean specialWorks = false;

    /**
     * 特殊渠道的解析
     * 渠道格式为 渠道号-后缀，后缀为数字或 n/cn/a/c 加数字时表示任务ID，其余视为活动H5页面
     */
    private void parseChannelSuffix() {
        // Without a dash, the special flag and the task id are cleared; the other malformed
        // suffixes below return and leave the fields as they were.
        if (TextUtils.isEmpty(channelId) ||
                !channelId.contains("-")) {
            specialWorks = false;
            specialTaskId = 0;
            return;
        }
        // String.split drops trailing empty parts, so "abc-" gives one part and "a-b-c" gives
        // three; both cases return here.
        String[] sps = channelId.split("-");
        if (sps.length != 2) {
            return;
        }
        String id = sps[1];
        if (TextUtils.isEmpty(id)) {
            return;
        }
        int mode = 0;
        // Examples: "abc-123" gives mode 0 and task 123, "abc-cn45" gives mode 1 and task 45,
        // "abc-a7" gives mode 2, "abc-c9" gives mode 3, and "abc-promo" gives mode 4.
        if (id.matches("^\\d+$")) {
            // 纯数字直接作为任务ID
            mode = 0;

        } else if (id.matches("^n\\d+$")) {
            id = id.replaceAll("n", "");

        } else if (id.matches("^cn\\d+$")) {
            mode = MODE_ONE;
            id = id.replaceAll("cn", "");

        } else if (id.matches("^a\\d+$")) {
            mode = MODE_TWO;
            id = id.replaceAll("a", "");
        } else if (id.matches("^c\\d+$")) {
            mode = MODE_THREE;
            id = id.replaceAll("c", "");
        } else {
            // 只要不是合法的，就认为是活动的H5
            mode = MODE_FOUR;
            h5Url = id;
            id = null;
        }
        if (mode == MODE_FOUR) {
            specialWorks = true;
            specialType = mode;
            // For "abc-promo" the URL becomes the base URL followed by h5/act/promo, and
            // specialTaskId is left unchanged.
            h5Url = AppConfig.getInstance().getBaseUrl() + "h5/act/" + h5Url;
            return;
        }
        // A task id that does not come out positive, such as the one in "abc-n0", leaves
        // specialWorks false.
        long taskId = StringUtils.parseLong(id, 0L);
        if (taskId > 0) {
            specialWorks = true;
            specialTaskId = taskId;
            specialType = mode;
        }
    }

    /**
     * 存储渠道信息
     */
    private synchronized static void storeChannel(String deviceId, String channelId) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(channelId)) {
            return;
        }
        Application application = AppConfig.getApplication();
        SharedPreferences preferences = application.getSharedPreferences(CHANNEL_INFO_FILE, Context.MODE_PRIVATE);
        preferences.edit().putString(deviceId, channelId).apply();
    }

    /**
     * channelId must be set before parseChannelSuffix runs, because that method reads it. An empty
     * AppGallery result keeps the packaged HUAWEI value.
     */
    private ChannelManager() {
        Application application = AppConfig.getApplication();
        String appChAnnelId = PackageUtils.getChannel(application);
        if ("HUAWEI".equalsIgnoreCase(appChAnnelId)) {
            String huaweiChannelId = parseChannelJson(application);
            if (!TextUtils.isEmpty(huaweiChannelId)) {
                appChAnnelId = huaweiChannelId;
            }
        }
        channelId = appChAnnelId;
        parseChannelSuffix();
    }

    public static synchronized ChannelManager getInstance() {
        if (instance == null) {
            instance = new ChannelManager();
        }
        return instance;
    }

    public Observable<ApiResult> fetchDeviceInfos(String deviceId, String packageName) {
        return ApiHelper.convert(new PushLogForwarder(),
                BaseApiService.createService(CommonApi.class)
                        .getAndroidDeviceInfos(deviceId, packageName));
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * With an empty device id, every lookup misses and requestChannel returns early, so the result
     * is null.
     */
    public String getChannel(Context context) {
        String deviceId = DeviceIdUtils.getDeviceId(context);
        String chmHolder = channelMap.get(deviceId);
        if (!TextUtils.isEmpty(chmHolder)) {
            return chmHolder;
        }
        chmHolder = readStoredChannel(context, deviceId);
        if (!TextUtils.isEmpty(chmHolder)) {
            return chmHolder;
        }
        // The first call for a device returns null; the channel becomes visible only after the
        // background reply is stored.
        requestChannel(deviceId, context.getPackageName());
        return null;
    }

    /**
     * 根据 jsonValue 解析出 channel 字段
     */
    public String parseChannelJson(Context context) {
        // Returns null when the query finds nothing or the JSON lacks channel. If channel was read
        // but a logged key such as callback is missing, the exception is caught and the channel is
        // still returned.
        String channelId = null;
        String queryResult = queryTrackId(context);
        if (!TextUtils.isEmpty(queryResult)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(queryResult);
                channelId = jsonObject.getString("channel");
                // 打印解析数据
                L.i("json channel id = " + jsonObject.getString("channel"));
                L.i("json callback = " + jsonObject.get("callback"));
                L.i("json taskid = " + jsonObject.get("taskid"));
                L.i("json subTaskId = " + jsonObject.get("subTaskId"));
                L.i("json RTAID = " + jsonObject.get("RTAID"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return channelId;
    }

    /**
     * 查询华为应用市场的归因信息
     */
    public String queryTrackId(Context context) {
        // 获取自己的包名
        String packageName = context.getPackageName();
        Uri uri = Uri.parse(APP_GALLERY_URI);
        String channelId = null;
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = null;
        try {
            // 查询归因信息
            cursor = cr.query(uri, null, null, new String[]{packageName}, null);
            if (cursor != null) {
                cursor.moveToFirst();
                StringBuffer sb = new StringBuffer();
                sb.append("packageName= ");
                sb.append(packageName);
                L.i(sb.toString());
                // Column 4 is used only when the cursor has more than four columns. A null cursor,
                // or any exception, leaves the result null.
                if (cursor.getColumnCount() > 4) {
                    L.i("enter AppGallery time = " + cursor.getString(1));
                    L.i("installed time = " + cursor.getString(2));
                    L.i("download time = " + cursor.getString(3));
                    L.i("track id = " + cursor.getString(4));

                    channelId = cursor.getString(4);

                } else {
                    L.e("AppGallery not support");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return channelId;
    }

    /**
     * The fallback order is the per-device channel, then the first recorded channel, then the
     * build channel. The last step matters only when the recorded channel is empty too.
     */
    public String getChannelOrDefault() {
        Context context = AppConfig.getApplication();
        String channelId = getChannel(context);
        if (TextUtils.isEmpty(channelId)) {
            channelId = getOldestChannel(context);

        }
        if (TextUtils.isEmpty(channelId)) {
            channelId = this.channelId;
        }
        return channelId;
    }

    public long getSpecialTaskId() {
        return specialTaskId;
    }

    public String getSpecialUrl() {
        return h5Url;
    }

    public int getSpecialType() {
        return specialType;
    }

    public boolean isSpecial() {
        return specialWorks;
    }

    /**
     * Returns true only while the open.special.works flag still holds its default of true. The
     * first true return writes false, so later calls return false.
     */
    public boolean consumeSpecialFlag() {
        if (specialWorks) {
            AppConfig config = AppConfig.getInstance();
            boolean open = config.getBoolean2("open.special.works", true);
            if (open) {
                AppConfig.getInstance().putBoolean("open.special.works", false);
            }
            return open;
        }
        return false;
    }
}
