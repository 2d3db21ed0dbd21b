package com.sf.view.ui;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.sf.sfutil.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Refresh header holding one LottieAnimationView on a white background. Most callbacks are empty,
 * so only onStartAnimator and onFinish act on the animation.
 */
public class SFLottieRefreshHeader extends SimpleComponent implements RefreshHeader {
    public LottieAnimationView animationView;


    private Context context;

    public SFLottieRefreshHeader(Context context) {
        this(context, null);
        this.context = context;
    }

    public SFLottieRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public SFLottieRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }


    public SFLottieRefreshHeader(@NonNull View wrappedView) {
        super(wrappedView);
        this.context = wrappedView.getContext();
        initView(this.context);
    }

    public SFLottieRefreshHeader(@NonNull View wrappedView, @Nullable RefreshComponent wrappedInternal) {
        super(wrappedView, wrappedInternal);
        this.context = wrappedView.getContext();
        initView(this.context);
    }

    private void initView(Context context) {


        // The white comes from the sfutil resources, while the layout and id come from the
        // braberio ones.
        setBackgroundResource(R.color.white);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(com.calvitra.braberio.R.layout.sf_refresh_header_lottie, this);
        // The cast throws if the view with this id is not a LottieAnimationView. A missing id
        // leaves the field null, which onStartAnimator and onFinish check for.
        animationView = (LottieAnimationView) findViewById(com.calvitra.braberio.R.id.loading_lottie);

    }

    /**
     * Ignored, so theme colors never replace the white background.
     */
    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    /**
     * Drag progress is ignored, so the animation does not follow the finger.
     */
    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        if (animationView != null) {
            animationView.playAnimation();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (animationView != null) {
            animationView.cancelAnimation();
        }
        // Always returns 0, whatever success is.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState oldState, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState newState) {

    }

    @NonNull
    @Override
    public View getView() {
        // The header is its own view.
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    /**
     * Requires animationView to be non-null. There is no guard here, unlike in onStartAnimator and
     * onFinish.
     */
    public void setAnimationViewJson(String path) {
        animationView.setAnimation(path);
    }

    /**
     * This overload is View.setAnimation, which attaches a view Animation rather than loading
     * Lottie JSON.
     */
    public void setAnimationViewJson(Animation animation) {
        animationView.setAnimation(animation);
    }
}
