/*
 * Resolves this module's 16 layout resources to their binding classes. getDataBinder turns a
 * layout resource id into a local code through layoutCodes. It then checks the inflated root's tag
 * against the expected "layout/<name>_0" string and constructs the matching binding. getLayoutId
 * runs the other way, from tag string to resource id, through InnerLayoutIdLookup.
 * collectDependencies returns three more mappers for layouts that belong to other libraries. A new
 * layout needs an entry in layoutCodes, a switch case and an entry in sKeys, all agreeing, or
 * lookups by id and by tag give different answers.
 */
package com.torremex.module.mall;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.mall.databinding.ItemPointSignInImpl;
import com.torremex.module.mall.databinding.ItemPointTaskImpl;
import com.torremex.module.mall.databinding.MallFiveItemImpl;
import com.torremex.module.mall.databinding.MallGoodsItemImpl;
import com.torremex.module.mall.databinding.MallPointPageImpl;
import com.torremex.module.mall.databinding.MallSlideItemImpl;
import com.torremex.module.mall.databinding.MallTaskItemImpl;
import com.torremex.module.mall.databinding.MallWindow1ItemImpl;
import com.torremex.module.mall.databinding.MallWindow2ItemImpl;
import com.torremex.module.mall.databinding.ManMallPageImpl;
import com.torremex.module.mall.databinding.PointContentPageImpl;
import com.torremex.module.mall.databinding.PointDayHistoryItemImpl;
import com.torremex.module.mall.databinding.PointExpirationItemImpl;
import com.torremex.module.mall.databinding.PointHistoryItemImpl;
import com.torremex.module.mall.databinding.PointHistoryPageImpl;
import com.torremex.module.mall.databinding.PointTaskPageImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get yields 0 for a missing key, so local codes start at 1 and 0 means the
   * layout is not one of this module's.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(16);

  static {
    layoutCodes.put(R.layout.fragment_mall, 1);
    layoutCodes.put(R.layout.fragment_point_history, 2);
    layoutCodes.put(R.layout.fragment_point_task, 3);
    layoutCodes.put(R.layout.item_point_sign_in, 4);
    layoutCodes.put(R.layout.item_point_task, 5);
    layoutCodes.put(R.layout.item_shop_five, 6);
    layoutCodes.put(R.layout.item_shop_goods, 7);
    layoutCodes.put(R.layout.item_shop_task, 8);
    layoutCodes.put(R.layout.item_shop_window_1, 9);
    layoutCodes.put(R.layout.item_shop_window_2, 10);
    layoutCodes.put(R.layout.item_slide_mode, 11);
    layoutCodes.put(R.layout.mall_point_activity, 12);
    layoutCodes.put(R.layout.mall_point_day_history_item, 13);
    layoutCodes.put(R.layout.mall_point_expiration_item, 14);
    layoutCodes.put(R.layout.mall_point_history_item, 15);
    layoutCodes.put(R.layout.point_content_fra, 16);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // These three mappers cover layouts and binding ids outside this module; none of them is
    // consulted by this class itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torremex.library.base.DataBinderMapperImpl());
    result.add(new com.torremex.library.widget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.item_shop_goods gives 7 and an unrelated layout id gives 0, which skips
    // straight to the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be checked against its layout, so it fails at once rather than
      // being bound blindly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout; any other tag on a known
      // layout throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          // The "_0" suffix follows the full layout name, so fragment_mall expects
          // "layout/fragment_mall_0".
          if ("layout/fragment_mall_0".equals(tag)) {
            return new ManMallPageImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_point_history_0".equals(tag)) {
            return new PointHistoryPageImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_history is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_point_task_0".equals(tag)) {
            return new PointTaskPageImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_task is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_point_sign_in_0".equals(tag)) {
            return new ItemPointSignInImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_point_sign_in is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_point_task_0".equals(tag)) {
            return new ItemPointTaskImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_point_task is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_shop_five_0".equals(tag)) {
            return new MallFiveItemImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_five is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_shop_goods_0".equals(tag)) {
            return new MallGoodsItemImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_goods is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_shop_task_0".equals(tag)) {
            return new MallTaskItemImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_task is invalid. Received: " + tag);
        }
        case  9: {
          // Here the suffix is added after a name that already ends in "_1", giving
          // "layout/item_shop_window_1_0"; the tag is matched as a whole string, not parsed.
          if ("layout/item_shop_window_1_0".equals(tag)) {
            return new MallWindow1ItemImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_window_1 is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_shop_window_2_0".equals(tag)) {
            return new MallWindow2ItemImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_window_2 is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_slide_mode_0".equals(tag)) {
            return new MallSlideItemImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_slide_mode is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/mall_point_activity_0".equals(tag)) {
            // Layout mall_point_activity maps to MallPointPageImpl, so binding class names do not
            // follow layout names and each pairing must be kept by hand.
            return new MallPointPageImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mall_point_activity is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/mall_point_day_history_item_0".equals(tag)) {
            return new PointDayHistoryItemImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mall_point_day_history_item is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/mall_point_expiration_item_0".equals(tag)) {
            return new PointExpirationItemImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mall_point_expiration_item is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/mall_point_history_item_0".equals(tag)) {
            return new PointHistoryItemImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mall_point_history_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/point_content_fra_0".equals(tag)) {
            return new PointContentPageImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for point_content_fra is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside layoutCodes; null tells the caller this mapper has no
    // binding for that id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty view array has no first view to check, so it returns null before any lookup.
    if(views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and null is returned either way, so
    // no binding is ever built from several root views here.
    int localizedLayoutId = layoutCodes.get(layoutId);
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_shop_goods_0" gives R.layout.item_shop_goods, while
    // "layout/item_shop_goods_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the reverse of the switch in getDataBinder: its keys are the same tag strings, and its
   * values are the resource ids that layoutCodes uses as keys.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Sized for the 16 entries below, the same count as layoutCodes.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
      sKeys.put("layout/fragment_point_history_0", R.layout.fragment_point_history);
      sKeys.put("layout/fragment_point_task_0", R.layout.fragment_point_task);
      sKeys.put("layout/item_point_sign_in_0", R.layout.item_point_sign_in);
      sKeys.put("layout/item_point_task_0", R.layout.item_point_task);
      sKeys.put("layout/item_shop_five_0", R.layout.item_shop_five);
      sKeys.put("layout/item_shop_goods_0", R.layout.item_shop_goods);
      sKeys.put("layout/item_shop_task_0", R.layout.item_shop_task);
      sKeys.put("layout/item_shop_window_1_0", R.layout.item_shop_window_1);
      sKeys.put("layout/item_shop_window_2_0", R.layout.item_shop_window_2);
      sKeys.put("layout/item_slide_mode_0", R.layout.item_slide_mode);
      sKeys.put("layout/mall_point_activity_0", R.layout.mall_point_activity);
      sKeys.put("layout/mall_point_day_history_item_0", R.layout.mall_point_day_history_item);
      sKeys.put("layout/mall_point_expiration_item_0", R.layout.mall_point_expiration_item);
      sKeys.put("layout/mall_point_history_item_0", R.layout.mall_point_history_item);
      sKeys.put("layout/point_content_fra_0", R.layout.point_content_fra);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so this mapper supplies no names for binding variable ids.
    return null;
  }
}
