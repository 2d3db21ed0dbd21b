/*
 * Row model for a group list: type is TYPE_ALL or TYPE_NORMAL, with id, title, count, default,
 * selected and order as public fields.
 */
package com.sf.view.activity.braberio.entity;

import com.sf.model.INotProguard;

public class ManageWrapperBean implements INotProguard {
    public static final int TYPE_ALL = 0; // 全部
    public static final int TYPE_NORMAL = 1; // 普通的角色分组

    public long groupID;
    public String title; //分组名称
    public int totalCount = 0; // 分组总数
    public boolean isDefault = false; // 是否是默认的
    public boolean isSelected = false; // 是否是被选中的
    public int order;

    /**
     * 分组类型，TYPE_ALL 或 TYPE_NORMAL
     */
    public int type;

}
