/*
 * Drives the comment detail screen. One adapter holds the comment header at position 0 and the tab
 * row at position 1, followed by a page-by-page list of either reposts or replies. init stores the
 * content type and ids, then loads the header detail, the repost count and page 0 of the selected
 * tab; scrolling near the end loads further pages of 20. The loading flag, pageIndex and
 * noMoreData are shared by refresh, loadMore and the page callbacks, and each callback drops its
 * result if the tab has changed since the request. Posting a reply bumps the header count, posts a
 * bus event and reloads the reply list when it is shown.
 */
package com.sf.ui.comment.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.cache.CacheManager;

import user.CommentUser;

import app.model2.Novel;
import app.model2.TimedEntry;
import app.model2.Comment;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.NovelCacheManager;
import app.reader.CmtRepository;
import app.reader.DynamicsRepository;

import app.model3.CommentInfo;
import app.model3.BookComment2;

import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

import app.event.MessageEvent;

/**
 * View-model of the comment detail screen: the selected comment at the top,
 * a tab row below it and then either the forward list or the reply list.
 */
public class CommentDetailViewModel extends BaseViewModel
        implements CommentDetailTabTypeItemViewModel.TabListener,
        CommentDetailMainItemViewModel.ItemListener {

  /**
   * Codes passed to sendSignal from BaseViewModel; the values are not contiguous, and these six
   * are the only ones sent here.
   */
  private static final int BASE_FINISH_SIGNAL = 1;
  private static final int BASE_FORWARD_SIGNAL = 2;
  private static final int BASE_TAB_SIGNAL = 4;
  private static final int BASE_REPOST_SIGNAL = 6;
  private static final int BASE_SUBMIT_SIGNAL = 7;
  private static final int BASE_JUMP_NOVEL_SIGNAL = 9;

  /**
   * Page length requested for every repost and reply page; page numbers start at 0.
   */
  private static final int PAGE_SIZE = 20;

  private Context context;
  private CommentDetailAdapter adapter;

  // 1 = novel review, 2 = novel comment, 3 = comic comment, 4 = audio comment
  private int contentType;
  /**
   * Id of the comment shown in the header; every detail, list, count and post request is keyed by
   * it.
   */
  private long commentId;
  /**
   * Id of the work the comment belongs to; 0 until init or a loaded detail supplies one, and a
   * positive value triggers loadNovelInfo.
   */
  private long objectId;
  /**
   * Set by onNovelLoaded; buildDynamic needs it for content types 1 and 2 and returns null without
   * it.
   */
  private Novel novel;
  /**
   * Name shown inside the angle brackets of the title; when empty, the title falls back to a
   * per-type label.
   */
  private String objectName;
  // 0 = forward list, 1 = reply list
  private int tabType = 1;
  /**
   * True while a list request is in flight; refresh and loadMore do nothing while it is set, and
   * the page completion callbacks clear it.
   */
  private boolean loading = false;
  /**
   * Set once a page comes back empty or null; it stops loadMore until a page 0 with data resets
   * it.
   */
  private boolean noMoreData = false;
  /**
   * Index of the last page merged into the adapter; loadMore asks for pageIndex + 1.
   */
  private int pageIndex = 0;
  private CommentDetailMainItemViewModel mainItemViewModel;
  private CommentDetailTabTypeItemViewModel tabItemViewModel;
  /**
   * Placeholder row added under the tab row when page 0 of either list is empty.
   */
  private CommentDetailReplyItemViewModel replyItemViewModel;

  public final ObservableField<String> title = new ObservableField<>();

  public CommentDetailViewModel(Context context) {
    this.context = context;
    adapter = new CommentDetailAdapter(context);

    title.set(StringUtils.localize("评论详情"));

    mainItemViewModel = new CommentDetailMainItemViewModel();
    mainItemViewModel.setListener(this);
    // The header must be added first and the tab row second, because trimAdapter keeps exactly the
    // first two items when a list is replaced.
    adapter.addItem(mainItemViewModel);

    tabItemViewModel = new CommentDetailTabTypeItemViewModel();
    tabItemViewModel.setListener(this);
    // Starts on the reply tab, matching the initial tabType of 1.
    tabItemViewModel.selectedTab.set(tabType);
    adapter.addItem(tabItemViewModel);
    // Built while contentType is still 0, since init has not run yet, and with no user, so it
    // serves as the empty-list row.
    replyItemViewModel = new CommentDetailReplyItemViewModel(contentType, null);

  }

  /**
   * Loads the work by id off the main thread and hands it to onNovelLoaded on the main thread;
   * errors are only printed.
   */
  private void loadNovelInfo(long novelId) {
    NovelCacheManager.getInstance()
        .loadNovel(novelId)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(this::onNovelLoaded, Throwable::printStackTrace, () -> {
        });
  }

  /**
   * Runs when user widgets for reply authors arrive. loadUserWidgets is subscribed without a
   * scheduler, so the redraw is posted to the main thread explicitly.
   */
  private void onCommentsLoaded(ApiResult result) throws Exception {
    if (result.isSuccess()) {
      if (adapter != null) {
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(adapter::notifyDataSetChanged);
      }
    }
  }

  /**
   * Same as onCommentsLoaded, but for the repost rows whose widgets fetchLikeStates requested.
   */
  private void onForwardLinksLoaded(ApiResult result) throws Exception {
    if (result.isSuccess()) {
      if (adapter != null) {
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(adapter::notifyDataSetChanged);
      }
    }
  }

  /**
   * Merges one repost page into the adapter, dropping it if the reply tab is now selected. Page 0
   * with data replaces every row below the tab row and clears noMoreData. A later page appends and
   * records its index. An empty or null page 0 shows the placeholder, and any empty page sets
   * noMoreData. A failed result changes nothing.
   */
  private void onForwardPage(int pageIndex, ApiResult result) throws Exception {
    if (tabType == 1) {
      return;
    }
    if (result.isSuccess()) {
      JSONArray data = (JSONArray) result.getData();
      if (data != null) {
        if (data.length() > 0) {
          // May be null when the header's share data or the loaded work is missing; it is handed
          // to the parser either way.
          TimedEntry dynamic = buildDynamic();
          List<DynamicForwardItemViewModel> vms = DynamicsRepository.getInstance().parseForwardItems(dynamic, data);
          // Wires forwardListener into each row and requests widgets for rows whose cached stats
          // need refreshing.
          fetchLikeStates(vms);
          if (pageIndex == 0) {
            trimAdapter();
            adapter.addAll(vms);
            this.pageIndex = 0;
            noMoreData = false;
          } else {
            adapter.addAll(vms);
            this.pageIndex = pageIndex;
          }
        } else {
          if (pageIndex == 0) {
            trimAdapter();
            adapter.addItem(replyItemViewModel);
          }
          noMoreData = true;
        }
      } else {
        if (pageIndex == 0) {
          trimAdapter();
          adapter.addItem(replyItemViewModel);
        }
        noMoreData = true;
      }
    }
  }

  /**
   * Completion of a repost page request: stops the refresh spinner and lets refresh or loadMore
   * start the next request. RxJava does not call this on error, because the stream ends with
   * onError instead.
   */
  private void onPageComplete() throws Exception {
    isRefreshing.set(false);
    loading = false;
  }

  /**
   * Result of submitReply. A reply counts as posted only when the response has a nonzero replyId;
   * optInt yields 0 for a missing key, so such a success shows no toast and changes nothing.
   */
  private void onCommentPosted(ApiResult result) throws Exception {
    String message = result.getMessage();
    if (result.isSuccess()) {
      JSONObject data = (JSONObject) result.getData();
      if (data.optInt("replyId") != 0) {
        if (!StringUtils.isEmpty(message)) {
          ToastUtil.show(StringUtils.localize(message));
        } else {
          ToastUtil.show(StringUtils.getString(com.calvitra.base.R.string.write_comment_success));
        }
        // Bumps the header's reply count locally, ahead of any list reload.
        mainItemViewModel.incrementReply();
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_NOVEL_CMT_COMMENT_UPDATE, null));
        // Only the reply tab lists replies, so the repost tab is not reloaded.
        if (tabType == 1) {
          refresh(true);
        }
      }
    } else {
      ToastUtil.showResult(result, ToastUtil.ToastType.ERROR);
    }
  }

  /**
   * Handles a reply page from getLongCmtReplies (content type 1) with the same merge rules as
   * onForwardPage, dropping it if the repost tab is now selected.
   */
  private void onPrimaryPage(int pageIndex, ApiResult result) throws Exception {
    if (tabType == 0) {
      return;
    }
    if (result.isSuccess()) {
      JSONArray data = (JSONArray) result.getData();
      if (data != null) {
        if (data.length() > 0) {
          List<CommentDetailReplyItemViewModel> vms = parseReplies(data);
          if (pageIndex == 0) {
            trimAdapter();
            adapter.addAll(vms);
            this.pageIndex = 0;
            noMoreData = false;
          } else {
            adapter.addAll(vms);
            this.pageIndex = pageIndex;
          }
        } else {
          if (pageIndex == 0) {
            trimAdapter();
            adapter.addItem(replyItemViewModel);
          }
          noMoreData = true;
        }
      } else {
        if (pageIndex == 0) {
          trimAdapter();
          adapter.addItem(replyItemViewModel);
        }
        noMoreData = true;
      }
    }
  }

  /**
   * Completion of submitReply; it is not reached when the request errors.
   */
  private void onPostFinished() throws Exception {
    sendSignal(BASE_TAB_SIGNAL);
  }

  /**
   * Result of submitComment, using the same nonzero replyId rule as onCommentPosted. Here the
   * server message is shown as a success toast, and the bus event carries the header's
   * CommentInfo, sent only when one has been bound.
   */
  private void onReplyPosted(ApiResult result) throws Exception {
    String message = result.getMessage();
    if (result.isSuccess()) {
      JSONObject responseData = (JSONObject) result.getData();
      if (responseData.optInt("replyId") != 0) {
        if (!StringUtils.isEmpty(message)) {
          ToastUtil.showResult(result, ToastUtil.ToastType.SUCCESS);
        } else {
          ToastUtil.show(StringUtils.localize("评论成功！"));
        }
        mainItemViewModel.incrementReply();
        CommentInfo main = mainItemViewModel.getDynamicCmt();
        if (main != null) {
          org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_LCMT_LIST_UPDATA, main));
        }
        if (tabType == 1) {
          refresh(true);
        }
      }
    } else if (!StringUtils.isEmpty(message)) {
      // A failure with an empty message shows nothing.
      ToastUtil.showResult(result, ToastUtil.ToastType.ERROR);
    }
  }

  /**
   * Completion of a content type 1 reply page; clears the same flags as onPageComplete.
   */
  private void onPrimaryPageComplete() throws Exception {
    isRefreshing.set(false);
    loading = false;
  }

  /**
   * Handles a reply page from getCmtReplies (content type 2) with the same logic as onPrimaryPage.
   */
  private void onSecondaryPage(int pageIndex, ApiResult result) throws Exception {
    if (tabType == 0) {
      return;
    }
    if (result.isSuccess()) {
      JSONArray data = (JSONArray) result.getData();
      if (data != null) {
        if (data.length() > 0) {
          List<CommentDetailReplyItemViewModel> vms = parseReplies(data);
          if (pageIndex == 0) {
            trimAdapter();
            adapter.addAll(vms);
            this.pageIndex = 0;
            noMoreData = false;
          } else {
            adapter.addAll(vms);
            this.pageIndex = pageIndex;
          }
        } else {
          if (pageIndex == 0) {
            trimAdapter();
            adapter.addItem(replyItemViewModel);
          }
          noMoreData = true;
        }
      } else {
        if (pageIndex == 0) {
          trimAdapter();
          adapter.addItem(replyItemViewModel);
        }
        noMoreData = true;
      }
    }
  }

  private void onSecondaryPageComplete() throws Exception {
    isRefreshing.set(false);
    loading = false;
  }

  /**
   * Cache key prefix per content type; for example, type 2 gives comment_detail_page_2_ followed
   * by the suffix.
   */
  private String pageKey() {
    return "comment_detail_page_" + contentType + "_";
  }

  /**
   * Listener fields exposed to the layout and to rows; each one forwards to a method of this
   * instance.
   */
  public View.OnClickListener clickListener = this::onClick;
  public SwipeRefreshLayout.OnRefreshListener refreshListener = this::onRefresh;
  public View.OnTouchListener touchListener = this::onTouch;
  public DynamicForwardItemViewModel.OnForwardListener forwardListener = this::onForwardAction;

    /**
     * back_img sends the finish signal; right_img sends the forward signal.
     */
    private void onClick(View v) {
      int viewId = v.getId();
      if (viewId == R.id.back_img) {
        sendSignal(BASE_FINISH_SIGNAL);
      } else if (viewId == R.id.right_img) {
        sendSignal(BASE_FORWARD_SIGNAL);
      }
    }

    /**
     * Tap forwarded from a repost row; type is ignored, and id travels as the last signal
     * argument.
     */
    private void onForwardAction(int type, long id) {
    sendSignal(BASE_JUMP_NOVEL_SIGNAL,0,0,id);
    }

    /**
     * Keeps the work for buildDynamic. When the adapter has rows (the constructor adds the header
     * and tab row), it also takes the work's name for the title and binds the work to the header.
     */
    private void onNovelLoaded(Novel it) throws Exception {
      if (it != null) {
        if (adapter.getItemCount() != 0) {
          objectName = it.getNovelName();
          updateTitle();
          mainItemViewModel.bindNovel(it);
        }
        novel = it;
      }
    }

    /**
     * Returning true consumes the touch, so the list ignores touches while the refresh spinner is
     * shown.
     */
    private boolean onTouch(View v, MotionEvent event) {
      return isRefreshing.get();
    }

    private void iterateItems() {
      for (int i = 0; i < adapter.getItemCount(); i++) {
    }
  }

    /**
     * Shows the spinner at once. refresh turns it off again when offline; if a request is already
     * running, that request's completion clears it.
     */
    private void onRefresh() {
      isRefreshing.set(true);
      refresh(true);
    }

  /**
   * Posts a reply through addLcmtReply for content type 1. On error only the toast is shown; the
   * tab signal is sent on normal completion only.
   */
  private void submitComment(String content) {
    CmtRepository.getInstance()
        .addLcmtReply(commentId, content)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(this::onReplyPosted, it -> {
          ToastUtil.showError(StringUtils.localize("网络有误，请稍候再试！"));
          it.printStackTrace();
        }, this::onCommentPostFinished);
  }

  /**
   * Completion of submitComment; sends the same tab signal as onPostFinished.
   */
  private void onCommentPostFinished() throws Exception {
    sendSignal(BASE_TAB_SIGNAL);
  }

  /**
   * Shows the cached repost count first, when above 0, then refreshes it from the network if one
   * is available. Types 1 and 2 use the novel count, 3 the comic count and 4 the album count. Any
   * other type leaves source null, and nothing is requested.
   */
  private void loadRepostCount() {
    String key = pageKey() + "repost_count";
    String count_str = CacheManager.getCommonCache().getString(key);
    int value = StringUtils.parseInt(count_str, 0);
    if (value > 0) {
      mainItemViewModel.setForwardNum(value);
    }
    // Offline, the cached value, if any, is all that is shown.
    if (!AppUtils.isNetworkAvailable()) {
      return;
    }
    Observable<Integer> source = null;
    // 评论类型
    int contentType1 = this.contentType;
    switch (contentType1) {
      case 1:
        source = DynamicsRepository.getInstance().getNovelReplyCount(commentId);
        break;
      case 2:
        source = DynamicsRepository.getInstance().getNovelReplyCount(commentId);
        break;
      case 3:
        source = DynamicsRepository.getInstance().getComicReplyCount(commentId);
        break;
      case 4:
        source = DynamicsRepository.getInstance().getAlbumReplyCount(commentId);
        break;

    }
    if (source != null) {
      source.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(it -> saveRepostCount(key, it), Throwable::printStackTrace);
    }
  }

  /**
   * Caches the fresh count under the same key with an expiry argument of 600, then shows it in the
   * header.
   */
  private void saveRepostCount(String key, Integer it) throws Exception {
    CacheManager.getCommonCache().put(key, String.valueOf(it), 600L);
    mainItemViewModel.setForwardNum(it.intValue());
  }

  /**
   * Header data for content type 2. A positive entity id from the response overrides the objectId
   * given to init, and the work is then loaded if an id is known.
   */
  private void onTopLoaded(BookComment2 it) throws Exception {
    long entityId = it.getEntityId();
    if (entityId > 0L) {
      objectId = entityId;
    }
    if (objectId > 0) {
      loadNovelInfo(objectId);
    }
    mainItemViewModel.bindComment(it);
  }

  /**
   * Header data for content type 1. Unlike onTopLoaded, the response's novel id is used only when
   * init supplied no objectId.
   */
  private void onDetailLoaded(CommentInfo it) throws Exception {
    if (objectId == 0) {
      objectId = it.getNovelId();
    }
    if (objectId > 0) {
      loadNovelInfo(objectId);
    }
    // 更新详情到头部
    if (mainItemViewModel != null) {
      mainItemViewModel.bindDynamic(it);

      // Copies the header's repost and reply counts into the tab labels after binding.
      tabItemViewModel.setCounts(mainItemViewModel.getForwardNum(), mainItemViewModel.getReplyNum());
    }
  }

  public void initItems(Context context) {
    if (mainItemViewModel == null) {
      return;
    }
  }

  /**
   * Builds the title from the work name when it is known; for example, name X with type 1 gives
   * <X>的书评. Without a name it uses a per-type label, and unknown types fall back to 评论详情. The
   * result is localized before it is set.
   */
  private void updateTitle() {
    String value;
    if (!TextUtils.isEmpty(objectName)) {
      switch (contentType) {
        case 1:
          value = "的书评";
          break;
        case 2:
        case 3:
        case 4:
          value = "的评论";
          break;
        default:
          value = "评论详情";
          break;
      }
      value = "<" + objectName + ">" + value;
    } else {
      switch (contentType) {
        case 1:
          value = "小说书评";
          break;
        case 2:
          value = "小说评论";
          break;
        case 3:
          value = "漫画评论";
          break;
        case 4:
          value = "音频评论";
          break;
        default:
          value = "评论详情";
          break;
      }
    }
    title.set(StringUtils.localize(value));
  }

  /**
   * Requests one repost page for the given tab name and merges it through onForwardPage on the
   * main thread.
   */
  private void loadTabPage(final String tab, final int pageIndex) {
    fetchTab(tab, pageIndex)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(it -> onForwardPage(pageIndex, it), Throwable::printStackTrace, this::onPageComplete);
  }

  /**
   * Collects the ids of rows whose refreshStats reports a needed refresh into one comma list, then
   * asks for their widgets. For example, ids 11 and 42 give "11,42" once the trailing comma is
   * cut. Every row also receives forwardListener.
   */
  private void fetchLikeStates(List<DynamicForwardItemViewModel> vms) {
    String targetIds = "";
    for (int i = 0; i < vms.size(); i++) {
      DynamicForwardItemViewModel vm = vms.get(i);
      if (vm.refreshStats()) {
        targetIds += vm.getDynamicId();
        targetIds += ",";
      }
      vm.listener = forwardListener;
    }
    if (targetIds.length() > 0) {
      targetIds = targetIds.substring(0, targetIds.length() - 1);
      AccountManager.getInstance().loadUserWidgets(targetIds).subscribe(this::onForwardLinksLoaded, it -> {
        it.printStackTrace();
      }, () -> {
      });
    }
  }

  /**
   * Reloads page 0 of the current tab. The repost count is refreshed even when the list request is
   * skipped. Content type 3 on either tab, and type 4 on the reply tab, have no list, so the flags
   * are reset at once.
   */
  private void refresh(boolean enablePullRefresh) {

    loadRepostCount();

    if (!AppUtils.isNetworkAvailable()) {
      isRefreshing.set(false);
      return;
    }
    if (loading) {
      return;
    }

    loading = true;
    isRefreshing.set(true);

    if (tabType == 0) { // 转发
      int contentType1=this.contentType;
      switch (contentType1) {
        case 1:
          loadTabPage("novel", 0);
          break;
        case 2:
          loadTabPage("novel", 0);
          break;
        case 3:
          isRefreshing.set(false);
          loading = false;
          break;
        case 4:
          loadTabPage("album", 0);
          break;
      }
    } else {
      int contentType1=this.contentType;
      switch (contentType1) {
        case 1:
          loadPrimaryComments(0);
          break;
        case 2:
          loadSecondaryComments(0);
          break;
        case 3:
          isRefreshing.set(false);
          loading = false;
          break;
        case 4:
          isRefreshing.set(false);
          loading = false;
          break;
      }
    }
  }

  /**
   * Clearing loading lets the new tab's page 0 be requested even while a request for the old tab
   * is pending; the old result is then dropped by the tabType check in its handler.
   */
  @Override
  public void onReplyTabSelected() {
    tabType = 1;
    loading = false;
    refresh(false);
  }

  /**
   * Same as onReplyTabSelected, but for the repost tab.
   */
  @Override
  public void onForwardTabSelected() {
    tabType = 0;
    loading = false;
    refresh(false);
  }

  /**
   * The header's forward action becomes the repost signal.
   */
  @Override
  public void onForwardRequested() {
    sendSignal(BASE_REPOST_SIGNAL);
  }


  /**
   * Removes rows from the end until only the header and tab row remain; with two or fewer rows it
   * does nothing.
   */
  private void trimAdapter() {
    while (adapter.getItemCount() > 2) {
      adapter.removeItemAt(adapter.getItemCount() - 1);
    }
  }

  @Override
  public void onReplyRequested() {
    initItems(context);
  }

  /**
   * Posts a reply through addCmtReply for content type 2; the result is handled by
   * onCommentPosted.
   */
  private void submitReply(String content) {
    CmtRepository.getInstance()
        .addCmtReply(commentId, content)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(this::onCommentPosted, it -> {
          ToastUtil.showError(StringUtils.localize("网络有误，请稍候再试！"));
          it.printStackTrace();
        }, this::onPostFinished);
  }

  /**
   * The submit signal is sent before the request and for every content type, though only types 1
   * and 2 post anything.
   */
  public void submit(String content) {
    sendSignal(BASE_SUBMIT_SIGNAL);
    switch (contentType) {
      case 1:
        submitComment(content);
        break;
      case 2:
        submitReply(content);
        break;
    }
  }

  public void bindContext(Context context) {
    this.context = context;
  }

  /**
   * Requests a reply page for content type 2 off the main thread; results go to onSecondaryPage.
   */
  private void loadSecondaryComments(final int pageIndex) {
    CmtRepository.getInstance()
        .getCmtReplies(commentId, pageIndex, PAGE_SIZE)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(it -> onSecondaryPage(pageIndex, it), Throwable::printStackTrace, this::onSecondaryPageComplete);
  }

  public CommentDetailAdapter getAdapter() {
    return adapter;
  }

  /**
   * Loads the header for content type 2 and binds it through onTopLoaded.
   */
  private void loadNovelTop() {
    CmtRepository.getInstance()
        .loadCmtDetail(commentId)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(this::onTopLoaded, Throwable::printStackTrace);
  }

  /**
   * Loads the header for content type 1 and binds it through onDetailLoaded.
   */
  private void loadComicTop() {
    CmtRepository.getInstance()
        .loadLongCmtDetail(commentId)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(this::onDetailLoaded, Throwable::printStackTrace);
  }

  /**
   * Types other than 1 and 2 load no header data.
   */
  private void loadTopByType() {
    switch (contentType) {
      case 1:
        loadComicTop();
        break;
      case 2:
        loadNovelTop();
        break;
    }
  }

  /**
   * Must run before any load, because every request reads contentType and commentId.
   */
  public void init(int contentType, long commentId, long objectId, String objectName) {
    this.contentType = contentType;
    this.commentId = commentId;
    this.objectId = objectId;
    this.objectName = objectName;
    mainItemViewModel.setObjectId(objectId);
    reload();
  }

  private void reload() {
    updateTitle();
    loadTopByType();
    refresh(false);
  }

  private Observable<ApiResult> fetchTab(String tab, int pageIndex) {
    return DynamicsRepository.getInstance().getCmtRepostPage(commentId, tab, pageIndex, PAGE_SIZE);
  }

  /**
   * Requests pageIndex + 1 of the current tab, unless a request is running or the last page was
   * empty. Unlike refresh, it neither checks the network nor shows the spinner, and type 3 asks
   * for the comic repost tab. On the reply tab, types 3 and 4 have nothing to load, so loading is
   * released.
   */
  private void loadMore() {
    if (loading) {
      return;
    }
    if (noMoreData) {
      return;
    }
    loading = true;
    if (tabType == 0) {
      int contentType1=this.contentType;
      switch (contentType1) {
        case 1:
          loadTabPage("novel", pageIndex + 1);
          break;
        case 2:
          loadTabPage("novel", pageIndex + 1);
          break;
        case 3:
          loadTabPage("comic", pageIndex + 1);
          break;
        case 4:
          loadTabPage("album", pageIndex + 1);
          break;
      }
    } else {
      int contentType1=this.contentType;
      switch (contentType1) {
        case 1:
          loadPrimaryComments(pageIndex + 1);
          break;
        case 2:
          loadSecondaryComments(pageIndex + 1);
          break;
        case 3:
          loading = false;
          break;
        case 4:
          loading = false;
          break;
      }
    }
  }

  /**
   * Wraps the header comment as a timed entry for the repost parser, stamped with the current time
   * and carrying the header's reply, like and repost counts. Returns null when there are no share
   * params, or for types 1 and 2 before the work has loaded.
   */
  private TimedEntry buildDynamic() {
    Comment item = mainItemViewModel.buildShareParams();
    if (item == null) {
        return null;
      }
    switch (contentType) {
      case 1:
          if (novel != null) {
          item.setNovel(novel);
          item.setCmtType("novel");
        } else {
            return null;
          }
        break;
      case 2:
          if (novel != null) {
          item.setNovel(novel);
          item.setCmtType("novel");
        } else {
            return null;
          }
        break;
      case 3:
        break;
      case 4:
        break;
    }
    item.setReplyNum(mainItemViewModel.getReplyNum());
    item.setFavNum(mainItemViewModel.likeCount.get());
    item.setRepostNum(mainItemViewModel.getForwardNum());
    // Only content type 1 is flagged as a long comment.
    item.setLongCmt(contentType == 1);
    TimedEntry wrapper = new TimedEntry();
    wrapper.setComment(item);
    wrapper.setTime(new Date());
    return wrapper;
  }

  /**
   * Requests a reply page for content type 1 off the main thread; results go to onPrimaryPage.
   */
  private void loadPrimaryComments(final int pageIndex) {
    CmtRepository.getInstance()
        .getLongCmtReplies(commentId, pageIndex, PAGE_SIZE)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(it -> onPrimaryPage(pageIndex, it), Throwable::printStackTrace, this::onPrimaryPageComplete);
  }

  /**
   * Turns each JSON object of the page into a reply row, skipping null entries. It collects the
   * user ids whose like state needs loading into one comma list for a single widget request. A row
   * is added whether or not its id is collected.
   */
  private List<CommentDetailReplyItemViewModel> parseReplies(JSONArray data) {
    List<CommentDetailReplyItemViewModel> result = new ArrayList<>();
    String accountIds = "";
    for (int i = 0; i < data.length(); i++) {
      JSONObject obj = data.optJSONObject(i);
      if (obj != null) {
        CommentUser model = CommentUser.fromJson(obj);
        CommentDetailReplyItemViewModel vm = new CommentDetailReplyItemViewModel(contentType, model);
        if (vm.loadLikeState()) {
          accountIds += model.getUserId();
          accountIds += ",";
        }
        result.add(vm);
      }
    }
    if (accountIds.length() > 0) {
      accountIds = accountIds.substring(0, accountIds.length() - 1);
      AccountManager.getInstance().loadUserWidgets(accountIds).subscribe(this::onCommentsLoaded, it -> {
        it.printStackTrace();
      }, () -> {
      });
    }
    return result;
  }

  /**
   * Calls loadMore when scrolling down and the rows left after the last visible one are at most
   * four times the visible count. Example: 5 visible, 40 total and last visible 25 gives 20 >= 15,
   * so it loads; with 60 total, 20 >= 35 fails and it does not.
   */
  public void onScrolled(int lastVisibleItem, int visibleItemCount, int totalItemCount, int dy) {
    if (loading) {
      return;
    }

    int count = adapter.getItemCount();
    if(count==0){
      return;
    }
    if (visibleItemCount * 4 >= totalItemCount - lastVisibleItem) {
      if (dy > 0) {
        loadMore();
      }
    }
  }
}
