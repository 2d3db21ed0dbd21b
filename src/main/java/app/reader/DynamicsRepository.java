/*
 * Wraps the social endpoints for posts, comments, reposts, follows and notifications, and turns
 * their JSON into model objects. Each request method gets a SocialApi or AlbumApi proxy from
 * createService and hands the Retrofit response to ApiHelper with a new PushLogForwarder. Most of
 * them subscribe on the io scheduler, and a few then map the result through a further step. The
 * parse methods nest: parseDynamic and parseDynamicWithComment build a TimedEntry from parsePost
 * and parseComment, which use parseImage and the models' fromJson. The single instance from
 * getInstance also holds a current dynamic and a comment listener that any caller can set and
 * read. The static helpers clear or fill caches around follow and list results.
 */
package app.reader;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.api.AlbumApi;
import com.sf.api.SocialApi;
import com.sf.bean.UserOpenInfo;
import com.sf.ui.comment.detail.DynamicForwardItemViewModel;
import com.sf.ui.my.dynamics.DynamicsItemViewModel;
import com.sf.ui.personal.PersonalHomePageViewModel;
import com.sf.ui.personal.fans.PersonalFansListViewModel;
import com.sf.ui.personal.focus.PersonalFocusListViewModel;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.gson.GsonFactory;

import app.cache.CacheManager;
import app.cache.CacheStore;

import app.model2.Album2;
import app.model2.Comment;
import app.model2.CommentInfo;
import app.model2.ComicInfo;
import app.model2.ImageInfo2;
import app.model2.Novel;
import app.model2.Post;
import app.model2.PostReference;
import app.model2.ReplyTarget;
import app.model2.TimedEntry;


import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;


import app.util3.DateUtils;
import app.util3.StringUtils;


import app.net.ApiHelper;
import app.net.ApiResult;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Lazily created singleton; the constructor is private, so getInstance is the only way to get one,
 * and the state fields below are shared by every caller of it.
 */
public class DynamicsRepository extends BaseApiService {

    /**
     * Created on the first getInstance call and reused after that; only getInstance writes it.
     */
    private static DynamicsRepository instance;
    /**
     * Plain holder that only setCmtListener writes and only getCmtListener reads; nothing in this
     * class calls it.
     */
    private CommentInfo cmtListener;
    /**
     * Plain holder that only setCurrentDynamics writes and getCurrentDynamics reads; no parse or
     * request method updates it.
     */
    private TimedEntry currentDynamics;

