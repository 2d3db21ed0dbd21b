/*
 * Shows a modal prompt with fixed message and tip text and two buttons. The caller registers
 * optional confirm and cancel listeners and then shows the dialog. Views are inflated and wired
 * only in onCreate, and the click handlers read the listener fields at click time, so listeners
 * can be set before or after show(). Either button runs its listener, if one is set, and then
 * dismisses.
 */
package app.braberio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.util3.StringUtils;
import app.util3.UiUtils;

import com.calvitra.braberio.R;

public class BrabeRioFinishDialog extends Dialog {

    private TextView contentTextView;
    private TextView tipsTextView;
    private TextView cancelTextView;
    private TextView confirmTextView;
    private View rootView;

    private Context context;
    // listener
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public BrabeRioFinishDialog(Context context) {
        // Theme_NoTitleBar gives an untitled, full-screen window, so the inflated layout and the
        // tinted window background cover the whole screen.
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;

        UiUtils.init(context);
    }

    private void initViews() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_chat_novel_finish_dialog, null);
        setContentView(rootView);
        // Back press and outside taps are both disabled, so the only ways out are the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        contentTextView = rootView.findViewById(com.sf.service.R.id.tvContent);
        tipsTextView = rootView.findViewById(R.id.tvTips);
        cancelTextView = rootView.findViewById(R.id.tvCancel);
        confirmTextView = rootView.findViewById(com.sf.service.R.id.tvConfirm);

        contentTextView.setText(StringUtils.formatText("小说写完了吗？不能后悔的哦"));
        tipsTextView.setText(StringUtils.formatText("完结后也可以继续发新话"));

        // bind listener
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before dismiss(), so the dialog is still showing when
                // it runs; with a null listener the dialog just dismisses.
                if (cancelListener != null) cancelListener.onClick(v);

                dismiss();
            }
        });
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) confirmListener.onClick(v);

                dismiss();
            }
        });

    }

    public void setConfirmListener(View.OnClickListener onClickConfirmListener) {
        confirmListener = onClickConfirmListener;
    }

    public void setCancelListener(View.OnClickListener onClickCancelListener) {
        cancelListener = onClickCancelListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after this call, and initViews uses the findViewById results at
        // once without null checks, so the layout must contain all four ids.
        initViews();
    }
}
