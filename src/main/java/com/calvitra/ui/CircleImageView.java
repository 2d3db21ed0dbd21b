/*
 * Draws its image as a circle cropped like CENTER_CROP, with an optional border ring around it.
 * Every image setter turns the drawable into a bitmap and calls setupShader, which builds a
 * BitmapShader, derives both radii from the view size and border width, and has updateShaderMatrix
 * scale and centre the bitmap; onSizeChanged and setBorderWidth rerun it. Setup requested before
 * init has run is deferred through mSetupPending and replayed by init. The scale type is fixed and
 * adjustViewBounds cannot be turned on.
 */
package com.calvitra.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.calvitra.base.R;

public class CircleImageView extends AppCompatImageView {

    /**
     * getScaleType always reports this value and setScaleType rejects any other.
     */
    private static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;

    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    /**
     * Side length used for colour drawables and drawables without an intrinsic size.
     */
    private static final int SIZE_DEFAULT_BITMAP = 2;

    private static final int BORDER_WIDTH_DEFAULT = 0;
    private static final int BORDER_COLOR_DEFAULT = Color.BLACK;

    private float mCircleRadius;
    private float mBorderRadius;

    /**
     * No initializer, so a bitmap assigned while the superclass constructor runs is not reset
     * afterwards.
     */
    private Bitmap mBitmap;
    private BitmapShader mBitmapShader;
    private int mBitmapWidth;
    private int mBitmapHeight;

    private final RectF mDrawableRect = new RectF();
    private final RectF mBorderRect = new RectF();

    private final Matrix mShaderMatrix = new Matrix();
    private final Paint mBitmapPaint = new Paint();
    private final Paint mBorderPaint = new Paint();

    private int mBorderColor = BORDER_COLOR_DEFAULT;
    private int mBorderWidth = BORDER_WIDTH_DEFAULT;

    private ColorFilter mColorFilter;

    /**
     * False during the superclass constructor, when the final paints and rects are not yet
     * assigned; setupShader checks it so an early call only sets mSetupPending.
     */
    private boolean mReady;
    private boolean mSetupPending;

    /**
     * Sets the scale type through super because this class's setScaleType only validates and never
     * forwards; then replays any deferred setup.
     */
    private void init() {
        super.setScaleType(SCALE_TYPE);
        mReady = true;
        if (mSetupPending) {
            setupShader();
            mSetupPending = false;
        }
    }

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads border width and colour from attributes; the one-argument constructor keeps the
     * defaults.
     */
    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        mBorderWidth = array.getDimensionPixelSize(R.styleable.CircleImageView_circle_borderWidth, BORDER_WIDTH_DEFAULT);
        mBorderColor = array.getColor(R.styleable.CircleImageView_circle_borderColor, BORDER_COLOR_DEFAULT);
        array.recycle();
        init();
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public int getBorderWidth() {
        return mBorderWidth;
    }

    @Override
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    /**
     * Nothing is drawn without a drawable. The centre uses integer division, so a width of 101
     * centres at 50.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCircleRadius, mBitmapPaint);
        if (mBorderWidth != 0) { // 当有边框时 画出来，否则可以不画
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, mBorderRadius, mBorderPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupShader();
    }

    /**
     * Only false is accepted, and that call is not passed on to super.
     */
    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    /**
     * Changing the colour needs only a redraw, while a new border width goes through setupShader
     * because both radii depend on it.
     */
    public void setBorderColor(@ColorInt int borderColor) {
        if (borderColor == mBorderColor) {
            return;
        }
        mBorderColor = borderColor;
        mBorderPaint.setColor(mBorderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == mBorderWidth) {
            return;
        }
        mBorderWidth = borderWidth;
        setupShader();
    }

    /**
     * Compared by identity; the filter applies to the bitmap paint only, so the border keeps its
     * colour.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (colorFilter == mColorFilter) {
            return;
        }
        mColorFilter = colorFilter;
        mBitmapPaint.setColorFilter(mColorFilter);
        invalidate();
    }

    /**
     * A BitmapDrawable's own bitmap is reused; other drawables are drawn into a new ARGB_8888
     * bitmap at their intrinsic size, or at 2×2 for colour drawables and those without a size.
     * Running out of memory yields null, and setupShader then returns without replacing the
     * current shader.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            Bitmap bitmap;
            if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(SIZE_DEFAULT_BITMAP, SIZE_DEFAULT_BITMAP, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        mBitmap = bm;
        setupShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        mBitmap = toBitmap(drawable);
        setupShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        mBitmap = toBitmap(getDrawable());
        setupShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        mBitmap = toBitmap(getDrawable());
        setupShader();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    /**
     * Example with a 100×100 view and border 4: the border circle has radius min(96/2, 96/2) = 48,
     * so its 4-pixel stroke spans 46 to 50 and stays inside the view; the image area is
     * (4,4)-(96,96), giving an image radius of 46 that meets the stroke's inner edge.
     */
    private void setupShader() {
        if (!mReady) {
            mSetupPending = true;
            return;
        }
        if (mBitmap == null) {
            return;
        }
        mBitmapShader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setShader(mBitmapShader);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBitmapHeight = mBitmap.getHeight();
        mBitmapWidth = mBitmap.getWidth();
        mBorderRect.set(0, 0, getWidth(), getHeight());
        mBorderRadius = Math.min((mBorderRect.height() - mBorderWidth) / 2, (mBorderRect.width() - mBorderWidth) / 2);
        mDrawableRect.set(mBorderWidth, mBorderWidth, mBorderRect.width() - mBorderWidth, mBorderRect.height() - mBorderWidth);
        mCircleRadius = Math.min(mDrawableRect.height() / 2, mDrawableRect.width() / 2);
        updateShaderMatrix();
        invalidate();
    }

    private void updateShaderMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        // Scales by the side that leaves no gap and centres the other. A 200×100 bitmap in a 92×92
        // area: 200·92 > 92·100, so scale = 0.92, the scaled width is 184 and dx = -46; the cast
        // truncates -45.5 to -45, and adding the border of 4 gives an x offset of -41 and a y
        // offset of 4.
        mShaderMatrix.set(null);
        if (mBitmapWidth * mDrawableRect.height() > mDrawableRect.width() * mBitmapHeight) {
            scale = mDrawableRect.height() / mBitmapHeight;
            dx = (mDrawableRect.width() - mBitmapWidth * scale) * 0.5f;
        } else {
            scale = mDrawableRect.width() / mBitmapWidth;
            dy = (mDrawableRect.height() - mBitmapHeight * scale) * 0.5f;
        }
        mShaderMatrix.setScale(scale, scale);
        mShaderMatrix.postTranslate((int) (dx + 0.5f) + mBorderWidth, (int) (dy + 0.5f) + mBorderWidth);
        mBitmapShader.setLocalMatrix(mShaderMatrix);
    }
}
