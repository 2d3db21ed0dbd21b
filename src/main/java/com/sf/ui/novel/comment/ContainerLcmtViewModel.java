/*
 * Supplies pages of long comments for one book to the shared list machinery and turns each JSON
 * entry into a ContainerLcmtItemViewModel. Page 0 first requests the total long-comment count and
 * signals it to the fragment before loading the list; later pages load the list directly. After
 * each append, authors whose account data needs refreshing are fetched in one batch, and every
 * item then re-reads its status. EventBus messages trigger a refresh or a cache clear. The comment
 * dialog's success callback starts a request that, on success, refreshes the list and signals the
 * fragment. bookId should be set before the first request, since the count request, the list
 * request and the cache key all use it.
 */
package com.sf.ui.novel.comment;

import android.content.Context;
import android.view.View;

import com.sf.model.BookComment;
import com.sf.ui.base.BaseListViewModel;
import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.chat.ui.CommentWriteDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.AppConfigManager;
import app.reader.NovelCacheManager;
import app.reader.CmtRepository;

import app.net.ApiResult;

import app.util3.AppNavigator;
import app.util3.ResourceUtils;
import app.util3.ToastUtil;

import app.image.FileCache;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.event.MessageEvent;

public class ContainerLcmtViewModel extends BaseListViewModel {
    public static final String CACHE_KEY_PREFIX = "ContainerShupingList_";
    private CommentWriteDialog commentDialog;
    private long bookId;
    private String bookTitle;

    public View.OnClickListener commentClick = view -> showCommentDialog(view);

    public ContainerLcmtViewModel(Context context, String tabName, int catalog) {
        super(context, tabName, catalog);
        // Stays registered until close() runs, so close must be called or the bus keeps a
        // reference to this instance.
        EventBus.getDefault().register(this);
    }

