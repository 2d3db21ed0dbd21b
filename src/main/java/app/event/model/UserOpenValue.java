/*
 * Pairs a UserOpenInfo with an int type code. The info can be swapped later, but the type is fixed
 * at construction.
 */
package app.event.model;

import com.sf.bean.UserOpenInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UserOpenValue {

    private UserOpenInfo userOpenInfo;
    private int type;

    public UserOpenValue(UserOpenInfo userOpenInfo, int type) {
        this.userOpenInfo = userOpenInfo;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public UserOpenInfo getUserOpenInfo() {
        return userOpenInfo;
    }

    public void setUserOpenInfo(UserOpenInfo userOpenInfo) {
        this.userOpenInfo = userOpenInfo;
    }

    /**
     * Codes 0 to 7 for type. The annotation stays in source, so the constructor accepts any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserOpenKind {
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_0 = 0;
        int CODE_7 = 7;
        int CODE_6 = 6;
        int CODE_5 = 5;
        int CODE_4 = 4;
        int CODE_3 = 3;
    }
}
