/*
 * Shows a one-line announcement from a HomePush with a close button. setData must run before the
 * view is useful, since it writes the text and installs both click handlers. Tapping the text
 * opens the push unless its type is "text". Closing stores a per-announcement flag, hides the view
 * and then tells the optional close listener.
 */
package com.sf.ui.main.novel.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.net.model.HomePush;
import com.calvitra.braberio.R;

import app.reader.AppSettingManager;

import app.util3.AppNavigator;
import app.util3.StringUtils;

/**
 * 公告栏
 */
public class AnnouncementView extends FrameLayout {
    /**
     * Called after the view has already hidden itself and saved its dismissal flag.
     */
    public interface OnCloseListener{
        void onClose(View view, HomePush push);
    }

    private TextView titleView;
    private ImageView closeView;
    private OnCloseListener closeListener;

    public AnnouncementView(@NonNull Context context) {
        super(context);
        initView();
    }

    public AnnouncementView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflates with attachToRoot true, so the layout's children become children of this
        // FrameLayout and the findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.sf_layout_announcement_view, this, true);
        titleView = findViewById(R.id.tvAnnouncement);
        closeView = findViewById(R.id.imgClose);
    }

    public void setData(HomePush homePush) {
        titleView.setText(StringUtils.toDisplayText(homePush.getDesc()));
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.equals("text", homePush.getType())){
                    AppNavigator.openHomePush(v.getContext(), homePush);
                }
            }
        });
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key comes from the description's hash, so pushes with the same text share
                // one dismissal flag, while a changed description gets a new key and shows again.
                String key = "announcementClick_" + homePush.getDesc().hashCode();
                AppSettingManager.getInstance().putBoolean(key, true);
                setVisibility(GONE);
                if (closeListener != null) {
                    closeListener.onClose(v, homePush);
                }
            }
        });
    }

    public void setOnClickCloseListener(OnCloseListener closeListener){
        this.closeListener = closeListener;
    }
}
