/*
 * Draws a list of parsed paths, each in its own colour, fitted to the drawable's bounds. setPaths
 * parses the strings and keeps the unscaled paths. It then measures their combined bounding box
 * through recalculateBounds, which stores the box's top-left as the offset and its size as width
 * and height. A resize through setBounds rescales from the unscaled paths by the ratio of
 * requested size to original size, then measures again. draw shifts by the offset so the box's
 * corner lands on the bounds' corner; it draws directly when the paint is fully opaque and through
 * a cached bitmap otherwise.
 */
package app.path;

import app.drawable.BaseDrawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class PathDrawable extends BaseDrawable {
    /**
     * Scratch region shared by every instance; recalculateBounds overwrites it for each path, so
     * its content only holds right after setPath.
     */
    public static final Region EMPTY_REGION = new Region();
    /**
     * Clip spanning the whole int range, so setPath keeps the full path area instead of cutting
     * it.
     */
    public static final Region CLIP_BOUNDS = new Region(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
    /**
     * Measured size of the current, possibly scaled paths; reset to 1 when a measurement gives an
     * empty box.
     */
    public int width = 1;
    public int height = 1;
    /**
     * Size measured right after setPaths; setBounds divides the requested size by it to get scale
     * factors from the unscaled paths.
     */
    public int originalWidth;
    public int originalHeight;
    /**
     * Top-left of the paths' bounding box; drawing shifts by its negation so that corner sits at
     * the bounds' left and top.
     */
    public int offsetX = 0;
    public int offsetY = 0;
    /**
     * Paths actually drawn; setPaths makes this the same list as originalPaths, and setBounds
     * replaces it with scaled copies built from originalPaths.
     */
    public List<Path> paths;
    public List<Path> originalPaths;
    /**
     * Colour per path by index; a path past the end of this list is drawn with whatever colour the
     * paint last held.
     */
    public List<Integer> colors;
    public List<String> pathStrings;
    /**
     * Holds the rendered paths when the paint alpha is below 255; cacheDirty forces a redraw into
     * it before the next blit.
     */
    private Bitmap cacheBitmap;
    private boolean cacheDirty;

    public PathDrawable() {
    }

    /**
     * Reallocates only when the size changes, and a new bitmap is marked dirty. Sizes must be
     * positive, because createBitmap rejects zero or negative ones.
     */
    private void ensureCache(int desireWidth, int desireHeight) {
        if (cacheBitmap == null
                || desireWidth != cacheBitmap.getWidth()
                || desireHeight != cacheBitmap.getHeight()) {
            cacheBitmap = Bitmap.createBitmap(desireWidth, desireHeight, Bitmap.Config.ARGB_8888);
            cacheDirty = true;
        }
    }

    /**
     * Renders into the cache bitmap, whose origin maps to the bounds' top-left, so only the offset
     * is undone here, unlike draw, which also adds rect.left and rect.top.
     */
    private void preparePaint(Canvas canvas) {
        canvas.translate(-offsetX, -offsetY);
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                if (colors != null && i < colors.size())
                    paint.setColor(colors.get(i));
                canvas.drawPath(paths.get(i), paint);
            }
        }
    }

    /**
     * Sets offset and size directly without measuring, makes them the new original size, and calls
     * super.setBounds so no path rescaling happens.
     */
    public void setPathBounds(int offsetX, int offsetY, int width, int height) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = originalWidth = width;
        this.height = originalHeight = height;
        Rect rect = getBounds();
        super.setBounds(rect.left, rect.top, rect.left + width, rect.top + height);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int desireWidth = rect.width();
        int desireHeight = rect.height();
        // setColor replaces the paint's alpha with the colour's own alpha, so the alpha is put
        // back to 255 after the loop.
        if (paint.getAlpha() == 255) {
            canvas.save();
            // Example: bounds left 10 and offsetX 4 put a path point at x 4 onto canvas x 10.
            canvas.translate(rect.left - offsetX, rect.top - offsetY);
            if (paths != null) {
                for (int i = 0; i < paths.size(); i++) {
                    if (colors != null && i < colors.size())
                        paint.setColor(colors.get(i));
                    canvas.drawPath(paths.get(i), paint);
                }
                paint.setAlpha(255);
            }
            canvas.restore();
        } else {
            ensureCache(desireWidth, desireHeight);
            // The cache is redrawn after ensureCache allocates a new bitmap or the paths or
            // colors change.
            if (cacheDirty) {
                cacheBitmap.eraseColor(Color.TRANSPARENT);
                // Saved because setColor inside preparePaint overwrites the paint alpha; restoring
                // it lets drawBitmap apply the drawable's alpha to the whole rendered image.
                int alpha = paint.getAlpha();
                preparePaint(new Canvas(cacheBitmap));
                paint.setAlpha(alpha);
                cacheDirty = false;
            }
            canvas.drawBitmap(cacheBitmap, rect.left,
                    rect.top, paint);
        }
    }

    /**
     * Unions the bounding boxes of all paths, with Integer nulls marking that no path has been
     * seen yet. Example: boxes (2,3,12,8) and (5,1,20,6) give offset (2,1), width 18 and height 7.
     * Returns false when either side is 0, which includes a null or empty path list, and then
     * leaves the bounds untouched.
     */
    public boolean recalculateBounds() {
        Integer minY = null, minX = null;
        Integer maxY = null, maxX = null;
        if (paths != null) {
            for (Path path : paths) {
                PathDrawable.EMPTY_REGION.setPath(path, PathDrawable.CLIP_BOUNDS);
                Rect rect = PathDrawable.EMPTY_REGION.getBounds();
                minY = Math.min(minY == null ? rect.top : minY, rect.top);
                minX = Math.min(minX == null ? rect.left : minX, rect.left);
                maxX = Math.max(maxX == null ? rect.right : maxX, rect.right);
                maxY = Math.max(maxY == null ? rect.bottom : maxY, rect.bottom);
            }
        }
        offsetX = minX == null ? 0 : minX;
        offsetY = minY == null ? 0 : minY;
        width = maxX == null ? 0 : (maxX - offsetX);
        height = maxY == null ? 0 : (maxY - offsetY);
        // Originals are only filled while zero, so the first measurement after setPaths becomes
        // the reference and later rescaled measurements do not replace it.
        if (originalWidth == 0) {
            originalWidth = width;
        }
        if (originalHeight == 0) {
            originalHeight = height;
        }
        Rect rect = getBounds();
        if (width != 0 && height != 0) {
            // Keeps the current left and top and sizes the bounds to the measured box.
            super.setBounds(rect.left, rect.top, rect.left + width, rect.top + height);
            return true;
        } else {
            // Forcing 1 keeps the divisions by originalWidth and originalHeight in setBounds away
            // from zero.
            if (originalWidth == 0)
                originalWidth = 1;
            if (originalHeight == 0)
                originalHeight = 1;
            width = height = 1;
            return false;
        }
    }

    /**
     * Copies the values into a new list and marks the cache dirty; the paint colour itself only
     * changes while drawing.
     */
    public void setColors(int... colors) {
        this.colors = new ArrayList<>();
        cacheDirty = true;
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    public boolean setPaths(String... pathStrings) {
        // Zeroing the originals lets recalculateBounds take this parse's measured size as the new
        // reference.
        originalHeight = originalWidth = 0;
        cacheDirty = true;
        this.pathStrings = new ArrayList<>();
        paths = originalPaths = new ArrayList<>();
        for (String string : pathStrings) {
            this.pathStrings.add(string);
            Path path = PathHelper.parsePath(string);
            originalPaths.add(path);
        }
        // The bounds keep their left and top and take the measured size of the unscaled paths.
        return recalculateBounds();
    }

    /**
     * Multiplies all four edges, left and top included, by height over the current height,
     * truncating to int; needs a nonzero current height. Example: (10,20,110,70) scaled to height
     * 100 gives scale 2 and (20,40,220,140).
     */
    public void scaleToHeight(final int height) {
        Rect bounds = getBounds();
        float scale = height * 1.0f / bounds.height();
        setBounds((int) (bounds.left * scale),
                (int) (bounds.top * scale),
                (int) (bounds.right * scale),
                (int) (bounds.bottom * scale));
    }

    /**
     * Same as scaleToHeight, with the factor taken from width over the current width.
     */
    public void scaleToWidth(final int width) {
        Rect bounds = getBounds();
        float scale = width * 1.0f / bounds.width();
        setBounds((int) (bounds.left * scale),
                (int) (bounds.top * scale),
                (int) (bounds.right * scale),
                (int) (bounds.bottom * scale));
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        int desireWidth = right - left;
        int desireHeight = bottom - top;
        // Rescales only when there are unscaled paths and the requested size differs from the
        // measured one. Scaling always starts from originalPaths, so repeated resizes do not
        // compound rounding. Example: original 50x20 and requested 100x20 give scaleX 2 and scaleY
        // 1.
        if (originalPaths != null && originalPaths.size() > 0 && (desireWidth != width || desireHeight != height)) {
            int desireOffsetX = offsetX;
            int desireOffsetY = offsetY;
            // Scale paths.
            float scaleX = desireWidth * 1.0f / originalWidth;
            float scaleY = desireHeight * 1.0f / originalHeight;
            paths = PathHelper.scalePaths(scaleX, scaleY, originalPaths, pathStrings);
            // On success, recalculateBounds sets the bounds from the requested left/top and the
            // measured size.
            super.setBounds(left, top, right, bottom);
            if (!recalculateBounds()) {
                // Recalculation failed: take the requested size and scale the old offsets.
                width = desireWidth;
                height = desireHeight;
                // Example: offsetX 4, new width 100 and originalWidth 50 give offsetX 8.
                offsetX = (int) (desireOffsetX * 1.0f * width / originalWidth);
                offsetY = (int) (desireOffsetY * 1.0f * height / originalHeight);
                super.setBounds(left, top, right, bottom);
            }
        } else {
            super.setBounds(left, top, right, bottom);
        }
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
