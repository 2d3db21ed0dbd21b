/*
 * Holds one card group as public fields and inherits the data-binding text adapters from the
 * shared view model base.
 */
package com.sf.ui.card.entity;

import com.sf.bean.GameCards;
import com.sf.bean.INotProguard;
import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 卡组
 *
 */
public class CardgroupsBean extends BaseViewModel implements INotProguard{

    public long groupId;
    public long entityId;
    public int groupType;
    public String name;
    public String desc;
    public String link;
    public String cover;//图片地址
    public String banner;//头图图片地址
    public int maxCardsNum;//当前卡组的最大卡牌数量
    public int curCardsNum;
    public int rollCost;
    public String expireDate; // 时效

    public String updateDate; // 最后更新时间

    /**
     * Starts as an empty list, so readers see no cards rather than null unless the list is
     * replaced.
     */
    public List<GameCards> expand = new ArrayList<>();
}
