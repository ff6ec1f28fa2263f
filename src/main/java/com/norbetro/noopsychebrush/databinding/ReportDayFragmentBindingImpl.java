/*
 * Concrete binding for report_day_fragment whose own views carry no bound values; its job is to
 * own six included bindings and keep them in step with it. The include table places those bindings
 * under the inner container at slot 1. The constructor registers each one with setContainedBinding
 * so that its changes reach onFieldChange. Invalidation, pending checks, the lifecycle owner and
 * binding execution are all forwarded to every child. A change in any child sets that child's
 * dirty bit here, which makes this binding pending too.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.norbetro.noopsychebrush.R;


public class ReportDayFragmentBindingImpl extends ReportDayFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots: 0 is the root, 1 the inner container that holds the includes, 2 to 7 the
    // included bindings and 8 to 12 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The names, slot numbers and layout ids are parallel arrays: position 0 of each means
    // data_layout_three_leaf in slot 2, and the four trend entries go to slots 4 to 7.
    sIncludes.setIncludes(1, new String[] {"data_layout_three_leaf", "data_layout_mouth_health",
        "data_layout_brush_data_type_trend", "data_layout_brush_data_type_trend",
        "data_layout_brush_data_type_trend", "data_layout_brush_data_type_trend"},
        new int[] {2, 3, 4, 5, 6, 7},
        new int[] {R.layout.data_layout_three_leaf, R.layout.data_layout_mouth_health,
            R.layout.data_layout_brush_data_type_trend, R.layout.data_layout_brush_data_type_trend,
            R.layout.data_layout_brush_data_type_trend, R.layout.data_layout_brush_data_type_trend});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivGoBack, 8);
    sViewsWithIds.put(R.id.tvCurDate, 9);
    sViewsWithIds.put(R.id.ivGoForward, 10);
    sViewsWithIds.put(R.id.vpWeek, 11);
    sViewsWithIds.put(R.id.rvBrushData, 12);
  }

  private final LinearLayout mboundView0;

  private final LinearLayout mboundView1;

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x40.
   */
  private long mDirtyFlags = -1L;

  public ReportDayFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ReportDayFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six local fields, one per included binding; slots 4, 5, 6 and 7 become layoutCleanLiness,
    // layoutDuration, layoutOverPressure and layoutOverPulling.
    super(bindingComponent, root, 6
        , (ImageView) bindings[8]
        , (ImageView) bindings[10]
        , (DataLayoutBrushDataTypeTrendBinding) bindings[4]
        , (DataLayoutBrushDataTypeTrendBinding) bindings[5]
        , (DataLayoutMouthHealthBinding) bindings[3]
        , (DataLayoutBrushDataTypeTrendBinding) bindings[6]
        , (DataLayoutBrushDataTypeTrendBinding) bindings[7]
        , (DataLayoutThreeLeafBinding) bindings[2]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[9]
        , (ViewPager2) bindings[11]
        );
    // Each included binding is registered before invalidateAll runs, so its later changes are
    // observed by this parent.
    setContainedBinding(this.layoutCleanLiness);
    setContainedBinding(this.layoutDuration);
    setContainedBinding(this.layoutMouthHealth);
    setContainedBinding(this.layoutOverPressure);
    setContainedBinding(this.layoutOverPulling);
    setContainedBinding(this.layoutThreeLeaf);
    // Both containers are bound by position rather than id, so only their tags are cleared here.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the invalidation bit; bits 0x1 to 0x20 belong to the six children.
        mDirtyFlags = 0x40L;
    }
    // Each child is invalidated as well, so a full refresh reaches their views.
    layoutThreeLeaf.invalidateAll();
    layoutMouthHealth.invalidateAll();
    layoutCleanLiness.invalidateAll();
    layoutDuration.invalidateAll();
    layoutOverPressure.invalidateAll();
    layoutOverPulling.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checks stop at the first child with pending work; the method returns false only when its own
    // bits are zero and none of the six children report anything pending.
    if (layoutThreeLeaf.hasPendingBindings()) {
        return true;
    }
    if (layoutMouthHealth.hasPendingBindings()) {
        return true;
    }
    if (layoutCleanLiness.hasPendingBindings()) {
        return true;
    }
    if (layoutDuration.hasPendingBindings()) {
        return true;
    }
    if (layoutOverPressure.hasPendingBindings()) {
        return true;
    }
    if (layoutOverPulling.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The children get the same owner so any lifecycle-aware bindings inside them follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.layoutThreeLeaf.setLifecycleOwner(lifecycleOwner);
    this.layoutMouthHealth.setLifecycleOwner(lifecycleOwner);
    this.layoutCleanLiness.setLifecycleOwner(lifecycleOwner);
    this.layoutDuration.setLifecycleOwner(lifecycleOwner);
    this.layoutOverPressure.setLifecycleOwner(lifecycleOwner);
    this.layoutOverPulling.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: a field-0 change in layoutOverPressure arrives as local field 3 and sets bit 0x8;
    // an unknown local field returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutMouthHealth((DataLayoutMouthHealthBinding) object, fieldId);
      case 1 :
        return onChangeLayoutThreeLeaf((DataLayoutThreeLeafBinding) object, fieldId);
      case 2 :
        return onChangeLayoutOverPulling((DataLayoutBrushDataTypeTrendBinding) object, fieldId);
      case 3 :
        return onChangeLayoutOverPressure((DataLayoutBrushDataTypeTrendBinding) object, fieldId);
      case 4 :
        return onChangeLayoutCleanLiness((DataLayoutBrushDataTypeTrendBinding) object, fieldId);
      case 5 :
        return onChangeLayoutDuration((DataLayoutBrushDataTypeTrendBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutMouthHealth(DataLayoutMouthHealthBinding LayoutMouthHealth, int fieldId) {
    // Only field id 0 counts as a change; the same rule holds in the five handlers below, each
    // with its own bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutThreeLeaf(DataLayoutThreeLeafBinding LayoutThreeLeaf, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutOverPulling(DataLayoutBrushDataTypeTrendBinding LayoutOverPulling, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutOverPressure(DataLayoutBrushDataTypeTrendBinding LayoutOverPressure, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutCleanLiness(DataLayoutBrushDataTypeTrendBinding LayoutCleanLiness, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutDuration(DataLayoutBrushDataTypeTrendBinding LayoutDuration, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The bits are cleared without being read, since every pass runs all six children whichever
      // one changed.
      mDirtyFlags = 0;
    }
    // Children run in the same order as in invalidateAll and hasPendingBindings.
    ViewDataBinding.executeBindingsOn(layoutThreeLeaf);
    ViewDataBinding.executeBindingsOn(layoutMouthHealth);
    ViewDataBinding.executeBindingsOn(layoutCleanLiness);
    ViewDataBinding.executeBindingsOn(layoutDuration);
    ViewDataBinding.executeBindingsOn(layoutOverPressure);
    ViewDataBinding.executeBindingsOn(layoutOverPulling);
  }
}
