/*
 * Serves the Flutter channel "sf_bookcase_service". It answers whether a novel is collected,
 * collects a novel, and records a reading visit for a novel and chapter. onMethodCall copies map
 * arguments into params and then picks a branch by method name, ignoring case. A reading record
 * uses the novel and chapter from NovelCacheManager when both are cached. Otherwise it fetches
 * both, then reads the cache again. Pending fetches are held in subscriptions and cleared by
 * unregisterHandler. init always builds a new channel and attaches the handler.
 */
package app.bridge;

import androidx.annotation.NonNull;

import com.pridevik.L;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model2.Chapter;
import app.model2.Novel;

import app.reader.VisitHistoryManager;
import app.reader.NovelCacheManager;
import app.reader.PocketManager;


import app.util3.ToastUtil;

import app.net.ApiResult;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @description 书架处理程序
 */

public class BookcaseChannelHandler implements ChannelHandler {

    public MethodChannel channel;
    /**
     * Holds the fetch subscriptions started by addReadingRecord so that unregisterHandler can
     * dispose of them.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    public BookcaseChannelHandler() {
        init();
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {

        try {

            Object arguments = call.arguments;

            Map<String, Object> params = new HashMap<>();

            // Arguments that are not a map, including null, leave params empty. A later (int) cast
            // of a missing key then throws, and the outer catch replies false.
            if (arguments instanceof Map) {
                params.putAll((Map<String, Object>) arguments);
            }


            // 判断是否收藏此小说
            if (call.method.equalsIgnoreCase("isCollectNovel")) {


                // The value must arrive as an Integer; any other type throws and is answered false
                // by the catch below.
                int novelId = (int) params.get("novelId");

                result.success(PocketManager.getInstance().isNovelInPocket(novelId));


            }


            // 收藏作品
            else if (call.method.equalsIgnoreCase("collectNovel")) {


                int novelId = (int) params.get("novelId");

                PocketManager.getInstance().addNovelToPocket(-1L, novelId, PocketManager.TYPE_CHAT_NOVEL)
                        .subscribe(new Observer<ApiResult>() {
                            // A successful result shows a success toast and replies true. Error
                            // subtype 505 also replies true, but with no toast. Any other result
                            // shows the error toast and replies false.
                            @Override
                            public void onNext(ApiResult t) {

                                if (t.isSuccess()) {
                                    ToastUtil.showSuccess("收藏作品成功");
                                    result.success(true);
                                } else if (t.getErrorSubtype() == 505) {
                                    result.success(true);
                                } else {
                                    ToastUtil.showMessageInfo(t, ToastUtil.ToastType.ERROR);
                                    result.success(false);
                                }

                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A stream error replies false with no toast.
                                result.success(false);
                            }
                        });


            }

            // 添加阅读记录
            else if (call.method.equalsIgnoreCase("addReadingRecord")) {


                int novelId = (int) params.get("novelId");

                int chapterId = (int) params.get("chapterId");

                String chapterTitle = (String) params.get("chapterName");

                List<Observable<?>> prepareSources = new ArrayList<>();

                Novel novel = NovelCacheManager.getInstance().getNovel(novelId);
                Chapter chapter = NovelCacheManager.getInstance().getChapter(chapterId);

                // Fast path: both objects are already cached, so the visit is recorded and the
                // reply sent synchronously.
                if (novel != null && chapter != null) {

                    VisitHistoryManager.getInstance().recordVisitWithChapter(novel, chapter);

                    result.success(true);

                } else {


                    // Each fetch logs its own error. mergeDelayError runs both fetches together
                    // and holds any error back until both have finished.
                    prepareSources.add(NovelCacheManager
                            .getInstance()
                            .fetchNovel(novelId).doOnError(throwable -> L.e(throwable)));
                    prepareSources.add(NovelCacheManager
                            .getInstance()
                            .fetchChapter(novelId, chapterId).doOnError(throwable -> L.e(throwable)));


                    subscriptions.add(
                            Observable.mergeDelayError(prepareSources)
                                    .toList()
                                    .doOnSuccess(list -> {

                                        Novel novel1 = NovelCacheManager.getInstance().getNovel(novelId);

                                        Chapter chapter1 = NovelCacheManager.getInstance().getChapter(chapterId);

                                        if (novel1 != null && chapter1 != null) {
                                            VisitHistoryManager.getInstance().recordVisitWithChapter(novel1, chapter1);

                                            result.success(true);
                                        } else {
                                            result.success(false);
                                        }
                                    })
                                    .doOnError(err -> {
                                        L.e(err);
                                        result.success(false);
                                    })
                                    .subscribe()

                    );
                }

            }

        } catch (Exception e) {

            // Covers bad or missing arguments and any synchronous failure; Flutter gets false.
            e.printStackTrace();

            result.success(false);

        }


    }

    @Override
    public void registerHandler() {
        if (channel != null) {
            channel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
                @Override
                public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
                    BookcaseChannelHandler.this.onMethodCall(methodCall, result);
                }
            });

        }
    }

    @Override
    public void unregisterHandler() {
        // Detaches the handler, drops the channel reference and releases held subscriptions.
        subscriptions.clear();
        if (channel != null) {
            channel.setMethodCallHandler(null);
        }
        channel = null;
    }

    @Override
    public MethodChannel init() {

        // Replaces any previous channel reference without detaching it first.
        channel = new MethodChannel(com.idlefish.flutterboost.FlutterBoost.instance().getEngine().getDartExecutor(), getChannelName());

        registerHandler();

        return channel;
    }

    @Override
    public String getChannelName() {
        return "sf_bookcase_service";
    }
}
