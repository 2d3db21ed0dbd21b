/*
 * Builds the styled footer text shown under a shared chat-novel snapshot: a localized sentence
 * naming the app and a novel, with the quoted app name and the book-title range drawn bold on
 * black. The constructor builds it once from the given name. buildFooterText can be called again
 * later to replace the text, which is published through the observable footerText field.
 */
package com.sf.ui.chat.novel.share;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.databinding.ObservableField;

import com.qq.e.R;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;

import java.util.Locale;

import app.util3.StringUtils;

public class BrabeRioReaderShareFooterItemViewModel extends BaseViewModel {
    /**
     * Holds the current styled footer; each build sets a whole new builder instead of editing the
     * spans of the old one.
     */
    public ObservableField<SpannableStringBuilder> footerText = new ObservableField<>();

    public BrabeRioReaderShareFooterItemViewModel(String novelName) {
        buildFooterText(novelName);
    }

    public void buildFooterText(String novelName) {
        String appName = SfReaderApplication.getInstance().getResources().getString(R.string.app_name);
        // Both the app name and the novel name go through %s.
        String text = String.format(Locale.getDefault(), "长按识别二维码下载或在各大应用市场下载“%s”APP  安装后搜索《%s》 继续阅读全文...", appName, novelName);
        int start1 = text.indexOf("“");
        // The first highlight runs from the opening “ up to and including the "APP" after the
        // app name.
        int end1 = start1 + ("“" + appName + "”APP").length();
        // The second highlight covers the title marks 《 and 》 inclusive; the +1 puts the exclusive
        // end just past 》.
        int start2 = text.indexOf("《");
        int end2 = text.indexOf("》") + 1;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(StringUtils.localize(text));
        // Each range gets three spans: yellow text, black background and bold for the app name,
        // and white text, black background and bold for the title. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge outside the styling.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF60E")), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new BackgroundColorSpan(Color.parseColor("#000000")), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new BackgroundColorSpan(Color.parseColor("#000000")), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        footerText.set(spannableStringBuilder);
    }
}
