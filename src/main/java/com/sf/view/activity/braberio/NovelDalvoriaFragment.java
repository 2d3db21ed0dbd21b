/*
 * Lists the entries that fetchEntityReplies returns for novelId in a paged list, and lets the user
 * like, delete or reply to each entry through an emoji input panel. onViewCreated wires up the
 * adapter callbacks, the refresh layout and the input panel, then loads page 0. Each non-empty
 * page is appended and advances page, while an empty page turns off load-more. Reply state is kept
 * in replyCmtId, replyPrefix and replyPosition: onItemInput fills them and postReply clears them
 * after a successful send. All network calls go through the NovelCommentModel that is created in
 * onViewCreated and disposed in onDestroy.
 */
package com.sf.view.activity.braberio;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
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


import com.pridevik.L;
import com.sf.ui.base.BaseFragment;
import com.sf.ui.base.BaseViewModel;
import com.sf.view.activity.braberio.adapter.NovelDalvoriaAdapter;
import com.sf.view.activity.braberio.entity.TsukkomisAll;
import com.sf.view.activity.braberio.model.NovelCommentModel;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.SfFragmentNovelDalvoriaCommentBinding;
import com.calvitra.ui.EmptyLayout;
import com.utils.KeyboardUtils;

import java.util.ArrayList;

import io.reactivex.Observable;

import app.reader.AccountManager;

import widget.ItemEventListener;

import app.util3.StringUtils;
import app.util3.ToastUtil;


import app.net.ApiResult;

public class NovelDalvoriaFragment extends BaseFragment {
  private SfFragmentNovelDalvoriaCommentBinding binding;
  private NovelCommentModel model;
  private NovelDalvoriaAdapter adapter;
  private Context context;
  private long novelId;
  /**
   * Zero-based page index sent with the next fetch; it is reset to 0 on refresh and advanced by
   * one after each non-empty page.
   */
  private int page = 0;
  // 对应的评论：新增/回复，-1/评论id
  private long replyCmtId = -1;
  /**
   * Text built from replyFormat and the chosen user's name; while it is empty, sendComment refuses
   * to post.
   */
  private String replyPrefix = "";
  /**
   * Adapter position of the entry being replied to, or -1 when none; it is cleared when page 0
   * reloads because old positions no longer match the new list.
   */
  private int replyPosition = -1;
  private static String replyFormat = "回复 @%s:";

  /**
   * novelId is stored in the arguments Bundle, and onCreate reads it back from there.
   */
  public static NovelDalvoriaFragment newInstance(long novelId) {
    NovelDalvoriaFragment fragment = new NovelDalvoriaFragment();
    Bundle args = new Bundle();
    args.putLong("novelId", novelId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onVisible() {

  }

  @Override
  public void onInvisible() {

  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A retained instance keeps novelId, page and the reply fields across configuration changes.
    setRetainInstance(true);
    if (getArguments() != null) {
      novelId = getArguments().getLong("novelId");
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, com.calvitra.braberio.R.layout.sf_fragment_novel_dalvoria_comment, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the model's requests; model is still null if the view was never created.
    if (model != null)
      model.dispose();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putLong("novelId", novelId);
  }

  //数据初始化
  @Override
  public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(v, savedInstanceState);
    model = new NovelCommentModel();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    binding.recyclerView.setLayoutManager(linearLayoutManager);
    adapter = new NovelDalvoriaAdapter(context);
    // The adapter gets the same model instance that the fragment uses for its own requests.
    adapter.setCommentModel(model);

    binding.recyclerView.setAdapter(adapter);
    binding.swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 上拉加载
        loadComments();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts from page 0, so onSuccess clears the adapter before adding the new
        // results.
        page = 0;
        loadComments();
      }
    });

