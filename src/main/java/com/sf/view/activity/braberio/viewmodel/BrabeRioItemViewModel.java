package com.sf.view.activity.braberio.viewmodel;

import com.sf.model.INotProguard;

import java.util.Date;
import java.util.Objects;

public class BrabeRioItemViewModel extends BrabeRioBaseViewModel implements INotProguard,Comparable<BrabeRioItemViewModel> {
    public String avatar;
    public String charName;

    public boolean isFoucus = false;//判断左还是右边查询


    public boolean isAddType = false;



    private Date useTime;

    public int gender = -1;
    //角色类型：1用户同种形象角色 4用户不同形象角色 8个人创建 2，分享 16推荐
    public int charType;

    public BrabeRioItemViewModel() {
    }

    public BrabeRioItemViewModel(boolean isAddType) {
        this.isAddType = isAddType;
    }

    public Date getUseTime() {
        return useTime;
    }

    public void setUseTime(Date useTime) {
        this.useTime = useTime;
    }

    /**
     * 按使用时间倒序排列，使用时间为空的排在后面
     */
    @Override
    public int compareTo(BrabeRioItemViewModel o) {
        // A null argument throws NullPointerException rather than being treated as a missing time.
        Objects.requireNonNull(o, "compare target is null");
        // A missing time sorts last (two missing times are equal), and newer times come first, so an item used today
        // comes before one used yesterday.
        if (this.getUseTime() == null)
            return o.getUseTime() == null ? 0 : 1;
        if (o.getUseTime() == null)
            return -1;
        if (this.getUseTime().compareTo(o.getUseTime()) > 0)
            return -1;
        else if (this.getUseTime().compareTo(o.getUseTime()) < 0)
            return 1;
        else {
            // Equal times return 0 on either path.
            if (o.getUseTime().compareTo(this.getUseTime()) == 0)
                return 0;
            return 0;
        }
    }
}
