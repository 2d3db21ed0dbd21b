/*
 * Shows a paged list of long comments for one novel and lets the user like a comment or reply to
 * it from an emoji chat panel. loadComments fetches the page held in page through
 * NovelCommentModel. Page 0 clears the adapter, each non-empty batch is appended and advances
 * page, and an empty or non-list result turns load-more off. Choosing to reply on an item stores
 * replyCommentId, replyPosition and a formatted hint. submitReply checks that state, sendReply
 * posts the reply, and on success the reply is prepended to that item and the state is cleared.
 * The host pager toggles the emoji area through updateEmojiPanel.
 */
package com.sf.view.activity.braberio;

import io.reactivex.Observable;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.pridevik.L;
import com.sf.model.BookComment;
import com.sf.ui.base.BaseFragment;
import com.sf.ui.base.BaseViewModel;
import com.sf.view.activity.braberio.adapter.NovelLongCommentAdapter;
import com.sf.view.activity.braberio.entity.ReplyCommentBean;
import com.sf.view.activity.braberio.model.NovelCommentModel;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.SfFragmentNovelLongCommentBinding;
import com.calvitra.ui.EmptyLayout;
import com.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;


import app.reader.AccountManager;

import widget.ItemEventListener;
import widget.ItemTapListener;

import app.util3.AppNavigator;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.net.ApiResult;

public class NovelLongCommentFragment extends BaseFragment {
    /**
     * Filled with the target user's name in onItemInput; the result becomes replyHint, which
     * submitReply compares the sent text against.
     */
    private static String replyFormat = "回复 @%s:";

    private Context context;
    private SfFragmentNovelLongCommentBinding binding;
    private NovelLongCommentAdapter adapter;
    private long novelId;

    //一些变量
    private int page=0;
    /**
     * -1 means no comment is chosen; submitReply refuses to send until onItemInput sets it, and
     * sendReply resets it after a successful reply.
     */
    private long replyCommentId = -1;
    /**
     * Adapter index of the comment being replied to, or -1; reset on a page-0 reload because the
     * list is rebuilt and old indexes no longer match.
     */
    private int replyPosition = -1;
    /**
     * Empty means there is no reply target; it is also put into the edit text when the view is
     * created.
     */
    private String replyHint = "";

    private NovelCommentModel commentModel;


