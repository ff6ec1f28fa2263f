/*
 * Concrete binding for the dental cast selection card. It registers two view ids at slots 1 and 2,
 * keeps slot 0 for the root, and casts the three filled slots into the parent's fields. The layout
 * binds no data, so invalidation sets a single dirty bit and a binding pass only clears it.
 */
package com.torremex.module.nurse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class NurseLayoutDentalCastSelectBindingImpl extends NurseLayoutDentalCastSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay in step with the constructor's indices. The mapBindings count is
        // 2 ids + 1 root = 3.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.dcv, 2);
    }

    public NurseLayoutDentalCastSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NurseLayoutDentalCastSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The dental cast view is argument two but slot 2, and the title is argument three but
        // slot 1, which is why the indices here read 0, 2, 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.torremex.module.nurse.widget.DentalCastView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the root card view's tag, then links this binding to the root through setRootTag.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single pending bit 0x1.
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
        // With nothing bound, the pass consists only of clearing the dirty flags under the
        // instance lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
