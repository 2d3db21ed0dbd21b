/*
 * A generic two-button tip dialog whose title, description and button labels are supplied by the
 * caller. Title and description are kept in fields, so values set before the dialog is first shown
 * are applied when onCreate builds the views, while later calls update the views directly. Both
 * buttons run an optional click listener and then dismiss; back presses and outside touches do
 * nothing.
 */
package app.braberio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util3.StringUtils;
import app.util3.UiUtils;

import com.calvitra.braberio.R;

public class TipsDialog extends Dialog {

    private Context context;

    private String title, desc;
    private TextView titleView, confirmView, cancelView, descView;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    private View rootView;

    /**
     * Only this constructor uses the no-title theme and calls UiUtils.init; the other two pass
     * their arguments straight to Dialog.
     */
    public TipsDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
        UiUtils.init(context);
    }

    public TipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * The cancelable flag given here is overridden by setupViews, which makes the dialog
     * non-cancelable once it is created.
     */
    public TipsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    private void setupViews() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_standard_tips_dialog, null);
        setContentView(rootView);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        titleView = rootView.findViewById(R.id.tvTitle);
        descView = rootView.findViewById(R.id.tvTitleDec);
        confirmView = rootView.findViewById(R.id.tvOk);
        cancelView = rootView.findViewById(R.id.tvCancel);
        if (title != null) {
            updateTitleView(title);
        }
        if (desc != null) {
            descView.setText(StringUtils.formatText(desc));
        }

        confirmView.setOnClickListener(this::onConfirmClick);
        cancelView.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View view) {
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
        dismiss();
    }

    private void updateTitleView(String title) {
        titleView.setText(StringUtils.formatText(title));
    }

    /**
     * Null or empty text is ignored, and the label is not stored, so a call made before the dialog
     * has been shown has no effect.
     */
    public void setCancelText(String cancelText) {
        if (TextUtils.isEmpty(cancelText)) {
            return;
        }
        if (cancelView == null) {
            return;
        }
        cancelView.setText(StringUtils.formatText(cancelText));
    }

    public void setConfirmText(String confirmText) {
        if (TextUtils.isEmpty(confirmText)) {
            return;
        }
        if (confirmView == null) {
            return;
        }
        confirmView.setText(StringUtils.formatText(confirmText));
    }

    /**
     * Null or empty text leaves the previous description in place; any other text is stored for
     * setupViews and shown at once if the view exists.
     */
    public void setDesc(String descText) {
        if (TextUtils.isEmpty(descText)) {
            return;
        }
        this.desc = descText;
        if (descView != null) {
            descView.setText(StringUtils.formatText(this.desc));
        }
    }

    public void setOnCancelListener(View.OnClickListener onClickCancelListener) {
        this.cancelListener = onClickCancelListener;
    }

    public void setOnConfirmListener(View.OnClickListener onClickConfirmListener) {
        this.confirmListener = onClickConfirmListener;
    }

    /**
     * Takes a String, so it overloads rather than overrides Dialog.setTitle(CharSequence); null or
     * empty input is ignored.
     */
    public void setTitle(String titleText) {
        if (TextUtils.isEmpty(titleText)) {
            return;
        }
        this.title = titleText;
        if (titleView != null) {
            // Once the views exist, the update goes through StringUtils.post instead of being set
            // directly; the stored title covers the earlier case.
            StringUtils.post(() -> updateTitleView(titleText));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }
}
