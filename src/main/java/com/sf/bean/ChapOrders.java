/*
 * Pairs a chapter id with that chapter's order number.
 */
package com.sf.bean;

public class ChapOrders implements com.sf.model.INotProguard {
    /**
     * 章id
     */
    public long chapId;

    /**
     * 章序号 数字
     */
    public int orderNumber;

    public long getChapId() {
        return chapId;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    /**
     * Two instances match only when both chapId and orderNumber are equal; null gives false.
     * equals and hashCode are not overridden, so collections still compare by identity.
     */
    public boolean isSame(ChapOrders o) {
        if (o == null)
            return false;
        return o.chapId == this.chapId && o.orderNumber == this.orderNumber;
    }

    public void setChapId(long chapId) {
        this.chapId = chapId;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }
}
