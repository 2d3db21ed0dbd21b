/*
 * Event payload of an int type, an int value, a long itemId and an Object tag, all mutable. The
 * constructors set growing prefixes of these fields, and omitted fields keep 0 or null. For
 * example, new TaggedItemValue(2, 5) has itemId 0 and tag null.
 */
package app.event.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TaggedItemValue {

    private int type;
    private int value;
    private long itemId;
    private Object tag;

    public TaggedItemValue(int type, int value) {
        this.type = type;
        this.value = value;
    }

    public TaggedItemValue(int type, int value, long itemId) {
        this.type = type;
        this.value = value;
        this.itemId = itemId;
    }

    public TaggedItemValue(int type, int value, long itemId, Object tag) {
        this.type = type;
        this.value = value;
        this.itemId = itemId;
        this.tag = tag;
    }

    public TaggedItemValue(int type) {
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
    public int getValue() { return value; }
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
     * Only CODE_0 is named. The annotation is source-only, so type is not limited to this code at
     * run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TagKind {
        int CODE_0 = 0;
    }
}
