// Stand-in for XTabLayout (com.androidkun:XTabLayout, not served): material's TabLayout selects the
// tabs and tells its listeners; this adds the two XTabLayout settings the app uses, the number of
// tabs that share the width and the tab text size.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class XTabLayout extends TabLayout {
    private int xTabDisplayNum;

    public XTabLayout(@NonNull Context context) {
        super(context);
    }

    public XTabLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * How many tabs fill the width; with more tabs than that the strip scrolls.
     */
    public void setxTabDisplayNum(int xTabDisplayNum) {
        this.xTabDisplayNum = xTabDisplayNum;
        requestLayout();
    }

    /**
     * Text size of every tab, in pixels. TabLayout sizes its tab texts from its own tabTextSize
     * field on each measure, so the size is set there.
     */
    public void setTabTextSize(float tabTextSize) {
        try {
            Field field = TabLayout.class.getDeclaredField("tabTextSize");
            field.setAccessible(true);
            field.setFloat(this, tabTextSize);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (xTabDisplayNum > 0 && width > 0) {
            int tabWidth = width / xTabDisplayNum;
            for (int i = 0; i < getTabCount(); i++) {
                Tab tab = getTabAt(i);
                if (tab != null && tab.view.getMinimumWidth() != tabWidth) {
                    tab.view.setMinimumWidth(tabWidth);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
