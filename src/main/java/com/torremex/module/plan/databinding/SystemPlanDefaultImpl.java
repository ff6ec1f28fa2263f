/*
 * Concrete binding for layout_system_plan_default that has no variables and no observed fields.
 * The constructor maps the FrameLayout root and five views with ids into a six-slot array, passes
 * the five views to the base class, tags the root and invalidates once. executeBindings only
 * clears the dirty flag, so the views keep whatever callers set through the public fields.
 */
package com.torremex.module.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.R;

public class SystemPlanDefaultImpl extends SystemPlanDefault {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so slots 1 to 5 are filled from view ids alone.
        sIncludes = null;
        // Each slot here must match the index cast in the private constructor; for example, slot 1
        // is layoutRoot and slot 5 is the RoundButton layoutUsed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_timelong, 4);
        sViewsWithIds.put(R.id.layout_used, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public SystemPlanDefaultImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers slot 0 for the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SystemPlanDefaultImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; a local field count of 0
        // means nothing is observed.
        super(bindingComponent, root, 0
            , (RoundRelativeLayout) bindings[1]
            , (RoundButton) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Slot 0 is the actual root; the cast throws ClassCastException if the layout's root is
        // not a FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only keeps hasPendingBindings true until the next executeBindings clears
                // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // There is nothing to bind, so the pass only resets the flags, after which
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
