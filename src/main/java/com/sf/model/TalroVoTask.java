/*
 * Holds one task record parsed from a JSON object, with its counts, status, link, type and a list
 * of bonus entries. build is the way in: it reads each field with the opt methods of org.json, so
 * a missing key leaves a default (0 for ints, an empty string for strings) instead of throwing. It
 * also turns the bonusInfo array into BonusInfoBean items. build never sets tips1 and tips2, so
 * they stay null unless their setters are called.
 */
package com.sf.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TalroVoTask implements INotProguard {

    private int recordId;
    private int taskId;
    private String name;
    private String desc;
    private int requireNum;
    private int completeNum;
    private ArrayList<BonusInfoBean> infoBeans;
    private int status;
    private String link;
    private String type;
    private int taskType;

    private int  extendId;
    private String addDate;
    private String tips1,tips2;

    /**
     * A null json yields a task with every field at its Java default: ints are 0, and strings and
     * infoBeans are null.
     */
    public static TalroVoTask build(JSONObject json){
        TalroVoTask task = new TalroVoTask();
        if(json!=null){
            task.setRecordId(json.optInt("recordId"));
            task.setTaskId(json.optInt("taskId"));
            task.setName(json.optString("name"));
            task.setDesc(json.optString("desc"));
            task.setRequireNum(json.optInt("requireNum"));
            task.setCompleteNum(json.optInt("completeNum"));
            task.setStatus(json.optInt("status"));
            task.setLink(json.optString("link"));

            task.setType(json.optString("type"));
            task.setAddDate(json.optString("addDate"));
            task.setTaskType(json.optInt("taskType"));
            task.setExtendId(json.optInt("extendId"));

            // infoBeans is set only when bonusInfo is a non-empty array, so callers get null, not
            // an empty list, when it is missing or empty.
            JSONArray bonusArray = json.optJSONArray("bonusInfo");
            if(bonusArray!=null && bonusArray.length()>0){
                ArrayList<BonusInfoBean> list = new ArrayList<>();
                for (int i=0;i<bonusArray.length();i++){
                    // Entries that are not JSON objects are skipped, so the list may be shorter
                    // than the array; for example, [{"bonus":5,"bonusType":1}, 7] gives one bean
                    // with bonus 5 and bonusType 1.
                    JSONObject bonusObj = bonusArray.optJSONObject(i);
                    if(bonusObj!=null){
                        BonusInfoBean bean = new BonusInfoBean();
                        bean.bonus = bonusObj.optInt("bonus");
                        bean.bonusType = bonusObj.optInt("bonusType");
                        list.add(bean);
                    }
                }
                task.setInfoBeans(list);
            }
        }
        return task;
    }

    public String getAddDate() {
        return addDate;
    }

    public int getCompleteNum() {
        return completeNum;
    }

    public String getDesc() {
        return desc;
    }

    public int getExtendId() {
        return extendId;
    }

    /**
     * Returns the stored list itself, which is null when build found no bonus entries.
     */
    public ArrayList<BonusInfoBean> getInfoBeans() {
        return infoBeans;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getRequireNum() {
        return requireNum;
    }

    public int getStatus() {
        return status;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTips1() {
        return tips1;
    }

    public String getTips2() {
        return tips2;
    }

    public String getType() {
        return type;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExtendId(int extendId) {
        this.extendId = extendId;
    }

    public void setInfoBeans(ArrayList<BonusInfoBean> infoBeans) {
        this.infoBeans = infoBeans;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRequireNum(int requireNum) {
        this.requireNum = requireNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTips1(String tips1) {
        this.tips1 = tips1;
    }

    public void setTips2(String tips2) {
        this.tips2 = tips2;
    }

    public void setType(String type) {
        this.type = type;
    }
}
