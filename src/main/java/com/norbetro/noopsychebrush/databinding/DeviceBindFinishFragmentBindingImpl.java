/*
 * Gives code typed access to the views of a layout whose root is a RelativeLayout. The public
 * constructor has mapBindings walk the root and fill a ten-slot array, with the root at slot 0 and
 * nine id-tagged views at the slots listed in sViewsWithIds. The private constructor casts those
 * slots into the parent's public fields. The layout has no variables and no observed fields, so
 * the only state is one dirty bit: invalidateAll sets it and executeBindings clears it.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;
import com.norbetro.noopsychebrush.R;


public class DeviceBindFinishFragmentBindingImpl extends DeviceBindFinishFragmentBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_bind_device, 1);
        sViewsWithIds.put(R.id.tv_light, 2);
        sViewsWithIds.put(R.id.tv_feature_info, 3);
        sViewsWithIds.put(R.id.list_roles, 4);
        sViewsWithIds.put(R.id.rl_add_role, 5);
        sViewsWithIds.put(R.id.tv_tag, 6);
        sViewsWithIds.put(R.id.btn_add, 7);
        sViewsWithIds.put(R.id.iv_device_image, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DeviceBindFinishFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 10 is the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeviceBindFinishFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast reads the slot given in the static
        // block; for example, btn_add was put at 7 and arrives as bindings[7], the
        // RoundLinearLayout.
        super(bindingComponent, root, 0
                , (com.torremex.library.widget.round.RoundLinearLayout) bindings[7]
                , (com.torremex.library.widget.round.RoundButton) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.torremex.library.widget.round.RoundTextView) bindings[6]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag the root carried; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so the first pass runs even though it has
        // nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists, so invalidation sets exactly that value rather than OR-ing
                // it in.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending. The read holds the same lock as every
            // write to the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every variableId, even though nothing is stored.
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
            // With no expressions to evaluate, binding only clears the mask, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
