/*
 * Shows the signed-in account's received comment replies in one list and lets the user reply to
 * the row they tap. Each page's JSON holds three arrays: works comments, post comments and
 * dalvoria comments. buildItems turns them into DynamicsItemViewModel rows ordered by
 * TimeDescComparator. Pages come from requestPage through the base class into handleResponse,
 * which caches the raw JSON of each non-empty page under a key built from its page index;
 * loadNextPage and offline refresh read that cache first and use the network only on a miss.
 * Tapping a row stores it in currentComment through selectComment, and sendReply then routes on
 * its type to one repository. A post lock makes sure only one reply is in flight, and every
 * result, error or final branch releases it. The constructor registers with two event buses and
 * close unregisters them, so close must be called when the screen goes away.
 */
package com.sf.ui.message.comment;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import app.cache.CacheManager;
import app.cache.CacheStore;

import comment.CommentReplyItem;
import comment.Reply;
import comment.ReplyItem;

import com.calvitra.ui.EmptyLayout;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.BaseListViewModel;
import com.sf.ui.my.dynamics.DynamicsAdapter;
import com.sf.ui.my.dynamics.DynamicsItemViewModel;

import app.model2.CommentReply;
import app.model2.Post;
import app.model2.PostReference;
import app.model2.ReplyTarget;
import app.model2.TimedEntry;

import app.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.callback.PanelStateListener;

import app.model.TimeDescComparator;
import app.model.DalvoriaDetail;

import app.net.ApiResult;

import app.event.model.ItemValue;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.Observable;

import app.reader.AccountManager;
import app.reader.CmtRepository;
import app.reader.ComicRepository;
import app.reader.DynamicsRepository;
import app.reader.DalvoriaRepository;

import app.comment.CommentItem;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util3.DateUtils;
import app.util3.ResourceUtils;
import app.util3.ToastUtil;

public class MyCommentViewModel extends BaseListViewModel implements PanelStateListener {

	/**
	 * buildItems appends this to each dalvoria cmtType, and sendReply checks for it with contains,
	 * so any type string holding it takes the dalvoria branch.
	 */
	public static final String DALVORIA_SUFFIX = "Dalvoria";

	public final ObservableBoolean isKeyboardShown = new ObservableBoolean(false);
	public final ObservableBoolean isEmptyVisible = new ObservableBoolean(false);
	/**
	 * Row last tapped, read by sendReply and updateCacheKey; while it is null, sendReply returns
	 * at once.
	 */
	private TimedEntry currentComment;

	public MyCommentViewModel(Context context, String tabText, int tabIndex) {
		super(context, tabText, tabIndex);
		// Registration on both buses is undone in close; until then the buses hold this instance
		// and deliver ItemValue and EventMessage events to it.
		EventBus.getDefault().register(this);
		app.event.EventBus.getBus().register(this);
	}

	/**
	 * "postcmt" entries send their comment id boxed as a Long, and every other type sends its
	 * reply-to value; a null entry clears the selection and sends no signal.
	 */
	private void selectComment(TimedEntry dynamics) {
		currentComment = dynamics;
		if (currentComment != null) {
			if (TextUtils.equals(currentComment.getType(), "postcmt")) {
				sendSignal(4, 0, Long.valueOf(currentComment.getCommentId()));
			} else
				sendSignal(3, currentComment.getReplyTo());
		}
	}

	@Override
	public void loadNextPage() {
		if (noMoreData) {
			return;
		}
		if (isLoading) {
			return;
		}
		isLoading = true;
		// Page numbers count up from 0, so after page 0 has loaded this reads the cached page 1.
		int nextPage = currentPage + 1;
		JSONObject json = readCachedPage(nextPage);
		// On a cache miss the flag is cleared before loadPage, so this method does not leave it
		// set; handleResponse clears it again when the network page arrives.
		if (json == null) {
			isLoading = false;
			loadPage(nextPage);
		} else {
			buildItems(
					json.optJSONArray("worksComment"),
					json.optJSONArray("postComment"),
					json.optJSONArray("dalvoriaComment")
			);
			// On a cache hit the page advances with no request, so pages already cached are
			// replayed until one is missing.
			currentPage = nextPage;
			isLoading = false;
		}
	}

