/*
 * Binds data_layout_brush_data_type_trend, which has no variables. mapBindings fills eight slots,
 * the constructor hands them to the superclass, and a rebind only clears the flag.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;
import com.torremex.library.widget.progress.MultiHorizontalProgressBar;

public class DataLayoutBrushDataTypeTrendBindingImpl extends DataLayoutBrushDataTypeTrendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 7; slot 0, the root, is exposed as llRoot.
    sViewsWithIds.put(R.id.ll_head, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_to_next, 3);
    sViewsWithIds.put(R.id.tv_this_week, 4);
    sViewsWithIds.put(R.id.this_week_progress_bar, 5);
    sViewsWithIds.put(R.id.tv_last_week, 6);
    sViewsWithIds.put(R.id.last_week_progress_bar, 7);
  }

  public DataLayoutBrushDataTypeTrendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DataLayoutBrushDataTypeTrendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parameter order, not slot order: 7 goes to lastWeekProgressBar, 1 to
    // llHead, 0 to llRoot and 5 to thisWeekProgressBar. Slots 6, 4, 2 and 3 go to tvLastWeek,
    // tvThisWeek, tvTitle and tvToNext.
    super(bindingComponent, root, 0
        , (MultiHorizontalProgressBar) bindings[7]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (MultiHorizontalProgressBar) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // The root is a public field here, so its tag is cleared through llRoot.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit marks a pending pass until executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so any id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
