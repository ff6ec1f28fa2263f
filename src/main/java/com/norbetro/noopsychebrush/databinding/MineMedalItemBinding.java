/*
 * Typed handle for a layout whose single named view is the ImageView ivIcon; a subclass fills the
 * field, and this class supplies the static entry points. Every bind and inflate overload ends in
 * one of two ViewDataBinding helpers keyed on R.layout.mine_medal_item: bind wraps a view that
 * already exists, and inflateInternal creates a new one. Overloads without a component pass null.
 * The one-argument inflate also passes a null parent with attachToRoot false, which leaves the
 * caller to attach the returned root.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;


public abstract class MineMedalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  public MineMedalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public static MineMedalItemBinding bind(@NonNull View view) {
    // reading the shared mapper makes sure the data binding setup is initialized
    return bind(view, null);
  }

  public static MineMedalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static MineMedalItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineMedalItemBinding)bind(component, view, R.layout.mine_medal_item);
  }

  @Deprecated
  public static MineMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineMedalItemBinding)inflateInternal(inflater, R.layout.mine_medal_item, root, attachToRoot, component);
  }

  public static MineMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static MineMedalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MineMedalItemBinding)inflateInternal(inflater, R.layout.mine_medal_item, null, false, component);
  }
}
