/*
 * Abstract binding for the device_head_activity layout: it holds final references to the change
 * button, brush image, included toolbar binding and four text views, plus the current view model.
 * The static bind and inflate helpers delegate to ViewDataBinding and cast the result, so the view
 * must come from that layout. A subclass such as DeviceHeadPageImpl in this document implements
 * setViewModel and copies view model values into the views.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import devicehead.DeviceHeadViewModel;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;

public abstract class DeviceHeadPage extends ViewDataBinding {
  public final Button btnChange;

  public final ImageView imageBrush;

  public final BaseLayoutStatusTitleBinding toolbar;

  public final TextView tvUsedDays;

  public final TextView tvUsedTimes;

  public final TextView usedDays;

  public final TextView usedTimes;

  /**
   * Stays null until something assigns it. DeviceHeadPageImpl.setViewModel stores its argument
   * here before scheduling a rebind, and getViewModel reads it back.
   */
  public DeviceHeadViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass can track;
   * DeviceHeadPageImpl passes 4.
   */
  public DeviceHeadPage(Object _bindingComponent, View _root, int _localFieldCount, Button btnChange,
      ImageView imageBrush, BaseLayoutStatusTitleBinding toolbar, TextView tvUsedDays,
      TextView tvUsedTimes, TextView usedDays, TextView usedTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.imageBrush = imageBrush;
    this.toolbar = toolbar;
    this.tvUsedDays = tvUsedDays;
    this.tvUsedTimes = tvUsedTimes;
    this.usedDays = usedDays;
    this.usedTimes = usedTimes;
  }

  /**
   * Passes a null binding component rather than the DataBindingUtil default that DeviceInfoPage
   * uses.
   */
  public static DeviceHeadPage bind(View view) {
    // Reading the mapper makes sure the data binding utilities are initialised.
    return bind(view, null);
  }

  @Deprecated
  public static DeviceHeadPage bind(View view, Object bindingComponent) {
    return (DeviceHeadPage)ViewDataBinding.bind(bindingComponent, view, R.layout.device_head_activity);
  }

  public static DeviceHeadPage inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
   * tree itself.
   */
  public static DeviceHeadPage inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static DeviceHeadPage inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (DeviceHeadPage)ViewDataBinding.inflateInternal(inflater, R.layout.device_head_activity, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static DeviceHeadPage inflate(LayoutInflater inflater, Object bindingComponent) {
    return (DeviceHeadPage)ViewDataBinding.inflateInternal(inflater, R.layout.device_head_activity, null, false, bindingComponent);
  }

  public abstract void setViewModel(DeviceHeadViewModel viewModel);

  public DeviceHeadViewModel getViewModel() {
    return mViewModel;
  }
}