	@Override
	public void handleResponse(ApiResult result, int pageIndex) {
		// The error layout is hidden whether or not the request succeeded.
		errorType.set(EmptyLayout.STATE_GONE);
		// A failed result leaves currentPage and the list unchanged and only resets the loading
		// and refreshing flags below, so the same page is requested next time.
		if (result.isSuccess()) {
			JSONObject responseData = (JSONObject) result.getData();
			JSONArray worksComment = responseData.optJSONArray("worksComment");//作品评论
			JSONArray postComment = responseData.optJSONArray("postComment");//动态评论
			JSONArray dalvoriaComment = responseData.optJSONArray("dalvoriaComment");//吐槽
			// A fresh first page drops every cached page for this tab and account, so older later
			// pages are not replayed after the new page 0.
			if (pageIndex == 0) {
				// 清楚缓存.
				CacheManager.getCommonCache().removeByPrefix(getCachePrefix());
				clearAdapter();
			}

			//有数据
			if ((worksComment != null && worksComment.length() > 0) ||
					(postComment != null && postComment.length() > 0) ||
					(dalvoriaComment != null && dalvoriaComment.length() > 0)
			) {
				buildItems(worksComment, postComment, dalvoriaComment);
				// The whole response is stored, not the built rows, so a cached page is rebuilt by
				// the same buildItems path.
				CacheManager.getCommonCache().put(
						buildCacheKey(pageIndex),
						responseData.toString(),
						getCacheTimeout());
				// currentPage moves only when data arrived; for example, an empty page 3 leaves it
				// at 2.
				currentPage = pageIndex;
			} else {
				noMoreData = true;
				showEmptyState(pageIndex);
			}
		}
		isRefreshing.set(false);
		isLoading = false;
	}

