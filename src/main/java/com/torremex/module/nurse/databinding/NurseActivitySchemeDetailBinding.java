/*
 * Declares the typed handle for the nurse_activity_scheme_detail layout. It holds final references
 * to eight included nurse card bindings, the status-title toolbar binding and the send TextView,
 * plus the bindable view model field. Static inflate and bind methods create or attach an instance
 * through ViewDataBinding, which returns the subclass that fills these fields and implements
 * setViewModel. Callers then set the view model and a lifecycle owner on the returned binding.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.nurse.viewmodel.PelsaNiaDetailActivityViewModel;

public abstract class NurseActivitySchemeDetailBinding extends ViewDataBinding {
  @NonNull
  public final NurseLayoutCardTypeOneBinding cardOne;

  @NonNull
  public final NurseLayoutCardTypeTwoBinding cardTwo;

  @NonNull
  public final NurseLayoutDoctorAdviceBinding doctorAdvice;

  @NonNull
  public final NurseLayoutFlowCardBinding nurseFlow;

  @NonNull
  public final NurseLayoutCycleProgressBinding progressCycle;

  @NonNull
  public final NurseLayoutRecommendProductsBinding recommendProducts;

  @NonNull
  public final NurseLayoutSelectCycleBinding selectCycle;

  @NonNull
  public final NurseLayoutSettingDoneBinding settingDone;

  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvSend;

  @Bindable
  protected PelsaNiaDetailActivityViewModel mViewModel;

  public NurseActivitySchemeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NurseLayoutCardTypeOneBinding cardOne, NurseLayoutCardTypeTwoBinding cardTwo,
      NurseLayoutDoctorAdviceBinding doctorAdvice, NurseLayoutFlowCardBinding nurseFlow,
      NurseLayoutCycleProgressBinding progressCycle,
      NurseLayoutRecommendProductsBinding recommendProducts,
      NurseLayoutSelectCycleBinding selectCycle, NurseLayoutSettingDoneBinding settingDone,
      BaseLayoutStatusTitleBinding toolbar, TextView tvSend) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track. The detail
    // implementation passes 9, one for each included binding it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.doctorAdvice = doctorAdvice;
    this.nurseFlow = nurseFlow;
    this.progressCycle = progressCycle;
    this.recommendProducts = recommendProducts;
    this.selectCycle = selectCycle;
    this.settingDone = settingDone;
    this.toolbar = toolbar;
    this.tvSend = tvSend;
  }

  public abstract void setViewModel(@Nullable PelsaNiaDetailActivityViewModel viewModel);

  @Nullable
  public PelsaNiaDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NurseActivitySchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument form does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NurseActivitySchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent of the
    // inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_activity_scheme_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NurseActivitySchemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NurseActivitySchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the layout params written in XML for the root are not applied
    // until the view is added to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_activity_scheme_detail, null, false, bindingComponent);
  }

  public static NurseActivitySchemeDetailBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NurseActivitySchemeDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a view tree already inflated from nurse_activity_scheme_detail instead of
    // inflating a new one.
    return (NurseActivitySchemeDetailBinding)bind(bindingComponent, view, R.layout.nurse_activity_scheme_detail);
  }
}
