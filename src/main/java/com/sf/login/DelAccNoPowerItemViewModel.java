/*
 * Holds the display state of one row in the deletion-conditions list, built from an UnmatchedItem.
 * The constructor copies the title and description and hides the subtitle when the description is
 * empty. The action button is shown with a bind-phone label only when the unmatch id is 1. The
 * click listener opens the binding screen through AppUtils.openBinding.
 */
package com.sf.login;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.BaseViewModel;

import app.model.UnmatchedItem;

import app.util3.AppUtils;
import app.util3.StringUtils;

public class DelAccNoPowerItemViewModel extends BaseViewModel
{
    /** 提示标题 */
    public final ObservableField<String> title = new ObservableField<>();
    /** 提示副标题 */
    public final ObservableField<String> subtitle = new ObservableField<>();
    /** 操作按钮的名称 */
    public final ObservableField<String> actionLabel = new ObservableField<>();
    /** 副标题是否显示 */
    public final ObservableBoolean subtitleVisible = new ObservableBoolean(true);;
    /** 操作按钮是否显示 */
    public final ObservableBoolean actionVisible = new ObservableBoolean(false);
    /** 操作按钮-点击监听 */
    public View.OnClickListener    actionClickListener;

    public DelAccNoPowerItemViewModel(UnmatchedItem delAccInfo)
    {
        title.set(delAccInfo.getTitle());
        subtitle.set(delAccInfo.getDesc());
        // subtitleVisible starts true and actionVisible false, so each is changed only when the
        // item data calls for it.
        subtitleVisible.set(!StringUtils.isEmpty(delAccInfo.getDesc()));
        // 未绑定手机
        if (delAccInfo.getUnmatchId() == 1)
        {
            actionVisible.set(true);
            actionLabel.set(StringUtils.localize("去绑定手机"));
        }
        // 操作按钮的监听
        actionClickListener = (v) -> {
            AppUtils.openBinding(v.getContext(), 0);
        };
    }
}
