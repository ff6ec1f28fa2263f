/*
 * Exposes the views of the device_to_bind_fragment layout as typed final fields, together with
 * three nullable Boolean flags and a DeviceBindViewModel that a concrete subclass turns into view
 * state. Callers get an instance through the static inflate or bind methods. Those methods hand
 * the layout id to ViewDataBinding, so the data binding library builds the matching subclass,
 * which fills the view fields through the constructor. After that, state comes in through the
 * abstract setters, and the getters only return whatever the last setter stored.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceBindViewModel;

public abstract class ConnectBindPage extends ViewDataBinding {
  @NonNull
  public final ProgressBar bindProgressBar;

  @NonNull
  public final RoundButton btnConnectAgain;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final ImageView imageBindState;

  @NonNull
  public final ImageView imageWifiConnectState;

  @NonNull
  public final RelativeLayout rlBindDevice;

  @NonNull
  public final RelativeLayout rlDeviceImage;

  @NonNull
  public final RelativeLayout rlWifiConnect;

  @NonNull
  public final TextView tvBindConnectTip;

  @NonNull
  public final TextView tvBindState;

  @NonNull
  public final TextView tvConnectFailMsg;

  @NonNull
  public final TextView tvFailTitle;

  @NonNull
  public final TextView tvWifiConnectState;

  @NonNull
  public final TextView tvWifiHelp;

  @NonNull
  public final ProgressBar wifiConnectProgressBar;

  /**
   * Each of these flags holds exactly what its setter was last given and stays null until then;
   * the subclass reads the fields directly when it rebinds.
   */
  protected Boolean mBindConnectFail;

  protected Boolean mBindingDevice;

  protected Boolean mConnectWifi;

  protected DeviceBindViewModel mViewModel;

  /**
   * The subclass looks up these views in the inflated layout before passing them in;
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * listeners.
   */
  public ConnectBindPage(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bindProgressBar, RoundButton btnConnectAgain, ImageView deviceImage,
      ImageView imageBindState, ImageView imageWifiConnectState, RelativeLayout rlBindDevice,
      RelativeLayout rlDeviceImage, RelativeLayout rlWifiConnect, TextView tvBindConnectTip,
      TextView tvBindState, TextView tvConnectFailMsg, TextView tvFailTitle,
      TextView tvWifiConnectState, TextView tvWifiHelp, ProgressBar wifiConnectProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindProgressBar = bindProgressBar;
    this.btnConnectAgain = btnConnectAgain;
    this.deviceImage = deviceImage;
    this.imageBindState = imageBindState;
    this.imageWifiConnectState = imageWifiConnectState;
    this.rlBindDevice = rlBindDevice;
    this.rlDeviceImage = rlDeviceImage;
    this.rlWifiConnect = rlWifiConnect;
    this.tvBindConnectTip = tvBindConnectTip;
    this.tvBindState = tvBindState;
    this.tvConnectFailMsg = tvConnectFailMsg;
    this.tvFailTitle = tvFailTitle;
    this.tvWifiConnectState = tvWifiConnectState;
    this.tvWifiHelp = tvWifiHelp;
    this.wifiConnectProgressBar = wifiConnectProgressBar;
  }

  /**
   * The subclass stores the value and schedules a rebind, so the views change only when bindings
   * next execute, not inside this call.
   */
  public abstract void setBindConnectFail(@Nullable Boolean bindConnectFail);

  @Nullable
  public Boolean getBindConnectFail() {
    return mBindConnectFail;
  }

  public abstract void setBindingDevice(@Nullable Boolean bindingDevice);

  @Nullable
  public Boolean getBindingDevice() {
    return mBindingDevice;
  }

  public abstract void setConnectWifi(@Nullable Boolean connectWifi);

  @Nullable
  public Boolean getConnectWifi() {
    return mConnectWifi;
  }

  public abstract void setViewModel(@Nullable DeviceBindViewModel viewModel);

  @Nullable
  public DeviceBindViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConnectBindPage inflate(@NonNull LayoutInflater inflater) {
    // loads the shared binder mapper; no default component is passed on
    return inflate(inflater, null);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ConnectBindPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the shared binder mapper; no default component is passed on
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ConnectBindPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates device_to_bind_fragment and returns the binding that the library
    // maps to that layout id, typed as this class.
    return ViewDataBinding.<ConnectBindPage>inflateInternal(inflater, R.layout.device_to_bind_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConnectBindPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConnectBindPage>inflateInternal(inflater, R.layout.device_to_bind_fragment, null, false, component);
  }

  /**
   * The view has to be the root of an inflated device_to_bind_fragment layout for the lookup by
   * layout id to yield this binding.
   */
  public static ConnectBindPage bind(@NonNull View view) {
    // loads the shared binder mapper; no default component is passed on
    return bind(view, null);
  }

  @Deprecated
  public static ConnectBindPage bind(@NonNull View view, @Nullable Object component) {
    return (ConnectBindPage)bind(component, view, R.layout.device_to_bind_fragment);
  }
}
