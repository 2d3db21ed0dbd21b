package bindingadapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * Sizes a view's width from a bound value; LastPagerViewModel.setLayoutHeight does the height.
 */
public class ViewSizeBindingAdapter {
    @BindingAdapter("android:layout_width")
    public static void setViewWidth(View view, float width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) width;
        view.setLayoutParams(layoutParams);
    }
}
