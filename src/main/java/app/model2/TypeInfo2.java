/*
 * Holds a category entry: a long id, a name and four icon strings, built either from all six
 * values or from JSON.
 */
package app.model2;

import org.json.JSONObject;

//分类
public class TypeInfo2 {
    private long typeId;
    private String typeName;
    private String icon;
    private String defaultIcon;
    private String fanIcon ;
    private String fanDefaultIcon;

    public TypeInfo2(long typeId, String typeName, String icon, String defaultIcon, String fanIcon, String fanDefaultIcon) {
        this.typeId = typeId;
        this.typeName = typeName;
        this.icon = icon;
        this.defaultIcon = defaultIcon;
        this.fanIcon = fanIcon;
        this.fanDefaultIcon = fanDefaultIcon;
    }

    /**
     * Leaves typeId 0 and every string null; fromJson relies on this and then sets only two
     * fields.
     */
    public TypeInfo2() {
    }

    /**
     * Returns null for null input; otherwise it returns a new object filled from typeId and
     * typeName alone, and the four icon fields stay null. optLong and optString give 0 and an
     * empty string for missing keys, so {"typeName":"A"} yields typeId 0 and typeName A.
     */
    public static TypeInfo2  fromJson(JSONObject jsonObject){
        TypeInfo2 typeInfo = null;
        if (jsonObject != null) {
            typeInfo = new TypeInfo2();
            typeInfo.setTypeId(jsonObject.optLong("typeId"));
            typeInfo.setTypeName(jsonObject.optString("typeName"));
        }
        return typeInfo;
    }

    public String getDefaultIcon() {
        return defaultIcon;
    }

    public String getFanDefaultIcon() {
        return fanDefaultIcon;
    }

    public String getFanIcon() {
        return fanIcon;
    }

    public String getIcon() {
        return icon;
    }

    public long getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setDefaultIcon(String defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public void setFanDefaultIcon(String fanDefaultIcon) {
        this.fanDefaultIcon = fanDefaultIcon;
    }

    public void setFanIcon(String fanIcon) {
        this.fanIcon = fanIcon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
