/*
 * Reports LoopView.getSelectedItem() to onItemSelectedListener; that listener must be set before
 * this runs.
 */
package app.picker2;

import com.sf.view.ui.custom.characterpicker.loopview.LoopView;

/**
 * 更新选择内容
 */
public final class ItemSelectRunnable implements Runnable {

    public final LoopView loopView;

    public ItemSelectRunnable(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void run() {
        loopView.onItemSelectedListener.onItemSelected(loopView.getSelectedItem());
    }
}
