package app.ui2;

import android.content.Context;

import zl.b_2;

/**
 * Use {@link b_2} instead.
 */
@Deprecated
public class BlurTransformation extends b_2 {
    /**
     * Only radius is passed to the superclass.
     */
    public BlurTransformation(Context context, int radius) {
        super(radius);
    }
}
