/*
 * Hosts the two comment tabs of a novel and a reply box under them. A reply-type EventBus message
 * carries JSON with replyNickName and replyCmtId, which prefills the box with "@name:" and records
 * the target comment. The view model's send button emits signal 1, which initContent routes to
 * sendReply. sendReply posts only the text after that prefix, and only when the prefix is still
 * intact. EventBus registration is tied to the view, from onCreateView to onDestroyView.
 */
package com.sf.ui.my.novel.manage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.fragment.BaseFragment;
import com.calvitra.adapter.ViewPageFragmentAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentMycommentEditBinding;

import org.json.JSONObject;

import app.reader.NovelRepository;

import app.ui2.LoadSignal;

import app.util3.StringUtils;
import app.util3.CommonUtils;
import app.util3.ToastUtil;
import app.util3.AnalyticsUtils;

import app.net.ApiResult;

import ui.pay.Callback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.event.MessageEvent;

public class MyNovelCommentFragment extends BaseFragment implements Callback{

    public MyNovelCommentViewModel viewModel;
    public SfFragmentMycommentEditBinding binding;
    public ViewPageFragmentAdapter pagerAdapter;
    public String replyNickName;
    public long replyCmtId;
    /**
     * Serves as the tab tags and as the "tabName" argument of each page. Its order must match the
     * title array read in setupPages.
     */
    private String[] tabNames = new String[]{"comment_new", "comment_hot"};

    private void onReplyComplete() throws Exception {
        setPostLock(true);
    }

    private void onLoadSignal(LoadSignal baseSignal) throws Exception {
        // Only signal 1, the send button, is handled.
        if (baseSignal.getSignal() == 1) {
            sendReply();
        }
    }

    private Bundle createTabArguments(int position) {
        Bundle arguments = new Bundle();
        arguments.putString("tabName", tabNames[position]);
        return arguments;
    }

    /**
     * On success the box is cleared and the keyboard is hidden. On failure a toast is shown only
     * when the server sent a message.
     */
    private void onReplyResult(ApiResult result) throws Exception {
        String message = result.getMessage();
        if(result.isSuccess()) {
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.translate("回复成功。"));
            }
            binding.addCommentTitle.setText("");
            CommonUtils.hideKeyboard(getActivity());
        } else {
            if(!StringUtils.isEmpty(message))
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * An error ends the stream without a completion, so the post lock is released here too.
     */
    private void onReplyError(Throwable e) throws Exception {
        ToastUtil.showSuccess(StringUtils.translate("网络异常, 请稍后再试"));
        setPostLock(true);
        e.printStackTrace();
    }

    public void setupPages(ViewPageFragmentAdapter adapter) {
        String[] names = getResources().getStringArray(R.array.comment_mynovel_viewpage_arrays);
        adapter.addTab(names[0], tabNames[0], MyNovelNewCommentFragment.class, createTabArguments(0));
        adapter.addTab(names[1], tabNames[1], MyNovelHotCommentFragment.class, createTabArguments(1));
    }

    /**
     * A limit of 2 keeps both comment pages alive while the user switches tabs.
     */
    public void setupViewPagerLimit() {
        if (binding == null) {
            return;
        }
        binding.secPager.setOffscreenPageLimit(2);

    }

    @Override
    public void onAction() {

    }

    @Override
    public void onInvisible() {
        AnalyticsUtils.onPauseWithPage(getContext(), "评论管理页");
        AnalyticsUtils.onPageEnd("评论管理页");
    }

    @Override
    public void onVisible() {
        AnalyticsUtils.onResumeWithPage(getContext(), "评论管理页");
        AnalyticsUtils.onPageStart("评论管理页");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.sf_fragment_mycomment_edit,
                container,
                false);
        viewModel = new MyNovelCommentViewModel();
        binding.setViewModel(viewModel);
        initContent();
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A missing key yields "" or 0 from optString and optLong, and malformed JSON is silently
     * ignored. The box is prefilled only once the view exists, with the cursor placed after the
     * prefix.
     */
    @Subscribe
    public void onReceiveMessage(MessageEvent message) {
        switch (message.type) {
            case SF_MYNOVLE_REPLY_COMMENT:
                String params = (String) message.data;
                if (!TextUtils.isEmpty(params)) {
                    try {
                        JSONObject jsonObject = new JSONObject(params);
                        replyNickName = jsonObject.optString("replyNickName");
                        replyCmtId = jsonObject.optLong("replyCmtId");
                        if (binding != null) {
                            String content = "@" + replyNickName + ":";
                            binding.addCommentTitle.setText(content);
                            binding.addCommentTitle.setSelection(content.length());
                            viewModel.setReplyCmtId(replyCmtId);
                        }
                    } catch (Exception e) {

                    }
                }
                break;
        }
    }

    public void sendReply() {
        if(binding == null)return;
        String content = "@" + replyNickName + ":";
        String title = binding.addCommentTitle.getText().toString();
        if (title.length() > content.length()) {
            String show = title.substring(0, content.length());
            String send = title.substring(content.length());
            if (TextUtils.equals(content, show)) {
                if (!isPostLock()) {
                    return;
                }
                setPostLock(false);
                NovelRepository.getInstance().postReply(replyCmtId, send)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> onReplyResult(result), e -> onReplyError(e), () -> onReplyComplete());
            } else {
                binding.addCommentTitle.setText("");
            }
        }
    }

    /**
     * Called from onCreateView after the binding and view model exist, both of which it uses. It
     * subscribes to signals before building the pager.
     */
    public void initContent() {
        viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (result) -> onLoadSignal(result)
                        , (e) -> e.printStackTrace()
                        , () -> {}
                );
        setupViewPagerLimit();
        pagerAdapter = new ViewPageFragmentAdapter(getChildFragmentManager(), binding.secPagerTabstrip, binding.secPager);
        setupPages(pagerAdapter);
    }
}
