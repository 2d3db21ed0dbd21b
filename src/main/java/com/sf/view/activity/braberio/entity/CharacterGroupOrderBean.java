/*
 * Pairs a group id with an order value, a plain holder with getters and setters and no checks.
 */
package com.sf.view.activity.braberio.entity;

import com.sf.model.INotProguard;

public class CharacterGroupOrderBean implements INotProguard {
    private long groupId;
    private int order;

    public long getGroupId() {
        return groupId;
    }

    public int getOrder() {
        return order;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
