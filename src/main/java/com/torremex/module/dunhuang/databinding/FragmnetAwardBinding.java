/*
 * Declares the binding for the fragmnet_award layout, holding final references to two text views
 * and a title image. The public inflate and bind overloads read DataBindingUtil.a and then forward
 * to a deprecated overload with a null component. Each path therefore ends in inflateInternal or
 * the inherited bind with R.layout.fragmnet_award. FragmnetAwardBindingImpl finds the actual views
 * and hands them to the constructor.
 */
package com.torremex.module.dunhuang.databinding;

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

import com.torremex.module.dunhuang.R;

public abstract class FragmnetAwardBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView title;

  /**
   * The subclass supplies views it has already located; because the fields are final, a binding
   * keeps the same three views for its whole life.
   */
  public FragmnetAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1, TextView text2, ImageView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
  }

  @NonNull
  public static FragmnetAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches DataBindingUtil so its mapper is initialised
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    // Forwards with a null component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmnetAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmnetAwardBinding>inflateInternal(inflater, R.layout.fragmnet_award, root, attachToRoot, component);
  }

  @NonNull
  public static FragmnetAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so its mapper is initialised
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmnetAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back unattached.
    return ViewDataBinding.<FragmnetAwardBinding>inflateInternal(inflater, R.layout.fragmnet_award, null, false, component);
  }

  public static FragmnetAwardBinding bind(@NonNull View view) {
    // touches DataBindingUtil so its mapper is initialised
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return bind(view, null);
  }

  @Deprecated
  public static FragmnetAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with this layout id and narrows the result to this type.
    return (FragmnetAwardBinding)bind(component, view, R.layout.fragmnet_award);
  }
}
