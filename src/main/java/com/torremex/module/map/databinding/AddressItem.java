/*
 * Abstract data-binding class for the mine_address_item layout. It keeps final references to the
 * row's containers and text views plus the current AddressData variable, and leaves setAddress to
 * a concrete subclass. The static bind and inflate overloads all end in ViewDataBinding.bind or
 * inflateInternal with that layout id. The shorter overloads fill in a null binding component, and
 * inflate(inflater) also passes a null parent that is not attached.
 */
package com.torremex.module.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.map.entry.address.AddressData;

public abstract class AddressItem extends ViewDataBinding {

    /**
     * Last value passed to setAddress; returned by getAddress and read by the subclass when it
     * rebinds.
     */
    public AddressData mAddress;
    public final LinearLayout layoutAddressInfo;
    public final RelativeLayout layoutEdit;
    public final TextView tvAddress;
    public final TextView tvDefault;
    public final TextView tvPhone;
    public final TextView tvUserName;

    /**
     * View references arrive already located by the subclass; _localFieldCount is how many
     * observable fields the base class tracks.
     */
    public AddressItem(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutAddressInfo, RelativeLayout layoutEdit, TextView tvAddress, TextView tvDefault, TextView tvPhone, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAddressInfo = layoutAddressInfo;
        this.layoutEdit = layoutEdit;
        this.tvAddress = tvAddress;
        this.tvDefault = tvDefault;
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
    }

    /**
     * getAddress returns mAddress, so an implementation needs to store the value in that field.
     */
    public abstract void setAddress(AddressData address);

    public AddressData getAddress() {
        return mAddress;
    }

    public static AddressItem bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static AddressItem bind(View view, Object component) {
        return (AddressItem) ViewDataBinding.bind(component, view, R.layout.mine_address_item);
    }

    /**
     * The parameter named root is passed through as attachToParent.
     */
    public static AddressItem inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean root) {
        return inflate(inflater, viewGroup, root, null);
    }

    public static AddressItem inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static AddressItem inflate(LayoutInflater inflater, Object component) {
        return (AddressItem) ViewDataBinding.inflateInternal(inflater, R.layout.mine_address_item, null, false, component);
    }

    @Deprecated
    public static AddressItem inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (AddressItem) ViewDataBinding.inflateInternal(inflater, R.layout.mine_address_item, viewGroup, attachToParent, component);
    }
}
