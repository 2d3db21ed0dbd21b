/*
 * A dialog with a transparent window and a single go-back button that dismisses it. Both
 * constructors build the view at once through initView.
 */
package app.chat.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import com.calvitra.base.R;

public class InexistenceUserDialog extends Dialog {
    public Context context;
    private Button gobackButton;

    public InexistenceUserDialog(final Context context) {
        super(context);
        this.context = context;
        this.initView();
    }

    private void initView() {
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(R.layout.layout_inexistence_user_dialog);
        // Looks up the platform title divider by name and makes it transparent. When the theme has
        // no such view, the lookup finds nothing and the null check skips the step.
        final View divider = this.findViewById(this.context.getResources().getIdentifier("android:id/titleDivider", null, null));
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
        (this.gobackButton = (Button)this.findViewById(R.id.goback)).setOnClickListener(InexistenceUserDialog.this::onGobackClick);
    }

    private void onGobackClick(final View view) {
        this.dismissIfShowing();
    }

    /**
     * Returns true only when this call closed the dialog.
     */
    public boolean dismissIfShowing() {
        if (this.isShowing()) {
            this.dismiss();
            return true;
        }
        return false;
    }

    public InexistenceUserDialog(final Context context, final int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.initView();
    }
}
