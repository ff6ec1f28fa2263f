/*
 * Concrete binding for device_no_device_item that finds its views once at construction and
 * afterwards keeps only a one-bit dirty state. mapBindings fills a three-slot array, with the root
 * at index 0 and layout_1 and ll_no_device at the indices set in sViewsWithIds. The private
 * constructor passes those slots to the superclass fields. With no variables or observed fields,
 * executeBindings only clears mDirtyFlags, so hasPendingBindings turns false after the first pass.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.norbetro.noopsychebrush.R;


public class DeviceNoDeviceItemImpl extends DeviceNoDeviceItem  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indices select the casts below: layout_1 at 1 becomes the RoundLinearLayout
        // layout1, and ll_no_device at 2 becomes llNoDevice.
        sViewsWithIds.put(R.id.layout_1, 1);
        sViewsWithIds.put(R.id.ll_no_device, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public DeviceNoDeviceItemImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceNoDeviceItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torremex.library.widget.round.RoundLinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once its view has been captured; setRootTag then records this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
