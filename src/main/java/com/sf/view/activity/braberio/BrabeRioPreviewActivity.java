/*
 * Shows a read-only preview of a chat-style novel chapter or draft, with a button that opens the
 * editor for it. onCreate restores ids and flags from the intent or the saved state and builds a
 * non-editable adapter wrapped in a preview view model. It then fills the list from one of three
 * sources: content passed in by the caller, a published chapter from the model (fetched when its
 * content is missing), or a draft (fetched from the server when there is no drafts cache id,
 * otherwise read from NovelRepository). Every source ends in loadContent, which parses JSON chat
 * lines into the view model. Network subscriptions are added to the model's disposable list, and
 * load signals from the view model switch the view or scroll the list.
 */
package com.sf.view.activity.braberio;

import io.reactivex.Observer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.ChapterDetail;
import app.model2.ChapterDraft;
import app.model2.Novel;
import app.net.ApiResult;
import app.reader.NovelRepository;
import app.ui2.LoadSignal;
import app.util3.AppNavigator;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.chat.novel.reader.BrabeRioReaderContentAdapter;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioPreviewViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityBrabeRioPreviewBinding;

import java.util.List;


import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

//会话小说预览页面
public class BrabeRioPreviewActivity extends BaseFragmentActivity {
    //model
    private BrabeRioModel model;

    //viewmodel
    private BrabeRioPreviewViewModel viewModel;

    //binding
    private SfActivityBrabeRioPreviewBinding binding;

    //recyclerview adapter
    private BrabeRioReaderContentAdapter adapter;

    /**
     * 小说id
     */
    private long novelId = 0;
    /**
     * 类型：默认 --> typeDefault，草稿 --> typeDraft
     */
    private String type = BrabeRioModel.typeDraft;

    /**
     * 标题
     */
    private String title = "";

    /**
     * 会话id
     */
    private long chatId = 0;

    /**
     * 草稿id
     */
    private long draftId = -1;

    /**
     * 草稿箱id
     */
    private String draftsCacheId = "";

    private boolean isBranchChapter;

    /**
     * JSON chat lines handed in by the caller. When this is non-empty, onCreate shows it directly
     * and skips both the chapter path and the draft path. It is also saved and restored across
     * recreation.
     */
    private String currentContent;

    /**
     * 是否审核中的小说
     */
    private boolean isAudit;

    /**
     * 是否是vip小说
     */
    private boolean isVipNovel = false;
    /**
     * 是否是vip章节
     */
    private boolean isVipChapter = false;

    /**
     * 是否是定时发布的
     */
    private boolean hasPlanPublish = false;

