/*
 * Backs one recommended-novel item on the last page through data-binding fields: bindNovel copies
 * the novel's name, author, raw and parsed tags and level into observables, and a click opens that
 * novel.
 */
package com.sf.ui.novel.reader.reading.layout.last;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.model2.Novel;
import app.reader.style.ReaderStyle;
import app.support.ReaderStyleSettings;
import app.util3.AppNavigator;
import app.util3.StringUtils;

import com.sf.ui.base.viewmodel.BaseViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LastPagerNovelItemViewModel extends BaseViewModel {
    public final ObservableField<String> nameText = new ObservableField<>();
    public final ObservableField<String> tagsText = new ObservableField<>();
    public final ObservableField<String> sysTagsText = new ObservableField<>();
    public final ObservableField<String> authorText = new ObservableField<>();
    public final ObservableInt levelType = new ObservableInt(0); // 0 -> 普通；1 -> 签约; 2 -> VIP
    public final ObservableBoolean nightMode;

    private Novel novel;
    private Context context;


    /**
     * Reads a JSON array of tag objects, skips entries with a zero or missing sysTagId or with no
     * tagName, and joins the rest with /: ids and names 3 A, 0 B, 5 C give A/C. Malformed JSON
     * keeps the names read before the error, and null input leaves tagsText as it was.
     */
    private void parseTags(String sysTags) {
        if (sysTags == null) return;

        StringBuilder sb = new StringBuilder();

        try {
            JSONArray arr = new JSONArray(sysTags);
            boolean isFirst = true;
            for (int i = 0; i < arr.length(); ++i) {
                JSONObject obj = arr.getJSONObject(i);
                long tagId = obj.optLong("sysTagId", 0);
                String tagName = obj.optString("tagName", null);

                if (tagId == 0) continue;
                if (tagName == null) continue;

                if (isFirst) {
                    isFirst = false;
                } else {
                    sb.append("/");
                }

                sb.append(tagName);
            }
        } catch (JSONException e) {

        }
        tagsText.set(sb.toString());
    }

    /**
     * Counts above 10000 are shown in whole units of ten thousand, so 25000 gives 2 plus the
     * formatted unit; 10000 itself stays 10000.
     */
    private String formatWordCount(long length) {
        if (novel == null) return "";

        if (length > 10000) {
            return (length / 10000) + StringUtils.formatText("万");
        } else {
            return length + "";
        }
    }

    public Novel getNovel() {
        return novel;
    }

    public void bindNovel(Novel novel) {
        this.novel = novel;
        nameText.set(StringUtils.formatText(novel.getName()));
        this.sysTagsText.set(StringUtils.formatText(novel.getSysTags()));
        authorText.set(novel.getAuthor());
        parseTags(novel.getSysTags());

        // A level matching none of the three strings keeps the previous levelType value.
        if ("普通".equals(novel.getLevelType())) {
            levelType.set(0);
        } else if ("签约".equals(novel.getLevelType())) {
            levelType.set(1);
        } else if ("VIP".equals(novel.getLevelType())) {
            levelType.set(2);
        }

    }

    public LastPagerNovelItemViewModel(Context context) {
        ReaderStyle.getInstance();
        // Night mode is read once here, and this class does not update it afterwards.
        this.nightMode = new ObservableBoolean(ReaderStyleSettings.isNightMode());

        this.context = context;
    }

    public View.OnClickListener clickListener = this::onItemClick;

    private void onItemClick(View view) {
        // Clicks that arrive before bindNovel are ignored.
        if (novel == null) return;

        AppNavigator.openBrabeRioByNovel(view.getContext(), novel);
    }
}
