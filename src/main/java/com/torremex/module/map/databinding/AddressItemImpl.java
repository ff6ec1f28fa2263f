/*
 * Concrete binding that copies an AddressData into the address row's text views. setAddress and
 * invalidateAll set bits in mDirtyFlags (1 for a new address, 2 for a full refresh) and request a
 * rebind. executeBindings later snapshots and clears those bits under the object lock, reads the
 * address fields once, and writes them to the views only when one of the two bits was set. No
 * observable fields are registered, so edits inside an AddressData are not picked up until
 * setAddress is called again.
 */
package com.torremex.module.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.map.entry.address.AddressData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddressItemImpl extends AddressItem {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 are found by id; slot 0 is the root, and slots 1 to 4 are the text views that
     * mapBindings locates through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_address_info, 5);
        sViewsWithIds.put(R.id.layout_edit, 6);
    }

    public AddressItemImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7 covers slots 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                7, sIncludes, sViewsWithIds));
    }

    private AddressItemImpl(DataBindingComponent component, View view, Object[] objects) {
        // Slot order must match the layout: 1 user name, 2 phone, 3 default label, 4 address.
        super(component, view, 0, (LinearLayout) objects[5], (RelativeLayout) objects[6], (TextView) objects[4], (TextView) objects[3], (TextView) objects[2], (TextView) objects[1]);
        // -1 marks everything dirty until invalidateAll below replaces it with the full-refresh
        // bit.
        mDirtyFlags = -1L;
        mboundView0 = (RelativeLayout) objects[0];
        // Removes the binding tags that mapBindings used to find these views.
        mboundView0.setTag(null);
        tvAddress.setTag(null);
        tvDefault.setTag(null);
        tvPhone.setTag(null);
        tvUserName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Starts as View.VISIBLE (0).
        int defaultVisibility = 0;
        String shiptoNum = null;
        String cellPhone = null;
        String location = null;
        String address = null;
        boolean flag = false;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a setAddress arriving mid-bind sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddressData addressData = mAddress;
        // Mask 3 means the address changed (1) or a full refresh was requested (2).
        boolean decodeFlag = (dirtyFlags & 3L) != 0L;
        if (decodeFlag) {
            // With a null address every string stays null and flag stays false, so the text views
            // are cleared and the default label is hidden.
            if (addressData != null) {
                shiptoNum = addressData.getShipTo();
                address = addressData.getAddress();
                location = addressData.getRegionLocation();
                cellPhone = addressData.getCellPhone();
                flag = addressData.isDefault();
            }
            if (decodeFlag) {
                if (flag) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // Region and street are joined with a space, e.g. region "R" and address "A" give "R
            // A"; a null region leaves the address alone.
            if (addressData != null && location != null) {
                address = location + " " + address;
            }
            if (!flag) {
                // The default label shows only for the default address.
                defaultVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(tvAddress, address);
            tvDefault.setVisibility(defaultVisibility);
            TextViewBindingAdapter.setText(tvPhone, cellPhone);
            TextViewBindingAdapter.setText(tvUserName, shiptoNum);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes executeBindings rewrite every view even if no address was ever set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observed, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void setAddress(AddressData addressData) {
        mAddress = addressData;
        synchronized (this) {
            mDirtyFlags = (mDirtyFlags | 1L);
        }
        // Notifies with variable id 1, the same id setVariable accepts.
        super.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean flag = true;
        // Only id 1 is handled; other ids return false. A value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setAddress((AddressData) variable);
        } else {
            flag = false;
        }
        return flag;
    }
}
