// Stand-in for BackgroundLibrary (com.noober.background, not served). The library builds view
// backgrounds from bl_* layout attributes through a LayoutInflater factory; the app's layouts carry
// no bl_* attributes, so inject installs nothing and leaves AppCompat's own factory in place.
package com.noober.background;

import android.content.Context;

public class BackgroundLibrary {
    private BackgroundLibrary() {
    }

    public static void inject(Context context) {
    }
}
