/*
 * Shows the comment list for one novel, with a checkbox that switches between pinned comments only
 * and pinned plus timeline comments, and an emoji input panel that posts either a new comment or a
 * reply. Lists are fetched through NovelCommentModel observables or its request callbacks, and
 * each subscription's Disposable is added to the model's list before onDestroyView calls
 * model.dispose(). Adapter positions are captured when an item event fires and reused when the
 * response arrives. Reply state (replyCmtId, replyHint, commentPosition) is set by onItemInput,
 * read by onSendMessage and cleared by sendReply on success.
 */
package com.sf.view.activity.braberio;

import com.google.gson.reflect.TypeToken;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import dialog.ReplyDialog;

import app.reader.CmtRepository;

import app.util3.AppNavigator;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.sf.bean.NovelCmt;
import com.sf.ui.base.BaseFragment;
import com.sf.ui.base.BaseViewModel;
import com.sf.view.activity.braberio.adapter.NovelCommentAdapter;
import com.sf.view.activity.braberio.entity.ReplyCommentBean;
import com.sf.view.activity.braberio.entity.StickyBean;
import com.sf.view.activity.braberio.model.NovelCommentModel;
import com.calvitra.braberio.databinding.SfFragmentNovelCommentBinding;
import com.calvitra.ui.EmptyLayout;
import com.utils.KeyboardUtils;


import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import widget.ItemEventListener;
import widget.ItemTapListener;

public class NovelCommentFragment extends BaseFragment {
    private SfFragmentNovelCommentBinding binding;

    /**
     * Read from the "novelId" argument in onCreate and sent with every list, like and comment
     * request.
     */
    private long novelId;
    /**
     * Passed to fetchStickPage for the pinned list; every path in this class sets it to 0 and none
     * increments it, so the pinned request always asks for the first page.
     */
    private int pageIndex = 0;
    /**
     * Index of the next timeline page to request. It grows only when a page comes back non-empty,
     * so after an empty page the next load-more asks for the same page again.
     */
    private int pageCount = 0;
    /**
     * Set to "topline" whenever paging is reset and to "timeline" when load-more runs in timeline
     * mode.
     */
    private String type;
    /**
     * -1 means there is no reply target; onSendMessage sends a reply only when this is set and
     * replyHint is non-empty.
     */
    private long replyCmtId = -1;
    private Context context;
    private ReplyDialog replyDialog;
    /**
     * Mention prefix shown as the input hint while replying; empty when no reply is in progress.
     * onSendMessage rejects text equal to it.
     */
    private String replyHint = "";
    private static String MENTION_FORMAT = "@%s:";
    private NovelCommentAdapter adapter;
    private NovelCommentModel model;
    /**
     * Adapter position of the comment being replied to. Every path that clears the adapter resets
     * it to -1, because a stored position no longer matches the new list.
     */
    private int commentPosition = -1;

    /**
     * 点赞
     *
     * @param itemView
     * @param cmtId
     */
    private void likeComment(final View itemView, final int index, long cmtId) {

        // Sends the request built by model.fetchCommentInNovel(cmtId, novelId). The tapped item
        // view is disabled from onStart to onFinish so repeated taps cannot send the request
        // twice.
        model.request(model.fetchCommentInNovel(cmtId, novelId), ApiResult.class, new BaseViewModel.RequestCallback<ApiResult>() {
            @Override
            public void onStart() {
                itemView.setEnabled(false);
            }

            @Override
            public void onFinish() {
                itemView.setEnabled(true);
            }

            @Override
            public void onSuccess(int code, String message, ApiResult data, ApiResult rawData) {
                // The item is looked up again by its position when the response arrives, and the
                // count is raised by one locally so the list does not need to be reloaded.
                NovelCmt cmt = adapter.getItem(index);
                model.markFavorited(model.commentFavKey(cmtId));
                cmt.setFavCount(cmt.getFavCount() + 1);
                cmt.setFav(true);

                adapter.notifyDataSetChanged();

                // Falls back to a fixed success text when the server message is empty.
                if (!StringUtils.isEmpty(message)){
                    ToastUtil.showSuccess(StringUtils.getText(message));
                }else {
                    ToastUtil.showSuccess(StringUtils.getText("点赞成功！"));
                }
            }

            @Override
            public void onError(int code, String message, ApiResult data) {
                // Re-enabled on this path as well, so the item can be tapped again after a
                // failure.
                itemView.setEnabled(true);
                // 648：已经点过赞
                if (null != data && 648 == data.getErrorSubtype()) {
                    // Only the liked flag is set on this path; unlike onSuccess, the count is left
                    // unchanged.
                    adapter.getItem(index).setFav(true);
                    model.markFavorited(model.commentFavKey(cmtId));
                    adapter.notifyDataSetChanged();
                }
                // The toast is built from the result object, not from the message string that was
                // checked.
                if (!StringUtils.isEmpty(message)){
                    ToastUtil.showMessageInfo(data, ToastUtil.ToastType.ERROR);
                }

            }
        });
    }

