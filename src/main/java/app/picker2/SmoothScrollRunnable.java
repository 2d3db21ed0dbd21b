/*
 * Moves LoopView.totalScrollY toward a target offset in shrinking steps, one step per run. Each
 * step is a tenth of the remaining offset, truncated, and never smaller than 1 in size. When
 * nothing remains, it cancels the task and sends MSG_SCROLL_TO_CENTER. For example, an offset of
 * 25 steps by 2 while more than 19 remains, then by 1 until 0.
 */
package app.picker2;

import com.sf.view.ui.custom.characterpicker.loopview.LoopView;

/**
 * 平滑滚动更新实现
 *
 */
public final class SmoothScrollRunnable implements Runnable {

    public int totalOffset;

    public final LoopView loopView;

    /**
     * Integer.MAX_VALUE marks the first run, which copies totalOffset in.
     */
    public int remainingOffset = Integer.MAX_VALUE;

    public int step = 0;

    public SmoothScrollRunnable(LoopView loopView, int offset) {
        this.loopView = loopView;
        this.totalOffset = offset;
    }

    @Override
    public final void run() {
        //记录移动
        if (remainingOffset == Integer.MAX_VALUE) {
            this.remainingOffset = this.totalOffset;
        }

        //计算步骤
        step = (int) (remainingOffset * 0.1F);

        // Truncation gives 0 once the remaining offset is below 10 in size. Forcing ±1 lets the
        // scroll still reach 0; for example, -5 takes five steps of -1.
        if (step == 0) {
            if (remainingOffset < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        //判断是否滚动结束了
        if (Math.abs(remainingOffset) <= 0) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(LoopHandler.MSG_SCROLL_TO_CENTER);
            return;
        }

        //调整位置并重绘视图
        loopView.totalScrollY += step;
        loopView.handler.sendEmptyMessage(LoopHandler.MSG_INVALIDATE);
        remainingOffset -= step;
    }

}
