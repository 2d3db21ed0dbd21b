/*
 * Holds one announcement entry read from a JSON object: the constructor copies four string fields
 * once, and plain getters and setters expose and change them afterwards.
 */
package app.model;

import org.json.JSONObject;

public class AnnouncementItem {
    private String addDate;
    private String link;
    private String title;
    private String type;

    /**
     * optString gives an empty string rather than null when a key is missing, so each field starts
     * non-null; obj itself must not be null, and no field is checked for content.
     */
    public AnnouncementItem(JSONObject obj) {
        this.addDate = obj.optString("addDate");
        this.title = obj.optString("title");
        this.type = obj.optString("type");
        this.link = obj.optString("link");
    }

    public String getAddDate() {
        return this.addDate;
    }

    public String getLink() {
        return this.link;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
