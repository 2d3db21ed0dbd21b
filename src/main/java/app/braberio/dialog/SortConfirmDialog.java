/*
 * Asks whether to keep a changed sort order, with a save button and an underlined decline link.
 * Each button calls its own optional listener and then dismisses. Back press and outside taps are
 * disabled, so the user can leave only through one of the two buttons. The prompt and both labels
 * are set in code in initView.
 */
package app.braberio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.util3.StringUtils;
import app.util3.UiUtils;

import com.calvitra.braberio.R;

public class SortConfirmDialog extends Dialog {

    private TextView tipsTextView;
    private TextView confirmTextView;
    private TextView cancelTextView;
    private View rootView;

    private Context context;

    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public SortConfirmDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;

        UiUtils.init(context);
    }

    private void initView() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_chat_novel_sort_confirm_dialog, null);
        setContentView(rootView);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        confirmTextView = rootView.findViewById(com.sf.service.R.id.tvConfirm);
        cancelTextView = rootView.findViewById(R.id.tvCancel);
        tipsTextView = rootView.findViewById(R.id.tvTips);

        // These texts replace whatever the layout defines for the three views.
        tipsTextView.setText(StringUtils.formatText("是否保存排序？"));
        confirmTextView.setText(StringUtils.formatText("保存"));
        cancelTextView.setText(StringUtils.formatText("不保存"));

        // setFlags clears all other paint flags, anti-aliasing included, so the next line sets
        // anti-aliasing again.
        cancelTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        cancelTextView.getPaint().setAntiAlias(true);
        cancelTextView.setTextColor(Color.parseColor("#FF403A"));

        // bind listener
        confirmTextView.setOnClickListener(view -> onConfirmClick(view));
        cancelTextView.setOnClickListener(view -> onCancelClick(view));

    }

    private void onConfirmClick(View view) {
        if (confirmListener != null) confirmListener.onClick(view);

        dismiss();
    }

    private void onCancelClick(View view) {
        // Unlike InformConfirmDialog, cancel here notifies the caller, so it can react when the
        // user declines to save.
        if (cancelListener != null) cancelListener.onClick(view);

        // dismiss() runs even when no cancel listener is set.
        dismiss();
    }

    public void setCancelListener(View.OnClickListener onClickCancelListener) {
        cancelListener = onClickCancelListener;
    }

    public void setConfirmListener(View.OnClickListener onClickConfirmListener) {
        confirmListener = onClickConfirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are wired here, and the handlers read the listener fields on each click, so
        // listeners set after show() are still used.
        initView();
    }
}
