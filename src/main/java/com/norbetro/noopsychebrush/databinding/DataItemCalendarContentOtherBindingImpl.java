/*
 * Binds data_item_calendar_content_other, a row holding ll_item and the text views tv0 to tv6,
 * with no variables or observed fields. The binding only holds view references for callers to
 * fill, and a rebind just clears its flag.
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

public class DataItemCalendarContentOtherBindingImpl extends DataItemCalendarContentOtherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 8, and slot 0 is the root, which makes the nine slots given to
    // mapBindings.
    sViewsWithIds.put(R.id.ll_item, 1);
    sViewsWithIds.put(R.id.tv0, 2);
    sViewsWithIds.put(R.id.tv1, 3);
    sViewsWithIds.put(R.id.tv2, 4);
    sViewsWithIds.put(R.id.tv3, 5);
    sViewsWithIds.put(R.id.tv4, 6);
    sViewsWithIds.put(R.id.tv5, 7);
    sViewsWithIds.put(R.id.tv6, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public DataItemCalendarContentOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DataItemCalendarContentOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed, so nothing is observed and onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single 0x1 bit keeps hasPendingBindings true until the next executeBindings clears it.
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
    // The layout declares no variables, so any id is accepted and its value ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to push into views; only the flag is cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
