/*
 * Source of share board cells: item count, item at a position, and its view.
 */
package app.share;

import android.view.View;
import android.view.ViewGroup;

public abstract class ShareAdapter {
    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract View getView(int position, ViewGroup parent);
}
