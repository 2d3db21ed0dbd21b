/*
 * Holds named string values and a few int codes, with no methods and no state beyond these
 * constants. Every field is public static final with a constant initializer, so the compiler
 * copies each value into any class that uses it; a changed value reaches a caller only after that
 * caller is recompiled. Several names share one value, and several values differ only in letter
 * case, so match by the exact value rather than by the name.
 */
package app.model2;

/**
 * No constructor is declared, so Java supplies a public no-argument one; the class is not final
 * and has no instance fields.
 */
public class ApiKeys {

    /**
     * NOVEL_NAME, NOVEL_ID, CHAR_COUNT, EXPAND and CONTENT equal the literals that
     * ChapterDraft.fromJson passes to its opt calls, so either spelling reads the same JSON key.
     */
    public static final String NOVEL_NAME = "novelName";
    public static final String AUTHOR_ID = "authorId";
    public static final String LAST_UPDATE_TIME = "lastUpdateTime";
    /**
     * MARK_COUNT_2 holds this same "markCount" text. Equal string literals are interned, so the
     * two compare equal by both equals and ==. Using both as labels in one switch would not
     * compile, because they form a duplicate case.
     */
    public static final String MARK_COUNT = "markCount";
    public static final String NOVEL_COVER = "novelCover";
    public static final String NOVEL_ID = "novelId";
    public static final String POINT = "point";
    public static final String ISFINISH = "isFinish";
    /**
     * AUTHOR_NAME_KEY carries this same "authorName" value.
     */
    public static final String AUTHOR_NAME = "authorName";
    /**
     * CHAR_COUNT ("charCount") and CHARCOUNT ("charcount") differ only in case. String.equals and
     * JSONObject key lookup are case-sensitive, so neither matches the other.
     */
    public static final String CHAR_COUNT = "charCount";
    /**
     * VIEW_TIMES ("viewTimes") and VIEWTIMES ("viewtimes") are likewise two different strings that
     * differ only in case.
     */
    public static final String VIEW_TIMES = "viewTimes";
    public static final String SIGN_STATUS = "signStatus";
    /**
     * TYPE_NORMAL and TYPE_SIGNED hold Chinese text rather than ASCII, so the source must be
     * compiled with the encoding it is saved in or these values change.
     */
    public static final String TYPE_NORMAL = "普通";
    public static final String TYPE_SIGNED = "签约";
    /**
     * VIP_TAG is uppercase "VIP" and VIP is lowercase "vip"; the two are not equal.
     */
    public static final String VIP_TAG = "VIP";
    public static final String VIP = "vip";
    public static final String VIEWTIMES = "viewtimes";
    public static final String CHARCOUNT = "charcount";
    /**
     * LATEST_KEY holds this same "latest" value, while LATEST_WITHOUT_RECOM is a distinct string.
     */
    public static final String LATEST = "latest";
    public static final String BOOKMARK = "bookmark";
    /**
     * TICKET_2 and TICKET_ALT repeat this "ticket" value, so all three names compare equal.
     */
    public static final String TICKET = "ticket";
    public static final String LATEST_WITHOUT_RECOM = "latestWithoutRecom";
    public static final String AUTHOR_REAL_NAME_CACHE = "authorRealNameCache";
    public static final String EXPAND = "expand";
    public static final String INTRO = "intro";
    public static final String TICKET_2 = "ticket";
    /**
     * FAV_2 repeats this "fav" value.
     */
    public static final String FAV = "fav";
    public static final String TYPE_NAME = "typeName";
    public static final String TAGS = "tags";
    public static final String UNLOCK_HOURS = "unlockHours";
    public static final String CONTENT = "content";
    public static final String NEED_FIRE_MONEY = "needFireMoney";
    public static final String POINT_COUNT = "pointCount";
    public static final String CHAPTER_COUNT = "chapterCount";
    public static final String MARK_COUNT_2 = "markCount";
    /**
     * The value is all lowercase ("authoravatar"), while neighbours such as AUTHOR_INTRO keep
     * camel case in their values.
     */
    public static final String AUTHOR_AVATAR = "authoravatar";
    public static final String AUTHOR_NAME_KEY = "authorName";
    public static final String AUTHOR_INTRO = "authorIntro";
    public static final String LATEST_CHAP_TITLE = "latestchaptitle";
    public static final String LATEST_CHAP_INTRO = "latestchapintro";
    public static final String APPLY_STATUS = "applyStatus";
    public static final String ORIGINAL_AUTHOR = "originalauthor";
    public static final String SYS_TAGS = "sysTags";
    public static final String CUSTOM_TAG = "customTag";
    public static final String UNAUDITED_CUSTOM_TAG = "unauditedCustomtag";
    /**
     * SIGN_LEVEL is lowercase "signlevel", whereas SIGN_STATUS is camel case "signStatus".
     */
    public static final String SIGN_LEVEL = "signlevel";
    public static final String DISCOUNT = "discount";
    public static final String DISCOUNT_EXPIRE_DATE = "discountExpireDate";
    public static final String ORIGIN_NEED_FIRE_MONEY = "originNeedFireMoney";
    public static final String TOTAL_NEED_FIRE_MONEY = "totalNeedFireMoney";
    public static final String ORIGIN_TOTAL_NEED_FIRE_MONEY = "originTotalNeedFireMoney";
    public static final String DALVORIA = "dalvoria";

