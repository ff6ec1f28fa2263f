/*
 * Base binding type for a single goal button in a horizontal row. It holds the button as a final
 * field and offers inflate and bind factories that use the default binding component with the
 * nurse_item_h_goals layout.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;

/**
 * Binding for nurse_item_h_goals, the data-binding compiler's class written by hand: one goal to choose, in a row of goals.
 */
public abstract class NurseItemHGoalsBinding extends ViewDataBinding {
  /**
   * The only view exposed. The subclass fills it from slot 1 of its bindings array.
   */
  @NonNull
  public final TextView btn;

  protected NurseItemHGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  /**
   * As in LayoutInflater, when attachToRoot is false, root only lends layout parameters.
   */
  @NonNull
  public static NurseItemHGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_item_h_goals, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from nurse_item_h_goals; the layout id lets the library pick the
   * matching binding class.
   */
  @NonNull
  public static NurseItemHGoalsBinding bind(@NonNull View view) {
    return (NurseItemHGoalsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nurse_item_h_goals);
  }
}
