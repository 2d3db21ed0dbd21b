// Stand-in backend for tests and the start runner: an author's characters before and after a novel exists
// (the creation path: characters first, then the chat lines, then the novel's info) and the review's
// requests to rename a novel (a risk, announced by a system notice with a [risk] link).
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StandInServer.ApiError;
import stubserver.StandInServer.Request;

public final class CreationRoutes {

    private CreationRoutes() {
    }

    /**
     * A test's own setup, as the review does it: the novel's name must change. Keeps a risk of type "novelName"
     * and sends its author a notice from the editors' account whose link ([risk]id[/risk]) opens it; returns
     * the risk id.
     */
    public static long askRename(Store st, long novelId, String reason) {
        synchronized (st) {
            JSONObject novel = st.novel(novelId);
            long author = novel.optLong("authorId");
            long editors = st.accountId("editors") != 0 ? st.accountId("editors") : st.addUser("editors", "编辑部");
            long riskId = st.nextId();
            st.records.add(Store.obj("kind", "risk", "accountId", author, "time", Store.now(),
                    "body", Store.obj("riskId", riskId, "entityId", novelId, "riskType", "novelName", "reason", reason)));
            st.messages.add(Store.obj("msgId", st.nextId(), "type", "notify", "fromAccountid", editors, "fromNickname", "编辑部",
                    "toAccountid", author, "toNickname", st.users.get(author).optString("nickName"),
                    "content", reason + "[risk]" + riskId + "[/risk]", "createTime", Store.now(), "isNew", true,
                    "relateUserAvatar", "", "fromAccountId", editors, "toAccountId", author));
            return riskId;
        }
    }

    static void register(StandInServer s, Store st) {
        // ---- a risk the review raised on one of the user's works ----
        s.route("GET", "risks/{riskId}", r -> {
            long me = r.requireAccount();
            for (JSONObject record : st.records("risk")) {
                if (record.optJSONObject("body").optLong("riskId") == r.pathLong("riskId") && record.optLong("accountId") == me) {
                    return Store.copy(record.optJSONObject("body"));
                }
            }
            throw new ApiError(404, 404, "记录不存在");
        });
        // ---- characters: novel 0 holds the author's characters made before the novel exists ----
        s.route("GET", "novel/{novelId}/summary", r -> new JSONArray(characters(st, r.requireAccount(), r.pathLong("novelId"))));
        s.route("POST", "novel/{novelId}/chars", r -> {
            long me = r.requireAccount();
            long novelId = r.pathLong("novelId");
            if (novelId != 0 && st.novel(novelId).optLong("authorId") != me) {
                throw new ApiError(403, 403, "只有作者可以添加角色");
            }
            String name = r.body.optString("charName").trim();
            if (name.isEmpty() || r.body.optString("avatar").isEmpty()) {
                throw new ApiError(400, 400, "角色需要头像和名字");
            }
            int charId = (int) st.nextId();
            st.records.add(Store.obj("kind", "character", "accountId", me, "time", Store.now(),
                    "body", Store.obj("charId", charId, "novelId", novelId, "charName", name, "avatar", r.body.optString("avatar"),
                            "charType", r.body.optInt("charType"), "gender", r.body.optInt("gender"), "groupID", novelId, "linkID", charId)));
            return Store.obj("charId", charId);
        });
        s.route("PUT", "chars/{charId}", r -> {
            JSONObject character = own(st, r);
            for (String key : new String[]{"charName", "avatar", "gender"}) {
                if (r.body.has(key)) {
                    Store.put(character, key, r.body.opt(key));
                }
            }
            return null;
        });
        s.route("DELETE", "chars/{charId}", r -> {
            JSONObject character = own(st, r);
            st.records.removeIf(record -> record.optJSONObject("body") == character);
            return null;
        });
        // ---- before the novel exists, its chat editor reads the author's characters as one default group ----
        s.route("GET", "novel/0/chargroups/{groupId}", r -> {
            long me = r.requireAccount();
            return Store.obj("items", new JSONArray(List.of(Store.obj("groupID", 0, "title", "全部角色", "isDefault", true,
                    "linkCount", characters(st, me, 0).size(), "novelID", 0, "userID", me, "order", 0, "createDateTime", Store.now()))));
        });
        s.route("GET", "novel/0/chargroups/{groupId}/chars", r -> Store.obj("items", new JSONArray(characters(st, r.requireAccount(), 0))));
    }

    /** The account's characters of the novel (0: not yet in a novel), oldest first. */
    private static List<JSONObject> characters(Store st, long accountId, long novelId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject record : st.records("character")) {
            if (record.optLong("accountId") == accountId && record.optJSONObject("body").optLong("novelId") == novelId) {
                list.add(Store.copy(record.optJSONObject("body")));
            }
        }
        return list;
    }

    /** The signed-in user's stored character of the path's charId, or a 404 / 403 reply. */
    private static JSONObject own(Store st, Request r) {
        for (JSONObject record : st.records("character")) {
            if (record.optJSONObject("body").optLong("charId") == r.pathLong("charId")) {
                if (record.optLong("accountId") != r.requireAccount()) {
                    throw new ApiError(403, 403, "不是你的角色");
                }
                return record.optJSONObject("body");
            }
        }
        throw new ApiError(404, 404, "角色不存在");
    }
}
