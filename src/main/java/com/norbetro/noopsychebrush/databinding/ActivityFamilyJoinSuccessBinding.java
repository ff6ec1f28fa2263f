/*
 * Gives callers a typed handle on the join-success layout: the finish button, the back image and
 * the success text as final fields, plus static inflate and bind entry points. Every inflate
 * overload ends in inflateInternal with R.layout.activity_family_join_success. bind casts the
 * untyped result of the base bind for that same layout id, so callers work with this abstract type
 * while a concrete subclass fills the fields.
 */
package com.norbetro.noopsychebrush.databinding;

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

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class ActivityFamilyJoinSuccessBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnFinish;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvJoinSuccess;

  /**
   * The views arrive already located by the subclass, so this constructor only stores them.
   * _localFieldCount tells the base how many observed slots to keep.
   */
  public ActivityFamilyJoinSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnFinish, ImageView ivBack, TextView tvJoinSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.ivBack = ivBack;
    this.tvJoinSuccess = tvJoinSuccess;
  }

  @NonNull
  public static ActivityFamilyJoinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads DataBindingUtil; no default binding component is passed
    // The two-argument call resolves to the Object overload with a null component.
    return inflate(inflater, null);
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters and the tree is returned on its own.
   */
  @NonNull
  public static ActivityFamilyJoinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, which falls through to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyJoinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_join_success, root, attachToRoot, bindingComponent);
  }

  /**
   * The parent is null and attachToRoot is false, so the returned tree has no parent.
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyJoinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_join_success, null, false, bindingComponent);
  }

  /**
   * Delegates to the two-argument bind with a null component.
   */
  @NonNull
  public static ActivityFamilyJoinSuccessBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFamilyJoinSuccessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a plain ViewDataBinding, so the result is cast back to this type.
    return (ActivityFamilyJoinSuccessBinding)bind(bindingComponent, view, R.layout.activity_family_join_success);
  }
}
