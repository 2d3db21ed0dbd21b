/*
 * Keeps the user's pockets and the entity ids inside them in two local tables, both keyed by
 * pocket id, and offers queries over them plus edits that go through the server. Each edit builds
 * an RxJava Observable that sends its request through ApiHelper on the io scheduler. Refused edits
 * (bad name, unmodifiable pocket, full pocket) come back as an already-failed result and send no
 * request. Rename, delete, move and remove update the tables inside map only when the result
 * reports success, while create and add hand the result to mapping classes instead. Local id-list
 * writes go through synchronized helpers on the single instance, and the static bind, attachId and
 * recordNovelAddedToPocket apply a server answer to the tables afterwards.
 */
package app.reader;

import android.text.TextUtils;

import com.sf.api.PocketApi;
import com.sf.model.PocketDao;
import com.sf.model.PocketNovelMapDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model2.AppDaoSession;
import app.model2.DatabaseManager;
import app.model2.Pocket;
import app.model2.PocketIdList;
import app.net.ApiHelper;
import app.net.ApiResult;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * 书架（收藏夹）管理
 * The local pockets and their id lists mirror the server; every change goes to the server first and
 * is written locally once it succeeds.
 * Types: 1 comics, 2 novels, 3 albums, 4 chat novels.
 */
public class PocketManager extends BaseApiService {

    /**
     * Each type value is both sent as entityType in request bodies and compared with a Pocket's
     * typeId.
     */
    public static final int TYPE_COMIC = 1;
    public static final int TYPE_NOVEL = 2;
    public static final int TYPE_ALBUM = 3;
    public static final int TYPE_CHAT_NOVEL = 4;

    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls still build only
     * one manager.
     */
    private static PocketManager instance;

    private final PocketDao pocketDao;

    /**
     * One PocketIdList per pocket, stored under the same pocket id and holding the entity ids that
     * pocket contains; every membership query and local list write goes through it.
     */
    private final PocketNovelMapDao linkDao;

    private PocketManager() {
        // Both DAOs are taken from DatabaseManager's session once, on the first getInstance, and
        // kept for the manager's lifetime.
        AppDaoSession session = DatabaseManager.getInstance().getSessionDao();
        pocketDao = session.getPocketDao();
        linkDao = session.getPocketNovelMapDao();
    }

    public static synchronized PocketManager getInstance() {
        if (instance == null) {
            instance = new PocketManager();
        }
        return instance;
    }

    /**
     * The pockets sorted by sortId. Without withOthers only novel and chat-novel pockets are listed.
     */
    public List<Pocket> queryPockets(boolean withOthers) {
        return filterPockets(pocketDao.loadAll(), withOthers);
    }

    public List<Pocket> getPockets(boolean withOthers) {
        return queryPockets(withOthers);
    }

    public static List<Pocket> filterPockets(List<Pocket> all, boolean withOthers) {
        List<Pocket> list = new ArrayList<>();
        for (Pocket pocket : all) {
            if (withOthers || pocket.getTypeId() == TYPE_NOVEL || pocket.getTypeId() == TYPE_CHAT_NOVEL) {
                list.add(pocket);
            }
        }
        // Integer.compare avoids the overflow a subtraction could give, and Collections.sort is
        // stable, so pockets with equal sortId keep their loadAll order; the input list is left
        // untouched because the result is a new list.
        Collections.sort(list, (a, b) -> Integer.compare(a.getSortId(), b.getSortId()));
        return list;
    }

    /**
     * Number of pockets of the given type; 0 counts all.
     */
    public int getPocketCount(int type) {
        int count = 0;
        for (Pocket pocket : pocketDao.loadAll()) {
            if (type == 0 || pocket.getTypeId() == type) {
                count++;
            }
        }
        return count;
    }

    /**
     * Number of entities kept in pockets of the given type; 0 counts all.
     */
    public int getPocketEntityCount(int type) {
        int count = 0;
        for (Pocket pocket : pocketDao.loadAll()) {
            if (type == 0 || pocket.getTypeId() == type) {
                // A pocket without a stored list adds 0, and an entity kept in two pockets is
                // counted twice.
                PocketIdList link = linkDao.load(pocket.getPocketId());
                count += link == null ? 0 : link.getIdList().size();
            }
        }
        return count;
    }

    public Pocket findPocket(long pocketId) {
        return pocketDao.load(pocketId);
    }