    /**
     * Common sink for every content source: the view model parses the JSON string and the result
     * replaces its lines. Empty or null input leaves the list untouched. A parse failure is only
     * printed, so a malformed payload leaves the previous lines in place instead of crashing the
     * screen.
     */
    private void loadContent(String participants){
        if (!TextUtils.isEmpty(participants)){
            try {
                viewModel.setLines(viewModel.parseLinesFromJson(participants));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Published-chapter path. If the model has no chapter for chatId, nothing is shown and nothing
     * is fetched. Otherwise the header is set to the novel title, two spaces, and the chapter
     * title.
     */
    private void showChatPreview(){
        ChapterDetail chatInfo = model.getChapter(chatId);
        if (chatInfo != null){
            binding.tvSubTitle.setText(StringUtils.convert(title+"  "+chatInfo.getNtitle()));
            String participants = chatInfo.getContent();
            // The literal string "null" counts as missing content, so it triggers a server fetch
            // instead of being passed to the JSON parser.
            if (TextUtils.isEmpty(participants) || TextUtils.equals("null", participants)){
                fetchChatContent();
            }else {
                loadContent(participants);
            }
        }
    }

    /**
     * 拉取会话内容
     */
    private void fetchChatContent(){
        //开始拉取会话内容
        Disposable mDisposable = model.fetchChapterDetail(chatId).subscribe(new Consumer<ApiResult>() {
            @Override
            public void accept(ApiResult apiResult) throws Exception {
                // On success the payload is the chapter id, not the chapter. The chapter itself is
                // then looked up in NovelRepository by that id, and nothing is shown if the lookup
                // returns null.
                if (apiResult.isSuccess()) {
                    // The payload must be a boxed Long here. The cast unboxes it, and any other
                    // type throws inside this consumer.
                    long chapId = (long) apiResult.getData();
                    ChapterDetail chapterDetail = NovelRepository.getInstance().findChapter(chapId);
                    if (chapterDetail != null) {
                        //显示标题
                        binding.tvSubTitle.setText(StringUtils.convert(title +"  "+chapterDetail.getNtitle()));
                        //显示会话内容
                        String participants = chapterDetail.getContent();
                        loadContent(StringUtils.convert(participants));
                    }
                } else {
                    // Failures whose message is empty are silent; only failures that carry text
                    // produce an error toast.
                    if (!TextUtils.isEmpty(apiResult.getMessage()))
                        ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // The wait dialog is closed here as well, because the completion action does not
                // run after an error.
                dismissWaitDialog();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                dismissWaitDialog();
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Runs on subscription, before the request starts, so the loading dialog is
                // visible for the whole fetch.
                showWaitDialog(R.string.loading_text, true);
            }
        });
        // Kept in the model's disposable list together with the other requests of this screen.
        model.getDisposableArrayList().add(mDisposable);
    }

    /**
     * Draft path. It needs a positive novelId and a draftId of 0 or more; -1 means no draft was
     * given. With an empty draftsCacheId the draft comes from the server, otherwise from the local
     * repository. If the ids are invalid, only the placeholder subtitle is shown.
     */
    private void showDraftPreview(){
        if (novelId > 0 && draftId >= 0){
            if (TextUtils.isEmpty(draftsCacheId)){
                Disposable subscribe = model.fetchDraftDetail(novelId,draftId).subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        // Closed as soon as a result arrives; the completion action closes it
                        // again.
                        dismissWaitDialog();
                        if (apiResult.isSuccess() && apiResult.getData() != null) {
                            ChapterDraft chapterDraft = (ChapterDraft) apiResult.getData();
                            if (chapterDraft != null) {
                                // A null or empty draft title leaves just the novel title followed
                                // by two spaces.
                                binding.tvSubTitle.setText(StringUtils.convert(title + "  " + (TextUtils.isEmpty(chapterDraft.getTitle()) ? "" : chapterDraft.getTitle())));
                                loadContent(chapterDraft.chatLines);
                            }
                        } else {
                            if (!TextUtils.isEmpty(apiResult.getMessage()))
                                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissWaitDialog();
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissWaitDialog();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showWaitDialog(StringUtils.convert("加载中..."), false);
                    }
                });
                model.getDisposableArrayList().add(subscribe);
            }else {
                //草稿箱id不为空，本地取数据
                List<ChapterDraft> cds = NovelRepository.getInstance().queryNovelDrafts(novelId, draftId);
                // Only the first draft returned for novelId/draftId is used. An empty or null
                // result leaves the list and subtitle unchanged.
                if (cds != null && !cds.isEmpty()){
                    try {
                        ChapterDraft draft = cds.get(0);
                        if (draft != null){
                            // Prefers getNtitle and falls back to getTitle when it is empty.
                            binding.tvSubTitle.setText(StringUtils.convert(title + "  " + (TextUtils.isEmpty(draft.getNtitle()) ? draft.getTitle() : draft.getNtitle())));
                            loadContent(draft.chatLines);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }else {
            //处理没有找到草稿的情况
            binding.tvSubTitle.setText(StringUtils.convert(title+"  无标题"));
        }
    }

    /**
     * Asks the view model to reveal the next line, then scrolls. Integer.MAX_VALUE means "as far
     * as possible": RecyclerView stops at the end of its content. The scroll is posted with a 300
     * ms delay, so it runs on a later main-thread pass after showNext's change.
     */
    private void scrollToBottom(){
        if (viewModel != null){
            viewModel.showNext();
        }
        binding.readerContentList.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.readerContentList.smoothScrollBy(0, Integer.MAX_VALUE);
            }
        }, 300);
    }

    /**
     * Fills the header title with the novel name. It does not show a wait dialog. The name is set
     * only when the payload is a Novel; failures and errors leave the title as it is.
     */
    private void loadNovelInfo(){
        Disposable mDisposable = model.fetchNovelDetail(novelId)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess() && apiResult.getData() != null) {
                            if (apiResult.getData() instanceof Novel) {
                                Novel novel = (Novel) apiResult.getData();
                                if (novel != null)
                                    binding.tvTitle.setText(StringUtils.convert(novel.getNovelName()));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        model.getDisposableArrayList().add(mDisposable);
    }

    /**
     * Reacts to view-model signals. Type 1 switches viewSwitcher to its second child (index 1).
     * Type 2 scrolls the list to the bottom after 300 ms, the same way scrollToBottom does. Other
     * types and null signals are ignored.
     */
    private void observeLoadSignal(){
        viewModel.loadSignal()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoadSignal>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(LoadSignal signalMessage) {
                        if (signalMessage != null){
                            int signalType = signalMessage.getType();
                            if (signalType == 1){
                                binding.viewSwitcher.setDisplayedChild(1);
                            }else if (signalType == 2){
                                binding.readerContentList.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.readerContentList.smoothScrollBy(0, Integer.MAX_VALUE);
                                    }
                                },300);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 底部Button监听
     */
    private void bindClickListeners(){
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A published chapter opens the editor in default mode, with draftId -1 and an empty cache
        // id. Any other type opens it in draft mode, with the current draftId and draftsCacheId.
        // The VIP, audit and plan-publish flags are passed through unchanged.
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals(BrabeRioModel.typeDefault)){
                    AppNavigator.openEditBrabeRioWithVip(v.getContext(), BrabeRioModel.typeDefault, isAudit, novelId
                            , chatId, -1, null
                            , "", title, isVipNovel, isVipChapter, hasPlanPublish);
                }else {
                    AppNavigator.openEditBrabeRioWithVip(v.getContext(), BrabeRioModel.typeDraft, isAudit, novelId
                            , chatId, draftId, null
                            , draftsCacheId, title, isVipNovel, isVipChapter, hasPlanPublish);
                }
                // Closing the preview means pressing back in the editor does not return to it.
                finish();
            }
        });

        // Both tap targets advance by one line and scroll. imgTap becomes INVISIBLE rather than
        // GONE, so its layout space is kept.
        binding.imgTap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToBottom();
                binding.imgTap.setVisibility(View.INVISIBLE);
            }
        });

        binding.layoutTap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToBottom();
                binding.imgTap.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On first launch the values come from the intent. On recreation they come from the bundle
        // written by onSaveInstanceState.
        if (bundle == null) {
            novelId = getIntent().getLongExtra("novelId", 0);
            chatId = getIntent().getLongExtra("chatId", 0);
            // The default of -1 matches the draftId >= 0 check in showDraftPreview.
            draftId = getIntent().getLongExtra("draftId", -1);
            draftsCacheId = getIntent().getStringExtra("draftsCacheId");
            type = getIntent().getStringExtra("type");
            title = getIntent().getStringExtra("title");
            isBranchChapter = getIntent().getBooleanExtra("isBranchChapter",false);
            currentContent = getIntent().getStringExtra("currentContent");
            isAudit = getIntent().getBooleanExtra("isAudit",false);
            isVipNovel = getIntent().getBooleanExtra("isVipNovel", false);
            isVipChapter = getIntent().getBooleanExtra("isVipChapter", false);
            hasPlanPublish = getIntent().getBooleanExtra("hasPlanPublish", false);
        } else {
            // Only the keys saved in onSaveInstanceState are restored. isAudit, isVipNovel,
            // isVipChapter and hasPlanPublish keep their field initial values (all false) after
            // recreation.
            novelId = bundle.getLong("novelId", 0);
            chatId = bundle.getLong("chatId", 0);
            draftId = bundle.getLong("draftId", -1);
            draftsCacheId = bundle.getString("draftsCacheId");
            type = bundle.getString("type");
            title = bundle.getString("title");
            isBranchChapter = bundle.getBoolean("isBranchChapter", false);
            currentContent = bundle.getString("currentContent");
        }

        model = new BrabeRioModel();

        adapter = new BrabeRioReaderContentAdapter(this);
        // Preview only: the adapter is made non-editable before the view model wraps it.
        adapter.setEditable(false);
        viewModel = new BrabeRioPreviewViewModel(adapter, true);
        observeLoadSignal();

        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_chat_novel_preview);

        binding.readerContentList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.readerContentList.setAdapter(adapter);

        // The header title loads independently of the chat content below.
        loadNovelInfo();

        // Priority is caller content first, then the path chosen by type. typeDefault selects the
        // chapter path, and every other value selects the draft path.
        if (TextUtils.isEmpty(currentContent)){
            if (type.equals(BrabeRioModel.typeDefault)) {
                //默认类型
                showChatPreview();
            }else {
                //草稿类型
                showDraftPreview();
            }
        }else {
            loadContent(currentContent);
        }

        bindClickListeners();
    }

    /**
     * Writes the same eight keys that the bundle branch of onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("novelId",novelId);
        outState.putLong("chatId",chatId);
        outState.putLong("draftId",draftId);
        outState.putString("draftsCacheId",draftsCacheId);
        outState.putString("type",type);
        outState.putString("title",title);
        outState.putBoolean("isBranchChapter",isBranchChapter);
        outState.putString("currentContent",currentContent);
    }

    @Override
    public void hideMast() {
        super.hideMast();
    }

    @Override
    public void showMast() {
        super.showMast();
    }
}
