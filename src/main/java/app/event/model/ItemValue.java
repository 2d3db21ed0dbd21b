/*
 * General event payload made of an int type, an int value, a long itemId and an arbitrary Object
 * tag, all replaceable through setters. The four constructors fill a growing prefix of these
 * fields. Whatever a constructor leaves out keeps the Java default, so new ItemValue(4) has value
 * 0, itemId 0 and tag null.
 */
package app.event.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ItemValue {

    private int type;
    private int value;
    private long itemId;
    private Object tag;

    public ItemValue(int type, int value) {
        this.type = type;
        this.value = value;
    }

    public ItemValue(int type, int value, long itemId) {
        this.type = type;
        this.value = value;
        this.itemId = itemId;
    }

    public ItemValue(int type, int value, long itemId, Object tag) {
        this.type = type;
        this.value = value;
        this.itemId = itemId;
        this.tag = tag;
    }

    public ItemValue(int type) {
        this.type = type;
    }

    public long getItemId() {
        return itemId;
    }

    public Object getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }
    public int getValue() {
        return value;
    }
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }
    public void setTag(Object tag) {
        this.tag = tag;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setValue(int value) {
        this.value = value;
    }
    /**
     * The ItemKind codes 0 to 6 are plain int constants. The annotation is kept only in source, so
     * nothing checks at run time that type holds one of them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemKind {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_6 = 6;
        int CODE_5 = 5;
        int CODE_4 = 4;
        int CODE_0 = 0;
    }
}
