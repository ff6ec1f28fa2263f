/*
 * Binds device_add_role_fragment, which has no variables. The constructor finds the root, the text
 * field and the button through mapBindings and passes the last two to the superclass. Because no
 * values are bound, executeBindings only clears the dirty mask.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;


public class DeviceAddRoleFragmentBindingImpl extends DeviceAddRoleFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-to-slot pairs decide which array entry each view lands in: et_add_role goes to 1
        // and btn_next to 2.
        sViewsWithIds.put(R.id.et_add_role, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
    }
    // views
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceAddRoleFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceAddRoleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the slot numbers, so btnNext is
        // slot 2 and etAddRole is slot 1.
        super(bindingComponent, root, 0
            , (com.torremex.library.widget.round.RoundButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // No expressions exist, so clearing the mask is all the pass does.
            mDirtyFlags = 0;
        }
    }
}
