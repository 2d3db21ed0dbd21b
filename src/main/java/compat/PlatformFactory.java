package compat;

import android.content.Context;
import android.os.Build;

import uk.co.senab.photoview.gestures.CupcakeGestureDetector;
import uk.co.senab.photoview.gestures.EclairGestureDetector;
import uk.co.senab.photoview.gestures.FroyoGestureDetector;
import uk.co.senab.photoview.gestures.GestureDetector;
import uk.co.senab.photoview.gestures.OnGestureListener;

/**
 * Picks a delegate by SDK level: below 5 uses Cupcake's, 5 to 7 uses Eclair's, 8 and above uses Froyo's. The
 * listener is set before the delegate is returned.
 */
public final class PlatformFactory {
    public static GestureDetector createWithListener(Context context, OnGestureListener listener) {
        int i = Build.VERSION.SDK_INT;
        GestureDetector delegate;
        // Pick the implementation matching the running SDK level
        if (i < Build.VERSION_CODES.ECLAIR) {
            delegate = new CupcakeGestureDetector(context);
        } else if (i < Build.VERSION_CODES.FROYO) {
            delegate = new EclairGestureDetector(context);
        } else {
            delegate = new FroyoGestureDetector(context);
        }
        delegate.setOnGestureListener(listener);
        return delegate;
    }
}
