/*
 * Binding class for the activity_addaftersales_logistics layout. It holds the courier company and
 * number inputs, the address-selection rows, the submit button and the included title bar's
 * binding, together with a bindable AfterSalesViewModel. Every static factory inflates or binds
 * against this single layout id. AddLogisticsPageImpl implements setViewModel and the binding
 * passes.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;

import aftersales.AfterSalesViewModel;

public abstract class AddLogisticsPage extends ViewDataBinding {

    @NonNull
    public final Button btnAfterApplication;
    /**
     * The courier company input; this class only holds the reference and never reads or writes its
     * text.
     */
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
     * The nested binding for the included title layout; the subclass sets titleViewModel on it.
     */
    @NonNull
    public final BaseLayoutStatusTitleBinding toolbar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvNamePhone;
    /**
     * Null until setViewModel runs; only the subclass assigns it.
     */
    @Bindable
    public AfterSalesViewModel mViewModel;

    /**
     * The parameter order is the contract with AddLogisticsPageImpl, which passes array slots in
     * exactly this sequence; reordering the parameters would attach the wrong views to fields of
     * the same type.
     */
    public AddLogisticsPage(Object _bindingComponent, View _root, int _localFieldCount, Button btnAfterApplication, EditText editCompany, EditText editNumber, RelativeLayout layout1, RelativeLayout layout2, LinearLayout layout3, LinearLayout layoutAddressInfo, RelativeLayout layoutChooseAddress, BaseLayoutStatusTitleBinding toolbar, TextView tvAddress, TextView tvNamePhone) {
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
     * The model is not bound immediately; implementations mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable AfterSalesViewModel viewModel);

    @Nullable
    public AfterSalesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AddLogisticsPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so its mapper is initialised
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    @NonNull
    public static AddLogisticsPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a non-null root with attachToRoot true adds the inflated view to that parent.
        return (AddLogisticsPage) ViewDataBinding.inflateInternal(inflater, R.layout.activity_addaftersales_logistics, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static AddLogisticsPage inflate(@NonNull LayoutInflater inflater) {
        // touches DataBindingUtil so its mapper is initialised
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    public static AddLogisticsPage inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent; the caller adds the view to a hierarchy.
        return (AddLogisticsPage) ViewDataBinding.inflateInternal(inflater, R.layout.activity_addaftersales_logistics, null, false, bindingComponent);
    }


    public static AddLogisticsPage bind(@NonNull View view) {
        // touches DataBindingUtil so its mapper is initialised
        return bind(view, null);
    }


    @Deprecated
    public static AddLogisticsPage bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the inherited ViewDataBinding.bind with this layout id, then narrows the result.
        return (AddLogisticsPage) bind(bindingComponent, view, R.layout.activity_addaftersales_logistics);
    }
}
