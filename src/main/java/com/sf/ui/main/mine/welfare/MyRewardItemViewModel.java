/*
 * Turns one reward record from JSON into bindable fields. It reads store-item keys for TYPE_ENTITY
 * and draw-record keys for any other type. It also keeps the shipping details and derives status,
 * which is 1 when the reward was sent or a complete address is on file and 0 otherwise;
 * MyRewardAdapter maps that status to the operation it reports.
 */
package com.sf.ui.main.mine.welfare;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

import org.json.JSONObject;

import app.util3.DateUtils;

public class MyRewardItemViewModel extends BaseViewModel {

    public final ObservableField<String> title = new ObservableField<>("-");
    public final ObservableField<String> createTime = new ObservableField<>("");
    public final ObservableField<String> imageUrl = new ObservableField<>("");
    public final ObservableInt rewardType = new ObservableInt(-1);
    public final ObservableInt status = new ObservableInt(-1);
    private boolean isPrize = false;
    /**
     * record id
     */
    private int recordId;
    /**
     * 是否已发货
     */
    private boolean isSent;
    /**
     * 物流号
     */
    private String trackingNumber;
    /**
     * 电话
     */
    private String phone;
    /**
     * 收件人
     */
    private String addressee;
    /**
     * 地址
     */
    private String address;

    public final ObservableBoolean prizeFlag = new ObservableBoolean(false);


    private final int type;

    public MyRewardItemViewModel(JSONObject jsonObject, int type) {
        this.type = type;
        // Null JSON leaves the defaults: title "-", rewardType and status -1, recordId 0, isPrize
        // false and null strings, while type is already set.
        if (jsonObject == null) {
            return;
        }
        if (type == MyRewardAdapter.TYPE_ENTITY) {
            recordId = jsonObject.optInt("storeItemRecordID");
            title.set(jsonObject.optString("name"));
            createTime.set(DateUtils.formatDate(jsonObject.optString("createDateTime")));
            imageUrl.set(jsonObject.optString("imageUrl"));
            rewardType.set(0);
            // The prize test depends on the source: entityCategory 11 for store items and
            // prizeType 4 for draw records.
            isPrize = jsonObject.optInt("entityCategory") == 11;
        } else {
            recordId = jsonObject.optInt("recordID");
            title.set(jsonObject.optString("prizeName"));
            createTime.set(DateUtils.formatDate(jsonObject.optString("createDateTime")));
            imageUrl.set(jsonObject.optString("image"));
            rewardType.set(1);
            isPrize = jsonObject.optInt("prizeType") == 4;
        }
        isSent = jsonObject.optBoolean("isSend");
        trackingNumber = jsonObject.optString("trackingNumber");
        phone = jsonObject.optString("phone");
        addressee = jsonObject.optString("addressee");
        address = jsonObject.optString("address");
        // For example, isSend false with phone, addressee and address all filled gives 1, while
        // isSend false with an empty phone gives 0.
        status.set(isSent || hasAddress() ? 1 : 0);
        prizeFlag.set(isPrize);
    }

    public String getAddress() {
        return address;
    }

    public String getAddressee() {
        return addressee;
    }

    public String getPhone() {
        return phone;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public int getType() {
        return type;
    }

    /**
     * True only if all three fields are non-empty and not the literal text "null", so one missing
     * part is enough to report no address.
     */
    public boolean hasAddress() {
        return !TextUtils.isEmpty(phone)
                && !TextUtils.equals(phone, "null")
                && !TextUtils.isEmpty(addressee)
                && !TextUtils.equals(addressee, "null")
                && !TextUtils.isEmpty(address)
                && !TextUtils.equals(address, "null");
    }

    public boolean isPrize() {
        return isPrize;
    }

    public boolean isSent() {
        return isSent;
    }
}
