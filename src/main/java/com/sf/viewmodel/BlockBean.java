/*
 * Plain data holder for one blocked-list entry: a block date string plus nested user info, whose
 * expand part carries the introduction, verifyType and avatar read by BlockListAdapter.
 */
package com.sf.viewmodel;

import com.sf.bean.INotProguard;

public class BlockBean implements INotProguard {

    public UserInfoBean userInfo;
    public String blockDate;

    public static class UserInfoBean implements INotProguard {

        public String userName;
        public int accountId;
        public String nickName;
        public ExpandBean expand;

        public static class ExpandBean implements INotProguard {
            public String introduction;
            public int verifyType;
            public String avatar;
        }
    }
}
