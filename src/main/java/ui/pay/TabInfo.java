/*
 * Value holder for one tab: a title, a tag, a class with its argument Bundle, and an optional
 * layout resource. The tag, class and args are fixed at construction; the title and layout can
 * change later.
 */
package ui.pay;

import android.os.Bundle;

import androidx.annotation.LayoutRes;

public final class TabInfo {

    /**
     * Public, so it can also be set without going through setLayoutRes.
     */
    @LayoutRes
    public int layoutRes;

    private final Bundle args;

    private final Class<?> clazz;

    private final String tag;

    private String title;

    public TabInfo(String _title, String _tag, Class<?> _class, Bundle _args) {
        title = _title;
        tag = _tag;
        clazz = _class;
        args = _args;
        // -1 marks that no layout resource was given.
        layoutRes = -1;
    }

    public TabInfo(String _title, String _tag, Class<?> _class, Bundle _args, @LayoutRes int aLayoutRes) {
        layoutRes = aLayoutRes;
        title = _title;
        tag = _tag;
        clazz = _class;
        args = _args;
    }

    public Bundle getArgs() {
        return args;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    @LayoutRes
    public int getLayoutRes() {
        return layoutRes;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public void setLayoutRes(int aLayoutRes) {
        layoutRes = aLayoutRes;
    }

    public void setTitle(String aTitle) {
        title = aTitle;
    }
}