    public static final String LATEST_CHAPTER = "latestchapter";
    /**
     * The value is lowercase "chatlines". ChapterDraft.fromJson reads "chatLines" from its expand
     * object, which is a different key.
     */
    public static final String CHATLINES = "chatlines";
    public static final String LATEST_COMMENT_DATE = "latestcommentdate";
    public static final String ESSAY_TAG = "essaytag";
    public static final String AUDIT_COVER = "auditCover";
    public static final String PRE_ORDER_INFO = "preOrderInfo";
    public static final String TOPIC = "topic";
    public static final String TOPIC_ID = "topicID";
    public static final String TOPIC_NAME = "topicName";
    /**
     * The value is lowercase "isbranch". ChapterDraft.fromJson reads the camel-case "isBranch", so
     * this constant does not name that key.
     */
    public static final String IS_BRANCH = "isbranch";
    /**
     * NOVEL_EXTEND_KEY holds this same "novelExtend" value.
     */
    public static final String NOVEL_EXTEND = "novelExtend";
    public static final String FULL_WORK = "fullWork";
    public static final String SEX = "sex";
    public static final String SIGN_APPLY = "signapply";
    public static final String REAL_NAME_INFO = "realnameinfo";
    public static final String BIG_NOVEL_COVER = "bigNovelCover";
    public static final String BIG_BG_BANNER = "bigBgBanner";
    public static final String BIG_COMIC_COVER = "bigComicCover";
    public static final String BIG_AVATAR = "bigAvatar";
    public static final String BG_BANNER = "bgBanner";
    public static final String TAG_NAME = "tagName";
    public static final String SYS_TAG_ID = "sysTagId";
    public static final String CONTEST = "contest";
    public static final String CHAT_CONTEST = "chatcontest";
    public static final String INTRODUCTION = "introduction";
    public static final String BACKGROUND_PIC = "backgroundPic";
    public static final String TYPE_ID = "typeId";
    public static final String ALLOW_DOWN = "allowDown";
    public static final String FANS_NUM = "fansNum";
    public static final String FOLLOW_NUM = "followNum";
    public static final String FOLLOW_YOU = "followyou";
    public static final String YOU_FOLLOW = "youfollow";
    public static final String VERIFY_INFO = "verifyInfo";
    public static final String VERIFY_TYPE = "verifyType";
    public static final String AVATAR_FRAME = "avatarFrame";
    public static final String IS_FRIEND = "isFriend";
    public static final String USER_NAME = "userName";
    public static final String NICK_NAME = "nickName";
    public static final String VIP_INFO = "vipInfo";
    public static final String WELFARE_COIN = "welfareCoin";
    public static final String WELFARE_MONEY = "welfareMoney";
    public static final String REDPACKET_CODE = "redpacketCode";
    public static final String USE_WELFARE_SYS = "useWelfaresys";
    public static final String USED_REDPACKET_CODE = "usedRedpacketCode";
    public static final String IS_REAL_NAME_AUTH = "isRealNameAuth";
    public static final String CHANGE_NICK_NAME_INFO = "changeNickNameInfo";
    public static final String HAS_ORDER_CHAP_WITH_FIRE_MONEY = "hasOrderChapWithFireMoney";
    public static final String HAS_UNLOCK_CHAP_WITH_AD = "hasUnlockChapWithAd";
    public static final String HAS_ACTIVE_UNLOCK_CHAP_WITH_AD = "hasActiveUnlockChapWithAd";
    public static final String HAS_ORDERED_VIP_CHAPS = "hasOrderedVipChaps";
    public static final String HAS_PAID_FIRST_TIME = "hasPaidFirstTime";
    public static final String CHAP_COVER = "chapcover";

