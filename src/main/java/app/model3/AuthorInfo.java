/*
 * Plain data holder for an author's profile, with public fields that callers can also read or
 * write directly, bypassing the setters. setAuthorId keeps the inherited model id in step with the
 * author id. The trailing getters are aliases that return the same fields under other names.
 */
package app.model3;

import app.base.BaseModel;

import com.sf.bean.UserOpenInfo;

public class AuthorInfo extends BaseModel {

    public AuthorInfo() {
        super();
    }

    public long getAccountId() {
        return this.accountId;
    }

    public int getAuthorId() {
        return this.authorId;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getIntroduce() {
        return this.introduce;
    }

    public UserOpenInfo getUserOpenInfo() {
        return this.userOpenInfo;
    }

    public int getVerifyType() {
        return this.verifyType;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
        // Copies the author id into the inherited id; a direct write to the public authorId field
        // does not do this.
        this.setId(authorId);
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setUserOpenInfo(UserOpenInfo userOpenInfo) {
        this.userOpenInfo = userOpenInfo;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public long accountId;
    public int authorId;
    public String authorName;
    public String avatar;
    public String introduce;
    private UserOpenInfo userOpenInfo;
    public int verifyType;

    /**
     * getUserId returns accountId, and getAuthorAvatar and getAvatarUrl both return avatar, so
     * each pair always agrees.
     */
    public long getUserId() {
        return this.accountId;
    }

    public String getAuthorAvatar() {
        return this.avatar;
    }

    public String getAvatarUrl() {
        return this.avatar;
    }

    /**
     * Aliases: the sign is the introduce text and the real name is authorName; neither is stored
     * separately.
     */
    public String getAuthorSign() {
        return this.introduce;
    }

    public String getRealName() {
        return this.authorName;
    }
}
