/*
 * Drives the publish screen for either a chapter's chat lines or a novel draft. initialize looks
 * up the draft in NovelRepository, fills the bound title, chapter info, VIP label and character
 * count, and decides whether publishing is enabled. The publish click then branches on isChapter
 * and on the novel's apply status. It either saves the chat lines, syncs drafts and then fetches
 * chapter counts, publishes at the time given to setPublishTime, or publishes at once. Each
 * request sends signal 0 when it starts and signal 1 when it ends. initialize must run before the
 * click, because it sets the ids, flags and novel that the click reads.
 */
package com.sf.view.activity.braberio.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pridevik.L;
import com.sf.ui.base.BaseViewModel;
import com.sf.view.activity.braberio.model.BrabeRioModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.model2.ChapterDetail;
import app.model2.ChapterDraft;
import app.model2.NovelInfo;

import app.net.ApiResult;
import app.reader.NovelApi2;
import app.reader.NovelRepository;
import app.support.UiState;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;

import org.json.JSONArray;

public class BrabeRioPublishViewModel extends BaseViewModel {

    /**
     * Id passed to initialize. It is used to look up the draft, and also as the id for the
     * publish, draft-info and chat-line requests.
     */
    private long novelId;
    /**
     * Novel id copied from the draft found in initialize. It is used to find novelLine and for the
     * sync and chapter-count requests. It stays 0 when no draft is found.
     */
    private long nodeId;
    private boolean isChapter;
    private boolean isVip;//是否是vip章节

    /**
     * Set only in chapter mode. saveLines sends it under the chatLines key.
     */
    private ArrayList<CreateBrabeRioMainViewModel> chapterItems;//草稿章节数据
    /**
     * Null when no draft or novel was found. In that case the non-chapter click does nothing and
     * title stays unset.
     */
    private NovelInfo novelLine;

    /**
     * Null means the click publishes immediately. Otherwise it schedules publishing at this time.
     */
    private Date publishTime;//发布时间
    private UiState<List<String>> branchList;

    /**
     * Only ever set to true, never back to false, so a second initialize call cannot disable it.
     */
    public ObservableBoolean publishable = new ObservableBoolean(false);
    public final ObservableBoolean checked = new ObservableBoolean(false);
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> chapterInfo = new ObservableField<>();
    public final ObservableField<String> vipLabel = new ObservableField<>();
    public final ObservableField<String> chapterNumber = new ObservableField<>();

    public BrabeRioModel novelModel = new BrabeRioModel();

