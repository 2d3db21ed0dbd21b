/*
 * Exposes three CacheStore instances to Flutter over the channel "sf_native_cache". Every call
 * must carry a "name" argument, which selectCache maps to a store, and most methods also need
 * "key". Reads, deletes, clears and presence checks run and reply inline. putString posts its
 * write and reply through StringUtils.post. Every failure is answered with result.error, tagged
 * with the method name.
 */
package app.bridge;

import androidx.annotation.NonNull;


import java.util.HashMap;
import java.util.Map;

import app.cache.CacheStore;
import app.cache.CacheManager;

import app.util3.StringUtils;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * @description 缓存渠道处理器
 */

public class CacheChannelHandler implements ChannelHandler {

    public MethodChannel channel;


    public CacheChannelHandler() {
        init();
    }

    /**
     * "longTerm", "common" and "account" pick their stores; any other name falls back to the
     * common cache through the initial assignment.
     */
    private CacheStore selectCache(String cacheDb) {
        CacheStore cache = CacheManager.getCommonCache();
        // 选择Cache Db
        switch (cacheDb) {
            case "longTerm":
                cache = CacheManager.getLongtermCache();
                break;
            case "common":
                cache = CacheManager.getCommonCache();
                break;
            case "account":
                cache = CacheManager.getAccountCache();
                break;
            default:
                break;
        }

        return cache;

    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {

        try {

            Object arguments = call.arguments;

            HashMap<String, Object> args = new HashMap<>();

            if (arguments instanceof Map) {
                args.putAll((Map<String, Object>) arguments);
            }

            // A missing "name" throws here, before any method branch, and is answered by
            // result.error.
            String name = args.get("name").toString();
            CacheStore cache = selectCache(name);


            switch (call.method) {

                // Both method names read the same way; getJsonObject returns the stored string
                // unchanged.
                case "getString":
                case "getJsonObject":


                    String key2 = args.get("key").toString();

                    result.success(cache.getString(key2));

                    break;

                case "putString":


                    // The write and its reply run later in a posted Runnable, with its own try, as
                    // the try block below has ended by then.
                    StringUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                            String key1 = args.get("key").toString();
                            String value = args.get("value").toString();

                            // cacheSeconds must be an Integer; any other type throws, and the
                            // inner catch replies with an error.
                            if (args.containsKey("cacheSeconds")) {
                                int cacheSeconds = (int) args.get("cacheSeconds");
                                cache.put(key1, value, cacheSeconds);
                            } else {
                                cache.putDefault(key1, value);
                            }


                            result.success(String.format("Cache Db %s save value:%s success", name, value));
                            } catch (Exception e) {
                                result.error(String.format("CacheMethodChanel method %s error", call.method), e.getMessage(), e);
                            }
                        }
                    });


                    break;

                case "delete":
                    String key = args.get("key").toString();

                    cache.remove(key);

                    // The reply is a confirmation string that names the store and the key, not a
                    // boolean.
                    result.success(String.format("Cache Db %s delete key:%s success", name, key));

                    break;

                case "clear":

                    cache.clearExpired();

                    result.success(String.format("Cache Db %s clear success", name));

                    break;

                case "hasCache":


                    String k2 = args.get("key").toString();

                    // Replies with a boolean telling whether the key exists in the selected store.
                    result.success(cache.containsKey(k2));
                    break;

            }

        } catch (Exception e) {

            result.error(String.format("CacheMethodChanel method %s error", call.method), e.getMessage(), e);


        }


    }


    @Override
    public void registerHandler() {

        if (channel != null) {
            channel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
                @Override
                public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
                    CacheChannelHandler.this.onMethodCall(methodCall, result);
                }
            });
        }

    }

    @Override
    public void unregisterHandler() {
        if (channel != null) {
            channel.setMethodCallHandler(null);
        }
        channel = null;
    }

    @Override
    public MethodChannel init() {

        // A new channel is created on each call, and the handler is attached to it immediately.
        channel = new MethodChannel(com.idlefish.flutterboost.FlutterBoost.instance().getEngine().getDartExecutor(), getChannelName());

        registerHandler();

        return channel;
    }

    @Override
    public String getChannelName() {
        return "sf_native_cache";
    }
}
