/*
 * Holds the display state of one novel-type grid item: setNovelType keeps the TypeInfo2, copies
 * its id as text into typeId and into the base id, and sets name from the converted type name,
 * while selected is switched by the fragment's selectType.
 */
package com.sf.ui.main.novel.talk;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.TypeInfo2;

import app.util3.StringUtils;

public class BrabeRioTypeTopItemViewModel
        extends BaseViewModel
{
    public final ObservableField<String> name         = new ObservableField<String>();
    public final ObservableField<String> typeId       = new ObservableField<String>();
    public final ObservableField<String> description  = new ObservableField<String>();
    public final ObservableBoolean       selected     = new ObservableBoolean(false);

    private TypeInfo2                    novelType;

    public TypeInfo2 getNovelType()
    {
        return novelType;
    }

    public void setNovelType(TypeInfo2 novelType)
    {
        this.novelType = novelType;
        // novelType must be non-null, since its getters are called at once.
        typeId.set("" + novelType.getTypeId());
        setId(novelType.getTypeId());
        name.set(StringUtils.convertText(novelType.getTypeName()));
    }

}
