package guide;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A full-screen guide layer over an activity: a dimmed window with one tip image placed next to the
 * views it points at (below them, centred by the item's gravity, moved by its offset). Tapping the
 * tip calls the item's listener.
 */
public class GuidePopup extends Dialog {

    public static class GuideItem {
        private final int imageRes;
        private final int gravity;
        private final View[] anchors;
        private int offsetX;
        private int offsetY;
        private View.OnClickListener onTipClickListener;

        public GuideItem(int imageRes, int gravity, View[] anchors) {
            this.imageRes = imageRes;
            this.gravity = gravity;
            this.anchors = anchors;
        }

        public void setOffset(int x, int y) {
            this.offsetX = x;
            this.offsetY = y;
        }

        public void setOnTipClickListener(View.OnClickListener listener) {
            this.onTipClickListener = listener;
        }
    }

    private final FrameLayout layer;

    public GuidePopup(Activity activity) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        layer = new FrameLayout(activity);
        layer.setBackground(new ColorDrawable(Color.parseColor("#99000000")));
        setContentView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows this item's tip image under the bottom of its lowest anchor; with no laid-out anchor
     * the tip is placed by the gravity alone.
     */
    public void setItem(GuideItem item) {
        layer.removeAllViews();
        ImageView tip = new ImageView(getContext());
        tip.setImageResource(item.imageRes);
        tip.setOnClickListener(v -> {
            if (item.onTipClickListener != null) {
                item.onTipClickListener.onClick(v);
            }
        });
        int bottom = 0;
        int[] location = new int[2];
        if (item.anchors != null) {
            for (View anchor : item.anchors) {
                if (anchor != null && anchor.getHeight() > 0) {
                    anchor.getLocationInWindow(location);
                    bottom = Math.max(bottom, location[1] + anchor.getHeight());
                }
            }
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, (item.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
        params.leftMargin = item.offsetX;
        params.topMargin = bottom + item.offsetY;
        layer.addView(tip, params);
    }
}
