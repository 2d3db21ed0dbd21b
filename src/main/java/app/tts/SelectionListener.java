/*
 * Callback contract: implementers receive a CacheEvent through onSelected.
 */
package app.tts;

public interface SelectionListener {

    void onSelected(CacheEvent event);

}
