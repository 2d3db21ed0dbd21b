// Stand-in for NewbieGuide's GuidePage (com.app.hubert.guide.model, not served): one page of a
// guide, the views it highlights and the layout laid over the screen.
package com.app.hubert.guide.model;

import android.view.View;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    private final List<View> highLights = new ArrayList<>();
    private int layoutRes;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view) {
        highLights.add(view);
        return this;
    }

    public GuidePage setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public List<View> getHighLights() {
        return highLights;
    }

    public int getLayoutRes() {
        return layoutRes;
    }
}
