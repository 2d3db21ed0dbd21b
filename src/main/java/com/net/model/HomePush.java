/*
 * Holds one home-screen push entry: image, link, type, description, entity id and an optional
 * expiry date, filled from JSON by build. Callers can map type to a numeric product code, test
 * expiry against the current time and compare two entries field by field.
 */
package com.net.model;

import android.text.TextUtils;

import com.sf.bean.INotProguard;

import app.bean.PictureSelectorSaveBrushUri;

import app.util3.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HomePush extends PictureSelectorSaveBrushUri implements INotProguard {

    private String imgUrl;
    private String link;
    private String desc;
    private String type;

    private Date endDate;//有效期
    private long entityId;

    public long getEntityId() {
        return entityId;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The returned map is a new HashMap built on each call from the four string fields, keyed by
     * their field names; null values are kept as entries.
     */
    public Map<String, String> getDescription() {
        Map<String, String> desc = new HashMap<String, String>();
        desc.put("type", type);
        desc.put("link", link);
        desc.put("imgUrl", imgUrl);
        desc.put("desc", this.desc);
        return desc;
    }

    public Date getEndDate() {
        return endDate;

    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    /**
     * "novel" and "braberio" share code 0, "comic" is 1 and "album" is 2; any other value,
     * including null, gives -1.
     */
    public int getProductType() {
        if ("novel".equals(type)) {
            return 0;
        } else if ("braberio".equals(type)) {
            return 0;
        } else if ("album".equals(type)) {
            return 2;
        } else if ("comic".equals(type)) {
            return 1;
        } else {
            return -1;
        }
    }

    public String getType() {
        return type;
    }

    /**
     * The strings are compared null-safely, and the dates by millisecond value. If only one side
     * has an endDate, the result is false. entityId is not compared, so two entries differing only
     * in id count as equal.
     */
    public boolean isEquals(HomePush other) {
        if (other == null) {
            return false;
        }
        if (TextUtils.equals(imgUrl, other.imgUrl) && TextUtils.equals(link, other.link)
                && TextUtils.equals(type, other.type) && TextUtils.equals(desc, other.desc)) {
            if (endDate != null && other.endDate != null) {
                return endDate.getTime() == other.endDate.getTime();
            } else if (endDate == null && other.endDate == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * An entry with no endDate never expires; otherwise it is finished once endDate is strictly
     * before now.
     */
    public boolean isFinish() {
        if (endDate == null) {
            return false;
        }
        return endDate.before(new Date());
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * optLong yields 0 for a missing "entityId", and a missing string key does not throw, so a
     * partial object still builds.
     */
    public static HomePush build(JSONObject obj) {
        HomePush push = new HomePush();
        push.setImgUrl(obj.optString("imgUrl"));
        push.setLink(obj.optString("link"));
        push.setType(obj.optString("type"));
        push.setDesc(obj.optString("desc"));
        String endDateString = obj.optString("endDate");
        if (endDateString != null) {
            // The date text is handed to DateUtils.parseDate, and whatever it returns is stored,
            // possibly leaving endDate null.
            push.setEndDate(DateUtils.parseDate(endDateString));
        }
        push.setEntityId(obj.optLong("entityId"));
        return push;
    }
}
