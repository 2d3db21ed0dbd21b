// Stand-in backend for tests and the start runner: the money and welfare paths (products by pay method, the
// consume records, the welfare logs, the welfare tasks by category, the lucky draw and the exchange store),
// each reading and changing the Store.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StandInServer.ApiError;
import stubserver.StandInServer.Request;

final class WelfareRoutes {

    /** Welfare coins a lucky draw costs. */
    static final long DRAW_COST = 100;

    private WelfareRoutes() {
    }

    static void register(StandInServer s, Store st) {
        // ---- products: each product lists the pay methods that sell it ----
        s.route("GET", "user/{payMethod}/Products", r -> {
            JSONArray list = new JSONArray();
            JSONArray products = (JSONArray) st.statics.get("products");
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.optJSONObject(i);
                if (product.optJSONArray("payMethods").toString().contains("\"" + r.path.get("payMethod") + "\"")) {
                    list.put(Store.copy(product).put("platform", r.path.get("payMethod")));
                }
            }
            return list;
        });
        // ---- records: rewards and chapter purchases (fire money), per novel and per chapter ----
        s.route("GET", "user/consumes", r -> {
            long me = r.requireAccount();
            List<JSONObject> list = new ArrayList<>();
            boolean rewards = r.query("type", "").toLowerCase().contains("reward");
            for (JSONObject record : st.records(rewards ? "bonus" : "chapterOrder")) {
                if (record.optLong("accountId") == me) {
                    JSONObject body = record.optJSONObject("body");
                    String name = st.novel(body.optLong("novelId")).optString("novelName");
                    list.add(0, Store.obj("consumeType", rewards ? "打赏" : "订阅", "consumeTime", record.optString("time"),
                            "consumeInfo", rewards ? "打赏《" + name + "》" : "《" + name + "》" + chapterTitle(st, body.optLong("chapId")),
                            "consumeFireMoney", body.optLong("fireMoney")));
                }
            }
            return Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20));
        });
        s.route("GET", "user/consume/item/list", r -> {
            long me = r.requireAccount();
            Map<Long, JSONObject> byNovel = new LinkedHashMap<>();
            for (JSONObject record : st.records("chapterOrder")) {
                JSONObject body = record.optJSONObject("body");
                if (record.optLong("accountId") == me) {
                    JSONObject novel = st.novel(body.optLong("novelId"));
                    JSONObject item = byNovel.remove(body.optLong("novelId"));
                    if (item == null) {
                        item = Store.obj("entityId", novel.optLong("novelId"), "entityName", novel.optString("novelName"),
                                "entityCover", novel.optString("novelCover"), "consumeFireMoney", 0, "consumeChapterNum", 0, "couponNum", 0, "novel", novel);
                    }
                    Store.put(item, "consumeFireMoney", item.optLong("consumeFireMoney") + body.optLong("fireMoney"));
                    Store.put(item, "consumeChapterNum", item.optInt("consumeChapterNum") + 1);
                    Store.put(item, "lastConsumeDate", record.optString("time"));
                    byNovel.put(body.optLong("novelId"), item); // the novel bought in last comes last
                }
            }
            List<JSONObject> list = new ArrayList<>(byNovel.values());
            java.util.Collections.reverse(list);
            return Store.page(list, r.queryInt("page", 0), r.queryInt("pagesize", 20));
        });
        s.route("GET", "user/{entityId}/consumes/detail", r -> {
            long me = r.requireAccount();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject record : st.records("chapterOrder")) {
                JSONObject body = record.optJSONObject("body");
                if (record.optLong("accountId") == me && body.optLong("novelId") == r.pathLong("entityId")) {
                    list.add(0, Store.obj("consumeType", "订阅", "consumeTime", record.optString("time"), "consumeInfo", chapterTitle(st, body.optLong("chapId")),
                            "consumeFireMoney", body.optLong("fireMoney"), "entityId", body.optLong("chapId"), "detailId", body.optLong("chapId"),
                            "isRubbish", false, "consumeCoupon", 0));
                }
            }
            return Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20));
        });
        // type 0: welfare coins earned and spent; 1: the cash (yuan) withdrawn
        s.route("GET", "user/welfare/logs", r -> {
            long me = r.requireAccount();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject record : st.records(r.queryInt("type", 0) == 1 ? "cashApply" : "welfareLog")) {
                if (record.optLong("accountId") == me) {
                    JSONObject body = record.optJSONObject("body");
                    list.add(0, r.queryInt("type", 0) == 1
                            ? Store.obj("logId", list.size() + 1, "welfareType", 1, "pointNum", -body.optDouble("money"), "logName", "提现到支付宝", "logDate", record.optString("time"))
                            : Store.obj("logId", list.size() + 1, "welfareType", 0, "pointNum", body.optDouble("coins"), "logName", body.optString("name"), "logDate", record.optString("time")));
                }
            }
            return Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20));
        });
        // ---- lucky draw: the prizes, a draw (costs welfare coins; the n-th draw of a reader wins the n-th prize in turn), the winners ----
        s.route("GET", "RealTimeLuckyDraw/Prize", r -> Store.obj("items", st.statics.get("prizes")));
        s.route("POST", "RealTimeLuckyDraw/Record", r -> {
            long me = r.requireAccount();
            JSONObject expand = st.users.get(me).optJSONObject("expand");
            if (expand.optLong("welfareCoin") < DRAW_COST) {
                throw new ApiError(400, 400, "福利币不足");
            }
            addCoins(st, me, -DRAW_COST, "开盲盒");
            JSONArray prizes = (JSONArray) st.statics.get("prizes");
            int drawn = 0;
            for (JSONObject record : st.records("draw")) {
                drawn += record.optLong("accountId") == me ? 1 : 0;
            }
            // drawn counts only this reader's earlier draws, because the new record is added
            // further down, so the prizes go round in order: with three prizes the first draw wins
            // prizes[0] and the fourth wins prizes[0] again.
            JSONObject prize = prizes.optJSONObject(drawn % prizes.length());
            if (prize.optInt("prizeType") == 1) {
                addCoins(st, me, prize.optLong("num"), prize.optString("prizeName"));
            } else if (prize.optInt("prizeType") == 2) {
                Store.put(expand, "pearCoin", expand.optLong("pearCoin") + prize.optLong("num"));
            }
            JSONObject user = st.users.get(me);
            JSONObject win = Store.copy(prize).put("recordID", st.nextId()).put("createDateTime", Store.now())
                    .put("nickName", user.optString("nickName")).put("avatar", user.optString("avatar"));
            st.records.add(Store.obj("kind", "draw", "accountId", me, "time", Store.now(), "body", win));
            return Store.obj("items", new JSONArray(List.of(win)));
        });
        s.route("GET", "RealTimeLuckyDraw/Record", r -> Store.page(bodies(st, "draw", r.requireAccount()), r.queryInt("page", 0), r.queryInt("size", 20)));
        s.route("GET", "prize/draw/record", r -> Store.obj("items", new JSONArray(bodies(st, "draw", 0))));
        // ---- exchange store: items bought with pear coins (won in the lucky draw) ----
        s.route("GET", "user/store/items", r -> {
            List<JSONObject> list = new ArrayList<>();
            JSONArray items = (JSONArray) st.statics.get("storeItems");
            for (int i = 0; i < items.length(); i++) {
                if (r.queryInt("type", -1) == -1 || items.optJSONObject(i).optInt("type") == r.queryInt("type", -1)) {
                    list.add(items.optJSONObject(i));
                }
            }
            return Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20));
        });
        s.route("POST", "user/{id}/store/items", r -> {
            long me = r.requireAccount();
            JSONArray items = (JSONArray) st.statics.get("storeItems");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                if (item.optLong("storeItemID") == r.pathLong("id")) {
                    JSONObject expand = st.users.get(me).optJSONObject("expand");
                    if (item.optInt("totalCount") <= 0) {
                        throw new ApiError(400, 400, "已兑完");
                    }
                    if (expand.optLong("pearCoin") < item.optLong("needGold")) {
                        throw new ApiError(400, 400, "梨币不足");
                    }
                    Store.put(expand, "pearCoin", expand.optLong("pearCoin") - item.optLong("needGold"));
                    Store.put(item, "totalCount", item.optInt("totalCount") - 1);
                    JSONObject bought = Store.copy(item).put("storeItemRecordID", st.nextId()).put("createDateTime", Store.now());
                    st.records.add(Store.obj("kind", "storeExchange", "accountId", me, "time", Store.now(), "body", bought));
                    return bought;
                }
            }
            throw new ApiError(404, 404, "商品不存在");
        });
        s.route("GET", "user/store/item/records", r -> Store.page(bodies(st, "storeExchange", r.requireAccount()), r.queryInt("page", 0), r.queryInt("pageSize", 20)));
    }

    /**
     * The welfare tasks of a category (taskCategory; 5: the centre's video and sign-in tasks) with the reader's
     * progress; status 0 to do, 1 done and waiting to be claimed, 2 claimed.
     */
    static JSONArray tasks(Store st, Request r) {
        long id = r.requireAccount();
        JSONArray list = new JSONArray();
        JSONArray tasks = (JSONArray) st.statics.get("tasks");
        for (int i = 0; i < tasks.length(); i++) {
            JSONObject task = Store.copy(tasks.optJSONObject(i));
            if (task.optInt("taskCategory") == r.queryInt("taskCategory", 5)) {
                JSONObject state = Routes.taskState(st, id, task.optInt("taskId"));
                // A completion not yet rewarded comes first: completeNum 3 and rewardedNum 2 give
                // 1; completeNum 3, rewardedNum 3 and requireNum 3 give 2; below requireNum with
                // nothing pending gives 0.
                int status = state.optInt("completeNum") > state.optInt("rewardedNum") ? 1
                        : state.optInt("completeNum") >= task.optInt("requireNum") ? 2 : 0;
                Store.put(task, "recordId", state.optLong("recordId"));
                Store.put(task, "completeNum", state.optInt("completeNum"));
                list.put(Store.put(task, "status", status));
            }
        }
        return list;
    }

    /**
     * A task done by what the reader did today ("counts": "comment" comments posted, "read" novels read,
     * "bonus" rewards given) takes its progress from the store.
     */
    static void countToday(Store st, long accountId, JSONObject task, JSONObject state) {
        String counts = task.optString("counts");
        if (counts.isEmpty()) {
            return;
        }
        String today = Store.day(0);
        int done = 0;
        if ("comment".equals(counts)) {
            for (JSONObject comment : st.comments.values()) {
                done += comment.optLong("accountId") == accountId && comment.optString("createTime").startsWith(today) ? 1 : 0;
            }
        } else if ("read".equals(counts)) {
            for (JSONObject view : st.views.getOrDefault(accountId, Map.of()).values()) {
                done += view.optString("lastVisitTime").startsWith(today) ? 1 : 0;
            }
        } else {
            for (JSONObject record : st.records(counts)) {
                done += record.optLong("accountId") == accountId && record.optString("time").startsWith(today) ? 1 : 0;
            }
        }
        Store.put(state, "completeNum", Math.min(task.optInt("requireNum"), done));
    }

    /** Adds (or, negative, takes) welfare coins and logs it for the coin detail page. */
    static void addCoins(Store st, long accountId, long coins, String name) {
        JSONObject expand = st.users.get(accountId).optJSONObject("expand");
        Store.put(expand, "welfareCoin", expand.optLong("welfareCoin") + coins);
        st.records.add(Store.obj("kind", "welfareLog", "accountId", accountId, "time", Store.now(), "body", Store.obj("coins", coins, "name", name)));
    }

    /** The user as the app reads it: welfareMoney is the cash the welfare coins are worth (10000 coins a yuan). */
    static JSONObject withCash(JSONObject user) {
        JSONObject expand = user.optJSONObject("expand");
        Store.put(expand, "welfareMoney", expand.optLong("welfareCoin") / 10000.0);
        return user;
    }

    /** A chapter's title as it is stored. */
    private static String chapterTitle(Store st, long chapId) {
        JSONObject chapter = st.chapters.get(chapId);
        return chapter == null ? "" : chapter.optString("title");
    }

    /** The bodies of one account's records of a kind (every account's for 0), newest first. */
    private static List<JSONObject> bodies(Store st, String kind, long accountId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject record : st.records(kind)) {
            if (accountId == 0 || record.optLong("accountId") == accountId) {
                list.add(0, record.optJSONObject("body"));
            }
        }
        return list;
    }
}
