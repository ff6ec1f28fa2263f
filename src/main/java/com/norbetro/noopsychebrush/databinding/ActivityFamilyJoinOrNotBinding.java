/*
 * Exposes the back ImageView and the two RoundButtons of the activity_family_join_or_not layout as
 * typed fields, with static factories that inflate that layout or bind an existing one. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_family_join_or_not. That call hands back the concrete subclass, which filled
 * these fields in its constructor.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class ActivityFamilyJoinOrNotBinding extends ViewDataBinding {

  @NonNull
  public final RoundButton btnLeft;

  @NonNull
  public final RoundButton btnRight;

  @NonNull
  public final ImageView ivBack;

  /**
   * Views are stored exactly as passed. Swapping the two RoundButton arguments would compile and
   * silently exchange left and right.
   */
  public ActivityFamilyJoinOrNotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnLeft, RoundButton btnRight, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityFamilyJoinOrNotBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static ActivityFamilyJoinOrNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards a null component; root supplies layout parameters, and attachToRoot decides whether
    // the new tree is added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityFamilyJoinOrNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyJoinOrNotBinding>inflateInternal(inflater, R.layout.activity_family_join_or_not, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyJoinOrNotBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload taking an Object component, so the layout is inflated
    // with no parent and the caller must attach getRoot() itself.
    return inflate(inflater, null);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityFamilyJoinOrNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyJoinOrNotBinding>inflateInternal(inflater, R.layout.activity_family_join_or_not, null, false, component);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityFamilyJoinOrNotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFamilyJoinOrNotBinding)bind(component, view, R.layout.activity_family_join_or_not);
  }
}
