/*
 * Shows a full-screen consent dialog that the user cannot cancel. Its body is HTML built from one
 * of two templates, and each user-agreement and privacy-policy link becomes a styled clickable
 * span. onCreate inflates the bound layout, wires the buttons and renders the first page.
 * Declining clears showFirstPage and re-renders the second page, which also switches the bottom
 * button row. The agree and continue buttons enable privacy and start child services; browse
 * disables privacy and closes; exit finishes every tracked activity and ends the process. The
 * listener gets onDismiss on every closing path except exit, and onAgree only from the first-page
 * agree button.
 */
package privacy;

import android.app.Activity;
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
import android.view.Window;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pridevik.L;
import com.calvitra.SfReaderApplication;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.FragmentPrivacyBinding;

import app.base.AppConfig;

import java.util.Locale;
import java.util.Objects;

import app.reader.AppConfigManager2;

import app.util3.StringUtils;
import app.util3.AppNavigator;
import app.util3.AnalyticsUtils;
import app.util3.UiUtils;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class PrivacyDialog extends Dialog {

    /**
     * Each address is read once when the class loads and used twice: as an href in the templates
     * and as the key matched in the link click handler, so both uses see the same string.
     */
    private static final String LICENSE_ADDR = StringUtils.getString(R.string.license_addr);
    private static final String PRIVACY_ADDR = StringUtils.getString(R.string.privacy_addr);

    private static final String USER_AGREEMENT_TITLE = StringUtils.getString(R.string.app_user_agreement);
    private static final String PRIVACY_POLICY_TITLE = StringUtils.getString(R.string.app_privacy_policy);

    /**
     * Four %s slots, filled by refreshText as app name, app name, share notice, app name; the
     * leading non-breaking spaces indent the first line.
     */
    private static final String SHORT_TEXT_TEMPLATE =
            "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;欢迎使用%sAPP，在您使用时，需要连接数据网络或WLAN网络，产生的流量费用请咨询当地网络运营商。%s非常重视您的隐私保护和个人信息保护，并采取业界标准技术措施保护您的信息安全。%s在您使用%sAPP服务前，请您认真阅读<a href=" + LICENSE_ADDR + ">《" + USER_AGREEMENT_TITLE + "》</a>和<a href=" + PRIVACY_ADDR + ">《" + PRIVACY_POLICY_TITLE + "》</a>全部条款，您同意并接受全部条款后再开始使用我们的服务。";
    /**
     * Two %s slots, filled as share notice, then app name.
     */
    private static final String LONG_TEXT_TEMPLATE =
            "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;我们将采用互联网业内的标准技术措施和数据安全措施保护你的个人信息安全，请你放心使用。 %s如果你同意<a href=" + LICENSE_ADDR + ">《" + USER_AGREEMENT_TITLE + "》</a>及<a href=" + PRIVACY_ADDR + ">《" + PRIVACY_POLICY_TITLE + "》</a>，请选择「同意并继续」 进入%s并正常使用。你也可以选择「仅浏览」进入浏览模式。若您选择不同意，很遗憾将无法为你提供相应的服务。";
    public static final String SIMPLE_NAME = PrivacyDialog.class.getSimpleName();
    private Context context;
    private TextView contentText, exitButton, disagreeButton, agreeButton, browseButton, continueButton;
    private PrivacyDialogListener listener;
    private ViewSwitcher textSwitcher;
    /**
     * Chooses the template and the displayed child of textSwitcher; only the disagree button
     * changes it, from true to false.
     */
    private boolean showFirstPage = true;

    public PrivacyDialog(@NonNull Context context) {
        // The no-title theme fills the window; setupView then gives the window a translucent black
        // background.
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
        UiUtils.init(context);
    }


    /**
     * The listener is optional; it is told before the dialog closes.
     */
    private void notifyAndDismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
        dismiss();
    }

    /**
     * Html.fromHtml turns each anchor into a URLSpan; each one then gets a ClickableSpan over the
     * same range, so taps reach the handler in setLinkClickable.
     */
    private SpannableStringBuilder toClickableText(String html) {
        final Spanned clickableHtmlBuilder = Html.fromHtml(StringUtils.processText(html));
        final SpannableStringBuilder builder = new SpannableStringBuilder(clickableHtmlBuilder);
        // Scans the whole text; both templates contain exactly two anchors.
        final URLSpan[] urls = builder.getSpans(0, clickableHtmlBuilder.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(builder, span);
        }
        return builder;
    }

    private void setupView() {
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));
        // Inflated with no parent and not attached, then installed as the dialog's content.
        FragmentPrivacyBinding fragmentPrivacyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), com.calvitra.braberio.R.layout.fragment_privacy, null, false);
        setContentView(fragmentPrivacyBinding.getRoot());
        // With cancel and outside-touch dismissal off, the back key and outside taps cannot close
        // the dialog; only the buttons can.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        contentText = fragmentPrivacyBinding.tvContent;
        disagreeButton = fragmentPrivacyBinding.tvDisagree;
        agreeButton = fragmentPrivacyBinding.tvAgree;
        browseButton = fragmentPrivacyBinding.tvScan;
        continueButton = fragmentPrivacyBinding.tvAgreeAndContinue;
        exitButton = fragmentPrivacyBinding.tvFinish;
        textSwitcher = fragmentPrivacyBinding.viewSwitcherBottom;

        // Without LinkMovementMethod, taps on the clickable spans would not call their onClick.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        // Must come after the binding lookups, because refreshText writes to contentText and
        // textSwitcher.
        refreshText();

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.getInstance().enablePrivacy();
                AppConfigManager2.getInstance().initChildServices();
                AnalyticsUtils.onEventWithSubKey(SfReaderApplication.getInstance(), "count_novel_privacy_policy", "count_novel_privacy_policy_agree", "选择同意");
                // Only this path posts the agree event and calls onAgree; the second-page continue
                // button does neither.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_CLICK_AGREE_PRIVACY, true));
                if (listener != null) {
                    listener.onAgree();
                }
                // onAgree has already fired, so the listener sees onAgree and then onDismiss.
                notifyAndDismiss();
            }
        });

        // Declining switches the text to the second page instead of closing
        disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.getInstance().disablePrivacy();
                // Nothing sets this back to true, so the first page is shown only once per dialog
                // instance.
                showFirstPage = false;
                refreshText();
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.getInstance().disablePrivacy();
                // System.exit ends the process right after, so dismiss and the listener are never
                // called on this path.
                for (Activity activity : AppConfig.getInstance().getActivities()) {
                    activity.finish();
                }
                System.exit(0);
            }
        });


        browseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes with onDismiss but no onAgree, leaving privacy disabled.
                AppConfig.getInstance().disablePrivacy();
                notifyAndDismiss();
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the first-page agree button, except that no EventBus event is
                // posted and onAgree is not called.
                AppConfig.getInstance().enablePrivacy();
                AppConfigManager2.getInstance().initChildServices();
                AnalyticsUtils.onEventWithSubKey(SfReaderApplication.getInstance(), "count_novel_privacy_policy", "count_novel_privacy_policy_agree", "选择同意");
                notifyAndDismiss();
            }
        });
    }

    /**
     * Copies the URLSpan's start, end and flags, so the clickable span covers exactly the anchor
     * text and behaves the same at its edges.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                L.d("LinkClickable:" + urlSpan.getURL());
                // Compares the href with the two address constants; any other URL is only logged.
                if (LICENSE_ADDR.equals(urlSpan.getURL())) {
                    AppNavigator.openWebLink(view.getContext(), LICENSE_ADDR, USER_AGREEMENT_TITLE);
                } else if (PRIVACY_ADDR.equals(urlSpan.getURL())) {
                    AppNavigator.openWebLink(view.getContext(), PRIVACY_ADDR, PRIVACY_POLICY_TITLE);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overrides the default link styling with a fixed color and no underline.
                ds.setColor(Color.parseColor("#21B9F9"));
                ds.setUnderlineText(false);
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    private void refreshText() {
        final SpannableStringBuilder builder;
        // This notice fills one slot in either template.
        String shareInfo = "为了提供分享功能，我们的产品集成友盟+SDK，SDK将采集您的设备标识和您需要分享的社交账户。";
        if (!showFirstPage) {
            // Second page: the notice and then the app name fill the long template, and switcher
            // child 1 is shown.
            builder = toClickableText(String.format(Locale.getDefault(), LONG_TEXT_TEMPLATE, shareInfo, StringUtils.getString(com.qq.e.R.string.app_name)));
            textSwitcher.setDisplayedChild(1);
        } else {
            // First page: the app name, app name, notice and app name fill the short template's
            // four slots in order, and switcher child 0 is shown.
            builder = toClickableText(String.format(Locale.getDefault(), SHORT_TEXT_TEMPLATE, StringUtils.getString(com.qq.e.R.string.app_name), StringUtils.getString(com.qq.e.R.string.app_name), shareInfo, StringUtils.getString(com.qq.e.R.string.app_name)));
            textSwitcher.setDisplayedChild(0);
        }
        contentText.setText(builder);
    }

    /**
     * May be left unset; every callback site checks for null first.
     */
    public void setListener(PrivacyDialogListener privacyFragmentListener) {
        this.listener = privacyFragmentListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.e("PrivacyFragment =======>>>  savedInstanceState = " + savedInstanceState);
        setupView();
    }

    /**
     * Callbacks for the dialog's closing paths: onAgree fires only from the first-page agree,
     * always followed by onDismiss.
     */
    public interface PrivacyDialogListener {

        void onDismiss();

        void onAgree();

    }

}
