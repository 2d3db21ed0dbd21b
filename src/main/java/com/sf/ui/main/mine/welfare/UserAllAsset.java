/*
 * Holds a user's gold and ticket totals as strings; the welfare center receives one with an event
 * and writes both values straight into its count labels.
 */
package com.sf.ui.main.mine.welfare;

import com.sf.bean.INotProguard;

public class UserAllAsset implements  INotProguard {

    private String goldNum;
    private String ticketCount;

    public String getGoldNum() {
        return goldNum;
    }

    public String getTicketCount() {
        return ticketCount;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public void setTicketCount(String ticketCount) {
        this.ticketCount = ticketCount;
    }
}
