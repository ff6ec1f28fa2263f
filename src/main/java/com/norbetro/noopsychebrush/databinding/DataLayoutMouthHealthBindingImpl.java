/*
 * Builds the mouth health binding from an inflated view tree, holding the root privately and
 * leaving all rebinding work to the included doctor guidance binding. mapBindings fills a
 * sixteen-slot array using the include table and the id-to-slot table set up in the static block.
 * The constructor hands slots 1 to 15 to the base class by position, keeps slot 0 as mboundView0,
 * registers the include and requests a first pass. Dirty bits drive the cycle: invalidateAll sets
 * 0x2, a change reported by the include sets 0x1, and executeBindings clears them before running
 * the include's pass.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbetro.noopsychebrush.BR;
import com.norbetro.noopsychebrush.R;

public class DataLayoutMouthHealthBindingImpl extends DataLayoutMouthHealthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the doctor guidance include and slots 2 to 15 the fourteen
        // views mapped below, which gives the size 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"data_layout_doctor_guidance"}, new int[] {1}, new int[] {R.layout.data_layout_doctor_guidance});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_sign, 2);
        sViewsWithIds.put(R.id.ll_sign1, 3);
        sViewsWithIds.put(R.id.ll_sign3, 4);
        sViewsWithIds.put(R.id.rl_3d_dental_cast, 5);
        sViewsWithIds.put(R.id.layout_webgl, 6);
        sViewsWithIds.put(R.id.view_mb, 7);
        sViewsWithIds.put(R.id.iv_center, 8);
        sViewsWithIds.put(R.id.rl_brush_data, 9);
        sViewsWithIds.put(R.id.iv_brush_clean, 10);
        sViewsWithIds.put(R.id.tv_clean, 11);
        sViewsWithIds.put(R.id.tv_clean_describe, 12);
        sViewsWithIds.put(R.id.iv_brush_time_long, 13);
        sViewsWithIds.put(R.id.tv_brush_time_long, 14);
        sViewsWithIds.put(R.id.tv_timeLong_tip, 15);
    }
    // views
    @NonNull
    private final com.torremex.library.widget.round.RoundLinearLayout mboundView0;

    public DataLayoutMouthHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DataLayoutMouthHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (com.norbetro.noopsychebrush.databinding.DataLayoutDoctorGuidanceBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            );
        setContainedBinding(this.layoutDoctorGuidance);
        // The root sits in slot 0 but the base class has no field for it, so it is kept here; its
        // marker tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0 = (com.torremex.library.widget.round.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, distinct from the 0x1 that
                // onChangeLayoutDoctorGuidance sets; the include is invalidated too because its
                // views are bound by its own pass.
                mDirtyFlags = 0x2L;
        }
        layoutDoctorGuidance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings is what runs
        // it.
        if (layoutDoctorGuidance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes lifecycle-aware data against the same owner as this
        // binding.
        layoutDoctorGuidance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDoctorGuidance((com.norbetro.noopsychebrush.databinding.DataLayoutDoctorGuidanceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDoctorGuidance(com.norbetro.noopsychebrush.databinding.DataLayoutDoctorGuidanceBinding LayoutDoctorGuidance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // the pass marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutDoctorGuidance);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
