/*
 * Abstract binding for the activity_add_net layout that exposes its single Lottie animation view.
 * All inflate and bind overloads pass that layout id to the ViewDataBinding helpers, and the
 * concrete subclass fills in ivAnim.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norbetro.noopsychebrush.R;

public abstract class DeviceAddNetPage extends ViewDataBinding {
  public final LottieAnimationView ivAnim;

  public DeviceAddNetPage(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ivAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnim = ivAnim;
  }

  public static DeviceAddNetPage inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Null component means the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DeviceAddNetPage inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach to one.
    return inflate(inflater, null);
  }

  @Deprecated
  public static DeviceAddNetPage inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DeviceAddNetPage>inflateInternal(inflater, R.layout.activity_add_net, root, attachToRoot, component);
  }

  @Deprecated
  public static DeviceAddNetPage inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DeviceAddNetPage>inflateInternal(inflater, R.layout.activity_add_net, null, false, component);
  }

  public static DeviceAddNetPage bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DeviceAddNetPage bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_add_net.
    return (DeviceAddNetPage)bind(component, view, R.layout.activity_add_net);
  }
}
