package com.sf.api;

import java.util.List;
import java.util.Map;


import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import io.reactivex.Observable;
import retrofit2.Response;


/**
 * Retrofit service for posts, comments, follows, notifications and red packets. Many methods take
 * page and size as adjacent ints, but their position varies: getUserNotifyFavs takes (page, size,
 * expand) while getUserAts takes (expand, page, size). Swapped ints still compile and silently
 * send the wrong values, so match arguments to each method's declared order. A null String query
 * argument is left out of the URL, while int arguments are always sent, including 0.
 */
public interface SocialApi {
  /**
   * 获取粉丝列表
   * @param accountId 用户id
   * @param expand 拓展
   * @param page 页数
   * @param size 条数
   * @return 返回一定的粉丝数据
   */
  @GET("/users/{accountId}/fans")
  Observable<Response<String>> getUserFans(
          @Path("accountId") long accountId,
          @Query("expand") String expand,
          @Query("page") int page,
          @Query("size") int size
  );

  /**
   * 获取关注列表
   * @param accountId 用户id
   * @param expand 拓展
   * @param page 页数
   * @param size 条数
   * @return 返回关注数据
   */
  @GET("/users/{accountId}/follows")
  Observable<Response<String>> getUserFollows(
          @Path("accountId") long accountId,
          @Query("expand") String expand,
          @Query("page") int page,
          @Query("size") int size
  );

  /**
   * 获取推荐用户
   * @param accountId 用户id
   * @param expand 拓展
   * @param page 页数
   * @param size 条数
   * @return 返回推荐用户数据
   */
  @GET("/users/{accountId}/recommendusers")
  Observable<Response<String>> getRecommendUsers(
          @Path("accountId") long accountId,
          @Query("expand") String expand,
          @Query("page") int page,
          @Query("size") int size
  );

  /**
   * Reads the notification counts that updateUserNotifyCount writes with PUT on the same path. No
   * account id goes into the URL.
   */
  @GET("/user/notify")
  Observable<Response<String>> getUserNotifyInfo();

  /**
   * 修改消息数量
   */
  @PUT("/user/notify")
  Observable<Response<String>> updateUserNotifyCount(@Body() Map<String, Integer> datas);

  /**
   * 获取消息收藏点赞列表
   * @param expand 拓展
   * @param page 页数
   * @param size 条数
   */
  @GET("/user/notify/favs")
  Observable<Response<String>> getUserNotifyFavs(@Query("page") int page, @Query("size") int size, @Query("expand") String expand);

  /**
   * 获取消息评论列表
   * @param expand 拓展
   * @param page 页数
   * @param size 条数
   */
  @GET("/user/notify/cmts")
  Observable<Response<String>> getUserNotifyCmts(@Query("page") int page, @Query("size") int size, @Query("expand") String expand);

  /**
   * 获取@消息列表
   * @param expand 拓展
   * @param page 页数
   * @param size 条数
   */
  @GET("/user/notify/ats")
  Observable<Response<String>> getUserAts(@Query("expand") String expand, @Query("page") int page, @Query("size") int size);

  /**
   * 获取用户feed流
   * @param expand 拓展
   * @param page 页数
   * @param size 条数
   */
  @GET("/user/feeds")
  Observable<Response<String>> getUserFeeds(@Query("expand") String expand, @Query("page") int page, @Query("size") int size);

  /**
   * 获取用户feed流
   * @param filter 筛选条件
   * @param expand 拓展
   * @param page 页数
   * @param size 条数
   */
  @GET("/user/feeds")
  Observable<Response<String>> getUserFeeds(@Query("filter") String filter, @Query("expand") String expand, @Query("page") int page, @Query("size") int size);

  /*
   * 话题列表
   * @param key 话题名称
   * @param expand 拓展
   * @param page 页数
   * @param size 条数
   */
  @GET("/subjects/posts")
  Observable<Response<String>> getTopicSubjects(@Query("title") String key, @Query("expand") String expand, @Query("page") int page, @Query("size") int size);

  /*
   * 话题列表
   * @param key 话题名称
   * @param page 页数
   * @param size 条数
   * @param filter 筛选条件
   * @param expand 拓展
   */
  @GET("/subjects")
  Observable<Response<String>> getTopicSubjectsByQuery(
          @Query("q") String key,
          @Query("page") int page,
          @Query("size") int size,
          @Query("filter") String filter,
          @Query("expand") String expand
  );

  /*
   * 话题动态列表
   * @param subjectId 话题ID
   */
  @GET("/subjects/{subjectId}/posts")
  Observable<Response<String>> getTopicSubjectsById(@Path("subjectId") long subjectId);