	public void buildItems(JSONArray worksComment,
	                       JSONArray postComment,
	                       JSONArray dalvoriaComment) {
		List<TimedEntry> allEntries = new ArrayList<>();
		if (worksComment != null) {
			//作品评论
			for (int i = 0; i < worksComment.length(); i++) {
				JSONObject worksJson = worksComment.optJSONObject(i);
				// Elements that are not JSON objects are skipped, so the row count can be lower
				// than the array length.
				if (worksJson == null) continue;
				CommentReplyItem commentReplyItem = new CommentReplyItem();
				String cmtType = worksJson.optString("cmtType");
				// A works comment whose cmtType is "post" is stored as "postcmt"; selectComment
				// tests for that value.
				if (TextUtils.equals("post", cmtType)) {
					cmtType = "postcmt";
				}
				commentReplyItem.setCmtType(cmtType);
				CommentItem sourceComment = CommentItem.fromJson(worksJson.optJSONObject("sourceComment"));
				Reply reply = Reply.parse(worksJson.optJSONObject("reply"));
				commentReplyItem.setSourceComment(sourceComment);
				commentReplyItem.setReply(reply);
				TimedEntry entry = commentReplyItem.buildMessage();
				entry.setMarked(true);
				allEntries.add(entry);
			}
		}
		if (postComment != null) {
			//动态评论
			for (int i = 0; i < postComment.length(); i++) {
				JSONObject json = postComment.optJSONObject(i);
				if (json == null) continue;
				String cmtType = json.optString("cmtType");
				// sourcePost is optional; without it the reference has a post but no source
				// target.
				JSONObject sourcePostJson = json.optJSONObject("sourcePost");
				JSONObject commentJson = json.optJSONObject("comment");
				TimedEntry entry = new TimedEntry();
				entry.setType(cmtType);
				entry.setMarked(true);
				PostReference ref = new PostReference();
				if (sourcePostJson != null) {
					ReplyTarget sourceReplyTarget = new ReplyTarget();
					sourceReplyTarget.setPost(DynamicsRepository.getInstance().parsePost(sourcePostJson));
					ref.setSource(sourceReplyTarget);
				}
				if (commentJson != null) {
					// The comment's createTime is reused as the post date below, so the row and
					// its embedded post show the same time.
					entry.setCreateTime(DateUtils.parseDate(
							commentJson.optString("createTime")
							)
					);
					Post post = new Post();
					// The comment's own id fills the post id, so the comment is shown as a post
					// inside the reference.
					post.setPostId(commentJson.optLong("commentId"));
					post.setAccountId(commentJson.optLong("accountId"));
					post.setNickName(commentJson.optString("displayName"));
					post.setPostDate(entry.getCreateTime());
					post.setContent(commentJson.optString("content"));
					post.setVipLevel(commentJson.optInt("vipLevel"));
					post.setAvatar(commentJson.optString("avatar"));
					ref.setPost(post);
				}
				entry.setPostReference(ref);
				allEntries.add(entry);
			}
		}
		if (dalvoriaComment != null) {
			//吐槽
			for (int i = 0; i < dalvoriaComment.length(); i++) {
				JSONObject json = dalvoriaComment.optJSONObject(i);
				if (json == null) continue;
				ReplyItem replyItem = new ReplyItem();
				// The suffix marks dalvoria entries so that sendReply can route them by substring.
				// For example, "comic" becomes "comicDalvoria", which sendReply sends to
				// addDalvoriaReply with deleteType 1.
				replyItem.setCmtType(json.optString("cmtType") + DALVORIA_SUFFIX);
				replyItem.setReplyReply(json.optBoolean("isReplyReply"));
				DalvoriaDetail sourceDalvoria = DalvoriaDetail.fromJson(json.optJSONObject("sourceDalvoria"));
				CommentReply sourceReply = CommentReply.fromJson(json.optJSONObject("sourceReply"));
				replyItem.setSourceDalvoria(sourceDalvoria);
				replyItem.setSourceReply(sourceReply);
				Reply reply = Reply.parse(json.optJSONObject("reply"));
				replyItem.setReply(reply);
				TimedEntry entry = replyItem.buildMessage();
				entry.setMarked(true);
				// optInt gives 0 when actionSubType is absent.
				entry.setActionSubType(json.optInt("actionSubType"));
				allEntries.add(entry);
			}
		}

		// All three kinds are sorted together, but only within this call; rows from later pages
		// are appended after the rows already in the adapter.
		Collections.sort(allEntries, new TimeDescComparator());
		List<DynamicsItemViewModel> dynamicsList = new ArrayList<>();
		DynamicsItemViewModel firstItemViewModel;
		for (TimedEntry entry : allEntries) {
			DynamicsItemViewModel itemViewModel = new DynamicsItemViewModel(
					entry,
					false
			);
			itemViewModel.showRepost.set(true);
			itemViewModel.showLike.set(false);
			itemViewModel.deleted = true;
			itemViewModel.attachDynamics = false;
			// Every row routes its tap through selectComment, which is the only place
			// currentComment is set.
			itemViewModel.setClickListener(dynamics -> selectComment(dynamics));
			dynamicsList.add(itemViewModel);
		}
		// The returned string ends with a comma when it is not empty; for example "12,34," becomes
		// "12,34" below.
		String accountIds = DynamicsRepository.getInstance().collectUnreadIds(dynamicsList);

		if (accountIds.length() > 0) {
			//clear last ','
			accountIds = accountIds.substring(0, accountIds.length() - 1);
			// The lookup runs after this method returns; refreshAdapterIfOk redraws the rows once
			// it succeeds, and errors are only printed.
			AccountManager.getInstance().getBatchUserOpenInfo2(accountIds)
					.subscribe(response -> refreshAdapterIfOk(response),
							Throwable::printStackTrace,
							()->{});

		}

		// Rows are added at once, without waiting for the account lookup.
		adapter.addAll(dynamicsList);

		// Item 0 is the first row of the whole adapter, not of this page, so each page sets the
		// footer on the same top row.
		if (adapter.getItemCount() > 0) {
			firstItemViewModel = (DynamicsItemViewModel) adapter.getItem(0);
			firstItemViewModel.showFooter.set(true);
		}
	}

