// Stand-in backend for tests and the start runner: the endpoints it serves (paths of com/sf/api,
// listed in stubs/server/README.md), each reading and changing the Store.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

import stubserver.StandInServer.ApiError;
import stubserver.StandInServer.Handler;
import stubserver.StandInServer.Request;

final class Routes {

    private Routes() {
    }

    static void register(StandInServer s, Store st) {
        // ---- account: sessions, SMS codes, register, user, password, money ----
        s.route("POST", "sessions", r -> {
            long id = st.accountId(r.body.optString("username"));
            if (id == 0 || !st.passwords.get(id).equals(r.body.optString("password"))) {
                throw new ApiError(400, 400, "用户名或密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            st.sessions.put(token, id);
            r.setSession(token);
            return st.users.get(id);
        });
        s.route("POST", "sessions/oauth", r -> {
            JSONObject b = r.body;
            String key = b.optString("siteId") + ":" + b.optString("uid");
            Long id = st.socials.get(key);
            if (id == null || !st.users.containsKey(id)) {
                if (!b.optBoolean("autoRegister")) {
                    throw new ApiError(200, 729, "请补充注册信息"); // no account yet: the app asks for a nickname
                }
                if (b.optString("nickName").isEmpty() || nickTaken(st, b.optString("nickName"), 0)) {
                    throw new ApiError(409, 409, "昵称已被使用");
                }
                id = st.createUser(key, UUID.randomUUID().toString(), b.optString("nickName"), b.optString("email"), b.optString("phoneNum"), "86");
                st.socials.put(key, id);
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            st.sessions.put(token, id);
            r.setSession(token);
            return st.users.get(id);
        });
        s.route("POST", "appeal/phone/record", r -> {
            long id = st.nextId();
            JSONObject appeal = Store.copy(r.body);
            Store.put(appeal, "id", id);
            Store.put(appeal, "status", 0);
            Store.put(appeal, "createDateTime", Store.now());
            st.records.add(Store.obj("kind", "appeal", "accountId", r.accountId, "time", Store.now(), "body", appeal));
            return id;
        });
        s.route("GET", "appeal/{id}/phone/record", r -> {
            for (JSONObject record : st.records("appeal")) {
                if (record.optJSONObject("body").optLong("id") == r.pathLong("id")) {
                    return record.optJSONObject("body");
                }
            }
            throw new ApiError(404, 404, "申诉不存在");
        });
        s.route("GET", "ali/yun/cerify/id", r -> {
            String certifyId = "cert" + st.nextId();
            st.records.add(Store.obj("kind", "certify", "accountId", r.requireAccount(), "time", Store.now(), "body",
                    Store.obj("certifyId", certifyId, "metaInfo", r.query("metaInfo", ""))));
            return certifyId;
        });
        s.route("DELETE", "sessions", r -> {
            st.sessions.values().removeIf(id -> id == r.accountId);
            r.setSession(null);
            return null;
        });
        s.route("POST", "valite/sms", r -> {
            String phone = r.query("phoneNum", "");
            if (phone.isEmpty()) {
                throw new ApiError(400, 400, "手机号不能为空");
            }
            if (!r.body.has("smsAuthCode")) {
                st.newSmsCode(phone);
                return Store.obj("phoneNum", phone, "countryCode", r.query("countryCode", "86"));
            }
            checkSms(st, phone, r.body.optString("smsAuthCode"));
            return null; // a right code is the success itself
        });
        s.route("DELETE", "acc/availability", r -> {
            JSONArray unmet = new JSONArray();
            if (st.money.get(r.requireAccount()).optLong("fireMoneyRemain") > 0) {
                unmet.put(Store.obj("unmatchId", 1, "title", "账户内还有火币", "desc", "请先用完账户内的火币"));
            }
            return unmet;
        });
        s.route("POST", "user", r -> {
            JSONObject b = r.body;
            String nick = b.optString("nickName");
            String email = b.optString("email");
            String phone = b.optString("phoneNum");
            if (!nick.isEmpty() && nickTaken(st, nick, 0)) {
                throw new ApiError(409, 409, "昵称已被使用");
            }
            if ((!email.isEmpty() && st.accountId(email) != 0) || (!phone.isEmpty() && st.accountId(phone) != 0)) {
                throw new ApiError(409, 409, "该账号已注册");
            }
            if (!b.has("passWord")) {
                return Store.obj("isValid", true);
            }
            if (nick.isEmpty() || b.optString("passWord").length() < 6 || (phone.isEmpty() && email.isEmpty())) {
                throw new ApiError(400, 400, "注册信息不完整");
            }
            if (!phone.isEmpty()) {
                checkSms(st, phone, b.optString("smsAuthCode"));
                st.smsCodes.remove(phone);
            }
            long id = st.createUser(phone.isEmpty() ? email : phone, b.optString("passWord"), nick, email, phone, b.optString("countryCode", "86"));
            return st.users.get(id);
        });
        s.route("GET", "user", r -> WelfareRoutes.withCash(st.users.get(r.requireAccount())));
        s.route("PUT", "user", r -> {
            JSONObject user = st.users.get(r.requireAccount());
            JSONObject b = r.body;
            if (b.has("nickName")) {
                if (nickTaken(st, b.optString("nickName"), r.accountId)) {
                    throw new ApiError(409, 409, "昵称已被使用");
                }
                Store.put(user, "nickName", b.optString("nickName"));
            }
            if (b.has("phoneNum")) {
                checkSms(st, b.optString("phoneNum"), b.optString("smsAuthCode"));
                st.smsCodes.remove(b.optString("phoneNum"));
                Store.put(user, "phoneNum", b.optString("phoneNum"));
            }
            if (b.has("email")) {
                Store.put(user, "email", b.optString("email"));
            }
            JSONObject expand = user.optJSONObject("expand");
            if (b.has("intro")) {
                Store.put(expand, "intro", b.optString("intro"));
            }
            if (b.has("sex")) {
                Store.put(expand, "sex", b.optInt("sex"));
            }
            return null; // the app reads the change back with GET user
        });
        s.route("DELETE", "user", r -> {
            long id = r.requireAccount();
            st.users.remove(id);
            st.sessions.values().removeIf(a -> a == id);
            r.setSession(null);
            return null;
        });
        s.route("POST", "user/nick/name", r -> {
            String nick = r.body.optString("nickName");
            boolean taken = nickTaken(st, nick, r.accountId);
            String available = nick;
            for (int i = 1; nickTaken(st, available, r.accountId); i++) {
                available = nick + i;
            }
            return Store.obj("availableName", available, "nickName", Store.obj("valid", !taken, "msg", taken ? "昵称已被使用" : ""));
        });
        Handler password = r -> {
            JSONObject b = r.body;
            long id;
            if (b.has("oldPassword")) {
                id = r.requireAccount();
                if (!st.passwords.get(id).equals(b.optString("oldPassword"))) {
                    throw new ApiError(400, 400, "原密码错误");
                }
            } else {
                String phone = b.optString("phoneNum");
                // The code stays good: the app sends it again to bind the phone after the change.
                checkSms(st, phone, b.optString("authCode"));
                id = st.accountId(phone);
                if (id == 0) {
                    throw new ApiError(404, 404, "账号不存在");
                }
            }
            if (b.optString("newPassword").length() < 6) {
                throw new ApiError(400, 400, "密码至少6位");
            }
            st.passwords.put(id, b.optString("newPassword"));
            return null;
        };
        s.route("PUT", "password", password);
        s.route("PUT", "password/reset", password);
        s.route("GET", "user/money", r -> st.money.get(r.requireAccount()));
        s.route("GET", "user/welfare/income", r -> {
            long id = r.requireAccount();
            long coins = st.users.get(id).optJSONObject("expand").optLong("welfareCoin");
            return Store.obj("uid", id, "coinRemain", coins, "coinExchangeRmbRate", 10000, "rmbRemain", coins / 10000.0,
                    "rmbWithdraw", 0, "rmbTransYesterday", 0, "pearCoin", st.users.get(id).optJSONObject("expand").optLong("pearCoin"));
        });
        // ---- recharge: products, orders (made unpaid; no payment stand-in pays), records, coupons, tickets ----
        s.route("POST", "user/{payMethod}/orders", r -> {
            long id = r.requireAccount();
            JSONObject product = null;
            JSONArray products = (JSONArray) st.statics.get("products");
            for (int i = 0; i < products.length(); i++) {
                if (products.optJSONObject(i).optString("productIdentifier").equals(r.body.optString("productIdentifier"))) {
                    product = products.optJSONObject(i);
                }
            }
            if (product == null) {
                throw new ApiError(404, 404, "商品不存在");
            }
            String orderId = String.valueOf(st.nextId());
            st.records.add(Store.obj("kind", "order", "accountId", id, "time", Store.now(), "body", Store.obj("orderId", orderId,
                    "payMethod", r.path.get("payMethod"), "productId", product.optString("productIdentifier"), "productName", product.optString("productName"),
                    "costMoney", product.optInt("costMoney"), "fireMoney", product.optInt("fireMoney"), "orderStatus", 1, "orderTime", Store.now(),
                    "donator", "", "donatory", r.body.optString("donatoryAccount"))));
            return Store.obj("orderId", orderId);
        });
        s.route("GET", "secure/alipay/rsasign", r -> Store.obj("sign", "content=" + r.query("content", "") + "&sign_type=RSA2"));
        s.route("GET", "user/orders", r -> Store.page(ownBodies(st, "order", r.requireAccount()), r.queryInt("page", 0), r.queryInt("size", 20)));
        s.route("GET", "user/coupons/record", r -> {
            List<JSONObject> list = ownBodies(st, "coupon", r.requireAccount());
            for (JSONObject coupon : list) {
                Store.put(coupon, "isExpired", coupon.optString("expireDate").compareTo(Store.day(0)) < 0);
            }
            return Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20));
        });
        StandInServer.Handler tickets = r -> {
            // Tickets good (or, isExpired=is, expired) with this month's progress: one ticket per 1000 fire money spent.
            List<JSONObject> list = new ArrayList<>();
            long valid = 0;
            for (JSONObject ticket : ownBodies(st, "ticket", r.requireAccount())) {
                boolean expired = ticket.optString("expireDate").compareTo(Store.day(0)) < 0;
                valid += expired ? 0 : ticket.optLong("num");
                if (expired == "is".equals(r.query("isExpired", "not"))) {
                    list.add(ticket);
                }
            }
            long used = st.money.get(r.accountId).optLong("fireMoneyUsed");
            return Store.obj("tickets", Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20)), "totalTicketNum", valid,
                    "chapterConsumeMoney", used, "fireMoneyNeedForTicket", Math.max(0, 3000 - used), "allFireMoneyNeedForTicket", 3000,
                    "allFireMoneyForConsumeTicket", 1000, "ticketsNumPerConsume", 1);
        };
        s.route("GET", "user/tickets", tickets);
        s.route("HEAD", "user/tickets", r -> { // the count of the tickets still good
            r.header("x-total-count", ((JSONObject) tickets.handle(r)).optLong("totalTicketNum"));
            return null;
        });
        // ---- withdraw welfare cash to Alipay: amounts in yuan, 10000 welfare coins a yuan ----
        s.route("GET", "welfare/apply/cash/items", r -> new JSONArray(List.of(1, 5, 10)));
        s.route("GET", "welfare/payinfo", r -> st.statics.get("payinfo." + r.requireAccount()));
        s.route("POST", "welfare/payinfo", r -> {
            if (r.body.optString("accountID").isEmpty() || r.body.optString("accountName").isEmpty()) {
                throw new ApiError(400, 400, "请填写支付宝账号和姓名");
            }
            st.statics.put("payinfo." + r.requireAccount(), Store.obj("accountID", r.body.optString("accountID"), "accountName", r.body.optString("accountName")));
            return null;
        });
        s.route("POST", "welfare/payapply", r -> {
            long id = r.requireAccount();
            JSONObject payInfo = (JSONObject) st.statics.get("payinfo." + id);
            JSONObject expand = st.users.get(id).optJSONObject("expand");
            long coins = r.body.optLong("money") * 10000;
            if (payInfo == null) {
                throw new ApiError(400, 400, "请先绑定支付宝账号");
            }
            if (coins <= 0 || expand.optLong("welfareCoin") < coins) {
                throw new ApiError(400, 400, "可提现余额不足");
            }
            WelfareRoutes.addCoins(st, id, -coins, "提现");
            st.records.add(Store.obj("kind", "cashApply", "accountId", id, "time", Store.now(),
                    "body", Store.obj("money", r.body.optLong("money"), "accountID", payInfo.optString("accountID"), "status", 0)));
            return null;
        });
        // ---- dress-up widgets (avatar frames, badges): the catalogue, with each reader's owned ones ----
        s.route("GET", "user/{sourceUid}/dress/up/widgets", r -> {
            long owner = r.pathLong("sourceUid");
            List<JSONObject> list = new ArrayList<>();
            JSONArray catalogue = (JSONArray) st.statics.get("widgets");
            for (int i = 0; i < catalogue.length(); i++) {
                JSONObject widget = catalogue.optJSONObject(i);
                JSONObject owned = ownedWidget(st, owner, widget.optInt("widgetId"));
                String acquisition = r.query("acquisitionType", "-1");
                if (widget.optString("type").equals(r.query("type", "avatarFrame")) && (owned != null || !"is".equals(r.query("userowned", "both")))
                        && ("-1".equals(acquisition) || acquisition.equals(widget.optString("acquisitionType")))) {
                    list.add(new JSONObject(widget.toString()).put("expand", Store.obj("collectDate", owned == null ? "" : owned.optString("collectDate"),
                            "totalCount", 1, "isActived", owned != null && owned.optBoolean("isActived"), "expireDate", owned == null ? "" : owned.optString("expireDate"))));
                }
            }
            return Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20));
        });
        s.route("PUT", "user/{widgetId}/widgets", r -> {
            JSONObject owned = ownedWidget(st, r.requireAccount(), (int) r.pathLong("widgetId"));
            if (owned == null) {
                throw new ApiError(403, 403, "尚未获得该装扮");
            }
            Store.put(owned, "isActived", r.body.optBoolean("isActive"));
            return null;
        });
        // ---- welfare tasks (category 5: watch a rewarded video, sign in); progress per reader ----
        s.route("GET", "talro/vo/task/list/welfare", r -> WelfareRoutes.tasks(st, r));
        s.route("POST", "welfare/{id}/task", r -> {
            JSONObject state = taskState(st, r.requireAccount(), (int) r.pathLong("id"));
            if (state.optLong("recordId") == 0) {
                Store.put(state, "recordId", st.nextId());
            }
            return state;
        });
        s.route("PUT", "reward/{taskId}/task/{adId}/status", r -> {
            JSONObject task = welfareTask(st, (int) r.pathLong("taskId"));
            JSONObject state = taskState(st, r.requireAccount(), task.optInt("taskId"));
            Store.put(state, "completeNum", Math.min(task.optInt("requireNum"), state.optInt("completeNum") + r.body.optInt("num", 1)));
            st.records.add(Store.obj("kind", "adReward", "accountId", r.accountId, "time", Store.now(),
                    "body", Store.obj("taskId", task.optInt("taskId"), "adId", r.pathLong("adId"))));
            return state;
        });
        s.route("PUT", "welfare/{id}/reward", r -> {
            // Each completion not yet rewarded gives the task's bonus in welfare coins.
            long id = r.requireAccount();
            JSONObject task = welfareTask(st, (int) r.pathLong("id"));
            JSONObject state = taskState(st, id, task.optInt("taskId"));
            int due = state.optInt("completeNum") - state.optInt("rewardedNum");
            if (due <= 0) {
                throw new ApiError(400, 400, "任务尚未完成");
            }
            long bonus = due * task.optJSONArray("bonusInfo").optJSONObject(0).optLong("bonus");
            WelfareRoutes.addCoins(st, id, bonus, task.optString("name"));
            Store.put(state, "rewardedNum", state.optInt("completeNum"));
            return Store.obj("bonus", bonus);
        });
        s.route("GET", "country/code/list", r -> new JSONArray(Arrays.asList(
                Store.obj("countryCode", 86, "countryName", "中国"), Store.obj("countryCode", 852, "countryName", "中国香港"))));

        // ---- novels, chapters, reading records ----
        s.route("GET", "novels", r -> DiscoverRoutes.novels(st, r));
        s.route("GET", "novels/{novelId}", r -> st.novel(r.pathLong("novelId")));
        s.route("GET", "novels/{novelId}/chaps", r -> {
            long novelId = st.novel(r.pathLong("novelId")).optLong("novelId");
            JSONArray list = new JSONArray();
            for (JSONObject chapter : st.chapters.values()) {
                if (chapter.optLong("novelId") == novelId) {
                    list.put(chapter);
                }
            }
            return list;
        });
        s.route("GET", "Chaps/{chapterId}", r -> readChapter(st, r));
        s.route("POST", "novels/{novelId}/orderedchaps", r -> orderChapters(st, r));
        s.route("POST", "novels/{novelId}/bonus", r -> {
            // Rewarding the author: the fire money leaves the reader's balance; too little is a 403 and pays nothing.
            long id = r.requireAccount();
            long novelId = st.novel(r.pathLong("novelId")).optLong("novelId");
            long amount = r.body.optLong("fireMoney");
            JSONObject money = st.money.get(id);
            if (amount <= 0 || money.optLong("fireMoneyRemain") < amount) {
                throw new ApiError(403, 403, "火券不足，请先充值");
            }
            Store.put(money, "fireMoneyRemain", money.optLong("fireMoneyRemain") - amount);
            Store.put(money, "fireMoneyUsed", money.optLong("fireMoneyUsed") + amount);
            st.records.add(Store.obj("kind", "bonus", "accountId", id, "time", Store.now(),
                    "body", Store.obj("novelId", novelId, "fireMoney", amount, "wish", r.body.optString("wish"))));
            return null;
        });
        s.route("GET", "systags", r -> st.statics.get("systags"));
        s.route("GET", "specialpush/{pushName}", r -> DiscoverRoutes.push(st, r));
        s.route("GET", "user/novel/view", r -> new JSONArray(st.views.getOrDefault(r.requireAccount(), Map.of()).values()));
        s.route("GET", "user/{novelId}/novel/view", r -> {
            JSONObject view = st.views.getOrDefault(r.requireAccount(), Map.of()).get(r.pathLong("novelId"));
            return view == null ? new JSONArray() : new JSONArray(List.of(view));
        });
        s.route("PUT", "novels/{novelId}/progress", r -> {
            long novelId = st.novel(r.pathLong("novelId")).optLong("novelId");
            JSONObject view = Store.obj("novelId", novelId, "accountId", r.requireAccount(), "chapterId", r.body.optLong("chapId"), "lastVisitTime", Store.now());
            st.views.computeIfAbsent(r.accountId, k -> new LinkedHashMap<>()).put(novelId, view);
            return view;
        });
        // The types are the novels' type names (typeId = the type's system tag id).
        s.route("GET", "novel/types", r -> {
            Map<Long, JSONObject> types = new LinkedHashMap<>();
            for (JSONObject novel : st.novels.values()) {
                types.put(novel.optLong("typeId"), Store.obj("typeId", novel.optLong("typeId"),
                        "typeName", novel.optJSONObject("expand").optString("typeName")));
            }
            return new JSONArray(types.values());
        });
        // "view" ranks by views (a chapter read counts one), "ticket" by the monthly tickets voted.
        s.route("GET", "ranks/{rankType}/novels", r -> {
            String key = "ticket".equals(r.path.get("rankType")) ? "ticket" : "viewTimes";
            List<JSONObject> list = new ArrayList<>(st.novels.values());
            list.sort((a, b) -> Long.compare(rankValue(b, key), rankValue(a, key)));
            return Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20));
        });
        // Other novels, those of the same type first.
        s.route("GET", "novels/{novelId}/recommend", r -> {
            JSONObject novel = st.novel(r.pathLong("novelId"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject other : st.novels.values()) {
                if (other != novel) {
                    list.add(other.optLong("typeId") == novel.optLong("typeId") ? 0 : list.size(), other);
                }
            }
            Collections.rotate(list, list.isEmpty() ? 0 : -(r.queryInt("page", 0) * 10 % list.size()));
            return Store.page(list, 0, 10);
        });
        // An author as the novels name them (authorId, authorName); 404 when no novel has the author.
        s.route("GET", "authors", r -> {
            for (JSONObject novel : st.novels.values()) {
                if (novel.optLong("authorId") == Store.parseLong(r.query("authorId", ""), -1)) {
                    return Store.obj("authorId", novel.optLong("authorId"), "authorName", novel.optString("authorName"), "avatar", "");
                }
            }
            throw new ApiError(404, 404, "作者不存在");
        });
        s.route("GET", "authors/{authorId}/novels", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject novel : st.novels.values()) {
                if (novel.optLong("authorId") == r.pathLong("authorId")) {
                    list.add(novel);
                }
            }
            return Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20));
        });
        // Custom (IP) tags: those created by POST custom/tags, filtered by isStandard and name.
        s.route("GET", "custom/tags", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (Object tag : (List<?>) st.statics.computeIfAbsent("customTags", k -> new ArrayList<JSONObject>())) {
                JSONObject t = (JSONObject) tag;
                if (t.optString("tagName").contains(r.query("customTagName", ""))
                        && (r.queryInt("isStandard", -1) < 0 || t.optBoolean("isStandard") == (r.queryInt("isStandard", 0) == 1))) {
                    list.add(t);
                }
            }
            return Store.obj("items", Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20)), "total", list.size());
        });
        s.route("POST", "custom/tags", r -> {
            r.requireAccount();
            String name = r.body.optString("customTagName").trim();
            if (name.isEmpty()) {
                throw new ApiError(400, 400, "标签名不能为空");
            }
            @SuppressWarnings("unchecked")
            List<JSONObject> tags = (List<JSONObject>) st.statics.computeIfAbsent("customTags", k -> new ArrayList<JSONObject>());
            JSONObject tag = Store.obj("customTagID", st.nextId(), "tagName", name, "isStandard", r.body.optInt("tagType") == 1,
                    "parentID", r.body.optInt("parentTagId"), "imageUrl", r.body.optString("coverUrl"), "totalCount", 0);
            tags.add(tag);
            return tag;
        });

        // ---- search ----
        s.route("GET", "search/chat/novels", r -> Store.page(search(st, r.query("keyWord", "")), r.queryInt("page", 0), r.queryInt("size", 20)));
        s.route("GET", "search/all", r -> Store.obj("novels",
                Store.page(search(st, r.query("keyWord", "")), r.queryInt("page", 0), r.queryInt("size", 20))));
        s.route("GET", "search/all/reffers", r -> {
            JSONArray names = new JSONArray();
            for (JSONObject novel : search(st, r.query("keyWord", ""))) {
                names.put(Store.obj("name", novel.optString("novelName"), "type", 5, "entityId", novel.optLong("novelId")));
            }
            return names;
        });
        s.route("GET", "search/hotwords", r -> Store.page(st.hotWords, r.queryInt("page", 0), r.queryInt("size", 10)));
        s.route("PUT", "hot/words", r -> {
            String word = r.body.optString("keyWord", r.body.optString("keyword"));
            if (!word.isEmpty() && !st.hotWords.contains(word)) {
                st.hotWords.add(word);
            }
            return null;
        });

        // ---- bookshelf (pockets) ----
        s.route("GET", "user/pockets", r -> {
            long id = r.requireAccount();
            JSONArray list = new JSONArray();
            for (JSONObject pocket : st.pockets.values()) {
                if (pocket.optLong("accountId") == id) {
                    list.put(pocketJson(st, pocket));
                }
            }
            return list;
        });
        s.route("POST", "user/pockets", r -> {
            String name = r.body.optString("name").trim();
            if (name.isEmpty()) {
                throw new ApiError(400, 400, "书架名不能为空");
            }
            return pocketJson(st, st.pockets.get(st.addPocket(r.requireAccount(), name, r.body.optInt("typeId", 2), true)));
        });
        s.route("PUT", "user/pockets/{pocketId}", r -> {
            JSONObject pocket = ownPocket(st, r);
            if (!pocket.optBoolean("canModify")) {
                throw new ApiError(403, 403, "默认书架不能修改");
            }
            return pocketJson(st, Store.put(pocket, "name", r.body.optString("name").trim()));
        });
        s.route("DELETE", "user/pockets/{pocketId}", r -> {
            JSONObject pocket = ownPocket(st, r);
            if (!pocket.optBoolean("canModify")) {
                throw new ApiError(403, 403, "默认书架不能删除");
            }
            st.pockets.remove(pocket.optLong("pocketId"));
            st.pocketEntities.remove(pocket.optLong("pocketId"));
            return null;
        });
        s.route("POST", "user/pockets/{pocketId}/entities", r -> {
            JSONObject pocket = ownPocket(st, r);
            List<Long> entities = st.pocketEntities.get(pocket.optLong("pocketId"));
            for (long id : ids(r.body)) {
                st.novel(id);
                if (!entities.contains(id)) {
                    entities.add(id);
                }
            }
            return pocketJson(st, pocket);
        });
        s.route("PUT", "user/pockets/{pocketId}/entities", r -> {
            JSONObject pocket = ownPocket(st, r);
            List<Long> moved = ids(r.body);
            removeEverywhere(st, r.accountId, moved);
            st.pocketEntities.get(pocket.optLong("pocketId")).addAll(moved);
            return pocketJson(st, pocket);
        });
        s.route("DELETE", "user/pockets/{pocketId}/entities", r -> {
            JSONObject pocket = ownPocket(st, r);
            st.pocketEntities.get(pocket.optLong("pocketId")).removeAll(ids(r.body));
            return pocketJson(st, pocket);
        });
        s.route("DELETE", "user/pockets/entities", r -> {
            removeEverywhere(st, r.requireAccount(), ids(r.body));
            return null;
        });
        s.route("GET", "account/{accountId}/pocket/entities", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject pocket : st.pockets.values()) {
                if (pocket.optLong("accountId") == r.pathLong("accountId")) {
                    for (long id : st.pocketEntities.get(pocket.optLong("pocketId"))) {
                        list.add(st.novel(id));
                    }
                }
            }
            return Store.page(list, r.queryInt("page", 0), r.queryInt("pagesize", 20));
        });

        // ---- comments ----
        s.route("GET", "novels/{novelId}/cmts", r -> {
            long novelId = st.novel(r.pathLong("novelId")).optLong("novelId");
            boolean stick = "stick".equals(r.query("type", "normal"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject cmt : st.comments.values()) {
                if (cmt.optLong("entityId") == novelId && cmt.optBoolean("isStick") == stick) {
                    list.add(0, cmt);
                }
            }
            return Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20));
        });
        s.route("POST", "novel/{novelId}/cmt", r -> {
            long novelId = st.novel(r.pathLong("novelId")).optLong("novelId");
            String content = r.body.optString("content").trim();
            if (content.isEmpty()) {
                throw new ApiError(400, 400, "评论内容不能为空");
            }
            return st.comments.get(st.addComment(novelId, r.requireAccount(), content, false));
        });
        s.route("GET", "novel/{novelId}/comment/count", r -> {
            long novelId = st.novel(r.pathLong("novelId")).optLong("novelId");
            r.header("x-total-count", st.comments.values().stream().filter(c -> c.optLong("entityId") == novelId).count());
            return null;
        });
        s.route("GET", "cmt/{commentId}/detail", r -> comment(st, r));
        s.route("DELETE", "cmt/{commentId}", r -> {
            JSONObject cmt = comment(st, r);
            if (cmt.optLong("accountId") != r.requireAccount()) {
                throw new ApiError(403, 403, "只能删除自己的评论");
            }
            st.comments.remove(cmt.optLong("commentId"));
            JSONObject expand = st.novels.get(cmt.optLong("entityId")).optJSONObject("expand");
            Store.put(expand, "commentCount", expand.optLong("commentCount") - 1);
            return null;
        });
        s.route("POST", "novel/{commentId}/cmt/reply", r -> {
            JSONObject cmt = comment(st, r);
            JSONObject user = st.users.get(r.requireAccount());
            JSONObject reply = Store.obj("replyId", st.nextId(), "commentId", cmt.optLong("commentId"), "accountId", r.accountId,
                    "displayName", user.optString("nickName"), "avatar", user.optString("avatar"),
                    "content", r.body.optString("content"), "repliedReplyID", r.body.optLong("repliedReplyID"), "createTime", Store.now());
            st.replies.get(cmt.optLong("commentId")).add(reply);
            Store.put(cmt, "replyNum", cmt.optInt("replyNum") + 1);
            bump(st, cmt.optLong("accountId"), r.accountId, "newCommentNum");
            return reply;
        });
        s.route("GET", "cmts/{commentId}/replys", r -> Store.page(st.replies.get(comment(st, r).optLong("commentId")),
                r.queryInt("page", 0), r.queryInt("pagesize", 20)));
        s.route("GET", "user/notify", r -> st.notify.get(r.requireAccount()));
        s.route("PUT", "user/notify", r -> {
            JSONObject counts = st.notify.get(r.requireAccount());
            for (String key : new String[]{"newCommentNum", "newFavNum", "newFansNum", "newPmNum"}) {
                if (r.body.optInt(key, 0) >= 0) { // -1 keeps the count
                    Store.put(counts, key, r.body.optInt(key, 0));
                }
            }
            return counts;
        });

        // ---- welfare sign-in ----
        Handler sign = r -> signToday(st, r.requireAccount());
        s.route("POST", "sign/info", sign);
        s.route("PUT", "user/sign/reward", sign);
        s.route("GET", "sign/info", r -> {
            long id = r.requireAccount();
            return Store.obj("isSignIn", signs(st, id).contains(Store.day(0)), "continueDays", streak(st, id));
        });
        Handler week = r -> {
            long id = r.requireAccount();
            int streak = streak(st, id);
            int cycle = streak == 0 ? 0 : (streak - 1) % 7 + 1;
            JSONArray items = new JSONArray();
            for (int day = 1; day <= 7; day++) {
                items.put(Store.obj("day", day, "isSignIn", day <= cycle, "reward", rewards(day)));
            }
            return Store.obj("items", items);
        };
        s.route("GET", "user/sign/week", week);
        s.route("GET", "user/sign/sevenday", week);
        s.route("GET", "user/sign/continueDay", r -> {
            int streak = streak(st, r.requireAccount());
            return Store.obj("seventDayContinueDays", streak == 0 ? 0 : (streak - 1) % 7 + 1, "totalContinueDays", streak);
        });
        s.route("GET", "user/sign/info", r -> {
            String month = String.format("%04d-%02d", r.queryInt("year", 0), r.queryInt("month", 0));
            JSONArray days = new JSONArray();
            for (String day : signs(st, r.requireAccount())) {
                if (r.query("year", "").isEmpty() || day.startsWith(month)) {
                    days.put(Store.obj("signDate", day));
                }
            }
            return days;
        });

        // ---- config, static resources, records the app uploads ----
        s.route("GET", "static/resource", r -> st.statics.get(r.query("op", "")));
        s.route("GET", "welfarecfg", r -> st.statics.get("welfarecfg"));
        s.route("GET", "position", r -> Store.obj("ip", "127.0.0.1", "country", "中国", "countryCode", 86, "province", "", "city", ""));
        s.route("GET", "images", r -> st.statics.getOrDefault("images." + r.query("type", ""), Store.obj(r.query("type", ""), new JSONArray()))); // the list under the name asked for
        s.route("GET", "user/advertisements", r -> st.statics.get("advertisements"));
        s.route("GET", "android/device/infos", r -> {
            List<JSONObject> list = st.records("deviceInfo");
            return list.isEmpty() ? null : list.get(list.size() - 1).optJSONObject("body");
        });
        record(s, st, "POST", "android/device/infos", "deviceInfo");
        record(s, st, "POST", "android/device/infos/conversions", "conversion");
        record(s, st, "POST", "statistics/record", "statistics");
        record(s, st, "POST", "debug/log", "debugLog");
        record(s, st, "PUT", "reading/time", "readingTime");
        record(s, st, "POST", "report", "report");
        s.route("GET", "reading/time", r -> {
            long seconds = 0;
            for (JSONObject record : st.records("readingTime")) {
                JSONObject b = record.optJSONObject("body");
                if (record.optLong("accountId") == r.accountId && b.optString("entityType").equals(r.query("qType", ""))
                        && b.optString("readingDate").equals(r.query("readingDate", ""))) {
                    seconds += b.optLong("seconds");
                }
            }
            return Store.obj("seconds", seconds);
        });
        s.route("GET", "push/setting", r -> st.statics.getOrDefault("push." + r.query("deviceID", "").toUpperCase(),
                Store.obj("enablePush", true))); // a device never set: every notice on
        s.route("PUT", "push/setting", r -> {
            st.statics.put("push." + r.query("deviceId", "").toUpperCase(), r.body);
            return r.body;
        });
        // ---- auto-order of chapters ----
        s.route("PUT", "novels/{novelId}/auto/order", r -> {
            st.novel(r.pathLong("novelId"));
            st.setAutoOrder(r.requireAccount(), r.pathLong("novelId"), r.body.optString("orderType", "readOrder"), r.body.optBoolean("autoOrder"));
            return null;
        });
        s.route("GET", "user/auto/order/novels", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (Map.Entry<String, Boolean> e : st.autoOrders.getOrDefault(r.requireAccount(), Map.of()).entrySet()) {
                String[] key = e.getKey().split("/");
                if (key[1].equals(r.query("orderType", "readOrder"))) {
                    JSONObject novel = st.novel(Long.parseLong(key[0]));
                    list.add(Store.obj("novelId", novel.optLong("novelId"), "novelName", novel.optString("novelName"),
                            "novelCover", novel.optString("novelCover"), "autoOrder", e.getValue()));
                }
            }
            return Store.page(list, r.queryInt("page", 0), r.queryInt("pagesize", 20));
        });
        // ---- social: block list ----
        s.route("GET", "blocks", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (Map.Entry<Long, String> e : st.blocks.getOrDefault(r.requireAccount(), Map.of()).entrySet()) {
                list.add(Store.obj("userInfo", userInfo(st, e.getKey()), "blockDate", e.getValue()));
            }
            return Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20));
        });
        s.route("POST", "blocks", r -> {
            long other = r.body.optLong("accountId");
            userInfo(st, other);
            st.blocks.computeIfAbsent(r.requireAccount(), k -> new LinkedHashMap<>()).put(other, Store.now());
            return null;
        });
        s.route("DELETE", "blocks/{accountId}", r -> {
            st.blocks.getOrDefault(r.requireAccount(), new HashMap<>()).remove(r.pathLong("accountId"));
            return null;
        });
        s.route("GET", "report/options", r -> st.statics.get("reportOptions"));
        // ---- social: follows, fans, friends ----
        s.route("POST", "user/follows", r -> {
            long other = r.body.optLong("accountId");
            userInfo(st, other);
            st.follows.computeIfAbsent(r.requireAccount(), k -> new java.util.LinkedHashSet<>()).add(other);
            return null;
        });
        s.route("DELETE", "user/follows/{accountId}", r -> {
            st.follows.getOrDefault(r.requireAccount(), new java.util.HashSet<>()).remove(r.pathLong("accountId"));
            return StandInServer.NO_CONTENT;
        });
        s.route("GET", "users/{accountId}/follows", r -> Store.page(socialUsers(st, r.accountId,
                new ArrayList<>(st.follows.getOrDefault(r.pathLong("accountId"), java.util.Set.of()))), r.queryInt("page", 0), r.queryInt("size", 20)));
        s.route("GET", "users/{accountId}/fans", r -> {
            List<Long> fans = new ArrayList<>();
            for (Map.Entry<Long, java.util.Set<Long>> e : st.follows.entrySet()) {
                if (e.getValue().contains(r.pathLong("accountId"))) {
                    fans.add(e.getKey());
                }
            }
            return Store.page(socialUsers(st, r.accountId, fans), r.queryInt("page", 0), r.queryInt("size", 20));
        });
        s.route("GET", "users/{accountId}/recommendusers", r -> {
            List<Long> others = new ArrayList<>(st.users.keySet());
            others.remove(r.pathLong("accountId"));
            others.removeAll(st.follows.getOrDefault(r.pathLong("accountId"), java.util.Set.of()));
            return Store.page(socialUsers(st, r.accountId, others), r.queryInt("page", 0), r.queryInt("size", 20));
        });
        s.route("GET", "user/friends", r -> {
            List<Long> found = new ArrayList<>();
            for (long id : st.follows.getOrDefault(r.requireAccount(), java.util.Set.of())) { // friends: both follow
                if (st.follows.getOrDefault(id, java.util.Set.of()).contains(r.accountId)
                        && st.users.get(id).optString("nickName").contains(r.query("q", ""))) {
                    found.add(id);
                }
            }
            return Store.page(socialUsers(st, r.accountId, found), r.queryInt("page", 0), r.queryInt("size", 20));
        });
        s.route("GET", "users/{accountId}/dynamics/entity", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject chap : st.chapters.values()) {
                JSONObject novel = Store.copy(st.novels.get(chap.optLong("novelId")));
                if (novel.optLong("authorId") == r.pathLong("accountId")) {
                    Store.put(novel, "chapId", chap.optLong("chapId"));
                    Store.put(novel, "chapterCount", novel.optJSONObject("expand").optInt("chapterCount"));
                    Store.put(novel, "chapter", Store.obj("title", chap.optString("title")));
                    list.add(0, Store.obj("postDate", chap.optString("addTime"), "entity", Store.obj("novel", novel)));
                }
            }
            return Store.page(list, r.queryInt("pageIndex", 0), r.queryInt("pageSize", 20));
        });
        // ---- social: private messages ----
        s.route("POST", "short/message", r -> {
            long from = r.requireAccount();
            long to = 0;
            for (JSONObject user : st.users.values()) {
                if (user.optString("nickName").equals(r.body.optString("toNickname").trim())) {
                    to = user.optLong("accountId");
                }
            }
            if (to == 0 || r.body.optString("content").isEmpty()) {
                throw new ApiError(400, 400, to == 0 ? "用户不存在" : "内容不能为空");
            }
            JSONObject msg = Store.obj("msgId", st.nextId(), "fromAccountid", from, "fromNickname", st.users.get(from).optString("nickName"),
                    "toAccountid", to, "toNickname", st.users.get(to).optString("nickName"), "content", r.body.optString("content"),
                    "createTime", Store.now(), "isNew", true, "relateUserAvatar", "", "fromAccountId", from, "toAccountId", to);
            st.messages.add(msg);
            return msg;
        });
        s.route("GET", "from/{relateAccountId}/account/id/message/list", r -> {
            long me = r.requireAccount();
            long other = r.pathLong("relateAccountId");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject m : st.messages) {
                if ((m.optLong("fromAccountId") == me && m.optLong("toAccountId") == other)
                        || (m.optLong("fromAccountId") == other && m.optLong("toAccountId") == me)) {
                    list.add(m);
                }
            }
            return Store.page(list, r.queryInt("page", 0), r.queryInt("pagesize", 20));
        });
        s.route("PUT", "edit/{toAccountid}/message", r -> {
            long me = r.requireAccount();
            for (JSONObject m : st.messages) {
                if (m.optLong("toAccountId") == me && m.optLong("fromAccountId") == r.pathLong("toAccountid")) {
                    Store.put(m, "isNew", false);
                }
            }
            return null;
        });
        s.route("DELETE", "message/{relateAccountId}/dialog", r -> {
            long me = r.requireAccount();
            long other = r.pathLong("relateAccountId");
            st.messages.removeIf(m -> (m.optLong("fromAccountId") == me && m.optLong("toAccountId") == other)
                    || (m.optLong("fromAccountId") == other && m.optLong("toAccountId") == me));
            return null;
        });
    }

    /** Users as the follow and fans lists show them, with whether the viewer follows them and they the viewer. */
    private static List<JSONObject> socialUsers(Store st, long viewer, List<Long> ids) {
        List<JSONObject> list = new ArrayList<>();
        for (long id : ids) {
            JSONObject user = userInfo(st, id);
            Store.put(user.optJSONObject("expand"), "youfollow", st.follows.getOrDefault(viewer, java.util.Set.of()).contains(id));
            Store.put(user.optJSONObject("expand"), "followyou", st.follows.getOrDefault(id, java.util.Set.of()).contains(viewer));
            list.add(Store.obj("followDate", Store.now(), "hasFollowed", user.optJSONObject("expand").optBoolean("youfollow"), "userInfo", user));
        }
        return list;
    }

    /** A user as the social lists show one, or a 404 reply. */
    private static JSONObject userInfo(Store st, long accountId) {
        JSONObject user = st.users.get(accountId);
        if (user == null) {
            throw new ApiError(404, 404, "用户不存在");
        }
        return Store.obj("accountId", accountId, "userName", user.optString("userName"), "nickName", user.optString("nickName"),
                "avatar", user.optString("avatar"), "expand", Store.obj("introduction", user.optJSONObject("expand").optString("intro"),
                        "verifyType", 0, "avatar", user.optString("avatar")));
    }

    /** The reader's own copy of a widget (a "widget" record: widgetId, collectDate, isActived, expireDate), or null. */
    private static JSONObject ownedWidget(Store st, long accountId, int widgetId) {
        for (JSONObject owned : ownBodies(st, "widget", accountId)) {
            if (owned.optInt("widgetId") == widgetId) {
                return owned;
            }
        }
        return null;
    }

    private static JSONObject welfareTask(Store st, int taskId) {
        JSONArray tasks = (JSONArray) st.statics.get("tasks");
        for (int i = 0; i < tasks.length(); i++) {
            if (tasks.optJSONObject(i).optInt("taskId") == taskId) {
                return tasks.optJSONObject(i);
            }
        }
        throw new ApiError(404, 404, "任务不存在");
    }

    /** A reader's progress on a welfare task: recordId (0 until started), completeNum, rewardedNum. */
    static JSONObject taskState(Store st, long accountId, int taskId) {
        JSONObject task = welfareTask(st, taskId);
        String key = "task." + accountId + "." + taskId;
        if (!st.statics.containsKey(key)) {
            st.statics.put(key, Store.obj("recordId", 0, "completeNum", 0, "rewardedNum", 0, "status", 0));
        }
        WelfareRoutes.countToday(st, accountId, task, (JSONObject) st.statics.get(key));
        return (JSONObject) st.statics.get(key);
    }

    /** The bodies of one account's records of a kind, newest first. */
    private static List<JSONObject> ownBodies(Store st, String kind, long accountId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject record : st.records(kind)) {
            if (record.optLong("accountId") == accountId) {
                list.add(0, record.optJSONObject("body"));
            }
        }
        return list;
    }

    private static void record(StandInServer s, Store st, String method, String path, String kind) {
        s.route(method, path, r -> {
            st.records.add(Store.obj("kind", kind, "accountId", r.accountId, "time", Store.now(), "body", r.body));
            return null;
        });
    }

    private static long rankValue(JSONObject novel, String key) {
        return "ticket".equals(key) ? novel.optJSONObject("expand").optLong("ticket") : novel.optLong(key);
    }

    private static void checkSms(Store st, String phone, String code) {
        String sent = st.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw new ApiError(400, 400, "验证码错误");
        }
    }

    private static boolean nickTaken(Store st, String nick, long except) {
        for (JSONObject user : st.users.values()) {
            if (user.optLong("accountId") != except && nick.equals(user.optString("nickName"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A chapter with its chat lines. A VIP chapter needs a login and a purchase: with autoOrder and
     * enough fire money it is bought now, else the reply is 403 with business code 643 (not bought).
     */
    private static JSONObject readChapter(Store st, Request r) {
        JSONObject chapter = st.chapters.get(r.pathLong("chapterId"));
        if (chapter == null) {
            throw new ApiError(404, 404, "章节不存在");
        }
        long chapId = chapter.optLong("chapId");
        long price = chapter.optLong("needFireMoney");
        if (chapter.optBoolean("isVip") && !st.hasBought(r.requireAccount(), chapId)) {
            if (!Boolean.parseBoolean(r.query("autoOrder", "false")) || st.money.get(r.accountId).optLong("fireMoneyRemain") < price) {
                throw new ApiError(403, 643, "章节未购买");
            }
            pay(st, r.accountId, List.of(chapId));
        }
        if (r.accountId > 0) {
            st.views.computeIfAbsent(r.accountId, k -> new LinkedHashMap<>()).put(chapter.optLong("novelId"),
                    Store.obj("novelId", chapter.optLong("novelId"), "accountId", r.accountId, "chapterId", chapId, "lastVisitTime", Store.now()));
        }
        JSONObject novel = st.novels.get(chapter.optLong("novelId"));
        Store.put(novel, "viewTimes", novel.optLong("viewTimes") + 1);
        JSONArray lines = st.chatLines.get(chapId);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < lines.length(); i++) {
            JSONObject line = lines.optJSONObject(i);
            text.append(line.optString("charName")).append("：").append(line.optString("content")).append('\n');
        }
        Map<Integer, Integer> counts = new HashMap<>(); // each line's comments, by its row (lines counted from 0)
        for (JSONObject item : st.dalvorias(chapId)) {
            counts.merge(item.optInt("row"), 1, Integer::sum);
        }
        JSONArray dalvoria = new JSONArray();
        counts.forEach((row, count) -> dalvoria.put(Store.obj("row", row, "count", count)));
        // Both spellings: NovelCacheManager reads "chatlines", NovelRepository "chatLines".
        return Store.put(Store.copy(chapter), "expand", Store.obj("content", text.toString(), "chatlines", lines, "chatLines", lines,
                "needFireMoney", price, "originNeedFireMoney", chapter.optLong("originNeedFireMoney"),
                "isbranch", false, "dalvoria", dalvoria));
    }

    /**
     * Buys chapIds (or, with orderAll, every VIP chapter of the novel) with fire money; chapters
     * already bought cost nothing. Too little fire money is a 403 and buys nothing.
     */
    private static JSONObject orderChapters(Store st, Request r) {
        long account = r.requireAccount();
        long novelId = st.novel(r.pathLong("novelId")).optLong("novelId");
        JSONArray ids = r.body.optJSONArray("chapIds");
        List<Long> wanted = new ArrayList<>();
        for (JSONObject chapter : st.chapters.values()) {
            boolean listed = false;
            for (int i = 0; ids != null && i < ids.length(); i++) {
                listed |= ids.optLong(i) == chapter.optLong("chapId");
            }
            if (chapter.optLong("novelId") == novelId && chapter.optBoolean("isVip") && !st.hasBought(account, chapter.optLong("chapId"))
                    && (listed || r.body.optBoolean("orderAll"))) {
                wanted.add(chapter.optLong("chapId"));
            }
        }
        long paid = pay(st, account, wanted);
        if (r.body.optBoolean("autoOrder")) { // bought with "auto-buy the next chapters" ticked
            st.setAutoOrder(account, novelId, r.body.optString("orderType", "readOrder"), true);
        }
        return Store.obj("chapIds", new JSONArray(wanted), "fireMoneyUsed", paid,
                "fireMoneyRemain", st.money.get(account).optLong("fireMoneyRemain"));
    }

    /** Pays the chapters with fire money and marks them bought; the price paid, or 403 when it is too little. */
    private static long pay(Store st, long account, List<Long> chapIds) {
        long total = 0;
        for (long id : chapIds) {
            total += st.chapters.get(id).optLong("needFireMoney");
        }
        JSONObject money = st.money.get(account);
        if (money.optLong("fireMoneyRemain") < total) {
            throw new ApiError(403, 403, "火券余额不足");
        }
        Store.put(money, "fireMoneyRemain", money.optLong("fireMoneyRemain") - total);
        Store.put(money, "fireMoneyUsed", money.optLong("fireMoneyUsed") + total);
        for (long id : chapIds) {
            st.markBought(account, id);
            st.records.add(Store.obj("kind", "chapterOrder", "accountId", account, "time", Store.now(), "body", Store.obj("novelId",
                    st.chapters.get(id).optLong("novelId"), "chapId", id, "fireMoney", st.chapters.get(id).optLong("needFireMoney"))));
        }
        return total;
    }

    private static List<JSONObject> search(Store st, String keyWord) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject novel : st.novels.values()) {
            if (!keyWord.isEmpty() && (novel.optString("novelName").contains(keyWord) || novel.optString("authorName").contains(keyWord)
                    || novel.optJSONObject("expand").optString("typeName").contains(keyWord))) {
                list.add(novel);
            }
        }
        return list;
    }

    private static JSONObject ownPocket(Store st, Request r) {
        JSONObject pocket = st.pockets.get(r.pathLong("pocketId"));
        long account = r.requireAccount();
        if (r.pathLong("pocketId") == -1) {
            int type = r.body.optInt("entityType", 2);
            for (JSONObject p : st.pockets.values()) {
                if (p.optLong("accountId") == account && p.optInt("typeId") == type) {
                    return p;
                }
            }
        }
        if (pocket == null || pocket.optLong("accountId") != account) {
            throw new ApiError(404, 404, "书架不存在");
        }
        return pocket;
    }

    /** A pocket with its count and, in expand, its works ("novels" for type 2, "chatNovels" for type 4). */
    private static JSONObject pocketJson(Store st, JSONObject pocket) {
        JSONArray works = new JSONArray();
        List<Long> ids = st.pocketEntities.get(pocket.optLong("pocketId"));
        for (long id : ids) {
            if (st.novels.containsKey(id)) {
                works.put(st.novels.get(id));
            }
        }
        JSONObject json = Store.copy(pocket);
        Store.put(json, "count", ids.size());
        return Store.put(json, "expand", Store.obj(pocket.optInt("typeId") == 4 ? "chatNovels" : "novels", works));
    }

    private static List<Long> ids(JSONObject body) {
        List<Long> ids = new ArrayList<>();
        for (String id : body.optString("entityIds").split(",")) {
            long value = Store.parseLong(id.trim(), 0);
            if (value > 0) {
                ids.add(value);
            }
        }
        if (ids.isEmpty()) {
            throw new ApiError(400, 400, "entityIds 不能为空");
        }
        return ids;
    }

    private static void removeEverywhere(Store st, long account, List<Long> ids) {
        for (JSONObject pocket : st.pockets.values()) {
            if (pocket.optLong("accountId") == account) {
                st.pocketEntities.get(pocket.optLong("pocketId")).removeAll(ids);
            }
        }
    }

    private static JSONObject comment(Store st, Request r) {
        JSONObject cmt = st.comments.get(r.pathLong("commentId"));
        if (cmt == null) {
            throw new ApiError(404, 404, "评论不存在");
        }
        return cmt;
    }

    /** One more new reply or like for the comment's author, unless the author did it. */
    private static void bump(Store st, long accountId, long actor, String key) {
        JSONObject counts = st.notify.get(accountId);
        if (counts != null && accountId != actor) {
            Store.put(counts, key, counts.optLong(key) + 1);
        }
    }

    private static TreeSet<String> signs(Store st, long accountId) {
        return st.signDates.computeIfAbsent(accountId, k -> new TreeSet<>());
    }

    /** Days signed in a row, ending today or (not yet signed today) yesterday. */
    private static int streak(Store st, long accountId) {
        TreeSet<String> days = signs(st, accountId);
        int offset = days.contains(Store.day(0)) ? 0 : -1;
        int count = 0;
        while (days.contains(Store.day(offset - count))) {
            count++;
        }
        return count;
    }

    private static JSONArray rewards(int day) {
        return new JSONArray(List.of(Store.obj("type", 1, "name", "福利币", "num", 10 * day)));
    }

    /** Signs today in; the day's reward goes to the welfare coins. A second sign-in is code 1050. */
    private static JSONArray signToday(Store st, long accountId) {
        if (!signs(st, accountId).add(Store.day(0))) {
            throw new ApiError(400, 1050, "今日已签到");
        }
        int day = (streak(st, accountId) - 1) % 7 + 1;
        WelfareRoutes.addCoins(st, accountId, 10L * day, "签到");
        return rewards(day);
    }
}
