/*
 * An ImageView with a circular colored background and a centered shadow. On API 21 and above it
 * uses a plain oval ShapeDrawable and view elevation. Below that it draws its own shadow through
 * ShadowOval, a radial gradient ring behind a smaller filled circle, with padding and extra
 * measured size reserving room for it. shadowRadius, in pixels, is shared by the constructor,
 * onMeasure and the inner oval.
 */
package ui.shadow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

/**
 * 添加居中阴影效果的ImageView，继承ImageView
 * 使用方法：
 * ShadowImageView shadoweImg = new ShadowImageView(Context context,int color);
 * 参数：context:应用上下文
 *       color:底色
 *
 *描述：该类是一个继承ImageView自定义View,主要效果是添加一个居中阴影外加自定义的背景。
 */
@SuppressLint("ViewConstructor")
public class ShadowImageView extends ImageView {
    /**阴影参数*/
    public static final int SHADOW_COLOR = 0x1E000000;
    /**
     * Inner color of the radial gradient ring drawn below API 21.
     */
    public static final int GRADIENT_COLOR = 0x3D000000;
    public static final float SHADOW_DX = 0f;
    /**
     * The offsets and radius are in dp and are converted with the screen density in the
     * constructor.
     */
    public static final float SHADOW_DY = 1.75f;
    public static final float SHADOW_RADIUS_DP = 3.5f;
    public static final int ELEVATION_DP = 4;
    //阴影半径
    public int shadowRadius;

    /**
     * ShadowImageView构造方法
     * @param context 上下文
     * @param color 底色
     */
    public ShadowImageView(Context context, int color) {
        super(context);

        // At density 2.0, for example, the y offset is (int) 3.5 = 3 px and the radius (int) 7.0 =
        // 7 px; the int cast truncates.
        float density = getResources().getDisplayMetrics().density;

        //阴影大小
        int shadowYOffset = (int) (density * SHADOW_DY);//y轴
        int shadowXOffset = (int) (density * SHADOW_DX);//x轴
        shadowRadius = (int) (density * SHADOW_RADIUS_DP);//半径

        ShapeDrawable shapeDrawable;
        //判断android版本是否大于5.0

        //大于5.0设置阴影选择默认提供android:elevation阴影
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shapeDrawable = new ShapeDrawable(new OvalShape());
            // 4 dp of elevation, e.g. 8 px at density 2.
            setElevation(ELEVATION_DP * density);

        } else {
            //小于5.0动态创建ShadowOval
            ShadowOval oval = new ShadowOval(shadowRadius);
            shapeDrawable = new ShapeDrawable(oval);
            // A software layer is used so that the shadow layer set on the shape paint below is
            // rendered.
            setLayerType(View.LAYER_TYPE_SOFTWARE, shapeDrawable.getPaint());
            // The shadow uses SHADOW_COLOR, offset by the computed x and y pixel values.
            shapeDrawable.getPaint().setShadowLayer(shadowRadius, shadowXOffset, shadowYOffset, SHADOW_COLOR);
            //为阴影留出空间
            setPadding(shadowRadius, shadowRadius, shadowRadius, shadowRadius);
        }
        //设置形状颜色
        shapeDrawable.getPaint().setColor(color);
        //根据Android版本设置背景
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // setBackground needs API 16; older versions use setBackgroundDrawable instead.
            setBackground(shapeDrawable);
        } else {
            setBackgroundDrawable(shapeDrawable);
        }


    }
    /**
     * 测量尺寸，5.0以下为阴影增加尺寸
     * @param widthMeasureSpec 宽度测量规格
     * @param heightMeasureSpec 高度测量规格
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //大于21 不管，小于21增加因为argin需要增加的size，以便阴影居中.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Adds twice shadowRadius to each dimension, e.g. a measured 100 px becomes 114 px at
            // radius 7.
            setMeasuredDimension(getMeasuredWidth() + shadowRadius * 2, getMeasuredHeight() + shadowRadius * 2);
        }

    }

    public class ShadowOval extends OvalShape {
        //RadialGradient能实现一个环形渐变的梯度效果
        private RadialGradient gradient;
        private Paint shadowPaint;
        //ShadowOval构造方法shadowRadius 阴影半径
        public ShadowOval(int shadowRadius) {
            this.shadowPaint = new Paint();
            // Writes the outer view's shadowRadius, the same value the constructor already
            // computed.
            ShadowImageView.this.shadowRadius = shadowRadius;
            // A freshly created shape has empty bounds, so the first gradient is built for size 0.
            // onResize rebuilds it with the real width.
            createShadow((int) super.rect().width());
        }

        /**
         * 创建阴影渐变渲染效果
         * @param size 阴影大小
         */
        private void createShadow(int size) {
            // Centers the gradient at half the given size. It fades from GRADIENT_COLOR to
            // transparent over shadowRadius pixels, and CLAMP keeps it transparent beyond that.
            float centerValue = size / 2.0f;
            gradient = new RadialGradient(centerValue, centerValue, shadowRadius,
                    new int[]{GRADIENT_COLOR, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP);
            shadowPaint.setShader(gradient);
        }
        /**
         * 重写OvalShape draw方法
         * @param canvas 画布
         * @param paint 画笔
         */
        @Override
        public void draw(Canvas canvas, Paint paint) {
            // Circles are sized from the view's own dimensions, not the shape bounds, and the
            // radius uses half the width only.
            int viewWidth = ShadowImageView.this.getWidth();
            int viewHeight = ShadowImageView.this.getHeight();
            float centreX = viewWidth / 2.0f;
            float centreY = viewHeight / 2.0f;
            // The outer circle paints the gradient ring; the fill circle, inset by shadowRadius,
            // then covers the centre with the background color.
            canvas.drawCircle(centreX, centreY, centreX, shadowPaint);
            canvas.drawCircle(centreX, centreY, centreX - shadowRadius, paint);
        }
        /**
         * 当view大小发生变化的时候回调
         * @param width 宽
         * @param height 高
         */
        @Override
        public void onResize(float width, float height) {
            // Runs when the drawable's bounds change, and rebuilds the gradient for the new width.
            super.onResize(width, height);
            createShadow((int) width);
        }
    }
}
