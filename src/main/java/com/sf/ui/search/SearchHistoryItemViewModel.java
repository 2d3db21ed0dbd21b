/*
 * Holds the search history for the history row, read from the "history" key of the client
 * preferences as a comma-separated string. loadHistory runs on construction and sets hasItems to
 * whether any non-empty word was found. The clear click asks SearchActivity to reload and resets
 * hasItems.
 */
package com.sf.ui.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;

import app.reader.PrefsHolder;

public class SearchHistoryItemViewModel extends BaseViewModel {

    private Context context;
    private ArrayList<String> historyList = new ArrayList<>();
    private Boolean hasHistory = false;
    public ObservableBoolean hasItems = new ObservableBoolean(false);

    public View.OnClickListener clickListener = view -> onClearClicked(view);


    /**
     * Acts only when the stored context is a SearchActivity. hasItems is reset after reloadData
     * returns.
     */
    private void onClearClicked(View view) {
        if (this.context instanceof SearchActivity) {
            ((SearchActivity) this.context).reloadData();
            hasItems.set(false);
        }
    }

    public SearchHistoryItemViewModel(Context context) {
        this.context = context;
        loadHistory();
    }

    public ArrayList<String> getHistoryList() {
        return historyList;
    }

    public void loadHistory() {
        // Cleared first, so calling this again replaces the list instead of adding to it.
        this.historyList.clear();

        SharedPreferences sharedPreferences = PrefsHolder.getInstance().getSfClientPrefs();
        String historyStr = sharedPreferences.getString("history", "");
        // Empty pieces are skipped. "a,,b" gives [a, b], and an empty stored value gives an empty
        // list.
        String[] historys = historyStr.split(",");
        if (historys != null && historys.length > 0) {
            for (int i = 0; i < historys.length; i++) {
                if(!"".equals(historys[i])){
                    historyList.add(historys[i]);
                }
            }
            hasHistory = true;
        }

        // hasItems reports whether at least one non-empty word was loaded.
        if (this.historyList != null && this.historyList.size() > 0) {
            hasItems.set(true);
        } else {
            hasItems.set(false);
        }
    }
}
