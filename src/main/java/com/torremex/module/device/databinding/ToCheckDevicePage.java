/*
 * Base type for the device check screen binding. It holds the device image, the included title bar
 * binding and the current view model. Its static inflate and bind methods create the binding for
 * that screen's layout. The concrete subclass implements setViewModel and the update logic.
 */
package com.torremex.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;

import check.ToCheckDeviceViewModel;

public abstract class ToCheckDevicePage extends ViewDataBinding {
  public final ImageView imageDevice;

  public final BaseLayoutStatusTitleBinding toolbar;

  public ToCheckDeviceViewModel mViewModel;

  /**
   * Receives views already located in the mapped layout. _localFieldCount tells the base class how
   * many observable slots to track.
   */
  public ToCheckDevicePage(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDevice, BaseLayoutStatusTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDevice = imageDevice;
    this.toolbar = toolbar;
  }

  public static ToCheckDevicePage inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToCheckDevicePage inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ToCheckDevicePage>inflateInternal(inflater, R.layout.device_to_check_activity, root, attachToRoot, bindingComponent);
  }

  public static ToCheckDevicePage inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToCheckDevicePage inflate(LayoutInflater inflater, Object bindingComponent) {
    // With a null parent, the inflated root is returned unattached.
    return ViewDataBinding.<ToCheckDevicePage>inflateInternal(inflater, R.layout.device_to_check_activity, null, false, bindingComponent);
  }

  public static ToCheckDevicePage bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToCheckDevicePage bind(View view, Object bindingComponent) {
    // The layout id tells the library which binding to create for this existing view.
    return (ToCheckDevicePage)bind(bindingComponent, view, R.layout.device_to_check_activity);
  }

  public abstract void setViewModel(ToCheckDeviceViewModel viewModel);

  public ToCheckDeviceViewModel getViewModel() {
    // Returns the last model given to setViewModel, or null if none has been set.
    return mViewModel;
  }
}
