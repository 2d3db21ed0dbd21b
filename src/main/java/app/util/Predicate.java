package app.util;

/**
 * Single-method test, usable as a lambda target.
 */
public interface Predicate<T> {
    boolean test(T t);
}
