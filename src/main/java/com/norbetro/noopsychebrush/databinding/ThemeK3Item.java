/*
 * Holds typed references to the image view and star text view of a theme item layout, and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every factory ends in the base class's inflateInternal or bind with the one fixed layout id, and
 * the result is cast to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;


public abstract class ThemeK3Item extends ViewDataBinding {
  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final TextView tvStar;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observable slots the subclass will watch, and it is passed straight to the base class.
   */
  public ThemeK3Item(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTheme, TextView tvStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTheme = ivTheme;
    this.tvStar = tvStar;
  }

  @NonNull
  public static ThemeK3Item inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches DataBindingUtil so it is initialized; the default component is null
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ThemeK3Item inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so it is initialized; the default component is null
    return inflate(inflater, null);
  }

  /**
   * Both inflate routes end here or in the next overload with the same layout id; attachToRoot
   * only has an effect when root is non-null.
   */
  @NonNull
  @Deprecated
  public static ThemeK3Item inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThemeK3Item>inflateInternal(inflater, R.layout.device_theme_k3_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ThemeK3Item inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ThemeK3Item>inflateInternal(inflater, R.layout.device_theme_k3_item, null, false, component);
  }

  public static ThemeK3Item bind(@NonNull View view) {
    // touches DataBindingUtil so it is initialized; the default component is null
    return bind(view, null);
  }

  @Deprecated
  public static ThemeK3Item bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class finds for this view under the item layout id, so the
    // view must come from that layout.
    return (ThemeK3Item)bind(component, view, R.layout.device_theme_k3_item);
  }
}