    // 适配器按钮点击回调
    adapter.setClickActionListener(new ItemEventListener() {
      @Override
      public void onItemClick(View v, int position, long id) {
        // A click on an entry's action is handled as a like, and a long click as a delete.
        likeComment(id, position, v);
      }

      @Override
      public void onItemLongClick(View v, int position, long id) {
        deleteComment(id, position, v);
      }

      @Override
      public void onItemSwipe(View v, int position, long id) {

      }

      @Override
      public void onItemInput(View v, int position, long id, String userName) {
        // Example: replying to an entry by user Ann at position 3 sets replyPosition to 3 and
        // replyPrefix to "回复 @Ann:", which is shown as the hint rather than inserted as text.
        replyCmtId = id;
        replyPosition = position;
        replyPrefix = String.format(replyFormat, userName);
        binding.emojiChatPanel.getEditText().setHint(StringUtils.localize(replyPrefix));
        binding.emojiChatPanel.getEditText().requestFocus();
        // After 300 ms the field is clicked and the cursor is moved to offset 0, while
        // showSoftInput below opens the keyboard at once.
        binding.emojiChatPanel.postDelayed(new Runnable() {
          @Override
          public void run() {
            binding.emojiChatPanel.getEditText().performClick();
            if (replyPrefix != null) {
              binding.emojiChatPanel.getEditText().setSelection(0);
            }
          }
        }, 300);
        KeyboardUtils.showSoftInput(binding.emojiChatPanel);
      }
    });

    // Limits the input to 140 characters; longer input is cut off by the filter.
    InputFilter[] filters = {new InputFilter.LengthFilter(140)};
    binding.emojiChatPanel.getEditText().setFilters(filters);

    //去掉输入框长度监听
    binding.emojiChatPanel.removeLengthWatcher();
    //是否使用好友列表
    binding.emojiChatPanel.setUseFriendList(false);
    //设置发送按钮
    binding.emojiChatPanel.setOnMessageSendListener(msg -> sendComment(msg));
    // Puts the current prefix into the field; it is empty here unless retained state carried one
    // over.
    binding.emojiChatPanel.getEditText().setText(replyPrefix);
    // The empty layout shows a loading state, and the list container stays hidden until a
    // successful response arrives.
    binding.emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
    binding.emptyLayout.setEmptyImageWithSize(com.calvitra.braberio.R.drawable.ic_novel_comment_empty, (int) getResources().getDimension(com.sf.login.R.dimen.sf_px_269), (int) getResources().getDimension(com.sf.login.R.dimen.sf_px_245));
    binding.emptyLayout.setVisibility(View.VISIBLE);
    binding.layoutContainer.setVisibility(View.GONE);

