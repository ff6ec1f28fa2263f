/*
 * Fills the gum health binding from an inflated view tree and keeps it in step with the included
 * doctor guidance binding. The constructor maps the tree into a nine-slot array, passes the slots
 * to the base class by position, registers the include as local field 0 and forces a first binding
 * pass. A long of dirty bits records what needs rebinding: 0x2 marks a full invalidation and 0x1 a
 * change inside the include. executeBindings clears them and drives the include's own pass, since
 * this layout binds no expressions of its own.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbetro.noopsychebrush.BR;
import com.norbetro.noopsychebrush.R;

public class DataLayoutGumHealthBindingImpl extends DataLayoutGumHealthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the include, 2 to 8 the views mapped below; the next call
        // records that the view in slot 0 holds the doctor guidance include, bound into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"data_layout_doctor_guidance"}, new int[] {1}, new int[] {R.layout.data_layout_doctor_guidance});
        // Maps each view id to its slot, so mapBindings places, for example, the view with id
        // tvGumIndexTip at bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pressureLineChart, 2);
        sViewsWithIds.put(R.id.tvOverPressureValue, 3);
        sViewsWithIds.put(R.id.iv_over_pull_hair, 4);
        sViewsWithIds.put(R.id.tvOverPulling, 5);
        sViewsWithIds.put(R.id.tv_progress_value, 6);
        sViewsWithIds.put(R.id.circleProgressBar, 7);
        sViewsWithIds.put(R.id.tvGumIndexTip, 8);
    }

    public DataLayoutGumHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DataLayoutGumHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, room for the single observed include.
        super(bindingComponent, root, 1
            , (com.torremex.library.widget.progress.CircleProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.norbetro.noopsychebrush.databinding.DataLayoutDoctorGuidanceBinding) bindings[1]
            , (com.torremex.library.widget.round.RoundLinearLayout) bindings[0]
            , (com.torremex.library.widget.chart.PressureLineChart) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the include so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.layoutDoctorGuidance);
        // Clears the marker tag that mapBindings read from the root; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the catch-all BR._all id marks the include dirty; any other id returns false, so no
        // rebind is requested for it.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutDoctorGuidance);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
