package app.novel2;

import android.view.View;

import androidx.databinding.ObservableField;

import org.json.JSONObject;

import app.util3.AppNavigator;
import app.util3.StringUtils;

/**
 * A tag shown on a topic or tag page (a system tag or a custom tag); tapping it opens that tag's
 * own page.
 */
public class TagItem {
    public static final String PROPERTY_TAG_PAGE = "property_tag_page";
    public static final String CUSTOM_TAG_PAGE = "custom_tag_page";

    public final ObservableField<String> tagName = new ObservableField<>();
    public final View.OnClickListener clickListener = this::openTagPage;

    private long tagId;
    private String imageUrl;
    private boolean sysTag;

    /**
     * sysTag tells the JSON holds a system tag ("sysTagId"); otherwise a custom tag ("customTagID").
     */
    public static TagItem fromJson(JSONObject json, boolean sysTag) {
        TagItem item = new TagItem();
        item.sysTag = sysTag;
        item.tagId = sysTag ? json.optLong("sysTagId") : json.optLong("customTagID");
        item.imageUrl = json.optString("imageUrl");
        item.tagName.set(StringUtils.localize(json.optString("tagName")));
        return item;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    private void openTagPage(View view) {
        AppNavigator.openBrabeRioTopicPolymer(view.getContext(), tagName.get(), (int) tagId, sysTag ? PROPERTY_TAG_PAGE : CUSTOM_TAG_PAGE);
    }
}
