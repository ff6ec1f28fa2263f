/*
 * Binds a layout whose only mapped view is its root LinearLayout, and holds a
 * RecommendPlanViewModel reference that no binding step reads. The constructor maps one view slot,
 * clears the root's tag and marks the binding dirty. executeBindings then only clears the dirty
 * flags, so hasPendingBindings turns false after the first pass.
 */
package com.torremex.module.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import recommend.RecommendPlanViewModel;

public class ToothInfoPageImpl extends ToothInfoPage
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final LinearLayout mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 2 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;

  public ToothInfoPageImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ToothInfoPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0);
    this.mboundView0 = ((LinearLayout)bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // The superclass is given a local field count of 0, so no fields are observed and this returns
    // false for every call.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean handled = true;
    // Only variable id 32 is accepted; any other id returns false, which tells the caller the
    // value was not applied.
    if (32 == variableId)
      setViewModel((RecommendPlanViewModel)variable);
    else
      handled = false;
    return handled;
  }

  @Override
  public void setViewModel(RecommendPlanViewModel viewModel)
  {
    this.mViewModel = viewModel;
  }
}
