// Stand-in backend for tests and the start runner: the server's in-memory storage, seeded at start
// with one reader, a few chat novels with chapters and comments, and the static resources.
package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

/**
 * Records are JSON objects in the field names the app reads. Tests may read the SMS code sent to a
 * phone (smsCode) and set an account's fire-money balance (setFireMoney); nothing else is preset.
 */
public final class Store {

    public static final String SEED_USER = "reader";
    public static final String SEED_PASSWORD = "reader123";
    public static final String SEED_PHONE = "13800000000";

    private long nextId = 1000;
    private final Random random = new Random();

    final Map<Long, JSONObject> users = new LinkedHashMap<>();
    final Map<Long, String> passwords = new HashMap<>();
    final Map<Long, JSONObject> money = new HashMap<>();
    final Map<String, Long> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Long, JSONObject> novels = new LinkedHashMap<>();
    final Map<Long, JSONObject> chapters = new LinkedHashMap<>();
    final Map<Long, JSONArray> chatLines = new HashMap<>();
    final Map<Long, Set<Long>> bought = new HashMap<>();
    final Map<Long, JSONObject> pockets = new LinkedHashMap<>();
    final Map<Long, List<Long>> pocketEntities = new HashMap<>();
    final Map<Long, JSONObject> comments = new LinkedHashMap<>();
    final Map<Long, List<JSONObject>> replies = new HashMap<>();
    final Map<Long, TreeSet<String>> signDates = new HashMap<>();
    final Map<Long, Map<Long, JSONObject>> views = new HashMap<>();
    final Map<Long, JSONObject> notify = new HashMap<>();
    final Map<String, Object> statics = new HashMap<>();
    final List<String> hotWords = new ArrayList<>();
    final List<JSONObject> records = new ArrayList<>();

    Store() {
        long reader = createUser(SEED_USER, SEED_PASSWORD, "读者一号", "", SEED_PHONE, "86");
        long n1 = addNovel("星河回信", "青柠", "都市", "一封寄往星河的信，三个人的对话。", true);
        addChapter(n1, "第一章 来信", false, 0, "林夏", "你收到那封信了吗？", "周屿", "收到了，可信上只有一行字。");
        addChapter(n1, "第二章 回信", false, 0, "林夏", "那我们一起写回信吧。", "周屿", "写给谁？", "林夏", "写给星河。");
        addChapter(n1, "第三章 星河", true, 20, "周屿", "信寄出去了。", "林夏", "它会到的。");
        long n2 = addNovel("夜航日记", "墨川", "悬疑", "凌晨的航班上，每个乘客都有秘密。", false);
        addChapter(n2, "第一章 登机", false, 0, "乘务员", "请出示您的登机牌。", "陈默", "我没有登机牌。");
        addChapter(n2, "第二章 广播", false, 0, "机长", "各位乘客，我们遇到了一点小问题。", "陈默", "果然。");
        long n3 = addNovel("猫咪侦探社", "小鱼干", "轻小说", "一只会说话的猫开了一家侦探社。", true);
        addChapter(n3, "第一章 委托", false, 0, "阿橘", "喵，有新的委托。", "小林", "这次丢的是什么？");
        addComment(n1, reader, "很温柔的故事，期待回信。", false);
        addComment(n1, reader, "作者置顶：每周更新两章。", true);
        hotWords.add("星河回信");
        hotWords.add("悬疑");
        hotWords.add("猫咪");
        statics.put("bank", new JSONArray(List.of("中国银行", "工商银行", "建设银行", "农业银行")));
        statics.put("editorqq", "10000");
        statics.put("welfarecfg", obj("inviteBanner", "", "signInRewardBase", 10, "useWelfareSys", true));
    }

    // ---- calls of a test ----

    /** The last SMS code sent to this phone number, or null. */
    public synchronized String smsCode(String phoneNum) {
        return smsCodes.get(phoneNum);
    }

    /** The novels' ids in the order GET novels lists them. */
    public synchronized List<Long> novelIds() {
        return new ArrayList<>(novels.keySet());
    }

