/*
 * Data binding class for the widget_expand_text layout, exposing its ImageView and TextView as
 * final fields. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and bind maps an already inflated view through ViewDataBinding.bind. The overloads without a
 * component pass null for it.
 */
package com.torremex.library.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.R;

public abstract class WidgetExpandTextBinding extends ViewDataBinding {
  public WidgetExpandTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivState, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.tvContent = tvContent;
  }

  public final ImageView ivState;

  public final TextView tvContent;

  @NonNull
  public static WidgetExpandTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static WidgetExpandTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetExpandTextBinding>inflateInternal(inflater, R.layout.widget_expand_text, null, false, component);
  }

  @NonNull
  public static WidgetExpandTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static WidgetExpandTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetExpandTextBinding>inflateInternal(inflater, R.layout.widget_expand_text, root, attachToRoot, component);
  }

  public static WidgetExpandTextBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static WidgetExpandTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for widget_expand_text on the given view and casts it to this type.
    return (WidgetExpandTextBinding) ViewDataBinding.bind(component, view, R.layout.widget_expand_text);
  }
}
