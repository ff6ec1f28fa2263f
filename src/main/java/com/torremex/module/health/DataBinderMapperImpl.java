/*
 * Resolves Android data-binding objects for the health module's seventeen layouts. The static
 * table layoutIds turns each R.layout id into a small local id from 1 to 17. getDataBinder
 * switches on that local id, checks the root view's tag against the expected "layout/<name>_0"
 * string, and builds the matching binding class. LayoutTags holds the reverse mapping from tag
 * string to resource id, which getLayoutId reads. collectDependencies lists the mappers of the
 * libraries this module builds on, so their layouts are resolved there. Unknown layouts give null,
 * or 0 from getLayoutId, rather than an error.
 */
package com.torremex.module.health;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.health.databinding.HealthActivityDetailBindingImpl;
import com.torremex.module.health.databinding.HealthActivityFenBuBindingImpl;
import com.torremex.module.health.databinding.HealthActivityHistoryBindingImpl;
import com.torremex.module.health.databinding.HealthActivityMainBindingImpl;
import com.torremex.module.health.databinding.HealthActivityScoreBindingImpl;
import com.torremex.module.health.databinding.HealthActivityTimesBindingImpl;
import com.torremex.module.health.databinding.HealthDialogToastBindingImpl;
import com.torremex.module.health.databinding.HealthFragmentBindingImpl;
import com.torremex.module.health.databinding.HealthItemDateBindingImpl;
import com.torremex.module.health.databinding.HealthItemFenbuDesBindingImpl;
import com.torremex.module.health.databinding.HealthItemHealthVideoBindingImpl;
import com.torremex.module.health.databinding.HealthItemHealthyDateBindingImpl;
import com.torremex.module.health.databinding.HealthItemHealthyReadBindingImpl;
import com.torremex.module.health.databinding.HealthItemHealthyTimesBindingImpl;
import com.torremex.module.health.databinding.HealthItemReadBindingImpl;
import com.torremex.module.health.databinding.HealthItemTimesBindingImpl;
import com.torremex.module.health.databinding.HealthItemVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only values above 0 as known layouts; a layout numbered 0 could never be
   * reached.
   */
  private static final int LAYOUT_HEALTHACTIVITYDETAIL = 1;

  private static final int LAYOUT_HEALTHACTIVITYFENBU = 2;

  private static final int LAYOUT_HEALTHACTIVITYHISTORY = 3;

  private static final int LAYOUT_HEALTHACTIVITYMAIN = 4;

  private static final int LAYOUT_HEALTHACTIVITYSCORE = 5;

  private static final int LAYOUT_HEALTHACTIVITYTIMES = 6;

  private static final int LAYOUT_HEALTHDIALOGTOAST = 7;

  private static final int LAYOUT_HEALTHFRAGMENT = 8;

  private static final int LAYOUT_HEALTHITEMDATE = 9;

  private static final int LAYOUT_HEALTHITEMFENBUDES = 10;

  private static final int LAYOUT_HEALTHITEMHEALTHVIDEO = 11;

  private static final int LAYOUT_HEALTHITEMHEALTHYDATE = 12;

  private static final int LAYOUT_HEALTHITEMHEALTHYREAD = 13;

  private static final int LAYOUT_HEALTHITEMHEALTHYTIMES = 14;

  private static final int LAYOUT_HEALTHITEMREAD = 15;

  private static final int LAYOUT_HEALTHITEMTIMES = 16;

  /**
   * Seventeen is the highest local id and matches the capacity of layoutIds, the number of switch
   * cases and the size of LayoutTags. A new layout needs a new constant, a put in the static
   * block, a case and a LayoutTags entry.
   */
  private static final int LAYOUT_HEALTHITEMVIDEO = 17;

  /**
   * Keyed by R.layout resource id and valued by local id; it is static, so it is filled once when
   * the class loads and shared by every instance.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    // Each put pairs a resource with its constant; a layout missing here makes getDataBinder
    // return null for it even if a case exists.
    layoutIds.put(R.layout.health_activity_detail, LAYOUT_HEALTHACTIVITYDETAIL);
    layoutIds.put(R.layout.health_activity_fen_bu, LAYOUT_HEALTHACTIVITYFENBU);
    layoutIds.put(R.layout.health_activity_history, LAYOUT_HEALTHACTIVITYHISTORY);
    layoutIds.put(R.layout.health_activity_main, LAYOUT_HEALTHACTIVITYMAIN);
    layoutIds.put(R.layout.health_activity_score, LAYOUT_HEALTHACTIVITYSCORE);
    layoutIds.put(R.layout.health_activity_times, LAYOUT_HEALTHACTIVITYTIMES);
    layoutIds.put(R.layout.health_dialog_toast, LAYOUT_HEALTHDIALOGTOAST);
    layoutIds.put(R.layout.health_fragment, LAYOUT_HEALTHFRAGMENT);
    layoutIds.put(R.layout.health_item_date, LAYOUT_HEALTHITEMDATE);
    layoutIds.put(R.layout.health_item_fenbu_des, LAYOUT_HEALTHITEMFENBUDES);
    layoutIds.put(R.layout.health_item_health_video, LAYOUT_HEALTHITEMHEALTHVIDEO);
    layoutIds.put(R.layout.health_item_healthy_date, LAYOUT_HEALTHITEMHEALTHYDATE);
    layoutIds.put(R.layout.health_item_healthy_read, LAYOUT_HEALTHITEMHEALTHYREAD);
    layoutIds.put(R.layout.health_item_healthy_times, LAYOUT_HEALTHITEMHEALTHYTIMES);
    layoutIds.put(R.layout.health_item_read, LAYOUT_HEALTHITEMREAD);
    layoutIds.put(R.layout.health_item_times, LAYOUT_HEALTHITEMTIMES);
    layoutIds.put(R.layout.health_item_video, LAYOUT_HEALTHITEMVIDEO);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, and the list keeps the order in which they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base-adapter mapper and the base and widget library mappers cover layouts and
    // ids that are not in this module's tables.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torremex.library.base.DataBinderMapperImpl());
    result.add(new com.torremex.library.widget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.health_item_date gives 9 and reaches its case. A resource id from another
    // module is absent and gives 0, so the block is skipped and null is returned for another
    // mapper to handle.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs only for known layouts, so a known layout inflated without its binding
      // tag fails at once with RuntimeException instead of producing a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's "_0" tag; any other tag on the root view throws
      // IllegalArgumentException, naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_HEALTHACTIVITYDETAIL: {
          // The constant string is the receiver of equals, so a tag that is not a String fails the
          // match and reaches the throw.
          if("layout/health_activity_detail_0".equals(tag)) {
            return new HealthActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHACTIVITYFENBU: {
          if("layout/health_activity_fen_bu_0".equals(tag)) {
            return new HealthActivityFenBuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_activity_fen_bu is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHACTIVITYHISTORY: {
          if("layout/health_activity_history_0".equals(tag)) {
            return new HealthActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHACTIVITYMAIN: {
          if("layout/health_activity_main_0".equals(tag)) {
            return new HealthActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHACTIVITYSCORE: {
          if("layout/health_activity_score_0".equals(tag)) {
            return new HealthActivityScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_activity_score is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHACTIVITYTIMES: {
          if("layout/health_activity_times_0".equals(tag)) {
            return new HealthActivityTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_activity_times is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHDIALOGTOAST: {
          if("layout/health_dialog_toast_0".equals(tag)) {
            return new HealthDialogToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_dialog_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHFRAGMENT: {
          if("layout/health_fragment_0".equals(tag)) {
            return new HealthFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHITEMDATE: {
          if("layout/health_item_date_0".equals(tag)) {
            return new HealthItemDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_item_date is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHITEMFENBUDES: {
          if("layout/health_item_fenbu_des_0".equals(tag)) {
            return new HealthItemFenbuDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_item_fenbu_des is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHITEMHEALTHVIDEO: {
          if("layout/health_item_health_video_0".equals(tag)) {
            return new HealthItemHealthVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_item_health_video is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHITEMHEALTHYDATE: {
          if("layout/health_item_healthy_date_0".equals(tag)) {
            return new HealthItemHealthyDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_item_healthy_date is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHITEMHEALTHYREAD: {
          if("layout/health_item_healthy_read_0".equals(tag)) {
            return new HealthItemHealthyReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_item_healthy_read is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHITEMHEALTHYTIMES: {
          if("layout/health_item_healthy_times_0".equals(tag)) {
            return new HealthItemHealthyTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_item_healthy_times is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHITEMREAD: {
          if("layout/health_item_read_0".equals(tag)) {
            return new HealthItemReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_item_read is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHITEMTIMES: {
          if("layout/health_item_times_0".equals(tag)) {
            return new HealthItemTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_item_times is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHITEMVIDEO: {
          if("layout/health_item_video_0".equals(tag)) {
            return new HealthItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_item_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in layoutIds, because the switch has a case for
    // every value layoutIds holds.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never out of bounds.
    if(views.length == 0) {
      return null;
    }
    // This overload uses the same lookup and null-tag check but builds no binding from a view
    // array, so a known layout still ends with null once its tag passes.
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // A null tag maps to 0, the same value as an unknown tag, so callers only need to test for 0.
    if (tag == null) {
      return 0;
    }
    // The lookup uses the exact string: "layout/health_fragment_0" returns
    // R.layout.health_fragment, while any other suffix or name returns 0.
    Integer tmpVal = LayoutTags.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper keeps no BR name table, so null lets other mappers resolve the ID.
    return null;
  }

  /**
   * Each key is the exact tag string that getDataBinder compares against, so this map, layoutIds
   * and the switch must list the same seventeen layouts.
   */
  public static final class LayoutTags {
    /**
     * Sized for seventeen entries, filled once in the static block and read only by getLayoutId.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(17);

    static {
      layoutTags.put("layout/health_activity_detail_0", R.layout.health_activity_detail);
      layoutTags.put("layout/health_activity_fen_bu_0", R.layout.health_activity_fen_bu);
      layoutTags.put("layout/health_activity_history_0", R.layout.health_activity_history);
      layoutTags.put("layout/health_activity_main_0", R.layout.health_activity_main);
      layoutTags.put("layout/health_activity_score_0", R.layout.health_activity_score);
      layoutTags.put("layout/health_activity_times_0", R.layout.health_activity_times);
      layoutTags.put("layout/health_dialog_toast_0", R.layout.health_dialog_toast);
      layoutTags.put("layout/health_fragment_0", R.layout.health_fragment);
      layoutTags.put("layout/health_item_date_0", R.layout.health_item_date);
      layoutTags.put("layout/health_item_fenbu_des_0", R.layout.health_item_fenbu_des);
      layoutTags.put("layout/health_item_health_video_0", R.layout.health_item_health_video);
      layoutTags.put("layout/health_item_healthy_date_0", R.layout.health_item_healthy_date);
      layoutTags.put("layout/health_item_healthy_read_0", R.layout.health_item_healthy_read);
      layoutTags.put("layout/health_item_healthy_times_0", R.layout.health_item_healthy_times);
      layoutTags.put("layout/health_item_read_0", R.layout.health_item_read);
      layoutTags.put("layout/health_item_times_0", R.layout.health_item_times);
      layoutTags.put("layout/health_item_video_0", R.layout.health_item_video);
    }
  }
}
