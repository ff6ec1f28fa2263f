/*
 * Abstract binding for R.layout.dialog_choose_step_model that exposes two RelativeLayouts, the
 * TextViews tvCancel and tvSure, and a WheelView as public final fields. The constructor only
 * stores views found by a subclass such as DialogChooseStepModelBindingImpl. All inflate overloads
 * end in ViewDataBinding.inflateInternal with the dialog layout id, and both bind overloads wrap a
 * root that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.norbetro.noopsychebrush.R;

public abstract class DialogChooseStepModelBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lLayoutBg;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelView wheelModel;

  /**
   * Arguments are taken in field-name order, lLayoutBg first and wheelModel last, so a subclass
   * must pass them in that order rather than in layout order.
   */
  public DialogChooseStepModelBinding(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout lLayoutBg, RelativeLayout titleLay, TextView tvCancel, TextView tvSure,
      WheelView wheelModel) {
    super(bindingComponent, root, localFieldCount);
    this.lLayoutBg = lLayoutBg;
    this.titleLay = titleLay;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.wheelModel = wheelModel;
  }

  @NonNull
  public static DialogChooseStepModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, as the two-argument overload below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseStepModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseStepModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseStepModelBinding>inflateInternal(inflater, R.layout.dialog_choose_step_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChooseStepModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseStepModelBinding>inflateInternal(inflater, R.layout.dialog_choose_step_model, null, false, component);
  }

  public static DialogChooseStepModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseStepModelBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of dialog_choose_step_model for the cast to this type to hold.
    return (DialogChooseStepModelBinding)bind(component, view, R.layout.dialog_choose_step_model);
  }
}
