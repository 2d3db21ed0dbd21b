/*
 * Callbacks an item reports to its owner: click, long click, text input and swipe, each with view,
 * position and id.
 */
package widget;

import android.view.View;

public interface ItemEventListener {
    void onItemClick(View view, int position, long id);
    void onItemLongClick(View view, int position, long id);
    void onItemInput(View view, int position, long id, String text);
    void onItemSwipe(View view, int position, long id);
}
