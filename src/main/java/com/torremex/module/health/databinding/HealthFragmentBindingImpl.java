/*
 * Concrete binding for health_fragment. It locates the root and three id-tagged views once and
 * hands them to HealthFragmentBinding. It tracks rebinding with a dirty-flag word. invalidateAll,
 * hasPendingBindings and executeBindings read or write mDirtyFlags under the instance lock, so a
 * requested rebind stays visible across threads until executeBindings clears it. setVariable
 * passes only variable id 32 on to setViewModel.
 */
package com.torremex.module.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class HealthFragmentBindingImpl extends HealthFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so these three ids take slots 1 to 3; that is why
        // mapBindings below is given an array size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.iv_tan, 2);
        sViewsWithIds.put(R.id.tv_healthy_grade, 3);
    }

    public HealthFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HealthFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table: R.id.iv_tan was put at 2, so bindings[2] becomes ivTan, and
        // the root at bindings[0] becomes layoutHomeHealthy.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torremex.library.widget.gradient.RingGradientProgressView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag, then stores this binding on the root so the view can be mapped
        // back to it; invalidateAll then marks the binding dirty and asks for the first rebind.
        this.layoutHomeHealthy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x2L;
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
        // Only id 32 is accepted; any other id leaves the binding untouched and returns false,
        // telling the caller the variable was not used.
        if (32 == variableId) {
            setViewModel((viewmodel.HealthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable viewmodel.HealthViewModel ViewModel) {
        // Stores the model without changing mDirtyFlags or calling requestRebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view expressions are evaluated here; resetting the flags to 0 is what ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
