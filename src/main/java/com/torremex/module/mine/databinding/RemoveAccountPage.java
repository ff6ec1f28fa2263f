/*
 * Declares the binding for the mine_remove_account_fra layout, exposing its next button, agreement
 * text and bind info text. The inflate and bind overloads resolve the layout by that id. Overloads
 * without a component forward null to the deprecated forms that do the work.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class RemoveAccountPage extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBindInfo;

  /**
   * Stores the views passed up by the concrete binding; the count tells ViewDataBinding how many
   * fields it observes.
   */
  public RemoveAccountPage(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, TextView tvAgreement, TextView tvBindInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tvAgreement = tvAgreement;
    this.tvBindInfo = tvBindInfo;
  }

  @NonNull
  public static RemoveAccountPage inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure data binding is initialized
    // Delegates with a null component to the deprecated overload that inflates.
    return inflate(inflater, null);
  }

  @NonNull
  public static RemoveAccountPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component; when root is non-null and attachToRoot is true, the inflated
    // view joins root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RemoveAccountPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root view must be placed by the
    // caller.
    return ViewDataBinding.<RemoveAccountPage>inflateInternal(inflater, R.layout.mine_remove_account_fra, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RemoveAccountPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoveAccountPage>inflateInternal(inflater, R.layout.mine_remove_account_fra, root, attachToRoot, component);
  }

  @NonNull
  public static RemoveAccountPage bind(@NonNull View root) {
    // Binds with no component.
    return bind(root, null);
  }

  @Deprecated
  @NonNull
  public static RemoveAccountPage bind(@NonNull View root, @Nullable Object component) {
    // The view must come from this layout; the result is cast to this type.
    return (RemoveAccountPage) ViewDataBinding.bind(component, root, R.layout.mine_remove_account_fra);
  }
}
