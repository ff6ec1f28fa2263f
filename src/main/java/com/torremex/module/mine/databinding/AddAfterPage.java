/*
 * Binding class for the mine_add_after_sale_activity layout. It exposes each view with an id as a
 * final field, the included title bar as a nested BaseLayoutStatusTitleBinding, and a bindable
 * AfterSalesViewModel. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with that one layout id. setViewModel is left abstract,
 * and AddAfterPageImpl supplies it.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;

import aftersales.AfterSalesViewModel;

public abstract class AddAfterPage extends ViewDataBinding {

    @NonNull
    public final CardView Detaile;
    @NonNull
    public final TextView DeviceNum;
    @NonNull
    public final Button btnAfterApplication;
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
    /**
     * The included title layout's binding rather than a plain View; the subclass pushes the view
     * model's titleViewModel into it.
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
     * Written only by the subclass's setViewModel and read back through getViewModel; null until a
     * view model is set.
     */
    @Bindable
    public AfterSalesViewModel mViewModel;

    /**
     * The view arguments must arrive in exactly this order, because the subclass fills them by
     * fixed slot index from its mapped bindings array; _localFieldCount is the number of observed
     * fields the subclass tracks.
     */
    public AddAfterPage(Object _bindingComponent, View _root, int _localFieldCount, CardView Detaile, TextView DeviceNum, Button btnAfterApplication, ImageView devicejiantou, EditText failure, RecyclerView imgGrid, RelativeLayout layoutChoosedevice, RelativeLayout layoutChoosemaintenance, RelativeLayout layoutDevice, RelativeLayout layoutMaintenance, RecyclerView listDevices, RecyclerView listMaintenance, TextView maintenance, ImageView maintenancejiantou, BaseLayoutStatusTitleBinding toolbar, TextView tvApplyForDate, TextView tvDeviceColor, TextView tvDeviceMac) {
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
        this.toolbar = toolbar;
        this.tvApplyForDate = tvApplyForDate;
        this.tvDeviceColor = tvDeviceColor;
        this.tvDeviceMac = tvDeviceMac;
    }

    /**
     * Implementations store the model, mark the binding dirty and schedule a rebind, so the views
     * update on the next binding pass, not immediately.
     */
    public abstract void setViewModel(@Nullable AfterSalesViewModel viewModel);

    @Nullable
    public AfterSalesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AddAfterPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so its mapper is initialised
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    @NonNull
    public static AddAfterPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a plain ViewDataBinding, which is narrowed here to this layout's
        // type.
        return (AddAfterPage) ViewDataBinding.inflateInternal(inflater, R.layout.mine_add_after_sale_activity, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static AddAfterPage inflate(@NonNull LayoutInflater inflater) {
        // touches DataBindingUtil so its mapper is initialised
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    public static AddAfterPage inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root element's layout_ attributes have nothing to apply against, and
        // the caller must attach the view itself.
        return (AddAfterPage) ViewDataBinding.inflateInternal(inflater, R.layout.mine_add_after_sale_activity, null, false, bindingComponent);
    }


    public static AddAfterPage bind(@NonNull View view) {
        // touches DataBindingUtil so its mapper is initialised
        return bind(view, null);
    }


    @Deprecated
    public static AddAfterPage bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to the inherited ViewDataBinding.bind with this layout id and narrows the
        // result.
        return (AddAfterPage) bind(bindingComponent, view, R.layout.mine_add_after_sale_activity);
    }
}
