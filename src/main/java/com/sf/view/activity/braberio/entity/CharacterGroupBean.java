/*
 * Holds a list of character groups, each ItemsBean carrying a group's id, title, order, link
 * count, default flag, novel and user ids and creation time as a string. The beans are plain
 * get/set holders with no logic.
 */
package com.sf.view.activity.braberio.entity;

import com.sf.model.INotProguard;

import java.util.List;

public class CharacterGroupBean implements INotProguard {

    /**
     * Stays null until setItems is called, so getItems can return null.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements INotProguard {

        private String title;
        private int linkCount;
        private boolean isDefault;
        private long novelID;
        private long userID;
        /**
         * Kept as the raw string, with no parsing or format check here.
         */
        private String createDateTime;
        private long groupID;
        private int order;

        public String getCreateDateTime() {
            return createDateTime;
        }

        public long getGroupID() {
            return groupID;
        }

        public int getLinkCount() {
            return linkCount;
        }

        public long getNovelID() {
            return novelID;
        }

        public int getOrder() {
            return order;
        }

        public String getTitle() {
            return title;
        }

        public long getUserID() {
            return userID;
        }

        public boolean isIsDefault() {
            return isDefault;
        }

        public void setCreateDateTime(String createDateTime) {
            this.createDateTime = createDateTime;
        }

        public void setGroupID(long groupID) {
            this.groupID = groupID;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setLinkCount(int linkCount) {
            this.linkCount = linkCount;
        }

        /**
         * The int argument is widened into the long field, so only values within int range can be
         * set this way.
         */
        public void setNovelID(int novelID) {
            this.novelID = novelID;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserID(long userID) {
            this.userID = userID;
        }
    }
}
