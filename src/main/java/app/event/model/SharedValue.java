/*
 * Event carrying an int type and value, and also home of a lazily created, process-wide EventBus
 * that is a separate instance from EventBus.getDefault().
 */
package app.event.model;

import org.greenrobot.eventbus.EventBus;

public class SharedValue {

    private int value;
    private int type;

    public SharedValue(int type,int value ){
        this.value = value;
        this.type=type;
    }

    public volatile static EventBus sharedInstance = null;

    public static EventBus getInstance() {
        // Double-checked locking: the unlocked check skips the lock once the bus exists, and the
        // volatile field lets other threads see it fully built.
        if (sharedInstance == null) {
            synchronized (SharedValue.class) {
                if (sharedInstance == null) {
                    sharedInstance = new EventBus();
                }
            }
        }
        return sharedInstance;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }
}
