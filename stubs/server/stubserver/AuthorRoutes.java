// Stand-in backend for tests and the start runner: the author's side paths (author profile, the
// author's own novels), each reading and changing the Store.
package stubserver;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stubserver.StandInServer.ApiError;

final class AuthorRoutes {

    private static final String[] PAY_KEYS = {"payChannel", "accountName", "accountNumber", "payBankCity",
            "payBankDistrict", "payBankProvince", "branchPayBankName"};

    private AuthorRoutes() {
    }

    static void register(StandInServer s, Store st) {
        // ---- author profile: becoming an author, reading and changing the profile ----
        s.route("POST", "user/authorInfo", r -> {
            long me = r.requireAccount();
            if (r.body.optString("realName").trim().isEmpty()) {
                throw new ApiError(400, 400, "真实姓名不能为空");
            }
            JSONObject author = Store.obj("authorId", me, "hasSignedNovel", false, "isNeedBankInfo", false,
                    "editor", Store.obj("editorName", "", "imQQ", ""), "payInfo", new JSONObject());
            st.authors.put(me, author);
            update(author, r.body);
            return author;
        });
        s.route("GET", "user/authorInfo", r -> author(st, r.requireAccount()));
        s.route("PUT", "user/authorInfo", r -> {
            update(author(st, r.requireAccount()), r.body);
            return null;
        });
        // ---- the signed-in author's novels ----
        s.route("GET", "user/novels", r -> {
            long me = r.requireAccount();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject novel : st.novels.values()) {
                if (novel.optLong("authorId") == me) {
                    list.add(novel);
                }
            }
            return Store.page(list, 0, list.size());
        });
        // ---- the author pins a comment on an own novel to the top, or unpins it ----
        s.route("PUT", "stick/{commentId}", r -> stick(st, r.requireAccount(), r.pathLong("commentId"), true));
        s.route("DELETE", "stick/{commentId}", r -> stick(st, r.requireAccount(), r.pathLong("commentId"), false));
    }

    private static JSONObject stick(Store st, long me, long commentId, boolean on) {
        JSONObject comment = st.comments.get(commentId);
        if (comment == null) {
            throw new ApiError(404, 404, "评论不存在");
        }
        if (st.novel(comment.optLong("entityId")).optLong("authorId") != me) {
            throw new ApiError(403, 403, "只有作者可以置顶");
        }
        Store.put(comment, "isStick", on);
        return Store.obj("commentId", commentId, "isStick", on);
    }

    private static JSONObject author(Store st, long accountId) {
        JSONObject author = st.authors.get(accountId);
        if (author == null) {
            throw new ApiError(404, 404, "还不是作者");
        }
        return author;
    }

    /** Copies the body's profile fields in; the bank fields go into payInfo. */
    private static void update(JSONObject author, JSONObject body) {
        JSONObject payInfo = author.optJSONObject("payInfo");
        for (Iterator<String> keys = body.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Store.put(java.util.Arrays.asList(PAY_KEYS).contains(key) ? payInfo : author, key, body.opt(key));
        }
    }
}
