/*
 * Marker model with no data for the hot-word header row.
 */
package com.sf.ui.search;

import com.sf.ui.base.viewmodel.BaseViewModel;

public class SearchHotWordHeaderViewModel extends BaseViewModel {

    public SearchHotWordHeaderViewModel() {
    }
}
