/*
 * Builds a pre-order summary from a JSON object: four string fields are copied as given, and each
 * entry of the "novels" array is parsed into a Novel. All fields are public and read directly.
 */
package com.sf.bean;

import java.util.ArrayList;
import java.util.List;

import app.model2.Novel;

import org.json.JSONArray;
import org.json.JSONObject;

public class PreOrderInfoBean implements com.sf.model.INotProguard{

    public String expireDate;
    public String page;
    public String vipDate;
    public String name;
    /**
     * Starts as an empty list, so the novels field is never null after build and callers can
     * iterate it without a check.
     */
    public List<Novel> novels = new ArrayList<>();

    public static PreOrderInfoBean build(JSONObject data) {
        PreOrderInfoBean infoBean = new PreOrderInfoBean();
        infoBean.expireDate = data.optString("expireDate");
        infoBean.page = data.optString("page");
        infoBean.vipDate = data.optString("vipDate");
        infoBean.name = data.optString("name");

        List<Novel> list = new ArrayList<>();
        JSONArray novela = data.optJSONArray("novels");
        // A missing or empty array leaves novels empty, and any element that is not a JSON object
        // is skipped.
        if (novela != null && novela.length() > 0) {
            for (int i = 0; i < novela.length(); i++) {
                JSONObject novelObj = novela.optJSONObject(i);
                if (novelObj != null) {
                    Novel novel = Novel.parse(novelObj);
                    list.add(novel);
                }
            }
        }

        // Entries are first collected into a local list and then appended in array order.
        if (!list.isEmpty()) {
            infoBean.novels.addAll(list);
        }

        return infoBean;
    }
}
