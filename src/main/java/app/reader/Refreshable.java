/*
 * Declares one no-argument refresh callback for implementers to supply.
 */
package app.reader;

public interface Refreshable {
    void refresh();
}
