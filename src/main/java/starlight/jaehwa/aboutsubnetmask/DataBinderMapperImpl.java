/*
 * Links each of the app's nine data-binding layouts to the class that binds it, in both
 * directions. getDataBinder turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected string and
 * builds the matching BindingImpl. getLayoutId goes the other way, from a tag string back to the
 * resource id, and convertBrIdToString turns a variable id into its name. Both reverse lookups use
 * holder classes whose static tables fill on first use. collectDependencies names the one library
 * mapper whose layouts must also be resolvable.
 */
package starlight.jaehwa.aboutsubnetmask;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import starlight.jaehwa.aboutsubnetmask.databinding.AdUnifiedSmallRecyclerBindingImpl;
import starlight.jaehwa.aboutsubnetmask.databinding.AdUnifiedSmallScreenBindingImpl;
import starlight.jaehwa.aboutsubnetmask.databinding.FragmentHistoryBindingImpl;
import starlight.jaehwa.aboutsubnetmask.databinding.FragmentResultBindingImpl;
import starlight.jaehwa.aboutsubnetmask.databinding.FragmentResultRangeBindingImpl;
import starlight.jaehwa.aboutsubnetmask.databinding.FragmentSettingsBindingImpl;
import starlight.jaehwa.aboutsubnetmask.databinding.FragmentTitleBindingImpl;
import starlight.jaehwa.aboutsubnetmask.databinding.FragmentTranslateBindingImpl;
import starlight.jaehwa.aboutsubnetmask.databinding.ListItemLayoutBindingImpl;

/**
 * Maps each data-binding layout of the app to its binding class. The root of an inflated layout
 * carries the tag "layout/<name>_0", which is checked before the binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * kept to mean "not one of this app's layouts".
   */
  private static final int LAYOUT_ADUNIFIEDSMALLRECYCLER = 1;

  private static final int LAYOUT_ADUNIFIEDSMALLSCREEN = 2;

  private static final int LAYOUT_FRAGMENTHISTORY = 3;

  private static final int LAYOUT_FRAGMENTRESULT = 4;

  private static final int LAYOUT_FRAGMENTRESULTRANGE = 5;

  private static final int LAYOUT_FRAGMENTSETTINGS = 6;

  private static final int LAYOUT_FRAGMENTTITLE = 7;

  private static final int LAYOUT_FRAGMENTTRANSLATE = 8;

  private static final int LAYOUT_LISTITEMLAYOUT = 9;

  /**
   * Sized for exactly the nine entries the static block puts in; adding a layout means adding a
   * constant, an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(starlight.jaehwa.aboutsubnetmask.R.layout.ad_unified_small_recycler, LAYOUT_ADUNIFIEDSMALLRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(starlight.jaehwa.aboutsubnetmask.R.layout.ad_unified_small_screen, LAYOUT_ADUNIFIEDSMALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(starlight.jaehwa.aboutsubnetmask.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(starlight.jaehwa.aboutsubnetmask.R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(starlight.jaehwa.aboutsubnetmask.R.layout.fragment_result_range, LAYOUT_FRAGMENTRESULTRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(starlight.jaehwa.aboutsubnetmask.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(starlight.jaehwa.aboutsubnetmask.R.layout.fragment_title, LAYOUT_FRAGMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(starlight.jaehwa.aboutsubnetmask.R.layout.fragment_translate, LAYOUT_FRAGMENTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(starlight.jaehwa.aboutsubnetmask.R.layout.list_item_layout, LAYOUT_LISTITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_title yields 7 and lands in the LAYOUT_FRAGMENTTITLE case,
    // while a resource id from another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every layout handled here is matched by its root tag, so a root with no tag cannot be
        // told apart from a wrong view and is rejected outright.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, because the lookup can only produce 0 or the values 1 to 9,
      // and 0 never reaches this switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ADUNIFIEDSMALLRECYCLER: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw below instead of causing a cast error.
          if ("layout/ad_unified_small_recycler_0".equals(tag)) {
            return new AdUnifiedSmallRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unified_small_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNIFIEDSMALLSCREEN: {
          if ("layout/ad_unified_small_screen_0".equals(tag)) {
            return new AdUnifiedSmallScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unified_small_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTRANGE: {
          if ("layout/fragment_result_range_0".equals(tag)) {
            return new FragmentResultRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_range is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTITLE: {
          if ("layout/fragment_title_0".equals(tag)) {
            return new FragmentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATE: {
          if ("layout/fragment_translate_0".equals(tag)) {
            return new FragmentTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLAYOUT: {
          if ("layout/list_item_layout_0".equals(tag)) {
            return new ListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * No layout of the app has a merge root, so there is never more than one root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A missing tag maps to 0, the same "unknown layout" answer as an unmatched string.
    if (tag == null) {
      return 0;
    }
    // The first call loads InnerLayoutIdLookup and fills its map; for example
    // "layout/fragment_history_0" returns R.layout.fragment_history, and any other string returns
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 6; for example, 5 gives "titleFragmentViewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is listed so that binding code for its layouts and adapters can be
    // found alongside this app's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Loaded only when convertBrIdToString first runs, so the name table costs nothing until a
   * variable id needs a name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0, "_all", is the id the data-binding library uses for a change that affects every
      // property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "historyInfo");
      sKeys.put(2, "historyViewModel");
      sKeys.put(3, "resultFragmentViewModel");
      sKeys.put(4, "resultRangeFragmentViewModel");
      sKeys.put(5, "titleFragmentViewModel");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * The keys must match, character for character, the tag strings getDataBinder checks, or a tag
   * would resolve here but be rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/ad_unified_small_recycler_0", starlight.jaehwa.aboutsubnetmask.R.layout.ad_unified_small_recycler);
      sKeys.put("layout/ad_unified_small_screen_0", starlight.jaehwa.aboutsubnetmask.R.layout.ad_unified_small_screen);
      sKeys.put("layout/fragment_history_0", starlight.jaehwa.aboutsubnetmask.R.layout.fragment_history);
      sKeys.put("layout/fragment_result_0", starlight.jaehwa.aboutsubnetmask.R.layout.fragment_result);
      sKeys.put("layout/fragment_result_range_0", starlight.jaehwa.aboutsubnetmask.R.layout.fragment_result_range);
      sKeys.put("layout/fragment_settings_0", starlight.jaehwa.aboutsubnetmask.R.layout.fragment_settings);
      sKeys.put("layout/fragment_title_0", starlight.jaehwa.aboutsubnetmask.R.layout.fragment_title);
      sKeys.put("layout/fragment_translate_0", starlight.jaehwa.aboutsubnetmask.R.layout.fragment_translate);
      sKeys.put("layout/list_item_layout_0", starlight.jaehwa.aboutsubnetmask.R.layout.list_item_layout);
    }
  }
}