    /**
     * Loads one page of reposts of a comment; expand is optional and picks which service overload
     * is used.
     */
    public Observable<ApiResult> getCmtRepostList(long cmtId, String cmtType, int pageNo, int pageSize, String expand) {
        SocialApi service = createService(SocialApi.class);
        Observable<Response<String>> observable;
        // A null expand calls the overload without that parameter, so the request carries no
        // expand value at all rather than a literal "null".
        if (expand == null) {
            observable = service.getCmtRepostList(cmtId, cmtType, pageNo, pageSize);
        } else {
            observable = service.getCmtRepostList(cmtId, cmtType, pageNo, pageSize, expand);
        }
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Comic comments share getReplyCount, which differs from the novel and album variants only by
     * the type string.
     */
    public Observable<Integer> getComicReplyCount(long commentID) {
        return getReplyCount(commentID, "comic");
    }

    /**
     * Gets the reply total from the response headers, not the body, so the request is issued
     * through requestVoid.
     */
    public Observable<Integer> getReplyCount(long commentId, String cmtType) {
        SocialApi service = createService(SocialApi.class);
        Observable<Response<Void>> observable = service.getCommentReplyCount(commentId, cmtType);
        return ApiHelper.requestVoid(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .flatMap(apiResult -> {
                    // Starts at zero, so a failed call, missing headers or an unparseable header
                    // all emit 0 rather than an error.
                    int total = 0;
                    if (apiResult.isSuccess()) {
                        Headers headers = apiResult.getHeaders();
                        if (headers != null) {
                            String value = headers.get("X-Total-Count");
                            // For example, a header value of "42" gives 42, while an absent header
                            // passes null and falls back to the default of 0.
                            total = StringUtils.parseInt(value, 0);
                        }
                    }
                    // Emits exactly one value per response, so subscribers receive a single count.
                    return Observable.just(total);
                });
    }

    public Observable<ApiResult> getDynamicComment(long commentId) {
        SocialApi service = createService(SocialApi.class);
        Observable<Response<String>> observable = service.getDynamicComment(commentId);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns whatever setCurrentDynamics last stored, or null if it was never set.
     */
    public TimedEntry getCurrentDynamics() {
        return currentDynamics;
    }

    public Observable<Integer> getNovelReplyCount(long commentID) {
        return getReplyCount(commentID, "novel");
    }

    /**
     * Same request as getNovelReplyCount; both ask for the "novel" comment type.
     */
    public Observable<Integer> getNovelCommentTotal(long commentId) {
        return getReplyCount(commentId, "novel");
    }

    public Observable<ApiResult> getPostById(long postId) {
        SocialApi service = createService(SocialApi.class);
        Observable<Response<String>> observable = service.getPostsById(postId);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * sort is passed through to the service unchanged; this method applies no default or
     * validation.
     */
    public Observable<ApiResult> getPostCmtList(long postId, int pageNo, int pageSize, String sort) {
        SocialApi service = createService(SocialApi.class);
        Observable<Response<String>> observable = service.getPostsCmtList(postId, pageNo, pageSize, sort);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> getPostCmtReplyList(long cmtId, int pageNo, int pageSize) {
        SocialApi service = createService(SocialApi.class);
        Observable<Response<String>> observable = service.getPostsCmtReplysList(cmtId, pageNo, pageSize);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Takes the image id as a string here, while parseImage reads imageId as a long.
     */
    public Observable<ApiResult> getPostImage(String imageId) {
        SocialApi service = createService(SocialApi.class);
        Observable<Response<String>> observable = service.getPostsImage(imageId);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> getPostRepostList(long postId, int pageNo, int pageSize) {
        SocialApi service = createService(SocialApi.class);
        Observable<Response<String>> observable = service.getPostsRepostList(postId, pageNo, pageSize);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> getRecommendUsers2(long accountId, String expand, int pageNo, int pageSize) {
        SocialApi service = createService(SocialApi.class);
        Observable<Response<String>> observable = service.getRecommendUsers(accountId, expand, pageNo, pageSize);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The expand list always names novels, comics, albums and tags; isGetfollowed only appends the
     * follow flag.
     */
    public Observable<ApiResult> getTopicSubjects2(String title, boolean isGetfollowed, int pageNo, int pageSize) {
        SocialApi service = createService(SocialApi.class);
        String expand = "novels,comics,albums,tags";
        if (isGetfollowed) {
            // With isGetfollowed true the final value is "novels,comics,albums,tags,hasfollowed".
            expand += ",hasfollowed";
        }
        Observable<Response<String>> observable = service.getTopicSubjects(title, expand, pageNo, pageSize);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Builds the same expand string as getTopicSubjects2 and has no user id, so the service
     * decides whose mentions are returned.
     */
    public Observable<ApiResult> getUserAts2(boolean isGetfollowed, int pageNo, int pageSize) {
        SocialApi service = createService(SocialApi.class);
        String expand = "novels,comics,albums,tags";
        if (isGetfollowed) {
            expand += ",hasfollowed";
        }
        Observable<Response<String>> observable = service.getUserAts(expand, pageNo, pageSize);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Builds the same expand string; userId picks whose dynamics are listed.
     */
    public Observable<ApiResult> getUserDynamicsList2(boolean isGetfollowed, long userId, int pageNo, int pageSize) {
        SocialApi service = createService(SocialApi.class);
        String expand = "novels,comics,albums,tags";
        if (isGetfollowed) {
            expand += ",hasfollowed";
        }
        Observable<Response<String>> observable = service.getUserDynamicsList(userId, expand, pageNo, pageSize);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> getUserDynamicsForBrabeRio(long userId, int pageNo, int pageSize) {
        SocialApi service = createService(SocialApi.class);
        Observable<Response<String>> observable = service.getUserDynamicsListForBrabeRio(userId, pageNo, pageSize);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Unlike the other list calls, the result also goes through CmtStateMarker.instance before
     * reaching the subscriber.
     */
    public Observable<ApiResult> getUserFans(long userId, String expand, int pageNo, int pageSize) {
        SocialApi service = createService(SocialApi.class);
        Observable<Response<String>> observable = service.getUserFans(userId, expand, pageNo, pageSize);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .map(CmtStateMarker.instance);
    }

    /**
     * filter is passed through as is; expand is built the same way as in the other feed calls.
     */
    public Observable<ApiResult> getUserFeeds2(boolean isGetfollowed, String filter, int pageNo, int pageSize) {
        SocialApi service = createService(SocialApi.class);
        String expand = "novels,comics,albums,tags";
        if (isGetfollowed) {
            expand += ",hasfollowed";
        }
        Observable<Response<String>> observable = service.getUserFeeds(filter, expand, pageNo, pageSize);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> getUserFollows2(long userId, String expand, int pageNo, int pageSize) {
        SocialApi service = createService(SocialApi.class);
        Observable<Response<String>> observable = service.getUserFollows(userId, expand, pageNo, pageSize);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * q is handed to the service unchanged alongside the expand value.
     */
    public Observable<ApiResult> getUserFriends2(String expand, String q, int pageNo, int pageSize) {
        SocialApi service = createService(SocialApi.class);
        Observable<Response<String>> observable = service.getUserFriends(expand, q, pageNo, pageSize);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The caller supplies the full expand value here, whereas getUserNotifyCmtsFiltered builds it
     * from a flag.
     */
    public Observable<ApiResult> getUserNotifyCmts2(int pageNo, int pageSize, String expand) {
        SocialApi service = createService(SocialApi.class);
        Observable<Response<String>> observable = service.getUserNotifyCmts(pageNo, pageSize, expand);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same endpoint as getUserNotifyCmts2, with the standard expand list plus the optional follow
     * flag.
     */
    public Observable<ApiResult> getUserNotifyCmtsFiltered(boolean isGetfollowed, int pageNo, int pageSize) {
        SocialApi service = createService(SocialApi.class);
        String expand = "novels,comics,albums,tags";
        if (isGetfollowed) {
            expand += ",hasfollowed";
        }
        Observable<Response<String>> observable = service.getUserNotifyCmts(pageNo, pageSize, expand);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> getUserNotifyFavs2(boolean isGetfollowed, int pageNo, int pageSize) {
        SocialApi service = createService(SocialApi.class);
        String expand = "novels,comics,albums,tags";
        if (isGetfollowed) {
            expand += ",hasfollowed";
        }
        Observable<Response<String>> observable = service.getUserNotifyFavs(pageNo, pageSize, expand);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The result passes through a ResultTap built with this repository before reaching
     * subscribers.
     */
    public Observable<ApiResult> getUserNotifyInfo2() {
        SocialApi service = createService(SocialApi.class);
        Observable<Response<String>> observable = service.getUserNotifyInfo();
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .map(new ResultTap(this));
    }

    /**
     * Makes one forward view model per object in the array, each holding timedEntry.withPost of
     * that object parsed by parseForwardPost. Entries that are not objects are skipped, and a null
     * array gives an empty list. timedEntry must be non-null whenever the array holds at least one
     * object.
     */
    public List<DynamicForwardItemViewModel> parseForwardItems(TimedEntry timedEntry, JSONArray jsonArray) {
        List<DynamicForwardItemViewModel> viewModels = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    TimedEntry forwared = timedEntry.withPost(parseForwardPost(jsonObject));
                    viewModels.add(new DynamicForwardItemViewModel(forwared));
                }
            }
        }
        return viewModels;
    }

    /**
     * Builds a TimedEntry from one feed item; missing optional sections leave the matching fields
     * unset instead of failing.
     */
    public TimedEntry parseDynamic(JSONObject jsonObject) {
        TimedEntry timedEntry = new TimedEntry();

        // optString yields the default when postDate is absent, and that value is still handed to
        // DateUtils.parseDate.
        String postDate = jsonObject.optString("postDate");
        timedEntry.setPostDate(DateUtils.parseDate(postDate));

        JSONObject expand = jsonObject.optJSONObject("expand");
        if (expand != null) {
            timedEntry.setHasFollowed(expand.optBoolean("hasFollowed"));
        } else {
            timedEntry.setHasFollowed(true);
        }

        // The item's "post" object nests its own "post" detail and an optional "source" naming
        // what it replies to or reposts; a source can hold both a post and a comment.
        JSONObject postObject = jsonObject.optJSONObject("post");
        if (postObject != null) {
            PostReference postReference = new PostReference();

            JSONObject postDetail = postObject.optJSONObject("post");
            if (postDetail != null) {
                postReference.setPost(parsePost(postDetail));
            }

            JSONObject sourceObject = postObject.optJSONObject("source");
            if (sourceObject != null) {
                ReplyTarget replyTarget = new ReplyTarget();

                JSONObject postSource = sourceObject.optJSONObject("post");
                if (postSource != null) {
                    replyTarget.setPost(parsePost(postSource));
                }

                JSONObject cmtSource = sourceObject.optJSONObject("comment");
                if (cmtSource != null) {
                    replyTarget.setComment(parseComment(cmtSource));
                }

                // The source is attached even when neither nested post nor comment was present, so
                // getSource alone does not show that it has content.
                postReference.setSource(replyTarget);
            }
            timedEntry.setPostReference(postReference);
        }

        // A top-level comment is stored next to any post reference; an item can carry both.
        JSONObject cmtObject = jsonObject.optJSONObject("comment");
        if (cmtObject != null) {
            timedEntry.setComment(parseComment(cmtObject));
        }

        return timedEntry;
    }

    /**
     * Runs parseDynamic first, then lets a "postComment" object replace the post reference it
     * built.
     */
    public TimedEntry parseDynamicWithComment(JSONObject jsonObject) {
        TimedEntry timedEntry = parseDynamic(jsonObject);

        JSONObject object = jsonObject.optJSONObject("postComment");
        if (object != null) {
            // The type is set only on this branch; other items keep whatever TimedEntry defaults
            // to.
            timedEntry.setType("postComment");

            PostReference postReference = new PostReference();
            // The comment is stored in the post slot via parseCommentAsPost, so screens that read
            // posts can show it unchanged.
            postReference.setPost(parseCommentAsPost(object));

            // The post being commented on becomes the reply target; without "sourcePost" the new
            // reference has no source.
            JSONObject sourceTarget = object.optJSONObject("sourcePost");
            if (sourceTarget != null) {
                ReplyTarget target = new ReplyTarget();
                target.setPost(parsePost(sourceTarget));
                postReference.setSource(target);
            }
            // This overwrites any post reference that parseDynamic set from a "post" key in the
            // same item.
            timedEntry.setPostReference(postReference);
        }

        return timedEntry;
    }

    /**
     * Copies flat comment fields with opt* reads, so missing keys become 0, false or the string
     * default rather than throwing.
     */
    public Comment parseComment(JSONObject jsonObject) {
        Comment comment = new Comment();

        comment.setCommentId(jsonObject.optLong("commentId"));
        comment.setAccountId(jsonObject.optLong("accountId"));
        comment.setPoint(jsonObject.optInt("point"));
        comment.setExtType(jsonObject.optInt("extType"));
        comment.setLongCmt(jsonObject.optBoolean("longCmt"));
        comment.setDisplayName(jsonObject.optString("displayName"));
        comment.setContent(jsonObject.optString("content"));
        comment.setTitle(jsonObject.optString("title"));
        comment.setAvatar(jsonObject.optString("avatar"));
        comment.setCmtType(jsonObject.optString("cmtType"));
        comment.setRepostNum(jsonObject.optInt("repostNum"));
        comment.setReplyNum(jsonObject.optInt("replyNum"));
        comment.setFavNum(jsonObject.optInt("favNum"));

        // The expand branches are exclusive in order novel, album, comic, so at most one work is
        // attached. For example, an expand holding both "novel" and "comic" sets only the novel.
        JSONObject expand = jsonObject.optJSONObject("expand");
        if (expand != null) {
            JSONObject novelObject = expand.optJSONObject("novel");
            if (novelObject != null) {
                comment.setNovel(Novel.fromJson(novelObject));
            } else {
                JSONObject albumObject = expand.optJSONObject("album");
                if (albumObject != null) {
                    comment.setAlbum(Album2.fromJson(albumObject));
                } else {
                    JSONObject comicObject = expand.optJSONObject("comic");
                    if (comicObject != null) {
                        comment.setComic(ComicInfo.fromJson(comicObject));
                    }
                }
            }
        }

        return comment;
    }

    /**
     * Copies image ids, both URLs and the source and thumbnail sizes; missing sizes read as 0.
     */
    public ImageInfo2 parseImage(JSONObject jsonObject) {
        ImageInfo2 imageInfo = new ImageInfo2();
        imageInfo.setImageId(jsonObject.optLong("imageId"));
        imageInfo.setSourceImageUrl(jsonObject.optString("sourceImageUrl"));
        imageInfo.setThumbnailImageUrl(jsonObject.optString("thumbnailImageUrl"));
        imageInfo.setSourceWidth(jsonObject.optInt("sourceWidth"));
        imageInfo.setSourceHeight(jsonObject.optInt("sourceHeight"));
        imageInfo.setThumbnailWidth(jsonObject.optInt("thumbnailWidth"));
        imageInfo.setThumbnailHeight(jsonObject.optInt("thumbnailHeight"));

        return imageInfo;
    }

    /**
     * Turns each object in the array into a DynamicsItemViewModel through parseDynamic;
     * non-objects are skipped and a null array gives an empty list.
     */
    public List<DynamicsItemViewModel> parseDynamicsItems(JSONArray jsonArray) {
        List<DynamicsItemViewModel> viewModels = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    // Goes through getInstance rather than this, which reaches the same object
                    // because the constructor is private and only getInstance creates one.
                    TimedEntry timedEntry = getInstance().parseDynamic(jsonObject);
                    // The second argument is always false for items built here.
                    viewModels.add(new DynamicsItemViewModel(timedEntry, false));
                }
            }
        }
        return viewModels;
    }

    /**
     * Sends the comment text as the single "content" field of the request map.
     */
    public Observable<ApiResult> postDynamicComment(long postId, String content) {
        SocialApi service = createService(SocialApi.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        Observable<Response<String>> observable = service.postDynamicsCmts(postId, params);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Parses a full post, including its images and an optional "from" block that gives link, name
     * and type.
     */
    public Post parsePost(JSONObject jsonObject) {
        Post post = new Post();
        post.setPostId(jsonObject.optLong("postId"));
        post.setAccountId(jsonObject.optLong("accountId"));
        post.setRepostNum(jsonObject.optInt("repostNum"));
        post.setReplyNum(jsonObject.optInt("replyNum"));
        post.setFavNum(jsonObject.optInt("favNum"));
        post.setNickName(jsonObject.optString("nickName"));
        post.setAvatar(jsonObject.optString("avatar"));
        post.setContent(jsonObject.optString("content"));
        post.setPostDate(DateUtils.parseDate(jsonObject.optString("postDate")));

        // Image entries that are not objects are dropped, so the list can be shorter than the
        // array. With no "images" key setImages is never called.
        JSONArray images = jsonObject.optJSONArray("images");
        if (images != null) {
            List<ImageInfo2> imageInfos = new ArrayList<>();
            for (int i = 0; i < images.length(); i++) {
                JSONObject jsonObj = images.optJSONObject(i);
                if (jsonObj != null) {
                    imageInfos.add(parseImage(jsonObj));
                }
            }
            post.setImages(imageInfos);
        }

        // All three from fields are set together and only when "from" is an object; otherwise they
        // keep their defaults.
        JSONObject fromObject = jsonObject.optJSONObject("from");
        if (fromObject != null) {
            String link = fromObject.optString("link");
            String name = fromObject.optString("name");
            String type = fromObject.optString("type");

            post.setFromLink(link);
            post.setFromName(name);
            post.setFromType(type);
        }

        return post;
    }

    /**
     * Same shape as postDynamicComment, but keyed by the comment id being replied to.
     */
    public Observable<ApiResult> postDynamicCmtReply(long cmtId, String content) {
        SocialApi service = createService(SocialApi.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        Observable<Response<String>> observable = service.postDynamicsCmtsReply(cmtId, params);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Maps a comment onto a Post using the comment's key names: commentId becomes postId, favCount
     * the fav total, displayName the nickname and createTime the date.
     */
    public Post parseCommentAsPost(JSONObject jsonObject) {
        Post post = new Post();
        post.setPostId(jsonObject.optLong("commentId"));
        post.setReplyNum(jsonObject.optInt("vipLevel"));
        post.setAccountId(jsonObject.optLong("accountId"));
        // This replyNum write is the value the Post keeps, since it comes after the earlier
        // setReplyNum call.
        post.setReplyNum(jsonObject.optInt("replyNum"));
        post.setFavNum(jsonObject.optInt("favCount"));
        post.setNickName(jsonObject.optString("displayName"));
        post.setAvatar(jsonObject.optString("avatar"));
        post.setContent(jsonObject.optString("content"));
        post.setPostDate(DateUtils.parseDate(jsonObject.optString("createTime")));
        return post;
    }

    public Observable<ApiResult> addDynamicCommentFav(long cmtID) {
        SocialApi service = createService(SocialApi.class);
        Observable<Response<String>> observable = service.addDynamicCommentFav(cmtID);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Parses a repost entry; unlike parsePost it reads the delete flags and postType and ignores
     * any "from" block.
     */
    public Post parseForwardPost(JSONObject jsonObject) {
        Post post = new Post();
        post.setPostId(jsonObject.optLong("postId"));
        post.setReplyNum(jsonObject.optInt("replyNum"));
        post.setRepostNum(jsonObject.optInt("repostNum"));
        post.setFavNum(jsonObject.optInt("favNum"));
        post.setAccountId(jsonObject.optLong("accountId"));
        post.setAvatar(jsonObject.optString("avatar"));
        post.setNickName(jsonObject.optString("nickName"));
        post.setContent(jsonObject.optString("content"));
        // Reads the JSON keys "isCanDelete" and "isDelete"; a missing key gives false.
        post.setCanDelete(jsonObject.optBoolean("isCanDelete"));
        post.setDelete(jsonObject.optBoolean("isDelete"));
        post.setPostDate(DateUtils.parseDate(jsonObject.optString("postDate")));

        JSONArray images = jsonObject.optJSONArray("images");
        if (images != null) {
            List<ImageInfo2> imageInfos = new ArrayList<>();
            for (int i = 0; i < images.length(); i++) {
                JSONObject jsonObj = images.optJSONObject(i);
                if (jsonObj != null) {
                    imageInfos.add(parseImage(jsonObj));
                }
            }
            post.setImages(imageInfos);
        }
        post.setPostType(jsonObject.optInt("postType"));
        return post;
    }

    public Observable<ApiResult> addDynamicFav(long postID) {
        SocialApi service = createService(SocialApi.class);
        Observable<Response<String>> observable = service.addDynamicFav(postID);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Publishes a post or repost as a JSON form field, adding one multipart part per image when
     * files are given.
     */
    public Observable<ApiResult> publishDynamics(long parentId, int from, long repostType, @NonNull String content, boolean alsoAddReply, @Nullable List<File> files) {
        SocialApi service = createService(SocialApi.class);
        // If building the JSON throws, the exception is only printed and the request still goes
        // out with this initial value as the body.
        String publishDynamicsJson = "";
        try {
            JSONStringer jsonStringer = new JSONStringer();
            jsonStringer.object();
            // The key order here is the order written into the JSON text.
            jsonStringer.key("from").value(from);
            jsonStringer.key("parentId").value(parentId);
            jsonStringer.key("alsoAddReply").value(alsoAddReply);
            jsonStringer.key("repostType").value(repostType);
            jsonStringer.key("content").value(content);
            jsonStringer.endObject();
            publishDynamicsJson = jsonStringer.toString();
        } catch (JSONException jsone) {
            jsone.printStackTrace();
        }

        Observable<Response<String>> observable;
        RequestBody body = RequestBody.create(MultipartBody.FORM, publishDynamicsJson);
        // A null or empty file list selects the overload that sends no image parts.
        if (files == null || files.isEmpty()) {
            observable = service.postPublishDynamics(body);
        } else {
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                File image = files.get(i);
                try {
                    // Parts are named by list index, for example images-0 and images-1 for two
                    // files. A file whose part throws is skipped, so the remaining names keep
                    // their original indices.
                    parts.add(buildImagePart("images-" + i, image));
                } catch (UnsupportedEncodingException uee) {
                    uee.printStackTrace();
                }
            }
            observable = service.postPublishDynamics(body, parts);
        }
        // No scheduler is set here, so the request runs on the thread that subscribes.
        return ApiHelper.toResult(new PushLogForwarder(), observable);
    }

    /**
     * Follows a single account; the id goes into the request map under "accountId".
     */
    public Observable<ApiResult> addFollow(final long accountId) {
        SocialApi service = createService(SocialApi.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", accountId);
        Observable<Response<String>> observable = service.addFollows(params);
        // Both subscription and downstream delivery use the io scheduler, so WorkIdMapper runs off
        // the caller's thread.
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new WorkIdMapper(accountId));
    }

    /**
     * Reposts always send from as 0.
     */
    public Observable<ApiResult> publishRepost(long parentId, long repostType, @NonNull String content, boolean alsoAddReply, @Nullable List<File> files) {
        return publishDynamics(parentId, 0, repostType, content, alsoAddReply, files);
    }

    /**
     * Posts to the same endpoint as addFollow but under the key "accountIds"; the string is sent
     * as given.
     */
    public Observable<ApiResult> addFollows(String accountIds) {
        SocialApi service = createService(SocialApi.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountIds", accountIds);
        Observable<Response<String>> observable = service.addFollows(params);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io())
                .map(ChapterSyncConsumer.INSTANCE);
    }

    /**
     * A plain post uses parentId 0, from 1, repostType 0 and alsoAddReply false.
     */
    public Observable<ApiResult> publishPlainDynamics(@NonNull String content, @Nullable List<File> files) {
        return publishDynamics(0, 1, 0, content, false, files);
    }

    /**
     * Goes through AlbumApi rather than SocialApi and sends repliedReplyID together with the
     * content.
     */
    public Observable<ApiResult> replyAlbumComment(long commentId, long repliedReplyId, String content) {
        AlbumApi service = createService(AlbumApi.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("repliedReplyID", repliedReplyId);
        return ApiHelper.toResult(new PushLogForwarder(), service.replyAlbumCmt(commentId, params))
                .subscribeOn(Schedulers.io());
    }

    public void setCmtListener(CommentInfo cmtListener) {
        this.cmtListener = cmtListener;
    }

    /**
     * Deletes by account id through the path and applies no extra mapping.
     */
    public Observable<ApiResult> deleteFollow2(long accountId) {
        SocialApi service = createService(SocialApi.class);
        Observable<Response<String>> observable = service.deleteFollow(accountId);
        return ApiHelper.toResult(new PushLogForwarder(), observable)
                .subscribeOn(Schedulers.io());
    }

    public void setCurrentDynamics(TimedEntry currentDynamics) {
        this.currentDynamics = currentDynamics;
    }

    public Observable<Integer> getAlbumReplyCount(long commentId) {
        return getReplyCount(commentId, "album");
    }

    /**
     * Returns the ids needing a fetch as a comma-terminated string, for example "12,34,". A model
     * whose stored value is positive gets that value written to typeNone and is left out of the
     * string.
     */
    public String collectUnreadIds(List<DynamicsItemViewModel> infoList) {
        String ids = "";
        for (DynamicsItemViewModel model : infoList) {
            int unreadNum = AccountManager.getInstance().getVerifyTypeValue(model.resolveId());
            if (unreadNum > 0) {
                model.typeNone.set(unreadNum);
            } else {
                String prefix = model.resolveId() + ",";
                // Skips an id whose ",id," form is already in the string.
                if (!ids.contains("," + prefix)) {
                    ids += prefix;
                }
            }
        }
        return ids;
    }

    /**
     * Reports five notification counters in one map; no scheduler is set, so it runs on the
     * subscribing thread.
     */
    public Observable<ApiResult> updateUserNotifyCount(int newCommentNum, int newFavNum, int newPmNum, int newFansNum, int newAtNum) {
        SocialApi service = createService(SocialApi.class);
        HashMap<String, Integer> params = new HashMap<>();
        params.put("newCommentNum", newCommentNum);
        params.put("newFavNum", newFavNum);
        params.put("newPmNum", newPmNum);
        params.put("newFansNum", newFansNum);
        params.put("newAtNum", newAtNum);
        Observable<Response<String>> observable = service.updateUserNotifyCount(params);
        return ApiHelper.toResult(new PushLogForwarder(), observable);
    }

    private DynamicsRepository() {
    }

    public CommentInfo getCmtListener() {
        return cmtListener;
    }

    public Observable<ApiResult> getCmtRepostPage(long cmtId, String cmtType, int pageNo, int pageSize) {
        return getCmtRepostList(cmtId, cmtType, pageNo, pageSize, null);
    }

    /**
     * Passes a successful result's JSON object to handleNotifyCounts. The code is then set to 0
     * whether or not the call succeeded, so later steps see 0.
     */
    private ApiResult handleNotifyResponse(ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            // Assumes a successful result carries a JSONObject; any other data type throws
            // ClassCastException here.
            JSONObject jsonObject = (JSONObject) apiResult.getData();
            if (jsonObject != null) {
                handleNotifyCounts(jsonObject);
            }
        }
        apiResult.setCode(0);
        return apiResult;
    }

    /**
     * Mutates and returns the same result object, and rethrows any error from handleNotifyResponse
     * undeclared through sneakyThrow.
     */
    public ApiResult handleNotifyResult(ApiResult defValue) {
        try {
            handleNotifyResponse(defValue);
            return defValue;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Reads four counters, with missing keys as 0. For example, {"newFansNum":2} takes the first
     * branch and sets the fan flag to true. newAtNum is not read here.
     */
    private void handleNotifyCounts(JSONObject jsonObject) {
        long newCommentNum = jsonObject.optLong("newCommentNum");
        long newFavNum = jsonObject.optLong("newFavNum");
        long newFansNum = jsonObject.optLong("newFansNum");
        long newPmNum = jsonObject.optLong("newPmNum");
        // Any positive counter among comments, favs, private messages or fans passes the whole
        // object on; otherwise only a refresh is asked for.
        if (newCommentNum > 0 || newFavNum > 0 || newPmNum > 0 || newFansNum > 0) {
            AppConfigManager.getInstance().handlePocketPush(jsonObject);
        } else {
            AppConfigManager.refreshMessages();
        }
        if (newFansNum > 0) {
            AppConfigManager2.getInstance().setNotifyFanCount(true);
        } else {
            AppConfigManager2.getInstance().setNotifyFanCount(false);
        }
    }

    /**
     * Removes the cached user info of the given account and every focus-list page of the signed-in
     * account, then returns the result unchanged.
     */
    public static ApiResult refreshPersonalFocus(long accountId, ApiResult apiResult) throws Exception {
        CacheManager.getCommonCache().remove(PersonalHomePageViewModel.userInfoKey(accountId));
        CacheManager.getCommonCache().removeByPrefix(PersonalFocusListViewModel.getCurrentPageKey(AccountManager.getInstance().getAccountId()));
        return apiResult;
    }

    /**
     * Like refreshPersonalFocus, but clears only the signed-in account's focus-list pages.
     */
    public static ApiResult refreshFocusList(ApiResult apiResult) throws Exception {
        CacheManager.getCommonCache().removeByPrefix(PersonalFocusListViewModel.getCurrentPageKey(AccountManager.getInstance().getAccountId()));
        return apiResult;
    }

    /**
     * Returns failed or empty results unchanged. Otherwise it expects the data to be a JSONArray
     * of items, each with an optional "userInfo" object.
     */
    public static ApiResult cacheUserInfos(ApiResult result) throws Exception {
        if (!result.isSuccess() || result.getData() == null) {
            return result;
        }
        JSONArray jsonArray = (JSONArray) result.getData();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject itemObject = jsonArray.optJSONObject(i);
            if (itemObject == null) {
                continue;
            }
            JSONObject userInfo = itemObject.optJSONObject("userInfo");
            if (userInfo != null) {
                UserOpenInfo openInfo = AccountManager.parseUserOpenInfo(userInfo);
                // Per-account values are stored only for a positive account id.
                if (openInfo.getAccountId() > 0) {
                    AccountManager.getInstance().saveVerifyType(openInfo.getAccountId(), openInfo.getVerifyType());
                    // An avatar frame widget takes precedence: its image and widget id are both
                    // saved. The plain avatarframe string is used only when there is no widget and
                    // the string is not empty.
                    if (openInfo.getAvatarFrameWidget() != null) {
                        AccountManager.getInstance().saveAvatarFrame(openInfo.getAccountId(), openInfo.getAvatarFrameWidget().getImage());
                        AccountManager.getInstance().saveAvatarFrameId(openInfo.getAccountId(), openInfo.getAvatarFrameWidget().getWidgetId());
                    } else if (!TextUtils.isEmpty(openInfo.getAvatarframe())) {
                        AccountManager.getInstance().saveAvatarFrame(openInfo.getAccountId(), openInfo.getAvatarframe());
                    }
                    if (openInfo.getBadgeWidgetList() != null && openInfo.getBadgeWidgetList().size() > 0) {
                        // The badge list is stored as a Gson JSON string and only when it has at
                        // least one entry.
                        AccountManager.getInstance().saveBadgeList(openInfo.getAccountId(), GsonFactory.createGson().toJson(openInfo.getBadgeWidgetList()));
                    }
                }
                // The expand checks run even when the account id is not positive, so these saves
                // can use that id.
                JSONObject expand = userInfo.optJSONObject("expand");
                if (expand != null) {
                    if (expand.has("verifyType")) {
                        AccountManager.getInstance().saveVerifyType(openInfo.getAccountId(), openInfo.getVerifyType());
                    }
                    if (expand.has("avatarFrame") && openInfo.getAvatarFrameWidget() == null && !TextUtils.isEmpty(openInfo.getAvatarframe())) {
                        AccountManager.getInstance().saveAvatarFrame(openInfo.getAccountId(), openInfo.getAvatarframe());
                    }
                }
            }
        }

        return result;
    }

    /**
     * Clears cached focus and fan list pages inside StringUtils.execute. A userId of 0 clears the
     * list caches of every user by their fixed prefixes; any other id clears only that user's
     * keys.
     */
    public static void clearPersonalListCache(final long userId) {
        StringUtils.execute(() -> {
            CacheStore cacheStore = CacheManager.getCommonCache();
            if (userId == 0) {
                cacheStore.removeByPrefix("personal.focus.list.");
                cacheStore.removeByPrefix("personal.fans.list.");
            } else {
                cacheStore.removeByPrefix(PersonalFocusListViewModel.getCurrentPageKey(userId));
                cacheStore.removeByPrefix(PersonalFansListViewModel.buildCacheKey(userId));
            }
        });
    }

    /**
     * Synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized DynamicsRepository getInstance() {
        if (instance == null) {
            instance = new DynamicsRepository();
        }
        return instance;
    }

    @NonNull
    private MultipartBody.Part buildImagePart(String imageName, File image) throws UnsupportedEncodingException {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), image);
        // The file name is URL-encoded as UTF-8, so "my photo.jpg" is sent as "my+photo.jpg".
        return MultipartBody.Part.createFormData(imageName, URLEncoder.encode(image.getName(), "UTF-8"), requestBody);
    }
}
