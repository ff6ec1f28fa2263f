/*
 * Declares the abstract binding for the mine_add_after_sale_activity layout. It holds final
 * references to that layout's views and to the included status-title binding, along with an
 * AfterSaleViewModel variable. The static inflate and bind helpers pass this layout's resource id
 * to ViewDataBinding.inflateInternal or to the base bind, and get back an instance of the concrete
 * subclass. That subclass fills the fields and implements setViewModel. Callers inflate or bind
 * first and then set the view model, and the subclass schedules a rebind when that happens.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundFrameLayout;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.page.aftesale.AfterSaleViewModel;
import com.norbetro.noopsychebrush.R;

/**
 * Every view field is final and is set once by the constructor, so a binding instance stays tied
 * to a single inflated view tree for its whole life.
 */
public abstract class AddAfterPage extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout Detaile;

  @NonNull
  public final TextView DeviceNum;

  @NonNull
  public final RoundButton btnAfterApplication;

  @NonNull
  public final ImageView devicejiantou;

  @NonNull
  public final EditText failure;

  @NonNull
  public final RecyclerView imgGrid;

  @NonNull
  public final RelativeLayout layoutChoosedevice;

  @NonNull
  public final RelativeLayout layoutChoosemaintenance;

  @NonNull
  public final RelativeLayout layoutDevice;

  @NonNull
  public final RelativeLayout layoutMaintenance;

  @NonNull
  public final RecyclerView listDevices;

  @NonNull
  public final RecyclerView listMaintenance;

  @NonNull
  public final TextView maintenance;

  @NonNull
  public final ImageView maintenancejiantou;

  @NonNull
  public final RoundFrameLayout rfDevices;

  @NonNull
  public final RoundFrameLayout rfMaintenances;

  /**
   * This is an included layout's binding rather than a plain view. The subclass watches it as
   * local field 0 and forwards both the lifecycle owner and the view model to it.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvApplyForDate;

  @NonNull
  public final TextView tvDeviceColor;

  @NonNull
  public final TextView tvDeviceMac;

  /**
   * The field is protected so the subclass's setViewModel can store into it. getViewModel returns
   * whatever was last set, or null before any model is set.
   */
  protected AfterSaleViewModel mViewModel;

  /**
   * Only stores the references it is given. _localFieldCount sizes the base class's table of
   * observed fields, and the subclass passes 1 for the toolbar.
   */
  public AddAfterPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout Detaile, TextView DeviceNum, RoundButton btnAfterApplication,
      ImageView devicejiantou, EditText failure, RecyclerView imgGrid,
      RelativeLayout layoutChoosedevice, RelativeLayout layoutChoosemaintenance,
      RelativeLayout layoutDevice, RelativeLayout layoutMaintenance, RecyclerView listDevices,
      RecyclerView listMaintenance, TextView maintenance, ImageView maintenancejiantou,
      RoundFrameLayout rfDevices, RoundFrameLayout rfMaintenances,
      BaseLayoutStatusTitleBinding toolbar, TextView tvApplyForDate, TextView tvDeviceColor,
      TextView tvDeviceMac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Detaile = Detaile;
    this.DeviceNum = DeviceNum;
    this.btnAfterApplication = btnAfterApplication;
    this.devicejiantou = devicejiantou;
    this.failure = failure;
    this.imgGrid = imgGrid;
    this.layoutChoosedevice = layoutChoosedevice;
    this.layoutChoosemaintenance = layoutChoosemaintenance;
    this.layoutDevice = layoutDevice;
    this.layoutMaintenance = layoutMaintenance;
    this.listDevices = listDevices;
    this.listMaintenance = listMaintenance;
    this.maintenance = maintenance;
    this.maintenancejiantou = maintenancejiantou;
    this.rfDevices = rfDevices;
    this.rfMaintenances = rfMaintenances;
    this.toolbar = toolbar;
    this.tvApplyForDate = tvApplyForDate;
    this.tvDeviceColor = tvDeviceColor;
    this.tvDeviceMac = tvDeviceMac;
  }

  /**
   * The subclass implements this by storing the model, flagging it dirty and requesting a rebind.
   * Assigning mViewModel directly would skip the rebind.
   */
  public abstract void setViewModel(@Nullable AfterSaleViewModel viewModel);

  @Nullable
  public AfterSaleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated root view is added to root. When it is false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static AddAfterPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // read only for its side effect of loading DataBindingUtil
    // Delegates with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Passing the layout id lets inflateInternal inflate that layout and return its binding. The
   * non-deprecated overloads always pass null for component.
   */
  @Deprecated
  @NonNull
  public static AddAfterPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddAfterPage>inflateInternal(inflater, R.layout.mine_add_after_sale_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static AddAfterPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Behaves like the four-argument form with root set to null and attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static AddAfterPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddAfterPage>inflateInternal(inflater, R.layout.mine_add_after_sale_activity, null, false, component);
  }

  /**
   * Binds a view that has already been inflated. The view must come from
   * mine_add_after_sale_activity, because that layout id goes to the base bind.
   */
  public static AddAfterPage bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static AddAfterPage bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast here. The cast fails if the
    // view belongs to a different binding type.
    return (AddAfterPage)bind(component, view, R.layout.mine_add_after_sale_activity);
  }
}
