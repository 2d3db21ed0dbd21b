package compat;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Lets the user pinch-zoom (1x to 3x) and drag the picture of an ImageView, kept inside the view,
 * and reports single taps on the picture. Call update() after the drawable or the view size changed.
 */
public class PhotoAttacher implements View.OnTouchListener, CacheManager {

    public interface OnPhotoTapListener {
        /** x and y are the tap's place in the picture, from 0 to 1. */
        void onPhotoTap(View view, float x, float y);
    }

    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    private final PlatformDelegate delegate;
    private final GestureDetector tapDetector;
    private OnPhotoTapListener tapListener;

    public PhotoAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        delegate = PlatformFactory.createWithListener(imageView.getContext(), this);
        tapDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                if (tapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    tapListener.onPhotoTap(PhotoAttacher.this.imageView,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                }
                return true;
            }
        });
        update();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.tapListener = listener;
    }

    /** Fits the picture into the view (centred, whole picture visible) and drops any zoom. */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        int width = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int height = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        if (drawable != null && width > 0 && height > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        }
        suppMatrix.reset();
        apply();
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        delegate.onTouchEvent(ev);
        return true;
    }

    @Override
    public void onDrag(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        keepInside();
        apply();
    }

    /** A fling does not move the picture on. */
    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        suppMatrix.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * scaleFactor));
        float factor = target / scale;
        suppMatrix.postScale(factor, factor, focusX, focusY);
        keepInside();
        apply();
    }

    private RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    /** Centres a side smaller than the view, else keeps its edges from leaving the view's edges. */
    private void keepInside() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        float dx = shift(rect.left, rect.right, imageView.getWidth());
        float dy = shift(rect.top, rect.bottom, imageView.getHeight());
        suppMatrix.postTranslate(dx, dy);
    }

    private static float shift(float start, float end, int size) {
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }
}
