// Stand-in backend for tests and the start runner: the discover lists (the novel list with the type screen's
// filters, and the special pushes), computed from the Store's novels and chapters.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import stubserver.StandInServer.Request;

final class DiscoverRoutes {

    private DiscoverRoutes() {
    }

    /**
     * GET novels: typeId; filter=discount (on sale); status / isfinish (is: finished, not: still running);
     * attribute / isfree (is: free, no VIP chapter; not: VIP); systagids (a novel carries every listed tag);
     * updatedays (updated within that many days, -1 any); charCountBegin / charCountEnd (0: no bound);
     * sort (viewtimes, bookmark, latest).
     */
    static JSONArray novels(Store st, Request r) {
        List<JSONObject> list = new ArrayList<>();
        long typeId = Store.parseLong(r.query("typeId", "0"), 0);
        Set<Long> tags = new HashSet<>();
        for (String id : r.query("systagids", "").split(",")) {
            if (Store.parseLong(id.trim(), 0) > 0) {
                tags.add(Store.parseLong(id.trim(), 0));
            }
        }
        int days = r.queryInt("updatedays", -1);
        long begin = Store.parseLong(r.query("charCountBegin", "0"), 0);
        long end = Store.parseLong(r.query("charCountEnd", "0"), 0);
        for (JSONObject novel : st.novels.values()) {
            JSONObject expand = novel.optJSONObject("expand");
            boolean onSale = expand.optDouble("discount", 1) < 1;
            long chars = novel.optLong("charCount");
            if ((typeId <= 0 || novel.optLong("typeId") == typeId) && (onSale || !"discount".equals(r.query("filter", "")))
                    && matches(r.query("status", r.query("isfinish", "both")), novel.optBoolean("isFinish"))
                    && matches(r.query("attribute", r.query("isfree", "both")), !hasVip(st, novel.optLong("novelId")))
                    && sysTagIds(novel).containsAll(tags)
                    && (days <= 0 || ageDays(novel.optString("lastUpdateTime")) < days)
                    && (begin <= 0 || chars >= begin) && (end <= 0 || chars < end)) {
                list.add(novel);
            }
        }
        String sort = r.query("sort", "");
        if ("viewtimes".equals(sort)) {
            list.sort(Comparator.comparingLong((JSONObject n) -> n.optLong("viewTimes")).reversed());
        } else if ("bookmark".equals(sort)) {
            list.sort(Comparator.comparingLong((JSONObject n) -> n.optLong("markCount")).reversed());
        } else if ("latest".equals(sort)) {
            list.sort(newestFirst());
        }
        return Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20));
    }

    /**
     * GET specialpush/{pushName}: the push's name says what it lists. "latest" / "New" / "FirstCreate": newest first;
     * "view" / "Hot" / "Looking": most read first (a "Hot" push also when "New"); "Finish": finished novels, by
     * score with "HighPoint"; "Vip": novels with a VIP chapter; "girl": novels carrying a tag of girls' stories
     * ("少女"); every other push (editors', daily, banner ...) by readers' favour (fav + ticket + bookmarks).
     * tagId keeps the novels with that system tag. The chat-novel "brabeRio…" pushes answer
     * {pushName: [{entityId, entity}]}, also several at once ("a,b"), each computed by its own name.
     */
    static Object push(Store st, Request r) {
        String name = r.path.get("pushName");
        if (!name.startsWith("brabeRio")) {
            return Store.page(pushList(st, name, r), r.queryInt("page", 0), r.queryInt("size", 20));
        }
        JSONObject answer = new JSONObject();
        for (String each : name.split(",")) {
            JSONArray page = Store.page(pushList(st, each, r), r.queryInt("page", 0), r.queryInt("size", 20));
            JSONArray entries = new JSONArray();
            for (int i = 0; i < page.length(); i++) {
                entries.put(Store.obj("entityId", page.optJSONObject(i).optLong("novelId"), "entity", page.optJSONObject(i)));
            }
            Store.put(answer, each, entries);
        }
        return answer;
    }

    private static List<JSONObject> pushList(Store st, String name, Request r) {
        String key = name.toLowerCase(Locale.ROOT);
        List<JSONObject> list = new ArrayList<>();
        long tagId = r.queryInt("tagId", 0);
        for (JSONObject novel : st.novels.values()) {
            if ((tagId <= 0 || sysTagIds(novel).contains(tagId))
                    && (!key.contains("finish") || novel.optBoolean("isFinish"))
                    && (!key.contains("vip") || hasVip(st, novel.optLong("novelId")))
                    && (!key.contains("girl") || tagNames(novel).contains("少女"))) {
                list.add(novel);
            }
        }
        if (key.contains("view") || key.contains("hot") || key.contains("looking")) {
            list.sort(Comparator.comparingLong((JSONObject n) -> n.optLong("viewTimes")).reversed());
        } else if (key.contains("latest") || key.contains("new") || key.contains("firstcreate")) {
            list.sort(newestFirst());
        } else if (key.contains("highpoint")) {
            list.sort(Comparator.comparingDouble((JSONObject n) -> n.optDouble("point", 0)).reversed());
        } else {
            list.sort(Comparator.comparingLong(DiscoverRoutes::favour).reversed());
        }
        return list;
    }

    private static long favour(JSONObject novel) {
        JSONObject expand = novel.optJSONObject("expand");
        return expand.optLong("fav") + expand.optLong("ticket") + novel.optLong("markCount");
    }

    /** Newest update first; novels updated in the same second by the later one made (ids grow). */
    private static Comparator<JSONObject> newestFirst() {
        return Comparator.comparing((JSONObject n) -> n.optString("lastUpdateTime"))
                .thenComparingLong(n -> n.optLong("novelId")).reversed();
    }

    /** "is" wants the flag, "not" wants it unset, anything else both. */
    private static boolean matches(String filter, boolean flag) {
        return "is".equals(filter) ? flag : !"not".equals(filter) || !flag;
    }

    static boolean hasVip(Store st, long novelId) {
        for (JSONObject chapter : st.chapters.values()) {
            if (chapter.optLong("novelId") == novelId && chapter.optBoolean("isVip")) {
                return true;
            }
        }
        return false;
    }

    private static Set<Long> sysTagIds(JSONObject novel) {
        Set<Long> ids = new HashSet<>();
        JSONArray tags = novel.optJSONObject("expand").optJSONArray("sysTags");
        for (int i = 0; tags != null && i < tags.length(); i++) {
            ids.add(tags.optJSONObject(i).optLong("sysTagId"));
        }
        return ids;
    }

    private static String tagNames(JSONObject novel) {
        StringBuilder names = new StringBuilder(novel.optJSONObject("expand").optString("typeName"));
        JSONArray tags = novel.optJSONObject("expand").optJSONArray("sysTags");
        for (int i = 0; tags != null && i < tags.length(); i++) {
            names.append(',').append(tags.optJSONObject(i).optString("tagName"));
        }
        return names.toString();
    }

    private static long ageDays(String time) {
        try {
            long then = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).parse(time).getTime();
            return (System.currentTimeMillis() - then) / 86400000L;
        } catch (ParseException e) {
            return Long.MAX_VALUE;
        }
    }
}
