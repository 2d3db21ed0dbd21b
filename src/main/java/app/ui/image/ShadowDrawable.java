/*
 * A Drawable that paints a rectangle or circle over a blurred, offset shadow, filled with a solid
 * color or a horizontal gradient. The static apply helpers set up a Builder, build the drawable
 * and install it as a view's background on a software layer. The Builder collects shape, colors,
 * radii and offsets and hands them to the private constructor. setBounds shrinks the given area to
 * the shape's rectangle, and draw paints the shadow first and the fill on top of it.
 */
package app.ui.image;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShadowDrawable extends Drawable {
    /**
     * draw paints any shape value other than SHAPE_RECTANGLE as a circle.
     */
    public static final int SHAPE_RECTANGLE = 1;
    public static final int SHAPE_OVAL = 2;

    /**
     * The shape area inside the drawable's bounds. It is assigned only in setBounds, so setBounds
     * must run before draw.
     */
    private RectF bounds;
    private Paint fillPaint;
    private Paint shadowPaint;
    private int shape;
    /**
     * One entry gives a solid fill, and two or more give a left-to-right gradient. This is the
     * same array the Builder held, not a copy.
     */
    private int[] bgColors;
    private int cornerRadius;
    private int shadowRadius;
    private int offsetX;
    private int offsetY;

    /**
     * 设置阴影
     *
     * @param view
     * @param shadowColor  阴影颜色
     * @param shadowRadius 阴影半径
     * @param offsetX      X偏移
     * @param offsetY      Y偏移
     */
    public static void applyShadow(View view, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable shadowDrawable = new Builder()
                .cornerRadius(shapeRadius)
                .shadowColor(shadowColor)
                .shadowRadius(shadowRadius)
                .offsetX(offsetX)
                .offsetY(offsetY)
                .build();
        // The software layer lets shadowPaint's shadow layer show; hardware-accelerated drawing
        // ignores shadow layers on shapes before API 28.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(shadowDrawable);
    }

    /**
     * 设置带背景阴影
     *
     * @param view
     * @param bgColor      背景颜色
     * @param shadowColor  阴影颜色
     * @param shapeRadius  圆角半径
     * @param shadowRadius 阴影半径
     * @param offsetX      X偏移
     * @param offsetY      Y偏移
     */
    public static void applyBackgroundShadow(View view, int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable shadowDrawable = new Builder()
                .backgroundColor(bgColor)
                .cornerRadius(shapeRadius)
                .shadowColor(shadowColor)
                .shadowRadius(shadowRadius)
                .offsetX(offsetX)
                .offsetY(offsetY)
                .build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(shadowDrawable);
    }

    /**
     * 设置阴影
     *
     * @param view
     * @param shape        SHAPE_RECTANGLE/SHAPE_OVAL
     * @param bgColor      背景颜色
     * @param shadowColor  阴影颜色
     * @param shapeRadius  圆角半径
     * @param shadowRadius 阴影半径
     * @param offsetX      X偏移
     * @param offsetY      Y偏移
     */
    public static void applyShapeShadow(View view, int shape, int bgColor, int shapeRadius, int shadowColor,
                                        int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable shadowDrawable = new Builder()
                .shape(shape)
                .backgroundColor(bgColor)
                .cornerRadius(shapeRadius)
                .shadowColor(shadowColor)
                .shadowRadius(shadowRadius)
                .offsetX(offsetX)
                .offsetY(offsetY)
                .build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(shadowDrawable);
    }

    /**
     * 设置背景，并设置软渲染层
     *
     * @param view
     * @param background
     */
    public static void setBackgroundWithLayer(View view, Drawable background) {
        // This is the same software-layer step the apply helpers use, here for a background built
        // elsewhere.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(background);
    }

    /**
     * 创建一个渐变色阴影
     *
     * @param view
     * @param bgColors
     * @param shadowColor
     * @param shapeRadius
     * @param shadowRadius
     * @param offsetX
     * @param offsetY
     */
    public static void applyGradientShadow(View view, int[] bgColors, int shapeRadius, int shadowColor,
                                           int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable shadowDrawable = new Builder()
                .backgroundColors(bgColors)
                .cornerRadius(shapeRadius)
                .shadowColor(shadowColor)
                .shadowRadius(shadowRadius)
                .offsetX(offsetX)
                .offsetY(offsetY)
                .build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(shadowDrawable);
    }

    private ShadowDrawable(int shape, int[] bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.shape = shape;
        bgColors = bgColor;
        cornerRadius = shapeRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        shadowPaint = new Paint();
        // The paint itself is transparent, so only the shadow from its shadow layer shows; the
        // fill is drawn separately with fillPaint.
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor/*阴影颜色*/);
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (bgColors != null) {
            if (bgColors.length == 1) {
                fillPaint.setColor(bgColors[0]);
            } else {
                // The gradient runs from the shape's left edge to its right edge at one height, so
                // colors change only horizontally. It is rebuilt on every draw from the current
                // bounds.
                fillPaint.setShader(new LinearGradient(bounds.left, bounds.height() / 2,
                        bounds.right, bounds.height() / 2, bgColors, null, Shader.TileMode.CLAMP));
            }
        }
        // The shadow is drawn before the fill so the fill covers the part of the shadow that lies
        // under the shape.
        if (shape == SHAPE_RECTANGLE) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shadowPaint);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
        } else {
            // The circle is centered in the shape area, and its diameter is the area's shorter
            // side; cornerRadius is not used here.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, shadowPaint);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, fillPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha, and the color filter below, reach only shadowPaint; the fill keeps its colors.
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The area is inset by shadowRadius on each side so the blur fits, and shifted against the
        // offset so the offset shadow sits centered. For example, bounds 0,0,200,100 with
        // shadowRadius 18 and offsetY 6 give 18,12,182,76, whose shadow lies at 18,18,182,82.
        bounds = new RectF(left + shadowRadius - offsetX, top + shadowRadius - offsetY,
                right - shadowRadius - offsetX, bottom - shadowRadius - offsetY);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        /**
         * The defaults are a rectangle, a transparent fill, corner radius 12, shadow radius 18 and
         * no offset.
         */
        private int shape = SHAPE_RECTANGLE;
        private int[] bgColors = new int[1];
        private int shapeRadius = 12;
        private int shadowColor = Color.parseColor("#4d000000");
        private int shadowRadius = 18;
        private int offsetX = 0;
        private int offsetY = 0;

        public Builder() {
            bgColors[0] = Color.TRANSPARENT;
        }

        public ShadowDrawable build() {
            // Each build shares this Builder's bgColors array with the new drawable, so a later
            // backgroundColor call on the same Builder also changes drawables already built.
            return new ShadowDrawable(shape, bgColors, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
        }

        public Builder backgroundColor(int bgColor) {
            // This writes into slot 0 of the current array. After backgroundColors that is the
            // caller's own array, and an empty one makes this call throw.
            bgColors[0] = bgColor;
            return this;
        }

        public Builder backgroundColors(int[] bgColor) {
            // This stores the caller's array itself, so later changes to that array show up when
            // the drawable draws.
            bgColors = bgColor;
            return this;
        }

        public Builder offsetX(int offset) {
            offsetX = offset;
            return this;
        }

        public Builder offsetY(int offset) {
            offsetY = offset;
            return this;
        }

        public Builder shadowColor(int color) {
            shadowColor = color;
            return this;
        }

        public Builder shadowRadius(int radius) {
            shadowRadius = radius;
            return this;
        }

        public Builder shape(int shape) {
            this.shape = shape;
            return this;
        }

        public Builder cornerRadius(int radius) {
            // Only rectangles use this radius; circles ignore it.
            shapeRadius = radius;
            return this;
        }
    }
}
