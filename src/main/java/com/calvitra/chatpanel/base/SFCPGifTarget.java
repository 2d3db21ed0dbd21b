/*
 * Shows an animated GIF inside a TextView's text: Glide delivers a GifDrawable, which is sized,
 * set to loop forever, started, wrapped in an ImageSpan over a fixed range of a
 * SpannableStringBuilder, and the text is set back on the TextView. The drawable's redraw and
 * frame-timing requests are forwarded to that TextView through a shared Drawable.Callback. When
 * the TextView's context is a FragmentActivity, the target observes its lifecycle, restarting the
 * animation on resume, stopping it on stop, and on destroy stopping it, detaching the callback and
 * unregistering. onLoadCleared only stops the animation.
 */
package com.calvitra.chatpanel.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.pridevik.L;

import com.bumptech.glide.request.target.CustomTarget;

import app.chat.span.BaseImageSpan;
import app.chat.span.CenteredEmojiSpan;

/**
 * GifDrawable有自己的生命周期，自动播放，本Target是为了显示不可见时自动结束回调。
 */
public class SFCPGifTarget extends CustomTarget<GifDrawable> implements LifecycleObserver {

    /**
     * Mutated in place by setSpan when the GIF arrives, then handed back to the TextView, so the
     * caller's builder gains the span too.
     */
    private SpannableStringBuilder text;
    private int spanStart;
    private int spanEnd;
    /**
     * Pixel edge length used for both width and height of the drawable bounds, which the ImageSpan
     * uses as its size.
     */
    private int size;
    /**
     * True picks CenteredEmojiSpan with a 4dp extra argument; false picks BaseImageSpan with 0.
     */
    private boolean useRoundedSpan;
    /**
     * Stays null until onResourceReady, so lifecycle events before the GIF loads reach
     * updateAnimation with null and do nothing.
     */
    private GifDrawable gifDrawable;
    private TextView textView;

    public SFCPGifTarget(@NonNull TextView textView, SpannableStringBuilder text, int spanStart, int spanEnd, int size, boolean useRoundedSpan) {
        this.textView = textView;
        this.text = text;
        this.spanStart = spanStart;
        this.spanEnd = spanEnd;
        this.size = size;
        this.useRoundedSpan = useRoundedSpan;

        // Without a FragmentActivity context no observer is added, and the resume, stop and
        // destroy handlers below are not called through this target.
        if (textView != null && textView.getContext() instanceof FragmentActivity) {
            ((FragmentActivity) textView.getContext()).getLifecycle().addObserver(this);
        }
    }

    /**
     * A GifDrawable asks its callback to redraw and to time its next frame; routing both to the
     * TextView lets the span animate, since without a callback frames would not be redrawn.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(@NonNull Drawable who) {
            SFCPGifTarget.this.textView.invalidate();
        }


        @Override
        public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
            // `when` is an uptimeMillis timestamp, so it is turned into a delay: for when = now +
            // 40 the frame runnable is posted 40 ms later.
            SFCPGifTarget.this.textView.postDelayed(what, when - SystemClock.uptimeMillis());
        }

        @Override
        public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
            SFCPGifTarget.this.textView.removeCallbacks(what);
        }

    };

    /**
     * Truncates toward zero, e.g. density 2.75 and 4 dp give 11.0, so 11 px.
     */
    private int dpToPx(Context context, int dp) {
        return (int) ((context.getResources().getDisplayMetrics().density * dp));
    }

    /**
     * The null check is needed because lifecycle handlers pass the field, which may still be null.
     * Starting stops a running drawable first, then starts it.
     */
    private void updateAnimation(@NonNull GifDrawable gifDrawable, boolean start) {
        if (gifDrawable != null) {
            if (start) {
                if (gifDrawable.isRunning()) {
                    gifDrawable.stop();
                }
                gifDrawable.start();
            } else {
                gifDrawable.stop();
            }
        }
    }


    /**
     * The whole teardown, including removing the observer, runs only once a GIF has been
     * delivered. The callback is detached after stopping so no further redraws or frame posts
     * reach the TextView.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void activityOnDestroy() {
        if (gifDrawable != null) {
            try {
                updateAnimation(gifDrawable, false);
                gifDrawable.setCallback(null);
                drawableCallback = null;

                if (textView != null && textView.getContext() instanceof FragmentActivity) {
                    ((FragmentActivity) textView.getContext()).getLifecycle().removeObserver(this);
                }
            } catch (Exception e) {
                // Errors during teardown are logged and swallowed so destroy handling continues.
                L.e(e);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void activityOnResume() {
        updateAnimation(gifDrawable, true);
    }

    /**
     * Stops on ON_STOP rather than ON_PAUSE, so the GIF keeps animating while the activity is
     * visible but paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void activityOnStop() {
        updateAnimation(gifDrawable, false);
    }

    @Override
    public void onResourceReady(@NonNull GifDrawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super GifDrawable> transition) {

        // Bounds must be set before the span is attached, because the span measures itself from
        // them.
        resource.setBounds(0, 0, size, size);
        resource.setCallback(drawableCallback);
        resource.setLoopCount(GifDrawable.LOOP_FOREVER);
        updateAnimation(resource, true);
        gifDrawable = resource;
        ImageSpan span;
        if (useRoundedSpan) {
            span = new CenteredEmojiSpan(resource, dpToPx(textView.getContext(), 4));
        } else {
            span = new BaseImageSpan(resource, 0);
        }
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the range from joining the span.
        text.setSpan(span, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Setting the text again makes the TextView lay out and draw the newly added span.
        textView.setText(text);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Only the animation is stopped here; the callback, span and lifecycle observer stay in
        // place.
        if (gifDrawable != null) {
            try {
                gifDrawable.stop();
            } catch (Exception e) {
                L.e(e);

            }
        }
    }
}
