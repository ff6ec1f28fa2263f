/*
 * Declares the binding for the medal-item layout, exposing only its icon ImageView and no bindable
 * variables. The static helpers inflate R.layout.mine_medal_item or bind an existing view. The
 * shorter overloads supply DataBindingUtil's default component and forward to the deprecated
 * explicit-component overloads, which call ViewDataBinding.inflateInternal or bind.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class MineMedalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  public MineMedalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // Public and final, so callers use the icon directly without a view lookup; the subclass fills
    // it from bindings slot 1.
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static MineMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null parent adds the inflated root to that parent; false uses
    // the parent only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineMedalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MineMedalItemBinding>inflateInternal(inflater, R.layout.mine_medal_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<MineMedalItemBinding>inflateInternal(inflater, R.layout.mine_medal_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MineMedalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the existing view to this binding type; the cast is needed because the
    // base bind returns a general binding.
    return (MineMedalItemBinding)bind(component, view, R.layout.mine_medal_item);
  }
}
