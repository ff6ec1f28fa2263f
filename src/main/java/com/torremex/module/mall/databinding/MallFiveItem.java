/*
 * Declares the binding for the item_shop_five layout: five image views and one bindable Integer
 * size. setSize is abstract, so a subclass turns the size into what the images show. getSize only
 * returns the stored value. The static inflate and bind methods fall back to DataBindingUtil's
 * default component and pass the layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.torremex.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.mall.R;

/**
 * The five images are numbered 1 to 5 in the order they are passed to the constructor.
 */
public abstract class MallFiveItem extends ViewDataBinding {
  @NonNull
  public final ImageView ivShopFive1;

  @NonNull
  public final ImageView ivShopFive2;

  @NonNull
  public final ImageView ivShopFive3;

  @NonNull
  public final ImageView ivShopFive4;

  @NonNull
  public final ImageView ivShopFive5;

  /**
   * Null until setSize is called. The getter returns it unboxed-free, so callers must handle null.
   */
  @Bindable
  protected Integer mSize;

  /**
   * The views arrive already resolved. The local field count says how many observable fields the
   * base class should watch.
   */
  public MallFiveItem(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShopFive1, ImageView ivShopFive2, ImageView ivShopFive3, ImageView ivShopFive4,
      ImageView ivShopFive5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShopFive1 = ivShopFive1;
    this.ivShopFive2 = ivShopFive2;
    this.ivShopFive3 = ivShopFive3;
    this.ivShopFive4 = ivShopFive4;
    this.ivShopFive5 = ivShopFive5;
  }

  public abstract void setSize(@Nullable Integer size);

  @Nullable
  public Integer getSize() {
    return mSize;
  }

  /**
   * Creates a new row of five images. When attachToRoot is true, the view is also added to root.
   */
  @NonNull
  public static MallFiveItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MallFiveItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallFiveItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallFiveItem>inflateInternal(inflater, R.layout.item_shop_five, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MallFiveItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MallFiveItem>inflateInternal(inflater, R.layout.item_shop_five, null, false, component);
  }

  /**
   * Use this when the view was inflated elsewhere from item_shop_five.
   */
  public static MallFiveItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallFiveItem bind(@NonNull View view, @Nullable Object component) {
    return (MallFiveItem)bind(component, view, R.layout.item_shop_five);
  }
}
