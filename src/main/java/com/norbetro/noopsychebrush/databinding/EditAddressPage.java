/*
 * Describes the address edit screen of the activity_map_edit_address layout. It holds the input
 * fields for consignee, phone, region, detailed address and house number, plus a delete button, a
 * default switch, card and linear containers, and a toolbar binding. A subclass must implement
 * setViewModel, which stores the AddressViewModel in mViewModel for getViewModel to return. The
 * static inflate and bind methods create or attach the binding through ViewDataBinding with that
 * layout id. The overloads that take no bindingComponent forward null.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.address.AddressViewModel;

public abstract class EditAddressPage extends ViewDataBinding {
    public final RoundButton btnDelete;
    public final EditText editConsign;
    public final EditText editDetailedAddress;
    public final EditText editHouseNumber;
    public final EditText editPhone;
    /**
     * Despite the edit prefix, this is a TextView, not an EditText, so the region is shown rather
     * than typed here.
     */
    public final TextView editRegion;
    public final CardView layoutContent;
    public final CardView layoutDefault;
    public final LinearLayout layoutLocal;
    public final SwitchButton sbSetDefault;
    /**
     * The toolbar is a binding of its own, not a view; its views are reached through it.
     */
    public final BaseLayoutStatusTitleBinding toolbar;
    /**
     * Protected so the subclass's setViewModel can assign it; getViewModel returns null until that
     * happens.
     */
    protected AddressViewModel mViewModel;

    /**
     * Eleven views follow localFieldCount in a fixed order, and a subclass must pass them in that
     * order. Several share a type: four EditText fields in a row and two CardViews, so a swap
     * would still compile.
     */
    public EditAddressPage(Object bindingComponent, View root, int localFieldCount
        , RoundButton btnDelete
        , EditText editConsign
        , EditText editDetailedAddress
        , EditText editHouseNumber
        , EditText editPhone
        , TextView editRegion
        , CardView layoutContent
        , CardView layoutDefault
        , LinearLayout layoutLocal
        , SwitchButton sbSetDefault
        , BaseLayoutStatusTitleBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.btnDelete = btnDelete;
        this.editConsign = editConsign;
        this.editDetailedAddress = editDetailedAddress;
        this.editHouseNumber = editHouseNumber;
        this.editPhone = editPhone;
        this.editRegion = editRegion;
        this.layoutContent = layoutContent;
        this.layoutDefault = layoutDefault;
        this.layoutLocal = layoutLocal;
        this.sbSetDefault = sbSetDefault;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so each implementation decides how setting the model stores it and triggers a
     * rebind.
     */
    public abstract void setViewModel(AddressViewModel viewModel);

    public AddressViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static EditAddressPage inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<EditAddressPage>inflateInternal(inflater, R.layout.activity_map_edit_address, root, attachToRoot, bindingComponent);
    }

    public static EditAddressPage inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static EditAddressPage inflate(LayoutInflater inflater) {
        // Uses a null component, no parent and attachToRoot false; the caller attaches the
        // returned root, for example as an activity's content.
        return inflate(inflater, null);
    }

    @Deprecated
    public static EditAddressPage inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<EditAddressPage>inflateInternal(inflater, R.layout.activity_map_edit_address, null, false, bindingComponent);
    }

    public static EditAddressPage bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static EditAddressPage bind(View view, Object bindingComponent) {
        // Binds an existing view, which must come from activity_map_edit_address; the layout id
        // picks the binding before the cast.
        return (EditAddressPage)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_map_edit_address);
    }
}
