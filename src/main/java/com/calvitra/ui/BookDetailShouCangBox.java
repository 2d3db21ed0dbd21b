/*
 * Shows a full-window dialog that lists Pocket entries by name and reports which one the user
 * taps. When the dialog is created, loadPockets copies the list from PocketListener.getPockets
 * into the shared pockets list, and the adapter reads that list directly. Tapping a row sends the
 * row's pocket id to onPocketSelected when an account exists, or opens login otherwise.
 * setListener must be called before the dialog is created, because loadPockets does nothing while
 * the listener is null. The bottom button only dismisses.
 */
package com.calvitra.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvitra.braberio.R;

import java.util.ArrayList;
import java.util.List;

import app.model2.Pocket;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.reader.AccountManager;

import app.util3.AppUtils;
import app.util3.StringUtils;

public class BookDetailShouCangBox extends Dialog {
    @BindView(R.id.tvTitle)
    public SFTextView tvTitle;
    @BindView(R.id.listview)
    public ListView listview;
    @BindView(com.sf.login.R.id.messageBoxBtn2)
    public SFButton messageBoxBtn2;
    @BindView(com.calvitra.base.R.id.middle_container)
    public LinearLayout middleContainer;
    /**
     * Null until setListener; while null the list stays empty and row taps are not forwarded.
     */
    private PocketListener listener;
    private PocketAdapter adapter;

    /**
     * Shared with PocketAdapter, which reads it on every getCount, getItem and getView, so it must
     * change only on the main thread before notifyDataSetChanged.
     */
    public List<Pocket> pockets = new ArrayList<>();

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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated only when there is no recycled view. The tag and click listener
            // are reset on every bind, so a recycled row reports the pocket it currently shows.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.item_fire_shoucang_layout, null, false);
            }
            Pocket pocket = pockets.get(position);
            TextView pocketname = convertView.findViewById(R.id.pocketname);
            pocketname.setText(StringUtils.toDisplayText(pocket.getName()));
            convertView.setTag(pocket.getPocketId());
            convertView.setOnClickListener((View view) -> {
                onItemClick(view);
            });
            return convertView;
        }

        private void onItemClick(View view) {
            // Relies on getView having stored getPocketId() as the row's tag.
            Long tag = (Long) view.getTag();
            selectPocket(tag, view);
        }
    }

    public BookDetailShouCangBox(Context context) {
        // Theme_NoTitleBar makes the dialog fill the window; the dimmed background is applied in
        // initView.
        super(context, android.R.style.Theme_NoTitleBar);
    }

    private boolean selectPocket(Long item, View view) {
        AccountManager accountManager = AccountManager.getInstance();
        if (accountManager.hasAccount()) {
            if (listener != null) listener.onPocketSelected(item);
        } else {
            AppUtils.openLogin(view.getContext());
        }
        // Returns true in both branches.
        return true;
    }

    private void initView() {
        // 0x99000000 is black at about 60% alpha, dimming whatever is behind the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.message_bookdetail_shoucang_box);
        ButterKnife.bind(this);
        adapter = new PocketAdapter();
        listview.setAdapter(adapter);
        loadPockets();
    }

    public void loadPockets() {
        if (listener != null) {
            List<Pocket> list = listener.getPockets();
            // Clearing and refilling keeps the adapter pointed at the same list object; a null
            // list from getPockets would throw here.
            pockets.clear();
            pockets.addAll(list);

            // Both schedulers are the main thread, so refreshList and its notifyDataSetChanged run
            // on the UI thread through a scheduled post rather than inline.
            Observable.create((emitter) -> {
                refreshList(emitter);
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result) -> {
                    }, (e) -> {
                        e.printStackTrace();
                    }, () -> {
                    });
        }
    }

    /**
     * Emits no items; onComplete ends the stream right after the adapter is told the data changed.
     */
    private void refreshList(ObservableEmitter emitter) throws Exception {
        adapter.notifyDataSetChanged();
        emitter.onComplete();
    }

    public boolean dismissIfShowing() {
        if (isShowing()) {
            dismiss();
            return true;
        }
        return false;
    }

    @OnClick({com.sf.login.R.id.messageBoxBtn2})
    public void onClick() {
        dismissIfShowing();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void setListener(PocketListener listener) {
        this.listener = listener;
    }

    public interface PocketListener {
        public void onPocketSelected(long id);

        public List<Pocket> getPockets();
    }
}
