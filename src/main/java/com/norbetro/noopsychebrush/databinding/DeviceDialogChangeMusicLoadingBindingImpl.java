/*
 * Concrete binding for the music-loading dialog layout, whose root is a RelativeLayout.
 * mapBindings fills a four-slot array: the root at 0, then llRoot, ivColse and progressBar at 1 to
 * 3. The private constructor passes those slots to the parent in the order close image, inner
 * layout, progress bar. With no variables, the state is one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;
import com.norbetro.noopsychebrush.R;


public class DeviceDialogChangeMusicLoadingBindingImpl extends DeviceDialogChangeMusicLoadingBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These numbers must match the casts in the private constructor; for example, ivColse at
        // slot 2 is the first argument passed to the parent.
        sViewsWithIds.put(R.id.llRoot, 1);
        sViewsWithIds.put(R.id.ivColse, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DeviceDialogChangeMusicLoadingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 4 is the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceDialogChangeMusicLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[3]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can attach this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so it is assigned outright.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true whatever the variableId, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // No expressions exist, so resetting the mask is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
