/*
 * A full-window message screen. It shows the text from the "content" intent extra, using saved
 * state only when there is no intent, and labels the confirm view. Tapping the container view
 * closes it, and the text is written back to saved state under the same key.
 */
package com.calvitra.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.sf.sfutil.R;

import app.util3.StringUtils;

public class SysDialogActivity extends ComponentActivity {
    private String content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sf_util_activity_sys_dialog);
        // Stretches the activity window to fill the screen, applied after the content view is set.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The saved bundle is read only when getIntent returns null.
        if(null != getIntent()) {
            content = getIntent().getStringExtra("content");
        } else {
            content = savedInstanceState.getString("content");
        }

        TextView mMessageView = (TextView) findViewById(R.id.tvContent);
        TextView mOkView = (TextView) findViewById(R.id.tvConfirm);

        mMessageView.setText(StringUtils.convertText(content));
        mOkView.setText(StringUtils.convertText("我知道了"));
        // Only the container has a click listener here, so taps on it close the activity; the
        // confirm label has no listener of its own.
        findViewById(R.id.layoutContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stored under the key that onCreate reads back.
        outState.putString("content", content);
    }
}
