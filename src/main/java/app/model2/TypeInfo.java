/*
 * Carries a type's id and display name, set and read through plain accessors. Only the implicit
 * no-argument constructor exists, so both fields start at 0 and null.
 */
package app.model2;

/**
 * 书籍类型
 */

public class TypeInfo {

    private String typeName;
    private long typeId;

    public long getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
