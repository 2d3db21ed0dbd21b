/*
 * Snapshot of one user account: identity and contact fields, coin and welfare balances, level and
 * points, VIP tier data, growth level, and flags about past payments, orders and ad unlocks. It is
 * filled either by the full constructor or by the no-argument constructor plus setters, and it
 * holds no logic beyond storage. Several readers are aliases of other fields. getPhone, getName,
 * getAccountName, getId and getBalance return phoneNum, nickName, userName, accountId and
 * welfareMoney, and two has-prefixed methods repeat the matching isHas getters.
 */
package app.model2;

public class UserInfo {
	
	/**
	 * Leaves sex at -1 through its field initializer and every other field at its Java default of
	 * 0, false or null.
	 */
	public UserInfo(){ 
	};

	/**
	 * Arguments are positional. Eight longs run from newVipDiscount through growupEXP, and five
	 * booleans run from hasOrderChapWithFireMoney through hasPaidFirstTime. A swapped pair in
	 * either run compiles and stores values in the wrong fields.
	 */
	public UserInfo(long aCCOUNT_ID, String aVATAR, String eMAIL,
			long fIRE_COIN, boolean iS_AUTHOR, String uSER_NAME,
			String nICK_NAME, String rOLE_NAME, String pHONE_NUM, String iNTRO,
			long lEVEL, long pOINT, long nEXT_LEVEL_POINT, long wELFARE_COIN,
			double wELFARE_MONEY, boolean uSE_WELFARE_SYS,
			String rED_PACKET_CODE, String uSEDREDPACKETCODE, String rEALNAME,
			boolean iS_REAL_NAME_AUTH, boolean cAN_CHANGE,
			int nEXT_CHANGE_NEED_DAYS, boolean hAS_ORDER_CHAP_WITH_FIRE_MONEY,
			boolean hAS_UNLOCK_CHAP_WITH_AD,
			boolean hAS_ACTIVE_UNLOCK_CHAP_WITH_AD,
			boolean hAS_ORDERED_VIP_CHAPS, boolean hAS_PAID_FIRST_TIME,
			long nEW_VIP_LV, long nEW_VIP_POINT, String nEW_VIP_NAME,
			boolean isNEW_VIP, long nEW_VIP_DISCOUNT,
			long nEW_VIP_NEXT_LEVEL_POINT, long nEW_VIP_NEXT_LEVEL,
			long nEW_VIP_NEXT_DISCOUNT, long nEW_VIP_NEXT_DISCOUNT_LEVEL,
			long nEW_VIP_NEXT_DISCOUNT_LEVEL_POINT, long gROWUP_LV,
			long gROWUP_EXP, String gROWUP_NAME, String gROWUP_ICON, int sex,
			long countryCode) {
		super();
		accountId = aCCOUNT_ID;
		avatar = aVATAR;
		email = eMAIL;
		fireCoin = fIRE_COIN;
		isAuthor = iS_AUTHOR;
		userName = uSER_NAME;
		nickName = nICK_NAME;
		roleName = rOLE_NAME;
		phoneNum = pHONE_NUM;
		intro = iNTRO;
		level = lEVEL;
		point = pOINT;
		nextLevelPoint = nEXT_LEVEL_POINT;
		welfareCoin = wELFARE_COIN;
		welfareMoney = wELFARE_MONEY;
		useWelfareSys = uSE_WELFARE_SYS;
		redPacketCode = rED_PACKET_CODE;
		usedredpacketcode = uSEDREDPACKETCODE;
		realName = rEALNAME;
		isRealNameAuth = iS_REAL_NAME_AUTH;
		canChange = cAN_CHANGE;
		nextChangeNeedDays = nEXT_CHANGE_NEED_DAYS;
		hasOrderChapWithFireMoney = hAS_ORDER_CHAP_WITH_FIRE_MONEY;
		hasUnlockChapWithAd = hAS_UNLOCK_CHAP_WITH_AD;
		hasActiveUnlockChapWithAd = hAS_ACTIVE_UNLOCK_CHAP_WITH_AD;
		hasOrderedVipChaps = hAS_ORDERED_VIP_CHAPS;
		hasPaidFirstTime = hAS_PAID_FIRST_TIME;
		newVipLV = nEW_VIP_LV;
		newVipPoint = nEW_VIP_POINT;
		newVipName = nEW_VIP_NAME;
		isNewVip = isNEW_VIP;
		newVipDiscount = nEW_VIP_DISCOUNT;
		newVipNextLevelPoint = nEW_VIP_NEXT_LEVEL_POINT;
		newVipNextLevel = nEW_VIP_NEXT_LEVEL;
		newVipNextDiscount = nEW_VIP_NEXT_DISCOUNT;
		newVipNextDiscountLevel = nEW_VIP_NEXT_DISCOUNT_LEVEL;
		newVipNextDiscountLevelPoint = nEW_VIP_NEXT_DISCOUNT_LEVEL_POINT;
		growupLV = gROWUP_LV;
		growupEXP = gROWUP_EXP;
		growupName = gROWUP_NAME;
		growupIcon = gROWUP_ICON;
		// The field's -1 initializer runs right after super(), before this body, even though the
		// declaration comes later in the file. The argument assigned here therefore replaces the
		// -1.
		this.sex = sex; 
		this.countryCode = countryCode;
	}

