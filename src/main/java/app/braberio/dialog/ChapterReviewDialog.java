/*
 * Shows a modal single-button notice that the chapter is under review and can only be viewed. It
 * inflates the same layout as the VIP tip dialog, finds the title and OK views by id, and sets the
 * title text. The OK button runs an optional caller callback, then dismisses.
 */
package app.braberio.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvitra.braberio.R;

import java.util.Objects;

import app.support.ReaderStyleAlertDialog;
import app.util3.StringUtils;
import app.util3.UiUtils;

public class ChapterReviewDialog extends ReaderStyleAlertDialog {
    private Context context;
    private View rootView;
    private TextView titleView;
    private TextView okView;
    private View.OnClickListener confirmListener;

    public ChapterReviewDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
        UiUtils.init(context);
    }

    private void setupViews() {
        // This is a black backdrop that is about 60% opaque. The two calls below mean neither a
        // back press nor an outside touch closes the dialog, so only OK does.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_novel_vip_tip, null);
        setContentView(rootView);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        titleView = rootView.findViewById(R.id.tvTitle);
        okView = rootView.findViewById(R.id.tvOk);

        titleView.setText(StringUtils.localize("该章节正在审核中，\n当前仅能查看无法修改"));
        okView.setOnClickListener(this::onOkClick);

    }

    /**
     * The callback runs first and dismiss runs after it. If no callback is set, OK just closes the
     * dialog.
     */
    private void onOkClick(View view) {
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
        dismiss();
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after this runs, so the view fields are null before the dialog is
        // created.
        setupViews();
    }

}
