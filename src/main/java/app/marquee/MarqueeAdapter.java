/*
 * Base adapter for XMarqueeView: subclasses inflate item views and bind the item at a position,
 * while setData swaps the list and tells the single registered listener to refresh.
 */
package app.marquee;

import android.view.View;

import com.calvitra.ui.marqueeview.XMarqueeView;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeAdapter<T> {
    public List<T> items = new ArrayList<>();

    public int getCount() {
        // A null list from setData counts as empty instead of failing.
        return items == null ? 0 : items.size();
    }


    public void notifyDataChanged() {
        if (mListener != null) {
            mListener.onDataChanged();
        }
    }

    public void setData(List<T> datas) {
        items = datas;
        notifyDataChanged();
    }


    private OnDataChangedListener mListener;

    /**
     * Only one listener is kept; a later call replaces it.
     */
    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.mListener = listener;
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }

    /**
     * 创建view
     *
     * @return 跑马灯view
     */
    public abstract View createView(XMarqueeView parent);

    /**
     * 绑定item数据
     */
    public abstract T bindItem(View parent, View view, int position);


}
