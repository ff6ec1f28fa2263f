/*
 * Gives typed access to the views of the add-custom-step2 layout: the three mode check boxes and
 * their rows, the step-two views, the time text, the add button, and the included title bar as a
 * nested binding. It uses the same AddCustomPlanViewModel type as the plan screen through the
 * bindable mViewModel field. A subclass finds the views and passes them in, and callers get
 * instances only through the static inflate and bind methods, which all resolve
 * add_custom_step2_activity.
 */
package com.torremex.module.custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.module.custom.AddCustomPlanViewModel;
import com.torremex.module.custom.R$layout;

/**
 * Holds references only; rebinding and the view-model setter are left to a subclass.
 */
public abstract class AddCustomStep2ActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnAddStep;

  @NonNull
  public final CheckBox cbMode1;

  @NonNull
  public final CheckBox cbMode2;

  @NonNull
  public final CheckBox cbMode3;

  @NonNull
  public final ImageView ivStep2CleanIcon;

  @NonNull
  public final ImageView ivStep2CleanMode;

  @NonNull
  public final LinearLayout llStep2CleanTimeLevel;

  @NonNull
  public final RelativeLayout rlCoatedTongueClean;

  @NonNull
  public final RelativeLayout rlModeBrushing;

  @NonNull
  public final RelativeLayout rlModeClean;

  @NonNull
  public final RelativeLayout rlStep2CleanMode;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected AddCustomPlanViewModel mViewModel;

  /**
   * An included layout, so it is kept as a child binding rather than a view.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvStep2CleanLevel;

  @NonNull
  public final TextView tvStep2CleanModeName;

  @NonNull
  public final TextView tvStep2CleanTimeLong;

  @NonNull
  public final TextView tvTimeLong;

  /**
   * Only stores what it is given, with no lookups or checks; the arguments must come in this order
   * and with these types.
   */
  public AddCustomStep2ActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnAddStep, CheckBox cbMode1, CheckBox cbMode2,
      CheckBox cbMode3, ImageView ivStep2CleanIcon, ImageView ivStep2CleanMode,
      LinearLayout llStep2CleanTimeLevel, RelativeLayout rlCoatedTongueClean,
      RelativeLayout rlModeBrushing, RelativeLayout rlModeClean, RelativeLayout rlStep2CleanMode,
      BaseLayoutStatusTitleBinding toolbar, TextView tvPlanTitle, TextView tvStep2CleanLevel,
      TextView tvStep2CleanModeName, TextView tvStep2CleanTimeLong, TextView tvTimeLong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddStep = btnAddStep;
    this.cbMode1 = cbMode1;
    this.cbMode2 = cbMode2;
    this.cbMode3 = cbMode3;
    this.ivStep2CleanIcon = ivStep2CleanIcon;
    this.ivStep2CleanMode = ivStep2CleanMode;
    this.llStep2CleanTimeLevel = llStep2CleanTimeLevel;
    this.rlCoatedTongueClean = rlCoatedTongueClean;
    this.rlModeBrushing = rlModeBrushing;
    this.rlModeClean = rlModeClean;
    this.rlStep2CleanMode = rlStep2CleanMode;
    this.toolbar = toolbar;
    this.tvPlanTitle = tvPlanTitle;
    this.tvStep2CleanLevel = tvStep2CleanLevel;
    this.tvStep2CleanModeName = tvStep2CleanModeName;
    this.tvStep2CleanTimeLong = tvStep2CleanTimeLong;
    this.tvTimeLong = tvTimeLong;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AddCustomPlanViewModel viewModel);

  @Nullable
  public AddCustomPlanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller attaches the view
   * itself.
   */
  @NonNull
  public static AddCustomStep2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the shared binder mapper so it is initialized before binding
    // Passes no binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the root view has no container layout params yet.
   */
  @NonNull
  public static AddCustomStep2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a tree already inflated from add_custom_step2_activity instead of inflating a new one.
   */
  @NonNull
  public static AddCustomStep2ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddCustomStep2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is what lets the base machinery choose this screen's binding for the
    // new tree.
    return ViewDataBinding.<AddCustomStep2ActivityBinding>inflateInternal(inflater, R$layout.add_custom_step2_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddCustomStep2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false, so the view is always returned detached.
    return ViewDataBinding.<AddCustomStep2ActivityBinding>inflateInternal(inflater, R$layout.add_custom_step2_activity, null, false, component);
  }

  @Deprecated
  public static AddCustomStep2ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view came from add_custom_step2_activity.
    return (AddCustomStep2ActivityBinding)bind(component, view, R$layout.add_custom_step2_activity);
  }
}
