/*
 * A concrete binding for device_ledimg_item with no variables: it looks up views and keeps a
 * one-flag dirty state. The constructor maps the root into slot 0 and the LedView into slot 1,
 * tags the root, then calls invalidateAll. That call requests a rebind, and the rebind's
 * executeBindings clears the flag.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.led.LedView;
import com.norbetro.noopsychebrush.R;

public class DeviceLedimgItemBindingImpl extends DeviceLedimgItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A value of 0 means no pass is pending. Any nonzero value makes hasPendingBindings return
     * true.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.led_view, 1);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public DeviceLedimgItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DeviceLedimgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (LedView) bindings[1]);
        // The flag starts at -1, and invalidateAll then sets it to 1. So hasPendingBindings is
        // true from construction until the first executeBindings resets it to 0.
        this.mDirtyFlags = -1;
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
