/*
 * Holds one frequently-asked-question entry. The static build method fills it from a JSON object,
 * reading strings null-safely and numbers with 0 defaults.
 */
package com.sf.bean;

import org.json.JSONObject;

/**
 * 常见问题数据
 */
public class FAQItemBean implements com.sf.model.INotProguard {
    public  long fAQID;// 常见问题ID
    public  String question;// 问题
    public   String answer; // 答案
    public  int category;// 分类
    public  String createDateTime ;// 创建时间
    public  int type; // 图标

    public  int effectiveNum ; // 反馈效果：正相关
    public  int ineffectivenessNum ; // 反馈效果：无关

    /**
     * Returns null for a null obj. Absent or JSON-null question, answer and createDateTime become
     * "". Numeric keys fall back to 0 through optLong and optInt.
     */
    public static FAQItemBean build(JSONObject obj) {
        FAQItemBean faq = null;
        if (obj != null) {
            faq= new FAQItemBean();
            faq.fAQID= obj.optLong("fAQID");
            faq.question= (obj.isNull("question") ? "" : obj.optString("question"));
            faq.answer= (obj.isNull("answer") ? "" : obj.optString("answer"));
            faq.category= (obj.optInt("category"));
            faq.createDateTime= (obj.isNull("createDateTime") ? "" : obj.optString("createDateTime"));
            faq.type=(obj.optInt("type"));
            faq.effectiveNum=(obj.optInt("effectiveNum"));
            faq.ineffectivenessNum=(obj.optInt("ineffectivenessNum"));
        }
        return faq;
    }

}
