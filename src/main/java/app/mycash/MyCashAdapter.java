/*
 * Shows a list of integer amounts as withdrawal rows. setItems replaces the list and redraws.
 * getView binds each amount, followed by the yuan unit text, beside a fixed withdrawal label. Rows
 * are recycled through a holder kept in the view's tag.
 */
package app.mycash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvitra.braberio.R;

import java.util.ArrayList;

import app.util3.StringUtils;

/**
 * 我的钱包-提现adapter
 **/
public class MyCashAdapter extends BaseAdapter {

    private ArrayList<Integer> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Integer getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class MyCashViewHolder {
        public TextView title;
        public TextView value;
    }

    public void setItems(ArrayList<Integer> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        MyCashViewHolder holder;
        final Context context = parent.getContext();
        if (convertView == null) {
            holder = new MyCashViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.sf_activity_my_cash_main_item, parent, false);
            holder.title = view.findViewById(R.id.tvText);
            // The label is the same on every row, so it is set only when the row is first inflated
            // and survives recycling.
            holder.title.setText(StringUtils.toDisplayText("提现"));
            holder.value = view.findViewById(R.id.tvValue);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (MyCashViewHolder) view.getTag();
        }
        // The Integer is concatenated as text, e.g. 50 becomes "50" followed by
        // toDisplayText("元"). Only this field changes per row.
        holder.value.setText(getItem(position) + StringUtils.toDisplayText("元"));
        return view;
    }
}
