/*
 * Plain mutable holder for an account's full name, nickname, user name and auto-login flag. It has
 * no logic and no validation; fields start as null and false until their setters are called.
 */
package app.login;

public class AccountInfo {

    private String fullName;

    private String nickName;

    private String userName;

    private boolean autoLogin;

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public String getFullName() {
        return fullName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserName() {
        return userName;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
