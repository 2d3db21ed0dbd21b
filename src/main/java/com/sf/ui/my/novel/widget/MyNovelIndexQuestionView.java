/*
 * A FrameLayout that shows an author FAQ block: a search entry plus up to six question rows,
 * inflated from a data-binding layout in init. Tapping the search text opens the Q&A index web
 * page. setData fills the rows by list position. Each filled row is made visible, given its
 * question text, and given a click that opens that question's page and logs an analytics event.
 * Items past the sixth have no row and are ignored.
 */
package com.sf.ui.my.novel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.bean.FAQItemBean;
import com.sf.ui.my.novel.MyNovelIndexViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfLayoutMyNovelIndexQuestionBinding;

import java.util.List;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.StringUtils;

public class MyNovelIndexQuestionView extends FrameLayout {
    /**
     * Assigned by init, which both constructors call, so it is non-null once the view is
     * constructed.
     */
    private SfLayoutMyNovelIndexQuestionBinding binding;

    public MyNovelIndexQuestionView(@NonNull Context context) {
        super(context);
        init();
    }

    public MyNovelIndexQuestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflation attaches the layout to this view as a child, because attachToRoot is true. Because
     * init is public, each further call adds another inflated child and replaces binding with the
     * newest one.
     */
    public void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sf_layout_my_novel_index_question, this, true);
        binding.searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index URL is the view model's base URL plus a fixed relative path. No
                // analytics event is logged for this click, unlike the question rows.
                AppNavigator.openWebLink(v.getContext(), MyNovelIndexViewModel.getBaseUrl() + "h5/app/author/qa/index.html?type=android", "");
            }
        });
    }

    /**
     * List position decides the row: item 0 fills questionLayout0, and so on up to item 5. A null
     * list throws at size(). Nothing here hides rows, so rows shown by an earlier, longer list
     * keep their old text and click target.
     */
    public void setData(List<FAQItemBean> faqItemBeans) {
        for (int index = 0; index < faqItemBeans.size(); index++) {
            FAQItemBean faqItemBean = faqItemBeans.get(index);
            String text = faqItemBean.question;
            // Example: with fAQID 42 the URL is baseUrl +
            // "h5/app/author/qa/question.html?type=android&id=42". A fresh url is made on each
            // pass, so each row's listener captures its own item's link.
            String url = MyNovelIndexViewModel.getBaseUrl() + "h5/app/author/qa/question.html?type=android&id=" + faqItemBean.fAQID;
            switch (index) {
                // Every case repeats the same three steps for its own row: show the row, set its
                // text, attach the click.
                case 0:
                    binding.questionLayout0.setVisibility(VISIBLE);
                    binding.questionText0.setText(StringUtils.toDisplayText(text));
                    binding.questionLayout0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppNavigator.openWebLink(v.getContext(), url, "");
                            // Every row logs this same event name, so the analytics event does not
                            // tell which question was tapped.
                            AnalyticsUtils.onEventWithStat(v.getContext(), "count_mine_main_mynovel_guidance_click");
                        }
                    });
                    break;
                case 1:
                    binding.questionLayout1.setVisibility(VISIBLE);
                    binding.questionText1.setText(StringUtils.toDisplayText(text));
                    binding.questionLayout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppNavigator.openWebLink(v.getContext(), url, "");
                            AnalyticsUtils.onEventWithStat(v.getContext(), "count_mine_main_mynovel_guidance_click");
                        }
                    });
                    break;
                case 2:
                    binding.questionLayout2.setVisibility(VISIBLE);
                    binding.questionText2.setText(StringUtils.toDisplayText(text));
                    binding.questionLayout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppNavigator.openWebLink(v.getContext(), url, "");
                            AnalyticsUtils.onEventWithStat(v.getContext(), "count_mine_main_mynovel_guidance_click");
                        }
                    });
                    break;
                case 3:
                    binding.questionLayout3.setVisibility(VISIBLE);
                    binding.questionText3.setText(StringUtils.toDisplayText(text));
                    binding.questionLayout3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppNavigator.openWebLink(v.getContext(), url, "");
                            AnalyticsUtils.onEventWithStat(v.getContext(), "count_mine_main_mynovel_guidance_click");
                        }
                    });
                    break;
                case 4:
                    binding.questionLayout4.setVisibility(VISIBLE);
                    binding.questionText4.setText(StringUtils.toDisplayText(text));
                    binding.questionLayout4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppNavigator.openWebLink(v.getContext(), url, "");
                            AnalyticsUtils.onEventWithStat(v.getContext(), "count_mine_main_mynovel_guidance_click");
                        }
                    });
                    break;
                case 5:
                    binding.questionLayout5.setVisibility(VISIBLE);
                    binding.questionText5.setText(StringUtils.toDisplayText(text));
                    binding.questionLayout5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppNavigator.openWebLink(v.getContext(), url, "");
                            AnalyticsUtils.onEventWithStat(v.getContext(), "count_mine_main_mynovel_guidance_click");
                        }
                    });
                    // There is no default branch, so indexes 6 and above fall through with no
                    // effect.
                    break;
            }
        }
    }
}
