/*
 * Concrete binding for device_theme_item that maps the root into layoutImage and the image view by
 * its id. It has no variables or observed fields, so a bind pass only resets a flag.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class DeviceThemeItemBindingImpl extends DeviceThemeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // imageView is looked up by id into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.imageView, 1);
    }

    public DeviceThemeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the image view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeviceThemeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // layoutImage is slot 0, the root, so clearing its tag here covers the root view.
        this.layoutImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the initial bind; executeBindings has nothing to write and only
                // clears it.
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
        // Every variable id is reported as set, while the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations, no observable change can mark this binding dirty.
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
