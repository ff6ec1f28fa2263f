/*
 * Gives typed access to the four views of the health_item_fenbu_des layout: an image, a title
 * container and two text views. The inflate overloads converge on ViewDataBinding.inflateInternal
 * with R.layout.health_item_fenbu_des. The bind overloads converge on ViewDataBinding.bind with
 * that same id. Each returns a concrete subclass whose constructor has already set the fields.
 */
package com.torremex.module.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class HealthItemFenbuDesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * View arguments arrive in the order the subclass casts them from its bindings array; swapping
   * the two TextView arguments would still compile but put tvMsg and tvTitle on the wrong views.
   */
  public HealthItemFenbuDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, LinearLayout layoutTitle, TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.layoutTitle = layoutTitle;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  /**
   * Equivalent to the four-argument form with a null component.
   */
  @NonNull
  public static HealthItemFenbuDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper initialises DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * inflate(inflater, null) picks the (LayoutInflater, Object) overload, so the layout is inflated
   * without a parent and stays unattached.
   */
  @NonNull
  public static HealthItemFenbuDesBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper initialises DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static HealthItemFenbuDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthItemFenbuDesBinding>inflateInternal(inflater, R.layout.health_item_fenbu_des, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HealthItemFenbuDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthItemFenbuDesBinding>inflateInternal(inflater, R.layout.health_item_fenbu_des, null, false, component);
  }

  public static HealthItemFenbuDesBinding bind(@NonNull View view) {
    // reading the mapper initialises DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  /**
   * The cast assumes the view was inflated from health_item_fenbu_des.
   */
  @Deprecated
  public static HealthItemFenbuDesBinding bind(@NonNull View view, @Nullable Object component) {
    return (HealthItemFenbuDesBinding)bind(component, view, R.layout.health_item_fenbu_des);
  }
}
