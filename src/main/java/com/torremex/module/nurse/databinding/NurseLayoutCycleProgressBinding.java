/*
 * Gives typed access to the nurse_layout_cycle_progress layout: a root card view, a
 * MultiHorizontalProgressBar and two text views. The inflate overloads pass the layout resource to
 * ViewDataBinding.inflateInternal, either detached or under a given parent. The bind overloads
 * wrap a view that is already inflated. The abstract type is what callers use, and
 * NurseLayoutCycleProgressBindingImpl supplies the view instances through the constructor.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.nurse.widget.MultiHorizontalProgressBar;

public abstract class NurseLayoutCycleProgressBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final MultiHorizontalProgressBar mpb;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the view references once. Because the fields are final, a binding instance never points
   * at a different view later.
   */
  public NurseLayoutCycleProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, MultiHorizontalProgressBar mpb, TextView tvProgress,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.mpb = mpb;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  /**
   * Shortcut that inflates without a parent and without a binding component, so the root gets no
   * parent layout parameters.
   */
  @NonNull
  public static NurseLayoutCycleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NurseLayoutCycleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NurseLayoutCycleProgressBinding>inflateInternal(inflater, R.layout.nurse_layout_cycle_progress, null, false, component);
  }

  /**
   * Preferred when a parent exists, because the root card view then takes its layout parameters
   * from that parent. Whether it is also added is decided by attachToRoot.
   */
  @NonNull
  public static NurseLayoutCycleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NurseLayoutCycleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NurseLayoutCycleProgressBinding>inflateInternal(inflater, R.layout.nurse_layout_cycle_progress, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from nurse_layout_cycle_progress with a null component.
   */
  public static NurseLayoutCycleProgressBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static NurseLayoutCycleProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout resource.
    return (NurseLayoutCycleProgressBinding)bind(component, view, R.layout.nurse_layout_cycle_progress);
  }
}
