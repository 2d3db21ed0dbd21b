/*
 * Draws a horizontal progress track with a filled portion and, above it, a pill-shaped bubble
 * showing the integer percentage, whose downward pointer follows the current progress. Colours,
 * text size, track thickness, max and initial progress come from styled XML attributes in the
 * constructor. setMax and setProgress change the range and value afterwards, and setProgress posts
 * a redraw so it can be called from any thread. onDraw derives all geometry from the view width
 * and several dimension resources that it reads again on every draw.
 */
package com.calvitra.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.calvitra.base.R;

import app.util3.StringUtils;

/**
 * 自定义控件
 * 
 * 进度条和数字随着数字走
 * 
 * 设置setMax值，然后调用setProgress(int value)设置进度
 * 
 * getMax()获取最大值，getProgress()获取进度，也可以getMax()与getProgress()
 * 共同获取比例值：getProgress()/getMax()
 * 
 */
public class AutoMoveTxtProgressBar extends View {

	private RectF rect;
	private Paint paint = new Paint();
	private int bgColor; // 进度条背景颜色
	/**
	 * Shared by the bubble, its pointer and the filled part of the track.
	 */
	private int progressColor; // 进度条及数字背景颜色
	private int textColor;// 数字颜色
	private float textSize;// 数字大小
	/**
	 * Thickness of the track; its rounded ends are circles of radius roundWidth / 2.
	 */
	private float roundWidth;// 进度条宽度
	private int max;// 最大值
	private int progress;// 当前进度

	public AutoMoveTxtProgressBar(Context context) {
		this(context, null);
	}

	public AutoMoveTxtProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AutoMoveTxtProgressBar(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		// Every attribute falls back to its default when the XML leaves it out, and the array is
		// recycled once all values are read.
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
				R.styleable.AutoMoveTxtProgressBar);
		// 获取自定义属性和默认值
		bgColor = mTypedArray.getColor(
				R.styleable.AutoMoveTxtProgressBar_bgAutoColor, Color.GREEN);
		progressColor = mTypedArray
				.getColor(
						R.styleable.AutoMoveTxtProgressBar_progressAutoColor,
						Color.GREEN);

		textColor = mTypedArray.getColor(
				R.styleable.AutoMoveTxtProgressBar_progressAutoTextColor,
				Color.GREEN);

		textSize = mTypedArray.getDimension(
				R.styleable.AutoMoveTxtProgressBar_progressAutoTextSize, 15);

		roundWidth = mTypedArray.getDimension(
				R.styleable.AutoMoveTxtProgressBar_roundAutoWidth, 1);

		max = mTypedArray.getInteger(R.styleable.AutoMoveTxtProgressBar_maxAuto,
				100);

		progress = mTypedArray.getInteger(
				R.styleable.AutoMoveTxtProgressBar_progressAuto, 0);

		mTypedArray.recycle();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		final int _10 = StringUtils.getDimen(R.dimen.sf_px_10);
		final int _12 = StringUtils.getDimen(R.dimen.sf_px_12);
		final int _15 = StringUtils.getDimen(R.dimen.sf_px_10);
		final int _60 = StringUtils.getDimen(R.dimen.sf_px_60);
		// Radius of the bubble's rounded ends and half its height, so the bubble grows with the
		// text size.
		float FULL_RECT_ROUND_WIDTH = 0 + textSize / 2 + _12;
		

		// The paint must hold the text size and bold typeface before measureText, or textWidth
		// would not match the drawn label.
		paint.setStrokeWidth(0);
		paint.setColor(textColor);
		paint.setTextSize(textSize);
		paint.setTypeface(Typeface.DEFAULT_BOLD);

		// Integer percentage, truncated: progress 37 with max 200 gives 3700 / 200 = 18, so "18%".
		int percent = max == 0 ? 0 : progress * 100 / max;// 百分比
		float textWidth = paint.measureText(percent + "%");

		
		// The pointer x runs from the track start (FULL_RECT_ROUND_WIDTH + _60) across the usable
		// span in proportion to progress / max. Math.max(max, 1) avoids dividing by zero when max
		// is 0.
		float rectProgressX = FULL_RECT_ROUND_WIDTH + _60
				+ (getWidth() - _60 * 2 - FULL_RECT_ROUND_WIDTH * 2 - roundWidth)
				* progress / Math.max(max, 1);
		

		paint.setColor(progressColor);
		paint.setStrokeWidth(1);
		paint.setStyle(Style.FILL);
		paint.setAntiAlias(true);
		// A left cap circle, a centre rectangle and a right cap circle form a pill that is
		// textWidth wide between the cap centres.
		canvas.drawCircle(rectProgressX - textWidth / 2, 0 + _10
				+ FULL_RECT_ROUND_WIDTH, FULL_RECT_ROUND_WIDTH, paint);
		canvas.drawRect(rectProgressX - textWidth / 2, 0 + _10, rectProgressX
				+ textWidth / 2, 0 + _10 + 2 * FULL_RECT_ROUND_WIDTH, paint);
		canvas.drawCircle(rectProgressX + textWidth / 2, 0 + _10
				+ FULL_RECT_ROUND_WIDTH, FULL_RECT_ROUND_WIDTH, paint);