    public NovelLongCommentFragment() {
        // Required empty public constructor
    }
    /**
     * 使用小说Id来创建小说长评论页面
     * @param novelId 小说Id
     */
    public static NovelLongCommentFragment newInstance(long novelId) {
        NovelLongCommentFragment fragment = new NovelLongCommentFragment();
        Bundle args = new Bundle();
        args.putLong("novelId", novelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps novelId and the reply fields across Activity recreation;
        // onViewCreated still resets page to 0 and builds a new model and adapter.
        setRetainInstance(true);
        if (getArguments() != null) {
            novelId = getArguments().getLong("novelId");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, com.calvitra.braberio.R.layout.sf_fragment_novel_long_comment,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("novelId", novelId);
    }

    @Override
    public void onViewCreated(View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        commentModel = new NovelCommentModel();
        adapter = new NovelLongCommentAdapter(context);
        adapter.setCommentModel(commentModel);
        LinearLayoutManager layout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layout);

        binding.recyclerView.setAdapter(adapter);
        // Tapping the empty or error layout retries from the first page.
        binding.emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 0;
                loadComments();
            }
        });
        // Load-more keeps the current page value, which already points at the next page because
        // onSuccess increments it only after adding a non-empty batch; refresh starts over at 0.
        binding.swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadComments();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                loadComments();
            }
        });
        adapter.setClickActionListener(new ItemEventListener() {
            @Override
            public void onItemClick(View commentView, int position, long commentId) {
                likeCmd(commentView, position, commentId);
            }

            @Override
            public void onItemInput(View view, int position, long commentId, final String replyToUserName) {
                // These three values together form the reply target read later by submitReply and
                // sendReply.
                replyCommentId = commentId;
                replyPosition = position;
                replyHint = String.format(replyFormat, replyToUserName);
                binding.emojiChatPanel.getEditText().setHint(StringUtils.localize(replyHint));
                binding.emojiChatPanel.getEditText().requestFocus();
                //触发点击事件打开emoji
                binding.emojiChatPanel.postDelayed(new Runnable() {
                    @Override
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
            public void onItemLongClick(View view, int position, long commentId) {

            }

            @Override
            public void onItemSwipe(View view, int position, long commentId) {

            }
        });
        adapter.setItemClickListener(new ItemTapListener() {
            @Override
            public void onItemTap(View v, int position, long commentId) {
                AppNavigator.openCommentDetail(v.getContext(), commentId, 1, 0L, null);
            }
        });

        // Replies typed into the panel are capped at 140 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(140)};
        binding.emojiChatPanel.getEditText().setFilters(filters);
        binding.emojiChatPanel.getEditText().setHint(StringUtils.localize("有想法要大胆说出来！"));
        binding.emojiChatPanel.resetPanels();
        binding.emojiChatPanel.setUseFriendList(false);
        // The panel hands the typed text to submitReply, which validates it before anything is
        // sent.
        binding.emojiChatPanel.setOnMessageSendListener(msg -> {
            submitReply(msg);
        });
        // Restores a reply hint kept by a retained instance; on a new instance this clears the
        // field.
        binding.emojiChatPanel.getEditText().setText(replyHint);
        // The empty layout starts in the loading state, and the list container stays hidden until
        // the first successful response shows it.
        binding.emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        //设置空提示图标
        binding.emptyLayout.setEmptyImageWithSize(com.calvitra.braberio.R.drawable.ic_novel_comment_empty,
                (int)getResources().getDimension(com.sf.login.R.dimen.sf_px_269),
                (int)getResources().getDimension(com.sf.login.R.dimen.sf_px_245));
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.layoutContainer.setVisibility(View.GONE);
        page = 0;
        loadComments(); // 进入的时候直接就显示
    }

    /**
     * Requests comments for novelId at the current page for the signed-in account. Callers choose
     * the mode: setting page to 0 first replaces the list, while leaving it unchanged appends the
     * next page.
     */
    private void loadComments(){
        // 启动请求
        commentModel.request(commentModel.fetchReplies(novelId, page, AccountManager.getInstance().getAccountId()), ApiResult.class, new BaseViewModel.RequestCallback<ApiResult>(){

            @Override
            public void onError(int status, String msg, ApiResult extra) {
                L.e("onError");
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtil.showMessageInfo(extra, ToastUtil.ToastType.ERROR);
                }
            }

            @Override
            public void onFinish() {
                L.d("onFinish");
                binding.swipeRefreshLayout.finishRefresh();
                binding.swipeRefreshLayout.finishLoadMore();

                // Runs after success or error alike; with no items in the adapter the empty layout
                // changes from loading to the empty message, so a failed first load also ends on
                // the empty state.
                if (adapter.getItemCount() > 0) {
                    binding.emptyLayout.setVisibility(View.GONE);
                } else {
                    binding.emptyLayout.setErrorType(EmptyLayout.STATE_EMPTY);
                    binding.emptyLayout.setErrorMessage(StringUtils.localize("冷清...要想办法让这里变热闹呢~"));
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStart() {
                L.d("onStart");
                // Load-more is re-enabled when each request starts, so a refresh after reaching
                // the end lets paging resume.
                binding.swipeRefreshLayout.setEnableLoadMore(true);
            }

            @Override
            public void onSuccess(int status, String msg, ApiResult extra, ApiResult apiResponse) {
                L.d("onSuccess");
                if (!binding.layoutContainer.isShown()) {
                    binding.layoutContainer.setVisibility(View.VISIBLE);
                }
                // Example: from page 0, a batch of 10 clears the list, adds 10 and sets page to 1;
                // the next load-more asks for page 1, and an empty batch there disables load-more
                // without changing page.
                if (apiResponse != null && apiResponse.getData() != null
                        && apiResponse.getData() instanceof List) {
                    List<BookComment> objs = (List<BookComment>) apiResponse.getData();
                    if (page == 0) {
                        adapter.clear();
                        replyPosition = -1;
                    }
                    if (objs != null && !objs.isEmpty()) {// 如果有数据的话
                        adapter.addAll(objs);
                        ++page;// current load page number++
                    } else {
                        binding.swipeRefreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // 没有数据, 那就不在加载更多了吧
                    binding.swipeRefreshLayout.setEnableLoadMore(false);
                }

            }
        });
    }
    /**
     * Checks run in order: a reply target must exist first, then the text must be non-empty and
     * differ from replyHint, so sending only the bare reply prefix is rejected.
     */
    private void submitReply(String message) {
        //比较emojiChatPanel中的Text
        if (replyCommentId == -1 || TextUtils.isEmpty(replyHint)) {
            ToastUtil.showError(StringUtils.localize("请选择要回复的评论"));
            return;
        }

        if (message == null || message.isEmpty() || TextUtils.equals(message, replyHint)) {
            ToastUtil.showError(StringUtils.getString(R.string.content_not_null));
            return;
        }
        if (!TextUtils.isEmpty(replyHint)){ // 还是判断一下句子
            sendReply(message);
        }
    }

    /**
     * Called from the host's keyboard listener with View.VISIBLE or View.GONE. The emoji layout
     * changes 100 ms later, and only when the panel's own emoji layout is not showing; the friend
     * panel is hidden in either case. Does nothing before the view exists, while binding is null.
     */
    public void updateEmojiPanel(final int isVisible) {
        if (binding != null) {
            if (binding.emojiChatPanel.getmLayoutEmoji().getVisibility() != View.VISIBLE) {
                binding.emojiChatPanel.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.emojiLayout.setVisibility(isVisible);
                    }
                }, 100);

            }
        }

        if (binding != null) {
            binding.emojiChatPanel.hideFriendPanel();
        }
    }

    /**
     * Sends a like for comment id and disables v while the request runs; position is the adapter
     * index of that comment at the time of the click.
     */
    private void likeCmd(final View v, final int position, final long id) {
        Observable<ApiResult> api = commentModel.fetchComment(id);
        commentModel.request(api, ApiResult.class, new BaseViewModel.RequestCallback<ApiResult>(){

            @Override
            public void onStart() {
                v.setEnabled(false);
            }

            @Override
            public void onSuccess(int status, String msg, ApiResult extra, ApiResult apiResponse) {
                v.setEnabled(true);
                // The count is raised locally instead of reloading the list, and the key from
                // longCommentFavKey is recorded in the model.
                BookComment item = adapter.getItem(position);
                commentModel.markFavorited(commentModel.longCommentFavKey(id));
                item.setFavCount(item.getFavCount() + 1);
                item.setFav(true);
                adapter.notifyDataSetChanged();
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtil.showSuccess(StringUtils.localize(msg));
                } else {
                    ToastUtil.showSuccess(StringUtils.localize("点赞成功！"));
                }
            }

            @Override
            public void onError(int code, String errorMessage, ApiResult apiResponse) {
                v.setEnabled(true);
                // For this subtype the item is marked as liked and recorded, but its count is not
                // incremented.
                if (null != apiResponse && 648 == apiResponse.getErrorSubtype()) {
                    //当前点赞已经发生
                    adapter.getItem(position).setFav(true);
                    commentModel.markFavorited( commentModel.longCommentFavKey(id) );
                    adapter.notifyDataSetChanged();
                }
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtil.showMessageInfo(apiResponse, ToastUtil.ToastType.ERROR);
                }
            }

            @Override
            public void onFinish() {
                // onSuccess and onError also re-enable v, so the view ends enabled whichever path
                // runs.
                v.setEnabled(true);
            }
        });
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    /**
     * Posts msg as a reply to replyCommentId; the send button stays disabled from onStart until
     * onFinish.
     */
    private void sendReply(String msg) {
        commentModel.request(commentModel.submitCommentEdit(replyCommentId, msg), ReplyCommentBean.class, new BaseViewModel.RequestCallback<ReplyCommentBean>() {
            @Override
            public void onError(int code, String errorMessage, ApiResult apiResponse) {
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtil.showMessageInfo(apiResponse, ToastUtil.ToastType.ERROR);
                }
            }

            @Override
            public void onFinish() {
                binding.emojiChatPanel.getBtnsend().setEnabled(true);
            }

            @Override
            public void onStart() {
                binding.emojiChatPanel.getBtnsend().setEnabled(false);
            }

            @Override
            public void onSuccess(int statusCode, String successMessage, ReplyCommentBean content, ApiResult apiResponse) {
                // Clearing replyHint here and both ids below means the next send is refused until
                // the user starts a reply on a comment again.
                replyHint = "";
                binding.emojiChatPanel.getEditText().setText("");
                binding.emojiChatPanel.getEditText().setHint(StringUtils.getString(R.string.add_cmt_tips2));
                KeyboardUtils.hideSoftInput(binding.emojiChatPanel.getEditText());
                BookComment.ReplyInfoBean replyInfoBean = new BookComment.ReplyInfoBean();
                replyInfoBean.content = msg;
                replyInfoBean.replyId = content.replyId;
                replyInfoBean.commentId = content.cmtId;
                // The bounds check covers a list that was reloaded or shortened since the reply
                // began; in that case only the toast is shown.
                if (replyPosition >= 0 && replyPosition < adapter.getItemCount()) {
                    BookComment item = adapter.getItem(replyPosition);
                    // The new reply goes first in the item's reply list, and a missing list is
                    // created before adding.
                    if (item.getReplyInfos() != null) {
                        item.getReplyInfos().add(0, replyInfoBean);
                    } else {
                        item.setReplyInfos(new ArrayList<>());
                        item.getReplyInfos().add(0, replyInfoBean);
                    }
                    adapter.notifyDataSetChanged();
                }

                if (!StringUtils.isEmpty(successMessage)) {
                    ToastUtil.showMessageInfo(apiResponse, ToastUtil.ToastType.SUCCESS);
                } else {
                    ToastUtil.showSuccess(StringUtils.localize("回复成功。"));
                }
                replyCommentId = -1;
                replyPosition = -1;
            }
        });
    }
}
