/*
 * Wraps one UserWidget for a grid cell: the constructor copies its image and active flag into
 * observable fields for data binding, and the adapter records the cell's position here so click
 * and selection code can map back to this item.
 */
package com.sf.login;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.bean.UserWidget;
import com.sf.ui.base.BaseViewModel;

public class UserAvatarBoxItemViewModel extends BaseViewModel
{
    public ObservableBoolean active = new ObservableBoolean(false);
    public final ObservableField<String> image = new ObservableField<>();
    private int position;
    private UserWidget widget;
    public UserAvatarBoxItemViewModel(UserWidget widget)
    {
        this.widget = widget;
        this.image.set(widget.getImage());
        this.active.set(widget.isActived());
    }

    public int getPosition()
    {
        return position;
    }

    public UserWidget getWidget()
    {
        return widget;
    }

    public int getWidgetId()
    {
        return widget.getWidgetId();
    }

    public void setPosition(int position)
    {
        this.position = position;
    }
}
