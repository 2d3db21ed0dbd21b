/*
 * Models one novel search result, or a header row when isHeader is set. fromJson builds it from a
 * result object and its "expand" block. Equality and hash use only novelId, which lets the
 * adapter's contains check drop repeated novels. An item click opens category 4 novels on the
 * detail screen and all others in the reader from the start. The detail click only posts an event.
 */
package com.sf.ui.search;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.event.EventMessage;
import app.model2.Novel;
import app.util3.AppNavigator;
import app.util3.UiUtils;

import org.json.JSONObject;

public class SearchNovelContentsItemViewModel extends BaseViewModel {
    /**
     * Stays -1 until set, as it does for header instances.
     */
    private long novelId = -1;
    private int categoryId = 0;
    private String coverUrl = "";

    public final ObservableBoolean isHeader = new ObservableBoolean(false);
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> author = new ObservableField<>();
    public final ObservableField<String> updateInfo = new ObservableField<>();
    public final ObservableField<String> typeInfo = new ObservableField<>();
    public final ObservableInt statusType = new ObservableInt(0);
    public final ObservableInt ranking = new ObservableInt(0);

    public final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Category 4 goes to the detail screen and any other category opens the reader from
            // the start.
            if (categoryId == 4) {
                AppNavigator.openBrabeRioDetail(v.getContext(), novelId);
            } else {
                AppNavigator.openBrabeRioReaderFromStart(v.getContext(), novelId);
            }
        }
    };

    public final View.OnClickListener detailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Posts an EventMessage with code 35 on the app event bus and does no navigation
            // itself.
            app.event.EventBus.post(new EventMessage(35));
        }
    };

    /**
     * The adapter uses this flag to choose between the header and content layouts.
     */
    public SearchNovelContentsItemViewModel(boolean isHeader) {
        this.isHeader.set(isHeader);
    }

    public SearchNovelContentsItemViewModel() {
    }

    /**
     * Returns null for null input and for any exception. A missing "expand" object leads to a
     * NullPointerException below, and a missing "latestChapter" makes getJSONObject throw. Both
     * are caught.
     */
    public static final SearchNovelContentsItemViewModel fromJson(JSONObject json) {
        try {
            if (json != null) {
                SearchNovelContentsItemViewModel viewModel = new SearchNovelContentsItemViewModel();
                Novel novel = Novel.fromJson(json);
                JSONObject expandJson = json.optJSONObject("expand");

                JSONObject jsonChapter = expandJson.getJSONObject("latestChapter");
                viewModel.setNovelId(novel.getNovelId());
                viewModel.setCategoryId(novel.getCategoryId());
                viewModel.setCoverUrl(novel.getCoverUrl());
                viewModel.title.set(novel.getName());
                viewModel.author.set(novel.getAuthorName());
                // Example: chapter title "X" and 125000 views give "更新至X / 点击数12万", with the "万"
                // passed through convertText.
                viewModel.updateInfo.set("更新至" + jsonChapter.optString("title") + " / 点击数" + viewModel.formatCount(novel.getViewCount()));
                viewModel.typeInfo.set(expandJson.optString("typeName") + "类 / " + (novel.isFinished() ? "已完结" : "连载中"));
                viewModel.ranking.set(0);

                // Only category 4 sets ranking: sign type 0 gives 1 and sign type 1 gives 2.
                // Everything else keeps 0.
                if (novel.getCategoryId() == 4) {
                    if (novel.getSignType() == 0) {
                        viewModel.ranking.set(1);
                    } else if (novel.getSignType() == 1) {
                        viewModel.ranking.set(2);
                    }
                }
                return viewModel;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Divides by 10000 with truncation only when the count is above 10000. 19999 gives "1万" and
     * 10000 stays "10000".
     */
    private String formatCount(long oldCount) {
        if (oldCount > 10000) {
            return oldCount / 10000 + UiUtils.convertText("万");
        }
        return oldCount + "";
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getNovelId() {
        return novelId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCoverUrl(String url) {
        coverUrl = url;
    }

    public void setNovelId(long id) {
        novelId = id;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Only novelId is compared. Two header instances both keep id -1 and so count as equal,
        // and the adapter's duplicate check would drop the second.
        if (obj instanceof SearchNovelContentsItemViewModel) {
            return ((SearchNovelContentsItemViewModel) obj).novelId == this.novelId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id the same way Long.hashCode does, keeping the hash consistent with
        // equals.
        return (int) (novelId ^ (novelId >>> 32));
    }
}
