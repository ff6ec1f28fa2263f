/*
 * Gives typed access to the two text views of the nurse_item_des_info layout, a title and a
 * description. The inflate overloads create the view tree and bind wraps an existing one; all of
 * them end in a ViewDataBinding static helper for that layout id.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class NurseItemDesInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is description first, then title. Callers passing views positionally must
   * match it.
   */
  public NurseItemDesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesInfo = tvDesInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NurseItemDesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NurseItemDesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case attachToRoot has no parent to attach to, and the view comes
    // back detached.
    return ViewDataBinding.<NurseItemDesInfoBinding>inflateInternal(inflater, R.layout.nurse_item_des_info, root, attachToRoot, component);
  }

  @NonNull
  public static NurseItemDesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NurseItemDesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent view.
    return ViewDataBinding.<NurseItemDesInfoBinding>inflateInternal(inflater, R.layout.nurse_item_des_info, null, false, component);
  }

  public static NurseItemDesInfoBinding bind(@NonNull View view) {
    // Same as the two-argument bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static NurseItemDesInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NurseItemDesInfoBinding)bind(component, view, R.layout.nurse_item_des_info);
  }
}
