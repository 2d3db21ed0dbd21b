/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. A lookup takes two steps: INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local
 * number from 1 to 10, and the switch then checks the root view's tag string before building the
 * binding. getLayoutId runs the reverse path, from a tag string to a resource id, and
 * convertBrIdToString turns binding variable ids into names. Layout ids this class does not know
 * give null here. collectDependencies returns the base adapters mapper for the runtime alongside
 * this one.
 */
package com.sf.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.login.databinding.SfLoginActivityBraberioLoginBindingImpl;
import com.sf.login.databinding.SfLoginActivityCompleteregBindingImpl;
import com.sf.login.databinding.SfLoginActivityCoolRegisterBindingImpl;
import com.sf.login.databinding.SfLoginActivityLoginBindingImpl;
import com.sf.login.databinding.SfLoginActivityRegisterBindingImpl;
import com.sf.login.databinding.SfLoginBrabeRioActivityRegisterBindingImpl;
import com.sf.login.databinding.SfLoginCountryCodesFragmentBindingImpl;
import com.sf.login.databinding.SfLoginItemCountryCodeBindingImpl;
import com.sf.login.databinding.SfLoginPreferenceChooseBindingImpl;
import com.sf.login.databinding.SfLoginPreferenceItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_BRABERIO_LOGIN = 1;

  private static final int LAYOUT_COMPLETEREG = 2;

  private static final int LAYOUT_COOL_REGISTER = 3;

  private static final int LAYOUT_LOGIN = 4;

  private static final int LAYOUT_REGISTER = 5;

  private static final int LAYOUT_CHATNOVELREGISTER = 6;

  private static final int LAYOUT_COUNTRYCODESFRAGMENT = 7;

  private static final int LAYOUT_ITEMCOUNTRYCODE = 8;

  private static final int LAYOUT_PREFERENCECHOOSE = 9;

  private static final int LAYOUT_PREFERENCEITEM = 10;

  /**
   * Sized for the ten layouts registered in the static block below. Keys are resource ids and
   * values are the local numbers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sf.login.R.layout.sf_login_activity_braberio_login, LAYOUT_BRABERIO_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sf.login.R.layout.sf_login_activity_completereg, LAYOUT_COMPLETEREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sf.login.R.layout.sf_login_activity_cool_register, LAYOUT_COOL_REGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sf.login.R.layout.sf_login_activity_login, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sf.login.R.layout.sf_login_activity_register, LAYOUT_REGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sf.login.R.layout.sf_login_chat_novel_activity_register, LAYOUT_CHATNOVELREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sf.login.R.layout.sf_login_country_codes_fragment, LAYOUT_COUNTRYCODESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sf.login.R.layout.sf_login_item_country_code, LAYOUT_ITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sf.login.R.layout.sf_login_preference_choose, LAYOUT_PREFERENCECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sf.login.R.layout.sf_login_preference_item, LAYOUT_PREFERENCEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource id absent from the table gives 0, which skips the tag check and the
    // switch and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag cannot be matched to its binding, so this case
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BRABERIO_LOGIN: {
          // Only the exact tag registered for this layout is accepted; any other tag throws, and
          // the message carries the tag that was received.
          if ("layout/sf_login_activity_braberio_login_0".equals(tag)) {
            return new SfLoginActivityBraberioLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_login_activity_braberio_login is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLETEREG: {
          if ("layout/sf_login_activity_completereg_0".equals(tag)) {
            return new SfLoginActivityCompleteregBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_login_activity_completereg is invalid. Received: " + tag);
        }
        case  LAYOUT_COOL_REGISTER: {
          if ("layout/sf_login_activity_cool_register_0".equals(tag)) {
            return new SfLoginActivityCoolRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_login_activity_cool_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGIN: {
          if ("layout/sf_login_activity_login_0".equals(tag)) {
            return new SfLoginActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTER: {
          if ("layout/sf_login_activity_register_0".equals(tag)) {
            return new SfLoginActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_login_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATNOVELREGISTER: {
          // The tag for sf_login_chat_novel_activity_register yields an
          // SfLoginBrabeRioActivityRegisterBindingImpl; the result follows the tag and the class
          // named here.
          if ("layout/sf_login_chat_novel_activity_register_0".equals(tag)) {
            return new SfLoginBrabeRioActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_login_chat_novel_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYCODESFRAGMENT: {
          if ("layout/sf_login_country_codes_fragment_0".equals(tag)) {
            return new SfLoginCountryCodesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_login_country_codes_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYCODE: {
          if ("layout/sf_login_item_country_code_0".equals(tag)) {
            return new SfLoginItemCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_login_item_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_PREFERENCECHOOSE: {
          if ("layout/sf_login_preference_choose_0".equals(tag)) {
            return new SfLoginPreferenceChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_login_preference_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_PREFERENCEITEM: {
          if ("layout/sf_login_preference_item_0".equals(tag)) {
            return new SfLoginPreferenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_login_preference_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table, since every local number from 1 to 10 has a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for a layout with several root views; a null or empty array returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch has no cases, so a known id whose first
      // view is tagged still returns null, and one whose first view is untagged throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gets from the null check below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a missing key, so any id other than 0 and 1 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds a single mapper, the one for the data binding library's base adapters, returned so the
    // runtime has its mappings too.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Binding variable ids: 0 is the catch-all _all entry and 1 is viewModel, the variable that
     * the bindings here set through setViewModel.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    /**
     * Private constructor; the class only carries its static table.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the full tag string. Each key equals the
     * tag that the matching case in getDataBinder accepts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/sf_login_activity_braberio_login_0", com.sf.login.R.layout.sf_login_activity_braberio_login);
      sKeys.put("layout/sf_login_activity_completereg_0", com.sf.login.R.layout.sf_login_activity_completereg);
      sKeys.put("layout/sf_login_activity_cool_register_0", com.sf.login.R.layout.sf_login_activity_cool_register);
      sKeys.put("layout/sf_login_activity_login_0", com.sf.login.R.layout.sf_login_activity_login);
      sKeys.put("layout/sf_login_activity_register_0", com.sf.login.R.layout.sf_login_activity_register);
      sKeys.put("layout/sf_login_chat_novel_activity_register_0", com.sf.login.R.layout.sf_login_chat_novel_activity_register);
      sKeys.put("layout/sf_login_country_codes_fragment_0", com.sf.login.R.layout.sf_login_country_codes_fragment);
      sKeys.put("layout/sf_login_item_country_code_0", com.sf.login.R.layout.sf_login_item_country_code);
      sKeys.put("layout/sf_login_preference_choose_0", com.sf.login.R.layout.sf_login_preference_choose);
      sKeys.put("layout/sf_login_preference_item_0", com.sf.login.R.layout.sf_login_preference_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
