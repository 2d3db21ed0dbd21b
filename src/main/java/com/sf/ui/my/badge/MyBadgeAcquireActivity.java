/*
 * Shows details for one badge or avatar frame, received as a serializable `UserWidget` under
 * `"data"` and restored from saved state on recreation. It fills in the name, the acquisition
 * text, the image, a capped global count and a date line. The date line shows the collect date, an
 * ended or not-acquired label, or a fallback. The "go get" button is shown only while the current
 * time is inside the begin/end window and the redirect type is `"0"`. Tapping it opens the
 * redirect link in a web view and closes the screen.
 */
package com.sf.ui.my.badge;

import com.bumptech.glide.Glide;
import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;


import com.sf.bean.UserWidget;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityMyBadgeAcquireBinding;

import java.util.Date;
import java.util.Locale;

import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.StringUtils;

public class MyBadgeAcquireActivity extends BaseFragmentActivity {
    /**
     * The `%s` receives the count or `"1000+"`. `Html.fromHtml` renders the font tag as coloured
     * text.
     */
    private static final String ACQUIRED_COUNT_FORMAT = "全球共 <font color=#FFDA3C>%s</font> 枚";

    private Activity activity;
    private UserWidget widget;
    private SfActivityMyBadgeAcquireBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_my_badge_acquire);
        // The first launch reads the widget from the intent; recreation reads the copy saved in
        // `onSaveInstanceState`. The widget is dereferenced below without checks, so it must be
        // non-null.
        if (savedInstanceState == null) {
            widget = (UserWidget) getIntent().getSerializableExtra("data");
        } else {
            widget = (UserWidget) savedInstanceState.getSerializable("data");
        }
        activity = this;
        // A null or empty acquisition text becomes an empty string before translation.
        String acquisition =StringUtils.isEmpty(widget.getAcquisition()) ? "": widget.getAcquisition();
        binding.tvName.setText(StringUtils.translate(acquisition));
        binding.tvTitle.setText((StringUtils.translate(widget.getName())));
        Glide.with(this).load(widget.getImage()).override(
                (int) StringUtils.getDimenPx(com.sf.login.R.dimen.sf_px_357),
                (int) StringUtils.getDimenPx(com.sf.login.R.dimen.sf_px_357))
                .into(binding.img);
        // Counts of 1000 or more collapse to `"1000+"`. For example, 2500 shows `"1000+"` and 999
        // shows `"999"`.
        binding.tvTotal.setText(Html.fromHtml(StringUtils.translate(
                String.format(Locale.getDefault(), ACQUIRED_COUNT_FORMAT,
                        widget.getTotalCount() >= 1000 ? "1000+": widget.getTotalCount())
        )));
        // This text may be replaced below when the widget has no collect date.
        binding.tvDate.setText(DateUtils.formatDate(widget.getCollectDate()) + StringUtils.translate("  获得"));
        binding.tvGet.setText(StringUtils.translate("前往获取"));

        try {
            // 可能在活动有效期内
            Date now = new Date();
            Date begin = DateUtils.parseDate(widget.getBeginDate());
            Date end = !TextUtils.isEmpty(widget.getEndDate()) ? DateUtils.parseDate(widget.getEndDate()) : null;
            // Both cases need a parsed begin that is in the past. With no end date the window is
            // open-ended. Otherwise now must also be before end. For example, begin yesterday and
            // end tomorrow gives true, and a null begin gives false.
            boolean inActivity = ( begin != null && end == null &&  now.after(begin)
                    ||  begin != null && end != null && now.after(begin) && now.before(end));

            // 可能有跳转链接
            boolean hasRedirection = widget.getRedirectType().equals("0");
            if (inActivity && hasRedirection) {
                binding.tvGet.setVisibility(View.VISIBLE);
            } else {
                binding.tvGet.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvGet.setVisibility(View.GONE);
        }

        // An acquired badge keeps its collect date. Otherwise past end shows "已结束", and a future or
        // absent end shows the not-acquired text.
        if (!TextUtils.isEmpty(widget.getCollectDate())) {
            // Keep the collect date set above.
        } else if (!TextUtils.isEmpty(widget.getEndDate())) {
            try {
                // 可能已过活动结束时间
                if (new Date().after(DateUtils.parseDate(widget.getEndDate()))) {
                    binding.tvDate.setText(StringUtils.translate("已结束"));
                } else {
                    binding.tvDate.setText(StringUtils.translate("未获得"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.tvDate.setText(StringUtils.getString(R.string.my_badge_unget));
            }
        } else {
            binding.tvDate.setText(StringUtils.getString(R.string.my_badge_unget));
        }

        binding.imgClose.setOnClickListener(this::onCloseClicked);
        binding.tvGet.setOnClickListener(this::onGoClicked);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onGoClicked(View view) {
        try {
            redirectToLink();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The screen closes even when the redirect throws.
        finish();
    }

    public void redirectToLink() throws  Exception{
        if(widget != null){
            // Only type `"0"` opens a web view; any other type does nothing before the screen
            // closes.
            switch (widget.getRedirectType()){
                case "0": AppNavigator.openWebView(activity,widget.getRedirectLink(), ""); break;
            }
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same `"data"` key that `onCreate` reads back on recreation.
        outState.putSerializable("data", widget);
    }

    /**
     * The body is empty, so the base class's behaviour for this hook does not run on this screen.
     */
    @Override
    public void showMast() {
        // 覆盖
    }
}
