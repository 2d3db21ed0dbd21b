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
        s.route("GET", "user/authorInfo", r -> { // entityNum: the author's works; isNeedBankInfo: one of them is signed (its application "已通过"), so the author is paid
            long me = r.requireAccount();
            int works = 0;
            boolean signed = false;
            for (JSONObject novel : st.novels.values()) {
                works += novel.optLong("authorId") == me ? 1 : 0;
                signed |= novel.optLong("authorId") == me && "已通过".equals(novel.optJSONObject("expand").optString("applyStatus"));
            }
            return Store.put(Store.put(new JSONObject(author(st, me).toString()), "entityNum", works), "isNeedBankInfo", signed);
        });
        s.route("PUT", "user/authorInfo", r -> {
            update(author(st, r.requireAccount()), r.body);
            return null;
        });
        // ---- the signed-in author's novels. Here typeId is the kind of work, its category (the app keeps the
        // chat-novel kinds 1 and 4 in the works list, as it asks novel/types for categoryIds "1,4"); a work
        // never applied for signing is "未申请" ----
        s.route("GET", "user/novels", r -> {
            long me = r.requireAccount();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject novel : st.novels.values()) {
                if (novel.optLong("authorId") == me) {
                    JSONObject work = Store.put(new JSONObject(novel.toString()), "typeId", novel.optInt("categoryId"));
                    JSONObject expand = work.optJSONObject("expand");
                    Store.put(expand, "applyStatus", expand.optString("applyStatus", "未申请"));
                    list.add(work);
                }
            }
            return Store.page(list, 0, list.size());
        });
        // ---- the author changes the novel's details (a rename asked for by a review carries its riskId and changes the name only) ----
        s.route("PUT", "novel/{novelId}/detail", r -> {
            JSONObject novel = st.novel(r.pathLong("novelId"));
            if (novel.optLong("authorId") != r.requireAccount()) {
                throw new ApiError(403, 403, "只有作者可以修改");
            }
            if (r.body.has("name")) {
                if (r.body.optString("name").trim().isEmpty()) {
                    throw new ApiError(400, 400, "作品名不能为空");
                }
                Store.put(novel, "novelName", r.body.optString("name").trim());
            }
            if (!r.body.has("riskId")) {
                if (r.body.has("intro")) {
                    Store.put(novel.optJSONObject("expand"), "intro", r.body.optString("intro"));
                }
                if (r.body.has("finish")) {
                    Store.put(novel, "isFinish", r.body.optBoolean("finish"));
                }
            }
            return null;
        });
        // ---- the author replaces a published chapter's chat lines, or (id a novel) adds the lines as the novel's next chapter;
        // the chapter goes (back) under review (auditStatus 0) ----
        s.route("POST", "novel/{id}/chatlines", r -> {
            JSONObject chapter = st.chapters.get(r.pathLong("id"));
            if (chapter == null && st.novels.containsKey(r.pathLong("id")) && st.novels.get(r.pathLong("id")).optLong("authorId") == r.requireAccount()) {
                JSONObject novel = st.novels.get(r.pathLong("id"));
                st.addChapter(novel.optLong("novelId"), "第" + (novel.optJSONObject("expand").optInt("chapterCount") + 1) + "话", false, 0);
                chapter = st.chapters.get(novel.optJSONObject("expand").optJSONObject("latestChapter").optLong("chapId"));
            }
            if (chapter == null) {
                throw new ApiError(404, 404, "章节不存在");
            }
            if (st.novel(chapter.optLong("novelId")).optLong("authorId") != r.requireAccount()) {
                throw new ApiError(403, 403, "只有作者可以修改");
            }
            org.json.JSONArray given = r.body.optJSONArray("chatLines");
            if (given == null || given.length() == 0) {
                throw new ApiError(400, 400, "章节内容不能为空");
            }
            org.json.JSONArray lines = new org.json.JSONArray();
            int chars = 0;
            for (int i = 0; i < given.length(); i++) {
                JSONObject line = given.optJSONObject(i);
                lines.put(Store.obj("lineNum", i, "charId", line.optInt("charId"), "charName", line.optString("charName"),
                        "content", line.optString("content"), "side", line.optInt("side"), "charType", line.optInt("charType"),
                        "avatar", line.optString("avatar"), "image", line.optString("image")));
                chars += line.optString("content").length();
            }
            st.chatLines.put(chapter.optLong("chapId"), lines);
            Store.put(chapter, "charCount", chars);
            Store.put(chapter, "auditStatus", 0);
            return null;
        });
        // ---- volumes of a novel (the chapters written so far stand in the first, "正文卷") and their chapters ----
        s.route("GET", "novel/{novelId}/volumes", r -> {
            List<JSONObject> list = AuthorWorkRoutes.volumes(st, st.novel(r.pathLong("novelId")));
            return Store.page(list, 0, list.size());
        });
        s.route("POST", "new/volumes", r -> {
            long novelId = st.novel(r.body.optLong("novelId")).optLong("novelId");
            if (st.novels.get(novelId).optLong("authorId") != r.requireAccount() || r.body.optString("title").trim().isEmpty()) {
                throw new ApiError(400, 400, "分卷名不能为空");
            }
            long id = st.nextId();
            int sno = 2;
            for (JSONObject volume : st.volumes.values()) {
                sno += volume.optLong("novelId") == novelId ? 1 : 0;
            }
            st.volumes.put(id, Store.obj("volumeId", id, "novelId", novelId, "sno", sno, "title", r.body.optString("title")));
            return st.volumes.get(id);
        });
        s.route("GET", "volumes/{volumeId}/chaps", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject chapter : st.chapters.values()) {
                if (chapter.optLong("volumeId") == r.pathLong("volumeId")) {
                    list.add(chapter);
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
