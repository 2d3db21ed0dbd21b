/*
 * Observable state for one novel type cell: name, selection flag and cover drawable. setNovelType
 * fills these and the type id from a TypeInfo2, and a null type leaves them unchanged. A click
 * only posts event 24 with the type id. The selection flags are then set by the type view model's
 * selectType.
 */
package com.sf.ui.my.novel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import app.event.EventBus;
import app.event.EventMessage;
import app.model2.TypeInfo2;
import app.util3.StringUtils;

public class MyNovelTypeItemViewModel extends BaseViewModel {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableField<Drawable> cover = new ObservableField<>();
    private TypeInfo2 novelType;
    /**
     * Stays 0 until setNovelType supplies a non-null type, so a click before that posts 0.
     */
    private long typeId = 0;

    public View.OnClickListener onClickListener = this::onClick;

    private void onClick(View v) {
        EventBus.post(new EventMessage(24, typeId));
    }

    /**
     * Picks a cover by exact match on the type name, for example "科幻" gives ic_novel_type_5. The
     * name must be non-null, because a switch on a null String throws NullPointerException.
     */
    private void updateCover(String typeName) {
        int coverId;
        switch (typeName) {
            case "魔幻":
                coverId = R.drawable.ic_novel_type_1;
                break;
            case "玄幻":
                coverId = R.drawable.ic_novel_type_2;
                break;
            case "古风":
                coverId = R.drawable.ic_novel_type_3;
                break;
            case "校园":
                coverId = R.drawable.ic_novel_type_4;
                break;
            case "科幻":
                coverId = R.drawable.ic_novel_type_5;
                break;
            case "都市":
                coverId = R.drawable.ic_novel_type_6;
                break;
            case "同人":
                coverId = R.drawable.ic_novel_type_7;
                break;
            case "悬疑":
                coverId = R.drawable.ic_novel_type_8;
                break;
            case "游戏":
                coverId = R.drawable.ic_novel_type_9;
                break;
            default:
                // Any name not listed falls back to this drawable.
                coverId = R.drawable.ic_cash_record_empty;
                break;
        }
        cover.set(StringUtils.getDrawable(coverId));
    }

    public TypeInfo2 getNovelType() {
        return novelType;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setNovelType(TypeInfo2 novelType) {
        this.novelType = novelType;
        if (novelType != null) {
            // The cover and id are set before the name, so all three describe the same type once
            // the method returns.
            updateCover(novelType.getTypeName());
            setTypeId(novelType.getTypeId());
            name.set(StringUtils.orEmpty(novelType.getTypeName()));
        }
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

}
