/*
 * Serializable holder for one user widget's display and grouping data: dates, description texts,
 * redirect target, image, counts, active flag and owning group. It has private fields with getters
 * and setters only. UserWidgetGroup collects these into its item list, and UserOpenInfo uses them
 * for badges and the avatar frame.
 */
package com.sf.bean;

import java.io.Serializable;


/**
 * Every field is a String or a primitive, so Java serialization needs no extra work. No
 * serialVersionUID is declared, so the serialized form's id is computed from the class shape and
 * changes when fields change.
 */
public class UserWidget implements com.sf.model.INotProguard, Serializable{


    /**
     * Begin, end, collect and expire dates are kept as raw strings; nothing here parses or
     * compares them.
     */
    private String beginDate;
    private String endDate;
    private String ubb;
    private int totalCount;
    private String acquisition;
    private String collectDate;
    private String extendDesc;
    /**
     * The redirect type is a string here, so it is stored and compared as text, not as a number.
     */
    private String redirectLink;
    private String redirectType;
    private String expireDate;
    private String desc;
    /**
     * widgetId is an int while groupID is a long, so values cross-checked against the group id
     * need widening.
     */
    private int widgetId;
    private String name;

    private String acquisitionType;
    private String image;

    /**
     * The boolean field isActived is exposed as isActived() and setActived().
     */
    private boolean isActived;
    private String groupName;
    /**
     * Holds the id of the widget group, which UserWidgetGroup stores in its own groupID field.
     */
    private long groupID;

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getUbb() {
        return ubb;
    }

    public void setUbb(String ubb) {
        this.ubb = ubb;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getAcquisition() {
        return acquisition;
    }

    public void setAcquisition(String acquisition) {
        this.acquisition = acquisition;
    }

    public String getCollectDate() {
        return collectDate;
    }

    public void setCollectDate(String collectDate) {
        this.collectDate = collectDate;
    }

    public String getExtendDesc() {
        return extendDesc;
    }

    public void setExtendDesc(String extendDesc) {
        this.extendDesc = extendDesc;
    }

    public String getRedirectLink() {
        return redirectLink;
    }

    public void setRedirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAcquisitionType() {
        return acquisitionType;
    }

    public void setAcquisitionType(String acquisitionType) {
        this.acquisitionType = acquisitionType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isActived() {
        return isActived;
    }

    public void setActived(boolean actived) {
        isActived = actived;
    }

    public long getGroupID() {
        return groupID;
    }

    public void setGroupID(long groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

}
