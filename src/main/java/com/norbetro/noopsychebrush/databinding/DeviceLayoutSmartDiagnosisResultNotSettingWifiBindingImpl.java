/*
 * A concrete binding for the not-setting-wifi layout that only looks up views and tracks a dirty
 * flag. Construction maps the view tree into a two-slot array, passes the views up, tags the root
 * and asks for a first pass. invalidateAll sets the flag, executeBindings clears it, and
 * hasPendingBindings reports it in between.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public class DeviceLayoutSmartDiagnosisResultNotSettingWifiBindingImpl extends DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.tv_add_wifi to slot 1 of the array that mapBindings fills. Slot 0 holds the root,
     * which is why the count passed is 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_add_wifi, 1);
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here, so a pass only resets the flag to 0. The lock keeps this reset
        // from interleaving with invalidateAll.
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

    public DeviceLayoutSmartDiagnosisResultNotSettingWifiBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DeviceLayoutSmartDiagnosisResultNotSettingWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RoundTextView) bindings[1]);
        this.mDirtyFlags = -1;
        // Clears the root's layout tag now that the view has been mapped. setRootTag then records
        // this binding on the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
