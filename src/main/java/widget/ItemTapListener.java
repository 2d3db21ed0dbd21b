/*
 * A single callback for a tap on an item, giving view, position and id.
 */
package widget;

import android.view.View;

public interface ItemTapListener {
    void onItemTap(View view, int position, long id);
}
