/*
 * Concrete binding for device_popuwindow that resolves its views once in the constructor and
 * otherwise tracks only whether a rebind is pending. mapBindings builds a three-slot array, with
 * the root at 0 and the two text views at the indices from sViewsWithIds. The private constructor
 * passes them on in the superclass parameter order, which differs from the slot order. No
 * variables or observed fields exist, so executeBindings only resets mDirtyFlags.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.norbetro.noopsychebrush.R;


public class DevicePopUpWindowImpl extends DevicePopUpWindow  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_unbind_device, 1);
        sViewsWithIds.put(R.id.tv_contact_way, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public DevicePopUpWindowImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DevicePopUpWindowImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is contact way then unbind, so slot 2 (tv_contact_way) goes first
        // and slot 1 (tv_unbind_device) second; swapping them would put each text view in the
        // other's field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass rather than binding immediately.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
