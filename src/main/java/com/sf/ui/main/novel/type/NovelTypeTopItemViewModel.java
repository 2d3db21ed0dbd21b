/*
 * Item model for one category grid cell: bindNovelType stores the TypeInfo, publishes its id and
 * converted name as observable text for data binding, and sets the base model id to the type id.
 */
package com.sf.ui.main.novel.type;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.TypeInfo;

import app.util3.StringUtils;

public class NovelTypeTopItemViewModel extends BaseViewModel {
    private TypeInfo novelType;
    public final ObservableField<String> nameText = new ObservableField<>();
    public final ObservableField<String> idText = new ObservableField<>();
    public final ObservableField<String> subtitleText = new ObservableField<>();
    /**
     * Starts false; NovelTypeViewModel sets it true only for the leading all-types entry.
     */
    public final ObservableBoolean selected = new ObservableBoolean(false);

    public TypeInfo getNovelType() {
        return this.novelType;
    }

    public void bindNovelType(TypeInfo novelType) {
        this.novelType = novelType;
        idText.set("" + novelType.getTypeId());
        setId(novelType.getTypeId());
        nameText.set(StringUtils.convertText(novelType.getTypeName()));
    }
}
