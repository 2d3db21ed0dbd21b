// Stand-in backend for tests and the start runner: the reader's side paths (line comments
// "dalvoria" on chat lines and the editor's phrases, a novel's danmaku, fans and game cards), each reading and changing the Store.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StandInServer.ApiError;

final class ReaderRoutes {

    private ReaderRoutes() {
    }

    static void register(StandInServer s, Store st) {
        // ---- line comments on a chapter's chat lines ----
        s.route("POST", "dalvoria/{entityType}/by/{chapId}/chap", r -> {
            long me = r.requireAccount();
            long chapId = r.pathLong("chapId");
            if (!st.chapters.containsKey(chapId) || r.body.optString("content").trim().isEmpty()) {
                throw new ApiError(400, 400, "吐槽内容不能为空");
            }
            JSONObject user = st.users.get(me);
            JSONObject item = Store.obj("dalvoriaId", st.nextId(), "chapId", chapId, "row", r.body.optInt("row"),
                    "content", r.body.optString("content"), "favNum", 0, "replyNum", 0, "postDate", Store.now(),
                    "postUser", Store.obj("accountId", me, "nickName", user.optString("nickName"), "userName", user.optString("userName"),
                            "expand", Store.obj("avatar", user.optString("avatar"), "vipLevel", 0, "roleName", "")));
            st.dalvorias.add(item);
            return item;
        });
        s.route("GET", "dalvoria/{type}/list/{chapId}/by/chap", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject item : st.dalvorias) {
                if (item.optLong("chapId") == r.pathLong("chapId") && item.optInt("row") == r.queryInt("row", 0)) {
                    list.add(0, item); // newest first
                }
            }
            if ("hot".equals(r.query("sortByWhat", ""))) {
                list.sort((a, b) -> b.optInt("favNum") - a.optInt("favNum"));
            }
            return Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20));
        });
        // the comment editor's phrases: the texts the reader posted on lines, most often posted first (none signed out)
        s.route("GET", "brabe/rio/commonly/use", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JSONObject item : st.dalvorias) {
                if (r.accountId > 0 && item.optJSONObject("postUser").optLong("accountId") == r.accountId) {
                    counts.merge(item.optString("content"), 1, Integer::sum);
                }
            }
            List<String> phrases = new ArrayList<>(counts.keySet());
            phrases.sort((a, b) -> counts.get(b) - counts.get(a));
            return new JSONArray(phrases.subList(0, Math.min(10, phrases.size())));
        });
        s.route("HEAD", "dalvoria/{type}/list/{chapId}/count/by/chap", r -> {
            int count = 0;
            for (JSONObject item : st.dalvorias) {
                count += item.optLong("chapId") == r.pathLong("chapId") ? 1 : 0;
            }
            r.header("x-total-count", count);
            return null;
        });
        s.route("POST", "dalvoria/{entityType}/fav/{dalvoriaId}", r -> {
            r.requireAccount();
            for (JSONObject item : st.dalvorias) {
                if (item.optLong("dalvoriaId") == r.pathLong("dalvoriaId")) {
                    return Store.put(item, "favNum", item.optInt("favNum") + 1);
                }
            }
            throw new ApiError(404, 404, "吐槽不存在");
        });
        // ---- a novel's danmaku: the gifts readers sent it (POST novels/{novelId}/bonus), newest first ----
        s.route("GET", "novel/{novelId}/barrage/new", r -> {
            long novelId = st.novel(r.pathLong("novelId")).optLong("novelId");
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject record : st.records("bonus")) {
                JSONObject body = record.optJSONObject("body");
                JSONObject user = st.users.get(record.optLong("accountId"));
                if (body.optLong("novelId") == novelId && user != null) {
                    items.add(0, Store.obj("commentID", items.size() + 1, "type", 1, "num", body.optLong("fireMoney"),
                            "content", body.optString("wish"), "createDate", record.optString("time"), "userId", user.optLong("accountId"),
                            "nickName", user.optString("nickName"), "avatar", user.optString("avatar"), "avatarFrame", ""));
                }
            }
            return Store.obj("items", new org.json.JSONArray(items));
        });
        // ---- a work's game cards (no way to get one is served yet: nobody owns them) ----
        s.route("GET", "works/{workType}/{workId}/worksgamecards", r -> {
            List<JSONObject> cards = new ArrayList<>();
            for (JSONObject card : st.gameCards) {
                if (card.optLong("groupId") == r.pathLong("workId")) {
                    cards.add(Store.put(Store.copy(card), "expand", Store.obj("entityId", card.optLong("groupId"), "entityType", 1,
                            "entityName", card.optString("source"), "ownerNum", 0, "haveCard", false, "isPiece", false, "getDate", "")));
                }
            }
            return Store.page(cards, r.queryInt("page", 0), r.queryInt("size", 20));
        });
        // ---- a novel's fans: readers ranked by the fire money they spent on its chapters ----
        s.route("GET", "entity/{id}/fans", r -> {
            long novelId = r.pathLong("id");
            st.novel(novelId);
            List<JSONObject> fans = new ArrayList<>();
            for (long accountId : st.bought.keySet()) {
                long points = 0;
                for (long chapId : st.bought.get(accountId)) {
                    JSONObject chap = st.chapters.get(chapId);
                    points += chap != null && chap.optLong("novelId") == novelId ? chap.optLong("needFireMoney") : 0;
                }
                JSONObject user = st.users.get(accountId);
                if (points > 0 && user != null) {
                    fans.add(Store.obj("accountId", accountId, "nickName", user.optString("nickName"), "userName", user.optString("userName"),
                            "avatar", user.optString("avatar"), "levelName", "", "vipLevel", 0, "fansPoint", points));
                }
            }
            fans.sort((a, b) -> Long.compare(b.optLong("fansPoint"), a.optLong("fansPoint")));
            return Store.page(fans, r.queryInt("page", 0), r.queryInt("size", 20));
        });
        // ---- the fans of all novels: readers ranked by the fire money spent on chapters ("month": this month's, else all) ----
        s.route("GET", "fans/{dateRange}", r -> {
            String since = "month".equals(r.path.get("dateRange")) ? Store.now().substring(0, 7) : "";
            Map<Long, Long> spent = new HashMap<>();
            for (JSONObject record : st.records("chapterOrder")) {
                if (record.optString("time").compareTo(since) >= 0) {
                    spent.merge(record.optLong("accountId"), record.optJSONObject("body").optLong("fireMoney"), Long::sum);
                }
            }
            List<JSONObject> fans = new ArrayList<>();
            spent.forEach((accountId, cost) -> {
                if (cost > 0 && st.users.containsKey(accountId)) {
                    fans.add(Store.obj("cost", cost, "userInfo", SocialRoutes.openInfo(st, r.accountId, accountId)));
                }
            });
            fans.sort((a, b) -> Long.compare(b.optLong("cost"), a.optLong("cost")));
            return Store.page(fans, r.queryInt("page", 0), r.queryInt("size", 20));
        });
    }
}
