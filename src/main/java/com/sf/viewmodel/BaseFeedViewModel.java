/*
 * Exposes feed type codes and a feed title as observable fields for data binding. typeDefault,
 * typeRecommend and typeNone all start at 0, while typeNewest, typeHot and typeFinished start at
 * 1, 2 and 3.
 */
package com.sf.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

public class BaseFeedViewModel extends BaseViewModel {
    /**
     * Default type
     */
    public final ObservableInt typeDefault = new ObservableInt(0);
    /**
     * Recommend type
     */
    public final ObservableInt typeRecommend = new ObservableInt(0);

    public final ObservableInt typeNewest = new ObservableInt(1);

    public final ObservableInt typeHot = new ObservableInt(2);

    public final ObservableInt typeFinished = new ObservableInt(3);

    public final ObservableInt typeNone = new ObservableInt(0);

    public final ObservableField<String> feedTitle= new ObservableField<String>();
}
