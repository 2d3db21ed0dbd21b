/*
 * Draws a three-step progress indicator: a line through the view's vertical middle joining three
 * step icons placed at the left, center and right, with a label under each. currentStep (0 to 2)
 * selects which icon uses its "checked" drawable and which label gets the highlight color, and
 * setStep swaps the icon bitmaps and triggers a redraw. Icons are rasterized from drawables into
 * bitmaps, recycled on detach and rebuilt through setStep on reattach. The height is fixed from a
 * dimension resource, and the width comes from normal measuring.
 */
package com.sf.login.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.sf.login.R;

import app.util3.StringUtils;

public class VerticalStepView extends View {
    private Paint paint;
    /**
     * Serves both as the forced measured height and, halved, as the vertical center used for the
     * line and icons.
     */
    private float viewHeight;
    private Bitmap firstStepIcon;
    private Bitmap secondStepIcon;
    private Bitmap thirdStepIcon;
    private String firstLabel = StringUtils.getString("填写手机号");
    private String secondLabel = StringUtils.getString("填写资料");
    private String thirdLabel = StringUtils.getString("申诉完成");
    /**
     * Reused on every onDraw so drawing allocates no new rectangles.
     */
    private RectF firstIconBounds = new RectF();
    private RectF secondIconBounds = new RectF();
    private RectF thirdIconBounds = new RectF();
    /**
     * Index of the highlighted step. Only 0, 1 and 2 have icon sets in setStep, and 0 matches the
     * icons loaded by initResources.
     */
    private int currentStep = 0;

    public VerticalStepView(Context context) {
        super(context);
        initResources();
    }

    public VerticalStepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    /**
     * Only the null check is done. A recycled bitmap must not be drawn again until it is replaced.
     */
    private void recycleBitmap(Bitmap bitmap){
        if(bitmap != null){
            bitmap.recycle();
        }
    }