    public static final String CAN_DELETE_NOVEL = "candeletenovel";
    public static final String NOVEL_EXTEND_KEY = "novelExtend";
    /**
     * This value is lowercase "collectdate" and COLLECT_DATE_CAMEL is "collectDate".
     * TOTAL_COUNT/TOTAL_COUNT_CAMEL and IS_ACTIVED_LOWER/IS_ACTIVED follow the same pattern, and
     * each pair is two distinct strings.
     */
    public static final String COLLECT_DATE = "collectdate";
    public static final String TOTAL_COUNT = "totalcount";
    public static final String IS_ACTIVED_LOWER = "isactived";
    public static final String WIDGETS = "widgets";
    public static final String BADGE = "badge";
    public static final String WIDGET_ID = "widgetId";
    public static final String NAME = "name";
    public static final String IMAGE = "image";
    /**
     * DESC_KEY repeats this "desc" value.
     */
    public static final String DESC = "desc";
    public static final String COLLECT_DATE_CAMEL = "collectDate";
    public static final String TOTAL_COUNT_CAMEL = "totalCount";
    public static final String IS_ACTIVED = "isActived";
    public static final String EXPIRE_DATE = "expireDate";
    public static final String USER_OWNED = "userowned";
    public static final String REPLY_INFO = "replyInfo";
    public static final String REPLY_INFOS = "replyInfos";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String COMMENT_ID = "commentId";
    public static final String TITLE = "title";
    public static final String AVATAR = "avatar";
    public static final String DISPLAY_NAME = "displayName";
    public static final String CREATE_TIME = "createTime";
    public static final String REPLY_NUM = "replyNum";
    public static final String ROLENAME = "roleName";
    public static final String VIP_LEVEL = "vipLevel";
    public static final String FAV_COUNT = "favCount";
    public static final String ACCOUNT_ID = "accountId";
    public static final String AUTHOR_TYPE = "authorType";
    public static final String IS_CAN_DELETE = "isCanDelete";
    public static final String EXT_TYPE = "extType";
    public static final String REPLY_ID = "replyId";
    public static final String ENTITY_ID = "entityId";
    public static final String YOU_BLOCK = "youblock";
    public static final String VIEW_COUNT = "viewCount";
    public static final String NEW_VIP = "newVip";
    public static final String GROWUP = "growup";
    public static final String CHAPTER_TITLE = "chapterTitle";
    /**
     * These CHAT_NOVEL names carry values that begin "brabeRio", while the BRABERIO names further
     * down carry values that begin "chatnovel". Search by value, not by name prefix.
     */
    public static final String CHAT_NOVEL_HOT_BANNERS = "brabeRioHotbanners";
    public static final String CHAT_NOVEL_HOT_EDITOR = "brabeRioHotEditor";
    public static final String CHAT_NOVEL_HOT_DAILY = "brabeRioHotDaily";
    public static final String CHAT_NOVEL_HOT_TYPE = "brabeRioHotType";
    public static final String CHAT_NOVEL_HOT_LOOKING = "brabeRioHotLooking";
    /**
     * This is the only value here written as capitalized, hyphen-separated words; it must be used
     * exactly as spelled.
     */
    public static final String X_TOTAL_COUNT = "X-Total-Count";
    public static final String NOVELS = "novels";
    public static final String ALBUMS = "albums";
    public static final String COMICS = "comics";
    public static final String CHATNOVELS = "chatnovels";
    public static final String WEEK = "week";
    public static final String MONTH = "month";
    public static final String ALL = "all";

