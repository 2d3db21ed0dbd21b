/*
 * Serves a list of time texts to a wheel by position, holding the list by reference so later
 * changes to it show through.
 */
package app.braberio.dialog;

import com.contrarywind.adapter.WheelAdapter;
import java.util.List;


// 以时间文本列表为数据的滚轮适配器
public class TimeListAdapter implements WheelAdapter<String> {
    private List<String> timeList;

    public TimeListAdapter(List<String> data) {
        this.timeList = data;
    }

    @Override
    public int getItemsCount() {
        return this.timeList.size();
    }

    @Override
    public String getItem(int index) {
        // Out-of-range positions, such as -1 or the list size, get an empty string instead of
        // throwing.
        if (index >= 0 && index < getItemsCount()) {
            return this.timeList.get(index);
        }
        return "";
    }

    @Override
    public int indexOf(String o) {
        return 0;
    }
}
