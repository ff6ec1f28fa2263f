/*
 * Exposes the two views of nurse_layout_select_cycle, the root card and the cycle list, as final
 * fields. The binding is built either by inflating the layout or by binding a view that is already
 * inflated. Both paths use the library's default component and cast the result to this type.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norbetro.noopsychebrush.R;

/**
 * Binding for nurse_layout_select_cycle, the data-binding compiler's class written by hand: the card that lists the cycles to choose from.
 */
public abstract class NurseLayoutSelectCycleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView rvCycleSelection;

  /**
   * Both fields are set once from the subclass's mapped views and never change afterwards.
   */
  protected NurseLayoutSelectCycleBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, RecyclerView rvCycleSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rvCycleSelection = rvCycleSelection;
  }

  @NonNull
  public static NurseLayoutSelectCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new card is added to root or only sized by root's layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_layout_select_cycle, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NurseLayoutSelectCycleBinding bind(@NonNull View view) {
    return (NurseLayoutSelectCycleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nurse_layout_select_cycle);
  }
}