    /**
     * A network error shows a retry toast and leaves the list unchanged.
     */
    private void deleteComment(int id) {
        CmtRepository.getInstance()
                .deleteCmt(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleDeleteResult(result)
                        , e -> {
                            ToastUtil.showError(ResourceUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
                            e.printStackTrace();
                        }
                        , () -> {
                        });
    }


    /**
     * On success the list is refreshed, signal 1 tells the fragment to add one to its tab count,
     * and an EventBus message is posted.
     */
    private void handleDeleteResult(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            refresh(true);
            sendSignal(1);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.ADD_CONTAINER_LCMTS_COMMENT, null));
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }


    /**
     * The dialog's success callback hands back an int, which is passed straight to deleteComment.
     */
    private void onDialogChoice(int type) {
        deleteComment(type);
    }


    /**
     * Guests get the login prompt plus an error toast. Any dialog already showing is dismissed
     * before a new one is created for the current bookId, so only one dialog is held at a time.
     */
    private void showCommentDialog(View view) {
        if (!AccountManager.getInstance().hasAccount()) {
            Context context = view.getContext();
            AppNavigator.showLoginRequired(context);
            ToastUtil.showError(ResourceUtils.safeString("须登录才可发表书评哦！"));
            return;
        }

        if (commentDialog != null) {
            commentDialog.dismiss();
        }
        commentDialog = new CommentWriteDialog(view.getContext(), bookId + "");
        commentDialog.setCommitSucceedListener(type -> onDialogChoice(type));
        if (commentDialog != null) {
            commentDialog.show();
            commentDialog.hideKeyboard(view);
        }
    }


    /**
     * On success every loaded item re-reads its status from AccountManager, not only the items
     * whose ids were sent.
     */
    private void refreshLikedItems(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            if (adapter != null) {
                ((ContainerLcmtAdapter) adapter).refreshItemStates();
            }
        }
    }

    /**
     * Sends the total as signal 0 before returning the page-0 list request, so the fragment's tab
     * title updates on every first-page load.
     */
    private ObservableSource requestNextPage(int pager, Long count) throws Exception {
        sendSignal(0, count.intValue(), null);
        return NovelCacheManager.getInstance().getLcmtList(bookId, "addtime", pager, getPageSize(), 140);
    }


    /**
     * Entries that are not JSON objects are skipped, and missing fields take the optInt and
     * optString defaults. Each item reads its account status when created, and items that report a
     * refresh need add their account id to a comma list.
     */
    @Override
    public void appendData(JSONArray jsonArray) {
        List<BaseViewModel> lcmtItems = new ArrayList<>();
        if (jsonArray != null) {
            JSONObject jsonObject;
            String ids = "";
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    BookComment lcmt = new BookComment();
                    lcmt.setCommentId(jsonObject.optInt("commentId"));
                    lcmt.setTitle(jsonObject.optString("title"));
                    lcmt.setAvatar(jsonObject.optString("avatar"));
                    lcmt.setDisplayName(jsonObject.optString("displayName"));
                    lcmt.setContent(jsonObject.optString("content"));
                    lcmt.setCreateTime(jsonObject.optString("createTime"));
                    lcmt.setReplyNum(jsonObject.optInt("replyNum"));
                    lcmt.setRoleName(jsonObject.optString("roleName"));
                    lcmt.setPoint(jsonObject.optInt("point"));
                    lcmt.setVipLevel(jsonObject.optInt("vipLevel"));
                    lcmt.setFavCount(jsonObject.optInt("favCount"));
                    lcmt.setAccountId(jsonObject.optLong("accountId"));
                    lcmt.setEntityId(jsonObject.optLong("entityId"));
                    lcmt.setNovelId(jsonObject.optLong("novelId"));
                    lcmt.setBookTitle(bookTitle);
                    ContainerLcmtItemViewModel lcmtItem = new ContainerLcmtItemViewModel(lcmt);
                    if (lcmtItem.refreshStatus()) {
                        ids += lcmt.getAccountId() + ",";
                    }
                    lcmtItems.add(lcmtItem);
                }
            }
            // Strips the trailing comma, e.g. "12,34," becomes "12,34", and sends one batch
            // request. An author with several comments on the page appears once per comment.
            if (ids.length() > 0) {
                ids = ids.substring(0, ids.length() - 1);
                AccountManager.getInstance()
                        .getBatchUserOpenInfo2(ids)
                        .subscribe(result -> refreshLikedItems(result)
                                , e -> e.printStackTrace(), () -> {
                                });
            }

        }
        // A null array still reaches here and adds nothing. After adding, the item at index 0 of
        // the whole adapter, not of this page, is highlighted again on every append.
        adapter.addAll(lcmtItems);
        if (adapter.getItemCount() > 0) {
            ((ContainerLcmtItemViewModel) adapter.getItem(0)).highlighted.set(true);

        }
    }

    /**
     * Page 0 chains the count request, subscribed on the io scheduler, into requestNextPage; other
     * pages skip the count. Both paths request the list sorted by addtime, with page size 12 and
     * the same last argument.
     */
    @Override
    public Observable<ApiResult> requestPage(int pager) {
        if (pager == 0) {
            return CmtRepository.getInstance()
                    .getNovelLongCmtCount(bookId)
                    .subscribeOn(Schedulers.io())
                    .flatMap(count -> requestNextPage(pager, count));
        } else {
            return NovelCacheManager.getInstance().getLcmtList(bookId, "addtime", pager, getPageSize(), 140);
        }
    }

    public long getBookId() {
        return bookId;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    @Override
    public int getPageSize() {
        return 12;
    }

    /**
     * Takes the configured value in minutes, default 30, and multiplies it by 60, so the default
     * yields 1800.
     */
    @Override
    public long getCacheTimeout() {
        return AppConfigManager.getInstance().getCacheTime(FileCache.commentCacheMinsKey, 30) * 60;
    }

    /**
     * Besides the base cleanup, drops the EventBus registration made in the constructor and
     * dismisses any open dialog.
     */
    @Override
    public void close() {
        super.close();
        EventBus.getDefault().unregister(this);
        if (commentDialog != null) {
            commentDialog.dismiss();
        }
    }

    /**
     * One cache key per book, e.g. bookId 42 gives ContainerShupingList_42.
     */
    @Override
    public String getCachePrefix() {
        return CACHE_KEY_PREFIX + bookId;
    }

    @Override
    public void initAdapter(Context context) {
        adapter = new ContainerLcmtAdapter(context);
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    /**
     * Delivered on the main thread. SF_LCMT_LIST_UPDATA refreshes the list.
     * ADD_LCMT_LIST_ACTION_POINT, posted by an item after a like, clears the current cache without
     * reloading. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgCallback(MessageEvent msg) {
        switch (msg.type) {
            case SF_LCMT_LIST_UPDATA:
                refresh(true);
                break;
            case ADD_LCMT_LIST_ACTION_POINT:
                clearCurrentCache();
                break;
            default:
                break;
        }
    }
}