  /**
   * 获取帖子评论列表
   * @param postId 帖子id
   * @param page 页数
   * @param size 条数
   * @param sort 排序
   */
  @GET("/posts/{postId}/cmts")
  Observable<Response<String>> getPostsCmtList(
          @Path("postId") long postId,
          @Query("page") int page,
          @Query("size") int size,
          @Query("sort") String sort
  );

  /**
   * 动态评论点赞
   * @param cmtid 评论id
   */
  @PUT("/posts/cmts/{cmtid}")
  Observable<Response<String>> addDynamicCommentFav(@Path("cmtid") long cmtid);

  /**
   * 获取评论信息
   * @param cmtid 评论id
   */
  @GET("/posts/cmts/{cmtid}")
  Observable<Response<String>> getDynamicComment(@Path("cmtid") long cmtid);

  /**
   * 获取评论回复列表
   * @param id 评论id
   * @param page 页数
   * @param size 条数
   */
  @GET("/posts/cmts/{id}/replys")
  Observable<Response<String>> getPostsCmtReplysList(
          @Path("id") long id,
          @Query("page") int page,
          @Query("size") int size
  );

  /**
   * 帖子收藏
   * @param postId 帖子id
   */
  @PUT("/posts/{postId}/favs")
  Observable<Response<String>> addDynamicFav(@Path("postId") long postId);

  /**
   * 获取帖子转发列表
   * @param postId 帖子id
   * @param page 页数
   * @param size 条数
   */
  @GET("/posts/{postId}/reposts")
  Observable<Response<String>> getPostsRepostList(
          @Path("postId") long postId,
          @Query("page") int page,
          @Query("size") int size
  );

  /**
   * 获取帖子详情
   * @param id id
   * @return 帖子详情
   */
  @GET("/posts/{id}")
  Observable<Response<String>> getPostsById(@Path("id") long id);

  /**
   * 查询评论转发数量（HEAD 请求，无响应体）
   * @param id 评论id
   * @param type 类型
   */
  @HEAD("/cmts/{id}/reposts")
  Observable<Response<Void>> getCommentReplyCount(
          @Path("id") long id,
          @Query("type") String type
  );

  /**
   * 发布动态
   * @param req 请求体
   * @return 发布结果
   */
  @POST("/user/posts")
  Observable<Response<String>> postPublishDynamics(@Body Map<String, Object> req);

  /**
   * 发布动态
   * @param req 请求体
   * @return 发布结果
   */
  @Multipart
  @POST("user/posts")
  Observable<Response<String>> postPublishDynamics(@Part("jsonObj") RequestBody req);

  /**
   * 发布动态
   * @param req 请求体
   * @return 发布结果
   */
  @POST("user/pureposts")
  Observable<Response<String>> postPublishDynamicsNew(@Body Map<String, Object> req);

  /**
   * 发布动态
   * @param req 请求体
   * @return 发布结果
   */
  @Multipart
  @POST("user/posts")
  Observable<Response<String>> postPublishDynamics(@Part("jsonObj") RequestBody req, @Part List<MultipartBody.Part> files);

  /**
   * The path has no leading slash, so Retrofit resolves it under the base URL's path. deleteFollow
   * uses "/user/follows/{accountId}", which resolves from the host root. The two reach the same
   * resource only when the base URL has no path segment.
   */
  @POST("user/follows")
  Observable<Response<String>> addFollows(@Body Map<String, Object> req);

  /**
   * 取消关注
   * @param accountId 用户id
   */
  @DELETE("/user/follows/{accountId}")
  Observable<Response<String>> deleteFollow(@Path("accountId") long accountId);

  /**
   * 用户删除评论
   * @param id 评论ID
   */
  @DELETE("/posts/cmts/{id}")
  Observable<Response<String>> deletePostCmt(@Path("id") long id);

  /**
   * 用户删除评论回复
   * @param id 回复ID
   */
  @DELETE("/posts/cmts/replys/{id}")
  Observable<Response<String>> deletePostCmtReply(@Path("id") long id);

  /**
   * 用户删除动态
   * @param id 帖子ID
   */
  @DELETE("/user/posts/{id}")
  Observable<Response<String>> deletePost(@Path("id") long id);

  /**
   * 拉取图片列表
   * @param id 图片id
   */
  @GET("/posts/images/{id}")
  Observable<Response<String>> getPostsImage(@Path("id") String id);

  /**
   * 拉取发布权限
   */
  @GET("/posts/permission")
  Observable<Response<String>> getPostsPermission();

