/*
 * Feeds a list of novel-type view models into an AdapterView, with one inflated, data-bound row
 * per entry. getView reuses convertView and keeps an ItemHolder in its tag; the holder binds the
 * model and sets a click handler. When the network is available, a click marks the clicked type
 * selected, clears the selection on other entries and posts a TaggedItemValue carrying the type on
 * the default EventBus.
 */
package ui.novel;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.main.novel.type.NovelTypeTopItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.NovelTypeTopBinding;

import java.util.ArrayList;
import java.util.List;

import app.event.model.TaggedItemValue;

import app.model2.TypeInfo;

import app.util3.AppUtils;
import app.util3.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class NovelTypeTopAdapter extends BaseAdapter {
    public NovelTypeTopAdapter() {
        this.items = new ArrayList();
        this.itemWidth = 0;
        this.columnCount = 3;
    }

    /**
     * Appends without calling notifyDataSetChanged, so the view shows the new items only once that
     * is called.
     */
    public void addItems(List<NovelTypeTopItemViewModel> items) {
        if (this.items != null) {
            this.items.addAll(items);
        }
    }

    public void clear() {
        if (this.items != null) {
            this.items.clear();
        }
    }

    public void setColumnCount(int count) {
        this.columnCount = count;
    }

    public void setItemWidth(int width) {
        this.itemWidth = width;
    }

    @Override
    public int getCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        if (this.items == null) {
            return null;
        }
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        if (this.items == null) {
            return 0L;
        }
        // The id is the position, so it changes when items before it are removed.
        return (long) position;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        NovelTypeTopAdapter.ItemHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A new row is inflated only when no recycled view is offered; otherwise the holder saved
        // in the tag is reused.
        if (convertView == null) {
            // Inflated with no parent, so the layout_ attributes on the item layout's root are not
            // applied.
            convertView = inflater.inflate(R.layout.sf_item_novel_type_top, null);
            holder = new NovelTypeTopAdapter.ItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (NovelTypeTopAdapter.ItemHolder) convertView.getTag();
        }
        holder.bind(this.items.get(position));
        return convertView;
    }

    /**
     * Holds the data binding for one row. Its RecyclerView.ViewHolder base is used here only to
     * keep a reference to the row view.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        private NovelTypeTopBinding binding;

        public ItemHolder(View itemView) {
            super(itemView);
            this.binding = (NovelTypeTopBinding) DataBindingUtil.bind(itemView);
        }

        private void onItemClick(NovelTypeTopItemViewModel model, View view) {
            // Without a network, the click shows an error toast and changes no selection.
            if (!AppUtils.isNetworkAvailable()) {
                ToastUtil.showErrorRes(R.string.newwork_load_failed_again);
                return;
            }
            // Each entry whose type id matches the clicked one sets the clicked model selected and
            // posts the event, so an id that appears once posts once. Other entries that have a
            // type are deselected, and entries with a null type are left as they are.
            for (int i = 0; i < items.size(); i++) {
                NovelTypeTopItemViewModel item = items.get(i);
                if (!(model == null || item == null)) {
                    TypeInfo novelType1 = model.getNovelType();
                    TypeInfo novelType2 = item.getNovelType();
                    if (novelType1 != null && novelType2 != null) {
                        if (novelType1.getTypeId() == novelType2.getTypeId()) {
                            model.selected.set(true);
                            EventBus.getDefault().post(new TaggedItemValue(0, 0, 0L, novelType1));
                        } else {
                            item.selected.set(false);
                        }
                    }
                }
            }
        }

        /**
         * Binding a recycled row replaces its view model and click listener, so the listener
         * always acts on the item now shown.
         */
        public void bind(@NonNull final NovelTypeTopItemViewModel item) {
            this.binding.setViewModel(item);
            View rootView = this.binding.getRoot();
            if (rootView != null) {
                rootView.setOnClickListener(view -> onItemClick(item, view));
            }
        }
    }

    private List<NovelTypeTopItemViewModel> items;
    private int itemWidth;
    private int columnCount;
}
