/*
 * A cancellable agreement prompt with a fixed question line and a second line holding two links,
 * one to the user agreement and one to the privacy policy, whose addresses and titles come from
 * string resources. buildLinkedText parses the HTML, and bindClickableLink swaps each URLSpan for
 * a ClickableSpan. A tap therefore opens the page through the shared service's openWebPage rather
 * than a plain URL intent, and the links are drawn without underline in a colour that depends on
 * the app type. The confirm button calls the optional AgreeListener before dismissing, while a tap
 * on the root view only dismisses.
 */
package app.login.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pridevik.L;
import com.sf.login.R;

import java.util.Objects;

import app.util3.StringUtils;
import app.util3.UiUtils;

public class ProtocolDialog extends Dialog {

    /**
     * These initialisers run during construction, before the constructor body calls UiUtils.init.
     * The two addresses are also the values onClick compares a tapped link against.
     */
    public final String licenseUrl = StringUtils.getString(R.string.license_addr);
    public final String privacyUrl = StringUtils.getString(R.string.privacy_addr);
    public final String userAgreementTitle = StringUtils.getString(R.string.app_user_agreement);
    public final String privacyPolicyTitle = StringUtils.getString(R.string.app_privacy_policy);
    public final String agreeHint = "是否已阅读并同意";
    /**
     * Field initialisers run in declaration order, so the four resource strings above are already
     * set when this HTML is concatenated.
     */
    public final String protocolHtml = "<a href=" + licenseUrl + ">《" + userAgreementTitle + "》</a>和<a href=" + privacyUrl + ">《" + privacyPolicyTitle + "》</a>";
    /**
     * The HTML rendered into the second line; within this class it is only ever protocolHtml.
     */
    private String currentHtml = protocolHtml;
    private Context context;
    private View rootView;
    private TextView contentView;
    private TextView contentView1;
    private TextView confirmView;
    private LoginApi callback;
    private AgreeListener listener;

    public ProtocolDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
        UiUtils.init(context);
    }

    private SpannableStringBuilder buildLinkedText(String html) {
        Spanned spanned = Html.fromHtml(StringUtils.formatHtml(html));  // 转文本
        SpannableStringBuilder sb = new SpannableStringBuilder(spanned);
        // The spans are collected across the whole text. If there are none, the loop does nothing
        // and the text is returned with no clickable parts.
        URLSpan[] urls = sb.getSpans(0, spanned.length(), URLSpan.class);
        // 循环遍历所有跳转地址
        for (URLSpan url : urls) {
            bindClickableLink(sb, url); // 处理点击效果
        }
        return sb;
    }

    private void initViews() {
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));
        LayoutInflater inflate = LayoutInflater.from(context);
        // The night style picks the night layout here.
        if (ServiceHolder.getInstance().getService().isReaderStyleEnabled()) {
            rootView = inflate.inflate(R.layout.sf_login_layout_login_protocol_tips_night, null);
        } else {
            rootView = inflate.inflate(R.layout.sf_login_layout_login_protocol_tips, null);
        }
        setContentView(rootView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        contentView = rootView.findViewById(R.id.tvContent);
        contentView1 = rootView.findViewById(R.id.tvContent1);
        confirmView = rootView.findViewById(R.id.tvConfirm);
        // App type 2 gets a different confirm background, and updateDrawState makes the same check
        // to pick the link colour.
        if(ServiceHolder.getInstance().getService().getAppType() == 2){
            confirmView.setBackground(StringUtils.getDrawable(R.drawable.sf_login_shape_chat_novel_my_btn));
        }
        contentView.setText(agreeHint);
        SpannableStringBuilder sb = buildLinkedText(currentHtml);
        contentView1.setText(sb);

        // Without LinkMovementMethod, taps on the TextView would not reach ClickableSpan.onClick.
        contentView1.setMovementMethod(LinkMovementMethod.getInstance());
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAgree();
                }
                dismiss();
            }
        });
        // A tap on the root background closes the dialog without notifying the AgreeListener.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void bindClickableLink(SpannableStringBuilder sb, final URLSpan url) {
        // Start, end and flags are copied from the URL span so the replacement covers exactly the
        // same characters with the same span behaviour.
        int start = sb.getSpanStart(url);
        int end = sb.getSpanEnd(url);
        int flags = sb.getSpanFlags(url);
        ClickableSpan myclick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                L.d("LinkClickable:" + url.getURL());
                // A URL matching neither address does nothing when tapped.
                if (licenseUrl.equals(url.getURL())) {
                    // The address and title passed on are read again from resources, not taken
                    // from the span.
                    ServiceHolder.getInstance().getService().openWebPage(context, StringUtils.getString(R.string.license_addr), StringUtils.getString(R.string.app_user_agreement));
                } else if (privacyUrl.equals(url.getURL())) {
                    ServiceHolder.getInstance().getService().openWebPage(context, StringUtils.getString(R.string.privacy_addr), StringUtils.getString(R.string.app_privacy_policy));
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                // Links are drawn in one colour for app type 2 and another otherwise, and the
                // underline a link would normally get is turned off.
                if(ServiceHolder.getInstance().getService().getAppType() == 2){
                    paint.setColor(Color.parseColor("#FFBA26"));
                } else {
                    paint.setColor(Color.parseColor("#FF403A"));
                }
                paint.setUnderlineText(false);
            }
        };
        sb.setSpan(myclick, start, end, flags);
        // 移除之前的URL点击跳转
        sb.removeSpan(url);
    }

    public void setCallback(LoginApi callback) {
        this.callback = callback;
    }

    public void setListener(AgreeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * Notified only when the confirm view is tapped, not when the dialog is cancelled, touched
     * outside or closed from the root view.
     */
    public interface AgreeListener {
        void onAgree();
    }
}
