// Stand-in backend for tests and the start runner: the social, account and feedback paths (a user's
// open info with the viewer's relation, likes counted per user, the message centre's lists built from
// stored replies, likes and mentions, e-mail codes, bound social accounts, avatar and background
// uploads, and help feedback), each reading and changing the Store.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StandInServer.ApiError;
import stubserver.StandInServer.Request;

/**
 * Registers request handlers on a StandInServer, each lambda closing over one shared Store and
 * answering with a JSONObject, a JSONArray, raw bytes or null, or throwing ApiError with a status
 * and message when input or a lookup fails. Most lists are built by scanning the Store's comments,
 * replies, records or messages, then put in order (sorted, reversed or filled from the front) and
 * cut with Store.page. The two public helpers hold the Store's lock while a test adds a notice or
 * reads back the feedback sent.
 */
public final class SocialRoutes {

    /** Social sites a social account is bound on (AccountManager.updateSocialAccounts: 0 Sina, 1 QQ, 2 Facebook, 4 WeChat). */
    private static final int[] SITES = {0, 1, 2, 4};

    private SocialRoutes() {
    }

    /** A test's own setup: a system notice from a sender (e.g. "系统通知") to the account; message/list?type=notify lists it. */
    public static long sendNotice(Store st, long accountId, String fromNickname, String content) {
        synchronized (st) {
            long id = st.nextId();
            st.messages.add(Store.obj("msgId", id, "type", "notify", "fromAccountid", 0, "fromNickname", fromNickname,
                    "toAccountid", accountId, "toNickname", st.users.get(accountId).optString("nickName"), "content", content,
                    "createTime", Store.now(), "isNew", true, "relateUserAvatar", "", "fromAccountId", 0, "toAccountId", accountId));
            return id;
        }
    }

