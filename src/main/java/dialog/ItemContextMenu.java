/*
 * showMenu rebuilds the row of labels on every call, measures it and shows it with the row's
 * bottom centre at (x, y). It also stores that point relative to the anchor, so updatePosition can
 * place the menu again after the anchor moves. Clicks close the menu and report the anchor, the
 * caller's contextPosition and the label's index. Long clicks report the anchor, the pressed label
 * and its index, and return the listener's answer.
 */
package dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import app.util3.DensityUtils;

/**
 * The operation menu of a chat line in the chat novel editors: one row of labels shown centred
 * above the point (x, y) given in screen coordinates. A click reports the label's index and closes
 * the menu.
 */
public class ItemContextMenu extends PopupWindow {

    private final Context context;
    private final LinearLayout container;
    private View anchor;
    private int centerX;
    private int offsetY;

    public ItemContextMenu(Context context) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // Dark grey at alpha 0xE6 (230 of 255).
        container.setBackgroundColor(0xE6333333);
        setContentView(container);
        // Together with setOutsideTouchable, the transparent background lets a tap outside close
        // the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void showMenu(View anchor, int contextPosition, int x, int y, List<String> items, MenuItemListener listener) {
        container.removeAllViews();
        int padding = DensityUtils.dpToPx(context, 10);
        for (int i = 0; i < items.size(); i++) {
            final int itemId = i;
            TextView item = new TextView(context);
            item.setText(items.get(i));
            item.setTextColor(Color.WHITE);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> {
                dismiss();
                if (listener != null) listener.onMenuItemClick(anchor, contextPosition, itemId);
            });
            item.setOnLongClickListener(v -> listener != null && listener.onMenuItemLongClick(anchor, v, itemId));
            container.addView(item);
        }
        // UNSPECIFIED specs let the row take its natural size. The offsets below use this measured
        // width and height, and so does updatePosition later.
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        this.anchor = anchor;
        // Example: x = 500 with the anchor's left edge at 100 on screen stores centerX = 400. If
        // the anchor later moves to 160, the menu centres on 560.
        this.centerX = x - location[0];
        this.offsetY = y - location[1];
        // Example: a row 300 px wide and 80 px tall, shown for x = 500, y = 900, has its top-left
        // corner at (350, 820).
        showAtLocation(anchor, Gravity.NO_GRAVITY, x - container.getMeasuredWidth() / 2, y - container.getMeasuredHeight());
    }

    /**
     * Moves a showing menu after its anchor moved (e.g. the keyboard opened or closed).
     */
    public void updatePosition() {
        if (!isShowing() || anchor == null) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Width and height of -1 keep the popup's current size; only its position changes.
        update(location[0] + centerX - container.getMeasuredWidth() / 2,
                location[1] + offsetY - container.getMeasuredHeight(), -1, -1);
    }

    public interface MenuItemListener {
        void onMenuItemClick(View parent, int contextPosition, int itemId);

        boolean onMenuItemLongClick(View parent, View view, int position);
    }
}
