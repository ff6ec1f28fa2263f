/*
 * Data Binding mapper for this module: it turns a layout resource id and an inflated root view
 * into the matching generated binding class. getDataBinder first maps the R.layout id to a small
 * local index through layoutIndexes. It then checks that the root view's tag equals the
 * layout/<name>_0 string before constructing the binding. getLayoutId goes the other way, from tag
 * string to resource id, through LayoutTags. collectDependencies returns the mappers of the
 * libraries this module builds on, so their layouts can be resolved too.
 */
package com.torremex.module.data;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.data.databinding.DataActivityDayBrushBindingImpl;
import com.torremex.module.data.databinding.DataActivityMainBindingImpl;
import com.torremex.module.data.databinding.DataActivityMonthBrushBindingImpl;
import com.torremex.module.data.databinding.DataActivityWashBindingImpl;
import com.torremex.module.data.databinding.DataActivityWeekBrushBindingImpl;
import com.torremex.module.data.databinding.DataDialogDataRecommendBindingImpl;
import com.torremex.module.data.databinding.DataHomeBrushDateBindingImpl;
import com.torremex.module.data.databinding.DataItemDayBrushDataBindingImpl;
import com.torremex.module.data.databinding.DataItemDayW1BrushBindingImpl;
import com.torremex.module.data.databinding.DataReportPageImpl;
import com.torremex.module.data.databinding.DataXtcBrushItemImpl;
import com.torremex.module.data.databinding.HomeReportPageImpl;
import com.torremex.module.data.databinding.HomeWashDataPageImpl;
import com.torremex.module.data.databinding.HomeXtcDataPageImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indexes run from 1 to 14, one per layout. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 means the layout is not one of this module's.
   */
  private static final int LAYOUT_DATAACTIVITYDAYBRUSH = 1;

  private static final int LAYOUT_DATAACTIVITYMAIN = 2;

  private static final int LAYOUT_DATAACTIVITYMONTHBRUSH = 3;

  private static final int LAYOUT_DATAACTIVITYWASH = 4;

  private static final int LAYOUT_DATAACTIVITYWEEKBRUSH = 5;

  private static final int LAYOUT_DATABRUSHXTCFRA = 6;

  private static final int LAYOUT_DATADIALOGDATARECOMMEND = 7;

  private static final int LAYOUT_DATAHOMEANALYSISREPORT = 8;

  private static final int LAYOUT_DATAHOMEBRUSHDATE = 9;

  private static final int LAYOUT_DATAHOMEBRUSHRECORD = 10;

  private static final int LAYOUT_DATAHOMEWASHFRA = 11;

  private static final int LAYOUT_DATAITEMDAYBRUSHDATA = 12;

  private static final int LAYOUT_DATAITEMDAYW1BRUSH = 13;

  private static final int LAYOUT_DATAREPORTACTIVITY = 14;

  /**
   * Keyed by R.layout id. The initial capacity of 14 matches the fourteen entries put below.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(14);

  static {
    layoutIndexes.put(R.layout.data_activity_day_brush, LAYOUT_DATAACTIVITYDAYBRUSH);
    layoutIndexes.put(R.layout.data_activity_main, LAYOUT_DATAACTIVITYMAIN);
    layoutIndexes.put(R.layout.data_activity_month_brush, LAYOUT_DATAACTIVITYMONTHBRUSH);
    layoutIndexes.put(R.layout.data_activity_wash, LAYOUT_DATAACTIVITYWASH);
    layoutIndexes.put(R.layout.data_activity_week_brush, LAYOUT_DATAACTIVITYWEEKBRUSH);
    layoutIndexes.put(R.layout.data_brush_xtc_fra, LAYOUT_DATABRUSHXTCFRA);
    layoutIndexes.put(R.layout.data_dialog_data_recommend, LAYOUT_DATADIALOGDATARECOMMEND);
    layoutIndexes.put(R.layout.data_home_analysis_report, LAYOUT_DATAHOMEANALYSISREPORT);
    layoutIndexes.put(R.layout.data_home_brush_date, LAYOUT_DATAHOMEBRUSHDATE);
    layoutIndexes.put(R.layout.data_home_brush_record, LAYOUT_DATAHOMEBRUSHRECORD);
    layoutIndexes.put(R.layout.data_home_wash_fra, LAYOUT_DATAHOMEWASHFRA);
    layoutIndexes.put(R.layout.data_item_day_brush_data, LAYOUT_DATAITEMDAYBRUSHDATA);
    layoutIndexes.put(R.layout.data_item_day_w1_brush, LAYOUT_DATAITEMDAYW1BRUSH);
    layoutIndexes.put(R.layout.data_report_activity, LAYOUT_DATAREPORTACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // A layout id from another module misses here and yields 0. The switch is then skipped and the
    // method returns null, so the caller can try other mappers.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag is treated as an error rather than a miss, so it throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DATAACTIVITYDAYBRUSH: {
          // Only the exact _0 tag is accepted. Any other tag on a known layout throws
          // IllegalArgumentException naming the tag that was received.
          if ("layout/data_activity_day_brush_0".equals(tag)) {
            return new DataActivityDayBrushBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for data_activity_day_brush is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAACTIVITYMAIN: {
          if ("layout/data_activity_main_0".equals(tag)) {
            return new DataActivityMainBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for data_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAACTIVITYMONTHBRUSH: {
          if ("layout/data_activity_month_brush_0".equals(tag)) {
            return new DataActivityMonthBrushBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for data_activity_month_brush is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAACTIVITYWASH: {
          if ("layout/data_activity_wash_0".equals(tag)) {
            return new DataActivityWashBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for data_activity_wash is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAACTIVITYWEEKBRUSH: {
          if ("layout/data_activity_week_brush_0".equals(tag)) {
            return new DataActivityWeekBrushBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for data_activity_week_brush is invalid. Received: " + tag);
        }
        // Binding class names do not always follow layout names: data_brush_xtc_fra builds
        // HomeXtcDataPageImpl. The analysis report, brush record, wash and report layouts below
        // are mapped the same way, so check the switch, not the names, when renaming.
        case  LAYOUT_DATABRUSHXTCFRA: {
          if ("layout/data_brush_xtc_fra_0".equals(tag)) {
            return new HomeXtcDataPageImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for data_brush_xtc_fra is invalid. Received: " + tag);
        }
        case  LAYOUT_DATADIALOGDATARECOMMEND: {
          if ("layout/data_dialog_data_recommend_0".equals(tag)) {
            return new DataDialogDataRecommendBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for data_dialog_data_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAHOMEANALYSISREPORT: {
          if ("layout/data_home_analysis_report_0".equals(tag)) {
            return new HomeReportPageImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for data_home_analysis_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAHOMEBRUSHDATE: {
          if ("layout/data_home_brush_date_0".equals(tag)) {
            return new DataHomeBrushDateBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for data_home_brush_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAHOMEBRUSHRECORD: {
          if ("layout/data_home_brush_record_0".equals(tag)) {
            return new DataXtcBrushItemImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for data_home_brush_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAHOMEWASHFRA: {
          if ("layout/data_home_wash_fra_0".equals(tag)) {
            return new HomeWashDataPageImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for data_home_wash_fra is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAITEMDAYBRUSHDATA: {
          if ("layout/data_item_day_brush_data_0".equals(tag)) {
            return new DataItemDayBrushDataBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for data_item_day_brush_data is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAITEMDAYW1BRUSH: {
          if ("layout/data_item_day_w1_brush_0".equals(tag)) {
            return new DataItemDayW1BrushBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for data_item_day_w1_brush is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAREPORTACTIVITY: {
          if ("layout/data_report_activity_0".equals(tag)) {
            return new DataReportPageImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for data_report_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from layoutIndexes, since every known index either returns or
    // throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // An empty view array returns null before any lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // No layout is bound through this overload: after the tag check it returns null for every id.
    // It still throws when the first view of a known layout has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value used when the tag is missing from LayoutTags.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // HashMap.get returns null for an absent key, so the value is checked before unboxing to avoid
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR id is mapped to a name, so this returns null for every id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added: the AndroidX base adapters and the library base
    // and widget modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torremex.library.base.DataBinderMapperImpl());
    result.add(new com.torremex.library.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table from tag string to R.layout id, mirroring layoutIndexes. A layout added to one
   * table must also be added to the other and to the switch, or lookups for it will miss.
   */
  public static final class LayoutTags {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(14);

    static {
      tagToLayoutId.put("layout/data_activity_day_brush_0", R.layout.data_activity_day_brush);
      tagToLayoutId.put("layout/data_activity_main_0", R.layout.data_activity_main);
      tagToLayoutId.put("layout/data_activity_month_brush_0", R.layout.data_activity_month_brush);
      tagToLayoutId.put("layout/data_activity_wash_0", R.layout.data_activity_wash);
      tagToLayoutId.put("layout/data_activity_week_brush_0", R.layout.data_activity_week_brush);
      tagToLayoutId.put("layout/data_brush_xtc_fra_0", R.layout.data_brush_xtc_fra);
      tagToLayoutId.put("layout/data_dialog_data_recommend_0", R.layout.data_dialog_data_recommend);
      tagToLayoutId.put("layout/data_home_analysis_report_0", R.layout.data_home_analysis_report);
      tagToLayoutId.put("layout/data_home_brush_date_0", R.layout.data_home_brush_date);
      tagToLayoutId.put("layout/data_home_brush_record_0", R.layout.data_home_brush_record);
      tagToLayoutId.put("layout/data_home_wash_fra_0", R.layout.data_home_wash_fra);
      tagToLayoutId.put("layout/data_item_day_brush_data_0", R.layout.data_item_day_brush_data);
      tagToLayoutId.put("layout/data_item_day_w1_brush_0", R.layout.data_item_day_w1_brush);
      tagToLayoutId.put("layout/data_report_activity_0", R.layout.data_report_activity);
    }
  }
}
