// Stand-in backend for tests and the start runner: the author's writing and earning paths (creating a
// novel with its cover, the novel's volumes and their chapters, the author's income, withdrawals and
// notices), each reading and changing the Store.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StandInServer.ApiError;

final class AuthorWorkRoutes {

    /** Fire money per yuan of the author's income. */
    private static final int FIRE_MONEY_PER_YUAN = 100;

    private AuthorWorkRoutes() {
    }

    static void register(StandInServer s, Store st) {
        // ---- an author creates a novel: the chosen type (a novel type of GET novel/types), tags and the uploaded cover ----
        s.route("POST", "user/novels", r -> {
            long me = r.requireAccount();
            if (!st.authors.containsKey(me)) {
                throw new ApiError(403, 403, "请先成为作者");
            }
            String name = r.body.optString("novelName").trim();
            if (name.isEmpty()) {
                throw new ApiError(400, 400, "作品名不能为空");
            }
            String typeName = typeName(st, r.body.optLong("typeId"));
            long id = st.addNovel(name, st.users.get(me).optString("nickName"), typeName, r.body.optString("intro"), false);
            JSONObject novel = st.novels.get(id);
            Store.put(novel, "authorId", me);
            Store.put(novel, "novelCover", r.body.optString("novelCover"));
            Store.put(novel, "categoryId", r.body.optInt("categoryId", 1));
            JSONObject expand = novel.optJSONObject("expand");
            Store.put(expand, "applyStatus", "未申请");
            for (String tagId : r.body.optString("sysTags").split(",")) {
                String tag = typeNameOrEmpty(st, Store.parseLong(tagId.trim(), 0));
                if (!tag.isEmpty() && !tag.equals(typeName)) {
                    expand.optJSONArray("sysTags").put(Store.obj("sysTagId", Long.parseLong(tagId.trim()), "tagName", tag));
                }
            }
            return Store.obj("novelId", id);
        });
        // ---- the running contests' types a new novel may enter (system tags of that kind; none is running unless one is stored) ----
        s.route("GET", "contest/types", r -> {
            JSONArray tags = (JSONArray) st.statics.get("systags");
            JSONArray list = new JSONArray();
            for (int i = 0; tags != null && i < tags.length(); i++) {
                if (r.query("type", "contest").equals(tags.optJSONObject(i).optString("kind"))) {
                    list.put(tags.optJSONObject(i));
                }
            }
            return list;
        });
        // ---- the tag picker's IP tags (those POST custom/tags made): isStandard 1 or 0 picks standard or free tags, other values
        // both; parentIDs "0" the top-level ones; by name. No tag is marked recommended, so isRecommend filters nothing ----
        s.route("GET", "custom/tag/list", r -> {
            List<JSONObject> list = new ArrayList<>();
            @SuppressWarnings("unchecked")
            List<JSONObject> tags = (List<JSONObject>) st.statics.computeIfAbsent("customTags", k -> new ArrayList<JSONObject>());
            int standard = r.queryInt("isStandard", -1);
            for (JSONObject tag : tags) {
                if (tag.optString("tagName").contains(r.query("customTagName", "")) && (standard != 0 && standard != 1 || tag.optBoolean("isStandard") == (standard == 1))
                        && (!"0".equals(r.query("parentIDs", "")) || tag.optLong("parentID") == 0)) {
                    list.add(tag);
                }
            }
            return Store.obj("items", Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20)), "total", list.size());
        });
        // ---- a cover picture (multipart part "picture"): kept, and its address answered; for an own novel it becomes the cover ----
        s.route("POST", "novels/{novelId}/cover", r -> {
            long me = r.requireAccount();
            List<byte[]> pictures = Multipart.files(r.raw, r.contentType);
            if (pictures.isEmpty() || pictures.get(0).length == 0) {
                throw new ApiError(400, 400, "请选择图片");
            }
            long novelId = r.pathLong("novelId");
            if (novelId > 0 && st.novel(novelId).optLong("authorId") != me) {
                throw new ApiError(403, 403, "只有作者可以修改");
            }
            String url = SocialRoutes.store(st, r, pictures.get(0));
            if (novelId > 0) {
                Store.put(st.novels.get(novelId), "novelCover", url);
            }
            return Store.obj("avatar", url);
        });
        // ---- the novel's characters: one default group (groupID = novelId) holding everyone who speaks in its chapters'
        // chat lines (charType: the bubble side, 0 left, 1 right); groupId -1 lists the groups ----
        s.route("GET", "novel/{novelId}/chargroups/{groupId}", r -> {
            JSONObject novel = st.novel(r.pathLong("novelId"));
            long novelId = novel.optLong("novelId");
            if (r.pathLong("groupId") != -1 && r.pathLong("groupId") != novelId) {
                throw new ApiError(404, 404, "分组不存在");
            }
            JSONObject group = Store.obj("groupID", novelId, "title", "全部角色", "isDefault", true, "linkCount", characters(st, novelId).size(),
                    "novelID", novelId, "userID", novel.optLong("authorId"), "order", 0, "createDateTime", novel.optString("addTime"));
            return Store.obj("items", new JSONArray(List.of(group)));
        });
        s.route("GET", "novel/{novelId}/chargroups/{groupId}/chars", r -> {
            long novelId = st.novel(r.pathLong("novelId")).optLong("novelId");
            if (r.pathLong("groupId") != novelId) {
                throw new ApiError(404, 404, "分组不存在");
            }
            return Store.obj("items", new JSONArray(characters(st, novelId)));
        });
        // ---- the novel's volumes, each with its chapters ----
        s.route("GET", "full/{novelId}/fovel/dir", r -> {
            JSONObject novel = st.novel(r.pathLong("novelId"));
            JSONArray volumeList = new JSONArray();
            for (JSONObject volume : volumes(st, novel)) {
                JSONArray chapterList = new JSONArray();
                for (JSONObject chapter : st.chapters.values()) {
                    if (chapter.optLong("volumeId") == volume.optLong("volumeId")) {
                        chapterList.put(Store.obj("chapId", chapter.optLong("chapId"), "sno", chapter.optInt("sno"), "rowNum", chapter.optInt("rowNum"),
                                "title", chapter.optString("title"), "isVip", chapter.optBoolean("isVip"), "needFireMoney", chapter.optLong("needFireMoney"),
                                "charCount", chapter.optLong("charCount"), "AddTime", chapter.optString("addTime"), "updateTime", chapter.optString("updateTime"),
                                "auditStatus", chapter.optInt("auditStatus"), "isRubbish", false));
                    }
                }
                volumeList.put(Store.put(new JSONObject(volume.toString()), "chapterList", chapterList));
            }
            return Store.obj("novelId", novel.optLong("novelId"), "lastUpdateTime", novel.optString("lastUpdateTime"), "volumeList", volumeList);
        });
        // ---- renaming a volume, or (as the chat editor sends it) a chapter's title ----
        s.route("PUT", "volumes/{volumeId}", r -> {
            long me = r.requireAccount();
            long id = r.pathLong("volumeId");
            String title = r.body.optString("title").trim();
            if (title.isEmpty()) {
                throw new ApiError(400, 400, "名称不能为空");
            }
            JSONObject target = st.volumes.get(id);
            long novelId = target != null ? target.optLong("novelId") : st.chapters.containsKey(id) ? st.chapters.get(id).optLong("novelId") : id;
            JSONObject novel = st.novel(novelId);
            if (novel.optLong("authorId") != me) {
                throw new ApiError(403, 403, "只有作者可以修改");
            }
            if (target == null && st.chapters.containsKey(id)) {
                target = st.chapters.get(id);
            }
            Store.put(target != null ? target : novel, target != null ? "title" : "firstVolumeTitle", title);
            return null;
        });
        // ---- the author's income: the fire money readers paid for the author's chapters and sent as rewards ----
        s.route("GET", "author/income", r -> {
            long me = r.requireAccount();
            double withdrawn = 0;
            for (JSONObject w : withdrawals(st, me)) {
                withdrawn += w.optDouble("money");
            }
            return Store.obj("remainIncome", income(st, me, "", 0, 0) - withdrawn, "withdrawIncome", withdrawn);
        });
        // ---- the income by month of a year (with month and type: that month's, of "order" sales or "userBonus" rewards) ----
        s.route("GET", "income/info", r -> {
            long me = r.requireAccount();
            int year = r.queryInt("year", 0);
            int month = r.queryInt("month", 0);
            String type = r.query("type", "");
            List<JSONObject> list = new ArrayList<>();
            if (month > 0) {
                double money = income(st, me, type, year, month);
                list.add(Store.obj("year", year, "month", month, "money", money, "afterTaxMoney", money));
            } else {
                for (int m = 12; m >= 1; m--) {
                    double money = income(st, me, type, year, m);
                    if (money > 0) {
                        list.add(Store.obj("year", year, "month", m, "money", money, "afterTaxMoney", money));
                    }
                }
            }
            return Store.page(list, r.queryInt("page", 0), r.queryInt("pageSize", 20));
        });
        // ---- withdrawing the whole remaining income; the request waits (status 0) ----
        s.route("POST", "income/withdraws", r -> {
            long me = r.requireAccount();
            double remain = income(st, me, "", 0, 0);
            for (JSONObject w : withdrawals(st, me)) {
                remain -= w.optDouble("money");
            }
            if (remain <= 0) {
                throw new ApiError(400, 860, "暂无可提现的收入");
            }
            String now = Store.now();
            JSONObject withdrawal = Store.obj("year", Integer.parseInt(now.substring(0, 4)), "status", 0, "money", remain,
                    "afterTaxMoney", remain, "applyDate", now);
            st.records.add(Store.obj("kind", "authorWithdraw", "accountId", me, "time", now, "body", withdrawal));
            return withdrawal;
        });
        // ---- the author's withdrawals of a year (status -1: all) ----
        s.route("GET", "author/income/withdraws", r -> {
            long me = r.requireAccount();
            int status = r.queryInt("status", -1);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject w : withdrawals(st, me)) {
                if (w.optInt("year") == r.queryInt("year", w.optInt("year")) && (status < 0 || w.optInt("status") == status)) {
                    list.add(0, w);
                }
            }
            return Store.page(list, r.queryInt("page", 0), r.queryInt("pageSize", 20));
        });
        // ---- the editors' notices to authors, newest first ----
        JSONArray notices = new JSONArray();
        notices.put(Store.obj("addDate", Store.now(), "title", "对话小说征文活动开始啦", "type", "活动", "link", ""));
        notices.put(Store.obj("addDate", Store.now(), "title", "作者收入结算说明", "type", "公告", "link", ""));
        st.statics.put("authorAnnouncements", notices);
        s.route("GET", "author/announcements", r -> {
            JSONArray all = (JSONArray) st.statics.get("authorAnnouncements");
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < all.length(); i++) {
                list.add(all.opt(i));
            }
            return Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20));
        });
    }

    /** The novel's volumes: the chapters written first stand in "正文卷" (volumeId = novelId, renamable), then the added ones. */
    static List<JSONObject> volumes(Store st, JSONObject novel) {
        long novelId = novel.optLong("novelId");
        List<JSONObject> list = new ArrayList<>();
        list.add(Store.obj("volumeId", novelId, "novelId", novelId, "sno", 1, "title", novel.optString("firstVolumeTitle", "正文卷")));
        for (JSONObject volume : st.volumes.values()) {
            if (volume.optLong("novelId") == novelId) {
                list.add(volume);
            }
        }
        return list;
    }

    /** Everyone who speaks in the novel's chat lines, once each, in order of first line. */
    private static List<JSONObject> characters(Store st, long novelId) {
        java.util.Map<Integer, JSONObject> found = new java.util.LinkedHashMap<>();
        for (JSONObject chapter : st.chapters.values()) {
            JSONArray lines = chapter.optLong("novelId") == novelId ? st.chatLines.get(chapter.optLong("chapId")) : null;
            for (int i = 0; lines != null && i < lines.length(); i++) {
                JSONObject line = lines.optJSONObject(i);
                found.putIfAbsent(line.optInt("charId"), Store.obj("charId", line.optInt("charId"), "charName", line.optString("charName"),
                        "avatar", line.optString("avatar"), "charType", line.optInt("side"), "gender", 0, "groupID", novelId, "linkID", line.optInt("charId")));
            }
        }
        return new ArrayList<>(found.values());
    }

    /** Yuan the author earned (type "order": chapter sales, "userBonus": rewards, "": both), in a month of a year or (0) ever. */
    private static double income(Store st, long author, String type, int year, int month) {
        long fireMoney = 0;
        for (JSONObject record : st.records) {
            String kind = record.optString("kind");
            boolean wanted = "chapterOrder".equals(kind) && !"userBonus".equals(type) || "bonus".equals(kind) && !"order".equals(type);
            String time = record.optString("time");
            if (wanted && (year == 0 || time.startsWith(String.format("%04d-%02d", year, month)))) {
                JSONObject novel = st.novels.get(record.optJSONObject("body").optLong("novelId"));
                fireMoney += novel != null && novel.optLong("authorId") == author ? record.optJSONObject("body").optLong("fireMoney") : 0;
            }
        }
        return (double) fireMoney / FIRE_MONEY_PER_YUAN;
    }

    private static List<JSONObject> withdrawals(Store st, long author) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject record : st.records) {
            if ("authorWithdraw".equals(record.optString("kind")) && record.optLong("accountId") == author) {
                list.add(record.optJSONObject("body"));
            }
        }
        return list;
    }

    /** The name of a novel type (a system tag, as GET novel/types lists them); 400 when there is none. */
    private static String typeName(Store st, long typeId) {
        String name = typeNameOrEmpty(st, typeId);
        if (name.isEmpty()) {
            throw new ApiError(400, 400, "请选择作品分类");
        }
        return name;
    }

    private static String typeNameOrEmpty(Store st, long tagId) {
        JSONArray tags = (JSONArray) st.statics.get("systags");
        for (int i = 0; tags != null && i < tags.length(); i++) {
            if (tags.optJSONObject(i).optLong("sysTagId") == tagId) {
                return tags.optJSONObject(i).optString("tagName");
            }
        }
        return "";
    }
}
