/*
 * Holds one type's id and name plus a selected flag; a null TypeInfo2 leaves the id at 0 and the
 * name empty.
 */
package com.sf.ui.main.novel.talk;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.model2.TypeInfo2;

import com.sf.ui.base.viewmodel.BaseViewModel;

public class IndexHotTypeViewModel extends BaseViewModel {

    public final ObservableField<String> typeName = new ObservableField<>("");
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public long typeId = 0;

    public IndexHotTypeViewModel(TypeInfo2 typeInfo2) {
        if (typeInfo2 != null) {
            typeId = typeInfo2.getTypeId();
            typeName.set(typeInfo2.getTypeName());
        }
    }
}
