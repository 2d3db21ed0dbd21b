/*
 * Holds a ranked user's extra display data: avatar, nickname and VIP level.
 */
package com.sf.ui.card.entity;

import com.sf.bean.INotProguard;

public class UserInfoExpandBean implements INotProguard {

    public String avatar;
    public String nickName;
    public int vipLevel;
}