    /** The account id of a user name, phone number or e-mail, or 0. */
    public synchronized long accountId(String login) {
        for (JSONObject user : users.values()) {
            if (login.equals(user.optString("userName")) || login.equals(user.optString("phoneNum"))
                    || (!login.isEmpty() && login.equals(user.optString("email")))) {
                return user.optLong("accountId");
            }
        }
        return 0;
    }

    /** Sets the fire-money balance (a test's own top-up; the server itself never pays). */
    public synchronized void setFireMoney(long accountId, long amount) {
        put(money.get(accountId), "fireMoneyRemain", amount);
    }

    /** Requests stored as records of one kind (e.g. "deviceInfo", "readingTime", "report"). */
    public synchronized List<JSONObject> records(String kind) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject record : records) {
            if (kind.equals(record.optString("kind"))) {
                list.add(record);
            }
        }
        return list;
    }

    // ---- records ----

    long nextId() {
        return ++nextId;
    }

    long sessionAccount(String token) {
        Long id = token == null ? null : sessions.get(token);
        return id == null || !users.containsKey(id) ? 0 : id;
    }

    String newSmsCode(String phoneNum) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(phoneNum, code);
        return code;
    }

    long createUser(String userName, String password, String nickName, String email, String phoneNum, String countryCode) {
        long id = nextId();
        users.put(id, obj("accountId", id, "userName", userName, "nickName", nickName, "email", email,
                "phoneNum", phoneNum, "countryCode", parseLong(countryCode, 86), "avatar", "", "roleName", "",
                "fireCoin", 0, "isAuthor", false, "registerDate", now(),
                "expand", obj("welfareCoin", 0, "welfareMoney", 0, "intro", "", "sex", -1, "isRealNameAuth", false,
                        "useWelfaresys", true, "redpacketCode", "", "usedRedpacketCode", "",
                        "changeNickNameInfo", obj("canChange", true, "nextChangeNeedDays", 0),
                        "vipInfo", obj("level", 0, "point", 0, "nextLevelPoint", 100),
                        "growup", obj("lv", 1, "exp", 0, "name", "", "icon", ""),
                        "newVip", obj("level", 0, "point", 0, "isNewVip", false, "name", ""))));
        passwords.put(id, password);
        money.put(id, obj("accountId", id, "fireMoneyRemain", 0, "fireMoneyUsed", 0, "couponsRemain", 0, "vipLevel", 0, "rmbCost", 0));
        notify.put(id, obj("newCommentNum", 0, "newFavNum", 0, "newFansNum", 0, "newPmNum", 0));
        addPocket(id, "我的书架", 2, false);
        addPocket(id, "对话小说", 4, false);
        return id;
    }

    long addPocket(long accountId, String name, int typeId, boolean canModify) {
        long id = nextId();
        pockets.put(id, obj("pocketId", id, "accountId", accountId, "name", name, "typeId", typeId,
                "createTime", now(), "canModify", canModify, "sortId", pockets.size(), "isFull", false));
        pocketEntities.put(id, new ArrayList<>());
        return id;
    }

    private long addNovel(String name, String author, String typeName, String intro, boolean finished) {
        long id = nextId();
        novels.put(id, obj("novelId", id, "authorId", 1, "authorName", author, "novelName", name, "novelCover", "",
                "bgBanner", "", "charCount", 0, "isFinish", finished, "addTime", now(), "lastUpdateTime", now(),
                "markCount", 0, "point", "0", "typeId", 1, "viewTimes", 0, "allowDown", true, "signStatus", "",
                "categoryId", 0, "isSensitive", false, "isBranch", false, "status", 0,
                "expand", obj("typeName", typeName, "intro", intro, "fav", 0, "ticket", 0, "chapterCount", 0,
                        "commentCount", 0, "tags", new JSONArray(), "customTag", new JSONArray(), "authorAvatar", "",
                        "sysTags", new JSONArray(List.of(sysTag(typeName))))));
        return id;
    }

    /** A chapter whose content is chat lines given as name, text, name, text ... */
    private void addChapter(long novelId, String title, boolean vip, long price, String... lines) {
        JSONObject novel = novels.get(novelId);
        JSONObject expand = novel.optJSONObject("expand");
        int order = expand.optInt("chapterCount") + 1;
        long id = nextId();
        JSONArray chat = new JSONArray();
        int chars = 0;
        for (int i = 0; i + 1 < lines.length; i += 2) {
            chat.put(obj("lineNum", i / 2 + 1, "charId", lines[i].hashCode() & 0xffff, "charName", lines[i],
                    "content", lines[i + 1], "side", (i / 2) % 2, "charType", 1, "avatar", "", "image", ""));
            chars += lines[i + 1].length();
        }
        chapters.put(id, obj("chapId", id, "novelId", novelId, "volumeId", novelId, "chapOrder", order, "volumeOrder", 1,
                "title", title, "charCount", chars, "isVip", vip, "needFireMoney", price, "originNeedFireMoney", price,
                "addTime", now(), "updateTime", now(), "rowNum", order, "auditStatus", 1));
        chatLines.put(id, chat);
        put(expand, "chapterCount", order);
        put(expand, "latestchapter", obj("chapId", id, "title", title, "addTime", now()));
        put(novel, "charCount", novel.optLong("charCount") + chars);
    }

    /** The system tag of a type name, listed by GET systags. */
    private JSONObject sysTag(String name) {
        JSONArray tags = (JSONArray) statics.computeIfAbsent("systags", k -> new JSONArray());
        for (int i = 0; i < tags.length(); i++) {
            if (name.equals(tags.optJSONObject(i).optString("tagName"))) {
                return tags.optJSONObject(i);
            }
        }
        JSONObject tag = obj("sysTagId", tags.length() + 1, "tagName", name);
        tags.put(tag);
        return tag;
    }

    long addComment(long novelId, long accountId, String content, boolean stick) {
        long id = nextId();
        JSONObject user = users.get(accountId);
        comments.put(id, obj("commentId", id, "entityId", novelId, "accountId", accountId,
                "displayName", user.optString("nickName"), "avatar", user.optString("avatar"), "roleName", "",
                "content", content, "createTime", now(), "replyNum", 0, "favCount", 0, "vipLevel", 0,
                "verifyType", 0, "extType", 0, "isStick", stick));
        replies.put(id, new ArrayList<>());
        JSONObject expand = novels.get(novelId).optJSONObject("expand");
        put(expand, "commentCount", expand.optLong("commentCount") + 1);
        return id;
    }

    /** A novel record, or a 404 reply. */
    JSONObject novel(long novelId) {
        JSONObject novel = novels.get(novelId);
        if (novel == null) {
            throw new StandInServer.ApiError(404, 404, "小说不存在");
        }
        return novel;
    }

    boolean hasBought(long accountId, long chapId) {
        Set<Long> set = bought.get(accountId);
        return set != null && set.contains(chapId);
    }

    void markBought(long accountId, long chapId) {
        bought.computeIfAbsent(accountId, k -> new HashSet<>()).add(chapId);
    }

    // ---- JSON helpers ----

    static JSONObject obj(Object... keyValues) {
        JSONObject json = new JSONObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            put(json, (String) keyValues[i], keyValues[i + 1]);
        }
        return json;
    }

    static JSONObject put(JSONObject json, String key, Object value) {
        try {
            return json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static JSONObject copy(JSONObject json) {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** One page of a list: page counts from 0. */
    static <T> JSONArray page(List<T> items, int page, int size) {
        JSONArray array = new JSONArray();
        int from = Math.max(0, page) * Math.max(1, size);
        for (int i = from; i < items.size() && i < from + Math.max(1, size); i++) {
            array.put(items.get(i));
        }
        return array;
    }

    static long parseLong(String text, long def) {
        try {
            return Long.parseLong(text);
        } catch (RuntimeException e) {
            return def;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String day(long offsetDays) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() + offsetDays * 86400000L));
    }
}
