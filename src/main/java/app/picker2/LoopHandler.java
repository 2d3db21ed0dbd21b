/*
 * Runs LoopView actions for three message codes: a redraw, a FLING smooth scroll, and item
 * selection. Any other code is ignored.
 */
package app.picker2;

import android.os.Handler;
import android.os.Message;

import com.sf.view.ui.custom.characterpicker.loopview.LoopView;

public final class LoopHandler extends Handler {

    public final static int MSG_INVALIDATE = 1000;

    public final static int MSG_FLING = 2000;

    public final static int MSG_SCROLL_TO_CENTER = 3000;

    public LoopHandler(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INVALIDATE:
                loopView.invalidate();
                return;
            case MSG_FLING:
                loopView.smoothScroll(LoopView.Action.FLING);
                return;
            // Last case, so no return is needed; it calls LoopView.onItemSelected.
            case MSG_SCROLL_TO_CENTER:
                loopView.onItemSelected();
        }
    }

    public final LoopView loopView;
}
