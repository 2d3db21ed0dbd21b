/*
 * Drives the chapter editor. initChapter stores the ids, then refreshChapterInfo fills the title,
 * content and word count. A new chapter starts empty or from a local draft; an existing chapter
 * comes from the repository or is fetched from the server. submitChapter validates the text and
 * then either adds a new chapter to the volume or fixes the existing one, guarded by the post lock
 * and isRefreshing from the base class. saveDraft stores the text as a local draft, and that draft
 * is deleted once its chapter is created. Results reach the owner through sendSignal and EventBus.
 */
package com.sf.ui.my.novel.manage;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.my.novel.MyNovelBaseViewModel;

import app.callback.PanelStateListener;

import app.model2.ChapterDetail;
import app.model2.MyDraftChapter;

import app.reader.AppConfigManager2;
import app.reader.NovelRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.UiUtils;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import app.net.ApiResult;

public class MyNovelEditChapterViewModel extends MyNovelBaseViewModel implements PanelStateListener {

    /**
     * All ids stay 0 until initChapter runs. A chapterId above 0 means an existing chapter is
     * being edited; 0 means a new one.
     */
    private long novelId = 0;
    private long volumeId = 0;
    private long chapterId = 0;
    private long riskId = 0;
    /**
     * A non-zero value selects a stored draft, which is loaded, updated by saveDraft and deleted
     * after a successful create.
     */
    private long draftChapterId = 0;
    /**
     * Sent to addChapter as its highlight flag. A VIP chapter starts with it set.
     */
    private boolean isHighlighted = false; //highlight mark button
    private boolean isDraftMode = false; //commit button at the bottom
    private int keyboardHeight = 0;

    private ChapterDetail chapter;
    private Disposable requestDisposable;

    public final ObservableBoolean isVip = new ObservableBoolean(false);
    public final ObservableBoolean keyboardShown = new ObservableBoolean(false);
    /**
     * Grey (204,204,204) when not highlighted. It turns orange (255,153,0) when highlighted or
     * when a loaded chapter is VIP.
     */
    public final ObservableInt countColor = new ObservableInt(Color.rgb(204, 204, 204));
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> contentText = new ObservableField<>();
    public final ObservableInt commitColor = new ObservableInt(Color.rgb(204, 204, 204));
    public final ObservableField<String> submitText = new ObservableField<>(StringUtils.translate("提交章节"));
    public final ObservableField<String> wordCountText = new ObservableField<>(StringUtils.translate("0字"));
    public final ObservableBoolean showDraftButton = new ObservableBoolean(true);

