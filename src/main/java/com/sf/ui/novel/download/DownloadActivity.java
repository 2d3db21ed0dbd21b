/*
 * Shows the download screen: onCreate inflates the layout, fits the status-bar spacer, wires the
 * back icon to finish(), and loads a SheetDownloadFragment into the container, keeping it in a
 * public field. onEdit toggles an editing flag and the button label, and the analytics hooks
 * bracket each resume and pause.
 */
package com.sf.ui.novel.download;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util3.AnalyticsUtils;
import app.util3.NotchHelper;

import com.sf.ui.base.activity.BaseActivity;
import com.sf.ui.main.shelf.download.SheetDownloadFragment;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public class DownloadActivity extends BaseActivity {
    private IconTextView backImg;
    private TextView editButton;

    public SheetDownloadFragment downloadFragment;

    private boolean editing = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        NotchHelper.fitStatusBar(findViewById(R.id.mystatebar));
        this.editButton = findViewById(R.id.edit_right_btn);
        backImg = findViewById(R.id.back_img);
        backImg.setOnClickListener(this::onBackClicked);
        // 下载列表容器
        loadRootFragment( com.calvitra.base.R.id.fl_container,downloadFragment=new SheetDownloadFragment());
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Public with a View parameter, the signature of a click handler; each call flips editing,
     * showing cancel while editing is true and edit otherwise.
     */
    public void onEdit(View view) {
        if (editing) {
            editing = false;
            editButton.setText(com.calvitra.base.R.string.edit);
        } else {
            editing = true;
            editButton.setText(com.calvitra.base.R.string.cancel);
        }
    }

    /**
     * Pause ends the page record that onMobResume starts, under the same page name.
     */
    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, "小说下载界面");
        AnalyticsUtils.onPageEnd("小说下载界面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "小说下载界面");
        AnalyticsUtils.onPageStart("小说下载界面");
    }
}
