package com.calvitra.braberio;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calvitra.braberio.databinding.SfLayoutAttendanceBindingImpl;
import com.calvitra.braberio.databinding.SfSearchNovelContentsItemBindingImpl;
import com.calvitra.braberio.databinding.SfSearchPageNovelTitleItemBindingImpl;
import com.calvitra.braberio.databinding.SfSearchPageTagTitleItemBindingImpl;
import com.calvitra.braberio.databinding.SfSearchTagContentsItemBindingImpl;
import com.calvitra.braberio.databinding.SfSheetStoreItemBindingImpl;
import com.calvitra.braberio.databinding.SfSheetStoreManageItemBindingImpl;
import com.calvitra.braberio.databinding.SfSheetStoreManageSubItemBindingImpl;
import com.calvitra.braberio.databinding.SfSocailShareItemBindingImpl;
import com.calvitra.braberio.databinding.SfTagsListGridItemBindingImpl;
import com.calvitra.braberio.databinding.SfTalkTypeItemBindingImpl;
import com.calvitra.braberio.databinding.ViewBrabeRioDraftChapBranchesLayoutBindingImpl;
import com.calvitra.braberio.databinding.ViewPrizeDrawLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layout ids and view tags to binding instances, and hands other layouts to
 * the mappers listed in collectDependencies.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ID_ONE = 1;

  private static final int LAYOUT_ID_TWO = 2;

  private static final int LAYOUT_ID_THREE = 3;

  private static final int LAYOUT_ID_FOUR = 4;

  private static final int LAYOUT_ID_FIVE = 5;

  private static final int LAYOUT_ID_SIX = 6;

  private static final int LAYOUT_ID_SEVEN = 7;

  private static final int LAYOUT_ID_EIGHT = 8;

  private static final int LAYOUT_ID_NINE = 9;

  /**
   * Maps layout resource ids to internal ids 1 to 412, sized for those 412 entries.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(412);

  // Binds the layouts with internal ids 401 to 450.
  private final ViewDataBinding bindLayouts401To450(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  401: {
        // The tag must match exactly; a known id with a different tag throws rather than returning
        // null, so a mismatched layout fails loudly.
        if ("layout/sf_search_novel_contents_item_0".equals(tag)) {
          return new SfSearchNovelContentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_search_novel_contents_item is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/sf_search_page_novel_title_item_0".equals(tag)) {
          return new SfSearchPageNovelTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_search_page_novel_title_item is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/sf_search_page_tag_title_item_0".equals(tag)) {
          return new SfSearchPageTagTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_search_page_tag_title_item is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/sf_search_tag_contents_item_0".equals(tag)) {
          return new SfSearchTagContentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_search_tag_contents_item is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/sf_sheet_store_item_0".equals(tag)) {
          return new SfSheetStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_sheet_store_item is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/sf_sheet_store_manage_item_0".equals(tag)) {
          return new SfSheetStoreManageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_sheet_store_manage_item is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/sf_sheet_store_manage_sub_item_0".equals(tag)) {
          return new SfSheetStoreManageSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_sheet_store_manage_sub_item is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/sf_socail_share_item_0".equals(tag)) {
          return new SfSocailShareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_socail_share_item is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/sf_tags_list_grid_item_0".equals(tag)) {
          return new SfTagsListGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_tags_list_grid_item is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/sf_talk_type_item_0".equals(tag)) {
          return new SfTalkTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_talk_type_item is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/view_chat_novel_draft_chap_branches_layout_0".equals(tag)) {
          return new ViewBrabeRioDraftChapBranchesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_novel_draft_chap_branches_layout is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/view_prize_draw_layout_0".equals(tag)) {
          // This binding's constructor takes a view array, so the single view is wrapped in a
          // one-element array.
          return new ViewPrizeDrawLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_prize_draw_layout is invalid. Received: " + tag);
      }
      // Ids 413 to 450 are not assigned, so they return null.
      default:
        return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below, which handle layouts outside this module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sf.login.DataBinderMapperImpl());
    result.add(new com.calvitra.base.DataBinderMapperImpl());
    result.add(new com.calvitra.chatpanel.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The name is passed through as found in BindingKeys.keys.
    String tmpVal = BindingKeys.keys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray returns 0 for an absent key, so a layout id this module does not know reads
    // as 0 and the method returns null instead of throwing.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root view must carry its layout tag; a missing tag is an error, not a lookup miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The internal ids are bound in chunks of 50 per method.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        case 1:
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        case 2:
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          return bindLayouts201To250(component, view, localizedLayoutId, tag);
        case 5:
          return bindLayouts251To300(component, view, localizedLayoutId, tag);
        case 6:
          return bindLayouts301To350(component, view, localizedLayoutId, tag);
        case 7:
          return bindLayouts351To400(component, view, localizedLayoutId, tag);
        case 8:
          return bindLayouts401To450(component, view, localizedLayoutId, tag);
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, the same value layoutIdMap uses for "not found".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the id lookup, so views[0] is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the others are passed to the binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only internal ids 369 and 412 can be bound from several root views; any other known id
      // falls through and returns null.
      switch(localizedLayoutId) {
        case  369: {
          if ("layout/sf_layout_attendance_0".equals(tag)) {
            return new SfLayoutAttendanceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for sf_layout_attendance is invalid. Received: " + tag);
        }
        case  412: {
          if ("layout/view_prize_draw_layout_0".equals(tag)) {
            return new ViewPrizeDrawLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_prize_draw_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  public static class LayoutIds {
    /**
     * Layout tags to layout ids, sized for the same 412 layouts as layoutIdMap.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(412);
  }
}
