/*
 * Gives typed access to the views of the add-custom-plan layout: one final field for each view
 * that has an id, the included title bar held as its own nested binding, and a bindable view-model
 * slot. The constructor only stores the references it is handed, and a subclass finds them in the
 * inflated tree. The static inflate and bind methods are the entry points. Each non-deprecated one
 * forwards to a deprecated overload with the default binding component, and that overload passes
 * this layout's resource id to ViewDataBinding to build or attach the concrete binding.
 */
package com.torremex.module.custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.module.custom.AddCustomPlanViewModel;
import com.torremex.module.custom.R$layout;

/**
 * Abstract because storing the view model and scheduling the rebind are left to a subclass; this
 * class only holds references.
 */
public abstract class AddCustomPlanActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnDeletePlan;

  @NonNull
  public final EditText etPlanName;

  @NonNull
  public final ImageView ivStep1Icon;

  @NonNull
  public final ImageView ivStep2Ic;

  @NonNull
  public final ImageView ivStep2LevelIcon;

  @NonNull
  public final ImageView ivStep2TimeLongIcon;

  @NonNull
  public final ImageView ivStep3Icon;

  @NonNull
  public final LinearLayout ll2TimeLong;

  @NonNull
  public final LinearLayout ll3TimeLong;

  @NonNull
  public final LinearLayout llTimeLevel;

  @NonNull
  public final RoundRelativeLayout rlAddStep;

  @NonNull
  public final RoundRelativeLayout rlAddStep2;

  @NonNull
  public final RoundRelativeLayout rlAddStep3;

  @NonNull
  public final RoundLinearLayout rlAm;

  @NonNull
  public final RoundLinearLayout rlPm;

  @NonNull
  public final RoundRelativeLayout rlStep2Add;

  @NonNull
  public final RoundRelativeLayout rlStep3Add;

  @NonNull
  public final RoundRelativeLayout rlStepAdd;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged, so callers must handle null.
   */
  @Bindable
  protected AddCustomPlanViewModel mViewModel;

  /**
   * The title bar comes from an included layout, so it is held as a child binding whose own fields
   * reach its views, not as a plain view.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvStep1Level;

  @NonNull
  public final TextView tvStep1ModeName;

  @NonNull
  public final TextView tvStep1TimeLong;

  @NonNull
  public final TextView tvStep2Level;

  @NonNull
  public final TextView tvStep2TimeLong;

  @NonNull
  public final TextView tvStep2Title;

  @NonNull
  public final TextView tvStep3TimeLong;

  @NonNull
  public final TextView tvStep3Title;

  /**
   * Only assigns; it neither looks up nor checks the views, so the caller must pass them in this
   * exact order and with these types. _localFieldCount tells the base class how many observable
   * local fields get change callbacks.
   */
  public AddCustomPlanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnDeletePlan, EditText etPlanName, ImageView ivStep1Icon, ImageView ivStep2Ic,
      ImageView ivStep2LevelIcon, ImageView ivStep2TimeLongIcon, ImageView ivStep3Icon,
      LinearLayout ll2TimeLong, LinearLayout ll3TimeLong, LinearLayout llTimeLevel,
      RoundRelativeLayout rlAddStep, RoundRelativeLayout rlAddStep2, RoundRelativeLayout rlAddStep3,
      RoundLinearLayout rlAm, RoundLinearLayout rlPm, RoundRelativeLayout rlStep2Add,
      RoundRelativeLayout rlStep3Add, RoundRelativeLayout rlStepAdd,
      BaseLayoutStatusTitleBinding toolbar, TextView tvStep1Level, TextView tvStep1ModeName,
      TextView tvStep1TimeLong, TextView tvStep2Level, TextView tvStep2TimeLong,
      TextView tvStep2Title, TextView tvStep3TimeLong, TextView tvStep3Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeletePlan = btnDeletePlan;
    this.etPlanName = etPlanName;
    this.ivStep1Icon = ivStep1Icon;
    this.ivStep2Ic = ivStep2Ic;
    this.ivStep2LevelIcon = ivStep2LevelIcon;
    this.ivStep2TimeLongIcon = ivStep2TimeLongIcon;
    this.ivStep3Icon = ivStep3Icon;
    this.ll2TimeLong = ll2TimeLong;
    this.ll3TimeLong = ll3TimeLong;
    this.llTimeLevel = llTimeLevel;
    this.rlAddStep = rlAddStep;
    this.rlAddStep2 = rlAddStep2;
    this.rlAddStep3 = rlAddStep3;
    this.rlAm = rlAm;
    this.rlPm = rlPm;
    this.rlStep2Add = rlStep2Add;
    this.rlStep3Add = rlStep3Add;
    this.rlStepAdd = rlStepAdd;
    this.toolbar = toolbar;
    this.tvStep1Level = tvStep1Level;
    this.tvStep1ModeName = tvStep1ModeName;
    this.tvStep1TimeLong = tvStep1TimeLong;
    this.tvStep2Level = tvStep2Level;
    this.tvStep2TimeLong = tvStep2TimeLong;
    this.tvStep2Title = tvStep2Title;
    this.tvStep3TimeLong = tvStep3TimeLong;
    this.tvStep3Title = tvStep3Title;
  }

  /**
   * The subclass stores the model, marks its dirty bit and requests a rebind, so a model set here
   * reaches the views on the next binding pass.
   */
  public abstract void setViewModel(@Nullable AddCustomPlanViewModel viewModel);

  @Nullable
  public AddCustomPlanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a non-null root and attachToRoot false, the new view takes layout params from root but is
   * not added to it; the caller attaches it.
   */
  @NonNull
  public static AddCustomPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the shared binder mapper so it is initialized before binding
    // Passes no binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root view has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static AddCustomPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view tree already inflated from this layout; it binds that tree rather than inflating a
   * new one.
   */
  @NonNull
  public static AddCustomPlanActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The path all three-argument inflates take; the layout resource id tells the base machinery
   * which binding to create for the new tree.
   */
  @Deprecated
  @NonNull
  public static AddCustomPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddCustomPlanActivityBinding>inflateInternal(inflater, R$layout.add_custom_plan_activity, root, attachToRoot, component);
  }

  /**
   * Fixes root to null and attachToRoot to false, so the result is always a detached view.
   */
  @Deprecated
  @NonNull
  public static AddCustomPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddCustomPlanActivityBinding>inflateInternal(inflater, R$layout.add_custom_plan_activity, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from add_custom_plan_activity; a tree from another
   * layout yields a different binding type.
   */
  @Deprecated
  public static AddCustomPlanActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddCustomPlanActivityBinding)bind(component, view, R$layout.add_custom_plan_activity);
  }
}
