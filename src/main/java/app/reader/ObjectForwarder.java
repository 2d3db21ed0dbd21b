package app.reader;

import wk.o_2;

/**
 * Returns the input itself, and whatever resumeAndReturn returns is ignored.
 */
public final class ObjectForwarder implements o_2 {

    public final CacheTaskManager owner;

    public ObjectForwarder(CacheTaskManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        owner.resumeAndReturn(o);
        return o;
    }

}
