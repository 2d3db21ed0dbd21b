/*
 * Turns a JSON array of feedback messages into view models for a diffing, data-bound list. Each
 * array object becomes a MessageRecord wrapped in a FeedbackItemViewModel, and the batch is
 * appended with addAll. The two diff callbacks treat rows with equal ids as the same row and
 * redraw one only when a displayed field changed.
 */
package com.sf.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.sf.ui.adapter.BaseDiffBindingRecyclerViewAdapter;
import com.sf.viewmodel.FeedbackItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfItemFeedbackItemBinding;

import app.model.MessageRecord;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util3.DateUtils;

public class FeedbackAdapter extends BaseDiffBindingRecyclerViewAdapter<FeedbackItemViewModel, SfItemFeedbackItemBinding> {
    public FeedbackAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_item_feedback_item;
    }

    @Override
    public void bindItem(SfItemFeedbackItemBinding binding, FeedbackItemViewModel item, int position) {
        binding.setViewModel(item);
    }

    public void addItemsFromJson(JSONArray ja) {
        if (null == ja) {
            return;
        }
        JSONObject jo;
        List<FeedbackItemViewModel> data = new ObservableArrayList<>();
        // Non-object entries are skipped; missing keys fall back to optString's empty string and
        // optBoolean's false, so a record is still built from a sparse object.
        for (int i = 0; i < ja.length(); i++) {
            jo = ja.optJSONObject(i);
            if (null == jo) {
                continue;
            }
            MessageRecord msg = new MessageRecord();
            msg.setContent(jo.optString("content"));
            msg.setAvatar(jo.optString("avatar"));
            msg.setSysReply(jo.optBoolean("isSysReply"));
            msg.setAddDate(DateUtils.parseDate(jo.optString("addDate")));
            data.add(new FeedbackItemViewModel(msg));
        }

        addAll(data);
    }

    @Override
    public boolean areItemsTheSame2(FeedbackItemViewModel oldItem, FeedbackItemViewModel newItem) {
        // A null on either side never counts as the same item.
        return oldItem != null && newItem != null && oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame2(FeedbackItemViewModel oldItem, FeedbackItemViewModel newItem) {
        // Compares only the fields shown in the row, the canReply and showDetail flags and the
        // title and subtitle texts, with TextUtils.equals treating two nulls as equal.
        return oldItem.canReply.get() == newItem.canReply.get()
                && oldItem.showDetail.get() == newItem.showDetail.get()
                && TextUtils.equals(oldItem.title.get(), newItem.title.get())
                && TextUtils.equals(oldItem.subtitle.get(), newItem.subtitle.get());
    }
}
