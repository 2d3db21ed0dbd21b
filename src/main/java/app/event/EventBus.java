/*
 * Wraps one process-wide greenrobot EventBus so callers can post and subscribe without holding the
 * instance. The bus lives in a static field of a nested holder class, which the JVM initialises on
 * the first call to getBus, so the instance is created lazily and only once. post and postSticky
 * forward EventMessage objects, and register and unregister check isRegistered first, so repeated
 * or unmatched calls do nothing.
 */
package app.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EventBus {

    private EventBus() {
    }

    /**
     * The holder's static initialiser runs the first time the class is touched, which gives lazy
     * creation without any locking.
     */
    public static class EventBusHolder {
        public static org.greenrobot.eventbus.EventBus bus = new org.greenrobot.eventbus.EventBus();

        private EventBusHolder() {
        }
    }

    /**
     * With SOURCE retention the annotation is dropped after compilation, while the int constants 0
     * to 50 stay usable as compile-time values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public static @interface EventType {
        int EVENT_0 = 0;
        int EVENT_1 = 1;
        int EVENT_2 = 2;
        int EVENT_3 = 3;
        int EVENT_4 = 4;
        int EVENT_5 = 5;
        int EVENT_6 = 6;
        int EVENT_7 = 7;
        int EVENT_8 = 8;
        int EVENT_9 = 9;
        int EVENT_10 = 10;
        int EVENT_11 = 11;
        int EVENT_12 = 12;
        int EVENT_13 = 13;
        int EVENT_14 = 14;
        int EVENT_15 = 15;
        int EVENT_16 = 16;
        int EVENT_17 = 17;
        int EVENT_18 = 18;
        int EVENT_19 = 19;
        int EVENT_20 = 20;
        int EVENT_21 = 21;
        int EVENT_22 = 22;
        int EVENT_23 = 23;
        int EVENT_24 = 24;
        int EVENT_25 = 25;
        int EVENT_26 = 26;
        int EVENT_27 = 27;
        int EVENT_28 = 28;
        int EVENT_29 = 29;
        int EVENT_30 = 30;
        int EVENT_31 = 31;
        int EVENT_32 = 32;
        int EVENT_33 = 33;
        int EVENT_34 = 34;
        int EVENT_35 = 35;
        int EVENT_36 = 36;
        int EVENT_37 = 37;
        int EVENT_38 = 38;
        int EVENT_39 = 39;
        int EVENT_40 = 40;
        int EVENT_41 = 41;
        int EVENT_42 = 42;
        int EVENT_43 = 43;
        int EVENT_44 = 44;
        int EVENT_45 = 45;
        int EVENT_46 = 46;
        int EVENT_47 = 47;
        int EVENT_48 = 48;
        int EVENT_49 = 49;
        int EVENT_50 = 50;

    }

    public static org.greenrobot.eventbus.EventBus getBus() {
        return EventBusHolder.bus;
    }

    public static void post(EventMessage event) {
        EventBus.getBus().post(event);
    }

    public static void postSticky(EventMessage event) {
        EventBus.getBus().postSticky(event);
    }

    /**
     * greenrobot rejects registering the same subscriber twice, so this check makes a second call
     * harmless.
     */
    public static void register(Object object) {
        if (!getBus().isRegistered(object)) {
            getBus().register(object);
        }
    }

    public static void unregister(Object object) {
        if (getBus().isRegistered(object)) {
            getBus().unregister(object);
        }
    }
}
