/*
 * Shows a full-screen dialog with bank names in a two-column grid, and reports either the tapped
 * name or a cancel to an optional listener. The constructor builds the views and calls
 * loadBankList. That method renders a cached JSON string if there is one; otherwise it fetches the
 * "bank" static resource, caches it and renders it. showBanks turns that JSON into names for
 * BankAdapter. A row tap goes through onBankChosen and the close icon through cancelSelection, and
 * each notifies the listener before dismissing.
 */
package app.chat.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.calvitra.braberio.R;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;
import app.net.ApiResult;
import app.support.ReaderStyleAlertDialog;
import app.util3.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.SupportApi;

public class BankSelectDialog extends ReaderStyleAlertDialog {
    /**
     * Null until setListener is called; while it is null, picks and cancels only dismiss the
     * dialog.
     */
    private BankSelectListener listener = null;

    private RelativeLayout contentBox;

    private BankAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private TextView titleView;

    public BankSelectDialog(Context context) {
        super(context, R.style.full_dialog);

        setStatusBarTransparent(context);
        setContentView(R.layout.bank_alert_box);

        contentBox = findViewById(R.id.box_content);
        recyclerView = findViewById(R.id.rvContent);
        titleView = findViewById(R.id.tvTitle);

        adapter = new BankAdapter();

        // Two columns with every item spanning one, so five banks fill three rows with a single
        // cell in the last.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSmoothScrollbarEnabled(false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Runs after the adapter is attached, so a cached list can be pushed into the grid
        // straight away.
        loadBankList();

        closeButton = findViewById(R.id.ivClose);
        closeButton.setOnClickListener(v -> onCloseClicked(v));

        contentBox.setBackgroundResource(R.drawable.shape_white_menu_bg);
        titleView.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
        closeButton.setImageResource(com.calvitra.base.R.drawable.ic_dialogue_close);
    }

    private BankSelectListener getListener() {
        return listener;
    }

    private void loadBankList() {
        // A non-empty cached JSON string skips the network request entirely.
        String bankCache = CacheManager.getCommonCache().getString("bankCache");
        if (!StringUtils.isEmpty(bankCache)) {
            showBanks(bankCache);
            return;
        }

        // Results are observed on the main thread because showBanks updates the adapter; errors
        // and completion are ignored, so a failed fetch leaves the grid as it was.
        SupportApi.getInstance().getStaticResource2("bank")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        (result) -> this.onBankListResponse(result),
                        (throwable) -> {},
                        () -> {}
                );
    }

    /**
     * Expects a JSON array of objects. Entries that are not objects are skipped, and a missing
     * name becomes an empty string; for example [{"name":"A"},5,{"name":"B"}] yields A and B. A
     * parse failure is logged and the grid keeps its previous rows.
     */
    private void showBanks(String json) {
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONArray array = new JSONArray(json);
                List<String> banks = new ArrayList<>();
                JSONObject item = null;

                for (int i = 0; i < array.length(); ++i) {
                    item = array.optJSONObject(i);
                    if (item != null) {
                        String name = item.optString("name");
                        item.optString("tel");
                        banks.add(name);
                    }
                }

                adapter.setBanks(banks);
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Reads only the first element of items and takes its description, which is itself the JSON
     * array text that showBanks parses. The value is cached even when empty, and an unsuccessful
     * result changes nothing.
     */
    private void onBankListResponse(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONArray array = ((JSONObject) result.getData()).optJSONArray("items");
            String item = "";
            JSONObject object;
            if (array != null && (object = array.optJSONObject(0)) != null) {
                item = object.optString("description");
            }

            CacheManager.getCommonCache().putString("bankCache", item);
            showBanks(item);
        }
    }

    private void onCloseClicked(View view) {
        cancelSelection();
    }

    /**
     * The listener hears of the cancel before the dialog closes; both close paths end in
     * dismissIfShowing.
     */
    private void cancelSelection() {
        BankSelectListener listener = getListener();
        if (listener != null) {
            listener.onCancel();
        }
        this.dismissIfShowing();
    }

    /**
     * Passes on the name text of the tapped row, then closes the dialog.
     */
    private void onBankChosen(String bank) {
        BankSelectListener listener = getListener();
        if (listener != null) {
            listener.onBankSelected(bank);
        }
        this.dismissIfShowing();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Acts only on API 21 and above. Drawing system bar backgrounds lets the status and navigation
     * bar colors set here take effect, and the layout flags let content extend under the status
     * bar.
     */
    private void setStatusBarTransparent(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(context.getResources().getColor(R.color.color_2C2C2E));
            getWindow().setNavigationBarColor(context.getResources().getColor(com.sf.sfutil.R.color.white));
        }
    }

    @Override
    public void sendNightModeState() {

    }

    /**
     * Returns true only when the dialog was showing and has now been dismissed.
     */
    public boolean dismissIfShowing() {
        if (isShowing()) {
            dismiss();
            return true;
        }
        return false;
    }

    public void setListener(BankSelectListener listener) {
        this.listener = listener;
    }

    public interface BankSelectListener {
        public void onBankSelected(String bankString);
        public void onCancel();
    }

    public class BankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<String> bankNames = new ArrayList<>();

        /**
         * Each position is its own view type, so view holders are only reused for the same
         * position and one is created per position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public String getBankName(int position) {
            return bankNames.get(position);
        }

        /**
         * Copies the given names into the adapter's own list, replacing all rows, and redraws the
         * whole grid.
         */
        public void setBanks(List<String> banks) {
            bankNames.clear();
            bankNames.addAll(banks);
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return bankNames.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((BankViewHolder) holder).nameView.setText(getBankName(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder
        onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_bank_select, parent, false);
            return new BankViewHolder(itemView);
        }

        /**
         * Styles each row as it is created and wires its click, which reports the text the row
         * currently shows, that is, the name last bound to it.
         */
        public class BankViewHolder extends RecyclerView.ViewHolder {
            public TextView nameView;
            public BankViewHolder(@NonNull View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tvName);
                itemView.findViewById((com.calvitra.base.R.id.content_layout))
                        .setBackgroundResource(R.drawable.shape_f5f6f5_round_10);
                nameView.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
                itemView.setOnClickListener(v -> onItemClicked(v));
            }

            private void onItemClicked(View view) {
                BankSelectDialog.this.onBankChosen(nameView.getText().toString());
            }
        }
    }
}
