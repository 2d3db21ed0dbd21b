/*
 * Shows the fan list rule page: it joins two string resources into one text, draws the second part
 * bold in a fixed color, finishes on the back button, and reports page start and end to
 * AnalyticsUtils under the same page label.
 */
package com.sf.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.R;

import app.util3.StringUtils;
import app.util3.AnalyticsUtils;

/**
 * 粉丝榜规则说明
 */
public class FanListRuleDescActivity extends SfBaseFragmentActivity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sf_activity_fan_list_rule_desc);
        
        setupStatusBar();
        
        // Tapping the back image only finishes this activity.
        findViewById(R.id.back_img).setOnClickListener(v -> onBackClick(v));
        
        String prefix =StringUtils.getString(R.string.fan_list_rule_desc1_21);
        String fullText = prefix + StringUtils.getString(R.string.fan_list_rule_desc1_22);
        SpannableString spannableString =new SpannableString(fullText);
        // The span covers only the second string; for example, with a prefix of 10 characters and
        // a full text of 25, characters 10 to 24 are colored. INCLUSIVE_EXCLUSIVE extends the span
        // over text inserted at its start but not at its end.
        spannableString.setSpan(new ForegroundColorSpan(StringUtils.getColor(R.color.color_181818)),prefix.length(),fullText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),prefix.length(),fullText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        
        TextView tv = findViewById(R.id.fan_list_rule_desc1_2);
        tv.setText(spannableString);
        
    }
    
    private void onBackClick(View v) {
        finish();
    }
    
    @Override
    public void onMobPause() {
        // The pause and resume hooks use the same label, so each page start reported on resume is
        // matched by a page end on pause.
        AnalyticsUtils.onPauseWithPage(this, "粉丝榜规则说明");
        AnalyticsUtils.onPageEnd("粉丝榜规则说明");
    }
    
    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "粉丝榜规则说明");
        AnalyticsUtils.onPageStart("粉丝榜规则说明");
    }
}