    public PocketIdList findPocketLink(long pocketId) {
        return linkDao.load(pocketId);
    }

    public Pocket findComicPocket() {
        // An id of -1 makes findTarget pick the comic pocket with the lowest sortId.
        return findTarget(pocketDao.loadAll(), -1L, TYPE_COMIC);
    }

    public Pocket getComicPocket() {
        return findComicPocket();
    }

    public Pocket findAlbumPocket() {
        return findTarget(pocketDao.loadAll(), -1L, TYPE_ALBUM);
    }

    public Pocket getAlbumPocket() {
        return findAlbumPocket();
    }

    /**
     * A pocket id above 0 names that pocket; any other id stands for the first pocket (by sortId)
     * of the type. Null when there is none.
     */
    public static Pocket findTarget(List<Pocket> pockets, long pocketId, int type) {
        // Example: with pockets {id 5, type 2, sort 3} and {id 7, type 2, sort 1},
        // findTarget(list, -1, 2) returns id 7; findTarget(list, 5, 3) returns id 5 because the
        // type is ignored once an id is given; findTarget(list, 9, 2) returns null since the else
        // branch never runs.
        Pocket first = null;
        for (Pocket pocket : pockets) {
            if (pocketId > 0) {
                if (pocket.getPocketId() == pocketId) {
                    return pocket;
                }
            } else if (pocket.getTypeId() == type && (first == null || pocket.getSortId() < first.getSortId())) {
                first = pocket;
            }
        }
        return first;
    }

    public void savePocket(Pocket pocket) {
        // Replaces any stored pocket with the same key, so it serves for both insert and update.
        pocketDao.insertOrReplace(pocket);
    }

    public boolean isInPocket(long entityId) {
        // Scans the lists of every pocket regardless of type and stops at the first hit.
        for (PocketIdList link : linkDao.loadAll()) {
            if (link.getIdList().contains(entityId)) {
                return true;
            }
        }
        return false;
    }

    public boolean isNovelInPocket(long novelId) {
        return isInPocket(novelId);
    }

    public boolean contains(long novelId) {
        return isInPocket(novelId);
    }

    /**
     * Null when the name may be used; otherwise the reason it may not: empty, or already taken.
     */
    public static String checkPocketName(List<Pocket> pockets, String name) {
        // Null and whitespace-only names both become empty and are refused; the trimmed name is
        // compared with the stored names exactly as they are.
        String trimmed = name == null ? "" : name.trim();
        if (trimmed.isEmpty()) {
            return "书架名称不能为空";
        }
        for (Pocket pocket : pockets) {
            if (trimmed.equals(pocket.getName())) {
                return "书架名称已存在";
            }
        }
        return null;
    }

