/*
 * Turns a MarqueeAdapter's items into child views of a ViewFlipper and cycles through them. Each
 * new item slides up from below while the old one slides out at the top. The view registers as the
 * adapter's data listener, and on every change it stops flipping and rebuilds all children. It
 * flips only when there are at least two items.
 */
package com.calvitra.ui.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import app.marquee.MarqueeAdapter;

/**
 * A vertical marquee: shows one adapter item at a time and scrolls the next one up every few
 * seconds. The items are rebuilt whenever the adapter's data changes.
 */
public class XMarqueeView extends ViewFlipper implements MarqueeAdapter.OnDataChangedListener {

    /**
     * The interval is 3000 ms between flips, and each slide animation takes 500 ms.
     */
    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private MarqueeAdapter<?> adapter;

    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        // Slides in from one full height below the view to its resting place.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        // Slides out from the resting place to one full height above the view.
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setAdapter(MarqueeAdapter<?> adapter) {
        this.adapter = adapter;
        // Registers before the first build, so later data changes trigger a rebuild.
        adapter.setOnDataChangedListener(this);
        onDataChanged();
    }

    @Override
    public void onDataChanged() {
        // Flipping stops before the children are removed, and restarts only if the new data has
        // more than one item.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.createView(this);
            // The value returned by bindItem is stored as the view's tag, and getCurrentData
            // returns it.
            view.setTag(adapter.bindItem(this, view, i));
            addView(view);
        }
        if (adapter.getCount() > 1) {
            startFlipping();
        }
    }

    /** The item on show, or null when there is none. */
    public Object getCurrentData() {
        View current = getCurrentView();
        return current == null ? null : current.getTag();
    }
}