    public static final String ORIGIN = "origin";
    public static final String JP = "jp";
    public static final String VIEW = "view";
    public static final String SALE = "sale";
    public static final String UPDATE = "update";
    public static final String TICKET_ALT = "ticket";
    public static final String FAV_2 = "fav";
    public static final String MARK = "mark";
    public static final String CMT = "cmt";
    public static final String NEW_HIT = "newhit";
    public static final String NEW_CMT = "newcmt";
    public static final String NEW_MARK = "newmark";
    public static final String FILTER = "filter";
    public static final String LATEST_KEY = "latest";
    public static final String HOT = "hot";
    /**
     * FINISH_STATE at the end of the class holds this same "finish" value.
     */
    public static final String FINISH = "finish";
    public static final String RECOM = "recom";
    /**
     * PUSH and the push values that follow are all lowercase (for example "hotpush"), unlike the
     * camel-case push values further down such as "homePush".
     */
    public static final String PUSH = "push";
    public static final String TOP_PUSH = "toppush";
    public static final String HOT_PUSH = "hotpush";
    public static final String NEW_PUSH = "newpush";
    public static final String SPECIAL_PUSH = "specialpush";
    /**
     * The hyphen here and in LATEST_BGPIC is part of the value, as are the underscores in the two
     * BRABERIO_SUPERPUSH values.
     */
    public static final String LATEST_SIGN_NVIP = "latest-signnvip";
    public static final String VIP_HOT_PUSH = "viphotpush";
    public static final String VIP_NEW_PUSH = "vipnewpush";
    public static final String FINISH_PUSH = "finishpush";
    public static final String GOOD_PUSH = "goodpush";
    public static final String QUERY = "query";
    public static final String LATEST_BGPIC = "latest-bgpic";
    public static final String CONTEST_PUSH = "contestpush";
    public static final String FOLLOWED = "followed";
    public static final String RANDOM_GOOD_PUSH = "randomgoodpush";
    /**
     * Each BRABERIO value below starts with "chatnovel" (this one is "chatnovelpush").
     * CHAT_NOVEL_PUSH is "brabeRioPush" and BRABERIO is "braberio", so the three are unrelated
     * strings.
     */
    public static final String BRABERIO_PUSH = "chatnovelpush";
    public static final String BRABERIO_GIRL_PUSH = "chatnovelgirlpush";
    public static final String BRABERIO_LATEST = "chatnovellatest";
    public static final String BRABERIO_SUPERPUSH_PERSON = "chatnovelsuperpush_person";
    public static final String BRABERIO_SUPERPUSH_SYSTEM = "chatnovelsuperpush_system";
    public static final String BRABERIO_TAG_LATEST = "chatnoveltaglatest";
    public static final String BRABERIO_TAG_VIEW = "chatnoveltagview";
    public static final String BRABERIO_TOPIC_LATEST = "chatnoveltopiclatest";
    public static final String BRABERIO_IPTAG_LATEST = "chatnoveliptaglatest";
    public static final String BRABERIO_IPTAG_VIEW = "chatnoveliptagview";
    public static final String LV_ONE_STANDARD = "lvOneStandard";
    public static final String LV_TWO_STANDARD = "lvTwoStandard";
    /**
     * The "brabeRio" prefix has a capital R in the middle; lookups are case-sensitive, so
     * "braberio" will not match it.
     */
    public static final String CHAT_NOVEL_NEW_HOT = "brabeRioNewHot";
    public static final String CHAT_NOVEL_NEW_POTENTIAL = "brabeRioNewPotential";
    public static final String CHAT_NOVEL_NEW_WIN = "brabeRioNewWin";
    public static final String CHAT_NOVEL_FINISH_HIGH_POINT = "brabeRioFinishHighPoint";
    public static final String CHAT_NOVEL_FINISH_GOOD = "brabeRioFinishGood";
    public static final String PAGE = "page";
    public static final String SIZE = "size";
    public static final String NTYPE = "ntype";

