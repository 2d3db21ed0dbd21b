/*
 * Shows a two-stage privacy consent screen whose body is built from HTML templates with two
 * in-text links, and records the user's choice in app configuration. onCreateView binds the views
 * and calls updateContent, where the showAgreementText flag picks both the template and the bottom
 * switcher child. Disagreeing flips the flag and re-renders the second stage. Agreeing or browsing
 * notifies the PrivacyListener and pops the fragment, while finishing closes every tracked
 * activity and exits the process.
 */
package com.sf.ui.main;

import android.app.Activity;
import android.graphics.Color;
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
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;

import com.pridevik.L;
import com.sf.ui.base.fragment.BaseFragment;
import com.calvitra.SfReaderApplication;

import app.base.AppConfig;

import java.util.Locale;

import app.reader.AppConfigManager2;

import app.util3.StringUtils;
import app.util3.AppNavigator;
import app.util3.AnalyticsUtils;

public class PrivacyFragment extends BaseFragment {

    /**
     * The URLs and link titles are read once, when the class loads, and are built into both
     * templates below. The click handler can therefore match a tapped href by plain equality with
     * getLicenseUrl and getPrivacyUrl.
     */
    private static final String licenseUrl = StringUtils.getString(com.calvitra.base.R.string.license_addr);
    private static final String privacyUrl = StringUtils.getString(com.calvitra.base.R.string.privacy_addr);
    private static final String userAgreementText = StringUtils.getString(com.calvitra.base.R.string.app_user_agreement);
    private static final String privacyPolicyText = StringUtils.getString(com.calvitra.base.R.string.app_privacy_policy);
    /**
     * Filled by String.format with four arguments in order: app name, app name, the share-data
     * notice, app name. The leading non-breaking spaces keep a first-line indent that
     * Html.fromHtml would otherwise collapse.
     */
    private static final String privacyHintTemplate =
            "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;欢迎使用%sAPP，在您使用时，需要连接数据网络或WLAN网络，产生的流量费用请咨询当地网络运营商。" +
                    "%s非常重视您的隐私保护和个人信息保护,并采取业界标准技术措施保护您的信息安全。" +
                    "%s在您使用%sAPP服务前，请您认真阅读<a href=" + licenseUrl + ">《" + userAgreementText + "》</a>和" +
                    "<a href=" + privacyUrl + ">《" + privacyPolicyText + "》</a>全部条款，您同意并接受全部条款后再开始使用我们的服务。";

    /**
     * Takes two arguments in order: the share-data notice, then the app name.
     */
    private static final String agreementHintTemplate =
            "我们将采用互联网业内的标准技术措施和数据安全措施保护你的个人信息安全，请你放心使用。 %s" +
                    "如果你同意<a href=" + licenseUrl + ">《" + userAgreementText + "》</a>及<a href=" + privacyUrl + ">《" + privacyPolicyText +
                    "》</a>，请选择「同意并继续」 进入%s" +
                    "并正常使用。你也可以选择「仅浏览」进入浏览模式。若您选择不同意，很遗憾将无法为你提供相应的服务。";

    private PrivacyListener privacyListener;
    /**
     * True renders the first stage with switcher child 0, and false renders the second with child
     * 1. Only the disagree button changes it, and only to false.
     */
    private boolean showAgreementText = true;

    private TextView contentText;

    private TextView disagreeView, agreeView, scanView, agreeAndContinueView, finishView;
    private ViewSwitcher bottomViewSwitcher;

    /**
     * The listener, if set, runs before the pop. A missing listener still closes the screen.
     */
    private void dispatchAgree() {
        if (privacyListener != null) {
            privacyListener.onAgree();
        }
        pop();
    }

