/*
 * Holds one ranking entry with user info, rank and battle point, plus a topList of entries of the
 * same type.
 */
package com.sf.ui.card.entity;

import com.sf.bean.INotProguard;
import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;

/**
 * Description : 卡牌排行榜
 *
 */
public class GameCardusersBean extends BaseViewModel implements INotProguard{

    public UserInfoBean userInfo;
    public int rank;
    public int battlePoint;

    public ArrayList<GameCardusersBean> topList = new ArrayList<>();

    /**
     * The expand field points to the user's avatar, nickname and VIP level.
     */
    public static class UserInfoBean implements INotProguard{
        public String userName;
        public String nickName;
        public long accountId;
        public UserInfoExpandBean expand;

    }

}
