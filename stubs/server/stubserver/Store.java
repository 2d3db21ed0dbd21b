// Stand-in backend for tests and the start runner: the server's in-memory storage, seeded at start
// with one reader, a few chat novels with chapters and comments, and the static resources.
package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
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

import javax.imageio.ImageIO;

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
    final Map<String, Long> socials = new HashMap<>();
    final Map<String, JSONObject> wechatGrants = new HashMap<>();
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
    final Map<Long, Map<Long, String>> blocks = new HashMap<>();
    final Map<Long, Set<Long>> follows = new HashMap<>();
    final Map<Long, Map<String, Boolean>> autoOrders = new HashMap<>();
    final List<JSONObject> messages = new ArrayList<>();
    final List<JSONObject> dalvorias = new ArrayList<>();
    final List<JSONObject> gameCards = new ArrayList<>();
    final Map<Long, JSONObject> authors = new HashMap<>();
    final Map<Long, JSONObject> volumes = new LinkedHashMap<>();
    final List<JSONObject> appVersions = new ArrayList<>();

    /** This server's address ("http://127.0.0.1:port/"), for the addresses of the pictures it serves. */
    private final String base;

    Store(String base) {
        this.base = base;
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
        // A plain chat novel (type 1): home rows open it in the reader, its detail page lists its chapters.
        long n4 = addNovel("晚风电台", "阿远", "轻小说", "午夜电台里，每通来电都是一个故事。", false);
        put(put(novels.get(n4), "type", 1), "novelType", 1);
        addChapter(n4, "第一章 开播", false, 0, "阿远", "晚上好，这里是晚风电台。", "听众", "我想点一首歌。");
        addChapter(n4, "第二章 来电", false, 0, "阿远", "下一位听众，请讲。", "小满", "我想找一个人。", "阿远", "他叫什么名字？", "小满", "我不记得了。");
        addChapter(n4, "第三章 重逢", true, 20, "小满", "原来是你。", "阿远", "好久不见。");
        addComment(n1, reader, "很温柔的故事，期待回信。", false);
        addComment(n1, reader, "作者置顶：每周更新两章。", true);
        hotWords.add("星河回信");
        hotWords.add("悬疑");
        hotWords.add("猫咪");
        statics.put("bank", new JSONArray(List.of("中国银行", "工商银行", "建设银行", "农业银行")));
        statics.put("editorqq", "10000");
        statics.put("reportOptions", new JSONArray(List.of("色情低俗", "政治敏感", "广告引流", "人身攻击", "抄袭搬运", "其他")));
        statics.put("welfarecfg", obj("inviteBanner", "", "signInRewardBase", 10, "useWelfareSys", true));
        statics.put("widgets", new JSONArray(List.of(
                obj("widgetId", 1, "name", "星河头像框", "type", "avatarFrame", "image", picture(0x3F51B5), "desc", "阅读《星河回信》获得", "acquisitionType", "1"),
                obj("widgetId", 2, "name", "猫咪头像框", "type", "avatarFrame", "image", picture(0xFF9800), "desc", "签到30天获得", "acquisitionType", "0"))));
        // The character avatar picker's ready-made avatars (GET images?type=charavatars).
        statics.put("images.charavatars", obj("charAvatars", new JSONArray(List.of(obj("desc", "少年", "src", picture(0x4CAF50)),
                obj("desc", "少女", "src", picture(0xE91E63))))));
        statics.put("tasks", new JSONArray(List.of(
                obj("taskId", 901, "taskCategory", 5, "name", "观看激励视频", "desc", "看完视频领福利币", "requireNum", 3, "taskType", 1, "extendId", 9,
                        "bonusInfo", new JSONArray(List.of(obj("bonus", 20, "bonusType", 1)))),
                obj("taskId", 902, "taskCategory", 5, "name", "每日签到", "desc", "签到后看视频再领", "requireNum", 1, "taskType", 1, "extendId", 3,
                        "bonusInfo", new JSONArray(List.of(obj("bonus", 10, "bonusType", 1)))),
                // Daily tasks (category 1) and others (category 2), done by what the reader does ("counts").
                obj("taskId", 903, "taskCategory", 1, "name", "发表一条评论", "desc", "评论任意小说", "requireNum", 1, "taskType", 13, "counts", "comment",
                        "bonusInfo", new JSONArray(List.of(obj("bonus", 30, "bonusType", 1)))),
                obj("taskId", 904, "taskCategory", 1, "name", "阅读一章", "desc", "阅读任意章节", "requireNum", 1, "taskType", 4, "counts", "read",
                        "bonusInfo", new JSONArray(List.of(obj("bonus", 10, "bonusType", 1)))),
                obj("taskId", 905, "taskCategory", 2, "name", "打赏一次作者", "desc", "用火券打赏", "requireNum", 1, "taskType", 12, "counts", "bonus",
                        "bonusInfo", new JSONArray(List.of(obj("bonus", 50, "bonusType", 1)))))));
        // The lucky draw's prizes (prizeType 1: welfare coins, 2: pear coins, 4: a thing sent by post) and the exchange store.
        statics.put("prizes", new JSONArray(List.of(
                obj("prizeID", 1, "prizeName", "10梨币", "prizeType", 2, "num", 10, "image", ""),
                obj("prizeID", 2, "prizeName", "200福利币", "prizeType", 1, "num", 200, "image", ""),
                obj("prizeID", 3, "prizeName", "星河明信片", "prizeType", 4, "num", 1, "image", ""))));
        statics.put("storeItems", new JSONArray(List.of(
                obj("storeItemID", 31, "name", "阅读券5张", "imageUrl", "", "needGold", 8, "type", 1, "entityCategory", 1, "description", "兑换后发放到账户",
                        "totalCount", 100, "isLimitCount", 0, "beginDateTime", "", "endDateTime", ""),
                obj("storeItemID", 32, "name", "猫咪抱枕", "imageUrl", "", "needGold", 50, "type", 2, "entityCategory", 11, "description", "限量实物",
                        "totalCount", 1, "isLimitCount", 1, "beginDateTime", "", "endDateTime", ""))));
        // The rewarded-video slot (positionType 9) on the TopOn platform; the ad SDK stand-in decides whether it fills.
        statics.put("advertisements", new JSONArray(List.of(obj("curDayDisplayTimes", 0, "adInfo", obj("adId", 77, "positionType", 9,
                "platform", "DianYaTopOn", "adStatus", 2, "appId", "a-test", "appKey", "k-test", "placementId", "p-reward")),
                // The sign-in dialog's video slot (positionType 3).
                obj("curDayDisplayTimes", 0, "adInfo", obj("adId", 78, "positionType", 3,
                "platform", "DianYaTopOn", "adStatus", 2, "appId", "a-test", "appKey", "k-test", "placementId", "p-sign")))));
        statics.put("products", new JSONArray(List.of(
                obj("productIdentifier", "fire600", "productName", "600火币", "payMethods", new JSONArray(List.of("alipaydianya", "wxpaydianya", "qqpay")),
                        "channelId", 0, "costMoney", 6, "fireMoney", 600, "promotion", 0),
                obj("productIdentifier", "fire3000", "productName", "3000火币", "payMethods", new JSONArray(List.of("alipaydianya", "wxpaydianya", "qqpay")),
                        "channelId", 0, "costMoney", 30, "fireMoney", 3000, "promotion", 0),
                obj("productIdentifier", "fire9800", "productName", "9800火币", "payMethods", new JSONArray(List.of("wxpaydianya", "googlepaydianya")),
                        "channelId", 0, "costMoney", 98, "fireMoney", 9800, "promotion", 500))));
    }

    // ---- calls of a test ----

    /** Puts a whole-novel subscription on sale for a week (discount 0.8 is 20% off); GET novels?filter=discount lists it. */
    public synchronized void setDiscount(long novelId, double discount) {
        long origin = 0;
        for (JSONObject chap : chapters.values()) {
            origin += chap.optLong("novelId") == novelId ? chap.optLong("needFireMoney") : 0;
        }
        JSONObject expand = novel(novelId).optJSONObject("expand");
        put(expand, "discount", discount);
        put(expand, "discountExpireDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date(System.currentTimeMillis() + 7 * 86400000L)));
        put(expand, "originTotalNeedFireMoney", origin);
        put(expand, "totalNeedFireMoney", Math.round(origin * discount));
    }

    /** Publishes a game card for a novel (listed by GET works/novel/{novelId}/worksgamecards); returns its id. */
    public synchronized long addGameCard(long novelId, String name, String levelName) {
        long id = nextId();
        gameCards.add(obj("cardID", id, "groupId", novelId, "name", name, "levelName", levelName, "atk", 100, "def", 100,
                "source", novel(novelId).optString("novelName"), "image", "", "createDate", now(), "maxPieceNum", 5));
        return id;
    }

    /** The line comments (dalvoria) posted on a chapter, oldest first. */
    public synchronized List<JSONObject> dalvorias(long chapId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject item : dalvorias) {
            if (item.optLong("chapId") == chapId) {
                list.add(item);
            }
        }
        return list;
    }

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

    /** Adds a reader (a test's own setup: someone to follow, block or write to); returns the account id. */
    public synchronized long addUser(String userName, String nickName) {
        return createUser(userName, "secret123", nickName, "", "", "86");
    }

    /** The account a social login (site id, open id) is bound to, or 0. */
    public synchronized long accountIdOfSocial(String siteId, String uid) {
        return socials.getOrDefault(siteId + ":" + uid, 0L);
    }

    /**
     * WeChat's side of a login (the test acts for the WeChat app): the one-time code WeChat hands the app for its
     * user, which GET sns/oauth2/access_token turns into that user's openid (WechatRoutes).
     */
    public synchronized String wechatCode(String openId, String nickName) {
        String code = "wxcode" + nextId();
        wechatGrants.put(code, obj("openid", openId, "nickname", nickName, "unionid", "union-" + openId, "headimgurl", ""));
        return code;
    }

    /** The account ids this account has blocked. */
    public synchronized Set<Long> blocked(long accountId) {
        return new HashSet<>(blocks.getOrDefault(accountId, Map.of()).keySet());
    }

    /** The account ids this account follows. */
    public synchronized Set<Long> follows(long accountId) {
        return new HashSet<>(follows.getOrDefault(accountId, Set.of()));
    }

    /** A test's own setup: one account follows another. */
    public synchronized void follow(long accountId, long other) {
        follows.computeIfAbsent(accountId, k -> new java.util.LinkedHashSet<>()).add(other);
    }

    /** A test's own setup: one account stops following another. */
    public synchronized void unfollow(long accountId, long other) {
        follows.getOrDefault(accountId, new HashSet<>()).remove(other);
    }

    /** The account's unread notification counts (newCommentNum, newFavNum, newFansNum, newPmNum). */
    public synchronized JSONObject notifyCounts(long accountId) {
        return copy(notify.get(accountId));
    }

    /** A test's own setup: puts an entity into the account's first pocket of a type (2 novels, 4 chat novels). */
    public synchronized void addToPocket(long accountId, int typeId, long entityId) {
        for (JSONObject pocket : pockets.values()) {
            if (pocket.optLong("accountId") == accountId && pocket.optInt("typeId") == typeId) {
                pocketEntities.get(pocket.optLong("pocketId")).add(entityId);
                return;
            }
        }
    }

    /** Withdraws every published app version. */
    public synchronized void withdrawVersions() {
        appVersions.clear();
    }

    /** Publishes an app version (GET android/config answers the newest). */
    public synchronized void publishVersion(int versionCode, String downloadUrl, String description) {
        appVersions.add(obj("versionCode", versionCode, "downloadUrl", downloadUrl, "description", description, "isLoggedIn", false));
    }

    /** The names of the account's pockets, and the entity ids in each, in their order. */
    public synchronized Map<String, List<Long>> pockets(long accountId) {
        Map<String, List<Long>> map = new LinkedHashMap<>();
        for (JSONObject pocket : pockets.values()) {
            if (pocket.optLong("accountId") == accountId) {
                map.put(pocket.optString("name"), new ArrayList<>(pocketEntities.get(pocket.optLong("pocketId"))));
            }
        }
        return map;
    }

    /** Whether the account auto-orders a novel's chapters ("readOrder": next chapters, "directOrder": whole book); null when never set. */
    public synchronized Boolean autoOrder(long accountId, long novelId, String orderType) {
        return autoOrders.getOrDefault(accountId, Map.of()).get(novelId + "/" + orderType);
    }

    /** A test's own setup: the account has turned auto-order on or off for a novel (as the reader does). */
    public synchronized void setAutoOrder(long accountId, long novelId, String orderType, boolean on) {
        autoOrders.computeIfAbsent(accountId, k -> new LinkedHashMap<>()).put(novelId + "/" + orderType, on);
    }

    /** A test's own setup: the account publishes a chat novel with a first chapter (its homepage dynamics list the chapter). */
    public synchronized long addAuthorNovel(long accountId, String name, String chapterTitle) {
        long id = addNovel(name, users.get(accountId).optString("nickName"), "都市", "", false);
        put(novels.get(id), "authorId", accountId);
        addChapter(id, chapterTitle, false, 0, "旁白", "故事开始了。");
        return id;
    }

    /** Sets an author's novel's kind (categoryId: 1 and 4 are the chat-novel kinds) and the editors' answer to its signing application ("已通过" ...). */
    public synchronized void setNovelApply(long novelId, int categoryId, String applyStatus) {
        put(novel(novelId), "categoryId", categoryId);
        put(novel(novelId).optJSONObject("expand"), "applyStatus", applyStatus);
    }

    /** The titles of a novel's volumes, in order. */
    public synchronized List<String> volumeTitles(long novelId) {
        List<String> titles = new ArrayList<>();
        for (JSONObject volume : AuthorWorkRoutes.volumes(this, novel(novelId))) {
            titles.add(volume.optString("title"));
        }
        return titles;
    }

    /** The account's author profile (a copy), or null when it is no author. */
    public synchronized JSONObject author(long accountId) {
        return authors.containsKey(accountId) ? copy(authors.get(accountId)) : null;
    }

    /** The chat lines of a chapter (a copy). */
    public synchronized JSONArray chatLines(long chapId) {
        JSONArray lines = chatLines.getOrDefault(chapId, new JSONArray());
        JSONArray list = new JSONArray();
        for (int i = 0; i < lines.length(); i++) {
            list.put(copy(lines.optJSONObject(i)));
        }
        return list;
    }

    /** The novel's stored record (a copy). */
    public synchronized JSONObject novelRecord(long novelId) {
        return copy(novel(novelId));
    }

    /** The account's stored record (a copy). */
    public synchronized JSONObject user(long accountId) {
        return copy(users.get(accountId));
    }

    /** The private messages sent from or to this account, oldest first. */
    public synchronized List<JSONObject> messages(long accountId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : messages) {
            if (m.optLong("fromAccountId") == accountId || m.optLong("toAccountId") == accountId) {
                list.add(copy(m));
            }
        }
        return list;
    }

    /** The comments of a novel (copies), oldest first. */
    public synchronized List<JSONObject> comments(long novelId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : comments.values()) {
            if (c.optLong("entityId") == novelId) {
                list.add(copy(c));
            }
        }
        return list;
    }

    /** The replies of a comment (copies). */
    public synchronized List<JSONObject> replies(long commentId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : replies.getOrDefault(commentId, List.of())) {
            list.add(copy(r));
        }
        return list;
    }

    /** The novel's view count (one per chapter read). */
    public synchronized long viewTimes(long novelId) {
        return novel(novelId).optLong("viewTimes");
    }

    /** The chapters the account has bought. */
    public synchronized Set<Long> boughtChapters(long accountId) {
        return new HashSet<>(bought.getOrDefault(accountId, Set.of()));
    }

    /** The chapters' ids of a novel in their order. */
    public synchronized List<Long> chapterIds(long novelId) {
        List<Long> ids = new ArrayList<>();
        for (JSONObject chapter : chapters.values()) {
            if (chapter.optLong("novelId") == novelId) {
                ids.add(chapter.optLong("chapId"));
            }
        }
        return ids;
    }

    /** Sets the fire-money balance (a test's own top-up; the server itself never pays). */
    public synchronized void setFireMoney(long accountId, long amount) {
        put(money.get(accountId), "fireMoneyRemain", amount);
    }

    /** Gives the account a coupon or a monthly ticket (kind "coupon" / "ticket"), as the backend's grants do. */
    public synchronized void grant(long accountId, String kind, JSONObject item) {
        records.add(obj("kind", kind, "accountId", accountId, "time", now(), "body", item));
    }

    /** Sets the account's welfare coins (a test's own grant; 10000 coins withdraw as one yuan). */
    public synchronized void setWelfareCoins(long accountId, long coins) {
        put(users.get(accountId).optJSONObject("expand"), "welfareCoin", coins);
    }

    /** A test's own setup: the account comments on a novel now (as POST novel/{novelId}/cmt stores it); returns its id. */
    public synchronized long postComment(long novelId, long accountId, String content) {
        return addComment(novelId, accountId, content, false);
    }

    /** The account's pear coins (won in the lucky draw, spent in the exchange store). */
    public synchronized long pearCoins(long accountId) {
        return users.get(accountId).optJSONObject("expand").optLong("pearCoin");
    }

    public synchronized long welfareCoins(long accountId) {
        return users.get(accountId).optJSONObject("expand").optLong("welfareCoin");
    }

    public synchronized long fireMoney(long accountId) {
        return money.get(accountId).optLong("fireMoneyRemain");
    }

    /** Whether the account has signed in today. */
    public synchronized boolean signedToday(long accountId) {
        return signDates.getOrDefault(accountId, new TreeSet<>()).contains(day(0));
    }

    /** The push setting last saved for a device (upper-case id), or null. */
    public synchronized Object pushSetting(String deviceId) {
        return statics.get("push." + deviceId);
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

    /** A plain placeholder picture, one solid colour, kept with the uploads; its address (GET uploads/{id}). */
    private String picture(int rgb) {
        int[] pixels = new int[178 * 178];
        Arrays.fill(pixels, rgb);
        BufferedImage image = new BufferedImage(178, 178, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 178, 178, pixels, 0, 178);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        long id = nextId();
        statics.put("upload." + id, png.toByteArray());
        return base + "uploads/" + id;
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

    long addNovel(String name, String author, String typeName, String intro, boolean finished) {
        long id = nextId();
        novels.put(id, obj("novelId", id, "authorId", 1, "authorName", author, "novelName", name, "novelCover", "",
                "bgBanner", "", "charCount", 0, "isFinish", finished, "addTime", now(), "lastUpdateTime", now(),
                "markCount", 0, "point", "0", "typeId", sysTag(typeName).optLong("sysTagId"), "novelType", 4, "viewTimes", 0, "allowDown", true, "signStatus", "",
                "categoryId", 1, "type", 4, "isSensitive", false, "isBranch", false, "status", 0,
                "expand", obj("typeName", typeName, "intro", intro, "freeEndDate", now(), "fav", 0, "ticket", 0, "chapterCount", 0,
                        "commentCount", 0, "tags", new JSONArray(), "customTag", new JSONArray(), "authorAvatar", "",
                        "sysTags", new JSONArray(List.of(sysTag(typeName))))));
        return id;
    }

    /** A chapter whose content is chat lines given as name, text, name, text ... */
    void addChapter(long novelId, String title, boolean vip, long price, String... lines) {
        JSONObject novel = novels.get(novelId);
        JSONObject expand = novel.optJSONObject("expand");
        int order = expand.optInt("chapterCount") + 1;
        long id = nextId();
        JSONArray chat = new JSONArray();
        int chars = 0;
        for (int i = 0; i + 1 < lines.length; i += 2) {
            chat.put(obj("lineNum", i / 2, "charId", lines[i].hashCode() & 0xffff, "charName", lines[i],
                    "content", lines[i + 1], "side", (i / 2) % 2, "charType", 1, "avatar", "", "image", ""));
            chars += lines[i + 1].length();
        }
        chapters.put(id, obj("chapId", id, "novelId", novelId, "volumeId", novelId, "chapOrder", order, "volumeOrder", 1, "sno", order,
                "title", title, "ntitle", title, "charCount", chars, "isVip", vip, "needFireMoney", price, "originNeedFireMoney", price,
                "addTime", now(), "updateTime", now(), "rowNum", order, "auditStatus", 1));
        chatLines.put(id, chat);
        put(expand, "chapterCount", order);
        put(expand, "latestchapter", obj("chapId", id, "title", title, "addTime", now()));
        put(expand, "latestChapter", obj("chapId", id, "title", title, "addTime", now()));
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
