// Stand-in for NewbieGuide's Controller (com.app.hubert.guide.core, not served): lays each page over
// the activity (dimmed, with holes over its highlighted views and its layout on top); a tap moves to
// the next page and after the last one the guide is removed.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

/**
 * Unlike NewbieGuide, which refuses to show a guide that has no label and can cut its highlights
 * as circles or rounded shapes with padding, this stub clears a plain rectangle over each
 * highlighted view's bounds.
 */
public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private GuideLayout current;
    private int index = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (builder.pages.isEmpty() || (!builder.alwaysShow && prefs.getBoolean(builder.label, false))) {
            return;
        }
        prefs.edit().putBoolean(builder.label, true).apply();
        if (builder.listener != null) {
            builder.listener.onShowed(this);
        }
        showPage(0);
    }

    public void showPage(int position) {
        ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        if (current != null) {
            decor.removeView(current);
            current = null;
        }
        if (position >= builder.pages.size()) {
            remove();
            return;
        }
        index = position;
        current = new GuideLayout(builder.activity, builder.pages.get(position));
        current.setOnClickListener(v -> showPage(index + 1));
        decor.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void remove() {
        if (current != null) {
            ((ViewGroup) builder.activity.getWindow().getDecorView()).removeView(current);
            current = null;
        }
        if (index >= 0) {
            index = -1;
            if (builder.listener != null) {
                builder.listener.onRemoved(this);
            }
        }
    }

    @SuppressLint("ViewConstructor")
    private static class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (page.getLayoutRes() != 0) {
                LayoutInflater.from(context).inflate(page.getLayoutRes(), this, true);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xb2000000);
            int[] self = new int[2];
            getLocationOnScreen(self);
            for (View view : page.getHighLights()) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                Rect rect = new Rect(location[0] - self[0], location[1] - self[1],
                        location[0] - self[0] + view.getWidth(), location[1] - self[1] + view.getHeight());
                canvas.drawRect(rect, clear);
            }
        }
    }
}
