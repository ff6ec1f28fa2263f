/*
 * Binds plan_all_activity through the class PlanAllPage and exposes a RecyclerView listPlans and
 * toolbar. toolbar is a nested BaseLayoutStatusTitleBinding for an included title layout. The
 * page's state is an AllPlanViewModel kept in mViewModel. setViewModel is abstract so the subclass
 * can record dirty flags and pass the model on, while getViewModel only reads the field. Each
 * inflate and bind overload resolves R.layout.plan_all_activity through ViewDataBinding.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.plan.page.all.AllPlanViewModel;

public abstract class PlanAllPage extends ViewDataBinding {
  /**
   * Exposed so callers can attach an adapter; nothing in this class configures the list.
   */
  @NonNull
  public final RecyclerView listPlans;

  /**
   * Nested binding: the included layout's views and view model are reached through this object.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @Bindable
  protected AllPlanViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its field; the subclass passes 1 as
   * _localFieldCount, for toolbar.
   */
  public PlanAllPage(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listPlans, BaseLayoutStatusTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPlans = listPlans;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PlanAllPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PlanAllPage inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null parent and attachToRoot false, so the root
    // stays detached until the caller adds it.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PlanAllPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanAllPage>inflateInternal(inflater, R.layout.plan_all_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlanAllPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlanAllPage>inflateInternal(inflater, R.layout.plan_all_activity, null, false, component);
  }

  public static PlanAllPage bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PlanAllPage bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from plan_all_activity.
    return (PlanAllPage)bind(component, view, R.layout.plan_all_activity);
  }

  /**
   * An implementation must store the model in mViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable AllPlanViewModel viewModel);

  @Nullable
  public AllPlanViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }
}
