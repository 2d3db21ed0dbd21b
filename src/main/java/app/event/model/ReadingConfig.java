/*
 * Holds a novel id, top and bottom margins, and a user type string that picks default margins. The
 * single-argument constructor derives the margins from the type, while the four-argument one takes
 * them as given.
 */
package app.event.model;

public class ReadingConfig {
    private long novelId;
    private int marginTop;
    private int marginBottom;
    /**
     * Both constructors overwrite this default with their argument.
     */
    private String userType = TYPE_NORMAL;

    public static final String TYPE_VIP = "VIP";
    public static final String TYPE_NORMAL = "NORMAL";

    /**
     * This constructor leaves novelId at 0 until setNovelId is called.
     */
    public ReadingConfig(String type) {
        this.userType = type;
        // The match is exact and case-sensitive. "VIP" gives margins 0 and 45, while "vip" or any
        // other string gives 0 and 0, and a null type throws NullPointerException.
        if (type.equals(TYPE_VIP)) {
            this.marginTop = 0;
            this.marginBottom = 45;
        } else {
            this.marginTop = 0;
            this.marginBottom = 0;
        }
    }

    /**
     * The margins are stored as given, with no check against the VIP defaults.
     */
    public ReadingConfig(long novelId, int marginTop, int marginBottom, String type) {
        this.novelId = novelId;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.userType = type;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public long getNovelId() {
        return novelId;
    }

    public String getUserType() {
        return userType;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setUserType(String type) {
        this.userType = type;
    }
}
