/*
 * Lets the user choose a destination pocket for favorites held in novelPocket, or ask for a new
 * pocket. The candidate pockets come from the MoveFavoritesListener and are filtered, then swapped
 * into the shared pockets field on the UI thread so that PocketAdapter can render one row per
 * pocket. Tapping a row passes the source and target ids to the listener when an account exists;
 * otherwise it opens the login prompt. The listener must be set before the dialog is first shown,
 * because loadPockets runs from onCreate and does nothing without one.
 */
package pocket.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calvitra.braberio.R;

import java.util.ArrayList;
import java.util.List;

import app.model2.Pocket;

import app.reader.AccountManager;

import app.util3.AppNavigator;
import app.util3.StringUtils;

public class MoveFavoritesDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private MoveFavoritesListener listener;
    /**
     * The pocket the items are being moved out of. It may be null, in which case no filtering is
     * done and 0 is reported as the source id.
     */
    private Pocket novelPocket;

    public PocketAdapter adapter;
    public ImageView closeImage;
    public ListView listView;
    public LinearLayout addPocketLayout;

    /**
     * Shared with PocketAdapter, which reads it for the row count and for each row; its contents
     * are replaced only inside the UI-thread block of loadPockets.
     */
    public List<Pocket> pockets = new ArrayList<>();

    public MoveFavoritesDialog(Context context, Pocket novelPocket) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
        this.novelPocket = novelPocket;
    }

    private void initViews() {
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_manage_move_favorites_pocket);
        adapter = new PocketAdapter();
        listView = (ListView) this.findViewById(R.id.listview);
        closeImage = (ImageView) this.findViewById(R.id.dialog_close_image);
        closeImage.setOnClickListener(this);
        addPocketLayout = (LinearLayout) this.findViewById(R.id.add_pocket_layout);
        addPocketLayout.setOnClickListener(this);
        listView.setAdapter(adapter);

        // Loads once at creation. If the listener is not set yet, the list stays empty until
        // loadPockets is called again.
        loadPockets();
    }

    private void refreshList() {
        adapter.notifyDataSetChanged();
        // The add-pocket row is made visible after every load, however many pockets were found.
        addPocketLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Always returns true, whether or not a move was requested, and does not dismiss the dialog;
     * dismissing is left to the listener.
     */
    private boolean movePocket(Long pocketId, View view) {
        if (AccountManager.getInstance().hasAccount()) {
            if (listener != null) {
                listener.onMove(novelPocket == null ? 0 : novelPocket.getId(), pocketId);
            }
        } else {
            AppNavigator.showLoginRequired(view.getContext());
        }
        return true;
    }

    public boolean dismissIfShowing() {
        if (this.isShowing()) {
            this.dismiss();
            return true;
        } else {
            return false;
        }
    }

    public void loadPockets() {
        if (listener != null) {
            List<Pocket> list = listener.getPockets();
            List<Pocket> filterList = new ArrayList<>();
            // leave out the current pocket and pockets that cannot take items
            if (novelPocket != null) {
                for (Pocket pocket : list) {
                    if (pocket.getId() != novelPocket.getId() && pocket.isMovable()) {
                        filterList.add(pocket);
                    }
                }
                // When novelPocket is null this reassignment is skipped, and the listener's list
                // is shown unfiltered, non-movable pockets included.
                list = filterList;
            }
            // A separate final variable is needed because list is reassigned above, so the lambda
            // could not capture it.
            final List<Pocket> newPockets = list;
            // The list is replaced and the adapter notified on the UI thread, so loadPockets may
            // be called from another thread.
            StringUtils.runOnUiThread(() -> {
                pockets.clear();
                pockets.addAll(newPockets);
                refreshList();
            });
        }
    }

    public void setListener(MoveFavoritesListener manageMoveFavoritesPocketDialogListener) {
        this.listener = manageMoveFavoritesPocketDialogListener;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_close_image) {
            this.dismissIfShowing();
        }
        if (view.getId() == R.id.add_pocket_layout) {
            if (listener != null) {
                listener.onAddPocket();
            }
            // onAddPocket is called before the dismiss, so the dialog is still showing when the
            // listener runs.
            this.dismissIfShowing();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
    }

    public interface MoveFavoritesListener {
        List<Pocket> getPockets();
        void onMove(long fromPocketId, long targetPocketId);
        void onAddPocket();
    }

    public class PocketAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return pockets.size();
        }

        @Override
        public Object getItem(int position) {
            return pockets.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private void onItemClick(View v) {
            // The tag holds the pocket id set in getView; this cast requires the stored value to
            // be a Long.
            Long pocketId = (Long) v.getTag();
            handlePocketClick(MoveFavoritesDialog.this, pocketId, v);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused as they are, but the name, tag and click handler are all
            // bound again below, so no data from the row's previous pocket remains.
            if (convertView == null) {
                // Because the row is inflated with a null parent, the layout parameters on the
                // row's root in the XML are not applied.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_manage_move_favorites_pocket, null, false);
            }
            Pocket pocket = pockets.get(position);
            ((TextView) convertView.findViewById(R.id.pocketname)).setText(StringUtils.toDisplayText(pocket.getName()));
            convertView.setTag(pocket.getId());
            convertView.setOnClickListener(view1 -> onItemClick(view1));
            return convertView;
        }
    }

    /**
     * Static entry point that lets the row click handler reach the dialog's private movePocket.
     */
    public static boolean handlePocketClick(MoveFavoritesDialog dialog, Long pocketId, View view) {
        return dialog.movePocket(pocketId, view);
    }
}
