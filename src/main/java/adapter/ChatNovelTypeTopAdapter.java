package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calvitra.braberio.databinding.BrabeRioTypeTopBinding;
import com.sf.ui.main.novel.talk.BrabeRioTypeTopItemViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.event.model.TaggedItemValue;
import app.model2.TypeInfo2;
import app.util3.AppUtils;
import app.util3.ToastUtil;

/**
 * Grid adapter for the chat-novel type header: one cell per type, each itemWidth wide. A click
 * selects that type, deselects the others and posts a type-0 TaggedItemValue carrying the type.
 */
public class ChatNovelTypeTopAdapter extends BaseAdapter {

    private final List<BrabeRioTypeTopItemViewModel> items = new ArrayList<>();
    private int itemWidth;
    private int totalCount;

    public void setItemWidth(int width) {
        this.itemWidth = width;
    }

    /**
     * The number of types the header was built for; the grid shows the items set.
     */
    public void setTotalCount(int count) {
        this.totalCount = count;
    }

    /**
     * The list holds the header's BrabeRioTypeTopItemViewModel items (the view model's signal 1 data).
     */
    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            for (Object item : list) {
                items.add((BrabeRioTypeTopItemViewModel) item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BrabeRioTypeTopBinding binding;
        if (convertView == null) {
            binding = BrabeRioTypeTopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (BrabeRioTypeTopBinding) convertView.getTag();
        }
        if (itemWidth > 0) {
            ViewGroup.LayoutParams params = convertView.getLayoutParams();
            if (params != null) {
                params.width = itemWidth;
            }
        }
        BrabeRioTypeTopItemViewModel item = items.get(position);
        binding.setViewModel(item);
        convertView.setOnClickListener(v -> onItemClick(item));
        return convertView;
    }

    private void onItemClick(BrabeRioTypeTopItemViewModel model) {
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showErrorRes(com.calvitra.braberio.R.string.newwork_load_failed_again);
            return;
        }
        TypeInfo2 type = model.getNovelType();
        for (BrabeRioTypeTopItemViewModel item : items) {
            item.selected.set(item == model);
        }
        if (type != null) {
            EventBus.getDefault().post(new TaggedItemValue(0, 0, 0L, type));
        }
    }
}
