package app.bridge;

import androidx.annotation.NonNull;

import com.pridevik.L;

import gk.m_2;
import gk.n_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model2.Chapter;
import model.Novel;

import app.reader.VisitHistoryManager;
import app.reader.NovelCacheManager;
import app.reader.PocketManager;

import tk.b_2;

import app.util3.ToastUtil;

import app.net.ApiResult;

/**
 * @description 书架处理程序
 */

public class BookcaseChannelHandler implements ChannelHandler {

    /**
     * Serves "sf_bookcase_service"; each branch replies through result, failures included.
     */
    public n_2 channel;
    private b_2 subscriptions = new b_2();

    public BookcaseChannelHandler() {
        init();
    }

    @Override
    public void onMethodCall(m_2 call, n_2.d_2 result) {

        try {

            Object arguments = call.b;

            // Non-map arguments leave params empty, so every later get returns null.
            Map<String, Object> params = new HashMap<>();

            if (arguments instanceof Map) {
                params.putAll((Map<String, Object>) arguments);
            }


            // 判断是否收藏此小说
            if (call.a.equalsIgnoreCase("isCollectNovel")) {


                // Unboxing cast: a missing novelId throws NullPointerException, a non-Integer
                // throws ClassCastException, and the catch replies false to both.
                int novelId = (int) params.get("novelId");

                result.a(PocketManager.getInstance().isNovelInPocket(novelId));


            }


            // 收藏作品
            else if (call.a.equalsIgnoreCase("collectNovel")) {


                int novelId = (int) params.get("novelId");

                PocketManager.getInstance().addNovelToPocket(-1L, novelId, 4)
                        .d(new ok.i0<ApiResult>() {
                            @Override
                            public void onNext(ApiResult t) {

                                if (t.isSuccess()) {
                                    ToastUtil.showSuccess("收藏作品成功");
                                    result.a(true);
                                } else if (t.getErrorSubtype() == 505) {
                                    result.a(true);
                                } else {
                                    ToastUtil.showMessageInfo(t, ToastUtil.ToastType.ERROR);
                                    result.a(false);
                                }

                            }

                            @Override
                            public void a(tk.c_2 d) {

                            }

                            // Left empty because onNext has already replied.
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                result.a(false);
                            }
                        });


            }

            // 添加阅读记录
            else if (call.a.equalsIgnoreCase("addReadingRecord")) {


                int novelId = (int) params.get("novelId");

                int chapterId = (int) params.get("chapterId");

                String chapterTitle = (String) params.get("chapterName");

                List<ok.b0<?>> prepareSources = new ArrayList<>();

                Novel novel = NovelCacheManager.getInstance().getNovel(novelId);
                Chapter chapter = NovelCacheManager.getInstance().getChapter(chapterId);

                // With both items cached, the visit is recorded at once; otherwise both are
                // fetched and the cache is read again.
                if (novel != null && chapter != null) {

                    VisitHistoryManager.getInstance().recordVisitWithChapter(novel, chapter);

                    result.a(true);

                } else {


                    prepareSources.add(NovelCacheManager
                            .getInstance()
                            .fetchNovel(novelId).W1(throwable -> L.e(throwable)));
                    prepareSources.add(NovelCacheManager
                            .getInstance()
                            .fetchChapter(novelId, chapterId).W1(throwable -> L.e(throwable)));


                    subscriptions.b(
                            ok.b0.T3(prepareSources)
                                    .Y6()
                                    .V(list -> {

                                        Novel novel1 = NovelCacheManager.getInstance().getNovel(novelId);

                                        Chapter chapter1 = NovelCacheManager.getInstance().getChapter(chapterId);

                                        // The visit is recorded and true returned only if both
                                        // items are now cached.
                                        if (novel1 != null && chapter1 != null) {
                                            VisitHistoryManager.getInstance().recordVisitWithChapter(novel1, chapter1);

                                            result.a(true);
                                        } else {
                                            result.a(false);
                                        }
                                    })
                                    .S(err -> {
                                        L.e(err);
                                        result.a(false);
                                    })
                                    .Y0()

                    );
                }

            }

        } catch (Exception e) {

            e.printStackTrace();

            result.a(false);

        }


    }

    @Override
    public void registerHandler() {
        if (channel != null) {
            channel.f(new n_2.c_2() {
                @Override
                public void a(@NonNull m_2 methodCall, @NonNull n_2.d_2 result) {
                    onMethodCall(methodCall, result);
                }
            });

        }
    }

    @Override
    public void unregisterHandler() {
        // Only drops the channel reference.
        channel = null;
    }

    @Override
    public n_2 init() {

        // Unlike the account handler, every call builds a new channel.
        channel = new n_2(y9.h0_2.l().i().l(), getChannelName());

        registerHandler();

        return channel;
    }

    @Override
    public String getChannelName() {
        return "sf_bookcase_service";
    }
}
