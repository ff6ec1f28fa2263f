/*
 * Declares the binding for the mall_point_expiration_item row, with the describe TextView as a
 * public field and one bindable ExpirationPointData record. getData returns what setData last
 * stored. setData is left to the concrete class, which turns the record into text. The static
 * inflate and bind methods load or wrap the row layout, passing the default data binding component
 * unless the caller supplies one.
 */
package com.torremex.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.mall.R;
import com.torremex.module.mall.entity.point.ExpirationPointData;

public abstract class PointExpirationItem extends ViewDataBinding {
  @NonNull
  public final TextView tvDescribe;

  /**
   * Record shown by the row; null until setData is called.
   */
  protected ExpirationPointData mData;

  /**
   * tvDescribe is handed in already resolved by the subclass's view mapping.
   */
  public PointExpirationItem(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescribe = tvDescribe;
  }

  public abstract void setData(@Nullable ExpirationPointData data);

  @Nullable
  public ExpirationPointData getData() {
    return mData;
  }

  @NonNull
  public static PointExpirationItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters when attachToRoot is false; with true, the inflated row
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointExpirationItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PointExpirationItem) ViewDataBinding.inflateInternal(inflater, R.layout.mall_point_expiration_item, root, attachToRoot, component);
  }

  @NonNull
  public static PointExpirationItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointExpirationItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root gets no layout parameters from a container until
    // it is added to one.
    return (PointExpirationItem) ViewDataBinding.inflateInternal(inflater, R.layout.mall_point_expiration_item, null, false, component);
  }

  public static PointExpirationItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointExpirationItem bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row view already inflated from this layout instead of inflating a new one.
    return (PointExpirationItem)bind(component, view, R.layout.mall_point_expiration_item);
  }
}
