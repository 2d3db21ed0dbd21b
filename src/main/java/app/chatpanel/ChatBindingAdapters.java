package app.chatpanel;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.calvitra.chatpanel.R;

import app.util3.StringUtils;

/**
 * Look of one emoji-category tab of the chat panel, by panel mode: MODE_1 (the chat-novel reader
 * bar) uses the larger icon, every other mode the regular one. A selected tab shows the
 * selector's highlight.
 */
public class ChatBindingAdapters {

    public final ObservableInt height = new ObservableInt();
    public final ObservableField<Drawable> background = new ObservableField<>();

    public ChatBindingAdapters(int style) {
        height.set(StringUtils.getDimensionPixelSize(style == ChatPanelConfig.PanelMode.MODE_1 ? R.dimen.sf_px_60 : R.dimen.sf_px_50));
        background.set(StringUtils.getDrawable(R.drawable.sf_cp_selector_phrase));
    }

    /**
     * The tab icon is a square of the given side.
     */
    @BindingAdapter("tabHeight")
    public static void setTabHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null && height > 0) {
            layoutParams.width = height;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Tabs keep a gap of half an icon between each other.
     */
    @BindingAdapter("tabMargin")
    public static void setTabMargin(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) layoutParams;
            margins.setMarginStart(height / 4);
            margins.setMarginEnd(height / 4);
            view.setLayoutParams(margins);
        }
    }
}
