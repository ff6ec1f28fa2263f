/*
 * Concrete binding for plan_add_custom_item that has no variables and no observed fields. The
 * constructor maps the root and fourteen views with ids into a fifteen-slot array, passes those
 * views to the base class, tags the root and invalidates once. executeBindings only clears the
 * dirty flag, so a rebind changes no view, and all content is set by callers through the public
 * fields.
 */
package com.torremex.module.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.TorremexSeekbar;
import com.norbetro.noopsychebrush.R;

public class PlanStepPageImpl extends PlanStepPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so slots 1 to 14 are filled from view ids alone.
        sIncludes = null;
        // Each slot number here must match the index cast in the private constructor; for example,
        // slot 9 is read as the TorremexSeekbar and slot 14 as the padding View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_step_num, 1);
        sViewsWithIds.put(R.id.btn_delete_step, 2);
        sViewsWithIds.put(R.id.layout_timeLong, 3);
        sViewsWithIds.put(R.id.tv_step_timelong, 4);
        sViewsWithIds.put(R.id.layout_model, 5);
        sViewsWithIds.put(R.id.tv_step_model, 6);
        sViewsWithIds.put(R.id.layout_power, 7);
        sViewsWithIds.put(R.id.tv_power_level, 8);
        sViewsWithIds.put(R.id.seekbar, 9);
        sViewsWithIds.put(R.id.layout_light, 10);
        sViewsWithIds.put(R.id.image_level0, 11);
        sViewsWithIds.put(R.id.image_level1, 12);
        sViewsWithIds.put(R.id.image_level2, 13);
        sViewsWithIds.put(R.id.paddingBottom, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PlanStepPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 covers slot 0 for the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PlanStepPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[12]
            , (CheckBox) bindings[13]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[3]
            , (View) bindings[14]
            , (TorremexSeekbar) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root; the cast throws ClassCastException if the layout's root is not a
        // LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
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
