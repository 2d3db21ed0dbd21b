/*
 * Backs a screen that lists one novel's published chapters and its chat-line drafts, exposing
 * every result through lazily created UiState holders. loadChapters fetches the volume list,
 * stores it locally, loads the chapters of the last stored volume, numbers them and splits them
 * into normal and special lists. loadNextPage pages drafts from the server PAGE_SIZE at a time,
 * overlays locally cached copies, and on a short page appends local drafts with id 0 and stops
 * paging. syncDrafts uploads every unsynced local draft, flattening branch groups into numbered
 * lines, and then restarts paging from page 0. currentNovelId must be set through initNovel or
 * setCurrentNovelId before paging, and the loading flags stop overlapping requests.
 */
package com.sf.view.activity.braberio.viewmodel;

import com.google.gson.reflect.TypeToken;
import io.reactivex.Observable;
import io.reactivex.Observer;
import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.sf.ui.base.BaseAndroidViewModel;
import com.sf.view.activity.braberio.entity.ChapsCountInfoBean;
import com.sf.view.activity.braberio.model.BrabeRioModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.model2.ChapterDetail;
import app.model2.ChapterDraft;
import app.model2.NovelInfo;
import app.model2.NovelVolume;

import app.gson.GsonFactory;

import app.net.ApiResult;


import app.reader.NovelRepository;

import app.support.UiState;

import app.util3.DateUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;