    this.page = 0;
    loadComments();
  }

  /**
   * 设置表情按钮的显示和隐藏
   *
   * @param visible 0:显示；其他值：隐藏
   */
  public void setEmojiVisibility(int visible) {
    // binding is null before onCreateView, so a call made earlier does nothing.
    if (binding != null) {
      // When the panel's emoji layout is not visible, the change is applied after 100 ms;
      // otherwise it is applied at once, and in both cases the friend panel is hidden.
      if (binding.emojiChatPanel.getmLayoutEmoji().getVisibility() != View.VISIBLE) {
        binding.emojiChatPanel.postDelayed(new Runnable() {
          @Override
          public void run() {
            binding.emojiLayout.setVisibility(visible);
          }
        }, 100);
      } else {
        binding.emojiLayout.setVisibility(visible);
      }
      binding.emojiChatPanel.hideFriendPanel();
    }
  }


  // 加载评论
  private void loadComments() {
    // Requests page number page for novelId, using the current account id.
    Observable<ApiResult> observable = model.fetchEntityReplies(novelId, AccountManager.getInstance().getAccountId(), page);
    model.requestReturnList(observable, new com.google.gson.reflect.TypeToken<ArrayList<TsukkomisAll>>() {
    }, new BaseViewModel.RequestCallback<ArrayList<TsukkomisAll>>() {

      @Override
      public void onStart() {
        // Load-more is re-enabled at the start of every request, which undoes an earlier disable
        // caused by an empty page.
        binding.swipeRefreshLayout.setEnableLoadMore(true);
      }

      @Override
      public void onFinish() {
        L.d("onFinish");
        // 请求完成
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadMore();
        // Runs after both success and error; the empty state is shown only when the adapter has no
        // items, so a failed load-more keeps the list already shown.
        if (adapter.getItemCount() > 0) {
          binding.emptyLayout.setVisibility(View.GONE);
        } else {
          binding.emptyLayout.setErrorType(EmptyLayout.STATE_EMPTY);
          binding.emptyLayout.setErrorMessage(StringUtils.localize("冷清...要想办法让这里变热闹呢~"));
          binding.emptyLayout.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onSuccess(int code, String message, ArrayList<TsukkomisAll> tsukkomisAlls, ApiResult apiResult) {
        L.d("onSuccess");
        if (!binding.layoutContainer.isShown())
          binding.layoutContainer.setVisibility(View.VISIBLE);

        // Example: page 0 returns 20 entries, so the adapter is cleared and filled and page
        // becomes 1; if page 1 then comes back empty, the list stays as it is and load-more is
        // disabled.
        if (page == 0) {
          adapter.clear();
          replyPosition = -1;
        }
        if (tsukkomisAlls != null && !tsukkomisAlls.isEmpty()) {
          adapter.addAll(tsukkomisAlls);
          page++;
        } else {
          // 加载不到更多，取消上拉事件
          binding.swipeRefreshLayout.setEnableLoadMore(false);

        }
      }

      @Override
      public void onError(int code, String message, ApiResult response) {
        // 错误提示
        if (!StringUtils.isEmpty(message)) {
          ToastUtil.showResult(response, ToastUtil.ToastType.ERROR);
        }
      }
    });
  }

  // 点赞回复
  private void likeComment(long id, int position, View v) {
    Observable<ApiResult> observable = model.fetchDalvoria(id);
    // The pressed view stays disabled while the request runs, which blocks repeated likes.
    BaseViewModel.RequestCallback<String> callback = new BaseViewModel.RequestCallback<String>() {
      @Override
      public void onStart() {
        // 请求开始
        v.setEnabled(false);
      }

      @Override
      public void onFinish() {
        // 请求完成
        v.setEnabled(true);
      }

      @Override
      public void onSuccess(int code, String message, String s, ApiResult apiResult) {
        v.setEnabled(true);
        // 请求成功
        TsukkomisAll item = adapter.getItem(position);
        // 添加并更新本地记录
        model.markFavorited(model.dalvoriaFavKey(id));
        // The count is raised by one locally, for example from 5 to 6, without fetching it again.
        item.setFavNum(item.getFavNum() + 1);
        item.isFav = true;
        adapter.notifyDataSetChanged();
        if (!StringUtils.isEmpty(message)) {
          ToastUtil.showSuccess(StringUtils.localize(message));
        } else {
          ToastUtil.showSuccess(StringUtils.localize("点赞成功！"));
        }
      }

      @Override
      public void onError(int code, String message, ApiResult response) {
        // 错误消息
        if (!TextUtils.isEmpty(message)) {
          ToastUtil.showResult(response, ToastUtil.ToastType.ERROR);
        }
        // With error subtype 780 the entry is still marked as liked and recorded locally, but its
        // count stays the same.
        if (response != null && 780 == response.getErrorSubtype()) {
          TsukkomisAll item = adapter.getItem(position);
          // 添加并更新本地记录
          item.isFav = true;
          model.markFavorited(model.dalvoriaFavKey(id));
          adapter.notifyDataSetChanged();
        }
        v.setEnabled(true);
      }
    };
    model.request(observable, String.class, callback);
  }

  // 发送评论
  private void sendComment(String msgContent) {
    // Posting needs both a chosen entry id and a non-empty prefix; a successful reply empties the
    // prefix, so the next send shows a warning until another entry is chosen.
    if (replyCmtId != -1 && !TextUtils.isEmpty(replyPrefix)) {
      // Content that is exactly the prefix and nothing more is treated as empty.
      if (msgContent != null && !msgContent.isEmpty() && !TextUtils.equals(msgContent, replyPrefix)) {
        if (!TextUtils.isEmpty(replyPrefix))
          postReply(msgContent);
      } else {
        ToastUtil.showWarning(StringUtils.getString(R.string.content_not_null));
      }
    } else {
      ToastUtil.showWarning(StringUtils.localize("请选择要回复的评论"));
    }
  }


  // 删除评论
  private void deleteComment(long id, int position, View view) {
    // The entry is removed from the list only after the server confirms the delete.
    Observable<ApiResult> observable = model.deleteDalvoria(id);
    model.request(observable, String.class, new BaseViewModel.RequestCallback<String>() {
      @Override
      public void onStart() {
        view.setEnabled(false);
      }

      @Override
      public void onFinish() {
        view.setEnabled(true);
      }

      @Override
      public void onSuccess(int code, String message, String s, ApiResult apiResult) {
        view.setEnabled(true);
        // 请求成功
        if (!TextUtils.isEmpty(message)) {
          ToastUtil.showResult(apiResult, ToastUtil.ToastType.SUCCESS);
        }
        // Removes the entry at the position captured at long-click time.
        adapter.removeItemAt(position);
        adapter.notifyDataSetChanged();
      }

      @Override
      public void onError(int code, String message, ApiResult response) {
        if (!TextUtils.isEmpty(message)) {
          ToastUtil.showResult(response, ToastUtil.ToastType.ERROR);
        }
        view.setEnabled(true);
      }
    });
  }

  // 回复选中的评论
  private void postReply(String replyCmt) {
    // Posts the reply to replyCmtId, the entry chosen in onItemInput.
    Observable<ApiResult> observable = model.postDalvoria(replyCmtId, replyCmt);
    model.request(observable, String.class, new BaseViewModel.RequestCallback<String>() {
      @Override
      public void onStart() {
        binding.emojiChatPanel.getBtnsend().setEnabled(false);
      }

      @Override
      public void onFinish() {
        binding.emojiChatPanel.getBtnsend().setEnabled(true);
      }

      @Override
      public void onSuccess(int code, String message, String s, ApiResult apiResult) {
        replyPrefix = "";
        binding.emojiChatPanel.getEditText().setText("");
        binding.emojiChatPanel.getEditText().setHint(StringUtils.getString(R.string.add_cmt_tips2));
        KeyboardUtils.hideSoftInput(binding.emojiChatPanel.getEditText());
        // The local reply holds only its content, and it is inserted at index 0 so it is shown
        // first.
        TsukkomisAll.ReplyInfoBean replyInfoBean = new TsukkomisAll.ReplyInfoBean();
        replyInfoBean.content = replyCmt;

        // The bounds check skips the local update when a reload or delete has left replyPosition
        // outside the current list.
        if (replyPosition >= 0 && replyPosition < adapter.getItemCount()) {
          TsukkomisAll selCmt = adapter.getItem(replyPosition);
          if (selCmt.replyInfos != null) {
            selCmt.replyInfos.add(0, replyInfoBean);
          } else {
            selCmt.replyInfos = new ArrayList<>();
            selCmt.replyInfos.add(0, replyInfoBean);
          }
          adapter.notifyDataSetChanged();
        }

        if (!StringUtils.isEmpty(message)) {
          ToastUtil.showResult(apiResult, ToastUtil.ToastType.SUCCESS);
        } else {
          //没有 message 的情况下，默认用一个回复成功的提示
          ToastUtil.showSuccess(StringUtils.localize("回复成功。"));
        }
        // Clearing the target makes sendComment reject further sends until a new entry is chosen.
        replyCmtId = -1;
        replyPosition = -1;
      }

      @Override
      public void onError(int code, String message, ApiResult response) {
        if (!StringUtils.isEmpty(message)) {
          ToastUtil.showResult(response, ToastUtil.ToastType.ERROR);
        }
      }
    });
  }

}
