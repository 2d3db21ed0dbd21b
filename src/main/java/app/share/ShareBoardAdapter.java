/*
 * Turns a list of platform holders into share board cells. Each cell shows the holder's icon and
 * title, carries the holder as its tag, and reacts to taps. A tap dismisses the owning popup when
 * privacy consent is recorded and shows an error toast when the network is down. Otherwise it
 * passes the share target and the holder's type to the popup's item click listener. Cells get
 * different colours and pressed highlights in night mode.
 */
package app.share;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sf.service.R;

import app.base.AppConfig;
import app.support.ReaderStyleSettings;

import java.util.ArrayList;
import java.util.List;

import app.reader.CardInfo;
import app.reader.ChapterInfoHolder;

import app.util3.AppUtils2;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public class ShareBoardAdapter extends ShareAdapter {
    private Context context;
    /**
     * Same list object the popup holds; it is not copied.
     */
    private List<ChapterInfoHolder> items = new ArrayList<>();
    private CardInfo shareTarget;
    private ShareBoardPopup popup;

    public ShareBoardAdapter(Context context, List<ChapterInfoHolder> items, CardInfo shareTarget, ShareBoardPopup popup) {
        this.items = items;
        this.shareTarget = shareTarget;
        this.context = context;
        this.popup = popup;
    }

    /**
     * Night colours are applied only here; the day look comes from the inflated layout.
     */
    private void bindItem(View view, ChapterInfoHolder item) {
        ImageView imageView = view.findViewById(R.id.umeng_socialize_shareboard_image);
        imageView.setImageResource(item.page);
        TextView textView = view.findViewById(R.id.umeng_socialize_shareboard_pltform_name);
        textView.setText(item.title);
        // The night style gets a dark cell background and light text.
        if (ReaderStyleSettings.isNightMode()) {
            view.setBackgroundColor(StringUtils.getColor(R.color.color_181818));
            textView.setTextColor(StringUtils.getColor(R.color.color_F5F6F5));
        }
    }

    private void onItemClick(View view) {
        // Without privacy consent the popup stays open, but the tap still goes on to the network
        // check and share below.
        if (AppConfig.getInstance().isAgreePrivacy()) {
            popup.dismiss();
        }
        final ChapterInfoHolder info = (ChapterInfoHolder) view.getTag();
        if (info == null) {
            return;
        }
        int id = info.type;
        if (!AppUtils2.isNetworkAvailable()) {
            ToastUtil.showError(StringUtils.translate("网络异常"));
        } else {
            shareTo(shareTarget, id);
        }
    }

    /**
     * The listener is read from the popup at tap time, so one set after the adapter is built still
     * counts; with no card or no listener the tap does nothing more.
     */
    private void shareTo(CardInfo card, int shareId) {
        if (card != null && popup.getItemClickListener() != null) {
            popup.getItemClickListener().onItemClick(card, shareId);
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero cells.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public View getView(int position, ViewGroup parent) {
        ChapterInfoHolder item = items.get(position);
        // A fresh cell is inflated on every call; nothing is reused.
        View view = View.inflate(context, R.layout.umeng_socialize_shareboard_item, null);
        bindItem(view, item);
        view.setTag(item);
        view.setOnClickListener(this::onItemClick);
        // Night mode is read once per cell, so pressed colours follow the mode at creation time.
        final boolean night = ReaderStyleSettings.isNightMode();
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                view.setBackgroundColor(night ? Color.BLACK : StringUtils.getColor(R.color.color_F5F6F5));
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                view.setBackgroundColor(night ? StringUtils.getColor(R.color.color_181818) : Color.WHITE);
            }
            // Returning false leaves the event to click handling, so onItemClick still fires.
            return false;
        });
        view.setFocusable(true);
        return view;
    }
}