	private long accountId;

	private String avatar;

	private String email;

	/**
	 * One of three balance fields alongside welfareCoin and welfareMoney; getBalance returns
	 * welfareMoney, not this one.
	 */
	private long fireCoin;

	private boolean isAuthor;

	private String userName;

	private String nickName;

	private String roleName;

	private String phoneNum;

	private String intro;

	// 性别 , 默认-1
	private int sex = -1;

	private long level;

	private long point;

	/**
	 * Stored independently of point and level; no method here derives any one of them from the
	 * others.
	 */
	private long nextLevelPoint;

	private long welfareCoin;

	/**
	 * The only floating-point balance, returned directly by getBalance.
	 */
	private double welfareMoney;

	private boolean useWelfareSys;

	// 红包码
	private String redPacketCode;

	// 已经使用的红包码
	private String usedredpacketcode;

	// 真实姓名
	private String realName;
	
	// 是否实名认证
	private boolean isRealNameAuth;
	
	// 是否可以修改昵称
	private boolean canChange;
	
	// 下次可以修改昵称还需要的天数
	private int nextChangeNeedDays;
	
	// 是否有消耗jjb订阅章节
	private boolean hasOrderChapWithFireMoney;
	
	// 是否有直接广告解锁章节
	private boolean hasUnlockChapWithAd;
	
	// 是否有主动广告解锁章节
	private boolean hasActiveUnlockChapWithAd;
	
	// 是否有订阅vip章节
	private boolean hasOrderedVipChaps;
	
	// 是否有过充值
	private boolean hasPaidFirstTime;	 

	private long newVipLV;

	private long newVipPoint;

	private String newVipName;

	private boolean isNewVip;

	/**
	 * A long, so this discount is always a whole number, unlike the double discount in ComicInfo.
	 */
	private long newVipDiscount;

	private long newVipNextLevelPoint;

	private long newVipNextLevel;

	private long newVipNextDiscount;

	private long newVipNextDiscountLevel;

	private long newVipNextDiscountLevelPoint;

	// 真人成长等级
	private long growupLV;

	// 成长值
	private long growupEXP;

	// 真人成长等级名称
	private String growupName;

	// 图标
	private String growupIcon;

	/**
	 * Stored as a long, so any leading zeros in a code are not kept.
	 */
	private long countryCode;


	public long getAccountId() {
		return accountId;
	}

	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public long getFireCoin() {
		return fireCoin;
	}

