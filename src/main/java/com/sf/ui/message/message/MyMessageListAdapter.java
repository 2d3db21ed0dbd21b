/*
 * Binds MyMessageItemViewModel rows to the sf_mymessage_item layout and routes taps from three
 * views in each row through one click handler. Each bound view carries its row's view model as its
 * tag, which is how onClick finds the row. Tapping the delete area puts every row into edit mode
 * before switching the tapped row into delete mode. The bulk methods let the owner refresh
 * per-account status or close all rows.
 */
package com.sf.ui.message.message;

import android.content.Context;
import android.view.View;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfMymessageItemBinding;

import io.reactivex.Observable;

public class MyMessageListAdapter extends
        BaseBindingRecyclerViewAdapter<MyMessageItemViewModel, SfMymessageItemBinding> implements View.OnClickListener {

    private OnContentListener contentListener;

    private OnDeleteItemListener deleteListener;

    public MyMessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        // content_layout comes from the base module's R, the other ids from the app's R. A tap
        // whose listener has not been set does nothing.
        int id = v.getId();
        if (id == com.calvitra.base.R.id.content_layout) {
            if (contentListener != null) {
                contentListener.onContentClick(v, (MyMessageItemViewModel) v.getTag());
            }
        } else if (id == R.id.rl_delete_layout) {
            onDeleteItemClick((MyMessageItemViewModel) v.getTag());
        } else if (id == R.id.button_delete) {
            if (deleteListener != null) {
                deleteListener.onDeleteClick(v, (MyMessageItemViewModel) v.getTag());
            }
        }
    }

    /**
     * Resets every row first, so at most one row shows delete mode at a time.
     */
    private void onDeleteItemClick(MyMessageItemViewModel model) {
        /** ShowDelete模式 **/
        hideDeleteStates();
        model.showDeleteState();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_mymessage_item;
    }

    @Override
    public void bindItem(SfMymessageItemBinding binding, MyMessageItemViewModel item, int position) {
        // Tags and listeners are set on every bind because recycled views are rebound to different
        // rows.
        binding.rlDeleteLayout.setTag(item);
        binding.contentLayout.setTag(item);
        binding.buttonDelete.setTag(item);
        binding.rlDeleteLayout.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
        binding.buttonDelete.setOnClickListener(this);
        binding.setViewModel(item);
    }

    public void setOnDeleteItemListener(OnDeleteItemListener listener) {
        deleteListener = listener;
    }

    public void setOnContentListener(OnContentListener listener) {
        contentListener = listener;
    }

    /**
     * Reloads cached per-account status on each row; the refresh flag that loadStatus returns is
     * discarded.
     */
    public void refreshStatus() {
        for (int i = 0; i < getItemCount(); i++) {
            MyMessageItemViewModel item = getItem(i);
            if (item != null) {
                item.loadStatus();
            }
        }
    }

    public void hideDeleteStates() {
        if (items.isEmpty()) {
            return;
        }
        // Observable.fromIterable without a scheduler runs synchronously on the calling thread, so
        // all rows are in edit mode when this returns.
        Observable.fromIterable(items)
                .subscribe((MyMessageItemViewModel model) -> {
                    model.showEditState();
                }, Throwable::printStackTrace);
    }

    /**
     * Closing each row also unregisters it from EventBus, so this must run before the rows are
     * dropped.
     */
    public void closeItems() {
        /** 终止所有订阅 **/
        if (items.isEmpty()) {
            return;
        }
        Observable.fromIterable(items).subscribe((MyMessageItemViewModel model) -> {
            model.close();
        }, Throwable::printStackTrace);
    }

    public interface OnContentListener {
        void onContentClick(View view, MyMessageItemViewModel model);
    }

    public interface OnDeleteItemListener {
        void onDeleteClick(View view, MyMessageItemViewModel model);
    }
}
