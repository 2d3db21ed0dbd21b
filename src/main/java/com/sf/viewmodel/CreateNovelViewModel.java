/*
 * Collects the inputs for creating a novel, checks them and submits them, reporting problems
 * through showError and errorText. The type, cover URL, selected tags and contest tag arrive
 * through setters, while the click listeners only open the type, tag and contest screens.
 * submitNovel validates, builds a comma-joined tag id string and, guarded by the post lock, chains
 * createNovel, createFirstVolume and handleCreateResponse. loadContestTags sets contestTagId to 0
 * when no contest tags exist, which lets a novel be submitted without one.
 */
package com.sf.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;


import com.sf.model.SysTag;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.base.R;

import java.util.ArrayList;
import java.util.List;

import app.model2.TypeInfo2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.NovelRepository;
import app.reader.NovelCacheManager;

import app.util3.AppNavigator;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import app.event.MessageEvent;

public class CreateNovelViewModel extends BaseViewModel {

    public final ObservableField<String> novelTypeName = new ObservableField<>();
    public final ObservableField<String> tagsText = new ObservableField<>();
    public final ObservableField<String> selectedTagName = new ObservableField<>();
    public final ObservableBoolean hasContestTags = new ObservableBoolean(false);
    private String coverUrl = "";
    /**
     * 勾选的标签
     */
    private List<SysTag> selectedTags;
    public View.OnClickListener typeClickListener = v -> onTypeClick(v);
    public final ObservableBoolean showError = new ObservableBoolean(false);

    public final ObservableField<String> errorText = new ObservableField<>();
    public View.OnClickListener tagClickListener = v -> onTagClick(v);

    public View.OnClickListener contestClickListener = v -> onContestClick(v);
    private TypeInfo2 novelType;

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setNovelType(TypeInfo2 novelType) {
        this.novelType = novelType;
        novelTypeName.set(StringUtils.localize(novelType.getTypeName()));
    }

    private ArrayList<String> selectedTagIds = new ArrayList<>();

    /**
     * These ids are only handed to the tag selection screen on a tag click; submission uses
     * selectedTags instead.
     */
    public void setSelectedTagIds(ArrayList<String> selectedTagIds) {
        this.selectedTagIds = selectedTagIds;
    }

    /**
     * Each tag name gets a trailing comma so that setTagsText can drop the last one. A null list
     * stores null and leaves tagsText unchanged.
     */
    public void setSelectedTags(List<SysTag> selectedTags) {
        this.selectedTags = selectedTags;
        if (selectedTags != null) {
            List<String> tagWord = new ArrayList<>();
            for (SysTag sysTag : this.selectedTags) {
                tagWord.add(sysTag.getTagName() + ",");
            }
            setTagsText(tagWord);
        }
    }

    /**
     * Each entry must end with one separator character, and the last one is dropped: "A," and "B,"
     * give "A,B". An empty list gives an empty text.
     */
    public void setTagsText(List<String> tagsText) {
        StringBuilder sb = new StringBuilder("");
        for (String tag : tagsText) {
            sb.append(tag);
        }
        // The empty check guards the substring: with no entries, length - 1 would be -1 and the
        // call would throw.
        this.tagsText.set(sb.length() == 0 ? "" : StringUtils.localize(sb.toString().substring(0, sb.length() - 1)));
    }

    /**
     * On success with data, a volume named 第一卷 is created for the returned novelId. Otherwise only
     * the message is shown, if any, and Observable.empty() is returned.
     */
    private ObservableSource<ApiResult> createFirstVolume(ApiResult response) throws Exception {
        // Runs on the io scheduler in submitNovel's chain. The volume request it returns replaces
        // the creation response downstream, so handleCreateResponse receives addVolume's result.
        if (response.isSuccess()) {
            JSONObject jsonObject = (JSONObject) response.getData();
            if (null != jsonObject) {
                long copyId = jsonObject.optLong("novelId");
                return NovelRepository.getInstance().addVolume(copyId, "第一卷");
            }
        } else {
            // 获取消息提示
            String message = response.getMessage();
            if (!StringUtils.isEmpty(message)) {
                showError.set(true);
                errorText.set(StringUtils.localize(message));
            }
        }
        return Observable.empty();
    }

