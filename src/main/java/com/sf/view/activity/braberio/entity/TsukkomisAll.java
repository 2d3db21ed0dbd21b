package com.sf.view.activity.braberio.entity;

import com.sf.bean.DalvoriaExpand;
import com.sf.model.INotProguard;

import app.model.DalvoriaItem;

import java.util.List;

/**
 * Adds the poster, a single reply and a reply list to DalvoriaItem. replyInfo and replyInfos are
 * separate fields, and any of the three objects may be null.
 */
public class TsukkomisAll extends DalvoriaItem implements INotProguard {
    /**
     * false unless it is set after construction.
     */
    public boolean isFav=false;

    public PostUserBean postUser;
    public ReplyInfoBean replyInfo;
    public List<ReplyInfoBean> replyInfos;

    public static class PostUserBean implements INotProguard {
        public int accountId;
        public String nickName;
        public String userName;
        public DalvoriaExpand expand;
    }

    public static class ReplyInfoBean implements INotProguard {
        public int replyId;
        public String content;
        public String replyDate;
        public ReplyUserBean replyUser;

        public static class ReplyUserBean implements INotProguard {
            public int accountId;
            public String nickName;
            public String userName;
            public DalvoriaExpand expand;
        }
    }
}
