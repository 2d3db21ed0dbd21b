package util;

import android.graphics.drawable.GradientDrawable;

import app.util3.StringUtils;

/**
 * Shape drawables of the chat-novel reader, built from dimension and colour resources.
 */
public final class DrawableUtil {

    private DrawableUtil() {
    }

    /**
     * A filled rectangle with every corner rounded by the given radius.
     */
    public static GradientDrawable getRoundDrawable(int radiusRes, int colorRes) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(StringUtils.getDimen(radiusRes));
        drawable.setColor(StringUtils.getColor(colorRes));
        return drawable;
    }

    /**
     * A rounded rectangle filled with a left-to-right gradient between the two colours.
     */
    public static GradientDrawable getGradientDrawable(int radiusRes, int startColorRes, int endColorRes) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{StringUtils.getColor(startColorRes), StringUtils.getColor(endColorRes)});
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(StringUtils.getDimen(radiusRes));
        return drawable;
    }

    /**
     * A solid bar of the given width and height, used as a short divider line.
     */
    public static GradientDrawable getStrokeDrawable(int widthRes, int heightRes, int colorRes) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setSize(StringUtils.getDimen(widthRes), StringUtils.getDimen(heightRes));
        drawable.setColor(StringUtils.getColor(colorRes));
        return drawable;
    }
}
