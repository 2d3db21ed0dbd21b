/*
 * Holds one cell of the feedback image grid: its TImage plus two flags that the adapter sets at
 * bind time. Its click listeners report taps over the event bus, code 32 for add and code 31 with
 * the image for delete, and FeedBackActivity handles both in onReceiveEventBusEvent.
 */
package com.sf.ui.my.help.feedback;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.jph.takephoto.model.TImage;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.event.EventMessage;

public class FeedBackEditPicItemViewModel extends BaseViewModel {
    private TImage image;
    public final ObservableBoolean hasImage = new ObservableBoolean(false);
    public final ObservableBoolean showAddButton = new ObservableBoolean(true);

    public TImage getImage() {
        return image;
    }

    public void setImage(TImage image) {
        this.image = image;
    }

    public View.OnClickListener addClickListener = (view) -> {
        app.event.EventBus.post(new EventMessage(32, null));
    };

    public View.OnClickListener deleteClickListener = this::onDeleteClicked;

    private void onDeleteClicked(View view) {
        app.event.EventBus.post(new EventMessage(31, this.image));
    }
}
