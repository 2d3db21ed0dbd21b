/*
 * Steps one frame of a picker fling. Each run moves LoopView.totalScrollY by a tenth of a
 * thousandth of the remaining velocity, then reduces the speed by 20 and requests a redraw. Once
 * the speed is 20 or less, it cancels the scheduled task and sends MSG_FLING.
 */
package app.picker2;

import com.sf.view.ui.custom.characterpicker.loopview.LoopView;

/**
 * 滑翔效果实现
 *
 */
public final class FlingRunnable implements Runnable {

    public final LoopView loopView;

    public final float velocity;

    /**
     * Integer.MAX_VALUE marks a run that has not started; the first run replaces it with the
     * clamped velocity.
     */
    public float remainingVelocity ;

    public FlingRunnable(LoopView loopView, float velocity) {
        this.loopView = loopView;
        this.velocity = velocity;
        this.remainingVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        //临时速度
        if (remainingVelocity == Integer.MAX_VALUE) {
            // The starting speed is clamped to plus or minus 1500; for example, 3000 becomes 1500
            // and -800 stays -800.
            if (Math.abs(velocity) > 1500f) {
                if (velocity > 0.0f) {
                    remainingVelocity = 1500f;
                } else {
                    remainingVelocity = -1500f;
                }
            } else {
                remainingVelocity = velocity;
            }
        }

        //当移动速度低于 20 将取消移动
        if (Math.abs(remainingVelocity) >= 0f && Math.abs(remainingVelocity) <= 20f) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(LoopHandler.MSG_FLING);
            return;
        }

        // At a speed of 1500, moveStep is 1500 * 10 / 1000 = 15 pixels. The speed then drops to
        // 1480, so the next step is 14, after truncation from 14.8.
        int moveStep = (int) (remainingVelocity * 10 / 1000);

        loopView.totalScrollY -= moveStep;

        // 校验当前 顶部Item是否在上下限定位
        if (!loopView.isLoop) {
            // In a non-looping list, the offset is clamped between -initPosition and (items.size()
            // - 1 - initPosition) item heights. Hitting either end sets the speed to 40 or -40.
            // The decrement below brings it to 20 or -20, so the next run stops.
            float itemHeight = loopView.spacingMultiplier * loopView.maxTextHeight;
            if (loopView.totalScrollY <= (int) (-loopView.initPosition * itemHeight)) {
                remainingVelocity = 40f;
                loopView.totalScrollY = (int) (-loopView.initPosition * itemHeight);
            } else if (loopView.totalScrollY >= (int) ((loopView.items.size() - 1 - loopView.initPosition) * itemHeight)) {
                loopView.totalScrollY = (int) ((loopView.items.size() - 1 - loopView.initPosition) * itemHeight);
                remainingVelocity = -40f;
            }
        }

        //调整速度 (一个递减过程)
        if (remainingVelocity < 0f) {
            remainingVelocity += 20f;
        } else {
            remainingVelocity -= 20f;
        }
        loopView.handler.sendEmptyMessage(LoopHandler.MSG_INVALIDATE);
    }
}
