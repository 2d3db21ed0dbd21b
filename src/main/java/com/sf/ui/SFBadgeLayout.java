/*
 * Builds a horizontal row in code: a one-line name that ends in an ellipsis, followed by five
 * image slots for the level, growth and three badges, all starting hidden. The setters either put
 * a drawable in the level slot or load a URL into another slot with Glide, and show a slot only
 * when it has something in it; the setBadgeNVisibility methods set visibility directly, whatever
 * the slot holds.
 */
package com.sf.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.calvitra.ui.SFTextView;

/**
 * A user's name followed by the badges earned: the level image, the growth image and up to three
 * more badges, each hidden until it has an image.
 */
public class SFBadgeLayout extends LinearLayout {

    private final SFTextView nameView;
    private final ImageView levelView;
    private final ImageView growupView;
    /**
     * Fixed at three slots; setBadge1Src to setBadge3Src use indexes 0 to 2.
     */
    private final ImageView[] badgeViews = new ImageView[3];

    public SFBadgeLayout(Context context) {
        this(context, null);
    }

    public SFBadgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameView = new SFTextView(context);
        nameView.setSingleLine();
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Children are added in order, so the row reads name, level, growth, then the three
        // badges.
        levelView = addBadge();
        growupView = addBadge();
        for (int i = 0; i < badgeViews.length; i++) {
            badgeViews[i] = addBadge();
        }
    }

    private ImageView addBadge() {
        ImageView view = new ImageView(getContext());
        view.setAdjustViewBounds(true);
        view.setVisibility(GONE);
        // Slots are 16 dp tall, and their width follows the image's aspect ratio because
        // adjustViewBounds is on; at density 2 that is 32 px high with an 8 px left margin.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        params.leftMargin = size / 4;
        addView(view, params);
        return view;
    }

    private void load(ImageView view, String url) {
        // A null or empty URL hides the slot and skips loading, so any image an earlier load put
        // there stays set but unseen.
        view.setVisibility(TextUtils.isEmpty(url) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext()).load(url).into(view);
        }
    }

    public void setNameText(CharSequence name) {
        nameView.setText(name);
    }

    public void setLevelSrc(Drawable drawable) {
        levelView.setImageDrawable(drawable);
        // A null drawable hides the level slot.
        levelView.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public void setGrowupSrc(String url) {
        load(growupView, url);
    }

    public void setBadge1Src(String url) {
        load(badgeViews[0], url);
    }

    public void setBadge2Src(String url) {
        load(badgeViews[1], url);
    }

    public void setBadge3Src(String url) {
        load(badgeViews[2], url);
    }

    public void setBadge1Visibility(boolean visible) {
        badgeViews[0].setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBadge2Visibility(boolean visible) {
        badgeViews[1].setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBadge3Visibility(boolean visible) {
        badgeViews[2].setVisibility(visible ? VISIBLE : GONE);
    }
}
