/*
 * Builds themed backgrounds, colours and state drawables for views from one shared instance, which
 * holds the current theme colour. Sizes are converted from dp with display metrics that are read
 * from the application once and then cached in a static field. Each apply method builds a
 * StateListDrawable in which pressed or focused states show a darkened variant, then installs it
 * through applyBackground or setImageDrawable.
 */
package app.theme;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.AppConfig;

public class ThemeManager {
    private static ThemeManager instance = new ThemeManager();

    public static ThemeManager getInstance() {
        return instance;
    }

    /**
     * Filled lazily by getDisplayMetrics2 and never refreshed after that.
     */
    public static DisplayMetrics displayMetrics = null;

    public int themeColor = Color.parseColor("#0A93DB");

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void applyBackground(View v, Drawable drmp) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackgroundDrawable(drmp);
        } else {
            v.setBackground(drmp);
        }
    }

    /**
     * Rounds to the nearest pixel. For example, 1dp at density 2.75 gives 2.75+0.5=3.25, and 3.25
     * becomes 3.
     */
    public int dpToPx(float dp) {
        return (int) (dp * getDisplayMetrics2().density + 0.5f);
    }

    /**
     * Lowers the HSV value by 0.2, so white (value 1.0) becomes about 0xFFCCCCCC. HSVToColor
     * returns an opaque colour, so any alpha in the input is lost.
     */
    public int darken(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] -= 0.2F;
        return Color.HSVToColor(hsv);
    }

    /**
     * -1 is the int for opaque white, and it leaves the theme colour unchanged. The context
     * argument is not read.
     */
    public void setThemeColor(Context context, int color) {
        if (color != -1)
            themeColor = color;
    }

    public void applyRoundRectBackground(View view, float topLeft, float topRight, float bottomLeft, float bottomRight) {

        // The radii are x,y pairs in the order top-left, top-right, bottom-right, bottom-left,
        // which is why bottomRight comes before bottomLeft.
        float[] matrix = new float[]{
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft,
        };

        StateListDrawable stateDrawable = new StateListDrawable();
        RoundRectShape shape = new RoundRectShape(matrix, null, null);
        shape = new RoundRectShape(matrix, null, null);
        Drawable globalDrawable = null;

        // The normal state and the darker pressed or focused shape both follow the per-corner
        // radii.
        GradientDrawable drawable1 = new GradientDrawable();
        drawable1.setColor(themeColor);
        drawable1.setCornerRadii(matrix);
        drawable1.setStroke(dpToPx(1), themeColor);
        globalDrawable = drawable1;
        ShapeDrawable drawable2 = new ShapeDrawable(shape);

        drawable2.getPaint().setColor(darken(themeColor));

        // A StateListDrawable uses the first entry that matches, so the pressed and focused
        // entries must come before the enabled entry and the empty catch-all.
        stateDrawable.addState(new int[]{
                android.R.attr.state_enabled, android.R.attr.state_focused}
                , drawable2);
        stateDrawable.addState(new int[]{
                android.R.attr.state_pressed, android.R.attr.state_enabled}
                , drawable2);
        stateDrawable.addState(new int[]{
                android.R.attr.state_focused}
                , drawable2);
        stateDrawable.addState(new int[]{
                android.R.attr.state_pressed}
                , drawable2);
        stateDrawable.addState(new int[]{
                android.R.attr.state_enabled}
                , globalDrawable);
        // An empty state set matches every state, so it serves as the fallback.
        stateDrawable.addState(new int[]{}
                , globalDrawable);

        applyBackground(view, stateDrawable);
    }

    /**
     * Installs a single rounded fill with no pressed or focused variant. The only entry has an
     * empty state set, so it shows in every state.
     */
    public void applyCornerBackground(View view, int color, float topLeft, float topRight, float bottomLeft, float bottomRight) {

        float[] matrix = new float[]{
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft,
        };

        StateListDrawable stateDrawable = new StateListDrawable();
        Drawable globalDrawable = null;

        GradientDrawable drawable1 = new GradientDrawable();
        drawable1.setColor(color);
        drawable1.setCornerRadii(matrix);

        globalDrawable = drawable1;

        stateDrawable.addState(new int[]{}
                , globalDrawable);

        applyBackground(view, stateDrawable);
    }

    /**
     * Gives the button a white fill with a 1dp theme-colour border. When pressed or focused, the
     * fill darkens to about 0xCCCCCC, and the button text takes the theme colour.
     */
    public void applyButtonBackground(Button button, float topLeft, float topRight, float bottomLeft, float bottomRight) {

        float[] matrix = new float[]{
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft,
        };

        StateListDrawable stateDrawable = new StateListDrawable();
        RoundRectShape normalShape = new RoundRectShape(matrix, null, null);
        RoundRectShape pressedShape = new RoundRectShape(matrix, null, null);
        Drawable globalDrawable = null;

        GradientDrawable drawable1 = new GradientDrawable();
        drawable1.setColor(Color.WHITE);
        drawable1.setCornerRadii(matrix);
        drawable1.setStroke(dpToPx(1), themeColor);
        globalDrawable = drawable1;

        GradientDrawable drawable2 = new GradientDrawable();
        drawable2.setColor(darken(Color.WHITE));
        drawable2.setCornerRadii(matrix);
        drawable2.setStroke(dpToPx(1), themeColor);

        stateDrawable.addState(new int[]{
                android.R.attr.state_enabled, android.R.attr.state_focused}
                , drawable2);
        stateDrawable.addState(new int[]{
                android.R.attr.state_pressed, android.R.attr.state_enabled}
                , drawable2);
        stateDrawable.addState(new int[]{
                android.R.attr.state_focused}
                , drawable2);
        stateDrawable.addState(new int[]{
                android.R.attr.state_pressed}
                , drawable2);
        stateDrawable.addState(new int[]{
                android.R.attr.state_enabled}
                , globalDrawable);
        stateDrawable.addState(new int[]{}
                , globalDrawable);

        applyBackground(button, stateDrawable);
        button.setTextColor(themeColor);
    }


    /**
     * Replaces the image with a circle-and-cross drawable in the given colour, with a darker copy
     * for the pressed and focused states.
     */
    public void applyImageTint(ImageView imageView, int color) {

        StateListDrawable stateDrawable = new StateListDrawable();
        CircleCrossDrawable globalDrawable = null;

        CircleCrossDrawable drawable1 = new CircleCrossDrawable();
        drawable1.setColor(color);
        globalDrawable = drawable1;

        CircleCrossDrawable drawable2 = new CircleCrossDrawable();
        drawable2.setColor(darken(color));

        stateDrawable.addState(new int[]{
                android.R.attr.state_enabled, android.R.attr.state_focused}
                , drawable2);
        stateDrawable.addState(new int[]{
                android.R.attr.state_pressed, android.R.attr.state_enabled}
                , drawable2);
        stateDrawable.addState(new int[]{
                android.R.attr.state_focused}
                , drawable2);
        stateDrawable.addState(new int[]{
                android.R.attr.state_pressed}
                , drawable2);
        stateDrawable.addState(new int[]{
                android.R.attr.state_enabled}
                , globalDrawable);
        stateDrawable.addState(new int[]{}
                , globalDrawable);

        imageView.setImageDrawable(stateDrawable);
    }

    public void applyTextColor(TextView view) {
        view.setTextColor(themeColor);
    }

    /**
     * Raises the HSV value by 0.2, the mirror of darken. The result is opaque as well.
     */
    public int lighten(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] += 0.2f;
        return Color.HSVToColor(hsv);
    }

    /**
     * Reads the text colour the view has now, so each call lightens it further.
     */
    public void applyLightenedText(TextView view) {
        view.setTextColor(lighten(view.getCurrentTextColor()));
    }

    /**
     * The first call needs AppConfig.getApplication() to be available. After that, the cached
     * metrics are returned.
     */
    public DisplayMetrics getDisplayMetrics2() {
        if (displayMetrics == null) {
            displayMetrics = AppConfig.getApplication().getResources().getDisplayMetrics();
        }
        return displayMetrics;
    }
}
