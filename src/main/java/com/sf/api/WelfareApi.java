/*
 * Declares Retrofit endpoints for the rewards features: app skins (listing, buying, pre-ordering,
 * switching, redeem codes), experience points, daily and seven-day sign-in, activity prizes, lucky
 * draws, and welfare store item records with their delivery addresses. Each method returns an
 * RxJava Observable wrapping a Retrofit Response, so callers get the HTTP status and headers as
 * well as the body. Bodies come back as a raw String for the caller to parse, and the HEAD methods
 * use Response<Void> because the server sends no body. With the RxJava adapter, the request is
 * made when the Observable is subscribed, not when the method is called.
 */
package com.sf.api;

import java.util.HashMap;
import java.util.Map;


import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import io.reactivex.Observable;
import retrofit2.Response;


public interface WelfareApi {
  /**
   * 购买皮肤
   */
  @POST("/AppSkin/Record")
  Observable<Response<String>> buySkin(@Body Map<String, Object> req);

  /**
   * 预约皮肤
   */
  @POST("/AppSkin/{id}/PreOrder")
  Observable<Response<String>> postAppSkinPreOrder(@Path("id") long id);

  /**
   * 更新用户皮肤状态
   *
   * @return 结果
   */
  @PUT("/AppSkin/Record")
  Observable<Response<String>> updateUserSkinStatus(@Body HashMap<String, Object> params);

  /**
   * 拉取用户经验获取记录
   *
   * @return 结果
   */
  @GET("/user/exp/record")
  Observable<Response<String>> getUserExpRecord(@QueryMap Map<String, Object> params);

  /**
   * 获取已发布的皮肤
   */
  @GET("/AppSkin/Item")
  Observable<Response<String>> getAllSkinList();

  /**
   * 拉取所有皮肤
   *
   * @return 结果
   */
  @GET("/AppSkin/Item")
  Observable<Response<String>> getAllSkinList(@QueryMap Map<String, Object> params);

  /**
   * 拉取已发布的皮肤数量
   */
  @HEAD("/AppSkin/Item")
  Observable<Response<Void>> getAllSkinNum(@Query("type") int type);

  /**
   * 拉取抽奖记录
   * @param id 抽奖id
   */
  @GET("LuckyDraw/record/{id}")
  Observable<Response<String>> getLotteryDrawRecord(@Path("id") long id);

  /**
   * 拉取抽奖列表
   * @param entityID 实体ID
   * @param entityType 实体类型
   * @return 返回抽奖列表
   */
  @GET("LuckyDraw")
  Observable<Response<String>> getLotteryInfo(
          @Query("entityID") long entityID,
          @Query("entityType") int entityType,
          @Query("expand") String expand
  );

  /**
   * 拉取抽奖记录
   * @param id 记录id
   */
  @GET("LuckyDraw/record/{id}")
  Observable<Response<String>> getAddressInfo(@Path("id") long id);

  /**
   * 更新地址信息
   * @param id 记录id
   */
  @PUT("LuckyDraw/record/{id}")
  Observable<Response<String>> commitLotteryAddress(@Path("id") long id, @Body Map<String, Object> req);

  /**
   * 更新地址信息
   * @param id 兑换记录id
   */
  @PUT("/user/welfare/storeitemrecords/{id}")
  Observable<Response<String>> commitExchangeItemAddress(@Path("id") long id, @Body HashMap<String, Object> params);

  /**
   * 拉取大奖红包列表
   */
  @GET("redpacket/list")
  Observable<Response<String>> getBigPrizeRedPacketList(
          @Query("page") int page,
          @Query("size") int size,
          @Query("type") int type
  );

  /**
   * 获取用户兑换记录
   * @param id 兑换记录id
   */
  @GET("/user/welfare/storeitemrecords/{id}")
  Observable<Response<String>> getExchangeItemLogisticsInformation(@Path("id") long id);

  /**
   * 拉取补签卡数量
   * @param entityCategory 类型
   */
  @HEAD("user/welfare/storeitemrecords")
  Observable<Response<Void>> getMakUpSignCardCount(@Query("entityCategory") int entityCategory);

  /**
   * 提交用户福利物品
   * @param type 类型
   */
  @POST("/user/welfare/item")
  Observable<Response<String>> postUserWelfareItem(@Query("type") String type);

  /**
   * 拉取用户持有的皮肤
   */
  @GET("/User/{accountId}/AppSkin")
  Observable<Response<String>> getUserSkinRecord(@Path("accountId") long accountId);

  /**
   * 获取我的皮肤 当前使用的皮肤
   * @return 结果
   */
  @GET("/AppSkin/Record")
  Observable<Response<String>> getSelfSkinRecord();

  /**
   * 获取自己的皮肤详情
   * @return 结果
   */
  @GET("/AppSkin/Record/{id}")
  Observable<Response<String>> getMySuitDetail(@Path("id") long id);

  /**
   * 获取活动中心是否有领取
   * @return 结果
   */
  @GET("activity/user/{accountId}/record")
  Observable<Response<String>> getActivityUserRecord(
          @Path("accountId") long accountId,
          @QueryMap Map<String, Object> params
  );

  /**
   * 拉取皮肤兑换码记录
   *
   * @return 结果
   */
  @GET("/AppSkin/Code")
  Observable<Response<String>> getSkinCodeRecord(@QueryMap Map<String, Object> params);

  /**
   * 拉取用户福利物品
   * @param type 类型
   */
  @GET("/user/welfare/item")
  Observable<Response<String>> getUserWelfareItem(@Query("type") String type);

