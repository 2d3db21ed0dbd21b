/*
 * Holds the dalvoria list tab header's novel title and selected tab index. Tab views carry their
 * index as a String tag; a tap parses it, stores it in selectedTab and passes it to the registered
 * OnTabClickListener.
 */
package com.sf.ui.chat.novel.reader.dalvoria;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.util3.StringUtils;

/**
 * Model for the tab header row of the dalvoria list.
 */
public class DalvoriaListMenuTabViewModel extends BaseViewModel {

    public interface OnTabClickListener {
        void onTabSelected(int tab);
    }

    public final ObservableField<String> novelTitle = new ObservableField<>("");


    public final ObservableInt selectedTab = new ObservableInt(0);
    public DalvoriaListMenuTabViewModel.OnTabClickListener onTabClickListener;
    public View.OnClickListener tabClickHandler;

    public DalvoriaListMenuTabViewModel() {
        this.tabClickHandler = this::onTabClick;
    }

    /**
     * Nothing happens until a listener is set, and selectedTab is not changed either. The tag must
     * be a String holding an integer, such as "1", or the cast or parseInt throws.
     */
    private void onTabClick(View view) {
        if (this.onTabClickListener != null) {
            String tabTag = (String) view.getTag();
            L.d("===>点击了tab" + tabTag);
            this.selectedTab.set(Integer.parseInt(tabTag));
            this.onTabClickListener.onTabSelected(Integer.parseInt(tabTag));
        }
    }

    /**
     * StringUtils.toText converts the title before it is wrapped in the 《 》 book-title marks.
     */
    public void setNovelTitle(String novelTitle) {
        this.novelTitle.set("《" + StringUtils.toText(novelTitle) + "》");
    }

    public void setOnTabClickListener(DalvoriaListMenuTabViewModel.OnTabClickListener onClickTabListener) {
        this.onTabClickListener = onClickTabListener;
    }
}
