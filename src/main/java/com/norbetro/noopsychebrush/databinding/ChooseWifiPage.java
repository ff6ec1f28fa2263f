/*
 * Base binding for the Wi-Fi chooser dialog layout. It exposes the loading image, the empty-state
 * layout, the device list and the refresh text, plus a bindable Boolean loading flag. The static
 * inflate and bind overloads all resolve to that layout id, passing a null component when none is
 * given. The subclass supplies setLoading.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

public abstract class ChooseWifiPage extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView listWifiDevices;

  @NonNull
  public final TextView tvRefreshWifi;

  /**
   * Null until setLoading is called; the subclass unboxes null as false when binding.
   */
  @Bindable
  protected Boolean mLoading;

  public ChooseWifiPage(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, LinearLayout layoutNoData, RecyclerView listWifiDevices,
      TextView tvRefreshWifi) {
    // View references are assigned once here from the subclass's mapped array and never change
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.layoutNoData = layoutNoData;
    this.listWifiDevices = listWifiDevices;
    this.tvRefreshWifi = tvRefreshWifi;
  }

  @NonNull
  public static ChooseWifiPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChooseWifiPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseWifiPage>inflateInternal(inflater, R.layout.device_choose_wifi_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseWifiPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ChooseWifiPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseWifiPage>inflateInternal(inflater, R.layout.device_choose_wifi_dialog, null, false, component);
  }

  public static ChooseWifiPage bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ChooseWifiPage bind(@NonNull View view, @Nullable Object component) {
    return (ChooseWifiPage)bind(component, view, R.layout.device_choose_wifi_dialog);
  }

  /**
   * Abstract so the concrete binding can store the value, mark its own dirty bit and request a
   * rebind together.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }
}
