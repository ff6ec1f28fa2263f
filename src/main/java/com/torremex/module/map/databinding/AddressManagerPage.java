/*
 * Abstract data-binding class for the mine_address_manager_activity layout, exposing the address
 * RecyclerView, the included title bar binding and an AddressViewModel variable. A concrete
 * subclass implements setViewModel, while getViewModel returns whatever is in mViewModel. The
 * static bind and inflate overloads resolve to ViewDataBinding calls with this layout id. They
 * fill in a null binding component and, for inflate(inflater), a null parent with no attachment.
 */
package com.torremex.module.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;

import viewmodel.AddressViewModel;

public abstract class AddressManagerPage extends ViewDataBinding {

    /**
     * Stored by the subclass's setViewModel; null until that is called.
     */
    public AddressViewModel mViewModel;
    public final RecyclerView listAddress;
    /**
     * Binding of the included title layout; its own views are reached through it.
     */
    public final BaseLayoutStatusTitleBinding titleBar;

    public AddressManagerPage(Object bindingComponent, View view, int localFieldCount, RecyclerView listAddress, BaseLayoutStatusTitleBinding titleBar) {
        super(bindingComponent, view, localFieldCount);
        this.listAddress = listAddress;
        this.titleBar = titleBar;
    }

    /**
     * getViewModel reads mViewModel, so an implementation needs to store the model there.
     */
    public abstract void setViewModel(AddressViewModel mViewModel);

    public AddressViewModel getViewModel() {
        return mViewModel;
    }

    public static AddressManagerPage bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static AddressManagerPage bind(View view, Object bindingComponent) {
        return (AddressManagerPage) ViewDataBinding.bind(bindingComponent, view, R.layout.mine_address_manager_activity);
    }

    /**
     * attachToParent decides whether the inflated root is added to viewGroup.
     */
    public static AddressManagerPage inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, null);
    }

    public static AddressManagerPage inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static AddressManagerPage inflate(LayoutInflater inflater, Object bindingComponent) {
        return (AddressManagerPage) ViewDataBinding.inflateInternal(inflater, R.layout.mine_address_manager_activity, null,
                false, bindingComponent);
    }

    @Deprecated
    public static AddressManagerPage inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (AddressManagerPage) ViewDataBinding.inflateInternal(inflater, R.layout.mine_address_manager_activity, viewGroup, attachToParent, bindingComponent);
    }
}
