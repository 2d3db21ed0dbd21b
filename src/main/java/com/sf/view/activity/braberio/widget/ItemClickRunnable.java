/*
 * Performs a tag selection in BrabeRioCharacterView. It finds the clicked position's
 * CharacterItem, detaches the two overlays, and computes their positions from the tag's bounds in
 * flowLayout. It then re-adds the name label and the round avatar overlay, scrolls to the tag, and
 * notifies the item select listener with an item type worked out from the position and the model.
 */
package com.sf.view.activity.braberio.widget;

import android.view.View;
import android.widget.FrameLayout;

import app.braberio.BrabeRioItemType;

import com.pridevik.L;
import com.sf.login.R;
import com.sf.view.activity.braberio.viewmodel.BrabeRioItemViewModel;

import app.util3.StringUtils;

public class ItemClickRunnable implements Runnable {
    public final ItemClickListener listener;
    public final View view;

    public ItemClickRunnable(final ItemClickListener listener, final View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        // 获取对应的模型数据
        BrabeRioCharacterView.CharacterItem it = (BrabeRioCharacterView.CharacterItem) listener.itemViews.get(listener.position);
        BrabeRioItemViewModel model = it.model;

        // 移除现有的选择视图
        listener.owner.getBinding(listener.owner).layoutContainer.removeView(listener.owner.getSelectView(listener.owner));
        listener.owner.getBinding(listener.owner).layoutContainer.removeView(listener.owner.getRoundSelectView(listener.owner));

        // 获取视图位置
        int left = view.getLeft();
        int right = view.getRight();
        int top = view.getTop();

        // 如果位置为0，使用默认值计算
        if (left == 0 && right == 0 && top == 0) {
            left = listener.owner.getBinding(listener.owner).flowLayout.getRight()
                    - listener.owner.getBinding(listener.owner).flowLayout.getLeft()
                    - (int) listener.owner.getResources().getDimension(R.dimen.sf_px_95) / 2
                    - (int) listener.owner.getResources().getDimension(R.dimen.sf_px_15);
        }

        // 创建名字视图参数
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
                (int) listener.owner.getResources().getDimension(R.dimen.sf_px_95),
                (int) listener.owner.getResources().getDimension(R.dimen.sf_px_56));

        // 设置名字
        if (model != null) {
            // With a null model, selectView keeps the name from the previous selection.
            listener.owner.getSelectView(listener.owner).setData(StringUtils.toDisplayText(model.charName));
        }

        // 设置名字视图位置
        p.leftMargin = listener.owner.getBinding(listener.owner).flowLayout.getLeft() + left
                - (int) listener.owner.getResources().getDimension(R.dimen.sf_px_15);
        p.topMargin = (int) listener.owner.getResources().getDimension(R.dimen.sf_px_22) + top;

        // 添加名字视图
        listener.owner.getBinding(listener.owner).layoutContainer.addView(listener.owner.getSelectView(listener.owner), p);

        // 创建圆形头像视图参数
        FrameLayout.LayoutParams p2 = new FrameLayout.LayoutParams(
                (int) listener.owner.getResources().getDimension(R.dimen.sf_px_60),
                (int) listener.owner.getResources().getDimension(R.dimen.sf_px_60));

        // 设置圆形头像位置
        p2.leftMargin = listener.owner.getBinding(listener.owner).flowLayout.getLeft() + left;
        p2.topMargin = (int) listener.owner.getResources().getDimension(R.dimen.sf_px_78) + top;

        // 添加圆形头像视图
        listener.owner.getBinding(listener.owner).layoutContainer.addView(listener.owner.getRoundSelectView(listener.owner), p2);

        // 平滑滚动到选中项
        L.d("onClick");
        // Scrolls vertically to the tag's top within flowLayout, so the chosen row comes into
        // view.
        listener.owner.getBinding(listener.owner).nestedScrollView.smoothScrollTo(0, top);

        // 通知选择监听器
        if (listener.owner.getItemSelectListener(listener.owner) != null) {
            listener.owner.getItemSelectListener(listener.owner).onItemSelected(
                    view,
                    listener.position,
                    listener.position == 0 ? BrabeRioItemType.CENTER_CHARACTER :
                            (model == null || model.charType == 0 ? BrabeRioItemType.LEFT_CHARACTER : BrabeRioItemType.RIGHT_CHARACTER),
                    model);
        }
    }
}
