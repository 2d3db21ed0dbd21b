/*
 * Network side of the card feature: a process-wide singleton whose methods each create a CardApi
 * service, make one request, pass it through ApiHelper.convert with a new PushLogForwarder, and
 * return the resulting Observable of ApiResult. No cache or other state is kept here beyond the
 * singleton itself. Every method subscribes and observes on the IO scheduler, so subscribers
 * receive results on a background thread and must switch to the main thread before touching views.
 */
package app.reader;

import com.sf.api.CardApi;

import java.util.HashMap;
import java.util.Map;



import app.net.ApiHelper;
import app.net.ApiResult;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 卡片系统数据服务类
 * 这里只负责网络处理部分
 */
public class CardRepository extends BaseApiService {
    /**
     * Created lazily by getInstance, and there is no way to reset it.
     */
    private static CardRepository instance;

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized CardRepository getInstance(){
        if(instance==null){
            instance=new CardRepository();
        }
        return instance;
    }

    /**
     * Uses the three-argument cardGroups overload; fetchExpandedCardGroups calls the four-argument
     * one, which adds expand.
     */
    public Observable<ApiResult> fetchCardGroups(String typeId, int page, int size){
        // A fresh service and PushLogForwarder are built on each call rather than reused.
        return ApiHelper.convert(new PushLogForwarder(),createService(CardApi.class).cardGroups(typeId,page,size))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public Observable<ApiResult> fetchExpandedCardGroups(String groupId, String expand, int page, int size){
        return ApiHelper.convert(new PushLogForwarder(),createService(CardApi.class).cardGroups(groupId,expand,page,size))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public Observable<ApiResult> fetchGameCardUsers(String timeRange, String expand, int page, int size){
        return ApiHelper.convert(new PushLogForwarder(),createService(CardApi.class).gameCardUsers(timeRange,expand,page,size))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public Observable<ApiResult> fetchCard(String groupId, Map<String,String> parameter){
        return ApiHelper.convert(new PushLogForwarder(),createService(CardApi.class).getCard(groupId,parameter))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Unlike the other methods, this one packs its query into a map. workId goes in as a boxed
     * Long, which is why the map's value type is Object.
     */
    public Observable<ApiResult> fetchCardPieces(String workType, long workId, String code){
        Map<String,Object> params=new HashMap<>();
        params.put("workType",workType);
        params.put("workId",workId);
        params.put("code",code);
        return ApiHelper.convert(new PushLogForwarder(),createService(CardApi.class).getCardPieces(params))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public Observable<ApiResult> fetchCurUserBattlePointInfo(String timeRange, String expand){
        return ApiHelper.convert(new PushLogForwarder(),createService(CardApi.class).getCurUserCardBattlePointInfo(timeRange,expand))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Calls the same userCardGroups endpoint name as fetchUserCardGroupsByGroup, but uses the
     * overload that takes an int typeId plus separate cardpage and cardsize values.
     */
    public Observable<ApiResult> fetchUserCardGroups(int typeId, int page, int size, String expand, int cardpage, int cardsize){
        return ApiHelper.convert(new PushLogForwarder(),
                createService(CardApi.class).userCardGroups(typeId, page, size, expand, cardpage,cardsize))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public Observable<ApiResult> fetchUserCardGroupsByGroup(String groupId, int page, int size, String expand){
        return ApiHelper.convert(new PushLogForwarder(),
                createService(CardApi.class).userCardGroups(groupId, page, size, expand))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public Observable<ApiResult> fetchWorkCardGroups(String workType, String workId, int page, int size, String expand, int cardpage, int cardsize){
        return ApiHelper.convert(new PushLogForwarder(),
                createService(CardApi.class).workCardGroups(workType, workId, page, size, expand, cardpage,cardsize))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
    /**
     * Differs from fetchWorkCardGroups by calling workGameCards and taking no cardpage or
     * cardsize.
     */
    public Observable<ApiResult> fetchWorkGameCards(String workType, String workId, int page, int size, String expand){
        return ApiHelper.convert(new PushLogForwarder(),
                createService(CardApi.class).workGameCards(workType, workId, page, size,expand))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