	/**
	 * 批量同步之后刷新适配器
	 */
	private void refreshAdapterIfOk(ApiResult response) throws Exception {
		// A failed response, or an adapter that is not a DynamicsAdapter, leaves the rows as they
		// are.
		if (response.isSuccess()) {
			BaseBindingRecyclerViewAdapter adapter = this.adapter;
			if (adapter != null && adapter instanceof DynamicsAdapter) {
				((DynamicsAdapter) adapter).refreshItems();
			}
		}
	}

	@Override
	public Observable<ApiResult> requestPage(int pageIndex) {
		// The page size comes from the base class.
		return DynamicsRepository.getInstance().getUserNotifyCmtsFiltered(true, pageIndex, getPageSize());
	}

	@Override
	public void refresh(boolean online) {
		// Resetting noMoreData lets paging resume after an empty page ended it.
		noMoreData = false;
		if (online) {
			loadPage(0);
		} else {
			// Offline refresh tries cached page 0 first and uses the network only when that cache
			// entry is missing or cannot be parsed.
			isLoading = true;
			JSONObject json = readCachedPage(0);
			if (json == null) {
				isLoading = false;
				loadPage(0);
			} else {
				// The list is cleared before the cached rows are built, so they replace the list
				// instead of being added to it.
				clearAdapter();
				onRefreshStart();
				buildItems(
						json.optJSONArray("worksComment"),
						json.optJSONArray("postComment"),
						json.optJSONArray("dalvoriaComment")
				);
				currentPage = 0;
				isLoading = false;
				isRefreshing.set(false);
			}
		}
	}

	/**
	 * 发送评论
	 *
	 * @param content 评论内容
	 */
	public void sendReply(String content) {
		if (currentComment == null) return;
		// A false lock means a reply is already in flight, so a second send is dropped.
		if (!isPostLock()) {
			return;
		}
		// The lock is held until a result, error or complete callback, or the unknown-type branch
		// at the end, sets it back to true.
		setPostLock(false);
		isRefreshing.set(true);
		String type = currentComment.getType();
		//动态评论
		if (TextUtils.equals(type, "post")) {
			DynamicsRepository.getInstance()
					.postDynamicCmtReply(currentComment.getTargetId(), content)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(response -> onPostResult(response),
							throwable -> onPostError(throwable),
							() -> {
							});
		} else if (TextUtils.equals(type, "comic")) {
			//漫画
			ComicRepository.getInstance()
					.postCommentReply(currentComment.getCommentId(),
							content)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(response -> onComicResult(response),
							throwable -> onComicError(throwable),
							() -> onComicComplete());

		} else if (TextUtils.equals(type, "album")) {
			//画册
			DynamicsRepository.getInstance()
					.replyAlbumComment(currentComment.getCommentId(), currentComment.getTargetId(), content)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(response -> onAlbumResult(response),
							throwable -> onAlbumError(throwable),
							() -> onAlbumComplete());
		} else if (TextUtils.equals(type, "novel")) {
			//小说
			if (currentComment.isLongComment()) {
				CmtRepository.getInstance()
						.addLcmtReplyTo(currentComment.getCommentId(), currentComment.getTargetId(), content)
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(response -> onNovelSubResult(response),
								throwable -> onNovelSubError(throwable),
								() -> onNovelSubComplete());
			} else {
				CmtRepository.getInstance()
						.addCmtReplyTo(currentComment.getCommentId(), currentComment.getTargetId(), content)
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(response -> onNovelResult(response),
								throwable -> onNovelError(throwable),
								() -> onNovelComplete());
			}
		} else if (type.contains(DALVORIA_SUFFIX) && currentComment.getTargetId() > 0) {
			//吐槽的回复
			int deleteType = 0;
			if (type.contains("comic")) {
				deleteType = 1;
			} else if (type.contains("album")) {
				deleteType = 2;
			}
			DalvoriaRepository.getInstance()
					.addDalvoriaReply(deleteType,
							currentComment.getCommentId(),
							currentComment.getTargetId(),
							content)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(response -> onDalvoriaResult(response),
							throwable -> onDalvoriaError(throwable),
							() -> onDalvoriaComplete());

		} else {
			// For an unmatched type nothing is sent, so the spinner and the lock are released
			// here.
			isRefreshing.set(false);
			setPostLock(true);
		}
	}