	public void setFireCoin(long fireCoin) {
		this.fireCoin = fireCoin;
	}

	public boolean isAuthor() {
		return isAuthor;
	}

	public void setAuthor(boolean isAuthor) {
		this.isAuthor = isAuthor;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public long getLevel() {
		return level;
	}

	public void setLevel(long level) {
		this.level = level;
	}

	public long getPoint() {
		return point;
	}

	public void setPoint(long point) {
		this.point = point;
	}

	public long getNextLevelPoint() {
		return nextLevelPoint;
	}

	public void setNextLevelPoint(long nextLevelPoint) {
		this.nextLevelPoint = nextLevelPoint;
	}

	public long getWelfareCoin() {
		return welfareCoin;
	}

	public void setWelfareCoin(long welfareCoin) {
		this.welfareCoin = welfareCoin;
	}

	public double getWelfareMoney() {
		return welfareMoney;
	}

	public void setWelfareMoney(double welfareMoney) {
		this.welfareMoney = welfareMoney;
	}

	public boolean isUseWelfareSys() {
		return useWelfareSys;
	}

	public void setUseWelfareSys(boolean useWelfareSys) {
		this.useWelfareSys = useWelfareSys;
	}

	public String getRedPacketCode() {
		return redPacketCode;
	}

	public void setRedPacketCode(String redPacketCode) {
		this.redPacketCode = redPacketCode;
	}

	public String getUsedredpacketcode() {
		return usedredpacketcode;
	}

	public void setUsedredpacketcode(String usedredpacketcode) {
		this.usedredpacketcode = usedredpacketcode;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public boolean isRealNameAuth() {
		return isRealNameAuth;
	}

	public void setRealNameAuth(boolean isRealNameAuth) {
		this.isRealNameAuth = isRealNameAuth;
	}

	public boolean isCanChange() {
		return canChange;
	}

	public void setCanChange(boolean canChange) {
		this.canChange = canChange;
	}

	public int getNextChangeNeedDays() {
		return nextChangeNeedDays;
	}

	public void setNextChangeNeedDays(int nextChangeNeedDays) {
		this.nextChangeNeedDays = nextChangeNeedDays;
	}

	public boolean isHasOrderChapWithFireMoney() {
		return hasOrderChapWithFireMoney;
	}

	public void setHasOrderChapWithFireMoney(boolean hasOrderChapWithFireMoney) {
		this.hasOrderChapWithFireMoney = hasOrderChapWithFireMoney;
	}

	public boolean isHasUnlockChapWithAd() {
		return hasUnlockChapWithAd;
	}

	public void setHasUnlockChapWithAd(boolean hasUnlockChapWithAd) {
		this.hasUnlockChapWithAd = hasUnlockChapWithAd;
	}

	public boolean isHasActiveUnlockChapWithAd() {
		return hasActiveUnlockChapWithAd;
	}

	public void setHasActiveUnlockChapWithAd(boolean hasActiveUnlockChapWithAd) {
		this.hasActiveUnlockChapWithAd = hasActiveUnlockChapWithAd;
	}

	public boolean isHasOrderedVipChaps() {
		return hasOrderedVipChaps;
	}

	public void setHasOrderedVipChaps(boolean hasOrderedVipChaps) {
		this.hasOrderedVipChaps = hasOrderedVipChaps;
	}

	public boolean isHasPaidFirstTime() {
		return hasPaidFirstTime;
	}

	public void setHasPaidFirstTime(boolean hasPaidFirstTime) {
		this.hasPaidFirstTime = hasPaidFirstTime;
	}

	public long getNewVipLV() {
		return newVipLV;
	}

	public void setNewVipLV(long newVipLV) {
		this.newVipLV = newVipLV;
	}

	public long getNewVipPoint() {
		return newVipPoint;
	}

	public void setNewVipPoint(long newVipPoint) {
		this.newVipPoint = newVipPoint;
	}

	public String getNewVipName() {
		return newVipName;
	}

	public void setNewVipName(String newVipName) {
		this.newVipName = newVipName;
	}

	/**
	 * Reads isNewVip, which setNewVip writes. No code here links this flag to newVipLV, so the two
	 * are stored independently.
	 */
	public boolean isNewVip() {
		return isNewVip;
	}

	public void setNewVip(boolean isNewVip) {
		this.isNewVip = isNewVip;
	}

	public long getNewVipDiscount() {
		return newVipDiscount;
	}

	public void setNewVipDiscount(long newVipDiscount) {
		this.newVipDiscount = newVipDiscount;
	}

	public long getNewVipNextLevelPoint() {
		return newVipNextLevelPoint;
	}

	public void setNewVipNextLevelPoint(long newVipNextLevelPoint) {
		this.newVipNextLevelPoint = newVipNextLevelPoint;
	}

	public long getNewVipNextLevel() {
		return newVipNextLevel;
	}

	public void setNewVipNextLevel(long newVipNextLevel) {
		this.newVipNextLevel = newVipNextLevel;
	}

	public long getNewVipNextDiscount() {
		return newVipNextDiscount;
	}

	public void setNewVipNextDiscount(long newVipNextDiscount) {
		this.newVipNextDiscount = newVipNextDiscount;
	}

	public long getNewVipNextDiscountLevel() {
		return newVipNextDiscountLevel;
	}

	public void setNewVipNextDiscountLevel(long newVipNextDiscountLevel) {
		this.newVipNextDiscountLevel = newVipNextDiscountLevel;
	}

	public long getNewVipNextDiscountLevelPoint() {
		return newVipNextDiscountLevelPoint;
	}

	public void setNewVipNextDiscountLevelPoint(
			long newVipNextDiscountLevelPoint) {
		this.newVipNextDiscountLevelPoint = newVipNextDiscountLevelPoint;
	}

	public long getGrowupLV() {
		return growupLV;
	}

	public void setGrowupLV(long growupLV) {
		this.growupLV = growupLV;
	}

	public long getGrowupEXP() {
		return growupEXP;
	}

	public void setGrowupEXP(long growupEXP) {
		this.growupEXP = growupEXP;
	}

	public String getGrowupName() {
		return growupName;
	}

	public void setGrowupName(String growupName) {
		this.growupName = growupName;
	}

	public String getGrowupIcon() {
		return growupIcon;
	}

	public void setGrowupIcon(String growupIcon) {
		this.growupIcon = growupIcon;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public long getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(long countryCode) {
		this.countryCode = countryCode;
	}

	/**
	 * Alias of getPhoneNum; setPhone below writes the same phoneNum field, so both accessor pairs
	 * always agree.
	 */
	public String getPhone() {
		return phoneNum;
	}

	public void setPhone(String phone) {
		this.phoneNum = phone;
	}

	/**
	 * Returns nickName, not userName or realName; getAccountName below returns userName.
	 */
	public String getName() {
		return nickName;
	}

	public String getAccountName() {
		return userName;
	}

	/**
	 * Same value as getAccountId.
	 */
	public long getId() {
		return accountId;
	}

	/**
	 * Duplicates isHasOrderChapWithFireMoney, since both read one field; writes go through
	 * setHasOrderChapWithFireMoney.
	 */
	public boolean hasOrderChapWithFireMoney() {
		return hasOrderChapWithFireMoney;
	}

	/**
	 * Duplicates isHasActiveUnlockChapWithAd. The separate hasUnlockChapWithAd flag has no such
	 * alias.
	 */
	public boolean hasActiveUnlockChapWithAd() {
		return hasActiveUnlockChapWithAd;
	}

	/**
	 * Returns welfareMoney alone, without fireCoin or welfareCoin. A user with 100 fireCoin and
	 * 0.0 welfareMoney gets 0.0.
	 */
	public double getBalance() {
		return welfareMoney;
	}
}
