/*
 * Concrete binding for device_fragment_item. A static id table tells mapBindings where to place
 * each found view in an Object array, and the private constructor casts those slots into the
 * superclass's view fields. There are no binding expressions, so the dirty-flag cycle does no view
 * work. invalidateAll marks the binding dirty and schedules a rebind, executeBindings just clears
 * the flag, and hasPendingBindings reports whether that has happened yet.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class DeviceItemPageImpl extends DeviceItemPage {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so hasPendingBindings is true before the first executeBindings run.
   */
  private long mDirtyFlags = -1L;

  private final RelativeLayout mboundView0;

  static {
    // Each view id gets a fixed slot from 1 to 21. Slot 0 is read by the constructor as the root
    // view.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.layout_have_device, 1);
    sViewsWithIds.put(R.id.layout_device_image, 2);
    sViewsWithIds.put(R.id.image_device, 3);
    sViewsWithIds.put(R.id.tv_device_name, 4);
    sViewsWithIds.put(R.id.image_bluetooth, 5);
    sViewsWithIds.put(R.id.tv_connect_state, 6);
    sViewsWithIds.put(R.id.layout_battery_info, 7);
    sViewsWithIds.put(R.id.iv_battery, 8);
    sViewsWithIds.put(R.id.progress_battery, 9);
    sViewsWithIds.put(R.id.tv_battery, 10);
    sViewsWithIds.put(R.id.layout_ota, 11);
    sViewsWithIds.put(R.id.tv_change_device, 12);
    sViewsWithIds.put(R.id.layout_have_device2, 13);
    sViewsWithIds.put(R.id.layout_device_image2, 14);
    sViewsWithIds.put(R.id.image_device2, 15);
    sViewsWithIds.put(R.id.tv_device_name2, 16);
    sViewsWithIds.put(R.id.image_bluetooth2, 17);
    sViewsWithIds.put(R.id.tv_connect_state2, 18);
    sViewsWithIds.put(R.id.tv_change_device2, 19);
    sViewsWithIds.put(R.id.layout_add_device, 20);
    sViewsWithIds.put(R.id.layout_add_device_image, 21);
  }

  public DeviceItemPageImpl(DataBindingComponent bindingComponent, View paramView) {
    // The array size 22 must exceed the highest slot (21), or mapBindings would have no place for
    // layout_add_device_image.
    this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 22, sIncludes, sViewsWithIds));
  }

  private DeviceItemPageImpl(DataBindingComponent bindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot order does not follow parameter order. For example, slot 5 (image_bluetooth) becomes
    // the first ImageView, and slot 1 (layout_have_device) becomes the fifth RelativeLayout,
    // layoutHaveDevice. Zero observed fields are declared.
    super(bindingComponent, paramView, 0, (ImageView)paramArrayOfObject[5], (ImageView)paramArrayOfObject[17], (ImageView)paramArrayOfObject[3], (ImageView)paramArrayOfObject[15], (RelativeLayout)paramArrayOfObject[8], (RelativeLayout)paramArrayOfObject[20], (ImageView)paramArrayOfObject[21], (LinearLayout)paramArrayOfObject[7], (RelativeLayout)paramArrayOfObject[2], (RelativeLayout)paramArrayOfObject[14], (RelativeLayout)paramArrayOfObject[1], (RelativeLayout)paramArrayOfObject[13], (LinearLayout)paramArrayOfObject[11], (ProgressBar)paramArrayOfObject[9], (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[12], (TextView)paramArrayOfObject[19], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[18], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[16]);
    this.mDirtyFlags = -1L;
    RelativeLayout relativeLayout = (RelativeLayout)paramArrayOfObject[0];
    this.mboundView0 = relativeLayout;
    // Clears the root's tag before setRootTag attaches this binding to the root view.
    relativeLayout.setTag(null);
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