    public static final String TID = "tid";
    /**
     * NTYPE_PRIMARY and NTYPE_SECONDARY are the ints 1 and 2, not strings, so comparing either to
     * the text "1" needs a conversion first.
     */
    public static final int NTYPE_PRIMARY = 1;
    public static final int NTYPE_SECONDARY = 2;
    public static final String NOVEL = "novel";
    /**
     * Unlike the other BRABERIO names, this value matches its name: it is "braberio".
     */
    public static final String BRABERIO = "braberio";
    public static final String NOVEL_CHAPTER = "novelchapter";
    public static final String BRABERIO_CHAPTER = "chatnovelchapter";
    public static final String BRABERIO_TOPIC_PAGE = "chatnoveltopicpage";
    public static final String BRABERIO_CUSTOM_TAG_PAGE = "chatnovelcustomtagpage";
    public static final String ALBUM = "album";
    public static final String COMIC = "comic";
    public static final String ANDROID_WEB = "androidweb";
    public static final String IOS_WEB = "iosweb";
    public static final String ANDROID_CONTEST = "androidcontest";
    public static final String IOS_CONTEST = "ioscontest";
    public static final String SOCIAL = "social";
    public static final String FAN_NOVEL = "fannovel";
    /**
     * FANNOVEL_CHAPTER is mixed case ("fannovelChapter"), unlike the all-lowercase NOVEL_CHAPTER
     * and BRABERIO_CHAPTER.
     */
    public static final String FANNOVEL_CHAPTER = "fannovelChapter";
    public static final String GENERAL_COUPON = "generalCoupon";
    public static final String WEALFARE = "wealfare";
    public static final String BRABERIO_IMG = "chatnovelimg";
    public static final String HOME_SECOND_PUSH = "homeSecondPush";
    public static final String HOME_PUSH = "homePush";
    public static final String POCKET_LOOP_PUSH = "pocketLoopPush";
    public static final String POCKET_COVER_PUSH = "pocketCoverPush";
    public static final String NOVEL_SPECIAL_SUBJECT = "novelSpecialSubject";
    public static final String IMG_URL = "imgUrl";
    public static final String LINK = "link";
    public static final String TYPE = "type";
    public static final String DESC_KEY = "desc";
    /**
     * VIP_PUSH is "vipPush" while VIP_HOT_PUSH is "viphotpush", so the two differ in case as well
     * as in letters.
     */
    public static final String VIP_PUSH = "vipPush";
    public static final String COMIC_PUSH = "comicPush";
    public static final String CHAT_NOVEL_PUSH = "brabeRioPush";
    public static final String BRABERIO_BANNER_PUSH = "chatnovelbannerPush";
    public static final String ENTITY_NAME = "entityName";
    public static final String ANNOUNCEMENT_PUSH = "announcementPush";
    public static final String POPUP_PUSH = "popupPush";
    public static final String FAN_NOVEL_HOME_PUSH = "fanNovelHomePush";
    public static final String HOME_FLOAT_PUSH = "homeFloatPush";
    public static final String FIRST_CHARGE_PUSH = "firstChargePush";
    public static final String CHAPS = "chaps";
    public static final String REWARD = "reward";
    public static final String AUDIO_REWARD = "audioReward";
    public static final String COMICS_REWARD = "comicsReward";
    public static final String CHAT_NOVEL_REWARD = "brabeRioReward";
    public static final String AUDIO_CHAPS = "audioChaps";
    public static final String COMIC_CHAPS = "comicChaps";
    /**
     * The value keeps an underscore and matches the name letter for letter; it must be sent
     * exactly as written.
     */
    public static final String DOWLOAD_CHAPTER = "dowload_chapter";
    public static final String ANDROID = "android";
    public static final String PAY_VIEW = "payView";
    /**
     * PAY_VIEW_0 through PAY_VIEW_11 are twelve ints, each equal to its suffix with no gaps; for
     * example, PAY_VIEW_7 is 7.
     */
    public static final int PAY_VIEW_0 = 0;
    public static final int PAY_VIEW_1 = 1;

