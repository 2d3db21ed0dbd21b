/*
 * Turns a JSON array of blocking conditions into numbered item view models for the list adapter,
 * and signals when the cancel button is tapped. loadItems parses every object into an
 * UnmatchedItem, wraps each one and swaps the adapter's contents in one step. A parse failure is
 * only logged and leaves the adapter as it was.
 */
package com.sf.login;

import android.content.Context;
import android.view.View;

import app.model.UnmatchedItem;
import app.util3.ResourceUtils;

import com.pridevik.L;
import com.sf.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DelAccNoPowerViewModel extends BaseViewModel {

    public DelAccNoPowerAdapter adapter;

    public DelAccNoPowerViewModel(Context context){
        adapter = new DelAccNoPowerAdapter(context);
    }

    public View.OnClickListener clickListener = (v) -> {onCancelClick(v);};

    private void onCancelClick(View view) {
        // Signal 0 goes to whoever observes this view model; what it does is decided there.
        sendSignal(0);
    }

    public void loadItems(String value) {
        if (!ResourceUtils.isEmpty(value)) {
            try {
                JSONArray array = new JSONArray(value);
                List<DelAccNoPowerItemViewModel> items = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    // Entries that are not objects are skipped, but i still advances, so numbers
                    // follow array positions: if entry 1 is a string, the next object's title
                    // starts with "3、".
                    if (object != null) {
                        UnmatchedItem item = new UnmatchedItem();
                        item.setUnmatchId(object.optLong("unmatchId"));
                        item.setTitle(String.format("%d、%s", i + 1, object.optString("title")));
                        item.setDesc(object.optString("desc"));
                        items.add(new DelAccNoPowerItemViewModel(item));
                    }
                }
                // Clear and addAll run only after the whole array parsed, so malformed JSON keeps
                // the old list; an empty or blank value returns early without clearing either.
                adapter.clear();
                adapter.addAll(items);
            } catch (Exception e) {
                L.e("--------->requestHotData Exception");
            }
        }

    }
}
