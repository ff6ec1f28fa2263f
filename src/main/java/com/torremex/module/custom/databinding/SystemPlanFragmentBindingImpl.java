/*
 * Wraps an inflated layout whose root is a RoundRelativeLayout and caches two child views found by
 * id, keeping a dirty-flag word that tracks pending work. It has no variables or observed fields,
 * so a rebind only clears the flag and the views' contents come from elsewhere.
 */
package com.torremex.module.custom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.custom.R$id;

public class SystemPlanFragmentBindingImpl extends SystemPlanFragmentBinding {

    /**
     * No included layouts; sViewsWithIds tells mapBindings which binding slot each id'd view goes
     * into.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root view, so the id'd views take slots 1 and 2.
        sViewsWithIds.put(R$id.tv_plan_title, 1);
        sViewsWithIds.put(R$id.tv_point, 2);
    }
    // views
    private final com.torremex.library.widget.round.RoundRelativeLayout mboundView0;

    public SystemPlanFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 3 covers the root plus the two id'd views; it must grow if another id is
        // added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SystemPlanFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.torremex.library.widget.round.RoundTextView) bindings[2]
            );
        this.mboundView0 = (com.torremex.library.widget.round.RoundRelativeLayout) bindings[0];
        // Clears the layout tag string that mapBindings read, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, since no variable or field has a flag of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still owed; the field starts with all bits set, so
            // this reports true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Accepts any variable id without storing anything.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, executing only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
