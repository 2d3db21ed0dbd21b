/*
 * ViewFilter that uses ViewBoundsUtils to judge touches and swipes on a child view against the
 * stored touchPoint, unless another filter is set as delegate.
 */
package app.view.holder;

import android.graphics.PointF;
import android.view.View;

import contract.ViewFilter;
import util.ViewBoundsUtils;

public class TouchRegionFilter implements ViewFilter
{
    public ViewFilter delegate;
    public PointF touchPoint;
    /**
     * Read only by isSwipeValid, and only when no delegate is set.
     */
    public boolean enabled = true;

    // A set delegate takes precedence over the built-in bounds checks.
    @Override
    public boolean isTouchValid(View childView)
    {
        if (delegate != null) {
            return delegate.isTouchValid(childView);
        }
        return ViewBoundsUtils.checkTouch(childView, touchPoint);
    }

    @Override
    public boolean isSwipeValid(View childView)
    {
        if (delegate != null) {
            return delegate.isSwipeValid(childView);
        }
        return ViewBoundsUtils.checkSwipe(childView, touchPoint, enabled);
    }
}
