/*
 * Exposes the goal list and its title from nurse_layout_select_target as final fields; the root is
 * not kept as a field. inflate builds the layout and bind wraps a tree that is already built, both
 * through the library with its default component, and the result is cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;
import com.norbetro.noopsychebrush.R;

/**
 * Binding for nurse_layout_select_target, the data-binding compiler's class written by hand: the list of goals to choose from, under its title.
 */
public abstract class NurseLayoutSelectTargetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies both views, list then title, from its mapped slots 1 and 2.
   */
  protected NurseLayoutSelectTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelect = rvSelect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NurseLayoutSelectTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_layout_select_target, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NurseLayoutSelectTargetBinding bind(@NonNull View view) {
    return (NurseLayoutSelectTargetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nurse_layout_select_target);
  }
}
