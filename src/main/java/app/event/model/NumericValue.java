/*
 * Event payload of an int type, an int value, a long number and an Object. Of the two fuller
 * constructors, one fills value and the other fills object, never both. The type-only constructor
 * leaves value and number at 0 and object null, and the setters fill the rest afterwards.
 */
package app.event.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NumericValue {

    private int type;
    private int value;
    private long number;
    private Object object;

    public NumericValue(int type, int value, long number) {
        this.type = type;
        this.value = value;
        this.number = number;
    }
    public NumericValue(int type, long number, Object object) {
        this.type = type;
        this.number = number;
        this.object = object;
    }
    public NumericValue(int type) {
        this.type = type;
    }

    public long getNumber() {
        return number;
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
    public void setNumber(long number) {
        this.number = number;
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
     * KIND_1 to KIND_5 name the type codes. The annotation is source-only, so nothing enforces
     * these codes at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ValueKind {
        int KIND_1 = 1;
        int KIND_2 = 2;
        int KIND_3 = 3;
        int KIND_4 = 4;
        int KIND_5 = 5;
    }
}