	private void onDalvoriaComplete() throws Exception {
		reloadAfterPost();
	}

	private void onDalvoriaError(Throwable throwable) throws Exception {
		handlePostError(throwable);
	}

	private void onDalvoriaResult(ApiResult response) throws Exception {
		String msg = response.getMessage();
		if (response.isSuccess()) {
			// A non-blank server message is shown by passing the response itself to the toast;
			// otherwise a fixed localized text is shown.
			if (!ResourceUtils.isBlank(msg)) {
				ToastUtil.show(response,
						ToastUtil.ToastType.SUCCESS);
			} else {
				ToastUtil.showSuccess(ResourceUtils.localize("好棒！回复成功~"));
			}
			// The signal goes out only on success; the flags below are reset either way.
			sendSignal(7);
		} else {
			ToastUtil.show(response, ToastUtil.ToastType.ERROR);
		}
		isRefreshing.set(false);
		setPostLock(true);
	}

	private void onPostError(Throwable throwable) throws Exception {
		handlePostError(throwable);
	}

	private void onPostResult(ApiResult response) throws Exception {
		String msg = response.getMessage();
		if (response.isSuccess()) {
			if (!ResourceUtils.isBlank(msg)) {
				ToastUtil.showSuccess(ResourceUtils.localize(msg));
			} else {
				ToastUtil.showMessage(
						ResourceUtils.getString(com.calvitra.base.R.string.write_comment_success));
			}
			// This ItemValue of type 1 reaches this class's own onMsgCallback, which clears the
			// current cache after a post reply.
			ItemValue itemValue = new ItemValue(1);
			EventBus.getDefault().post(itemValue);
			sendSignal(7);
		} else {
			ToastUtil.show(response, ToastUtil.ToastType.ERROR);
		}
		isRefreshing.set(false);
		setPostLock(true);
	}

	private void onComicComplete() throws Exception {
		reloadAfterPost();
	}

	private void onComicError(Throwable throwable) throws Exception {
		handlePostError(throwable);
	}

	private void onComicResult(ApiResult response) throws Exception {
		handlePostResult(response);
	}

	private void onNovelSubComplete() throws Exception {
		reloadAfterPost();
	}

	private void onNovelSubError(Throwable throwable) throws Exception {
		handlePostError(throwable);
	}

	private void onNovelSubResult(ApiResult response) throws Exception {
		handlePostResult(response);
	}

	private void onNovelComplete() throws Exception {
		reloadAfterPost();
	}


	private void onNovelError(Throwable throwable) throws Exception {
		handlePostError(throwable);
	}

	private void onNovelResult(ApiResult response) throws Exception {
		handlePostResult(response);
	}

	private void onAlbumComplete() throws Exception {
		reloadAfterPost();
	}

	private void onAlbumError(Throwable throwable) throws Exception {
		handlePostError(throwable);
	}

	private void onAlbumResult(ApiResult response) throws Exception {
		handlePostResult(response);
	}

	/**
	 * Runs from onComplete, which RxJava calls only if the stream ended without an error; the
	 * cache clearing is passed to ResourceUtils.execute rather than run here.
	 */
	private void reloadAfterPost() {
		sendSignal(6);
		setPostLock(true);
		ResourceUtils.execute(() -> updateCacheKey());
	}

	/**
	 * Every failed reply shows the same network toast and releases the lock and spinner, so the
	 * user can send again.
	 */
	private void handlePostError(Throwable error) {
		ToastUtil.showError(ResourceUtils.localize("网络有误，请稍候再试！"));
		error.printStackTrace();
		isRefreshing.set(false);
		setPostLock(true);
	}

