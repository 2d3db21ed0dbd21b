/*
 * Holds one phone appeal record read from JSON: the appeal's own text fields plus an optional
 * nested block with the phone and order details. The static parse method is the only code here
 * that fills both objects. It copies each string key, turning absent or JSON-null keys into "",
 * and attaches the nested bean only when the "appealPhone" key holds an object. Everything else is
 * plain getters and setters.
 */
package com.sf.bean;

import org.json.JSONObject;

/**
 * 申诉手机
 */
public class AppealPhoneBean implements com.sf.model.INotProguard {
    private String createDateTime;
    private String images;
    private String content;
    private String clientInfo;
    private AppealPhoneDataBean appealPhone;

    /**
     * Returns null when obj is null, so callers must null-check the result. For each string field,
     * isNull is true both for a missing key and for JSON null, and either case gives "". Any other
     * value goes through optString, so a number such as 5 is stored as "5".
     */
    public static AppealPhoneBean parse(JSONObject obj) {
        AppealPhoneBean bean = null;
        if (obj != null) {
            bean = new AppealPhoneBean();
            bean.setContent((obj.isNull("content") ? "" : obj.optString("content")));
            bean.setClientInfo((obj.isNull("clientInfo") ? "" : obj.optString("clientInfo")));
            bean.setImages((obj.isNull("images") ? "" : obj.optString("images")));
            bean.setCreateDateTime((obj.isNull("createDateTime") ? "" : obj.optString("createDateTime")));

            // optJSONObject gives null when the key is missing or is not an object. In that case
            // appealPhone stays null and getAppealPhone returns null.
            JSONObject appealPhoneObj = obj.optJSONObject("appealPhone");
            if (appealPhoneObj != null) {
                AppealPhoneDataBean appealPhoneBean = new AppealPhoneDataBean();

                appealPhoneBean.setNewPhone((appealPhoneObj.isNull("newPhone") ? "" : appealPhoneObj.optString("newPhone")));
                appealPhoneBean.setName((appealPhoneObj.isNull("name") ? "" : appealPhoneObj.optString("name")));
                appealPhoneBean.setIdNum((appealPhoneObj.isNull("idNum") ? "" : appealPhoneObj.optString("idNum")));

                // optInt yields 0 when the key is absent or not convertible. A numeric string such
                // as "3" becomes 3.
                appealPhoneBean.setOrderChannel(appealPhoneObj.optInt("orderChannel"));
                // The JSON key must stay spelled exactly as the server sends it. Renaming the
                // string here makes the field read as "" every time.
                appealPhoneBean.setOrderCrateDateTime((appealPhoneObj.isNull("orderCrateDateTime") ? "" : appealPhoneObj.optString("orderCrateDateTime")));
                appealPhoneBean.setOrderNo((appealPhoneObj.isNull("orderNo") ? "" : appealPhoneObj.optString("orderNo")));

                bean.setAppealPhone(appealPhoneBean);
            }
        }
        return bean;
    }

    public AppealPhoneDataBean getAppealPhone() {
        return appealPhone;
    }

    public String getClientInfo() {
        return clientInfo;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public String getImages() {
        return images;
    }

    public void setAppealPhone(AppealPhoneDataBean appealPhone) {
        this.appealPhone = appealPhone;
    }

    public void setClientInfo(String clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setImages(String images) {
        this.images = images;
    }

    /**
     * Nested holder for the phone and order details. Only parse fills it here; a freshly built
     * instance has null strings and orderChannel 0.
     */
    public static class AppealPhoneDataBean implements com.sf.model.INotProguard {
        private String newPhone;
        private String name;
        private String idNum;
        private int orderChannel;
        private String orderCrateDateTime;
        private String orderNo;

        public String getIdNum() {
            return idNum;
        }

        public String getName() {
            return name;
        }

        public String getNewPhone() {
            return newPhone;
        }

        public int getOrderChannel() {
            return orderChannel;
        }

        public String getOrderCrateDateTime() {
            return orderCrateDateTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setIdNum(String idNum) {
            this.idNum = idNum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewPhone(String newPhone) {
            this.newPhone = newPhone;
        }

        public void setOrderChannel(int orderChannel) {
            this.orderChannel = orderChannel;
        }

        public void setOrderCrateDateTime(String orderCrateDateTime) {
            this.orderCrateDateTime = orderCrateDateTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
