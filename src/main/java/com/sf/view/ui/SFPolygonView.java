/*
 * View that paints a background color, fills its top half with a second color, and then fills a
 * cubic Bézier bulge below the midline, which gives the shape a curved lower edge. Both colors
 * start from StringUtils defaults and may be overridden from layout attributes. initAttributes
 * runs in every constructor and sets up the single Paint that onDraw reuses along with the path
 * and the rectangle.
 */
package com.sf.view.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvitra.base.R;

import app.util3.StringUtils;

public class SFPolygonView extends View {

    private Context context;
    private Paint paint;
    private Path path = new Path();
    private RectF rect = new RectF();// 画一个矩形
    private int polygonColor;
    private int backgroundColor;

    public SFPolygonView(Context context) {
        super(context);
        this.context = context;
        initAttributes(null);
    }

    public SFPolygonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    public SFPolygonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SFPolygonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initAttributes(attrs);
    }

    /**
     * Initializes the attributes from the XML resource attributes
     *
     * @param attrs AttributesSet instance
     */
    private void initAttributes(@Nullable AttributeSet attrs) {
        polygonColor = StringUtils.getColor(R.color.main_color_orange);
        backgroundColor = StringUtils.getColor(com.sf.sfutil.R.color.white);
        // get user defined attributes
        if (attrs != null) {
            // Indexes are positions in the SFPolygonView styleable array: 1 is read as the polygon
            // color and 0 as the background, each falling back to the same defaults as above.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.calvitra.braberio.R.styleable.SFPolygonView);
            if (typedArray != null) {
                polygonColor = typedArray.getColor(1,
                        StringUtils.getColor(R.color.main_color_orange)); // 多边形
                backgroundColor = typedArray.getColor(0,
                        StringUtils.getColor(com.sf.sfutil.R.color.white)); // 背景
                // The array goes back to a shared pool here and must not be read afterwards.
                typedArray.recycle();
            }
        }

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);//画笔属性是实心
        paint.setColor(polygonColor);//画笔颜色为polygonColor
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(polygonColor);//画笔重置为polygonColor颜色
        canvas.clipRect(0, 0, getWidth(), getHeight());//裁剪画布
        canvas.drawColor(backgroundColor);

        // Float division keeps odd heights exact; for example, 201 gives 100.5.
        float halfHeight = getHeight()/2.f;

        rect.set(0f, 0f, getWidth(), halfHeight);
        canvas.drawRect(rect, paint);// 画一个矩形

        //path路径
        //重置为初始化状态
        path.reset();
        //移动到点，点的位置在view右边，在y轴的2分之1位置
        path.moveTo(getWidth(), halfHeight);
        //从上一个点经过两个控制点到终点绘制一条三阶贝塞尔曲线路径
        path.cubicTo(getWidth() *4/5f, getHeight(),
                getWidth() / 5f, getHeight(),
                0, halfHeight);
        // A filled path is closed back to its start, so the area between the midline and the curve
        // is painted. Example: width 500 and height 200 give a curve from (500,100) through
        // controls (400,200) and (100,200) to (0,100). At its middle it reaches y = (100 + 3·200 +
        // 3·200 + 100)/8 = 175, short of the bottom edge.
        canvas.drawPath(path, paint);//画三次贝塞尔曲线

    }
}