import io.reactivex.ObservableSource;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class MyNovelChapterManagerViewModel extends BaseAndroidViewModel {

    /**
     * STATE_SUCCESS shares 0 with STATE_IDLE and STATE_ACTIVE shares 1 with STATE_LOADING, so
     * observers of getStateLiveData only ever see the numbers 0, 1 and 2.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_FAILED = 2;
    /**
     * Index of the next draft page to request; onLoadPageResult increments it after each published
     * page and resetAndReload sets it back to 0.
     */
    public int pageIndex = 0;
    public static final int PAGE_SIZE = 20;
    /**
     * True from subscription until completion or error of a page request; while it is set,
     * loadNextPage returns without requesting.
     */
    private boolean loadingPage = false;
    /**
     * Set once the server returns a page shorter than PAGE_SIZE or no data; only resetAndReload
     * clears it.
     */
    private boolean noMoreData = false;
    /**
     * Guards loadChapters the same way loadingPage guards paging; it is cleared on both completion
     * and error.
     */
    private boolean loadingVolumes = false;
    /**
     * Running line number shared by flattenBranches and expandBranchGroup; flattenBranches resets
     * it, and afterwards it equals the number of lines emitted.
     */
    public int lineCounter = 0;

    private BrabeRioModel brabeRioModel = new BrabeRioModel();

    /**
     * The first element is the drafts of the page just loaded; the second is pageIndex after the
     * increment, so the first page arrives with 1.
     */
    private UiState<Pair<List<ChatLinesDraftViewModel>, Integer>> draftPageData;

    /**
     * allChaptersData holds every chapter; the normal and special lists partition those entries
     * that carry a chapter, and splitChapters writes all three.
     */
    private UiState<List<BrabeRioInfoViewModel>> normalChaptersData;
    private UiState<List<BrabeRioInfoViewModel>> specialChaptersData;
    private UiState<List<BrabeRioInfoViewModel>> allChaptersData;
    private UiState<ChapsCountInfoBean> chapsCountData;
    private UiState<Integer> stateData;
    /**
     * Novel used by loadNextPage and by the local-draft lookups in onLoadPageResult; it stays 0
     * until initNovel or setCurrentNovelId sets it.
     */
    private long currentNovelId;

    public MyNovelChapterManagerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns true when any line is a branch group whose branches map is null or empty; lines that
     * have branches are skipped by the continue. A null or empty list gives false.
     */
    private boolean hasEmptyBranchGroup(List<CreateBrabeRioMainViewModel> brabeRioLines) {
        if (brabeRioLines != null && brabeRioLines.size() > 0) {
            for (CreateBrabeRioMainViewModel line : brabeRioLines) {
                if (line.getBranches() != null && line.getBranches().size() != 0) {
                    continue;
                }
                if (line.isBranchGroup) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes the local draft keyed by String.valueOf(jds) when the request succeeded, or when it
     * failed and getRetryDelay returns 404. The result passes through unchanged, so the stream
     * keeps emitting it. deleteDraft passes the draft id as jds.
     */
    public static ApiResult clearCacheOnResult(long jds, ApiResult result) throws Exception {
        if (result.isSuccess()) {
            String novelId = String.valueOf(jds);
            if (!TextUtils.isEmpty(novelId)) {
                NovelRepository.getInstance().deleteNovelDraftById(novelId);
            }
        } else if (404 == result.getRetryDelay()) {
            if (!result.isSuccess()) {
                String novelId = String.valueOf(jds);
                if (!TextUtils.isEmpty(novelId)) {
                    NovelRepository.getInstance().deleteNovelDraftById(novelId);
                }
            }
        }
        return result;
    }

    /**
     * Runs as doOnSubscribe, so the state becomes 0 when the delete request starts, then 1 on
     * completion or 2 on error.
     */
    private void onDeleteSuccess(Disposable disposable) throws Exception {
        getStateLiveData().getData().setValue(STATE_SUCCESS);
    }

    private void onDeleteComplete() throws Exception {
        getStateLiveData().getData().setValue(STATE_ACTIVE);
    }

    private void onDeleteError(Throwable thr) throws Exception {
        getStateLiveData().getData().setValue(STATE_FAILED);
    }

    /**
     * A successful result with data does not use the payload's contents: the list is rebuilt from
     * the locally stored chapters for novelId and sno. loadVolumeChapters passes the volume id as
     * sno. The ArrayList stored as data is what splitChapters tests with instanceof. Any other
     * result gets null data and an empty-list message.
     */
    public static ApiResult buildChapterInfoList(long novelId, long sno, ApiResult result) throws Exception {
        if (result.isSuccess() && result.getData() != null) {
            List<ChapterDetail> chapterInfoEntityList = NovelRepository.getInstance().findChaptersByVolume(novelId, sno);
            ArrayList<BrabeRioInfoViewModel> brabeRioInfoViewModelList = new ArrayList<>();
            int i = 0;
            while (i < chapterInfoEntityList.size()) {
                ChapterDetail chapterDetail = chapterInfoEntityList.get(i);
                BrabeRioInfoViewModel brabeRioInfoViewModel = new BrabeRioInfoViewModel();
                brabeRioInfoViewModel.myChapter = chapterDetail;
                // The pre-increment both advances the loop and gives 1-based numbers: three
                // chapters get num 1, 2 and 3.
                brabeRioInfoViewModel.num = ++i;
                brabeRioInfoViewModelList.add(brabeRioInfoViewModel);
            }
            result.setData(brabeRioInfoViewModelList);
        } else {
            result.setData(null);
            result.setMessage("章节列表为空");
        }
        return result;
    }

    private void onLoadVolumesEnd() throws Exception {
        loadingVolumes = false;
    }

    private void onLoadVolumesError(Throwable thr) throws Exception {
        loadingVolumes = false;
        thr.printStackTrace();
    }

    /**
     * Paired with onLoadVolumesEnd and onLoadVolumesError, which clear the flag on either outcome.
     */
    private void onLoadVolumesStart(Disposable disposable) throws Exception {
        loadingVolumes = true;
    }

    /**
     * Publishes the full list before partitioning it. An entry with a null chapter appears in
     * allChaptersData but in neither split list. A successful result whose data is not an
     * ArrayList, such as the empty-volume case from fetchVolumeChain, shows its message as a toast
     * instead.
     */
    private void splitChapters(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            if (result.getData() instanceof ArrayList) {
                ArrayList<BrabeRioInfoViewModel> normalChaptersList = new ArrayList<>();
                ArrayList<BrabeRioInfoViewModel> specialChaptersList = new ArrayList<>();
                ArrayList<BrabeRioInfoViewModel> brabeRioInfoViewModelList = (ArrayList<BrabeRioInfoViewModel>) result.getData();
                getAllChaptersData().getData().setValue(brabeRioInfoViewModelList);
                for (int i = 0; i < brabeRioInfoViewModelList.size(); i++) {
                    BrabeRioInfoViewModel brabeRioInfoViewModel = brabeRioInfoViewModelList.get(i);
                    ChapterDetail chapterDetail = brabeRioInfoViewModel.myChapter;
                    if (chapterDetail != null) {
                        // rubbish chapters and audit states 0, 2 and 3 go to the special list
                        if (brabeRioInfoViewModel.myChapter.isRubbish() || brabeRioInfoViewModel.myChapter.getAuditStatus() == 0
                                || brabeRioInfoViewModel.myChapter.getAuditStatus() == 2 || brabeRioInfoViewModel.myChapter.getAuditStatus() == 3) {
                            specialChaptersList.add(brabeRioInfoViewModel);
                        } else {
                            normalChaptersList.add(brabeRioInfoViewModel);
                        }
                    }
                }

                getNormalChaptersData().getData().setValue(normalChaptersList);
                getSpecialChaptersData().getData().setValue(specialChaptersList);
            } else {
                ToastUtil.showError(result.getMessage());
            }
        } else {
            ToastUtil.showError(result.getMessage());
        }
    }

    /**
     * Marks a page request in flight; onLoadPageComplete or onLoadPageError clears the mark.
     */
    private void onLoadPageStart(Disposable disposable) throws Exception {
        loadingPage = true;
    }

    /**
     * A short JSON page, for example 7 of 20, is taken as the last server page, so local drafts
     * with id 0 are appended and paging stops; a full page of 20 appends nothing. Null data also
     * ends paging and publishes only those local drafts. Failed results and other data types
     * publish nothing and leave pageIndex unchanged.
     */
    private void onLoadPageResult(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            if (result.getData() instanceof JSONArray) {
                ArrayList<ChatLinesDraftViewModel> drafts = parseDraftArray((JSONArray) result.getData());
                if (drafts.size() < PAGE_SIZE) {
                    List<ChatLinesDraftViewModel> newDrafts = loadNewDrafts(currentNovelId);
                    drafts.addAll(newDrafts);
                    noMoreData = true;
                }
                pageIndex++;
                getDraftPageData().getData().setValue(new Pair<>(drafts, pageIndex));
                return;
            } else if (result.getData() == null) {
                noMoreData = true;
                pageIndex++;
                List<ChatLinesDraftViewModel> newDrafts = loadNewDrafts(currentNovelId);
                getDraftPageData().getData().setValue(new Pair<>(newDrafts, pageIndex));
            }

        }
    }

    private void onLoadPageComplete() throws Exception {
        loadingPage = false;
    }

    private void onLoadPageError(Throwable thr) throws Exception {
        loadingPage = false;
        thr.printStackTrace();
    }

    /**
     * Each array element must be a JSON object; each becomes a NovelVolume stamped with novelId
     * and is saved through the repository one at a time. Missing fields fall back to the org.json
     * defaults of 0, NaN and "". On success the data must be a JSONArray or null, or the cast
     * throws and the stream errors.
     */
    public static ApiResult saveVolumes(long novelId, ApiResult result) throws Exception {
        List<NovelVolume> volumes = new LinkedList<>();
        if (result.isSuccess()) {
            JSONArray array = (JSONArray) result.getData();
            if (array != null) {
                JSONObject jsonObject;
                NovelVolume volume;
                for (int i = 0; i < array.length(); i++) {
                    jsonObject = array.optJSONObject(i);
                    volume = new NovelVolume();
                    volume.setVolumeId(jsonObject.optLong("volumeId"));
                    volume.setNovelId(novelId);
                    volume.setSno(jsonObject.optDouble("sno"));
                    volume.setTitle(jsonObject.optString("title"));
                    volumes.add(volume);
                    NovelRepository.getInstance().saveVolume(volume);
                }
            }
        }
        return result;
    }

    /**
     * Turns a line list whose branch groups keep their branches in a map into a flat list where
     * every line has a sequential lineNum. For [A, G{x:[b1,b2]}, C], A=0, G's title line=1, b1=2,
     * b2=3 and C=4. Null entries and branch groups with no branches are dropped and use no
     * numbers.
     */
    private LinkedList<CreateBrabeRioMainViewModel> flattenBranches(List<CreateBrabeRioMainViewModel> lines) {
        lineCounter = 0;
        LinkedList<CreateBrabeRioMainViewModel> transformResult = new LinkedList<>();
        if (lines != null && lines.size() > 0) {
            for (int i = 0; i < lines.size(); i++) {
                CreateBrabeRioMainViewModel line = lines.get(i);
                if (line != null) {
                    if (line.isBranchGroup) {
                        if (line.getBranches() != null && line.getBranches().size() > 0) {
                            if (i != 0) {
                                // Hands over the preceding input line so the title line can copy
                                // its speaker and text; the first line has none.
                                expandBranchGroup(transformResult, line, lines.get(i - 1), lines);
                            } else {
                                expandBranchGroup(transformResult, line, null, lines);
                            }
                        }
                        continue;
                    }
                    line.lineNum = lineCounter;
                    lineCounter++;
                    transformResult.add(line);
                }
            }
        }
        return transformResult;
    }

    /**
     * Emits one title line for the group, then the lines of every branch, numbering each from
     * lineCounter. chooseIndex follows the HashMap's iteration order, which need not match
     * insertion order.
     */
    private void expandBranchGroup(LinkedList<CreateBrabeRioMainViewModel> transformResult, CreateBrabeRioMainViewModel branchGroup, CreateBrabeRioMainViewModel beforeBranchLine, List<CreateBrabeRioMainViewModel> brabeRioContextContent) {
        int chooseIndex = 0;
        // An empty group adds no lines and does not advance lineCounter.
        if (branchGroup.isEmptyBranchGroup()) {
            return;
        }

        HashMap<String, BranchesContent> branches = branchGroup.getBranches();
        CreateBrabeRioMainViewModel branchTitleLine = new CreateBrabeRioMainViewModel();
        branchTitleLine.lineNum = lineCounter;
        branchTitleLine.isBranchGroup = true;
        // Reuses the group's id or creates a random one, so the title line and all its branch
        // lines share one non-empty groupID.
        if (TextUtils.isEmpty(branchGroup.groupID)) {
            branchTitleLine.groupID = UUID.randomUUID().toString();
        } else {
            branchTitleLine.groupID = branchGroup.groupID;
        }

        // Speaker and text are copied only from an ordinary preceding line with non-empty content;
        // a preceding branch group contributes nothing.
        if (beforeBranchLine != null && !beforeBranchLine.isBranchGroup) {
            if (!TextUtils.isEmpty(beforeBranchLine.content)) {
                branchTitleLine.charId = beforeBranchLine.charId;
                branchTitleLine.charName = beforeBranchLine.charName;
                branchTitleLine.content = beforeBranchLine.content;
                branchTitleLine.avatar = beforeBranchLine.avatar;
            }
        }

        lineCounter++;
        transformResult.add(branchTitleLine);

        for (HashMap.Entry<String, BranchesContent> entry : branches.entrySet()) {
            String branchTitle = entry.getKey();
            BranchesContent branchesContents = entry.getValue();
            // Searches only the top-level input lines, not branch contents. refNo is the target's
            // lineNum at this moment: input lines before this group have already been renumbered
            // by this pass. It is -1 when nothing matches.
            CreateBrabeRioMainViewModel targetLine = findLineByUniqueId(brabeRioContextContent, branchesContents);
            int refNo = targetLine != null ? targetLine.lineNum : -1;
            branchesContents.setNextId(refNo);
            branchTitleLine.addChoose(branchTitle, branchesContents, chooseIndex);
            // Branch lines are numbered consecutively after the title line and tagged with the
            // branch title and the group id, so they can be regrouped later.
            for (CreateBrabeRioMainViewModel branchLine : branchesContents.getContent()) {
                branchLine.lineNum = lineCounter;
                branchLine.groupName = branchTitle;
                branchLine.groupID = branchTitleLine.groupID;
                lineCounter++;
                transformResult.add(branchLine);
            }
            chooseIndex++;
        }
    }

    /**
     * Returns the first input line whose unique id equals the branch's target id by
     * Objects.equals, so two null ids also match; returns null when none does.
     */
    private CreateBrabeRioMainViewModel findLineByUniqueId(List<CreateBrabeRioMainViewModel> brabeRioContextContent, BranchesContent branchesContents) {
        for (int i = 0; i < brabeRioContextContent.size(); i++) {
            CreateBrabeRioMainViewModel line = brabeRioContextContent.get(i);
            if (Objects.equals(line.getBrabeRioLineUniqueId(), branchesContents.getSpecialStorylineUniqueId())) {
                return line;
            }
        }
        return null;
    }

    /**
     * Created on first use; every later call returns the same holder, so observers and writers
     * share it.
     */
    public UiState<Integer> getStateLiveData() {
        if (stateData == null) {
            stateData = new UiState<Integer>();
        }
        return stateData;
    }

    public UiState<Pair<List<ChatLinesDraftViewModel>, Integer>> getDraftPageData() {
        if (draftPageData == null) {
            draftPageData = new UiState<Pair<List<ChatLinesDraftViewModel>, Integer>>();
        }
        return draftPageData;
    }

    public UiState<ChapsCountInfoBean> getChapsCountData() {
        if (chapsCountData == null) {
            chapsCountData = new UiState<>();
        }
        return chapsCountData;
    }

    /**
     * Scans the novel's local drafts with sync state 0 for a category-1 entry whose cache id
     * equals cacheId, and returns the first match as a view model, or null. cacheId must not be
     * null because equals is called on it.
     */
    public ChatLinesDraftViewModel findDraftByCacheId(long novelId, String cacheId) {
        ChatLinesDraftViewModel draftsBean = null;
        List<ChapterDraft> draftsModels = NovelRepository.getInstance().queryNovelDraftsBySyncState(novelId, 0);
        if (draftsModels != null && !draftsModels.isEmpty()) {
            for (ChapterDraft draftsModel : draftsModels) {
                if (1 == draftsModel.getCategoryId()) {
                    if (cacheId.equals(draftsModel.getCacheId())) {
                        draftsBean = new ChatLinesDraftViewModel();
                        draftsBean.id = draftsModel.getDraftId();
                        draftsBean.novelId = draftsModel.getNovelId();
                        draftsBean.draftName = TextUtils.isEmpty(draftsModel.getNtitle()) ? "" : draftsModel.getNtitle();
                        draftsBean.updateTime = draftsModel.getLocalTime();
                        draftsBean.sycState = draftsModel.getSycState();
                        draftsBean.draftsCacheId = draftsModel.getCacheId();
                        draftsBean.chatCount = draftsModel.getCharCount();
                        draftsBean.isBranch = draftsModel.isBranch();
                        break;
                    }
                }
            }
        }
        return draftsBean;
    }

    /**
     * Collects only category-1 local drafts with sync state 0 whose draft id is still 0; returns
     * an empty list when there are none.
     */
    public List<ChatLinesDraftViewModel> loadNewDrafts(long novelId) {
        List<ChapterDraft> draftsModels = NovelRepository.getInstance().queryNovelDraftsBySyncState(novelId, 0);
        List<ChatLinesDraftViewModel> drafts = new ArrayList<>();
        if (draftsModels != null && !draftsModels.isEmpty()) {
            for (int i = 0; i < draftsModels.size(); i++) {
                ChapterDraft draftsModel = draftsModels.get(i);
                if (1 == draftsModel.getCategoryId())
                    if (0L == draftsModel.getDraftId()) {
                        ChatLinesDraftViewModel bean = new ChatLinesDraftViewModel();
                        bean.id = draftsModel.getDraftId();
                        bean.novelId = draftsModel.getNovelId();
                        bean.draftName = draftsModel.getNtitle();
                        bean.updateTime = draftsModel.getLocalTime();
                        bean.sycState = draftsModel.getSycState();
                        bean.draftsCacheId = draftsModel.getCacheId();
                        bean.chatCount = draftsModel.getCharCount();
                        drafts.add(bean);
                    }
            }
        }
        return drafts;
    }

    /**
     * Ignored while a volume load is in flight. Results are handled on the main thread, where
     * splitChapters sets the UiState values.
     */
    public void loadChapters(long novelId) {
        if (loadingVolumes) return;
        subscribe(fetchVolumeChain(novelId).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this::onLoadVolumesStart).doOnNext(this::splitChapters).doOnComplete(this::onLoadVolumesEnd).doOnError(this::onLoadVolumesError));
    }

    /**
     * Requests page pageIndex of PAGE_SIZE drafts for currentNovelId with sort argument 1; busy or
     * exhausted paging makes it a no-op.
     */
    public void loadNextPage() {
        if (loadingPage) return;
        if (noMoreData) return;
        subscribeWithState(NovelRepository.getInstance().fetchNovelDraftsWithSort(currentNovelId, pageIndex, PAGE_SIZE, 1).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this::onLoadPageStart).doOnNext(this::onLoadPageResult).doOnComplete(this::onLoadPageComplete).doOnError(this::onLoadPageError), getDraftPageData());
    }

    public UiState<List<BrabeRioInfoViewModel>> getNormalChaptersData() {
        if (normalChaptersData == null) {
            normalChaptersData = new UiState<List<BrabeRioInfoViewModel>>();
        }
        return normalChaptersData;
    }

    public UiState<List<BrabeRioInfoViewModel>> getSpecialChaptersData() {
        if (specialChaptersData == null) {
            specialChaptersData = new UiState<List<BrabeRioInfoViewModel>>();
        }
        return specialChaptersData;
    }

    /**
     * A zero id is ignored: the previous currentNovelId stays and nothing loads.
     */
    public void initNovel(long novelId) {
        if (novelId != 0) {
            currentNovelId = novelId;
            loadChapters(novelId);
        }
    }

    /**
     * True only when the novel exists locally and its category id equals 4.
     */
    public boolean isNovelFinished(long novelId) {
        NovelInfo novel = brabeRioModel.getNovel(novelId);
        return novel != null && 4 == novel.getCategoryId();
    }

    /**
     * The server volume list is saved first; the flatMap then reads the volumes back from the
     * repository and loads the chapters of the last one in stored order. An empty store or a
     * failed request emits the original result with a localized message instead.
     */
    public Observable<ApiResult> fetchVolumeChain(long novelId) {
        return NovelRepository.getInstance().fetchNovelVolumes(novelId).map(result -> saveVolumes(novelId, result)).flatMap(new Function<ApiResult, ObservableSource<? extends ApiResult>>() {
            @Override
            public ObservableSource<? extends ApiResult> apply(ApiResult result) throws Exception {
                if (result.isSuccess()) {
                    List<NovelVolume> volumes = NovelRepository.getInstance().findVolumes(novelId);
                    if (volumes != null && volumes.size() > 0) {
                        NovelVolume volume = volumes.get(volumes.size() - 1);
                        return loadVolumeChapters(novelId, volume.getVolumeId());
                    }
                    result.setMessage(StringUtils.localize("加载对话小说卷数据为空"));
                    return Observable.just(result);
                } else {
                    result.setMessage(StringUtils.localize("加载对话小说卷数据失败"));
                    return Observable.just(result);
                }
            }
        });
    }

    /**
     * Converts each JSON object with category 1. Id, novel, VIP flag and publish time always come
     * from the server entry. Name, time, sync state, counts and branch flag come from a matching
     * unsynced local copy when one exists, otherwise from the server entry. Each element costs one
     * repository query.
     */
    public ArrayList<ChatLinesDraftViewModel> parseDraftArray(JSONArray array) {
        ArrayList<ChatLinesDraftViewModel> drafts = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            ChapterDraft entityDraft = ChapterDraft.fromJson(array.optJSONObject(i), 1);
            ChatLinesDraftViewModel beanDraft = new ChatLinesDraftViewModel();
            beanDraft.id = entityDraft.getDraftId();
            beanDraft.novelId = entityDraft.getNovelId();
            beanDraft.setVipDraft(entityDraft.isVip());
            beanDraft.setPublishTime(entityDraft.getPlanPublishDate());
            ChatLinesDraftViewModel draftDBBean = findDraftByCacheId(beanDraft.novelId, entityDraft.getCacheId());
            if (draftDBBean != null) {
                beanDraft.draftName = TextUtils.isEmpty(draftDBBean.draftName) ? "" : draftDBBean.draftName;
                beanDraft.updateTime = draftDBBean.updateTime;
                beanDraft.sycState = draftDBBean.sycState;
                beanDraft.chatCount = draftDBBean.chatCount;
                beanDraft.rowNum = draftDBBean.rowNum;
                beanDraft.isBranch = draftDBBean.isBranch;
            } else {
                beanDraft.draftName = TextUtils.isEmpty(entityDraft.getNtitle()) ? "" : entityDraft.getNtitle();
                // Only the server entry carries its update time as a date string; a local copy
                // already has a usable time.
                beanDraft.updateTime = DateUtils.parseDate(entityDraft.getUpdateDate());
                beanDraft.sycState = entityDraft.getSycState();
                beanDraft.chatCount = entityDraft.getCharCount();
                beanDraft.rowNum = entityDraft.getRowNum();
                beanDraft.isBranch = entityDraft.isBranch();
            }
            drafts.add(beanDraft);
        }
        return drafts;
    }

    /**
     * nextValue parses the first JSON value and throws on malformed text before Gson runs;
     * syncDrafts catches that and skips the draft.
     */
    public <T> ArrayList<T> parseJsonList(final String result, TypeToken<ArrayList<T>> type) throws Exception {
        JSONTokener tokener = new JSONTokener(result);
        tokener.nextValue();
        return GsonFactory.createGson().fromJson(result, type.getType());
    }

    /**
     * If a page request is still in flight, loadNextPage returns early, so this resets the
     * counters without reloading.
     */
    public void resetAndReload() {
        pageIndex = 0;
        noMoreData = false;
        loadNextPage();
    }

    public void setCurrentNovelId(long novelId) {
        this.currentNovelId = novelId;
    }

    /**
     * Builds one upload per unsynced local draft. The stored chat lines are flattened, unless a
     * branch group is empty, in which case the parsed lines are sent unchanged. A draft that fails
     * to parse is logged and skipped. All uploads are merged on the io scheduler; an error from
     * any of them ends the merge and skips the reload. With no drafts, the merge completes at once
     * and paging restarts.
     */
    public void syncDrafts(long novelId) {
        List<ChapterDraft> draftEntities = NovelRepository.getInstance().queryNovelDraftsBySyncState(novelId, 0);
        List<Observable<ApiResult>> observables = new ArrayList<>();
        for (ChapterDraft entity : draftEntities) {
            try {
                long draftId = entity.getDraftId();
                ArrayList<CreateBrabeRioMainViewModel> objData = parseJsonList(entity.getChatLines(), new TypeToken<ArrayList<CreateBrabeRioMainViewModel>>() {
                });
                boolean hasEmptyBranchGroup = hasEmptyBranchGroup(objData);
                LinkedList<CreateBrabeRioMainViewModel> braberioLinesData = new LinkedList<>();
                if (!hasEmptyBranchGroup) {//有空的分支时走原来的数据，没有时走新的
                    braberioLinesData.addAll(flattenBranches(objData));
                }
                // Saves under the draft's existing id; a missing title is sent as an empty string.
                Observable<ApiResult> apiResultObservable2 = brabeRioModel.saveOrCreateDraft(novelId, draftId, hasEmptyBranchGroup ? objData : braberioLinesData, TextUtils.isEmpty(entity.getNtitle()) ? "" : entity.getNtitle(), entity.isVip()).flatMap(new Function<ApiResult, Observable<ApiResult>>() {
                    @Override
                    public Observable<ApiResult> apply(ApiResult result) throws Exception {
                        if (result.isSuccess()) {
                            NovelRepository.getInstance().deleteNovelDraftEntity(entity);
                        } else {
                            // A 404 failure also deletes the local entity. Other failures keep it,
                            // so the next sync tries it again.
                            switch (result.getRetryDelay()) {
                                case 404://资源不存在，本地Cache 也不需要了
                                    if (!result.isSuccess()) {
                                        NovelRepository.getInstance().deleteNovelDraftEntity(entity);
                                    }
                                    break;
                            }
                        }
                        return Observable.just(result);
                    }
                });
                observables.add(apiResultObservable2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Observable.merge(observables).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ApiResult result) {
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onComplete() {
                // Runs after all uploads finish, so the reloaded first page reflects the synced
                // drafts.
                resetAndReload();
            }
        });
    }

    /**
     * With no earlier pages, numbers the new drafts 1..n. Otherwise it removes from draftPageAdd,
     * in place, every draft whose id is already shown. It then numbers the rest after shown drafts
     * and all chapters: with 5 chapters and 20 shown drafts, the first new draft gets 26. That
     * branch needs allChaptersData to hold a list.
     */
    public void numberDrafts(List<ChatLinesDraftViewModel> draftPageAdd, List<ChatLinesDraftViewModel> draftPageFull) {
        if (draftPageFull == null) {
            for (int i = 0; i < draftPageAdd.size(); i++) {
                ChatLinesDraftViewModel draftBean = draftPageAdd.get(i);
                draftBean.num = i + 1;
            }
        } else {
            List<ChatLinesDraftViewModel> newDrafts = draftPageAdd;
            Iterator<ChatLinesDraftViewModel> iterator = newDrafts.iterator();
            while (iterator.hasNext()) {
                ChatLinesDraftViewModel draftBean = iterator.next();
                for (ChatLinesDraftViewModel draft : draftPageFull) {
                    if (draft.getId() == draftBean.getId()) {
                        iterator.remove();
                        break;
                    }
                }
            }
            List<BrabeRioInfoViewModel> chapters = getAllChaptersData().getData().getValue();
            for (int i = 0; i < newDrafts.size(); i++) {
                ChatLinesDraftViewModel bean = newDrafts.get(i);
                bean.num = draftPageFull.size() + chapters.size() + i + 1;
            }
        }
    }

    /**
     * Numbers drafts to follow the chapters: with 5 chapters the first draft gets 6. A null
     * chapter list numbers them from 1.
     */
    public void numberChapters(List<ChatLinesDraftViewModel> pageDatasAddChapters, List<BrabeRioInfoViewModel> pageChapters) {
        if (pageChapters == null) {
            for (int i = 0; i < pageDatasAddChapters.size(); i++) {
                ChatLinesDraftViewModel bean = pageDatasAddChapters.get(i);
                bean.num = i + 1;
            }
        } else {
            for (int i = 0; i < pageDatasAddChapters.size(); i++) {
                ChatLinesDraftViewModel bean = pageDatasAddChapters.get(i);
                bean.num = pageChapters.size() + i + 1;
            }
        }
    }

    /**
     * Publishes the count bean only when the result data is a ChapsCountInfoBean; any other result
     * leaves the previous value.
     */
    public void loadChapsCount(long currNovelId) {
        subscribe(brabeRioModel.fetchChapterCountInfo(currNovelId).doOnNext(new Consumer<ApiResult>() {
            @Override
            public void accept(ApiResult result) throws Exception {
                if (result.getData() instanceof ChapsCountInfoBean) {
                    ChapsCountInfoBean chapterCount = (ChapsCountInfoBean) result.getData();
                    getChapsCountData().getData().setValue(chapterCount);
                }
            }
        }));
    }

    /**
     * Clears the local cache entry keyed by draftId after a successful or 404 response, and
     * reports progress through the state holder.
     */
    public void deleteDraft(long currNovelId, long draftId) {
        subscribe(NovelRepository.getInstance().deleteNovelDraft(currNovelId, draftId).observeOn(AndroidSchedulers.mainThread()).map(result -> clearCacheOnResult(draftId, result)).doOnSubscribe(this::onDeleteSuccess).doOnComplete(this::onDeleteComplete).doOnError(this::onDeleteError));
    }

    public UiState<List<BrabeRioInfoViewModel>> getAllChaptersData() {
        if (allChaptersData == null) {
            allChaptersData = new UiState<List<BrabeRioInfoViewModel>>();
        }
        return allChaptersData;
    }

    /**
     * Requests the extra fields named in the string. Both the request and the mapping run on io
     * threads, so buildChapterInfoList's repository read stays off the main thread.
     */
    public Observable<ApiResult> loadVolumeChapters(long novelId, long volumeId) {
        return NovelRepository.getInstance().fetchVolumeChapters(novelId, volumeId, "needFireMoney,isbranch").subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(result -> buildChapterInfoList(novelId, volumeId, result));
    }

}