  /**
   * 拉取黑名单信息
   * @param userId 用户ID
   */
  @GET("/user/blackroom")
  Observable<Response<String>> getBlackUserInfo(
          @Query("userid") long userId,
          @Query("entityid") long entityId
  );

  /**
   * 拉取红包详情
   * @param key 红包key
   */
  @GET("/redpacket/{key}")
  Observable<Response<String>> getRedPacketDetail(@Path("key") String key);

  /**
   * 查询活动参与详情
   * @param key 红包key
   */
  @GET("/redpacket/{key}/result")
  Observable<Response<String>> getRedPacketResult(@Path("key") String key, @Query("expand") String expand);

  /**
   * 开启红包
   * @param key 红包key
   */
  @POST("/redpacket/{key}")
  Observable<Response<String>> openRedPacket(@Path("key") String key);

  /**
   * 获取评论转发列表
   *
   * @return 结果
   */
  @GET("/cmts/{cmtId}/reposts")
  Observable<Response<String>> getCmtRepostList(
          @Path("cmtId") long cmtId,
          @Query("type") String entityTag,
          @Query("page") int page,
          @Query("size") int size,
          @Query("expand") String expand
  );

  /**
   * Sends the same request as the overload above with expand left out entirely. Passing null as
   * expand to that overload gives the same URL, since Retrofit drops null query values.
   */
  @GET("/cmts/{cmtId}/reposts")
  Observable<Response<String>> getCmtRepostList(
          @Path("cmtId") long cmtId,
          @Query("type") String entityTag,
          @Query("page") int page,
          @Query("size") int size
  );

  /**
   * Posts a blacklist entry to the same path that getBlackUserInfo reads with GET. The map is sent
   * as the request body.
   */
  @POST("/user/blackroom")
  Observable<Response<String>> doBlackUser(@Body Map<String, Object> req);

  /**
   * 获取用户动态列表
   * @param accountId 用户id
   * @param expand 拓展
   * @param page 页数
   * @param size 条数
   */
  @GET("/users/{accountId}/dynamics")
  Observable<Response<String>> getUserDynamicsList(
          @Path("accountId") long accountId,
          @Query("expand") String expand,
          @Query("page") int page,
          @Query("size") int size
  );

  /**
   * 获取用户动态列表（对话小说）
   * @param accountId 用户id
   * @param pageIndex 页数
   * @param pageSize 条数
   */
  @GET("/users/{accountId}/dynamics/entity")
  Observable<Response<String>> getUserDynamicsListForBrabeRio(
          @Path("accountId") long accountId,
          @Query("pageIndex") int pageIndex,
          @Query("pageSize") int pageSize
  );

  /**
   * 获取用户好友列表
   * @param expand 拓展
   * @param key 搜索关键字
   * @param page 页数
   * @param size 条数
   */
  @GET("/user/friends")
  Observable<Response<String>> getUserFriends(
          @Query("expand") String expand,
          @Query("q") String key,
          @Query("page") int page,
          @Query("size") int size
  );

  /**
   * 获取动态列表
   * @param accountId 用户id
   * @param postType 动态类型
   * @param isSticky 是否置顶
   * @param status 状态
   * @param page 页数
   * @param size 条数
   */
  @GET("/posts/list")
  Observable<Response<String>> getUserWantLookDynamicList(
          @Query("accountId") long accountId,
          @Query("postType") int postType,
          @Query("isSticky") int isSticky,
          @Query("status") int status,
          @Query("page") int page,
          @Query("size") int size
  );

  /**
   * Map form of the /posts/list query, for callers that send only some of the filters the
   * fixed-argument overload always sends. Retrofit throws on a null map, a null key or a null
   * value, so absent filters must be left out of the map rather than set to null. Each value
   * becomes its string form in the URL, e.g. accountId 42L is sent as accountId=42.
   */
  @GET("/posts/list")
  Observable<Response<String>> getUserWantLookDynamicList(@QueryMap Map<String, Object> params);

  /**
   * 发表动态评论
   * @param id 帖子id
   * @param req 请求体
   */
  @POST("/posts/{id}/cmts")
  Observable<Response<String>> postDynamicsCmts(@Path("id") long id, @Body Map<String, Object> req);

  /**
   * 回复动态评论
   * @param id 评论id
   * @param req 请求体
   */
  @POST("/posts/cmts/{id}/replys")
  Observable<Response<String>> postDynamicsCmtsReply(@Path("id") long id, @Body Map<String, Object> req);

}
