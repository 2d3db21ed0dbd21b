/*
 * Event payload with an int type and an optional int value, long arg, String msg and Object
 * object, all mutable through setters. Each constructor fills type and one pattern of the others.
 * Unset fields stay 0 or null, so the receiver must know from type which fields hold data.
 */
package app.event.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PayloadValue {

    private int type;
    private int value;
    private long arg;
    private String msg;
    private Object object;

    public PayloadValue(int type) {
        this.type = type;
    }

    public PayloadValue(int type, String msg, Object object) {
        this.type = type;
        this.msg = msg;
        this.object = object;
    }

    /**
     * A null third argument selects this constructor rather than the (int, int, long) one, since
     * only Object can take null.
     */
    public PayloadValue(int type, int value, Object object) {
        this.type = type;
        this.value = value;
        this.object = object;
    }

    /**
     * An int third argument widens to long and lands here before any boxing is tried. For example,
     * new PayloadValue(3, 1, 42) sets arg to 42 and leaves object null.
     */
    public PayloadValue(int type, int value, long arg) {
        this.type = type;
        this.value = value;
        this.arg = arg;
    }

    public long getArg() {
        return arg;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObject() {
        return object;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public void setArg(long arg) {
        this.arg = arg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Type codes 1 to 30, with 18, 22 and 23 unnamed. They are kept only in source, so they are
     * not checked at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayloadKind {
        int CODE_16 = 16;
        int CODE_17 = 17;
        int CODE_19 = 19;
        int CODE_20 = 20;
        int CODE_21 = 21;
        int CODE_24 = 24;
        int CODE_25 = 25;
        int CODE_26 = 26;
        int CODE_27 = 27;
        int CODE_28 = 28;
        int CODE_29 = 29;
        int CODE_30 = 30;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_10 = 10;
        int CODE_11 = 11;
        int CODE_12 = 12;
        int CODE_13 = 13;
        int CODE_14 = 14;
        int CODE_15 = 15;
    }
}
