/*
 * Concrete binding for device_tooth_type_item that maps the root RelativeLayout and three views
 * found by id into the superclass fields. It declares no variables or observed fields, so a bind
 * pass only clears its dirty flag.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class DeviceToothTypeItemBindingImpl extends DeviceToothTypeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mboundView0;

    static {
        // Slots: box_toothType 1, tv_title 2, space_view 3; the root RelativeLayout takes slot 0.
        sViewsWithIds.put(R.id.box_toothType, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.space_view, 3);
    }

    public DeviceToothTypeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceToothTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order (image, spacer, title), so slot 3 comes before
        // slot 2 here. Swapping them would put the spacer into tvTitle, where the TextView cast
        // could fail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One bit marks the initial bind, which writes nothing and only resets the flag.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, and the value is not stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers are registered, so no field change triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
