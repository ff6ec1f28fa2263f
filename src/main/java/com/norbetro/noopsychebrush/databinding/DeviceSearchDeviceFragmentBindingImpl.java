/*
 * Binds the views with ids layout_scan, image_connect, list_devices, ll_no_device and btn_again
 * under a root RelativeLayout to the fields of DeviceSearchDeviceFragmentBinding. The constructor
 * maps the views into a slot array, hands slots 1 to 5 to the parent, keeps slot 0 as the root and
 * then marks itself dirty. The layout has no variables, so executeBindings only clears the dirty
 * flag and never updates a view from data.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbetro.noopsychebrush.R;

public class DeviceSearchDeviceFragmentBindingImpl extends DeviceSearchDeviceFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is kept for the
        // root, so numbering starts at 1.
        sViewsWithIds.put(R.id.layout_scan, 1);
        sViewsWithIds.put(R.id.image_connect, 2);
        sViewsWithIds.put(R.id.list_devices, 3);
        sViewsWithIds.put(R.id.ll_no_device, 4);
        sViewsWithIds.put(R.id.btn_again, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DeviceSearchDeviceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceSearchDeviceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in field order, not slot order, so the button comes from slot
        // 5 and the layout_scan RelativeLayout from slot 1; the 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.torremex.library.widget.round.RoundButton) bindings[5]
            , (com.torremex.library.widget.gradient.RadarScanView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so a rebind is requested as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings has run, since both the
            // all-ones start value and 0x1 are nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
