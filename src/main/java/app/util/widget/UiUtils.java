/*
 * Static helpers for views, drawables, calendars and shared bitmaps. The drawable builders return
 * a RippleDrawable on API 21 and up and a pressed-state StateListDrawable below that. Their
 * rounded shapes read cornerRadius, which stays 0 until loadResources sets it, so loadResources
 * must run first. loadResources decodes the shared bitmaps and day names only while they are null.
 * recycleBitmaps frees and nulls some of them, so the next loadResources decodes those again. The
 * calendar helpers copy, format and parse dates with one shared MM/dd/yyyy format, and count days
 * per month with a Julian leap rule up to 1582.
 */
package app.util.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.calvitra.signpicker.R;

import app.calendar.CachedValue;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class UiUtils {
    /**
     * Eight state sets indexed by a bitmask and filled in the static block: bit 1 adds
     * state_enabled, bit 2 state_activated and bit 4 state_pressed, so index 6 is activated plus
     * pressed.
     */
    private static final int[][] STATE_SETS = new int[8][];

    /**
     * On API 21 and up the ImageView applies the tint itself. Below that the current drawable is
     * wrapped by DrawableCompat, tinted and set back, because the wrapper can be a different
     * object that the view must hold. With no drawable, older versions change nothing.
     */
    public static void tintImage(ImageView image, ColorStateList colorStateList) {
        if (UiUtils.isAtLeastLollipop()) {
            image.setImageTintList(colorStateList);
        } else {
            Drawable drawable = image.getDrawable();
            if (drawable != null) {
                DrawableCompat.setTintList(drawable = DrawableCompat.wrap(drawable), colorStateList);
                image.setImageDrawable(drawable);
            }
        }
    }

    /**
     * On API 21 and up only a flat color is set and roundRectCorner is not read. Below that each
     * bit (FLAG_LEFT 1, FLAG_TOP 2, FLAG_RIGHT 4, FLAG_BOTTOM 8) gives one radius pair the value
     * cornerRadius. FLAG_ALL, 15, rounds all four corners and 0 keeps every corner square.
     */
    public static void applyBackgroundColor(View v, int color, int roundRectCorner) {
        if (UiUtils.isAtLeastLollipop()) {
            v.setBackgroundColor(color);
            return;
        }
        int tl = (roundRectCorner & 0x1) != 0 ? cornerRadius : 0;
        int tt = (roundRectCorner & 0x2) != 0 ? cornerRadius : 0;
        int tr = (roundRectCorner & 0x4) != 0 ? cornerRadius : 0;
        int tb = (roundRectCorner & 0x8) != 0 ? cornerRadius : 0;
        UiUtils.setBackgroundCompat(v, createRoundRectDrawable(color, tl, tt, tr, tb));
    }

    /**
     * Padding is saved and restored because setting a background that has its own padding, such as
     * a ShapeDrawable with setPadding, replaces the view's padding. setBackground needs API 16, so
     * older versions use setBackgroundDrawable.
     */
    public static void setBackgroundCompat(View v, Drawable d) {
        int pl = v.getPaddingLeft(), pt = v.getPaddingTop();
        int pr = v.getPaddingRight(), pb = v.getPaddingBottom();

        if (UiUtils.isAtLeastJellyBean()) {
            v.setBackground(d);
        } else {
            v.setBackgroundDrawable(d);
        }

        v.setPadding(pl, pt, pr, pb);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void performHapticTap(View v) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    /**
     * CLOCK_TICK exists from API 21; older versions fall back to VIRTUAL_KEY.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void performHapticStrong(View v) {
        v.performHapticFeedback(UiUtils.isAtLeastLollipop() ?
                HapticFeedbackConstants.CLOCK_TICK :
                HapticFeedbackConstants.VIRTUAL_KEY);
    }

    /**
     * Each argument fills one x/y pair of RoundRectShape's outer radii, which run top-left,
     * top-right, bottom-right, bottom-left, so tl, tt, tr and tb round those corners in that
     * order. Null inset and inner radii give a solid shape filled with color.
     */
    public static Drawable createRoundRectDrawable(int color, int tl, int tt, int tr, int tb) {
        float[] radius = new float[8];
        radius[0] = radius[1] = tl;
        radius[2] = radius[3] = tt;
        radius[4] = radius[5] = tr;
        radius[6] = radius[7] = tb;
        RoundRectShape roundRectShape = new RoundRectShape(radius, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(color);
        return shapeDrawable;
    }

    /**
     * Let older versions simulate a ripple effect.
     */
    public static Drawable createButtonBackground(Context context, int color, int rippleColor) {
        // From API 21 a ripple in rippleColor plays over an inset rounded shape in color. Below
        // that the pressed state shows the inset shape in rippleColor and every other state is
        // transparent.
        if (isAtLeastLollipop()) {
            return createRippleBackground(context, color, rippleColor);
        }
        //-> API < 21

        return createStateBackground(context, rippleColor);
    }

    /**
     * StateListDrawable uses the first entry whose state set matches, and the empty set matches
     * any state, so the pressed entry must be added first or it would never show.
     */
    private static Drawable createStateBackground(Context context, int selectedColor) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, createInsetButtonDrawable(context, selectedColor));
        stateListDrawable.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
        return stateListDrawable;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Drawable createRippleBackground(Context context, int color, int rippleColor) {
        // With no mask, the ripple is clipped to the content layer, here the inset rounded shape.
        return new RippleDrawable(ColorStateList.valueOf(rippleColor),
                null, // Null for background content
                createInsetButtonDrawable(context, color));
    }

    /**
     * Builds a rounded rectangle with all eight radii at cornerRadius whose padding comes from the
     * button padding dimensions. It is then wrapped in an InsetDrawable, so the shape is drawn
     * smaller than the view's bounds by the inset dimensions on each side.
     */
    private static Drawable createInsetButtonDrawable(Context context, int color) {
        int horizontalPadding = context.getResources()
                .getDimensionPixelSize(R.dimen.button_padding_horizontal_material);
        int verticalPadding = context.getResources()
                .getDimensionPixelSize(R.dimen.button_padding_vertical_material);
        int insetHorizontal = context.getResources()
                .getDimensionPixelSize(R.dimen.button_inset_horizontal_material);
        int insetVertical = context.getResources()
                .getDimensionPixelSize(R.dimen.button_inset_vertical_material);

        float[] radius = new float[8];
        Arrays.fill(radius, cornerRadius);
        RoundRectShape roundRectShape = new RoundRectShape(radius, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(color);
        shapeDrawable.setPadding(horizontalPadding, verticalPadding,
                horizontalPadding, verticalPadding);

        return new InsetDrawable(shapeDrawable, insetHorizontal, insetVertical,
                insetHorizontal, insetVertical);
    }

    /**
     * @return A drawable for item selection backgrounds.
     */
    public static Drawable createSelectableBackground(int itemColorSelected) {
        // From API 21 this is a bare ripple in itemColorSelected. Below that the pressed state
        // shows a shape in that color and every other state is transparent.
        if (isAtLeastLollipop()) {
            return createRippleDrawable(itemColorSelected);
        }
        //-> API < 21

        return createLegacySelectableBackground(itemColorSelected);
    }

    private static Drawable createLegacySelectableBackground(int selectedColor) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Only the second radius pair, the top-right corner, gets cornerRadius. The empty state
        // set is added last for the same first-match reason as in createStateBackground.
        stateListDrawable.addState(
                new int[]{android.R.attr.state_pressed},
                createRoundRectDrawable(selectedColor, 0, cornerRadius, 0, 0));
        stateListDrawable.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
        return stateListDrawable;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Drawable createRippleDrawable(int color) {
        // With neither content nor mask there is no resting layer to draw; only the ripple is
        // drawn.
        return new RippleDrawable(ColorStateList.valueOf(color),
                null, // Null for background content
                null // Null for mask
        );
    }

    /**
     * Does two lookups. The attribute targetSytleToUseItsParent is read from the current theme,
     * with TargetStyleIndex as the fallback resource id. Then ParentStyleResIdPsrent is read from
     * that style, with ParentStyleResIdPsrentDefault as the fallback, and the result themes the
     * returned wrapper.
     */
    public static ContextThemeWrapper createThemedContext(Context mContext, int targetSytleToUseItsParent, int TargetStyleIndex,
                                                          int ParentStyleResIdPsrent, int ParentStyleResIdPsrentDefault) {
        TypedArray a = mContext.obtainStyledAttributes(new int[]{targetSytleToUseItsParent});
        int paretStyle = a.getResourceId(0, TargetStyleIndex);
        // Each TypedArray is recycled before the variable is reused for the second lookup.
        a.recycle();
        a = mContext.obtainStyledAttributes(paretStyle, new int[]{ParentStyleResIdPsrent});
        int themeResId = a.getResourceId(0, ParentStyleResIdPsrentDefault);
        a.recycle();
        return new ContextThemeWrapper(mContext, themeResId);
    }

    /**
     * Copies the time from one calendar to another.
     */
    public static Calendar copyCalendar(Calendar sourceCal, Locale locale) {
        // Only the instant is copied; the result uses the given locale and the default time zone,
        // not the source's settings. A null source gives the current time.
        final Calendar copiedCal;
        if (sourceCal == null) {
            copiedCal = Calendar.getInstance(locale);
        } else {
            long sourceTime = sourceCal.getTimeInMillis();
            copiedCal = Calendar.getInstance(locale);
            copiedCal.setTimeInMillis(sourceTime);
        }
        return copiedCal;
    }

    public static String getCurrentYearMonthTitle() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so 1 is added: March, stored as 2, prints as 3.
        return String.format("%d年%d月", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    /**
     * month must be a 0-based Calendar constant; any other value, such as 12, throws
     * IllegalArgumentException. February's length comes from isLeapYear.
     */
    public static int getDaysInMonth(int month, int year) {
        switch (month) {
            case Calendar.JANUARY:
            case Calendar.MARCH:
            case Calendar.MAY:
            case Calendar.JULY:
            case Calendar.AUGUST:
            case Calendar.OCTOBER:
            case Calendar.DECEMBER:
                return 31;
            case Calendar.APRIL:
            case Calendar.JUNE:
            case Calendar.SEPTEMBER:
            case Calendar.NOVEMBER:
                return 30;
            case Calendar.FEBRUARY:
                return (isLeapYear(year) ? 29 : 28);
            default:
                throw new IllegalArgumentException("Invalid Month");
        }
    }

    private static boolean isLeapYear(int year) {
        // After 1582 the Gregorian rule applies: 1900 is divisible by 100 but not by 400, so it is
        // not leap, while 2000 is. Up to 1582 every fourth year counts, so 1500 is leap.
        if (year > GREGORIAN_CUTOVER_YEAR) {
            return year % 4 == 0 && (year % 400 == 0 || year % 100 != 0);
        } else {
            return year % 4 == 0;
        }
    }

    /**
     * Clears cache, then recycles and nulls every filled cachedBitmaps slot plus signedBitmap and
     * todayCheckedBitmap. Because loadResources checks for null, its next call decodes those two
     * again.
     */
    public static void recycleBitmaps() {
        cache.clear();
        for (int i = 0; i < cachedBitmaps.length; i++) {
            if (cachedBitmaps[i] != null) {
                cachedBitmaps[i].recycle();
                cachedBitmaps[i] = null;
            }
        }

        if (signedBitmap != null) {
            signedBitmap.recycle();
            signedBitmap = null;
        }

        if (todayCheckedBitmap != null) {
            todayCheckedBitmap.recycle();
            todayCheckedBitmap = null;
        }
    }

    /**
     * Null or empty input returns false without touching outDate. Text that does not start with a
     * MM/dd/yyyy date logs a warning and returns false. On success outDate is set to the parsed
     * instant.
     */
    public static boolean parseDate(final String dateString, final Calendar outDate) {
        if (dateString == null || dateString.isEmpty()) {
            return false;
        }

        try {
            outDate.setTime(dateFormat.parse(dateString));
            return true;
        } catch (ParseException e) {
            Log.w(TAG, "Date: " + dateString + " not in format: " + DATE_PATTERN);
        }

        return false;
    }

    /**
     * no must be between 0 and 7 or the array access throws. The returned array is the stored one
     * itself, not a copy.
     */
    public static int[] getStateSet(int no) {
        return STATE_SETS[no];
    }

    /**
     * min is checked first, so clampInt(15, 0, 10) gives 10 and clampInt(-3, 0, 10) gives 0. If
     * min exceeds max, any value below min still returns min.
     */
    public static int clampInt(int num, int min, int max) {
        if (num < min) {
            return min;
        } else if (num > max) {
            return max;
        } else {
            return num;
        }
    }

    /**
     * Same rule as clampInt, for long values.
     */
    public static long clampLong(long num, long min, long max) {
        if (num < min) {
            return min;
        } else if (num > max) {
            return max;
        } else {
            return num;
        }
    }

    /**
     * Determine if the support device version is at least
     * {@link Build.VERSION_CODES#JELLY_BEAN}.
     */
    public static boolean isAtLeastJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * Determine if the support device version is at least
     * {@link Build.VERSION_CODES#JELLY_BEAN_MR1}.
     */
    public static boolean isAtLeastJellyBeanMr1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /**
     * Determine if the support device version is at least
     * {@link Build.VERSION_CODES#JELLY_BEAN_MR2}.
     */
    public static boolean isAtLeastJellyBeanMr2() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /**
     * Determine if the support device version is at least
     * {@link Build.VERSION_CODES#LOLLIPOP}.
     */
    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isAtLeastLollipopMr1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isRtl(@NonNull View v) {
        return ViewCompat.getLayoutDirection(v) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    private static final String TAG = "c";
    /**
     * The pattern parseDate expects and prints in its warning: month first, then day, then a
     * four-digit year.
     */
    private static final String DATE_PATTERN = "MM/dd/yyyy";
    /**
     * The last year that isLeapYear treats with the every-fourth-year rule.
     */
    private static final int GREGORIAN_CUTOVER_YEAR = 1582;
    /**
     * A single SimpleDateFormat used by every parseDate call, with the default locale and time
     * zone.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);

    /**
     * Stays 0, which gives square corners, until loadResources reads control_corner_material.
     * Every rounded shape here reads it when the shape is built.
     */
    public static int cornerRadius;

    /**
     * Bit values read from applyBackgroundColor's roundRectCorner argument.
     */
    public static final int FLAG_LEFT = 1;
    public static final int FLAG_TOP = 1 << 1;
    public static final int FLAG_RIGHT = 1 << 2;
    public static final int FLAG_BOTTOM = 1 << 3;
    public static final int FLAG_ALL = FLAG_LEFT | FLAG_TOP | FLAG_RIGHT | FLAG_BOTTOM;

    /**
     * The values 1, 2 and 4 equal the bits of the getStateSet index.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 4;

    /**
     * Emptied by recycleBitmaps.
     */
    public static HashMap<Integer, CachedValue> cache = new HashMap<>();
    /**
     * Seven slots; recycleBitmaps recycles and nulls each filled one.
     */
    public static final Bitmap[] cachedBitmaps = new Bitmap[7];
    public static Bitmap signedBitmap;
    public static Bitmap todayCheckedBitmap;
    public static Bitmap todayUncheckedBitmap;
    public static String[] weekDayNames;

    static {
        // Index 0 holds a one-element array containing 0 rather than an empty set.
        STATE_SETS[0] = new int[]{0};
        STATE_SETS[1] = new int[]{android.R.attr.state_enabled};
        STATE_SETS[2] = new int[]{android.R.attr.state_activated};
        STATE_SETS[3] = new int[]{android.R.attr.state_enabled, android.R.attr.state_activated};
        STATE_SETS[4] = new int[]{android.R.attr.state_pressed};
        STATE_SETS[5] = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
        STATE_SETS[6] = new int[]{android.R.attr.state_activated, android.R.attr.state_pressed};
        STATE_SETS[7] = new int[]{android.R.attr.state_enabled, android.R.attr.state_activated, android.R.attr.state_pressed};
    }

    /**
     * cornerRadius is read again on every call. The bitmaps and day names load only while null, so
     * repeated calls decode nothing new.
     */
    public static void loadResources(Context context) {
        cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.control_corner_material);
        if (signedBitmap == null) {
            signedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.signed);
        }
        if (todayCheckedBitmap == null) {
            todayCheckedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sign_cal_taday_checked);
        }
        if (todayUncheckedBitmap == null) {
            todayUncheckedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sign_cal_taday_nocheck);
        }
        if (weekDayNames == null) {
            weekDayNames = context.getResources().getStringArray(R.array.day_of_week);
        }
    }
}
