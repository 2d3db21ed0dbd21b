/*
 * Keeps a constructor that takes a Context, ignores it, and passes only the radius to the library
 * blur.
 */
package app.ui2;

import android.content.Context;

/**
 * Use {@link jp.wasabeef.glide.transformations.BlurTransformation} instead.
 */
@Deprecated
public class BlurTransformation extends jp.wasabeef.glide.transformations.BlurTransformation {
    public BlurTransformation(Context context, int radius) {
        super(radius);
    }
}