	/**
	 * Success needs a non-zero replyId in the data; a success without one shows no toast and sends
	 * no signal but still releases the lock.
	 */
	private void handlePostResult(ApiResult response) {
		String msg = response.getMessage();
		if (response.isSuccess()) {
			JSONObject data = (JSONObject) response.getData();
			int replyId = data.optInt("replyId");
			if (replyId != 0) {
				if (!ResourceUtils.isBlank(msg)) {
					ToastUtil.showSuccess(ResourceUtils.localize(msg));
				} else {
					ToastUtil.showSuccess(ResourceUtils.localize("评论成功！"));
				}
				sendSignal(7);
			}
		} else {
			ToastUtil.show(response, ToastUtil.ToastType.ERROR);
		}
		isRefreshing.set(false);
		setPostLock(true);
	}

	/**
	 * Each row whose resolveId equals the account is set as followed and its entry is marked; null
	 * rows are skipped.
	 */
	public void highlightAccountComments(long account) {
		for (int i = 0; i < adapter.getItemCount(); i++) {
			DynamicsItemViewModel item = (DynamicsItemViewModel) adapter.getItem(i);
			if (item == null) continue;
			if (account == item.resolveId()) {
				item.followed.set(true);
				item.getDynamics().setMarked(true);
			}
		}
	}

	@Override
	public void close() {
		// Without the unregistering below, both buses would keep delivering events to a closed
		// view model.
		super.close();
		EventBus.getDefault().unregister(this);
		app.event.EventBus.getBus().unregister(this);
	}

	/**
	 * The reply-list caches are chosen by the type of the row selected at the time this runs; post
	 * and dalvoria types clear nothing here.
	 */
	private void updateCacheKey() {
		if (currentComment != null) {
			//清除对应的回复列表缓存
			CacheStore cache = CacheManager.getCommonCache();
			String type = currentComment.getType();
			if (TextUtils.equals(type, "album")) {
				cache.remove(CmtRepository.getAlbumCmtReplyDetailKey(currentComment.getCommentId()));
				cache.removeByPrefix("album_cmt_reply_list_");
			} else if (TextUtils.equals(type, "comic")) {
				cache.removeByPrefix("cmoic_comment_reply_list_");
			} else if (TextUtils.equals(type, "novel")) {
				cache.removeByPrefix("novel_cmt_reply_list_");
				cache.remove(CmtRepository.getCmtReplyDetailKey(currentComment.getCommentId()));
			}
		}
	}

	@Override
	public String getCachePrefix() {
		// Tab index and account id are joined with no separator; for example tab 1 and account 23
		// give "my_message_reply_123".
		return "my_message_reply_" + tabIndex + AccountManager.getInstance().getAccountId();
	}

	/**
	 * 读取缓存
	 */
	private JSONObject readCachedPage(int page) {
		// Returns null when the entry is missing, empty or not valid JSON, and each caller then
		// goes to the network.
		CacheStore cache = CacheManager.getCommonCache();
		String jsonText = cache.getString(buildCacheKey(page));
		if (!TextUtils.isEmpty(jsonText)) {
			try {
				return new JSONObject(jsonText);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public void initAdapter(Context context) {
		// refreshAdapterIfOk calls refreshItems only when the adapter is this DynamicsAdapter
		// type.
		adapter = new DynamicsAdapter(context);
	}

	@Override
	public void appendData(JSONArray dataArray) {

	}

	@Override
	public void onPanelStateChanged(boolean isKeyBoardShow, int keyboardHeight) {
		// The keyboard height goes to the view along with the signal; the bound flag follows the
		// panel's visibility.
		isKeyboardShown.set(isKeyBoardShow);
		sendSignal(5, "", keyboardHeight);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMsgCallback(ItemValue

			                          itemValue) {
		int i = itemValue.getType();
		// Type 1 is the value onPostResult posts, so a successful post reply clears the cache
		// through this path.
		if (i == 1) {
			clearCurrentCache();
		}
	}

	@Subscribe
	public void onReceiveEventBusEvent(EventMessage event) {
		int code = event.getCode();
		// Events with code 29 must carry a Long account id; the cast throws for any other data,
		// and the matching rows are then highlighted.
		if (code == 29) {
			clearCurrentCache();
			highlightAccountComments((Long) event.getData());
		}
	}
}
