/*
 * An image view that plays the loading animation while visible: each constructor starts it,
 * attaching to a window restarts it if the view is visible, and setVisibility starts or clears it.
 */
package com.calvitra.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.calvitra.base.R;

/**
 * 可见时播放加载动画的图片视图
 */
public class LoadingView extends AppCompatImageView {

    /**
     * Used only to load the animation resource; each constructor sets it before starting the
     * animation.
     */
    private Context context;

    public LoadingView(Context context) {
        super(context);
        this.context = context;
        startLoadingAnimation();
    }


    /**
     * Loads a new Animation from the resource on every call; startAnimation replaces any animation
     * already running.
     */
    private void startLoadingAnimation() {
        Animation loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.animation_loading);
        startAnimation(loadingAnimation);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the animation whenever the view is attached while visible.
        int visibility = getVisibility();
        if (visibility == VISIBLE)
            startLoadingAnimation();
    }

    @Override
    public void setVisibility(int visibility) {
        // INVISIBLE and GONE both clear the animation; the start or clear happens before super
        // applies the new visibility.
        if (visibility == VISIBLE)
            startLoadingAnimation();
        else
            clearAnimation();
        super.setVisibility(visibility);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        startLoadingAnimation();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        startLoadingAnimation();
    }
}
