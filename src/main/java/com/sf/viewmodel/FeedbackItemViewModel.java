/*
 * Turns one feedback message record into bindable list-row fields. The id is the record's add time
 * in milliseconds, so two records added in the same millisecond share an id in id comparisons such
 * as containsItem.
 */
package com.sf.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model.MessageRecord;

import app.util3.DateUtils;

public class FeedbackItemViewModel extends BaseViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> timeText = new ObservableField<>();
    public final ObservableBoolean canReply = new ObservableBoolean(true);
    public final ObservableBoolean showDetail = new ObservableBoolean(false);

    public FeedbackItemViewModel(MessageRecord info){
        // System replies cannot be replied to.
        canReply.set(!info.isSysReply());
        subtitle.set(info.getAvatar());
        title.set(info.getContent());
        timeText.set(DateUtils.formatDate(info.getAddDate()));
        setId(info.getAddDate().getTime());
    }

}
