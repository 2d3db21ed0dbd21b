/*
 * Marquee adapter for plain strings: each item view is inflated from one layout, and its name
 * TextView shows the string at the given position.
 */
package app.marquee;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvitra.base.R;
import com.calvitra.ui.marqueeview.XMarqueeView;

public class StringMarqueeAdapter extends MarqueeAdapter<String> {
    @Override
    public View createView(XMarqueeView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_search_marquee_view, null);
    }

    @Override
    public String bindItem(View parent, View view, int position) {
        // Throws if position is outside the current list.
        String item = items.get(position);
        TextView nameTv = view.findViewById(R.id.marquee_novel_name);
        nameTv.setText(item);
        return item;
    }

}
