/*
 * Exposes the views of the device_connect_page layout as typed final fields, together with a
 * nullable Boolean result, an Integer state and a ConnectDeviceViewModel that a concrete subclass
 * binds. The static inflate and bind methods pass that layout id to ViewDataBinding, which builds
 * the mapped subclass. State then comes in through the abstract setters, and the getters return
 * only the last value stored.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

import app.connect.ConnectDeviceViewModel;

public abstract class ConnectPage extends ViewDataBinding {
  @NonNull
  public final RoundButton btnCancel;

  @NonNull
  public final RoundButton btnConnect;

  @NonNull
  public final RoundButton btnOpen;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvConnectingInfo;

  @NonNull
  public final TextView tvInfo;

  /**
   * These stay null until the matching setter runs, and the getters below return them unchanged.
   */
  protected Boolean mResult;

  protected Integer mState;

  protected ConnectDeviceViewModel mViewModel;

  /**
   * The subclass looks up these views in the inflated layout before passing them in;
   * _localFieldCount reserves observable slots for its change listeners.
   */
  public ConnectPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnCancel, RoundButton btnConnect, RoundButton btnOpen, ImageView ivImage,
      TextView tvConnectingInfo, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConnect = btnConnect;
    this.btnOpen = btnOpen;
    this.ivImage = ivImage;
    this.tvConnectingInfo = tvConnectingInfo;
    this.tvInfo = tvInfo;
  }

  /**
   * Declared only here; how a new value reaches the views is up to the subclass.
   */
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
  public static ConnectPage inflate(@NonNull LayoutInflater inflater) {
    // loads the shared binder mapper; no default component is passed on
    return inflate(inflater, null);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ConnectPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // loads the shared binder mapper; no default component is passed on
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ConnectPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates device_connect_page and returns the binding the library maps to that layout id,
    // typed as this class.
    return ViewDataBinding.<ConnectPage>inflateInternal(inflater, R.layout.device_connect_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConnectPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConnectPage>inflateInternal(inflater, R.layout.device_connect_page, null, false, component);
  }

  /**
   * The view has to be the root of an inflated device_connect_page layout for the lookup by layout
   * id to yield this binding.
   */
  public static ConnectPage bind(@NonNull View view) {
    // loads the shared binder mapper; no default component is passed on
    return bind(view, null);
  }

  @Deprecated
  public static ConnectPage bind(@NonNull View view, @Nullable Object component) {
    return (ConnectPage)bind(component, view, R.layout.device_connect_page);
  }
}