		// A triangle under the bubble whose tip sits at rectProgressX, pointing down at the track.
		Path p = new Path();
		p.moveTo(rectProgressX - _15, 0 + _10 + 2 * FULL_RECT_ROUND_WIDTH);
		p.lineTo(rectProgressX, 0 + _10 + 2 * FULL_RECT_ROUND_WIDTH + _15);
		p.lineTo(rectProgressX + _15, 0 + _10 + 2 * FULL_RECT_ROUND_WIDTH);
		p.close();
		canvas.drawPath(p, paint);

		paint.setStrokeWidth(0);
		paint.setColor(textColor);
		paint.setTextSize(textSize);
		paint.setTypeface(Typeface.DEFAULT_BOLD);// 设置字体
		// 画出进度百分比
		canvas.drawText(percent + "%",
				rectProgressX - textWidth / 2, 0 + _10 + _12
						+ textSize - 5, paint);

		/**
		 * 画进度条背景
		 */
		paint.setColor(bgColor);
		paint.setStrokeWidth(1);
		paint.setStyle(Style.FILL);
		paint.setAntiAlias(true); // 设置画笔的锯齿效果
		canvas.drawCircle(FULL_RECT_ROUND_WIDTH + _60 + roundWidth / 2, 0 + _10 + 2
				* FULL_RECT_ROUND_WIDTH + roundWidth / 2 + 2 * _15,
				roundWidth / 2, paint);

		canvas.drawCircle(getWidth() - FULL_RECT_ROUND_WIDTH - _60 - roundWidth / 2, 0 + _10 + 2
				* FULL_RECT_ROUND_WIDTH + roundWidth / 2 + 2 * _15,
				roundWidth / 2, paint);

		// The track top lies 2 * _15 below the bubble bottom, leaving a gap of _15 under the
		// pointer tip.
		canvas.drawRect(FULL_RECT_ROUND_WIDTH + _60 + roundWidth / 2, 0 + _10 + 2
				* FULL_RECT_ROUND_WIDTH + 2 * _15, getWidth() - FULL_RECT_ROUND_WIDTH - _60 - roundWidth
				/ 2, 0 + _10 + 2 * FULL_RECT_ROUND_WIDTH + roundWidth + 2 * _15,
				paint);

		// A non-zero percent means max is above 0, so the divisions by max below cannot divide by
		// zero.
		if (percent != 0) {
			/**
			 * 画已完成的进度
			 */
			paint.setColor(progressColor);
			paint.setStrokeWidth(1);
			paint.setStyle(Style.FILL);
			paint.setAntiAlias(true); // 设置画笔的锯齿效果
			canvas.drawCircle(FULL_RECT_ROUND_WIDTH + _60 + roundWidth / 2, 0 + _10 + 2
					* FULL_RECT_ROUND_WIDTH + roundWidth / 2 + 2 * _15,
					roundWidth / 2, paint);
			// The fill's end cap is centred at rectProgressX + roundWidth / 2, so the filled part
			// ends under the pointer.
			canvas.drawCircle(FULL_RECT_ROUND_WIDTH + _60 + roundWidth / 2
					+ (getWidth() - _60 * 2 - FULL_RECT_ROUND_WIDTH * 2 - roundWidth)
					* progress / max, 0 + _10 + 2 * FULL_RECT_ROUND_WIDTH
					+ roundWidth / 2 + 2 * _15, roundWidth / 2, paint);
			
			canvas.drawRect(FULL_RECT_ROUND_WIDTH + _60 + roundWidth / 2, 0 + _10 + 2
					* FULL_RECT_ROUND_WIDTH + 2 * _15, FULL_RECT_ROUND_WIDTH + _60 + roundWidth / 2
					+ (getWidth() - _60 * 2 - FULL_RECT_ROUND_WIDTH * 2 - roundWidth)
					* progress / max, 0 + _10 + 2
					* FULL_RECT_ROUND_WIDTH + roundWidth + 2 * _15, paint);
		}
	}

	public synchronized int getMax() {
		return max;
	}

	/**
	 * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
	 */
	public synchronized void setProgress(int progress) {
		if (progress < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		// Values above max are clamped to max rather than rejected; negative values throw.
		if (progress > max) {
			progress = max;
		}
		if (progress <= max) {
			this.progress = progress;
			postInvalidate();
		}

	}

	public synchronized int getProgress() {
		return progress;
	}

	/**
	 * Changes to roundWidth, textColor and textSize show only on the next draw, because these
	 * setters do not request one.
	 */
	public float getRoundWidth() {
		return roundWidth;
	}

	/**
	 * 设置进度条宽度属性
	 */
	public void setRoundWidth(float roundWidth) {
		this.roundWidth = roundWidth;
	}

	/**
	 * 获取进度文字颜色
	 */
	public int getTextColor() {
		return textColor;
	}

	/**
	 * 设置进度文字颜色
	 */
	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	/**
	 * 获取进度文字大小
	 */
	public float getTextSize() {
		return textSize;
	}

	/**
	 * 设置进度文字大小
	 */
	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	/**
	 * Does not redraw and does not re-clamp the current progress, which keeps its old value until
	 * setProgress is called again.
	 */
	public synchronized void setMax(int max) {
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

}