  /**
   * 获取所有皮肤预售信息
   */
  @GET("/AppSkin/PreOrder/Record")
  Observable<Response<String>> getAppSkinPreOrderRecord(@QueryMap Map<String, Object> params);

  /**
   * 获取所有皮肤资源
   */
  @GET("/AppSkin/Resource")
  Observable<Response<String>> getAllSkinRes();

  /**
   * 获取皮肤详细信息
   *
   * @return 结果
   */
  @GET("/AppSkin/{id}")
  Observable<Response<String>> getSkinDetail(@Path("id") long id);

  /**
   * Hits the same resource as getSkinDetail but adds a group filter. Because group is a primitive
   * int it is always sent, so passing 0 yields ?group=0 rather than leaving the parameter out as
   * the one-argument overload does.
   */
  @GET("/AppSkin/{id}")
  Observable<Response<String>> getSkinDetailWithGroup(
          @Path("id") long id,
          @Query("group") int group
  );

  /**
   * 拉取用户经验
   *
   * @return 结果
   */
  @GET("/user/exp")
  Observable<Response<String>> getUserExp();

  /**
   * 拉取用户签到天数
   */
  @GET("user/sign/week")
  Observable<Response<String>> getUserSignDays();


  /**
   * 获取连续天数
   * @return 结果
   */
  @GET("/user/sign/continueDay")
  Observable<Response<String>> getUserContinueDays();

  /**
   * 用户签到操作
   */
  @PUT("user/sign/reward")
  Observable<Response<String>> doUserSignActions();

  /**
   * 拉取用户七日签到天数
   */
  @GET("user/sign/sevenday")
  Observable<Response<String>> getUserSignDaysOfSeven();

  /**
   * 获取活动墙纸次数
   *
   * @param accountId 用户id
   */
  @HEAD("/activity/user/{accountId}/record")
  Observable<Response<Void>> getActivityWallPaperNum(
          @Path("accountId") long accountId,
          @Query("tabType") int tabType
  );

  /**
   * 获取活动奖品记录
   * @return 结果
   */
  @GET("activity/prize/record")
  Observable<Response<String>> getPrizeRecord(
          @Query("tabType") int tabType,
          @Query("lastUpdateDateTime") String lastUpdateDateTime,
          @Query("page") int page,
          @Query("size") int size
  );

  /**
   * 拉取用户抽奖记录
   * @param accountId 用户id
   * @param page 页数
   * @param size 条数
   * @param type 幸运抽奖类型
   * @return 用户抽奖记录
   */
  @GET("LuckyDraw/user/{accountId}/record")
  Observable<Response<String>> getUserLuckyDrawRecord(
          @Path("accountId") long accountId,
          @Query("page") int page,
          @Query("size") int size,
          @Query("luckyDrawPrizeType") int type
  );

  /**
   * 查询用户对某个动态的结果
   * @param id 动态抽奖id
   * @param type 幸运抽奖类型
   * @return 动态抽奖结果
   */
  @GET("LuckyDraw/record")
  Observable<Response<String>> getLuckyDrawRecord(
          @Query("luckyDrawPrizeType") int type,
          @Query("entityId") long id,
          @Query("entityType") int entityType,
          @Query("page") int page,
          @Query("size") int size
  );
  @GET("LuckyDraw/record")
  Observable<Response<String>> getLuckyDrawTabRecord(
          @Query("tabType") int tabType,
          @Query("luckyDrawPrizeType") int type,
          @Query("entityId") long id,
          @Query("lastUpdateDateTime") String dateTime,
          @Query("page") int page,
          @Query("size") int size
  );

  /**
   * A HEAD request carries no response body, hence Response<Void>, so any count the server returns
   * has to be read from the response headers or status. This interface does not fix which header
   * holds it. luckyDrawPrizeType and tabType are both primitive ints, so both are always sent.
   */
  @HEAD("/LuckyDraw/user/{accountId}/record")
  Observable<Response<Void>> getLuckyDrawWallPaperNum(
          @Path("accountId") long accountId,
          @Query("luckyDrawPrizeType") int type,
          @Query("tabType") int tabType
  );

  /**
   * 获取用户任务列表
   * @param entity 业务
   */
  @GET("user/tasks")
  Observable<Response<String>> getUserTaskWithEntity(@QueryMap Map<String, Object> entity);

  /**
   * 提交参与抽奖
   * @param id 抽奖id
   */
  @POST("LuckyDraw/{id}/record")
  Observable<Response<String>> joinLottery(@Path("id") long id, @Body Map<String, Object> req);

  /**
   * 拉取抽奖结果记录
   * @param id 抽奖id
   */
  @GET("LuckyDraw/{id}/record")
  Observable<Response<String>> getLotteryRecord(@Path("id") long id);

  /**
   * Overload of getLotteryInfo that fetches one draw by its path id, while the three-argument form
   * queries the LuckyDraw collection by entityID and entityType. Java picks between them by
   * argument list, so getLotteryInfo(5L, null) targets LuckyDraw/5 with expand omitted.
   */
  @GET("LuckyDraw/{id}")
  Observable<Response<String>> getLotteryInfo(@Path("id") long id, @Query("expand") String expand);

  /**
   * 拉取抽奖结果
   * @param id 抽奖id
   */
  @GET("LuckyDraw/{id}/prize")
  Observable<Response<String>> getLotteryResultPrize(@Path("id") long id);

  /**
   * 拉取抽奖排行信息
   * @param id 抽奖id
   */
  @GET("/LuckyDraw/{id}/rank")
  Observable<Response<String>> getLuckyDrawRankInfo(@Path("id") long id, @Query("expand") String expand);
}
