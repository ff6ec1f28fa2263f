/*
 * Declares the binding for the mine_bugly_no_upgrade layout, holding its button, action layout and
 * content text. The static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The plain overloads pass a null component to the
 * deprecated ones.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class NoUpgradePage extends ViewDataBinding {
  @NonNull
  public final Button btnDialogRight;

  @NonNull
  public final RelativeLayout layoutShopAction;

  @NonNull
  public final TextView tvDialogContent;

  /**
   * Stores the views that the concrete binding took from the layout; the count goes to
   * ViewDataBinding as the number of observed fields.
   */
  public NoUpgradePage(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDialogRight, RelativeLayout layoutShopAction, TextView tvDialogContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogRight = btnDialogRight;
    this.layoutShopAction = layoutShopAction;
    this.tvDialogContent = tvDialogContent;
  }

  @NonNull
  public static NoUpgradePage inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure data binding is initialized
    // Delegates with a null component, and the deprecated overload does the inflation.
    return inflate(inflater, null);
  }

  @NonNull
  public static NoUpgradePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static NoUpgradePage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<NoUpgradePage>inflateInternal(inflater, R.layout.mine_bugly_no_upgrade, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NoUpgradePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoUpgradePage>inflateInternal(inflater, R.layout.mine_bugly_no_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static NoUpgradePage bind(@NonNull View root) {
    // Uses no binding component.
    return bind(root, null);
  }

  @Deprecated
  @NonNull
  public static NoUpgradePage bind(@NonNull View root, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (NoUpgradePage) ViewDataBinding.bind(component, root, R.layout.mine_bugly_no_upgrade);
  }
}
