/*
 * Pairs an int type with a RewardFireMoneyModel. It also supplies one lazily created EventBus for
 * reward events, separate from EventBus.getDefault().
 */
package app.reward2;

import org.greenrobot.eventbus.EventBus;

public class RewardHolder {

    /**
     * volatile, so the double-checked creation in getManager publishes a fully built bus to every
     * thread.
     */
    public static volatile EventBus manager = null;

    private int type;

    private RewardFireMoneyModel model;

    public RewardHolder(int type, RewardFireMoneyModel model) {
        this.type = type;
        this.model = model;

    }

    public static EventBus getManager() {
        if (manager == null) {
            synchronized (RewardHolder.class) {
                // Checked again under the lock so two threads racing here create only one bus.
                if (manager == null)
                    manager = new EventBus();
            }
        }
        return manager;
    }

    public RewardFireMoneyModel getModel() {
        return model;
    }

    public int getType() {
        return type;
    }


}
