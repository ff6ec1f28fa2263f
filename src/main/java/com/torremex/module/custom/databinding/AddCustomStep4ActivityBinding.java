/*
 * Gives typed access to the views of add_custom_step4_activity, including the plain View fields
 * line1 to line3, and holds that layout's AddCustomPlanViewModel variable. Each static factory
 * resolves through the data binding library with this layout id. The library supplies the concrete
 * subclass, which fills the final fields once and implements setViewModel.
 */
package com.torremex.module.custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.module.custom.AddCustomPlanViewModel;
import com.norbetro.noopsychebrush.R;

public abstract class AddCustomStep4ActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnAddStep;

  @NonNull
  public final CheckBox cbMode1;

  @NonNull
  public final CheckBox cbMode1Wash;

  /**
   * Typed only as View, so no widget-specific methods are available on line1 to line3.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RelativeLayout rlDentalFlossClean;

  @NonNull
  public final RelativeLayout rlMouthWash;

  /**
   * Binding of the included title layout; its view model is fed from this binding's model.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvPlanTitle;

  /**
   * Stays null until setViewModel runs; getViewModel returns it unchanged.
   */
  protected AddCustomPlanViewModel mViewModel;

  /**
   * Stores each mapped view exactly once; the parameter order must match the casts in the subclass
   * constructor.
   */
  public AddCustomStep4ActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnAddStep, CheckBox cbMode1, CheckBox cbMode1Wash,
      View line1, View line2, View line3, RelativeLayout rlDentalFlossClean,
      RelativeLayout rlMouthWash, BaseLayoutStatusTitleBinding toolbar, TextView tvPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddStep = btnAddStep;
    this.cbMode1 = cbMode1;
    this.cbMode1Wash = cbMode1Wash;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rlDentalFlossClean = rlDentalFlossClean;
    this.rlMouthWash = rlMouthWash;
    this.toolbar = toolbar;
    this.tvPlanTitle = tvPlanTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AddCustomPlanViewModel viewModel);

  @Nullable
  public AddCustomPlanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component form of the four-argument inflate; attachToRoot decides whether the new tree
   * is added to root.
   */
  @NonNull
  public static AddCustomStep4ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddCustomStep4ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCustomStep4ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because the library maps this layout id to its concrete binding.
    return (AddCustomStep4ActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.add_custom_step4_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddCustomStep4ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AddCustomStep4ActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.add_custom_step4_activity, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating one.
   */
  public static AddCustomStep4ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCustomStep4ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the library picks the matching binding class.
    return (AddCustomStep4ActivityBinding)ViewDataBinding.bind(component, view, R.layout.add_custom_step4_activity);
  }
}
