/*
 * Draws an Android page-curl view in which the current page bitmap is folded from the corner set
 * by calcCorner toward the touch point, uncovering the next page bitmap, with gradient shadows
 * along the fold and page edges. Touch input goes through a GestureDetector whose scroll callback
 * moves touchPoint and redraws. On release, a long enough drag queues a task on a background
 * TaskThread, which runs it only while the Scroller is idle; that task starts an RxJava chain that
 * animates the curl past the view edge and later reports load completion to the listener.
 * computeScroll feeds Scroller positions back into touchPoint, and onDraw must call calcPoints and
 * then the four draw helpers in a fixed order, because later helpers reuse backPath and
 * rotationDegrees set by earlier ones.
 */
package app.reader2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.pridevik.L;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

@Deprecated
public class BezierPageWidget extends BasePageView {
    private static final String TAG = "BezierPageWidget";


    /**
     * Corner being folded, in view pixels. calcCorner sets each coordinate to 0 or to the full
     * width or height, and calcPoints, startScrollAnimation and the shadow helpers all measure
     * from it.
     */
    private int cornerX = 0;
    private int cornerY = 0;
    public GradientDrawable foldShadowEnd;
    public Paint paint;
    public GradientDrawable pageShadow3;
    public GradientDrawable foldShadowStart;
    public GradientDrawable pageShadow2;
    public GradientDrawable pageShadow1;
    public GradientDrawable pageShadow0;
    public GradientDrawable backShadowStart;
    public GradientDrawable backShadowEnd;
    /**
     * Buffer for the 3x3 Matrix.setValues call in drawCurveShadow. Only entries 0, 1, 3 and 4 are
     * overwritten there, so entries 2 and 5 stay 0 and entry 8 stays 1, which leaves a linear map
     * with no translation or perspective.
     */
    public float[] colorMatrixValues = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            1.0f};
    public float midX;
    public float midY;
    public PointF touchPoint = new PointF();
    public PointF startPoint = new PointF();
    public PointF controlPoint = new PointF();
    public PointF vertexA = new PointF();
    public PointF crossA = new PointF();
    public PointF cornerPoint = new PointF();
    public PointF controlPointB = new PointF();
    public PointF vertexB = new PointF();
    public PointF crossB = new PointF();
    /**
     * Used as the length of every rotated shadow strip so that it spans the view at any angle; the
     * constructor computes it again.
     */
    public float diagonal = (float) Math.hypot(viewWidth, viewHeight);
    /**
     * Written by drawFoldOverlay and read by drawCurveShadow, so the former must draw first in
     * each frame.
     */
    public float rotationDegrees;
    /**
     * Distance from touchPoint to the corner, set in calcPoints. isFlipEnough compares it with a
     * tenth of the width, and drawFoldOverlay uses a quarter of it as the width of the fold
     * shadow.
     */
    public float dragDistance;
    /**
     * True when folding from the bottom-left or top-right corner; every draw helper uses it to
     * pick the mirrored shadow drawable and offsets.
     */
    public boolean isReverse;
    public ColorMatrixColorFilter colorFilter;
    public Matrix matrix;
    public Scroller scroller;
    public GestureDetector gestureDetector;
    /**
     * Written from touch callbacks. isTapHandled stops a single tap from being reported twice
     * before the next onDown, and isDragging marks that onScroll has passed the touch slop.
     */
    public volatile boolean isTapHandled = false;
    public volatile boolean isDragging = false;
    public TaskThread taskThread;
    public int[] foldShadowColors;
    public int[] pageShadowColors;
    /**
     * Outline of the area the fold uncovers. drawNextPage builds it, and drawFoldOverlay,
     * drawEdgeShadows and drawCurveShadow reuse it as a clip in the same frame.
     */
    private Path backPath;
    /**
     * Scratch path that each draw helper rebuilds for its own clip; no helper depends on what the
     * previous one left in it.
     */
    private Path foldPath;
    /**
     * Off-screen canvas over the bitmap cached under BITMAP_CACHE_KEY, which onDraw uses for the
     * devices and SDK levels it sends through a buffer.
     */
    private Canvas bitmapCanvas;
    public final static String BITMAP_CACHE_KEY = "READER_BAGE_SB_BMP";

    public BezierPageWidget(Context context, int width, int height) {
        super(context, width, height);
        diagonal = (float) Math.hypot(viewWidth, viewHeight);
        backPath = new Path();
        foldPath = new Path();
        this.initShadowDrawables();

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        ColorMatrix colorMatrix = new ColorMatrix();
        // Colors for the back of the curled page: each RGB channel is scaled by 0.55 and raised by
        // 80, and alpha is scaled by 0.2. For example white 255 becomes about 220, black becomes
        // 80, and an opaque pixel ends at alpha 51.
        colorMatrix.set(new float[]{0.55f, 0, 0, 0, 80.0f,
                0, 0.55f, 0, 0, 80.0f,
                0, 0, 0.55f, 0, 80.0f,
                0, 0, 0, 0.2f, 0});
        colorFilter = new ColorMatrixColorFilter(colorMatrix);
        this.matrix = new Matrix();
        this.scroller = new Scroller(this.getContext());

        // Starts off the origin so that the first calcPoints, with the corner still at (0, 0),
        // divides by 0.005 and not by zero.
        this.touchPoint.x = 0.01f;
        this.touchPoint.y = 0.01f;

        gestureDetector = new GestureDetector(context, new TouchGestureListener());
        // The off-screen canvas and the worker thread are created once here; release stops the
        // thread.
        bitmapCanvas = createBitmapCanvas(BITMAP_CACHE_KEY, viewWidth, viewHeight);
        this.taskThread = new TaskThread();
        this.taskThread.start();
    }
    /**
     * Map step of scheduleBitmapLoad: starts a curl animation lasting customInt milliseconds,
     * requests a redraw, and returns true so the chain goes on to onLoadComplete.
     */
    private Boolean scrollAndInvalidate(Integer customInt) throws Exception {
        startScrollAnimation(customInt);
        invalidate();
        return true;
    }
    /**
     * Final step of the Rx chain: hands the current loadPending flag to the listener and then
     * clears it, and only when a listener is set.
     */
    private void onLoadComplete(Boolean b) throws Exception {
        if (this.pageEventListener != null) {
            this.pageEventListener.onLoadFinished(loadPending);
            loadPending = false;
        }
    }
    /**
     * Animates from the touch point to a point past the opposite edge. A right-hand corner ends at
     * x = -viewWidth and a left one at x = 2 * viewWidth; a bottom corner ends at y = viewHeight
     * and a top one at y = 1. For example, width 1000, corner (1000, 1600) and touch (600, 900)
     * give dx = -1600 and dy = 700.
     */
    private void startScrollAnimation(long customInt) {
        int dx, dy;
        if (this.cornerX > 0) {
            dx = -(int) (viewWidth + this.touchPoint.x);
        } else {
            dx = (int) (viewWidth - this.touchPoint.x + viewWidth);
        }
        if (this.cornerY > 0) {
            dy = (int) (viewHeight - this.touchPoint.y);
        } else {
            dy = (int) (1 - this.touchPoint.y);
        }
        if (this.scroller != null) {
            this.scroller.startScroll((int) this.touchPoint.x, (int)
                    this.touchPoint.y, dx, dy, (int) customInt);
        }
    }

    /**
     * The midpoint of touch and corner lies on the fold. controlPoint and controlPointB are where
     * the perpendicular bisector of the touch-to-corner segment meets the corner's horizontal and
     * vertical edges. startPoint and cornerPoint lie on the same edges, 1.5 times as far from the
     * corner.
     */
    private void calcPoints() {
        this.midX = (this.touchPoint.x + this.cornerX) / 2;
        this.midY = (this.touchPoint.y + this.cornerY) / 2;
        // Example with width 1000, corner (1000, 1600) and touch (100, 1500): the midpoint is
        // (550, 1550), controlPoint.x = 550 - 50 * 50 / 450 ≈ 544.4, and startPoint.x = 544.4 -
        // 455.6 / 2 ≈ 316.7, which lies inside the view.
        this.controlPoint.x = this.midX - (this.cornerY - this.midY) * (this.cornerY -
                this.midY) / (this.cornerX - this.midX);
        this.controlPoint.y = this.cornerY;
        this.controlPointB.x = this.cornerX;
        this.controlPointB.y = this.midY - (this.cornerX - this.midX) * (this.cornerX -
                this.midX) / (this.cornerY - this.midY);
        this.startPoint.x = this.controlPoint.x - (this.cornerX - this.controlPoint.x) / 2;
        this.startPoint.y = this.cornerY;
        if (this.touchPoint.x > 0 && this.touchPoint.x < viewWidth) {
            // The fold would start outside the view: pull the touch point back and recompute
            if (this.startPoint.x < 0 || this.startPoint.x > viewWidth) {
                // Both distances from the corner are scaled by viewWidth / startPoint.x, after a
                // negative startPoint.x has been mirrored to viewWidth - startPoint.x. Example
                // with width 1000, corner (1000, 1600) and touch (100, 800): startPoint.x ≈ -208.3
                // becomes 1208.3, ratio = 1000 * 900 / 1208.3 ≈ 744.8, and the touch moves to
                // about (255.2, 937.9).
                float touchToCornerDistance = Math.abs(this.cornerX - this.touchPoint.x);

                if (this.startPoint.x < 0) {
                    this.startPoint.x = viewWidth - this.startPoint.x;
                }
                float ratio = viewWidth * touchToCornerDistance / this.startPoint.x;
                this.touchPoint.x = Math.abs(this.cornerX - ratio);
                float cornerDistance = touchToCornerDistance;
                this.touchPoint.y = Math.abs(this.cornerY - Math.abs(this.cornerX -
                        this.touchPoint.x) * Math.abs(this.cornerY - this.touchPoint.y) / cornerDistance);
                this.midX = (this.touchPoint.x + this.cornerX) / 2;
                this.midY = (this.touchPoint.y + this.cornerY) / 2;
                this.controlPoint.x = this.midX - (this.cornerY - this.midY) * (this.cornerY -
                        this.midY) / (this.cornerX - this.midX);
                this.controlPoint.y = this.cornerY;
                this.controlPointB.x = this.cornerX;
                this.controlPointB.y = this.midY - (this.cornerX - this.midX) * (this.cornerX -
                        this.midX) / (this.cornerY - this.midY);
                this.startPoint.x = this.controlPoint.x - (this.cornerX - this.controlPoint.x) / 2;

            }
        }
        this.cornerPoint.x = this.cornerX;
        this.cornerPoint.y = this.controlPointB.y - (this.cornerY - this.controlPointB.y) / 2;
        this.dragDistance = (float) Math.hypot(this.touchPoint.x - this.cornerX, this.touchPoint
                .y - this.cornerY);
        // crossA and crossB are where the page edges from the touch point meet the line from
        // startPoint to cornerPoint.
        this.crossA = this.getCrossPoint(this.touchPoint, this.controlPoint, this.startPoint,
                this.cornerPoint);
        this.crossB = this.getCrossPoint(this.touchPoint, this.controlPointB, this.startPoint,
                this.cornerPoint);
        // Each vertex is the point at t = 0.5 of its quadratic curve, (P0 + 2 * P1 + P2) / 4, with
        // P0 the start, P1 the control point and P2 the cross point.
        this.vertexA.x = (this.startPoint.x + 2 * this.controlPoint.x + this.crossA.x) / 4;
        this.vertexA.y = (2 * this.controlPoint.y + this.startPoint.y + this.crossA.y) / 4;
        this.vertexB.x = (this.cornerPoint.x + 2 * this.controlPointB.x + this.crossB.x) / 4;
        this.vertexB.y = (2 * this.controlPointB.y + this.cornerPoint.y + this.crossB.y) / 4;
    }


    private void initShadowDrawables() {
        // Every gradient has alpha 0x00 at one end, so each strip fades to transparent. The
        // Orientation sets which side is dark, and isReverse picks one drawable from each mirrored
        // pair.
        int[] shadowColorsMicro = new int[]{0x00333333, 0x60333333};
        backShadowEnd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                shadowColorsMicro);
        backShadowEnd.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        backShadowStart = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                shadowColorsMicro);
        backShadowStart.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        foldShadowColors = new int[]{0x90111111, 0x00111111};
        foldShadowStart = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                foldShadowColors);
        foldShadowStart.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        foldShadowEnd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                foldShadowColors);
        foldShadowEnd.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        pageShadowColors = new int[]{0x60111111, 0x00111111};
        pageShadow3 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, pageShadowColors);
        pageShadow3.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        pageShadow2 = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, pageShadowColors);
        pageShadow2.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        pageShadow1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                pageShadowColors);
        pageShadow1.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        pageShadow0 = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                pageShadowColors);
        pageShadow0.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }

    /**
     * Paints the back of the curled page: the bitmap is mirrored across the fold line, washed out
     * by colorFilter at paint alpha 204, and clipped to backPath intersected with the polygon
     * vertexB, vertexA, crossA, touchPoint, crossB. A 31 px shadow strip is then drawn beside
     * startPoint. Needs backPath from drawNextPage and rotationDegrees from drawFoldOverlay.
     */
    private void drawCurveShadow(Canvas canvas, Bitmap bitmap) {
        float deltaX = Math.abs((int) (this.startPoint.x + this.controlPoint.x) / 2 -
                this.controlPoint.x);
        float deltaY = Math.abs((int) (this.cornerPoint.y + this.controlPointB.y) / 2 - this
                .controlPointB.y);
        // The strip is offset from startPoint by the smaller of two half-spans. For example, with
        // startPoint.x 316 and controlPoint.x 544, the x span is |430 - 544| = 114.
        float shadowSize = Math.min(deltaX, deltaY);
        this.foldPath.reset();
        this.foldPath.moveTo(this.vertexB.x, this.vertexB.y);
        this.foldPath.lineTo(this.vertexA.x, this.vertexA.y);
        this.foldPath.lineTo(this.crossA.x, this.crossA.y);
        this.foldPath.lineTo(this.touchPoint.x, this.touchPoint.y);
        this.foldPath.lineTo(this.crossB.x, this.crossB.y);
        this.foldPath.close();

        GradientDrawable shadowDrawable;
        int fromLeft, toRight;
        if (this.isReverse) {
            fromLeft = (int) (this.startPoint.x + shadowSize - 30);
            toRight = (int) (this.startPoint.x + shadowSize + 1);
            shadowDrawable = backShadowStart;
        } else {
            fromLeft = (int) (this.startPoint.x - shadowSize - 1);
            toRight = (int) (this.startPoint.x - shadowSize + 30);
            shadowDrawable = backShadowEnd;
        }
        canvas.save();
        canvas.clipPath(this.backPath);
        canvas.clipPath(this.foldPath, Region.Op.INTERSECT);

        this.paint.setColorFilter(this.colorFilter);
        // cos and sin form the unit direction of the fold line from controlPoint to controlPointB.
        // The entries 1 - 2sin², 2cos·sin, 2cos·sin and 1 - 2cos² reflect across a line through
        // the origin with that direction, and the translations by controlPoint move that line onto
        // the fold.
        float cos = (cornerX - controlPoint.x) / (float) Math.hypot(cornerX - controlPoint.x,
                controlPointB.y - cornerY);
        float sin = (controlPointB.y - cornerY) / (float) Math.hypot(cornerX - controlPoint.x,
                controlPointB.y - cornerY);
        this.colorMatrixValues[0] = 1.0f - 2 * sin * sin;
        this.colorMatrixValues[1] = this.colorMatrixValues[3] = 2 * cos * sin;
        this.colorMatrixValues[4] = 1.0f - 2 * cos * cos;
        this.matrix.reset();
        this.matrix.setValues(this.colorMatrixValues);
        this.matrix.preTranslate(-this.controlPoint.x - 0, -this.controlPoint.y);
        this.matrix.postTranslate(this.controlPoint.x + 0, this.controlPoint.y);
        this.paint.setAlpha(204);
        canvas.drawBitmap(bitmap, this.matrix, this.paint);
        // Cleared so that later draws with the shared paint are not tinted.
        this.paint.setColorFilter(null);

        // The rotation about startPoint by the fold angle lays the axis-aligned strip bounds below
        // along the fold line.
        canvas.rotate(this.rotationDegrees, this.startPoint.x, this.startPoint.y);
        shadowDrawable.setBounds(fromLeft, (int) this.startPoint.y, toRight, (int) (this
                .startPoint.y + this.diagonal));
        shadowDrawable.draw(canvas);
        canvas.restore();
    }

    /**
     * backPath runs from startPoint along the curve through controlPoint to crossA, then to the
     * touch point and crossB, along the curve through controlPointB to cornerPoint, and on to the
     * corner. The bitmap is drawn only outside clipPath, because XOR with the full-canvas clip
     * leaves just the area outside the path. onDraw passes backPath itself, so it is rebuilt
     * before it is used.
     */
    private void drawNextPage(Canvas canvas, Bitmap bitmap, Path clipPath) {
        this.backPath.reset();
        this.backPath.moveTo(this.startPoint.x, this.startPoint.y);
        this.backPath.quadTo(this.controlPoint.x, this.controlPoint.y, this.crossA.x, this
                .crossA.y);
        this.backPath.lineTo(this.touchPoint.x, this.touchPoint.y);
        this.backPath.lineTo(this.crossB.x, this.crossB.y);
        this.backPath.quadTo(this.controlPointB.x, this.controlPointB.y, this.cornerPoint.x,
                this.cornerPoint.y);
        this.backPath.lineTo(this.cornerX, this.cornerY);
        this.backPath.close();
        canvas.save();
        canvas.clipPath(clipPath, Region.Op.XOR);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();
    }

    /**
     * Draws the bitmap inside backPath intersected with the polygon startPoint, vertexA, vertexB,
     * cornerPoint, corner, so it reaches up to the line through the two curve midpoints. A fold
     * shadow a quarter of dragDistance wide is then drawn against startPoint.
     */
    private void drawFoldOverlay(Canvas canvas, Bitmap bitmap) {
        this.foldPath.reset();
        this.foldPath.moveTo(this.startPoint.x, this.startPoint.y);
        this.foldPath.lineTo(this.vertexA.x, this.vertexA.y);
        this.foldPath.lineTo(this.vertexB.x, this.vertexB.y);
        this.foldPath.lineTo(this.cornerPoint.x, this.cornerPoint.y);
        this.foldPath.lineTo(this.cornerX, this.cornerY);
        this.foldPath.close();

        GradientDrawable foldDrawable;
        int fromLeft, toRight;
        // Tilt of the fold from vertical. For example, corner (1000, 1600) with controlPoint.x 600
        // and controlPointB.y 1200 gives atan2(-400, -400) = -135 degrees.
        this.rotationDegrees = (float) Math.toDegrees(Math.atan2(this.controlPoint.x -
                this.cornerX, this.controlPointB.y - this.cornerY));
        if (this.isReverse) {
            fromLeft = (int) (this.startPoint.x);
            toRight = (int) (this.startPoint.x + this.dragDistance / 4);
            foldDrawable = this.foldShadowEnd;
        } else {
            fromLeft = (int) (this.startPoint.x - this.dragDistance / 4);
            toRight = (int) (this.startPoint.x);
            foldDrawable = this.foldShadowStart;
        }
        canvas.save();
        canvas.clipPath(this.backPath);
        canvas.clipPath(this.foldPath, Region.Op.INTERSECT);

        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.rotate(this.rotationDegrees, this.startPoint.x, this.startPoint
                .y);
        foldDrawable.setBounds(fromLeft, (int) this.startPoint.y, toRight, (int) (this.diagonal +
                this.startPoint.y));
        foldDrawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Intersects line AB with line CD in slope-intercept form: x = (bCD - bAB) / (kAB - kCD), then
     * y comes from line AB. Float math turns a vertical line or parallel lines into Infinity or
     * NaN, not an exception. Example: A(0,0), B(2,2), C(0,2), D(2,0) give slopes 1 and -1,
     * intercepts 0 and 2, and the result (1, 1).
     */
    public PointF getCrossPoint(PointF pointA, PointF pointB, PointF pointC, PointF pointD) {
        PointF resultPoint = new PointF();
        float ab = (pointB.y - pointA.y) / (pointB.x - pointA.x);
        float bb = (pointA.y * pointB.x - pointB.y * pointA.x) / (pointB.x - pointA.x);
        float cd = (pointD.y - pointC.y) / (pointD.x - pointC.x);
        float dd = (pointC.y * pointD.x - pointD.y * pointC.x) / (pointD.x - pointC.x);
        resultPoint.x = (dd - bb) / (ab - cd);
        resultPoint.y = ab * resultPoint.x + bb;
        return resultPoint;
    }

    // Keeps the touch point off the exact edges so the fold math never divides by zero
    public void setTouchPoint(float x, float y) {
        if (x == 0) x = 0.01f;
        if (y == 0) y = 0.01f;
        // Only exact edge values are nudged; coordinates outside the view pass through unchanged.
        if (x == viewWidth) x = viewWidth - 0.09f;
        if (y == viewHeight) y = viewHeight - 0.09f;
        this.touchPoint.x = x;
        this.touchPoint.y = y;
    }

    /**
     * Bounds are inclusive, so a point on any edge counts as inside.
     */
    public boolean isInsideView(float x, float y) {
        return !(x < 0 || x > viewWidth || y < 0 || y > viewHeight);
    }

    /**
     * Returns false only for the two model names listed for one manufacturer; that manufacturer
     * with an empty model string, and every other device, return true.
     */
    public boolean isDeviceSupported() {
        String model = Build.MODEL;
        if ("Xiaomi".equals(Build.MANUFACTURER)) {
            if (TextUtils.isEmpty(model)) {
                return true;
            }
            if (model.contains("HM NOTE")) {
                return false;
            }
            if (model.contains("MI 3")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Empties the queue and asks the worker loop to exit. The loop ends only after its current 50
     * ms sleep, and a task already running finishes first.
     */
    public void stopTaskThread() {
        if (this.taskThread != null) {
            this.taskThread.clearPending();
            this.taskThread.quit();
        }
    }

    /**
     * While the Scroller animation runs, its current position becomes the touch point through
     * setTouchPoint, which nudges exact edges, and postInvalidate schedules another frame. The
     * curl therefore follows the animation until it finishes.
     */
    @Override
    public void computeScroll() {

        super.computeScroll();

        if (this.scroller.computeScrollOffset()) {

            setTouchPoint(this.scroller.getCurrX(), this.scroller.getCurrY());

            postInvalidate();
        }

    }

    @Override
    public boolean isScrolling() {
        // TaskThread uses the same isFinished test to hold back queued tasks.
        return !scroller.isFinished();
    }

    @Override
    public void notifyTouch() {
        super.notifyTouch();
        // The bottom-right point just inside the view, the same one setTouchPoint gives for a
        // touch exactly on that corner.
        PointF touchPointF = new PointF(this.viewWidth - 0.09f, this.viewHeight - 0.09f);
        if (this.pageEventListener != null)
            this.pageEventListener.onPageEvent(touchPointF, PageEventType.BAZIERPAGE_SIGLE_TOUCH_EVENT);
    }

    @Override
    public void release() {
        // Stops the worker thread, then drops the geometry points, arrays, drawables, paint,
        // scroller and gesture detector, clearing the drawables' color filters before letting them
        // go.
        super.release();
        this.stopTaskThread();

        this.touchPoint = null;
        this.startPoint = null;
        this.controlPoint = null;
        this.vertexA = null;
        this.crossA = null;
        this.cornerPoint = null;
        this.controlPointB = null;
        this.vertexB = null;
        this.crossB = null;
        this.colorMatrixValues = null;
        this.foldShadowColors = null;
        this.pageShadowColors = null;

        this.foldShadowStart.clearColorFilter();
        this.foldShadowEnd.clearColorFilter();
        this.backShadowStart.clearColorFilter();
        this.backShadowEnd.clearColorFilter();
        this.pageShadow1.clearColorFilter();
        this.pageShadow0.clearColorFilter();
        this.pageShadow3.clearColorFilter();
        this.pageShadow2.clearColorFilter();

        this.foldShadowStart = null;
        this.foldShadowEnd = null;
        this.backShadowStart = null;
        this.backShadowEnd = null;
        this.pageShadow1 = null;
        this.pageShadow0 = null;
        this.pageShadow3 = null;
        this.pageShadow2 = null;
        this.paint = null;
        this.scroller = null;
        this.gestureDetector = null;
    }

    @Override
    public void scrollPage(boolean fromLeft, int scrollDelay) {
        L.d(TAG, "postStartAnim");
        // Acts only when no animation is running: it queues the load task for the worker thread,
        // re-arms tap handling and redraws.
        if (this.scroller.isFinished()) {
            queueLoad();
            this.isTapHandled = false;
            invalidate();
            L.d(TAG, "postStartAnim start");
        }
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public void loadBitmaps() {
        // onDraw draws nothing until both of these are present and not recycled.
        curBitmap = getCurBmp();
        nextBitmap = getNextBmp();
        L.d(TAG, "setbitmaps");
    }

    public boolean isCornerAtLeft() {
        // Also true for the initial cornerX of 0, before calcCorner has run.
        return this.cornerX <= 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A missing or recycled bitmap skips the whole frame, including the background fill.
        if (curBitmap == null || curBitmap.isRecycled() ||
                nextBitmap == null || nextBitmap.isRecycled()) {
            return;
        }
        // On two manufacturers, on the models isDeviceSupported rejects and on SDK 18 and below,
        // the frame is drawn into the cached off-screen bitmap and then copied to the screen. All
        // other devices draw straight to the view canvas, in the same helper order.
        if ("Meizu".equals(Build.MANUFACTURER) || "Sony".equals(Build.MANUFACTURER)
                || !isDeviceSupported() || Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (bitmapCanvas == null) {
                return;
            }
            // The saved state is restored after drawing, because this canvas lives across frames
            // and the helpers' clips and rotations must not build up on it.
            int state = bitmapCanvas.save();
            bitmapCanvas.drawColor(bgColor);
            Bitmap bitmap = getCachedBitmap(BITMAP_CACHE_KEY, viewWidth, viewHeight);
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            this.calcPoints();
            this.drawNextPage(bitmapCanvas, this.curBitmap, this.backPath);
            this.drawFoldOverlay(bitmapCanvas, this.nextBitmap);
            this.drawEdgeShadows(bitmapCanvas);
            this.drawCurveShadow(bitmapCanvas, this.curBitmap);
            bitmapCanvas.restoreToCount(state);
            int state1 = canvas.save();
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.restoreToCount(state1);
        } else {
            int state = canvas.save();
            canvas.drawColor(bgColor);
            this.calcPoints();
            this.drawNextPage(canvas, this.curBitmap, this.backPath);
            this.drawFoldOverlay(canvas, this.nextBitmap);
            this.drawEdgeShadows(canvas);
            this.drawCurveShadow(canvas, this.curBitmap);
            canvas.restoreToCount(state);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.gestureDetector.onTouchEvent(event)) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isDragging) {
                if (isFlipEnough() && isInsideView(event.getX(), event.getY())) {
                    this.queueLoad();
                } else {
                    if (pageEventListener != null)
                        pageEventListener.onPageEvent(null, PageEventType.BAZIERPAGE_REDO_FLING_TOUCH_EVENT);
                    // Corner minus 0.09 shrinks the fold to almost nothing while keeping
                    // touchPoint off the corner itself, where calcPoints would divide by zero.
                    this.touchPoint.x = this.cornerX - 0.09f;
                    this.touchPoint.y = this.cornerY - 0.09f;
                    this.invalidate();
                }
            } else {
                this.touchPoint.x = this.cornerX - 0.09f;
                this.touchPoint.y = this.cornerY - 0.09f;
                this.invalidate();
            }
        }
        return true;
    }

    /**
     * Aborting marks the Scroller finished, which lets TaskThread run any queued task on its next
     * pass.
     */
    public void abortScroll() {
        if (!this.scroller.isFinished()) {
            this.scroller.abortAnimation();
        }
    }

    /**
     * Each call enqueues a separate task; duplicates are not merged, and each task that runs calls
     * scheduleBitmapLoad.
     */
    public void queueLoad() {
        DelayedLoadTask delayedLoadTask = new DelayedLoadTask();
        this.taskThread.post(delayedLoadTask);
    }

    /**
     * Picks the corner in the touched half on each axis, and a coordinate exactly at the middle
     * chooses the left or top side. Example: width 1080, height 1920 and touch (300, 1500) give
     * corner (0, 1920), so isReverse is true.
     */
    public void calcCorner(float x, float y) {
        this.cornerX = x <= viewWidth / 2 ? 0 : viewWidth;
        this.cornerY = y <= viewHeight / 2 ? 0 : viewHeight;
        this.isReverse = cornerX == 0 && cornerY == viewHeight ||
                cornerX == viewWidth && cornerY == 0;
    }

    @Override
    public void setBg(int color) {
        this.bgColor = color;
    }

    public boolean isFlipEnough() {
        // For a width of 1000, the straight-line drag from the corner must be longer than 100 px.
        return this.dragDistance > viewWidth / 10;
    }

    public void scheduleBitmapLoad() {
        // Reached from the worker thread through DelayedLoadTask. subscribeOn moves the map step
        // to the main thread, where a 1200 ms curl animation starts, and delay then waits another
        // 1200 ms before onLoadComplete. delay is given no scheduler, so onLoadComplete runs on
        // RxJava's computation scheduler. Errors are only printed.
        Observable.just(1200)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map((Integer customInt) -> scrollAndInvalidate(customInt)
                ).delay(1200L, TimeUnit.MILLISECONDS).subscribe((Boolean b) -> {
                    onLoadComplete(b);
                }, (Throwable) -> {
                    Throwable.printStackTrace();
                }, () -> {
                });
    }

    /**
     * Draws shadows along the two page edges from the touch point, one toward controlPoint and one
     * toward controlPointB. Each is clipped to outside backPath and inside a quadrilateral
     * starting 25 * 1.414 ≈ 35.4 px from the touch point. Each strip is 25 px wide, drawn
     * axis-aligned and then rotated onto its edge.
     */
    public void drawEdgeShadows(Canvas canvas) {
        double angle1;
        if (this.isReverse) {
            // angle1 is pi/4 minus the edge angle, so offsetX and offsetY put startX and startY
            // diagonally off the touch point; isReverse flips the y terms for the mirrored
            // corners.
            angle1 = Math.PI / 4 - Math.atan2(this.controlPoint.y - this.touchPoint.y, this.touchPoint.x - this.controlPoint
                    .x);
        } else {
            angle1 = Math.PI / 4 - Math.atan2(this.touchPoint.y - this.controlPoint.y, this.touchPoint.x - this.controlPoint
                    .x);
        }
        float shadowWidth = 25;
        double offset = 1.414f * shadowWidth;
        double offsetX = Math.cos(angle1) * offset;
        double offsetY;
        if (this.isReverse) {
            offsetY = offset * Math.sin(angle1);
        } else {
            offsetY = -(offset * Math.sin(angle1));
        }
        float startX = (float) (this.touchPoint.x + offsetX);
        float startY = (float) (this.touchPoint.y + offsetY);
        float angle;
        this.foldPath.reset();
        this.foldPath.moveTo(startX, startY);
        this.foldPath.lineTo(this.touchPoint.x, this.touchPoint.y);
        this.foldPath.lineTo(this.controlPoint.x, this.controlPoint.y);
        this.foldPath.lineTo(this.startPoint.x, this.startPoint.y);
        this.foldPath.close();
        GradientDrawable drawable;
        int left;
        int right;
        canvas.save();
        canvas.clipPath(this.backPath, Region.Op.XOR);
        canvas.clipPath(this.foldPath, Region.Op.INTERSECT);
        if (this.isReverse) {
            left = (int) (this.controlPoint.x);
            right = (int) (this.controlPoint.x) + 25;
            drawable = this.pageShadow3;
        } else {
            left = (int) (this.controlPoint.x - shadowWidth);
            right = (int) (this.controlPoint.x) + 1;
            drawable = this.pageShadow2;
        }
        angle = (float) Math.toDegrees(Math.atan2(this.touchPoint.x - this.controlPoint.x,
                this.controlPoint.y - this.touchPoint.y));
        canvas.rotate(angle, this.controlPoint.x, this.controlPoint.y);
        drawable.setBounds(left, (int) (this.controlPoint.y - this.diagonal),
                right, (int) (this.controlPoint.y));
        drawable.draw(canvas);
        canvas.restore();

        this.foldPath.reset();
        this.foldPath.moveTo(startX, startY);
        this.foldPath.lineTo(this.touchPoint.x, this.touchPoint.y);
        this.foldPath.lineTo(this.controlPointB.x, this.controlPointB.y);
        this.foldPath.lineTo(this.cornerPoint.x, this.cornerPoint.y);
        this.foldPath.close();

        int leftB, rightB;
        GradientDrawable drawableB;
        canvas.save();
        canvas.clipPath(this.backPath, Region.Op.XOR);
        canvas.clipPath(this.foldPath, Region.Op.INTERSECT);

        if (this.isReverse) {
            leftB = (int) (this.controlPointB.y);
            rightB = (int) (this.controlPointB.y + shadowWidth);
            drawableB = this.pageShadow1;
        } else {
            leftB = (int) (this.controlPointB.y - shadowWidth);
            rightB = (int) (this.controlPointB.y + 1);
            drawableB = this.pageShadow0;
        }

        canvas.rotate(
                (float) Math.toDegrees(Math.atan2(this.controlPointB.y -
                        this.touchPoint.y, this.controlPointB.x - this.touchPoint.x)),
                this.controlPointB.x, this.controlPointB.y);

        // When controlPointB lies above the view, h1 is shifted by another viewHeight. If the
        // resulting distance exceeds the diagonal, both horizontal bounds of the strip are moved
        // left by that distance.
        float h1 = this.controlPointB.y;
        if (h1 < 0) h1 = this.controlPointB.y - viewHeight;

        int hypot = (int) Math.hypot(this.controlPointB.x, h1);
        if (hypot > this.diagonal) {
            drawableB.setBounds((int) (this.controlPointB.x - shadowWidth) - hypot,
                    leftB, (int) (this.controlPointB.x + this.diagonal) - hypot, rightB);
        } else {
            drawableB.setBounds((int) (this.controlPointB.x - this.diagonal),
                    leftB, (int) (this.controlPointB.x), rightB);
        }

        drawableB.draw(canvas);
        canvas.restore();
    }

    /**
     * A single worker polls its queue every 50 ms and runs tasks in FIFO order on this thread, but
     * only while the Scroller is idle. The loop holds the list's lock while a task runs, so post
     * and clearTasks from other threads wait for it. An interrupt only cuts a sleep short, and
     * quit takes effect after the current sleep.
     */
    public class TaskThread extends Thread {
        private final List<Runnable> tasks = Collections.synchronizedList(new LinkedList<>());
        private volatile boolean stopped = false;

        public void post(Runnable runnable) {
            tasks.add(runnable);
        }

        public void clearTasks() {
            tasks.clear();
        }

        public boolean hasTasks() {
            return tasks.size() > 0;
        }

        public void clearPending() {
            this.clearTasks();
        }

        public void quit() {
            this.stopped = true;
        }

        @Override
        public void run() {
            while (true) {
                synchronized (tasks) {
                    // Tasks only run once the current scroll animation has finished
                    while (!tasks.isEmpty()) {
                        if (scroller.isFinished()) {
                            Runnable task = tasks.remove(0);
                            task.run();
                        } else {
                            break;
                        }
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                }
                if (this.stopped) {
                    break;
                }
            }
        }
    }


    /**
     * Runs on TaskThread once the Scroller is idle and hands off to scheduleBitmapLoad; it returns
     * early when the view has no Context.
     */
    public class DelayedLoadTask implements Runnable {
        @Override
        public void run() {
            if (BezierPageWidget.this.getContext() == null) return;
            BezierPageWidget.this.scheduleBitmapLoad();
        }
    }

    public class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Private, so only the enclosing view creates it; it shares isDragging, isTapHandled and
         * touchPoint with onTouchEvent.
         */
        private TouchGestureListener() {
        }

        @Override
        public boolean onDown(MotionEvent event) {
            isDragging = false;
            isTapHandled = false;
            return true;
        }



        @Override
        public void onLongPress(MotionEvent e) {
            curBitmap = nextBitmap;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            curBitmap = nextBitmap;
            super.onShowPress(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {

            // Reports the tap point at most once until the next onDown resets isTapHandled.
            if (!isTapHandled) {
                isTapHandled = true;
                PointF touchPointF = new PointF(event.getX(), event.getY());
                if (pageEventListener != null)
                    pageEventListener.onPageEvent(touchPointF,
                            PageEventType.BAZIERPAGE_SIGLE_TOUCH_EVENT);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distX, float distY) {
            if (!(Math.abs(e2.getX() -
                    e1.getX()) > touchSlop) &&
                    !(Math.abs(e2.getY() -
                            e1.getY()) > touchSlop)) {
                System.out.println("onScroll false " + "\n");
                return true;
            }
            if (!isDragging) {
                isDragging = true;
                setTouchPoint(e1.getX(), e1.getY());
                PointF touchPointF = new PointF(touchPoint.x, touchPoint.y);
                if (pageEventListener != null)
                    pageEventListener.onPageEvent(touchPointF,
                            PageEventType.BAZIERPAGE_FLING_TOUCH_EVENT);
                return false;
            }
            setTouchPoint(e2.getX(), e2.getY());
            invalidate();
            return false;
        }
    }
}
