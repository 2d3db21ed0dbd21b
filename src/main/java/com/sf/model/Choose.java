/*
 * Serializable holder for one choice, keeping its text, the ID and type of what it leads to, a
 * group ID and a numeric id; build fills it from a JSONObject.
 */
package com.sf.model;

import java.io.Serializable;

import org.json.JSONObject;

public class Choose implements Serializable,INotProguard{
    private String groupID;
    public String desc;
    public String nextID;
    public int nextType;
    public int chooseId;


    public Choose() {
    }

    public Choose(String desc, String nextID, int nextType, int id) {
        this.desc = desc;
        this.nextID = nextID;
        this.nextType = nextType;
        this.chooseId = id;
    }

    public String getDesc() {
        return desc;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getNextID() {
        return nextID;
    }

    public int getNextType() {
        return nextType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setNextID(String nextID) {
        this.nextID = nextID;
    }

    public void setNextType(int nextType) {
        this.nextType = nextType;
    }

    /**
     * optString and optInt do not throw on a missing key: an absent desc or nextID becomes an
     * empty string and an absent nextType becomes 0, while groupID and chooseId are left unset.
     */
    public static Choose build(JSONObject data) {
        Choose choose = new Choose();
        choose.setDesc(data.optString("desc"));
        choose.setNextID(data.optString("nextID"));
        choose.setNextType(data.optInt("nextType"));
        return choose;
    }

}
