package app.ui.callback;

import android.view.View;

/**
 * 列表项点击事件
 */
public interface ItemClickListener<T> {
    /**
     * 列表项点击
     *
     * @param view     点击视图
     * @param position 列表项索引
     * @param item     列表项对象
     */
    void onItemClick(View view, int position, T item);
}
