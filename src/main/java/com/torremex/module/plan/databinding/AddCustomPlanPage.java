/*
 * Gives typed access to the views of the plan_add_custom_activity layout and holds the
 * AddPlanViewModel bound to them. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, filling in the default binding component when the caller gives none.
 * The concrete subclass that the data binding library picks for the layout supplies the view
 * references through the constructor and implements setViewModel. Callers inflate or bind first,
 * then set a view model so the subclass can push its values into the views.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.plan.page.add.AddPlanViewModel;

public abstract class AddCustomPlanPage extends ViewDataBinding {
  /**
   * Last value passed to setViewModel, possibly null; getViewModel hands it back unchanged.
   */
  @Bindable
  protected AddPlanViewModel mViewModel;

  @NonNull
  public final RoundLinearLayout btnAdd;

  @NonNull
  public final EditText editPlanName;

  @NonNull
  public final RadioGroup groupHintType;

  @NonNull
  public final RadioButton hintShake;

  @NonNull
  public final RadioButton hintVoice;

  @NonNull
  public final RelativeLayout layoutHintType;

  @NonNull
  public final RecyclerView listSteps;

  /**
   * A nested binding for an included layout rather than a View, so it carries its own variables,
   * dirty state and rebinding.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners; the view arguments arrive already cast by the subclass, in this parameter order.
   */
  public AddCustomPlanPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout btnAdd, EditText editPlanName, RadioGroup groupHintType,
      RadioButton hintShake, RadioButton hintVoice, RelativeLayout layoutHintType,
      RecyclerView listSteps, BaseLayoutStatusTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.editPlanName = editPlanName;
    this.groupHintType = groupHintType;
    this.hintShake = hintShake;
    this.hintVoice = hintVoice;
    this.layoutHintType = layoutHintType;
    this.listSteps = listSteps;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the concrete binding can both store the model and mark its own dirty bits
   * before requesting a rebind.
   */
  public abstract void setViewModel(@Nullable AddPlanViewModel viewModel);

  @Nullable
  public AddPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddCustomPlanPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form but with the default component; parent and attachToParent
    // follow LayoutInflater rules, so with attachToParent false the parent only supplies layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddCustomPlanPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCustomPlanPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AddCustomPlanPage>inflateInternal(inflater, R.layout.plan_add_custom_activity, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AddCustomPlanPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no layout params from a container.
    return ViewDataBinding.<AddCustomPlanPage>inflateInternal(inflater, R.layout.plan_add_custom_activity, null, false, component);
  }

  @NonNull
  public static AddCustomPlanPage bind(@NonNull View view) {
    // Binds a view that was already inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static AddCustomPlanPage bind(@NonNull View view, @Nullable Object component) {
    // Declared nullable, unlike the one-argument overload, because the library lookup for the view
    // and layout id can yield no binding.
    return (AddCustomPlanPage)bind(component, view, R.layout.plan_add_custom_activity);
  }
}
