/*
 * Builds a paged list of "fav" notifications for a DynamicsAdapter, trying a per-page cache before
 * a network request. Both paths deliver a JSON object holding five arrays to buildFavItems, which
 * turns each entry into a TimedEntry, sorts them with TimeDescComparator, wraps them as
 * DynamicsItemViewModel rows and appends them to the adapter. Paging state (currentPage,
 * isLoading, noMoreData) is inherited and shared by loadNextPage, refresh and handleResponse. The
 * instance registers on the app event bus when built and must be closed to unregister; an event
 * with code 29 clears its cache.
 */
package com.sf.ui.message.fav;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import org.greenrobot.eventbus.EventBus;
import app.event.EventMessage;
import app.cache.CacheManager;
import app.comment.CommentItem;
import app.model.TimeDescComparator;
import app.novel.AccountInfo;
import app.novel.SourceNovel;
import app.model2.Album2;
import app.model2.ComicInfo;
import app.model2.Novel;
import app.model2.Post;
import app.model2.PostReference;
import app.model2.ReplyTarget;
import app.model2.TimedEntry;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.DynamicsRepository;

import com.calvitra.ui.EmptyLayout;
import com.sf.ui.base.BaseListViewModel;
import com.sf.ui.my.dynamics.DynamicsAdapter;
import com.sf.ui.my.dynamics.DynamicsItemViewModel;

import builder.CommentFavBuilder;
import builder.NovelFavBuilder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

public class MyFavViewModel extends BaseListViewModel {
    public final ObservableBoolean emptyState = new ObservableBoolean(false);
    /**
     * Registration is on the app's own bus from app.event.EventBus, not greenrobot's default bus,
     * and it is undone only in close.
     */
    public MyFavViewModel(Context context, String tabName, int tabIndex) {
        super(context, tabName,tabIndex);
        app.event.EventBus.getBus().register(this);
    }

