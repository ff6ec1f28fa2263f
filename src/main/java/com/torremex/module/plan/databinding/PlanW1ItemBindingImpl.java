/*
 * Concrete binding for plan_w1_item that has no variables and no observed fields. The constructor
 * maps the root and ten views with ids into an eleven-slot array, passes the ten views to the base
 * class in field order, tags the root and invalidates once. executeBindings only clears the dirty
 * flag, so the views keep whatever callers set through the public fields.
 */
package com.torremex.module.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.R;

public class PlanW1ItemBindingImpl extends PlanW1ItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so slots 1 to 10 are filled from view ids alone.
        sIncludes = null;
        // Each slot here must match the index cast in the private constructor; for example, slot
        // 10 is cbUse and slot 4 is cbUseModel, both read as RoundButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_modal, 1);
        sViewsWithIds.put(R.id.tv_modalName, 2);
        sViewsWithIds.put(R.id.tv_modalUsers, 3);
        sViewsWithIds.put(R.id.cb_use_model, 4);
        sViewsWithIds.put(R.id.layout_plan, 5);
        sViewsWithIds.put(R.id.tv_planName, 6);
        sViewsWithIds.put(R.id.tv_users, 7);
        sViewsWithIds.put(R.id.iv_clock, 8);
        sViewsWithIds.put(R.id.tv_timelong, 9);
        sViewsWithIds.put(R.id.cb_use, 10);
    }
    @NonNull
    private final RoundRelativeLayout mboundView0;

    public PlanW1ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slot 0 for the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PlanW1ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so slot 10 comes first; a
        // local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (RoundButton) bindings[10]
            , (RoundButton) bindings[4]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        // Slot 0 is the root; the cast throws ClassCastException if the layout's root is not a
        // RoundRelativeLayout.
        this.mboundView0 = (RoundRelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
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
