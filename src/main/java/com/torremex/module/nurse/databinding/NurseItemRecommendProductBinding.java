/*
 * Base binding type for a recommended-product cell. It exposes the root LinearLayout, the image,
 * the title and the price as final fields, which the subclass sets once. Its inflate and bind
 * factories use the default binding component with the nurse_item_recommend_product layout.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;

/**
 * Binding for nurse_item_recommend_product, the data-binding compiler's class written by hand: one recommended product, its picture, name and price.
 */
public abstract class NurseItemRecommendProductBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass fills it from slot 0, which is always the root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * Stores the four views in argument order. Title and price are both TextViews, so swapping them
   * would still run but fill the wrong fields.
   */
  protected NurseItemRecommendProductBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRoot, ImageView ivImg, TextView tvTitle, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static NurseItemRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_item_recommend_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from nurse_item_recommend_product; the layout id lets the library pick
   * the matching binding class.
   */
  @NonNull
  public static NurseItemRecommendProductBinding bind(@NonNull View view) {
    return (NurseItemRecommendProductBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nurse_item_recommend_product);
  }
}
