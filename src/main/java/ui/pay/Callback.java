/*
 * Declares one no-argument callback, onAction, for callers to invoke.
 */
package ui.pay;

public interface Callback {

    abstract void onAction();
}
