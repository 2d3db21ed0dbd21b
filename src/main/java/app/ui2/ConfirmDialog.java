/*
 * Modal dialog built from the sf_dialog layout, with a title, an HTML message, an optional tip
 * line and one or two text buttons. Values are set through the setters or the Builder before the
 * dialog is shown. Views are inflated and filled only in onCreate, so values changed after the
 * dialog is created don't reach the screen. Each button first dismisses the dialog and then calls
 * its listener, with which set to 0 for the main button and 1 for the second. The back key and
 * outside touches are disabled, so the user leaves only through a button.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvitra.base.R;

import app.util3.StringUtils;
import app.util3.UiUtils;

/**
 * 对话框
 */
public class ConfirmDialog extends Dialog {

    /**
     * All texts are shown as HTML. Each is passed through StringUtils.formatHtml and then
     * Html.fromHtml before it reaches its view.
     */
    private String title;
    private String tips;
    private String message;

    private String mainButtonText;
    private String secondButtonText;

    private OnButtonClickListener mainListener;
    private OnButtonClickListener secondListener;

    private View rootView;
    private TextView titleView;
    private TextView messageView;
    private TextView mainButton;
    private TextView secondButton;
    private TextView tipsView;
    /**
     * Used to inflate the layout in initViews.
     */
    private Context context;



    public ConfirmDialog(Context context) {

        // Theme_NoTitleBar gives a full-screen window, and the semi-transparent black background
        // set in initViews dims everything behind the content.
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
        UiUtils.init(context);
    }

    private void initViews() {
        //去掉Dialog默认的背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        rootView = LayoutInflater.from(context).inflate(R.layout.sf_dialog, null);
        setContentView(rootView);
        // Turns off dismissal by the back key and by touches outside.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        titleView = (TextView) rootView.findViewById(R.id.sf_dialog_title);
        messageView = (TextView) rootView.findViewById(R.id.sf_dialog_message);
        tipsView = (TextView) rootView.findViewById(R.id.sf_dialog_main_button_tips);
        mainButton = (TextView) rootView.findViewById(R.id.sf_dialog_main_button);
        secondButton = (TextView) rootView.findViewById(R.id.sf_dialog_second_button);

        // The title and the main button keep the layout's own text when their value is empty or
        // null.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(Html.fromHtml(StringUtils.formatHtml(title)));
        }
        // Unlike the title, the message is always written, even when it is empty.
        messageView.setText(Html.fromHtml(StringUtils.formatHtml(message)));
        // An empty tip hides its view with GONE, so it takes no space. Any other value shows the
        // view. The second button below follows the same rule.
        if (TextUtils.isEmpty(tips)) {
            tipsView.setVisibility(View.GONE);
        } else {
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(Html.fromHtml(StringUtils.formatHtml(tips)));
        }
        if (!TextUtils.isEmpty(mainButtonText)) {
            mainButton.setText(Html.fromHtml(StringUtils.formatHtml(mainButtonText)));
        }
        if (TextUtils.isEmpty(secondButtonText)) {
            secondButton.setVisibility(View.GONE);
        } else {
            secondButton.setVisibility(View.VISIBLE);
            secondButton.setText(Html.fromHtml(StringUtils.formatHtml(secondButtonText)));
        }

        // Click handlers are bound only after the views exist. Any listener set later is still
        // used, because the handlers read the fields at click time.
        mainButton.setOnClickListener(this::onMainClick);
        secondButton.setOnClickListener(this::onSecondClick);
    }


    /**
     * The dialog is dismissed before the callback, so the listener runs while it is already
     * closing. A null listener just closes the dialog.
     */
    private void onMainClick(View view) {
        dismiss();
        if (null != this.mainListener) {
            mainListener.onClick(this, 0);
        }
    }

    private void onSecondClick(View view) {
        dismiss();
        if (null != this.secondListener) {
            secondListener.onClick(this, 1);
        }
    }

    public OnButtonClickListener getMainListener() {
        return mainListener;
    }

    public OnButtonClickListener getSecondListener() {
        return secondListener;
    }

    public String getMainButtonText() {
        return mainButtonText;
    }

    public String getMessage() {
        return message;
    }

    public String getSecondButtonText() {
        return secondButtonText;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public void setMainListener(OnButtonClickListener mainListener) {
        this.mainListener = mainListener;
    }

    public void setSecondListener(OnButtonClickListener secondListener) {
        this.secondListener = secondListener;
    }

    public void setMainButtonText(String mainButtonText) {
        this.mainButtonText = mainButtonText;
    }

    /**
     * Dialog calls this once, on first show or create, so initViews reads the fields as they are
     * at that moment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSecondButtonText(String secondButtonText) {
        this.secondButtonText = secondButtonText;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence). A String argument selects this version, which only
     * stores the text for the layout's title view and doesn't set a window title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Collects the same values as the dialog's setters and copies all of them in build. Each
     * setter returns the builder for chaining, and one builder can build several independent
     * dialogs.
     */
    public static class Builder {
        private String title;
        private String tips;
        private String message;

        private String mainButtonText;
        private String secondButtonText;

        private OnButtonClickListener mainListener;
        private OnButtonClickListener secondListener;

        public Builder(Context context) {

            this.context = context;
        }

        private Context context;


        public ConfirmDialog build() {
            ConfirmDialog dialog = new ConfirmDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setTips(tips);
            dialog.setMainButtonText(mainButtonText);
            dialog.setSecondButtonText(secondButtonText);
            dialog.setMainListener(mainListener);
            dialog.setSecondListener(secondListener);
            return dialog;
        }

        /**
         * Empty text keeps the layout's button label, and the listener is still attached.
         */
        public Builder mainButton(String mainButtonText, OnButtonClickListener mainListener) {
            this.mainButtonText = mainButtonText;
            this.mainListener = mainListener;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * Empty or null text hides the second button, so its listener can't be reached.
         */
        public Builder secondButton(String secondButtonText, OnButtonClickListener secondListener) {
            this.secondButtonText = secondButtonText;
            this.secondListener = secondListener;
            return this;
        }

        public Builder tips(String tips) {
            this.tips = tips;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Builds and shows the dialog in one step, then returns it so the caller can dismiss it
         * later.
         */
        public ConfirmDialog show() {
            ConfirmDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }

    /**
     * which is 0 for the main button and 1 for the second.
     */
    public interface OnButtonClickListener {

        public void onClick(ConfirmDialog dialog, int which);
    }
}
