/*
 * Lets subclasses handle clicks through onSingleClick, which runs only when at least 2000 ms have
 * passed since the last accepted click; faster repeat taps are dropped.
 */
package app.util3;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    private long lastClickTime;
    private final int intervalMillis = 2000;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click passes.
        if (currentTime - lastClickTime >= intervalMillis) {
            lastClickTime = currentTime;
            onSingleClick(v);  // 调用抽象方法，子类必须实现
        }
    }

    // 子类必须实现的抽象方法
    public abstract void onSingleClick(View v);
}
