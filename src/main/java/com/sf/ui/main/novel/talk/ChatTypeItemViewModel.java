/*
 * Item view model for one type entry: bind copies the type id into the base id and sets the name
 * and image URL fields, and a click records a statistic and opens the type container for that id.
 */
package com.sf.ui.main.novel.talk;

import android.view.View;

import androidx.databinding.ObservableField;

import app.model2.TypeInfo2;
import app.util3.AppNavigator;
import app.util3.StringUtils;

import com.sf.ui.base.viewmodel.BaseViewModel;

public class ChatTypeItemViewModel extends BaseViewModel {
    private TypeInfo2 novelType;
    public final ObservableField<String> name = new ObservableField();
    public final ObservableField<String> url = new ObservableField();
    public View.OnClickListener clickListener = view -> {
        onItemClick(view);
    };

    private void onItemClick(View view) {
        // Type 12 gives count_chat_fiction_type_12_type_click; id 0 uses a fixed key instead.
        String statKey = "count_chat_fiction_type_" + getId() + "_type_click";
        if (getId() == 0) {
            statKey = "count_chat_fiction_type_all_type_click";
        }
        doUmStat(statKey);
        AppNavigator.openBrabeRioTypeContainer(view.getContext(), getId());
    }

    public void bind(TypeInfo2 novelType, String url) {
        this.novelType = novelType;
        setId(novelType.getTypeId());
        this.name.set(StringUtils.getString(novelType.getTypeName()));
        this.url.set(url);
    }
}
