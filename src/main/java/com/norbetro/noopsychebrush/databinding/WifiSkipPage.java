/*
 * Declares the binding type for the device_wifi_skip_fragment layout, exposing its back and skip
 * buttons as final fields set once in the constructor. The static inflate and bind methods route
 * through ViewDataBinding with that layout id and cast the result. The returned object is whatever
 * subclass the data binding mapper registers for the layout.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class WifiSkipPage extends ViewDataBinding {
  public final RoundButton btnBack;

  public final RoundButton btnSkip;

  public WifiSkipPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnBack, RoundButton btnSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSkip = btnSkip;
  }

  public static WifiSkipPage inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Touches the mapper so that DataBindingUtil is initialized
    // Same as the overload below with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static WifiSkipPage inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated layout is added to root, and the binding wraps the
    // layout's own root view, not the parent.
    return (WifiSkipPage) ViewDataBinding.inflateInternal(inflater,
        R.layout.device_wifi_skip_fragment, root, attachToRoot, component);
  }

  public static WifiSkipPage inflate(LayoutInflater inflater) {
    // Inflates with no parent and no binding component, so the caller must attach the returned
    // root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  public static WifiSkipPage inflate(LayoutInflater inflater, Object component) {
    return (WifiSkipPage) ViewDataBinding.inflateInternal(inflater,
        R.layout.device_wifi_skip_fragment, null, false, component);
  }

  public static WifiSkipPage bind(View view) {
    // Equivalent to bind(view, null): no binding component is supplied.
    return bind(view, null);
  }

  @Deprecated
  public static WifiSkipPage bind(View view, Object component) {
    return (WifiSkipPage) ViewDataBinding.bind(component, view, R.layout.device_wifi_skip_fragment);
  }
}
