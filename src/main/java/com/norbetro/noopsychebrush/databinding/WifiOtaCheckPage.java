/*
 * Declares the binding type for the device_wifi_check_ota_activity layout. It holds the device
 * image, the info panel and the WifiCheckOtaViewModel field, and its static factories either
 * inflate that layout or attach to an existing view through ViewDataBinding. The concrete subclass
 * supplies setViewModel and the binding logic. Callers get instances from inflate or bind, which
 * cast the object the data binding library returns for that layout id.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.page.device.ui.ota.wifi.WifiCheckOtaViewModel;
import com.norbetro.noopsychebrush.R;

public abstract class WifiOtaCheckPage extends ViewDataBinding {
  public final ImageView imageDevice;

  public final RoundLinearLayout llInfo;

  /**
   * Assigned by the subclass's setViewModel and read during its bindings; it stays null until a
   * view model is supplied.
   */
  protected WifiCheckOtaViewModel mViewModel;

  public WifiOtaCheckPage(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDevice, RoundLinearLayout llInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDevice = imageDevice;
    this.llInfo = llInfo;
  }

  public abstract void setViewModel(WifiCheckOtaViewModel viewModel);

  public WifiCheckOtaViewModel getViewModel() {
    return mViewModel;
  }

  public static WifiOtaCheckPage inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Touches the mapper so that DataBindingUtil is initialized
    // Same as the overload below with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static WifiOtaCheckPage inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds only if the data binding mapper maps this layout id to a subclass of this
    // type; otherwise it throws ClassCastException.
    return (WifiOtaCheckPage) ViewDataBinding.inflateInternal(inflater,
        R.layout.device_wifi_check_ota_activity, root, attachToRoot, component);
  }

  public static WifiOtaCheckPage inflate(LayoutInflater inflater) {
    // Resolves to the two-argument overload, so there is no parent, attachToRoot is false and the
    // component is null.
    return inflate(inflater, null);
  }

  @Deprecated
  public static WifiOtaCheckPage inflate(LayoutInflater inflater, Object component) {
    return (WifiOtaCheckPage) ViewDataBinding.inflateInternal(inflater,
        R.layout.device_wifi_check_ota_activity, null, false, component);
  }

  public static WifiOtaCheckPage bind(View view) {
    // Binds an already inflated view of this layout with no binding component.
    return bind(view, null);
  }

  @Deprecated
  public static WifiOtaCheckPage bind(View view, Object component) {
    return (WifiOtaCheckPage) ViewDataBinding.bind(component, view,
        R.layout.device_wifi_check_ota_activity);
  }
}
