/*
 * Wraps one tag search result for a data-bound list row. A constructor copies the tag's name, id,
 * work count, standard flag and parent tag into observable fields, or marks the row as a header
 * when no tag is given. The tag name is stored twice, once plain and once with the typed query
 * coloured. The click listener uses the stored id, name and system flag to pick which tag page to
 * open, and equality and hashing rest on the tag id alone.
 */
package com.sf.ui.search;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.bean.CustomTag;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import app.event.EventBus;
import app.event.EventMessage;
import app.util3.AppNavigator;
import app.util3.StringUtils;

public class SearchTagContentsItemViewModel extends BaseViewModel{

    public final ObservableBoolean isHeader=new ObservableBoolean(false);
    public ObservableBoolean isStandard=new ObservableBoolean(false);
    public final ObservableField<String> tagName=new ObservableField<>();
    public final ObservableField<Spanned> highlightedName=new ObservableField<>();
    public final ObservableField<String> workCountText=new ObservableField<>();
    public final ObservableField<String> parentTagName=new ObservableField<>("");
    public final ObservableBoolean hasParentTag=new ObservableBoolean(false);
    private int tagId=-1;
    private boolean systemTag=false;

    /**
     * A null tag yields a header row whose other fields keep their defaults and whose id stays -1.
     * Here the parent tag name is formatted with the " - 二级标签" suffix, unlike in the four-argument
     * constructor.
     */
    public SearchTagContentsItemViewModel(CustomTag customTag,boolean isHeader,String name){
        if(customTag!=null){
            this.isHeader.set(isHeader);
            this.tagName.set(customTag.getTagName());
            this.highlightedName.set(highlight(customTag.getTagName(), name));
            this.tagId=customTag.getCustomTagID();
            this.workCountText.set(customTag.getTotalCount()+"本作品");
            isStandard.set(customTag.getIsStandard());
            this.hasParentTag.set((customTag.getParentTag()!=null));
            this.parentTagName.set(customTag.getParentTag()!=null?String.format("%s - 二级标签",customTag.getParentTag().getTagName()):"");
        }
        else{
            this.isHeader.set(true);
        }
    }

    /**
     * Works like the three-argument constructor, but also records whether the tag is a system tag,
     * which steers the click target. It stores the parent tag name as is, without a suffix.
     */
    public SearchTagContentsItemViewModel(CustomTag customTag,boolean isHeader,boolean isSystemTag,String name){
        if(customTag!=null){
            this.isHeader.set(isHeader);
            this.tagName.set(customTag.getTagName());
            this.highlightedName.set(highlight(customTag.getTagName(), name));
            this.tagId=customTag.getCustomTagID();
            this.workCountText.set(customTag.getTotalCount()+"本作品");
            isStandard.set(customTag.getIsStandard());
            this.systemTag=isSystemTag;
            this.hasParentTag.set((customTag.getParentTag()!=null));
            this.parentTagName.set(customTag.getParentTag()!=null?customTag.getParentTag().getTagName():"");
        }
        else{
            this.isHeader.set(true);
        }
    }

    private SpannableString highlight(String text, String highlight) {
        return buildHighlightedText(text, highlight, false);
    }

    /**
     * Finds the query case-insensitively and colours its first match. With cutGoup set and text
     * longer than five characters, line breaks are removed and the text is cut so that at most
     * five characters precede the match: for "abcdefghij" and "hi" the match at 7 turns the text
     * into "cdefghij", and the span covers 5 to 7.
     */
    private SpannableString buildHighlightedText(String text, String highlight,
                                                 boolean cutGoup) {
        // Null or empty text returns at once, before the query is lowercased.
        if (text == null || text.length() == 0) {
            return new SpannableString(StringUtils.convertText(text));
        }
        String lText = text.toLowerCase();
        String lHighlight = highlight.toLowerCase();
        int index = lText.indexOf(lHighlight);
        if (cutGoup && text.length() > 5) {
            text=text.replaceAll("\r\n","").replaceAll("\n","");

            int afterIndex = text.toLowerCase()
                .indexOf(highlight.toLowerCase());
            index = afterIndex;

            // keep at most five characters in front of the match
            int goupLeft = 5;
            if (afterIndex > goupLeft) {
                index = goupLeft;
                text = text.substring(afterIndex - goupLeft);
            }
        }
        SpannableString spanText = new SpannableString(StringUtils.convertText(text));

        // The span is set only when the whole match fits inside the text; a query that is not
        // found leaves index at -1 and the text uncoloured.
        if (index >= 0
            && (index + highlight.length() <= text.length())) {
            spanText
                .setSpan(
                    new ForegroundColorSpan(StringUtils.getColor(R.color.color_AD730F)),
                    index, index + highlight.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spanText;
    }

    /**
     * Rows are equal when their tag ids match, so header rows built from a null tag, all left at
     * -1, equal one another.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return obj instanceof SearchTagContentsItemViewModel && ((SearchTagContentsItemViewModel) obj).tagId == this.tagId;
    }

    @Override
    public int hashCode() {
        return tagId;
    }

    public final View.OnClickListener itemClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // system tags open the property tag page, the others the custom tag page
            if(!systemTag) {
                AppNavigator.openBrabeRioTopicPolymer(v.getContext(),tagName.get(),tagId,"custom_tag_page");
            }
            else{
                AppNavigator.openBrabeRioTopicPolymer(v.getContext(),tagName.get(),tagId,"property_tag_page");
            }
        }
    };



    /**
     * Posts a bus event with code 34 and reads no row state.
     */
    public final View.OnClickListener eventClickListener =new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            EventBus.post(new EventMessage(34));
        }
    };
}