    /**
     * Runs when the batch request started in buildFavItems completes; on success the
     * DynamicsAdapter refreshes its items, and on failure nothing changes.
     */
    private void onDynamicsLoaded(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            if (adapter!=null && adapter instanceof DynamicsAdapter)
                ((DynamicsAdapter) adapter).refreshItems();
        }
    }

    /**
     * Returns null when the page has no cached string, the string is empty, or it fails to parse
     * as JSON, so every caller treats null as a cache miss and falls back to the network.
     */
    private JSONObject loadCachedPage2(int page) {
        String key = buildCacheKey(page);
        String cache = CacheManager.getCommonCache().getString(key);
        if (!TextUtils.isEmpty(cache)) {
            try {
                return new JSONObject(cache);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void loadNextPage() {
        // Both guards stop a second load from starting while one is running or after a page came
        // back empty.
        if (noMoreData) return;
        if (isLoading) return;
        isLoading = true;
        int nextPage = currentPage + 1;
        JSONObject obj = loadCachedPage2(nextPage);
        if (obj == null) {
            // The flag set above is cleared before handing over to loadPage, so a cache miss does
            // not leave it set.
            isLoading = false;
            loadPage(nextPage);
        } else {
            JSONArray worksCommentFavs = obj.optJSONArray("worksCommentFavs");
            JSONArray novelFavs = obj.optJSONArray("novelFavs");
            JSONArray postCommentFavs = obj.optJSONArray("postCommentFavs");
            JSONArray postFavs = obj.optJSONArray("postFavs");
            JSONArray dalvoriaFavs = obj.optJSONArray("dalvoriaFavs");
            buildFavItems(worksCommentFavs,novelFavs,postCommentFavs,postFavs,dalvoriaFavs);
            // The page counter moves only after the cached rows are added; for example, from 2 to
            // 3 when page 3 is found in the cache.
            currentPage = nextPage;
            isLoading = false;
        }
    }

    @Override
    public void appendData(JSONArray dataArray) {

    }

    @Override
    public void handleResponse(ApiResult result, int page) {
        if (result.isSuccess()) {
            JSONObject data = (JSONObject) result.getData();
            JSONArray worksCommentFavs = data.optJSONArray("worksCommentFavs");
            JSONArray novelFavs = data.optJSONArray("novelFavs");
            JSONArray postCommentFavs = data.optJSONArray("postCommentFavs");
            JSONArray postFavs = data.optJSONArray("postFavs");
            JSONArray dalvoriaFavs = data.optJSONArray("dalvoriaFavs");
            // A page-0 response starts over: the cache entry stored under the bare prefix and all
            // adapter rows are dropped before the new rows are added.
            if (page == 0) {
                CacheManager.getCommonCache().remove(getCachePrefix());
                clearAdapter();
            }
            // A page counts as having data when any one of the five arrays is present and
            // non-empty. Only then is the raw object cached under its page key with
            // getCacheTimeout and currentPage set. If page 2 comes back with all five arrays empty
            // or missing, noMoreData is set, so loadNextPage stops asking.
            if ((worksCommentFavs != null && worksCommentFavs.length() > 0)
                    || (novelFavs != null && novelFavs.length() > 0)
                    || (postCommentFavs != null && postCommentFavs.length() > 0)
                    || (postFavs != null && postFavs.length() > 0)
                    || (dalvoriaFavs != null && dalvoriaFavs.length() > 0)
            ) {
                buildFavItems(worksCommentFavs,novelFavs,postCommentFavs,postFavs,dalvoriaFavs);
                String key = buildCacheKey(page);
                CacheManager.getCommonCache().put(key, data.toString(), getCacheTimeout());
                currentPage = page;
            } else {
                noMoreData = true;
                showEmptyState(page);
            }
        }
        // Both flags are reset whether or not the request succeeded; a failed request leaves
        // currentPage and the rows unchanged.
        isRefreshing.set(false);
        isLoading = false;
    }

    @Override
    public Observable<ApiResult> requestPage(int page) {
        // Fetches one page of fav notifications, sized by getPageSize.
        return DynamicsRepository.getInstance().getUserNotifyFavs2(true, page, getPageSize());
    }

    @Override
    public void refresh(boolean net) {
        // Clearing noMoreData lets paging resume after a refresh, even if an earlier page was
        // empty.
        noMoreData = false;
        if (net) {
            loadPage(0);
        } else {
            // With net false, cached page 0 is used when it exists; on a miss this falls through
            // to the same network load as a net refresh.
            isLoading = true;
            JSONObject obj = loadCachedPage2(0);
            if (obj == null) {
                isLoading = false;
                loadPage(0);
            } else {
                // The adapter is cleared before onRefreshStart and the rebuild, so the cached page
                // replaces the old rows instead of being added to them.
                clearAdapter();
                onRefreshStart();
                JSONArray worksCommentFavs = obj.optJSONArray("worksCommentFavs");
                JSONArray novelFavs = obj.optJSONArray("novelFavs");
                JSONArray postCommentFavs = obj.optJSONArray("postCommentFavs");
                JSONArray postFavs = obj.optJSONArray("postFavs");
                JSONArray dalvoriaFavs = obj.optJSONArray("dalvoriaFavs");
                buildFavItems(worksCommentFavs,novelFavs,postCommentFavs,postFavs,dalvoriaFavs);
                currentPage = 0;
                isLoading = false;
                isRefreshing.set(false);
            }
        }
    }

    /**
     * Null arrays and entries that are not JSON objects are skipped, so a response with every
     * array missing adds no rows but still hides the error layout. Entries are first collected
     * from all five arrays, then sorted together, so kinds are interleaved by time rather than
     * grouped.
     */
    public void buildFavItems(JSONArray worksCommentFavs, JSONArray novelFavs, JSONArray postCommentFavs, JSONArray postFavs, JSONArray dalvoriaFavs) {
        errorType.set(EmptyLayout.STATE_GONE);
        List<TimedEntry> oldItems = new ArrayList<>();
        // Works comment favs go through CommentFavBuilder, using cmtType, the liker's userFavInfo
        // and the liked sourceComment.
        if (worksCommentFavs != null) {
            for (int i = 0; i < worksCommentFavs.length(); i++) {
                JSONObject item = worksCommentFavs.optJSONObject(i);
                if (item == null) continue;
                CommentFavBuilder builder = new CommentFavBuilder();
                builder.setCmtType(item.optString("cmtType"));
                AccountInfo userFavInfo = AccountInfo.fromJson(item.optJSONObject("userFavInfo"));
                builder.setUserInfo(userFavInfo);
                CommentItem commentItem = CommentItem.fromJson(item.optJSONObject("sourceComment"));
                builder.setSourceComment(commentItem);
                TimedEntry builderObj = builder.build();
                builderObj.setFav(true);
                oldItems.add(builderObj);
            }
        }
        // Novel favs go through NovelFavBuilder, using the liked sourceNovel and the liker.
        if (novelFavs != null) {
            for (int i = 0; i < novelFavs.length(); i++) {
                JSONObject item = novelFavs.optJSONObject(i);
                if (item == null) continue;
                NovelFavBuilder builder = new NovelFavBuilder();
                JSONObject novelJson = item.optJSONObject("sourceNovel");
                SourceNovel sourceNovel = SourceNovel.fromJson(novelJson);
                builder.setSourceNovel(sourceNovel);
                builder.setUserInfo(AccountInfo.fromJson(item.optJSONObject("userFavInfo")));
                TimedEntry builderObj = builder.build();
                builderObj.setFav(true);
                oldItems.add(builderObj);
            }
        }
        // Post comment favs are built by hand with type "postcmt". The reference source holds the
        // liked comment as a Post, using its displayName, content and commentId. The reference
        // post holds the liker with a fixed text.
        if (postCommentFavs != null) {
            for (int i = 0; i < postCommentFavs.length(); i++) {
                JSONObject item = postCommentFavs.optJSONObject(i);
                if (item == null) continue;
                String cmtType = item.optString("cmtType");
                JSONObject sourceComment = item.optJSONObject("sourceComment");
                AccountInfo userFavInfo = AccountInfo.fromJson(item.optJSONObject("userFavInfo"));
                TimedEntry builderObj = new TimedEntry();
                builderObj.setType("postcmt");
                builderObj.setFav(true);
                PostReference reference = new PostReference();
                if (sourceComment != null) {
                    ReplyTarget replyTarget = new ReplyTarget();
                    Post targetPost = new Post();
                    targetPost.setNickName(sourceComment.optString("displayName"));
                    targetPost.setContent(sourceComment.optString("content"));
                    long cmtId = sourceComment.optLong("commentId");
                    targetPost.setPostId(cmtId);
                    replyTarget.setPost(targetPost);
                    reference.setSource(replyTarget);
                }
                // The fav date becomes both the entry's create time and the liker post's date;
                // without userFavInfo the entry gets no create time from here.
                if (userFavInfo != null) {
                    Post fromPost = new Post();
                    java.util.Date favDate = userFavInfo.getFavDate();
                    builderObj.setCreateTime(favDate);
                    fromPost.setAccountId(userFavInfo.getAccountId());
                    fromPost.setNickName(userFavInfo.getNickName());
                    fromPost.setPostDate(favDate);
                    fromPost.setContent("点赞了！");
                    fromPost.setVipLevel(userFavInfo.getVipLevel());
                    fromPost.setAvatar(userFavInfo.getAvatar());
                    reference.setPost(fromPost);
                }
                builderObj.setReference(reference);
                oldItems.add(builderObj);
            }
        }
        // Post favs use type "post", and their source is parsed by parseForwardPost rather than
        // built field by field.
        if (postFavs != null) {
            for (int i = 0; i < postFavs.length(); i++) {
                JSONObject item = postFavs.optJSONObject(i);
                if (item == null) continue;
                JSONObject sourcePost = item.optJSONObject("sourcePost");
                JSONObject userFavInfoObj = item.optJSONObject("userFavInfo");
                Post forwardPost = DynamicsRepository.getInstance().parseForwardPost(sourcePost);
                AccountInfo userFavInfo = AccountInfo.fromJson(userFavInfoObj);
                TimedEntry builderObj = new TimedEntry();
                builderObj.setType("post");
                builderObj.setFav(true);
                PostReference reference = new PostReference();
                if (forwardPost != null) {
                    ReplyTarget replyTarget = new ReplyTarget();
                    replyTarget.setPost(forwardPost);
                    reference.setSource(replyTarget);
                }
                if (userFavInfo != null) {
                    Post favPost = new Post();
                    java.util.Date favDate = userFavInfo.getFavDate();
                    builderObj.setCreateTime(favDate);
                    favPost.setAccountId(userFavInfo.getAccountId());
                    favPost.setNickName(userFavInfo.getNickName());
                    favPost.setPostDate(favDate);
                    favPost.setContent("点赞了！");
                    favPost.setVipLevel(userFavInfo.getVipLevel());
                    favPost.setAvatar(userFavInfo.getAvatar());
                    reference.setPost(favPost);
                }
                builderObj.setReference(reference);
                oldItems.add(builderObj);
            }
        }
        // Dalvoria favs use type "dalvoriaFavs" and their own fixed liker text. The liked item's
        // dalvoriaId is stored as its post id.
        if (dalvoriaFavs != null) {
            for (int i = 0; i < dalvoriaFavs.length(); i++) {
                JSONObject item = dalvoriaFavs.optJSONObject(i);
                if (item == null) continue;
                String cmtType = item.optString("cmtType");
                JSONObject dalvoriaJson = item.optJSONObject("sourceDalvoria");
                AccountInfo userFavInfo = AccountInfo.fromJson(item.optJSONObject("userFavInfo"));
                TimedEntry builderObj = new TimedEntry();
                builderObj.setType("dalvoriaFavs");
                builderObj.setFav(true);
                PostReference reference = new PostReference();
                if (dalvoriaJson != null) {
                    ReplyTarget replyTarget = new ReplyTarget();
                    Post targetPost = new Post();
                    targetPost.setNickName(dalvoriaJson.optString("displayName"));
                    targetPost.setContent(dalvoriaJson.optString("content"));
                    long cmtId = dalvoriaJson.optLong("dalvoriaId");
                    targetPost.setPostId(cmtId);
                    // Only the first of novel, album, comic and socailPost present in expand is
                    // attached. For example, an expand holding both novel and comic attaches only
                    // the novel.
                    JSONObject expand = dalvoriaJson.optJSONObject("expand");
                    if (expand != null) {
                        JSONObject novel = expand.optJSONObject("novel");
                        if (novel != null) {
                            Novel novelInfo = Novel.fromJson(novel);
                            targetPost.setNovel(novelInfo);
                        } else {
                            JSONObject album = expand.optJSONObject("album");
                            if (album != null) {
                                Album2 albumInfo = Album2.fromJson(album);
                                targetPost.setAlbum(albumInfo);
                            } else {
                                JSONObject comic = expand.optJSONObject("comic");
                                if (comic != null) {
                                    ComicInfo comicInfo = ComicInfo.fromJson(comic);
                                    targetPost.setComic(comicInfo);
                                } else {
                                    JSONObject socailPost = expand.optJSONObject("socailPost");
                                    if (socailPost != null) {
                                        targetPost.setSourcePost(DynamicsRepository.getInstance().parsePost(socailPost));
                                    }
                                }
                            }
                        }
                    }
                    replyTarget.setPost(targetPost);
                    reference.setSource(replyTarget);
                }
                if (userFavInfo != null) {
                    Post fromPost = new Post();
                    java.util.Date favDate = userFavInfo.getFavDate();
                    builderObj.setCreateTime(favDate);
                    fromPost.setAccountId(userFavInfo.getAccountId());
                    fromPost.setNickName(userFavInfo.getNickName());
                    fromPost.setPostDate(favDate);
                    fromPost.setContent("赞了你的吐槽");
                    fromPost.setVipLevel(userFavInfo.getVipLevel());
                    fromPost.setAvatar(userFavInfo.getAvatar());
                    reference.setPost(fromPost);
                }
                builderObj.setReference(reference);
                oldItems.add(builderObj);
            }
        }
        Collections.sort(oldItems, new TimeDescComparator());
        List<DynamicsItemViewModel> items = new ArrayList<>();
        for (TimedEntry oldItem : oldItems) {
            // Every row has its avatar hidden and its "more" control shown, is marked deleted and
            // is not attached to dynamics.
            DynamicsItemViewModel itemTmp = new DynamicsItemViewModel(oldItem, false);
            itemTmp.showAvatar.set(false);
            itemTmp.showMore.set(true);
            itemTmp.deleted = true;
            itemTmp.attachDynamics = false;
            items.add(itemTmp);
        }
        // ids are joined with a trailing separator that is cut off before the request
        String idList = DynamicsRepository.getInstance().collectUnreadIds(items);
        // The request is made only when at least one id was collected. A result of length 6 keeps
        // its first 5 characters.
        if (idList.length() > 0) {
            String ids = idList.substring(0, idList.length() - 1);
            // The subscription is not kept, so the rows are added below before the request
            // finishes; errors are only printed.
            AccountManager.getInstance().getBatchUserOpenInfo2(ids).subscribe(ar -> onDynamicsLoaded(ar), Throwable::printStackTrace, () -> {
            });
        }
        adapter.addAll(items);

        // After every build, including later pages, the row at position 0 gets its footer shown.
        if (adapter.getItemCount() > 0) {
            DynamicsItemViewModel t = (DynamicsItemViewModel) adapter.getItem(0);
            t.showFooter.set(true);
        }
    }


    @Override
    public void close() {
        // The base class closes first, then the instance leaves the app bus so it stops getting
        // account events.
        super.close();
        app.event.EventBus.getBus().unregister(this);
    }

    @Override
    public void initAdapter(Context context) {
        // Rows built in buildFavItems are DynamicsItemViewModel instances, and onDynamicsLoaded
        // casts the adapter, so both rely on this DynamicsAdapter.
        adapter = new DynamicsAdapter(context);
    }

    public void onAccountChanged(long newAccountId) {

    }

    @Override
    public String getCachePrefix() {
        // The key joins tabIndex and the account id with no separator; tab 1 and account 23 give
        // "my_message_fav_123". Cached pages are therefore kept per account.
        return "my_message_fav_"+tabIndex+AccountManager.getInstance().getAccountId();
    }

    @Subscribe
    public void onReceiveEventBusEvent(EventMessage message) {
        // Only code 29 is handled: the current cache is cleared and the event data, which must be
        // a Long for the cast, is passed on as the new account id. Other codes are ignored.
        switch (message.getCode()) {
            case 29:
                clearCurrentCache();
                onAccountChanged((long) message.getData());
                break;
        }
    }

}
