// Stand-in for Matisse's Filter (com.zhihu.matisse.filter, not served): refuses picked images that
// do not meet a condition (size, dimensions).
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

public abstract class Filter {
    /**
     * Returns why the image at uri may not be picked, or null when it may.
     */
    public abstract String filter(Context context, Uri uri);
}
