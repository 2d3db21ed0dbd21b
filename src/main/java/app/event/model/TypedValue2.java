/*
 * Generic event payload of an int type, an int value and an object of type T, so receivers read
 * getObject without a cast. All three fields can be replaced after construction.
 */
package app.event.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TypedValue2<T> {

    private int type;
    private int value;
    private T object;

    public TypedValue2(int type, int value, T object) {
        this.type = type;
        this.value = value;
        this.object = object;
    }
    public T getObject() {
        return object;
    }
    public int getType() {
        return type;
    }
    public int getValue() {
        return value;
    }
    public void setObject(T object) {
        this.object = object;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Type codes 0 to 7, named only in source and never checked at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeCode{
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
    }
}
