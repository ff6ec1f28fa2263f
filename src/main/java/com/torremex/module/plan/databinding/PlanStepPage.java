/*
 * Defines the typed binding for the plan_add_custom_item layout, exposing fourteen views of one
 * step row as final fields. Among them are text views, RelativeLayout rows, a TorremexSeekbar,
 * three CheckBoxes, a delete ImageView and a plain padding View. It declares no bindable
 * variables, so callers fill the views directly. The static helpers without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, which give the layout
 * resource to ViewDataBinding to build the concrete binding.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.library.widget.TorremexSeekbar;
import com.norbetro.noopsychebrush.R;

public abstract class PlanStepPage extends ViewDataBinding {
  @NonNull
  public final ImageView btnDeleteStep;

  @NonNull
  public final CheckBox imageLevel0;

  @NonNull
  public final CheckBox imageLevel1;

  @NonNull
  public final CheckBox imageLevel2;

  @NonNull
  public final RelativeLayout layoutLight;

  @NonNull
  public final RelativeLayout layoutModel;

  @NonNull
  public final RelativeLayout layoutPower;

  @NonNull
  public final RelativeLayout layoutTimeLong;

  @NonNull
  public final View paddingBottom;

  @NonNull
  public final TorremexSeekbar seekbar;

  @NonNull
  public final TextView tvPowerLevel;

  @NonNull
  public final TextView tvStepModel;

  @NonNull
  public final TextView tvStepNum;

  @NonNull
  public final TextView tvStepTimelong;

  /**
   * Each view arrives already resolved by the subclass in this fixed order. Swapping two arguments
   * of the same type, such as two TextViews or two CheckBoxes, would still compile but attach the
   * wrong view to a field.
   */
  public PlanStepPage(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDeleteStep, CheckBox imageLevel0, CheckBox imageLevel1, CheckBox imageLevel2,
      RelativeLayout layoutLight, RelativeLayout layoutModel, RelativeLayout layoutPower,
      RelativeLayout layoutTimeLong, View paddingBottom, TorremexSeekbar seekbar,
      TextView tvPowerLevel, TextView tvStepModel, TextView tvStepNum, TextView tvStepTimelong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteStep = btnDeleteStep;
    this.imageLevel0 = imageLevel0;
    this.imageLevel1 = imageLevel1;
    this.imageLevel2 = imageLevel2;
    this.layoutLight = layoutLight;
    this.layoutModel = layoutModel;
    this.layoutPower = layoutPower;
    this.layoutTimeLong = layoutTimeLong;
    this.paddingBottom = paddingBottom;
    this.seekbar = seekbar;
    this.tvPowerLevel = tvPowerLevel;
    this.tvStepModel = tvStepModel;
    this.tvStepNum = tvStepNum;
    this.tvStepTimelong = tvStepTimelong;
  }

  @NonNull
  public static PlanStepPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanStepPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanStepPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanStepPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads use the same layout resource, so every inflate path yields
    // a binding for plan_add_custom_item.
    return ViewDataBinding.<PlanStepPage>inflateInternal(inflater, R.layout.plan_add_custom_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlanStepPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlanStepPage>inflateInternal(inflater, R.layout.plan_add_custom_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PlanStepPage bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated plan_add_custom_item layout.
    return (PlanStepPage)ViewDataBinding.bind(component, view, R.layout.plan_add_custom_item);
  }
}
