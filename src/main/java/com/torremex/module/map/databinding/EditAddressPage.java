/*
 * Abstract data-binding class for the mine_edit_address_activity layout. It exposes the form's
 * EditText fields, the region TextView, a location ImageView, the SwitchButton for the default
 * setting, a delete Button, two CardView containers and the included title bar binding, plus an
 * AddressViewModel variable. setViewModel is left to a concrete subclass, and getViewModel returns
 * mViewModel. The static bind and inflate overloads end in ViewDataBinding.bind or inflateInternal
 * with this layout id. They supply a null binding component and, for inflate(inflater), a null
 * parent that is not attached.
 */
package com.torremex.module.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;

import viewmodel.AddressViewModel;

public abstract class EditAddressPage extends ViewDataBinding {
    public final Button btnDelete;
    public final EditText editConsign;
    public final EditText editDetailedAddress;
    public final EditText editHouseNumber;
    public final EditText editPhone;
    /**
     * Unlike the fields around it this is a TextView, which is not user-editable by default.
     */
    public final TextView editRegion;
    public final ImageView imageLocal;
    public final CardView layoutContent;
    public final CardView layoutDefault;
    public final SwitchButton sbSetDefault;
    /**
     * Binding of the included title layout; its own views are reached through this field.
     */
    public final BaseLayoutStatusTitleBinding toolbar;

    /**
     * Null until a view model is stored.
     */
    public AddressViewModel mViewModel;

    /**
     * Parameter order must match the subclass's super call; each view reference is stored as
     * given.
     */
    public EditAddressPage(Object _bindingComponent, View _root, int _localFieldCount,
                              Button btnDelete, EditText editConsign, EditText editDetailedAddress,
                              EditText editHouseNumber, EditText editPhone,
                              TextView editRegion, ImageView imageLocal,
                              CardView layoutContent, CardView layoutDefault,
                              SwitchButton sbSetDefault, BaseLayoutStatusTitleBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.editConsign = editConsign;
        this.editDetailedAddress = editDetailedAddress;
        this.editHouseNumber = editHouseNumber;
        this.editPhone = editPhone;
        this.editRegion = editRegion;
        this.imageLocal = imageLocal;
        this.layoutContent = layoutContent;
        this.layoutDefault = layoutDefault;
        this.sbSetDefault = sbSetDefault;
        this.toolbar = toolbar;
    }

    public static EditAddressPage bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static EditAddressPage bind(View view, Object component) {
        return (EditAddressPage) ViewDataBinding.bind(component, view, R.layout.mine_edit_address_activity);
    }

    /**
     * The parameter named root is passed through as attachToParent.
     */
    public static EditAddressPage inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean root) {
        return inflate(inflater, viewGroup, root, null);
    }

    public static EditAddressPage inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static EditAddressPage inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent and not attached, so the caller adds the root view itself.
        return (EditAddressPage) ViewDataBinding.inflateInternal(inflater, R.layout.mine_edit_address_activity, null, false,
                component);
    }

    @Deprecated
    public static EditAddressPage inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (EditAddressPage) ViewDataBinding.inflateInternal(inflater, R.layout.mine_edit_address_activity, viewGroup, attachToParent,
                component);
    }

    /**
     * getViewModel reads mViewModel, so an implementation needs to store the model in that field.
     */
    public abstract void setViewModel(AddressViewModel mViewModel);

    public AddressViewModel getViewModel() {
        return mViewModel;
    }
}
