/*
 * Single-method callback that hands one result of type T back.
 */
package app.ui;

public interface ResultCallback<T> {

    void onResult(T resultData);
}