    public Observable<ApiResult> createPocket(String name, String title) {
        // A refused name returns a ready failed result, so no request is made and subscribeOn does
        // not apply.
        String reason = checkPocketName(pocketDao.loadAll(), name);
        if (reason != null) {
            return Observable.just(ApiResult.failure(reason));
        }
        Map<String, Object> body = new HashMap<>();
        // The trimmed name is sent; null was already ruled out by checkPocketName, so trim cannot
        // fail here.
        body.put("name", name.trim());
        body.put("title", title);
        return ApiHelper.request(new PushLogForwarder(), createService(PocketApi.class).createPocket(body))
                .map(new IdBindConsumer(0L))
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> renamePocket(Pocket pocket, String name) {
        if (!pocket.isCanModify()) {
            return Observable.just(ApiResult.failure("该书架不可修改"));
        }
        // The pocket itself is in the list checked, so renaming it to its current name is refused
        // as a duplicate.
        String reason = checkPocketName(pocketDao.loadAll(), name);
        if (reason != null) {
            return Observable.just(ApiResult.failure(reason));
        }
        Map<String, Object> body = new HashMap<>();
        body.put("name", name.trim());
        return ApiHelper.request(new PushLogForwarder(), createService(PocketApi.class).updatePocket(pocket.getPocketId(), body))
                .map(result -> {
                    if (result.isSuccess()) {
                        // The local name changes only after the server accepts it, inside map on
                        // the io thread.
                        pocket.setName(name.trim());
                        savePocket(pocket);
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> deletePocket2(long pocketId) {
        Pocket pocket = pocketDao.load(pocketId);
        // A pocket unknown locally is not refused; the request is still sent with the given id.
        if (pocket != null && !pocket.isCanModify()) {
            return Observable.just(ApiResult.failure("该书架不可删除"));
        }
        return ApiHelper.request(new PushLogForwarder(), createService(PocketApi.class).deletePocket(pocketId))
                .map(result -> {
                    if (result.isSuccess()) {
                        // Both the pocket row and its id list are removed, so no list is left
                        // under a deleted pocket id.
                        pocketDao.deleteByKey(pocketId);
                        linkDao.deleteByKey(pocketId);
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Adds an entity to a pocket; a pocket id of -1 means the first pocket of the entity's type. A
     * full pocket is refused without a request.
     */
    public Observable<ApiResult> addToPocket(long pocketId, long entityId, int type) {
        // With pocketId -1 this resolves to the first pocket of the type; with a positive id it
        // resolves only to that pocket, whatever its type.
        Pocket target = findTarget(pocketDao.loadAll(), pocketId, type);
        if (target != null && target.isFull()) {
            return Observable.just(ApiResult.failure("书架已满"));
        }
        // When no local pocket matches, the caller's id, even -1, is sent unchanged and the full
        // check is skipped.
        long id = target != null ? target.getPocketId() : pocketId;
        return ApiHelper.request(new PushLogForwarder(), createService(PocketApi.class).addEntities(id, entityBody(type, String.valueOf(entityId))))
                .map(new IdAttachConsumer(entityId))
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> addNovelToPocket(long pocketId, long novelId, int type) {
        return addToPocket(pocketId, novelId, type).map(new ChapterDeleteMapper(novelId));
    }

    public Observable<ApiResult> addComicToPocket(long pocketId, long comicId) {
        return addToPocket(pocketId, comicId, TYPE_COMIC);
    }

    public Observable<ApiResult> addAlbumToPocket(long pocketId, long albumId) {
        return addToPocket(pocketId, albumId, TYPE_ALBUM);
    }

    public Observable<ApiResult> moveToPocket(long pocketId, String ids) {
        Pocket pocket = pocketDao.load(pocketId);
        // A pocket missing locally is treated as a novel pocket.
        return moveToPocketByType(pocketId, pocket != null ? pocket.getTypeId() : TYPE_NOVEL, ids);
    }

    /**
     * Moves the comma-separated ids out of every other pocket into this one.
     */
    public Observable<ApiResult> moveToPocketByType(long pocketId, int type, String ids) {
        return ApiHelper.request(new PushLogForwarder(), createService(PocketApi.class).moveEntities(pocketId, entityBody(type, ids)))
                .map(result -> {
                    if (result.isSuccess()) {
                        // This lock on the instance is the same one removeLocally and addLocally
                        // take, so the remove and append below run as one step.
                        synchronized (PocketManager.this) {
                            // PocketIdList is used here only to turn the ids string into a list of
                            // longs.
                            List<Long> idList = new PocketIdList(pocketId, ids).getIdList();
                            // Removing the ids from every list first, the target included, means
                            // the append below cannot double an id that was already in the target.
                            removeLocally(-1L, idList);
                            PocketIdList link = linkDao.load(pocketId);
                            if (link == null) {
                                link = new PocketIdList(pocketId, "");
                            }
                            List<Long> kept = link.getIdList();
                            kept.addAll(idList);
                            link.setIdList(kept);
                            linkDao.insertOrReplace(link);
                        }
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> deleteNovelFromPocket(long pocketId, long novelId) {
        Pocket pocket = pocketDao.load(pocketId);
        // The entity type follows the pocket's type and defaults to novel, so this also serves
        // non-novel pockets.
        int type = pocket != null ? pocket.getTypeId() : TYPE_NOVEL;
        return ApiHelper.request(new PushLogForwarder(), createService(PocketApi.class).removeEntities(pocketId, entityBody(type, String.valueOf(novelId))))
                .map(result -> {
                    if (result.isSuccess()) {
                        // Only this pocket's list loses the id; other pockets holding it are left
                        // as they were.
                        removeLocally(pocketId, Collections.singletonList(novelId));
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> deleteNovelFromAllPockets(long novelId) {
        return removeEverywhere(TYPE_NOVEL, String.valueOf(novelId));
    }

    public Observable<ApiResult> removeNovels(String ids) {
        return removeEverywhere(TYPE_NOVEL, ids);
    }

    public Observable<ApiResult> removeAlbums(String ids) {
        return removeEverywhere(TYPE_ALBUM, ids);
    }

    private Observable<ApiResult> removeEverywhere(int type, String ids) {
        return ApiHelper.request(new PushLogForwarder(), createService(PocketApi.class).removeEntitiesFromAll(entityBody(type, ids)))
                .map(result -> {
                    if (result.isSuccess()) {
                        // This PocketIdList only parses ids into longs; -1 then strips them from
                        // every pocket's list.
                        removeLocally(-1L, new PocketIdList(0L, ids).getIdList());
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Drops the ids from one pocket's list, or from every list when pocketId is -1.
     */
    private synchronized void removeLocally(long pocketId, List<Long> ids) {
        for (PocketIdList link : linkDao.loadAll()) {
            if (pocketId == -1L || link.getPocketId() == pocketId) {
                List<Long> kept = link.getIdList();
                // removeAll reports whether anything was dropped, so only lists that changed are
                // written back.
                if (kept.removeAll(ids)) {
                    link.setIdList(kept);
                    linkDao.insertOrReplace(link);
                }
            }
        }
    }

    /**
     * ids is passed as given, so a comma-separated string reaches the server as one value.
     */
    private static Map<String, Object> entityBody(int type, String ids) {
        Map<String, Object> body = new HashMap<>();
        body.put("entityType", type);
        body.put("entityIds", ids);
        return body;
    }

    /**
     * After a pocket was created: the answer holds the new pocket, which is stored with an empty
     * list. pocketId names the pocket when the answer does not.
     */
    public static void bind(long pocketId, ApiResult result) {
        // Failed answers and answers whose data is not a JSONObject change nothing.
        if (!result.isSuccess() || !(result.getData() instanceof JSONObject)) {
            return;
        }
        JSONObject json = (JSONObject) result.getData();
        // The answer's pocketId wins; the argument is used only when that key is absent or not a
        // number.
        long id = json.optLong("pocketId", pocketId);
        // Missing fields fall back to typeId novel, canModify true, an empty name, and 0 for
        // accountId and sortId.
        Pocket pocket = new Pocket(id, json.optLong("accountId"), new java.util.Date(), json.optString("name"),
                0, json.optInt("typeId", TYPE_NOVEL), json.optBoolean("canModify", true), json.optInt("sortId"), false);
        PocketManager manager = getInstance();
        manager.savePocket(pocket);
        // An existing list is kept, so binding a known pocket again replaces its row but not its
        // ids.
        if (manager.linkDao.load(id) == null) {
            manager.linkDao.insertOrReplace(new PocketIdList(id, ""));
        }
    }

    /**
     * After an entity was added: the answer names the pocket ("pocketId"), whose list gets the id.
     */
    public static void attachId(long entityId, ApiResult result) {
        if (result.isSuccess() && result.getData() instanceof JSONObject) {
            // A missing pocketId gives -1 and, like 0, stores nothing.
            long pocketId = ((JSONObject) result.getData()).optLong("pocketId", -1L);
            if (pocketId > 0) {
                getInstance().addLocally(pocketId, entityId);
            }
        }
    }

    /**
     * After a chat novel was added without a pocket in the answer: the first chat-novel pocket
     * gets the id.
     */
    public static void recordNovelAddedToPocket(long novelId, ApiResult result) {
        PocketManager manager = getInstance();
        // Skips ids already in any pocket, so this path never files a novel twice; the answer's
        // data is not read.
        if (result.isSuccess() && !manager.isInPocket(novelId)) {
            Pocket pocket = findTarget(manager.pocketDao.loadAll(), -1L, TYPE_CHAT_NOVEL);
            if (pocket != null) {
                manager.addLocally(pocket.getPocketId(), novelId);
            }
        }
    }

    /**
     * Shares the instance lock with removeLocally, and writes only when the id is new, so repeated
     * calls leave a single copy.
     */
    private synchronized void addLocally(long pocketId, long entityId) {
        PocketIdList link = linkDao.load(pocketId);
        if (link == null) {
            link = new PocketIdList(pocketId, "");
        }
        List<Long> ids = link.getIdList();
        if (!ids.contains(entityId)) {
            ids.add(entityId);
            link.setIdList(ids);
            linkDao.insertOrReplace(link);
        }
    }
}