    public View.OnClickListener publishClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Chapter mode only saves chat lines. Draft mode depends on novelLine and is skipped
            // entirely when novelLine is null.
            if (isChapter) {
                saveLines();
            } else {
                if (novelLine != null) {
                    // Drafts are synced first, and the chapter-count request starts only inside
                    // the sync callback, so it always sees the synced state. On success it sends
                    // signal 2 with the VIP flag.
                    if (TextUtils.equals(novelLine.getApplyStatus(), "未申请")) {//未申请
                        sendSignal(0);
                        novelModel.syncDrafts(nodeId, new io.reactivex.functions.Action() {
                            @Override
                            public void run() throws Exception {
                                novelModel.fetchChapterCountInfo(nodeId).subscribe(new Observer<ApiResult>() {
                                    @Override
                                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                        // Only this request registers its Disposable with the base
                                        // class list.
                                        getDisposableArrayList().add(d);
                                    }

                                    @Override
                                    public void onNext(ApiResult data) {
                                        if (data.isSuccess()) {
                                            sendSignal(2, -1, isVip);
                                        } else
                                            ToastUtil.showMessageInfo(data, ToastUtil.ToastType.ERROR);
                                    }

                                    @Override
                                    public void onComplete() {
                                        // Signal 1 is sent on both completion and error, so every
                                        // signal 0 gets a closing signal.
                                        sendSignal(1);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        e.printStackTrace();
                                        sendSignal(1);
                                    }
                                });
                            }
                        });
                    } else {
                        if (publishTime != null) {//发布时间不为空,则是定时发布
                            // Formats the date in the device's default time zone, with a literal
                            // T, seconds precision, and no zone suffix.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                            String publishDate = sdf.format(publishTime);
                            schedulePublish(publishDate, v);
                        } else {//立即发布
                            publishImmediately(v);
                        }
                    }
                }
            }
        }
    };

    /**
     * Does nothing on failure. On success with non-array data it publishes an empty list. For
     * array data, it converts each element with optString, falling back to the given default.
     */
    private void parseTags(ApiResult data) throws Exception {
        if (data.isSuccess()) {
            List<String> mlist = new ArrayList<>();
            if (data.getData() instanceof JSONArray) {
                JSONArray array = (JSONArray) data.getData();
                for (int i = 0; i < array.length(); i++) {
                    String string = array.optString(i, "");
                    mlist.add(string);
                }
            }
            // getBranchList creates the UiState lazily, so this never hits a null holder.
            getBranchList().getData().setValue(mlist);
        }
    }

    /**
     * The view is disabled on subscribe and re-enabled on completion or error, so a second click
     * cannot start another request while one is pending.
     */
    private void schedulePublish(String publishTime, View view) {
        novelModel.publishDraft(novelId, publishTime).subscribe(new Observer<ApiResult>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                view.setEnabled(false);
                sendSignal(0);
            }

            @Override
            public void onNext(ApiResult data) {
                if (data.isSuccess()) {
                    sendSignal(2, -1, isVip);
                } else
                    ToastUtil.showMessageInfo(data, ToastUtil.ToastType.ERROR);
            }

            @Override
            public void onComplete() {
                view.setEnabled(true);
                sendSignal(1);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.setEnabled(true);
                sendSignal(1);
            }
        });
    }

    //立即发布线路
    private void publishImmediately(View view) {
        // Same lifecycle as schedulePublish, but it calls fetchDraftInfo with no time.
        novelModel.fetchDraftInfo(novelId).subscribe(new Observer<ApiResult>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                view.setEnabled(false);
                sendSignal(0);
            }

            @Override
            public void onNext(ApiResult data) {
                if (data.isSuccess()) {
                    sendSignal(2, -1, isVip);
                } else
                    ToastUtil.showMessageInfo(data, ToastUtil.ToastType.ERROR);
            }

            @Override
            public void onComplete() {
                view.setEnabled(true);
                sendSignal(1);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.setEnabled(true);
                sendSignal(1);
            }
        });
    }

    /**
     * On success it sends signal 6. On failure it shows the server message. Start and end signals
     * wrap the request as elsewhere.
     */
    private void saveLines() {
        requestSaveLines(String.valueOf(novelId), chapterItems)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        sendSignal(0);
                    }

                    @Override
                    public void onNext(ApiResult data) {
                        if (data.isSuccess()) {
                            sendSignal(6);
                        } else
                            ToastUtil.showError(data.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        sendSignal(1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        sendSignal(1);
                    }
                });
    }


    /**
     * Nothing here subscribes, so the caller must subscribe to start the request. Results arrive
     * on the main thread, and parseTags fills getBranchList there. Errors are logged and still
     * passed on.
     */
    public Observable<ApiResult> loadTags() {
        {
            return NovelRepository.getInstance()
                    .fetchPlanTimes()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(data -> parseTags(data))
                    .doOnError(throwable -> L.e(throwable));
        }
    }

    /**
     * Created on first access, so callers always receive the same non-null holder.
     */
    public UiState<List<String>> getBranchList() {
        if (branchList == null)
            branchList = new UiState<>();
        return branchList;
    }

    /**
     * Chapter mode reads the chapter via findChapter, and draft mode reads it via findNovelDraft.
     * Both fill the same fields, and nothing is set when the lookup returns null.
     */
    public void initialize(long lineId, boolean isChapter, ArrayList<CreateBrabeRioMainViewModel> items) {
        this.novelId = lineId;
        this.isChapter = isChapter;
        if (isChapter) {
            chapterItems = items;
            ChapterDetail draft = NovelRepository.getInstance().findChapter(lineId);
            if (draft != null) {
                nodeId = draft.getNovelId();
                novelLine = NovelRepository.getInstance().findNovel(nodeId);
                this.chapterInfo.set(StringUtils.normalize(draft.getTitle() + " " + draft.getNtitle()));
                this.vipLabel.set(draft.isVip() ? "VIP章节" : "非VIP章节");
                // Character count converted to its decimal string for the bound field.
                this.chapterNumber.set(draft.getCharCount() + "");
                this.isVip = draft.isVip();
            }
        } else {
            ChapterDraft draft = NovelRepository.getInstance().findNovelDraft(lineId);
            if (draft != null) {
                nodeId = draft.getNovelId();
                novelLine = NovelRepository.getInstance().findNovel(nodeId);
                this.chapterInfo.set(StringUtils.normalize(draft.getTitle() + " " + draft.getNtitle()));
                this.vipLabel.set(draft.isVip() ? "VIP章节" : "非VIP章节");
                this.chapterNumber.set(draft.getCharCount() + "");
                this.isVip = draft.isVip();
            }
        }
        if (novelLine != null) {
            // Wraps the name in title brackets, so a novel named X shows as 《X》.
            this.title.set(String.format("《%s》", novelLine.getNovelName()));
            // Publishing is enabled only in draft mode, and only when the sign status matches
            // either listed value or the apply status matches the approved value.
            if (!isChapter && (TextUtils.equals(novelLine.getSignStatus(), "VIP") || TextUtils.equals(novelLine.getSignStatus(), "签约") || TextUtils.equals(novelLine.getApplyStatus(), "已通过"))) {
                publishable.set(true);
            }
        }
    }


    public void setPublishTime(Date date) {
        this.publishTime = date;
    }


    /**
     * The list is sent as the value of a single chatLines key, and the response is observed on the
     * main thread.
     */
    public Observable<ApiResult> requestSaveLines(String sectionId, List lines) {
        HashMap<String, List> data = new HashMap<>();
        data.put("chatLines", lines);
        return NovelApi2.getInstance().saveChatLines(sectionId, data).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