    /** The feedback sent under a feedback user (oldest first; bodies of "feedback" records). */
    public static List<JSONObject> feedbacks(Store st, long feedbackUserId) {
        synchronized (st) {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject record : st.records("feedback")) {
                if (record.optJSONObject("body").optLong("feedbackUserId") == feedbackUserId) {
                    list.add(Store.copy(record.optJSONObject("body")));
                }
            }
            return list;
        }
    }

    static void register(StandInServer s, Store st) {
        // ---- a user's open info, with the viewer's relation to them ----
        s.route("GET", "user/{accountId}/open/info", r -> openInfo(st, r.accountId, r.pathLong("accountId")));
        s.route("GET", "batch/user/open/info", r -> {
            JSONArray list = new JSONArray();
            for (String id : r.query("accountIds", "").split(",")) {
                long accountId = Store.parseLong(id.trim(), 0);
                if (st.users.containsKey(accountId)) {
                    list.put(openInfo(st, r.accountId, accountId));
                }
            }
            return list;
        });
        // ---- a like of a comment: one per user ----
        s.route("POST", "cmt/{commentId}/fav", r -> {
            long me = r.requireAccount();
            JSONObject cmt = st.comments.get(r.pathLong("commentId"));
            if (cmt == null) {
                throw new ApiError(404, 404, "评论不存在");
            }
            for (JSONObject fav : st.records("cmtFav")) {
                if (fav.optLong("accountId") == me && fav.optJSONObject("body").optLong("commentId") == cmt.optLong("commentId")) {
                    throw new ApiError(400, 400, "已经赞过了");
                }
            }
            st.records.add(Store.obj("kind", "cmtFav", "accountId", me, "time", Store.now(), "body", Store.obj("commentId", cmt.optLong("commentId"))));
            Store.put(cmt, "favCount", cmt.optInt("favCount") + 1);
            JSONObject counts = st.notify.get(cmt.optLong("accountId"));
            if (counts != null && cmt.optLong("accountId") != me) {
                Store.put(counts, "newFavNum", counts.optLong("newFavNum") + 1);
            }
            return cmt;
        });
        // ---- the message centre's lists ----
        s.route("GET", "user/notify/cmts", r -> {
            long me = r.requireAccount();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject cmt : st.comments.values()) {
                if (cmt.optLong("accountId") != me) {
                    continue;
                }
                for (JSONObject reply : st.replies.getOrDefault(cmt.optLong("commentId"), List.of())) {
                    if (reply.optLong("accountId") != me) {
                        list.add(0, Store.obj("cmtType", "novel", "sourceComment", withNovel(st, cmt), "reply", reply));
                    }
                }
            }
            list.sort((a, b) -> b.optJSONObject("reply").optString("createTime").compareTo(a.optJSONObject("reply").optString("createTime")));
            return Store.obj("worksComment", Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20)),
                    "postComment", new JSONArray(), "dalvoriaComment", new JSONArray());
        });
        s.route("GET", "user/notify/favs", r -> {
            long me = r.requireAccount();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject fav : st.records("cmtFav")) {
                JSONObject cmt = st.comments.get(fav.optJSONObject("body").optLong("commentId"));
                JSONObject liker = st.users.get(fav.optLong("accountId"));
                if (cmt != null && liker != null && cmt.optLong("accountId") == me && fav.optLong("accountId") != me) {
                    list.add(0, Store.obj("cmtType", "novel", "sourceComment", withNovel(st, cmt),
                            "userFavInfo", Store.obj("accountId", liker.optLong("accountId"), "nickName", liker.optString("nickName"),
                                    "avatar", liker.optString("avatar"), "vipLevel", 0, "favDate", fav.optString("time"))));
                }
            }
            return Store.obj("worksCommentFavs", Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20)),
                    "novelFavs", new JSONArray(), "postCommentFavs", new JSONArray(), "postFavs", new JSONArray(), "dalvoriaFavs", new JSONArray());
        });
        s.route("GET", "user/notify/ats", r -> {
            long me = r.requireAccount();
            String at = "@" + st.users.get(me).optString("nickName");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject cmt : st.comments.values()) {
                if (cmt.optString("content").contains(at)) {
                    list.add(mention(st, me, cmt.optLong("commentId"), cmt.optLong("accountId"), cmt.optString("content"), cmt.optString("createTime")));
                }
                for (JSONObject reply : st.replies.getOrDefault(cmt.optLong("commentId"), List.of())) {
                    if (reply.optString("content").contains(at)) {
                        list.add(mention(st, me, reply.optLong("replyId"), reply.optLong("accountId"), reply.optString("content"), reply.optString("createTime")));
                    }
                }
            }
            for (JSONObject item : st.dalvorias) {
                if (item.optString("content").contains(at)) {
                    list.add(mention(st, me, item.optLong("dalvoriaId"), item.optJSONObject("postUser").optLong("accountId"),
                            item.optString("content"), item.optString("postDate")));
                }
            }
            list.sort((a, b) -> b.optString("postDate").compareTo(a.optString("postDate")));
            return Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20));
        });
        // The last message of each dialog: "notify" lists system notices, any other type the private messages.
        s.route("GET", "message/list", r -> {
            long me = r.requireAccount();
            boolean notices = "notify".equals(r.query("type", "normal"));
            Map<Long, JSONObject> last = new LinkedHashMap<>();
            Map<Long, Integer> unread = new LinkedHashMap<>();
            for (JSONObject m : st.messages) {
                if ("notify".equals(m.optString("type")) != notices || (m.optLong("fromAccountId") != me && m.optLong("toAccountId") != me)) {
                    continue;
                }
                long other = notices ? m.optLong("msgId") : m.optLong("fromAccountId") == me ? m.optLong("toAccountId") : m.optLong("fromAccountId");
                last.remove(other);
                last.put(other, m);
                boolean isNew = m.optLong("toAccountId") == me && m.optBoolean("isNew");
                unread.merge(other, isNew ? 1 : 0, Integer::sum);
            }
            List<JSONObject> list = new ArrayList<>();
            for (Map.Entry<Long, JSONObject> e : last.entrySet()) {
                list.add(0, Store.put(Store.copy(e.getValue()), "newMgsCount", unread.get(e.getKey())));
            }
            return Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20));
        });
        // ---- e-mail codes: type bind / findpwd; a body with emailAuthCode checks the code sent ----
        s.route("POST", "valite/email", r -> {
            String email = r.body.optString("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError(400, 400, "邮箱格式不正确");
            }
            boolean taken = st.accountId(email) != 0;
            if ("bind".equals(r.query("type", "")) && taken || "findpwd".equals(r.query("type", "")) && !taken) {
                throw new ApiError(400, 400, taken ? "该邮箱已被绑定" : "该邮箱未注册");
            }
            if (!r.body.has("emailAuthCode")) {
                st.newSmsCode(email);
                return Store.obj("email", email);
            }
            String sent = st.smsCodes.get(email);
            if (sent == null || !sent.equals(r.body.optString("emailAuthCode"))) {
                throw new ApiError(400, 400, "验证码错误");
            }
            return null;
        });
        // ---- social accounts bound to the signed-in account ----
        s.route("POST", "bind/social/accounts", r -> {
            long me = r.requireAccount();
            String key = r.body.optInt("siteId", -1) + ":" + r.body.optString("openId");
            if (r.body.optString("openId").isEmpty()) {
                throw new ApiError(400, 400, "授权信息不完整");
            }
            Long owner = st.socials.get(key);
            if (owner != null && owner != me) {
                throw new ApiError(409, 409, "该账号已绑定其他用户");
            }
            st.socials.put(key, me);
            return null;
        });
        s.route("GET", "user/social/accounts", r -> {
            long me = r.requireAccount();
            JSONArray sites = new JSONArray();
            for (int site : SITES) {
                for (Map.Entry<String, Long> e : st.socials.entrySet()) {
                    if (e.getValue() == me && e.getKey().startsWith(site + ":")) {
                        sites.put(site);
                        break;
                    }
                }
            }
            return sites;
        });
        s.route("DELETE", "social/{siteId}/accounts", r -> {
            long me = r.requireAccount();
            String prefix = r.pathLong("siteId") + ":";
            st.socials.entrySet().removeIf(e -> e.getValue() == me && e.getKey().startsWith(prefix));
            return null;
        });
        // ---- avatar and background pictures: the uploaded bytes are served back under uploads/{id} ----
        s.route("PUT", "user/avatar", r -> Store.obj("avatar", upload(st, r, "avatar")));
        s.route("PUT", "user/backgroundpic", r -> Store.obj("backgroundPic", upload(st, r, "backgroundPic")));
        s.route("GET", "uploads/{id}", r -> {
            byte[] bytes = (byte[]) st.statics.get("upload." + r.pathLong("id"));
            if (bytes == null) {
                throw new ApiError(404, 404, "图片不存在");
            }
            return bytes;
        });
        // ---- help feedback: a feedback user per device, the feedback sent under it ----
        s.route("POST", "feedbackuser", r -> {
            String device = r.body.optString("userIdentifer");
            if (device.isEmpty()) {
                throw new ApiError(400, 400, "设备标识不能为空");
            }
            JSONObject user = feedbackUser(st, device);
            if (user == null) {
                user = Store.obj("feedbackUserId", st.nextId(), "userIdentifer", device, "hasNewReply", false);
                st.records.add(Store.obj("kind", "feedbackUser", "accountId", r.accountId, "time", Store.now(), "body", user));
            }
            for (String key : new String[]{"feedbackChannel", "qq", "email", "phone"}) {
                Store.put(user, key, r.body.optString(key));
            }
            return user;
        });
        s.route("GET", "feedbackuser", r -> {
            JSONObject user = feedbackUser(st, r.query("clientIdentifer", ""));
            if (user == null) {
                throw new ApiError(404, 404, "没有反馈记录");
            }
            return user;
        });
        s.route("PUT", "feedbackuser/{customId}", r -> { // the replies have been read
            Store.put(feedbackUser(st, r.pathLong("customId")), "hasNewReply", false);
            return null;
        });
        s.route("POST", "newfeedbacks/{customId}", r -> {
            JSONObject user = feedbackUser(st, r.pathLong("customId"));
            String content = r.body.optString("content").trim();
            JSONArray images = r.body.optJSONArray("images");
            if (content.isEmpty() && (images == null || images.length() == 0)) {
                throw new ApiError(400, 400, "反馈内容不能为空");
            }
            JSONObject item = Store.obj("feedbackId", st.nextId(), "feedbackUserId", user.optLong("feedbackUserId"), "content", content,
                    "images", images == null ? new JSONArray() : images, "avatar", r.accountId > 0 ? st.users.get(r.accountId).optString("avatar") : "",
                    "isSysReply", false, "addDate", Store.now());
            st.records.add(Store.obj("kind", "feedback", "accountId", r.accountId, "time", Store.now(), "body", item));
            return item;
        });
        s.route("GET", "newfeedbacks/{customId}", r -> {
            long id = feedbackUser(st, r.pathLong("customId")).optLong("feedbackUserId");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject record : st.records("feedback")) {
                if (record.optJSONObject("body").optLong("feedbackUserId") == id) {
                    list.add(record.optJSONObject("body"));
                }
            }
            Collections.reverse(list); // newest first: later pages go back in time
            return Store.page(list, r.queryInt("page", 0), r.queryInt("size", 20));
        });
        // The pictures of a feedback (none when the app sends the empty form): their addresses, in order.
        s.route("POST", "feedbackimages", r -> {
            JSONArray urls = new JSONArray();
            for (byte[] part : Multipart.files(r.raw, r.contentType)) {
                urls.put(store(st, r, part));
            }
            return urls;
        });
        // A picture uploaded by a form (report evidence, appeal, feedback, chat-novel pictures; the field
        // names its use): kept with the other uploads, answered as {imgs: its address}.
        s.route("POST", "static/images", r -> {
            JSONArray urls = new JSONArray();
            for (byte[] part : Multipart.files(r.raw, r.contentType)) {
                urls.put(store(st, r, part));
            }
            if (urls.length() == 0) {
                throw new ApiError(400, 400, "请选择图片");
            }
            return Store.obj("imgs", urls, "cover", urls.get(0)); // "cover": the first, as the character avatar's upload reads it
        });
    }

    /** A user's open info as AccountManager.parseUserOpenInfo reads it, with the viewer's follows and blocks. */
    static JSONObject openInfo(Store st, long viewer, long accountId) {
        JSONObject user = st.users.get(accountId);
        if (user == null) {
            throw new ApiError(404, 404, "用户不存在");
        }
        boolean youFollow = st.follows.getOrDefault(viewer, Set.of()).contains(accountId);
        boolean followYou = viewer > 0 && st.follows.getOrDefault(accountId, Set.of()).contains(viewer);
        long fans = 0;
        for (Set<Long> followed : st.follows.values()) {
            fans += followed.contains(accountId) ? 1 : 0;
        }
        long views = 0;
        for (JSONObject novel : st.novels.values()) {
            views += novel.optLong("authorId") == accountId ? novel.optLong("viewTimes") : 0;
        }
        JSONObject expand = user.optJSONObject("expand");
        return Store.obj("accountId", accountId, "userName", user.optString("userName"), "nickName", user.optString("nickName"),
                "avatar", user.optString("avatar"),
                "expand", Store.obj("avatar", user.optString("avatar"), "bigAvatar", user.optString("avatar"),
                        "backgroundPic", expand.optString("backgroundPic"), "introduction", expand.optString("intro"), "intro", expand.optString("intro"),
                        "verifyType", 0, "verifyInfo", "", "vipLevel", 0, "vipInfo", "", "avatarFrame", "",
                        "fansNum", fans, "followNum", st.follows.getOrDefault(accountId, Set.of()).size(), "viewCount", views,
                        "youfollow", youFollow, "followyou", followYou, "isFriend", youFollow && followYou,
                        "youblock", st.blocks.getOrDefault(viewer, Map.of()).containsKey(accountId)));
    }

    /** A comment with its novel in expand, as CommentItem.fromJson reads it. */
    private static JSONObject withNovel(Store st, JSONObject cmt) {
        JSONObject json = Store.copy(cmt);
        JSONObject novel = st.novels.get(cmt.optLong("entityId"));
        return Store.put(json, "expand", Store.obj("novel", novel == null ? new JSONObject() : novel));
    }

    /** A mention of the viewer as a dynamic with its comment (DynamicsRepository.parseDynamicWithComment). */
    private static JSONObject mention(Store st, long viewer, long id, long authorId, String content, String date) {
        JSONObject author = st.users.get(authorId);
        String nick = author == null ? "" : author.optString("nickName");
        return Store.obj("postDate", date, "expand", Store.obj("hasFollowed", st.follows.getOrDefault(viewer, Set.of()).contains(authorId)),
                "postComment", Store.obj("commentId", id, "accountId", authorId, "displayName", nick,
                        "avatar", author == null ? "" : author.optString("avatar"), "content", content, "createTime", date, "replyNum", 0, "favCount", 0));
    }

    /** Keeps the picture sent (the first file part) and sets it on the signed-in user; answers its address. */
    private static String upload(Store st, Request r, String field) {
        long me = r.requireAccount();
        List<byte[]> files = Multipart.files(r.raw, r.contentType);
        if (files.isEmpty() || files.get(0).length == 0) {
            throw new ApiError(400, 400, "请选择图片");
        }
        String url = store(st, r, files.get(0));
        JSONObject user = st.users.get(me);
        Store.put("avatar".equals(field) ? user : user.optJSONObject("expand"), field, url);
        return url;
    }

    /** Keeps an uploaded picture, served back at the answered address. */
    static String store(Store st, Request r, byte[] bytes) {
        long id = st.nextId();
        st.statics.put("upload." + id, bytes);
        return "http://" + r.host + "/uploads/" + id;
    }

    private static JSONObject feedbackUser(Store st, String device) {
        for (JSONObject record : st.records("feedbackUser")) {
            if (!device.isEmpty() && device.equals(record.optJSONObject("body").optString("userIdentifer"))) {
                return record.optJSONObject("body");
            }
        }
        return null;
    }

    private static JSONObject feedbackUser(Store st, long id) {
        for (JSONObject record : st.records("feedbackUser")) {
            if (record.optJSONObject("body").optLong("feedbackUserId") == id) {
                return record.optJSONObject("body");
            }
        }
        throw new ApiError(404, 404, "反馈用户不存在");
    }
}
