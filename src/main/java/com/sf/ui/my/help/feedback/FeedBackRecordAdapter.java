/*
 * Parses a JSON array of feedback records into FeedBackItemViewModel rows and inserts them at the
 * top of the adapter. A record with a non-empty images array becomes one row per image; any other
 * record becomes one text row. Within each formatted date, only one row keeps showDate set. The
 * built list gets its last element flagged, is reversed, and is then added at position 0.
 */
package com.sf.ui.my.help.feedback;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.FeedBackRecordItemBinding;

import app.model.MessageRecord;
import app.util3.DateUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedBackRecordAdapter extends BaseBindingRecyclerViewAdapter<FeedBackItemViewModel, FeedBackRecordItemBinding> {
    public FeedBackRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(FeedBackRecordItemBinding binding, FeedBackItemViewModel item, int position) {
        binding.setViewModel(item);
    }

    /**
     * Null records are ignored. lastDate is compared as a raw string with each record's addDate to
     * decide which records show the log tip.
     */
    public void setRecords(JSONArray records, String lastDate) {
        if (records == null) {
            return;
        }
        List<FeedBackItemViewModel> viewModels = new ObservableArrayList<>();

        FeedBackItemViewModel dateItemViewModel;
        FeedBackItemViewModel itemViewModel;

        // Maps each formatted date to the row currently showing that date. When a later record
        // falls on the same date, the previous holder is cleared, so for records A then B on one
        // day only B shows the date.
        Map<String, FeedBackItemViewModel> itemMap = new HashMap<>();
        JSONObject obj;
        for (int i = 0, len = records.length(); i < len; i++) {
            obj = records.optJSONObject(i);
            if (obj == null) {
                continue;
            }
            MessageRecord record = new MessageRecord();
            record.setContent(obj.optString("content"));
            record.setAvatar(obj.optString("avatar"));
            record.setSysReply(obj.optBoolean("isSysReply"));
            record.setAddDate(DateUtils.parseDate(obj.optString("addDate")));
            String dateKey = DateUtils.formatDate(record.getAddDate());

            //与指定日期相同的记录显示日志提示
            if (!TextUtils.isEmpty(lastDate)) {
                if (lastDate.equals(obj.optString("addDate"))) {
                    // Only the parent record gets the flag; image rows copy the avatar, date and
                    // sender but not the content or the log-tip flag.
                    record.setShowLogTips(true);
                }
            }
            itemViewModel = new FeedBackItemViewModel(record);
            if (itemMap.get(dateKey) == null) {
                itemMap.put(dateKey, itemViewModel);
                itemViewModel.showDate.set(true);
            } else {
                //将前一个设置为false
                FeedBackItemViewModel preItem = itemMap.get(dateKey);
                preItem.showDate.set(false);

                itemMap.put(dateKey, itemViewModel);
                itemViewModel.showDate.set(true);
            }
            JSONArray images = obj.optJSONArray("images");
            //content-多条为图片
            if (images != null && images.length() > 0) {
                for (int j = 0; j < images.length(); j++) {
                    String image = images.optString(j);
                    MessageRecord manyImage = new MessageRecord();
                    manyImage.setAvatar(record.getAvatar());
                    manyImage.setAddDate(record.getAddDate());
                    manyImage.setSysReply(record.isSysReply());
                    manyImage.setImages(image);
                    //创建条目
                    dateItemViewModel = new FeedBackItemViewModel(manyImage);
                    //日期显示
                    if (itemViewModel.showDate.get() && j == (images.length() - 1)) {
                        dateItemViewModel.showDate.set(true);
                        //重新赋值
                        itemMap.put(dateKey, dateItemViewModel);
                    } else {
                        dateItemViewModel.showDate.set(false);
                    }
                    viewModels.add(dateItemViewModel);
                }
            } else {//文字
                viewModels.add(itemViewModel);
            }
        }
        //设置最后一条数据，
        if (viewModels.size() > 0) {
            // The flag goes on the last row built. After the reversal that row is first in the
            // list, so for built rows A, B, C, C is flagged and becomes the top row of the
            // inserted block.
            FeedBackItemViewModel viewModel = viewModels.get(viewModels.size() - 1);
            viewModel.isLastItem.set(true);
        }
        //集合反转
        Collections.reverse(viewModels);
        addAllAt(0, viewModels);
        itemMap.clear();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_item_feedback_record;
    }
}
