package app.model2;

import org.json.JSONObject;

import java.util.Date;

import app.util3.DateUtils;

/**
 * One monthly-ticket vote of the user.
 */
public class TicketItemData {

    private String title;
    private Date voteTime;
    private int num;

    /**
     * Returns null for a row without a title, which the list skips. Other missing keys give 0 or
     * a null date.
     */
    public static TicketItemData parse(JSONObject data) {
        String title = data.optString("title");
        if (title.isEmpty()) {
            return null;
        }
        TicketItemData item = new TicketItemData();
        item.title = title;
        item.voteTime = DateUtils.parseDate(data.optString("voteTime"));
        item.num = data.optInt("num");
        return item;
    }

    public String getTitle() {
        return title;
    }

    public Date getVoteTime() {
        return voteTime;
    }

    public int getNum() {
        return num;
    }
}
