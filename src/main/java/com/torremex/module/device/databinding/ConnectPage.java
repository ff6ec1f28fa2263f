/*
 * Declares the views and bindable variables of the device_connect_page layout, plus static
 * factories that inflate the layout or bind an already inflated view. A concrete subclass fills
 * the fields and implements the setters. Every inflate and bind overload ends in a call that
 * passes the layout id to the data-binding library, with a null component unless one is given.
 */
package com.torremex.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

import deviceconnect.ConnectDeviceViewModel;

public abstract class ConnectPage extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvInfo;

  /**
   * The m-prefixed fields hold the values last passed to the setters, and the getters return them
   * unchanged.
   */
  @Bindable
  public Boolean mResult;

  @Bindable
  public Integer mState;

  @Bindable
  public ConnectDeviceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register listeners on.
   */
  public ConnectPage(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel,
      Button btnConnect, Button btnOpen, ImageView ivImage, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConnect = btnConnect;
    this.btnOpen = btnOpen;
    this.ivImage = ivImage;
    this.tvInfo = tvInfo;
  }

  public abstract void setResult(@Nullable Boolean result);

  @Nullable
  public Boolean getResult() {
    return mResult;
  }

  public abstract void setState(@Nullable Integer state);

  @Nullable
  public Integer getState() {
    return mState;
  }

  public abstract void setViewModel(@Nullable ConnectDeviceViewModel viewModel);

  @Nullable
  public ConnectDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConnectPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ConnectPage inflate(@NonNull LayoutInflater inflater) {
    // With no parent view, the layout is inflated detached from any root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ConnectPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectPage>inflateInternal(inflater, R.layout.device_connect_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConnectPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConnectPage>inflateInternal(inflater, R.layout.device_connect_page, null, false, component);
  }

  @NonNull
  public static ConnectPage bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ConnectPage bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from device_connect_page instead of inflating a new one.
    return (ConnectPage)bind(component, view, R.layout.device_connect_page);
  }
}
