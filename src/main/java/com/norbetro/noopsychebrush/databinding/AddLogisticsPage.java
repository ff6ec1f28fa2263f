/*
 * Declares the abstract binding for the activity_addaftersales_logistics layout. It holds final
 * references to two EditTexts, the address views, several layouts, a RoundButton and the included
 * status-title binding, along with an AfterSaleViewModel variable. Every inflate and bind helper
 * ends in ViewDataBinding.inflateInternal or the base bind with this layout's id. The concrete
 * subclass fills the fields and implements setViewModel so that setting a model triggers a rebind.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.page.aftesale.AfterSaleViewModel;
import com.norbetro.noopsychebrush.R;

public abstract class AddLogisticsPage extends ViewDataBinding {
  @NonNull
  public final RoundButton btnAfterApplication;

  @NonNull
  public final EditText editCompany;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layoutAddressInfo;

  @NonNull
  public final RelativeLayout layoutChooseAddress;

  /**
   * This is an included binding rather than a view. The subclass observes it as a local field and
   * forwards the lifecycle owner and the view model to it.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNamePhone;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns null until a model is set.
   */
  protected AfterSaleViewModel mViewModel;

  /**
   * Stores the given references as they are. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  public AddLogisticsPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnAfterApplication, EditText editCompany, EditText editNumber,
      RelativeLayout layout1, RelativeLayout layout2, LinearLayout layout3,
      LinearLayout layoutAddressInfo, RelativeLayout layoutChooseAddress,
      BaseLayoutStatusTitleBinding toolbar, TextView tvAddress, TextView tvNamePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAfterApplication = btnAfterApplication;
    this.editCompany = editCompany;
    this.editNumber = editNumber;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutAddressInfo = layoutAddressInfo;
    this.layoutChooseAddress = layoutChooseAddress;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvNamePhone = tvNamePhone;
  }

  /**
   * Implementations must flag the model as changed and request a rebind, not just store it.
   */
  public abstract void setViewModel(@Nullable AfterSaleViewModel viewModel);

  @Nullable
  public AfterSaleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes a null component to the four-argument form. With attachToRoot set to true, the new root
   * view is added to root.
   */
  @NonNull
  public static AddLogisticsPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // read only for its side effect of loading DataBindingUtil
    // Delegates with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AddLogisticsPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding type to
    // return.
    return ViewDataBinding.<AddLogisticsPage>inflateInternal(inflater, R.layout.activity_addaftersales_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static AddLogisticsPage inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null component, so the view is inflated unattached and without a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AddLogisticsPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the result has no parent layout params.
    return ViewDataBinding.<AddLogisticsPage>inflateInternal(inflater, R.layout.activity_addaftersales_logistics, null, false, component);
  }

  public static AddLogisticsPage bind(@NonNull View view) {
    // Expects a view inflated from activity_addaftersales_logistics. Views from other layouts are
    // not bound by this type.
    return bind(view, null);
  }

  @Deprecated
  public static AddLogisticsPage bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (AddLogisticsPage)bind(component, view, R.layout.activity_addaftersales_logistics);
  }
}
