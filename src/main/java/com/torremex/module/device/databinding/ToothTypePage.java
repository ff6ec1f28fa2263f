/*
 * Declares the binding for the device_tooth_type_fra layout. It holds typed handles to the card
 * button, the recycler list, two text views and an included status-title toolbar binding, plus the
 * RecommendPlanViewModel slot. The static bind and inflate overloads all end in ViewDataBinding
 * calls keyed by that layout id. The concrete subclass supplies the views and implements
 * setViewModel.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;

import plan.RecommendPlanViewModel;

public abstract class ToothTypePage extends ViewDataBinding
{

  public final CardView btnNext;

  public final RecyclerView listToothType;

  /**
   * Filled by setViewModel in the subclass and returned unchanged by getViewModel; it is null
   * until a model is set.
   */
  public RecommendPlanViewModel mViewModel;

  public final BaseLayoutStatusTitleBinding toolbar;

  public final TextView tvTips;

  public final TextView tvTitle;

  /**
   * The views arrive already cast from the subclass's mapped binding array, and localFieldCount
   * tells the base class how many fields it will observe.
   */
  public ToothTypePage(Object bindingComponent, View root, int localFieldCount, CardView btnNext, RecyclerView listToothType, BaseLayoutStatusTitleBinding toolbar, TextView tvTips, TextView tvTitle)
  {
    super(bindingComponent, root, localFieldCount);
    this.btnNext = btnNext;
    this.listToothType = listToothType;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public static ToothTypePage bind(View view)
  {
    // reads the shared binder mapper; binding goes on without a component
    return bind(view, null);
  }

  @Deprecated
  public static ToothTypePage bind(View view, Object component)
  {
    // Passes this layout's id so that the binder mapper picks the matching binding class.
    return (ToothTypePage)bind(component, view, R.layout.device_tooth_type_fra);
  }

  public static ToothTypePage inflate(LayoutInflater inflater)
  {
    // Inflates the view detached: the chain ends in inflateInternal with a null parent and
    // attachToParent false.
    return inflate(inflater, null);
  }

  public static ToothTypePage inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ToothTypePage inflate(LayoutInflater inflater, Object component)
  {
    return (ToothTypePage)ViewDataBinding.inflateInternal(inflater, R.layout.device_tooth_type_fra, null, false, component);
  }

  @Deprecated
  public static ToothTypePage inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return (ToothTypePage)ViewDataBinding.inflateInternal(inflater, R.layout.device_tooth_type_fra, parent, attachToParent, component);
  }

  public abstract void setViewModel(RecommendPlanViewModel viewModel);

  public RecommendPlanViewModel getViewModel()
  {
    return this.mViewModel;
  }
}
