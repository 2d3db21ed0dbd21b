/*
 * Shows a modal, horizontally centred dropdown of albums from a CursorAdapter and copies the
 * chosen album's name into a TextView, which opens the dropdown when clicked. Call setAdapter and
 * setTextView before the first click or selection, because the click handler and selectAlbum read
 * adapter and textView without null checks. A click on the text sizes the popup from the row count
 * and shows it. Picking a row, or calling selectPosition, dismisses the popup, reads the Album at
 * that cursor row and shows its name, fading the text in the first time. Only row clicks reach the
 * selection listener.
 */
package app.album;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;

import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.entity.Album;

import app.platform.AnimationUtils2;

public class AlbumSpinner {

    /**
     * Caps the popup height, so more albums than this scroll inside a six-row window.
     */
    private static final int MAX_VISIBLE_ITEMS = 6;

    private TextView textView;

    private ListPopupWindow popup;

    private CursorAdapter adapter;

    private AdapterView.OnItemSelectedListener selectionListener;

    public AlbumSpinner(@NonNull Context context) {
        popup = new ListPopupWindow(context, null, R.attr.listPopupWindowStyle);

        popup.setModal(true);
        // 获取屏幕大小
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // 216dp converted to pixels: at density 3 this is 648px.
        float spinnerWidth = context.getResources().getDisplayMetrics().density * 216;
        popup.setContentWidth((int) spinnerWidth);
        // 水平居中显示
        popup.setHorizontalOffset((int) (metrics.widthPixels - spinnerWidth) / 2);
        // A zero vertical offset puts the popup straight at its anchor. The offset above centres
        // it sideways, counted from the anchor's left edge: (1080 − 648) / 2 = 216px on a 1080px
        // screen at density 3.
        popup.setVerticalOffset(0);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position,
                                    long id) {
                // The label is updated before the listener runs, so a listener already sees the
                // new text.
                selectAlbum(parent.getContext(), position);
                if (selectionListener != null) {
                    selectionListener.onItemSelected(parent, view, position, id);
                }
            }
        });
    }

    /**
     * Dismisses first, then moves the adapter's own cursor to the row and leaves it there.
     */
    private void selectAlbum(Context context, int position) {
        popup.dismiss();
        Cursor cursor = adapter.getCursor();
        cursor.moveToPosition(position);
        Album album = Album.valueOf(cursor);
        String albumName = album.getDisplayName(context);
        // The text is visible after the first selection, so later selections only swap the name.
        // Before that, setTextView has hidden it, and this is where it first appears.
        if (textView.getVisibility() == View.VISIBLE) {
            textView.setText(albumName);
        } else {
            // Without animation support the text simply appears at full opacity.
            if (AnimationUtils2.isAnimationSupported()) {
                textView.setAlpha(0.0f);
                textView.setVisibility(View.VISIBLE);
                textView.setText(albumName);
                textView.animate()
                        .alpha(1.0f)
                        .setDuration(context.getResources()
                                .getInteger(android.R.integer.config_longAnimTime))
                        .start();
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(albumName);
            }
        }
    }

    public void setAdapter(CursorAdapter adapter) {
        popup.setAdapter(adapter);
        this.adapter = adapter;
    }

    public void setSelectionListener(AdapterView.OnItemSelectedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setAnchor(View anchor) {
        popup.setAnchorView(anchor);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
        Drawable[] drawables = this.textView.getCompoundDrawables();
        // get color of theme accent
        TypedArray array = this.textView.getContext().getTheme().obtainStyledAttributes(
                new int[]{R.attr.album_element_color});
        int albumElementAccentColor = array.getColor(0, 0);
        array.recycle();
        // Index 2 is the right compound drawable, and the TextView must have one or this line
        // throws. If the theme lacks the attribute, the colour falls back to 0.
        drawables[2].setColorFilter(albumElementAccentColor, PorterDuff.Mode.SRC_IN);
        // The text stays hidden until the first album is selected.
        this.textView.setVisibility(View.GONE);
        this.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int spinnerItemHeight =
                        v.getResources().getDimensionPixelSize(R.dimen.album_item_height);
                // The height is rows × item height, capped at six rows: 10 albums at 150px give
                // 900px, 3 albums give 450px.
                popup.setHeight(adapter.getCount() > MAX_VISIBLE_ITEMS
                        ? MAX_VISIBLE_ITEMS * spinnerItemHeight
                        : adapter.getCount() * spinnerItemHeight);
                popup.show();
            }
        });
        this.textView.setOnTouchListener(popup.createDragToOpenListener(this.textView));
    }

    /**
     * Highlights the row and updates the label without notifying the selection listener.
     */
    public void selectPosition(Context context, int index) {
        popup.setSelection(index);
        selectAlbum(context, index);
    }
}
