/*
 * Wraps the nurse_layout_empty layout, whose only bound view is its root LinearLayout. The inflate
 * overloads pass that layout resource to ViewDataBinding.inflateInternal, and the bind overloads
 * cast an existing view's binding to this type.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class NurseLayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * The single field llEmpty is the root view itself and is assigned once.
   */
  public NurseLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
  }

  /**
   * Inflates detached, with no parent layout parameters and no binding component.
   */
  @NonNull
  public static NurseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NurseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NurseLayoutEmptyBinding>inflateInternal(inflater, R.layout.nurse_layout_empty, null, false, component);
  }

  @NonNull
  public static NurseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates under the given parent so the root LinearLayout takes its layout parameters from it.
   * attachToRoot controls whether it is also added.
   */
  @NonNull
  @Deprecated
  public static NurseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NurseLayoutEmptyBinding>inflateInternal(inflater, R.layout.nurse_layout_empty, root, attachToRoot, component);
  }

  /**
   * Expects a view from nurse_layout_empty and casts the result in the overload it calls.
   */
  public static NurseLayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static NurseLayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (NurseLayoutEmptyBinding)bind(component, view, R.layout.nurse_layout_empty);
  }
}
