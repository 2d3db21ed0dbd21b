package app.util3;

import java.util.concurrent.atomic.AtomicInteger;

/** A thread-safe count of pending loads that can be read and cleared in one step. */
public class AtomicCounter extends AtomicInteger {

    public AtomicCounter(int initialValue) {
        super(initialValue);
    }

    /** The count before it was set back to 0. */
    public int getAndReset() {
        return getAndSet(0);
    }
}
