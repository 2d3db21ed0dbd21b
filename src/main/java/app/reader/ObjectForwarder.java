/*
 * An RxJava map step that gives each item, of any type, to the owner's forward and emits it
 * unchanged.
 */
package app.reader;
import io.reactivex.functions.Function;


public final class ObjectForwarder implements Function {

    public final CacheTaskManager owner;

    public ObjectForwarder(CacheTaskManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        owner.forward(o);
        return o;
    }

}