    private void sendComment(String content) {
        // Subscribes with four callbacks: onSubscribe disables the send button, and both error and
        // completion enable it again. On success the screen is switched back to the mixed pinned
        // and timeline view and reloaded from the server, so the new comment is not inserted
        // locally.
        Disposable disposable = model.submitComment(novelId, content).subscribe( new Consumer<ApiResult>() {
            @Override
            public void accept(ApiResult apiResult) throws Exception {
                if (apiResult.isSuccess()) {
                    // Unchecking cbTop and re-enabling load-more keeps the UI in step with
                    // loadComments, which loads pinned plus timeline comments.
                    binding.cbTop.setChecked(false);
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.layoutContainer.setVisibility(View.GONE);
                    pageIndex = 0;
                    pageCount = 0;
                    type = "topline";
                    // Clears the input and hides the keyboard before the reload, so the posted
                    // text cannot be sent a second time.
                    binding.emojiChatPanel.getEditText().setText("");
                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(binding.emojiChatPanel.getEditText());
                    binding.swipeRefreshLayout.setEnableLoadMore(true);
                    // false keeps showLoadState from clearing the list at once; the empty layout
                    // shown above stands in as the busy state until the reload finishes.
                    loadComments(false);
                } else {
                    ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                binding.emojiChatPanel.getBtnsend().setEnabled(true);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                binding.emojiChatPanel.getBtnsend().setEnabled(true);

            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                binding.emojiChatPanel.getBtnsend().setEnabled(false);
            }
        });
        // Kept in the model's list, which model.dispose() in onDestroyView works on.
        model.getDisposableArrayList().add(disposable);
    }

    /**
     * 回复
     *
     * @param replyContent
     */
    private void sendReply(final String replyContent) {

        // Posts replyContent against replyCmtId. On success a ReplyInfoBean is built from the sent
        // text and the ids returned in data, and it is put first in the target comment's reply
        // list, so no reload is needed.
        model.request(model.submitReply(replyCmtId, replyContent), ReplyCommentBean.class, new BaseViewModel.RequestCallback<ReplyCommentBean>() {
            @Override
            public void onStart() {
                binding.emojiChatPanel.getBtnsend().setEnabled(false);
            }

            @Override
            public void onFinish() {
                binding.emojiChatPanel.getBtnsend().setEnabled(true);
            }

            @Override
            public void onSuccess(int code, String message, ReplyCommentBean data, ApiResult rawData) {
                // Clears the mention and puts back the default hint, so the panel goes back to
                // new-comment mode.
                replyHint = "";
                binding.emojiChatPanel.getEditText().setText("");
                binding.emojiChatPanel.getEditText().setHint(StringUtils.getString(com.calvitra.base.R.string.add_cmt_tips2));
                KeyboardUtils.hideSoftInput(binding.emojiChatPanel.getEditText());

                NovelCmt.ReplyInfoBean entity = new NovelCmt.ReplyInfoBean();
                entity.content = replyContent;
                entity.replyId = data.replyId;
                entity.commentId = data.cmtId;

                // commentPosition is the adapter position saved when the reply was started. A
                // reload of the list drops it, and the reply is then not shown locally.
                if (commentPosition >= 0 && commentPosition < adapter.getItemCount()) {
                    NovelCmt cmt = adapter.getItem(commentPosition);
                    if (cmt.getReplyInfos() != null) {
                        cmt.getReplyInfos().add(0, entity);
                    }else {
                        // Comments without replies may hold a null list, so one is created before
                        // the insert.
                        cmt.setReplyInfos(new ArrayList<NovelCmt.ReplyInfoBean>());
                        cmt.getReplyInfos().add(0, entity);
                    }
                    adapter.notifyDataSetChanged();
                }

                // When the server gave a message, the toast is built from rawData; otherwise a
                // fixed text is shown.
                if (!StringUtils.isEmpty(message)){
                    ToastUtil.showMessageInfo(rawData, ToastUtil.ToastType.SUCCESS);
                }else {
                    ToastUtil.showSuccess(StringUtils.getText("回复成功。"));
                }

                // Reset only on success, so the next send goes as a plain comment. After a failure
                // the target is kept and the same reply can be sent again.
                replyCmtId = -1L;
                commentPosition = -1;

            }

            @Override
            public void onError(int code, String message, ApiResult data) {
                if (!StringUtils.isEmpty(message)){
                    ToastUtil.showMessageInfo(data, ToastUtil.ToastType.ERROR);
                }
            }
        });
    }

    private void deleteComment(final View itemView, long cmtId, final int index) {

        // Invoked from the reply dialog's action with the comment id and position the dialog
        // stored on long click. It sends the request built by model.likeComment(cmtId) with a
        // String result and removes the item at index on success.
        model.request(model.likeComment(cmtId), String.class, new BaseViewModel.RequestCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                // The empty layout is chosen from the remaining item count, so removing the last
                // comment shows the empty state.
                if (adapter.getItemCount() > 0) {
                    binding.emptyLayout.setVisibility(View.GONE);
                } else {
                    binding.emptyLayout.setErrorType(EmptyLayout.STATE_EMPTY);
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(int code, String message, String data, ApiResult rawData) {
                adapter.removeItemAt(index);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message, ApiResult data) {
                if (!StringUtils.isEmpty(message)){
                    ToastUtil.showMessageInfo(data, ToastUtil.ToastType.ERROR);
                }
            }
        });
    }

    /**
     * 先加载置顶评论，再加载一页普通评论
     *
     * @param type
     */
    private void loadComments(final boolean type) {
        // Chains two requests: the pinned page first, then one timeline page. The old list stays
        // on screen until the pinned response arrives, because the clear happens inside the first
        // flatMap. A failed pinned request still goes on to the timeline request. The type flag
        // only decides how showLoadState presents the busy state.
        Disposable disposable = model.fetchStickPage(novelId, pageIndex)
                .flatMap(new Function<ApiResult, Observable<ApiResult>>() {
                    @Override
                    public Observable<ApiResult> apply(ApiResult apiResult) throws Exception {
                        // Cleared here, not at subscribe time, so both lists are added in order:
                        // pinned first, then timeline.
                        adapter.clear();
                        commentPosition = -1;
                        if (apiResult.isSuccess()) {
                            // The pinned data is cast straight to a list, while the timeline data
                            // below is parsed from its string form with a TypeToken.
                            final List<NovelCmt> cmts = (List<NovelCmt>) apiResult.getData();
                            if (cmts != null && !cmts.isEmpty()) {
                                adapter.addAll(cmts);
                            }
                        }
                        // After any reset pageCount is 0, so this asks for the first timeline
                        // page.
                        return model.fetchCommentPage(pageCount, novelId, "normal", "timeline");
                    }
                })
                .flatMap(new Function<ApiResult, Observable<ApiResult>>() {
                    @Override
                    public Observable<ApiResult> apply(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            // Worked example: after a reset pageCount is 0, page 0 is requested,
                            // and a non-empty result raises it to 1, so the next load-more asks
                            // for page 1.
                            List<NovelCmt> cmts = model.parseJsonToList(apiResult.getData().toString(), new TypeToken<ArrayList<NovelCmt>>() {
                            });
                            if (cmts != null && !cmts.isEmpty()) {
                                adapter.addAll(cmts);
                                pageCount++;
                            }
                        }
                        // Passes the timeline result on, so the subscriber's error toast reflects
                        // the timeline request and not the pinned one.
                        return Observable.just(apiResult);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        // Runs on the main thread because of the observeOn above. The container is
                        // shown again here because sendComment and showLoadState(true) hide it.
                        binding.cbTop.setEnabled(true);
                        if (!binding.layoutContainer.isShown()) {
                            binding.layoutContainer.setVisibility(View.VISIBLE);
                        }
                        if (!apiResult.isSuccess() && !StringUtils.isEmpty(apiResult.getMessage())) {
                            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        binding.cbTop.setEnabled(true);
                        finishLoading();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // finishLoading stops whichever refresh or load-more indicator is active
                        // and picks the empty state from the final item count.
                        finishLoading();
                        binding.cbTop.setEnabled(true);
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs before any request is made, so cbTop stays disabled for the whole
                        // chain and the mode cannot be switched mid-load.
                        showLoadState(type);
                        binding.cbTop.setEnabled(false);
                    }
                });
        model.getDisposableArrayList().add(disposable);
    }


    /**
     * 发送评论或回复
     */
    private void onSendMessage(String content) {
        // Blocks null or empty text and text equal to the mention, e.g. a field that holds only
        // "@reader:".
        if (content == null || content.isEmpty() || TextUtils.equals(content, replyHint)) {
            ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.content_not_null));
            return;
        }
        // Both conditions must hold: sendReply clears them only on success, and a new comment is
        // sent in any other case.
        if (-1 != replyCmtId && !TextUtils.isEmpty(replyHint)) {
            sendReply(content);
        } else {
            sendComment(content);
        }
    }


    /**
     * The keys "novelId" and "type" must match the ones onCreate reads back.
     */
    public static NovelCommentFragment newInstance(long novelId, String type) {
        NovelCommentFragment fragment = new NovelCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("novelId", novelId);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for onViewCreated, which builds the dialog, layout manager and adapter from it.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields such as the reply state and page counters are kept across configuration changes,
        // while the view, model and adapter are built again in onViewCreated.
        setRetainInstance(true);
        if (getArguments() != null) {
            novelId = getArguments().getLong("novelId");
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.calvitra.braberio.R.layout.sf_fragment_novel_comment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog was created on this context, so it is dismissed before the view goes away.
        if (null != replyDialog && replyDialog.isShowing()) {
            replyDialog.dismiss();
        }
        // Called before binding.unbind(), since the callbacks registered in this class write to
        // binding views.
        model.dispose();
        binding.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        binding.swipeRefreshLayout.closeHeaderOrFooter();
        binding.cbTop.setChecked(false);
    }

    /**
     * Left empty, so visibility changes trigger no load or refresh.
     */
    @Override
    public void onInvisible() {
    }

    @Override
    public void onVisible() {

    }

    /**
     * 置顶或取消置顶评论
     */
    private void toggleSticky(final View view, final long cmtId, final int index) {
        // The swiped view must be a CheckBox for this cast. The branch follows the item's current
        // pinned flag: a pinned comment is sent to deleteStickComment and any other to
        // fetchCommentExtra. On success the flag is flipped locally and only that row is redrawn.
        final CheckBox checkBox = (CheckBox) view;
        if (adapter.getItem(index).isZhiDing()) {
            model.request(model.deleteStickComment(cmtId), StickyBean.class, new BaseViewModel.RequestCallback<StickyBean>() {
                @Override
                public void onStart() {
                    // Disabled from onStart to onFinish so a second toggle cannot run while one is
                    // pending.
                    checkBox.setClickable(false);
                    checkBox.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    checkBox.setClickable(true);
                    checkBox.setEnabled(true);
                    if (adapter.getItemCount() > 0) {
                        binding.emptyLayout.setVisibility(View.GONE);
                    } else {
                        binding.emptyLayout.setErrorType(EmptyLayout.STATE_EMPTY);
                        // Only the unpin branch sets this message; the pin branch keeps whatever
                        // message the empty layout already has.
                        binding.emptyLayout.setErrorMessage(StringUtils.getText("冷清...要想办法让这里变热闹呢~"));
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onSuccess(int code, String message, StickyBean data, ApiResult rawData) {
                    adapter.getItem(index).setZhiDing(false);
                    adapter.notifyItemChanged(index);
                }

                @Override
                public void onError(int code, String message, ApiResult data ) {
                    if (!StringUtils.isEmpty(message)){
                        ToastUtil.showMessageInfo(data, ToastUtil.ToastType.ERROR);
                    }
                }
            });
        } else {
            model.request(model.fetchCommentExtra(cmtId), StickyBean.class, new BaseViewModel.RequestCallback<StickyBean>() {
                @Override
                public void onStart() {
                    checkBox.setClickable(false);
                    checkBox.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    checkBox.setClickable(true);
                    checkBox.setEnabled(true);
                    if (adapter.getItemCount() > 0) {
                        binding.emptyLayout.setVisibility(View.GONE);
                    } else {
                        binding.emptyLayout.setErrorType(EmptyLayout.STATE_EMPTY);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onSuccess(int code, String message, StickyBean data, ApiResult rawData) {
                    // The local flag is set only after the server confirms, so a failed request
                    // leaves the row as it was.
                    adapter.getItem(index).setZhiDing(true);
                    adapter.notifyItemChanged(index);
                }

                @Override
                public void onError(int code, String message, ApiResult data) {
                    if (!StringUtils.isEmpty(message)){
                        ToastUtil.showMessageInfo(data, ToastUtil.ToastType.ERROR);
                    }
                }
            });
        }
    }

    /**
     * 只加载置顶评论
     *
     * @param type
     */
    private void refreshComments(final boolean type) {

        // Loads only the pinned comments and replaces the list only when the request succeeds; on
        // failure the old list stays and an error toast is shown. pageCount is not touched here,
        // so the callers reset it.
        Disposable disposable = model.fetchStickPage(novelId, pageIndex).subscribe(
                new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        binding.cbTop.setEnabled(true);
                        if (apiResult.isSuccess()) {
                            // Clearing resets commentPosition, because any saved reply position
                            // refers to the old list.
                            adapter.clear();
                            commentPosition = -1;
                            if (!binding.layoutContainer.isShown()) {
                                binding.layoutContainer.setVisibility(View.VISIBLE);
                            }
                            final List<NovelCmt> cmts = (List<NovelCmt>) apiResult.getData();
                            if (cmts != null && !cmts.isEmpty()) {
                                adapter.addAll(cmts);
                            }
                        } else {
                            if (!StringUtils.isEmpty(apiResult.getMessage())){
                                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        binding.cbTop.setEnabled(true);
                        finishLoading();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // The adapter is notified once on completion. The error path calls
                        // finishLoading without notifying, leaving the list as it was.
                        adapter.notifyDataSetChanged();
                        finishLoading();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Disabling cbTop until the request ends keeps a second mode switch from
                        // starting a parallel load.
                        binding.cbTop.setEnabled(false);
                        showLoadState(type);
                    }
                }
        );
        model.getDisposableArrayList().add(disposable);
    }

    /**
     * 隐藏刷新
     */
    private void finishLoading() {
        // Both finish calls are made, so this works whether a pull-to-refresh or a load-more
        // started the request.
        binding.cbTop.setEnabled(true);
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadMore();
        // The empty state is decided by the adapter count at the moment the load ends, e.g. 0
        // items shows the empty image and message.
        if (adapter.getItemCount() > 0) {
            binding.emptyLayout.setVisibility(View.GONE);
        } else {
            binding.emptyLayout.setErrorType(EmptyLayout.STATE_EMPTY);
            binding.emptyLayout.setErrorMessage(StringUtils.getText("冷清...要想办法让这里变热闹呢~"));
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示刷新
     */
    private void showLoadState(boolean type) {
        // true gives a full-screen loading state and clears the list at once, as on a cbTop
        // switch; false hides the empty layout and keeps the current list until new data replaces
        // it, as on pull-to-refresh.
        if (type) {
            binding.emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.layoutContainer.setVisibility(View.GONE);
            adapter.clear();
            commentPosition = -1;
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
        }
        binding.cbTop.setEnabled(false);
        // Load-more is turned on even in pinned-only mode; the checked branch of onLoadMore then
        // finishes at once and turns it off again.
        binding.swipeRefreshLayout.setEnableLoadMore(true);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh model and adapter are made for each view. The adapter receives the same model
        // this fragment uses for requests.
        model = new NovelCommentModel();
        this.replyDialog = new ReplyDialog(context);
        //竖向的线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        //初始化适配器
        adapter = new NovelCommentAdapter(context);
        adapter.setCommentModel(model);
        binding.recyclerView.setAdapter(adapter);

        binding.cbTop.setChecked(false);

        binding.swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                /*
                  上拉加载更多
                 */
                //如果是在精选勾选了只显示精选的评论，上拉加载更多的话，直接返回空

                if (binding.cbTop.isChecked()) {
                    // Pinned-only mode has no further pages, so load-more is finished at once and
                    // turned off.
                    type = "topline";
                    binding.swipeRefreshLayout.finishLoadMore();
                    binding.swipeRefreshLayout.setEnableLoadMore(false);
                } else {
                    type = "timeline";

                    // Requests the page given by pageCount, without showLoadState, so the list
                    // stays in place while the page loads.
                    Disposable disposable = model.fetchCommentPage(pageCount, novelId, "normal", "timeline")
                            .subscribe( new Consumer<ApiResult>() {
                                @Override
                                public void accept(ApiResult apiResult) throws Exception {
                                    binding.cbTop.setEnabled(true);
                                    if (apiResult.isSuccess()) {
                                        // This path parses the JSONArray through
                                        // CmtRepository.parseNovelCmts, while loadComments parses
                                        // the same endpoint's data from its string form.
                                        JSONArray array = (JSONArray) apiResult.getData();
                                        List<NovelCmt> cmts;
                                        cmts = CmtRepository.getInstance().parseNovelCmts(array, false);
                                        adapter.addAll(cmts);
                                        // The page counter advances only on a non-empty page, e.g.
                                        // with pageCount 2 an empty reply leaves it at 2.
                                        if (cmts != null && !cmts.isEmpty()) {
                                            pageCount++;
                                        }
                                    } else {
                                        if (!StringUtils.isEmpty(apiResult.getMessage())){
                                            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                    binding.cbTop.setEnabled(true);
                                    finishLoading();
                                }
                            }, new Action() {
                                @Override
                                public void run() throws Exception {
                                    binding.cbTop.setEnabled(true);
                                    adapter.notifyDataSetChanged();
                                    finishLoading();
                                }
                            }, new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    binding.cbTop.setEnabled(false);
                                }
                            });
                    model.getDisposableArrayList().add(disposable);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                /*
                 下拉刷新
                 */
                pageIndex = 0;
                // Pull-to-refresh resets paging and reloads the mode that cbTop currently shows,
                // with false so the list stays visible until the new data arrives.
                pageCount = 0;
                type = "topline";
                //当前如果是选中了看热评
                if (binding.cbTop.isChecked()) {
                    refreshComments(false);
                } else {
                    loadComments(false);
                }
            }
        });

        // Item events map to actions: click likes a comment, long click opens the dialog whose
        // action deletes, input starts a reply, and swipe toggles the pinned state.
        adapter.setClickActionListener(new ItemEventListener() {
            @Override
            public void onItemClick(final View itemView, final int position, final long itemId) {
                likeComment(itemView, position, itemId);
            }

            @Override
            public void onItemLongClick(View v, int position, long itemId) {
                replyDialog.show();
                // The dialog keeps the id and position so its action listener can read them back
                // when deleteComment is called.
                replyDialog.setCmtId(itemId);
                replyDialog.setPosition(position);
            }

            @Override
            public void onItemInput(View v, int position, long id, final String name) {
                // Saves the target for onSendMessage and the position for sendReply, which puts
                // the new reply into that row.
                replyCmtId = id;
                commentPosition = position;
                replyHint = String.format(MENTION_FORMAT, name);
                binding.emojiChatPanel.getEditText().setHint(StringUtils.getText(replyHint));
                binding.emojiChatPanel.getEditText().requestFocus();
                // Waits 300 ms, then clicks the field and puts the cursor at the start.
                binding.emojiChatPanel.postDelayed(new Runnable() {
                    public void run() {
                        binding.emojiChatPanel.getEditText().performClick();
                        if (null != replyHint) {
                            binding.emojiChatPanel.getEditText().setSelection(0);
                        }
                    }
                }, 300);
                KeyboardUtils.showSoftInput(binding.emojiChatPanel);
            }

            @Override
            public void onItemSwipe(View itemView, int position, long itemId) {
                toggleSticky(itemView, itemId, position);
            }
        });


        adapter.setItemClickListener(new ItemTapListener() {
            @Override
            public void onItemTap(View view, int position, long itemId) {
                // Opens the comment detail for the tapped id; the remaining arguments are fixed
                // values.
                AppNavigator.openCommentDetail(view.getContext(), itemId, 2, 0L, null);
            }
        });

        replyDialog.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除评论
                deleteComment(v, replyDialog.getCmtId(), replyDialog.getPosition());
            }
        });

        binding.cbTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // At onClick time the checkbox has already toggled, so this is the new state.
                // Checked loads pinned only; unchecked loads pinned plus timeline. Both reset
                // paging and use the full loading state.
                boolean isChecked = binding.cbTop.isChecked();
                type = "topline";
                pageIndex = 0;
                pageCount = 0;
                if (isChecked) {
                    binding.swipeRefreshLayout.setEnableLoadMore(false);
                    refreshComments(isChecked);
                } else {
                    //放开上拉加载功能
                    binding.swipeRefreshLayout.setEnableLoadMore(true);
                    loadComments(true);
                }
            }
        });

        // Limits typed input to 140 characters.
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(140)};
        binding.emojiChatPanel.getEditText().setFilters(filters);
        binding.emojiChatPanel.resetPanels();
        binding.emojiChatPanel.setUseFriendList(false);
        binding.emojiChatPanel.setOnMessageSendListener(text -> onSendMessage(text));
        // replyHint is empty on first creation, but a retained instance may still hold a mention
        // from before the view was rebuilt.
        binding.emojiChatPanel.getEditText().setText(replyHint);
        binding.emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        // The empty image size is taken from dimension resources, converted to pixels.
        binding.emptyLayout.setEmptyImageWithSize(com.calvitra.braberio.R.drawable.ic_novel_comment_empty, (int) getResources().getDimension(com.sf.login.R.dimen.sf_px_269), (int) getResources().getDimension(com.sf.login.R.dimen.sf_px_245));
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.layoutContainer.setVisibility(View.GONE);

        // First load: the loading state is already shown above, so false is passed, which avoids
        // clearing the new, still empty adapter a second time.
        pageIndex = 0;
        pageCount = 0;
        type = "topline";
        loadComments(false);
    }

}
