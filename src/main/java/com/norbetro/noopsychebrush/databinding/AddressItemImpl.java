/*
 * Binds one address record to a row layout. setAddress stores the record and marks it dirty, and a
 * later executeBindings pass reads the ship-to name, phone, region, detailed address and default
 * marker and writes them into four views. A dirty-flag bitmask, read and written only inside
 * synchronized blocks on the instance, records what changed between a setter call and the next
 * pass. Both setAddress and invalidateAll end by requesting a rebind. The constructor calls
 * invalidateAll last, so the first pass fills every view even before any address is set.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public class AddressItemImpl extends AddressItem  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no bound data are found by resource id and placed at fixed slots 5 and 6 of
        // the bindings array; the other slots come from the layout's binding markers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_address_info, 5);
        sViewsWithIds.put(R.id.layout_edit, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public AddressItemImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 7 entries, indexed 0 to
        // 6, which the private constructor unpacks by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddressItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[4]
            , (RoundTextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags are cleared once mapping has used them to locate each bound view.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDefault.setTag(null);
        this.tvPhone.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules reads these
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-ones start value becomes just the invalidate
                // bit 0x2, which still falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and routed to setAddress; any other id leaves state untouched and
        // returns false. A value that is not an AddressData throws ClassCastException at the cast.
        if (1 == variableId) {
            setAddress((com.torremex.library.entrys.address.AddressData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.torremex.library.entrys.address.AddressData Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x1 marks the address as changed, so the next pass recomputes all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter called while views are being
            // written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String tvAddressGetAddressJavaLangStringTvAddressGetRegionLocationJavaLangStringAddress = null;
        java.lang.String addressGetAddress = null;
        int tvDefaultAddressIsDefaultViewVISIBLEViewGONE = 0;
        boolean addressIsDefault = false;
        java.lang.String regionLocation = null;
        java.lang.String addressGetCellPhone = null;
        java.lang.String addressGetShipTo = null;
        com.torremex.library.entrys.address.AddressData address = mAddress;

        // 0x3 covers both a new address (0x1) and invalidateAll (0x2); either one recomputes every
        // displayed value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null address every string stays null and isDefault stays false, so all
                // texts are cleared and the default marker is hidden.
                if (address != null) {
                    // read address.cellPhone
                    addressGetCellPhone = address.getCellPhone();
                    // read address.shipTo
                    addressGetShipTo = address.getShipTo();
                    // read address.regionLocation
                    regionLocation = address.getRegionLocation();
                    // read address.isDefault
                    addressIsDefault = address.isDefault();
                    // read address.address
                    addressGetAddress = address.getAddress();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(addressIsDefault) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read address.regionLocation + ' '; without a region the detailed address stands alone
                if (regionLocation != null) {
                    tvAddressGetAddressJavaLangStringTvAddressGetRegionLocationJavaLangStringAddress = (regionLocation) + (" ");
                    // combine with address.address
                    addressGetAddress = (tvAddressGetAddressJavaLangStringTvAddressGetRegionLocationJavaLangStringAddress) + (addressGetAddress);
                }

                // read address.isDefault ? View.VISIBLE : View.GONE
                tvDefaultAddressIsDefaultViewVISIBLEViewGONE = addressIsDefault ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written in the same pass from the values computed above.
            TextViewBindingAdapter.setText(this.tvAddress, addressGetAddress);
            this.tvDefault.setVisibility(tvDefaultAddressIsDefaultViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvPhone, addressGetCellPhone);
            TextViewBindingAdapter.setText(this.tvUserName, addressGetShipTo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): address.isDefault() false
        flag 3 (0x8L): address.isDefault() true
    flag mapping end*/
}
