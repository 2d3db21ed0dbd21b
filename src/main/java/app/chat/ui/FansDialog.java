/*
 * Shows a fixed layout over a translucent black backdrop, with keyboard panning. Both constructors
 * store the context and initialize UiUtils with it. The content is inflated in onCreate rather
 * than in a constructor, so its views exist only after the dialog has been created, which normally
 * happens on first show.
 */
package app.chat.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.calvitra.braberio.R;

import app.util3.UiUtils;

public class FansDialog extends Dialog {
    public Context context;
    private View contentView;

    private void initLayout() {
        // 0x99000000 is black at about 60% alpha.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(-1728053248));
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Inflated with the stored context and no parent view.
        this.contentView = LayoutInflater.from(this.context).inflate(R.layout.layout_fans_dialog, null);
        this.setContentView(this.contentView);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initLayout();
    }

    public FansDialog(final Context context) {
        super(context);
        this.context = context;
        UiUtils.init(context);
    }

    public FansDialog(final Context context, final int themeResId) {
        super(context, themeResId);
        this.context = context;
        UiUtils.init(context);
    }
}