    /**
     * Rasterizes at the drawable's intrinsic size, so the drawable needs a positive intrinsic
     * width and height, because Bitmap.createBitmap rejects zero or negative sizes.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        final int width = drawable.getIntrinsicWidth();
        final int height = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, width, height);

        // Opaque drawables use RGB_565 at 2 bytes per pixel. Anything with transparency needs
        // ARGB_8888 to keep alpha.
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Loads the step-0 icon set, matching currentStep's initial value, and fixes the stroke width
     * and view height from dimensions.
     */
    public void initResources() {
        firstStepIcon = drawableToBitmap(StringUtils.getDrawable(R.drawable.sf_login_step_checked_1));
        secondStepIcon = drawableToBitmap(StringUtils.getDrawable(R.drawable.sf_login_step_normal_2));
        thirdStepIcon = drawableToBitmap(StringUtils.getDrawable(R.drawable.sf_login_step_normal_3));
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(StringUtils.getDimension(R.dimen.sf_px_2));
        viewHeight = StringUtils.getDimension(R.dimen.sf_px_183);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detach recycles all three bitmaps together, so finding any one recycled means rebuilding
        // them. setStep(currentStep) recreates the set for the remembered step.
        if (firstStepIcon.isRecycled() || secondStepIcon.isRecycled() || thirdStepIcon.isRecycled()) {
            setStep(currentStep);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the pixel memory while off-screen. onAttachedToWindow rebuilds the bitmaps before
        // the next draw.
        recycleBitmap(firstStepIcon);
        recycleBitmap(secondStepIcon);
        recycleBitmap(thirdStepIcon);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = (float) getMeasuredWidth() / 2;
        float centerY = viewHeight / 2;
        paint.setColor(StringUtils.getColor(R.color.color_54AFFE));

        float x1 = StringUtils.getDimension(R.dimen.sf_px_76);
        // Both ends sit at icon centers. x1 plus half the first icon's width is the first icon's
        // center, and x2 is the third icon's center. For example, with a width of 750, a margin of
        // 76 and 40-wide icons, the line runs from 96 to 654 and is covered by the icons drawn
        // next.
        float x2 = getMeasuredWidth() - StringUtils.getDimension(R.dimen.sf_px_76)- (thirdStepIcon.getWidth() / 2F);
        canvas.drawLine(x1 + (firstStepIcon.getWidth() / 2F), centerY, x2, centerY, paint);

        // The first icon starts at the margin, the second is centered on centerX, and the third
        // ends at the width minus the margin.
        firstIconBounds.left =  StringUtils.getDimension(R.dimen.sf_px_76);
        firstIconBounds.top = centerY - firstStepIcon.getHeight()/2F;
        firstIconBounds.right = firstIconBounds.left + firstStepIcon.getWidth();
        firstIconBounds.bottom = firstIconBounds.top +firstStepIcon.getHeight();
        canvas.drawBitmap(firstStepIcon, null, firstIconBounds, paint);

        secondIconBounds.left = centerX - secondStepIcon.getWidth()/2F;
        secondIconBounds.top = centerY - secondStepIcon.getHeight()/2F;
        secondIconBounds.right = secondIconBounds.left + secondStepIcon.getWidth();
        secondIconBounds.bottom = secondIconBounds.top +secondStepIcon.getHeight();
        canvas.drawBitmap(secondStepIcon, null, secondIconBounds, paint);

        thirdIconBounds.left = getMeasuredWidth()- StringUtils.getDimension(R.dimen.sf_px_76) - thirdStepIcon.getWidth();
        thirdIconBounds.top = centerY - thirdStepIcon.getHeight()/2F;
        thirdIconBounds.right = thirdIconBounds.left + thirdStepIcon.getWidth();
        thirdIconBounds.bottom = thirdIconBounds.top +thirdStepIcon.getHeight();
        canvas.drawBitmap(thirdStepIcon, null, thirdIconBounds, paint);

        // 绘制文本
        float w;
        paint.setTextSize(StringUtils.getDimension(R.dimen.sf_px_28));
        // The paint color is reset before each label, so only the label whose index equals
        // currentStep is highlighted.
        setCurPositionColor(0);
        // The baseline is centerY plus sf_px_50 plus the text size, placing each label below the
        // icons. This first label starts at a fixed inset rather than at its icon.
        canvas.drawText(firstLabel, StringUtils.getDimension(R.dimen.sf_px_44), StringUtils.getDimension(R.dimen.sf_px_50) + centerY + StringUtils.getDimension(R.dimen.sf_px_28), paint);
        w = paint.measureText(secondLabel);
        setCurPositionColor(1);
        canvas.drawText(secondLabel, centerX- w/2F, StringUtils.getDimension(R.dimen.sf_px_50) + centerY + StringUtils.getDimension(R.dimen.sf_px_28), paint);
        float w1 = paint.measureText(thirdLabel);
        setCurPositionColor(2);
        // Four fifths of the label's width lies left of the right margin. For example, with a
        // width of 750, a margin of 76 and a label width of 100, the label runs from 594 to 694.
        canvas.drawText(thirdLabel, getMeasuredWidth() - StringUtils.getDimension(R.dimen.sf_px_76) - w1*4F/5, centerY + StringUtils.getDimension(R.dimen.sf_px_50) + StringUtils.getDimension(R.dimen.sf_px_28), paint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the width the parent allowed but always forces the height to viewHeight, whatever
        // the height spec asks for.
        setMeasuredDimension(getMeasuredWidth(), (int) viewHeight);
    }

    public void setCurPositionColor(int position) {
        if (position == currentStep) {
            paint.setColor(StringUtils.getColor(R.color.color_54AFFE));
        } else {
            paint.setColor(StringUtils.getColor(R.color.color_9c9c9c));
        }
    }

    /**
     * The old bitmaps are recycled before the new ones are created. Only steps 0, 1 and 2 have
     * cases that rebuild all three icons, so callers should stay in that range.
     */
    public void setStep(int step) {
        currentStep = step;
        recycleBitmap(firstStepIcon);
        recycleBitmap(secondStepIcon);
        recycleBitmap(thirdStepIcon);
        switch (step) {
            case 0:
                firstStepIcon = drawableToBitmap(StringUtils.getDrawable(R.drawable.sf_login_step_checked_1));
                secondStepIcon = drawableToBitmap(StringUtils.getDrawable(R.drawable.sf_login_step_normal_2));
                thirdStepIcon = drawableToBitmap(StringUtils.getDrawable(R.drawable.sf_login_step_normal_3));
                break;
            case 1:
                firstStepIcon = drawableToBitmap(StringUtils.getDrawable(R.drawable.sf_login_step_normal_1));
                secondStepIcon = drawableToBitmap(StringUtils.getDrawable(R.drawable.sf_login_step_checked_2));
                thirdStepIcon = drawableToBitmap(StringUtils.getDrawable(R.drawable.sf_login_step_normal_3));
                break;
            case 2:
                firstStepIcon = drawableToBitmap(StringUtils.getDrawable(R.drawable.sf_login_step_normal_1));
                secondStepIcon = drawableToBitmap(StringUtils.getDrawable(R.drawable.sf_login_step_normal_2));
                thirdStepIcon = drawableToBitmap(StringUtils.getDrawable(R.drawable.sf_login_step_checked_3));
                break;
        }
        // Schedules onDraw to paint the new icons and the label highlight for currentStep.
        invalidate();
    }

}
