/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first turned into a small local index through layoutIdMap. The root view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching binding is built.
 * getLayoutId works the other way, from tag to resource id, through LayoutIdLookup.
 * collectDependencies lists the mappers of the libraries and modules this one builds on, and both
 * lookup tables are filled once in static initializers and only read afterwards.
 */
package com.torremex.module.find;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.find.databinding.FindCircleImpl;
import com.torremex.module.find.databinding.FindCirclePageImpl;
import com.torremex.module.find.databinding.FindContentItemImpl;
import com.torremex.module.find.databinding.FindContentPageImpl;
import com.torremex.module.find.databinding.FindDataPageImpl;
import com.torremex.module.find.databinding.FindSearchPageImpl;
import com.torremex.module.find.databinding.SearchResultPageImpl;
import com.torremex.module.find.databinding.TopSearchItemImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this module does not register.
   */
  private static final int LAYOUT_FINDCIRCLEFRAGMENT = 1;

  private static final int LAYOUT_FINDCIRCLEFRAGMENT2 = 2;

  private static final int LAYOUT_FINDCONTENTFRAGMENT = 3;

  private static final int LAYOUT_FINDCONTENTITEM = 4;

  private static final int LAYOUT_FINDDATAFRAGMENT = 5;

  private static final int LAYOUT_FINDSEARCHACTIVITY = 6;

  private static final int LAYOUT_FINDSEARCHRESULTACTIVITY = 7;

  private static final int LAYOUT_FINDTOPSEARCHITEM = 8;

  /**
   * Resource id to local index; being static, one table serves every instance, and its capacity of
   * 8 matches the eight entries put below.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(8);

  static {
    layoutIdMap.put(R.layout.find_circle_fragment, LAYOUT_FINDCIRCLEFRAGMENT);
    layoutIdMap.put(R.layout.find_circle_fragment2, LAYOUT_FINDCIRCLEFRAGMENT2);
    layoutIdMap.put(R.layout.find_content_fragment, LAYOUT_FINDCONTENTFRAGMENT);
    layoutIdMap.put(R.layout.find_content_item, LAYOUT_FINDCONTENTITEM);
    layoutIdMap.put(R.layout.find_data_fragment, LAYOUT_FINDDATAFRAGMENT);
    layoutIdMap.put(R.layout.find_search_activity, LAYOUT_FINDSEARCHACTIVITY);
    layoutIdMap.put(R.layout.find_search_result_activity, LAYOUT_FINDSEARCHRESULTACTIVITY);
    layoutIdMap.put(R.layout.find_top_search_item, LAYOUT_FINDTOPSEARCHITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.find_content_item yields 4 and reaches the LAYOUT_FINDCONTENTITEM case,
    // while an unregistered layout yields 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag is treated as an error rather than giving a
      // null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FINDCIRCLEFRAGMENT: {
          // Calling equals on the literal means a non-String tag cannot throw here; any mismatch
          // falls through to the IllegalArgumentException below, which reports the tag it
          // received.
          if ("layout/find_circle_fragment_0".equals(tag)) {
            return new FindCirclePageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_circle_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDCIRCLEFRAGMENT2: {
          // The pairing differs from the one above: find_circle_fragment2 builds FindCircleImpl,
          // whereas find_circle_fragment builds FindCirclePageImpl.
          if ("layout/find_circle_fragment2_0".equals(tag)) {
            return new FindCircleImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_circle_fragment2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDCONTENTFRAGMENT: {
          if ("layout/find_content_fragment_0".equals(tag)) {
            return new FindContentPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_content_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDCONTENTITEM: {
          if ("layout/find_content_item_0".equals(tag)) {
            return new FindContentItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDDATAFRAGMENT: {
          if ("layout/find_data_fragment_0".equals(tag)) {
            return new FindDataPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_data_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDSEARCHACTIVITY: {
          if ("layout/find_search_activity_0".equals(tag)) {
            return new FindSearchPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDSEARCHRESULTACTIVITY: {
          if ("layout/find_search_result_activity_0".equals(tag)) {
            return new SearchResultPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_search_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDTOPSEARCHITEM: {
          if ("layout/find_top_search_item_0".equals(tag)) {
            return new TopSearchItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_top_search_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered layouts, since every case above either returns a binding or
    // throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only the first view's tag is checked, and the method ends in null for every input, so none
    // of these layouts gets a binding through this multi-view overload.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example "layout/find_data_fragment_0" gives R.layout.find_data_fragment, while a tag not
    // in the table gives null and so 0.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for every id; no id-to-name table is kept in this mapper.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added, and each call builds new instances of
    // them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torremex.library.base.DataBinderMapperImpl());
    result.add(new com.torremex.library.widget.DataBinderMapperImpl());
    result.add(new com.torremex.module.map.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the same eight tag strings that getDataBinder compares against, so a tag resolved here
   * passes the check there only while both lists stay in step.
   */
  public static final class LayoutIdLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(8);

    static {
      tagToLayoutId.put("layout/find_circle_fragment_0", R.layout.find_circle_fragment);
      tagToLayoutId.put("layout/find_circle_fragment2_0", R.layout.find_circle_fragment2);
      tagToLayoutId.put("layout/find_content_fragment_0", R.layout.find_content_fragment);
      tagToLayoutId.put("layout/find_content_item_0", R.layout.find_content_item);
      tagToLayoutId.put("layout/find_data_fragment_0", R.layout.find_data_fragment);
      tagToLayoutId.put("layout/find_search_activity_0", R.layout.find_search_activity);
      tagToLayoutId.put("layout/find_search_result_activity_0", R.layout.find_search_result_activity);
      tagToLayoutId.put("layout/find_top_search_item_0", R.layout.find_top_search_item);
    }
  }
}