    /**
     * Parses the HTML after StringUtils.convertText, then lays a custom ClickableSpan over the
     * range of each URLSpan the parser produced.
     */
    private SpannableStringBuilder toClickableHtml(String privacyHintTemplate) {
        Spanned spanned = Html.fromHtml(StringUtils.convertText(privacyHintTemplate));
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        URLSpan[] urls = builder.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan urlSpan : urls) {
            setClickableSpan(builder, urlSpan);
        }
        return builder;
    }

    /**
     * 构造参数
     */
    public static PrivacyFragment newInstance() {
        Bundle args = new Bundle();
        PrivacyFragment fragment = new PrivacyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface PrivacyListener {
        void onAgree();
    }

    //设置可点击的
    private void setClickableSpan(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                L.d("LinkClickable:" + urlSpan.getURL());
                // For example, tapping the link whose href equals the license URL opens that URL
                // titled with the user agreement text. A link matching neither URL is only logged.
                if (getLicenseUrl().equals(urlSpan.getURL())) {
                    AppNavigator.openWebLink(view.getContext(), getLicenseUrl(), getUserAgreementText());
                } else if (getPrivacyUrl().equals(urlSpan.getURL())) {
                    AppNavigator.openWebLink(view.getContext(), getPrivacyUrl(), getPrivacyPolicyText());
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#21B9F9"));
                ds.setUnderlineText(false);
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    /**
     * Reads contentText and bottomViewSwitcher, so it may only run after onCreateView has bound
     * them; earlier it throws a NullPointerException.
     */
    private void updateContent() {
        CharSequence currentText;
        if (!showAgreementText) {
            String text = "为了提供分享功能，我们的产品集成友盟+SDK，SDK将采集您的设备标识和您需要分享的社交账户。";
            currentText = toClickableHtml(String.format(Locale.getDefault(), agreementHintTemplate, text,
                    getResources().getString(com.qq.e.R.string.app_name)));
            bottomViewSwitcher.setDisplayedChild(1);
        } else {
            String text = "为了提供分享功能，我们的产品集成友盟+SDK，SDK将采集您的设备标识和您需要分享的社交账户。";
            // First stage: the app name fills placeholders one, two and four, and the notice fills
            // the third.
            currentText = toClickableHtml(String.format(Locale.getDefault(), privacyHintTemplate,
                    getResources().getString(com.qq.e.R.string.app_name),
                    getResources().getString(com.qq.e.R.string.app_name),
                    text, getResources().getString(com.qq.e.R.string.app_name)));
            bottomViewSwitcher.setDisplayedChild(0);
        }
        contentText.setText(currentText);
    }

    public static void performAgree(PrivacyFragment privacyFragment) {
        privacyFragment.dispatchAgree();
    }

    /**
     * Returns the value just assigned but does not re-render, so refreshContent must follow for
     * the change to show.
     */
    public static boolean setShowAgreementText(PrivacyFragment privacyFragment, boolean showAgreementText) {
        return privacyFragment.showAgreementText = showAgreementText;
    }

    public static void refreshContent(PrivacyFragment privacyFragment) {
        privacyFragment.updateContent();
    }

    public static String getLicenseUrl() {
        return licenseUrl;
    }

    public static String getUserAgreementText() {
        return userAgreementText;
    }

    public static String getPrivacyUrl() {
        return privacyUrl;
    }

    public static String getPrivacyPolicyText() {
        return privacyPolicyText;
    }

    public void setPrivacyListener(PrivacyListener privacyFragmentListener) {
        this.privacyListener = privacyFragmentListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.e("PrivacyFragment =======>>>  savedInstanceState = " + savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.calvitra.braberio.R.layout.fragment_privacy, container, false);
        contentText = view.findViewById(com.sf.service.R.id.tvContent);

        disagreeView = view.findViewById(com.calvitra.braberio.R.id.tvDisagree);
        agreeView = view.findViewById(com.calvitra.braberio.R.id.tvAgree);
        scanView = view.findViewById(com.calvitra.braberio.R.id.tvScan);
        agreeAndContinueView = view.findViewById(com.calvitra.braberio.R.id.tvAgreeAndContinue);
        finishView = view.findViewById(com.calvitra.braberio.R.id.tvFinish);
        bottomViewSwitcher = view.findViewById(com.calvitra.braberio.R.id.viewSwitcherBottom);

        // Without LinkMovementMethod the links would render but taps would not reach the
        // ClickableSpans.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        // Renders whichever stage showAgreementText selects, which is the first stage on a new
        // fragment.
        updateContent();

        agreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enables consent, starts the child services and logs the analytics event before
                // the listener is notified. The agree-and-continue button repeats these same
                // steps.
                AppConfig.getInstance().enablePrivacy();
                AppConfigManager2.getInstance().initChildServices();
                AnalyticsUtils.onEventWithSubKey(
                        SfReaderApplication.getInstance(),
                        "count_novel_privacy_policy",
                        "count_novel_privacy_policy_agree", "选择同意"
                );
                performAgree(PrivacyFragment.this);
            }
        });
        disagreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining does not close the screen; it records disabled consent and switches to
                // the second-stage text and buttons.
                AppConfig.getInstance().disablePrivacy();
                setShowAgreementText(PrivacyFragment.this, false);
                refreshContent(PrivacyFragment.this);
            }
        });
        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records declined consent, finishes each activity in AppConfig's list, then
                // terminates the process with status 0.
                AppConfig.getInstance().disablePrivacy();
                for (Activity activity : AppConfig.getInstance().getActivities()) {
                    activity.finish();
                }
                System.exit(0);
            }
        });
        scanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Browse mode keeps consent disabled yet still goes through performAgree, so
                // onAgree fires and the fragment pops just as it does on agreement.
                AppConfig.getInstance().disablePrivacy();
                performAgree(PrivacyFragment.this);
            }
        });
        agreeAndContinueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.getInstance().enablePrivacy();
                AppConfigManager2.getInstance().initChildServices();
                AnalyticsUtils.onEventWithSubKey(
                        SfReaderApplication.getInstance(),
                        "count_novel_privacy_policy",
                        "count_novel_privacy_policy_agree", "选择同意"
                );
                performAgree(PrivacyFragment.this);
            }
        });

        return view;
    }
}