    public static final int PAY_VIEW_2 = 2;
    public static final int PAY_VIEW_3 = 3;
    public static final int PAY_VIEW_4 = 4;
    public static final int PAY_VIEW_5 = 5;
    public static final int PAY_VIEW_6 = 6;
    public static final int PAY_VIEW_7 = 7;
    public static final int PAY_VIEW_8 = 8;
    public static final int PAY_VIEW_9 = 9;
    public static final int PAY_VIEW_10 = 10;
    public static final int PAY_VIEW_11 = 11;
    public static final String ORDER_ID = "orderId";
    public static final String CARD_MONEY = "cardMoney";
    public static final String PAY_METHOD = "payMethod";
    /**
     * The payment values are lowercase, except JUNNET and TIANHONG, whose values are uppercase.
     */
    public static final String QQ_PAY = "qqpay";
    public static final String WX_PAY = "wxpay";
    public static final String ADALIPAY = "adalipay";
    public static final String WXPAY_DIANYA = "wxpaydianya";
    public static final String ALIPAY_DIANYA = "alipaydianya";
    public static final String GOOGLE_PAY = "googlepay";
    public static final String GOOGLEPAY_DIANYA = "googlepaydianya";
    public static final String MMB = "mmb";
    public static final String MMB_WAP = "mmbwap";
    public static final String QQ_CARD = "qqcard";
    public static final String CMCC_CARD = "cmccard";
    public static final String UNICOM_CARD = "unicomcard";
    public static final String TELCARD = "telcard";
    public static final String SNDA_CARD = "sndacard";
    public static final String GAINT_CARD = "gaintcard";
    public static final String JIUYOU_CARD = "jiuyoucard";
    public static final String NETEASE_CARD = "neteasecard";
    public static final String WANMEI_CARD = "wanmeicard";
    public static final String SOHU_CARD = "sohucard";
    public static final String JUNNET = "JUNNET";
    public static final String TIANHONG = "TIANHONG";
    public static final String MY_CARD = "mycard";
    /**
     * Eleven labels hold Chinese text. This class does not pair them with the card values above;
     * that pairing is not defined here.
     */
    public static final String LABEL_CMCC = "中国移动";
    public static final String LABEL_UNICOM = "中国联通";
    public static final String LABEL_TELECOM = "中国电信";
    public static final String LABEL_SNDA = "盛大游戏";
    public static final String LABEL_GIANT = "巨人游戏";
    public static final String LABEL_JIUYOU = "久游游戏";
    public static final String LABEL_NETEASE = "网易游戏";
    public static final String LABEL_WANMEI = "完美游戏";
    public static final String LABEL_SOHU = "搜狐游戏";
    public static final String LABEL_JUNNET = "骏网一卡通";
    public static final String LABEL_TIANHONG = "天宏一卡通";
    /**
     * CARD_TYPE_1 through CARD_TYPE_4 start at 1, whereas PAY_VIEW and PAY_KIND start at 0.
     */
    public static final int CARD_TYPE_1 = 1;
    public static final int CARD_TYPE_2 = 2;
    public static final int CARD_TYPE_3 = 3;
    public static final int CARD_TYPE_4 = 4;
    /**
     * PAY_KIND_0 through PAY_KIND_27 are twenty-eight ints, each equal to its suffix.
     */
    public static final int PAY_KIND_0 = 0;
    public static final int PAY_KIND_1 = 1;

    public static final int PAY_KIND_2 = 2;
    public static final int PAY_KIND_3 = 3;
    public static final int PAY_KIND_4 = 4;
    public static final int PAY_KIND_5 = 5;
    public static final int PAY_KIND_6 = 6;
    public static final int PAY_KIND_7 = 7;
    public static final int PAY_KIND_8 = 8;
    public static final int PAY_KIND_9 = 9;
    public static final int PAY_KIND_10 = 10;
    public static final int PAY_KIND_11 = 11;
    public static final int PAY_KIND_12 = 12;
    public static final int PAY_KIND_13 = 13;
    public static final int PAY_KIND_14 = 14;
    public static final int PAY_KIND_15 = 15;
    public static final int PAY_KIND_16 = 16;
    public static final int PAY_KIND_17 = 17;
    public static final int PAY_KIND_18 = 18;
    public static final int PAY_KIND_19 = 19;
    public static final int PAY_KIND_20 = 20;
    public static final int PAY_KIND_21 = 21;
    public static final int PAY_KIND_22 = 22;
    public static final int PAY_KIND_23 = 23;
    public static final int PAY_KIND_24 = 24;
    public static final int PAY_KIND_25 = 25;
    public static final int PAY_KIND_26 = 26;
    public static final int PAY_KIND_27 = 27;
    /**
     * This is the same "finish" text as FINISH; the two compare equal.
     */
    public static final String FINISH_STATE = "finish";
}
