/*
 * Declares the binding for the item_shop_goods layout. It exposes the picture, the root frame, and
 * the price and title text views as fields, and has no bindable variables. Callers therefore fill
 * the views directly through these fields. The inflate and bind factories pass DataBindingUtil's
 * default component and the layout id to ViewDataBinding.
 */
package com.torremex.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.mall.R;

/**
 * With nothing bindable, executing bindings has no view updates to make for this class.
 */
public abstract class MallGoodsItem extends ViewDataBinding {
  @NonNull
  public final ImageView ivImagePic;

  /**
   * The same view as the binding's root, as the implementation places it in slot 0.
   */
  @NonNull
  public final FrameLayout layoutItemRoot;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  /**
   * The caller resolves all four views, and the final fields keep them fixed for the life of the
   * binding.
   */
  public MallGoodsItem(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImagePic, FrameLayout layoutItemRoot, TextView tvGoodsPrice,
      TextView tvGoodsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImagePic = ivImagePic;
    this.layoutItemRoot = layoutItemRoot;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  /**
   * Creates a new goods item. Root supplies layout parameters, and attachToRoot decides whether
   * the view is added to it.
   */
  @NonNull
  public static MallGoodsItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MallGoodsItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoodsItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallGoodsItem>inflateInternal(inflater, R.layout.item_shop_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MallGoodsItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MallGoodsItem>inflateInternal(inflater, R.layout.item_shop_goods, null, false, component);
  }

  /**
   * Binds a view already inflated from item_shop_goods.
   */
  public static MallGoodsItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallGoodsItem bind(@NonNull View view, @Nullable Object component) {
    return (MallGoodsItem)bind(component, view, R.layout.item_shop_goods);
  }
}
