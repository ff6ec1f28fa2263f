/*
 * Base binding type for a single goal button in a vertical column. It holds the button as a final
 * field and offers inflate and bind factories that use the default binding component with the
 * nurse_item_v_goals layout.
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
 * Binding for nurse_item_v_goals, the data-binding compiler's class written by hand: one goal to choose, in a column of goals.
 */
public abstract class NurseItemVGoalsBinding extends ViewDataBinding {
  /**
   * The only view exposed. A subclass fills it from its bindings array.
   */
  @NonNull
  public final TextView btn;

  /**
   * Passes the root and field count to ViewDataBinding and keeps the button.
   */
  protected NurseItemVGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  /**
   * As in LayoutInflater, when attachToRoot is false, root only lends layout parameters.
   */
  @NonNull
  public static NurseItemVGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_item_v_goals, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from nurse_item_v_goals; the layout id lets the library pick the
   * matching binding class.
   */
  @NonNull
  public static NurseItemVGoalsBinding bind(@NonNull View view) {
    return (NurseItemVGoalsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nurse_item_v_goals);
  }
}