    public View.OnClickListener promptClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            UiUtils.hideSoftInput(view);
        }
    };

    public View.OnClickListener highlightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onHighlightClick(view);
        }
    };

    public View.OnClickListener draftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onDraftClick(view);
        }
    };

    /**
     * Branches on the ids. novelId > 0 with chapterId 0 is a new chapter, and chapterId > 0 is an
     * existing one. Any other combination, such as both ids 0, leaves the fields as they are.
     */
    private void refreshChapterInfo() {
        if (novelId > 0 && chapterId == 0) {
            if (draftChapterId == 0) {
                titleText.set("");
                // A blank new chapter starts with a single space as its content, and the word
                // count is taken from that text.
                contentText.set(" ");
                wordCountText.set(AppConfigManager2.getInstance().countWords(contentText.get()) + "字");
            } else {
                MyDraftChapter chapter = NovelRepository.getInstance().findDraftChapter(draftChapterId);
                if (null == chapter) {
                    titleText.set("");
                    contentText.set(" ");
                    wordCountText.set(AppConfigManager2.getInstance().countWords(contentText.get()) + "字");
                } else {
                    titleText.set(chapter.getTitle());
                    contentText.set(chapter.getContent());
                    wordCountText.set(AppConfigManager2.getInstance().countWords(contentText.get()) + "字");
                }
            }
            // For a new chapter the count color follows the highlight flag, which initChapter has
            // already set for VIP.
            if (isHighlighted) {
                countColor.set(Color.rgb(255, 153, 0));
            } else {
                countColor.set(Color.rgb(204, 204, 204));
            }
        } else if (chapterId > 0) {
            chapter = NovelRepository.getInstance().findChapter(chapterId);
            if (null != chapter) {
                fillChapterFields();
            } else {
                // Disposes any earlier fetch, so only the latest request fills the fields.
                if (null != requestDisposable) {
                    requestDisposable.dispose();
                }
                // The result is not read directly. onChapterLoaded re-reads the chapter from the
                // repository, and fetch errors show an error message.
                requestDisposable = NovelRepository.getInstance().fetchChapter(chapterId).subscribe(
                        apiResult -> onChapterLoaded(apiResult),
                        throwable -> {
                            throwable.printStackTrace();
                            ToastUtil.showError(StringUtils.translate("章节加载失败"));
                        },
                        () -> {
                        });
            }
        }
    }

    /**
     * On success this sends signal 0, broadcasts the add-or-fix event and shows the server
     * message, or the built-in success text when the message is empty. It then removes the draft
     * the chapter came from. isRefreshing is cleared either way, but the post lock is released by
     * onLoadComplete, not here.
     */
    private void onChapterCreated(ApiResult apiResult) throws Exception {
        String msg = apiResult.getMessage();
        if (apiResult.isSuccess()) {
            sendSignal(0);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_MYCHAPTER_ADDORFIX_SUCC, null));
            if (!StringUtils.isEmpty(msg))
                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
            else
                ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.chapter_create_success));
            if (draftChapterId > 0) {
                NovelRepository.getInstance().deleteDraftChapter(draftChapterId);
            }
        } else {
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        }
        isRefreshing.set(false);
    }

    /**
     * Releases the post lock on failure so the user can submit again.
     */
    private void onPostError(Throwable throwable) throws Exception {
        isRefreshing.set(false);
        setPostLock(true);
        throwable.printStackTrace();
    }

    private void onPostComplete() throws Exception {
        setPostLock(true);
    }

    /**
     * Follows the same flow as onChapterCreated for an edited chapter, without the draft handling.
     */
    private void onChapterPosted(ApiResult apiResult) throws Exception {
        String msg = apiResult.getMessage();
        if (apiResult.isSuccess()) {
            sendSignal(0);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_MYCHAPTER_ADDORFIX_SUCC, null));
            if (!StringUtils.isEmpty(msg))
                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
            else
                ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.content_update_success));
        } else {
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        }
        isRefreshing.set(false);
    }

    private void onLoadComplete() throws Exception {
        setPostLock(true);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        isRefreshing.set(false);
        setPostLock(true);
        throwable.printStackTrace();
    }

    /**
     * Reads the chapter back from the repository rather than from the result, so it relies on the
     * fetch having stored it. A failed result leaves the fields unchanged.
     */
    private void onChapterLoaded(ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            chapter = NovelRepository.getInstance().findChapter(chapterId);
            fillChapterFields();
        }
    }

    /**
     * An existing chapter cannot change its highlight flag; only a new chapter toggles it.
     */
    private void onHighlightClick(View v) {
        if (chapterId > 0) {
            return;
        }
        isHighlighted = !isHighlighted;
        if (isHighlighted) {
            countColor.set(Color.rgb(255, 153, 0));
        } else {
            countColor.set(Color.rgb(204, 204, 204));
        }
    }

    /**
     * Switches the bottom button between submit and save-draft. Draft mode on gives orange with
     * the draft text; off gives grey with the submit text.
     */
    private void onDraftClick(View v) {
        isDraftMode = !isDraftMode;
        if (isDraftMode) {
            commitColor.set(Color.rgb(255, 153, 0));
            updateSubmitText(false);
        } else {
            commitColor.set(Color.rgb(204, 204, 204));
            updateSubmitText(true);
        }
    }

    /**
     * Takes novelId and volumeId from the loaded chapter, so later submits and drafts use them.
     * The count color is only set to orange here, never back to grey.
     */
    private void fillChapterFields() {
        novelId = chapter.getNovelId();
        volumeId = chapter.getVolumeId();
        titleText.set(chapter.getTitle());
        contentText.set(chapter.getContent());
        wordCountText.set(AppConfigManager2.getInstance().countWords(contentText.get()) + "字");
        if (chapter.isVip()) {
            countColor.set(Color.rgb(255, 153, 0));
        }
    }

    private void updateSubmitText(boolean showCommit) {
        if (showCommit) {
            submitText.set(StringUtils.translate("提交章节"));
        } else {
            submitText.set(StringUtils.translate("保存草稿"));

        }
    }

    //region public methods


    public void submitChapter(String title, String content) {
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.title_not_null));
            return;
        }
        // Content needs at least 10 characters; for example, 9 characters is rejected with the
        // length error.
        if (TextUtils.isEmpty(content) || content.length() < 10) {
            ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.chapter_content_over_10count));
            return;
        }
        if (chapterId > 0) {
            // isPostLock true means no post is running. It is set false before the request and
            // restored by the completion or error handler, so a second tap during a post is
            // ignored.
            if (!isPostLock()) {
                return;
            }
            setPostLock(false);
            isRefreshing.set(true);
            NovelRepository.getInstance().fixChapter(chapterId, riskId, title, content)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(apiResult -> onChapterPosted(apiResult),
                            throwable -> onPostError(throwable),
                            () -> onPostComplete());
        } else {
            // A new chapter needs a volume; with volumeId 0 the call returns silently.
            if (volumeId == 0) {
                return;
            }
            if (!isPostLock()) {
                return;
            }
            setPostLock(false);
            isRefreshing.set(true);
            NovelRepository.getInstance().addChapter(volumeId, isHighlighted, title, content)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(apiResult -> onChapterCreated(apiResult),
                            throwable -> onLoadError(throwable),
                            () -> onLoadComplete());
        }
    }


    //保成草稿
    public void saveDraft(String title, String content) {
        if (TextUtils.isEmpty(title)) {
            // A missing title is replaced with the default untitled name before saving.
            title = StringUtils.translate("未命名章节");
        }
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(title)) {
            return;
        }
        MyDraftChapter draft = null;
        if (draftChapterId != 0) {
            draft = NovelRepository.getInstance().findDraftChapter(draftChapterId);
        }
        // When no stored draft exists, the new id is one above the last stored draft id; for
        // example, last id 7 gives 8. It is kept in draftChapterId, so later saves update the same
        // draft and a successful create deletes it.
        if (null == draft) {
            this.draftChapterId = NovelRepository.getInstance().findLastDraftChapterId() + 1;
            draft = new MyDraftChapter();
            draft.setChapterId(this.draftChapterId);
            draft.setNovelId(this.novelId);
            draft.setVolumeId(this.volumeId);
        }
        draft.setTitle(title);
        draft.setContent(content);
        NovelRepository.getInstance().saveDraftChapter(draft);
        // Signal 4 carries the success text for the owner.
        sendSignal(4, "保存草稿成功！");
    }

    public long getChapterId() {
        return chapterId;
    }

    public long getNovelId() {
        return novelId;
    }

    public long getVolumeId() {
        return volumeId;
    }

    /**
     * Must be called before editing. A VIP chapter forces the highlight flag on, and the fields
     * are filled at the end from the ids just stored.
     */
    public void initChapter(long novelId, long volumeId, long chapterId, long riskId, long draftId, boolean isVip) {
        this.novelId = novelId;
        this.volumeId = volumeId;
        this.chapterId = chapterId;
        this.riskId = riskId;
        this.draftChapterId = draftId;
        this.isVip.set(isVip);
        if (isVip) {
            isHighlighted = true;
        }
        refreshChapterInfo();
    }
    //endregion

    @Override
    public void onPanelStateChanged(boolean isShow, int keyboardHeight) {
        // Keeps the keyboard height and forwards it with signal 1 and an empty message.
        this.keyboardHeight = keyboardHeight;
        keyboardShown.set(isShow);
        sendSignal(1, "", this.keyboardHeight);
    }

    public void setDraftButtonShown(boolean shown) {
        showDraftButton.set(shown);
    }
}