    /**
     * Passes the response through unchanged and posts SF_MYNOVEL_CREATE_SUCC, with the id in both
     * slots, only when the response succeeded.
     */
    public static ApiResult notifyCreateSuccess(final long coppyId, ApiResult response) throws Exception {
        if (response.isSuccess()) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_MYNOVEL_CREATE_SUCC, coppyId, coppyId));
        }
        return response;
    }

    /**
     * A success that still has a message shows it in the error line instead of the success toast.
     * In both cases the novel detail is then requested for the returned id. Any other response is
     * handed on through Observable.just.
     */
    private ObservableSource<ApiResult> handleCreateResponse(ApiResult response) throws Exception {
        // Runs on the main thread in submitNovel's chain, so it can update the fields and show the
        // toast. The novelId is read from the data of the response it receives.
        String message = response.getMessage();
        if (response.isSuccess()) {
            JSONObject jsonObject = (JSONObject) response.getData();
            if (null != jsonObject) {
                if (!StringUtils.isEmpty(message)) {
                    showError.set(true);
                    errorText.set(StringUtils.localize(message));
                } else {
                    ToastUtil.showSuccess(StringUtils.localize("创建成功!"));
                }

                long novelId = jsonObject.optLong("novelId");
                return NovelCacheManager.getInstance().fetchNovel(novelId);
            } else {
                if (!StringUtils.isEmpty(message)) {
                    showError.set(true);
                    errorText.set(StringUtils.localize(message));
                }
            }
        }
        return Observable.just(response);
    }

    /**
     * Reopens the post lock after a failure so the user can submit again.
     */
    private void onCreateError(Throwable throwable) throws Exception {
        showError.set(true);
        errorText.set(StringUtils.localize("创建失败,请稍候再试。"));
        setPostLock(true);
        throwable.printStackTrace();
    }

    /**
     * Called on completion, including when createFirstVolume returned Observable.empty(), so the
     * lock is reopened on every path that ends without an error.
     */
    private void unlockPost() throws Exception {
        setPostLock(true);
    }

    /**
     * A failed contest load is treated like an empty one: contestTagId 0 passes the contest check
     * in submitNovel and adds no contest id.
     */
    private void onContestError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        hasContestTags.set(false);
        contestTagId = 0L;
    }

    private void onContestLoaded(ApiResult response) throws Exception {
        if (response.isSuccess()) {
            JSONArray array = (JSONArray) response.getData();
            // When tags exist, contestTagId keeps its current value, -1 at first, which blocks
            // submission until setContestTag stores a chosen id.
            if (array != null && array.length() > 0) {
                hasContestTags.set(true);
            } else {
                hasContestTags.set(false);
                contestTagId = 0L;
            }
        } else {
            hasContestTags.set(false);
            contestTagId = 0L;
        }
    }

    private void onTypeClick(View v) {
        AppNavigator.openMyNovelType(v.getContext(), novelType);
    }

    private void onTagClick(View v) {
        AppNavigator.openSelectedTags(v.getContext(), selectedTagIds, new ArrayList<String>());
    }

    private void onContestClick(View v) {
        AppNavigator.openContestOption(v.getContext(), contestTagId, 0);
    }

    /**
     * -1 means not chosen and fails validation, 0 means no contest tags are available, and a
     * positive value is a chosen tag id that is added to the submitted list.
     */
    private long contestTagId = -1;

    // 投稿小说
    public void submitNovel(String titleName, String desc) {
        // Checks run in a fixed order (type, cover, contest tag, tag count) and stop at the first
        // failure. Each passed check clears showError, so only the failing message is shown.
        if (novelType == null) {
            showError.set(true);
            errorText.set(StringUtils.localize("请选择小说分类!"));
            return;
        } else {
            showError.set(false);
        }
        if (TextUtils.isEmpty(coverUrl)) {
            showError.set(true);
            errorText.set(StringUtils.localize("请上传封面!"));
            return;
        } else {
            showError.set(false);
        }
        if (contestTagId < 0) {
            showError.set(true);
            errorText.set(StringUtils.localize("请选择征文类型!"));
            return;
        } else {
            showError.set(false);
        }

        // Between one and four tags are accepted; null, empty or five tags show the tag count
        // message.
        if (selectedTags == null || selectedTags.size() <= 0 || selectedTags.size() > 4) {
            showError.set(true);
            errorText.set(StringUtils.getString(R.string.text_tips_tags_count));
            return;
        } else {
            showError.set(false);
        }

        // Example: tags with ids 3 and 7 plus contestTagId 12 build "3,7,12,", and the trailing
        // comma is cut before sending, giving "3,7,12". The string is never empty here because at
        // least one tag passed validation.
        StringBuilder builder = new StringBuilder("");
        for (SysTag tag : selectedTags) {
            builder.append(tag.getSysTagId() + ",");
        }
        if (contestTagId > 0) {
            builder.append(contestTagId + ",");
        }
        // A true lock means posting is allowed. It is set false for the request and set true again
        // by onCreateError or unlockPost, so repeated taps during a request send nothing more.
        if (isPostLock()) {
            setPostLock(false);
            // 提交小说
            AccountManager.getInstance()
                    .createNovel(titleName, coverUrl, desc, novelType.getTypeId(),
                            builder.substring(0, builder.toString().length() - 1), 0)
                    .observeOn(Schedulers.io()).flatMap(response -> createFirstVolume(response))
                    .observeOn(AndroidSchedulers.mainThread()).flatMap(response -> handleCreateResponse(response))
                    .subscribe(response -> {
                    }, error -> onCreateError(error), () -> unlockPost());
        }
    }

    public void loadContestTags() {
        // Calls getSysTags with 0 and "contest" and handles the result on the main thread.
        NovelCacheManager.getInstance().getSysTags(0L, "contest").observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onContestLoaded(response), error -> onContestError(error), () -> {
                });
    }

    public void reloadContestTags() {
        loadContestTags();
    }

    /**
     * Stores the chosen id, which submitNovel appends after the selected tag ids when it is
     * positive, and shows the tag name.
     */
    public void setContestTag(SysTag tag) {
        contestTagId = tag.getSysTagId();
        selectedTagName.set(tag.getTagName() + "");
    }
}
