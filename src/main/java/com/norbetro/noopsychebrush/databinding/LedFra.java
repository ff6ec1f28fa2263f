/*
 * Binding for the device_led_fragment layout. It holds one view, the RecyclerView listLed, and
 * static factories that create an instance by inflating that layout or by wrapping a view already
 * inflated from it. Each inflate overload reaches ViewDataBinding.inflateInternal with this
 * layout's resource id, and each bind overload reaches ViewDataBinding.bind.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

public abstract class LedFra extends ViewDataBinding {
  @NonNull
  public final RecyclerView listLed;

  /**
   * listLed arrives already found and cast by a subclass; the remaining arguments go to the
   * superclass.
   */
  public LedFra(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listLed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLed = listLed;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * params. The component is null here.
   */
  @NonNull
  public static LedFra inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the data binding utility class is initialized
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LedFra inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LedFra>inflateInternal(inflater, R.layout.device_led_fragment, root, attachToRoot, component);
  }

  /**
   * Resolves to the Object overload with null, so the view is inflated with no parent and its root
   * layout_ attributes are ignored.
   */
  @NonNull
  public static LedFra inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the data binding utility class is initialized
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LedFra inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LedFra>inflateInternal(inflater, R.layout.device_led_fragment, null, false, component);
  }

  /**
   * The view must come from device_led_fragment, since the result is cast to LedFra.
   */
  public static LedFra bind(@NonNull View view) {
    // reading the mapper makes sure the data binding utility class is initialized
    return bind(view, null);
  }

  @Deprecated
  public static LedFra bind(@NonNull View view, @Nullable Object component) {
    return (LedFra)bind(component, view, R.layout.device_led_fragment);
  }
}
