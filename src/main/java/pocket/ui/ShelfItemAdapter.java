/*
 * Supplies shelf items to an AdapterView and shows each one as a cover image loaded with Glide.
 * Each row keeps a ViewHolder in its view tag, so a recycled row skips the view lookup. setItems
 * replaces the whole list and asks the view to redraw.
 */
package pocket.ui;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;


import com.sf.ui.main.shelf.pocket.ShelfItemViewModel;
import com.calvitra.braberio.R;

import java.util.ArrayList;
import java.util.List;

public class ShelfItemAdapter extends BaseAdapter {
    private List<ShelfItemViewModel> items = new ArrayList<>();

    @Override
    public ShelfItemViewModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The list passed in is stored as it is and must not be null, because getCount calls size on
     * it.
     */
    public void setItems(List<ShelfItemViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.sf_sheet_store_manage_sub_item, parent, false);
            holder.cover = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShelfItemViewModel item = getItem(position);
        // The online novel's cover URL is used first. The local novel's cover is used only when
        // there is no online novel, and the empty string stays when neither exists.
        String cover = "";
        if (item.getNovel() != null) {
            cover = item.getNovel().getCoverUrl();
        } else if (item.getLocalNovel() != null) {
            cover = item.getLocalNovel().getCover();
        }
        // The placeholder shows until the load completes. Because the same ImageView is the target
        // on every bind, Glide replaces any load still pending for a recycled row.
        Glide
                .with(context)
                .load(cover)
                .placeholder(R.drawable.default_cover)
                .into(holder.cover);
        return convertView;
    }

    public static class ViewHolder {
        public ImageView cover;
    }
}
