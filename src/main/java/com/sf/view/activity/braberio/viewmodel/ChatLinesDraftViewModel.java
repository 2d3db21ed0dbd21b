/*
 * Describes one draft of chat lines by cache id, name, novel id, line count, sync state and page
 * row. It also carries a branch flag and private publish time and VIP fields with accessors.
 */
package com.sf.view.activity.braberio.viewmodel;

import com.sf.bean.INotProguard;
import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.Date;

public class ChatLinesDraftViewModel extends BaseViewModel implements INotProguard {
    public String draftsCacheId;
    public Date updateTime;
    public String draftName;
    public long novelId;
    public long chatCount;

    public int sycState;
    public int rowNum;//第几页展示

    public int num;

    public boolean isBranch;


    private String publishTime;
    private  boolean isVipDraft;
    public String getPublishTime() {
        return publishTime;
    }

    public boolean isVipDraft() {
        return isVipDraft;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setVipDraft(boolean vipDraft) {
        isVipDraft = vipDraft;
    }
}
