/*
 * Resolves data-binding layout ids to the binding classes for this module's four layouts.
 * getDataBinder maps a layout resource id to a small local constant, checks that the root view's
 * tag names the expected layout variant, and then either constructs the matching binding or
 * throws. getLayoutId and convertBrIdToString answer the reverse lookups from the two static
 * tables. collectDependencies hands back the base-adapters mapper as well. All tables are filled
 * once in static initializers and are only read afterwards.
 */
package com.calvitra.chatpanel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.chatpanel.databinding.SfCpChatPanelBindingImpl;
import com.calvitra.chatpanel.databinding.SfCpCustomTabBindingImpl;
import com.calvitra.chatpanel.databinding.SfCpDyncmicsPanelBindingImpl;
import com.calvitra.chatpanel.databinding.SfCpItemDefaultEmojiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for an id not in the
     * table, so the > 0 tests below mean that this module owns the layout.
     */
    private static final int LAYOUT_CHATPANEL = 1;
    private static final int LAYOUT_CUSTOMTAB = 2;
    private static final int LAYOUT_DYNCMICSPANEL = 3;
    private static final int LAYOUT_ITEMDEFAULTEMOJI = 4;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sf_cp_chat_panel, LAYOUT_CHATPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sf_cp_custom_tab, LAYOUT_CUSTOMTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sf_cp_dyncmics_panel, LAYOUT_DYNCMICSPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sf_cp_item_default_emoji, LAYOUT_ITEMDEFAULTEMOJI);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not registered here yields 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A matched layout whose view has no tag throws RuntimeException. A tag that does not
            // equal the expected "layout/<name>_0" string throws IllegalArgumentException. So a
            // matched id always either binds or throws.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CHATPANEL: {
                    if ("layout/sf_cp_chat_panel_0".equals(tag)) {
                        return new SfCpChatPanelBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for sf_cp_chat_panel is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMTAB: {
                    if ("layout/sf_cp_custom_tab_0".equals(tag)) {
                        return new SfCpCustomTabBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for sf_cp_custom_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_DYNCMICSPANEL: {
                    if ("layout/sf_cp_dyncmics_panel_0".equals(tag)) {
                        return new SfCpDyncmicsPanelBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for sf_cp_dyncmics_panel is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDEFAULTEMOJI: {
                    if ("layout/sf_cp_item_default_emoji_0".equals(tag)) {
                        // Unlike the other three cases, this binding is built from the single view
                        // itself instead of a one-element array.
                        return new SfCpItemDefaultEmojiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sf_cp_item_default_emoji is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, and only views[0] supplies the
        // tag.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This switch has cases for three layouts only: sf_cp_item_default_emoji, though
            // present in the table, matches no case here and ends at return null.
            switch(localizedLayoutId) {
                case  LAYOUT_CHATPANEL: {
                    if ("layout/sf_cp_chat_panel_0".equals(tag)) {
                        return new SfCpChatPanelBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for sf_cp_chat_panel is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMTAB: {
                    if ("layout/sf_cp_custom_tab_0".equals(tag)) {
                        return new SfCpCustomTabBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for sf_cp_custom_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_DYNCMICSPANEL: {
                    if ("layout/sf_cp_dyncmics_panel_0".equals(tag)) {
                        return new SfCpDyncmicsPanelBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for sf_cp_dyncmics_panel is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // Null tags and tags absent from InnerLayoutIdLookup both map to 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 2.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call returns a new list holding one fresh base-adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    /**
     * Index-to-name table read by convertBrIdToString.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);
        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "isNightMode");
            sKeys.put(2, "styleBean");
        }

        private InnerBrLookup() {}
    }
    /**
     * Tag-string-to-layout-id table, the reverse of the tag checks in getDataBinder, read by
     * getLayoutId.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);
        static {
            sKeys.put("layout/sf_cp_chat_panel_0", com.calvitra.chatpanel.R.layout.sf_cp_chat_panel);
            sKeys.put("layout/sf_cp_custom_tab_0", com.calvitra.chatpanel.R.layout.sf_cp_custom_tab);
            sKeys.put("layout/sf_cp_dyncmics_panel_0", com.calvitra.chatpanel.R.layout.sf_cp_dyncmics_panel);
            sKeys.put("layout/sf_cp_item_default_emoji_0", com.calvitra.chatpanel.R.layout.sf_cp_item_default_emoji);
        }

        private InnerLayoutIdLookup() {}
    }
}
