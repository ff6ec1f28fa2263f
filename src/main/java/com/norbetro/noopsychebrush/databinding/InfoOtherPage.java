/*
 * Holds typed, final references to the views of the device_page_info_other layout: three container
 * layouts and three SwitchButton toggles. It also holds a bindable OtherInfoViewModel reference.
 * Callers get an instance in one of two ways. The inflate overloads build the view tree from that
 * layout, and the bind overloads wrap a tree that is already inflated. Every path ends in a data
 * binding library call keyed by R.layout.device_page_info_other, whose result is cast to this
 * type. Subclasses supply setViewModel, and getViewModel reads back whatever model was stored.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.device.ui.other.OtherInfoViewModel;

public abstract class InfoOtherPage extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRemind;

  @NonNull
  public final RoundRelativeLayout layoutSendTime;

  @NonNull
  public final RelativeLayout layoutSpeedup;

  @NonNull
  public final SwitchButton sbDeviceDisconnectRemind;

  @NonNull
  public final SwitchButton sbDeviceGuolv;

  @NonNull
  public final SwitchButton sbDeviceSpeedup;

  /**
   * Java's default leaves this null, and nothing in this class assigns it. getViewModel therefore
   * returns null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected OtherInfoViewModel mViewModel;

  public InfoOtherPage(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRemind, RoundRelativeLayout layoutSendTime,
      RelativeLayout layoutSpeedup, SwitchButton sbDeviceDisconnectRemind,
      SwitchButton sbDeviceGuolv, SwitchButton sbDeviceSpeedup) {
    // The super call must come first. The base class receives the component, root and
    // observable-field count before the view fields are filled, and each view field is assigned
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRemind = layoutRemind;
    this.layoutSendTime = layoutSendTime;
    this.layoutSpeedup = layoutSpeedup;
    this.sbDeviceDisconnectRemind = sbDeviceDisconnectRemind;
    this.sbDeviceGuolv = sbDeviceGuolv;
    this.sbDeviceSpeedup = sbDeviceSpeedup;
  }

  public abstract void setViewModel(@Nullable OtherInfoViewModel viewModel);

  @Nullable
  public OtherInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InfoOtherPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes a null component, so this ends in the four-argument overload that inflates
    // device_page_info_other under the given parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static InfoOtherPage inflate(@NonNull LayoutInflater inflater) {
    // With two arguments this resolves to inflate(LayoutInflater, Object) with a null component.
    // The result is a view with no parent that is not attached to anything.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static InfoOtherPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to the data binding library with the fixed layout id. If the library
    // returns a binding that is not an InfoOtherPage, the cast throws ClassCastException.
    return (InfoOtherPage) ViewDataBinding.inflateInternal(inflater, R.layout.device_page_info_other, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InfoOtherPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form, except the parent is fixed to null and attachToRoot to
    // false.
    return (InfoOtherPage) ViewDataBinding.inflateInternal(inflater, R.layout.device_page_info_other, null, false, component);
  }

  public static InfoOtherPage bind(@NonNull View view) {
    // Binds an already inflated view with no component.
    return bind(view, null);
  }

  @Deprecated
  public static InfoOtherPage bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding's static bind so the library can produce the binding
    // for device_page_info_other, then casts the result.
    return (InfoOtherPage)bind(component, view, R.layout.device_page_info_other);
  }
}
