/*
 * Concrete binding for device_ledimg_item. mapBindings fills a two-slot array, with the root in
 * slot 0 and the view with id led_view in slot 1, and the constructor hands both to the base. With
 * no variables or expressions, the dirty flag only records whether executeBindings has run since
 * the last invalidateAll.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.led.LedView;

public class DeviceLedimgItemBindingImpl extends DeviceLedimgItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits stay set until the first executeBindings, so a fresh binding reports pending work.
   */
  private long mDirtyFlags = -1L;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.led_view, 1);
  }

  public DeviceLedimgItemBindingImpl(DataBindingComponent bindingComponent, View paramView) {
    // Size 2 covers slot 0 and the single id slot 1.
    this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 2, sIncludes, sViewsWithIds));
  }

  private DeviceLedimgItemBindingImpl(DataBindingComponent bindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(bindingComponent, paramView, 0, (RelativeLayout)paramArrayOfObject[0], (LedView)paramArrayOfObject[1]);
    this.mDirtyFlags = -1L;
    // layoutRoot is the root view here, so this clears the root's tag before setRootTag attaches
    // the binding.
    this.layoutRoot.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    // Marks the binding dirty under the lock. requestRebind then schedules executeBindings, which
    // clears the mark.
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
}
