/*
 * Holds one author's profile as a plain mutable record: personal and contact details, the assigned
 * editor, payout bank details, and status flags with a count of works. Values arrive either
 * through the full constructor or through the no-argument constructor followed by setters. Nothing
 * is validated or derived. Three extra methods, setEditorImQQ, setName and getAuthorName, are
 * aliases that write or read the same fields as setEditorQQ, setRealName and getRealName, so
 * callers using either name see one shared value.
 */
package app.model2;

public class AuthorProfile {

	private long authorId;
	
	/**
	 * Also written by setName and read by getAuthorName; there is no separate name field.
	 */
	private String realName;
	
	private String gender;
	
	private String phoneNum;
	
	private String email;
	
	private String imQQ;
	
	private String intro;
	
	private String contactInfo;
	
	private String editorName;
	
	/**
	 * Also written by setEditorImQQ, so whichever of the two setters runs last decides the stored
	 * value.
	 */
	private String editorQQ;
	
	private String payChannel;
	
	private String accountName;
	 
	private String accountNumber;
	
	private String payBankCity;
	
	private String payBankDistrict;
	
	private String payBankProvince;
	
	private String branchPayBankName;
	
	private String payBankUnionCode;
	
	// 是否签过约
	private boolean hasSignedNovel;
	
	// 是否有更新
	private boolean isUpdate;
	
	// 是否需要银行信息
	private boolean isNeedBankInfo;
	
	// 入驻作品数
	private int entityNum;

	/**
	 * Arguments are assigned by position, and the 17 String parameters from realName to
	 * payBankUnionCode sit in one run, followed by three booleans in a row. Swapping two
	 * neighbouring values compiles without error and stores them in the wrong fields, so match
	 * each argument against this signature.
	 */
	public AuthorProfile(long authorId, String realName, String gender, String phoneNum, String email, String imQQ, String intro,
			String contactInfo, String editorName, String editorQQ, String payChannel, String accountName,
			String accountNumber, String payBankCity, String payBankDistrict, String payBankProvince,
			String branchPayBankName, String payBankUnionCode, boolean hasSignedNovel, boolean isUpdate,
			boolean isNeedBankInfo, int entityNum) {
		super();
		this.authorId = authorId;
		this.realName = realName;
		this.gender = gender;
		this.phoneNum = phoneNum;
		this.email = email;
		this.imQQ = imQQ;
		this.intro = intro;
		this.contactInfo = contactInfo;
		this.editorName = editorName;
		this.editorQQ = editorQQ;
		this.payChannel = payChannel;
		this.accountName = accountName;
		this.accountNumber = accountNumber;
		this.payBankCity = payBankCity;
		this.payBankDistrict = payBankDistrict;
		this.payBankProvince = payBankProvince;
		this.branchPayBankName = branchPayBankName;
		this.payBankUnionCode = payBankUnionCode;
		this.hasSignedNovel = hasSignedNovel;
		this.isUpdate = isUpdate;
		this.isNeedBankInfo = isNeedBankInfo;
		this.entityNum = entityNum;
	}

	public void setContactInfo(String contactInfo) {
		this.contactInfo = contactInfo;
	}

	public void setEditorName(String editorName) {
		this.editorName = editorName;
	}

	public void setEditorQQ(String editorQQ) {
		this.editorQQ = editorQQ;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEntityNum(int entityNum) {
		this.entityNum = entityNum;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setHasSignedNovel(boolean hasSignedNovel) {
		this.hasSignedNovel = hasSignedNovel;
	}

	public void setImQQ(String imQQ) {
		this.imQQ = imQQ;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	/**
	 * Writes the isNeedBankInfo field. The bean-style name drops the is prefix and pairs with
	 * isNeedBankInfo(), which reads the same field.
	 */
	public void setNeedBankInfo(boolean isNeedBankInfo) {
		this.isNeedBankInfo = isNeedBankInfo;
	}

	/**
	 * Writes the isUpdate field and pairs with isUpdate(), which reads it back.
	 */
	public void setUpdate(boolean isUpdate) {
		this.isUpdate = isUpdate;
	}

	public void setPayBankCity(String payBankCity) {
		this.payBankCity = payBankCity;
	}

	public void setPayBankDistrict(String payBankDistrict) {
		this.payBankDistrict = payBankDistrict;
	}

	public void setPayBankProvince(String payBankProvince) {
		this.payBankProvince = payBankProvince;
	}

	public void setPayBankUnionCode(String payBankUnionCode) {
		this.payBankUnionCode = payBankUnionCode;
	}

	public void setPayChannel(String payChannel) {
		this.payChannel = payChannel;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public long getAuthorId() {
		return authorId;
	}

	public String getBranchPayBankName() {
		return branchPayBankName;
	}

	public String getContactInfo() {
		return contactInfo;
	}

	public String getEditorName() {
		return editorName;
	}

	public String getEditorQQ() {
		return editorQQ;
	}

	public String getEmail() {
		return email;
	}

	public int getEntityNum() {
		return entityNum;
	}

	public String getGender() {
		return gender;
	}

	public boolean isHasSignedNovel() {
		return hasSignedNovel;
	}

	public String getImQQ() {
		return imQQ;
	}

	public String getIntro() {
		return intro;
	}

	public boolean isNeedBankInfo() {
		return isNeedBankInfo;
	}

	public boolean isUpdate() {
		return isUpdate;
	}

	public String getPayBankCity() {
		return payBankCity;
	}

	public String getPayBankDistrict() {
		return payBankDistrict;
	}

	public String getPayBankProvince() {
		return payBankProvince;
	}

	public String getPayBankUnionCode() {
		return payBankUnionCode;
	}

	public String getPayChannel() {
		return payChannel;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public String getRealName() {
		return realName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAuthorId(long authorId) {
		this.authorId = authorId;
	}

	public void setBranchPayBankName(String branchPayBankName) {
		this.branchPayBankName = branchPayBankName;
	}

	/**
	 * Leaves every String null, every flag false, and authorId and entityNum at 0. Callers must
	 * fill fields through setters before reading them.
	 */
	public AuthorProfile() {
	}

	/**
	 * Alias of setEditorQQ that stores into editorQQ, so the last call of either setter wins.
	 */
	public void setEditorImQQ(String editorImQQ) {
		this.editorQQ = editorImQQ;
	}

	/**
	 * Alias of setRealName that stores into realName.
	 */
	public void setName(String name) {
		this.realName = name;
	}

	/**
	 * Returns realName, the same value as getRealName; the class keeps no other author name.
	 */
	public String getAuthorName() {
		return realName;
	}
}
