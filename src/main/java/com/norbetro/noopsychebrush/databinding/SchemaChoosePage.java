/*
 * Declares the typed view holder for device_schema_choose, plus one bindable SchemaViewModel
 * variable. The views are two plan check boxes, two radio groups of two buttons each, two rounded
 * plan containers and an included status-title toolbar binding. The constructor stores every view
 * once in a final field. inflate and bind create or attach the binding for that layout, with the
 * shorter overloads passing the default binding component to the deprecated ones. The view model
 * is read through getViewModel and written only through the abstract setViewModel.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundRelativeLayout;

import schema.SchemaViewModel;
import com.norbetro.noopsychebrush.R;

public abstract class SchemaChoosePage extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPlanCheck1;

  @NonNull
  public final CheckBox cbPlanCheck2;

  @NonNull
  public final RadioButton rb1Btn1;

  @NonNull
  public final RadioButton rb1Btn2;

  @NonNull
  public final RadioButton rb2Btn1;

  @NonNull
  public final RadioButton rb2Btn2;

  @NonNull
  public final RadioGroup rgModel1;

  @NonNull
  public final RadioGroup rgModel2;

  @NonNull
  public final RoundRelativeLayout rlK3Plan1;

  @NonNull
  public final RoundRelativeLayout rlK3Plan2;

  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @Bindable
  protected SchemaViewModel mViewModel;

  public SchemaChoosePage(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPlanCheck1, CheckBox cbPlanCheck2, RadioButton rb1Btn1, RadioButton rb1Btn2,
      RadioButton rb2Btn1, RadioButton rb2Btn2, RadioGroup rgModel1, RadioGroup rgModel2,
      RoundRelativeLayout rlK3Plan1, RoundRelativeLayout rlK3Plan2,
      BaseLayoutStatusTitleBinding toolbar) {
    // The subclass passes 1 as _localFieldCount, the included toolbar being the one observed
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPlanCheck1 = cbPlanCheck1;
    this.cbPlanCheck2 = cbPlanCheck2;
    this.rb1Btn1 = rb1Btn1;
    this.rb1Btn2 = rb1Btn2;
    this.rb2Btn1 = rb2Btn1;
    this.rb2Btn2 = rb2Btn2;
    this.rgModel1 = rgModel1;
    this.rgModel2 = rgModel2;
    this.rlK3Plan1 = rlK3Plan1;
    this.rlK3Plan2 = rlK3Plan2;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SchemaChoosePage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchemaChoosePage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchemaChoosePage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is device_schema_choose, whose name does not match the class name.
    return (SchemaChoosePage) ViewDataBinding.inflateInternal(inflater,
        R.layout.device_schema_choose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SchemaChoosePage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SchemaChoosePage) ViewDataBinding.inflateInternal(inflater,
        R.layout.device_schema_choose, null, false, component);
  }

  public static SchemaChoosePage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchemaChoosePage bind(@NonNull View view, @Nullable Object component) {
    return (SchemaChoosePage)bind(component, view, R.layout.device_schema_choose);
  }

  @Nullable
  public SchemaViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, which may be null.
    return mViewModel;
  }

  /**
   * The implementation stores the model in mViewModel, sets its dirty bit and requests a rebind,
   * so that the toolbar receives the new model.
   */
  public abstract void setViewModel(@Nullable SchemaViewModel viewModel);
}
